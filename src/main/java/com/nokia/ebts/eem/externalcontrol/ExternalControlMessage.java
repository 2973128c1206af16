/*
 * Wraps a raw byte array as a message. toString decodes it with the platform default charset, and
 * asByteArrayString lists the signed byte values, for example [65, 66]. The array is stored and
 * returned as given, not copied.
 */
package com.nokia.ebts.eem.externalcontrol;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class ExternalControlMessage {
	
	private byte[] msg = null;
	
	/**
	 * Constructor for creating the ExternalControlMessage
	 * object.
	 */
	ExternalControlMessage(byte[] msg){
		this.msg = msg;
	}
	
	public byte[] getMessage() {
		return msg;
	}
	
	public String toString() {
		String s = "";
		try {
			// The decoded text is interned, so equal texts share one String instance.
			s = (new String(this.msg, Charset.defaultCharset().name())).intern();
		} catch (UnsupportedEncodingException e) {
			EMLogger.logError("An exception occurs", e);
		}
		return s;
	}
	
	public String asByteArrayString() {
		return Arrays.toString(this.msg);
	}
	
}
