/*
 * Picks one implementation of Android API-level differences per process and gives callers a single
 * place for notifications, screen state, the user agent, instant-app detection, handlers, and
 * WebView and display operations. getInstance builds the implementation the first time it is
 * called, choosing by the running SDK level, and returns that same object afterwards. The base
 * class supplies portable defaults. Subclasses override the operations that need newer framework
 * calls.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(10)
public class ApiCompat {

    // Using Boolean object instead of primitive because it's lazy loading.
    private static volatile Boolean instantApp;
    /**
     * Holds the implementation chosen by getInstance; it is set once under the class lock and
     * reused on every later call.
     */
    private static DeviceInfoApi18 instance;

    public ApiCompat() {
        new AtomicInteger(1);
    }

    /**
     * On the first call, chooses by Build.VERSION.SDK_INT, testing P, then O, then KITKAT_WATCH,
     * and falls back to the lowest level otherwise. For example, an API 27 device takes the O
     * branch. The method is synchronized so that two threads can't each build an instance.
     */
    public static synchronized ApiCompat getInstance() {
        if (instance == null) {
            int version = Build.VERSION.SDK_INT;
            instance = (version >= Build.VERSION_CODES.P) ? new DeviceInfoApi28()
                    : (version >= Build.VERSION_CODES.O) ? new DeviceInfoApi26()
                    : (version >= Build.VERSION_CODES.KITKAT_WATCH) ? new DeviceInfoApi20()
                    : new DeviceInfoApi18();
        }
        return instance;
    }
    public Notification.Builder newNotificationBuilder(Context context) {
        return new Notification.Builder(context);
    }
    /**
     * Returns 2 when the screen is on and 1 when it is off. Returns 0 when getting the power
     * service or querying it throws, and reports that failure.
     */
    @SuppressWarnings("deprecation")
    public int getScreenFlags(Context context) {
        boolean screenOn;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            screenOn = pm.isScreenOn();
        } catch (Throwable t) {
            androidx.recyclerview.widget.ErrorReporter.error("Problem getting screenflags from pm", t);
            return 0;
        }
        // 2: screen on, 1: screen off, 0: unknown
        return screenOn ? 2 : 1;
    }

    public int getFreeDiskMb() {
        throw null;
    }

    public int getProcessorCount() {
        throw null;
    }
    /**
     * Builds a WebSettings through its private constructor, with a null WebView, just to read the
     * default user agent. The finally block turns accessibility off again. Any failure falls back
     * to the http.agent system property, which may itself be null.
     */
    @SuppressWarnings("deprecation")
    public String getUserAgent(Context context) {
        try {
            // Use private WebSettings constructor
            Constructor<WebSettings> constructor =
                    WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
            constructor.setAccessible(true);
            try {
                return constructor.newInstance(context, null).getUserAgentString();
            } finally {
                constructor.setAccessible(false);
            }
        } catch (Throwable ignored) {
        }
        return System.getProperty("http.agent");
    }

    /**
     * Caches the answer in a static volatile Boolean, so it is computed once per process. No lock
     * is taken, so first calls that race may each run checkInstantApp.
     */
    public final boolean isInstantApp(Context context) {
        if (instantApp == null) {
            instantApp = checkInstantApp(context);
        }
        return instantApp;
    }
    /**
     * Detects the instant-app runtime by whether its supervisor class loads from the context's
     * class loader. Only ClassNotFoundException maps to false; other errors propagate to the
     * caller.
     */
    protected boolean checkInstantApp(Context context) {
        ClassLoader classLoader = context.getClassLoader();
        final String INSTANT_APP_NAME = "com.google.android.instantapps.supervisor.InstantAppsRuntime";
        try {
            classLoader.loadClass(INSTANT_APP_NAME);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public void enableHardwareAcceleration(Activity activity) {
        throw null;
    }

    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

    public void createNotificationChannel(Context context, String name, String description) {
    }

    public Notification buildNotification(Context context, String channelId, String text, PendingIntent intent) {
        throw null;
    }

    public Point getDisplaySize(Context context) {
        throw null;
    }

    public void setSoftwareLayer(View view) {
        throw null;
    }

    public void pauseWebView(WebView wv) {
        throw null;
    }

    public void resumeWebView(WebView wv) {
        throw null;
    }

}
