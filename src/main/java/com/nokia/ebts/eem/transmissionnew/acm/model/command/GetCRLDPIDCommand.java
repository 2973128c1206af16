/*
 * Defines the Q1 read of the CRL distribution point identifiers and decodes its reply into a list
 * on an ACM model. ACMQ1ResponseHandler sends command type 28 replies, the number this Request
 * passes, to this Response. After parsing, the handler also sets the model's crldpIDUpdated flag.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CRLDPIdConverter;

public class GetCRLDPIDCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super(0,
					28,
					"CMP Settings",
					new Q1CommandString("k:10,10,2,20,0"));

		}

	}

	public class Response extends Q1CommandNew.Response {
		
		public CMP Parse(Q1ResponseData response,CMP cmp) throws Q1ResponseParsingException{
			try {
				// Only the first 12 bytes of the reply are handed to CRLDPIdConverter, which
				// produces the distribution point list stored on the ACM; any bytes beyond them
				// are not read.
				if(cmp instanceof ACM)
				{
					((ACM)cmp).setCrldpDistributionPointList(new CRLDPIdConverter().decode(response.getData(), 0, 12));
				}
					
				// Returns the object it received; the handler stores it and then casts it to ACM
				// to set crldpIDUpdated.
				return cmp;
			} catch (ConversionException exception) {
				EMLogger.logWarning("ConversionException while setting crl distribution point list", exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
	}
}
