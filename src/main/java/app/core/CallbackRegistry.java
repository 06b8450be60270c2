package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stores a per-URL map of callbacks, so if a URL has already been requested, only the callback will
 * be stored and not the URL requested again.
 */
public final class CallbackRegistry {
  final HashMap<String, List<ResultCallback>> listeners =
      new HashMap<String, List<ResultCallback>>();

  /**
   * Only the first listener for a URL starts a fetch; later ones wait on it.
   */
  public final void addListener(String url, ResultCallback c) {
    synchronized (listeners) {
      List<ResultCallback> l = listeners.get(url);
      boolean exists = true;
      if (l != null) {
        l.add(c);
      } else {
        exists = false;
        l = new ArrayList<ResultCallback>();
        l.add(c);
        listeners.put(url, l);
      }
      if (!exists) {
        // The entry stays until UrlFetchTask delivers the result, after which the next request
        // fetches again.
        new UrlFetchTask(this, url).executeTask((Void) null);
      }
    }
  }
}
