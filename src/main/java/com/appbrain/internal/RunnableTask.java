package com.appbrain.internal;

/**
 * Two jobs in one Runnable, chosen by kind. Kind 0 invokes payload as a Callback. Any other kind
 * treats target as a AdViewController and payload as a String.
 */
final class RunnableTask implements Runnable {
    final Object payload;
    public final int kind;
    final Object target;

    public RunnableTask(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                ((Callback)payload).invoke();
                return;
            }
            default: {
                AdViewController host = (AdViewController)this.target;
                host.endRedirect();
                AdViewController.hideLoading(host);
                // Without an activity the loading view is forced visible (0 is View.VISIBLE),
                // which also blocks the show below.
                if(!ActivityUtils.isAvailable()) {
                    host.loadingView.setVisibility(0);
                }

                if(!host.isClosed() && host.loadingView.getVisibility() != 0 && OfferPresenter.shouldShow(host.getActivity(), ((String)payload), host.showOnLoad)) {
                    host.show();
                }

                return;
            }
        }
    }
}
