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
 * Tests ESMxUIModelListener.handleEvent with the handler replaced by a stub. Each test therefore
 * checks only which handler method the listener picks for an action and object type, not what a
 * real handler produces.
 */
public class ESMxUIModelListenerTest extends EMTest {

    /**Holds the reference of the class under test*/
    private ESMxUIModelListener classUnderTest = null;
    /**Holds the reference of the builder*/
    private ESMxUIModelListener.ESMxUIModelListenerBuilderInterface myBuilder = null;
    /**Holds the reference of the UIModelQueryInterface*/
    private UIModelQueryInterface myUIModelQueryInterface = null;

    /**                 
     * Test case setup method
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // Clears captured log output so the ERROR check in testHandleEventUnsupportedEvent sees
        // only messages logged during that test.
        VectorAppender.clearAppender();

        // The builder stub makes the listener use BTSViewESMxHandlerStub, whose results carry a
        // fixed update type for each method.
        myBuilder = new ESMxUIModelListenerBuilderStub();
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // The constructor that takes a builder is looked up by its argument types and called
        // reflectively. The classes in argTypes must match its parameter list in order.
        final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.ESMxUIModelListener";

        Class cl = Class.forName(className);

        Class argTypes[] = { UIModelQueryInterface.class, ViewObjectModelEventMapper.class,
                ESMxUIModelListener.ESMxUIModelListenerBuilderInterface.class };
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

        // The event mapper is passed as null. The query interface stub supplies a register
        // interface that ignores registration.
        classUnderTest = (ESMxUIModelListener) constructor.newInstance(myUIModelQueryInterface, null, myBuilder);

    }

    /**
     * Test case tearDown method 
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        classUnderTest = null;
        myBuilder = null;
        myUIModelQueryInterface = null;

    }

    /**
     * Test method for handleEvent() <br>
     * ViewObject instance is null <br>
     * Expected result - An empty arry list is returned
     */
    public void testHandleEventViewObjectNull() {

        // With a null view object no handler method is called, and the result is still a non-null,
        // empty list.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Test method for handleEvent() <br>
     * ActionTypeEnum is null <br>
     * Expected result - An empty arry list is returned
     */
    public void testHandleEventActionTypeEnumNull() {

        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Test method for handleEvent() <br>
     * ObjectTypeEnum of the ViewObject is not ESMx<br>
     * Expected result - An empty arry list is returned
     */
    public void testHandleEventViewObjectNotESMx() {

        // ALD is not an object type this listener handles, so the event is ignored even though
        // ADDED is a supported action.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Test method for handleEvent() <br>
     * An Unsupported Event Enum is provided <br>
     * Expected result - An error is logged and returns an empty ArrayList
     */
    public void testHandleEventUnsupportedEvent() {

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null, null, null);
        // MOUSEOUT is not among the handled actions, so an ERROR must be logged and nothing added
        // to the list.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.MOUSEOUT);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * Test method for handleEvent() <br>
     * An Added Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */
    public void testHandleEventAddedEvent() {

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.ADDED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // Each stubbed handler method returns exactly one element, so index 0 is that method's
        // entry. ADDED here shows addBTSViewObject was the one called.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.ADDED);
    }

    /**
     * Test method for handleEvent() <br>
     * An UPDATED Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */
    public void testHandleEventUpdatedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.UPDATED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.UPDATED);
    }

    /**
     * Test method for handleEvent() <br>
     * A REMOVED Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */

    public void testHandleEventRemovedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.REMOVED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // REMOVED is reported as UpdateTypeEnum.DELETED, not under a REMOVED name.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.DELETED);

    }

    /**
     * Test method for handleEvent() <br>
     * A CLICK Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */
    public void testHandleEventClickEvent() {

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ESMx, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.CLICK);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // Click results carry UPDATED, the same type as updateBTSViewObject. This assertion alone
        // cannot tell a click from an update.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.UPDATED);

    }

    /**
     * Stub class for UIModelQueryInterface
     */
    private class UIModelQueryInterfaceStub implements UIModelQueryInterface {

        @Override
        public ModelEventRegisterInterface getModelEventRegisterInterface() {
            // Returns a register interface whose registerListener does nothing, so registration in
            // the listener's constructor needs no event framework.
            return new ModelEventRegisterInterfaceStub();
        }

        @Override
        public ObjectModelAdapterInterface getObjectModelAdapater() {
            return null;
        }

        @Override
        public ViewModelUpdateInterface getViewModel() {
            // With no view model, the handler stub is built around null. None of its overridden
            // methods read it.
            return null;
        }

        @Override
        public String getCurrentSelectedObjectId() {
            return null;
        }

    }

    /**
     * Stub class for ModelEventRegisterInterface
     */
    private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {

        @Override
        public void registerListener(UIModelEventListener uiListener, ArrayList<String> eventName) {

        }

    }

    /**
     * Stub class for Builder Interface 
     */
    private class ESMxUIModelListenerBuilderStub implements ESMxUIModelListener.ESMxUIModelListenerBuilderInterface {

        @Override
        public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference) {
            // Returns the handler stub whatever view model reference is passed in.
            return new BTSViewESMxHandlerStub(null);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return null;
        }

    }

    /**
     * Stub class for BTSViewESMxHandler 
     */
    private class BTSViewESMxHandlerStub extends BTSViewESMxHandler {

        /**
         * Each override returns a new one-element list marked with the update type that identifies
         * the method, and never touches the view model.
         */
        public BTSViewESMxHandlerStub(ViewModelUpdateInterface viewModelReference) {
            super(viewModelReference);
        }

        @Override
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject ESMxViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(ESMxViewObj, UpdateTypeEnum.ADDED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject ESMxViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(ESMxViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject ESMxViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(ESMxViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject ESMxViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(ESMxViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

    }

}
