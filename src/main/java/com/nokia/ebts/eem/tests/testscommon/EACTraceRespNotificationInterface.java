package com.nokia.ebts.eem.tests.testscommon;

/**
 * Called once per trace command; EACServices drops the registration after delivering.
 */
public interface EACTraceRespNotificationInterface
{
	
	/**This method is used to process the TRACE Responses from 
	 * Tests Control Processor.
	 * 
	 * @param: responseData: response data object
	 */
	
	public void processEACTraceResponse(TestsResponseData responseData);
}
