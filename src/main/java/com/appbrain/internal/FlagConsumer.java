/*
 * Routes a Boolean result to its SamplingController: true calls start, false calls finish with
 * null; a null result throws on unboxing.
 */
package com.appbrain.internal;

import app.core.ResultCallback;

final class FlagConsumer implements ResultCallback {
  final SamplingController owner;

  FlagConsumer(SamplingController owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    boolean res = (Boolean) obj;
    if (res) {
      SamplingController.start(owner);
    } else {
      SamplingController.finish(owner, null);
    }
  }
}
