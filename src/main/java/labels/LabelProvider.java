package labels;

/**
 * One of the two halves that api.LabelSource joins; it declares no members.
 */
public interface LabelProvider {
}
