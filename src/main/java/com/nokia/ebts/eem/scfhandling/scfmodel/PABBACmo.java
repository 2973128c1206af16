/*
 * Holds five backup addressing values as strings: a management-plane IP address and gateway, a
 * control/user-plane gateway, and management- and control-plane VLAN ids. Accessors are plain
 * assignments and returns. copy() builds a fresh instance through the no-argument constructor,
 * copying each field and the Attribute header values through setters.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * PA BB addresses MO
 */
public class PABBACmo extends Attribute implements Cloneable {
    
    private String mPlaneBackupIPAddress;
    private String mPlaneBackupGatewayIPAddress;
    private String cuPlaneBackupGatewayIPAddress;
    private String mPlaneBackupVlanId;
    private String cPlaneBackupVlanId;

    /**
     * return the bck m plane remote IP address
     * 
     * @return String the remote IP address
     */
    public String getMPlaneBackupRemoteIPAddress() {
        // Although named as a remote address, this returns the value stored by
        // setMPlaneBackupIPAddress.
        return mPlaneBackupIPAddress;
    }

    /**
     * set the m plane bck remote IP address
     * 
     * @param mPlaneBackupIPAddress the bck remote IP address
     */
    public void setMPlaneBackupIPAddress(String mPlaneBackupIPAddress) {
        this.mPlaneBackupIPAddress = mPlaneBackupIPAddress;
    }

    public String getMPlaneBackupGatewayIPAddress() {
        return mPlaneBackupGatewayIPAddress;
    }

    public void setmPlaneBackupGatewayIPAddress(String mPlaneBackupGatewayIPAddress) {
        this.mPlaneBackupGatewayIPAddress = mPlaneBackupGatewayIPAddress;
    }

    public String getCuPlaneBackupGatewayIPAddress() {
        return cuPlaneBackupGatewayIPAddress;
    }

    public void setCuPlaneBackupGatewayIPAddress(String cuPlaneBackupGatewayIPAddress) {
        this.cuPlaneBackupGatewayIPAddress = cuPlaneBackupGatewayIPAddress;
    }
    
    public String getMPlaneBackupVlanId() {
        return mPlaneBackupVlanId;
    }

    public void setmPlaneBackupVlanId(String mPlaneBackupVlanId) {
        this.mPlaneBackupVlanId = mPlaneBackupVlanId;
    }

    public String getCuPlaneBackupVlanId() {
        // Returns the value stored by setcPlaneBackupVlanId; the getter and setter names differ in
        // prefix and case.
        return cPlaneBackupVlanId;
    }

    public void setcPlaneBackupVlanId(String cPlaneBackupVlanId) {
        this.cPlaneBackupVlanId = cPlaneBackupVlanId;
    }

    /**
     * @return PABBA Mo
     */
    public PABBACmo copy() {
        // The copy is built by the constructor rather than clone, so a field added to this class
        // stays at its default in the copy unless a setter call is added here; the String
        // references themselves are shared between both objects.
        PABBACmo mo = new PABBACmo();
        mo.setMPlaneBackupIPAddress(this.mPlaneBackupIPAddress);
        mo.setCuPlaneBackupGatewayIPAddress(this.cuPlaneBackupGatewayIPAddress);
        mo.setmPlaneBackupGatewayIPAddress(this.mPlaneBackupGatewayIPAddress);
        mo.setcPlaneBackupVlanId(this.cPlaneBackupVlanId);
        mo.setmPlaneBackupVlanId(this.mPlaneBackupVlanId);
        mo.setMyClassAtrb(getMyClassAtrb());
        mo.setMyDistNameAtrb(getMyDistNameAtrb());
        mo.setMyIdAtrb(getMyIdAtrb());
        mo.setMyVersionAtrb(getMyVersionAtrb());
        mo.setMyOperationAtrb(getMyOperationAtrb());
        mo.setMyTimestampAtrb(getMyTimestampAtrb());
        mo.setMyVendorAtrb(getMyVendorAtrb());
        return mo;
    }
}
