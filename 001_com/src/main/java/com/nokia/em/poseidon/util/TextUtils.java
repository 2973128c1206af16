package com.nokia.em.poseidon.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * <p>
 * Text helpers of the platform.
 * </p>
 */
public final class TextUtils
{
    private static final String UTF_8 = "UTF-8";

    private TextUtils()
    {
    }

    /**
     * Breaks a text into lines of at most the given width, at spaces; a word longer than the width
     * stays whole on its own line.
     *
     * @param theText      the text
     * @param theLineBreak the text put between the lines, such as "&lt;br&gt;"
     * @param theWidth     the most characters in a line
     * @return the wrapped text
     */
    public static String textWrap(String theText, String theLineBreak, int theWidth)
    {
        StringBuilder result = new StringBuilder();
        int lineLength = 0;
        for (String word : theText.split(" "))
        {
            if (lineLength > 0 && lineLength + 1 + word.length() > theWidth)
            {
                result.append(theLineBreak);
                lineLength = 0;
            }
            else if (lineLength > 0)
            {
                result.append(' ');
                lineLength++;
            }
            result.append(word);
            lineLength += word.length();
        }
        return result.toString();
    }

    /**
     * Encodes the parts of a path for use in a URL ("/" stays, a space becomes %20).
     *
     * @param thePath the path
     * @return the encoded path
     */
    public static String encodeHTML(String thePath)
    {
        StringBuilder result = new StringBuilder();
        String[] parts = thePath.split("/", -1);
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
            {
                result.append('/');
            }
            try
            {
                result.append(URLEncoder.encode(parts[i], UTF_8).replace("+", "%20"));
            }
            catch (UnsupportedEncodingException exception)
            {
                throw new IllegalStateException(exception);
            }
        }
        return result.toString();
    }

    /**
     * Decodes a path encoded for use in a URL.
     *
     * @param thePath the encoded path
     * @return the path
     */
    public static String decodeHTML(String thePath)
    {
        try
        {
            return URLDecoder.decode(thePath.replace("+", "%2B"), UTF_8);
        }
        catch (UnsupportedEncodingException exception)
        {
            throw new IllegalStateException(exception);
        }
    }
}
