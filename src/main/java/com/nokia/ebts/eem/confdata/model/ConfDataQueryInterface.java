/*
 * Declares five queries for configuration data: most return ArrayList, but the CSDAP query returns
 * a List and the BSC query returns a single BTS_CONF_DATA_RES.
 */
package com.nokia.ebts.eem.confdata.model;

import java.util.ArrayList;
import java.util.List;

public interface ConfDataQueryInterface {
	ArrayList<BSCLicenceData> queryBSCLicenceData();
	ArrayList<AbisMappingData> queryAbisMappingData();
	BTS_CONF_DATA_RES queryBSCConfData();
	ArrayList<EDAP> queryEDAPData();
	List<CSDAPInformation> queryCSDAPData();
}
