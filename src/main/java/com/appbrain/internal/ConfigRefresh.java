package com.appbrain.internal;

/**
 * Posted after each settings update. Every reader of the settings reads the store on each call,
 * so there is no cached copy to refresh.
 */
final class ConfigRefresh implements Runnable {
  @Override
  public final void run() {
  }
}
