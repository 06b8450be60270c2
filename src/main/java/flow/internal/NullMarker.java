/*
 * Exposes one shared Symbol, named NULL, as a public constant.
 */
package flow.internal;

import kotlinx.coroutines.internal.Symbol;

public final class NullMarker {
    public static final Symbol NULL_TOKEN = new Symbol("NULL");
}
