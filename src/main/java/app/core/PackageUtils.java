/*
 * Static helpers over the package manager of the app context. Install checks and install-time
 * lookups turn a missing package into false or null and pass other failures to the optional
 * errorListener. The installed-package list and the market activity lookup are cached: the first
 * for 60 seconds under the class lock, the second in an atomic reference for an age the caller
 * picks. Both are timed with elapsedRealtime, so wall-clock changes do not affect them.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageUtils {
	private static long cacheTimestamp;
	private static List installedPackagesCache;
	private static AtomicReference marketInfoCache;
	/**
	 * Optional; when it is null, unexpected failures are swallowed.
	 */
	public static ErrorListener errorListener;

	static {
		marketInfoCache = new AtomicReference();
	}

	public static PackageManager getPackageManager() {
		return AppContextProvider.getContext().getPackageManager();
	}

	public static Long getFirstInstallTime(String packageName) {
		PackageInfo info;
		try {
			info = AppContextProvider.getContext().getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		} catch (Throwable e) {
			ErrorListener listener = errorListener;
			if (listener != null) {
				listener.onError(e);
			}
			info = null;
		}
		// Null both when the package is absent and when the lookup failed.
		return info == null ? null : info.firstInstallTime;
	}

	public static void launchApp(String packageName) {
		Intent intent = null;
		Context context = AppContextProvider.resolveContext(null);
		try {
			intent = AppContextProvider.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
		} catch (Exception e) {
			// ignore
		}
		if (intent != null) {
			try {
				// The context may not be an activity, and starting an activity from another kind
				// of context needs a new task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} catch (Exception e) {
				// ignore
			}
		}
	}

	public static boolean isInstalled(String packageName) {
		PackageInfo info;
		try {
			info = AppContextProvider.getContext().getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		} catch (Throwable e) {
			ErrorListener listener = errorListener;
			if (listener != null) {
				listener.onError(e);
			}
			info = null;
		}
		return info != null;
	}

	public static List getInstalledPackages() {
		long currentTime = SystemClock.elapsedRealtime();
		synchronized (PackageUtils.class) {
			// Reloads when nothing is cached or the list is more than 60 s old. A failed reload
			// keeps the old list and time, so the next call tries again.
			if (installedPackagesCache == null || cacheTimestamp < currentTime - 60_000) {
				try {
					installedPackagesCache = AppContextProvider.getContext().getPackageManager().getInstalledPackages(0);
					if (errorListener != null && installedPackagesCache != null) {
						installedPackagesCache.size();
					}

					// Cache duration is 60 seconds
					cacheTimestamp = currentTime;
				} catch (Throwable e) {
					e.printStackTrace();
					ErrorListener listener = errorListener;
					if (listener != null) {
						listener.onError(e);
					}
				}
			}
		}

		// Returns an empty list when no load has ever succeeded.
		return (installedPackagesCache != null ? installedPackagesCache :
				Collections.emptyList());
	}

	private PackageUtils() {
	}

	public static String getMarketActivityName(long maxAge) {
		MarketCacheEntry cachedEntry = (MarketCacheEntry) marketInfoCache.get();
		// A maxAge of zero or less always queries again; e.g. maxAge 60000 with an entry stamped
		// 30 s ago returns the cached name.
		if (cachedEntry != null && maxAge > 0L && cachedEntry.timestamp > SystemClock.elapsedRealtime() - maxAge) {
			return cachedEntry.activityName;
		} else {
			MarketCacheEntry mce = new MarketCacheEntry();
			mce.timestamp = SystemClock.elapsedRealtime();
			Uri uri = Uri.parse("market://details?id=com.google.android.gm");
			Intent i = new Intent("android.intent.action.VIEW");
			i.setData(uri);
			Iterator it = AppContextProvider.getContext().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).iterator();

			String activityName = null;
			while (it.hasNext()) {
				ResolveInfo ri = (ResolveInfo) it.next();
				String candidate = ri.activityInfo != null ? ri.activityInfo.packageName : null;
				// Takes the first resolver from package com.android.vending. If there is none,
				// null is cached too, so a miss is not queried again until the entry ages.
				if ("com.android.vending".equals(candidate)) {
					activityName = ri.activityInfo.name;
					break;
				}
			}

			mce.activityName = activityName;
			marketInfoCache.set(mce);
			return mce.activityName;
		}
	}
}
