package com.appbrain.internal;

/**
 * Implemented by parties that ConfigStore notifies after each settings update.
 */
public interface Listener {
  /**
   * Called whenever something has been updated.
   */
  void onUpdate();
}
