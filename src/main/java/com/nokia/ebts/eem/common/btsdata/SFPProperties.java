package com.nokia.ebts.eem.common.btsdata;

/**
 * This is Class is used for holding properties of SFP Devices
 * 
 *
 */

public abstract class SFPProperties 
{
	/**
	 * The unit name is protected because setUnitName is abstract. Each subclass's setter assigns
	 * this field directly, and the field stays null until a subclass sets it.
	 */
	protected String sfpUnitName = null;
	
	private String sfpVendorName = null;
	private String sfpPartNumber = null;
	private String sfpSerialNumber = null;
	private String sfpComplianceCode = null;
	private String sfpConnectorType = null;
	/**
	 * The port ID is protected for the same reason: setSFPPortID is abstract and assigned by each
	 * subclass. All other properties are private and have concrete setters.
	 */
	protected String sfpPortID = null;
	private String sfpRevisionType = null;
	
	/**
	 * The Tx and Rx power values are stored as strings exactly as given, with no parsing, unit
	 * handling or null check here.
	 */
	private String TxPower = null;
	private String RxPower = null;
	
	/**
	 * Gets SFP Port ID property of an SFP Device.
	 * @return	SFP Port ID
	 * 
	 */
	public String getSfpPortID() 
	{
		// This returns whatever the subclass setter stored, or null if setSFPPortID was never
		// called.
		return sfpPortID;
	}

	/**
	 * Sets SFP Port ID property for an SFP.
	 * @param	_sfpPortID	SFP Port ID
	 * 
	 */
	public abstract void setSFPPortID(String _sfpPortID);
	
	/**
	 * Gets Vendor name property of an SFP Device.
	 * @return	Vendor name.
	 * 
	 */	
	public String getSfpVendorName()
	{
		return sfpVendorName;
	}
	
	/**
	 * Sets Vendor name property for an SFP.
	 * @param	sfpVendorName	Vendor name
	 * 
	 */
	public void setSfpVendorName(String sfpVendorName) 
	{
		this.sfpVendorName = sfpVendorName;
	}
	
	/**
	 * Gets Part Number property of an SFP Device.
	 * @return	Part Number.
	 * 
	 */
	public String getSfpPartNumber() 
	{
		return sfpPartNumber;
	}
	
	/**
	 * Sets Part Number property for an SFP.
	 * @param	sfpPartNumber	Part Number
	 * 
	 */
	public void setSfpPartNumber(String sfpPartNumber) 
	{
		this.sfpPartNumber = sfpPartNumber;
	}
	
	/**
	 * Gets Serial Number property of an SFP Device.
	 * @return	Serial Number.
	 * 
	 */
	public String getSfpSerialNumber() 
	{
		return sfpSerialNumber;
	}
	
	/**
	 * Sets Serial Number property for an SFP.
	 * @param	sfpSerialNumber	Serial Number
	 * 
	 */
	public void setSfpSerialNumber(String sfpSerialNumber) 
	{
		this.sfpSerialNumber = sfpSerialNumber;
	}
	
	/**
	 * Gets Compliance code property of an SFP Device.
	 * @return	Compliance code.
	 * 
	 */
	public String getSfpComplianceCode() 
	{
		return sfpComplianceCode;
	}
	
	/**
	 * Sets Compliance code property for an SFP.
	 * @param	sfpComplianceCode	Compliance code
	 * 
	 */
	public void setSfpComplianceCode(String sfpComplianceCode) 
	{
		this.sfpComplianceCode = sfpComplianceCode;
	}
	
	/**
	 * Gets Connector type property of an SFP Device.
	 * @return	Connector type.
	 * 
	 */
	public String getSfpConnectorType() 
	{
		return sfpConnectorType;
	}
	
	/**
	 * Sets Connector type property for an SFP.
	 * @param	sfpConnectorType	Connector type.
	 * 
	 */
	public void setSfpConnectorType(String sfpConnectorType) 
	{
		this.sfpConnectorType = sfpConnectorType;
	}
	
	/**
	 * Gets Tx Power property of an SFP Device.
	 * @return	Tx Power.
	 * 
	 */
	public String getTxPower() 
	{
		return TxPower;
	}

	
	/**
	 * Sets Tx Power property for an SFP.
	 * @param	txPower	Tx Power
	 * 
	 */
	public void setTxPower(String txPower) 
	{
		TxPower = txPower;
	}

	/**
	 * Gets Rx Power property of an SFP Device.
	 * @return	Rx Power.
	 * 
	 */
	public String getRxPower() 
	{
		return RxPower;
	}

	
	/**
	 * Sets Rx Power property for an SFP.
	 * @param	rxPower	Rx Power
	 * 
	 */
	public void setRxPower(String rxPower) 
	{
		RxPower = rxPower;
	}
	
	/**
	 * Gets Revision type property of an SFP Device.
	 * @return	Revision type.
	 * 
	 */
	public String getSfpRevisionType() 
	{
		return sfpRevisionType;
	}

	/**
	 * Sets Revision type property for an SFP.
	 * @param	sfpRevisionType	Revision type.
	 * 
	 */
	public void setSfpRevisionType(String sfpRevisionType) 
	{
		this.sfpRevisionType = sfpRevisionType;
	}
	
	/**
	 * Gets unit name property of an SFP Device.
	 * @return	SFP unit name
	 * 
	 */	
	public String getSfpUnitName()
	{
		return sfpUnitName;
	}
	
	/**
	 * Sets unit name property of an SFP Device.
	 * @param	_sfpUnitName	SFP unit name
	 * 
	 */	
	public abstract void setUnitName(String _sfpUnitName);
}
