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
 * This test class for RFChainUIModelListener.
 * 
 */
public class RFChainUIModelListenerTest extends EMTest
{
    // a reference to the class under test.
    private RFChainUIModelListener classUnderTest = null;

    // a reference to RFChainUIModelListen builer interface.
    private RFChainUIModelListener.RFChainUIModelListenerBuilderInterface myBuilder = null;

    // a reference to UIModelQueryInterface
    private UIModelQueryInterface myUIModelQueryInterface = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception
    {
        // VectorAppender is cleared after super.setUp, so the ERROR-level check sees only this
        // test's messages.
        super.setUp();

        // Clear the statements appended to the VectoreAppender
        VectorAppender.clearAppender();

        // Instantiate RFChainUIModelListenerBuilder.
        this.myBuilder = new RFChainUIModelListenerBuilderStub();

        // Instantiate the stub for UIModelQueryInterface.
        this.myUIModelQueryInterface = new UIModelQueryInterfaceStub();

        // Create an instance of the class under test using reflection.
        final String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener"
                + ".RFChainUIModelListener";
        // The builder-taking constructor is private, so it is reached through reflection to inject
        // the stub builder.
        @SuppressWarnings("rawtypes")
        Class cl = Class.forName(className);

        // Argument types must match the private constructor's order: query interface, event
        // mapper, builder. The mapper is passed as null.
        Class[] argTypes = new Class[] { UIModelQueryInterface.class,
                ViewObjectModelEventMapper.class, RFChainUIModelListener.RFChainUIModelListenerBuilderInterface.class };
        Constructor constructor = ReflectionHelper.getConstructor(argTypes, cl);

        // Create an instance of the RFChainUIModelListener
        this.classUnderTest = (RFChainUIModelListener) constructor.newInstance(
                this.myUIModelQueryInterface, null, this.myBuilder);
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
        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(null,
                ActionTypeEnum.CLICK);

        // A null ViewObject must yield an empty list, never null.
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
     * not an RF chain is passed as a parameter to handleEvent.
     */
    public void testHandleEventViewObjectNotRFChain()
    {
        // ALD is not FRMChain, so handleEvent returns before its switch and the list is empty.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.ALD, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.CLICK);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
    }

    /**
     * This test case checks the ArrayList returned when a unsupported event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventUnsupportedEvent()
    {
        // RF_CHAIN is a different constant from FRMChain, and FRMChain is the only type
        // handleEvent acts on.
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RF_CHAIN, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> notifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.ADDED);

        assertNotNull("notifiedArrayList is null", notifiedArrayList);

        assertTrue("notifiedArrayList is not Empty", notifiedArrayList.isEmpty());
        
        // Expects no ERROR entry. handleEvent logs only from its switch, and an RF_CHAIN object
        // never reaches it.
        assertFalse("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This test case checks the ArrayList returned when a CLICK event is
     * passed as a parameter to handleEvent.
     */
    public void testHandleEventClickEvent()
    {
        ViewObject myViewObject = new ViewObject(ObjectTypeEnum.RF_CHAIN, false, null, false, null,
                null, null);

        ArrayList<NotifiedViewObject> actualNotifiedArrayList = this.classUnderTest.handleEvent(
                myViewObject, ActionTypeEnum.CLICK);

        // Only non-null is asserted. An RF_CHAIN object does not reach handleBTSObjectClick, so
        // this checks the sorter's result for an empty list.
        assertNotNull("ArrayList is null", actualNotifiedArrayList);
    }

    /**
     * Implementation of a stub for RFChainUIModelListenerBuilderInterface.
     * 
     * 
     */
    private class RFChainUIModelListenerBuilderStub
            implements
                RFChainUIModelListener.RFChainUIModelListenerBuilderInterface
    {
        /**
         * Constructs a new BTSViewRFChainHandlerStub.
         */
        public BTSViewRFChainHandler getBTSViewRFChainHandlerRef(
                ViewModelUpdateInterface viewModelReference)
        {
            // The handler stub is given a null view model whatever reference is passed in.
            return new BTSViewRFChainHandlerStub(null);
        }
    }

    /**
     * Implementation of a stub for UIModelQueryInterface.
     */
    private class UIModelQueryInterfaceStub implements UIModelQueryInterface
    {
        public ModelEventRegisterInterface getModelEventRegisterInterface()
        {
            // A no-op registrar, so the super.register call in the constructor records nothing
            // observable here.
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
            // Null view model. The builder stub ignores the reference anyway.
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

    /**
     * Stub for the BTSViewRFChainHandler.
     */
    private class BTSViewRFChainHandlerStub extends BTSViewRFChainHandler
    {

        /**
         * Constructs a new Stub for BTSViewRFChainHandler with the given
         * parameters.
         * 
         * @param viewModeUpdateInterface
         *            Reference of ViewModelUpdateInterface.
         */
        public BTSViewRFChainHandlerStub(ViewModelUpdateInterface viewModeUpdateInterface)
        {
            super(viewModeUpdateInterface);
        }

        /**
         * Returns a list with a LEVELCHANGE notification for the clicked
         * ViewObject.
         * 
         * @param btsViewObject
         *            ViewObject for which the click action has been performed.
         * @return The NotifiedViewObject for the parameter object.
         */
        @Override
        public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObject)
        {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();

            // Only handleBTSObjectClick is overridden. It returns one LEVELCHANGE entry, and
            // MOUSEOVER would still reach the real handler's method.
            updatedViewObjectList.add(new NotifiedViewObject(btsViewObject,
                    UpdateTypeEnum.LEVELCHANGE));
            return updatedViewObjectList;
        }

    }
}
