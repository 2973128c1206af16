package com.nokia.ebts.eem.batchupload.btslist;

import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;

import java.util.List;

/**
 * BtsListConfigReader is an interface for reading BTS list configuration file.
 *
 */
public interface BtsListConfigReader {

	/**
	 * This method returns list of ConnectionData by reading details from
	 * configuration file configFile.
	 * 
	 * @param configFile
	 * @return list of ConnectionData
	 * @throws BtsListConfigReadException
	 */
	public List<ConnectionData> getConnectionDataList(String configFile) throws BtsListConfigReadException;
}
