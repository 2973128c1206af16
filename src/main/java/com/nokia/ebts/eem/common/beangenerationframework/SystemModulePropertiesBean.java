package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Bean class for System Module Properties data.
 * Bean is used to hold the System Module Properties data.
 */
public class SystemModulePropertiesBean {
    /**
     * Every field starts as an empty string, so each getter returns "" rather than null until its
     * setter runs. Values are stored as given, with no parsing or format check.
     */
    private String myModuleIdentifier = new String();
    private String myProductCode = new String();
    private String mySerialNumber = new String();
    private String myHardwareVersion = new String();
    private String myHardwareStatus = new String();
    private String myFanVendorID = new String();
    private String mySoftwareVersion = new String();
    private String myBCFID = new String();
    private String myBSCID = new String();
    private String myIPAddress = new String();
    private String mySyncMaster =new String();
    private String myPeerSMConnectionPort =new String();
    private String mySyncHubRole =new String();
    private String myForward1ppsClock =new String();
    private String myHoldover1ppsClock =new String();
    private String myCommissionedState =new String();
    private String myLocation =new String();
    private String myLEDColor =new String();
    private String myPALEDColor =new String();
    private String myTRSLEDColor =new String();
    private String myVLANStatus= new String();
    /**
     * Ambient temperature is kept as text like every other field. No unit or numeric range is
     * enforced here.
     */
    private String myAmbientTemp= new String();

    /**
     * returns ModuleIdentifier
     *
     * @return ModuleIdentifier
     */
    public String getModuleIdentifier() {
        // Getters return the stored reference. String is immutable, so a caller cannot change the
        // bean through it.
        return myModuleIdentifier;
    }
    /**
     * returns ProductCode
     *
     * @return ProductCode
     */
    public String getProductCode() {
        return myProductCode;
    }
    /**
     * returns SerialNumber
     *
     * @return SerialNumber
     */
    public String getSerialNumber() {
        return mySerialNumber;
    }
    /**
     * returns HardwareVersion
     *
     * @return HardwareVersion
     */
    public String getHardwareVersion() {
        return myHardwareVersion;
    }
    /**
     * returns HardwareStatus
     *
     * @return HardwareStatus
     */
    public String getHardwareStatus() {
        return myHardwareStatus;
    }
    /**
     * returns FanVendorID
     *
     * @return FanVendorID
     */
    public String getFanVendorID() {
        return myFanVendorID;
    }
    /**
     * returns SoftwareVersion
     *
     * @return SoftwareVersion
     */
    public String getSoftwareVersion() {
        return mySoftwareVersion;
    }
    /**
     * returns BCFID
     *
     * @return BCFID
     */
    public String getBCFID() {
        return myBCFID;
    }
    /**
     * returns BSCID
     *
     * @return BSCID
     */
    public String getBSCID() {
        return myBSCID;
    }
    /**
     * returns IPAddress
     *
     * @return IPAddress
     */
    public String getIPAddress() {
        return myIPAddress;
    }
    /**
     * returns SyncMaster
     *
     * @return SyncMaster
     */
    public String getSyncMaster() {
        return mySyncMaster;
    }
    /**
     * returns PeerSMConnectionPort
     *
     * @return PeerSMConnectionPort
     */
    public String getPeerSMConnectionPort() {
        return myPeerSMConnectionPort;
    }
    /**
     * returns SyncHubRole
     *
     * @return SyncHubRole
     */
    public String getSyncHubRole() {
        return mySyncHubRole;
    }
    /**
     * returns Forward1ppsClock
     *
     * @return Forward1ppsClock
     */
    public String getForward1ppsClock() {
        return myForward1ppsClock;
    }
    /**
     * returns Holdover1ppsClock
     *
     * @return Holdover1ppsClock
     */
    public String getHoldover1ppsClock() {
        return myHoldover1ppsClock;
    }
    /**
     * returns CommissionedState
     *
     * @return CommissionedState
     */
    public String getCommissionedState() {
        return myCommissionedState;
    }
    /**
     * returns Location
     *
     * @return Location
     */
    public String getLocation() {
        return myLocation;
    }
    
    /**
     * returns LEDColor
     *
     * @return LEDColor
     */
    public String getLEDColor() {
        return myLEDColor;
    }
    
    
    /**
     * returns PALEDColor
     * @return String
     */
    public String getPALEDColor() {
        return myPALEDColor;
    }
    /**
     * returns TRSLEDColor
     * @return String
     */
    public String getTRSLEDColor() {
        return myTRSLEDColor;
    }
    /**
     * returns VLAN Status
     *
     * @return myVLANStatus
     */
    public String getVLANStatus() {
        return myVLANStatus;
    }
    /**
     * returns Ambient Temperature
     *
     * @return myAmbientTemp
     */
    public String getAmbientTemp() {
        return myAmbientTemp;
    }

    
    /**
     * set ModuleIdentifier
     *
     * @param argModuleIdentifier sets the ModuleIdentifier
     */
    public void setModuleIdentifier(String argModuleIdentifier) {
        // Setters store the argument as is, including null. Once null is set, the matching getter
        // returns null instead of the initial empty string.
        myModuleIdentifier = argModuleIdentifier;
    }

