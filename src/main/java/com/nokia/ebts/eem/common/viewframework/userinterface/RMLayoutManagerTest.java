/*
 * Unit tests for RMLayoutManager that check three lookups: the display container id, the layout
 * data selected for a level, and the layout id string built for a view object. Each test builds a
 * ViewObject whose property map sends keys such as "RP3 Port Number" and "Position in chain" to
 * one-element string lists. Some tests also build a LayoutData whose attribute map holds a level.
 * The test then calls the manager and asserts the result. A new manager is created before each
 * test and released after it, so no state passes between tests.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Every test depends on the fixture from setUp, so tests can run in any order.
 */
public class RMLayoutManagerTest extends EMTest{
  
  /**
   * Set to a new manager in setUp and back to null in tearDown, so each test starts from an unused
   * instance.
   */
  private RMLayoutManager classUnderTest = null;
  
  /**
   * A layout name that is neither "ROOT" nor "FRM_CHAIN_GROUP_displayComponent", so getLayout is
   * expected to append the first RP3 Port Number value to it.
   */
  private static final String anyValue = "Any Value";
  
  @Override
  @Before
  public void setUp()throws Exception {
    // The base fixture is prepared first, so the manager is built on top of it.
    super.setUp();
    classUnderTest = new RMLayoutManager();
  }
  
  @Override
  @After
  public void tearDown() throws Exception {
    // The base fixture is released before the field is cleared.
    super.tearDown(); 
    classUnderTest = null;
  }
  
  @Test
  public void testgetIDFromObjectsDisplayObjectNull() {  
   
    ViewObject addedObject = new ViewObject();
    // A null container gives a null id even when the added object is present.
    String displayObjectId = classUnderTest.getIDFromObjects(null,addedObject);
    assertNull(displayObjectId);
    
  }
  
  @Test
  public void testgetIDFromObjectsaddObjectNull() {  
    
    DisplayContainerObject displayObject = new DisplayContainerObject();
    displayObject.setCType("FRM");
    // The id comes from the container's CType alone, so a null added object must not matter.
    String displayObjectId = classUnderTest.getIDFromObjects(displayObject,null);
    assertTrue("FRM".equals(displayObjectId));
    
  }
  
  @Test
  public void testgetIDFromObjects() {  
     
     ViewObject addedObject = new ViewObject();
     DisplayContainerObject displayObject = new DisplayContainerObject();
     displayObject.setCType("FRM");
     // With both arguments present, the id is still only the container's CType.
     String displayObjectId = classUnderTest.getIDFromObjects(displayObject,addedObject);
     assertTrue("FRM".equals(displayObjectId));
     
  }
  
  @Test
  public void testgetLayoutDataList() {  
     
     ViewObject addedObject = new ViewObject();
     // Each property maps to a list of values; only the first element is expected to reach the
     // layout data.
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     
    
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     LayoutData layoutData = new LayoutData();
     HashMap<String, String> layoutMap = new HashMap<String, String>();
     // The stored level equals the requested level "COLLAPSE", which is the case where layout data
     // is expected back.
     layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
     layoutData.setMyAtributeMap(layoutMap);
     
     // The result's property map holds single strings taken from the lists, for example ["1"]
     // becomes "1".
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE");
     assertTrue((newLayoutData.getMyPropertyMap()).get("RP3 Port Number").equals("1"));
     assertTrue((newLayoutData.getMyPropertyMap()).get("Position in chain").equals("2"));
     
  }
  
