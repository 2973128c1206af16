/*
 * Defines the Q1 command that deletes a CA certificate, identified by its serial number and common
 * name. CMPQ1CommandCreator uses it for both the old-with-new and the new-with-new certificates.
 * Request fills the serialNo and issuer placeholders of its template one after the other, and
 * Response adds nothing to the base class.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StringConverter;

public class DeleteCACertificatesCommand extends Q1CommandNew
{
	public class Request extends Q1CommandNew.Request 
	{
		/**
		 * Constructor.
		 * 
		 * @param pemCert
		 *            The certificate to delete.
		 */
		public Request(EMX509Certificate pemCert)
				throws Q1RequestCreationException {

			// Type 13 is the value that CMPQ1ResponseHandler treats as a CA certificate delete
			// answer.
			super(0, 13, "CMP Settings", new Q1CommandString("k:10,10,2,9,serialNo,issuer"));
			try {
				setQ1Command(new StringConverter().encode(getQ1Command(),
						"serialNo", pemCert.getSerialNo()));
				setQ1Command(new StringConverter().encode(getQ1Command(),
						"issuer", pemCert.getCommonName()));
			} catch (ConversionException exception) {
				// The conversion error is logged here because only its message, not the exception,
				// is passed on in the new exception.
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}

	public class Response extends Q1CommandNew.Response {
		/**
		 * Constructor.
		 */
		public Response() {
			super();
		}
	}
}
