/*
 * Click handler that asks the ad provider from AdProviders to show an ad over the ActionActivity
 * given at construction, dropping any exception the attempt raises.
 */
package app.ui;

import android.view.View;

import com.dalmefen.staticwall.pink.activity.ActionActivity;

import ads.AdProviders;

public final class ActionAdClickListener implements View.OnClickListener {

    public final ActionActivity activity;
    public ActionAdClickListener(ActionActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View view) {
        try {
            AdProviders.getAdProvider().showAd(activity);
        } catch (Exception e) {
            // ad failures are ignored
        }
    }
}
