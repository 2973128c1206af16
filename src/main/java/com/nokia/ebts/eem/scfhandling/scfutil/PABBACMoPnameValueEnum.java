/*
 * Lists five backup-plane parameter names as enum constants. toString returns the parameter name,
 * such as "mPlaneBackupVlanId", rather than the constant name. getParamList collects those names
 * in declaration order.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

public enum PABBACMoPnameValueEnum {
    M_PLANE_BACKUP_IP_ADDRESS("mPlaneBackupRemoteIPAddress"),
    M_PLANE_BACKUP_GATEWAY_IP_ADDRESS("mPlaneBackupGatewayIPAddress"),
    CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS("cuPlaneBackupGatewayIPAddress"),
    M_PLANE_BACKUP_VLAN_ID("mPlaneBackupVlanId"),
    C_PLANE_BACKUP_VLAN_ID("cuPlaneBackupVlanId");

    private String pabbacMoPnameValueEnum;

    private PABBACMoPnameValueEnum(final String   pabbacMoPnameValueEnum) {
        this.pabbacMoPnameValueEnum  = pabbacMoPnameValueEnum;
    }

    @Override
    public String toString() {
        return pabbacMoPnameValueEnum;
    }
    
    /**
     * Builds a new list on each call, so callers may change it freely. Its order matches the
     * constants: the IP address, the two gateways, then the two VLAN ids.
     */
    public static ArrayList<String> getParamList() {
    	ArrayList<String> paramList = new ArrayList<String>();
    	paramList.add(M_PLANE_BACKUP_IP_ADDRESS.toString());
    	paramList.add(M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
        paramList.add(CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString());
        paramList.add(M_PLANE_BACKUP_VLAN_ID.toString());
        paramList.add(C_PLANE_BACKUP_VLAN_ID.toString());
    	return paramList;
    }
}
