/*
 * Tests BTSViewMessageHandler on its own by building it through its non-public three-argument
 * constructor with stub collaborators: a view model, an object model adapter, and a builder that
 * hands out stub per-type handlers. Every stub is a non-static inner class, so it reads this
 * test's fields at call time. Each test steers the stubs by setting fetchAllowed, objectType,
 * sectorMapVariant or notifiedViewObjectEnabled before it calls the handler. Public update calls
 * are made directly. The private sorting methods are reached by reflection through invokeMethod,
 * and the sector handler field is overwritten with a stub that serves fixed sector lists.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * The Class <code>BTSViewMessageHandlerTest</code> contains tests for the class <code>{@link BTSViewMessageHandler}</code>.
 * This is the MT test class which tests the methods of BTSViewMessageHandler class
 */
public class BTSViewMessageHandlerTest extends EMTest
{
	/**
	 * reference to the instance of the class under test
	 */
	private BTSViewMessageHandler classUnderTest = null;
	/**
	 *  reference to the instance of the stub class
	 */
	private BTSViewMessageHandlerBuilderStub builderStub = null;
	/**
	 * indicator whether the object model adapter stub returns objects or throws an exception
	 */
	boolean fetchAllowed = true;
	/**
	 * flag to set the indicate whether InvocationTargetException is expected
	 */
	boolean invocationFailureExpected = false;
	/**
	 * Variant used to identify controlled response
	 */
	int sectorMapVariant = 0;
	/**
	 * indicator whether the builder stub creates notified view objects (1) or returns null
	 */
	int notifiedViewObjectEnabled = 0;
	/**
	 * counter to update and differentiate the each object
	 */
	int objectIdCounter = 0;
	/**
	 * defines the object type
	 */
	int objectType = 0;
	/** Empty Object of SO model adaptor interface */
	public ObjectModelAdapterInterface objModelAdapterInterface = null;
	/** Handler for sector objects */
	public BTSViewSectorGroupHandler myViewSectorHandler = null;

