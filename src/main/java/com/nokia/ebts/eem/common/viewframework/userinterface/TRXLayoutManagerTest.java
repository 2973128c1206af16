/*
 * Unit tests that drive TRXLayoutManager through three entry points: taking an ID from a display
 * object, building a LayoutData for one layout level from a view object's property map, and
 * choosing a layout name. Each getLayoutDataList test fills a LinkedHashMap of one-element string
 * lists and attaches it to a fresh ViewObject. It pairs that ViewObject with a LayoutData whose
 * attribute map holds a level and an id, then checks which first elements turn up in the returned
 * LayoutData's property map. Going by the assertions, the "ALLOCATED" and "Sector allocated" flags
 * decide whether some fields are dropped or the whole result is null. The tests share only the
 * manager, which is rebuilt before each test.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TRXLayoutManagerTest extends TestCase {
	
	/**
	 * The manager under test. It is null outside a test because setUp creates it and tearDown
	 * clears it, so no test can see state left behind by another.
	 */
	private TRXLayoutManager classUnderTest = null;
	/**
	 * Arbitrary layout name. It checks that getLayout returns even an unremarkable string
	 * unchanged, not just the two named layouts.
	 */
	private static final String anyValue = "Any Value";
	/**
	 * Component type given to the display object. getIDFromObjects is expected to return exactly
	 * this string whenever the display object is non-null, whether or not the added object is
	 * null.
	 */
	private static final String antennaport = "AntennaPortLabel";

    @Override
    @Before
    public void setUp() throws Exception {
        // The base setUp runs before the fixture is built, keeping the usual TestCase order of
        // steps.
        super.setUp();
        // A new manager for every test, so any fields it fills while building layouts start empty
        // each time.
        classUnderTest = new TRXLayoutManager();
    }

    @Override
    @After
    public void tearDown() throws Exception {
        // The base tearDown runs first, and the reference is cleared afterwards.
        super.tearDown();
        // JUnit 3 keeps each TestCase instance referenced for the whole run. Clearing the field
        // lets the manager be garbage-collected once its test ends.
        classUnderTest = null;
    }
    /**
     * With a null display object the result is expected to be null even though a valid ViewObject
     * is passed, so the ID depends on the display object and not on the added object.
     */
    @Test
    public void testgetIDFromObjectsDisplayObjectNull() {
        ViewObject addedObject = new ViewObject();
        // The display object argument comes first and the view object second. Here only the first
        // one is null.
        String displayObjectId = classUnderTest.getIDFromObjects(null, addedObject);
        // A null result is expected, not an exception, so callers must handle a missing ID.
        assertNull(displayObjectId);
    }
    /**
     * With a null added object the ID is still the display object's component type, so the second
     * argument is not needed to work out the ID.
     */
    @Test
    public void testgetIDFromObjectsaddObjectNull() {
        DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(antennaport);
        String displayObjectId =  classUnderTest.getIDFromObjects(displayObject, null);
        // The argument order is reversed here: antennaport.equals(null) returns false, so a null
        // result makes the assertion fail instead of throwing.
        assertTrue(antennaport.equals(displayObjectId));
    }
    /**
     * Both arguments are non-null. The result is again the component type set on the display
     * object, the same as when the added object is null, so an empty ViewObject does not change
     * the ID.
     */
    @Test
    public void testgetIDFromObjects() {
    	ViewObject addedObject = new ViewObject();
    	DisplayContainerObject displayObject = new DisplayContainerObject();
        displayObject.setCType(antennaport);
        String displayObjectId =  classUnderTest.getIDFromObjects(displayObject, addedObject);
        assertTrue(antennaport.equals(displayObjectId));
    }
    /**
     * Full case: the level "COLLAPSE" in the attribute map matches the requested level, the id is
     * "TRX" and both allocation flags are "True". The first element of every list is expected
     * under the same key in the result, for example "RP3 Port Number" gives "1" and "Port
     * Position" gives "3".
     */
    @Test
    public void testgetLayoutDataList(){
    	ViewObject addedObject = new ViewObject();
    	// Insertion-ordered map from property name to list of values, the type setPropertyMap
    	// takes. Each list here holds one element, and the assertions read only index 0.
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	// Calling toString on a String literal returns that same string, so the key is simply "RP3
    	// Port Number". The same holds for every key put below.
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	// Sector order "2" shares its value with the position in chain, so those two assertions
    	// cannot tell the two keys apart by value alone.
    	mysectorOrder.add("2");
    	// "Sector allocated" and "ALLOCATED" are kept in separate lists so that later tests can
    	// set them to different values.
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("True");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	// The property map is set before the call. getLayoutDataList reads the values from the
    	// ViewObject, not from the LayoutData.
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	// XMLEnum.level and XMLEnum.id are the attribute keys. Every case that expects a non-null
    	// result sets the level to the same string passed as the third argument, "COLLAPSE".
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	// The id "TRX" is used in every case that expects copied fields. Only the unallocated case
    	// uses another id.
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        // The returned LayoutData is read through getMyPropertyMap, which maps each key to a
        // single string instead of a list.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylistRp3Port.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
        // "ALLOCATED" is checked against the sector list's "True". This passes because the TRX
        // flag is also "True", so here either list could serve as the expected value.
        assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
    }
    /**
     * Only "RP3 Port Number" is missing. Just that entry is expected to be null, and the other
     * properties are still copied, so one absent property does not stop the build.
     */
    @Test
    public void testgetLayoutDataListRP3PortNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("True");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // A missing source key leads to a missing result key: get returns null, with no empty
        // string or default value put in its place.
        assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
        assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
    }
    /**
     * Only "Position in chain" is missing. It is the one entry expected to be null, and the
     * remaining five properties are copied as in the full case.
     */
    @Test
    public void testgetLayoutDataListPositionInChainNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("True");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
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
     * Only "Port Position" is missing. That entry is expected to be null, and RP3 port number,
     * position in chain, sector order, selected port and the allocation flag are copied.
     */
    @Test
    public void testgetLayoutDataListPortPositionNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("True");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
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
     * "ALLOCATED" is "false" while "Sector allocated" stays "True". The result is still non-null,
     * but RP3 port number, position in chain and port position are expected to be absent even
     * though the source holds them. Sector order, the selected RP3 port and the "false" flag
     * itself are still copied.
     */
    @Test
    public void testgetLayoutDataListAllocationFalse(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("false");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // These three values exist in the source map ("1", "2" and "3"), so their absence comes
        // from the flag and not from missing input.
        assertNull(newLayoutData.getMyPropertyMap().get("RP3 Port Number"));
        assertNull(newLayoutData.getMyPropertyMap().get("Position in chain"));
        assertNull(newLayoutData.getMyPropertyMap().get("Port Position"));
        assertTrue(newLayoutData.getMyPropertyMap().get("Sector Order").equals(mysectorOrder.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
        // Compared against the TRX list this time, because that flag now differs from the sector
        // flag: the expected value is "false", not "True".
        assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(myTRXAllocation.get(0)));
    }
    /**
     * No "Selected RP3 Port" key and both flags "false": the whole result is expected to be null,
     * not a LayoutData with missing fields.
     */
    @Test
    public void testgetLayoutDataListSelectedRPPortNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	mysectorOrder.add("2");
    	// Both flags are "false" here, unlike the earlier cases that kept "Sector allocated" as
    	// "True".
    	mysectorAllocation.add("false");
    	myTRXAllocation.add("false");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // The null result is asserted directly, because any call on newLayoutData would throw.
        assertNull(newLayoutData);
    }
    /**
     * Same input as the previous test, except that "Selected RP3 Port" is present as "4". The
     * result is still null, so with both flags "false" the presence of the selected port does not
     * change the outcome.
     */
    @Test
    public void testgetLayoutDataListSelectedRPPortFalse(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("false");
    	myTRXAllocation.add("false");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // This and the previous test both expect null, so no property is copied once both flags
        // are "false".
        assertNull(newLayoutData);
    }
    /**
     * No "ALLOCATED" key, "Sector allocated" is "false" and the id is "TRXUnallocated". The
     * manager is expected to return a LayoutData equal to the one passed in, instead of null as
     * with id "TRX".
     */
    @Test
    public void testgetLayoutDataListAllocationNullUnAllocated(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorOrder = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorOrder.add("2");
    	mysectorAllocation.add("false");
    	layoutMapforViewObject.put("Sector Order".toString(),mysectorOrder);
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	// The id is the only attribute that differs from the earlier "TRX" cases, which makes it
    	// the input that selects the unallocated path.
    	layoutMap.put(XMLEnum.id.toString(),"TRXUnallocated");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        // assertEquals relies on LayoutData.equals, which at least passes when the returned object
        // is the very instance passed in.
        assertEquals(layoutData, newLayoutData);
    }
    /**
     * Only "Sector Order" is missing. That entry alone is expected to be null, and the other five
     * properties are copied.
     */
    @Test
    public void testgetLayoutDataListSectorOrderNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	ArrayList <String> mysectorAntennaPortOrder = new ArrayList<String>();
    	ArrayList <String> myselectedrAntennaPort = new ArrayList<String>();
    	ArrayList <String> mysectorAllocation = new ArrayList<String>();
    	ArrayList <String> myTRXAllocation = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	mysectorAntennaPortOrder.add("3");
    	layoutMapforViewObject.put("Port Position".toString(),mysectorAntennaPortOrder);
    	myselectedrAntennaPort.add("4");
    	layoutMapforViewObject.put("Selected RP3 Port".toString(),myselectedrAntennaPort);
    	mysectorAllocation.add("True");
    	myTRXAllocation.add("True");
    	layoutMapforViewObject.put("Sector allocated".toString(),mysectorAllocation);
    	layoutMapforViewObject.put("ALLOCATED".toString(),myTRXAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	layoutMap.put(XMLEnum.level.toString(),"COLLAPSE");
    	layoutMap.put(XMLEnum.id.toString(),"TRX");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertTrue(newLayoutData.getMyPropertyMap().get("RP3 Port Number").equals(mylistRp3Port.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Position in chain").equals(mylistPositionInChain.get(0)));
        assertTrue(newLayoutData.getMyPropertyMap().get("Port Position").equals(mysectorAntennaPortOrder.get(0)));
        assertNull(newLayoutData.getMyPropertyMap().get("Sector Order"));
        assertTrue(newLayoutData.getMyPropertyMap().get("Selected RP3 Port").equals(myselectedrAntennaPort.get(0)));
        // As in the full case, "ALLOCATED" is checked against the sector flag's "True", which
        // matches the TRX flag's value.
        assertTrue(newLayoutData.getMyPropertyMap().get("ALLOCATED").equals(mysectorAllocation.get(0)));
    }
    /**
     * The attribute level is "EXPANDED" and there is no id, while "COLLAPSE" is requested. Null is
     * expected and nothing is copied, even though the view object holds RP3 port and chain
     * position values.
     */
    @Test
    public void testgetLayoutDataListDifferentLevel(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
    	HashMap<String,String > layoutMap = new HashMap<String,String>();
    	// No id is put in this attribute map, so the test covers a level mismatch together with an
    	// absent id.
    	layoutMap.put(XMLEnum.level.toString(),"EXPANDED");
        layoutData.setMyAtributeMap(layoutMap);
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }
    /**
     * The LayoutData has no attribute map set at all. Null is expected and no exception may be
     * thrown, so a layout without attributes yields no result.
     */
    @Test
    public void testgetLayoutDataListLayoutAttributeNull(){
    	ViewObject addedObject = new ViewObject();
    	LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistRp3Port = new ArrayList<String>();
    	ArrayList <String> mylistPositionInChain = new ArrayList<String>();
    	mylistRp3Port.add("1");
    	layoutMapforViewObject.put("RP3 Port Number".toString(),mylistRp3Port);
    	mylistPositionInChain.add("2");
    	layoutMapforViewObject.put("Position in chain".toString(),mylistPositionInChain);
    	addedObject.setPropertyMap(layoutMapforViewObject);
    	LayoutData layoutData = new LayoutData();
        // setMyAtributeMap is never called here, so the manager gets a LayoutData in its default
        // state.
        LayoutData newLayoutData = classUnderTest.getLayoutDataList(layoutData, addedObject, "COLLAPSE");
        assertNull(newLayoutData);
    }
    
    /**
     * With "ALLOCATED" set to "false", getLayout is expected to return its second argument
     * unchanged for the chain group display component name, for "ROOT" and for an arbitrary
     * string. The same ViewObject is reused for all three calls.
     */
    @Test
    public void testgetLayoutFRM_CHAIN_GROUP_DISPLAYCOMPONENTOrRootOrANyValue() {
        ViewObject addedObject = new ViewObject();
        LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
    	ArrayList <String> mylistAllocation = new ArrayList<String>();
    	mylistAllocation.add("false");
    	layoutMapforViewObject.put("ALLOCATED".toString(),mylistAllocation);
    	addedObject.setPropertyMap(layoutMapforViewObject);
        // newLayoutData is reassigned by each call below, so each assertion checks only the latest
        // result.
        String newLayoutData  = classUnderTest.getLayout(addedObject, "FRM_CHAIN_GROUP_displayComponent");
        assertTrue(newLayoutData.equals("FRM_CHAIN_GROUP_displayComponent"));
        newLayoutData  = classUnderTest.getLayout(addedObject, "ROOT");
        assertTrue(newLayoutData.equals("ROOT"));
        newLayoutData  = classUnderTest.getLayout(addedObject, anyValue);
        // The argument order is reversed, so a null result fails the assertion instead of raising
        // a NullPointerException.
        assertTrue(anyValue.equals(newLayoutData));
    }
}
