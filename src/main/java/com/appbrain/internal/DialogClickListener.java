/*
 * Dialog click listener that ignores which button was pressed: every click runs the same stored
 * Envelope action in the activity given at construction.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.DialogInterface;

import app.settings.Envelope;

final class DialogClickListener implements DialogInterface.OnClickListener {

  final Envelope action;
  final Activity activity;

  DialogClickListener(Activity activity, Envelope action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Mark the action as handled, then open it.
    ActionHandler.markHandled(action, true);
    // Tag and kind are read from the Envelope at click time, not at construction.
    String tag = action.getTag();
    int kind = action.getKind();
    ActivityOpener.open(activity, tag, kind);
  }
}
