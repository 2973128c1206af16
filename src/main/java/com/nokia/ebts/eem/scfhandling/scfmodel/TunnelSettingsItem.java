package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/*
 * This class represents the TunnelSettingsItem's details that are present
 * in Unitmo MO itself.
 */
public class TunnelSettingsItem extends Attribute
{
    // mandatory parameter
    private String tunnelId;

    // Local ip adress
    private String myLocalIpAddress;

    // remote ip address
    private String myRemoteIpAddress;

    // Gateway ip address
    private String myGatewayIpAddress;

    // Subnet mask
    private Integer mySubnetMask;

    // Default constructor
    public TunnelSettingsItem()
    {
        EMLogger.logMethodEntry();
        // invalidateData can be overridden, so the constructor calls it to start every new item
        // with empty address strings and a subnet mask of -9999.
        this.invalidateData();
        EMLogger.logMethodExit();
    }

    /*
     * Method to fill default values for all parameters present in MO
     */
    @Override
    public void invalidateData()
    {
        // The parent reset runs first so inherited fields are cleared as well. tunnelId is never
        // touched here, so it keeps its value across a reset.
        super.invalidateData();
        this.myLocalIpAddress  = "";
        this.myRemoteIpAddress  = "";
        this.myGatewayIpAddress  = "";
        // mySubnetMask is a boxed Integer, so -9999 is autoboxed here.
        this.mySubnetMask = -9999;
    }
    /**
     * @return the tunnelId
     */
    public String getTunnelId()
    {
        return this.tunnelId;
    }

    /**
     * @param tunnelId the tunnelId to set
     */
    public void setTunnelId (String tunnelId)
    {
        this.tunnelId = tunnelId;
    }


    /**
     * @return the myLocalIpAddress
     */
    public String getMyLocalIpAddress()
    {
        return this.myLocalIpAddress;
    }


    /**
     * @param tunnelLocalIpAddress the myLocalIpAddress to set
     */
    public void setMyLocalIpAddress(String tunnelLocalIpAddress)
    {
        this.myLocalIpAddress = tunnelLocalIpAddress;
    }

    /**
     * @return the myRemoteIpAddress
     */
    public String getMyRemoteIpAddress() {
        return this.myRemoteIpAddress;
    }


    /**
     * @param tunnelRemoteIpAddress the myRemoteIpAddress to set
     */
    public void setMyRemoteIpAddress(String tunnelRemoteIpAddress) {
        this.myRemoteIpAddress = tunnelRemoteIpAddress;
    }

    /**
     * @return the myGatewayIpAddress
     */
    public String getMyGatewayIpAddress() {
        return this.myGatewayIpAddress;
    }


    /**
     * @param tunnelGatewayIpAddress the myGatewayIpAddress to set
     */
    public void setMyGatewayIpAddress(String tunnelGatewayIpAddress)
    {
        this.myGatewayIpAddress = tunnelGatewayIpAddress;
    }

    /**
     * @return the mySubnetMask
     */
    public Integer getMySubnetMask()
    {
        return this.mySubnetMask;
    }


    /**
     * @param tunnelSubnetMask the mySubnetMask to set
     */
    public void setMySubnetMask(Integer tunnelSubnetMask)
    {
        this.mySubnetMask = tunnelSubnetMask;
    }


    /**
     * This method is used to make copy of TunnelSettingsItem object. This will
     * make deep copy of object
     *
     * @return copyTunnelSettingsItem
     */
    public TunnelSettingsItem copy()
    {
        // The constructor has already run invalidateData, and every field is then overwritten.
        // Strings and Integer are immutable, so sharing the references still gives an independent
        // copy. Only the fields declared in this class are carried over.
        TunnelSettingsItem copyTunnelSettingsItem = new TunnelSettingsItem();

        // Set all the Tunnel Settings item parameters for Unitmo MO
        copyTunnelSettingsItem.setMyLocalIpAddress(this.myLocalIpAddress);
        copyTunnelSettingsItem.setMyGatewayIpAddress(this.myGatewayIpAddress);
        copyTunnelSettingsItem.setMyRemoteIpAddress(this.myRemoteIpAddress);
        copyTunnelSettingsItem.setMySubnetMask(this.mySubnetMask);
        // Set TunnelId Mandatory parameter
        copyTunnelSettingsItem.setTunnelId(this.tunnelId);

        return copyTunnelSettingsItem;
    }

}
