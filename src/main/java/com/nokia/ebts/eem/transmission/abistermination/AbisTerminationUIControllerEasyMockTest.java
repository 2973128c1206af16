/*
 * Unit tests for AbisTerminationUIController that drive its actionPerformed, init, launchUI and
 * two status queries against EasyMock collaborators. Most tests build a partial class mock of the
 * controller in which only handleWarnings is mocked, so every other method runs real code. The UI,
 * model, main controller, builder and SCF handler mocks are then written into the mock's private
 * fields by reflection through setValueOfField. Expectations are recorded first, every listed mock
 * is switched to replay, the controller is exercised, and verify checks that each once-only
 * expectation was consumed. The cases differ mainly in the action command string and in the
 * boolean flags the UI mock reports.
 */
package com.nokia.ebts.eem.transmission.abistermination;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * The Class AbisTerminationUIControllerEasyMockTest.
 */
public class AbisTerminationUIControllerEasyMockTest extends TestCase {

    /** The my abis termination ui controller. */
    private AbisTerminationUIController myAbisTerminationUIController = null;

    /**
     * Nice mock that the builder hands out from getCommWizardUIController; in most tests it in
     * turn returns the SCF model handler mock, so the controller can reach the latest SCF data
     * model.
     */
    TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController = null;
    /** The builder with controller. */
    AbisTerminationUIController.AbisTerminationUIControllerBuilder myBuilderInstance = null;

    /** The SCF model reference. */
    SCFModelInstanceHandler mySCFModelInstanceHandler = null;

    /** AbisTerminationUI reference. */
    AbisTerminationUI myAbisTerminationUI = null;

    /** The abis Termination Model reference. */
    AbisTerminationModel myAbisTerminationModel = null;

    /** The reference of  EMMultiLineLabel */
    EMMultiLineLabel jLbl = null;

    /** The reference of  EMCheckBox */
    EMCheckBox jcheckbx = null;

