package com.appbrain.internal;

import android.view.View;

/**
 * The popup's close button and its "no thanks" button: close the popup.
 */
final class PopupClickListener implements View.OnClickListener {
    final SingleAppPopup popup;

    PopupClickListener(SingleAppPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.close();
    }
}
