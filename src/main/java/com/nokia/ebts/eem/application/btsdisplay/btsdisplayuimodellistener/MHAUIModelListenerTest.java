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

/**
 * Tests how MHAUIModelListener.handleEvent routes each action type to BTSViewMHAHandler. The
 * handler is swapped for a stub through the builder, so each test checks routing and result shape,
 * not real view model changes.
 */
public class MHAUIModelListenerTest extends EMTest {

	private MHAUIModelListener classUnderTest = null;
	private MHAUIModelListener.MHAUIModelListenerBuilderInterface myBuilder = null;
	private UIModelQueryInterface myUIModelQueryInterface = null;
	
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
		// Remove any previous loggings to Vector Appender
		VectorAppender.clearAppender();
		
		//Rewire BTSViewMHAHandler - MHAUIModelListener constructor parameter by stubs
		myBuilder = new MHAUIModelListenerBuilderStub();
		// The query stub hands the listener a register stub that does nothing, so registration in
		// the constructor has no side effect. Its getViewModel returns null, so nothing here
		// depends on a real view model.
		myUIModelQueryInterface = new UIModelQueryInterfaceStub();
		
		//Call non public constructor of MHAUIModelListener with passing builder stub
		String className= "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.MHAUIModelListener" ;
		// The builder-taking constructor is private, so it can only be reached by reflection. If
		// its signature changes, this lookup fails in setUp and every test errors.
		Class cl = Class.forName(className);
		// The order must match the private constructor's parameter list exactly: query interface,
		// event mapper, builder.
		Class[] argTypes = {UIModelQueryInterface.class, ViewObjectModelEventMapper.class, MHAUIModelListener.MHAUIModelListenerBuilderInterface.class};
		@SuppressWarnings("unchecked")
		Constructor constructor=ReflectionHelper.getConstructor(argTypes,cl);
		// The event mapper is passed as null, so the constructor path under test must tolerate a
		// null mapper.
		classUnderTest = (MHAUIModelListener)constructor.newInstance(myUIModelQueryInterface,null,myBuilder);


	}

	@Override
	protected void tearDown() throws Exception 
	{
		super.tearDown();
		classUnderTest = null;
		myBuilder=null;
		myUIModelQueryInterface=null;
	}

	// If view object is null check neither concrete list methods is called nor crash happen
	public void testHandleEventViewObjectNull()
	{
		ArrayList <NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null,ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null",notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",notifiedArrayList.isEmpty());
	}
	
	// If action type enum is null, check neither concrete list methods is called nor crash happen
	public void testHandleEventActionTypeEnumNull()
	{
		ArrayList <NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(),null);
		assertNotNull("notifiedArrayList is null",notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",notifiedArrayList.isEmpty());
	}
	
	//If View object is not FRM check neither concrete list methods is called nor crash happen
	public void testHandleEventViewObjectNotFRM()
	{
		// ALD is a type this listener is expected to ignore: no handler method runs and the list
		// comes back empty.
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD,false,null,false,null,null,null);
		ArrayList <NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null",notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",notifiedArrayList.isEmpty());
	}

	//If Unsupported event received check for error log message is found in Vector appender
	public void testHandleEventUnsupportedEvent()
	{
		// HEIGHLIGHT_HWUNIT stands in for any action the listener does not route. The empty result
		// alone cannot tell it apart from the ignored cases, so the error log is checked below.
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.MHA,false,null,false,null,null,null);
		ArrayList <NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.HEIGHLIGHT_HWUNIT);
		assertNotNull("notifiedArrayList is null",notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty",notifiedArrayList.isEmpty());
		
		// The appender was cleared in setUp, so an ERROR here can only come from this handleEvent
		// call.
		assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
	}

	//If Add type event received check ArrayList contains NotifiedViewObject with Update type as ADDED
	public void testHandleEventAddedEvent()
	{
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.MHA,false,null,false,null,null,null);
		ArrayList <NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.ADDED);
		assertNotNull("ArrayList is null",actualNotifiedArrayList);
		// get(0) throws if the list is empty, so a missing routing call fails the test instead of
		// passing silently.
		assertEquals("ArrayList is not correctly populated",actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.ADDED);

	}
	
	//If Update type event received check ArrayList contains NotifiedViewObject with Update type as UPDATED
	public void testHandleEventUpdatedEvent()
	{
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.MHA,false,null,false,null,null,null);
		ArrayList <NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.UPDATED);
		assertNotNull("ArrayList is null",actualNotifiedArrayList);
		assertEquals("ArrayList is not correctly populated",actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.UPDATED);

	}
	
	//If click event received check ArrayList contains NotifiedViewObject with Update type as UPDATED
	public void testHandleEventClickEvent()
	{
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.MHA,false,null,false,null,null,null);
		// The click and update stubs both yield UPDATED. This only checks the update type, not
		// which of the two handler methods ran.
		ArrayList <NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.CLICK);
		assertNotNull("ArrayList is null",actualNotifiedArrayList);
		assertEquals("ArrayList is not correctly populated",actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.UPDATED);

	}
	
	//If Remove event received check ArrayList contains NotifiedViewObject with Update type as DELETED
	public void testHandleEventRemoveEvent()
	{
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.MHA,false,null,false,null,null,null);
		// REMOVED must map to DELETED; the stub for removeBTSViewObject is the only one producing
		// that value.
		ArrayList <NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,ActionTypeEnum.REMOVED);
		assertNotNull("ArrayList is null",actualNotifiedArrayList);
		assertEquals("ArrayList is not correctly populated",actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.DELETED);

	}
	

	private class MHAUIModelListenerBuilderStub implements MHAUIModelListener.MHAUIModelListenerBuilderInterface
	{

		/**
		 * The given view model reference is ignored; the stub is always built with null.
		 */
		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			//Created BTSViewMHAHandler Stub to avoid actual call of BTSViewMHAHandler's member function
			return new BTSViewMHAHandlerStub(null);
		}
		
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
		{
			// The entries checked by the tests come from the handler stub, not from this method,
			// so returning null here does not affect those assertions.
			return null;
		}

	}

	private class UIModelQueryInterfaceStub implements UIModelQueryInterface{

		@Override
		public ModelEventRegisterInterface getModelEventRegisterInterface() {
			return new ModelEventRegisterInterfaceStub();
		}

		@Override
		public ObjectModelAdapterInterface getObjectModelAdapater() {
			return null;
		}

		@Override
		public ViewModelUpdateInterface getViewModel() {
			return null;
		}

		@Override
		public String getCurrentSelectedObjectId() {
			return null;
		}
		
	}
	
	private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface{

		@Override
		public void registerListener(UIModelEventListener uiListener,
				ArrayList<String> eventName) {
			
		}
		
	}
	
	/**
	 * Overriding the four handler methods keeps the real BTSViewMHAHandler logic out of the tests.
	 * The super constructor still runs and receives null.
	 */
	private class BTSViewMHAHandlerStub extends BTSViewMHAHandler
	{

		public BTSViewMHAHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}

		//Override addBTSViewObject so that only NotifiedViewObject containing update type as ADDED is added to the list
		@Override
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj) {
			// Each stub returns a fresh single-entry list carrying the given object and a fixed
			// update type. For example, ADDED gives one entry whose update type is ADDED.
			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
			return updatedViewObjectList;
		}
		
		//Override updateBTSViewObject so that only NotifiedViewObject containing update type as UPDATED is added to the list
		@Override
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj) {
			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
			return updatedViewObjectList;
		}

		//Override handleBTSObjectClick so that only NotifiedViewObject containing update type as UPDATED is added to the list
		@Override
		public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {
			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
			return updatedViewObjectList;
		}

		//Override removeBTSViewObject so that only NotifiedViewObject containing update type as DELETED is added to the list
		@Override
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj) {
			ArrayList<NotifiedViewObject> removedViewObjectList = new ArrayList<NotifiedViewObject>();
			removedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
			return removedViewObjectList;
		}
		
	}
	
}
