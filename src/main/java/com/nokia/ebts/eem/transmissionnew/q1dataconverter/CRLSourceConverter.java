package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class CRLSourceConverter implements DataConverter<String>{
	
	/**
	 * Encoding is not supported.
	 * 
	 * @return null
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString,
			String replacement) throws ConversionException {
		return null;
	}


	/**
	 * Converts the byte at offset to the CRL source name.
	 * @param source
	 * @param offset
	 * @param length
	 * @return CRL source, or null if offset is outside source
	 */
	public String decode(byte[] source, int offset, int length) throws ConversionException {
		String str = null;
		// Only the byte at offset is used; an offset past the end gives null instead of an
		// exception, and length is not used.
		if (offset < source.length) {
			str = CRLSourceEnum.getCrlSource(source[offset]).toString(); 
		}
		return str;
	}

}
