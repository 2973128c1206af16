/*
 * Builds a new XML document from a source XML file, following a transform description read from a
 * second file, then saves it to the output file. Each selected source node yields a search value.
 * That value may add a structure element under a registered parent, and may add a text element
 * filled from the source node. Registered parents are kept in a name-keyed map that each call
 * resets, so calls on one instance must not overlap.
 */
package com.nokia.ebts.eem.common.transform.transformer;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.transform.template.Element;
import com.nokia.ebts.eem.common.transform.template.Replace;
import com.nokia.ebts.eem.common.transform.template.SourceInfo;
import com.nokia.ebts.eem.common.transform.template.Structure;
import com.nokia.ebts.eem.common.transform.template.Template;
import com.nokia.ebts.eem.common.transform.template.TransformInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * EM implementation class to do the custom tranformation
 * 
 * 
 */
public class XMLTransformerEMImpl implements XMLTransformer {

  /**
   * Destination document being built; createDestinationDoc sets it before the loop, and
   * createNodeIfRequired reads it.
   */
  Document doc;
  /**
   * Nodes usable as parents: the document element is stored under "root" and others under their
   * element name. A later node with the same name replaces the earlier one.
   */
  Map<String, Node> nodes;

  /**
   * 
   * {@inheritDoc}
   */
  @Override
  public void transform(String xmlSourceFile, String transformInfoFile,
      String outputFile) throws XMLTransformerException {
    nodes = new HashMap<String, Node>();
    try {
      TransformInfo transformInfo = Util.readTransformInfo(transformInfoFile);
      Template template = transformInfo.getDestinationInfo().getTemplate();
      Structure structure = transformInfo.getDestinationInfo().getStructure();

      Map<String, Replace> templateMatches = getTemplateMatches(template
          .getReplace());
      doc = createDestinationDoc(structure);
      SourceInfo sourceInfo = transformInfo.getSourceInfo();
      // This local list shadows the nodes field inside this method, while getNode still reads the
      // field.
      NodeList nodes = Util.readNodes(xmlSourceFile, transformInfo);

      for (int index = 0; index < nodes.getLength(); index++) {
        Node currentNode = nodes.item(index);
        String searchItemValue = Util.getAttributeValueInChildElement(
            currentNode, sourceInfo.getChild(), sourceInfo.getAttribute());
        // This runs before the replace lookup so that a replace can target an element created for
        // the same search value. For example, element "cell" matched on "C" is created first, then
        // a replace on "C" with parent "cell" can attach to it.
        createNodeIfRequired(searchItemValue, structure);
        if (templateMatches.containsKey(searchItemValue)) {
          Replace replace = templateMatches.get(searchItemValue);
          String nodeName = replace.getNodeName();
          String nodeValue = Util.getValueInChildElement(currentNode, replace
              .getNodeValue());

          Node element = doc.createElement(nodeName);
          element.appendChild(doc.createTextNode(nodeValue));
          Node parent = getNode(replace.getParent());
          if (parent == null) {
            throw new XMLTransformerException("Parent element '"
                + replace.getParent() + "' is not defined for replace of '"
                + searchItemValue + "'");
          }
          parent.appendChild(element);
        }
      }
      Util.save(outputFile, doc);
    } catch (Exception exception) {
      // Every failure, including the missing-parent case above, is logged and rethrown as a new
      // XMLTransformerException that carries only the message.
      EMLogger.logError(exception.getStackTrace().toString(), exception);
      throw new XMLTransformerException(exception.getMessage());
    }

  }

  /**
   * Creates an empty XML document with the given destination structure.
   */
  private Document createDestinationDoc(Structure structure) {
    Document doc = Util.createDomDocument(structure.getRoot());
    Node root = doc.getDocumentElement();
    nodes.put("root", root);
    return doc;
  }

  /**
   * 
   * Retrieves the replace section from the Template.
   */
  private Map<String, Replace> getTemplateMatches(List<Replace> replaces) {
    Map<String, Replace> matches = new HashMap<String, Replace>();
    for (Replace match : replaces) {
      // A later replace with the same match value overwrites an earlier one.
      matches.put(match.getMatchvalue(), match);
    }
    return matches;
  }

  private void createNodeIfRequired(String searchItemValue,
      Structure destStructure) {
    List<Element> elements = destStructure.getElement();
    for (Element element : elements) {
      // Only the first element whose match value equals the search value is created, and a value
      // that matches no element adds nothing.
      if (element.getMatchValue().equals(searchItemValue)) {
        String nodeName = element.getName();
        Node node = doc.createElement(nodeName);
        // The parent must already be registered, either as root or as an element created for an
        // earlier source node.
        Node parent = getNode(element.getParent());
        parent.appendChild(node);
        nodes.put(nodeName, node);
        break;
      }
    }

  }

  private Node getNode(String nodeName) {
    return nodes.get(nodeName);
  }

}
