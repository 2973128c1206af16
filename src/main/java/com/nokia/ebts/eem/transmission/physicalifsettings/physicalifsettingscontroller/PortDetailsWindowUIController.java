/*
 * Controls the port details window: it reacts to its refresh, auto-refresh and close controls,
 * asks the common model for port status, power and link-speed data, and starts an SFP properties
 * fetch. fetchSFPProperties passes this object to the transmission send/response processor, and
 * the result comes back through commandSendFailed or q1FetchOperationCompleteForSFPInformation,
 * which clear the progress indication and report the error or update and show the window. Auto
 * refresh runs a java.util.Timer thread that repeats the fetch every 3 seconds until
 * stopAutoRefresh cancels it. The flags isAutoRefresh and isWindowClosed are shared by the timer,
 * the Swing actions and the response callbacks. A nested builder supplies the processor, the main
 * transmission controller and message texts.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;

public class PortDetailsWindowUIController extends WindowAdapter 
                                           implements SFPPropertiesTRSSendResponseProcessorInterface, ActionListener, ControllerInterface {

	/**
	 * Source of the processor singleton, the main controller and message texts; the three-argument
	 * constructor takes it from the caller instead of creating one.
	 */
	protected PortDetailsWindowUIControllerBuilder myBuilder=null;
	/**
	 * Looked up from ControllerRepository; it stays null when the lookup throws, which is why the
	 * response callbacks check it before use.
	 */
	protected TransmissionMainUIController myTRSMainController=null;
	protected PortDetailsDisplayWindowUI uiFrameReference=null;
	protected PhysicalIFSettingsCommonChangeInterface myCommonModelReference=null;
	//We use this flag to check whether we send anycommand to BTS prior to this Q1 fetch operation.
	private boolean isSendingCmd = false;
	// Set once the window has been closed, so a later SFP response does not show it again.
	private volatile boolean isWindowClosed = false;
	/**
	 * Non-null exactly while an auto-refresh schedule exists; startAutoRefresh uses this to avoid
	 * a second timer, and stopAutoRefresh sets it back to null.
	 */
	private Timer autoRefreshTimer;
    /**
     * Set on the timer thread before each cycle and cleared by stopAutoRefresh; fetchSFPProperties
     * reads it to skip the progress indication, and it is passed to the model through
     * setPowerMeasurementAutoRefreshStatusFC.
     */
    protected boolean isAutoRefresh=false;

	/**
	 * Creates its own builder and looks up the main controller; a failed lookup is only logged.
	 * The instance then registers itself under PORT_DETAILS_CONTROLLER_ID.
	 */
	public PortDetailsWindowUIController(PortDetailsDisplayWindowUI parent,PhysicalIFSettingsCommonChangeInterface myCommonModelRef) throws EMException {
		myBuilder = new PortDetailsWindowUIControllerBuilder();
		uiFrameReference=parent;
		myCommonModelReference=myCommonModelRef;
		try{
			myTRSMainController=myBuilder.getTxMainUIControllerInstance();
		}catch (EMException e){
			EMLogger.logError("Unable to get the instance of ManiUIController",e);
		}
		registerController();
	}
	
	/**
	 * Same steps as the two-argument constructor, except that the processor, main controller and
	 * messages come from the builder the caller supplies.
	 */
	public PortDetailsWindowUIController(PortDetailsDisplayWindowUI parent, PhysicalIFSettingsCommonChangeInterface myCommonModelRef,
			PortDetailsWindowUIControllerBuilder myBuilder) throws EMException{
		this.myBuilder = myBuilder;
		uiFrameReference = parent;
		myCommonModelReference = myCommonModelRef;
		try{
			myTRSMainController=myBuilder.getTxMainUIControllerInstance();
		}catch (EMException e){
			EMLogger.logError("Unable to get the instance of ManiUIController",e);
		}
		registerController();
	}

	/**
	 * Leaves every reference null and does not register; the GF subclass calls it and then sets
	 * the fields itself.
	 */
	public PortDetailsWindowUIController(){
	}

	//start the timer event for auto refresh
	private void startAutoRefresh(){
		if(autoRefreshTimer != null){
			return;
		}
        // A new Timer is created on each start because a cancelled Timer cannot schedule again;
        // delay 0 and period 3000 ms run the first fetch at once, then every 3 seconds.
        autoRefreshTimer = new Timer();
        autoRefreshTimer.schedule(new TimerTask() {
			public void run() {
				try {
	        		// Set before the fetches on every run, so fetchSFPProperties shows no progress
	        		// indication for timer-driven cycles.
	        		isAutoRefresh=true;
					// With full GE support the possibly overridden
					// fetchEthernetSettingsForDetailsUI does the work; otherwise the model is told
					// auto refresh is on, and power, link speed and SFP data are fetched, the SFP
					// data without checking that a module exists.
					if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)){
						fetchEthernetSettingsForDetailsUI();
					}else{
						myCommonModelReference.setPowerMeasurementAutoRefreshStatusFC(isAutoRefresh);
						myCommonModelReference.fetchRxTxPowerMeasurementFromTRS();
						myCommonModelReference.fetchEthernetlinkSpeedInfo();
						fetchSFPProperties();
					}
				} catch (EMException e) {
					EMLogger.logError("unable to fetch TxRx power measurement from BTS",e);
				}
            }
        }, 0, 3000);
	}
	
	//stop the timer for auto refresh
	private void stopAutoRefresh(){
		if(autoRefreshTimer != null){
			// purge and cancel drop queued tasks and end the timer thread; setting the field to
			// null lets a later startAutoRefresh create a new timer. With no timer the call does
			// nothing, so both close paths can call it.
			autoRefreshTimer.purge();
			autoRefreshTimer.cancel();
			autoRefreshTimer = null;
			isAutoRefresh = false;
			// The common model is null in a subclass built through the no-argument constructor,
			// hence the check.
			if(null != myCommonModelReference){
				myCommonModelReference.setPowerMeasurementAutoRefreshStatusFC(isAutoRefresh);
			}
		}
	}

	protected void registerController(){
		ControllerRepository.register(ControllerId.PORT_DETAILS_CONTROLLER_ID, this);
	}

	/**
	 * Fetch the SFP Properties
	 */

	public void fetchSFPProperties(){
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
		// This object is passed as the response handler; the outcome arrives through
		// commandSendFailed or q1FetchOperationCompleteForSFPInformation, and both remove the
		// progress indication shown here.
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		SFPPropertiesFetchRequestInterface fetchSFPProp=processor.getSFPPropertiesTRSSendResponseProcessor();
		try {
			// Manual fetches show a progress indication; timer-driven ones do not.
			if(!isAutoRefresh)
				myTRSMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES),FunctionalityIDType.PIUPROPERTIES);
            fetchSFPProp.fetchSFPProductInfo(this);
		} catch (EMException e) {
			// The fetch did not start, so the progress indication shown above is removed here
			// before returning.
			EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :" , e);
			myTRSMainController.removeProgressIndication();
            EMLogger.logMethodExit();
            return;
		}
		EMLogger.logMethodExit();
	}

