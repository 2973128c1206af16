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
 * Tests FRMUIModelListener.handleEvent with the handler replaced through the builder, so each test
 * checks dispatch by action and object type only. Only FRM objects are used here. RRH objects take
 * the same path in the listener.
 */
public class FRMUIModelListenerTest extends EMTest {

    /**Holds the reference of the class under test*/
    private FRMUIModelListener classUnderTest = null;
    /**Holds the reference of the builder*/
    private FRMUIModelListener.FRMUIModelListenerBuilderInterface myBuilder = null;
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

        myBuilder = new FRMUIModelListenerBuilderStub();
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // Reflection is needed because the constructor that takes a builder is private. argTypes
        // must list its parameter types in order.
        final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.FRMUIModelListener";

        Class cl = Class.forName(className);

        Class argTypes[] = { UIModelQueryInterface.class, ViewObjectModelEventMapper.class,
                FRMUIModelListener.FRMUIModelListenerBuilderInterface.class };
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

        // The event mapper is passed as null. Registration in the constructor goes to a stub that
        // ignores it.
        classUnderTest = (FRMUIModelListener) constructor.newInstance(myUIModelQueryInterface, null, myBuilder);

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

        // With a null view object the listener skips dispatch without logging. It still returns
        // the sorted empty list, not null.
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

        // A null action is rejected before the switch, so no NullPointerException is raised and
        // the list stays empty.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Test method for handleEvent() <br>
     * ObjectTypeEnum of the ViewObject is not FRM<br>
     * Expected result - An empty arry list is returned
     */
    public void testHandleEventViewObjectNotFRM() {

        // ALD is neither FRM nor RRH, so the event is ignored even though ADDED is a supported
        // action.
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

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null, null, null);
        // MOUSEOUT reaches the default branch, which logs an error and adds nothing.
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

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.ADDED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // Each stubbed handler method returns exactly one element, so sorting cannot reorder it
        // and index 0 is that method's entry.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.ADDED);
    }

    /**
     * Test method for handleEvent() <br>
     * An UPDATED Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */
    public void testHandleEventUpdatedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null, null, null);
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
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent(myViewObject,
                ActionTypeEnum.REMOVED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // REMOVED is reported as UpdateTypeEnum.DELETED.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(),
                UpdateTypeEnum.DELETED);

    }

    /**
     * Test method for handleEvent() <br>
     * A CLICK Event Enum is provided <br>
     * Expected result - An ArrayList is populated with specific event
     */
    public void testHandleEventClickEvent() {

        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.FRM, false, null, false, null, null, null);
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
            // Returns a register interface whose registerListener does nothing, so super.register
            // needs no event framework.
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
    private class FRMUIModelListenerBuilderStub implements FRMUIModelListener.FRMUIModelListenerBuilderInterface {

        @Override
        public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference) {
            // Returning the stub directly means the launching-mode check in the real builder is
            // never reached in these tests.
            return new BTSViewFRMHandlerStub(null);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            // handleEvent never calls this method, so returning null has no effect on these tests.
            return null;
        }

    }

    /**
     * Stub class for BTSViewFRMHandler 
     */
    private class BTSViewFRMHandlerStub extends BTSViewFRMHandler {

        /**
         * Each override returns a new one-element list marked with the update type that identifies
         * the method, and never touches the null view model.
         */
        public BTSViewFRMHandlerStub(ViewModelUpdateInterface viewModelReference) {
            super(viewModelReference);
        }

        @Override
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

    }

}
