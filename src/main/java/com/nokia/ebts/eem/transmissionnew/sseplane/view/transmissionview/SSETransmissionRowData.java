package com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview;

import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSETableColumnType;

/**
 * This class is a data model for one row of J Table.
 */
public class SSETransmissionRowData {

	/**
	 * Id.
	 */
	private String           Id                  = null;
	/**
	 * IP address.
	 */
	private String           IPAddressString     = null;
	/**
	 * IPsec String.
	 */
	private String           IpSec               = null;

	/**
	 * Creates row data with passed Id, IP address and IPsec
	 * values.
	 * 
	 * @param Id Identification number.
	 * @param IPAddressString IPv4 address.
	 * @param IpSec IP security protocol.
	 */
	public SSETransmissionRowData(final String Id, final String IPAddressString, final String IpSec) {
		// Every cell value is kept as a String, including the Id.
		this.Id = Id;
		this.IPAddressString = IPAddressString;
		this.IpSec = IpSec;
	}

	/**
	 * Gets IP Address String.
	 * 
	 * @return IP address.
	 */
	public String getIPAddressString() {
		return IPAddressString;
	}

	/**
	 * Gets IPsec String.
	 * 
	 * @return IPsec.
	 */
	public String getIpSec() {
		return IpSec;
	}

	/**
	 * Gets Id.
	 * 
	 * @return Id.
	 */
	public String getId() {
		return Id;
	}

	/**
	 * Sets IPsec String.
	 * 
	 * @param IpSec IP security protocol.
	 */
	public void setIpSec(final String IpSec) {
		this.IpSec = IpSec;
	}

	/**
	 * Sets IP Address.
	 * 
	 * @param IPAddressString IP address.
	 */
	public void setIPAddressString(final String IPAddressString) {
		this.IPAddressString = IPAddressString;
	}

	/**
	 * Sets Id.
	 * 
	 * @param Id Identification number.
	 */
	public void setId(final String Id) {
		this.Id = Id;
	}

	/**
	 * Sets value at a column at a particular table cell.
	 * 
	 * @param aValue Input object value.
	 * 
	 * @param SSEColType Target column.
	 */
	public void setValueAt(final Object aValue, final SSETableColumnType SSEColType) {

		// The value is cast to String, so a non-String value throws ClassCastException. A column
		// type not listed here is silently ignored.
		if (SSEColType == SSETableColumnType.ID) {
			this.setId((String)aValue);
		} else if (SSEColType == SSETableColumnType.IPaddress) {
			this.setIPAddressString((String)aValue);
		} else if (SSEColType == SSETableColumnType.IPSec) { 
			this.setIpSec((String)aValue);
		}
	}

	/**
	 * Gets value at a column at particular table cell.
	 * 
	 * @param SSEColType Target column.
	 * @return Object value.
	 */
	public Object getValueAt(final SSETableColumnType SSEColType) {

		// Stays null for a column type not listed here.
		Object toBeReturned = null;
		if (SSEColType == SSETableColumnType.ID) {
			toBeReturned = this.getId();
		} else if (SSEColType == SSETableColumnType.IPaddress) {
			toBeReturned = this.getIPAddressString();
		} else if (SSEColType == SSETableColumnType.IPSec) {
			toBeReturned = this.getIpSec();
		}

		return toBeReturned;
	}
}
