/*
 * Runs the local management port (LMP) settings screen. It builds one LMPSettingsView per context
 * state around a single LMPSettingsModel. It mirrors the model's edited and valid flags on a
 * navigation button, in the framework error indication and on the Apply All button. Listener inner
 * classes push field edits from the active view into the model, then notifyFramework recomputes
 * every indicator. A refresh sends a fetch command through the send/response processor, which
 * calls back update(TransmissionFetchDataModel). The main controller, processor and wizard
 * controller setters must run before refresh, applyAll or isSCFDataValid. init must run before the
 * online view is launched.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.lmport.model.mediator.LMPSettingsSCFMediator;
import com.nokia.ebts.eem.transmissionnew.lmport.model.service.LMPSettingsModel;
import com.nokia.ebts.eem.transmissionnew.lmport.model.validator.LMPSettingsField;
import com.nokia.ebts.eem.transmissionnew.lmport.view.LMPNavigationButton;
import com.nokia.ebts.eem.transmissionnew.lmport.view.LMPSettingsView;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Controller implementation for controlling the UI and interaction with other
 * controllers to maintain the state of the UI.
 *
 *
 */
public class LMPSettingsController implements ControllerInterfaceEx,
        TRSControllerNotify {

	/**
	 * Set by init and setState; getView combines it with the context to pick a view, and
	 * updateApplyAllButtonState checks it for the two online states.
	 */
	private EMState currentEMState;
	private TransmissionMainUIController transmissonMainController;
	private TransmissionMainCommWizardUIController transMainCommWizardController;
	private TRSSendResponseProcessor transTxRxProcessor;
	/**
	 * Helper shared by both notifyFramework variants; it receives the context type on each
	 * evaluation and the main and wizard controllers through the setters, and raises or clears the
	 * framework-level error indication.
	 */
	final FrameworkUtil frameWorkUtil;
	private final ContextType context;

	/**
	 * View most recently returned by getView; listeners and notifyFramework skip view work while
	 * it is null, as happens after setState until launchUI runs again.
	 */
	private LMPSettingsView activeView;
	/**
	 * Views are cached per context state and built lazily by getView; setState drops all three so
	 * they are rebuilt for the new state.
	 */
	private LMPSettingsView transmissionOnlineView;
	private LMPSettingsView transmissionOfflineView;
	private LMPSettingsView commissioningView;
	/**
	 * Single model shared by every view; created in the constructor, and getModel recreates it if
	 * it is ever null.
	 */
	private LMPSettingsModel model;
	/**
	 * Created only in init, so it is null before then and every use below checks for null.
	 */
	private LMPNavigationButton navigationButton;

	/**
	 * Assigned in init by casting the repository entry, so a different controller type registered
	 * under that id would raise ClassCastException.
	 */
	private TransmissionBaseController myTrsMainController = null;

	/**
	 * Constructor.
	 * @param contextType
	 *            context type
	 */

	public LMPSettingsController(final ContextType contextType)
	        throws EMException {
		// Tags the framework helper with the LMP functionality id so its progress and error
		// indications are attributed to this screen.
		this.context = contextType;
		this.model = new LMPSettingsModel();
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil
		        .setFunctionalityIDType(FunctionalityIDType.LOCAL_MANAGEMENT_PORT);
	}

	@Override
	public void applyAll() {
		// Sending is delegated to the main controller, so setTransmissionController must have been
		// called first.
		transmissonMainController.sendNodeConfigurations();
	}

	@Override
	public void applyAllOperationComplete() {
		// Do nothing
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return model.getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return model.getResponseHandler();
	}

	@Override
	public boolean getUpdatedSCF(final SCFDataModel scfData) {
		// The model writes its settings into the given SCF model; the method reports true whatever
		// the model does.
		model.getUpdatedSCF(scfData);
		return true;
	}

	@Override
	public void handleCommandFailed(final Q1Operation myQ1Operation,
	        final String errorMessage) {
		// The popup body is the caller's error text followed by the generic command-failed
		// description; refresh passes a null operation here.
		final String alertTitle = TransmissionUtilities
		        .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		final String message = errorMessage
		        + TransmissionUtilities
		                .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		final String dialogTitle = TransmissionUtilities
		        .getMessage(ResourceBundleType.POPUP_LMP_TITLE);
		// A failure to show the popup is only logged, so the method always returns normally.
		try {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isDataUpdated() {
		return model.isDataUpdated();
	}

	@Override
	public boolean isDataValid() {
		return model.isDataValid();
	}

	@Override
	public void refresh() {
		try {
			// The progress indicator is removed either by update(TransmissionFetchDataModel) when
			// the fetch completes or by the catch block below if posting fails.
			transmissonMainController.showProgressIndication(
			        "LMP Settings Data Fetch",
			        FunctionalityIDType.LOCAL_MANAGEMENT_PORT);
			// A single command creator from the model is posted; the processor is given this
			// controller as the callback that receives the fetched data.
			final ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
			commandCreators.add(getCommandCreator());
			transTxRxProcessor.createPostFetchCommands(commandCreators, this,
			        new TransmissionFetchDataModel());
			// The edit icon is cleared because the fetched values will replace any local edits.
			if (navigationButton != null) {
				navigationButton.setLMPEditIcon(false);
			}
		} catch (EMException e) {
			EMLogger.logError(" Refreshing failed: " + e, e);
			// Progress is removed before the error popup so the indicator does not stay up behind
			// the dialog.
			transmissonMainController.removeProgressIndication();
			handleCommandFailed(null, e.getMessage());
		}
	}

	@Override
	public void update(final TransmissionFetchDataModel fetchedData) {
		// Fetch callback: load the model, end the progress started in refresh, then recompute the
		// icons and Apply All state.
		model.update(fetchedData);
		transmissonMainController.removeProgressIndication();
		notifyFramework();
	}

	@Override
	public void update(final SCFDataModel scfData) {
		// SCF path used by the wizard and validation flows; no progress indication was started for
		// it, so none is removed.
		model.update(scfData);
		notifyFramework();
	}

	@Override
	public void update() {
		// Do nothing
	}

	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.LMPSETTINGS_CONTROLLER_ID;
	}

	@Override
	public void init(final EMState currState,
	        final BTSParamInfoInterface btsParamInfoInterface)
	        throws EMException {
		currentEMState = currState;
		// Registers this instance so other controllers can look it up by
		// LMPSETTINGS_CONTROLLER_ID.
		ControllerRepository.register(getControllerID(), this);
		// Repeated init calls keep the same navigation button and listener rather than creating
		// duplicates.
		if (navigationButton == null) {
			navigationButton = new LMPNavigationButton();
			navigationButton.setLMPNavigationListner(new LMPNavigationListener());
		}
		myTrsMainController = (TransmissionMainUIController) getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(final EMState nextState,
	        final EMTrigger trigger) {
		return null;
	}

	@Override
	public JComponent[] launchUI(final MenuItemIdTSC param) {
		// Only the LMP_SETTINGS menu item yields a component; any other item returns null.
		if (param == MenuItemIdTSC.LMP_SETTINGS) {
			activeView = getView();
			final JComponent[] components = { activeView };

			return components;
		}
		return null;
	}

	/**
	 * Returns the relevant view based on Controller's current context
	 *
	 * @return LMPSettingsView
	 */
	private LMPSettingsView getView() {
		// Example: context TRANSMISSION with state LOCALLY_ONLINE would map to TRANSMISSION_ONLINE
		// if EMStateUtil maps it that way, selecting the view with Refresh and Apply All
		// listeners.
		final EMStateUtil.EMContextState contextState = EMStateUtil
		        .getEMContextState(context, currentEMState);
		switch (contextState) {
		case TRANSMISSION_ONLINE:
			// Only the transmission online view gets Refresh and Apply All listeners; the offline
			// and commissioning views share the field listeners alone.
			if (transmissionOnlineView == null) {
				transmissionOnlineView = new LMPSettingsView(getModel());
				setCommonListeners(transmissionOnlineView);
				transmissionOnlineView
				        .setRefreshActionListener(new RefreshActionListener());
				transmissionOnlineView
				        .setApplyAllActionListener(new ApplyAllActionListener());
				transmissionOnlineView.initializeForTransmissionOnline();
			}
			// Recomputed on every launch, including for a cached view, so Apply All follows the
			// main controller's current send button state.
			updateApplyAllButtonState();
			activeView = transmissionOnlineView;
			break;

		case TRANSMISSION_OFFLINE:
			if (transmissionOfflineView == null) {
				transmissionOfflineView = new LMPSettingsView(model);
				setCommonListeners(transmissionOfflineView);
				transmissionOfflineView.initializeForTransmissionOffline();
			}
			activeView = transmissionOfflineView;
			break;

		case COMMISSIONING_ONLINE:
		// Both commissioning states share one view instance.
		case COMMISSIONING_OFFLINE:
			if (commissioningView == null) {
				commissioningView = new LMPSettingsView(model);
				setCommonListeners(commissioningView);
				commissioningView.initializeForCommissioning();
			}
			activeView = commissioningView;
			break;

		// An unmatched state leaves activeView unchanged, so the previous view, or null after
		// setState, is returned.
		default:
			break;
		}

		return activeView;
	}

	/**
	 * Updating ApplyAll button
	 */
	protected void updateApplyAllButtonState() {

		// Only for the two online states; the online view exists here because this is called right
		// after the TRANSMISSION_ONLINE branch builds it.
		if (currentEMState == EMState.LOCALLY_ONLINE
		        || currentEMState == EMState.REMOTELY_ONLINE) {
			boolean sendAllBtnState = myTrsMainController.isSendBtnEnabled();
			if (sendAllBtnState)
				transmissionOnlineView.enableApplyAll();
			else
				transmissionOnlineView.disableApplyAll();

		}
	}

	/**
	 * Each view gets its own fresh listener instances; the listeners act on activeView, not on the
	 * view they were attached to.
	 */
	private void setCommonListeners(final LMPSettingsView view) {
		view.setIPRoutingCheckboxListener(new IPRoutingCheckBoxListener());
		view.setLMPSubnetMaskFieldListener(new LMPSubnetMaskFieldListener());
		view.setLMPIPIPFieldListener(new LMPIPFieldListener());
	}

	private LMPSettingsModel getModel() {
		if (model == null) {
			model = new LMPSettingsModel();
		}
		return model;
	}

	@Override
	public JComponent[] launchUI(final MenuItemIdTSC param,
	        final LaunchContext launchContext) {
		// The launch context is ignored; behaviour matches launchUI(param).
		return launchUI(param);
	}

	@Override
	public void setState(final EMState state) {
		// Clearing the views forces getView to rebuild for the new state on the next launch; until
		// then listener events skip the view update.
		this.currentEMState = state;
		resetAllViews();
	}

	private void resetAllViews() {
		transmissionOnlineView = null;
		transmissionOfflineView = null;
		commissioningView = null;
		activeView = null;
	}

	@Override
	public void showF1Help() {

	}

	@Override
	public void suspendController() {
	}

	/**
	 * This class handles the check box action in ip routing panel in LMP setting
	 * screen.
	 *
	 */
	public class IPRoutingCheckBoxListener implements ActionListener {

		/**
		 * Passed to the model and view so only the IP routing part of the settings is read and
		 * updated.
		 */
		LMPSettingsField field = LMPSettingsField.IP_ROUTING_CHECK_BOX_FIELD;

		/*
		 * (non-Javadoc)
		 *
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
		 * )
		 */
		@Override
		public void actionPerformed(final ActionEvent e) {

			fireStateChange(field);
		}
	}

	/**
	 * This methods handle the actions on LMP setting navigation button
	 */
	public class LMPNavigationListener implements ActionListener {
		@Override
		public void actionPerformed(final ActionEvent e) {
			// Asks the main controller to open the LMP screen, which is expected to route back to
			// launchUI with LMP_SETTINGS.
			transmissonMainController
			        .launchUI(MenuItemIdTSC.LMP_SETTINGS);
		}
	}

	/**
	 * Focus gain marks the IP field as the active validation field, focus loss commits its value
	 * to the model, and each key release revalidates while ignoring this field's own partial
	 * input.
	 */
	public class LMPIPFieldListener extends KeyAdapter implements FocusListener {

		LMPSettingsField field = LMPSettingsField.LMP_IP_FIELD;

		@Override
		public void focusGained(final FocusEvent e) {
			fireFocusGain(field);
		}

		@Override
		public void focusLost(final FocusEvent e) {
			fireStateChange(field);
		}

		@Override
		public void keyReleased(final KeyEvent e) {
			// Uses the field-excluding variant so a half-typed address does not flag an error on
			// every keystroke.
			notifyFramework(field);
		}
	}

	public class LMPSubnetMaskFieldListener extends KeyAdapter implements
	        FocusListener {

		/**
		 * Same focus, commit and keystroke handling as the IP field, applied to the subnet mask.
		 */
		LMPSettingsField field = LMPSettingsField.LMP_SUBNET_MASK_FIELD;

		@Override
		public void focusGained(final FocusEvent e) {
			fireFocusGain(field);
		}

		@Override
		public void focusLost(final FocusEvent e) {
			fireStateChange(field);
		}

		@Override
		public void keyReleased(final KeyEvent e) {
			notifyFramework(field);
		}
	}

	public class RefreshActionListener implements ActionListener {

		@Override
		public void actionPerformed(final ActionEvent actionEvent) {
			refresh();
		}
	}

	public class ApplyAllActionListener implements ActionListener {

		@Override
		public void actionPerformed(final ActionEvent actionEvent) {
			applyAll();
		}
	}

	/**
	 * Commits one field: the view supplies settings for that field, the model merges them, and
	 * indicators are recomputed; with no active view the event is dropped.
	 */
	private void fireStateChange(final LMPSettingsField field) {
		if (activeView != null) {
			final LMPSettings lmpSettings = activeView.getUpdatedData(field);
			model.update(lmpSettings, field);
			notifyFramework();
		}
	}

	private void fireFocusGain(final LMPSettingsField field) {
		// The previous active field is recorded before a new one is set, so the view can tell
		// which field lost context.
		final ValidationResults validationResults = model.getValidationResult();
		validationResults.getAction().setPreviouslyActiveActionField(
		        validationResults.getAction().getActiveActionField());
		final ValidationResult result = validationResults.getResult(field);
		// A field with no result or an empty value does not become active, so the previously
		// active field stays active.
		if (result != null && !result.isFieldEmpty()) {
			validationResults.getAction().setActiveActionField(field);
		}
		// With no active view, for example after setState cleared the views, the view update is
		// skipped.
		if (activeView != null) {
			activeView.updateContextChangeInDataValidityView(validationResults);
		}
		notifyFramework();
	}

	/**
	 * Evaluate whether framework update is required.
	 */
	void notifyFramework() {
		// The context is set on every evaluation because the helper is shared with the keystroke
		// variant.
		frameWorkUtil.setContextType(context);

		// The edit icon mirrors the model's updated flag in both directions.
		if (model.isDataUpdated()) {
			if (navigationButton != null) {
				navigationButton.setLMPEditIcon(true);
			}
		} else {
			if (navigationButton != null) {
				navigationButton.setLMPEditIcon(false);
			}
		}
		// Valid data clears the error icon and framework error and enables Apply All; invalid data
		// does the reverse.
		if (model.isDataValid()) {
			if (navigationButton != null) {
				navigationButton.setLMPErrorIcon(false);
			}
			frameWorkUtil.clearErrorIndication();
			if (activeView != null) {
				activeView.enableApplyAll();
			}
		} else {
			frameWorkUtil.setErrorIndication();
			if (navigationButton != null) {
				navigationButton.setLMPErrorIcon(true);
			}
			if (activeView != null) {
				activeView.disableApplyAll();
			}
		}
	}

	/**
	 * Evaluate whether framework update is required on keyReleaseEvent.
	 */
	void notifyFramework(final Field currentField) {
		// Keystroke variant: the edit icon is left alone, and validity excludes the field being
		// typed so only errors elsewhere are shown.
		frameWorkUtil.setContextType(context);
		if (model.isDataValidExceptCurrentField(currentField)) {
			if (navigationButton != null) {
				navigationButton.setLMPErrorIcon(false);
			}
			frameWorkUtil.clearErrorIndication();
			if (activeView != null) {
				activeView.enableApplyAll();
			}
		} else {
			frameWorkUtil.setErrorIndication();
			if (navigationButton != null) {
				navigationButton.setLMPErrorIcon(true);
			}
			if (activeView != null) {
				activeView.disableApplyAll();
			}
		}
	}

	public void setTransMainCommWizardController(
	        final TransmissionMainCommWizardUIController transMainCommWizardController) {
		// The controller is stored here for isSCFDataValid and also handed to the framework
		// helper.
		this.transMainCommWizardController = transMainCommWizardController;
		frameWorkUtil
		        .setTransMainCommWizardController(this.transMainCommWizardController);
	}

	public void setTransmissionSendResponseProcessor(
	        final TRSSendResponseProcessor transTxRxProcessor) {
		// Required before refresh, which posts the fetch commands through this processor.
		this.transTxRxProcessor = transTxRxProcessor;
	}

	@Override
	public void setTransmissionController(
	        final TransmissionMainUIController transmissonMainController) {
		// Required before refresh, applyAll and the navigation listener, which all dereference
		// this controller.
		this.transmissonMainController = transmissonMainController;
		frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
	}

	@Override
	public void updateDataFromInitialFetch(final TransmissionFetchDataModel fetchedData) {
		// Reuses the fetch callback, so the progress indication is removed and the indicators are
		// recomputed as after a refresh.
		update(fetchedData);

	}

	@Override
	public void clearEditFlag() {

	}

	@Override
	public void initializeInterfaceFlags(final int interface_count) throws EMException {

	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(final MenuItemIdTSC param) throws EMException {
	}

	@Override
	public void updateModel(final MenuItemIdTSC param) {

	}

	@Override
	public void nodeSendSuccess() {

	}

	@Override
	public void stopQ1Operation(final FunctionalityIDType funcId, final boolean isUserClicked) {

	}

	@Override
	public NavigationButton createNavigationButton() {
		// Returns null before init, because the button is only created there.
		if (navigationButton != null)
			return navigationButton.getNavigationButton();
		else
			return null;
	}

	@Override
	public boolean isErrorExist() {
		// Before init there is no button, so no error is reported.
		if (navigationButton != null) {
			return navigationButton.isErrorExist();
		} else {
			return false;
		}
	}

	@Override
	public void clearAllNavigationErrorIcons() {

	}

	@Override
	public void clearAllNavigationEditIcons() {
		if (navigationButton != null) {
			navigationButton.setLMPEditIcon(false);
		}
	}

	@Override
	public boolean isEditIconExist() {
		if (navigationButton != null) {
			return navigationButton.isEditIconExist();
		} else {
			return false;
		}
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(final TRScmData origionalData,
	        final TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(final TRSDataNotificationInterface argGenericNotification,
	        final EMControllerNotificationsConstants notificationRequest) {

	}

	@Override
	public void fetchDataForSIR(final GenericNotificationInterface argGenericNotification,
	        final EMControllerNotificationsConstants notificationRequest, final PIUType piuType) {

	}

	@Override
	public void cancelTimer() {

	}

	@Override
	public EMHelpConstants showF1Help(final MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.LMP_SETTINGS) {
			return EMHelpConstants.HELP_TRANS_LOCAL_MNGMT_PORT;
		}
		return null;
	}

	@Override
	public void suspendController(final MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.LMP_SETTINGS)
			suspendController();
	}

	@Override
	public ControllerInterface getTRSControllerRef(final MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.LMP_SETTINGS)
			return this;
		else
			return null;
	}

	@Override
	public void updateUI(final InterfaceIDSuper interfaceID, final MenuItemIdTSC param) {

	}

	@Override
	public boolean[] getErrorFlags(final MenuItemIdTSC param) {
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(final SCFDataModel tempScfModel) {

		// Example: file and model both DISABLED, so nothing is flagged; model ENABLED and file
		// DISABLED falls through to compare IP and mask, and a differing mask sets both flags.
		if (null != model) {
			boolean isDataUpdated = false;
			SCFMediator<LMPSettings> LMPSCFMediator = new LMPSettingsSCFMediator();
			LMPSettings fileData = new LMPSettings();
			LMPSettings existingData = model.get();
			try {
				fileData = LMPSCFMediator.read(tempScfModel);
				if (fileData.getIpRoutingUsage().equals(existingData.getIpRoutingUsage())
				        && fileData.getIpRoutingUsage() == State.DISABLED) {
					isDataUpdated = false;
				} else if (!(fileData.getPublicLMPIP().equals(existingData.getPublicLMPIP()))
				        || !(fileData.getPublicLMPSubnetMask().equals(existingData.getPublicLMPSubnetMask()))) {
					isDataUpdated = true;
					// The model's updated flag is only ever set here, never cleared, while the
					// icon below follows the local result.
					model.setDataUpdated(true);
				}
				// With matching IP and mask the local flag stays false, so the edit icon is
				// cleared even if it was set earlier.
				if (navigationButton != null) {
					navigationButton.setLMPEditIcon(isDataUpdated);
				}
			} catch (SCFMediationException exception) {
				// A read failure is logged and leaves the edit icon and model unchanged.
				EMLogger.logError("Exception while reading NOD file" + exception.getMessage(), exception);
			}
		}
	}

	@Override
	public void getUpdatedSCF(final SCFDataModel scfData, final MenuItemIdTSC activeFunctionality) {
		// Only the LMP functionality writes its settings; other menu items leave scfData
		// untouched.
		if (activeFunctionality == MenuItemIdTSC.LMP_SETTINGS) {
			getUpdatedSCF(scfData);
		}

	}

	@Override
	public boolean isSCFDataValid(final MenuItemIdTSC activeFunctionality) {
		// Defaults to valid for other functionalities, or when no handler or latest SCF model is
		// available.
		boolean result = true;
		if (activeFunctionality == MenuItemIdTSC.LMP_SETTINGS) {
			// Requires setTransMainCommWizardController to have been called, or this dereferences
			// null.
			SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();
			if (myScfData != null) {
				SCFDataModel scfModel = myScfData.getLatestScfModel();
				if (scfModel != null) {
					// Validation loads the latest SCF into the model, which also recomputes icons
					// and Apply All as a side effect.
					update(scfModel);
					result = isDataValid();
				}
			}
		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(final MenuItemIdTSC param,
	        final SCFDataModel scfDataModel) {
		if (param == MenuItemIdTSC.LMP_SETTINGS) {
			// The view is built first so that update, through notifyFramework, sets Apply All on
			// the newly active view.
			final JComponent[] lmpUI = launchUI(param);
			update(scfDataModel);
			return lmpUI;
		}

		return null;
	}
	
	@Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
    	return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(final boolean isSendButtonPressed,
	        final boolean isQ1portchange) {
		return null;
	}
	@Override
	public void clearSelection(final MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.LMP_SETTINGS && navigationButton != null) {
			// Clearing the selection only removes the border; the selected flag set by
			// setSelection is left as is.
			navigationButton.getNavigationButton().setBorder(null);
		}
	}
	@Override
	public void setSelection(final MenuItemIdTSC param, final Border myBorder, final TransmissionNavigationBarUI navigationBarUI) {
		if (param == MenuItemIdTSC.LMP_SETTINGS && navigationButton != null) {
			// Border, selected flag and scroll position are applied together so the navigation bar
			// shows and reveals the LMP entry.
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
	    }
	}
	private ControllerInterface getController(final ControllerId ctrlId) throws EMException {

		// Any EMException from the repository lookup propagates to init.
		final ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		
		return ctrl;
	}
}
