package app.core;

import android.content.Context;

/**
 * Boots the SDK core: the application context, the display density, the app properties and the
 * dispatcher's start-up thread. Called on every SDK init; the properties and the dispatcher are
 * set up on the first call only.
 */
public final class AppCore {
  private static boolean initialized;

  public static synchronized void init(Context context) {
    Context appContext = context.getApplicationContext();
    AppContextProvider.setContext(appContext != null ? appContext : context);
    DisplayScaler.initDensity(AppContextProvider.getContext());
    if (initialized) {
      return;
    }
    initialized = true;
    // Before the dispatcher starts, since background tasks started right after init read it.
    AppProperties.init();
    AdDispatcher.getInstance().start();
  }
}
