package q1;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder under its renamed name (a marker). */
public interface g1_2 {
}
