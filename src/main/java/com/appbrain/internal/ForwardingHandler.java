/*
 * An alert service that hands both the decision to show an alert and the handling of a shown alert
 * to ActionHandler.
 */
package com.appbrain.internal;

import app.settings.Envelope;

final class ForwardingHandler extends AlertServiceBase {
    @Override
    public final void onAlert(Envelope alert, boolean showIcon) {
        ActionHandler.markHandled(alert, showIcon);
    }

    @Override
    protected final boolean shouldShowAlert(Envelope alert) {
        return ActionHandler.canShow(alert);
    }
}
