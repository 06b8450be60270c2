package com.dalmefen.staticwall.pink.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import com.appbrain.AppBrainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import adserver.AdServerStandIn;
import app.core.AdDispatcher;
import app.core.AppCore;
import data.CategoryData;

/** Shared steps of the app's screen tests. */
final class AppTestSupport {
    static final String NO_FILL_KEY = "SETTINGS_ADS_NO_FILL_LAST_UPDATE_TS";

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds, while worker threads go on. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }

    /** The ad SDK pointed at the ad-server stand-in, with its interstitial pacing cleared. */
    static void startAdServer() throws Exception {
        AdServerStandIn.start();
        AppCore.init(RuntimeEnvironment.getApplication());
        AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());
        AdDispatcher.getInstance().getStore().edit().putLong("last_intload_time", 0).putLong("last_offer_time", 0).commit();
        AdDispatcher.getInstance().getSettings().edit().putString("intldint", "0").putString("actintevts", "").commit();
    }

    /**
     * Waits until the activity has started the ad SDK's screen (an interstitial), shows it and
     * closes it as the user does, so that the SDK may show the next one.
     */
    static void closeSdkScreen(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        if (!AppBrainActivity.class.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0]);
        }
        ActivityController<AppBrainActivity> screen = Robolectric.buildActivity(AppBrainActivity.class, started[0]).setup();
        screen.get().finish();
        screen.pause().stop().destroy();
        waitFor(() -> true);
    }

    /** CategoryData is static: each test starts from an empty one, as a fresh process does. */
    static void clearCategoryData() {
        CategoryData.titles = null;
        CategoryData.thumbnails = null;
        CategoryData.gridImages = null;
        CategoryData.cropImages = null;
        CategoryData.assetPaths = null;
    }

    /** The intent that tapping an item of the given list or grid starts. */
    static Intent clickItem(android.app.Activity activity, AdapterView<?> view, int position) {
        view.performItemClick(view.getAdapter().getView(position, null, view), position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The grid screen, opened as the category list opens it. */
    static GridViewActivity openGrid() {
        MainCategory category = Robolectric.buildActivity(MainCategory.class).setup().get();
        Intent intent = clickItem(category, category.findViewById(R.id.list_category), 0);
        return Robolectric.buildActivity(GridViewActivity.class, intent).setup().get();
    }
}
