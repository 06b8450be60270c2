/*
 * Holds the package statistics produced by one run of InstalledPackagesTask: the earliest install
 * time, the store-install count, the week and month counts, and the flags array. All fields are
 * final and set once in the constructor. The flags array is stored and returned as the same
 * instance, so writes to it show through getFlags.
 */
package com.appbrain.internal;

final class PackageSnapshot {
    final long earliestInstall;
    final int storeCount;
    final int weekCount;
    final int monthCount;
    final int[] flags;

    PackageSnapshot(long earliestInstall, int storeCount,
             int weekCount, int monthCount,
             int[] flags) {
        this.earliestInstall = earliestInstall;
        this.storeCount = storeCount;
        this.weekCount = weekCount;
        this.monthCount = monthCount;
        this.flags = flags;
    }

    final long getEarliestInstall() {
        return earliestInstall;
    }

    final int getStoreCount() {
        return storeCount;
    }

    final int getWeekCount() {
        return weekCount;
    }

    final int getMonthCount() {
        return monthCount;
    }

    final int[] getFlags() {
        return flags;
    }
}
