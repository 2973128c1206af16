/*
 * Builds a ring information query and keeps its raw reply. Request joins the static fields into
 * "k:17,6,0" and passes it to the superclass constructor with entity 0, the value -126 and the
 * label "Ring Information". Response stores the array from the reply's getData unchanged. Both
 * inner classes are non-static, so each needs an enclosing GetMSTPFetchCommand instance.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * This command extracts MSTP Status 
 *
 */
public class GetMSTPFetchCommand extends Q1CommandNew
{
	private final static String cmdIdentifier 	= "k";
	private final static String cmdTSSubgroup   = "17";
	private final static String cmdTSFeature 	= "6";
	private final static String cmdIFID	        = "0";
	  
	public class Request extends Q1CommandNew.Request
  	{
    	public Request() throws Q1RequestCreationException
    	{
      		// Entity 0 is passed as a literal here, whereas the Ethernet query reads its entity
      		// number from FENumberTSC.
      		super(0, -126, "Ring Information", new Q1CommandString(cmdIdentifier + ":" + 
        	      cmdTSSubgroup + "," + 
        	      cmdTSFeature + "," + 
        	      cmdIFID));
    	}
	}

	public class Response extends Q1CommandNew.Response
  	{
    	private byte[] myMSTPByteArray;

    public Response(Q1ResponseData response) throws Q1ResponseParsingException
    {
    	myMSTPByteArray = response.getData();
    }
    
    public byte[] getMyMSTPIntArray()
    {
    	// Hands back the stored array itself, so callers share it.
    	return this.myMSTPByteArray;
    }
  }
}
