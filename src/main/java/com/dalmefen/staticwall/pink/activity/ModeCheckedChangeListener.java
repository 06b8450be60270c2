package com.dalmefen.staticwall.pink.activity;

import android.widget.RadioGroup;

import app.ui.CropPagerAdapter;

/**
 * Switches the current pager page between crop and single mode when a mode radio button changes.
 * It reads the static viewPager and position from ActionActivity, first turns cropping off, and
 * then turns it back on only for the crop button. It records the choice in the activity's
 * wallpaperMode.
 */
final class ModeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final private ActionActivity activity;

    ModeCheckedChangeListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        CropPagerAdapter adapter = (CropPagerAdapter)ActionActivity.viewPager.getAdapter();

        // Without an adapter nothing changes, including wallpaperMode.
        if (adapter != null) {
            //turn everything off
            adapter.setCropState(ActionActivity.viewPager, ActionActivity.position, false);

            // Any id other than mode_crop gives mode 0, with cropping left off.
            if (checkedId != R.id.mode_crop) {
                activity.wallpaperMode = 0;
            }
            else {
                activity.wallpaperMode = 1;
                adapter.setCropState(ActionActivity.viewPager, ActionActivity.position, true);
            }
        }
    }
}
