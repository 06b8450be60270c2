/*
 * Runs on the UI thread and shows the loaded bitmap in the request's ImageView, or the default
 * icon if loading gave null. It does nothing if the view has since been bound to another url.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalmefen.staticwall.pink.activity.R;

final class BitmapDisplayTask implements Runnable {

    final ImageLoader loader;
    ImageRequest request;
    Bitmap bitmap;

    public BitmapDisplayTask(ImageLoader loader, Bitmap b, ImageRequest r) {
        this.loader = loader;
        bitmap = b;
        request = r;
    }

    @Override
    public final void run() {
        if (loader.isStale(request)) { return; }
        if (bitmap != null) {
            request.view.setImageBitmap(bitmap);
        } else {
            request.view.setImageResource(R.drawable.ic_app_default);
        }
    }
}
