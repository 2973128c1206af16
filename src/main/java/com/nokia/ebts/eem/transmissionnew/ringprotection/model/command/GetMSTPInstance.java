/*
 * Sends the MSTP-instance query "k:17,2,0" and decodes the reply with MSTPInstanceConverter into a
 * map from InstanceIdEnum to a string, stored as the bridge priority of a new RingProtectionData.
 * As in the other read commands, parsing runs in the Response constructor, and a
 * ConversionException becomes Q1ResponseParsingException with only its message.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MSTPInstanceConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;

import java.util.HashMap;

public class GetMSTPInstance extends Q1CommandNew{
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
		{
			super(0, 
				  3,
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:17,2,0"));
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
				// The decoded HashMap is passed to setBridgePriority as is. Unlike the list-based
				// responses, no copy is made here, and each InstanceIdEnum key appears at most
				// once.
				HashMap<InstanceIdEnum,String> priority = new MSTPInstanceConverter().decode(response.getData(),0,response.getData().length);
				ringProtectionData.setBridgePriority(priority);
			} catch (ConversionException exception)
			{
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		public RingProtectionData getRingProtectionData()
		{
			return ringProtectionData;
		}
	}
}
