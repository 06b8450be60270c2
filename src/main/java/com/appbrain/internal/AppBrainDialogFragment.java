/*
 * Hosts a ScreenController inside a platform DialogFragment: each lifecycle callback is forwarded
 * to the controller, and the controller's view is shown wrapped by BaseScreen.wrapInCard, again on
 * every configuration change. The DialogHost methods let the controller close the dialog, use the
 * activity as its context, ask whether the fragment is still added, and fall back to
 * AppBrainActivity with the fragment's arguments. Pause, stop and destroy reach the controller
 * before super; resume reaches it after.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.MainThread;

import com.appbrain.AppBrainActivity;

/**
 * This is a dialog that shows on top of the current screen. It delegates its
 * work to a {@link ScreenController}.
 */
@TargetApi(14)
public final class AppBrainDialogFragment extends DialogFragment implements DialogHost {

  // The controller is responsible for all the work.
  final ScreenController controller = new ScreenController();

  @Override
  public final boolean openFallback() {
    Activity activity = getActivity();
    // Only when isActivityGone returns true is AppBrainActivity started, with the same argument
    // bundle, and true returned; otherwise nothing happens and false tells the caller no fallback
    // was opened.
    if (MainThread.isActivityGone(activity)) {
      Bundle bundle = getArguments();
      // Show the fallback activity with the same arguments.
      AppBrainActivity.start(activity, bundle);
      return true;
    }
    return false;
  }

  @Override
  public final void close() {
    // Unlike dismiss(), this does not throw if the fragment's state was already saved; the
    // dismissal may then be lost on restore.
    dismissAllowingStateLoss();
  }

  @Override
  public final Context getContext() {
    return getActivity();
  }

  @Override
  public final boolean isClosed() {
    return !isAdded();
  }

  @Override
  public final boolean isCloseOnBack() {
    return false;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Dialog dialog = getDialog();
    View view = controller.getScreenView();
    // Either may be null, so the content is re-wrapped only once both exist.
    if (dialog != null && view != null) {
      dialog.setContentView(BaseScreen.wrapInCard(view));
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    FullscreenDialog dialog = new FullscreenDialog(this, getActivity());
    ActivityUtils.configureDialog(dialog);
    return dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = controller.createView(this, savedInstanceState);
    return BaseScreen.wrapInCard(view);
  }

  @Override
  public final void onDestroy() {
    controller.onDestroy();
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    controller.onPause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    controller.onResume();
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState) {
    controller.saveState(savedInstanceState);
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public final void onStop() {
    controller.onStop();
    super.onStop();
  }
}
