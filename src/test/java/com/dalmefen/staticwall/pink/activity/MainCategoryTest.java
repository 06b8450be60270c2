/*
 * Robolectric tests of the launcher and the category screen. start() builds MainCategory and idles
 * the main looper once, so posted work has run before the asserts. Tests that need ads call
 * startAdServer first and end with closeSdkScreen. The consent tests depend on state kept between
 * starts in the same test: the first start obtains consent and records the no-fill day in the
 * package-named preferences, and later starts read that state.
 */
package com.dalmefen.staticwall.pink.activity;

import static com.dalmefen.staticwall.pink.activity.AppTestSupport.NO_FILL_KEY;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clearCategoryData;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.clickItem;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.closeSdkScreen;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.startAdServer;
import static com.dalmefen.staticwall.pink.activity.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Issue 12: the launcher and the category screen. */
@RunWith(RobolectricTestRunner.class)
public class MainCategoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        clearCategoryData();
    }

    /**
     * waitFor(() -> true) idles the main looper once and then returns at the first check.
     */
    private MainCategory start() {
        MainCategory activity = Robolectric.buildActivity(MainCategory.class).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /**
     * The preferences named after the package, where the tests read and write NO_FILL_KEY.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Eight digits, year then month then day, in the default time zone; the tests compare it with
     * the value stored under NO_FILL_KEY.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(millis));
    }

    private int consentButton(MainCategory activity) {
        return activity.findViewById(R.id.button_consent).getVisibility();
    }

    @Test
    public void launcherShowsTheInterstitialThenOpensTheCategoryList() throws Exception {
        startAdServer();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Prestitial.class.getName(), launch.getComponent().getClassName());

        ActivityController<Prestitial> controller = Robolectric.buildActivity(Prestitial.class, launch);
        Prestitial prestitial = controller.get();
        // Set on the instance from controller.get() before setup(), so the value is already in
        // place when the activity is created.
        prestitial.waitTimeout = 60000;
        controller.setup();
        closeSdkScreen(prestitial);
        // Only after the interstitial has been closed does the activity finish; the intent it
        // started next must be MainCategory.
        waitFor(prestitial::isFinishing);

        Intent next = shadowOf(prestitial).getNextStartedActivity();
        assertEquals(MainCategory.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listShowsTheCategoriesAndARowOpensTheGrid() {
        MainCategory activity = start();
        ListView list = activity.findViewById(R.id.list_category);
        assertEquals(2, list.getAdapter().getCount());

        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Pastel wallpapers (4)", ((TextView) row.findViewById(R.id.category_title)).getText().toString());
        ImageView thumbnail = row.findViewById(R.id.category_image);
        // The cast is inside the poll, so the drawable must already be a BitmapDrawable the first
        // time the condition is checked.
        waitFor(() -> ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 150);

        Intent grid = clickItem(activity, list, 1);
        assertEquals(GridViewActivity.class.getName(), grid.getComponent().getClassName());
        // Clicking a row also sets the slide-in and slide-out transition.
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void linksAndSharingOpenTheirTargets() {
        MainCategory activity = start();
        ShadowActivity shadow = shadowOf(activity);
        String pkg = app.getPackageName();

        // The arrays line up by index: for example, button_f must open market_url with the package
        // name appended.
        int[] buttons = {R.id.button_g, R.id.button_f, R.id.button_e, R.id.button_b};
        String[] urls = {activity.getString(R.string.publisher_url), activity.getString(R.string.market_url) + pkg,
                activity.getString(R.string.insta_url), activity.getString(R.string.fb_url)};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(urls[i]), view.getData());
        }

        activity.findViewById(R.id.button_share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, which carries the plain-text send intent as its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text is the app name, a blank line, then store_url with the package name
        // appended.
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.store_url) + pkg,
                send.getStringExtra(Intent.EXTRA_TEXT));

        TextView hint = activity.findViewById(R.id.hint_text);
        // The hint must hold exactly one link; clicking it must start an activity whose data is
        // that link's URL.
        URLSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.getText().length(), URLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(hint);
        assertEquals(Uri.parse(links[0].getURL()), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void bannerKeepsTheNoFillDayAndAnOldOneResetsTheConsent() {
        start();
        // The first start records today's day.
        assertEquals(day(System.currentTimeMillis()), prefs().getString(NO_FILL_KEY, ""));

        int interval = app.getResources().getInteger(R.integer.show_consent_interval_days);
        // The 86400000L literal makes the product long: for an interval of 30, 31 × 86,400,000 =
        // 2,678,400,000 ms, which is past the int range. The stored day is then one day older than
        // the interval allows.
        prefs().edit().putString(NO_FILL_KEY, day(System.currentTimeMillis() - (interval + 1) * 86400000L)).commit();
        MainCategory again = start();
        // The consent given at the first start was reset, so the button to change it is hidden.
        assertEquals(View.GONE, consentButton(again));
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, again.consentInformation.getConsentStatus());
    }

    @Test
    public void consentIsAskedAndTheConsentButtonAsksAgain() {
        MainCategory first = start();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, first.consentInformation.getConsentStatus());
        assertEquals(View.GONE, consentButton(first));

        MainCategory second = start();
        // The second start finds the consent obtained at the first start, so it shows the button
        // to change it.
        assertEquals(View.VISIBLE, consentButton(second));
        second.findViewById(R.id.button_consent).performClick();
        // The click sets REQUIRED at once; consent is then obtained again asynchronously, which
        // the poll waits for.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, second.consentInformation.getConsentStatus());
        waitFor(() -> second.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFiveButtonsFitA360dpScreen() {
        // This first start obtains the consent, so the second start shows the consent button as
        // the fifth button.
        start();
        MainCategory second = start();
        assertEquals(View.VISIBLE, consentButton(second));
        int screen = second.getWindow().getDecorView().getWidth();
        for (int id : new int[] {R.id.button_f, R.id.button_share, R.id.button_e, R.id.button_b, R.id.button_consent}) {
            View button = second.findViewById(id);
            int[] left = new int[2];
            button.getLocationOnScreen(left);
            assertTrue(button.getWidth() > 0 && left[0] + button.getWidth() <= screen);
        }
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() throws Exception {
        startAdServer();
        MainCategory activity = start();
        // Drops the intents started during start, so closeSdkScreen checks only what the back
        // press started.
        shadowOf(activity).clearNextStartedActivities();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        closeSdkScreen(activity);
    }

    @Test
    public void unparsableNoFillDateKeepsTheConsent() {
        start();
        // A value that does not parse as a day must not reset the consent, so the button stays
        // visible.
        prefs().edit().putString(NO_FILL_KEY, "not a date").commit();
        MainCategory again = start();
        assertEquals(View.VISIBLE, consentButton(again));
    }
}
