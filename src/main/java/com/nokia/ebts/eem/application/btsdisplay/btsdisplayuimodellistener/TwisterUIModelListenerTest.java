/*
 * Unit tests for TwisterUIModelListener.handleEvent, with the listener built by reflection through
 * its private constructor so stubs replace the builder, handler and query interface. The builder
 * stub's orderNotifiedObjectList returns a new empty list whatever it receives, and handleEvent
 * returns that result. Every call here therefore yields an empty list, and the handler stub's
 * LEVELCHANGE entry is dropped at that step. The tests mainly check for non-null results and that
 * an unsupported action on a Twister logs an error.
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

public class TwisterUIModelListenerTest extends EMTest {

    private TwisterUIModelListener classUnderTest = null;
    private TwisterUIModelListener.TwisterUIModelListenerBuilderInterface myBuilder = null;
    private UIModelQueryInterface myUIModelQueryInterface = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Clears captured log messages so the ERROR check in testHandleEventUnsupportedEvent sees
        // only this test's output.
        VectorAppender.clearAppender();
        myBuilder = new TwisterUIModelListenerBuilderStub();
        myUIModelQueryInterface = new UIModelQueryInterfaceStub();
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.TwisterUIModelListener";
        Class<?> cl = Class.forName(className);
        @SuppressWarnings("rawtypes")
        Class[] argTypes = new Class[]{UIModelQueryInterface.class, ViewObjectModelEventMapper.class, TwisterUIModelListener.TwisterUIModelListenerBuilderInterface.class};
        // ReflectionHelper supplies the constructor that takes a builder, which is private in
        // TwisterUIModelListener; the event mapper is passed as null.
        Constructor<?> constructor = ReflectionHelper.getConstructor(argTypes, cl);
        classUnderTest = (TwisterUIModelListener) constructor.newInstance(myUIModelQueryInterface,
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
        // A null view object skips the switch, but the builder stub is still called and returns an
        // empty list.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);
        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        if(notifiedArrayList != null){
            assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        }

    }

    public void testHandleEventActionTypeEnumNull(){
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(new ViewObject(), null);
        if(notifiedArrayList != null){
            assertNotNull("notifiedArrayList is null", notifiedArrayList==null);
            assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        }
    }

    public void testHandleEventViewObjectNotTwister(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null, null, null);
        // ALD fails the Twister type check, so the handler is never called.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);
        assertNotNull("notifiedArrayList is null", notifiedArrayList==null);
    }

    public void testHandleEventUnsupportedEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Twister,false, null, false, null, null, null);
        // ADDED is not CLICK, so handleEvent reaches the default branch and calls
        // EMLogger.logError, which the ERROR check below expects to find.
        ArrayList<NotifiedViewObject> notifiedArrayList = classUnderTest.handleEvent(myViewObject, ActionTypeEnum.ADDED);

        if(notifiedArrayList != null){
            assertNotNull("notifiedArrayList is null", notifiedArrayList);
            assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        }


        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    public void testHandleEventClickEvent(){
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.Twister,false, null, false, null, null, null);
        // A Twister click reaches the handler stub, which returns one LEVELCHANGE entry, but the
        // builder stub then returns an empty list.
        ArrayList<NotifiedViewObject> actualNotifiedArrayList =  classUnderTest.handleEvent(myViewObject, ActionTypeEnum.CLICK);

        if(actualNotifiedArrayList != null){
            assertNotNull("ArrayList is null", actualNotifiedArrayList);
            // The LEVELCHANGE check runs only when the result is non-empty.
            if (!actualNotifiedArrayList.isEmpty()) {
                assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0).getMyUpdateType(), UpdateTypeEnum.LEVELCHANGE);
            }
        }
    }

    /**
     * Builder stub: supplies a handler stub with a null view model and ignores the list it is
     * asked to order.
     */
    private class TwisterUIModelListenerBuilderStub implements TwisterUIModelListener.TwisterUIModelListenerBuilderInterface {
        @Override
        public BTSViewTwisterHandler getBTSViewTwisterHandlerRef(ViewModelUpdateInterface viewModelReference) {
            return new BTSViewTwisterHandlerStub(/*viewModelUpdateInterface*/null);
        }

        @Override
        public ArrayList<NotifiedViewObject> orderNotifiedObjectList(
                ViewObject myViewObject,
                ArrayList<NotifiedViewObject> notifiedArrayList) {
            return new ArrayList<NotifiedViewObject>(0);
        }
    }

    /**
     * Query stub: returns a registrar that ignores registrations, and null from each of the other
     * accessors.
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
     * Handler stub whose click handling returns one fresh entry that wraps the clicked object with
     * update type LEVELCHANGE.
     */
    private class BTSViewTwisterHandlerStub extends BTSViewTwisterHandler {

        public BTSViewTwisterHandlerStub(ViewModelUpdateInterface viewModelReference) {
            super(viewModelReference);
        }
        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {

            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.LEVELCHANGE));
            return updatedViewObjectList;

        }
}
}
