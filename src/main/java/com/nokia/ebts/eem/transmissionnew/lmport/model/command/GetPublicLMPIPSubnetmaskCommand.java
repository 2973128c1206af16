package com.nokia.ebts.eem.transmissionnew.lmport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

/**
 * This class implements the Q1Request for the Local Management settings -> Public LMP IP address,
 * Public LMP IP Subnetmask.
 * 
 */
public class GetPublicLMPIPSubnetmaskCommand extends Q1CommandNew {

	/**
	 * Nested request class for the GetLMPIPSubnetmaskRequest.
	 * 
	 */
	public class Request extends Q1CommandNew.Request {

		/**
		 * Creates the {@link Request}.
		 * 
		 * @throws Q1RequestCreationException
		 */
		public Request() throws Q1RequestCreationException {
			// LMPQ1ResponseHandler decodes the reply to this request in its case 1, so that case
			// has to change along with this request.
			super(0, 1, "Local management settings", new Q1CommandString("k:10,1,5,1,0"));
		}
	}

	/**
	 * Nested response class for the GetLMPIPsubnetmaskResponse.
	 * 
	 */
	public class Response extends Q1CommandNew.Response {

		/**
		 * Starts from the LMPSettings defaults. Routing usage is not read from this reply and
		 * stays DISABLED.
		 */
		private final LMPSettings lmpSettings = new LMPSettings();

		/**
		 * Creates the {@link Response}.
		 * 
		 * @throws com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException
		 * 
		 */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			// The reply data holds the address in bytes 0 to 3 and the mask in bytes 4 to 7, so it
			// must carry at least 8 bytes. A conversion failure is rethrown as a parsing error and
			// no response is produced.
			try {
				lmpSettings.setPublicLMPIP(new IPAddressConverter().decode(response.getData(), 0, 4));
				lmpSettings.setPublicLMPSubnetMask(new IPAddressConverter().decode(response.getData(), 4, 4));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		/**
		 * Returns the LMPSettings.
		 * 
		 * @return LMPSettings.
		 */
		public LMPSettings getLMPSettings() {
			return lmpSettings;
		}
	}
}