    /**
     * set ProductCode
     *
     * @param argProductCode sets the ProductCode
     */
    public void setProductCode(String argProductCode) {
        myProductCode = argProductCode;
    }

    /**
     * set SerialNumber
     *
     * @param argSerialNumber sets the SerialNumber
     */
    public void setSerialNumber(String argSerialNumber) {
        mySerialNumber = argSerialNumber;
    }

    /**
     * set HardwareVersion
     *
     * @param argHardwareVersion sets the HardwareVersion
     */
    public void setHardwareVersion(String argHardwareVersion) {
        myHardwareVersion = argHardwareVersion;
    }

    /**
     * set HardwareStatus
     *
     * @param argHardwareStatus sets the HardwareStatus
     */
    public void setHardwareStatus(String argHardwareStatus) {
        myHardwareStatus = argHardwareStatus;
    }

    /**
     * set FanVendorID
     *
     * @param argFanVendorID sets the FanVendorID
     */
    public void setFanVendorID(String argFanVendorID) {
        myFanVendorID = argFanVendorID;
    }

    /**
     * set SoftwareVersion
     *
     * @param argSoftwareVersion sets the SoftwareVersion
     */
    public void setSoftwareVersion(String argSoftwareVersion) {
        mySoftwareVersion = argSoftwareVersion;
    }

    /**
     * set BCFID
     *
     * @param argBCFID set the BCFID
     */
    public void setBCFID(String argBCFID) {
        myBCFID = argBCFID;
    }

    /**
     * set BSCID
     *
     * @param argBSCID sets the BSCID
     */
    public void setBSCID(String argBSCID) {
        myBSCID = argBSCID;
    }

    /**
     * set IPAddress
     *
     * @param argIPAddress sets the IPAddress
     */
    public void setIPAddress(String argIPAddress) {
        // The address is not validated. Any text, including an empty string, is accepted.
        myIPAddress = argIPAddress;
    }

    /**
     * set SyncMaster
     *
     * @param argSyncMaster sets the SyncMaster
     */
    public void setSyncMaster(String argSyncMaster) {
        mySyncMaster = argSyncMaster;
    }

    /**
     * set PeerSMConnectionPort
     *
     * @param argPeerSMConnectionPort sets the PeerSMConnectionPort
     */
    public void setPeerSMConnectionPort(String argPeerSMConnectionPort) {
        myPeerSMConnectionPort = argPeerSMConnectionPort;
    }

    /**
     * set SyncHubRole
     *
     * @param argSyncHubRole sets the SyncHubRole
     */
    public void setSyncHubRole(String argSyncHubRole) {
        mySyncHubRole = argSyncHubRole;
    }

    /**
     * set Forward1ppsClock
     *
     * @param argForward1ppsClock sets the Forward1ppsClock
     */
    public void setForward1ppsClock(String argForward1ppsClock) {
        myForward1ppsClock = argForward1ppsClock;
    }

    /**
     * set Holdover1ppsClock
     *
     * @param argHoldover1ppsClock sets the Holdover1ppsClock
     */
    public void setHoldover1ppsClock(String argHoldover1ppsClock) {
        myHoldover1ppsClock = argHoldover1ppsClock;
    }

    /**
     * set CommissionedState
     *
     * @param argCommissionedState sets the CommissionedState
     */
    public void setCommissionedState(String argCommissionedState) {
        myCommissionedState = argCommissionedState;
    }

    /**
     * set Location
     *
     * @param argLocation sets the Location
     */
    public void setLocation(String argLocation) {
        myLocation = argLocation;
    }
    
    /**
     * set LEDColor
     *
     * @param argLEDColor sets the LEDColor
     */
    public void setLEDColor(String argLEDColor) {
        myLEDColor = argLEDColor;
    }
       
    /**
     * set the PALEDColor
     * @param argPALEDColor
     */
    public void setPALEDColor(String argPALEDColor){
        myPALEDColor = argPALEDColor;        
    }
    /**
     * set the TRSLEDColor
     * @param argTRSLEDColor
     */
    public void setTRSLEDColor(String argTRSLEDColor){
        myTRSLEDColor = argTRSLEDColor;        
    }
        
    /**
     * sets vlan status
     * @param argVLANStatus
     */
    public void setVLANStatus(String argVLANStatus) {
        myVLANStatus = argVLANStatus;        
    }
    
    /**
     * sets ambient temperature
     * @param argAmbientTemp
     */
    
    public void setAmbientTemp(String argAmbientTemp) {
        // No setter or getter is synchronized. If one thread fills a bean and another reads it,
        // the caller must make the values visible across threads.
        myAmbientTemp = argAmbientTemp;
    }

}
