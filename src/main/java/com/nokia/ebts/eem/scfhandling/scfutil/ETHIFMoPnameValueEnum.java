/*
 * Links the three ETHIF constants to their parameter name strings; toString returns that string,
 * so VLAN_ID prints "vlanId" rather than its constant name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum ETHIFMoPnameValueEnum {
	LOCAL_IP("localIpAddress"),
	LOCAL_IP_PREFIX_LENGTH("localIpPrefixLength"),
	VLAN_ID("vlanId");
	
	private String ethifMoPnameValueEnum =null;

	private ETHIFMoPnameValueEnum(String ethifMoPnameValueEnumStr) {
		ethifMoPnameValueEnum = ethifMoPnameValueEnumStr;
	}
	
	public String toString() 
	{
		return ethifMoPnameValueEnum;
	}
}
