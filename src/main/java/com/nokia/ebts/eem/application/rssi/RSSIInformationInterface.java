package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.interfaces.RSSINotificationInterface;

/**
 * This Interface is to provide methods to 
 * get RSSI measurement for a site.
 */
public interface RSSIInformationInterface {
	    
	    /**
		 * This function will send a request to agent for the measurement.
		 * 
		 * @param notificationInterface reference of the class who wants
		 * to process the measurement information
		 * 
		 * @see RSSINotificationInterface
		 * */
		public void getRSSIMeasurements(RSSINotificationInterface notificationInterface);
		
	
		/**
		 * 
		 * THis method removes the reference of the object which implements the 
		 * RSSINotificationInterface.
		 * This method has been made public so that it can be called explicitly
		 * by the object from outside
		 * 
		 * @param notificationInterface reference of the class which implements 
		 * this Interface and have made the request for RSSI measurements.
		 * 
		 * @see RSSINotificationInterface 
		 */
		public void removeControllerRef(RSSINotificationInterface notificationInterface);
		
		/**
		 * This function will return TRX to Antenna Information for the site.
		 * 
		 * @param notificationInterface reference to the call back interface
		 * */
		public void getTRXtoAntennaMappingInformation(RSSINotificationInterface notificationInterface);


}
