package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * EXXA rules: 0 to 12 instances, and only the port identifier is mandatory.
 */
public class EXxACardinality
{

	/** EXXA cardinality instance */
	private static EXxACardinality myEXxACardinality = null;

	/** EXXA cardinality min value */
	private static final int EXXA_MIN = 0;

	/** EXXA cardinality max value */
	private static final int EXXA_MAX = 12;

	/**
	 * Returns the EXXA cardinality instance
	 * 
	 * @param filetype
	 *            FileType
	 * @return EXxACardinality
	 */
	public static final EXxACardinality getEXxAcardinality( FileType filetype )
	{
		// One shared instance is created lazily and returned for every file type, null included.
		if ( myEXxACardinality == null )
		{
			myEXxACardinality = new EXxACardinality();
		}
		return myEXxACardinality;
	}

	/**
	 * Returns the EXXA MA minimum cardinality
	 * 
	 * @return int min cardinality
	 */
	public int getEXxAMinimumCardinality()
	{
		return EXXA_MIN;
	}

	/**
	 * Returns the EXXA MA maximum cardinality
	 * 
	 * @return int max cardinality
	 */
	public int getEXxAMaximumCardinality()
	{
		return EXXA_MAX;
	}

	/**
	 * Returns portIdentifier mandatory
	 * 
	 * @return true if portIdentifier mandatory,false if optional
	 */
	public boolean isPortIdentifierMandatory()
	{
		// Port identifier is the only mandatory EXXA attribute. TX, serial, product and network
		// fields are optional.
		return true;
	}

	/**
	 * Returns txA mandatory
	 * 
	 * @return true if txA mandatory,false if optional
	 */
	public boolean isTxAMandatory()
	{
		return false;
	}

	/**
	 * Returns txB mandatory
	 * 
	 * @return true if txB mandatory,false if optional
	 */
	public boolean isTxBMandatory()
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
