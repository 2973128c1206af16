/*
 * Holds a closed set of reason constants, each wrapping one integer code. The constructor is
 * private and the class is final, so no other code can add values: callers pick one of the static
 * instances and compare by reference, or read its number through getNackReason.
 */
package com.nokia.ebts.eem.connection.communication;

/**
 * It is used by EM to inform the user about the connection reset cause in reset
 * confirm.
 *
 */
public final class ConnNackReasonType {
    public static final ConnNackReasonType EM_N_REMOTE_IN_USE = new ConnNackReasonType(
            65061);

    public static final ConnNackReasonType EM_N_LOCAL_USE = new ConnNackReasonType(
            65001);

    public static final ConnNackReasonType EM_N_EM_OUT_OF_STATE = new ConnNackReasonType(
            65062);

    public static final ConnNackReasonType EM_N_PASSWORD_MISMATCH =
        new ConnNackReasonType(65080);

    public static final ConnNackReasonType EM_N_PASSWORD_DOES_NOT_EXIST =
        new ConnNackReasonType(65081);

    public static final ConnNackReasonType EM_N_PASSWORD_EXISTS =
                            new ConnNackReasonType(65082);

    public static final ConnNackReasonType EM_N_CONN_BSC_RESET_ONGOING =
                            new ConnNackReasonType(65125);
                            
    public static final ConnNackReasonType EM_N_BTS_ACCOUNT_LOCKED =
        new ConnNackReasonType(65136);
                            
    public static final ConnNackReasonType EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED = 
        new ConnNackReasonType(65138);
    
    /**
     * Set once by the constructor and never changed afterwards; the initial 0 is always
     * overwritten, and every declared constant carries a five-digit code.
     */
    private int myNackReason = 0;
    
    private ConnNackReasonType(int nackReason) {
        myNackReason = nackReason;
    }
    
    /**
     * Returns the raw code given at construction, for example 65080 for EM_N_PASSWORD_MISMATCH.
     */
    public int getNackReason() {
        return myNackReason;
    }
}
