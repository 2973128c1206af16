package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * PLATFORM_DEPENDENCY This class shall be implemented for different
 * platform. This class is responsible for providing default site name.
 */
public abstract class SiteName
{

	/**
	 * Returns the default site name as per platform
	 * */
	public abstract String getDefaultSiteName();

}
