/*
 * Unit tests for BTSViewFRMHandler that call its public add, update, remove and click handlers
 * directly, and reach its private lookup and list-building helpers through reflection. Each test
 * sets the outer fields setObjectTypeFlag, setPropertyMapFlag and setObjNull, usually injects a
 * ViewModelUpdateInterfaceStub into the handler's private myViewModelReference field, then checks
 * the size of the returned list and, in some cases, an ERROR message captured by VectorAppender.
 * The stubs are non-static inner classes, so they read the flags of the running test instance on
 * every call. Flags must therefore be set before the handler is called, and setUp resets them.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * Test class for BTSViewFRMHandler 
 */
public class BTSViewFRMHandlerTest extends EMTest {
	/**
	 * Handler under test. setUp builds a new one before every test method, so injected state does
	 * not carry over between tests.
	 */
	private BTSViewFRMHandler classUnderTest = null;
	/**
	 * Selects what ViewObjectStub.getObjectType answers: 1 gives FRMChain, 2 gives Twister, 3
	 * gives FRM, and any other value, including the default 0, gives ALD.
	 */
	private int setObjectTypeFlag = 0;
	/**
	 * Selects one of the property maps that ViewObjectStub and ViewObjectSecondStub build. Values
	 * 1 to 7 pick a variant, and any other value gives an empty map.
	 */
	private int setPropertyMapFlag = 0;
	/**
	 * When true, ViewModelUpdateInterfaceStub.findObject returns null instead of a new
	 * ViewObjectStub, so the handler finds no object in the view model.
	 */
	private boolean setObjNull = false;
	/**
	 * Create BTSViewFRMHandler for testing
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		BTSViewFRMHandler.BTSViewFRMHandlerBuilderInterface builderStub =  new BTSViewFRMHandlerBuilderStub();
		// The first constructor argument is null. Tests that need a view model plant one later by
		// setting myViewModelReference through ReflectionHelper, so a test that skips this step
		// runs with no view model.
		classUnderTest=new BTSViewFRMHandler(null, builderStub);
		// Restores the defaults before each test: an ALD object type, an empty property map, and
		// findObject returning a stub.
		setObjectTypeFlag = 0;
		setPropertyMapFlag = 0;
		setObjNull = false;
	}

	/**
	 * Release BTSViewFRMHandler for testing
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest=null;
	}
	
	/**
	 * method is used to invoke private function in BTSViewFRMHandler for white box
	 * testing
	 * 
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		// Looks up the method by name and exact parameter types on the runtime class of
		// classUnderTest, which lets tests call private helpers. A missing method, an exception
		// thrown inside the target, or denied access fails the test at once. When the result is
		// returned, it is whatever the invoked method returned, including null.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray,
					classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}
	
	/**
	* Test for method createViewObject
	*/
	public void testCreateViewObject(){
		// FRMStub reports unit type FRM and carries one Module identifier property. The view
		// object built from it is expected to have object type FRM.
		ViewObject returnValue =  classUnderTest.createViewObject(new FRMStub());
		assertEquals(ObjectTypeEnum.FRM,returnValue.getObjectType());
	}
	
