/*
 * Two-valued enum telling whether Abis protection is configured, each constant carrying a fixed
 * text form returned by getAbisProtectionConfiguration.
 */
package com.nokia.ebts.eem.transmission.util;

public enum AbisProtectionConfigurationType
{
    ABIS_PROTECTION_CONFIGURED ("PROTECTION_CONFIGURED"),
    ABIS_PROTECTION_NOT_CONFIGURED ("PROTECTION_NOT_CONFIGURED");
    
    private String myProtectionConfiguration;
    
    private AbisProtectionConfigurationType(String protectionConfiguration)
    {
    	myProtectionConfiguration = protectionConfiguration;
    }

	public String getAbisProtectionConfiguration()
	{
		return myProtectionConfiguration;
	}
	
	
}
