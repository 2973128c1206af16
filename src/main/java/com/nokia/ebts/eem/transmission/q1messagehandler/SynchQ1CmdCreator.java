/*
 * Builds the Q1 command objects that read and write a base station's synchronization settings: the
 * source priority list, MCB and LCB bit positions, the 2MHz clock output, and ToP and Sync-E
 * parameters. A caller first stores input through setSendData, setFetchData,
 * setFetchActiveSynchSource or setTopandSyncEData, then calls createFetchCommands or
 * createSendCommands, which append Q1Command objects to the caller's list in a fixed order. Each
 * command starts from a comma-separated template whose named placeholders are filled with
 * replaceAll, is wrapped by addHeaderNTrailer, and becomes a Q1Command through getQ1Command with a
 * numeric command id. Mode type, PIU type, the GF variant and feature flags decide which commands
 * are produced. Both create methods end with clear, which resets only part of the stored state.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Synchronization Settings Q1 Command Creator
 */
public class SynchQ1CmdCreator extends Q1CmdCreator {

    private static final String Q1CMD_SYNCH_SET_DEFAULT_SETTINGS = "6,3,1"; //Q1Command that to set default settings
    protected static final String Q1CMD_SYNCH_DISPLAY_PRIORITY_LIST ="6,3,2,0"; //Q1Command for synchronization
    protected static final String Q1CMD_SYNCH_DISPLAY_ACTIVE_SYNCH_SOURCE ="6,3,5"; //Q1Command for Active synchronization

    /**
     * Priority becomes the list position (1 to 4) and SourceType a numeric source value;
     * getCommandToSetSynchPriority and getCommandToRemoveSynchPriority both start from this
     * template.
     */
    private static final String Q1CMD_SYNCH_SET_SYNCH_PRIORITY = "6,3,2,Priority,SourceType"; //Q1Command format for priority list
    /**
     * SB becomes the interface ID and Priority the position; the source value 1 is fixed here, so
     * the later SourceType replacement finds nothing to change.
     */
    private static final String Q1CMD_SYNCH_SET_PRIORITY_FOR_INTERFACE_ID = "6,3,2,Priority,1,1,SB"; //Q1Command format for priority list for synch. of type RX clk
    
    protected static final String ERROR_SYNCH_NO_COMMAND_LIST = "Command List is NULL for Synch";
    private static final String ERROR_NO_SYNCH_DATA = " Synch Mo is NULL for create Send ";
    private static final String SYNCH_INVALID_SYNC_SOURCE_TYPE = "InvalidSynch source Type";
    private static final String ERROR_INVALID_SIZE_SYNCH_LIST = "Synchronization Priority List of Invalid Size";
    private static final String ERROR_INVALID_SYNCH_PARAMETERS = "Invalid Synchronization Priority List Parameters";
    private static final String ERROR_INVALID_CONSTRUCTOR_INVOKED = "Invalid Default Constructor invoked. Use the one with Argument";
    private static final String ERROR_NULL_PARAMETERS_COMMON_SEND = "Null Paramaters in Synchronization 2 MHz Clock State for send ";
    /**
     * priorityID is filled with the list position; the fixed 6 is the source value this class
     * writes for TYPE_TOP.
     */
    private static final String Q1CMD_SET_TOP_PRIORITY = "6,3,2,priorityID,6";
    /**
     * Sync-E variant: priorityID gets the position and SB the number from getInterfaceNum, after
     * the fixed source value 7.
     */
    private static final String Q1CMD_SET_SYNC_E_PRIORITY = "6,3,2,priorityID,7,SB";
    /**
     * Priority input set by setSendData: index 0 holds the existing list and index 1 the updated
     * list of SyncSourcesItem, and addPrioritySettingsCommands rejects any other size. clear sets
     * it back to null.
     */
    protected ArrayList mySynchData = null;
    /**
     * When true, addSynchDisplayCommands skips the priority list and ToP queries; clear resets it
     * to false, so it applies to one fetch only.
     */
    private boolean myFecthOnlyActiveSynch = false;
    /**
     * Creation and deletion lists from setSendData; createMCBLCBCommands handles deletions first,
     * then creations, and clear nulls both.
     */
    protected ArrayList myListOfMCBLCBItemsForCreation = null;
    protected ArrayList myListOfMCBLCBItemsForDeletion = null;

    private static final String Q1CMD_FETCH_MCBLCB = "6,3,200"; //Q1Command for MCB LCB
    /**
     * Only SB is filled in the release templates, because they carry no time slot or bit.
     */
    private static final String Q1CMD_RELEASE_MCB = "6,3,6,1,SB,3";//Command for releasing MCB position
    private static final String Q1CMD_RELEASE_LCB = "6,3,6,1,SB,4";//Command for releasing LCB position
    /**
     * SB, TS and Bit are replaced with the interface ID, the time slot string and the bit value in
     * addCommandForMCBLCBSetting.
     */
    private static final String Q1CMD_SET_MCB = "6,3,6,1,SB,1,TS,Bit";//Command for setting mcb position
    private static final String Q1CMD_SET_LCB = "6,3,6,1,SB,2,TS,Bit";//Command for setting LCB position
    /**
     * Copy of the items given to setFetchData. When non-null, createFetchCommands sends only the
     * time-slot read instead of the display set, except for GF in PAoTDM mode, and
     * addSynchDisplayCommands leaves out the MCB LCB fetch. clear does not reset it.
     */
    protected MCBLCBSourceItem [] myMCBLCBItemForStatus = null;
    protected static final String Q1CMD_READ_TIME_SLOT = "6,3,201"; //Q1Command for reading time slot

    /*  
     * 2MHz clock argument.
     * Disabled maps to 0. Enabled maps to 1 
     */
	protected static final String Q1CMD_SYNCH_DISPLAY_2MHZ_CLOCK_STATE = "6,3,7,0";
	/**
	 * ClockState is replaced with 1 for ENABLED and 0 for anything else in
	 * createSet2MHzClockCommmnad.
	 */
	protected static final String Q1CMD_SYNCH_SET_2MHZ_CLOCK_STATE = "6,3,7,1,ClockState";
	protected static final String CLOCK_STATE_PLACE_HOLDER = "ClockState";

