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
 * A test class for RETUIModelListener.
 * 
 */
public class RETUIModelListenerTest extends EMTest
{
    // a reference to the class under test.
    private RETUIModelListener classUnderTest = null;

    // a reference to RETUIModelListen builer interface.
    private RETUIModelListener.RETUIModelListenerBuilderInterface myBuilder = null;

    // a reference to UIModelQueryInterface
    private UIModelQueryInterface myUIModelQueryInterface = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception
    {
        // VectorAppender is cleared after super.setUp, so each test's ERROR-level check sees only
        // messages logged by that test.
        super.setUp();

        // Clear the statements appended to the VectoreAppender
        VectorAppender.clearAppender();

        // Instantiate RETUIModelListenerBuilder.
        this.myBuilder = new RETUIModelListenerBuilderStub();

        // Instantiate the stub for UIModelQueryInterface.
        this.myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // Create an instance of the class under test using reflection.
        final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.RETUIModelListener";
        // The class is looked up by name and its builder-taking constructor fetched through
        // ReflectionHelper. This lets the stub builder replace the one that would create the real
        // BTSViewRETHandler.
        @SuppressWarnings("rawtypes")
        Class cl = Class.forName(className);

        // Argument types must match the constructor signature in order: query interface, event
        // mapper, builder. The mapper is passed as null below.
        Class[] argTypes = new Class[] { UIModelQueryInterface.class,
                ViewObjectModelEventMapper.class, RETUIModelListener.RETUIModelListenerBuilderInterface.class };
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

        // Create an instance of the RETUIModelListener
        this.classUnderTest = (RETUIModelListener) constructor.newInstance(this.myUIModelQueryInterface,
                null, this.myBuilder);
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        this.classUnderTest = null;
        this.myBuilder = null;
        this.myUIModelQueryInterface = null;
    }

    /**
     * This test case checks the ArrayList returned when a null ViewObject is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventViewObjectNull()
    {
        // Pass null as a parameter and check the method return value.
        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest
                .handleEvent(null, ActionTypeEnum.ADDED);

        // A null ViewObject must yield an empty list, never null, so callers can iterate the
        // result without a null check.
        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * This test case checks the ArrayList returned when a null ActionTypeEnum
     * is passed as a parameter to handleEvent.
     */
    public void testHandleEventActionTypeEnumNull()
    {
        // Pass null as a parameter and check the method return value.
        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(
                new ViewObject(), null);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * This test case checks the ArrayList returned when a ViewObject that is
     * not a RET is passed as a parameter to handleEvent.
     */
    public void testHandleEventViewObjectNotFRM()
    {
        // ALD is not RET, so the listener is expected to ignore the event and return an empty
        // list.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.ADDED);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * This test case checks the ArrayList returned when a unsupported event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventUnsupportedEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
                null, null);

        // This action is expected to give an empty list and also an ERROR-level log entry, checked
        // below.
        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.HEIGHLIGHT_HWUNIT);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());

        // Relies on setUp having cleared VectorAppender. Otherwise an ERROR logged by an earlier
        // test would satisfy this check.
        assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This test case checks the ArrayList returned when an ADDED event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventAddedEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.ADDED);

        // get(0) needs the handler stub's one-element list to come through. An empty list would
        // throw IndexOutOfBoundsException instead of failing the assertion.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // Check the ArrayList is correctly populated.

        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0)
                .getMyUpdateType(), UpdateTypeEnum.ADDED);
    }

    /**
     * This test case checks the ArrayList returned when an UPDATED event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventUpdatedEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.UPDATED);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // Check the ArrayList is correctly populated
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0)
                .getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    /**
     * This test case checks the ArrayList returned when a CLICK event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventClickEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
                null, null);

        // The stub's handleBTSObjectClick reports UPDATED, so a CLICK is expected back as UPDATED,
        // not as a click-specific type.
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.CLICK);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // Check the ArrayList is correctly populated
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0)
                .getMyUpdateType(), UpdateTypeEnum.UPDATED);
    }

    /**
     * This test case checks the ArrayList returned when a REMOVED event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventRemoveEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RET, false, null, false, null,
                null, null);

        // The expected DELETED comes from the stub's removeBTSViewObject.
        ArrayList<NotifiedViewObject> actualNotifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.REMOVED);

        assertNotNull("ArrayList is null", actualNotifiedArrayList);

        // Check the ArrayList is correctly populated
        assertEquals("ArrayList is not correctly populated", actualNotifiedArrayList.get(0)
                .getMyUpdateType(), UpdateTypeEnum.DELETED);
    }

    /**
     * Implementation of a stub for RETUIModelListenerBuilderInterface.
     */
    private class RETUIModelListenerBuilderStub
            implements
                RETUIModelListener.RETUIModelListenerBuilderInterface
    {
        /**
         * Constructs a new BTSViewRETHandlerStub.
         */
        public BTSViewRETHandler getBTSViewRETHandlerRef(
                ViewModelUpdateInterface viewModelReference)
        {
            // The handler stub is given a null view model. Its overrides build their results only
            // from the ViewObject they receive.
            return new BTSViewRETHandlerStub(null);
        }

        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
                UpdateTypeEnum updateType)
        {
            // Returns null. The expected results in these tests come from the NotifiedViewObject
            // instances the handler stub creates itself.
            return null;
        }
    }

    /**
     * Implementation of a stub for UIModelQueryInterface.
     */
    private class UIModelQueryInterfaceStub implements UIModelQueryInterface
    {
        public ModelEventRegisterInterface getModelEventRegisterInterface()
        {
            // A no-op registrar, so any listener registration done by the class under test has no
            // effect.
            return new ModelEventRegisterInterfaceStub();
        }

        @Override
        public ObjectModelAdapterInterface getObjectModelAdapater()
        {
            return null;
        }

        @Override
        public ViewModelUpdateInterface getViewModel()
        {
            // Null view model. The builder stub ignores whatever reference it is handed.
            return null;
        }

        @Override
        public String getCurrentSelectedObjectId()
        {
            return null;
        }

    }

    /**
     * Implementation of a stub for ModelEventRegisterInterface.
     */
    private class ModelEventRegisterInterfaceStub
            implements
                ModelEventRegisterInterface
    {
        public void registerListener(UIModelEventListener uiListener,
                ArrayList<String> eventName)
        {
        }
    }

    /*
     * Stub for BTSViewRETHandler
     */
    private class BTSViewRETHandlerStub extends BTSViewRETHandler
    {

        public BTSViewRETHandlerStub(ViewModelUpdateInterface viewModelReference)
        {
            super(viewModelReference);
        }

        @Override
        public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj)
        {
            // Each override returns a fresh one-element list with a fixed update type, which the
            // tests read back via get(0).
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.ADDED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject frmViewObj)
        {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmViewObj)
        {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            updatedViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.UPDATED));
            return updatedViewObjectList;
        }

        public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject frmViewObj)
        {
            ArrayList<NotifiedViewObject> removevViewObjectList = new ArrayList<NotifiedViewObject>();

            removevViewObjectList.add(new NotifiedViewObject(frmViewObj, UpdateTypeEnum.DELETED));
            return removevViewObjectList;
        }
    }
}
