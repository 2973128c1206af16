/*
 * Unit tests for BSCAbisMappingStatusUIController that drive its lifecycle, event and notification
 * methods against EasyMock class-extension mocks. Each test first builds a fresh controller
 * through its builder-taking constructor by reflection. It then injects mocks straight into the
 * controller's private fields with setValueOfField, so the controller works only with the
 * collaborators the test chose. Expectations are recorded on the mocks, the mocks are switched to
 * replay, the controller method runs, and verify confirms that each recorded call happened.
 * Internal state such as the UI state is read back by reflection, and the private
 * registerConfcontroller is invoked the same way.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.control;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusChangeInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusModel;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusQueryInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BSCAbisMappingStatusUI;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BundleListItem;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.KeyDialog;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import org.easymock.classextension.EasyMock;

/**
 * Shared mocks live in fields that setUp creates anew before each test. The controller is not
 * built in setUp; each test builds it by calling createBSCAbisMappingStatusUIController. That call
 * must come before any setValueOfField call, because that helper reads the controller's runtime
 * class.
 */
public class BSCAbisMappingStatusUIControllerEasyMockTest extends EMTest {
    // Local references
    private BSCAbisMappingStatusUIController.BSCAbisMappingStatusUIControllerBuilder myBuilder;
    /**
     * Injected into the controller's myBSCAbisMappingStatusUI field. Because setUp creates it as a
     * nice mock, calls the tests don't record return null, false or zero instead of failing, even
     * after replay.
     */
    private BSCAbisMappingStatusUI myBSCAbisMappingStatusUI;
    /**
     * Null until createBSCAbisMappingStatusUIController runs. Reflection helpers and assertions in
     * every test work on this instance.
     */
    private BSCAbisMappingStatusUIController myControllerUnderTest;
    /**
     * Declared as the query interface but created from the model class, so one mock can be
     * injected into both the myBSCAbisMappingModel and myBSCAbisMappingModelQueryInterface fields.
     * The model-update, getErrorFlags and item-selection tests record on it.
     */
    private BSCAbisMappingStatusQueryInterface myBSCAbisMappingModel;
    /**
     * A second, separate mock of the same model class; its name differs from the field above only
     * in letter case. The launchUI, init and notifySCFUpdate tests inject it as the model and
     * change interface, which keeps its expectations apart from those on the query-interface mock.
     */
    private BSCAbisMappingStatusModel myBscAbisMappingModel;
    /**
     * Stands for the model returned by getUpdatedDataModel. Its isDataChangedFor answer decides
     * whether the controller goes on to ask the user about the change.
     */
    private BSCAbisMappingStatusQueryInterface myUpdatedBSCAbisMappingModel;
    /**
     * Injected into myTrsMainController or handed out by the builder in the init tests. The
     * controller tells it which interface to select and which icons to clear.
     */
    private TransmissionMainUIController myTrsMainUiCtrl;
    /**
     * Returned from getSCFModelInstanceHandlerRef in the init tests; no expectations are recorded
     * on it.
     */
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    /**
     * Supplies the action command string that actionPerformed dispatches on.
     */
    private ActionEvent actionEvent;
    /**
     * Supplies the event source and the state change that itemStateChanged reads before it looks
     * at the selected bundle.
     */
    private ItemEvent itemEvent;
    /**
     * Injected into myKeyDialogRef only in the refresh test, where it is replayed with no
     * expectations, so any call on it there is rejected.
     */
    private KeyDialog myKeyDialogRef;
    /**
     * Returned as the event source; its selected item carries the bundle that the controller looks
     * up in the model.
     */
    private EMComboBoxEDT jcombo;
    /**
     * Interface panel returned by getMySelectedInterfaceRef; the unmapped-bundle test expects the
     * controller to clear its selection.
     */
    private InterfaceUI ifUI;

    /**
     * Creates every shared mock anew before each test, so recorded expectations and replay state
     * never carry over between tests. All of them are default mocks, which reject unrecorded calls
     * once replayed and do not check call order. The one exception is the UI, which is a nice
     * mock. The builder mock made here becomes the constructor argument in
     * createBSCAbisMappingStatusUIController.
     */
    @Override
    protected void setUp() throws Exception {
        myBuilder = EasyMock.createMock(
            BSCAbisMappingStatusUIController.BSCAbisMappingStatusUIControllerBuilder.class);
        myBSCAbisMappingStatusUI = EasyMock.createNiceMock(BSCAbisMappingStatusUI.class);

        myBSCAbisMappingModel = EasyMock.createMock(BSCAbisMappingStatusModel.class);
        myBscAbisMappingModel = EasyMock.createMock(BSCAbisMappingStatusModel.class);
        myUpdatedBSCAbisMappingModel = EasyMock
            .createMock(BSCAbisMappingStatusQueryInterface.class);

        actionEvent = EasyMock.createMock(ActionEvent.class);
        myKeyDialogRef = EasyMock.createMock(KeyDialog.class);
        itemEvent = EasyMock.createMock(ItemEvent.class);
        jcombo = EasyMock.createMock(EMComboBoxEDT.class);
        myTrsMainUiCtrl = EasyMock.createMock(TransmissionMainUIController.class);
        ifUI = EasyMock.createMock(InterfaceUI.class);
        mySCFModelInstanceHandler = EasyMock.createMock(SCFModelInstanceHandler.class);

    }

    /**
     * Drops the references to the controller and several mocks, so the next test works only with
     * what setUp and its own calls create.
     */
    @Override
    protected void tearDown() throws Exception {
        myBuilder = null;
        myBSCAbisMappingStatusUI = null;
        myControllerUnderTest = null;
        jcombo = null;
        itemEvent = null;
        myKeyDialogRef = null;
        actionEvent = null;

        myUpdatedBSCAbisMappingModel = null;
        myBSCAbisMappingModel = null;

    }

