/*
 * Builds the Q1 request that starts a loopback session, carrying the MEG level and VLAN id as well
 * as the priority, and parses the reply into a LoopBackSessionStatusEX5. The session configuration
 * lives on the outer command and can be replaced with setLbSession. Each inner Request reads
 * whatever configuration is current at the moment it is constructed.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class StartOAMLoopBackSessionCommand extends Q1CommandNew{


	private LoopBackSessionConfig lbSession;



	public StartOAMLoopBackSessionCommand(LoopBackSessionConfig lbSession) {
		this.lbSession = lbSession;
	}

	/**
	 * Leaves lbSession null; set it before building a Request, because the Request constructor
	 * dereferences it immediately.
	 */
	public StartOAMLoopBackSessionCommand() {

	}

	public LoopBackSessionConfig getLbSession() {
		return lbSession;
	}

	public void setLbSession(LoopBackSessionConfig lbSession) {
		this.lbSession = lbSession;
	}


	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// The fields follow this order: domain id, association id, MEG level, VLAN id,
			// priority, MAC address. getMegLevel is followed by toString, so a null MEG level
			// throws, while a null VLAN id or priority is concatenated directly and appears as the
			// text null.
			super(0, 31,  FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,2,1," + lbSession.getDomainId() + "," +lbSession.getAssocId()+ "," +
							lbSession.getMegLevel().toString()+ "," +lbSession.getVLanId()+ "," +lbSession.getPriority()+ "," +lbSession.getMacAddress()));
		}
	}
	public class Response extends Q1CommandNew.Response{

		private LoopBackSessionStatusEX5 status = null;

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			try {
				status =  LoopBackSessionStatusEX5.valueOf(new NormalIntConverter().decode(response.getData(), 0, response.getData().length));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		public LoopBackSessionStatusEX5 getStatus() {
			return status;
		}

		public void setStatus(LoopBackSessionStatusEX5 status) {
			this.status = status;
		}
	}
}
