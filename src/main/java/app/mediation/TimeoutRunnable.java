/*
 * Fires only while the attempt is still loading, and moving state 1 to 2 reports the timeout once.
 * BannerListener still accepts a late load or failure in state 2.
 */
package app.mediation;

import app.messages.Item;

/**
 * Action that is being invoked if loading has timed out.
 */
final class TimeoutRunnable implements Runnable {
    final BannerLoadAttempt attempt;
    final MediatedBannerLoader loader;
    final Item request;

    TimeoutRunnable(MediatedBannerLoader loader, BannerLoadAttempt attempt,
                    Item request) {
        this.loader = loader;
        this.attempt = attempt;
        this.request = request;
    }

    @Override
    public final void run() {
        if (attempt.state == 1) {
            attempt.state = 2;
            loader.onLoadFailed(request, LoadResult.TIMEOUT);
        }
    }
}
