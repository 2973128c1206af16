/*
 * Holds shared numeric limits and command name strings for the Packet Abis security settings.
 * IKESASettingTableModel.isValid checks the rekey time against MIN_SA_REKET_TIME_RANGE and
 * MAX_SA_REKEY_TIME_RANGE as an inclusive range from 300 to 86400.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

/*
 * Constants for the Packet Abis security settings.
 */


public class PacketAbisSecurityConstants {

    public static final int STEP_SA_REKEY_TIME_RANGE                        = 1;
    public static final int VALUE_SA_REKEY_TIME_RANGE                       = 86400;
    public static final int MAX_SA_REKEY_TIME_RANGE                         = 86400;
    /**
     * Must stay at or below MAX_SA_REKEY_TIME_RANGE, or isValid would reject every rekey time that
     * is set.
     */
    public static final int MIN_SA_REKET_TIME_RANGE                         = 300;
    public static final int MAX_CHILD_SA_IN_SHARED_MODE                     = 3;
    public static final int MAX_CHILD_SA_IN_SHARED_MODE_WITH_CMPLDAP_MODE   = 1;
    public static final int MAX_RANGE_TUNNEL_ID                             = 3;
    public static final int MAX_CHILD_SA_IN_PLANE_MODE                      = 6;
    public static final int TUNNEL_ID_POSITION_IN_Q1_CMD                    = 12;
    public static final int CHILD_SA_ID_POSITION_IN_Q1_CMD                  = 10;

    /**
     * Each command string holds its own constant name as its value, so the values stay distinct as
     * long as the names do.
     */
    public static final String IPSEC_COMBOBOX_CMD                   = "IPSEC_COMBOBOX_CMD";
    public static final String ADD_CHILDSA_CMD                      = "ADD_CHILDSA_CMD";
    public static final String DELETE_CHILDSA_CMD                   = "DELETE_CHILDSA_CMD";
    public static final String TUNNEL_ID_COMBOBOX_CMD               = "TUNNEL_ID_COMBOBOX_CMD";
    public static final String CHILD_SA_ENC_ALGO                    = "CHILD_SA_ENC_ALGO";
    public static final String CHILD_SA_LIST_CMD                    = "CHILD_SA_LIST_CMD";
    public static final String CHILD_SA_RE_KEY_TIME                 = "CHILD_SA_RE_KEY_TIME";
    public static final String PERFECT_FORWARD_REPLAY_CMD           = "PERFECT_FORWARD_REPLAY_CMD";
    public static final String RX_ANTI_REPLAY_CMD                   = "RX_ANTI_REPLAY_CMD";
    public static final String ANTI_WINDOW_CMD                      = "ANTI_WINDOW_CMD";
    public static final String PACKET_FILTER_CMD                    = "PACKET_FILTER_CMD";
    public static final String ICM_PREDIRECT_CMD                    = "ICM_PREDIRECT_CMD";
    public static final String ICMP_MODE_CMD                        = "ICMP_MODE_CMD";
    public static final String GLOBAL_MODE_CMD                      = "GLOBAL_MODE_CMD";
    public static final String TAB_CHANGE_CMD                       = "TAB_CHANGE_CMD";

}
