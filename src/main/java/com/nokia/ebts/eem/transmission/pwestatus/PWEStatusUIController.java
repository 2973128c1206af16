/*
 * Drives the PWE status panel. An inner builder creates the UI and data model, dispatches work to
 * the UI thread and shows popups, and the controller listens to the panel's buttons. Clicks go to
 * the associated controller (Send), the parent window (Close), the data model (Refresh) or the
 * panel itself (PW selection, Help). init must run before launchUI, and
 * setSendButtonClickNotificationInterface must be called before launchUI and focusGained, because
 * both read the associated controller's send status. A refresh opens a progress indicator on the
 * transmission wizard controller and asks the model to refresh. The model answers through
 * notifyAck or notifyNack, which close the indicator and reset the Send and Refresh buttons
 * according to the associated controller's concrete type.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEUIController;
import com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * ControllerInterface supplies the lifecycle (init, launchUI, disposeController), ActionListener
 * takes every panel button, FocusListener resyncs when focus returns, and the last two interfaces
 * are the callback routes used by the data model and by the associated controller.
 */
public class PWEStatusUIController implements ControllerInterface, ActionListener,
		FocusListener, PWEStatusDataModelChangeNotificationInterface,
		SendButtonStatusInterface {

	/*
	 * A class written to reduce the dependency of classes on java API calls.
	 * Instances of this class is used to call java API's from other classes.
	 * 
	 * 
	 */
	public class PWEStatusUIControllerBuilder {

		/*
		 * Function calls transmission utilities function, which in turn calls
		 * underlying java api.
		 */
		public void invokeAndWait(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// destroyUI hands its teardown runnable to this call, while destroyParent uses
			// invokeLater, so the two choose different dispatch calls on purpose.
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		/*
		 * Function calls transmission utilities function, which in turn calls
		 * underlying java api.
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}

		/*
		 * Function creates a new PWEStatusUI
		 * 
		 * Returns PWEStatusUI
		 */
		public PWEStatusUI makeNewPWEStatusUI(PWEStatusUIDataModel dataModel) {
			// The panel is given the same model instance the controller holds, so
			// updateUIWithCurrentModel reads whatever the model last loaded or refreshed.
			return new PWEStatusUI(dataModel);
		}

		/*
		 * Function creates a new PWEStatusUIDataModel
		 * 
		 * Returns PWEStatusUIDataModel
		 */
		public PWEStatusUIDataModel makeNewPWEStatusDataModel()
				throws EMException {
			// Called once per init; an EMException here propagates out of init, leaving the model
			// fields unset.
			return new PWEStatusUIDataModel();
		}

		/*
		 * Function returns corresponding controller
		 * 
		 * Returns ControllerInterface
		 */
		public ControllerInterface getController(ControllerId cntrlId)
				throws EMException {
			return ControllerRepository.getController(cntrlId);
		}

		/*
		 * Function returns UI Controller from Wizard Repository
		 * 
		 * Returns WizardUIControllerInterface
		 */
		public WizardUIControllerInterface getControllerFromWizardRepository(
				UIControllerIDType ID) throws EMException {
			// init casts this result to TransmissionMainCommWizardUIController, so the repository
			// entry for that ID must be of that class.
			return WizardControllerRepository.getUIController(ID);
		}

		/*
		 * Function returns the message for the given resource bundle key.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(bundleType);
		}

		/*
		 * Function shows an error popup dialog.
		 */
		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Every UI creation, model creation, thread dispatch and popup goes through this object, so
	 * the private constructor can replace all of them at once.
	 */
	private PWEStatusUIControllerBuilder pweStatusCntrlBuilder;
	/**
	 * Null until launchUI and again after destroyUI; setSendButtonStatus and updateModelAndUI
	 * check for null, but the button handlers and the ack/nack callbacks assume it exists.
	 */
	private PWEStatusUI pweStatusUI;
	private PWEStatusUIDataModel pweStatusDataModel;
	/**
	 * The change and query fields point at the same model object and split its roles: refresh,
	 * reload and status writes go through the change view, and status reads go through the query
	 * view.
	 */
	private PWEStatusChangeInterface pweStatusChangeInterface;
	private PWEStatusQueryInterface pweStatusQueryInterface;
	/**
	 * Its concrete class, FineTunePWEUIController or PWESettingsUIController, decides the
	 * Send/Refresh enablement rules, the help topic and whether acked statuses are pushed back to
	 * it.
	 */
	private SendButtonClickNotificationInterface associatedCntrl;
	/**
	 * Receives windowClosing when Close is pressed, and its concrete type decides which frame
	 * hosts the progress indicator.
	 */
	private WindowAdapter parentCtrl;
	private TransmissionMainCommWizardUIController trsMainCommWizardCntrl = null;

	/**
	 * Kept current by init and setState; notifyNack shows a popup only for the two online states.
	 */
	private EMState emState;
	
	/**
	 * Set by the Send click and cleared by setSendButtonStatus when it starts the follow-up
	 * refresh, so one Send leads to at most one automatic refresh.
	 */
	private boolean isSendButtonClicked;
	
	/**
	 * Passed unchanged to the model's refresh call; false until setSettingsCompleteOrNot is
	 * called.
	 */
	private boolean isSettingsComplete = false;

	public PWEStatusUIController(WindowAdapter cntrl) {
		pweStatusCntrlBuilder = new PWEStatusUIControllerBuilder();
		parentCtrl = cntrl;
		try {
			// A creation failure is only logged, so the controller is still built and usable
			// without the repository entry.
			ControllerRepository.getCreateControllerInstance().create(
					ControllerId.PWE_STATUS_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError("Cannot Create Controller Instance: " + e, e);
		}
	}

	/*
	 * Constructor taking an explicit builder.
	 */
	private PWEStatusUIController(PWEStatusUIControllerBuilder builder,
			WindowAdapter cntrl) {
		// Same as the public constructor but with a supplied builder instead of a fresh one.
		pweStatusCntrlBuilder = builder;
		parentCtrl = cntrl;
		try {
			ControllerRepository.getCreateControllerInstance().create(
					ControllerId.PWE_STATUS_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError("Cannot Create Controller Instance: " + e, e);
		}
	}
	// //////////implementation for Controller Interface starts/////////////

	@Override
	public EMGeneralConstants disposeController() {
		// The UI is torn down first, then the model's operation is stopped with isUserStop false
		// and dropped, then the ID is deregistered; SUCCESS is returned in every case.
		destroyUI();
		if (pweStatusDataModel != null) {
			pweStatusDataModel.stopQ1Operation(false);
			pweStatusDataModel = null;
		}
		// Clearing this field turns updateModelAndUI and updatePWStatus into no-ops after
		// disposal.
		pweStatusChangeInterface = null;
		ControllerRepository
				.deregister(ControllerId.PWE_STATUS_CONTROLLER_ID);
		return EMGeneralConstants.SUCCESS;
	}

	public void destroyUI() {
		EMLogger.logMethodEntry();
		if (pweStatusUI != null) {
			// Both removeAll and the null assignment run inside the runnable, so the field is
			// cleared on the thread the builder dispatches to rather than the caller's.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					pweStatusUI.removeAll();
					pweStatusUI = null;
				}
			};
			pweStatusCntrlBuilder.invokeAndWait(r);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.PWE_STATUS_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Stored before anything that can throw, so the state is kept even if init fails later.
		emState = currState;
		// An EMException from the repository lookup is logged and rethrown, so init stops before
		// any model is created.
		try {
			// Get TRS Controller To Use Its Methods
			trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) pweStatusCntrlBuilder
					.getControllerFromWizardRepository(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}

		// The order matters: the model is created, aliased to both interface fields, loaded from
		// the SCF data model, and only then registered so its callbacks reach this controller.
		pweStatusDataModel = pweStatusCntrlBuilder
				.makeNewPWEStatusDataModel();
		pweStatusChangeInterface = pweStatusDataModel;
		pweStatusQueryInterface = pweStatusDataModel;

		pweStatusDataModel.initializeModelFromSCFDataModel();
		pweStatusDataModel.register(this);
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Always refuses blocking; isStateAllowed likewise approves every transition.
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {

		// Each call builds a new panel and registers this controller on its 12 buttons;
		// actionPerformed then tells them apart by component name, not by reference.
		pweStatusUI = pweStatusCntrlBuilder.makeNewPWEStatusUI(pweStatusDataModel);
		pweStatusUI.getRefreshBtn().addActionListener(this);
		pweStatusUI.getCloseBtn().addActionListener(this);
		pweStatusUI.getSendBtn().addActionListener(this);

		pweStatusUI.getPw1Btn().addActionListener(this);
		pweStatusUI.getPw2Btn().addActionListener(this);
		pweStatusUI.getPw3Btn().addActionListener(this);
		pweStatusUI.getPw4Btn().addActionListener(this);
		pweStatusUI.getPw5Btn().addActionListener(this);
		pweStatusUI.getPw6Btn().addActionListener(this);
		pweStatusUI.getPw7Btn().addActionListener(this);
		pweStatusUI.getPw8Btn().addActionListener(this);
		
		pweStatusUI.getMyPlatyHelpButton().addActionListener(this);

		// PW1 is selected before the first draw, so the recovery panel starts on pseudo wire 1.
		pweStatusUI.setCurrentSelectedPW(PWIDType.PSEUDO_WIRE_1);
		// update UI with current model
		pweStatusUI.updateUIWithCurrentModel();
		// take status from associated controller
		updateSendRefreshButtonStatusForPWESettings(associatedCntrl.getSendButtonStatus().getButtonStatus());
		
		// An automatic fetch happens at launch only when Refresh ended up enabled. If the
		// associated controller reports pending changes (true), Refresh is disabled and no fetch
		// occurs, except for FineTunePWEUIController, where Refresh is always on.
		if(pweStatusUI.getRefreshBtn().isEnabled()) {
			refreshPWEStatusFromTRS();
		}

		return new JComponent[] { pweStatusUI };
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This launch variant builds no UI and returns null.
		return null;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		emState = state;
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// //////////end Controller Interface///////////////

	// //////////implementation of action listener starts//////////////
	@Override
	public void actionPerformed(ActionEvent event) {
		// The source is cast to JComponent and matched on getName(), so a button whose name
		// changes falls through to the error branch.
		JComponent component = (JComponent) event.getSource();
		String name = component.getName();
		// The click is forwarded first and the flag set afterwards; setSendButtonStatus reads the
		// flag to run a refresh once the send is reported.
		if (name.equals("Send")) {
			associatedCntrl.sendButtonClicked();
			isSendButtonClicked = true;
		} else if (name.equals("CLOSE_BTN_NAME")) {
			// Close does not dispose this controller directly; it asks the parent window to close.
			destroyParent();
		} else if (name.equals("refreshButton")) {
			refreshPWEStatusFromTRS();
		} else if (name.equals("PW1")) {
			// Each PW button does the same three steps: select the wire, redraw its recovery panel
			// and recolour all PW buttons to mark the selection.
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_1);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW2")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_2);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW3")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_3);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW4")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_4);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW5")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_5);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW6")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_6);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW7")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_7);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("PW8")) {
			pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_8);
			pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
			pweStatusUI.updatebkColorsForPWButtons();
		} else if (name.equals("Help")) {
			// The help topic follows the associated controller's type; for any other type, Help
			// does nothing.
			if(associatedCntrl instanceof FineTunePWEUIController) {
				pweStatusUI.help(EMHelpConstants.HELP_MODIFY_PWE);
			}else if(associatedCntrl instanceof PWESettingsUIController) {
				pweStatusUI.help(EMHelpConstants.HELP_MONITOR_PWE);
			}
		}else {
			// Unrecognised names are only logged; no state changes.
			EMLogger.logError("Unexpected object name; Name = " + name);
			return;
		}
	}

	/**
	 * The two steps have separate error handling. If the indicator fails, that is only logged and
	 * the refresh is still attempted. If the refresh fails, the indicator is removed and an error
	 * popup shown. On success the indicator stays open until notifyAck or notifyNack closes it.
	 */
	public void refreshPWEStatusFromTRS() {
		EMLogger.logMethodEntry();

		try {
			// getUIFrame returns null when the parent is neither a monitor nor a modify
			// controller, and that null is passed on here.
			trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,
					getUIFrame());
			trsMainCommWizardCntrl.showProgressIndication(
					pweStatusCntrlBuilder
							.getMessageFromResourceBundle(ResourceBundleType.FETCH_PWE_STATUS_PROGRESS),
					FunctionalityIDType.PWE_STATUS);
		} catch (EMException exc) {
			EMLogger.logError(
					"Exception occurred displaying progress indication for physical if settings "
							+ exc.getMessage(), exc);
        }
		
		try{
			// The settings-complete flag set through setSettingsCompleteOrNot travels with every
			// refresh request.
			pweStatusChangeInterface.refreshPWEStatusFromTRS(getSettingsCompleteOrNot());
		}catch(EMException exc) {
			EMLogger.logError(exc.getMessage(), exc);
			trsMainCommWizardCntrl.removeProgressIndication();

			try {
				String alertTitle = pweStatusCntrlBuilder
						.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = pweStatusCntrlBuilder
						.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = pweStatusCntrlBuilder
						.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_STATUS_TITLE);
				pweStatusCntrlBuilder.showErrorDialog(alertTitle, message,
						dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		
		EMLogger.logMethodExit();
	}

	// //////////Implementation of action listener ends/////////////

	@Override
	public void focusGained(FocusEvent event) {
		// True means the associated controller has unsent changes, so the model is reloaded from
		// the SCF data model before the buttons are set; a reload failure is logged and the
		// buttons are still updated.
		boolean hasChanged = associatedCntrl.getSendButtonStatus().getButtonStatus();
		if (hasChanged) {
			try {
				pweStatusChangeInterface.updateModelFromSCFDataModel();
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		updateSendRefreshButtonStatusForPWESettings(hasChanged);
	}

	@Override
	public void focusLost(FocusEvent event) {

	}

	/**
	 * For hasChanged true, Send is enabled and Refresh disabled; for false, the reverse. With
	 * FineTunePWEUIController, Refresh is then forced on either way.
	 */
	private void updateSendRefreshButtonStatusForPWESettings(boolean hasChanged) {
		if (hasChanged) {
			pweStatusUI.setSendBtnEnabled(true);
			pweStatusUI.getRefreshBtn().setEnabled(false);
		} else {
			pweStatusUI.setSendBtnEnabled(false);
			pweStatusUI.getRefreshBtn().setEnabled(true);
		}
		if(associatedCntrl instanceof FineTunePWEUIController) {
			// fine tune always enabled refresh button
			pweStatusUI.getRefreshBtn().setEnabled(true);			
		}
	}

	@Override
	public void dataModelChangeNotication() {
	}

	@Override
	public void notifyAckForPWEStatusRefreshOperation() {
		// when refresh or send is occured
		closeProgressIndicationDialogBox();
		// FineTune path: Send is enabled only when changes are pending and is never disabled here.
		// Refresh is enabled, and the statuses of all eight wires are copied into a map and pushed
		// to the associated controller. Settings path: Send off, Refresh on. Any other type only
		// closes the indicator.
		if(associatedCntrl instanceof FineTunePWEUIController){
			boolean sendButtonStatus = associatedCntrl.getSendButtonStatus().getButtonStatus();
			if(sendButtonStatus) {
				pweStatusUI.setSendBtnEnabled(true);
			}
			pweStatusUI.getRefreshBtn().setEnabled(true);
			HashMap<PWIDType, PWStatusType> pwStatusMap = new HashMap<PWIDType, PWStatusType>();
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_1, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_1));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_2, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_2));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_3, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_3));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_4, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_4));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_5, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_5));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_6, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_6));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_7, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_7));
			pwStatusMap.put(PWIDType.PSEUDO_WIRE_8, pweStatusQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_8));
			associatedCntrl.updatePWStatus(pwStatusMap);
		} else if(associatedCntrl instanceof PWESettingsUIController){
			pweStatusUI.setSendBtnEnabled(false);
			pweStatusUI.getRefreshBtn().setEnabled(true);
		}
	}

	@Override
	public void notifyNackForPWEStatusRefreshOperation(String errorMsg) {
		// when refresh or send Nack occured
		pweStatusUI.setSendBtnEnabled(false);
		// Buttons are reset and the indicator closed in every state; the popup and event log entry
		// below happen only when online.
		pweStatusUI.getRefreshBtn().setEnabled(true);
		EMLogger.logMethodEntry();
		closeProgressIndicationDialogBox();
		if (emState == EMState.LOCALLY_ONLINE
				|| emState == EMState.REMOTELY_ONLINE) {
			String title = pweStatusCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message;
			// Example: errorMsg "X" gives "X " followed by the command-failed description text.
			message = errorMsg + " "
					+ pweStatusCntrlBuilder
							.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);

			String dialogTitle = pweStatusCntrlBuilder
					.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_STATUS_TITLE);
			// The event log line joins FAILURE1 text, the dialog title, FAILURE2 text and
			// errorMsg, separated by single spaces.
			String eventString = (TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
					+ " "
					+ title
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
					+ " " + errorMsg);
			TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
			try {
				pweStatusCntrlBuilder.showErrorDialog(title, message,
						dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up " + ex.getMessage(),
						ex);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Must be set before launchUI, focusGained or any ack, since those dereference it without a
	 * null check.
	 */
	public void setSendButtonClickNotificationInterface(SendButtonClickNotificationInterface notificationIf) {
		associatedCntrl = notificationIf;
	}

	@Override
	public void setSendButtonStatus(ButtonStateType status) {
		// Ignored until launchUI has built the panel and after destroyUI.
		if (pweStatusUI != null) {
			pweStatusUI.setSendBtnEnabled(status.getButtonStatus());
			// FineTune keeps Refresh on and runs the pending post-Send refresh at the first status
			// report, whatever its value.
			if(associatedCntrl instanceof FineTunePWEUIController){
				pweStatusUI.getRefreshBtn().setEnabled(true);
				if(isSendButtonClicked){
					isSendButtonClicked = false;
					refreshPWEStatusFromTRS();
				}
			} else if(associatedCntrl instanceof PWESettingsUIController){
				// Settings enables Refresh only when nothing is pending. Example: after Send, a
				// report of false enables Refresh, clears the flag and refreshes; a report of true
				// leaves the flag set for a later report.
				pweStatusUI.getRefreshBtn().setEnabled(!status.getButtonStatus());
				if(isSendButtonClicked && !status.getButtonStatus()){
					isSendButtonClicked = false;
					refreshPWEStatusFromTRS();
				}
			}
			// A true status means new unsent data, so the model is reloaded and the panel redrawn.
			if (status.getButtonStatus()) {
				// update model and ui
					updateModelAndUI();
			}
		}
	}
	
	public void stopQ1Operation(boolean isUserStop) {
		EMLogger.logMethodEntry();
		// Requires init to have run; pweStatusDataModel is dereferenced without a check.
		pweStatusDataModel.stopQ1Operation(isUserStop);
	}

	private void destroyParent() {
		EMLogger.logMethodEntry();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// windowClosing is called with a null event, so the parent's handler must not read
				// the event.
				parentCtrl.windowClosing(null);
			}
		};
		// Deferred with invokeLater so the close happens after the current button event has been
		// handled.
		pweStatusCntrlBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	private void closeProgressIndicationDialogBox() {
		EMLogger.logMethodEntry();
		// The stop button is disabled before the indicator is removed; both ack and nack use this
		// order.
		trsMainCommWizardCntrl.enableStopBtn(false);
		trsMainCommWizardCntrl.removeProgressIndication();
		EMLogger.logMethodExit();
	}

	public void updateModelAndUI() {
		// if data model is not null then update it from the SCF data model
		if (pweStatusChangeInterface != null) {
			try {
				pweStatusChangeInterface.updateModelFromSCFDataModel();
				// update UI only if UI exists
				if (pweStatusUI != null) {
					pweStatusUI.updateUIWithCurrentModel();
					pweStatusUI.repaint();
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	/**
	 * Only MonitorPWEUIController and ModifyPWEUIController parents supply a frame; any other
	 * parent yields null.
	 */
	private JFrame getUIFrame() {
		EMLogger.logMethodEntry();
		if (parentCtrl instanceof MonitorPWEUIController) {
			EMLogger.logMethodExit();
			return ((MonitorPWEUIController) parentCtrl).getUIFrame();
		} else if (parentCtrl instanceof ModifyPWEUIController) {
			EMLogger.logMethodExit();
			return ((ModifyPWEUIController) parentCtrl).getUIFrame();
		}
		EMLogger.logMethodExit();
		return null;
	}

	public void updatePWStatus(HashMap<PWIDType, PWStatusType> pwStatusMap) {
		Set set = pwStatusMap.keySet();
		Iterator it = set.iterator();
		// Each map entry is written into the model one by one; an empty map, or a missing model,
		// changes nothing.
		if (pweStatusChangeInterface != null) {
			while (it.hasNext()) {
				PWIDType pwId = (PWIDType) it.next();
				PWStatusType pwStatus = pwStatusMap.get(pwId);
				pweStatusChangeInterface.setPWStatus(pwId, pwStatus);
			}
		}
	}

	/**
	 * Read only by refreshPWEStatusFromTRS, so a new value affects the next refresh request.
	 */
	public void setSettingsCompleteOrNot(boolean isSettingsComplete) {
		this.isSettingsComplete = isSettingsComplete;
	}

	private boolean getSettingsCompleteOrNot() {
		return isSettingsComplete;
	}

}
