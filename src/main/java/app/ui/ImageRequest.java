/*
 * Pairs an ImageView with the url one load was asked to show in it.
 */
package app.ui;

import android.widget.ImageView;

final class ImageRequest {

    public String url;
    public ImageView view;

    public ImageRequest(ImageView iv, String u) {
        url = u;
        view = iv;
    }
}
