package com.nokia.ebts.eem.common.communication;

/**
 * Class is responsible to store the Hardware version number of unit.
 * 
 */
public class HWVersion  
{
	/**
	 * Seven-byte buffer by default. The setter and copy constructor share the array rather than
	 * copy it.
	 */
	private byte[] 	myHWVersion = new byte[7];
	
	public HWVersion()
	{
	}

	public HWVersion(HWVersion argHWVersion)
	{
		myHWVersion = argHWVersion.myHWVersion;
	}
	
	public byte[] getHWVersion()
	{
		return myHWVersion;
	}
	
	public void setHWVersion(byte[] argHWVersion)
	{
		myHWVersion = argHWVersion;
	}
}
