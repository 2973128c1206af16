/*
 * Builds Q1 command packets that read and write line interface settings, and appends them to a
 * list the caller supplies. A caller first stores input with setSendData or one of the
 * setFetchData overloads, then calls createSendCommands or createFetchCommands. Those methods
 * check the stored state, walk each interface, and clear the input afterwards, so every create
 * call needs fresh data. Each command is made by putting the interface ID and an encoded setting
 * value into a string template, passing it through the inherited addHeaderNTrailer, and wrapping
 * its bytes with getQ1Command under a fixed numeric command id. Send commands branch on E1 versus
 * T1 mode, while fetch commands either read name, mode and in-use status for a list of interfaces
 * or read one time slot.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class generates the Q1 command strings for the Line Interface Settings. 
 *
 */
public class LineInterfaceQ1CmdCreator extends Q1CmdCreator
{

    /**
     * Read templates carry only the placeholder, which each builder replaces with the interface
     * ID; the trailing fields are sent as written.
     */
    private static final String Q1CMD_GET_INTERFACE_NAME = "4,4," + Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",0";    
    private static final String Q1CMD_GET_INTERFACE_IN_USE_STATUS = "6,5," + Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",2,0";
    private static final String Q1CMD_GET_INTERFACE_MODE = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",200,1,0";

    /**
     * Has the same text as the T1 framing read below; the two differ only in the command id sent
     * with them, 30 here and 32 for T1.
     */
    private static final String Q1CMD_GET_E1_INTERFACE_CRC_USE_STATUS = "6,5," + Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",100,2,0";

    private static final String Q1CMD_GET_T1_INTERFACE_FRAMING_FORMAT = "6,5,"+ Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",100,2,0";
    private static final String Q1CMD_GET_T1_INTERFACE_LINE_CODE = "6,5,"+ Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR +",100,4,0";
    private static final String Q1CMD_GET_T1_TYPE = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,5,0";
    private static final String Q1CMD_GET_T1_NETWORK_LINE_BUILDOUT = "6,5,"+ Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",100,5,1,0";
    private static final String Q1CMD_GET_T1_DSX1_LINE_LENGTH = "6,5,"+ Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",100,5,2,0";

    /**
     * Set templates hold a named token after the placeholder, and the builders swap it for an
     * encoded value; the name token is cut off and appended to by slicing rather than by regex
     * replacement.
     */
    private static final String Q1CMD_SET_INTERFACE_NAME = "4,4," + Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",1,InterfaceName";

    // 1 - in use, 2 - not in use
    private static final String Q1CMD_SET_INTERFACE_IN_USE_STATUS = "6,5," + Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR + ",2,UseStatus";

    // Interface Command Constants applicable for E1 interfaces
    // Possible values 1 - CRC Not in use, 2 - CRC in use
    private static final String Q1CMD_SET_E1_INTERFACE_CRC_USE_STATUS = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,2,CrcStatus";

    // Interface Command Constants applicable for T1 interface
    // Possible values 1 - ESF, 2 - SF
    private static final String Q1CMD_SET_T1_INTERFACE_FRAMING_FORMAT = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,2,FramingFormat";
    // Possibile values 1 - B8ZS, 2 - AMI
    private static final String Q1CMD_SET_T1_INTERFACE_LINE_CODE = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,4,LineCode";
    // Possible values 1 - 0.0 Db, 2 - -7.5dB, 3 - -15dB, 4 - -22.5dB
    private static final String Q1CMD_SET_T1_NETWORK_LINE_BUILDOUT = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,5,1,LineBO";
    // Possible values 1 to 5
    private static final String Q1CMD_SET_T1_DSX1_LINE_LENGTH = "6,5,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",100,5,2,LineLength";

