/*
 * Builds the Q1 write request that sends the DSCP-to-traffic-class mapping table from the QoS
 * switch model. The request starts from a fixed command template. DSCPTrafficClassMappingConverter
 * then fills its named field dscpTrafficClassMapping, after QoSAwareEthernetSwitchUtility has
 * reshaped the model's list. The Response class reads nothing from the reply.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.DSCPTrafficClassMappingConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchUtility;

public class SetDSCPTrafficClassMappingCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {

		// Constructor
		public Request(final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData) throws Q1RequestCreationException {
			// Command number 9 for entity one under the QoS switch functionality. The trailing
			// name in the template is the same field name passed to encode below.
			super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), 9,
					FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(), new Q1CommandString(
							"k:6,12,12,5,1,dscpTrafficClassMapping"));

			// A null list is only logged. The request keeps the unfilled template and no exception
			// is raised, so createSendCommands still queues it.
			if (null == qoSAwareEthernetSwitchData.getDSCPTrafficClassMappingList()) {

				EMLogger.logError(" DSCP to Traffic Class Mapping is null QoS Model");
			} else {
				try {
					final QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
					// The command built by encode replaces the template. A ConversionException is
					// logged and rethrown as Q1RequestCreationException, which the command creator
					// turns into EMException.
					this.setQ1Command(new DSCPTrafficClassMappingConverter().encode(
							this.getQ1Command(), "dscpTrafficClassMapping",
							qosUtility.getDSCPTrafficClassMappingList(qoSAwareEthernetSwitchData.getDSCPTrafficClassMappingList())));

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
		 * Accepts the reply data without parsing it.
		 */
		public Response(final Q1ResponseData response) throws Q1ResponseParsingException {
		}
	}
}
