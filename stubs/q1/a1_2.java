package q1;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's InvalidProtocolBufferException under its renamed name: the bytes
 * given to a parser are truncated or malformed. b(message) records the message parsed so far.
 */
public class a1_2 extends IOException {
    private f1_2 unfinishedMessage;

    public a1_2(String message) {
        super(message);
    }

    /** setUnfinishedMessage. */
    public final a1_2 b(f1_2 message) {
        this.unfinishedMessage = message;
        return this;
    }
}
