package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/*******************************************************************************
 * PhysicalIFSettingsQ1CmdCreatorEX42MP1 extends PhysicalIFSettingsQ1CmdCreatorEX5
 * and adds the K commands for negotiated link speed and duplex of the
 * FE1, FE2 and SFP ports.
 *******************************************************************************
 */

public class PhysicalIFSettingsQ1CmdCreatorEX42MP1 extends PhysicalIFSettingsQ1CmdCreatorEX5 {
	
    /**
     * Constructs PhysicalIFSettingsQ1CmdCreatorEX42MP1 with the functionality package identifier.
     * 
     * @param packageId - FunctionalityIDType
     */
    public PhysicalIFSettingsQ1CmdCreatorEX42MP1(FunctionalityIDType packageId) {
		// All command building is inherited; this class only adds the negotiated link speed and
		// duplex K commands.
		super(packageId);
	}

	/** K command template for negotiated link speed and duplex; SB is replaced by the port id */
	protected static final String Q1CMD_GET_NOGETIATED_LINK_SPEED_DUPLEX = "6,12,17,SB,0";
	
	/**
	 *
	 * addGetCommandsOnlyForPAoPSNMode method constructs the q1commands required for the PAoPSN mode and
	 * adds them to the argument q1CommandList.
	 * @param q1CommandList
	 * @param isSFPPresent
	 * @throws EMException
	 */
	@Override
	public void addGetCommandsOnlyForPAoPSNMode(ArrayList<Q1Command> q1CommandList, boolean isSFPPresent)
			throws EMException {
		// The SFP command is added before the superclass adds its own commands, so it comes
		// earlier in the list.
		if(TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES){

			/** K command for Ethernet negotiated link speed and duplex */
			addGetNELinkSpeed(q1CommandList, PortIDType.Port_SFP);

		}
		super.addGetCommandsOnlyForPAoPSNMode(q1CommandList, isSFPPresent);
	}
	
