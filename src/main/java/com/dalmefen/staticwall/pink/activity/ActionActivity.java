/*
 * Shows a pager of wallpaper assets and makes the chosen one the device wallpaper, either by
 * setting the decoded asset directly or through the pager adapter's crop step. onCreate stores the
 * start position from the intent, the asset path, the pager and the mode group in static fields
 * that the static helpers applyWallpaper and prepareImage read, so it must run before them. Those
 * helpers report to a Handler: 0 for success, 1 for failure. The setContentView overrides capture
 * the root view so onDestroy can strip its drawables, and the JPEG written by saveBitmapToFile is
 * deleted on resume and on destroy.
 */
package com.dalmefen.staticwall.pink.activity;

import ads.AdProviders;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.SharedHelpers;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import data.CategoryData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.ActionAdClickListener;
import app.ui.AppInfo;
import app.ui.BitmapDecoder;
import app.ui.CropPagerAdapter;

public class ActionActivity extends MasterActivity {
   /**
    * JPEG quality for saveBitmapToFile, at the top of compress's 0–100 range.
    */
   private static final int COMPRESSION_QUALITY = 100;
   @SuppressLint({"StaticFieldLeak"})
   static RadioGroup modeGroup;
   /**
    * Pager index from the intent extra; onCreate derives assetPath from CategoryData.assetPaths at
    * this index.
    */
   static int position;
   static String assetPath;
   public static final int DEFAULT_POSITION;
   static ViewPager viewPager;
   private Button applyButton;
   private ViewGroup contentRoot;
   private AdView adView;
   private Button freeAppsButton;
   private Button sendButton;
   File savedFile;
   private String wallpaperDir;
   /**
    * 0 sets the asset directly in applyWallpaper, and any other value uses the crop adapter. The
    * constructor seeds it from AppInfo.touchEnabled, and onCreate replaces it from a boolean
    * resource.
    */
   int wallpaperMode;

   static {
      DEFAULT_POSITION = 0;
   }

   public ActionActivity() {
      this.wallpaperMode = AppInfo.touchEnabled ? 1 : 0;
      this.contentRoot = null;
      this.savedFile = null;
   }

   /**
    * Clears children depth-first, then the view itself. Each cast that fails, for a view that is
    * not a group or not an ImageView, is swallowed, so every view still has its background
    * cleared.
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

   // Draws the cropped image centred on a square canvas sized to the asset's height and sets it as wallpaper.
   public final void applyCroppedWallpaper() {
      Bitmap wallpaper = null;
      try {
         // The crop output is expected in the image directory under this name before this runs;
         // the directory is cleared after the wallpaper is set.
         String croppedPath = this.wallpaperDir + "/acmestudio_wallpaper.jpg";
         // A size of 0 means unknown; the fallbacks only set the aspect ratio used below.
         int width = AppInfo.screenWidth == 0 ? 1296 : AppInfo.screenWidth;
         int height = AppInfo.screenHeight == 0 ? 1080 : AppInfo.screenHeight;
         Bitmap source = null;
         try (InputStream in = this.getAssets().open(assetPath)) {
            source = BitmapFactory.decodeStream(in, null, null);
         } catch (Exception e) {
         }

         // If decoding failed, source is null. The exception lands in the outer catch, which
         // returns before any wallpaper is set.
         int sourceHeight = source.getHeight();
         // Width matching the screen's aspect ratio at the asset's height. Example: a 1080x1920
         // screen and an asset height of 1920 give 1080 * 1920 / 1920 = 1080.
         int scaledWidth = width * sourceHeight / height;
         Bitmap cropped = BitmapFactory.decodeFile(croppedPath);
         int margin = sourceHeight - scaledWidth;
         // margin / 2 is integer division before the float conversion. Continuing the example, a
         // margin of 1920 - 1080 = 840 puts the crop at x = 420.
         float left = margin == 0 ? 0.0F : margin / 2;
         wallpaper = Bitmap.createBitmap(sourceHeight, sourceHeight, Bitmap.Config.ARGB_8888);
         (new Canvas(wallpaper)).drawBitmap(cropped, left, 0.0F, null);
         // Only the crop is recycled here; wallpaper is still needed for setBitmap below.
         cropped.recycle();
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      try {
         try {
            WallpaperManager.getInstance(this.getApplicationContext()).setBitmap(wallpaper);
         } catch (IOException e) {
            e.printStackTrace();
         }

         // Runs whether or not setBitmap threw an IOException, since that is caught just above.
         SharedHelpers.clearDirectory(this.wallpaperDir);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Returns true if access is already granted. Otherwise it requests the missing permissions with
    * code 128 and returns false, so the caller must continue from the permission result. On 23–30,
    * either read or write is enough, and below 23 nothing is requested.
    */
   static boolean checkStoragePermission(ActionActivity activity) {
      ArrayList<String> permissions = new ArrayList<>();
      int sdk = Build.VERSION.SDK_INT;
      // On 33 and up only READ_MEDIA_IMAGES is checked, and on 31 and 32 only
      // READ_EXTERNAL_STORAGE.
      if(sdk >= Build.VERSION_CODES.TIRAMISU) {
         int readImages = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
         if(readImages == PackageManager.PERMISSION_GRANTED) {
            return true;
         } else {
            if(readImages != PackageManager.PERMISSION_GRANTED) {
               permissions.add("android.permission.READ_MEDIA_IMAGES");
            }
         }
      } else if(sdk >= Build.VERSION_CODES.S) {
         int readStorage = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
         if(readStorage == PackageManager.PERMISSION_GRANTED) {
            return true;
         } else {
            if(readStorage != PackageManager.PERMISSION_GRANTED) {
               permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
         }
      } else {
         if(sdk < Build.VERSION_CODES.M) {
            return true;
         } else {
            int readStorage = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            int writeStorage = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if(readStorage == PackageManager.PERMISSION_GRANTED || writeStorage == PackageManager.PERMISSION_GRANTED) {
               return true;
            } else {
               if(readStorage != PackageManager.PERMISSION_GRANTED) {
                  permissions.add("android.permission.READ_EXTERNAL_STORAGE");
               }

               if(writeStorage != PackageManager.PERMISSION_GRANTED) {
                  permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
               }

            }
         }
      }

      // The array holds only permissions not yet granted, and every path that reaches here added
      // at least one, so it is never empty.
      ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 128);
      return false;
   }

