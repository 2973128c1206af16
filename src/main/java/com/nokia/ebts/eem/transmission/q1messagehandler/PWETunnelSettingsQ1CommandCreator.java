package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
* This class makes Q1 commands for PWE Tunnel Settings functionality package.
*/
public class PWETunnelSettingsQ1CommandCreator extends Q1CmdCreator {
    
    
    /**
    * Builder class that creates the VLAN settings command creator.
    */
    protected class PWETunnelSettingsQ1CommandCreatormyBuilder {
	    
        /**
        * Class constructor.
        */
        protected PWETunnelSettingsQ1CommandCreatormyBuilder() {
        }
        
        /**
        * Creates an instance of VlanSettingsQ1CommandCreator.
        *
        * @param packageId - Functionality type of VlanSettingsQ1CmdCreator.
        * 
        * @return New instance.
        */
        public VlanSettingsQ1CommandCreator getVlanSettingsQ1CmdCreator(FunctionalityIDType packageId) {
            return new VlanSettingsQ1CommandCreator(packageId);
        }
    }
	
    private PWETunnelSettingsQ1CommandCreatormyBuilder myBuilder;	
    /**
     * Chooses which commands createFetchCommands builds, and whether createSendCommands sends only
     * TOS. clear() resets it to null after each successful build.
     */
    private PWETunnelSettingsQ1Operation myPWETunnelSettingsQ1Operation = null;
    /**
     * Needed by every send command and by the peer reachability fetch. clear() leaves it in place.
     */
    private PWETunnelSettingsData mySendPWETunnelSettingsData = null;

    // FE VERY IMPORTANT NUMBERS
    private static final String SB_TUNNEL = "74";
    
    //Fetch all PWE Tunnel Settings
    private static final String Q1CMD_GET_ICMP_MODE = "6,2,7,1,0";
    private static final String Q1CMD_GET_PSN_TUNNEL_SETTINGS = "6,11,74,1,0";
    private static final String Q1CMD_GET_TOS = "6,11,74,2,0";
    private static final String Q1CMD_GATEWAY_ADDRESS = "6,11,74,3,0";
    /**
     * "SB" is replaced with SB_TUNNEL, so this command keeps 74 while the other 74 commands are
     * sent with 81.
     */
    private static final String Q1CMD_MAC_ADD = "6,12,100,SB,3";
    
    private static final String IPADDRESS = "ipAddress";
    /**
     * The "ipAddress" placeholder is filled with a decimal address here, but with an upper-case
     * hex address in the gateway set command.
     */
    private static final String Q1CMD_ICMP_ECHO_REPLY = "6,2,7,2,ipAddress";
    
    
    //Send PWE Tunnel Settings
    private static final String MODE = "mode";
    private static final String Q1CMD_SET_ICMP_MODE = "6,2,7,1,1,mode";    
    private static final String SRC_IP = "srcIpAddress";
    private static final String SRC_SUBNET_MASK = "srcSubnetMask";
    private static final String DEST_IP_ADDRESS = "destIpAddress";
    /**
     * The placeholder names do not contain one another, so the three replaceAll calls cannot
     * overwrite each other's values.
     */
    private static final String Q1CMD_SET_PSN_TUNNEL_SETTINGS = "6,11,74,1,1,srcIpAddress,srcSubnetMask,destIpAddress";
    private static final String TOS = "tos";
    private static final String Q1CMD_SET_TOS = "6,11,74,2,1,tos";
    private static final String Q1CMD_SET_GATEWAY_IP_ADDRESS = "6,11,74,3,1,ipAddress";
    
    private VlanSettingsQ1CommandCreator myVlanSettingsQ1CmdCreator = null;
    
