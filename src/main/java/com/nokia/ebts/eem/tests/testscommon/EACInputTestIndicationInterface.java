package com.nokia.ebts.eem.tests.testscommon;

/**
 * Implementations register per reference number through EACServices; an unsolicited response
 * reaches every registered implementation.
 */
public interface EACInputTestIndicationInterface
{
	
	/**This method is used to process the TEST Indications from 
	 * Tests Control Processor.
	 * 
	 * @param: responseData: response data object
	 */
	
	public void processEACInputTestResponse(TestsResponseData responseData);
	
	/**This method is used to process the Invalid TEST responses from 
	 * Tests Control Processor.
	 * 
	 * @param: invalidRefNo: reference No.
	 */
	public void processInvalidResponse(short invalidRefNo);
}
