package com.appbrain.internal;

interface Cancellable {
    void cancel();
}
