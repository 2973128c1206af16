package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import java.awt.event.ActionListener;

public class WizardController implements ControllerInterface, WizardControllerInterface, ActionListener, CommissioningResponseInterface,
		TimeOutHandlerInterface, SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface,
		CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {

	private ScreenNameType myCurrentScreenType = null;
	private WizardUI myWizardUI;
	private ScreenInformationData myCurrentScreenInfo = null;
	private WizardUIControllerInterface myCurrentUIController = null;
	private SCFDataModel mySCFDataModel = null;
	private WizardBuilder myBuilder = null;
	private EMState myCurrentEmState = null;
	private SCFDataModel myFallBackSCFDataModel = null;
	BTSStateType myBtsState = BTSStateType.EM_OFFLINE;
	/**
	 * Set once an undo commissioning has been performed in this session.
	 * AskForConfirmationIncaseOfReset then returns true without asking.
	 */
	private boolean isSCFToBeSendAfterUndoComm = false;
	SCFDataModelComparator mySCFDataModelComparator = null;

	
// ---------------------------------------------------------------------------------------------------------------------
	// Undo Commissioning Part 

	private boolean popupForUndoCommisConfirmation() {
		String description = null;
		BTSStateType btsState = getBTSState();

		// The popup text depends on the BTS state and, when commissioned, on whether the PIU runs
		// in PWE mode.
		if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)) {
			ModeType currentPIUMode = getCurrentPIUModeForUIInitialization();
			if (ModeType.PWEMode.equals(currentPIUMode)) {
				description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_COMM_IN_PWEMODE_BTS_POPUP_STR);
			} else {
				description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_COMM_BTS_POPUP_STR);
			}
		} else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(btsState)) {
			description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_UNCOMM_BTS_POPUP_STR);
		} else {
			// In any other state only an error is logged. The confirmation popup below is still
			// shown.
			EMLogger.logError("Undo Commissioning Option is not available in Mode : " + btsState);
		}

		try {
			String btn = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_DIALOG_TITLE),
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN), description,
					myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_POPUP_ALERT_TITLE));
			// The chosen label is compared case-insensitively with the localized Undo label. Any
			// other answer counts as cancel.
			if (!btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN))) {
				return false;
			} else {
				return true;
			}
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for Undo Commis", e);
			return false;
		}
	}

	/**
	 * Returns null when the dispatcher lookup fails or the model, its TRScm data or TRENEmo is
	 * missing. Callers compare with constant.equals, so null matches no mode.
	 */
	private ModeType getCurrentPIUModeForUIInitialization() {
	    EMLogger.logMethodEntry();
		ModeType currentPIUMode = null;
		try {
			SCFModelDispatcherInterface scfModelDispatchRef =
					(SCFModelDispatcherInterface)
					ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			SCFDataModel scfModel = scfModelDispatchRef.getSCFModel();
			if (scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
				currentPIUMode = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}

		} catch (EMException e) {
			EMLogger.logError("Unable to get reference of BaseStationUIController", e);
		}
		EMLogger.logMethodExit();
		return currentPIUMode;
	}

	// End Undo Commissioning Part 
