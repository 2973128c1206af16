package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * This enum contains all the p-Tag values of child class attribute of Ring Protection MO in SCF.
 *
 */
public enum RingProtectionMoPnameValueEnum {

	
    /**
     * Two pairs of constants share a p-Tag: FLAPPING_PORT_ID and PORT_PORT_ID are both "portID",
     * and PORT_INSTANCE_ID and VLAN_INSTANCE_ID are both "instanceId". A lookup by string returns
     * the first declared one, so "portID" resolves to FLAPPING_PORT_ID. Reordering these constants
     * changes which one a lookup returns.
     */
    SPANNING_TREE_MODE("spanningTreeMode"), LOS_TRIGGER_ENABLED(
    	"losTriggerEnabled"), FORCE_PROTOCOL_VERSION("forceProtocolVersion"),
	AUTO_EDGE_ENABLED(
			"autoEdgeEnabled"), BRIDGE_HELLO_TIME("bridgeHelloTime"), BRIDGE_MAX_AGE(
			"bridgeMaxAge"), BRIDGE_FORWARD_DELAY("bridgeForwardDelay"), TRANSMIT_HOLD_COUNT(
			"transmitHoldCount"), BRIDGE_PRIORITY("bridgePriority"), FLAPPING_TIMER("flappingTimer"), FLAPPING_PORT_ID(
			"portID"), PORT_INSTANCE_ID("instanceId"), PORT_PORT_ID(
			"portID"), PORT_PRIORITY("portPriority"), PORT_PATH_COST("portPathCost"), VLAN_INSTANCE_ID(
			"instanceId"), VLAN_ID("vlanId");

    private String strRingProtectionMoPnameValueEnum = null;

    RingProtectionMoPnameValueEnum(String RingProtectionMoPnameValueEnumStr) {
        strRingProtectionMoPnameValueEnum = RingProtectionMoPnameValueEnumStr;
    }

    /**
     * Returns the p-Tag rather than the constant name. The lookup and both parameter lists depend
     * on this.
     */
    public String toString() {
        return strRingProtectionMoPnameValueEnum;
    }

    /**
     * Returns Ring Protection MO p-Tag corresponding to the value passed as parameter.
     *
     * @param ringProtectionMoPnameValueEnumStr
     *            p-Tag value specified in SCF
     * @exception IllegalArgumentException
     *            Throws IllegalArgumentException if p-Tag value specified in SCF does not exist in the p-Tag values being
     *            handled inside EM
     *
     * @return Ring Protection MO p-Tag value
     */
	public static RingProtectionMoPnameValueEnum getRingProtectionMoPnameValueEnum(
			String ringProtectionMoPnameValueEnumStr) {

        RingProtectionMoPnameValueEnum[] values = values();

        for (RingProtectionMoPnameValueEnum ringProtectionMoPnameValueEnum : values) {
            // Matching ignores case, and the first constant in declaration order wins. A null
            // argument matches nothing and then throws NullPointerException when the message is
            // built.
            if (ringProtectionMoPnameValueEnum.toString().equalsIgnoreCase(ringProtectionMoPnameValueEnumStr)) {
                return ringProtectionMoPnameValueEnum;
            }
        }

        throw (new IllegalArgumentException("No enum const " + "DriMoPnameValueEnum."
    		+ ringProtectionMoPnameValueEnumStr.toUpperCase()));
    }    

    /**
     * Returns an array list containing all the p-Tag values for all the attributes of Ring Protection MO
     *
     * @return an array containing all the p-Tag values for all the attributes of Ring Protection MO
     */
    public static ArrayList<String> getParamList() {
        // Builds a new list on each call with all 17 p-Tags in declaration order. "portID" and
        // "instanceId" each appear twice.
        ArrayList<String> ringParamList = new ArrayList<String>();
        ringParamList.add(SPANNING_TREE_MODE.toString());
        ringParamList.add(LOS_TRIGGER_ENABLED.toString());
        ringParamList.add(FORCE_PROTOCOL_VERSION.toString());
        ringParamList.add(AUTO_EDGE_ENABLED.toString());
        ringParamList.add(BRIDGE_HELLO_TIME.toString());
        ringParamList.add(BRIDGE_MAX_AGE.toString());
        ringParamList.add(BRIDGE_FORWARD_DELAY.toString());
        ringParamList.add(TRANSMIT_HOLD_COUNT.toString());
        ringParamList.add(BRIDGE_PRIORITY.toString());
        ringParamList.add(FLAPPING_TIMER.toString());
        ringParamList.add(FLAPPING_PORT_ID.toString());		
        ringParamList.add(PORT_INSTANCE_ID.toString());
        ringParamList.add(PORT_PORT_ID.toString());
        ringParamList.add(PORT_PRIORITY.toString());
        ringParamList.add(PORT_PATH_COST.toString());
        ringParamList.add(VLAN_INSTANCE_ID.toString());
        ringParamList.add(VLAN_ID.toString());
        
        return ringParamList;
    }

    /**
     * PORT_CONFIGURATION yields five p-Tags and VLAN_CONFIGURATION yields two. Any other value,
     * including null, yields an empty list.
     */
    public static ArrayList<String> getListParamList(ListNamesType listType) {
        ArrayList<String> ringParamList = new ArrayList<String>();

        if (listType == ListNamesType.PORT_CONFIGURATION) {
            ringParamList.add(PORT_INSTANCE_ID.toString());
            ringParamList.add(PORT_PORT_ID.toString());
            ringParamList.add(PORT_PRIORITY.toString());
            ringParamList.add(PORT_PATH_COST.toString());
            ringParamList.add(FLAPPING_TIMER.toString());
        } else if (listType == ListNamesType.VLAN_CONFIGURATION) {
            ringParamList.add(VLAN_INSTANCE_ID.toString());
            ringParamList.add(VLAN_ID.toString());
        }

        return ringParamList;
    }
}
