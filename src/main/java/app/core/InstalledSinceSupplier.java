/*
 * Returns AppProperties.getInstalledSince() afresh on every get call.
 */
package app.core;

/**
 * Supplies AppProperties.getInstalledSince().
 */
final class InstalledSinceSupplier implements AdSupplier {
	@Override
	public final Object get() {
		return AppProperties.getInstalledSince();
	}
}
