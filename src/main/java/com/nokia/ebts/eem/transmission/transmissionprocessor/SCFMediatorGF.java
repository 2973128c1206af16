/*
 * Translates Ethernet port settings in both directions between gigabit port objects and the SCF
 * data model's list of port interface setting items, and only when the transmission mode is
 * PAoPSNMode. Writing builds a fresh item list from the given ports. It reuses each port's
 * existing item where one is found, copies interface, speed and shaper values into it through the
 * private setters, then appends the PWE item and stores the list on the Ethernet port managed
 * object. Reading walks that stored list, skips the PWE item and copies each item's values back
 * into the matching port of a mutable service handler. The instance overrides delegate to these
 * static methods, and the handler-based write first picks which ports to send from the PIU type.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.GeneralUtil;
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
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the data translations between transmission infrastructure data and scf data for GF.
 */
public class SCFMediatorGF extends SCFMediator
{
    
    /**
     * Write Ethernet Data to SCFDataModel of GF
     *
     * @param ethernetPortList List<EthernetPort> - The ethernet ports to write.
     * @param scfDataModel SCFDataModel
     * @throws EMException
     */
    public static void writeEthernetIFSettingsData(List<EthernetPort> ethernetPortList, SCFDataModel scfDataModel)
            throws EMException {
        // A null model is rejected up front, and the mode check that follows reads through the
        // model, so a wrong mode fails with EMException before any port data is touched.
        GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        ModeType modeType = trsCMData.getMyTRENEmo().getTrsMode();
        if (modeType != ModeType.PAoPSNMode) {
            throw new EMException("Exception: Invalid mode type received " + modeType);
        }
        
        // Uses the Mo already held by the model when there is one, otherwise the inherited
        // myGlobalEthernetportMo.
        EthernetPortmo ethernetportMo;
        if (trsCMData.getMyEthernetPortmo() != null) {
            ethernetportMo = trsCMData.getMyEthernetPortmo();
        } else {
            ethernetportMo = myGlobalEthernetportMo;
        }

        // The list is rebuilt from scratch: only items for the given ports plus the PWE item
        // survive, so any other port item the Mo held before is dropped; for example two input
        // ports give a three-item list.
        ArrayList<PortInterfaceSettingsItemList> interfaceItemList = new ArrayList<PortInterfaceSettingsItemList>();

        for (int index = 0, size = ethernetPortList.size(); index < size; ++index) {
            // Every element must be a GigabitPort, otherwise this cast throws ClassCastException.
            GigabitPort portLocal = (GigabitPort)ethernetPortList.get(index);
            // Reusing the existing item keeps any fields the setters below do not write; when no
            // item exists for this port ID a blank one is created, and setInterfaceValues fills in
            // its ID.
            PortInterfaceSettingsItemList portSCF = getItemForThisPortIdFromMoList(portLocal.getPortID(), ethernetportMo);
            if (portSCF == null) {
                portSCF = new PortInterfaceSettingsItemList();
            }
            // Each setter writes all of its fields, putting empty strings where a value does not
            // apply, so stale values in a reused item are overwritten.
            setInterfaceValues(portSCF, portLocal);
            setSpeedValues(portSCF, portLocal);
            setShaperValues(portSCF, portLocal);
            interfaceItemList.add(portSCF);
        }
        // The PWE item is always added last, even for an empty port list, in which case it is the
        // only item.
        interfaceItemList.add(getPWEPort(ethernetportMo));

        // Setting the Mo back into TRScmData matters on the global-Mo branch, where the model held
        // no Mo before this call.
        ethernetportMo.setPortInterfaceSettingsItemList(interfaceItemList);
        trsCMData.setMyEthernetPortmo(ethernetportMo);
    }

    /**
     * Returns the Mo's existing PWE item unchanged, or a new one with ID Port_PWE marked in use;
     * no port data is ever copied into it.
     */
    protected static PortInterfaceSettingsItemList getPWEPort(EthernetPortmo ethernetportMo) {
        PortInterfaceSettingsItemList portItem = getItemForThisPortIdFromMoList(PortIDType.Port_PWE, ethernetportMo);
        if (portItem == null) {
            portItem = new PortInterfaceSettingsItemList();
            portItem.setPortID(PortIDType.Port_PWE);
            portItem.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        }
        return portItem;
    }

