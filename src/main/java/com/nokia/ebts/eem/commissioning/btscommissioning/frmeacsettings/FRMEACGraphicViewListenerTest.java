/*
 * Tests FRMEACGraphicViewListener by building it over a real controller and data model, then
 * overwriting its private fields by reflection with stubs. The updateGraphicView tests inject
 * isRegister and a model-trigger stub that either sets the outer flag or throws EMException from
 * updateModel. The handleEvent tests swap in controller stubs whose fetchViewObject returns view
 * objects whose LinkID and PositionInChain lists are either filled or empty. Outcomes are checked
 * through ERROR messages captured by VectorAppender. setUp must run before any setValueOfField
 * call, because that helper reflects on classUnderTest.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.logging.log4j.Level;

/**
 * 
 * Test class for FRMEACGraphicViewListener.
 * 
 *
 */
public class FRMEACGraphicViewListenerTest extends EMTest {

    /**
     * Listener under test; recreated in setUp and set to null in tearDown, so no injected stub
     * carries over between tests.
     */
    FRMEACGraphicViewListener classUnderTest = null;
    /**
     * Set to true by the stub methods updateModel and setSelectedFRM, which write this outer field
     * through their enclosing-instance reference.
     */
    boolean flag = false;
    /**
     * Local copy of the value written into the listener's private field of the same name.
     */
    boolean isRegister = false;

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        FRMEACDataModel dataModel = new FRMEACDataModel();

        // A real controller is passed so the listener starts out fully built; the handleEvent
        // tests later replace it through the private controller field.
        FRMEACGraphicViewController controller =
                                                 new FRMEACGraphicViewController(
                                                     dataModel);

