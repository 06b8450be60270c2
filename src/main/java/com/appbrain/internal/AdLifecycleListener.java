/*
 * Callbacks through which an ad reports showing, dismissal, clicks, closing and size changes.
 */
package com.appbrain.internal;

public interface AdLifecycleListener {
    void onShow();
    void onDismiss();
    void onClick();
    void onClose();
    void onSizeChanged(int width, int height);
}
