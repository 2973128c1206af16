package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;

import java.util.HashMap;

/**
 * Holds one set of packet Abis transport settings. The maps are created empty, so their getters
 * return non-null until a setter replaces one with null.
 */
public class PacketAbisTransportData {

    /**
     * This data is used for storing the packet abis Transport data.
     */
    private int maxEthernetTransferUnit;

    /**
     * The String settings start as "" and not null. The enum-typed fields and MyPortAbdelm start
     * as null, and maxEthernetTransferUnit starts at 0.
     */
    private String mPlaneVlanID = "";

    private String cuPlaneVlanID = "";

    /**
     * Maps a String key to a DSCP class behavior. The next map gives each behavior type an Integer
     * VLAN priority.
     */
    private HashMap<String, DSCPClassBehaviorType> dscpClassMappingMap;

    private HashMap<DSCPClassBehaviorType, Integer> dscpVlanPriorityMappingMap;

    private String aggrUplinkCIR = "";

    private AggregatedUplinkShapingUsageType aggrUplinkShapingState;

    private InternalUplinkShapingUsageType internalUplinkShapingState;

    private String internalUplinkCIR = "";

    private String internalDownlinkCIR = "";

    private String internalUplinkCBS = "";

    private CongestionControlState ccState;

    private HashMap<SchedulingQueueType, String> schedulingWeightageMap;

    private HashMap<String, String> buThresholdParamMap;

    private HashMap<String, String> plThresholdParamMap;

    private HashMap<TrafficPlaneType, String> pcktDropPeriodMap;

    private String MyPortAbdelm;

    private int abdelmPort;
    
    private InterfaceUsageType myVlanInUse;

    /**
     * Every map gets its own empty instance, so two data objects never share a map unless a setter
     * passes one in.
     */
    public PacketAbisTransportData() {

        dscpClassMappingMap = new HashMap<String, DSCPClassBehaviorType>();
        dscpVlanPriorityMappingMap = new HashMap<DSCPClassBehaviorType, Integer>();
        schedulingWeightageMap = new HashMap<SchedulingQueueType, String>();
        buThresholdParamMap = new HashMap<String, String>();
        plThresholdParamMap = new HashMap<String, String>();
        pcktDropPeriodMap = new HashMap<TrafficPlaneType, String>();
    }

    /**
     * This method will return the maximum Ethernet transfer unit value.
     * 
     * @param -
     * @return the maximum Ethernet transfer unit value.
     */

