/*
 * Tests BTSViewRETHandler with test methods that build ViewObject or RET inputs, call one handler
 * method, and assert on the returned NotifiedViewObject list or view object. setUp builds the
 * handler by reflection and gives it two inner stubs: a view-model stub that answers lookups and a
 * builder stub that creates view and notified objects. The stubs read the outer test's flag fields
 * at the moment the handler calls them, so each test sets its flags before its call. tearDown puts
 * the flags back to their defaults. Several handler methods are reached through ReflectionHelper
 * rather than a direct call, and error paths are checked through log messages captured by
 * VectorAppender.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * JUnit test cases for <code>BTSViewRETHandler</code> class.
 */
public class BTSViewRETHandlerTest extends EMTest {

	/**
	 * Handler under test, built again in every setUp with the two stubs below as its constructor
	 * arguments.
	 */
	private BTSViewRETHandler classUnderTest = null;
	/**
	 * Builder stub passed to the handler's constructor; it hands out ViewObjectStub instances and
	 * NotifiedViewObject wrappers on request.
	 */
	private BTSViewRETHandler.BTSViewRETHandlerBuilderInterface myBuilder = null;
	/**
	 * View-model stub passed to the handler; most of its answers are fixed, but findObject,
	 * getObjects and removeObject depend on the flag fields below.
	 */
	private ViewModelUpdateInterface viewModelReference = null;
	/**
	 * Chooses what ViewModelUpdateInterfaceStub.getObjects returns. Value 1 gives an ALD and an
	 * MHA both commissioned yes. Value 2 gives an ALD with no Commissioned entry and an MHA with
	 * no. Value 3 gives an ALD with an empty map and an MHA with hello. The default -1, or any
	 * other value, gives an empty list.
	 */
	private int viewModelReferenceObjectsFlag = -1;
	/**
	 * When true, RETStub.getProperties maps Module Identifier to null. It is applied after
	 * modIdentifierPresent, so if both flags were true the null value would replace MHA.
	 */
	private boolean modIdentifierNull = false;
	/**
	 * When true, RETStub.getProperties maps Module Identifier to MHA ahead of its fixed
	 * properties.
	 */
	private boolean modIdentifierPresent = false;
	/**
	 * Read by the stub's findObject for id mha. True gives the returned object the parent antPort.
	 * False gives it a null parent and the object id id.
	 */
	private boolean parentReqd = false;
	/**
	 * Read by the stub's findObject for id antPort. True makes that lookup return null. False
	 * returns a view object whose id is antPort.
	 */
	private boolean parentObjNotReqd = false;
	/**
	 * Returned as-is by the stub's removeObject, so each test decides whether the handler sees the
	 * removal succeed or fail.
	 */
	private boolean objRemoved = false;

	/**
	 * @throws java.lang.Exception
	 *             when error occurred during setup.
	 */
	@Override
	protected void setUp() throws Exception {
		// EMTest's own setup runs first, before the stubs and the handler are created.
		super.setUp();
		// Both stubs are inner classes, so they read this test's flag fields directly whenever the
		// handler calls into them rather than copying values at construction.
		viewModelReference = new ViewModelUpdateInterfaceStub();
		myBuilder = new BTSViewRETHandlerBuilderStub();
		// Fully qualified name used to load the handler class for the reflective construction
		// below.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewRETHandler";

		// The constructor is found by its exact parameter types: the view-model interface first,
		// then the builder interface. The arguments passed to newInstance must follow the same
		// order.
		Class cl = Class.forName(className);
		Class[] argTypes = new Class[] { ViewModelUpdateInterface.class,
				BTSViewRETHandler.BTSViewRETHandlerBuilderInterface.class };

		// Get the particular constructor
		Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

		// A new handler is created for every test, so no handler state carries over from one test
		// to the next.
		classUnderTest = (BTSViewRETHandler) constructor.newInstance(
				viewModelReference, myBuilder);

	}

