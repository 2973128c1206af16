package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/*
 * (non-Javadoc)
 * IKESASettingTableColumnEnum class is used to represent the column headers in the IKE SA settings correctly.
 */
public enum IKESASettingTableColumnEnum {
	
	/*
	 * Start of the declaration of enum constants for the columns in the table.
	 */
	IKE_TUNNEL_ID_HEADING								(0,  TransmissionUtilities.getMessage(ResourceBundleType.IKE_TUNNEL_ID_HEADING)),
	/**
	 * Heading texts are read from the resource bundle once, when this enum is first loaded, and
	 * later change only through setStringValue.
	 */
	PABIS_SEC_IKE_ENCRYP_HEADING						(1,  TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_ENCRYP_HEADING)),
	PABIS_SEC_IKE_REKEY_HEADING							(2, TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_REKEY_HEADING)),
	DIFFIE_HELLMAN_GROUP_HEADING	                   	(3, TransmissionUtilities.getMessage(ResourceBundleType.DIFFIE_HELLMAN_GROUP_HEADING));

	/**
	 * comment : int value of the enum column.
	 */
	private int value ;
	/**
	 * comment : string value of the enum column.
	 */
	private String stringValue ;
	/**
	 * (non-Javadoc).
	 *
	 * @param i int
	 * @param string String
	 */
	IKESASettingTableColumnEnum(int i,String string)
	{
		this.value = i;
		this.stringValue = string;
	}
	/**
	 * (non-Javadoc).
	 *
	 * @return String[] returnString
	 */
	public static String[] getStringUIValues()
	{
		IKESASettingTableColumnEnum[] values = IKESASettingTableColumnEnum.values();
		// One entry per constant in declaration order, so an array index equals the column value
		// 0..3 only while the values follow that order.
		String[] ret = new String[values.length];
		int i = 0;
		for (IKESASettingTableColumnEnum value : values) {
			// iterates to read out the enum constants of the enum class correctly
			ret[i] = value.getStringValue();
			i++;
		}
		return ret;
	}
	
	/**
	 * (non-Javadoc) gets the enum value corresponding to the column in the table.
	 *
	 * @return the int value
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * (non-Javadoc) sets the enum value corresponding to the column in the table.
	 *
	 * @param value the new value
	 */
	public void setValue(int value) {
		EMLogger.logMethodEntry();
		// This changes a shared constant for every user, including lookups by value in
		// getIKESASettingTableColumnEnum.
		this.value = value;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * (non-Javadoc) gets the string value corresponding to each column of the table.
	 *
	 * @return the string value
	 */
	public String getStringValue() {
		return stringValue;
	}
	
	/**
	 * (non-Javadoc) sets the string value to each column of the table.
	 *
	 * @param stringValue the new string value
	 */
	public void setStringValue(String stringValue) {
		EMLogger.logMethodEntry();
		// The new text is shared by all users and appears in the next getStringUIValues result.
		this.stringValue = stringValue;
		EMLogger.logMethodExit();
	}
	
	/**
	 * (non-Javadoc) gets the column enum constant for the given value.
	 *
	 * @param v int
	 * @return IKESASettingTableColumnEnum getIKESASettingTableColumnEnum
	 */
	public static IKESASettingTableColumnEnum getIKESASettingTableColumnEnum(int v)
	{
		IKESASettingTableColumnEnum[] values = IKESASettingTableColumnEnum.values();
		for (IKESASettingTableColumnEnum value : values) {
			// An unknown column value throws IllegalArgumentException instead of falling back to a
			// default constant.
			if(value.getValue() == v) {
				return value;
			}
		}
		throw new IllegalArgumentException("No enum const CHILDSAPnameValueEnum.");
	}

	}
