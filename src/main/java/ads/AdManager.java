/*
 * Public entry point for interstitials: the setters write into one AdConfig, while show, preload
 * and InterstitialHelper get an InterstitialBuilder through the Lazy-wrapped AdFactory, which
 * reads that config and the enabled flag. The private constructor leaves create as the only way to
 * get an instance.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.ErrorReporter;

import app.core.AdDispatcher;
import app.core.Lazy;

import com.appbrain.internal.InterstitialBuilder;
import com.appbrain.internal.AdDefaults;

public final class AdManager {
    final AdConfig config;


    final Lazy factory = new Lazy(new AdFactory(this));

    /**
     * Volatile so that a disable call on one thread is seen when AdFactory.get later reads the
     * flag on another.
     */
    volatile boolean enabled = true;

    public static AdManager create() {
        AdConfig config = new AdConfig();
        return new AdManager(config);
    }

    public final void setTag(String value) {
        config.setTag(value);
    }

    public final void setListener(AdListener value) {
        AdListener current = config.getListener();
        // If a listener is already set, an error is logged, yet the new value still replaces the
        // old one.
        if(current != null) {
            String msg = "You should only call either setListener() or setFinishOnExit() once";
            Log.println(Log.ERROR, "AppBrain", msg);
        }
        config.setListener(value);
    }

    private AdManager(AdConfig config) {
        this.config = config;
    }

    /**
     * Package-private path shared by show and InterstitialHelper; the two null arguments go
     * straight to the builder's show.
     */
    final boolean showWithRatio(Context context, double timeLimit) {
        InterstitialBuilder builder = (InterstitialBuilder) factory.get();
        return builder.show(context, null, timeLimit, null);
    }

    /**
     * Queues a ShowTask on the dispatcher, which runs the builder's attach(context) off the caller's
     * stack.
     */
    public final void preload(Context context) {
        AdDispatcher dispatcher = AdDispatcher.getInstance();
        dispatcher.post(new ShowTask(this, context));
    }

    public final void setAdId(AdKey adId) {
        // Null is accepted and clears the id; a non-interstitial id is reported, logged and
        // rejected, which leaves the previous id in place.
        if(adId != null) {
            if(!adId.isInterstitial()) {
                    String stringAdId = "Cannot set non-interstitial adId " + adId + " on InterstitialBuilder. AdId was not set.";
                    ErrorReporter.error(stringAdId);
                    Log.println(Log.ERROR, "AppBrain", stringAdId);
                    return;
            }
        }
        config.setAdId(adId);
    }

    public final void disable() {
        enabled = false;
    }

    public final void setDisplayMode(DisplayMode mode) {
        config.setDisplayMode(mode);
    }

    /**
     * Uses the ratio from AdDefaults.getShowRatio() as the time limit passed to showWithRatio.
     */
    public final boolean show(Context context) {
        double ratio = AdDefaults.getShowRatio();
        return showWithRatio(context, ratio);
    }
}
