/*
 * Unit tests for AntPortUIModelListener's two-argument handleEvent, run against a listener whose
 * antenna port handler is replaced by a stub. setUp runs before each test: it builds the stubs and
 * reaches the private three-argument constructor by reflection, passing the stub builder so that
 * the listener gets BTSViewAntPortHandlerStub instead of a real handler. The stub handler returns
 * a one-element list for add, update and click and an empty list for remove, so each test can
 * predict the result from the action alone. The tests cover null inputs, a non-antenna-port type
 * and the added, updated, removed and click actions.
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

/**
 * 
 * Junit class for AntPortUIModelListener
 *
 */
public class AntPortUIModelListenerTest extends EMTest {

	private AntPortUIModelListener classUnderTest = null;
	/**
	 * Holds the stub builder so that setUp can pass it into the reflective constructor call.
	 */
	private AntPortUIModelListener.AntPortUIModelListenerBuilderInterface  myBuilder = null;
	private UIModelQueryInterface myUIModelQueryInterface = null;

	/**
	 * Setup
	 */
	protected void setUp() throws Exception {
		super.setUp();
		VectorAppender.clearAppender();
		// The stub builder hands out BTSViewAntPortHandlerStub, which is what makes the handler
		// results in the tests below predictable.
		myBuilder = new AntPortUIModelListenerBuilderStub();
		myUIModelQueryInterface = new UIModelQueryInterfaceStub();

		// The class is loaded by name and its constructor is looked up by argument types because
		// the injecting constructor is private and can't be called directly.
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.AntPortUIModelListener";
		Class cl = Class.forName(className);

		// These types must match the private constructor's parameter list exactly and in order, or
		// the lookup finds no constructor.
		Class[] argTypes={UIModelQueryInterface.class,ViewObjectModelEventMapper.class,AntPortUIModelListener.AntPortUIModelListenerBuilderInterface.class};
		Constructor constructor = ReflectionHelper.getConstructor(argTypes,cl);
		// The event mapper is passed as null; only the query interface stub and the builder stub
		// are supplied.
		classUnderTest = (AntPortUIModelListener) constructor.newInstance(myUIModelQueryInterface, null, myBuilder);
	}

	/**
	 * tear down
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		myUIModelQueryInterface=null;

	}

	/**
	 *test HandleEvent for different conditions of ViewObject
	 */
	public void testHandleEventViewObjectNull() {
		// A null view object fails the first check in handleEvent, so the switch is skipped and an
		// empty, non-null list comes back.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
		.handleEvent(null, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList
				.isEmpty());
	}

	/**
	 *test HandleEvent for different conditions of ActionTypeEnum
	 */
	public void testHandleEventActionTypeEnumNull() {
		// A null action is rejected by the same guard even though a view object is present.
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
		.handleEvent(new ViewObject(), null);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList
				.isEmpty());
	}

	/**
	 *test HandleEvent for different conditions of ViewObject
	 */
	public void testHandleEventViewObjectNotFRM() {
		// ALD is neither AntennaPort nor RRH_AntennaPort, so the type check rejects it even with
		// the supported ADDED action.
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false,
				null, false, null, null, null);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
		.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList
				.isEmpty());
	}


	/**
	 * REMOVED is routed to the stub's removeBTSViewObject, which returns an empty list, so this
	 * test expects an empty result.
	 */
	public void testHandleEventUnsupportedEvent() {
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.AntennaPort, false,
				null, false, null, null, null);
		ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest
		.handleEvent(myViewObject, ActionTypeEnum.REMOVED);
		assertNotNull("notifiedArrayList is null", notifiedArrayList);
		assertTrue("notifiedArrayList is not Empty", notifiedArrayList
				.isEmpty());
	}

	/**
	 *test AddedEvent for Antenna Port
	 */
	public void testHandleEventAddedEvent() {
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.AntennaPort, false,
				null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
		assertNotNull("ArrayList is null",actualNotifiedArrayList );
		// The stub's addBTSViewObject wraps the object with UpdateTypeEnum.ADDED, so the first
		// element after sorting carries that type.
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.ADDED);
	}

	/**
	 *test UpdatedEvent for Antenna Port
	 */
	public void testHandleEventUpdatedEvent() {
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.AntennaPort, false,
				null, false, null, null, null);
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.UPDATED);
		assertNotNull("ArrayList is null",actualNotifiedArrayList );
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}

	/**
	 *test ClickEvent for Antenna Port
	 */
	public void testHandleEventClickEvent() {
		ViewObject myViewObject = new ViewObject(ObjectTypeEnum.AntennaPort, false,
				null, false, null, null, null);
		// The stub's handleBTSObjectClick wraps the object with UPDATED rather than a
		// click-specific type, which is why UPDATED is expected.
		ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);
		assertNotNull("ArrayList is null",actualNotifiedArrayList );
		assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
	}

	/**
	 *
	 * Stub for AntPortUIModelListenerBuilderInterface<br>
	 *
	 */
	private class AntPortUIModelListenerBuilderStub implements
	AntPortUIModelListener.AntPortUIModelListenerBuilderInterface {

		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			// The view model reference from the listener is ignored and the stub is built on null,
			// so the stub handler never receives the view model.
			return new BTSViewAntPortHandlerStub(null);
		}

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {

			return null;
		}
	}

	/**
	 *
	 * Stub for BTSViewAntPortHandler<br>
	 *
	 */
	private class BTSViewAntPortHandlerStub extends BTSViewAntPortHandler {

		/**
		 * Passes the reference straight to BTSViewAntPortHandler; the builder stub always passes
		 * null here.
		 */
		public BTSViewAntPortHandlerStub(ViewModelUpdateInterface viewModelReference) {
			super(viewModelReference);
		}
		@Override
		public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj) {

			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			// Add, update and click each return a fresh list holding one NotifiedViewObject for
			// the same object, differing only in update type.
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj,UpdateTypeEnum.ADDED));
			return updatedViewObjectList;
		}
		@Override
		public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj) {

			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj,UpdateTypeEnum.UPDATED));
			return updatedViewObjectList;
		}
		@Override
		public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {

			ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
			updatedViewObjectList.add(new NotifiedViewObject(frmViewObj,UpdateTypeEnum.UPDATED));
			return updatedViewObjectList;
		}

		@Override
		public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {
			// Remove returns an empty list so that the removal test can check that nothing is
			// reported.
			ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
			return notifiedArrayList;
		}
	}

	/**
	 *
	 * Stub for UIModelQueryInterface <br>
	 *
	 */
	private class UIModelQueryInterfaceStub implements UIModelQueryInterface {

		@Override
		public ModelEventRegisterInterface getModelEventRegisterInterface() {
			// A new ModelEventRegisterInterfaceStub is returned on each call.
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

	/**
	 *
	 * Stub for ModelEventRegisterInterface<br>
	 *
	 */
	private class ModelEventRegisterInterfaceStub implements
	ModelEventRegisterInterface {

		/**
		 * Ignores both the listener and the event names, so nothing is recorded when a listener
		 * registers.
		 */
		public void registerListener(UIModelEventListener uiListener,
				ArrayList<String> eventName) {

		}
	}
}
