package q1;

/**
 * Stand-in for protobuf-lite's Parser under its renamed name. d(input, registry) parses one
 * message from a reader (used for nested messages); parse(bytes) parses a whole byte array.
 */
public interface i1_2 {
    Object d(y_2 input, e0_2 registry) throws a1_2;

    Object parse(byte[] data) throws a1_2;
}
