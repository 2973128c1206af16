/*
 * Bundles the many lists of BTS configuration records that make up one configuration response into
 * a single holder. The constructor takes every list at once. Getters and setters then read or
 * replace a single list by reference, with no copying and no null checks. Changes made through any
 * returned list are therefore seen by every holder of this object, and a list passed as null stays
 * null until it is set.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO Structure holding the BTS conf data response
 */
public class BTS_CONF_DATA_RES 
{
    /**
     * The elements are typed as BaseConfData, so this list can hold BTSConfigurationData records
     * alongside other subclasses. Readers must check each element's type before using subclass
     * methods.
     */
    private ArrayList<BaseConfData> myConfData;
    private ArrayList<BSCLicenceData> myLicenceData;
    private ArrayList<AbisMappingData> myAbisMappingData;
    /**
     * Only this list's accessors write entry and exit log messages.
     */
    private ArrayList<EDAP> myEDAPInfoList;
    private ArrayList<BTSObjectMappingData> myBTSObjectMappingList;
    private ArrayList<TraffictoDSCPMappingConfigData> myTrafficConfigData;
    private ArrayList<ULShapingParametersConfigData> myULShapingConfigData;
    private ArrayList<TrafficSchedulingConfigData> myTrafficSchedulingConfigData;
    private ArrayList<SCTPConfigData> mySCTPConfigData;
    private ArrayList<MCPPPConfigData> myMCPPPConfigdata;
    private ArrayList<UDPConfigData> myUDPConfigData;
    private ArrayList<BackHaulUtilizationConfigData> myBackHaulConfigData;
    private ArrayList<PacketLossMonitoringConfigData> myPacketLossConfigData;
    private ArrayList<CongestionControlConfigData> myCongestionControlConfigData;
    private ArrayList<CongestionReactionConfigData> myCongestionReactionConfigData;
    private ArrayList<MultiplexingParametersConfigData> myMultiplexingConfigData;
    private ArrayList<PSUplaneMultiplexingParametersConfigData> myPSUplaneMultiplexingConfigData;
    private ArrayList<PDVParametersConfigData> myPDVParametersConfigData;
    private ArrayList<DSCPtoVlanConfigData> myDSCPtoVLANConfigData;
    private ArrayList<BFDParametersConfigData> myBFDConfigData;
    private ArrayList<IPAddressConfigData> myIPAddressConfigData;
    private ArrayList<PacketAbisIFParametersConfigData> myPacketAbisIFParametersConfigData;
    private ArrayList<LocalSwitchingConfigData> myLocalSwitchingConfigData;
    /**
     * Declared as List rather than ArrayList, unlike every other field here, so any List
     * implementation can be stored.
     */
    private List<CSDAPInformation> myCSDAPInfoList;
    private ArrayList<TXQueueHandlingData> myTxQueueHandlingData;

