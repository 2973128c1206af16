/*
 * Adapts a single reused Xerces DOMParser to ParserWrapper, parsing from a file name or input
 * source, passing features through to it, and answering whitespace queries as its own
 * DocumentInfo.
 */
package com.nokia.ebts.eem.common.util;

import org.apache.xerces.dom.TextImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * {@link ParserWrapper} over the Xerces DOM parser.
 */
public class Xerces implements ParserWrapper, ParserWrapper.DocumentInfo {

    /** The Xerces DOM parser. */
    private final DOMParser myParser = new DOMParser();

    /**
     * {@inheritDoc}
     */
    public Document parse(String theFileName) throws Exception {
        // The parser is one shared field, so getDocument returns the result of the latest parse on
        // this instance.
        myParser.parse(theFileName);
        return myParser.getDocument();
    }

    /**
     * {@inheritDoc}
     */
    public Document parse(InputSource theInputSource) throws Exception {
        myParser.parse(theInputSource);
        return myParser.getDocument();
    }

    /**
     * {@inheritDoc}
     */
    public void setFeature(String theName, boolean theValue)
            throws SAXNotRecognizedException, SAXNotSupportedException {
        myParser.setFeature(theName, theValue);
    }

    /**
     * {@inheritDoc}
     */
    public DocumentInfo getDocumentInfo() {
        // The wrapper itself answers the DocumentInfo queries, so no separate object is created.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIgnorableWhitespace(Text theText) {
        // Only Xerces TextImpl nodes carry the ignorable-whitespace flag; text nodes of any other
        // class report false.
        return theText instanceof TextImpl && ((TextImpl) theText).isIgnorableWhitespace();
    }
}
