package q1;

import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for protobuf-lite's Internal.ProtobufList under its renamed name: a repeated field's
 * list, which a message freezes once it is built. g() is makeImmutable, e() isModifiable.
 */
public interface y0_2<E> extends List<E>, RandomAccess {
    void g();

    boolean e();
}
