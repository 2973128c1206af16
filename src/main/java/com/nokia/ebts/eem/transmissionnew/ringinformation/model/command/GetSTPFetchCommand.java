/*
 * Builds a ring information query and keeps its raw reply. Request joins the static fields into
 * "k:17,1,0" and passes it to the superclass constructor with entity 0, the value -128 and the
 * label "Ring Information". Response stores the array from the reply's getData unchanged. Both
 * inner classes are non-static, so each needs an enclosing GetSTPFetchCommand instance.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * This command extracts STP Status 
 *
 */
public class GetSTPFetchCommand extends Q1CommandNew
{

  private final static String cmdIdentifier = "k";
  private final static String cmdTSSubgroup = "17";
  private final static String cmdTSFeature = "1";
  private final static String cmdIFID = "0";
  
  public class Request extends Q1CommandNew.Request
  {
    public Request() throws Q1RequestCreationException
    {
      // The second argument, -128, differs from the -125, -126 and -127 passed by the other ring
      // queries.
      super(0, -128, "Ring Information", new Q1CommandString(cmdIdentifier + ":" +
              cmdTSSubgroup + "," +
              cmdTSFeature + "," +
              cmdIFID));
    }
  }
  
  public class Response extends Q1CommandNew.Response
  {
    private byte[] mySTPByteArray;

    public Response(Q1ResponseData response) throws Q1ResponseParsingException
    {
    	mySTPByteArray = response.getData();
    }
    
    public byte[] getMySTPIntArray()
    {
    	// Returns the array held in the field, shared with every caller.
    	return this.mySTPByteArray;
    }
  }
}
