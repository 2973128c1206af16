package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * ECXA rules: 0 to 3 instances, and only the port identifier is mandatory.
 */
public class ECxACardinality
{

	/** ECXA cardinality instance */
	private static ECxACardinality myECxACardinality = null;

	/** ECXA cardinality min value */
	private static final int ECXA_MIN = 0;

	/** ECXA cardinality max value */
	private static final int ECXA_MAX = 3;

	/**
	 * Returns the ECXA cardinality instance
	 * 
	 * @param filetype
	 *            FileType
	 * @return ECxACardinality
	 */
	public static final ECxACardinality getECxAcardinality( FileType filetype )
	{
		// One shared instance is created lazily and returned for every file type, null included.
		if ( myECxACardinality == null )
		{
			myECxACardinality = new ECxACardinality();
		}
		return myECxACardinality;
	}

	/**
	 * Returns the ECXA MA minimum cardinality
	 * 
	 * @return int min cardinality
	 */
	public int getECxAMinimumCardinality()
	{
		// A minimum of 0 means an SCF may contain no ECXA at all.
		return ECXA_MIN;
	}

	/**
	 * Returns the ECXA MA maximum cardinality
	 * 
	 * @return int max cardinality
	 */
	public int getECxAMaximumCardinality()
	{
		// Matches the port identifier range 1 to 3 accepted by ECxARangeChecks.
		return ECXA_MAX;
	}

	/**
	 * Returns portIdentifier mandatory
	 * 
	 * @return true if portIdentifier mandatory,false if optional
	 */
	public boolean isPortIdentifierMandatory()
	{
		// The port identifier is the only mandatory ECXA attribute. Every other check here returns
		// false.
		return true;
	}

	/**
	 * Returns antennaPortA mandatory
	 * 
	 * @return true if antennaPortA mandatory,false if optional
	 */
	public boolean isAntennaPortAMandatory()
	{
		return false;
	}

	/**
	 * Returns antennaPortB mandatory
	 * 
	 * @return true if antennaPortB mandatory,false if optional
	 */
	public boolean isAntennaPortBMandatory()
	{
		return false;
	}

	/**
	 * Returns rxEOCablingString mandatory
	 * 
	 * @return true if rxEOCablingString mandatory,false if optional
	 */
	public boolean isRxEOMandatory()
	{
		return false;
	}

	/**
	 * Returns extAntUsedForDivRx mandatory
	 * 
	 * @return true if extAntUsedForDivRx mandatory,false if optional
	 */
	public boolean isExtAntUsedForDivRxMandatory()
	{
		return false;
	}

	/**
	 * Returns rxCableLossRx mandatory
	 * 
	 * @return true if rxCableLossRx mandatory,false if optional
	 */
	public boolean isCableLossMandatory()
	{
		return false;
	}

	/**
	 * Returns rx1 mandatory
	 * 
	 * @return true if rx1 mandatory,false if optional
	 */
	public boolean isRx1Mandatory()
	{
		return false;
	}

	/**
	 * Returns rx2 mandatory
	 * 
	 * @return true if rx2 mandatory,false if optional
	 */
	public boolean isRx2Mandatory()
	{
		return false;
	}

	/**
	 * Returns rx3 mandatory
	 * 
	 * @return true if rx3 mandatory,false if optional
	 */
	public boolean isRx3Mandatory()
	{
		return false;
	}

	/**
	 * Returns rx4 mandatory
	 * 
	 * @return true if rx4 mandatory,false if optional
	 */
	public boolean isRx4Mandatory()
	{
		return false;
	}

	/**
	 * Returns rx5 mandatory
	 * 
	 * @return true if rx5 mandatory,false if optional
	 */
	public boolean isRx5Mandatory()
	{
		return false;
	}

	/**
	 * Returns rx6 mandatory
	 * 
	 * @return true if rx6 mandatory,false if optional
	 */
	public boolean isRx6Mandatory()
	{
		return false;
	}

	/**
	 * Returns vswrPortMajorLimit mandatory
	 * 
	 * @return true if vswrPortMajorLimit mandatory,false if optional
	 */
	public boolean isVswrPortMajorLimitMandatory()
	{
		return false;
	}

	/**
	 * Returns vswrPortMinorLimit mandatory
	 * 
	 * @return true if vswrPortMinorLimit mandatory,false if optional
	 */
	public boolean isVswrPortMinorLimitMandatory()
	{
		return false;
	}

	/**
	 * Returns serialNo mandatory
	 * 
	 * @return true if serialNo mandatory,false if optional
	 */
	public boolean isSerialNoMandatory()
	{
		return false;
	}

	/**
	 * Returns productType mandatory
	 * 
	 * @return true if productType mandatory,false if optional
	 */
	public boolean isProductTypeMandatory()
	{
		return false;
	}

	/**
	 * Returns networkType mandatory
	 * 
	 * @return true if networkType mandatory,false if optional
	 */
	public boolean isNetworkTypeMandatory()
	{
		return false;
	}
}
