/*
 * Builds the Q1 command messages that read and write synchronization settings for a PWE
 * transmission unit, as a subclass of SynchQ1CmdCreator. A caller first sets the command set type,
 * plus the recovery mode or inherited sync data that a send needs. It then calls
 * createFetchCommands or createSendCommands, which append Q1Command objects to the list the caller
 * passes in. Each helper takes a fixed comma-separated template, swaps placeholder tokens for
 * values, wraps it with addHeaderNTrailer and turns it into a command through getQ1Command with a
 * numeric ID. The ToP and SyncE commands are added only when the board's PIU type is PWE_B_E1 or
 * PWE_B_E1T1.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This is derived class for SynchQ1CommandCreator. 
 * This class has methods to create commands for synchronization on basis of Packet Wireline Ethernet support. 
 * 
 */
public class SyncPWEQ1CommandCreator extends SynchQ1CmdCreator {
    /**
     * Placeholder token inside Q1_DISPLAY_CLOCK_RECOVERY_STATE. addDisplayClockRecoveryState
     * replaces it with the SB number for each of interfaces 1 to 8.
     */
    private static final String PW_SB = "PW_SB";
    
    /**
     * Replaces the "SB" token in both diffserv templates, so "6,11,SB,6,0" becomes "6,11,81,6,0".
     */
    private static final int SB = 81; // instance of SB

    /**
     * Token in Q1_SET_ADAPTIVE_RECOVERY_ALGO that is replaced by the numeric algorithm code of
     * recoveryAlgomode.
     */
    private static final String algorithString = "algorithm";
    
    private static final String Q1_DISPLAY_CLOCK_RECOVERY_STATE = "6,3,100,5,"+ PW_SB +",0";
    
    private static final String Q1_SET_ADAPTIVE_RECOVERY_ALGO = "6,3,100,4,1,"+ algorithString ;
    
    private static final String Q1_DISPLAY_CLOCK_RECOVERY_ALGORITM = "6,3,100,4,0";
    
    /**
     * Both tokens are replaced in addPriorityE1InUseCommands: "SB" by the interface ID, and
     * "UseStatus" by 2 to take an E1 out of use or 1 to put one in use.
     */
    private static final String Q1CMD_SET_INTERFACE_IN_USE_STATUS = "6,5,SB,2,UseStatus";
    

    /**
     * Picks which branch of createFetchCommands or createSendCommands runs. If it is left null, or
     * holds a type a method doesn't handle, that method throws INCORRECT_FIELD_VALUE.
     */
    private SyncPWEQ1CommandSetType mySyncPWEQ1CommandSetType = null;
    
    // Command to get Diffserv
    private static final String Q1CMD_GET_TOP_DIFFSERV="6,11,SB,6,0";    
    // Command to set Diffserv
    private static final String Q1CMD_SET_TOP_DIFFSERV="6,11,SB,6,1,tos";	
    
    // Command to get SSM state for synce
    private static final String Q1CMD_GET_SSM_STATE_FOR_SYNC_E= "6,3,4,1,0";
    // Command to set SSM state for synce
    private static final String Q1CMD_SET_SSM_STATE_FOR_SYNC_E= "6,3,4,1,1,ssmState";
    // Command to get SSM timeout for synce
    private static final String Q1CMD_GET_SSM_RECEPTION_TIMEOUT_VALUE= "6,3,4,2,0";
    // Command to set SSM timeout for synce
    private static final String Q1CMD_SET_SSM_RECEPTION_TIMEOUT_VALUE= "6,3,4,2,1,timeOutValue";
    // Command to get Quality Level
    private static final String Q1CMD_GET_QUALITY_LEVEL_FOR_SSM= "6,3,4,3";
	
	
    
    /**
     * Must be set before a SendClockRecoverMode send, otherwise createSendCommands throws
     * NULL_PARAM_ERROR_CODE.
     */
    private AdaptiveClkRecoveryAlgoType recoveryAlgomode = null;
	private ToPSyncEdataModel pweToPandSyncEData;
	private SyncSourcesItem topSource;
	private SyncSourcesItem syncESource;

