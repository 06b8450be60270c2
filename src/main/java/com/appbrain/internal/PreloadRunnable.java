/*
 * Runnable that dispatches on kind. With 0 it passes the target, cast to InterstitialBuilder, to
 * onScheduledPreload; with any other value it passes the target, cast to PreloadHelper, to
 * runPreload.
 */
package com.appbrain.internal;

final class PreloadRunnable implements Runnable {
	public final int kind;
	final Object target;

	@Override
	public final void run() {
		int what = kind;
		Object target = this.target;
		switch (what) {
			case 0:
				InterstitialBuilder.onScheduledPreload((InterstitialBuilder) target);
				break;
			default:
				PreloadHelper.runPreload((PreloadHelper) target);
				break;
		}
	}

	public PreloadRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
