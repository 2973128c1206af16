/*
 * Holds baseband bus key attribute rows rewritten for display and pushes them to registered UI
 * handlers. getKeyAttributes, which notify also runs on bus-property or hardware updates, fetches
 * raw key attributes from the system model dispatcher, rebuilds the display list through
 * updateKeyAttInfo and then calls notifyUIHandler. updateModel does the same with lists passed in
 * and also stores the non-key attributes. Device IDs become names in getDeviceName, which checks
 * system-module types against the dispatcher's system module and, for FRM and RRH, decodes port
 * and chain position from the device number. The dispatcher field is shared state that
 * getDeviceName needs set before it runs.
 */
package com.nokia.ebts.eem.application.bbbus.model;

import com.nokia.ebts.eem.application.bbbus.view.BBBusUINotificationInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This class stores the Baseband Bus Features reported in
 * Key and non-key attributes 
 */
public class BBBusModel implements BBBusModelNotificationService, GenericNotificationInterface {
	
	/* Interface to get the dependency handlers */
	protected interface BBBusModelBuilderInterface {
		/**
		 * May throw EMException; both callers then log and return without notifying any handler.
		 */
		public BTSModelInterface getBSModelDispatcherInstance() throws EMException;
		public String getMessage(ResourceBundleType key);
	}
	/**
	 * Set by either constructor and used for the dispatcher lookup and for every localized string
	 * the model produces, so the private constructor can pass in another implementation.
	 */
	private BBBusModelBuilderInterface myBBBusModelBuilder = null;	
	
	/* BTSModelInterface to get the system model */
	private BTSModelInterface myBTSModelDispatcher = null;
		
	/* BBBusKeyAttInfoList contains all the key attributes reported */
	private ArrayList<BBBusKeyAttInfo> myBBBusKeyAttInfoList = null;
	
	/* BBBusNonKeyAttList contains all the non key attributes reported */
	private ArrayList<BBBusNonKeyAtt> myBBBusNonKeyAttList = null;
	
	/* NotificationListener for the BBBusUI update notification*/
	private Vector myControllersForBBBusUINotification = new Vector();
		
	/* Shift and mask constants used to decode the device number */
	private static final int INDEX1		= 1;
	/**
	 * INDEX3 serves both as a two-bit mask in getRPPortNo and as a shift of three in
	 * getChainPosition; INDEX6 is the port shift and INDEX7 the three-bit chain mask.
	 */
	private static final int INDEX3 	= 3;
	private static final int INDEX6 	= 6;
	private static final int INDEX7 	= 7;
	
