/*
 * Holds the settings of one Ethernet OAM maintenance association: its name, local MEP id, port,
 * continuity-check and AIS options, VLAN id and priority, and a list of remote MEP settings. Every
 * setter is a plain assignment wrapped in entry and exit logging, with no range or null checks.
 * copy() first takes a field-by-field clone. It then writes the Attribute header values and each
 * own field back through the setters. Last, it swaps in a new remote MEP list built from each
 * element's copy(), so list changes on one object do not reach the other.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;

import java.util.ArrayList;

/**
 * Responsible for holding OAMMA (Ethernet OAM MA) data
 * 
 */
public class OAMMAmo extends Attribute implements MOBase, Cloneable {
    
    //Maintenance Association Name
    private String maName;
    
    //Local MEP ID
    private Integer localMepId;
            
    //Port ID object
    private PortIDType portID;
    
    //Continuity Check messages enabled.
    private EnableCcmEnum ccmEnabled;
    
    //The period of CCM transmitted messages
    private Integer ccmTxPeriod;
    
    //Alarm Indication Signal transmission
    private AISEnabledEnum aisEnabled;
    
    //Client Maintenance Domain Level
    private Integer aisClientMDLevel;
    
    //The period of AIS transmitted messages
    private Integer aisTxPeriod;
    
    //VLAN ID of the remote Ethernet OAM instance
    private Integer vlanId; //0..4095
    
    //Priority of the VLAN tag
    private Integer vlanPrio;
    
    //List of remote MEP settings
    private ArrayList<MEPSetting> remoteMepList;
    
    //Maximum VLAN ID value
    public static final int MAX_VLAN_ID = 4095;

    
    public String getMaName() {
        return maName;
    }
    public void setMaName(String maName) {
        EMLogger.logMethodEntry();
        this.maName = maName;
        EMLogger.logMethodExit();
    }
    public Integer getLocalMepId() {
        return localMepId;
    }
    public void setLocalMepId(Integer localMepId) {
        EMLogger.logMethodEntry();
        this.localMepId = localMepId;
        EMLogger.logMethodExit();
    }
    public PortIDType getPortID() {
        return portID;
    }
    /**
     * Keeps the given PortIDType reference; copy() passes this same reference on, so the original
     * and its copy share one port object.
     */
    public void setPortID(PortIDType portId) {
        EMLogger.logMethodEntry();
        this.portID = portId;
        EMLogger.logMethodExit();
    }
    public EnableCcmEnum getCcmEnabled() {
        return ccmEnabled;
    }
    public void setCcmEnabled(EnableCcmEnum ccmEnabled) {
        EMLogger.logMethodEntry();
        this.ccmEnabled = ccmEnabled;
        EMLogger.logMethodExit();
    }
    public Integer getCcmTxPeriod() {
        return ccmTxPeriod;
    }
    public void setCcmTxPeriod(Integer ccmTxPeriod) {
        EMLogger.logMethodEntry();
        this.ccmTxPeriod = ccmTxPeriod;
        EMLogger.logMethodExit();
    }
    public AISEnabledEnum getAisEnabled() {
        return aisEnabled;
    }
    public void setAisEnabled(AISEnabledEnum aisEnabled) {
        EMLogger.logMethodEntry();
        this.aisEnabled = aisEnabled;
        EMLogger.logMethodExit();
    }
    public Integer getAisClientMDLevel() {
        return aisClientMDLevel;
    }
    public void setAisClientMDLevel(Integer aisClientMDLevel) {
        EMLogger.logMethodEntry();
        this.aisClientMDLevel = aisClientMDLevel;
        EMLogger.logMethodExit();
    }
    public Integer getAisTxPeriod() {
        return aisTxPeriod;
    }
    public void setAisTxPeriod(Integer aisTxPeriod) {
        EMLogger.logMethodEntry();
        this.aisTxPeriod = aisTxPeriod;
        EMLogger.logMethodExit();
    }
    public Integer getVlanId() {
        return vlanId;
    }
    /**
     * Stores the value as given, null included; MAX_VLAN_ID is not compared against here, so the
     * 0..4095 range noted on the field is up to the caller.
     */
    public void setVlanId(Integer vlanId) {
        EMLogger.logMethodEntry();
        this.vlanId = vlanId;
        EMLogger.logMethodExit();
    }
    public Integer getVlanPrio() {
        return vlanPrio;
    }
    public void setVlanPrio(Integer vlanPrio) {
        EMLogger.logMethodEntry();
        this.vlanPrio = vlanPrio;
        EMLogger.logMethodExit();
    }
    /**
     * Returns the live list, not a copy, so callers that modify it change this object; it is null
     * until setRemoteMepList is called.
     */
    public ArrayList<MEPSetting> getRemoteMepList() {
        return remoteMepList;
    }
    
