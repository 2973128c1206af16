/*
 * Extends the Packet Abis security parser with three further response types that fill a
 * PacketAbisSecurityDataEX5_1_EP1 model. The entry point takes the last command that was sent
 * together with its response. It dispatches on the response's own command type and passes every
 * other type to the inherited parser. Child SA and IKE SA responses are decoded by separate
 * response parsers and appended to lists in the model, each tagged with an id read from a fixed
 * byte of the last command.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.List;

public class PacketAbisSecurityQ1ParserEX5_1_EP1 extends
		PacketAbisSecurityQ1Parser {
	/**
	 * Unlike the inherited entry point, this overload takes the message type from the response
	 * itself and does not throw: parsing and EMException failures are logged and swallowed.
	 */
	public void parseUpdateModel(Q1Command lastQ1Command,
			 Q1Response q1Response, PacketAbisSecurityData pASData) {
		EMLogger.logMethodEntry();
		int messageType = q1Response.getCommandType();
		try {
			// The cast happens before dispatch, so even types handled by the superclass need the
			// EX5_1_EP1 model; the catch clauses do not cover a ClassCastException.
			PacketAbisSecurityDataEX5_1_EP1 pasDataNew = (PacketAbisSecurityDataEX5_1_EP1) pASData;
			Q1ResponseData q1responseData = new Q1ResponseData(
					q1Response.getData());
			switch (messageType) {

			/*Packet Abis Security Fetaures*/
			case 0xFFFFFF68:
				childSAConfigParser(pasDataNew, q1responseData, lastQ1Command);
				break;

			case 0xFFFFFF69:
				ikeSASettingParser(pasDataNew, q1responseData, lastQ1Command);
				break;
				
			case 0xFFFFFF6B:
				ipSecModeParser(q1Response, pasDataNew);
				break;

			default:
				super.parseUpdateModel(messageType, q1Response, pASData);
				break;
			}
		} catch (Q1ResponseParsingException e) {
			EMLogger.logError(
					"An exception occurs when parsing new(EX5.1) packet abis security Response",
					e);
		} catch (EMException e) {
			EMLogger.logError(
					"An exception occurs when parsing packet abis security Response",
					e);
		}
		EMLogger.logMethodExit();
		
	}

	private void ipSecModeParser(Q1Response q1Response,
			PacketAbisSecurityDataEX5_1_EP1 pasDataNew) {
		byte[] dataResponse = q1Response.getData();
		// Only the first byte is used; it is mapped to a mode through IPSecModeEnum.getIPSecMode.
		pasDataNew.setMyIPSecModeEnum(IPSecModeEnum.getIPSecMode(dataResponse[0]));		
	}

	private void childSAConfigParser(
			PacketAbisSecurityDataEX5_1_EP1 pasDataNew,
			Q1ResponseData q1responseData, Q1Command lastQ1Command)
			throws Q1ResponseParsingException {
		ChildSAConfigurationResponseParser childSAParser = new ChildSAConfigurationResponseParser();
		ChildSAConfigurationData childSADataResponse = childSAParser.getResponse(q1responseData);
		List<ChildSAConfigurationData> myChildSAConfigurationDataList = pasDataNew
				.getMyChildSAConfigurationDataList();
		// The child SA id is the character at index 10 of the command that produced this response.
		int childSAId = getIDFromQ1Command(lastQ1Command, 10);
		// Each accepted response is appended, so the list grows across calls; a null decode result
		// adds nothing.
		if(null != childSADataResponse){
			childSADataResponse.setChildSAId(childSAId);
			 myChildSAConfigurationDataList.add(childSADataResponse);
		}
	}

	private void ikeSASettingParser(PacketAbisSecurityDataEX5_1_EP1 pasDataNew,
			Q1ResponseData q1responseData, Q1Command lastQ1Command)
			throws Q1ResponseParsingException {
		IKESASettingResponseParser ikeSASettingParser = new IKESASettingResponseParser();
		IKESASettingData response = ikeSASettingParser.getResponse(q1responseData);
		List<IKESASettingData> myIKESASettingDataList = pasDataNew
				.getMyIKESASettingDataList();
		// The IKE tunnel id comes from index 12 of the last command, the same way the child SA id
		// comes from index 10.
		int tunnelId = getIDFromQ1Command(lastQ1Command, 12);
		if (response != null) {
			response.setTunnelID(tunnelId);
			myIKESASettingDataList.add(response);
		}
	}

	private int getIDFromQ1Command(Q1Command lastQ1Command, int pos) {
		int id = -1;
		byte[] command = lastQ1Command.getCommand();
		if (null != command && command.length > pos) {
			// The command byte is read as a character, so the ASCII digit '7' (0x37) gives 7. When
			// the command is null or too short, the method returns -1.
			id = Character.getNumericValue(command[pos]);
		}
		return id;
	}
}