	/* Default Constructor */
	public BBBusModel() {
		// The default builder resolves the dispatcher through ControllerRepository and text
		// through EMResourceBundle.
		this.myBBBusModelBuilder = new BBBusModelBuilder();
	}
	
	
	/*
	 * Constructor taking the BBBusModelBuilder
	 */
	private BBBusModel(BBBusModelBuilderInterface builderRef){
		this.myBBBusModelBuilder = builderRef;
	}	
	
	
	/**
	 * This function registers the BBBusUI for notification triggers
	 * @param myUIhandler
	 */
	public void addNotificationListener(BBBusUINotificationInterface myUIhandler){
		EMLogger.logInfo("addNotificationListener trying to take lock over vector myControllersForBBBusUINotification");		
		// Every access to the handler vector locks on the vector itself, so registration cannot
		// interleave with the iteration in notifyUIHandler.
		synchronized (myControllersForBBBusUINotification) {
			// Duplicates are ignored (contains uses equals), so each handler is notified once per
			// update.
			if(!myControllersForBBBusUINotification.contains(myUIhandler))
			{
				myControllersForBBBusUINotification.add(myUIhandler);
			}
			else 
			{
				EMLogger.logInfo("Listener already registered");
			}
		}
		EMLogger.logInfo("addNotificationListener released the lock over vector myControllersForBBBusUINotification");
	}
	
	
	/**
	 * This function removes the BBBusUI from notification trigget
	 * @param myUIhandler
	 */
	public void removeNotificationListener(BBBusUINotificationInterface myUIhandler){
		EMLogger.logInfo("addNotificationListener trying to take lock over vector myControllersForBBBusUINotification");		
		synchronized (myControllersForBBBusUINotification) 
		{
			// Removing a handler that was never registered only logs; no exception is raised.
			if(myControllersForBBBusUINotification.contains(myUIhandler))
			{
				myControllersForBBBusUINotification.remove(myUIhandler);
			}
			else 
			{
				EMLogger.logInfo("Listener not registered");
			}
		}
		EMLogger.logInfo("addNotificationListener released the lock over vector myControllersForBBBusUINotification");
	}
		
	
	/*
	 * This function gets the key attributes reported and triggers the UI with key attributes
	 */
	public void getKeyAttributes() {		
		ArrayList<BBBusKeyAtt> myBBBusKeyAttList = null;
		try {
			// The dispatcher is fetched again on every call and kept in the field that
			// getDeviceName, getFRMName and getRRHName read. On failure the method returns before
			// clearing or notifying, so handlers keep the previous data.
			myBTSModelDispatcher = myBBBusModelBuilder.getBSModelDispatcherInstance();
		} catch (EMException e) {
			EMLogger.logError("ModelDispatcher instance not found",e);
			return;
		}
		if (null != myBBBusKeyAttInfoList) {
			// The old list is emptied in place before updateKeyAttInfo replaces the field, so a
			// caller still holding it from getBBBusKeyAttInfoList sees it become empty.
			myBBBusKeyAttInfoList.clear();
		}		
		myBBBusKeyAttList = myBTSModelDispatcher.
							getBBBusKeyAttributes();
		if (null != myBBBusKeyAttList) {
			updateKeyAttInfo(myBBBusKeyAttList);
		}
		else {
			// Null rather than an empty list marks that nothing was reported; handlers receive
			// this null.
			myBBBusKeyAttInfoList = null;
		}
		notifyUIHandler();
	}
	
	/* 	This function updates the key attributes with the device names 
	 *  instead of Device ID */
	private void updateKeyAttInfo(final ArrayList<BBBusKeyAtt> myBBBusKeyAttList) {
		
		// Reset for each attribute; a row is kept only if both endpoint names resolve.
		boolean addBBBusKeyAttInfo = false;
		
		// A fresh list on every call; rows are appended in the order of the input list.
		myBBBusKeyAttInfoList = new ArrayList<BBBusKeyAttInfo>();
		
		for (BBBusKeyAtt myBBBusKeyAttObj : myBBBusKeyAttList) {
			addBBBusKeyAttInfo = true;
			BBBusKeyAttInfo myBBBusKeyAttInfoObj = new BBBusKeyAttInfo();
			String fromDeviceName;
			// FROM Device ID 
			final DeviceID fromDeviceId = myBBBusKeyAttObj.getFromDeviceID();
			fromDeviceName = getDeviceName(fromDeviceId);
			if (null != fromDeviceName) {
				// When checkIntergratedRMFCFromIdentifierStr accepts the name, it is replaced by
				// the result of getAntennaPortNameBelongIRM for that name.
				if (MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(fromDeviceName)){
					fromDeviceName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(fromDeviceName);
				}
				myBBBusKeyAttInfoObj.setFromDeviceID(fromDeviceName);
			}
			else 
			{
				// The row is marked invalid but processing goes on, so the To side and status are
				// still computed before the row is dropped.
				addBBBusKeyAttInfo = false;
			}
			
			String toDeviceName;
			// To Device ID 
			final DeviceID toDeviceId = myBBBusKeyAttObj.getToDeviceID();
			toDeviceName = getDeviceName(toDeviceId);
			if (null != toDeviceName) {
				if (MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(toDeviceName)){
					toDeviceName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(toDeviceName);
				}
				myBBBusKeyAttInfoObj.setToDeviceID(toDeviceName);
			}
			else 
			{
				addBBBusKeyAttInfo = false;
			}
			
			// Ethernet status: 0 = disabled, 1 = enabled
			final int ethernetStatus = myBBBusKeyAttObj.getEthernetStatus();
			// Any value other than 0 or 1 is shown with the UNKNOWN text.
			if ( 0 == ethernetStatus) {
				myBBBusKeyAttInfoObj.setEthernetStatus(myBBBusModelBuilder.getMessage(ResourceBundleType.DISABLED));
			} 
			else if ( 1 == ethernetStatus) {
				myBBBusKeyAttInfoObj.setEthernetStatus(myBBBusModelBuilder.getMessage(ResourceBundleType.ENABLED));
			}
			else {
				myBBBusKeyAttInfoObj.setEthernetStatus(myBBBusModelBuilder.getMessage(ResourceBundleType.UNKNOWN));
			}
			
			// Distance
			myBBBusKeyAttInfoObj.setDistance(myBBBusKeyAttObj.getDistanceStr());
			// Rows with an unresolved endpoint are logged and left out; the continue is the last
			// statement, so it only makes the skip explicit.
			if (addBBBusKeyAttInfo) 
			{
				myBBBusKeyAttInfoList.add(myBBBusKeyAttInfoObj);
			}
			else 
			{
				EMLogger.logError("Invalid BBBus Reported");
				continue;
			}
		}
	}
	
