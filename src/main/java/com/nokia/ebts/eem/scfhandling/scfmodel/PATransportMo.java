/*
 * Holds the transport settings of one managed object: management-plane local, remote and gateway
 * IP addresses, subnet mask and VLAN ID, plus a control/user-plane gateway address and VLAN ID,
 * header-compression flags, packet timers, TDM packet size, per-bundle PPP allocations and route
 * IP addresses, and a PPP mode. RAML parameters, parameter lists and item lists passed to the
 * setUnKn methods are appended to lists that are created on first use. copy() builds a fresh
 * instance, moves the Attribute header values and every field across, and rebuilds the two bundle
 * maps entry by entry. getPppMode filters its result through the process-wide ModeType.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PATransportMo extends Attribute implements MOBase {
    /**
     * Package-visible constant for a subnet mask marked invalid; the mask field itself is an
     * Integer and stays null until a value is set.
     */
    static final int INVALID_SUBNET_MASK = -999;
    private String mPlaneLocalIpAddress;
    private String mPlaneRemoteIpAddress;
    private String mPlaneGatewayIpAddress;
    private String cuPlaneGatewayIpAddress;
    /**
     * Boxed, so null means "not set"; copy() hands the same Integer reference to the new instance.
     */
    private Integer mPlaneSubnetMask;
    private InterfaceUsageType myVlanInUse;
    private String mPlaneVlanId;
    private String cPlaneVlanId;
    /**
     * Both compression flags are kept as strings and start as "false" rather than null.
     */
    private String pppHeaderCompression="false";
    private String udpipHeaderCompression="false";
    private String uPlaneVoicePktTimerValue;
    private String uPlaneDataPktTimerValue;
    private String mymaxTDMPAcketSize;
    /**
     * Both bundle maps start as empty, non-null maps, and their setters ignore null, so the copy
     * helpers can iterate them without a null check.
     */
    private Map<BundleId, ArrayList<PPPBundle>> mlPPPallocationsMap = new HashMap<BundleId, ArrayList<PPPBundle>>();
    private Map<BundleId, ArrayList<IPAddress>> bundleRouteIpAddressMap = new HashMap<BundleId, ArrayList<IPAddress>>();
    
    /**
     * These three lists stay null until the first matching setUnKn call, so their getters can
     * return null.
     */
    private ArrayList<RAMLParameterList> unKnParamListArray = null;
    private ArrayList<RAMLParameter> unKnParamArray = null;
    private ArrayList<RAMLItemList> unKnItemListArray = null;
    /**
     * Set to "MC4" in the constructor, but readers outside PAoTDM mode only ever see an empty
     * string through getPppMode.
     */
    private String pppMode = null;
    
    public PATransportMo() {
        // The Attribute setup runs first; the PABTRS class name and the default version "EX4.1"
        // are then applied to it.
        super();
        //PABTRS mo
        setDefaultVersion("EX4.1");
        MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
        setMyClassAtrb(moClasssName.getPABTRS());
        invalidateData();
        // Assigned after invalidateData(), so every new instance, including the one made inside
        // copy(), starts in MC4 until setPppMode replaces it.
        pppMode = "MC4";
    }

    public String getMPlaneLocalIpAddress() {
        return mPlaneLocalIpAddress;
    }

    public void setMPlaneLocalIpAddress(String planeLocalIpAddress) {
        this.mPlaneLocalIpAddress = planeLocalIpAddress;
    }
    
    /*
     * To get the c-plane gateway IP address
     */
    public String getCuPlaneGatewayIpAddress() {       
        return cuPlaneGatewayIpAddress;
    }

    /**
     * To set the c-plane gateway IP address
     * @param cuPlaneGatewayIpAddress
     */
    public void setCuPlaneGatewayIpAddress(String cuPlaneGatewayIpAddress) {
        this.cuPlaneGatewayIpAddress = cuPlaneGatewayIpAddress;
    }

    public String getMPlaneRemoteIpAddress() {
        return mPlaneRemoteIpAddress;
    }

    public void setMPlaneRemoteIpAddress(String planeRemoteIpAddress) {
        this.mPlaneRemoteIpAddress = planeRemoteIpAddress;
    }

    public String getMPlaneGatewayIpAddress() {
        return mPlaneGatewayIpAddress;
    }

    public void setMPlaneGatewayIpAddress(String planeGatewayIpAddress) {
        this.mPlaneGatewayIpAddress = planeGatewayIpAddress;
    }

    public Integer getMPlaneSubnetMask() {
        return mPlaneSubnetMask;
    }

    public void setMPlaneSubnetMask(Integer planeSubnetMask) {
        this.mPlaneSubnetMask = planeSubnetMask;
    }

    public String getMPlaneVlanId() {
        return mPlaneVlanId;
    }
    
    public void setMPlaneVlanId(String planeVlanId) {
            this.mPlaneVlanId = planeVlanId;
    }
    
    public String getCPlaneVlanId() {
        return cPlaneVlanId;
    }
    
    public void setCPlaneVlanId(String planeVlanId) {
            this.cPlaneVlanId = planeVlanId;
    }

    /**
     * To check the current Vlan is In use or not
     * @return
     */
    public InterfaceUsageType getMyVlanInUse() {
    return myVlanInUse;
    }
    
    /**
     * To set the current Vlan is In use or not
     * @param myVlanInUse
     */
    public void setMyVlanInUse(InterfaceUsageType myVlanInUse) {
    this.myVlanInUse = myVlanInUse;
    }
    
    public String getPppHeaderCompression() {
        return pppHeaderCompression;
    }

    public void setPppHeaderCompression(String pppHeaderCompression) {
        this.pppHeaderCompression = pppHeaderCompression;
    }

    public String getUdpipHeaderCompression() {
        return udpipHeaderCompression;
    }

    public void setUdpipHeaderCompression(String udpipHeaderCompression) {
        this.udpipHeaderCompression = udpipHeaderCompression;
    }

    public String getUPlaneVoicePktTimerValue() {
        return uPlaneVoicePktTimerValue;
    }

    public void setUPlaneVoicePktTimerValue(String planeVoicePktTimerValue) {
        this.uPlaneVoicePktTimerValue = planeVoicePktTimerValue;
    }
    /**
     * This method is used to set TDMPacket Size
     * @param maxTDMPAcketSize
     */
    public void setMaximumTDMPacketSize(String maxTDMPAcketSize) {
        this.mymaxTDMPAcketSize = maxTDMPAcketSize;
    }

    /**
     * This method is used to get TDMPacket Size
     * @return
     */
    public String getMaximumTDMPacketSize() {
        return this.mymaxTDMPAcketSize;
    }
    

    public String getUPlaneDataPktTimerValue() {
        return uPlaneDataPktTimerValue;
    }

    public void setUPlaneDataPktTimerValue(String planeDataPktTimerValue) {
        this.uPlaneDataPktTimerValue = planeDataPktTimerValue;
    }
    
    /**
     * Returns the M-plane VLAN ID as it is stored.
     * 
     * @return String of the M-plane VLAN ID.
     */
    public String getVlanIDToString() {
        // Trace start
        EMLogger.logMethodEntry();
        // Returns mPlaneVlanId unchanged between the entry and exit trace calls; null if no VLAN
        // ID has been set.
        String vlanID = null;
      
        vlanID = mPlaneVlanId;
        // Trace end
        EMLogger.logMethodExit();

        return vlanID;
    }

    /**
     * Returns the M-plane VLAN ID as it is stored.
     * 
     * @return String of the M-plane VLAN ID.
     */
    public String getVlanIDToHex() {
        // Trace start
        EMLogger.logMethodEntry();
        // Reads the same field as getVlanIDToString, so both methods give the same string for any
        // state of the object.
        String vlanID = null;
        
        vlanID = mPlaneVlanId;
        
        // Trace end
        EMLogger.logMethodExit();

        return vlanID;
    }

    public PATransportMo copy(){
        // The new instance already carries the constructor defaults; each later setter call
        // overwrites one of them with this object's value.
        PATransportMo copyPABTRSmo = new PATransportMo();
        // Header values from Attribute are copied through its getters, so the copy keeps this
        // object's class, operation, timestamp, id, vendor, version and distinguished name.
        copyPABTRSmo.setMyClassAtrb(this.getMyClassAtrb());
        copyPABTRSmo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyPABTRSmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyPABTRSmo.setMyIdAtrb(this.getMyIdAtrb());
        copyPABTRSmo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyPABTRSmo.setMyVersionAtrb(this.getMyVersionAtrb());
        copyPABTRSmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        // String and enum fields are passed by reference, which is enough because neither kind can
        // be changed in place.
        copyPABTRSmo.setMPlaneLocalIpAddress(mPlaneLocalIpAddress);
        copyPABTRSmo.setMPlaneGatewayIpAddress(mPlaneGatewayIpAddress);
        copyPABTRSmo.setMPlaneRemoteIpAddress(mPlaneRemoteIpAddress);
        copyPABTRSmo.setMPlaneSubnetMask(mPlaneSubnetMask);
        copyPABTRSmo.setCuPlaneGatewayIpAddress(cuPlaneGatewayIpAddress);
        copyPABTRSmo.setMPlaneVlanId(mPlaneVlanId);
        copyPABTRSmo.setCPlaneVlanId(cPlaneVlanId);
        copyPABTRSmo.setMyVlanInUse(myVlanInUse);
        copyPABTRSmo.setPppHeaderCompression(pppHeaderCompression);
        copyPABTRSmo.setUdpipHeaderCompression(udpipHeaderCompression);
        copyPABTRSmo.setMaximumTDMPacketSize(mymaxTDMPAcketSize);
        copyPABTRSmo.setUPlaneVoicePktTimerValue(uPlaneVoicePktTimerValue);
        copyPABTRSmo.setUPlaneDataPktTimerValue(uPlaneDataPktTimerValue);
        // Only the two bundle maps are rebuilt, so changing a bundle list in the copy leaves this
        // object's lists as they were.
        copyPABTRSmo.setMlPPPallocationsMap(createCopyOfMlPPPallocationsMap());
        copyPABTRSmo.setBundleRouteIpAddressMap(createCopyOfBundleRouteIpAddressMap());
        // Reads the raw field rather than getPppMode(), so the mode survives copying even when
        // ModeType is not PAoTDM at that moment.
        copyPABTRSmo.setPppMode(this.pppMode);
        return copyPABTRSmo;
    }

    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList() {        
        return unKnParamListArray;
    }

    @Override
    public void setUnKnParamList (RAMLParameterList unKnParamList) {
        // Created on first use; each later call appends, so repeated or identical entries are all
        // kept in call order.
        if (unKnParamListArray==null){
            unKnParamListArray = new ArrayList<RAMLParameterList>();
        }
        unKnParamListArray.add(unKnParamList);
    }
    
    @Override
    public ArrayList <RAMLParameter> getUnKnParameter(){
        return unKnParamArray;
    }
    
    @Override
    public void setUnKnParameter (RAMLParameter unKnParameter){
        if (unKnParamArray==null){
                unKnParamArray = new ArrayList<RAMLParameter>();
            }
        unKnParamArray.add(unKnParameter);
    }
    
    @Override
    public ArrayList <RAMLItemList> getUnKnItemList(){       
        return unKnItemListArray;
    }
   
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList) {
        if (unKnItemListArray==null){
            unKnItemListArray = new ArrayList<RAMLItemList>();
        }
        unKnItemListArray.add(unKnItemList);
    }

    public Map<BundleId, ArrayList<PPPBundle>> getMlPPPallocationsMap() {
        return mlPPPallocationsMap;
    }
    public void setMlPPPallocationsMap(Map<BundleId, ArrayList<PPPBundle>> mlPPPallocationsMap) {
        // A null argument leaves the current map in place; otherwise the caller's own map is
        // stored, not a copy of it, so the caller's later changes show through here.
        if (null != mlPPPallocationsMap)
            this.mlPPPallocationsMap = mlPPPallocationsMap;
    }
    
    public Map<BundleId, ArrayList<IPAddress>> getBundleRouteIpAddressMap() {
        return bundleRouteIpAddressMap;
    }
    
    public void setBundleRouteIpAddressMap(Map<BundleId, ArrayList<IPAddress>> bundleRouteIpAddressList) {
        if (null != bundleRouteIpAddressList){
            this.bundleRouteIpAddressMap = bundleRouteIpAddressList;
        }
    }
    /**
     * This method will create deep copy of the PPP Allocation List
     * @return
     */
    private Map<BundleId, ArrayList<PPPBundle>> createCopyOfMlPPPallocationsMap(){

        Map<BundleId, ArrayList<PPPBundle>> bundleMap = new HashMap<BundleId, ArrayList<PPPBundle>>();
        // Every key must map to a non-null list, because the inner loop iterates it directly.
        for(BundleId bundleId : mlPPPallocationsMap.keySet()){
            ArrayList<PPPBundle> bundleList = mlPPPallocationsMap.get(bundleId);
            ArrayList<PPPBundle> mlPPPList = new ArrayList<PPPBundle>();
            for(PPPBundle bundle : bundleList){
                // Each bundle is rebuilt from its ID, SB, start TS and number of TS, so the copy
                // shares no PPPBundle object with the original.
                mlPPPList.add(new PPPBundle(bundle.getBundleID(), bundle.getSB(), bundle.getStartTS(), bundle.getNumberTS()));
            }
            if(!bundleMap.containsKey(bundleId)){
                bundleMap.put(bundleId, new ArrayList<PPPBundle>());
            }
            bundleMap.put(bundleId, mlPPPList);
        }

        return bundleMap;
    }
    /**
     * This method will create deep copy of the Bundle route IP Address List
     * @return
     */
    private Map<BundleId, ArrayList<IPAddress>> createCopyOfBundleRouteIpAddressMap() {

        Map<BundleId, ArrayList<IPAddress>> routeIpAddressMap = new HashMap<BundleId, ArrayList<IPAddress>>();
        for (BundleId id : bundleRouteIpAddressMap.keySet()) {
            ArrayList<IPAddress> mlPPPList = new ArrayList<IPAddress>(); 
            // A null list under a key would fail here, since it is iterated without a check.
            for (IPAddress ip : bundleRouteIpAddressMap.get(id)) {
                // Null entries are dropped: a list [a, null, b] is copied as [a', b'] with two
                // entries.
                if (ip != null) {
                    // Each address is rebuilt from its toString() form, so the copy holds new
                    // IPAddress objects.
                    mlPPPList.add(new IPAddress(ip.toString()));
                }
            }
            routeIpAddressMap.put(id, mlPPPList);
        }
        return routeIpAddressMap;
    }
    
    /**
     * Getting the PPP configuration mode for PAoTDM mode
     * @return
     */
    public String getPppMode() {
         // The result depends on the global mode at call time, so the same object can report "MC4"
         // in PAoTDM mode and "" in any other mode.
         if (ModeType.currentModeType() == ModeType.PAoTDMMode) {
            return pppMode;
         }
         // An empty string, never null, is returned outside PAoTDM mode.
         return "";
    }
    /**
     * Setting the PPP configuration mode for PAoTDM mode
     * @param pppMode
     */
    public void setPppMode(String pppMode) {
        // Stored whatever the current mode is; the mode check only applies when the value is read.
        this.pppMode = pppMode;
    }

}
