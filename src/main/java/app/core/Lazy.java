/*
 * Memoises another AdSupplier. The first get() calls it under the object's lock, and later calls
 * return the stored value without locking.
 */
package app.core;

public final class Lazy implements AdSupplier {
    private final AdSupplier supplier;
    private volatile boolean initialized = false;
    private volatile Object value;
    public Lazy(AdSupplier supplier) {
        this.supplier = supplier;
    }
    public final boolean isInitialized() {
        return initialized;
    }
    @Override
    public final Object get() {
        Object read = value;
        // Double-checked locking: the volatile value is read again inside the lock, so concurrent
        // first calls run the supplier once. A null result leaves value null, so the supplier runs
        // again on the next get().
        if (read == null) {
            synchronized (this) {
                read = value;
                if (read == null) {
                    value = read = supplier.get();
                    initialized = true;
                }
            }
        }
        return read;
    }
}
