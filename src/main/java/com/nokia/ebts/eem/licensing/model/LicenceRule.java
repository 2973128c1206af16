package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;

/**
 * This class represents the LicenceRule. This is a concrete implementation of
 * RuleExpression and is used to check licence violation.
 */
public class LicenceRule extends RuleExpression
{

	/**
	 * Stays null for rules built with the code-only constructor. interpret() then skips the check.
	 */
	private Licence myLicence;

	private LicenceCode myLicenceCode;

	private LicenseData myLicenseData;

	private PacketAbisSyncELicence myPacketAbisSyncELicence;

	/**
	 * Create a <code>LicenceRule</code> with a licence, licence code and
	 * licence data.
	 * 
	 * @param licence
	 * @param licenceCode
	 * @param licenseData
	 * @throws EMException if any parameter is null
	 */
	public LicenceRule(Licence licence, LicenceCode licenceCode, LicenseData licenseData) throws EMException
	{
		EMLogger.logMethodEntry();

		// Checks run in parameter order, so when several arguments are null, the error names the
		// first: licence, then code, then data.
		if (null == licence)
		{
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"LicenceRule cannot be initialised with null Licence");
		}

		this.myLicence = licence;

		if (null == licenceCode)
		{
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"LicenceRule cannot be initialised with null LicenceCode");
		}

		this.myLicenceCode = licenceCode;

		if (null == licenseData)
		{
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"LicenceRule cannot be initialised with null LicenseData");
		}

		this.myLicenseData = licenseData;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Create a <code>LicenceRule</code> with LicenceCode only.
	 * 
	 * @param licenceCode
	 * @throws EMException if licenceCode is null
	 */
	public LicenceRule(LicenceCode licenceCode) throws EMException
	{
		EMLogger.logMethodEntry();
		// Licence and data stay null here, so interpret() returns a default ViolationStatus until
		// setLicence supplies a licence.
		if (null == licenceCode)
		{
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"LicenceRule cannot be initialised with null LicenceCode");
		}
		this.myLicenceCode = licenceCode;
		EMLogger.logMethodExit();
	}


	/**
	 * this method interprets the rule for license violation and returns the
	 * <code>ViolationStatus</code> object.
	 */
	@Override
	public ViolationStatus interpret() throws EMException
	{
		EMLogger.logMethodEntry();
		// Created up front so a rule without a licence still returns a non-null status instead of
		// null.
		ViolationStatus returnStatus = new ViolationStatus();

		EMLogger.logInfo("Checking for licence violation.");

		if (null != myLicence)
		{
			// A PacketAbisSyncELicence gets itself handed back through setMyLicence before the
			// check, and the cast copy is kept in myPacketAbisSyncELicence. Other licence types go
			// straight to the check.
			if (myLicence instanceof PacketAbisSyncELicence)
			{
				myPacketAbisSyncELicence = (PacketAbisSyncELicence) myLicence;
				myPacketAbisSyncELicence.setMyLicence(myLicence);
				// myLicenseData is passed as is; it is null when the licence was set through
				// setLicence on a code-only rule.
				returnStatus = myLicence.checkForLicenseViolation(this.myLicenseData);
			} else
			{
				returnStatus = myLicence.checkForLicenseViolation(this.myLicenseData);
			}

		}

		EMLogger.logMethodExit();
		return returnStatus;

	}

	/**
	 * This method returns the <code>Licence</code> attribute of the
	 * <code>LicenceRule</code> object.
	 * 
	 * @return myLicence : Licence
	 */
	public Licence getLicence()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLicence;
	}

	/**
	 * This method sets the <code>Licence</code> attribute of the
	 * <code>LicenceRule</code> object.
	 * 
	 * @param licence : Licence
	 */
	public void setLicence(Licence licence)
	{
		EMLogger.logMethodEntry();
		// Unlike the constructor, no null check is made: setting null makes interpret() return the
		// default status.
		this.myLicence = licence;
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets the
	 * <code>LicenceCode</code> attribute of the <code>LicenceRule</code>  object.
	 * 
	 * @return  myLicenceCode : LicenceCode
	 */
	public LicenceCode getLicenceCode()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLicenceCode;
	}

	/**
	 * This method sets the <code>LicenceCode</code> attribute of the
	 * <code>LicenceRule</code> object.
	 * 
	 * @param licenceCode : LicenceCode
	 */
	public void setLicenceCode(LicenceCode licenceCode)
	{
		EMLogger.logMethodEntry();
		// Accepts null, unlike both constructors, so getLicenceCode() may return null afterwards.
		this.myLicenceCode = licenceCode;
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets the <code>LicenseData</code> attribute of the
	 * <code>LicenceRule</code> object.
	 * 
	 * @return  myLicenseData : LicenseData
	 */
	public LicenseData getLicenseData()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLicenseData;
	}

	/**
	 * This method sets the <code>LicenseData</code> attribute of the
	 * <code>LicenceRule</code> object.
	 * 
	 * @param licenseData : LicenseData
	 */
	public void setLicenseData(LicenseData licenseData)
	{
		EMLogger.logMethodEntry();
		// Accepts null. The value is passed unchanged to checkForLicenseViolation on the next
		// interpret().
		this.myLicenseData = licenseData;
		EMLogger.logMethodExit();
	}

}
