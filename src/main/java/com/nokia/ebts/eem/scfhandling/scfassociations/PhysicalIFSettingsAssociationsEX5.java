/*
 * Maps Ethernet physical interface settings in both directions between the SCF data model and an
 * Ethernet port service handler. Writing, and reading on FC or GF BTS types, is passed to an
 * SCFMediator that is obtained once at construction through a replaceable dependency object. On
 * other BTS types the read walks the port interface settings item list and pushes usage, MAC,
 * speed, clock, role and policing values into the handler. checkForEthernetInterface copies
 * handler values back into item list entries, and setConfigurationFromSCFToModel rebuilds the
 * egress and ingress monitoring source and destination data. Mode type and PIU type decide which
 * fields are copied in each direction.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediatorFactory;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class PhysicalIFSettingsAssociationsEX5 extends PhysicalIFSettingsAssociations {

	/**
	 * Set by init from the dependency and used by writePISPAoPSNDataInSCF and by the FC/GF branch
	 * of readEthernetInterfaceSettings; both constructors call init, so it is assigned before any
	 * of those calls.
	 */
	protected SCFMediator scfMediator = null;

	/**
	 * The second constructor lets a caller supply its own dependency, which decides which mediator
	 * this object uses.
	 */
	PhysicalIFSettingsAssociationsEX5Dependency myDependency = null;

	public PhysicalIFSettingsAssociationsEX5(SCFDataModel scfDataModel) {
		super(scfDataModel);
		// The default dependency is an inner-class instance, so it is created with this object as
		// its enclosing instance.
		init(new PhysicalIFSettingsAssociationsEX5Dependency());
	}

	public PhysicalIFSettingsAssociationsEX5(SCFDataModel scfDataModel,
			PhysicalIFSettingsAssociationsEX5Dependency myDependency) {
		super(scfDataModel);
		init(myDependency);
	}

	/**
	 * Stores the dependency and asks it for the mediator exactly once; later calls reuse the
	 * cached mediator. A null dependency makes getSCFMediator throw NullPointerException here.
	 */
	private void init(PhysicalIFSettingsAssociationsEX5Dependency myDependency) {
		EMLogger.logMethodEntry();

		this.myDependency = myDependency;
		scfMediator = myDependency.getSCFMediator();

		EMLogger.logMethodExit();
	}

	@Override
	public void writePISPAoPSNDataInSCF(
			EthernetPortServiceHandlerImmutableInterface portData, boolean isFromNodeLevelFetch)
			throws EMException {
		EMLogger.logMethodEntry();
		// Hands the whole write to the mediator, together with the model inherited from the base
		// class.
		scfMediator.writeEthernetInterfaceData(portData, myCurrentSCFDataModel);
		EMLogger.logMethodExit();
	}

/**
 * setInterfaceUsageFC() sets the interface usage of the given port in the handler and, when it is set to "Yes",
 * sets the usage of the counterpart port to "No".
 * @param portIdType
 * @param ifUsage
 * @param pisServiceHandler
 */