    /**
     * Sets the default FE number that getQ1Command uses for every command built here, except the
     * E1 in-use commands, which switch it for their own call.
     */
    public SyncPWEQ1CommandCreator (FunctionalityIDType packageId) {
        super(packageId);
        setFENumber(TransmissionConstants.PWE_FE0);
        setPackageId(packageId);
    }

    /**
     * Returns true whenever no exception is thrown, even in the TwoMhzClockStatus case where the
     * feature is unsupported and nothing is added. Commands are appended in a fixed order, so the
     * replies come back in that order.
     */
    @Override
    public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        
        //null check for command list 
        if (null == q1CommandList) {
            EMLogger.logError("Command List is NULL for Synch");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Command List is NULL for Synch");
        }
        
        // A null type matches no branch below and reaches the final else, which throws.
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.FetchActiveSyncSource) {
            addFetchActiveSyncSource(q1CommandList);
        } else 
        	
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.FetchPWClockRecoveryState) {
            addFetchActiveSyncSource(q1CommandList);
            addDisplayClockRecoveryState(q1CommandList);
        } else 
        
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.FetchClockRecoveryState) {
            addDisplayClockRecoveryState(q1CommandList);
            addDisplayAdaptiveClockRecoveryAlgo(q1CommandList);
        } else   
        
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.FetchPriorityList) {
            // addSynchDisplayCommands also appends the active-sync-source fetch, so this set
            // includes the priority list display and the active source.
            addSynchDisplayCommands(q1CommandList);
            addDisplayAdaptiveClockRecoveryAlgo(q1CommandList);
            
            if (TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1 || TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1T1)
            {
                addGetToPOperationState(q1CommandList);
                addGetToPMonitoringState(q1CommandList);
                addGetToPMasterIPaddress(q1CommandList);
                addGetSyncMessageRate(q1CommandList);
                addGetSyncMessageTimeInterval(q1CommandList);
                addGetAnnounceMessageRate(q1CommandList);
                addGetUnicastTransmissionDuration(q1CommandList);
                addGetToPDiffServ(q1CommandList);	
                addGetSSMStateforSyncE(q1CommandList);
                addGetSSMReceptionTimeoutValue(q1CommandList);
                addGetQualityLevelforSSM(q1CommandList);
                
                // The delay request message rate command is only requested when the MIV is EX5_1
                // or newer.
                if(!mivCheck.isMIVLessThanEX5_1()) {
                    addGetDelayRequestMeassageRateCommand(q1CommandList);
                }
            }
            
        } else if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.TwoMhzClockStatus) {
        	
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TWO_MHZ_CLOCK_STATUS))
            {
            	addSynchTwoMhzClockStatusDisplayCommands(q1CommandList);
            }
            
        } else {
            	EMLogger.logError("Wrong command set type passed for Sync PWE fetch commands");
                throw new EMException (EMErrorCodes.INCORRECT_FIELD_VALUE,"Wrong command set type passed for Sync PWE fetch commands");
        }

        // clear() is empty in this class, so the command set type and the recovery mode stay as
        // they are for the next call.
        clear();
        createSuccess = true;
        EMLogger.logMethodExit();
        return createSuccess;
    }

    /**
     * createSuccess comes from addPrioritySettingsCommands for a priority list send, is true for a
     * recovery mode send, and is false for TwoMhzClockStatus when mySyncMoList is null. Every
     * other type throws.
     */
    @Override
    public boolean createSendCommands(ArrayList q1CommandsList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        
        //null check for command list 
        if (null == q1CommandsList) {
            EMLogger.logError("Command List is NULL for Synch");
            throw new EMException (EMErrorCodes.INVALID_ARGUMENT,"Command List is NULL for Synch");
        }
        
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.SendSyncPriorityList) {
            // mySynchData is read by index in addPriorityE1InUseCommands: 0 holds the existing
            // sources and 1 the updated ones. A null container would fail there, so it is rejected
            // here.
            if (null == mySynchData) {
              EMLogger.logError("PWE Sync data null");
              throw new EMException (EMErrorCodes.NULL_PARAM_ERROR_CODE,"PWE Sync data null");
            }
            
            //if mode is paopson or pweon then no need to set use status of e1/t1
            if(TransmissionUtilities.getMyModeType() != ModeType.PAoPSN_relayMode &&
            		TransmissionUtilities.getMyModeType() != ModeType.PWE_relayMode) {
            	// Runs before the priority settings, so the E1 use-status changes come first in
            	// the list.
            	addPriorityE1InUseCommands(q1CommandsList);
            }
            
            createSuccess = addPrioritySettingsCommands(q1CommandsList);
            
            if(TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1 || TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1T1)
            {
            // Falls back to the PWE sync data held by the TRSCommonData singleton. Once it is
            // assigned, the field keeps that value for later calls.
            if(null == topAndSyncEData && null != TRSCommonData.getInstance().getPweSyncData()){
            	topAndSyncEData = TRSCommonData.getInstance().getPweSyncData();
				}
            
            // When no ToP/SyncE data exists from either source, only the priority commands are
            // sent.
            if(null != topAndSyncEData){
            	 addTopAndSyncESetcommands(q1CommandsList);
			}
            

          } 
            
        	
        } else if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.SendClockRecoverMode) {
            if (null == recoveryAlgomode) {
               EMLogger.logError("PWE Sync Clock recovery mode null");
               throw new EMException (EMErrorCodes.NULL_PARAM_ERROR_CODE,"PWE Sync Clock recovery mode null");
            }
           
            addSetAdaptiveClockRecoveryMode(q1CommandsList);
            createSuccess = true;
            
        } else 
        
        if (mySyncPWEQ1CommandSetType == SyncPWEQ1CommandSetType.TwoMhzClockStatus) {
        	
            if(mySyncMoList != null)
        	{
        		createSet2MHzClockCommmnad(q1CommandsList);
        		createSuccess = true;
        	}
        }
        else {
            EMLogger.logError("Sync PWE command creator set invalid");
            throw new EMException (EMErrorCodes.INCORRECT_FIELD_VALUE,  "Sync PWE command creator set invalid");
        }
        clear();
    
        EMLogger.logMethodExit();
        return createSuccess;
    }
    
    //Get Quality Level for SSM
    private void addGetQualityLevelforSSM(ArrayList commandList)
    {
        
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
        command = Q1CMD_GET_QUALITY_LEVEL_FOR_SSM;
        commandId = 31;
               
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        commandList.add(q1Cmd);
        EMLogger.logMethodExit();
        
    }  
    
	
  //  Get timeout value for SSM (synce)
    private void addGetSSMReceptionTimeoutValue(ArrayList commandList)
    {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
                
        command =  Q1CMD_GET_SSM_RECEPTION_TIMEOUT_VALUE;
    	commandId = 29;
               
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        commandList.add(q1Cmd);
        EMLogger.logMethodExit();

                
    }
    
    //  Get SSM state for synce
    private void addGetSSMStateforSyncE(ArrayList commandList)
    {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
                
        command = Q1CMD_GET_SSM_STATE_FOR_SYNC_E;
    	commandId = 27;        
               
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        commandList.add(q1Cmd);
        EMLogger.logMethodExit();

    }
    
    // Get Diffserv value for TOP
    private void addGetToPDiffServ(ArrayList commandList)
    {
    
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
       command = Q1CMD_GET_TOP_DIFFSERV;
       commandId = 25;
               
        command = addHeaderNTrailer(command);
        // Replace the interface ID placeholder in the command
        command= command.replaceAll("SB", ""+SB);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        commandList.add(q1Cmd);
        EMLogger.logMethodExit();

    
    }

    
    /**
     * Finds the first existing source and the first updated source whose interface code lies from
     * 9 to 12. Example: existing code 9 and updated code 11 give two commands, status 2 for the
     * first and then status 1 for the second. The same interface in both, or none in either, adds
     * nothing. When only one side is found, only that side's command is added.
     */
    private void addPriorityE1InUseCommands(ArrayList q1CommandsList)
    {
    	
    	ArrayList existSynchDataTemp = (ArrayList)mySynchData.get(0);
    	ArrayList updateSynchData = (ArrayList)mySynchData.get(1);
    	
		InterfaceIDType interfaceToSetOutOfUse = null;
		SyncSourcesItem existItem = null;
		SyncSourcesItem UpdateItem = null;
		InterfaceIDType interfaceInSyncItem=null;
		InterfaceIDType interfaceToSetInUse = null;
		
		
		
		//Retreving the E1 which is already in use from existing sync data
    	if(existSynchDataTemp != null){
    		for(int existSyncIndex = 0 ;existSyncIndex <existSynchDataTemp.size();existSyncIndex++){
    			
    			existItem = (SyncSourcesItem)existSynchDataTemp.get(existSyncIndex);
    			interfaceInSyncItem = existItem.getMyInterface(); 
    			if(interfaceInSyncItem != null && 
    					interfaceInSyncItem.getInt() <= 12 &&
    					interfaceInSyncItem.getInt() >=9){
    				interfaceToSetOutOfUse =  interfaceInSyncItem;
    				break;
    			}
    			
    		}

    	}
    	
    	//Retreving E1 which need to be in use from new data
    	if(updateSynchData != null){
    		for(int UpDateSyncIndex = 0 ;UpDateSyncIndex <updateSynchData.size();UpDateSyncIndex++){
    			UpdateItem = (SyncSourcesItem)updateSynchData.get(UpDateSyncIndex);
    			interfaceInSyncItem = UpdateItem.getMyInterface();
    			if(interfaceInSyncItem != null && 
    					interfaceInSyncItem.getInt() <= 12 && 
    					interfaceInSyncItem.getInt() >=9){
    				interfaceToSetInUse =  interfaceInSyncItem;
    				break;
    			}
   			}
    	}
    	
    	
    	
    	// The two interfaces are compared by reference, and nothing is sent when they are the same
    	// object.
    	if(interfaceToSetOutOfUse != interfaceToSetInUse){
	        Q1Command q1Cmd = null;
	        String command = null;
	        short commandId = 0;
	    	
	    	if(interfaceToSetOutOfUse != null){
		        command = Q1CMD_SET_INTERFACE_IN_USE_STATUS;
		        commandId = 38;		
		        
		        // The placeholders are replaced before addHeaderNTrailer wraps the command, so the
		        // replacement only touches the template text.
		        command = command.replaceAll("UseStatus", "2");
		        command = command.replaceAll("SB", ""+interfaceToSetOutOfUse.getInterfaceID()); 
		        command = addHeaderNTrailer(command);
		        
	            // getQ1Command is built with TRS_ENTITY_ONE, and the FE number is then set back to
	            // TRS_ENTITY_ZERO.
	            setFENumber(FENumberTSC.TRS_ENTITY_ONE);
		        q1Cmd = getQ1Command(interfaceToSetOutOfUse, command
		        		.getBytes(), commandId);
	            setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
		        q1CommandsList.add(q1Cmd);
	        }
	    	
	    	if(interfaceToSetInUse != null){
		        command = Q1CMD_SET_INTERFACE_IN_USE_STATUS;
		        commandId = 38;		
		        
		        command = command.replaceAll("UseStatus", "1");
		        command = command.replaceAll("SB", ""+interfaceToSetInUse.getInterfaceID()); 
		        command = addHeaderNTrailer(command);
		        
	            setFENumber(FENumberTSC.TRS_ENTITY_ONE);
	            q1Cmd = getQ1Command(interfaceToSetInUse, command
		        		.getBytes(), commandId);
	            setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
		        q1CommandsList.add(q1Cmd);
	    	}
    	}
    }
    
  //Utility method to add all the command required for programming to B series to send an event 
    private void addTopAndSyncESetcommands(ArrayList commandsList)
    {
     
        // Appends the set commands in this fixed order. It relies on topAndSyncEData being
        // non-null, which createSendCommands checks before calling it.
        addSetToPOperationStateCommand(commandsList);
        addSetToPMonitoringStateCommand(commandsList);
        addSetToPMasterIPaddressCommand(commandsList);
        addSetSyncMessageRateCommand(commandsList);
        addSetSyncMessageTimeIntervalCommand(commandsList);
        addSetAnnounceMessageRateCommand(commandsList);
        addSetUnicastTransmissionDurationCommand(commandsList);
        addSetToPDiffServCommand(commandsList);	
        addSetSSMStateforSyncECommand(commandsList);
        addSetSSMReceptionTimeoutValueCommand(commandsList);
		
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        // Same MIV gate as the fetch side: the delay request rate is only set from EX5_1 onwards.
        if(!mivCheck.isMIVLessThanEX5_1()) {
            addSetDelayRequestMeassageRateCommand(commandsList);
        }
    }
    
           // Set timeout value for SSM (synce)
            private void addSetSSMReceptionTimeoutValueCommand(ArrayList commandsList)
            {
                String command = null;
        		short commandId = 0;
        		
                 command =  Q1CMD_SET_SSM_RECEPTION_TIMEOUT_VALUE;
                
                 // The timeout value is written as its plain string form in place of
                 // "timeOutValue". The ID 30 fits in a byte, which formKCommand requires.
                 command= command.replaceAll("timeOutValue", topAndSyncEData.getSsmReceptionTimeOutValue()+"");
            	commandId=30;
            	formKCommand(command,(byte)commandId,commandsList);
      
            }
	
                 // set sSM state
                    private void addSetSSMStateforSyncECommand(ArrayList commandsList)
                    {
                        String command = null;
                		short commandId = 0;
                		
                        command = Q1CMD_SET_SSM_STATE_FOR_SYNC_E;
                        
                        // The numeric state from getSsmState() replaces "ssmState" before the
                        // command is built with ID 28.
                        command= command.replaceAll("ssmState", topAndSyncEData.getSsmState().getState()+"");
                    	commandId=28;
                    	formKCommand(command,(byte)commandId,commandsList);
              
                    }
    //  Set Diffserv value for TOP
    private void addSetToPDiffServCommand(ArrayList commandsList)
    {
        String command = null;
		byte commandId = 0;
        
		command = Q1CMD_SET_TOP_DIFFSERV;
		commandId = 24;
        String myDiffSerValue=topAndSyncEData.getDiffserv();
        // Diffserv is held as a binary string; the command takes its decimal value
        int DiffSerValue=Integer.parseInt(myDiffSerValue, 2);
        String myDiffSerValueStringByteArray = String.valueOf(DiffSerValue);
        // "SB" is replaced before "tos", and both are replaced before the header and trailer are
        // added in formKCommand.
        command = command.replaceAll("SB", ""+SB);
		command= command.replaceAll("tos", myDiffSerValueStringByteArray);

        formKCommand(command,commandId,commandsList);

    }
  
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator#formKCommand(java.lang.String,
     *      byte, java.util.ArrayList)
     */
    @Override
    protected void formKCommand(String command, byte commandId, ArrayList commandList)    
    {

        Q1Command q1Cmd = null;
                
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command.getBytes(), (short)commandId);
        commandList.add(q1Cmd);
        
    }
     
    /* 
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator#addSynchDisplayCommands(java.util.ArrayList)
     */
    @Override
    protected void addSynchDisplayCommands(ArrayList q1CommandsList)
    {
        EMLogger.logMethodEntry();
        
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
        // Display of the sync priority list with ID 11. The active sync source fetch with ID 12 is
        // appended right after it.
        command = "6,3,2,0";
        commandId = 11;
        
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandsList.add(q1Cmd);
        
        addFetchActiveSyncSource(q1CommandsList);
        
        EMLogger.logMethodExit();
    
    }
    
    @Override
    public void clear(){
        
    }
    private void addSetAdaptiveClockRecoveryMode(ArrayList q1CommandList) {
        EMLogger.logMethodEntry();
        
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
        // Command to set the Adaptive Clock Recovery Algorithm in PWE interface
        command = Q1_SET_ADAPTIVE_RECOVERY_ALGO;
        // The negative IDs -58, -59 and -60 used by the clock recovery commands differ from the
        // positive IDs used by the other commands in this class.
        commandId = -58; 
               
        command = addHeaderNTrailer(command);
        // Example: an algorithm code of 2 turns the command body into "6,3,100,4,1,2". The header
        // and trailer are already added at this point, so the replacement runs over the whole
        // wrapped string.
        String myAlgoTypeString = Integer.valueOf(recoveryAlgomode.getAdaptiveClkRecoveryAlgoCode()).toString();
        
        command = command.replaceAll(algorithString, myAlgoTypeString);
        
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        q1CommandList.add(q1Cmd);

        EMLogger.logMethodExit();
    }    
          
    /**
     * Appends eight display commands, one for each interface from 1 to 8, all with the same ID
     * -59. Each command carries its interface ID, so the replies can be told apart.
     */
    private void addDisplayClockRecoveryState(ArrayList q1CommandList) {
        EMLogger.logMethodEntry();
        short commandId = -59;
        
        
        // Loop for 8 times to get state of all interface
        for(int interfaceId=1; interfaceId<=8 ; interfaceId++) {
      
        Q1Command q1Cmd = null;
        String command = null;
        command = Q1_DISPLAY_CLOCK_RECOVERY_STATE;
        
        command = addHeaderNTrailer(command);
        
      //Replace  PW_SB with its value
        command = command.replaceAll(PW_SB, TransmissionUtilities.getSBNum(interfaceId)); 
        
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        try
        {
            // If the SB number can't be mapped to an interface ID, the error is logged and the
            // command is still added, just without an interface ID.
            q1Cmd.setInterfaceId(InterfaceIDType.getTsc(TransmissionUtilities.getSBNum(interfaceId)));
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        q1CommandList.add(q1Cmd);
        }

        EMLogger.logMethodExit();
        
     }
   
    
    private void addFetchActiveSyncSource(ArrayList q1CommandList) {
        EMLogger.logMethodEntry();
        
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
        // Fetches the active sync source with ID 12. This is used directly by two fetch sets and
        // indirectly through addSynchDisplayCommands.
        command = "6,3,5";
        commandId = 12;
               
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        q1CommandList.add(q1Cmd);

        EMLogger.logMethodExit();
        
     }
    
    
    
    private void addDisplayAdaptiveClockRecoveryAlgo(ArrayList q1CommandList) {
        EMLogger.logMethodEntry();
        
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        
        // Command to display the Adaptive Clock Recovery Algorithm in PWE interface
        command = Q1_DISPLAY_CLOCK_RECOVERY_ALGORITM;
        commandId = -60;
               
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command
                .getBytes(), commandId);
        q1CommandList.add(q1Cmd);

        EMLogger.logMethodExit();
        
     }
        
  
    /**
     * @return the mySyncPWEQ1CommandSetType
     */
    public SyncPWEQ1CommandSetType getMySyncPWEQ1CommandSetType() {
        return mySyncPWEQ1CommandSetType;
    }
    /**
     * @param mySyncPWEQ1CommandSetType the mySyncPWEQ1CommandSetType to set
     */
    public void setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType mySyncPWEQ1CommandSetType) {
        this.mySyncPWEQ1CommandSetType = mySyncPWEQ1CommandSetType;
    }
    
    /**
     * @return the recoveryAlgomode
     */
    public AdaptiveClkRecoveryAlgoType getRecoveryAlgomode() {
        return recoveryAlgomode;
    }
    /**
     * @param recoveryAlgomode the recoveryAlgomode to set
     */
    public void setRecoveryAlgomode(AdaptiveClkRecoveryAlgoType recoveryAlgomode) {
        this.recoveryAlgomode = recoveryAlgomode;
    }

}
