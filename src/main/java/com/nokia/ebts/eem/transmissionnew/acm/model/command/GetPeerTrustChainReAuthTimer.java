package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Reads the peer trust chain reauthentication timer: the Request sends a fixed command and
 * Response.Parse decodes an integer from the reply with NormalIntConverter and stores it on the
 * ACM. Objects that are not ACM pass through unchanged; a conversion failure is logged and
 * rethrown as Q1ResponseParsingException.
 */
public class GetPeerTrustChainReAuthTimer extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super(0, 32, "CMP Settings", new Q1CommandString("k:10,10,2,32,0"));
		}

	}

	public class Response extends Q1CommandNew.Response {
		public CMP Parse(final Q1ResponseData response, final CMP cmp) throws Q1ResponseParsingException {
			try {
				if (cmp instanceof ACM) {
					// Four elements are decoded, against one for the CRL update interval, so the
					// timer takes a wider field from the reply.
					int timer = new NormalIntConverter().decode(response.getData(), 0, 4);
					((ACM) cmp).setPeerTrustChainReauthTimer(timer);
				}

				// Returns the instance passed in, updated only when it is an ACM.
				return cmp;
			} catch (ConversionException except) {
				EMLogger.logError(except.getStackTrace().toString(), except);
				// Only the message survives into Q1ResponseParsingException.
				throw new Q1ResponseParsingException(except.getMessage());
			}

		}
	}

}
