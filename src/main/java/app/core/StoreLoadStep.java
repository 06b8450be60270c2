package app.core;

/**
 * Start-up step that loads the named stores, so that their files are read off the UI thread.
 */
final class StoreLoadStep implements Runnable {
  private final String[] names;

  StoreLoadStep(String... names) {
    this.names = names;
  }

  @Override
  public final void run() {
    for (String name : names) {
      PersistentStore.getInstance(AppContextProvider.getContext(), name);
    }
  }
}
