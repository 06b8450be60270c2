package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * What a screen needs from the window that hosts it: the dialog fragment, or the fallback
 * AppBrainActivity.
 */
public interface DialogHost {
    Activity getActivity();

    Context getContext();

    Bundle getArguments();

    /**
     * Opens the fallback activity when the host's activity is gone; true when it did.
     */
    boolean openFallback();

    boolean isClosed();

    void close();

    /**
     * True for the full-screen activity host, false for the dialog.
     */
    boolean isCloseOnBack();
}
