/*
 * Returns the package sub-unit ID stored under the GF configuration key; the factory chooses this
 * variant when the launching BTS type is GF.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

public class GFSWDownloadData implements SWDownloadDataInterface{
	
	public String getSwPackageID(){
		String SwPackageID = SWUtil.getConfigurationValue(ConfigUtilType.SW_PKG_SUB_UNIT_ID_GF);
		return SwPackageID;
	}
}
