/*
 * Hosts the thumbnail grid. onCreate starts an analytics session, fills AppInfo with device and
 * screen data and reports it as one event. It then inflates the layout, loads category data and an
 * ad banner, and wires the grid and two buttons to their listeners. onDestroy stops that session,
 * destroys the ad view and clears drawables from the root view that the setContentView overrides
 * record. Back just finishes the activity, while a long back press also ends the process.
 */
package com.dalmefen.staticwall.pink.activity;

import ads.AdProviders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;

import data.CategoryData;

import app.ui.GridAdClickListener;
import app.ui.AppInfo;
import app.ui.GridItemClickListener;
import app.ui.GridTouchListener;
import app.ui.PublisherLinkListener;
import app.ui.ThumbnailAdapter;

public class GridViewActivity extends MasterActivity {
   public static final int NO_POSITION;
   /**
    * Assigned first in onCreate; reportSettings and onDestroy both use it.
    */
   GoogleAnalyticsTracker analyticsTracker;
   private AdView adView;
   private Button freeAppsButton;
   private ViewGroup contentRoot;
   private Button moreAppsButton;

   static {
      NO_POSITION = 0;
   }

   public GridViewActivity() {
      this.contentRoot = null;
   }

   /**
    * Same depth-first clearing as in ActionActivity: failed casts are swallowed so every view
    * still loses its background.
    */
   private static void recycleViews(View view) {
      if(view != null) {
         try {
            ViewGroup group = (ViewGroup)view;
            int childCount = group.getChildCount();
            for(int i = 0; i < childCount; i++) {
               recycleViews(group.getChildAt(i));
            }
         } catch (Exception e) {
         }

         try {
            view.setBackgroundDrawable(null);
         } catch (Exception e) {
         }

         try {
            ((ImageView)view).setImageDrawable(null);
            ((ImageView)view).setBackgroundDrawable(null);
         } catch (Exception e) {
         }
      }

   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);

      // All these setup steps share one catch, so a failure in any step skips the rest, the
      // analytics report included, without stopping the activity.
      try {
         (this.analyticsTracker = GoogleAnalyticsTracker.getInstance()).startNewSession(this.getString(R.string.analytics_account), this);
         // AppInfo and the screen metrics must be read before reportSettings formats AppInfo's
         // static fields.
         AppInfo.readAppInfo(this);
         this.readScreenMetrics();
         int orientation = this.getResources().getConfiguration().orientation;
         this.reportSettings();
      } catch (Exception e) {
      }

      try {
         AdProviders.preload(this);
      } catch (Exception e) {
      }

      // Goes through the overridden setContentView, so contentRoot is recorded for onDestroy.
      this.setContentView(R.layout.activity_grid);
      CategoryData.load(this);
      this.adView = this.findViewById(R.id.adView);

      try {
         AdRequest request = (new AdRequest.Builder()).build();
         this.adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
         this.adView.loadAd(request);
      } catch (Exception e) {
      }

