package com.appbrain.internal;

import settings.AppAlert;

/**
 * Leaves both the show decision and the display to ActionHandler.
 */
final class ForwardingHandler extends BaseTracker {
    @Override
    public final void onAlert(AppAlert alert, boolean showIcon) {
        ActionHandler.show(alert, showIcon);
    }

    @Override
    protected final boolean shouldShowAlert(AppAlert alert) {
        return ActionHandler.canShow(alert);
    }
}
