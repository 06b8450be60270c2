package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Turns a downloaded image into a bitmap for the ImageLoader. Data that is missing or does not
 * decode counts as a failure, which hides the waiting views like a cached failure does.
 */
final class ImageFetchCallback implements ResultCallback {
  private final ImageLoader loader;
  private final String url;

  ImageFetchCallback(ImageLoader loader, String url) {
    this.loader = loader;
    this.url = url;
  }

  @Override
  public final void accept(Object result) {
    byte[] data = ((FetchResult) result).getData();
    Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    ImageLoader.deliver(loader, bitmap, url, true);
  }
}
