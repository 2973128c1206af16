package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;

/**
 *This class will return the license status for Packet Abis IP/TDM aggregation configurations.
 *The licence is never reported as violated.
 *
 */
public class PacketAbisIPTDMAggregation extends Licence {


	/**
	 * unique id for Packet Abis IP/TDM aggregation
	 */
	public static int LICENCE_CODE = 1787;

	/**
	 * Violation status for Packet Abis IP/TDM aggregation feature
	 */
	ViolationStatus myPacketAbisIPTDMAggregationViolationStatus;

	/**
	 * Ignores licenceData, including null, and always reports no violation. A new status is built
	 * on each call, so a status returned earlier is never changed.
	 */
	@Override
	public ViolationStatus checkForLicenseViolation(LicenseData licenceData)
			throws EMException {

		myPacketAbisIPTDMAggregationViolationStatus = new ViolationStatus();
		
		myPacketAbisIPTDMAggregationViolationStatus.setLicenceViolated( false);
		
		return myPacketAbisIPTDMAggregationViolationStatus;
	}

}
