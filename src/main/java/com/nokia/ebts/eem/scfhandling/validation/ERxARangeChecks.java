package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class verifies the range values for the various attributes at ERxA
 * level.
 */
public class ERxARangeChecks extends CombinerRangeChecks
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
		ValRes res = new ValRes();

		// Two valid bands exist, 1 to 6 and 601 to 612. A value fails only if it lies outside
		// both. For example, 7 and 600 fail while 601 passes.
		if ( ( portID < 1 || portID > 6 ) && ( portID < 601 || portID > 612 ) )
		{
			EMLogger.logInfo( "ERXA portID is out of range : " + portID );
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "ERXA portID is out of range." );
		}
		else
		{
			res.setValidationResult( ResultType.VALRES_SUCCESS );
		}
		return res;

	}

	/**
	 * Verifies extCabling cabling string in valid range or not
	 * 
	 * @param extCabling
	 *            as String
	 * @return ValRes
	 */
	public static ValRes validateExtCablingStringLength( String extCabling )
	{
		ValRes res = new ValRes();

		// Null is a FAILURE, not UNKNOWN. The early return keeps null away from doesRangeExceed.
		if ( extCabling == null )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "extCabling received was null" );
			EMLogger.logFatal( "extCabling received is null." );

			return res;
		}

		// The length limit for the external cabling string is 13.
		if ( ValidationUtil.doesRangeExceed( extCabling, 13 ) )
		{
			res.setValidationResult( ResultType.VALRES_FAILURE );
			res.setReason( "extCabling received is invalid length" );
			EMLogger.logInfo( "extCabling received is invalid length" );
		}
		else
		{
			res.setValidationResult( ResultType.VALRES_SUCCESS );

		}
		return res;

	}
}
