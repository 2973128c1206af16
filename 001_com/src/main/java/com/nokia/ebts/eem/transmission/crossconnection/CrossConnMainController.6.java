package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Controller for the cross-connection view of the active bank. It keeps the PDH allocations of the
 * common allocation controller matched to each cross-connection, and it tracks whether the user
 * has edited this functionality.
 */
public class CrossConnMainController implements ControllerInterface,CommonPDHAllocationConflictListener,TRSControllerNotify,ActionListener,InterfaceSwitchActionListner,CrossConnBankListner
{
    // EEM context type
    private ContextType myContext; 
    
    // EEM state type
    private EMState myEMState; 
    /*
     * References of metaobject and associations used by controller
     */
    
    private CrossConn8kmo myActiveBankCrossConnection;
    
    private CrossConnAssociations myCrossConnAssociations;
    private LineInterfaceAssociations myLIFAssociations;
    
    
    private EMPanel myFunctionalityPanel = EMPanel.getInstance();
    
    //Builder of the cross connection controller
    private CrossConnMainCtrlBuilder myBuilder;

    //Reference for SCFModelInstanceHandler
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	
	// Reference of TransmissionBaseController
	private TransmissionBaseController myTrsMainController = null;
	
	// used to determine if modification (or) editing is made to a functionality
    private boolean myIsFunctionalityEdited = false;
	
    private CommonPDHAllocationController commonPDHAllocationController = null;

