package com.nokia.em.launcher.utils;

import com.nokia.em.poseidon.frameworks.raml.RAMLHelpper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * A SAX parser to read MO information from plan file. The purpose is to find the RAML plan version
 */
public class SaxHelperForPrevalidation {
   
    /**
     * Log
     */
    private final Logger myLogger;
    
    /**
     * Do I need to stop parsing when first root MO is found. False also get all the BTSs in order to verify the MOs
     */
    private boolean myStopParsingForFirstRootMo = true;
    
    /**
     * XML start element. Used to avoid I/O access to raml21.dtd
     */
    private static final String XML_START_ELEMENT = "<?xml version='1.0' encoding='UTF-8'?>";
    
    /**
     * DTD file name which is resolved internally.
     */
    private static final String RAML_21_DTD = "raml21.dtd";
    
    /**
     * The set of versions found in the RAML for the BTS SC classes.
     */
    private TreeSet<String> mySetForBtsSc = new TreeSet<String>();
    
    /**
     * The set of versions found in the RAML for the BTS SG class.
     */
    private TreeSet<String> mySetForBtsSg = new TreeSet<String>();
    
    /**
     * The set of versions found in the RAML for the FTM class.
     */
    private TreeSet<String> mySetForFtm = new TreeSet<String>();
    
    /**
     * Creates the helper.
     */
    public SaxHelperForPrevalidation() {
        myLogger = Logger.getLogger(this.getClass());
    }
    
    /**
     * These getters return the live sets, not copies. TreeSet keeps versions sorted and unique,
     * and nothing in this class clears them, so they accumulate across parse calls.
     */
    public TreeSet<String> getSetForBtsSc(){
        return mySetForBtsSc;
    }
        
    public TreeSet<String> getSetForFtm(){
        return mySetForFtm;
    }

    public TreeSet<String> getSetForBtsSg(){
        return mySetForBtsSg;
    }
    
    /**
     * This method does handle the SAX parsing of an input file.
     * @param fileName The file URI
     * @throws IOException The raml21.dtd could not be resolved or the stream could not be closed
     */
    public void parse(final String fileName) throws IOException{
        // myStopParsingForFirstRootMo is never changed in this class. The handler therefore stops
        // at the first matching managedObject with a version, and at most one version is recorded
        // per call.
        final XMLReader myParser;
        try {
            myParser = XMLReaderFactory.createXMLReader();
            // The resolver answers only raml21.dtd. Any other external entity fails with an
            // IOException carrying NO_RAML_21_DTD_ERROR_MESSAGE.
            myParser.setEntityResolver(getEntityResolver());
        } catch (SAXException e) {
            //This should never happen!
            return;
        }
        final ContentHandler contentHandler = new ManagedObjectHandler();
        myParser.setContentHandler(contentHandler);
        InputStream inStream = null;
        try {
            myLogger.debug("URI to planfile: " + fileName);
            // fileName must be an absolute file: URI string. For any other form, new URI or new
            // File throws, and that failure is logged and absorbed.
            inStream = RAMLHelpper.resolveInputStreamForSAXParser(new File(new URI(fileName)));
            myParser.parse(new org.xml.sax.InputSource(inStream));
        } catch (Exception e) {
            myLogger.error("Exception thrown when trying to parse plan file.", e);
            // Only the missing-DTD case escapes as an IOException. Everything else, including the
            // handler's stop signal and malformed content, returns normally with the versions
            // collected so far.
            if (Definitions.NO_RAML_21_DTD_ERROR_MESSAGE.equals(e.getMessage())){
                throw (IOException)e;
            //Otherwise the exception does absorb since RAML can contain illegal characters.
            }else{
                return;
            }
        }finally{
            if (inStream != null) {
                // The stream is closed after an early stop as well. A failing close propagates as
                // an IOException.
                inStream.close();
            }
        }
    }
    
