package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Parses Q1 responses for protocol settings into the BFD data model.
 */
public class ProtocolSettingsQ1Parser
{

    /**
     * Instance to this class.
     */
    private static ProtocolSettingsQ1Parser theProtocolSettingsParser = null;

    /**
     * Error message for missing or invalid argument data.
     */

    private static final String ERROR_PROTOCOL_SETTINGS__PARSER_NULL_ARGUMENT_DATA = "Protocol Settings : "
            + "Null Argument Data";

    /**
     * Length of the fetch BFD parameters response in bytes.
     */
    private static final int LENGTH_OF_BFD_PARAMS_RESPONSE = 6;

    public static synchronized ProtocolSettingsQ1Parser getInstance()
    {
        // A new parser is created and stored on every call, so no two callers share state.
        theProtocolSettingsParser = new ProtocolSettingsQ1Parser();
        return theProtocolSettingsParser;
    }

    /**
     * parses and Update model with the BFD parameter from the response
     * 
     * @param q1Response response from Transmission
     * @param myPSBFDData BFD response model
     * @throws EMException
     *             Invalid Argument or Argument is null
     * 
     */

    public void parseUpdateModel_BFDParameters(
                                                Q1Response q1Response,
                                                ProtocolSettingsBFDData myPSBFDData )
            throws
                EMException
    {
        int bfdPacketsReceived;
        int bfdPacketsSendMinInterval;
        int bfdPacketsReceiveMinInterval;

        // All bad inputs share one message, including a wrong length. Data must be exactly 6
        // bytes: three 2-byte values.
        if ((null == q1Response) || (null == q1Response.getData()) || (null == myPSBFDData)
                || (q1Response.getData().length != LENGTH_OF_BFD_PARAMS_RESPONSE))
        {
            EMLogger.logError( ERROR_PROTOCOL_SETTINGS__PARSER_NULL_ARGUMENT_DATA );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
                                   ERROR_PROTOCOL_SETTINGS__PARSER_NULL_ARGUMENT_DATA );
        }
        byte data[] = q1Response.getData();
        // The values are read from offsets 0, 2 and 4; byte order is whatever
        // TransmissionUtilities.getShort uses.
        bfdPacketsReceived = (int) TransmissionUtilities.getShort( data, 0 );
        bfdPacketsSendMinInterval = (int) TransmissionUtilities.getShort( data, 2 );
        bfdPacketsReceiveMinInterval = (int) TransmissionUtilities.getShort( data, 4 );
        // The model is written only after all three values are read, so rejected input leaves it
        // untouched.
        myPSBFDData.setBfdPacketsReceived( bfdPacketsReceived );
        myPSBFDData.setBfdPacketsSendMinInterval( bfdPacketsSendMinInterval );
        myPSBFDData.setBfdPacketsReceiveMinInterval( bfdPacketsReceiveMinInterval );

    }

}