    private CrossConnectionNavigationButton navigationButton;
    
    
    /**
     * Frees every termination point that reservePossibleCommonAllocation reserves for this item.
     * It uses the same points, signal type and granularity, so the shared allocation table ends up
     * as it was before the reservation. In commissioning the active allocations are removed; in
     * any other context the inactive ones are.
     */
    private void releasePossibleCommonAllocation(CrossConn8kItem crossConnection) {
    	

		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		// The connection type decides which points exist. The first point always exists. The
		// second point is skipped for unidirectional fixed data. The protecting point and the
		// condition points exist only for a protected bi-directional connection.
		CrossConnectionType connectionType = crossConnection.getCcType();
		PDHGranularity granularity = crossConnection.getCcGranularity();
		SignalType sigType = getSignalType(connectionType);
		InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
		SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();
		BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
		EMLogger.logInfo("Releasing Allocations of First Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
		//release the allocation always calling the common allocation controller directly
	
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
		}
		else
		{
			commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
		}
			
		// A unidirectional fixed data connection holds only the first point, so there is nothing
		// more to free.
		if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			interfaceID = crossConnection.getSecondTPSB();
			timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();
			startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
			EMLogger.logInfo("Releasing Allocations of Second Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);

		
			//release the allocation always calling the common allocation controller directly
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			else
			{
				commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
		}
		
		// Only a protected connection has a protecting point and condition bits. These are
		// released under the same type check used at reservation.
		if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL )
		{
			interfaceID = crossConnection.getProtectingTPSB();
			timeSlot = crossConnection.getProtectingTPConnectionUnit_E0_TS();
			startBit = crossConnection.getProtectingTPConnectionUnit_E0_Bit();
			EMLogger.logInfo("Releasing Allocations of Protecting Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
			
			
			//release the allocation always calling the common allocation controller directly
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			else
			{
				commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			
			// Condition TP allocations
			SignalType conditionSigType = SignalType.CONDITION;
			PDHGranularity conditionGran = null;
			interfaceID = crossConnection.getConditionFirstTPSB();
			timeSlot = crossConnection.getConditionFirstTPTS();
			startBit = crossConnection.getConditionFirstTPBit();
			
			// Condition bits take their granularity from the time slot. Time slot ZERO uses 4k and
			// any other slot uses 8k. This must match the choice made at reservation, or the
			// delete will not find the entry.
			if (timeSlot == SignalTimeSlotType.ZERO) {
				conditionGran = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_4k);
			} else {
				conditionGran = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			EMLogger.logInfo("Releasing Allocations of First Condition Bit." + "Interface:" + interfaceID + ",timeSlot:" + timeSlot + ",startBit" + startBit);
			
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				// Condition allocations carry the CROSSCONN functionality ID, unlike the main
				// points. Release and reservation must both pass it.
				commonPDHAllocationController.deleteActiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());

			} else {
				commonPDHAllocationController.deleteInactiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());
			}
			
			
			// A second condition point exists only when the condition type is EQUAL. For any other
			// type, only the first condition point is released.
			if (crossConnection.getConditionType() == ConditionType.EQUAL) {
				interfaceID = crossConnection.getConditionSecondTPSB();
				timeSlot = crossConnection.getConditionSecondTPTS();
				startBit = crossConnection.getConditionSecondTPBit();
				
				if (timeSlot == SignalTimeSlotType.ZERO) {
					conditionGran = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
				} else {
					conditionGran = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				EMLogger.logInfo("Releasing Allocations of Second Condition Bit." + "Interface:" + interfaceID + ",timeSlot:" + timeSlot + ",startBit" + startBit);
				
				if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
					commonPDHAllocationController.deleteActiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());

				} else {
					commonPDHAllocationController.deleteInactiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());
				}
			}
			
		}
		
    }


	/**
	 * Maps a cross-connection type to the signal type used for allocations. Any type not listed,
	 * including null, falls back to BI_DIRECTIONAL_XC.
	 */
	public SignalType getSignalType(CrossConnectionType crossConnType) {
		SignalType sigType;
		sigType = SignalType.BI_DIRECTIONAL_XC;
		if( crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL){
			sigType = SignalType.MASKED_XC;
		}else if( crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		}else if( crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL){
			sigType = SignalType.PB2_XC;
		}
		return sigType;
	}
	

	@Override
	public ArrayList getActiveArrayList() {
		if (myActiveBankCrossConnection != null){
        	if(myActiveBankCrossConnection.getMyCrossConn8kItemList() != null){
        		// Returns a shallow copy so that callers can change the list without changing the
        		// bank's own list. The items themselves are shared.
        		ArrayList activeCrossConnections = (ArrayList) myActiveBankCrossConnection.getMyCrossConn8kItemList().clone();
        		return activeCrossConnections;
        	}
        }
		// Never returns null. With no bank or no list, the caller gets an empty list.
		return new ArrayList();
	}
	
    /**
     * Reserves the PDH allocations for each termination point of the item. It covers the same
     * points as releasePossibleCommonAllocation, so keep the two methods in step when adding a
     * point.
     */
    private void reservePossibleCommonAllocation(CrossConn8kItem crossConnection) {
    	//get reference to CommonPDHAllocationCtrl
    	commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
    	CrossConnectionType connectionType = crossConnection.getCcType();
    	PDHGranularity granularity = crossConnection.getCcGranularity();
    	SignalType signalType = getSignalType(connectionType);
    	InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
    	SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();
    	BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
    	EMLogger.logInfo("Making Reservation for First Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
	
    	// do reservation of TP1
    	if (myContext != ContextType.LAUNCHED_IN_COMMISSIONING && myEMState != EMState.OFFLINE)
    	{
    		commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    	}
    	else
    	{
    		commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    	}
    	
    	// for unidirectional connection do not do reservation for TP2
    	if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
    	{
    		interfaceID = crossConnection.getSecondTPSB();
    		timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();
    		crossConnection.getSecondTPConnectionUnit_E0_Bit();
    		startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
    		EMLogger.logInfo("Making Reservation for Second Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		
    		
    	// do reservation of TP2
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    	}
    	
    	if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
    	{
    		interfaceID = crossConnection.getProtectingTPSB();
    		timeSlot = crossConnection.getProtectingTPConnectionUnit_E0_TS();
    		startBit = crossConnection.getProtectingTPConnectionUnit_E0_Bit();
    		EMLogger.logInfo("Making Reservation for Protecting Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		
    		
    	// do reservation of TP3
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    	}
    	
    	// Condition points are reserved only for protected connections. The signal type switches
    	// to CONDITION, and the granularity switches to 4k for time slot ZERO and 8k otherwise.
    	// Every later use of these locals sees those values.
    	if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
    	{
    	/*
    	 * Condition TP Allocations
    	 */
    		interfaceID = crossConnection.getConditionFirstTPSB();
    		timeSlot = crossConnection.getConditionFirstTPTS();
    		startBit = crossConnection.getConditionFirstTPBit();
    		signalType = SignalType.CONDITION;
    		if(timeSlot == SignalTimeSlotType.ZERO){
    			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
    		}else{
    			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
    		}
    		
    		EMLogger.logInfo("Making Reservation for Condition1 Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		     
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity,FunctionalityIDType.CROSSCONN.toString());
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity,FunctionalityIDType.CROSSCONN.toString());
    		}
    		
    		// The second condition point is reserved only for the EQUAL condition type.
    		if (crossConnection.getConditionType() == ConditionType.EQUAL) {

    			interfaceID = crossConnection.getConditionSecondTPSB();
    			timeSlot = crossConnection.getConditionSecondTPTS();
    			startBit = crossConnection.getConditionSecondTPBit();
    			
    			signalType = SignalType.CONDITION;
    			
    			if(timeSlot == SignalTimeSlotType.ZERO){
        			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
        		}else{
        			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
        		}
    			EMLogger.logInfo("Making Reservation for Condition2 Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);

    			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
    				commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity,FunctionalityIDType.CROSSCONN.toString());

    			} else {
    				commonPDHAllocationController.addInactiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity,FunctionalityIDType.CROSSCONN.toString());
    			}
    		}
    	}

    }


	/**
	 * Refreshes the active allocations from the whole cross-connection object.
	 */
	private void updateAllocations(CrossConn8kmo crossConnMo) 
	{
		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		
		commonPDHAllocationController.updateActiveAllocation(crossConnMo);
	}

	/**
	 * Refreshes the inactive allocations from the whole cross-connection object.
	 */
	private void updatePossibleAllocations(CrossConn8kmo crossConnMo) 
	{
		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		
		commonPDHAllocationController.updateInactiveAllocation(crossConnMo);
	}
    /**
     * Swaps the content of the shared functionality panel. The hide, show and repaint tasks are
     * queued in that order after the swap, so the new content is laid out and drawn.
     */
    private void setPanel(EMPanel ccPanel)
    {
    	myFunctionalityPanel.removeAll();
    	myFunctionalityPanel.add(ccPanel, BorderLayout.CENTER);
    	final EMPanel panel = myFunctionalityPanel;
    	Runnable run = new Runnable(){
    	
			@Override
			public void run() {
				panel.setVisible(false);
			}
    		
    	};
    	
    	myBuilder.invokeLater(run);
    	run = new Runnable(){
          	
			@Override
			public void run() {
				panel.setVisible(true);
			}
    		
    	};
       //	 Setting the Cross Connectivity Panel to Visible 
    	myBuilder.invokeLater(run);
    	
    	run = new Runnable(){
          	
			@Override
			public void run() {
				panel.repaint();
			}
    		
    	};
          	    
    	myBuilder.invokeLater(run);
    	
    }
	
  
	@Override
	public boolean compareModel(SCFDataModel scfData) {
		boolean isSame = true;

		// Brings the current associations up to the latest model before comparing. Otherwise the
		// comparison would run against stale data.
		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		CrossConnAssociations tempCrossConnAssoc = myBuilder.createCrossConnAssociations(scfData);

		ArrayList tempCrossConnections = tempCrossConnAssoc.getCrossConnections();
		ArrayList currentCrossConns = myCrossConnAssociations.getCrossConnections();

		// if count is the same
		if (currentCrossConns.size() == tempCrossConnections.size()) {
			// compare attribute to attribute
			int numCrossConns = currentCrossConns.size();
			for (int index = 0; index < numCrossConns; index++) {
				CrossConn8kItem crossConnInCurrent = (CrossConn8kItem) currentCrossConns.get(index);
				if (isPresent(crossConnInCurrent, tempCrossConnections)) {
				} else {
					isSame = false;
					break;
				}
			}
		} else {
			isSame = false;
		}
		
		// The edited flag only ever latches on here. Once any comparison finds a difference, later
		// equal comparisons do not clear it. The returned value is this flag, not the result of
		// this single comparison.
		myIsFunctionalityEdited = myIsFunctionalityEdited || !isSame;
		if (myIsFunctionalityEdited) {
			if (navigationButton != null)
				navigationButton.setCrossConnEditIcon(true);
		}
		else {
			if (navigationButton != null)
				navigationButton.setCrossConnEditIcon(false);
		}
		return myIsFunctionalityEdited;
	}
	/**
	 * Linear search that returns true as soon as any item in the list is the same as the given
	 * one. An empty list gives false.
	 */
	private boolean isPresent(CrossConn8kItem crossConnInCurrent, ArrayList arrCrossConnections) {

		int numCrossConns = arrCrossConnections.size();
		int index = 0;
		for (index = 0; index < numCrossConns; index++) {
			CrossConn8kItem crossConnInList = (CrossConn8kItem) arrCrossConnections.get(index);
			if (crossConnInCurrent.isSame(crossConnInList)) {
				break;
			}
		}
		if (index >= numCrossConns) {
			return false;
		}
		return true;

	}


	/**
	 * Counts interfaces from the latest model. In relay mode, an interface whose name is null or
	 * only whitespace is left out. For example, three interfaces where one has a blank name give
	 * 2. Outside relay mode, every listed interface counts.
	 */
	public int getMaximumInterfaces() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		ArrayList interfaceList = myLIFAssociations.getInterfaceList();
		if(isRelayMode()){
			// in relay mode only interfaces with a name are counted
			int interFaceCnt = 0;
			if(interfaceList != null && interfaceList.size() > 0){
				for(int i = 0; i < interfaceList.size(); i++){
					PlatformInterfaceSettingsItem platformInterfaceItem = (PlatformInterfaceSettingsItem)interfaceList.get(i);
					if(platformInterfaceItem.getInterfaceName() != null && platformInterfaceItem.getInterfaceName().trim().length() > 0){
						interFaceCnt++;
					}
				}
			}
			return interFaceCnt;
		}
		return interfaceList.size();
	}


	/**
	 * Relay mode means the transmission mode is PWE_relayMode or PAoPSN_relayMode. A model without
	 * a TRENEmo counts as not relay mode.
	 */
	public boolean isRelayMode() {
		boolean isRelayMode = false;
		SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
		TRENEmo treneMO = scfDataModel.getMyTRScmData().getMyTRENEmo();
		if(treneMO != null){
			ModeType currentMode = treneMO.getTrsMode();
			if(currentMode == ModeType.PWE_relayMode || currentMode == ModeType.PAoPSN_relayMode){
				isRelayMode = true;
			}
		}
		return isRelayMode;
	}


	
	/**
	 * Only the mode of IF_1 is read. MODE_T1_100 gives 25 time slots, and every other mode gives
	 * 32.
	 */
	public int getMaximumTimeSlotsPerInterface() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);
		 return interfaceType  == InterfaceModeType.MODE_T1_100 ? 25 : 32;
	}
	
	
}
