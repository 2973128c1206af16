/*
 * Gathers one endpoint's configuration as a flat mutable bean: domain and association IDs, the
 * local endpoint, VLAN ID and priority, continuity-check and AIS settings, and a collection of
 * remote endpoints. Every field is a boxed Integer or an object reference, so an unset value reads
 * as null rather than zero. Nothing here checks ranges or ties fields together.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.Collection;

public class MEPConfig {

    private Integer domainId;
    private Integer assocId;
    private Integer SB;
    private MEPSetting localMep;
    private Integer vlanId;
    private Integer vlanPrio;
    private Integer ccState;
    private Integer ccmTxPeriod;
    private Integer aisState;
    private Integer aisClientMDLevel;
    private Integer aisTxPeriod;
    /**
     * The constructor and setter store the caller's collection reference without copying it, so
     * later changes to that collection show through getRemoteMeps.
     */
    private Collection<MEPSetting> remoteMeps;

    /**
     * Leaves every field null; unboxing a null Integer from a getter throws, so callers must set
     * what they later read.
     */
    public MEPConfig() {};
    
    /**
     * Arguments map by position onto the fields in declaration order, and the third is stored in
     * SB; ten of the parameters are Integer, so swapping two of them still compiles.
     */
    public MEPConfig(Integer domainId, Integer assocId, Integer sB,MEPSetting localMep,
            Integer vlanId, Integer vlanPrio, Integer ccState,
            Integer ccmTxPeriod, Integer aisState,
            Integer aisClientMDLevel, Integer aisTxPeriod,
            Collection<MEPSetting> remoteMeps) 
    {

        this.domainId = domainId;
        this.assocId = assocId;
        this.SB = sB;
        this.localMep = localMep;
        this.vlanId = vlanId;
        this.vlanPrio = vlanPrio;
        this.ccState = ccState;
        this.ccmTxPeriod = ccmTxPeriod;
        this.aisState = aisState;
        this.aisClientMDLevel = aisClientMDLevel;
        this.aisTxPeriod = aisTxPeriod;
        this.remoteMeps = remoteMeps;
    }
    
    public Integer getDomainId() {
        return domainId;
    }
    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }
    public Integer getAssocId() {
        return assocId;
    }
    public void setAssocId(Integer assocId) {
        this.assocId = assocId;
    }
    public Integer getSB() {
        return SB;
    }
    public void setSB(Integer sB) {
        this.SB = sB;
    }
    /**
     * Returns the held reference itself, so edits made through it change this configuration.
     */
    public MEPSetting getLocalMep() {
        return localMep;
    }
    public void setLocalMep(MEPSetting localMep) {
        this.localMep = localMep;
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
    public Integer getCcState() {
        return ccState;
    }
    public void setCcState(Integer ccState) {
        this.ccState = ccState;
    }
    public Integer getCcmTxPeriod() {
        return ccmTxPeriod;
    }
    public void setCcmTxPeriod(Integer ccmTxPeriod) {
        this.ccmTxPeriod = ccmTxPeriod;
    }
    public Integer getAisState() {
        return aisState;
    }
    public void setAisState(Integer aisState) {
        this.aisState = aisState;
    }
    public Integer getAisClientMDLevel() {
        return aisClientMDLevel;
    }
    public void setAisClientMDLevel(Integer aisClientMDLevel) {
        this.aisClientMDLevel = aisClientMDLevel;
    }
    public Integer getAisTxPeriod() {
        return aisTxPeriod;
    }
    public void setAisTxPeriod(Integer aisTxPeriod) {
        this.aisTxPeriod = aisTxPeriod;
    }
    public Collection<MEPSetting> getRemoteMeps() {
        return remoteMeps;
    }
    public void setRemoteMeps(Collection<MEPSetting> remoteMeps) {
        this.remoteMeps = remoteMeps;
    }
}
