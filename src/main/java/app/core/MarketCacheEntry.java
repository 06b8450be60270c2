package app.core;

/**
 * activityName is null when no match was found. timestamp comes from elapsedRealtime.
 */
final class MarketCacheEntry {
	String activityName;
	long timestamp;
}