    /**
     * The parameter order does not follow the field order. Local switching comes before IP
     * address, and the BTS object mapping, CSDAP and TX queue lists come last. Positional
     * arguments must follow this signature, because most neighbouring parameters have different
     * element types but the compiler only catches a swap when the generic types differ.
     */
    public BTS_CONF_DATA_RES(ArrayList<BaseConfData> confData, ArrayList<BSCLicenceData> licenceData,
        ArrayList<AbisMappingData> abisMappingData, ArrayList<EDAP> edapInfoList, ArrayList<TraffictoDSCPMappingConfigData> trafficConfigData,
        ArrayList<ULShapingParametersConfigData> ulshapingData, ArrayList<TrafficSchedulingConfigData> trafficSchedulingConfigData,
        ArrayList<SCTPConfigData> sctpConfigData, ArrayList<MCPPPConfigData> mcppConfigdata, ArrayList<UDPConfigData> udpConfigData, ArrayList<BackHaulUtilizationConfigData> backHaulConfigData,
        ArrayList<PacketLossMonitoringConfigData> packetLossConfigData, ArrayList<CongestionControlConfigData> congestionControlConfigData,
        ArrayList<CongestionReactionConfigData> congestionReactionConfigData, ArrayList<MultiplexingParametersConfigData> multiplexingConfigData, ArrayList<PSUplaneMultiplexingParametersConfigData> psuplanemultiplexingConfigData, ArrayList<PDVParametersConfigData> pdvConfigData,
        ArrayList<DSCPtoVlanConfigData> dscpVLANConfigData, ArrayList<BFDParametersConfigData> bfdConfigData, ArrayList<LocalSwitchingConfigData> localSwitchConfData, ArrayList<IPAddressConfigData> ipAddressConfData,
        ArrayList<PacketAbisIFParametersConfigData> packetAbisIFParametersConfigData, ArrayList<BTSObjectMappingData> btsObjectMappingList, List<CSDAPInformation> csdapInfoList, ArrayList<TXQueueHandlingData> txQueueHandlingData) {
        // Each argument is stored as given, so the response shares its lists with the caller that
        // built it.
        this.myConfData = confData;
        this.myLicenceData = licenceData;
        this.myAbisMappingData = abisMappingData;
        this.myEDAPInfoList = edapInfoList;
        this.myBTSObjectMappingList = btsObjectMappingList;
        this.myTrafficConfigData= trafficConfigData;
        this.myULShapingConfigData = ulshapingData;
        this.myTrafficSchedulingConfigData = trafficSchedulingConfigData;
        this.mySCTPConfigData = sctpConfigData;
        this.myMCPPPConfigdata = mcppConfigdata;
        this.myUDPConfigData = udpConfigData;
        this.myBackHaulConfigData = backHaulConfigData;
        this.myPacketLossConfigData = packetLossConfigData;
        this.myCongestionControlConfigData = congestionControlConfigData;
        this.myCongestionReactionConfigData = congestionReactionConfigData;
        this.myMultiplexingConfigData = multiplexingConfigData;
        this.myPSUplaneMultiplexingConfigData = psuplanemultiplexingConfigData;
        this.myPDVParametersConfigData = pdvConfigData;
        this.myDSCPtoVLANConfigData = dscpVLANConfigData;
        this.myBFDConfigData = bfdConfigData;
        this.myIPAddressConfigData=ipAddressConfData;
        this.myPacketAbisIFParametersConfigData = packetAbisIFParametersConfigData;
        this.myLocalSwitchingConfigData = localSwitchConfData;
        this.myCSDAPInfoList = csdapInfoList;
        this.myTxQueueHandlingData = txQueueHandlingData;
    }

    /**
     * Every getter returns the stored list itself. A caller that adds or removes elements changes
     * this response for all other readers too.
     */
    public ArrayList<AbisMappingData> getAbisMappingData() {
        return myAbisMappingData;
    }

    public ArrayList<TraffictoDSCPMappingConfigData> getTrafficConfigData() {
        return myTrafficConfigData;
    }

    public ArrayList<ULShapingParametersConfigData> getULShapingParametersConfigData() {
        return myULShapingConfigData;
    }

    public ArrayList<TrafficSchedulingConfigData> getTrafficSchedulingConfigData() {
        return myTrafficSchedulingConfigData;
    }

    public ArrayList<SCTPConfigData> getSCTPConfigData() {
        return mySCTPConfigData;
    }

    public ArrayList<MCPPPConfigData> getMCPPPConfigData() {
        return myMCPPPConfigdata;
    }

    public ArrayList<PDVParametersConfigData> getPDVParametersConfigData() {
        return myPDVParametersConfigData;
    }

    public ArrayList<UDPConfigData> getUDPConfigData() {
        return myUDPConfigData;
    }

    public ArrayList<BackHaulUtilizationConfigData> getBackHaulUtilizationConfigData() {
        return myBackHaulConfigData;
    }

    public ArrayList<PacketLossMonitoringConfigData> getPacketLossMonitoringConfigData() {
        return myPacketLossConfigData;
    }

