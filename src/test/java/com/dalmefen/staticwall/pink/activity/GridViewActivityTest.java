/*
 * Robolectric tests of the grid screen, each run on empty static CategoryData. Most tests reach
 * the screen through openGrid, which taps the first row of the category list and starts the grid
 * with the intent that tap produced. Thumbnails load asynchronously, so tests build an item view
 * with thumbnail() and poll it with waitFor and loadedWidth until a bitmap or placeholder appears.
 * The last test drives BitmapCache directly from two threads to check lookups against concurrent
 * stores.
 */
package com.dalmefen.staticwall.pink.activity;

import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clearCategoryData;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clickItem;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.openGrid;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.closeSdkScreen;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.startAdServer;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.AppInfo;
import app.ui.BitmapCache;
import data.CategoryData;

/** Issue 13: the grid screen, opened from the category list. */
@RunWith(RobolectricTestRunner.class)
public class GridViewActivityTest {

    /**
     * Runs before every test because CategoryData is static: a test that replaces gridImages would
     * otherwise leave its array in place for the tests that follow in the same JVM.
     */
    @Before
    public void freshData() {
        clearCategoryData();
    }

    /**
     * Asks the adapter for a new item view with no view to recycle; the caller then polls the
     * ImageView of this very view, since that is the one the asynchronous load fills.
     */
    private static ImageView thumbnail(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.image);
    }

    /**
     * Gives 0 for a null or non-bitmap drawable, so waitFor keeps polling instead of failing on a
     * cast while nothing has loaded yet.
     */
    private static int loadedWidth(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    @Test
    public void gridShowsTheThumbnailsOfTheWallpapers() {
        GridView grid = openGrid().findViewById(R.id.gridView);
        assertEquals(CategoryData.assetPaths.length, grid.getAdapter().getCount());
        // Position 2 is zero-based, so the third item is the file numbered 03.
        assertEquals("thumbs/wallpaper_03.jpg", grid.getAdapter().getItem(2));

        ImageView image = thumbnail(grid, 2);
        // Polls for up to 10 s; the width is 120 only once the decoded thumbnail has been set on
        // the view.
        waitFor(() -> loadedWidth(image) == 120);
    }

    @Test
    public void tappingAThumbnailOpensItsWallpaper() {
        GridViewActivity activity = openGrid();
        // The -1 default makes a missing "position" extra fail the assert rather than pass as 0.
        Intent preview = clickItem(activity, activity.findViewById(R.id.gridView), 3);
        assertEquals(ActionActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getIntExtra("position", -1));
    }

    @Test
    public void homeOpensThePublisherPageAndTheAdButtonTheInterstitial() throws Exception {
        startAdServer();
        GridViewActivity activity = openGrid();
        activity.findViewById(R.id.action_home).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.publisher_url)), view.getData());

        // On this screen action_share leads to the interstitial; closeSdkScreen fails unless the
        // next started activity is the SDK's AppBrainActivity.
        activity.findViewById(R.id.action_share).performClick();
        closeSdkScreen(activity);
    }

    @Test
    public void deviceReportGoesToTheTrackerUntilTheScreenCloses() {
        // Clears earlier log entries so the search below sees only what this start logged.
        ShadowLog.clear();
        ActivityController<GridViewActivity> controller = Robolectric.buildActivity(GridViewActivity.class).setup();
        String summary = AppInfo.deviceBrand + "|" + AppInfo.deviceModel;
        // For brand b, model m and a 480x800 screen, the log message must contain "b|m", a tab,
        // then "b|m|S:480x800|".
        String details = summary + "|S:" + AppInfo.screenWidth + "x" + AppInfo.screenHeight + "|";
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalyticsTracker").stream()
                .anyMatch(log -> log.msg.contains(summary + "\t" + details) && log.msg.contains("|APPID:com.dalmefen")));

        controller.pause().stop().destroy();
        GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
        tracker.trackEvent("after", "the", "session", 0);
        // Once the screen has been destroyed, the event tracked afterwards is not sent: dispatch
        // returns false.
        assertFalse(tracker.dispatch());
    }

    @Test
    public void backFinishesTheGrid() {
        GridViewActivity activity = openGrid();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingThumbnailShowsThePlaceholder() {
        // Set before openGrid, so the grid gets two items and the first names a file that does not
        // exist.
        CategoryData.gridImages = new String[] {"thumbs/missing.jpg", "thumbs/wallpaper_02.jpg"};
        GridView grid = openGrid().findViewById(R.id.gridView);
        ImageView missing = thumbnail(grid, 0);
        ImageView present = thumbnail(grid, 1);
        // Waiting for the present thumbnail first shows that loading works; the missing one must
        // then end with the ic_app_default resource.
        waitFor(() -> loadedWidth(present) == 120);
        waitFor(() -> shadowOf(missing.getDrawable()).getCreatedFromResId() == R.drawable.ic_app_default);
    }

    @Test
    public void thumbnailLookupGoesOnWhileAnotherLoaderThreadStores() throws Exception {
        // Loader threads share one cache: one stores the thumbnails it loads (every second store
        // empties the map) while another looks one up, as the grid's five loader threads do.
        BitmapCache cache = new BitmapCache();
        // Every key stores this same instance, so a lookup may only return null (the map was just
        // emptied) or exactly this bitmap; any other result fails.
        Bitmap thumb = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        String[] urls = {"thumbs/wallpaper_01.jpg", "thumbs/wallpaper_02.jpg", "thumbs/wallpaper_03.jpg"};
        AtomicBoolean done = new AtomicBoolean();
        Thread storing = new Thread(() -> {
            // i % 3 cycles through the three URLs, so the looked-up key is stored again on every
            // third pass.
            for (int i = 0; !done.get(); i++) {
                cache.putBitmap(urls[i % urls.length], thumb);
            }
        });
        storing.start();
        try {
            // The lookup loop runs for 5 s of wall time.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                Bitmap found = cache.getBitmap(urls[0]);
                assertTrue(found == null || found == thumb);
            }
        } finally {
            // In finally, so the storing thread is stopped and joined even when an assert fails.
            done.set(true);
            storing.join();
        }
    }
}