    /**
     * Ends with a comma because the time slot string is appended after substitution instead of
     * replacing a token.
     */
    private static final String Q1CMD_READ_TIME_SLOT = "7,"+Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR+",400,";
    /**
     * Messages below are logged on failure, and most are also used as the EMException text.
     */
    private static final String ERROR_LIF_NO_COMMAND_LIST = "The command list passed to LIF Command Creator is NULL";
    private static final String ERROR_LIF_NULL_FETCH_DATA = "The Fetch Data passed to LIF Command creator is NULL";
    private static final String ERROR_LIF_NULL_SEND_DATA = " The Send Data passed to LIF command creator is NULL ";
    private static final String ERROR_LIF_INVALID_T1_FRAMING_CODE = " Invalid Framing code passed for T1 Q1 Send command";
    private static final String ERROR_LIF_INVALID_T1_LINE_BUILDOUT_VALUE = "Invalid T1 Line Interface Buildout  value ";
    private static final String ERROR_LIF_INVALID_T1_LINE_LENGTH_VALUE = "Invalid T1 Line Interface Length  value ";
    private static final String ERROR_LIF_INVALID_T1_LINE_CODE = "Invalid T1 Line Code  value ";
    private static final String ERROR_LIF_UNEXPECTED_INTERFACE_MODE_TYPE = "Invalid Interface Mode. Cannot create send command ";
    private static final String ERROR_NULL_INTERFACE_ID = "Interface Id type TSC is NULL ";
    private static final String ERROR_NULL_PARAMETERS_COMMON_SEND = "Null Paramaters in Line Interface for common send ";
    private static final String ERROR_NULL_PARAMETERS_T1_SEND = "Null Paramaters in Line Interface for T1 send ";
    private static final String ERROR_NULL_PARAMETERS_E1_SEND = "Null Paramaters in Line Interface for E1 send ";    
    private static final String NULL_DATA_IN_LIF_LIST = "Null Data in LIF Loop Configuration Data List";
    private static final String NULL_INTERFACEID_IN_INTERFACE_LIST = "Null Interface Id in the Line Interface Id List";

    /**
     * Holds the caller's own array from setSendData, not a copy; both send paths read it, and it
     * is null after clear.
     */
    private PlatformInterfaceSettingsItem[] myInterfaceData = null;
    /**
     * Interface list for the bulk fetch path, held as a shallow copy made in setInterfaces; null
     * after clear.
     */
    private InterfaceIDType[] myInterfaces = null;

    /**
     * Inputs for the time slot read; the flag becomes true only through the two-argument
     * setFetchData, and while it is true createFetchCommands ignores myInterfaces.
     */
    private InterfaceIDType myInterfaceForFetchingTimeSlot = null;
    private SignalTimeSlotType myTimeSlotForFetching = null;
    private boolean           myIsCallForTimeSlotFetching = false;
    
    /**
     * Makes the next createSendCommands emit only the in-use command for the first item. That call
     * resets it, but clear does not, so it survives fetch calls until a send consumes it.
     */
    private boolean myIsCalledToSetFirstTDMInterfaceOutOfUse = false;
    
    
    public LineInterfaceQ1CmdCreator(FunctionalityIDType packageId)
    {
        // Fixes the FE number for line interfaces and records the package id on the base creator;
        // no interface data is held until a setter is called.
        super();
        this.setFENumber(TransmissionConstants.LINE_INTERFACE_FE_NUMBER);
        this.setPackageId(packageId);
    }

    /**
     * This method returns the Q1 commands for the send operation for Line 
     * Interface Settings. The send data should be passed to the creator 
     * using the setSendData method before invoking this method. 
     */
    @Override
    public boolean createSendCommands(ArrayList q1CommandList) throws EMException
    {

        EMLogger.logMethodEntry();
        boolean success = false;
        if(null == q1CommandList)
        {
            EMLogger.logError(ERROR_LIF_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_NO_COMMAND_LIST);
        }
        // Send data must be stored first; clear empties it after each call, so a second call
        // without setSendData fails here.
        if(null == this.myInterfaceData)
        {
            EMLogger.logError(ERROR_LIF_NULL_SEND_DATA);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_NULL_SEND_DATA);
        }
        
