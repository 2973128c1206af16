/*
 * Immutable non-negative line number. The constructor rejects negative values with
 * EMRuntimeException but allows 0, which the parser returns when no summary title was found.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;

public class LineNumber
{
	private int lineNumber;
	
	public LineNumber(int lineNumber) throws EMRuntimeException 
	{
		if (lineNumber<0) 
		{
			throw new EMRuntimeException("LineNumber not allowed to be negative");
		}
		this.lineNumber=lineNumber;
	}

	public int asInt()
	{
		return lineNumber;
	}
}