	/* Indicates whether the active source is to be refreshed */
	protected boolean myRefreshActiveSource = false;
	
	/**
	 * Existing and updated Synchronizationmo at indexes 0 and 1, set by setSendData(ArrayList).
	 * clear leaves it in place, so a later send compares the same pair again.
	 */
	protected ArrayList mySyncMoList = null;

	/**
	 * Each ToP attribute has a get template ending in 0 and a set template with 1 followed by a
	 * placeholder, which the matching addSet method replaces with a value from topAndSyncEData.
	 */
	private static final String Q1CMD_GET_TOP_OPERATION_STATE = "6,3,3,1,0";
	private static final String Q1CMD_SET_TOP_OPERATION_STATE = "6,3,3,1,1,topOperationState";

	private static final String Q1CMD_GET_TOP_MONITORING_STATE = "6,3,3,2,0";
	private static final String Q1CMD_SET_TOP_MONITORING_STATE = "6,3,3,2,1,topMonitoringState";

	private static final String Q1CMD_GET_TOP_MASTER_IP_ADDRESS = "6,3,3,3,0";
	private static final String Q1CMD_SET_TOP_MASTER_IP_ADDRESS = "6,3,3,3,1,toPMasterIPAddress";

	private static final String Q1CMD_GET_SYNC_MESSAGE_RATE = "6,3,3,4,0";
	private static final String Q1CMD_SET_SYNC_MESSAGE_RATE = "6,3,3,4,1,syncMessageRate";

	private static final String Q1CMD_GET_SYNC_MESSAGE_TIME_INTERVAL = "6,3,3,5,0";
	private static final String Q1CMD_SET_SYNC_MESSAGE_TIME_INTERVAL = "6,3,3,5,1,syncMessageTimeInterval";
	
	private static final String Q1CMD_GET_ANNOUNCE_MESSAGE_RATE = "6,3,3,6,0";
	private static final String Q1CMD_SET_ANNOUNCE_MESSAGE_RATE = "6,3,3,6,1,announceMessageRate";

	private static final String Q1CMD_GET_UNICAST_TRANSMISSION_DURATION = "6,3,3,7,0";
	private static final String Q1CMD_SET_UNICAST_TRANSMISSION_DURATION = "6,3,3,7,1,transmissionDuration";

	/**
	 * Filled only by addSetDelayRequestMeassageRateCommand, and only for a ToPSyncEdataModelEX5_1.
	 */
	private static final String Q1CMD_SET_DELAY_REQUEST_MESSAGE_RATE = "6,3,3,12,1,delayRequestMessageRate";
	private static final String Q1CMD_GET_DELAY_REQUEST_MESSAGE_RATE = "6,3,3,12,0";
	
	private static final String Q1CMD_GET_TOP_PROFILE_SELECTION = "6,3,3,13,0";
	/**
	 * The three placeholders are filled from a ToPSyncEdataModelEX5_1: telecom profile mode ID,
	 * the accepted clock values string and the PTP domain number.
	 */
	private static final String Q1CMD_SET_TOP_PROFILE_SELECTION = "6,3,3,13,1,ieeeTelecomProfile,acceptedClockValues,ptpDomainNumber";

	/**
	 * Set by setTopandSyncEData; createSendCommands produces ToP commands only while this is
	 * non-null, and clear does not reset it.
	 */
	protected ToPSyncEdataModel topAndSyncEData;

	/**
	 * Substituted in addSetToPMasterIPaddressCommand when the master IP string is null or empty.
	 */
	private static final String TOP_ADDRESS_DEFAULT = "0.0.0.0";

	/**
     * Constructor
     */
    public SynchQ1CmdCreator(FunctionalityIDType packageId) {
        // The FE number and package ID are stored through the base class setters before any
        // command is built.
        setFENumber(TransmissionConstants.SYNCHRONIZAION_SETTINGS_FE_NUMBER);
        setPackageId(packageId);
    }

    /**
     * Method to set valid MCB LCB Source List to be fetched
     */
    public void setFetchData(MCBLCBSourceItem[] mcbLCBItem) throws EMException
    {
        // Only null is rejected, so an empty array is still stored and still switches
        // createFetchCommands to the time-slot read.
        if(mcbLCBItem == null)
        {
            EMLogger.logError("null MCBLCBSourceItem[] passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null MCBLCBSourceItem[] passed");
        }
        // Shallow copy: later changes to the caller's array do not affect what is stored, but the
        // items themselves are shared.
        this.myMCBLCBItemForStatus = Arrays.copyOf(mcbLCBItem, mcbLCBItem.length);
    }
     /**
     * To create the commands required for Priority Settings
     * @param q1CommandsList List which will have the Q1 Commands
     * @return true or false 
     * @throws EMException If any invalid data passed
     */
    protected boolean addPrioritySettingsCommands (ArrayList q1CommandsList) throws EMException
    {
        // Returns true whenever it completes; every failure arrives as an exception instead of a
        // false result.
        boolean success = false;
        Q1Command q1Command = null; 
        // Only the updated list at index 1 is used below, but a list without both halves is still
        // an error.
        if(mySynchData.size() != 2)
        {
            EMLogger.logError("Missing EXIST / UPDATE list");
            throw new EMException("Missing EXIST / UPDATE list for Synch. Priority");
        }
        SyncSourcesItem updateSynchData;
        try {
            ArrayList<SyncSourcesItem> toAddPriority;
            toAddPriority = (ArrayList) mySynchData.get(1); //Get UPDATE items
            
            // When the updated list has no ToP phase source, position 1 is cleared too; otherwise
            // position 1 is not cleared before the list is rewritten.
            if(!ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(toAddPriority)){
            	//Remove TOP from priority list
            	q1Command = getCommandToRemoveSynchPriority(1);
                q1CommandsList.add(q1Command);
            }
            // Remove all priorities
            for (int j=2; j<=4; j++)
            {
                // Positions 2 to 4 are always reset to source value 4 before new entries are
                // written, so a position missing from the updated list ends up empty rather than
                // keeping its old source. Example: if the ToP phase check is false, an updated
                // list with one entry yields five commands: removes for positions 1 to 4, then one
                // set.
                q1Command = getCommandToRemoveSynchPriority(j);
                q1CommandsList.add(q1Command);
            }
             
            //Form new commands to set the priorities according to list
            for(int l = 0; l < toAddPriority.size(); l++)
            {
                // Items are written in list order. An invalid item aborts the whole call, and
                // commands appended before it stay in the caller's list.
                updateSynchData = toAddPriority.get(l);
                q1Command = getCommandToSetSynchPriority(updateSynchData);
                q1CommandsList.add(q1Command);    
            }
        } catch (Exception e) {
            // Any exception, including an EMException from the set step, is rethrown as a new
            // EMException built from the message alone.
            EMLogger.logError(e.getStackTrace().toString(), e);
            success = false;
            throw new EMException(e.getMessage());
        }
        success = true;
        return success;
    }
    
