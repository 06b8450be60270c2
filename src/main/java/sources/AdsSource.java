package sources;

/**
 * One of the two halves that api.AdsApi joins; it declares no members.
 */
public interface AdsSource {
}
