package api;

/**
 * One of the two halves that LabelSource joins; it declares no members.
 */
public interface LabelCatalog {
}
