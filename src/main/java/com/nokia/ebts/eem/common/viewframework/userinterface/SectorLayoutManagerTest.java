/*
 * Tests three methods of SectorLayoutManager with JUnit: getIDFromObjects, getLayoutDataList and
 * getLayout. Each case builds a ViewObject whose property map sends each key to a one-element list
 * of strings, and often a LayoutData whose attribute map holds a level and an id. The
 * getLayoutDataList cases check which first elements are copied into the returned LayoutData's
 * property map, or that null comes back when the level, id, allocation flag or attribute map does
 * not fit. The getLayout cases check the string built by appending property values to the given
 * type name, which depends on the object's level and on that name. Every test gets its own manager
 * from setUp, and the tests share only two string constants.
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
 * Extends EMTest and overrides its setUp and tearDown, calling the base versions, so any fixture
 * work EMTest does still runs around each case.
 */
public class SectorLayoutManagerTest extends EMTest {

    //Class Under Test
    private SectorLayoutManager classUnderTest = null;

    /**
     * Serves as a type name that none of the cases treat specially. getLayout's result for it
     * therefore shows only the default rule: the plain name when level or port data is missing, or
     * the name with one value appended.
     */
    private static final String anyValue = "Any Value";

    /**
     * Set as the container's CType in the getIDFromObjects cases, and expected back unchanged as
     * the ID.
     */
    private static final String sector_Ctype = "SECTOR";

    @Override
    @Before
    public void setUp() throws Exception {
        // The base fixture is set up before the manager is created, so the manager is built inside
        // whatever environment EMTest prepares.
        super.setUp();
        // A new manager for every test, so cases cannot see each other's results through this
        // object.
        classUnderTest = new SectorLayoutManager();
    }

    @Override
    @After
    public void tearDown() throws Exception {
        // Base teardown runs first; the field is then dropped so the instance can be collected
        // between tests.
        super.tearDown();
        classUnderTest = null;
    }

    // Test for getIDFromObjects
    /*
     * TestCase : Passing displayObject as null and checking return null
     */
    @Test
    public void testgetIDFromObjectsDisplayObjectNull() {
        // A non-null added object is passed with a null container, so the null result can only
        // come from the missing container.
        ViewObject addedObject = new ViewObject();
        String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
        // Expects null rather than an exception, so getIDFromObjects must tolerate a null display
        // object.
        assertNull(displayObjectId);
    }

    /*
     * TestCase : Passing addDisplayObject as null and check return value
     */
    @Test
    public void testgetIDFromObjectsaddObjectNull() {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        // The CType is the only thing set on the container, so any non-null ID must come from it.
        displayObject.setCType(sector_Ctype);
        // Null added object: the container's CType is still returned, so the ID does not depend on
        // the added object here.
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
        // Written as constant.equals(result), so a null return fails the assertion instead of
        // throwing.
        assertTrue(sector_Ctype.equals(displayObjectId));
    }
    /*
     * TestCase : Return display container object CType on passing valid addDisplayObject and displayObject
     */

    @Test
    public void testgetIDFromObjects() {
        // An empty ViewObject with no property map or level; the test checks that its presence
        // does not change the ID.
        ViewObject addedObject = new ViewObject();

        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(sector_Ctype);
        String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
        // Same "SECTOR" result as with a null added object, so for this container the ID is the
        // CType alone.
        assertTrue(sector_Ctype.equals(displayObjectId));
    }

