/*
 * Reads the CMP state. The Request sends a fixed Q1 command string. The Response decodes the first
 * byte of the reply with StateConverter and stores it through setCmpState on the given bean,
 * returning that same bean. A ConversionException is logged and turned into a
 * Q1ResponseParsingException carrying its message.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;

public class GetCMPStateCommand extends Q1CommandNew {

	/*
	 * Inner class to handle the Request for Q1CommandNew
	 */
	public class Request extends Q1CommandNew.Request
	{
		public Request()  throws Q1RequestCreationException
		{
			super(	0, 
					1, 
					"CMP Settings", 
					new Q1CommandString("k:10,10,2,1,0"));			

		}
	} 

	/*
	 * Inner class to handle the Response for Q1CommandNew
	 */
	public class Response extends Q1CommandNew.Response
	{
		public CMP Parse(Q1ResponseData response, CMP bean) throws Q1ResponseParsingException
		{
			try
			{
				// Unlike the mode command there is no type or null check here: any CMP bean is
				// updated, and a null bean throws NullPointerException before decoding.
				bean.setCmpState(new StateConverter().decode(response.getData(), 0, 1));				
				return bean;
			}
			catch (ConversionException conversionException)
			{
				EMLogger.logError( conversionException.getStackTrace ( ).toString ( ), conversionException );
				throw new Q1ResponseParsingException( conversionException.getMessage ( ) );
			}
		}
	}

}
