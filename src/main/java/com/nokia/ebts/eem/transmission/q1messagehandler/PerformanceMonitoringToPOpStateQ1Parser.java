package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * PerformanceMonitoringToPOpStateQ1Parser is for to parse ToP operational state response
 * 
 * This Class parse Q1Response provided for ToP operational state fetch
 */
public class PerformanceMonitoringToPOpStateQ1Parser 
{
	/** E2E Session command id. */
	private static final byte E2E_SESSION_CMD_ID = (byte) 0xE2;
	
	/** Performance Monitoring Q1 Parser instance */
	private static final PerformanceMonitoringToPOpStateQ1Parser thePMParser = new PerformanceMonitoringToPOpStateQ1Parser();

	/**
	 * This method provides instance of PerformanceMonitoringToPOpStateQ1Parser
	 * 
	 * @return PerformanceMonitoringToPOpStateQ1Parser instance
	 */
	public static PerformanceMonitoringToPOpStateQ1Parser getInstance()
	{
		// One shared instance; the parser holds no per-call state.
		return thePMParser;
	}

	/**
	 * Parses the ToP operational state from a q1 response
	 * @param q1Response Q1Response
	 * @return the ToP operational state
	 * @throws EMException 
	 */
	public byte parseUpdateModel(Q1Response q1Response) throws EMException 
	{
		EMLogger.logMethodEntry();
		byte topOpState = 0;
		// A null response or null data is rejected with INVALID_ARGUMENT.
		if (null != q1Response && null != q1Response.getData())
		{
			short commandId = q1Response.getCommandType();
			byte[] dataBytes = q1Response.getData();
			
			// The byte constant widens to short with its sign, so this case matches command type
			// -30, not 226.
			switch (commandId)
			{	
				case E2E_SESSION_CMD_ID :
				{
					// Only the first data byte is read. An empty array throws
					// ArrayIndexOutOfBoundsException rather than EMException.
					topOpState = dataBytes[0];
				    break;
				}
				default : 
				{
					String logErrorInfo = "Invalid Command Id";
					EMLogger.logError(logErrorInfo);
					EMLogger.logMethodExit();
					// Any command type other than 0xE2 is rejected, and no state is returned.
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrorInfo);
				}
			}
		}
		else
		{
			String logErrInfo = "NULL Q1Response or its response data is null";
			EMLogger.logError(logErrInfo);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrInfo);
		}
		return topOpState;
	}
}