    /** 
    * Class constructor.
    *  
    * @param packageId functionality id which is passed.
    */
    public PWETunnelSettingsQ1CommandCreator(FunctionalityIDType packageId) {
        super();
        // Inner (non-static) class, so the builder has to be created through this instance.
        myBuilder = this.new PWETunnelSettingsQ1CommandCreatormyBuilder();
        setFENumber(TransmissionConstants.PWE_FE);
        setPackageId(packageId);
        myVlanSettingsQ1CmdCreator = myBuilder.getVlanSettingsQ1CmdCreator(packageId);
        
    }
    
    /** 
    * Class constructor with a given builder.
    *  
    * @param packageId functionality id which is passed.
    * @param builder builder creating the VLAN settings command creator.
    */
    public PWETunnelSettingsQ1CommandCreator(FunctionalityIDType packageId, PWETunnelSettingsQ1CommandCreatormyBuilder builder) {
        super();
        // The builder must be non-null: it is used right away to create the VLAN command creator.
        // A caller can pass its own builder to supply a different VLAN creator.
        myBuilder = builder;
        setFENumber(TransmissionConstants.PWE_FE);
        setPackageId(packageId);
        myVlanSettingsQ1CmdCreator = myBuilder.getVlanSettingsQ1CmdCreator(packageId);
    	
    }

    /* 
    * Clears internal data.
    */
    @Override
    public void clear() {

        // Only the operation is reset. The send data stays set until
        // setMySendPWETunnelSettingsData is called again.
        myPWETunnelSettingsQ1Operation = null;
    }

    /**
	 * This method will create the Fetch commands for the given Functionality Package
	 * 
	 * 
	 * @exception EMException
	 * @param myCommandArray
	 *            ArrayList which will hold the Q1 commands.
	 * 
	 * @return true if Q1 command is created success fully
	 */
    @Override
    public boolean createFetchCommands(ArrayList myCommandArray) throws EMException {
        EMLogger.logMethodEntry();
        
        boolean createSuccess = false;
        
        /**
        * Check if command array exists.
        */
        if(null == myCommandArray) {
            EMLogger.logError("Command Array list not set - PWE Tunnel Settings");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Command Array list not set - PWE Tunnel Settings");
        }
        
        // A null or unhandled operation reaches the final else and throws. So the operation must
        // be set before every fetch, since each successful fetch clears it.
        if(myPWETunnelSettingsQ1Operation == PWETunnelSettingsQ1Operation.FetchAll){

            /**
            * Add commands to get gateway address.
            */
            addgetGateWayAddress(myCommandArray);
        
            /**
            * Add commands to get ICMP mode.
            */
            addgetICMPModeCommand(myCommandArray);
        
            /**
            * Add commands to get PSN tunnel settings.
            */
            addgetPSNTunnelSettings(myCommandArray);
        
            /**
            * Add commands to get TOS.
            */
         
            addgetTOS(myCommandArray);
         
            /**
            * Add commands to get MAC address.
            */
            addMACAddress(myCommandArray);
                 
            // The VLAN fetch commands are always appended after the PWE commands, in the same
            // list.
            myVlanSettingsQ1CmdCreator.createFetchCommands(myCommandArray);
            
            EMLogger.logInfo("Q1 commands added for fetching all PWE TunnelSettings");
            
        }else if(myPWETunnelSettingsQ1Operation == PWETunnelSettingsQ1Operation.MacAddress){    
             
            addMACAddress(myCommandArray);
            EMLogger.logInfo("Q1 commands added for fetching Mac AddressSettings");
        }else if(myPWETunnelSettingsQ1Operation == PWETunnelSettingsQ1Operation.FetchOnlyPeerReachability){
            addPeerReachabilityGetCommand(myCommandArray);
            EMLogger.logInfo("Q1 commands added for fetching only peer reachability in PWE Tunnel Settings functionality");
        }else if(myPWETunnelSettingsQ1Operation == PWETunnelSettingsQ1Operation.FetchTOS){
             addgetTOS(myCommandArray);
             EMLogger.logInfo("Q1 commands added for fetching TOS in PWE Tunnel Settings functionality");
        } else{
        	EMLogger.logError("Invalid Q1 opertion type for PWE Tunnel Settings");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Q1 opertion type for PWE Tunnel Settings");
        }
       
        /**
        * Clear internal data.
        */
        clear();

        createSuccess = true;
        
        EMLogger.logMethodExit();
        
        return createSuccess;
    }
    
