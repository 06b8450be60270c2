package com.appbrain.internal;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.DisplayScaler;
import app.core.MainThread;

import com.google.android.gms.internal.ads.BorderSizes;

/**
 * Base screen shown as dialog or overlay system screen.
 */
public abstract class BaseScreen {

  /**
   * Sets a 288dp minimum width. Then either wraps the view in a border frame or rounds its own
   * background, and finally pads it according to screen size.
   */
  public static RelativeLayout wrapInCard(View view) {
    view.setMinimumWidth(DisplayScaler.dpToPxRounded(288));
    FrameLayout borderLayout = null;
    int borderSize = BorderConfig.getInstance().getBorderSize();
    // Check if we have a border
    if (borderSize != 0 && borderSize != 1) {
      int borderColor = BorderConfig.getInstance().getBorderColor();
      int thickness = DisplayScaler.dpToPxRounded(BorderSizes.thicknessDp(borderSize));
      FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      contentParams.setMargins(thickness, thickness, thickness, thickness);

      GradientDrawable borderDrawable = new GradientDrawable();
      borderDrawable.setStroke(thickness, borderColor);
      // The corner radius is a quarter of the stroke, e.g. an 8 px stroke gives a 2 px radius.
      borderDrawable.setCornerRadius(thickness / 4f);
      borderLayout = new FrameLayout(view.getContext());
      borderLayout.setBackground(borderDrawable);
      borderLayout.addView(view, contentParams);
    }
    if (borderLayout != null) {
      view = borderLayout;
    } else {
      Drawable d = view.getBackground();
      // For a layered background, only the first layer is rounded.
      if (d instanceof LayerDrawable) {
        LayerDrawable ld = (LayerDrawable) d;
        if (ld.getNumberOfLayers() > 0) {
          d = ld.getDrawable(0);
        }
      }
      // A ColorDrawable cannot round its corners, so it is replaced by a GradientDrawable of the
      // same colour, in its layer when the background is layered (from API 23, which can swap it).
      if (d instanceof ColorDrawable) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(((ColorDrawable) d).getColor());
        if (Build.VERSION.SDK_INT >= 23 && view.getBackground() instanceof LayerDrawable) {
          ((LayerDrawable) view.getBackground()).setDrawable(0, g);
        } else {
          view.setBackground(g);
        }
        d = g;
      }
      if (d instanceof GradientDrawable) {
        ((GradientDrawable) d).setCornerRadius(DisplayScaler.dpToPxRounded(2));
      }
    }
    // Padding is 32dp on tablets, 16dp when the smallest width is at least 360dp, and 8dp
    // otherwise.
    int padding = MainThread.isTablet(view.getContext())
        ? DisplayScaler.dpToPxRounded(32)
        : view.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 360
        ? DisplayScaler.dpToPxRounded(16)
        : DisplayScaler.dpToPxRounded(8);
    RelativeLayout wrapper = ActivityUtils.wrapInRelativeLayout(view, null);
    wrapper.setPadding(padding, padding, padding, padding);
    return wrapper;
  }

  private final ContextThemeWrapper themedContext;

  private final DialogHost host;
  private boolean finished;

  protected BaseScreen(DialogHost host) {
    this.host = host;
    themedContext = new ContextThemeWrapper(host.getActivity(),
        android.R.style.Theme_DeviceDefault_Light);
    // This runs before subclass field initialisers, so subclass implementations must not depend on
    // their own fields here.
    getScreenName();
  }

  static void recordImpression(BaseScreen screen) {
    // Result 3 is reported at most once, and only after the host is closed. ScreenController calls
    // this on pause, stop and destroy.
    if (!screen.finished && screen.isHostClosed()) {
      screen.finished = true;
      CallbackRegistry.notifyResult(readAdId(screen.host), 3);
    }
  }

  static int readAdId(DialogHost host) {
    final Bundle args = host.getArguments();
    // Returns -1 when no "aid" argument was passed.
    return args.getInt("aid", -1);
  }

  protected abstract String getScreenName();

  /**
   * Is called while creating this screen. The screen should not show anything
   * at this time.
   */
  protected abstract View createView(Bundle args, Bundle savedInstanceState);

  /**
   * Returns an alternate view that may be used, for example if the ad is not
   * ready to be displayed.
   */
  protected View createAlternateView() {
    return null;
  }

  /**
   * Whether the screen is ready to be shown.
   */
  protected boolean isReady() {
    return false;
  }

  /**
   * Save the screen's state in outState.
   */
  protected void saveState(Bundle outState) {
  }

  protected void onResume() {
  }

  protected void onPause() {
  }

  protected void onDestroy() {
  }

  protected boolean isAppPopup() {
    // By default, only SingleAppPopup instances count as app popups for the timeout in
    // isStillShowing.
    return this instanceof SingleAppPopup;
  }

  protected final int getAdId() {
    return readAdId(host);
  }

  protected final ContextThemeWrapper getThemedContext() {
    return themedContext;
  }

  protected final Activity getActivity() {
    return host.getActivity();
  }

  protected void close() {
    // This prevents closing an already closed host a second time.
    if (!host.isClosed()) {
      host.close();
    }
  }

  protected final void markFinished() {
    // Setting this suppresses the result 3 report in recordImpression.
    finished = true;
  }

  protected final boolean isHostClosed() {
    return host.isClosed();
  }

  protected final boolean isHostActive() {
    return host.isCloseOnBack();
  }
}