	/**
	 * @throws java.lang.Exception
	 *             when error occurred during tear down.
	 */
	@Override
	protected void tearDown() throws Exception {
		// Flags return to their defaults because the stubs read them at call time. A flag left set
		// by one test would change the stub answers the next test sees. viewModelReference is not
		// reset here but is reassigned at the start of setUp.
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		viewModelReferenceObjectsFlag = -1;
		modIdentifierNull = false;
		modIdentifierPresent = false;
		parentReqd = false;
		parentObjNotReqd = false;
		objRemoved = false;
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .BTSViewRETHandler.createViewObject(BTSObject)'
	 * 
	 * When BTSObject is null
	 */
	public void testCreateViewObjectForBTSObjectNull() {
		// A null BTSObject is expected to leave an ERROR-level entry in VectorAppender. The return
		// value is not examined in this case.
		classUnderTest.createViewObject(null);
		assertTrue("Passed BTS object is not ",
				VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .BTSViewRETHandler.createViewObject(BTSObject)'
	 * 
	 * when properties map of BTSObject is not null and mod identifier is null
	 */
	public void testCreateViewObjectForPropertiesMapNonNullModIdentifierlistNull() {
		// With modIdentifierNull set, RETStub reports Module Identifier mapped to null, next to
		// its thirteen fixed properties. The handler is expected to log an error and return null
		// instead of a view object.
		modIdentifierNull = true;
		RET retObj = new RETStub();
		ViewObject viewObj = classUnderTest.createViewObject(retObj);
		assertTrue("Module Identifier List null ",
				VectorAppender.hasMessage(Level.ERROR));
		assertNull("Returned view object is not null", viewObj);

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .BTSViewRETHandler.createViewObject(BTSObject)'
	 * 
	 * when properties map of BTSObject is not null and mod identifier is
	 * non-null
	 */
	public void testCreateViewObjectForPropertiesMapNonNullModIdentifierlistNonNull() {
		// RETStub now reports Module Identifier MHA together with the fixed product, version and
		// state properties, so the handler has a full property set to build from.
		modIdentifierPresent = true;
		RET retObj = new RETStub();
		// getProperties builds a new map on every call, so tempMap is a separate map from whatever
		// the handler later reads. Nothing done to tempMap reaches the handler.
		LinkedHashMap<String, String> tempMap = retObj.getProperties();

		// The name is set on the RET itself, which already carries the parent id FRM from the
		// RETStub constructor.
		retObj.setName("name");

		tempMap.keySet();
		// Only a non-null result is required here. The fields of the returned view object are not
		// checked.
		ViewObject viewObj = classUnderTest.createViewObject(retObj);
		assertNotNull("returned view object not null", viewObj);

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.handleBTSObjectClick(ViewObject)'
	 * 
	 * view object is null
	 */
	public void testHandleBTSObjectClickViewObjectNull() {
		// A null click target is expected to give back an empty list rather than null, so callers
		// can iterate the result without a null check.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.handleBTSObjectClick(null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * View Object is null
	 */
	public void testUpdateBTSViewObjectViewObjectNull()

	{
		// Updates follow the same rule as clicks: a null input gives an empty list that is not
		// null.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.updateBTSViewObject(null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * for non null mha view object and not present in the view hierarchy
	 */
	public void testUpdateBTSViewObjectForViewObjectNotNullAndNotPresentInViewHierarchy() {
		// The object has an empty property map and a null id. The stub's findObject returns null
		// for any id other than mha or antPort, so the object counts as absent from the hierarchy
		// and no notification is expected.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setObjectId(null);

		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.updateBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * for non null mha view object and present in the view hierarchy
	 */
	public void testUpdateBTSViewObjectForViewObjectNotNullAndPresentInViewHierarchy() {
		// parentReqd makes findObject("mha") return an object whose parent is antPort.
		// parentObjNotReqd stays false, so findObject("antPort") also resolves. With both lookups
		// succeeding, the update is expected to produce at least one notification.
		parentReqd = true;
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		// One single-value list holding Dumb is shared by all three keys, so each of the three
		// properties reads Dumb.
		ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
		deviceExistencePropertyList.add("Dumb");
		propertyMap.put("Device Existence", deviceExistencePropertyList);
		propertyMap.put("RP3 Port Number", deviceExistencePropertyList);
		propertyMap.put("Position in chain", deviceExistencePropertyList);

		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		// mha is one of the only two ids the stub's findObject recognises. The object type is set
		// to RET.
		mhaViewObj.setObjectId("mha");
		mhaViewObj.setObjectType(ObjectTypeEnum.RET);

		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.updateBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is Empty", !notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * for non null mha view object and null parent id
	 */
	public void testUpdateBTSViewObjectForViewObjectNotNullAndParentIdNull() {
		// With parentReqd false, findObject("mha") returns an object with a null parent and the id
		// id. The update is then expected to produce no notifications.
		parentReqd = false;
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
		deviceExistencePropertyList.add("Dumb");
		propertyMap.put("Device Existence", deviceExistencePropertyList);

		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setObjectId("mha");

		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.updateBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * for non null mha view object and parent not present in the view hierarchy
	 */
	public void testUpdateBTSViewObjectForViewObjectNotNullAndParentNotPresentInViewHierarchy() {
		// parentReqd gives the found mha object the parent antPort, but parentObjNotReqd makes the
		// antPort lookup return null. Even so, the test expects at least one notification.
		parentReqd = true;
		parentObjNotReqd = true;
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> deviceExistencePropertyList = new ArrayList<String>();
		// Device Existence is Ok here, not the Dumb value used in the hierarchy-present test.
		deviceExistencePropertyList.add("Ok");
		propertyMap.put("Device Existence", deviceExistencePropertyList);

		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setObjectId("mha");

		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.updateBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.updateBTSViewObject(ViewObject)'
	 * 
	 * for non null mha view object and device existence property not present
	 */
	public void testUpdateBTSViewObjectForViewObjectNotNullAndDeviceExistencePropNotPresent() {
		// Same lookups as the previous test, but the property map has no Device Existence entry at
		// all. A non-empty result is still expected.
		parentReqd = true;
		parentObjNotReqd = true;
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setObjectId("mha");

		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.updateBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * null argument
	 */
	public void testCheckForALDRemovalForNullArg() {

		// The result and the method handle start as null, so the assertions below fail if the
		// reflective call never returns a value.
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		Method mt = null;
		try 
		{
			// The method is looked up by its name and a single ViewObject parameter. The argument
			// array then passes null as that one parameter.
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { null };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
		
			// invokeMethod returns Object, so the result is cast to the raw ArrayList type. Any
			// exception from lookup or invocation is logged and then fails the test.
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		
		} catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		
		// A null object given to checkForALDRemoval is expected to produce an empty, non-null
		// list.
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * parent id list not null but holding a null entry
	 */
	public void testCheckForALDRemovalForParentidListNotNull() {

		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// The Parent Id list exists but holds only a null element. The same list also backs RP3
		// Port Number and Position in chain, so all three properties read null.
		parentIdList.add(null);
		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);

		mhaViewObj.setPropertyMap(propertyMap);

		// No getObjects flag is set in this test, so the view-model stub reports no objects. An
		// empty result is expected.
		mhaViewObj.setObjectType(ObjectTypeEnum.ALD);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * for parent id list not null and parent id non null
	 */
	public void testCheckForALDRemovalForParentidListNotNullParentIdNonNull() {
		// Flag 1 makes getObjects return an ALD and an MHA, both with parent antPort and both
		// commissioned yes. That parent is the same value as this object's Parent Id, and a
		// non-empty list is expected.
		viewModelReferenceObjectsFlag = 1;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// This single-element list backs Parent Id, RP3 Port Number and Position in chain, so all
		// three read antPort.
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);

		mhaViewObj.setPropertyMap(propertyMap);

		mhaViewObj.setObjectType(ObjectTypeEnum.ALD);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * for parent id list not null and parent id non null but find object
	 * operation returns null
	 */
	public void testCheckForALDRemovalForFindObjectNull() {
		// Flag 1 again, but the Parent Id is FRM and the type is FRM. No object from getObjects
		// has FRM as its parent, and an empty list is expected.
		viewModelReferenceObjectsFlag = 1;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("FRM");
		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);

		mhaViewObj.setPropertyMap(propertyMap);

		mhaViewObj.setObjectType(ObjectTypeEnum.FRM);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			// In this test an exception from the reflective call is logged without calling fail.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * for parent id list not null and parent id non null, where the connected
	 * mha is not commissioned
	 */
	public void testCheckForALDRemovalForNoMHAComm() {
		// Flag 2: the ALD under antPort has no Commissioned entry, and the MHA under antPort is
		// commissioned no. A non-empty result is expected.
		viewModelReferenceObjectsFlag = 2;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);

		mhaViewObj.setPropertyMap(propertyMap);

		mhaViewObj.setObjectType(ObjectTypeEnum.ALD);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.checkForALDRemoval(ViewObject)'
	 * 
	 * for parent id list not null and parent id non null, where the connected
	 * mha commissioned property has unexplicit value
	 */
	public void testCheckForALDRemovalForMHACommUnexplicit() {
		// Flag 3: the MHA's Commissioned value is hello, neither yes nor no, and a non-empty
		// result is still expected.
		viewModelReferenceObjectsFlag = 3;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);

		mhaViewObj.setPropertyMap(propertyMap);

		mhaViewObj.setObjectType(ObjectTypeEnum.ALD);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("checkForALDRemoval", argTypes,
					BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeBTSViewObject(ViewObject)'
	 * 
	 * for null arguement
	 */
	public void testRemoveBTSViewObjectForNullArg() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		// A null object given to removeBTSViewObject is expected to return an empty, non-null
		// list.
		notifiedArrayList = classUnderTest.removeBTSViewObject(null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeBTSViewObject(ViewObject)'
	 * 
	 * for non null arguement and object not removed
	 */
	public void testRemoveBTSViewObjectForNonNullArgAndObjNotRemoved() {
		// objRemoved false makes the stub's removeObject report failure. In that case the handler
		// is expected to return no notifications.
		objRemoved = false;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeBTSViewObject(ViewObject)'
	 * 
	 * for non null arguement and object removed
	 */
	public void testRemoveBTSViewObjectForNonNullArgAndObjRemoved() {
		// objRemoved true makes removeObject report success. With a bare ViewObject and no other
		// flags set, at least one notification is expected.
		objRemoved = true;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeBTSViewObject(ViewObject)'
	 * 
	 * for non null arguement, object removed and connected object updated
	 */
	public void testRemoveBTSViewObjectForNonNullArgAndObjRemovedConnectObjUpdated() {
		// Removal succeeds, and flag 1 supplies an ALD and an MHA under antPort, both commissioned
		// yes. The removed object names antPort as its parent and is itself marked Commissioned
		// no.
		objRemoved = true;
		viewModelReferenceObjectsFlag = 1;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> aldCommList = new ArrayList<String>();
		aldCommList.add("no");
		propertyMap.put("Commissioned", aldCommList);
		mhaViewObj.setPropertyMap(propertyMap);
		notifiedArrayList = classUnderTest.removeBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for null arguement
	 */
	public void testRemoveConnectedALDObjectForNullArg() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			// The removeConnectedALDObject method is called with null, and an empty, non-null list
			// is expected.
			Object[] mtArgTypes = new Object[] { null };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for parent id list holding a null entry
	 */
	public void testRemoveConnectedALDObjectForParentIdListNull() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// The Parent Id list holds only null, and no getObjects flag is set. An empty list is
		// expected.
		parentIdList.add(null);
		propertyMap.put("Parent Id", parentIdList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for non null parent id and null commissioned list
	 */
	public void testRemoveConnectedALDObjectForParentIdListNonNullCommlistNull() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		// Commissioned is present as a key but mapped to null. For LinkedHashMap.get this reads
		// the same as a missing key; only containsKey tells the two apart. An empty list is
		// expected.
		ArrayList<String> commList = null;
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for non null parent id and commissioned state yes
	 */
	public void testRemoveConnectedALDObjectForParentIdListNonNullCommStateNo() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		// Commissioned is yes and no getObjects flag is set, so the stub supplies no connected
		// objects. An empty list is expected.
		commList.add("yes");
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for non null parent id and unexplicit commissioned state
	 */
	public void testRemoveConnectedALDObjectForParentIdListNonNullCommStateUnexplicit() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		// Commissioned is hello, a value that is neither yes nor no. With no getObjects flag set,
		// an empty list is expected.
		commList.add("hello");
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for non null parent id and connected mha commissioned state no
	 */
	public void testRemoveConnectedALDObjectForParentIdListNonNullMHACommStateNo() {
		// Flag 2 supplies an ALD and an MHA under antPort, with the MHA commissioned no. This
		// object is also commissioned no, and a non-empty list is expected.
		viewModelReferenceObjectsFlag = 2;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		commList.add("no");
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.removeConnectedALDObject(ViewObject)'
	 * 
	 * for non null parent id and unexplicit connected mha commissioned state
	 */
	public void testRemoveConnectedALDObjectForParentIdListNonNullMHACommStateUnexplicit() {
		// Flag 3 supplies an MHA under antPort whose Commissioned value is hello. With this object
		// also set to hello, an empty list is expected.
		viewModelReferenceObjectsFlag = 3;
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		ViewObject mhaViewObj = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		commList.add("hello");
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);

		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			Object[] mtArgTypes = new Object[] { mhaViewObj };

			mt = ReflectionHelper.getMethod("removeConnectedALDObject",
					argTypes, BTSViewRETHandler.class);
			notifiedArrayList = (ArrayList) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.handleBTSObjectClick(ViewObject)'
	 * 
	 * view object is not null but id is null
	 */
	public void testHandleBTSObjectClickViewObjectIdNull() {

		ViewObject mhaViewObj = new ViewObject();

		// A non-null object with a null id. The click is expected to give an empty list.
		mhaViewObj.setObjectId(null);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.handleBTSObjectClick(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.handleBTSObjectClick(ViewObject)'
	 * 
	 * view object id not null but not present in the hierarchy
	 */
	public void testHandleBTSObjectClickViewObjectIdNotNull() {

		ViewObject mhaViewObj = new ViewObject();

		// The id trs is neither mha nor antPort, so the stub's findObject returns null for it. An
		// empty list is expected.
		mhaViewObj.setObjectId("trs");
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.handleBTSObjectClick(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.handleBTSObjectClick(ViewObject)'
	 * 
	 * view object present in the hierarchy
	 */
	public void testHandleBTSObjectClickViewObjectPresentInHierarchy() {
		// parentReqd is false here, so findObject("mha") returns an object with a null parent and
		// the id id. Only a non-null result is asserted, not its size or contents.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setObjectId("mha");
		mhaViewObj.setPropertyMap(propertyMap);

		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.handleBTSObjectClick(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.handleBTSObjectClick(ViewObject)'
	 * 
	 * view object present in the hierarchy with a null parent id
	 */
	public void testHandleBTSObjectClickForUpdatedConnectViewObjectListEQZero() {
		// Same as the previous test except that the Parent Id list holds only null. Again only a
		// non-null result is asserted.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setObjectId("mha");
		mhaViewObj.setPropertyMap(propertyMap);

		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add(null);
		propertyMap.put("Parent Id", parentIdList);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
				.handleBTSObjectClick(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);

	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * for null arguement
	 */
	public void testAddBTSViewObjectForNullArg() {
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		// A null object given to addBTSViewObject is expected to return an empty, non-null list.
		notifiedArrayList = classUnderTest.addBTSViewObject(null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * application model view object has null properties map
	 */
	public void testAddBTSViewObjectForNullPropMap() {
		// setPropertyMap receives null. The handler is expected to return an empty list rather
		// than fail on the missing map.
		LinkedHashMap<String, ArrayList<String>> propertyMap = null;
		ViewObject mhaViewObj = new ViewObject();
		mhaViewObj.setPropertyMap(propertyMap);
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * parent id list is empty
	 */
	public void testAddBTSViewObjectForparentIdNull() {
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		// Parent Id maps to an empty list, so there is no first parent id to read. An empty result
		// is expected.
		ArrayList<String> parentIdList = new ArrayList<String>();

		propertyMap.put("Parent Id", parentIdList);
		mhaViewObj.setPropertyMap(propertyMap);
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * parent object is null for the parent
	 */
	public void testAddBTSViewObjectForParentObjNull() {
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// The parent trs is not an id findObject knows, so it resolves to null and no parent
		// object is found. An empty list is expected.
		parentIdList.add("trs");

		propertyMap.put("Parent Id", parentIdList);
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setParent("trs");
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is Empty", notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * parent object is non null and commission prop is yes
	 */
	public void testAddBTSViewObjectForParentObjNonNull() {
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// The parent antPort resolves through findObject to a view object with id antPort.
		// Combined with Commissioned yes, the test expects a non-empty result.
		parentIdList.add("antPort");

		propertyMap.put("Parent Id", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		commList.add("yes");
		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setParent("antPort");
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * parent object is non null and commission prop present and new ald obj
	 * null
	 */
	public void testAddBTSViewObjectForParentObjNonNullCommPropNoNewALDObjNull() {
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		ArrayList<String> parentIdList = new ArrayList<String>();
		// The one-element list antPort is shared by Parent Id, RP3 Port Number, Position in chain
		// and Port Position, so all four read antPort. With Commissioned no, notifications are
		// still expected.
		parentIdList.add("antPort");

		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);
		propertyMap.put("Port Position", parentIdList);
		ArrayList<String> commList = new ArrayList<String>();
		commList.add("no");

		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setParent("antPort");
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.addBTSViewObject(ViewObject)'
	 * 
	 * parent object is non null and commission prop present and new ald obj non
	 * null
	 */
	public void testAddBTSViewObjectForParentObjNonNullCommPropNoNewALDObjNonNull() {
		// Flag 1 adds an ALD and an MHA under antPort, both commissioned yes, to what getObjects
		// returns during the add.
		viewModelReferenceObjectsFlag = 1;
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ViewObject mhaViewObj = new ViewObject();
		ArrayList<String> parentIdList = new ArrayList<String>();
		parentIdList.add("antPort");

		propertyMap.put("Parent Id", parentIdList);
		propertyMap.put("RP3 Port Number", parentIdList);
		propertyMap.put("Position in chain", parentIdList);
		propertyMap.put("Port Position", parentIdList);
		// modIdList stays empty, while parentIdList gains a second element, ald, after antPort.
		// parentIdList backs four keys, so each of those keys now reads antPort then ald.
		ArrayList<String> modIdList = new ArrayList<String>();
		parentIdList.add("ald");
		propertyMap.put("Module identifier", modIdList);
		ArrayList<String> commList = new ArrayList<String>();
		commList.add("no");

		propertyMap.put("Commissioned", commList);
		mhaViewObj.setPropertyMap(propertyMap);
		mhaViewObj.setParent("antPort");
		ArrayList<NotifiedViewObject> notifiedArrayList = null;
		notifiedArrayList = classUnderTest.addBTSViewObject(mhaViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertFalse("notifiedArrayList is not Empty",
				notifiedArrayList.isEmpty());
	}

	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.createALDObject(ViewObject)'
	 * 
	 * for null arguement
	 */
	public void testCreateALDObjectForNullArg() {
		ViewObject viewObject = null;
		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };

			// createALDObject is called with null and is expected to return null rather than a
			// view object.
			Object[] mtArgTypes = new Object[] { null };

			mt = ReflectionHelper.getMethod("createALDObject", argTypes,
					BTSViewRETHandler.class);
			viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNull("notifiedArrayList is null", viewObject);

	}
	
	/**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.createALDObject(ViewObject)'
	 * 
	 * for proper parent
	 */
	public void testCreateALDObjectForNotNullParent() {
		ViewObject viewObject = new ViewObject();
		// Parent antPort and a level are set, and the three port properties share one single-value
		// list. The test writes through getPropertyMap() without setting a map first, so it relies
		// on a new ViewObject already having one.
		viewObject.setParent("antPort");
		viewObject.setLevel("level");
		ArrayList<String> list = new ArrayList<String>();
		list.add("list");
		viewObject.getPropertyMap().put("RP3 Port Number", list);
		viewObject.getPropertyMap().put("Position in chain", list);
		viewObject.getPropertyMap().put("Port Position", list);
		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };
			Object[] mtArgTypes = new Object[] { viewObject };
			mt = ReflectionHelper.getMethod("createALDObject", argTypes,
					BTSViewRETHandler.class);
			viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		// The returned object replaces the input in viewObject, so this assertion checks the
		// result of createALDObject, not the object built above.
		assertNotNull("ViewObject is null", viewObject);

	}
        
        /**
	 * Test method for
	 * 'com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener
	 * .
	 * BTSViewRETHandler.createALDObject(ViewObject)'
	 * 
	 * for null parent
	 */
	public void testCreateALDObjectForNullParent() {
		ViewObject viewObject = new ViewObject();
		// A null parent and no port properties. createALDObject is expected to return null for
		// this input.
		viewObject.setParent(null);
		viewObject.setLevel("level");
		Method mt = null;
		try {
			Class[] argTypes = new Class[] { ViewObject.class };
			Object[] mtArgTypes = new Object[] { viewObject };
			mt = ReflectionHelper.getMethod("createALDObject", argTypes,
					BTSViewRETHandler.class);
			viewObject = (ViewObject) ReflectionHelper.invokeMethod(mt,
					mtArgTypes, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Un Exception raised" + e.getMessage());
		}
		assertNull("ViewObject is not null", viewObject);

	}

	/**
	 * Stub to Test application viewmodelupdate interface.
	 */
	private class ViewModelUpdateInterfaceStub implements
			ViewModelUpdateInterface {

		/**
		 * Method to find the object on the basis of the ModuleID
		 * 
		 * @param moduleID
		 *            String that represents the module id.
		 * @return Abstract application model view object.
		 */
		@Override
		public ViewObject findParent(String moduleID) {
			// Parent lookups by module id always return null here, so no handler path that uses
			// findParent finds anything.
			return null;
		}

		/**
		 * Find the parent object of the given object.
		 * 
		 * @param viewObject
		 *            abstract application model view object
		 * @return Abstract application model view object.
		 */
		@Override
		public ViewObject findParentObject(ViewObject viewObject) {
			// Parent lookup by object also always returns null.
			return null;
		}

		/**
		 * Method to find the objects on the basis of the object type.
		 * 
		 * @param objectType
		 *            String that represents the object type
		 * @return list of abstract application model view objects.
		 */
		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType) {
			// Lookup by type returns an empty list, never null, whatever type string is passed.
			return new ArrayList<ViewObject>();
		}

		/**
		 * @param viewObjectID
		 */
		@Override
		public ViewObject findObject(String viewObjectID) {
			// Only two ids are recognised: mha and antPort. Any other id, including null, returns
			// null. A new object is built on every call, so the handler never receives the same
			// instance twice.
			ViewObject viewObj = null;
			if ("mha".equals(viewObjectID)) {
				viewObj = new ViewObject();
				// With parentReqd set, the mha object gets parent antPort, which the antPort
				// branch below can then resolve.
				if (parentReqd) {
					viewObj.setParent("antPort");
				} else {
					// Without parentReqd, the mha object has no parent and carries the id id.
					viewObj.setParent(null);
					viewObj.setObjectId("id");
				}

			}
			if ("antPort".equals(viewObjectID)) {
				viewObj = new ViewObject();
				viewObj.setObjectId("antPort");
				if (parentObjNotReqd) {
					// The object is built and then dropped when parentObjNotReqd is set, so the
					// antPort lookup reports not found.
					viewObj = null;
				}
			}
			return viewObj;
		}

		/**
		 * Method to return logical objects currently displayed on the screen.
		 * 
		 * @return list of ViewObject that represents the currently displayed
		 *         objects.
		 */
		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
			// Returns an empty displayed-object list. The matching setter stores nothing, so a set
			// followed by a get still gives an empty list.
			return new ArrayList<ViewObject>();
		}

		/**
		 * Method to set logical objects currently displayed on the screen.
		 * 
		 * @param logicalObjects
		 *            list of ViewObject that represents the currently displayed
		 *            objects.
		 */
		@Override
		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects) {
		}

		/**
		 * Method to find the currently displayed logical object in application
		 * model.
		 * 
		 * @param viewObjectID
		 *            id of the view object to be found in application model
		 * @return ViewObject that represents the currently displayed object in
		 *         application model.
		 */
		@Override
		public ViewObject findCurrentDisplayedLogicalObject(
				String viewObjectID) {
			// This stub never finds a displayed logical object, and removing one always reports
			// failure.
			return null;
		}

		/**
		 * Method to remove the currently displayed logical object in
		 * application model.
		 * 
		 * @param viewObject
		 *            view object to be removed from application model
		 * @return true if successfully removed otherwise false
		 */
		@Override
		public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
			return false;
		}

		/**
		 * Method to set boolen value for hw report already received.
		 * 
		 * @param hw_report_already_received
		 *            true if already received otherwise false
		 */
		@Override
		public void setHwReportAlreadyReceived(
				boolean hw_report_already_received) {
		}

		/**
		 * Method to get boolean value of hw report received or not.
		 * 
		 * @return true if already received
		 */
		@Override
		public boolean isHwReportAlreadyReceived() {
			// The hardware report always reads as not received, and the setter above ignores its
			// argument.
			return false;
		}

		/**
		 * Method to get the currently displayed objects which are to be
		 * highlighted.
		 * 
		 * @return list of ViewObject that represents the currently displayed
		 *         objects.
		 */
		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects() {
			// Highlighted objects come back as null, not as an empty list.
			return null;
		}

		/**
		 * Method to set the currently displayed objects which are to be
		 * highlighted.
		 * 
		 * @param highlightedObjects
		 *            list of ViewObject that represents the currently displayed
		 *            objects.
		 */
		@Override
		public void setCurrentHighlightedObjects(
				ArrayList<ViewObject> highlightedObjects) {
		}

		/**
		 * Method to return the object selected by user.
		 * 
		 * @return ViewObject that represents the object selected by user.
		 */
		@Override
		public ViewObject getCurrentSelectedObject() {
			// Each call returns a new ViewObjectStub, whose getObjectId always returns id.
			return new ViewObjectStub();
		}

		/**
		 * Method to set the object selected by user.
		 * 
		 * @param currentSelectedObject
		 *            ViewObject that represents the object selected by user.
		 */
		@Override
		public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
		}

		/**
		 * Builds a new list on each call from viewModelReferenceObjectsFlag. The flag holds one
		 * value, so at most one branch runs. Each branch adds an ALD with id ALD first and an MHA
		 * with id MHA second, both with parent antPort. The branches differ only in their
		 * Commissioned properties.
		 */
		@Override
		public ArrayList<ViewObject> getObjects() 
		{
			ArrayList<ViewObject> myArrayListViewObject = new ArrayList<ViewObject>();
			if (1 == viewModelReferenceObjectsFlag) 
			{
				LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				
				ViewObject aldViewObject = new ViewObject();
				aldViewObject.setObjectType(ObjectTypeEnum.ALD);
				aldViewObject.setObjectId("ALD");
				aldViewObject.setParent("antPort");
				ArrayList<String> aldCommList = new ArrayList<String>();
				// Flag 1: the ALD is commissioned yes.
				aldCommList.add("yes");
				aldPropertyMap.put("Commissioned", aldCommList);
				aldViewObject.setPropertyMap(aldPropertyMap);
				myArrayListViewObject.add(aldViewObject);
				
				LinkedHashMap<String, ArrayList<String>> mhaPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				ArrayList<String> mhaCommList = new ArrayList<String>();
				// Flag 1: the MHA is also commissioned yes.
				mhaCommList.add("yes");
				mhaPropertyMap.put("Commissioned", mhaCommList);
				
				ViewObject retViewObject = new ViewObject();
				retViewObject.setObjectType(ObjectTypeEnum.MHA);
				retViewObject.setObjectId("MHA");
				retViewObject.setParent("antPort");
				retViewObject.setPropertyMap(mhaPropertyMap);
				myArrayListViewObject.add(retViewObject);
			}
			if (2 == viewModelReferenceObjectsFlag) 
			{
				// Flag 2: the ALD map has no Commissioned key at all.
				LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				ViewObject aldViewObject = new ViewObject();
				aldViewObject.setObjectType(ObjectTypeEnum.ALD);
				aldViewObject.setObjectId("ALD");
				aldViewObject.setParent("antPort");
				aldViewObject.setPropertyMap(aldPropertyMap);
				myArrayListViewObject.add(aldViewObject);
				
				LinkedHashMap<String, ArrayList<String>> mhaPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				ArrayList<String> mhaCommList = new ArrayList<String>();
				// Flag 2: the MHA is commissioned no.
				mhaCommList.add("no");
				mhaPropertyMap.put("Commissioned", mhaCommList);			
				ViewObject retViewObject = new ViewObject();
				retViewObject.setObjectType(ObjectTypeEnum.MHA);
				retViewObject.setObjectId("MHA");
				retViewObject.setParent("antPort");
				retViewObject.setPropertyMap(mhaPropertyMap);
				myArrayListViewObject.add(retViewObject);
			}
			if (3 == viewModelReferenceObjectsFlag) 
			{
				// Flag 3: the ALD map is empty.
				LinkedHashMap<String, ArrayList<String>> aldPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				ViewObject aldViewObject = new ViewObject();
				aldViewObject.setObjectType(ObjectTypeEnum.ALD);
				aldViewObject.setObjectId("ALD");
				aldViewObject.setParent("antPort");
				aldViewObject.setPropertyMap(aldPropertyMap);
				myArrayListViewObject.add(aldViewObject);
				
				LinkedHashMap<String, ArrayList<String>> mhaPropertyMap = new LinkedHashMap<String, ArrayList<String>>();
				ArrayList<String> mhaCommList = new ArrayList<String>();
				// Flag 3: the MHA's Commissioned value is hello, neither yes nor no.
				mhaCommList.add("hello");
				mhaPropertyMap.put("Commissioned", mhaCommList);
				ViewObject retViewObject = new ViewObject();
				retViewObject.setObjectType(ObjectTypeEnum.MHA);
				retViewObject.setObjectId("MHA");
				retViewObject.setParent("antPort");
				retViewObject.setPropertyMap(mhaPropertyMap);
				myArrayListViewObject.add(retViewObject);
			}
			// With the default flag of -1, no branch runs and the list returned is empty.
			return myArrayListViewObject;
		}

    /**
     * Adding an object always reports success.
     */
    @Override
    public boolean addObject(ViewObject viewObject) 
    {
      return true;
    }

    /**
     * Whether removal succeeds follows objRemoved, which each test sets.
     */
    @Override
    public boolean removeObject(ViewObject viewObject) 
    {
      return objRemoved;
    }

    /**
     * Removal by string always reports failure.
     */
    @Override
    public boolean removeObjectStr(String viewObjectStr) 
    {
      return false;
    }

    /**
     * Updates always report failure.
     */
    @Override
    public boolean updateObject(ViewObject viewObject) 
    {
      return false;
    }
	}

	/**
	 * Builder stub handing out view object stubs and notified view objects.
	 */
	private class BTSViewRETHandlerBuilderStub implements
			BTSViewRETHandler.BTSViewRETHandlerBuilderInterface {

		/**
		 * Method to get the instance of ViewObject.
		 * 
		 * @return Returns ViewObject
		 */
		@Override
		public ViewObject getViewObjectInstance() {
			// Returns a new ViewObjectStub on each call, so every object the handler obtains from
			// this builder reports the id id, whatever id is later set on it.
			return new ViewObjectStub();
		}

		/**
		 * Method to get the instance of NotifiedViewObject.
		 * 
		 * @param viewObject
		 *            Represents the logical view object.
		 * @param updateType UpdateType that represents the update types
		 *       performed in logical view oject.
		 * @return Returns notified view object.
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			// Wraps the given object and update type, unchanged, in a new NotifiedViewObject.
			return new NotifiedViewObject(viewObject, updateType);
		}

	}

	/**
	 * View Object stub
	 */
	public class ViewObjectStub extends ViewObject {
		/**
		 * getObjectId is fixed to id, so anything passed to setObjectId is never read back through
		 * this getter.
		 */
		@Override
		public String getObjectId() {
			return "id";
		}
	}

	/**
	 * RET stub
	 */
	private class RETStub extends RET {
		/**
		 * Every RETStub starts with the parent id FRM.
		 */
		public RETStub() {
			setParentId("FRM");
		}

		/**
		 * Builds a new map on each call, in insertion order: first the optional Module Identifier,
		 * then thirteen fixed entries ending with Commissioned yes and Operational State OK.
		 */
		@Override
		public LinkedHashMap<String, String> getProperties() {
			LinkedHashMap<String, String> myHmap = new LinkedHashMap<String, String>();
			if (modIdentifierPresent) {
				myHmap.put("Module Identifier", "MHA");
			}

			// Checked after modIdentifierPresent, so when both flags are set the null replaces
			// MHA. Putting a value under an existing key keeps that key's first insertion
			// position.
			if (modIdentifierNull) {
				myHmap.put("Module Identifier", null);
			}
			// These fixed entries are added on every call, whatever the flags are set to.
			myHmap.put("Product Code", "123");
			myHmap.put("Serial Number", "abc123");
			myHmap.put("Hardware Version", "hwVersion");
			myHmap.put("Vendor ID", "vendorId");
			myHmap.put("MHA Type", "mhaType");
			myHmap.put("MHA Bypass", "mhaByPass");
			myHmap.put("ANTLID", "12");
			myHmap.put("Software Version", "swVersion");
			myHmap.put("Network Type", "nwType");
			myHmap.put("Current MHA Gain", "mhaGain");
			myHmap.put("Sub Units", "subUnits");
			myHmap.put("Commissioned", "yes");
			myHmap.put("Operational State", "OK");
			return myHmap;
		}

	}
}
