/*
 * Reads the state of one certificate chosen by CertType. The Request puts the type's numeric value
 * into the certType placeholder of the Q1 command string and also records it as additional data.
 * The Response must be given the same CertType so it can route the decoded first reply byte to the
 * matching state field. Values 1 to 3 set fields declared on CMP, and values 4 to 7 set fields
 * that exist only on ACM.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CertificateStateConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetCertConfigStateCommand extends Q1CommandNew
{
	
	/*
	 * Inner class to handle the Request for Q1CommandNew
	 */
	public class Request extends Q1CommandNew.Request
	{
		/**
		 * certType must be non-null. Its getCertTypeValue() is read twice, once for the additional
		 * data and once for the encoding.
		 */
		public Request(CertType certType)  throws Q1RequestCreationException
		{
			super(	0, 
					4, 
					"CMP Settings", 
					new Q1CommandString("k:10,10,2,12,certType"));			

			try
			{
				setAdditionalData(String.valueOf(certType.getCertTypeValue())); 
				// The name passed to encode matches the placeholder token in the command string.
				// For a type value of 2 the token is filled with 2 and the additional data is the
				// string "2".
				setQ1Command(new NormalIntConverter().encode(getQ1Command(), "certType", certType.getCertTypeValue()));
			}
			catch (ConversionException conversionException)
			{
				EMLogger.logError( conversionException.getStackTrace ( ).toString ( ), conversionException );
				throw new Q1RequestCreationException( conversionException.getMessage ( ) );
			}
		}
	} 

	/*
	 * Inner class to handle the Response for Q1CommandNew
	 */
	public class Response extends Q1CommandNew.Response
	{

		/**
		 * The extra CertType argument selects the target field, so the caller must pass the same
		 * type that was used to build the Request.
		 */
		@SuppressWarnings({ "rawtypes", "unchecked" })
		public CMP Parse(Q1ResponseData response, CMP bean, CertType certType) throws Q1ResponseParsingException
		{
			try
			{
				// Every case decodes the same first byte with CertificateStateConverter and only
				// the setter differs. For example, a value of 3 updates the BTS certificate and
				// private key state.
				switch(certType.getCertTypeValue())
				{
				case 1:
					bean.setCaNewWithNewCertState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				case 2:
					bean.setCaOldWithNewCertState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				case 3:
					bean.setBtsCertAndPrivateKeyState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				// Cases 4 to 7 cast the bean to ACM, so passing a plain CMP bean with these values
				// throws ClassCastException.
				case 4:
					((ACM)bean).setOldRootCACertificateState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				case 5:
					((ACM)bean).setSubCALevel1CertificateState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				case 6:
					((ACM)bean).setSubCALevel2CertificateState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				case 7:
					((ACM)bean).setSubCALevel3CertificateState(new CertificateStateConverter().decode(response.getData(), 0, 1));
					break;
				}

				// A type value outside 1 to 7 matches no case, so the reply is not read and the
				// bean comes back unchanged.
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
