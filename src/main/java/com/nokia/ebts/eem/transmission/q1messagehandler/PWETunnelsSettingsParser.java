package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

/**
 * PWETunnelsSettingsParser class implementation .
 */

public class PWETunnelsSettingsParser extends Q1Parser {

	private PWETunnelSettingsParserBuilder myBuilder = null;

	private static PWETunnelsSettingsParser thePhysicalIFSettingsParser = null;

	private static final int LENGTH_OF_ICMP_MODE_RESPONSE = 1;
	private static final int LENGTH_OF_ICMP_reply_RESPONSE = 1;

	private static final int LENGTH_OF_TOS_RESPONSE = 2;

	/**
	 * One tunnel id byte followed by three four-byte IPv4 fields: source address, subnet mask and
	 * peer address.
	 */
	private static final int LENGTH_OF_PSN_TUNNEL_RESPONSE = 13;

	private static final int LENGTH_OF_GATEWAY_ADDRESS_RESPONSE = 4;

	private static final String ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA = "PWE Tunnel Settings : Null Argument Data";

	private static final int LENGTH_OF_MAC_ADDRESS = 6;

	/**
	 * getInstance
	 *
	 * @return instance
	 */
	public static synchronized PWETunnelsSettingsParser getInstance() {
		// Check if instance already exists
		if (null == thePhysicalIFSettingsParser) {

			// Lazily created on first call; the synchronized method keeps concurrent first calls
			// from creating two instances.
			thePhysicalIFSettingsParser = new PWETunnelsSettingsParser();
		}
		return thePhysicalIFSettingsParser;
	}

	/**
	 * Constructs PWETunnelsSettingsParser class.
	 */
	private PWETunnelsSettingsParser() {
		// The default builder supplies the shared VLAN parser; setBuilder can replace it.
		myBuilder = new PWETunnelSettingsParserBuilder();
	}

	/**
	 * Set the Builder.
	 */
	public void setBuilder(PWETunnelSettingsParserBuilder inbuilder) {
		// Replaces how the VLAN parser is obtained for every later VLAN settings call on this
		// shared instance.
		this.myBuilder = inbuilder;
	}

	/**
	 * Gives one place to obtain the VLAN parser, so a subclass passed to setBuilder can return
	 * another parser.
	 */
	protected class PWETunnelSettingsParserBuilder {
		 
		/**
		   * Gets the VLAN Settings Parser.
		   */
		public VlanSettingsParser getVlanSettingsParser() {
			return VlanSettingsParser.getInstance();
		}
		 

	}

