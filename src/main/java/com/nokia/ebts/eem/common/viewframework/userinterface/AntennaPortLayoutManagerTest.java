/*
 * Unit tests for AntennaPortLayoutManager that build view objects with "RP3 Port Number" and
 * "Position in chain" property lists, call each public method and check the returned IDs, layout
 * data and layout keys. setUp creates a fresh manager before each test and tearDown drops it, so
 * no test sees another's state. The cases cover null inputs, a matching or differing level, each
 * property missing in turn, and layout names that are excluded, listed or unlisted.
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

public class AntennaPortLayoutManagerTest extends EMTest{
	private AntennaPortLayoutManager classUnderTest=null;
	/**
	 * Not a layout that getLayout treats specially, so it exercises the branch that appends only
	 * the port number.
	 */
	private static final String anyValue = "Any Value";
	/**
	 * Serves both as the display CType and as one of the four layout names that append both
	 * properties.
	 */
	private static final String antennaPort = "AntennaPort";

	@Override
	@Before
	public void setUp() throws Exception{
		// The base fixture is set up before the manager is created.
		super.setUp();
		classUnderTest = new AntennaPortLayoutManager();
	}

	@Override
	@After
	public void tearDown() throws Exception{
		super.tearDown();
		// Clearing the reference after base teardown leaves nothing held between tests.
		classUnderTest = null;
	}

	@Test
	public void testgetIDFromObjectsDisplayObjectNull() {
		ViewObject addedObject = new ViewObject();
		// A null display object gives a null ID whatever the view object holds.
		String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
		assertNull(displayObjectId);
	}

	@Test
	public void testgetIDFromObjectsaddObjectNull() {
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(antennaPort);
		// getIDFromObjects never reads the view object, so passing null still returns the CType.
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
		assertTrue(antennaPort.equals(displayObjectId));
	}

	@Test
	public void testgetIDFromObjects() {
		ViewObject addedObject = new ViewObject();
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(antennaPort);
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
		assertTrue(antennaPort.equals(displayObjectId));
	}

	@Test
	public void testgetLayoutDataList() {
		// collapsed: show RP3 Port Number and Position in chain
		ViewObject addedObject = new ViewObject();
		// Each property is a list, and the manager copies only its first element.
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// collapsed
		LayoutData layoutData = new LayoutData();
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		// The attribute level equals the requested level, so the level check passes.
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);

		// The same LayoutData instance comes back, now carrying the new property map.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// Both first values are copied under the same key names.
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
	}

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
		// expanded
		LayoutData layoutData = new LayoutData();
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutData.setMyAtributeMap(layoutMap);

		// The attribute says EXPANDED but COLLAPSE is requested, so the whole result is null even
		// though both properties are present.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutDataListLayoutAttributeNull() {
		// collapsed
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

		// No attribute map was set on layoutData, so no level can match and the result is null.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutDataListRp3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);

		// Only the present property is copied. The missing one is just absent from the map and
		// does not make the result null.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
		assertTrue("2".equals(newLayoutData.getMyPropertyMap().get("Position in chain")));
	}

	@Test
	public void testgetLayoutDataListPositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String, String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);

		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// The reverse case: the port number is copied and position in chain is absent.
		assertTrue("1".equals(newLayoutData.getMyPropertyMap().get("RP3 Port Number")));
		assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
	}

	@Test
	public void testgetLayoutDataLayoutIsNull() {
		ViewObject addedObject = new ViewObject();

		// A null layoutData comes back as null before the view object is examined.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutDataLevelIsNull() {
		ViewObject addedObject = new ViewObject();
		LayoutData layoutData = new LayoutData();

		// A null level fails the check before the attribute map is read, so an empty LayoutData is
		// enough.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
		assertNull(newLayoutData);
	}

	@Test
	public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		// FRM_CHAIN_GROUP_displayComponent and ROOT return their names unchanged even though both
		// properties are present.
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
		assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
		newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
		assertTrue(newLayoutData.equals("ROOT"));
		// "Any Value" is not a listed layout, so only the port number is appended, giving "Any
		// Value1".
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistRp3Port.get(0)));
	}

	@Test
	public void testgetLayoutAntennaPort() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		// Each of the four listed layouts gets both values, for example "FRM_AntPort_CONTAINER12".
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_AntPort_CONTAINER");
		assertTrue(newLayoutData.equals("FRM_AntPort_CONTAINER"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, antennaPort);
		assertTrue(newLayoutData.equals("AntennaPort"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"+mylistRp3Port.get(0)+mylistPositionInChain.get(0)));
	}

	@Test
	public void testgetLayoutAntennaPortPositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		addedObject.setPropertyMap(layoutMapforViewObject);

		// Without position in chain the listed layouts fall back to the port-only branch, for
		// example "AntennaPort1".
		String newLayoutData = classUnderTest.getLayout(addedObject, antennaPort);
		assertTrue(newLayoutData.equals("AntennaPort"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRM_AntPort_CONTAINER");
		assertTrue(newLayoutData.equals("FRM_AntPort_CONTAINER"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"+mylistRp3Port.get(0)));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"+mylistRp3Port.get(0)));
	}

	@Test
	public void testgetLayoutAntennaPortRP3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		// The map is empty rather than null, because getLayout reads it without a null check for
		// these layouts.
		addedObject.setPropertyMap(layoutMapforViewObject);

		// With no port number neither branch applies, so each layout comes back unchanged.
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_AntPort_CONTAINER");
		assertTrue(newLayoutData.equals("FRM_AntPort_CONTAINER"));
		newLayoutData = classUnderTest.getLayout(addedObject, antennaPort);
		assertTrue(newLayoutData.equals(antennaPort));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRMDetail_EXPANDED");
		assertTrue(newLayoutData.equals("FRMDetail_EXPANDED"));
		newLayoutData = classUnderTest.getLayout(addedObject, "FRM_EXPANDED");
		assertTrue(newLayoutData.equals("FRM_EXPANDED"));
	}

	@Test
	public void testgetLayoutNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		addedObject.setPropertyMap(layoutMapforViewObject);

		// A null layout is returned before the property map is read.
		String newLayoutData = classUnderTest.getLayout(addedObject, null);
		assertNull(newLayoutData);
	}
}
