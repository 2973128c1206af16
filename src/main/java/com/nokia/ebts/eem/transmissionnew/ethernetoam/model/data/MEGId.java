/*
 * Models a MEG id as a fixed 48-byte buffer whose bytes 3 to 15 hold 13 user characters, and
 * converts between that buffer, the user string and a dash-separated hex text. Building from the
 * user string writes three fixed header bytes and then the characters. Building from a buffer
 * copies it and decodes the characters back. parseMEGId turns hex text into bytes and goes through
 * the buffer constructor, so it gets the same length check.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.Arrays;

public class MEGId
{
    private byte[] buffer = null;
    private String userChars = null;
        
    private static final int USER_CHARS_LEN = 13;
    private static final int USER_CHARS_START_INDEX = 3;
    public static final int BUF_SIZE = 48;
    /**
     * 143 = 48 bytes × 2 hex digits + 47 dashes, which is exactly the length getEncodedString
     * produces.
     */
    public static final int MEG_ID_CHAR_LEN = 143;
    
    private static final byte FIRST_BYTE = 0x01;
    private static final byte SECOND_BYTE = 0x20;
    private static final byte THIRD_BYTE = 0x0D;

    /**
     * Leaves buffer and userChars null, so setUserChars must run before getEncodedString or
     * toString, which loop over buffer.
     */
    public MEGId()
    {

    }

    public MEGId(byte[] buffer)
    {
        // Any other length is rejected; a null array throws NullPointerException here instead.
        if (buffer.length != BUF_SIZE)
        {
            throw new IllegalArgumentException();
        }
        
        // Copying keeps later changes to the caller's array from altering this id.
        this.buffer = Arrays.copyOf(buffer, buffer.length);

        byte[] userChar = new byte[USER_CHARS_LEN];
        System.arraycopy(buffer, USER_CHARS_START_INDEX, userChar, 0, USER_CHARS_LEN);
        // Bytes 3 to 15 are decoded with the platform default charset and interned; the three
        // header bytes are not checked.
        this.userChars = (new String(userChar)).intern();
    }

    public MEGId(String userChars)
    {
        this.userChars = userChars;
        buffer = assembleMegId(userChars);
    }

    /*
     * builds the MEG id buffer from userChars
     */
    private byte[] assembleMegId(String userChars)
    {
        byte[] buffer = new byte[BUF_SIZE];
        
        // The check counts chars, not encoded bytes.
        if (userChars.length() != USER_CHARS_LEN)
        {
            throw new IllegalArgumentException("Length of userChars != " + USER_CHARS_LEN);
        }
        
        // getBytes uses the platform default charset; if it yields fewer than 13 bytes, the
        // arraycopy below throws IndexOutOfBoundsException, and bytes beyond 13 are ignored.
        byte[] userCharBuf = userChars.getBytes();        
        buffer[0] = FIRST_BYTE;
        buffer[1] = SECOND_BYTE;
        buffer[2] = THIRD_BYTE;
        System.arraycopy(userCharBuf, 0, buffer, USER_CHARS_START_INDEX, USER_CHARS_LEN);
        Arrays.fill(buffer, 16, buffer.length - 1, (byte) 0x00);
        return buffer;
    }

    public String getUserChars()
    {
        return this.userChars;
    }

    public void setUserChars(String userChars)
    {
        this.userChars = userChars;
        buffer = assembleMegId(userChars);
    }
    
    public String getEncodedString()
    {
        StringBuilder buf = new StringBuilder();
        // %02X prints a byte as unsigned, so 0x01 gives "01" and -1 gives "FF"; a dash precedes
        // every byte except the first.
        for (byte b : buffer)
        {
            if(buf.length() == 0)
                buf.append(String.format("%02X", b));
            else
                buf.append("-").append(String.format("%02X", b));
        }
        return buf.toString();
    }
    
    public String toString()
    {
        return getEncodedString();
    }
    
    public static MEGId parseMEGId(String megId)
    {
        if (megId.length() != MEG_ID_CHAR_LEN)
        {
            throw new IllegalArgumentException("megId length != "+MEG_ID_CHAR_LEN);
        }
        
        // For example "01-20-..." splits into 48 two-character parts; text using another separator
        // yields a single part and is rejected.
        String[] byteChars = megId.split("-");
        if (byteChars == null || byteChars.length != BUF_SIZE)
        {
            throw new IllegalArgumentException("megId is null or byteChars != "+BUF_SIZE);
        }
        
        byte[] buffer = new byte[BUF_SIZE];
        int i = 0;
        for (String byteChar : byteChars)
        {
            // parsed as int so that bytes 80..FF from getEncodedString are accepted
            buffer[i++] = (byte) Integer.parseInt(byteChar, 16);
        }
        
        MEGId meg =  new MEGId(buffer);
        
        return meg;
    }
}
