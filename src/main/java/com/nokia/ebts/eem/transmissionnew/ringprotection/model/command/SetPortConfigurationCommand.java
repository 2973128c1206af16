/*
 * Builds the command that sets one port's ring-protection configuration. The nested Request fills
 * a fixed command template with the port's mapped id, priority, path cost and flapping timer.
 * Response takes a reply without reading it.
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
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;

public class SetPortConfigurationCommand extends Q1CommandNew {
	
	public SetPortConfigurationCommand(){
	}	
	
	public class Request extends Q1CommandNew.Request {
		public Request(PortConfigurationData portData) throws Q1RequestCreationException {
			super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), 0x14, FunctionalityIDType.RING_PROTECTION.toString(),
				// the placeholder is replaced below with "portId,priority,pathCost,flappingTimer"
				new Q1CommandString("k:6,12,13,1,1,portConfigurationData"));

			// The template set by the super call is read back as text, edited and stored again
			// with setQ1Command, so the super call has to run first.
			Q1CommandString cmd = getQ1Command();
			String cmdNew = cmd.toString();
			String portData1 = "";
			String comma = ",";
			String portIdStr = "";
		
			// Each known port name maps to a fixed id: the Port_FE2 name gives 72. A name matching
			// none of the three leaves portIdStr empty, so the field list then starts with a
			// comma.
			if (portData.getPortId().equals(PortIDType.Port_FE1.getNameString())) {
				portIdStr = "71";
			} else if (portData.getPortId().equals(PortIDType.Port_FE2.getNameString())) {
				portIdStr = "72";
			} else if (portData.getPortId().equals(PortIDType.Port_SFP.getNameString())) {
				portIdStr = "73";
			}
			
		    portData1 += portIdStr + comma;			
			portData1 += portData.getPortPriority() + comma;		
			portData1 += portData.getPortPathCost() + comma;		
			portData1 += portData.getFlappingTimer();
			
			// The placeholder holds no regex metacharacters, so replaceAll matches it literally.
			// For example, port FE1 with priority 128, path cost 200000 and timer 2 yields
			// "k:6,12,13,1,1,71,128,200000,2".
			cmdNew = cmdNew.replaceAll("portConfigurationData", portData1);
			
			setQ1Command(new Q1CommandString(cmdNew));
		}
	}

public class Response extends Q1CommandNew.Response {
	/**
	 * The constructor ignores the reply data, so no response field is read.
	 */
	public Response(Q1ResponseData response) throws Q1ResponseParsingException {
	}
}
}
