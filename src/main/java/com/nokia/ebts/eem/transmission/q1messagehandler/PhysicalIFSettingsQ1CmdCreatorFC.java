/*
 * Builds lists of Q1 command strings that read or write Ethernet physical interface settings for
 * two port pairs: FE1 with EIF4 SFP, and FE2 with EIF3 SFP. In each command the "SB" field is
 * replaced with "71" or "72" to pick the pair. createFetchCommands and createSendCommands choose
 * builders based on the inherited operation field and append their results to the caller's list.
 * Most builders fill a text template and pass it with a command id to formKCommand. For SendAll,
 * interface usage is first stored in static InterfaceUsageUtil fields and each pair's port type is
 * derived into static TransmissionUtilities fields, which later builders read, so that order must
 * hold.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceUsageUtil;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Specialises the inherited creator for this port layout by overriding the fetch and send entry
 * points and the per-setting builders they call.
 */
public class PhysicalIFSettingsQ1CmdCreatorFC extends PhysicalIFSettingsQ1CmdCreatorEX5 {

	/**
	 * Template for the port role send command; the two placeholders are replaced by
	 * addSendPortRole with one role digit each, EIF1 first and EIF2 second.
	 */
	private static final String Q1CMD_SEND_PORT_ROLE = "6,12,5,1,EIF1_PORT_ROLE_PLACE_HOLDER,EIF2_PORT_ROLE_PLACE_HOLDER";

	/**
	 * Egress and ingress policing state per pair, starting as disabled. addSendEgressUsage and
	 * addSendIgressUsage overwrite these during SendAll, and createSendCommands then reads them to
	 * decide whether CIR commands follow. Nothing in this class resets them, so a value stays from
	 * the last send.
	 */
	private EgressPolicingType egressUsageForEIF1 = EgressPolicingType.EGRESS_POLICING_DISABLED;
	private EgressPolicingType egressUsageForEIF2 = EgressPolicingType.EGRESS_POLICING_DISABLED;
	private IngressPolicingType ingressUsageForEIF1 = IngressPolicingType.INGRESS_POLICING_DISABLED;
	private IngressPolicingType ingressUsageForEIF2 = IngressPolicingType.INGRESS_POLICING_DISABLED;

	/**
	 * Template read by addGetNELinkSpeed; only "SB" is substituted, so FE1 yields "6,12,17,71,0".
	 */
	private static final String Q1CMD_GET_NOGETIATED_LINK_SPEED_DUPLEX = "6,12,17,SB,0";

	public PhysicalIFSettingsQ1CmdCreatorFC(FunctionalityIDType packageId) {
		super(packageId);
	}

	/**
	 * Creates the fetch commands
	 * 
	 * @param q1CommandList
	 * @return
	 * @throws EMException
	 */
	@Override
	public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		// Refreshes the inherited mode field on every fetch; addGetCommandsForNodeLevelFetch and
		// addAutoNegotiationCommmands read this field, so they see the mode current at this call.
		myModeType = TransmissionUtilities.getMyModeType();
		myMIVcheckUtil = new MIVCheckUtility();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		// A null list is rejected before any branch, so no builder has to check for it.
		if (null == q1CommandList) {
			// Invalid Argument
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}

