package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This is GFC's child class of Physical Interface settings model which is specific to GFC solution.
 *
 */
public class PhysicalIFSettingsPSNModelGFC extends PhysicalIFSettingsPSNBaseModelGF {

    /**
     * Row indices must match the row order of the arrays built in initialize().
     */
    private static final int EIF1_ROW = 0;
    private static final int EIF2_ROW = 1;

    protected boolean isRP3_2Selected = false;
    protected boolean isRP3_3Selected = false;

    /**
     * These defaults assume the RP3 role until getEIF3Configured or getEIF4Configured finds an SFP
     * port whose link is unused.
     */
    protected PhysicalIFSettingsUIComponentsEnum eif3Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;
    protected PhysicalIFSettingsUIComponentsEnum eif4Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

    /**
     * Holds the link id of the last RP3 mismatch found by isRP3TRScheck.
     */
    public static String rp3TrsErrorStr = "";

    /**
     * Constructs a PhysicalIFSettingsPSNModelGFC object
     *
     * @param newEmState EM state object
     * @param newContext context type
     */
    public PhysicalIFSettingsPSNModelGFC(EMState newEmState, ContextType newContext) {

        super(newEmState, newContext);
        EMLogger.logMethodEntry();

        initialize();

        EMLogger.logMethodExit();
    }

