package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

import java.util.HashMap;

/**
 * PWESettingsSendRequestInterface interface holds the set of methods that will be exposed by
 * the {@code TransmissionProcessor} to the Process Logic to handle the send requests. <br>
 * The implementations of the above mentioned interfaces will handle the task of interacting with
 * the RTM layer and co-ordinate with Send Request Processor to fulfil the request. <br> 
 */
public interface PWESettingsSendRequestInterface {
	
	/**
	 * This method is used to send the PWE Settings to RTM.
	 * 
	 * @param physicalIFSettingsData to be sent.
	 * @param pweTunnelSettingsData to be sent.
	 * @param pseudoWireSettings to be sent.
	 * @param syncSettings to be sent.
	 * @param sendTDMIFOutofUseCmd
	 * @param dataModel
	 * @throws EMException if there is an error in the creation of Q1 commands.
	 */
	public void sendPWESettings(
			EthernetPortServiceHandlerImmutableInterface physicalIFSettingsData,
			PWETunnelSettingsData pweTunnelSettingsData,
			HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettings,
			SynchronizationSettingsData syncSettings,
			boolean sendTDMIFOutofUseCmd,
			ControllerInterface dataModel) throws EMException;

	/**
	 * This method is used to stop the ongoing Q1 operation. 
	 * 
	 * @param controller current controller
	 */
	public void stopQ1Operation(ControllerInterface controller);
}
