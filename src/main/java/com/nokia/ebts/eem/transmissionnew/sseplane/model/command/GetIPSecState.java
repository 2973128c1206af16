package com.nokia.ebts.eem.transmissionnew.sseplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPSecStateConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.PlaneConverter;

/**
 * This class contains the request and response classes to get the state of the IPSec Tunnels for the 
 * SSE plane.
 */
public class GetIPSecState extends Q1CommandNew
{
    /**
     * Request class to get the IPSec state data.
     */
	public class Request extends Q1CommandNew.Request
	{
	    /**
         * Creates the command that fetches the IPSec state of a plane.
         * @param iPSecData The object which has the plane ID to fetch the state for
	     * @throws Q1RequestCreationException  
	     */

		public Request(IPSecData iPSecData) 
				throws Q1RequestCreationException
		{

            // The planeID placeholder is filled by PlaneConverter below. This command uses the
            // "Plane Settings" package, not "SSE Plane Settings" like the address commands.
            super(0, 4, "Plane Settings", new Q1CommandString("k:10,10,1,1,planeID,0"));
			try {
	        	PlaneConverter pConv = new PlaneConverter();
	        	// Additional data must hold the SSE id, because SSEPlaneResponseHandler parses it
	        	// to find the plane that receives the IPSec state. For example, a plane ID of 9
	        	// gives "2".
	        	setQ1Command( pConv.encode(
			        	getQ1Command(), "planeID", iPSecData.getPlaneID() ));
			        	// The SSE id is derived from the plane ID
			        	setAdditionalData(Integer.toString((iPSecData.getPlaneID().getID() - 7)));	        	
			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1RequestCreationException(e.getMessage());
			}
		}
	}//Request
	
    /**
     * Response class to get the IPSec state data.
     */
	public class Response extends Q1CommandNew.Response
	{
	    private IPSecData iPSecData;
        /**
         * Initializes the Response class.
         * @param response The response string which contains a plane and its state
         * @throws Q1ResponseParsingException if an error occurs while parsing the response.
         */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
            super();
            // Only the IPSec state is filled in and the plane ID of this IPSecData stays unset, so
            // the handler takes the SSE id from the request's additional data.
            iPSecData = new IPSecData();
			try {
	        	IPSecStateConverter ipSecConv = new IPSecStateConverter();
	            // A conversion failure is rethrown as Q1ResponseParsingException, which
	            // SSEPlaneResponseHandler turns into an EMException.
	            iPSecData.setIpSecState(ipSecConv.decode(response.getData(), 0, 1));
			} catch (ConversionException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1ResponseParsingException(e.getMessage());
			}
		}//Response

        /**
         * Returns the IPSec data which is part of response.
         * @return
         */
        public IPSecData getIPSecData()
        {
            return iPSecData;
        }
        
	}//Response
}//GetIPSecState
