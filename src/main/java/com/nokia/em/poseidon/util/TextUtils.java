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
     * stays whole on its own line. Markup ("&lt;...&gt;") takes no room and is never broken, and a
     * line break already in the text starts a new line, so wrapping a wrapped text changes nothing.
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
        boolean inTag = false;
        for (String word : theText.split(" "))
        {
            int lineBreak = word.indexOf(theLineBreak);
            int visible = visibleLength(lineBreak < 0 ? word : word.substring(0, lineBreak), inTag);
            if (!inTag && lineLength > 0 && lineLength + 1 + visible > theWidth)
            {
                result.append(theLineBreak);
                lineLength = 0;
            }
            else if (result.length() > 0)
            {
                result.append(' ');
                lineLength += inTag ? 0 : 1;
            }
            result.append(word);
            lineLength = lineBreak < 0 ? lineLength + visible
                    : visibleLength(word.substring(word.lastIndexOf(theLineBreak) + theLineBreak.length()), false);
            inTag = word.lastIndexOf('<') > word.lastIndexOf('>') || (inTag && word.indexOf('>') < 0);
        }
        return result.toString();
    }

    /** The characters of the text outside markup, the text starting inside a tag or not. */
    private static int visibleLength(String theText, boolean theInTag)
    {
        int length = 0;
        boolean inTag = theInTag;
        for (char c : theText.toCharArray())
        {
            if (c == '<' || c == '>')
            {
                inTag = c == '<';
            }
            else if (!inTag)
            {
                length++;
            }
        }
        return length;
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
