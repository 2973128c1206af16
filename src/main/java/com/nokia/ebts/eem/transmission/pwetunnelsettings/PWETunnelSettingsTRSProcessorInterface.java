package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/**
 * This interface defines the methods that can be invoked by the TRS Processor
 * to notify different operations performed for PWETunnel settings
 */
public interface PWETunnelSettingsTRSProcessorInterface extends TransmissionProcessorInterface {
	public void q1FetchOperationComplete(
			PWETunnelSettingsData theQ1Data);

	public void q1SendOperationComplete();
	
	public void q1FetchReachabilityStatusOperationComplete(
			PWETunnelSettingsData theQ1Data);

	public void q1FetchMacAddressOperationComplete(
			PWETunnelSettingsData theQ1Data);
}
