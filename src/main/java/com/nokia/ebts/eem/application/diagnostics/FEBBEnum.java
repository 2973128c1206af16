/*
 * Maps display labels to FEBB constants: toString returns the constructor's label, and getFEBBEnum
 * scans the constants for a case-insensitive label match, else throws EMException.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The class 'FEBBEnum'
 * 
 *
 */
public enum FEBBEnum
{

	FEBB_MASTER( "FEBB Master" ), FEBB_SLAVE( "FEBB Slave" ), FESB( "FESB" );

	private String strFEBBEnum = null;

	private FEBBEnum( final String FEBBEnumStr )
	{
		strFEBBEnum = FEBBEnumStr;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString()
	{
		return strFEBBEnum;
	}

	/**
	 * The method getFEBBEnum
	 * 
	 * @param findFEBBEnumStr
	 * @return FEBBEnum
	 */
	public static FEBBEnum getFEBBEnum( final String findFEBBEnumStr ) throws EMException
	{
		final FEBBEnum[] values = FEBBEnum.values();
		for( final FEBBEnum enumList : values )
		{
			// Compares against the label, not the constant name, so "fesb" finds FESB but
			// "FEBB_MASTER" matches nothing.
			if( enumList.toString().equalsIgnoreCase( findFEBBEnumStr ) )
			{
				return enumList;
			}
		}
		// Null input also lands here, as equalsIgnoreCase returns false for null.
		throw new EMException( "No enum const FEBBEnum." + findFEBBEnumStr );
	}
}
