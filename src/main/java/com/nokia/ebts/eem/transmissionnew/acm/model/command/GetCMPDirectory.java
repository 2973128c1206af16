/*
 * Defines the Q1 read of the CMP directory and stores its reply as a string on an ACM model.
 * ACMQ1ResponseHandler sends command type 23 replies, the number this Request passes, to this
 * Response, which updates the operation's shared CMP in place.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StringConverter;

public class GetCMPDirectory extends Q1CommandNew{
	
	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super(0,
					23,
					"CMP Settings",
					new Q1CommandString("k:10,10,2,28,0"));

		}

	}

	public class Response extends Q1CommandNew.Response {
		
		public CMP Parse(Q1ResponseData response,CMP cmp) throws Q1ResponseParsingException{
			try {
				// The entire reply is decoded as one string and then trimmed, which removes
				// surrounding spaces and control characters. A model that is not an ACM is
				// returned without the data being read.
				if(cmp instanceof ACM)
				{
					((ACM)cmp).setCmpDirectory(new StringConverter().decode(response.getData(), 0, response.getData().length).trim());
				}
					
				return cmp;
			} catch (ConversionException exception) {
				// Conversion failures become Q1ResponseParsingException carrying only the
				// converter's message.
				EMLogger.logWarning("ConversionException while setting cmp directory", exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
	}
}
