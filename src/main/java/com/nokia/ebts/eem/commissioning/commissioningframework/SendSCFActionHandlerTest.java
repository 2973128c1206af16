/*
 * Unit tests drive the pre-processing and post-processing steps of SendSCFActionHandler, which
 * setUp builds reflectively from a stub wizard controller, a stub model comparator and a stub
 * builder. The builder stub supplies further stubs: SCF handling, UI, licensing, pseudo wire,
 * traffic and monitor controllers. Each of these reads boolean input flags on the test instance to
 * choose a return value or to throw an EMException. Stubs also set output flags when they are
 * called. Tests assert those flags, read handler fields such as result or causeConsequenceMsg
 * through reflection, or check VectorAppender for an entry at a given log level. setUp clears the
 * appender and registers an SCF handling stub in the controller repository before it builds the
 * handler, and tearDown drops the cached stubs and resets most flags.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

/**
 * The inner stub classes are non-static, so they read and write the flag and cache fields of the
 * running test instance directly. That shared state is the only channel a test has to steer the
 * stubs and to observe which of their methods the handler called.
 */
public class SendSCFActionHandlerTest extends EMTest {

    /**
     * Created in setUp through the three-argument constructor that ReflectionHelper looks up, and
     * set back to null in tearDown.
     */
    private SendSCFActionHandler classUnderTest = null;
    /**
     * Passed to the handler's constructor. The tests expect the handler to reach the monitor PWE
     * controller, licensing controllers, popups and pseudo wire data through this builder, so its
     * methods decide which stubs the handler sees.
     */
    private SendSCFActionHandler.IBuilderInterface myBuilderStub = null;
    private WizardControllerStub myWizardControllerStub = null;
    private SCFDataModelComparatorStub mySCFDataModelComparatorStub = null;
    /**
     * Never assigned anywhere in the test, so WizardControllerStub is always built with a null
     * controller key.
     */
    private ControllerRepository.ControllerKey key = null;
    /**
     * Only ever read, by WizardControllerStub. While it stays null, every getSCFDataModelInstance
     * call returns a new SCFDataModelStub, so no two callers share one model instance.
     */
    private SCFDataModelStub mySCFDataModelStub = null;
    /**
     * This field and the stub fields below it are filled lazily by the builder stub on first
     * request and reused for the rest of the test, so repeated requests return the same object.
     * tearDown nulls them so the next test starts with fresh stubs.
     */
    private EMUIController myEMUIControllerStub = null;
    private PseudoWireConfigAssociationsStub myPseudoWireConfigAssociationsStub = null;
    private PseudoWireSettingsDataStub myPseudoWireSettingsDataStub = null;
    private TransmissionMainCommWizardUIControllerStub myTransmissionMainCommWizardUIControllerStub = null;
    private MonitorPWEUIControllerStub myMonitorPWEUIControllerStub = null;
    private LicensingControllerStub myLicensingControllerStrub = null;
    private TrafficAssociationsStub myTrafficAssociationsStub = null;

    /**
     * The flags play two roles. Some are inputs a test sets before calling the handler, such as
     * isFileNameNull or isWriteSCFExceptionThrow, that make stubs return null or throw. Others are
     * outputs a stub sets when called, such as isUpdateDataModel or isOpenFileDialog, that the
     * test then asserts.
     */
    private boolean isUpdateDataModel = false;
    private boolean isOpenFileDialog = false;
    private boolean isWriteSCFExceptionThrow = false;
    private boolean isShowErrorPopupCalled = false;
    /**
     * Input: makes both openFileDialog stubs return null instead of the name "openFile".
     */
    private boolean isFileNameNull = false;
    private boolean isEMLaunchUIThrowException = false;
    private boolean isLaunchUIExecuted = false;
    /**
     * Input: the value returned by checkLicensesValidation on the
     * TransmissionMainCommWizardUIControllerStub.
     */
    private boolean ischeckLicensesValidation = false;
    /**
     * Input: the answer returned by isSCFToBeSendAfterUndoComm on the wizard stub. Its output
     * counterpart is isSendSCFUndoComm, which records that the question was asked.
     */
    private boolean isSCFSendAfterUndoComm = false;
    private boolean isPseudoWireInUse = false;
    private boolean isContinue = false;
    private boolean isSCFDataModelBeforeUndoCommiss = false;
    private boolean isFallBackSCFDataModelBeforeUndoComm = false;
    private boolean isFallBackSCFPathBeforeUndoComm = false;
    private boolean isSCFToBeSendAfterUndoCommSet = false;
    private boolean isSendUndoCommissionCmdWithEraseByPass = false;
    private boolean isPWESetingsSentFlag = false;
    private boolean isPwInUseYes = false;
    private boolean isPWIDTypeThrowException = false;
    private boolean isMonitorPWEUIControllerThrowException = false;
    /**
     * Inputs for getEMState on the wizard stub. Locally online wins if both are set, and with
     * neither set the state is null.
     */
    private boolean isLocallyOnline = false;
    private boolean isRemotelyOnline = false;
    private boolean isThreadThrowInterruptedExcepiton = false;
    private boolean isMonitorPWEuicontrollerDisposed = false;
    private boolean isLicenseControllerThrowException = false;
    private boolean isLicenseControllerInitThrowException = false;
    private boolean isInitExecuted = false;
    private boolean isShowConfirmationThrowException = false;
    private boolean isShowInfoThrowException = false;
    private boolean isInterfaceUsageYes = false;
    private boolean isProtectingSBNull = false;
    private boolean isOmusigInterfaceNull = false;
    private boolean isExtraProtectingSBNull = false;
    private boolean isCheckValidation = false;
    /**
     * Output: set on every isSCFToBeSendAfterUndoComm call, whatever answer that call returns.
     */
    private boolean isSendSCFUndoComm = false;
    private boolean isBlockPane = false;
    private boolean isSendSCFLoadCmd = false;
    private boolean isMonitorPWCtrlNull = false;
    /**
     * Output: set when the handler reads the reference timeslot list from AbisTerminationmoStub.
     */
    private boolean isTimeslotsList = false;
    private boolean isControllerThrowException = false;
    private boolean isShowConfirmationPopup = false;
    private boolean isShowInfoPopup = false;
    /**
     * Input: UnitmoStub lists 1 interface item when this is true and 11 when false.
     * LicensingControllerStub reports 4 licences, so the cases are 1 against 4 and 11 against 4.
     */
    private boolean isLicensedInterfacesGreaterThanTrafficConfigured = false;

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    /**
     * This method is used to pre-requisites for setup.
     *
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {

        super.setUp();
        // Clears the entries captured by VectorAppender, so the hasMessage checks in each test
        // only see what that test logged.
        VectorAppender.clearAppender();
        try {
            // Creates the SCF handling controller first. registerToCtrlRepository then replaces
            // the repository's whole controller table, so afterwards only SCFHandlingInterfaceStub
            // is registered, under the SCF handling id.
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            // A creation failure is only logged and setup goes on. Because registration sits in
            // the same try block, the stub is then not registered.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        myBuilderStub = new SendSCFActionHandlerStub();
        myWizardControllerStub = new WizardControllerStub(key);
        mySCFDataModelComparatorStub = new SCFDataModelComparatorStub();

        // The lookup matches the declared parameter types, so these must be the exact declared
        // classes. The stub instances passed next are subclasses or implementations of them.
        Class[] argTypes = new Class[]{WizardController.class, SCFDataModelComparator.class, SendSCFActionHandler.IBuilderInterface.class};

        Constructor cons = ReflectionHelper.getConstructor(argTypes, SendSCFActionHandler.class);
        Object[] args = new Object[]{myWizardControllerStub, mySCFDataModelComparatorStub, myBuilderStub};
        // The argument order must follow argTypes: wizard controller, comparator, builder.
        classUnderTest = (SendSCFActionHandler) cons.newInstance(args);
        // Sets the user_emhome.dir system property to an empty string. It stays set for later
        // tests in the same JVM, because tearDown does not clear it.
        System.setProperty("user_emhome.dir", "");
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    /**
     * This method is used to reset values after each TC.
     *
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {

        // Clears the stub caches so that each builder method creates new stubs in the next test,
        // then resets the flags to false.
        super.tearDown();
        myBuilderStub = null;
        myWizardControllerStub = null;
        mySCFDataModelComparatorStub = null;
        classUnderTest = null;
        myEMUIControllerStub = null;
        myTransmissionMainCommWizardUIControllerStub = null;
        myPseudoWireConfigAssociationsStub = null;
        myPseudoWireSettingsDataStub = null;
        myMonitorPWEUIControllerStub = null;
        myLicensingControllerStrub = null;
        myTrafficAssociationsStub = null;

        isUpdateDataModel = false;
        isWriteSCFExceptionThrow = false;
        isShowErrorPopupCalled = false;
        isFileNameNull = false;
        isEMLaunchUIThrowException = false;
        isLaunchUIExecuted = false;
        this.ischeckLicensesValidation = false;
        this.isSCFSendAfterUndoComm = false;
        this.isContinue = false;
        this.isSCFDataModelBeforeUndoCommiss = false;
        this.isFallBackSCFDataModelBeforeUndoComm = false;
        this.isFallBackSCFPathBeforeUndoComm = false;
        this.isSCFToBeSendAfterUndoCommSet = false;
        this.isSendUndoCommissionCmdWithEraseByPass = false;
        isPwInUseYes = false;
        isPWIDTypeThrowException = false;
        isMonitorPWEUIControllerThrowException = false;
        isLocallyOnline = false;
        isRemotelyOnline = false;
        isThreadThrowInterruptedExcepiton = false;
        isMonitorPWEuicontrollerDisposed = false;
        isLicenseControllerThrowException = false;
        isLicenseControllerInitThrowException = false;
        isInitExecuted = false;
        isShowConfirmationThrowException = false;
        isShowInfoThrowException = false;
        isProtectingSBNull = false;
        isOmusigInterfaceNull = false;
        isOpenFileDialog = false;
        isCheckValidation = false;
        isSendSCFUndoComm = false;
        this.isPseudoWireInUse = false;
        isBlockPane = false;
        isSendSCFLoadCmd = false;
        isMonitorPWCtrlNull = false;
        isTimeslotsList = false;
        isControllerThrowException = false;
        isShowConfirmationPopup = false;
        isShowInfoPopup = false;
        isLicensedInterfacesGreaterThanTrafficConfigured = false;
    }

    /**
     * This method is used to test TC where fileName input in Save Scf is not null
     */
    public void testPostProcessingInvalidConfIndicationValidationSaveSCFFileNameNotNull() {

        // Save SCF path with a file name. Both the builder stub and the wizard stub set
        // isOpenFileDialog, so the assertion holds whichever one the handler calls. The dialog
        // returns "openFile", and updateDataModel is expected on the wizard stub.
        this.isFileNameNull = false;
        classUnderTest.postProcessingInvalidConfIndicationValidation("Save SCF");
        assertTrue("updateDataModel could not execute", this.isUpdateDataModel);
        assertTrue("open file dialog could not execute", this.isOpenFileDialog);
    }

