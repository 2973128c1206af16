/*
 * Builds a ring-protection Q1 request from "k:17,4,2,instance,vlanSetId" by filling its two
 * placeholders with the caller's strings; the Response reads nothing from the reply.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class DeleteVlanSetCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request(String instance, String vlanSetID ) throws  Q1RequestCreationException
		{
			super(1, 
				  22,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:17,4,2,instance,vlanSetId"));
			
			Q1CommandString source=this.getQ1Command();
			// Appending instance and VLAN set ID
			String cmd = source.toString();
			// Both values are used as regex replacement strings, so a '$' or '\' in them is read
			// as a group reference or escape rather than literally. Instance "1" and set "5" give
			// "k:17,4,2,1,5".
			cmd = cmd.replaceAll("instance", instance);
			cmd = cmd.replaceAll("vlanSetId", vlanSetID);
			this.setQ1Command(new Q1CommandString(cmd));
			
		} 

	}
	public class Response extends Q1CommandNew.Response
	{

		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			
		}
		
	}
}
