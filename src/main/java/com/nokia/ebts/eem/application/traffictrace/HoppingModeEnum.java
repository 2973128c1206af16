/*
 * Maps a numeric hopping-mode code to an enum constant that also carries a localized display
 * label. Each label is read from the resource bundle once, when the enum class is first
 * initialized. Lookup is a linear scan over values(), so no code is ever rejected.
 */
package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum HoppingModeEnum 
{
	INVALID_HOPPING(0xff, EMResourceBundle.getMessage(ResourceBundleType.MAP_UNKNOWN)),
	NON_HOPPING(0x00, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE)),
	BASEBAND_HOPPING(0x01, EMResourceBundle.getMessage(ResourceBundleType.MAP_BB)),
	SYNTHESIZER_HOPPING(0x02, EMResourceBundle.getMessage(ResourceBundleType.MAP_RF)),
	ANTENNA_HOPPING_NH(0x03, EMResourceBundle.getMessage(ResourceBundleType.MAP_AHNH)),
	ANTENNA_HOPPING_RF(0x04, EMResourceBundle.getMessage(ResourceBundleType.MAP_AHRF)),
	DFCA_HOPPING(0x05, EMResourceBundle.getMessage(ResourceBundleType.MAP_DFCA));

	private int hoppingState;
	private String hoppingStateStr;
	
	private HoppingModeEnum(int hoppingState, String hoppingStateStr)
	{
		this.hoppingState = hoppingState;
		this.hoppingStateStr = hoppingStateStr;
	}
	
	public int getHoppingState()
	{
		return hoppingState;
	}
	
	public String getHoppingStateStr()
	{
		return hoppingStateStr;
	}
	
	public static HoppingModeEnum getHoppingModeEnum(int hoppingState) 
	{
		// Any code that matches no constant falls back to INVALID_HOPPING: 2 gives
		// SYNTHESIZER_HOPPING, while 7 gives INVALID_HOPPING. Code 0xff (255) also lands there,
		// but by a direct match.
		HoppingModeEnum hoppingMode = INVALID_HOPPING;
		HoppingModeEnum[] vals = HoppingModeEnum.values();

		for (HoppingModeEnum val : vals) 
		{
			if (val.getHoppingState() == hoppingState) 
			{
				hoppingMode = val;
				break;
			}
		}
		return hoppingMode;
	}	
	

}
