/*
 * Supplier that the AdManager's Lazy wraps; each get call builds a new InterstitialBuilder from
 * the owner's config, the interstitial load cap, the configured listener and the current enabled
 * flag.
 */
package ads;

import app.core.AdSupplier;

import app.settings.Stamp;

import com.appbrain.internal.AdFrequencyCap;
import com.appbrain.internal.InterstitialBuilder;
import com.appbrain.internal.InterstitialOptions;

final class AdFactory implements AdSupplier {
    final AdManager owner;

    AdFactory(AdManager manager) {
        owner = manager;
    }

    @Override
    public final Object get() {
        InterstitialOptions adOptions = new InterstitialOptions(owner.config);

        Stamp loadCap = AdFrequencyCap.interstitialLoadCap();

        return new InterstitialBuilder(adOptions, loadCap, owner.config.getListener(), owner.enabled);
    }

}
