package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * ERXA rules: 0 to 12 instances, and only the port identifier is mandatory.
 */
public class ERxACardinality
{

	/** ERXA cardinality instance */
	private static ERxACardinality myERxACardinality = null;

	/** ERXA cardinality min value */
	private static final int ERXA_MIN = 0;

	/** ERXA cardinality max value */
	private static final int ERXA_MAX = 12;

	/**
	 * Returns the ERXA cardinality instance
	 * 
	 * @param filetype
	 *            FileType
	 * @return ERxACardinality
	 */
	public static final ERxACardinality getERxAcardinality( FileType filetype )
	{
		// One shared instance is created lazily and returned for every file type, null included.
		if ( myERxACardinality == null )
		{
			myERxACardinality = new ERxACardinality();
		}
		return myERxACardinality;
	}

	/**
	 * Returns the ERXA MA minimum cardinality
	 * 
	 * @return int min cardinality
	 */
	public int getERxAMinimumCardinality()
	{
		// A minimum of 0 means an SCF may contain no ERXA at all.
		return ERXA_MIN;
	}

	/**
	 * Returns the ERXA MA maximum cardinality
	 * 
	 * @return int max cardinality
	 */
	public int getERxAMaximumCardinality()
	{
		// 12 is also the size of the 601 to 612 port block accepted by ERxARangeChecks.
		return ERXA_MAX;
	}

	/**
	 * Returns portIdentifier mandatory
	 * 
	 * @return true if portIdentifier mandatory,false if optional
	 */
	public boolean isPortIdentifierMandatory()
	{
		// Port identifier is mandatory. The external, RX, VSWR and identity attributes below are
		// all optional. Because the instance is shared, changing any of them applies to every file
		// type.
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
	 * Returns extA mandatory
	 * 
	 * @return true if extA mandatory,false if optional
	 */
	public boolean isExtAMandatory()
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
	 * Returns extB mandatory
	 * 
	 * @return true if extB mandatory,false if optional
	 */
	public boolean isExtBMandatory()
	{
		return false;
	}

	/**
	 * Returns rxA1 mandatory
	 * 
	 * @return true if rxA1 mandatory,false if optional
	 */
	public boolean isRxA1Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxA2 mandatory
	 * 
	 * @return true if rxA2 mandatory,false if optional
	 */
	public boolean isRxA2Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxA3 mandatory
	 * 
	 * @return true if rxA3 mandatory,false if optional
	 */
	public boolean isRxA3Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxA4 mandatory
	 * 
	 * @return true if rxA4 mandatory,false if optional
	 */
	public boolean isRxA4Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxB1 mandatory
	 * 
	 * @return true if rxB1 mandatory,false if optional
	 */
	public boolean isRxB1Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxB2 mandatory
	 * 
	 * @return true if rxB2 mandatory,false if optional
	 */
	public boolean isRxB2Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxB3 mandatory
	 * 
	 * @return true if rxB3 mandatory,false if optional
	 */
	public boolean isRxB3Mandatory()
	{
		return false;
	}

	/**
	 * Returns rxB4 mandatory
	 * 
	 * @return true if rxB4 mandatory,false if optional
	 */
	public boolean isRxB4Mandatory()
	{
		return false;
	}

	/**
	 * Returns vswr A major limit mandatory
	 * 
	 * @return true if vswr A major limit mandatory,false if optional
	 */
	public boolean isVswrAntAMajorLimitMandatory()
	{
		return false;
	}

	/**
	 * Returns vswr A minor limit mandatory
	 * 
	 * @return true if vswr A minor limit mandatory,false if optional
	 */
	public boolean isVswrAntAMinorLimitMandatory()
	{
		return false;
	}

	/**
	 * Returns vswr B major limit mandatory
	 * 
	 * @return true if vswr B major limit mandatory,false if optional
	 */
	public boolean isVswrAntBMajorLimitMandatory()
	{
		return false;
	}

	/**
	 * Returns vswr B minor limit mandatory
	 * 
	 * @return true if vswr B minor limit mandatory,false if optional
	 */
	public boolean isVswrAntBMinorLimitMandatory()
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
