package app.core;

/**
 * A supplier whose get() returns a held value. Refreshing is done separately.
 */
public interface CacheableSupplier extends AdSupplier {
	// Type can be anything - overridden in implementations
	@Override
	Object get();
}
