package com.nokia.ebts.eem.transmissionnew.sseplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;

/**
 * This class contains the request and response classes to set the Site Support Equipment IP address.
 */
public class SetSSEIPAddress extends Q1CommandNew
{
    /**
     * Request class to set the Site Support Equipment IP address.
     */
	public class Request extends Q1CommandNew.Request
	{
        /**
         * Creates the Q1 command using the data in the SSEPlane.
         * @param sSEPlane SSEPlane object which has data to modify for SSE.
         * @throws Q1RequestCreationException 
         */
        public Request( final SSEPlane sSEPlane )
				throws Q1RequestCreationException
		{
		    // Both the SSEID and SSEIP placeholders must be filled. Each encode result is stored
		    // back, so the second encode works on the string that already holds the SSE id.
		    super( 0, 2, "SSE Plane Settings", new Q1CommandString( "k:10,1,3,1,SSEID,SSEIP" ));
			try
			{
				final NormalIntConverter nIntConv = new NormalIntConverter();
				setQ1Command( nIntConv.encode(getQ1Command(), "SSEID", Integer.valueOf(sSEPlane.getSSEID())));
								
				final IPAddressConverter iPAddressConv = new IPAddressConverter();
				// The address is encoded as the plane holds it; createSendCommands only builds
				// this request for planes whose address is not empty.
				setQ1Command( iPAddressConv.encode(
				        		getQ1Command(),"SSEIP",sSEPlane.getSSEIP()));
				
			}
			catch (ConversionException e)
			{
			    // Logged as a warning here; createSendCommands turns the rethrown exception into
			    // an EMException.
			    EMLogger.logWarning("ConversionException while Setting the IP address of Site Support Equipment", e );
				throw new Q1RequestCreationException(e.getMessage());
			}
		}
	}//Request
	
    /**
     * Response class to set the Site Support Equipment IP address.
     */
	public class Response extends Q1CommandNew.Response
	{
        /**
         * Initializes the Response class.
         * @param response The response string which contains a status
         * @throws Q1ResponseParsingException if an error occurs while parsing the response.
         */
		public Response( final Q1ResponseData response ) throws Q1ResponseParsingException 
		{
            // The set reply carries only a status, so nothing is parsed.
            super();
		}//Response

	}//Response;
}