      this.freeAppsButton = this.findViewById(R.id.action_share);
      this.moreAppsButton = this.findViewById(R.id.action_home);
      GridView gridView = this.findViewById(R.id.gridView);
      // Without that ad slot, the More apps button takes the whole row.
      if(!this.getResources().getBoolean(R.bool.show_appbrain_ads)) {
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.0F);
         this.moreAppsButton.setLayoutParams(params);
         params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.0F);
         this.freeAppsButton.setLayoutParams(params);
      }

      gridView.setAdapter(new ThumbnailAdapter(this));
      gridView.setOnItemClickListener(new GridItemClickListener(this));
      gridView.setOnTouchListener(new GridTouchListener());
      this.moreAppsButton.setOnClickListener(new PublisherLinkListener(this));
      this.freeAppsButton.setOnClickListener(new GridAdClickListener(this));
   }

   /**
    * Builds three pipe-separated strings of growing detail and sends them as one event's category,
    * action and label with value 0, then dispatches at once. Example: brand A, model B and a
    * 1080x1920 screen give the summary A|B and details starting A|B|S:1080x1920.
    */
   private void reportSettings() {
      Object[] args = new Object[]{AppInfo.deviceBrand, AppInfo.deviceModel};
      String summary = String.format("%s|%s", args);
      args = new Object[]{AppInfo.deviceBrand, AppInfo.deviceModel, Integer.valueOf(AppInfo.screenWidth), Integer.valueOf(AppInfo.screenHeight), Integer.valueOf(AppInfo.wallpaperMinWidth), Integer.valueOf(AppInfo.wallpaperMinHeight), Float.valueOf(AppInfo.displayScale)};
      // DST uses two decimals, so a display scale of 3.0 prints as 3.00.
      String details = String.format("%s|%s|S:%dx%d|D:%dx%d|DST:%.2f", args);
      // The EMAIL, MSISDN and IMEI slots are filled with empty strings, so those fields are sent
      // blank.
      args = new Object[]{AppInfo.deviceBrand, AppInfo.deviceModel, Integer.valueOf(AppInfo.screenWidth), Integer.valueOf(AppInfo.screenHeight), Integer.valueOf(AppInfo.wallpaperMinWidth), Integer.valueOf(AppInfo.wallpaperMinHeight), Float.valueOf(AppInfo.displayScale), "", AppInfo.simCountry, AppInfo.networkCountry, AppInfo.simOperator, AppInfo.networkOperator, AppInfo.androidRelease, Integer.valueOf(AppInfo.sdkVersion), "", "", AppInfo.packageName, AppInfo.appVersion};
      String fullDetails = String.format("%s|%s|S:%dx%d|D:%dx%d|DST:%.2f|EMAIL:%s|SC:%s|NC:%s|SO:%s|NO:%s|OSR:%s|OSL:%d|MSISDN:%s|IMEI:%s|APPID:%s|APPVER:%s", args);
      this.analyticsTracker.trackEvent(summary, details, fullDetails, 0);
      this.analyticsTracker.dispatch();
   }

   @Override
   public final void onBackPressed() {
      // Unlike the long press below, this leaves the process running.
      this.finish();
   }

   @Override
   protected final void onDestroy() {
      this.analyticsTracker.stopSession();
      if(this.adView != null) {
         try {
            this.adView.destroy();
         } catch (Exception e) {
         }
      }

      // Unlike in ActionActivity, super.onDestroy runs before the views are cleared.
      super.onDestroy();
      recycleViews(this.contentRoot);
      this.contentRoot = null;
      System.gc();
   }

   @Override
   public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
      // A long back press finishes and then ends the whole process, and returns true
      // to consume the key.
      if(keyCode == KeyEvent.KEYCODE_BACK) {
         try {
            this.finish();
            System.exit(0);
         } catch (Exception e) {
         }

         return true;
      } else {
         return super.onKeyLongPress(keyCode, event);
      }
   }

   @Override
   protected final void onPause() {
      if(this.adView != null) {
         try {
            this.adView.pause();
         } catch (Exception e) {
         }
      }

      super.onPause();
      System.gc();
   }

   @Override
   protected final void onResume() {
      // super.onResume runs before the ad resumes, the reverse of the order in onPause.
      super.onResume();
      if(this.adView != null) {
         try {
            this.adView.resume();
         } catch (Exception e) {
         }
      }

   }

   @Override
   public final void setContentView(int layoutId) {
      // Same routing as in ActionActivity: layout ids go through the View overload so contentRoot
      // is recorded, and the inflated root must be a ViewGroup.
      this.setContentView((ViewGroup)LayoutInflater.from(this).inflate(layoutId, null));
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.contentRoot = (ViewGroup)view;
   }

   @Override
   public final void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.contentRoot = (ViewGroup)view;
   }
}
