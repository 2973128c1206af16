package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.ARPEntriesTRSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Model for the ARP table view. It asks the TRS processor for ARP entries, keeps the result in an
 * ARPRequestData and passes updates or NACKs to every registered listener.
 */
public class ARPRequestModel implements ARPRequestChangeInterface, ARPRequestTRSProcessorInterface, 
								ARPRequestQueryInterface, ControllerInterface { 

	
	/**
	 * @return the IP addresses of the ARP table
	 */
	public HashMap<Integer, String> getMyIPAddress() {
		return myARPRequestData.getMyIPAddress();
	}

	/**
	 * @param myIPAddress  the IP addresses of the ARP table to set
	 */
	public void setMyIPAddress(HashMap<Integer, String> myIPAddress) {
		this.myARPRequestData.setMyIPAddress(myIPAddress);
	}

	public HashMap<Integer, String> getMyMACAddress() {
		return myARPRequestData.getMyMACAddress();
	}

	/**
	 * @param myMACAddress  the MAC addresses of the ARP table to set
	 */
	public void setMyMACAddress(HashMap<Integer, String> myMACAddress) {
		this.myARPRequestData.setMyMACAddress(myMACAddress);
	}
	
	public void fetchARPTableFromTRS() {

		EMLogger.logMethodEntry();

		try {
			
			// An EMException here is not rethrown. Instead every registered listener gets
			// notifyNack with an empty message.
			this.myARPEntriesTRSendResponseProcessor.fetchARPEntries(this);
			
		} catch (EMException e) {
			
			EMLogger.logError("Error fetching ARP Settings from TRS", e);
			Iterator<ARPRequestModelListenerInterface> iter = myListenersList.iterator();			
	        while (iter.hasNext()) {
	        	ARPRequestModelListenerInterface arpRequestListener = iter.next();
	        	arpRequestListener.notifyNack("");
	        }
		}

		EMLogger.logMethodExit();

	}
	
	// Controller Interface Methods

	/**
	 * Method to suspend controller.
	 * We are not implementing this method.
	 */
	public void suspendController() {
		// No implementation
	}

	/* (non-Javadoc)
	 * Method to dispose the Controller
	 */
	public EMGeneralConstants disposeController() {
		return null;
	}

	/* (non-Javadoc)
	 * Method to initialize the Controller
	 */
	public void init(EMState currEMstate, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

	}

	/* (non-Javadoc)
	 * Method to launch the UI for a particular menu ID.
	 */
	public JComponent[] launchUI(MenuItemIdTSC paramMenuItemId) {
		return null;
	}

	/* (non-Javadoc)
	 * Method to launch the UI for a particular menu ID and launch context.
	 */
	public JComponent[] launchUI(MenuItemIdTSC paramMenuItemId,	LaunchContext paramLaunchContext) {
		return null;
	}

	/* (non-Javadoc)
	 * Method to show F1 Help if it is available/configured for the current UI
	 */
	public void showF1Help() {

	}

	/* (non-Javadoc)
	 * Method to return the Controller ID of this Controller
	 */
	public ControllerId getControllerID() {
		return ControllerId.ARP_MODEL_CONTROLLER;
	}

	/* (non-Javadoc)
	 * Method to change the current EM state. 
	 */
	public void setState(EMState paramEMState) {
		// Do nothing
	}

	/* (non-Javadoc)
	 * Method to determine whether the transition from one current state to the next state is allowed. 
	 */
	public EMStateTransition isStateAllowed(EMState paramEMState,	EMTrigger paramEMTrigger) {
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * Method to determine the blocking requirement of this controller
	 * 
	 * @return if false, controller can be reused to perform same action from
	 *         one blocking controller. if true, controller won't be reused even
	 *         if same trigger invoked.
	 */
	public boolean isBlockingAllowed()
	{
		return false;
	}
	// Controller Interface Methods END

	
	// Data members
	private ARPRequestData myARPRequestData = null;
	private ARPRequestModel.ARPRequestModelBuilder myBuilder = null;
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;
	private ArrayList<ARPRequestModelListenerInterface> myListenersList = null;
	// Data members ENDS
	
	
	// Constants
	private static final int ARP_COL = 2;
	// Constants ends
 
	
	// Contructors
	
    public ARPRequestModel (ControllerRepository.ControllerKey key) { 
    	
        // The key is not used. The processor comes from the TRSSendResponseProcessor singleton
        // through a new builder, and the table starts with two empty maps.
        myBuilder = new ARPRequestModelBuilder (); 
        this.myARPEntriesTRSendResponseProcessor = myBuilder.getARPEntriesTRSendResponseProcessor();
        this.myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
        this.myARPRequestData = new ARPRequestData (new HashMap<Integer, String>(), new HashMap<Integer, String>());
	} 
	
	/**
	 * Same setup as the key constructor, but the processor comes from the given builder, so a
	 * different builder can supply another processor.
	 */
	public ARPRequestModel(ARPRequestModel.ARPRequestModelBuilder paramBuilder) { 
		
		this.myBuilder  = paramBuilder; 
		this.myARPEntriesTRSendResponseProcessor = myBuilder.getARPEntriesTRSendResponseProcessor();
		this.myListenersList = new ArrayList<ARPRequestModelListenerInterface>();
		this.myARPRequestData = new ARPRequestData (new HashMap<Integer, String>(), new HashMap<Integer, String>());
	} 
	
	// END of contructor
	
    /** 
     * Inner class supplying the ARP entries processor used by the model.
     */ 
    protected class ARPRequestModelBuilder {
    	
    	/** 
         * Returns the ARP entries processor of the TRS send/response processor.
         */ 
    	public ARPEntriesTRSendResponseProcessor getARPEntriesTRSendResponseProcessor(){
    		
    		return TRSSendResponseProcessor.getInstance().getARPEntriesTRSendResponseProcessor();
    	}
    } 
	
	// Utility functions
	public void register(ARPRequestModelListenerInterface paramListener) {

		if (myListenersList.contains(paramListener)) {

			int index = myListenersList.indexOf(paramListener);
			myListenersList.add(index, paramListener);
		}
		myListenersList.add(paramListener);
	}


	public void q1FetchOperationComplete(ARPRequestData arpRequestData) {
		
		// A null result is ignored. The old table stays and no listener is notified.
		if (arpRequestData != null){
			
			// The fetched maps are taken by reference, and the same data object is also passed to
			// TRSCommonData.
			setMyIPAddress(arpRequestData.getMyIPAddress()); 
			setMyMACAddress(arpRequestData.getMyMACAddress()); 
			
			// Store the fetched ARP data in the common TRS data
			TRSCommonData.getInstance().setARPDataInfo(arpRequestData);
			
			Iterator<ARPRequestModelListenerInterface> iter = myListenersList.iterator();
			
	        while (iter.hasNext()) {
	        	
	        	ARPRequestModelListenerInterface arpRequestListener = iter.next();
	        	arpRequestListener.notifyUpdate();
	        }
		}
	}
	
	/**
	 * Listeners are told in registration order, each with the same message.
	 */
	public void commandSendFailed(Q1Operation q1Operation, String message) {
		
		Iterator<ARPRequestModelListenerInterface> iter = myListenersList.iterator();
		
        while (iter.hasNext()) {
        
        	ARPRequestModelListenerInterface arpRequestListener = iter.next();
        	arpRequestListener.notifyNack(message);
        }
	}
	
	
	public void stopQ1Operation(boolean isCommandStop) {
	}

	@Override
	public String[][] getARPTableModel() {
		
		HashMap<Integer, String> ipAddress = myARPRequestData.getMyIPAddress();
		HashMap<Integer, String> macAddress = myARPRequestData.getMyMACAddress();
		
		// There is one row per IP entry and two columns, IP at 0 and MAC at 1. Keys are read as 0
		// to size-1, so a key at or above the size is never shown. For example, IP keys {0, 1, 3}
		// give three rows; key 3 is never read and row 2 stays null.
		String [][] model = new String[ipAddress.size()][ARP_COL];
       
		for (int index = 0; index < ipAddress.size(); index++) {
			
			String ipAddr = ipAddress.get(index);
			String macAddr = macAddress.get(index);
			// arpTableRow is reset for each entry and steps through the columns, not the rows.
			int arpTableRow = 0;
			
			// A row missing its IP or its MAC is left with both cells null rather than dropped, so
			// the array length still equals the IP map size.
			if (ipAddr == null || macAddr == null) {
				continue;
			}
			model[index][arpTableRow++] = ipAddr;
			model[index][arpTableRow++] = macAddr;			
		}
		
		return model;
	}
}
