/*
 * Tests handleEvent of FRMEACUIModelEventListener in JUnit 3 style on top of EMTest. setUp builds
 * the listener around a query stub and fills currentViewObjectList through the adapter stub. Each
 * test then replaces private fields of the listener with ReflectionHelper before calling
 * handleEvent. The first two tests expect VectorAppender to have captured an ERROR-level log
 * entry. The third expects the view-model stub to record a removeObject call in the shared
 * isRemoveObject flag. Apart from that flag and the single view object added by fetchAllObjects,
 * the inner stubs answer with null, false or nothing.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

import org.apache.logging.log4j.Level;

public class FRMEACUIModelEventListenerTest extends EMTest
{
    /**
     * Built fresh in every setUp, and each test overwrites its inherited private fields by
     * reflection.
     */
    private FRMEACUIModelEventListener classUnderTest = null;
    private ObjectModelAdapterInterface objModelAdapterInterface;
    private FRMEACUIModelEventListenerStub frmEACUIModelEventListenerStub;
    /**
     * Shared between the test and FRMEACUIModelEventListenerStub. Every fetchAllObjects call
     * appends another view object with id "id" instead of replacing the contents, so after setUp
     * it holds one entry.
     */
    private ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
    private UIModelQueryInterfaceStub uiModelQueryInterfaceStub;
    private ViewModelUpdateInterfaceStub viewModelUpdateInterfaceStub;

    /**
     * Set only by ViewModelUpdateInterfaceStub.removeObject and cleared in tearDown, so it tells
     * whether the listener reached removeObject during the current test.
     */
    private boolean isRemoveObject = false;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        uiModelQueryInterfaceStub = new UIModelQueryInterfaceStub();
        // The query stub returns null for the model adapter and the view model, so tests that need
        // them set the fields by reflection instead.
        classUnderTest = new FRMEACUIModelEventListener(uiModelQueryInterfaceStub, null);

        frmEACUIModelEventListenerStub = new FRMEACUIModelEventListenerStub();
        // Seeds currentViewObjectList with a view object whose id is "id", which differs from the
        // "id1" object that the third test puts in the backup list.
        frmEACUIModelEventListenerStub.fetchAllObjects();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
        // Resetting the flag keeps one test's removeObject call from satisfying another test's
        // assertion.
        isRemoveObject = false;
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACUIModelEventListener#handleEvent}.
     */
    public void testHandleEventModelAdapterNull()
    {
        try
        {
            // Clears the adapter field declared in UIModelEventListener, so handleEvent runs with
            // no object model adapter; the test passes only if an ERROR-level message was
            // captured.
            ReflectionHelper.setValueOfField("objModelAdapterInterface", null,
                    UIModelEventListener.class, classUnderTest);
            classUnderTest.handleEvent(null, null);
            assertTrue("Some error not logged",
                    VectorAppender.hasMessage(Level.ERROR));
        }
        catch (Exception e)
        {
            // Any exception from reflection or from handleEvent is logged and then turned into a
            // test failure.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    public void testHandleEventModelAdapterNotNull()
    {
        try
        {
            // Injects a real FRMEACObjectModelAdaptor built with a null argument. With a null
            // source and a null action, an ERROR-level log entry is still expected.
            ReflectionHelper.setValueOfField("objModelAdapterInterface",
                    new FRMEACObjectModelAdaptor(null), UIModelEventListener.class,
                    classUnderTest);
            classUnderTest.handleEvent(null, null);
            assertTrue("Some error not logged",
                    VectorAppender.hasMessage(Level.ERROR));
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }

    public void testHandleEventWithDiffViewObjectAndNotNullInterface()
    {
        // The view-model stub records removeObject calls. The backup list holds one object with id
        // "id1", while the adapter stub reports objects with id "id".
        viewModelUpdateInterfaceStub = new ViewModelUpdateInterfaceStub();
        ActionTypeEnum myAction = ActionTypeEnum.UPDATED;
        ArrayList<ViewObject> backupViewObjectList = new ArrayList<ViewObject>();

        ViewObject viewObject = new ViewObject();
        viewObject.setLevel("label");
        viewObject.setObjectId("id1");

        backupViewObjectList.add(viewObject);
        ArrayList<NotifiedViewObject> notifiedObjList = null;
        try
        {
            // The names passed here must match the declared private field names in the given
            // class, either UIModelEventListener or FRMEACUIModelEventListener.
            ReflectionHelper.setValueOfField("viewModelUpdateInterface",
                    viewModelUpdateInterfaceStub, UIModelEventListener.class,
                    classUnderTest);

            ReflectionHelper.setValueOfField("objModelAdapterInterface",
                    frmEACUIModelEventListenerStub, UIModelEventListener.class,
                    classUnderTest);
            ReflectionHelper.setValueOfField("backupViewObjectList",
                    backupViewObjectList, FRMEACUIModelEventListener.class,
                    classUnderTest);
            notifiedObjList = classUnderTest.handleEvent(null, myAction);
            // Passes only if handleEvent, given an UPDATED action, called removeObject on the
            // injected view-model stub.
            assertTrue("Remove Object method got execuetd", isRemoveObject);

        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }

    }

    /**
     * Adapter stub whose fetchAllObjects appends to the outer test's list and returns that same
     * list object, so repeated calls accumulate entries.
     */
    protected class FRMEACUIModelEventListenerStub
            implements ObjectModelAdapterInterface
    {
        @Override
        public ArrayList<ViewObject> fetchAllObjects() throws EMException
        {
            ViewObject viewObject = new ViewObject();
            viewObject.setLevel("label");
            viewObject.setObjectId("id");
            currentViewObjectList.add(viewObject);
            return currentViewObjectList;
        }

        @Override
        public Object getExtObject(String UnitID)
        {
            return null;
        }

    }

    /**
     * Query stub that hands out a new no-op register stub on every call and returns null for
     * everything else.
     */
    protected class UIModelQueryInterfaceStub implements UIModelQueryInterface
    {

        @Override
        public ModelEventRegisterInterface getModelEventRegisterInterface()
        {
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
            return null;
        }

        @Override
        public String getCurrentSelectedObjectId()
        {
            return null;
        }

    }

    protected class ModelEventRegisterInterfaceStub
            implements ModelEventRegisterInterface
    {
        @Override
        public void registerListener(UIModelEventListener uiListener,
                ArrayList<String> modelObjects)
        {
        }
    }

    /**
     * Every method does nothing and returns null or false, except removeObject, which also sets
     * the outer isRemoveObject flag.
     */
    protected class ViewModelUpdateInterfaceStub
            implements ViewModelUpdateInterface
    {
        @Override
        public boolean addObject(ViewObject viewObject)
        {
            return false;
        }

        @Override
        public ViewObject findObject(String viewObjectID)
        {
            return null;
        }

        @Override
        public ViewObject findParent(String moduleID)
        {
            return null;
        }

        @Override
        public ViewObject findParentObject(ViewObject viewObject)
        {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getObjects()
        {
            return null;
        }

        @Override
        public boolean removeObject(ViewObject viewObjectRemove)
        {
            isRemoveObject = true;
            return false;
        }

        @Override
        public boolean removeObjectStr(String viewObjectId)
        {
            return false;
        }

        @Override
        public boolean updateObject(ViewObject viewObjectUpdate)
        {
            return false;
        }

        @Override
        public ArrayList<ViewObject> findObjectbyType(String objectType)
        {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects()
        {
            return null;
        }

        @Override
        public ArrayList<ViewObject> getCurrentHighlightedObjects()
        {
            return null;
        }

        @Override
        public ViewObject getCurrentSelectedObject()
        {
            return null;
        }

        @Override
        public void setCurrentDisplayedLogicalObjects(
                ArrayList<ViewObject> logicalObjects)
        {
        }

        @Override
        public void setCurrentHighlightedObjects(
                ArrayList<ViewObject> highlightedObjects)
        {
        }

        @Override
        public void setCurrentSelectedObject(ViewObject currentSelectedObject)
        {

        }

        @Override
        public ViewObject findCurrentDisplayedLogicalObject(String viewObjectID)
        {
            return null;
        }

        @Override
        public boolean removeCurrentDisplayedLogicalObject(
                ViewObject viewObject)
        {
            return false;
        }

        @Override
        public boolean isHwReportAlreadyReceived()
        {
            return false;
        }

        @Override
        public void setHwReportAlreadyReceived(
                boolean hw_report_already_received)
        {
        }
    }
}
