package com.appbrain.internal;

/**
 * Holds the one ConfigStore. The int fields are read only to make sure this class is loaded.
 */
final class Constants {
  static final ConfigStore instance = new ConfigStore();
  static final ConfigStore settings = instance;
  static int MODE;
  static int initFlag;
  static int FLAGS;
  static int state;
}
