package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeSendFetchInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.container.NetworkResiliencyContainer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.SwingUtilities;

public class TransmissionMainUIController extends TransmissionBaseController
implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface,
BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface,
GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface,
PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface,
TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier
{

	private boolean myAutomaticFetchRequiredFlag = false;
	private boolean mySendOperationFlag = false;
	
	private TransmissionMainUIControllerBuilder myBuilder;

	private MenuItemIdTSC myNextFunctionality = null;
	private MenuItemIdTSC myCurrentItemTSC = null;
	
	private NodeOperationsUI myNodeOperationsUI;
	
	private ProgressDialogUI myProgressDialogUI = null;
	
	private TransmissionMainQ1FetchOperationType myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;

	private TransmissionTitleBarUI myTransmissionTitleBarUI;
	
	private boolean isBTSCommStateChanged = false;
	
	private boolean myFetchOnlyQ1PortSettings = false;
	
	private boolean myQ1PortSettingsFetchRequiredFlag = false;
		
	private boolean isMCBLCBDataComplete = true;
	
	private boolean myInfoDialogOpenFlag = false;
	
	private boolean myPWEProgressFlag;
	
	private List<CrossConnBankListner> crossConnBankListner;
   
	@Override
	public void notifyControllerForFetch()
	{
		
		// This is the Q1-only path. It runs only when the fetch was started by fetchQ1portSettings
		// and there was no comm-state change or automatic fetch since. Any of those falls through
		// to the full refresh below.
		if(myFetchOnlyQ1PortSettings && !isBTSCommStateChanged && !myAutomaticFetchRequiredFlag)
		{
			// Both Q1 flags are cleared on either path, so a later fetch is not treated as Q1-only
			// again.
			myFetchOnlyQ1PortSettings = false;
			myQ1PortSettingsFetchRequiredFlag = false;
			if(myActiveFunctionality==MenuItemIdTSC.Q1_MANAGEMENT) {
				// Listener UI updates are posted rather than run here, because this callback may
				// not be on the event thread.
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						
						if(q1PollingListner!=null)
						{    
							for(int i=0;i<q1PollingListner.size();i++)
							{
								q1PollingListner.get(i).updateQ1forPollingMode();
							}
						}
					}
				  }; 
				myBuilder.invokeLater(runnable); 
			}
			boolean isEditIconExist = false;
			if(q1PollingListner!=null)
			{    
				for(int i=0;i<q1PollingListner.size();i++)
				{
					isEditIconExist = q1PollingListner.get(i).getEditIconforPollingMode();
				}
			}
			
			if(isEditIconExist) {
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						
						if(q1PollingListner!=null)
						{    
							for(int i=0;i<q1PollingListner.size();i++)
							{
								q1PollingListner.get(i).setEditIcon(false);
							}
						}
					}
				  }; 
				myBuilder.invokeLater(runnable); 
			}
			// Returning here skips the functionality switch and the MCB/LCB cleanup below. Those
			// wait for a full fetch.
			removeProgressIndication();
			return;
		}
		
		myFetchOnlyQ1PortSettings = false;
		myQ1PortSettingsFetchRequiredFlag = false;
		enableStopBtn(false);
		removeProgressIndication();
			
		// The switch is deferred to fetch completion so the new view shows fetched data.
		// BSC_ABIS_MAPPING is never switched to here, and no switch is made until the main UI
		// exists.
		if(null!=myNextFunctionality && myNextFunctionality != MenuItemIdTSC.BSC_ABIS_MAPPING && null != myTransmissionMainUI)
		{
			//Change functionality and then display
			changeActiveFunctionality(myNextFunctionality);
			
		}
		else {
			// PWE_ETHERNET_MONITORING is left out of the generic refresh after a fetch.
			if(myActiveFunctionality!=MenuItemIdTSC.PWE_ETHERNET_MONITORING)
				updateActiveFunctionalityUI();
			
			if(myActiveFunctionality == MenuItemIdTSC.Q1_MANAGEMENT && q1PollingListner!=null)
			{
				for(int i=0;i<q1PollingListner.size();i++)
				{
					q1PollingListner.get(i).updateQ1LoopInUseValue();

				}
			}
		}
		
		// Cleared after every full fetch so a later fetch does not switch view again.
		myNextFunctionality = null;
		myCurrentItemTSC = null;
		
		// The flag is reset only inside the loop. With a null or empty listener list it stays
		// false, and the deletion is tried again on the next fetch.
		if(!isMCBLCBDataComplete)
		{   if(synchronizationListner!= null) {
			    for(int i=0;i<synchronizationListner.size();i++)
			    {
			    	synchronizationListner.get(i).deleteMCBLCB();
			    	isMCBLCBDataComplete = true;
			    }
		    }
		}
	}

	@Override
	public void notifyControllerForSend()
	{
		boolean piuType = false;
		TransmissionSendDataModel sendingData = null;
	    // If the PIU type cannot be read, piuType stays false and only the branches that do not
	    // need a PWE PIU can match.
	    try {
	    	piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		} catch (EMException e1) {
			
			EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
		}
	    // An empty model is built and each TRS controller fills its own part from the latest
	    // model. Every entry in myTRSControllerList must be a TRSControllerNotify, or the cast
	    // below throws.
	    SCFDataModel newSCFModel = new SCFDataModel();
	    TRScmData trsCmData = new TRScmData();
	    
	    SCFDataModel latestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
        newSCFModel.setMyTRScmData(trsCmData);
        
        sendingData = new TransmissionSendDataModel();
        sendingData.setSCFData(newSCFModel);
        
        if(myTRSControllerList!=null)
        {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while(itr.hasNext())
            {
            	ControllerInterface myCntl = itr.next();
            	((TRSControllerNotify)myCntl).prepareModelToSend(latestSCFModel.getMyTRScmData(), sendingData);
            	
            	// Logs the C/U-plane gateway IP held by the network resiliency container's M-plane controller
            	if(myCntl instanceof NetworkResiliencyContainer) {
            		try {
            			// The field is read by name through reflection. Renaming it in
            			// NetworkResiliencyContainer makes this fail at run time, and the catch
            			// below only logs that failure.
            			Field f = myCntl.getClass().getDeclaredField("mPlaneController");
            			f.setAccessible(true);
            			MPlaneController mc = (MPlaneController) f.get(myCntl);
            			String ip = mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();
            			
            			EMLogger.logError("IP Address to be updated from method notifycontrollerforsend(): "+ip);
            		}
            		catch(Exception e) {
            			EMLogger.logError("Exception ", e);
            		}
            	}
            }		
        }
        // Copied after the controller loop, so this value replaces anything a controller set for
        // it.
        sendingData.getSCFData().getMyTRScmData().setMyTRENEmo(latestSCFModel.getMyTRScmData().getMyTRENEmo());
	    
	    try {
	    	
	  		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
	  		// Branch order matters. PWE and PAoPSN modes need a PWE PIU, or a GF site with no PIU
	  		// for PAoPSN. The relay modes do not check the PIU. Any other mode uses the default
	  		// send.
	  		if(piuType && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) {
	  			processor.sendPWENodeConfiguration(sendingData, this);	  				
	  		} 
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PWE_relayMode) {
  				processor.sendPWERelayNodeConfiguration(sendingData, this);	  				
	  		}
	  		else if(piuType && TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode) {
  				processor.sendPAoPSNNodeConfiguration(sendingData, this);	  				
	  		}
	  		else if(BTSName.isGF()&& PIUType.isNoPiu()&& TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode){

	  			processor.sendPAoPSNNodeConfiguration(sendingData, this);
	  		}
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
	  			BankIDType activeBankID = null;
	  			ArrayList activeCrossConnections = null;
	  			boolean isCommandForInactiveToActive = false;
	  			if(crossConnBankListner!= null)
	  			{
	  				// With several listeners, the bank, cross-connections and flag from the last
	  				// one are the ones sent.
	  				for(int i=0;i<crossConnBankListner.size();i++)
	  				{
	  				   activeBankID = crossConnBankListner.get(i).getActiveBankID();
	  				   activeCrossConnections = crossConnBankListner.get(i).getActiveArrayList();
	  				   isCommandForInactiveToActive = crossConnBankListner.get(i).commandForActiveToInactive();
	  				}
	  			}
	  			processor.sendPAoTDMNodeConfiguration(sendingData,activeBankID,activeCrossConnections, this,isCommandForInactiveToActive);
	  		}
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSN_relayMode) {
  				processor.sendPAoPSNRelayNodeConfiguration(sendingData, this);	  								
	  		}
	  		else {
	  			
	  			BankIDType activeBankID = null;
	  			ArrayList activeCrossConnections = null;
	  			boolean isCommandForInactiveToActive = false;
	  			if(crossConnBankListner!= null)
	  			{
	  				for(int i=0;i<crossConnBankListner.size();i++)
	  				{
	  				   activeBankID = crossConnBankListner.get(i).getActiveBankID();
	  				   activeCrossConnections = crossConnBankListner.get(i).getActiveArrayList();
	  				   isCommandForInactiveToActive = crossConnBankListner.get(i).commandForActiveToInactive();
	  				}
	  			}
	  			processor.sendNodeConfiguration(sendingData,activeBankID,activeCrossConnections, this,isCommandForInactiveToActive);
	  		}
	  		
	  		// Set only once a send has been started without an exception.
	  		mySendOperationFlag = true;
	    } catch (EMException e){
	    	EMLogger.logError("Exception :Cannot initiate send operation:", e);
	    	// The progress indication is removed before the error popup, so the two are not shown
	    	// together.
	    	removeProgressIndication();
	    	
	    	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			
		}

	}

	@Override
	public void nackResponseForSetQ1portSettings(String nackIdStr)
	{
		EMLogger.logMethodEntry();
		
		removeProgressIndication();
    	
    	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = nackIdStr+" " +TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_PORT_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
		String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " 
				+ alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + nackIdStr;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,eventString);

		try {
			myBuilder.showErrorPopupDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing error dialog", ex);
		}
		
		EMLogger.logMethodExit();
	}
	
    @Override
	public synchronized void notify(EMControllerNotificationsConstants notificationType) {
    	EMLogger.logMethodEntry();
    	if(notificationType == EMControllerNotificationsConstants.TRE_POLL_LIST_UPDATED) {
			EMLogger.logInfo("TRE Poll List has been updated");
			// With no active functionality there is nothing to fetch into yet. The flag records
			// the pending fetch instead.
			if(myActiveFunctionality!=null)
				fetchQ1portSettings();
			else
			{
				myQ1PortSettingsFetchRequiredFlag = true;
			}
		}
    	EMLogger.logMethodExit();
	}
	
    private void fetchQ1portSettings()
	{
    	EMLogger.logMethodEntry();
    	final TransmissionMainUIController thisRef = this;
    	// Runs on the event thread because it opens dialogs and reads myProgressDialogUI.
    	SwingUtilities.invokeLater( new Runnable() {
			
    		@Override
			public void run() {
    			
    			// When a fetch is already pending, no dialog is shown and no command is sent. Only
    			// the Q1-only marker below is set.
    			if(!myQ1PortSettingsFetchRequiredFlag)
		    	{
		    		// The info dialog is shown only once, and only while no progress dialog is showing.
		    		if (null == myProgressDialogUI && !myInfoDialogOpenFlag){
		    			String alertTitle1 = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_PORT_TAB);
		    			String message1 = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_PORT_SETTINGS_FETCHED_DESC);
		    			String dialogTitle1 = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
		    			 
		    			 //Show Dialog to user
		    			 myInfoDialogOpenFlag = true;
	    				 // The dialog blocks, so the progress indication and the fetch start only
	    				 // after the user closes it. myInfoDialogOpenFlag is set first so a second
	    				 // notification during the dialog does not open another.
	    				 showInfoPopupDialogBlocking(alertTitle1, message1, dialogTitle1);
	    				 //Progress indication
	    				 try {
	    					 
	    					 showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.NODEOPERATIONS);
	    					
	    				} catch (EMException e) {
	    					EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
	    					
	    					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
	    					String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
	    					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
	    					showErrorPopupDialog(alertTitle, message, dialogTitle);
	    					EMLogger.logMethodExit();
	    					// The early returns skip the marker below, so the next fetch
	    					// completion takes the full refresh path.
	    					return;
	    					
	    				}
		    			//Send Fetch
		    			try {
		    				 createQ1PortSettingsFetchCommand(thisRef);
		    			} 
		    			catch(EMException e){
		    				EMLogger.logError("Exception : Can't initiate node fetch process :"+e, e);
		    				
		    				removeProgressIndication();
		    				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		            		String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
		            		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		            		showErrorPopupDialog(alertTitle, message, dialogTitle);
		            		EMLogger.logMethodExit();
		            		return;
		    			}
		    		} else {
		    			//A progress or info dialog is already showing.
		    			EMLogger.logInfo("Progress indication ongoing. No need to"
		    						+"show Q1 port Settings dialog");
		    		}
		    		
		    	}
		    	// This tells notifyControllerForFetch to take the Q1-only path when the fetch
		    	// completes.
		    	myFetchOnlyQ1PortSettings = true;
    			
			}
		});
    	
    	
    	EMLogger.logMethodExit();

	}

	private void fetchPWEModeConfigurations()
	{
		
		PIUType piuType = null ;
		boolean isPIUTypePWE = false;
		try {
			 // Guards against stacking progress dialogs when this method runs again after the
			 // device-status timer.
			 if(!myPWEProgressFlag)
			 {
				 showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.NODEOPERATIONS);
				 myPWEProgressFlag = true;
			 }
			
		} catch (EMException e) {
			EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			return;
			
		}
		try {
   			 EMLogger.logError(" fetchPWEModeConfigurations");
   		     BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();
   			 boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
   			 boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
   			 // Both the device status and the hardware report must have arrived before the PIU
   			 // type can be read. Until then a timer retries, and the progress indication stays up.
   			 if(!deviceStatus || !hardwareReportStatus) {
   		 	     startTimerForDeviceStatus();
   	             return;
   			 }
   			 piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
   			 setTRXCount();
   			 EMLogger.logError(" fetchPWEModeConfigurations device status");
   			
			 // A missing PIU type is tolerated only on GF sites. Elsewhere, open, save and send
			 // are disabled, because a configuration cannot be built without it.
			 if(piuType == null && !BTSName.isGF()) {
				 EMLogger.logError("PIU Type received is null");
				 removeProgressIndication();
				 showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE),  TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND),
							 TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));
				 myNodeOperationsUI.enableSendAllBtn(false);
				 myNodeOperationsUI.enableOnlineOpenBtn(false);
				 myNodeOperationsUI.enableOnlineSaveBtn(false);
				 myTransmissionTitleBarUI.enableOpenBtn(false);
				 myTransmissionTitleBarUI.enableSaveBtn(false);
				 myTransmissionTitleBarUI.enableSendBtn(false);
				 return;
			}
			EMLogger.logInfo("Starting PWE Q1 fetch operation from TRS");
			try {
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
			} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support for"
									+ "for PIU Type", e);
			}
			
			
			
		} catch(EMException e){
			EMLogger.logError("Exception : Can't initiate node fetch process :"+e, e);
			removeProgressIndication();
   			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
      		String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
      		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
      		showErrorPopupDialog(alertTitle, message, dialogTitle);
   		}
   		
   		EMLogger.logInfo("Starting Q1 fetch operation from TRS for PWE Mode");
   		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance(); 
		PIUModeSendFetchInterface fetchMode = processor.getPIUModeProcessor();  
   		try {
   			
   			// Set before the request is sent, so the response handler can tell a PIU-mode fetch
   			// from a node-level fetch.
   			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.PIU_MODE_FETCH;
   			EMLogger.logError(" fetchPWEModeConfigurations sending PIU mode command");
   			fetchMode.fetchPIUMode(this); 
   			   			   			
   		} catch(EMException e){
   			EMLogger.logError("Exception : Can't initiate PWE Mode fetch process :"+e, e);
   			EMLogger.logMethodExit();
   			return;
   		}

   		EMLogger.logMethodExit();
    }

}
