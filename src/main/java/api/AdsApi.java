/*
 * Marker type joining AdsProvider and AdsSource, adding no members.
 */
package api;

import sources.AdsSource;

public interface AdsApi extends AdsProvider, AdsSource {
}
