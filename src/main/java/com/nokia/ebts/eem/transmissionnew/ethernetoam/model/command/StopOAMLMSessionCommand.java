/*
 * Builds the Q1 request that stops a loss measurement session identified by domain id, association
 * id and MAC address, and parses the reply into a LossMeasurementSessionStatusEX5. The
 * configuration sits on the outer command and can be set after construction. The inner Request
 * reads the configuration when it is built, so the configuration must be set first. The Response
 * decodes the reply payload as one integer and maps it to a status.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class StopOAMLMSessionCommand extends Q1CommandNew {

	private LossMeasurementSessionConfigEx5 lmSession;

	public StopOAMLMSessionCommand(LossMeasurementSessionConfigEx5 lmSession) {
		this.lmSession = lmSession;
	}

	/**
	 * Creates a command with no configuration; building a Request before setLmSession is called
	 * throws NullPointerException.
	 */
	public StopOAMLMSessionCommand() {

	}

	public LossMeasurementSessionConfigEx5 getLmSession() {
		return lmSession;
	}

	public void setLmSession(LossMeasurementSessionConfigEx5 lmSession) {
		this.lmSession = lmSession;
	}

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// Only three fields follow the prefix here, fewer than the matching start command,
			// which also sends the priority and transmission period.
			super(0, 36,  FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,3,2,"
							+ lmSession.getDomainId() + ","
							+ lmSession.getAssocId()+ "," + lmSession.getMacAddress()));
		}
	}

	public class Response extends Q1CommandNew.Response {

		private LossMeasurementSessionStatusEX5 status = null;

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			try {
				status = LossMeasurementSessionStatusEX5.valueOf(new NormalIntConverter()
				.decode(response.getData(), 0, response.getData().length));
			} catch (ConversionException exception) {
				// Conversion failures are logged and rethrown as Q1ResponseParsingException with
				// the same message.
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		public LossMeasurementSessionStatusEX5 getStatus() {
			return status;
		}

		public void setStatus(LossMeasurementSessionStatusEX5 status) {
			this.status = status;
		}
	}
}
