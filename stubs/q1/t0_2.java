package q1;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under its renamed names: the base of every
 * message. A message implements k(method, arg0, arg1) (dynamicMethod), a() (getSerializedSize)
 * and b(out) (writeTo); this class builds parsing, merging, builders and the repeated-field lists
 * on them. Field l holds the unknown fields, m the size once computed (-1 before).
 */
public abstract class t0_2 extends b_2 {
    protected UnknownFieldSetLite l = UnknownFieldSetLite.EMPTY;
    protected int m = -1;

    protected abstract Object k(r0_2 method, Object arg0, Object arg1);

    @Override
    public abstract int a();

    @Override
    public abstract void b(c0_2 output) throws IOException;

    /** makeImmutable: freezes the repeated fields. */
    protected void x() {
        k(r0_2.MAKE_IMMUTABLE, null, null);
    }

    /** getParserForType. */
    public final i1_2 w() {
        return (i1_2) k(r0_2.GET_PARSER, null, null);
    }

    /** toBuilder: a builder holding a copy of this message. */
    public final j0_2 y() {
        j0_2 builder = (j0_2) k(r0_2.NEW_BUILDER, null, null);
        builder.j(this);
        return builder;
    }

    /** toBuilder, typed by the caller. */
    @SuppressWarnings("unchecked")
    public final <B extends j0_2> B toBuilder() {
        return (B) y();
    }

    /** parseUnknownField: keeps the field; false for an end-group tag, which ends the parse. */
    protected boolean u(int tag, y_2 input) throws IOException {
        if ((tag & 7) == 4) {
            return false;
        }
        UnknownFieldSetLite field = UnknownFieldSetLite.read(tag, input);
        if (field == null) {
            return false;
        }
        l = l.plus(field);
        return true;
    }

    /** mergeVarintField: keeps an enum number this message does not know as an unknown field. */
    protected void s(int field, int value) {
        l = l.plus(UnknownFieldSetLite.varint(field, value));
    }

    /** Merges other into this message (a mutable one), unknown fields included. */
    final void mergeFrom(t0_2 other) {
        k(r0_2.VISIT, q0_2.a, other);
        l = l.plus(other.l);
    }

    /** parseFrom(defaultInstance, bytes). */
    public static <T extends t0_2> T o(T defaultInstance, byte[] data) throws a1_2 {
        return (T) defaultInstance.w().parse(data);
    }

    /** parseFrom(defaultInstance, stream). */
    public static <T extends t0_2> T m(T defaultInstance, InputStream data) throws a1_2 {
        y_2 input = y_2.newInstance(data);
        Object message = defaultInstance.w().d(input, e0_2.EMPTY);
        input.checkLastTagWas(0, message);
        return (T) message;
    }

    private static final ProtoList<?> EMPTY_LIST = frozen(new ProtoList<Object>(new ArrayList<Object>()));
    private static final IntList EMPTY_INT_LIST = frozen(new IntList(new ArrayList<Integer>()));
    private static final FloatList EMPTY_FLOAT_LIST = frozen(new FloatList(new ArrayList<Float>()));

    private static <L extends ProtoList<?>> L frozen(L list) {
        list.g();
        return list;
    }

    /** emptyProtobufList. */
    @SuppressWarnings("unchecked")
    protected static <E> y0_2<E> B() {
        return (y0_2<E>) EMPTY_LIST;
    }

    /** emptyIntList. */
    protected static x0_2 z() {
        return EMPTY_INT_LIST;
    }

    /** emptyFloatList. */
    protected static w0_2 A() {
        return EMPTY_FLOAT_LIST;
    }

    /** mutableCopy of a list of any kind. */
    @SuppressWarnings("unchecked")
    protected static <E> y0_2<E> r(y0_2<E> list) {
        return (y0_2<E>) ((ProtoList<E>) list).copy(list.size() * 2);
    }

    /** mutableCopy of an int list. */
    protected static x0_2 q(x0_2 list) {
        return (x0_2) r(list);
    }

    /** mutableCopy of a float list. */
    protected static w0_2 p(w0_2 list) {
        return (w0_2) r(list);
    }

    /** A repeated field's list; adding to a frozen one throws UnsupportedOperationException. */
    static class ProtoList<E> extends AbstractList<E> implements y0_2<E> {
        final ArrayList<E> items;
        private boolean modifiable = true;

        ProtoList(ArrayList<E> items) {
            this.items = items;
        }

        ProtoList<E> copy(int capacity) {
            ArrayList<E> copy = new ArrayList<E>(Math.max(capacity, size()));
            copy.addAll(items);
            return new ProtoList<E>(copy);
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            checkModifiable();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            checkModifiable();
            items.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            checkModifiable();
            modCount++;
            return items.remove(index);
        }

        @Override
        public final void g() {
            modifiable = false;
        }

        @Override
        public final boolean e() {
            return modifiable;
        }

        private void checkModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }
    }

    static final class IntList extends ProtoList<Integer> implements x0_2 {
        IntList(ArrayList<Integer> items) {
            super(items);
        }

        @Override
        IntList copy(int capacity) {
            ArrayList<Integer> copy = new ArrayList<Integer>(Math.max(capacity, size()));
            copy.addAll(items);
            return new IntList(copy);
        }

        @Override
        public void m(int value) {
            add(value);
        }

        @Override
        public int i(int index) {
            return get(index);
        }
    }

    static final class FloatList extends ProtoList<Float> implements w0_2 {
        FloatList(ArrayList<Float> items) {
            super(items);
        }

        @Override
        FloatList copy(int capacity) {
            ArrayList<Float> copy = new ArrayList<Float>(Math.max(capacity, size()));
            copy.addAll(items);
            return new FloatList(copy);
        }

        @Override
        public void n(float value) {
            add(value);
        }

        @Override
        public float i(int index) {
            return get(index);
        }

        @Override
        public w0_2 o(int capacity) {
            return copy(capacity);
        }
    }
}
