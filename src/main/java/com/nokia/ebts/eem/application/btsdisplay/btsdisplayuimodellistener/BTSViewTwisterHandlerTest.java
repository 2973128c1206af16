/*
 * Unit tests for BTSViewTwisterHandler.handleBTSObjectClick, run through the setUp and tearDown
 * methods inherited from EMTest. Each test builds a clicked ViewObject with an "RP3 Port Number"
 * list, a level and sometimes an object type. It passes that object to the handler and checks the
 * returned notification list and the object's new level. The handler is built in setUp with two
 * stubs: a view model whose getObjects returns a small fixture chosen by the field
 * viewModelReferenceObjectsFlag, and a builder whose only non-null product is a
 * NotifiedViewObject. Tests must set that flag before calling the handler, because the stub reads
 * it on every getObjects call, and tearDown puts it back to -1.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * The super calls in setUp and tearDown below keep the EMTest base set up and torn down around
 * each test.
 */
public class BTSViewTwisterHandlerTest extends EMTest 
{

	/**
	 * A new handler is made for each test in setUp by reflection, and every test calls only
	 * handleBTSObjectClick on it.
	 */
	private BTSViewTwisterHandler classUnderTest=null;

	/**
	 * The builder stub passed to the handler's constructor, whose only non-null product is a
	 * NotifiedViewObject.
	 */
	private BTSViewTwisterHandler.BTSViewTwisterHandlerBuilderInterface myBuilder = null;
	/**
	 * The view model stub handed to the handler, whose getObjects output depends on
	 * viewModelReferenceObjectsFlag.
	 */
	private ViewModelUpdateInterface viewModelReference = null;
	/**
	 * Selects the fixture from getObjects: 1 gives a null RP3 list, 2 an empty RP3 list, 3 port
	 * RP3_2, 4 port RP3_1 on a Twister, 5 port RP3_1 on an FRM. Any other value, including the
	 * default -1, gives an empty list.
	 */
	private int viewModelReferenceObjectsFlag = -1;


	@Override
	protected void setUp() throws Exception 
	{
		// The base setUp runs first, so the EMTest base is ready before the stubs and the handler
		// are built.
		super.setUp();

		// The stubs are created before the constructor call because they are its arguments, and
		// both are inner classes, so they can read this test's fields.
		viewModelReference = new ViewModelUpdateInterfaceStub(); 
		myBuilder = new BTSViewTwisterHandlerBuilderStub();

		// Fully qualified name of the class under test, loaded with Class.forName below.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTwisterHandler";

		// get the class associated with the class name

		Class cl = Class.forName(className);

		// get the relevant constructor

		Class[] argTypes = {ViewModelUpdateInterface.class,BTSViewTwisterHandler.BTSViewTwisterHandlerBuilderInterface.class};
		// The constructor is looked up by these two parameter types in this order, and newInstance
		// below passes the stubs in the same order: view model first, then builder.
		Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

		// invoke the constructor method to create the instance under test

		classUnderTest = (BTSViewTwisterHandler) constructor.newInstance(viewModelReference,myBuilder);
	}

	@Override
	protected void tearDown() throws Exception 
	{
		// The fields are cleared after the base tearDown, and setUp rebuilds them before the next
		// test.
		super.tearDown();

		classUnderTest=null;
		myBuilder=null;
		// Reset to -1 so that a test which sets no flag gets an empty list from getObjects.
		viewModelReferenceObjectsFlag=-1;

	}



	/**
	 * A null clicked object must give back an empty, non-null list rather than throwing.
	 */
	public void testHandleBTSObjectClickViewObjectNull() {
		ArrayList<NotifiedViewObject> notifiedArrayList =  classUnderTest.handleBTSObjectClick(null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());		


	}

