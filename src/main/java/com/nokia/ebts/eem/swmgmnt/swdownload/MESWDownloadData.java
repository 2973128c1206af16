/*
 * Returns the package sub-unit ID stored under the ME configuration key; the factory chooses this
 * variant when the launching BTS type is ME.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

public class MESWDownloadData implements SWDownloadDataInterface{
	
	public String getSwPackageID(){
		String SwPackageID = SWUtil.getConfigurationValue(ConfigUtilType.SW_PKG_SUB_UNIT_ID_ME);
		return SwPackageID;
	}
}