	/**
	 * This method is inherited from the EMTest class
	 */
	@Override
	protected void setUp() throws Exception
	{
		// The inherited setup runs before the handler under test is created, so anything it
		// prepares already exists when the constructor runs.
		super.setUp();

		// The class is looked up by its fully qualified name so the constructor can be fetched
		// reflectively; if the name is wrong, Class.forName throws ClassNotFoundException and the
		// catch below fails the test.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewMessageHandler";
		// The builder stub is created first because it is one of the constructor arguments; its
		// answers depend on notifiedViewObjectEnabled at call time.
		builderStub = new BTSViewMessageHandlerBuilderStub();
		
		try 
		{
			Class cls = Class.forName(className);
			// The constructor is matched by exact parameter types in this order: view model,
			// object model adapter, builder interface. A change to that signature shows up here as
			// NoSuchMethodException at run time, not as a compile error.
			Constructor constructor = cls.
					getDeclaredConstructor(ViewModelUpdateInterface.class, ObjectModelAdapterInterface.class, 
					BTSViewMessageHandler.BTSViewMessageHandlerBuilderInterface.class);
			// setAccessible lifts Java language access checks, so a constructor that is not public
			// can still be invoked from this test.
			constructor.setAccessible(true);
			// Fresh view model and adapter stubs are passed in. The adapter stub checks
			// fetchAllowed each time it is asked for objects, so tests may change the flag after
			// construction.
			BTSViewMessageHandler m = (BTSViewMessageHandler) constructor.newInstance(new
						ViewModelUpdateStub(), new ObjectModelAdapterStub(), builderStub);
			// Assigned only after newInstance returns, so classUnderTest is set only when
			// construction succeeds.
			classUnderTest = m;
		}
		catch(ClassNotFoundException cnfe){
			// Each reflective failure is logged and then turned into a test failure named after
			// the exception type. A failed construction therefore stops the test here instead of
			// surfacing later as a null classUnderTest.
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
			fail("ClassNotFoundException");
		}
		catch(SecurityException se){
			EMLogger.logError(se.getStackTrace().toString(), se);
			fail("SecurityException");
		}
		catch(NoSuchMethodException nsme){
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
			fail("NoSuchMethodException");
		}
		catch(IllegalAccessException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalAccessException");
		}
		catch(IllegalArgumentException iae){
			EMLogger.logError(iae.getStackTrace().toString(), iae);
			fail("IllegalArgumentException");
		}
		catch(InvocationTargetException ite){
			// InvocationTargetException wraps an exception thrown by the constructor body itself,
			// as opposed to a failure to find or reach the constructor.
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("InvocationTargetException");
		}
		catch(InstantiationException ie){
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("InstantiationException");
		}		
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception 
	{
		super.tearDown();
		// References are cleared after the inherited teardown so the handler and its stubs are not
		// held once the test ends.
		classUnderTest = null;
		builderStub = null;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of FRM type.
	 */
	public void testUpdateBTSViewObjectForFRM() 
	{
		// With objectType 1, every ViewObjectStub reports FRM from getObjectType. The value is set
		// back to 0, which maps to ALD, once the assertion passes.
		objectType = 1;
		ViewObject btsViewObj = new ViewObjectStub();
		// The handler gets a stub whose id comes from the shared objectIdCounter. The expected
		// size 0 matches the empty lists that each per-type handler stub returns.
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of ESMx type.
	 */
	public void testUpdateBTSViewObjectForESMx() 
	{
		// 2 selects the ESMx branch of getObjectType.
		objectType = 2;
		ViewObject btsViewObj = new ViewObjectStub();
		// Only the size of the result is checked, not which handler produced it.
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of AntPort type.
	 */
	public void testUpdateBTSViewObjectForAntennaPort() 
	{
		// 3 selects the AntennaPort branch.
		objectType = 3;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of MHA type.
	 */
	public void testUpdateBTSViewObjectForMHA() 
	{
		// 4 selects the MHA branch.
		objectType = 4;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}
	
	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of RET type.
	 */
	public void testUpdateBTSViewObjectForRET() 
	{
		// 5 selects the RET branch.
		objectType = 5;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}
	
	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of SECTOR type.
	 */
	public void testUpdateBTSViewObjectForSector() 
	{
		// 6 selects the SECTOR branch. The builder hands out BTSViewSectorHandlerStub for its
		// sector group handler, and that stub also returns empty lists.
		objectType = 6;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of Site type.
	 */
	public void testUpdateBTSViewObjectForSite() 
	{
		// 7 selects the Site branch.
		objectType = 7;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of TRE type.
	 */
	public void testUpdateBTSViewObjectForTRE() 
	{
		// 8 selects the TRE branch.
		objectType = 8;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of TRS type.
	 */
	public void testUpdateBTSViewObjectForTRS() 
	{
		// 9 selects the TRS branch.
		objectType = 9;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of TRX type.
	 */
	public void testUpdateBTSViewObjectForTRX() 
	{
		// 10 selects the TRX branch.
		objectType = 10;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}

	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of BCF type.
	 */
	public void testUpdateBTSViewObjectForBCF() 
	{
		// 11 selects the BCF branch, the last explicit one in getObjectType.
		objectType = 11;
		ViewObject btsViewObj = new ViewObjectStub();
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}
	
	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * objects of default type.
	 */
	public void testUpdateBTSViewObjectForDefault() 
	{
		// 15 matches none of the branches, so the stub reports ALD. The builder has no ALD handler
		// stub, so this covers a type without a dedicated handler.
		objectType = 15;
		ViewObject btsViewObj = new ViewObjectStub();
		
		// Each getObjectId call on this stub advances objectIdCounter, so the id the handler reads
		// depends on how many ids were read before in this test.
		ArrayList <NotifiedViewObject> list = classUnderTest.updateBTSViewObject(btsViewObj);
		assertEquals(list.size(), 0);
		objectType = 0;
	}
	
	/**
	 * Run the ArrayList <NotifiedViewObject> updateBTSViewObject(ViewObject) method test for
	 * messages logged at level error.
	 */
	public void testUpdateBTSViewObjectForError() 
	{
		// With fetchAllowed false, the adapter stub throws EMException from fetchAllObjects
		// instead of returning two objects.
		fetchAllowed = false;
		// A null object is passed, and the return value is ignored. The test asserts only that an
		// ERROR-level message reached VectorAppender.
		classUnderTest.updateBTSViewObject(null);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
		// Restoring the flag makes further fetches on this test instance return objects again.
		fetchAllowed = true;
	}

	
	/**
	 * Method to invoke the private methods using reflection
	 * @param methodName name of the method to invoke
	 * @param classArray parameter types of the method
	 * @param objectArray argument values
	 * @return the result of the invoked method, or null if the invocation failed
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// Uses the runtime class of classUnderTest, which is BTSViewMessageHandler itself because
		// setUp constructs that class directly.
		Class classType = classUnderTest.getClass();
		Method m = null;
		Object obj = null;
		try{
		// Lookup and call go through ReflectionHelper. The classArray must match the declared
		// parameter types, as the String.class and ArrayList.class arrays in the sort tests do.
		m = ReflectionHelper.getMethod(methodName, classArray, classType);
		obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}catch(NoSuchMethodException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}catch(InvocationTargetException e){
			// An exception raised inside the invoked method fails the test unless
			// invocationFailureExpected is true. In that case it is only logged, and obj stays
			// null.
			EMLogger.logError(e.getStackTrace().toString(), e);
			if(invocationFailureExpected == false){
				fail("Method not invoked properly : " + methodName);
			}
		}catch(IllegalAccessException e){
			// Access problems always fail the test, whatever invocationFailureExpected says.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		// Returns null after a tolerated invocation failure or when the invoked method returned
		// null. The sort tests cast the result without a null check.
		return obj;
	}

	/**
	 * Method to test sortAndUpdateUnallocatedSectorOrder(String listType)
	 * with 4 sector objects, where 2 are blocked and 2 are unblocked
	 */
	public void testSortAndUpdateUnallocatedSectorOrderFor2Blocked2Unblocked(){
		// With this set to 1, the builder stub creates real NotifiedViewObject instances instead
		// of null, and the assertions below dereference them through getMyViewObject.
		notifiedViewObjectEnabled = 1;
		// Variant 1 makes the sector stub return four sectors: ids 1 and 2 with state Blocked and
		// Order 4 and 5, then ids 3 and 4 with state DISABLED and Order 6 and 7.
		sectorMapVariant = 1;
		
		// Built with a null view model; it supplies sectors through its overridden
		// getUnallocated_Blocked_sectorMap.
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		// Overwrites the myViewSectorHandler field declared in BTSViewMessageHandler, so the
		// method under test reads this stub instead of whatever handler the field held before.
		ReflectionHelper.setValueOfField("myViewSectorHandler",theViewSectorHandler , BTSViewMessageHandler.class, classUnderTest);
		
		// UNALLOCATED is the only key present in the stub's map in every variant.
		String listType = "UNALLOCATED";
		Class[] argTypes = {String.class};
		Object[] argValues = {listType};
		
		// The private method is reached through invokeMethod, and the result is cast unchecked to
		// a list of NotifiedViewObject.
		ArrayList<NotifiedViewObject> theList = (ArrayList<NotifiedViewObject>) invokeMethod("sortAndUpdateUnallocatedSectorOrder", argTypes, argValues);
		// Expected ids sit at even positions 0, 2, 4 and 6. Index 6 needs at least seven entries
		// for four sectors, and the entries between them are not checked.
		assertEquals(theList.get(0).getMyViewObject().getObjectId(), "1");
		assertEquals(theList.get(2).getMyViewObject().getObjectId(), "2");
		assertEquals(theList.get(4).getMyViewObject().getObjectId(), "3");
		assertEquals(theList.get(6).getMyViewObject().getObjectId(), "4");		

		// Resetting to 0 makes the sector stub's map getter return null again.
		sectorMapVariant = 0;
	}
	
	/**
	 * Method to test sortAndUpdateUnallocatedSectorOrder(String listType)
	 * with only blocked sector
	 */
	public void testSortAndUpdateUnallocatedSectorOrderForBlocked(){
		notifiedViewObjectEnabled = 1;
		// Variant 2 supplies only ids 1 and 2, both Blocked, with Order 4 and 5.
		sectorMapVariant = 2;
		
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		// The same field replacement as in the four-sector test, so this method also reads the
		// stub's map.
		ReflectionHelper.setValueOfField("myViewSectorHandler",theViewSectorHandler , BTSViewMessageHandler.class, classUnderTest);
		
		String listType = "UNALLOCATED";
		Class[] argTypes = {String.class};
		Object[] argValues = {listType};
		
		ArrayList<NotifiedViewObject> theList = (ArrayList<NotifiedViewObject>) invokeMethod("sortAndUpdateUnallocatedSectorOrder", argTypes, argValues);
		// Uses the same even spacing as the four-sector case: sector 1 at index 0 and sector 2 at
		// index 2.
		assertEquals(theList.get(0).getMyViewObject().getObjectId(), "1");
		assertEquals(theList.get(2).getMyViewObject().getObjectId(), "2");
		
		sectorMapVariant = 0;
	}
	
	/**
	 * Method to test sortAndUpdateUnallocatedSectorOrder(String listType)
	 * with only unblocked sector
	 */
	public void testSortAndUpdateUnallocatedSectorOrderForUnBlocked(){
		notifiedViewObjectEnabled = 1;
		// Variant 3 supplies only ids 3 and 4, both DISABLED, with Order 6 and 7.
		sectorMapVariant = 3;
		
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		ReflectionHelper.setValueOfField("myViewSectorHandler",theViewSectorHandler , BTSViewMessageHandler.class, classUnderTest);
		
		String listType = "UNALLOCATED";
		Class[] argTypes = {String.class};
		Object[] argValues = {listType};
		
		ArrayList<NotifiedViewObject> theList = (ArrayList<NotifiedViewObject>) invokeMethod("sortAndUpdateUnallocatedSectorOrder", argTypes, argValues);
		// Ids 3 and 4 are expected first here. Positions in the result follow the supplied
		// sectors, not fixed slots per id.
		assertEquals(theList.get(0).getMyViewObject().getObjectId(), "3");
		assertEquals(theList.get(2).getMyViewObject().getObjectId(), "4");	
		
		sectorMapVariant = 0;
	}
	
	/**
	 * Method to test  ArrayList<ViewObject> sortUnallocatedSectorList(ArrayList<ViewObject> sectorList)
	 * with 4 sector objects, where 2 are blocked and 2 are unblocked
	 */
	public void testSortUnallocatedSectorListFor2Blocked2Unblocked(){
		// The builder setting does not affect this method's ViewObject result but keeps setup the
		// same as the other sort tests.
		notifiedViewObjectEnabled = 1;
		sectorMapVariant = 1;
		
		// The stub is not put into the handler here. It is used only to build the input list,
		// which goes straight to the sorting method.
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		HashMap<String,ArrayList<ViewObject>> sectorMap = theViewSectorHandler.getUnallocated_Blocked_sectorMap();
		
		ArrayList<ViewObject> tobeSortedList = null;
		// For variant 1 this list already arrives in the order 1, 2, 3, 4, Blocked before
		// DISABLED.
		tobeSortedList = sectorMap.get("UNALLOCATED");
				
		// Raw ArrayList.class is given because generic type arguments are erased at run time and
		// play no part in the method lookup.
		Class[] argTypes = {ArrayList.class};
		Object[] argValues = {tobeSortedList};
		
		// The private sorting method is reflected with the map's list as its only argument, and
		// its result is cast unchecked.
		ArrayList<ViewObject> theList = (ArrayList<ViewObject>) invokeMethod("sortUnallocatedSectorList", argTypes, argValues);
		// Here the expected ids are consecutive, one index per sector, unlike the spaced positions
		// in the notified-object list.
		assertEquals(theList.get(0).getObjectId(), "1");
		assertEquals(theList.get(1).getObjectId(), "2");
		assertEquals(theList.get(2).getObjectId(), "3");
		assertEquals(theList.get(3).getObjectId(), "4");

		sectorMapVariant = 0;
	}
	
	/**
	 * Method to test  ArrayList<ViewObject> sortUnallocatedSectorList(ArrayList<ViewObject> sectorList)
	 * for only blocked sector
	 */
	public void testSortUnallocatedSectorListFor2Blocked(){
		notifiedViewObjectEnabled = 1;
		// Variant 2 gives a two-element input list holding the Blocked ids 1 and 2.
		sectorMapVariant = 2;
		
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		HashMap<String,ArrayList<ViewObject>> sectorMap = theViewSectorHandler.getUnallocated_Blocked_sectorMap();
		
		ArrayList<ViewObject> tobeSortedList = null;
		// For this variant the input list holds the Blocked ids 1 and 2 in that order.
		tobeSortedList = sectorMap.get("UNALLOCATED");
		
		Class[] argTypes = {ArrayList.class};
		Object[] argValues = {tobeSortedList};
		
		ArrayList<ViewObject> theList = (ArrayList<ViewObject>) invokeMethod("sortUnallocatedSectorList", argTypes, argValues);
		// Two sectors in and two ids checked, at positions 0 and 1.
		assertEquals(theList.get(0).getObjectId(), "1");
		assertEquals(theList.get(1).getObjectId(), "2");
		
		sectorMapVariant = 0;
	}
	
	/**
	 * Method to test  ArrayList<ViewObject> sortUnallocatedSectorList(ArrayList<ViewObject> sectorList)
	 * for only unblocked sector
	 */
	public void testSortUnallocatedSectorListFor2Unblocked(){
		notifiedViewObjectEnabled = 1;
		// Variant 3 gives a two-element input list holding the DISABLED ids 3 and 4.
		sectorMapVariant = 3;
		
		BTSViewSectorGroupHandler theViewSectorHandler = new BTSViewSectorGroupHandlerStub(null);
		HashMap<String,ArrayList<ViewObject>> sectorMap = theViewSectorHandler.getUnallocated_Blocked_sectorMap();
		
		ArrayList<ViewObject> tobeSortedList = null;
		// For this variant the input list holds ids 3 and 4 with Order 6 and 7.
		tobeSortedList = sectorMap.get("UNALLOCATED");
		
		Class[] argTypes = {ArrayList.class};
		Object[] argValues = {tobeSortedList};
		
		ArrayList<ViewObject> theList = (ArrayList<ViewObject>) invokeMethod("sortUnallocatedSectorList", argTypes, argValues);
		// Position 0 holds id 3 here, so positions follow the input sectors and are not tied to
		// particular ids.
		assertEquals(theList.get(0).getObjectId(), "3");
		assertEquals(theList.get(1).getObjectId(), "4");

		// Back to 0 so the group stub returns null from its map getter.
		sectorMapVariant = 0;
	}

	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewMessageHandlerBuilderInterface			*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewMessageHandlerBuilderStub</code> is the stub class for 
	 * <code>{@link BTSViewMessageHandler.BTSViewMessageHandlerBuilderInterface}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewMessageHandlerBuilderStub implements
		BTSViewMessageHandler.BTSViewMessageHandlerBuilderInterface {
	
		/**
		 * Each handler factory wraps the view model reference it receives in a stub whose add,
		 * update and remove calls return new empty lists.
		 */
		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewAntPortHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the BCF handler stub, built on the supplied view model reference.
		 */
		@Override
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewBCFHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the ESMx handler stub for the given reference.
		 */
		@Override
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewESMxHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the FRM handler stub for the given reference.
		 */
		@Override
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewFRMHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the MHA handler stub for the given reference.
		 */
		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewMHAHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the Site handler stub for the given reference.
		 */
		@Override
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewSiteHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the TRE handler stub for the given reference.
		 */
		@Override
		public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewTREHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the TRS handler stub for the given reference.
		 */
		@Override
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewTRSHandlerStub(viewModelReference);
		}
	
		/**
		 * Returns the TRX handler stub for the given reference.
		 */
		@Override
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference) {
			
			return new BTSViewTRXHandlerStub(viewModelReference);
		}

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) 
		{
			// Returns null unless notifiedViewObjectEnabled is 1. The sort tests set it to 1,
			// while the per-type update tests leave it unset.
			if(notifiedViewObjectEnabled == 1){
				return new NotifiedViewObject(viewObject, updateType);
			}else{
				return null;
			}
		}

		@Override
		public ViewObject getViewObjectInstance() {
			
			// Returns null on every call, so any view object the handler asks the builder to
			// create is null during these tests.
			return null;
		}

		@Override
		public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{			
			// Returns the RET handler stub for the given reference.
			return new BTSViewRETHandlerStub(viewModelReference);
		}

		@Override
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference) {
		
			// Returns BTSViewSectorHandlerStub, which stubs only add, update and remove. The sort
			// tests separately put a BTSViewSectorGroupHandlerStub into myViewSectorHandler when
			// they need sector maps.
			return new BTSViewSectorHandlerStub(viewModelReference);
		}

		@Override
		public BTSViewGPSHandler getBTSViewFYGxHandlerRef(
				ViewModelUpdateInterface myViewModelReference) {
			
			// No GPS handler stub is supplied; the handler receives null from this factory.
			return null;
		}

		@Override
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			
			// No FSMx handler stub is supplied; null is returned.
			return null;
		}

		@Override
		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			
			// No FSIx handler stub is supplied; null is returned.
			return null;
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*			Stub Class for ViewModelUpdateInterface			                    */
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>ViewModelUpdateStub</code> is the stub class for 
	 * <code>{@link ViewModelUpdateInterface}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class ViewModelUpdateStub implements ViewModelUpdateInterface {
			
		@Override
		public boolean addObject(ViewObject viewObject) {
			
			// Stores nothing and reports false for every add.
			return false;
		}

		@Override
		public ViewObject findObject(String viewObjectID) {
			
			// Lookups by id find nothing in this stub.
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

		/**
		 * Each call builds a new two-element list of fresh ViewObjectStub instances. Both share
		 * objectIdCounter, so their ids depend on how many ids were read before.
		 */
		@Override
		public ArrayList<ViewObject> getObjects() {
				
			ArrayList<ViewObject> list = new ArrayList<ViewObject>();
			list.add(new ViewObjectStub());
			list.add(new ViewObjectStub());
			return list;
		}

		@Override
		public boolean removeObject(ViewObject viewObject) {
			
			// Removal reports false and changes nothing.
			return false;
		}

		@Override
		public boolean removeObjectStr(String viewObjectId) {
						
			return false;
		}

		@Override
		public boolean updateObject(ViewObject viewObject) {
						
			// Updates report false and are not recorded.
			return false;
		}

		@Override
		public ArrayList<ViewObject> findObjectbyType(String objectType) {
			
			// Type lookups return null rather than an empty list.
			return null;
		}

		@Override
		public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
			
			return null;
		}

		@Override
		public ArrayList<ViewObject> getCurrentHighlightedObjects() {
			
			return null;
		}

		@Override
		public ViewObject getCurrentSelectedObject(){
			
			return null;
		}

		@Override
		public void setCurrentDisplayedLogicalObjects(
				ArrayList<ViewObject> logicalObjects) {
			// Setters in this stub discard their argument; the matching getters keep returning
			// null.
			return;
		}

		@Override
		public void setCurrentHighlightedObjects(
				ArrayList<ViewObject> highlightedObjects) {
			return;
		}

		@Override
		public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
			return;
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
			
			// The hardware report flag always reads false, and the setter below does not change
			// it.
			return false;
		}

		@Override
		public void setHwReportAlreadyReceived(
				boolean hw_report_already_received) {
			
			return;
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewSectorGroupHandler					   */
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewSectorGroupHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewSectorGroupHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewSectorGroupHandlerStub extends BTSViewSectorGroupHandler {

		/**
		 * Passes the view model reference, null in every test here, unchanged to the base handler.
		 */
		public BTSViewSectorGroupHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}

		/**
		 * Provides the hash map holding the unallocated sector list under the key "UNALLOCATED".
		 * For case 1, provides 4 sector objects, 2 blocked and 2 unblocked
		 * For case 2, provides only 2 blocked objects.
		 * For case 3, provides only 2 unblocked objects.
		 * Otherwise returns null.
		 */
		@Override
		public HashMap<String, ArrayList<ViewObject>> getUnallocated_Blocked_sectorMap() {
			// Every call builds new lists and objects, so a caller that reorders the returned list
			// does not affect later calls.
			if(sectorMapVariant == 1){
				HashMap<String,ArrayList<ViewObject>> myHashMap = new HashMap<String,ArrayList<ViewObject>>();
				
				ArrayList<ViewObject> myViewObjectBlocked = new ArrayList<ViewObject>();
				ArrayList<ViewObject> myViewObjectUnblocked = new ArrayList<ViewObject>();
				ArrayList<ViewObject> myViewObjectList = new ArrayList<ViewObject>();
				
				LinkedHashMap<String, ArrayList<String>> myPropertyMap1 =  new LinkedHashMap<String, ArrayList<String>>();
				LinkedHashMap<String, ArrayList<String>> myPropertyMap2 =  new LinkedHashMap<String, ArrayList<String>>();
				LinkedHashMap<String, ArrayList<String>>  myPropertyMap3 =  new LinkedHashMap<String, ArrayList<String>>();
				LinkedHashMap<String, ArrayList<String>>  myPropertyMap4 =  new LinkedHashMap<String, ArrayList<String>>();
				
				ArrayList<String> myArrayListBlocked = new ArrayList<String>();
				// One state list instance is shared by both Blocked sectors' property maps, so a
				// change made through one map's entry shows in the other.
				myArrayListBlocked.add("Blocked");
				
				ArrayList<String> myArrayListUnblocked = new ArrayList<String>();
				// Unblocked sectors carry DISABLED under the same state key, SECTOR1_OBJECT_STATE.
				myArrayListUnblocked.add("DISABLED");
				
				ArrayList<String> myArrayListOrderBlocked1 = new ArrayList<String>();
				// Order values are strings that rise with the object id: id 1 gets 4, id 2 gets 5,
				// id 3 gets 6 and id 4 gets 7.
				myArrayListOrderBlocked1.add("4");
				
				ArrayList<String> myArrayListOrderBlocked2 = new ArrayList<String>();
				myArrayListOrderBlocked2.add("5");
				
				ArrayList<String> myArrayListOrderBlocked3 = new ArrayList<String>();
				myArrayListOrderBlocked3.add("6");
				
				ArrayList<String> myArrayListOrderBlocked4 = new ArrayList<String>();
				myArrayListOrderBlocked4.add("7");
				
				// LinkedHashMap keeps the keys in insertion order: state first, then Order.
				myPropertyMap1.put("SECTOR1_OBJECT_STATE", myArrayListBlocked);
				myPropertyMap1.put("Order", myArrayListOrderBlocked1);
				
				myPropertyMap2.put("SECTOR1_OBJECT_STATE", myArrayListBlocked);
				myPropertyMap2.put("Order", myArrayListOrderBlocked2);
				
				myPropertyMap3.put("SECTOR1_OBJECT_STATE", myArrayListUnblocked);
				myPropertyMap3.put("Order", myArrayListOrderBlocked3);
				
				myPropertyMap4.put("SECTOR1_OBJECT_STATE", myArrayListUnblocked);
				myPropertyMap4.put("Order", myArrayListOrderBlocked4);
				
				// A plain ViewObject is used, not ViewObjectStub, so ids and types come from these
				// setters and not from objectType or objectIdCounter.
				ViewObject myViewObject1 = new ViewObject();
				myViewObject1.setPropertyMap(myPropertyMap1);
				// All four sectors are typed SECTORGROUP.
				myViewObject1.setObjectType(ObjectTypeEnum.SECTORGROUP);
				myViewObject1.setObjectId("1");
				
				ViewObject myViewObject2 = new ViewObject();
				myViewObject2.setPropertyMap(myPropertyMap2);
				myViewObject2.setObjectType(ObjectTypeEnum.SECTORGROUP);
				myViewObject2.setObjectId("2");
				
				ViewObject myViewObject3 = new ViewObject();
				myViewObject3.setPropertyMap(myPropertyMap3);
				myViewObject3.setObjectType(ObjectTypeEnum.SECTORGROUP);
				myViewObject3.setObjectId("3");
				
				ViewObject myViewObject4 = new ViewObject();
				myViewObject4.setPropertyMap(myPropertyMap4);
				myViewObject4.setObjectType(ObjectTypeEnum.SECTORGROUP);
				myViewObject4.setObjectId("4");
				
				myViewObjectBlocked.add(myViewObject1);
				myViewObjectBlocked.add(myViewObject2);
				
				myViewObjectUnblocked.add(myViewObject3);
				myViewObjectUnblocked.add(myViewObject4);
				
				// Blocked sectors are appended before unblocked ones, giving input order 1, 2, 3,
				// 4.
				myViewObjectList.addAll(myViewObjectBlocked);
				myViewObjectList.addAll(myViewObjectUnblocked);
				
				// Only the UNALLOCATED key is filled; any other key reads as null from this map.
				myHashMap.put("UNALLOCATED", myViewObjectList);
				
				return myHashMap;
		} else if(sectorMapVariant == 2){
			// Variant 2 repeats the Blocked half of variant 1: ids 1 and 2 with Order 4 and 5,
			// again sharing one state list.
			HashMap<String,ArrayList<ViewObject>> myHashMap = new HashMap<String,ArrayList<ViewObject>>();
			
			ArrayList<ViewObject> myViewObjectBlocked = new ArrayList<ViewObject>();
			ArrayList<ViewObject> myViewObjectList = new ArrayList<ViewObject>();
			
			LinkedHashMap<String, ArrayList<String>> myPropertyMap1 =  new LinkedHashMap<String, ArrayList<String>>();
			LinkedHashMap<String, ArrayList<String>> myPropertyMap2 =  new LinkedHashMap<String, ArrayList<String>>();
			
			
			ArrayList<String> myArrayListBlocked = new ArrayList<String>();
			myArrayListBlocked.add("Blocked");
			
			ArrayList<String> myArrayListOrderBlocked1 = new ArrayList<String>();
			myArrayListOrderBlocked1.add("4");
			
			ArrayList<String> myArrayListOrderBlocked2 = new ArrayList<String>();
			myArrayListOrderBlocked2.add("5");
			
			myPropertyMap1.put("SECTOR1_OBJECT_STATE", myArrayListBlocked);
			myPropertyMap1.put("Order", myArrayListOrderBlocked1);
			
			myPropertyMap2.put("SECTOR1_OBJECT_STATE", myArrayListBlocked);
			myPropertyMap2.put("Order", myArrayListOrderBlocked2);
			
			ViewObject myViewObject1 = new ViewObject();
			myViewObject1.setPropertyMap(myPropertyMap1);
			myViewObject1.setObjectType(ObjectTypeEnum.SECTORGROUP);
			myViewObject1.setObjectId("1");
			
			ViewObject myViewObject2 = new ViewObject();
			myViewObject2.setPropertyMap(myPropertyMap2);
			myViewObject2.setObjectType(ObjectTypeEnum.SECTORGROUP);
			myViewObject2.setObjectId("2");
			
			myViewObjectBlocked.add(myViewObject1);
			myViewObjectBlocked.add(myViewObject2);
			
			// The list holds ids 1 and 2 in that order.
			myViewObjectList.addAll(myViewObjectBlocked);
			
			myHashMap.put("UNALLOCATED", myViewObjectList);
			
			return myHashMap;
			
		} else if(sectorMapVariant == 3){
			// Variant 3 repeats the unblocked half of variant 1: ids 3 and 4, DISABLED, with Order
			// 6 and 7.
			HashMap<String,ArrayList<ViewObject>> myHashMap = new HashMap<String,ArrayList<ViewObject>>();
			
			ArrayList<ViewObject> myViewObjectUnblocked = new ArrayList<ViewObject>();
			ArrayList<ViewObject> myViewObjectList = new ArrayList<ViewObject>();
			
			LinkedHashMap<String, ArrayList<String>>  myPropertyMap3 =  new LinkedHashMap<String, ArrayList<String>>();
			LinkedHashMap<String, ArrayList<String>>  myPropertyMap4 =  new LinkedHashMap<String, ArrayList<String>>();
			
			ArrayList<String> myArrayListUnblocked = new ArrayList<String>();
			myArrayListUnblocked.add("DISABLED");
			
			ArrayList<String> myArrayListOrderBlocked3 = new ArrayList<String>();
			myArrayListOrderBlocked3.add("6");
			
			ArrayList<String> myArrayListOrderBlocked4 = new ArrayList<String>();
			myArrayListOrderBlocked4.add("7");
			
			
			myPropertyMap3.put("SECTOR1_OBJECT_STATE", myArrayListUnblocked);
			myPropertyMap3.put("Order", myArrayListOrderBlocked3);
			
			myPropertyMap4.put("SECTOR1_OBJECT_STATE", myArrayListUnblocked);
			myPropertyMap4.put("Order", myArrayListOrderBlocked4);
			
			ViewObject myViewObject3 = new ViewObject();
			myViewObject3.setPropertyMap(myPropertyMap3);
			myViewObject3.setObjectType(ObjectTypeEnum.SECTORGROUP);
			myViewObject3.setObjectId("3");
			
			ViewObject myViewObject4 = new ViewObject();
			myViewObject4.setPropertyMap(myPropertyMap4);
			myViewObject4.setObjectType(ObjectTypeEnum.SECTORGROUP);
			myViewObject4.setObjectId("4");
			
			myViewObjectUnblocked.add(myViewObject3);
			myViewObjectUnblocked.add(myViewObject4);
			
			// The list holds ids 3 and 4 in that order.
			myViewObjectList.addAll(myViewObjectUnblocked);			
			
			myHashMap.put("UNALLOCATED", myViewObjectList);
			
			return myHashMap;
		}
			// Any other variant, including the default 0, yields null instead of a map.
			return null;
		}
	}

	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for ObjectModelAdapterInterface						*/
	/*                                                                              */
	/********************************************************************************/
	
	protected class ObjectModelAdapterStub implements ObjectModelAdapterInterface	{
		
		@Override
		public ArrayList<ViewObject> fetchAllObjects() throws EMException {
			// While fetchAllowed is true this returns two new ViewObjectStub instances. Otherwise
			// it throws EMException with an empty message, the failure path the error test drives.
			if(fetchAllowed == true){
				ArrayList<ViewObject> list = new ArrayList<ViewObject>();
				list.add(new ViewObjectStub());
				list.add(new ViewObjectStub());
				return list;
			}
			else{
				throw new EMException("");
			}
		}
		@Override
		public Object getExtObject(String UnitID) {
			// Returns null for any unit id.
			return null;
		}
	}
	
	/**
	 * Overrides id and type with values driven by the test's objectIdCounter and objectType
	 * fields, so every instance answers the same way for a given test state.
	 */
	protected class ViewObjectStub extends ViewObject{
		
		@Override
		public String getObjectId() {
			// The counter is shared by every stub and advances on each call. Starting from 0,
			// successive calls return objId, id, id, objId, id, id, so one object can report
			// different ids on repeated calls.
			if(objectIdCounter%3 == 0){
				objectIdCounter++;
				return "objId";
			}else{
				objectIdCounter++;
				return "id";
			}
		}
		@Override
		public ObjectTypeEnum getObjectType() {
			// Maps objectType 1 through 11 to FRM, ESMx, AntennaPort, MHA, RET, SECTOR, Site, TRE,
			// TRS, TRX and BCF. Any other value, including 0, 12 and above, and negatives, falls
			// to ALD.
			if(objectType == 1){
				return ObjectTypeEnum.FRM;
			}
			else if(objectType == 2){
				return ObjectTypeEnum.ESMx;
			}
			else if(objectType == 3){
				return ObjectTypeEnum.AntennaPort;
			}
			else if(objectType == 4){
				return ObjectTypeEnum.MHA;
			}
			else if(objectType == 5){
				return ObjectTypeEnum.RET;
			}
			else if(objectType == 6){
				return ObjectTypeEnum.SECTOR;
			}
			else if(objectType == 7){
				return ObjectTypeEnum.Site;
			}
			else if(objectType == 8){
				return ObjectTypeEnum.TRE;
			}
			else if(objectType == 9){
				return ObjectTypeEnum.TRS;
			}
			else if(objectType == 10){
				return ObjectTypeEnum.TRX;
			}
			else if(objectType == 11){
				return ObjectTypeEnum.BCF;
			}
			else{
				return ObjectTypeEnum.ALD;
			}
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewAntPortHandlerStub						*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewAntPortHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewAntPortHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewAntPortHandlerStub extends
			BTSViewAntPortHandler {
	
		/**
		 * Hands the view model reference unchanged to the base antenna port handler.
		 */
		public BTSViewAntPortHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}

		/**
		 * Each call yields a new empty list, so callers can add to it without affecting other
		 * calls.
		 */
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns an empty list, matching the size 0 the per-type update tests assert.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewTREHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewTREHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewTREHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewTREHandlerStub extends
		BTSViewTREHandler {
	
		/**
		 * Hands the reference unchanged to the base TRE handler.
		 */
		public BTSViewTREHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewSiteHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewSiteHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewSiteHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewSiteHandlerStub extends
		BTSViewSiteHandler {
	
		/**
		 * Hands the reference unchanged to the base Site handler.
		 */
		public BTSViewSiteHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewTRSHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewTRSHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewTRSHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewTRSHandlerStub extends
		BTSViewTRSHandler {
	
		/**
		 * Hands the reference unchanged to the base TRS handler.
		 */
		public BTSViewTRSHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewMHAHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewMHAHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewMHAHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewMHAHandlerStub extends
		BTSViewMHAHandler {
	
		/**
		 * Hands the reference unchanged to the base MHA handler.
		 */
		public BTSViewMHAHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewESMxHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewESMxHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewESMxHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewESMxHandlerStub extends
		BTSViewESMxHandler {
	
		/**
		 * Hands the reference unchanged to the base ESMx handler.
		 */
		public BTSViewESMxHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewTRXHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewTRXHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewTRXHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewTRXHandlerStub extends
		BTSViewTRXHandler {
	
		/**
		 * Hands the reference unchanged to the base TRX handler.
		 */
		public BTSViewTRXHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewRETHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewRETHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewRETHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewRETHandlerStub extends
		BTSViewRETHandler {
	
		/**
		 * Hands the reference unchanged to the base RET handler.
		 */
		public BTSViewRETHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewSectorHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewSectorHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewSectorGroupHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewSectorHandlerStub extends
		BTSViewSectorGroupHandler {
	
		/**
		 * Hands the reference unchanged to the base sector group handler. Unlike
		 * BTSViewSectorGroupHandlerStub, this stub does not override the sector map getter.
		 */
		public BTSViewSectorHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewFRMHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewFRMHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewFRMHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewFRMHandlerStub extends
		BTSViewFRMHandler {
	
		/**
		 * Hands the reference unchanged to the base FRM handler.
		 */
		public BTSViewFRMHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}
	
	/********************************************************************************/
	/*                                                                              */
	/*				Stub Class for BTSViewBCFHandlerStub							*/
	/*                                                                              */
	/********************************************************************************/
	/** The Class <code>BTSViewBCFHandlerStub</code> is the stub class for 
	 * <code>{@link BTSViewBCFHandler}</code>, 
	 * this stub is used for testing CLASS_UNDER_TEST.
	 */	
	protected class BTSViewBCFHandlerStub extends
		BTSViewBCFHandler {
	
		/**
		 * Hands the reference unchanged to the base BCF handler.
		 */
		public BTSViewBCFHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
	
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject mhaViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		/**
		 * Returns a new empty list regardless of the object passed.
		 */
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
			return new ArrayList<NotifiedViewObject>();			
		}
	}

}
