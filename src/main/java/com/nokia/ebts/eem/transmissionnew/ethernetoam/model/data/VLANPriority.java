/*
 * Eight priority levels, 0 to 7, each of which toString shows as its single digit.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum VLANPriority {
	VLAN_PRIORITY_0("0"),
	VLAN_PRIORITY_1("1"),
	VLAN_PRIORITY_2("2"),
	VLAN_PRIORITY_3("3"),
	VLAN_PRIORITY_4("4"),
	VLAN_PRIORITY_5("5"),
	VLAN_PRIORITY_6("6"),
	VLAN_PRIORITY_7("7");
	
	private String strValue;
	
	private VLANPriority(String priority) {
		this.strValue = priority;
	}
	
	public String toString()
	{
		return strValue;
	}
	
	/**
	 * Depends on declaration order matching the digit: valueOf(3) gives VLAN_PRIORITY_3, while
	 * values below 0 or above 7 give null.
	 */
	public static VLANPriority valueOf(int priority)
	{
		VLANPriority retp = null;
		
		for(VLANPriority p: VLANPriority.values())
		{
			if(p.ordinal()==priority)
			{
				retp = p;
				break;
			}
		}
		
		return retp;
	}
}
