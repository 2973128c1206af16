/*
 * Callback interface for the packet Abis transport processor. It covers completion of the Q1
 * fetch, send, PMTU discovery status and PMTU result operations, and redeclares the send-failure
 * callback from TransmissionProcessorInterface.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

public interface PacketAbisTransportTRSProcessorInterface extends TransmissionProcessorInterface {

	public void q1FetchOperationComplete(PacketAbisTransportData data);
	
	public void q1SendOperationComplete();
	
	public void q1PMTUDiscoveryStatusComplete(PMTUDiscoveryState data);

	void q1FetchOperationCompleteForPMTUResult(int data);
	
	@Override
	public void commandSendFailed(Q1Operation operation, String errorMessage);
}
