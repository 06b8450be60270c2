package com.appbrain.internal;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of a single-app popup, made by SingleAppPopup and placed by a PopupLayoutFactory.
 */
final class ViewSet {
    ProgressBar progressBar;
    TextView newBadge;
    ImageView closeButton;
    TextView headline;
    TextView subheadline;
    AspectImageView image;
    TextView appName;
    TextView appDescription;
    LinearLayout buttonBar;
    TextView adNotice;
}
