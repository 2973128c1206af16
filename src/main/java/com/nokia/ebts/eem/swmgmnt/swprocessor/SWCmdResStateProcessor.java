/*
 * Keeps process-wide static state for a software command exchange: the id of the last command
 * sent, the current operational state and a sending-file status. Callers record each outgoing
 * command with setLastSentCmd before responses arrive, because isValidResponse and its helper
 * judge an incoming response id only against that stored id. The other two fields are plain
 * get/set slots with no checks, shared by every caller in the JVM.
 */
package com.nokia.ebts.eem.swmgmnt.swprocessor;

import com.nokia.ebts.eem.common.log.EMLogger;

public class SWCmdResStateProcessor {
    /**
     * Starts at 0, which matches none of the command ids tested below, so before any command is
     * recorded only responses 15 and 202 are accepted.
     */
    private static int theLastSentCmd = 0;
    /**
     * Null until setCurrOperationalState is called, so the getter can return null.
     */
    private static SWOperationalState theCurrOperationalState = null;
    private static SWFileType theSendingFileStatus = null;

    public SWCmdResStateProcessor(){
    }
    public static void setLastSentCmd(int cmdId) {
        EMLogger.logMethodEntry();
        theLastSentCmd = cmdId;
        EMLogger.logMethodExit();
    }
    public static int getLastSentCmd() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return theLastSentCmd;
    }
    // Checks whether the response id answers the last command sent
    public static boolean isValidResponse (int respId) {
        EMLogger.logMethodEntry();
        // Tests run in order and the first match wins; response 15 is accepted after any command
        // except 17, so last command 131 with response 15 returns true here.
        if(respId == 18
                && theLastSentCmd == 17) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 132
                && theLastSentCmd == 131) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 133
                && theLastSentCmd == 400) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 15
                && theLastSentCmd != 17) {
            EMLogger.logMethodExit();
            return true;
        } else {
            EMLogger.logMethodExit();
            // Pairs not matched above fall through to the helper, which covers responses that
            // several commands may share.
            return isValidResponseHelper(respId);
        }
    }
    private static boolean isValidResponseHelper (int respId) {
        EMLogger.logMethodEntry();
        // Example: last command 58 accepts 19, 5, 129 or 59 here, while last command 131 accepts
        // only 129 here (plus 132 and 15 above).
        if(respId == 19
                && (theLastSentCmd == 400
                || theLastSentCmd == 58)) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 5
                && (theLastSentCmd == 400
                || theLastSentCmd == 58)) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 129
                && (theLastSentCmd == 131
                || theLastSentCmd == 400
                || theLastSentCmd == 58)) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 59
                && theLastSentCmd == 58) {
            EMLogger.logMethodExit();
            return true;
        } else if (respId == 202) {
            EMLogger.logMethodExit();
            EMLogger.logError(" m_bts_if.M_bts__BTS_INITIATED_SWDL_REQ ");
            return true;
        } else {
            EMLogger.logMethodExit();
            return false;
        }
    }

    public static void setCurrOperationalState(
            SWOperationalState currOperationalState) {
        EMLogger.logMethodEntry();
        SWCmdResStateProcessor.theCurrOperationalState = currOperationalState;
        EMLogger.logMethodExit();
    }
    public static SWOperationalState getCurrOperationalState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return theCurrOperationalState;
    }
    public static void setSendingFileStatus(
            SWFileType sendingFileStatus) {
        EMLogger.logMethodEntry();
        theSendingFileStatus = sendingFileStatus;
        EMLogger.logMethodExit();
    }
    public static SWFileType getSendingFileStatus() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return theSendingFileStatus;
    }
}
