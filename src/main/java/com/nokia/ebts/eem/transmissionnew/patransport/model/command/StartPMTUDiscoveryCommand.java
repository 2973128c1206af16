/*
 * Builds a fixed Q1 request and parses its reply into a PMTU discovery state. The Request carries
 * a constant command string. The Response reads the first byte of the returned data, turns it into
 * decimal text and looks the state up through PMTUDiscoveryState.getTsc.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * StartPMTUDiscoveryCommand class extends Q1CommandNew
 */
public class StartPMTUDiscoveryCommand extends Q1CommandNew {

	/**
	 * Request Class extending from Q1CommandNew Request. Sends the PMTU discovery
	 * toggle command.
	 */

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {

			// All arguments are constants, so every Request built here is identical, and the
			// command string is passed to the parent unchanged.
			super(0,
					11,
					"Packet Abis Transport Settings over TDM", new Q1CommandString(
							"k:10,12,1"));
		}

	}

	/**
	 * Response Class extending from Q1CommandNew Response.
	 */

	public class Response extends Q1CommandNew.Response {

		private PMTUDiscoveryState currentPMTUState;

		/**
		 * Constructor for the Response class
		 * 
		 * @param response
		 *            Q1ResponseData
		 */
		public Response(final Q1ResponseData response) throws Q1ResponseParsingException {
			currentPMTUState = PMTUDiscoveryState.PMTUD_INVALID_CONFIG;

			try {
				final byte[] responsedata = response.getData();
				// Only the first byte is read, and it is sign-extended to int: a byte of 0xFF
				// becomes -1, so the lookup key is "-1". An empty array throws
				// ArrayIndexOutOfBoundsException, which the catch below does not handle.
				int trsStateStr = responsedata[0];
				currentPMTUState = PMTUDiscoveryState.getTsc(trsStateStr + "");

			} catch (final EMException en1) {
				EMLogger.logError(en1.getStackTrace().toString(), en1);
				// A failed lookup is logged and rethrown as a parsing exception that keeps only
				// the message text.
				throw new Q1ResponseParsingException(en1.getMessage());
			}

		}

		/**
		 * To get PMTU Discovery State
		 * 
		 * @return PMTUDiscoveryState
		 */
		public PMTUDiscoveryState getPMTUDiscoveryState() {

			return currentPMTUState;
		}

	}
}
