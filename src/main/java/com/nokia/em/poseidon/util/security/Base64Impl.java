package com.nokia.em.poseidon.util.security;

import java.util.Arrays;

/**
 * <p>
 * Base64 coding of byte ranges, on the Java class library's coder. With line breaks the encoded
 * text is split into lines of 76 characters.
 * </p>
 */
final class Base64Impl
{
    private static final byte[] LINE_SEPARATOR = {'\n'};

    private static final int LINE_LENGTH = 76;

    private Base64Impl()
    {
    }

    /**
     * @param theSource     the bytes
     * @param theOffset     the first byte to encode
     * @param theLength     how many bytes to encode
     * @param theBreakLines true to split the text into lines
     * @return the Base64 text as bytes
     */
    static byte[] encode(byte[] theSource, int theOffset, int theLength, boolean theBreakLines)
    {
        byte[] range = Arrays.copyOfRange(theSource, theOffset, theOffset + theLength);
        java.util.Base64.Encoder encoder = theBreakLines
            ? java.util.Base64.getMimeEncoder(LINE_LENGTH, LINE_SEPARATOR) : java.util.Base64.getEncoder();
        return encoder.encode(range);
    }

    /**
     * @param theSource the Base64 text as bytes; line breaks are skipped
     * @param theOffset the first byte to decode
     * @param theLength how many bytes to decode
     * @return the decoded bytes
     */
    static byte[] decode(byte[] theSource, int theOffset, int theLength)
    {
        return java.util.Base64.getMimeDecoder().decode(Arrays.copyOfRange(theSource, theOffset, theOffset + theLength));
    }
}
