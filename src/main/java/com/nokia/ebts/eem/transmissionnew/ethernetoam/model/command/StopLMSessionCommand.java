/*
 * Builds the Q1 request that stops a loss measurement session and reads the reply as a raw integer
 * status. The request identifies the session by MEG level, VLAN id, priority and MAC address
 * rather than by domain and association ids. The Response keeps the decoded number without mapping
 * it to a status type.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class StopLMSessionCommand extends Q1CommandNew {
    
	
	private LossMeasurementSessionConfig lmSession;

	public StopLMSessionCommand(LossMeasurementSessionConfig lmSession) {
		this.lmSession = lmSession;
	}
	
	public LossMeasurementSessionConfig getLmSession() {
        return lmSession;
   }

   public void setLmSession(LossMeasurementSessionConfig lmSession) {
        this.lmSession = lmSession;
   }

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// The functionality id is passed here as a literal string rather than taken from
			// FunctionalityIDType; with MEG level text 2, VLAN 100, priority 5 and MAC
			// 00:11:22:33:44:55 the command is k:16,3,2,2,100,5,00:11:22:33:44:55.
			super(0, 10,  "Ethernet OAM",
					new Q1CommandString("k:16,3,2,"
							+ lmSession.getMegLevel().toString() + "," 
							+ lmSession.getVLanId()+ "," +lmSession.getPriority() + "," 
							+ lmSession.getMacAddress()));
		}
	}

	public class Response extends Q1CommandNew.Response {

		private Integer status = null;

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			try {
				// Decoding spans the whole payload, so the payload's length decides how many bytes
				// form the integer.
				status = new NormalIntConverter().decode(response.getData(), 0, response
						.getData().length);
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		public Integer getStatus() {
			return status;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}
	}
}
