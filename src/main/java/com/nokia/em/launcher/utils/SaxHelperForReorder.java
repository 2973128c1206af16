package com.nokia.em.launcher.utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SaxHelper class is used to read specific attributes from XML documents without a DOM parser. The
 * document is read with a SAX parser, and parsing is interrupted as soon as the version of the
 * first "FTM-1" managed object has been found, so that no DOM tree is created.
 */
public class SaxHelperForReorder {

    /**
     * Pure ASCII, so the platform default charset used by getBytes() yields the same bytes
     * everywhere.
     */
    private static final String XML_START_ELEMENT = "<?xml version='1.0' encoding='UTF-8'?>";

    private static final String RAML_21_DTD = "raml21.dtd";

    private String myVersionForFtm;

    public String getVersionForFtm() {
        return myVersionForFtm;
    }

    /**
     * @param is - the stream is closed when parsing ends
     */
    public void parse(final InputStream is) {
        XMLReader parser;
        try {
            parser = org.xml.sax.helpers.XMLReaderFactory.createXMLReader();
            parser.setEntityResolver(getEntityResolver());
        } catch (SAXException e) {
            // Cannot create parser
            return;
        }

        // Each feature is set in its own try so that a parser lacking one still gets the others.
        // The entity resolver covers whatever stays enabled.
        try {
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (SAXException e) {
            // Feature not supported by this parser
        }

        try {
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // Feature not supported by this parser
        }

        try {
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            // Feature not supported by this parser
        }

        parser.setContentHandler(new ManagedObjectHandler());

        // If no matching element exists or the document is malformed, nothing is set. The field is
        // never cleared, so it keeps any value from an earlier call.
        try {
            parser.parse(new InputSource(is));
        } catch (Exception e) {
            // ManagedObjectHandler throws an exception to stop parsing once the value is found,
            // so parse errors are ignored here.
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * For the purpose of only getting attributes from XML the DTD of RAML 2.1 documents is not
     * loaded; a body-less XML start element is returned in its place. Other external entities are
     * not loaded; an empty source is returned in their place.
     */
    protected EntityResolver getEntityResolver() {
        return new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                // Any system id containing "raml21.dtd" gets only a bare XML declaration. The
                // DTD's declarations are therefore never read, and no network or file access is
                // made for it.
                if (systemId.indexOf(RAML_21_DTD) > -1) {
                    // No body in the string element => get only attributes from RAML document
                    return new InputSource(new ByteArrayInputStream(XML_START_ELEMENT.getBytes()));
                } else {
                    // Every other external entity resolves to an empty stream, so nothing outside
                    // the document is loaded.
                    return new InputSource(new ByteArrayInputStream(new byte[0]));
                }
            }
        };
    }

    /**
     * Only startElement does any work; every other callback is a required no-op.
     */
    public class ManagedObjectHandler implements ContentHandler {

        @Override
        public void setDocumentLocator(Locator locator) {
        }

        @Override
        public void startDocument() {
        }

        @Override
        public void endDocument() {
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) {
        }

        @Override
        public void endPrefixMapping(String prefix) {
        }

        @Override
        public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes atts)
                throws SAXException {
            // Only the first managedObject whose distName contains "FTM-1" and whose version is
            // non-empty counts. Elements after it are never seen. The match uses localName, not
            // qualifiedName.
            if (localName.equals("managedObject") && atts.getValue("distName") != null
                    && (atts.getValue("distName")).contains("FTM-1") && atts.getValue("version") != null
                    && atts.getValue("version").length() > 0) {
                // Stored before the throw, so the value survives the aborted parse.
                myVersionForFtm = atts.getValue("version");
                // Found the value => stop parsing
                throw new SAXException("First supported root MO found. Stop parsing!");
            }

        }

        @Override
        public void endElement(String namespaceURI, String localName, String qualifiedName) {
        }

        @Override
        public void characters(char[] ch, int start, int length) {
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) {
        }

        @Override
        public void processingInstruction(String target, String data) {
        }

        @Override
        public void skippedEntity(String name) {
        }

    }
}
