package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelFactory;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is responsible of returning the SCF Mos related to Synchronization.
 *
 */
public class SynchAssociations {

	private SCFDataModel myCurrentScfModel = null;
	private ArrayList myAvblSourceList;
	private ToPSyncEdataModel topAndSyncEdata;

    /** This is constructor of SynchAssociations class
	 * 
	 * @param currentScfModel
	 *            The SCFDataModel object corresponding to the current SCF file
	 */

	public SynchAssociations(SCFDataModel currentScfModel) {
		EMLogger.logMethodEntry();
		myCurrentScfModel = currentScfModel;
		// The available-source list stays null until setAvblSourceList is called, and
		// getAvblSourceList returns it as is.
		myAvblSourceList = null;
		EMLogger.logMethodExit();
	}

    /**
	 * This method is responsible of returning the "PriorityIDSourcesList" MO
	 * Attribute of the Synchronization.
	 * 
	 * @param operation The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 * 
	 * @return ArrayList Containing the list of SyncSourcesItem priority sources
	 */
    public ArrayList<SyncSourcesItem> getPrioritySourceList(MoAttributeTagOperationValueType operation) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList prioritySrcList = null;
		
		// The model, its TRScmData and a non-empty Sync MO list are required, otherwise
		// EMException. If no MO matches the operation, null is returned instead.
		if( myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
					{
			for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){				
				Synchronizationmo mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);					
				if ( mo != null ){					
					// Operation types are compared by reference. Every MO is visited with no
					// break, so when several MOs share the operation type the last one's list is
					// returned.
					if(mo.getMyOperationAtrb() == operation )
					{
						prioritySrcList = mo.getSyncSourceItemList();
					}
					else
					{
						EMLogger.logInfo("Sync Mo not matched with the" +
								"the operation type");
					}
				}					
				else
				{
					EMLogger.logError("Sync Mo is null while getting the" +
							"priority List");
				}
			}			
		}
					
		else {
			EMLogger.logError("EMException occurs while getting the" +
					"priority List");
			throw new EMException();
		}
		EMLogger.logMethodExit();		
		return prioritySrcList;
	}

    /**
	 * This method is responsible of returning the "MCBLCBSourcesList" MO
	 * Attribute of the Synchronization.
	 * 
	 * @param operation The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 * 
	 * @return ArrayList Containing the list of mcblcbSourceList sources
	 */
    public ArrayList getMCBLCBSourceList(MoAttributeTagOperationValueType operation) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList mcblcbSrcList = null;
		
		// Same precondition and last-match rule as getPrioritySourceList.
		if( myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
					{
			EMLogger.logInfo("getMCBLCBSourceList:: Getting the MCB LCB List");
			for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){				
				Synchronizationmo mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);	
				EMLogger.logInfo("getMCBLCBSourceList:: Getting the Synchronizationmo");
				if ( mo != null ){	
					EMLogger.logInfo("getMCBLCBSourceList:: Synchronizationmo not null");	
					if(mo.getMyOperationAtrb() == operation )
					{
						EMLogger.logInfo("getMCBLCBSourceList:: operation id matched");
						mcblcbSrcList = mo.getMCBLCBSourceItemList();
					}
					else
					{
						EMLogger.logInfo("getMCBLCBSourceList:: operation id not matched");
					}
				}					
				else
				{
					EMLogger.logError("Sync Mo is null while getting the" +
							"mcb lcb List");
				}
			}			
		}
					
		else {
			EMLogger.logError("EMException occurs while getting the" +
					"mcb lcb List");
			throw new EMException();
		}
		EMLogger.logMethodExit();		
		return mcblcbSrcList;
	}
	
	/**
	 * This method is responsible of setting the "PriorityIDSourcesList" MO
	 * Attribute of the Synchronization.
	 * 
	 * @param operation	The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 * @param prioritySources ArrayList containing the list of SyncSourcesItem
	 * 				priority sources
	 */
	public void setPrioritySourceList(MoAttributeTagOperationValueType operation,
			ArrayList prioritySources) throws EMException {

		EMLogger.logMethodEntry();
        Synchronizationmo mo = null;
        if(null != myCurrentScfModel) {
        	EMLogger.logInfo("Priority sources list to set: " + prioritySources);
        	TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
        	// An empty Sync MO list is rejected like a missing one; there is no MO to update.
        	if(myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
        	{       	
	        	for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){
	        			mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);
	        			if( null != mo){
	        				// Every MO of the matching operation type receives the same list
	        				// object.
	        				if(mo.getMyOperationAtrb() == operation) 
	        				{
			                    mo.setSyncSourceItemList(prioritySources);
			                    EMLogger.logInfo("Synch sources list set to scf model successfully");
	        				}
	        				else
	        				{
	        					EMLogger.logError("setPrioritySourceList::" +
	        										"Mo Attribute not matched");
	        				}
	        			}
	        			else
	        			{
	        				EMLogger.logError("setPrioritySourceList::"
	        										+ "Sync mo get is null");
	        			}
	        		
	        	}
			}        
        	else
        	{
	            EMLogger.logError("Cannot set priority sources list."+
	            		"trsCmData is null");
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	        }
		} 
        else 
        {
            EMLogger.logError("Cannot set priority sources list."+
            		"Parameter(s) passed is null");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        EMLogger.logMethodExit();
	}

	/**
	 * This method is responsible of setting the "MCBLCBSOURCELIST" MO
	 * Attribute of the Synchronization.
	 * 
	 * @param operation	The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 * @param mcblcbSources ArrayList containing the list of MCBxLCBSourceItem
	 * 				priority sources
	 */
	public void setMCBLCBSourceList(MoAttributeTagOperationValueType operation,
			ArrayList mcblcbSources) throws EMException {

		EMLogger.logMethodEntry();
        Synchronizationmo mo = null;
        if(null != myCurrentScfModel) {
        	EMLogger.logInfo("MCB/LCB Sources List to set: " + mcblcbSources);
        	if(myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
        	{        	
	        	for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){
	        			mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);
	        			// Null MOs are skipped without logging, unlike in setPrioritySourceList.
	        			if( null != mo){
	        				if(mo.getMyOperationAtrb() == operation) 
	        				{
			                    mo.setMCBLCBSourceItemList(mcblcbSources);
			                    EMLogger.logInfo("Synch sources list set to scf model successfully");
	        				}
	        				else
	        				{
	        					EMLogger.logInfo("MCB LCB sources list cannot set"+
	        										"Operation Attribute not matched");
	        				}
	        			}	        		
	        	}
			}        
        	else
        	{
	            EMLogger.logError("Cannot set MCB/LCB Sources list."+
	            		"trsCmData is null");
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	        }
		} 
        else 
        {
            EMLogger.logError("Cannot set MCB/LCB Sources list."+
            		"Parameter(s) passed is null");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the list of available synch sources
	 * @return ArrayList containing the available synch sources
	 */
	public ArrayList getAvblSourceList(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAvblSourceList;
	}

	/**
	 * Returns the 2Mhz Synch clock output enabled Disabled state of teh NE.
	 * 
	 * @param operation
	 * @return TwoMHzClockOutputEnum The Synch clock output state of the NE
	 */
	public TwoMHzClockOutputEnum getSyncTwoMhzOutputState(MoAttributeTagOperationValueType operation){
		// DISABLED is returned when the structure is missing or no MO matches. Unlike the list
		// getters, this method never throws.
		TwoMHzClockOutputEnum clockState = TwoMHzClockOutputEnum.DISABLED;
		if(myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
		{
			for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){				
				Synchronizationmo mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);					
				if ( mo != null ){					
					// If several MOs match, the last one's clock output is returned.
					if(mo.getMyOperationAtrb() == operation )
					{
						clockState = mo.getMyTwoMHzClockOutput();
					}
					else
					{
						EMLogger.logInfo("Sync Mo not matched with the" +
								"the operation type");
					}
				}					
				else
				{
					EMLogger.logError("Sync Mo is null while getting the " +
							"2 MHz clock state");
				}
			}			
		}
					
		else {
			EMLogger.logError("2 MHz clock state not found");
		}

		EMLogger.logMethodExit();
		return clockState;
	}

	/**
	 * Sets the list of available synch sources
	 * @param availableSources ArrayList containing the available synch sources
	 */
	public void setAvblSourceList(ArrayList availableSources){
		EMLogger.logMethodEntry();
		myAvblSourceList = availableSources;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a synch source item with a specified priority 
	 * from a PriorityIDSourcesList 
	 * 
	 *  IF a SynchSourceItem with specified priority is NOT available,
	 *  a NULL will be returned 
	 *  
	 * @param priorityID	int value indicating the priority of a synch source.
	 * 
	 * @param operation	The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 * 
	 * @return a reference to a SyncSourcesItem with the requested priority
	 * 			OR NULL if there is no synch item with the requested priority
	 */
	public SyncSourcesItem getSynchSourceItem(int priorityID, MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();	
		ArrayList priorityList = null;
		EMLogger.logInfo("Get synch source item with priority: " + priorityID);
		SyncSourcesItem synchSource = null;
		// -9999 is the same "no value" marker used for the delay request rate. Such a priority
		// returns null without reading the list.
		if(-9999 != priorityID){
			//get the complete ArrayList of Priority Sources List
			try {
				priorityList = getPrioritySourceList(operation);
			} catch (EMException e) {
				// The exception is logged and not rethrown, so a missing model or an empty Sync MO
				// list ends as a null return here.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			if(priorityList != null){
				for(int count=0;count<priorityList.size();count++){
					SyncSourcesItem tempSyncSource = (SyncSourcesItem )priorityList.get(count);
					// The first item with the requested ID wins. Items must be non-null. If
					// setSynchSourceItem added the same ID twice, the earlier one is returned.
					if(priorityID == tempSyncSource.getPriorityID()){
						synchSource = tempSyncSource;
						break;
					}
					else
					{
						EMLogger.logInfo("getSynchSourceItem::Priority ID not matched");
					}
				}
			}
			else {
				EMLogger.logError("Priority list is null. Null will be returned");
			}
		}
		else
		{
			EMLogger.logError("Priority ID is invalid. Null will be returned");
		}
		EMLogger.logMethodExit();
		return synchSource;
	}
	
	/**
	 * Setter method to set the Synch MO object of the specified operation type.
	 * If a Sync MO with the same operation type exists, the given MO replaces
	 * it at its position, otherwise it is appended to the list.
	 * @param mo The Sync Mo to be added
	 */
	public void setSynchMo(Synchronizationmo mo) {
		EMLogger.logMethodEntry();
		// The model, its TRScmData, the Sync MO list, mo and every list entry must be non-null
		// here; nothing is checked before they are dereferenced.
		ArrayList list = myCurrentScfModel.getMyTRScmData().getMySynchronizationmo();
		for(int i=0;i<list.size(); i++ )
		{
			EMLogger.logInfo("setSynchMo::Setting the Sync MO");
			Synchronizationmo tempmo = (Synchronizationmo )list.get(i);
			if(tempmo.getMyOperationAtrb() == mo.getMyOperationAtrb())
			{
				EMLogger.logInfo("setSynchMo::Operation Type Matched");
				// set(i, mo) replaces the existing MO of the same operation type, so only the new
				// one stays in the list.
				list.set(i,mo);
				return;
			}
		}
		EMLogger.logInfo("setSynchMo::Operation Type not Matched");
		list.add(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Getter method to retrieve the first Sync Mo of the specified operation type.
	 * @param operation The operation type attribute for the Sync MO 
	 * @return The Sync MO corresponding to the specified operation type, or null
	 */
	public Synchronizationmo getSynchMo(MoAttributeTagOperationValueType operation) {
		EMLogger.logMethodEntry();
		// The model and its TRScmData must be non-null. A null list returns null, but null entries
		// in the list are not skipped.
		ArrayList list = myCurrentScfModel.getMyTRScmData().getMySynchronizationmo();
        if (list == null) {
        	EMLogger.logMethodExit();
        	EMLogger.logInfo("getSynchMo::Operation type not matched");
            return null;
        }                        
        for (Object tempmo : list) {
        	EMLogger.logInfo("getSynchMo::Getting the Sync Mo from the Sync List");
            Synchronizationmo syncmo = (Synchronizationmo)tempmo;
            if (syncmo.getMyOperationAtrb() == operation) {
            	EMLogger.logMethodExit();
            	EMLogger.logInfo("getSynchMo::Operation type matched");
                return syncmo;
            }
        }
        EMLogger.logMethodExit();
        EMLogger.logInfo("getSynchMo::Operation type not matched");
        return null;
	}

	/**
	 * Sets a synch source item into a sync Source List
	 * This means that a synch source item is added to the priorityIDSource
	 * list in Synchronization MO
	 * @param synchItem		a reference to the item to be added.
	 * @param operation	The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 */
	public void setSynchSourceItem(SyncSourcesItem synchItem, MoAttributeTagOperationValueType operation) throws EMException{
		EMLogger.logMethodEntry();
		ArrayList priorityList = getPrioritySourceList(operation);
		if(null != priorityList){
			EMLogger.logInfo("setSynchSourceItem::Adding the Sync List " +
								"in the array list");
			// No duplicate check is made; the item is appended to whatever list the matching Sync
			// MO returned.
			priorityList.add(synchItem);
			EMLogger.logMethodExit();
		}
		else{
			EMLogger.logInfo("setSynchSourceItem::Priority List get is null");
			EMLogger.logError("SynchItem not added to priority list,  priority list is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}		
	}
	
	/**
	 * Sets a synch source item into the synchronization MO
	 * This means that a MCB LCB Item is added to the MCBLCBSources
	 * list in Synchronization MO
	 * @param mcblcbItem		a reference to the item to be added.
	 * @param operation	The Operation type to be considered for getting the Top
	 * 			and Synch related data.
	 */
	public void setMCBLCBSourceItem(MCBLCBSourceItem mcblcbItem, MoAttributeTagOperationValueType operation) throws EMException{
		EMLogger.logMethodEntry();		
		ArrayList mcblcbSourceList = getMCBLCBSourceList(operation);
		EMLogger.logInfo("getMCBLCBSourceItem:: Getting the List of"+
							"MCB/LCB Source from the Synchronization mo");		
		if(null != mcblcbSourceList){
			EMLogger.logInfo("getMCBLCBSourceItem:: MCB LCB List added");
			// Appended without any duplicate check.
			mcblcbSourceList.add(mcblcbItem);			
			EMLogger.logMethodExit();
		} 
		else
		{
			EMLogger.logError("mcblcbItem not added to MCB/LCB Source List");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
	}

    /**
     * Replaces the SCF model used by this association.
     *
     */
	public void updateSCFInstance(SCFDataModel newScfModel){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Only the model is replaced; the available-source list set earlier is kept.
		myCurrentScfModel = newScfModel;

	}

	/**
	 * Compares the update Sync MO with the already existing value and checks whether
	 * the values of MCBLCBSourceList is updated or not 
	 * @param updateSyncMO
	 * @param existSyncMO
	 * @return boolean true if the values are for same, otherwise false
	 */
	public boolean CompareMCBLCB(Synchronizationmo updateSyncMO, Synchronizationmo existSyncMO) {
		EMLogger.logMethodEntry();
		boolean returnValue = false;
		ArrayList updatedMCBLCBList = updateSyncMO.getMCBLCBSourceItemList();
		ArrayList existMCBLCBList = existSyncMO.getMCBLCBSourceItemList();
		if(updatedMCBLCBList!=null && existMCBLCBList!=null)
		{
			// An empty updated list leaves the result false. The existing list must hold at least
			// as many items as the updated list, or get(i) throws.
			for(int i = 0;i<updatedMCBLCBList.size();i++)
			{
				MCBLCBSourceItem updateMCBLCBSourceItem = (MCBLCBSourceItem)updatedMCBLCBList.get(i);
				MCBLCBSourceItem existMCBLCBSourceItem = (MCBLCBSourceItem)existMCBLCBList.get(i);
				if(updateMCBLCBSourceItem.getMyInterfaceID() != existMCBLCBSourceItem.getMyInterfaceID()
						|| updateMCBLCBSourceItem.getLcbBitPos() != existMCBLCBSourceItem.getLcbBitPos()
						|| updateMCBLCBSourceItem.getMcbBitPos() != existMCBLCBSourceItem.getMcbBitPos()
						|| updateMCBLCBSourceItem.getTimeSlot() != existMCBLCBSourceItem.getTimeSlot())
				{
					EMLogger.logInfo("The two MCB LCB lists are not same");
					returnValue = false ;
					break;
				}
				else
				{
					EMLogger.logInfo("The two MCB LCB lists are same");
					returnValue = true;
				}
			}
		}
		else
		{
			returnValue = false;
			EMLogger.logInfo("Either of the MCB LCB Source List is null");
		}
		EMLogger.logMethodExit();
		return returnValue;
	}
	

	/**
	 * Returns the highest priority ID among the sync sources whose interface
	 * also appears in the MCB/LCB source list of the Sync MO of the given
	 * operation type. Returns -1 if none matches, if no Sync MO of that type
	 * exists, or if a Sync MO in the list is null.
	 * @param operation The operation type of the Sync MO
	 * @return the priority ID found, or -1
	 * @throws EMException if the SCF model or its TRScmData is not available
	 */
	public int getPriorityOneInterface(MoAttributeTagOperationValueType operation)throws EMException {
		EMLogger.logMethodEntry();
		int priorityID = -1;
		int tempPriorityID;
		InterfaceIDType interfaceID;
		InterfaceIDType interfaceID_Sync;		
		MCBLCBSourceItem mcblcbSourceItem;
		SyncSourcesItem syncSourceItem;
        Synchronizationmo mo = null;
        ArrayList syncItem = null;
        ArrayList mcbItem = null;
        if(null != myCurrentScfModel) {
        	if(myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
        		&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
        	{        		
	        	// mo, syncItem and mcbItem are set only from MOs of the given operation type. A
	        	// null entry returns -1 at once; MOs of other types are skipped.
	        	for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++)
	        	{
	        			Synchronizationmo tempmo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);
	        			if( null != tempmo){
	        				if(tempmo.getMyOperationAtrb() == operation) 
	        				{
	        					mo = tempmo;
	        					syncItem = mo.getSyncSourceItemList();
	    	        			mcbItem = mo.getMCBLCBSourceItemList();	    	        						    	        			
	    	        			EMLogger.logInfo("Synch Mo for operation type found");

	        				}
	        				else
	        				{
	        					EMLogger.logInfo("Synch Mo for operation type not found");
	        				}
	        			}
	        			else
	        			{
	        				EMLogger.logError("Synch Mo for operation type is null");
	        				return -1;
	        			}
	        		
	        	}
	        	
	        	if(null == mo)
	        	{
	        		return -1;
	        	}
	        	for(int i=0; i<mcbItem.size();i++)
	        	{
	        			mcblcbSourceItem = (MCBLCBSourceItem)mcbItem.get(i);
	        			
	        			interfaceID = mcblcbSourceItem.getMyInterfaceID();
	        			
	        			for(int k=0;k<syncItem.size();k++)
	        			{
	        				syncSourceItem = (SyncSourcesItem)syncItem.get(k);
	        				interfaceID_Sync = syncSourceItem.getMyInterface();
	        				
	        				// Interfaces are compared by reference, not with equals.
	        				if(interfaceID == interfaceID_Sync)
	        				{
	        					EMLogger.logInfo("Inteeface ID matched for Sync Item and" +
	        										"MCB LCB source Item");
	        					
	    	            		tempPriorityID = syncSourceItem.getPriorityID();
	    						
	    	            		// The largest numeric ID wins, and starting from -1 lets any ID of
	    	            		// 0 or more replace it. Example: sync sources on the two MCB/LCB
	    	            		// interfaces with IDs 1 and 3 give 3.
	    	            		if(tempPriorityID > priorityID)
	    	            		{
	    	            			EMLogger.logInfo("Temp Priority Id is greater then the" +
	    	            								"existing one");
	    	            			priorityID = tempPriorityID;
	    	            		}	        									        				
	        				}
	        				else
	        				{
	        					EMLogger.logInfo("Inteeface ID not matched for Sync Item and" +
	        										"MCB LCB source Item");
	        				}	        				
	        			}
	        		
	        	}
			}        
        	else
        	{
	            EMLogger.logError("getPriorityOneInterface::trsCmData is null");
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	        }
		} 
        else 
        {
            EMLogger.logError("getPriorityOneInterface::myCurrentScfModel is null");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }		
		EMLogger.logMethodExit();
		return priorityID;
	}

    /**
     * Setter method to set the Sync MO of the specified operation type. For each
     * existing Sync MO of that operation type, the priority source list is
     * replaced by the one of the given MO; if the given MO has none, the MCB/LCB
     * source list is replaced instead, and failing that the 2 MHz clock output
     * is copied. The given MO is then appended to the Sync MO list.
     * @param syncMO
     * @param operation
     */
    public void setSyncMo( Synchronizationmo syncMO, MoAttributeTagOperationValueType operation) {
        EMLogger.logMethodEntry();
        
        if(null != syncMO && null != operation) {
        	if(null != this.myCurrentScfModel) {
        		TRScmData trscmData = this.myCurrentScfModel.getMyTRScmData();
        		if(null != trscmData) {
        		    ArrayList syncList = trscmData.getMySynchronizationmo();
        		    if(null != syncList) {
        		    	// The size is read once; the MO appended below is never visited by this
        		    	// loop.
        		    	int moListSize = syncList.size();
        	            for(int i = 0; i < moListSize; ++i) {
        		    		Synchronizationmo mo = (Synchronizationmo)syncList.get(i);
        		    		if(null != mo) {
        		    			// Unlike the other methods, this one compares with equals, so
        		    			// every MO's operation attribute must be non-null here.
        		    			if(mo.getMyOperationAtrb().equals(operation)) {
        		    				ArrayList syncItemlist = mo.getSyncSourceItemList();
        		    				ArrayList mcblcbList = mo.getMCBLCBSourceItemList();
        		    				ArrayList syncItemlist_temp = syncMO.getSyncSourceItemList();
        		    				ArrayList mcblcbList_temp = syncMO.getMCBLCBSourceItemList();
        		    				if(syncItemlist_temp!=null && syncItemlist==null){
        		    					syncItemlist = new ArrayList();
        		    					mo.setSyncSourceItemList(syncItemlist);
        		    				} else if(syncItemlist_temp!=null){
        		    					// removeAll with the list itself empties it in place, so
        		    					// the MO keeps the same list object.
        		    					syncItemlist.removeAll(syncItemlist);
        		    				} else if(mcblcbList_temp!=null && mcblcbList==null){
        		    					mcblcbList = new ArrayList();
        		    					mo.setMCBLCBSourceItemList(mcblcbList);
        		    				} else if(mcblcbList_temp!=null){
        		    					mcblcbList.removeAll(mcblcbList);
        		    				}
        		    				if(syncItemlist_temp!=null){
        		    					for(int j=0; j<syncItemlist_temp.size(); j++)
        		    					{
        		    						syncItemlist.add(syncItemlist_temp.get(j));
        		    					}
        		    				}else if(mcblcbList_temp!=null){
        		    				for(int j=0; j<mcblcbList_temp.size(); j++)
    		    					{ 
    		    						mcblcbList.add(mcblcbList_temp.get(j));
    		    					}
        		    			} else if(syncMO.getMyTwoMHzClockOutput()!=null){
        		    			    mo.setMyTwoMHzClockOutput(syncMO.getMyTwoMHzClockOutput());
        		    			}
        		    				
        		    				
        		    			}else {
        		    				EMLogger.logInfo("The attribute of this MO is not the same as that passed in the argument.");
        		    			}
        		    		} else {
        		    			EMLogger.logError("The " + i + " MO in the SyncList of TRScmData is null");
        		    		}
        		    	}
        	            // The given MO is appended after the loop, whether or not a matching MO
        	            // was found, so the Sync MO list grows by one on every call that gets this
        	            // far.
        	            this.myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().add(syncMO);
        		    } else {
        		        EMLogger.logError("The ArrayList of Sync MOs in TRScmData is null");
        		    }
        		} else {
                    EMLogger.logError("TRScmData in the SCFDataModel is null");
                }
        	} else {
                EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
            }
        } else {
            EMLogger.logError("The parameter passed is null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Public interface to obtain the Current Clock Recovery Mode
     * from the SCF Model
     * 
     *
     * @throws EMException
     * @return AdaptiveClkRecoveryAlgoType
     */
    public AdaptiveClkRecoveryAlgoType getClockRecoveryMode()
                                                    throws EMException {

        AdaptiveClkRecoveryAlgoType mode;

        Iterator rxClockIterator = null;

        Iterator it = null;

        ArrayList synchMoList;

        ArrayList list;

        // The SCF model must be non-null here; only the TRScmData and the list are checked.
        TRScmData trsCMData = this.myCurrentScfModel.getMyTRScmData();

        if (trsCMData != null) {

            synchMoList = trsCMData.getMySynchronizationmo();

            if (synchMoList != null) {

                if (synchMoList.size() != 0) {

                    it = synchMoList.iterator();

                    // The first MO is the fallback. Any UPDATE MO replaces it, and the last UPDATE
                    // MO in the list wins. Entries must be non-null.
                    Synchronizationmo reqSynchmo = (Synchronizationmo) synchMoList.get(0);
                    while(it.hasNext()) {

                        Synchronizationmo synchmo = (Synchronizationmo) it.next();
                        if (synchmo.getMyOperationAtrb() == MoAttributeTagOperationValueType.UPDATE) { 
                        	reqSynchmo = synchmo;
                        }                        
                    }

                    list = reqSynchmo.getSyncSourceItemList();

                    rxClockIterator = list.iterator();

                    // null is returned when the chosen MO has no RX clock source. Only the first
                    // RX clock source is read.
                    mode = null;
                    SyncSourcesItem syncItem;
                    while (rxClockIterator.hasNext()) {

                        syncItem = (SyncSourcesItem) rxClockIterator.next();

                        if (syncItem.getSyncType() == SynchType.TYPE_RX_CLOCK) {

                            mode = syncItem.getMyRecoveryAlgorithmType();

                            break;

                        }

                    }

                } else {

                    String message = "No Synchronicationmo present in TRScmdata";

                    EMLogger.logError(message);
                    throw new EMException(message);

                }

            } else {

                String message = "No Synchronicationmo present in TRScmdata";

                EMLogger.logError(message);

                throw new EMException(message);

            }

        } else {

            EMLogger.logError(
                    "TRScmData not present in SCFDataModel");

            throw new EMException(
                    "TRScmData not present in SCFDataModel");

        }

        return mode;

    }

    /**
     * This method is responsible of setting the 2 MHz clock output
     * of the Synchronization MOs of the given operation type.
     * 
     * @param operation ChangeMO operation type.
     * @param synchOutputSettings TwoMhzClockOutputEnum 
     * The Synchronization clock output to be set in the object.
     * @throws EMException
     */
	public void setSynchOutputSettings(MoAttributeTagOperationValueType operation, TwoMHzClockOutputEnum synchOutputSettings) throws EMException {
		
		Synchronizationmo mo = null;
		if(null != this.myCurrentScfModel) {
        	EMLogger.logInfo("SynchOutputSettings to set: " + synchOutputSettings);
        	TRScmData trsCmData = this.myCurrentScfModel.getMyTRScmData();
        	if(null != trsCmData) {   
	        	// The Sync MO list must be non-null here; only the TRScmData is checked.
	        	for(int index = 0; index < this.myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); ++index) {
	        		mo = (Synchronizationmo)this.myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(index);
	        		if(null != mo) {
	        			// Every MO of this operation type is set, not only the first.
	        			if(mo.getMyOperationAtrb() == operation) {
	        				mo.setMyTwoMHzClockOutput(synchOutputSettings);
	        				EMLogger.logInfo("Synch Output settings set to scf model successfully");
	        			} else {
	        				EMLogger.logInfo("Synch Output settings cannot set" + 
							    		"Operation Attribute not matched");
	        			}
	        		}
	        	}
			} else {
	            EMLogger.logError("Cannot set Synch Output settings." +
	            		          "trsCmData is null");
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	        }
		} else {
	        EMLogger.logError("Cannot set Synch Output settings." +
	            		          "Parameter(s) passed is null");
	        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
	}
	
    /**
     * Returns the Top and Syncronisation related data. 
     * 
     * @param operation The Operation type to be considered for getting the Top
	 * 			and Synch related data.

     * @return the ToP and Synch data.
     */
	public ToPSyncEdataModel getToPandSyncEdata(MoAttributeTagOperationValueType operation)  {
		ToPSyncEdataModel top_SyncEdata = null;
		String topDiffSerValue = null;
		Synchronizationmo mo = null;
		 PseudoWireConfigmo pwcmo = null;

		if(myCurrentScfModel != null && myCurrentScfModel.getMyTRScmData() != null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() !=null
			&&  myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() >0)
		{
			
			// The factory chooses the concrete model. Only the extended type carries the delay
			// request rate, the profile fields and the timing hysteresis multiplier.
			top_SyncEdata = ToPSyncEdataModelFactory.getToPSyncEdataModel();
			
			for(int i =0 ; i < myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++){				
				mo = (Synchronizationmo )myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);					
				if ( mo != null ){					
					// Every matching MO is copied in turn, so with several MOs of this operation
					// type the last one's values remain.
					if(mo.getMyOperationAtrb() == operation )
					{						
						top_SyncEdata.setTopOperationState(mo.getTopState());
						top_SyncEdata.setSyncMessageRate(mo.getSyncMsgRate());
						top_SyncEdata.setSyncMessageTimeInterval(mo.getSyncMsgInterval());
						top_SyncEdata.setAnnounceMessageRate(mo.getAnnouceMsgRate());
						top_SyncEdata.setUnicastTransmissionDuration(mo.getUnicastTransmissionTime());
						top_SyncEdata.setTopMonitoringState(mo.getTopMonitoring());
						top_SyncEdata.setSsmState(mo.getSsmState());
						top_SyncEdata.setSsmReceptionTimeOutValue(mo.getSsmRTO());
						top_SyncEdata.setToPMasterIP(mo.getUnicastMasterIpAddress());
						if(top_SyncEdata instanceof ToPSyncEdataModelEX5_1)
						{
							((ToPSyncEdataModelEX5_1) top_SyncEdata).setDelayRequestMsgRate(mo.getDelayRequestMsgRate());		
							
							// The profile, accepted clock classes and PTP domain are copied only
							// when profile selection is supported and the mode is PAoTDMMode.
							// valueOf throws IllegalArgumentException if the stored profile string
							// is not a ClockQualityEnum constant name.
							if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) 
									&&  (TransmissionUtilities.getMyModeType()==ModeType.PAoTDMMode)) {
								((ToPSyncEdataModelEX5_1) top_SyncEdata).setTelecomProfile(ClockQualityEnum.valueOf(mo.getIeeeTelecomProfile()));
								((ToPSyncEdataModelEX5_1) top_SyncEdata).setAcceptedClockValList(mo.getAcceptedClockClassesList());
								((ToPSyncEdataModelEX5_1) top_SyncEdata).setPtpDomainNo(mo.getTopDomainNumber());
							}
						}
					}
					else
					{
						EMLogger.logInfo("Sync Mo not matched with the" +
								"the operation type");
					}
				}					
				else
				{
					EMLogger.logError("Sync Mo is null while getting the " +
							"ToP and SyncE data");
				}
			}			
		}
					
		else {
			EMLogger.logError("2 MHz clock state not found");
		}
		
		
		pwcmo = myCurrentScfModel.getPWEC();
		if(pwcmo != null && top_SyncEdata != null){
			// Only the first PSN tunnel item supplies the DiffServ value, so the tunnel list must
			// be non-empty when the PWCONF MO exists.
			PSNTunnelConfigItem psnTunnelData= (PSNTunnelConfigItem) pwcmo.getMyPSNTunnelConfigItemList().get(0);
			topDiffSerValue = psnTunnelData.getToPDiffSerValue(); 
			//Diff serv value is fetched from the PSNTunnelConfigItem
			top_SyncEdata.setDiffserv(topDiffSerValue);
		}
		else
		{
			EMLogger.logError("PWCONF Mo is null ");
		}		 
		// The hysteresis multiplier comes from the BTS NE MO, not from the Sync MO, and is set
		// only for the extended model.
		BTSNEmo btsneMO = this.myCurrentScfModel.getBTSNE();		
		if ((null != top_SyncEdata) && (null != btsneMO)) {
			if (top_SyncEdata instanceof ToPSyncEdataModelEX5_1)
				((ToPSyncEdataModelEX5_1) top_SyncEdata).setTimingHysMultiplier(btsneMO.getTimingLimitHysteresisMultiplier());
		}

		
		EMLogger.logMethodExit();
		
		return top_SyncEdata;
	}
	
    /**
     * This method is responsible of setting the Top and Synch data. 
     * 
     * @param top_SyncEdata The ToP and Synch data.
     * @throws EMException
     */
	public void setToPandSyncEdata(ToPSyncEdataModel top_SyncEdata) throws EMException  {
		
		Synchronizationmo mo = null;
		PSNTunnelConfigItem psnTunnelData = new PSNTunnelConfigItem();
		PseudoWireConfigAssociations myPseudoWireConfigAssociations =null;
		if(null != this.myCurrentScfModel) {
        	EMLogger.logInfo("ToP and SyncE relatad data to set: " + top_SyncEdata);
        	TRScmData trsCmData = this.myCurrentScfModel.getMyTRScmData();
        	myPseudoWireConfigAssociations = new PseudoWireConfigAssociations(myCurrentScfModel);
        	if(null != trsCmData) 
        	{  
        		try
        		{
        				// A failure writing the DiffServ value is only logged, so the ToP and
        				// SyncE fields below are still written.
        				myPseudoWireConfigAssociations.writeToPDiffSerValue(top_SyncEdata);
        		}catch(EMException ex)
        		{
        			EMLogger.logError(ex.getMessage(), ex);
        		}
        		
	        	// These values are written to every non-null Sync MO, whatever its operation type,
	        	// because this setter takes no operation.
	        	for(int index = 0; index < this.myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); ++index) 
	        	{
	        		mo = (Synchronizationmo)this.myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(index);
	        		if(null != mo) {
						mo.setTopState(top_SyncEdata.getTopOperationState());
						if(top_SyncEdata instanceof ToPSyncEdataModelEX5_1)
						{
							mo.setDelayRequestMsgRate(((ToPSyncEdataModelEX5_1) top_SyncEdata).getDelayRequestMsgRate());		
							
							if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) 
									&&  (TransmissionUtilities.getMyModeType()==ModeType.PAoTDMMode)) {
								// The profile is stored by enum name, so it reads back through
								// ClockQualityEnum.valueOf in getToPandSyncEdata.
								mo.setIeeeTelecomProfile(((ToPSyncEdataModelEX5_1) top_SyncEdata).getTelecomProfile().name());
								// The accepted clock classes are copied into a new list, so later
								// changes to the edata list do not reach the MO.
								mo.setAcceptedClockClassesList(new ArrayList<>(((ToPSyncEdataModelEX5_1) top_SyncEdata).getAcceptedClockValList()));
								mo.setTopDomainNumber(((ToPSyncEdataModelEX5_1) top_SyncEdata).getPtpDomainNo());
		
							}
						}
						else
						{
							// -9999 is the "no value" marker for the delay request rate when the
							// edata model is not the extended type.
							mo.setDelayRequestMsgRate(-9999);//Set null value
						}
	        			mo.setSyncMsgRate(top_SyncEdata.getSyncMessageRate());
						mo.setSyncMsgInterval(top_SyncEdata.getSyncMessageTimeInterval());
	        			mo.setAnnouceMsgRate(top_SyncEdata.getAnnounceMessageRate());
	        			mo.setUnicastTransmissionTime(top_SyncEdata.getUnicastTransmissionDuration());
	        			mo.setTopMonitoring(top_SyncEdata.getTopMonitoringState());
	        			mo.setSsmState(top_SyncEdata.getSsmState());
	        			mo.setSsmRTO(top_SyncEdata.getSsmReceptionTimeOutValue());
	        			// A null master IP leaves the address already in the MO unchanged.
	        			if(null != top_SyncEdata.getToPMasterIP()) {
	        				mo.setUnicastMasterIpAddress(top_SyncEdata.getToPMasterIP());
	        			}
	        			EMLogger.logInfo("ToP and SyncE data set to scf model successfully");      			
	        		}
	        	}	        	
			} else {
	            EMLogger.logError("Cannot set Synch Output settings." +
	            		          "trsCmData is null");
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	        }
		} else {
	        EMLogger.logError("Cannot set ToP and SyncE data." +
	            		          "Parameter(s) passed is null");
	        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
	}
	
}
