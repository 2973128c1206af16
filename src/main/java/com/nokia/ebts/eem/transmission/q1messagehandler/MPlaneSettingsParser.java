package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Parses the PA_TRANSPORT IP settings reply into an MPlaneSettingsData model.
 */
public class MPlaneSettingsParser extends Q1Parser {

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can still be
     * created directly.
     */
    private static MPlaneSettingsParser thePATransportSettingsParser = null;		

    /**
     * Constants related to IP address settings
     */
    private static final int IP_ADDRESS_SETTINGS = 01;
    private static final int LENGTH_OF_IPADDRESS_RESPONSE = 16;
    private static final int LENGTH_OF_IP_ADDRESS = 4;
    private static final String ERROR_IP_ADDRESS_SETTINGS = "Invalid Ip address settings";
    private static final String ERROR_M_PLANE_VLAN_SETTINGS = "Invalid Vlan settings";

    protected class MPlaneSettingsParserBuilder {

        public VlanSettingsParser getVlanSettingsParser() {	
            return VlanSettingsParser.getInstance();
        }

    } // End of inner class MPlaneSettingsParserBuilder

    private MPlaneSettingsParserBuilder myBuilder = null;

    public MPlaneSettingsParser() {			
        myBuilder = new MPlaneSettingsParserBuilder();
    }

    /**
     * Returns the single instance of this parser, creating it if needed.
     * @return the parser instance
     */
    public static synchronized MPlaneSettingsParser getInstance() {
        if (null == thePATransportSettingsParser) {
            thePATransportSettingsParser = new MPlaneSettingsParser();
        }
        return thePATransportSettingsParser;
    }

    /**
     * This method parses the IP Address settings of PA_TRANSPORT.
     * Each IP address is 4 bytes.
     *
     *
     * @param q1Response
     *            received response
     * @param myIPAddressSettingsFetchedData
     *            Model Object updated with the IP addresses
     */
    public void parseUpdateModelForQ1_PATransportIpSettings(
        Q1Response q1Response,
		MPlaneSettingsData myIPAddressSettingsFetchedData )
	throws EMException {

        /**
         * Format of the Response  
         *  
         *	|-----------------------|-----------------------|-----------------------|-----------------------|
         *	| BTS IP Address		| Subnet Mask 			| Gateway IP Address	| BSC IP Address		|
         *	|-----------------------|-----------------------|-----------------------|-----------------------|
         *  | 4 bytes				| 4 bytes				| 4 bytes				| 4 bytes				|
         *	|-----------------------|-----------------------|-----------------------|-----------------------|
         *  |A   B   C   D			|A   B   C   D			|A   B   C   D			|A   B   C   D			|
         *  |MSB ------------ LSB	|MSB ------------ LSB	|MSB ------------ LSB	|MSB ------------ LSB	|
         *	|-----------------------|-----------------------|-----------------------|-----------------------|
         */

        if ((null == q1Response) || (null == q1Response.getData()) ||
		(null == myIPAddressSettingsFetchedData)) {
		// A null response, null data or null model is rejected before anything is read, and the
		// model is not touched.
		EMLogger.logError(ERROR_IP_ADDRESS_SETTINGS);
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
				ERROR_IP_ADDRESS_SETTINGS);
        }

        byte[] data = q1Response.getData();

        int tunnelID = (int)data[0];

		// The four addresses are read at offsets 0, 4, 8 and 12, in the order BTS, subnet mask,
		// gateway, BSC, as in the layout above. For example, bytes 0x0A 0x00 0x00 0x01 at offset 0
		// give a BTS address of 10.0.0.1.
		int btsIPAddress = TransmissionUtilities.getInt(data, 0);
        int subnetMaskIPAddress = TransmissionUtilities.getInt(data, 4);
        int gatewayIPAddress = TransmissionUtilities.getInt(data, 8);
		int bscIPAddress = TransmissionUtilities.getInt(data, 12);

		String btsIPAddressString = TransmissionUtilities.convertToDottedNotation(TransmissionUtilities
                .getBytes(btsIPAddress));
		IPAddress myBTSIPAddress = new IPAddress();
		myBTSIPAddress.setIPAddressString(btsIPAddressString);
		checkAndUpdateForInvalidIPAllZeros(myBTSIPAddress);

        String bscIPAddressString = TransmissionUtilities.convertToDottedNotation(TransmissionUtilities
                .getBytes(bscIPAddress));
       	IPAddress myBSCIPAddress = new IPAddress();
        myBSCIPAddress.setIPAddressString(bscIPAddressString);
        checkAndUpdateForInvalidIPAllZeros(myBSCIPAddress);

        String gatewayIPAddressString = TransmissionUtilities.convertToDottedNotation(TransmissionUtilities
                .getBytes(gatewayIPAddress));
       	IPAddress mygatewayIPAddress = new IPAddress();
        mygatewayIPAddress.setIPAddressString(gatewayIPAddressString);
        checkAndUpdateForInvalidIPAllZeros(mygatewayIPAddress);

        String subnetmaskIPAddressString = TransmissionUtilities.convertToDottedNotation(TransmissionUtilities
                .getBytes(subnetMaskIPAddress));
       	IPAddress mysubnetMaskIPAddress = new IPAddress();
        mysubnetMaskIPAddress.setIPAddressString(subnetmaskIPAddressString);
        checkAndUpdateForInvalidIPAllZeros(mysubnetMaskIPAddress);

        // The model is written only after all four addresses have been converted, so the setters
        // run together at the end.
        myIPAddressSettingsFetchedData.setGatewayIPAddress(mygatewayIPAddress);
		myIPAddressSettingsFetchedData.setBtsIPAddress(myBTSIPAddress);
       	myIPAddressSettingsFetchedData.setBscIPAddress(myBSCIPAddress);
        myIPAddressSettingsFetchedData.setSubnetMask(mysubnetMaskIPAddress);
    }

    // An all-zeros address is stored as an empty string.
    private void checkAndUpdateForInvalidIPAllZeros(IPAddress ipAddress){
        // An all-zeros address is stored as an empty string; any other address is kept as
        // converted.
        if(ipAddress.getIPAddressString().equals("0.0.0.0")){
            ipAddress.setIPAddressString("");
        }else{
            EMLogger.logInfo("IP Address is not all zeros invalid IP");
        }
    }
}