    /**
	 * This method will create the Send commands for the given Functionality Package
	 * 
	 * 
	 * @exception EMException
	 * @param myCommandArray
	 *            ArrayList which will hold the Q1 commands.
	 * 
	 * @return true if Q1 command is created success fully
	 */
    @Override
    public boolean createSendCommands(ArrayList myCommandArray) throws EMException {
        EMLogger.logMethodEntry();
        
        boolean createSuccess = false;
        
        /**
        * Check if command array exists.
        */
        if(null == myCommandArray) {
            EMLogger.logError("Command Array list not set - PWE Tunnel Settings");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Command Array list not set - PWE Tunnel Settings");
        }
        
        // This path returns without calling clear(), so the operation stays SendTOS for the next
        // call.
        if(myPWETunnelSettingsQ1Operation == PWETunnelSettingsQ1Operation.SendTOS){
            addSetTOS(myCommandArray);
            createSuccess = true;  
            EMLogger.logInfo("Added Q1 commands for PWE Tunnel Settings send TOS");
            return createSuccess;
         }
        
        EMLogger.logInfo("Adding commands to send all PWE Tunnel Settings");
        
                
        /**
        * Add command to set PSN Tunnel settings.
        */
        addSetPSNTunnelSettings(myCommandArray);
        // When the PWE Tunnel is disabled the Gateway address is not input.
        String temp = mySendPWETunnelSettingsData.getGateWayAddress().getIPAddressString();
        // A null address or the string "-9999" means no gateway was entered, so the gateway set
        // command is left out. ICMP mode and TOS are still sent.
        if(null == temp || temp.equals(String.valueOf(-9999))) {
            EMLogger.logInfo("Gate Way Add send command should not be sent");             
        }
        else
        {
             /**
             * Add command to set Gate way address.
             */
            addSetGateWayAddress(myCommandArray);
        }       
      
        /**
        * Add command to set ICMP mode.
        */
        addSetICMPMode(myCommandArray);
        
        /**
        * Add command to set TOS.
        */
        addSetTOS(myCommandArray);
        
        
        // The VLAN part of the same settings object is handed over before its commands are
        // appended.
        myVlanSettingsQ1CmdCreator.setVlanSettingsSendData(mySendPWETunnelSettingsData.getVlanSettingsData());
        myVlanSettingsQ1CmdCreator.createSendCommands(myCommandArray);
                       
        /**
        * Clear internal data.
        */
        clear();

        createSuccess = true;
        
        EMLogger.logMethodExit();
        
        return createSuccess;
    }
    
    /**
    * Add command to get ICMP mode.
    * 
    * @param myCommandArray - List containing Q1Commands.
    */
    private void addgetICMPModeCommand(ArrayList myCommandArray) {
        
        Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_GET_ICMP_MODE;
        commandId = 127; 
        
        command = addHeaderNTrailer(command);
      
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
        
        myCommandArray.add(myQ1Cmd);        
    }
    
    /**
    * Add command to get PSN tunnel settings.
    * 
    * @param myCommandArray - List containing Q1Commands.
    */
    private void addgetPSNTunnelSettings(ArrayList myCommandArray) {
        
        Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_GET_PSN_TUNNEL_SETTINGS;
        commandId = 0; 
        
       
        command = addHeaderNTrailer(command);
        
        // replaceAll works on the whole string after addHeaderNTrailer. Every "74" anywhere in it
        // becomes "81", not only the group in the template.
        command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");
        
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
 
        myCommandArray.add(myQ1Cmd);
    }
    
   
    /**
    * Add command to get MAC Address.
    * 
    * @param myCommandArray - List containing Q1Commands.
    */
    private void addMACAddress(ArrayList myCommandArray) {
        
       Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_MAC_ADD;
        commandId = 109; 
        
        command = addHeaderNTrailer(command);
        
        // Every "SB" in the full string is replaced. For example, the body becomes
        // "6,12,100,74,3".
        command = command.replaceAll("SB", PWETunnelSettingsQ1CommandCreator.SB_TUNNEL);
        
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
        
        myCommandArray.add(myQ1Cmd);
    }
    
