package app.mediation;

/**
 * One network's try at loading the banner: 1 loading, 2 timed out, 3 loaded, 4 given up.
 */
final class BannerLoadAttempt {
    int state = 1;
    final BannerAdapterWrapper adapter;

    BannerLoadAttempt(BannerAdapterWrapper adapter) {
        this.adapter = adapter;
    }

    /**
     * Gives up the attempt after a failure: its adapter is destroyed.
     */
    static void giveUp(BannerLoadAttempt attempt) {
        attempt.state = 4;
        attempt.adapter.destroyBanner();
    }
}
