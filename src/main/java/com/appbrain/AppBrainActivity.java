/*
 * Runs an SDK screen inside an Activity, which also serves as the DialogHost for a
 * ScreenController. Activity lifecycle calls are passed to the controller. The arguments come from
 * the intent extras, and closing the screen finishes the activity.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.appbrain.internal.DialogHost;
import com.appbrain.internal.ScreenController;

/**
 * Shows an SDK screen as a full activity: for full-screen interstitials, and as the fallback when
 * the dialog cannot be shown. The screen's arguments are the intent's extras.
 */
public class AppBrainActivity extends Activity implements DialogHost {
    /**
     * Created with the field, so the controller exists before onCreate asks it for a view.
     */
    private final ScreenController controller = new ScreenController();

    public static void start(Activity activity, Bundle args) {
        Intent intent = new Intent(activity, AppBrainActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller receives savedInstanceState, so state written through saveState comes
        // back after the activity is recreated.
        setContentView(controller.createView(this, savedInstanceState));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the controller's current screen view is set again; if it
        // has none, the content stays as it is.
        View view = controller.getScreenView();
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        // The controller is told before super in pause, stop, destroy and save, but after super in
        // resume.
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        controller.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        controller.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the controller reports that it is no longer showing.
        if (!controller.isStillShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Bundle getArguments() {
        Bundle extras = getIntent().getExtras();
        // Never null: an intent without extras yields an empty Bundle.
        return extras != null ? extras : new Bundle();
    }

    @Override
    public boolean openFallback() {
        // The activity offers no further fallback and always reports false.
        return false;
    }

    @Override
    public boolean isClosed() {
        return isFinishing();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean isCloseOnBack() {
        return true;
    }
}
