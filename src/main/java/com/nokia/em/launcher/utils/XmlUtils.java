/*
 * Shared DOM helper that parses XML strings with schema validation, creates empty documents, and
 * reads or adds element nodes and attributes. The one instance from getInstance is also the SAX
 * error handler for its own parses. Its warning, error and fatalError callbacks set
 * myErrorOccurred, and parseDoc reads and then clears that flag after each parse. Because parseDoc
 * is synchronized, two parses on the shared instance cannot mix their error flags. The lookups by
 * node name ignore case and look only at direct children.
 */
package com.nokia.em.launcher.utils;

import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class XmlUtils implements org.xml.sax.ErrorHandler {
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    private static XmlUtils theInstance;
    /**
     * Set by any of the three handler callbacks during a parse; when true, parseDoc returns null
     * even if the problem was only a warning.
     */
    private boolean myErrorOccurred = false;
    /**
     * Created once in the constructor and reused to compile the named schema on each parseDoc
     * call.
     */
    private SchemaFactory mySchemaFactory;
    private Logger myLogger = null;

    public static synchronized XmlUtils getInstance() {
        if (theInstance == null)
            theInstance = new XmlUtils();
        return theInstance;
    }

    private XmlUtils() {
        myLogger = Logger.getLogger(getClass());
        mySchemaFactory = SchemaFactory.newInstance(W3C_XML_SCHEMA);
    }

    /**
     * Returns the parsed document, or null when the schema cannot be loaded, the builder cannot be
     * made, parsing throws, or the handler reported anything. The schema is found by name on the
     * class path, for example "tools.xsd" as passed by ToolParser.
     */
    public synchronized Document parseDoc(String p_document, String p_schemaName) {
        // The string is read as characters, so no charset encoding takes place before parsing.
        InputSource inputSource = new InputSource(new StringReader(p_document));

        DocumentBuilderFactory docBF = DocumentBuilderFactory.newInstance();
        docBF.setNamespaceAware(true);
        // External general and parameter entities are turned off here; a parser that rejects these
        // features still gets the settings that follow.
        try {
            docBF.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // Features not supported by this parser
        }
        try {
            docBF.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // Feature not supported by this parser
        }
        // XInclude and entity expansion are turned off, so the parsed tree contains neither
        // included content nor expanded entity text.
        docBF.setXIncludeAware(false);
        docBF.setExpandEntityReferences(false);

        DocumentBuilder docBuilder = null;
        Document doc = null;
        try {
            URL schemaLocationURL = getClass().getClassLoader().getResource(p_schemaName);
            docBF.setSchema(mySchemaFactory.newSchema(schemaLocationURL));
            docBuilder = docBF.newDocumentBuilder();
            // Routes every parse problem to this instance's callbacks, which set the shared error
            // flag instead of throwing.
            docBuilder.setErrorHandler(this);
            doc = docBuilder.parse(inputSource);
        } catch (Exception x) {
            // The full input text is written to the log together with the exception.
            myLogger.error("Could not parse document: " + p_document, x);
            doc = null;
        }

        if (myErrorOccurred) {
            doc = null;
        }
        // Cleared after every parse, so the next call does not inherit this parse's error state.
        myErrorOccurred = false;
        return (doc);
    }

    /**
     * Returns a new empty document from a factory with default settings, or null if no builder can
     * be created.
     */
    public Document createDoc() {
        DocumentBuilderFactory docBF = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = null;
        Document doc = null;
        try {
            docBuilder = docBF.newDocumentBuilder();
            doc = docBuilder.newDocument();
        } catch (Exception x) {
            myLogger.error(" error: " + x);
            doc = null;
        }
        return (doc);
    }

    /**
     * Returns the named attribute's value, or null when the node has no attributes or none with
     * that name.
     */
    public String getAttributeValue(Node p_node, String p_attributeName) {
        String result = null;

        if (p_node.hasAttributes()) {
            NamedNodeMap map = p_node.getAttributes();
            Node attribute = null;
            if (map != null) {
                attribute = map.getNamedItem(p_attributeName);
            }
            if (attribute != null) {
                result = attribute.getNodeValue();
            }
        }
        return result;
    }

    /**
     * Appends a new element to the parent with one text child holding the value, and returns that
     * element, which is now attached to the parent.
     */
    public Node makeNode(Document p_doc, Node p_parentNode, String p_strElement, String p_strValue) {
        Node node = p_parentNode.appendChild(p_doc.createElement(p_strElement));

        node.appendChild(p_doc.createTextNode((p_strValue)));
        return node;
    }

    /**
     * Finds the first direct child whose name matches ignoring case and has children, then returns
     * the trimmed value of that child's first child; for <Name> x </Name> this gives "x". Returns
     * an empty string when no such child exists.
     */
    public final String getNodeValue(Node p_nodeParent, String p_strNodeName) {
        NodeList children = p_nodeParent.getChildNodes();
        int numChildren = children.getLength();
        for (int i = 0; i < numChildren; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equalsIgnoreCase(p_strNodeName)) {
                // we found it!
                if (n.hasChildNodes()) {
                    String retVal = n.getFirstChild().getNodeValue();
                    return retVal.trim();
                }
            }
        }
        return ("");
    }

    /**
     * Returns the first direct child whose name matches ignoring case, or null if there is none;
     * only one level is searched.
     */
    public final Node getNode(Node p_parentNode, String p_strNodeName) {
        NodeList children = p_parentNode.getChildNodes();
        int numChildren = children.getLength();
        for (int i = 0; i < numChildren; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equalsIgnoreCase(p_strNodeName)) {
                return n;
            }
        }
        return (null);
    }

    /**
     * A warning also counts as an error for parseDoc, so any warning makes that parse return null.
     */
    public void warning(SAXParseException p_exception) {
        myLogger.warn("warning for parsing document.", p_exception);
        if (!myErrorOccurred)
            myErrorOccurred = true;
    }

    public void error(SAXParseException p_exception) {
        myLogger.error("error for parsing document.", p_exception);
        if (!myErrorOccurred)
            myErrorOccurred = true;
    }

    public void fatalError(SAXParseException p_exception) {
        myLogger.error("fatalError for parsing document.", p_exception);
        if (!myErrorOccurred)
            myErrorOccurred = true;
    }
}
