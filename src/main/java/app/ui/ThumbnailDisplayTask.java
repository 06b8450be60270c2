/*
 * Runs after ThumbnailLoadTask. It returns at once if loader.isStale reports the view bound to
 * another url, so a recycled grid cell never shows an image meant for its previous position.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalmefen.staticwall.pink.activity.R;

/**
 * UI-thread step for ThumbnailLoader that sets the bitmap or the default icon.
 */
final class ThumbnailDisplayTask implements Runnable {

    final ThumbnailLoader loader;
    ThumbnailRequest request;
    Bitmap bitmap;

    public ThumbnailDisplayTask(ThumbnailLoader thumbnailLoader, Bitmap b, ThumbnailRequest r) {
        loader = thumbnailLoader;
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
