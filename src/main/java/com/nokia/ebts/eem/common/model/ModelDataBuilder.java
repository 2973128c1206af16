package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;

/**
 * 
 * This class is used to get object of different classes in model tier.
 * 
 */

public class ModelDataBuilder {

	/*. EthernetPortServiceHandler instance */
	private EthernetPortServiceHandler myEthernetPortServiceHandler;

	/*. EthernetMonitoringData instance */
	private EthernetMonitoringData myEthernetMonitoringData;

	/* Store the reference to this class since it is singleton */
	private static ModelDataBuilder theModelDataBuilderRef = null;

	/**
	 * Constructor is kept private as this class is singleton.
	 */
	private ModelDataBuilder() {
	}

	/**
	 * This method returns the singleton object of this class.
	 * 
	 * @return This method returns the object of ModelDataBuilder.
	 */
	public static synchronized ModelDataBuilder getInstance() {
		// The method is synchronized, so concurrent first calls create only one instance.
		if (null == theModelDataBuilderRef) {
			theModelDataBuilderRef = new ModelDataBuilder();
		}

		return theModelDataBuilderRef;
	}

	/**
	 * This method returns the immutable interface data object for
	 * TRSCommonData class.
	 * 
	 * @return immutable interface of the TRSCommonData instance
	 */
	public TRSCommonImutableDataInterface getImmutableTRSCommonData() {
		return TRSCommonData.getInstance();
	}

	/**
	 * This method returns the mutable interface data object for TRSCommonData
	 * class instance
	 * 
	 * @return mutable interface of the TRSCommonData instance
	 */
	public TRSCommonMutableDataInterface getMutableTRSCommonData() {
		return TRSCommonData.getInstance();
	}

	/**
	 * This method returns immutable interface instance for
	 * EthernetPortServiceHandler instance
	 * 
	 */

	public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
		// Both views return the same cached object, so changes made through the mutable interface
		// are seen through this one.
		return getEthernetPortServiceHandler();
	}

	/**
	 * This method returns the mutable interface instance for
	 * EthernetPortServiceHandler instance
	 * 
	 */

	public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
		return getEthernetPortServiceHandler();
	}

	/**
	 * This method returns EthernetPortServiceHandler instance, creating it on
	 * first use
	 * 
	 * @return the shared EthernetPortServiceHandler instance
	 * 
	 */

	private EthernetPortServiceHandler getEthernetPortServiceHandler() {
		// The handler is created on the first call and the same object is returned afterwards.
		if (myEthernetPortServiceHandler == null) {
			EMLogger.logError("Inside getEthernetPortServiceHandler() of ModelDataBuilder when myEthernetPortServiceHandler is null");
			myEthernetPortServiceHandler = new EthernetPortServiceHandler();
		}
		EMLogger.logError("Inside getEthernetPortServiceHandler() of ModelDataBuilder when myEthernetPortServiceHandler is not null"
				+ myEthernetPortServiceHandler);
		return myEthernetPortServiceHandler;
	}

	/**
	 * This method will return the immutable interface reference of
	 * EthernetMonitoringData.
	 * 
	 * @return EthernetMonitoringImmutableDataInterface This method will return
	 *         EthernetMonitoringImmutableDataInterface reference .
	 * 
	 */
	public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
		return getEthernetMonitoringData();
	}

	/**
	 * This method will return the mutable interface reference of
	 * EthernetMonitoringData.
	 * 
	 * @return EthernetMonitoringMutableDataInterface This method will return
	 *         EthernetMonitoringMutableDataInterface reference .
	 * 
	 */
	public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
		return getEthernetMonitoringData();
	}

	/**
	 * Retrieves the EthernetMonitoringData instance, creating it on first use
	 * 
	 * 
	 * @return ethernetMonitoringData
	 */
	private EthernetMonitoringData getEthernetMonitoringData() {
		// The data object is created on the first call. After that, both the mutable and immutable
		// getters return the same object until the setter below replaces it.
		if (myEthernetMonitoringData == null) {
			myEthernetMonitoringData = new EthernetMonitoringData();
		}
		return myEthernetMonitoringData;
	}

	/**
	 * Set Imutable data of Ethernet monitoring data.
	 * 
	 * @param monitoringImutableData
	 */

	public void setMonitoringImmutableDataInterface(
			EthernetMonitoringImmutableDataInterface monitoringImutableData) {
		// The argument must be an EthernetMonitoringData, or the cast throws ClassCastException.
		// It becomes the object returned by both getters, and null makes the next getter call
		// create a new one.
		myEthernetMonitoringData = (EthernetMonitoringData) monitoringImutableData;
	}

}
