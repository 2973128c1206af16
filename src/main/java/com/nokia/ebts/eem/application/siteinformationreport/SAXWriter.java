package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.PrintWriter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes the SAX events of a parsed document back out as markup. Used by {@link MergeXML}: when
 * the start tag named by the pause tag has been written, the registered MergeXML is called back so
 * that it can stream another document into the output at that point.
 */
public class SAXWriter extends DefaultHandler implements LexicalHandler {

    /** SAX feature: namespaces. */
    private static final String NAMESPACES_FEATURE_ID = "http://xml.org/sax/features/namespaces";

    /** SAX feature: validation. */
    private static final String VALIDATION_FEATURE_ID = "http://xml.org/sax/features/validation";

    /** Xerces feature: load the external DTD. */
    private static final String LOAD_EXTERNAL_DTD_FEATURE_ID = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

    /** Where the markup is written. */
    private PrintWriter myOutput = null;

    /** Canonical output: no XML declaration and no comments. */
    private boolean myCanonical = false;

    /** Start tag after which the callback is made. */
    private String myPauseTag = null;

    /** Called back when the pause tag has been written. */
    private MergeXML myCallBack = null;

    /** Inside a CDATA section: characters are written unescaped. */
    private boolean myInCDATA = false;

    /**
     * @param theOutput where the markup is written
     */
    public void setOutput(PrintWriter theOutput) {
        myOutput = theOutput;
    }

    /**
     * Writes canonical output: no XML declaration and no comments.
     */
    public void setCanonical() {
        myCanonical = true;
    }

    /**
     * @param thePauseTag name of the start tag after which the callback is made
     */
    public void setPauseTag(String thePauseTag) {
        myPauseTag = thePauseTag;
    }

    /**
     * @param theCallBack called when the pause tag has been written
     */
    public void registerCallBack(MergeXML theCallBack) {
        myCallBack = theCallBack;
    }

    /**
     * Sets the parser features this writer expects: namespaces on, no validation and no loading
     * of external DTDs. A feature the parser does not know is logged and skipped.
     *
     * @param theParser the parser
     */
    public void setParserFeature(XMLReader theParser) {
        setFeature(theParser, NAMESPACES_FEATURE_ID, true);
        setFeature(theParser, VALIDATION_FEATURE_ID, false);
        setFeature(theParser, LOAD_EXTERNAL_DTD_FEATURE_ID, false);
    }

    private void setFeature(XMLReader theParser, String theFeature, boolean theValue) {
        try {
            theParser.setFeature(theFeature, theValue);
        } catch (SAXException e) {
            EMLogger.logWarning("Parser does not support feature " + theFeature, e);
        }
    }

    @Override
    public void startDocument() throws SAXException {
        if (!myCanonical) {
            myOutput.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        }
    }

    @Override
    public void startElement(String theUri, String theLocalName, String theQName, Attributes theAttributes)
            throws SAXException {
        myOutput.print('<');
        myOutput.print(theQName);
        for (int i = 0; i < theAttributes.getLength(); i++) {
            myOutput.print(' ');
            myOutput.print(theAttributes.getQName(i));
            myOutput.print("=\"");
            myOutput.print(escape(theAttributes.getValue(i), true));
            myOutput.print('"');
        }
        myOutput.print('>');
        if (myCallBack != null && theQName.equalsIgnoreCase(myPauseTag)) {
            myOutput.println();
            myOutput.flush();
            myCallBack.endOfPauseTagEncountered();
        }
    }

    @Override
    public void endElement(String theUri, String theLocalName, String theQName) throws SAXException {
        myOutput.print("</");
        myOutput.print(theQName);
        myOutput.print('>');
    }

    @Override
    public void characters(char[] theChars, int theStart, int theLength) throws SAXException {
        String text = new String(theChars, theStart, theLength);
        myOutput.print(myInCDATA ? text : escape(text, false));
    }

    @Override
    public void ignorableWhitespace(char[] theChars, int theStart, int theLength) throws SAXException {
        characters(theChars, theStart, theLength);
    }

    @Override
    public void processingInstruction(String theTarget, String theData) throws SAXException {
        myOutput.print("<?" + theTarget + (theData != null && theData.length() > 0 ? " " + theData : "") + "?>");
    }

    @Override
    public void endDocument() throws SAXException {
        myOutput.flush();
    }

    @Override
    public void warning(SAXParseException theException) throws SAXException {
        EMLogger.logWarning("[Warning] " + theException.getMessage(), theException);
    }

    @Override
    public void error(SAXParseException theException) throws SAXException {
        EMLogger.logError("[Error] " + theException.getMessage(), theException);
    }

    @Override
    public void fatalError(SAXParseException theException) throws SAXException {
        EMLogger.logError("[Fatal Error] " + theException.getMessage(), theException);
        throw theException;
    }

    @Override
    public void startDTD(String theName, String thePublicId, String theSystemId) throws SAXException {
    }

    @Override
    public void endDTD() throws SAXException {
    }

    @Override
    public void startEntity(String theName) throws SAXException {
    }

    @Override
    public void endEntity(String theName) throws SAXException {
    }

    @Override
    public void startCDATA() throws SAXException {
        myInCDATA = true;
        myOutput.print("<![CDATA[");
    }

    @Override
    public void endCDATA() throws SAXException {
        myOutput.print("]]>");
        myInCDATA = false;
    }

    @Override
    public void comment(char[] theChars, int theStart, int theLength) throws SAXException {
        if (!myCanonical) {
            myOutput.print("<!--" + new String(theChars, theStart, theLength) + "-->");
        }
    }

    /**
     * Escapes the markup characters of a text or attribute value.
     */
    private static String escape(String theText, boolean theInAttribute) {
        StringBuilder escaped = new StringBuilder(theText.length());
        for (char c : theText.toCharArray()) {
            switch (c) {
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '&':
                escaped.append("&amp;");
                break;
            case '"':
                escaped.append(theInAttribute ? "&quot;" : "\"");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