    public ArrayList<CongestionControlConfigData> getCongestionControlConfigData() {
        return myCongestionControlConfigData;
    }

    public ArrayList<CongestionReactionConfigData> getCongestionReactionConfigData() {
        return myCongestionReactionConfigData;
    }

    public ArrayList<MultiplexingParametersConfigData> getMultiplexingParametersConfigData() {
        return myMultiplexingConfigData;
    }

    public ArrayList<PSUplaneMultiplexingParametersConfigData> getPSUplaneMultiplexingParametersConfigData() {
        return myPSUplaneMultiplexingConfigData;
    }

    public ArrayList<DSCPtoVlanConfigData> getDSCPtoVlanConfigData() {
        return myDSCPtoVLANConfigData;
    }

    public ArrayList<BFDParametersConfigData> getBFDParametersConfigData() {
        return myBFDConfigData;
    }

    public ArrayList<IPAddressConfigData> getIPAddressConfigData() {
        return myIPAddressConfigData;
    }

    public ArrayList<PacketAbisIFParametersConfigData> getPacketAbisIFParametersConfigData() {
        return myPacketAbisIFParametersConfigData;
    }

    public ArrayList<LocalSwitchingConfigData> getLocalSwitchingConfigData() {
        return myLocalSwitchingConfigData;
    }

    public ArrayList<TXQueueHandlingData> getTXQueueHandlingData() {
        return myTxQueueHandlingData;
    }

    /**
     * Every setter replaces exactly one field with the given reference and leaves all other lists
     * untouched. Passing null clears that list, and the matching getter returns null afterwards.
     */
    public void setAbisMappingData(ArrayList<AbisMappingData> myAbisMappingData) {
        this.myAbisMappingData = myAbisMappingData;
    }

    public void setTrafficConfigData(ArrayList<TraffictoDSCPMappingConfigData> myTrafficConfigData) {
        this.myTrafficConfigData = myTrafficConfigData;
    }

    public void setULShapingParametersConfigData(ArrayList<ULShapingParametersConfigData> myULShapingConfigData) {
        this.myULShapingConfigData = myULShapingConfigData;
    }

    public void setTrafficSchedulingConfigData(ArrayList<TrafficSchedulingConfigData> myTrafficSchedulingConfigData) {
        this.myTrafficSchedulingConfigData = myTrafficSchedulingConfigData;
    }

    public void setSCTPConfigData(ArrayList<SCTPConfigData> mySCTPConfigData) {
        this.mySCTPConfigData = mySCTPConfigData;
    }

    public void setMCPPPConfigData(ArrayList<MCPPPConfigData> myMCPPPConfigdata) {
        this.myMCPPPConfigdata = myMCPPPConfigdata;
    }

    public void setUDPConfigData(ArrayList<UDPConfigData> myUDPConfigData) {
        this.myUDPConfigData = myUDPConfigData;
    }

    /**
     * Writes only the PDV parameters list, whatever the parameter is called.
     */
    public void setPDVParametersConfigData(ArrayList<PDVParametersConfigData> myUDPConfigData) {
        this.myPDVParametersConfigData = myUDPConfigData;
    }

    public void setBackHaulUtilizationConfigData(ArrayList<BackHaulUtilizationConfigData> myBackHaulConfigData) {
        this.myBackHaulConfigData = myBackHaulConfigData;
    }

    public void setPacketLossMonitoringConfigData(ArrayList<PacketLossMonitoringConfigData> myPacketLossConfigData) {
        this.myPacketLossConfigData = myPacketLossConfigData;
    }

    /**
     * The congestion, multiplexing, PS U-plane, DSCP to VLAN, BFD, IP address, Packet Abis and
     * local switching setters each write only the field named by their method, not the field named
     * by their parameter.
     */
    public void setCongestionControlConfigData(
            ArrayList<CongestionControlConfigData> myPacketLossConfigData) {
        this.myCongestionControlConfigData = myPacketLossConfigData;
    }

