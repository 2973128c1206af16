package com.nokia.ebts.eem.transmission.util;

/**
 * Lists all the limits VLAN Id can have.
 *
 */
public enum VlanIdLimits {

    /**
     * Maximum VLAN Id limit 
     */
    VLAN_ID_MAX_LIMIT(4094),

    /**
     * Minimum VLAN Id limit
     */
    VLAN_ID_MIN_LIMIT(0),

    /**
     * Max vlan Id when Vlan tagging is disabled
     */
    VLAN_DISABLED(4095);

    /**
     * validateVlanId accepts 0 to 4094 inclusive, so 4095 is rejected there.
     */
    int vlanId;

    VlanIdLimits(int vlanId) {
        this.vlanId = vlanId;
    }

    public int getId() {
        return vlanId;
    }
}
