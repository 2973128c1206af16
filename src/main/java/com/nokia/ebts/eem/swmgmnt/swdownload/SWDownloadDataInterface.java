package com.nokia.ebts.eem.swmgmnt.swdownload;

/**
 * Interface to get the SW Package ID 
 */
public interface SWDownloadDataInterface {

	/**
	 * This method would be used to get SW Package Identity for ME & EP BTS.
	 *
	 * @param None
	 * @return String - SW Package Identity
	 */
	public String getSwPackageID();
	
}
