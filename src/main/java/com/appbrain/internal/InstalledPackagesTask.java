/*
 * A Runnable that walks every installed package and feeds it, with its installer name, into a
 * PackageStats. The stats start from the earliest install time of the previous snapshot. When the
 * walk finishes, flags are computed and a new PackageSnapshot goes to the callback. If reading
 * packages fails three times, the previous snapshot is passed back unchanged instead.
 */
package com.appbrain.internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.ErrorReporter;
import app.core.PackageUtils;
import app.core.ResultCallback;

import java.util.List;

/**
 * Collects statistics about the installed packages and passes them to a
 * callback.
 */
final class InstalledPackagesTask implements Runnable {

    /** Snapshot handed back when collecting fails repeatedly. */
    final PackageSnapshot previous;

    final ResultCallback callback;

    @Override
    public final void run() {
        List<PackageInfo> installedPackages = PackageUtils
                .getInstalledPackages();
        PackageSnapshot snapshot = previous;
        // Starting from the previous earliest install lets PackageStats keep or lower that time
        // rather than begin from nothing.
        PackageStats ps = new PackageStats(snapshot.getEarliestInstall());
        PackageManager pm = PackageUtils.getPackageManager();
        int errorCount = 0;
        for (PackageInfo packageInfo : installedPackages) {
            try {
                String installer =
                        pm.getInstallerPackageName(packageInfo.packageName);
                ps.addPackage(packageInfo, installer);
            } catch (Throwable t) {
                // The first two failing packages are simply skipped. On the third failure the
                // error is reported, the previous snapshot is delivered, and computeFlags is never
                // run.
                if (++errorCount != 3) {
                    continue;
                }
                ErrorReporter.error("vectorfeed", t);
                callback.accept(snapshot);
                return;
            }
        }
        ps.computeFlags();

        // This snapshot copies every counter of the stats object; the flags array itself is shared
        // with it rather than copied.
        snapshot = new PackageSnapshot(ps.earliestInstall, ps.storeInstallCount,
                ps.weekInstallCount, ps.monthInstallCount, ps.flags);
        callback.accept(snapshot);
    }

    InstalledPackagesTask(ResultCallback callback, PackageSnapshot previous) {
        this.callback = callback;
        this.previous = previous;
    }
}