    /**
     * Nice mock written into the controller's myTrsMainController field; the two null-model status
     * tests record getTrafficCtrlRef on it to feed the builder's model lookup.
     */
    private TransmissionBaseController myTrsMainController = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    public void setUp() {
        // Fresh mocks are built before every test so no recorded expectation or replay state leaks
        // between tests. Nice mocks answer any unrecorded call with a default such as null, false
        // or zero instead of failing.
        myTransmissionMainCommWizardUIController = (TransmissionMainCommWizardUIController) EasyMock
                .createNiceMock(TransmissionMainCommWizardUIController.class);

        // The builder is a default (not nice) mock: any call that was not recorded throws during
        // replay, and verify fails if a recorded once-only call never happened. This is why each
        // test records exactly the builder calls its path needs.
        myBuilderInstance = EasyMock.createMock(AbisTerminationUIController.AbisTerminationUIControllerBuilder.class);

        // Nice mock; where recorded, getLatestScfModel returns a hand-built SCFDataModel any
        // number of times.
        mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        // Nice UI mock; flags such as isAbisSignalMappingEnabled that a test does not record come
        // back false.
        myAbisTerminationUI = EasyMock.createNiceMock(AbisTerminationUI.class);

        myAbisTerminationModel = EasyMock.createNiceMock(AbisTerminationModel.class);

        // A real check box rather than a mock, so the controller reads and changes the state of a
        // live component returned by the UI mock.
        jcheckbx = EMCheckBox.getInstance();

        // A real label, handed to the controller by the UI mock in the same way as the check box.
        jLbl = new EMMultiLineLabel();

        // Nice mock of the main transmission controller; unrecorded calls on it return defaults.
        myTrsMainController = EasyMock.createNiceMock(TransmissionBaseController.class);
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    public void tearDown() {
        // References are dropped so every test starts from the mocks built in setUp.
        myTransmissionMainCommWizardUIController = null;
        myBuilderInstance = null;
        myAbisTerminationUIController = null;
        mySCFModelInstanceHandler = null;
        myAbisTerminationUI = null;
        myAbisTerminationModel = null;
        myTrsMainController = null;

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * ABIS Mapping is not in ABIS_MAPPING_USAGE_YES state
     *
     * Expected Result -
     * ABIS Mapping Warning dialog should be enabled.
     *
     * */
    public void testActionPerformedAbisMappingNotEnabled() {

        // A real controller is built first; the local reference taken from it is replaced by a
        // partial mock a few lines below, and the builder mock is still in record state while this
        // constructor runs.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        // Default mock, so only getEMMainModelRef, the one call recorded on it, may be made once
        // it is replayed.
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        // Runs the two-argument constructor reflectively as well; the instance it creates stays
        // inside the helper.
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            // Partial mock of the controller: only handleWarnings is intercepted, so
            // actionPerformed runs its real body while its call to handleWarnings is checked
            // against the recording. getMethod throws NoSuchMethodException if handleWarnings is
            // not public, which fails the test here.
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // No anyTimes here, so this test requires exactly one call to
            // getEMUIControllerReference; a second call throws and no call fails verify. The try
            // block is there because the method declares EMException.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController);
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // A new EMMainModel is returned for as many calls as the controller makes, including none.
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();

        // The partial mock's collaborators are set straight into private fields; each name must
        // match a field declared in AbisTerminationUIController or the helper fails the test.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        // The builder mock is injected as well, so builder calls made from the real method bodies
        // reach the recorded expectations.
        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // Recorded once: the UI reports the ABIS signal mapping box as checked, which is the case
        // this test covers.
        EasyMock.expect(myAbisTerminationUI.isAbisSignalMappingEnabled()).andReturn(true);
        // The check box getter may be called exactly once in this test; the real check box is what
        // the controller receives.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        // The check box is a real component, so this call takes effect at once and leaves it
        // enabled before replay.
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        // Recorded once: the controller gets the real label when it asks for the allocations
        // label.
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl);
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // Calling the mocked method on the partial mock while it is recording registers one
        // expected handleWarnings call instead of running it.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall();

        // Only the action command string matters for the case under test; the source "om" and the
        // id 1 are arbitrary.
        final ActionEvent actionEvent = new ActionEvent("om", 1, "ENABLE_ABIS_SIGNAL_MAPPING");
        // Mocks listed here switch to replay together; mocks left out, such as the SCF handler in
        // this test, are never replayed or verified.
        final Object[] obj = new Object[] { myAbisTerminationModel, abisTermUIctrl, myAbisTerminationUI,
                myTrsMainController, myBuilderInstance, myEMUIController };
        EasyMock.replay(obj);
        // Runs the real actionPerformed of the partial mock with the mapping command; its
        // collaborators are the injected mocks.
        abisTermUIctrl.actionPerformed(actionEvent);
        // Fails unless each once-only expectation was used: here getEMUIControllerReference,
        // isAbisSignalMappingEnabled, both getters and handleWarnings, each exactly once.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * Abis Signal Mapping check box is checked
     *
     * Expected Result -
     * ABIS Allocation from BTS Manager should be enabled
     * Labels and texts for ABIS Allocations should be enabled.
     * A warning dialog(ABIS Mapping) should be displayed.
     *
     * */
    public void testActionPerformedAbisMappingtEnabled() {
        // Same scaffolding as the previous test, but this case also runs init and launchUI before
        // the action, so more collaborators are recorded.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);

        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // anyTimes lets init, launchUI and actionPerformed ask for the UI controller as often
            // as they need, including not at all.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();

        // A new check box instance replaces the one from setUp for this test.
        jcheckbx = EMCheckBox.getInstance();
        // First of two once-only expectations for the same getter; together they require the
        // controller to fetch the check box exactly twice.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);

        // Recorded once: the builder hands out the comm wizard controller mock, which leads to the
        // SCF model handler.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // A second real controller is constructed while the builder is still recording; later
        // calls in this test go to the partial mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // The label is enabled up front and returned for any number of lookups, so the allocation
        // label state starts as enabled.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        // The UI reports the ABIS signal mapping box as checked, once.
        EasyMock.expect(myAbisTerminationUI.isAbisSignalMappingEnabled()).andReturn(true);

        // Once-only: the comm wizard controller returns the SCF handler mock.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Builds the SCF data chain SCFDataModel → TRScmData → TRENEmo with ABIS mapping download
        // set to ABISMAPPING_USAGE_NO, so code reading the latest model sees mapping usage as not
        // enabled.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The handler returns the same prepared model for every request.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Second expectation on the check box getter; with the one above, exactly two calls are
        // required.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();

        // anyTimes makes handleWarnings optional here, unlike the first test, where it was
        // required once.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();

        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        // The SCF handler is also injected directly, so the controller can reach it without going
        // through the comm wizard controller.
        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        // The context field is set on the partial mock to LAUNCHED_IN_COMMISSIONING, the same
        // context the real controllers are built with.
        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);
        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        final ActionEvent actionEvent = new ActionEvent("om", 1, "ENABLE_ABIS_SIGNAL_MAPPING");
        // Unlike the first test, the comm wizard controller and SCF handler are replayed and
        // verified too, so their once-only calls must happen.
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController };
        EasyMock.replay(obj);
        try {
            // init runs in OFFLINE state with a null second argument; an EMException is only
            // logged, so the test goes on to launchUI and still relies on verify to catch a missed
            // call.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Opens the ABIS termination view; its UI lookups are answered by the UI mock.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        // The mapping command is sent after the view is launched, so both phases together must
        // satisfy the recorded expectations.
        abisTermUIctrl.actionPerformed(actionEvent);
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * Allow Allocations from BTS Manager check box is checked
     *
     * Expected Result -
     * ABIS Allocation from BTS Manager check box should be enabled and checked.
     * Disable the labels regarding allocations.
     * Should see Warning dialog for BTS Manager.
     *
     * */
    public void testActionPerformedForAllowingAllocationFromEM() {
        // Covers the allow-allocations-from-BTS-Manager command with both UI flags reporting true.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // anyTimes so any number of phases may fetch the UI controller.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();

        // Fresh label, enabled before it is handed out by the UI mock any number of times.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();

        // Field injection happens before the remaining expectations; a default mock does not check
        // the order of recorded calls, so recording order here does not constrain call order.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only lookup of the comm wizard controller through the builder.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // Both flags are recorded true once: mapping checked and allocations from BTS Manager
        // checked.
        EasyMock.expect(myAbisTerminationUI.isAbisSignalMappingEnabled()).andReturn(true);
        EasyMock.expect(myAbisTerminationUI.isAllowAllocationFormBTSManagerEnabled()).andReturn(true);
        // Once-only: the SCF handler reached through the comm wizard controller.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Same prepared SCF data model with ABIS mapping usage set to ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The prepared model is returned on every request.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Exactly one check box fetch is required in this test, unlike the two required in the
        // mapping test.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        // The label is a real component; this only sets its state and is not a mock call.
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // handleWarnings may be called any number of times without affecting verify.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();

        // The allow-allocations command selects the branch under test.
        final ActionEvent actionEvent = new ActionEvent("om", 1,
                "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER");
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController };
        // Every listed mock, including the partial controller, leaves record state here.
        EasyMock.replay(obj);
        try {
            // Initialisation failures are logged, not reported as test failures.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        // Fires the allow-allocations command on the launched controller.
        abisTermUIctrl.actionPerformed(actionEvent);
        // Checks that both flags, the builder and wizard lookups, the handler lookup and the
        // single check box fetch were each used once.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * ABIS Mapping is not in ABIS_MAPPING_USAGE_YES state
     * Allow Allocations from BTS Manager check box is unchecked
     *
     * Expected Result -
     * ABIS Allocation from BTS Manager check box should be disabled and unchecked.
     * Disable the labels regarding allocations.
     *
     * */
    public void testActionPerformedForAllowingAllocationFromEM_UIcheckBoxNotchecked() {
        // Allow-allocations command with the mapping flag reported false and the allocations flag
        // left to its nice-mock default.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // The UI controller may be fetched any number of times.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // A real, enabled label returned for each label lookup.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        // A fresh main model for any number of calls.
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Collaborators go into the partial mock's private fields by name.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only comm wizard lookup through the builder.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // A new real controller is stored in the field; in this test it is this real instance, not
        // the partial mock, that receives init.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Mapping is reported unchecked; isAllowAllocationFormBTSManagerEnabled is not recorded,
        // so the nice UI mock answers false if asked.
        EasyMock.expect(myAbisTerminationUI.isAbisSignalMappingEnabled()).andReturn(false);
        // Once-only handler lookup on the comm wizard controller.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // The same SCF data chain with mapping usage set to ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The handler serves the prepared model any number of times.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Exactly one check box fetch is required.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // handleWarnings calls are allowed but not required.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();

        // Same allow-allocations command, now with the mapping box unchecked.
        final ActionEvent actionEvent = new ActionEvent("om", 1,
                "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER");
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController };
        // Replays the builder, wizard, handler, model, UI, partial controller and UI controller
        // together.
        EasyMock.replay(obj);
        try {
            // init is called on the real controller built above while the builder mock is in
            // replay, so any builder call it makes must match a recorded expectation.
            myAbisTerminationUIController.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // launchUI and the action run on the partial mock, whose fields were injected above.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        abisTermUIctrl.actionPerformed(actionEvent);
        // All once-only expectations must have been met across init, launchUI and the action
        // together.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * ABIS Mapping is not in ABIS_MAPPING_USAGE_YES state
     * Allow Allocations from BTS Manager check box is checked
     *
     * Expected Result -
     * ABIS Allocation from BTS Manager check box should be disabled and checked.
     * Disable the labels regarding allocations.
     *
     * */
    public void testActionPerformedForAllowingAllocationFromEM_UIcheckBoxchecked() {
        // Allow-allocations command with both flags reported true, as in the test with the checked
        // check box.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // The UI controller may be fetched any number of times.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // A real, enabled allocations label returned for each lookup.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Injection into the partial mock's fields, checked by name against the superclass.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only comm wizard lookup.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // Another real controller stored in the field; in this test init still runs on the partial
        // mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Mapping reported checked, once.
        EasyMock.expect(myAbisTerminationUI.isAbisSignalMappingEnabled()).andReturn(true);
        // Allocations from BTS Manager reported checked, once.
        EasyMock.expect(myAbisTerminationUI.isAllowAllocationFormBTSManagerEnabled()).andReturn(true);

        // Once-only SCF handler lookup.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // The same SCF data chain with ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The prepared model is returned on every request.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Exactly one check box fetch.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // Optional handleWarnings calls.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();

        // Allow-allocations command under both flags true.
        final ActionEvent actionEvent = new ActionEvent("om", 1,
                "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER");
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController };
        // Switches all listed mocks to replay.
        EasyMock.replay(obj);
        try {
            // Runs init on the partial mock in OFFLINE state; errors are only logged.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Launch and action run on the same partial mock.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        abisTermUIctrl.actionPerformed(actionEvent);
        // Each once-only flag, lookup and fetch must have been used exactly once.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given - An Invalid command.
     *
     * Expected Result - Nothing should happen.
     *
     * */
    public void testActionPerformedForInvalidCommand() {
        // An unknown command string is sent after launch; no UI flag is recorded, so any flag
        // query returns false from the nice UI mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // anyTimes keeps the UI controller lookup optional.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Real, enabled label for any number of lookups.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Private field injection on the partial mock.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only comm wizard lookup; with no action branch taken, init and launchUI must make
        // this call for verify to pass.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // A real controller replaces the field value; it is the one init runs on below.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Once-only SCF handler lookup.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Prepared SCF data with ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The model is served any number of times.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Exactly one check box fetch is required across init, launch and the unknown command.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // handleWarnings calls are optional.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();

        // A command string that matches none of the commands the other tests send.
        final ActionEvent actionEvent = new ActionEvent("om", 1, "invalid Command");
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController };
        // All listed mocks enter replay.
        EasyMock.replay(obj);
        try {
            // init goes to the real controller; launchUI and the action go to the partial mock.
            myAbisTerminationUIController.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        // The unknown command is dispatched on the partial mock.
        abisTermUIctrl.actionPerformed(actionEvent);
        // Passes only if the unknown command leaves the recorded once-only calls neither missing
        // nor repeated.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * Satellite Allocation is in enabled state.
     *
     * Expected Result -
     * Disable the labels regarding allocations.
     *
     * */
    public void testActionPerformedForSatelliteAbisEnabled() {
        // Sends the satellite Abis command after init and launch; no satellite-related flag is
        // recorded on the UI mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // The UI controller may be fetched any number of times.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Real, enabled label returned for every lookup.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Private field injection on the partial mock.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only comm wizard lookup.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // A real controller stored in the field; init in this test runs on the partial mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Once-only SCF handler lookup.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Prepared SCF data with ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The prepared model is served any number of times.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

        // Building the event touches no mock, so creating it before the remaining expectations has
        // no effect on the recording.
        final ActionEvent actionEvent = new ActionEvent("om", 1, "ENABLE_SATELLITE_ABIS");

        // Exactly one check box fetch.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // Optional handleWarnings calls.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl,
                myEMUIController };
        // Switches the listed mocks to replay.
        EasyMock.replay(obj);
        try {
            // OFFLINE init on the partial mock, with errors only logged.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Launches the view on the partial mock.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);

        // Fires the satellite command.
        abisTermUIctrl.actionPerformed(actionEvent);
        // The once-only calls must each have happened exactly once.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * Satellite Allocation is in disabled state.
     * ABIS Mapping is in disabled state.
     *
     * Expected Result -
     * labels and text for Allocations should be disabled.
     *
     * */

    public void testActionPerformedForSatelliteAbisDisabled() {
        // Same satellite command as the previous test, with the same recorded behaviour; any flag
        // query the controller makes gets the nice UI mock's false.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // UI controller lookups are optional and unlimited.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Real, enabled label returned for every lookup.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();
        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Private field injection on the partial mock.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only comm wizard lookup.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // A real controller is stored in the field; init runs on the partial mock.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // Once-only SCF handler lookup.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Prepared SCF data with ABISMAPPING_USAGE_NO.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The prepared model is served any number of times.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

        // Exactly one check box fetch.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);

        EasyMock.expectLastCall();
        // Optional handleWarnings calls.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();
        // The satellite command that selects the branch under test.
        final ActionEvent actionEvent = new ActionEvent("om", 1, "ENABLE_SATELLITE_ABIS");
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl,
                myEMUIController };
        // All listed mocks enter replay.
        EasyMock.replay(obj);
        try {
            // OFFLINE init on the partial mock.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Launches the view on the partial mock.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        // Fires the satellite command.
        abisTermUIctrl.actionPerformed(actionEvent);
        // Checks the once-only expectations.
        EasyMock.verify(obj);

    }

    /**
     * Testing actionPerfromed()
     *
     *
     * Expected Result -
     * Disable the labels regarding allocations.
     *
     * */
    public void testActionPerformedForAbisMappingDisabled() {
        // Runs only init and launchUI with no action event, so every once-only expectation
        // recorded here must be met by those two calls alone.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        EMUIController myEMUIController = EasyMock.createMock(EMUIController.class);
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // anyTimes keeps UI controller lookups optional.
            EasyMock.expect(myBuilderInstance.getEMUIControllerReference()).andReturn(myEMUIController).anyTimes();
        } catch (EMException e) {
            fail("Method couldn't be invoked successfully");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Real, enabled label for every lookup.
        jLbl = new EMMultiLineLabel();
        jLbl.setEnabled(true);
        EasyMock.expect(myAbisTerminationUI.getMyJLabelForAbisAllocations()).andReturn(jLbl).anyTimes();

        EasyMock.expect(myEMUIController.getEMMainModelRef()).andReturn(new EMMainModel()).anyTimes();
        // Private field injection on the partial mock.
        setValueOfField("myAbisTerminationUI", myAbisTerminationUI, abisTermUIctrl);

        setValueOfField("myAbisTerminationModel", myAbisTerminationModel, abisTermUIctrl);

        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);

        setValueOfField("mySCFModelHandler", mySCFModelInstanceHandler, abisTermUIctrl);

        setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING, abisTermUIctrl);

        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only: init or launchUI must fetch the comm wizard controller exactly once.
        EasyMock.expect(myBuilderInstance.getCommWizardUIController()).andReturn(
                myTransmissionMainCommWizardUIController);

        // Once-only: the SCF handler must be fetched exactly once during init and launch.
        EasyMock.expect(myTransmissionMainCommWizardUIController.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);

        // Prepared SCF data with ABISMAPPING_USAGE_NO, so the launched view sees mapping usage as
        // not enabled.
        final SCFDataModel mySCFDataModel = new SCFDataModel();
        final TRScmData myTRScmData = new TRScmData();
        final TRENEmo myTRENEmo = new TRENEmo();
        myTRENEmo.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
        myTRScmData.setMyTRENEmo(myTRENEmo);
        mySCFDataModel.setMyTRScmData(myTRScmData);
        mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);

        // The model is served any number of times.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
        // Launch must fetch the check box exactly once.
        EasyMock.expect(myAbisTerminationUI.getJAllocationFormBTSManagerChkBox()).andReturn(jcheckbx);
        jcheckbx.setEnabled(true);
        EasyMock.expectLastCall();
        jLbl.setEnabled(true);
        EasyMock.expectLastCall();
        // Optional handleWarnings calls.
        abisTermUIctrl.handleWarnings();
        EasyMock.expectLastCall().anyTimes();
        final Object[] obj = new Object[] { myBuilderInstance, myTransmissionMainCommWizardUIController,
                mySCFModelInstanceHandler, myAbisTerminationModel, myAbisTerminationUI, abisTermUIctrl, myEMUIController};
        // All listed mocks enter replay.
        EasyMock.replay(obj);
        try {
            // OFFLINE init on the partial mock, with errors only logged.
            abisTermUIctrl.init(EMState.OFFLINE, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Launch is the last step; nothing is dispatched afterwards.
        abisTermUIctrl.launchUI(MenuItemIdTSC.ABIS_TERMINATION);
        // Verify right after launch proves the lookups and the check box fetch happen during init
        // and launch.
        EasyMock.verify(obj);

    }

    /**
     * Test for isAbisMappingEnabled() , when the model is null.
     *
     * GIVEN -
     * ABIS model is null.
     *
     * EXPECTED RESULT -
     * Returns false as no model.
     */
    public void testisAbisMappingEnabled() {
        // Null-model case for isAbisMappingEnabled: the model is obtained through the main
        // controller and the builder instead of being injected.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        // Reflective construction, as in the other tests.
        createAbisTerminationUIController(abisTermUIctrl);
        try {
            // Partial mock so isAbisMappingEnabled runs its real code.
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // A real traffic controller built around the real controller; it serves only as the
        // argument the builder must receive.
        final TrafficUIController trctrl = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING,
                myAbisTerminationUIController);
        // Only the main controller and the builder are injected; the model field stays unset on
        // the partial mock.
        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);
        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);

        // Once-only: the main controller hands back the real traffic controller.
        EasyMock.expect(myTrsMainController.getTrafficCtrlRef()).andReturn(trctrl);

        // The builder must be asked for the model with an argument equal to that traffic
        // controller; EasyMock matches arguments with equals.
        EasyMock.expect(myBuilderInstance.getAbisTerminationModel(trctrl)).andReturn(myAbisTerminationModel);
        // The model is replayed with no recording, so it is a nice mock whose boolean queries
        // return false.
        final Object[] obj = new Object[] { myBuilderInstance, myTrsMainController, myAbisTerminationModel,
                abisTermUIctrl
                };
        EasyMock.replay(obj);
        // Expected false: the model the builder returns has no recorded behaviour, so any boolean
        // it is asked for is false.
        assertFalse("Return value is incorrect", abisTermUIctrl.isAbisMappingEnabled());
        // Both once-only lookups must have happened: getTrafficCtrlRef and
        // getAbisTerminationModel.
        EasyMock.verify(obj);
    }

    /**
     * Test for isAbisMappingEnabled() , when the model is not null.
     *
     * GIVEN
     * ABIS model is not null.
     *
     * EXPECTED RESULT
     * isAbisMappingEnabled() method should retrieve the myAbisTerminationModel instance and
     * return false.
     */
    public void testisAbisMappingEnabledModelNotNull() {
        // Model-present case: a real controller gets the nice model mock in its private field, so
        // no lookup through the builder is expected.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        // getDeclaredField is used on the runtime class directly because this is a real
        // controller, not a mock subclass.
        Class tempClass = myAbisTerminationUIController.getClass();
        try {
            Field myModel = tempClass.getDeclaredField("myAbisTerminationModel");
            myModel.setAccessible(true);
            // Writes the model mock into the real controller's private field.
            myModel.set(myAbisTerminationUIController, myAbisTerminationModel);
        } catch (SecurityException e) {
            fail("Not Implemented.SecurityException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Not Implemented.NoSuchFieldException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Not Implemented.IllegalArgumentException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The builder is replayed with nothing recorded, so any builder call during the query
        // throws and fails the test.
        final Object[] obj = new Object[] { myBuilderInstance };
        EasyMock.replay(obj);
        // Expected false because the injected model is a nice mock with no recorded behaviour.
        assertFalse("Return value is incorrect", myAbisTerminationUIController.isAbisMappingEnabled());
        // Nothing was recorded, so verify has no expected calls to check.
        EasyMock.verify(obj);
    }

    /**
     * Test for isAllocationsFromBTSManagerEnabled() , when the model is null.
     *
     * GIVEN -
     * ABIS model is null.
     *
     * EXPECTED RESULT -
     * Returns false as no model.
     */
    public void testisAllocationsFromBTSManagerEnabled() {
        // Null-model case for isAllocationsFromBTSManagerEnabled, with a null traffic controller
        // passed through to the builder.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        // Reflective construction, as in the other tests.
        createAbisTerminationUIController(abisTermUIctrl);
        try {
            // Partial mock so the real query method runs.
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Only the main controller and the builder are injected; the model field stays unset.
        setValueOfField("myTrsMainController", myTrsMainController, abisTermUIctrl);
        setValueOfField("myBuilder", myBuilderInstance, abisTermUIctrl);
        // Once-only: the main controller returns null for the traffic controller.
        EasyMock.expect(myTrsMainController.getTrafficCtrlRef()).andReturn(null);
        // The builder must be asked for the model with exactly that null argument.
        EasyMock.expect(myBuilderInstance.getAbisTerminationModel(null)).andReturn(myAbisTerminationModel);
        // The model is replayed with no recording, so its boolean answers are false.
        final Object[] obj = new Object[] { myBuilderInstance, myAbisTerminationModel, abisTermUIctrl, myTrsMainController };
        EasyMock.replay(obj);
        // Expected false from the nice model mock.
        assertFalse("Return value is incorrect", abisTermUIctrl.isAllocationsFromBTSManagerEnabled());
        // Both once-only lookups must have occurred.
        EasyMock.verify(obj);
    }

    /**
     * Test for isAllocationsFromBTSManagerEnabled() , when the model is not null.
     *
     * GIVEN
     * ABIS model is not null.
     *
     * EXPECTED RESULT
     * isAllocationsFromBTSManagerEnabled() method should retrieve the myAbisTerminationModel instance and
     * return false.
     */
    public void testisAllocationsFromBTSManagerEnabledModelNotNull() {
        // Model-present case for the allocations query on a real controller.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

        // The real class declares the field itself, so no superclass step is needed.
        final Class tempClass = myAbisTerminationUIController.getClass();
        try {
            final Field myModel = tempClass.getDeclaredField("myAbisTerminationModel");
            myModel.setAccessible(true);
            // Injects the nice model mock into the real controller.
            myModel.set(myAbisTerminationUIController, myAbisTerminationModel);
        } catch (final SecurityException e) {
            fail("Not Implemented.SecurityException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchFieldException e) {
            fail("Not Implemented.NoSuchFieldException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
            fail("Not Implemented.IllegalArgumentException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            fail("Not Implemented.IllegalAccessException raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The builder has nothing recorded, so any builder call throws.
        final Object[] obj = new Object[] { myBuilderInstance };
        EasyMock.replay(obj);
        // Expected false because the nice model answers false.
        assertFalse("Return value is incorrect", myAbisTerminationUIController.isAllocationsFromBTSManagerEnabled());
        // Nothing was recorded, so verify has no expected calls to check.
        EasyMock.verify(obj);
    }

    /**
     * Testing actionPerfromed()
     *
     * Given -
     * Event is null.
     *
     * Expected Result -
     * Nothing should happen.
     *
     * */
    public void testActionPerformedForNullEvent() {
        // Passes a null event to actionPerformed and passes as long as no exception escapes.
        myAbisTerminationUIController = new AbisTerminationUIController(
                ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
        AbisTerminationUIController abisTermUIctrl = myAbisTerminationUIController;
        // Reflective construction, as in the other tests.
        createAbisTerminationUIController(abisTermUIctrl);

        try {
            // Partial mock with only handleWarnings intercepted.
            abisTermUIctrl = EasyMock.createMock(AbisTerminationUIController.class, AbisTerminationUIController.class
                    .getMethod("handleWarnings"));
        } catch (final SecurityException e1) {
            fail("Security Exception raised.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (final NoSuchMethodException e1) {
            fail("No such method.");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // Runs the reflective construction a second time, with the real controller as argument.
        createAbisTerminationUIController(myAbisTerminationUIController);

        // The partial mock is never replayed, so the real actionPerformed runs against whatever
        // fields the mock has, with a null event.
        abisTermUIctrl.actionPerformed(null);

    }

    /**
     * To set the field
     *
     * @param field the field
     * @param value the value
     * @param abisTerm the abis term
     */
    private void setValueOfField(final String field, final Object value, final AbisTerminationUIController abisTerm) {
        // For a partial mock the runtime class is an EasyMock-generated subclass of
        // AbisTerminationUIController.
        final Class ctrlClass = abisTerm.getClass();
        try {
            // getSuperclass reaches AbisTerminationUIController, where the private fields are
            // declared; passed a plain controller, this looks one level too high and fails with
            // NoSuchFieldException.
            final Field fieldToSet = ctrlClass.getSuperclass().getDeclaredField(field);
            // Needed because the target fields are private.
            fieldToSet.setAccessible(true);
            // Writes the value directly, without going through any setter.
            fieldToSet.set(abisTerm, value);
        } catch (final SecurityException e) {
            // Any reflective failure fails the calling test with the exception message.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final Exception e) {
            // Catch-all so that any other failure while setting the field also fails the test.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Creates a AbisTerminationUIController object.
     * 
     * @param abisTermCtrl
     *            the controller in question
     */
    public void createAbisTerminationUIController(AbisTerminationUIController abisTermCtrl) {

        try {
            // Looks up the constructor taking a ContextType and a builder; a missing constructor
            // reaches the outer NoSuchMethodException handler.
            final Constructor cnstr = ReflectionHelper.getConstructor(new Class[] { ContextType.class,
                    AbisTerminationUIController.AbisTerminationUIControllerBuilder.class },
                    AbisTerminationUIController.class);

            try {
                // Calls the constructor with LAUNCHED_IN_COMMISSIONING and the builder mock while
                // that mock is still recording; the result is assigned to the parameter variable.
                abisTermCtrl = (AbisTerminationUIController) cnstr.newInstance(
                        ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);

            } catch (final IllegalArgumentException e) {
                // Failures are only logged, so a constructor that cannot be called does not fail
                // the calling test.
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (final InstantiationException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (final IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (final InvocationTargetException e) {
                // InvocationTargetException wraps any exception the constructor itself throws.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        } catch (final SecurityException e) {
            // Lookup failures are logged the same way as instantiation failures.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

}
