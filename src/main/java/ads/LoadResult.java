/*
 * Failure kinds passed to AdListener.onAdFailed: no fill or error.
 */
package ads;

public enum LoadResult {
    NO_FILL,
    ERROR
}
