package com.appbrain.internal;

/**
 * Lifecycle of the activity a listener was registered for in ActivityListenerRegistry.
 */
public interface ActivityListener {
    void pause();

    void resume();

    void destroy();
}