    /**
    * Add command to get TOS.
    * 
    * @param myCommandArray - List containing Q1Commands.
    */
    private void addgetTOS(ArrayList myCommandArray) {
        
       Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_GET_TOS;
        commandId = -1; 
        
        command = addHeaderNTrailer(command);
        
        // Same 74 to 81 rewrite as for the PSN tunnel fetch.
        command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");
        
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
      
        myCommandArray.add(myQ1Cmd);
    }
    
    
    /**
    * Add command to get Gateway address.
    * 
    * @param myCommandArray - List containing Q1Commands.
    */
    private void addgetGateWayAddress(ArrayList myCommandArray) {
        
        Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_GATEWAY_ADDRESS;
        commandId = -2; 
        
        command = addHeaderNTrailer(command);
        
        // Same 74 to 81 rewrite as for the PSN tunnel fetch.
        command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");
        
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
       
        myCommandArray.add(myQ1Cmd);
    }
    
    
   /**
    * Add command to get peer reachability.
    * 
    * @param myCommandArray - List containing Q1Commands.
    * @throws EMException 
    */
    private void addPeerReachabilityGetCommand(ArrayList myCommandArray) throws EMException {
        
        Q1Command myQ1Cmd = null;		
        String command = null;
        short commandId = 0;
        
        command = PWETunnelSettingsQ1CommandCreator.Q1CMD_ICMP_ECHO_REPLY;
        commandId = -3; 
        
        command = addHeaderNTrailer(command);
        
          
        // Check if any of the PWE Tunnel settings are set.
        if(null == mySendPWETunnelSettingsData) {
            EMLogger.logError("PWE Tunnel Settings data not set");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "PWE Tunnel Settings data not set.");
        }
        
