/*
 * Hands out one lazily created EthernetMonitoringModelLogic per builder under three interface
 * views (register, change, query), so callers of every getter share the same model object and its
 * state.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

public class EthernetMonitoringBuilder {

    
    private EthernetMonitoringModelLogic myEMonitoringModelLogic;

    
    private EthernetMonitoringModelLogic getEthernetMonitoringModelLogic() {

        
        // Created on the first request; each later call on this builder returns that same
        // instance.
        if (myEMonitoringModelLogic == null) {

            
            myEMonitoringModelLogic = new EthernetMonitoringModelLogic();
        }

        
        return myEMonitoringModelLogic;
    }

    
    public EthernetMonitoringRegisterInterface getEthernetMoniteringRegister() {

        
        return getEthernetMonitoringModelLogic();
    }

    
    public EthernetMonitoringChangeInterface getEthernetMoniteringChange() {
        return getEthernetMonitoringModelLogic();
    }

    
    public EthernetMonitoringQueryInterface getEthernetMoniteringQuery() {
        return getEthernetMonitoringModelLogic();
    }

}
