package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ViewObjectsLayoutInfo {
  private ArrayList<ExtendedXMLData> myViewObjectsLayoutInfoList;

  private ArrayList<LayoutData> myLayoutData = new ArrayList<LayoutData>();

  private ViewObjectsLayoutInfoBuilderInterface myViewObjectsLayoutInfoBuilder;

  private UIFrameworkConfigUtil myFrameworkConfigUtil = null;

  private HashMap<String,LayoutData> myLayoutMap = new HashMap<String,LayoutData>();

  /**
   * Make ViewObjectsLayoutInfo through the constructor parms we pass in
   * 
   * @param uiframeworkConfigUtil util class to get file name from
   * @throws EMException
   */
  public ViewObjectsLayoutInfo(UIFrameworkConfigUtil uiframeworkConfigUtil) throws EMException {
    myViewObjectsLayoutInfoBuilder = new ViewObjectsLayoutInfoBuilder();
    if(null != uiframeworkConfigUtil) {
      // The field is set before init() because the default builder reads it when init() asks for
      // the file name.
      myFrameworkConfigUtil = uiframeworkConfigUtil;
      init();
    }
    else {
      throw new EMException("uiFrameworkConfigUtil cannot be null");
    }
  }

  /** Private constructor for test which allows an injectable builder
   * 
   * @param uiframeworkConfigUtil uiFramework Util the config will come from
   * @param builderRef reference to the builder
   * @throws EMException
   */

  private ViewObjectsLayoutInfo(UIFrameworkConfigUtil uiframeworkConfigUtil, ViewObjectsLayoutInfoBuilderInterface builderRef) throws EMException {
    // This works like the public constructor but uses the given builder, so tests can swap the
    // file name, the parser and the LayoutData instances.
    myViewObjectsLayoutInfoBuilder = builderRef;
    if(null != uiframeworkConfigUtil) {
      myFrameworkConfigUtil = uiframeworkConfigUtil;
      init();
    }
    else {
      throw new EMException("uiFrameworkConfigUtil cannot be null");
    }
  }

  /**
   * Method to perform initialization operations
   * 
   * @throws EMException
   */
  private void init() throws EMException {
    parseXML();      
  }

  /**
   * Method to perform the parsing of XML file
   * 
   * @throws EMException
   */
  private void parseXML() throws EMException {
    // The builder's name is resolved through ConfigResourceUtil before parsing.
    String xmlFileName = ConfigResourceUtil.getConfigResource(myViewObjectsLayoutInfoBuilder.getFileName(UIFrameworkConfigUtilType.ViewObjectsLayoutInfo));
    XMLFramework newXMLFramework = myViewObjectsLayoutInfoBuilder.getXMLFrameworkInstance();
    //get all the data from xml with parent details in it.
    myViewObjectsLayoutInfoList = newXMLFramework.parseXMLFileWithParent(xmlFileName);
    populateLayoutData();
  }

  /**
   * Method to populate layout Data in myLayoutData
   * 
   * This method stitches the layoutData by just adding the layout props to the layout element they belong to. i.e. if a 
   * layout element previously on didn't have a layoutProperty parsed it would know the property and add them. Basically a
   * merging feature
  */
  private void populateLayoutData() {
    Set<ExtendedXMLData> addedEarly = new HashSet<ExtendedXMLData>();
    //Loop while you have something to consume
    for(ExtendedXMLData xmlLayoutData : myViewObjectsLayoutInfoList){

      // Tag names are compared ignoring case. Other tags, such as configuration and layoutType,
      // are skipped here and reached only through lookups.
      if(xmlLayoutData.getMyName().equalsIgnoreCase(XMLEnum.DisplayComponent.toString())){
        if(!addedEarly.remove(xmlLayoutData)) {
          addLayoutData(xmlLayoutData);
        }
      } else if(xmlLayoutData.getMyName().equalsIgnoreCase(XMLEnum.property.toString())){
        //find the layout data element it belongs to and add the property to it.
        String xmlParentID = findParentId(xmlLayoutData);

        // Map keys are exact id strings. A property whose parent component comes later in the list
        // finds nothing here, so that parent is looked up and added before its turn.
        LayoutData parentLayoutData = myLayoutMap.get(xmlParentID);
        if(null == parentLayoutData) { 
          //this case arises when property comes before layoutData in xml file
          ExtendedXMLData parentXmlLayoutData = getXMLDatawithId(xmlParentID);
          addLayoutData(parentXmlLayoutData);
          addedEarly.add(parentXmlLayoutData);
          parentLayoutData = myLayoutMap.get(xmlParentID);
        }
        addLayoutProperty(parentLayoutData, xmlLayoutData);
      }
    }
    
    //convert to ArrayList
    myLayoutData = new ArrayList<LayoutData>(myLayoutMap.values());
  }

  /**
   * Adds the name/value of a property element to the property map of its parent layout data.
   */
  private void addLayoutProperty(LayoutData parentLayoutData, ExtendedXMLData xmlLayoutData) {
    String name = (String) xmlLayoutData.getAttributeMap().get(XMLEnum.name.toString());
    String value = (String) xmlLayoutData.getAttributeMap().get(XMLEnum.value.toString());
    // A repeated property name overwrites the earlier value.
    parentLayoutData.getMyPropertyMap().put(name, value);
  }

  /**
   * @param xmlLayoutData
   * @return id attribute of the parent node
   */
  private String findParentId(ExtendedXMLData xmlLayoutData) {
    String xmlParentID;
    Node xmlParentNode = xmlLayoutData.getMyParentNode();
    // The parent must be an element with an id attribute. Otherwise getAttributes or getNamedItem
    // returns null and this method throws NullPointerException.
    NamedNodeMap nodemap = xmlParentNode.getAttributes();
    Node AtrribNode = nodemap.getNamedItem(XMLEnum.id.toString());
    xmlParentID = AtrribNode.getNodeValue();
    return xmlParentID;
  }

  /**
   * Method to add LayoutData XML data into list of Layout data objects 
   * 
   * @param xmlLayoutData
   */
  private void addLayoutData(ExtendedXMLData xmlLayoutData) {
    LayoutData tempData = null;
    tempData = myViewObjectsLayoutInfoBuilder.createLayoutDataInstance();
    // This must run before the attribute map is handed to the LayoutData, so the copied layout
    // attribute is already in the map when it is stored.
    updateLayoutType(xmlLayoutData);
    tempData.setMyAtributeMap(xmlLayoutData.getAttributeMap());
    String ownId = (String) xmlLayoutData.getAttributeMap().get(XMLEnum.id.toString());
    String xmlParentID;
    // The match on ROOT is case-sensitive. ROOT gets the parent id "none" and its parent node is
    // never read, so the node above ROOT need not carry an id. Every component needs an id
    // attribute, or this call throws.
    if(ownId.equals("ROOT")){
      xmlParentID = "none";
    } else {

      Node xmlParentNode = xmlLayoutData.getMyParentNode();
      NamedNodeMap nodemap = xmlParentNode.getAttributes();
      Node AtrribNode = nodemap.getNamedItem(XMLEnum.id.toString());
      xmlParentID = AtrribNode.getNodeValue();
    }
    tempData.setParentId(xmlParentID);
    // The map is keyed by the component's own id, so a later component with the same id replaces
    // the earlier one.
    myLayoutMap.put(ownId, tempData);
  }

  /**
   * Copies the layout attribute of the referenced layoutType element into the component's attributes.
   */
  private void updateLayoutType(ExtendedXMLData xmlLayoutData) {
    String compTypeId = null;
    HashMap<String, String> compAttributeMap = xmlLayoutData.getAttributeMap();
    if(null != compAttributeMap.get(XMLEnum.type.toString())){
      // For example, type "#HORIZONTAL" gives the id "HORIZONTAL", and the layoutType with that id
      // supplies the layout "Horizontal". The search covers the whole list, so layoutType elements
      // may follow the components that use them. A type with no matching layoutType makes the next
      // line throw.
      compTypeId = getNameFromRefLink(compAttributeMap.get(XMLEnum.type.toString()));
      ExtendedXMLData layoutTypeElement = getElementHavingTagNameAndId(XMLEnum.layoutType.toString(), compTypeId);
      HashMap<String, String> layoutTypeAttributeMap = layoutTypeElement.getAttributeMap(); 
      Set<String> keySet = layoutTypeAttributeMap.keySet();
      Iterator<String> keySetIterator = keySet.iterator();
      String key = null;
      while(keySetIterator.hasNext()) {
        key = (String) keySetIterator.next();
        // Only the layout attribute is copied. Its key is matched ignoring case but stored as
        // spelled in the layoutType element.
        if(key.equalsIgnoreCase(XMLEnum.layout.toString())){
          xmlLayoutData.getAttributeMap().put(key,layoutTypeAttributeMap.get(key));
        }
      }
    }
  }

  /**
   * @param id
   * @return the first XML data whose id matches, or null
   */
  private ExtendedXMLData getXMLDatawithId(String id) {
    for(ExtendedXMLData xmlData : myViewObjectsLayoutInfoList){
      String xmlDataId = (String) xmlData.getAttributeMap().get(XMLEnum.id.toString());
      // This match ignores case, unlike the map lookup. A null result from here makes
      // addLayoutData throw.
      if(xmlDataId != null && xmlDataId.equalsIgnoreCase(id)){
        return xmlData;
      }
    }
    return null;
  }


  /**
   * @param linkName reference link such as "#NAME"
   * @return the link without its leading character
   */
  private String getNameFromRefLink(String linkName) {
    // The first character is dropped whatever it is, so "#VERTICAL" becomes "VERTICAL". An empty
    // string throws StringIndexOutOfBoundsException.
    return (new String(linkName.substring(1))).intern();
  }



  /**
   * @param elementName
   * @param elementId
   * @return the first element with the given tag name and id, or null
   */
  private ExtendedXMLData getElementHavingTagNameAndId(String elementName, String elementId) {
    ExtendedXMLData dataToReturn = null; 
    for(ExtendedXMLData currentData : myViewObjectsLayoutInfoList){
      // Tag name and id are matched case-sensitively, and the first match wins.
      if(elementName.equals(currentData.getMyName()) && elementId.equals(currentData.getAttributeMap().get(XMLEnum.id.toString()))){
        dataToReturn = currentData;
        break;
      }
    }
    return dataToReturn;
  }

  protected interface ViewObjectsLayoutInfoBuilderInterface {


    /**
     * @return instance of XMLFramework.
     */
    XMLFramework getXMLFrameworkInstance();

    /**
     * @return returns instance layout data object.
     */
    LayoutData createLayoutDataInstance();

    /** Get the file name from the UIFrameworkConfigUtil passed in
     * 
     * @param configUtilType
     * @return Name of the file
     * @throws EMException
     */

    String getFileName(UIFrameworkConfigUtilType configUtilType) throws EMException;
  } // end the Interface

  /** Inner class for ViewObjectsLayoutInfoBuilder
   * 
   *
   */
  private class ViewObjectsLayoutInfoBuilder implements ViewObjectsLayoutInfoBuilderInterface {

    public XMLFramework getXMLFrameworkInstance() {
      return new XMLFramework();
    }

    /**
     * As a non-static inner class, this builder reads the config util of the enclosing instance.
     */
    public String getFileName(UIFrameworkConfigUtilType configUtilType) throws EMException{
      return myFrameworkConfigUtil.getConfigValue(configUtilType);
    }

    public LayoutData createLayoutDataInstance() {
      return new LayoutData();
    }

  }

  /**
   * This returns the internal list itself. setMyLayoutData replaces the list without changing
   * myLayoutMap.
   */
  public ArrayList<LayoutData> getLayoutData() {
    return myLayoutData;
  }

  /**
   * @param myLayoutData set layout data
   */
  public void setMyLayoutData(ArrayList<LayoutData> myLayoutData) {
    this.myLayoutData = myLayoutData;
  }

}
