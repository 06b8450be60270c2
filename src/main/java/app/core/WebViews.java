/*
 * Creates WebViews and prepares them to host a JavaScript bridge. configure turns scripts on and
 * shuts off file and content access, and addBridge applies that configuration before exposing a
 * JsBridge to page scripts.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViews {
    public static final int DEFAULT = 0;
    /**
     * Returns null if construction throws IllegalArgumentException. A Resources.NotFoundException
     * leads to one retry with the application context, and null if that retry fails too. Other
     * exceptions propagate.
     */
    public static WebView create(Context context) {
        WebView ret = null;
        try {
            ret = new WebView(context);
        } catch (IllegalArgumentException e) {
            // The WebView could not be created; null is returned.
        } catch (Resources.NotFoundException e) {
            try {
                // Retry with the application context.
                ret = new WebView(context.getApplicationContext());
            } catch (Throwable ignored) {
            }
        }
        return ret;
    }
    public static void addBridge(Activity activity, WebView webView, Runnable runnable) {
        configure(webView);
        // configure runs first so JavaScript is on before the interface is added. Page scripts
        // then reach the JsBridge, built from this activity and runnable, under a fixed name.
        webView.addJavascriptInterface(new JsBridge(activity, runnable), "appbrain");
    }
    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // These four settings stop page scripts from reading local files or content providers.
        // They also stop file URLs from reaching other files or origins.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

}
