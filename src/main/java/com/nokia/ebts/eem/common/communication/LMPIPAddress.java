package com.nokia.ebts.eem.common.communication;

/**
 * 
 * Class to support LMP IP Address:IP
 *
 **/
public class LMPIPAddress
 {
	
	/**
	 * There are four entries, one per address octet. Each short holds 0..255 without the sign
	 * issue of byte.
	 */
	private short[] mySiteIPAddress = new short[4];
	private String mySiteName = new String("");

	/**
	 * Constructor of the class
	 */
	public LMPIPAddress()
	{
    // default behavior for constructor.	
	}
	
    /**
    * Copy Constructor of the class
    */
	public LMPIPAddress(LMPIPAddress argLMPIPAddress)
	{
		// This copies the array reference, so the copy and the source share one array and element
		// changes show in both.
		this.mySiteIPAddress = argLMPIPAddress.mySiteIPAddress;
		this.mySiteName = argLMPIPAddress.mySiteName;
	}

	/**
	 * Get the IP address of the site from LMP IP table
	 * 
	 * @return LMP IP address
	 *  
	 */
	public short[] getSiteIPAddress()
	{
		return mySiteIPAddress;
	}

	/**
	 * Get the name of the site from LMP IP list
	 * 
	 * @return Site name
	 *  
	 */
	public String getSiteName()
	{
		return mySiteName;
	}

	/**
	 * Set the IP address of the site from LMP IP table
	 * 
	 * @param argSiteIPAddress  
	 *  
	 */
	public void setSiteIPAddress(short[] argSiteIPAddress)
	{
		// The caller's array is stored as it is, and its length is not checked against four.
		this.mySiteIPAddress = argSiteIPAddress;
	}

	/**
	 * Set the name of the site from LMP IP table
	 * 
	 * @param argSiteName  
	 *  
	 */
	public void setSiteName(String argSiteName)
	{
		this.mySiteName = argSiteName;
	}
	
}// End of Class LMPIPAddress
