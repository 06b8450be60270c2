/*
 * Click handler that asks the ad provider from AdProviders to show an ad over the GridViewActivity
 * given at construction, printing any exception.
 */
package app.ui;

import android.view.View;

import com.dalmefen.staticwall.pink.activity.GridViewActivity;

import ads.AdProviders;

public final class GridAdClickListener implements View.OnClickListener {

    public final GridViewActivity activity;

    public GridAdClickListener(GridViewActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        try {
            AdProviders.getAdProvider().showAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