    public void setCongestionReactionConfigData(
            ArrayList<CongestionReactionConfigData> myPacketLossConfigData) {
        this.myCongestionReactionConfigData = myPacketLossConfigData;
    }

    public void setMultiplexingParametersConfigData(ArrayList<MultiplexingParametersConfigData> myPacketLossConfigData) {
        this.myMultiplexingConfigData = myPacketLossConfigData;
    }

    public void setPSUplaneMultiplexingParametersConfigData(ArrayList<PSUplaneMultiplexingParametersConfigData> myPacketLossConfigData) {
        this.myPSUplaneMultiplexingConfigData = myPacketLossConfigData;
    }

    public void setDSCPtoVlanConfigData(ArrayList<DSCPtoVlanConfigData> myPacketLossConfigData) {
        this.myDSCPtoVLANConfigData = myPacketLossConfigData;
    }

    public void setBFDParametersConfigData(ArrayList<BFDParametersConfigData> myPacketLossConfigData) {
        this.myBFDConfigData = myPacketLossConfigData;
    }

    public void setIPAddressConfigData(ArrayList<IPAddressConfigData> myPacketLossConfigData) {
        this.myIPAddressConfigData = myPacketLossConfigData;
    }

    public void setPacketAbisIFParametersConfigData(ArrayList<PacketAbisIFParametersConfigData> myPacketLossConfigData) {
        this.myPacketAbisIFParametersConfigData = myPacketLossConfigData;
    }

    public void setLocalSwitchingConfigData(ArrayList<LocalSwitchingConfigData> myPacketLossConfigData) {
        this.myLocalSwitchingConfigData = myPacketLossConfigData;
    }

    /**
     * The setter spells the name setTxQueueHandlingData, while the getter is
     * getTXQueueHandlingData. Reflection-based or name-based access must use these exact
     * spellings.
     */
    public void setTxQueueHandlingData(ArrayList<TXQueueHandlingData> txQueueHandlingData) {
        this.myTxQueueHandlingData = txQueueHandlingData;
    }

    /**
     * Returns the mixed list of BaseConfData records, for example the BTSConfigurationData entries
     * whose getProperties build the GUI rows.
     */
    public ArrayList<BaseConfData> getConfData() {
        return myConfData;
    }

    public void setConfData(ArrayList<BaseConfData> myConfData) {
        this.myConfData = myConfData;
    }

    public ArrayList<BSCLicenceData> getLicenceData() {
        return myLicenceData;
    }

    public void setLicenceData(ArrayList<BSCLicenceData> myLicenceData) {
        this.myLicenceData = myLicenceData;
    }

    public ArrayList<EDAP> getEDAPInfoList() {
        // Logging is the only extra work. The stored list is returned unchanged and may be null.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEDAPInfoList;
    }

    public void setEDAPInfoList(ArrayList<EDAP> myEDAPInfoList) {
        EMLogger.logMethodEntry();
        this.myEDAPInfoList = myEDAPInfoList;
        EMLogger.logMethodExit();
    }

    /**
     * Returned by reference like the other lists, even though the constructor takes this list near
     * the end of its parameters.
     */
    public ArrayList<BTSObjectMappingData> getBTSObjectMappingList() {
        return myBTSObjectMappingList;
    }

    public void setBTSObjectMappingList(
            ArrayList<BTSObjectMappingData> myBTSObjectMappingList) {
        this.myBTSObjectMappingList = myBTSObjectMappingList;
    }

    /**
     * The CSDAP accessors keep the My prefix in their names, unlike the other accessors, and work
     * with the List type of their field.
     */
    public List<CSDAPInformation> getMyCSDAPInfoList() {
        return myCSDAPInfoList;
    }

    public void setMyCSDAPInfoList(List<CSDAPInformation> myCSDAPInfoList) {
        this.myCSDAPInfoList = myCSDAPInfoList;
    }
}
