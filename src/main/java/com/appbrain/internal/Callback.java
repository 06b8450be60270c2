package com.appbrain.internal;

/**
 * A prepared request: started once, then run in the background by invoke.
 */
interface Callback {
    void start();

    void invoke();
}
