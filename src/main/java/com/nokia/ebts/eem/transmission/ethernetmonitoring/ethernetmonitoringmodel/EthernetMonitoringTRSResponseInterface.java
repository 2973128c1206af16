/*
 * Callbacks reporting transmission-side outcomes: a failure message, completion of a Q1 send, and
 * completion of a Q1 fetch carrying fetched data.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;

public interface EthernetMonitoringTRSResponseInterface {

    
     void commandSendFailed(String message);

    
      void q1SendOperationComplete();

    
       void q1FetchOperationComplete(EthernetMonitoringQ1FetchedDataModel monitoringData);

}
