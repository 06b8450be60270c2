package app.types;

/**
 * The two ad types that mediation configs, requests and events are kept for; the value is the
 * request's kind (AdapterFactory.createRequestProto).
 */
public final class AdTypes {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;

    private AdTypes() {
    }

    /**
     * Stable name of an ad type, part of the config cache key.
     */
    public static String name(int adType) {
        switch (adType) {
            case INTERSTITIAL:
                return "INTERSTITIAL";
            case BANNER:
                return "BANNER";
            default:
                return "null";
        }
    }
}
