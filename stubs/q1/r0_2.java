package q1;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke under its renamed name: what a
 * message's k(method, arg0, arg1) is asked to do. The order of the constants is the one the
 * messages' switch tables index by ordinal.
 */
public enum r0_2 {
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
