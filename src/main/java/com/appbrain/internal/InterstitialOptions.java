/*
 * Serializable interstitial settings: analytics tag, type, theme, display mode and ad id. The
 * AdConfig constructor copies the tag, display mode and ad id, using a fresh default config for
 * null, and fixes type and theme to 1. The copy constructor keeps everything except the analytics
 * tag, which it replaces. getValidAdId filters the stored id through checkInterstitialId.
 */
package com.appbrain.internal;

import android.util.Log;

import ads.AdConfig;
import ads.AdKey;
import ads.DisplayMode;
import ads.ShowModeNames;
import ads.ThemeNames;

import java.io.Serializable;

public final class InterstitialOptions implements Serializable {
	private final String customAnalytics;
	private final int type;
	private final int theme;
	private final DisplayMode screenType;
	private final AdKey adId;

	/**
	 * Normal interstitials, no special options.
	 */
	public InterstitialOptions() {
		this(null);
	}

	/**
	 * Interstitial with the given options. If the options are null, a default
	 * config will be used.
	 */
	public InterstitialOptions(AdConfig config) {
		if (config == null) {
			config = new AdConfig();
		}
		customAnalytics = config.getTag();
		type = 1;
		theme = 1;
		screenType = config.getDisplayMode();
		adId = config.getAdId();
	}

	/**
	 * The new instance shares the source's display mode and ad id references rather than
	 * duplicating the objects.
	 */
	public InterstitialOptions(InterstitialOptions options, String cu) {
		customAnalytics = cu;
		type = options.type;
		theme = options.theme;
		screenType = options.screenType;
		adId = options.adId;
	}

	public static AdKey checkInterstitialId(AdKey adId) {
		// A null id passes through unchanged. A non-interstitial id is reported, logged under the
		// tag AppBrain and replaced by null, so callers get either an interstitial id or null.
		if (adId != null && !adId.isInterstitial()) {
			String err = "Ad id '" + adId + "' is not an interstitial id. Using no ad id instead.";
			androidx.recyclerview.widget.ErrorReporter.error(err);
			Log.e("AppBrain", err);
			adId = null;
		}
		return adId;
	}

	public final int getType() {
		return type;
	}

	public final int getTheme() {
		return theme;
	}

	public final boolean isDefault() {
		return type == 1
				&& theme == 1;
	}

	public final String getCustomAnalytics() {
		return customAnalytics;
	}

	public final DisplayMode getScreenType() {
		return screenType;
	}

	public final AdKey getAdId() {
		return adId;
	}

	/**
	 * Returns the ad id if it's valid for an interstitial, null
	 * otherwise.
	 */
	public final AdKey getValidAdId() {
		return checkInterstitialId(adId);
	}

	@Override
	public final String toString() {
		return "InterstitialOptions{" +
				"customAnalytics='" + customAnalytics + '\'' +
				", type=" + ShowModeNames.showModeName(type) +
				", theme=" + ThemeNames.themeName(theme) +
				", screenType=" + screenType +
				", adId=" + adId +
				'}';
	}
}
