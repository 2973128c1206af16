/*
 * Empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

public interface EthernetMonitoringControllerInterface {
    
}
