/*
 * JUnit 4 tests for FRMChainLayoutManager, each on a fresh manager built in setUp. Each test
 * builds a ViewObject whose property map holds a one-element list under "RP3 Port Number" or
 * leaves it out, then asserts the string or LayoutData returned. Tests are grouped by the method
 * they drive: getLayout, getIDFromObjects, then getLayoutDataList. The port lists are raw
 * ArrayLists placed in maps typed ArrayList<String>, which matches the cast the manager makes when
 * it reads the first element.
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
 * Unit Test class for FRMChainLayoutManager
 */
public class FRMChainLayoutManagerTest extends EMTest
{

    private FRMChainLayoutManager classUnderTest = null;

    /**
     * Used as a layout name or container type that matches none of the special values the manager
     * checks, so the general branches run.
     */
    private static final String anyValue = "Any Value";

    @Override
    @Before
    public void setUp() throws Exception
    {
        // The base setup runs before the manager is created, so each test starts from the base
        // class's prepared state.
        super.setUp();
        classUnderTest = new FRMChainLayoutManager();
    }

    @Override
    @After
    public void tearDown() throws Exception
    {
        super.tearDown();
        // Base teardown runs first, then the reference is dropped so no manager carries over
        // between tests.
        classUnderTest = null;
    }

    /*
     * Test method for
     * 'com.nokia.ebts.eem.common.viewframework.userinterface.FRMChainLayoutManager.getLayout(ViewObject,
     * String)'
     */

    @Test
    public void testgetLayoutForFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRoot()
    {
        ViewObject addedObject = new ViewObject();
        String layout = "FRM_CHAIN_GROUP_displayComponent";
        String parentId = classUnderTest.getLayout(addedObject, layout);
        // Both names bypass the port lookup, so the result must equal the input. assertFalse on a
        // negated equals is an equality check.
        assertFalse(!layout.equals(parentId));

        layout = "ROOT";
        parentId = classUnderTest.getLayout(addedObject, layout);
        assertFalse(!layout.equals(parentId));
    }

    @Test
    public void testGetgetLayoutForAnyValue()
    {
        ViewObject addedObject = new ViewObject();
        // Port list ["1"] makes the expected result "Any Value1": the layout name with the first
        // port appended.
        ArrayList mylist = new ArrayList();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        String index1 = "1";
        mylist.add(index1);
        layoutMap.put("RP3 Port Number", mylist);
        String layout = anyValue;
        addedObject.setPropertyMap(layoutMap);
        String parentId = classUnderTest.getLayout(addedObject, layout);
        assertTrue(parentId.equals(layout + index1));

    }

    @Test
    public void testGetgetLayoutForAnyValueWithRP3PortAsNull()
    {
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();
        // The key is present but maps to null. get returns null just as for a missing key, so the
        // name is expected unchanged.
        layoutMap.put("RP3 Port Number", null);

        String layout = anyValue;
        addedObject.setPropertyMap(layoutMap);
        String parentId = classUnderTest.getLayout(addedObject, layout);
        assertTrue(parentId.equals(layout));
    }

    @Test
    public void testGetgetLayoutForAnyValueWithPropertyAsNull()
    {
        ViewObject addedObject = new ViewObject();
        String layout = anyValue;
        // A null property map skips the port lookup entirely.
        addedObject.setPropertyMap(null);
        String parentId = classUnderTest.getLayout(addedObject, layout);
        assertTrue(parentId.equals(layout));
    }

