/*
 * Controller for the PSN port details dialog: it reacts to the dialog's refresh and close buttons,
 * re-reads port status through the PSN model and, when an SFP module is present, asks the TRS
 * send/response processor for SFP product info with itself as the callback. The constructor keeps
 * the dialog (also typed as PSNPortDetailsWindowUI when it is one), looks up the transmission main
 * controller in ControllerRepository and registers itself under PORT_DETAILS_CONTROLLER_ID.
 * fetchSFPProperties puts up a progress indication on the main controller, and the callbacks
 * remove it before either redrawing the SFP section or logging an error event and showing an error
 * popup. Collaborators come from the inner builder class.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PSNPortDetailsWindowUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * This class is the controller for the PSN Port details window screen.
 */
public class PSNPortDetailsWindowUIController implements SFPPropertiesTRSSendResponseProcessorInterface, 
	ActionListener, ControllerInterface {

	/**
	 * Created first in the constructor because the main controller lookup and every later
	 * collaborator lookup go through it.
	 */
	private PSNPortDetailsWindowUIControllerBuilder myBuilder = null;
	/**
	 * Used only to show and remove the progress indication; it stays null if the repository lookup
	 * throws, which is why the callbacks check it before use.
	 */
	private TransmissionMainUIController myTRSMainController = null;
	/**
	 * The dialog itself; disposed when the CLOSE component fires an action.
	 */
	private EMDialogEDT uiFrameReference = null;
	/**
	 * Same object as uiFrameReference but typed as the view, so the SFP section can be redrawn;
	 * null when the dialog is of another type.
	 */
	private PSNPortDetailsWindowUI psnPortDetailsWindowUI = null;
	/**
	 * Model asked to fetch port display status from TRS on every refresh.
	 */
	private PhysicalIFSettingsPSNChangeInterface myPSNModelReference = null;
	
	/**
	 * Creates the controller for the given dialog and PSN model and registers it.
	 */
	public PSNPortDetailsWindowUIController(final EMDialogEDT parent, final PhysicalIFSettingsPSNChangeInterface myPSNModelRef) {
		super();
		EMLogger.logMethodEntry();
		myBuilder = new PSNPortDetailsWindowUIControllerBuilder();
		uiFrameReference = parent;
		// Only a PSNPortDetailsWindowUI can redraw its SFP section, so for any other dialog type
		// the typed field is left null.
		if(uiFrameReference instanceof PSNPortDetailsWindowUI) {
			psnPortDetailsWindowUI = (PSNPortDetailsWindowUI)uiFrameReference;
		}
		myPSNModelReference = myPSNModelRef;
		
		// A failed lookup is logged rather than rethrown, so construction still finishes and the
		// controller is still registered.
		try {
			myTRSMainController = myBuilder.getTxMainUIControllerInstance();
		} catch (EMException e) {
			EMLogger.logError("Unable to get the instance of ManiUIController",e);
		}
		// Done last so that a controller fetched from the repository by PORT_DETAILS_CONTROLLER_ID
		// already has its dialog, model and main controller set.
		registerController();
		EMLogger.logMethodExit();
	}

	/**
	 * Register this controller to ControlerRepository.
	 */
	private void registerController() {
		ControllerRepository.register(ControllerId.PORT_DETAILS_CONTROLLER_ID,this);
	}

	/**
	 * Fetch SFP module information from TRS, showing a progress indication
	 * while the request is running. This controller is notified of fetch
	 * completion or failure.
	 */
	public void fetchSFPProperties() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
		// The processor is obtained through the builder as a shared instance; the SFP fetch
		// request comes from it.
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		SFPPropertiesFetchRequestInterface fetchSFPProp = processor.getSFPPropertiesTRSSendResponseProcessor();
		try {
			// The progress indication goes up before the request is issued so it covers the whole
			// fetch; it uses the FETCH_PIU_PROPERTIES message and the PIUPROPERTIES functionality
			// ID.
			myTRSMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES),
					FunctionalityIDType.PIUPROPERTIES);
			// This controller is passed as the callback, so the outcome arrives through
			// q1FetchOperationCompleteForSFPInformation or commandSendFailed, and those methods
			// take the progress indication down.
			fetchSFPProp.fetchSFPProductInfo(this);
		} catch (EMException e) {
			EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :", e);
			// The request never started, so the progress indication is removed here instead of by
			// a callback.
			myTRSMainController.removeProgressIndication();
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.
	 * SFPPropertiesTRSSendResponseProcessorInterface#commandSendFailed(java.
	 * lang.String)
	 */
	@Override
	public void commandSendFailed(final String command) {
		EMLogger.logMethodEntry();
		// The main controller may be null when its lookup failed during construction.
		if (myTRSMainController != null) {
			myTRSMainController.removeProgressIndication();
		}
		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The popup text is the failed command, a space, then the localized failure description.
		String message = command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE);
		// The event log entry joins four parts with single spaces: first failure text, alert
		// title, second failure text, command.
		String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+" "+alertTitle+" "
				+ TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+" "+command;
		// Logged before the popup so the event is recorded even when the popup cannot be shown.
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,eventString);
		try {
			// A failure to show the popup is only logged; the method still returns normally.
			Popup.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface#
	 * q1FetchOperationCompleteForSFPInformation()
	 */
	@Override
	public void q1FetchOperationCompleteForSFPInformation() {
		EMLogger.logMethodEntry();
		// Clears the progress indication and redraws the window with the fetched SFP data.
		if (myTRSMainController != null) {
			myTRSMainController.removeProgressIndication();
		}
		// When the dialog is not a PSNPortDetailsWindowUI, nothing is redrawn and only the
		// progress indication is cleared.
		if (psnPortDetailsWindowUI != null) {
			psnPortDetailsWindowUI.refreshSFPUI();
		}
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.
	 * SFPPropertiesTRSSendResponseProcessorInterface#stopQ1Operation(boolean)
	 */
	@Override
	public void stopQ1Operation(boolean userStopped) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("user stopped current q1 operation");
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Same ID that registerController uses for the repository.
		return ControllerId.PORT_DETAILS_CONTROLLER_ID;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
	 * disposeController()
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.
	 * nokia.ebts.eem.common.controller.EMState,
	 * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Not implemented");
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed
	 * ()
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
	 * isStateAllowed(com.nokia.ebts.eem.common.controller.EMState,
	 * com.nokia.ebts.eem.common.controller.EMTrigger)
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
	 * launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
	 * launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC,
	 * com.nokia.ebts.eem.common.constants.LaunchContext)
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.
	 * nokia.ebts.eem.common.controller.EMState)
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Not implemented");
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Not implemented");
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#
	 * suspendController()
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Not implemented");
		EMLogger.logMethodExit();
	}

	/**
	 * Get the component that is selected by the user action on the screen.
	 *
	 * @param event
	 *            component event object
	 * @return the enum type for the selected component
	 */
	private PhysicalIFSettingsUIComponentsEnum getComponentSelected(final ActionEvent event) {
		EMLogger.logMethodEntry();
		JComponent compSelected;
		// The event source must be a JComponent whose name exactly matches a
		// PhysicalIFSettingsUIComponentsEnum constant; Enum.valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for a null one.
		compSelected = (JComponent) event.getSource();
		EMLogger.logMethodExit();
		return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected
				.getName());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		EMLogger.logMethodEntry();
		final PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);
		// Refresh does two steps in order: port status from the model, then SFP information.
		if(pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS_REFRESH) {
			try {
				// A failed port status fetch is logged and the SFP step still runs.
				myPSNModelReference.fetchPortDisplayStatusFromTRS();
			} catch (EMException exc) {
						EMLogger.logError("Exception occurred while " +
								"fetching Physical IF Settings port speed and Duplex mode" + exc.getMessage(),exc);
			}
			// Module existence decides between starting an SFP fetch and clearing the stored SFP
			// data.
			if(TransmissionUtilities.getSFPModuleExistence()) {
				fetchSFPProperties();
			} else {
				// no SFP module present: store empty SFP product info
				TRSCommonData.getInstance().setSFPProductInfo(new SFPProductInfo());
			}
			// Redraws at once with whatever is stored now; when a fetch was started, the
			// completion callback redraws again once it reports back.
			psnPortDetailsWindowUI.refreshSFPUI();
		} else if(pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CLOSE) {
			// Any other component name falls through with no action.
			uiFrameReference.dispose();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Builder that supplies the collaborators used by this controller.
	 */
	protected class PSNPortDetailsWindowUIControllerBuilder {
		
		/**
		 * to Construct TRSSendResponseProcessor Instance
		 * 
		 * @return TRSSendResponseProcessor
		 */
		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}
		
		/**
		 * to Construct TransmissionMainUIController Instance
		 * 
		 * @return TransmissionMainUIController
		 * @throws EMException 
		 */
		public TransmissionMainUIController getTxMainUIControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			// The repository entry for this ID is cast to TransmissionMainUIController; the cast
			// assumes that controller type was registered under it.
			TransmissionMainUIController mainController = (TransmissionMainUIController) ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			EMLogger.logMethodExit();
			return mainController;
		}
		
		/**
		 * Get the message string from the locale settings.
		 * 
		 * @param messageType
		 *            the enum that represents message attribute in the
		 *            properties file
		 * @return message string.
		 * @throws EMException
		 */
		public String getMessage(final ResourceBundleType messageType) throws EMException {
			EMLogger.logMethodEntry();
			String message = "";
			message = TransmissionUtilities.getMessage(messageType);
			EMLogger.logMethodExit();
			return message;
		}
	}
}
