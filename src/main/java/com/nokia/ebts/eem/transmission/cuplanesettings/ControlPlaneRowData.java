package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class stores the row data of the control plane table
 */
public class ControlPlaneRowData {
	/**
	 * BTS IP address
	 */
	private String cBTSIPAddressString = null;

	/**
	 * Transceiver number
	 */
	private String trxNumberStr = null;

	/**
	 * Both values are kept as strings and may be null.
	 */
	public ControlPlaneRowData(String cBTSIPAddressString, String trxNumberStr) {
		this.cBTSIPAddressString = cBTSIPAddressString;
		this.trxNumberStr = trxNumberStr;
	}

	/**
	 * Returns the cBTSIPAddressString
	 * 
	 * @return the cBTSIPAddressString
	 */
	public String getCBTSIPAddressString() {
		return cBTSIPAddressString;
	}

	/**
	 * Returns the trxNumberStr
	 * 
	 * @return the trxNumberStr
	 */
	public String getTrxNumberStr() {
		return trxNumberStr;
	}

	/**
	 * @param trxNumberStr
	 *            the trxNumberStr to set
	 */
	public void setTrxNumberStr(String trxNumberStr) {
		this.trxNumberStr = trxNumberStr;
	}

	/**
	 * Set BTS IP address attribute
	 * 
	 * @param addressString
	 */
	public void setCBTSIPAddressString(String addressString) {
		cBTSIPAddressString = addressString;
	}

	/**
	 * This method support setValue operation for table data.
	 * 
	 * @param aValue
	 * @param cPlaneColType
	 */
	public void setValueAt(Object aValue, ControlPlaneColumnType cPlaneColType) {
		EMLogger.logMethodEntry();
		// The value is cast to String, so a non-String throws ClassCastException. A column that is
		// neither constant is ignored.
		if (cPlaneColType == ControlPlaneColumnType.BTS_IP_ADDRESS) {
			setCBTSIPAddressString((String) aValue);
		} else if (cPlaneColType == ControlPlaneColumnType.TRX_SIG) {
			setTrxNumberStr((String) aValue);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method support getValue operation for table data.
	 * @param cPlaneColType
	 * @return the value of the given column, or null
	 */
	public Object getValueAt(ControlPlaneColumnType cPlaneColType) {
		// Returns null for a column that is neither constant.
		Object toBeReturned = null;
		if (cPlaneColType == ControlPlaneColumnType.BTS_IP_ADDRESS) {
			toBeReturned = getCBTSIPAddressString();
		} else if (cPlaneColType == ControlPlaneColumnType.TRX_SIG) {
			toBeReturned = getTrxNumberStr();
		}

		return toBeReturned;
	}
	
}
