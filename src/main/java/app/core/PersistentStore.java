package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.ErrorReporter;

import q1.a1_2;
import q1.y_2;
import q1.c0_2;
import app.util.StreamUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread safe, persistent map of String to either Long or String. Uses a file inside files/ab/name.
 * Values are in-memory while the process is running.
 */
public final class PersistentStore {
  // Canonical representation of the store. This is where reads and writes go.
  final HashMap<String, String> strings = new HashMap<String, String>();
  /**
   * Strings and longs are separate key spaces, so the same key can hold one value of each kind.
   */
  final HashMap<String, Long> longs = new HashMap<String, Long>();

  /**
   * importPreferences bumps this on change, and a flush writes only when it is above savedVersion.
   */
  final AtomicInteger version = new AtomicInteger(0);
  // Latest version written to the file. A write is skipped unless the version changed since.
  private final AtomicInteger savedVersion = new AtomicInteger(-1);
  /**
   * scheduleFlush posts a flush only when this flips from false to true, so changes within the
   * delay share one flush.
   */
  final AtomicBoolean flushScheduled = new AtomicBoolean();

  /**
   * Reusable runnable that flushes the store.
   */
  Runnable flushTask = new PrefsWriter(this);

  final File file;

  private PersistentStore(File dataFile) {
    this.file = dataFile;
  }

  /**
   * Returns the instance for the given name, loading its file or importing the shared preferences
   * of the same name when it is first requested.
   */
  public static PersistentStore getInstance(Context context, String name) {
    // Locking on instances gives each name exactly one store, and its file is loaded only once.
    synchronized (instances) {
      PersistentStore res = instances.get(name);
      if (res == null) {
        File abDir = new File(context.getFilesDir(), "ab");
        abDir.mkdirs();
        // For example, name "settings" uses files/ab/settings.dat.
        res = new PersistentStore(new File(abDir, name + ".dat"));
        if (res.file.exists()) {
          res.load();
        } else {
          // shared_prefs sits beside the files directory. Preferences are imported only while no
          // .dat file exists, so once a flush writes it, later starts load it instead.
          File sharedPrefsDir = new File(context.getFilesDir().getParent(), "shared_prefs");
          if (new File(sharedPrefsDir, name + ".xml").exists()) {
            res.importPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
          }
        }
        // Cached even when loading failed, so a bad file gives an empty store rather than repeated
        // reads.
        instances.put(name, res);
      }
      return res;
    }
  }

  /**
   * Writes a snapshot of the given store to the given file, going through a temporary file.
   */
  static void writeToFile(PersistentStore store, File file) throws IOException {
    // Holding this lock keeps two writers from sharing the same temp file at once.
    synchronized (store.savedVersion) {
      int localVersion = store.version.get();
      // For example, version 5 with savedVersion 5 means nothing changed since the last write.
      if (localVersion <= store.savedVersion.get()) {
        return;
      }

      ByteArrayOutputStream data = new ByteArrayOutputStream(32 * 1024);
      c0_2 stream = c0_2.newInstance(data);

      HashMap<String, String> copyStrings;
      HashMap<String, Long> copyLongs;
      // The maps are copied under the store lock, so serialization does not block the getters.
      synchronized (store) {
        copyStrings = new HashMap<String, String>(store.strings);
        copyLongs = new HashMap<String, Long>(store.longs);
      }
      for (Map.Entry<String, String> item : copyStrings.entrySet()) {
        stream.writeString(item.getKey());
        stream.writeString(item.getValue());
      }
      // Ends the string section. load stops at the first key equal to it, so keys must not equal
      // this marker.
      stream.writeString("~~%%!!");
      for (Map.Entry<String, Long> item : copyLongs.entrySet()) {
        stream.writeString(item.getKey());
        stream.writeLong(item.getValue());
      }
      stream.writeString("~~%%!!");
      stream.flush();
      data.close();
      byte[] bytes = data.toByteArray();

      // Writing to a temp file and then renaming keeps the old file intact if the process dies
      // mid-write.
      File tempFile = new File(file.getPath() + ".tmp");
      makeWritable(tempFile);
      FileOutputStream str = null;
      try {
        str = new FileOutputStream(tempFile);
        str.write(bytes);
      } finally {
        StreamUtils.closeQuietly(str);
      }

      makeWritable(file);
      // If the rename fails, the target is deleted and the rename retried. The last resort writes
      // the target directly, which is no longer atomic.
      if (!tempFile.renameTo(file)) {

        ErrorReporter.error("rename " + tempFile + " to " + file + " failed.");
        if (!file.delete()) {
          ErrorReporter.error("unable to delete file " + file);
        }
        boolean success = false;
        if (!tempFile.exists()) {
          ErrorReporter.error("temp file is gone after failed rename " + tempFile);
        } else {
          success = tempFile.renameTo(file);
          if (success) {
            ErrorReporter.error("rename succeeded after deleting target file");
          }
        }
        if (!success) {
          ErrorReporter.error("writing file directly");
          makeWritable(file);
          try {
            str = new FileOutputStream(file);
            str.write(bytes);
          } finally {
            StreamUtils.closeQuietly(str);
          }
        }
      }
      // Uses the version read before copying, so changes made during the write keep version higher
      // and get written by the next flush.
      store.savedVersion.set(localVersion);
    }
  }

