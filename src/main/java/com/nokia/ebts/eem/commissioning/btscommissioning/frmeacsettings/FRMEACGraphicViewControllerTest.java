/*
 * Unit tests for FRMEACGraphicViewController that build it two ways in setUp and then drive
 * getGraphicView and dataModelUpdated. classUnderTest1, the instance every test targets, is made
 * through a reflectively obtained constructor taking a data model and a MyBuilder. That lets the
 * builder stub supply a listener stub, a framework-data stub and an initializer stub in place of
 * the real collaborators. Before each dataModelUpdated call a test writes the private updated and
 * frmeacGraphicViewListener fields by reflection, then varies the event type, the updated flag and
 * the source object. Apart from the two getGraphicView tests nothing is asserted, so those tests
 * pass as long as no exception escapes.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.example.radioTypes.RadioType;

/**
 * Junit test case class for {@link FRMEACGraphicViewController}
 */
public class FRMEACGraphicViewControllerTest extends EMTest {
    /**
     * Built with the single-argument constructor; it serves only as a foreign source object in
     * testdataModelUpdated1.
     */
    private FRMEACGraphicViewController classUnderTest;
    /**
     * Built through the two-argument constructor with the builder stub; every test calls this
     * instance.
     */
    private FRMEACGraphicViewController classUnderTest1;
    /**
     * One model stub instance is handed to both controllers.
     */
    private FRMEACDataModelStub myModelStub;
    /**
     * Handed to classUnderTest1; it decides which listener, framework data and initializer that
     * controller receives.
     */
    private FRMEACGraphicViewController.MyBuilder myBuilder;
    /**
     * Event source in testdataModelUpdated2, 3 and 4; built with null first and third arguments
     * and its own new FRMEACDataModel rather than the stub.
     */
    private FRMEACNonGraphicalController myNonGraghicalCtrl;

    /*
     * @see EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        myModelStub = new FRMEACDataModelStub();
        classUnderTest = new FRMEACGraphicViewController(myModelStub);
        myBuilder = new FRMEACGraphicViewControllerBuilderStub();
        myNonGraghicalCtrl = new FRMEACNonGraphicalController(null,
                new FRMEACDataModel(), null);
        // The constructor is fetched by these parameter types and invoked with the arguments in
        // the same order; a mismatch in order or type makes newInstance throw and setUp fail.
        Class[] argTypes = {FRMEACDataModel.class,
                FRMEACGraphicViewController.MyBuilder.class};
        Constructor cons = ReflectionHelper.getConstructor(argTypes,
                FRMEACGraphicViewController.class);
        Object args[] = {myModelStub, myBuilder};
        classUnderTest1 = (FRMEACGraphicViewController) cons.newInstance(args);
    }

    /*
     * @see EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Only the base class teardown runs; setUp rebuilds every field before each test.
        super.tearDown();
    }

    public void testgetGraphicViewWhenViewIsNull() {
        // The controller comes from the builder-stub constructor with graphicView untouched, and
        // the view it returns must still be non-null.
        assertNotNull(classUnderTest1.getGraphicView());
    }

    public void testgetGraphicViewWhenViewIsNotNull() {
        EMPanel panel = EMPanel.getInstance();
        // Writes a panel into the private graphicView field first, so getGraphicView runs with a
        // view already present.
        setFieldValue("graphicView", panel, classUnderTest1.getClass(),
                classUnderTest1);
        assertNotNull(classUnderTest1.getGraphicView());
    }

    public void testdataModelUpdated_EACLINE_CONFIG_STATE_CHANGED() {
        // Each dataModelUpdated test follows one recipe: an FRM for link RP3_1, chain position 1
        // and the FXDA radio type, then reflective writes of updated and of a listener stub with a
        // null controller, then one call. Here updated is false, the event is
        // EACLINE_CONFIG_STATE_CHANGED and the controller itself is the source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        // The field is private, so it is written by reflection, and each test sets it explicitly
        // instead of relying on its initial value.
        setFieldValue("updated", false, classUnderTest1.getClass(),
                classUnderTest1);
        // Replaces the listener the builder produced with a stub whose updateGraphicView is empty,
        // so the call reaches no UI model.
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED,
                frm, classUnderTest1);
    }

    public void testdataModelUpdated_SELECTED_FRM_CHANGED() {
        // Same recipe with SELECTED_FRM_CHANGED, updated false and the controller itself as
        // source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", false, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED, frm,
                classUnderTest1);
    }

    public void testdataModelUpdated_ROLLEDOVER_FRM_CHANGED() {
        // Same recipe with ROLLEDOVER_FRM_CHANGED, updated false and the controller itself as
        // source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", false, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.ROLLEDOVER_FRM_CHANGED, frm,
                classUnderTest1);
    }

    public void testdataModelUpdated_ROLLEDOVER_FRM_CHANGED_updatedFalse() {
        // Sets updated to true, with ROLLEDOVER_FRM_CHANGED and the controller itself as source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.ROLLEDOVER_FRM_CHANGED, frm,
                classUnderTest1);
    }

    public void testdataModelUpdated1() {
        // Updated is true and the event is ROLLEDOVER_FRM_CHANGED, but the source is the other
        // graphic controller, classUnderTest, not the receiver.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.ROLLEDOVER_FRM_CHANGED, frm,
                classUnderTest);
    }

    public void testdataModelUpdated2() {
        // Updated true, SELECTED_FRM_CHANGED, with the non-graphical controller as source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED, frm,
                myNonGraghicalCtrl);
    }

    public void testdataModelUpdated3() {
        // Updated true, EACLINE_CONFIG_STATE_CHANGED, with the non-graphical controller as source.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(
                FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED,
                frm, myNonGraghicalCtrl);
    }

    public void testdataModelUpdated4() {
        // A null event type with the non-graphical controller as source; the test passes only if
        // the controller accepts a null event without throwing.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(null, frm, myNonGraghicalCtrl);
    }

    public void testdataModelUpdated5() {
        // Both the event type and the source are null, while the FRM argument is still a real
        // instance.
        RadioType radioType = RadioTypesDataProvider.getInstance()
                .getRadioType("FXDA");
        FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        setFieldValue("updated", true, classUnderTest1.getClass(),
                classUnderTest1);
        setFieldValue("frmeacGraphicViewListener",
                new FRMEACGraphicViewListenerStub(null),
                classUnderTest1.getClass(), classUnderTest1);
        classUnderTest1.dataModelUpdated(null, frm, null);
    }

    private void setFieldValue(String strFieldName, Object value,
            Class claseName, Object objectName) {
        // Thin wrapper over ReflectionHelper.setValueOfField that writes the named field of
        // objectName, looking it up in the class given as claseName.
        ReflectionHelper.setValueOfField(strFieldName, value, claseName,
                objectName);
    }

    /**
     * MyBuilder stub for testing FRMEACGraphicViewController class
     */
    private class FRMEACGraphicViewControllerBuilderStub implements
            FRMEACGraphicViewController.MyBuilder {

        @Override
        public FRMEACGraphicViewListener getFRMEACGraphicViewListenerRef(
                FRMEACGraphicViewController ctrl) {
            // Passes the controller through, so the listener stub holds the controller it belongs
            // to.
            return new FRMEACGraphicViewListenerStub(ctrl);
        }

        @Override
        public FrameworkDataStub getMakeFrameworkDataRef(UITypeEnum myUIType,
                ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList,
                ViewUIListenerInterface myViewUIListener,
                ObjectModelAdapterInterface myObjectModelAdapter,
                UIModelListenerCreator myUIModelListenerCreator,
                ConfigUtilType myConfigFile) {
            // Forwards all six arguments unchanged to the FrameworkData constructor through the
            // stub.
            return new FrameworkDataStub(myUIType,
                    myModelTriggerRegisterList, myViewUIListener,
                    myObjectModelAdapter, myUIModelListenerCreator,
                    myConfigFile);
        }

        @Override
        public UIFrameworkInitializer getUIFrameworkInitializerRef() {
            // Returns the initializer stub, whose makeUIFramework yields a FrameworkDetailStub.
            return new UIFrameworkInitializerStub();
        }
    };

