package androidx.emoji2.text;

import ads.TrackingListener;

/**
 * The TrackingListener used while the SDK is not active: drops every event.
 */
public final class NoOpTrackingListener implements TrackingListener {
  @Override
  public final void trackEvent(String name) {
  }
}
