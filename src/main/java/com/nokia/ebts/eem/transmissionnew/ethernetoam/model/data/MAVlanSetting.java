/*
 * Carries a VLAN ID and priority pair as a mutable bean with no range checks; the empty
 * constructor leaves both null until the setters or the two-argument constructor fill them.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class MAVlanSetting {

    private Integer vlanId;
    private Integer vlanPrio;
    
    public MAVlanSetting() {};
    
    public MAVlanSetting(Integer vlanId, Integer vlanPrio) {
        this.vlanId   = vlanId;
        this.vlanPrio = vlanPrio;
    }
    
    public Integer getVlanId() {
        return vlanId;
    }
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }
    public Integer getVlanPrio() {
        return vlanPrio;
    }
    public void setVlanPrio(Integer vlanPrio) {
        this.vlanPrio = vlanPrio;
    }
}
