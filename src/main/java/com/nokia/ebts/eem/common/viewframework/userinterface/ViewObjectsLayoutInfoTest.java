/*
 * Tests ViewObjectsLayoutInfo through its private two-argument constructor, injecting a builder
 * stub so that parsing returns a fixed in-memory list instead of reading a file. XMLFrameworkStub
 * builds ExtendedXMLData records in this order: configuration, ROOT, a group component, ESMx, a
 * property under ESMx, TRS, then three layoutType entries. Bare DOM elements that carry only an id
 * attribute act as parent nodes, which lets the parent id lookups in ViewObjectsLayoutInfo
 * resolve. The single test then checks the merged LayoutData built for ESMx.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Tests ViewObjectsLayoutInfo through its private constructor with an injected builder stub.
 */
public class ViewObjectsLayoutInfoTest extends EMTest {

  /**
   * Built fresh in setUp for every test, so each test sees the result of one complete parse.
   */
  ViewObjectsLayoutInfo classUnderTest = null;

  /**
   * Supplies the XMLFramework, the file name and the LayoutData instances that the class under
   * test uses during construction.
   */
  ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface builderStub = null;
  
  /**
   * The constructor is private, so it is reached by reflection: getDeclaredConstructor finds it by
   * its exact parameter types and setAccessible lifts the access check. Construction runs the
   * whole parse. An EMException thrown there arrives wrapped in InvocationTargetException, which
   * none of the catch blocks handle, so it propagates out of setUp.
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
    // create the stub for the builder injection
    builderStub = new ViewObjectsLayoutinfoBuilderStub();
    // The real config util only has to be non-null here, because the stub's getFileName never
    // consults it.
    UIFrameworkConfigUtil myUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
    String className = "com.nokia.ebts.eem.common.viewframework.userinterface.ViewObjectsLayoutInfo"; 

    try {
      Class cls = Class.forName(className); // find the classs for the private constructor caller
      Constructor constructor = cls.getDeclaredConstructor(UIFrameworkConfigUtil.class, ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface.class);
      constructor.setAccessible(true);
      // set the constructor accessible

      // call the private constructor with the config util and the builder stub.
      ViewObjectsLayoutInfo m = (ViewObjectsLayoutInfo) constructor.newInstance(myUIFrameworkConfigUtil, builderStub);

      classUnderTest = (ViewObjectsLayoutInfo) m;

    } catch (ClassNotFoundException cnfe) {
      EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
      fail("ClassNotFoundException");
    } catch (SecurityException se) {
      EMLogger.logError(se.getStackTrace().toString(), se);
      fail("SecurityException");
    } catch (NoSuchMethodException nsme) {
      EMLogger.logError(nsme.getStackTrace().toString(), nsme);
      fail("NoSuchMethodException");
    } catch (IllegalAccessException iae) {
      EMLogger.logError(iae.getStackTrace().toString(), iae);
      fail("IllegalAccessException");
    } catch (InstantiationException ie) {
      EMLogger.logError(ie.getStackTrace().toString(), ie);
      fail("InstantiationException");
    }
  }

  /**
   * Drops both references so no state carries over into the next test.
   */
  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
    classUnderTest = null;
    builderStub = null;
  }

  /**
   * The list is copied from the values of a HashMap keyed by component id (ROOT, the group id,
   * ESMx and TRS), so the entry at index 3 follows that map's iteration order; the assertions
   * expect it to be ESMx. ESMx precedes its property in the stub list, so the property is merged
   * into the already-created entry, giving RP3_Port = 2.
   */
  public void testViewObjectsLayoutInfo() {
    ArrayList<LayoutData> layoutdata = classUnderTest.getLayoutData();
    ArrayList<ExtendedXMLData> childList = layoutdata.get(3).getChildList();
    assertEquals(childList.size(), 0);
    HashMap<String,String> attrMap = layoutdata.get(3).getMyAtributeMap();
    assertEquals(attrMap.get("id"),"ESMx");
    HashMap<String,String> propertyMap = layoutdata.get(3).getMyPropertyMap();
    assertEquals(propertyMap.get("RP3_Port"),"2"); 

  }

  /**
   * Builder test stub.  In this case..only create the objects coming out through Methods in the interface Builder
   *
   */
  protected class ViewObjectsLayoutinfoBuilderStub implements ViewObjectsLayoutInfo.ViewObjectsLayoutInfoBuilderInterface {


    /**
     * The returned name is passed on to the config resource lookup, but the stub parser ignores
     * whatever value comes back.
     */
    @Override
    public String getFileName(UIFrameworkConfigUtilType configUtilType)   throws EMException {
      return "fileName";
    }

    /**
     * parseXML asks for one instance per construction, so each parse starts from an empty record
     * list.
     */
    @Override
    public XMLFramework getXMLFrameworkInstance() {
      return new XMLFrameworkStub();
    }

    /**
     * A subclass is returned so that the LayoutData objects under test come from the builder and
     * not from the default factory.
     */
    @Override
    public LayoutData createLayoutDataInstance() {
      return new LayoutDataStub();
    }
  }

  /**
   * Stub a test version of the layoutData
   *
   */
  protected class LayoutDataStub extends LayoutData {

  }

  /**
   * XMLFramework stub that returns a fixed list of ExtendedXMLData instead of parsing a file.
   * DOM elements are created only to serve as parent nodes.
   *
   */
  protected class XMLFrameworkStub extends XMLFramework {

    /**
     * Accumulates the records in the order parseChildernToList is called; that order is the order
     * in which populateLayoutData visits them.
     */
    ArrayList<ExtendedXMLData> myExtendedXMLData = new ArrayList<ExtendedXMLData>();


    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.util.XMLFramework#parseXMLFileWithParent(java.lang.String)
     */
    @Override
    public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName) throws EMException {
      DocumentBuilder builder = null;
      Document doc = null;
      try {
        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        doc = builder.newDocument();
      } catch (ParserConfigurationException e) {

        EMLogger.logError(e.getStackTrace().toString(), e);
      }

      HashMap<String, String> mydisplayComponentTypeMap;
      // The configuration record has a null parent node. populateLayoutData ignores it because it
      // is neither a component nor a property.
      Node node = null;   //this is for configuration because it can have no parent
      parseChildernToList(XMLEnum.configuration.toString(), null, new HashMap<String, String>(), true, node);

      Element mappingElement = doc.createElement("configuration");
      Node nodeConfiguration = mappingElement;
      // Under DOM rules, setting nodeValue on an Element has no effect. Only the id attribute set
      // on the later elements is read when parents are resolved.
      mappingElement.setNodeValue("\n\n\n");
      mydisplayComponentTypeMap = new HashMap<String, String>();
      mydisplayComponentTypeMap.put("id", "ROOT");
      mydisplayComponentTypeMap.put("level", "none");
      mydisplayComponentTypeMap.put("cType", "ROOT");
      // "#VERTICAL" has its first character stripped to give VERTICAL, which matches the
      // layoutType record below, so ROOT receives layout = Vertical. ROOT's parent node has no id,
      // but addLayoutData assigns it the parent "none" without reading that node.
      mydisplayComponentTypeMap.put("type", "#VERTICAL");
      mydisplayComponentTypeMap.put("align", "left");
      mydisplayComponentTypeMap.put("isContainer", "True");
      mydisplayComponentTypeMap.put("maxChildren", "4");
      mydisplayComponentTypeMap.put("vGap", "20");
      mydisplayComponentTypeMap.put("hGap", "1");
      mydisplayComponentTypeMap.put("hMargin", "2");
      mydisplayComponentTypeMap.put("vMargin", "0");
      mydisplayComponentTypeMap.put("visible", "false");
      parseChildernToList(XMLEnum.DisplayComponent.toString(), XMLEnum.configuration.toString(), mydisplayComponentTypeMap, true, nodeConfiguration);

      // This element stands for ROOT, so findParentId and addLayoutData report ROOT as the group
      // component's parent.
      mappingElement = doc.createElement("displayComponent");
      Node nodeDisplayComponent = mappingElement;
      mappingElement.setNodeValue("\n\n\n");
      mappingElement.setAttribute("id", "ROOT");

      mydisplayComponentTypeMap = new HashMap<String, String>();
      mydisplayComponentTypeMap.put("id", "SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent");
      mydisplayComponentTypeMap.put("level", "none");
      mydisplayComponentTypeMap.put("cType", "SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent_1"); 
      mydisplayComponentTypeMap.put("type", "#HORIZONTAL");
      mydisplayComponentTypeMap.put("constraint", "3");
      mydisplayComponentTypeMap.put("align", "top");
      mydisplayComponentTypeMap.put("isContainer", "True");
      mydisplayComponentTypeMap.put("maxChildren", "3");
      mydisplayComponentTypeMap.put("vGap", "0");
      mydisplayComponentTypeMap.put("hGap", "1");
      mydisplayComponentTypeMap.put("hMargin", "0");
      mydisplayComponentTypeMap.put("vMargin", "0"); 
      mydisplayComponentTypeMap.put("visible", "false");
      parseChildernToList(XMLEnum.DisplayComponent.toString(), XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap, true, nodeDisplayComponent);

      mappingElement = doc.createElement("displayComponent");
      Node nodeDisplayComponent2 = mappingElement;
      mappingElement.setNodeValue("\n\n\n");
      mappingElement.setAttribute("id", "SYSTEM_BOX_AND_BLOCKED_UNALLOCATED_GROUP_displayComponent");
      
      mydisplayComponentTypeMap = new HashMap<String, String>();
      mydisplayComponentTypeMap.put("id", "ESMx");
      mydisplayComponentTypeMap.put("level", "none");
      mydisplayComponentTypeMap.put("cType", "ESMx");
      // "#NULL" becomes NULL, so ESMx receives layout = Null from the third layoutType record.
      mydisplayComponentTypeMap.put("type", "#NULL");
      mydisplayComponentTypeMap.put("isContainer", "True");
      mydisplayComponentTypeMap.put("align", "left");
      mydisplayComponentTypeMap.put("maxChildren", "4");
      mydisplayComponentTypeMap.put("vGap", "1"); 
      mydisplayComponentTypeMap.put("hGap", "1"); 
      mydisplayComponentTypeMap.put("hMargin", "0"); 
      mydisplayComponentTypeMap.put("vMargin", "0"); 
      mydisplayComponentTypeMap.put("visible", "true");
      parseChildernToList(XMLEnum.DisplayComponent.toString(), XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap, true, nodeDisplayComponent2);
      
      mappingElement = doc.createElement("displayComponent");
      Node nodeDisplayComponent3 = mappingElement;
      mappingElement.setNodeValue("\n\n\n");
      mappingElement.setAttribute("id", "ESMx");
      
      // The property's parent element has id ESMx. By the time this record is visited, ESMx is
      // already in the layout map, so the property is added directly and the reorder path is not
      // taken.
      mydisplayComponentTypeMap = new HashMap<String, String>();
      mydisplayComponentTypeMap.put("name", "RP3_Port");
      mydisplayComponentTypeMap.put("value",  "2");
      parseChildernToList(XMLEnum.property.toString(),XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap, true, nodeDisplayComponent3);
      
      // TRS has no type attribute, so updateLayoutType copies no layout into it. It shares ESMx's
      // element as its parent.
      mydisplayComponentTypeMap = new HashMap<String, String>();
      mydisplayComponentTypeMap.put("id", "TRS");
      mydisplayComponentTypeMap.put("level", "none");
      mydisplayComponentTypeMap.put("cType", "TRS");
      mydisplayComponentTypeMap.put("isContainer", "False");
      mydisplayComponentTypeMap.put("visible", "true");
      parseChildernToList(XMLEnum.DisplayComponent.toString(), XMLEnum.DisplayComponent.toString(), mydisplayComponentTypeMap, true, nodeDisplayComponent3);
      
      
      
      // The layout type lookup compares tag names with case-sensitive equals, so these records use
      // the same XMLEnum.layoutType string that it searches for. Their ids must match the
      // referenced type names without the leading character.
      HashMap<String, String> mylayoutTypeMap = new HashMap<String, String>();
      mylayoutTypeMap.put("id", "VERTICAL");
      mylayoutTypeMap.put("layout",  "Vertical");
      parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap, true, nodeConfiguration);

      mylayoutTypeMap = new HashMap<String, String>();
      mylayoutTypeMap.put("id", "HORIZONTAL");
      mylayoutTypeMap.put("layout", "Horizontal");
      parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap, true, nodeConfiguration);

      mylayoutTypeMap = new HashMap<String, String>();
      mylayoutTypeMap.put("id", "NULL");
      mylayoutTypeMap.put("layout", "Null");
      parseChildernToList(XMLEnum.layoutType.toString(), XMLEnum.configuration.toString(), mylayoutTypeMap, true, nodeConfiguration);


      return myExtendedXMLData;
    }
    
    /**
     * Wraps one simulated element: it stores the given attribute map itself rather than a copy and
     * appends the record to the shared list. Every record is marked as a root and as able to be a
     * parent, whatever its position.
     */
    private void parseChildernToList(String myName, String myParent, HashMap<String,String> myMap,boolean  myCanIBeAParent, Node myParentNode) {
      ExtendedXMLData xmlDataObj2 = new ExtendedXMLData();
      xmlDataObj2.setMyName(myName);
      xmlDataObj2.setMyRoot(true);
      xmlDataObj2.setMyParentNode(myParentNode);
      xmlDataObj2.setMyParent(myParent);

      xmlDataObj2.setAttributeMap(myMap);
      xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);      
      myExtendedXMLData.add(xmlDataObj2);
    }
  }
}
