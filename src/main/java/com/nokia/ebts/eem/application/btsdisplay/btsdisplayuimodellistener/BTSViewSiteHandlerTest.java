/*
 * Unit tests for BTSViewSiteHandler. Each test builds the handler by reflection, passing in a stub
 * view model and a stub builder. The stubs are inner classes that read the test's flag fields.
 * Each test therefore sets the flags before calling createViewObject, addBTSViewObject,
 * removeBTSViewObject or handleBTSObjectClick, and then checks the returned view object or
 * notification list and whether an ERROR entry reached VectorAppender. tearDown restores every
 * flag to its default.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

public class BTSViewSiteHandlerTest extends EMTest {
	private BTSViewSiteHandler classUnderTest = null;//instance of class under test
	private BTSViewSiteHandler.BTSViewSiteHandlerBuilderInterface myBuilder = null;
	private ViewModelUpdateInterface viewModelReference = null;
	/**
	 * Chooses what SITEStub.getProperties returns. 1 gives a map with "Module identifier" set to
	 * "1234". 2 gives a map without that key. 3 gives the key with a null value. Any other value,
	 * including the reset value -1, gives null.
	 */
	private int sitePropertiesFlag = -1;
	/**
	 * SITEStub.getCommissionedStr returns "Yes" only when this is 1, and "No" for every other
	 * value.
	 */
	private int siteCommissionedFlag = -1;
	/**
	 * Returned unchanged by the view model stub's removeObject, so it decides whether removal is
	 * reported as successful.
	 */
	private boolean removeSuccessFlag = false;
	
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
		viewModelReference = new ViewModelUpdateInterfaceStub();
		myBuilder = new BTSViewSiteHandlerBuilderStub();
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSiteHandler";
		
		// The handler is built with its two-argument constructor, so both stubs are injected
		// instead of any default collaborators.
		Class cl = Class.forName(className);
		Class[] argTypes={ViewModelUpdateInterface.class, BTSViewSiteHandler.BTSViewSiteHandlerBuilderInterface.class};
		Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
		classUnderTest = (BTSViewSiteHandler) constructor.newInstance(viewModelReference,myBuilder);
	}
 
	@Override
	protected void tearDown() throws Exception 
	{
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		viewModelReference = null;
		// Puts the flags back to the same values the field initialisers give, so no stub behaviour
		// carries over into the next test.
		sitePropertiesFlag = -1;
		siteCommissionedFlag = -1;
		removeSuccessFlag = false;
	}
	
	public void testCreateViewObjectBTSObjectNull()
	{
		// A null BTS object is expected to give a null view object, not an exception.
		ViewObject viewObject = classUnderTest.createViewObject(null);
		assertNull("View Object is not null", viewObject);
	}
	
	public void testCreateViewObjectCommisionedStatusYes()
	{
		sitePropertiesFlag = 1;                        //stub getproperties method will return a linked HashMap
		siteCommissionedFlag = 1;                      //stub getcommissionedstr method will return Yes
		BTSObject mySite = new SITEStub(); 
		ViewObject viewObject = null;
		
		// The launching mode is set on EMMain before createViewObject runs. The "No" variant below
		// does not set it.
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
		viewObject = classUnderTest.createViewObject(mySite);
		
		LinkedHashMap<String,ArrayList <String>> myPropertyMap = null;
		myPropertyMap = viewObject.getPropertyMap();
		// The test expects the "Commissioned" entry's first element to carry the stub's
		// getCommissionedStr value. With flag 1 that value is "Yes".
		String commisionedStatus = myPropertyMap.get("Commissioned").get(0); 
		
		assertNotNull("ViewObject is null", viewObject);
		assertEquals("Commisioned Status is not Yes", "Yes",commisionedStatus);
	}
	
	public void testCreateViewObjectCommisionedStatusNo()
	{
		sitePropertiesFlag = 1;                        //stub getproperties method will return a linked HashMap
		siteCommissionedFlag = 2;                      //stub getcommissionedstr method will return No
		BTSObject mySite = new SITEStub(); 
		ViewObject viewObject = null;
		LinkedHashMap<String,ArrayList <String>> myPropertyMap = null;
		
		// If createViewObject throws, the error is logged and the test returns without failing.
		try
		{
			viewObject = classUnderTest.createViewObject(mySite);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			return;
		}
		
		try
		{
			// Reads ViewObject's "myPropertyMap" field by reflection rather than through
			// getPropertyMap. Either reflection exception fails the test.
			myPropertyMap = (LinkedHashMap<String, ArrayList<String>>) ReflectionHelper.getFieldValue("myPropertyMap", viewObject, ViewObject.class);
		}
		catch(NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchFieldException : "+e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("IllegalAccessException : "+e.getMessage());
		}
		String commisionedStatus = myPropertyMap.get("Commissioned").get(0); 
		
		assertNotNull("ViewObject is null", viewObject);
		// siteCommissionedFlag is 2, which is not 1, so the stub answers "No" and that value is
		// expected in the map.
		assertEquals("Commisioned Status is not Yes", "No",commisionedStatus);
	}
	
	public void testCreateViewObjectBTSObjectIdentifierAbsent()
	{
		// With flag 2 the properties carry no "Module identifier" key. The handler must then
		// return null and log at ERROR level.
		sitePropertiesFlag = 2;                             //stub getproperties method will return a linked HashMap without a Module Identifier
		siteCommissionedFlag = 1;
		BTSObject myTrx = new SITEStub(); 
		ViewObject viewObject = null;
		
		try
		{
			viewObject = classUnderTest.createViewObject(myTrx);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		assertNull("ViewObject is not null", viewObject);
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}	
	
	public void testCreateViewObjectBTSObjectIdentifierNull()
	{
		// With flag 3 the key is present but its value is null. The expectation is the same as
		// when the key is absent: a null result plus an ERROR log.
		sitePropertiesFlag = 3;                             //stub getproperties method will return a linked HashMap with null Module Identifier
		siteCommissionedFlag = 1;
		BTSObject myTrx = new SITEStub(); 
		ViewObject viewObject = null;
		
		try
		{
			viewObject = classUnderTest.createViewObject(myTrx);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		assertNull("ViewObject is not null", viewObject);
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}	
	
	public void testAddBTSViewObjectViewObjectNull()
	{
		// A null view object must produce an empty list, never null.
		ArrayList<NotifiedViewObject> updatedNtfdList = classUnderTest.addBTSViewObject(null);
		
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertTrue("updatedNtfdList is not empty", updatedNtfdList.isEmpty());
	}
	
	public void testAddBTSViewObjectViewObjectNotNull()
	{
		ViewObject myViewObject = new ViewObject();
		ArrayList<String> value = new ArrayList<String>();
		value.add("NO");
		// Gives the object a "Commissioned" entry before adding it. The builder stub returns null
		// for every notified object, so this test and the other list tests can only check list
		// emptiness, not contents.
		myViewObject.getPropertyMap().put("Commissioned", value);
		ArrayList<NotifiedViewObject> updatedNtfdList = classUnderTest.addBTSViewObject(myViewObject);
		
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertFalse("updatedNtfdList is empty", updatedNtfdList.isEmpty());
	}
	
	public void testRemoveBTSViewObjectViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(null);
		
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}
	
	public void testRemoveBTSViewObjectViewSuccess()
	{
		// With removal reported as successful, at least one notification entry is expected.
		removeSuccessFlag = true;                             //stub removeObject method in viewModel will return flag set
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
		
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
	}
	
	public void testRemoveBTSViewObjectViewFailure()
	{
		// When the model reports a failed removal, the list must stay empty and an ERROR message
		// must be logged.
		removeSuccessFlag = false;                        //stub removeObject method in viewModel will return flag not set
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.removeBTSViewObject(myViewObject);
		
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	public void testHandleBTSObjectClickViewObjectNull()
	{
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.handleBTSObjectClick(null);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}
	
	public void testHandleBTSObjectClickViewObjectNotNull()
	{
		ViewObject myViewObject = new ViewObject();
		// A non-null clicked object must yield a non-empty list, even though the view model stub's
		// findObject always returns null.
		ArrayList<NotifiedViewObject> updatedList = classUnderTest.handleBTSObjectClick(myViewObject);

		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
	}
	
/////////////////////////////////////////////////STUB CLASSES//////////////////////////////////////////////////////////////	
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface
	{
		/**
		 * Stub view model. Lookups return null, list queries return new empty lists, getObjects
		 * returns null, setters do nothing, and only removeObject varies, echoing
		 * removeSuccessFlag.
		 */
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

		@Override
		public ArrayList<ViewObject> getObjects() {
			return null;
		}

		@Override
		public boolean removeObject(ViewObject viewObject) {
			if(removeSuccessFlag == true)
			{
				return true;
			}
			else
			{
				return false;
			}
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
			return new ArrayList<ViewObject>();
		}
		
		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
			return new ArrayList<ViewObject>();
		}

		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects() {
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
		public void setCurrentHighlightedObjects(
				ArrayList<ViewObject> highlightedObjects) {

		}

		@Override
		public void setCurrentSelectedObject(ViewObject currentSelectedObject) {

		}


		@Override
		public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID) {
			return null;
		}

		@Override
		public boolean removeCurrentDisplayedLogicalObject(
				ViewObject logicalViewObject) {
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
	 * Stub builder. Each notified object it returns is null, and each view object is a fresh empty
	 * ViewObject.
	 */
	class BTSViewSiteHandlerBuilderStub implements BTSViewSiteHandler.BTSViewSiteHandlerBuilderInterface
	{	
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return null;
		}
		@Override
		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}
	}
	
	/**
	 * SITE subclass whose properties, commissioned string and name are driven by the test's flag
	 * fields.
	 */
	private class SITEStub extends SITE
	{
		@Override
		public LinkedHashMap getProperties()
		{	
			// Stays null for any sitePropertiesFlag other than 1, 2 or 3.
			LinkedHashMap<String,String> myLinkedHashMap=null;
		   if(1 == sitePropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String,String>();
				myLinkedHashMap.put("Module identifier", "1234");
			}
			else if( 2 == sitePropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String,String>();
				myLinkedHashMap.put("Test Property", "Test Value");
			}
			else if (3 == sitePropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String,String>();
				myLinkedHashMap.put("Module identifier", null);
			}	
			return myLinkedHashMap;
		}
		
		@Override
		public String getCommissionedStr()
		{
			String commissioningStateStr = null;
			if(1 == siteCommissionedFlag)
			{
				commissioningStateStr = "Yes";
			}
			else
			{
				commissioningStateStr = "No";
			}
			return commissioningStateStr;
		}
		
		@Override
		public String getName()
		{
			// Only flag 1 gives a non-null name. Flags 2 and 3 return null, matching the tests
			// that expect creation to fail.
			if(sitePropertiesFlag == 1)
			{
				return "name";
			}
			else
			{
				return null;
			}
		}
	}

}
