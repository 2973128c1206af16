/*
 * Groups the results, session configuration and session status of one link trace into a single
 * mutable container. Either the constructor or the setters fill it, and the no-argument
 * constructor leaves all three null.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.List;

public class LinkTrace {

    /**
     * Fields have package access, so classes in this package can read or replace them directly
     * without going through the setters.
     */
    List<LinkTraceResult> linkTraceResults;
    
    LinkTraceSessionConfig linkTraceSessionConfig;
    
    LinkTraceSessionStatus linkTraceSessionStatus;
 
    public LinkTrace() {
        
    }
    
    public LinkTrace(List<LinkTraceResult> linkTraceResults, 
                     LinkTraceSessionConfig linkTraceSessionConfig,
                     LinkTraceSessionStatus linkTraceSessionStatus) {
        // The caller's list is kept by reference, not copied, so later changes to that list
        // through either reference are visible to both.
        this.linkTraceResults       = linkTraceResults;
        this.linkTraceSessionConfig = linkTraceSessionConfig;
        this.linkTraceSessionStatus = linkTraceSessionStatus;
    }

    //linkTraceResults as List
    public List<LinkTraceResult> getLinkTraceResults() {
        return linkTraceResults;
    }

    public void setLinkTraceResults(List<LinkTraceResult> linkTraceResults) {
        this.linkTraceResults = linkTraceResults;
    }
    
    //linkTraceSessionConfig as part of LinkTrace
    public LinkTraceSessionConfig getLinkTraceSessionConfig() {
        return linkTraceSessionConfig;
    }
    public void setLinkTraceSessionConfig(LinkTraceSessionConfig linkTraceSessionConfig) {
        this.linkTraceSessionConfig = linkTraceSessionConfig;
    }
    
    //linkTraceSessionStatus as part of LinkTrace
    public LinkTraceSessionStatus getLinkTraceSessionStatus() {
        return linkTraceSessionStatus;
    }
    public void setLinkTraceSessionStatus(LinkTraceSessionStatus linkTraceSessionStatus) {
        this.linkTraceSessionStatus = linkTraceSessionStatus;
    }

}
