/*
 * Serves bitmaps to image views and callbacks on the UI thread. requestBitmap answers at once from
 * the memory cache. Otherwise it queues the view and callback under the URL, and it registers a
 * fetch callback with the downloader only for the first pending request of that URL. deliver then
 * fills each queued view still waiting for that URL, runs the queued callbacks and clears both
 * queues. It caches the bitmap when it is small enough, or a placeholder when the load failed.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

// Loads bitmaps into image views, with an in-memory cache and one shared
// request per URL.
public final class ImageLoader {
	/**
	 * Maps a URL to the views waiting for it; a list exists only while a download for that URL is
	 * pending.
	 */
	private final HashMap viewRequests = new HashMap();
	/**
	 * Maps a URL to the callbacks waiting for it; cleared together with viewRequests on delivery.
	 */
	private final HashMap bitmapCallbacks = new HashMap();
	// view -> requested URL; weak so that views are not kept alive
	private final WeakHashMap viewKeys = new WeakHashMap();
	/**
	 * Cached in place of a bitmap to mark a failed URL; a cache hit on it hides the view and
	 * answers null without a new download.
	 */
	private final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565); // 2 bytes
	private SoftValueCache memoryCache = new SoftValueCache();
	/**
	 * Zero until the first successful delivery, then the largest pixel count kept in the cache.
	 */
	private int maxPixelCount;
	private final CallbackRegistry downloader = new CallbackRegistry();

	private static ImageLoader instance;

	public static synchronized ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();

		return instance;
	}

	private ImageLoader() {
		// Intentionally empty; singleton pattern
	}

	private synchronized void requestBitmap(ImageView view, String imageUrl, ResultCallback callback) {
		if (!MainThread.isMainThread())
			throw new IllegalStateException("Call imagedownloader on the UI thread only.");

		if (view != null) {
			// Records the latest URL per view, so an earlier, slower load for another URL is not
			// shown in a reused view.
			viewKeys.put(view, imageUrl);
		}

		if (TextUtils.isEmpty(imageUrl)) {
			if (callback != null) {
				callback.accept(null);
			}

			return;
		}

		// First look in the memory cache
		Bitmap bitmap = (Bitmap) memoryCache.get(imageUrl);
		if (bitmap != null) {
			if (bitmap != placeholder) {
				if (view != null) {
					view.setVisibility(View.VISIBLE);
					view.setImageBitmap(bitmap);
				}

				if (callback != null) {
					callback.accept(bitmap);
				}
			} else {
				if (view != null) {
					view.setVisibility(View.GONE);
				}

				if (callback != null) {
					callback.accept(null);
				}
			}

			if (view != null) {
				viewKeys.remove(view);
			}

			return;
		}

		// Callbacks are queued even when a download is already pending, so each caller is answered
		// once.
		if (callback != null) {
			List cbs = (List) bitmapCallbacks.get(imageUrl);
			if (cbs == null) {
				cbs = new ArrayList();
				bitmapCallbacks.put(imageUrl, cbs);
			}

			cbs.add(callback);
		}

		// No image in memory cache
		List viewList = (List) viewRequests.get(imageUrl);
		if (viewList != null) {
			// Some other request is already going on for this URL.
			// Just add the view here.
			if (view != null) {
				viewList.add(view);
			}
		} else {
			viewList = new ArrayList();

			if (view != null) {
				viewList.add(view);
			}

			viewRequests.put(imageUrl, viewList);
			// Otherwise download
			downloader.addListener(imageUrl, new ImageFetchCallback(this, imageUrl));
		}
	}

	public final synchronized void loadWithCallback(ImageView view, String imageUrl, ResultCallback callback) {
		requestBitmap(view, imageUrl, callback);
	}

	public final synchronized void load(ImageView view, String imageUrl) {
		requestBitmap(view, imageUrl, null);
	}

	/**
	 * collapseOnError hides the waiting views on failure; otherwise they keep their current
	 * content.
	 */
	static void deliver(ImageLoader loader, Bitmap bitmap, String imageUrl, boolean collapseOnError) {
		synchronized (loader) {
			if (bitmap == null) {
				// Later requests for this URL hit the placeholder instead of downloading again,
				// for as long as the cache keeps it.
				loader.memoryCache.put(imageUrl, loader.placeholder);
				List viewList = (List) loader.viewRequests.get(imageUrl);
				if (viewList != null) {
					Iterator it = viewList.iterator();
					while (it.hasNext()) {
						ImageView next = (ImageView) it.next();
						if (next != null && imageUrl.equals(loader.viewKeys.get(next))) {
							if (collapseOnError) {
								next.setVisibility(View.GONE);
							}

							loader.viewKeys.remove(next);
						}
					}
				}

				List cbs = (List) loader.bitmapCallbacks.get(imageUrl);
				if (cbs != null) {
					Iterator it = cbs.iterator();
					while (it.hasNext()) {
						ResultCallback next = (ResultCallback) it.next();
						// Each callback runs in its own try, so one that throws does not stop the
						// rest or leave the queues uncleared.
						try {
							next.accept(null);
						} catch (Exception e) {
							// Ignore, just silently print the stack trace.
							e.printStackTrace();
						}
					}
				}

				loader.viewRequests.remove(imageUrl);
				loader.bitmapCallbacks.remove(imageUrl);
				return;
			}

			if (loader.maxPixelCount == 0) {
				// 160dp squared, e.g. 320 × 320 = 102400 pixels when 160dp rounds to 320 px.
				// Larger bitmaps are still shown but not cached.
				loader.maxPixelCount = DisplayScaler.dpToPxRounded(160) * DisplayScaler.dpToPxRounded(160);
			}

			if (bitmap.getWidth() * bitmap.getHeight() <= loader.maxPixelCount) {
				loader.memoryCache.put(imageUrl, bitmap);
			}

			List viewList = (List) loader.viewRequests.get(imageUrl);
			if (viewList != null) {
				Iterator viewIt = viewList.iterator();

				while (viewIt.hasNext()) {
					ImageView view = (ImageView) viewIt.next();
					if (view != null && imageUrl.equals(loader.viewKeys.get(view))) {
						loader.viewKeys.remove(view);
						view.setVisibility(View.VISIBLE);
						view.setImageBitmap(bitmap);
					}
				}
			}

			List cbs = (List) loader.bitmapCallbacks.get(imageUrl);
			if (cbs != null) {
				Iterator cbIt = cbs.iterator();

				while (cbIt.hasNext()) {
					ResultCallback callback = (ResultCallback) cbIt.next();

					try {
						callback.accept(bitmap);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Removing the queues lets the next request for this URL start a new download if the
			// cache no longer holds the bitmap.
			loader.viewRequests.remove(imageUrl);
			loader.bitmapCallbacks.remove(imageUrl);
		}
	}
}