        if (myIsCalledToSetFirstTDMInterfaceOutOfUse)
        {
            // The one-shot flag is reset before building, so it affects a single call even if the
            // builder returns false.
            myIsCalledToSetFirstTDMInterfaceOutOfUse = false;
            success = addInterfaceInUseCmd(q1CommandList);
        }
        else
        {
            success = addSendCommandForAllInterfaces(q1CommandList);
        }
        // Reached only when no exception escapes; an EMException from a builder leaves the stored
        // data, and the commands already added to the list, in place.
        this.clear();
        EMLogger.logMethodExit();
        return success;
    }

    private boolean addInterfaceInUseCmd(ArrayList q1CommandList)
    {        
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Cmd = null;
        command = Q1CMD_SET_INTERFACE_IN_USE_STATUS;
        // Uses id 38, the same id the full send path uses for the in-use setting.
        commandId = 38; 
        // Only the first item is used. An empty array throws ArrayIndexOutOfBoundsException here,
        // outside the try, while a null item surfaces as the NullPointerException caught below.
        PlatformInterfaceSettingsItem item = myInterfaceData[0];
        int interfaceUsage = 0;
        try
        {
            // A null usage value fails this comparison and so is encoded as not in use.
            if(InterfaceUsageType.INTERFACE_USAGE_YES == item.getInterfaceInUse()) 
            {
                interfaceUsage = 1;
            }
            else
            {
                interfaceUsage = 2;
            }
            command =  command.replaceAll("UseStatus", ""+interfaceUsage);
            command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+item.getInterfaceID().getInterfaceID());
            command = this.addHeaderNTrailer(command);
            
            q1Cmd = this.getQ1Command(item.getInterfaceID(), command.getBytes(), commandId);
            q1CommandList.add(q1Cmd);
            EMLogger.logMethodExit();
            return true;
        }
        catch(java.lang.NullPointerException e)
        {
        	// A null item or a null interface ID becomes a false return instead of an exception,
        	// unlike the full send path.
        	EMLogger.logError("Invalid Line Interface settings; " + e.getMessage(),e);
        	EMLogger.logMethodExit();
            return false;
        }
    }


    private boolean addSendCommandForAllInterfaces(ArrayList list) throws EMException
    {
        
        EMLogger.logMethodEntry();
        int interfaceNum = this.myInterfaceData.length;
        PlatformInterfaceSettingsItem lifData = null;
        boolean added = false;
        // Walks the items in order; a null item stops the loop and forces false, but commands
        // already appended for earlier items stay in the list. Example: [a, null, c] appends a's
        // commands, skips c and returns false, while an empty array returns false with nothing
        // added.
        for(int loopVar = 0; loopVar < interfaceNum; loopVar++)
        {
            lifData = this.myInterfaceData[loopVar];
            if(null == lifData)
            {
                added = false;
                EMLogger.logError(NULL_DATA_IN_LIF_LIST);
                break; 
            }
            // Exceptions thrown for invalid fields leave the loop at once and propagate to
            // createSendCommands.
            this.addSendCommandsForLIFSettings(lifData,list);
            added = true;
        }
        EMLogger.logMethodExit();
        return added; 
    }


    private boolean addFetchCommandForAllInterfaces(ArrayList list)
    {
        EMLogger.logMethodEntry();
        int interfaceNum = this.myInterfaces.length;
        boolean added = false;
        InterfaceIDType interfaceId = null;
        // Follows the same stop-on-null rule as the send loop: [x, null, y] yields x's three
        // commands and false, and an empty array yields false.
        for(int loopVar = 0; loopVar < interfaceNum; loopVar++)
        {
            interfaceId = this.myInterfaces[loopVar];
            if(null == interfaceId)
            {
                added = false;
                EMLogger.logError(NULL_INTERFACEID_IN_INTERFACE_LIST);
                break;
            }
            addFetchCommandsForLIFSettings(interfaceId,list);
            added = true;
        }
        EMLogger.logMethodExit();
        return added;
    }

    private void addSendCommandsForLIFSettings(PlatformInterfaceSettingsItem interfaceData,ArrayList list) throws EMException
    {
        EMLogger.logMethodEntry();
        InterfaceModeType interfaceType = interfaceData.getInterfaceType();
        // The common commands come first, so a null mode is rejected there before the branch is
        // reached.
        this.addCommonInterfaceSendCommands(interfaceData,list);
        // Only the two E1 modes go to the E1 builder; every other mode, T1_100 included, is
        // treated as T1.
        if( (interfaceType == InterfaceModeType.MODE_E1_120) || (interfaceType == InterfaceModeType.MODE_E1_75))
        {
            this.addE1InterfaceSendCommands(interfaceData,list);
        }
        else
        {
            this.addT1InterfaceSendCommands(interfaceData,list);
        }
        EMLogger.logMethodExit();
    }

    private void addFetchCommandsForLIFSettings(InterfaceIDType interfaceId,ArrayList list)
    {
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Command = null;
        // Emits three reads per interface in this order: name with id 27, mode with 28, then
        // in-use status with 26. The ID is not null-checked here because the loop above stops at
        // null entries.
        command = Q1CMD_GET_INTERFACE_NAME;        
        commandId = 27; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);

        command = Q1CMD_GET_INTERFACE_MODE;        
        commandId = 28; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);

        command = Q1CMD_GET_INTERFACE_IN_USE_STATUS;        
        commandId = 26; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);


        EMLogger.logMethodExit();
    }
    
    /**
     * Builds a single in-use status read (id 26) for one interface without touching or clearing
     * stored state, so it can be called apart from the create methods; a null interface ID or null
     * list raises NullPointerException.
     */
    public void addCommandsForInterfacesInUse(InterfaceIDType interfaceId, ArrayList list)
    {
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Command = null;
        command = Q1CMD_GET_INTERFACE_IN_USE_STATUS;        
        commandId = 26; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);
        EMLogger.logMethodExit();
    }


    private void addCommonInterfaceSendCommands(PlatformInterfaceSettingsItem interfaceData,ArrayList list) throws EMException
    {

        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Cmd = null;
        int interfaceUsage = 0;
        InterfaceModeType interfaceMode = interfaceData.getInterfaceType();
        InterfaceUsageType interfaceUse = interfaceData.getInterfaceInUse();
        InterfaceIDType interfaceId = interfaceData.getInterfaceID();
        String interfaceName = interfaceData.getInterfaceName();
        // All four fields are required, so the full send path rejects a missing name, usage, mode
        // or ID before anything is added for this item.
        if(null ==  interfaceUse || null == interfaceName || null == interfaceMode || interfaceId == null) 
        {
            EMLogger.logError(ERROR_NULL_PARAMETERS_COMMON_SEND);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_NULL_PARAMETERS_COMMON_SEND);
        }
        if(InterfaceUsageType.INTERFACE_USAGE_YES == interfaceUse)
        {
            interfaceUsage = 1;
        }
        else
        {
            interfaceUsage = 2;
        }
        // For each interface, the name write (39) precedes the in-use write (38).
        command = Q1CMD_SET_INTERFACE_NAME;        
        commandId = 39; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        // The name is spliced in with substring, which keeps a $ or backslash in it literal;
        // replaceAll would read those in a replacement string as group syntax. Example: after ID
        // substitution the template ends in ",1,InterfaceName" and becomes ",1," followed by the
        // name.
        int indexInterfaceName = command.indexOf("InterfaceName");
        if(indexInterfaceName != -1)
        {
            command = command.substring(0, indexInterfaceName) + interfaceData.getInterfaceName();
        }
        else
        {
            // If the token is absent, the command is still built and sent with the template text
            // unchanged.
            EMLogger.logError("Interface Name not found in the command");
        }
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Cmd);

        command = Q1CMD_SET_INTERFACE_IN_USE_STATUS;
        commandId = 38; 
        command =  command.replaceAll("UseStatus",""+interfaceUsage);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Cmd);

        EMLogger.logMethodExit();
    }

    private void addE1InterfaceSendCommands(PlatformInterfaceSettingsItem interfaceData,ArrayList list) throws EMException
    {
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Cmd = null;
        InterfaceIDType interfaceId = interfaceData.getInterfaceID();
        InterfaceCRCUsageType crcType = interfaceData.getInterfaceCRCUsage();
        int interfaceCRCUsage = 0;
        // The ID was already checked by the common builder, so CRC usage is the only E1-specific
        // requirement.
        if(null == interfaceId || null == crcType)
        {
            EMLogger.logError(ERROR_NULL_PARAMETERS_E1_SEND);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_NULL_PARAMETERS_E1_SEND);
        }
        // Any non-null value other than CRC_IN_USE is encoded as not in use.
        if(InterfaceCRCUsageType.CRC_IN_USE == crcType) 
        {
            interfaceCRCUsage = 2;
        }
        else
        {
            interfaceCRCUsage = 1;
        }
        command = Q1CMD_SET_E1_INTERFACE_CRC_USE_STATUS;
        // Id 41 marks the E1 CRC write.
        commandId = 41; 
        command =  command.replaceAll("CrcStatus",""+interfaceCRCUsage);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Cmd);
        EMLogger.logMethodExit();
    }


    private void addE1InterfaceFetchCommands(InterfaceIDType interfaceId,ArrayList list)
    {
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Cmd = null;
        // A single CRC read with id 30; there is no null check here, and
        // addInterfaceSpecificFetchCommands ensures a non-null ID.
        command = Q1CMD_GET_E1_INTERFACE_CRC_USE_STATUS;
        commandId = 30; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Cmd);
        EMLogger.logMethodExit();
    }

    /**
     * Public entry for mode-dependent reads once the mode is known. E1 modes add one CRC read,
     * T1_100 adds five T1 reads, and any other mode, null included, throws. Unlike the send path,
     * it does not fall back to T1 and uses no stored state.
     */
    public void addInterfaceSpecificFetchCommands(InterfaceModeType interfaceModeType, InterfaceIDType interfaceId, ArrayList list) throws EMException
    {
        if(null == list)
        {
            EMLogger.logError(ERROR_LIF_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_NO_COMMAND_LIST);
        }
        if(null == interfaceId)
        {
            EMLogger.logError(ERROR_NULL_INTERFACE_ID);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_NULL_INTERFACE_ID);            
        }

        if( (InterfaceModeType.MODE_E1_120 == interfaceModeType ) || (InterfaceModeType.MODE_E1_75 == interfaceModeType) )
        {
            this.addE1InterfaceFetchCommands(interfaceId,list);
        }
        else if(InterfaceModeType.MODE_T1_100 == interfaceModeType)
        {
            this.addT1InterfaceFetchCommands(interfaceId,list);
        }
        else
        {
            EMLogger.logError(ERROR_LIF_UNEXPECTED_INTERFACE_MODE_TYPE+interfaceModeType);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_UNEXPECTED_INTERFACE_MODE_TYPE+interfaceModeType);
        }
    }

    private void addT1InterfaceSendCommands(PlatformInterfaceSettingsItem interfaceData,ArrayList list) throws EMException
    {
        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;

        T1FramingFormatType interfaceFraming = interfaceData.getInterfaceT1FramingFormat();
        T1LineCodeType interfaceLineCode = interfaceData.getInterfaceT1LineCode();
        T1InterfaceType interfaceType = interfaceData.getInterfaceT1LIFType();
        T1LineBuildoutType interfaceBuildOut  = interfaceData.getInterfaceT1LineBuildOut();
        InterfaceIDType interfaceId = interfaceData.getInterfaceID() ;
        InterfaceT1LineLengthType lineLength  = interfaceData.getInterfaceT1LineLength();
        // Buildout and line length are not checked here because only one of them is used; a null
        // in the chosen one matches no branch in its helper and throws the invalid-value
        // exception.
        if(null == interfaceId || null ==  interfaceFraming || null == interfaceLineCode || null == interfaceType) 
        {
            EMLogger.logError(ERROR_NULL_PARAMETERS_T1_SEND);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_NULL_PARAMETERS_T1_SEND);
        }
        // The order is framing (43), line code (44), then either buildout (45) or line length
        // (46). With the two common commands, each T1 interface gets five send commands, against
        // three for E1.
        q1Cmd = this.getT1FramingFormatSendCommand(interfaceFraming,interfaceId);
        list.add(q1Cmd);
        q1Cmd = this.getT1LineCodeSendCommand(interfaceLineCode, interfaceId);
        list.add(q1Cmd);        
        // Only the network interface type sends buildout; any other type value sends line length.
        if(T1InterfaceType.TYPE_NETWORK_INTERFACE == interfaceType)
        {
            q1Cmd = this.getT1LineBuildoutSendCommand(interfaceBuildOut, interfaceId);
            list.add(q1Cmd);        

        }
        else
        {
            q1Cmd = this.getT1LineLengthSendCommand(lineLength, interfaceId);
            list.add(q1Cmd);        

        }
        EMLogger.logMethodExit();

    }

    private void addT1InterfaceFetchCommands(InterfaceIDType interfaceId,ArrayList list)
    {
        EMLogger.logMethodEntry();
        String command = null;
        short commandId = 0;
        Q1Command q1Command = null;

        // All five T1 reads are issued, both buildout and line length, whatever the T1 type, since
        // this method receives no type.
        command = Q1CMD_GET_T1_INTERFACE_FRAMING_FORMAT;
        commandId = 32; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);

        command = Q1CMD_GET_T1_INTERFACE_LINE_CODE;
        commandId = 33; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);


        // Ids 32 to 36 run consecutively across the five reads.
        command = Q1CMD_GET_T1_TYPE;
        commandId = 34; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);

        command = Q1CMD_GET_T1_NETWORK_LINE_BUILDOUT;
        commandId = 35; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);

        command = Q1CMD_GET_T1_DSX1_LINE_LENGTH;
        commandId = 36; 
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        list.add(q1Command);
        EMLogger.logMethodExit();
    }

    private Q1Command getT1FramingFormatSendCommand(T1FramingFormatType t1Framing,InterfaceIDType  interfaceId) throws EMException
    {
        EMLogger.logMethodEntry();
        String command = Q1CMD_SET_T1_INTERFACE_FRAMING_FORMAT;
        short commandId = 43; 
        int framing = 0;
        Q1Command q1Command = null;
        // Unmatched values, null included, throw before the template is touched, and the value
        // token is replaced before the placeholder.
        if(T1FramingFormatType.TYPE_ESF == t1Framing)
        {
            framing = 1;
        }
        else if(T1FramingFormatType.TYPE_SF == t1Framing)
        {
            framing = 2;
        }
        else
        {
            EMLogger.logError(ERROR_LIF_INVALID_T1_FRAMING_CODE);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_INVALID_T1_FRAMING_CODE);
        }
        command =  command.replaceAll("FramingFormat",""+framing);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Command = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Command;
    }

    private Q1Command getT1LineCodeSendCommand(T1LineCodeType t1LineCode,InterfaceIDType interfaceId) throws EMException
    {
        EMLogger.logMethodEntry();
        String command = Q1CMD_SET_T1_INTERFACE_LINE_CODE;
        short commandId = 44; 
        int lineCode = 0;
        Q1Command q1Cmd = null;
        // Any value other than AMI or B8ZS throws INVALID_CONFIG_PARAMETERS with the line code
        // message; a valid value is sent with id 44.
        if(T1LineCodeType.TYPE_AMI == t1LineCode)
        {
            lineCode = 2;   
        }
        else if(T1LineCodeType.TYPE_B8ZS == t1LineCode)
        {
            lineCode = 1;   
        }
        else
        {
            EMLogger.logError(ERROR_LIF_INVALID_T1_LINE_CODE);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_INVALID_T1_LINE_CODE);
        }
        command =  command.replaceAll("LineCode",""+lineCode);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Cmd;
    }

    private Q1Command getT1LineBuildoutSendCommand(T1LineBuildoutType interfaceBuildOut,InterfaceIDType interfaceId) throws EMException
    {
        EMLogger.logMethodEntry();
        String command = Q1CMD_SET_T1_NETWORK_LINE_BUILDOUT;
        short commandId = 45;
        int buildoutVal = 0;
        Q1Command q1Cmd = null;
        // A null buildout reaches here when a network-type T1 item lacks one, and the final else
        // rejects it with the buildout message.
        if(T1LineBuildoutType.TYPE_0_DOT_0_DB == interfaceBuildOut)
        {
            buildoutVal = 1;
        }
        else if(T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB == interfaceBuildOut)
        {
            buildoutVal = 2;            
        }
        else if(T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB == interfaceBuildOut)
        {
            buildoutVal = 3;            
        }
        else if(T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB == interfaceBuildOut)
        {
            buildoutVal = 4;            
        }
        else
        {
            EMLogger.logError(ERROR_LIF_INVALID_T1_LINE_BUILDOUT_VALUE);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_INVALID_T1_LINE_BUILDOUT_VALUE);
        }
        command =  command.replaceAll("LineBO",""+buildoutVal);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Cmd;

    }

    private Q1Command getT1LineLengthSendCommand(InterfaceT1LineLengthType interfaceLineLength,InterfaceIDType interfaceId) throws EMException
    {
        EMLogger.logMethodEntry();
        String command = Q1CMD_SET_T1_DSX1_LINE_LENGTH;
        short commandId =  46; 
        int lineLengthValue = 0;
        Q1Command q1Cmd = null;
        // Each of the five constants maps to the number its name spells. For example,
        // IF_T1_LINE_LENGTH_THREE gives 3 and a command ending ",100,5,2,3" before the header is
        // added, while null or any other value throws.
        if(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE == interfaceLineLength)
        {
            lineLengthValue = 1;
        }
       else if(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO == interfaceLineLength)
        {
            lineLengthValue = 2;
        }
       else if(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE == interfaceLineLength)
        {
            lineLengthValue = 3;
        }
       else if(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR == interfaceLineLength)
        {
            lineLengthValue = 4;
        }
       else if(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE== interfaceLineLength)
        {
            lineLengthValue = 5;
        }
        else
        {
            EMLogger.logError(ERROR_LIF_INVALID_T1_LINE_LENGTH_VALUE);
            throw new EMException(
                    EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_INVALID_T1_LINE_LENGTH_VALUE);
        }
        command =  command.replaceAll("LineLength",""+lineLengthValue);
        command =  command.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, ""+interfaceId.getInterfaceID());
        command = this.addHeaderNTrailer(command);
        q1Cmd = this.getQ1Command(interfaceId, command.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Cmd;

    }

    @Override
    public boolean createFetchCommands(ArrayList q1CommandList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean success = false;
        if(null == q1CommandList)
        {
            EMLogger.logError(ERROR_LIF_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_NO_COMMAND_LIST);
        }
        // Time slot mode takes precedence: when the flag is set, the interface list is ignored
        // even if it is also stored.
        if(myIsCallForTimeSlotFetching)
        {
            if (myInterfaceForFetchingTimeSlot == null || myTimeSlotForFetching == null)
            {
                EMLogger.logError(ERROR_LIF_NULL_FETCH_DATA);
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_NULL_FETCH_DATA);
            }
            
            this.addTimeSlotFetchCommand(q1CommandList);
            // True here because addTimeSlotFetchCommand either adds one command or throws.
            success = true;
        }
        else
        {
            if(null == this.myInterfaces)
            {
                EMLogger.logError(ERROR_LIF_NULL_FETCH_DATA);
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_NULL_FETCH_DATA);
            }
            // Returns false for an empty list or when a null element stops the loop.
            success = this.addFetchCommandForAllInterfaces(q1CommandList);            
        }
        // Clearing here resets both fetch modes, so the two-argument setFetchData applies to one
        // call only.
        this.clear();
        EMLogger.logMethodExit();
        return success;

    }

    private void addTimeSlotFetchCommand (ArrayList commandList) throws EMException
    {
        EMLogger.logMethodEntry();
        
        if (commandList == null)
        {
            EMLogger.logError(ERROR_LIF_NO_COMMAND_LIST);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, ERROR_LIF_NO_COMMAND_LIST);
        }
        
        // Repeats the null and flag checks of createFetchCommands and throws the same fetch-data
        // error when they fail.
        if (myInterfaceForFetchingTimeSlot != null && myTimeSlotForFetching != null &&
            myIsCallForTimeSlotFetching)
        {
            String cmdString = Q1CMD_READ_TIME_SLOT;
            // The interface ID replaces the placeholder and the slot string is appended, giving
            // "7," + ID + ",400," + slot before addHeaderNTrailer; the command id is 88.
            cmdString = cmdString.replaceAll(Q1PacketConstants.Q1_SB_PLACE_HOLDER_STR, myInterfaceForFetchingTimeSlot.getInterfaceID());
            cmdString = cmdString + myTimeSlotForFetching.getSignalTimeSlotStr();
            cmdString = this.addHeaderNTrailer(cmdString);
            Q1Command command = this.getQ1Command(myInterfaceForFetchingTimeSlot, cmdString.getBytes(), (short) 88);
            commandList.add(command);
            EMLogger.logMethodExit();
            return;
        }
        else
        {
            EMLogger.logError(ERROR_LIF_NULL_FETCH_DATA);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_LIF_NULL_FETCH_DATA);
        }        
    }
    
    public void setSendData(PlatformInterfaceSettingsItem[] lifData) throws EMException
    {

        // Rejects a null array but not null elements, which the send loop catches later, item by
        // item. The array is not copied, so changes the caller makes before createSendCommands are
        // seen.
        if(null == lifData)
        {
            EMLogger.logError(ERROR_LIF_NULL_SEND_DATA);
            throw new EMException(
                    EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_NULL_SEND_DATA);
        }
        this.setInterfaceData(lifData);
    }

    public void setFetchData(InterfaceIDType[] ids) throws EMException
    {
        // Stores a shallow copy, so later changes to the caller's array do not affect the fetch,
        // while the ID objects themselves are shared. This does not turn off a time slot mode set
        // earlier, which would still take precedence.
        if(null  == ids)
        {
            EMLogger.logError(ERROR_LIF_NULL_FETCH_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_LIF_NULL_FETCH_DATA);
        }
        this.setInterfaces(ids);

    }

    public void setFetchData(InterfaceIDType id,SignalTimeSlotType ts) throws EMException 
    {
        // Both arguments are required; they are kept by reference, and the next
        // createFetchCommands becomes a single time slot read.
        if (id == null || ts == null)
        {
            EMLogger.logError(ERROR_LIF_NULL_FETCH_DATA);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, ERROR_LIF_NULL_FETCH_DATA);
        }

        myInterfaceForFetchingTimeSlot = id;
        myTimeSlotForFetching = ts;
        myIsCallForTimeSlotFetching = true;

    }

    private void setInterfaceData(PlatformInterfaceSettingsItem[] interfaceData)
    {

        this.myInterfaceData = interfaceData;
    }

    private void setInterfaces(InterfaceIDType[] interfaces)
    {
        // Arrays.copyOf with the full length copies the element references; a null argument would
        // throw, but setFetchData checks for it first.
        this.myInterfaces = (InterfaceIDType[])Arrays.copyOf(interfaces, interfaces.length);
    }


    @Override
    public void clear()
    {
        // Resets every input used by the create methods but leaves the first-TDM-interface flag
        // alone, because createSendCommands resets that flag itself.
        this.myInterfaces = null;
        this.myInterfaceData = null;
        this.myInterfaceForFetchingTimeSlot = null;
        this.myTimeSlotForFetching = null;
        this.myIsCallForTimeSlotFetching = false;
    }


    public void setMyIsCalledToSetFirstTDMInterfaceOutOfUse(
            boolean myIsCalledToSetFirstTDMInterfaceOutOfUse)
    {
        // Setting true makes the next send emit only the first item's in-use command instead of
        // the full send; that send then sets it back to false.
        this.myIsCalledToSetFirstTDMInterfaceOutOfUse = myIsCalledToSetFirstTDMInterfaceOutOfUse;
    }

}
