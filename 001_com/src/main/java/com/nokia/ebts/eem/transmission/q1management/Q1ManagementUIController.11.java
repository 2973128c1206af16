package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.application.siteinformationreport.Q1ManagementDataSubLevelController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This is the Controller for Q1Management
 */
public class Q1ManagementUIController extends MouseAdapter implements
        ControllerInterface, KeyListener, ActionListener, ItemListener,
        FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface,
        TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

	private Q1ManagementUI myQ1ManagementUI;
	private TransmissionBaseController myTrsMainController = null;
	private ContextType myContext = null;
	private SCFModelInstanceHandler mySCFModelHandler = null;
	private boolean isFetchForSir = false;
	private Q1ManagementDataSubLevelController mySIRCntRef = null;
	private Q1ManagementNavigationButton navigationButton;
	private SynchronizationUIController mySynchCntrRef;

	/*
	 * Factory for the UI objects, dialogs and helpers used by the controller.
	 */
	protected class Q1ManagementUIControllerBuilder {
		public String getMessage(ResourceBundleType key) {
			String label = null;
			label = TransmissionUtilities.getMessage(key);
			return label;
		}

		/**
		 * Returns a fresh UI while the field is null but does not store it, so each such call
		 * yields a different instance until the field is set elsewhere.
		 */
		public Q1ManagementUI getQ1ManagementUI() {
			if (Q1ManagementUIController.this.myQ1ManagementUI == null) {
				return new Q1ManagementUI();
			}
			return Q1ManagementUIController.this.myQ1ManagementUI;
		}

		public void showInfoPopupDialog(String alertString, String messageInfo,
				String dialogTitle) throws EMException {
			Popup.informationDialog(alertString, messageInfo, dialogTitle);
		}

		// Runs directly on the event dispatch thread, otherwise queues it there
		public void invokeLater(Runnable runnableObj) {
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}
		}

		public String confirmationDialog(String alertTitle, String message,
				String dialogTitle, String yesBtnName, String noBtnName)
				throws EMException {
			String selectedOption = Popup.confirmationDialog(alertTitle, message,
					dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}

		public BTSCmdSender getBTSCmdSender() {
			return new BTSCmdSender();
		}

		public Q1ManagementAssociations getQ1MgmtAssociations(SCFDataModel scfModel) {
			return new Q1ManagementAssociations(scfModel);
		}

		public TransmissionMainAssociations getTransmissionMainAssociations(
				SCFDataModel scfModel) {
			return new TransmissionMainAssociations(scfModel);
		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}

		public TransmissionMainCommWizardUIController getTrsCommController()
				throws EMException {
			return (TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public Q1ManagementUtil getQ1ManagementUtilRef(
				Q1ManagementUIController q1MgmntCtlr,
				TransmissionBaseController trsMainController,
				CommonPDHAllocationController commonAllocationController,
				SCFModelInstanceHandler scfModelHandler) throws EMException {
			return new Q1ManagementUtil(q1MgmntCtlr, trsMainController,
					commonAllocationController, scfModelHandler);
		}

		/**
		 * Returns the shared processor instance, while the other factory methods create a new
		 * object on each call.
		 */
		public TRSSendResponseProcessor getResponseProcessorRef() {
			return TRSSendResponseProcessor.getInstance();
		}

		public EOCTableModel getEOCTableModel() {
			return new EOCTableModel();
		}

		public EOCMainModel getEOCDataModel() {
			return new EOCMainModel();
		}

		public EOCTableCellRenderer getRendererReference() {
			return new EOCTableCellRenderer();
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}

		public SynchAssociations getSyncAssociation(SCFDataModel scfModel) {
			return new SynchAssociations(scfModel);
		}

		/**
		 * The main controller is passed to its own lookup method.
		 */
		public LicensingUtility getLicensingUtilityRef(
				TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController
					.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}
	}

	public ContextType getMyContext() {
		return myContext;
	}

	/**
	 * False when no synchronization controller reference is held.
	 */
	private boolean isMCBLCBDataComplete() {
		boolean isMCBLCBDataComplete = false;
		if (null != mySynchCntrRef) {
			isMCBLCBDataComplete = mySynchCntrRef.isMCBLCBDataComplete();
		}
		return isMCBLCBDataComplete;
	}

	/**
	 * Starts a port settings fetch for the report before storing the sub-level controller that
	 * setPortSetings later forwards to. Returns a list with zero or one EXIST object; an SCF
	 * failure is logged and gives an empty list.
	 */
	public ArrayList getQ1ManagementDataFromSCF(SCFDataModel myScfData,
			Q1ManagementAssociations myAssociation,
			Q1ManagementDataSubLevelController cntRef) {
		sendQ1PortSettingsForSIR();
		mySIRCntRef = cntRef;
		ArrayList myQ1Data = new ArrayList<>();
		try {
			myAssociation.updateSCFInstance(myScfData);
			Q1Mgmtmo existMo = myAssociation
					.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
			if (existMo != null) {
				myQ1Data.add(existMo);
			}
		} catch (EMException e) {
			EMLogger.logError(" Null data recieved from SCF ", e);
		}
		return myQ1Data;
	}

	/**
	 * Same as getQ1ManagementDataFromSCF, but picks the object tagged AUTO instead of EXIST.
	 */
	public ArrayList getQ1ManagementDataFromSCFForAuto(SCFDataModel myScfData,
			Q1ManagementAssociations myAssociation,
			Q1ManagementDataSubLevelController cntRef) {
		sendQ1PortSettingsForSIR();
		mySIRCntRef = cntRef;
		ArrayList myQ1Data = new ArrayList<>();
		try {
			myAssociation.updateSCFInstance(myScfData);
			Q1Mgmtmo existMo = myAssociation
					.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			if (existMo != null) {
				myQ1Data.add(existMo);
			}
		} catch (EMException e) {
			EMLogger.logError(" Null data recieved from SCF ", e);
		}
		return myQ1Data;
	}

	/**
	 * Marks the fetch as made for the site information report before starting it. A failed send is
	 * only logged, never rethrown.
	 */
	public void sendQ1PortSettingsForSIR() {
		isFetchForSir = true;
		try {
			startFetchOperationFromBTS();
		} catch (EMException e) {
			EMLogger.logError(" Command not send for Q1 Port Settings", e);
		}
	}

	/**
	 * mySIRCntRef is set only by the two getQ1ManagementDataFromSCF methods. Calling this before
	 * either of them throws NullPointerException.
	 */
	public void setPortSetings(Q1PortSettingsModel q1PortSettings) {
		mySIRCntRef.sendQ1Data(q1PortSettings);
	}

	/**
	 * With the UI open, edits are read from the UI; otherwise they come from the shared port
	 * settings model flags. True when the address, the baud rate or both were edited.
	 */
	public boolean getQ1portSettingChangePopup() {
		boolean isPopupRequiredForQ1Address = false;
		boolean isPopupRequiredForBaudRate = false;
		if (null != myQ1ManagementUI) {
			isPopupRequiredForQ1Address = checkQ1AddressEdited();
			isPopupRequiredForBaudRate = checkQ1BaudRateEdited();
		} else {
			isPopupRequiredForQ1Address = Q1PortSettingsModel
					.getQ1PortSettingsModel().isQ1AddressEdited();
			isPopupRequiredForBaudRate = Q1PortSettingsModel
					.getQ1PortSettingsModel().isBaudRateEdited();
		}
		if (!isPopupRequiredForQ1Address && !isPopupRequiredForBaudRate) {
			return false;
		}
		return true;
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) {
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel dataFromFetch) {
		updateQ1ForInconsistentSettings();
	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(final MenuItemIdTSC menuItem) throws EMException {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateUI();
		}
	}

	@Override
	public void updateModel(final MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateModel();
		}
	}

	@Override
	public void nodeSendSuccess() {
		sendOperationComplete();
	}

	/**
	 * Both Q1 management and Q1 loop protection stop the same Q1 operation.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.Q1MGMT
				|| functionalityIdType == FunctionalityIDType.Q1LOOPPROT) {
			stopQ1Operation(isUserClicked);
		}
	}

	/**
	 * Unlike the other icon methods, this assumes navigationButton is set and throws
	 * NullPointerException if it is not.
	 */
	@Override
	public void update(final SCFDataModel scfData) {
		if (true == isDataValid()) {
			clearErrorFlag();
		} else {
			navigationButton.setQ1MgmtErrorIcon(true);
		}
	}

	// To get the navigation button
	@Override
	public NavigationButton createNavigationButton() {
		// Assumes navigationButton is already set; there is no null check here.
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		boolean isErrorIconExist = false;
		if (null != navigationButton) {
			isErrorIconExist = navigationButton.isErrorExist();
		}
		return isErrorIconExist;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtErrorIcon(false);
		}
	}

	/**
	 * Assumes navigationButton is already set; there is no null check here.
	 */
	@Override
	public void clearAllNavigationEditIcons() {
		navigationButton.setQ1MgmtEditIcon(false);
	}

	@Override
	public boolean isEditIconExist() {
		boolean isEditIconExist = false;
		if (null != navigationButton) {
			isEditIconExist = navigationButton.isEditIconExist();
		}
		return isEditIconExist;
	}

	/**
	 * The Q1 list is copied only while the edit icon shows; otherwise the send model keeps its own
	 * list. The passed model is changed in place and returned.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(
			final TRScmData trScmData,
			final TransmissionSendDataModel transmissionSendDataModel) {
		if (isEditIconExist()) {
			transmissionSendDataModel.getSCFData().getMyTRScmData()
					.setQ1MgmtList(trScmData.getQ1MgmtList());
		}
		return transmissionSendDataModel;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	/**
	 * Always reports success; node save preparation does not signal failure here.
	 */
	@Override
	public boolean getUpdatedSCF(final SCFDataModel myScfData) {
		prepareForNodeSave(myScfData);
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}

	/**
	 * Saves the UI values back to the model only while the UI exists and the shared port settings
	 * model is present.
	 */
	@Override
	public void cancelTimer() {
		if (null != myQ1ManagementUI) {
			if (null != Q1PortSettingsModel.getQ1PortSettingsModel()) {
				saveToModel();
			}
		}
	}

	/**
	 * Returns null for any menu item other than Q1 management, so callers must handle that.
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			return EMHelpConstants.HELP_TX_Q1MGMT_UI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceId, MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateUI();
		}
	}

	/**
	 * Always null; callers must not index into the result.
	 */
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC mnuItem) {
		return null;
	}

	/**
	 * The edit icon is set from comparing models, but the create and delete lists are built even
	 * when there is no navigation button.
	 */
	@Override
	public void compareModelWhenOpenConfig(final SCFDataModel tempScfModel) {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtEditIcon(compareModel(tempScfModel));
		}
		makeCreateDeleteListsForOpen(tempScfModel);
	}

	/**
	 * Works on the handler's latest SCF model. The Q1 list there ends up holding exactly one
	 * entry, the CREATE object, when the association exists.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.Q1_MANAGEMENT) {
			SCFDataModel scfData1 = mySCFModelHandler.getLatestScfModel();
			myTrsMainController.createQ1ManagementList(scfData1);
			prepareForNodeSave(scfData1);
			Q1ManagementAssociations myQ1MgmtAssoc = myTrsMainController
					.getQ1MangementAss();
			if (null != myQ1MgmtAssoc) {
				myQ1MgmtAssoc.updateSCFInstance(scfData1);
				final ArrayList list = new ArrayList();
				list.add(myQ1MgmtAssoc
						.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE));
				scfData1.getMyTRScmData().setQ1MgmtList(list);
			}
		}
	}

	/**
	 * This method validates the Q1Mangement data for the given wizard mode.
	 * 
	 * @param wizardMode
	 *            Type of the Wizard Mode.
	 * @throws EMException
	 *             an object of base type of all the exceptions of EEM
	 *             application
	 * @return a Boolean value indicating whether data is valid or not
	 */
	private boolean handleQ1ManagementDataValidations(final WizardModeType wizardMode)
			throws EMException {
		EMLogger.logMethodEntry();

		boolean result = true;
		boolean result1 = true;
		boolean result2 = true;

		final SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();

		// In file mode the Q1 management list is built from the latest model before validating.
		// Afterwards the model's Q1 list is replaced by the single CREATE object, whether or not
		// validation passed.
		if (wizardMode == WizardModeType.FILE_MODE) {
			myTrsMainController.createQ1ManagementList(scfData);
			result1 = isPortSettingsValid(scfData);

			result2 = isQ1DataErrorFree();

			if (!result1 || !result2) {
				result = false;
			}
			// Check for conflict for Q1 Management
			if (result) {
				result = !myTrsMainController
						.getCommonPDHAllocationCtrlRef().isImportConflicting(
								scfData);
			}
			final Q1ManagementAssociations myQ1MgmtAssoc = myTrsMainController
					.getQ1MangementAss();
			if (null != myQ1MgmtAssoc) {
				myQ1MgmtAssoc.updateSCFInstance(scfData);
				final ArrayList list = new ArrayList();
				list.add(myQ1MgmtAssoc
						.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE));
				scfData.getMyTRScmData().setQ1MgmtList(list);
			}

		} else {

			result1 = isPortSettingsValid(scfData);

			result2 = isQ1DataErrorFree();

			if (!result1 || !result2) {
				result = false;
			}

			// Check for conflict for Q1 Management
			if (result) {
				result = !myTrsMainController
						.getCommonPDHAllocationCtrlRef().isImportConflicting(
								scfData);
			}
		}

		EMLogger.logMethodExit();

		return result;
	}

	/**
	 * Menu items other than Q1 management are always reported valid. If validation throws
	 * EMException, it is logged and the result stays true.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		WizardModeType wizardMode;
		if (activeFunctionality == MenuItemIdTSC.Q1_MANAGEMENT) {
			// The cast requires the main controller to be the commissioning wizard controller; any
			// other type fails with ClassCastException.
			wizardMode = ((TransmissionMainCommWizardUIController) myTrsMainController)
					.getSelectedMode();
			try {
				result = handleQ1ManagementDataValidations(wizardMode);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuItem, SCFDataModel scfDataModel) {

		// The Q1 management list must exist in the model before launchUI builds the UI from it.
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			// Creating the Q1 Management object.
			myTrsMainController.createQ1ManagementList(scfDataModel);
			JComponent[] q1ManageUI = this.launchUI(menuItem);
			return q1ManageUI;
		} else {
			return null;
		}

	}

	/**
	 * Always null; no licence information is supplied for Q1 management.
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,
			MenuItemIdTSC menuItem) {
	}

	/**
	 * Always null; callers must not index into the result.
	 */
	@Override
	public boolean[] getEditFlags(MenuItemIdTSC mnuItem) {
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel, String interfaceModeType,
			InterfaceModeType interfaceMode, boolean isEditflagrequired) {
		updateInterfaceMode(interfaceModeType);
	}

	/**
	 * Gives a result only when both the send and stop flags are true, and null otherwise. ERROR
	 * here means port settings were edited and need a confirmation popup.
	 */
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean sendButtonClicked, boolean stopButtonClicked) {
		if (sendButtonClicked && stopButtonClicked) {
			boolean isValiidationErrorFound = false;
			TrafficValidationRes q1trafficValidationRes = new TrafficValidationRes();
			isValiidationErrorFound = getQ1portSettingChangePopup();
			q1trafficValidationRes.setFunctionalityMenu(MenuItemIdTSC.Q1_MANAGEMENT);
			if (isValiidationErrorFound) {
				q1trafficValidationRes.setValidState(TrafficValidationRes.validationState.ERROR);
			}
			else {
				q1trafficValidationRes.setValidState(TrafficValidationRes.validationState.NO_ERROR);
			}
			q1trafficValidationRes.setFunctionalityEdit(getEditIconForQ1PortSettings());
			return q1trafficValidationRes;
		}
		return null;
	}

	@Override
	public void clearAllErrorFlag() {
		clearErrorFlag();
	}

	/**
	 * Port settings are applied before the polling mode, and the edit icon is cleared last so it
	 * reflects the completed update.
	 */
	@Override
	public void updateQ1forPollingMode() {
		updateQ1PortSettings();
		updatePollingMode();
		clearEditIconForQ1PortSettings();
	}

	/**
	 * True only when both the EOC settings and the port settings carry an edit icon.
	 */
	@Override
	public boolean getEditIconforPollingMode() {
		boolean isEditIconPresent = false;
		isEditIconPresent = getEditIconForQ1EOCSettings() && getEditIconForQ1PortSettings();
		return isEditIconPresent;
	}

	@Override
	public void setEditIcon(boolean isEditFlagReq) {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtEditIcon(isEditFlagReq);
		}
	}

	@Override
	public void clearSelection(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			if (null != navigationButton) {
				navigationButton.getNavigationButton().setBorder(null);
			}
		}
	}

	/**
	 * navBarUI must be non-null whenever the navigation button exists, since it is scrolled to
	 * that button.
	 */
	@Override
	public void setSelection(MenuItemIdTSC menuItem, final Border myBorder,
			TransmissionNavigationBarUI navBarUI) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			if (null != navigationButton) {
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}
	}

	@Override
	public void nackResponseForSetQ1portSettings(String nackIdStr) {
	}

	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList,
			boolean omusigAllocated) {
	}

	@Override
	public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
	}

	@Override
	public void focusLost(FocusEvent arg0) {
	}

}
