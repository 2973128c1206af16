/*
 * Exercises AntennaPortLabelLayoutManager with JUnit tests that fix three behaviours:
 * getIDFromObjects returning the display container's CType, getLayoutDataList turning a
 * ViewObject's property lists into a LayoutData property map when the requested level matches the
 * layout's level attribute, and getLayout building a layout key by appending property values to a
 * base name. Each test builds a fresh ViewObject whose property map holds one-element lists under
 * labels such as "RP3 Port Number" and "Selected RP3 Port", then compares the manager's output
 * with the first elements of those lists. setUp creates a new manager before every test, so no
 * test sees state left by another.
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
 * The unqualified assertTrue and assertNull calls resolve through EMTest, because the file has no
 * static imports; setUp and tearDown override that base class and chain to it.
 */
public class AntennaPortLabelLayoutManagerTest extends EMTest {
	
	/**
	 * Recreated in setUp and cleared in tearDown, so each test works on its own manager instance.
	 */
	private AntennaPortLabelLayoutManager classUnderTest = null;
	/**
	 * Used as the container CType in the getIDFromObjects tests, where the manager is expected to
	 * return exactly this string as the ID.
	 */
	private static final String antennaPortLabel = "AntennaPortLabel";
	/**
	 * A layout name that none of getLayout's special names matches, used to check the default
	 * path; later tests show this path may still get the selected RP3 port appended.
	 */
	private static final String anyValue = "Any Value";
	
	/**
	 * Method to initialize the test case
	 */
	@Override
	@Before
	public void setUp() throws Exception {
		// super.setUp() runs first so the base fixture exists before the manager is built.
		super.setUp();
		classUnderTest = new AntennaPortLabelLayoutManager();
	}
	
	/**
	 * Method to end the test case
	 */
	@Override
	@After
	public void tearDown() throws Exception {
		super.tearDown();
		// Clearing the field after the base teardown means no test can reach a manager created for
		// an earlier test.
		classUnderTest = null;
	}
	
	/**
	 * A null display container must yield a null ID even when a ViewObject is supplied, so the
	 * manager must not read from the container in that case.
	 */
	@Test
	public void testgetIDFromObjectsDisplayObjectNull() {
		ViewObject addedObject = new ViewObject();
		String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
		assertNull(displayObjectId);
	}
	
