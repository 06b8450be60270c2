/*
 * A setup check, run as a Runnable for an SdkController. It first calls the device id provider and
 * LocalizedStrings, discarding their results. Unless the app reports a Play Store install or the
 * device brand matches the listed string, it then checks the manifest. The manifest must declare
 * the SDK activity and service, plus the job service on API 21 and above, and must grant the
 * INTERNET permission. Each missing item throws IllegalStateException. Finally it records whether
 * the JavaScript interface is present and posts a warning task when it is not.
 */
package com.appbrain.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.core.AppContextProvider;
import app.core.AppProperties;
import app.core.MainThread;
import app.core.PackageUtils;

/**
 * Checks that the required settings are present in the manifest.
 */
final class ManifestChecker implements Runnable {

    final SdkController owner;

    ManifestChecker(SdkController sdkController) {
        this.owner = sdkController;
    }

    @Override
    public final void run() {
        boolean checkManifest = true;
        SdkController sdkController = owner;
        // Both calls are made only for their side effects; nothing they return is used.
        sdkController.deviceIdProvider.get();
        LocalizedStrings.get("en", 0);
        // Either condition turns the whole manifest check off, including the adsEnabled update.
        if (AppProperties.get().isInstalledFromPlayStore()
                || Build.BRAND.contains("GeneralMobile")) {
            checkManifest = false;
        }
        if (checkManifest) {
            Context context = AppContextProvider.getContext();
            PackageManager pm = PackageUtils.getPackageManager();
            ComponentName componentName;
            try {
                try {
                    componentName = new ComponentName(context,
                            "com.appbrain.AppBrainActivity");
                    // getActivityInfo throws NameNotFoundException when the component is not
                    // declared. That exception is turned into an IllegalStateException carrying a
                    // readable message.
                    pm.getActivityInfo(componentName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException("No AppBrainActivity defined "
                            + "in the manifest!");
                }
                try {
                    componentName = new ComponentName(context,
                            "com.appbrain.AppBrainService");
                    pm.getServiceInfo(componentName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException("No AppBrainService "
                            + "defined in the manifest!");
                }
                // The job service is required only on API 21 and above; older devices skip this
                // lookup.
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        componentName = new ComponentName(context,
                                "com.appbrain.AppBrainJobService");
                        pm.getServiceInfo(componentName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalStateException("No AppBrainJobService "
                                + "defined in the manifest!");
                    }
                }
                if (context.checkCallingOrSelfPermission(
                        "android.permission.INTERNET")
                            != PackageManager.PERMISSION_GRANTED) {
                    throw new IllegalStateException("Add the INTERNET permission "
                            + "to your Android manifest!");
                }
                SdkController sdkController2 = owner;
                // adsEnabled is written only on this path. A false result logs a ProGuard hint and
                // posts ProguardWarningTask to the main thread, without throwing.
                sdkController2.adsEnabled = SdkController.hasJavascriptInterface();
                if (!owner.adsEnabled) {
                    Log.println(Log.ERROR, "Examplesoft", "The Examplesoft SDK "
                            + "requires changes to your ProGuard config! "
                            + "Please check https://docs.example/sdk-setup for "
                            + "the correct Examplesoft SDK setup.");
                    MainThread.post(new ProguardWarningTask(context));
                }
            } catch (RuntimeException e) {
                Log.println(Log.ERROR, "Examplesoft", "Please check https"
                        + "://docs.example/sdk-setup for the correct Examplesoft "
                        + "SDK setup.");
                throw e;
            }
        }
    }
}