        classUnderTest = new FRMEACGraphicViewListener(controller);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;
        super.tearDown();
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACGraphicViewListener#updateGraphicView()}
     * .
     * 
     */
    public void testUpdateGraphicViewTry() {
        isRegister = true;
        ModelTriggerInterfaceStub modelTriggerInterface =
                                                          new ModelTriggerInterfaceStub();
        // Field names must match fields declared on FRMEACGraphicViewListener itself; a misspelt
        // name ends the test through the NoSuchFieldException branch of setValueOfField.
        setValueOfField("isRegister", isRegister);
        setValueOfField("modelTriggerInterface", modelTriggerInterface);

        classUnderTest.updateGraphicView();
        assertEquals(true, isRegister);
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACGraphicViewListener#updateGraphicView()}
     * .
     * 
     */
    public void testUpdateGraphicViewCatch() {
        isRegister = true;
        ModelTriggerInterfaceStubCatch modelTriggerInterface =
                                                               new ModelTriggerInterfaceStubCatch();
        setValueOfField("isRegister", isRegister);
        setValueOfField("modelTriggerInterface", modelTriggerInterface);

        classUnderTest.updateGraphicView();
        // The stub throws EMException from updateModel, and the test expects updateGraphicView to
        // log at ERROR level rather than let the exception escape.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACGraphicViewListener#handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.Object)}
     * .
     * 
     */
    public void testHandleEventException() {
        // A null unit ID is enough, because both controller stubs ignore the argument to
        // fetchViewObject.
        String unitID = null;
        ActionTypeEnum actionType = ActionTypeEnum.CLICK;
        String data = null;

        FRMEACDataModel dataModel = new FRMEACDataModel();

        // This controller returns ViewObjectStubException, whose property lists are empty.
        FRMEACGraphicViewControllerStubException controller =
                                                              new FRMEACGraphicViewControllerStubException(
                                                                  dataModel);
        setValueOfField("controller", controller);

        classUnderTest.handleEvent(unitID, actionType, data);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACGraphicViewListener#handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.Object)}
     * .
     * 
     */
    public void testHandleEvent() {
        String unitID = null;
        ActionTypeEnum actionType = ActionTypeEnum.CLICK;
        String data = null;

        FRMEACDataModel dataModel = new FRMEACDataModel();

        // This controller returns ViewObjectStub, whose LinkID and PositionInChain lists each hold
        // "1" and "2".
        FRMEACGraphicViewControllerStub controller =
                                                     new FRMEACGraphicViewControllerStub(
                                                         dataModel);
        setValueOfField("controller", controller);

        classUnderTest.handleEvent(unitID, actionType, data);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * ModelTriggerInterface is implemented without a type argument, hence the rawtypes
     * suppression.
     */
    @SuppressWarnings("rawtypes")
    public class ModelTriggerInterfaceStubCatch implements
        ModelTriggerInterface {

        @Override
        public void updateModel(ModelEvent modelEvent) throws EMException {
            // The empty message is enough, since the test checks only the log level, not the
            // message text.
            throw new EMException("");

        }

        @Override
        public void updateView(ViewEvent viewEvent) throws EMException {

        }

        @Override
        public void updateZoom(ZoomAction zoomAction) {

        }

        @Override
        public void unclickSelectedObject() {

        }

    }

    @SuppressWarnings("rawtypes")
    public class ModelTriggerInterfaceStub implements ModelTriggerInterface {

        /**
         * Records the call by setting the outer flag instead of updating any model.
         */
        @Override
        public void updateModel(ModelEvent modelEvent) throws EMException {

            flag = true;
        }

        @Override
        public void updateView(ViewEvent viewEvent) throws EMException {

        }

        @Override
        public void updateZoom(ZoomAction zoomAction) {

        }

        @Override
        public void unclickSelectedObject() {

        }

    }

    /**
     * Reports itself as FRM_DETAIL_OBJ and supplies a fixed property map, so that handleEvent sees
     * an FRM detail object without a real view.
     */
    public class ViewObjectStub extends ViewObject {
        @Override
        public ObjectTypeEnum getObjectType() {
            return ObjectTypeEnum.FRM_DETAIL_OBJ;
        }

        @Override
        public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
            // A LinkedHashMap keeps insertion order, so iteration yields LinkID first and
            // PositionInChain second.
            LinkedHashMap<String, ArrayList<String>> myPropertyMap =
                                                                     new LinkedHashMap<String, ArrayList<String>>();
            ArrayList<String> chainPosition = new ArrayList<String>();
            ArrayList<String> frmPosition = new ArrayList<String>();

            chainPosition.add("1");
            chainPosition.add("2");

            frmPosition.add("1");
            frmPosition.add("2");

            myPropertyMap.put("LinkID", chainPosition);
            myPropertyMap.put("PositionInChain", frmPosition);

            return myPropertyMap;
        }

        /**
         * Not an override of ViewObject; a plain method that only marks the outer flag when
         * called.
         */
        public void setSelectedFRM(LinkIdEnum linkId,
            PositionInChainEnum positionInChain) {

            flag = true;
        }

    }

    public class FRMEACGraphicViewControllerStub extends
        FRMEACGraphicViewController {

        public FRMEACGraphicViewControllerStub(FRMEACDataModel dataModel) {
            super(dataModel);
        }

        @Override
        public ViewObject fetchViewObject(String unitID) {
            ViewObjectStub affectedVOb = new ViewObjectStub();
            return affectedVOb;
        }

    }

    public class FRMEACGraphicViewControllerStubException extends
        FRMEACGraphicViewController {

        /**
         * Passes the model to the real controller constructor, so only fetchViewObject differs
         * from production behaviour.
         */
        public FRMEACGraphicViewControllerStubException(FRMEACDataModel dataModel) {
            super(dataModel);
        }

        @Override
        public ViewObject fetchViewObject(String unitID) {
            ViewObjectStubException affectedVOb = new ViewObjectStubException();
            return affectedVOb;
        }

    }

    /**
     * Same type and keys as ViewObjectStub, but each list is empty, so reading element 0 of either
     * list throws IndexOutOfBoundsException.
     */
    public class ViewObjectStubException extends ViewObject {
        @Override
        public ObjectTypeEnum getObjectType() {
            return ObjectTypeEnum.FRM_DETAIL_OBJ;
        }

        @Override
        public LinkedHashMap<String, ArrayList<String>> getPropertyMap() {
            LinkedHashMap<String, ArrayList<String>> myPropertyMap =
                                                                     new LinkedHashMap<String, ArrayList<String>>();
            ArrayList<String> chainPosition = new ArrayList<String>();
            ArrayList<String> frmPosition = new ArrayList<String>();

            myPropertyMap.put("LinkID", chainPosition);
            myPropertyMap.put("PositionInChain", frmPosition);

            return myPropertyMap;
        }

        /**
         * The method is never called by any code in this class, hence the unused suppression.
         */
        @SuppressWarnings("unused")
        public void setSelectedFRM(LinkIdEnum linkId,
            PositionInChainEnum positionInChain) {

            flag = true;
        }

    }

    /* Method to set value to private field of an instance */
    private void setValueOfField(String field, Object value) {
        // getClass returns the runtime class, and getDeclaredField searches only that class, so
        // fields inherited from a superclass cannot be set here.
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed to write private fields; without it, set throws IllegalAccessException and
            // the test fails.
            fieldToSet.setAccessible(true);
            // For a boolean field, the boxed Boolean value is unwrapped by Field.set, while a
            // value of the wrong type raises IllegalArgumentException.
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            // Catch-all for anything the specific branches above miss; every branch logs the error
            // and then fails the current test with a message naming the cause.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }// eof setValueOfField

}
