package ads;

import app.core.AdSupplier;

import app.settings.InterstitialConfig;

import com.appbrain.internal.a3_2;
import com.appbrain.internal.d6;
import com.appbrain.internal.t2_2;

final class AdFactory implements AdSupplier {
    final AdManager owner;

    AdFactory(AdManager manager) {
        owner = manager;
    }

    /**
     * Options come from the owner's config. The enabled flag is read when the builder is created.
     */
    @Override
    public final Object create() {
        t2_2 adOptions = new t2_2(owner.config);

        InterstitialConfig config = d6.g();

        return new a3_2(adOptions, config, owner.config.getListener(), owner.enabled);
    }

}