   /**
    * Sends message 0 on success and 1 on any escaping exception. An IOException from setBitmap is
    * printed and passed on, so 1 follows.
    */
   public static void applyWallpaper(ActionActivity activity, Handler handler) {
      try {
         // In other modes, 0 is sent as soon as loadCropImage returns without throwing.
         if(activity.wallpaperMode == 0) {
            Bitmap bitmap = null;
            try (InputStream in = activity.getAssets().open(assetPath)) {
               // An open or decode failure is swallowed here and leaves bitmap null.
               bitmap = BitmapFactory.decodeStream(in, null, null);
            } catch (Exception e) {
            }

            try {
               WallpaperManager.getInstance(activity.getApplicationContext()).setBitmap(bitmap);
            } catch (IOException e) {
               e.printStackTrace();
               throw e;
            }

            // With a null bitmap this throws, so the handler gets 1.
            bitmap.recycle();
         } else {
            ((CropPagerAdapter)viewPager.getAdapter()).loadCropImage(viewPager, position);
         }

         handler.sendEmptyMessage(0);
      } catch (Exception e) {
         e.printStackTrace();
         handler.sendEmptyMessage(1);
      }
   }

   /**
    * saveBitmapToFile catches its own exceptions and returns false for a failed save, which
    * sends 1.
    */
   public static void prepareImage(ActionActivity activity, Handler handler) {
      try {
         handler.sendEmptyMessage(activity.saveBitmapToFile(assetPath) ? 0 : 1);
      } catch (Exception e) {
         handler.sendEmptyMessage(1);
      }
   }