    public void setRemoteMepList(ArrayList<MEPSetting> remoteMepList) {
        EMLogger.logMethodEntry();
        this.remoteMepList = remoteMepList;
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns deep copy of list of MEPSetting items.
     * @return copied list, empty if there is no remote MEP list
     */
    private ArrayList<MEPSetting> copyMEPSettingsItemList() {
        
        EMLogger.logMethodEntry();
        
        // A new list is always returned, so a null remoteMepList gives the copy an empty list
        // rather than null.
        ArrayList<MEPSetting> copyPortInterfaceItemList = new ArrayList<MEPSetting>();

        if (remoteMepList != null) {
            for (int i = 0; i < remoteMepList.size(); i++) {
                // With i equal to the current size, add(i, ...) appends, so order is kept: a
                // two-item list yields copies at indexes 0 and 1. A null element makes the copy()
                // call throw NullPointerException.
                copyPortInterfaceItemList.add(i, remoteMepList.get(i).copy());
            }
        }

        EMLogger.logMethodExit();
        return copyPortInterfaceItemList;
    }
    
    /**
     * Deep copy implementation of OAMMAmo object
     * @return OAMMAmo
     */
    public OAMMAmo copy(){
        
        EMLogger.logMethodEntry();
        
        OAMMAmo copyOAMMAmo = null; 
        
        try{
            // Object.clone copies every field by reference, including remoteMepList, which is why
            // the list is rebuilt below.
            copyOAMMAmo = (OAMMAmo)super.clone();
        }
        catch(CloneNotSupportedException e){
            EMLogger.logError("Cloning not supported for OAMMDMo class.", e);
        }
        
        // Writes the Attribute header values into the copy through their setters.
        copyOAMMAmo.setMyClassAtrb(this.getMyClassAtrb());
        copyOAMMAmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyOAMMAmo.setMyIdAtrb(this.getMyIdAtrb());
        copyOAMMAmo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyOAMMAmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyOAMMAmo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyOAMMAmo.setMyVersionAtrb(this.getMyVersionAtrb());
        
        // These repeat what clone already copied; each call also produces the setter's entry and
        // exit log records.
        copyOAMMAmo.setMaName(this.maName);
        copyOAMMAmo.setLocalMepId(this.localMepId);
        copyOAMMAmo.setPortID(this.portID);
        copyOAMMAmo.setCcmEnabled(this.ccmEnabled);
        copyOAMMAmo.setCcmTxPeriod(this.ccmTxPeriod);
        copyOAMMAmo.setAisEnabled(this.aisEnabled);
        copyOAMMAmo.setAisClientMDLevel(this.aisClientMDLevel);
        copyOAMMAmo.setAisTxPeriod(this.aisTxPeriod);
        copyOAMMAmo.setVlanId(this.vlanId);
        copyOAMMAmo.setVlanPrio(this.vlanPrio);
        // Replaces the list reference shared by the clone, so adding or removing remote MEPs on
        // the copy leaves this object's list unchanged.
        copyOAMMAmo.setRemoteMepList(this.copyMEPSettingsItemList());
        
        EMLogger.logMethodExit();
        
        return copyOAMMAmo;
    }
}
