package com.appbrain.internal;

import app.core.ApiCompat;
import app.core.BackgroundTask;
import app.core.ResultCallback;

final class SamplingTask extends BackgroundTask {

  final SamplingController owner;
  final ResultCallback callback;

  SamplingTask(SamplingController owner, ResultCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground() {
    return ApiCompat.getInstance().getFreeDiskMb();
  }

  @Override
  protected final void onPostExecute(Object obj) {
    // Sampled only when getFreeDiskMb returns at least 5000 and the random draw falls below the
    // owner's rate, e.g. a rate of 0.1 samples about one in ten.
    Boolean sampled = ((Integer) obj).intValue() >= 5000
        && Math.random() < SamplingController.getRate(owner);
    callback.accept(sampled);
  }
}
