package app.core;

/**
 * packageName is null when no match was found. timestamp comes from elapsedRealtime.
 */
final class MarketCacheEntry {
	String packageName;
	long timestamp;
}
