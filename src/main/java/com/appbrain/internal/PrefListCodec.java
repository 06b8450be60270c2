package com.appbrain.internal;

import android.util.Base64;

import androidx.recyclerview.widget.ErrorReporter;
import q1.i1_2;

/**
 * Utilities to read protos stored in an android preference list.
 */
final class PrefListCodec {

    /**
     * Decodes a single proto from the given string.
     *
     * @param protoCodec the protoCodec to decode with.
     * @param s the byte array encoded as a base64 string
     * @return the decoded proto, or null on failure.
     */
    static Object decode(i1_2 protoCodec, String s) {
        // Blank or whitespace-only input returns null without logging, which covers the empty
        // piece from splitting an empty preference. Any Base64 or parse failure is logged and also
        // gives null.
        if (!s.trim().isEmpty()) {
            try {
                return protoCodec.parse(
                        Base64.decode(s, Base64.NO_WRAP));
            } catch (Exception e) {
                ErrorReporter.warn("Couldn't "
                        + "decode proto in preflist " + e.getMessage());
            }
        }
        return null;
    }
}