    @Test
    public void testGetgetLayoutForNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);
        // A null layout skips every check and comes back as null even though a port number is
        // present.
        String layout = null;
        String parentId = classUnderTest.getLayout(addedObject, layout);
        assertNull(parentId);
    }

    /*
     * Test method for
     * 'com.nokia.ebts.eem.common.viewframework.userinterface.FRMChainLayoutManager.getIDFromObjects(DisplayContainerObject,
     * ViewObject)'
     */
    @Test
    public void testGetIDFromObjectsForAddedObjectLevelPropertyAsNullAndDisplayObjectLevelAsCollapse()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylist = new ArrayList();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("FRMChain");
        displayObject.setLevel("COLLAPSE");

        mylist.add("1");
        // The port number is present, so the container-layout-ID shortcut is skipped and the
        // FRMChain branch runs. No level is set on addedObject, so the container's COLLAPSE
        // decides the result.
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("FRMChain_COLLAPSED".equals(displayObjectId));
    }

    @Test
    public void testGetIDFromObjectsForAddedObjectLevelPropertyAsNullAndDisplayObjectLevelAsExpanded()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylist = new ArrayList();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("FRMChain");
        // Any container level other than COLLAPSE, such as EXPANDED here, yields the expanded ID.
        displayObject.setLevel("EXPANDED");

        mylist.add("1");
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("FRMChain_EXPANDED".equals(displayObjectId));
    }

    @Test
    public void testGetIDFromObjectsForAddedObjectLevelPropertyAsCollapseAndDisplayObjectLevelAsExpanded()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylist = new ArrayList();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("FRMChain");
        displayObject.setLevel("EXPANDED");

        mylist.add("1");
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);
        // The added object's COLLAPSE overrides the container's EXPANDED level.
        addedObject.setLevel("COLLAPSE");

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("FRMChain_COLLAPSED".equals(displayObjectId));
    }

    @Test
    public void testGetIDFromObjectsForAddedObjectLevelPropertyAsExpandedAndDisplayObjectLevelAsExpanded()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylist = new ArrayList();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType("FRMChain");
        displayObject.setLevel("EXPANDED");

        mylist.add("1");
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);
        // Both levels read EXPANDED, so the result is the expanded ID from the added object's own
        // level.
        addedObject.setLevel("EXPANDED");

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue("FRMChain_EXPANDED".equals(displayObjectId));
    }

    @Test
    public void testGetIDFromObjectsForanyOtherCtype()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        ArrayList mylist = new ArrayList();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        // A type other than FRMChain makes the container type itself the result, and both levels
        // are ignored.
        displayObject.setCType(anyValue);
        displayObject.setLevel("EXPANDED");

        mylist.add("1");
        layoutMap.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMap);
        addedObject.setLevel("EXPANDED");

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue(displayObject.getCType().equals(displayObjectId));
    }

    public void testGetIDFromObjectsForanyOtherCtypeAndRP3PortAsNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(anyValue);
        displayObject.setLayoutID("myLayout");

        // The property map is empty, so the port lookup yields null. The container's layout ID
        // "myLayout" is returned before the type is examined.
        addedObject.setPropertyMap(layoutMap);

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue(displayObject.getLayoutID().equals(displayObjectId));
    }

    public void testGetIDFromObjectsForanyOtherCtypeAndRP3PortAsNullAndDisplayObjectIdentofierAsNull()
    {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMap = new LinkedHashMap<String, ArrayList<String>>();

        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(anyValue);

        // Same path as the previous test, but no layout ID is set on the container, and the
        // assertion expects null back.
        addedObject.setPropertyMap(layoutMap);

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertNull(displayObjectId);
    }

    @Test
    public void testGetIDFromObjectsForanyOtherCtypeAndAddedObjectPropertyIsNull()
    {
        ViewObject addedObject = new ViewObject();
        final DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(anyValue);

        // With a null map the layout-ID shortcut does not apply. The type check runs and returns
        // the type string "Any Value".
        addedObject.setPropertyMap(null);

        final String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue(displayObject.getCType().equals(displayObjectId));
    }

    /*
     * Test method for
     * 'com.nokia.ebts.eem.common.viewframework.userinterface.FRMChainLayoutManager.getLayoutDataList(LayoutData,
     * ViewObject, String)'
     */

    @Test
    public void testGetLayoutDataListforCollapse()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");
        layoutMapforViewObject.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();
        // The attribute level and the requested level both read COLLAPSE. The port list ["1"]
        // should end up as the string "1" in the returned data's property map.
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject,
                "COLLAPSE");
        assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylist.get(0)));

    }

    @Test
    public void testGetLayoutDataListforExpand()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");
        layoutMapforViewObject.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();
        // Same as the collapse case with EXPANDED on both sides, since only equality of the two
        // levels matters.
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);

        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject,
                "EXPANDED");
        assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylist.get(0)));

    }

    public void testGetLayoutDataListfordifferentLevel()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");
        layoutMapforViewObject.put("RP3 Port Number", mylist);
        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();
        // The attribute says COLLAPSE but EXPANDED is requested, so no data is returned.
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject,
                "EXPANDED");
        assertNull(newLayoutData);
    }

    @Test
    public void testGetLayoutDataListforExpandWithNullPropertiesforRP3Port()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");

        // The port list is built but never put into the map, so the matching layout data is
        // expected back without its property map being replaced.
        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);

        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject,
                "EXPANDED");
        assertTrue(newLayoutData.equals(layoutData));

    }

    @Test
    public void testGetLayoutDataListlevelNull()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");

        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);

        // A null requested level never matches, even when the attribute level is set.
        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
        assertNull(newLayoutData);
    }

    @Test
    public void testGetLayoutDataListLayoutLevelNull()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");

        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();

        // The attribute map has no level entry, so EXPANDED is compared against null and fails.
        layoutData.setMyAtributeMap(layoutMap);

        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        assertNull(newLayoutData);
    }

    @Test
    public void testGetLayoutDataListLayoutNull()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");

        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();
        final HashMap<String, String> layoutMap = new HashMap<String, String>();

        layoutData.setMyAtributeMap(layoutMap);

        // Null layout data returns null before the view object or level is read.
        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "EXPANDED");
        assertNull(newLayoutData);
    }

    @Test
    public void testGetLayoutDataListLayoutPropertyNull()
    {
        final ViewObject addedObject = new ViewObject();
        final LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList mylist = new ArrayList();
        mylist.add("1");

        addedObject.setPropertyMap(layoutMapforViewObject);

        final LayoutData layoutData = new LayoutData();

        // Null layout data again; the result is null whatever the view object holds.
        final LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject,
                "EXPANDED");
        assertNull(newLayoutData);
    }
}
