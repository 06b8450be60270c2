package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

/**
 * Places a popup's views; implementations need a public no-argument constructor.
 */
interface PopupLayoutFactory {
    LinearLayout buildWideLayout(ContextThemeWrapper context, ViewSet views);

    LinearLayout buildTallLayout(ContextThemeWrapper context, ViewSet views);

    boolean isCompact();
}
