package com.appbrain.internal;

import android.app.Activity;

import app.settings.FlagMessage;
import app.settings.UserEvent;

/**
 * Decides whether a server interstitial event applies to the given activity. An event naming an
 * activity (its FlagMessage) applies to that activity only when enabled, and to every other one
 * when disabled; an event naming none applies to all.
 */
final class InterstitialCallback implements Filter {
    final Activity activity;
    final boolean created;

    InterstitialCallback(Activity activity, boolean created) {
        this.activity = activity;
        this.created = created;
    }

    @Override
    public final boolean accepts(UserEvent event) {
        FlagMessage rule = event.getFlagMessage();
        String name = rule.getName();
        if (name == null || name.length() == 0) {
            return true;
        }
        String className = activity.getClass().getName();
        boolean named = className.equals(name) || activity.getClass().getSimpleName().equals(name);
        return named == rule.isEnabled();
    }
}
