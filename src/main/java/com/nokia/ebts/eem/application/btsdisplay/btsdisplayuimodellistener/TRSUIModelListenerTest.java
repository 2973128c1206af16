/*
 * Unit tests for TRSUIModelListener that check the two-argument handleEvent against null input, a
 * non-TRS type, an unsupported action and each of the four supported actions. setUp builds the
 * listener through its private constructor by reflection, passing a query-interface stub, a null
 * event mapper and a builder stub. The builder stub returns a BTSViewTRSHandlerStub whose four
 * methods each return one NotifiedViewObject with a fixed update type. Each success test therefore
 * checks only that the listener called the right handler method. Captured log messages are cleared
 * before every test, so the error check sees only that test's output.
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

public class TRSUIModelListenerTest extends EMTest{

    /**
     * Built fresh in setUp for every test.
     */
    private TRSUIModelListener classUnderTest = null;

    /**
     * Passed to the private constructor; it decides which handler the listener gets.
     */
    private TRSUIModelListener.TRSUIModelListenerBuilderInterface myBuilder = null;

    /**
     * Handed to the superclass constructor through the listener.
     */
    private UIModelQueryInterface myUIModelQueryInterface = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Clears log messages captured by earlier tests, so the ERROR check in
        // testHandleEventUnsupportedEvent cannot pass on a stale message.
        VectorAppender.clearAppender();
        this.myBuilder = new TRSUIModelListenerBuilderStub();

        this.myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // Must match the listener's full package and class name, or Class.forName throws and every
        // test fails in setUp.
        String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.TRSUIModelListener";

        Class classOfListener = Class.forName(className);

        // Must match the private three-argument constructor exactly, including the nested builder
        // interface type. The public two-argument constructor would always build the real handler.
        Class[] signature = {UIModelQueryInterface.class,
                ViewObjectModelEventMapper.class,
                TRSUIModelListener.TRSUIModelListenerBuilderInterface.class};

        // The constructor is private, so it is found through ReflectionHelper instead of being
        // called with new.
        Constructor getConstructor = ReflectionHelper.getConstructor(signature, classOfListener);
        // The event mapper is null, and the builder stub supplies the handler, so no real
        // BTSViewTRSHandler is created.
        this.classUnderTest = (TRSUIModelListener) getConstructor.newInstance(
                this.myUIModelQueryInterface, null, this.myBuilder);

    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        this.classUnderTest = null;
        this.myBuilder = null;
        this.myUIModelQueryInterface = null;
    }

    /**
     * Description: test case to test handleEvent method with
     * viewObject as null
     */
    public void testHandleEventViewObjectNull() {
        // A null view object fails the null check, so the expected result is an empty, non-null
        // list from the sorter.
        ArrayList<NotifiedViewObject> notifiedArrayList =
                this.classUnderTest.handleEvent(null, ActionTypeEnum.ADDED);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description: test case to test handleEvent method with
     * actionType as null
     */
    public void testHandleEventActionTypeEnumNull() {
        // A null action fails the null check before the object's type is read.
        ArrayList<NotifiedViewObject> notifiedArrayList =
                this.classUnderTest.handleEvent(new ViewObject(), null);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description: test case to test handleEvent method when ViewObject is
     * not trs
     */
    public void testHandleEventViewObjectNotTRS() {
        // ALD is not TRS, so nothing is dispatched even though ADDED is a supported action.
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.ALD, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> notifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.ADDED);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

    }

    /**
     * Description: test case to test handleEvent method when the event is
     * default - all the cases other than supported events
     */
    public void testHandleEventUnsupportedEvent() {
        // A TRS object with MOUSEOUT reaches the switch but lands in the default branch.
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.TRS, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> notifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.MOUSEOUT);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);
        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        // Shows that the default branch logged at ERROR; the check depends on setUp having cleared
        // the appender.
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * Description: test case to test handleEvent method when event is added
     * success case
     */
    public void testHandleEventAddedEvent() {
        // The first argument sets the type that the listener checks, and the listener reads only
        // that type from the object.
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.TRS, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.ADDED);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // The stub returns exactly one element marked ADDED, so index 0 exists. A wrong dispatch
        // would give a different type, and no dispatch would make get(0) throw.
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.ADDED);

    }

    /**
     * Description: test case to test handleEvent method when event is updated
     * success case
     */
    public void testHandleEventUpdatedEvent() {
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.TRS, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.UPDATED);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.UPDATED);

    }

    /**
     * Description: test case to test handleEvent method when event is removed
     * success case
     */
    public void testHandleEventRemovedEvent() {
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.TRS, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.REMOVED);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // The expected type is DELETED, not REMOVED, because removeBTSViewObject in the stub marks
        // its result that way.
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.DELETED);

    }

    /**
     * Description: test case to test handleEvent method when event is click
     * success case
     */
    public void testHandleEventClickEvent() {
        ViewObject myViewObject = new ViewObject(
                ObjectTypeEnum.TRS, false, null, false, null, null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList =
                this.classUnderTest.handleEvent(
                        myViewObject, ActionTypeEnum.CLICK);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // CLICK is routed to handleBTSObjectClick, which the stub answers with UPDATED.
        assertEquals("ArrayList is not correctly populated",
                actualNotifiedArrayList.get(0).getMyUpdateType(),UpdateTypeEnum.UPDATED);

    }

    /**
     * Ignores the view-model reference and always returns a handler stub built with null.
     */
    private class TRSUIModelListenerBuilderStub implements TRSUIModelListener.TRSUIModelListenerBuilderInterface {

        @Override
        public BTSViewTRSHandler getBTSViewTRSHandlerRef(
                ViewModelUpdateInterface viewModelInterface) {
            return new BTSViewTRSHandlerStub(null);
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(
                ViewObject viewObject, UpdateTypeEnum updateType) {
            return null;
        }

    }

    /**
     * Only getModelEventRegisterInterface returns an object; the other methods return null.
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

    /**
     * registerListener ignores its arguments.
     */
    private class ModelEventRegisterInterfaceStub implements ModelEventRegisterInterface {

        @Override
        public void registerListener(UIModelEventListener uiListener,
                ArrayList<String> dataType) {
        }

    }

    /**
     * Each override returns a one-element list that pairs the given object with a fixed update
     * type, and none of them calls the superclass method.
     */
    private class BTSViewTRSHandlerStub extends BTSViewTRSHandler {

        public BTSViewTRSHandlerStub(
                ViewModelUpdateInterface viewModelInterface) {
            super(viewModelInterface);
        }

        @Override
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList =
                    new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList =
                    new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList =
                    new ArrayList<NotifiedViewObject>();
            // DELETED is the value testHandleEventRemovedEvent expects.
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj) {
            ArrayList<NotifiedViewObject> updatedViewObjectList =
                    new ArrayList<NotifiedViewObject>();
            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

    }

}
