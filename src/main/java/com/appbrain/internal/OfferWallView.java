/*
 * Shows the offer wall in a WebView with a JavaScript bridge and a loading overlay. createView
 * reads the serialized options and the source from the bundle, picks the server URL and starts a
 * refresh task. It then configures the WebView and its clients and builds the loading panel.
 * loadContent loads the page once the lazily computed URL in loadGate is ready, or else hands the
 * load runnable to a ClearCacheTask. Static helpers let collaborators hide the overlay and encode
 * a request as a gzipped, URL-safe Base64 data parameter.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AdDispatcher;
import app.core.ApiCompat;
import app.core.AppProperties;
import app.core.BackgroundTask;
import app.core.DisplayScaler;
import app.core.Lazy;
import app.core.PersistentStore;
import app.core.WebViews;
import app.net.RequestDefaults;
import app.net.RequestFiller;
import rpc.Response;
import rpc.ResponseBuilder;
import app.settings.AdOptions;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class OfferWallView extends BaseScreen {
  private static final RequestFiller serializer =
      new RequestFiller(new RequestDefaults());
  /**
   * Sources for which the screen counts as an app popup; a null source is simply not contained.
   */
  private static final Set appPopupSources = Collections.unmodifiableSet(
      new HashSet<AdOptions>(
          Arrays.asList(
              AdOptions.SKIPPED_INTERSTITIAL,
              AdOptions.DIRECT,
              AdOptions.USER_COMEBACK_INTERSTITIAL_EVENT,
              AdOptions.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));
  LinearLayout loadingLayout;
  /**
   * Set once the page load has run, so later loadContent calls do nothing.
   */
  private boolean loadStarted = false;
  private OfferWallJsBridge jsBridge;
  WebView webView;
  String baseUrl;
  Bundle options;
  AdOptions source;
  InterstitialOptions offerOptions;
  /**
   * Taken from the monotonic clock at construction, so wall-clock changes do not affect it.
   */
  long startTime = SystemClock.elapsedRealtime();
  /**
   * Holds the offer wall URL, computed by OfferWallUrlSupplier; loadContent checks isInitialized
   * to decide whether it can load right away.
   */
  Lazy loadGate = new Lazy(new OfferWallUrlSupplier(this));

  final AdParamsWriter paramsWriter;

  OfferWallView(DialogHost dialogHost) {
    super(dialogHost);
    // The results of these calls are not used.
    Math.random();
    Double.parseDouble(
        AdDispatcher.getInstance().getServerSettings().getString("log_offerwall_chance", "0.0"));
    paramsWriter = new AdParamsWriter(0);
  }

  @Override
  protected View createView(Bundle inst, Bundle savedInstanceState) {
    options = inst;
    offerOptions = (InterstitialOptions) inst.getSerializable("intlop");
    // Without these options nothing is shown, and null is returned as the view.
    if (offerOptions == null) {
      androidx.recyclerview.widget.ErrorReporter.error("Can't show offerwall without options");
      return null;
    }
    // A missing src entry falls back to the unknown source's number, and forNumber maps the stored
    // int back to the enum.
    source = AdOptions.forNumber(inst.getInt("src", AdOptions.UNKNOWN_SOURCE.getNumber()));
    // Only NO_PLAY_STORE uses the alternate server; every other source, including unknown, uses
    // the offer wall server.
    baseUrl = (source == AdOptions.NO_PLAY_STORE ? ServerUrls.noGooglePlayServer
        : ServerUrls.offerwallServer).toString();
    BackgroundTask.execute(new RefreshTask(this));

    webView = WebViews.create(getThemedContext());
    // WebViews.create can return null, and the screen then has no view.
    if (webView == null) {
      return null;
    }
    jsBridge = new OfferWallJsBridge(getActivity(), true,
        new OfferWallBridgeListener(this), offerOptions.getAdId());
    // The same source also switches the bridge to no tracking.
    if (source == AdOptions.NO_PLAY_STORE) {
      jsBridge.setNoTracking();
    }

    // Clears the WebView cache at most once every three days.
    WebView view = webView;
    PersistentStore store = AdDispatcher.getInstance().getStore();
    long now = System.currentTimeMillis();
    long lastClear = store.getLong("last_cache_clear", 0L);
    // With no stored time (0), now is saved and nothing is cleared. If more than 259200000 ms have
    // passed, the cache is cleared and now is saved. If less time has passed, now is reset to
    // lastClear, so nothing is written. A stored time in the future is replaced by now without
    // clearing.
    if (lastClear != 0L && now >= lastClear) {
      if (now > 259200000L + lastClear) {
        view.clearCache(true);
      } else {
        now = lastClear;
      }
    }
    if (now != lastClear) {
      SharedPreferences.Editor editor = store.edit();
      editor.putLong("last_cache_clear", now);
      editor.apply();
    }
    WebViews.configure(view);
    WebSettings settings = view.getSettings();
    settings.setSupportZoom(false);
    settings.setSavePassword(false);
    settings.setSaveFormData(false);
    settings.setBlockNetworkImage(false);
    settings.setLoadsImagesAutomatically(true);
    settings.setDefaultTextEncodingName("UTF-8");

    // Page scripts reach the bridge under the name adApi.
    webView.addJavascriptInterface(jsBridge, "adApi");
    webView.setWebChromeClient(new BannerChromeClient(this));
    int transparentColor = 0x00000000;
    // Fully transparent, so the WebView paints no background color of its own.
    webView.setBackgroundColor(transparentColor);
    webView.setWebViewClient(new OfferWallWebClient(this));
    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);


    loadingLayout = new LinearLayout(getThemedContext());
    // First attempt, with download off: it loads only if the URL is already available, and it runs
    // before the overlay is built.
    loadContent(false);

    LinearLayout loading = loadingLayout;
    int margin = DisplayScaler.dpToPxRounded(16);
    GradientDrawable background = new GradientDrawable();
    // Semi-transparent black (alpha 0x88) rounded panel behind the spinner and the text.
    int opacity = 0x88000000;
    background.setColor(opacity);
    background.setCornerRadius(margin);
    ProgressBar progress = new ProgressBar(getThemedContext());
    progress.setIndeterminate(true);
    // Tinting the indeterminate spinner needs API 21 or later; older versions keep the default
    // color.
    if (Build.VERSION.SDK_INT >= 21) {
      progress.setIndeterminateTintList(
          ColorStateList.valueOf(Color.LTGRAY));
    }
    TextView text = new TextView(getThemedContext());
    int loadingText = 25;
    // LocalizedStrings.get picks the string with this index for the app's language.
    text.setText(LocalizedStrings.get(AppProperties.get()
        .getLanguage(), loadingText));
    text.setTextColor(Color.LTGRAY);
    int noPadding = 0;
    text.setPadding(noPadding, margin, noPadding, noPadding);
    loading.setOrientation(LinearLayout.VERTICAL);
    loading.setGravity(Gravity.CENTER_HORIZONTAL);
    loading.setBackground(background);
    loading.setPadding(margin, margin, margin, margin);
    loading.addView(progress, LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    loading.addView(text, LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);

    RelativeLayout layout = ActivityUtils.wrapInRelativeLayout(webView, loadingLayout);
    // Second attempt, after the layout exists: it starts the download if the URL is still missing.
    // loadStarted keeps the two calls from loading twice.
    loadContent(true);

    return layout;
  }

  static void reportLoadTime(OfferWallView view) {
    long start = view.startTime;
  }

  static void hideLoading(OfferWallView view) {
    // Does nothing once the host is closed or the overlay is already gone.
    if (!view.isHostClosed() && view.loadingLayout.getVisibility() != View.GONE) {
      view.loadingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Fills request defaults into the builder, serializes the built Response and gzips the bytes. It
   * returns "data=" followed by unpadded, unwrapped, URL-safe Base64.
   */
  static String gzipEncode(ResponseBuilder d) {
    serializer.fill(d);
    byte[] byteData = ((Response) d.build()).toByteArray();
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      GZIPOutputStream gzo = new GZIPOutputStream(baos);
      gzo.write(byteData);
      gzo.flush();
      // close finishes the gzip stream and writes its trailer, so the byte array is complete only
      // after this call.
      gzo.close();
    } catch (Exception e) {
    }
    String param = "data=";
    String encodedData = Base64.encodeToString(baos.toByteArray(),
        Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    return param + encodedData;
  }

  /**
   * Loads the offerwall content into the WebView, unless it was loaded already.
   * If the content is available at this point, it is loaded immediately.
   * Otherwise it is fetched first when {@code download} is set.
   */
  private void loadContent(boolean download) {
    if (loadStarted) {
      return;
    }
    LoadUrlRunnable r = new LoadUrlRunnable(this);
    if (loadGate.isInitialized()) {
      r.run();
      // Set only on the immediate path; the download branch leaves it false, so a later call can
      // still load.
      loadStarted = true;
    } else {
      if (download) {
        new ClearCacheTask(this, r).executeTask();
      }
    }
  }

  @Override
  protected boolean isReady() {
    // While the WebView has history, back navigation is used up inside it; false lets the host
    // handle it.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  @Override
  protected void onResume() {
    ApiCompat.getInstance().resumeWebView(webView);
  }

  @Override
  protected void onPause() {
    ApiCompat.getInstance().pauseWebView(webView);
    OfferWallJsBridge b = jsBridge;
    if (b != null) {
      // The bridge is told on every pause, if it was created.
      b.notifyShown();
    }
  }

  @Override
  protected void onDestroy() {
    // JavaScript is switched off when the screen is destroyed, so page scripts stop running.
    webView.getSettings().setJavaScriptEnabled(false);
  }

  @Override
  protected String getScreenName() {
    return "offerwall";
  }

  @Override
  protected boolean isAppPopup() {
    // true exactly for the sources in appPopupSources.
    return appPopupSources.contains(source);
  }
}
