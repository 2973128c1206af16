/*
 * Callbacks a listener implements to receive loopback session data, status and results, each
 * passed as an EthernetOAMLoopBackData object.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;

public interface LoopBackModelListenerInterface {

	void notifyLoopBackSessionDataChanged(EthernetOAMLoopBackData loopBackData);

	void notifyLoopBackSessionStatusChanged(EthernetOAMLoopBackData eootLoopbackData);
	
	/**
	 * This is the only callback here that takes no data argument.
	 */
	void showDefaultInfoIfNotReturnedData();
	
	void notifySessionResultsChanged(EthernetOAMLoopBackData eootLoopbackData);
}
