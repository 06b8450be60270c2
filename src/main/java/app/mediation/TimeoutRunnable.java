package app.mediation;

import app.messages.Item;

/**
 * Action that is being invoked if loading has timed out.
 */
final class TimeoutRunnable implements Runnable {
    final BannerLoadAttempt pending;
    final MediatedBannerLoader loader;
    final Item request;

    TimeoutRunnable(MediatedBannerLoader loader, BannerLoadAttempt pending,
                    Item request) {
        this.loader = loader;
        this.pending = pending;
        this.request = request;
    }

    @Override
    public final void run() {
        // Only an attempt still in state 1 times out; moving it to 2 makes the timeout fire once,
        // while BannerListener still accepts callbacks in state 2.
        if (pending.state == 1) {
            pending.state = 2;
            loader.onLoadFailed(request, LoadResult.TIMEOUT);
        }
    }
}
