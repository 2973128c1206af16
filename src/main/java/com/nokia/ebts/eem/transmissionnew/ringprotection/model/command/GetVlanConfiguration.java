/*
 * Reads the VLAN IDs of one instance. The outer object keeps a commandId, the inner Request builds
 * "k:17,3,0,<instance>" with 4 plus the instance as its second base argument, and the inner
 * Response turns each two-byte value of the reply into a VlanConfigurationData. Request and
 * Response are inner classes, so both need an outer GetVlanConfiguration. The Response labels
 * every item with commandId minus 4, so for the labels to match, commandId must be the same 4 plus
 * instance that the Request used.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;

import java.util.ArrayList;

public class GetVlanConfiguration extends Q1CommandNew{
	private final int commandId;

	public GetVlanConfiguration(int commandId)
	{
		this.commandId=commandId;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request(int instance) throws Q1RequestCreationException
		{
			// Instance 2 gives 6 here; the Response side subtracts this offset again.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 
				  (4+instance),
				  FunctionalityIDType.RING_PROTECTION.toString(),
				  new Q1CommandString("k:17,3,0,instance"));

			this.setQ1Command(new Q1CommandString(this.toString().replace("instance", String.valueOf(instance))));
		} 

	}
	public class Response extends Q1CommandNew.Response
	{
		private final RingProtectionData ringProtectionData;
		public Response(Q1ResponseData response) throws Q1ResponseParsingException
		{
			ringProtectionData = new RingProtectionData();
			ArrayList<VlanConfigurationData> itemList = new ArrayList<VlanConfigurationData>();
			
			byte[] source = response.getData();
			// each VLAN id is a two-byte value
			int itemCounter = response.getData().length/2;
			String values = "";
			int index = 0;
			for(int i = 0; i < itemCounter; i++)
			{
				VlanConfigurationData vlanData = new VlanConfigurationData();
				
				values = String.valueOf(TransmissionUtilities.getShortValue(source, index));
				index = index+2;
				// With commandId 6, every item gets instance "2".
				vlanData.setInstanceId(String.valueOf(GetVlanConfiguration.this.commandId-4));
				vlanData.setVlanId(values);
				itemList.add(vlanData);
			}

			ringProtectionData.setVlanConfigurationData(itemList);
		}
		public RingProtectionData getRingProtectionData()
		{
			return ringProtectionData;
		}
	}
}
