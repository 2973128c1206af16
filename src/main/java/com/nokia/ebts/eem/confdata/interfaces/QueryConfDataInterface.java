/*
 * Query contract for configuration data: licence, Abis mapping, EDAP and CSDAP lists, plus one
 * whole BTS_CONF_DATA_RES record.
 */
package com.nokia.ebts.eem.confdata.interfaces;

import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;

import java.util.ArrayList;
import java.util.List;


public interface QueryConfDataInterface {
	
	public ArrayList <BSCLicenceData> queryLicensingData();

	public ArrayList <AbisMappingData> queryAbisMappingData();
	public ArrayList <AbisMappingData> getAbisMappingData();
	
	public BTS_CONF_DATA_RES queryConfData();
	public ArrayList <EDAP> queryEDAPData();

	/**
	 * Returns nothing, so this call does not hand any fetched data back to its caller.
	 */
	public void getConfDataFromBTS();

	public List<CSDAPInformation>  queryCSDAPData();
}
