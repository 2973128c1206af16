/*
 * Builds the Q1 write request, command number 10, that sends the P-bits-to-traffic-class mapping
 * table from the QoS switch model. It follows the same pattern as the DSCP write, except that the
 * model's list goes to PBitsTrafficClassMappingConverter unchanged, with no utility step.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.PBitsTrafficClassMappingConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;

public class SetPBitsTrafficClassMappingCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {

		// Constructor
		public Request(final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData) throws Q1RequestCreationException {
			super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), 10,
					FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(), new Q1CommandString(
							"k:6,12,12,4,1,pBitTrafficClassMapping"));

			// A null list is only logged. The request keeps its unfilled template and no exception
			// is raised.
			if (null == qoSAwareEthernetSwitchData.getPBitsTrafficClassMappingList()) {

				EMLogger.logError(" P-Bits to Traffic Class Mapping is null QoS Model");
			} else {
				try {
					// Fills the pBitTrafficClassMapping field named at the end of the template.
					// Conversion errors are logged and rethrown as Q1RequestCreationException.
					this.setQ1Command(new PBitsTrafficClassMappingConverter().encode(
							this.getQ1Command(), "pBitTrafficClassMapping",
							qoSAwareEthernetSwitchData.getPBitsTrafficClassMappingList()));

				} catch (ConversionException exception) {
					EMLogger.logError(exception.getStackTrace().toString(), exception);
					throw new Q1RequestCreationException(exception.getMessage());
				}
			}
		}
	}

	// Response class
	public class Response extends Q1CommandNew.Response {

		/**
		 * Accepts the reply data without reading it.
		 */
		public Response(final Q1ResponseData response) throws Q1ResponseParsingException {
		}
	}
}
