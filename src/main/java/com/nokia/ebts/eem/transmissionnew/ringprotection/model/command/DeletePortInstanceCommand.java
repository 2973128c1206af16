/*
 * Builds a ring-protection Q1 request from "k:6,12,13,1,2,portId", turning a port name into a
 * numeric code before filling the placeholder; the Response reads nothing from the reply.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class DeletePortInstanceCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request(String portId) throws  Q1RequestCreationException
		{
			super( FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(),
				   23,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:6,12,13,1,2,portId"));
			
			Q1CommandString source=this.getQ1Command();
			// Appending PortID
			String cmd = source.toString();
			// Only three port names are mapped: FE1 to 71, FE2 to 72 and SFP to 73. Any other name
			// leaves this empty, giving "k:6,12,13,1,2,". portId must not be null, since equals is
			// called on it.
			String portIdStr ="";
			if(portId.equals(PortIDType.Port_FE1.getNameString()))
			{
				portIdStr="71";
			}
			else if(portId.equals(PortIDType.Port_FE2.getNameString()))
			{
				portIdStr="72";
			}
			else if(portId.equals(PortIDType.Port_SFP.getNameString()))
			{
				portIdStr="73";
			}
			// For the Port_FE2 name the command becomes "k:6,12,13,1,2,72".
			cmd = cmd.replaceAll("portId", portIdStr);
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
