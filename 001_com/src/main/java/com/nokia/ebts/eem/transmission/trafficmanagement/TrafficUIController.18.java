package com.nokia.ebts.eem.transmission.trafficmanagement;

import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.CREATE;
import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.DELETE;
import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.EXIST;

import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TreeNodeStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller for the traffic allocation screen. It reacts to UI events, PDH allocation conflicts,
 * interface switching and node opening, and keeps the display MOs in step with the SCF model.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener,
                CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner
{

        private EMState myEMState;
        private TrafficUI myTrafficUI;
        private TrafficModel myTrafficModel;
        private SCFModelInstanceHandler mySCFModelInstanceHandler;        
        private TransmissionBaseController myTrsMainController;
        private TrafficAssociations        myTrafficAssoc;
        private boolean isOmusigOutOfUseErrorPresent = false;
        private TrafficNavigationButton navgationButton;
        private boolean myConflictsPresentFlag = false;
        
        /**
         * Wizard variant: in PWE relay mode nothing happens. Otherwise, selecting the OMUSIG
         * interface clears the error message and marks the traffic node validated.
         */
        public void handleInterfaceSelection(InterfaceIDType intId, WizardControllerInterface wizardControllerRef) {
            InterfaceIDType myOmusigInterfaceId = null;
            SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
            ModeType mode = scfData.getTRENE().getMyModeType();
            
            if(mode == ModeType.PWE_relayMode)
                return;
            if(!isOmusigNotPresent()) {
                myOmusigInterfaceId = getOmusigInterfaceId();
                // Interface IDs are compared with ==, so this only matches the same instance.
                if(intId == myOmusigInterfaceId){
                   disableErrorMsg(false);
                   wizardControllerRef.setNodeState(ScreenNameType.TRAFFIC_ALLOCATION,TreeNodeStateType.VALIDATED_NODE);
                }
            }
        }
        
        /**
         * Wizard variant: unselecting the OMUSIG interface shows the error message and marks the
         * traffic node as an error.
         */
        public void handleInterfaceUnSelection(InterfaceIDType intId , WizardControllerInterface wizardControllerRef){
            InterfaceIDType  myOmusigInterfaceId = null;
            SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
            ModeType mode = scfData.getTRENE().getMyModeType();
            
            if(mode == ModeType.PWE_relayMode)
                return;
            if(!isOmusigNotPresent()){
                myOmusigInterfaceId = getOmusigInterfaceId();
                if(intId == myOmusigInterfaceId){
                    disableErrorMsg(true);
                    wizardControllerRef.setNodeState(ScreenNameType.TRAFFIC_ALLOCATION,TreeNodeStateType.ERROR_NODE);
                }
            }
        }
    
    /**
     * Selecting the OMUSIG interface clears the out-of-use error, re-enables sending and updates
     * the Abis mapping message when that mapping is enabled.
     */
    public void handleInterfaceSelection(
			InterfaceIDType intId) {
		 
		InterfaceIDType myOmusigInterfaceId = null;
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		ModeType mode = scfData.getTRENE().getMyModeType();

		if(mode == ModeType.PWE_relayMode)
			return;
		   if(!isOmusigNotPresent()){
		       myOmusigInterfaceId = getOmusigInterfaceId();
		       if(intId == myOmusigInterfaceId){
			       disableErrorMsg(false);
			       if(myTrsMainController.isAbisMappingEnabled())
			           myTrsMainController.removeMsgFromAbisMapping(true);
			       if(myTrafficUI != null)
			    	   myTrafficUI.setEnableSendBtn(true);
			       // The error icon stays on while allocation conflicts are present, so this error
			       // is not the only thing that sets it.
			       if(!myConflictsPresentFlag)
			           navgationButton.setTrafficErrorIcon(false);
			       isOmusigOutOfUseErrorPresent = false;
		      }
		   }
		}
    
    /**
     * Raises the OMUSIG out-of-use error only while remotely online. It disables sending and sets
     * the error icon regardless of conflicts.
     */
    public void handleInterfaceUnSelection(
			InterfaceIDType intId) {
                
		InterfaceIDType  myOmusigInterfaceId = null;
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		ModeType mode = scfData.getTRENE().getMyModeType();
		
		if(mode == ModeType.PWE_relayMode)
			return;
		 	// Here getOmusigInterfaceId is called without the isOmusigNotPresent check used when
		 	// selecting.
		 	myOmusigInterfaceId = getOmusigInterfaceId();
		 	if(intId == myOmusigInterfaceId && (myEMState == EMState.REMOTELY_ONLINE)){
			        disableErrorMsg(true);
			        if(myTrsMainController.isAbisMappingEnabled())
			            myTrsMainController.removeMsgFromAbisMapping(false);
			        
			        if(myTrafficUI != null)
			        	myTrafficUI.setEnableSendBtn(false);
			         navgationButton.setTrafficErrorIcon(true);
			            isOmusigOutOfUseErrorPresent = true;
	                }                 
                } 
        
        @Override
        public void nodeOpenSuccess(){
	    EMLogger.logMethodEntry();
	    
	    //get SCFDataModel
	    SCFDataModel scfData = null;
	    scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		// Both temp lists start empty on every node open, dropping any signals collected during
		// the previous open.
		myTrafficModel.setTempCreateSignalList(new ArrayList<AbisSignal>());
		myTrafficModel.setTempDeleteSignalList(new ArrayList<AbisSignal>());
		
		//Check if TRScmData is present or not in scf file
        if (scfData.getMyTRScmData() == null)
        {
	    EMLogger.logError("scfModel doesn't have TRScmData");
            //Flush the display versions of
	    //AbisTerminationMo and AbisMapping MO.
	    flushAbisTerminationMo(myTrafficModel.getDisplayAbisTerminationMo());
            // Without TRScmData only the display MOs are emptied; the associations keep their
            // earlier model.
            flushAbisMappingMo(myTrafficModel.getDisplayAbisMappingMo());
            EMLogger.logMethodExit();
	    return;
        }
		else 
		{
			//Update the myTrafficAssociation member variable with latest model
			myTrafficAssoc.updateSCFInstance(scfData);
			
			//Get the Abis termination and mapping MO of delete and exist operation
			AbisTerminationmo deleteTerminationMo = myTrafficAssoc.getAbisTerminationMO(DELETE);
                        AbisMappingmo deleteMappingMo = myTrafficAssoc.getAbisMappingMO(DELETE);
                        AbisTerminationmo existTerminationMo = myTrafficAssoc.getAbisTerminationMO(EXIST);
                        AbisMappingmo existMappingMo = myTrafficAssoc.getAbisMappingMO(EXIST);
                        
                        //Check for null conditions
			// If any existing or delete MO is null log an error.
                        if(null == existTerminationMo || null == existMappingMo ||
                                        null == deleteTerminationMo || null == deleteMappingMo)
                        {
                                EMLogger.logError("existMo or deleteMo is null");
                                EMLogger.logMethodExit();
                                return;
                        }
                        
                        //Flush data of above existing and delete MOs.
                        flushAbisTerminationMo(existTerminationMo);
                        // The EXIST and DELETE MOs are emptied, so after a node open only the
                        // CREATE MO supplies display data.
                        flushAbisTerminationMo(deleteTerminationMo);
                        flushAbisMappingMo(existMappingMo);
                        flushAbisMappingMo(deleteMappingMo);
			
			//Now get the create operation MO only.
                        AbisTerminationmo createTerminationMo = 
				(AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
                        // The display MOs are copies, so edits made through the display do not
                        // change the CREATE MOs until written back.
                        AbisMappingmo createMappingMo = 
				(AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                        
							//Set display MO as copies of the create versions of
							// AbisTerminationMo and AbisMapping MO.
							myTrafficModel.setDisplayAbisTerminationMo((AbisTerminationmo)createTerminationMo.copy());
							myTrafficModel.setDisplayAbisMappingMo((AbisMappingmo)createMappingMo.copy());			
			
				  }
			EMLogger.logMethodExit();
        }
    
    /**
     * Unlike nodeOpenSuccess, this does not refresh myTrafficAssoc first. It copies from whichever
     * model the associations last received.
     */
    public void setTrafficDisplayMO(){
		//Now get the create operation MO only.
		AbisTerminationmo createTerminationMo = 
			(AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
		AbisMappingmo createMappingMo = 
			(AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
		
                                //Set display MO as copies of the create versions of
                                                // AbisTerminationMo and AbisMapping MO.
                                                myTrafficModel.setDisplayAbisTerminationMo((AbisTerminationmo)createTerminationMo.copy());
                                                myTrafficModel.setDisplayAbisMappingMo((AbisMappingmo)createMappingMo.copy());
	}
    
    /**
     * The OMUSIG fields are set to null. The reference timeslot list is replaced by a new empty
     * list, so the old list object is left unchanged.
     */
    private void flushAbisTerminationMo(AbisTerminationmo abisMo)
    {
		 abisMo.setMyOmusigInterface(null);
		 abisMo.setMyOmusigPos(null);
		 abisMo.setMyOmusigTS(null);
		 abisMo.setMyOmusigWidth(null);
		 
		 // Only the local variable is cleared on the next line; the MO still holds this list until
		 // it is replaced.
		 ArrayList referTimeslotsList = abisMo.getMyReferenceTimeslotsList();
		 referTimeslotsList = null;
		 //Set empty list for reference time slot object.
		 abisMo.setMyReferenceTimeslotsList(new ArrayList<ReferenceTimeslotsItem>());
    }
    
    /**
     * New empty lists replace the signal, EDAP and CSDAP allocations; any caller holding an old
     * list keeps its contents.
     */
    private void flushAbisMappingMo(AbisMappingmo abisMappingmo)
    {
		abisMappingmo.setAbisSignalAllocationsItemList(new ArrayList<AbisSignalAllocationsItem>());
                abisMappingmo.setEdapAllocationsItemList(new ArrayList<>());
                abisMappingmo.setMyCsdapAllocationsItemList(new ArrayList<>());
    }

    /*This method removes the AbisSignalAllocationItem from the list
     * for the TRX ID it recieves
     */
    private boolean deleteAbisSignalAllocItem(SignalTrxIDType trxID, List list){
		// Removes the first entry found for this TRX and invalidates its allocation data. False
		// means nothing was found, including a null list.
		EMLogger.logMethodEntry();		
		//Get AbisSignal from the list
		AbisSignal item = searchAbisAllocItemInList(list, trxID);		
		//if object found then remove it
		if(null != item){
			//Remove the AbisAllocItem from the list
		    list.remove(item);
		    //Invalidate the Abis item data
			item.getAbisItem().invalidateData();
			//Release the AbisItem instance
			item = null;			
				EMLogger.logMethodExit();
			return true;
	    }else{
				EMLogger.logError("item not found in the list for TRX :" + trxID.getSignalTrxIDStr());
				EMLogger.logMethodExit();
				return false;
	    	}
    	}
    
    /*This method searches the list of AbisSignal
     * for the given TRX ID and returns the matching item
     * or null if none is found
     */
    private AbisSignal searchAbisAllocItemInList(List list, 
				SignalTrxIDType trxID)
    {
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		if(list != null){
			AbisSignal tempAbisSignal = null;
		    // Every list element must be an AbisSignal or the cast fails. A null list is logged
		    // and gives null.
		    for(int count = 0; count < list.size(); ++count){
				//Get the Abis object 
				tempAbisSignal = (AbisSignal)list.get(count);
		    	//if the TRX Id present in current element is same as the TRX Id of signal to be searched 
				if(trxID == tempAbisSignal.getAbisItem().getMyAbisSigID()){
				    abisSignal = tempAbisSignal;
				    break;
				}
		    }		
		}else{
			EMLogger.logError("list is null");		
		}
		
		EMLogger.logMethodExit();
		return abisSignal;
    }
    
    /*This method searches list for given signal information for TCH
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTCHInfoInList(List list, SignalTrxIDType trxID, 
    		SignalTimeSlotType trafficTS, InterfaceIDType interfaceID){
		// Only the first entry for this TRX is checked. If it has another interface or traffic
		// timeslot, null is returned even when a later entry would match.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = searchAbisAllocItemInList(list, trxID);
		
		//if object not null
		if(null != abisSignal){				
		    //Check if the search parameters match with all values of an object
			if(interfaceID == abisSignal.getInterfaceID()){
				//Check if the traffic TS is same
			    if(trafficTS == abisSignal.getAbisItem().getMyAbisTrafficTS())
			    {
				EMLogger.logMethodExit();
				return abisSignal;
			    }else{
				EMLogger.logInfo("TCH not found at timeslot: " + trafficTS.getSignalTimeSlotStr());
				EMLogger.logMethodExit();
				return null;
			    }
			}else{
				EMLogger.logInfo("TCH not found at interface :"+ interfaceID.getInterfaceID());
				EMLogger.logMethodExit();
				return null;			
			}
		}else{
			EMLogger.logInfo("TCH not allocated");
			EMLogger.logMethodExit();
			return null;
		}		
    }
    
	/*This method searches list for given signal information for TRX signalling
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTRXSIGInfoInList(List list, SignalTrxIDType trxID,
    				InterfaceIDType interfaceID, SignalPosType position, 
    				SignalTimeSlotType timeSlot, SignalWidthType width){
		// A hit requires the first entry for the TRX to match the interface, position, timeslot
		// and width, each compared with ==.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		
		//search for AbisSignal in the list on basis of trx ID & check if signal is already present in list or not
		abisSignal = searchAbisAllocItemInList(list, trxID);
		if(null != abisSignal){
		
			// Position, timeslot and width come from the allocation item; the interface comes from
			// the AbisSignal wrapper.
			AbisSignalAllocationsItem item = abisSignal.getAbisItem();		
		    //Check if the search parameters match with all values of an object
		    if(	(interfaceID != abisSignal.getInterfaceID()) ||
		    	(position != item.getMyAbisSigPos()) ||
		    	(timeSlot != item.getMyAbisSigTS()) ||
		    	(width != item.getMyAbisSigWidth())){
		    	EMLogger.logMethodExit();
		    	return null;
		    }else{
		    	return abisSignal;
		    }		
		}else{
			//Abis signal is not found in the list 
			EMLogger.logInfo("TRXSIG not found in the list :" + trxID.getSignalTrxIDStr());
			EMLogger.logMethodExit();			
		}
		EMLogger.logMethodExit();		
		return null;
    }
        
    /*This method searches list for given signal information for TCH
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTCHInfoInList(List list, SignalTrxIDType trxID, 
    		InterfaceIDType interfaceID){
		// Like the four-argument search, but only the TRX ID and interface must match. The traffic
		// timeslot is ignored.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = searchAbisAllocItemInList(list, trxID);
		
		//if object not null
		if(null != abisSignal){				
		    //Check if the search parameters match with all values of an object
			if(interfaceID == abisSignal.getInterfaceID()){
				EMLogger.logMethodExit();
				return abisSignal;
			}else{
				EMLogger.logInfo("TCH not found at interface :"+ interfaceID.getInterfaceID());
				EMLogger.logMethodExit();
				return null;			
			}
		}else{
			EMLogger.logInfo("TCH not allocated");
			EMLogger.logMethodExit();
			return null;
		}		
    }
   
    /*This method searches list for given signal information for TRX signalling
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTRXSIGInfoInList(List list, SignalTrxIDType trxID,
    				InterfaceIDType interfaceID){
		// Like the six-argument search, but only the interface is checked after the TRX lookup.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		
		//search for AbisSignal in the list on basis of trx ID & check if signal is already present in list or not
		abisSignal = searchAbisAllocItemInList(list, trxID);
		if(null != abisSignal){
		
		    //Check if the search parameters match with all values of an object
		    if(	(interfaceID != abisSignal.getInterfaceID()) )
		    {
		    	EMLogger.logMethodExit();
		    	return null;
		    }else{
		    	return abisSignal;
		    }		
		}else{
			//Abis signal is not found in the list 
			EMLogger.logInfo("TRXSIG not found in the list :" + trxID.getSignalTrxIDStr());
			EMLogger.logMethodExit();			
		}
		EMLogger.logMethodExit();		
		return null;
    }
    
/*This method is used to update the SCF instance and then search for a traffic
 * abis item in the delete list of the traffic asssociation class. If such and item is
 * present then it is removed from here. Else the given item is added to the list
 * in create operation.
 */
    private boolean searchAndAddSignalToCreate(AbisSignal item )
    {
	EMLogger.logMethodEntry();
		
	//Update the trafficAssociation class with latest SCFmodel
	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//	Search the signal for the given trx ID in DELETE list
	boolean result = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.DELETE);
	// Only the two association calls inside can raise EMException; a failure leaves the lists as
	// that call left them.
	try
	{
		//If the signal is found in DELETE list then it should be removed
		if(result)
		{
			AbisMappingmo deleteAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(DELETE);
			AbisTerminationmo deleteTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(DELETE);
			myTrafficAssoc.removeAbisSignal(item.getAbisItem(), deleteAbisMappingmo, deleteTerminationmo);
		}else{
			//Else add the signal in CREATE list
			EMLogger.logInfo("Signal with same TRX info not found in list");
			AbisMappingmo createAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
			AbisTerminationmo createAbisTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
			myTrafficAssoc.addAbisSignal(item.getAbisItem(), item.getInterfaceID(), createAbisMappingmo, createAbisTerminationmo);
		}
		
	}catch(EMException ex){
		EMLogger.logError("Exception while adding abis signal for TRX :"+
	    		item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr(), ex);
		EMLogger.logMethodExit();
		return false;
	}
	EMLogger.logMethodExit();	
	return true;    
    }
    
    /**
     * Expects the TRX to be in the CREATE mapping already; only its traffic timeslot is
     * overwritten. Always returns true.
     */
    private boolean searchAndUpdateTCHSignal(AbisSignal item )
    {
		EMLogger.logMethodEntry();
		
		//Update the trafficAssociation class with latest SCFmodel
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
                //Get CREATE mapping so that you can move directly into abis alloc list
                AbisMappingmo createAbisMappingmo = 
                        (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                //Get the CREATE operation abis item
                AbisSignalAllocationsItem abisItem = 
                        (AbisSignalAllocationsItem)myTrafficAssoc.getAbisSignal(item.getAbisItem().getMyAbisSigID(),
                                        createAbisMappingmo);
                //Set the traffic time slot of existing to newly passed item
                abisItem.setMyAbisTrafficTS(item.getAbisItem().getMyAbisTrafficTS());

		EMLogger.logMethodExit();
		return true;    
    }
    
    /**
     * Overwrites signalling position, timeslot and width on the CREATE entry for this TRX. It also
     * moves the matching reference timeslot at BTS to the new signalling timeslot. Always returns
     * true.
     */
    private boolean searchAndUpdateTRXSIGSignal(AbisSignal item )
    {
		EMLogger.logMethodEntry();
		
		//Update the trafficAssociation class with latest SCFmodel
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
                //Get CREATE mapping so that you can move directly into abis alloc list
                AbisMappingmo createAbisMappingmo = 
                        (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                //terminationmo is needed so that reference TS can be updated accordingly.[FOR TRXSIG]
                AbisTerminationmo createAbisTerminationmo = 
                        (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
                //Get the CREATE operation abis item
                AbisSignalAllocationsItem abisItem = 
                        (AbisSignalAllocationsItem)myTrafficAssoc.getAbisSignal(item.getAbisItem().getMyAbisSigID(),
                                        createAbisMappingmo);
                //Set the signalling values of existing to newly passed item
                abisItem.setMyAbisSigPos(item.getAbisItem().getMyAbisSigPos());
                abisItem.setMyAbisSigTS(item.getAbisItem().getMyAbisSigTS());
                abisItem.setMyAbisSigWidth(item.getAbisItem().getMyAbisSigWidth());
                //Now get the reference time slot item
                ReferenceTimeslotsItem refItem = 
                        myTrafficAssoc.getReferenceTimeSlotItem(createAbisTerminationmo,
                                                item.getAbisItem().getMyAbisSigID());
                // A TRX with no reference timeslot item in the CREATE termination gets only the
                // mapping update.
                if(null != refItem)
                {
                   refItem.setRefTSatBTS(item.getAbisItem().getMyAbisSigTS());
                }
		EMLogger.logMethodExit();
		return true;    
    }
    
    /**
     * Mirror of searchAndAddSignalToCreate. A signal still pending in CREATE has its creation
     * cancelled. Otherwise it is queued in DELETE and must also be in EXIST.
     */
    private boolean searchAndAddSignalToDelete(AbisSignal item )
    {
	EMLogger.logMethodEntry();
		
	//Update the trafficAssociation class with latest SCFmodel
	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//	Search the signal for the given trx ID in CREATE list
	boolean result = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.CREATE);
	try
	{
		//If the signal is found in CREATE list then it should be removed
		if(result)
		{
			AbisMappingmo createAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
			AbisTerminationmo createTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
			myTrafficAssoc.removeAbisSignal(item.getAbisItem(), createAbisMappingmo, createTerminationmo);
		}else{
			//Else add the signal in DELETE list
			EMLogger.logInfo("Signal with same TRX info not found in list");
			AbisMappingmo deleteAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(DELETE);
			AbisTerminationmo deleteAbisTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(DELETE);
			myTrafficAssoc.addAbisSignal(item.getAbisItem(), item.getInterfaceID(), deleteAbisMappingmo, deleteAbisTerminationmo);
			//Now check if the same item is present in the existing list and
			//log an error if it is not
			boolean result1 = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.EXIST);
			// The DELETE entry added just above stays in place when this returns false; only the
			// result and the log report that EXIST lacked it.
			if(!result1){
				EMLogger.logError("TRX "+item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr()+ 
								": not found in exist list");
				EMLogger.logMethodExit();
				return false;
			}			
		}
		
	}catch(EMException ex){
		EMLogger.logError("Exception while adding abis signal for TRX :"+
	    		item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr(), ex);
		EMLogger.logMethodExit();
		return false;
	}
	EMLogger.logMethodExit();	
	return true;    
    }
    
}