		// Dispatch on the operation chosen for this creator; each branch appends only the commands
		// that operation needs to the same list.
		if (myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.FetchAll)) {
			addGetCommandsForNodeLevelFetch(q1CommandList);
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN)) {
			// The flag is passed as true, but the override below ignores it and performs the full
			// node-level fetch.
			addGetCommandsOnlyForPAoPSNMode(q1CommandList, true);
		} else {
			if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx)) {
				addTxRxPowerQ1CommandFC(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1)) {
				addEIF1PortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2)) {
				addEIF2PortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP)) {
				addSFPPortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP)) {
				addEIF1SFPPortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP)) {
				addEIF2SFPPortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2)) {
				addEIF1EIF2PortCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only)) {
				addEIF1EIF2PortStatusCommands(q1CommandList);
			} else if (myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP)) {
				addEIF1EIF2SFPPortCommmands(q1CommandList);
			} else if (!myPhysicalIFSettingsQ1Operation
					.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP)) {
				// FetchLinkSpeed is the last accepted operation; any operation not matched so far
				// fails with INVALID_CONFIG_PARAMETERS and adds nothing from this branch.
				if (myPhysicalIFSettingsQ1Operation
						.equals(PhysicalIFSettingsQ1Operation.FetchLinkSpeed)) {
					addLinkSpeedCommmands(q1CommandList);
				} else {
					EMLogger.logError("Invalid  Q1 commands create operation");
					throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
							"Invalid  Q1 commands create operation");
				}
			}
		}
		// The method either returns true or throws, so callers learn of failure only through
		// EMException.
		createSuccess = true;
		EMLogger.logMethodExit();

		return createSuccess;
	}

	/**
	 * This method adds the fetch commands for Node Level Physical Interface Settings
	 * 
	 * @param q1CommandList : Queue of Q1 commands that should be filled at the end of
	 *            this method.
	 * @throws EMException
	 */
	@Override
	protected void addGetCommandsForNodeLevelFetch(ArrayList q1CommandList) throws EMException {
		// Port type, usage, auto-negotiation and link speed are queued for both pairs first; the
		// builders themselves skip a pair whose usage or port type rules it out.
		addGetPortTypeCommmands(q1CommandList);
		addDisplayPortUsage(q1CommandList, PortIDType.Port_FE1_FC);
		addDisplayPortUsage(q1CommandList, PortIDType.Port_FE2_FC);
		addAutoNegotiationCommmands(q1CommandList);
		addLinkSpeedCommmands(q1CommandList);

		// Role, MAC address and the four policing reads are queued only in the two PAoPSN modes.
		// Each read is issued once per pair, "71" then "72", with its own id.
		if ((myModeType == ModeType.PAoPSNMode) || (myModeType == ModeType.PAoPSN_relayMode)) {

			addGetPortRoleAndMACaddress(q1CommandList);
			addGetEgressPolicingType(q1CommandList, "71", (short) 0x0001);
			addGetEgressPolicingType(q1CommandList, "72", (short) 0x0002);
			addGetEgressCIR(q1CommandList, "71", (short) 0x0004);
			addGetEgressCIR(q1CommandList, "72", (short) 0x0005);
			// The int literal is cast to short, which keeps only the low 16 bits, so 0xFFFFFF90
			// becomes the same short value as 0xFF90; the same holds for the ingress ids below.
			addGetIngressPolicingType(q1CommandList, "71", (short) 0xFFFFFF90);
			addGetIngressPolicingType(q1CommandList, "72", (short) 0xFFFFFF8F);
			addGetIngressCIR(q1CommandList, "71", (short) 0xFFFFFF8A);
			addGetIngressCIR(q1CommandList, "72", (short) 0xFFFFFF89);
		}
	}

	/**
	 * Does not use isSFPPresent; it reuses the node-level fetch, so this operation queues the same
	 * commands as FetchAll.
	 */
	@Override
	public void addGetCommandsOnlyForPAoPSNMode(ArrayList q1CommandList,
			boolean isSFPPresent) throws EMException {
		addGetCommandsForNodeLevelFetch(q1CommandList);
	}

	/**
	 * Creates the send commands
	 * 
	 * @param q1CommandList
	 * @return
	 * @throws EMException
	 */
	@Override
	public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
		// A local mode variable is used here, so the inherited myModeType field set by
		// createFetchCommands is left unchanged by a send.
		ModeType myModeType = TransmissionUtilities.getMyModeType();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		if (null == q1CommandList) {
			// Invalid Argument
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}

		// Operation: "SendAll"
		if (myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendAll)) {
		    // Usages are stored for all four ports before setPortTypeUsages runs, because that
		    // method reads the stored EIF3 and EIF4 usages. The port types it derives are later
		    // read by addSendPortType and addSendANUsage.
		    if(myPhysicalIFSettingsSendData != null) {
		        setInterfaceUsages(PortIDType.Port_FE1_FC,myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE1_FC));
		        setInterfaceUsages(PortIDType.Port_FE2_FC,myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE2_FC));
		        setInterfaceUsages(PortIDType.Port_EIF3_SFP,myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP));
		        setInterfaceUsages(PortIDType.Port_EIF4_SFP,myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP));
		        setPortTypeUsages();
		    }
		    // In the PAoPSN modes the port role command is queued ahead of the port type and usage
		    // commands.
		    if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode) {
				addSendPortRole(q1CommandList);
			}
			addSendPortType(q1CommandList, PortIDType.Port_FE1_FC);
			addSendPortType(q1CommandList, PortIDType.Port_FE2_FC);
			addSendPortUsage(q1CommandList, PortIDType.Port_FE1_FC);
			addSendPortUsage(q1CommandList, PortIDType.Port_FE2_FC);
			// Auto negotiation and policing settings are sent only in PAoPSNMode
			// and PAoPSN_relayMode
			if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode) {
				addSendANUsage(q1CommandList, PortIDType.Port_FE1_FC);
				addSendANUsage(q1CommandList, PortIDType.Port_FE2_FC);
				addSendEgressUsage(q1CommandList, PortIDType.Port_FE1_FC);
				addSendEgressUsage(q1CommandList, PortIDType.Port_FE2_FC);
				// Egress CIR is sent only when addSendEgressUsage, called just above, stored an
				// enabled policy for that pair; moving these checks before that call would test
				// stale field values.
				if (egressUsageForEIF1 == EgressPolicingType.EGRESS_POLICING_ENABLED) {
					addSendEgressCIRValue(q1CommandList, PortIDType.Port_FE1_FC);
				}

				if (egressUsageForEIF2 == EgressPolicingType.EGRESS_POLICING_ENABLED) {
					addSendEgressCIRValue(q1CommandList, PortIDType.Port_FE2_FC);
				}
				addSendIgressUsage(q1CommandList, PortIDType.Port_FE1_FC);
				addSendIgressUsage(q1CommandList, PortIDType.Port_FE2_FC);
				// Ingress CIR follows the same rule, gated by the values addSendIgressUsage stored
				// in the two lines above.
				if (ingressUsageForEIF1 == IngressPolicingType.INGRESS_POLICING_ENABLED) {
					addSendCIRValue(q1CommandList, PortIDType.Port_FE1_FC);
				}
				if (ingressUsageForEIF2 == IngressPolicingType.INGRESS_POLICING_ENABLED) {
					addSendCIRValue(q1CommandList, PortIDType.Port_FE2_FC);
				}
			}
		}
		// Runs after every SendAll or non-SendAll path that does not throw; a builder exception
		// skips it.
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;

	}

	/**
	 * This method adds the commands to send the Eth Port Role for EIF1 and EIF2
	 * 
	 * @param q1CommandList :Queue of Q1 commands that should be filled at the end of this
	 *            method.
	 */
	@Override
	protected void addSendPortRole(ArrayList q1CommandList) {
		// Builds one command carrying both role digits, so both pairs' roles are always sent
		// together.
		String command = PhysicalIFSettingsQ1CmdCreatorFC.Q1CMD_SEND_PORT_ROLE;
		short commandId = 0x0000;
		commandId = (short) 0xFF98;
		String[] myPortRoleStr = { "", "" };

		try {
			// For each pair the FE port's role is read first and replaced by the SFP port's role
			// when that SFP interface is in use: EIF4 overrides FE1, EIF3 overrides FE2.
			portRoleForEIF1 = myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_FE1_FC);
			if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
				portRoleForEIF1 = myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_EIF4_SFP);
			}
			portRoleForEIF2 = myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_FE2_FC);
			if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
				portRoleForEIF2 = myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_EIF3_SFP);
			}
		
			// Role digits: backhaul gives "1", monitoring "4", access QoS IPsec scheduled "3", and
			// any other role "2".
			if (portRoleForEIF1 == PortRoleType.PORT_ROLE_BACKHAUL && !myPortRoleStr[1].equals("1")) {
				myPortRoleStr[0] = "1";
			}

			else if (portRoleForEIF1 == PortRoleType.PORT_ROLE_MONITORING) {
				myPortRoleStr[0] = "4";
			} else if (portRoleForEIF1 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
				myPortRoleStr[0] = "3";
			} else {
				myPortRoleStr[0] = "2";
			}

			// Only one pair can carry "1". If both roles are backhaul, EIF1 gets "1" and EIF2
			// falls through to "2", giving "6,12,5,1,1,2".
			if (portRoleForEIF2 == PortRoleType.PORT_ROLE_BACKHAUL && !myPortRoleStr[0].equals("1")) {
				myPortRoleStr[1] = "1";
			}

			else if (portRoleForEIF2 == PortRoleType.PORT_ROLE_MONITORING) {
				myPortRoleStr[1] = "4";
			} else if (portRoleForEIF2 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
				myPortRoleStr[1] = "3";
			} else {
				myPortRoleStr[1] = "2";
			}

		} catch (EMException e) {

			EMLogger.logError("Unable to get the port role", e);
		}

		// replaceAll treats the first argument as a regular expression; these placeholders contain
		// only letters, digits and underscores, so they match literally.
		command = command.replaceAll("EIF1_PORT_ROLE_PLACE_HOLDER", myPortRoleStr[0]);
		command = command.replaceAll("EIF2_PORT_ROLE_PLACE_HOLDER", myPortRoleStr[1]);
		q1CommandList.add(formKCommand(command, commandId));

	}

	/**
	 * This method adds the commands to send the Eth Port usage
	 * 
	 * @param q1CommandList
	 *            : Queue of Q1 commands that should be filled at the end of this method.
	 * @param portID
	 *            : Port_FE1_FC or Port_FE2_FC
	 * @throws EMException
	 */
	protected void addSendPortUsage(ArrayList q1CommandList, PortIDType portID) throws EMException {

		EMLogger.logMethodEntry();
		String command = null;
		short commandId = 0x0000;

		// The port's "SB" is replaced by "71" or "72", and "USEPORT" is replaced by "1" when the
		// pair is in use or "2" otherwise. For example, FE1 in use gives "6,12,100,71,1,1".
		command = "6,12,100,SB,1,USEPORT";

		if (portID == PortIDType.Port_FE1_FC) {
			commandId = 0x77;
			command = command.replaceAll("SB", "71");
		} else if (portID == PortIDType.Port_FE2_FC) {

			commandId = (short) 0xFFB2;
			command = command.replaceAll("SB", "72");

		} else {
			// Only the two FE ports are accepted; SFP ports reach the device through their paired
			// FE port.
			throw new EMException("Unexpected Ethernet PortType" + portID);
		}
		// The send data is checked only after the port is validated, so an unexpected port fails
		// with the port message first.
		if (null == this.myPhysicalIFSettingsSendData) {
			EMLogger.logError("Physical IF Settings data not set");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings data not set");
		}
		// Looks up usage by the pair: with FE1 unused but EIF4 used, the lookup returns YES and
		// the port is sent as in use.
		if(getInterfaceUsageByPortID(portID.getInt()) == InterfaceUsageType.INTERFACE_USAGE_YES) {
		  command = command.replaceAll("USEPORT", "1");
		} else {
		    command = command.replaceAll("USEPORT", "2");
		}
		q1CommandList.add(formKCommand(command, commandId));
		EMLogger.logMethodExit();
	}

	/**
	 * This method adds the commands to send the Eth Port AN usage
	 * 
	 * @param q1CommandList
	 *            : Queue of Q1 commands that should be filled at the end of this method.
	 * @param portID
	 *            : Port_FE1_FC or Port_FE2_FC
	 * @throws EMException
	 */
	protected void addSendANUsage(ArrayList q1CommandList, PortIDType portID) throws EMException {

		EMLogger.logMethodEntry();
		String command = null;
		short commandId = 0x0000;
		// "USEANSTATE" becomes "1" only when auto-negotiation is requested and the pair's derived
		// port type is RJ45. An SFP pair always gets "0", whatever is configured.
		command = "6,12,7,SB,1,USEANSTATE";
		PortType portType; 
		if (portID == PortIDType.Port_FE1_FC) {
			commandId = (short) 0xFF9A;
			command = command.replaceAll("SB", "71");
			// Port type is read from the static field written by setPortTypeUsages, so that method
			// must run first in the same send.
			portType = TransmissionUtilities.eif1_eif4_portType;
		} else if (portID == PortIDType.Port_FE2_FC) {

			commandId = (short) 0xFF99;
			command = command.replaceAll("SB", "72");
			portType = TransmissionUtilities.eif2_eif3_portType;
		} else {
			throw new EMException("Unexpected Ethernet PortType" + portID);
		}
		// An EMException from getANUsageType is not caught here and leaves the method before
		// anything is added.
		if((myPhysicalIFSettingsSendData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES)
				&& portType == PortType.PORT_TYPE_RJ45) {
			command = command.replaceAll("USEANSTATE", "1");
		}else {
			command = command.replaceAll("USEANSTATE", "0");
		}
		
		q1CommandList.add(formKCommand(command, commandId));
		EMLogger.logMethodExit();
	}

	/**
	 * Derives each pair's port type from its SFP port's stored usage: an EIF4 in use makes the
	 * FE1/EIF4 pair SFP, otherwise RJ45; EIF3 decides the FE2/EIF3 pair the same way. It writes
	 * shared static fields that other code also reads.
	 */
	private void setPortTypeUsages() {
		if(InterfaceUsageUtil.eif4Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_SFP;
		}else {
			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_RJ45;
		}

		if(InterfaceUsageUtil.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
			TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_SFP;
		} else {
			TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_RJ45;
		}
	}

	/** 
	 * Setter method for Interface Usages
	 * 
	 * @param portID
	 * @param interfaceUsage
	 */
	@Override
	protected void setInterfaceUsages(PortIDType portID , InterfaceUsageType interfaceUsage) {
        // Stores the usage in the static InterfaceUsageUtil field for that port. An unknown port
        // is only logged, so nothing is stored and no exception reaches the caller.
        if(portID == PortIDType.Port_FE1_FC) {
            InterfaceUsageUtil.eif1Usage = interfaceUsage;
        }
        else if(portID == PortIDType.Port_FE2_FC) {
            InterfaceUsageUtil.eif2Usage = interfaceUsage;
        }
        else if(portID == PortIDType.Port_EIF3_SFP) {
            InterfaceUsageUtil.eif3Usage = interfaceUsage;
        }
        else if(portID == PortIDType.Port_EIF4_SFP) {
            InterfaceUsageUtil.eif4Usage = interfaceUsage;
        }
        else {
            EMLogger.logError("Invalid port id received");
        }
	}
    
    /**
     * Getter method for interface usages
     * 
     * @param portID
     * @return
     */
    private InterfaceUsageType getInterfaceUsageByPortID(int portID) {
        // Starts at NO, so a port id outside both pairs returns NO.
        InterfaceUsageType usageValue = InterfaceUsageType.INTERFACE_USAGE_NO; // default value
        // For the FE1/EIF4 pair, FE1's usage is read first and EIF4's is consulted only when FE1
        // is NO, so the result is YES if either port is used. The same applies to FE2 with EIF3
        // below.
        if(portID == PortIDType.Port_FE1_FC.getInt() || portID == PortIDType.Port_EIF4_SFP.getInt()) {
            try {
                usageValue = myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE1_FC);
                if(usageValue == InterfaceUsageType.INTERFACE_USAGE_NO) {
                    usageValue = myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP);
                }
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        else if(portID == PortIDType.Port_FE2_FC.getInt() || portID == PortIDType.Port_EIF3_SFP.getInt()) {
            try {
                usageValue = myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_FE2_FC);
                if(usageValue == InterfaceUsageType.INTERFACE_USAGE_NO) {
                    usageValue = myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP);
                }
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
		return usageValue;
		
	}
	
	/**
	 * This method is used to add TX and RX Power Commands to the command queue
	 * 
	 * @param q1CommandList
	 */
	private void addTxRxPowerQ1CommandFC(ArrayList q1CommandList) {
		Q1Command q1Cmd = null;
		Q1Command q1Cmd1 = null;
		String command = null;
		String command1 = null;
		byte[] cmdInBytes = new byte[0];
		byte commandId = 0x00;

		// Queues power reads only for a pair that both reports an SFP and has the SFP port type.
		// Two commands, ending "6,1" and "6,2", are queued per pair, FE1 pair first.
		if (TransmissionUtilities.getSFPExistenceSB71()
				&& TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
			command = "6,12,100,SB,6,1";

			// Ids are held as bytes and widened to short when passed on, so (byte) 0xE9, which is
			// -23, becomes the short -23.
			commandId = (byte) 0xE9;
			// Header and trailer are added before "SB" is replaced. Unlike the other builders, the
			// text is encoded as UTF-8 here and passed straight to getQ1Command rather than
			// formKCommand.
			command = addHeaderNTrailer(command);
			command = command.replaceAll("SB", "71");
			try {
				cmdInBytes = command.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}
			q1Cmd = getQ1Command(null, cmdInBytes, (short) commandId);
			q1CommandList.add(q1Cmd);
			command1 = "6,12,100,SB,6,2";
			commandId = (byte) 0xE7;
			command1 = addHeaderNTrailer(command1);
			command1 = command1.replaceAll("SB", "71");

			try {
				cmdInBytes = command1.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}

			q1Cmd1 = getQ1Command(null, cmdInBytes, (short) commandId);
			q1CommandList.add(q1Cmd1);
		}
		if (TransmissionUtilities.getSFPExistenceSB72()
				&& TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
			command = "6,12,100,SB,6,1";

			commandId = (byte) 0xE8;
			command = addHeaderNTrailer(command);
			command = command.replaceAll("SB", "72");

			try {
				cmdInBytes = command.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}
			q1Cmd = getQ1Command(null, cmdInBytes, (short) commandId);
			q1CommandList.add(q1Cmd);

			command1 = "6,12,100,SB,6,2";
			commandId = (byte) 0xE6;
			command1 = addHeaderNTrailer(command1);
			command1 = command1.replaceAll("SB", "72");

			try {
				cmdInBytes = command1.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}

			q1Cmd1 = getQ1Command(null, cmdInBytes, (short) commandId);
			q1CommandList.add(q1Cmd1);
		}
	}

	/**
	 * This method will check interface usage is available are not If interface usage is
	 * available and port type is RJ45 then only we will fetch link speed from NE.
	 * 
	 */
	@Override
	protected void addLinkSpeedCommmands(ArrayList commandList) throws EMException {
		EMLogger.logMethodEntry();

		// Each pair is checked on its own. A negotiated speed read is queued only when the FE port
		// is marked used in TransmissionUtilities and its pair's type is RJ45.
		if ((TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
				&& (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45)) {
			addGetNELinkSpeed(commandList, PortIDType.Port_FE1_FC);
		} else {
			EMLogger.logInfo("No need to fetch Link Speed");
		}
		if ((TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
				&& (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45)) {
			addGetNELinkSpeed(commandList, PortIDType.Port_FE2_FC);
		} else {
			EMLogger.logInfo("No need to fetch Link Speed");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method will check interface usage is available or not If interface usage is
	 * available then only we will get port type from NE.
	 * 
	 */
	protected void addGetPortTypeCommmands(ArrayList commandList) throws EMException {
		EMLogger.logMethodEntry();
		// Port type is read for a pair when either of its ports is in use. The read is always
		// addressed through the FE port of the pair.
		if ((TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
				|| (TransmissionUtilities.eif4Usage == InterfaceUsageType.INTERFACE_USAGE_YES)) {
			addGetPortType(commandList, PortIDType.Port_FE1_FC);
		} else {
			EMLogger.logInfo("No need to fetch Link Speed");
		}
		if ((TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
				|| (TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES)) {
			addGetPortType(commandList, PortIDType.Port_FE2_FC);
		} else {
			EMLogger.logInfo("No need to fetch Link Speed");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method will check interface usage is available or not. If interface usage is
	 * available and port type is RJ45 then only we will get AN usage from NE.
	 * 
	 */
	@Override
	protected void addAutoNegotiationCommmands(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		// Relies on myModeType already set by createFetchCommands. Outside the two PAoPSN modes,
		// no auto-negotiation reads are queued at all.
		if ((myModeType == ModeType.PAoPSNMode) || (myModeType == ModeType.PAoPSN_relayMode)) {

			// As with link speed, only RJ45 pairs whose FE port is in use get the read.
			if ((TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
					&& (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45)) {
				addGetANUsage(q1CommandList, PortIDType.Port_FE1_FC);
			}
			if ((TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES)
					&& (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45)) {
				addGetANUsage(q1CommandList, PortIDType.Port_FE2_FC);
			}

		} else {
			EMLogger.logInfo("No need to fetch Clock Mode");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Adds a new command to the command queue to get the AN Usage
	 * 
	 * @param portID
	 * @throws EMException
	 */
	protected void addGetANUsage(ArrayList q1CommandList, PortIDType portID) throws EMException {
		EMLogger.logMethodEntry();

		String command = null;
		short commandId = 0x0000;
		// Read form of the auto-negotiation command; addSendANUsage writes the same "6,12,7,SB"
		// prefix followed by "1" and a value.
		command = "6,12,7,SB,0";
		if (portID == PortIDType.Port_FE1_FC) {
			commandId = (short) 0xFF97;
			command = command.replaceAll("SB", "71");
		}

		else if (portID == PortIDType.Port_FE2_FC) {
			commandId = (short) 0xFF96;
			command = command.replaceAll("SB", "72");

		} else {
			// Any port other than FE1 or FE2 throws before anything is queued.
			throw new EMException("Unexpected Ethernet PortType" + portID);
		}
		q1CommandList.add(formKCommand(command, commandId));

		EMLogger.logMethodExit();
	}

	/**
	 * Adds a new command to the command queue to get the Link Speed
	 * 
	 * @param portID
	 * @throws EMException
	 */
	protected void addGetLinkSpeed(ArrayList<Q1Command> q1CommandList, PortIDType portID)
			throws EMException {
		EMLogger.logMethodEntry();

		String command = null;
		byte commandId = 0;
		// Builds a "6,12,14,SB,0" read with id 0x07 for FE1 and 0x08 for FE2.
		command = "6,12,14,SB,0";
		if (portID == PortIDType.Port_FE1_FC) {
			commandId = 0x07;
			command = command.replaceAll("SB", "71");
		}

		else if (portID == PortIDType.Port_FE2_FC) {
			commandId = 0x08;
			command = command.replaceAll("SB", "72");
		}
		q1CommandList.add(formKCommand(command, commandId));

		EMLogger.logMethodExit();
	}

	/**
	 * Adds a new command to the command queue to get the negotiated Link Speed
	 * 
	 * @param portID
	 * @throws EMException
	 */

	@Override
	protected void addGetNELinkSpeed(ArrayList<Q1Command> q1CommandList, PortIDType portID)
			throws EMException {
		EMLogger.logMethodEntry();

		String command = null;
		byte commandId = 0;
		// Uses the shared constant, so FE2 gives "6,12,17,72,0" with id 0x1C.
		command = PhysicalIFSettingsQ1CmdCreatorFC.Q1CMD_GET_NOGETIATED_LINK_SPEED_DUPLEX;
		if (PortIDType.Port_FE1_FC == portID) {
			commandId = 0x1B;
			command = command.replaceAll("SB", "71");
		} else if (PortIDType.Port_FE2_FC == portID) {
			commandId = 0x1C;
			command = command.replaceAll("SB", "72");
		}

		q1CommandList.add(formKCommand(command, commandId));

		EMLogger.logMethodExit();
	}

	/**
	 * Adds a new command to the command queue to get the current port type.
	 * 
	 * @param portID
	 * @throws EMException
	 */

	protected void addGetPortType(ArrayList<Q1Command> q1CommandList, PortIDType portID)
			throws EMException {
		EMLogger.logMethodEntry();
		String command = null;
		byte commandId = 0;
		// Read form with the same "6,12,100,SB,4" prefix that addSendPortType uses; here the last
		// field is "0".
		command = "6,12,100,SB,4,0";
		if (PortIDType.Port_FE1_FC == portID) {
			commandId = (byte) 0xA0;
			command = command.replaceAll("SB", "71");
		} else if (PortIDType.Port_FE2_FC == portID) {
			commandId = (byte) 0x9E;
			command = command.replaceAll("SB", "72");
		}

		q1CommandList.add(formKCommand(command, commandId));

		EMLogger.logMethodExit();
	}

	/**
	 * This methods adds the new commands to the q1commandqueue to set the port type
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	protected void addSendPortType(ArrayList q1CommandList, PortIDType portID) throws EMException {
		EMLogger.logMethodEntry();
		String command = null;
		byte commandId = 0;
		command = "6,12,100,SB,4,1,TYPE";

		// The port type value defaults to 2 and becomes 1 when the pair's derived type is SFP. For
		// example, EIF3 in use gives FE2 the command "6,12,100,72,4,1,1".
		int type = 2;
		if (PortIDType.Port_FE1_FC == portID) {
			commandId = (byte) 0xA1;
			command = command.replaceAll("SB", "71");
			if (TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
				type = 1;
			}
			command = command.replaceAll("TYPE", Integer.toString(type));
		} else if (PortIDType.Port_FE2_FC == portID) {
			commandId = (byte) 0x9F;
			command = command.replaceAll("SB", "72");
			if (TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
				type = 1;
			}
			command = command.replaceAll("TYPE", Integer.toString(type));
		}
		q1CommandList.add(formKCommand(command, commandId));
		EMLogger.logMethodExit();
	}

	/**
	 * this methods adds the new commands to the q1commandqueue to get the port usage
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	protected void addDisplayPortUsage(ArrayList q1CommandList, PortIDType portID)
			throws EMException {
		EMLogger.logMethodEntry();
		String command = null;
		byte commandId = 0;
		// FE1 uses id 0x75, and FE2 uses (byte) 0xB4, which is negative as a byte.
		command = "6,12,100,SB,1,0";

		if (PortIDType.Port_FE1_FC == portID) {
			commandId = 0x75;
			command = command.replaceAll("SB", "71");
		} else if (PortIDType.Port_FE2_FC == portID) {
			commandId = (byte) 0xB4;
			command = command.replaceAll("SB", "72");
		}
		q1CommandList.add(formKCommand(command, commandId));
		EMLogger.logMethodExit();
	}

	/**
	 * Adds a new command to the command queue for send egress usage
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	private void addSendEgressUsage(ArrayList<Q1Command> q1CommandList, PortIDType portID)
			throws EMException {
		String command = null;
		byte commandId = 0;
		// "EGRESS_USAGE_PLACE_HOLDER" becomes "1" only for an enabled policy; any other value,
		// including disabled, sends "0".
		command = "6,12,11,SB,1,EGRESS_USAGE_PLACE_HOLDER";

		if (portID == PortIDType.Port_FE1_FC) {
			try {
				// Stores the policy in the instance field before building, because
				// createSendCommands reads the field right afterwards to decide on the egress CIR
				// command. EIF4's policy replaces FE1's when EIF4 is in use.
				egressUsageForEIF1 = myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_FE1_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					egressUsageForEIF1 = myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_EIF4_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the egress usage " + portID);
			}
			command = command.replaceAll("SB", "71");
			if (egressUsageForEIF1 == EgressPolicingType.EGRESS_POLICING_ENABLED) {
				command = command.replaceAll("EGRESS_USAGE_PLACE_HOLDER", "1");
			} else {
				command = command.replaceAll("EGRESS_USAGE_PLACE_HOLDER", "0");
			}
			commandId = 0xC;
		} else if (portID == PortIDType.Port_FE2_FC) {
			try {
				egressUsageForEIF2 = myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_FE2_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					egressUsageForEIF2 = myPhysicalIFSettingsSendData.getEgressPolicingUsageType(PortIDType.Port_EIF3_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the egress usage " + portID);
			}
			command = command.replaceAll("SB", "72");
			if (egressUsageForEIF2 == EgressPolicingType.EGRESS_POLICING_ENABLED) {
				command = command.replaceAll("EGRESS_USAGE_PLACE_HOLDER", "1");
			} else {
				command = command.replaceAll("EGRESS_USAGE_PLACE_HOLDER", "0");
			}
			commandId = 0xD;
		} else {
			throw new EMException("Unexpected Ethernet PortIDType" + portID);
		}

		q1CommandList.add(formKCommand(command, commandId));
	}

	/**
	 * Adds a new command to the command queue for send egress CIR Value
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	public void addSendEgressCIRValue(ArrayList<Q1Command> q1CommandList, PortIDType portID)
			throws EMException {
		String command = null;
		byte commandId = 0;
		// The CIR text from the send data is inserted unchanged. For example, an FE1 value of
		// "1000" gives "6,12,10,3,71,1,1000" with id 0xF.
		command = "6,12,10,3,SB,1,CIR_PLACE_HOLDER";

		if (portID == PortIDType.Port_FE1_FC) {
			String egressCIRValueForEIF1 = "";
			try {
				egressCIRValueForEIF1 = myPhysicalIFSettingsSendData.getEgressULCIRValue(PortIDType.Port_FE1_FC);
				// As with the policy, the SFP port's value replaces the FE port's when the SFP
				// interface is in use: EIF4 for FE1, EIF3 for FE2.
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					egressCIRValueForEIF1 = myPhysicalIFSettingsSendData.getEgressULCIRValue(PortIDType.Port_EIF4_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get egress CIR value port " + portID);
			}

			command = command.replaceAll("SB", "71");
			command = command.replaceAll("CIR_PLACE_HOLDER", egressCIRValueForEIF1);
			commandId = 0xF;
		} else if (portID == PortIDType.Port_FE2_FC) {
			String egressCIRValueForEIF2 = "";
			try {
				egressCIRValueForEIF2 = myPhysicalIFSettingsSendData.getEgressULCIRValue(PortIDType.Port_FE2_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					egressCIRValueForEIF2 = myPhysicalIFSettingsSendData.getEgressULCIRValue(PortIDType.Port_EIF3_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get egress CIR value port " + portID);
			}

			command = command.replaceAll("SB", "72");
			command = command.replaceAll("CIR_PLACE_HOLDER", egressCIRValueForEIF2);
			commandId = 0x10;
		} else {
			throw new EMException("Unexpected Ethernet PortIDType" + portID);
		}
		q1CommandList.add(formKCommand(command, commandId));
	}

	/**
	 * Adds a new command to the command queue for send ingress usage
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	protected void addSendIgressUsage(ArrayList q1CommandList, PortIDType portID)
			throws EMException {
		String command = null;
		short commandId = 0x0000;
		// Mirrors addSendEgressUsage for ingress: the policy is stored in ingressUsageForEIF1 or
		// ingressUsageForEIF2 for createSendCommands, and "1" is sent only when it is enabled.
		command = "6,12,9,SB,1,INGRESS_USAGE_PLACE_HOLDER";
		if (portID == PortIDType.Port_FE1_FC) {

			try {
				// EIF4's ingress policy replaces FE1's when EIF4 is in use; EIF3 does the same for
				// FE2 below.
				ingressUsageForEIF1 = myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_FE1_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					ingressUsageForEIF1 = myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_EIF4_SFP);
				}
			} catch (EMException e) {

				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the ingress usage " + portID);
			}
			command = command.replaceAll("SB", "71");
			if (ingressUsageForEIF1 == IngressPolicingType.INGRESS_POLICING_ENABLED) {
				command = command.replaceAll("INGRESS_USAGE_PLACE_HOLDER", "1");
			} else {
				command = command.replaceAll("INGRESS_USAGE_PLACE_HOLDER", "0");
			}
			commandId = (short) 0xFF8D;

		} else if (portID == PortIDType.Port_FE2_FC) {

			try {
				ingressUsageForEIF2 = myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_FE2_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					ingressUsageForEIF2 = myPhysicalIFSettingsSendData.getIngressPolicingUsageType(PortIDType.Port_EIF3_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the ingress usage " + portID);
			}
			command = command.replaceAll("SB", "72");

			if (ingressUsageForEIF2 == IngressPolicingType.INGRESS_POLICING_ENABLED) {
				command = command.replaceAll("INGRESS_USAGE_PLACE_HOLDER", "1");
			} else {
				command = command.replaceAll("INGRESS_USAGE_PLACE_HOLDER", "0");
			}
			commandId = (short) 0xFF8C;

		} else {
			throw new EMException("Unexpected Ethernet PortIDType" + portID);
		}
		q1CommandList.add(formKCommand(command, commandId));
	}

	/**
	 * Adds a new command to the command queue for send CIR Value
	 * 
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	protected void addSendCIRValue(ArrayList q1CommandList, PortIDType portID) throws EMException {
		Q1Command q1Cmd = null;
		String command = null;
		short commandId = 0x0000;
		// Ingress CIR template; it differs from the egress one only in its fourth field, "1" here
		// and "3" there.
		command = "6,12,10,1,SB,1,CIR_PLACE_HOLDER";
		if (portID == PortIDType.Port_FE1_FC) {
			String cirValueForEIF1 = "";
			try {
				// Reads the downlink CIR from the send data, taking the SFP port's value when that
				// SFP is in use. A lookup failure stops the send with an EMException.
				cirValueForEIF1 = myPhysicalIFSettingsSendData.getIngressDLCIRValue(PortIDType.Port_FE1_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF4_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					cirValueForEIF1 = myPhysicalIFSettingsSendData.getIngressDLCIRValue(PortIDType.Port_EIF4_SFP);
				}
			} catch (EMException e) {

				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the ingress CIR value port " + portID);
			}

			command = command.replaceAll("SB", "71");
			command = command.replaceAll("CIR_PLACE_HOLDER", cirValueForEIF1);
			commandId = (short) 0xFF87;
		} else if (portID == PortIDType.Port_FE2_FC) {
			String cirValueForEIF2 = "";
			try {
				cirValueForEIF2 = myPhysicalIFSettingsSendData.getIngressDLCIRValue(PortIDType.Port_FE2_FC);
				if(myPhysicalIFSettingsSendData.getInterfaceType(PortIDType.Port_EIF3_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES) {
					cirValueForEIF2 = myPhysicalIFSettingsSendData.getIngressDLCIRValue(PortIDType.Port_EIF3_SFP);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("Unable to get the ingress CIR value port " + portID);
			}

			command = command.replaceAll("SB", "72");
			command = command.replaceAll("CIR_PLACE_HOLDER", cirValueForEIF2);
			commandId = (short) 0xFF86;

		} else {
			throw new EMException("Unexpected Ethernet PortIDType" + portID);
		}
		// Ids are 0xFF87 for FE1 and 0xFF86 for FE2, cast to short as in the other send builders.
		q1CommandList.add(formKCommand(command, commandId));
	}
}
