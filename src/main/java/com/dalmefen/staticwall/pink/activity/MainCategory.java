/*
 * Runs the main category screen. On create it fills static screen metrics and category arrays,
 * wires the list and buttons, and starts the consent-then-ads sequence. On Lollipop and later it
 * may reset stored consent when the no-fill date saved in preferences is old enough, then asks the
 * User Messaging Platform for an update and starts ads once requests are allowed. Earlier versions
 * load ads directly. The adLoadStarted flag makes the first allowed start do the full
 * initialization and later ones only reload the banner. Lifecycle callbacks pause, resume and
 * destroy the banner, and static helpers let listener classes open links or restart ads.
 */
package com.dalmefen.staticwall.pink.activity;

import data.CategoryData;

import ads.AdProviders;

import app.ui.AppInfo;
import app.ui.CategoryAdapter;
import app.ui.CategoryActionClickListener;
import app.ui.ConsentUpdateListener;
import app.ui.CategoryShareClickListener;
import app.ui.FacebookClickListener;
import app.ui.CategoryItemClickListener;
import app.ui.InstagramClickListener;
import app.ui.MarketPageClickListener;
import app.ui.PublisherPageClickListener;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainCategory extends MasterActivity {

	/**
	 * Shared with the static helpers and RetryAdClickListener, so it must be assigned in onCreate
	 * before any button can be clicked.
	 */
	ConsentInformation consentInformation;
	/**
	 * A view that contains the specific ad configuration to be loaded.
	 */
	private AdView adView;

	/**
	 * Remember the current layout so that we can recycle views.
	 */
	private ViewGroup rootView = null;

	/**
	 * Set by the first consent-path start; getAndSet lets only that first call run loadAds, and
	 * later calls reload just the banner.
	 */
	final private AtomicBoolean adLoadStarted = new AtomicBoolean(false);

	/**
	 * Button that resets the consent and requests it again.
	 */
	private ImageButton consentButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		AppInfo.readAppInfo(this);

		readScreenMetrics();
		int screenOrientation = getResources().getConfiguration().orientation;

		Button moreAppsButton = findViewById(R.id.button_g);
		Button freeAppsButton = findViewById(R.id.button_action);
		ImageButton rateButton = findViewById(R.id.button_f);
		ImageButton shareButton = findViewById(R.id.button_share);
		ImageButton instagramButton = findViewById(R.id.button_e);
		ImageButton facebookButton = findViewById(R.id.button_b);
		consentButton = findViewById(R.id.button_consent);

		// Fetched before the version check because both the reset decision and the consent button
		// check below use it.
		consentInformation = UserMessagingPlatform.getConsentInformation(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final int showConsentIntervalDays = getResources().getInteger(R.integer.show_consent_interval_days);
			boolean updateConsentInfo = false;
			try {
				SharedPreferences preferenceManager = getSharedPreferences(getPackageName(), MODE_PRIVATE);

				// The empty default means no stored date, which leaves updateConsentInfo false and
				// keeps the current consent.
				String nofillLastUpdate = preferenceManager.getString("SETTINGS_ADS_NO_FILL_LAST_UPDATE_TS", "");

				Date now = new Date();
				// The stored value holds only a day, so parsing yields midnight of that day.
				DateFormat df = new SimpleDateFormat("yyyyMMdd");

				if (!nofillLastUpdate.isEmpty()) {
					try {
						Date lastUpdate = df.parse(nofillLastUpdate);

						// Milliseconds divided by 86,400,000 truncate to whole days, and abs also
						// counts a date in the future. For example, 90 hours apart gives 3 days,
						// which resets consent with an interval of 3 and keeps it with an interval
						// of 4.
						updateConsentInfo = Math.abs( (now.getTime() - lastUpdate.getTime())/(1000*60*60*24)) >= showConsentIntervalDays;
					}
					catch (ParseException e) {
						//can't parse the date
					}
				}

			}
			catch (Exception e) {
				//can't read the date from preferences
			}

			if (updateConsentInfo) {
				// Clearing stored consent first makes the following update start again from an
				// unknown status.
				consentInformation.reset();
			}

			requestConsentThenAds();
		}
		else {
			//no consent request before Lollipop
			loadAds();
		}

		final TextView hintTextView = findViewById(R.id.hint_text);
		hintTextView.setMovementMethod(LinkMovementMethod.getInstance());

		if (!getResources().getBoolean(R.bool.show_appbrain_ads)) {
			// When show_appbrain_ads is false, the more-apps button takes weight 2 and the action
			// button weight 0, which with zero width leaves it no space.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
			moreAppsButton.setLayoutParams(lp);
			lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.0f);
			freeAppsButton.setLayoutParams(lp);
		}

		//the consent button is shown only for consent status 3
		boolean updateConsent = false;
		try {
			// Any exception while reading the status leaves the button hidden.
			if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
				updateConsent = true;
			}
		}
		catch (Exception e) {
			//can't read status
		}

		if (updateConsent) {
			consentButton.setVisibility(View.VISIBLE);
		}
		else {
			consentButton.setVisibility(View.GONE);
		}

		// Titles and thumbnails come from two parallel resource arrays and are stored in static
		// fields before the adapter is created.
		CategoryData.titles = getResources().
				getStringArray(R.array.MainCategoryLabel);
		CategoryData.thumbnails = getResources().
				getStringArray(R.array.MainCategoryThumbNail);
		CategoryAdapter adapter = new CategoryAdapter(this);
		ListView lv = findViewById(R.id.list_category);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new CategoryItemClickListener(this));

		moreAppsButton.setOnClickListener(new PublisherPageClickListener(this));
		freeAppsButton.setOnClickListener(new CategoryActionClickListener(this));
		rateButton.setOnClickListener(new MarketPageClickListener(this));
		shareButton.setOnClickListener(new CategoryShareClickListener(this));
		instagramButton.setOnClickListener(new InstagramClickListener(this));
		facebookButton.setOnClickListener(new FacebookClickListener(this));

		consentButton.setOnClickListener(new RetryAdClickListener(this));

	}

	/**
	 * Starts an asynchronous consent update with a ConsentUpdateListener for both outcomes. If
	 * consent already stored allows requests, ads start right away, before the update completes.
	 * Any exception is swallowed, leaving ads unstarted.
	 */
	final void requestConsentThenAds() {
		try {
			ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
			builder.setTagForUnderAgeOfConsent(false);
			ConsentRequestParameters request = builder.build();

			ConsentUpdateListener okCallback = new ConsentUpdateListener(this);
			ConsentUpdateListener errCallback = new ConsentUpdateListener(this);


			consentInformation.requestConsentInfoUpdate(this, request, okCallback, errCallback);

			if( consentInformation.canRequestAds() ) {

				if (adLoadStarted.getAndSet(true)) {
					loadBannerAd();
				}
				else {
					loadAds();
				}
			}
		}
		catch (Exception initEx) {
			//loading failed
		}
	}

	/**
	 * A failure, such as no app handling ACTION_VIEW for the URL, is printed and swallowed.
	 */
	private void openUrl(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);
		}
		catch (Exception e) {
			//unable to load URL
			e.printStackTrace();
		}
	}

	public static void openPublisherPage(MainCategory mainActivity) {
		mainActivity.openUrl(mainActivity.getResources().getString(R.string.publisher_url));
	}

	public static void openMarketPage(MainCategory mainActivity) {
		// The package name is appended directly to the market_url string, so that resource must
		// end where the id belongs.
		mainActivity.openUrl(mainActivity.getResources().getString(R.string.market_url)  + AppInfo.packageName);
	}

	public static void openFacebook(MainCategory mainActivity) {
		mainActivity.openUrl(mainActivity.getResources().getString(R.string.fb_url));
	}

	public static void openInstagram(MainCategory mainActivity) {
		mainActivity.openUrl(mainActivity.getResources().getString(R.string.insta_url));
	}

	/**
	 * Uses the same start step as requestConsentThenAds, but without a new consent request;
	 * nothing happens while canRequestAds is false.
	 */
	public static void startAdsIfAllowed(MainCategory mainCategory) {
		if (mainCategory.consentInformation.canRequestAds()) {
			try {
				if (mainCategory.adLoadStarted.getAndSet(true)) {
					mainCategory.loadBannerAd();
				}
				else {
					mainCategory.loadAds();
				}
			}
			catch (Exception e) {
				//loading failed
			}
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Clears the drawables of a whole view tree to free memory.
	private static void recycleViews(View v) {
		if (v == null) {
			return;
		}

		try {
			// The cast throws for views that are not groups, and the catch moves on to clearing
			// their own drawables. Children are cleared depth-first before their parent.
			ViewGroup viewGroup = (ViewGroup)v;
			int count = viewGroup.getChildCount();
			for (int i = 0; i < count; i++) {
				recycleViews(viewGroup.getChildAt(i));
			}
		}
		catch (Exception e) {
			//Can't do it with viewGroup
		}

		try {
			v.setBackgroundDrawable(null);
		}
		catch (Exception e) {
			//Not all views support it
		}

		try {
			// Uses the same cast approach, so only ImageView instances get their image cleared.
			ImageView imageView = (ImageView)v;
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
		}
		catch (Exception e) {
			//Not all views support it
		}
	}

	/**
	 * Calls loadAds directly without checking consent or adLoadStarted, and only when a network is
	 * connected or connecting.
	 */
	public static void retryAdsIfOnline(MainCategory mainCategory) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mainCategory.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		if( isConnected ) {
			mainCategory.loadAds();
		}
	}

	/**
	 * Initializes the Mobile Ads SDK, loads the banner, then preloads AdProviders. Each step has
	 * its own catch, so a failed banner load still lets the preload run.
	 */
	private void loadAds() {
		try {
			NoOpCallback cb = new NoOpCallback();

			MobileAds.initialize(this, cb);

			loadBannerAd();
		}
		catch (Exception mobAdsEx) {
			//error during ads loading
		}
		try {
			AdProviders.preload(this);
		}
		catch (Exception loadAdEx) {
			//error during ads loading
		}
		//don't show the ad on small screens
		if (AppInfo.screenHeight == 320) {
			// screenHeight is in pixels, taken from readScreenMetrics; only an exact 320 hides the
			// banner.
			adView.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds adView to the layout's banner view, which the pause, resume and destroy callbacks
	 * below then use.
	 */
	private void loadBannerAd() {
		try {
			adView = findViewById(R.id.adView_banner);

			adView.loadAd(new AdRequest.Builder().build());

			// keep the focus away from the ad's child views
			adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

			// MainAdListener reports loaded and no-fill results to AppInfo.
			adView.setAdListener(new MainAdListener(this));

			adView.loadAd(new AdRequest.Builder().build());
		}
		catch (Exception loadAdEx) {
			//error during ads loading
		}
	}

	public static final int defaultValue = 0;

	@Override
	public final void onBackPressed() {
		// With show_appbrain_ads on, an ad from the current provider is shown before the activity
		// finishes.
		if ( getResources().getBoolean(R.bool.show_appbrain_ads) ) {
			AdProviders.getAdProvider().showAd(this);
		}

		finish();
	}

	@Override
	protected final void onDestroy() {
		// adView stays null until loadBannerAd runs, for example while consent does not allow ads.
		if (adView != null) {
			try {
				adView.destroy();
			}
			catch (Exception pauseEx) {
				//unable to destroy adView
			}
		}
		// rootView is only set by the two-argument setContentView override below; if it was never
		// set, recycleViews returns at once.
		recycleViews(rootView);
		rootView = null;
		super.onDestroy();
		System.gc();
	}


	@Override
	public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// A long back press finishes the activity and ends the whole process; returning true marks
		// the event as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				finish();
				System.exit(0);
			}
			catch (Exception finishEx) {
				//workaround failed
			}
			return true;
		}
		return super.onKeyLongPress(keyCode, event);
	}


	@Override
	protected final void onPause() {
		if (adView != null) {
			try {
				adView.pause();
			}
			catch (Exception pauseEx) {
				//unable to pause adView
			}
		}
		super.onPause();
		System.gc();
	}


	@Override
	protected final void onResume() {
		super.onResume();
		if (adView != null) {
			try {
				adView.resume();
			}
			catch (Exception resumeEx) {
				//unable to resume adView
			}
		}
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);

		// The cast requires the given view to be a ViewGroup; any other view throws here.
		rootView = (ViewGroup)view;
	}

	@Override
	protected final void onStart() {
		super.onStart();
	}
}
