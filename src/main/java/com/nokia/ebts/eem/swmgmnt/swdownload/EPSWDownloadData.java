/*
 * Returns the package sub-unit ID stored under the EP configuration key; the factory falls back to
 * this variant for any launching type other than ME, FC or GF.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

public class EPSWDownloadData implements SWDownloadDataInterface {

	@Override
	public String getSwPackageID() {
		String SwPackageID = SWUtil.getConfigurationValue(ConfigUtilType.SW_PKG_SUB_UNIT_ID_EP);
		return SwPackageID;
	}

}
