/*
 * Builds the lists of Q1 commands that write or read physical Ethernet interface settings for the
 * ports Port_FE1, Port_FE2 and an optional Port_SFP. The inherited field
 * myPhysicalIFSettingsQ1Operation selects which commands are built. createSendCommands emits write
 * commands itself, while createFetchCommands dispatches each read operation to one of the
 * add*Commands helpers. Which commands are added depends on the mode type from
 * TransmissionUtilities, on whether the main transmission controller reports an SFP module, and on
 * port roles, ingress policing, feature and MIV checks. The fetch helpers read the inherited
 * fields myModeType, isSFPPresent and myMIVcheckUtil, which createFetchCommands assigns before it
 * dispatches.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * Overrides the send and fetch builders of PhysicalIFSettingsQ1CmdCreator. Each helper receives
 * the caller's list, and the methods below call the helpers in a fixed order, so that order
 * decides the sequence in which commands are requested.
 */
public class PhysicalIFSettingsQ1CmdCreatorEX4 extends PhysicalIFSettingsQ1CmdCreator {

	public PhysicalIFSettingsQ1CmdCreatorEX4(
			FunctionalityIDType packageId) {
		// The parent constructor runs first. The FE number is then fixed to
		// TransmissionConstants.PWE_FE, and the package id is passed once more through its setter.
		super(packageId);
		setFENumber(TransmissionConstants.PWE_FE);
		setPackageId(packageId);
	}

