/*
 * Supplies a fixed default site name in place of the base class value.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

public class MESiteName extends SiteName {

	private String mySiteName = "Flexi Multiradio BTS";
	
	@Override
	public String getDefaultSiteName()
	{
		return mySiteName;
	}
}
