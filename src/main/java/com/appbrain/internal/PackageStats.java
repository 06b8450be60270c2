/*
 * Accumulates statistics over installed packages. addPackage is called once per package, and
 * computeFlags once at the end. InstalledPackagesTask then reads the public counters into a
 * PackageSnapshot. Only packages whose installer is in installerPackages count toward the store,
 * week and month totals and the earliest install time. Every package, whatever its installer, is
 * hash-checked against IdSet.knownIds for flags[0].
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.emoji2.text.SharedHelpers;
import app.core.AppContextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Wraps various information about installed packages.
 */
final class PackageStats {
    /**
     * Installer packages whose installs are counted.
     */
    private static final HashSet<String> installerPackages = new HashSet<String>(
            Arrays.asList("com.android.vending", "com.google.android.feedback"));

    /**
     * Store-installed packages are collected here, and entries are only ever appended.
     */
    private final ArrayList<PackageInfo> packages = new ArrayList<PackageInfo>();

    /**
     * Index 0 counts packages whose hash is in {@link IdSet}, index 1 holds
     * bit flags.
     */
    int[] flags = new int[2];

    /**
     * Starts at the value passed in and is lowered to the install time of any qualifying
     * non-system package installed earlier.
     */
    long earliestInstall;

    /**
     * Both cutoffs are fixed when the object is built, so a package counts as recent relative to
     * construction time, not to the moment it is added.
     */
    private final long monthAgo;
    private final long weekAgo;

    int storeInstallCount;
    int weekInstallCount;
    int monthInstallCount;

    /**
     * Sets flags[1] from three checks. Bit 0x1 is set when the named preferences file holds any
     * entries, and bits 0x2 and 0x4 are set when the two named classes load. Class.forName
     * failures are caught as Throwable, so any loading error counts as the class being absent
     * rather than escaping.
     */
    final void computeFlags() {
        int f2 = 0;
        Context c = AppContextProvider.getContext();
        final Map<String, ?> shared = c.getSharedPreferences(
                StringDecoder.xorDecode(StringDecoder.ENCODED_SHORT),
                Context.MODE_PRIVATE).getAll();
        if (shared.size() > 0) {
            f2 |= 0x1;
        }
        final String className =
                StringDecoder.xorDecode(StringDecoder.ENCODED_MEDIUM);
        boolean firstClassFound;
        try {
            Class.forName(className);
            firstClassFound = true;
        } catch (Throwable e) {
            firstClassFound = false;
        }
        if (firstClassFound) {
            f2 |= 0x2;
        }
        final String otherClassName =
                StringDecoder.xorDecode(StringDecoder.ENCODED_LONG);
        boolean secondClassFound;
        try {
            Class.forName(otherClassName);
            secondClassFound = true;
        } catch (Throwable e) {
            secondClassFound = false;
        }
        if (secondClassFound) {
            f2 |= 0x4;
        }
        flags[1] = f2;
    }

    PackageStats(long earliestInstall) {
        this.earliestInstall = earliestInstall;
        // The month cutoff uses long arithmetic. The week product, 7*24*60*60*1000 = 604,800,000,
        // still fits in an int, so it does not overflow.
        monthAgo = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        weekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
    }

    final void addPackage(PackageInfo packageInfo,
            String installingPackage) {
        // A null installer name is not in the HashSet, so such packages are counted only by the
        // hash check below.
        if (installerPackages.contains(installingPackage)) {
            storeInstallCount++;
            long installTime = packageInfo.firstInstallTime;
            packages.add(packageInfo);
            if (installTime > monthAgo) {
                monthInstallCount++;
            }
            if (installTime > weekAgo) {
                weekInstallCount++;
            }
            // Install times at or below the fixed threshold never count. An earliestInstall at or
            // below it is treated as unset, so the first qualifying install replaces it even when
            // that install is later.
            if (installTime > 1199145600000L
                    && (installTime < earliestInstall
                    || earliestInstall <= 1199145600000L)) {
                // A missing applicationInfo is treated like a system app, so neither can set the
                // earliest install time.
                boolean isSystemApp =
                        packageInfo.applicationInfo == null
                                || (packageInfo.applicationInfo.flags
                                & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!isSystemApp) {
                    earliestInstall = installTime;
                }
            }
        }
        // The hash is narrowed to an int before the lookup, so IdSet.knownIds must hold values in
        // the same int form.
        final int packageHash = (int) SharedHelpers.stringHash(packageInfo.packageName);
        if (IdSet.knownIds.contains(packageHash)) {
            flags[0]++;
        }
    }
}
