/*
 * Builds a ring information query and keeps its raw reply. Request joins the static fields into
 * the command string "k:6,12,13,2,0". It passes that string to the superclass constructor along
 * with the entity number from FENumberTSC, the value -125 and the label "Ring Information".
 * Response stores the array returned by the reply's getData as is. Both inner classes are
 * non-static, so each needs an enclosing GetETHFetchCommand instance, as in new
 * GetETHFetchCommand().new Request().
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * This command extracts Ethernet Port Status 
 *
 */
public class GetETHFetchCommand extends Q1CommandNew
{

	private final static String cmdIdentifier 	= "k";
	private final static String cmdTSSubgroup   = "6";
	private final static String cmdTSFeature 	= "12";
	private final static String cmdIFID	        = "13";
	private final static String cmdParamGrp		= "2";
	private final static String cmdParamID	    = "0";
	  
	public class Request extends Q1CommandNew.Request
	{
	    public Request() throws Q1RequestCreationException
	    {
	      super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), -125, "Ring Information", new Q1CommandString(cmdIdentifier + ":" + 
	              cmdTSSubgroup + "," + 
	              cmdTSFeature + "," + cmdIFID + "," +
	              cmdParamGrp + "," + cmdParamID));
	    }
	  }

	  public class Response extends Q1CommandNew.Response
	  {
	    private byte[] myETHByteArray;

	    public Response(Q1ResponseData response) throws Q1ResponseParsingException
	    {
	    	myETHByteArray = response.getData();
	    }
	    
	    public byte[] getMyETHIntArray()
	    {
	    	// Returns the field itself rather than a copy, so every caller shares one array and
	    	// can see another caller's changes.
	    	return this.myETHByteArray;
	    }
	  }

}
