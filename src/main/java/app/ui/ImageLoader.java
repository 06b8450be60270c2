/*
 * Loads asset thumbnails into ImageViews in the background. display records each view's latest url
 * in a weak-keyed map, then shows the cached bitmap or, on a miss, the default icon while a
 * BitmapLoadTask runs on a five-thread pool. Both tasks call isStale, so a recycled view only
 * shows the image for the url it was bound to last.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dalmefen.staticwall.pink.activity.R;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageLoader {

    ExecutorService executor;
    BitmapCache cache;
    private Map viewUrls;
    private Context context;

    /**
     * Only urls containing "/android_asset/" are read, from the path left after removing that
     * marker, and each result is scaled to 150x150. Any other url, a null decode or a memory error
     * gives null.
     */
    static Bitmap loadAsset(ImageLoader imgloader, String url) {
        try {
            if (url.contains("/android_asset/")) {
                try (InputStream in = imgloader.context.getAssets().open(url.replace("/android_asset/", ""))) {
                    Bitmap bmp = BitmapDecoder.decodeSampled(in);
                    return (Bitmap.createScaledBitmap(bmp, 150, 150, true));
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            return (null);
        }
        return (null);
    }

    public final void display(ImageView iv, String url) {
        // Binding the url before the cache lookup makes any earlier pending request for this view
        // stale.
        viewUrls.put(iv, url);
        Bitmap bitmap = cache.getBitmap(url);
        ImageRequest p;
        if (bitmap == null) {
            p = new ImageRequest(iv, url);
            executor.submit(new BitmapLoadTask(this, p));
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app_default);
        }
        iv.setImageBitmap(bitmap);
    }

    public ImageLoader(Context ctx) {
        super();
        cache = new BitmapCache();
        viewUrls = Collections.synchronizedMap(new WeakHashMap());
        context = ctx;
        // Because the queue is unbounded, the pool never grows past five threads; extra loads wait
        // in order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle workers end after a minute, so a loader left behind by a recreated screen keeps no
        // threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    // true when the view has since been bound to another url
    final boolean isStale(ImageRequest r) {
        // A view that was never bound reads as null and counts as stale.
        String url = (String)viewUrls.get(r.view);
        if (url == null || (!(url.equals(String.valueOf(r.url))))) { return true; }
        return false;
    }

}
