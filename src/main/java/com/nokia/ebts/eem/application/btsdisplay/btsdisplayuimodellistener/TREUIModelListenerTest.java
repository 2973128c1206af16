/*
 * Drives TREUIModelListener.handleEvent through its private builder-taking constructor, reached by
 * reflection, so that the listener gets its handler from a stub builder rather than
 * TREUIModelListenerBuilder. That constructor asks the builder for the handler and then calls
 * register. The query-interface stub supplies a registry whose registerListener does nothing. Null
 * view objects, null actions and non-TRE types skip the switch and return a sorted empty list, and
 * MOUSEOUT falls to the default branch and logs an error. ADDED, UPDATED, REMOVED and CLICK each
 * reach one handler stub method, whose single returned entry carries a tag the test checks.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class TREUIModelListenerTest extends EMTest {

	/**
	 * Built fresh by setUp for every test from new stubs.
	 */
	private TREUIModelListener classUnderTest = null; 
	private TREUIModelListener.TREUIModelListenerBuilderInterface myBuilder = null;
	private UIModelQueryInterface myUIModelQueryInterface = null;

	protected void setUp() throws Exception {
		super.setUp();
		
		// Emptying the captured log messages here keeps testHandleEventUnsupportedEvent from
		// passing on an ERROR logged by another test.
		VectorAppender.clearAppender();
		myBuilder = new TREUIModelListenerBuilderStub();
		myUIModelQueryInterface = new UIModelQueryInterfaceStub();
		
		// Loaded by name, so moving or renaming TREUIModelListener fails here with
		// ClassNotFoundException.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.TREUIModelListener";
		Class<?> cl = Class.forName(className);
		
		// Matches the private constructor's parameter list exactly; the public constructor takes
		// only two arguments and always creates its own TREUIModelListenerBuilder, so it cannot
		// accept the stub.
		Class<?>[] argTypes = { UIModelQueryInterface.class, ViewObjectModelEventMapper.class, TREUIModelListener.TREUIModelListenerBuilderInterface.class };
		Constructor<?> constructor = ReflectionHelper.getConstructor(argTypes, cl );
		// The null event mapper goes straight to the UIModelEventListener constructor; the stub
		// builder's getBTSViewTREHandlerRef then supplies myTREHandler before register is called.
		classUnderTest = (TREUIModelListener) constructor.newInstance(myUIModelQueryInterface,null, myBuilder);
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		myUIModelQueryInterface = null;
	}

	/**
	 * <p>Scenario: UI model listener get view model event as null. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty. 
	 */
	public void testHandleEventViewObjectNull(){
		// handleEvent's outer null check skips the switch, and the empty list then passes through
		// BTSDisplayMEViewObjectSorter; the test expects the sorter to return it empty and
		// non-null.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario: UI model listener get action as null. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty.  
	 */
	public void testHandleEventActionTypeEnumNull(){
		// A null action fails the same outer check even though the view object exists, so neither
		// the type check nor the switch runs.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario: UI model listener get ALD Object type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty.  
	 */
	public void testHandleEventViewObjectNotTRE(){
		// ALD fails the getObjectType() == TRE comparison, so even ADDED produces no handler call.
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario: UI model listener get un supported event action type. <br>
	 * 
	 * <p>Expected behavior: Error message should be logged. 
	 */
	public void testHandleEventUnsupportedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null, null, null);
		// MOUSEOUT matches no case label and reaches default, which logs the unsupported-event
		// error and adds nothing.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.MOUSEOUT);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
		// Checks only that some ERROR-level entry was captured, not the logged text.
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * <p>Scenario: UI model listener get added event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventAddedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// ADDED dispatches to addBTSViewObject, and the stub's ADDED tag at index 0 confirms it;
		// get(0) would throw if the list were empty.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.ADDED);
	}
	
	/**
	 * <p>Scenario: UI model listener get updated event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventUpdatedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.UPDATED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// UPDATED goes to updateBTSViewObject, which the stub tags UPDATED.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}
	
	/**
	 * <p>Scenario: UI model listener get removed event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventRemovedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.REMOVED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// REMOVED reaches removeBTSViewObject, which the stub tags DELETED, so the expected update
		// type is named differently from the action.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.DELETED);
	}
	
	/**
	 * <p>Scenario: UI model listener get click event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventClickEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRE, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// CLICK goes to handleBTSObjectClick; the stub tags it UPDATED like updateBTSViewObject,
		// so the tag alone does not separate the two paths.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}
	
	/**
	 * Replaces TREUIModelListenerBuilder; the listener's constructor calls getBTSViewTREHandlerRef
	 * once to obtain its handler.
	 */
	private class TREUIModelListenerBuilderStub implements TREUIModelListener.TREUIModelListenerBuilderInterface{

		public BTSViewTREHandler getBTSViewTREHandlerRef(
				final ViewModelUpdateInterface viewModelReference) {
			// Ignores the view model the listener passes in and builds the handler stub with null.
			return new BTSViewTREHandlerStub(null);
		}

		public NotifiedViewObject getNotifiedViewObjectInstance(
				final ViewObject viewObject, final UpdateTypeEnum updateType) {
			// Returns null; neither the TREUIModelListener constructor nor handleEvent calls this
			// method, so it does not affect these tests.
			return null;
		}
		
	}
	/**
	 * Stub query interface in which only getModelEventRegisterInterface returns an object and
	 * every other getter returns null.
	 */
	private class UIModelQueryInterfaceStub implements UIModelQueryInterface{

		public ModelEventRegisterInterface getModelEventRegisterInterface() {
			// Each call returns a new registry stub that discards registrations.
			return new ModelEventRegisterInterfaceStub();
		}

		public ObjectModelAdapterInterface getObjectModelAdapater() {
			return null;
		}

		public ViewModelUpdateInterface getViewModel() {
			return null;
		}

		public String getCurrentSelectedObjectId() {
			return null;
		}
		
	}
	
	private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface{

		/**
		 * Ignores the listener and the event names, so any registration has no side effect and
		 * events arrive only through direct handleEvent calls.
		 */
		public void registerListener(UIModelEventListener p_oModelEventListener,
				ArrayList<String> p_myEventNameList) {
		}	
	}
	
	/**
	 * Subclass of the real TRE handler whose four entry points each return a new single-entry list
	 * tagged by operation.
	 */
	private class BTSViewTREHandlerStub extends BTSViewTREHandler{

		public BTSViewTREHandlerStub(
				final ViewModelUpdateInterface viewModelReference) {
			// Receives null from the builder stub and passes it to BTSViewTREHandler's
			// constructor.
			super(viewModelReference);
			
		}
		
		public ArrayList<NotifiedViewObject> addBTSViewObject(
				final ViewObject frmViewObj) {
			ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			// The entry keeps the given view object with the ADDED tag.
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
			return updatedViewObjectList;
			
		}
		
		public ArrayList<NotifiedViewObject> updateBTSViewObject(
				final ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
			
		}
		
		public ArrayList<NotifiedViewObject> removeBTSViewObject(final ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            // Tagged DELETED, the value testHandleEventRemovedEvent expects.
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
		}
		
		public ArrayList<NotifiedViewObject> handleBTSObjectClick(final ViewObject frmViewObj){
            ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            // Tagged UPDATED, the same tag used by updateBTSViewObject.
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
		}
	}
}
