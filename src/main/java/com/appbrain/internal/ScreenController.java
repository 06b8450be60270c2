/*
 * Picks and drives the screen shown inside a DialogHost. createView must run first: it chooses a
 * BaseScreen from the "screen" argument, reports code 1 through CallbackRegistry.notifyResult on a
 * fresh show or code 2 on failure, and records the start time. The lifecycle methods then forward
 * to the screen, and pause, stop and destroy each give recordImpression a chance to report once.
 */
package com.appbrain.internal;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.ErrorReporter;

/**
 * Contains a screen. All screens that can be shown must be added to this class.
 */
public final class ScreenController {
  private DialogHost host;
  private BaseScreen screen;
  private long startTime;

  /**
   * Creates the view that fills the entire dialog.
   */
  public View createView(DialogHost host, Bundle savedInstanceState) {
    this.host = host;
    // An inactive SDK reports code 2 and returns an empty placeholder; screen stays null, so
    // onResume closes the host.
    if (!SdkController.getInstance().isActive()) {
      CallbackRegistry.notifyResult(BaseScreen.readAdId(this.host), 2);
      this.screen = null;
      return new View(this.host.getActivity());
    }
    // When the host opens its fallback, a placeholder is returned without reporting any code.
    if (host.openFallback()) {
      screen = null;
      return new View(this.host.getActivity());
    }

    Bundle extras = host.getArguments();
    BaseScreen baseScreen = null;
    String fragment = extras.getString("screen");
    if ("interstitial".equals(fragment)) {
      baseScreen = new OverlayView(host);
    } else if ("offerwall".equals(fragment)) {
      baseScreen = new OfferWallView(host);
    } else if ("app_popup".equals(fragment)) {
      baseScreen = new SingleAppPopup(host);
    } else if ("redirect".equals(fragment)) {
      baseScreen = new AdViewController(host);
    }
    // A missing or unknown screen name leaves baseScreen null, which is handled as a failure
    // below.
    this.screen = baseScreen;
    if (screen == null) {
      CallbackRegistry.notifyResult(BaseScreen.readAdId(this.host), 2);
      this.screen = null;
      return new View(this.host.getActivity());
    }
    View view = null;
    // Exceptions from the screen are logged and treated like a null view.
    try {
      view = this.screen.createView(host.getArguments(), savedInstanceState);
    } catch (Exception e) {
      ErrorReporter.error("Creating AppBrainScreen", e);
    }
    if (view == null) {
      // Just show an empty view, since the host will close the dialog in onResume()
      CallbackRegistry.notifyResult(BaseScreen.readAdId(this.host), 2);
      this.screen = null;
      return new View(this.host.getActivity());
    } else {
      // Only a fresh show reports code 1 and starts the clock; a restore reuses the saved
      // StartTime so the timing spans recreation.
      if (savedInstanceState == null) {
        startTime = SystemClock.elapsedRealtime();
        CallbackRegistry.notifyResult(BaseScreen.readAdId(host), 1);
      } else {
        startTime = savedInstanceState.getLong("StartTime");
      }
      return view;
    }
  }

  public View getScreenView() {
    BaseScreen screen = this.screen;
    if (screen == null) {
      return null;
    }
    View view = screen.createAlternateView();
    return view;
  }

  public void saveState(Bundle outState) {
    outState.putLong("StartTime", startTime);
    if (screen != null) {
      screen.saveState(outState);
    }
  }

  public boolean isStillShowing() {
    if (screen == null) {
      return false;
    }
    if (screen.isReady()) {
      return true;
    }
    // An app popup that is not ready still counts as showing until the "bbt" config value (default
    // 3000 ms) has passed since start, e.g. 1000 ms in it returns true.
    return screen.isAppPopup() && SystemClock.elapsedRealtime() < startTime + ConfigStore.getInt("bbt", 3000);
  }

  public void onResume() {
    if (screen == null) {
      ErrorReporter.warnUnless("Resume AppBrainScreen without screen set while SDK enabled",
          !SdkController.getInstance().isActive());
      host.close();
    } else {
      screen.getScreenName();
      screen.onResume();
    }
  }

  public void onPause() {
    if (screen != null) {
      BaseScreen.recordImpression(screen);
      screen.getScreenName();
      screen.onPause();
    }
  }

  public void onStop() {
    if (screen != null) {
      BaseScreen.recordImpression(screen);
    }
  }

  public void onDestroy() {
    if (screen != null) {
      BaseScreen.recordImpression(screen);
      screen.getScreenName();
      screen.onDestroy();
    }
  }
}
