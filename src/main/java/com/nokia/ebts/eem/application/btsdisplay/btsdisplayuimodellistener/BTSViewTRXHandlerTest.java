/*
 * Unit tests drive BTSViewTRXHandler through view-object creation, adding, removing, click
 * handling and TRX id sorting, with every collaborator replaced by an inner stub. setUp builds the
 * handler from a view-model stub and a builder stub. The stubs read the outer test's two integer
 * flags and one boolean flag, so each test sets those flags before calling the handler to choose
 * which properties, allocation state or removal result the handler sees. tearDown resets the flags
 * so one test's choices do not reach the next, and assertions check only nullness, emptiness, one
 * property value or list order.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class BTSViewTRXHandlerTest.
 */
public class BTSViewTRXHandlerTest extends EMTest
{
	/** The class under test. */
	private BTSViewTRXHandler classUnderTest = null;

	/** The reference to Builder class for use in stub methods */
	private BTSViewTRXHandler.BTSViewTRXHandlerBuilderInterface myBuilder = null;

	/** The reference object to ViewModelUpdateInterface for use in stub methods */
	private ViewModelUpdateInterface viewModelReference = null;

	/** Flag to determine inner stub class object's property*/
	private int trxPropertiesFlag = -1;

	/** Flag to determine inner stub class object's property*/
	private int trxAllocatedFlag = -1;

