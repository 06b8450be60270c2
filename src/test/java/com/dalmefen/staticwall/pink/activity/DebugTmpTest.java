package com.dalmefen.staticwall.pink.activity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void direct() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppTestSupport.clearCategoryData();
        AppTestSupport.startAdServer();
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);
        System.out.println("DEBUG provider " + ads.AdProviders.getAdProvider());
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.action_share).performClick();
        System.out.println("DEBUG clicked");
        AppTestSupport.sdkScreen(activity);
    }
}
