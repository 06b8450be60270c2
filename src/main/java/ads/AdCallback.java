/*
 * Callback for a dismissal event and for changes of readiness.
 */
package ads;

public interface AdCallback {
    void onDismissed();

    void onStatusChanged(boolean ready);
}
