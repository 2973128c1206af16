/*
 * Enumerates the transmission licence codes as constants, each holding one integer that it can
 * wrap in a new LicenceCode. Several numbers match those that LicenceName registers per
 * functionality: 907, 908, 909, 1015 and 3454. The rest come from the LICENCE_CODE of a licence
 * class.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisIPTDMAggregation;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensing.QoSAwareEthernetSwitchLicense;
import com.nokia.ebts.eem.transmission.licensing.RingProtectionLicence;

/**
 * <code>TRSLicenceCode</code>
 * 
 * Defines the different licence code configured for Transmission Module. These
 * licence codes are used as reference held in the Transmission Context
 * 
 */

public enum TRSLicenceCode {
    

	ABIS_GROOMING(907),
	LOOP_PROTECTION(908),	
	ADDN_2_E1_T1(909),
	ABIS_OVER_IP(1015),
	PACKET_ABIS_SECURITY(PacketAbisSecurityLicence.LICENCE_CODE),
	PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS(PacketTRSE1T1UltraSIteLicence.LICENCE_CODE),
	PACKET_ABIS_SYNCHRONOUS_ETHERNET(PacketAbisSyncELicence.LICENCE_CODE),
	PACKECT_ABIS_SYNC_TOP_IEEE1588V2(PacketAbisTopIEEE1588Licence.LICENCE_CODE),
	QOS_AWARE_ETHERNET_SWITCH(QoSAwareEthernetSwitchLicense.LICENCE_CODE),
	RING_PROTECTION(RingProtectionLicence.LICENCE_CODE),
	ETHERNET_OAM(3454),
	PACKET_ABIS_IP_TDM_AGGREGATION(PacketAbisIPTDMAggregation.LICENCE_CODE);

	int trsLicenceCode;

	/**
	 * Runs once per constant during enum initialization, so the entry and exit logs appear once
	 * per constant when the enum is first used.
	 */
	TRSLicenceCode(int licenceCode) {
		EMLogger.logMethodEntry();
		trsLicenceCode = licenceCode;
		EMLogger.logMethodExit();

	}

	public int getTRSLicenceCode() {
		return trsLicenceCode;
	}
	
	/**
	 * Returns a fresh LicenceCode on each call, built from the stored integer.
	 */
	public LicenceCode getLicenceCodeObject()
	{
		return new LicenceCode(trsLicenceCode);
	}
}