	/**
	 * Overload taking the port id text and command id directly. The port id becomes the replaceAll
	 * replacement string, so it must not contain '$' or '\', which that method treats specially.
	 */
	protected void addGetNELinkSpeed(ArrayList<Q1Command> q1CommandList ,String sb ,short commandId) throws EMException {
		
		EMLogger.logMethodEntry();
		String command  = "6,12,17,SB,0";
		command = command.replaceAll("SB", sb);
		q1CommandList.add(formKCommand(command,commandId));
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds the K command fetching the negotiated link speed and duplex of the given port.
	 * @param q1CommandList
	 * @param portID
	 * @throws EMException
	 */
	@Override
	protected void addGetNELinkSpeed(ArrayList<Q1Command> q1CommandList ,PortIDType portID) throws EMException{
		EMLogger.logMethodEntry();
		
		String command  = null;
		// A port other than FE1, FE2 or SFP reaches the add below with SB still in the template
		// and command id 0.
		byte commandId=0x00;
		
		command = "6,12,17,SB,0";
		// The port maps to a port id and a command id: FE1 gives "6,12,17,71,0" with id 27, FE2
		// gives 72 with id 28, and SFP gives 73 with id 29.
		if(PortIDType.Port_FE1  == portID){
			commandId = 27;
			command = command.replaceAll("SB", "71");
		}else if(PortIDType.Port_FE2  == portID){
			commandId=28;
			command = command.replaceAll("SB", "72");
		}else if(PortIDType.Port_SFP == portID){
			// The cast below throws ClassCastException if the handler is not an
			// EthernetPortServiceHandler.
			EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandler =
							ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
			// isSFPPresent is a field here, not a parameter. Both the module presence and the SFP
			// interface usage on TRS must hold.
			if(isSFPPresent && InterfaceUsageType.INTERFACE_USAGE_YES.equals(
					((EthernetPortServiceHandler)myEthernetPortServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP))){		
				commandId=29;
				command = command.replaceAll("SB", "73");
			}else{	
				return; // nothing to fetch if SFP is not present or its interface is not in use
			}
		}
		// The byte id widens to short without loss; ids 27 to 29 fit either type.
		q1CommandList.add(formKCommand(command,(short)commandId));
		
		EMLogger.logMethodExit();
	}
	
    /**
     *  Adds the link speed commands for the FE1, FE2 and SFP ports depending on
     *  the PIU type, the mode type and the interface usage.
     */
    @Override
	protected void addLinkSpeedCommmands(ArrayList<Q1Command> commandList) throws EMException {
    	EMLogger.logMethodEntry();
    	
    	// The auto-negotiation values are read for every PIU type but are used only in the PAoPSN
    	// branch below.
    	EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsData =
						ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
    	// Get auto negotiation mode value for FE1 FE2
    	AutoNegotiationUsageType autonegFe1 = myPhysicalIFSettingsData.getANUsageType(PortIDType.Port_FE1);
    	AutoNegotiationUsageType autonegFe2 = myPhysicalIFSettingsData.getANUsageType(PortIDType.Port_FE2);
    	// PWE-B E1 and E1T1 PIUs also fetch plain link speed (ids 7 and 8) before each negotiated
    	// command. Other PIUs get only the negotiated commands.
    	if(piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1){
    		// Outside the PAoPSN modes, FE ports are gated on interface usage. In the PAoPSN modes
    		// they are gated on auto-negotiation instead.
    		if(myModeType != ModeType.PAoPSNMode && myModeType != ModeType.PAoPSN_relayMode){
    			if(TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    
    				/** K command for Ethernet link speed */
    				addGetLinkSpeed(commandList, "71",(short)7);

    				/** K command for Ethernet negotiated link speed and duplex */
    				addGetNELinkSpeed(commandList, PortIDType.Port_FE1);
    			} else {
    				EMLogger.logInfo("No need to fetch Link Speed");
    			}
    			if(TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    				// FE2 uses port 72 with link speed id 8, and FE1 uses 71 with id 7. The pairs
    				// must stay in step with addGetNELinkSpeed.
    				addGetLinkSpeed(commandList, "72",(short)8);
    				/** K command for Ethernet negotiated link speed and duplex */
    				addGetNELinkSpeed(commandList, PortIDType.Port_FE2);
    			} else {
    				EMLogger.logInfo("No need to fetch Link Speed");
    			}	
    		} else{
    			if(autonegFe1 == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES){

    				/** K command for Ethernet link speed */
    				addGetLinkSpeed(commandList, "71",(short)7);

    				/** K command for Ethernet negotiated link speed and duplex */
    				addGetNELinkSpeed(commandList, PortIDType.Port_FE1);
    			} else {
    				EMLogger.logInfo("No need to fetch Link Speed");
    			}
    			if(autonegFe2 == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES){
    				addGetLinkSpeed(commandList, "72",(short)8);
    				/** K command for Ethernet negotiated link speed and duplex */
    				addGetNELinkSpeed(commandList, PortIDType.Port_FE2);
    			} else {
    				EMLogger.logInfo("No need to fetch Link Speed");
    			}
    		}
    		// The SFP is gated twice: on eif3Usage here, and on module presence and interface
    		// usage inside addGetNELinkSpeed.
    		if(TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			addGetNELinkSpeed(commandList, PortIDType.Port_SFP);
    		} else {
    			EMLogger.logInfo("No need to fetch Link Speed");
    		}
    		
    	} else {
    		// Get physical interface 1 information
    		if(TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			/** K command for Ethernet negotiated link speed and duplex */
    			addGetNELinkSpeed(commandList, PortIDType.Port_FE1);
    		} else { EMLogger.logInfo("No need to fetch Link Speed");}
    
    		// Get physical interface 2 information
    		if(TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			/** K command for Ethernet negotiated link speed and duplex */
    			addGetNELinkSpeed(commandList, PortIDType.Port_FE2);
    		} else {
    			EMLogger.logInfo("No need to fetch Link Speed");
    		}
    
    		// Get physical interface SFP information
    		if(TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			addGetNELinkSpeed(commandList, PortIDType.Port_SFP);
    		} else {
    			EMLogger.logInfo("No need to fetch Link Speed");
    		}
    	}
    	EMLogger.logMethodExit();
    }
	
    /**
     * Constructs and add the q1 commands required for the interface2 SFP in each mode type.
     * @param q1CommandList
     * @throws EMException
     */
    @Override
	public void addEIF2SFPPortCommands(ArrayList q1CommandList)
			throws EMException {
    	EMLogger.logMethodEntry();
    	// Only in the PAoPSN, PWE and their relay modes is the SFP negotiated command added, ahead
    	// of the superclass's SFP commands.
    	if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode
					|| myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {

    		/** K command for SFP negotiated link speed and duplex */
    		addGetNELinkSpeed(q1CommandList, PortIDType.Port_SFP);
		}
		super.addEIF2SFPPortCommands(q1CommandList);
    	EMLogger.logMethodExit();
	}
    
    
    /**
     * addEIF1SFPPortCommands method constructs the q1commands required for the interface1 SFP port.
     * @param q1CommandList
     * @throws EMException
     */
    @Override
	public void addEIF1SFPPortCommands(ArrayList q1CommandList)
			throws EMException {
    	EMLogger.logMethodEntry();
    	// Same mode gate and ordering as addEIF2SFPPortCommands.
    	if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode
					|| myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {

    		/** K command for SFP negotiated link speed and duplex */
    		addGetNELinkSpeed(q1CommandList, PortIDType.Port_SFP);
    	}
    	super.addEIF1SFPPortCommands(q1CommandList);
    	EMLogger.logMethodExit();
	}
    
    /**
     * Constructs and add the q1 commands required for the interface1 and interface2 SFP ports in each mode type.
     * @param q1CommandList
     * @throws EMException
     */
    @Override
	public void addEIF1EIF2SFPPortCommmands(ArrayList q1CommandList)
			throws EMException {
    	EMLogger.logMethodEntry();
    	// Same mode gate and ordering as addEIF2SFPPortCommands.
    	if ( myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode
					|| myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {

    		/** K command for SFP negotiated link speed and duplex */
    		addGetNELinkSpeed(q1CommandList, PortIDType.Port_SFP);
    	}
    	super.addEIF1EIF2SFPPortCommmands(q1CommandList);
    	EMLogger.logMethodExit();
	}
    

	/**
     * Constructs and add the q1 commands required for the SFP port in each mode type.
     * @param q1CommandList
     * @throws EMException
     */
    @Override
	public void addSFPPortCommands(ArrayList q1CommandList)throws EMException {
    	EMLogger.logMethodEntry();
    	// Same mode gate and ordering as addEIF2SFPPortCommands.
    	if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode
					|| myModeType == ModeType.PWEMode
					|| myModeType == ModeType.PWE_relayMode) {

    		/** K command for SFP negotiated link speed and duplex */
    		addGetNELinkSpeed(q1CommandList, PortIDType.Port_SFP);
    	}
    	super.addSFPPortCommands(q1CommandList);
    	EMLogger.logMethodExit();
    	
    }
	
	
}
