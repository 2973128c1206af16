/*
 * Builds the Q1 request that deletes a CA certificate, filling the given certificate's serial
 * number, issuer and type into the command template. Conversion failures while filling fields are
 * logged and rethrown as Q1RequestCreationException, so callers see a single failure type.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StringConverter;

/**
 * SyntaxDC - k:10,10,2,31,serialNumber,issuer,certificateType - Delete CA Certificate
 */
public class DeleteCACertificateCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		
		public Request(EMX509Certificate pemCert) throws Q1RequestCreationException {
			super(0,
                  29,
                  "CMP Settings",
                  new Q1CommandString("k:10,10,2,31,serialNumber,issuer,certificateType"));
			try {
				// Each encode returns the updated command, which is stored back before the next
				// field is filled, so all three values accumulate in one command.
				this.setQ1Command(new StringConverter()
						.encode(this.getQ1Command(), "serialNumber", pemCert.getSerialNo()));
				// The issuer field is filled from the certificate's common name.
				this.setQ1Command(new StringConverter()
						.encode(this.getQ1Command(), "issuer", pemCert.getCommonName()));
				
				int certificateType = -1;
				// Root CA, BTS and sub CA certificates share code 0. Old root CA maps to 1, CRLDP
				// CA to 2 and additional CA certificates to 3. Any other type leaves -1, which is
				// still encoded.
				switch(pemCert.getCertificateType()){
					case ROOT_CA_CERTIFICATE:
					case BTS_CERTIFICATE:
					case SUB_CA_CERTIFICATE:
						certificateType = 0;
						break;
					case OLD_ROOT_CA_CERTIFICATE:
						certificateType = 1;
						break;
					case CRLDP_CA_CERTIFICATE:
						certificateType = 2;
						break;
					case ADDITIONAL_CA_CERTIFICATES:
						certificateType = 3;
						break;
					default:
						break;
				}
				
				this.setQ1Command(new NormalIntConverter().encode(this.getQ1Command(), "certificateType", certificateType));
			} catch (ConversionException exception) {
				EMLogger.logWarning("ConversionException while creating delete CA certificate command", exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
		
	}
	
	public class Response extends Q1CommandNew.Response {

	}
}
