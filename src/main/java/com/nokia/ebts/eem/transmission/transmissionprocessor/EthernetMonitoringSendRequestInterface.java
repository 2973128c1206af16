package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

/**
 * Send side of Ethernet monitoring. Each call starts an asynchronous Q1 operation whose result is
 * reported to the controller, not returned.
 */
public interface EthernetMonitoringSendRequestInterface {
	
	/**
	 *  This method sends Ethernet monitoring settings to BTS. Depending on the 
	 *  type of settings EthernetMonitoringSettingsQ1OperationType, it initiates creation of Q1 commands
	 *  and sends it to BTS.
	 * @param controllerInf
	 * @param monitoringData
	 * @param q1OprType
	 * @throws EMException
	 */
	public void sendEthernetMonitoringSettings(ControllerInterface controllerInf, EthernetMonitoringImmutableDataInterface monitoringData,
			EthernetMonitoringSettingsQ1OperationType q1OprType) throws EMException;
	
	/** 
	 *  This method sends Ethernet monitoring state to BTS
	 * @param controllerInf
	 * @param monitoringData
	 * @throws EMException
	 */
	public void sendEthernetMonitoringState(ControllerInterface controllerInf, EthernetMonitoringImmutableDataInterface monitoringData) throws EMException;
	
	/**
	 * Sends Ethernet monitoring configuration to BTS. As with settings, q1OprType selects which Q1
	 * commands are built.
	 */
	public void sendEthernetMonitoringConfiguration(ControllerInterface controllerInf, EthernetMonitoringImmutableDataInterface monitoringData,
			EthernetMonitoringSettingsQ1OperationType q1OprType) throws EMException;
	
	/**
	 * Ends the Q1 operation in progress for the given controller.
	 */
	public void stopQ1Operation(ControllerInterface cntrl);

	

}
