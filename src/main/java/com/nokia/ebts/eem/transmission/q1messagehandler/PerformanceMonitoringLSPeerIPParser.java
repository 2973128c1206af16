/*
 * Decodes a Q1 response body as a run of 4-byte IP addresses and stores them, in received order,
 * as the peer address list of a local switching performance object. Callers reach it through the
 * shared instance from getInstance and pass a non-null response and target.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

import java.util.ArrayList;

public class PerformanceMonitoringLSPeerIPParser extends Q1Parser {
    
     /** Size of an unsigned integer */
    private static final int SIZE_OF_U32 = 4;
	
	/**
	 * Shared instance handed out by getInstance; this class declares no instance fields of its
	 * own.
	 */
	public static final PerformanceMonitoringLSPeerIPParser performanceMonitoringLSPeerIPParser = new PerformanceMonitoringLSPeerIPParser();
	/**
	 * Method returns reference to PerformanceMonitoringLSPeerIPParser
	 * @return PerformanceMonitoringLSPeerIPParser Reference
	 */
	public static PerformanceMonitoringLSPeerIPParser getInstance() {
        return performanceMonitoringLSPeerIPParser;
    }
	
	public void parseUpdateModel(Q1Response q1Response,
                                LocalSwitchingPerfData localSwitchingPerfData) throws EMException
    {
		EMLogger.logMethodEntry();
		// The target is checked first, so a null target fails with NULL_PARAM_ERROR_CODE even when
		// the response is also null.
		if (localSwitchingPerfData == null) 
		{
			EMLogger.logError("NULL Performance Monitoring Data passed");
			EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "NULL Performance Monitoring Data passed");
        }
        if (q1Response != null && q1Response.getData() != null) 
        {
            byte[] dataBytes = q1Response.getData();
			
			// Integer division drops trailing bytes: a 10-byte body gives 2 addresses and the last
			// 2 bytes are ignored, while an empty body gives an empty list.
			int IpAddressCount = dataBytes.length / 4;
			int index = 0;
            
            ArrayList<IPAddress>  peerIPArrayList = new ArrayList<IPAddress>();
			
			IPAddress peerIP = null;
			for(int count = 0; count < IpAddressCount; count++)
			{
				try 
				{
					peerIP = new IPAddressConverter().decode(q1Response
							.getData(), index, 4);
				}
				catch (ConversionException e) 
				{
					// One bad address aborts the whole parse before setMyPeerIpAddress runs, so
					// the target keeps its previous list.
					EMLogger.logError("Error in parsing response data", e);
			        EMLogger.logMethodExit();
			        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
			                              "Error in parsing response data");
				}
				// Index always equals count times 4, giving offsets 0, 4, 8 and so on.
				index += 4;
				
				
				peerIPArrayList.add(peerIP);
			}
			localSwitchingPerfData.setMyPeerIpAddress(peerIPArrayList);
			
		}
		else 
		{
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                                  "NULL Q1Response or its response data is null");
        }
    }
	
}
