/*
 * Builds the Q1 request that starts a loss measurement session and parses the reply into a
 * LossMeasurementSessionStatusEX5. The configuration field is final, so it is fixed when the
 * command is constructed. The inner Request reads the configuration when it is built, and the
 * inner Response decodes the reply bytes into a status.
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

public class StartOAMLMSessionCommand extends Q1CommandNew {
    
	private final LossMeasurementSessionConfigEx5 lmSession;

	public StartOAMLMSessionCommand(LossMeasurementSessionConfigEx5 lmSession) {
		this.lmSession = lmSession;
	}

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// Unlike the loopback start, this request adds the transmission period's numeric value
			// between the priority and the MAC address, giving
			// k:16,3,1,domain,association,priority,period,MAC.
			super(0, 33,  FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,3,1," 
							+ lmSession.getDomainId() + ","
							+ lmSession.getAssocId() + ","
							+ lmSession.getPriority() + "," 
							+lmSession.getTransmissionPeriod().getValue()+","
							+ lmSession.getMacAddress()));
		}
	}

	public class Response extends Q1CommandNew.Response {

		private LossMeasurementSessionStatusEX5 status = null;

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			try {
				// The whole payload is read as a single integer, which is then mapped to a status
				// value.
				status = LossMeasurementSessionStatusEX5.valueOf(new NormalIntConverter().decode(response
						.getData(), 0, response.getData().length));
			} catch (ConversionException exception) {
				// A failed decode is logged at warning level and rethrown as a parsing exception
				// with the original message, so callers see only Q1ResponseParsingException.
				EMLogger.logWarning("ConversionException", exception);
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
