/*
 * Maps each transmission functionality to its integer licence code. Every constant below is built
 * once during class initialization, and its private constructor stores the code in a shared static
 * map keyed by functionality. getLicenceCode then only reads that map and throws EMException when
 * a functionality has no entry. Several functionalities can share one code: TRAFFIC and LIF both
 * map to 909.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensing.QoSAwareEthernetSwitchLicense;
import com.nokia.ebts.eem.transmission.licensing.RingProtectionLicence;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.HashMap;

/**
 * <code>LicenceName</code>
 * 
 * Functionality for retrieving the integer licence code for given functionality
 * is provided.
 * 
 */
public class LicenceName {

	private Integer myLicCode;
	/**
	 * Must stay declared above the constants. Static initializers run in textual order, so moving
	 * this below them would leave it null when their constructors call put.
	 */
	private static HashMap<FunctionalityIDType, Integer> myHashMap = new HashMap<FunctionalityIDType, Integer>();

	/**
	 * TDM_ABIS_TRAFFIC and LIF both use 909 under different keys, so both lookups return 909. A
	 * repeated functionality key would instead let the later constant overwrite the earlier entry.
	 */
	public static final LicenceName TDM_ABIS_TRAFFIC = new LicenceName(
			909, FunctionalityIDType.TRAFFIC);
	public static final LicenceName LIF = new LicenceName(
			909, FunctionalityIDType.LIF);
	public static final LicenceName PROTECTED_ABIS = new LicenceName(
			908, FunctionalityIDType.ABIS_PROTECTION);
	public static final LicenceName CROSS_CONNECTIONS = new LicenceName(
			907, FunctionalityIDType.CROSSCONNS);
	public static final LicenceName ABIS_OVER_IP = new LicenceName(
			1015, FunctionalityIDType.PW_SETTINGS);
	public static final LicenceName PA_SECURITY = new LicenceName(
			PacketAbisSecurityLicence.LICENCE_CODE, FunctionalityIDType.PACKET_ABIS_SECURITY);
	public static final LicenceName PACKET_TRS_E1_OR_T1 = new LicenceName(
			PacketTRSE1T1UltraSIteLicence.LICENCE_CODE, FunctionalityIDType.SYNCHRONIZATION);
	public static final LicenceName PA_SYNC_E = new LicenceName(
			PacketAbisSyncELicence.LICENCE_CODE, FunctionalityIDType.PWE_SYNCHRONIZATION);
	public static final LicenceName PA_SYNC_TOP_IEEE1588V2 = new LicenceName(
			PacketAbisTopIEEE1588Licence.LICENCE_CODE, FunctionalityIDType.PAoPSN_SYNCHRONIZATION);
	public static final LicenceName QOS_AWARE_ETHERNET_SWITCH = new LicenceName(
			QoSAwareEthernetSwitchLicense.LICENCE_CODE, FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
    public static final LicenceName RING_PROTECTION = new LicenceName(
            RingProtectionLicence.LICENCE_CODE, FunctionalityIDType.RING_PROTECTION);
	public static final LicenceName ETHERNET_OAM = new LicenceName(
			3454, FunctionalityIDType.ETHERNET_OAM);
	
	/**
	 * Private: instances exist only as the constants above, each registering
	 * its licence code for the given functionality.
	 */
	private LicenceName(int licCode, FunctionalityIDType funcIDType) {
		EMLogger.logMethodEntry();
		myLicCode = licCode;
		// Registration happens as a side effect of construction, and the instance itself is kept
		// only in its constant.
		myHashMap.put(funcIDType, this.myLicCode);

		EMLogger.logMethodExit();
	}

	/**
	 * Calling this initializes the class first, so every constant has registered before the
	 * lookup. For example, ABIS_PROTECTION yields 908, while a functionality not listed above, or
	 * null, finds no entry and throws.
	 */
	public static Integer getLicenceCode(FunctionalityIDType funcIDType)
			throws EMException {
		EMLogger.logMethodEntry();
		Integer licenceCode = myHashMap.get(funcIDType);
		if (licenceCode == null)
			throw new EMException("Functionality is not avaialble");
		EMLogger.logMethodExit();
		return licenceCode;

	}

}
