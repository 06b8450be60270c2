/*
 * When run, gets the user agent for the app context through ApiCompat and passes it to the
 * callback.
 */
package app.core;

final class UserAgentCallbackRunnable implements Runnable {
  final ResultCallback callback;

  UserAgentCallbackRunnable(ResultCallback callback) {
    this.callback = callback;
  }

  public final void run() {
    String userAgent = ApiCompat.getInstance().getUserAgent(AppContextProvider.getContext());
    callback.accept(userAgent);
  }
}
