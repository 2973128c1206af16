/*
 * Applies an XSL stylesheet file to a source XML file and writes the result to an output file. The
 * source is parsed into a DOM by a helper that ignores its DTD. The output stream is closed
 * whether or not the transform succeeds.
 */
package com.nokia.ebts.eem.common.transform.transformer;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.FileOutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * class which implements XMLTransformer
 * 
 * 
 */
public class XMLTransformerXslImpl implements XMLTransformer {

  /**
   * 
   * {@inheritDoc}
   */
  @Override
  public void transform(String xmlSourceFile, String xslTemplateFile,
      String outputFile) throws XMLTransformerException {
    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      StreamSource xslSource = new StreamSource(xslTemplateFile);
      Transformer transformer = tFactory.newTransformer(xslSource);
      StreamSource xmlSource = new StreamSource(xmlSourceFile);
      // The output file is opened before the source is parsed, so a parse failure still leaves the
      // file created and empty.
      FileOutputStream outputStream = new FileOutputStream(outputFile);
      try {
      StreamResult xmlResult = new StreamResult(outputStream);
	  
	  Document xmlSourceDoc = Util.getXMLDocumentIgnoringDtd(xmlSourceFile);

      transformer.transform(new DOMSource(xmlSourceDoc), xmlResult);
      } finally {
        outputStream.close();
      }
    } catch (Exception exception) {
      // Any failure is logged and rethrown as an XMLTransformerException that carries only the
      // message.
      EMLogger.logError(exception.getStackTrace().toString(), exception);
      throw new XMLTransformerException(exception.getMessage());
    }

  }
}
