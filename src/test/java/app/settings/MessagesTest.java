/*
 * Checks the protobuf-lite message classes on the q1 runtime by writing exact wire bytes with
 * CodedOutputStream, parsing them, and comparing getters and re-serialised bytes. Every test
 * builds its input through bytes(), which runs a Fields lambda against a fresh buffer. The cases
 * are a default-built event wrapped in an EventLog, nested messages with a oneof whose later
 * member wins, and repeated, packed and mixed runs. They also cover fields written back byte for
 * byte, truncated input that must throw, and toBuilder keeping set-to-default fields while leaving
 * its source message unchanged.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import com.google.protobuf.CodedOutputStream;

import q1.a1_2;

/**
 * The protobuf-lite messages on the q1 runtime: wire round trips, merging, unknown fields and
 * broken input. Input bytes are written with protobuf-lite's own CodedOutputStream.
 */
public class MessagesTest {

    private interface Fields {
        /**
         * Declares IOException so lambdas can call CodedOutputStream methods, which throw it.
         */
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] bytes(Fields fields) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        fields.write(out);
        // CodedOutputStream buffers internally, so without this flush the returned array could be
        // short or empty.
        out.flush();
        return buffer.toByteArray();
    }

    /** The default user-comeback event, built as InterstitialEventManager builds it. */
    @Test
    public void builtUserEventRoundTrips() throws IOException {
        UserEventBuilder builder = UserEvent.createBuilder();
        ConfigBuilder config = Config.newBuilder();
        // Sets a Config, then clears it, along with limit and rate. The kind, weight and label
        // asserted below therefore come from createBuilder alone.
        config.resetTimeout();
        builder.setConfig(config);
        builder.clearConfig();
        builder.clearLimit();
        builder.clearRate();
        UserEvent built = builder.build();
        // Wraps the built event as field 1 of an EventLog, the field read back through
        // getEventsList.
        byte[] log = bytes(out -> out.writeByteArray(1, built.toByteArray()));

        UserEvent parsed = (UserEvent) EventLog.parseFrom(log).getEventsList().get(0);
        assertEquals(1, parsed.getKind());
        // The details were cleared, so both sides fall back to the same default timeout.
        assertEquals(built.getDetails().getTimeout(), parsed.getDetails().getTimeout());
        // Weight counts as present even though it equals 1.0, because createBuilder sets it
        // explicitly.
        assertTrue(parsed.hasWeight());
        assertEquals(1.0, parsed.getWeight(), 0);
        assertEquals("event_user_comeback", parsed.getLabel());
        assertFalse(parsed.hasParams());
    }

    /** Nested messages, and the oneof: a later FlagMessage replaces the Config. */
    @Test
    public void userEventOneofAndNestedStamp() throws IOException {
        // Params message: field 1 is an int64 of 60000 and field 2 a double of 0.25, read back as
        // getStamp and getScale.
        byte[] stamp = bytes(out -> {
            out.writeInt64(1, 60000);
            out.writeDouble(2, 0.25);
        });
        byte[] flag = bytes(out -> {
            out.writeString(1, "f");
            out.writeBool(2, true);
        });
        Fields tail = out -> {
            out.writeByteArray(3, stamp);
            out.writeString(6, "x");
            out.writeByteArray(7, flag);
        };
        byte[] event = bytes(out -> {
            out.writeInt32(1, 2);
            // The Config in field 2 has timeout 5 and is written before the FlagMessage in field
            // 7. When field 7 arrives, the oneof switches to it and drops the Config. So the
            // details timeout reads 0, and re-serialising gives field 1 plus the tail, without
            // field 2.
            out.writeByteArray(2, bytes(config -> config.writeInt64(1, 5)));
            tail.write(out);
        });

        UserEvent parsed = (UserEvent) UserEvent.newBuilder().parse(event);
        assertEquals(2, parsed.getKind());
        assertEquals(60000, parsed.getParams().getStamp());
        assertEquals(0.25, parsed.getParams().getScale(), 0);
        assertEquals("f", parsed.getFlagMessage().getName());
        assertTrue(parsed.getFlagMessage().isEnabled());
        assertEquals(0, parsed.getDetails().getTimeout());
        assertArrayEquals(bytes(out -> {
            out.writeInt32(1, 2);
            tail.write(out);
        }), parsed.toByteArray());
    }

    /** Repeated strings, packed and unpacked int32 and float runs, a repeated nested message. */
    @Test
    public void dataMessageRepeatedAndPackedFields() throws IOException {
        byte[] data = bytes(out -> {
            out.writeString(1, "a");
            out.writeString(1, "b");
            // Tag for field 7 with wire type 2 opens a packed int32 run. Its length is the sum of
            // the varint sizes, 1 byte for 1 plus 2 bytes for 300, giving 3.
            out.writeTag(7, 2);
            out.writeUInt32NoTag(CodedOutputStream.computeInt32SizeNoTag(1) + CodedOutputStream.computeInt32SizeNoTag(300));
            out.writeInt32NoTag(1);
            out.writeInt32NoTag(300);
            // An unpacked 5 under the same field number appends to the same list, giving counts 1,
            // 300, 5.
            out.writeInt32(7, 5);
            out.writeByteArray(11, bytes(item -> item.writeString(1, "n")));
            // Packed floats under field 15: a length of 8 covers two 4-byte floats, which become
            // the two weights.
            out.writeTag(15, 2);
            out.writeUInt32NoTag(8);
            out.writeFloatNoTag(1.5f);
            out.writeFloatNoTag(2.5f);
        });

        DataMessage parsed = (DataMessage) DataMessage.parser().parse(data);
        // Parses the message's own output again, so the same assertions also check that the writer
        // emits what the parser accepts.
        DataMessage again = (DataMessage) DataMessage.parser().parse(parsed.toByteArray());
        for (DataMessage message : Arrays.asList(parsed, again)) {
            assertEquals(2, message.getTagsCount());
            assertEquals("b", message.getTags(1));
            assertEquals(1, message.getCounts(0));
            assertEquals(300, message.getCounts(1));
            assertEquals(5, message.getCounts(2));
            assertEquals(1, message.getItemsCount());
            assertEquals("n", message.getItem(0).getName());
            assertEquals(2, message.getWeightsCount());
        }
    }

    /**
     * Server-pushed settings: Parent holding an EventBatch. Fields the messages do not know are
     * written out again unchanged.
     */
    @Test
    public void parentKeepsEventBatchAndUnknownFields() throws IOException {
        byte[] data = parentBytes();
        Parent parent = Parent.parseFrom(data);
        EventBatch batch = parent.getChild();
        assertEquals("k", ((KeyValuePair) batch.getItemsList().get(0)).getKey());
        KeyValuePair entry = (KeyValuePair) batch.getEntriesList().get(0);
        assertEquals("v2", entry.getValue());
        assertTrue(entry.getEnabled());
        assertTrue(batch.hasFlagOne());
        assertFalse(batch.hasFlagTwo());
        // Byte-for-byte equality means every field, including any the messages do not model, is
        // written back in its original order.
        assertArrayEquals(data, parent.toByteArray());
    }

    @Test
    public void truncatedBytesThrowParseException() throws IOException {
        byte[] data = parentBytes();
        try {
            // Dropping 3 bytes removes parent field 9 (tag 72 and varint 77, one byte each) plus
            // the batch's last byte. The batch's declared length then runs past the end of the
            // input.
            Parent.parseFrom(Arrays.copyOf(data, data.length - 3));
            // Reached only if parsing accepts the truncated input.
            fail();
        } catch (a1_2 expected) {
        }
    }

    /**
     * Builds Parent { 1: EventBatch { 1: KeyValuePair k/v/"kept" as field 3, 2: KeyValuePair k2/v2
     * with field 4 true, 3: true }, 9: 77 }.
     */
    private static byte[] parentBytes() throws IOException {
        byte[] item = bytes(out -> {
            out.writeString(1, "k");
            out.writeString(2, "v");
            out.writeString(3, "kept");
        });
        byte[] entry = bytes(out -> {
            out.writeString(1, "k2");
            out.writeString(2, "v2");
            out.writeBool(4, true);
        });
        byte[] batch = bytes(out -> {
            out.writeByteArray(1, item);
            out.writeByteArray(2, entry);
            out.writeBool(3, true);
        });
        return bytes(out -> {
            out.writeByteArray(1, batch);
            out.writeInt64(9, 77);
        });
    }

    /**
     * The install-tracking entry as ActionStateTracker updates it: toBuilder copies every field
     * with its presence (a count of 0 that was set is still written), and the built message it
     * came from does not change.
     */
    @Test
    public void toBuilderKeepsPresenceAndOriginal() throws IOException {
        RecordBuilder builder = Record.newBuilder();
        // Setting the count to 0 marks it present even though 0 is the default value.
        builder.setCount(0);
        builder.setTitle("t");
        Record first = builder.build();

        RecordBuilder changed = first.toBuilder();
        changed.setTimestamp(9);
        Record second = changed.build();

        // The source message keeps timestamp 0 after its builder copy was changed.
        assertEquals(0, first.getTimestamp());
        Record parsed = (Record) Record.parser().parse(second.toByteArray());
        assertEquals(9, parsed.getTimestamp());
        assertEquals("t", parsed.getTitle());
        // The expected bytes still include field 3 with value 0, the count that was set to its
        // default. Timestamp 9 and the title follow in field-number order.
        assertArrayEquals(bytes(out -> {
            out.writeInt32(3, 0);
            out.writeInt64(4, 9);
            out.writeString(5, "t");
        }), parsed.toByteArray());
    }
}