	/** Flag to determine inner stub class object's property*/
	private boolean removeSuccessFlag = false;

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		// EMTest's own fixture is prepared first, before any stub or handler is created.
		super.setUp();
		this.viewModelReference = new ViewModelUpdateInterfaceStub();
		this.myBuilder = new BTSViewTwisterHandlerBuilderStub();
		// The handler is looked up by fully qualified name, so renaming or moving the class makes
		// Class.forName throw and every test errors in setUp.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler";
		Class handlerClass = Class.forName(className);
		// The constructor is found by exact parameter types, so the arguments passed to
		// newInstance must follow this order: view model first, then builder.
		Class []argTypes = {ViewModelUpdateInterface.class, BTSViewTRXHandler.BTSViewTRXHandlerBuilderInterface.class};
		Constructor constructor = ReflectionHelper.getConstructor(argTypes, handlerClass);
		this.classUnderTest = (BTSViewTRXHandler)constructor.newInstance(this.viewModelReference, this.myBuilder);
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception
	{
		// Fields are cleared after the superclass teardown so each test starts from the defaults
		// that setUp and the field initialisers expect.
		super.tearDown();
		this.classUnderTest = null;
		this.myBuilder = null;
		this.viewModelReference = null;
		// With -1, TRXStub.getProperties matches no branch and returns null, and
		// TRXStub.isAllocated returns true because only 1 yields false.
		this.trxPropertiesFlag = -1;
		this.trxAllocatedFlag = -1;
		this.removeSuccessFlag = false;
	}


	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#createViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)}
	 * . BTSObject is null.
	 */
	public void testCreateViewObjectBTSObjectNull()
	{
		// A null BTS object is expected to produce no view object at all.
		ViewObject viewObject = this.classUnderTest.createViewObject(null);
		assertNull("ViewObject is not null", viewObject);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#createViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)}
	 * . BTSObject available. TRX not allocated
	 */
	public void testCreateViewObjectTRXAllocatedFalse()
	{
		// Flag 1 gives a properties map holding "Module identifier" = "1234", and allocated flag 1
		// makes isAllocated return false.
		this.trxPropertiesFlag = 1;
		this.trxAllocatedFlag  = 1;
		BTSObject myTrx = new TRXStub();
		myTrx.setName("name");
		ViewObject viewObject = this.classUnderTest.createViewObject(myTrx);
		LinkedHashMap<String, ArrayList<String>> myPropertyMap = viewObject.getPropertyMap();
		// The first element of the "ALLOCATED" list carries the allocation state as the text
		// "FALSE" or "TRUE".
		String isAllocated = myPropertyMap.get("ALLOCATED").get(0);
		assertNotNull("ViewObject is null", viewObject);
		assertEquals("Allocated property is not False",
				"FALSE", isAllocated);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#createViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)}
	 * . BTSObject available. TRX allocated
	 */
	public void testCreateViewObjectTRXAllocatedTrue()
	{
		this.trxPropertiesFlag = 1;
		// Any allocated flag other than 1 makes isAllocated return true, here 2, so the expected
		// text is "TRUE".
		this.trxAllocatedFlag  = 2;
		BTSObject myTrx = new TRXStub();
		myTrx.setName("name");
		ViewObject viewObject = this.classUnderTest.createViewObject(myTrx);
		LinkedHashMap<String, ArrayList<String>> myPropertyMap = viewObject.getPropertyMap();
		String isAllocated = myPropertyMap.get("ALLOCATED").get(0);
		assertNotNull("ViewObject is null", viewObject);
		assertEquals("Allocated property is not False",
				"TRUE", isAllocated);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#createViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)}
	 * . BTSObjectIdentifier not available.
	 */
	public void testCreateViewObjectBTSObjectIdentifierAbsent()
	{
		// Flag 2 gives a map that has properties but no "Module identifier" key, and the handler
		// is expected to return null.
		this.trxPropertiesFlag = 2;
		this.trxAllocatedFlag  = 1;
		BTSObject myTrx = new TRXStub();
		ViewObject viewObject = this.classUnderTest.createViewObject(myTrx);
		assertNull("ViewObject is not null", viewObject);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#createViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)}
	 * . Propertyvalue of BTSObjectIdentifier is null.
	 */
	public void testCreateViewObjectBTSObjectIdentifierNull()
	{

		// Flag 3 gives a map where "Module identifier" is present but maps to null, which is also
		// expected to yield null.
		this.trxPropertiesFlag = 3;
		this.trxAllocatedFlag  = 1;
		BTSObject myTrx = new TRXStub();
		ViewObject viewObject = this.classUnderTest.createViewObject(myTrx);
		assertNull("ViewObject is not null", viewObject);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#addBTSViewObject(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject is null.
	 */
	public void testAddBTSViewObjectViewObjectNull()
	{
		// Even for null input the handler must return an empty list, never null.
		ArrayList<NotifiedViewObject> updatedNtfdList = this.classUnderTest.addBTSViewObject(null);
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertTrue("updatedNtfdList is not empty", updatedNtfdList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#addBTSViewObject(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject is not null.
	 */
	public void testAddBTSViewObjectViewObjectNotNull()
	{
		// A plain ViewObject carrying the Highlighted, Selected and Sector Order keys, all sharing
		// one one-element list, is expected to produce at least one notification.
		ViewObject myViewObject = new ViewObject();
		ArrayList<String> value = new ArrayList<String>();
		value.add("value");
		myViewObject.getPropertyMap().put("Highlighted", value);
		myViewObject.getPropertyMap().put("Selected", value);
		myViewObject.getPropertyMap().put("Sector Order", value);
		ArrayList<NotifiedViewObject> updatedNtfdList = this.classUnderTest.addBTSViewObject(myViewObject);
		assertNotNull("updatedNtfdList is null", updatedNtfdList);
		assertFalse("updatedNtfdList is empty", updatedNtfdList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#removeBTSViewObject(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject is null.
	 */
	public void testRemoveBTSViewObjectViewObjectNull()
	{
		// Removing null is expected to return an empty list rather than null.
		ArrayList<NotifiedViewObject> updatedList = this.classUnderTest.removeBTSViewObject(null);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#removeBTSViewObject(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject is Removed Successfully.
	 */
	public void testRemoveBTSViewObjectViewSuccess()
	{
		// With this flag set, the view-model stub's removeObject reports success; only a non-null
		// result is asserted.
		this.removeSuccessFlag = true;
		ViewObject myViewObject = new ViewObject();
		myViewObject.setObjectId("1");
		ArrayList<NotifiedViewObject> updatedList = this.classUnderTest.removeBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#removeBTSViewObject(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject is not removed.
	 */
	public void testRemoveBTSViewObjectViewFailure()
	{
		// With the flag false, removeObject reports failure for this object, which has no id set,
		// and the result must be empty.
		this.removeSuccessFlag = false;
		ViewObject myViewObject = new ViewObject();
		ArrayList<NotifiedViewObject> updatedList = this.classUnderTest.removeBTSViewObject(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#handleBTSObjectClick(java.lang.String)}
	 * . Object id is null
	 */
	public void testHandleBTSObjectClickViewObjectNull()
	{
		// A typed String local selects the String overload of handleBTSObjectClick; a bare null
		// literal would be ambiguous between the String and ViewObject overloads.
		String str = null;
		ArrayList<NotifiedViewObject> updatedList = this.classUnderTest.handleBTSObjectClick(str);
		assertNotNull("updatedList is null", updatedList);
		assertTrue("updatedList is not empty", updatedList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#handleBTSObjectClick(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject)}
	 * . ViewObject not Null
	 */
	public void testHandleBTSObjectClickViewObjectNotNull()
	{
		// ViewObjectStub gives a fixed id and a populated property map, so the click path has data
		// to notify about.
		ViewObject myViewObject = new ViewObjectStub();
		ArrayList<NotifiedViewObject> updatedList = this.classUnderTest.handleBTSObjectClick(myViewObject);
		assertNotNull("updatedList is null", updatedList);
		assertFalse("updatedList is empty", updatedList.isEmpty());
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler#sortTRXList}
	 * .
	 */
	public void testSortTRXList()
	{
		// The input holds 32 ids mixing TRX1 and TRX7, primed and unprimed, with suffixes (M), (A)
		// or none, and many duplicates.
		List<String> trxIdList = new ArrayList<String>();
		String[] trxIdArr = {"TRX1(M)", "TRX7(M)", "TRX1'(M)", "TRX7'(M)", "TRX1'(M)", "TRX7'(M)", "TRX1'(A)", "TRX7'(A)",
				"TRX1'(M)", "TRX7'(M)", "TRX1'(A)", "TRX7'(A)", "TRX1'", "TRX7'", "TRX1'", "TRX7'", "TRX1'(M)", "TRX7'(M)",
				"TRX1'(A)", "TRX7'(A)", "TRX1'(M)", "TRX7'(M)", "TRX1'(A)", "TRX7'(A)", "TRX1'(M)", "TRX7'(M)",
				"TRX1'(A)", "TRX7'(A)", "TRX1'(M)", "TRX7'(M)", "TRX1'(A)", "TRX7'(A)"};
		// Arrays.asList returns a fixed-size view of the array, so it is copied into an ArrayList
		// that sortTRXList can reorder.
		trxIdList = Arrays.asList(trxIdArr);
		ArrayList<String> trxIdListAL = new ArrayList<String>();
		trxIdListAL.addAll(trxIdList);

		// The expected order is built independently of the handler so the in-place sort result can
		// be compared with it.
		ArrayList<String> sortedTRXIdList = getSortedTRXList();
		this.classUnderTest.sortTRXList(trxIdListAL);
		// List equality compares element by element in order, so duplicates must survive the sort
		// and stay grouped in the expected positions.
		assertEquals(trxIdListAL, sortedTRXIdList);
	}

	/**
	 * Returns the sorted trx id list
	 *
	 * @return the sorted TRX id list.
	 */
	private ArrayList<String> getSortedTRXList() {


		// Expected grouping: all TRX1 ids before all TRX7 ids; within each number, bare primed ids
		// come first, then primed (A), then the unprimed (M) id, then primed (M).
		String[] trxIdArr = {"TRX1'", "TRX1'", "TRX1'(A)", "TRX1'(A)",
				"TRX1'(A)", "TRX1'(A)", "TRX1'(A)", "TRX1'(A)", "TRX1(M)",
				"TRX1'(M)", "TRX1'(M)", "TRX1'(M)", "TRX1'(M)", "TRX1'(M)",
				"TRX1'(M)", "TRX1'(M)", "TRX7'", "TRX7'", "TRX7'(A)",
				"TRX7'(A)", "TRX7'(A)", "TRX7'(A)", "TRX7'(A)",
				"TRX7'(A)", "TRX7(M)", "TRX7'(M)",
				"TRX7'(M)", "TRX7'(M)", "TRX7'(M)", "TRX7'(M)",
				"TRX7'(M)", "TRX7'(M)"};
		// Copied into an ArrayList so its type matches the handler's sorted list for the equality
		// check.
		List<String> trxIdList = Arrays.asList(trxIdArr);
		ArrayList<String> trxIdListAL = new ArrayList<String>();
		trxIdListAL.addAll(trxIdList);
		return trxIdListAL;
	}

	/**
	 * The Class TRXStub.
	 */
	private class TRXStub extends TRX
	{
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.btsdata.TRX#getProperties()
		 */
		@Override
		public LinkedHashMap getProperties()
		{
			// The properties flag picks one of three maps, and any other value, including the -1
			// default, returns null.
			LinkedHashMap<String, String> myLinkedHashMap = null;
			if(1 == trxPropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				myLinkedHashMap.put("Module identifier", "1234");
			}
			else if(2 == trxPropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				myLinkedHashMap.put("Test Property", "Test Value");
			}
			else if(3 == trxPropertiesFlag)
			{
				myLinkedHashMap = new LinkedHashMap<String, String>();
				myLinkedHashMap.put("Module identifier", null);
			}
			return myLinkedHashMap;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.btsdata.TRX#isAllocated()
		 */
		@Override
		public boolean isAllocated()
		{
			// Only flag value 1 reports the TRX as not allocated.
			if(1 == trxAllocatedFlag)
			{
				return false;
			}
			else
			{
				return true;
			}

		}
	}
	/**
	 * The Class ViewModelUpdateInterfaceStub.
	 */
	private class ViewModelUpdateInterfaceStub implements ViewModelUpdateInterface {

		/**
		 * Adding always reports failure, whatever the object.
		 */
		@Override
		public boolean addObject(ViewObject viewObject) {
			return false;
		}


		@Override
		public ViewObject findObject(String viewObjectID) {
			// Every lookup succeeds with a fresh ViewObjectStub, whatever the id, including null.
			return new ViewObjectStub();
		}

		@Override
		public ViewObject findParent(String moduleID) {
			return null;
		}

		@Override
		public ViewObject findParentObject(ViewObject viewObject) {
			return null;
		}

		/**
		 * No object list is available from this view model.
		 */
		@Override
		public ArrayList<ViewObject> getObjects() {
			return null;
		}


		/**
		 * The outcome comes solely from removeSuccessFlag, not from the object passed in.
		 */
		@Override
		public boolean removeObject(ViewObject viewObject) {
			if(removeSuccessFlag)
			{
				return true;
			}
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

		/**
		 * The requested type is ignored; the result is always one BCF object with id "1".
		 */
		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType) {
			ArrayList<ViewObject> myArray = new ArrayList<ViewObject>();
			ViewObject myViewObject = new ViewObject();
			myViewObject.setObjectType(ObjectTypeEnum.BCF);
			myViewObject.setObjectId("1");
			ArrayList<String> value = new ArrayList<String>();
			value.add("value");
			myViewObject.getPropertyMap().put("Highlighted", value);
			myViewObject.getPropertyMap().put("Selected", value);
			myViewObject.getPropertyMap().put("Sector Order", value);
			// All four keys share the same list instance, so changing one key's values changes
			// them all.
			myViewObject.getPropertyMap().put("Main TRX", value);
			myArray.add(myViewObject);
			return myArray;
		}


		/**
		 * Returns a new empty list on every call rather than null.
		 */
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


		/**
		 * Setters discard their input, so later getters still return empty lists or null.
		 */
		@Override
		public void setCurrentDisplayedLogicalObjects(ArrayList<ViewObject> logicalObjects) {
		}


		@Override
		public void setCurrentHighlightedObjects(ArrayList<ViewObject> highlightedObjects) {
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
	 * Stub for BTSViewTRXHandlerBuilderInterface.
	 */
	class BTSViewTwisterHandlerBuilderStub implements BTSViewTRXHandler.BTSViewTRXHandlerBuilderInterface {

		/**
		 * Every builder factory returns null, so anything the handler obtains through the builder
		 * is null.
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
		{
			return null;
		}

		@Override
		public ViewObject getViewObjectInstance()
		{
			return null;
		}
		@Override
		public String getMessage(ResourceBundleType key)
		{
			return null;
		}

		@Override
		public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance()
		{
			return null;
		}
	}
	/**
	 * The Class to support other methods under test
	 */
	public class ViewObjectStub extends ViewObject
	{
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject#getObjectId()
		 */
		@Override
		public String getObjectId()
		{
			// Always returns the fixed id "id", ignoring any id set on the object.
			return "id";
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject#getPropertyMap()
		 */
		@Override
		public LinkedHashMap<String, ArrayList<String>> getPropertyMap()
		{
			// A new map is built on each call, so entries the handler puts into a returned map are
			// gone on the next call.
			LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> value = new ArrayList<String>();
			value.add("value");
			propertyMap.put("Highlighted", value);
			propertyMap.put("Selected", value);
			propertyMap.put("Sector Order", value);
			return propertyMap;
		}
	}
}
