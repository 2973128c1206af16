/*
 * Runs the send-SCF step of the commissioning wizard by overriding the hook methods declared in
 * SendSCFActionHandlerAuto. These hooks pick licence and warning texts, turn the user's popup
 * choice into an action, and queue undo commissioning when the interface or PIU mode changes. When
 * the user agrees, the handler sends certificate commands and then the SCF load command through
 * the WizardController. The hooks share inherited state: cmdString holds the last chosen button or
 * command text, and result is set by postProcessingWarningMsg and read by
 * postProcessingSendSCFValidation. Popups, controller lookups, sleeps and association objects all
 * come from an IBuilderInterface, so a caller can pass its own builder in place of the inner
 * default one.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMCommandSender;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPCommandObserver;
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPCommandSender;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * <p>
 * This class is inherited from SendSCFActionHandlerAuto. It handles the Send
 * SCF command and the operations related to it, including the pre and post
 * processing steps of the send flow.
 * </p>
 */
public class SendSCFActionHandler extends SendSCFActionHandlerAuto {
	/**
	 * Source of every popup, controller lookup, sleep and association object used below. Each
	 * constructor sets it before calling init.
	 */
	private IBuilderInterface myBuilder;
	/**
	 * Created at the start of postProcessingSendSCFValidation. It is disposed and cleared only on
	 * the path where the SCF load command is sent.
	 */
	private ControllerInterface myMonitorPWECtrl = null;
	/**
	 * Set by preProcessingCheckForLicenceViolationFileModeValidation, which also reads the CREATE
	 * Abis termination MO from it into abisTerminationmo.
	 */
	private TrafficAssociations tempTrafficAsso = null;
	private AbisTerminationmo abisTerminationmo = null;

	/**
	 * Owner of the wizard state that these hooks read and change: data models, undo-commissioning
	 * flags, EM state, blocking pane and licence interface.
	 */
	private WizardController myWizardController = null;
	/**
	 * Stored only so that getSCFDataModelComparator can return it. No method shown here calls it.
	 */
	private SCFDataModelComparator mySCFDataModelComparator = null;

	/**
	 * Interface IDs 0 through 7 are probed for pseudo-wire usage in
	 * postProcessingModeTypeIsPWEMode.
	 */
	private static final int INTERFACE_ID_LENGTH = 8;

	/**
	 * <p>
	 * Creates an instance of SendSCFActionHandler with the default builder and
	 * initialises cmdString, causeConsequenceMsgMap, msgList, alertTitle and
	 * actionButtonYes. Content of these fields may be modified by the derived
	 * class.
	 * </p>
	 * 
	 * @param controller
	 *            {@link WizardController}
	 * @param scfDataModelComparator
	 *            comparator of SCF data models
	 */
	public SendSCFActionHandler(final WizardController controller, SCFDataModelComparator scfDataModelComparator) {
		// The default builder is an inner class, so it can read myWizardController once init has
		// set it.
		myBuilder = new SendSCFActionHandlerConcreteBuilder();
		init(controller, scfDataModelComparator);
	}

	/**
	 * <p>
	 * Constructor taking the builder as third argument. The other parameters
	 * are the same as in the first constructor.
	 * </p>
	 * 
	 * @param controller
	 *            {@link WizardController}
	 * @param scfDataModelComparator
	 *            comparator of SCF data models
	 * @param iBuilder
	 *            Interface
	 */
	public SendSCFActionHandler(final WizardController controller, SCFDataModelComparator scfDataModelComparator, IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		init(controller, scfDataModelComparator);
	}
	
	/**
	 * Constructor to be used from a class derived from
	 * SendSCFActionHandlerAuto and constructed with the builder pattern. It
	 * sets the builder for this class (<code>myBuilder</code>) and completes the
	 * initialization of this object.
	 * 
	 * @param aBuilder
	 *            Builder for the auto class part of the object which needs to
	 *            be constructed.
	 * @param controller
	 *            {@link WizardController}
	 * @param scfDataModelComparator
	 *            comparator of SCF data models
	 * @param iBuilder
	 *            Interface
	 */
	public SendSCFActionHandler(final ISendSCFActionHandlerBuilder aBuilder, final WizardController controller, SCFDataModelComparator scfDataModelComparator, IBuilderInterface iBuilder) {
		// The auto part is built from aBuilder first. Only then are this class's builder and
		// fields set.
		super(aBuilder);
		myBuilder = iBuilder;
		init(controller, scfDataModelComparator);
	}

