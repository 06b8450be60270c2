/*
 * Combines LabelCatalog and LabelProvider and adds a get that returns a String.
 */
package api;

import labels.LabelProvider;

public interface LabelSource extends LabelCatalog, LabelProvider {
    String get();
}
