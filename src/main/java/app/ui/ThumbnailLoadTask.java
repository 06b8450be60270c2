/*
 * The second staleness check follows the cache write, so a load whose view has moved on still
 * fills the cache. The bitmap then goes to a ThumbnailDisplayTask on the UI thread of the view's
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Worker-thread load for ThumbnailLoader. It checks isStale before loading and again before posting.
 */
final class ThumbnailLoadTask implements Runnable {

    final ThumbnailLoader loader;
    ThumbnailRequest request;

    ThumbnailLoadTask(ThumbnailLoader thumbnailLoader, ThumbnailRequest r) {
        loader = thumbnailLoader;
        request = r;
    }

    @Override
    public final void run() {
        if (loader.isStale(request)) { return; }
        Bitmap bitmap = ThumbnailLoader.loadAsset(loader, request.url);
        loader.cache.putBitmap(request.url, bitmap);
        if (loader.isStale(request)) { return; }
        ThumbnailDisplayTask thumbnailDisplayTask = new ThumbnailDisplayTask(loader, bitmap, request);
        // The view's context must be an Activity, or the cast throws.
        Activity a = (Activity)request.view.getContext();
        a.runOnUiThread (thumbnailDisplayTask);
    }
}