  /**
   * Makes a read-only file writable so that it can be overwritten.
   */
  private static void makeWritable(File f) {
    if (f.exists() && !f.canWrite()) {
      ErrorReporter.error("making file " + f + " writable.");
      f.setWritable(true);
    }
  }

  /**
   * Loads the stored strings and longs from the data file. A file with invalid data is deleted.
   */
  private void load() {
    try (InputStream in = new BufferedInputStream(new FileInputStream(file), 32 * 1024)) {
      y_2 str = y_2.newInstance(in);
      // Entries read before a failure stay in the maps.
      synchronized (this) {
        while (true) {
          String k = str.readString();
          if ("~~%%!!".equals(k)) {
            break;
          }
          strings.put(k, str.readString());
        }
        while (true) {
          String k = str.readString();
          if ("~~%%!!".equals(k)) {
            break;
          }
          longs.put(k, str.readLong());
        }
      }
    } catch (Exception e) {
      ErrorReporter.error("Error reading from " + file, e);
      // Only a format error deletes the file; other read errors keep it for the next start.
      if (e instanceof a1_2) {
        try {
          file.delete();
        } catch (Exception f) {
          // Ignore.
        }
      }
    }
  }

  /**
   * Schedules a flush 100 ms from now, unless one is already scheduled.
   */
  void scheduleFlush() {
    if (flushScheduled.compareAndSet(false, true)) {
      // The 100 ms delay batches several changes into one write.
      MainThread.postDelayed(new ResetRunnable(this), 100);
    }
  }

  /**
   * Copies the values of the given preferences into the string and long maps and schedules the
   * write to the file. Integers and booleans are stored as longs.
   */
  private synchronized void importPreferences(SharedPreferences prefs) {
    // Float and string-set values fall to the last branch and are logged and dropped.
    Map<String, ?> vals = prefs.getAll();
    for (Map.Entry<String, ?> e : vals.entrySet()) {
      Object val = e.getValue();
      if (val instanceof String) {
        strings.put(e.getKey(), (String) val);
      } else if (val instanceof Integer) {
        longs.put(e.getKey(), ((Integer) val).longValue());
      } else if (val instanceof Long) {
        longs.put(e.getKey(), (Long) val);
      } else if (val instanceof Boolean) {
        // true is stored as 1 and false as 0.
        longs.put(e.getKey(), val.equals(Boolean.TRUE) ? 1L : 0L);
      } else {
        ErrorReporter.error("Unhandled value type:  " + e.getKey() + " " + val + " " + val.getClass());
      }
    }
    // Bumping the version makes the scheduled flush write the imported values.
    version.incrementAndGet();
    scheduleFlush();
  }

  private static final HashMap<String, PersistentStore> instances =
      new HashMap<String, PersistentStore>();

  public synchronized int getInt(String key, int defValue) {
    Long res = longs.get(key);
    if (res == null) {
      return defValue;
    }
    // Truncates to 32 bits; for example, 4294967297L gives 1.
    return res.intValue();
  }

  public synchronized long getLong(String key, long defValue) {
    Long res = longs.get(key);
    if (res == null) {
      return defValue;
    }
    return res.longValue();
  }

  public SharedPreferences.Editor edit() {
    return new PrefsEditor(this);
  }

  public synchronized String getString(String key, String defValue) {
    String res = strings.get(key);
    return res == null ? defValue : res;
  }

  public synchronized boolean hasExperimentBits() {
    // Checks the key in both the strings and the longs.
    return strings.containsKey("expbits") || longs.containsKey("expbits");
  }
}
