/*
 * Callbacks a listener implements to receive loss measurement session data, start status, stop
 * status and results, each passed as an EthernetOAMLossMeasurementData object.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;

/**
 * Contains EOM Loss Measurement Model update method prototypes.
 */
public interface LossMeasurementModelListenerInterface {
    
	void notifyLossMeasurementSessionDataChanged(EthernetOAMLossMeasurementData lossMeasurementData);
    
	/**
	 * Start and stop status come through separate callbacks that take the same data type.
	 */
	void notifyStartStatusUpdated(EthernetOAMLossMeasurementData lossMeasurementData);
    
	void notifyStopStatusUpdated(EthernetOAMLossMeasurementData lossMeasurementData);
    
	void notifySessionResultsChanged(EthernetOAMLossMeasurementData lossMeasurementData);
}
