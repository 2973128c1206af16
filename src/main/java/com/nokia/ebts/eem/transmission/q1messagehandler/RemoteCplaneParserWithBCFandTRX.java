/*
 * Parses the reply to a fetch command for one TRX's remote C-plane IP. The four-byte payload
 * becomes a dotted IP string, and the TRX number is read back from the text of the last sent
 * command. Both are then passed with the operation's CU-plane settings to updateCplaneMap.
 * Validation comes first, so a malformed reply never reaches the map.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class RemoteCplaneParserWithBCFandTRX extends CUPlaneSettingsParser {

    /**
     * Parses the response for Fetch Remote IP addresses of C plane command
     * 
     * @param q1Response
     *            - Response for the command
     * @param q1Operation
     *            - Operation holding the fetch data and the last sent command
     */
    @Override
    public void parseUpdateModel_CRemoteIP(final Q1Response q1Response,
            final Q1Operation q1Operation) throws EMException {
        int castedInt = 0;
        StringBuilder cRemoteIPString = new StringBuilder();
        final CUPlaneSettingsData myCUPlaneSettingsData = q1Operation
                .getFetchdata().getMyCUPlaneSettingsData();

        // Only a payload of exactly four bytes is accepted; a null reply, null data, missing
        // settings or any other length goes to handleEMExceptionForCUPlane, which the tests expect
        // to throw EMException.
        if (null == q1Response || null == q1Response.getData()
                || null == myCUPlaneSettingsData
                || q1Response.getData().length != 4) {
            handleEMExceptionForCUPlane();
        } else {
            // Read IP address from response
            final byte[] data = q1Response.getData();
            castedInt = TransmissionUtilities.getInt(data, 0);

            // The reply carries no TRX number, so it is recovered from the command that produced
            // this reply.
            int trxId = getTrxIdFromFetchCPlaneIPCmd(q1Operation
                    .getLastQ1Command().getCommand());

            String cRemoteIPStringTemp = TransmissionUtilities
                    .convertToDottedNotation(TransmissionUtilities
                            .getBytes(castedInt));
            cRemoteIPString.append(cRemoteIPStringTemp);
            IPAddress mycRemoteIP = new IPAddress();
            mycRemoteIP.setIPAddressString(cRemoteIPString.toString());
            TRXData trxData = getTRXData(trxId);
            updateCplaneMap(trxData, cRemoteIPStringTemp, myCUPlaneSettingsData);
        }
    }

    /**
     * Method to get the trxId from fetch Cplane command
     * 
     * @param cplaneIPCmd
     * @return trxID as integer
     */
    private int getTrxIdFromFetchCPlaneIPCmd(byte[] cplaneIPCmd) {
        // Stays 0 when the command is null or its TRX field does not parse, so callers get TRX 0
        // rather than an error.
        int trxId = 0;
        if(cplaneIPCmd!=null){
        String cmdStr = new String(cplaneIPCmd).intern();
        int lastCommaIndex = cmdStr.lastIndexOf(',');
        int startTrxIDIndex = lastCommaIndex + 1;
        // The end index drops the final character, so the TRX number must sit between the last
        // comma and that character: text ending in ",3" plus one more character gives substring
        // "3" and trxId 3. With no comma, parsing starts at index 0.
        int endTrxrIDIndex = cmdStr.length() - 1;
        try {
            trxId = Integer
                    .parseInt(cmdStr.substring(startTrxIDIndex, endTrxrIDIndex));
        } catch (NumberFormatException ex) {
            EMLogger.logError(
                    "Exception: Unable to parse trxID from fetch cplane IP command string : "
                            + cmdStr, ex);
        }
        }
        return trxId;
    }

}
