/*
 * Reads the certificate repository address and port with the same reply layout as the authority
 * command. A fixed command string tagged "CMP_ENABLE_ONLY_CMD" is sent, and the reply holds a
 * four-byte IP address at offset 0 and a two-byte port at offset 4. Both values go into the bean's
 * repository fields, the port as a decimal string. Conversion errors are logged and rethrown as
 * Q1ResponseParsingException.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetCertificateRepositoryParametersCommand extends Q1CommandNew
{

	
	/*
	 * Inner class to handle the Request for Q1CommandNew
	 */
	public class Request extends Q1CommandNew.Request
	{
		public Request()  throws Q1RequestCreationException
		{
			super(	0, 
					3, 
					"CMP Settings", 
					new Q1CommandString("k:10,10,2,3,0"));			
			setAdditionalData("CMP_ENABLE_ONLY_CMD"); 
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
				// The whole decoded address object is kept here, whereas the fallback commands
				// store only its getIpAddress() value.
				bean.setRepositoryIP(new IPAddressConverter().decode(response.getData(), 0, 4));
				int port = new NormalIntConverter().decode(response.getData(), 4, 2);
				// The port integer becomes its decimal text, so a decoded 389 is stored as "389".
				bean.setRepositoryPort(Integer.toString(port));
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
