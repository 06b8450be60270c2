package ads;

/**
 * Receives named conversion events.
 */
public interface TrackingListener {
  void trackEvent(String name);
}
