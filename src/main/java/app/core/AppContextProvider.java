package app.core;

import android.content.Context;

/**
 * Holds the application context, set once by AppCore.init.
 */
public final class AppContextProvider {
  private static volatile Context context;

  static void setContext(Context appContext) {
    context = appContext;
  }

  public static Context getContext() {
    return context;
  }

  /**
   * The given context, or the application context when it is null.
   */
  public static Context resolveContext(Context c) {
    return c != null ? c : context;
  }
}