/**
 * This is the builder class for the PortDetailsWindowUIController
 *
 */
protected class PortDetailsWindowUIControllerBuilder{

		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance(){
			EMLogger.logMethodEntry();
	                EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}

		public TransmissionMainUIController getTxMainUIControllerInstance() throws EMException{
			EMLogger.logMethodEntry();
			// The cast assumes the repository holds a TransmissionMainUIController under this id;
			// any other type throws ClassCastException.
			TransmissionMainUIController mainController= (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);		
			EMLogger.logMethodExit();
			return mainController;
		}

		public String getMessage(ResourceBundleType type) throws EMException {
			EMLogger.logMethodEntry();
			String result = "";
			result = TransmissionUtilities.getMessage(type);
			EMLogger.logMethodExit();
			return result;
		}

}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface#commandSendFailed(java.lang.String)
	 */
	public void commandSendFailed(String command) {
		// Ends the progress indication and clears isSendingCmd, then writes an error entry to the
		// event log and shows an error popup naming the failed command; a popup failure is only
		// logged.
		if(myTRSMainController!=null){
			myTRSMainController.removeProgressIndication();
		}
		isSendingCmd = false;
		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = command+" "+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE);
        // The event text is the first failure text, the alert title, the second failure text and
        // the command, joined by single spaces.
        String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "+alertTitle + " "+
        TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "+command;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		try {
		    Popup.errorDialog(alertTitle, message, dialogTitle);
	    } catch (EMException ex) {
		    EMLogger.logError("Error in showing Pop up" + ex.getMessage() , ex);
		}
		EMLogger.logMethodExit();
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface#q1FetchOperationCompleteForSFPInformation()
	 */
	public void q1FetchOperationCompleteForSFPInformation() {
		EMLogger.logMethodEntry();
		if(myTRSMainController!=null){
			myTRSMainController.removeProgressIndication();
		}
		if(uiFrameReference!=null){
			PortDetailsDisplayWindowUI portDetailsUI = getPortDetailsDisplayUI();
			portDetailsUI.updateSFPProductInfo();
			// When isSendingCmd is set, the port display status is fetched again before the window
			// is shown; a fetch error is logged and the window is still shown.
			if(isSendingCmd){
				try {
					myCommonModelReference.fetchPortDisplayStatusFromTRS();
				} catch (EMException e) {
					EMLogger.logError("An exception occurs",e);
				}
			}
			// Becomes visible only after the SFP info has been updated, unless it has been closed
			// meanwhile, and is repainted so the new values show.
			if(!isWindowClosed){
				uiFrameReference.setVisible(true);
			}
			// Cleared whether or not the window was made visible.
			isSendingCmd = false;
			uiFrameReference.repaint();
			EMLogger.logMethodExit();
		}
	}

	public PortDetailsDisplayWindowUI getPortDetailsDisplayUI(){
		return uiFrameReference;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface#stopQ1Operation(boolean)
	 */
	@Override
	public void stopQ1Operation(boolean userStopped) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("user stopped current q1 operation");
		EMLogger.logMethodExit();
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The clicked component's name selects the action; a constant that none of the branches
		// handles is ignored.
		PhysicalIFSettingsUIComponentsEnum pisUICompEnum=getComponentSelected(e);
		if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS_REFRESH){
			// Stale SFP, Fast Ethernet and power values are replaced before the fetch, so earlier
			// readings do not remain in the shared data.
			initDataModel();
			fetchEthernetSettingsForDetailsUI();
		}else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH){
		    boolean compState = getPortDetailsDisplayUI().isPowerMeasurementAutoRefreshSelected();
		    // The manual fetch button is disabled while auto refresh is checked and enabled again
		    // when it is unchecked.
		    uiFrameReference.getMyPlatyFetchBtn().setEnabled(!compState);
		    if(compState){
		    	initDataModel();
                startAutoRefresh();
            }else{
                stopAutoRefresh();
            }
		}else if(pisUICompEnum==PhysicalIFSettingsUIComponentsEnum.CLOSE){
			// Same steps as windowClosed; calling stopAutoRefresh from both paths is harmless
			// because a second call finds no timer.
			isWindowClosed = true;
			stopAutoRefresh();
			uiFrameReference.dispose();
		}
	}
	
	/**
	 * Fetches the port display status (on FC the Rx/Tx power measurement and Ethernet link speed instead)
	 * and, when an SFP module is present, the SFP properties.
	 */
        public void fetchEthernetSettingsForDetailsUI() {
        	EMLogger.logMethodEntry();
        	try {
        		// On FC, power and link speed are fetched instead of the port display status; a
        		// model error is logged and the SFP check below still runs.
        		if(BTSName.isFC()){
        			myCommonModelReference.fetchRxTxPowerMeasurementFromTRS();
        			myCommonModelReference.fetchEthernetlinkSpeedInfo();
        		}
        			else
        			myCommonModelReference.fetchPortDisplayStatusFromTRS();
           	} catch (EMException exc) {
                EMLogger.logError("Exception occurred while fetching Physical IF Settings port speed and Duplex mode" + exc.getMessage(), exc);
            } 
		// The SFP fetch runs when any one of the three existence checks reports a module.
		if(TransmissionUtilities.getSFPModuleExistence() || TransmissionUtilities.getSFPExistenceSB71() || TransmissionUtilities.getSFPExistenceSB72())
			fetchSFPProperties();
        	EMLogger.logMethodExit();
        }
        
    /**
     * Overwrites entries in the shared TRSCommonData singleton: new empty SFP info for EIF3 and
     * EIF4, new Fast Ethernet data for FE1 and FE2, and -99 for both their Tx and Rx power.
     */
    private void initDataModel(){
		//flush old data.
		TRSCommonData.getInstance().setOpticalPortInfo(new SFPProductInfo(), PortIDType.Port_EIF3_SFP.getInt());
		TRSCommonData.getInstance().setOpticalPortInfo(new SFPProductInfo(), PortIDType.Port_EIF4_SFP.getInt());
		
		TRSCommonData.getInstance().setMyFEData(new FastEthernetPortData(), PortIDType.Port_FE1_FC);
		TRSCommonData.getInstance().setMyFEData(new FastEthernetPortData(), PortIDType.Port_FE2_FC);
		
		TRSCommonData.getInstance().setTxPower(PortIDType.Port_FE1_FC.getInt(),-99);
		TRSCommonData.getInstance().setTxPower(PortIDType.Port_FE2_FC.getInt(),-99);
		TRSCommonData.getInstance().setRxPower(PortIDType.Port_FE1_FC.getInt(),-99);
		TRSCommonData.getInstance().setRxPower(PortIDType.Port_FE2_FC.getInt(),-99);
	}
    
    /* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PORT_DETAILS_CONTROLLER_ID;
	}

	/**
	 * The ControllerInterface lifecycle methods here do nothing or return null or false;
	 * disposeController in particular neither stops auto refresh nor disposes the window.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {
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
	
	protected PhysicalIFSettingsUIComponentsEnum getComponentSelected(ActionEvent event){
		EMLogger.logMethodEntry();
		// The event source must be a JComponent whose name equals a
		// PhysicalIFSettingsUIComponentsEnum constant exactly; otherwise the cast or valueOf
		// throws, and a null name gives NullPointerException.
		JComponent compSelected = (JComponent)event.getSource();
	    EMLogger.logMethodExit();
        return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
	}
	
	/**
	 * Runs when the window reports that it is closed: marks it closed and stops the timer so no
	 * further fetches start, then disposes the frame.
	 */
	public void windowClosed(WindowEvent e){
		EMLogger.logMethodEntry();
		isWindowClosed = true;
		stopAutoRefresh();
		super.windowClosed(e);
		uiFrameReference.dispose();
		EMLogger.logMethodExit();
	}
}
