/*
 * Builds a ring-protection Q1 request from the fixed template "k:17,2,2,mstpInstance", with the
 * placeholder replaced by an instance number; the matching Response reads nothing from the reply.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class DeleteMSTPInstanceCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request(int instance) throws  Q1RequestCreationException
		{
			super(1, 
				  21,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:17,2,2,mstpInstance"));
			
			Q1CommandString source=this.getQ1Command();
			// Appending MSTP instance
			String cmd = source.toString();

			// The token has no regex metacharacters, so replaceAll acts as a literal swap;
			// instance 3 gives "k:17,2,2,3".
			cmd = cmd.replaceAll("mstpInstance", String.valueOf(instance));
			// The template read back from getQ1Command still holds the token, so the filled string
			// has to be set back as the command.
			this.setQ1Command(new Q1CommandString(cmd));
			
		} 

	}
	public class Response extends Q1CommandNew.Response
	{

		/**
		 * The body reads nothing from the reply data.
		 */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			
		}
		
	}
}
