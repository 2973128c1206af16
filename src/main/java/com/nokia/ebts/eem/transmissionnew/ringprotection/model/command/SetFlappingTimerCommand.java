/*
 * Builds the Q1 request that sets one port's flapping timer, filling a fixed command template with
 * a port code and the timer value. The matching Response takes the reply data and reads nothing
 * from it.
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
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;

public class SetFlappingTimerCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {
		public Request(FlappingTimerData flappingData) throws Q1RequestCreationException {
			super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), (short)19, FunctionalityIDType.RING_PROTECTION.toString(),
					new Q1CommandString("k:6,12,13,1,1,flappingTimerData"));
			
			// The template is read back through getQ1Command after the super call, so the
			// placeholder is replaced in whatever the base class stored.
			Q1CommandString source = getQ1Command();
			String cmd = source.toString();
			String replacement = "";
			String comma = ",";
			String portIdStr = "";
			// Maps the port name to the code the command expects. A name that matches none of the
			// three ports leaves the code empty, so the inserted text starts with the comma alone.
			if(flappingData.getPortId().equals(PortIDType.Port_FE1.getNameString())){
				portIdStr = "71";
			}else if(flappingData.getPortId().equals(PortIDType.Port_FE2.getNameString())){
				portIdStr = "72";
			}else if(flappingData.getPortId().equals(PortIDType.Port_SFP.getNameString())){
				portIdStr = "73";
			}
			// Example: port FE2 with timer "30" gives replacement "72,30".
			replacement = replacement + portIdStr + comma;
			replacement = replacement + flappingData.getFlappingTimer();
			// Every occurrence of the placeholder token is replaced, and the template holds it
			// once.
			cmd = cmd.replaceAll("flappingTimerData",replacement);
			setQ1Command(new Q1CommandString(cmd));
		}
	}
	
	/**
	 * The reply is accepted without being parsed, so a successful send carries no data back.
	 */
	public class Response extends Q1CommandNew.Response {
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			
		}
	}
}
