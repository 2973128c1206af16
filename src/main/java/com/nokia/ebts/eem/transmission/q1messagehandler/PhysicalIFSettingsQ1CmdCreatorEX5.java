/*
 * Builds ordered lists of Q1 commands that write or read the settings of the FE1, FE2 and SFP
 * Ethernet ports. The operation held in myPhysicalIFSettingsQ1Operation selects the commands,
 * along with the transmission mode from TransmissionUtilities, the PIU type read from the SCF
 * model at construction, and whether the main transmission controller reports an SFP module.
 * createSendCommands builds set commands from myPhysicalIFSettingsSendData, and
 * createFetchCommands hands off to one add...Commands helper that builds get commands. Both reject
 * a null list, throw on an operation they do not handle, and call clear() before returning true.
 * Every helper fills a text template by replacing the SB placeholder with the port code "71"
 * (FE1), "72" (FE2) or "73" (SFP) plus any value placeholder, then appends the command built with
 * a caller-supplied id. The fetch helpers read the myModeType and isSFPPresent fields, which
 * createFetchCommands sets first.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class creates the Q1 commands for Ethernet Port Data
 *
 */
public class PhysicalIFSettingsQ1CmdCreatorEX5 extends
		PhysicalIFSettingsQ1CmdCreator {

	/**
	 * Get templates such as this one end in 0 after the SB placeholder, while the matching send
	 * template ends in 1 followed by a value placeholder.
	 */
	protected static final String Q1CMD_GET_EGRESS_POLICING_TYPE = "6,12,11,SB,0";
	/**
	 * replaceAll treats this token as a regular expression, so it must stay identical to the text
	 * inside Q1CMD_SEND_EGRESS_POLICING_TYPE and contain no regex metacharacters.
	 */
	protected static final String EGRESS_USAGE_PLACE_HOLDER = "EGRESS_USAGE_PLACE_HOLDER";
	/**
	 * addSendEgressUsage fills SB with the port code and the usage placeholder with "1" or "0".
	 */
	protected static final String Q1CMD_SEND_EGRESS_POLICING_TYPE = "6,12,11,SB,1,EGRESS_USAGE_PLACE_HOLDER";

	/**
	 * addSendEgressCIRValue replaces CIR_PLACE_HOLDER with the port's egress UL CIR string, taken
	 * unchanged from the send data.
	 */
	protected static final String Q1CMD_SEND_EGRESS_UL_CIR = "6,12,10,3,SB,1,CIR_PLACE_HOLDER";
	protected static final String Q1CMD_GET_EGRESS_UL_CIR = "6,12,10,3,SB,0";

	/**
	 * Token replaced by the display string of the port speed in addSendPortLinkSpeed.
	 */
	protected static final String SEND_LINK_SPEED = "SEND_LINK_SPEED";
	protected static final String Q1CMD_SEND_LINK_SPEED = "6,12,14,SB,1,SEND_LINK_SPEED";
	protected static final String Q1CMD_GET_LINK_SPEED = "6,12,14,SB,0";
	/**
	 * The NE variants of link speed and clock selection differ from the plain get templates only
	 * in the final field, which is 2 instead of 0.
	 */
	protected static final String Q1CMD_GET_NOGETIATION_LINK_SPEED = "6,12,14,SB,2";
	/**
	 * Token replaced by the decimal clock mode id in addSendSelectionMode.
	 */
	protected static final String SEND_CLOCK_SELECTION_MODE = "SEND_CLOCK_SELECTION_MODE";
	protected static final String Q1CMD_SEND_CLOCK_SELECTION_MODE = "6,12,15,SB,1,SEND_CLOCK_SELECTION_MODE";
	protected static final String Q1CMD_GET_CLOCK_SELECTION_MODE = "6,12,15,SB,0";
	protected static final String Q1CMD_GET_NE_CLOCK_SELECTION_MODE = "6,12,15,SB,2";
	/**
	 * This template has no SB placeholder. addSendMacAddress fills the three slots with the FE1,
	 * FE2 and SFP MAC addresses, in that order.
	 */
	private static final String Q1CMD_SEND_MAC_ADDRESS = "6,12,16,1,MAC_ADDRESS1,MAC_ADDRESS2,MAC_ADDRESS3";

	private String egressCIRValueForEIF1;

	private String egressCIRValueForEIF2;

	private String egressCIRValueForEIF3;

	protected EgressPolicingType egressUsageForEIF1;

	protected EgressPolicingType egressUsageForEIF2;

	protected EgressPolicingType egressUsageForEIF3;
	
	/**
	 * Read-only port data taken from ModelDataBuilder in the constructor. The fetch helpers use it
	 * to decide which ports to query, while the send path reads myPhysicalIFSettingsSendData
	 * instead.
	 */
	protected EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsData = null;
	
	/**
	 * Set only by populatePiuType. It stays null when the SCF model or its TRE NE object is
	 * missing, and then every PIU-type comparison below is false, so MAC, link-speed and
	 * clock-mode commands are not built.
	 */
	protected PIUType piuType = null;
	
	/**
	 * The TX and RX micro templates are always used with SB set to "73", so these measurements are
	 * only requested for the SFP port.
	 */
	private static final String Q1CMD_TX_POWER_MEASUREMENT_IN_MICRO = "6,12,100,SB,6,3";
	private static final String Q1CMD_RX_POWER_MEASUREMENT_IN_MICRO = "6,12,100,SB,6,4";
	
	/**
	 * Appends two commands for the SFP port, TX power with id 0x5B and then RX power with id 0x64.
	 * Unlike most helpers, it frames the text with addHeaderNTrailer and builds through
	 * getQ1Command with a null first argument instead of formKCommand. Callers choose it over
	 * addTxRxPowerQ1Command only when the compatibility checker reports the TXRX_POWER_Q1_IN_MICRO
	 * feature.
	 */
	public void addTxRxPowerQ1CommandInMicro(ArrayList<Q1Command> q1CommandList)
	{
		Q1Command q1Cmd = null;
		Q1Command q1Cmd1 = null;
		String command = null;
        String command1 = null;
        final short commandId;

        command = Q1CMD_TX_POWER_MEASUREMENT_IN_MICRO;
        commandId = 0x5B;
        // Framing is applied before the placeholder replacement, so the replacement runs over the
        // whole framed text.
        command = addHeaderNTrailer(command);
        command = command.replaceAll("SB", "73");
        // String.getBytes() encodes with the platform default charset.
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Cmd);

        command1 = Q1CMD_RX_POWER_MEASUREMENT_IN_MICRO;
        final short commandId1 = 0x64;
        command1 = addHeaderNTrailer(command1);
        command1 = command1.replaceAll("SB", "73");
        q1Cmd1 = getQ1Command(null, command1.getBytes(), commandId1);
        q1CommandList.add(q1Cmd1);
	}
	
	/**
	 * Sets the FE number and package id, keeps the read-only Ethernet port handler, and resolves
	 * piuType once. If the SCF model is not loaded yet, piuType stays null until populatePiuType
	 * is called again.
	 */
	public PhysicalIFSettingsQ1CmdCreatorEX5(FunctionalityIDType packageID) {
		super(packageID);
		setFENumber(TransmissionConstants.PWE_FE);
		setPackageId(packageID);
		myPhysicalIFSettingsData = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		populatePiuType();
	}
	
	/**
	 * This method forms Q1 commands for Eth Port data
	 * 
	 * @param q1CommandList
	 *            to add the formed commands
	 * 
	 * @return boolean which indicates success
	 * @throws EMException
	 */
	public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
		// The mode is held in a local variable, so a send does not update the myModeType field
		// that the fetch helpers read.
		ModeType myModeType = TransmissionUtilities.getMyModeType();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		
		// The list is checked before any command is built, so a null list produces
		// INVALID_ARGUMENT and appends nothing.
		if (null == q1CommandList) {
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}
		// SFP presence is queried from the transmission main UI controller on each call. Here it
		// stays local, whereas createFetchCommands stores it in the isSFPPresent field.
		TransmissionMainUIController myTransmissionMainUIController=(TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
	    boolean isSFPPresent=myTransmissionMainUIController.getSFPModuleExistence();
	    
	
		// SendAll appends in a fixed order: port role in the PAoPSN modes, SFP usage and policing
		// when a module is present, FE1 and FE2 usage, AN usage in the PAoPSN modes, FE1 and FE2
		// policing, MAC addresses for the PWE_E1 PIU types, and finally link speed and clock mode
		// for the PWE_B PIU types.
		if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendAll)){
		
			/* Send Port Role Table for PAoPSN Mode*/
			if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode) {
					addSendPortRole(q1CommandList);
					}
			
			// SFP commands are skipped entirely when no module is reported, including in the PWE
			// and PAoPSN modes.
			if (isSFPPresent) {
				addSendPortUsage(q1CommandList, PortIDType.Port_SFP, "73", TransmissionConstants.Q1_SEND_PORT_USAGE_SFP);
				if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode|| myModeType == ModeType.PWEMode
						|| myModeType == ModeType.PWE_relayMode) {
					// Casting an int literal to short keeps its low 16 bits. For example,
					// (short)0xffffff8b becomes 0xff8b, which is -117, so many command ids in this
					// class are negative shorts.
					addSendIgressUsage(q1CommandList, PortIDType.Port_SFP, "73", (short)0xffffff8b);
					addSendEgressUsage(q1CommandList, PortIDType.Port_SFP, "73", (short)0xe);
					// A CIR value is sent only when policing is enabled for that port.
					// addSendEgressCIRValue also checks the egress state and the CIR string again
					// itself.
					if(myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_SFP) ==IngressPolicingType.INGRESS_POLICING_ENABLED){
						addSendIngressCIRValue(q1CommandList, PortIDType.Port_SFP, "73", (short)0xffffff85);
					}
					if(myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_SFP) == EgressPolicingType.EGRESS_POLICING_ENABLED){
						addSendEgressCIRValue(q1CommandList, PortIDType.Port_SFP, "73", (short)0x11);
					}
				}
			}
			// FE1 and FE2 usage are sent in every mode under SendAll, unlike SFP usage, which
			// needs a detected module.
			addSendPortUsage(q1CommandList, PortIDType.Port_FE1, "71", (short) 0xffffff9a);
			addSendPortUsage(q1CommandList, PortIDType.Port_FE2, "72", (short) 0xffffff99);
			if (myModeType == ModeType.PAoPSNMode
					|| myModeType == ModeType.PAoPSN_relayMode) {
				// Auto-negotiation usage is sent only in the two PAoPSN modes.
				addSendANUsage(q1CommandList, PortIDType.Port_FE1, "71",(short) 0xffffff9a);
				addSendANUsage(q1CommandList, PortIDType.Port_FE2, "72",(short) 0xffffff99);
			}
			if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode|| myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {
				addSendIgressUsage(q1CommandList, PortIDType.Port_FE1, "71", (short)0xffffff8d);
				addSendEgressUsage(q1CommandList, PortIDType.Port_FE1, "71", (short)0xC);
				if(myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_FE1) ==IngressPolicingType.INGRESS_POLICING_ENABLED){
					addSendIngressCIRValue(q1CommandList, PortIDType.Port_FE1, "71", (short)0xffffff87);
				}
				if(myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_FE1) == EgressPolicingType.EGRESS_POLICING_ENABLED){
					addSendEgressCIRValue(q1CommandList, PortIDType.Port_FE1, "71", (short)0xf);
				}
				addSendIgressUsage(q1CommandList, PortIDType.Port_FE2, "72", (short)0xffffff8c);
				addSendEgressUsage(q1CommandList, PortIDType.Port_FE2, "72", (short)0xD);
				if(myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_FE2) ==IngressPolicingType.INGRESS_POLICING_ENABLED){
					addSendIngressCIRValue(q1CommandList, PortIDType.Port_FE2, "72", (short)0xffffff86);
				}
				if(myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_FE2) == EgressPolicingType.EGRESS_POLICING_ENABLED){
					addSendEgressCIRValue(q1CommandList, PortIDType.Port_FE2, "72", (short)0x10);
				}
				// The MAC command needs both one of the four listed modes and a PWE_E1 or PWE_E1T1
				// PIU type, so a null piuType skips it.
				if((piuType == PIUType.TYPE_PWE_E1)||(piuType == PIUType.TYPE_PWE_E1T1)){
					addSendMacAddress(q1CommandList);
				}
			}
			// In the PAoPSN modes a port qualifies by auto-negotiation, and in the PWE modes by
			// interface usage. addSendPortLinkSpeed still requires both in-use and AN enabled. For
			// example, in PWE mode with FE1 in use but AN off, the outer check passes and no
			// link-speed command is added.
			if(piuType == PIUType.TYPE_PWE_B_E1T1 || piuType ==  PIUType.TYPE_PWE_B_E1){
				if (myModeType == ModeType.PAoPSNMode
						|| myModeType == ModeType.PAoPSN_relayMode) {
					if(myPhysicalIFSettingsSendData.getANUsageType(PortIDType.Port_FE1) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES){
						addSendPortLinkSpeed(q1CommandList, PortIDType.Port_FE1, "71",(short) 0x12);
						if(myPhysicalIFSettingsSendData.getPortSpeed(PortIDType.Port_FE1) == PortSpeedType.BASE_1000_T){
							// The clock selection command is only relevant at 1000BASE-T.
							// addSendSelectionMode checks in-use, AN and speed again before
							// appending.
							addSendSelectionMode(q1CommandList, PortIDType.Port_FE1, "71",(short) 0x14);
						}
					}
					if(myPhysicalIFSettingsSendData.getANUsageType(PortIDType.Port_FE2) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES){
						addSendPortLinkSpeed(q1CommandList, PortIDType.Port_FE2, "72",(short) 0x13);
						if(myPhysicalIFSettingsSendData.getPortSpeedValue(PortIDType.Port_FE2) == PortSpeedType.BASE_1000_T){
							addSendSelectionMode(q1CommandList, PortIDType.Port_FE2, "72",(short) 0x15);
						}
					}
				
				}else if (myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {
					
					if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE1) == InterfaceUsageType.INTERFACE_USAGE_YES){
						addSendPortLinkSpeed(q1CommandList, PortIDType.Port_FE1, "71",(short) 0x12);
						if(myPhysicalIFSettingsSendData.getPortSpeed(PortIDType.Port_FE1) == PortSpeedType.BASE_1000_T){
							addSendSelectionMode(q1CommandList, PortIDType.Port_FE1, "71",(short) 0x14);
						}
					}
					if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE2) == InterfaceUsageType.INTERFACE_USAGE_YES){
						addSendPortLinkSpeed(q1CommandList, PortIDType.Port_FE2, "72",(short) 0x13);
						if(myPhysicalIFSettingsSendData.getPortSpeedValue(PortIDType.Port_FE2) == PortSpeedType.BASE_1000_T){
							addSendSelectionMode(q1CommandList, PortIDType.Port_FE2, "72",(short) 0x15);
						}
					}
					
				}else{
					// Other modes add no link-speed or clock commands, but the commands appended
					// above remain in the list.
					EMLogger.logInfo("No need to send commands");
				}
		}
		
		}else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendPIUModeType)){
			
			// Appends only the PIU mode type command, with no port settings.
			addSendPIUModeType(q1CommandList, myPIUModeType);
			
		}else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll)){
				// The PIU mode type goes first, then port usage using the fixed ids from
				// TransmissionConstants. No policing, speed or MAC commands are built in this
				// operation.
				addSendPIUModeType(q1CommandList, myPIUModeType);
				if (isSFPPresent) {
					addSendPortUsage(q1CommandList, PortIDType.Port_SFP, "73", TransmissionConstants.Q1_SEND_PORT_USAGE_SFP);
				}
				addSendPortUsage(q1CommandList, PortIDType.Port_FE1, "71", TransmissionConstants.Q1_SEND_PORT_USAGE_FE1);
				addSendPortUsage(q1CommandList, PortIDType.Port_FE2, "72", TransmissionConstants.Q1_SEND_PORT_USAGE_FE2);
		}else {
			// Any operation not handled here, including every fetch operation, throws before
			// clear() runs.
			EMLogger.logError("Invalid  Q1 commands create operation");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid  Q1 commands create operation");
		}
		
		// clear() is reached only on success. If a helper throws, the exception propagates and the
		// caller's list keeps whatever was appended before it.
		clear();
		// This method reports failure only by exception, so whenever it returns, the value is
		// true.
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}
	
	public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		// Stored in the myModeType field, not a local variable, because every fetch helper below
		// branches on that field.
		myModeType = TransmissionUtilities.getMyModeType();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		// A new MIVCheckUtility is created on every fetch call, before the null check.
		myMIVcheckUtil=new MIVCheckUtility();
		if (null == q1CommandList) {
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}
		TransmissionMainUIController myTransmissionMainUIController=(TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
	    // Stored in the isSFPPresent field, because addSFPPortCommands and the combined SFP
	    // helpers read the field rather than taking a parameter.
	    isSFPPresent=myTransmissionMainUIController.getSFPModuleExistence();
		
		
		// Each fetch operation maps to exactly one helper. FetchAllForPAoPSN passes the presence
		// flag explicitly.
		if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchAll)){
			addGetCommandsForNodeLevelFetch(q1CommandList);
			
		}else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN)){
			
			addGetCommandsOnlyForPAoPSNMode(q1CommandList, isSFPPresent);
			  	
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx)){
			EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			// getInterfaceTypeOnTRS is called through the concrete EthernetPortServiceHandler
			// type, so the builder must return that class or the cast throws ClassCastException.
			boolean isSFPInUse=InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
			// TX/RX power is requested only when the module is detected and the SFP is marked in
			// use. Otherwise only an info message is logged and the list is unchanged.
			if (isSFPPresent && isSFPInUse) {	
				// The micro variant builds two fixed SFP commands, and the other path delegates to
				// addTxRxPowerQ1Command with the SFP code.
				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TXRX_POWER_Q1_IN_MICRO))
				{
					addTxRxPowerQ1CommandInMicro(q1CommandList);
				}
				else
				{		
					addTxRxPowerQ1Command(q1CommandList, "73");
				}
			}
			else
			{
				EMLogger.logInfo(" SFP not detected");
			}
					
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1)){
			addEIF1PortCommands(q1CommandList);
	
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2)){
			addEIF2PortCommands(q1CommandList);
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP)){
			addSFPPortCommands(q1CommandList);
	
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP)){
			addEIF1SFPPortCommands(q1CommandList);
		}
	
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP)){
			addEIF2SFPPortCommands(q1CommandList);
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2)){
			addEIF1EIF2PortCommands(q1CommandList);
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only)){
			addEIF1EIF2PortStatusCommands(q1CommandList);
		}
	
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP)){
			addEIF1EIF2SFPPortCommmands(q1CommandList);
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchAutoNegotiation)){
			addAutoNegotiationCommmands(q1CommandList);
		}
		else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchLinkSpeed)){
			addLinkSpeedCommmands(q1CommandList);
		}else if(myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchClockModeSelection)){
			addClockModeCommmands(q1CommandList);
		}else {
			// Send operations also fall here, so createFetchCommands and createSendCommands each
			// accept only their own operation set.
			EMLogger.logError("Invalid  Q1 commands create operation");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid  Q1 commands create operation");
		}
		
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}
	
	/**
	 * The port speed is read and dereferenced before the in-use check, so getPortSpeed must return
	 * non-null even when no command is added. The command is appended only when the port is in use
	 * and auto-negotiation is on, giving for FE1 "6,12,14,71,1," followed by the speed's display
	 * string.
	 */
	protected  void  addSendPortLinkSpeed(ArrayList<Q1Command> q1CommandList,PortIDType portID,String sb,short commandId) throws EMException {
		EMLogger.logMethodEntry();
		boolean inUse = myPhysicalIFSettingsSendData.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
		boolean autoNegoEnabled = myPhysicalIFSettingsSendData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
		String command = "6,12,14,SB,1,SEND_LINK_SPEED";
		String speed = myPhysicalIFSettingsSendData.getPortSpeed(portID).getPortSpeedTypeValueStrForDisplay();
		
		if(inUse && autoNegoEnabled){
			command = command.replaceAll("SB", sb);
			command = command.replaceAll(SEND_LINK_SPEED, speed);
			q1CommandList.add(formKCommand(command, commandId));
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Appends a clock selection command only when the port is in use, auto-negotiation is on and
	 * the speed is 1000BASE-T. The clock mode id is written in decimal, so an id of 2 on FE2 gives
	 * "6,12,15,72,1,2". The clock mode value is dereferenced before these checks.
	 */
	protected  void  addSendSelectionMode(ArrayList<Q1Command> q1CommandList,PortIDType portID,String sb,short commandId) throws EMException {
		EMLogger.logMethodEntry();
		boolean inUse = myPhysicalIFSettingsSendData.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
		boolean autoNegoEnabled = myPhysicalIFSettingsSendData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
		boolean speed1000 = myPhysicalIFSettingsSendData.getPortSpeed(portID) == PortSpeedType.BASE_1000_T;
		String command = "6,12,15,SB,1,SEND_CLOCK_SELECTION_MODE";
		String clkMod = Integer.toString(myPhysicalIFSettingsSendData.getClockModeValue(portID).getClockModeId());
		
		if(inUse && autoNegoEnabled && speed1000){
			command = command.replaceAll("SB", sb);
			command = command.replaceAll(SEND_CLOCK_SELECTION_MODE, clkMod);
			q1CommandList.add(formKCommand(command, commandId));
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builds a single command for all three ports with id 0x18, framed by addHeaderNTrailer before
	 * the slots are filled. A port whose MAC value is an empty string falls back to the default
	 * text. The value must be non-null, since equals is called on it.
	 */
	private void addSendMacAddress(ArrayList<Q1Command> q1CommandList) throws EMException {
		Q1Command q1Cmd = null;
		String command = Q1CMD_SEND_MAC_ADDRESS;
		String defMacAddress = "00:00:00:00:00:00";
		byte commandId = 0;
		commandId = 0x18;
		command = addHeaderNTrailer(command);
		String mac_address1 = myPhysicalIFSettingsSendData.getMacAddressValue(PortIDType.Port_FE1);
		// Empty values fall back so that every slot always holds six colon-separated pairs.
		if (mac_address1.equals("")) {
			mac_address1 = defMacAddress;
		}
		// The MAC text is used as a replaceAll replacement string, where the characters $ and \
		// would be treated specially. Colon-separated hex passes through unchanged.
		command = command.replaceAll("MAC_ADDRESS1", mac_address1);
		String mac_address2 = myPhysicalIFSettingsSendData.getMacAddressValue(PortIDType.Port_FE2);
		if (mac_address2.equals("")) {
			mac_address2 = defMacAddress;
		}
		command = command.replaceAll("MAC_ADDRESS2", mac_address2);
		String mac_address3 = myPhysicalIFSettingsSendData.getMacAddressValue(PortIDType.Port_SFP);
		if (mac_address3.equals("")) {
			mac_address3 = defMacAddress;
		}
		command = command.replaceAll("MAC_ADDRESS3", mac_address3);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);
	}
	
	/**
	 * Always appends a command. It carries "1" only when egress policing is enabled, so disabled
	 * and any other value both send "0".
	 */
	protected  void  addSendEgressUsage(ArrayList<Q1Command> q1CommandList,PortIDType portID,String sb,short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String egress = "0";
		String command = Q1CMD_SEND_EGRESS_POLICING_TYPE;
		
		if(myPhysicalIFSettingsSendData.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED){
			egress = "1";
		}
		
		command = command.replaceAll("SB", sb);
		command = command.replaceAll(EGRESS_USAGE_PLACE_HOLDER, egress);
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Appends nothing when egress policing is disabled or the CIR string is null or equal to
	 * PortRoleTableConstants.EMPTY_STRING. For example, enabled SFP policing with CIR "5000" gives
	 * "6,12,10,3,73,1,5000".
	 */
	protected  void  addSendEgressCIRValue(ArrayList<Q1Command> q1CommandList,PortIDType portID,String sb,short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_SEND_EGRESS_UL_CIR;
		String cirVal = myPhysicalIFSettingsSendData.getEgressULCIRValue(portID);
		
		boolean egressEnabled = myPhysicalIFSettingsSendData.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED;
		if(egressEnabled && cirVal != null && !cirVal.equals(PortRoleTableConstants.EMPTY_STRING)){
			command = command.replaceAll("SB", sb);
			command = command.replaceAll("CIR_PLACE_HOLDER", cirVal);
			q1CommandList.add(formKCommand(command, commandId));
		}
		
		EMLogger.logMethodExit();
	}
	

	/**
	 * Despite the name, the final block also runs in the two PWE modes. Port usage here comes from
	 * the static TransmissionUtilities.eif1Usage and eif2Usage, not from myPhysicalIFSettingsData.
	 * The parameter, rather than the field, decides the SFP gets.
	 */
	public void addGetCommandsOnlyForPAoPSNMode(ArrayList<Q1Command> q1CommandList, boolean isSFPPresent) throws EMException{
		// All five SFP gets are appended before any FE1 command, so the SFP responses come first
		// in the list.
		if(isSFPPresent){
			//GET SFP Port Usage
			addDisplayPortUsage(q1CommandList, "73", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_SFP);

			//GET SFP Ingress Policing Type
			addGetIngressPolicingType(q1CommandList, "73", (short)0xffffff8e);

			//GET SFP Upload CIR
			addGetIngressCIR(q1CommandList, "73", (short)0xffffff88);

			//GET SFP Egress Policing Type
			addGetEgressPolicingType(q1CommandList, "73", (short)0x3);

			//GET SFP Egress Upload CIR
			addGetEgressCIR(q1CommandList, "73", (short)0x6);
		}

		//GET EIF 1 Port Usage
		addDisplayPortUsage(q1CommandList, "71", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE1);

		//GET EIF 1 Ingress Policing Type
		addGetIngressPolicingType(q1CommandList, "71", (short)0xffffff90);

		//GET EIF 1 Upload CIR
		addGetIngressCIR(q1CommandList, "71", (short)0xffffff8a);

		//GET EIF 1 Egress Policing Type
		addGetEgressPolicingType(q1CommandList, "71", (short)0x1);

		//GET EIF 1  Egress Upload CIR
		addGetEgressCIR(q1CommandList, "71", (short)0x4);
		
		// Only FE1's usage decides this NE link-speed fetch. FE2's fetch is made inside the
		// feature-gated block below.
		if (TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES
				|| TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
			if (TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				addGetNELinkSpeed(q1CommandList, PortIDType.Port_FE1);
			}
		}
		// Every FE2 get depends on the compatibility checker reporting Q1_DISPLAY_PORT_USAGE_FE2.
		// Without it, FE2 is neither queried for usage nor for policing.
		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2))
		{
			//GET EIF 2 Port Usage
			addDisplayPortUsage(q1CommandList, "72", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE2);

			//GET EIF 2 Ingress Policing Type
			addGetIngressPolicingType(q1CommandList, "72", (short)0xffffff8f);

			//GET EIF 2 Upload CIR
			addGetIngressCIR(q1CommandList, "72", (short)0xffffff89);

			//GET EIF 2 Egress Policing Type
			addGetEgressPolicingType(q1CommandList, "72", (short)0x2);

			//GET EIF 2  Egress Upload CIR
			addGetEgressCIR(q1CommandList, "72", (short)0x5);
			
			if(TransmissionUtilities.eif2Usage==InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				
				addGetNELinkSpeed(q1CommandList,PortIDType.Port_FE2);
			}
		}
		// Port role and MAC are fetched once for all ports, followed by AN usage and port status
		// for each FE port that is in use.
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode 
				 || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode ){
			addGetPortRoleAndMACaddress(q1CommandList);
			if(TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
				addGetANUsage(q1CommandList, "71", (short)0xffffff97);
				
				//Get Port Status
				addDisplayPortStatus(q1CommandList, PortIDType.Port_FE1);
				
			}
			// FE2 AN and status are gated by the same compatibility feature as the FE2 block
			// above, as well as by FE2 usage.
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2)) {
				if(TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
				{
					addGetANUsage(q1CommandList, "72", (short)0xffffff96);
					
					//Get Port Status
					addDisplayPortStatus(q1CommandList, PortIDType.Port_FE2);
				}
			}
		}
	}		
	
	
	
	/**
	 * FE1 usage and status are fetched in every mode. Port role, MAC and AN usage are added in the
	 * PAoPSN modes, and the four policing gets in the PAoPSN and PWE modes.
	 */
	public void  addEIF1PortCommands (ArrayList q1CommandList)throws EMException{
		  
		addDisplayPortUsage(q1CommandList, "71", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE1);
		//Display port status
		addDisplayPortStatus(q1CommandList, PortIDType.Port_FE1);
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode){
			addGetPortRoleAndMACaddress(q1CommandList);
			addGetANUsage(q1CommandList, "71", (short)0xffffff97);
		}
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
			addGetIngressPolicingType(q1CommandList, "71", (short)0xffffff90);
			addGetIngressCIR(q1CommandList, "71", (short)0xffffff8a);
			addGetEgressPolicingType(q1CommandList, "71", (short)0x1);
			addGetEgressCIR(q1CommandList, "71", (short)0x4);
		}
		  
	}
		  
 
	/**
	 * Mirrors addEIF1PortCommands for FE2 with code "72" and FE2's own ids. Other modes yield only
	 * usage and status.
	 */
	public void addEIF2PortCommands(ArrayList q1CommandList) throws EMException {
		addDisplayPortUsage(q1CommandList, "72", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE2);

		//Display port status
		addDisplayPortStatus(q1CommandList, PortIDType.Port_FE2);
		if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode) {
			addGetPortRoleAndMACaddress(q1CommandList);
			addGetANUsage(q1CommandList,"72", (short)0xffffff96);
		}	
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
			addGetIngressPolicingType(q1CommandList, "72", (short)0xffffff8f);
			addGetIngressCIR(q1CommandList, "72", (short)0xffffff89);
			addGetEgressPolicingType(q1CommandList, "72", (short)0x2);
			addGetEgressCIR(q1CommandList, "72", (short)0x5);
		}
	}
	
	 
		/**
		 * Relies on isSFPPresent having been set by createFetchCommands. When the module is absent
		 * or the SFP is not in use, only an info message is logged. There is no AN fetch for SFP,
		 * and port role and MAC are fetched only in the PAoPSN modes.
		 */
		public void addSFPPortCommands(ArrayList q1CommandList) throws EMException {
			ArrayList<Q1Command> sfpQ1CommandList = new ArrayList(); 
			EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			boolean isSFPInUse=InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
			if (isSFPPresent && isSFPInUse) {	
				addDisplayPortUsage(q1CommandList, "73", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_SFP);

				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TXRX_POWER_Q1_IN_MICRO))
				{
					addTxRxPowerQ1CommandInMicro(q1CommandList);
				}
				else
				{		
					addTxRxPowerQ1Command(q1CommandList, "73");
				}
				
				if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode) {
						addGetPortRoleAndMACaddress(q1CommandList);
					
				}
				if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
					addGetIngressPolicingType(q1CommandList, "73", (short)0xffffff8e);
					addGetIngressCIR(q1CommandList, "73", (short)0xffffff88);
					addGetEgressPolicingType(q1CommandList, "73", (short)0x3);
					addGetEgressCIR(q1CommandList, "73", (short)0x6);
				}
		}
		else
		{
			EMLogger.logInfo(" SFP not detected");
		}
		}

		/**
		 * Appends the FE1 set from addEIF1PortCommands, plus link-speed gets, then the SFP set
		 * when the module is present and in use. The SFP part omits port role and MAC because the
		 * FE1 part already fetched them in the PAoPSN modes.
		 */
		public void addEIF1SFPPortCommands(ArrayList q1CommandList) throws EMException {
			addDisplayPortUsage(q1CommandList, "71", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE1);
			//Display port status
			addDisplayPortStatus(q1CommandList, PortIDType.Port_FE1);
			if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode){
				addGetPortRoleAndMACaddress(q1CommandList);
				addGetANUsage(q1CommandList, "71", (short)0xffffff97);
			}
			if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
				addGetIngressPolicingType(q1CommandList, "71", (short)0xffffff90);
				addGetIngressCIR(q1CommandList, "71", (short)0xffffff8a);
				addGetEgressPolicingType(q1CommandList, "71", (short)0x1);
				addGetEgressCIR(q1CommandList, "71", (short)0x4);
				// The local link-speed get with id 0x7 needs a PWE_B PIU type.
				if((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1)){
					addGetLinkSpeed(q1CommandList, "71", (short)0x7);
				}addGetNELinkSpeed(q1CommandList, PortIDType.Port_FE1);
			}
			
			EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			boolean isSFPInUse=InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
			// Same SFP conditions and command set as addSFPPortCommands, appended after the FE1
			// commands.
			if (isSFPPresent && isSFPInUse) {	
				addDisplayPortUsage(q1CommandList, "73", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_SFP);

				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TXRX_POWER_Q1_IN_MICRO))
				{
					addTxRxPowerQ1CommandInMicro(q1CommandList);
				}
				else
				{		
					addTxRxPowerQ1Command(q1CommandList, "73");
				}
				
				if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode) {
					addGetIngressPolicingType(q1CommandList, "73", (short)0xffffff8e);
					addGetIngressCIR(q1CommandList, "73", (short)0xffffff88);
					addGetEgressPolicingType(q1CommandList, "73", (short)0x3);
					addGetEgressCIR(q1CommandList, "73", (short)0x0006);
				}
		}
		else
		{
			EMLogger.logInfo(" SFP not detected");
		}
		}


		/**
		 * Appends the FE2 set from addEIF2PortCommands, then the SFP set when the module is
		 * present and in use. Unlike addEIF1SFPPortCommands, no link-speed gets are added.
		 */
		public void addEIF2SFPPortCommands(ArrayList q1CommandList) throws EMException {
			addDisplayPortUsage(q1CommandList, "72", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE2);

			//Display port status
			addDisplayPortStatus(q1CommandList, PortIDType.Port_FE2);
			if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode){
				addGetPortRoleAndMACaddress(q1CommandList);
				addGetANUsage(q1CommandList,"72", (short)0xffffff96);
			}
			if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
				addGetIngressPolicingType(q1CommandList, "72", (short)0xffffff8f);
				addGetIngressCIR(q1CommandList, "72", (short)0xffffff89);
				addGetEgressPolicingType(q1CommandList, "72", (short)0x2);
				addGetEgressCIR(q1CommandList, "72", (short)0x5);
			}
			
			EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			boolean isSFPInUse=InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
			// The SFP gets use the same ids as the other SFP paths. The egress CIR id 0x0006 is
			// the same value as 0x6.
			if (isSFPPresent && isSFPInUse) {	
				addDisplayPortUsage(q1CommandList, "73", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_SFP);
				
				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TXRX_POWER_Q1_IN_MICRO))
				{
					addTxRxPowerQ1CommandInMicro(q1CommandList);
				}
				else
				{		
					addTxRxPowerQ1Command(q1CommandList, "73");
				}
				
				if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode) {
					addGetIngressPolicingType(q1CommandList, "73", (short)0xffffff8e);
					addGetIngressCIR(q1CommandList, "73", (short)0xffffff88);
					addGetEgressPolicingType(q1CommandList, "73", (short)0x3);
					addGetEgressCIR(q1CommandList, "73", (short)0x0006);
				}
		}
		else
		{
			EMLogger.logInfo(" SFP not detected");
		}
		}
	/**
	 * Both FE ports get usage, status and NE link speed in every mode, with no usage check. The
	 * role, AN and policing gets follow the same mode rules as the single-port helpers, with FE1
	 * before FE2 in each pair.
	 */
	public void addEIF1EIF2PortCommands (ArrayList q1CommandList)throws EMException {
		addDisplayPortUsage(q1CommandList, "71", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE1);
		//Display port status
		addDisplayPortStatus(q1CommandList, PortIDType.Port_FE1);
		addDisplayPortStatus(q1CommandList,PortIDType.Port_FE2);
		addDisplayPortUsage(q1CommandList, "72", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE2);
		addGetNELinkSpeed(q1CommandList,PortIDType.Port_FE1);
		addGetNELinkSpeed(q1CommandList,PortIDType.Port_FE2);
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode){
			addGetPortRoleAndMACaddress(q1CommandList);
			addGetANUsage(q1CommandList, "71", (short)0xffffff97);
			addGetANUsage(q1CommandList, "72", (short)0xffffff96);
		}
		if(myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
			addGetIngressPolicingType(q1CommandList, "71", (short)0xffffff90);
			addGetIngressCIR(q1CommandList, "71", (short)0xffffff8a);
			addGetIngressPolicingType(q1CommandList, "72", (short)0xffffff8f);
			addGetIngressCIR(q1CommandList, "72", (short)0xffffff89);
			addGetEgressPolicingType(q1CommandList, "71", (short)0x1);
			addGetEgressCIR(q1CommandList, "71", (short)0x4);
			addGetEgressPolicingType(q1CommandList, "72", (short)0x2);
			addGetEgressCIR(q1CommandList, "72", (short)0x5);
		}
	}
	
	/**
	 * Usage is always fetched for both ports. Status and NE link speed are fetched only for a port
	 * that myPhysicalIFSettingsData marks as in use, so with FE1 in use and FE2 not, three FE1
	 * commands and one FE2 command are appended.
	 */
	public void addEIF1EIF2PortStatusCommands(ArrayList<Q1Command> q1CommandList)
		throws EMException {
		InterfaceUsageType usageFe1 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_FE1);
		InterfaceUsageType usageFe2 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_FE2);
		addDisplayPortUsage(q1CommandList, "71", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE1);
		if(usageFe1 == InterfaceUsageType.INTERFACE_USAGE_YES){
			addDisplayPortStatus(q1CommandList, PortIDType.Port_FE1);
			addGetNELinkSpeed(q1CommandList, PortIDType.Port_FE1);
		}
		addDisplayPortUsage(q1CommandList, "72", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_FE2);
		if(usageFe2 == InterfaceUsageType.INTERFACE_USAGE_YES){
			addDisplayPortStatus(q1CommandList, PortIDType.Port_FE2);
			addGetNELinkSpeed(q1CommandList, PortIDType.Port_FE2);
		}
		
		
		
	}
	
	/**
	 * Starts from the usage-gated status set of addEIF1EIF2PortStatusCommands, then adds role, AN
	 * and policing gets with FE2 gated by the Q1_DISPLAY_PORT_USAGE_FE2 feature, then the SFP set
	 * when the module is present and in use.
	 */
	public void addEIF1EIF2SFPPortCommmands(ArrayList q1CommandList) throws EMException {
		ArrayList<Q1Command> sfpQ1CommandList = new ArrayList(); 
		addEIF1EIF2PortStatusCommands(q1CommandList);
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode){
			addGetPortRoleAndMACaddress(q1CommandList);
			addGetANUsage(q1CommandList, "71", (short)0xffffff97);
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2))
			{
			  addGetANUsage(q1CommandList, "72", (short)0xffffff96);
			}
		}
		if(myModeType == ModeType.PAoPSNMode||myModeType == ModeType.PAoPSN_relayMode 
				|| myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode){
			addGetIngressPolicingType(q1CommandList, "71", (short)0xffffff90);
			addGetIngressCIR(q1CommandList, "71", (short)0xffffff8a);
			
			addGetEgressPolicingType(q1CommandList, "71", (short)0x1);
			addGetEgressCIR(q1CommandList, "71", (short)0x4); 
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2))
			{
				addGetIngressPolicingType(q1CommandList, "72", (short)0xffffff8f);
				addGetIngressCIR(q1CommandList, "72", (short)0xffffff89);
			
			 addGetEgressPolicingType(q1CommandList, "72", (short)0x2);
			 addGetEgressCIR(q1CommandList, "72", (short)0x5); 
			 }
		
		}
		EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		boolean isSFPInUse=InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
		// On this path, both SFP conditions come from state read at call time: the field set by
		// createFetchCommands and the TRS usage from the handler.
		if (isSFPPresent && isSFPInUse) {	
			addDisplayPortUsage(q1CommandList, "73", TransmissionConstants.Q1_DISPLAY_PORT_USAGE_SFP);
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TXRX_POWER_Q1_IN_MICRO))
			{
				addTxRxPowerQ1CommandInMicro(q1CommandList);
			}
			else
			{		
				addTxRxPowerQ1Command(q1CommandList, "73");
			}
			
			if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode || myModeType == ModeType.PWEMode||myModeType == ModeType.PWE_relayMode) {
				addGetIngressPolicingType(q1CommandList, "73", (short)0xffffff8e);
				addGetIngressCIR(q1CommandList, "73", (short)0xffffff88);
			}
			// These two SFP egress gets sit outside the mode check, so they are appended in any
			// mode once the SFP conditions hold, unlike the ingress gets above.
			addGetEgressPolicingType(q1CommandList, "73", (short)0x3);
			addGetEgressCIR(q1CommandList, "73", (short)0x6);
		}
		else
		{
			EMLogger.logInfo(" SFP not detected");
		}
	}
	
	/**
	 * Fills only the SB placeholder. For example, "71" with id 0x1 gives "6,12,11,71,0".
	 */
	protected void addGetEgressPolicingType(ArrayList<Q1Command> q1CommandList,String sb, short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_GET_EGRESS_POLICING_TYPE;
		
		// Replace the parameters
		command = command.replaceAll("SB", sb);
		
		// Now add the command to the list of the commands
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills only the SB placeholder, giving for SFP "6,12,10,3,73,0".
	 */
	protected void addGetEgressCIR(ArrayList<Q1Command> q1CommandList,String sb, short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_GET_EGRESS_UL_CIR;
		
		// Replace the parameters
		command = command.replaceAll("SB", sb);
		
		// Now add the command to the list of the commands
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills only the SB placeholder. Callers pair it with id 0x7 for FE1 and 0x8 for FE2.
	 */
	protected void addGetLinkSpeed(ArrayList<Q1Command> q1CommandList,String sb, short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_GET_LINK_SPEED;
		
		// Replace the parameters
		command = command.replaceAll("SB", sb);
		
		// Now add the command to the list of the commands
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * The code and id are chosen from the port: FE1 gives "6,12,14,71,2" with id 0x19, and FE2
	 * gives "6,12,14,72,2" with id 0x1A. Any other port keeps the SB placeholder and id 0, and is
	 * still appended.
	 */
	protected void addGetNELinkSpeed(ArrayList<Q1Command> q1CommandList,PortIDType portID) throws EMException {
		EMLogger.logMethodEntry();
		String command=null;
		byte commandId=0;
		command =  Q1CMD_GET_NOGETIATION_LINK_SPEED;
		if(portID==PortIDType.Port_FE1)
		{	
			commandId=0x19;
			
			command = command.replaceAll("SB", "71");
		}
		else if(portID==PortIDType.Port_FE2)
		{
			commandId=0x1A;
			command = command.replaceAll("SB", "72");
		}
		
		q1CommandList.add(formKCommand(command, (short)commandId));
		
         EMLogger.logMethodExit();
	}
	
	/**
	 * Fills only the SB placeholder. Callers use id 0x9 for FE1 and 0xa for FE2.
	 */
	protected void addGetClockSelection(ArrayList<Q1Command> q1CommandList,String sb, short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_GET_CLOCK_SELECTION_MODE;
		
		// Replace the parameters
		command = command.replaceAll("SB", sb);
		
		// Now add the command to the list of the commands
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses the template ending in 2. Callers use id 0x16 for FE1 and 0x17 for FE2.
	 */
	protected void addGetNEClockSelection(ArrayList<Q1Command> q1CommandList,String sb, short commandId) throws EMException {
		EMLogger.logMethodEntry();
		String command = Q1CMD_GET_NE_CLOCK_SELECTION_MODE;
		
		// Replace the parameters
		command = command.replaceAll("SB", sb);
		
		// Now add the command to the list of the commands
		q1CommandList.add(formKCommand(command, commandId));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * AN usage is fetched only in the PAoPSN modes, and only for FE ports that
	 * myPhysicalIFSettingsData marks as in use. Every other mode adds nothing and only logs.
	 */
	protected void addAutoNegotiationCommmands(ArrayList<Q1Command> q1CommandList) throws EMException{
		EMLogger.logMethodEntry();
		InterfaceUsageType usageType1 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_FE1);
		InterfaceUsageType usageType2 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_FE2);
		if(myModeType == ModeType.PAoPSNMode
				|| myModeType == ModeType.PAoPSN_relayMode){
				
			if (usageType1 == InterfaceUsageType.INTERFACE_USAGE_YES) {
			addGetANUsage(q1CommandList, "71", (short)0xffffff97);
			}
			
			if (usageType2 == InterfaceUsageType.INTERFACE_USAGE_YES) {
				addGetANUsage(q1CommandList, "72", (short)0xffffff96);
			}
	}
	else {
		EMLogger.logInfo("No need to fetch Clock Mode");
	}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Works only for PWE_B PIU types, adding a local and an NE link-speed get for each qualifying
	 * port. In the PAoPSN modes a port qualifies by the handler's AN state, and in other modes by
	 * the static TransmissionUtilities usage. For example, in PWE mode with eif1 in use and eif2
	 * not, "6,12,14,71,0" with id 0x7 and "6,12,14,71,2" with id 0x19 are appended.
	 */
	protected void addLinkSpeedCommmands(ArrayList<Q1Command> commandList) throws EMException{
		EMLogger.logMethodEntry();
		AutoNegotiationUsageType autonegFe1 = myPhysicalIFSettingsData.getANUsageType(PortIDType.Port_FE1);
		AutoNegotiationUsageType autonegFe2 = myPhysicalIFSettingsData.getANUsageType(PortIDType.Port_FE2);
		if((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1)){
			if(myModeType == ModeType.PAoPSNMode
					|| myModeType == ModeType.PAoPSN_relayMode){
					
				if (autonegFe1 == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
				addGetLinkSpeed(commandList, "71", (short)0x7);
				addGetNELinkSpeed(commandList,PortIDType.Port_FE1);
				}
				else {
					EMLogger.logInfo("No need to fetch Link Speed");
				}
				if (autonegFe2 == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
				addGetLinkSpeed(commandList, "72", (short)0x8);
				addGetNELinkSpeed(commandList,PortIDType.Port_FE2);
				}
				else {
					EMLogger.logInfo("No need to fetch Link Speed");
				}
			}
			else {
				if(TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
					addGetLinkSpeed(commandList, "71", (short)0x7);
					addGetNELinkSpeed(commandList,PortIDType.Port_FE1);
				}else{
					EMLogger.logInfo("No need to fetch Link Speed");
				}
				if(TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
					addGetLinkSpeed(commandList, "72", (short)0x8);
					addGetNELinkSpeed(commandList,PortIDType.Port_FE2);
				}else{
					EMLogger.logInfo("No need to fetch Link Speed");
				}
			}
		}else{
			EMLogger.logInfo("No need to fetch Link Speed");
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 * Works only for PWE_B PIU types and ignores the mode. For each FE port whose stored speed is
	 * 1000BASE-T, the local clock selection is fetched and then the NE one, so two commands are
	 * appended per such port.
	 */
	protected void addClockModeCommmands(ArrayList<Q1Command> commandList) throws EMException{
		EMLogger.logMethodEntry();
		PortSpeedType linkSpeedFe1 = myPhysicalIFSettingsData.getPortSpeedValue(PortIDType.Port_FE1);
		PortSpeedType linkSpeedFe2 = myPhysicalIFSettingsData.getPortSpeedValue(PortIDType.Port_FE2);
		if((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1)){
			if(linkSpeedFe1 == PortSpeedType.BASE_1000_T){
				addGetClockSelection(commandList, "71", (short)0x9);
				addGetNEClockSelection(commandList, "71", (short)0x16);
			}else{
				EMLogger.logInfo("No need to fetch Clock Mode");
			}
			if(linkSpeedFe2 == PortSpeedType.BASE_1000_T){
				addGetClockSelection(commandList, "72", (short)0xa);
				addGetNEClockSelection(commandList, "72", (short)0x17);
			}else{
				EMLogger.logInfo("No need to fetch Clock Mode");
			}
		}else{
			EMLogger.logInfo("No need to fetch Clock Mode");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Looks up the BTS model dispatcher by controller id. populatePiuType casts the result to
	 * SCFModelDispatcherInterface.
	 */
	public ControllerInterface getModelDispatcherInstance() throws EMException {
		return ControllerRepository
				.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
	}
	
	/**
	 * Walks the SCF model, then its TRS CM data, then the TRE NE object, checking each for null,
	 * and copies the PIU type only when all three exist. Otherwise piuType keeps its previous
	 * value, null on the first call from the constructor.
	 */
	public void populatePiuType() {
		SCFModelDispatcherInterface scfModelDispatcherRef;
		try {
			scfModelDispatcherRef = (SCFModelDispatcherInterface) getModelDispatcherInstance();
			SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
			if (scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
				piuType = scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			}
		} catch (EMException e) {
			EMLogger.logError("scfModelDispatcher is not present", e);
		}
		
	}
}
