package app.core;

import android.content.SharedPreferences;

import com.appbrain.internal.ConfigStore;

import java.util.ArrayList;

/**
 * The SDK core: owns the persistent stores and holds back posted tasks until AppInitRunnable has
 * run the start-up steps. Started by AppCore.init.
 */
public final class AdDispatcher {
  private static final AdDispatcher instance = new AdDispatcher();

  /** Store names; each store lives in files/ab/NAME.dat. */
  static final String LOCAL_STORE = "local";
  static final String SETTINGS_STORE = "settings";
  static final String REMOTE_STORE = "remote";

  final ProcessNameStep firstStep = new ProcessNameStep();
  final Runnable secondStep = new StoreLoadStep(LOCAL_STORE);
  final Runnable thirdStep = new StoreLoadStep(SETTINGS_STORE, REMOTE_STORE);

  /** Tasks for the init thread, queued until init completes. Guarded by this. */
  final ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();
  /** Tasks for the UI thread, queued until init completes. Guarded by this. */
  final ArrayList<Runnable> mainThreadTasks = new ArrayList<Runnable>();
  private boolean initComplete;
  private boolean started;

  private AdDispatcher() {
  }

  public static AdDispatcher getInstance() {
    return instance;
  }

  public static AdDispatcher getCore() {
    return instance;
  }

  /** Runs the start-up steps on their own thread; later calls do nothing. */
  synchronized void start() {
    if (!started) {
      started = true;
      new BackgroundThreadFactory().newThread(new AppInitRunnable(this)).start();
    }
  }

  static void completeInit(AdDispatcher dispatcher) {
    synchronized (dispatcher) {
      dispatcher.initComplete = true;
    }
  }

  /** Runs the task on the UI thread, once init is complete. */
  public void post(Runnable task) {
    synchronized (this) {
      if (!initComplete) {
        mainThreadTasks.add(task);
        return;
      }
    }
    MainThread.post(task);
  }

  public void submit(Runnable task) {
    post(task);
  }

  /** Runs the task on a background thread, once init is complete. */
  public void execute(Runnable task) {
    synchronized (this) {
      if (!initComplete) {
        pendingTasks.add(task);
        return;
      }
    }
    BackgroundTask.execute(task);
  }

  /** The SDK's own state: counters, ids, timestamps. */
  public PersistentStore getStore() {
    return PersistentStore.getInstance(AppContextProvider.getContext(), LOCAL_STORE);
  }

  public PersistentStore getPrefs() {
    return getStore();
  }

  public PersistentStore getPreferences() {
    return getStore();
  }

  /** The settings sent by the server, all of them strings. */
  public PersistentStore getSettings() {
    return PersistentStore.getInstance(AppContextProvider.getContext(), SETTINGS_STORE);
  }

  public PersistentStore getServerSettings() {
    return getSettings();
  }

  /** The second map the server sends beside the settings. */
  public PersistentStore getRemotePrefs() {
    return PersistentStore.getInstance(AppContextProvider.getContext(), REMOTE_STORE);
  }

  public PersistentStore getSecondaryPrefs() {
    return getRemotePrefs();
  }

  /** The server settings read with parsing, as ConfigStore does. */
  public ConfigStore getConfig() {
    return ConfigStore.getInstance();
  }

  /** Saves the edit in the background. */
  public static void save(SharedPreferences.Editor editor) {
    editor.apply();
  }

  public static void apply(SharedPreferences.Editor editor) {
    save(editor);
  }

  public static void applyEditor(SharedPreferences.Editor editor) {
    save(editor);
  }
}