	/**
	 * Initialize the fields of the object.
	 * 
	 * @param controller
	 *            {@link WizardController}
	 * @param modelComparator
	 *            comparator of SCF data models
	 */
	private void init(final WizardController controller, SCFDataModelComparator modelComparator){
		this.myWizardController = controller;
		// Caches the controller's current model in the inherited mySCFDataModel. Most hooks use
		// this cached reference, while a few re-read getSCFDataModelInstance() on the controller.
		this.mySCFDataModel = myWizardController.getSCFDataModelInstance();
		causeConsequenceMsgMap = new Hashtable<String, String>();
		msgList = new ArrayList<String>();
		// The alert title and the yes-button label both start as the same send-SCF resource text.
		// setAlertAndactionButtonYesTitle can replace them later.
		alertTitle = new String(
				EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN));
		actionButtonYes = new String(
				EMResourceBundle.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN));
		// Starts empty. It later holds either a popup's pressed button or a resource text chosen
		// by a hook.
		cmdString = "";
		mySCFDataModelComparator = modelComparator;

	}

	/**
	 * <p>
	 * This method handles post processing validation of all possible message
	 * selected by user in warning or error alert box.
	 * 
	 * @param command
	 *            {@link String}
	 */
	@Override
	public void postProcessingInvalidConfIndicationValidation(
			final String command) {
		// The save choice is matched ignoring case. The undo choice below uses exact equals.
		if (command.equalsIgnoreCase(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.SAVE_SCF))) {
			// Handle Save SCF File
			myWizardController.updateDataModel();
            // The model is updated before the file dialog, so the partial SCF written below
            // reflects the wizard's current data.
            String fileName = myBuilder.openFileDialog();
            // A null path is treated as the user cancelling the file chooser, and nothing is
            // written.
            if (null != fileName) {
                try {
                    myBuilder.getSCFHandlingRef().writeToSCF(fileName, mySCFDataModel,
                            FileType.PARTIAL_SCF);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    myWizardController.showErrorPopup(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                    // After a write failure the error popup is shown and the method ends without
                    // further action.
                    return;
                }
            } else {
                EMLogger.logInfo("User cancelled the FileChooser");
            }
		} else if (command.equals(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.GO_TO_UNDO_COMM))) {
			try {

				// The builder returns a GUIServicesInterface. It is cast to ControllerInterface so
				// that launchUI can reopen the commissioning wizard, and the cast fails at run
				// time if the object does not implement both.
				ControllerInterface emuiCntrl = (ControllerInterface)  myBuilder
						.getEMUIControllerInstance();
				emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD,
						LaunchContext.COMMISSIONING);

			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} else {
			// Any other button text only logs, so nothing is saved or launched.
			EMLogger.logError("Cancelled button pressed");
		}

	}

	/**
	 * Checks validation of available licenses for given SCF
	 */
	@Override
	public void checkTransmissionLicenceValidation() {
		UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
		TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder
				.getUIControllerRef(controllerTRSRef);
		// The static send-state flag is raised only for the duration of the licence check and
		// cleared right after it.
		SendButtonLicenseHelper.setCMDForSendState(true);
		// Passing the check makes cmdString the send-SCF text, and failing it makes cmdString the
		// cancel text.
		if (transmissionCommCtrlRef.checkLicensesValidation()) {
			cmdString = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.SEND_SCF);
		} else {
			cmdString = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.CANCEL);
		}
		SendButtonLicenseHelper.setCMDForSendState(false);

	}

	@Override
	public boolean postProcessingAskForConfirmationIncaseOfReset(){
            // Returns true exactly when the wizard has the SCF queued to be resent after undo
            // commissioning.
            if(myWizardController.isSCFToBeSendAfterUndoComm() ){
                return true;
            }
            return false;
	}


	@Override
	public void postProcessingCommandStringIsSendSCFValidation( ) {
            // Clears result. Only postProcessingWarningMsg sets it again, and
            // postProcessingSendSCFValidation does nothing while it is false.
            result = false;
            myWizardController.updateDataModel();
	}

        @Override
	public boolean postProcessingFallBackDataModelIsNull( final String command){
            // The recommission button is matched ignoring case here, but
            // postProcessingRecommissioning uses exact equals.
            if(command.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOMMISSION))){
                return true;
            }
            return false;
	}


	@Override
	public void  postProcessingInterfaceModeChanged( final String command){
            // On continue, the current model, fallback model and fallback path are stored in the
            // before-undo slots first. The SCF is then marked for resending, undo commissioning is
            // sent with the erase bypass, and the PWE-settings-sent flag is cleared. Any other
            // button only logs.
            if (command.equalsIgnoreCase(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
                    // Store Undo commissioning Data Model
                    myWizardController.setSCFDataModelBeforeUndoCommissioning(mySCFDataModel);
                    // Store Fall Back Data Model
                    myWizardController
                                    .setFallBackSCFDataModelBeforeUndoComm(myWizardController
                                                    .getFallBackData());
                    myWizardController
                                    .setFallBackSCFPathBeforeUndoComm(myWizardController
                                                    .getFallBackSCFNameInWizardContext());
                    // SCF is to be sent again once undo commissioning is done
                    myWizardController.setSCFToBeSendAfterUndoComm(true);
                    myWizardController.sendUndoCommissionCmdWithEraseByPass(true);
                    myWizardController.setPWESettingsSentFlag(false);
    
            } else {
                    EMLogger.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
            }
	}

	@Override
	public void postProcessingModeTypeIsPWEMode() {
		PseudoWireSettingsData pseudoWireSettingsData;

		// Associations are built over the cached model. The settings object from the builder is
		// replaced on the first loop pass.
		PseudoWireConfigAssociations pseudoWire = myBuilder.getPseudoWireConfigAssociations(mySCFDataModel);
		pseudoWireSettingsData = myBuilder.getPseudoWireSettingsData();
		// cmdString is set to send-SCF whatever the pseudo-wires report.
		cmdString = CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.SEND_SCF);
		// Each of IDs 0 to 7 is looked up on its own. One in-use pseudo-wire sets the wizard flag
		// true, and the flag is never cleared here.
		for (int interfaceID = 0; interfaceID < INTERFACE_ID_LENGTH; interfaceID++) {
			try {
				pseudoWireSettingsData = pseudoWire
						.getPseudoWireSettingsData(myBuilder.getPWIDTypeTSC(interfaceID));
				if (null != pseudoWireSettingsData
						&& PWInUseType.PW_INUSE_YES.equals(pseudoWireSettingsData
								.getUsage())) {
					myWizardController.setPseudoWireInUse(true);
				}
			} catch (EMException e) {
				// A failure for one ID is logged and the loop goes on with the next ID.
				EMLogger.logError("Psuedo wire not present", e);
			}
		}
		
	}
    /**
     * Delegates to the wizard controller.
     */
    public int getCurrentDeviceStatus() {
        return  myWizardController.getCurrentDeviceStatus();
    }
	@Override
	public void postProcessingPIUModeChanged(final String command){
	
		// Same continue/cancel handling as postProcessingInterfaceModeChanged: snapshots first,
		// then the resend flag, the undo command and the PWE flag reset.
		if (command.equalsIgnoreCase(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
			// Store Undo commissioning Data Model
			myWizardController.setSCFDataModelBeforeUndoCommissioning(mySCFDataModel);
			// Store Fall Back Data Model
			myWizardController
			.setFallBackSCFDataModelBeforeUndoComm(myWizardController
					.getFallBackData());
			myWizardController
			.setFallBackSCFPathBeforeUndoComm(myWizardController
					.getFallBackSCFNameInWizardContext());
			// SCF is to be sent again once undo commissioning is done
			myWizardController.setSCFToBeSendAfterUndoComm(true);
			myWizardController.sendUndoCommissionCmdWithEraseByPass(true);
			myWizardController.setPWESettingsSentFlag(false);
	
		} else {
			EMLogger.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
		}
		
		
	}
	
		
	@Override
	public boolean postProcessingPIUTypeChanged() {
			// Always true, with no check of the PIU types.
			return true;
	}
	

	@Override
	public boolean postProcessingRecommissioning(final String command) {
		boolean flag = false;
		// Exact, case-sensitive match against the recommission text. For example, a differently
		// cased button text returns false.
		if (command
				.equals(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.RECOMMISSION))) {

			flag = true;

		} else {
			flag = false;
		}

		return flag;

	}


	@Override
	public void postProcessingSendSCFValidation(boolean flag) {
		// The send runs only when result is true, which postProcessingWarningMsg sets when the
		// user agreed or no command was given.
		if (result) {
			try {
				// A failure to create the monitor controller is logged, and the send still goes
				// ahead.
				myMonitorPWECtrl = myBuilder.makeNewMonitorPWEController();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// The blocking pane is reset, cleared and then set again before the long-running send
			// begins.
			myWizardController.resetBlockingPane();
			myWizardController.setBlockingPane(false);
			myWizardController.setBlockingPane(true);
			
			// After undo commissioning the thread waits 8000 ms when locally online and 16000 ms
			// when remotely online. In any other EM state it does not wait, and an interrupt is
			// logged and the send goes on.
			if (myWizardController.isSCFToBeSendAfterUndoComm()) {
				// Wait after undo commissioning before sending the SCF; longer when remote
				try {
					if (EMState.LOCALLY_ONLINE.equals(myWizardController.getEMState())) {
						myBuilder.threadSleep(8000);
					
					} else if (EMState.REMOTELY_ONLINE.equals(myWizardController.getEMState())) {
						myBuilder.threadSleep(16000);
					}
				
				} catch (InterruptedException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// Defaults to true, so the load command is sent when CMP is not supported or when
			// certificate sending throws, since the exception is only logged.
			boolean certifcateSendSuccessful = true;
			try {
				if(isCMPSupported()) {
					
					// With the ACM feature the ACM sender is used and is given the EM state.
					// Otherwise the CMP sender is used.
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
						certifcateSendSuccessful = sendACMCertManagementCommands(myWizardController.getEMState());	
					} else {
						certifcateSendSuccessful = sendCMPCertMangementCommands();	
					}				
				}
			} catch (Exception ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
			
			// On a failed download the sender has already shown an error popup and cleared the
			// blocking pane, so the SCF load command is not sent.
			if(certifcateSendSuccessful) {
			
				myWizardController.sendSCFLoadCmd();
				EMLogger.logError("After sendSCFLoadCmd");
				
				// The monitor controller lives only for the time the load command is issued.
				if (myMonitorPWECtrl != null) {
					myMonitorPWECtrl.disposeController();
					myMonitorPWECtrl = null;
				}	
			} else {
				EMLogger.logInfo("user doesn't want to proceed as it can cause"
						+ "HW Reset");
			}
		}
	}


	@Override
	public void postProcessingWarningMsg(final String command) {
		// A null or empty command counts as agreement. For example, "" sets result to true.
		if ((command != null) && (!command.isEmpty())) {
			result = isUserAgreed(command);
		} else {
			result = true;
		}

	}

	/**
	 * True only for the send-SCF or recommission button text, ignoring case. For example, a cancel
	 * button text gives false.
	 */
	private boolean isUserAgreed(String btn) {
		boolean flag = false;
		if (!btn.equalsIgnoreCase(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN))
				&& !btn.equalsIgnoreCase(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.RECOMMISSION))) {
			flag = false;
		} else {
			flag = true;
		}

		return flag;
	}

	@Override
	public void preProcessingCheckForLicenceViolationFileModeValidation() {
		// In PAoPSN, PAoPSN relay and PAoTDM modes nothing happens here, and cmdString and refList
		// stay as they were.
		ModeType myModeType = mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		if ((myModeType.equals(ModeType.PAoPSNMode))
				|| (myModeType.equals(ModeType.PAoPSN_relayMode))
				|| (myModeType.equals(ModeType.PAoTDMMode))) {
			// nothing to do
		} else {
			ControllerInterface controllerID = null;
			try {
				// The licensing controller is first looked up in the repository. On failure a new
				// one is created and initialised with the EM state and BTS parameter info.
				controllerID = myBuilder
						.getController(ControllerId.LICENSING_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				try {
					try {
						controllerID = myBuilder.getLicensingController();
					} catch (EMException ex) {
						EMLogger.logFatal("failed to instantiate LicensingController",
								ex);
						// A failure to create the controller becomes an unchecked
						// EMRuntimeException. A failure of init is only logged.
						throw new EMRuntimeException( ex, "failed to instantiate LicensingController");
					}
					controllerID.init(myWizardController.getEMState(),
									  myWizardController.getBtsParamInfoInterface());

				} catch (EMException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}

			}
			// Whatever controller was obtained becomes the wizard's licence interface. It must
			// implement TRSLicensingInterface, or the cast fails.
			myWizardController.myLicenceInterface = (TRSLicensingInterface) controllerID;

			cmdString = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.SEND_SCF);
			// refList becomes the reference timeslot list of the CREATE Abis termination MO in the
			// controller's current model.
			tempTrafficAsso = myBuilder.getTrafficAssociationsReference(myWizardController
					.getSCFDataModelInstance());
	
			abisTerminationmo = tempTrafficAsso
					.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
			refList = abisTerminationmo.getMyReferenceTimeslotsList();
		}
	}




	@Override
	protected void setAlertAndactionButtonYesTitle(
			String alertTitleText, String yesButtonTitle) {
		// Replaces both texts set in init.
		alertTitle = alertTitleText;
		actionButtonYes = yesButtonTitle;
		
	}
	
	@Override
	public void preProcessingWizardModeTypeIsFileMode() {
		// cmdString is always the send-SCF text here. The null checks that follow only choose
		// which log line is written.
		cmdString = CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.SEND_SCF);
		if ((null != mySCFDataModel)
				&& (null != myWizardController.getSCFDataModelInstance().getMyTRScmData())
				&& (null != myWizardController.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo())) {
			EMLogger.logInfo("Objects are not null");
		} else {
			EMLogger.logInfo("Objects are null");
		}		
	}

	@Override
	public String showConfirmationPopup(final String alertTitle,
			String yesBtnName, String noBtnName, String desc, String dialogTitle) {
		try {
			// cmdString becomes the pressed button. If the popup throws, it keeps its previous
			// value, and that value is returned.
			cmdString = myBuilder.showConfirmationPopup(alertTitle, yesBtnName,
					noBtnName, desc, dialogTitle);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return cmdString;

	}

	@Override
	public void showInfoPopup(final String desc, String alertTitle) {
		try {
			myBuilder.showInfoPopup(desc, alertTitle);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	@Override
	protected void showThreeBtnPopup(final String firstBtnName, final String secondBtnName,
			final String thirdBtnName, final String desc, final String heading) {
		// The three-button popup's choice replaces cmdString.
		cmdString = myBuilder.showThreeBtnPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);		
	}
	
	@Override
	protected void addCauseConsequenceMsg(String cause,String consequence) {
		// A repeated cause overwrites its earlier consequence. Hashtable rejects a null cause or
		// consequence with NullPointerException.
		causeConsequenceMsgMap.put(cause,consequence);
	}
	
	@Override
	public void processingForCauseConsequenceMsgAddition() {
		// Reset first, so PAoPSN and relay modes leave an empty message.
		causeConsequenceMsg = "";
		ModeType myModeType = mySCFDataModel
				.getMyTRScmData().getMyTRENEmo().getMyModeType();

		if ((myModeType.equals(ModeType.PAoPSNMode))
				|| (myModeType.equals(ModeType.PAoPSN_relayMode))) {
			// nothing to do
		} else {
			String cause = "";
			String consequence = "";

			cmdString = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.SEND_SCF);

			// For iterating Key , Value pairs

			if (causeConsequenceMsgMap != null) {
				// All causes are joined with no separator, and then all consequences. Both follow
				// Hashtable iteration order, not insertion order.
				Iterator<String> causeItr = causeConsequenceMsgMap.keySet()
						.iterator();
				Iterator<String> consequenceItr = causeConsequenceMsgMap
						.values().iterator();
				while (causeItr.hasNext()) {

					cause += causeItr.next();
				}
				while (consequenceItr.hasNext()) {

					consequence += consequenceItr.next();
				}

			}

			// The message is built only when the joined causes are non-empty. For example, one
			// entry "A\n" to "B\n" gives the cause caption, "\n", "A\n", the consequence caption,
			// "\n", "B\n".
			if (!cause.equals("")) {
				causeConsequenceMsg =
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.CAUSES_OF_VIOLATION_CAPTION)
						+ "\n"
						+ cause
						+ CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.CONSEQUENCES_OF_VIOLATION_CAPTION)
						+ "\n" + consequence;
			}
		}
	}

	@Override
	protected void addMsg(String msg) {
		// Exact duplicates are dropped at insertion.
		if (!msgList.contains(msg)) {
			msgList.add(msg);
		}
	}
	
	@Override
	protected void ProcessingForAddingMsg() {
		String msg = "";
		StringBuilder sb = new StringBuilder();

		// An empty list leaves message as an empty string. Otherwise the changed-parameter caption
		// comes first, unless the first message is the remote-disconnect text.
		if (msgList.size() > 0) {
			// The changed-parameter caption is left out when the first message
			// is the remote disconnect message
			if (!msgList.get(0).equals(
					EMResourceBundle.getMessage(ResourceBundleType.COMM_RECOMM_DISCONNECT_IN_REMOTE_STR))) {

				msg = EMResourceBundle.getMessage(ResourceBundleType.COMM_RECOMMISSION_CHANGED_PARAMETER);
				sb.append(msg);
			}

			for (Object item : msgList) {
				String msgItem = (String) item;

				// Filter out the case if multiple same entries are added
				if (sb.indexOf(msgItem) == -1) {
					EMLogger.logError("msg added - " + msgItem);
					sb.append(msgItem);
					// A line separator is added only after messages that do not contain a newline
					// of their own.
					if (!msgItem.contains("\n")) {
						sb.append(System.getProperty("line.separator"));
					}
				} else {
					EMLogger.logError("msg ignored - " + msgItem);
				}
			}
		}

		message = sb.toString();

		EMLogger.logError("msg input:" + msgList);
		EMLogger.logError("re-commissioning msg output:" + message);
	}

	/**
	 * Counts traffic links from the controller's current model. Each in-use interface with Abis
	 * allocations, a reference timeslot item and an extra SB that is not the O&M signalling
	 * interface counts 1, plus 1 if it has a protecting extra SB.
	 */
	private int getNoofInterfacesConfigured() {
		TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAssociationsReference(myWizardController
				.getSCFDataModelInstance());
		int noOftrafficConfigured = 0;

		// Logs the cached model and the controller's model side by side, at error level.
		EMLogger.logError("SCF Data Model.....: " + mySCFDataModel);
		EMLogger.logError("TRS Data Model.....: " + mySCFDataModel.getMyTRScmData());
		EMLogger.logError("TRE Data Model.....: " + mySCFDataModel.getMyTRScmData().getMyUnitmo());
		EMLogger.logError("TRE Data Model.....: "
				+ mySCFDataModel.getMyTRScmData().getMyAbisTerminationList());
		
		EMLogger.logError("SCF Data Model.....: " + myWizardController.getSCFDataModelInstance());
		EMLogger.logError("TRS Data Model.....: " + myWizardController.getSCFDataModelInstance().getMyTRScmData());
		EMLogger.logError("TRE Data Model.....: " + myWizardController.getSCFDataModelInstance().getMyTRScmData().getMyUnitmo());
		EMLogger.logError("TRE Data Model.....: " + myWizardController.getSCFDataModelInstance().getMyTRScmData().getMyAbisTerminationList());
		
		
		ArrayList<?> InterfaceSettingItemList = myWizardController
				.getSCFDataModelInstance().getMyTRScmData().getMyUnitmo()
				.getInterfaceSettingItemList();
		
		AbisTerminationmo abisTerminationMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo abisMappingMo = tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
	    ArrayList<Object> trafficConfigured= new ArrayList<>();
		for (int myAbisMoList = 0; myAbisMoList < InterfaceSettingItemList.size(); myAbisMoList++) {
			PlatformInterfaceSettingsItem ptf = (PlatformInterfaceSettingsItem) InterfaceSettingItemList
					.get(myAbisMoList);

			if (InterfaceUsageType.INTERFACE_USAGE_YES.equals(ptf.getInterfaceInUse())) {

					trafficConfigured = tempTrafficAsso
							.getAbisAllocationsList(ptf.getInterfaceID(),
									abisMappingMo, abisTerminationMo);
					ReferenceTimeslotsItem refItem = tempTrafficAsso.getReferenceTimeSlotItemForInterface( ptf.getInterfaceID(),
							abisTerminationMo);
				// The extra SB is compared with != by reference, not with equals.
				if ((null != trafficConfigured) && (trafficConfigured.size() > 0) && (null != refItem) && (refItem.getExtraSB() != abisTerminationMo.getMyOmusigInterface())) {

						noOftrafficConfigured++;
						if(null != refItem && (null != refItem.getMyExtraProtectingSB())){
							noOftrafficConfigured++;
						}
					}
			}
		}

		// The O&M signalling interface adds 1, and its protecting SB adds 1 more. For example, two
		// counted interfaces, one of them protected, plus a protected O&M interface give 1 + 2 + 2
		// = 5.
		if (null != abisTerminationMo.getMyOmusigInterface()) { 
			noOftrafficConfigured++; 
			if((null != abisTerminationMo.getMyProtectingSB())){
				noOftrafficConfigured++; 
			}
		} 

		return noOftrafficConfigured;
	}

	public boolean isUndoCommAlreadySent(){
		return myWizardController.isUndoCommAlreadySent();
	}
	
	public BTSStateType getBTSState(){
		return myWizardController.getBTSState();
	}	

	public SCFDataModel getSCFDataModelInstance(){
		return myWizardController.getSCFDataModelInstance();
	}

	public SCFDataModel getUnCommBTSSCFDataModel(){
		// Prefers the uncommissioned-BTS model and falls back to the wizard's fallback data. The
		// stored object is returned as is.
		if(null == myWizardController.getUnCommBTSSCFDataModel()){
			return	myWizardController.getFallBackData();}
		else{
			return myWizardController.getUnCommBTSSCFDataModel();}
	}
	public WizardModeType getWizardMode(){
		return myWizardController.getWizardMode();
	}
	public boolean isPseudoWireInUse(){
		return myWizardController.isPseudoWireInUse();
	}	
	
	public TRSLicensingInterface getTRSLicenceInterface(){
		return myWizardController.myLicenceInterface;
	}
	/**
	 * Returns a clone() of the stored model rather than the model itself. It uses the
	 * uncommissioned model when uncommissioned, or the fallback data when commissioned, in both
	 * cases with the EM online. Any other state or a missing model gives null.
	 */
	public SCFDataModel getFallBackData() {
		SCFDataModel myDataModel = null;
		
		if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
				.equals(getBTSState())
				&& (null != myWizardController.getUnCommBTSSCFDataModel())) {
			myDataModel = (SCFDataModel) myWizardController.getUnCommBTSSCFDataModel().clone();
		
		} else if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE
				.equals(getBTSState())
				&& (null != myWizardController.getFallBackData())) {
			myDataModel	= (SCFDataModel)myWizardController.getFallBackData().clone();
		
		} else {
			EMLogger.logError("FallBack SCF dataModel is null");
		}
        return myDataModel;
	}

	/**
	 * Method to set per TRX Pwr Changed Local Sector IDs
	 * @param lSectId
	 */
	public void setPerTRXPwrChangedLocalSectorIDs(HashSet<String> lSectId) {
		// Each of these setters stores the caller's set reference directly in the inherited field.
		localSectorIDSet = lSectId;
	}

	/**
	 * Method to set Tx Pwr Pooling Local Sector IDs
	 * @param lSectId
	 */
	public void setTXPwrPoolingLocalSectorIDs(HashSet<String> lSectId) {
		txPowerPoolingLSectIDSet = lSectId;
	}

	/**
	 * Method to set HW Type Changed Lsect IDS
	 * @param lSectId
	 */
	public void setHWTypeChangedLsectIds(HashSet<String> lSectId) {
		hwTypeChangedLsectIDSet = lSectId;
	}

	/**
	 * Method to set HW Type Changed RMOD IDs
	 * @param rmodIdSet
	 */
	public void setRMODHWTypeChangedIDs(HashSet<String> rmodIdSet) {
		hwTypeChangedRMODIDSet = rmodIdSet;
	}

	/**
	 * Method to set Product Code Changed RMOD IDs
	 * @param rmodIdSet
	 */
	public void setRMODProdCodeChangedIDs(HashSet<String> rmodIdSet) {
		prodCodeChangedRMODIDSet = rmodIdSet;
	}

	/**
	 * Method to set HW Type Changed RMOD MCPA
	 * @param rmod
	 */
	public void setRMODHWTypeChangedMCPA(HashSet<String> rmod) {
		hwTypeChangedRMODMCPASet = rmod;
	}

	/**
	 * Method to set the Link IDs for the changed radio master; null is stored
	 * as an empty list
	 * @param linkIds
	 */
	public void setLinkIdsForChangedRadioMaster(ArrayList<String> linkIds) {
		if (linkIds == null) {
			// Null is replaced by an empty list, so changedLinkIds is never set to null here.
			linkIds = new ArrayList<String>();
		}
		changedLinkIds = linkIds;
	}

	public String getCmdString(){
		return cmdString;
	}
	
	public EMState getEMState(){
		return myWizardController.getEMState();
	}
	
	public SCFDataModelComparator getSCFDataModelComparator(){
		return mySCFDataModelComparator;
	}

	public TRSLicensingInterface getLicenceInterface() {
		return myWizardController.myLicenceInterface;
	}

	// ################################### Interface and Builder Code Start Here
	// ######################################

	protected class SendSCFActionHandlerConcreteBuilder implements
			IBuilderInterface {

		/**
		 * The repository's controller is cast to SCFHandlingController, so another type there
		 * fails at run time.
		 */
		@Override
		public SCFHandlingInterface getSCFHandlingRef() throws EMException {
			ControllerInterface ctrlRef = ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			return (SCFHandlingController) ctrlRef;
		}

		@Override
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			GUIServicesInterface mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			EMLogger.logMethodExit();
			return mainController;
		}

		@Override
		public WizardUIControllerInterface getUIControllerRef(
				final UIControllerIDType controllerID) {
			WizardUIControllerInterface ctrlRef = WizardControllerRepository
					.getUIController(controllerID);
			return ctrlRef;
		}

		@Override
		public ControllerInterface getController(final ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		@Override
		public LicensingController getLicensingController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Creates a new licensing controller through the controller factory rather than
			// looking one up.
			return (LicensingController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.LICENSING_CONTROLLER_ID);
		}

		@Override
		public ControllerInterface makeNewMonitorPWEController()
				throws EMException {
			// Each call creates a new monitor PWE controller.
			return ControllerRepository.getCreateControllerInstance().create(
					ControllerId.MONITOR_PWE_CONTROLLER_ID);
		}

		@Override
		public String showThreeBtnPopup(final String firstBtnName, final String secondBtnName,
				final String thirdBtnName, final String desc, final String heading) {
			String btnName = CommissioningUtil.showThreeBtnPopup(firstBtnName,
					secondBtnName, thirdBtnName, desc, heading);
			return btnName;
		}

		@Override
		public String showConfirmationPopup(final String alertTitle,
				String yesBtnName, String noBtnName, final String desc, String dialogTitle)
				throws EMException {
			String btnPressed = null;
			
				// Returns the pressed button's text, which becomes cmdString in the outer method.
				btnPressed = Popup.confirmationDialog(alertTitle, desc,
						dialogTitle, yesBtnName, noBtnName);

			return btnPressed;

		}

		@Override
		public void showInfoPopup(String desc, String alertTitle) throws EMException {
			// The caller's alertTitle goes first and desc second, and the common commissioning
			// alert title resource goes last.
			Popup.informationDialog(alertTitle, desc,
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
		}

		@Override
		public PseudoWireSettingsData getPseudoWireSettingsData() {
			// A new empty settings object on each call.
			return new PseudoWireSettingsData();
		}

		@Override
		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(
				SCFDataModel mySCFDataModel) {
			return new PseudoWireConfigAssociations(mySCFDataModel) ;
		}

		@Override
		public PWIDType getPWIDTypeTSC(int interfaceID) throws EMException {
			// The interface ID is passed as a decimal string. For example, 3 becomes "3".
			return PWIDType
					.getTsc(interfaceID + "");
		}

		@Override
		public void threadSleep(int timer) throws InterruptedException {
			Thread.sleep(timer);

		}

		@Override
		public TrafficAssociations getTrafficAssociationsReference(
				SCFDataModel mySCFDataModel) {
			return new TrafficAssociations(mySCFDataModel);
		}

		@Override
		public TRSLicensingInterface getLicenceInterface() {
			// Reads the outer wizard controller's licence interface field.
			return myWizardController.myLicenceInterface;			
		}

		@Override
		public String openFileDialog() {
            String filePath = null;
                  // Null when the dialog is cancelled, which the save branch checks for.
                  filePath = 
                      CommissioningUtil
                              .openFileDialog(myWizardController.getWizardMode(), myWizardController.getBcfId());
          return filePath;
		}

	}

	/**
	 * Interface function for the builder object.
	 * 
	 */
	public interface IBuilderInterface {

		/**
		 * Every external dependency of the handler goes through this interface, so a caller can
		 * supply its own implementation through the constructors.
		 */
		public SCFHandlingInterface getSCFHandlingRef() throws EMException;

		public String openFileDialog();

		public GUIServicesInterface getEMUIControllerInstance()
				throws EMException;

		public WizardUIControllerInterface getUIControllerRef(
				UIControllerIDType controllerID);

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException;

		public LicensingController getLicensingController() throws EMException;

		public ControllerInterface makeNewMonitorPWEController()
				throws EMException;

		public String showThreeBtnPopup(final String firstBtnName, final String secondBtnName,
				final String thirdBtnName, String desc, String heading);

		public String showConfirmationPopup(final String alertTitle,
				String yesBtnName, String noBtnName, String desc, String dialogTitle)
				throws EMException;

		public void showInfoPopup(String desc, String alertTitle)
				throws EMException;

		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(
				SCFDataModel scfDataModel);
		
		public PseudoWireSettingsData getPseudoWireSettingsData();
		
		public PWIDType getPWIDTypeTSC(int interfaceID) throws EMException;
		
		public void threadSleep(int timer) throws InterruptedException;
		
		public TrafficAssociations getTrafficAssociationsReference(SCFDataModel scfDataModel);
		
		public TRSLicensingInterface getLicenceInterface();
	}
	
	/**
	 * Sets the list of FRM IDs whose shared status changed.
	 * @param  sharedStatusChangedFRMIdList
	 */
	public void setSharedStatusChangeFRMIdList(ArrayList<String> sharedStatusChangedFRMIdList) {
		// Stores the caller's list reference in the inherited field.
		this.sharedStatusChangedFRMIdList = sharedStatusChangedFRMIdList;
	}
	
	/**
	 * Polls the observer every 2000 ms until it reports completion. The check and the sleep both
	 * run inside a block synchronized on the observer.
	 */
	private void waitTillCMPCommandsAreSend(CMPCommandObserver cmpCmdObserver) {
		boolean isCmpCommandSendComplete = false;
		while(!isCmpCommandSendComplete) {
			
			try {
				synchronized (cmpCmdObserver) {
					if(!cmpCmdObserver.isCmpCommandSendComplete()) {
						Thread.sleep(2000);
					} else {
						isCmpCommandSendComplete = true;
					}
				}
				
			} catch (Exception e) {
				// Any exception, an interrupt included, ends the wait, and the caller then reads
				// the sender's result.
				isCmpCommandSendComplete = true;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
	}
	
	/**
	 * True only when the software package supports IPsec, the TRS mode is PAoPSN or PAoPSN relay,
	 * and certificate data is present.
	 */
	private boolean isCMPSupported() {
		boolean cmpSupport = false;
		
		if(BTSSWPackageVersion.getInstance().isIPSecSupported()) {
			ModeType mode = mySCFDataModel.getTRENE().getTrsMode();
			if((ModeType.PAoPSNMode.equals(mode))
					|| (ModeType.PAoPSN_relayMode.equals(mode))) {
				
				if(isCertifiactesLoaded()) {
					cmpSupport = true;
					EMLogger.logError("BTS isIPSecSupported");
					
				} 
			}	
		}
		
		return cmpSupport;
	}
	
	private boolean isCertifiactesLoaded(){
		
		boolean isCertificatesLoaded = false;
		String EMPTY = "";
	
		// On the ACM path, any non-empty certificate, key, root CA or PSK CA reference, or a
		// non-empty additional-CA or CRLDP-CA list, counts as loaded.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
			ACMCertificateData acmCertificateData = mySCFDataModel.getAcmCertificateData();
			if(null != acmCertificateData) {
				
				String btsCertificate = acmCertificateData.getBtsCertificate();
				String btsPrivateKey  = acmCertificateData.getBtsPrivateKey();
				String pskCaRefNum    = acmCertificateData.getPskCaRefNum();
				String rootCA         = acmCertificateData.getRootCA();
				acmCertificateData.getCmpState();
				
				if( (!btsCertificate.equalsIgnoreCase(EMPTY))
						|| (!btsPrivateKey.equalsIgnoreCase(EMPTY))
						|| (!rootCA.equalsIgnoreCase(EMPTY))
						|| (!pskCaRefNum.equalsIgnoreCase(EMPTY)) 
						|| (acmCertificateData.getAdditionalCAList().size() > 0) 
						|| (acmCertificateData.getCRLDPCAList().size() > 0)){
				
					isCertificatesLoaded = true;
				}
				
			}
		} else {
			// On the CMP path the fields that count depend on the CMP state. Disabled checks the
			// BTS certificate, private key and both CA certificates, while enabled checks the PSK
			// reference and both CA certificates. Any other state counts none of them.
			CertificateData certificateData = mySCFDataModel.getMyCertData();
			CMP cmpData = mySCFDataModel.getMyCmpData();
			if(null != certificateData) {
				
				String btsCertificate = certificateData.getBtsCertificate();
				String btsPrivateKey  = certificateData.getBtsPrivateKey();
				String pskCaRefNum    = certificateData.getPskCaRefNum();
				String oldWithNewCACertificate = certificateData.getOldWithNewCACertificate();
				String newWithNewCACertificate = certificateData.getNewWithNewCACertificate();
				State cmpState = certificateData.getCmpState();
				
				if(State.DISABLED.equals(cmpState)){
				
					if( (!btsCertificate.equalsIgnoreCase(EMPTY))
							|| (!btsPrivateKey.equalsIgnoreCase(EMPTY))
							|| (!oldWithNewCACertificate.equalsIgnoreCase(EMPTY))
							|| (!newWithNewCACertificate.equalsIgnoreCase(EMPTY))){
					
						isCertificatesLoaded = true;
					}
				} else if(State.ENABLED.equals(cmpState)) {
						
					if( (!pskCaRefNum.equalsIgnoreCase(EMPTY))
							|| (!oldWithNewCACertificate.equalsIgnoreCase(EMPTY))
							|| (!newWithNewCACertificate.equalsIgnoreCase(EMPTY)) ){
					
				
						isCertificatesLoaded = true;
					}
				}
				
			}
			if(null != cmpData) {
				
				// A pending delete of the BTS, old CA or new CA certificate counts as loaded in
				// any CMP state.
				if(cmpData.isBtsCertDelete() || cmpData.isOldCACertDelete() || cmpData.isNewCACertDelete()) {
					isCertificatesLoaded = true; 
				}
			}
			
		} 
		 
		return isCertificatesLoaded;
	}
	
	private boolean sendACMCertManagementCommands(EMState emState) throws Exception {
		boolean certifcateSendSuccessful = true;
		EMLogger.logError("Sending ACM commands");
		// The observer is shared with the sender and reports when sending has completed. The wait
		// below blocks this thread until then.
		CMPCommandObserver cmpCommandObserver = new CMPCommandObserver();			
		ACMCommandSender acmCmdSender = new ACMCommandSender(mySCFDataModel, cmpCommandObserver);
		acmCmdSender.startSendingCommands(emState);
		waitTillCMPCommandsAreSend(cmpCommandObserver);
		EMLogger.logError("Finished sending ACM commands");
		if(!acmCmdSender.isCertificateDownloadSuccessful()) {
			certifcateSendSuccessful = false;
			StringBuilder errorDescription = new StringBuilder(2);
			// A null error string selects the generic certificate error text. Otherwise the ACM
			// download error text is used, without the error string itself.
			String errorString = acmCmdSender.getErrorString();
			if(null == errorString) {
				errorDescription.append(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_ERROR)
						+ "\n");	
			} else {
				errorDescription.append(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DOWNLD_ERROR_ACM)
						+ "\n");	
				EMLogger.logError("Error String caught::" + errorDescription.toString());
			}
			Popup.errorDialog(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DOWNLOAD_ALERT_TITLE),
					errorDescription.toString(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DIALOG_TITLE));
			// The blocking pane is cleared after the error popup, and false is returned so the SCF
			// load is skipped.
			myWizardController.resetBlockingPane();
			myWizardController.setBlockingPane(false);
		}
		
		return certifcateSendSuccessful;
	}

	/**
	 * Sends the CMP certificate management commands and waits until they are
	 * sent; shows an error popup if the certificate download failed.
	 * 
	 * @return true if the certificate download was successful
	 * @throws Exception
	 */
	private boolean sendCMPCertMangementCommands() throws Exception {
		boolean certifcateSendSuccessful = true;
		EMLogger.logError("Sending CMP commands");
		CMPCommandObserver cmpCommandObserver = new CMPCommandObserver();			
		CMPCommandSender cmpCmdSender = new CMPCommandSender(mySCFDataModel, cmpCommandObserver);
		// Sending starts here, and the wait below blocks until the observer reports completion.
		cmpCmdSender.startSendingCommands();
		waitTillCMPCommandsAreSend(cmpCommandObserver);
		EMLogger.logError("Finished sending CMP commands");
		if(!cmpCmdSender.isCertificateDownloadSuccessful()) {
			certifcateSendSuccessful = false;
			StringBuilder errorDescription = new StringBuilder(2);
			String errorString = cmpCmdSender.getErrorString();
			if(null == errorString) {
				errorDescription.append(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_ERROR)
						+ "\n");	
			} else {
				errorDescription.append(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DOWNLD_ERROR)
						+ "\n");	
				// Unlike the ACM variant, the sender's error string is appended after the download
				// error text.
				errorDescription.append(
						cmpCmdSender.getErrorString());
				EMLogger.logError("Error String caught::" + errorDescription.toString());
			}
			Popup.errorDialog(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DOWNLOAD_ALERT_TITLE),
					errorDescription.toString(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.CERT_DIALOG_TITLE));
			// The blocking pane is cleared after the error popup, so the wizard is usable again
			// while the SCF load is skipped.
			myWizardController.resetBlockingPane();
			myWizardController.setBlockingPane(false);
		}
		return certifcateSendSuccessful;
	}

}
