/*
 * Exposes the install id from InstanceIdGenerator through a Lazy wrapper.
 */
package app.core;

public final class InstanceId {
	private static final Lazy supplier = new Lazy(new InstanceIdGenerator());

	public static String get() {
		return (String) supplier.get();
	}
}
