package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * Builds ordered lists of Q1 command creators for transmission operations. Send operations turn
 * the lists into commands and post them with postToSend, and fetch operations post them with
 * createPostFetchCommands. Each public method rejects a null controller with an EMException before
 * any command is posted.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {
    private Q1Operation myCurrentQ1Operation = null;
    private TRSSendResponseProcessorBuilder myBuilder = null;
    private TRSCommonData  myTRSCommonData = null;
    private Q1Command lastCommandExecuted = null;

	/**
	 * send PIU mode change to PWE
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToPWE(ControllerInterface cntrlInterface)throws EMException
    {
	   EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	  
       //order of creation of commands: Sync, Line IF, PHY IF.
	   ArrayList priorityList = new ArrayList();
	   ArrayList<SyncSourcesItem> existSyncModelSyncSourcesList = new ArrayList<SyncSourcesItem>();
	   ArrayList<SyncSourcesItem> updatedSyncModelSyncSourcesList = new ArrayList<SyncSourcesItem>();

	   //RX CLock priority ID = "1"
       SyncSourcesItem synchSourcesItemForRXClock = new SyncSourcesItem();
       synchSourcesItemForRXClock.setMySyncType(SynchType.TYPE_RX_CLOCK);
       synchSourcesItemForRXClock.setInterface(InterfaceIDType.IF_9);
       synchSourcesItemForRXClock.setPriorityID(1);
       
       //internal clock priority ID = "2"
       SyncSourcesItem synchSourcesItemForInternalClock = new SyncSourcesItem();
       synchSourcesItemForInternalClock.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
       synchSourcesItemForInternalClock.setPriorityID(2);
              
       existSyncModelSyncSourcesList.add(synchSourcesItemForRXClock);
       existSyncModelSyncSourcesList.add(synchSourcesItemForInternalClock);
       // priorityList must hold the existing sources first and the updated sources second. The
       // updated list is left empty, and the existing list has the RX clock on IF_9 at priority 1
       // and internal timing at priority 2.
       priorityList.add(existSyncModelSyncSourcesList);
       priorityList.add(updatedSyncModelSyncSourcesList);
              
       //Creator for synch
       SynchQ1CmdCreator synchCmddCreator = myBuilder.getSynchQ1CmdCreator();
       try{
    	   synchCmddCreator.setSendData(priorityList, null, null);
           trsCreatorList.add(synchCmddCreator);
       }
       catch(EMException ex)
       {
    		   EMLogger.logError(ex.getStackTrace().toString(), ex);  
    		   throw ex;
       }
       //Creating line interface commands
       LineInterfaceQ1CmdCreator lineInterfaceQ1CmdCreator = myBuilder.getLineInterfaceQ1CmdCreator();
       // Makes the line interface creator build the commands that take the first TDM interface out
       // of use. The single item below marks IF_9 as not in use.
       lineInterfaceQ1CmdCreator.setMyIsCalledToSetFirstTDMInterfaceOutOfUse(true);
       PlatformInterfaceSettingsItem mo = new PlatformInterfaceSettingsItem();
       mo.setInterfaceID(InterfaceIDType.IF_9);
       mo.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
       PlatformInterfaceSettingsItem[] platformInterfaceSettingsItems = new PlatformInterfaceSettingsItem[1];
       platformInterfaceSettingsItems[0] = mo;
       
       try {
		  lineInterfaceQ1CmdCreator.setSendData(platformInterfaceSettingsItems);
	   } catch (EMException ex) {
		   EMLogger.logError(ex.getStackTrace().toString(), ex);  
		   throw ex;
	   }
	 
       trsCreatorList.add(lineInterfaceQ1CmdCreator);
       
       //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.PWEMode);
       
       // Changes the shared ethernet port model before the send: FE1 is in use, and FE2 and SFP
       // are out of use. PAoPSN mode applies the same port usage.
       EthernetPortServiceHandlerMutableInterface ph = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
       ph.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
       ph.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO); 
       ph.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
       physicalIFSettingsQ1CmdCreator.setSendData(ph);  
       
       // Commands are created in the order of this list, so it must stay Sync, Line IF, PHY IF as
       // stated above.
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
  
       // The fetch operation type is set before posting, so it is already in place when the send
       // is handled.
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE);
	   createPostSendCommands(trsCreatorList, cntrlInterface);
	   EMLogger.logMethodExit();
    }
	
	/**
	 * send PIU mode change to PAoPSN
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToPAoPSN(ControllerInterface cntrlInterface)throws EMException
    {
	   EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	   //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.PAoPSNMode);
       
              
       EthernetPortServiceHandlerMutableInterface ph = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
       ph.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
       ph.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO); 
       ph.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
       physicalIFSettingsQ1CmdCreator.setSendData(ph);  
       
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
       
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PAoPSN);
       createPostSendCommands(trsCreatorList, cntrlInterface);
       EMLogger.logMethodExit();
    }
	
	/**
	 * send PIU mode change to TDM
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToTDM(ControllerInterface cntrlInterface)throws EMException
    {
       EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	   //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       // TDM mode sends only the PIU mode type. No port data, sync or line interface commands are
       // added.
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeType);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.TDMMode);
       
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM);
       createPostSendCommands(trsCreatorList, cntrlInterface);
       EMLogger.logMethodExit();
    }
	
	/**
	 * Calls method on main trs UI controller
	 * @param cntrlInterface
	 */
	 private void postq1PIUModeChangeOperationComplete(ControllerInterface cntrlInterface)
	    {
	        // The controller must be a TransmissionMainUIController, or the cast throws
	        // ClassCastException.
	        TransmissionMainUIController trsController  = (TransmissionMainUIController)cntrlInterface;
	        trsController.q1PIUModeChangeOperationComplete();
	    }
	 
	/**
	 * fetches the data for the received interfaceIdList
	 * @param interfaceIdList
	 * @param abisTerminationmo
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchAbisProtectionSettings(InterfaceIDType[] interfaceIdList, AbisTerminationmo abisTerminationmo,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   // Null arguments are rejected, but an empty interface array passes and gives a fetch with
	   // no interface ids.
	   if(ctrller == null || interfaceIdList == null || abisTerminationmo == null)
	   {
           EMLogger.logError("null reference of Controller or InterfaceIDType[] or AbisTerminationmo is found");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null reference of Controller or InterfaceIDType[] or AbisTerminationmo is found");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   AbisProtectionQ1CmdCreator abisProtectionQ1CmdCreator = myBuilder.getAbisProtectionCmdCreator();
	   // Runs before setFetchData so the creator gets the converted ids. It also changes the array
	   // the caller passed in.
	   checkConvertForPWETypePIU(interfaceIdList);
	   checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTerminationmo);
	   abisProtectionQ1CmdCreator.setFetchData(interfaceIdList,null);
	   trsCreatorList.add(abisProtectionQ1CmdCreator);  
		   
	   TrafficAllocQ1CmdCreator trafficQ1CmdCreator2 = myBuilder.getTrafficQ1CmdCreator();
       trafficQ1CmdCreator2.setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
       trafficQ1CmdCreator2.setPackageId(FunctionalityIDType.ABIS_PROTECTION);
       // Fetches traffic allocation for every TRX under the ABIS_PROTECTION package on entity
       // zero, in the same fetch as the protection settings.
       trafficQ1CmdCreator2.setFetchData(TransmissionUtilities.getAllTRXNumbers());
       trsCreatorList.add(trafficQ1CmdCreator2);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel();
	   		   
	   trsFetchData.setQ1OpType(Q1OperationType.DISPLAY_ABIS_PROTECTION);
	   trsFetchData.setMyTermMoForFillingProtectionData(new AbisTerminationmo());
	   // Clears the protection condition fields of the caller's MO, and of each reference timeslot
	   // in it, before the MO goes into the fetch model. This way no earlier values remain in it
	   // when the fetched protection data is filled in.
	   setDefaultAbisTermFields(abisTerminationmo);
	   // This call sets the MO used for filling, after the one set on the line above.
	   trsFetchData.setMyTermMoForFillingProtectionData(abisTerminationmo);
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	private void checkConvertForPWETypePIU(InterfaceIDType[] interfaceIds) throws EMException{
		boolean isPIUType = false;
		
		isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
		{
			for(int i=0;i<interfaceIds.length;i++)
			{
				// The caller's array is overwritten in place and only its length is used: entry i
				// becomes interface id i+9, so a three-element array becomes 9, 10, 11 whatever it
				// held before. This happens only for a PWE-type PIU whose current mode is not
				// PWEMode.
				interfaceIds[i] = InterfaceIDType.getTsc(new String(""+(i+9) ));
			}
		}
		else{
			EMLogger.logInfo("PIU Type is not PWE or not in TDM mode");
		}
	}
	
	/**
	 * sets default values for fields of MO to null
	 * @param abisMo
	 */
	private void setDefaultAbisTermFields(AbisTerminationmo abisMo) {
		abisMo.setMyProtectingSB(null);
		abisMo.setMyConditionType(null);
		abisMo.setProtectedConditionSB(null);
		abisMo.setMyProtectedConditionTS(null);
		abisMo.setMyProtectedConditionBit(null);
		abisMo.setProtectingConditionSB(null);
		abisMo.setMyProtectingConditionTS(null);
		abisMo.setMyProtectingConditionBit(null);

		ArrayList timeSlotList = abisMo.getMyReferenceTimeslotsList();
		ReferenceTimeslotsItem referenceTimeslotsItem;

		if (null != timeSlotList) {
			for (int i = 0; i < timeSlotList.size(); i++) {
				referenceTimeslotsItem = (ReferenceTimeslotsItem) timeSlotList
						.get(i);
				referenceTimeslotsItem.setMyExtraProtectingSB(null);
				referenceTimeslotsItem.setMyConditionType(null);
				referenceTimeslotsItem.setProtectedConditionBit(null);
				referenceTimeslotsItem.setProtectedConditionSB(null);
				referenceTimeslotsItem.setProtectedConditionTS(null);
				referenceTimeslotsItem.setProtectingConditionBit(null);
				referenceTimeslotsItem.setProtectingConditionSB(null);
				referenceTimeslotsItem.setProtectingConditionTS(null);
			}
		}

	}
	
	/**
	 * method to loop throughout creator list and call send commands for each
	 * @param q1CreatorList
	 * @param handlingController
	 * @throws EMException
	 */
	  void createPostSendCommands(ArrayList q1CreatorList, ControllerInterface handlingController) throws EMException
	    {
	       // Builds one Q1Operation for the whole creator list, then posts it once.
	       int creatorIndex = 0;
	       ArrayList createdCommandList = new ArrayList();
	       Q1CmdCreator currentQ1CmdCreator =  null;
	       Q1Operation sendQ1Operation = null;
	       
	       // A null controller fails with INVALID_CONFIG_PARAMETERS before any command is created.
	       // A null creator list fails at size().
	       if(null == handlingController)
	       {
	           EMLogger.logError("Reference of Controller handling Q1 Operation is NULL");
	           throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Reference of Controller handling Q1 Operation is NULL");
	       }
	       
	       // createdCommandList is given to the operation first and filled afterwards, with each
	       // creator appending its commands in list order. An empty creator list posts an
	       // operation with no commands.
	       sendQ1Operation = new Q1Operation(handlingController, createdCommandList, false, null);
	       for(; creatorIndex < q1CreatorList.size(); creatorIndex++ )
	       {
	           currentQ1CmdCreator = (Q1CmdCreator)q1CreatorList.get(creatorIndex);
	           currentQ1CmdCreator.createSendCommands(createdCommandList);
	       }
	       postToSend(sendQ1Operation);
	   }

	public Q1Operation getCurrentQ1Operation() {
		return myCurrentQ1Operation;
	}

	private void setCurrentQ1Operation(Q1Operation currentQ1Operation) {
		this.myCurrentQ1Operation = currentQ1Operation;
	}

	public Q1Command getLastCommandExecuted() {
		return lastCommandExecuted;
	}
	
	/**
	 * creates fetch command for counter fetching 
	 * @param interfaceIdType
	 * @param piuType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchCounters(InterfaceIDType interfaceIdType, PIUType piuType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   // Only the counter fetch needs a PIU type. Reset and the history fetches pass null for it.
	   if(interfaceIdType == null || piuType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   // shift the interface id by 8 for a PWE type PIU that is not in PWE mode
	  
		boolean isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
				// For a PWE-type PIU that is not in PWEMode, the id is moved up by 8 before the
				// command is built, so interface 1 is sent as 9 and interface 2 as 10. The same
				// shift is repeated in resetCounters and both history fetches, and they must stay
				// in step.
				int val = interfaceIdType.getInt();
					val = val + 8;
					interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
		
	   pmQ1CmdCreator.setCommandData(interfaceIdType,piuType,PMOperationType.COUNTER_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.COUNTER_FETCH);
	   
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	/**
	 * creates set commands for resetting the counters
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void resetCounters(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   // A reset is a send, so no fetch data model is created.
	   if(interfaceIdType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDtype or null controller interface received");
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDtype or null controller interface received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType = false;
		isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   // Uses the shifted id when the PWE conversion above applied.
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.COUNTER_RESET);
	   trsCreatorList.add(pmQ1CmdCreator);
	   createPostSendCommands(trsCreatorList, ctrller);
   }
	
	/**
	 * fetches 15 minute history report
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetch15MinuteHistoryReport(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   if(interfaceIdType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType =TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.MIN15_HISTORY_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.MIN15_HISTORY_FETCH);

	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	/**
	 * fetches 24 hour history report 
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetch24HourHistoryReport(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   if(interfaceIdType == null  || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.HRS24_HISTORY_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.HRS24_HISTORY_FETCH);
	   
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
	   
   }
	
	/**
	 * creates fetch commands for Q1Management Settings
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchQ1ManagementSettings(ControllerInterface ctrller)throws EMException
    {
       EMLogger.logMethodEntry();
       if(ctrller == null )
	   {
           EMLogger.logError("null controller reference passed");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null controller reference passed");
	   }
       ArrayList next_cmds = new ArrayList();
       Q1MgmtQ1CmdCreator q1MgmtQ1CmdCreator = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
       next_cmds.add(q1MgmtQ1CmdCreator);
       
       TransmissionFetchDataModel trsFetchDataModel = new TransmissionFetchDataModel(Q1OperationType.Q1_MGMT_OPERATION);
       // Links the associations to the SCF data of this fetch model. The Q1Mgmtmo registered below
       // then sits in the same data the fetch fills.
       Q1ManagementAssociations q1ManagementAssociations = new Q1ManagementAssociations(trsFetchDataModel.getSCFData());
       
       Q1Mgmtmo q1Mgmtmo = new Q1Mgmtmo();
       // The MO is registered as EXIST with an empty EOC setting list.
       q1Mgmtmo.setEocSettingItemList(new ArrayList());
       q1ManagementAssociations.setManagedObject(MoAttributeTagOperationValueType.EXIST, q1Mgmtmo);
       
	   createPostFetchCommands(next_cmds, ctrller, trsFetchDataModel);
	   EMLogger.logMethodExit();
   }
	
	private void fetchEOCUse(Q1Mgmtmo mo,ArrayList cmdList) throws EMException{
	       EMLogger.logMethodEntry();

	       Q1MgmtQ1CmdCreator q1MgmtQ1CmdCreator = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
	       Q1Mgmtmo q1Mgmtmo = mo.copy();
	       //no EOC delete interface list is passed
	       checkupdateSendQ1ManagementForTDMInterfaces(q1Mgmtmo, null);
	       // The EOC delete interface list is null here, as it is in the check above.
	       q1MgmtQ1CmdCreator.setSendData(q1Mgmtmo,null);
	       q1MgmtQ1CmdCreator.createFetchCommandForEOCInUSe(cmdList);
	       EMLogger.logMethodExit();
	}
}
