/*
 * Reads the fallback certificate authority address and port. Parsing acts only on a
 * CMPLDAPProtectionBeanEX5_1EP3 and depends on the mode already stored on that bean. When that
 * mode equals PROTECTED_WITH_AUTOMATIC_FALLBACK, ignoring case, a four-byte IP address at offset 0
 * and a two-byte port at offset 4 are decoded; otherwise both values are set to "NA". With ACM
 * support the values go into the bean's fallback settings as an ACM, and without it into the
 * unprotected row of its CA configuration model.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetFallbackCertAuthParamCommand extends Q1CommandNew
{

	
	/*
	 * Inner class to handle the Request for Q1CommandNew
	 */
	public class Request extends Q1CommandNew.Request
	{
		public Request()  throws Q1RequestCreationException
		{
			super(	0, 
					17, 
					"CMP Settings", 
					new Q1CommandString("k:10,10,2,16,0"));			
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
			   // Other bean types are returned unchanged and the reply is ignored.
			   if(bean instanceof CMPLDAPProtectionBeanEX5_1EP3){	
				   CMPLDAPProtectionBeanEX5_1EP3 cmpBean = (CMPLDAPProtectionBeanEX5_1EP3) bean;
				   // With ACM support the bean is cast to ACM, so it must also be an ACM or the
				   // cast throws ClassCastException.
				   if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM))
				   {
					   // The mode is read from the bean, not from this reply. If the mode command
					   // has not filled it in, the comparison fails (a null mode gives false) and
					   // "NA" is stored instead.
					   if ((CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString()).equalsIgnoreCase(cmpBean.getCmpAndLdapMode())){
						   ((ACM)cmpBean).getMyFallbackSettings().setFallbackCertAuthorityIpAddress( new IPAddressConverter().decode(response.getData(), 0, 4).getIpAddress() );
						   // The port follows the address, at offsets 4 and 5 of the reply.
						   int port = new NormalIntConverter().decode(response.getData(), 4, 2);
						   ((ACM)cmpBean).getMyFallbackSettings().setFallbackCertAuthorityPort( Integer.toString(port) );	 
					   } else {						   
						   ((ACM)cmpBean).getMyFallbackSettings().setFallbackCertAuthorityIpAddress("NA");
						   ((ACM)cmpBean).getMyFallbackSettings().setFallbackCertAuthorityPort("NA");
					   }
				   }else{
					   // Same decision as the ACM branch, but the values go to the unprotected row
					   // of the CA configuration model.
					   if ((CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString()).equalsIgnoreCase(cmpBean.getCmpAndLdapMode())){
						   cmpBean.getMyCAConfigurationModel().getUnprotectedRow().setIPadress( new IPAddressConverter().decode(response.getData(), 0, 4).getIpAddress() );
						   int port = new NormalIntConverter().decode(response.getData(), 4, 2);
						   cmpBean.getMyCAConfigurationModel().getUnprotectedRow().setPort( Integer.toString(port) );	 
					   } else {
						   // In the "NA" branches the reply data is never decoded, so no
						   // ConversionException can arise there.
						   cmpBean.getMyCAConfigurationModel().getUnprotectedRow().setIPadress("NA");
						   cmpBean.getMyCAConfigurationModel().getUnprotectedRow().setPort("NA");
					   }
				   }					
			   }
				// The bean is returned in every path, updated or not, and any decoding failure
				// leaves earlier fields already set.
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
