/*
 * Decodes one byte of a received message into the string form of the root source that
 * RootCACertAndCRLSourceEnum.getRootSource maps it to; encoding always returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class RootSourceConverter implements DataConverter<String> {

    @Override
    public String decode(byte[] source, int offset, int length) throws ConversionException {
	String value = null;
	// An offset at or past the array end gives null instead of an exception, and length is never
	// read.
	if (offset < source.length) {
	    value = RootCACertAndCRLSourceEnum.getRootSource(source[offset]).toString();	    
	}	   
	return value;
    }

    // Encoding is not supported
    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, String replacement)
	    throws ConversionException {
	return null;
    }

}
