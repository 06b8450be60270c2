/*
 * Holds byte arrays stored xored with a repeating key, and restores text from them.
 */
package com.appbrain.internal;

public final class StringDecoder {
	public static final byte[] ENCODED_SHORT = new byte[]{2, 61};
	public static final byte[] ENCODED_MEDIUM = new byte[]{34, 31, 29, 108, 0, 23, 7, 30, 111, 18, 31, 45, 1, 21, 12, 28, 111, 57, 30, 54, 23, 15, 29, 38, 32, 30, 20, 46, 23, 19};
	public static final byte[] ENCODED_LONG = new byte[]{34, 31, 29, 108, 31, 4, 13, 7, 32, 4, 25, 45, 28, 79, 26, 10, 42, 94, 52, 39, 4, 4, 5, 1, 49, 21, 2, 49, 92, 51, 12, 24, 36, 30, 49, 50, 2, 50, 45, 37};

	/**
	 * Each byte is xored with the key character at its index modulo the eight-character key, so
	 * the ninth byte reuses the first character. The output has one char per byte.
	 */
	public static String xorDecode(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length);
		int saltIndex = 0;
		String salt = "AppBrain"; // Case sensitive.
		for (byte b : bytes) {
			char x = salt.charAt(saltIndex);
			sb.append((char) (b ^ x));
			saltIndex++;
			saltIndex %= salt.length();
		}
		return sb.toString();
	}
}
