/*
 * Holds the column headings of the Traffic Plane Protection table, pairing each column index with
 * heading text. The text is read through TransmissionUtilities once, when the enum class is first
 * loaded. The setters change these shared constants, so a new index or heading is seen by every
 * later caller, including the index lookup.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Enum defining column's order in Traffic Plane Protection table
 */
public enum TrafficPlaneProtectionColumnEnum {

	/**
	 * The heading is fixed at class initialization. Later changes to the message source show only
	 * if setStringValue is called.
	 */
	PLANES_HEADING(0, TransmissionUtilities.getMessage(ResourceBundleType.PLANES_HEADING)),
	IPSEC_STATE_HEADING(1, TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_STATE_HEADING)),
	CHILD_SA_ID_HEADING(2, TransmissionUtilities.getMessage(ResourceBundleType.CHILD_SA_ID_HEADING)),
	IKE_TUNNEL_ID_HEADING(3, TransmissionUtilities.getMessage(ResourceBundleType.IKE_TUNNEL_ID_HEADING));

	private int value;
	private String stringValue;

	private TrafficPlaneProtectionColumnEnum(int value, String strValue)
	{
		this.value = value;
		stringValue = strValue;
	}

	/**
	 * Headings come in declaration order, which matches indexes 0 to 3 unless setValue has changed
	 * them.
	 */
	public static String[] getStringUIValues() {
		TrafficPlaneProtectionColumnEnum[] enumValues = values();
		String ret[] = new String[enumValues.length];
		for(int i = 0; i < enumValues.length; i++)
			ret[i] = enumValues[i].getStringValue();

		return ret;
	}
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		EMLogger.logMethodEntry();
		this.value = value;
		EMLogger.logMethodExit();
	}

	public String getStringValue() {
		return stringValue;
	}

	public void setStringValue(String stringValue) {
		EMLogger.logMethodEntry();
		this.stringValue = stringValue;
		EMLogger.logMethodExit();
	}

	/**
	 * Matches the current index of each constant. An index with no match throws
	 * IllegalArgumentException instead of returning a default.
	 */
	public static TrafficPlaneProtectionColumnEnum getTrafficPlaneProtectionColumnEnum(int v) {
		for (TrafficPlaneProtectionColumnEnum e : values()) {
			if(e.getValue() == v) {
				return e;
			}
		}
		throw new IllegalArgumentException("No enum const CHILDSAPnameValueEnum.");
	}	

}
