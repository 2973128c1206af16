/*
 * Lists the bean types that BeanModelUpdater can put into a BeanModel, each tied to a fixed
 * integer code. toString returns that code, not the constant name. getBeanTypeEnum maps a code
 * back to its constant by scanning values(), and throws EMException for an unknown code.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.exception.EMException;

public enum BeanTypeEnum 
{
	/**
	 * Negative code, with no branch in BeanModelUpdater.addBeanToModel.
	 */
	DEFAULT_VAL(-1),
	SITE_INFORMATION_REPORT_BEANS(0),
	SYSTEM_MODULE_PROPERTIES_BEAN(1),
	RADIO_MODULE_PROPERTIES_BEAN(2),
	TRANSMISSION_MODULE_PROPERTIES_BEAN(3),
	ACTIVE_MHA_PROPERTIES_BEAN(4),
	RET_PROPERTIES_BEAN(5),
	ANTENNA_PORT_PROPERTIES_BEAN(6),
	SITE_PROPERTIES_BEAN(7),
	BBBUS_PROPERTIES_BEAN(8),
	/**
	 * Code 9 is not used, so getBeanTypeEnum(9) throws.
	 */
	BCF_PROPERTIES_BEAN(10),
	SECTOR_PROPERTIES_BEAN(11),
	TRX_PROPERTIES_BEAN(12),
	EAC_INPUT_LINE_STATES_BEAN(13),
	BTS_SW_INFO_BEAN(14),
	// an encapsulation of above unit beans.
	HARDWARE_UNIT_BEANS(15),
	ACTIVE_HARDWARE_UNIT_BEANS(16),
	LOGICAL_OBJECT_BEANS(17),
	SCTP_PARAMETERS_BEANS(18),
	PACKET_ABIS_CONFIG_BEANS(19),
	LOCAL_SWITCHING_CONFIG_BEAN(20),
	IPSEC_PARAMETERS_BEAN(21),
	ETHERNET_INTERFACE_SETTINGS_BEAN(22),
	QOS_AWARE_ETH_SWITCHING_BEAN(23),
	ETHERNET_RING_PROTECTION_SETTINGS_BEAN(24),
	RING_SETUP_INFORMATION_BEAN(25),
	PSEUDO_TUNNEL_SETTINGS_BEAN(26),
	PSEUDO_WIRE_SETTINGS_BEAN(27),
	LIF_SETTINGS_BEAN(28),
	SFP_PROPERTIES_BEAN(29),
	VSWR_VALUES_BEAN(30),
	ARP_DATA_BEAN(31),
    POWER_CONTROL_DATA_BEAN(32),
	IF_LOOP_SETTING_BEAN(33),
	GPS_DEVICE_PROPERTIES_BEAN(34),
	ToP_PHASE_BEAN(35),
	PPP_BUNDBLE_STATUS_BEAN(36),
	SSEPLANE_BEAN(37),
	CONTROL_PLANE_REMOTEIP_DATA_BEAN(38),
	NW_RESILIENCY_PROPERTIES_BEAN(39),
	CERTIFICATE_MANAGEMENT_PROPERTIES_BEAN(40);

	/**
	 * Numeric code of the constant. All codes are distinct, which lets getBeanTypeEnum return the
	 * first match.
	 */
	private int intBeanTypeEnum = 0;

	private BeanTypeEnum(int BeanTypeEnumVal)
	{
		intBeanTypeEnum = BeanTypeEnumVal;
	}

	/**
	 * Returns the numeric code, for example BCF_PROPERTIES_BEAN gives "10", so string
	 * concatenation shows the code, not the name.
	 */
	public String toString()
	{
		return Integer.toString(intBeanTypeEnum);
	}

	public int getValue()
	{
		return this.intBeanTypeEnum;
	}

	/**
	 * Method getBeanTypeEnum. Returns the enum const of this type with the specified tag.
	 * @param findBeanTypeEnumStr enum const tag.
	 * @return enum const for the specified tag.
	 * @throws EMException exception class.
	 */
	public static BeanTypeEnum getBeanTypeEnum(int findBeanTypeEnumStr) throws EMException
	{
		// Linear scan over all constants on every call; fine for this small, fixed set.
		BeanTypeEnum[] values = BeanTypeEnum.values();

		for(BeanTypeEnum enumList : values)
		{
			if (enumList.getValue() == findBeanTypeEnumStr)
			{
				return enumList;
			}
		}
		// Message carries the requested code, for example "No enum const BeanTypeEnum.9".
		throw new EMException("No enum const BeanTypeEnum."+findBeanTypeEnumStr);
	}

}
