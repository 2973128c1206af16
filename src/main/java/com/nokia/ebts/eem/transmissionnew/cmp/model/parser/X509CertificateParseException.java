/*
 * Checked exception declared by X509CertificateParser.parse; each constructor passes its optional
 * message and cause unchanged to Exception.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.parser;

public class X509CertificateParseException extends Exception {
	
	/**
	 * Keep this value fixed so serialized instances stay readable.
	 */
	static final long serialVersionUID = 23L;
	
	public X509CertificateParseException(){
		super();
	}
	
	public X509CertificateParseException(String msg){
		super(msg);
	}
	
	public X509CertificateParseException(Throwable cause){
		super(cause);
	}
	
	public X509CertificateParseException(String msg, Throwable cause){
		super(msg, cause);
	}

}