    /**
     * This method is used to test TC where fileName input in Save Scf is not null and system throws exception during writing SCF
     */
    public void testPostProcessingInvalidConfIndicationValidationSaveSCFFileNameNotNullThrowException() {

        this.isFileNameNull = false;
        // writeToSCF on SCFHandlingControllerStub, which getSCFHandlingRef returns, now throws
        // EMException. The test expects the handler to report it through showErrorPopup on the
        // wizard stub, not to let it escape.
        this.isWriteSCFExceptionThrow = true;
        classUnderTest.postProcessingInvalidConfIndicationValidation("Save SCF");
        assertTrue("updateDataModel could not execute", this.isUpdateDataModel);
        assertTrue("open file dialog could not execute", this.isOpenFileDialog);
        assertTrue("show error popup could not execute", isShowErrorPopupCalled);
    }

    /**
     * This method is used to test TC where fileName input in Save Scf is null
     */
    public void testPostProcessingInvalidConfIndicationValidationSaveSCFFileNameNull() {

        // The dialog returns null. The test only checks that the model update and the dialog call
        // still happened, and asserts nothing about writing.
        this.isFileNameNull = true;
        classUnderTest.postProcessingInvalidConfIndicationValidation("Save SCF");
        assertTrue("updateDataModel could not execute", this.isUpdateDataModel);
        assertTrue("open file dialog could not execute", this.isOpenFileDialog);
    }

    /**
     * This method is used to test TC where command is Go To Undo Commissioning
     * and system throws no exception.
     */
    public void testPostProcessingInvalidConfIndicationValidationGoToUndoCommTryblock() {

        // getEMUIControllerInstance returns the cached EMUIControllerStub, whose launchUI sets
        // isLaunchUIExecuted and returns an empty component array.
        this.isEMLaunchUIThrowException = false;
        classUnderTest.postProcessingInvalidConfIndicationValidation("Go to Undo Commission");
        assertTrue("Launch UI could not execute", this.isLaunchUIExecuted);
    }

