/*
 * Base activity that records display and wallpaper sizes into static AppInfo fields.
 * readScreenMetrics first calls collectDeviceInfo, then copies density, pixel width and height,
 * and the wallpaper manager's desired minimum sizes. Any exception is swallowed, which leaves the
 * fields not yet assigned at their earlier values.
 */
package com.dalmefen.staticwall.pink.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.util.DisplayMetrics;

import app.ui.AppInfo;

public class MasterActivity extends Activity {

    protected final void readScreenMetrics() {
        try {
            AppInfo.collectDeviceInfo(this);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            AppInfo.displayScale = displaymetrics.density;
            AppInfo.screenWidth = displaymetrics.widthPixels;
            AppInfo.screenHeight = displaymetrics.heightPixels;

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            AppInfo.wallpaperMinHeight = wallpaperManager.getDesiredMinimumHeight();
            AppInfo.wallpaperMinWidth = wallpaperManager.getDesiredMinimumWidth();
        }
        catch (Exception metricsEx) {
            //can not read screen metrics
        }
    }
}
