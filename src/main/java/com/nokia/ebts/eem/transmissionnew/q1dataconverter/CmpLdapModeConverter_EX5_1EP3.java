package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * CMP LDAP mode converter for EX5.1 EP3.
 */
public class CmpLdapModeConverter_EX5_1EP3 extends CmpLdapModeConverter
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
		// Decoding matches the parent: one byte at offset mapped by CMPLDAPModeEnum, null when
		// offset is past the end.
		String str = null;
		if (offset < source.length) {
			str = CMPLDAPModeEnum.getCMPLDAPMode(source[offset]).toString();
		}
		return str;
	}
}
