/*
 * Holds the SDK's remote configuration. Static getters read string settings and parse them,
 * falling back on any missing or bad value. update applies a server EventBatch to two preference
 * stores, records when it arrived, then posts a refresh to the main thread and notifies registered
 * listeners. The private counters keep running totals in the persistent store.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import ads.AdObserver;
import app.core.AdDispatcher;
import app.core.MainThread;
import app.core.PersistentStore;
import java.util.List;
import app.settings.EventBatch;
import app.settings.KeyValuePair;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigStore {
      /**
       * Guarded by its own monitor; update copies it under that lock before notifying.
       */
      private final ArrayList listeners = new ArrayList<>();
      private final AdObserver observer = new ConfigStoreObserver();
      /**
       * Volatile so readers on other threads see the time written by update without locking.
       */
      private volatile long remoteSettingsTime;
      private volatile long lastRecordTime;

      ConfigStore() {
            // Both times are restored from the persistent store, and are 0 when never saved.
            this.remoteSettingsTime = AdDispatcher.getCore().getStore().getLong("remsetlut", 0L);
            this.lastRecordTime = AdDispatcher.getCore().getStore().getLong("last_rec_prf", 0L);
      }

      public static double getDouble(String key, double fallback) {
            String value = AdDispatcher.getCore().getSettings().getString(key, null);
            if (value == null) {
                  return fallback;
            }
            try {
                  // Any parse failure returns the fallback, e.g. stored "abc" with fallback 1.5
                  // gives 1.5.
                  return Double.parseDouble(value);
            }
            catch (Exception ignored) {
                  return fallback;
            }
      }

      public static int getInt(String key, int fallback) {
            String value = AdDispatcher.getCore().getSettings().getString(key, null);
            if (value == null) {
                  return fallback;
            }
            try {
                  // Also falls back on values outside int range, e.g. "3000000000" returns the
                  // fallback.
                  return Integer.parseInt(value);
            }
            catch (Throwable ignored) {
                  return fallback;
            }
      }

      public static long getLong(String key, long fallback) {
            String value = AdDispatcher.getCore().getSettings().getString(key, null);
            if (value == null) {
                  return fallback;
            }
            try {
                  return Long.parseLong(value);
            }
            catch (Throwable ignored) {
                  return fallback;
            }
      }

      public static ConfigStore getInstance() {
            return Constants.instance;
      }

      public static String getString(String key, String fallback) {
            return AdDispatcher.getCore().getSettings().getString(key, fallback);
      }

      private static void incrementCounter(String key) {
            PersistentStore store = AdDispatcher.getCore().getStore();
            SharedPreferences.Editor editor = store.edit();
            // Read-modify-write on the stored value: a missing key counts as 0, so the first call
            // stores 1. Two calls racing can both read the same value.
            int value = store.getInt(key, 0);
            int incremented = value + 1;
            editor.putInt(key, incremented);
            AdDispatcher.applyEditor(editor);
      }

      private static void applyChanges(List<KeyValuePair> items, SharedPreferences.Editor editor) {
            for (KeyValuePair item : items) {
                  // An item is written unless it carries a set enabled flag that is true; such
                  // items remove their key instead.
                  if (!item.hasEnabled() || !item.getEnabled()) {
                        editor.putString(item.getKey(), item.getValue());
                  }
                  else {
                        editor.remove(item.getKey());
                  }
            }
      }

      static void markInitCalled() {
            incrementCounter("init_called2");
      }

      static void incrementPingCount() {
            incrementCounter("pingcount");
      }

      static void incrementOwImpressions() {
            incrementCounter("ow_imp");
      }

      static void incrementOwClicks() {
            incrementCounter("ow_click");
      }

      static void incrementOwInstalls() {
            incrementCounter("ow_inst");
      }

      final void update(EventBatch batch) {
            SharedPreferences.Editor editor;
            // The remote-prefs store is edited only when the batch asks for a reset or carries
            // entries, so an empty batch leaves it untouched.
            if (batch.hasFlagTwo() && batch.getFlagTwo() || batch.getEntriesCount() > 0) {
                  editor = AdDispatcher.getCore().getRemotePrefs().edit();
                  if (batch.hasFlagTwo() && batch.getFlagTwo()) {
                        // Clearing comes before the entries in the same editor, so a reset batch
                        // replaces the whole store with its entries.
                        editor.clear();
                  }
                  applyChanges(batch.getEntriesList(), editor);
                  AdDispatcher.applyEditor(editor);
            }
            // Same pattern for the settings store, driven by flagOne and the items list.
            if (batch.hasFlagOne() && batch.getFlagOne() || batch.getItemsCount() > 0) {
                  editor = AdDispatcher.getCore().getSettings().edit();
                  if (batch.hasFlagOne() && batch.getFlagOne()) {
                        editor.clear();
                  }
                  applyChanges(batch.getItemsList(), editor);
                  AdDispatcher.applyEditor(editor);
            }
            PersistentStore persistentStore = AdDispatcher.getCore().getStore();
            long currentTime = System.currentTimeMillis();
            // The record time is saved on every update, even for a batch that changed nothing.
            this.lastRecordTime = currentTime;
            editor = persistentStore.edit();
            editor.putLong("last_rec_prf", lastRecordTime);
            // Only flagThree moves the remote-settings time forward; it is read without a has
            // check, so an unset value leaves the old time.
            if (batch.getFlagThree()) {
                  this.remoteSettingsTime = currentTime;
                  long settingsTime = this.remoteSettingsTime;
                  editor.putLong("remsetlut", settingsTime);
            }
            editor.apply();
            MainThread.post(new ConfigRefresh());
            ArrayList snapshot;
            synchronized (this.listeners) {
                  // Listeners are called from a copy taken under the lock, so a listener may
                  // register or remove listeners without breaking the loop, and the lock is not
                  // held during callbacks.
                  snapshot = new ArrayList(this.listeners);
            }
            Iterator iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                  Listener listener = (Listener) iterator.next();
                  listener.onUpdate();
            }
      }

      public final long getRemoteSettingsTime() {
            return this.remoteSettingsTime;
      }

      public final AdObserver getObserver() {
            return this.observer;
      }
}