   /**
    * Decodes the asset at twice the screen width, writes it as acmestudio.jpg in the image
    * directory, and returns what compress returned. savedFile is set before writing so onResume
    * and onDestroy can delete it.
    */
   private boolean saveBitmapToFile(String path) {
      File dir = SharedHelpers.imageDirectory(this);

      try {
         int doubledWidth = AppInfo.screenWidth * 2;
         // A zero screen width stays 0 after doubling and picks the 1296 fallback; a width of 720
         // gives 1440.
         int width = doubledWidth == 0 ? 1296 : doubledWidth;
         int height = AppInfo.screenHeight;
         Bitmap bitmap = BitmapDecoder.loadAssetBitmap(width, height == 0 ? 1080 : height, this, path);
         File file = this.savedFile = new File(dir, "acmestudio.jpg");
         try {
            // Removes any earlier copy; a missing file makes delete return false, which is
            // ignored.
            file.delete();
         } catch (Exception e) {
            e.printStackTrace();
         }

         try (OutputStream stream = new FileOutputStream(this.savedFile)) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, stream);
            stream.flush();
            return written;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   @Override
   @SuppressLint("NonConstantResourceId")
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_action);
      // Replaces the VM policy with one built with no detections, so StrictMode VM checks stop
      // reporting for the process.
      StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());
      this.adView = this.findViewById(R.id.adView);

      try {
         AdRequest request = (new AdRequest.Builder()).build();
         // Keeps the ad's children from taking focus.
         this.adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
         this.adView.loadAd(request);
      } catch (Exception e) {
      }

      try {
         // Preload failures are swallowed so the screen still builds.
         AdProviders.preload(this);
      } catch (Exception e) {
      }

      CategoryData.load(this);
      this.sendButton = this.findViewById(R.id.send);
      this.applyButton = this.findViewById(R.id.apply);
      this.freeAppsButton = this.findViewById(R.id.action_share);
      modeGroup = this.findViewById(R.id.modeGroup);
      // Absolute path that applyCroppedWallpaper reads the crop file from and later clears.
      this.wallpaperDir = SharedHelpers.imageDirectory(this).getAbsolutePath();
      // The resource sets the mode for this build. It overwrites the constructor's value and is
      // written back to the shared AppInfo flag.
      int mode = this.getResources().getBoolean(R.bool.wallpaper_app) ? 1 : 0;
      AppInfo.touchEnabled = mode != 0;
      this.wallpaperMode = mode;
      if(mode != 0) {
         modeGroup.check(R.id.mode_crop);
      } else {
         modeGroup.check(R.id.mode_single);
         // Only the single-image mode relabels the send button.
         this.sendButton.setText(this.getResources().getText(R.string.send));
      }

      // Without that ad slot, Free apps collapses to weight 0 and send/apply split the row equally.
      if(!this.getResources().getBoolean(R.bool.show_appbrain_ads)) {
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.5F);
         this.sendButton.setLayoutParams(params);
         params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.5F);
         this.applyButton.setLayoutParams(params);
         params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.0F);
         this.freeAppsButton.setLayoutParams(params);
      }

      // getExtras() must be non-null here or this throws; a missing position key yields 0.
      position = this.getIntent().getExtras().getInt("position");
      viewPager = this.findViewById(R.id.viewPager);
      CropPagerAdapter adapter = new CropPagerAdapter(this);
      viewPager.setAdapter(adapter);
      viewPager.setCurrentItem(position);
      viewPager.addOnPageChangeListener(new PageChangeListener());
      // Depends on position being set first; the static helpers read this path later.
      assetPath = CategoryData.assetPaths[position];
      modeGroup.setOnCheckedChangeListener(new ModeCheckedChangeListener(this));
      this.sendButton.setOnClickListener(new ShareClickListener(this));
      this.applyButton.setOnClickListener(new SetWallpaperClickListener(this));
      this.freeAppsButton.setOnClickListener(new ActionAdClickListener(this));
   }

   @Override
   protected final void onDestroy() {
      if(this.adView != null) {
         try {
            this.adView.destroy();
         } catch (Exception e) {
         }
      }

      // Deletes the JPEG written by saveBitmapToFile.
      if(this.savedFile != null) {
         try {
            this.savedFile.delete();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Walks the root recorded by setContentView, then drops the reference.
      recycleViews(this.contentRoot);
      this.contentRoot = null;
      System.gc();
      super.onDestroy();
   }

   @Override
   protected final void onResume() {
      // The shared JPEG is also deleted on every resume, so a file saved before leaving this
      // screen does not survive the return.
      if(this.savedFile != null) {
         try {
            this.savedFile.delete();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      System.gc();
      super.onResume();
      // Category data is reloaded on each resume, as in onCreate.
      CategoryData.load(this);
      if(this.adView != null) {
         try {
            this.adView.resume();
         } catch (Exception e) {
         }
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
   public final void setContentView(int layoutId) {
      // Routes layout ids through the View overload so contentRoot is always recorded; the
      // inflated root must be a ViewGroup or the cast throws.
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
