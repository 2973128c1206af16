/*
 * Starts an Ethernet OAM link trace session described by a LinkTraceSessionConfig and reads back
 * an error code. The only constructor takes the config. Request, an inner class, builds the
 * command text from that config at the moment it is constructed. Response decodes the whole reply
 * as one integer and maps it to ErrorCodesEnum through getStatus.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class StartLinkTraceSessionCommand extends Q1CommandNew
{
	private LinkTraceSessionConfig linkTraceSessionConfig ;

	public StartLinkTraceSessionCommand(LinkTraceSessionConfig linkTraceSessionConfig)
	{
		this.linkTraceSessionConfig = linkTraceSessionConfig;
	}

	public LinkTraceSessionConfig getLinkTraceSessionConfig()
	{
		return linkTraceSessionConfig;
	}

	public void setLinkTraceSessionConfig(LinkTraceSessionConfig linkTraceSessionConfig)
	{
		this.linkTraceSessionConfig = linkTraceSessionConfig;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			// The command text is "k:16,5,1," followed by the domain id, association id, link
			// trace index, the priority's ordinal and the MAC address. Because the ordinal is
			// sent, reordering the priority enum's constants changes the value sent. For example,
			// domain 1, association 2, index 3 and the first priority constant give
			// "k:16,5,1,1,2,3,0,<mac>".
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 38, FunctionalityIDType.ETHERNET_OAM.toString(), 
				new Q1CommandString("k:16,5,1,"
						+ linkTraceSessionConfig.getDomainId() + ","
						+ linkTraceSessionConfig.getAssocId() + ","
						+ linkTraceSessionConfig.getLtIndex() + "," 
						+ linkTraceSessionConfig.getPriority().ordinal() + ","
						+ linkTraceSessionConfig.getMacAddress()));
		}
	}

	public class Response extends Q1CommandNew.Response
	{
		private ErrorCodesEnum status;

		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			try 
			{
				// The whole payload, from offset 0 over its full length, is decoded as one
				// integer.
				Integer result = new NormalIntConverter().decode(response.getData(),0,response.getData().length);
				// How a code with no matching enum value is handled is left to
				// getEnumFromIntValue.
				status = ErrorCodesEnum.getEnumFromIntValue(result);
			}
			catch (ConversionException exception) 
			{
				EMLogger.logError(exception.getStackTrace().toString(),exception);	
				// Conversion failures are logged at error level and rethrown as parsing errors
				// with the original message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}	

		public ErrorCodesEnum getStatus()
		{
			return status;
		}
	}
}
