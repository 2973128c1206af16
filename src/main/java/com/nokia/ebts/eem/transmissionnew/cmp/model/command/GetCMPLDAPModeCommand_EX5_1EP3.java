/*
 * Keeps the parent's Request and command string for reading the CMP/LDAP mode, but supplies its
 * own Response. That Response decodes the first reply byte with CmpLdapModeConverter_EX5_1EP3
 * instead. Unlike the parent's Response it does not call updateCmpAndLdapMode, so an override of
 * that hook is not reached through this path.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CmpLdapModeConverter_EX5_1EP3;

public class GetCMPLDAPModeCommand_EX5_1EP3 extends GetCMPLDAPModeCommand
{	
	/*
	 * Inner class to handle the Response for Q1CommandNew
	 */
	public class Response extends GetCMPLDAPModeCommand.Response
	{
		/**
		 * Replaces the parent's Parse, so a Response obtained from this command decodes with the
		 * variant converter. A bean that is not a CMPLDAPProtectionBean is returned untouched.
		 */
		@Override
		@SuppressWarnings("rawtypes")
		public CMP Parse(Q1ResponseData response, CMP bean) throws Q1ResponseParsingException
		{
			try
			{
				if(bean instanceof CMPLDAPProtectionBean)
				{						
					((CMPLDAPProtectionBean)bean).setCmpAndLdapMode(new CmpLdapModeConverter_EX5_1EP3().decode(response.getData(), 0, 1));
				}				
				// The same bean instance is returned whether or not the mode was set, so callers
				// can chain parses on one object.
				return bean;
			}
			catch (ConversionException conversionException)
			{
				EMLogger.logError( conversionException.getStackTrace ( ).toString ( ), conversionException );
				throw new Q1ResponseParsingException( conversionException.getMessage ( ) );
			}
		}
	}	
	
}
