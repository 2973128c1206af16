/*
 * Models one battery backup unit MO of the SCF data model, adding unit type, product type,
 * description, serial number and expiry and installation dates to the common MO attributes. The
 * constructor looks up cardinality rules for a complete SCF, clears the fields, picks the version
 * and then gives each mandatory parameter a default, so the order of those calls sets the starting
 * state. copy() returns a shallow clone.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;

import java.text.ParseException;
import java.util.Date;

/**
 * MO Java class representing <class>BTS/BBU</class> SCF data model MO. <p>
 * 
 * This class carries BBU parameters.
 */
public class BBUmo extends Attribute implements Cloneable {

	/**
	 * Indicates the BBU type.
	 */
	private BBUUnitType unitType;

	/**
	 * Product type
	 */
	private String productType;

	/**
	 * Description of the unit which identifies the unit.
	 */
	private String unitDesc;

	/**
	 * Unit expiry date
	 */
	private Date unitExpiryDate;

	/**
	 * Unit installation date
	 */
	private Date unitInstallationDate;

	/**
	 * Unit serial number
	 */
	private String serialNo;

	/**
	 * Cardinality rules for the complete SCF file type; they decide which parameters get defaults
	 * on construction.
	 */
	private BBUCardinality bBUCardinality;
	
	public BBUmo() {
		EMLogger.logMethodEntry();
		bBUCardinality = BBUCardinality.getBBUCardinality(FileType.COMPLETE_SCF);
		// Must run before the defaults are filled, since it nulls both dates and empties the
		// strings that the next step may set.
		invalidateData();
		// The stored version depends on the MIV value and BTS type; "EX4.1" only matters when
		// neither MIV rule picks a version.
		setDefaultVersion("EX4.1");
		fillMoWithDefaultValForMandParams();
		EMLogger.logMethodExit();
	}

	/***
	 * Fills the mandatory parameters with their default values.
	 */
	private void fillMoWithDefaultValForMandParams() {
		EMLogger.logMethodEntry();
		/* No default value exists for serial number. Hence fill up it with empty String.*/
		if (this.bBUCardinality.isSerialNoMandatory()){
			serialNo = "";
		}
		// Unit type has no default, so when mandatory it is only logged and stays null until set.
		if (this.bBUCardinality.isUnitTypeMandatory()) {
			EMLogger.logInfo("Mandatory parameter "+ BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr()+
					" in "+MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr()+" does not have a default value.");
		}
		if (this.bBUCardinality.isProductTypeMandatory()) {
			productType = "";
		}
		if (this.bBUCardinality.isUnitDescMandatory()) {
			unitDesc = "";
		}
		
		// A mandatory date starts as the current date; if parsing fails the error is logged and
		// the field stays null.
		if (this.bBUCardinality.isUnitExpiryDateMandatory()) {
			try {
				this.unitExpiryDate = CommissioningConstants.getCurrentDate();
			} catch (ParseException e) {
				EMLogger.logError("Date Parsing error"+e.getMessage(), e);
			}
		}

		if (this.bBUCardinality.isUnitInstallationDateMandatory()) {
			try {
				this.unitInstallationDate = CommissioningConstants.getCurrentDate();
			} catch (ParseException e) {
				EMLogger.logError("Date Parsing error"+e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}	

	public String getProductType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return productType;
	}

	public void setProductType(final String productType) {
		EMLogger.logMethodEntry();
		this.productType = productType;
		EMLogger.logMethodExit();
	}

	public String getSerialNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return serialNo;
	}

	public void setSerialNo(final String serialNo) {
		EMLogger.logMethodEntry();
		this.serialNo = serialNo;
		EMLogger.logMethodExit();
	}

	public String getUnitDesc() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return unitDesc;
	}

	public void setUnitDesc(final String unitDesc) {
		EMLogger.logMethodEntry();
		this.unitDesc = unitDesc;
		EMLogger.logMethodExit();
	}

	public Date getUnitExpiryDate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return unitExpiryDate;
	}

	public void setUnitExpiryDate(final Date unitExpiryDate) {
		EMLogger.logMethodEntry();
		this.unitExpiryDate = unitExpiryDate;
		EMLogger.logMethodExit();
	}

	public Date getUnitInstallationDate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return unitInstallationDate;
	}

	public void setUnitInstallationDate(final Date unitInstallationDate) {
		EMLogger.logMethodEntry();
		this.unitInstallationDate = unitInstallationDate;
		EMLogger.logMethodExit();
	}

	public BBUUnitType getUnitType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return unitType;
	}

	public void setUnitType(final BBUUnitType unitType) {
		EMLogger.logMethodEntry();
		this.unitType = unitType;
		EMLogger.logMethodExit();
	}

	@Override
	public void invalidateData() {
		EMLogger.logMethodEntry();
		serialNo = "";
		productType = "";
		unitDesc = "";
		unitExpiryDate = null;
		unitInstallationDate = null;
		EMLogger.logMethodExit();
	}

	public BBUmo copy() {
		EMLogger.logMethodEntry();
		BBUmo copyBBUmo = null;
		try {
			// Object.clone copies fields shallowly, so the copy shares its Date objects,
			// cardinality rules and unknown-parameter lists with the original.
			copyBBUmo = (BBUmo) clone();
		} catch (CloneNotSupportedException ex) {
			// Data model class should implement cloneable so this exception should not occur
			EMLogger.logFatal("BBUMo class should be cloneable",ex);
		}
		EMLogger.logMethodExit();
		// Null only if cloning fails, which the logged fatal error marks.
		return copyBBUmo;
	}
}
