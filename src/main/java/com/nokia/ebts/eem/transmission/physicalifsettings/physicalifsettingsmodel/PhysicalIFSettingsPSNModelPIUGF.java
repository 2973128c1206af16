package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 of each table is the FSM EIF1 row set up in initialize(), so EIF5 and EIF6 take rows 1 and
 * 2. These indexes must match the row order of all three table arrays, because setInterfaceCol
 * writes the same row in every table.
 */
public class PhysicalIFSettingsPSNModelPIUGF extends PhysicalIFSettingsPSNBaseModelGF {

    protected final static int FTIF_EIF5_ROW = 1;
    protected final static int FTIF_EIF6_ROW = 2;

    /**
     * Model constructor
     *
     * @param emState Application state as passed from Controller
     * @param contextType An enumerator for indicating type of application
     * context
     */
    public PhysicalIFSettingsPSNModelPIUGF(EMState emState, ContextType contextType) {
        super(emState, contextType);
        EMLogger.logMethodEntry();
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Model constructor
     *
     * @param emState Application state as passed from Controller
     * @param contextType An enumerator for indicating type of application
     * context
     * @param builder Model builder
     */
    public PhysicalIFSettingsPSNModelPIUGF(EMState emState, ContextType contextType,
            PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder builder) {
        super(emState, contextType, builder);
        EMLogger.logMethodEntry();
        initialize();
        EMLogger.logMethodExit();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // These arrays replace whatever the parent's initialize() put in the tables, so
        // super.initialize() has to run first. Rows 1 and 2 start with electrical labels, and
        // setInterfaceCol swaps them for optical labels once a port reports SFP.
        Object[][] interfaceTableData = {
            {EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), false, ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3_ELEC), false, ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4_ELEC), false, ""}};

        Object[][] speedTableData = {
            {EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), false, "", ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3_ELEC), false, "", ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4_ELEC), false, "", ""}};

        Object[][] shaperTableData = {
            {EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), "", ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3_ELEC), "", ""},
            {EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4_ELEC), "", ""}};

        myPortRoleTableModelGF.setData(interfaceTableData);
        myPortSpeedTableModelGF.setData(speedTableData);
        myPortShaperTableModelGF.setData(shaperTableData);

        // Column 0 of the EIF5 and EIF6 rows starts editable. setIFEditable later recomputes this
        // from the monitoring, SFP and remote standalone state.
        myPortRoleTableModelGF.setCellEditable(true, FTIF_EIF5_ROW, 0);
        myPortRoleTableModelGF.setCellEditable(true, FTIF_EIF6_ROW, 0);

    }

    /**
     * Method sets initial Ethernet IF setting data values to Ethernet Port
     * Modules.
     *
     */
    @Override
    protected void initialiseEthernetIFSettingsData() {
        EMLogger.logMethodEntry();
        // The parent's ports are set first, then EIF5 and EIF6 get their defaults on top.
        super.initialiseEthernetIFSettingsData();
        setEthernetPortValues(getInitialFTIFEIF5Data());
        setEthernetPortValues(getInitialFTIFEIF6Data());
        EMLogger.logMethodExit();
    }

    /**
     * Method provides initial set of data for EIF5 Interface in
     * PhysicalIFSettingsFEData Object format
     *
     * @return PhysicalIFSettingsFEData object containing a set of initial data
     * for EIF5 Interface
     */
    private PhysicalIFSettingsData getInitialFTIFEIF5Data() {
        EMLogger.logMethodEntry();
        // Defaults for EIF5: not in use, access switched role, no auto negotiation, BASE_0_T
        // speed, clock mode N/A and both policing directions disabled.
        PhysicalIFSettingsFEData ftifEIF5Data = builder.getPhysicalIFSettingsFEData();
        ftifEIF5Data.setInterfaceType(PortIDType.Port_Outdoor_Virtual_EIF5);
        ftifEIF5Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
        ftifEIF5Data.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
        ftifEIF5Data.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        ftifEIF5Data.setPortSpeed(PortSpeedType.BASE_0_T);
        ftifEIF5Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_NA);
        ftifEIF5Data.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
        ftifEIF5Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
        return ftifEIF5Data;
    }

    /**
     * Method provides initial set of data for EIF6 Interface in
     * PhysicalIFSettingsFEData Object format
     *
     * @return PhysicalIFSettingsFEData object containing a set of initial data
     * for EIF6 Interface
     */
    private PhysicalIFSettingsData getInitialFTIFEIF6Data() {
        EMLogger.logMethodEntry();
        // Same defaults as EIF5, applied to EIF6.
        PhysicalIFSettingsFEData ftifEIF6Data = builder.getPhysicalIFSettingsFEData();
        ftifEIF6Data.setInterfaceType(PortIDType.Port_Outdoor_Virtual_EIF6);
        ftifEIF6Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
        ftifEIF6Data.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
        ftifEIF6Data.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        ftifEIF6Data.setPortSpeed(PortSpeedType.BASE_0_T);
        ftifEIF6Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_NA);
        ftifEIF6Data.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
        ftifEIF6Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
        return ftifEIF6Data;
    }

    /**
     * Initial HashMap Values
     */
    @Override
    protected void initMonitoringHashMap() {
        EMLogger.logMethodEntry();
        super.initMonitoringHashMap();
        // Both keys must be present before updatePISData runs. It unboxes these values, and a
        // missing key would throw a NullPointerException.
        myMonitoringHashMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, false);
        myMonitoringHashMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, false);
        EMLogger.logMethodExit();
    }

    /**
     * Initial CIR Error HashMap Values
     */
    @Override
    protected void initCIRErrorHashMap() {
        EMLogger.logMethodEntry();
        super.initCIRErrorHashMap();
        // Both EIF ports start with no CIR error.
        myCIRErrorHashMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, false);
        myCIRErrorHashMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, false);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the editable state of the in-use and interface cells for the
     * EIF5 and EIF6 rows in addition to those set by the parent class.
     */
    @Override
    protected void setInterfaceEditable() {
        EMLogger.logMethodEntry();
        super.setInterfaceEditable();
        setInUseEditable(PortIDType.Port_Outdoor_Virtual_EIF5, FTIF_EIF5_ROW);
        setInUseEditable(PortIDType.Port_Outdoor_Virtual_EIF6, FTIF_EIF6_ROW);
        setIFEditable(PortIDType.Port_Outdoor_Virtual_EIF5, FTIF_EIF5_ROW);
        setIFEditable(PortIDType.Port_Outdoor_Virtual_EIF6, FTIF_EIF6_ROW);
        EMLogger.logMethodExit();
    }

    /**
     * Method set the value for Editable permission when port change occurs
     *
     * @param portID Port ID type for which editable is to be set
     * @param rowIndex Index of row in interface table model
     */
    protected void setIFEditable(PortIDType portID, int rowIndex) {
        EMLogger.logMethodEntry();
        boolean monitored = getPortMonitoredState(portID);
        boolean ifEditState = isMultiPortConfigChangeAllowed(portID);
        // The cell is editable only when a change is allowed, the port is not monitored and the
        // application is not in remote standalone mode.
        ifEditState = ifEditState && !monitored && !isRemoteStandaloneMode();
        myPortRoleTableModelGF.setCellEditable(ifEditState, rowIndex, 0);
        EMLogger.logMethodExit();
    }

    /**
     * Method for checking MultiPort Configuration Error.
     *
     * @return true if EIF5 or EIF6 allows a multi-port configuration change
     * while no SFP is detected on it.
     */
    @Override
    public boolean isMultiPortConfigError() {
        EMLogger.logMethodEntry();
        // Where no SFP is detected, the allowed check reduces to the handler's isSFPPort answer.
        // So an error means the port is an SFP port with no SFP present. For example,
        // detected=false and sfpPort=true give true. Any detected port gives false.
        boolean eif5Error = !getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)
                && isMultiPortConfigChangeAllowed(PortIDType.Port_Outdoor_Virtual_EIF5);
        boolean eif6Error = !getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6)
                && isMultiPortConfigChangeAllowed(PortIDType.Port_Outdoor_Virtual_EIF6);
        EMLogger.logMethodExit();
        return eif5Error || eif6Error;
    }

    /**
     * This method identifies whether configuration of current port can be
     * changed into some other mode.
     *
     * @param portID PortIDType
     * @return boolean output for if Multi-Port Config Change is permitted
     */
    @Override
    public boolean isMultiPortConfigChangeAllowed(PortIDType portID) {
        EMLogger.logMethodEntry();
        boolean sfpPort = false;
        // The result is true if either an SFP is detected or the handler reports an SFP port.
        boolean sfpDetected = getSFPPortDetected(portID);
        try {
            EthernetPortServiceHandlerMutableInterface pisServiceHandler
                    = builder.getMutableEthernetPortServiceHandler();
            sfpPort = pisServiceHandler.isSFPPort(portID);
        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get Interface usage and PortType "
                    + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
        return sfpDetected || sfpPort;
    }

    /**
     * This method updates values of PSN data to the PhysicalIFSettingsPSNData
     * object
     */
    @Override
    public void updatePISData() {
        EMLogger.logMethodEntry();
        super.updatePISData();
        // These unboxing reads fail if initMonitoringHashMap did not put both ports.
        boolean eif5Monitored = myMonitoringHashMap.get(PortIDType.Port_Outdoor_Virtual_EIF5);
        boolean eif6Monitored = myMonitoringHashMap.get(PortIDType.Port_Outdoor_Virtual_EIF6);
        setTableModelData(PortIDType.Port_Outdoor_Virtual_EIF5, FTIF_EIF5_ROW, eif5Monitored);
        setTableModelData(PortIDType.Port_Outdoor_Virtual_EIF6, FTIF_EIF6_ROW, eif6Monitored);
        // This writes column 0 of the EIF rows in all three tables.
        setInterfaceCol(PortIDType.Port_Outdoor_Virtual_EIF5, FTIF_EIF5_ROW);
        setInterfaceCol(PortIDType.Port_Outdoor_Virtual_EIF6, FTIF_EIF6_ROW);
        EMLogger.logMethodExit();
    }

    /**
     * Method returns a list of ethernet ports.
     *
     * @return list of EthernetPorts
     */
    @Override
    protected List<EthernetPort> getEthernetPortList() throws EMException {
        EMLogger.logMethodEntry();
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler
                = builder.getImmutableEthernetPortServiceHandler();
        List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
        // Order is the parent's ports, then EIF5, then EIF6. An EMException from the handler is
        // passed to the caller.
        ethernetPortList.addAll(super.getEthernetPortList());
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_Virtual_EIF5));
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_Virtual_EIF6));
        EMLogger.logMethodExit();
        return ethernetPortList;
    }
    
    @Override
    public boolean isSFPDetected() {
        // Unlike isMultiPortConfigError, which reports if either port fails, this is true only
        // when both EIF5 and EIF6 have an SFP detected.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)
                && getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6);
    }

    /**
     * Sets the interface name in the first column of the role, speed and
     * shaper tables, depending on whether the port is an SFP port.
     */
    protected void setInterfaceCol(PortIDType portID, int row) {

        EthernetPortServiceHandlerImmutableInterface pisServiceHandler
                = builder.getImmutableEthernetPortServiceHandler();
        try {
            // For a port other than EIF5 or EIF6, this stays empty and column 0 of the given row
            // is blanked in all three tables.
            String portInterface = "";
            boolean sfp = pisServiceHandler.isSFPPort(portID);
            if (portID == PortIDType.Port_Outdoor_Virtual_EIF5) {
                if (sfp) {
                    // An SFP on EIF5 is shown with the optical EIF1 label, otherwise with the
                    // electrical EIF3 label.
                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF1_OPT);
                } else {
                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF3_ELEC);
                }
            } else if (portID == PortIDType.Port_Outdoor_Virtual_EIF6) {
                if (sfp) {
                    // An SFP on EIF6 is shown with the optical EIF2 label, otherwise with the
                    // electrical EIF4 label.
                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF2_OPT);
                } else {
                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF4_ELEC);
                }
            }

            myPortRoleTableModelGF.setValueAt(portInterface, row, 0);
            myPortSpeedTableModelGF.setValueAt(portInterface, row, 0);
            myPortShaperTableModelGF.setValueAt(portInterface, row, 0);
        } catch (EMException ex) {
            EMLogger.logError("Exception: " + ex.getMessage(), ex);
        }
    }

}
