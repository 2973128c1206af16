/*
 * Decodes Q1 response bytes for the Packet Abis security feature into a PacketAbisSecurityData
 * model. parseUpdateModel is the single entry point: it checks its inputs, marks the IKE
 * authentication type, then picks one private helper by message type, which reads fixed byte
 * positions from the response and writes them into the matching plane settings, tunnel rows or
 * global fields. Tunnel address responses go through setIPAddresses and getIP, which read four
 * addresses at fixed offsets. Three message types are handed to a PacketAbisSecurityManager
 * instead, and any other type is rejected with an exception.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityManager;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.transmissioncommon.Q1CmdParser;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PacketAbisSecurityQ1Parser implements Q1CmdParser<PacketAbisSecurityData> {
	final String EMPTY = "";
	/**
	 * Byte offsets of the four addresses inside a tunnel address response, spaced four bytes apart
	 * (source, mask, destination, gateway).
	 */
	final int sourceIPPos = 0;
	final int subnetMaskIPPos = 4;
	final int destIPPos = 8;
	final int gatewayIPPos = 12;

	
	private void parseUpdateModelSAIPSecRekeyTime(
			Q1Response q1Response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = q1Response.getData();
		byte myIPSecRekeyTimeByteOne = myResponseData[0];
		byte myIPSecRekeyTimeByteTwo = myResponseData[1];

		// Big-endian 16-bit value: only the low byte is masked so its sign bit is not extended;
		// for example bytes 0x01, 0x2C give 256 + 44 = 300, stored as the text "300".
		int myIPSecRekeyTime = (myIPSecRekeyTimeByteOne << 8)
				+ (myIPSecRekeyTimeByteTwo & 0xFF);
      pASData.setMyIPSecSARekeyTime(""+myIPSecRekeyTime);
		
	}

	private void parseUpdateModelIKEEncryptionType(
			Q1Response q1Response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = q1Response.getData();
		
		byte myIKEEncryptValue = myResponseData[0];
		pASData.setMyIKESAEncryptType(myIKEEncryptValue);
		
	}

	private void parseUpdateModelIKERekeyTime(
			Q1Response q1Response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = q1Response.getData();

		byte myIKERekeyTimeFirstByte = myResponseData[0];
		byte myIKERekeyTimeSecondByte = myResponseData[1];

		// Same two-byte big-endian decoding as the IPSec SA rekey time, e.g. 0x0E, 0x10 gives
		// 3600.
		int myIKERekeyTime = (myIKERekeyTimeFirstByte << 8)
				+ (myIKERekeyTimeSecondByte & 0xFF);
		
		pASData.setMyIKESARekeyTime(""+myIKERekeyTime);
		
	}

	private void parseUpdateModelESPTunnelIPAddressMplane(
			Q1Response response, PacketAbisSecurityData pASData) {
		
		byte[] responseData = response.getData();
		setIPAddresses(responseData, pASData.getMyMplaneTunnelIPData());
		
	}

	private void parseUpdateModelESPTunnelIPAddressCUTPlane(Q1Response response,
			PacketAbisSecurityData pASData) {
		byte[] responseData = response.getData();
		setIPAddresses(responseData, pASData.getMyCUTplaneTunnelIPData());
	}

	private void parseUpdateModelESPTunnelIPAddressSSEPlane(Q1Response response,
			PacketAbisSecurityData pASData) {
		byte[] responseData = response.getData();
		setIPAddresses(responseData,  pASData.getMySSEplaneTunnelIPData());
	}
	
	/**
	 * Fills one tunnel row from a single response; the response must hold all four addresses at
	 * offsets 0, 4, 8 and 12.
	 */
	void setIPAddresses(byte[] responseData, TunnelIPSettingRowData tunnel){
		tunnel.setMySourceIP(getIP(responseData, sourceIPPos));
		tunnel.setMySubnetMask(getIP(responseData, subnetMaskIPPos));
		tunnel.setMyDesinationIP(getIP(responseData, destIPPos));
		tunnel.setMyGatewayIP(getIP(responseData, gatewayIPPos));
	}

	String getIP(byte[] responseData, int position) {
		String ip = EMPTY;
		int ipInt = TransmissionUtilities.getInt(responseData, position);
		// A zero address is kept as the empty string rather than being converted, so an unset
		// field shows blank instead of a dotted zero address.
		if(0 != ipInt){
			ip = TransmissionUtilities.convertToDottedNotation(TransmissionUtilities.getBytes(ipInt));
		}
		return ip;
	}

	private void parseUpdateModelEncryptionTyes(
			Q1Response response, PacketAbisSecurityData pASData) {
		
		byte[] myResponseData = response.getData();
		

		// Bytes 0, 1 and 2 carry the encryption algorithm for the M-plane, user-plane voice and
		// SSE-plane settings, in that order; the response needs at least three bytes.
		pASData.getMyMPlaneSettingsData().setMySAEncryptAlg(
				myResponseData[0]);
		pASData.getMyUserPlaneVoiceSettingsData()
				.setMySAEncryptAlg(myResponseData[1]);
		pASData.getMySSEPlaneSettingsData()
				.setMySAEncryptAlg(myResponseData[2]);
	}

	private void parseUpdateModelMPlaneIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		
		byte[] myResponseData = response.getData();
		
		pASData.getMyMPlaneSettingsData()
				.setMyIPSecMode(myResponseData[0]);
      // The probe time is optional: it is stored only when a second byte is present, and it is
      // written as a signed decimal of that byte.
      if(myResponseData.length >= 2)
      {
         pASData.setMyMPlaneProbeTime(""+myResponseData[1]);     	
      }
	}

	private void parseUpdateModelCPlaneIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		pASData.getMyCPlaneSettingsData()
				.setMyIPSecMode(myResponseData[0]);
	}

	private void parseUpdateModelUserPlaneDataIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		
		pASData.getMyUserPlaneDataSettingsData()
				.setMyIPSecMode(myResponseData[0]);
	}

	private void parseUpdateModelUserPlaneVoiceIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		
		pASData.getMyUserPlaneVoiceSettingsData()
				.setMyIPSecMode(myResponseData[0]);
		
	}

	private void parseUpdateModelSSEPlaneIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		
		pASData.getMySSEPlaneSettingsData()
				.setMyIPSecMode(myResponseData[0]);
		
	}

	private void parseUpdateModelTopPlaneIPSecState(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		
		pASData.getMyTopPlaneSettingsData()
				.setMyIPSecMode(myResponseData[0]);
		
	}

	private void parseUpdateModelForIPSecurityState(
			Q1Response response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = response.getData();
		
		// Only the value 1 selects the "true" entry of the state map; every other value, including
		// 0, selects "false".
		if (myResponseData[0] == 1) {
			pASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap
					.get("true").toString());
		} else {
			pASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap
					.get("false").toString());
		}

	}

	private void parseUpdateModelForIPSecToIKEAssignmentForMPlane(
			Q1Response response, PacketAbisSecurityData pASData) {
		byte[] myResponseData = response.getData();
		
		// Only tunnel ids 1, 2 and 3 are accepted; any other value clears the assignment to the
		// empty string.
		if (myResponseData[0] == 1 || myResponseData[0] == 2
				|| myResponseData[0] == 3) {
			pASData.getMyMPlaneSettingsData().setMyTunnelId(
					Byte.toString(myResponseData[0]));
		} else {
			pASData.getMyMPlaneSettingsData().setMyTunnelId(EMPTY);
		}
		
	}

	private void parseUpdateModelForIPSecToIKEAssignmentForCUTPlane(
			Q1Response response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = response.getData();
		
		if (myResponseData[0] == 1 || myResponseData[0] == 2
				|| myResponseData[0] == 3) {
			setCUTPlaneTunnelAssignment(pASData, Byte.toString(myResponseData[0]));
		} else {
			setCUTPlaneTunnelAssignment(pASData, EMPTY);
		}
		
	}

	/**
	 * One tunnel assignment response applies to four settings objects at once (C-plane, user-plane
	 * data, user-plane voice and top-plane), so they always end up with the same tunnel id.
	 */
	private void setCUTPlaneTunnelAssignment(PacketAbisSecurityData pASData, String tunnelValue) {
		pASData.getMyCPlaneSettingsData().setMyTunnelId(tunnelValue);
		pASData.getMyUserPlaneDataSettingsData().setMyTunnelId(tunnelValue);
		pASData.getMyUserPlaneVoiceSettingsData().setMyTunnelId(tunnelValue);
		pASData.getMyTopPlaneSettingsData().setMyTunnelId(tunnelValue);		
	}

	private void parseUpdateModelForIPSecToIKEAssignmentForSSEPlane(
			Q1Response response, PacketAbisSecurityData pASData) {

		byte[] myResponseData = response.getData();
		
		if (myResponseData[0] == 1 || myResponseData[0] == 2
				|| myResponseData[0] == 3) {
			pASData.getMySSEPlaneSettingsData().setMyTunnelId(
					Byte.toString(myResponseData[0]));
		} else {
			pASData.getMySSEPlaneSettingsData().setMyTunnelId(EMPTY);
		}
		
	}

	@Override
	public void parseUpdateModel(int messageType, Q1Response q1Response,
			PacketAbisSecurityData pASData) throws EMException {
		
		// Only null is checked here; an empty data array passes and then fails with an
		// ArrayIndexOutOfBoundsException in whichever helper reads byte 0.
		GeneralUtil.checkIfNull(q1Response, "q1Response");
		GeneralUtil.checkIfNull(q1Response.getData(), "q1Response.getData()");
		GeneralUtil.checkIfNull(pASData, "myPacketAbisSecurityData");
		
		// The IKE authentication type is set to 1 on every call before dispatch, even when the
		// message type is then rejected.
		pASData.setMyIKEAUTHTYPE(1);
		
		// A new manager is created on each call, but only message types 0x01, 0x03 and 0x05 use
		// it.
		PacketAbisSecurityManager myFirewallobject = new PacketAbisSecurityManager(); 
		
		// Most case values are negative ints: 0xFFFFFF86 equals the byte 0x86 widened with its
		// sign, so messageType must arrive in that sign-extended form to match. 0x5C and 0x01,
		// 0x03, 0x05 are plain positive values.
		switch (messageType) {

		case 0xFFFFFF86:
			parseUpdateModelForIPSecurityState(q1Response, pASData);
			break;
			
		case 0xFFFFFF87:
			parseUpdateModelTopPlaneIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF88:
			parseUpdateModelSSEPlaneIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF89:
			parseUpdateModelUserPlaneVoiceIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF8A:
			parseUpdateModelUserPlaneDataIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF8B:
			parseUpdateModelCPlaneIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF8C:
			parseUpdateModelMPlaneIPSecState(q1Response, pASData);
			break;

		case 0xFFFFFF8D:
			parseUpdateModelEncryptionTyes(q1Response, pASData);
			break;

		case 0xFFFFFF8E:
			parseUpdateModelESPTunnelIPAddressCUTPlane(q1Response, pASData);
			break;

		case 0xFFFFFF8F:
			parseUpdateModelESPTunnelIPAddressSSEPlane(q1Response, pASData);
			break;

		case 0xFFFFFF90:
			parseUpdateModelESPTunnelIPAddressMplane(q1Response, pASData);
			break;

		case 0xFFFFFF91:
			parseUpdateModelIKERekeyTime(q1Response, pASData);
			break;

		case 0xFFFFFF92:
			parseUpdateModelSAIPSecRekeyTime(q1Response, pASData);
			break;

		case 0xFFFFFF93:
			parseUpdateModelIKEEncryptionType(q1Response, pASData);
			break;

		case 0xFFFFFFA5:
			parseUpdateModelForIPSecToIKEAssignmentForCUTPlane(q1Response,
					pASData);
			break;

		case 0xFFFFFFA6:
			parseUpdateModelForIPSecToIKEAssignmentForMPlane(q1Response,
					pASData);
			break;
		case 0x5C:
			parseUpdateModelForIPSecToIKEAssignmentForSSEPlane(q1Response,
					pASData);
			break;
		
		case 0x01:
		case 0x03:
		case 0x05:
			myFirewallobject.handleMessage(pASData, q1Response);
			break;
		// Any unlisted type raises INVALID_ARGUMENT; the model is left unchanged apart from the
		// IKE authentication type set above.
		default:
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
					+ " is Invalid command id for Packet Abis Security feature");
		}
	}
}
