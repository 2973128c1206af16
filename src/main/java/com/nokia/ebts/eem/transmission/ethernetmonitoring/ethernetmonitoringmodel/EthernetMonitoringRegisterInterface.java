/*
 * Lets listeners subscribe to and unsubscribe from the Ethernet monitoring model through a
 * register and a deregister call.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

public interface EthernetMonitoringRegisterInterface {


    
    public void registerListener(EthernetMonitoringModelListenerInterface theListener);

    
    public void deRegisterListener( EthernetMonitoringModelListenerInterface theListener);

}
