package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.PortConfigurationDataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads the ring port configuration list. Each response builds a new RingProtectionData with only
 * this list set.
 */
public class GetPortConfiguration extends Q1CommandNew{
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			// Uses the same query string as GetFlappingTimer. The id, 14 here, and
			// PortConfigurationDataConverter are what set it apart.
			super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), 
				  14,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:6,12,13,1,0"));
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
				Collection<PortConfigurationData> ringPortPart = new PortConfigurationDataConverter().decode(response.getData(), 0, response.getData().length);
				// The converter returns a Collection. Copying it keeps its iteration order.
				ArrayList<PortConfigurationData> itemList=new ArrayList<>(ringPortPart);
				ringProtectionData.setPortConfigurationData(itemList);
			}
			catch (ConversionException exception)
			{
				// Only the message is kept. The original ConversionException is not attached as
				// the cause.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		public RingProtectionData getRingProtectionData()
		{
			return ringProtectionData;
		}
	}
}
