package com.nokia.ebts.eem.transmissionnew.acm.model.parser;

import java.util.Arrays;

/**
 * Base64 coding of byte ranges for {@link Base64}, on the Java class library's coder. With line
 * breaks the encoded text is split into lines of 64 characters, as PEM files hold it.
 */
final class Base64Impl
{
    /**
     * Separator between encoded lines.
     */
    private static final byte[] LINE_SEPARATOR = {'\n'};

    /**
     * Characters per encoded line.
     */
    private static final int LINE_LENGTH = 64;

    private Base64Impl()
    {
    }

    /**
     * @param theSource the bytes
     * @param theOffset the first byte to encode
     * @param theLength how many bytes to encode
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
     * @param theSource the Base64 text as bytes; line breaks and other non-Base64 characters are
     *            skipped
     * @param theOffset the first byte to decode
     * @param theLength how many bytes to decode
     * @return the decoded bytes
     */
    static byte[] decode(byte[] theSource, int theOffset, int theLength)
    {
        return java.util.Base64.getMimeDecoder().decode(Arrays.copyOfRange(theSource, theOffset, theOffset + theLength));
    }
}