    /**
     * An EntityResolver does reside internally to avoid accessing to raml21.dtd
     * @return raml21.dtd containing just the version line.
     */
    protected EntityResolver getEntityResolver() {
        return new EntityResolver() {
            public InputSource resolveEntity(final String publicId, final String systemId)
                    throws IOException {
                // Matching is by substring, so any systemId containing "raml21.dtd", such as
                // "file:/x/raml21.dtd", is answered without reading a file. The returned DTD holds
                // only an XML declaration and contributes no declarations or attribute defaults.
                int index = systemId.indexOf(RAML_21_DTD);
                if (index > -1) {
                    return new InputSource(new ByteArrayInputStream(XML_START_ELEMENT.getBytes()));
                } else {
                    throw new IOException(Definitions.NO_RAML_21_DTD_ERROR_MESSAGE);
                }
            }
        };
    }
    
    /**
     * The handler which does read the RAML.
     *
     */
    public class ManagedObjectHandler implements ContentHandler{

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
         */
        public void setDocumentLocator(final Locator locator) {
            // Nothing is done
        }
     
        /**
         * Detect the start of an element.
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
         */
        public void startElement(final String namespaceURI, final String localName, final String qualifiedName, final Attributes atts) throws SAXException {
            // SAX2 readers have namespace processing on by default, which fills localName.
            if (localName.equals("managedObject")) {
                // BTSSC, BTSSCL and BTSSCW go to the SC set, BTSSCG to the SG set, and FTM to the
                // FTM set. Other classes, and matching elements without a version, are skipped.
                if (atts.getValue("class") != null
                        && (atts.getValue("class").equals("BTSSC")
                                || atts.getValue("class").equals("FTM")
                                || atts.getValue("class").equals("BTSSCL")
                                || atts.getValue("class").equals("BTSSCW")
                                || atts.getValue("class").equals("BTSSCG"))) {
                    if (atts.getValue("version") != null) {
                        if (atts.getValue("class").equals("BTSSC") || atts.getValue("class").equals("BTSSCL") || atts.getValue("class").equals("BTSSCW")){
                            mySetForBtsSc.add(atts.getValue("version"));
                        }else if (atts.getValue("class").equals("BTSSCG")){
                            mySetForBtsSg.add(atts.getValue("version"));
                        }else{
                            mySetForFtm.add(atts.getValue("version"));
                        }
                        if (myStopParsingForFirstRootMo) {
                            // Throwing is the only way to end a SAX parse early, and parse()
                            // absorbs this exception. For example, a plan with BTSSC version v1
                            // before FTM version v2 leaves {v1} in the SC set and an empty FTM
                            // set.
                            throw new SAXException("First supported root MO found. Stop parsing!");
                        }
                    } else {
                        // Continue with parsing
                    }
                } else {
                    // Continue with parsing
                }
            } else {
                // Continue with parsing
            }
        }

        /**
         * Implement endElement method of the ContentHandler interface
         * @param namespaceURI the Namespace URI, or the empty string if the element has no Namespace URI or if Namespace processing is not being performed.
         * @param localName the local name (without prefix), or the empty string if Namespace processing is not being performed.
         * @param name the qualified name (with prefix), or the empty string if qualified names are not available.
         */
        public void endElement(final String namespaceURI, final String localName, final String name) {
            // Nothing is done
        }

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
         */
        public void startPrefixMapping(final String prefix, final String uri) {
            // Nothing is done
        }

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#startDocument()
         */
        public void startDocument() {
            // Nothing is done            
        }

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
         */
        public void skippedEntity(final String name) {
            // Nothing is done            
        }

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
         */
        public void processingInstruction(
                final String target, final String data) {
            // Nothing is done            
        }
        
        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
         */
        public void endPrefixMapping(final String prefix) {
            // Nothing is done            
        }
        
        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#endDocument()
         */
        public void endDocument() {
            // Nothing is done            
        }
        
        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#characters(char[], int, int)
         */
        public void characters(final char[] ch, final int start, final int length) {
            // Nothing is done
        }

        /**
         * {@inheritDoc}
         * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
         */
        public void ignorableWhitespace(final char[] ch, final int start, final int length) {
            // Nothing is done            
        }        
    }
}