	/**
	* Test for Test for method addBTSViewObject when argument passed is null
	*/
	public void testAddBTSViewObjectWhenArgPassedIsNull() {
		// A null argument is expected to give an empty list, not null, so callers can read size()
		// without a null check.
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(null);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for Test for method addBTSViewObject when position in chain is null
	*/
	public void testAddBTSViewObjectWhenChainPosIsNull() {
		// Flag 4 puts a Position in chain list whose only entry is null. The handler is expected
		// to add nothing and to log the missing-property error.
		setPropertyMapFlag = 4;
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertEquals(0,returnValue.size());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler.addBTSViewObject"
				 + " position in chain property does not exists, so cannot be displayed on BTSView", Level.ERROR.toString()));
	}
	
	/**
	* Test for Test for method addBTSViewObject when position in chain is invalid
	*/
	public void testAddBTSViewObjectWhenChainPosIsInvalid() {
		// Flag 5 sets position "0", which the handler is expected to reject as invalid. The logged
		// text ends with the stub's fixed id, "my object id".
		setPropertyMapFlag = 5;
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertEquals(0,returnValue.size());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler.addBTSViewObject"
				 + " Invalid Position in chain recieved for FRMmy object id", Level.ERROR.toString()));
	}
	
	/**
	* Test for Test for method addBTSViewObject when position in chain exceeds 1 and head FRM is not being displayed
	*/
	public void testAddBTSViewObjectWhenChainPosExceedOneHeadFRMIsNull() {
		// Flag 6 sets RP3 port "1" and position "7". With the default object-type flag every stub
		// reports ALD, so the model holds no FRM to act as head, and the expected result is empty.
		setPropertyMapFlag = 6;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(new ViewObjectStub());
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for Test for method addBTSViewObject when position in chain exceeds 1 and head FRM is being displayed
	*/
	public void testAddBTSViewObjectWhenChainPosExceedOneHeadFRMNotNull() {
		setPropertyMapFlag = 6;
		// With type flag 3 the added object and the model's objects all report FRM. This lets the
		// handler find a head FRM for the chain while the added object sits at position 7.
		setObjectTypeFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(new ViewObjectStub());
		//FRM, twister and FRM Chain object added
		assertEquals(3,returnValue.size());
	}
	
	/**
	* Test for Test for method addBTSViewObject when position in chain is 1
	*/
	public void testAddBTSViewObjectWhenChainPosIsOne() {
		// Flag 7 sets RP3 port "1", position "1" and a Module identifier. Together with FRM
		// typing, this drives the position-one branch, which is expected to return seven notified
		// objects.
		setPropertyMapFlag = 7;

		setObjectTypeFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ViewObjectStub frmViewObj =  new ViewObjectStub();
		frmViewObj.setObjectType(ObjectTypeEnum.FRMChain);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.addBTSViewObject(frmViewObj);
		assertEquals(7,returnValue.size());
	}
	
	/**
	* Test for method updateBTSViewObject(ViewObject):ArrayList<NotifiedViewObject> when argument passed is null
	*/
	public void testUpdateBTSViewObjectWhenArgPassedIsNull() {
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.updateBTSViewObject(null);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method updateBTSViewObject(ViewObject):ArrayList<NotifiedViewObject> when updated frm is null
	*/
	public void testUpdateBTSViewObjectWhenUpdatedFRMIsNull() {
		// findObject returns a stub here, but under type flag 0 it reports ALD rather than FRM.
		// The test expects the handler to treat this as a missing FRM and to log an error naming
		// "my object id".
		setPropertyMapFlag = 7;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.updateBTSViewObject(new ViewObjectStub());
		assertEquals(0,returnValue.size());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler.updateBTSViewObject updated FRM does not exists in the viewModel : my object id", Level.ERROR.toString()));
	}
	
	/**
	* Test for method updateBTSViewObject(ViewObject):ArrayList<NotifiedViewObject> when updated frm is not null
	*/
	public void testUpdateBTSViewObjectWhenUpdatedFRMIsNotNull() {
		// Same property map as the previous test, but every stub now reports FRM, so the FRM is
		// found. The result is expected to be empty with no error checked.
		setPropertyMapFlag = 7;
		setObjectTypeFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.updateBTSViewObject(new ViewObjectStub());
		//FRM is being displayed
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method removeBTSViewObject(ViewObject):ArrayList<NotifiedViewObject> when argument passed is null
	*/
	public void testRemoveBTSViewObjectWhenArgPassedIsNull() {
		// Null input to removeBTSViewObject is expected to give an empty list.
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.removeBTSViewObject(null);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method handleBTSObjectClick(ViewObject):ArrayList<NotifiedViewObject> when argument passed is null
	*/
	public void testHandleBTSObjectClickWhenArgPassedIsNull() {
		// Null input to handleBTSObjectClick is expected to give an empty list.
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.handleBTSObjectClick(null);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method handleBTSObjectClick(ViewObject):ArrayList<NotifiedViewObject> when clicked object is null
	*/
	public void testHandleBTSObjectClickWhenClickedObjIsNull() {
		// setObjNull makes the injected view model's findObject return null, which is expected to
		// produce an empty result and a "does not exist" error.
		setObjNull = true;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertEquals(0,returnValue.size());
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler.handleBTSObjectClick"
				 + " Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
	
	/**
	* Test for method handleBTSObjectClick(ViewObject):ArrayList<NotifiedViewObject> when clicked object is not null
	*/
	public void testHandleBTSObjectClickWhenClickedObjIsNotNull() {
		// findObject returns a stub, so the click is expected to yield exactly one notified object
		// and no missing-unit error.
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		ArrayList<NotifiedViewObject> returnValue =  classUnderTest.handleBTSObjectClick(new ViewObjectStub());
		assertEquals(1,returnValue.size());
		assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler.handleBTSObjectClick Clicked unit does not exist in the view model :my object id", Level.ERROR.toString()));
	}
	
	/**
	* Test for method getChainedFRM(String):ArrayList<ViewObject>, when object type is not FRM chain
	*/
	public void testGetChainedFRMWhenObjectTypeNotFRMChain() {
		// getChainedFRM is private and is reached through invokeMethod. The view model's
		// getObjects returns one ViewObjectSecondStub typed ALD under the default flag, so no FRM
		// qualifies.
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ArrayList<ViewObject> returnValue =  (ArrayList<ViewObject>)invokeMethod("getChainedFRM", argTypes, argValues);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method getChainedFRM(String):ArrayList<ViewObject>, when RP3 Port Number list is null
	*/
	public void testGetChainedFRMWhenRP3PortPropListNull() {
		// Every stub is now FRM, but flag 1 maps RP3 Port Number to null, so no port can match and
		// the result is expected to be empty.
		setObjectTypeFlag = 3;
		setPropertyMapFlag = 1;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ArrayList<ViewObject> returnValue =  (ArrayList<ViewObject>)invokeMethod("getChainedFRM", argTypes, argValues);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method getChainedFRM(String):ArrayList<ViewObject>, when RP3 Port Number list is empty
	*/
	public void testGetChainedFRMWhenRP3PortPropListEmpty() {
		// Flag 2 gives an empty RP3 Port Number list. This is a separate case from the null value
		// tested before.
		setObjectTypeFlag = 3;
		setPropertyMapFlag = 2;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ArrayList<ViewObject> returnValue =  (ArrayList<ViewObject>)invokeMethod("getChainedFRM", argTypes, argValues);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method getChainedFRM(String):ArrayList<ViewObject>, when argument passed is invalid
	*/
	public void testGetChainedFRMWhenRP3PortIsInvalid() {
		// Flag 3 holds port "dummy", which differs from the argument "my RP3 port", so nothing
		// matches.
		setObjectTypeFlag = 3;
		setPropertyMapFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ArrayList<ViewObject> returnValue =  (ArrayList<ViewObject>)invokeMethod("getChainedFRM", argTypes, argValues);
		assertEquals(0,returnValue.size());
	}
	
	/**
	* Test for method getChainedFRM(String):ArrayList<ViewObject>, when argument passed is valid
	*/
	public void testGetChainedFRMWhenRP3PortIsValid() {
		// Flag 4 holds exactly "my RP3 port", so the single model object matches. The test expects
		// it back, carrying the stub's fixed id.
		setObjectTypeFlag = 3;
		setPropertyMapFlag = 4;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ArrayList<ViewObject> returnValue =  (ArrayList<ViewObject>)invokeMethod("getChainedFRM", argTypes, argValues);
		assertEquals(1,returnValue.size());
		assertEquals("my object id",returnValue.get(0).getObjectId());
	}
	
	/**
	* Test for method getFRMChainObj(String):ViewObject, when object type is not FRM chain
	*/
	public void testGetFRMChainObjWhenObjectTypeNotFRMChain() {
		// getFRMChainObj under the default ALD typing: no FRMChain object exists in the model, so
		// the result is expected to be null.
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getFRMChainObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getFRMChainObj(String):ViewObject, when RP3 Port Number list is null
	*/
	public void testGetFRMChainObjWhenRP3PortPropListNull() {
		// Type flag 1 makes the model object an FRMChain, but a null port list still prevents a
		// match.
		setObjectTypeFlag = 1;
		setPropertyMapFlag = 1;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getFRMChainObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getFRMChainObj(String):ViewObject, when RP3 Port Number list is empty
	*/
	public void testGetFRMChainObjWhenRP3PortPropListEmpty() {
		// FRMChain object with an empty port list, expected to give null.
		setObjectTypeFlag = 1;
		setPropertyMapFlag = 2;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getFRMChainObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getFRMChainObj(String):ViewObject, when argument passed is invalid
	*/
	public void testGetFRMChainObjWhenRP3PortIsInvalid() {
		// FRMChain object whose only port, "dummy", does not equal the argument.
		setObjectTypeFlag = 1;
		setPropertyMapFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ViewObject returnValue =  (ViewObject)invokeMethod("getFRMChainObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getFRMChainObj(String):ViewObject, when argument passed is valid
	*/
	public void testGetFRMChainObjWhenRP3PortIsValid() {
		// The port matches the argument and the object is an FRMChain, so the stub is expected to
		// be returned.
		setObjectTypeFlag = 1;
		setPropertyMapFlag = 4;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ViewObject returnValue =  (ViewObject)invokeMethod("getFRMChainObj", argTypes, argValues);
		assertEquals("my object id",returnValue.getObjectId());
	}
	
	/**
	* Test for method getTwisterObj(String):ViewObject, when object type is not Twister
	*/
	public void testGetTwisterObjWhenObjectTypeNotTwister() {
		// getTwisterObj under the default ALD typing finds no Twister object and is expected to
		// return null.
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getTwisterObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getTwisterObj(String):ViewObject, when RP3 Port Number list is null
	*/
	public void testGetTwisterObjWhenRP3PortPropListNull() {
		// Type flag 2 makes the model object a Twister, but its RP3 port value is null.
		setObjectTypeFlag = 2;
		setPropertyMapFlag = 1;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getTwisterObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getTwisterObj(String):ViewObject, when RP3 Port Number list is empty
	*/
	public void testGetTwisterObjWhenRP3PortPropListEmpty() {
		// Twister object with an empty port list, expected to give null.
		setObjectTypeFlag = 2;
		setPropertyMapFlag = 2;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {null};
		ViewObject returnValue =  (ViewObject)invokeMethod("getTwisterObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getTwisterObj(String):ViewObject, when argument passed is invalid
	*/
	public void testGetTwisterObjWhenRP3PortIsInvalid() {
		// Twister object with a non-matching port, expected to give null.
		setObjectTypeFlag = 2;
		setPropertyMapFlag = 3;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ViewObject returnValue =  (ViewObject)invokeMethod("getTwisterObj", argTypes, argValues);
		assertEquals(null,returnValue);
	}
	
	/**
	* Test for method getTwisterObj(String):ViewObject, when argument passed is valid
	*/
	public void testGetTwisterObjWhenRP3PortIsValid() {
		// Twister object with a matching port, expected to be returned with id "my object id".
		setObjectTypeFlag = 2;
		setPropertyMapFlag = 4;
		ReflectionHelper.setValueOfField("myViewModelReference", new ViewModelUpdateInterfaceStub(), BTSViewFRMHandler.class,
				classUnderTest);
		// invoke method to be tested
		Class[] argTypes = {String.class};
		Object[] argValues = {"my RP3 port"};
		ViewObject returnValue =  (ViewObject)invokeMethod("getTwisterObj", argTypes, argValues);
		assertEquals("my object id",returnValue.getObjectId());
	}
	
	/**
	* Test for method getAddedNotifiedObjectList(ArrayList<ViewObject>):ArrayList<NotifiedViewObject>
	*/
	public void testGetAddedNotifiedObjectList() {
		// A plain ViewObject, not a stub, is enough here. The test expects one notified entry for
		// each input object, so one in gives one out.
		ArrayList<ViewObject> myList = new ArrayList<ViewObject>();
		myList.add(new ViewObject());
		// invoke method to be tested
		Class[] argTypes = {ArrayList.class};
		Object[] argValues = {myList};
		ArrayList<NotifiedViewObject> returnValue =  (ArrayList<NotifiedViewObject>)invokeMethod("getAddedNotifiedObjectList", argTypes, argValues);
		assertEquals(1,returnValue.size());
	}
	
	/**
	* Test for method getRemovedNotifiedObjectList(ArrayList<ViewObject>):ArrayList<NotifiedViewObject>
	*/
	public void testGetRemovedNotifiedObjectList() {
		// Mirrors the added-list test for removals, again expecting one entry per input object.
		ArrayList<ViewObject> myList = new ArrayList<ViewObject>();
		myList.add(new ViewObject());
		// invoke method to be tested
		Class[] argTypes = {ArrayList.class};
		Object[] argValues = {myList};
		ArrayList<NotifiedViewObject> returnValue =  (ArrayList<NotifiedViewObject>)invokeMethod("getRemovedNotifiedObjectList", argTypes, argValues);
		assertEquals(1,returnValue.size());
	}
	
	/**
	 * Stub class for testing BTSViewFRMHandler
	 */
	private class BTSViewFRMHandlerBuilderStub implements BTSViewFRMHandler.BTSViewFRMHandlerBuilderInterface{

		/**
		 * Wraps the given object and update type in a new NotifiedViewObject, so the handler's
		 * output lists hold exactly what it passed in.
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType){
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance(){
			// Returns a ViewObjectStub, so objects the handler creates through the builder also
			// answer type, properties and id from the test flags.
			return new ViewObjectStub();
		}
		
	}
	
	/**
	 * Stub class for testing BTSViewFRMHandler
	 */
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface{

		/**
		 * Mutators in this stub report failure and store nothing. Queries that tests do not drive
		 * return null, false or new empty lists.
		 */
		@Override
		public boolean addObject(ViewObject viewObject) {
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID) {
			// Ignores the requested id. Unless setObjNull is set, it hands back a new flag-driven
			// stub for any id.
			if(setObjNull){
				return null;
			}
			return new ViewObjectStub();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public ViewObject findParent(String moduleID) {
			return null;
		}

		@Override
		public ViewObject findParentObject(ViewObject viewObject) {
			return null;
		}

		@Override
		public ArrayList<ViewObject> getObjects() {
			// The model always holds one ViewObjectSecondStub, built fresh on each call, so scans
			// of all objects see exactly one candidate.
			ArrayList<ViewObject> myList = new ArrayList<ViewObject>();
			myList.add(new ViewObjectSecondStub());
			return myList;
		}

		@Override
		public boolean removeObject(ViewObject viewObject){
			return false;
		}

		@Override
		public boolean removeObjectStr(String viewObjectId){
			return false;
		}

		@Override
		public boolean updateObject(ViewObject viewObject){
			return false;
		}

		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType){
			// Returns null rather than an empty list.
			return null;
		}

		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
			return new ArrayList<ViewObject>();
		}

		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects(){
			return new ArrayList<ViewObject>();
		}

		@Override
		public ViewObject getCurrentSelectedObject() {
			return null;
		}

		@Override
		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects) {
			
		}

		@Override
		public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects){
			
		}

		@Override
		public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
			
		}

		@Override
		public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
			return null;
		}

		@Override
		public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
			return false;
		}

		@Override
		public boolean isHwReportAlreadyReceived() {
			return false;
		}

		@Override
		public void setHwReportAlreadyReceived(boolean hw_report_already_received) {
			
		}
	}
	
	/**
	 * View object whose type and property map are chosen by the outer test flags. Its id is fixed
	 * at "my object id", which is why the expected log messages end with that text.
	 */
	private class ViewObjectStub extends ViewObject{
		@Override
		public ObjectTypeEnum getObjectType() {
			if(setObjectTypeFlag == 1){
				return ObjectTypeEnum.FRMChain;
			}else if(setObjectTypeFlag == 2){
				return ObjectTypeEnum.Twister;
			}else if(setObjectTypeFlag == 3){
				return ObjectTypeEnum.FRM;
			}else{
				return ObjectTypeEnum.ALD;
			}
		}

		@Override
		public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
			// A new map is built on each call, so changing setPropertyMapFlag takes effect on the
			// very next read.
			LinkedHashMap<String, ArrayList<String>> myMap = new LinkedHashMap<String, ArrayList<String>>();
			if(setPropertyMapFlag == 1){
				// The key is present but maps to null, which differs from a missing key and from
				// an empty list.
				myMap.put("RP3 Port Number", null);
			}else if(setPropertyMapFlag == 2){
				myMap.put("RP3 Port Number", new ArrayList<String>());
			}else if(setPropertyMapFlag == 3){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("dummy");
				myMap.put("RP3 Port Number", myList);
			}else if(setPropertyMapFlag == 4){
				// The port matches the argument used in the valid-port tests. The position list
				// holds one null entry.
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("my RP3 port");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add(null);
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 5){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("my RP3 port");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("0");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 6){
				// Port "1" with position "7" puts this object beyond the head of a chain.
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("1");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("7");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 7){
				// Position "1" marks the head of the chain. Only this variant adds a Module
				// identifier entry.
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("1");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("1");
				ArrayList<String> myList3 = new ArrayList<String>();
				myList3.add("123456789012");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
				myMap.put("Module identifier", myList3);
			}
			return myMap;
		}
		
		@Override
		public String getObjectId() {
			return "my object id";
		}
		
	}
	
	/**
	 * Real FRM subclass. The constructor sets unit type FRM, and getProperties returns a raw map
	 * with a single Module identifier entry.
	 */
	private class FRMStub extends FRM{
		public FRMStub(){
			setUnitType(UnitTypeTSC.FRM);
		}
		@Override
		public LinkedHashMap getProperties(){
			LinkedHashMap myMap = new LinkedHashMap();
			myMap.put("Module identifier", "myValue");
			return myMap;
		}
	}
	
	/**
	 * This is the object the stub view model returns from getObjects. It inherits type and id from
	 * ViewObjectStub, but differs in its property map: under flag 6 its position is "1" rather
	 * than "7", and under flag 7 it has no Module identifier. So under flag 6 the model object can
	 * serve as the chain head while the added object sits at position 7.
	 */
	private class ViewObjectSecondStub extends ViewObjectStub{
		@Override
		public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
			LinkedHashMap<String, ArrayList<String>> myMap = new LinkedHashMap<String, ArrayList<String>>();
			if(setPropertyMapFlag == 1){
				myMap.put("RP3 Port Number", null);
			}else if(setPropertyMapFlag == 2){
				myMap.put("RP3 Port Number", new ArrayList<String>());
			}else if(setPropertyMapFlag == 3){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("dummy");
				myMap.put("RP3 Port Number", myList);
			}else if(setPropertyMapFlag == 4){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("my RP3 port");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add(null);
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 5){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("my RP3 port");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("0");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 6){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("1");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("1");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}else if(setPropertyMapFlag == 7){
				ArrayList<String> myList = new ArrayList<String>();
				myList.add("1");
				ArrayList<String> myList2 = new ArrayList<String>();
				myList2.add("1");
				myMap.put("RP3 Port Number", myList);
				myMap.put("Position in chain", myList2);
			}
			return myMap;
		}	
	}
}
