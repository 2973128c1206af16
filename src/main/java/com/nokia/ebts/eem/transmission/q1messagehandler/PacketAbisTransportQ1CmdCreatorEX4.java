/*
 * EX4 model variant: it adds uplink shaping state and uplink CIR commands to the base class's
 * fetch and send sequences.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

public class PacketAbisTransportQ1CmdCreatorEX4 extends
		PacketAbisTransportQ1CmdCreator {


	public PacketAbisTransportQ1CmdCreatorEX4(FunctionalityIDType packageId) {
		super(packageId);
	}

	@Override
	protected void addSpecificSetCommands(ArrayList q1CommandList) {
		try {
			addsetUplinkShapingState(q1CommandList);
			//Uplink CIR value - Valid only if the uplink shaping is enabled
			if(mySendPATransportData.getUplinkShapingState()==AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES){
				addsetULCIR(q1CommandList);
		    }
		} catch (EMException e) {
			EMLogger.logError("EMException Occured:" + e ,e);
		}
	}
	


	@Override
	protected void addSpecificGetCommands(ArrayList q1CommandList) {
		// Both values are always fetched, whatever the shaping state.
		addGetUplinkShapingState(q1CommandList);
		addGetULCIR(q1CommandList);
	}
	


}
