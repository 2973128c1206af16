/*
 * Lists the four tabs of the Packet Abis Security view. Each tab has a zero-based index and a
 * title that is looked up through TransmissionUtilities when the enum class is initialized.
 * getPacketAbisSecurityTabEnum turns an index back into its constant with a linear search over
 * values().
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public enum PacketAbisSecurityTabEnum {

	IPSEC_TAB(0, TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IPSEC)),
	SECURITY_ASSOCIATION_TAB(1, TransmissionUtilities.getMessage(ResourceBundleType.SECURITY_ASSOCIATION_TITLE)),
	TRAFFIC_PROTECTION_TAB(2, TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_PLANE_PROTECTION_TITLE)),
	FIRE_WALL_TAB(3, TransmissionUtilities.getMessage(ResourceBundleType.PAS_FIRE_WALL_UI));
	
	/**
	 * Both field initializers are overwritten by the constructor for every constant.
	 */
	int tabIndex = 0;
	String tabName = "";
	
	PacketAbisSecurityTabEnum(int index, String name){
		this.tabIndex = index;
		this.tabName = name;
	}
	
	/**
	 * Returns the first constant whose current index equals code, and null when none does. For
	 * example, 4 gives null.
	 */
	public static PacketAbisSecurityTabEnum getPacketAbisSecurityTabEnum(int code) {
	    
	    for (PacketAbisSecurityTabEnum item : PacketAbisSecurityTabEnum.values()) {
	        if (item.getTabIndex() == code) {
	            return item;
	        }
	    }
	    
	    return null;
	}

    /**
     * @return the tabIndex
     */
    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * @param tabIndex the tabIndex to set
     */
    public void setTabIndex(int tabIndex) {
        EMLogger.logMethodEntry();
        // Enum constants are shared single instances, so a new index here changes what every
        // caller sees and what getPacketAbisSecurityTabEnum returns.
        this.tabIndex = tabIndex;
        EMLogger.logMethodExit();
    }

    /**
     * @return the tabName
     */
    public String getTabName() {
        return tabName;
    }

    /**
     * @param tabName the tabName to set
     */
    public void setTabName(String tabName) {
        EMLogger.logMethodEntry();
        // As with the index, a new name is seen by every user of this constant.
        this.tabName = tabName;
        EMLogger.logMethodExit();
    }

}
