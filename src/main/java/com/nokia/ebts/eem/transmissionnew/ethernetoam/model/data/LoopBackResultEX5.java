/*
 * Carries the results of one loopback run: the domain id, association id, VLAN priority and remote
 * MAC address it targeted, plus the per-transaction results. Each setter wraps its assignment in
 * EMLogger entry and exit calls, while the getters and constructors do not log.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Collection;

/**
 * LoopBack result.
 * 
 *  
 */
public class LoopBackResultEX5 {

    /**
     * Identifies the Maintenance Domain (MD) Name format. 
     */
    private Integer domainId;
    
    /**
     * A maintenance association identifier. 
     */
    private Integer assocId;
    
    /**
     * VLAN priority value in transmitted frame - Unused in 802.1ag.
     * Range:0 to 7. 
     */
    private Integer vlanPrio;
    
    /**
     * IEEE MAC address of the remote-end MEP to which a transmitted loopback 
     * message is sent.
     */
    private String macAddress;
    
    /**
     * The loop back transaction results data. 
     */
    private Collection<LoopBackResult> transactionResults;

    /**
     * Starts with an empty ArrayList, so getTransactionResults returns an empty collection rather
     * than null until results are set; the scalar fields stay null.
     */
    public LoopBackResultEX5() {
        super();
        this.transactionResults = new ArrayList<LoopBackResult>();
    }

    /**
     * Mind the argument order: the domain id comes before the association id. The collection is
     * kept as passed, not copied, and may be null.
     */
    public LoopBackResultEX5(Integer mdId, Integer maId, Integer vlPrio,
            String mac, Collection<LoopBackResult> trs) {
        this.assocId = maId;
        this.domainId = mdId;
        this.vlanPrio = vlPrio;
        this.macAddress = mac;
        this.transactionResults = trs;
    }

    public Collection<LoopBackResult> getTransactionResults() {
        return transactionResults;
    }

    /**
     * Replaces the whole collection reference rather than adding to the current one, so passing
     * null leaves no results collection.
     */
    public void setTransactionResults(Collection<LoopBackResult> transactionResults) {
        EMLogger.logMethodEntry();
        this.transactionResults = transactionResults;
        EMLogger.logMethodExit();
    }

    public Integer getDomainId() {
        return domainId;
    }

    public void setDomainId(Integer domainId) {
        EMLogger.logMethodEntry();
        this.domainId = domainId;
        EMLogger.logMethodExit();
    }

    public Integer getAssocId() {
        return assocId;
    }

    public void setAssocId(Integer assocId) {
        EMLogger.logMethodEntry();
        this.assocId = assocId;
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

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        EMLogger.logMethodEntry();
        this.macAddress = macAddress;
        EMLogger.logMethodExit();
    }
}
