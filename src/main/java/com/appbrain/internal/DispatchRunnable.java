/*
 * Runnable that dispatches on kind. With 0 it treats the payload as a BannerLoader, ending
 * mediation before starting it. With any other value it treats the payload as a SessionTimer and
 * saves its total active time under "sest_totta" in shared preferences.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import app.core.AdDispatcher;

final class DispatchRunnable implements Runnable {
	public final int kind;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				BannerLoader loader = (BannerLoader) payload;
				BannerLoader.endMediation(loader);
				loader.start();
				break;
			default:
				// reading the field makes sure Constants is initialized
				int flag = Constants.initFlag;
				SharedPreferences.Editor editor = AdDispatcher.getInstance().getPreferences().edit();
				editor.putLong("sest_totta", ((SessionTimer) payload).totalActiveTime);
				AdDispatcher.apply(editor);
				break;
		}
	}

	final Object payload;

	public DispatchRunnable(int what, Object payload) {
		kind = what;
		this.payload = payload;
	}
}
