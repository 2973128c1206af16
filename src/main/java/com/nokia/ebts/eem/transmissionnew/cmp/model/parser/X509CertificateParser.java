package com.nokia.ebts.eem.transmissionnew.cmp.model.parser;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;

import java.io.ByteArrayInputStream;

/**
 * Turns an encoded certificate stream into an EMX509Certificate. Failures are reported as
 * X509CertificateParseException.
 */
public interface X509CertificateParser {

	/** 
	 * 
	 * Parses the certificate available in the stream into an EMX509Certificate object
	 * 
	 * @param inputStream - input stream containing the certificate
	 * @return - EMX509Certificate object with the parsed certificate
	 */
	public EMX509Certificate parse(ByteArrayInputStream inputStream) throws X509CertificateParseException;
	
}
