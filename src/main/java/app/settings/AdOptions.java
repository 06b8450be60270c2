package app.settings;

/**
 * Where an ad or the offer wall was asked for: the enum of Profile's field 6 (kind), also passed
 * as the "src" extra of the offer wall. The first constant's number, -1, is Profile's default
 * kind.
 */
public enum AdOptions {
    UNKNOWN_SOURCE(-1),
    DIRECT(0),
    SKIPPED_INTERSTITIAL(1),
    BANNER(2),
    SINGLE_APP_INTERSTITIAL(3),
    USER_COMEBACK_INTERSTITIAL_EVENT(4),
    ACTIVITY_STARTED_INTERSTITIAL_EVENT(5),
    NO_PLAY_STORE(6);

    private final int number;

    AdOptions(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The constant with this wire number, or null for a number that is not known. */
    public static AdOptions forNumber(int number) {
        for (AdOptions value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
