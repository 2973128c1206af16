/*
 * Holds the text of an SVG text component and tells one listener when the text changes. updateText
 * filters input by ASCII range unless all characters are accepted. It then applies the text only
 * if it fits within the maximum length and differs from the current text. The validation type and
 * the accept-all flag can be changed at any time and take effect on the next update.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.util.ASCIIRangeValidator;

/**
 * Default text document holding the text of an SVG text component,
 * limited in length and optionally filtered by ASCII range.
 */

public class DefaultSVGTextDocument implements SVGTextDocument
{

    private String text = "";

    /**
     * The default limit is 50 characters, and setMaxCharNumber overrides it.
     */
    private int maxCharNum = 50;

    private SVGTextDocumentListener listener = null;

    /**
     * False by default, so input is filtered through ASCIIRangeValidator unless this flag is set.
     */
    private boolean allCharactersAccepted = false;

    private int validationType = SVGComponent.ASCII7BIT;

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#getLength()
     */

    public int getLength()
    {
        return text.length();
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#getText()
     */

    public String getText()
    {
        return text;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#updateText(String)
     */

    public void updateText(String myText)
    {
        // Filtering comes first, so the length check applies to the filtered text.
        if(!allCharactersAccepted)
        {
            myText = removeInvalidCharacters(myText);
        }

        // Text longer than the limit is dropped whole rather than truncated. With the limit at 50,
        // a 51-character result leaves the old text in place and sends no notification.
        if(myText.length() <= maxCharNum)
        {

            // The listener is called only for an actual change, so setting the current text again
            // is silent.
            if(!text.equals(myText))
            {
                this.text = myText;
                if(null != listener)
                {
                    listener.documentStateChanged();
                }
            }
        }
    }

    private String removeInvalidCharacters(String myText)
    {
        int unsupportedCharIndex = -1;

        // Each pass validates the whole string, removes the first occurrence of the character the
        // validator reports, and recurses on the shorter string. A text with three rejected
        // characters therefore takes four validation passes before the valid remainder is
        // returned.
        boolean asciiRangeValidationResult = ASCIIRangeValidator.validateStringForASCIIRange(myText, this.validationType);
        if(!asciiRangeValidationResult)
        {
            unsupportedCharIndex = myText.indexOf(ASCIIRangeValidator.getNonsupportedCharacter());

            myText = myText.substring(0, unsupportedCharIndex)
                    + myText.substring(unsupportedCharIndex + 1);
            myText = removeInvalidCharacters(myText);
        }

        return myText;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#addTextDocumentListener(SVGTextDocumentListener)
     */

    public void addTextDocumentListener(SVGTextDocumentListener l)
    {
        if(null != l)
        {
            listener = l;
        }
        else
        {
            EMLogger.logError("Listener was found null");
        }
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#removeTextDocumetListener(SVGTextDocumentListener)
     */

    public void removeTextDocumetListener(SVGTextDocumentListener l)
    {
        // Clears the listener only if it is the one held, and removing another listener does
        // nothing. A null argument, or no listener being held, is logged.
        if(null != l && null != listener)
        {
            if(listener.equals(l))
            {
                listener = null;
            }
        }
        else
        {
            EMLogger.logError("Listener was found null");
        }
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#getMaxCharNumber()
     */

    public int getMaxCharNumber()
    {
        return maxCharNum;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#setMaxCharNumber(int)
     */

    public void setMaxCharNumber(int maxCharNum)
    {
        this.maxCharNum = maxCharNum;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#areAllCharactersAccepted()
     */

    public boolean areAllCharactersAccepted()
    {
        return allCharactersAccepted;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#setAllCharactersAccepted(boolean)
     */

    public void setAllCharactersAccepted(boolean allCharactersAccepted)
    {
        this.allCharactersAccepted = allCharactersAccepted;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#setValidationType(int)
     */

    public void setValidationType(int validationType)
    {
        this.validationType = validationType;
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGTextDocument#getValidationType()
     */

    public int getValidationType()
    {
        return this.validationType;
    }

}
