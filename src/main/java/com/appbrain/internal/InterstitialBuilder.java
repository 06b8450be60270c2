/*
 * Runs one interstitial slot through a small integer state machine. A preload request loads
 * directly, starts a mediated load, or waits out a per-ad-id backoff. show() then displays a ready
 * ad or loads one on demand, and callbacks from the wrapped listener move the state back. Every
 * state change goes through setState, which also drops any pending delayed preload. Callbacks are
 * matched by identity against the current wrappedListener, so events from a listener replaced by
 * resetListener are ignored. Two static BackoffCache instances keyed by ad id are shared by all
 * builders.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import ads.AdKey;
import ads.AdListener;
import androidx.recyclerview.widget.ErrorReporter;
import app.core.MainThread;
import app.mediation.AdIdRegistry;
import app.mediation.MediatedInterstitialController;
import app.settings.AdOptions;
import app.settings.Stamp;

public final class InterstitialBuilder {
    /**
     * Replaced by resetListener before each load; a callback carrying any other listener instance
     * is treated as stale and the callback method returns false.
     */
    private AdListener wrappedListener;
    /**
     * Set only by the mediated branch of preload(); resetListener destroys it and clears it, so it
     * belongs to the newest load.
     */
    private MediatedInterstitialController mediatedAd;
    /**
     * Main-looper handler that carries the delayed retryRunnable while the state is 4.
     */
    private final Handler handler;

    /**
     * Values as used here: 1 idle, 2 mediated load in progress, 3 loaded and ready, 4 waiting on a
     * backoff before preloading, 5 showing a preloaded ad, 6 showing an on-demand ad, 7 showing
     * with a preload queued for when it closes.
     */
    private int state;
    final AdListener listener;
    /**
     * A builder is meant for one activity; attach and show report an error when a different one is
     * passed, then switch to it anyway.
     */
    private Activity activity;
    private final InterstitialOptions defaultRequest;
    /**
     * Either defaultRequest or a copy of it with an analytics tag appended by tryLoad; preload and
     * on-demand loads reset it to defaultRequest first.
     */
    private InterstitialOptions currentRequest;
    /**
     * Wall-clock time of the last direct preload, or 0 for an on-demand load; show() passes it to
     * the frequency cap check.
     */
    private long lastPreloadTime;
    private final Stamp loadCap;
    private final Runnable scheduledRunnable;

    /**
     * Set by every preload() call, even ignored ones; after an on-demand ad is dismissed it
     * decides whether to preload again.
     */
    private boolean preloadRequested;
    private final boolean mediationEnabled;
    private final Runnable retryRunnable;

    /**
     * Records frequency-cap refusals from tryLoad, per ad id.
     */
    private static final BackoffCache interstitialBackoff;
    /**
     * Records mediated load failures, per ad id; cleared when a mediated load succeeds.
     */
    private static final BackoffCache preloadBackoff;

    /**
     * Starts in state 1 with the default request as the current one.
     */
    public InterstitialBuilder(InterstitialOptions request, Stamp stamp, AdListener listener, boolean mediationEnabled) {
        this.handler = new Handler(Looper.getMainLooper());
        this.retryRunnable = new PreloadRunnable(0, this);
        this.state = 1;
        this.defaultRequest = request;
        this.currentRequest = this.defaultRequest;
        this.loadCap = stamp;
        this.scheduledRunnable = null;
        this.listener = listener;
        this.mediationEnabled = mediationEnabled;
    }

    /**
     * Runs when a delayed preload comes due. It acts only in state 4 and moves to 1 first, because
     * preload() ignores requests made in state 4.
     */
    static void onScheduledPreload(InterstitialBuilder ib) {
        synchronized (ib) {
            int state = ib.state;
            if (state != 4) {
                ErrorReporter.error("Unexpected state in onScheduledPreload: ".concat(InterstitialStateNames.nameOf(state)));
                return;
            } else {
                ib.setState(1);
                ib.preload();
                return;
            }
        }
    }

    /**
     * Mediated load success: clears the preload backoff for the ad id and moves from 2 to 3. It
     * returns false for a stale listener or any state other than 2.
     */
    static boolean onInterstitialLoaded(InterstitialBuilder ib, AdListener source) {
        synchronized (ib) {
            if (source != ib.wrappedListener) {
                return false;
            }
            int state = ib.state;
            if (state != 2) {
                ErrorReporter.error("Unexpected state in onInterstitialLoaded: ".concat(InterstitialStateNames.nameOf(state)));
                return false;
            }
            boolean isMediating = ib.mediatedAd != null;
            ErrorReporter.errorUnless("wrappedListener.onAdLoaded() should only be called when mediating", isMediating);
            preloadBackoff.removeBackoff(ib.currentRequest.getAdId());
            ib.setState(3);
            return true;
        }
    }

    /**
     * Non-mediated load, gated by the frequency cap on loadCap. On refusal it returns to 1,
     * records an interstitial backoff failure and posts a NoFillTask. Otherwise it marks the ad
     * ready (3), appends the tag to the analytics, clears the backoff and posts a CloseRunnable.
     * Both branches call resetListener, so an older mediated ad is destroyed.
     */
    private boolean tryLoad(String tag) {
        boolean allowed = AdFrequencyCap.isInterstitialAllowed(this.loadCap);
        AdListener listener = this.listener;
        AdKey adId;
        String url;
        if (!allowed) {
            setState(1);
            resetListener();
            adId = this.currentRequest.getAdId();
            // The next getPreloadDelay for this ad id reflects this failure, so show() and
            // preload() wait before trying again.
            interstitialBackoff.recordFailure(adId);
            if (listener != null) {
                MainThread.post(new NoFillTask(this));
            }
            return false;
        } else {
            setState(3);
            resetListener();
            // The check is a substring match, so a tag already contained anywhere in the analytics
            // is not appended again. Example: "a=1" with tag "not_preloaded" becomes
            // "a=1&not_preloaded"; empty analytics becomes just the tag.
            if (!TextUtils.isEmpty(tag)
                    && (this.currentRequest.getCustomAnalytics() == null
                    || !this.currentRequest.getCustomAnalytics().contains(tag))) {
                if (TextUtils.isEmpty(this.currentRequest.getCustomAnalytics())) {
                    url = tag;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.currentRequest.getCustomAnalytics());
                    sb.append("&");
                    sb.append(tag);
                    url = sb.toString();
                }
                // Later loads and the ShowAdTask use this tagged copy until preload() or show()
                // resets to defaultRequest.
                this.currentRequest = new InterstitialOptions(this.currentRequest, url);
            }
            adId = this.currentRequest.getAdId();
            interstitialBackoff.removeBackoff(adId);
            if (listener != null) {
                MainThread.post(new CloseRunnable(this));
            }
            return true;
        }
    }

    /**
     * A failure reported while showing is handled as a dismissal, which may start the next
     * preload. In state 2 it records a preload backoff failure so the next preload waits, then
     * returns to 1.
     */
    static boolean onInterstitialFailedToLoad(InterstitialBuilder ib, AdListener source) {
        synchronized (ib) {
            if (source != ib.wrappedListener) {
                return false;
            }
            if (ib.isShowing()) {
                Log.println(Log.WARN, "AppBrain", "Interstitial loading error while showing");
                return ib.onInterstitialDismissed(source);
            } else if (ib.state != 2) {
                ErrorReporter.error("Unexpected state in onInterstitialFailedToLoad: "
                        .concat(InterstitialStateNames.nameOf(ib.state)));
                return false;
            } else {
                boolean mediated = ib.mediatedAd != null;
                ErrorReporter.errorUnless("wrappedListener.onAdFailedToLoad() should only be called when mediating", mediated);
                preloadBackoff.recordFailure(ib.currentRequest.getAdId());
                ib.setState(1);
                return true;
            }
        }
    }

    /**
     * Posts scheduledRunnable to the main thread when one is set.
     */
    static void cancelScheduledRunnable(InterstitialBuilder ib) {
        Runnable runnable = ib.scheduledRunnable;
        if (runnable != null) {
            MainThread.post(runnable);
        }
    }

    /**
     * Valid only in a showing state (5, 6 or 7); otherwise it reports the state. It returns
     * whether the event was accepted.
     */
    static boolean onInterstitialPresented(InterstitialBuilder ib, AdListener source) {
        synchronized (ib) {
            if (source != ib.wrappedListener) {
                return false;
            }
            boolean showing = ib.isShowing();
            ErrorReporter.errorUnless("Unexpected state in onInterstitialPresented: ".concat(InterstitialStateNames.nameOf(ib.state)),
                    showing);
            return showing;
        }
    }

    /**
     * Same check as onInterstitialPresented: a click is accepted only while showing.
     */
    static boolean onInterstitialClick(InterstitialBuilder ib, AdListener source) {
        synchronized (ib) {
            if (source != ib.wrappedListener) {
                return false;
            }
            boolean showing = ib.isShowing();
            ErrorReporter.errorUnless("Unexpected state in onInterstitialClick: ".concat(InterstitialStateNames.nameOf(ib.state)),
                    showing);
            return showing;
        }
    }

    /**
     * Binds the activity and requests a preload, which may load now, wait on a backoff or be
     * deferred until a showing ad closes.
     */
    public final synchronized void attach(Context context) {
        Activity activity = MainThread.getActivity(context);
        Activity currentActivity = this.activity;
        ErrorReporter.errorUnless("InterstitialBuilder used with multiple activities",
                currentActivity == null || currentActivity == activity);
        this.activity = activity;
        this.preload();
    }

    /**
     * Returns true only when a ShowAdTask was posted. It refuses while loading or waiting (2, 4),
     * while showing, or while a backoff is pending. A ready ad (3) is shown directly; otherwise
     * the ad is loaded on demand first.
     */
    public final boolean show(Context context, Stamp stamp, double delayInSeconds, AdOptions options) {
        synchronized (this) {
            Activity activity = MainThread.getActivity(context);
            Activity currentActivity = this.activity;
            ErrorReporter.errorUnless("InterstitialBuilder used with multiple activities",
                    currentActivity == null || currentActivity == activity);
            this.activity = activity;

            boolean result;
            if (this.state == 2
                    || this.state == 4) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
                result = false;
            } else if (isShowing()) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
                result = false;
            } else {
                // Example: a remaining backoff of 2500 ms logs "ready again in 2.5 sec." and
                // returns false.
                long preloadDelay = this.getPreloadDelay();
                if (preloadDelay > 0) {
                    StringBuilder sb = new StringBuilder("Interstitial will be ready again in ");
                    double d = (double) preloadDelay;
                    String delayText = sb.append(d / 1000.0).append(" sec.").toString();
                    Log.println(Log.INFO, "AppBrain", delayText);
                    result = false;
                } else {
                    boolean wasPreloaded = this.state == 3;
                    if (!wasPreloaded) {
                        Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
                        // Drops any earlier analytics tag, so the "not_preloaded" tag is applied
                        // to the default request.
                        this.currentRequest = this.defaultRequest;
                        lastPreloadTime = 0;
                        result = this.tryLoad("not_preloaded");
                    } else {
                        result = true;
                    }
                    if (result) {
                        ErrorReporter.errorUnless("Wrapped listener should always be initialized", wrappedListener != null);
                        // Mediated ads skip the offer check; otherwise tryOfferShown on the stamp
                        // and lastPreloadTime decides, and a refusal leaves the state as tryLoad
                        // set it.
                        if (mediatedAd != null || AppAlertIntents.frequencyCap.tryOfferShown(stamp, lastPreloadTime)) {
                            // The state records how the ad was obtained, which
                            // onInterstitialDismissed uses to decide whether to preload next.
                            setState(wasPreloaded ? 5 : 6); // 5: showing a preloaded ad, 6: showing an ad loaded on demand
                            MainThread.post(new ShowAdTask(this.activity, stamp != null, this.currentRequest,
                                    this.wrappedListener, this.mediatedAd, delayInSeconds, options));
                        } else {
                            result = false;
                        }
                    }
                }
            }
            // Any refusal path ends here, including ones where tryLoad has already posted a
            // no-fill.
            if (!result) {
                if (scheduledRunnable != null) {
                    MainThread.post(scheduledRunnable);
                }
            }
            return result;
        }
    }

    /**
     * Must run under the instance lock, which attach, onScheduledPreload and
     * onInterstitialDismissed hold. The preload is ignored when a load or wait is already pending
     * (2, 3, 4, 7). While showing, it is deferred. Otherwise it waits out the backoff or loads
     * now.
     */
    private void preload() {
        preloadRequested = true;
        if (state == 2
                || state == 3
                || state == 4
                || state == 7) {
            Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded, ignoring preload");
            return;
        }
        if (state == 5
                || state == 6) {
            Log.println(Log.INFO, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
            // onInterstitialDismissed sees state 7 and calls preload() again once the ad closes.
            setState(7); // 7 = PRELOAD_SCHEDULED_WHEN_CLOSED
            return;
        }
        long preloadDelay = this.getPreloadDelay();
        if (preloadDelay > 0) {
            Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + (double) preloadDelay / 1000.0 + " sec.");
            setState(4);
            // setState(4) runs first, because setState removes retryRunnable and would otherwise
            // cancel this post.
            this.handler.postDelayed(this.retryRunnable, preloadDelay);
        } else {
            lastPreloadTime = System.currentTimeMillis();
            InterstitialOptions request = this.currentRequest;
            // The ad id comes from the request as it was before the reset on the next line.
            AdKey adId = InterstitialOptions.checkInterstitialId(request.getAdId());
            // Discards tags added by an earlier tryLoad, so a preload always starts from the
            // default options.
            this.currentRequest = defaultRequest;

            // Mediation is used only when it is enabled and the registry lists the ad id;
            // tryLoad(null) adds no analytics tag.
            if (!mediationEnabled
                    || !AdIdRegistry.getInstance().isListed(adId)) {
                this.tryLoad(null);
            } else {
                // The order matters: resetListener creates the new wrapper before the controller
                // is built with it, so the controller's callbacks pass the identity checks. State
                // 2 then waits for onInterstitialLoaded or onInterstitialFailedToLoad.
                setState(2);
                resetListener();
                mediatedAd = MediatedInterstitialController.create(this.activity, adId, wrappedListener);
                mediatedAd.load();
            }
        }
    }

    private void setState(int state) {
        // Any state change cancels a pending delayed preload, so a stale retry cannot fire after
        // the state has moved on.
        this.handler.removeCallbacks(this.retryRunnable);
        this.state = state;
    }

    /**
     * Waits out the longer of the two backoffs for the current ad id. Example: 3000 ms of
     * interstitial backoff and 10000 ms of preload backoff give 10000.
     */
    private long getPreloadDelay() {
        AdKey adId = this.currentRequest.getAdId();
        long interWait = interstitialBackoff.getRemainingBackoff(adId);
        adId = this.currentRequest.getAdId();
        long preloadWait = preloadBackoff.getRemainingBackoff(adId);
        return Math.max(interWait, preloadWait);
    }

    private boolean isShowing() {
        return this.state == 7 || this.state == 6 || this.state == 5;
    }

    /**
     * Ends a showing ad and returns to 1. State 7 preloads immediately. State 6 preloads only if a
     * preload was ever requested, since the on-demand load consumed the slot. State 5 does nothing
     * more.
     */
    final synchronized boolean onInterstitialDismissed(AdListener source) {
        if (source != this.wrappedListener) {
            return false;
        }
        if (!this.isShowing()) {
            ErrorReporter.error("Unexpected state in onInterstitialDismissed: ".concat(InterstitialStateNames.nameOf(this.state)));
            return false;
        }
        int prev = this.state;
        this.setState(1);
        if (prev == 7) {
            this.preload();
        } else if (prev == 6) {
            if (this.preloadRequested) {
                Log.println(Log.WARN, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
                this.preload();
            }
        }
        return true;
    }

    /**
     * A fresh wrapper instance makes callbacks from any earlier load fail the identity checks; the
     * previous mediated ad, if any, is destroyed.
     */
    private void resetListener() {
        this.wrappedListener = new ListenerWrapper(this);
        if (this.mediatedAd != null) {
            this.mediatedAd.destroy();
            this.mediatedAd = null;
        }
    }

    static {
        // Shared by every builder in the process, so a backoff recorded by one instance delays the
        // others using the same ad id.
        interstitialBackoff = new BackoffCache();
        preloadBackoff = new BackoffCache();
    }
}
