/*
 * Defines the Q1 command that deletes one BTS certificate, identified by its serial number and
 * common name. Request fills the named placeholders of its command template from the given
 * certificate, and Response adds nothing to the base response.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StringConverter;

public class DeleteBTSCertificateCommand extends Q1CommandNew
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

			// The second argument, 14, is the command type that CMPQ1ResponseHandler handles as a
			// BTS certificate delete answer.
			super(0, 14, "CMP Settings", new Q1CommandString("k:10,10,2,10,serialNo,issuer"));
		
			try {
				// Each encode result replaces the stored command, so the issuer step works on the
				// string the serial number step produced.
				setQ1Command(new StringConverter().encode(getQ1Command(),
						"serialNo", pemCert.getSerialNo()));
				setQ1Command(new StringConverter().encode(getQ1Command(),
						"issuer", pemCert.getCommonName()));
				
			} catch (ConversionException exception) {
				// A conversion failure becomes a Q1RequestCreationException, and the original
				// exception is kept as its cause.
				throw new Q1RequestCreationException(exception.getMessage(),
						exception);
			}
			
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
	}

}
