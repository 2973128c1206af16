package com.nokia.ebts.eem.common.util;

/**
 * Tokens that DynamicTextGenerator replaces in resource bundle messages; each stands in the
 * message as a word of its own, e.g. "$SOURCE and $SOURCE are out of use".
 */
public enum TokenType
{
    /** The source(s) the message is about. */
    SOURCE("$SOURCE"),

    /** The destination(s) the message is about. */
    DESTINATION("$DESTINATION");

    /**
     * The token as written in the message.
     */
    private final String myTokenStr;

    private TokenType(String theTokenStr)
    {
        myTokenStr = theTokenStr;
    }

    /**
     * Returns the token as written in the message.
     * @return e.g. "$SOURCE"
     */
    public String getTokenStr()
    {
        return myTokenStr;
    }
}
