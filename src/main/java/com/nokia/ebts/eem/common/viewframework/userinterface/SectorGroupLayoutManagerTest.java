/*
 * Unit tests that fix the expected behaviour of SectorGroupLayoutManager's container-id,
 * layout-data and layout-name operations. Each test builds a ViewObject whose property map links a
 * property name to a one-element list of strings, and may build a LayoutData with a level
 * attribute and its own property map. It then checks the returned id, LayoutData or layout string.
 * setUp and tearDown give every test a new manager, so tests share no state. The layout-name tests
 * show how port values are joined onto a layout name at the COLLAPSE level, and which fallback
 * applies when a value is missing.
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

public class SectorGroupLayoutManagerTest  extends EMTest{

	/**
	 * Created in setUp and set back to null in tearDown, so each test works on its own manager
	 * instance.
	 */
	private SectorGroupLayoutManager classUnderTest = null;
	/**
	 * A layout name with no special meaning, used to check how the manager treats a name it does
	 * not recognise.
	 */
	private static final String anyValue = "Any Value";
	/**
	 * CType given to the container; the id tests expect exactly this string back from
	 * getIDFromObjects.
	 */
	private static final String sector_group_ctype = "SECTOR Group";
	
	
	@Override
    @Before
    public void setUp() throws Exception {
        // The EMTest base setup runs first, before the manager under test is built.
        super.setUp();

        classUnderTest = new SectorGroupLayoutManager();
    }
	
	@Override
    @After
    public void tearDown() throws Exception {
        super.tearDown();

        // Dropping the reference after the base teardown keeps one test's manager from reaching
        // the next test.
        classUnderTest = null;
    }
	
	 @Test
	public void testgetIDFromObjectsDisplayObjectNull() {
		ViewObject addedObject = new ViewObject();
		// With no container there is no CType to read, so null is expected even though a view
		// object is given.
		String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
		assertNull(displayObjectId);
	}
	
	@Test
	public void testgetIDFromObjectsaddObjectNull() {
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(sector_group_ctype);
		// The id depends only on the container, so a null view object still gives back the
		// container's CType.
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
		assertTrue(sector_group_ctype.equals(displayObjectId));
	}

	@Test
	public void testgetIDFromObjects() {
		ViewObject addedObject = new ViewObject();
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(sector_group_ctype);
		// With both arguments present the result is still just the container's CType; the view
		// object does not change it.
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
		assertTrue(sector_group_ctype.equals(displayObjectId));
	}

	
	/**
	 * @tcdesc test getLayoutDataList 
	 * test case, level = collapsed 
	 * expected list ->  RP3 Port Number, Position In Chain, Port Position
	 */	
	@Test
	public void testgetLayoutDataList() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mysectorAntennaPortOrder = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		// Each property maps to a one-element list, and the expected output takes that single
		// element, e.g. RP3 Port Number ["1"] gives "1".
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String,String>();
		HashMap<String,String> layoutPropertyMap = new HashMap<String,String>();
		// An old RP3 Port Number of 5 is set first, so the assertions can show the result holds
		// the view object's 1 instead.
		layoutPropertyMap.put("RP3 Port Number", "5");
		// The layout's level attribute equals the level passed to getLayoutDataList, the condition
		// under which the layout data is filled in.
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		layoutData.setMyPropertyMap(layoutPropertyMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
		assertTrue("3".equals(newLayoutData.getMyPropertyMap().get("Port Position")));
	}
	
	/**
	 * @tcdesc test collapse layout list and level unmatched 
	 */	
	@Test
	public void testgetLayoutDataListDifferentLevel() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String,String>();
		// The layout is marked EXPANDED while COLLAPSE is requested, so the levels differ and null
		// is expected.
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * @tcdesc test collapse layout list (layout attribute map == null) 
	 */	
	@Test
	public void testgetLayoutDataListLayoutAttributeNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// No attribute map is set, so there is no level to match and null is expected.
		LayoutData layoutData = new LayoutData();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * @tcdesc test COLLAPSED layout list (RP3 Port Number missing) 
	 */	
	@Test
	public void testgetLayoutDataListRP3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mysectorAntennaPortOrder = new ArrayList<String>();
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String,String>();
		HashMap<String,String> layoutPropertyMap = new HashMap<String,String>();
		// The layout's own property map holds only ALLOCATION_STATE, and the view object has no
		// RP3 Port Number.
		layoutPropertyMap.put("ALLOCATION_STATE", "5");
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		layoutData.setMyPropertyMap(layoutPropertyMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// For this setup the result must equal the LayoutData that was passed in, not be null.
		assertTrue(newLayoutData.equals(layoutData));
	}

	/**
	 * @tcdesc test COLLAPSED layout list (Allocation missing) 
	 */	
	@Test
	public void testgetLayoutDataListAllocationNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mysectorAntennaPortOrder = new ArrayList<String>();
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String,String>();
		HashMap<String,String> layoutPropertyMap = new HashMap<String,String>();
		// Same view object as the previous test, but the layout's own property map stays empty;
		// with that setup null is expected instead of the input layout.
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		layoutData.setMyPropertyMap(layoutPropertyMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	
	/**
	 * @tcdesc test : layout data -> null & checking null pointer exception occuring or not
	 */	
	@Test
	public void testgetLayoutDataLayoutIsNull() {
		ViewObject addedObject = new ViewObject();
		// A null layout must give null rather than throw.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * @tcdesc test: level is null
	 */	
	@Test
	public void testgetLayoutDataLevelIsNull() {
		ViewObject addedObject = new ViewObject();
		LayoutData layoutData = new LayoutData();
		// A null level must give null, even though a layout and a view object exist.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
		assertNull(newLayoutData);
	}
	
	
	/**
	 * @tcdesc test: layout -> Panel/Root/Any value passing then layout value should 
	 * nt be added with unallocated values
	 */	
	@Test
	public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistAllocation = new ArrayList<String>();
		// With an UNALLOCATED allocation state, the assertions below expect every layout name,
		// special or not, to come back unchanged.
		mylistAllocation.add("UNALLOCATED");
		layoutMapforViewObject.put("ALLOCATION_STATE".toString(), mylistAllocation);
		addedObject.setPropertyMap(layoutMapforViewObject);
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
		assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
		newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
		assertTrue(newLayoutData.equals("ROOT"));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue));
	}
	
	/**
	 * @tcdesc test: Sector_group -> value should be
	 * SECTORGROUP124, SECTORGROUP_PANEL12 or Any Value1
	 */	
	@Test
	public void testgetLayoutSectorGroup() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistAllocation = new ArrayList<String>();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATION_STATE".toString(), mylistAllocation);
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistSectorPosition = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// The COLLAPSE level is what makes the manager append port values to the layout name.
		addedObject.setLevel("COLLAPSE");
		String newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP");
		// SECTORGROUP takes the RP3 port, the chain position and the port position in that order:
		// "SECTORGROUP" + "1" + "2" + "4" = "SECTORGROUP124".
		assertTrue(newLayoutData.equals("SECTORGROUP"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP_PANEL");
		// The panel layout appends only the first two values, giving SECTORGROUP_PANEL12.
		assertTrue(newLayoutData.equals("SECTORGROUP_PANEL"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		// Any other name gets only the RP3 port: "Any Value1".
		assertTrue(newLayoutData.equals(anyValue+mylistRp3Port.get(0)));
	}
	
	/**
	 * @tcdesc test: Sector_group -> position in chain is null
	 * layout data -> SECTORGROUP1
	 */	
	@Test
	public void testgetLayoutSectorGroupPositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistAllocation = new ArrayList<String>();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATION_STATE".toString(), mylistAllocation);
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistSectorPosition = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistSectorPosition.add("4");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		String newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP");
		// Without a chain position neither the full SECTORGROUP id nor the panel's two-value id
		// can be built, so both fall back to the RP3 port alone: SECTORGROUP1 and
		// SECTORGROUP_PANEL1.
		assertTrue(newLayoutData.equals("SECTORGROUP"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP_PANEL");
		assertTrue(newLayoutData.equals("SECTORGROUP_PANEL"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistRp3Port.get(0)));
	}
	/**
	 * @tcdesc test: Sector_group -> port position is null
	 * layout data -> SECTORGROUP1, SECTORGROUP_PANEL12
	 */	
	@Test
	public void testgetLayoutSectorGroupPortPositionNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistAllocation = new ArrayList<String>();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATION_STATE".toString(), mylistAllocation);
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		String newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP");
		// A missing port position affects only SECTORGROUP, which drops to SECTORGROUP1; the panel
		// id does not use it and stays SECTORGROUP_PANEL12.
		assertTrue(newLayoutData.equals("SECTORGROUP"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP_PANEL");
		assertTrue(newLayoutData.equals("SECTORGROUP_PANEL"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistRp3Port.get(0)));
	}

	/**
	 * @tcdesc test: Sector_group -> RP3port is null
	 * layout data -> SECTORGROUPUNALLOCATED
	 */	
	@Test
	public void testgetLayoutSectorGroupRPPortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistAllocation = new ArrayList<String>();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATION_STATE".toString(), mylistAllocation);
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistSectorPosition = new ArrayList<String>();
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		String newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP");
		// With no RP3 Port Number no port-based id applies, and every name gets the UNALLOCATED
		// suffix, e.g. SECTORGROUPUNALLOCATED, even though chain and port position are present.
		assertTrue(newLayoutData.equals("SECTORGROUP"+"UNALLOCATED"));
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTORGROUP_PANEL");
		assertTrue(newLayoutData.equals("SECTORGROUP_PANEL"+"UNALLOCATED"));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+"UNALLOCATED"));
	}
	
}
