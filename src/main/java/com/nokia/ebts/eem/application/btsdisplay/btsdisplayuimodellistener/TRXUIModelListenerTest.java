/*
 * Unit tests for TRXUIModelListener.handleEvent, run against stubs. setUp injects a builder stub
 * whose handler stub answers each add, update, remove and click with a one-element list tagged
 * with a fixed update type. It also injects a query stub whose registrar ignores registrations.
 * The tests check that null input, non-TRX input and unsupported actions give an empty, non-null
 * list, and that an unsupported action logs an error. They also check that supported actions
 * return the handler's list, so its first entry carries the expected update type.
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

public class TRXUIModelListenerTest extends EMTest {

    /**
     * Recreated in each setUp and cleared in tearDown, so no listener state carries from one test
     * to the next.
     */
    private TRXUIModelListener classUnderTest = null;
    private TRXUIModelListener.TRXUIModelListenerBuilderInterface myBuilder = null;
    private UIModelQueryInterface myUIModelQueryInterface = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Clears captured log messages so the ERROR check in testHandleEventUnsupportedEvent sees
        // only what that test logged.
        VectorAppender.clearAppender();
        myBuilder = new TRXUIModelListenerBuilderStub();
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.TRXUIModelListener";
        // The listener is built through its constructor that takes a builder, looked up by the
        // three parameter types below, so the stubs replace the real handler; the event mapper
        // argument is passed as null.
        Class<?> cl = Class.forName(className);
        @SuppressWarnings("rawtypes")
        Class[] argTypes = new Class[]{UIModelQueryInterface.class, ViewObjectModelEventMapper.class, TRXUIModelListener.TRXUIModelListenerBuilderInterface.class};
        Constructor<?> constructor = ReflectionHelper.getConstructor(argTypes, cl);
        classUnderTest = (TRXUIModelListener) constructor.newInstance(myUIModelQueryInterface,
                null, myBuilder);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myBuilder = null;
        myUIModelQueryInterface = null;
    }

    public void testHandleEventViewObjectNull(){
        // A null view object must still produce a list, and that list must be empty.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    public void testHandleEventActionTypeEnumNull(){
         // The same contract with a valid view object but a null action.
         ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
         assertNotNull("notifiedArrayList is null", notifiedArrayList);
         assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
     }

    public void testHandleEventViewObjectNotTRX(){
        // ALD is not TRX, so an empty result is expected even for a supported action such as
        // ADDED.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    public void testHandleEventUnsupportedEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRX,false, null, false, null, null, null);
        // MOUSEOUT is outside the supported actions, so the test expects both an empty list and an
        // ERROR-level log entry.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.MOUSEOUT);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    public void testHandleEventAddedEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRX,false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList =  classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // The stub's addBTSViewObject tags its single entry ADDED, so this passes only if the
        // listener returns the handler's list with that entry first.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.ADDED);
    }

    public void testHandleEventUpdatedEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRX,false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList =  classUnderTest.handleEvent(myViewObject, ActionTypeEnum.UPDATED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    public void testHandleEventRemovedEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRX,false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList =  classUnderTest.handleEvent(myViewObject, ActionTypeEnum.REMOVED);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // REMOVED is answered by the stub's removeBTSViewObject, which tags DELETED, so the action
        // name and the expected update name differ here.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.DELETED);
    }

    public void testHandleEventClickEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.TRX,false, null, false, null, null, null);
        ArrayList<NotifiedViewObject> actualNotifiedArrayList =  classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
        // A click goes to handleBTSObjectClick, whose stub tags UPDATED, so UPDATED rather than a
        // click-specific type is expected.
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    /**
     * Builder stub that gives the listener a handler stub built with a null view model;
     * getNotifiedViewObjectInstance returns null, so these tests depend on the handler stub's
     * lists and not on this factory.
     */
    private class TRXUIModelListenerBuilderStub implements TRXUIModelListener.TRXUIModelListenerBuilderInterface {
        @Override
        public BTSViewTRXHandler getBTSViewTRXHandlerRef(
                ViewModelUpdateInterface viewModelReference) {
            return new BTSViewTRXHandlerStub(null);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return null;
        }
    }

    /**
     * Query stub: the register interface it returns discards registrations, and the object model
     * adapter, view model and selected object id are all null.
     */
    private class UIModelQueryInterfaceStub implements UIModelQueryInterface {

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

    private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {

        @Override
        public void registerListener(UIModelEventListener uiListener,
                ArrayList<String> eventName) {
        }
    }

    /**
     * Handler stub whose four overrides each return a fresh list holding one NotifiedViewObject
     * that wraps the given view object, so a test can tell from the update type which handler
     * method ran.
     */
    private class BTSViewTRXHandlerStub extends BTSViewTRXHandler {

        public BTSViewTRXHandlerStub(ViewModelUpdateInterface viewModelReference) {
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
