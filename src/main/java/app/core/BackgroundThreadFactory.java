package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the SDK's background threads: numbered, and daemons so that they never keep the process
 * alive.
 */
final class BackgroundThreadFactory implements ThreadFactory {
  private static final AtomicInteger count = new AtomicInteger();

  @Override
  public final Thread newThread(Runnable r) {
    Thread thread = new Thread(r, "SdkBackground #" + count.incrementAndGet());
    thread.setDaemon(true);
    return thread;
  }
}
