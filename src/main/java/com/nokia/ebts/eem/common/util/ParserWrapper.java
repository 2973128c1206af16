package com.nokia.ebts.eem.common.util;

import org.w3c.dom.Document;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * A template interface which can be used to override 
 * interface methods of different XML parsers.
 * 
 */
public interface ParserWrapper {

    /**
     * This interface can be implemented to get information
     * about parsed XML document information.
     */
    public interface DocumentInfo {
        /**
         * Returns true if the text can be ignored.
         * @param text the text node to check
         * @return true if the text can be ignored 
         */
        public boolean isIgnorableWhitespace(Text text);
    }
    
    /**
     * Parse the content of the file specified as XML file and creates an XML Document object.
     *
     * @param filename the filename
     * @return An XML document object
     * @throws Exception The Exceptions thrown from the parser are delegated to here.
     */
    public Document parse(String filename) throws Exception;
    
    /**
     * Parse the content specified as XML file and creates an XML Document object.
     * @param inputSource  The input source for the top-level of the XML document.
     * @return An XML document object
     * @throws Exception The Exceptions thrown from the parser are delegated to here.
     */
    public Document parse(InputSource inputSource) throws Exception;

    /**
     * Set state for a SAX2 feature.
     *
     * @param name The feature (invoked as setFeature method from the parser)
     * @param value The value (boolean).
     * @exception org.xml.sax.SAXNotRecognizedException If the implementation
     *                does not recognize this feature.
     * @exception org.xml.sax.SAXNotSupportedException If the implementation
     *                does not support this feature.
     */
    public void setFeature(String name, boolean value)
    throws SAXNotRecognizedException, SAXNotSupportedException;
    
    /**
     * Returns an interface which can be used to get more information about the parsed document.
     * @return the DocumentInfo interface.
     */
    public DocumentInfo getDocumentInfo();
    
}
