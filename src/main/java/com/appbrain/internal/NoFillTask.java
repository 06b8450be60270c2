/*
 * Runnable that reports a no-fill failure to the builder's listener when run.
 */
package com.appbrain.internal;

import ads.LoadResult;

final class NoFillTask implements Runnable {
  final InterstitialBuilder builder;

  NoFillTask(InterstitialBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void run() {
    builder.listener.onAdFailed(LoadResult.NO_FILL);
  }
}
