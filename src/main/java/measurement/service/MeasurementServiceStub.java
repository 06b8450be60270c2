/*
 * Abstract binder base joining the bundle-receiver stub with the measurement interface;
 * DEFAULT_FLAGS is zero.
 */
package measurement.service;

/**
 * App measurement.
 */
public abstract class MeasurementServiceStub extends BundleReceiverStub implements MeasurementService {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

}
