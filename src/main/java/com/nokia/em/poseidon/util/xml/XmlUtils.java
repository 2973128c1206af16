package com.nokia.em.poseidon.util.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <p>
 * DOM helpers of the platform: parsing, building and writing XML documents and reading values of
 * child elements and attributes.
 * </p>
 */
public final class XmlUtils
{
    private static XmlUtils theInstance;

    private XmlUtils()
    {
    }

    /**
     * @return the shared instance
     */
    public static synchronized XmlUtils getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new XmlUtils();
        }
        return theInstance;
    }

    /**
     * Parses a document without validation.
     *
     * @param theStream the XML content; it is not closed
     * @return the document
     * @throws IOException when reading fails or the content is no well-formed XML
     */
    public Document parseDoc(InputStream theStream) throws IOException
    {
        try
        {
            return newBuilder().parse(theStream);
        }
        catch (SAXException exception)
        {
            throw new IOException(exception.getMessage(), exception);
        }
    }

    /**
     * Creates an empty document.
     *
     * @return the document
     */
    public Document createDoc()
    {
        return newBuilder().newDocument();
    }

    /**
     * Appends an empty element to a parent node.
     *
     * @param theDoc    the document
     * @param theParent the parent node
     * @param theName   the element name
     * @return the new element
     */
    public Node makeEmptyNode(Document theDoc, Node theParent, String theName)
    {
        return theParent.appendChild(theDoc.createElement(theName));
    }

    /**
     * Appends an element with a text value to a parent node.
     *
     * @param theDoc    the document
     * @param theParent the parent node
     * @param theName   the element name
     * @param theValue  the text; null gives an empty element
     * @return the new element
     */
    public Node makeNode(Document theDoc, Node theParent, String theName, String theValue)
    {
        Node node = makeEmptyNode(theDoc, theParent, theName);
        if (theValue != null)
        {
            node.appendChild(theDoc.createTextNode(theValue));
        }
        return node;
    }

    /**
     * Writes a document to a file as indented UTF-8 XML.
     *
     * @param theFile the file to write
     * @param theDoc  the document
     * @throws TransformerException when writing fails
     */
    public void writeDocToFile(File theFile, Document theDoc) throws TransformerException
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Written through a stream: the Xalan on the class path cannot open a StreamResult(File)'s file: URI.
        try (OutputStream out = new FileOutputStream(theFile))
        {
            transformer.transform(new DOMSource(theDoc), new StreamResult(out));
        }
        catch (IOException exception)
        {
            throw new TransformerException(exception);
        }
    }

    /**
     * Returns the value of an attribute.
     *
     * @param theNode the node
     * @param theName the attribute name
     * @return the value, or null when the node has no such attribute
     */
    public String getAttributeValue(Node theNode, String theName)
    {
        if (theNode == null || theNode.getAttributes() == null)
        {
            return null;
        }
        Node attribute = theNode.getAttributes().getNamedItem(theName);
        return attribute == null ? null : attribute.getNodeValue();
    }

    /**
     * Returns the trimmed text of the first direct child element of the given name.
     *
     * @param theParent the parent node
     * @param theName   the child element name
     * @return the text, or null when there is no such child
     */
    public String getNodeValue(Node theParent, String theName)
    {
        return getValue(theParent, theName);
    }

    /**
     * Returns the trimmed text of the first direct child element of the given name.
     *
     * @param theParent the parent node
     * @param theName   the child element name
     * @return the text, or null when there is no such child
     */
    public static String getValue(Node theParent, String theName)
    {
        NodeList children = theParent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && theName.equals(child.getNodeName()))
            {
                return child.getTextContent().trim();
            }
        }
        return null;
    }

    private static DocumentBuilder newBuilder()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        }
        catch (ParserConfigurationException exception)
        {
            throw new IllegalStateException("No XML parser available", exception);
        }
    }
}