    public int getMaxEthernetTransferUnit() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return maxEthernetTransferUnit;
    }

    /*
     * This method will set the maximum ethernet transfer unit value.
     */
    public void setMaxEthernetTransferUnit(int mEthTransferUnit) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Any int is accepted with no range check. The exit is logged before the value is stored.
        maxEthernetTransferUnit = mEthTransferUnit;
    }

    /**
     * This method will set the Dscp class mapping map.
     */
    public void setDscpClassMappingMap(HashMap<String, DSCPClassBehaviorType> DSCPClassMap) {
        EMLogger.logMethodEntry();
        // Keeps the caller's map object, not a copy. Later changes on either side are seen by
        // both.
        dscpClassMappingMap = DSCPClassMap;
        EMLogger.logMethodExit();
    }

    /**
     * This method will return the M-PLANE VLAN ID.
     * 
     * @param -
     * @return the M-PLANE VLAN Id.
     */

    public String getMPlaneVlanId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mPlaneVlanID;
    }

    /*
     * This method will set the M-PLANE VLAN ID value.
     */
    public void setMPlaneVlanId(String planeVLANID) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        mPlaneVlanID = planeVLANID;
    }

    /**
     * This method will return the CU-PLANE VLAN ID.
     * 
     * @param -
     * @return the CU-PLANE VLAN Id.
     */

    public String getCUPlaneVlanId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return cuPlaneVlanID;
    }

    /*
     * This method will set the CU-PLANE VLAN ID value.
     */
    public void setCUPlaneVlanId(String packetSwitchVLANID) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        cuPlaneVlanID = packetSwitchVLANID;
    }

    /**
     * This method will return the Aggregated Uplink Shaping state value.
     * 
     * @param
     * @return AggregatedUplinkShapingUsageType.
     */
    public AggregatedUplinkShapingUsageType getUplinkShapingState() {
        return aggrUplinkShapingState;
    }

    /*
     * This method will set the AggregatedUplinkShapingUsageType value.
     */
    public void setUplinkShapingState(AggregatedUplinkShapingUsageType uplinkShapingStateType) {
        aggrUplinkShapingState = uplinkShapingStateType;
    }

    /**
     * This method will return the Internal Uplink Shaping state value.
     * 
     * @param
     * @return InternalUplinkShapingUsageType.
     */
    public InternalUplinkShapingUsageType getInternalShapingState() {
        return internalUplinkShapingState;
    }

    /*
     * This method will set the InternalUplinkShapingUsageType value.
     */
    public void setInternalShapingState(InternalUplinkShapingUsageType uplinkShapingStateType) {
        internalUplinkShapingState = uplinkShapingStateType;
    }

    /**
     * This method will return the Aggregated Uplink CIR.
     * 
     * @param
     * @return the Aggregated UplinkCIR.
     */

    public String getAggrUplinkCIR() {
        return aggrUplinkCIR;
    }

    /*
     * This method will set the Aggregated Uplink CIR value.
     */
    public void setAggrUplinkCIR(String strAggrUplinkCIR) {
        aggrUplinkCIR = strAggrUplinkCIR;
    }

    /**
     * This method will return the Internal UPlink CIR.
     * 
     * @param
     * @return the Internal UplinkCIR.
     */
    public String getInternalUplinkCIR() {
        return internalUplinkCIR;
    }

    /*
     * This method will set the Internal Uplink CIR value.
     */
    public void setInternalUplinkCIR(String strinternalUplinkCIR) {
        internalUplinkCIR = strinternalUplinkCIR;
    }

    /*
     * This method will get the Internal CBS value.
     */
    public String getInternalCBS() {
        return internalUplinkCBS;
    }

    /*
     * This method will set the Port abdelm value.
     */
    public void setMyPortAbdelm(String abdelmPort) {
        // Writes the String field MyPortAbdelm. The int field abdelmPort, which this parameter
        // hides, is left unchanged.
        MyPortAbdelm = abdelmPort;
    }

    /*
     * This method will get the Port abdelm value.
     */
    public String getMyPortAbdelm() {
        return MyPortAbdelm;
    }

    /**
     * This method will set the Dscp to vlan Priority Map.
     */
    public void setDscpVlanPriorityMappingMap(HashMap<DSCPClassBehaviorType, Integer> DSCPVlanMapPriority) {
        EMLogger.logMethodEntry();
        // Keeps the caller's map object, so the caller's later changes show up here.
        dscpVlanPriorityMappingMap = DSCPVlanMapPriority;
        EMLogger.logMethodExit();
    }

    /*
     * This method will set the Internal CBS value.
     */
    public void setInternalCBS(String internalUplinkCBS) {
        // "this." is needed because the parameter hides the field of the same name.
        this.internalUplinkCBS = internalUplinkCBS;
    }

    /**
     * This method will return the Internal DownLink CIR.
     * 
     * @param
     * @return the Internal DownlinkCIR.
     */

    public String getInternalDownlinkCIR() {
        return internalDownlinkCIR;
    }

    /*
     * This method will set the Internal DownLink CIR value.
     */
    public void setInternalDownlinkCIR(String strinternalDownlinkCIR) {
        internalDownlinkCIR = strinternalDownlinkCIR;
    }

    /**
     * This method will return the CongestionControlState value.
     * 
     * @param
     * @return CongestionControlState.
     */
    public CongestionControlState getCcState() {
        return ccState;
    }

    /**
     * This method will set the CongestionControlState value.
     * 
     * @param CongestionControlState
     */
    public void setCcState(CongestionControlState ccState) {
        // "this." is needed because the parameter hides the field of the same name.
        this.ccState = ccState;
    }

    /**
     * This method will get the VlanInUse value.
     * 
     * @return InterfaceUsageType.
     */
    public InterfaceUsageType getMyVlanInUse() {
        return myVlanInUse;
    }

    /**
     * This method will set the VlanInUse value.
     * 
     * @param InterfaceUsageType.
     */
    public void setMyVlanInUse(InterfaceUsageType myVlanInUse) {
        this.myVlanInUse = myVlanInUse;
    }

    /**
     * This method will return the reference of the dscpClassMappingMap
     * 
     * @param void
     * @return dscpClassMappingMap reference.
     */
    public HashMap getDSCPClassMapReference() {
        // Returns the live map as a raw HashMap. Puts or removes by the caller change this
        // object's state, and no type check applies to what they add.
        return this.dscpClassMappingMap;
    }

    /**
     * This method will return the reference of the dscpVlanPriorityMappingMap
     * 
     * @param void
     * @return DSCPVlanPriorityMap reference.
     */
    public HashMap getDSCPVlanPriorityMapReference() {
        return this.dscpVlanPriorityMappingMap;
    }

    /**
     * This method will return the reference of the schedulingWeightageMap
     * 
     * @param void
     * @return SchedulingWeightageMap reference.
     */
    public HashMap getSchedulingWeightageMapReference() {
        return this.schedulingWeightageMap;
    }

    /**
     * This method will return the reference of the buThresholdParamMap
     * 
     * @param void
     * @return buThresholdParamMap reference.
     */
    public HashMap getBUThresholdParamMapReference() {
        return this.buThresholdParamMap;
    }

    /**
     * This method will return the reference of the plThresholdParamMap
     * 
     * @param void
     * @return plThresholdParamMap reference.
     */
    public HashMap getPLThresholdParamMapReference() {
        return this.plThresholdParamMap;
    }

    /**
     * This method will return the reference of the pcktDropPeriodMap
     * 
     * @param void
     * @return pcktDropPeriodMap reference.
     */
    public HashMap getPcktDropPeriodMapReference() {
        return this.pcktDropPeriodMap;
    }

    /**
     * This method will set the value of buThresholdParam
     * 
     * @param HashMap<String, String>
     */
    public void setBUThresholdParam(HashMap<String, String> buThresholdParam) {
        // Replaces the reference. Maps obtained earlier from getBUThresholdParamMapReference keep
        // pointing at the old map.
        buThresholdParamMap = buThresholdParam;
    }

    /**
     * This method will set the value of plThresholdParam
     * 
     * @param HashMap<String, String>
     */
    public void setPLThresholdParam(HashMap<String, String> plThresholdParam) {
        // Replaces the reference. Maps obtained earlier from getPLThresholdParamMapReference keep
        // pointing at the old map.
        plThresholdParamMap = plThresholdParam;
    }

    /**
     * This method will set the value of pcktDropPeriodMap
     * 
     * @param HashMap<TrafficPlaneType, String>
     */
    public void setpcktDropPeriodMap(HashMap<TrafficPlaneType, String> pcktDropPeriodMap) {
        // Replaces the reference. Maps obtained earlier from getPcktDropPeriodMapReference keep
        // pointing at the old map.
        this.pcktDropPeriodMap = pcktDropPeriodMap;
    }

}
