package q1;

/**
 * Stand-in for protobuf-lite's ExtensionRegistryLite under its renamed name. The messages declare
 * no extensions; the registry is only handed on to nested parses.
 */
public final class e0_2 {
    static final e0_2 EMPTY = new e0_2();

    private e0_2() {
    }
}