    /**
     * To create the commands required for MCB LCB
     * @param q1CommandsList List which will have the Q1 Commands
     * @return true or false 
     * @throws EMException If any invalid data passed
     */
    protected boolean createMCBLCBCommands(ArrayList q1CommandsList) throws EMException
    {
        // The returned flag reflects only the last item or branch processed. The creation section
        // runs last and overwrites the deletion result, so a null creation list returns false even
        // when release commands were added.
        boolean success = false;
        if(myListOfMCBLCBItemsForDeletion != null)
        {
            for(int indx = 0; indx < myListOfMCBLCBItemsForDeletion.size(); indx++)
            {
                MCBLCBSourceItem mcbLCBItem = (MCBLCBSourceItem)myListOfMCBLCBItemsForDeletion.get(indx);
                // The release depends on which bit positions the item holds: both give MCB and LCB
                // releases, one gives only that release, and neither adds nothing but still counts
                // as success.
                if(mcbLCBItem != null)
                {
                    InterfaceIDType intID = mcbLCBItem.getMyInterfaceID();
                    if((mcbLCBItem.getMcbBitPos() != null) && (mcbLCBItem.getLcbBitPos() != null))
                    {
                        addQ1CommandForMCBLCBRelease(q1CommandsList, intID);
                    }
                    else if(mcbLCBItem.getMcbBitPos() != null)
                    {
                        addQ1CommandForMCBRelease(q1CommandsList, intID);
                    }
                    else if(mcbLCBItem.getLcbBitPos() != null)
                    {
                        addQ1CommandForLCBRelease(q1CommandsList, intID);
                    }
                    success = true;
                }
                else
                {
                    success = false;
                    EMLogger.logInfo("null MCB LCB Source Item @ index" + indx);
                }
            } 
        }
        else
        {
            success = false;
            EMLogger.logInfo("No Setting for MCB LCB Deletion");
        }
       
        if(myListOfMCBLCBItemsForCreation != null)
        {
            for(int indx = 0; indx < myListOfMCBLCBItemsForCreation.size(); indx++)
            {
                // Each non-null creation item yields an MCB set followed by an LCB set. An
                // EMException from addCommandForMCBLCBSetting ends the loop, and earlier commands
                // stay in the list.
                MCBLCBSourceItem mcbLCBItem = (MCBLCBSourceItem)myListOfMCBLCBItemsForCreation.get(indx);
                if(mcbLCBItem != null)
                {
                    addCommandForMCBLCBSetting(q1CommandsList, mcbLCBItem);
                    success = true;
                }
                else
                {
                    success = false;
                    EMLogger.logInfo("null MCB LCB Source Item @ index" + indx);
                }
            }
        }
        else
        {
            success = false;
            EMLogger.logInfo("No Setting for MCB LCB Creation");
        }
        
        return success;
    }

