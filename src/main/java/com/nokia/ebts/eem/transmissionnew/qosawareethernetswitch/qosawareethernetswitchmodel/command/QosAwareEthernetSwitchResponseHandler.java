/*
 * Routes each Q1 response for the QoS-aware Ethernet switch into the fetch model of the operation
 * that requested it. The response's command type picks the parser: 1 is switching status, 2 is
 * classification rule, 3 is VLAN ID mapping, 4 is DSCP mapping and 5 is P-bits mapping. Each case
 * wraps the response data in Q1ResponseData, parses it with the matching Get command's Response,
 * and copies one value into the model held by myCurrentQ1Operation, leaving the other fields
 * unchanged. Other command types are ignored, and parse failures are logged and rethrown as
 * EMException.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;

public class QosAwareEthernetSwitchResponseHandler implements Q1ResponseHandler {

	/**
	 * Command creator held for callers through the accessors below.
	 */
	private QosAwareEthernetSwitchQ1CommandCreator cmdCreator = null;

	public QosAwareEthernetSwitchQ1CommandCreator getCmdCreator() {
		return cmdCreator;
	}

	public void setCmdCreator(final QosAwareEthernetSwitchQ1CommandCreator cmdCreator) {
		this.cmdCreator = cmdCreator;
	}

	/**
	 * Because each command type writes a different field of the same fetch model, responses can be
	 * handled in any order. The operation's fetch model must already exist when the first response
	 * arrives.
	 */
	@Override
	public void handleMessage(final Q1Operation myCurrentQ1Operation, final Q1Response q1Response) throws EMException {

		try {
			Q1ResponseData q1responseData = null;

			switch (q1Response.getCommandType()) {

			case 1: {

				q1responseData = new Q1ResponseData(q1Response.getData());
				GetQoSAwareEthernetSwitchingStatusCommand qoSAwareEthernetSwitchingStatusCommand = new GetQoSAwareEthernetSwitchingStatusCommand();
				GetQoSAwareEthernetSwitchingStatusCommand.Response response = qoSAwareEthernetSwitchingStatusCommand.new Response(
						q1responseData);
				// The operation's fetch model is the object being assembled. The parsed response
				// model only carries the one value copied out of it.
				final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData = myCurrentQ1Operation.getFetchdata()
						.getQoSAwareEthernetSwitchData();
				qoSAwareEthernetSwitchData.setQoSAwareEthernetSwitchingEnabled(response.getQoSAwareEthernetSwitchData()
						.getQoSAwareEthernetSwitchingEnabled());
				break;
			}
			case 2: {

				final Q1ResponseData q1responseDataQ1_GET_TRAFFIC_CLASSIFICATION_RULE = new Q1ResponseData(q1Response.getData());
				final GetTrafficClassificationRuleCommand trafficClassificationRuleCommand = new GetTrafficClassificationRuleCommand();
				final GetTrafficClassificationRuleCommand.Response responseQ1_GET_TRAFFIC_CLASSIFICATION_RULE = trafficClassificationRuleCommand.new Response(
						q1responseDataQ1_GET_TRAFFIC_CLASSIFICATION_RULE);
				final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchDataQ1_GET_TRAFFIC_CLASSIFICATION_RULE = myCurrentQ1Operation
						.getFetchdata().getQoSAwareEthernetSwitchData();
				qoSAwareEthernetSwitchDataQ1_GET_TRAFFIC_CLASSIFICATION_RULE
						.setTrafficClassificationRuleType(responseQ1_GET_TRAFFIC_CLASSIFICATION_RULE.getQoSAwareEthernetSwitchData()
								.getTrafficClassificationRuleType());
				break;
			}
			case 3: {

				final Q1ResponseData q1responseDataQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING = new Q1ResponseData(q1Response.getData());
				final GetVlanIdTrafficClassMappingCommand vlanIdTrafficClassMappingCommand = new GetVlanIdTrafficClassMappingCommand();
				final GetVlanIdTrafficClassMappingCommand.Response responseQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING = vlanIdTrafficClassMappingCommand.new Response(
						q1responseDataQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING);
				final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchDataQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING = myCurrentQ1Operation
						.getFetchdata().getQoSAwareEthernetSwitchData();
				// The parsed list replaces the model's list reference outright; entries are not
				// merged with any previous list.
				qoSAwareEthernetSwitchDataQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING
						.setVlanIdTrafficClassMappingList(responseQ1_GET_VLANID_TRAFFIC_CLASS_MAPPING
								.getQoSAwareEthernetSwitchData().getVlanIdTrafficClassMappingList());
				break;
			}
			case 4: {

				final Q1ResponseData q1responseDataQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING = new Q1ResponseData(q1Response.getData());
				final GetDSCPTrafficClassMappingCommand dscpTrafficClassMappingCommand = new GetDSCPTrafficClassMappingCommand();
				final GetDSCPTrafficClassMappingCommand.Response responseQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING = dscpTrafficClassMappingCommand.new Response(
						q1responseDataQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING);
				final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchDataQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING = myCurrentQ1Operation
						.getFetchdata().getQoSAwareEthernetSwitchData();
				qoSAwareEthernetSwitchDataQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING
						.setDSCPTrafficClassMappingList(responseQ1_GET_DSCP_TRAFFIC_CLASS_MAPPING
								.getQoSAwareEthernetSwitchData().getDSCPTrafficClassMappingList());
				break;
			}
			case 5: {

				final Q1ResponseData q1responseDataQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING = new Q1ResponseData(q1Response.getData());
				final GetPBitsTrafficClassMappingCommand pBitsTrafficClassMappingCommand = new GetPBitsTrafficClassMappingCommand();
				final GetPBitsTrafficClassMappingCommand.Response responseQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING = pBitsTrafficClassMappingCommand.new Response(
						q1responseDataQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING);
				final QoSAwareEthernetSwitchData qoSAwareEthernetSwitchDataQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING = myCurrentQ1Operation
						.getFetchdata().getQoSAwareEthernetSwitchData();
				qoSAwareEthernetSwitchDataQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING
						.setPBitsTrafficClassMappingList(responseQ1_GET_PBITS_TRAFFIC_CLASS_MAPPING
								.getQoSAwareEthernetSwitchData().getPBitsTrafficClassMappingList());
				break;
			}
			default: {
				//Do Nothing
				break;
			}

			}
		} catch (Q1ResponseParsingException exception) {
			// Only parsing failures are converted here; the exception message is kept, and the
			// cause is logged with the exception itself.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}

}