	/**
	 * This method parse Q1 repsonse data and update icmp Mode data for PWE
	 * Tunnel Settings.
	 *
	 *
	 * @param q1Response
	 *            the response for Q1.
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */
	public void parseUpdateModel_ICMPMODE(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {

		// A wrong data length is rejected with the same error as a null argument, so the message
		// does not tell the two cases apart.
		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_ICMP_MODE_RESPONSE)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		// Only 1, 2 and 3 are accepted; any other byte value, including a negative one, throws.
		int icmpMode = data[0]; // get Q1 response byte data

		// Map byte data to ICMPModeType enum based on response data icmp mode
		// type received
		if (icmpMode == 1) {
			myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Enabled);
		} else if (icmpMode == 2) {
			myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Disabled);
		} else if (icmpMode == 3) {
			myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Automatic);
		} else {
			EMLogger.logError("Out of Range value received for ICMP Mode ");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for ICMP Mode");
		}

	}

	/**
	 * This method parse Q1 repsonse data and update icmp Reply data for PWE
	 * Tunnel Settings.
	 *
	 * @param q1Response
	 *            the response for Q1
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */
	public void parseUpdateModel_ICMPreply(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_ICMP_reply_RESPONSE)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		// Only 1 for reachable and 2 for unreachable are accepted; any other value throws, with an
		// error text that names ICMP Mode.
		int icmpMode = data[0]; // get Q1 response byte data

		// Map byte data to ReachabilityStatusTSC enum based on response data
		// icmp reply received
		if (icmpMode == 1) {
			myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.REACHABLE);
		} else if (icmpMode == 2) {
			myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.UNREACHABLE);
		} else {
			EMLogger.logError("Out of Range value received for ICMP Mode ");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for ICMP Mode");
		}

	}

	/**
	 * This method parse Q1 repsonse data and update Tos data for PWE Tunnel
	 * Settings .
	 *
	 *
	 * @param q1Response
	 *            the response for Q1
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */
	public void parseUpdateModel_TOS(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_TOS_RESPONSE)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		int tunnelID = data[0]; // get Q1 response byte data
		int tos = data[1]; // get Q1 response byte data

		// Each byte is signed, so raw values 128 to 255 arrive negative and fail the lower bound;
		// only 0 to 63, a six-bit field, is accepted.
		if (tos < 0 || tos > 63) {

			EMLogger.logError("Out of Range value received for TOS");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for TOS");

		}

		TypeOfService myTypeOfService = new TypeOfService();

		String binaryString = Integer.toBinaryString(tos);
		int length = binaryString.length();
		char temp[] = { '0', '0', '0', '0', '0', '0' };
		// Left-pads the binary form to exactly six characters, e.g. tos 5 gives "101", padded to
		// "000101"; the range check keeps the length at six or fewer, so the pad count is never
		// negative.
		String tempString = new String(temp, 0, 6 - length).intern();
		binaryString = tempString.concat(binaryString);
		myTypeOfService.setTypeOfServiceString(binaryString);
		myPWETunnelSettingsData.setTypeOfService(myTypeOfService);

	}

	/**
	 * This method parse Q1 repsonse data and update PSN Tunnel data for PWE
	 * Tunnel Settings .
	 *
	 *
	 * @param q1Response
	 *            the response for Q1
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */

	public void parseUpdateModel_PSNTunnel(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_PSN_TUNNEL_RESPONSE)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		// Layout: byte 0 is the tunnel id, and the fields at offsets 1, 5 and 9 each span four
		// bytes.
		int tunnelID = data[0]; // get Q1 response byte data
		int srcIPAddress = TransmissionUtilities.getInt(data, 1);
		int srcSubNetMask = TransmissionUtilities.getInt(data, 5);
		int destIPAddress = TransmissionUtilities.getInt(data, 9);

		// converting SRCIPAddress in string in a dotted notation
		String srcIPAddressString = TransmissionUtilities
				.convertToDottedNotation(TransmissionUtilities.getBytes(srcIPAddress));

		IPAddress mySRCIPAddress = new IPAddress();
		mySRCIPAddress.setIPAddressString(srcIPAddressString);

		// Addresses are checked one by one before any of them is stored on the settings data.
		checkAndUpdateForInvalidIPAllZeros(mySRCIPAddress);
		// converting subnet mask in string in a dotted notation
		String srcSubNetMaskString = TransmissionUtilities
				.convertToDottedNotation(TransmissionUtilities.getBytes(srcSubNetMask));

		IPAddress mySubNetMask = new IPAddress();
		mySubNetMask.setIPAddressString(srcSubNetMaskString);
		checkAndUpdateForInvalidIPAllZeros(mySubNetMask);

		// converting DESTIPAddress in string in a dotted notation
		String destIPAddressString = TransmissionUtilities
				.convertToDottedNotation(TransmissionUtilities.getBytes(destIPAddress));

		IPAddress myDESTIPAddress = new IPAddress();
		myDESTIPAddress.setIPAddressString(destIPAddressString);
		checkAndUpdateForInvalidIPAllZeros(myDESTIPAddress);

		// update the instance with the Values from Q1 response
		myPWETunnelSettingsData.setLocalIPAddress(mySRCIPAddress);
		myPWETunnelSettingsData.setLocalIPAddSubnetMask(mySubNetMask);
		myPWETunnelSettingsData.setPeerIPAddress(myDESTIPAddress);
		myPWETunnelSettingsData.setTunnelIdType(PSNTunnelIdType.TUNNEL_IDENTIFIER);

	}

	/**
	 * This method parse Q1 repsonse data and update Gateway Address data for
	 * PWE Tunnel Settings .
	 *
	 *
	 * @param q1Response
	 *            the response for Q1
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */
	public void parseUpdateModel_GateWayAddress(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_GATEWAY_ADDRESS_RESPONSE)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		// The four bytes are read as one int and split back into bytes only to build the dotted
		// form.
		int gateWayAddress = TransmissionUtilities.getInt(data, 0);

		// converting GateWayAddress in string in a dotted notation
		String gateWayAddressString = TransmissionUtilities
				.convertToDottedNotation(TransmissionUtilities.getBytes(gateWayAddress));

		IPAddress mygateWayAddress = new IPAddress();
		mygateWayAddress.setIPAddressString(gateWayAddressString);
		checkAndUpdateForInvalidIPAllZeros(mygateWayAddress);
		// update the instance with the Values from Q1 response
		myPWETunnelSettingsData.setGateWayAddress(mygateWayAddress);

	}

	/**
	 * This method parse Q1 repsonse data and update MAC Address data for PWE
	 * Tunnel Settings.
	 *
	 *
	 * @param q1Response
	 *            the response for Q1
	 * @exception throws
	 *                 EMExceptionif response date is null or data byte length is
	 *                 incorrect.
	 */
	public void parseUpdateModelForQ1_MacAddress(Q1Response q1Response, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {
		if ((null == q1Response) || (null == q1Response.getData()) || (null == myPWETunnelSettingsData)
				|| (q1Response.getData().length != LENGTH_OF_MAC_ADDRESS)) {

			EMLogger.logError("PWE Tunnel Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA);
		}

		byte[] data = q1Response.getData();
		StringBuilder myMacAddress = new StringBuilder();

		for (int iterator = 0; iterator < data.length; iterator++) {
			// Masking with 0xFF turns a negative byte into 0 to 255, so 0xFF prints as "ff" rather
			// than a sign-extended "ffffffff".
			int tempInt = data[iterator] & 0xFF;
			String temp = Integer.toHexString(tempInt);
			temp = temp.toUpperCase();

			// Pads single hex digits so every octet is two characters, e.g. 0x0A becomes "0A".
			if (temp.length() <= 1) {
				String zero = "0";
				temp = zero.concat(temp);
			}
			myMacAddress.append(temp);
			myMacAddress.append("-");
		}
		// Drops the trailing separator; the length check guarantees six bytes, so the builder is
		// never empty here, giving a form like "0A-1B-2C-3D-4E-5F".
		myMacAddress.deleteCharAt(myMacAddress.length() - 1);
		String myMacAddressString = myMacAddress.toString();
		myPWETunnelSettingsData.setMACAddress(myMacAddressString);
	}

	public void parseUpdateModelForQ1_VlanSettings(Q1Response message, PWETunnelSettingsData myPWETunnelSettingsData)
			throws EMException {
		// Unlike the other parsers, this method checks no arguments, so a null message or data
		// object fails with a NullPointerException.
		int messageType = message.getCommandType();
		VlanSettingsData myVlanSettingsFetchedData = myPWETunnelSettingsData.getVlanSettingsData();
		VlanSettingsParser q1VlanParser = myBuilder.getVlanSettingsParser();
		// Only command types 102 to 105 are handled; each is passed to the VLAN parser together
		// with the VLAN data held inside the PWE tunnel data.
		switch (messageType) {
		case 102:
			q1VlanParser.parseUpdateModelForQ1_VLANUse(message, myVlanSettingsFetchedData);
			break;
		case 103:
			q1VlanParser.parseUpdateModelForQ1_VLAN_ID(message, myVlanSettingsFetchedData);
			break;
		case 104:
			q1VlanParser.parseUpdateModelForQ1_VLAN_P_Bits(message, myVlanSettingsFetchedData);
			break;
		case 105:
			q1VlanParser.parseUpdateModelForQ1_TOP_VLAN_P_Bits(message, myVlanSettingsFetchedData);
			break;
		
		// Any other command type is logged and rejected with INVALID_ARGUMENT.
		default: 
			EMLogger.logError(messageType + "is Invalid command id for pwe Tunnel Settings feature");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					messageType + " is Invalid command id for pwe Tunnel Settings feature");

		}

	}

	private void checkAndUpdateForInvalidIPAllZeros(IPAddress ipAddress) {
		if (ipAddress.getIPAddressString().equals("0.0.0.0")) {
			ipAddress.setIPAddressString("");

		} else {
			EMLogger.logInfo("IP Address is not all zeros invalid IP");
		}

	}
}