    /**
     * This method is used to test TC where command is Go To Undo Commissioning
     * and system throws exception.
     */
    public void testPostProcessingInvalidConfIndicationValidationGoToUndoCommCatchblock() {

        // getEMUIControllerInstance throws EMException before any stub exists, so launchUI is
        // never reached. An uncaught exception would end the test before its assertion, so the
        // handler is expected to catch it and log at ERROR.
        this.isEMLaunchUIThrowException = true;
        classUnderTest.postProcessingInvalidConfIndicationValidation("Go to Undo Commission");
        assertTrue("Coundn't throw exception", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where command is blank
     */
    public void testPostProcessingInvalidConfIndicationValidationBlankArgument() {

        // An empty command is expected to produce an ERROR log entry.
        classUnderTest.postProcessingInvalidConfIndicationValidation("");
        assertTrue("Coundn't throw exception", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where checkLicenceValidation is true
     */
    public void testCheckTransmissionLicenceValidationIfBlock() {

        // The stub returns true here. isCheckValidation is set on every call, so this variant and
        // the false one only prove that the handler asked the UI controller for the licence
        // validation.
        this.ischeckLicensesValidation = true;
        classUnderTest.checkTransmissionLicenceValidation();
        assertTrue("Coundn't execute if part", isCheckValidation);
    }

    /**
     * This method is used to test TC where checkLicenceValidation is false
     */
    public void testCheckTransmissionLicenceValidationElseBlock() {

        // Same check, with the validation returning false.
        this.ischeckLicensesValidation = false;
        classUnderTest.checkTransmissionLicenceValidation();
        assertTrue("Coundn't execute if part", isCheckValidation);
    }

    /**
     * This method is used to test TC where SCFSendAfterUndoComm is true
     */
    public void testPostProcessingAskForConfirmationIncaseOfResetIfBlock() {

        // The wizard stub answers true and sets isSendSCFUndoComm on every call. The assertion
        // therefore shows that the question was asked, not which branch followed.
        this.isSCFSendAfterUndoComm = true;
        classUnderTest.postProcessingAskForConfirmationIncaseOfReset();
        assertTrue("Coundn't execute if part", isSendSCFUndoComm);
    }
    
    /**
     * This method is used to test TC where SCFSendAfterUndoComm is false
     */
    public void testPostProcessingAskForConfirmationIncaseOfReset() {

        // Same check, with the wizard stub answering false.
        this.isSCFSendAfterUndoComm = false;
        classUnderTest.postProcessingAskForConfirmationIncaseOfReset();
        assertTrue("Coundn't execute if part", isSendSCFUndoComm);
    }

    /**
     * This method is used to test TC where FallbackDataModel is null and command is "RECOMMISSION"
     */
    public void testPostProcessingFallBackDataModelIsNullIfBlock() {

        // Expects true for the upper-case command "RECOMMISSION". Only the command string differs
        // from the following case.
        assertTrue("Coundn't execute if part", classUnderTest.postProcessingFallBackDataModelIsNull("RECOMMISSION"));
    }

    /**
     * This method is used to test TC where FallbackDataModel is null and command is not "RECOMMISSION"
     */
    public void testPostProcessingFallBackDataModelIsNullElseBlock() {

        // Any other command, here empty, is expected to give false.
        assertTrue("Coundn't execute if part", !classUnderTest.postProcessingFallBackDataModelIsNull(""));
    }

    /**
     * This method is used to test TC where command is "Continue"
     */
    public void testpostProcessingInterfaceModeChangedIfBlock() {

        // Continue is expected to store the current model and the fallback model, mark the SCF to
        // be sent after undo commissioning, and request undo with erase bypass. Each step is seen
        // through the wizard stub setter that records it.
        classUnderTest.postProcessingInterfaceModeChanged("Continue");
        assertTrue("Coundn't set SCF Data model before undo comm", isSCFDataModelBeforeUndoCommiss);
        assertTrue("Coundn't set FallBackSCFDataModelBeforeUndoComm", isFallBackSCFDataModelBeforeUndoComm);
        assertTrue("Coundn't set SCFToBeSendAfterUndoComm", isSCFToBeSendAfterUndoCommSet);
        assertTrue("Coundn't set SendUndoCommissionCmdWithEraseByPass", isSendUndoCommissionCmdWithEraseByPass);
    }

    /**
     * This method is used to test TC where command is not "Continue"
     */
    public void testpostProcessingInterfaceModeChangedElseBlock() {

        // Any command other than Continue is expected only to log at INFO.
        classUnderTest.postProcessingInterfaceModeChanged("");
        assertTrue("Couldn't log logger", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * This method is used to test TC where pseudo wire is in use
     */
    public void testPostProcessingModeTypeIsPWEModeIfAndTryblock() {

        // getUsage on PseudoWireSettingsDataStub returns PW_INUSE_YES. setPseudoWireInUse on the
        // wizard stub records the call but ignores the value it is given.
        this.isPwInUseYes = true;
        classUnderTest.postProcessingModeTypeIsPWEMode();
        assertTrue("Couldn't set pseudo wire ", isPseudoWireInUse);
    }

    /**
     * This method is used to test TC where pseudo wire is not in use
     */
    public void testPostProcessingModeTypeIsPWEModeElseAndTryblock() {

        // getUsage returns PW_INUSE_NO, exercising the not-in-use path.
        this.isPwInUseYes = false;
        classUnderTest.postProcessingModeTypeIsPWEMode();
        assertTrue("Couldn't set pseudo wire ", !isPwInUseYes);
    }

    /**
     * This method is used to test TC where exception occured
     */
    public void testPostProcessingModeTypeIsPWEModeCatchblock() {

        // getPWIDTypeTSC throws EMException before any PWID is built, and the handler is expected
        // to log at ERROR.
        this.isPWIDTypeThrowException = true;
        classUnderTest.postProcessingModeTypeIsPWEMode();
        assertTrue("Couldn't log Error", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where command is "Continue"
     */
    public void testPostProcessingPIUModeChangedIfBlock() {

        // Continue after a PIU mode change is expected to store the current model, the fallback
        // path and the fallback model through the wizard stub.
        classUnderTest.postProcessingPIUModeChanged("Continue");
        assertTrue("Couldn't set SCFDataModelBeforeUndoCommiss ", isSCFDataModelBeforeUndoCommiss);
        assertTrue("Couldn't set SCFDataModelBeforeUndoCommiss ", isFallBackSCFPathBeforeUndoComm);
        assertTrue("Couldn't set SCFDataModelBeforeUndoCommiss ", isFallBackSCFDataModelBeforeUndoComm);
    }

    /**
     * This method is used to test TC where command is not "Continue"
     */
    public void testPostProcessingPIUModeChangedElseBlock() {

        // Any other command is expected only to log at INFO.
        classUnderTest.postProcessingPIUModeChanged("");
        assertTrue("Couldn't log", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * This method is used to test TC where isSuccess is "Recommission"
     */
    public void testPostProcessingRecommissioningIfBlock() {

        // Expects true for "Recommission". Its spelling differs from the "RECOMMISSION" used by
        // postProcessingFallBackDataModelIsNull, and each method is tested with its own.
        assertTrue("Couldn't return true", classUnderTest.postProcessingRecommissioning("Recommission"));
    }

    /**
     * This method is used to test TC where isSuccess is not "Recommission"
     */
    public void testPostProcessingRecommissioningElseBlock() {

        // Any other string, here empty, is expected to give false.
        assertTrue("Couldn't return true", !classUnderTest.postProcessingRecommissioning(""));
    }

    /**
     * This method is used to test TC where result is true, SCFSendAfterUndoComm is true
     * and EM state is locally online
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendTrue() {

        // Seeds the result field, looked up on SendSCFActionHandlerAuto, and sets the state to
        // locally online. The test expects the blocking pane to be set, the undo-commission
        // question, the SCF load command, and disposal of the monitor PWE controller stub.
        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        isMonitorPWEUIControllerThrowException = false;
        isSCFSendAfterUndoComm = true;
        isLocallyOnline  = true;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute block pane", isBlockPane);
        assertTrue("Couldn't execute isSCFSendAfterUndoComm", isSendSCFUndoComm);
        assertTrue("Couldn't execute send scf load command", isSendSCFLoadCmd);
        assertTrue("Couldn't execute monitor pw ui controller dispose", isMonitorPWEuicontrollerDisposed );
    }
    
    /**
     * This method is used to test TC where result is true and creating the
     * monitor PWE controller throws exception
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendTrueThrowFirstCatch() {

        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        // makeNewMonitorPWEController throws EMException, and the handler is expected to catch it
        // and log at ERROR.
        isMonitorPWEUIControllerThrowException = true;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't log", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * This method is used to test TC where result is true, SCFSendAfterUndoComm is true
     * and the thread sleep is interrupted
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendTrueThrowSecondCatch() {

        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        // threadSleep throws InterruptedException, and an ERROR entry is expected. Without this
        // flag the stub never sleeps, so none of these tests wait.
        isThreadThrowInterruptedExcepiton = true;
        isSCFSendAfterUndoComm = true;
        isLocallyOnline  = true;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't log", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * This method is used to test TC where result is true, SCFSendAfterUndoComm is true
     * and EM state is remotely online
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendTrueAndRemotelyOnline() {

        // Same expectations as the locally online case, with getEMState returning REMOTELY_ONLINE.
        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        isMonitorPWEUIControllerThrowException = false;
        isSCFSendAfterUndoComm = true;
        isRemotelyOnline  = true;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute block pane", isBlockPane);
        assertTrue("Couldn't execute isSCFSendAfterUndoComm", isSendSCFUndoComm);
        assertTrue("Couldn't execute send scf load command", isSendSCFLoadCmd);
        assertTrue("Couldn't execute monitor pw ui controller dispose", isMonitorPWEuicontrollerDisposed );
    }
    
    /**
     * This method is used to test TC where result is true, SCFSendAfterUndoComm is true
     * and EM state is neither locally nor remotely online
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendTrueInvalidEMState() {

        // Neither state flag is set, so getEMState returns null. The expected calls are the same
        // as in the online cases.
        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        isMonitorPWEUIControllerThrowException = false;
        isSCFSendAfterUndoComm = true;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute block pane", isBlockPane);
        assertTrue("Couldn't execute isSCFSendAfterUndoComm", isSendSCFUndoComm);
        assertTrue("Couldn't execute send scf load command", isSendSCFLoadCmd);
        assertTrue("Couldn't execute monitor pw ui controller dispose", isMonitorPWEuicontrollerDisposed );
    }

    /**
     * This method is used to test TC where result is true and SCFSendAfterUndoComm is false
     */
    public void testPostProcessingSendSCFValidationResultAndSCFToBeSendFalse() {

        // isSCFToBeSendAfterUndoComm answers false, and the test still expects the same four calls
        // as when it answers true.
        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        isMonitorPWEUIControllerThrowException = false;
        isSCFSendAfterUndoComm = false;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute block pane", isBlockPane);
        assertTrue("Couldn't execute isSCFSendAfterUndoComm", isSendSCFUndoComm);
        assertTrue("Couldn't execute send scf load command", isSendSCFLoadCmd);
        assertTrue("Couldn't execute monitor pw ui controller dispose", isMonitorPWEuicontrollerDisposed );
    }
    
    /**
     * This method is used to test TC where result is true, SCFSendAfterUndoComm is false
     * and the monitor PWE controller is null
     */
    public void testPostProcessingSendSCFValidationResultTrueAndSCFToBeSendFMonitorPWcontrollerNull() {

        // makeNewMonitorPWEController returns null, though it still fills its cache. Disposal is
        // not asserted, and the handler is expected to carry on to the load command without a
        // monitor controller.
        ReflectionHelper.setValueOfField("result", true, SendSCFActionHandlerAuto.class, classUnderTest);
        isMonitorPWEUIControllerThrowException = false;
        isMonitorPWCtrlNull  = true;
        isSCFSendAfterUndoComm = false;
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute block pane", isBlockPane);
        assertTrue("Couldn't execute isSCFSendAfterUndoComm", isSendSCFUndoComm);
        assertTrue("Couldn't execute send scf load command", isSendSCFLoadCmd);
    }

    /**
     * This method is used to test TC where result is false
     */
    public void testPostProcessingSendSCFValidationResultFalse() {

        // With result false, only an INFO entry is expected, and no stub calls are asserted.
        ReflectionHelper.setValueOfField("result", false, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.postProcessingSendSCFValidation(true);
        assertTrue("Couldn't execute send scf load command", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * This method is used to test TC where command is Send SCF
     */
    public void testPostProcessingWarningMsgCmdSendSCF() {

        // value starts false, so if the reflective read of result fails, this positive case fails
        // as well. Send SCF is expected to leave result true.
        Boolean value = false;
        classUnderTest.postProcessingWarningMsg("Send SCF");
        try {
            value = (Boolean) (ReflectionHelper.getFieldValue("result", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("Couldn't execute if block", value);
    }

    /**
     * This method is used to test TC where command is Invalid
     */
    public void testPostProcessingWarningMsgCmdInvalid() {

        // An unknown command is expected to leave result false. A failed reflective read also
        // leaves value false.
        Boolean value = false;
        classUnderTest.postProcessingWarningMsg("tester");
        try {
            value = (Boolean) (ReflectionHelper.getFieldValue("result", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("Couldn't execute if block", !value);
    }

    /**
     * This method is used to test TC where command is null
     */
    public void testPostProcessingWarningMsgCmdNULL() {

        // A null command is expected to leave result true, the same as Send SCF.
        Boolean value = false;
        classUnderTest.postProcessingWarningMsg(null);
        try {
            value = (Boolean) (ReflectionHelper.getFieldValue("result", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("Couldn't execute if block", value);
    }

    /**
     * This method is used to test TC where licenseController not throw Exception.
     */
    public void testPreProcessingCheckForLicenceViolationFileModeValidationFirstTryblock() {

        // getController returns the cached LicensingControllerStub. The test expects the handler
        // to go on to getMyReferenceTimeslotsList on the AbisTerminationmoStub that
        // TrafficAssociationsStub hands out.
        isLicenseControllerThrowException = false;
        classUnderTest.preProcessingCheckForLicenceViolationFileModeValidation();
        assertTrue("Timeslots list is executed", isTimeslotsList);
    }

    /**
     * This method is used to test TC where licenseController throw Exception.
     */
    public void testPreProcessingCheckForLicenceViolationFileModeValidationFirstCatchblock() {

        // getController throws, while getLicensingController still builds a new stub. The test
        // expects init to run on a LicensingControllerStub and the timeslot list to be read
        // afterwards.
        isLicenseControllerThrowException = true;
        isControllerThrowException = false;
        classUnderTest.preProcessingCheckForLicenceViolationFileModeValidation();
        assertTrue("Timeslots list is not executed", isTimeslotsList);
        assertTrue("Isinit couldn't executed", isInitExecuted);
    }

    /**
     * This method is used to test TC where licenseController and controller both
     * throw Exception.
     */
    public void testPreProcessingCheckForLicenceViolationFileModeValidationLicenseCtrlException() {

        // Both licensing lookups throw. The handler is expected to raise EMRuntimeException and
        // log at FATAL. assertFalse(true) fails the test if the call returns normally, and its
        // assertion error is not an EMRuntimeException, so the catch block does not hide it.
        isLicenseControllerThrowException = true;
        isControllerThrowException = true;
        try {
            classUnderTest.preProcessingCheckForLicenceViolationFileModeValidation();
            assertFalse(true);
        } catch (EMRuntimeException ere) {
            EMLogger.logError(ere.getStackTrace().toString(), ere);
            assertTrue("Throw Exception", VectorAppender.hasMessage(Level.FATAL));
        }
    }

    /**
     * This method is used to test TC where init throws Exception.
     */
    public void testPreProcessingCheckForLicenceViolationFileModeValidationLicenseCtrlInItThrowException() {

        // getController fails and getLicensingController succeeds, but init on the new stub throws
        // EMException before it sets isInitExecuted. An ERROR entry is expected.
        isLicenseControllerThrowException = true;
        isControllerThrowException = false;
        isLicenseControllerInitThrowException = true;
        classUnderTest.preProcessingCheckForLicenceViolationFileModeValidation();
        assertTrue("Throw Exception", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where mySCFDataModel is null.
     */
    public void testPreProcessingWizardModeTypeIsFileModeIfBlock() {

        // Clears mySCFDataModel on the handler, looked up on SendSCFActionHandler, to take the
        // null-model path. An INFO entry is expected in both variants.
        ReflectionHelper.setValueOfField("mySCFDataModel", null, SendSCFActionHandler.class, classUnderTest);
        classUnderTest.preProcessingWizardModeTypeIsFileMode();
        assertTrue("Log Info couldn't logged", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * This method is used to test TC where mySCFDataModel is not null.
     */
    public void testPreProcessingWizardModeTypeIsFileModeElseBlock() {

        // Keeps whatever mySCFDataModel the handler holds after construction. An INFO entry is
        // expected.
        classUnderTest.preProcessingWizardModeTypeIsFileMode();
        assertTrue("Log Info couldn't logged", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * This method is used to test TC where showConfirmationPopup throws no
     * exception.
     */
    public void testShowConfirmationPopupTryBlock() {

        // The handler is expected to reach the builder's showConfirmationPopup. The stub records
        // the call and returns null as the name of the pressed button.
        isShowConfirmationThrowException = false;
        classUnderTest.showConfirmationPopup("1", "2", "3", "4", "5");
        assertTrue("Show confirmation popup couldn't executed", isShowConfirmationPopup);
    }

    /**
     * This method is used to test TC where showConfirmationPopup throws
     * exception.
     */
    public void testShowConfirmationPopupCatchBlock() {

        // The builder stub throws EMException, and the handler is expected to catch it and log at
        // ERROR.
        isShowConfirmationThrowException = true;
        classUnderTest.showConfirmationPopup("1", "2", "3", "4", "5");
        assertTrue("couldn't logged error", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where showInfoPopup throws no exception.
     */
    public void testShowInfoPopupTryBlock() {

        // The builder's showInfoPopup stub only records that it was called.
        isShowInfoThrowException = false;
        classUnderTest.showInfoPopup("1", "2");
        assertTrue("Show confirmation popup couldn't executed", isShowInfoPopup);
    }

    /**
     * This method is used to test TC where showInfoPopup throws exception.
     */
    public void testShowInfoPopupCatchBlock() {

        // The stub throws EMException, and an ERROR entry is expected.
        isShowInfoThrowException = true;
        classUnderTest.showInfoPopup("1", "2");
        assertTrue("couldn't logged error", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * This method is used to test TC where Interface usage is true and
     * extraprotecting sb is not null.
     */
    public void testprocessingForCauseConsequenceMsgAddition() {

        // isOmusigInterfaceNull is assigned twice, and the later false is the value in effect, so
        // getMyOmusigInterface returns IF_1. Every interface item reports in use, and the extra
        // protecting SB is IF_1.
        isInterfaceUsageYes = true;
        isOmusigInterfaceNull = true;
        isExtraProtectingSBNull = false;
        isOmusigInterfaceNull = false;
        isProtectingSBNull = false;
        // A raw two-entry Hashtable, keys "1" and "2", is written into the handler's
        // causeConsequenceMsgMap by reflection, replacing the map the handler held.
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        ReflectionHelper.setValueOfField("causeConsequenceMsgMap", causeConsequenceMsgMap, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            // Read back through reflection. A failed read leaves null, so the non-null assertion
            // fails.
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("CauseConsequence object found null", causeConsequenceMsg != null);
    }

    /**
     * This method is used to test TC where Interface usage is true and
     * extraprotecting sb is null.
     */
    public void testprocessingForCauseConsequenceMsgAdditionExtraProtectingSBNull() {

        // Same as the previous case, except that getMyExtraProtectingSB on
        // ReferenceTimeslotsItemStub returns null.
        isInterfaceUsageYes = true;
        isOmusigInterfaceNull = true;
        isExtraProtectingSBNull = true;
        isOmusigInterfaceNull = false;
        isProtectingSBNull = false;
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        ReflectionHelper.setValueOfField("causeConsequenceMsgMap", causeConsequenceMsgMap, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("", causeConsequenceMsg != null);
    }

    /**
     * This method is used to test TC where Interface usage is true, extra
     * protecting sb is null and omusig interface is not null.
     */
    public void testprocessingForCauseConsequenceMsgAdditionOMUSIGInterfaceNull() {

        // Both assignments to isOmusigInterfaceNull are false, so the OMUSIG interface is IF_1 and
        // the extra protecting SB is null.
        isInterfaceUsageYes = true;
        isOmusigInterfaceNull = false;
        isExtraProtectingSBNull = true;
        isOmusigInterfaceNull = false;
        isProtectingSBNull = false;
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        ReflectionHelper.setValueOfField("causeConsequenceMsgMap", causeConsequenceMsgMap, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("", causeConsequenceMsg != null);
    }

    /**
     * This method is used to test TC where Interface usage is false, protecting
     * sb is null and omusig interface is not null.
     */
    public void testprocessingForCauseConsequenceMsgAdditionInterfaceUsageTypeInvalid() {

        // Interfaces report not in use. getMyProtectingSB returns null while getMyOmusigInterface
        // returns IF_1.
        isInterfaceUsageYes = false;
        isProtectingSBNull = true;
        isOmusigInterfaceNull = false;
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        ReflectionHelper.setValueOfField("causeConsequenceMsgMap", causeConsequenceMsgMap, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("", causeConsequenceMsg != null);
    }

    /**
     * This method is used to test TC where Interface usage is false and both
     * protecting sb and omusig interface are null.
     */
    public void testprocessingForCauseConsequenceMsgAdditionInterfaceOmusigInterfaceNull() {

        // Interfaces report not in use, and both the protecting SB and the OMUSIG interface are
        // null.
        isInterfaceUsageYes = false;
        isProtectingSBNull = true;
        isOmusigInterfaceNull = true;
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        ReflectionHelper.setValueOfField("causeConsequenceMsgMap", causeConsequenceMsgMap, SendSCFActionHandlerAuto.class, classUnderTest);
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("", causeConsequenceMsg != null);
    }

    /**
     * This method is used to test TC where Interface usage is false, protecting
     * sb is null and licensed interfaces are fewer than traffic configured
     * interfaces.
     */
    public void testprocessingForCauseConsequenceMsgAdditionInterfaceLicenseInterfaceLessTrafficConf() {

        // UnitmoStub lists 11 interface items and LicensingControllerStub reports 4 licences, the
        // 4 against 11 case the name describes. The map built here is never written into the
        // handler, so the call runs with the causeConsequenceMsgMap the handler already holds.
        isInterfaceUsageYes = false;
        isProtectingSBNull = true;
        isOmusigInterfaceNull = true;
        isLicensedInterfacesGreaterThanTrafficConfigured = false;
        Hashtable causeConsequenceMsgMap = new Hashtable();
        causeConsequenceMsgMap.put("1", "Test1");
        causeConsequenceMsgMap.put("2", "Test2");
        classUnderTest.processingForCauseConsequenceMsgAddition();
        String causeConsequenceMsg = null;
        try {
            causeConsequenceMsg = (String) (ReflectionHelper.getFieldValue("causeConsequenceMsg", classUnderTest, SendSCFActionHandlerAuto.class));
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("", causeConsequenceMsg != null);
    }

    /**
     * This internal class implements IBuilderInterface interface for stubs of overrided methods
     */
    protected class SendSCFActionHandlerStub implements SendSCFActionHandler.IBuilderInterface {

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#getSCFHandlingRef()
         */
        @Override
        public SCFHandlingController getSCFHandlingRef() throws EMException {

            // Each call returns a new SCFHandlingControllerStub with a null key. Its writeToSCF
            // throws only when isWriteSCFExceptionThrow is set.
            return (new SCFHandlingControllerStub(null));
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#openFileDialog()
         */
        @Override
        public String openFileDialog() {

            // The call is recorded before the result is chosen, so the flag is set even when null
            // is returned.
            isOpenFileDialog = true;
            if (isFileNameNull) {
                return null;
            }

            return "openFile";
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#getEMUIControllerInstance()
         */
        @Override
        public EMUIController getEMUIControllerInstance() throws EMException {

            // The throw comes before the cache is filled, so in the exception case no
            // EMUIControllerStub exists and launchUI cannot be reached.
            if (isEMLaunchUIThrowException) {
                throw new EMException();
            }
            if (myEMUIControllerStub == null) {
                myEMUIControllerStub = new EMUIControllerStub();
            }
            return myEMUIControllerStub;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#getUIControllerRef(com.nokia.ebts.eem.commissioning.repository.UIControllerIDType)
         */
        @Override
        public TransmissionMainCommWizardUIController getUIControllerRef(UIControllerIDType controllerID) {

            // controllerID is ignored, so every UI controller request gets the same
            // TransmissionMainCommWizardUIControllerStub.
            if (myTransmissionMainCommWizardUIControllerStub == null) {
                myTransmissionMainCommWizardUIControllerStub = new TransmissionMainCommWizardUIControllerStub();
            }

            return myTransmissionMainCommWizardUIControllerStub;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#getController(com.nokia.ebts.eem.common.controller.ControllerId)
         */
        @Override
        public LicensingController getController(ControllerId ctrlId) throws EMException {

            // ctrlId is ignored. The throw comes before the cache check, so no stub is created
            // while isLicenseControllerThrowException is set.
            if (isLicenseControllerThrowException) {
                throw new EMException();
            }
            if (myLicensingControllerStrub == null) {
                myLicensingControllerStrub = new LicensingControllerStub(null);
            }
            return myLicensingControllerStrub;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#getLicensingController()
         */
        @Override
        public LicensingController getLicensingController() throws EMException {

            // Not cached: each call builds a new LicensingControllerStub. These still share the
            // test's init flags, so isInitExecuted is set whichever instance runs init.
            if (isControllerThrowException) {
                throw new EMException();
            }
            return (new LicensingControllerStub(null));
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#makeNewMonitorPWEController()
         */
        @Override
        public MonitorPWEUIController makeNewMonitorPWEController() throws EMException {

            // The cache is filled before the null check, so a stub is created even when the method
            // returns null.
            if (isMonitorPWEUIControllerThrowException) {
                throw new EMException();
            }
            if (myMonitorPWEUIControllerStub == null) {
                myMonitorPWEUIControllerStub = new MonitorPWEUIControllerStub(null);
            }
            if(isMonitorPWCtrlNull){
                return null;
            }
            return myMonitorPWEUIControllerStub;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#showThreeBtnPopup(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public String showThreeBtnPopup(String firstBtnName, String secondBtnName, String thirdBtnName, String desc, String heading) {

            // Delegates to CommissioningUtil unchanged. No test flag steers this popup.
            String btnName = CommissioningUtil.showThreeBtnPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
            return btnName;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#showConfirmationPopup(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public String showConfirmationPopup(String alertTitle, String yesBtnName, String noBtnName, String desc, String dialogTitle) throws EMException {

            // The value returned as the pressed button stays null. Only the call is recorded,
            // after the exception check.
            String btnPressed = null;
            if(isShowConfirmationThrowException){
                throw new EMException();
            }
            isShowConfirmationPopup = true;
            return btnPressed;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler.IBuilderInterface#showInfoPopup(java.lang.String, java.lang.String)
         */
        @Override
        public void showInfoPopup(String desc, String alertTitle) throws EMException {

            // The throw comes before the flag, so isShowInfoPopup stays false when the popup
            // fails.
            if(isShowInfoThrowException){
                throw new EMException();
            }
            isShowInfoPopup = true;
        }

        @Override
        public PseudoWireConfigAssociations getPseudoWireConfigAssociations( SCFDataModel mySCFDataModel ) {

            // The argument is ignored. The cached associations are built from the wizard stub's
            // model, a new SCFDataModelStub while mySCFDataModelStub is null.
            if ( myPseudoWireConfigAssociationsStub == null ) {
                myPseudoWireConfigAssociationsStub = new PseudoWireConfigAssociationsStub( myWizardControllerStub.getSCFDataModelInstance() );
            }
            return myPseudoWireConfigAssociationsStub;
        }

        @Override
        public PseudoWireSettingsData getPseudoWireSettingsData() {

            // Cached and shared, but separate from the new PseudoWireSettingsDataStub instances
            // the associations stub returns. All of them read isPwInUseYes when called.
            if ( myPseudoWireSettingsDataStub == null ) {
                myPseudoWireSettingsDataStub = new PseudoWireSettingsDataStub();
            }
            return myPseudoWireSettingsDataStub;
        }

        @Override
        public PWIDType getPWIDTypeTSC( int interfaceID ) throws EMException {

            // Fails before any PWID lookup when isPWIDTypeThrowException is set.
            if ( isPWIDTypeThrowException ) {
                throw new EMException();
            }
            // Concatenation turns the int into its decimal text, for example 3 becomes "3", which
            // is then passed to PWIDType.getTsc.
            return PWIDType.getTsc( "" + interfaceID );
        }

        @Override
        public void threadSleep( int timer ) throws InterruptedException {

            // Never sleeps: it returns at once, or throws InterruptedException when the flag is
            // set, so timing never slows the tests.
            if ( isThreadThrowInterruptedExcepiton ) {
                throw new InterruptedException();
            }
        }

        @Override
        public TrafficAssociations getTrafficAssociationsReference(SCFDataModel mySCFDataModel) {

            // Built from the model passed on the first call. Later calls return the same stub
            // whatever model they pass.
            if(myTrafficAssociationsStub == null){
                myTrafficAssociationsStub = new TrafficAssociationsStub(mySCFDataModel);
            }
            return myTrafficAssociationsStub;
        }

        /**
         * This method is used to return LicensingController reference
         */
        @Override
        public TRSLicensingInterface getLicenceInterface() {
           
            // Delegates to the wizard stub, which builds a new LicensingControllerStub on each
            // call.
            return myWizardControllerStub.getLicenceInterface();
        }
    }

    /**
     * This internal class extends WizardController for stubs of overrided
     * methods
     */
    private class WizardControllerStub extends WizardController {

        WizardControllerStub(ControllerRepository.ControllerKey key) {

            // Receives the test's key field, which stays null.
            super(key);
        }

        @Override
        public WizardModeType getWizardMode() {

            // Fixed HW_TEMPLATE mode. No test varies it.
            return WizardModeType.HW_TEMPLATE;
        }

        @Override
        public String getBcfId() {

            // Fixed BCF id "1".
            return "1";
        }

        @Override
        public SCFDataModel getSCFDataModelInstance() {

            // Falls back to a new SCFDataModelStub per call. mySCFDataModelStub is never assigned,
            // so callers never share one model instance.
            if (mySCFDataModelStub == null) {
                return new SCFDataModelStub();
            }
            return mySCFDataModelStub;
        }

        public TRSLicensingInterface getLicenceInterface() {

            // A new LicensingControllerStub on each call, so init flags are shared but instances
            // are not.
            return new LicensingControllerStub(null);
        }


        @Override
        public void updateDataModel() {

            // Only records the call; no model is updated.
            isUpdateDataModel = true;
        }

        public String openFileDialog() {

            // Same behaviour and flag as the builder stub's openFileDialog, so either one
            // satisfies the dialog assertions.
            isOpenFileDialog = true;
            if (isFileNameNull) {
                return null;
            }
            return "openFile";
        }

        @Override
        public void showErrorPopup(String desc, String alertTitle, String dialogTitle) {

            // Records the popup without showing anything, and ignores all three texts.
            isShowErrorPopupCalled = true;

        }

        @Override
        public boolean isSCFToBeSendAfterUndoComm() {

            // Records the question in isSendSCFUndoComm, then answers with the value of
            // isSCFSendAfterUndoComm.
            boolean flag = false;
            isSendSCFUndoComm = true;
            if(isSCFSendAfterUndoComm){
                flag =  true;
            }
            return flag;
        }

        @Override
        public void setPseudoWireInUse( boolean value ) {

            // Records the call but ignores value, so a test cannot tell whether true or false was
            // passed.
            isPseudoWireInUse = true;
        }

        @Override
        public void setSCFDataModelBeforeUndoCommissioning( SCFDataModel myscfdatmodel ) {

            // This setter and the setters after it ignore their argument and only set their own
            // output flag, so tests check that a call happened, not what was passed.
            isSCFDataModelBeforeUndoCommiss = true;
        }

        @Override
        public void setFallBackSCFDataModelBeforeUndoComm( SCFDataModel mySCFDataModel ) {

            isFallBackSCFDataModelBeforeUndoComm = true;
        }

        @Override
        public void setFallBackSCFPathBeforeUndoComm( String value ) {

            isFallBackSCFPathBeforeUndoComm = true;
        }

        @Override
        public void setSCFToBeSendAfterUndoComm( boolean value ) {

            isSCFToBeSendAfterUndoCommSet = true;
        }

        @Override
        public void sendUndoCommissionCmdWithEraseByPass( boolean value ) {

            isSendUndoCommissionCmdWithEraseByPass = true;
        }

        @Override
        public void setPWESettingsSentFlag( boolean value ) {

            isPWESetingsSentFlag = true;
        }

        @Override
        public SCFDataModel getFallBackData() {

            // Returns the same kind of model as the current one, so the fallback and current data
            // both come from SCFDataModelStub chains.
            return getSCFDataModelInstance();
        }

        @Override
        public String getFallBackSCFNameInWizardContext() {

            return "";
        }

        @Override
        public void setBlockingPane( boolean flag ) {

            // Records the call whether flag is true or false.
            isBlockPane = true;
        }

        @Override
        public EMState getEMState() {

            EMState myEmState = null;
            // Local state is checked first and wins if both flags are set. With neither set, null
            // is returned.
            if ( isLocallyOnline ) {
                myEmState = EMState.LOCALLY_ONLINE;
            } else if ( isRemotelyOnline ) {
                myEmState = EMState.REMOTELY_ONLINE;
            }
            return myEmState;
        }

        @Override
        public void sendSCFLoadCmd() {

            // Records the request; no command is sent.
            isSendSCFLoadCmd = true;
        }

        @Override
        protected void resetBlockingPane() {

            // Assigns a new BlockingGlassPane built with true to the inherited blockingPane field.
            this.blockingPane = new BlockingGlassPane(true);
        }
    }

    /**
     * This internal class extends SCFDataModelComparator for stubs of overrided
     * methods
     */
    private class SCFDataModelComparatorStub extends SCFDataModelComparator {

        /**
         * Every override gives a neutral answer: null for each Compare variant and most list
         * getters, false for every change or rule check, and an empty list from
         * getSharedStatusChangedFRMIdList. No comparator rule therefore reports a change between
         * the current and fallback models.
         */
        SCFDataModelComparatorStub(){
            super();
        }

        public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo, WLCELmo fallbackWLCELmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(ANTLmo antldmo, ANTLmo fallbackANTLDmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(SMODmo smodmo, SMODmo fallbackSMODDmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(MHAmo mhadmo, MHAmo fallbackMHADmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(RMODmo rmodmo, RMODmo fallbackRMODmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(Antennamo antennamo, Antennamo fallbackAntennamo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(BBUmo bbuMo, BBUmo fallBackBBUMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(ECxAmo ecxaMo, ECxAmo fallbackEcxaMo, RFCablingSourceType rfCablingSource) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(ERxAmo erxaMo, ERxAmo fallbackErxaMo, RFCablingSourceType rfCablingSource) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(EXxAmo exxaMo, EXxAmo fallbackExxaMo, RFCablingSourceType rfCablingSource) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(PassiveUnitmo passiveunitMo, PassiveUnitmo fallBackPassiveUnitMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(SCFDataModel userModel, SCFDataModel fallbackModel) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(Synchronizationmo syncMo, Synchronizationmo fallbackSyncMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(TRENEmo treNeMo, TRENEmo fallbackTreNeMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(Unitmo unitmo, Unitmo fallbackUnitmo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfiq, PseudoWireConfigmo fallbackPseudoWireConfiq) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType CompareBTSNEInstallationInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo) {

            return null;
        }

        @Override
        public boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isBCFIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        protected boolean isBTSDataNull(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel){

            return false;
        }

        @Override
        public boolean isExtAntDivUsedChanged(ERxAmo erxaMO, ERxAmo fallbackMO) {

            return false;
        }

        @Override
        public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO, ECxAmo fallbackMO) {

            return false;
        }

        @Override
        public boolean isInterfaceTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isOMUSIGChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isPIUTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isRecommissioningQualified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        protected boolean isTRSDataNull(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel){

            return false;
        }

        @Override
        public boolean isTRSModeTypeChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo, LSECTmo fallbackLSECTmo, SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(RETmo retmo, RETmo fallbackRETmo, SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo, WLCELmo fallbackWLCELmo, SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

            return null;
        }

        @Override
        public ArrayList<String> getChangedRadioMasterLinkIdList() {

            return null;
        }

        @Override
        public boolean isRadioMasterChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isWLCELChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public ArrayList<String> getSharedStatusChangedFRMIdList() {

            // The one list getter here that returns an empty list rather than null.
            return new ArrayList<String>();
        }

        @Override
        public boolean hasSharedStatusOfRmodChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return null;
        }

        @Override
        public boolean isAntlDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isAntlRemovedFromLSect(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isRmodDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isSameAntl(ANTLmo antlMo, ANTLmo fallBackANTLMo, SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public ArrayList<String> getClimateProfileChangedFRMIdList() {

            return null;
        }

        @Override
        public boolean isFRMClimateControlProfileChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isDistanceFromLowFreqChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isMCPAPowerChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo, OAMPRFmo oamprfMOfall) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(SCTPmo mo, SCTPmo fallbackMo) {

            return null;
        }

        @Override
        public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo, SSEPlaneMO fallbackMo) {

            return null;
        }

        @Override
        public boolean isCompositeCellEnable(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isLeanGSMChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isLeanGSMEnabled(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isBeamListModifiedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean IsRMODAddedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isCompositeCellChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isLsectDeleted(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isMCPAPowerChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isTempSynMasterChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isRecommissioningNeededFor3RATStateChange(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel) {

            return false;
        }

        @Override
        public boolean isTrxUsageListModified(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {

            return false;
        }
    }

    /**
     * This method is used to set value of the field.
     *
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {

        // getDeclaredField on the runtime class does not search superclasses, so only fields
        // declared on SendSCFActionHandler itself are reachable this way. Tests reach fields
        // declared on SendSCFActionHandlerAuto through ReflectionHelper with an explicit class
        // instead.
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed to write a field that the normal access rules would hide from this test.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            // fail ends the current test with the exception message attached.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This internal class extends SCFDataModel for stubs of overrided methods
     *
     */
    private class SCFDataModelStub extends SCFDataModel {

        @Override
        public TRScmData getMyTRScmData() {

            // A new TRScmDataStub on each call. It is the start of the chain that gives the
            // handler a TDMMode TRENEmoStub and a UnitmoStub.
            return new TRScmDataStub();
        }
    }

    /**
     * This internal class extends TRScmData for stubs of overrided methods
     *
     */
    private class TRScmDataStub extends TRScmData {

        @Override
        public TRENEmo getMyTRENEmo() {

            // A new TRENEmoStub on each call, always reporting TDMMode.
            return new TRENEmoStub();
        }

        @Override
        public Unitmo getMyUnitmo() {

            // A new UnitmoStub on each call, whose interface item count follows
            // isLicensedInterfacesGreaterThanTrafficConfigured.
            return new UnitmoStub();
        }
    }

    private class UnitmoStub extends Unitmo {

        @Override
        public ArrayList getInterfaceSettingItemList() {

            // A raw list: 1 item when the flag is set, 11 otherwise. Against the 4 licences from
            // LicensingControllerStub, that gives 1 < 4 or 11 > 4.
            ArrayList list = new ArrayList();
            if (isLicensedInterfacesGreaterThanTrafficConfigured) {
                list.add(new PlatformInterfaceSettingsItemStub());
            } else {
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
                list.add(new PlatformInterfaceSettingsItemStub());
            }
            return list;
        }
    }

    private class PlatformInterfaceSettingsItemStub extends PlatformInterfaceSettingsItem {

        @Override
        public InterfaceUsageType getInterfaceInUse() {

            // Every item reports the same usage, chosen by isInterfaceUsageYes when called, and
            // the same interface, IF_1.
            if(isInterfaceUsageYes){
               return  InterfaceUsageType.INTERFACE_USAGE_YES;
            }
            return  InterfaceUsageType.INTERFACE_USAGE_NO;
        }

        @Override
        public InterfaceIDType getInterfaceID() {

            return InterfaceIDType.IF_1;
        }
    }

    private class TRENEmoStub extends TRENEmo {

        public TRENEmoStub() {
        }

        @Override
        public ModeType getMyModeType() {

            // Fixed TDMMode on every call.
            return ModeType.TDMMode;
        }
    }

    /**
     * This internal class extends SCFHandlingController for stubs of overrided
     * methods
     */
    private class SCFHandlingControllerStub extends SCFHandlingController {

        SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {

            // Built with a null key by getSCFHandlingRef.
            super(key);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController#writeToSCF(java.lang.String, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.scfhandling.scfutil.FileType)
         */
        @Override
        public void writeToSCF(String fileName, SCFDataModel mySCFDataModel, FileType value) throws EMException {

            // Throws EMException when flagged; otherwise nothing is written.
            if (isWriteSCFExceptionThrow) {
                throw new EMException();
            }
        }
    }

    /**
     * This internal class extends EMUIController for stubs of overrided methods
     */
    private class EMUIControllerStub extends EMUIController {

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.main.EMUIController#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.common.constants.LaunchContext)
         */
        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {

            // A zero-length array: the launch is recorded but no components are built.
            JComponent[] jcomp = new JComponent[0];
            isLaunchUIExecuted = true;
            return jcomp;
        }
    }

    /**
     * This internal class extends TransmissionMainCommWizardUIController for
     * stubs of overrided methods
     */
    private class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController {

        @Override
        public boolean checkLicensesValidation() {

            // Records the validation request first, then returns the configured answer.
            boolean flag = false;
            isCheckValidation = true;
            if (ischeckLicensesValidation) {
                flag = true;
            }
            return flag;
        }
    }

    /**
     * This internal class extends PseudoWireConfigAssociations for stubs of
     * overrided methods
     */
    private class PseudoWireConfigAssociationsStub extends PseudoWireConfigAssociations {

        PseudoWireConfigAssociationsStub( SCFDataModel mySCFDataModel ) {

            // Passes the model through to the base constructor.
            super( mySCFDataModel );
        }

        @Override
        public PseudoWireSettingsData getPseudoWireSettingsData( PWIDType interfaceID ) {

            // Ignores the PWID and returns a new PseudoWireSettingsDataStub, whose usage follows
            // isPwInUseYes when it is asked.
            return new PseudoWireSettingsDataStub();
        }
    }

    private class PseudoWireSettingsDataStub extends PseudoWireSettingsData {

        @Override
        public PWInUseType getUsage() {

            // PW_INUSE_YES only while isPwInUseYes is set, otherwise PW_INUSE_NO.
            if(isPwInUseYes){
                return PWInUseType.PW_INUSE_YES;
            }
            return PWInUseType.PW_INUSE_NO;
        }
    }

    /**
     * This internal class extends MonitorPWEUIController for stubs of
     * overrided methods
     */
    private class MonitorPWEUIControllerStub extends MonitorPWEUIController {

        MonitorPWEUIControllerStub( ControllerRepository.ControllerKey key ) {

            super( key );
        }

        @Override
        public EMGeneralConstants disposeController() {

            // Records the disposal and always returns ERROR. The tests assert only the call, not
            // the result.
            isMonitorPWEuicontrollerDisposed = true;
            return EMGeneralConstants.ERROR;
        }
    }

    /**
     * This internal class extends LicensingController for stubs of overrided
     * methods
     */
    private class LicensingControllerStub extends LicensingController {

        public LicensingControllerStub(ControllerRepository.ControllerKey key) {

            super(key);
        }

        @Override
        public void init( EMState currState, BTSParamInfoInterface btsParamInfoInterface ) throws EMException {

            // The throw comes before the flag, so isInitExecuted stays false when init fails.
            if(isLicenseControllerInitThrowException){
                throw new EMException();
            }
            isInitExecuted = true;
        }

        @Override
        public int getNumberofLicenses( LicenceCode licCode ) {

            // The same count, 4, for every licence code. It is the figure set against UnitmoStub's
            // 1 or 11 interface items.
            return 4;
        }
    }

    /**
     * This internal class extends TrafficAssociations for stubs of overrided
     * methods
     */
    private class TrafficAssociationsStub extends TrafficAssociations {

        TrafficAssociationsStub(SCFDataModel mySCFDataModel) {

            super(mySCFDataModel);
        }

        @Override
        public AbisTerminationmo getAbisTerminationMO( MoAttributeTagOperationValueType operationType ) {

            // A new stub for every operation type, so each call gets a fresh timeslot list and
            // interface values.
            return new AbisTerminationmoStub();
        }

        @Override
        public AbisMappingmo getAbisMappingMO( MoAttributeTagOperationValueType operationType ) {

            // A new, empty-bodied mapping stub for every operation type.
            return new AbisMappingmoStub();
        }

        @Override
        public ArrayList getAbisAllocationsList(InterfaceIDType interfaceID, AbisMappingmo abisMappingMo,
                                                    AbisTerminationmo abisTerminationMo) {

            // A raw single-element list holding the String "test", for any interface and any MOs.
            ArrayList list = new ArrayList();
            list.add("test");
            return list;
        }

        @Override
        public ReferenceTimeslotsItem getReferenceTimeSlotItemForInterface( InterfaceIDType IfId, AbisTerminationmo abisTermMo ) {

            // A new ReferenceTimeslotsItemStub for any interface.
            return new ReferenceTimeslotsItemStub();
        }
    }

    private class ReferenceTimeslotsItemStub extends ReferenceTimeslotsItem {

        @Override
        public InterfaceIDType getExtraSB() {

            // The extra SB is always IF_1.
            return InterfaceIDType.IF_1;
        }

        @Override
        public InterfaceIDType getMyExtraProtectingSB() {

            // null only while isExtraProtectingSBNull is set, otherwise IF_1.
            if(isExtraProtectingSBNull){
                return null;
            }
            return InterfaceIDType.IF_1;
        }
    }

    /**
     * No overrides: it only gives getAbisMappingMO a distinct object to return.
     */
    private class AbisMappingmoStub extends AbisMappingmo {

    }

    private class AbisTerminationmoStub extends AbisTerminationmo {

        @Override
        public ArrayList<ReferenceTimeslotsItem> getMyReferenceTimeslotsList() {

            // Records the read and returns an empty list, so the handler finds no reference
            // timeslot items here.
            isTimeslotsList = true;
            ArrayList<ReferenceTimeslotsItem> referenceTimeslotsItemList = new ArrayList<ReferenceTimeslotsItem>();
            return referenceTimeslotsItemList;

        }

        @Override
        public InterfaceIDType getMyOmusigInterface() {

            // null while isOmusigInterfaceNull is set, otherwise IF_1.
            if(isOmusigInterfaceNull){
                return null;
            }
            return InterfaceIDType.IF_1;
        }

        @Override
        public InterfaceIDType getMyProtectingSB() {

            // null while isProtectingSBNull is set, otherwise IF_1.
            if(isProtectingSBNull){
                return null;
            }
            return InterfaceIDType.IF_1;
        }
    }
    
    /**
     * This method is used to register controller in controller repository.
     * @param id
     * @param ctrlInt
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt){
        // A new table holding only the given controller replaces the theControllers field,
        // discarding every entry the repository held, including the controller setUp just created.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            // The field is looked up on the runtime class of the repository's create instance and
            // made accessible so it can be overwritten.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            table.put(id, ctrlInt);
            field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            // fail ends the test if the repository has no such field or refuses the write.
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
    
    /**
     * An inert SCFHandlingInterface and ControllerInterface: its methods do nothing or return
     * null, 0 or false. The one exception is getLaunchingMode, which reports EP.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {

            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {

            // The only non-empty answer in this stub: the EP launching mode.
            return LaunchingModeBTSType.EP;
        }

        @Override
        public MetaData getMetaData() {

            return null;
        }

        @Override
        public String getSCFStr() {

            return null;
        }

        @Override
        public float getSCFVersion() {

            return 0;
        }

        @Override
        public boolean isAllMosPresent() {

            return false;
        }

        @Override
        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {

            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {

            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {


        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID) throws EMException {

            // Reports 0 for every send, whatever SCF text or controller id is given.
            return 0;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {


        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {

            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {


        }

        @Override
        public EMGeneralConstants disposeController() {

            return null;
        }

        @Override
        public ControllerId getControllerID() {

            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {


        }

        @Override
        public boolean isBlockingAllowed() {

            return false;
        }

        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC param) {

            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {

            return null;
        }

        @Override
        public void setState(EMState state) {


        }

        @Override
        public void showF1Help() {


        }

        @Override
        public void suspendController() {

        }
    }
}
