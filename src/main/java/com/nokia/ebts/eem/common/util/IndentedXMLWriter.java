package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 * Utility Class to format an XML string in the reqired structure.
 * 
 */

public class IndentedXMLWriter {

    /**
     * Method used to format an XML string in the reqired structure.
     * 
     * @param xmlString
     *            Input XMLString - Needs to be formatted
     * @return Formatted XMLString
     * @throws EMException
     *             Error Exception.
     */
    public static String indentXMLString(String xmlString) throws EMException {

        ParserWrapper parser = null;
        Document doc;

        // Step 1: create the Xerces parser
        try {
            parser = new Xerces();
        } catch (Exception e) {
            EMLogger.logError("Exception ocurred while trying to instantiate Xerces parser", e);
        }

        try {
            // getBytes() uses the JVM's default charset, so the bytes the parser sees depend on
            // that default and not on any encoding named in the XML declaration.
            byte inputByteArray[] = xmlString.getBytes();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(inputByteArray);
            InputSource source = new InputSource(inputStream);
            // If the Xerces parser could not be created, parser is still null here; the exception
            // this raises is caught below, and the input is returned as it came in.
            doc = parser.parse(source);

            OutputFormat format = new OutputFormat(doc, "ISO-8859-1", true);

            format.setIndenting(true);

            // 2. we use the output format to construct a string representation
            StringWriter stringOut = new StringWriter();
            XMLSerializer serial = new XMLSerializer(stringOut, format);
            serial.asDOMSerializer();
            // Only the root element's subtree is written. Nodes outside it, such as top-level
            // comments or processing instructions, are not kept in the result.
            serial.serialize(doc.getDocumentElement());
            xmlString = stringOut.toString();
        } catch (SAXException e) {
            EMLogger.logError("SAX Exception occured while parsing", e);
        } catch (Exception e) {
            EMLogger.logError("Exception occured while parsing", e);
        }

        // On any parse or serialize failure the error is only logged and the unformatted input is
        // returned. Callers cannot tell a failure from a success.
        return xmlString;

    }

}
