/*
 * Maps each table tab of the ring protection screen to its display title, with a case-insensitive
 * lookup from a title back to its constant.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

/**
 * <code>RingProtectionTableTypeEnum</code> is <code>Enum</code> for table tabs
 * is used in ring protection screen.
 * 
 * 
 */
public enum RingProtectionTableTypeEnum
{
	BRIDGE_PRIORITY("Bridge Configuration"),
	PORT_CONFIGURATION("Port Configuration"), 
	FLAPPING_TIMER("Flapping Timer"),	
	VLAN_CONFIGURATION("Vlan Configuration");

	

	private String ringProtectionTableType = null;

	private RingProtectionTableTypeEnum(String ringProtectionTableTypeStr)
	{
		this.ringProtectionTableType = ringProtectionTableTypeStr;
	}
	@Override
	public String toString()
	{
		return this.ringProtectionTableType;
	}

	public static RingProtectionTableTypeEnum getRingProtectionTab(String ringProtectionTab)
	{
		for(RingProtectionTableTypeEnum ringProtectionTabEnum : RingProtectionTableTypeEnum
				.values())
		{
			// Compares with the display title, not the constant name, and ignores case: "vlan
			// configuration" gives VLAN_CONFIGURATION, but "VLAN_CONFIGURATION" matches nothing.
			if(ringProtectionTabEnum.toString().equalsIgnoreCase(ringProtectionTab))
			{
				return ringProtectionTabEnum;
			}
		}

		// Reached when no title matches; a null argument fails every comparison and then throws
		// NullPointerException here.
		throw new IllegalArgumentException("No enum const RingProtectionTab." + ringProtectionTab.toUpperCase());
	}

}
