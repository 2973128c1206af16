package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

/**
 * This class is contains the SFP proudct data 
 */
public class SFPProductInfo {
	
	private String myVendorName = null;
	private String myPartNumber = null;
	private String myRevisionInfo = null;
	private ComplianceCodeType myComplianceCode = null;
	private ConnectorType  myConnectorType ;
	private String VendorSerialNumber = null;
	/**
	 * No default is set, so this stays null until setMacAddress is called.
	 */
	private String macAddress = null;
	
	private String myTxPower = null;
	private String MyRxPower = null;
	
	/**
	 * Identity fields start as "Unknown" and enum fields as their UNKNOWN values, so getters
	 * return a placeholder rather than null before the setters run.
	 */
	public SFPProductInfo() {
		myPartNumber = "Unknown";
		myRevisionInfo = "Unknown";
		myVendorName = "Unknown";
		VendorSerialNumber = "Unknown";
		myComplianceCode = ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN;
		myConnectorType = ConnectorType.CONNECTOR_TYPE_UNKNOWN;
		// Tx and Rx power default to "NA" only when the SFP_PROPERTIES feature is supported.
		// Otherwise they stay null until set, so readers must handle both cases.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SFP_PROPERTIES)) {
			String notApplicable = "NA";
		    this.myTxPower = notApplicable;
		    this.MyRxPower = notApplicable;
		}
	}
	
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public String getVendorSerialNumber() {
		return VendorSerialNumber;
	}

	public void setVendorSerialNumber(String vendorSerialNumber) {
		VendorSerialNumber = vendorSerialNumber;
	}
	/**
	 * This will return the vendor name 
	 * @return
	 */
	public String getVendorName() {
		return myVendorName;
	}
	
	/**
	 * This will return the part number 
	 * @return
	 */
	public String getPartNumber() {
		return myPartNumber;
	}
	
	/**
	 * This will return the revision info
	 * @return
	 */
	public String getRevisionInfo() {
		return myRevisionInfo;
	}
	
	/**
	 * This will return the compliance Code
	 * @return
	 */
	public ComplianceCodeType getComplianceCode() {
		return myComplianceCode;
	}
	
	/**
	 * This fucntion will return the connector type
	 * @return
	 */
	public ConnectorType getConnectorType() {
		return myConnectorType;
	}
	
	/**
	 * setter function for Vendor name
	 * @param vendorName
	 */
	public void setVendorName(String vendorName) {
		this.myVendorName = vendorName;
	}
	
	/**
	 * setter function for Part number
	 * @param partNumber
	 */
	public void setPartNumber(String partNumber) {
		this.myPartNumber = partNumber;
	}
	
	/**
	 * setter function for Revision Number
	 * @param revisionInfo
	 */
	public void setRevisionInfo(String revisionInfo) {
		this.myRevisionInfo = revisionInfo;
	}
	
	/**
	 * setter function for compliance code
	 * @param complianceCode
	 */
	public void SetComplianceCode(ComplianceCodeType complianceCode) {
		this.myComplianceCode = complianceCode;
	}
	
	public void setConnectorType(ConnectorType inConnector) {
		this.myConnectorType = inConnector;
	}

	public String getMyTxPower() {
		return myTxPower;
	}

	public void setMyTxPower(String myTxPower) {
		this.myTxPower = myTxPower;
	}

	public String getMyRxPower() {
		return MyRxPower;
	}

	public void setMyRxPower(String myRxPower) {
		MyRxPower = myRxPower;
	}
}