    /**
     * To create the command setting the 2MHz Clock State attribute.
     * <p>
     * Note: Set command is only formed when the existing and the updated 2MHz Clock State are different.
     * 
     * @param q1CommandsList An array list containing Command Objects
     * @throws EMException Throws exception when the Synchronization Mo list is null
     * 
     */
    protected void createSet2MHzClockCommmnad(ArrayList q1CommandsList)throws EMException
    {
		EMLogger.logMethodEntry();
		String command = null;
		short commandId = 0;
		Q1Command q1Cmd = null;
		int sync2MhzclockState=0;

		// The pair must be present; the get calls below also need at least two entries, or they
		// fail with an index error.
		if(mySyncMoList==null)
		{
			EMLogger.logError(ERROR_NULL_PARAMETERS_COMMON_SEND);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,ERROR_NULL_PARAMETERS_COMMON_SEND);			
		}
		else
		{
			
			Synchronizationmo existMo=(Synchronizationmo) mySyncMoList.get(0);
			Synchronizationmo updateMo=(Synchronizationmo) mySyncMoList.get(1);
			
			TwoMHzClockOutputEnum exist2MHzClockState= existMo.getTwoMHzClockOutput();
			TwoMHzClockOutputEnum update2MHzClockState= updateMo.getTwoMHzClockOutput();
			
			// Enum values are compared by identity, so equal existing and updated states add
			// nothing. Example: existing not ENABLED and updated ENABLED gives 6,3,7,1,1 before
			// header and trailer. Any updated value other than ENABLED, null included, sends 0.
			if(exist2MHzClockState != update2MHzClockState)
			{
				if(TwoMHzClockOutputEnum.ENABLED==update2MHzClockState)
				{
					sync2MhzclockState=1;
				}
				else
				{
					sync2MhzclockState=0;
				}					
				command = Q1CMD_SYNCH_SET_2MHZ_CLOCK_STATE;
				commandId = (byte)0xA5;					
				command = command.replaceAll(CLOCK_STATE_PLACE_HOLDER,""+sync2MhzclockState);
				command = addHeaderNTrailer(command);
				q1Cmd = getQ1Command(null, command.getBytes(),commandId);
				q1CommandsList.add(q1Cmd);
			}
		}
		EMLogger.logMethodExit();
    }
    
    /**
     * Add the Command to Set MCB and LCB settings on a given TS
     * @param cmdList The list where the command has to be added
     * @param mcbLCBItem The MCBLCB settings item which needs to be set
     */
    private void addCommandForMCBLCBSetting(ArrayList cmdList, MCBLCBSourceItem mcbLCBItem) throws EMException
    {
        EMLogger.logMethodEntry();
        String cmdString = Q1CMD_SET_MCB;
        cmdString = addHeaderNTrailer(cmdString);
        // The item must carry interface, time slot and MCB bit, because all three are
        // dereferenced.
        InterfaceIDType intID = mcbLCBItem.getMyInterfaceID();
        SignalTimeSlotType tsID = mcbLCBItem.getTimeSlot();
        BitType mcbBit = mcbLCBItem.getMcbBitPos();
        BitType lcbBit = null;
        try
        {
            // The LCB bit is always the MCB bit plus one; for example, MCB bit 3 gives LCB bit 4.
            // If convertToBitType rejects the incremented value, a new EMException is thrown
            // before either command is added.
            lcbBit = BitType.convertToBitType(mcbBit.getValue() + 1);
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException("The lcb bit is not valid");
        }
        cmdString = cmdString.replaceAll("SB", intID.getInterfaceID());
        cmdString = cmdString.replaceAll("TS", tsID.getSignalTimeSlotStr());
        cmdString = cmdString.replaceAll("Bit", mcbBit.getValue() + "");
        // The MCB set is queued before the LCB set, and both target the item's interface.
        Q1Command cmd = getQ1Command(intID, cmdString.getBytes(), (short)0x53);
        cmdList.add(cmd);
        
        String lcbStr = Q1CMD_SET_LCB;
        lcbStr = addHeaderNTrailer(lcbStr);
        lcbStr = lcbStr.replaceAll("SB", intID.getInterfaceID());
        lcbStr = lcbStr.replaceAll("TS", tsID.getSignalTimeSlotStr());
        lcbStr = lcbStr.replaceAll("Bit", lcbBit.getValue() + "");
        cmd = getQ1Command(intID, lcbStr.getBytes(), (short)0x54);
        cmdList.add(cmd);
        EMLogger.logMethodExit();
    }
    
    /**
     * Add the commands to release Mcb and LCB   
     * @param cmdList Command List to which the released command to be added
     * @param intId Interface id on which MCB & LCB has to be released
     */
    private void addQ1CommandForMCBLCBRelease(ArrayList cmdList, InterfaceIDType intId)
    {
        EMLogger.logMethodEntry();
        // MCB release is queued before LCB release on the same interface, with separate command
        // ids.
        String cmdString = Q1CMD_RELEASE_MCB;
        cmdString = cmdString.replaceAll("SB", intId.getInterfaceID());
        cmdString = addHeaderNTrailer(cmdString);
        Q1Command cmd = getQ1Command(intId, cmdString.getBytes(), (short)0x51);
        cmdList.add(cmd);
        
        cmdString = Q1CMD_RELEASE_LCB;
        cmdString = cmdString.replaceAll("SB", intId.getInterfaceID());
        cmdString = addHeaderNTrailer(cmdString);
        cmd = getQ1Command(intId, cmdString.getBytes(), (short)0x52);
        cmdList.add(cmd);
    }
    
    /**
     * Add the command to release MCB only   
     * @param cmdList Command List to which the released command to be added
     * @param intId Interface id on which MCB has to be released
     */
    private void addQ1CommandForMCBRelease(ArrayList cmdList, InterfaceIDType intId)
    {
        EMLogger.logMethodEntry();
        String cmdString = Q1CMD_RELEASE_MCB;
        cmdString = cmdString.replaceAll("SB", intId.getInterfaceID());
        cmdString = addHeaderNTrailer(cmdString);
        Q1Command cmd = getQ1Command(intId, cmdString.getBytes(), (short)0x51);
        cmdList.add(cmd);
        EMLogger.logMethodExit();
    }
    
    /**
     * Add the command to release LCB only   
     * @param cmdList Command List to which the released command to be added
     * @param intId Interface id on which LCB has to be released
     */
    private void addQ1CommandForLCBRelease(ArrayList cmdList, InterfaceIDType intId)
    {
        EMLogger.logMethodEntry();
        String cmdString = Q1CMD_RELEASE_LCB;
        cmdString = cmdString.replaceAll("SB", intId.getInterfaceID());
        cmdString = addHeaderNTrailer(cmdString);
        Q1Command cmd = getQ1Command(intId, cmdString.getBytes(), (short)0x52);
        cmdList.add(cmd);
        EMLogger.logMethodExit();
    }
    
    /**
     * To Add the Synch Display Commands to the given list
     * @param q1CommandsList
     */
    protected void addSynchDisplayCommands(ArrayList q1CommandsList)
    {
        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        // The full display set is sent unless only the active source was requested; the
        // active-source query below is added in every case.
        if(!myFecthOnlyActiveSynch)
        {
            command = Q1CMD_SYNCH_DISPLAY_PRIORITY_LIST;
            commandId = 0xB;
            command = addHeaderNTrailer(command);
            q1Cmd = getQ1Command(null, command.getBytes(),commandId);
            q1CommandsList.add(q1Cmd);
            
            // Operator precedence makes this true either for PAoTDM mode with one of the three PIU
            // types, or in any mode when the SWCR_2560 feature is supported. The seven ToP queries
            // are then appended in a fixed order.
            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode &&
                    (TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_PWE_B_E1 ||
                        TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_PWE_B_E1T1 ||
                        TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_ETH_E1T1)||
                        InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2560)) {
            	
            	addGetToPOperationState(q1CommandsList);
                addGetToPMonitoringState(q1CommandsList);
                addGetToPMasterIPaddress(q1CommandsList);
                addGetSyncMessageRate(q1CommandsList);
                addGetSyncMessageTimeInterval(q1CommandsList);
                addGetAnnounceMessageRate(q1CommandsList);
                addGetUnicastTransmissionDuration(q1CommandsList);            	
            }
            // The profile selection query needs both PAoTDM mode and the profile selection
            // feature.
            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode &&
        			InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
            	addGetTopProfileSelectionCommand(q1CommandsList);
            }            
        }
        command = Q1CMD_SYNCH_DISPLAY_ACTIVE_SYNCH_SOURCE;
        commandId = 0xC;
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command.getBytes(),commandId);
        q1CommandsList.add(q1Cmd);
        
        // This is to handle the case where the PAoTDM of GF variant, does not support MCBLCB Fetch
        if(!(BTSName.isGF() &&
                (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode)) &&
                ((myMCBLCBItemForStatus == null)))
        {
            // The MCB LCB fetch is left out for GF in PAoTDM mode and whenever status items were
            // stored through setFetchData.
            command = Q1CMD_FETCH_MCBLCB;
            commandId = 0x50;
            command = addHeaderNTrailer(command);
            q1Cmd = getQ1Command(null, command.getBytes(),commandId);
            q1CommandsList.add(q1Cmd);
        }
        
        //Add two MHz clock commands to command list
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TWO_MHZ_CLOCK_STATUS)) {
        	// The 2MHz clock query comes last and is added only when CompatibilityChecker reports
        	// the feature.
        	addSynchTwoMhzClockStatusDisplayCommands(q1CommandsList);        	
        }
        EMLogger.logMethodExit();
    }
    

	/**
	 * Each get helper wraps one fixed template that has no placeholders and appends a single
	 * command with no target interface; the byte id is widened to short.
	 */
	protected void addGetUnicastTransmissionDuration(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_UNICAST_TRANSMISSION_DURATION;
		commandId = (byte)0x16;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetAnnounceMessageRate(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_ANNOUNCE_MESSAGE_RATE;
		commandId = (byte)0x14;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetSyncMessageTimeInterval(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_SYNC_MESSAGE_TIME_INTERVAL;
		commandId = (byte)0x12;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetSyncMessageRate(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_SYNC_MESSAGE_RATE;
		commandId = (byte)0x10;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	/**
	 * The master IP query is only read back here; on send, the address is written as a hex string
	 * by addSetToPMasterIPaddressCommand.
	 */
	protected void addGetToPMasterIPaddress(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_TOP_MASTER_IP_ADDRESS;
		commandId = (byte)0x7; 
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetToPMonitoringState(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_TOP_MONITORING_STATE;
		commandId = (byte)0x8;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetToPOperationState(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_TOP_OPERATION_STATE;
		commandId = (byte)0x9;  	
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}

	protected void addGetTopProfileSelectionCommand(ArrayList commandList) {
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_TOP_PROFILE_SELECTION;
		commandId = (byte)0x3;  	
		command = addHeaderNTrailer(command);
		try{
			// Encodes with the platform default charset named explicitly, which gives the same
			// bytes as the plain getBytes() used by the other helpers.
			q1Cmd = getQ1Command(null, command.getBytes(Charset.defaultCharset().name()),(short)commandId);
		}catch(UnsupportedEncodingException e){
			EMLogger.logError("An exception occurs", e);
		}
		commandList.add(q1Cmd);
	}  
	
	/**
	 * Get delay request message rate command forming method
	 * @param commandList
	 */
	protected void addGetDelayRequestMeassageRateCommand(ArrayList commandList) {
		// Delay request rate query; its set counterpart also needs an EX5_1 model and a ToP phase
		// source in the updated priority list.
		EMLogger.logMethodEntry();
		Q1Command q1Cmd = null;
		String command = null;
		byte commandId = 0;
		command = Q1CMD_GET_DELAY_REQUEST_MESSAGE_RATE;
		commandId = (byte)0x24;  	
		command = addHeaderNTrailer(command);
		try{
			q1Cmd = getQ1Command(null, command.getBytes(Charset.defaultCharset().name()),(short)commandId);
		}catch(UnsupportedEncodingException e){
			EMLogger.logError("An exception occurs", e);
		}
		commandList.add(q1Cmd);
		EMLogger.logMethodExit();
	}



	/**
	 * To add Synchronization two mhz comamnds
	 * @param q1CommandsList
	 */
	protected void addSynchTwoMhzClockStatusDisplayCommands(ArrayList q1CommandsList)
	{
		EMLogger.logMethodEntry();
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0;
		// Read counterpart of the set command in createSet2MHzClockCommmnad, with its own command
		// id.
		command = Q1CMD_SYNCH_DISPLAY_2MHZ_CLOCK_STATE;
		commandId = (byte)0xA6;
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),commandId);
		q1CommandsList.add(q1Cmd);
		EMLogger.logMethodExit();
	}    
    
	/**
     * Method to create Q1Command for settting priority
     */
    private Q1Command getCommandToSetSynchPriority(SyncSourcesItem synchData) throws EMException
    {
        // Validation comes first: the position must be 1 to 4, and an RX clock source needs a
        // non-null interface, while other types need none.
        EMLogger.logMethodEntry();
        String synchCommand;
        short commandId = 0;
        Q1Command q1Cmd = null;
        SynchType syncType = synchData.getSyncType();
        int syncValue = 0;
        int priority = synchData.getPriorityID();
        InterfaceIDType interfaceNumber = synchData.getMyInterface();
        
        if((priority >= 1 && priority <= 4) && ((SynchType.TYPE_RX_CLOCK != syncType) || (null != interfaceNumber)))
        {
            synchCommand = Q1CMD_SYNCH_SET_SYNCH_PRIORITY;
            commandId = 0xE;
            // Source values in the plain template: TYPE_NONE 4, TYPE_INTERNAL_TIMING 3,
            // TYPE_SYNC_INPUT 2 and TYPE_2_MHZ_CLOCK 5. Example: priority 3 with internal timing
            // gives 6,3,2,3,3 before header and trailer, with command id 0xE.
            if(syncType == SynchType.TYPE_NONE)
            {
                syncValue = 4;
            }
            else if(syncType == SynchType.TYPE_INTERNAL_TIMING)
            {
                syncValue = 3;
            }
            else if(syncType == SynchType.TYPE_SYNC_INPUT)
            {
                syncValue = 2;
            }
            else if(syncType == SynchType.TYPE_2_MHZ_CLOCK)
            {
                syncValue = 5;
            }
            else if(syncType == SynchType.TYPE_RX_CLOCK)
            {
                // RX clock switches to the interface template and id 0xD; with priority 2 and
                // interface ID 5, the string becomes 6,3,2,2,1,1,5.
                synchCommand = Q1CMD_SYNCH_SET_PRIORITY_FOR_INTERFACE_ID;
                syncValue = 1;
                commandId = 0xD;
                synchCommand = synchCommand.replaceAll("SB", interfaceNumber.getInterfaceID()+"");
            }else if (syncType == SynchType.TYPE_TOP){
            	// The ToP and Sync-E templates use priorityID instead, so the later Priority and
            	// SourceType replacements find nothing. Priority 1 ToP gives 6,3,2,1,6 with id
            	// 0x08.
            	synchCommand = Q1CMD_SET_TOP_PRIORITY;
                synchCommand = synchCommand.replaceAll("priorityID", priority+"");
                commandId = 0x08;
            } else if(syncType == SynchType.TYPE_SYNC_E){
            	synchCommand = Q1CMD_SET_SYNC_E_PRIORITY;
            	// Sync-E reads the interface through getInterface(), not getMyInterface(), and
            	// maps it with getInterfaceNum; priority 2 on IF_3 gives 6,3,2,2,7,72.
            	int sbNum = getInterfaceNum(synchData.getInterface());
                synchCommand = synchCommand.replaceAll("priorityID", priority+"");
                synchCommand = synchCommand.replaceAll("SB", sbNum+"");
                commandId = 0x09;
            }
            else
            {
                // Any other SynchType is rejected, null included, because a null type passes the
                // first check and matches no branch.
                EMLogger.logError(SYNCH_INVALID_SYNC_SOURCE_TYPE);
                throw new EMException(SYNCH_INVALID_SYNC_SOURCE_TYPE);
            }
            
            synchCommand = synchCommand.replaceAll("FE", getFENumber() + "");
            synchCommand = synchCommand.replaceAll("SourceType", syncValue + "");
            synchCommand = synchCommand.replaceAll("Priority", priority + "");
            synchCommand = addHeaderNTrailer(synchCommand);
            q1Cmd = getQ1Command(null,synchCommand.getBytes(),commandId);
            EMLogger.logMethodExit();
            return q1Cmd;
        }
        else
        {
            EMLogger.logError(ERROR_INVALID_SYNCH_PARAMETERS + priority);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS ,ERROR_INVALID_SYNCH_PARAMETERS + priority);
        }
    }
    
    /**
     * Maps the given interface to the Ethernet interface number used in the Sync-E priority command
     */
    private Integer getInterfaceNum(InterfaceIDType interfaceIDType){
    	// IF_2 and any interface not listed, null included, give 71; IF_3 gives 72 and IF_1 gives
    	// 73.
    	int ethernetIFNum = 71;
    	
    	if (InterfaceIDType.IF_2 == interfaceIDType) {
    		ethernetIFNum = 71;
		} else if (InterfaceIDType.IF_3 == interfaceIDType) {
			ethernetIFNum = 72;
		} else if (InterfaceIDType.IF_1 == interfaceIDType) {
			ethernetIFNum = 73;
		} 
    	
    	return ethernetIFNum;
    }
    
    /**
     * Method to create Q1Command to remove the priority on a given list position
     */
    private Q1Command getCommandToRemoveSynchPriority(int priority)
    {
        EMLogger.logMethodEntry();
        String synchCommand;
        short commandId = 0;
        Q1Command q1Cmd = null;
        // Source value 4 is the value getCommandToSetSynchPriority writes for TYPE_NONE, so a
        // removal writes an empty source into the position.
        int syncType = 4;
        
        synchCommand = Q1CMD_SYNCH_SET_SYNCH_PRIORITY;
        commandId = 0xE;
         
        synchCommand = synchCommand.replaceAll("SourceType", syncType +"");
        synchCommand = synchCommand.replaceAll("Priority", priority + "");
        synchCommand = addHeaderNTrailer(synchCommand);
        q1Cmd = getQ1Command(null,synchCommand.getBytes(),commandId);
        EMLogger.logMethodExit();
        return q1Cmd;
    }

    /**
     * To create the commands required to fetch the Synchronization settings
     * 
     * @param q1CommandList The Command List with all the commands to be sent to GEAC
     * @return True if the command is created successfully, false otherwise
     */
    @Override
    public boolean createFetchCommands(ArrayList q1CommandList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        if(null == q1CommandList)
        {
            EMLogger.logError(ERROR_SYNCH_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT ,ERROR_SYNCH_NO_COMMAND_LIST);
        }
        
        // A refresh request sends only the active-source query and ignores every other fetch
        // setting.
        if(myRefreshActiveSource)
        {
             Q1Command q1Cmd = null;
             String command = null;
             short commandId = 0;
             command = Q1CMD_SYNCH_DISPLAY_ACTIVE_SYNCH_SOURCE;
             commandId = 0xC;
             command = addHeaderNTrailer(command);
             q1Cmd = getQ1Command(null, command.getBytes(),commandId);
             q1CommandList.add(q1Cmd);
        }
        else
        {
            // GF in PAoTDM mode always gets the display set; otherwise stored status items replace
            // that set with the single time-slot read.
            if ((BTSName.isGF() &&
                    (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode)) ||
                    (myMCBLCBItemForStatus == null))
            {
                addSynchDisplayCommands(q1CommandList);
            }
            else
            {
                String cmdString = Q1CMD_READ_TIME_SLOT;
                cmdString = addHeaderNTrailer(cmdString);
                Q1Command cmd = getQ1Command(null, cmdString.getBytes(), (short) 0x58);
                // The time-slot read is addressed to FE entity zero instead of the synchronization
                // FE number set in the constructor.
                cmd.setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
                q1CommandList.add(cmd);
            }
        }
        // clear resets the refresh and active-only flags, so each request covers one fetch, while
        // status items, the Mo list and ToP data stay stored.
        this.clear();
        createSuccess = true;
        EMLogger.logMethodExit();
        return createSuccess;
    }
    
    
    /**
     * @param fetchActiveSynch true if fetching of only active synch is required.
     * @return the flag that was set
     */
    public boolean setFetchData(boolean fetchActiveSynch)
    {
        
        // The flag lasts until the next createFetchCommands or createSendCommands call, whose
        // clear resets it.
        this.myFecthOnlyActiveSynch =  fetchActiveSynch;
        return this.myFecthOnlyActiveSynch;
    }
    
    /**
     * Method to set fetch Active source data
     */
    public void setFetchActiveSynchSource()
    {
        // Used by the next createFetchCommands, which sends only the active-source query and then
        // resets the flag through clear.
        myRefreshActiveSource = true;
    }
    
    /**
     * To Create commands required for Synchronization settings for GEAC 
     * @param q1CommandsList The Command List with all the commands 
     * to be sent to GEAC for Synch Settings
     * @return True if the command is created successfully, false otherwise
     */
    @Override
    public boolean createSendCommands(ArrayList q1CommandsList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        if(null == q1CommandsList)
        {
            EMLogger.logError(ERROR_SYNCH_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT ,ERROR_SYNCH_NO_COMMAND_LIST);
        }
        if(null != mySynchData)
        {
            // Commands are appended in this order: priority list, MCB LCB, 2MHz clock, ToP
            // parameters, then profile selection.
            createSuccess = addPrioritySettingsCommands(q1CommandsList);
        }
        // This is to handle the case where the PAoTDM of GF variant, does not support MCBLCB Fetch
        if((!(BTSName.isGF() &&
                (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode)) &&
                ((myListOfMCBLCBItemsForCreation != null) || (myListOfMCBLCBItemsForDeletion != null))))
        {
            // Runs when either MCB LCB list is non-null and overwrites the priority result, so the
            // return value then follows the MCB LCB outcome; the 2MHz and ToP steps never change
            // it.
            createSuccess = createMCBLCBCommands(q1CommandsList);
        }        
        
        if(null != mySyncMoList){
      	  createSet2MHzClockCommmnad(q1CommandsList);
        } 
        
        if(null != topAndSyncEData){
        	if(TransmissionUtilities.getMyModeType()==ModeType.PAoTDMMode && 
					(TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1 
					|| TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_PWE_B_E1T1
					|| TransmissionUtilities.getPIUTypeFromBTSModel()==PIUType.TYPE_ETH_E1T1)){
        		// The master IP set is included only when ToP operation is ENABLED; both paths set
        		// the other six parameters in the same order.
        		if(topAndSyncEData.getTopOperationState()==State.ENABLED){
        			createSetTopParameterCommandsIP(q1CommandsList);
        		}else{
        			createSetTopParameterCommands(q1CommandsList);
        		}        	
        	}
        	
        	if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode &&
        			InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
        		createSetTopProfileSelectionCommand(q1CommandsList);
        	}
        }        
        // clear drops the priority and MCB LCB input but keeps mySyncMoList and topAndSyncEData,
        // so their commands may be produced again on the next send unless new data is set.
        this.clear();
        EMLogger.logMethodExit();
        return createSuccess;
    }

	private void createSetTopProfileSelectionCommand(ArrayList q1CommandsList) {
		// Models other than ToPSyncEdataModelEX5_1 produce no profile command.
		if(topAndSyncEData instanceof ToPSyncEdataModelEX5_1){
			String command = null;
			byte commandId = 0;
			command = Q1CMD_SET_TOP_PROFILE_SELECTION;
			command = command.replaceAll("ieeeTelecomProfile",((ToPSyncEdataModelEX5_1) topAndSyncEData).getTelecomProfile().getModeId()+"");
			command = command.replaceAll("acceptedClockValues", TransmissionUtilities.getAcceptedClockValues(((ToPSyncEdataModelEX5_1) topAndSyncEData).getAcceptedClockValList()));
			command = command.replaceAll("ptpDomainNumber", ((ToPSyncEdataModelEX5_1) topAndSyncEData).getPtpDomainNo()+"");
			commandId = (byte)0x04;

			formKCommand(command, commandId, q1CommandsList);
		}
	}

	/**
	 * Adds the ToP parameter set commands including the ToP master IP address
	 * @param commandsList
	 */
	private void createSetTopParameterCommandsIP(ArrayList commandsList) {
		addSetToPOperationStateCommand(commandsList);
		addSetToPMonitoringStateCommand(commandsList);
		addSetToPMasterIPaddressCommand(commandsList);
		addSetSyncMessageRateCommand(commandsList);
		addSetSyncMessageTimeIntervalCommand(commandsList);
		addSetAnnounceMessageRateCommand(commandsList);
		addSetUnicastTransmissionDurationCommand(commandsList);
	}

	/**
	 * Adds the ToP parameter set commands without the ToP master IP address
	 * @param commandsList
	 */
	private void createSetTopParameterCommands(ArrayList commandsList) {
		addSetToPOperationStateCommand(commandsList);
		addSetToPMonitoringStateCommand(commandsList);
		addSetSyncMessageRateCommand(commandsList);
		addSetSyncMessageTimeIntervalCommand(commandsList);
		addSetAnnounceMessageRateCommand(commandsList);
		addSetUnicastTransmissionDurationCommand(commandsList);
	}

	protected void addSetUnicastTransmissionDurationCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_UNICAST_TRANSMISSION_DURATION;
		command = command.replaceAll("transmissionDuration",topAndSyncEData.getUnicastTransmissionDuration()+"");
		commandId = (byte)0x17;

		formKCommand(command, commandId, commandsList);
	}

	protected void addSetAnnounceMessageRateCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_ANNOUNCE_MESSAGE_RATE;
		command = command.replaceAll("announceMessageRate",topAndSyncEData.getAnnounceMessageRate()+"");
		commandId = (byte)0x15;

		formKCommand(command, commandId, commandsList);
	}

	protected void addSetSyncMessageTimeIntervalCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_SYNC_MESSAGE_TIME_INTERVAL;
		command = command.replaceAll("syncMessageTimeInterval",topAndSyncEData.getSyncMessageTimeInterval()+"");
		commandId = (byte)0x13;

		formKCommand(command, commandId, commandsList);
	}

	protected void addSetSyncMessageRateCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_SYNC_MESSAGE_RATE;
		command = command.replaceAll("syncMessageRate",topAndSyncEData.getSyncMessageRate()+"");
		commandId = (byte)0x11;

		formKCommand(command, commandId, commandsList);
	}

	/**
	 * Adds the command setting the ToP master IP address, sent as an upper case hex string
	 * @param commandsList
	 */
	protected void addSetToPMasterIPaddressCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_TOP_MASTER_IP_ADDRESS;
		// No command is added when the master IP object is null; a null or empty address string
		// falls back to TOP_ADDRESS_DEFAULT.
		if(null!=topAndSyncEData.getToPMasterIP()){
			String ipddress=topAndSyncEData.getToPMasterIP().getIpAddress();
	        if(ipddress==null||ipddress.equals("")){
	            ipddress=TOP_ADDRESS_DEFAULT;
	        }     		

	        byte[] myIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(ipddress);		
			int myIPAddressInt = TransmissionUtilities.getInt(myIPAddByteArray, 0);
			// Masking into a long keeps the 32 bits unsigned, so an address whose top bit is set
			// prints as at most eight hex digits instead of sixteen; Long.toHexString does not
			// pad, so leading zero digits are dropped.
			long l = myIPAddressInt & 0xFFFFFFFFL;
			String topIPAddress= Long.toHexString(l).toUpperCase();
			
			command = command.replaceAll("toPMasterIPAddress",topIPAddress);
			commandId = (byte)0xf;

			formKCommand(command, commandId, commandsList);
		}
	}

	protected void addSetToPMonitoringStateCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_TOP_MONITORING_STATE;
		// getState() is called on the stored state, so topAndSyncEData must hold a monitoring
		// state; the operation-state helper below has the same need.
		command = command.replaceAll("topMonitoringState",topAndSyncEData.getTopMonitoringState().getState()+"");
		commandId = (byte)0xd;

		formKCommand(command, commandId, commandsList);
	}

	protected void addSetToPOperationStateCommand(ArrayList commandsList) {
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_TOP_OPERATION_STATE;
		command = command.replaceAll("topOperationState",topAndSyncEData.getTopOperationState().getState()+"");
		commandId = (byte)0xb;

		formKCommand(command, commandId, commandsList);
	}
	
	protected void addSetDelayRequestMeassageRateCommand(ArrayList commandsList){
		EMLogger.logMethodEntry();
		String command = null;
		byte commandId = 0;
		command = Q1CMD_SET_DELAY_REQUEST_MESSAGE_RATE;
		// Needs an EX5_1 model, non-null two-list priority data and a ToP phase source in the
		// updated list. Because clear nulls mySynchData, the size check can only pass before clear
		// runs.
		if((topAndSyncEData instanceof ToPSyncEdataModelEX5_1)&&
				(mySynchData.size()==2) && 
				(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList((ArrayList<SyncSourcesItem>) mySynchData.get(1)))){
			command = command.replaceAll("delayRequestMessageRate",((ToPSyncEdataModelEX5_1)topAndSyncEData).getDelayRequestMsgRate()+"");
			commandId = (byte)0x23;
			formKCommand(command, commandId, commandsList);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Adds header and trailer to the command and appends it to the list
	 * @param command
	 * @param commandId
	 * @param commandList
	 */
	protected void formKCommand(String command, byte commandId, ArrayList commandList) {
		Q1Command q1Cmd = null;
		// Shared last step of every ToP set helper: wrap the text, encode it with the default
		// charset, widen the byte id and append it with no target interface.
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(),(short)commandId);
		commandList.add(q1Cmd);
	}

    /**
     * To set Synchronization Priority List Mo
     * @param synchPriorityList the Synch Mo 
     */
    public void setSendData (ArrayList synchPriorityList, ArrayList listForMCBLCBForDeletion, ArrayList listForMCBLCBForCreation) 
                throws EMException
    {
        // Lists are kept by reference. A null priority list skips the priority commands, and the
        // MCB LCB step runs if either MCB list is non-null.
        this.mySynchData = synchPriorityList;
        this.myListOfMCBLCBItemsForDeletion = listForMCBLCBForDeletion;
        this.myListOfMCBLCBItemsForCreation = listForMCBLCBForCreation;      
    }    

    /**
     * To set 2MHz Clock State attribute.
     * @param syncMoList list containing Synchroization Mo's.
     *  
     */
	public void setSendData(ArrayList syncMoList)
	{
		// Kept by reference; createSendCommands reads index 0 as the existing Mo and index 1 as
		// the updated one.
		this.mySyncMoList=syncMoList;
	}

	public void setTopandSyncEData(ToPSyncEdataModel toPandSyncEData) {
		// Kept until replaced, because clear does not reset it.
		this.topAndSyncEData=toPandSyncEData;
	}

    /**
     * clears the values
     */
    @Override
    public void clear()
    {
        // Resets only the per-request input and flags; status items, the Mo list and ToP data are
        // left as they are.
        this.mySynchData = null;
        this.myFecthOnlyActiveSynch = false;
        this.myRefreshActiveSource = false;
        this.myListOfMCBLCBItemsForCreation = null;
        this.myListOfMCBLCBItemsForDeletion = null;
    }
}
