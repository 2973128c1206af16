package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.PrintWriter;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Streams a temporary HTML file to the output. When the writer reaches the pause tag, the SIR XML
 * is streamed at that point inside an <XML ID="rawSIR"> element. One writer serves both parsers,
 * so everything ends up in a single output file.
 */
public class MergeXML {

    /** Default parser name. */
    protected static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

    /** Property URI: lexical-handler. */
    protected static final String LEXICAL_HANDLER_PROPERTY_ID = "http://xml.org/sax/properties/lexical-handler";

    /** print writer. */
    private PrintWriter myPrintWriter;

    /** xml parser for html content. */
    private XMLReader myParserSirHTML;

    /** xml parser for xml content. */
    private XMLReader myParserSirXML;

    /** To store the SIR html file name. */
    private String mySIRHTMLFileName;

    /** To store the SIR XML file name. */
    private String mySIRXMLFileName;

    /******************************************************************
     * Writes the temporary HTML file to the output file, inserting the SIR
     * XML data after the body tag.
     * 
     *****************************************************************/
    public void MergeXMLInHTML(String transformedHTMLFileName, String tempHTMLFileName, String xmlFileName, String xslFileName) {
        EMLogger.logMethodEntry();
        this.mySIRHTMLFileName = tempHTMLFileName;
        this.mySIRXMLFileName = xmlFileName;

        String outputFileName = transformedHTMLFileName;
        try {
            // Creates or truncates the output file.
            myPrintWriter = new PrintWriter(outputFileName);
            SAXWriter writer = getWriter(this.myPrintWriter);

            // When the writer reaches the body tag, it calls endOfPauseTagEncountered on this
            // object.
            writer.setPauseTag("body");
            writer.registerCallBack(this);

            // Two readers are needed because the XML parse runs nested inside the HTML parse's
            // callback, and a reader already inside parse() cannot start a second parse.
            myParserSirHTML = this.getParser();
            myParserSirXML = this.getParser();
            // This must run before merge, because it attaches the writer as content, error and
            // lexical handler on both parsers.
            this.init(writer);
            this.merge();
        } catch (Exception ex) {
            EMLogger.logError("The merging could not be done because of: " + ex.getMessage(), ex);
        } finally {
            // The output is closed even on failure, which can leave a partial file.
            this.close();
        }
        EMLogger.logMethodExit();
    }

    /****
     * This is a callback method and gets called when the pauseTag is
     * encountered. In this method the method to do the parsing of the XML data
     * is called.
     *****/
    public void endOfPauseTagEncountered() {
        EMLogger.logMethodEntry();
        // This runs in the middle of the HTML parse, so these lines land at that point in the HTML
        // stream.
        myPrintWriter.println("<XML ID=\"rawSIR\">");

        this.parseFile(myParserSirXML, mySIRXMLFileName);

        myPrintWriter.println("</XML>");
        EMLogger.logMethodExit();
    }

    /****
     * Invoked from MergeXMLInHTML() to merge the XMLFile contents with the HTML
     * file contents.
     *****/
    private void merge() {
        EMLogger.logMethodEntry();
        this.parseFile(myParserSirHTML, mySIRHTMLFileName);
        EMLogger.logMethodExit();
    } // merge()

    /******************************************************************
     * Invoked from merge() and endOfPauseTagEncountered() to parse the HTML
     * and XML files.
     * 
     * @param parser
     *            XMLReader instance used for parsing
     * @param fileName
     *            The file to be parsed
     * 
     *****************************************************************/
    private void parseFile(XMLReader parser, String fileName) {
        EMLogger.logMethodEntry();
        try {

            // Errors are logged and swallowed. A bad XML file leaves an empty or partial rawSIR
            // element, and the HTML parse carries on.
            parser.parse(fileName);

        } catch (SAXParseException e) {

            EMLogger.logError("Exception in parsing: " + e.getMessage(), e);
        } catch (Exception e) {

            if (e instanceof SAXException) {
                // The wrapped cause is unwrapped so the log shows the underlying error.
                Exception nested = ((SAXException) e).getException();
                if (nested != null) {
                    e = nested;
                }
            }
            EMLogger.logError("Exception in parsing: " + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /******************************************************************
     * Invoked from MergeXMLInHTML() to initialize the parsers for the HTML
     * and XML files.
     * 
     * @param writer
     *            The SAXWriter object, needed for setting the features of the
     *            parsers
     * 
     *****************************************************************/

    private void init(SAXWriter writer) {
        EMLogger.logMethodEntry();
        this.setParserFeatures(writer, myParserSirHTML);
        myParserSirHTML.setContentHandler(writer);
        myParserSirHTML.setErrorHandler(writer);

        this.setParserFeatures(writer, myParserSirXML);
        myParserSirXML.setContentHandler(writer);
        myParserSirXML.setErrorHandler(writer);

        try {
            // The lexical handler lets the writer receive comments and CDATA boundaries. If the
            // property is rejected, that is only logged, and content events still flow.
            myParserSirHTML.setProperty(LEXICAL_HANDLER_PROPERTY_ID, writer);
            myParserSirXML.setProperty(LEXICAL_HANDLER_PROPERTY_ID, writer);

        } catch (SAXException e) {
            EMLogger.logError("Exception: " + e.getMessage(), e);
        }
        EMLogger.logMethodExit();

    } // init()

    /******************************************************************
     * Invoked from init() to set the parsers used for the XML values and HTML
     * conversion.
     * 
     * @param writer
     *            The instance needed for setting the features
     * @param parser
     *            XMLReader object for which the features are to be set
     *****************************************************************/

    private void setParserFeatures(SAXWriter writer, XMLReader parser) {
        writer.setParserFeature(parser);
    }

    /******************************************************************
     * Invoked from MergeXMLInHTML() to return a parser, used for the XML
     * values and HTML conversion.
     * 
     * @return XMLReader The parser created by this function
     * 
     *****************************************************************/

    private XMLReader getParser() {
        EMLogger.logMethodEntry();
        XMLReader parser = null;

        try {
            // Xerces is requested by class name. If it cannot be loaded, this returns null, init
            // then fails, and MergeXMLInHTML logs the error.
            parser = XMLReaderFactory.createXMLReader(DEFAULT_PARSER_NAME);
        } catch (Exception e) {
            EMLogger.logError("error: Unable to instantiate parser (" + DEFAULT_PARSER_NAME + ") due to: " + e.getMessage(), e);
        }

        EMLogger.logMethodExit();
        return parser;
    } // getParser(): XMLReader

    /******************************************************************
     * Invoked from MergeXMLInHTML() to return SAXWriter, used for the XML
     * values and HTML conversion.
     * 
     * @return SAXWriter object
     * 
     *****************************************************************/

    private SAXWriter getWriter(PrintWriter pw) {
        EMLogger.logMethodEntry();
        SAXWriter writer = null;
        writer = new SAXWriter();
        writer.setOutput(pw);
        writer.setCanonical();
        EMLogger.logMethodExit();
        return writer;
    }

    /******************************************************************
     * Invoked from MergeXMLInHTML() to close the streams created and used as
     * part of the merging activity
     * 
     *****************************************************************/

    private void close() {
        EMLogger.logMethodEntry();
        // This is null when the PrintWriter could not be created.
        if (this.myPrintWriter != null) {
            try {
                this.myPrintWriter.flush();
                this.myPrintWriter.close();
            } catch (Exception e) {
                EMLogger.logError("Unable to close writer due to: " + e.getMessage(), e);
            }
        }
        EMLogger.logMethodExit();
    } // close()

}
