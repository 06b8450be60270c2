/*
 * Declares three no-argument void callbacks; HtmlBannerCallback is one implementation of them.
 */
package com.appbrain.internal;

public interface BannerCallback {
	void onClose();

	void onCloseRequest();

	void show();
}
