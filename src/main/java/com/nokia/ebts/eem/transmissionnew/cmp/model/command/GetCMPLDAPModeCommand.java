/*
 * Reads the combined CMP and LDAP mode from the device. The inner Request carries a fixed Q1
 * command string. The inner Response decodes the first byte of the reply with CmpLdapModeConverter
 * and stores it on the bean when the bean is a CMPLDAPProtectionBean, then calls the
 * updateCmpAndLdapMode hook. The fallback parameter commands in this package compare against this
 * stored mode, so it has to be parsed before them.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CmpLdapModeConverter;

public class GetCMPLDAPModeCommand extends Q1CommandNew
{

	/*
	 * Inner class to handle the Request for Q1CommandNew
	 */
	public class Request extends Q1CommandNew.Request
	{
		/**
		 * Both inner classes are non-static, so they are created through an instance of the
		 * command, for example command.new Request().
		 */
		public Request()  throws Q1RequestCreationException
		{
			super(0, 
					16, 
					"CMP Settings", 
					new Q1CommandString("k:10,10,2,14,0"));			
		}
	} 

	/*
	 * Inner class to handle the Response for Q1CommandNew
	 */
	public class Response extends Q1CommandNew.Response
	{
		public CMP Parse(Q1ResponseData response, CMP bean) throws Q1ResponseParsingException
		{
			try
			{
				// Any other CMP bean, or null, fails this check and is returned unchanged without
				// the reply being read.
				if(bean instanceof CMPLDAPProtectionBean){						
					((CMPLDAPProtectionBean)bean).setCmpAndLdapMode(new CmpLdapModeConverter().decode(response.getData(), 0, 1));
					// The hook runs only after the new mode is set, so an override sees the
					// decoded value.
					updateCmpAndLdapMode(bean);
				}				
				return bean;
			}
			catch (ConversionException conversionException)
			{
				EMLogger.logError( conversionException.getStackTrace ( ).toString ( ), conversionException );
				// Only the message is passed on, so callers see a parsing failure rather than the
				// conversion exception itself.
				throw new Q1ResponseParsingException( conversionException.getMessage ( ) );
			}
		}
	}

	/*
	 * Hook called after the mode has been decoded; does nothing here.
	 */
	public void updateCmpAndLdapMode(CMP bean) {
    }

}
