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
 * This class contains the request and response classes to get the Site support equipment IP address
 */
public class GetSSEIPAddress extends Q1CommandNew
{ 
    /**
     * Request class to get the Site support equipment IP address.
     */
	public class Request extends Q1CommandNew.Request
	{
	    /**
         * Constructor that create a SSE IP Address command
         * @param sSEPlane The object which has SSEID to communicate with
	     * @throws Q1RequestCreationException  
	     */

		public Request( final SSEPlane sSEPlane )
		throws Q1RequestCreationException
		{

	        super(0, 1, "SSE Plane Settings", new Q1CommandString("k:10,1,3,0,SSEID"));
			try {
	        	NormalIntConverter nIntConv = new NormalIntConverter();
	        	setQ1Command( nIntConv.encode( 
			        	getQ1Command(), "SSEID",
			        	Integer.valueOf(sSEPlane.getSSEID()) ));
	        	// SSEPlaneResponseHandler parses this string with Integer.parseInt to find the
	        	// plane the reply belongs to. It also uses it to pick the IPSec fetch to drop when
	        	// the address is empty.
	        	setAdditionalData(Integer.toString(sSEPlane.getSSEID()));
			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1RequestCreationException(e.getMessage());
			}

		}
	}//Request
	
    /**
     * Response class to get the Site support equipment IP address.
     */
	public class Response extends Q1CommandNew.Response
	{
	    private SSEPlane sSEPlane;
        /**
         * Initializes the Response class.
         * @throws Q1ResponseParsingException if an error occurs while parsing the response.
         */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
            super();
            // The returned SSEPlane holds only the decoded address and has no SSE id set, so the
            // handler takes the id from the request instead.
            sSEPlane = new SSEPlane();
			try {
	        	IPAddressConverter ipConv = new IPAddressConverter();
	            sSEPlane.setSSEIP(ipConv.decode( response.getData(), 0, 4 ));
			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1ResponseParsingException(e.getMessage());
			}
		}//Response

        /**
         * Returns the Plane which is part of response.
         * @return
         */
        public SSEPlane getSSEPlane()
        {
            return sSEPlane;
        }
        
	}//Response
}
