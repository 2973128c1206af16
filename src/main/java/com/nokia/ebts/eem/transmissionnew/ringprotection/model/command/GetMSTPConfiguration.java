/*
 * Sends the parameterless MSTP-configuration query "k:17,1,2,0" and decodes the whole reply with
 * MSTPDataConverter into BridgeConfigurationdata. The result goes through
 * setBridgeConfigurationData, the same setter GetBridgeConfiguration uses, so both responses fill
 * the same part of their own RingProtectionData. Decode failures are rethrown as
 * Q1ResponseParsingException with the message only.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MSTPDataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;

public class GetMSTPConfiguration extends Q1CommandNew{
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			super(0, 
				  2,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:17,1,2,0"));
		} 

	}
	public class Response extends Q1CommandNew.Response
	{
		private final RingProtectionData ringProtectionData;
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			ringProtectionData = new RingProtectionData();
			try
			{
				// The converter differs from GetBridgeConfiguration's, but the result type is the
				// same BridgeConfigurationdata, read from offset 0 over the whole payload.
				BridgeConfigurationdata bridgeConfigurationdata = new MSTPDataConverter().decode(response.getData(), 0, response.getData().length);
				ringProtectionData.setBridgeConfigurationData(bridgeConfigurationdata);
				
			}
			catch (ConversionException exception)
			{
				throw new Q1ResponseParsingException(exception.getMessage());
			}
			
		}
		/**
		 * Returns the object built in the constructor; it is never null once construction
		 * succeeds.
		 */
		public RingProtectionData getRingProtectionData()
		{
			return ringProtectionData;
		}
	}
}
