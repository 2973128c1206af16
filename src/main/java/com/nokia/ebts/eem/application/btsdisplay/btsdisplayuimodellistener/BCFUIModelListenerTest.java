/*
 * JUnit tests for BCFUIModelListener.handleEvent. Each test gets a fresh listener from setUp,
 * built through a constructor found by reflection and fed a builder stub and a query-interface
 * stub. The builder stub hands the listener a BTSViewBCFHandlerStub whose four handler methods
 * each return a one-element list tagged with a fixed update type. The tests check two things. Null
 * inputs, non-BCF objects and unsupported actions must give an empty, non-null list. Each
 * supported action on a BCF object must give a list whose first element carries the update type
 * the stub assigns to the matching handler method.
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

public class BCFUIModelListenerTest extends EMTest{

    /**
     * Rebuilt in setUp and cleared in tearDown, so no listener state carries over between tests.
     */
    private BCFUIModelListener classUnderTest = null;
    private BCFUIModelListener.BCFUIModelListenerBuilderInterface myBuilder = null;
    private UIModelQueryInterface myUIModelQueryInterface = null;

    public BCFUIModelListenerTest(){}

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Empties the captured log messages so that the error check in
        // testHandleEventUnsupportedEvent sees only what was logged during that test.
        VectorAppender.clearAppender();
        myBuilder = new BCFUIModelListenerBuilderStub();
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();
        String className = "com.nokia.ebts.eem.application.btsdisplay." +
                "btsdisplayuimodellistener.BCFUIModelListener";
        // The constructor is looked up through ReflectionHelper by its exact parameter types:
        // query interface, event mapper, builder. The argument list on the newInstance call must
        // match these types in the same order.
        Class cl = Class.forName(className);
        Class[] argTypes = {UIModelQueryInterface.class,
                ViewObjectModelEventMapper.class, BCFUIModelListener.BCFUIModelListenerBuilderInterface.class};
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);
        // The event mapper argument is null, so none of these tests exercise code in the listener
        // that needs a ViewObjectModelEventMapper.
        classUnderTest = (BCFUIModelListener)constructor.newInstance(myUIModelQueryInterface, null, myBuilder);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
        myUIModelQueryInterface = null;
    }

    /**
     * A null view object must give an empty list rather than null or an exception; the action type
     * here is a valid one.
     */
    public void testHandleEventViewObjectNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent
                (null, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * Mirrors the previous test with a valid view object and a null action type.
     */
    public void testHandleEventActionTypeEnumNull() {
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent
                (new ViewObject(), null);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * ALD is a type the listener is expected to ignore, so even a supported action such as ADDED
     * yields an empty list.
     */
    public void testHandleEventViewObjectNotBCF() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * MOUSEOUT on a BCF object is an action the listener does not handle. The test expects an
     * empty list and at least one ERROR-level message in the captured log.
     */
    public void testHandleEventUnsupportedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.BCF,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.MOUSEOUT);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * The ADDED case expects the listener to return the list from the stub's addBTSViewObject,
     * whose single element is tagged ADDED.
     */
    public void testHandleEventAddedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.BCF,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.ADDED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.ADDED);
    }

    public void testHandleEventUpdatedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.BCF,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.UPDATED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    /**
     * REMOVED is expected to route to removeBTSViewObject, and the stub tags that result DELETED,
     * not REMOVED.
     */
    public void testHandleEventRemovedEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.BCF,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.REMOVED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.DELETED);
    }

    /**
     * CLICK is expected to route to handleBTSObjectClick, whose stub result is tagged UPDATED, the
     * same tag as the UPDATED action.
     */
    public void testHandleEventClickEvent() {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.BCF,
                false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = classUnderTest.handleEvent
                (myViewObject, ActionTypeEnum.CLICK);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    private class BCFUIModelListenerBuilderStub implements
            BCFUIModelListener.BCFUIModelListenerBuilderInterface{

        /**
         * Ignores the view model it is given and always returns a handler stub built with a null
         * view model.
         */
        public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference){
            return new BTSViewBCFHandlerStub(null);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            // Returns null. The passing tests therefore rely on the handler stub's own lists
            // reaching the caller, not on instances made here.
            return null;
        }
    }

    /**
     * Returns a working register stub for event registration and null for the object model
     * adapter, the view model and the selected object id.
     */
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

    /**
     * registerListener does nothing, so any listener registration made while the listener is built
     * has no effect.
     */
    private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface{

        @Override
        public void registerListener(UIModelEventListener uiListener, ArrayList<String> eventName) {}
    }

    private class BTSViewBCFHandlerStub extends BTSViewBCFHandler{

        public BTSViewBCFHandlerStub(ViewModelUpdateInterface viewModelReference) {
            super(viewModelReference);
        }

        /**
         * Each override builds a new one-element list of frmViewObj with a fixed update type. The
         * expected update types in the tests above come from these tags: ADDED here, UPDATED for
         * update and click, DELETED for remove.
         */
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj){
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
            return updatedViewObjectList;
        }

        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj){
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj){
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
        }

        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj){
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }
    }

}
