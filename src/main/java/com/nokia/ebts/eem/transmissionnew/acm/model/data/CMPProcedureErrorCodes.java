/*
 * Maps the numeric error codes 10 to 14 of a CMP procedure to user-facing messages. Lookup scans
 * the constants in order and falls back to an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

public enum CMPProcedureErrorCodes {


    CMP_INIT_IS_ONGOING(10, "CMP init is already ongoing. Please try after some time"), CMP_UPDATE_IS_ONGOING(11,
            "CMP update is already ongoing. Please try after some time"), CMP_STATE_DISABLED(12,
            "CMP state is disabled. Operation not permitted"), CMP_QUEUE_CONFIG_ERROR(13,
            "CMP procedure internal error, Please try after some time"), CMP_FETCH_CA_ONGOING(14,
            "CA certificate download is already ongoing. Please try after some time");

    int errorCode;
    String errorDescr;

    CMPProcedureErrorCodes(int code, String errorDescr) {
        this.errorCode = code;
        this.errorDescr = errorDescr;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescr() {
        return errorDescr;
    }

    /**
     * Example: 11 returns the "update is already ongoing" message; 99 matches nothing and returns
     * "".
     */
    public static String getCMPProcedureErrorMessage(int errorCode) {
        String errMessage = "";
        CMPProcedureErrorCodes[] arr = CMPProcedureErrorCodes.values();
        for (CMPProcedureErrorCodes cmpErrCode : arr) {
            if (cmpErrCode.getErrorCode() == errorCode) {
                errMessage = cmpErrCode.getErrorDescr();
                break;
            }
        }
        return errMessage;
    }

}
