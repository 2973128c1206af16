package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class verifies the range values for the various attributes at EXxA
 * level.
 */
public class EXxARangeChecks
{

	/**
	 * Verifies TX cabling string in valid range or not
	 * 
	 * @param txCabling
	 *            as String
	 * @return ValRes
	 */
	public static ValRes validateTxCablingStringLength( String txCabling )
	{
		ValRes res = new ValRes();

		// Null is a FAILURE, not UNKNOWN. The early return keeps null away from doesRangeExceed.
		if ( txCabling == null )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "txCabling received was null" );
			EMLogger.logFatal( "txCabling received is null." );

			return res;
		}

		// The length limit for the TX cabling string is 12.
		if ( ValidationUtil.doesRangeExceed( txCabling, 12 ) )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "txCabling received is invalid length" );
			EMLogger.logInfo( "txCabling received is invalid length" );
		}
		else
		{
			res.setValidationResult( ResultType.VALRES_SUCCESS );

		}
		return res;
	}

	/**
	 * Verifies that portID in valid range or not
	 * 
	 * @param portID
	 *            as int
	 * @return ValRes
	 */
	public static ValRes validatePortIdentifier( int portID )
	{
		ValRes res = new ValRes();

		// Same two bands as ERXA, 1 to 6 and 601 to 612. A value fails only if it lies outside
		// both.
		if ( ( portID < 1 || portID > 6 ) && ( portID < 601 || portID > 612 ) )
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

}
