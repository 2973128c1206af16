package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * PPPBundleStatusBean is for getting data of PPPBundles of BSP Model.
 *
 */
public class PPPBundleStatusBean 
{
	private String myBundleSB;
	private String myStatus;
	
	/**
	 * Default constructor
	 */
	public PPPBundleStatusBean()
	{
		myBundleSB = new String();
		myStatus = new String();
	}

	public String getBundleSB() 
	{
		return myBundleSB;
	}

	public String getStatus() 
	{
		return myStatus;
	}

	public void setBundleSB(String argBundleSB) 
	{
		this.myBundleSB = argBundleSB;
	}

	public void setStatus(String argStatus) 
	{
		this.myStatus = argStatus;
	}
}
