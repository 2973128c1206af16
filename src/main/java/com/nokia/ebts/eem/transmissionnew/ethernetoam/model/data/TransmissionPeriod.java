/*
 * Each period pairs an integer code with a display string; valueOf(int) finds a period by its
 * code, and toString returns the string.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum TransmissionPeriod {
	TEN_FRAMES_PER_SEC(3, "100 ms"),
	ONE_FRAME_PER_SEC(4, "1 sec"),
	ONE_FRAME_PER_MIN(6, "1 min"),
	SIX_FRAMES_PER_MIN(5, "10 secs"),
	SIX_FRAMES_PER_HR(7, "10 mins");
	
	private int intValue;
	private String strValue;
	
	private TransmissionPeriod(int val, String str)
	{
		this.intValue = val;
		this.strValue = str;
	}
	
	public int getIntValue()
	{
		return intValue;
	}
	
	public String getStrValue()
	{
		return strValue;
	}

	/**
	 * Matches on the code, not the position: valueOf(5) gives SIX_FRAMES_PER_MIN, and valueOf(1)
	 * gives null.
	 */
	public static TransmissionPeriod valueOf(int i)
	{   
		TransmissionPeriod ret = null;
		
		for (TransmissionPeriod val : TransmissionPeriod.values())
		{
			if (i == val.getIntValue())
			{
				ret = val;
				break;
			}
		}
		
		return ret;
	}

	public String toString()
	{
		return getStrValue();
	}
	
}
