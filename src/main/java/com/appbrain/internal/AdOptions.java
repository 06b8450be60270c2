/*
 * Serializable holder of display settings: the constructor copies the three strings and splits an
 * option bit mask into two flags.
 */
package com.appbrain.internal;

import java.io.Serializable;

public final class AdOptions implements Serializable {

	public AdOptions(boolean visibility, String packageFilter,
			String excludedPackage, String messageType, int options) {
		this.enabled = visibility;
		title = packageFilter;
		subtitle = excludedPackage;
		tag = messageType;
		// Bit 0 sets showBack and bit 1 sets showClose; options 3 sets both, and 2 sets only
		// showClose.
		showBack = (options & 1) == 1;
		showClose = (options & 2) == 2;
	}

	final String title;
	final String subtitle;
	final String tag;
	final boolean showBack;
	final boolean showClose;
	final boolean enabled;
}
