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
 * Class implements JUnit test for class {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener}.
 */
public class SectorUIModelListenerTest extends EMTest {
    // Class under test
    private SectorUIModelListener classUnderTest = null;
    // Sector UI Model Listener Builder
    private SectorUIModelListener.SectorUIModelListenerBuilderInterface myBuilder = null;
    // ui model query Interface
    private UIModelQueryInterface myUIModelQueryInterface = null;

    /**
     * Creates SectorUIModelListener class instance to test.
     * 
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {
        // The appender is cleared below because entries logged by an earlier test would otherwise
        // remain.
        super.setUp();

        // After each test method call VectorAppender.clearAppender()
        // in other method is not called.
        // So make sure that appender is empty.
        VectorAppender.clearAppender();

        // Instantiate Sector UI Model Listener Builder
        myBuilder = new SectorUIModelListenerBuilderStub();
        // Only getModelEventRegisterInterface returns an object, a stub whose registerListener
        // does nothing. The other accessors return null.
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // Class Under Test
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener";
        // The constructor that takes a builder is private, so it cannot be called from here. It is
        // looked up by its exact parameter types, in this order.
        Class cl = Class.forName(className);

        Class[] argTypes = { UIModelQueryInterface.class, ViewObjectModelEventMapper.class,
                SectorUIModelListener.SectorUIModelListenerBuilderInterface.class };
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

        // The event mapper is passed as null. The builder stub makes the listener use
        // BTSViewSectorHandlerStub in place of the real group handler.
        classUnderTest = (SectorUIModelListener) constructor.newInstance(myUIModelQueryInterface, null, myBuilder);
    }

    /**
     * Tears down test case. Sets object that is under test to null.
     * 
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // Set all objects to null
        classUnderTest = null;
        myBuilder = null;
        myUIModelQueryInterface = null;
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventViewObjectNull() {

        // Call the method whose test is to be done.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null,
                ActionTypeEnum.ADDED, "sector");

        // We expect incase handleEvent gets called with null View object and valid Action, returned NotifiedViewObject should be empty.
        // Actual values.
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        // A null view object with a non-null action and Data goes to the data-only branch. ADDED
        // is not CLICK there, so it is logged and the list stays empty.
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventActionTypeEnumNull() {

        // Call the method whose test is to be done.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(
                new ViewObject(), null, "sector");

        // We expect incase handleEvent gets called with valid View object and null Action, returned NotifiedViewObject should be empty.
        // Actual values.
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        // With a null action, neither the object branch nor the data-only branch is entered, so
        // nothing is logged and the list is empty.
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventViewObjectNotSector() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
        // The three-argument overload accepts only SECTORGROUP objects, so an ALD object is
        // skipped before any action is examined.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.ADDED, "sector");

        // We expect incase handleEvent gets called with View object other than SECTOR object(here ALD), returned NotifiedViewObject should be empty.
        // Actual values.
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventUnsupportedEvent() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null, null, null);
        // The type check rejects this SECTOR object in the three-argument overload before MOUSEOUT
        // reaches the switch. The empty result therefore comes from the type check, not from the
        // unsupported-action branch.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.MOUSEOUT, "sector");

        // We expect incase handleEvent gets called with unsupported Action Type, returned NotifiedViewObject should be empty.
        // Actual values.
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventAddedEvent() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null, null, null);
        // A SECTOR object sent through the three-argument overload matches no branch, so the
        // result is empty. The assertion only requires a non-null list.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.ADDED, "sector");

        // We expect that a valid ArrayList will be returned.
        // Actual values.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventUpdatedEvent() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null, null, null);
        // As with ADDED, the SECTOR type bypasses the handler in this overload, so the stubbed
        // updateBTSViewObject is not reached.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.UPDATED, "sector");

        // We expect that a valid ArrayList will be returned.
        // Actual values.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventRemovedEvent() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null, null, null);
        // The SECTOR type bypasses the handler in this overload, so the stubbed
        // removeBTSViewObject is not reached and the list is empty.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.REMOVED, "sector");

        // We expect that a valid ArrayList will be returned.
        // Actual values.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.SectorUIModelListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)}
     * .
     */
    public void testHandleEventClickEvent() {

        // Call the method whose test is to be done.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.SECTOR, false, null, false, null, null, null);
        // The stubbed click handler is reached only for SECTORGROUP objects. With a SECTOR object
        // this call yields the sorted empty list.
        ArrayList<com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.CLICK, "sector1");

        // We expect that a valid ArrayList will be returned.
        // Actual values.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
    }

    /**
     * Stub to the Builder for all the Sector UI Model Listener objects
     * 
     */
    private class SectorUIModelListenerBuilderStub implements SectorUIModelListener.SectorUIModelListenerBuilderInterface {

        // Builds the stub sector group handler
        @Override
        public BTSViewSectorGroupHandler getBTSViewSectorGroupHandlerRef(ViewModelUpdateInterface viewModelReference) {

            // Every listener built with this builder gets the handler stub. The stub's fixed
            // one-entry results replace the real handler's results.
            return new BTSViewSectorHandlerStub(viewModelReference);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return null;
        }

    }

    /**
     * UI Model Query Interface Stub.
     * 
     */
    private class UIModelQueryInterfaceStub implements UIModelQueryInterface {

        @Override
        public ModelEventRegisterInterface getModelEventRegisterInterface() {
            // A fresh stub is returned on each call. Its registerListener ignores the listener and
            // event names, so registration has no effect in these tests.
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

    /** ModelEventRegisterInterface Stub. */
    private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {
        @Override
        public void registerListener(UIModelEventListener uiListener, ArrayList<String> eventName) {
        }
    }

    // Stub to Sector View Object Handler
    private class BTSViewSectorHandlerStub extends BTSViewSectorGroupHandler {

        // Constructor for Sector Group Handler
        public BTSViewSectorHandlerStub(ViewModelUpdateInterface viewModelReference) {
            // The view model reference is whatever the listener's base class holds, and it can be
            // null in these tests.
            super(viewModelReference);
        }

        @Override
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject SectorViewObj) {

            // To hold the objects to be reported to update method of ui model
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            // Each stubbed call returns exactly one entry wrapping the given object, so a caller
            // can check the update type it receives.
            updatedViewObjectList.add(new NotifiedViewObject(SectorViewObj, UpdateTypeEnum.ADDED));

            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject SectorViewObj) {

            // To hold the objects to be reported to update method of ui model
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            updatedViewObjectList.add(new NotifiedViewObject(SectorViewObj, UpdateTypeEnum.UPDATED));

            return updatedViewObjectList;

        }

        @Override
        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject SectorViewObj) {
            // To hold the objects to be reported to update method of ui model
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            // A REMOVED action is reported with the DELETED update type, not a REMOVED one.
            updatedViewObjectList.add(new NotifiedViewObject(SectorViewObj, UpdateTypeEnum.DELETED));

            return updatedViewObjectList;
        }

        /**
         * Only the click overload that takes (ViewObject, String) is overridden here. The
         * single-argument and Data-only click overloads keep the base class behaviour.
         */
        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject SectorViewObj, String Data) {

            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            updatedViewObjectList.add(new NotifiedViewObject(SectorViewObj, UpdateTypeEnum.UPDATED));

            return updatedViewObjectList;
        }
    }

}
