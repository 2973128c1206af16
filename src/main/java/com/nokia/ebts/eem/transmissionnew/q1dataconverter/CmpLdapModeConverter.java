package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * Converts response byte to CMP LDAP mode
 */
public class CmpLdapModeConverter implements DataConverter<String> 
{

	/**
	 * This method converts byte array to CMP LDAP mode
	 * @param source byte array
	 * @param offset offset from where bytes have to be read
	 * @param length length of array
	 * @return CMP LDAP mode, or null if offset is outside source
	 * @throws ConversionException
	 */
	@Override
	public String decode(byte[] source, int offset, int length) throws ConversionException
	{
		String str = null;
		// One byte at offset decides the mode; an offset past the end gives null, and length is
		// not used.
		if (offset < source.length) {
			str = CMPLDAPModeEnum.getCMPLDAPMode(source[offset]).toString();
		}
		return str;
	}

	/**
	 * Encoding is not supported.
	 * @return null
	 * @throws ConversionException
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,
			String replacement) throws ConversionException
	{
		// Callers get null; no command text is produced.
		return null;
	}
}