	/* this method finds the matching System Module ID and assigns the device name */
	private String getDeviceName(final DeviceID deviceID){
		// myBTSModelDispatcher is assigned in getKeyAttributes or updateModel, and this method relies
		// on it being set.
		final BTSObject mySystemModule = myBTSModelDispatcher.getSystemModule();
		// The system module's type is read before the deviceID null check; each system-module
		// branch below accepts the reported type only when it equals this one.
		final UnitTypeTSC mySystemModuleUnitType = mySystemModule.getUnitType();
		if (null != deviceID) 
		{
			/* check to which device ID falls into and get the name accordingly*/
			int devId = deviceID.getDeviceIdentity();
			// For example, if the identity maps to FSMF and the system module is FSMF, the FSMF
			// text is returned; if the system module is ESMA instead, an error is logged and null
			// drops the row.
			final UnitTypeTSC myUnitTypeTSC = Mapping.convertType(devId);
			if ( UnitTypeTSC.ESMA == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.ESMA)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.ESMA);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.ESMB == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.ESMB)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.ESMB);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.ESMC == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.ESMC)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.ESMC);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			} 
			else if ( UnitTypeTSC.FSMF == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FSMF)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FSMF);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			} 
			else if ( UnitTypeTSC.FSMG == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FSMG)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FSMG);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			} 
			else if ( UnitTypeTSC.FSML == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FSML)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FSML);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.FSIG == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FSIG)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FSIG);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.FSIL == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FSIL)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FSIL);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.FQDA == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FQDA)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FQDA);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			} 
			else if ( UnitTypeTSC.FQDJ == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FQDJ)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FQDJ);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			} 
			else if ( UnitTypeTSC.FQEA == myUnitTypeTSC ) {
				if(mySystemModuleUnitType == UnitTypeTSC.FQEA)
				{
					return myBBBusModelBuilder.getMessage(ResourceBundleType.FQEA);
				}
				else{
					EMLogger.logError("Invalid System Box reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.FRM == myUnitTypeTSC ) {
				// FRM and RRH are not compared with the system module; they are looked up by the
				// port and chain position encoded in the device number.
				String myFRMName = getFRMName(deviceID);
				if ( null != myFRMName) {
					return myFRMName;
				}
				else{
					EMLogger.logError("Invalid FRM reported in Baseband Bus Attributes");
					return null;
				}
			}
			else if ( UnitTypeTSC.RRH == myUnitTypeTSC ) {
				String myRRHName = getRRHName(deviceID);
				if ( null != myRRHName) {
					return myRRHName;
				}
				else{
					EMLogger.logError("Invalid FRM reported in Baseband Bus Attributes");
					return null;
				}
			}
			else 
			{
				// Unrecognised unit types get the UNKNOWN text instead of null, so the row is
				// still kept.
				return myBBBusModelBuilder.getMessage(ResourceBundleType.UNKNOWN);
			}
		}
		else 
		{
			EMLogger.logError("Invalid Unit reported in ID in Baseband Bus Attributes");
			// A null device ID yields null, which makes updateKeyAttInfo drop the row.
			return null;
		}
	}
	/*	get the FRM with the matching chain number and position */
	private String getFRMName(final DeviceID deviceID){
		
		// Example: device number 208 gives (208 >> 6) & 3 = 3, so port 4, or 6 on GF, and (208 >>
		// 3) & 7 = 2, so chain position 3.
		final int devNum = deviceID.getDeviceNumber();
		final int rp3PortNo = getRPPortNo(devNum);
		final int chainPos = getChainPosition(devNum);
		BTSObject myFRM = null;
		final ArrayList<BTSObject> myFRMList = myBTSModelDispatcher
					.getUnitConfigurationData(UnitTypeTSC.FRM);
		// Returns the identifier of the first unit in list order with the same port and chain
		// position, or null when none match.
		for (BTSObject myBTSObject : myFRMList) 
		{
			myFRM = myBTSObject;
			// The casts assume every object returned for UnitTypeTSC.FRM is an FRM.
			int myFRMrp3PortNo = ((FRM)myFRM).getRPPortNo();
			int myFRMchainPos = ((FRM)myFRM).getPositionInChain();
			if ((myFRMrp3PortNo == rp3PortNo) &&
				(myFRMchainPos == chainPos)) 
			{
				// return the Identifier
				return ((FRM)myFRM).getModuleIdentifierStr();
			}
		}
		return null;
	}
	
	/* get the RRH with the matching chain number and position */
	private String getRRHName(final DeviceID deviceID){
		
		// Decodes port and chain position exactly as getFRMName does, then searches the RRH
		// configuration.
		final int devNum = deviceID.getDeviceNumber();
		final int rp3PortNo = getRPPortNo(devNum);
		final int chainPos = getChainPosition(devNum);
		BTSObject myRRH = null;
		final ArrayList<BTSObject> myRRHList = myBTSModelDispatcher
					.getUnitConfigurationData(UnitTypeTSC.RRH);
		for (BTSObject myBTSObject : myRRHList) 
		{							
			myRRH= myBTSObject;
			int myRRHrp3PortNo = ((RRH)myRRH).getRPPortNo();
			int myRRHchainPos = ((RRH)myRRH).getPositionInChain();
			if ((myRRHrp3PortNo == rp3PortNo) &&
				(myRRHchainPos == chainPos)) 
			{
				// return the Identifier
				return ((RRH)myRRH).getModuleIdentifierStr();
			}
		}
		return null;
	}
	
	/* get RPPort nuber to which FRM is connected */ 
	private int getRPPortNo(int deviceNumber){
		// The initial -1 is always overwritten below.
		int portNo = -1;
		deviceNumber = deviceNumber >> INDEX6;
		// Bits 6 and 7 of the device number give a value from 0 to 3.
		portNo = deviceNumber & INDEX3;
		// On GF the top value 3 becomes 5, so the result is 1, 2, 3 or 6 there, and 1 to 4
		// otherwise.
		if (BTSName.isGF() && portNo == INDEX3) {
			portNo = 5;
		}
		// One-based to compare directly with getRPPortNo of the configured FRM and RRH units.
		portNo++;
		return portNo;
	}
	
	/* get Position in cchain in which FRM is connected */
	private int getChainPosition(final int deviceNumber){
		int chainPosition = -1;
		int devNumber = deviceNumber;
		devNumber = devNumber >> INDEX3;
		// Bits 3 to 5 give 0 to 7; the increment makes the position one-based, 1 to 8.
		chainPosition = devNumber & INDEX7;
		chainPosition++;
		return chainPosition;
	}


	/**
	 * This function triggers the UI depnding on the BBBusProperties updated and HW rep updated
	 * notification . This function acts as a adapter function to provide the data for updating
	 * the user interface
	 * @param notificationType
	 */
	public void notify(final EMControllerNotificationsConstants notificationType) {
		// Both notification types trigger a full refetch from the dispatcher and a UI update.
		if(notificationType == EMControllerNotificationsConstants.BASEBAND_BUS_PROPERTIES_UPDATED ||
				notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED)
		{
			getKeyAttributes();
		}
		else {
			EMLogger.logInfo("BBBusModel class is not responsible for handling the notification.");
		}
	}
	
	/* This function triggers the update UI notification to BBBusUI */
	public void notifyUIHandler() {
		EMLogger.logInfo("addNotificationListener trying to take lock over vector myControllersForBBBusUINotification");
		synchronized (myControllersForBBBusUINotification) {
			final int size = myControllersForBBBusUINotification.size();
			// Each handler receives the same list reference, which may be null, and runs while the
			// vector lock is held.
			for(int loopCounter = 0;loopCounter<size;loopCounter++)
			{
				((BBBusUINotificationInterface)myControllersForBBBusUINotification.get(loopCounter)).notify(myBBBusKeyAttInfoList);
			}
		}
		EMLogger.logInfo("addNotificationListener released the lock over vector myControllersForBBBusUINotification");
	} 
	
	/*
	 * This method updates the Model with non key attributes and key attributes for
	 * System Module and repalces the BBBusKeyAttributes and BBBusNonKeyAttributes
	 * After updating the notify the UI handler.
	 */
	public void updateModel(final ArrayList<BBBusKeyAtt> myBBBusKeyAttList,
							final ArrayList<BBBusNonKeyAtt> myBBBusNonKeyAtt) {
		if(null != myBBBusKeyAttList) 
		{
			// Unlike getKeyAttributes, the dispatcher is fetched only when not already set; on
			// failure neither list is stored and nobody is notified.
			if (null == myBTSModelDispatcher) {
				try {
					myBTSModelDispatcher = myBBBusModelBuilder.getBSModelDispatcherInstance();
				} catch (EMException e) {
					EMLogger.logError("ModelDispatcher instance not found",e);
					return;
				}
			}
			// The previous list is not cleared here; updateKeyAttInfo only swaps in a new one.
			updateKeyAttInfo(myBBBusKeyAttList);
		}
		else
		{
			myBBBusKeyAttInfoList = null;
		}
		// The non-key list is stored as given, null included, whatever the key list was.
		myBBBusNonKeyAttList = myBBBusNonKeyAtt;
		notifyUIHandler();
	}
	
	/* Returns list of BBBusKeyAttInfo */
	public ArrayList<BBBusKeyAttInfo> getBBBusKeyAttInfoList() {
		// Returns the live field, possibly null; a later getKeyAttributes call empties this same
		// list object.
		return myBBBusKeyAttInfoList;
	}
	
	/*
	 * Builder class for this BBBusModel class 
	 */
	private class BBBusModelBuilder implements
	BBBusModelBuilderInterface {
		/* Gets the Model Dispatcher Instance */
		public BTSModelInterface getBSModelDispatcherInstance() throws EMException {
			// The cast assumes the controller registered under this id implements
			// BTSModelInterface.
			return (BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}


		public String getMessage(ResourceBundleType key) {
			// Resolves the display text for the given key from EMResourceBundle.
			return EMResourceBundle.getMessage(key);
		}
	}
}
