/*
 * Runnable that calls onAdShown on the owning InterstitialBuilder's listener.
 */
package com.appbrain.internal;

final class CloseRunnable implements Runnable {
	final InterstitialBuilder owner;

	@Override
	public final void run() {
		owner.listener.onAdShown();
	}

	CloseRunnable(InterstitialBuilder owner) {
		this.owner = owner;
	}
}
