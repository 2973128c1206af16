/*
 * Converts strings and byte arrays to and from Base64 by passing each whole array, from offset 0,
 * to Base64Impl. String input is turned into UTF-8 bytes before encoding or decoding, and string
 * results are built from UTF-8 bytes. If UTF-8 is reported as unsupported, both conversions fall
 * back to the platform default charset.
 */
package com.nokia.em.poseidon.util.security;

import java.io.UnsupportedEncodingException;

public final class Base64 {
	
	private static final String PREFERRED_ENCODING = "UTF-8";

	private Base64() {
        // Non instantiable
    }
	
	public static String encodeToString(String source, boolean breakLines) {
		byte[] temp = convertToBytes(source);
		return convertToString(Base64Impl.encode(temp,0, temp.length, breakLines));
	}

	public static String encodeToString(byte[] source, boolean breakLines) {
		return convertToString(Base64Impl.encode(source,0, source.length, breakLines));
	}

	public static byte[] encodeToBytes(String source, boolean breakLines) {
		byte[] temp = convertToBytes(source);
		return Base64Impl.encode(temp,0, temp.length, breakLines);
	}

	public static byte[] encodeToBytes(byte[] source, boolean breakLines) {
		return Base64Impl.encode(source,0, source.length, breakLines);
	}
	
	public static String decodeToString(String source) {
		byte[] bytes = convertToBytes(source);
		return convertToString(Base64Impl.decode(bytes, 0, bytes.length));
	}
	
	public static String decodeToString(byte[] source) {
		return convertToString(Base64Impl.decode(source, 0, source.length));
	}

	public static byte[] decodeToBytes(String source) {
		byte[] bytes = convertToBytes(source);
		return Base64Impl.decode(bytes, 0, bytes.length);
	}
	
	public static byte[] decodeToBytes(byte[] source) {
		return Base64Impl.decode(source, 0, source.length);
	}
	
	/**
	 * The short encode forms always pass true for breakLines.
	 */
	public static String encode(String str) {
		return encodeToString(str, true);
	}
	public static String encode(byte buf[]) {
		return encodeToString(buf, true);
	}
	
	public static String decode(String str) {
		return decodeToString(str);
	}
	
	/**
	 * Both helpers catch the unsupported-encoding error and retry with the platform default
	 * charset, so a conversion never fails on that error.
	 */
	private static byte[] convertToBytes(String source) {
		byte[] bytes;
		try {
			bytes = source.getBytes(PREFERRED_ENCODING);
		}
		catch(UnsupportedEncodingException uee) {
			bytes = source.getBytes();
		}
		return bytes;
	}
	
	private static String convertToString(byte[] bytes) {
		try {
			return new String(bytes, PREFERRED_ENCODING);
		}
		catch(UnsupportedEncodingException uue) {
			return new String(bytes);
		}
	}
}
