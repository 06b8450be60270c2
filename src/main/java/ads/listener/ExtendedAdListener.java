/*
 * Deprecated subtype of AdListener that adds no methods of its own.
 */
package ads.listener;

@Deprecated
public interface ExtendedAdListener extends AdListener {
}
