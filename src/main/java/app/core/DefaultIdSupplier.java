package app.core;

/**
 * Supplies AppProperties.getInstalledSince().
 */
final class DefaultIdSupplier implements AdSupplier {
	@Override
	public final Object get() {
		return AppProperties.getInstalledSince();
	}
}
