package com.dalmefen.staticwall.pink.activity;

import androidx.viewpager.widget.ViewPager;

import data.CategoryData;

import app.ui.AppInfo;
import app.ui.CropPagerAdapter;

/**
 * Keeps ActionActivity's static page state in step with the pager. On each selection it stores the
 * new position and the matching asset path, then checks the crop or single radio button according
 * to AppInfo.touchEnabled. It applies the same crop state to the selected page through the
 * adapter.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public void onPageSelected(int position) {
        ActionActivity.position = position;
        // The position indexes CategoryData.assetPaths, so that array needs an entry for every
        // pager page.
        ActionActivity.assetPath = CategoryData.assetPaths[ActionActivity.position];


        CropPagerAdapter adapter = (CropPagerAdapter)ActionActivity.viewPager.getAdapter();

        if (adapter != null) {
            boolean cropMode = true;

            if (AppInfo.touchEnabled) {
                cropMode = true;
                ActionActivity.modeGroup.check(R.id.mode_crop);
            }
            else {
                cropMode = false;
                ActionActivity.modeGroup.check(R.id.mode_single);
            }

            adapter.setCropState(ActionActivity.viewPager, ActionActivity.position, cropMode);
        }
    }
}