  @Test
  public void testgetLayoutDataListDifferentLevel() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     
    
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     LayoutData layoutData = new LayoutData();
     HashMap<String, String> layoutMap = new HashMap<String, String>();
     // The stored level "EXPANDED" differs from the requested "COLLAPSE", so no layout data is
     // expected.
     layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
     layoutData.setMyAtributeMap(layoutMap);
     
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE");
     assertNull(newLayoutData);
    
  }
  
  @Test
  public void testgetLayoutDataListLayoutAttributeNull() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     
    
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     // No attribute map is set, so there is no stored level to match, and the expected result is
     // null.
     LayoutData layoutData = new LayoutData();
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE");
     assertNull(newLayoutData);
     
     
  }
  
  @Test
  public void testgetLayoutDataListRp3PortNull() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     
     // Only "Position in chain" is present, which checks that a missing RP3 Port Number still
     // yields layout data.
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     LayoutData layoutData = new LayoutData();
     HashMap<String, String> layoutMap = new HashMap<String, String>();
     layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
     layoutData.setMyAtributeMap(layoutMap);
     
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE");
     // The missing key stays absent from the result, while the chain position "2" is still copied.
     assertNull((newLayoutData.getMyPropertyMap()).get("RP3 Port Number"));
     assertTrue((newLayoutData.getMyPropertyMap()).get("Position in chain").equals("2"));
  }
  
  @Test
  public void testgetLayoutDataListPositionInChainNull() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     // Only "RP3 Port Number" is present, which checks the case of an object that is not in a
     // chain.
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
    
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     
    
    
    
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     LayoutData layoutData = new LayoutData();
     HashMap<String, String> layoutMap = new HashMap<String, String>();
     layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
     layoutData.setMyAtributeMap(layoutMap);
     
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE");
     assertTrue((newLayoutData.getMyPropertyMap()).get("RP3 Port Number").equals("1"));
     // Without a chain value, the result must simply lack that key.
     assertNull((newLayoutData.getMyPropertyMap()).get("Position in chain"));
   
  }
  
  @Test
  public void testgetLayoutDataLayoutIsNull() {  
     
     ViewObject addedObject = new ViewObject();
     
     // A null layout data argument is expected to give null before the view object is examined.
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(null,addedObject,"COLLAPSE");
     assertNull(newLayoutData);
     
     
  }
  
  @Test
  public void testgetLayoutDataLevelIsNull() {  
     
     ViewObject addedObject = new ViewObject();
     // This LayoutData has no attribute map and the level argument is null, so either check alone
     // should lead to a null result.
     LayoutData layoutData = new LayoutData();
     
     LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,null);
     assertNull(newLayoutData);
     
     
  }
  
  @Test
  public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     // With the object type FRM, the layout name decides whether values are appended.
     addedObject.setObjectType(ObjectTypeEnum.FRM);
     
    
     // The two special names "FRM_CHAIN_GROUP_displayComponent" and "ROOT" come back unchanged.
     String newLayoutData = classUnderTest.getLayout(addedObject,"FRM_CHAIN_GROUP_displayComponent");
     assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
     
     
     newLayoutData = classUnderTest.getLayout(addedObject,"ROOT");
     assertTrue(newLayoutData.equals("ROOT"));
     
     // Any other name gets only the first RP3 Port Number appended, so "Any Value" becomes "Any
     // Value1" even though a chain position exists.
     newLayoutData = classUnderTest.getLayout(addedObject,anyValue);
     assertTrue(newLayoutData.equals(anyValue+mylistRp3Port.get(0)));
     
     
  }
  
  
  
  @Test
  public void testgetLayoutFRM_COLLAPSE_OBJ() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     ArrayList<String> mylistPositionInChain  = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
     mylistPositionInChain.add("2");
     layoutMapforViewObject.put("Position in chain".toString(),
                             mylistPositionInChain);
     addedObject.setPropertyMap(layoutMapforViewObject);
     // The same FRM object is used for three names, which are all expected to get both values
     // appended.
     addedObject.setObjectType(ObjectTypeEnum.FRM);
     
    
     // The RP3 port "1" and then the chain position "2" are appended in that order, giving
     // "FRM_COLLAPSE_OBJ12".
     String newLayoutData = classUnderTest.getLayout(addedObject,"FRM_COLLAPSE_OBJ");
     assertTrue(newLayoutData.equals("FRM_COLLAPSE_OBJ"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRMDetail_EXPANDED");
     assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
    
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRM_EXPANDED");
     assertTrue(newLayoutData.equals("FRM_EXPANDED"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
  }
  
  @Test
  public void testgetLayoutFRM_COLLAPSE_OBJPositionInChainNull() {  
     
     ViewObject addedObject = new ViewObject();
     LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
         new LinkedHashMap<String, ArrayList<String>>();
     // Without a "Position in chain" entry, only the RP3 port can be appended.
     ArrayList<String> mylistRp3Port = new ArrayList<String>();
     
     mylistRp3Port.add("1");
     layoutMapforViewObject.put("RP3 Port Number".toString(),
                             mylistRp3Port);
    
     addedObject.setPropertyMap(layoutMapforViewObject);
     addedObject.setObjectType(ObjectTypeEnum.FRM);
     
    
     // The expected result is "FRM_COLLAPSE_OBJ1": the missing chain value is skipped rather than
     // causing an error.
     String newLayoutData = classUnderTest.getLayout(addedObject,"FRM_COLLAPSE_OBJ");
     assertTrue(newLayoutData.equals("FRM_COLLAPSE_OBJ"+mylistRp3Port.get(0)));
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRMDetail_EXPANDED");
     assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"+mylistRp3Port.get(0)));
     
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRM_EXPANDED");
     assertTrue(newLayoutData.equals("FRM_EXPANDED"+mylistRp3Port.get(0)));
  }
  
  @Test
  public void testgetLayoutFRM_COLLAPSE_OBJRP3PortNull() {  
     
    ViewObject addedObject = new ViewObject();
    LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
        new LinkedHashMap<String, ArrayList<String>>();
     
     // An empty property map means neither value exists for these three names.
     addedObject.setPropertyMap(layoutMapforViewObject);
     addedObject.setObjectType(ObjectTypeEnum.FRM);
     
    
     // With nothing to append, each name is expected to come back unchanged.
     String newLayoutData = classUnderTest.getLayout(addedObject,"FRM_COLLAPSE_OBJ");
     assertTrue(newLayoutData.equals("FRM_COLLAPSE_OBJ"));
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRMDetail_EXPANDED");
     assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"));
     
     
     newLayoutData = classUnderTest.getLayout(addedObject,"FRM_EXPANDED");
     assertTrue(newLayoutData.equals("FRM_EXPANDED"));
  }
  
  @Test
  public void testgetLayoutNull() {  
     
    ViewObject addedObject = new ViewObject();
    LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject =
        new LinkedHashMap<String, ArrayList<String>>();
     
     // No object type is set, so only the null layout decides the result.
     addedObject.setPropertyMap(layoutMapforViewObject);
     
     // A null layout name is expected to come back as null.
     String newLayoutData = classUnderTest.getLayout(addedObject,null);
     assertNull(newLayoutData);
  }
  

}
