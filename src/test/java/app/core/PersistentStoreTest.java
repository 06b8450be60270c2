/*
 * Setup starts AppCore and waits until the dispatcher's start-up steps have run. It then empties
 * the static map of loaded stores by reflection, so every getInstance rereads the files as a new
 * process would.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The SDK's stores, the host lists read from its settings store, and the free space it reports. */
@RunWith(RobolectricTestRunner.class)
public class PersistentStoreTest {
  @Before
  public void freshStores() throws Exception {
    AppCore.init(RuntimeEnvironment.getApplication());
    // Tasks given to execute run after the start-up steps, which load the stores.
    CountDownLatch started = new CountDownLatch(1);
    AdDispatcher.getInstance().execute(started::countDown);
    assertTrue(started.await(10, TimeUnit.SECONDS));
    // The map is cleared only after start-up has loaded the stores, so nothing loaded there stays
    // cached into the test.
    forgetLoadedStores();
  }

  /** The next getInstance reads the stores' files again, as in a new process. */
  private static void forgetLoadedStores() throws Exception {
    Field instances = PersistentStore.class.getDeclaredField("instances");
    // The field is private, so access has to be opened before the static map can be read.
    instances.setAccessible(true);
    ((Map<?, ?>) instances.get(null)).clear();
  }

  @Test
  public void appliedEditsAreWrittenAndReadBackInANewProcess() throws Exception {
    // A fresh value on each run, so a file left by an earlier run cannot satisfy the check.
    String value = "v" + System.nanoTime();
    // The same key gets both a string and a long, and both are expected back; the boolean true is
    // expected back as the int 1.
    AdDispatcher.getInstance().getStore().edit()
        .putString("k", value).putLong("k", 7L).putBoolean("b", true).apply();
    // The write is scheduled 100 ms later on the UI thread and done on a background thread.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    long end = System.currentTimeMillis() + 10000;
    PersistentStore reloaded;
    // Polls every 20 ms, rereading the file each time, until the string appears or the 10-second
    // deadline passes.
    do {
      if (System.currentTimeMillis() > end) {
        fail("store not written");
      }
      Thread.sleep(20);
      forgetLoadedStores();
      reloaded = AdDispatcher.getInstance().getStore();
    } while (reloaded.getString("k", null) == null);
    assertEquals(value, reloaded.getString("k", null));
    assertEquals(7L, reloaded.getLong("k", 0));
    assertEquals(1, reloaded.getInt("b", 0));
  }

  @Test
  public void aFileInABadFormatIsDeletedAndTheStoreStartsEmpty() throws Exception {
    File file = AdDispatcher.getInstance().getSettings().file;
    forgetLoadedStores();
    // A string of 10 bytes that has only one.
    FileOutputStream out = new FileOutputStream(file);
    out.write(new byte[] {10, 'x'});
    out.close();

    // Loading the damaged file must not throw; the store comes back empty and the file is removed.
    PersistentStore reloaded = AdDispatcher.getInstance().getSettings();
    assertNull(reloaded.getString("x", null));
    assertFalse(file.exists());
  }

  @Test
  public void hostsComeFromTheSettingsStore() {
    ServerUrlBuilder builder = UrlConfig.builder("https://a.test,https://b.test");
    builder.setHostKey("hosts");
    builder.setPath("/api?action=");
    builder.setOverrideKey("full");
    builder.setRequireHttps();
    UrlConfig config = builder.build();
    // The path is appended to each comma-separated default host, keeping their order.
    assertEquals("[https://a.test/api?action=, https://b.test/api?action=]",
        config.getHosts().toString());

    AdDispatcher.getInstance().getSettings().edit().putString("hosts", "https://c.test").apply();
    // The stored list replaces the defaults and is read on each getHosts call, so the config built
    // earlier sees it without being rebuilt.
    assertEquals("[https://c.test/api?action=]", config.getHosts().toString());

    // The override replaces hosts and path.
    AdDispatcher.getInstance().getSettings().edit().putString("full", "https://d.test/x").apply();
    assertEquals("https://d.test/x", config.toString());

    AdDispatcher.getInstance().getSettings().edit().putString("full", "http://d.test/x").apply();
    // Because setRequireHttps was called, a plain http override makes getHosts throw
    // IllegalStateException with the URL in its message.
    try {
      config.getHosts();
      fail("plain http accepted");
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().contains("http://d.test/x"));
    }
  }

  @Test
  public void freeDiskSpaceIsReportedInMegabytes() {
    // 2560 available blocks of 4096 bytes are 10 MB.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 5120, 2560, 2560);
    // 2560 × 4096 = 10,485,760 bytes, and 10,485,760 / 1,048,576 = 10.
    assertEquals(10, ApiCompat.getInstance().getFreeDiskMb());
  }
}