public void setInterfaceUsageFC(PortIDType portIdType, InterfaceUsageType ifUsage, EthernetPortServiceHandlerMutableInterface pisServiceHandler) {
	try {
		
		// The four ports form two exclusive pairs: FE1_FC with EIF4_SFP, and FE2_FC with EIF3_SFP.
		// Setting "No" leaves the partner unchanged. For example, EIF3_SFP set to "Yes" sets
		// EIF3_SFP to Yes and FE2_FC to No. Any other port ID matches no branch, so no usage is
		// set, although validity is still reset below.
		if ( portIdType == PortIDType.Port_FE1_FC ) {
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1_FC, ifUsage);
			if ("Yes".equals(ifUsage.getInterfaceUsageTypeStr() )) {
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF4_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
			}
		} else if ( portIdType == PortIDType.Port_FE2_FC ) {
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2_FC, ifUsage);
			if ("Yes".equals(ifUsage.getInterfaceUsageTypeStr() ) ) {
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF3_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
			}
		} else if ( portIdType == PortIDType.Port_EIF3_SFP ) {
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF3_SFP, ifUsage);
			if ("Yes".equals(ifUsage.getInterfaceUsageTypeStr() ) ) {
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2_FC, InterfaceUsageType.INTERFACE_USAGE_NO);
			}
		} else if ( portIdType == PortIDType.Port_EIF4_SFP ) {
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF4_SFP, ifUsage);
			if ("Yes".equals(ifUsage.getInterfaceUsageTypeStr() ) ) {
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1_FC, InterfaceUsageType.INTERFACE_USAGE_NO);
			}
		}
		
		// Validity is reset to true on every call, so a false left by an earlier failed SFP check
		// is cleared before the check below runs again.
		pisServiceHandler.setDataValid(true);
		
		// The SFP check runs only when usage becomes YES on one of the three SFP port IDs.
		// Port_SFP passes this condition, but validateSFPPortDetection returns true for it, so
		// only EIF3_SFP and EIF4_SFP can make the data invalid. Example: EIF4_SFP set to Yes while
		// online with getSFPExistenceSB71 false ends with isDataValid false.
		if( InterfaceUsageType.INTERFACE_USAGE_YES.equals(ifUsage) &&( PortIDType.Port_SFP.equals(portIdType) || PortIDType.Port_EIF3_SFP.equals(portIdType) ||PortIDType.Port_EIF4_SFP.equals(portIdType) ))
		{
			pisServiceHandler.setDataValid(pisServiceHandler.isDataValid() && validateSFPPortDetection(portIdType));
		}
	} catch (EMException e) {
		// An EMException from any handler call ends the method after logging. Usages already set
		// before the failure stay set, and validity may not have been updated.
		EMLogger.logError("Port Type is not valid", e);
	}
}

	/**
	 * Verifies whether an SFP is detected for the given port. Only checked when the EM is online.
	 * 
	 * @param portID - port type to be verified for SFP existence
	 * 
	 * @return false if the EM is online and no SFP is detected for the port; true otherwise.
	 */
	private static boolean validateSFPPortDetection(PortIDType portID)
	{
		//Method call to get current EMState for validating SFP detection
		EMState emState = EMStateUtil.getInstance().getCurrentEMState();
		// Any state other than the two online states returns true without querying detection.
		if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)
		{
			// EIF3_SFP is checked through the SB72 existence query, and EIF4_SFP through SB71.
			if (PortIDType.Port_EIF3_SFP.equals(portID)) 
			{
				return TransmissionUtilities.getSFPExistenceSB72(); 
			}
			else if(PortIDType.Port_EIF4_SFP.equals(portID)) 
			{
				return TransmissionUtilities.getSFPExistenceSB71(); 
			}
			else
			{
				return true;
			}
		}
		else
		{
			return true;
		}
	}

	/**
	 * Rebuilds monitoringData from the SCF item list. Each item with an egress destination adds
	 * its source port to the egress source list and sets the egress destination, and likewise for
	 * ingress. Because the destination is overwritten per item, the last item with a destination
	 * other than NONE decides the final destination port. A null or empty list throws EMException
	 * and leaves monitoringData untouched.
	 */
	@Override
	protected void setConfigurationFromSCFToModel(
		EthernetPortmo ethernetPortMo,
		EthernetPortServiceHandlerImmutableInterface portData,
		EthernetMonitoringMutableDataInterface monitoringData,
		ModeType modeType) throws EMException {
	EMLogger.logMethodEntry();

	ArrayList<PortInterfaceSettingsItemList> itemList = ethernetPortMo
				.getPortInterfaceSettingsItemList();

		PortRoleType portRoleType = null;
        if (itemList != null && !itemList.isEmpty()) {
        	Iterator<PortInterfaceSettingsItemList>  iterator = itemList.iterator();
        	EthernetPort destPort = portData.getPort(PortIDType.Port_NONE);
        	// Reset happens only after the list is known to be non-empty, clearing earlier sources
        	// so repeated calls do not accumulate them.
        	monitoringData.reset();
        	while(iterator.hasNext())
        	{
        		PortInterfaceSettingsItemList item = iterator.next();
        		PortIDType sourcePortID = item.getPortID();
        		PortIDType destPortID = item.getDestinationEgressPort();
        		// Both null and Port_NONE mean the item has no egress mapping.
        		if(destPortID != null && destPortID!= PortIDType.Port_NONE)
        		{
        			EthernetPort sourcePort = portData.getPort(sourcePortID);
        			// The role is copied onto the source port only in the two PAoPSN modes, only
        			// when neither the source nor the destination is PWE, and only when the item
        			// carries a role; otherwise the port keeps its current role.
        			if(destPortID != PortIDType.Port_PWE && item.getPortID()!= PortIDType.Port_PWE &&
							(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode)){
        				if(item.getMyportRoleType() != null){
        					sourcePort.setPortRoleType(item.getMyportRoleType());
        				}
        			}
        			monitoringData.addEgressSourceToList(sourcePort);
        			destPort =  portData.getPort(destPortID);
        			monitoringData.setEgressDestinationPort(destPort);
        		}
        		// destPortID is reused for the ingress side, and the same role rule is applied
        		// again, so an item with both directions sets the same role twice.
        		destPortID = item.getDestinationIngressPort();
        		if(destPortID != null && destPortID!= PortIDType.Port_NONE)
        		{
        			EthernetPort sourcePort = portData.getPort(sourcePortID);

        			if(destPortID != PortIDType.Port_PWE && item.getPortID()!= PortIDType.Port_PWE &&
							(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode)){
        				if(item.getMyportRoleType() != null){
        					sourcePort.setPortRoleType(item.getMyportRoleType());
        				}
        			}
        			monitoringData.addIngressSourceToList(sourcePort);
        			destPort =  portData.getPort(destPortID);
        			monitoringData.setIngressDestinationPort(destPort);

        		}
        	}
        }else{
        	// Exit is logged before the throw so that entry and exit logging stay paired on the
        	// failure path.
        	EMLogger.logMethodExit();
        	throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel");
        }

	EMLogger.logMethodExit();
	}

	/**
	 * Copies handler values for one port into SCF item entries. When itemFound is true the given
	 * item is updated in place; otherwise a new entry with the same port ID is built and appended
	 * to itemList. Mode type comes from TransmissionUtilities and PIU type from the current
	 * model's TREN MO, so the model and its TRScmData must be non-null.
	 */
	@Override
	protected void checkForEthernetInterface(ArrayList<PortInterfaceSettingsItemList> itemList,
			PortInterfaceSettingsItemList item , EthernetPortServiceHandlerImmutableInterface portData,boolean itemFound) throws EMException  {
			ModeType modeType = TransmissionUtilities.getMyModeType();
			PIUType piuType = myCurrentSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			if(itemFound){
				item.setPortInUse(portData.getInterfaceType(item.getPortID()));
				// Ports other than SFP and PWE get auto-negotiation in PAoPSN modes, speed and
				// clock on the two PWE_B PIU types, and a MAC address in every case.
				if (item.getPortID() != PortIDType.Port_SFP
						&& item.getPortID() != PortIDType.Port_PWE) {
					if (modeType == ModeType.PAoPSNMode
							|| modeType == ModeType.PAoPSN_relayMode) {
						item.setEthernetAutoNegotiation(portData.getANUsageType(
								item.getPortID()).getAutoNegotiationUsageTypeStr());
					}
					if (piuType == PIUType.TYPE_PWE_B_E1T1
							|| piuType == PIUType.TYPE_PWE_B_E1) {
						// Outside the PAoPSN modes the speed is always copied; inside them it is
						// copied only when auto-negotiation is "Yes", otherwise the item keeps its
						// previous link speed string.
						if (modeType != ModeType.PAoPSNMode
								&& modeType != ModeType.PAoPSN_relayMode) {
							item.setPortLinkSpeed(portData.getPortSpeedValue(
									item.getPortID()).getPortSpeedTypeValueStrForDisplay());
						} else {
							if (item.getEthernetAutoNegotiation().equals(
									AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES.getAutoNegotiationUsageTypeStr())){
								item.setPortLinkSpeed(portData.getPortSpeedValue(
										item.getPortID()).getPortSpeedTypeValueStrForDisplay());
							}
						}
						// The clock selection mode is written only for 1000-T; for any other speed
						// the item keeps its earlier clock value.
						if (item.getPortLinkSpeed().equals(
								PortSpeedType.BASE_1000_T.getPortSpeedTypeValueStrForDisplay())) {
							item.setPortClockSelectionMode(portData
									.getClockModeValue(item.getPortID())
									.getClockModeString());
						}
					}
					item.setPortMacAddress(portData.getMacAddressValue(item.getPortID()));

				} else if (item.getPortID() == PortIDType.Port_SFP) {
					// SFP entries have all four fields blanked to empty strings, while PWE entries
					// keep whatever values they already hold.
					item.setEthernetAutoNegotiation("");
					item.setPortLinkSpeed("");
					item.setPortClockSelectionMode("");
					item.setPortMacAddress("");
				}
				if (item.getPortID() != PortIDType.Port_PWE) {
					// An empty role string from the handler defaults to access switched. In this
					// branch the role is written in every mode, unlike the new-entry branch, which
					// writes it only in PAoPSN modes.
					if(portData.getPortRoleType(item.getPortID()) .getPortRoleTypeStr().equals("")){
						item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
					}else{
						item.setPortRole(portData.getPortRoleType(item.getPortID()) .getPortRoleTypeStr());
					}
					item.setPortIngressPolicing(portData.getIngressPolicingUsageType(
							item.getPortID()).getIngressPolicingStr());
					item.setPortEgressPolicing(portData.getEgressPolicingUsageType(
							item.getPortID()).getEgressPolicingStr());
					// The CIR is copied only when policing is enabled and is otherwise cleared to
					// an empty string, so disabled policing leaves no old CIR in the entry.
					if (portData.getIngressPolicingUsageType(item.getPortID()) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
						item.setPortIngressCIR(portData
								.getIngressDLCIRValue(item.getPortID()));
					} else {
						item.setPortIngressCIR("");
					}
					if (portData.getEgressPolicingUsageType(item.getPortID()) == EgressPolicingType.EGRESS_POLICING_ENABLED) {
						item.setPortEgressCIR(portData
								.getEgressULCIRValue(item.getPortID()));
					} else {
						item.setPortEgressCIR("");
					}
				}

			}else{
				// A fresh entry receives the same field rules as the found branch above, applied
				// to item1 instead of item.
				PortInterfaceSettingsItemList item1 = new PortInterfaceSettingsItemList();
				item1.setPortID(item.getPortID());
				item1.setPortInUse(portData.getInterfaceType(item.getPortID()));
				if (item1.getPortID() != PortIDType.Port_SFP
						&& item1.getPortID() != PortIDType.Port_PWE) {
					if (modeType == ModeType.PAoPSNMode
							|| modeType == ModeType.PAoPSN_relayMode) {
						item1.setEthernetAutoNegotiation(portData.getANUsageType(
								item.getPortID()).getAutoNegotiationUsageTypeStr());
					}
					if (piuType == PIUType.TYPE_PWE_B_E1T1
							|| piuType == PIUType.TYPE_PWE_B_E1) {
						if (modeType != ModeType.PAoPSNMode
								&& modeType != ModeType.PAoPSN_relayMode) {
							item1.setPortLinkSpeed(portData.getPortSpeedValue(
									item1.getPortID()).getPortSpeedTypeValueStrForDisplay());

						} else {
							if (item1.getEthernetAutoNegotiation().equals(
									AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES.getAutoNegotiationUsageTypeStr())){
								item1.setPortLinkSpeed(portData.getPortSpeedValue(
										item1.getPortID()).getPortSpeedTypeValueStrForDisplay());
							}
						}
						if (item1.getPortLinkSpeed().equals(
								PortSpeedType.BASE_1000_T.getPortSpeedTypeValueStrForDisplay())) {
							item1.setPortClockSelectionMode(portData
									.getClockModeValue(item1.getPortID())
									.getClockModeString());

						}
					}
					item1.setPortMacAddress(portData.getMacAddressValue(item1.getPortID()));
				} else if (item1.getPortID() == PortIDType.Port_SFP) {
					item1.setEthernetAutoNegotiation("");
					item1.setPortLinkSpeed("");
					item1.setPortClockSelectionMode("");
					item1.setPortMacAddress("");
				}
				if (item1.getPortID() != PortIDType.Port_PWE) {
					// The mode is read again from TransmissionUtilities, the same source that
					// modeType came from.
					if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) ){
						if(portData.getPortRoleType(item1.getPortID()).getPortRoleTypeStr().equals("")){
							item1.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
						}else{
							item1.setPortRole(portData.getPortRoleType(item1.getPortID()).getPortRoleTypeStr());
						}
					}
					item1.setPortIngressPolicing(portData.getIngressPolicingUsageType(
							item1.getPortID()).getIngressPolicingStr());
					item1.setPortEgressPolicing(portData.getEgressPolicingUsageType(
							item1.getPortID()).getEgressPolicingStr());
					if (portData.getIngressPolicingUsageType(item1.getPortID()) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
						item1.setPortIngressCIR(portData
								.getIngressDLCIRValue(item1.getPortID()));
					} else {
						item1.setPortIngressCIR("");
					}
					if (portData.getEgressPolicingUsageType(item1.getPortID()) == EgressPolicingType.EGRESS_POLICING_ENABLED) {
						item1.setPortEgressCIR(portData
								.getEgressULCIRValue(item1.getPortID()));
					} else {
						item1.setPortEgressCIR("");
					}
				}
				// The new entry goes at the end of the caller's list, so each call with itemFound
				// false grows the list by one.
				itemList.add(item1);
			}
	}
	
	/**
	 * Fills the handler from the SCF model. On FC or GF BTS types the mediator does all of the
	 * work and the checks below are skipped. Otherwise each missing level (the model, TRScmData,
	 * the Ethernet port MO, or an empty item list) raises an EMException with its own message.
	 */
	@Override
	public void readEthernetInterfaceSettings(EthernetPortServiceHandlerMutableInterface pisServiceHandler) throws EMException {
		//---FlexiCompact and GF BTS read the interface settings through the SCF mediator
		if(BTSName.isFC() || BTSName.isGF()) {
			scfMediator.readEthernetInterfaceData(myCurrentSCFDataModel, pisServiceHandler);
			return;
		}
		
		//---Other BTS types read directly from the SCF data model
		if (myCurrentSCFDataModel == null) {
			throw new EMException("SCFDataModel null");
		}
		TRScmData trsCmData = myCurrentSCFDataModel.getMyTRScmData();
		if (trsCmData == null) {
			throw new EMException("TRScmData null in SCFDataMoel");
		}
		// Mode and PIU type come from the model's TREN MO here, not from TransmissionUtilities as
		// in checkForEthernetInterface.
		ModeType modeType = trsCmData.getMyTRENEmo().getTrsMode();
		PIUType piuType = trsCmData.getMyTRENEmo().getPiuType();
		
		EthernetPortmo ethernetPortMo = trsCmData.getMyEthernetPortmo();
		if (ethernetPortMo == null) {
			throw new EMException("EthernetPortMo null in SCFDataMoel");
		}
	
		// The list is used as a raw ArrayList, so each element is cast when it is read.
		ArrayList itemList = ethernetPortMo
				.getPortInterfaceSettingsItemList();
		if (itemList == null || itemList.isEmpty())  {
			throw new EMException(
					"PortInterfaceSettingsItemList not exists in SCFDataMoel");
		}
		Iterator it = itemList.iterator();
		while (it.hasNext()) {
			PortInterfaceSettingsItemList interfaceitem = (PortInterfaceSettingsItemList) it
					.next();
			InterfaceUsageType usage = interfaceitem.getPortInUse();
			pisServiceHandler.setInterfaceUsage(interfaceitem.getPortID(), usage);
			String portMacAddress = "";
			PortIDType portID = interfaceitem.getPortID();
			// In snapshot state the MAC comes from getPortMacAddressForSnapshot instead of the
			// stored item value; this applies to every port, including SFP and PWE.
			if(getCurrentEMState() == EMState.SNAPSHOT) {
				portMacAddress = getPortMacAddressForSnapshot(portID);
			} else {
				portMacAddress = interfaceitem.getPortMacAddress();
			}
			pisServiceHandler.setMacAddressValue(portID, portMacAddress);
			if (interfaceitem.getPortID() != PortIDType.Port_SFP
					&& interfaceitem.getPortID() != PortIDType.Port_PWE) {
				if (modeType == ModeType.PAoPSNMode
						|| modeType == ModeType.PAoPSN_relayMode) {
					AutoNegotiationUsageType autoNegUsage = interfaceitem
							.getMyethernetAutoNegotiationUsageType();
					pisServiceHandler.setANUsageType(interfaceitem.getPortID(), autoNegUsage);

				}
				// Speed mapping: the 100-T display string gives BASE_100_T with the clock mode set
				// to null, and the 1000-T string gives BASE_1000_T with the item's clock
				// selection; any other string leaves speed and clock unchanged. On PWE_B PIU types
				// in PAoPSN modes the mapping applies only when auto-negotiation is YES; on other
				// PIU types it always applies.
				if (piuType == PIUType.TYPE_PWE_B_E1T1
						|| piuType == PIUType.TYPE_PWE_B_E1) {
					if (modeType != ModeType.PAoPSNMode
							&& modeType != ModeType.PAoPSN_relayMode) {
						if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_100_T.getPortSpeedTypeValueStrForDisplay())) {
							pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_100_T);
							pisServiceHandler.setClockModeType(interfaceitem.getPortID(), null);
						} else if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_1000_T.getPortSpeedTypeValueStrForDisplay())) {
							pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_1000_T);
							pisServiceHandler.setClockModeType(interfaceitem.getPortID(), interfaceitem.getMyportClockSelectionType());
						}
					} else {
						if (interfaceitem.getMyethernetAutoNegotiationUsageType() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
							if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_100_T.getPortSpeedTypeValueStrForDisplay())) {
								pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_100_T);
								pisServiceHandler.setClockModeType(interfaceitem.getPortID(), null);
							} else if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_1000_T.getPortSpeedTypeValueStrForDisplay())) {
								pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_1000_T);
								pisServiceHandler.setClockModeType(interfaceitem.getPortID(), interfaceitem.getMyportClockSelectionType());
							}
						}
					}
				} else {
					if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_100_T.getPortSpeedTypeValueStrForDisplay())) {
						pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_100_T);
						pisServiceHandler.setClockModeType(interfaceitem.getPortID(), null);
					} else if (interfaceitem.getPortLinkSpeed().equals(PortSpeedType.BASE_1000_T.getPortSpeedTypeValueStrForDisplay())) {
						pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), PortSpeedType.BASE_1000_T);
						pisServiceHandler.setClockModeType(interfaceitem.getPortID(), interfaceitem.getMyportClockSelectionType());
					}
				}
			}
			// The role is pushed only in PAoPSN modes, matching the rule used when roles are
			// copied in setConfigurationFromSCFToModel.
			if (interfaceitem.getPortID() != PortIDType.Port_PWE
					&& (modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode)) {
				PortRoleType portRole = interfaceitem.getMyportRoleType();
				pisServiceHandler.setPortRoleType(interfaceitem.getPortID(), portRole);
			}
			if (interfaceitem.getPortID() != PortIDType.Port_PWE) {
				IngressPolicingType ingressPolicing = interfaceitem
						.getMyPortIngressPolicingType();
				pisServiceHandler.setIngressPolicingType(interfaceitem.getPortID(), ingressPolicing);
				// The CIR is set only when policing is enabled; with policing disabled the handler
				// keeps its previous CIR, and the same holds for egress below.
				if (ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED) {
					String myPortIngressCIR = interfaceitem
							.getPortIngressCIR();
					pisServiceHandler.setIngressDLCIRValue(interfaceitem.getPortID(), myPortIngressCIR);

				}
				EgressPolicingType egressPolicing = interfaceitem
						.getMyPortEgressPolicingType();
				pisServiceHandler.setEgressPolicingType(interfaceitem.getPortID(), egressPolicing);
				if (egressPolicing == EgressPolicingType.EGRESS_POLICING_ENABLED) {
					String myPortEgressCIR = interfaceitem
							.getPortEgressCIR();
					pisServiceHandler.setEgressULCIRValue(interfaceitem.getPortID(), myPortEgressCIR);
				}
			}
		}
	}
	
	/**
	 * Supplies the mediator for init. Overriding getSCFMediator in a subclass changes which
	 * mediator an association object uses. Because the class is non-static, each instance is tied
	 * to an outer object.
	 */
	protected class PhysicalIFSettingsAssociationsEX5Dependency {
		public SCFMediator getSCFMediator() {
			// Builds a new factory on every call; init calls this once per association object.
			return (new SCFMediatorFactory()).getSCFMediator();
		}
	
	}
}
