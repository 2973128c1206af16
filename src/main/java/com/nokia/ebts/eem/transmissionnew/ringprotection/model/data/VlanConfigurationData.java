package com.nokia.ebts.eem.transmissionnew.ringprotection.model.data;

/**
 * VLAN Configuration data model for RingProtection View
 * 
 * 
 */
public class VlanConfigurationData {

    /*
     * Data item variables (private)
     */
    private String vlanId = null;
    private String instanceId = null;
    

    /**
     * Constructor - default VLAN ID and instance ID assignment
     */
    public VlanConfigurationData() {
        // Both IDs start empty rather than null.
        this.vlanId = "";
        this.instanceId = "";
    }

    /**
     * Constructor parameterized
     *
     */
    public VlanConfigurationData(String vlanId, String instanceId) {
        this.vlanId = vlanId;
        this.instanceId = instanceId;
    }

    /**
     * @return String -- VLAN ID
     */
    public String getVlanId() {
        return vlanId;
    }

    /**
     * @param vlanId
     *        -- vlanId value to set
     */
    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * @return String -- instanceId
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * @param instanceId
     *        -- instanceId value to set
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }



    /**
     * @return VLAN Configuration data (shallow) copy
     */
    public VlanConfigurationData copy() {
        // The copy starts from empty strings and sets both fields. A field added later must be set
        // here too, or copies get "". Sharing the String references is enough, since strings are
        // immutable.
        VlanConfigurationData copyVlanConfigData = new VlanConfigurationData();

        copyVlanConfigData.setInstanceId          (this.instanceId);
        copyVlanConfigData.setVlanId          (this.vlanId);
        
        return copyVlanConfigData;
    }

}
