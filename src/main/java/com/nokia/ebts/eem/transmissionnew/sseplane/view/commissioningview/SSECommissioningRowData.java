package com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview;

import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSETableColumnType;

/**
 * The class <tt>SSECommissioningRowData</tt> represents all the fields in the
 * Commissioning View
 */
public class SSECommissioningRowData {

	private String Id;
	private String IPAddressString;
	private Boolean IpSec;

	/**
	 * Constructor which initialize SSE CommissioningRow data.
	 * 
	 * @param Id
	 * @param IPAddressString
	 * @param IpSec
	 */
	public SSECommissioningRowData(final String Id,
			final String IPAddressString, final Boolean IpSec) {
		this.Id = Id;
		this.IPAddressString = IPAddressString;
		this.IpSec = IpSec;

	}

	/**
	 * @return IPAddress
	 */
	public String getIPAddressString() {
		return IPAddressString;
	}
	

	/**
	 * @return IpSec
	 */
	public Boolean getIpSec() {
		return IpSec;
	}

	/**
	 * @return Id
	 */
	public String getId() {
		return Id;
	}

	
	/**
	 * @param IpSec
	 */
	public void setIpSec(final Boolean IpSec) {
		this.IpSec = IpSec;
	}

	/**
	 * @param IPAddressString
	 */
	public void setIPAddressString(final String IPAddressString) {
		this.IPAddressString = IPAddressString;
	}

	/**
	 * @param Id
	 */
	public void setId(final String Id) {
		this.Id = Id;
	}

	/**
	 * Method to set value in the required columnnumber
	 * 
	 * @param aValue
	 * @param SSEColType
	 */
	public void setValueAt(final Object aValue,
			final SSETableColumnType SSEColType) {

		// Values are cast without checks. ID and IP address expect String and IPSec expects
		// Boolean; any other type throws ClassCastException. An unknown or null column type
		// changes nothing.
		if (SSEColType == SSETableColumnType.ID) {
			setId((String) aValue);
		} else if (SSEColType == SSETableColumnType.IPaddress) {

			setIPAddressString((String) aValue);
		} else if (SSEColType == SSETableColumnType.IPSec) {
			setIpSec((Boolean) aValue);
		}

	}

	/**
	 * Returns the column value.
	 * 
	 * @param SSEColType
	 */
	public Object getValueAt(final SSETableColumnType SSEColType) {
		// Stays null for an unknown or null column type.
		Object toBeReturned = null;

		if (SSEColType == SSETableColumnType.ID) {
			toBeReturned = getId();

		} else if (SSEColType == SSETableColumnType.IPaddress) {
			toBeReturned = getIPAddressString();
		} else if (SSEColType == SSETableColumnType.IPSec) {
			toBeReturned = getIpSec();

		}
		return toBeReturned;
	}
}
