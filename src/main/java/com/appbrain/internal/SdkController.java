/*
 * Process-wide singleton that starts the SDK and receives error reports as their sink. init sets
 * up the error and package listeners, registers lifecycle callbacks only on its first call, starts
 * the support services and posts background checks. checkInitialized and isActive let other code
 * check that init ran and that the remote sdk_off setting is not set. log turns reported messages
 * into throttled events for EventLogger. Test devices are matched against a device id read from
 * deviceIdProvider.
 */
package com.appbrain.internal;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.recyclerview.widget.ErrorReporter;

import app.core.AdDispatcher;
import app.core.ReportSink;
import app.core.AppContextProvider;
import app.core.AppCore;
import app.core.BackgroundTask;
import app.core.Lazy;
import app.core.PackageUtils;
import app.settings.SessionEventBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkController implements ReportSink {
    private static final SdkController instance;
    /**
     * Only isActive sets this, and nothing in this class ever clears it, so once it is true it
     * stays true.
     */
    private volatile boolean disabled;
    /**
     * Set on the first init and never reset. It is volatile so that checks on other threads see
     * it.
     */
    private volatile boolean initialized;
    final SessionTimer sessionTimer;
    final ComebackTracker comebackTracker;
    final ActivityVisibilityTracker visibilityTracker;
    /**
     * Wrapped with Collections.synchronizedSet, so each single call locks the set.
     */
    private final Set testDevices;
    /**
     * Source of the device id, built around AndroidIdProvider and read through get in init and
     * isTestDevice.
     */
    final Lazy deviceIdProvider;
    boolean adsEnabled;
    /**
     * Counts every log call except level 3, and drives the throttling in log.
     */
    private AtomicInteger logCount;

    static {
        instance = new SdkController();
    }

    private SdkController() {
        super();
        this.sessionTimer = new SessionTimer();
        this.comebackTracker = new ComebackTracker();
        this.visibilityTracker = new ActivityVisibilityTracker();
        this.testDevices = Collections.synchronizedSet(new HashSet());
        this.deviceIdProvider = new Lazy(new AndroidIdProvider());
        this.adsEnabled = true;
        this.logCount = new AtomicInteger();
    }

    public static SdkController getInstance() {
        return SdkController.instance;
    }

    /**
     * Returns true only when setImpressionParams(String) exists on the bridge, its name contains
     * "setImpressionP", and, for a target SDK of 17 or higher, it carries an annotation whose type
     * name contains JavascriptInterface. If the app's own package cannot be found, the annotation
     * check is skipped and the name check alone decides.
     */
    static boolean hasJavascriptInterface() {
        boolean nameMatches = true;
        boolean result = false;
        try {
            Method method = OfferWallJsBridge.class.getMethod("setImpressionParams", String.class);
            nameMatches = method.getName().contains("setImpressionP");
            Context context = AppContextProvider.getContext();
            // From target SDK 17 on, methods exposed to JavaScript need the JavascriptInterface annotation
            if (PackageUtils.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 17) {
                boolean annotated = false;
                if (method.getAnnotations() != null) {
                    for (Annotation annotation : method.getAnnotations()) {
                        if (annotation.annotationType().getName().contains("JavascriptInterface")) {
                            annotated = true;
                        }
                    }
                }

                if (!annotated) {
                    return result;
                }
            }

            result = nameMatches;
        }
        catch(NoSuchMethodException e) {
            // result stays false
        }
        catch(PackageManager.NameNotFoundException e) {
            Log.println(Log.ERROR, "AppBrain", "Couldn\'t find current app on the system.");
            result = nameMatches;
        }

        return result;
    }

    /**
     * Can be called more than once. The manifest check, the lifecycle registration and
     * WakeupCheckTask happen only on the first call, while the service starts and PingCheckTask
     * run on every call.
     */
    public void init(Context context, boolean isActive) {
        ErrorReporter.setSink(this);
        PackageUtils.errorListener = new PackageErrorListener();
        AppCore.init(context);
        boolean firstInit = !this.initialized;
        this.initialized = true;
        if(firstInit) {
            BackgroundTask.execute(new ManifestChecker(this));
            Context applicationContext = context.getApplicationContext();
            // Lifecycle callbacks need an Application. Without one, the session timer is turned
            // off and an error is reported.
            if(applicationContext instanceof Application) {
                this.sessionTimer.setEnabled(true);
                ((Application)applicationContext).registerActivityLifecycleCallbacks(new LifecycleListener(this));
            }
            else {
                ErrorReporter.error("App context is not an Application.");
                this.sessionTimer.setEnabled(false);
            }
        }

        StartupChecks.check();
        ReferrerTracker.getInstance(context);
        VectorPrefs.getInstance().scheduleLoad();
        EventLogger.getInstance().start();
        // Here isActive is the caller's flag, not the isActive() method.
        if(isActive) {
            PdnTracker pdnTracker = PdnTracker.getInstance();
            if(ActivityUtils.isAvailable()) {
                AdDispatcher.getInstance().post(new PdnRefresher(pdnTracker));
            }

            String deviceId = (String)this.deviceIdProvider.get();
            String message;
            int priority;
            // A registered test device gets a warning-level notice. Any other device gets an
            // info-level hint showing the id to register.
            if(this.testDevices.contains(deviceId)) {
                message = String.format("AppBrain is running in test mode for device: %s", deviceId);
                priority = Log.WARN;
            }
            else {
                message = String.format("To run AppBrain in test mode on this device, call AppBrain.addTestDevice(\"%s\").", deviceId);
                priority = Log.INFO;
            }

            Log.println(priority, "AppBrain", message);
        }

        if(firstInit) {
            AdDispatcher.getInstance().post(new WakeupCheckTask());
        }

        // Posted on every init call, unlike WakeupCheckTask, which is posted only on the first.
        AdDispatcher.getInstance().post(new PingCheckTask(this, isActive, context));
        OverlayView.init();
    }

    public void log(int level, String message) {
        // Level 3 messages are dropped before they are counted.
        if(level == 3) {
            return;
        }

        int count = this.logCount.incrementAndGet();
        // Throttle: above 10 only every 10th, above 100 only every 100th message is sent
        if(count > 100 && count % 100 != 0 || count > 10 && count % 10 != 0) {
            return;
        }

        SessionEventBuilder event = EventLogger.createEvent(3);
        event.setOwner(message);
        if(level == 0) {
            throw null;
        }

        // The level is stored one lower, so level 1 becomes 0.
        event.setCount(level - 1);
        if(count > 100) {
            event.setTitle("throttle100");
        }
        else if(count > 10) {
            event.setTitle("throttle10");
        }

        EventLogger.getInstance().submit(event);
    }

    /**
     * Logs an integration error every time it returns false.
     */
    public boolean checkInitialized() {
        if(!this.initialized) {
            Log.println(Log.ERROR, "AppBrain", "The AppBrain SDK was not automatically initialized. Please integrate the AppBrain SDK as detailed in the documentation.");
            return false;
        }

        return true;
    }

    /**
     * Reads sdk_off on every call. A nonzero value latches disabled for the rest of the process.
     */
    public boolean isActive() {
        if(!this.checkInitialized()) {
            return false;
        }

        int flags = Constants.FLAGS;
        if(ConfigStore.getInt("sdk_off", 0) != 0) {
            this.disabled = true;
        }

        return !this.disabled;
    }

    public boolean getAdsEnabled() {
        return this.adsEnabled;
    }

    public boolean isTestDevice() {
        Object deviceId = this.deviceIdProvider.get();
        return this.testDevices.contains(deviceId);
    }

    public SessionTimer getSessionTimer() {
        return this.sessionTimer;
    }
}
