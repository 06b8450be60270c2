package app.core;

/**
 * Supplies a value on demand.
 */
public interface AdSupplier {
  Object get();
}