    /**
     * Reads ethernet Port Data from SCF Data Model for GF
     *
     * @param scfDataModel SCFDataModel
     * @param ethernetPortData EthernetPortServiceHandlerMutableInterface
     * @throws EMException
     */
    public static void readEthernetIFSettingsData(SCFDataModel scfDataModel,
        EthernetPortServiceHandlerMutableInterface ethernetPortData)  throws EMException {
        GeneralUtil.checkIfNull(scfDataModel, "scfDataModel");
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        ModeType modeType = trsCMData.getMyTRENEmo().getTrsMode();
        if (modeType != ModeType.PAoPSNMode) {
            throw new EMException("Exception: Invalid mode type received " + modeType);
        }

        // Fails with EMException when the Mo or its item list is missing, so the loop below can
        // iterate without null checks.
        if (trsCMData == null || trsCMData.getMyEthernetPortmo() == null 
            || trsCMData.getMyEthernetPortmo().getPortInterfaceSettingsItemList() == null) {
            throw new EMException("Exception: trsCMData, ethernetPortMo or port itemList is null in SCFDataModel");
        }

        ArrayList<PortInterfaceSettingsItemList> itemList = trsCMData.getMyEthernetPortmo().getPortInterfaceSettingsItemList();
        for (PortInterfaceSettingsItemList portSCF : itemList) {
            // The PWE item has no matching gigabit port, so it is skipped; every other item's ID
            // must resolve in the handler to a GigabitPort for the cast to succeed.
            if (portSCF.getPortID() != PortIDType.Port_PWE) {
                GigabitPort portLocal = (GigabitPort)ethernetPortData.getPort(portSCF.getPortID());
                setInterfaceValues(portLocal, portSCF);
                setSpeedValues(portLocal, portSCF);
                setShaperValues(portLocal, portSCF);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#readEthernetInterfaceData(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface)
     */
    @Override
    public void readEthernetInterfaceData(SCFDataModel scfDataModel,
            EthernetPortServiceHandlerMutableInterface ethernetPortData) throws EMException {
        // Instance entry point for callers holding an SCFMediator; the behaviour is entirely that
        // of the static reader, as with the list-based write below.
        readEthernetIFSettingsData(scfDataModel, ethernetPortData);
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#writeEthernetInterfaceData(java.util.List, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void writeEthernetInterfaceData(List<EthernetPort> ethernetPortList,
            SCFDataModel scfDataModel) throws EMException {
        writeEthernetIFSettingsData(ethernetPortList,scfDataModel);
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#writeEthernetInterfaceData(com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void writeEthernetInterfaceData(EthernetPortServiceHandlerImmutableInterface pisServiceHandler, 
        SCFDataModel scfDataModel) throws EMException {
        // EIF1 is always sent. With no PIU, EIF2 is added only when FSM EIF2 is configured as a
        // transmission interface. With an ETH_E1T1 PIU the virtual EIF5 and EIF6 are added, giving
        // three ports and, after the PWE item, four SCF items. Any other PIU type throws before
        // anything is written.
        PIUType piuType = getPIUType(scfDataModel);
        List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_EIF1));
        if (piuType == PIUType.TYPE_NOPIU) {
            if (TransmissionUtilities.getFSMEIF2Config() == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
                ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_EIF2));
            }
        } else if (piuType == PIUType.TYPE_ETH_E1T1) {
            ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_Virtual_EIF5));
            ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_Virtual_EIF6));
        } else {
            throw new EMException("Exception: Invalid piu type received " + piuType);
        }
        writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
    }
    
    /**
     * Null-checks each link of the model, TRScmData and TRENEmo chain, so the caller gets
     * EMException instead of NullPointerException.
     */
    private static PIUType getPIUType(SCFDataModel scfModel) throws EMException {
        if (scfModel == null || scfModel.getMyTRScmData() == null || scfModel.getMyTRScmData().getMyTRENEmo() == null) {
            throw new EMException("Exception: Null data");
        }
        return scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
    }

    /**
     * A null role or type becomes an empty string in the SCF item, while the usage state is copied
     * as is.
     */
    private static void setInterfaceValues(PortInterfaceSettingsItemList portDest, GigabitPort portSource) {
        String portRole = portSource.getPortRoleType() != null ? portSource.getPortRoleType().getPortRoleTypeStr() : "";
        String portType = portSource.getPortType() != null ? portSource.getPortType().getPortTypeStr() : "";
        portDest.setPortID(portSource.getPortID());
        portDest.setPortInUse(portSource.getUsageState());
        portDest.setPortRole(portRole);
        portDest.setPortType(portType);
    }

    /**
     * Policing type strings are written whenever they are set; a CIR is written only when that
     * direction's policing is enabled, otherwise it is an empty string, so egress enabled with
     * ingress disabled writes the egress UL CIR and an empty ingress CIR.
     */
    private static void setShaperValues(PortInterfaceSettingsItemList portDest, GigabitPort portSource) {
        String egress = "";
        String ingress = "";
        String egressType = portSource.getMyEgressPolicingType() != null ? portSource.getMyEgressPolicingType().getEgressPolicingStr() : "";
        String ingressType = portSource.getMyIngressPolicingType() != null ? portSource.getMyIngressPolicingType().getIngressPolicingStr() : "";
        if (portSource.getMyEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
            egress = portSource.getMyEgressULCIRValue();
        }
        if (portSource.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
            ingress = portSource.getMyIngressDLCIRValue();
        }
        portDest.setPortEgressPolicing(egressType);
        portDest.setPortEgressCIR(egress);
        portDest.setPortIngressPolicing(ingressType);
        portDest.setPortIngressCIR(ingress);
    }

    /**
     * Speed fields apply only to RJ45 ports with a known auto-negotiation state, and every other
     * port gets all three fields empty. Link speed is written only when auto-negotiation is YES,
     * and clock mode only when that speed is BASE_1000_T, so RJ45 with YES at 1000T fills all
     * three while RJ45 with NO fills only auto-negotiation.
     */
    private static void setSpeedValues(PortInterfaceSettingsItemList portDest, GigabitPort portSource) {
        String autoNego = "";
        String portSpeed = "";
        String clockMode = "";

        if (portSource.getPortType() == PortType.PORT_TYPE_RJ45
            && null != portSource.getANUsageState()) {
            autoNego = portSource.getANUsageState().toString();

            if ((portSource.getANUsageState() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES)) {
                PortSpeedType portSpeedType = portSource.getPortSpeed();
                portSpeed = portSpeedType != null ? portSpeedType.getPortSpeedTypeValueStrForDisplay() : "";
                if (portSpeedType == PortSpeedType.BASE_1000_T) {
                    clockMode = portSource.getMyClockMode() != null ? portSource.getMyClockMode().getClockModeString() : "";
                }
            }
        }

        portDest.setEthernetAutoNegotiation(autoNego);
        portDest.setPortLinkSpeed(portSpeed);
        portDest.setPortClockSelectionMode(clockMode);
    }

    /**
     * Mirrors the write-side setter; the item's port type is stored on the port both as the enum
     * and as its string form.
     */
    private static void setInterfaceValues(GigabitPort portDest, PortInterfaceSettingsItemList portSource) {
        portDest.setPortID(portSource.getPortID());
        portDest.setUsageState(portSource.getPortInUse());
        portDest.setPortRoleType(portSource.getMyportRoleType());
        portDest.setPortType(portSource.getMyportType());
        portDest.setMyPortType(portSource.getMyportType().getPortTypeStr());
    }

    /**
     * As on the write side, a CIR is copied only for enabled policing, and a disabled direction
     * sets the port's CIR to an empty string.
     */
    private static void setShaperValues(GigabitPort portDest, PortInterfaceSettingsItemList portSource) {
        String egress = "";
        String ingress = "";
        if (portSource.getMyPortEgressPolicingType() == EgressPolicingType.EGRESS_POLICING_ENABLED) {
            egress = portSource.getPortEgressCIR();
        }
        if (portSource.getMyPortIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
            ingress = portSource.getPortIngressCIR();
        }
        portDest.setMyEgressPolicingType(portSource.getMyPortEgressPolicingType());
        portDest.setMyEgressULCIRValue(egress);
        portDest.setMyIngressPolicingType(portSource.getMyPortIngressPolicingType());
        portDest.setMyIngressDLCIRValue(ingress);
    }

    /**
     * Only RJ45 items change the port, so for other types the port keeps its previous
     * auto-negotiation, speed and clock mode. Speed is parsed from the item's link speed string by
     * PortSpeedType.getPortSpeedType, and clock mode is copied only when that parse yields
     * BASE_1000_T.
     */
    private static void setSpeedValues(GigabitPort portDest, PortInterfaceSettingsItemList portSource) {
        AutoNegotiationUsageType autoNego = portSource.getMyethernetAutoNegotiationUsageType();

        if (portSource.getMyportType() == PortType.PORT_TYPE_RJ45) {
            portDest.setANUsageState(autoNego);
            if (autoNego == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
                PortSpeedType portSpeed = PortSpeedType.getPortSpeedType(portSource.getPortLinkSpeed());
                portDest.setPortSpeed(portSpeed);
                if (portSpeed == PortSpeedType.BASE_1000_T) {
                    portDest.setMyClockMode(portSource.getMyportClockSelectionType());
                }
            }
        }
    }

}
