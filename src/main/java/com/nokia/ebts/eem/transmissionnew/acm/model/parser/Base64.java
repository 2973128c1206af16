package com.nokia.ebts.eem.transmissionnew.acm.model.parser;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.UnsupportedEncodingException;

/**
 * BASE64 encoding/decoding provider
 *
 */
public final class Base64
{
    /**
     * Every string to byte conversion in both directions uses this charset. Base64 text is ASCII,
     * so encoded output reads the same in any ASCII-compatible charset.
     */
    private static final String PREFERRED_ENCODING = "UTF-8";

    /**
     * String encoding
     *
     * @param source
     *            value to be encoded
     * @param breakLines
     *            if <code>true</code> line shifts will be present in output
     *            string
     * @return String encoded value
     */
    public static String encodeToString( String source, boolean breakLines )
    {
        // A null source throws NullPointerException. The same holds for every public method here.
        byte[] temp = convertToBytes( source );
        return convertToString( Base64Impl.encode( temp, 0, temp.length, breakLines ) );
    }

    /**
     * Bytes encoding
     *
     * @param source
     *            value to be encoded
     * @param breakLines
     *            if <code>true</code> line shifts will be present in output
     *            string
     * @return String encoded value
     */
    public static String encodeToString( byte[] source, boolean breakLines )
    {
        return convertToString( Base64Impl.encode( source, 0, source.length, breakLines ) );
    }

    /**
     * String encoding
     *
     * @param source
     *            value to be encoded
     * @param breakLines
     *            if <code>true</code> line shifts will be present in output
     *            string
     * @return encoded value as bytes
     */
    public static byte[] encodeToBytes( String source, boolean breakLines )
    {
        byte[] temp = convertToBytes( source );
        return Base64Impl.encode( temp, 0, temp.length, breakLines );
    }

    /**
     * Bytes encoding
     *
     * @param source
     *            value to be encoded
     * @param breakLines
     *            if <code>true</code> line shifts will be present in output
     *            string
     * @return encoded value as bytes
     */
    public static byte[] encodeToBytes( byte[] source, boolean breakLines )
    {
        return Base64Impl.encode( source, 0, source.length, breakLines );
    }

    /**
     * String decoding
     *
     * @param source
     *            value to be decoded
     * @return String decoded value
     */
    public static String decodeToString( String source )
    {
        byte[] bytes = convertToBytes( source );
        // The decoded bytes are read as UTF-8, and malformed sequences become replacement
        // characters. Binary content such as DER needs decodeToBytes instead.
        return convertToString( Base64Impl.decode( bytes, 0, bytes.length ) );
    }

    /**
     * Bytes decoding
     *
     * @param source
     *            value to be decoded
     * @return String decoded value
     */
    public static String decodeToString( byte[] source )
    {
        return convertToString( Base64Impl.decode( source, 0, source.length ) );
    }


    /**
     * String decoding
     *
     * @param source
     *            value to be decoded
     * @return decoded value as bytes
     */
    public static byte[] decodeToBytes( String source )
    {
        byte[] bytes = convertToBytes( source );
        return Base64Impl.decode( bytes, 0, bytes.length );
    }

    /**
     * Bytes decoding
     *
     * @param source
     *            value to be decoded
     * @return decoded value as bytes
     */
    public static byte[] decodeToBytes( byte[] source )
    {
        return Base64Impl.decode( source, 0, source.length );
    }

    /**
     * Simple BASE64 value encoding utility method for internal usage.
     *
     * @param str
     *            value to be encoded
     * @return encoded value
     */
    public static String encode( String str )
    {
        // Always breaks lines. Use encodeToString with false for single-line output.
        return encodeToString( str, true );
    }

    /**
     * Simple BASE64 value encoding utility method for internal usage.
     *
     * @param buf
     *            value to be encoded
     * @return encoded value
     */
    public static String encode( byte[] buf )
    {
        return encodeToString( buf, true );
    }

    /**
     * Simple BASE64 value decoding utility method for internal usage.
     *
     * @param str
     *            value to be decoded
     * @return decoded value
     */
    public static String decode( String str )
    {
        return decodeToString( str );
    }

    /**
     * Converts Java string to bytes array using {@link #PREFERRED_ENCODING}
     * encoding
     *
     * @param source
     *            string to be converted
     * @return bytes buffer
     */
    private static byte[] convertToBytes( String source )
    {
        byte[] bytes = null;
        try
        {
            // UTF-8 must be supported on every Java platform. If the catch ever ran, the platform
            // default charset would be used and the bytes could differ.
            bytes = source.getBytes( PREFERRED_ENCODING );
        }
        catch ( UnsupportedEncodingException uee )
        {
            EMLogger.logError(uee.getStackTrace().toString(),uee);
            bytes = source.getBytes();
        }
        return bytes;
    }

    /**
     * Converts bytes array to Java string using {@link #PREFERRED_ENCODING}
     * encoding
     *
     * @param bytes
     *            bytes to be converted
     * @return Java string
     */
    private static String convertToString( byte[] bytes )
    {
        try
        {
            // Same fallback as convertToBytes: the platform default charset is used only if UTF-8
            // is unavailable.
            return new String( bytes, PREFERRED_ENCODING );
        }
        catch ( UnsupportedEncodingException uue )
        {
            EMLogger.logError(uue.getStackTrace().toString(),uue);
            return new String( bytes );
        }
    }
}
