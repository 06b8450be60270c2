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

/** Loads & holds thumbnails. */
public final class ThumbnailLoader {
  
  private Map viewUrls;
  BitmapCache cache;
  private Context context;
  ExecutorService executor;

  
  /**
   * Returns null if the asset can't be opened or decoded, or memory runs out.
   */
  static Bitmap loadAsset(ThumbnailLoader loader, String uri) {
    Bitmap bitmap = null;
    try (InputStream stream = loader.context.getAssets().open(uri)) {
      bitmap = BitmapFactory.decodeStream(stream);
    } catch (Exception e) {
      e.printStackTrace();
    } catch (OutOfMemoryError oomer) {
      // the bitmap stays null
    }
    return bitmap;
  }
  
  public final void display(ImageView view, String url) {
    // An empty url changes nothing, so the view keeps its old image and binding.
    if (url.length() > 0) {
      // Only the latest url per view is kept, so isStale rejects older requests for a reused view.
      viewUrls.put(view, url);
      Bitmap cachedBitmap = cache.getBitmap(url);
      if (cachedBitmap != null)
        view.setImageBitmap(cachedBitmap);
      else {
        ThumbnailRequest request = new ThumbnailRequest(view, url);
        executor.submit(new ThumbnailLoadTask(this, request));
        // placeholder shown until the task has loaded the bitmap
        view.setImageResource(R.drawable.ic_app_default);
      }
    }
  }
  
  public ThumbnailLoader(Context context) {
    cache = new BitmapCache();
    // Weak keys let an entry vanish once its view is collected. The map is wrapped so puts from
    // display and lookups in isStale can come from different threads.
    viewUrls = Collections.synchronizedMap(new WeakHashMap());
    this.context = context;
    // At most five thumbnails load at once; further tasks wait in the pool's queue.
    ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    // Idle workers end after a minute, so a loader left behind by a recreated screen keeps no
    // threads.
    pool.allowCoreThreadTimeOut(true);
    executor = pool;
  }
  
  /** True when the request's view is no longer bound to the request's path. */
  final boolean isStale(ThumbnailRequest request) {
    String s = (String) viewUrls.get(request.view);
    // A view with no recorded url counts as stale.
    return  s == null || !s.equals(String.valueOf(request.url));
  }
}