    /**
     * Constructs a PhysicalIFSettingsPSNModelGFC object
     *
     * @param newEmState EM state object
     * @param newContext context type
     * @param newBuilder Physical Interface builder object
     */
    public PhysicalIFSettingsPSNModelGFC(EMState newEmState, ContextType newContext,
        PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder newBuilder) {

        super(newEmState, newContext, newBuilder);
        EMLogger.logMethodEntry();

        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * initialize all data views for the UI table
     */
    @Override
    protected void initialize() {

        // super.initialize() runs first so that the two-row EIF1/EIF2 data set here replaces
        // whatever the base class sets.
        super.initialize();

        // Port role rows hold the name, a boolean and one text value. Speed rows add a second text
        // value, and shaper rows hold the name and two text values.
        Object[][] interfaceData = new Object[][]{
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC), false, ""
                },
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC), false, ""
                },};

        Object[][] ifPortSpeedData = new Object[][]{
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC), false, "", ""
                },
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC), false, "", ""
                },};

        Object[][] ifPortShaperData = new Object[][]{
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC), "", ""
                },
                {
                    EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC), "", ""
                },};

        myPortRoleTableModelGF.setData(interfaceData);
        myPortSpeedTableModelGF.setData(ifPortSpeedData);
        myPortShaperTableModelGF.setData(ifPortShaperData);

        // Initialize Cell Editable row properties.
        myPortRoleTableModelGF.setCellEditable(true, EIF1_ROW, 0);
        myPortRoleTableModelGF.setCellEditable(true, EIF2_ROW, 0);
    }

    /**
     * This function is to identify and get the configured functionality of EIF2
     *
     * @param portId Ethernet port ID
     */
    protected void getEIF3Configured(PortIDType portId) {

        EMLogger.logMethodEntry();
        boolean scfContainEIF3 = false;

        // Reset before the scan so that a previous call's result cannot survive a failed or empty
        // lookup.
        isRP3_2Selected = false;
        eif3Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

        try {

            List<PortInterfaceSettingsItemList> portList = builder.getSCFDataModelReferecne()
                .getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();

            for (PortInterfaceSettingsItemList portItem : portList) {

                // Port IDs and types are enums, so identity comparison is enough.
                if ((portItem.getPortID() == portId) && (portItem.getMyportType() == PortType.PORT_TYPE_SFP)) {

                    scfContainEIF3 = true;
                    break;
                }
            }

            List<RMODmo> rmodList = builder.getSCFDataModelReferecne().getRMODList();

            int size = rmodList.size();
            for (int index = 0; index < size; index++) {

                RMODmo rmod = rmodList.get(index);

                // Every connection of each RMOD is examined.
                for (ConnectionItem connection : rmod.getConnectionList()) {

                    if (connection.getLinkId().equals(LinkIdEnum.RP3_2)) {

                        isRP3_2Selected = true;
                        break;
                    }
                }

                if (isRP3_2Selected) {

                    break;
                }
            }
        } catch (NullPointerException ex) {

            EMLogger.logError("Exception: Unable to get EIF3 configuration, SCF contain null data, " + ex.getMessage(),
                ex);
        }

        // The port counts as a transmission interface only when it is an SFP port and no RMOD has
        // taken its RP3 link; otherwise it stays the RP3 interface.
        if ((!isRP3_2Selected) && (scfContainEIF3)) {

            eif3Configured = PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE;
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function is to identify and get the configured functionality of EIF1
     *
     * @param portId Ethernet port ID
     */
    protected void getEIF4Configured(PortIDType portId) {

        EMLogger.logMethodEntry();
        boolean scfContainEIF4 = false;

        isRP3_3Selected = false;
        eif4Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

        try {

            List<PortInterfaceSettingsItemList> portList = builder.getSCFDataModelReferecne()
                .getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();

            for (PortInterfaceSettingsItemList portItem : portList) {

                if ((portItem.getPortID() == portId) && (portItem.getMyportType() == PortType.PORT_TYPE_SFP)) {

                    scfContainEIF4 = true;
                    break;
                }
            }

            List<RMODmo> rmodList = builder.getSCFDataModelReferecne().getRMODList();

            int size = rmodList.size();
            for (int index = 0; index < size; index++) {

                RMODmo rmod = rmodList.get(index);

                // Only the first connection of each RMOD is examined, as for RP3_2.
                if (rmod.getConnectionList().get(0).getLinkId().equals(LinkIdEnum.RP3_3)) {

                    isRP3_3Selected = true;
                    break;
                }
            }
        } catch (NullPointerException ex) {

            EMLogger.logError("Exception: Unable to get EIF3 configuration, SCF contain null data, " + ex.getMessage(),
                ex);
        }

        // Same rule as for EIF3: an SFP port with RP3_3 unused becomes the transmission interface.
        if ((!isRP3_3Selected) && (scfContainEIF4)) {

            eif4Configured = PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE;
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function is to idetify whether the EIF3 is configured RP3 ( RP3_2 )
     *
     * @return true if EIF3 interface is configured as RP3 ( RP3_2 )
     */
    @Override
    public boolean isRP3_2Selected() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return isRP3_2Selected;
    }

    /**
     * This function is to identify the EIF4 is configured as RP3 ( RP3_3 )
     *
     * @return true EIF4 interface is configured as RP3 ( RP3_3 )
     */
    @Override
    public boolean isRP3_3Selected() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return isRP3_3Selected;
    }

    /**
     * This function is to update the Ethernet port settings with the initial default values
     */
    @Override
    protected void initialiseEthernetIFSettingsData() {

        EMLogger.logMethodEntry();

        // Set the initial values for EIF1 and EIF2
        setEthernetPortValues(getInitialEIF1Data());
        // EIF1 starts in use as a 1000BASE-T backhaul port with auto-negotiation. EIF2 starts
        // unused at zero speed with clock mode N/A.
        setEthernetPortValues(getInitialEIF2Data());

        EMLogger.logMethodExit();
    }

    /**
     * This function is to get the PhysicalIFSettingsData for EIF1
     *
     * @return PhysicalIFSettingsData - data object of Physical interface settings data
     */
    private PhysicalIFSettingsData getInitialEIF1Data() {

        EMLogger.logMethodEntry();

        PhysicalIFSettingsFEData eif1Data = builder.getPhysicalIFSettingsFEData();
        eif1Data.setInterfaceType(PortIDType.Port_Virtual_EIF1);

        eif1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        eif1Data.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
        eif1Data.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
        eif1Data.setPortSpeed(PortSpeedType.BASE_1000_T);
        eif1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
        eif1Data.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
        eif1Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

        return eif1Data;
    }

    /**
     * This function is to get the PhysicalIFSettingsData for EIF2
     *
     * @return PhysicalIFSettingsData - data object of Physical interface settings data
     */
    private PhysicalIFSettingsData getInitialEIF2Data() {

        EMLogger.logMethodEntry();

        PhysicalIFSettingsFEData eif2Data = builder.getPhysicalIFSettingsFEData();

        eif2Data.setInterfaceType(PortIDType.Port_Virtual_EIF2);
        eif2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
        eif2Data.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
        eif2Data.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        eif2Data.setPortSpeed(PortSpeedType.BASE_0_T);
        eif2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_NA);
        eif2Data.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
        eif2Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

        return eif2Data;
    }

    /**
     * This function is to initialize Port monitoring hash map on EIF1 and EIF2 port ID's
     */
    @Override
    protected void initMonitoringHashMap() {

        EMLogger.logMethodEntry();

        // Both ports start unmonitored; updatePISData needs these keys present to unbox them.
        myMonitoringHashMap.put(PortIDType.Port_Virtual_EIF1, false);
        myMonitoringHashMap.put(PortIDType.Port_Virtual_EIF2, false);

        EMLogger.logMethodExit();
    }

    @Override
    protected void initCIRErrorHashMap() {

        EMLogger.logMethodEntry();

        // Both ports start with no CIR error.
        myCIRErrorHashMap.put(PortIDType.Port_Virtual_EIF1, false);
        myCIRErrorHashMap.put(PortIDType.Port_Virtual_EIF2, false);

        EMLogger.logMethodExit();
    }

    /**
     * This function is to update the editable row and cell properties of the Physical Interface Table model for
     * EIF1 and EIF2.
     */
    @Override
    protected void setInterfaceEditable() {

        EMLogger.logMethodEntry();

        setInUseEditable(PortIDType.Port_Virtual_EIF1, EIF1_ROW);
        setInUseEditable(PortIDType.Port_Virtual_EIF2, EIF2_ROW);
        setIFEditable(PortIDType.Port_Virtual_EIF1, EIF1_ROW);
        setIFEditable(PortIDType.Port_Virtual_EIF2, EIF2_ROW);

        EMLogger.logMethodExit();
    }

    /**
     * This function is to update the editable state of the interface cell of the Physical Interface Table model.
     *
     * @param portID Ethernet port type id
     * @param rowIndex table row of the port
     */
    protected void setIFEditable(PortIDType portID, int rowIndex) {

        EMLogger.logMethodEntry();

        boolean isRP3_selected = false;

        final boolean monitored = getPortMonitoredState(portID);

        // EIF1 is paired with EIF4 and link RP3_3, and EIF2 with EIF3 and link RP3_2. The same
        // pairing appears in setInterfaceCol and isRP3TRScheck.
        if (portID == PortIDType.Port_Virtual_EIF1) {

            // Besides reading the flag, this call refreshes eif4Configured and isRP3_3Selected as
            // a side effect.
            getEIF4Configured(portID);
            isRP3_selected = isRP3_3Selected;
        } else if (portID == PortIDType.Port_Virtual_EIF2) {

            getEIF3Configured(portID);
            isRP3_selected = isRP3_2Selected;
        }

        boolean ifEditState = isMultiPortConfigChangeAllowed(portID);
        // The interface cell is editable only if a multiport change is allowed, the port is not
        // monitored, the site is not in remote standalone mode, and the port's RP3 link is not in
        // use.
        ifEditState = ifEditState && (monitored != true) && !isRemoteStandaloneMode() && !isRP3_selected;

        myPortRoleTableModelGF.setCellEditable(ifEditState, rowIndex, 0);

        EMLogger.logMethodExit();
    }

    /**
     * This function is to check whether a multiport configuration error exists
     *
     * @return boolean - true if EIF1 or EIF2 has a multiport configuration error
     */
    @Override
    public boolean isMultiPortConfigError() {

        EMLogger.logMethodEntry();
        boolean eif1Error;
        boolean eif2Error;

        // Because isMultiPortConfigChangeAllowed is "detected or configured SFP", with no SFP
        // detected this reduces to "configured as SFP". For example, detected=false and
        // sfpPort=true gives an error.
        eif1Error = ((!getSFPPortDetected(PortIDType.Port_Virtual_EIF1))
            && (isMultiPortConfigChangeAllowed(PortIDType.Port_Virtual_EIF1))) ? true : false;
        eif2Error = ((!getSFPPortDetected(PortIDType.Port_Virtual_EIF2))
            && (isMultiPortConfigChangeAllowed(PortIDType.Port_Virtual_EIF2))) ? true : false;

        EMLogger.logMethodExit();

        return (eif1Error || eif2Error);
    }

    /**
     * This function is to check for a mismatch between RP3 links of 2G SMODs and SFP transmission ports
     *
     * @return boolean - false if a mismatch exists, true otherwise
     */
    @Override
    public boolean isRP3TRScheck() {

        // Stays true whenever no mismatch is found, including when the SCF model is null.
        boolean eif3Error = true;

        SCFDataModel scfDataModel = getSCFDataModel();

        if (scfDataModel != null) {

            EthernetPortmo ethernetPortMo = scfDataModel.getEPORT();
            ArrayList<PortInterfaceSettingsItemList> itemList = ethernetPortMo.getPortInterfaceSettingsItemList();
            ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();

            if (rmodList != null) {

                ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

                for (int indexI = 0; indexI < itemList.size(); indexI++) {

                    for (int indexJ = 0; indexJ < rmodList.size(); indexJ++) {

                        ArrayList<ConnectionItem> connectionList = rmodList.get(indexJ).getConnectionList();

                        for (int indexK = 0; indexK < connectionList.size(); indexK++) {

                            // SMOD id the RMOD connection belongs to
                            int smodId = connectionList.get(indexK).getSModId();

                            for (int indexL = 0; indexL < smodList.size(); indexL++) {

                                String distName = smodList.get(indexL).getMyDistNameAtrb();
                                // The SMOD id is the text after the last '-' in the distinguished
                                // name, so a name ending "-3" yields "3"; with no '-', the whole
                                // name is compared.
                                String smodIdStr = distName.substring((distName.lastIndexOf("-") + 1));

                                // A mismatch is a 2G SMOD whose RMOD connection uses link "2" on
                                // port "2", or link "3" on port "1", while that port is SFP,
                                // matched by the enums' toString text.
                                if ((Integer.toString(smodId).equals(smodIdStr)) && (smodList.get(indexL)
                                    .getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
                                    && (((itemList.get(indexI).getPortID().toString().equals("2"))
                                    && (connectionList.get(indexK).getLinkId().toString().equals("2"))) || (
                                    (itemList.get(indexI).getPortID().toString().equals("1"))
                                        && (connectionList.get(indexK).getLinkId().toString().equals("3"))))
                                    && (itemList.get(indexI).getMyportType() == PortType.PORT_TYPE_SFP)) {

                                    // This static field is shared by all instances and is only
                                    // written on a mismatch, so it keeps the last failing link id
                                    // after a later check passes.
                                    rp3TrsErrorStr = connectionList.get(indexK).getLinkId().toString();
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }

        return eif3Error;
    }

    /**
     * This function is to get the changeable status of the multiport port interface
     *
     * @param portID - ethernet port type id
     * @return boolean - changeable status
     */
    @Override
    public boolean isMultiPortConfigChangeAllowed(PortIDType portID) {

        EMLogger.logMethodEntry();
        boolean sfpPort = false;

        boolean sfpDetected = getSFPPortDetected(portID);

        try {

            EthernetPortServiceHandlerMutableInterface pisServiceHandler =
                builder.getMutableEthernetPortServiceHandler();

            // If the service handler throws, sfpPort stays false and the result depends on SFP
            // detection alone.
            sfpPort = pisServiceHandler.isSFPPort(portID);

        } catch (EMException ex) {

            EMLogger.logError("Exception: Unable to get Interface usage and PortType " + ex.getMessage(), ex);
        }

        EMLogger.logMethodExit();

        // Allowed when an SFP is detected or the port is already configured as an SFP port
        return (sfpDetected || sfpPort);
    }

    /**
     * This function is to update the data into physical interface settings table
     */
    @Override
    public void updatePISData() {

        EMLogger.logMethodEntry();
        boolean eif1Monitored;
        boolean eif2Monitored;

        // These unbox Boolean values, so initMonitoringHashMap must have put both keys before this
        // runs.
        eif1Monitored = myMonitoringHashMap.get(PortIDType.Port_Virtual_EIF1);
        eif2Monitored = myMonitoringHashMap.get(PortIDType.Port_Virtual_EIF2);

        setTableModelData(PortIDType.Port_Virtual_EIF1, EIF1_ROW, eif1Monitored);
        setTableModelData(PortIDType.Port_Virtual_EIF2, EIF2_ROW, eif2Monitored);

        // Editability is recomputed after the row data is set, and the interface labels are
        // written last so that column 0 shows the current SFP state.
        setInterfaceEditable();

        setInterfaceCol(PortIDType.Port_Virtual_EIF1, EIF1_ROW);
        setInterfaceCol(PortIDType.Port_Virtual_EIF2, EIF2_ROW);

        EMLogger.logMethodExit();
    }

    /**
     * This function is to get the Ethernet port data object list
     *
     * @return List<EthernetPort> - Ethernet port data object list
     *
     * @throws EMException throws if unable to get the data from Ethernet port service handler
     */
    @Override
    protected List<EthernetPort> getEthernetPortList() throws EMException {

        EMLogger.logMethodEntry();

        EthernetPortServiceHandlerImmutableInterface pisServiceHandler =
            builder.getImmutableEthernetPortServiceHandler();

        List<EthernetPort> ethernetPortList = new ArrayList<>();
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Virtual_EIF1));
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Virtual_EIF2));

        EMLogger.logMethodExit();

        return ethernetPortList;
    }

    /**
     * This fuction is to check whether SFP port detected or not.
     *
     * @return boolean - true if SFP port detected and false if SFP port not detected
     */
    @Override
    public boolean isSFPDetected() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // True only when SFPs are detected on both EIF1 and EIF2.
        return (getSFPPortDetected(PortIDType.Port_Virtual_EIF1) && getSFPPortDetected(PortIDType.Port_Virtual_EIF2));
    }

    /**
     * This function is to check whether data is valid ot not
     *
     * @return boolean - true if the Physical if settings are valid and false if an error exists
     */
    @Override
    public boolean isDataValid() {

        EMLogger.logMethodEntry();
        boolean multiPortError = false;

        multiPortError = isMultiPortConfigError();

        EMLogger.logMethodExit();

        // Short-circuit order matters: isRP3TRScheck runs only when the other checks pass, so
        // rp3TrsErrorStr is refreshed only then.
        return (super.isDataValid() && (!multiPortError) && isRP3TRScheck());
    }

    /**
     * This function is to set the interface column name of the Ethenet port based upon the SFP port selection
     *
     * @param portID port id
     * @param row table row id
     */
    protected void setInterfaceCol(PortIDType portID, int row) {

        EthernetPortServiceHandlerImmutableInterface pisServiceHandler =
            builder.getImmutableEthernetPortServiceHandler();

        try {

            String portInterface = "";

            final boolean sfp = pisServiceHandler.isSFPPort(portID);

            // Any other port ID leaves portInterface empty and writes an empty label.
            if (portID == PortIDType.Port_Virtual_EIF1) {

                // An SFP on EIF1 is shown as EIF4 optical; otherwise it is shown as the EIF1
                // electrical port.
                if (sfp) {

                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.EIF4_OPT);
                } else {

                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.EIF1_ELEC);
                }
            } else if (portID == PortIDType.Port_Virtual_EIF2) {

                // An SFP on EIF2 is shown as EIF3 optical; otherwise it is shown as the EIF2
                // electrical port.
                if (sfp) {

                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.EIF3_OPT);
                } else {

                    portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC);
                }
            }

            // The same label goes to column 0 of all three tables so that their rows stay aligned.
            myPortRoleTableModelGF.setValueAt(portInterface, row, 0);

            myPortSpeedTableModelGF.setValueAt(portInterface, row, 0);

            myPortShaperTableModelGF.setValueAt(portInterface, row, 0);
        } catch (EMException ex) {

            EMLogger.logError("Exception: " + ex.getMessage(), ex);
        }
    }
}