// ---------------------------------------------------------------------------------------------------------------------
	private boolean popupForNullFallBack() {
		try {

			String btn = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN),
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
					myBuilder.getMessage(ResourceBundleType.NULL_FALLBACK), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
			// Only the Send SCF label confirms. Cancel, any other label or a popup error returns
			// false.
			if (!btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN))) {
				return false;
			} else {
				return true;
			}
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for null falback", e);
			return false;
		}
	}

	// To ask For Confirmation In case of Full Reset Option is Selected by User
	private boolean AskForConfirmationIncaseOfReset() {
	    EMLogger.logMethodEntry();
		// check if PIU Type or Mode is changed
		// Ask FOr Confirmation from the User
		SCFDataModel unCommSCFDataModel = getUnCommBTSSCFDataModel();

		// After an undo commissioning in this session every change check is skipped and the SCF is
		// sent without a prompt.
		if (isSCFToBeSendAfterUndoComm) { 
			// if Undo Commissioning performed in current session
			return true;
		}
		String btn = "";
		boolean isPIUTypeChanged = false;

		if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(getBTSState())) {
			// Case : BTS is not Commissioned
			if (unCommSCFDataModel != null && unCommSCFDataModel.getMyTRScmData() != null
					&& unCommSCFDataModel.getMyTRScmData().getMyTRENEmo() != null
					&& unCommSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType() != null) {

				isPIUTypeChanged = mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, unCommSCFDataModel);

			}

			if (isPIUTypeChanged) {
				// With data in a time slot only an info popup is shown. btn keeps its initial
				// value, so the check below fails and the send is refused.
				if (mySCFDataModelComparator.isDataPresentInAnyTimeSlot(unCommSCFDataModel)) {
					try {
						myBuilder.showInfoPopup(myBuilder.getMessage(ResourceBundleType.COMM_COMMISSION_PIU_TYPE_CHANGED_WARNING_STR),
								myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_PIU_TYPE_CHANGED_ALERT_TITLE));
					} catch (EMException e) {
						EMLogger.logError("Error encountered in showing Popup", e);

					}
				} else {
					// Show pop up of Recommissioning
					String warningMsg = "";

					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_TYPE);
					warningMsg = warningMsg + " " + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR);

					warningMsg = (warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_QUES));
                    btn = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.RECOMMISSION),
                            myBuilder.getMessage(ResourceBundleType.RECOMMISSION), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN), warningMsg,
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
							
				}

				// The send goes ahead only if the user picked Recommission. Cancel or a closed
				// dialog returns false.
				if (btn.equals(myBuilder.getMessage(ResourceBundleType.RECOMMISSION))) {
						return true;
				}
				return false;
			}
			// Without a PIU type change an uncommissioned BTS takes the SCF without any prompt.
			EMLogger.logInfo("SCF can be send to BTS.");
			return true; // Continue with SCF Send
		} else { // Case : BTS is Commissioned
			String warningMessage = "";
			boolean result = true;
			boolean isOMUSIGChanged = false;
			boolean isInterfaceTypeChanged = false;
			boolean isRfCablingSourceChanged = false;
			boolean isOMUSIGIntfaceChanged = false;
			boolean isAbisSignalTimingChanged = false;
			boolean isPIUModeChanged = false;
			boolean isAllEthernetInterfaceOutOfUse = false;
			boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse = false;
			boolean isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected = false;
			boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest = false;

			try {
				// In the commissioned case every comparison is made against the fallback model,
				// i.e. what the BTS currently holds.
				isOMUSIGChanged = mySCFDataModelComparator.isOMUSIGChanged(mySCFDataModel, myFallBackSCFDataModel);
				isPIUTypeChanged = mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isPIUModeChanged = mySCFDataModelComparator.isTRSModeTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isAbisSignalTimingChanged = mySCFDataModelComparator.isAbisSignalTimingChanged(mySCFDataModel,
						myFallBackSCFDataModel);
				isInterfaceTypeChanged = mySCFDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isRfCablingSourceChanged = mySCFDataModelComparator.isRFCADFlagChanged(mySCFDataModel, myFallBackSCFDataModel);
				isOMUSIGIntfaceChanged = mySCFDataModelComparator.isOMUSIGInterfaceChanged(mySCFDataModel);
			    TunnelLocationImmutableInterface pseudowireTunnelPort = getTunnelLocation();
				isAllEthernetInterfaceOutOfUse = mySCFDataModelComparator.isAllEthernetInterfaceOutOfUse(mySCFDataModel);
				isEthernetInterfaceCarryingPseudowireTunnelOutOfUse =
						mySCFDataModelComparator.isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(pseudowireTunnelPort,
								mySCFDataModel);
				isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected =
						mySCFDataModelComparator.isAnyEthernetInterfaceOutOfUseWhenPseudowireTunnelNotDetected(pseudowireTunnelPort,
								mySCFDataModel, myFallBackSCFDataModel);
						isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest =
								mySCFDataModelComparator.isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(pseudowireTunnelPort, mySCFDataModel);

				String dialogTitle = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE);
				String noButton = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN);

				String alertDesc = "";
				String alertTitle = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN);
				String yesButton = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN);
				String tunnelReconfigMsg = getPseudowireTunnelReconfDesc(
						isAllEthernetInterfaceOutOfUse,
						isEthernetInterfaceCarryingPseudowireTunnelOutOfUse,
						isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected,
						isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest);

				EMState emState = getEMState();
				ModeType currentPIUMode = getCurrentPIUModeForUIInitialization();

				// A null mode (model not available) is not PAoPSN, so the BSC reconnection warning
				// is still added in that case.
				if (ModeType.PAoPSNMode != currentPIUMode) {
					if (isOMUSIGChanged) {
						warningMessage = getBSCReconnectionWarning(isOMUSIGChanged);
					}

				}

				/*
				 * Display Warning Popup if BTS is in Remotely Operated State and Loc of OMUSIG in SCF is different from BTS
				 * i.e isOMUSIGChanged flag is true
				 */
				if (EMState.REMOTELY_ONLINE.equals(emState)) {
					if (isOMUSIGChanged) {
						warningMessage = warningMessage + myBuilder.getMessage(ResourceBundleType.COMM_OMUSIG_LOC_CHANGED_IN_REMOTE_STR);
					} else if (isOMUSIGIntfaceChanged) {
						warningMessage = warningMessage + myBuilder.getMessage(ResourceBundleType.COMM_OMUSIG_INT_FACE_OUTOF_USE_IN_REMOTE);
					}
				}

				// Any of these changes turns the dialog into a Recommission prompt. isUserAgreed
				// accepts both the Send SCF and Recommission labels.
				if (isPIUTypeChanged || isInterfaceTypeChanged || isRfCablingSourceChanged || isAbisSignalTimingChanged
						|| isPIUModeChanged) {
					warningMessage = warningMessage + getRecommissioningWarningMessage(isPIUTypeChanged, isInterfaceTypeChanged,
							isRfCablingSourceChanged, isAbisSignalTimingChanged, isOMUSIGChanged, isPIUModeChanged);

					alertTitle = myBuilder.getMessage(ResourceBundleType.RECOMMISSION);
					yesButton = myBuilder.getMessage(ResourceBundleType.RECOMMISSION);
				}

				// The tunnel text is appended in every case, so tunnel findings alone are enough
				// to raise the popup.
				alertDesc = warningMessage + tunnelReconfigMsg;

				// With no warning text no popup appears, btn keeps its initial value and the send
				// goes ahead.
				if (alertDesc.length() > 0) {
					btn = myBuilder.showConfirmationPopup(alertTitle, yesButton, noButton, alertDesc, dialogTitle);
				}

				EMLogger.logInfo("popup description:" + warningMessage);
				if (btn != "") {
					result = isUserAgreed(btn);
				} else {
					result = true;
				}
			} catch (EMException e) {
				EMLogger.logError(" Error in Asking User For Confirmation ", e);
				// Any EMException from the comparisons or the popup refuses the send.
				result = false;
			}
			return result;
		}

	}

	private String getBSCReconnectionWarning(boolean isOMUSigChanged) {
		String warningMsg = "";
		if (isOMUSigChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.OMUSIG_LOCATION);
		}

		// Strips the leading separator. With the flag set, ", <location>" becomes "<location>",
		// and then the reconnection warning is appended after a space.
		warningMsg = warningMsg.trim();
		if (warningMsg.startsWith(",")) {
			warningMsg = warningMsg.replaceFirst(",", "");
		}
		warningMsg = warningMsg.trim();
		warningMsg += " " + myBuilder.getMessage(ResourceBundleType.COMM_BSC_RECONN_WARNING_STR);
		return warningMsg;
	}


	private String getRecommissioningWarningMessage(boolean isPIUTypeChanged, boolean isInterfaceTypeChanged,
			boolean isRfCabSourceChanged, boolean isAbisSignalTimingChanged, boolean isOMUSIGChanged, boolean isPIUModeChanged) {
		String warningMsg = "";

		if (isPIUTypeChanged) {
			warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_TYPE);
		}
		if (isInterfaceTypeChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.INTERFACE_TYPE);
		}
		if (isRfCabSourceChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.RF_CAB_SRC);
		}
		// Abis signal timing replaces the list built so far rather than appending to it.
		if (isAbisSignalTimingChanged) {
			warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_ABIS_SIGNAL_TIMING);
		}
		// When the mode flag is set, both models must carry TRScm data with a TRENEmo entry,
		// because each branch dereferences them directly.
		if (isPIUModeChanged) {
			if (ModeType.PWEMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.PAoPSNMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE_TO_PAoPSN);
				} else if (ModeType.TDMMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE);
				}
			} else if (ModeType.TDMMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.PAoPSNMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM_TO_PAoPSN);
				} else if (ModeType.PWEMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM);
				}
			} else if (ModeType.PAoPSNMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.TDMMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_TDM);
				} else if (ModeType.PWEMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_PWE);
				}
			}
			// The PIU mode label always follows the mode-change text. If no pair matches it is
			// appended to the list built so far.
			warningMsg += myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE);
		}
		// Items are joined with ", ". If the PIU type is absent the list starts with a comma,
		// which is removed here. Example: only the interface type changed, so ", <interface>"
		// becomes "<interface>".
		warningMsg = warningMsg.trim();
		if (warningMsg.startsWith(",")) {
			warningMsg = warningMsg.replaceFirst(",", "");
		}
		warningMsg = warningMsg.trim();
		warningMsg += " " + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR);

		if (EMState.REMOTELY_ONLINE.equals(getEMState())) { // User is Operation BTS Remotely
			// The remote disconnect note is skipped when the OMUSIG location changed, because the
			// caller already adds the location-changed remote message.
			if (!isOMUSIGChanged) { // OMUSIG Location is same in SCF and BTS
				warningMsg = warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMM_DISCONNECT_IN_REMOTE_STR);
			}
		}
		warningMsg = warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_QUES);
		return warningMsg;

	}

	private boolean isUserAgreed(String btn) {
		boolean result = false;

		// Both confirming labels are accepted because the same dialog may carry either Send SCF or
		// Recommission as its yes button.
		if (btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN))) {
			result = true;
		} else if (btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.RECOMMISSION))) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private void launchCMPForCommissioning() {
		myCurrentScreenType = ScreenNameType.CMP_SCF_COMMISSIONING_SCREEN;
		UIControllerIDType cmpSCFCommissionID = determineNewControllerID(myCurrentScreenType);
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(cmpSCFCommissionID);
		// To change BTS Label , Send BTS State to WizardUI while launching

		if (myBtsState != getBTSState() && BTSStateType.EM_OFFLINE.equals(getBTSState())) {
			myBtsState = getBTSState();
		}
		EMLogger.logInfo(" BTS state sending in launchwizardui ::" + myBtsState.getBTSStateTypeString());
		launchWizardUI();

	}

	private void launchSCFPreview() {
		EMLogger.logMethodEntry();

		// All screens are validated before the preview is shown, ahead of the isSCFValid check
		// below.
		validateAllScreens();
		myCurrentScreenType = ScreenNameType.SCF_PREVIEW_SCREEN;
		UIControllerIDType scfPreviewID = determineNewControllerID(myCurrentScreenType);
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(scfPreviewID);
		if (myBtsState != getBTSState() && BTSStateType.EM_OFFLINE.equals(getBTSState())) {
			myBtsState = getBTSState();
		}
		EMLogger.logInfo(" BTS state sending in launchwizardui ::" + myBtsState.getBTSStateTypeString());
		launchWizardUI();

		// Send SCF is enabled only for a valid SCF, an EM that is locally or remotely online, and
		// a model that passes the composite-cell check. Otherwise the button is disabled.
		if (myBuilder.isSCFValid()
				&& (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
				&& (isValidSCFInCompositeCell(mySCFDataModel))) {
			EMLogger.logInfo("Enabling Send SCF button");
			myWizardUI.setPlatySendSCFButtonState(true);
		} else {
			myWizardUI.setPlatySendSCFButtonState(false);
		}
		updateMonitorPWEUIScreen();
		EMLogger.logMethodExit();
	}
}