    /**
     * FRMEACDataModel stub used for testing.
     * 
     */
    private class FRMEACDataModelStub extends FRMEACDataModel {
    }

    /**
     * FRMEACGraphicViewListener stub used for testing
     * 
     */
    private class FRMEACGraphicViewListenerStub extends
            FRMEACGraphicViewListener {

        public FRMEACGraphicViewListenerStub(FRMEACGraphicViewController ctrl) {
            // Forwards ctrl to the real listener constructor; null is accepted, as the tests pass
            // it.
            super(ctrl);
        }

        /**
         * Left empty, so an update call sends no ModelEvent whatever the listener's registration
         * state.
         */
        @Override
        public void updateGraphicView() {
        }
    }

    /**
     * FrameworkData stub used for testing
     * 
     */
    private class FrameworkDataStub extends FrameworkData {

        public FrameworkDataStub(
                UITypeEnum a_myUIType,
                ArrayList<ModelTriggerRegisterInterface> a_myModelTriggerRegisterList,
                ViewUIListenerInterface a_myViewUIListener,
                ObjectModelAdapterInterface a_myObjectModelAdapter,
                UIModelListenerCreator a_myUIModelListenerCreator,
                ConfigUtilType a_myConfigFile) {
            super(a_myUIType, a_myModelTriggerRegisterList, a_myViewUIListener,
                    a_myObjectModelAdapter, a_myUIModelListenerCreator,
                    a_myConfigFile);
        }
    }

    /**
     * UIFrameworkInitializer stub used for testing
     * 
     */
    private class UIFrameworkInitializerStub extends UIFrameworkInitializer {
        public FrameworkDetail makeUIFramework(FrameworkDataStub a_FrameworkData) {
            // Returns a new FrameworkDetailStub no matter which framework data is passed.
            return new FrameworkDetailStub();
        }
    }

    /**
     * FrameworkDetail stub used for testing
     * 
     */
    private class FrameworkDetailStub extends FrameworkDetail {
        @Override
        public ViewDataInterface getMyViewData() {
            // Builds a populator stub with a listener that has no controller, the SVG UI type and
            // a new config util. If that constructor throws EMException, the error is logged and
            // null is returned, so callers must handle null view data.
            try {
                return new ViewUIPopulatorStub(
                        new FRMEACGraphicViewListener(null),
                        UITypeEnum.SVG, new UIFrameworkConfigUtil());
            } catch (EMException e) {
                EMLogger.logError(
                        "Exception while getting data from ViewUIPopulatorStub",
                        e);
                return null;
            }
        }
    }

    /**
     * ViewUIPopulator stub used for testing
     * 
     */
    private class ViewUIPopulatorStub extends ViewUIPopulator {

        public ViewUIPopulatorStub(
                ViewUIListenerInterface a_viewUIListenerRef,
                UITypeEnum a_uiTypeEnum,
                UIFrameworkConfigUtil a_UIFrameworkConfigUtil)
                throws EMException {
            super(a_viewUIListenerRef, a_uiTypeEnum,
                    a_UIFrameworkConfigUtil);
        }

        @Override
        public EMPanel getViewUI() {
            // Returns the panel from EMPanel.getInstance() instead of the populator's own UI.
            return EMPanel.getInstance();
        }
    }
}
