/*
 * Receives RSSI measurements for TRXs, antennas and timeslots, plus disabled-response, timeout and
 * TRX-to-antenna mapping signals.
 */
package com.nokia.ebts.eem.application.interfaces;

import java.util.Hashtable;
import java.util.TreeMap;

public interface RSSINotificationInterface {

	/**
	 * Each of the three levels arrives as both an untyped TreeMap and an untyped Hashtable.
	 */
	public void notifyRSSIMeasurements(TreeMap trxMeasurementData, TreeMap antennaMeasurementData, TreeMap timeslotMeasurementDataTable, Hashtable trxHashTable, Hashtable antennaHashTable, Hashtable timeslotHashTable);
	public void notifyDisabledRSSIResponse();
	public void notifyRSSIResponseTimeOut();
        public void notifyTRXtoAntennaMappingResponseRecieved();
	
}
