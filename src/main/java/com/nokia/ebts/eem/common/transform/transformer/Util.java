package com.nokia.ebts.eem.common.transform.transformer;

import com.nokia.ebts.eem.common.transform.template.TransformInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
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
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML helpers of the transformers: reads the transform information, reads the source document
 * without fetching its DTD, finds values in the source nodes and writes the result.
 */
final class Util {

  private Util() {
  }

  /**
   * Reads the transform information file.
   */
  static TransformInfo readTransformInfo(String transformInfoFile) throws JAXBException {
    JAXBContext context = JAXBContext.newInstance(TransformInfo.class.getPackage().getName());
    return (TransformInfo) context.createUnmarshaller().unmarshal(new File(transformInfoFile));
  }

  /**
   * Parses the given XML file. A DOCTYPE is kept but its DTD is neither fetched nor read, so an
   * export that names an unreachable DTD still parses.
   */
  static Document getXMLDocumentIgnoringDtd(String xmlFile)
      throws ParserConfigurationException, SAXException, java.io.IOException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    return builder.parse(new File(xmlFile));
  }

  /**
   * Returns the nodes of the source file that the source information names.
   */
  static NodeList readNodes(String xmlSourceFile, TransformInfo transformInfo)
      throws ParserConfigurationException, SAXException, java.io.IOException {
    Document document = getXMLDocumentIgnoringDtd(xmlSourceFile);
    return document.getElementsByTagName(transformInfo.getSourceInfo().getNode().trim());
  }

  /**
   * Returns the value of the attribute of the first child element with the given name, or null
   * when the node has no such child.
   */
  static String getAttributeValueInChildElement(Node node, String child, String attribute) {
    Element childElement = getChildElement(node, child);
    return childElement == null ? null : childElement.getAttribute(attribute);
  }

  /**
   * Returns the text of the first child element with the given name, or null when the node has
   * no such child.
   */
  static String getValueInChildElement(Node node, String child) {
    Element childElement = getChildElement(node, child);
    return childElement == null ? null : childElement.getTextContent();
  }

  /**
   * Creates an empty document with a root element of the given name.
   */
  static Document createDomDocument(String root) {
    try {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      document.appendChild(document.createElement(root));
      return document;
    } catch (ParserConfigurationException exception) {
      throw new IllegalStateException(exception.getMessage(), exception);
    }
  }

  /**
   * Writes the document, indented, to the given file.
   */
  static void save(String outputFile, Document document) throws TransformerException {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    // Written through a stream: the Xalan on the class path cannot open a StreamResult(File)'s file: URI.
    try (OutputStream out = new FileOutputStream(outputFile)) {
      transformer.transform(new DOMSource(document), new StreamResult(out));
    } catch (java.io.IOException exception) {
      throw new TransformerException(exception);
    }
  }

  private static Element getChildElement(Node node, String child) {
    NodeList children = node.getChildNodes();
    for (int index = 0; index < children.getLength(); index++) {
      Node current = children.item(index);
      if (current.getNodeType() == Node.ELEMENT_NODE && current.getNodeName().equals(child)) {
        return (Element) current;
      }
    }
    return null;
  }
}
