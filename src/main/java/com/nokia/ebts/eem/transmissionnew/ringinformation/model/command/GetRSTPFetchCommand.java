/*
 * Builds a ring information query and keeps its raw reply. Request joins the static fields into
 * "k:17,2,0" and passes it to the superclass constructor with entity 0, the value -127 and the
 * label "Ring Information". Response stores the array from the reply's getData as it arrives. Both
 * inner classes are non-static, so each needs an enclosing GetRSTPFetchCommand instance.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * This command extracts RSTP Status 
 *
 */
public class GetRSTPFetchCommand extends Q1CommandNew
{
	private final static String cmdIdentifier 	= "k";
	private final static String cmdTSSubgroup   = "17";
	private final static String cmdTSFeature 	= "2";
	private final static String cmdIFID	        = "0";
	  
  public class Request extends Q1CommandNew.Request
  {
    public Request() throws Q1RequestCreationException
    {
      // Only the feature field, 2, sets this string apart from the MSTP and STP queries, which use
      // 6 and 1 under the same subgroup 17.
      super(0, -127, "Ring Information", new Q1CommandString(cmdIdentifier + ":" + 
              cmdTSSubgroup + "," + 
              cmdTSFeature + "," + 
              cmdIFID));
    }
  }

  public class Response extends Q1CommandNew.Response
  {
    private byte[] myRSTPByteArray;

    public Response(Q1ResponseData response) throws Q1ResponseParsingException
    {
    	myRSTPByteArray = response.getData();
    }
    
    public byte[] getMyRSTPIntArray()
    {
    	// Returns the stored reference, not a copy.
    	return this.myRSTPByteArray;
    }
  }

}
