/*
 * Keeps a PackageSnapshot as a singleton CachedValue named "pref_vector" with an hour's lifetime.
 * fetchValue starts an InstalledPackagesTask in the background with the callback and the current
 * cached value. readValue and writeValue map the snapshot's fields to separate preference keys.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import app.core.BackgroundTask;
import app.core.CachedValue;
import app.core.PersistentStore;
import app.core.ResultCallback;

public final class VectorPrefs extends CachedValue {
	private static final String OLA = "pref_ola";
	private static final String AC1 = "pref_ac";
	private static final String AC7 = "pref_ac7";
	private static final String AC30 = "pref_ac30";
	private static final String F1 = "pref_f";
	private static final String F2 = "pref_f2";

	private static final VectorPrefs INSTANCE = new VectorPrefs();

	private VectorPrefs() {
		super("pref_vector", 60 * 60 * 1000L /* 1 hour */);
	}

	public static VectorPrefs getInstance() {
		return INSTANCE;
	}

	@Override
	protected final void fetchValue(final ResultCallback listener) {
		PackageSnapshot v = (PackageSnapshot) get();
		BackgroundTask.execute(new InstalledPackagesTask(listener, v));
	}

	@Override
	protected final Object readValue(PersistentStore sp) {
		long ola = sp.getLong(OLA, 0);
		// Missing counts read back as -1, and a missing earliest time reads back as 0.
		int ac = sp.getInt(AC1, -1);
		int ac7 = sp.getInt(AC7, -1);
		int ac30 = sp.getInt(AC30, -1);
		int[] f;
		// Flags are stored as at most two ints. The second is read only when the first exists,
		// which gives arrays of length 0, 1 or 2.
		int f1 = sp.getInt(F1, -1);
		if (f1 >= 0) {
			int f2 = sp.getInt(F2, -1);
			f = f2 >= 0 ? new int[] {f1, f2} : new int[] {f1};
		}
		else {
			f = new int[] {};
		}
		return new PackageSnapshot(ola, ac, ac7, ac30, f);
	}

	@Override
	protected final void writeValue(SharedPreferences.Editor editor, Object v) {
		PackageSnapshot installedPackagesVector = (PackageSnapshot) v;
		editor.putLong(OLA, installedPackagesVector.earliestInstall);
		editor.putInt(AC1, installedPackagesVector.storeCount);
		editor.putInt(AC7, installedPackagesVector.weekCount);
		editor.putInt(AC30, installedPackagesVector.monthCount);
		int[] fl = installedPackagesVector.flags;
		// Missing flags remove their keys, so a shorter array leaves no old value behind. For
		// example, writing {7} after {7, 9} removes F2, and readValue then returns {7}. Entries
		// past the second are not stored.
		if (fl.length > 0) {
			editor.putInt(F1, fl[0]);
		} else {
			editor.remove(F1);
		}
		if (fl.length > 1) {
			editor.putInt(F2, fl[1]);
		} else {
			editor.remove(F2);
		}
	}
}
