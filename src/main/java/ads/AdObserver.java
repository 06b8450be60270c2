package ads;

/**
 * Observer that ConfigStore hands out with getObserver().
 */
public interface AdObserver {
}
