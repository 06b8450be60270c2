/*
 * Runs on a worker thread for ImageLoader: it loads and caches the asset bitmap, then posts a
 * BitmapDisplayTask to the UI thread. Staleness is checked before the load and again before
 * posting.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;

final class BitmapLoadTask implements Runnable {

    final ImageLoader loader;
    ImageRequest request;

    BitmapLoadTask(ImageLoader loader, ImageRequest r) {
        this.loader = loader;
        request = r;
    }

    @Override
    public final void run() {
        if (loader.isStale(request)) { return; }
        Bitmap bmp = ImageLoader.loadAsset(loader, request.url);
        loader.cache.putBitmap(request.url, bmp);
        if (loader.isStale(request)) { return; }
        BitmapDisplayTask bdt = new BitmapDisplayTask(loader, bmp, request);
        // The view's context must be an Activity, or the cast throws.
        Activity a = (Activity)request.view.getContext();
        a.runOnUiThread (bdt);
    }
}
