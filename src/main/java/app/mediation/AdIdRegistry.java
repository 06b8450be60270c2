package app.mediation;

import ads.AdKey;

import com.appbrain.internal.ConfigStore;

/**
 * The ad ids that the server has set up for mediation: server setting "medadids", a comma
 * separated list of ad ids.
 */
public final class AdIdRegistry {
    private static final AdIdRegistry instance = new AdIdRegistry();

    public static AdIdRegistry getInstance() {
        return instance;
    }

    public boolean isListed(AdKey adKey) {
        if (adKey == null) {
            return false;
        }
        String id = String.valueOf(adKey.getId());
        for (String listed : ConfigStore.getString("medadids", "").split(",")) {
            if (listed.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
