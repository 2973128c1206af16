/*
 * Loopback session outcome codes, whose ordinals serve as the integer values that valueOf looks
 * up.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * LoopBack session status.
 * 
 *  
 */
public enum LoopBackSessionStatusEX5 {

    /*
     * The order of the persistence, don't change the order
     */
    OK, 
    SESSION_EXIST, 
    INVALID_MD_LEVEL, 
    VLAN_MISMATCH, 
    P_BITS_MISMATCH, 
    INVALID_MAC_ADDR;
    
    /**
     * Maps 0 to OK through 5 to INVALID_MAC_ADDR, so reordering the constants would change every
     * mapping; any other input returns null.
     */
    public static LoopBackSessionStatusEX5 valueOf(int flag) {
        LoopBackSessionStatusEX5 status = null;
        for(LoopBackSessionStatusEX5 b : LoopBackSessionStatusEX5.values()) {
            if(flag == b.ordinal()) {
                status = b;
                break;
            }
        }
        return status;
    }
}
