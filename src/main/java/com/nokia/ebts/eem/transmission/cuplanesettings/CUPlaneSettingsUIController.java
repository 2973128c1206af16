/*
 * Runs the Control/User plane settings screen of the transmission tool and carries its fetch, send
 * and SIR (data fetched for another caller) requests between the UI, the settings model and the
 * main transmission controller. init must run first: it resolves the main controller for the
 * launch context, builds one model that serves as both query and change interface, registers this
 * controller as its listener and creates the navigation button. launchUI builds the UI lazily and
 * registers it with the same model. A fetch reaches the model through actionPerformed or the SIR
 * path, and the model answers through notifyUpdate, which the isFetchingSIR flag routes either to
 * clearing the progress indication or to the SIR notifier. The inner builder wraps repository
 * lookups, dialogs and UI construction so they can be replaced through the third constructor.
 */
package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.FieldStatusData;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class CUPlaneSettingsUIController implements ControllerInterface, ActionListener, CUPlaneSettingsModelListenerInterface, TRSControllerNotify {

	/********************************************************************************************************/
	/************************************** DATA MEMBERS ****************************************************/
	/********************************************************************************************************/

	private TransmissionBaseController myTrsMainController = null;
	/**
	 * Screen instance, built lazily by launchUI and set back to null by suspendController and
	 * disposeController, so the next launchUI builds a new one.
	 */
	private CUPlaneSettingsUI myCUPlaneSettingsUI = null;
	/**
	 * After init, this object is also held as the query and change interfaces below, so all three
	 * fields point to the same model.
	 */
	private CUPlaneSettingsModel myCUPlaneSettingsModel = null; // model for
																// storing
																// data
	private CUPlaneSettingsQueryInterface myCUPlaneSettingsQueryModel = null;
	/**
	 * Taken from the main controller in init, only when the model is first created.
	 */
	private LicensingUtility myLicenceUtilityRef;
	/**
	 * Can be set by fetchCUPlaneForSIR before init runs; init then replaces it with the shared
	 * model.
	 */
	private CUPlaneSettingsChangeInterface myCUPlaneSettingsChangeDataModel = null;
	/**
	 * Only standalone and commissioning are accepted; init throws EMException for any other value.
	 */
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE; // Stand alone or commissioning
	/**
	 * Stored by init and setState, and pushed to the UI and model only on the next launchUI.
	 */
	private EMState myEMStateType; // Online or offline
	private CUPlaneSettingsUIControllerBuilder myBuilder = null;
	/**
	 * Receiver of the SIR result, kept from the last fetchCUPlaneForSIR call.
	 */
	private TRSDataNotificationInterface myTRSDataNotification = null;
	/**
	 * When true, the next notifyUpdate hands the data to the SIR notifier instead of clearing the
	 * progress indication; notifyCUPlaneDataForSIR resets it.
	 */
	private boolean isFetchingSIR = false;

	/**
	 * Created in init, so createNavigationButton needs init to have run first; clearSelection and
	 * setSelection do nothing while it is null.
	 */
	private CUPlaneSettingsNavigationButton navigationButton;

	/**
	 * Holder the builder writes from the event dispatch thread, so the UI built there can be
	 * returned to a caller on another thread.
	 */
	private CUPlaneSettingsUI cuPlaneSettingsUI_edtObj;

	/********************************************************************************************************/
	/********************************* PUBLIC FUNCTION ******************************************************/
	/********************************************************************************************************/
	public CUPlaneSettingsUIController() {
		// Uses the default builder, so lookups, dialogs and UI creation go to the real
		// repositories and Swing.
		myBuilder = new CUPlaneSettingsUIControllerBuilder();
	}

	/**
	 * The context decides in init which main controller is resolved and in launchUI whether the
	 * standalone setup steps run.
	 */
	public CUPlaneSettingsUIController(ContextType contextType) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = new CUPlaneSettingsUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * A caller can pass its own builder, which replaces every repository lookup, dialog and UI
	 * construction this controller makes.
	 */
	public CUPlaneSettingsUIController(ContextType contextType, CUPlaneSettingsUIControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = builder;
		EMLogger.logMethodExit();
	}

	@Override
	public EMGeneralConstants disposeController() {
		// Drops the model at once, hands removal of the UI to the builder, and returns SUCCESS in
		// every case.
		EMLogger.logMethodEntry();
		myCUPlaneSettingsModel = null;

		if (myCUPlaneSettingsUI != null) {
			Runnable r = new Runnable() {
				@Override
				public void run() {

					synchronized (this) {
						myCUPlaneSettingsUI.removeAll();
						myCUPlaneSettingsUI = null;
					}

				}
			};
			// The runnable reads the field when it runs rather than a copy taken here.
			myBuilder.invokeLater(r);

		} else {
			EMLogger.logInfo("PIUPropertiesUI is already Null");
		}
		EMLogger.logInfo("PIUPropertiesUIController disposed");
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.CU_PLANE_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Must run before launchUI, fetch or createNavigationButton, since they use the model,
		// main controller and button set up here.
		EMLogger.logMethodEntry();
		myEMStateType = currState;
		// Getting Controller reference depending on the context
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			// Standalone needs a TransmissionMainUIController; the cast fails if the repository
			// holds another type under this id.
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		} // LAUNCHED_IN_COMMISSIONING
		else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}

		// The model is built only on the first call; later calls still resolve the main controller
		// again but keep the model and listener registration.
		if (myCUPlaneSettingsModel == null) {
			myCUPlaneSettingsModel = myBuilder.getCUPlaneSettingsModel(myContextType);

			myCUPlaneSettingsChangeDataModel = myCUPlaneSettingsModel;
			myCUPlaneSettingsQueryModel = myCUPlaneSettingsModel;
			// Registering this controller makes the model call notifyUpdate here when data
			// arrives.
			myCUPlaneSettingsQueryModel.register(this);
			myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
			EMLogger.logMethodExit();
		}
		// The button is created once and reused by every later init.
		if (null == navigationButton) {
			navigationButton = new CUPlaneSettingsNavigationButton(this);
		}
	}

	/*
	 * Function: launchUI()<br> Description: Launches transmission base version
	 * of CU Plane Settings UI
	 * 
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Any other menu item returns null and leaves the UI untouched.
		if (param == MenuItemIdTSC.CU_PLANE_SETTINGS) {
			EMLogger.logMethodEntry();
			// The UI is registered with the model as well, so model notifications reach both the
			// controller and the screen.
			if (myCUPlaneSettingsUI == null) {
				myCUPlaneSettingsUI = myBuilder.getCUPlaneSettingsUIInstance(myCUPlaneSettingsQueryModel, this);
				myCUPlaneSettingsQueryModel.register(myCUPlaneSettingsUI);

			}

			// State is copied into the UI and the model on each launch, since setState only stores
			// it.
			myCUPlaneSettingsUI.setMyEMState(myEMStateType);
			myCUPlaneSettingsModel.setState(myEMStateType);
			if (myEMStateType == EMState.LOCALLY_ONLINE) {
			} else if (myEMStateType == EMState.REMOTELY_ONLINE) {
			}
			// In commissioning the standalone setup is skipped, including disabling the fetch
			// button for snapshots.
			if (myContextType != ContextType.LAUNCHED_IN_COMMISSIONING) {
				if (myEMStateType == EMState.SNAPSHOT) {
					// In snapshot state there is no live node to fetch from, so the fetch button
					// is disabled.
					myCUPlaneSettingsUI.getMyPlatyFetchBtn().setEnabled(false);
				}
				myCUPlaneSettingsUI.initializeForTransmission();
			}

			// The screen is returned as a one-element array.
			JComponent[] components = { myCUPlaneSettingsUI };

			EMLogger.logMethodExit();
			return components;
		} else {
			return null;
		}
	}

	/**
	 * Asks the model to fetch with no progress indication and no map clearing; the SIR path uses
	 * this directly.
	 */
	public void sendCUPlaneCommand() {
		myCUPlaneSettingsChangeDataModel.fetchCUPlaneSettingsFromTRS();
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// The launch context is ignored; only the menu item decides the result.
		if (menuItem == MenuItemIdTSC.CU_PLANE_SETTINGS) {
			EMLogger.logMethodEntry();
			return launchUI(menuItem);
		} else
			return null;
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Always false.
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Always DO_NOT_CARE, so this controller never blocks a state change.
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		// Only stores the state; the UI and model receive it on the next launchUI.
		this.myEMStateType = state;
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		// Removes the UI on the calling thread, unlike disposeController, and keeps the model so a
		// later launchUI reuses it.
		EMLogger.logMethodEntry();
		if (myCUPlaneSettingsUI != null) {
			myCUPlaneSettingsUI.removeAll();
			myCUPlaneSettingsUI = null;
		} else {
			EMLogger.logInfo("PIUPropertiesUI is already Null");
		}

		EMLogger.logMethodExit();
	}

	/********************************************************************************************************/
	/********************************** TRS NOTIFIER FUNCTION ***********************************************/
	/********************************************************************************************************/

	@Override
	public void notifyNack(String command) {
		// Clears the progress indication, logs an error event naming the command, then shows a
		// popup; for command X the popup text is "X " followed by the failed description, and a
		// popup failure is only logged.
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();

		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CU_PLANE_SETTINGS_TITLE);

		String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
				+ alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "
				+ command;

		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		try {
			myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();

	}

	public synchronized void updateModel() {
		EMLogger.logMethodEntry();
		// Acts only in commissioning with the screen open; in standalone, or with no UI, it does
		// nothing.
		if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING && myCUPlaneSettingsUI != null){
			if(null != myCUPlaneSettingsUI){
				updateTransmissionStandAloneContextToModel();
			}
		}
		EMLogger.logMethodExit();
	}

	/*
	 * Function: updateTransmissionStandAloneContextToModel()
	 * <p> 
	 * 
	 * <b>Description</b>: This function is used to get model
	 */
	private void updateTransmissionStandAloneContextToModel() {
		EMLogger.logMethodEntry();
    	// Only reads the current data from the query model; the returned object is not stored
    	// here.
    	myCUPlaneSettingsQueryModel.getMyCUPlaneSettingsData();
		EMLogger.logMethodExit();
	}
	/********************************************************************************************************/
	/************************************** ACTION LISTERNER FUNCTION ***************************************/
	/********************************************************************************************************/

	@Override
	public void nodeSendSuccess() {
		EMLogger.logMethodEntry();
		// With no screen open, neither the progress indication nor the UI is notified.
		if (null != myCUPlaneSettingsUI) {

			notifyAck();
			myCUPlaneSettingsUI.notifyAck();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized void actionPerformed(ActionEvent e) {
		// Three action commands are handled; any other command is ignored.
		EMLogger.logMethodEntry();

		if (e.getActionCommand() == "Send Control/User plane settings") {
			try {
				// Any exception from the model is logged and the event ends there.
				myCUPlaneSettingsQueryModel.getMyCUPlaneSettingsData();
			} catch (Exception exception) {
				EMLogger.logError("Error in class CUPlaneSettingsUIContoller method actionPerformed", exception);
			}
		} else if (e.getActionCommand() == "Control/User plane settings") {
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.CU_PLANE_SETTINGS);
		} else if (e.getActionCommand() == "Fetch Control/User plane settings") {
			try {
				// The progress indication is shown first; if that fails the method returns and no
				// fetch is sent.
				myTrsMainController.showProgressIndication(
						TransmissionUtilities.getMessage(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_PROGRESS),
						FunctionalityIDType.CU_PLANE_SETTINGS);
			} catch (EMException exc) {
				EMLogger.logError(
						"Exception occurred while displaying progressindication in CU Plane settings" + exc.getMessage(),
						exc);
				return;
			}
			// Clear the Remote IP Address and Transport module TRXSIG mapping before the fetch operation.
			clearRemoteIPTRXSIGMap();
			// The reply comes back through notifyUpdate, which removes this progress indication
			// while isFetchingSIR is false.
			myCUPlaneSettingsChangeDataModel.fetchCUPlaneSettingsFromTRS();
			EMLogger.logMethodExit();
		}
	}
	/********************************************************************************************************/
	/************************************** Private functions ***************************************/
	/********************************************************************************************************/

	/*
	 * Clears the Remote IP Address and Transport module TRXSIG mapping.
	 */
	private void clearRemoteIPTRXSIGMap() {
		// Empties in place the map held by the model's data object, so every holder of that map
		// sees it empty; a null map is skipped, and the model must already exist from init.
		HashMap trxsigMap = null;

		trxsigMap = myCUPlaneSettingsModel.getMyCUPlaneSettingsData().getHashMapReference();
		if (trxsigMap != null) {
			trxsigMap.clear();
		}
	}

	/*********************************************************************************************************/
	protected class CUPlaneSettingsUIControllerBuilder {

		/**
		 * The main controller is passed to its own getLicensingUtility call.
		 */
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		/**
		 * Shows the popup via Popup and lets its EMException reach the caller.
		 */
		public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

		public CUPlaneSettingsUIControllerBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

		}

		/**
		 * Builds a new model on each call, so init and fetchCUPlaneForSIR can each get a distinct
		 * instance.
		 */
		public CUPlaneSettingsModel getCUPlaneSettingsModel(ContextType contextType) throws EMException {

			return new CUPlaneSettingsModel(contextType);
		}

		/**
		 * Commissioning lookup used by init to find the wizard controller.
		 */
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository
					.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;

		}

		/**
		 * Standalone lookup used by init in the controller repository.
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;

		}

		/**
		 * Swing components are built on the event dispatch thread: off that thread the work waits
		 * in invokeAndWait and stores the result in the outer field, so after an interruption or
		 * failure the method returns whatever that field already held.
		 */
		public CUPlaneSettingsUI getCUPlaneSettingsUIInstance(CUPlaneSettingsQueryInterface myCUPlaneSettingsQueryModel,
				CUPlaneSettingsUIController ctrlRef) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			if (!SwingUtilities.isEventDispatchThread()) {
				final CUPlaneSettingsQueryInterface myCUPlaneSettingsQueryModelArg = myCUPlaneSettingsQueryModel;
				final CUPlaneSettingsUIController ctrlRefArg = ctrlRef;
				Runnable edtThread = new Runnable() {

					@Override
					public void run() {
						cuPlaneSettingsUI_edtObj = new CUPlaneSettingsUI(myCUPlaneSettingsQueryModelArg, ctrlRefArg);

					}
				};
				try {
					SwingUtilities.invokeAndWait(edtThread);
				} catch (InterruptedException e) {
					EMLogger.logError(
							"InterruptedException occurred while getAbisProtectionUI is invoked:" + e.getMessage(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(
							"InvocationTargetException occurred while getAbisProtectionUI is invoked:" + e.getMessage(),
							e);
				}
			} else {
				cuPlaneSettingsUI_edtObj = new CUPlaneSettingsUI(myCUPlaneSettingsQueryModel, ctrlRef);
			}
			return cuPlaneSettingsUI_edtObj;
		}

		/**
		 * Reuses the outer controller's UI field and builds a new UI only when it is null.
		 */
		public CUPlaneSettingsUI getCUPlaneSettingsUI(CUPlaneSettingsUIController myCUPlaneSettingsUIController) {
			if (myCUPlaneSettingsUI == null) {
				myCUPlaneSettingsUI = myBuilder.getCUPlaneSettingsUIInstance(myCUPlaneSettingsQueryModel,
						myCUPlaneSettingsUIController);
			}
			return myCUPlaneSettingsUI;

		}

		/**
		 * Reads a localized string for the given bundle type.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);

		}

		/**
		 * Returns a new FieldStatusData on each call.
		 */
		public FieldStatusData getFieldStatusDataReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new FieldStatusData();
		}

		/**
		 * Warning counterpart of errorDialog, used by stopQ1Operation.
		 */
		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

		/**
		 * Delegates to TransmissionUtilities.fetchPIUPropertiesBTSModel.
		 */
		public String[] fetchCUPlaneSettingsBTSModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.fetchPIUPropertiesBTSModel();
		}

		/**
		 * Passes the runnable to TransmissionUtilities.invokeAndWait; disposeController uses this
		 * to remove the UI.
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

	}

	/**
	 * Reads through the query model, so it needs init to have created that model.
	 */
	public CUPlaneSettingsData getMyLatetCUPlaneSettingsData() {
		return this.myCUPlaneSettingsQueryModel.getMyCUPlaneSettingsData();
	}

	/**
	 * Only a user-triggered stop reaches the change model and shows the stop warning; otherwise
	 * nothing happens.
	 */
	public void stopQ1Operation(boolean isUserClicked) {
		EMLogger.logMethodEntry();
		if (isUserClicked) {
			myCUPlaneSettingsChangeDataModel.stopQ1Operation(isUserClicked);
			String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_CU_PLANE_SETTINGS_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the progress indication on the main controller.
	 */
	public void notifyAck() {
		myTrsMainController.removeProgressIndication();
	}

	@Override
	public void notifyUpdate(CUPlaneSettingsData cuPlaneData) {
		// Outside an SIR fetch the data is already in the model, so only the progress indication
		// is cleared.
		if (isFetchingSIR == false) {
			myTrsMainController.removeProgressIndication();
		} else {
			notifyCUPlaneDataForSIR(cuPlaneData);
		}

	}

	/**
	 * Puts the data from the initial fetch into the model through the change interface.
	 */
	public void updateDataFromInitialFetch(CUPlaneSettingsData myCUPlaneSettingsData) {
		myCUPlaneSettingsChangeDataModel.setCUPlaneSettings(myCUPlaneSettingsData);
	}
	
	/******************************************************************************************************************/
	/************************** CU Plane Settings SIR***********Start**************************************************/
	/******************************************************************************************************************/

	public void fetchCUPlaneForSIR(TRSDataNotificationInterface argGenericNotification){
		// This can run before init. The model built here is used only for changes and is
		// registered with this controller. If building it fails, the error is only logged.
		if(null == myCUPlaneSettingsChangeDataModel){
			try {
				CUPlaneSettingsModel sirModel = myBuilder.getCUPlaneSettingsModel(myContextType);
				sirModel.register(this);
				myCUPlaneSettingsChangeDataModel = sirModel;
			} catch (EMException e) {
				EMLogger.logError("Cannot create CUPlaneSettingsModel", e);
			}
		}
		// The notifier and flag are set before the command is sent, so the reply in notifyUpdate
		// goes to the SIR path.
		myTRSDataNotification = argGenericNotification;
		isFetchingSIR = true;
		sendCUPlaneCommand();
	}
	
	/**
	 * With no notifier stored, the data is dropped and isFetchingSIR stays true.
	 */
	public void notifyCUPlaneDataForSIR(CUPlaneSettingsData cuPlaneData){
		if(null != myTRSDataNotification){
			// Stores the data in the shared TRSCommonData instance, then clears the flag before
			// notifying, so later updates go back to the normal path.
			TRSCommonData.getInstance().setCuPlaneSettingsData(cuPlaneData);
			isFetchingSIR = false;
			myTRSDataNotification.notify(EMControllerNotificationsConstants.CU_PLANE_SETTINGS_SIR);
		}
	}

	@Override
	public void clearEditFlag() {
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		// Takes the CU plane part of the fetched data and passes it to the overload above.
		updateDataFromInitialFetch(fetchedData.getMyCUPlaneSettingsData());
	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		// Acts only for the CU plane settings item.
		if (menuItem == MenuItemIdTSC.CU_PLANE_SETTINGS) {
			updateModel();
		}
		
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		// Other functionalities are ignored; only CU plane settings reaches the stop logic.
		if (functionalityIdType == FunctionalityIDType.CU_PLANE_SETTINGS) {
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
	}

	@Override
	public NavigationButton createNavigationButton() {
		// Needs init to have created the button.
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
	}

	@Override
	public void clearAllNavigationEditIcons() {
	}

	@Override
	public boolean isEditIconExist() {
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// Adds nothing to the send data and returns null.
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		// Only the CU plane settings SIR request starts a fetch; other requests are ignored.
		if (notificationRequest == EMControllerNotificationsConstants.CU_PLANE_SETTINGS_SIR) {
			fetchCUPlaneForSIR(argGenericNotification);
		}
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Always true.
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}
	
	/******************************************************************************************************************/
	/************************** CU Plane Settings SIR***********End**************************************************/
	/******************************************************************************************************************/

	@Override
	public void cancelTimer() {
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.CU_PLANE_SETTINGS) {
			// Returns the help id only for this menu item and null for any other.
			return EMHelpConstants.HELP_USER_PLANE_TRANSUI;
		}else
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		// Suspends only when the item is CU plane settings.
		if(menuItem == MenuItemIdTSC.CU_PLANE_SETTINGS){
			this.suspendController();
		}
		
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		// Returns this controller only for its own item, otherwise null.
		if(menuItem == MenuItemIdTSC.CU_PLANE_SETTINGS){
			return this;
		}
		return null;		
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		// Returns null for every menu item.
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		// Always true.
		return true;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		// Always null; the commissioning wizard gets no component from this method.
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		// Always null.
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,
			boolean isQ1portchange) {
		// Always null.
		return null;
	}
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Removing the border clears the highlight on this screen's navigation entry.
		if (activeFunctionality == MenuItemIdTSC.CU_PLANE_SETTINGS && navigationButton != null) {
			this.navigationButton.getNavigationButton().setBorder(null);
		}		
	}
	
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		// Highlights the entry with the given border, marks it selected and scrolls the bar so it
		// is visible.
		if (activeFunctionality == MenuItemIdTSC.CU_PLANE_SETTINGS && navigationButton != null) {
			this.navigationButton.getNavigationButton().setBorder(myBorder);
			this.navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}		
	}
}
