/*
 * Unit tests pin down how RETLayoutManager turns a view object's property map into layout
 * identifiers and layout data. Each test builds a fresh ViewObject whose property map holds
 * single-element lists under "RP3 Port Number", "Position in chain" and "Port Position". It then
 * calls getIDFromObjects, getLayoutDataList or getLayout on the manager. The fixture creates a new
 * manager before every test and drops it afterwards, so no state carries between tests. Expected
 * identifiers are the layout name followed by the first element of chosen property lists, in a
 * fixed order.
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

public class RETLayoutManagerTest extends EMTest {
	/**
	 * Reassigned in setUp before every test, so each test works on its own manager instance.
	 */
	private RETLayoutManager classUnderTest = null;
	/**
	 * Arbitrary layout name that matches none of the named layouts, used to reach the manager's
	 * default branch.
	 */
	private static final String anyValue = "Any Value";

	@Override
	@Before
	public void setUp() throws Exception {
		// The base class is set up first so its fixture exists before the manager is built.
		super.setUp();
		classUnderTest = new RETLayoutManager();
	}

	@Override
	@After
	public void tearDown() throws Exception {
		super.tearDown();
		// Cleared after the base teardown; setUp assigns a new instance anyway, so this only
		// releases the reference.
		classUnderTest = null;
	}

	@Test
	public void testgetIDFromObjectsDisplayObjectNull() {
		// A null display object must yield a null id even when an added object is supplied.
		ViewObject addedObject = new ViewObject();
		String displayObjectId = classUnderTest.getIDFromObjects(null,
				addedObject);
		assertNull(displayObjectId);
	}

	@Test
	public void testgetIDFromObjectsaddObjectNull() {
		// The id is expected to come from the container's CType alone, so a null added object must
		// neither throw nor change the result.
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType("RET");
		String displayObjectId = classUnderTest.getIDFromObjects(
				displayObject, null);
		assertTrue("RET".equals(displayObjectId));
	}

	@Test
	public void testgetIDFromObjects() {
		ViewObject addedObject = new ViewObject();
		// With both arguments present the added object still has no effect on the id, which equals
		// the CType "RET".
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType("RET");
		String displayObjectId = classUnderTest.getIDFromObjects(
				displayObject, addedObject);
		assertTrue("RET".equals(displayObjectId));
	}

	@Test
	public void testgetLayoutDataList() {
		// No object type is set here, yet the test expects the RP3 port and chain values to be
		// copied into the returned layout data.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		// Each property is stored as a list, and the expected values show that the manager reads
		// only index 0.
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();

		// Adding values to the map for Layout
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		// The level attribute must equal the level argument for the manager to produce layout
		// data; here both are "COLLAPSE".
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, "COLLAPSE");
		// The result's property map holds a single String per key rather than the list, so "1" is
		// compared directly.
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
				"RP3 Port Number")));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
				"Position in chain")));
	}

	@Test
	public void testgetLayoutDataLayoutIsNull() {
		ViewObject addedObject = new ViewObject();
		// Without layout data there is nothing to fill in, so the result is expected to be null.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				null, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutDataLevelIsNull() {
		ViewObject addedObject = new ViewObject();
		// This layout has no attribute map and the level is null; the manager must tolerate both
		// and return null.
		LayoutData layoutData = new LayoutData();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, null);
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutDataListForRET() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// With the RET type set, the manager is expected to also copy "Port Position", so three
		// values are checked.
		addedObject.setObjectType(ObjectTypeEnum.RET);
		LayoutData layoutData = new LayoutData();

		// Adding values to the map for Layout
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);

		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, "COLLAPSE");
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
				"RP3 Port Number")));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
				"Position in chain")));
		assertTrue("3".equals(newLayoutData.getMyPropertyMap().get(
				"Port Position")));
	}

	@Test
	public void testgetLayoutDataListForMRETP3PortNull() {
		// The RP3 key is never put into the map while the RET type stays set; the other two values
		// must still be copied and the missing key must read null.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setObjectType(ObjectTypeEnum.RET);
		LayoutData layoutData = new LayoutData();

		// Adding values to the map for Layout
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);

		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData.getMyPropertyMap().get(
				"RP3 Port Number"));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
				"Position in chain")));
		assertTrue("3".equals(newLayoutData.getMyPropertyMap().get(
				"Port Position")));
	}

	@Test
	public void testgetLayoutDataListForRETPositionInChainNull() {
		// The chain key is left out; RP3 and port position must still be copied and the chain
		// entry must read null.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();

		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);

		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setObjectType(ObjectTypeEnum.RET);
		LayoutData layoutData = new LayoutData();

		// Adding values to the map for Layout
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, "COLLAPSE");
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
				"RP3 Port Number")));
		assertNull(newLayoutData.getMyPropertyMap().get(
				"Position in chain"));
		assertTrue("3".equals(newLayoutData.getMyPropertyMap().get(
				"Port Position")));
	}

	@Test
	public void testgetLayoutDataListForRETPortPositionNull() {
		// The port position key is left out; RP3 and chain must still be copied and the port
		// position entry must read null.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setObjectType(ObjectTypeEnum.RET);
		LayoutData layoutData = new LayoutData();

		// Adding values to the map for Layout
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(
				layoutData, addedObject, "COLLAPSE");
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get(
				"RP3 Port Number")));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get(
				"Position in chain")));
		assertNull(newLayoutData.getMyPropertyMap().get(
				"Port Position"));
	}

	@Test
	public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// "FRM_CHAIN_GROUP_displayComponent" and "ROOT" are expected back unchanged, even though
		// all three properties are present.
		String newLayoutData = classUnderTest.getLayout(addedObject,
				"FRM_CHAIN_GROUP_displayComponent");
		assertTrue(newLayoutData
				.equals("FRM_CHAIN_GROUP_displayComponent"));
		newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
		assertTrue(newLayoutData.equals("ROOT"));
		// Any other layout name is expected to gain only the RP3 value, giving "Any Value1".
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue
				+ mylistRp3Port.get(0)));
	}

	@Test
	public void testgetLayoutRET() {
		// No object type is set; the expected suffixes depend only on the layout name and on which
		// keys exist.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// "FRM_RET" takes all three values in the order RP3, chain, port position: "FRM_RET" + "1"
		// + "2" + "3" gives "FRM_RET123".
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_RET");
		assertTrue(newLayoutData.equals("FRM_RET"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)
				+ mylistPortPosition.get(0)));
		// The group and expanded layouts take only RP3 and chain, e.g. "RET_GROUP12", ignoring
		// port position.
		newLayoutData = classUnderTest
				.getLayout(addedObject, "RET_GROUP");
		assertTrue(newLayoutData.equals("RET_GROUP"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
	}

	@Test
	public void testgetLayoutNull() {
		// An empty property map with a null layout is expected to return null rather than throw.
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		addedObject.setPropertyMap(layoutMapforViewObject);
		String newLayoutData = classUnderTest.getLayout(addedObject, null);
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutViewObjectPropertyRP3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		// No Addition of RP3 to the Map
		mylistPositionInChain.add("2");
		// The RP3 list is filled but never put into the map, so the manager sees no RP3 key at
		// all.
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);

		// Without an RP3 value every layout name, including the default case, is expected back
		// unchanged even though chain and port position are present.
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_RET");
		assertTrue(newLayoutData.equals("FRM_RET"));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"RET_GROUP");
		assertTrue(newLayoutData.equals("RET_GROUP"));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue));
	}

	@Test
	public void testgetLayoutViewObjectPropertyPositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		// No Addition of PositionInChain to the Map
		mylistPositionInChain.add("2");
		mylistPortPosition.add("3");
		layoutMapforViewObject.put(
				"Port Position", mylistPortPosition);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// With the chain key absent each named layout falls back to appending only RP3, e.g.
		// "FRM_RET1" rather than "FRM_RET123".
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_RET");
		assertTrue(newLayoutData.equals("FRM_RET"
				+ mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"RET_GROUP");
		assertTrue(newLayoutData.equals("RET_GROUP"
				+ mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"
				+ mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"
				+ mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue
				+ mylistRp3Port.get(0)));
	}

	@Test
	public void testgetLayoutViewObjectPropertyPortPositionNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		ArrayList<String> mylistPortPosition = new ArrayList<String>();

		// Adding values to the map for RET
		mylistRp3Port.add("1");
		layoutMapforViewObject.put(
				"RP3 Port Number", mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put(
				"Position in chain",
				mylistPositionInChain);
		// No Addition of PortPosition to the Map
		mylistPortPosition.add("3");
		addedObject.setPropertyMap(layoutMapforViewObject);
		// Port position is missing, so "FRM_RET" cannot take all three values and falls back to
		// RP3 only, giving "FRM_RET1".
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_RET");
		assertTrue(newLayoutData.equals("FRM_RET"
				+ mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"RET_GROUP");
		// The group and expanded layouts need only RP3 and chain, so they still get both, as in
		// "RET_GROUP12".
		assertTrue(newLayoutData.equals("RET_GROUP"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject,
				"FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"
				+ mylistRp3Port.get(0) + mylistPositionInChain.get(0)));
		// The default branch is unaffected by the missing port position and still appends only
		// RP3, giving "Any Value1".
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue
				+ mylistRp3Port.get(0)));
	}
}