	/**
	 * The RP3 key is present but maps to null, with no level or type set, and the result must
	 * still be an empty, non-null list.
	 */
	public void testHandleBTSObjectClickRP3PropertyListNull() {

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number", null);

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);

		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());		

	}
	/**
	 * Same as the null case, but with an empty RP3 list, and the expected result is again an
	 * empty, non-null list.
	 */
	public void testHandleBTSObjectClickRP3PropertyListEmpty() {

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number", new ArrayList<String>());

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);

		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());		


	}

	/**
	 * The RP3 list holds one entry, but that entry is null.
	 */
	public void testHandleBTSObjectClickRP3PortNull() {

		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add(null);

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);

		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		// If the handler throws, the exception is logged and the test returns without reaching the
		// assertions below.
		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());		
		// Besides the empty result, an ERROR-level message is expected, checked through
		// VectorAppender.
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));			

	}

	/**
	 * The port is valid, but the level is "Highlight", which is neither COLLAPSE nor EXPANDED as
	 * used below. The expected outcome is an empty result plus an ERROR log.
	 */
	public void testHandleBTSObjectClickViewObjectUnsupportedLevel() {

		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("Test String");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		// Set after the property map, so the handler sees both a usable port and this level.
		twisterViewObj.setLevel("Highlight");

		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());		
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));			

	}

	/**
	 * Flag 1: the model's only object has a null RP3 list. Clicking a collapsed TRX object must
	 * change its level to EXPANDED and put a LEVELCHANGE notification first in the list.
	 */
	public void testHandleBTSObjectClickViewObjectCollapseAllUnitRP3Null() {

		viewModelReferenceObjectsFlag=1;

		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		// COLLAPSE is the starting level, and the assertions below expect the click to switch it
		// to EXPANDED.
		twisterViewObj.setLevel("COLLAPSE");

		// The clicked object is a TRX, not a Twister, in every toggle test in this class.
		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Here an exception fails the test instead of returning as several other tests do.
			fail("handleBTSObjectClick threw: " + e);
		}


		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Expanded", "EXPANDED", twisterViewObj.getLevel());		 	

		// Index 0 is read without a size check, so an empty list makes this test end with
		// IndexOutOfBoundsException.
		assertEquals("", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		

	}

	/**
	 * Flag 2: the model object's RP3 list is empty. The click is the same as in the flag 1 test,
	 * but the check on the list is optional.
	 */
	public void testHandleBTSObjectClickViewObjectCollapseAllUnitRP3Empty() {

		viewModelReferenceObjectsFlag=2;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("COLLAPSE");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			// The exception is only logged, and execution goes on to the level assertion.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}



		assertEquals("Twister level not set as Expanded", "EXPANDED", twisterViewObj.getLevel());		 	
		// The notification type is checked only when a non-empty list came back, so a null or
		// empty result still passes if the level changed.
		if((notifiedArrayList != null) && (!notifiedArrayList.isEmpty())){

			assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		

		}



	}




	/**
	 * Flag 3: the model holds one object on port RP3_2, which differs from the clicked object's
	 * RP3_1. Only the clicked object's level and first notification are checked.
	 */
	public void testHandleBTSObjectClickViewObjectCollapseOtherUnitDifferentRP3() {

		viewModelReferenceObjectsFlag=3;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("COLLAPSE");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Expanded", "EXPANDED", twisterViewObj.getLevel());		

		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		


	}

	/**
	 * Flag 4: the model object shares port RP3_1 but is itself a Twister. Only index 0 is
	 * asserted, so nothing beyond it is checked.
	 */
	public void testHandleBTSObjectClickViewObjectCollapseOtherUnitSameRP3OtherUnitTwister() {

		viewModelReferenceObjectsFlag=4;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("COLLAPSE");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}


		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Expanded", "EXPANDED", twisterViewObj.getLevel());		 	


		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		


	}

	/**
	 * Flag 5: the model object shares port RP3_1 and is an FRM. A second notification must follow
	 * the clicked object's notification, and its object must now be EXPANDED.
	 */
	public void testHandleBTSObjectClickViewObjectCollapseOtherUnitSameRP3OtherUnitNotTwister() {

		viewModelReferenceObjectsFlag=5;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("COLLAPSE");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// An exception fails the test here, so both indexes below are reached only on a normal
			// return.
			fail("handleBTSObjectClick threw: " + e);
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Expanded", "EXPANDED", twisterViewObj.getLevel());		 	


		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		
		// Index 1 is read without a size check, so a list with only one entry ends the test with
		// IndexOutOfBoundsException.
		assertEquals("Other Unit not expanded", "EXPANDED", notifiedArrayList.get(1).getMyViewObject().getLevel());		 	


		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(1).getMyUpdateType());		


	}


	/**
	 * Each expand test mirrors the collapse test that uses the same flag, but starts from EXPANDED
	 * and expects COLLAPSE. This one uses flag 1, a model object with a null RP3 list.
	 */
	public void testHandleBTSObjectClickViewObjectExpandAllUnitRP3Null() {

		viewModelReferenceObjectsFlag=1;

		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("EXPANDED");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}


		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		// The level is read from the same object passed in, so the handler must change it in
		// place.
		assertEquals("Twister level not set as Collapsed", "COLLAPSE", twisterViewObj.getLevel());		 	

		assertEquals("", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		

	}

	/**
	 * Flag 2, with an empty RP3 list in the model. Unlike its collapse counterpart, this test
	 * returns on an exception and requires a non-null result.
	 */
	public void testHandleBTSObjectClickViewObjectExpandAllUnitRP3Empty() {

		viewModelReferenceObjectsFlag=2;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("EXPANDED");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Collapsed", "COLLAPSE", twisterViewObj.getLevel());		

		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		


	}

	/**
	 * Flag 3: the model object is on port RP3_2, and only the clicked object's toggle and first
	 * notification are checked.
	 */
	public void testHandleBTSObjectClickViewObjectExpandOtherUnitDifferentRP3() {

		viewModelReferenceObjectsFlag=3;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("EXPANDED");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Collapsed", "COLLAPSE", twisterViewObj.getLevel());		

		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		


	}

	/**
	 * Flag 4: the Twister on the same port, with only index 0 asserted.
	 */
	public void testHandleBTSObjectClickViewObjectExpandOtherUnitSameRP3OtherUnitTwister() {

		viewModelReferenceObjectsFlag=4;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("EXPANDED");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Collapsed", "COLLAPSE", twisterViewObj.getLevel());		

		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		


	}

	/**
	 * Flag 5: the FRM on port RP3_1, which must also be reported as COLLAPSE in the second
	 * notification.
	 */
	public void testHandleBTSObjectClickViewObjectExpandOtherUnitSameRP3OtherUnitNotTwister() {

		viewModelReferenceObjectsFlag=5;
		ArrayList<String> myArrayList = new ArrayList<String>();
		myArrayList.add("RP3_1");

		LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
		propertyMap.put("RP3 Port Number",myArrayList );

		ViewObject twisterViewObj = new ViewObject();
		twisterViewObj.setPropertyMap(propertyMap);
		twisterViewObj.setLevel("EXPANDED");

		twisterViewObj.setObjectType(ObjectTypeEnum.TRX);


		ArrayList<NotifiedViewObject> notifiedArrayList = null;

		try{
			notifiedArrayList =  classUnderTest.handleBTSObjectClick(twisterViewObj);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}

		assertNotNull("notifiedArrayList is null", notifiedArrayList);

		assertEquals("Twister level not set as Collapsed", "COLLAPSE", twisterViewObj.getLevel());		

		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(0).getMyUpdateType());		
		// The object in the second entry must end with the same level as the clicked object.
		assertEquals("Other Unit not Collapsed", "COLLAPSE", notifiedArrayList.get(1).getMyViewObject().getLevel());		 	


		assertEquals("Notification List not populated properly", UpdateTypeEnum.LEVELCHANGE, notifiedArrayList.get(1).getMyUpdateType());		


	}


	/**
	 * A non-static inner class, so getObjects can read viewModelReferenceObjectsFlag. Every other
	 * method returns null, false or an empty list, or does nothing.
	 */
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface {

		@Override
		public boolean addObject(ViewObject viewObject) {
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID) {
			return null;
		}

		@Override
		public ViewObject findParent(String moduleID) {
			return null;
		}

		@Override
		public ViewObject findParentObject(ViewObject viewObject) {
			return null;
		}

		// Returns a fixture model chosen by viewModelReferenceObjectsFlag
		@Override
		public ArrayList<ViewObject> getObjects() {

			// A new list and new objects are built on every call, so changes the handler makes to
			// returned objects do not carry into a later call.
			ArrayList<ViewObject> myArrayListViewObject = new ArrayList<ViewObject>();

			// Each matching branch adds exactly one object. Only its RP3 list and, for flags 4 and
			// 5, its object type differ.
			if(1 == viewModelReferenceObjectsFlag){

				LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
				// The key is present with a null value, matching the clicked-object null case
				// tested earlier.
				propertyMap.put("RP3 Port Number",null );

				ViewObject myViewObject = new ViewObject();
				myViewObject.setPropertyMap(propertyMap);

				myArrayListViewObject.add(myViewObject);
			}

			else if(2 == viewModelReferenceObjectsFlag){

				LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
				// An empty list rather than null, which separates flag 2 from flag 1.
				propertyMap.put("RP3 Port Number",new ArrayList<String>() );

				ViewObject myViewObject = new ViewObject();
				myViewObject.setPropertyMap(propertyMap);

				myArrayListViewObject.add(myViewObject);
			}

			else if(3 == viewModelReferenceObjectsFlag){

				ArrayList<String> myArrayListString = new ArrayList<String>();
				// RP3_2 differs from the RP3_1 that the tests put on the clicked object.
				myArrayListString.add("RP3_2");

				LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
				propertyMap.put("RP3 Port Number",myArrayListString );

				ViewObject myViewObject = new ViewObject();
				myViewObject.setPropertyMap(propertyMap);

				myArrayListViewObject.add(myViewObject);
			}

			else if(4 == viewModelReferenceObjectsFlag){

				ArrayList<String> myArrayListString = new ArrayList<String>();
				myArrayListString.add("RP3_1");

				LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
				propertyMap.put("RP3 Port Number",myArrayListString );

				ViewObject myViewObject = new ViewObject();
				myViewObject.setPropertyMap(propertyMap);
				// Same port as the clicked object, marked as a Twister.
				myViewObject.setObjectType(ObjectTypeEnum.Twister);

				myArrayListViewObject.add(myViewObject);
			}

			else if(5 == viewModelReferenceObjectsFlag){

				ArrayList<String> myArrayListString = new ArrayList<String>();
				myArrayListString.add("RP3_1");

				LinkedHashMap <String, ArrayList<String>> propertyMap = new LinkedHashMap <String, ArrayList<String>>();   
				propertyMap.put("RP3 Port Number",myArrayListString );

				ViewObject myViewObject = new ViewObject();
				myViewObject.setPropertyMap(propertyMap);
				// Same port again, but of type FRM, and the flag 5 tests expect a second
				// notification for this case.
				myViewObject.setObjectType(ObjectTypeEnum.FRM);

				myArrayListViewObject.add(myViewObject);
			}
			// When no branch matches, the list comes back empty.
			return myArrayListViewObject;
		}

		@Override
		public boolean removeObject(ViewObject viewObject) {
			return false;
		}

		@Override
		public boolean removeObjectStr(String viewObjectId) {
			return false;
		}

		@Override
		public boolean updateObject(ViewObject viewObject) {
			return false;
		}

		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType) {
			// Lookups by type give null, so any handler path that depends on them gets nothing
			// from this stub.
			return null;
		}

		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {

			// Returns an empty list with zero capacity, not null, unlike most lookups here.
			return new ArrayList<ViewObject>(0);
		}

		@Override
		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects) {

		}

		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects() {
			return null;
		}

		@Override
		public void setCurrentHighlightedObjects(
				ArrayList<ViewObject> highlightedObjects) {

		}

		@Override
		public ViewObject getCurrentSelectedObject() {
			return null;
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
	 * Every handler getter and getViewObjectInstance return null, so getNotifiedViewObjectInstance
	 * is the only method here that yields an object.
	 */
	private class BTSViewTwisterHandlerBuilderStub implements BTSViewTwisterHandler.BTSViewTwisterHandlerBuilderInterface {


		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewRETHandler getBTSViewRETHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewTREHandler getBTSViewTREHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}

		@Override
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return null;
		}




		@Override
		public com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject getViewObjectInstance() {
			// Returns null, so no new ViewObject comes from this builder during a test.
			return null;
		}


		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType) {
			// Builds a NotifiedViewObject from the given object and update type. The tests read
			// getMyUpdateType and getMyViewObject on the entries of the returned list.
			return new NotifiedViewObject(viewObject,updateType);
		}

		@Override
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(
			ViewModelUpdateInterface viewModelReference) {
			// Returns null like the other handler getters, so every handler reference this builder
			// supplies is null.
			return null;
		}

	}

}
