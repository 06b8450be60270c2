package com.appbrain.internal;

import ads.AdObserver;

/**
 * ConfigStore's observer. It has nothing to observe yet.
 */
final class ConfigStoreObserver implements AdObserver {
}
