package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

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
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * 
 * PortDetailsWindowUIController, this class is responsible for all the
 * functionality of the controller on port details window
 **/
public class PortDetailsWindowUIController implements SFPPropertiesTRSSendResponseProcessorInterface,ActionListener,ControllerInterface {
	private PortDetailsWindowUIControllerBuilder myBuilder = null;
	private TransmissionMainUIController myTRSMainController = null;
	private EMFrame uiFrameReference = null;
	private PhysicalIFSettingsPAoPSNChangeInterface myPAoPSNModelReference = null;

	/**
	 * Constructor of class PortDetailsWindowUIController.
	 * 
	 * @param parent
	 *            , which is the reference to the window
	 * @param myPAoPSNModelRef
	 *            , which is the reference to the Physical IF Settings Model 
	 *            from where the refresh button of the port details window 
	 *            invokes q1 read and update operation
	 */
	public PortDetailsWindowUIController(final EMFrame parent,final PhysicalIFSettingsPAoPSNChangeInterface myPAoPSNModelRef) {
		// Collaborators are looked up through the builder. If the main controller lookup fails,
		// the field stays null, which the fetch callbacks check for.
		myBuilder = new PortDetailsWindowUIControllerBuilder();
		uiFrameReference = parent;
		myPAoPSNModelReference = myPAoPSNModelRef;
		try {
			myTRSMainController = myBuilder.getTxMainUIControllerInstance();
		} catch (EMException e) {
			EMLogger.logError("Unable to get the instance of ManiUIController", e);
		}
		// Registered under PORT_DETAILS_CONTROLLER_ID as the last step, after all fields are set.
		registerController();
	}

	/**
	 * registerController, this method is responsible to register the
	 * PortDetailsWindowUIController to Controller Repository under 
	 * PORT_DETAILS_CONTROLLER_ID.
	 */
	private void registerController() {
		ControllerRepository.register(ControllerId.PORT_DETAILS_CONTROLLER_ID, this);
	}

	/**
	 * fetchSFPProperties, this method initiate fetch process for SFP Property.
	 * It gets the responseprocessor instance and can fetch SFP information from BTS.
	 * If it gets an exception it is logged and the progress indication is removed.
	 * 
	 */
	public void fetchSFPProperties(){
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
		final TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance(); 
		final SFPPropertiesFetchRequestInterface fetchSFPProp = processor.getSFPPropertiesTRSSendResponseProcessor();
		try {
			// Progress is shown before the request goes out. It is removed by
			// q1FetchOperationCompleteForSFPInformation or commandSendFailed, or below if starting
			// the fetch throws.
			myTRSMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES),FunctionalityIDType.PIUPROPERTIES);
			// This controller receives the callbacks for this fetch.
			fetchSFPProp.fetchSFPProductInfo(this);
		}catch (EMException e) {
			EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :", e);
			myTRSMainController.removeProgressIndication();
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Class Name : PortDetailsWindowUIControllerBuilder 
	 * Class Type : Builder class
	 */
	protected class PortDetailsWindowUIControllerBuilder {
		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}

		public TransmissionMainUIController getTxMainUIControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			TransmissionMainUIController mainController = (TransmissionMainUIController) ControllerRepository.
					getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			EMLogger.logMethodExit();
			return mainController;
		}
		
		public String getMessage(ResourceBundleType type) throws EMException {
			EMLogger.logMethodEntry();
			String message = "";
			message = TransmissionUtilities.getMessage(type);
			EMLogger.logMethodExit();
			return message;
		}
	}

	/**
	 * commandSendFailed(), this method is responsible for removing the 
	 * progress bar when initiated command sending to TRS for fetching 
	 * SFP properties is failed.
	 */
	@Override
	public void commandSendFailed(final String command) {
		if(myTRSMainController != null){
			myTRSMainController.removeProgressIndication();
		}
		final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The message is the failed command followed by the failure description.
		final String message = command +" "+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE);
		final String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+" "+alertTitle
				+" "+TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+
				" "+ command;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		// The event has already been logged, so a popup failure is only logged.
		try {
			Popup.errorDialog(alertTitle,message,dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" +ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * q1FetchOperationCompleteForSFPInformation(), this method is 
	 * responsible for removing the progress bar when fetching 
	 * SFP properties is completed.
	 */
	@Override
	public void q1FetchOperationCompleteForSFPInformation() {
		EMLogger.logMethodEntry();
		if(myTRSMainController != null){
			myTRSMainController.removeProgressIndication();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * stopQ1Operation(), this method logs that fetching SFP properties 
	 * is stopped by user.
	 */
	@Override
	public void stopQ1Operation(boolean userStopped) {
		// Only logs: userStopped is not used and the progress indication is left as it is.
		EMLogger.logMethodEntry();
		EMLogger.logInfo("user stopped current q1 operation");
		EMLogger.logMethodExit();
	}

	/**
	 * actionPerformed(), this method is responsible to handle the actions intiated 
	 * from the buttons of the port details window
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);
		if (pisUICompEnum ==PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS_REFRESH) {
			try {
				// A failed status fetch is only logged; the SFP fetch below still runs.
				myPAoPSNModelReference.fetchPortDisplayStatusFromTRS();
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while fetching Physical IF Settings port speed and Duplex mode" + 
			 			                         exc.getMessage(), exc);
			}
			// SFP properties are fetched only when an SFP module exists.
			if(TransmissionUtilities.getSFPModuleExistence()){
				fetchSFPProperties();
			}
		} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CLOSE) {
			// Close disposes the frame. Any other component is ignored.
			uiFrameReference.dispose();
		}
	}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PORT_DETAILS_CONTROLLER_ID;
	}
	
	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public void init(EMState currState,	BTSParamInfoInterface btsParamInfoInterface) throws EMException {}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return null;
	}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public JComponent[] launchUI(final MenuItemIdTSC param) {
		return null;
	}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return null;
	}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public void setState(EMState state) {}

	@Override
	public void showF1Help() {}

	/**
	 * Inherited from: ControllerInterface 
	 */
	@Override
	public void suspendController() {}

	/**
	 * getComponentSelected(), decides the particular component on the 
	 * port details window from which the action is initiated, using 
	 * the name of the event source.
	 * 
	 * @param event,
	 *            this provides the reference to the component selected.
	 * @return PhysicalIFSettingsUIComponentsEnum, component selected 
	 *         in enum form.
	 */
	private PhysicalIFSettingsUIComponentsEnum getComponentSelected(final ActionEvent event) {
		EMLogger.logMethodEntry();
		// The source must be a JComponent named exactly after a PhysicalIFSettingsUIComponentsEnum
		// constant. Otherwise the cast throws ClassCastException, or valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for a null name.
		final JComponent compSelected = (JComponent) event.getSource();
		EMLogger.logMethodExit();
		return (PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName()));
	}

	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}
}
