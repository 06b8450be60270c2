/*
 * Checks SDK start-up when the app preloads ads from an activity, and checks that ManifestChecker
 * rejects a manifest that lacks the job service. The first test prepares the platform the way a
 * device would, granting internet permission and recording an app as installed by the store
 * package. It then preloads and follows the counters that the start writes to the persistent
 * store. The second test removes the service from the package manager shadow and puts it back in
 * finally, so the package manager is left as it was found.
 */
package com.appbrain.internal;

import static com.appbrain.internal.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import ads.AdProviders;
import app.core.AdDispatcher;
import app.core.AppContextProvider;
import app.core.AppCore;
import app.core.PersistentStore;

/** SDK start-up as the app's screens start it. The SDK is a process singleton: one init here. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {
    @Test
    public void preloadOnAnActivityInitialisesTheSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCore.init(activity);
        // Granted at install on a device; the check below looks for it.
        shadowOf((Application) AppContextProvider.getContext()).grantPermissions(Manifest.permission.INTERNET);
        PackageInfo fromStore = new PackageInfo();
        fromStore.packageName = "com.example.fromstore";
        fromStore.firstInstallTime = System.currentTimeMillis();
        fromStore.applicationInfo = new ApplicationInfo();
        PackageManager pm = AppContextProvider.getContext().getPackageManager();
        shadowOf(pm).installPackage(fromStore);
        pm.setInstallerPackageName("com.example.fromstore", "com.android.vending");

        AdProviders.preload(activity);

        SdkController sdk = SdkController.getInstance();
        assertTrue(sdk.isActive());
        // ManifestChecker runs before ads are checked. It throws IllegalStateException when a
        // required component is missing, as the second test shows.
        new ManifestChecker(sdk).run();
        assertTrue(sdk.getAdsEnabled());
        PersistentStore store = AdDispatcher.getInstance().getStore();
        // The vector timestamp is written by work that is not finished on return, so the test
        // polls for it.
        waitFor(() -> store.getLong("pref_vector_timestamp", 0) > 0);
        assertEquals(1, store.getInt("pref_ac", -1));
        // The init's own check, then one per activity created: the lifecycle callbacks run init.
        waitFor(() -> store.getInt("init_called2", 0) == 1);
        Robolectric.buildActivity(Activity.class).setup();
        waitFor(() -> store.getInt("init_called2", 0) == 2);
    }

    @Test
    public void aServiceMissingFromTheManifestIsReported() {
        AppCore.init(RuntimeEnvironment.getApplication());
        Context context = AppContextProvider.getContext();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // removeService returns the removed entry, so finally can add it back.
        ServiceInfo removed = pm.removeService(new ComponentName(context, "com.appbrain.AppBrainJobService"));
        try {
            new ManifestChecker(SdkController.getInstance()).run();
            // This line is reached only if run did not throw.
            fail("no error for the missing service");
        } catch (IllegalStateException e) {
            assertEquals("No AppBrainJobService defined in the manifest!", e.getMessage());
        } finally {
            pm.addOrUpdateService(removed);
        }
    }
}
