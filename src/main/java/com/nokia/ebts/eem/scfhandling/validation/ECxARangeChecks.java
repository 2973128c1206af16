package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class verifies the range values for the various attributes at ECxA
 * level.
 */
public class ECxARangeChecks extends CombinerRangeChecks
{

	/**
	 * Verifies that portID in valid range or not
	 * 
	 * @param portID
	 *            as int
	 * @return ValRes
	 */
	public static ValRes validatePortIdentifier( int portID )
	{
		// Valid port IDs are 1 to 3 inclusive. Zero and negative values fail.
		ValRes res = new ValRes();

		if ( portID < 1 || portID > 3 )
		{
			EMLogger.logInfo( "portID is out of range : " + portID );
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "portID is out of range." );
		}
		else
		{
			res.setValidationResult( ResultType.VALRES_SUCCESS );
		}
		return res;

	}

	/**
	 * Verifies rx cabling string in valid range or not
	 * 
	 * @param rxEOCabling
	 *            as String
	 * @return ValRes
	 */
	public static ValRes validateRxEOCablingStringLength( String rxEOCabling )
	{
		ValRes res = new ValRes();

		// Null is a FAILURE here, not UNKNOWN. The early return keeps null away from
		// doesRangeExceed.
		if ( rxEOCabling == null )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "rxEOCabling received was null" );
			EMLogger.logFatal( "rxEOCabling received is null." );

			return res;
		}

		// The length limit for the RX cabling string is 15. The exact bound semantics belong to
		// ValidationUtil.doesRangeExceed.
		if ( ValidationUtil.doesRangeExceed( rxEOCabling, 15 ) )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "rxEOCabling received is invalid length" );
			EMLogger.logInfo( "rxEOCabling received is invalid length" );
		}
		else
		{
			res.setValidationResult( ResultType.VALRES_SUCCESS );

		}
		return res;
	}

}
