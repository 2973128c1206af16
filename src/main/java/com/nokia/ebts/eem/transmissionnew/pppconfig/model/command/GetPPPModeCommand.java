package com.nokia.ebts.eem.transmissionnew.pppconfig.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Factory class which creates the request and parses the response of the Get PPP Mode command.
 * 
 */
public class GetPPPModeCommand extends Q1CommandNew 
{
	/**
	 * The Request to Get PPPMode.
	 */
	public class Request extends Q1CommandNew.Request 
	{
		/**
		 * Create Q1 request to get PPP Mode.
		 * 
		 * @throws Q1RequestCreationException
		 *             is thrown when the request can not be created.
		 */
		public Request() throws Q1RequestCreationException 
		{
		    // Command type 21 must match the case PPPConfigResponseHandler uses to route this
		    // reply to GetPPPModeCommand.Response; the set request uses 22.
		    super(
		          0,
		          21,
		          "PPP Configuration",
		          new Q1CommandString("k:10,5,7,0"));
	  
		}
	}

	/**
	 * The Response for the get PPP Mode request.
	 */
	public class Response extends Q1CommandNew.Response 
	{
		/**
		 * The constructor always replaces this default or throws, so a built Response never
		 * carries a value that was not decoded.
		 */
		private String pppMode = "MC4";

		/**
		 * Parses the given response data into a response object.
		 * 
		 * @param response
		 *            The response byte array
		 * 
		 * @throws Q1ResponseParsingException
		 *             Thrown when there is an error in parsing response.
		 */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException 
		{
			super();
			try 
			{
			    // Any decoded integer is accepted; values outside 1 to 4 become "MC4" through
			    // mode2Str rather than failing the parse.
			    int pppModeInt= new NormalIntConverter().decode(response.getData(), 0, 1);
			    pppMode=mode2Str(pppModeInt);
			} 
			catch(ConversionException exception) 
			{
				// The cause is logged here because the rethrown exception keeps only its message.
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

        public String getPppMode()
        {
            return pppMode;
        }
	}
	
	/**
     * Helper method to convert PPP Mode int to its string.
     * 
     * 1 - PPP
     * 2 - ML
     * 3 - MC2
     * 4 - MC4
     * 
     * @param modeInt int mode
     * @return mode string, "MC4" for unknown values
     */
    public static String mode2Str(int modeInt)
    {
    	// Unknown codes fall back to "MC4", so 0 or 5 both read as "MC4". Keep this table in step
    	// with SetPPPModeCommand.str2mode so a fetched mode sends back the same code.
    	String pppModeStr="MC4";
        switch (modeInt)
        {       	
        case 1: 
        	pppModeStr="PPP";
        	break;
        case 2:
        	pppModeStr="ML";
        	break;
        case 3:
        	pppModeStr="MC2";
        	break;
        case 4:
        	pppModeStr="MC4";
        	break;
        default:
        	pppModeStr="MC4";
            break;
        }
		return pppModeStr;
    }	
}
