/*
 * Mutable holder of a count starting at zero, two empty lists and an enabled flag starting true.
 */
package com.appbrain.internal;

import java.util.ArrayList;

final class PendingState {
	int count;
	ArrayList items = new ArrayList();
	ArrayList pending = new ArrayList();
	boolean enabled = true;
}
