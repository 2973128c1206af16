/*
 * Defines the Q1 command that reads the BTS IP address used for CMP LDAP, together with its
 * parser. The request takes no parameters. Response.Parse decodes an IP address from the response
 * data and stores it only in CMP objects of type CMPLDAPProtectionBeanEX5_1EP3.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

public class GetCMPLDAPBTSIPAddresssCommand extends Q1CommandNew
{
	public class Request extends Q1CommandNew.Request
	{
	      public Request() throws Q1RequestCreationException 
	      {
	          // Unlike the other requests here, nothing is encoded into the template after
	          // construction, so it is sent as given.
	          super(0, 19, "CMP Settings", new Q1CommandString("k:10,10,2,15,0"));
	      }
    }
	
	public class Response extends Q1CommandNew.Response
	{
	   public Response()
	   {
	      super();
	   }

	   public CMP Parse(Q1ResponseData response, CMP cMP) throws Q1ResponseParsingException
	   {
	      try 
	      {
	         // For any other CMP type, or for null, instanceof is false, so no decoding is done
	         // and the object is returned unchanged. A decode failure is logged and rethrown as
	         // Q1ResponseParsingException.
	         if(cMP instanceof  CMPLDAPProtectionBeanEX5_1EP3)
	         {
	            ((CMPLDAPProtectionBeanEX5_1EP3) cMP).setCmpLdapBtsIpAddr(new IPAddressConverter().decode(response.getData(), 0, 4));
	         }
	            
	         return cMP;
	      }
	      catch (ConversionException exception)
	      {
	            EMLogger.logError(exception.getStackTrace().toString(), exception);
	            throw new Q1ResponseParsingException(exception.getMessage());
	      }
	   }
	}
}
