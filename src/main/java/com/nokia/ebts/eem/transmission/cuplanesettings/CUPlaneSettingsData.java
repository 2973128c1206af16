package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a data class that contains the CU Plane Settings of the BTS Platy.
 * 
 */
public class CUPlaneSettingsData {
    /**
     * The IP address fields stay null until their setters run, so their getters return null before
     * that.
     */
    private IPAddress localIPAddress; 
    private IPAddress subnetMaskIPAddress;
    private IPAddress gatewayIPAddress;
    private IPAddress uCSRemoteIP;
    private IPAddress uPSRemoteIP;
    /**
     * Numeric fields default to 0 until set. byte and short are signed, so a value passed in must
     * fit -128..127 or -32768..32767.
     */
    private byte myCVlanPBits;
    private short myCVlanId;
    private byte myUVlanPBits;
    private short myUVlanId;
    private int myCSUDPMUXPortNo;
    private int myPSUDPMUXPortNo;
    private int myRTPMUXWaitTime;
    private int myRTPMUXPacketSize;
    private int myPSUplaneDataMUXWaitTime;
    private int myPSUplaneDataMUXPacketSize;
    /**
     * Stays false unless setPSDataMultiplexing(true) is called.
     */
    private boolean isPSDataMultiplexing = false;
    /**
     * Keyed by the C-remote IP string. Each value is the TRX list given to setCRemoteIP. Values
     * are raw ArrayLists, so readers must cast their elements.
     */
    private HashMap<String, ArrayList> cRemoteIPMap = new HashMap<String, ArrayList>();
    /**
     * Fixed at 24 slots. Every slot is null until a caller stores a list through
     * getArrayListReference.
     */
    private ArrayList[] list = new ArrayList[24];

    /**
    * This function retrieves the Local IP address
    *
    * @return localIPAddress The CU Plane local IP address.
    */
    public IPAddress getLocalIPAddress() {
        return localIPAddress;
    }

    /**
    * This function sets the Local IP address
    *
    * @param localIPAddress The CU Plane local IP address.
    */  
    public void setLocalIPAddress(IPAddress localIPAddress) {
        this.localIPAddress = localIPAddress;
    }

    /**
    * This function retrieves the subnet mask
    *
    * @return subnetMaskIPAddress The CU Plane subnet mask.
    */
    public IPAddress getSubnetMaskIPAddress() {
        return subnetMaskIPAddress;
    }

    /**
    * This function retrieves the gateway IP address
    *
    * @return gatewayIPAddress The CU Plane gateway IP address.
    */
    public IPAddress getGatewayIPAddress() {
        return gatewayIPAddress;
    }

    /**
    * This function sets the gateway IP address.
    *
    * @param gatewayIPAddress The CU Plane Gateway IP address.
    */
    public void setGatewayIPAddress(IPAddress gatewayIPAddress) {
        this.gatewayIPAddress = gatewayIPAddress;
    }

    /**
    * This function sets the Subnet mask IP address.
    *
    * @param subnetMaskIPAddress The CU Plane Subnet mask IP address.
    */
    public void setSubnetMaskIPAddress(IPAddress subnetMaskIPAddress) {
        this.subnetMaskIPAddress = subnetMaskIPAddress;
    }

    /**
    * This function sets the C-Remote IP address
    *
    * @param remoteIP The C-Remote IP addresses
    * @param trxList List of TRX in SCF Configuration run.
    */
    public void setCRemoteIP(String remoteIP, ArrayList trxList) {
        // Putting an IP that is already present replaces its earlier TRX list. The list is stored
        // by reference, so later changes the caller makes to it show up here.
        cRemoteIPMap.put(remoteIP, trxList);
    }

    /**
    * This function retrieves the U-CS Remote IP address
    *
    * @return uCSRemoteIP The U-CS Remote IP address.
    */
    public IPAddress getUCSRemoteIP() {
        return uCSRemoteIP;
    }

    /**
    * This function retrieves the U-PS Remote IP address
    *
    * @return uPSRemoteIP The U-PS Remote IP address.
    */

    public IPAddress getUPSRemoteIP() {
        return uPSRemoteIP;
    }

    /**
    * This function sets the U-PS Remote IP address
    *
    * @param remoteIP The U-PS Remote IP address.
    */
    public void setUPSRemoteIP(IPAddress remoteIP) {
        uPSRemoteIP  = remoteIP;
    }


    /**
     * This function sets the U-CS Remote IP address
     *
     * @param remoteIP The U-CS Remote IP address.
     */
    public void setUCSRemoteIP(IPAddress remoteIP) {
        uCSRemoteIP  = remoteIP;
    }

    /**
    * This function retrieves the myCVlanPBits
    *
    * @return myCVlanPBits The C-Plane VLAN P Bits
    */
    public byte getMyCVlanPBits() {
        return myCVlanPBits;
    }

    /**
    * This function sets the myCVlanPBits
    *
    * @param myCVlanPBits The C-Plane VLAN P Bits
    */
    public void setMyCVlanPBits(byte myCVlanPBits) {
        this.myCVlanPBits = myCVlanPBits;
    }

    /**
    * This function retrieves the myCVlanId
    *
    * @return myCVlanId The C-Plane VLAN ID
    */
    public short getMyCVlanId() {
        return myCVlanId;
    }

    /**
    * This function sets the myCVlanId
    *
    * @param myCVlanId The C-Plane VLAN ID
    */
    public void setMyCVlanId(short myCVlanId) {
        this.myCVlanId = myCVlanId;
    }

    /**
    * This function retrieves the myUVlanPBits
    *
    * @return myUVlanPBits The U-Plane VLAN P Bits
    */
    public byte getMyUVlanPBits() {
        return myUVlanPBits;
    }

