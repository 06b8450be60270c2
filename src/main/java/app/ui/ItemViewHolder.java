/*
 * Row tag for ThumbnailAdapter that keeps the row's ImageView so a recycled row skips
 * findViewById.
 */
package app.ui;

import android.widget.ImageView;

final class ItemViewHolder {

    ImageView imageView;

    ItemViewHolder() {
        super();
    }
}
