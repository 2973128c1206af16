/*
 * Exercises the Site listener's handleEvent by building the listener through its three-argument
 * constructor with stub collaborators. setUp wires two stubs: a query-interface stub whose event
 * register accepts and ignores registrations, and a builder stub that hands out a
 * BTSViewSiteHandlerStub. Each method of that handler stub returns a one-element list tagged
 * ADDED, UPDATED or DELETED. Each test passes a view object and an action, then reads the tag of
 * the first returned entry to see which handler method was reached. Null input, a non-Site object
 * type or an unsupported action must instead give an empty list.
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

public class SiteUIModelListenerTest extends EMTest {

	/**
	 * Rebuilt in setUp for every test, so no listener state carries from one test to the next.
	 */
	private SiteUIModelListener classUnderTest = null; 
	private SiteUIModelListener.SiteUIModelListenerBuilderInterface myBuilder = null;
	private UIModelQueryInterface myUIModelQueryInterface = null; 
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// Clears messages captured by the test log appender; without this, an ERROR left by an
		// earlier test could satisfy the check in testHandleEventUnsupportedEvent.
		VectorAppender.clearAppender();
		myBuilder = new SiteUIModelListenerBuilderStub();
		myUIModelQueryInterface = new UIModelQueryInterfaceStub();
		
		// The class is loaded by its fully qualified name, so renaming or moving
		// SiteUIModelListener makes setUp fail here with ClassNotFoundException.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SiteUIModelListener";
		Class<?> cl = Class.forName(className);
		
		// Parameter types must match the constructor's declared types exactly and in order,
		// including the nested builder interface, so that the stub builder can be injected.
		Class<?>[] argTypes = { UIModelQueryInterface.class, ViewObjectModelEventMapper.class, SiteUIModelListener.SiteUIModelListenerBuilderInterface.class };
		Constructor<?> constructor = ReflectionHelper.getConstructor(argTypes, cl );
		// Null is passed for the event mapper, so any construction or handleEvent path that
		// dereferences it would fail in these tests.
		classUnderTest = (SiteUIModelListener) constructor.newInstance(myUIModelQueryInterface,null, myBuilder);
	}

	@Override
	protected void tearDown() throws Exception {
		// The base teardown runs first, then the fields are cleared so each test's listener and
		// stubs are released before the next setUp builds new ones.
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		myUIModelQueryInterface = null;
	}

	/**
	 * <p>Scenario:Onsite UI model listener get view model event as null. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty. 
	 */
	public void testHandleEventViewObjectNull(){
		// A null view object must yield an empty, non-null list rather than null or an exception.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get action as null. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty.  
	 */
	public void testHandleEventActionTypeEnumNull(){
		// A default-constructed ViewObject with a null action tests the null-action case
		// separately from the null-view-object case.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get ALD Object type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be empty.  
	 */
	public void testHandleEventViewObjectNotSite(){
		// ALD stands in for any type other than Site; even ADDED, which would otherwise reach the
		// handler, must produce an empty list.
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get un supported event action type. <br>
	 * 
	 * <p>Expected behavior: Error message should be logged. 
	 */
	public void testHandleEventUnsupportedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null, null, null);
		// MOUSEOUT lies outside the actions the other tests cover (ADDED, UPDATED, REMOVED,
		// CLICK), so no handler stub entry is expected.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.MOUSEOUT);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
		// Only the level is checked, not the message text, so any ERROR logged during this call
		// passes.
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get added event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventAddedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// The handler stub's add method tags its entry ADDED, so ADDED at index 0 shows the ADDED
		// action was routed to addBTSViewObject; get(0) throws if the list came back empty.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.ADDED);
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get updated event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventUpdatedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.UPDATED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// UPDATED at index 0 comes from the stub's updateBTSViewObject.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get removed event action type. <br>
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters. 
	 */
	public void testHandleEventRemovedEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.REMOVED);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// The REMOVED action is checked against DELETED because the stub's removeBTSViewObject
		// tags its entry DELETED; the action and update enums name removal differently.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.DELETED);
	}
	
	/**
	 * <p>Scenario:Onsite UI model listener get click event action type. <br> 
	 * 
	 * <p>Expected behavior: notified view object list should be populated with expected parameters.
	 */
	public void testHandleEventClickEvent(){
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Site, false, null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);
		assertNotNull("ArrayList is null", actualNotifiedArrayList);
		// The stub's handleBTSObjectClick also tags UPDATED, the same tag as updateBTSViewObject,
		// so this assertion holds whichever of the two the listener calls for CLICK.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}
	
	/**
	 * Test double for the builder interface passed to the listener; it returns a new handler stub
	 * on each call instead of the real Site handler.
	 */
	private class SiteUIModelListenerBuilderStub implements SiteUIModelListener.SiteUIModelListenerBuilderInterface{

		public BTSViewSiteHandler getBTSViewSiteHandlerRef(
				final ViewModelUpdateInterface viewModelReference) {
			// The view-model argument is ignored and the handler stub receives null instead.
			return new BTSViewSiteHandlerStub(null);
		}

		public NotifiedViewObject getNotifiedViewObjectInstance(
				final ViewObject viewObject, final UpdateTypeEnum updateType) {
			// Returns null; the assertions read only entries built by the handler stub.
			return null;
		}
		
	}
	
	/**
	 * Minimal query interface: only the event register returns an object, while the object-model
	 * adapter, view model and selected id are all null.
	 */
	private class UIModelQueryInterfaceStub implements UIModelQueryInterface{

		public ModelEventRegisterInterface getModelEventRegisterInterface() {
			// A new registry stub on each call; its registerListener does nothing, so any
			// registration made through it is discarded.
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
		 * Drops both the listener and the event-name list, so in these tests events reach the
		 * listener only through direct handleEvent calls.
		 */
		public void registerListener(UIModelEventListener p_oModelEventListener,
				ArrayList<String> p_myEventNameList) {
			
			
		}
		
	}
	
	/**
	 * Overrides the four handler entry points so each returns a new one-element list holding the
	 * passed view object and a fixed update type, letting tests tell which entry point ran.
	 */
	private class BTSViewSiteHandlerStub extends BTSViewSiteHandler{

		public BTSViewSiteHandlerStub(
				final ViewModelUpdateInterface viewModelReference) {
			// Passes the view model, null when built by the builder stub, on to the real
			// BTSViewSiteHandler constructor.
			super(viewModelReference);
			
		}
		
		public ArrayList<NotifiedViewObject> addBTSViewObject(
				final ViewObject frmViewObj) {
			ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			// The ADDED tag marks that the listener routed to addBTSViewObject.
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
            // Removal is tagged DELETED, the update type testHandleEventRemovedEvent checks for.
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
		}
		
		public ArrayList<NotifiedViewObject> handleBTSObjectClick(final ViewObject frmViewObj){
            ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            // Click is tagged UPDATED, matching the tag used by updateBTSViewObject.
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
		}

		
	}

}
