/*
 * Unit tests that pin down the behaviour the tests expect from TwisterLayoutManager for three
 * calls: getIDFromObjects, getLayoutDataList and getLayout. setUp builds a fresh manager and
 * resets the container type before each test, so no test depends on another's state. Most tests
 * give a ViewObject a property map whose "RP3 Port Number" key holds the list ["1"]. The
 * assertions then check either that this "1" is carried into the result or that the call returns
 * null when an input, the level or the port entry is missing.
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
 * Class representing TwisterLayoutManagerTest class.
 *
 */
public class TwisterLayoutManagerTest extends EMTest {
    private static final String COLLAPSE_STR = "COLLAPSE";
    /**
     * Passed to getLayout as a layout name that is neither "ROOT" nor
     * "FRM_CHAIN_GROUP_displayComponent", so the port number is expected to be appended to it.
     */
    private static final String FRM_TWISTER_STR = "FRM_Twister";
    
    private TwisterLayoutManager classUnderTest = null;
    /**
     * Container type given to the DisplayContainerObject; getIDFromObjects is expected to return
     * exactly this string.
     */
    private String type;

    @Override
    @Before
    public void setUp() throws Exception {
        // Base setup runs before the manager is created, so the manager never sees a
        // half-initialised test fixture.
        super.setUp();
        classUnderTest = new TwisterLayoutManager();
        type="Twister";
    }

    @Override
    @After
    public void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    
    
    @Test
    public void testgetIDFromObjectsDisplayObjectNull()
    {
        ViewObject addedObject = new ViewObject();
        
        // A null display object gives a null ID even though a valid added object is supplied.
        String displayObjectId  = classUnderTest.getIDFromObjects(null,addedObject); 
        
        assertNull(displayObjectId);
    }
    
    @Test
    public void testgetIDFromObjectsaddObjectNull()
    {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(type);
        
        // The ID comes from the container alone: a null added object still yields the container
        // type "Twister".
        String displayObjectId  = classUnderTest.getIDFromObjects(displayObject,null); 
        
        assertTrue(type.equals(displayObjectId));
    }
    
    @Test
    public void testgetIDFromObjects()
    {
        ViewObject addedObject = new ViewObject();
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(type);
        
        String displayObjectId  = classUnderTest.getIDFromObjects(displayObject,addedObject); 
        
        assertTrue(type.equals(displayObjectId));
    }
    
    
    @Test
    public void testgetLayoutDataList() {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        ArrayList<String> mylistRp3Port = new ArrayList<>();
        mylistRp3Port.add("1");
        // The property map stores each value as a list; only its first element "1" is checked
        // later.
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);
        LayoutData layoutData = new LayoutData();
        HashMap<String,String> layoutMap = new HashMap<>();
        
        // The "level" attribute equals the level argument passed below, which is the matching
        // case.
        layoutMap.put("level", "COLLAPSE");
        
        layoutData.setMyAtributeMap(layoutMap);
        
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE"); 
        
        // The result's property map holds a single String per key, so the list ["1"] must be
        // reduced to "1".
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
    }
    
    @Test
    public void testgetLayoutDataLayoutIsNull() {
        ViewObject addedObject = new ViewObject();
        
        // A null LayoutData is expected to give null rather than throw.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(null,addedObject,"COLLAPSE"); 
        
        assertNull(newLayoutData);
    }
    
    @Test
    public void testgetLayoutDataLevelIsNull() {
        ViewObject addedObject = new ViewObject();
        LayoutData layoutData = new LayoutData();
        
        // A null level gives null even though LayoutData is present; this LayoutData has no
        // attribute map at all.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,null); 
        
        assertNull(newLayoutData);
    }
    @Test
    public void testgetLayoutDataListForTwister() {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        ArrayList<String > mylistRp3Port = new ArrayList<>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);
        // With the Twister object type and a port entry present, the result is expected to be the
        // same as for an untyped object.
        addedObject.setObjectType(ObjectTypeEnum.Twister);
        LayoutData layoutData = new LayoutData();
        HashMap<String,String> layoutMap = new HashMap<>();
        
        layoutMap.put("level", "COLLAPSE");
        
        layoutData.setMyAtributeMap(layoutMap);
        
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE"); 
        
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
    }
    
  
    
    @Test
    public void testgetLayoutDataListForTwisterRP3PortNull() {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        
        // An empty property map leaves a Twister object without an RP3 port, and the expected
        // result is null.
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setObjectType(ObjectTypeEnum.Twister);
        LayoutData layoutData = new LayoutData();
        HashMap<String,String> layoutMap = new HashMap<>();
        
        layoutMap.put("level", "COLLAPSE");
        
        layoutData.setMyAtributeMap(layoutMap);
        
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"COLLAPSE"); 
        
        assertNull(newLayoutData);
    }
    
    @Test
    public void testgetLayoutDataListForTwisterDifferentLevel() {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setObjectType(ObjectTypeEnum.Twister);
        LayoutData layoutData = new LayoutData();
        HashMap<String,String> layoutMap = new HashMap<>();
        
        layoutMap.put("level", "COLLAPSE");
        
        layoutData.setMyAtributeMap(layoutMap);
        
        // "EXPANDED" does not match the "COLLAPSE" level attribute.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData,addedObject,"EXPANDED"); 
        
        assertNull(newLayoutData);
    }
    
    
    
    @Test
    public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        
        ArrayList<String > mylistRp3Port = new ArrayList<>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);
        
        // "FRM_CHAIN_GROUP_displayComponent" and "ROOT" are returned unchanged; the port number is
        // not appended to either.
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent"); 
        
        assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
        
         newLayoutData = classUnderTest.getLayout(addedObject, "ROOT"); 
        
        assertTrue(newLayoutData.equals("ROOT"));
        
        String anyValueStr = "Any Value";
        newLayoutData = classUnderTest.getLayout(addedObject, anyValueStr); 
        
        // Any other name gets the first port value appended: "Any Value" + "1" gives "Any Value1".
        assertTrue(newLayoutData.equals(anyValueStr+ mylistRp3Port.get(0)));
    }
    
    @Test
    public void testgetLayoutTwister()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        ArrayList<String > mylistRp3Port = new ArrayList<>();
        mylistRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
        addedObject.setPropertyMap(layoutMapforViewObject);
        
        String newLayoutData = classUnderTest.getLayout(addedObject, FRM_TWISTER_STR); 
        
        // The expected value is "FRM_Twister" + "1" = "FRM_Twister1".
        assertTrue(newLayoutData.equals(FRM_TWISTER_STR+ mylistRp3Port.get(0)));
        
    }
    
    @Test
    public void testgetLayoutNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String,ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<>();
        addedObject.setPropertyMap(layoutMapforViewObject);
        
        
        // A null layout name gives null, even with a property map present.
        String newLayoutData = classUnderTest.getLayout(addedObject, null); 
       
        assertNull(newLayoutData);
        
    }
    
    @Test
    public void testgetLayoutViewObjectPropertyRP3PortNull()
    {
        ViewObject addedObject = new ViewObject();
        
        // No property map was set, so there is no port value to append and the name comes back as
        // "FRM_Twister".
        String newLayoutData = classUnderTest.getLayout(addedObject, FRM_TWISTER_STR); 
       
       
        assertTrue(FRM_TWISTER_STR.equals(newLayoutData));
        
    }

    
}
