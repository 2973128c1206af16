package com.nokia.ebts.eem.transmissionnew.sseplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;

/**
 * This class contains the request and response classes to Delete Site Support Equipment IP address
 */
public class DeleteSSEIPAddress extends Q1CommandNew
{ 
    /**
     * Request class to Delete Site Support Equipment IP address.
     */
	public class Request extends Q1CommandNew.Request
	{
	    /**
             * Creates the Q1 command.
         * @param sSEPlane The object which has SSEID to be deleted.
	     * @throws Q1RequestCreationException 
	     */
		public Request( final SSEPlane sSEPlane )
				throws Q1RequestCreationException
	    {
	        // The SSEID token in the template is a placeholder filled by the encode below, so its
	        // name must match the one passed to encode.
	        super(0, 3, "SSE Plane Settings", new Q1CommandString("k:10,1,3,2,SSEID"));
			try {
	        	NormalIntConverter nIntConv = new NormalIntConverter();
	        	// Unlike GetSSEIPAddress, no additional data is set here, so the SSE id of this
	        	// request cannot be read back from the command.
	        	setQ1Command( nIntConv.encode( 
			        	getQ1Command(), "SSEID",
			        	Integer.valueOf(sSEPlane.getSSEID()) ));

			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1RequestCreationException(e.getMessage());
			}
	    }		
	}//Request
	
    /**
     * Response class to Delete Site Support Equipment IP address.
     */
	public class Response extends Q1CommandNew.Response
	{
        /**
         * Initializes the Response class.
         * @param response The response string which contains a status and optional data
         * @throws Q1ResponseParsingException if an error occurs while parsing the response.
         */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
		    // The reply carries no data that is parsed; only the base class is initialised.
		    super();
		}//Response
	}//Response
}