    /**
     * Disposes the controller with a model and UI set.
     */
    public void testdisposeController() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // Creating BSC Model
        BSCAbisMappingStatusChangeInterface myBSCAbisMappingModelChangeInterface = null;
        // The model constructor declares EMException. If it throws, the error is only logged, and
        // the change interface injected below stays null; the assertion below still expects
        // SUCCESS.
        try {
            myBSCAbisMappingModelChangeInterface = new BSCAbisMappingStatusModel(
                EMState.REMOTELY_ONLINE);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Setting State of controller
        setValueOfField("myBSCAbisMappingModelChangeInterface", myBSCAbisMappingModelChangeInterface);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        // disposeController reports its outcome as a status value. With a real model and the
        // nice-mock UI in place, the expected value is EMGeneralConstants.SUCCESS.
        assertTrue("Return valid mismatch",
            myControllerUnderTest.disposeController() == EMGeneralConstants.SUCCESS);
    }

    /*
     * testcase written for checking controller return pass if BSC Abis mapping status UI is null.
     */
    public void testdisposeControllerWithNull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();
        // Clearing the UI field checks that dispose still returns SUCCESS when no UI was ever
        // created.
        setValueOfField("myBSCAbisMappingStatusUI", null);

        assertTrue("Return valid mismatch",
            myControllerUnderTest.disposeController() == EMGeneralConstants.SUCCESS);
    }

    /**
     * Suspends the controller while a UI is set.
     */
    public void testSuspendControllerUINotNull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // Setting State of controller
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        // Filled by reflection after the call. If reflection fails, fail ends the test before the
        // assertion can touch a null value.
        EMControllerStatesConstants uiState = null;
        BSCAbisMappingStatusUI bscUI = myBSCAbisMappingStatusUI;

        Runnable run = new Runnable() {

            @Override
            public void run() {
            }
        };
        myBuilder.invokeLater(run);
        // suspendController is expected to move the private myUIState field to SUSPEND. That field
        // is not reachable through the public API, so it is read back by reflection.
        myControllerUnderTest.suspendController();
        try {
            // ReflectionHelper looks the field up by name on the controller's class. If the field
            // is renamed, the lookup throws NoSuchFieldException and the test fails.
            uiState = (EMControllerStatesConstants) ReflectionHelper.getFieldValue("myUIState",
                myControllerUnderTest, myControllerUnderTest.getClass());
            bscUI = (BSCAbisMappingStatusUI) ReflectionHelper.getFieldValue(
                "myBSCAbisMappingStatusUI", myControllerUnderTest,
                myControllerUnderTest.getClass());
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Compares the numeric values behind the two constants rather than the constant objects
        // themselves.
        assertTrue(" UI state is Suspended", uiState.getEMControllerStatesConstantsVal() == EMControllerStatesConstants.SUSPEND
                   .getEMControllerStatesConstantsVal());
    }

    /**
     * Suspends the controller while no UI is set.
     */
    public void testSuspendControllerUINull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // Same check with no UI set: the state must still become SUSPEND when there is nothing on
        // screen to suspend.
        setValueOfField("myBSCAbisMappingStatusUI", null);
        EMControllerStatesConstants uiState = null;

        Runnable run = new Runnable() {

            @Override
            public void run() {
            }
        };
        myBuilder.invokeLater(run);
        myControllerUnderTest.suspendController();
        try {
            uiState = (EMControllerStatesConstants) ReflectionHelper.getFieldValue("myUIState",
                myControllerUnderTest, myControllerUnderTest.getClass());
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Passes only when the value read from myUIState has the same number as SUSPEND.
        assertTrue(" UI state is Suspended", uiState.getEMControllerStatesConstantsVal() == EMControllerStatesConstants.SUSPEND.getEMControllerStatesConstantsVal());
    }

    /**
     * Model update where the UI throws an EMException while applying the current model.
     */
    public void testNotifyBSCABisMappingStatusModelUpdatedForEMException() {
        createBSCAbisMappingStatusUIController();

        // The same model mock fills both the model field and the query-interface field, so calls
        // made through either field reach one set of expectations.
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // The try is needed only because these recorded methods declare EMException; while
        // recording, none of them throws.
        try {
            // Recorded flow: fetch the updated model, ask it whether data changed, show the popup,
            // and on acceptance switch both the model and the UI to the current model. On replay
            // the UI's useCurrentModel throws. The notification call below has no catch, so the
            // test also checks that the controller handles that EMException itself.
            expect(myBSCAbisMappingModel.getUpdatedDataModel()).andReturn(
                myUpdatedBSCAbisMappingModel);
            // EasyMock matches these literal nulls by equality, so the controller has to pass null
            // for both arguments in this setup.
            expect(myUpdatedBSCAbisMappingModel.isDataChangedFor(null, null)).andReturn(true);
            expect(myBSCAbisMappingStatusUI.showAbisAllocationChangePopup()).andReturn(true);
            // A void call is recorded by invoking it on the mock; expectLastCall then refers to
            // it, here with the default of exactly one call.
            myBSCAbisMappingModel.useCurrentModel();
            expectLastCall();
            myBSCAbisMappingStatusUI.useCurrentModel(null);
            // andThrow makes this recorded call raise the given EMException when the controller
            // makes it during replay.
            expectLastCall().andThrow(new EMException());
        }
        catch (EMException e1) {
            fail(" Unexpected exception occured");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj = { myUpdatedBSCAbisMappingModel, myBSCAbisMappingStatusUI,
                myBSCAbisMappingModel };
        // Replay switches all three mocks from recording to checking. verify then fails if any
        // recorded call, such as the model's useCurrentModel, was not made.
        replay(obj);

        myControllerUnderTest.notifyBSCABisMappingStatusModelUpdated();

        verify(obj);
    }

    /**
     * Model update that the user declines in the popup.
     */
    public void testNotifyBSCABisMappingStatusModelUpdatedUserDeclineUpdate() {
        createBSCAbisMappingStatusUIController();

        try {
            // A real model is built here but its result is discarded; the controller keeps using
            // the injected mocks.
            new BSCAbisMappingStatusModel(EMState.REMOTELY_ONLINE);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // When the popup answers false, the model's useCurrentModel is still expected. The UI's
        // useCurrentModel is not recorded, and as a nice mock the UI accepts unrecorded calls.
        expect(myBSCAbisMappingModel.getUpdatedDataModel()).andReturn(myUpdatedBSCAbisMappingModel);
        try {
            expect(myUpdatedBSCAbisMappingModel.isDataChangedFor(null, null)).andReturn(true);
            myBSCAbisMappingModel.useCurrentModel();
            expectLastCall();
            // A false answer stands for the user declining the change in the popup.
            expect(myBSCAbisMappingStatusUI.showAbisAllocationChangePopup()).andReturn(false);
        }
        catch (EMException e1) {
            fail(" Unexpected exception occured");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj = { myUpdatedBSCAbisMappingModel, myBSCAbisMappingStatusUI,
                myBSCAbisMappingModel };
        replay(obj);

        myControllerUnderTest.notifyBSCABisMappingStatusModelUpdated();

        verify(obj);
    }

    /**
     * Model update that the user accepts in the popup.
     */
    public void testNotifyBSCABisMappingStatusModelUpdatedUserWantUpdate() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // Same flow as the exception test, without the UI failure. The popup returns true and the
        // model switches to the current data; any follow-up calls on the UI fall back to the nice
        // mock's defaults.
        expect(myBSCAbisMappingModel.getUpdatedDataModel()).andReturn(myUpdatedBSCAbisMappingModel);
        try {
            expect(myUpdatedBSCAbisMappingModel.isDataChangedFor(null, null)).andReturn(true);
            // A true answer stands for the user accepting the change.
            expect(myBSCAbisMappingStatusUI.showAbisAllocationChangePopup()).andReturn(true);
            myBSCAbisMappingModel.useCurrentModel();
            expectLastCall();
        }
        catch (EMException e1) {
            fail(" Unexpected exception occured");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj = { myUpdatedBSCAbisMappingModel, myBSCAbisMappingStatusUI,
                myBSCAbisMappingModel };
        replay(obj);

        myControllerUnderTest.notifyBSCABisMappingStatusModelUpdated();

        verify(obj);
    }

    /**
     * Error flags of the interfaces when the model reports no conflicted timeslots.
     */
    public void testGetErrorFlagsInterafaceHaveConflict() {
        createBSCAbisMappingStatusUIController();

        // myCurrentInterface is set to IF_3. The assertions below name index 3 as interface 3 and
        // index 5 as another interface.
        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // The model reports 8 interfaces, and getConflictedTSOfInterface returns an empty list for
        // any interface, any number of times. For example, interface 3 gets an empty list, so its
        // flag stays false, and so does index 5.
        expect(myBSCAbisMappingModel.getNoOfInterfaces()).andReturn(8);
        expect(myBSCAbisMappingModel.getConflictedTSOfInterface((InterfaceIDType) anyObject()))
        .andReturn(new ArrayList<SignalTimeSlotType>()).anyTimes();

        Object[] obj = { myBSCAbisMappingModel };
        replay(obj);

        boolean[] errorFlags = myControllerUnderTest.getErrorFlags();

        // A false flag corresponds to an empty list of conflicted timeslots for that interface.
        assertEquals("Expected false for Interface 3", false, errorFlags[3]);
        assertEquals("Expected false for other Interface", false, errorFlags[5]);

        verify(obj);
    }

    /**
     * Error flags of the interfaces when no interface has a conflict.
     */
    public void testGetErrorFlagsInterafacenotHaveConflict() {
        createBSCAbisMappingStatusUIController();

        // Same setup as the previous test: every interface returns an empty conflict list, so the
        // expected flags are false here too.
        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        expect(myBSCAbisMappingModel.getNoOfInterfaces()).andReturn(8);
        // anyObject with anyTimes lets the controller query each interface as often as it needs
        // without a separate expectation per interface.
        expect(myBSCAbisMappingModel.getConflictedTSOfInterface((InterfaceIDType) anyObject()))
        .andReturn(new ArrayList<SignalTimeSlotType>()).anyTimes();

        Object[] obj = { myBSCAbisMappingModel };
        replay(obj);

        boolean[] errorFlags = myControllerUnderTest.getErrorFlags();

        assertEquals("Expected false for Interface 3", false, errorFlags[3]);
        assertEquals("Expected false for other Interface", false, errorFlags[5]);

        verify(obj);
    }

    /**
     * Key button opens the key dialog.
     */
    public void testActionPerformedKeyButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        // actionPerformed dispatches on the action command string. For keyButton the only expected
        // call is showKeyDialog, and its null result is what the controller gets back as the
        // dialog.
        expect(actionEvent.getActionCommand()).andReturn("keyButton");

        expect(myBSCAbisMappingStatusUI.showKeyDialog()).andReturn(null);

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * First conflict navigation button.
     */
    public void testActionPerformedFirstConflictButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        expect(actionEvent.getActionCommand()).andReturn("firstConflictButton");

        // Navigation buttons map to numeric codes passed to handleConfNavigationButton:
        // firstConflictButton gives 1, prevConflictButton 2, nextConflictButton 3 and
        // lastConflictButton 4.
        myBSCAbisMappingStatusUI.handleConfNavigationButton(1);
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * Previous conflict navigation button.
     */
    public void testActionPerformedPrevConflictButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        expect(actionEvent.getActionCommand()).andReturn("prevConflictButton");

        // prevConflictButton is expected to reach the UI as code 2; any other code fails to match
        // the recorded call during replay.
        myBSCAbisMappingStatusUI.handleConfNavigationButton(2);
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * Next conflict navigation button.
     */
    public void testActionPerformedNextConflictButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        expect(actionEvent.getActionCommand()).andReturn("nextConflictButton");

        // nextConflictButton is expected to reach the UI as code 3.
        myBSCAbisMappingStatusUI.handleConfNavigationButton(3);
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * Last conflict navigation button.
     */
    public void testActionPerformedLastConflictButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        expect(actionEvent.getActionCommand()).andReturn("lastConflictButton");

        // lastConflictButton is expected to reach the UI as code 4, the highest of the navigation
        // codes.
        myBSCAbisMappingStatusUI.handleConfNavigationButton(4);
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * Refresh button.
     */
    public void testActionPerformedRefreshButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        // The key-dialog mock is injected and replayed with no expectations, so any call the
        // refresh makes on the key dialog is rejected.
        setValueOfField("myKeyDialogRef", myKeyDialogRef);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // refreshButton is the command that takes this branch of actionPerformed.
        expect(actionEvent.getActionCommand()).andReturn("refreshButton");

        myBSCAbisMappingModel.useCurrentModel();
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent, myKeyDialogRef };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);
    }

    /**
     * OK button of the key dialog disposes the dialog.
     */
    public void testActionPerformedKeyDialogOkButton() {
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        // The OK button is handled by asking the UI to dispose the key dialog; no key-dialog field
        // is injected in this test.
        expect(actionEvent.getActionCommand()).andReturn("keyOkButton");

        myBSCAbisMappingStatusUI.disposeKeyDialog();
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, actionEvent };
        replay(obj);

        myControllerUnderTest.actionPerformed(actionEvent);
        verify(obj);

    }

    /**
     * Selecting a bundle that is mapped to an interface.
     */
    public void testItemStateChangedJComboInstanceForMappedBundle() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        // The bundle item shown in the combo is BUN_1, flagged as conflicting.
        BundleListItem bunItem = new BundleListItem();
        bunItem.myBundleName = BundleIdType.BUN_1;
        bunItem.myIsConflict = true;

        // The controller reads the event source and the state change, which are the combo mock and
        // SELECTED here, and then reads the selected bundle item from the combo.
        expect(itemEvent.getSource()).andReturn(jcombo);
        expect(itemEvent.getStateChange()).andReturn(ItemEvent.SELECTED);
        expect(jcombo.getSelectedItem()).andReturn(bunItem);
        // BUN_1 maps to IF_3, so the main controller is told to select IF_3 and the UI is updated
        // for IF_3 and BUN_1. getMultipleMappedIntrfacesForBundle returns null here, a case the
        // controller has to tolerate.
        expect(myBSCAbisMappingModel.getIfForBundle(BundleIdType.BUN_1))
            .andReturn(InterfaceIDType.IF_3);
        myTrsMainUiCtrl.setSelectedInterface(InterfaceIDType.IF_3);
        expectLastCall();
        expect(myBSCAbisMappingModel.getMultipleMappedIntrfacesForBundle(BundleIdType.BUN_1))
            .andReturn(null);

        try {
            // updateUI declares EMException, hence the try; the recorded call itself never throws.
            myBSCAbisMappingStatusUI.updateUI(InterfaceIDType.IF_3, BundleIdType.BUN_1);
        }
        catch (EMException e) {
            fail("Unexpected EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        expectLastCall();

        Object[] obj = { myBSCAbisMappingStatusUI, itemEvent, myBSCAbisMappingModel, jcombo };
        replay(obj);

        myControllerUnderTest.itemStateChanged(itemEvent);
        verify(obj);

    }

    /**
     * Selecting a bundle that is not mapped to any interface.
     */
    public void testItemStateChangedJComboInstanceForUnMappedBundle() {

        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        BundleListItem bunItem = new BundleListItem();
        bunItem.myBundleName = BundleIdType.BUN_1;
        bunItem.myIsConflict = true;

        expect(itemEvent.getSource()).andReturn(jcombo);
        expect(itemEvent.getStateChange()).andReturn(ItemEvent.SELECTED);
        expect(jcombo.getSelectedItem()).andReturn(bunItem);
        // BUN_1 has no interface here. Instead of selecting one, the controller fetches the
        // selected interface panel, clears the error icons and the panel's selection, and the
        // multiple-mapping lookup answers with an empty list.
        expect(myBSCAbisMappingModel.getIfForBundle(BundleIdType.BUN_1)).andReturn(null);

        // Two separate answers are recorded because the controller is expected to ask twice; the
        // two return the same panel.
        expect(myTrsMainUiCtrl.getMySelectedInterfaceRef()).andReturn(ifUI);
        expect(myTrsMainUiCtrl.getMySelectedInterfaceRef()).andReturn(ifUI);

        myTrsMainUiCtrl.clearAllInterfaceErrorIcons();
        ifUI.clearInterfaceSelection();
        expectLastCall();
        expect(myBSCAbisMappingModel.getMultipleMappedIntrfacesForBundle(BundleIdType.BUN_1))
            .andReturn(new ArrayList<InterfaceIDType>());

        Object[] obj = { myBSCAbisMappingStatusUI, itemEvent, myBSCAbisMappingModel, jcombo,
                ifUI, myTrsMainUiCtrl };
        replay(obj);

        myControllerUnderTest.itemStateChanged(itemEvent);
        verify(obj);

    }

    /**
     * Selecting a bundle where updating the UI throws an EMException.
     */
    public void testItemStateChangedJComboThrowEMException() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myCurrentInterface", InterfaceIDType.IF_3);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBSCAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);

        BundleListItem bunItem = new BundleListItem();
        bunItem.myBundleName = BundleIdType.BUN_1;
        bunItem.myIsConflict = true;

        expect(itemEvent.getSource()).andReturn(jcombo);
        expect(itemEvent.getStateChange()).andReturn(ItemEvent.SELECTED);
        expect(jcombo.getSelectedItem()).andReturn(bunItem);
        // BUN_1 maps to IF_3 again, so the flow matches the mapped-bundle test up to the UI
        // update.
        expect(myBSCAbisMappingModel.getIfForBundle(BundleIdType.BUN_1))
            .andReturn(InterfaceIDType.IF_3);
        myTrsMainUiCtrl.setSelectedInterface(InterfaceIDType.IF_3);
        expectLastCall();

        try {
            // On replay updateUI throws. itemStateChanged is called below without a catch, so the
            // controller has to handle the EMException itself.
            myBSCAbisMappingStatusUI.updateUI(InterfaceIDType.IF_3, BundleIdType.BUN_1);
            expectLastCall().andThrow(new EMException());
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = { myBSCAbisMappingStatusUI, itemEvent, myBSCAbisMappingModel, jcombo };
        replay(obj);

        myControllerUnderTest.itemStateChanged(itemEvent);
        verify(obj);
    }

    /**
     * Launching the UI when no UI exists yet and the bundle has no interface.
     */
    public void testLaunchUIBSCAbisMappingUINullInterfaceIdNull() {

        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // With no UI yet, launchUI is expected to initialize the model, have the builder create
        // the UI for this controller and model, launch it, and check that the model exists. It
        // then picks an interface for BUN_1.
        setValueOfField("myBSCAbisMappingStatusUI", null);
        setValueOfField("myBSCAbisMappingModel", myBscAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);
        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        try {
            myBscAbisMappingModel.initailize(false);
            expectLastCall();
            // The builder call is matched on the exact controller and model instances, so the
            // controller must pass itself and the injected model.
            expect(myBuilder.getBSCAbisMappingStatusUI(myControllerUnderTest, myBscAbisMappingModel))
                .andReturn(myBSCAbisMappingStatusUI);
            myBSCAbisMappingStatusUI.initializeAndLaunch();
            expectLastCall();
            myBscAbisMappingModel.checkModelExist(false);
            expectLastCall();

            // No interface for BUN_1 and no selected interface panel. After isErrMsgRemove answers
            // true, IF_1 is expected as the selected interface and the edit icons are cleared.
            expect(myBscAbisMappingModel.getIfForBundle(BundleIdType.BUN_1)).andReturn(null);
            expect(myTrsMainUiCtrl.getMySelectedInterfaceRef()).andReturn(null);
            expect(myTrsMainUiCtrl.isErrMsgRemove()).andReturn(true);
            // Recorded as a void call, so the controller must select exactly IF_1 once.
            myTrsMainUiCtrl.setSelectedInterface(InterfaceIDType.IF_1);

            expect(myBSCAbisMappingModel.getMultipleMappedIntrfacesForBundle(BundleIdType.BUN_1))
                .andReturn(null);
            myTrsMainUiCtrl.clearAllInterfacesEditIcons();
            expectLastCall();
        }
        catch (EMException e) {
            fail("Unexpected EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = { myBuilder, myBSCAbisMappingStatusUI, myBscAbisMappingModel,
                myTrsMainUiCtrl };
        EasyMock.replay(obj);

        myControllerUnderTest.launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING);

        verify(obj);
    }

    /**
     * Launching the UI when no UI exists yet and the bundle is mapped to an interface.
     */
    public void testLaunchUIBSCAbisMappingUINullInterfaceIdNotNull() {

        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingStatusUI", null);
        setValueOfField("myBSCAbisMappingModel", myBscAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);
        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        try {
            myBscAbisMappingModel.initailize(false);
            expectLastCall();
            expect(myBuilder.getBSCAbisMappingStatusUI(myControllerUnderTest, myBscAbisMappingModel))
                    .andReturn(myBSCAbisMappingStatusUI);
            myBSCAbisMappingStatusUI.initializeAndLaunch();
            expectLastCall();
            myBscAbisMappingModel.checkModelExist(false);
            expectLastCall();

            // BUN_1 maps to IF_1 here, so IF_1 is selected directly and the selected panel is not
            // asked for.
            expect(myBscAbisMappingModel.getIfForBundle(BundleIdType.BUN_1))
                    .andReturn(InterfaceIDType.IF_1);
            myTrsMainUiCtrl.setSelectedInterface(InterfaceIDType.IF_1);
            expect(myTrsMainUiCtrl.isErrMsgRemove()).andReturn(true);
            expect(myBSCAbisMappingModel.getMultipleMappedIntrfacesForBundle(BundleIdType.BUN_1))
                    .andReturn(null);
            myTrsMainUiCtrl.clearAllInterfacesEditIcons();
            expectLastCall();
        }
        catch (EMException e) {
            fail("Unexpected EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = { myBuilder, myBSCAbisMappingStatusUI, myBscAbisMappingModel,
                myTrsMainUiCtrl };
        EasyMock.replay(obj);

        myControllerUnderTest.launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING);

        verify(obj);
    }

    /**
     * Launching the UI where initializing and launching the UI throws an EMException.
     */
    public void testLaunchUIInitializeAndLaunchUIThrowsException() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // The UI is already set, so the builder is replayed with no expectations and any request
        // for a new UI is rejected.
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        setValueOfField("myBSCAbisMappingModel", myBscAbisMappingModel);
        setValueOfField("myTrsMainController", myTrsMainUiCtrl);
        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingModelQueryInterface", myBSCAbisMappingModel);

        try {
            myBscAbisMappingModel.initailize(false);
            expectLastCall();
            // initializeAndLaunch throws on replay. launchUI is called without a catch, so the
            // controller has to contain the failure.
            myBSCAbisMappingStatusUI.initializeAndLaunch();
            expectLastCall().andThrow(new EMException());
            
            myTrsMainUiCtrl.setSelectedInterface(null);
            expectLastCall();
            myTrsMainUiCtrl.setSelectedInterface(InterfaceIDType.IF_1);

            expect(myBSCAbisMappingModel.getMultipleMappedIntrfacesForBundle(BundleIdType.BUN_1))
                    .andReturn(null);
        }
        catch (EMException e) {
            fail("Unexpected EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = { myBuilder, myBSCAbisMappingStatusUI, myBscAbisMappingModel };
        EasyMock.replay(obj);

        myControllerUnderTest.launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING);

        verify(obj);
    }

    /**
     * Updating the UI with a null interface id.
     */
    public void testUpdateUIInterafaceIdNull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        try {
            // A null interface id must be rejected with an EMException whose code is
            // NULL_PARAM_ERROR_CODE. Reaching the fail line means no exception was thrown.
            InterfaceIDType interfaceId = null;
            myControllerUnderTest.updateUI(interfaceId, false);
            fail("Method must throw EMException, Interface Id is null");
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue("Interface Id is null EMException is expected",
                e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        }
    }

    /**
     * Initializing with a null state must throw an EMException.
     */
    public void testInitForCurrStateNull() {

        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        try {
            // A null state must make init throw an EMException with code NULL_PARAM_ERROR_CODE.
            myControllerUnderTest.init(null, null);
            fail("Method must throw EMException, Curr State is null");
        }
        catch (EMException e1) {
            assertTrue("Exception is other than EM exception",
                e1.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE);
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Initializing where the conf data controller is found.
     */
    public void testInitForGettingConfDataIfInstance() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();
        AppNotificationServicesInterface ctrlInterface = null;
        BaseStationModelController ctrlIf = EasyMock
            .createMock(BaseStationModelController.class);
        BaseStationModelController baseStationModelControllerRef = EasyMock
            .createMock(BaseStationModelController.class);
        ApplicationSCFUpdateHandler SCFUpdateIf = EasyMock
            .createMock(ApplicationSCFUpdateHandler.class);
        ctrlInterface = EasyMock.createMock(AppNotificationServicesInterface.class);
        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);

        // init is expected to get the model controller and add this controller as a generic
        // notification listener, then register with the conf data controller. Next it registers
        // with the SCF update handler taken from the base station model controller. Finally it
        // gets, initializes and registers with the model for the given state, and fetches the
        // transmission main controller and its SCF model instance handler.
        try {
            expect(myBuilder.getModelControllerInstance()).andReturn(ctrlIf);
            ctrlIf.addGenericNotificationListener(myControllerUnderTest);

            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                .andReturn(confIf);
            confIf.register(myControllerUnderTest);
            expectLastCall();
            expect(
                myBuilder
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                .andReturn(baseStationModelControllerRef);
            expect(baseStationModelControllerRef.getAppSCFUpdateHandlerInstance()).andReturn(
                SCFUpdateIf);
            SCFUpdateIf.register(myControllerUnderTest);
            expectLastCall();

            // The builder creates the model for the same state passed to init. The model is then
            // initialized with that state and the same second argument, which is null here.
            expect(myBuilder.getBSCAbisMappingStatusModel(EMState.LOCALLY_ONLINE)).andReturn(
                myBscAbisMappingModel);
            myBscAbisMappingModel.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
            myBscAbisMappingModel.register(myControllerUnderTest);
            expectLastCall();
            expect(myBuilder.getTransmissionMainUIController()).andReturn(myTrsMainUiCtrl);

            expect(myTrsMainUiCtrl.getSCFModelInstanceHandlerRef()).andReturn(
                mySCFModelInstanceHandler);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        // Plain mocks don't check order, so verify only confirms that each recorded call was made,
        // not that they came in the sequence listed above.
        Object[] obj = { myBuilder, ctrlInterface, confIf, baseStationModelControllerRef,
                SCFUpdateIf, myBscAbisMappingModel };
        EasyMock.replay(obj);

        try {
            myControllerUnderTest.init(EMState.LOCALLY_ONLINE, null);
        }
        catch (EMException e1) {
            fail("Unexpected EMException occurs");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);
    }

    /**
     * Initializing where the conf data controller is not registered and a new instance is used.
     */
    public void testInitForGettingConfDataIfInstanceThrowsEMException() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();
        AppNotificationServicesInterface ctrlInterface = null;
        BaseStationModelController ctrlIf = EasyMock
            .createMock(BaseStationModelController.class);
        BaseStationModelController baseStationModelControllerRef = EasyMock
                .createMock(BaseStationModelController.class);
        ApplicationSCFUpdateHandler SCFUpdateIf = EasyMock
                .createMock(ApplicationSCFUpdateHandler.class);
        ctrlInterface = EasyMock.createMock(AppNotificationServicesInterface.class);
        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);

        // CONTROLLER_REFERENCE_NOT_FOUND from getController is the case init recovers from. The
        // builder supplies a new conf data controller instance, the controller registers with it,
        // and later initializes it with the same state and argument.
        EMException ex = new EMException();
        ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);

        try {
            expect(myBuilder.getModelControllerInstance()).andReturn(ctrlIf);
            ctrlIf.addGenericNotificationListener(myControllerUnderTest);
            expectLastCall();
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andThrow(ex);
            expect(myBuilder.getConfDataControllerInstance()).andReturn(confIf);

            confIf.register(myControllerUnderTest);
            expectLastCall();

            expect(
                    myBuilder
                            .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                    .andReturn(baseStationModelControllerRef);
            expect(baseStationModelControllerRef.getAppSCFUpdateHandlerInstance()).andReturn(
                    SCFUpdateIf);
            SCFUpdateIf.register(myControllerUnderTest);
            expectLastCall();
            expect(myBuilder.getBSCAbisMappingStatusModel(EMState.LOCALLY_ONLINE)).andReturn(
                    myBscAbisMappingModel);
            myBscAbisMappingModel.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
            myBscAbisMappingModel.register(myControllerUnderTest);
            expectLastCall();
            expect(myBuilder.getTransmissionMainUIController()).andReturn(myTrsMainUiCtrl);

            expect(myTrsMainUiCtrl.getSCFModelInstanceHandlerRef()).andReturn(
                    mySCFModelInstanceHandler);
            
            // The fallback instance is not yet initialized, so init is expected to initialize it
            // with its own state and second argument.
            confIf.init(EMState.LOCALLY_ONLINE, null);
            expectLastCall();
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder, ctrlInterface, confIf, ctrlIf, baseStationModelControllerRef,
                         SCFUpdateIf, myBscAbisMappingModel };
        EasyMock.replay(obj);

        try {
            myControllerUnderTest.init(EMState.LOCALLY_ONLINE, null);
        }
        catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Unexpected EMException , EMException should be  catched and handled by init");
        }

        verify(obj);
    }

    /**
     * Initializing where getting the conf data controller fails with another error code.
     */
    public void testInitForGettingConfDataIfInstanceThrowsOtherException() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();
        AppNotificationServicesInterface ctrlInterface = null;
        BaseStationModelController ctrlIf = EasyMock
            .createMock(BaseStationModelController.class);
        ctrlInterface = EasyMock.createMock(AppNotificationServicesInterface.class);
        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);
        EMException ex = new EMException();
        // Any other error code is not recovered from. The test accepts init ending with an
        // EMException that carries this same code, and since no later builder call is recorded,
        // any further call on the builder would be rejected.
        ex.setCode(EMErrorCodes.NULL_PARAM_ERROR_CODE);

        try {
            expect(myBuilder.getModelControllerInstance()).andReturn(ctrlIf);
            ctrlIf.addGenericNotificationListener(myControllerUnderTest);
            expectLastCall();
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                .andThrow(ex);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder, ctrlInterface, confIf, ctrlIf };
        EasyMock.replay(obj);

        try {
            myControllerUnderTest.init(EMState.LOCALLY_ONLINE, null);
        }
        catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            assertTrue("Exception is other than EM exception",
                e1.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        verify(obj);
    }

    /**
     * SCF update notification while a UI is set.
     */
    public void testNotifySCFUpdateBSCUINotNull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        // The change-interface model is replayed with no expectations, so any call notifySCFUpdate
        // makes on it is rejected. With a UI set, this checks that the notification leaves the
        // model alone.
        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);

        Object[] obj = { myBscAbisMappingModel };
        EasyMock.replay(obj);

        myControllerUnderTest.notifySCFUpdate();

        verify(obj);
    }

    /**
     * SCF update notification while no UI is set.
     */
    public void testNotifySCFUpdateBSCUINull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        // Nothing is replayed here; the test only checks that notifySCFUpdate completes without
        // error when there is no UI.
        setValueOfField("myBSCAbisMappingStatusUI", null);

        myControllerUnderTest.notifySCFUpdate();
    }

    /**
     * Update notification while a UI is set.
     */
    public void testNotifyConfDataUpdateBSCUINotNull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingStatusUI", myBSCAbisMappingStatusUI);
        try {
            expect(myBuilder.getBaseStationUIController()).andReturn(null);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }
        expectLastCall();
        // As in the SCF tests above, the model is replayed with no expectations, so the
        // notification must make no call on it.
        Object[] obj = { myBscAbisMappingModel };
        EasyMock.replay(obj);

        myControllerUnderTest.notifySCFUpdate();

        verify(obj);
    }

    /**
     * Update notification while no UI is set.
     */
    public void testNotifyConfDataUpdateBSCUINull() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingStatusUI", null);
        myControllerUnderTest.notifySCFUpdate();
    }
    
    /**
     * testcase written for checking state is offline
     */
    public void testSetStateIsOffline() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        setValueOfField("myBSCAbisMappingModelChangeInterface", myBscAbisMappingModel);
        setValueOfField("myBSCAbisMappingStatusUI", null);
        // Going OFFLINE with no UI; the test passes as long as setState completes without an
        // exception.
        myControllerUnderTest.setState(EMState.OFFLINE);
    }
    
    /**
     * testcase written for checking state is locally online
     */
    public void testSetStateIsLocallyOnline() {
        createBSCAbisMappingStatusUIController();
        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);
        try {
            // Entering LOCALLY_ONLINE is expected to look up the conf data controller through the
            // builder and register this controller with it.
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andReturn(confIf);
        
            confIf.register(myControllerUnderTest);
            expectLastCall();
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder };
        EasyMock.replay(obj);

        //Setting State of controller
        myControllerUnderTest.setState(EMState.LOCALLY_ONLINE);
        verify(obj);
    }
    
    /**
     * testcase written for checking state is locally online
     * where getting the conf data controller throws an exception.
     */
    public void testSetStateIsLocallyOnlineThrowsExceptioDuringRegister() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();
        try {
            // getController fails with an EMException whose code is not set here. setState is
            // called without a catch, so it has to absorb the failure, and verify confirms that
            // the lookup was attempted.
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andThrow(new EMException());
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder };
        EasyMock.replay(obj);

        //Setting State of controller
        myControllerUnderTest.setState(EMState.LOCALLY_ONLINE);
        verify(obj);
    }
    
    /**
     * Registering with the conf data controller when it is found.
     */
    public void testRegisterConfcontroller() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);
        try {
            // Returning a controller from getController is the plain path: registerConfcontroller
            // registers with it and throws nothing.
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andReturn(confIf);
            confIf.register(myControllerUnderTest);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }
        Object[] obj = { myBuilder };
        EasyMock.replay(obj);
        Method m = null;
        try {
            // registerConfcontroller is private, so it is fetched through ReflectionHelper by name
            // and parameter types and then invoked on the controller.
            m = ReflectionHelper.getMethod("registerConfcontroller",
                    new Class[] { EMState.class }, BSCAbisMappingStatusUIController.class);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
        }

        try {
            // Any exception thrown inside the method arrives wrapped in InvocationTargetException,
            // which counts as a failure in this test.
            ReflectionHelper.invokeMethod(m, new Object[] { EMState.LOCALLY_ONLINE },
                    myControllerUnderTest);

        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }
        verify(obj);

    }

    /**
     * Registering with the conf data controller where getting it fails with another error code.
     */
    public void testRegisterConfcontrollerThrowsException() {
        /* Create Controller here */
        createBSCAbisMappingStatusUIController();

        EMException ex = new EMException();
        // NULL_PARAM_ERROR_CODE is not the code registerConfcontroller recovers from, so the
        // EMException is expected to leave the method.
        ex.setCode(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        try {
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andThrow(ex);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder };
        EasyMock.replay(obj);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("registerConfcontroller",
                    new Class[] { EMState.class }, BSCAbisMappingStatusUIController.class);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] { EMState.LOCALLY_ONLINE },
                    myControllerUnderTest);

        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Unwraps the reflective wrapper to reach the original exception; the cast expects
            // that exception to be an EMException.
            EMException ex1 = (EMException) e.getTargetException();
            assertTrue("Exception is other than EM exception",
                    ex1.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }

        verify(obj);

    }
    
    /**
     * Registering with the conf data controller when it is not registered and a new instance is used.
     */
    public void testRegisterConfcontrollerThowEMException() {
        createBSCAbisMappingStatusUIController();

        ConfDataController confIf = EasyMock.createMock(ConfDataController.class);
        EMException ex = new EMException();
        // CONTROLLER_REFERENCE_NOT_FOUND makes the method fall back to the builder's
        // getConfDataControllerInstance and register with that instance, so no exception should
        // escape.
        ex.setCode(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);

        try {
            expect(myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID))
                    .andThrow(ex);
            expect(myBuilder.getConfDataControllerInstance()).andReturn(confIf);
            confIf.register(myControllerUnderTest);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured in getting Model controller interface");
        }

        Object[] obj = { myBuilder };
        EasyMock.replay(obj);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("registerConfcontroller",
                    new Class[] { EMState.class }, BSCAbisMappingStatusUIController.class);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] { EMState.LOCALLY_ONLINE },
                    myControllerUnderTest);

        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        }
        verify(obj);

    }
    
    /**
     * Sets a declared field of the controller under test via reflection.
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        Field fieldToSet;
        Class ctrlClass;
        // getDeclaredField searches only the fields declared by the controller's own class, not
        // inherited ones, so the name must match a field of BSCAbisMappingStatusUIController
        // exactly. The controller must already exist, because getClass runs before the try.
        ctrlClass = myControllerUnderTest.getClass();

        try {
            // get the field using reflection
            fieldToSet = ctrlClass.getDeclaredField(field);

            // declared private fields is accessible only by doing this
            fieldToSet.setAccessible(true);
            // set throws IllegalArgumentException, which fails the test, for a value whose type
            // does not fit the field; null is accepted for reference fields.
            fieldToSet.set(myControllerUnderTest, value);
        }
        catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Builds a new controller through its constructor that takes the builder, looked up by
     * reflection, and passes in the builder mock from setUp. Every test calls it first, since
     * setValueOfField and the controller calls need myControllerUnderTest. Any reflective failure
     * fails the test, including an exception thrown by the constructor itself, which arrives
     * wrapped in InvocationTargetException.
     */
    public void createBSCAbisMappingStatusUIController() {

        try {
            // The constructor is found by its exact parameter types, so a change to its signature
            // surfaces as NoSuchMethodException.
            Constructor cnstr = ReflectionHelper
                .getConstructor(
                    new Class[] { BSCAbisMappingStatusUIController.BSCAbisMappingStatusUIControllerBuilder.class },
                    BSCAbisMappingStatusUIController.class);
            try {
                myControllerUnderTest = (BSCAbisMappingStatusUIController) cnstr
                    .newInstance(myBuilder);
            }
            catch (IllegalArgumentException e) {
                fail("IllegalArgumentException");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InstantiationException e) {
                fail("InstantiationException");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("IllegalAccessException");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e) {
                fail("InvocationTargetException");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
        catch (SecurityException e) {
            fail("SecurityException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