	/**
	 * The added object may be null; the expected ID is still the container's CType, here
	 * "AntennaPortLabel".
	 */
	@Test
	public void testgetIDFromObjectsaddObjectNull() {
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(antennaPortLabel);
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, null);
		// Calling equals on the constant rather than on the result turns a null return into an
		// assertion failure instead of a NullPointerException.
		assertTrue(antennaPortLabel.equals(displayObjectId));
	}
	
	/**
	 * With both arguments present the expected ID is again the CType, so the ViewObject does not
	 * change the result for this container.
	 */
	@Test
	public void testgetIDFromObjects() {
		ViewObject addedObject = new ViewObject();
		DisplayContainerObject displayObject = new DisplayContainerObject();
		displayObject.setCType(antennaPortLabel);
		String displayObjectId = classUnderTest.getIDFromObjects(displayObject, addedObject);
		assertTrue(antennaPortLabel.equals(displayObjectId));
	}
	
	/**
	 * Collapsed-level happy path: the layout's level attribute and the requested level are both
	 * "COLLAPSE" and ALLOCATED is "True", so all six properties are expected to be copied into the
	 * result.
	 */
	@Test
	public void testgetLayoutDataList() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		// Each property is a one-element list; the manager is expected to flatten it to its first
		// element, so the list ["1"] under "RP3 Port Number" becomes the string "1" in the result.
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mysectorAntennaPortOrder = new ArrayList();
		ArrayList myselectedrAntennaPort = new ArrayList();
		ArrayList mysectorOrder = new ArrayList();
		ArrayList mysectorAllocation = new ArrayList();
		
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		myselectedrAntennaPort.add("4");
		layoutMapforViewObject.put("Selected RP3 Port".toString(), myselectedrAntennaPort);
		mysectorOrder.add("2");
		// ALLOCATED "True" keeps the three position properties in the result; compare the "False"
		// case further down, where they are dropped.
		mysectorAllocation.add("True");
		layoutMapforViewObject.put("Sector Order".toString(), mysectorOrder);
		layoutMapforViewObject.put("ALLOCATED".toString(), mysectorAllocation);
		
		// The property map is installed on the ViewObject before the call, since getLayoutDataList
		// reads the properties from the object.
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		// The level attribute is stored under the string form of XMLEnum.level; getLayoutDataList
		// compares it with its third argument.
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		// The returned LayoutData is a separate object from the one passed in, and its property
		// map is what the assertions inspect.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// Values are compared with equals against plain strings, so each entry must be the list's
		// first element, not the list itself.
		assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylistRp3Port.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
	}
	
	/**
	 * Level mismatch: the layout is tagged "EXPANDED" but "COLLAPSE" is requested, and the whole
	 * result is expected to be null rather than an empty LayoutData.
	 */
	@Test
	public void testgetLayoutDataListDifferentLevel() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * A LayoutData with no attribute map set cannot supply a level; the expected result is null,
	 * so a missing attribute map must be handled without throwing.
	 */
	@Test
	public void testgetLayoutDataListLayoutAttributeNull() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * Without an "RP3 Port Number" entry only that key is expected to be absent; the other five
	 * properties are still copied, so a missing property is skipped on its own rather than failing
	 * the whole layout.
	 */
	@Test
	public void testgetLayoutDataListRP3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mysectorAntennaPortOrder = new ArrayList();
		ArrayList myselectedrAntennaPort = new ArrayList();
		ArrayList mysectorOrder = new ArrayList();
		ArrayList mysectorAllocation = new ArrayList();
		
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		myselectedrAntennaPort.add("4");
		layoutMapforViewObject.put("Selected RP3 Port".toString(), myselectedrAntennaPort);
		mysectorOrder.add("2");
		mysectorAllocation.add("True");
		layoutMapforViewObject.put("Sector Order".toString(), mysectorOrder);
		layoutMapforViewObject.put("ALLOCATED".toString(), mysectorAllocation);
		
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// A null from get means the key was either never written or written with a null value;
		// both satisfy this assertion.
		assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
		assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
	}
	
	/**
	 * Same pattern with "Position in chain" removed: that key alone comes back null, while RP3
	 * Port Number "1" and the rest still appear.
	 */
	@Test
	public void testgetLayoutDataListPositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mysectorAntennaPortOrder = new ArrayList();
		ArrayList myselectedrAntennaPort = new ArrayList();
		ArrayList mysectorOrder = new ArrayList();
		ArrayList mysectorAllocation = new ArrayList();
		
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		myselectedrAntennaPort.add("4");
		layoutMapforViewObject.put("Selected RP3 Port".toString(), myselectedrAntennaPort);
		mysectorOrder.add("2");
		mysectorAllocation.add("True");
		layoutMapforViewObject.put("Sector Order".toString(), mysectorOrder);
		layoutMapforViewObject.put("ALLOCATED".toString(), mysectorAllocation);
		
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylistRp3Port.get(0)));
		assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
		assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
	}
	
	/**
	 * Same pattern with "Port Position" removed: only that key is expected to be missing from the
	 * copied properties.
	 */
	@Test
	public void testgetLayoutDataListAntennaPortPositionNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList myselectedrAntennaPort = new ArrayList();
		ArrayList mysectorOrder = new ArrayList();
		ArrayList mysectorAllocation = new ArrayList();
		
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		myselectedrAntennaPort.add("4");
		layoutMapforViewObject.put("Selected RP3 Port".toString(), myselectedrAntennaPort);
		mysectorOrder.add("2");
		mysectorAllocation.add("True");
		layoutMapforViewObject.put("Sector Order".toString(), mysectorOrder);
		layoutMapforViewObject.put("ALLOCATED".toString(), mysectorAllocation);
		
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylistRp3Port.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
		assertNull(newLayoutData.getMyPropertyMap().get("Port Position"));
		assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
	}
	
	/**
	 * A null layout is expected to give null; the ViewObject here is never given a property map,
	 * so the manager must return before reading properties.
	 */
	@Test
	public void testgetLayoutDataLayoutIsNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(null, addedObject, "COLLAPSE");
		assertNull(newLayoutData);
	}
	
	/**
	 * A null requested level yields null even though the layout and object exist, so a null level
	 * must be treated as no match rather than cause an exception.
	 */
	@Test
	public void testgetLayoutDataLevelIsNull() {
		ViewObject addedObject = new ViewObject();
		LayoutData layoutData = new LayoutData();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, null);
		assertNull(newLayoutData);
	}
	
	/**
	 * ALLOCATED "False" under a matching COLLAPSE level: RP3 Port Number, Position in chain and
	 * Port Position are expected to be dropped, while Sector Order "2", Selected RP3 Port "4" and
	 * ALLOCATED "False" are kept.
	 */
	@Test
	public void testgetLayoutDataListExpandedUnAllocated() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mysectorAntennaPortOrder = new ArrayList();
		ArrayList myselectedrAntennaPort = new ArrayList();
		ArrayList mysectorOrder = new ArrayList();
		ArrayList mysectorAllocation = new ArrayList();
		
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mysectorAntennaPortOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mysectorAntennaPortOrder);
		myselectedrAntennaPort.add("4");
		layoutMapforViewObject.put("Selected RP3 Port".toString(), myselectedrAntennaPort);
		mysectorOrder.add("2");
		// The capitalised "False" is still expected to count as unallocated, so the manager's
		// allocation test must accept this spelling.
		mysectorAllocation.add("False");
		layoutMapforViewObject.put("Sector Order".toString(), mysectorOrder);
		layoutMapforViewObject.put("ALLOCATED".toString(), mysectorAllocation);
		
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "COLLAPSE");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
		// These three keys are present on the object, so their absence here comes from the
		// allocation value alone; it is the one input that differs from the happy path.
		assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
		assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
		assertNull(newLayoutData.getMyPropertyMap().get("Port Position"));
		assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
		assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
	}
	
	/**
	 * EXPANDED is requested and matched by the layout, with id "SECTORUnallocated", but the object
	 * has an empty property map and so no ALLOCATED entry; the expected result is null.
	 */
	@Test
	public void testgetLayoutDataListExpandedAllocationNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutMap.put(XMLEnum.id.toString(), "SECTORUnallocated");
		layoutData.setMyAtributeMap(layoutMap);
		// The requested level equals the layout's level here, so the null must come from the
		// allocation or id handling, not from a level mismatch.
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
		assertNull(newLayoutData);
	}
	
	/**
	 * EXPANDED with ALLOCATED "false" but no attribute map on the layout: null is expected, as in
	 * the collapsed case without attributes.
	 */
	@Test
	public void testgetLayoutDataListExpandedlayoutAttributeNull() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("false");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
		assertNull(newLayoutData);
	}
	
	/**
	 * EXPANDED with matching level and id "SECTORUnallocated" but ALLOCATED "true": null is
	 * expected, so an allocated object does not receive this layout.
	 */
	@Test
	public void testgetLayoutDataListExpandedlayoutAllocationTrue() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutMap.put("id", "SECTORUnallocated");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
		assertNull(newLayoutData);
	}
	
	/**
	 * EXPANDED with ALLOCATED "false" but an id other than "SECTORUnallocated": null is again
	 * expected, so the id takes part in the decision along with allocation and level.
	 */
	@Test
	public void testgetLayoutDataListExpandedlayoutIDMismatch() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("false");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		addedObject.setPropertyMap(layoutMapforViewObject);
		LayoutData layoutData = new LayoutData();
		HashMap<String,String> layoutMap = new HashMap<String, String>();
		layoutMap.put(XMLEnum.level.toString(), "EXPANDED");
		layoutMap.put("id", "ID Mismatch");
		layoutData.setMyAtributeMap(layoutMap);
		LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "EXPANDED");
		assertNull(newLayoutData);
	}
	
	/**
	 * Three layout names are expected back unchanged for an unallocated object that has no port
	 * properties: "FRM_CHAIN_GROUP_displayComponent", "ROOT" and the unmatched anyValue.
	 */
	@Test
	public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
		
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("false");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// FRM_CHAIN_GROUP_displayComponent is returned as given even though ALLOCATED is "false".
		String newLayoutData = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
		assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
		// ROOT is likewise passed through untouched.
		newLayoutData = classUnderTest.getLayout(addedObject, "ROOT");
		assertTrue(newLayoutData.equals("ROOT"));
		// anyValue comes back unchanged here because the object has no "Selected RP3 Port"; in the
		// next test the same name gets that port appended.
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(anyValue.equals(newLayoutData));
	}
	
	/**
	 * Allocated, collapsed object with every port property present; the expected keys show the
	 * order of the suffix values and how much of the suffix each layout name takes.
	 */
	@Test
	public void testgetLayoutTRXLayout() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mylistSectorPosition = new ArrayList();
		ArrayList mylistSelecetdRPPort = new ArrayList();
		ArrayList mylistSectorOrder = new ArrayList(); 
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		mylistSelecetdRPPort.add("3");
		mylistSectorOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		layoutMapforViewObject.put("Selected RP3 Port".toString(), mylistSelecetdRPPort);
		layoutMapforViewObject.put("Sector Order".toString(), mylistSectorOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		// The level is set on the ViewObject itself here, unlike the getLayoutDataList tests,
		// which carry it in the LayoutData attribute map.
		addedObject.setLevel("COLLAPSE");
		// Worked example: Selected RP3 Port "3", Sector Order "3", RP3 Port Number "1", Position
		// in chain "2" and Port Position "4" give "TRX" + "33124" = "TRX33124"; this order differs
		// from the order in which the properties were put into the map.
		String newLayoutData = classUnderTest.getLayout(addedObject, "TRX");
		assertTrue(newLayoutData.equals("TRX"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		// TRX_DETAIL_EXPANDED, ANTPORTLABEL and ANTENNA_DETAIL_EXPANDED take the same five-value
		// suffix as TRX, for example "ANTPORTLABEL33124".
		newLayoutData = classUnderTest.getLayout(addedObject, "TRX_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("TRX_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTPORTLABEL");
		assertTrue(newLayoutData.equals("ANTPORTLABEL"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTENNA_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("ANTENNA_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		// This display component takes only the first two values, selected port then sector order,
		// giving "SECTOR_AND_ANTLABEL_TRX_displayComponent33".
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
		assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)));
		
		// An unmatched name still gets the selected RP3 port appended: "Any Value" becomes "Any
		// Value3".
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistSelecetdRPPort.get(0)));
	}
	
	/**
	 * Same data without "RP3 Port Number": that value is simply left out of the suffix instead of
	 * causing a failure or being replaced by a placeholder.
	 */
	@Test
	public void testgetLayoutSectorCollapseRp3PortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mylistSectorPosition = new ArrayList();
		ArrayList mylistSelecetdRPPort = new ArrayList();
		ArrayList mylistSectorOrder = new ArrayList(); 
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		mylistSelecetdRPPort.add("3");
		mylistSectorOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		layoutMapforViewObject.put("Selected RP3 Port".toString(), mylistSelecetdRPPort);
		layoutMapforViewObject.put("Sector Order".toString(), mylistSectorOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		// Expected "TRX" + "3" + "3" + "2" + "4" = "TRX3324": selected port, sector order,
		// position in chain, port position.
		String newLayoutData = classUnderTest.getLayout(addedObject, "TRX");
		assertTrue(newLayoutData.equals("TRX"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "TRX_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("TRX_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTPORTLABEL");
		assertTrue(newLayoutData.equals("ANTPORTLABEL"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTENNA_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("ANTENNA_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistPositionInChain.get(0)+mylistSectorPosition.get(0)));
		
		// The two-value suffix never includes RP3 Port Number, so this key matches the full-data
		// case.
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
		assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistSelecetdRPPort.get(0)));
	}
	
	/**
	 * Without "Selected RP3 Port" every layout name, the five special ones and anyValue, is
	 * expected back unchanged, even though Sector Order and the other properties are present.
	 */
	@Test
	public void testgetLayoutSectorSelectedPortNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mylistSectorPosition = new ArrayList();
		ArrayList mylistSectorOrder = new ArrayList(); 
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		mylistSectorOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		layoutMapforViewObject.put("Sector Order".toString(), mylistSectorOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		// The expected result is exactly "TRX" with nothing appended, so a missing selected port
		// suppresses the whole suffix, not just its first value.
		String newLayoutData = classUnderTest.getLayout(addedObject, "TRX");
		assertTrue(newLayoutData.equals("TRX"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "TRX_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("TRX_DETAIL_EXPANDED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTPORTLABEL");
		assertTrue(newLayoutData.equals("ANTPORTLABEL"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTENNA_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("ANTENNA_DETAIL_EXPANDED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
		assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(anyValue.equals(newLayoutData));
	}
	
	/**
	 * Without "Position in chain" the suffix skips that value and keeps the other four in their
	 * usual order.
	 */
	@Test
	public void testgetLayoutSectorCollapsePositionInChainNull() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("true");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistSectorPosition = new ArrayList();
		ArrayList mylistSelecetdRPPort = new ArrayList();
		ArrayList mylistSectorOrder = new ArrayList(); 
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistSectorPosition.add("4");
		mylistSelecetdRPPort.add("3");
		mylistSectorOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		layoutMapforViewObject.put("Selected RP3 Port".toString(), mylistSelecetdRPPort);
		layoutMapforViewObject.put("Sector Order".toString(), mylistSectorOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		// Expected "TRX" + "3" + "3" + "1" + "4" = "TRX3314": selected port 3, sector order 3, RP3
		// port 1, port position 4.
		String newLayoutData = classUnderTest.getLayout(addedObject, "TRX");
		assertTrue(newLayoutData.equals("TRX"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "TRX_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("TRX_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTPORTLABEL");
		assertTrue(newLayoutData.equals("ANTPORTLABEL"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTENNA_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("ANTENNA_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+mylistRp3Port.get(0)+mylistSectorPosition.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
		assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)));
		
		// Unmatched names take only the selected port, so the missing chain position has no effect
		// and the result is "Any Value3".
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistSelecetdRPPort.get(0)));
	}
	
	public void testAntennaUnAlloated() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList mylistAllocation = new ArrayList();
		mylistAllocation.add("false");
		layoutMapforViewObject.put("ALLOCATED".toString(), mylistAllocation);
		ArrayList mylistRp3Port = new ArrayList();
		ArrayList mylistPositionInChain = new ArrayList();
		ArrayList mylistSectorPosition = new ArrayList();
		ArrayList mylistSelecetdRPPort = new ArrayList();
		ArrayList mylistSectorOrder = new ArrayList(); 
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(), mylistRp3Port);
		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(), mylistPositionInChain);
		mylistSectorPosition.add("4");
		mylistSelecetdRPPort.add("3");
		mylistSectorOrder.add("3");
		layoutMapforViewObject.put("Port Position".toString(), mylistSectorPosition);
		layoutMapforViewObject.put("Selected RP3 Port".toString(), mylistSelecetdRPPort);
		layoutMapforViewObject.put("Sector Order".toString(), mylistSectorOrder);
		addedObject.setPropertyMap(layoutMapforViewObject);
		addedObject.setLevel("COLLAPSE");
		String newLayoutData = classUnderTest.getLayout(addedObject, "TRX");
		assertTrue(newLayoutData.equals("TRX"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+"UNALLOCATED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "TRX_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("TRX_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+"UNALLOCATED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTPORTLABEL");
		assertTrue(newLayoutData.equals("ANTPORTLABEL"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+"UNALLOCATED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "ANTENNA_DETAIL_EXPANDED");
		assertTrue(newLayoutData.equals("ANTENNA_DETAIL_EXPANDED"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)+"UNALLOCATED"));
		
		newLayoutData = classUnderTest.getLayout(addedObject, "SECTOR_AND_ANTLABEL_TRX_displayComponent");
		assertTrue(newLayoutData.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent"+mylistSelecetdRPPort.get(0)+mylistSectorOrder.get(0)));
		
		newLayoutData = classUnderTest.getLayout(addedObject, anyValue);
		assertTrue(newLayoutData.equals(anyValue+mylistSelecetdRPPort.get(0)));
	}
}
