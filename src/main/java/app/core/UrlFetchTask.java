/*
 * Fetches one URL in the background and hands the FetchResult, whose data is null on any failure,
 * to every callback registered for that URL. The URL's entry is then removed, so a later
 * addListener starts a new fetch.
 */
package app.core;

import java.io.IOException;
import java.util.List;

final class UrlFetchTask extends BackgroundTask {
  private final CallbackRegistry registry;
  private final String url;

  /**
   * Fetches the given URL and passes the result to the listeners in the registry.
   */
  public UrlFetchTask(CallbackRegistry registry, String url) {
    this.registry = registry;
    this.url = url;
  }

  protected final void onPostExecute(Object result) {
    FetchResult r = (FetchResult) result;
    synchronized (registry.listeners) {
      List<ResultCallback> l = registry.listeners.get(url);
      if (l != null) {
        for (ResultCallback listener : l) {
          listener.accept(r);
        }
      }
      registry.listeners.remove(url);
    }
  }

  protected final Object doInBackground() {
    FetchResult result;
    try {
      HttpClient client = HttpClient.getInstance();
      HttpResponse response = client.fetch(url);
      // A 404 status gives null data, just as a thrown error does; any other status keeps the
      // body.
      if (response.getStatusCode() == 404) {
        new IOException("Http 404");
        result = new FetchResult(null);
      } else {
        result = new FetchResult(response.getBody());
      }
    } catch (Throwable ex) {
      result = new FetchResult(null);
    }
    return result;
  }
}
