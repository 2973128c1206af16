/*
 * Maps each BTS interface to a fixed bit index and converts names or indices back to constants.
 * Both lookups scan values() in declaration order and fall back to Unknown when nothing matches.
 * toString returns the stored name, which is what the name lookup compares against, so the two
 * must stay in step.
 */
package com.nokia.ebts.eem.btt.common.bttconstants;

import com.nokia.ebts.eem.common.log.EMLogger;

/** This enum contains list of BTS Interface IDs. The values of each Interface ID is the
 * bit index value that represents the corresponding interface.
 */

public enum BTSInterfaceID {
	
	/**
	 * Indices run 0 to 27 with no gaps, each uplink at an even index and its downlink at the next
	 * odd one.
	 */
	OMUSIG_L2_MSG_UPLINK("OMUSIG_L2_MSG_UPLINK",0),
	OMUSIG_L2_MSG_DOWNLINK("OMUSIG_L2_MSG_DOWNLINK",1),
	OMUSIG_L3_MSG_UPLINK("OMUSIG_L3_MSG_UPLINK",2),
	OMUSIG_L3_MSG_DOWNLINK("OMUSIG_L3_MSG_DOWNLINK",3),
	C_TEL_LAPD_MSG_UPLINK("C_TEL_LAPD_MSG_UPLINK",4),
	C_TEL_LAPD_MSG_DOWNLINK("C_TEL_LAPD_MSG_DOWNLINK",5),
	M_TRX_MSG_UPLINK("M_TRX_MSG_UPLINK",6),
	M_TRX_MSG_DOWNLINK("M_TRX_MSG_DOWNLINK",7),
	M_DSP_MSG_UPLINK("M_DSP_MSG_UPLINK",8),
	M_DSP_MSG_DOWNLINK("M_DSP_MSG_DOWNLINK",9),
	M_DDU_MSG_UPLINK("M_DDU_MSG_UPLINK",10),
	M_DDU_MSG_DOWNLINK("M_DDU_MSG_DOWNLINK",11),
	M_TEL_RR_MSG_UPLINK("M_TEL_RR_MSG_UPLINK",12),
	M_TEL_RR_MSG_DOWNLINK("M_TEL_RR_MSG_DOWNLINK",13),
	M_TEL_LAPD_MSG_UPLINK("M_TEL_LAPD_MSG_UPLINK",14),
	M_TEL_LAPD_MSG_DOWNLINK("M_TEL_LAPD_MSG_DOWNLINK",15),
	M_TEL_LAPDM_MSG_UPLINK("M_TEL_LAPDM_MSG_UPLINK",16),
	M_TEL_LAPDM_MSG_DOWNLINK("M_TEL_LAPDM_MSG_DOWNLINK",17),
	C_DSP_RR_MSG_UPLINK("C_DSP_RR_MSG_UPLINK",18),
	C_DSP_RR_MSG_DOWNLINK("C_DSP_RR_MSG_DOWNLINK",19),
	C_DSP_LAPDM_MSG_UPLINK("C_DSP_LAPDM_MSG_UPLINK",20),
	C_DSP_LAPDM_MSG_DOWNLINK("C_DSP_LAPDM_MSG_DOWNLINK",21),
	C_TEL_RR_UPLINK("C_TEL_RR_UPLINK",22),
	C_TEL_RR_DOWNLINK("C_TEL_RR_DOWNLINK",23),
    C_TEL_SCTP_IUA_MSG_UPLINK("C_TEL_SCTP_IUA_MSG_UPLINK",24),
	C_TEL_SCTP_IUA_MSG_DOWNLINK("C_TEL_SCTP_IUA_MSG_DOWNLINK",25),
	M_TEL_SCTP_IUA_MSG_UPLINK("M_TEL_SCTP_IUA_MSG_UPLINK",26),
	M_TEL_SCTP_IUA_MSG_DOWNLINK("M_TEL_SCTP_IUA_MSG_DOWNLINK",27),
	/**
	 * Unknown is the fallback for both lookups, so getBTSInterfaceID(49) and a failed search give
	 * the same result.
	 */
	Unknown("Unknown",49);
	
	private String myName;
	private int myMaskedBitIndex;
	
	BTSInterfaceID(String name,int maskedIndex) {
		EMLogger.logMethodEntry();
		
		myName = name;
		myMaskedBitIndex = maskedIndex;
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Case-sensitive exact match on myName via toString; a null name never equals a constant's
	 * name, so it yields Unknown.
	 */
	public static BTSInterfaceID getBTSInterfaceID(String name) {
		EMLogger.logMethodEntry();
		
		BTSInterfaceID retBTSIntfId = Unknown;
		BTSInterfaceID[] id = BTSInterfaceID.values(); 
		for(BTSInterfaceID temp : id) {
			if(temp.toString().equals(name)) {
				retBTSIntfId = temp;
				break;
			}
		}
		
		EMLogger.logMethodExit();
		return retBTSIntfId;
	}
	
	/**
	 * For example, index 5 gives C_TEL_LAPD_MSG_DOWNLINK, while 28 or -1 match no entry and give
	 * Unknown.
	 */
	public static BTSInterfaceID getBTSInterfaceID(int index) {
		EMLogger.logMethodEntry();
		
		BTSInterfaceID retBTSIntfId = Unknown;
		BTSInterfaceID[] id = BTSInterfaceID.values(); 
		for(BTSInterfaceID temp : id) {
			if(temp.getInterfaceMaskedIndex() == index) {
				retBTSIntfId = temp;
				break;
			}
		}
		
		EMLogger.logMethodExit();
		return retBTSIntfId;
	}
	
	@Override
	public String toString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myName;
	}
	
	public int getInterfaceMaskedIndex() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMaskedBitIndex;
	}
}
