/*
 * Builds the Q1 write request that sends the public LMP IP address and subnet mask. The
 * constructor starts from a command string with two named placeholders and fills each one from the
 * given LMPSettings through IPAddressConverter. A conversion failure is logged and rethrown as
 * Q1RequestCreationException. The response class parses nothing.
 */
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

public class SetPublicLMPIPSubentmaskCommand extends Q1CommandNew {


	/**
	 * Nested request class for SetPublicLMPIPSubentmaskCommand.
	 *
	 */
	public class Request extends Q1CommandNew.Request {

		

		/**
		 * Creates the {@link Request}. 
		 * 
		 * @throws Q1RequestCreationException
		 */
		public Request(LMPSettings lmpSettings) throws Q1RequestCreationException  {
			super(0, 3, "Local management settings", new Q1CommandString("k:10,1,5,1,1,lmpIPAddress,lmpSubnetmask"));
			
			try {

				// Each encode works on the current command and stores its result back, so the mask
				// in the next step is encoded onto the command that already holds the address.
				setQ1Command(new IPAddressConverter().encode(getQ1Command(), "lmpIPAddress", lmpSettings.getPublicLMPIP()));
				setQ1Command(new IPAddressConverter().encode(getQ1Command(), "lmpSubnetmask", lmpSettings
						.getPublicLMPSubnetMask()));

			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// Rethrowing this type lets LMPQ1CommandCreator catch it and turn it into
				// EMException.
				throw new Q1RequestCreationException(exception.getMessage());
			}
			
		}
	}

	/**
	 * Nested response class for the SetPublicLMPIPSubentmaskCommand.
	 *
	 */
	public class Response extends Q1CommandNew.Response{
		/**
		 * The response data is ignored; this command reads no values back.
		 */
		public Response(Q1ResponseData response)throws Q1ResponseParsingException {
		}
	}


}
