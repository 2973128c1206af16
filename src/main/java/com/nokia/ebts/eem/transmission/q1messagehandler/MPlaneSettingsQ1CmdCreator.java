package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PATransportQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class is used to set and fetch procedure for Mplane Ip address
 */
public class MPlaneSettingsQ1CmdCreator extends Q1CmdCreator {
	/**
	 * A reference to VlanSettingsQ1CommandCreator object
	 */
	private VlanSettingsQ1CommandCreator myVlanSettingsQ1CmdCreator = null;

    /**
     * Indicates the type of operation to be performed. 
	 */
    private PATransportQ1Operation myPATransportQ1Operation = null;
    
    /**
	    * Place holder for SAR BTS IP 
 	*/
	private static final String MPLANE_BTS_IP_PLACE_HOLDER = "btsip";	
	/**
  	  * Place holder for SAR BTS SUBNET MASKs 
  	  */
	private static final String MPLANE_SUBNET_MASK_PLACE_HOLDER = "subnetmask";
	/**
 	   * Place holder for SAR BTS GatewayIP 
 	   */
	private static final String MPLANE_GATEWAY_IP_PLACE_HOLDER = "gatewayip";

	/**
	 * Token for the remote (BSC) address in the send template; the send command fills this
	 * position from getBscIPAddress().
	 */
	private static final String MPLANE_REMOTE_IP_PLACE_HOLDER = "remoteip";
	
	/** Exception message for null Local IP Address*/
	private static final String NULL_LOCAL_IP_ADDRESS="Local ip address is not set";
	
    /**
     * Command for Setting Mplane IP address Settings
     */
    private static final String Q1CMD_SEND_IPSETTINGS = "10,1,1,1,"+MPLANE_BTS_IP_PLACE_HOLDER+","+MPLANE_SUBNET_MASK_PLACE_HOLDER+","+MPLANE_GATEWAY_IP_PLACE_HOLDER+","+MPLANE_REMOTE_IP_PLACE_HOLDER;
    
    /**
     * Command for Fetching Mplane IP address Settings
     */
    private static final String Q1CMD_FETCH_IPSETTINGS = "10,1,1,0";
    
    /**
     * DTO object containing Mplane IP address Settings
     */
    private MPlaneSettingsData myPAData = null;
    
    private PATransportQ1CmdCreatorBuilder myBuilder = null;
    
	/**
	 * Constructor
	 * 
	 * @param packageId
	 *            packageId of type {@link FunctionalityIDType}
	 */
	public MPlaneSettingsQ1CmdCreator(FunctionalityIDType packageId){	
		myBuilder = new PATransportQ1CmdCreatorBuilder();
	
		// This constructor uses the default FE number from TransmissionConstants; the two-argument
		// constructor takes the FE number from the caller and does not create myBuilder.
		setFENumber(TransmissionConstants.MPLANESETTINGS_FE_NUMBER);

		setPackageId(packageId);
	}

	public MPlaneSettingsQ1CmdCreator(FunctionalityIDType funcId,
			FENumberTSC feNum) {
		super();
		setPackageId(funcId);
		setFENumber(feNum);
	}

    public PATransportQ1Operation getMyPATransportQ1Operation() {
		return myPATransportQ1Operation;
	}
	
    public void setMyPATransportQ1Operation(PATransportQ1Operation myPATransportQ1Operation) {
		this.myPATransportQ1Operation = myPATransportQ1Operation;
	}

/**
 * sets the data to be sent
 * @param data the MPlaneSettingsData model that has the data for sending
 * @throws EMException 
 */	
    public void setSendData(MPlaneSettingsData data) throws EMException{
    	// Only a null object is rejected here; null or malformed addresses inside it surface
    	// later, when the send command is built, as INVALID_CONFIG_PARAMETERS.
    	if (null==data){
			EMLogger.logError(NULL_LOCAL_IP_ADDRESS);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,NULL_LOCAL_IP_ADDRESS);
    	}
    	// The reference is kept, not copied, and createSendCommands reads it, so setSendData must
    	// be called first.
    	myPAData = data;
    }
    
    /**
     * set the Data for Fetching Command Of Mplane IP address
     */
	
       public void setFetchCommandData() {      
        }

	/**
	 * Empty here, so data stored by setSendData survives createSendCommands and a repeated call
	 * builds the same command again.
	 */
	@Override
	public void clear() {
	}
    /**
	 * Method to create Command List for fetching PA transport related
	 * parameters. It generates the Suitable Command, i.e. Fetch Mplane IP address settings
	 * Command.
	 * @param q1Cmdlist
	 *            refers to an ArrayList which shall be filled with
	 *            commands to be sent
	 *            
	 * @return boolean Value return True for Command is created Successfully.
	 *                 False for Command is not Created
	 */
@Override
public synchronized boolean createFetchCommands(ArrayList q1Cmdlist)
				throws EMException {
				EMLogger.logMethodEntry();
				boolean success = false;
		
				// A null list is rejected with NULL_PARAM_ERROR_CODE before anything is built.
				if (null == q1Cmdlist) {
					EMLogger.logError("null commandlist passed as argument");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null command list passed as argument");
				}
				
				// Exactly one command, id -91, is appended; the method returns true whenever it
				// does not throw.
				Q1Command myFetchCmd = getCommandForGettingIPAddressSettings();
				q1Cmdlist.add(myFetchCmd);				
				success = true;
					
				return success;		
			}

