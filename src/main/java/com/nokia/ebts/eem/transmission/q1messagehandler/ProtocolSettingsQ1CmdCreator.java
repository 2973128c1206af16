package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * Protocol Settings Q1CmdCreator
 * <p>
 * Generation of the Q1 commands for Protocol Settings towards FC.
 */
public class ProtocolSettingsQ1CmdCreator extends Q1CmdCreator
{

    /**
     * Q1 command string to fetch BFD parameters.
     */
    private static final String Q1CMD_FETCH_BFD_PARAMS = "10,7,2,0";

    /**
     * Type of the Q1 Operation towards FC for Protocol Settings
     */
    private ProtocolSettingsQ1Operation myProtocolQ1Operation = null;

    /**
     * Model data for Protocol Settings
     */
    private ProtocolSettingsBFDData psBFDData = null;

    /**
     * Constructor
     * 
     * @param packageId
     *            FunctionalityIDType
     */

    public ProtocolSettingsQ1CmdCreator( FunctionalityIDType packageId )
    {
        // FE number and package id are set once per instance, before any command is formed.
        setFENumber( TransmissionConstants.PROTOCOL_SETTINGS_FE_NUMBER );
        setPackageId( packageId );
    }

    /**
     * Method to handle the protocol related fetch operation. For the operation fetchBFDParameters the operation is
     * cleared and true is returned; any other operation is rejected.
     * <p>
     * 
     * @param q1CommandList
     *            Array of Q1 command
     * 
     * @return boolean
     * @throws EMException
     *             if the list is null or the operation type is invalid
     */
    @Override
    public boolean createFetchCommands( ArrayList q1CommandList )
            throws
                EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        // The null list is rejected before the operation is checked, so even a valid operation
        // fails with INVALID_ARGUMENT on a null list.
        if (null == q1CommandList)
        {
            EMLogger.logError( "Command Array list not set - Protocol settings-BFD parameters" );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
                                   "Command Array list not set - Protocol settings-BFD parameters" );
        }
        // Only fetchBFDParameters is accepted. A null operation, including the state left after
        // clear(), goes to the exception branch, which adds nothing to the list.
        if (myProtocolQ1Operation == ProtocolSettingsQ1Operation.fetchBFDParameters)
        {
            addgetBFDParameters( q1CommandList );
            EMLogger.logInfo( "Q1 commands added for fetching Protocol settings BFD parameters" );
            // The operation is reset to null, so a second call without setting it again throws.
            clear();
            createSuccess = true;
            EMLogger.logMethodExit();
            return createSuccess;
        }
        else
        {
            EMLogger.logError( "Invalid Q1 opertion type for Protocol settings BFD parameters" );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
                                   "Invalid Q1 opertion type for Protocol settings-BFD parameters" );
        }
    }

    /**
     * Method to Form and populate the Q1 command array list to fetch BFD parameters of the transmission.
     * <p>
     * 
     * @param q1CommandList
     *            Array of Q1 command
     * 
     */
    public void addgetBFDParameters( ArrayList q1CommandList )
    {
        String command = null;
        short commandId = 0;
        command = Q1CMD_FETCH_BFD_PARAMS;
        // The same -109 is used as the response command type in the parser tests.
        commandId = -109;
        // Appends exactly one command. Unlike createFetchCommands, there is no null check on the
        // list here.
        formKCommand( command, commandId, q1CommandList );
    }

    /**
     * Method is not implemented in case of Protocol Settings
     * <p>
     * 
     * @param q1CommandList
     *            Array of Q1 command
     * @return boolean always false
     * @throws EMException
     *             not thrown
     */
    @Override
    public boolean createSendCommands( ArrayList q1CommandList )
            throws
                EMException
    {
        // Returns false without touching the list and never throws, even for a null list.
        return false;
    }

    /**
     * Clears the current Q1 operation
     */
    @Override
    public void clear()
    {
        // Only the operation is reset; the BFD data model is kept.
        myProtocolQ1Operation = null;
    }

    /**
     * Method to set the Q1 operation to be performed on the Protocol settings
     * 
     * @param p_protocolSettingsQ1Operation
     *            ProtocolSettingsQ1Operation
     * 
     */
    public void setProtocolSettingsQ1Operation(
                                                ProtocolSettingsQ1Operation p_protocolSettingsQ1Operation )
    {
        myProtocolQ1Operation = p_protocolSettingsQ1Operation;
    }

    /**
     * Method to get the Protocol settings BFD data model
     * <p>
     * 
     * @return ProtocolSettingsBFDData
     */
    public ProtocolSettingsBFDData getProtocolSettingsBFDData()
    {
        return psBFDData;
    }

    /**
     * Method to set the Protocol settings data model
     * <p>
     * 
     * @param psBFDData
     *            , protocal settings Bfd data model
     */
    public void setProtocolSettingsData( ProtocolSettingsBFDData psBFDData )
    {
        this.psBFDData = psBFDData;
    }

    /**
     * Form the Q1Command and add to the Q1 command array list
     * 
     * @param command
     *            command string to be set
     * @param commandId
     *            short command ID
     * @param commandList
     *            Q1CommandList
     * 
     */
    private void formKCommand( String command, short commandId,
            ArrayList commandList )
    {
        Q1Command q1Cmd = null;
        // Header and trailer are added before the string is turned into bytes. getBytes uses the
        // platform default charset.
        command = addHeaderNTrailer( command );
        q1Cmd = getQ1Command( null, command.getBytes(), commandId );
        commandList.add( q1Cmd );
    }
}
