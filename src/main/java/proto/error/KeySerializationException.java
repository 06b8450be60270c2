/*
 * Unchecked exception built from a message, a cause, or a GeneralSecurityException, the last
 * wrapped under a fixed message.
 */
package proto.error;

import java.security.GeneralSecurityException;

public final class KeySerializationException extends RuntimeException {
    public KeySerializationException(String s) {
        super(s);
    }

    public KeySerializationException(Throwable e) {
        super(e);
    }

    public KeySerializationException(GeneralSecurityException e) {
        super("Creating a protokey serialization failed", e);
    }
}
