/*
 * Holds ring protection settings as a model object built on Attribute: flapping timer, port
 * configuration and VLAN configuration item lists, a spanning tree mode, enable flags, and integer
 * bridge timing and priority values. The constructor sets the enums to NONE or NO and the lists to
 * null. Through initialize it sets the strings to empty and the integers to -9999, then fills in
 * version "EX4.1", a class name, a fixed distinguished name and CREATE. Most accessors log entry
 * and exit around a plain read or write. copy clones, replaces each list with copied items and
 * sets every field again.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;

import java.util.ArrayList;

public class RingProtectionmo extends Attribute  implements Cloneable {

    private ArrayList<FlappingTimerItem> flappingToPortList;
    private ArrayList<PortConfigurationItem> instanceToPortList;
    private ArrayList<VlanConfigurationItem> instanceToVlanSetList;
    private SpanningTreeModeEnum spanningTreeMode;
    private LosTriggerEnabledEnum losTriggerEnabled;
    private String forceProtocolVersion;
    private AutoEdgeEnabledEnum autoEdgeEnabled;
    /**
     * Each int field starts at -9999 from initialize and reports that value until its setter runs.
     */
    private int bridgeHelloTime;
    private int bridgeMaxAge;
    private int bridgeForwardDelay;
    private int transmitHoldCount;
    private String mstConfigurationName;
    private int revisionLevel;
    private int maxHopCount;
    private int bridgePriority;

    /**
     * Constructor for RingProtectionmo
     */
    public RingProtectionmo() {
        EMLogger.logMethodEntry();
        // The enum fields start at NONE or NO rather than null, so their getters return a value on
        // a fresh instance.
        this.spanningTreeMode= SpanningTreeModeEnum.NONE;
        this.losTriggerEnabled= LosTriggerEnabledEnum.NO;
        this.autoEdgeEnabled= AutoEdgeEnabledEnum.NO;
        // The lists are left null here, and their getters return null until a setter runs, while
        // copy turns a null list into an empty one.
        this.flappingToPortList= null;
        this.instanceToPortList= null;
        this.instanceToVlanSetList = null;
        // Called after the enum and list defaults; it touches only the string and int fields.
        initialize();
        setDefaultVersion("EX4.1");
        // The class attribute comes from getRingProtection on a fresh MOClassMaxSixCharlen.
        MOClassMaxSixCharlen moClasssName= new MOClassMaxSixCharlen();
        setMyClassAtrb(moClasssName.getRingProtection());
        // Every new instance starts with this same distinguished name; callers that need another
        // one set it afterwards.
        setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ETHPRO-1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EMLogger.logMethodExit();
    }
    
    private void initialize() {
        this.forceProtocolVersion= "";
        this.bridgeHelloTime = -9999;
        this.bridgeMaxAge = -9999;
        this.bridgeForwardDelay = -9999;
        this.transmitHoldCount= -9999;
        this.mstConfigurationName= "";
        this.revisionLevel = -9999;
        this.maxHopCount = -9999;
        this.bridgePriority= -9999;
    }
    /**
     * @return the flappingToPortList
     */
    public ArrayList<FlappingTimerItem> getFlappingTimerItemList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the live list or null, not a copy, so changes made through it alter this object.
        return flappingToPortList;
    }
    /**
     * @param flappingToPortList the flappingToPortList to set
     */
    public void setFlappingTimerItemList(ArrayList<FlappingTimerItem> flappingToPortList) {
        EMLogger.logMethodEntry();
        // Stores the caller's list by reference; copy is the way to get independent lists.
        this.flappingToPortList = flappingToPortList;
        EMLogger.logMethodExit();
    }
    /**
     * @return the instanceToPortList
     */
    public ArrayList<PortConfigurationItem> getPortConfigurationItemList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return instanceToPortList;
    }
    /**
     * @param instanceToPortList the instanceToPortList to set
     */
    public void setPortConfigurationItemList(ArrayList<PortConfigurationItem> instanceToPortList) {
        EMLogger.logMethodEntry();
        this.instanceToPortList = instanceToPortList;
        EMLogger.logMethodExit();
    }
    /**
     * @return the instanceToVlanSetList
     */
    public ArrayList<VlanConfigurationItem> getVlanConfigurationItemList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return instanceToVlanSetList;
    }
    /**
     * @param instanceToVlanSetList the instanceToVlanSetList to set
     */
    public void setVlanConfigurationItemList(ArrayList<VlanConfigurationItem> instanceToVlanSetList) {
        EMLogger.logMethodEntry();
        this.instanceToVlanSetList = instanceToVlanSetList;
        EMLogger.logMethodExit();
    }
    
    public SpanningTreeModeEnum getSpanningTreeMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return spanningTreeMode;
    }

    /**
     * @param spanningTreeMode the spanningTreeMode to set
     */
    public void setSpanningTreeMode(SpanningTreeModeEnum spanningTreeMode) {
        EMLogger.logMethodEntry();
        this.spanningTreeMode = spanningTreeMode;
        EMLogger.logMethodExit();
    }

    /**
     * @return the losTriggerEnabled
     */
    public LosTriggerEnabledEnum getLosTriggerEnabled() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return losTriggerEnabled;
    }

    /**
     * @param losTriggerEnabled the losTriggerEnabled to set
     */
    public void setLosTriggerEnabled(LosTriggerEnabledEnum losTriggerEnabled) {
        EMLogger.logMethodEntry();
        this.losTriggerEnabled = losTriggerEnabled;
        EMLogger.logMethodExit();
    }

    /**
     * @return the autoEdgeEnabled
     */
    public AutoEdgeEnabledEnum getAutoEdgeEnabled() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return autoEdgeEnabled;
    }

    /**
     * @param autoEdgeEnabled the autoEdgeEnabled to set
     */
    public void setAutoEdgeEnabled(AutoEdgeEnabledEnum autoEdgeEnabled) {
        EMLogger.logMethodEntry();
        this.autoEdgeEnabled = autoEdgeEnabled;
        EMLogger.logMethodExit();
    }

    /**
     * @return the forceProtocolVersion
     */
    public String getForceProtocolVersion() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return forceProtocolVersion;
    }

    /**
     * @param forceProtocolVersion the forceProtocolVersion to set
     */
    public void setForceProtocolVersion(String forceProtocolVersion) {
        // Unlike the other setters here, this one does not log entry and exit.
        this.forceProtocolVersion = forceProtocolVersion;
    }

    /**
     * @return the bridgeHelloTime
     */
    public int getBridgeHelloTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bridgeHelloTime;
    }

    /**
     * @param bridgeHelloTime the bridgeHelloTime to set
     */
    public void setBridgeHelloTime(int bridgeHelloTime) {
        EMLogger.logMethodEntry();
        this.bridgeHelloTime = bridgeHelloTime;
        EMLogger.logMethodExit();
    }

    /**
     * @return the bridgeMaxAge
     */
    public int getBridgeMaxAge() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bridgeMaxAge;
    }

    /**
     * @param bridgeMaxAge the bridgeMaxAge to set
     */
    public void setBridgeMaxAge(int bridgeMaxAge) {
        EMLogger.logMethodEntry();
        this.bridgeMaxAge = bridgeMaxAge;
        EMLogger.logMethodExit();
    }

    /**
     * @return the bridgeForwardDelay
     */
    public int getBridgeForwardDelay() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bridgeForwardDelay;
    }

    /**
     * @param bridgeForwardDelay the bridgeForwardDelay to set
     */
    public void setBridgeForwardDelay(int bridgeForwardDelay) {
        EMLogger.logMethodEntry();
        this.bridgeForwardDelay = bridgeForwardDelay;
        EMLogger.logMethodExit();
    }

    /**
     * @return the transmitHoldCount
     */
    public int getTransmitHoldCount() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return transmitHoldCount;
    }

    /**
     * @param transmitHoldCount the transmitHoldCount to set
     */
    public void setTransmitHoldCount(int transmitHoldCount) {
        EMLogger.logMethodEntry();
        this.transmitHoldCount = transmitHoldCount;
        EMLogger.logMethodExit();
    }

    /**
     * @return the mstConfigurationName
     */
    public String getMSTConfigurationName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mstConfigurationName;
    }

    /**
     * @param mstConfigurationName the mstConfigurationName to set
     */
    public void setMSTConfigurationName(String mstConfigurationName) {
        EMLogger.logMethodEntry();
        this.mstConfigurationName = mstConfigurationName;
        EMLogger.logMethodExit();
    }

    /**
     * @return the revisionLevel
     */
    public int getRevisionLevel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return revisionLevel;
    }

    /**
     * @param revisionLevel the revisionLevel to set
     */
    public void setRevisionLevel(int revisionLevel) {
        EMLogger.logMethodEntry();
        this.revisionLevel = revisionLevel;
        EMLogger.logMethodExit();
    }

    /**
     * @return the maxHopCount
     */
    public int getMaxHopCount() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return maxHopCount;
    }

    /**
     * @param maxHopCount the maxHopCount to set
     */
    public void setMaxHopCount(int maxHopCount) {
        EMLogger.logMethodEntry();
        this.maxHopCount = maxHopCount;
        EMLogger.logMethodExit();
    }

    /**
     * @return the bridgePriority
     */
    public int getBridgePriority() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bridgePriority;
    }

    /**
     * @param bridgePriority the bridgePriority to set
     */
    public void setBridgePriority(int bridgePriority) {
        EMLogger.logMethodEntry();
        this.bridgePriority = bridgePriority;
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to create a new list with copies of the FlappingTimerItem list items
     * @return the copied list
     */
    private ArrayList<FlappingTimerItem> copyFlappingTimerItem() {
        EMLogger.logMethodEntry();
        // Starts from a new list so a copy never shares the original's list, and a null source
        // yields an empty list rather than null.
        ArrayList<FlappingTimerItem> copyFlappingTimerItemList= new ArrayList<FlappingTimerItem>();
        if(flappingToPortList!= null) {
            for (int i = 0; i < flappingToPortList.size(); i++) {
                // Adding at index i appends, since the new list holds exactly i items at that
                // point; each element is duplicated by its own copy method.
                copyFlappingTimerItemList.add(i, flappingToPortList.get(i).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyFlappingTimerItemList;
    }

    /**
     * This method is used to create a new list with copies of the PortConfigurationItem list items
     * @return the copied list
     */
    private ArrayList<PortConfigurationItem> copyPortConfigurationItem() {
        EMLogger.logMethodEntry();
        ArrayList<PortConfigurationItem> copyPortConfigurationItemList= new ArrayList<PortConfigurationItem>();
        if(instanceToPortList!= null ) {
            for (int i = 0; i < instanceToPortList.size(); i++) {
                // Same append-by-index pattern, copying each PortConfigurationItem; a null source
                // again gives an empty list.
                copyPortConfigurationItemList.add(i, instanceToPortList.get(i).copy());
            }
        }
         EMLogger.logMethodExit();
        return copyPortConfigurationItemList;
    }
    
    /**
     * This method is used to create a new list with copies of the VlanConfigurationItem list items
     * @return the copied list
     */
    private ArrayList<VlanConfigurationItem> copyVlanConfigurationItem() {
        EMLogger.logMethodEntry();
        ArrayList<VlanConfigurationItem> copyVlanConfigurationItemList= new ArrayList<VlanConfigurationItem>();
        if(instanceToVlanSetList!= null ) {
            for (int i = 0; i < instanceToVlanSetList.size(); i++) {
                // Same pattern for VlanConfigurationItem, so all three helpers return non-null
                // lists.
                copyVlanConfigurationItemList.add(i, instanceToVlanSetList.get(i).copy());
            }
        }
         EMLogger.logMethodExit();
        return copyVlanConfigurationItemList;
    }
     

    /**
     * This method is used to create a new copy of RingProtectionmo with copied item lists
     * @return copyRingProtectionmo
     */
    public RingProtectionmo copy() {
        EMLogger.logMethodEntry();
        RingProtectionmo copyRingProtectionmo = null;

        try {
            // Whatever the inherited clone copies, the lines below set the three lists, every
            // field of this class and the Attribute values from the original.
            copyRingProtectionmo = (RingProtectionmo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Failure is only logged; copyRingProtectionmo stays null.
            EMLogger.logError("Cloning not supported for RingProtectionmo class.", e);
        }

        // Each list becomes a new list of item copies; for example, an original with two flapping
        // timer items and a null VLAN list yields a copy with two copied items and an empty VLAN
        // list.
        copyRingProtectionmo.setFlappingTimerItemList(copyFlappingTimerItem());
        copyRingProtectionmo.setPortConfigurationItemList(copyPortConfigurationItem());
        copyRingProtectionmo.setVlanConfigurationItemList(copyVlanConfigurationItem());
        // Attribute values are set from the original's getters, so the copy carries the same
        // class, distinguished name, id, operation, timestamp, vendor and version.
        copyRingProtectionmo.setMyClassAtrb(this.getMyClassAtrb());
        copyRingProtectionmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyRingProtectionmo.setMyIdAtrb(this.getMyIdAtrb());
        copyRingProtectionmo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyRingProtectionmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyRingProtectionmo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyRingProtectionmo.setMyVersionAtrb(this.getMyVersionAtrb());
        // Enum and String values are passed by reference and ints by value; most of these setters
        // log entry and exit, so each copy call writes a log pair for nearly every field.
        copyRingProtectionmo.setSpanningTreeMode(spanningTreeMode);
        copyRingProtectionmo.setLosTriggerEnabled(losTriggerEnabled);
        copyRingProtectionmo.setForceProtocolVersion(forceProtocolVersion);
        copyRingProtectionmo.setAutoEdgeEnabled(autoEdgeEnabled);
        copyRingProtectionmo.setBridgeHelloTime(bridgeHelloTime);
        copyRingProtectionmo.setBridgeMaxAge(bridgeMaxAge);
        copyRingProtectionmo.setBridgeForwardDelay(bridgeForwardDelay);
        copyRingProtectionmo.setTransmitHoldCount(transmitHoldCount);
        copyRingProtectionmo.setMSTConfigurationName(mstConfigurationName);
        copyRingProtectionmo.setRevisionLevel(revisionLevel);
        copyRingProtectionmo.setMaxHopCount(maxHopCount);
        copyRingProtectionmo.setBridgePriority(bridgePriority);
        EMLogger.logMethodExit();
        // The copy's lists can change without affecting this object, and its items are separated
        // as far as each item's copy method goes.
        return copyRingProtectionmo;
    }
    
}