        // The send data was checked above, but its peer address object is dereferenced without a
        // check.
        String myPeerIPAddress = mySendPWETunnelSettingsData.getPeerIPAddress().getIPAddressString();
        byte[] myPeerIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myPeerIPAddress);
        int myPeerIPAddressInt = TransmissionUtilities.getInt(myPeerIPAddByteArray,0);
        // Masks to an unsigned value, then sends it as decimal. For example, an int of 0xC0A80101
        // is negative, and the mask gives 3232235777.
        long ipValue = myPeerIPAddressInt & 0xFFFFFFFFL; 
        String IP = String.valueOf(ipValue);
        
        // Every "ipAddress" in the full string is replaced, and the value is decimal.
        command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.IPADDRESS, IP);
            
        myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
       
        myCommandArray.add(myQ1Cmd);
    }
    
    
    /**
     * Add command to set ICMP mode.
     * 
     * @throws EMException
     */
     private void addSetICMPMode(ArrayList myCommandArray) throws EMException {
         
         Q1Command myQ1Cmd = null;		
         String command = null;
         short commandId = 0;
         
         command = PWETunnelSettingsQ1CommandCreator.Q1CMD_SET_ICMP_MODE;
         commandId = -4; 
         
         command = addHeaderNTrailer(command);
         
         // Check if any of the PWE Tunnel settings are set.
         if(null == mySendPWETunnelSettingsData) {
             EMLogger.logError("PWE Tunnel Settings data not set");
             throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "PWE Tunnel Settings data not set.");
         }         

         IcmpModeType myIcmpModeType = mySendPWETunnelSettingsData.getIcmpModeType();
         String  myModeToSet = null;
         
         // Enabled is sent as 1, Disabled as 2 and Automatic as 3. A null or any other mode throws
         // EMException.
         if(myIcmpModeType == IcmpModeType.Enabled){
             myModeToSet = "1";   
         }else if (myIcmpModeType == IcmpModeType.Disabled){
             myModeToSet = "2"; 
         }else if(myIcmpModeType == IcmpModeType.Automatic){
             myModeToSet = "3";   
         }else{
             EMLogger.logError("ICMP mode not supporter - pwe tunnel settings");
             throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "ICMP mode not supporter - pwe tunnel settings");
         }        
         
         // Every "mode" in the full string gets the digit chosen above.
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.MODE, myModeToSet);           
         
         myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);       
        
         myCommandArray.add(myQ1Cmd);
     }
     
     
     /**
      * Add command to set PSN tunnel settings.
      * 
      * @throws EMException
      */
     private void addSetPSNTunnelSettings(ArrayList myCommandArray) throws EMException {
         
         Q1Command myQ1Cmd = null;		
         String command = null;
         short commandId = 0;
         
         command = PWETunnelSettingsQ1CommandCreator.Q1CMD_SET_PSN_TUNNEL_SETTINGS;
         commandId = -5; 
         
         command = addHeaderNTrailer(command);
 
         // Check if any of the PWE Tunnel settings are set.
         if(null == mySendPWETunnelSettingsData) {
             EMLogger.logError("PWE Tunnel Settings data not set");
             throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "PWE Tunnel Settings data not set.");
         }
         
         String myLocalIP = mySendPWETunnelSettingsData.getLocalIPAddress().getIPAddressString();
         String myPeerIP = mySendPWETunnelSettingsData.getPeerIPAddress().getIPAddressString();
         String mySubNetMask = mySendPWETunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString();
         
         // Convert to Byte Array
         byte[] myLocalIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myLocalIP);
         new String(myLocalIPAddByteArray);
         byte[] myPeerIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myPeerIP);
         new String(myPeerIPAddByteArray);
         byte[] mySubNetByteArray = TransmissionUtilities.convertTo32BitIPAddress(mySubNetMask);
         new String(mySubNetByteArray);
         

         // Done before the address values are inserted. Otherwise an inserted hex value containing
         // "74" would also be rewritten.
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");         
         
         int myLocalIPAddressInt = TransmissionUtilities.getInt(myLocalIPAddByteArray,0);
         // Unsigned value in upper-case hex with no leading zeros. For example, 0xC0A80101 gives
         // "C0A80101" and 0x0A000001 gives "A000001".
         long ipValue = myLocalIPAddressInt & 0xFFFFFFFFL; 
         String localIP = Long.toHexString(ipValue).toUpperCase();

         int mySubNetIPAddressInt = TransmissionUtilities.getInt(mySubNetByteArray,0);
         ipValue = mySubNetIPAddressInt & 0xFFFFFFFFL; 
         String SubNetMaskIP = Long.toHexString(ipValue).toUpperCase();
        
         int myPeerIPAddressInt = TransmissionUtilities.getInt(myPeerIPAddByteArray,0);
         ipValue = myPeerIPAddressInt & 0xFFFFFFFFL; 
         String PeerIP = Long.toHexString(ipValue).toUpperCase();
         
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SRC_IP, localIP);
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SRC_SUBNET_MASK, SubNetMaskIP);
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.DEST_IP_ADDRESS, PeerIP);

         myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
    
         myCommandArray.add(myQ1Cmd);
     }


     /**
      * Add command to set TOS.
      * 
      * @throws EMException
      */
     private void addSetTOS(ArrayList myCommandArray) throws EMException {
         
         Q1Command myQ1Cmd = null;		
         String command = null;
         short commandId = 0;
         
         command = PWETunnelSettingsQ1CommandCreator.Q1CMD_SET_TOS;
         commandId = -6;
         
         command = addHeaderNTrailer(command);
         
         // Check if any of the PWE Tunnel settings are set.
         if(null == mySendPWETunnelSettingsData) {
             EMLogger.logError("PWE Tunnel Settings data not set");
             throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "PWE Tunnel Settings data not set.");
         }
         
         String myTOS = mySendPWETunnelSettingsData.getTypeOfService().getTypeOfServiceString();
         // The TOS string is read as binary. For example, "10111000" gives 184, which is sent in
         // decimal. A string that is not binary throws NumberFormatException, not EMException.
         short myTOSShort = (short) Integer.parseInt(myTOS, 2);
         String myTOStringByteArray = String.valueOf(myTOSShort);
        
         // Rewrites 74 to 81 before the TOS value goes in, so a TOS of 74 stays 74.
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.TOS, myTOStringByteArray);
       
         myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
        
         myCommandArray.add(myQ1Cmd);
     }

 
    /**
     * Add command to set Gateway address.
     * 
     * @throws EMException
     */
     private void addSetGateWayAddress(ArrayList myCommandArray) throws EMException {
         
         Q1Command myQ1Cmd = null;		
         String command = null;
         short commandId = 0;
         
         command = PWETunnelSettingsQ1CommandCreator.Q1CMD_SET_GATEWAY_IP_ADDRESS;
         commandId = -7;
         
         command = addHeaderNTrailer(command);
         
         // Check if any of the PWE Tunnel settings are set.
         if(null == mySendPWETunnelSettingsData) {
             EMLogger.logError("PWE Tunnel Settings data not set");
             throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "PWE Tunnel Settings data not set.");
         }
         
         // Get the Gate way address
         String myGateWayIP = mySendPWETunnelSettingsData.getGateWayAddress().getIPAddressString();
         if(myGateWayIP.equals("")) {
        	 myGateWayIP = "0.0.0.0";
         }
         // Convert to Byte Array
         byte[] myGateWayIPAddByteArray = TransmissionUtilities.convertTo32BitIPAddress(myGateWayIP);
         new String(myGateWayIPAddByteArray);

         // Rewrites 74 to 81 before the address is inserted, so hex digits "74" in the address are
         // kept.
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.SB_TUNNEL, "81");
         int myPeerIPAddressInt = TransmissionUtilities.getInt(myGateWayIPAddByteArray,0);
         long ipValue = myPeerIPAddressInt & 0xFFFFFFFFL; 
         // Upper-case hex of the unsigned gateway address, built the same way as in the PSN tunnel
         // set command.
         String PeerIP = Long.toHexString(ipValue).toUpperCase();
         command = command.replaceAll(PWETunnelSettingsQ1CommandCreator.IPADDRESS, PeerIP);       
  
         myQ1Cmd = getQ1Command(null, command.getBytes(), commandId);
         
         myCommandArray.add(myQ1Cmd);
     }
     
     /**
      * Must be called before each create call, because a successful build clears it.
      */
     public void setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation myPWETunnelSettingsQ1Operation){
         
         this.myPWETunnelSettingsQ1Operation = myPWETunnelSettingsQ1Operation;
     }
     
     
     /**
      * Returns PWE Tunnel settings data
      * 
      * @return PWE Tunnel settings data to be set.
      */
     public PWETunnelSettingsData getMySendPWETunnelSettingsData() {
         return mySendPWETunnelSettingsData;
     }
     
     /**
      * Sets PWE Tunnel settings data to be sent to BTS.
      * 
      * @param mySendPWETunnelSettingsData - PWE Tunnel settings data
      */
     public void setMySendPWETunnelSettingsData(PWETunnelSettingsData mySendPWETunnelSettingsData) {
         // Required before createSendCommands and before a FetchOnlyPeerReachability fetch. A null
         // value makes those throw EMException from the command helpers.
         this.mySendPWETunnelSettingsData = mySendPWETunnelSettingsData;
     }
}
