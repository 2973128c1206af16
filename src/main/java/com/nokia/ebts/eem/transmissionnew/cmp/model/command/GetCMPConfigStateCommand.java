/*
 * Defines the Q1 command that reads the CMP config state, and the parser that stores the answer in
 * a CMP object. Request tags the command with CMP_ENABLE_ONLY_CMD, the marker that
 * CMPQ1ResponseHandler.removeCommandsThatDoNotApplyForCMPDisable looks for when it drops commands.
 * Response.Parse decodes a certificate state from the response data and writes it through
 * setPskCaAndRefnumCertState.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CertificateStateConverter;

public class GetCMPConfigStateCommand extends Q1CommandNew
{

	public class Request extends Q1CommandNew.Request
	{
		/**
		 * Constructor.
		 * @throws Q1RequestCreationException 
		 */
		public Request() throws Q1RequestCreationException 
		{
			
			super(0, 15, "CMP Settings", new Q1CommandString("k:10,10,2,11"));
			// This tag lets the removal method in CMPQ1ResponseHandler find the command; without
			// it, that method would leave this command in the operation's list.
			this.setAdditionalData("CMP_ENABLE_ONLY_CMD");
		
			   
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * Constructor.
		 */
		public Response() {
			super();
		}

		/**
		 * Parses the response message.
		 * 
		 * @param response responseData
		 * @param cMP data object
		 * @throws Q1ResponseParsingException  in case of parsing failure.
		 */
		public CMP Parse(Q1ResponseData response, CMP cMP) throws Q1ResponseParsingException 
		{
			try 
			{
				// The same CMP instance is changed and returned, so the handler's setMyCMP stores
				// the object it already held. A conversion error is logged and rethrown as
				// Q1ResponseParsingException.
				cMP.setPskCaAndRefnumCertState(new CertificateStateConverter().decode(response.getData(), 0, 1));
				return cMP;
			} 
			catch (ConversionException exception)
			{
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}

		}
	}
}
