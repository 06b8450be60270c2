/*
 * WebChromeClient for an OfferWallView. It swallows console messages and confirms JavaScript
 * alerts without showing them. Once page progress passes a threshold, it posts UpdateRunnable to
 * the UI thread so that the owner's hideLoading runs.
 */
package com.appbrain.internal;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.core.MainThread;

final class BannerChromeClient extends WebChromeClient {
	final OfferWallView owner;
	private int progressThreshold;

	@Override
	public final boolean onConsoleMessage(ConsoleMessage msg) {
		msg.sourceId();
		msg.lineNumber();
		msg.message();
		return true;
	}

	@Override
	public final boolean onJsAlert(WebView view,
			String url,
			String message,
			JsResult result) {
		result.confirm();
		return true;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// The comparison is strict: with the default threshold of 20 read from key "ophs",
		// progress 21 triggers, and every later update above it posts again.
		if (newProgress > progressThreshold) {
			MainThread.runOnUiThread(new UpdateRunnable(this));
		}
		super.onProgressChanged(view, newProgress);
	}

	BannerChromeClient(OfferWallView owner) {
		super();
		this.owner = owner;
		// reading the field makes sure Constants is initialized
		int flag = Constants.initFlag;
		progressThreshold = ConfigStore.getInt("ophs", 20);
	}
}