/**
 * Method to create Send Command. It generates the Suitable
 * Command, i.e Set Mplane IP address settings Command.
 * @param list
 *            refers to list which shall be filled with commands to be sent
 * @return true if create is successful else false
 * @throws EMException	
 */
	@Override
	public boolean createSendCommands(ArrayList list)
	    throws EMException{
		EMLogger.logMethodEntry();
		boolean toRet = true;
		if (null == list){
			EMLogger.logError("list is null in createSendCommands method of PATransportQ1CmdCreator");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null arraylist passed as argument");
		}
			// If setSendData was never called, myPAData is null and this call fails with
			// INVALID_CONFIG_PARAMETERS.
			Q1Command myConfigCommand = getCommandForSettingIPAddressSettings(myPAData);
			list.add(myConfigCommand);
			clear();
				toRet = true;
			return toRet;
	}




/**
 * Method to return command for setting Mplane IP address settings
 * @param Padatamodel the MPlaneSettingsData model holding the addresses to be sent
 * @return Q1Command storing command and corresponding command Id.
 * @throws EMException 
 */	
	private Q1Command getCommandForSettingIPAddressSettings(MPlaneSettingsData Padatamodel) throws EMException{
		Q1Command toRet = null;
		String cmd = null;
		short commandId=0X0;
		try {
			// A null address object or an unparsable string throws inside this try and is reported
			// through the single catch below.
			String myBTSIP = Padatamodel.getBtsIPAddress().getIPAddressString();
			String mySubnetMask = Padatamodel.getSubnetMask().getIPAddressString();
			String myGatewayIP = Padatamodel.getGatewayIPAddress().getIPAddressString();
			String myBSCIP = Padatamodel.getBscIPAddress().getIPAddressString();
			
			byte[] myLocalIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myBTSIP);
			String localIPAddress = new String(myLocalIPAddByteArray);		
			
			byte[] mySubnetByteArray = TransmissionUtilities.convertTo32BitIPAddress(mySubnetMask);
			String subnetMask = new String(mySubnetByteArray).intern();
			
			byte[] myGatewayIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myGatewayIP);
			String GatewayIP = new String(myGatewayIPAddByteArray);
						
			byte[] myRemoteIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myBSCIP);
			String RemoteIP = new String(myRemoteIPAddByteArray);
			
						int myLocalIPAddressInt = TransmissionUtilities.getInt(myLocalIPAddByteArray,0);
			 // Masking to an unsigned long keeps addresses whose first octet is 128 or more from
			 // printing as negative, e.g. int -1 gives "FFFFFFFF". Leading zeros are dropped, so
			 // 0x0A000001 gives "A000001" and zero gives "0".
			 long l = (long)myLocalIPAddressInt & 0xffffffffL;
			 localIPAddress = Long.toHexString(l).toUpperCase();
			
			int mySubnetIPAddressInt = TransmissionUtilities.getInt(mySubnetByteArray,0);
			 l = (long)mySubnetIPAddressInt & 0xffffffffL;
			 subnetMask = Long.toHexString(l).toUpperCase();
			 
			int myGatewayIPAddressInt = TransmissionUtilities.getInt(myGatewayIPAddByteArray,0);
			l = (long)myGatewayIPAddressInt & 0xffffffffL;	
			GatewayIP = Long.toHexString(l).toUpperCase();
			
			int myRemoteIPAddressInt = TransmissionUtilities.getInt(myRemoteIPAddByteArray,0);
			l = (long)myRemoteIPAddressInt & 0xffffffffL;			
			RemoteIP = Long.toHexString(l).toUpperCase();
			
			// Field order is BTS, subnet mask, gateway, remote, the same as Q1CMD_SEND_IPSETTINGS;
			// each value is unpadded uppercase hex.
			cmd = "10,1,1,1," + localIPAddress + "," + subnetMask + "," + GatewayIP + "," + RemoteIP;
			
						// Header and trailer are added before the bytes are taken; the body is
						// only hex digits and commas, so the default charset does not change it.
						cmd = addHeaderNTrailer(cmd);
			// Send commands use id -90 and fetch commands -91; the tests check these values.
			commandId = -90;
			toRet = getQ1Command(null,cmd.getBytes(), commandId);
			
			return toRet;
			
		} catch (Exception e) {
			// Every failure, including a NullPointerException from missing data, becomes the same
			// error code; the cause appears only in the log.
			EMLogger.logError("Invalid IP address settings passed", e);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Invalid IP address settings passed");
		} 		
	}
	
/**
 * Method to return commmand for getting Mplane IP address settings
 * @return toRet
 * @throws EMException
 */
	private Q1Command getCommandForGettingIPAddressSettings() throws EMException{
		EMLogger.logMethodEntry();
		Q1Command toRet = null;
		String cmd = null;
		// The fetch command carries no arguments, so it never depends on stored data.
		cmd = Q1CMD_FETCH_IPSETTINGS;
		short commandId = -91;
				cmd = addHeaderNTrailer(cmd);
		toRet = getQ1Command(null,cmd.getBytes(), commandId);
		EMLogger.logMethodExit();
		return toRet;
	}
	
	protected class PATransportQ1CmdCreatorBuilder {
	}
}