	/**
	 * Builds write commands and returns true whenever it returns normally. A null list or an
	 * unknown operation ends in an EMException instead. The mode is read into a local variable
	 * here, so this method does not rely on createFetchCommands having set the myModeType field
	 * first. The port roles, send data and PIU mode type it uses are inherited fields, read as
	 * they stand at call time.
	 */
	@Override
	public boolean createSendCommands(ArrayList q1CommandList)
			throws EMException {

		ModeType myModeType = TransmissionUtilities.getMyModeType();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		// Rejects a null list with INVALID_ARGUMENT before the controller is looked up or any
		// command is built.
		if (null == q1CommandList) {
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}
        
		final TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) (ControllerRepository
				.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));

		// SFP presence is held in a local variable that only this method uses. The inherited
		// isSFPPresent field is left unchanged here.
		boolean isSFPPresent = myTransmissionMainUIController
				.getSFPModuleExistence();

		// Example: in PAoPSNMode with the SFP present, portRoleForEIF3 set to
		// PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED and SFP policing enabled, the order is: port role,
		// SFP port usage, SFP ingress usage, SFP CIR value, FE1 and FE2 port usage, then FE1 and
		// FE2 AN usage with whatever ingress commands their roles allow. In any other mode only
		// port usage is sent, which is two commands, or three with an SFP.
		if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.SendAll)) {
			// The port role command comes first and is sent only in the two PAoPSN modes.
			if (myModeType == ModeType.PAoPSNMode
					|| myModeType == ModeType.PAoPSN_relayMode) {

				addSendPortRole(q1CommandList);
			}
		
			if (isSFPPresent) {
                // SFP port usage
				addSendPortUsage(q1CommandList, PortIDType.Port_SFP, "73",
						(short) 120);


				if (myModeType == ModeType.PAoPSNMode
				        || myModeType == ModeType.PAoPSN_relayMode) {
				    // SFP ingress usage needs both a PAoPSN mode and the scheduled access role on
				    // portRoleForEIF3.
				    if (portRoleForEIF3 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
                        addSendIgressUsage(q1CommandList, PortIDType.Port_SFP,
                                "73", (short) -117);
    
                        // The CIR value is added only inside the ingress usage branch and only
                        // when the send data marks SFP policing as INGRESS_POLICING_ENABLED, so a
                        // CIR is never sent without its ingress usage.
                        if (myPhysicalIFSettingsSendData
                                .getIngressPolicingUsageType(PortIDType.Port_SFP) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                            addSendIngressCIRValue(q1CommandList, PortIDType.Port_SFP,
                                    "73", (short) -123);
                        }
                    }
				}


			}

			// EIF1 port usage
			addSendPortUsage(q1CommandList, PortIDType.Port_FE1, "71",
					(short) 119);
						
			// EIF2 port usage
			addSendPortUsage(q1CommandList, PortIDType.Port_FE2, "72",
					(short) (-78));
						
		
			// FE1 and FE2 follow the same pattern in these modes. AN usage is always sent; ingress
			// usage only when that port's role is the scheduled access role; and the CIR only when
			// that port's policing is also enabled.
			if (myModeType == ModeType.PAoPSNMode
			        || myModeType == ModeType.PAoPSN_relayMode) {
			    // EIF1 
	            // network usage, only in PAoPSN mode
	            addSendANUsage(q1CommandList, PortIDType.Port_FE1, "71",
	                    (short) -102);
	            // Ingress usage
	            if (portRoleForEIF1 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
	                addSendIgressUsage(q1CommandList, PortIDType.Port_FE1, "71",
	                        (short) -115);
	                if (myPhysicalIFSettingsSendData
	                        .getIngressPolicingUsageType(PortIDType.Port_FE1) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
	                    addSendIngressCIRValue(q1CommandList, PortIDType.Port_FE1, "71",
	                            (short) -121);
	                }
	            }
	            
	            // EIF2
	            // network usage, only in PAoPSN mode
	            addSendANUsage(q1CommandList, PortIDType.Port_FE2, "72",
	                    (short) -103);
	            // Ingress usage
	            if (portRoleForEIF2 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
	                addSendIgressUsage(q1CommandList, PortIDType.Port_FE2, "72",
	                        (short) -116);
	                if (myPhysicalIFSettingsSendData
	                        .getIngressPolicingUsageType(PortIDType.Port_FE2) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
	                    addSendIngressCIRValue(q1CommandList, PortIDType.Port_FE2, "72",
	                            (short) -122);
	                }
	            }
			}
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.SendPIUModeType)) {
			// Sends the PIU mode type alone, without any port commands.
			addSendPIUModeType(q1CommandList, myPIUModeType); // Executed always
			// for
			// PIU Mode
			// change.
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll)) {
			// Sends the PIU mode type followed by port usage for each port. Port role, AN usage
			// and ingress commands are never sent here, whatever the mode.
			addSendPIUModeType(q1CommandList, myPIUModeType); // Executed always
			// for
			// PIU Mode
			// change.

			// SFP
			if (isSFPPresent) {
				addSendPortUsage(q1CommandList, PortIDType.Port_SFP, "73",
						(short) 120);
			}

			// EIF1
			addSendPortUsage(q1CommandList, PortIDType.Port_FE1, "71",
					(short) 119);

			// EIF2
			addSendPortUsage(q1CommandList, PortIDType.Port_FE2, "72",
					(short) (-78));
		} else {
			// Any other operation value, including the fetch operations, is rejected with
			// INVALID_CONFIG_PARAMETERS.
			EMLogger.logError("Invalid  Q1 commands create operation");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid  Q1 commands create operation");
		}

		// Reached only after a branch has built its commands, because the thrown paths skip
		// clear().
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}


    /**
     * Builds the PAoPSN fetch set but checks no mode itself. It uses the SFP flag passed in rather
     * than the field. SFP reads come first, then FE1, then FE2.
     */
    @Override
    public void addGetCommandsOnlyForPAoPSNMode(ArrayList commandList,boolean isSFPPresent)
            throws EMException {
        
        ArrayList comList = new ArrayList();
        // Conditional option
        if (isSFPPresent) {
            // SFP:
            // display port usage
            //Get SFP port usage
            addDisplayPortUsage(commandList, "73", (short) 118);
  

           
            // Get Ingress Policing Usage type.
            addGetIngressPolicingType(commandList, "73",
                    (short) -114);
            // Get Ingress CIR Value.
            addGetIngressCIR(commandList, "73", (short) -120);



        }
        // EIF1
        // get port role and MAC address
        addGetPortRoleAndMACaddress(commandList);

        // FE1 port usage and both FE1 ingress reads are always requested. AN usage is requested
        // only when the static TransmissionUtilities.eif1Usage is INTERFACE_USAGE_YES.
        addDisplayPortUsage(commandList, "71", (short) 117);
        // get ANUsage status
        // Only sent when EIF1 usage is set as YES.
        if (TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
            addGetANUsage(commandList, "71", (short) -105);
        }
        // Get Ingress Policing Usage type.
        addGetIngressPolicingType(commandList, "71", (short) -112);
        
        // Get Ingress CIR Value.
        addGetIngressCIR(commandList, "71", (short) -118);
        
        // Every FE2 read depends on the Q1_DISPLAY_PORT_USAGE_FE2 feature check; if it fails, no
        // FE2 command is added. The FE2 AN usage read further needs eif2Usage to be
        // INTERFACE_USAGE_YES.
        if (CompatibilityChecker
                .isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2)) {
            addDisplayPortUsage(commandList, "72", (short) -76);
        
            // get ANUsage status
            // Only sent when EIF2 usage is set as YES.
            if (TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                addGetANUsage(commandList, "72", (short) -106);
            }
            // Get Ingress Policing Usage type.
            addGetIngressPolicingType(commandList, "72", (short) -113);
            
        
            // Get Ingress CIR Value.
            addGetIngressCIR(commandList, "72", (short) -119);
        }
                                
        
    }

    /**
     * FE1 usage and status are requested in every mode. In the PAoPSN modes, AN usage, ingress
     * policing type, ingress CIR, and then port role and MAC address follow. Reads the myModeType
     * field that createFetchCommands sets.
     */
    @Override
    public void addEIF1PortCommands(ArrayList commandList) throws EMException {
        // display port usage
        addDisplayPortUsage(commandList, "71", (short) 117);

        addDisplayPortStatus(commandList, PortIDType.Port_FE1);

        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {

            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "71", (short) -105);

            addGetIngressPolicingType(commandList, "71", (short) -112);
            addGetIngressCIR(commandList, "71", (short) -118);

            addGetPortRoleAndMACaddress(commandList);
        }
    }

    /**
     * Mirrors addEIF1PortCommands, using the FE2 port id and the FE2 string and short values.
     */
    @Override
    public void addEIF2PortCommands(ArrayList commandList) throws EMException {

        addDisplayPortUsage(commandList, "72", (short) -76);

        addDisplayPortStatus(commandList, PortIDType.Port_FE2);

        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {
            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "72", (short) -106);

            addGetIngressPolicingType(commandList, "72", (short) -113);
            addGetIngressCIR(commandList, "72", (short) -119);

            addGetPortRoleAndMACaddress(commandList);
        }

    }

    /**
     * Reads the isSFPPresent field. With no SFP it adds nothing and only logs. With an SFP, usage
     * and Tx/Rx power are requested in every mode, and the two ingress reads only in the PAoPSN
     * modes.
     */
    @Override
    public void addSFPPortCommands(ArrayList commandList) throws EMException {

        ArrayList comList = new ArrayList();
        if (isSFPPresent) {
            // display port usage
            addDisplayPortUsage(commandList, "73", (short) 118);


            // HWModuleInformation
            addTxRxPowerQ1Command(commandList, "73");

            if (myModeType == ModeType.PAoPSNMode
                    || myModeType == ModeType.PAoPSN_relayMode) {
                addGetIngressPolicingType(commandList, "73", (short) -114);
                addGetIngressCIR(commandList, "73", (short) -120);
            }

        } else {
            EMLogger.logInfo(" SFP not detected");
        }
    }

    /**
     * Adds the FE1 commands of addEIF1PortCommands without the port role and MAC address request,
     * followed by the same SFP block as addSFPPortCommands.
     */
    @Override
    public void addEIF1SFPPortCommands(ArrayList commandList)
            throws EMException {

        // display port usage
        addDisplayPortUsage(commandList, "71", (short) 117);

        addDisplayPortStatus(commandList, PortIDType.Port_FE1);

        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {
            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "71", (short) -105);

            addGetIngressPolicingType(commandList, "71", (short) -112);
            addGetIngressCIR(commandList, "71", (short) -118);

        }

        if (isSFPPresent) {
            // display port usage
            addDisplayPortUsage(commandList, "73", (short) 118);


            // HWModuleInformation
            addTxRxPowerQ1Command(commandList, "73");

            if (myModeType == ModeType.PAoPSNMode
                    || myModeType == ModeType.PAoPSN_relayMode) {
                addGetIngressPolicingType(commandList, "73", (short) -114);
                addGetIngressCIR(commandList, "73", (short) -120);
            }
        } else {
            EMLogger.logInfo(" SFP not detected");
        }
    }

    /**
     * Adds FE2 usage and status, then in the PAoPSN modes the FE2 AN usage, ingress reads and the
     * port role and MAC address request, and finally the SFP block.
     */
    @Override
    public void addEIF2SFPPortCommands(ArrayList commandList) throws EMException {
        ArrayList comList = new ArrayList();
        // display port usage
        addDisplayPortUsage(commandList, "72", (short) -76);

        addDisplayPortStatus(commandList, PortIDType.Port_FE2);

        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {
            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "72", (short) -106);

            addGetIngressPolicingType(commandList, "72", (short) -113);
            addGetIngressCIR(commandList, "72", (short) -119);

            addGetPortRoleAndMACaddress(commandList);
        }
        if (isSFPPresent) {
            // display port usage
            addDisplayPortUsage(commandList, "73", (short) 118);


            // HWModuleInformation
            addTxRxPowerQ1Command(commandList, "73");
            if (myModeType == ModeType.PAoPSNMode
                    || myModeType == ModeType.PAoPSN_relayMode) {
                addGetIngressPolicingType(commandList, "73", (short) -114);
                addGetIngressCIR(commandList, "73", (short) -120);
            }

        } else {
            EMLogger.logInfo(" SFP not detected");
        }
    }

    /**
     * Covers both FE ports in this order: FE1 usage, FE1 and FE2 status, FE2 usage. In the PAoPSN
     * modes it adds the FE1 then FE2 AN usage and ingress reads, ending with a single port role
     * and MAC address request.
     */
    @Override
    public void addEIF1EIF2PortCommands(ArrayList commandList)
            throws EMException {

        ArrayList comList = new ArrayList();
        // display port usage
        addDisplayPortUsage(commandList, "71", (short) 117);

        addDisplayPortStatus(commandList, PortIDType.Port_FE1);
        addDisplayPortStatus(commandList, PortIDType.Port_FE2);

        addDisplayPortUsage(commandList, "72", (short) -76);

        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {
            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "71", (short) -105);

            addGetIngressPolicingType(commandList, "71", (short) -112);
            addGetIngressCIR(commandList, "71", (short) -118);

            addGetANUsage(commandList, "72", (short) -106);

            addGetIngressPolicingType(commandList, "72", (short) -113);
            addGetIngressCIR(commandList, "72", (short) -119);

            addGetPortRoleAndMACaddress(commandList);
        }

    }

    /**
     * Adds four usage and status reads that are the same in every mode and involve no SFP.
     * addEIF1EIF2SFPPortCommmands reuses them as its first part.
     */
    @Override
    public void addEIF1EIF2PortStatusCommands(ArrayList<Q1Command> commandList)
            throws EMException {
        // display port usage
        addDisplayPortUsage(commandList, "71", (short) 117);
        addDisplayPortStatus(commandList, PortIDType.Port_FE1);
        addDisplayPortStatus(commandList, PortIDType.Port_FE2);
        addDisplayPortUsage(commandList, "72", (short) -76);

    }

    /**
     * Example: in a non-PAoPSN mode with no SFP, only the four reads from
     * addEIF1EIF2PortStatusCommands are added and "SFP not detected" is logged.
     */
    @Override
    public void addEIF1EIF2SFPPortCommmands(ArrayList commandList)
            throws EMException {
        ArrayList comList = new ArrayList();
        addEIF1EIF2PortStatusCommands(commandList);
        if (myModeType == ModeType.PAoPSNMode
                || myModeType == ModeType.PAoPSN_relayMode) {
            // network usage, only in PAoPSN mode
            addGetANUsage(commandList, "71", (short) -105);

            addGetIngressPolicingType(commandList, "71", (short) -112);
            addGetIngressCIR(commandList, "71", (short) -118);

            addGetPortRoleAndMACaddress(commandList);
            // The FE2 AN usage and ingress reads come after the port role request and only when
            // isMIVLessThanEP3() returns false. myMIVcheckUtil is the instance that
            // createFetchCommands creates.
            if (!myMIVcheckUtil.isMIVLessThanEP3()) {
                addGetANUsage(commandList, "72", (short) -106);

                addGetIngressPolicingType(commandList, "72", (short) -113);
                addGetIngressCIR(commandList, "72", (short) -119);
            }
        }
        if (isSFPPresent) {
            // display port usage
            addDisplayPortUsage(commandList, "73", (short) 118);


            // HWModuleInformation
            addTxRxPowerQ1Command(commandList, "73");
            if (myModeType == ModeType.PAoPSNMode
                    || myModeType == ModeType.PAoPSN_relayMode) {
                addGetIngressPolicingType(commandList, "73", (short) -114);
                addGetIngressCIR(commandList, "73", (short) -120);
            }
        } else {
            EMLogger.logInfo(" SFP not detected");
        }
    }

	/**
	 * Builds read commands and returns true whenever it returns normally. Unlike
	 * createSendCommands, it first stores the mode, a new MIVCheckUtility and the SFP presence in
	 * inherited fields, because the helpers it dispatches to read those fields.
	 */
	@Override
	public boolean createFetchCommands(ArrayList q1CommandList)
			throws EMException {
		// These field assignments happen before the null check, so they stay in effect even when
		// the call then throws for a null list.
		myModeType = TransmissionUtilities.getMyModeType();
		EMLogger.logMethodEntry();
		boolean createSuccess = false;
		myMIVcheckUtil = new MIVCheckUtility();
		if (null == q1CommandList) {
			EMLogger.logError("Command List is NULL for Physical Interface");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Command List is NULL for Physical Interface");
		}

		final TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) (ControllerRepository
				.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));

		// Written to the field, so the helpers below see the value reported by the controller on
		// this call.
		isSFPPresent = myTransmissionMainUIController
				.getSFPModuleExistence();

		// Exactly one branch runs per operation. Send operations fall through to the
		// INVALID_CONFIG_PARAMETERS exception.
		if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchAll)) {
			addGetCommandsForNodeLevelFetch(q1CommandList);
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN)) {
			// Passes the freshly read SFP flag explicitly, since this helper takes it as a
			// parameter.
			addGetCommandsOnlyForPAoPSNMode(q1CommandList, isSFPPresent);
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx)) {
			// Adds at most one command, the Tx/Rx power read for the SFP, and nothing when no SFP
			// is present.
			if (isSFPPresent) {
				// HWModuleInformation
				addTxRxPowerQ1Command(q1CommandList, "73");
			} else {
				EMLogger.logInfo(" SFP not detected");
			}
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
		}else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only)) {
			addEIF1EIF2PortStatusCommands(q1CommandList);
		} else if (myPhysicalIFSettingsQ1Operation
				.equals(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP)) {
			addEIF1EIF2SFPPortCommmands(q1CommandList);
		} else {
			EMLogger.logError("Invalid  Q1 commands create operation");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid  Q1 commands create operation");
		}

		// As in createSendCommands, this is reached only after a helper has run without throwing.
		clear();
		createSuccess = true;
		EMLogger.logMethodExit();
		return createSuccess;
	}

}