    /**
    * This function sets the myUVlanPBits
    *
    * @param myUVlanPBits The U-Plane VLAN P Bits
    */
    public void setMyUVlanPBits(byte myUVlanPBits) {
        this.myUVlanPBits = myUVlanPBits;
    }

    /**
    * This function retrieves the myUVlanId
    *
    * @return myUVlanId, The U-Plane VLAN ID
    */
    public short getMyUVlanId() {
        return myUVlanId;
    }

    /**
    * This function sets the myUVlanId.
    *
    * @param myUVlanId The U-Plane VLAN ID
    */
    public void setMyUVlanId(short myUVlanId) {
        this.myUVlanId = myUVlanId;
    }

    /**
    * This function retrieves the myCSUDPMUXPortNo
    *
    * @return myCSUDPMUXPortNo The C-Plane UDP MUX port No
    */
    public int getMyCSUDPMUXPortNo() {
        return myCSUDPMUXPortNo;
    }

    /**
    * This function sets the myCSUDPMUXPortNo
    *
    * @param myCSUDPMUXPortNo The C-Plane UDP MUX port No.
    */
    public void setMyCSUDPMUXPortNo(int myCSUDPMUXPortNo) {
        this.myCSUDPMUXPortNo = myCSUDPMUXPortNo;
    }

    /**
    * This function retrieves the myPSUDPMUXPortNo
    *
    * @return myPSUDPMUXPortNo The U-Plane UDP MUX port No
    */
    public int getMyPSUDPMUXPortNo() {
        return myPSUDPMUXPortNo;
    }

    /**
    * This function sets the myPSUDPMUXPortNo
    *
    * @param myPSUDPMUXPortNo The U-Plane UDP MUX port no
    */
    public void setMyPSUDPMUXPortNo(int myPSUDPMUXPortNo) {
        this.myPSUDPMUXPortNo = myPSUDPMUXPortNo;
    }

    /**
    * This function retrieves the myRTPMUXWaitTime
    *
    * @return myRTPMUXWaitTime The wait time for RTP Packet generation
    */
    public int getMyRTPMUXWaitTime() {
        return myRTPMUXWaitTime;
    }

    /**
    * This function sets the myRTPMUXWaitTime
    *
    * @param myRTPMUXWaitTime The wait time for RTP packet generation.
    */
    public void setMyRTPMUXWaitTime(int myRTPMUXWaitTime) {
        this.myRTPMUXWaitTime = myRTPMUXWaitTime;
    }

    /**
    * This function retrieves the myRTPMUXPacketSize
    *
    * @return myRTPMUXPacketSize The RTPMUXPacketSize
    */
    public int getMyRTPMUXPacketSize() {
        return myRTPMUXPacketSize;
    }

    /**
    * This function sets the myRTPMUXPacketSize
    *
    * @param myRTPMUXPacketSize The RTPMUX packet size
    */
    public void setMyRTPMUXPacketSize(int myRTPMUXPacketSize) {
        this.myRTPMUXPacketSize = myRTPMUXPacketSize;
    }

    /**
    * This function retrieves the C-Remote IP to TRX Mapping HashMap
    *
    * @return HashMap refernce of Hashmap for C-Remote to TRX Mapping
    */
    public HashMap<String, ArrayList> getHashMapReference(){
        // Returns the live map held by this object, so changes made through it change this data
        // object.
        return cRemoteIPMap;
    }

    /**
    * This function retrieves the reference of ArrayList for TRX to C-Remote IP Mapping
    *  
    * @return ArrayList refernce for TRX to C-Remote IP Mapping
    */
    public ArrayList[] getArrayListReference(){
        // Returns the array itself, not a copy. Slots the caller has not filled are null.
        return list;
    }

    /**
     * This function retrieves the myPSUplaneDataMUXWaitTime
     *
     * @return myPSUplaneDataMUXWaitTime The wait time for multiplex U - Plane data.
     */
    public int getMyPSUplaneDataMUXWaitTime() {
        return myPSUplaneDataMUXWaitTime;
    }

    /**
     * This function sets the myPSUplaneDataMUXWaitTime
     *
     * @param myPSUplaneDataMUXWaitTime The wait time for multiplex U - Plane data.
     */
    public void setMyPSUplaneDataMUXWaitTime(int myPSUplaneDataMUXWaitTime) {
        this.myPSUplaneDataMUXWaitTime = myPSUplaneDataMUXWaitTime;
    }

    /**
     * This function retrieves the myPSUplaneDataMUXPacketSize
     *
     * @return myPSUplaneDataMUXPacketSize The maximum packet size possible for
     * U - Plane data multiplexing.
     */
    public int getMyPSUplaneDataMUXPacketSize() {
        return myPSUplaneDataMUXPacketSize;
    }

    /**
     * This function sets the myPSUplaneDataMUXPacketSize
     *
     * @param myPSUplaneDataMUXPacketSize The maximum packet size possible for
     * U - Plane data multiplexing.
     */
    public void setMyPSUplaneDataMUXPacketSize(int myPSUplaneDataMUXPacketSize) {
        this.myPSUplaneDataMUXPacketSize = myPSUplaneDataMUXPacketSize;
    }

    /*
     * This function will return if PS data multiplexing is enabled or disabled.
     *
     * @return isPSDataMultiplexing indicate if PS data multiplexing is
     * enabled or disabled.
     */
    public boolean isPSDataMultiplexing() {
        return isPSDataMultiplexing;
    }

    /**
     * This function will set if PS data multiplexing is enabled or disabled.
     * @param isPSDataMultiplexing indicate if PS data multiplexing is enabled or disabled.
     */
    public void setPSDataMultiplexing(boolean isPSDataMultiplexing) {
        this.isPSDataMultiplexing = isPSDataMultiplexing;
    }
}
