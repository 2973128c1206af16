package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Lookups on transceiver units in the object model, used by RSSI handling.
 */
public interface ModelDispatcherToRSSIInterface {
	/**
	 * check if the Trx Unit Id is present in the Object Model
	 * @param sectorId
	 */
	public boolean isTRXObjectExists(int sectorId);
	
	public  boolean isTRXObjectEnabledIDD(int trxUnitId);
	
	public String getTRXNameIncaseIDD(int trxUnitId);
	
	/**
	 * This method finds the BTS Object using the Unit Name
	 * @param unitName
	 * @throws EMException
	 */
	public BTSObject findBTSObject(String unitName) throws EMException;
	
	/**
	 * These map a transceiver unit id to the sector id and BSS BTS id it belongs to.
	 */
	public int getSectorIDFor(int trxUnitId);

	public int getBSSBTSIDFor(int trxUnitId);
}
