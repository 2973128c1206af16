package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * PerformanceMonitoringE2ESessionQ1Parser class parses the Q1 response messages for commands sent
 * from PerformanceMonitoringE2ESession.
 * This has only Parse methods for now.
 * Handling of 0xE2 E2E Session command IDs are done.
 */

public class PerformanceMonitoringE2ESessionQ1Parser {

    /**
     * Compared against a short command type, so the case matches only when getCommandType()
     * returns -30, the sign-extended value of (byte) 0xE2, not 226.
     */
    private static final byte E2E_SESSION_CMD_ID = (byte) 0xE2;

    /**
     * One shared instance; the parser keeps no fields, so concurrent callers share nothing.
     */
    private static final PerformanceMonitoringE2ESessionQ1Parser thePMParser =
            new PerformanceMonitoringE2ESessionQ1Parser();

    public static PerformanceMonitoringE2ESessionQ1Parser getInstance() {
        return thePMParser;
    }

    /**
     * Once a BSS ABIS Delay command response message is received,
     * this method parses its data field and returns the values
     * of E2E Session.
     *
     * @param q1Response        Q1Response object for BSS ABIS Delay
     * @param values            array of long values, replaced by the parsed results
     * @return                  array of long values for BSS ABIS Delay
     *              results
     * @throws EMException      if q1Response or its response data is NULL, or the command id is invalid
     */
    public long[] parseUpdateModel(Q1Response q1Response, long[] values)
            throws EMException {
        EMLogger.logMethodEntry();

        if(null == q1Response || null == q1Response.getData()) {
            String logErrInfo = "NULL Q1Response or its response data is null";
            EMLogger.logError(logErrInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrInfo);
        }

        short commandId = q1Response.getCommandType();
        byte[] dataBytes = q1Response.getData();
        switch (commandId) {
            case E2E_SESSION_CMD_ID:
                // The incoming values array is never read; the result replaces it.
                values = parseAbisDelayInfo(dataBytes);
                break;
            default:
            	String logErrorInfo = "Invalid Command Id";
                EMLogger.logError("Invalid Command Id");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrorInfo);
        }
        return values;
    }

    /**
     * This method parses BSS ABIS Delay retport fetched from the BTS
    *
    * @param dataBytes  Data field of q1 response message
    *
    * @return array of long values for BSS ABIS Delay results
    */
   private long[] parseAbisDelayInfo(byte[] dataBytes) {
        // Only whole 4-byte groups count, so 10 data bytes give 2 values and an empty data field
        // gives an empty array.
        long values[] = new long[dataBytes.length/4];
        int ifValCount = 0;
       for(int i=0; i<dataBytes.length/4; i++) {
           // Takes only the first byte of each group, sign-extended, so 0xFF becomes -1 and the
           // other three bytes are ignored.
           values[i] = dataBytes[ifValCount];
           ifValCount+=4;
       }
       return values;
   }
}
