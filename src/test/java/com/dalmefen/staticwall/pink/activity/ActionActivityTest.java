/*
 * Tests ActionActivity, the wallpaper preview screen that a tap on the grid opens. @Before clears
 * category data and grants the media image permission. open starts the grid, takes the intent that
 * a tap on the given position yields, builds ActionActivity from it, and waits until that
 * position's page shows a bitmap 480 pixels wide. Tests then read the activity's static pager,
 * position and asset path, press its mode, apply, send and ad buttons, and check the system
 * wallpaper, toasts and started activities through Robolectric shadows. The ad test starts the ad
 * server first and closes the SDK screen it opens.
 */
package com.dalmefen.staticwall.pink.activity;

import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clearCategoryData;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clickItem;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.openGrid;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.closeSdkScreen;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.startAdServer;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.RadioGroup;

import androidx.emoji2.text.SharedHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppInfo;

/** Issue 14: the preview screen, opened from the grid. */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
    /**
     * The wallpaper manager, permissions and package name all come from this Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        clearCategoryData();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static ActionActivity open(int position) {
        GridViewActivity grid = openGrid();
        // The tap yields an intent, and the preview activity is built from it.
        Intent intent = clickItem(grid, grid.findViewById(R.id.gridView), position);
        ActionActivity activity = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
        // The image loads asynchronously. Waiting for a 480-wide bitmap on that page means the
        // wallpaper, not an empty page, is showing.
        waitFor(() -> shownWidth(activity, position) == 480);
        return activity;
    }

    /** Width of the wallpaper shown on the page of that position, 0 while none is shown. */
    private static int shownWidth(ActionActivity activity, int position) {
        // Pages are looked up by an id equal to their position.
        android.view.View page = ActionActivity.viewPager.findViewById(position);
        // A missing page, or a drawable that is not a bitmap, counts as nothing shown and gives 0.
        Drawable drawable = page == null ? null : ((android.widget.ImageView) page).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    private Bitmap wallpaper() {
        // The bitmap last set as the system wallpaper, or null while none has been set.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void opensAtTheTappedWallpaperAndFollowsSwipes() {
        open(1);
        assertEquals(1, ActionActivity.viewPager.getCurrentItem());
        // Position 1 maps to wallpaper_02, so asset numbers are one above positions.
        assertEquals("wallpapers/wallpaper_02.jpg", ActionActivity.assetPath);

        // Changing the page updates the static position and asset path without reopening the
        // activity.
        ActionActivity.viewPager.setCurrentItem(2);
        assertEquals(2, ActionActivity.position);
        assertEquals("wallpapers/wallpaper_03.jpg", ActionActivity.assetPath);
    }

    @Test
    public void modeRadioSwitchesBetweenCropAndPlain() {
        ActionActivity activity = open(0);
        RadioGroup modes = activity.findViewById(R.id.modeGroup);
        // Crop mode is checked by default and stored as 1. The plain mode radio stores 0.
        assertEquals(R.id.mode_crop, modes.getCheckedRadioButtonId());
        assertEquals(1, activity.wallpaperMode);

        activity.findViewById(R.id.mode_single).performClick();
        assertEquals(0, activity.wallpaperMode);
        activity.findViewById(R.id.mode_crop).performClick();
        assertEquals(1, activity.wallpaperMode);
    }

    @Test
    public void applyInPlainModeSetsTheWholeWallpaper() {
        ActionActivity activity = open(1);
        activity.findViewById(R.id.mode_single).performClick();
        activity.findViewById(R.id.apply).performClick();

        String success = activity.getString(R.string.wallpaper_success);
        // The success toast signals that the background apply has finished.
        waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        // Plain mode sets the 480x800 image at its own size.
        assertEquals(480, wallpaper().getWidth());
        assertEquals(800, wallpaper().getHeight());
    }

    @Test
    public void applyInCropModeSetsTheCroppedFrameAndCleansUp() {
        ActionActivity activity = open(0);
        activity.findViewById(R.id.apply).performClick();

        // The 480x800 wallpaper's frame of screen ratio (full width) is drawn on a square as high
        // as the wallpaper, shifted right by half of what the screen ratio leaves free.
        waitFor(() -> wallpaper() != null);
        Bitmap set = wallpaper();
        assertEquals(800, set.getWidth());
        assertEquals(800, set.getHeight());
        // frameHeight scales the width of 480 by the screen's height to width ratio. left is half
        // the width that a frame of screen ratio, 800 high, leaves free on the 800 square. For a
        // 480x800 screen, frameHeight is 480 * 800 / 480 = 800 and left is (800 - 480) / 2 = 160.
        int frameHeight = 480 * AppInfo.screenHeight / AppInfo.screenWidth;
        int left = (800 - AppInfo.screenWidth * 800 / AppInfo.screenHeight) / 2;
        // Pixels just inside the frame's corners are opaque. Pixels just left of the frame or just
        // below it are transparent.
        assertEquals(0xFF, Color.alpha(set.getPixel(left + 2, frameHeight - 2)));
        assertEquals(0xFF, Color.alpha(set.getPixel(left + 478, 2)));
        assertEquals(0, Color.alpha(set.getPixel(left - 2, 2)));
        assertEquals(0, Color.alpha(set.getPixel(left + 240, frameHeight + 2)));
        // The image directory holds no files after the apply.
        assertEquals(0, SharedHelpers.imageDirectory(activity).list().length);
    }

    @Test
    public void sendSharesThePreparedImageThroughTheFileProvider() {
        ActionActivity activity = open(2);
        activity.findViewById(R.id.send).performClick();
        // The chooser starts only after the image is prepared, so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the images path, with a fixed file name, and uses the
        // package name as authority.
        assertEquals("content://" + app.getPackageName() + "/images/acmestudio.jpg", stream.toString());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(activity.savedFile.getPath(), bounds);
        // Only the bounds are decoded. A height of 800 shows the saved file is the full wallpaper
        // image.
        assertEquals(800, bounds.outHeight);
    }

    @Test
    public void adButtonShowsTheInterstitial() throws Exception {
        // The ad server has to run before the screen opens.
        startAdServer();
        ActionActivity activity = open(0);
        activity.findViewById(R.id.action_share).performClick();
        closeSdkScreen(activity);
    }

    @Test
    public void sendWithoutMediaPermissionAsksForItAndSharesNothing() {
        // Denying the permission here overrides the grant from @Before for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActionActivity activity = open(0);
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);

        // 128 is the request code the activity uses when asking for the media permission.
        assertEquals(128, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The only activity started is the permission request: no chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The image file is still written even though nothing is shared.
        assertTrue(activity.savedFile.exists());
    }
}
