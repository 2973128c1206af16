package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Response processor that turns transmission changes into Q1 command creators and passes them to
 * createPostSendCommands. In both send paths the delete creator is queued ahead of the create
 * creator.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {
    
    /**
     * Supplies the command creators and the Q1 management association, so it must be set before
     * any send method runs.
     */
    private TRSSendResponseProcessorBuilder myBuilder = null;
    /**
     * Set by makeCommandListForCrossConnectionsSend to the MO's own item list, not to the clone
     * given to the creator. A later call with no matching MO keeps the previous value.
     */
    ArrayList xcCreateList = null;
    ArrayList xcDeleteList = null;
    
    
    /**
     * Rewrites each EOC item's interface and protecting interface in place to the UI interface ID
     * for the PIU type of the BTS model. A null list does nothing, and null interfaces are left
     * unchanged.
     */
    private void checkupdateFetchQ1ManagementForTDMInterfaces(Q1Mgmtmo myQ1MgtMo) throws EMException
    {
  	
  	
  	ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList();
  	if(null != myEOCList)
  	{
  	//Use a ListIterator to help iterate through the List
      ListIterator it = myEOCList.listIterator();
      while(it.hasNext()) {
          EocSettingsItem myEOCItem = (EocSettingsItem)it.next();
          
          if(null != myEOCItem.getEocInterface())
          {
          	InterfaceIDType tempInf = myEOCItem.getEocInterface();
  	      	
  		    tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
  		    myEOCItem.setEocInterface(tempInf);
          }
          
          if(null != myEOCItem.getProtectingInterface())
          {
          	InterfaceIDType tempInf = myEOCItem.getProtectingInterface();

  		          tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
  		    myEOCItem.setProtectingInterface(tempInf);
          }
      }
  	}  	
    }    
    
    /**
     * Same mapping as the Q1Mgmtmo overload, applied to the existing Q1 management MO. This
     * overload expects both that MO and its EOC list to be non-null.
     */
    private void checkupdateFetchQ1ManagementForTDMInterfaces(TransmissionFetchDataModel trsAllocationData) throws EMException
    {
	 

	 Q1ManagementAssociations q1Asso = myBuilder.getQ1MgmtAssociation(trsAllocationData.getSCFData());
	 
	 Q1Mgmtmo myQ1MgtMo = q1Asso.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);

    ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList();
    
    //Use a ListIterator to help iterate through the List
    ListIterator it = myEOCList.listIterator();
    while(it.hasNext()) {
        EocSettingsItem myEOCItem = (EocSettingsItem)it.next();
        
        if(null != myEOCItem.getEocInterface())
        {
        	InterfaceIDType tempInf = myEOCItem.getEocInterface();
	      	
		    tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
		    myEOCItem.setEocInterface(tempInf);
        }
        
        if(null != myEOCItem.getProtectingInterface())
        {
        	InterfaceIDType tempInf = myEOCItem.getProtectingInterface();

		          tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
		    myEOCItem.setProtectingInterface(tempInf);
        }
    }

    }    
    
    /**
     * this API takes care of sending Traffic Allocation to TRS.
     * Uses commad creators to create send message.
     */
    public void sendTrafficAlloc(AbisTerminationmo abisTermDeleteList, AbisTerminationmo abisTermCreateList, AbisMappingmo abisMapDeleteList, 
	    AbisMappingmo abisMapCreateList, ControllerInterface handlingController) throws EMException 
	{
		// Both termination arguments must be non-null, because copy() is called on them before any
		// null check.
		EMLogger.logMethodEntry();
		
		AbisTerminationmo copyabisTermDeleteList = null;
		AbisTerminationmo copyabisTermCreateList = null;
		// All mapping and sending below use these copies, never the arguments themselves.
		copyabisTermDeleteList = abisTermDeleteList.copy();
		copyabisTermCreateList = abisTermCreateList.copy();
		
		// Only in TDM mode are the OMUSIG, protecting and condition interfaces turned into domain
		// IDs for the PIU type of the BTS model. Null fields are skipped and keep null.
		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
		{
		  //create
		  InterfaceIDType createInterfaceID =  copyabisTermCreateList.getMyOmusigInterface();
		  if(createInterfaceID!= null)
		  {
			  createInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setMyOmusigInterface(createInterfaceID);
		  }
		  InterfaceIDType createProtectingInterfaceID =  copyabisTermCreateList.getMyProtectingSB();
		  if(createProtectingInterfaceID!=null)
		  {
			  createProtectingInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createProtectingInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setMyProtectingSB(createProtectingInterfaceID);
		  }
		  InterfaceIDType createCond1InterfaceID =  copyabisTermCreateList.getProtectedConditionSB();
		  if(createCond1InterfaceID!=null)
		  {
			  createCond1InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createCond1InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setProtectedConditionSB(createCond1InterfaceID);
		  }
		  InterfaceIDType createCond2InterfaceID =  copyabisTermCreateList.getProtectingConditionSB();
		  if(createCond2InterfaceID!=null)
		  {
			  createCond2InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createCond2InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setProtectingConditionSB(createCond2InterfaceID);
		  }
		  //delete
		  InterfaceIDType deleteInterfaceID =  copyabisTermDeleteList.getMyOmusigInterface();
		  if(deleteInterfaceID!= null)
		  {
			  deleteInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setMyOmusigInterface(deleteInterfaceID);
		  }
		  InterfaceIDType deleteProtectingInterfaceID =  copyabisTermDeleteList.getMyProtectingSB();
		  if(deleteProtectingInterfaceID!=null)
		  {
			  deleteProtectingInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteProtectingInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setMyProtectingSB(deleteProtectingInterfaceID);
		  }
		  InterfaceIDType deleteCond1InterfaceID =  copyabisTermDeleteList.getProtectedConditionSB();
		  if(deleteCond1InterfaceID!=null)
		  {
			  deleteCond1InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteCond1InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setProtectedConditionSB(deleteCond1InterfaceID);
		  }
		  InterfaceIDType deleteCond2InterfaceID =  copyabisTermDeleteList.getProtectingConditionSB();
		  if(deleteCond2InterfaceID!=null)
		  {
			  deleteCond2InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteCond2InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setProtectingConditionSB(deleteCond2InterfaceID);
		  }
		  // Reference timeslot items of each side are mapped in place inside the copied
		  // termination's list.
		  ArrayList refTimeSlotsCreateList=	copyabisTermCreateList.getMyReferenceTimeslotsList();
		  if(refTimeSlotsCreateList!= null)
	    	changeIFIDForCreateList(refTimeSlotsCreateList);
		  ArrayList refTimeSlotsDeleteList=	copyabisTermDeleteList.getMyReferenceTimeslotsList();
		  if(refTimeSlotsDeleteList!= null)
	    	changeIFIDForDeleteList(refTimeSlotsDeleteList);
		}
		
		ArrayList creatorList = new ArrayList();

		TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
		TrafficAllocQ1CmdCreator trafficCreator_Delete = null;
		
		InterfaceIDType createIfID = null;
		InterfaceIDType deleteIfID = null;
		
		SignalTimeSlotType createTS = null;
		SignalTimeSlotType deleteTS = null;
		
		SignalPosType createBit = null;
		SignalPosType deleteBit = null;
		
		SignalWidthType createWidth = null;
		SignalWidthType deleteWidth = null;
		
		// Sent to both creators. It stays true unless all four OMUSIG values match between create
		// and delete.
		boolean isOMUSIGchanged = true;
		
		
		if((copyabisTermCreateList!=null) && (copyabisTermDeleteList!=null))
		{
		
			createIfID = copyabisTermCreateList.getMyOmusigInterface();
			deleteIfID = copyabisTermDeleteList.getMyOmusigInterface();
			
			createTS = copyabisTermCreateList.getMyOmusigTS();
			deleteTS = copyabisTermDeleteList.getMyOmusigTS();
			
			createBit = copyabisTermCreateList.getMyOmusigPos();
			deleteBit = copyabisTermDeleteList.getMyOmusigPos();
			
			createWidth = copyabisTermCreateList.getMyOmusigWidth();
			deleteWidth = copyabisTermDeleteList.getMyOmusigWidth();
		}
		
		// The == operators compare references, so this is false whenever the two sides hold
		// distinct objects. When a copy is null, all four pairs stay null and count as unchanged.
		if((createIfID == deleteIfID) && (createTS == deleteTS) && (createBit==deleteBit) && (createWidth==deleteWidth))
		{
			isOMUSIGchanged = false;
		}
		
		// A creator is built only when both the termination copy and the mapping for the same side
		// are present. Otherwise that side is left out of the send.
		if (copyabisTermCreateList!=null && abisMapCreateList!=null) {
			trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();
			// Argument slots are delete termination, create termination, delete mapping, create
			// mapping, then the OMUSIG flag. Only the create slots are filled here.
			trafficCreatorCreate.setSendData(null, copyabisTermCreateList, null, abisMapCreateList,isOMUSIGchanged);
		}
		
		if (copyabisTermDeleteList!=null && abisMapDeleteList!=null) {
			trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();
			trafficCreator_Delete.setSendData(copyabisTermDeleteList, null, abisMapDeleteList, null,isOMUSIGchanged);
		}
		
		//add the delete first
		if(null != trafficCreator_Delete)
        {
            creatorList.add(trafficCreator_Delete);
        }
		
		if(null != trafficCreatorCreate)
        {
            creatorList.add(trafficCreatorCreate);
        }
		
		createPostSendCommands(creatorList, handlingController);
		
		EMLogger.logMethodExit();
	}
	
  
    
    /**
     * For each item, maps extra SB, extra protecting SB and both condition SBs to domain IDs, but
     * only in TDM mode. The setter is still called outside TDM mode, writing back the same value.
     * An exception is logged and the loop goes on with the next item. Fields of that item already
     * set before the exception keep their new values.
     */
    public void changeIFIDForCreateList(ArrayList refTimeSlotsCreateList)
    {
    	for(int i=0;i<refTimeSlotsCreateList.size();i++)
    	{
    	ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refTimeSlotsCreateList.get(i);		
    	InterfaceIDType extraSB = item.getExtraSB();
    	InterfaceIDType protectingSB = null;
    	InterfaceIDType cond1SB=null;
    	InterfaceIDType cond2SB=null;
    	try
    	{
    
	    	if(extraSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          extraSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(extraSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setExtraSB(extraSB);
	    	}
	    	
	    	protectingSB = item.getMyExtraProtectingSB();
	    	if(protectingSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          protectingSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(protectingSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setMyExtraProtectingSB(protectingSB);
	    	}
	    	
	    	cond1SB = item.getProtectedConditionSB();
	    	if(cond1SB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			cond1SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(cond1SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectedConditionSB(cond1SB);
	    	}

	    	cond2SB = item.getProtectingConditionSB() ;
    		if(cond2SB!= null)
    		{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          cond2SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(cond2SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectingConditionSB(cond2SB);
    		}
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError("Exception caught while getting TSC for InterfaceID",e);
    	}
        
	
    	}
    	
    }
    
    /**
     * Same per-item mapping and error handling as changeIFIDForCreateList, applied to the delete
     * side's reference timeslots.
     */
    public void changeIFIDForDeleteList(ArrayList refTimeSlotsDeleteList)
    {
    	
    	
    	
    	for(int i=0;i<refTimeSlotsDeleteList.size();i++)
    	{
    	ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refTimeSlotsDeleteList.get(i);		
    	InterfaceIDType extraDeleteSB = item.getExtraSB();
    	InterfaceIDType deleteprotectingSB = null;
    	InterfaceIDType deletecond1SB=null;
    	InterfaceIDType deletecond2SB=null;
    	try
    	{
    
	    	if(extraDeleteSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			extraDeleteSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(extraDeleteSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setExtraSB(extraDeleteSB);
	    	}
	    	
	    	deleteprotectingSB = item.getMyExtraProtectingSB();
	    	if(deleteprotectingSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			deleteprotectingSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteprotectingSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setMyExtraProtectingSB(deleteprotectingSB);
	    	}
	    	
	    	deletecond1SB = item.getProtectedConditionSB();
	    	if(deletecond1SB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
		    			deletecond1SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deletecond1SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectedConditionSB(deletecond1SB);
	    	}

	    	deletecond2SB = item.getProtectingConditionSB() ;
    		if(deletecond2SB!= null)
    		{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          deletecond2SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deletecond2SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectingConditionSB(deletecond2SB);
    		}
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError("Exception caught while getting TSC for InterfaceID",e);
    	}
	
    	}
    }
    
    public void sendCrossConnections(TransmissionSendDataModel trsAllocationData, 
    ControllerInterface handlingController) throws EMException {
    	
        // A null model is logged and rejected with NULL_PARAM_ERROR_CODE before any creator is
        // built.
        if(null == trsAllocationData) {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, 
                    "Null Data to Send to TRS");
        }
        ArrayList creatorList = new ArrayList();
        makeCommandListForCrossConnectionsSend(trsAllocationData, creatorList);
        
        createPostSendCommands(creatorList, handlingController);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds at most one create and one delete cross-connection creator from the CREATE and DELETE
     * cross-connection MOs in the SCF data. They are appended to creatorList, delete first.
     */
    private void makeCommandListForCrossConnectionsSend(
    		TransmissionSendDataModel trsAllocationData, ArrayList creatorList)
    throws EMException 
    {
        CrossConnCmdCreator crossConnCreator_Create = null;
        CrossConnCmdCreator crossConnCreator_Delete = null;
        SCFDataModel scfData = trsAllocationData.getSCFData();
        CrossConnAssociations crossConnA = new CrossConnAssociations (scfData);
        CrossConn8kmo createMO = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo deleteMO = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        BankIDType inactiveBankId = trsAllocationData.getInactiveBankId();
        // These locals shadow the fields of the same name, so the fields are only reached through
        // this.
        ArrayList xcCreateList = null;
        ArrayList xcDeleteList = null;
        if(null != createMO) {
        	// ArrayList.clone copies only the list. The items are shared with the MO, so replacing
        	// entries in the clone leaves the MO's list as it was.
        	xcCreateList  = (ArrayList) createMO.getMyCrossConn8kItemList().clone();
        }
        if(null != deleteMO) {
        	xcDeleteList  = (ArrayList) deleteMO.getMyCrossConn8kItemList().clone();
        }

        if(null != xcCreateList) {
            crossConnCreator_Create = myBuilder.getCrossConnCmdCreator();
            
        	// The TDM mapping works on the clone that goes to the creator. The field then keeps
        	// the MO's own list.
        	makeMappingForCrossConnectionsForTDMMode(xcCreateList);
        	this.xcCreateList = createMO.getMyCrossConn8kItemList();
        	// The create list goes in the first slot and the delete list in the second. Both
        	// creators get the same inactive bank ID and operation type.
        	crossConnCreator_Create.setSendCommandData(xcCreateList, null, inactiveBankId, null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
        }
        if(null != xcDeleteList) {
        	crossConnCreator_Delete = myBuilder.getCrossConnCmdCreator();
        	makeMappingForCrossConnectionsForTDMMode(xcDeleteList);
        	this.xcDeleteList = deleteMO.getMyCrossConn8kItemList();
        	crossConnCreator_Delete.setSendCommandData(null, xcDeleteList, inactiveBankId, null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
        }
        
      //add the delete first
        if(null != crossConnCreator_Delete)
        {
            creatorList.add(crossConnCreator_Delete);
        }
        
        if(null != crossConnCreator_Create)
        {
            creatorList.add(crossConnCreator_Create);
        }

    }
    
    
    
}