    // Test for getLayoutDataList
    /*
     * TestCase : Get layout data with level as collapsed
     */
    @Test
    public void testgetLayoutDataList() {
        // Collapsed case where every expected key is present. The level attribute "COLLAPSE"
        // matches the requested level, and each one-element list is expected to come back as its
        // single string.
        ViewObject addedObject = new ViewObject();

        // LinkedHashMap keeps insertion order; the assertions look values up by key only, so order
        // does not matter to them.
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        // Raw ArrayList stored into a map typed ArrayList<String>; this compiles with an unchecked
        // warning and holds only strings here.
        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSectorAntennaPortOrder = new ArrayList();

        myListRp3Port.add("1");
        // toString on a String literal returns that same string; the key must match exactly what
        // the manager reads, including case and spaces.
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSectorAntennaPortOrder.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(),
                myListSectorAntennaPortOrder);
        // The property map is attached before the call, since getLayoutDataList reads the values
        // from addedObject.
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        // XMLEnum.level.toString() is the attribute key the manager checks against the third
        // argument of getLayoutDataList.
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        // Third argument is the requested level; here it equals the attribute, so data is expected
        // back. For example, "RP3 Port Number" mapped to ["1"] should come back as "1".
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // Compares a String with the stored value, so the returned map must hold the list's first
        // element and not the list itself.
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Sector Antenna Port Order")));
    }

    /*
     * TestCase : Get layout data for different levels
     */
    @Test
    public void testgetLayoutDataListDifferentLevel() {
        // Level mismatch: the attribute says "EXPANDED" while "COLLAPSE" is requested, and the
        // whole result is expected to be null, not an empty LayoutData.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        // Only the level differs from the first collapsed case, so the null result is caused by
        // this value alone.
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Get layout data with layout attribute as null
     */
    @Test
    public void testgetLayoutDataListLayoutAttributeNull() {
        // Valid properties, but the LayoutData never gets an attribute map.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();

        // With no attribute map there is no level to compare, and the call must return null rather
        // than throw.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Layout data with RP3 Port Null
     */
    @Test
    public void testgetLayoutDataListRP3PortNull() {
        // "RP3 Port Number" is left out while the other two collapsed keys are present.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSectorAntennaPortOrder = new ArrayList();

        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSectorAntennaPortOrder.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(),
                myListSectorAntennaPortOrder);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // The missing key is just absent from the result, and the other values are still copied.
        // Each key is therefore handled on its own, and one missing key does not void the layout.
        assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Sector Antenna Port Order")));
    }

    /*
     * TestCase : Layout data with position as null
     */
    @Test
    public void testgetLayoutDataListPositionInChainNull() {
        // "Position in chain" is left out to show the same per-key rule for the middle key.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListSectorAntennaPortOrder = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListSectorAntennaPortOrder.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(),
                myListSectorAntennaPortOrder);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        // Absent in the result, while "1" and "3" are still copied.
        assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
        assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Sector Antenna Port Order")));
    }

    /*
     * TestCase : Layout data with Antenna port order as Null
     */
    @Test
    public void testgetLayoutDataListAntennaPortPositionNull() {
        // "Sector Antenna Port Order" is left out, which covers the last collapsed key.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
        assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
        // Null for the missing key, while the two present keys still come back as "1" and "2".
        assertNull(newLayoutData.getMyPropertyMap().get("Sector Antenna Port Order"));
    }

    /*
     * TestCase : Layout Value is Null
     */
    @Test
    public void testgetLayoutDataLayoutIsNull() {
        // Null layout with a valid object and level: the call must return null without reading the
        // object.
        ViewObject addedObject = new ViewObject();
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Level value is Null
     */
    @Test
    public void testgetLayoutDataLevelIsNull() {
        ViewObject addedObject = new ViewObject();
        // Fresh LayoutData with no attribute map; the null level argument is what is under test.
        LayoutData layoutData = new LayoutData();
        // Null requested level must give null rather than a NullPointerException from a
        // comparison.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
        assertNull(newLayoutData);

    }

    /*
     * TestCase : Layout data with ID as Unallocated and checking for alloction as false
     */
    @Test
    public void testgetLayoutDataListExpandedUnAllocated() {
        // Expanded case for an unallocated sector. The id "SECTORUnallocated" is paired with
        // ALLOCATED "false", and that flag is expected to be copied through.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("false");
        // ALLOCATED holds the string "false"; the manager is given a string in a list, not a
        // boolean.
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        // XMLEnum.id is the second attribute the expanded cases depend on; the id chooses which
        // properties must be present.
        layoutMap.put(XMLEnum.id.toString(), "SECTORUnallocated");
        layoutData.setMyAtributeMap(layoutMap);

        // Level attribute and requested level are both "EXPANDED", so only the id and the
        // allocation flag decide the outcome.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // Calls equals on the returned value, so a null result or missing key would show up as a
        // NullPointerException, which JUnit reports as an error rather than a failure.
        assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED")
                .equals(myListAllocation.get(0)));
    }

    /*
     * TestCase : Layout data with Allocation Null
     */
    @Test
    public void testgetLayoutDataListExpandedAllocationNull() {
        // Property map is set but empty, so ALLOCATED is missing for the unallocated id.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutMap.put(XMLEnum.id.toString(), "SECTORUnallocated");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // Without the allocation flag the unallocated id yields null, unlike the collapsed cases,
        // where a missing key is only left out.
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Layout data for unallocated sector with layout attribute as Null
     */
    @Test
    public void testgetLayoutDataListExpandedlayoutAttributeNull() {
        // Allocation flag "false" is present, but the LayoutData has no attribute map, so neither
        // level nor id can be read.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("false");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // Null is expected for the expanded request, matching the collapsed case with no attribute
        // map.
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Layout data for unallocated sector with allocation true
     */
    @Test
    public void testgetLayoutDataListExpandedlayoutAllocationTrue() {
        // ALLOCATED "true" paired with the unallocated id.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutMap.put(XMLEnum.id.toString(), "SECTORUnallocated");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // A flag of "true" contradicts "SECTORUnallocated", and the test expects null for it.
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Layout id mismatch expectCase Return Null
     */
    @Test
    public void testgetLayoutDataListExpandedlayoutIDMismatch() {
        // Valid flag "false" and level "EXPANDED", but an id that is neither of the two sector ids
        // used in these cases.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("false");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutMap.put(XMLEnum.id.toString(), "ID Mismatch");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // An unrecognised id yields null even though the level matches and ALLOCATED is present.
        assertNull(newLayoutData);
    }

    /*
     * TestCase : Layout data for allocated sector with selected RP port and order
     */
    @Test
    public void testgetLayoutDataListExpandedSelectedRPPortWithSectorAllocated() {
        // Allocated-sector id "SectorAllocated", with "Selected RP3 Port" and "Order" but no
        // ALLOCATED key at all.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListSelectedRPPort = new ArrayList();
        ArrayList myListOrder = new ArrayList();

        myListSelectedRPPort.add("3");
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelectedRPPort);
        myListOrder.add("5");
        layoutMapforViewObject.put("Order".toString(), myListOrder);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        // Note the mixed case "SectorAllocated", unlike "SECTORUnallocated"; the strings must
        // match what the manager compares against exactly.
        layoutMap.put(XMLEnum.id.toString(), "SectorAllocated");
        layoutData.setMyAtributeMap(layoutMap);

        // Expected result: "Selected RP3 Port" comes back as "3" and "Order" as "5", so the
        // allocated id does not need the ALLOCATED flag.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port")
                .equals(myListSelectedRPPort.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Order").equals(myListOrder.get(0)));
    }

    /*
     * TestCase : Layout data for UnAllocated sector with selected RP port and order
     */
    @Test
    public void testgetLayoutDataListExpandedSelectedRPPortWithSectorUnAllocated() {
        // Same properties as the allocated case, but with the unallocated id and no ALLOCATED key.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListSelectedRPPort = new ArrayList();
        ArrayList myListOrder = new ArrayList();

        myListSelectedRPPort.add("3");
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelectedRPPort);
        myListOrder.add("5");
        layoutMapforViewObject.put("Order".toString(), myListOrder);
        addedObject.setPropertyMap(layoutMapforViewObject);

        LayoutData layoutData = new LayoutData();
        HashMap<String, String> layoutMap = new HashMap<String, String>();
        layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
        layoutMap.put(XMLEnum.id.toString(), "SECTORUnallocated");
        layoutData.setMyAtributeMap(layoutMap);

        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
        // Null, as in the empty-map case, which shows the unallocated id depends on ALLOCATED
        // being "false" and not on the port properties.
        assertNull(newLayoutData);
    }

    //Test for getLayout

    /*
     * TestCase : Get base layout for other Ctype values
     */
    @Test
    public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
        // The object has ALLOCATED "false" and no port keys. The first two calls run before any
        // level is set on it.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("false");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);
        addedObject.setPropertyMap(layoutMapforViewObject);

        // "FRM_CHAIN_GROUP_displayComponent" comes back unchanged, so nothing is appended to this
        // name in this state.
        String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
        assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));

        // "ROOT" likewise comes back unchanged; the same object is reused without modification
        // between the two calls.
        newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");

        assertTrue(newLayoutData.equals("ROOT"));

        // Level set to "COLLAPSE" before the third call so the collapsed rule applies; with no
        // "RP3 Port Number" key, nothing is appended.
        addedObject.setLevel("COLLAPSE");
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        // Result "Any Value", unchanged, consistent with the collapsed case where the port is
        // missing.
        assertTrue(anyValue.equals(newLayoutData));

    }

    /*
     * TestCase : Layout data for sector with collapsed level.
     */
    @Test
    public void testgetLayoutSectorCollapse() {
        // Collapsed sector with all four port-related keys and ALLOCATED "true". It checks how
        // many values each type name gets in order: RP3 port, then position in chain, then sector
        // antenna order.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSectorPosition = new ArrayList();
        // Selected port "3" is also set but should not appear in any collapsed result.
        ArrayList myListSelecetdRPPort = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSectorPosition.add("4");
        myListSelecetdRPPort.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(), myListSectorPosition);
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelecetdRPPort);
        addedObject.setPropertyMap(layoutMapforViewObject);
        // Level set directly on the ViewObject; getLayout reads it from there rather than taking a
        // level argument.
        addedObject.setLevel("COLLAPSE");

        // "SECTOR" gets all three values: "SECTOR" + "1" + "2" + "4" = "SECTOR124".
        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        assertTrue(newLayoutData.equals("SECTOR" + myListRp3Port.get(0) + myListPositionInChain.get(0)
                + myListSectorPosition.get(0)));
        // The info container gets only the first two: "FRM_SECTOR_INFO_CONTAINER12"; the order "4"
        // is not added.
        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_SECTOR_INFO_CONTAINER");
        assertTrue(newLayoutData.equals("FRM_SECTOR_INFO_CONTAINER" + myListRp3Port.get(0)
                + myListPositionInChain.get(0)));

        // Any other name gets only the RP3 port: "Any Value1".
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + myListRp3Port.get(0)));

    }

    /*
     * TestCase : Layout data for sector with collapsed level and selectedRPPort as null
     */
    @Test
    public void testgetLayoutSectorCollapseSelectedRPPortNull() {
        // Same collapsed setup but with no "Selected RP3 Port" key at all.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSectorPosition = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSectorPosition.add("4");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(), myListSectorPosition);
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setLevel("COLLAPSE");

        // Results match the full collapsed case ("SECTOR124", "Any Value1"), which confirms the
        // selected port plays no part in collapsed layouts.
        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        assertTrue(newLayoutData.equals("SECTOR" + myListRp3Port.get(0) + myListPositionInChain.get(0)
                + myListSectorPosition.get(0)));
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + myListRp3Port.get(0)));

    }

    /*
     * TestCase : Layout data for sector with collapsed level and Rp3Port as null
     */
    @Test
    public void testgetLayoutSectorCollapseRp3PortNull() {
        // Collapsed setup missing "RP3 Port Number" while position "2", order "4" and selected
        // port "3" are present.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSectorPosition = new ArrayList();
        ArrayList myListSelecetdRPPort = new ArrayList();

        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSectorPosition.add("4");
        myListSelecetdRPPort.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(), myListSectorPosition);
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelecetdRPPort);
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setLevel("COLLAPSE");

        // Every name comes back bare, so in collapsed mode nothing is appended without the RP3
        // port, even when later values exist.
        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        assertTrue(newLayoutData.equals("SECTOR"));
        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_SECTOR_INFO_CONTAINER");
        assertTrue(newLayoutData.equals("FRM_SECTOR_INFO_CONTAINER"));
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(anyValue.equals(newLayoutData));

    }

    /*
     * TestCase : Layout data for sector with collapsed level and positionInChain as null
     */
    @Test
    public void testgetLayoutSectorCollapsePositionInChaonNull() {
        // Collapsed setup missing "Position in chain", with RP3 port "1" and order "4" present.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListSectorPosition = new ArrayList();
        ArrayList myListSelecetdRPPort = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListSectorPosition.add("4");
        myListSelecetdRPPort.add("3");
        layoutMapforViewObject.put("Sector Antenna Port Order".toString(), myListSectorPosition);
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelecetdRPPort);
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setLevel("COLLAPSE");

        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        // Only "1" is appended: "SECTOR1". The order "4" is dropped too, so values after a missing
        // one are not appended.
        assertTrue(newLayoutData.equals("SECTOR" + myListRp3Port.get(0)));
        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_SECTOR_INFO_CONTAINER");
        // The info container gives "FRM_SECTOR_INFO_CONTAINER1", and it stops at the same missing
        // position.
        assertTrue(newLayoutData.equals("FRM_SECTOR_INFO_CONTAINER" + myListRp3Port.get(0)));
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + myListRp3Port.get(0)));
    }

    /*
     * TestCase : Layout data for sector with collapsed level and Antenna Port position as null
     */
    @Test
    public void testgetLayoutSectorCollapseSectorPositionNull() {
        // Collapsed setup missing "Sector Antenna Port Order", with RP3 port "1" and position "2"
        // present.
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListRp3Port = new ArrayList();
        ArrayList myListPositionInChain = new ArrayList();
        ArrayList myListSelecetdRPPort = new ArrayList();

        myListRp3Port.add("1");
        layoutMapforViewObject.put("RP3 Port Number".toString(), myListRp3Port);
        myListPositionInChain.add("2");
        layoutMapforViewObject.put("Position in chain".toString(), myListPositionInChain);
        myListSelecetdRPPort.add("3");
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelecetdRPPort);
        addedObject.setPropertyMap(layoutMapforViewObject);
        addedObject.setLevel("COLLAPSE");

        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        // "SECTOR1" and not "SECTOR12": with the order missing, the sector name keeps only the RP3
        // port and drops the position as well.
        assertTrue(newLayoutData.equals("SECTOR" + myListRp3Port.get(0)));
        newLayoutData = classUnderTest.getLayout(addedObject, "FRM_SECTOR_INFO_CONTAINER");
        // The info container still gets "12", since it never uses the order value.
        assertTrue(newLayoutData.equals("FRM_SECTOR_INFO_CONTAINER" + myListRp3Port.get(0)
                + myListPositionInChain.get(0)));
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + myListRp3Port.get(0)));
    }

    /*
     * TestCase : Layout data for allocated sector with selected RP port and order with sector, sector and antenna label display component and anyvalue
     */
    @Test
    public void testgetLayoutSectorExpand() {
        // Expanded sector with ALLOCATED "true", selected port "2" and order "3". Unlike the
        // collapsed cases, the appended values come from "Selected RP3 Port" and "Order".
        ViewObject addedObject = new ViewObject();

        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
        ArrayList myListAllocation = new ArrayList();

        myListAllocation.add("true");
        layoutMapforViewObject.put("ALLOCATED".toString(), myListAllocation);

        ArrayList myListSelectedRPPort = new ArrayList();
        ArrayList myListorder = new ArrayList();

        myListSelectedRPPort.add("2");
        layoutMapforViewObject.put("Selected RP3 Port".toString(), myListSelectedRPPort);
        myListorder.add("3");
        layoutMapforViewObject.put("Order".toString(), myListorder);
        addedObject.setPropertyMap(layoutMapforViewObject);
        // "EXPANDED" switches getLayout to the selected-port rule used by the three calls below.
        addedObject.setLevel("EXPANDED");

        // "SECTOR" gets both values: "SECTOR" + "2" + "3" = "SECTOR23".
        String newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR");
        assertTrue(newLayoutData.equals("SECTOR" + myListSelectedRPPort.get(0) + myListorder.get(0)));
        // The antenna-label display component name also gets both, giving
        // "SECTOR_AND_ANTLABEL_TRX_displayComponent23".
        newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
        assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"
                + myListSelectedRPPort.get(0) + myListorder.get(0)));
        // Any other name gets only the selected port: "Any Value2", the same one-value default as
        // in collapsed mode.
        newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
        assertTrue(newLayoutData.equals(anyValue + myListSelectedRPPort.get(0)));

    }

}
