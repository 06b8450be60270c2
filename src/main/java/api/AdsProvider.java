package api;

/**
 * One of the two halves that AdsApi joins; it declares no members.
 */
public interface AdsProvider {
}
