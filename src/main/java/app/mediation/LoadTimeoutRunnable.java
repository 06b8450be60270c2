package app.mediation;

/**
 * Reports no fill if no banner has been loaded yet.
 */
final class LoadTimeoutRunnable implements Runnable {
    final MediatedBannerLoader loader;

    LoadTimeoutRunnable(MediatedBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run()
    {
        // Nothing happens after destroy; no fill is reported only when no adapter has yet produced
        // a banner.
        if (!loader.destroyed)
        {
            if (loader.activeAdapter == null) {
                MediatedBannerLoader.notifyNoFill(loader);
            }
        }
    }
}
