package com.nokia.em.bts.common.component.xml;

import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Static DOM helpers of the BTS managers' components, over the platform's {@link XmlUtils}.
 */
public final class XmlTools {

    private XmlTools() {
    }

    /**
     * Parses a document without validation; the stream is not closed.
     */
    public static Document parseDoc(final InputStream theStream) throws SAXException, IOException {
        return XmlUtils.getInstance().parseDoc(theStream);
    }

    /**
     * Creates an empty document.
     */
    public static Document createEmptyDocument() {
        return XmlUtils.getInstance().createDoc();
    }

    /**
     * Returns the trimmed text of the first direct child element of the given name, or null.
     */
    public static String getNodeValue(final Node theParent, final String theName) {
        return XmlUtils.getInstance().getNodeValue(theParent, theName);
    }

    /**
     * Appends an empty element to a parent node and returns it.
     */
    public static Node makeEmptyNode(final Document theDoc, final Node theParent, final String theName) {
        return XmlUtils.getInstance().makeEmptyNode(theDoc, theParent, theName);
    }

    /**
     * Appends an element with a text value to a parent node and returns it.
     */
    public static Node makeNode(final Document theDoc, final Node theParent, final String theName,
            final String theValue) {
        return XmlUtils.getInstance().makeNode(theDoc, theParent, theName, theValue);
    }

    /**
     * Writes the document to the file as indented XML.
     */
    public static void saveXmlDocInFile(final Document theDoc, final File theFile) throws TransformerException {
        XmlUtils.getInstance().writeDocToFile(theFile, theDoc);
    }
}
