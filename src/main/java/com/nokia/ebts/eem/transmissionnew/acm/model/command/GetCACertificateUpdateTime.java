/*
 * Defines the Q1 read of the CA certificate update time and the parsing of its reply into an ACM
 * model, following the same pattern as the BTS update time command. ACMQ1ResponseHandler sends
 * command type 21 replies, the number this Request passes, to this Response.
 */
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

public class GetCACertificateUpdateTime extends Q1CommandNew{
	
	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException 
		{
			super(0,
					21,
					"CMP Settings",
					new Q1CommandString("k:10,10,2,26,0"));
		}
	}

	public class Response extends Q1CommandNew.Response 
	{ 
		public CMP Parse(Q1ResponseData response,CMP cmp) throws Q1ResponseParsingException{
			try {
				if(cmp instanceof ACM)
				{
					// Reads a 2-byte integer at offset 0 and stores it as the CA certificate
					// update time. A model that is not an ACM is returned untouched.
					int btsUpdateTime = new NormalIntConverter().decode(response.getData(), 
							0, 2);
					
					((ACM)cmp).setCaCertificateUpdateTime(btsUpdateTime);
				}
					
				return cmp;
			} catch (ConversionException exception) {
				// The converter's message is carried into Q1ResponseParsingException, which the
				// handler in turn wraps in an EMException.
				EMLogger.logWarning("ConversionException", exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
	}
}
