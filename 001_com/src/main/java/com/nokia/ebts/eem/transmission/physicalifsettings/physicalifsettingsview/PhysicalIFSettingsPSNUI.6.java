package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

 /**
  * Panel for the PSN physical interface settings. It shows three tables (port role, port speed and
  * shaper), kept in step with the Ethernet port service handler.
  */
 public class PhysicalIFSettingsPSNUI extends PISPanel  implements PhysicalIFSettingsPSNModelListenerInterface
 {

    protected PhysicalIFSettingsPSNUIBuilder builder;
    private PIUType piuType;
    protected EMTable myPlatyEthernetInterfaceTbl = null;
    protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;
    protected EMTable myPlatyEthernetInterfaceShaperTbl = null;
    protected PhysicalIFPortTableModel ethInterfaceTblModel;
    private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
    private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;
    protected EMLabel ethernetMonitoringInfoLabel = null;


     /**
     * Updates the UI with latest data set on the
     * {@link com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler}.
     *
     * @throws EMException  If an error is encountered while updating the UI
     */
    public synchronized void updatePSNUI() throws EMException
    {
        EMLogger.logMethodEntry();

        // The builder is created on the first update and reused on every later call.
        if(null == builder)
        {
            builder = new PhysicalIFSettingsPSNUIBuilder();
        }

        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        EthernetPortServiceHandlerMutableInterface pisChangeServiceHandler = builder.getMutableEthernetPortServiceHandler();
        ((EthernetPortServiceHandler) pisServiceHandler).setContextType(contextType);

        // These defaults stay in place for any port the branch below does not read. In the FC
        // branch the SFP port is never read, so EIF3 stays unchecked, with a null role, unset
        // policing and empty CIR and MAC strings.
        boolean isEIF1Checked = false;
        boolean isEIF2Checked = false;
        boolean isEIF3Checked = false;
        boolean isANUsageForEIF1Checked = false;
        boolean isANUsageForEIF2Checked = false;

        PortRoleType eif1PortRole = null;
        PortRoleType eif2PortRole = null;
        PortRoleType eif3PortRole = null;

        boolean eif1IngressType =  false;
        boolean eif2IngressType =  false;
        boolean eif3IngressType =  false;

        String eif1IngressCIRValue = "";
        String eif2IngressCIRValue = "";
        String eif3IngressCIRValue = "";

        boolean eif1EgressType =  false;
        boolean eif2EgressType =  false;
        boolean eif3EgressType =  false;

        String eif1EgressCIRValue = "";
        String eif2EgressCIRValue = "";
        String eif3EgressCIRValue = "";

        String eif1MacAddress = "";
        String eif2MacAddress = "";
        String eif3MacAddress = "";

        PortSpeedType e1f1PortSpeed = null;
        PortSpeedType e1f2PortSpeed = null;

        ClockModeType e1f1ClkMode = null;
        ClockModeType e1f2ClkMode = null;

        PhysicalIFPortTableModel portRoleTableModel = null;
        PhysicalIFPortSpeedTableModel portSpeedTableModel = null;
        PhysicalIFPortShaperTableModel portShaperTableModel = null;

        // Reinitialise any table model that is not there yet
        if (getEthInterfaceTblModel() == null)
        {
            // invokeAndWait blocks until the initialiser has run. The code below uses
            // ethInterfaceTblModel and ethInterfaceSpeedTblModel without null checks, so the
            // models must be created before this method goes on.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceTableModel();
                }
            };
            TransmissionUtilities.invokeAndWait(run);
        }
        if (getEthInterfaceSpeedTblModel() == null)
        {
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceSpeedTableModel();
                 }
            };
            TransmissionUtilities.invokeAndWait(run);
        }
        if (getEthInterfaceShaperTblModel() == null)
        {
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceShaperTableModel();
                }
            };
            TransmissionUtilities.invokeAndWait(run);
        }

        /* The MAC Address field (under Port Role) is shown only when the PIU type
         * is PWE_E1 or PWE_E1T1, otherwise it is hidden.
         */
        if ((piuType == PIUType.TYPE_PWE_E1) || (piuType == PIUType.TYPE_PWE_E1T1))
        {
            ethInterfaceTblModel.setMacAddressField(true);
        }
        else
        {
            ethInterfaceTblModel.setMacAddressField(false);
        }

        portRoleTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortRoleTableModel();
        portSpeedTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortSpeedTableModel();
        portShaperTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortShaperTableModel();

        // FC variants read only the two FC Ethernet ports. All other variants read FE1, FE2 and
        // the SFP port.
        if(BTSName.isFC())
        {
            isEIF1Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1_FC));
            isEIF2Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2_FC));
            isANUsageForEIF1Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1_FC));
            isANUsageForEIF2Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2_FC));

            eif1PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_FE1_FC), PortIDType.Port_FE1_FC);
            eif2PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_FE2_FC), PortIDType.Port_FE2_FC);

            eif1IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1_FC));
            eif2IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2_FC));

            eif1IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1_FC));
            eif2IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2_FC));

            eif1EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE1_FC));
            eif2EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE2_FC));

            eif1EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE1_FC));
            eif2EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE2_FC));

            e1f1PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE1_FC));
            e1f2PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE2_FC));

            e1f1ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE1_FC));
            e1f2ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE2_FC));

            eif1MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE1_FC));
            eif2MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE2_FC));
        }
        else
        {
            isEIF1Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1));
            isEIF2Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2));
            isANUsageForEIF1Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1));
            isANUsageForEIF2Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2));

            eif1PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE1), PortIDType.Port_FE1);
            eif2PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE2), PortIDType.Port_FE2);
            eif3PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_SFP), PortIDType.Port_SFP);

            eif1IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1));
            eif2IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2));
            eif3IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));

            eif1IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1));
            eif2IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2));
            eif3IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

            eif1EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE1));
            eif2EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE2));
            eif3EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_SFP));

            eif1EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE1));
            eif2EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE2));
            eif3EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_SFP));

            e1f1PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE1));
            e1f2PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE2));

            e1f1ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE1));
            e1f2ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE2));

            eif1MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE1));
            eif2MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE2));

            // Only the non-FC branch reads the SFP usage, so isEIF3Checked is always false on FC.
            isEIF3Checked = getPortUsage(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceType(PortIDType.Port_SFP));
            eif3PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_SFP), PortIDType.Port_SFP);

            eif3IngressType =  getIngressPolicingType(((EthernetPortServiceHandler) pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));
            eif3IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

            eif3EgressType =  getEgressPolicingType(((EthernetPortServiceHandler) pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_SFP));
            eif3EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_SFP));

            eif3MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_SFP));
        }

        // When online, the SFP status comes from the value on the TRS, not the edited value, and
        // the port details button is shown. Any state other than online or offline leaves the SFP
        // state and the button as they are.
        if((emState == EMState.LOCALLY_ONLINE) || (emState == EMState.REMOTELY_ONLINE))
        {

            boolean isEIF3CheckedOnTRS = getPortUsage(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
            setPortStatus(isEIF3CheckedOnTRS);

            getPortDetailsButton().setVisible(true);
        }
        else if (emState == EMState.OFFLINE)
        {
            // When offline, the SFP state is forced on. If the field model is not set yet, the
            // model from the reference getter is updated instead.
            if (ethInterfaceTblModel == null)
            {
                getPortRoleTableModelReference().setSFPState(true);
            }
            else
            {
                ethInterfaceTblModel.setSFPState(true);
            }
            if (ethInterfaceShaperTblModel == null)
            {
                getPortShaperTableModelReference().setSFPState(true);
            }
            else
            {
                ethInterfaceShaperTblModel.setSFPState(true);
            }
            getPortDetailsButton().setVisible(false);
        }

        if(emState == EMState.REMOTELY_ONLINE)
        {
            updateUIForRemoteCase();
        }

        // This changes the service handler data, not just the display. In both PWE modes, the AN
        // usage read above is overwritten to follow port usage. For example, FE1 in use and FE2
        // unused gives AN usage YES for FE1 and NO for FE2.
        if (getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode)
        {
            /* In PWE mode the ANU column is not editable and the AN usage of
             * each port follows whether the port is in use.
             */
            ethInterfaceSpeedTblModel.isAnuEditable(false);

            if(isEIF1Checked)
            {
                isANUsageForEIF1Checked = true;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            }
            else
            {
                isANUsageForEIF1Checked = false;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
            }
            if(isEIF2Checked)
            {
                isANUsageForEIF2Checked = true;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            }
            else
            {
                isANUsageForEIF2Checked = false;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
            }
        }

        // The rows are filled after the PWE override, so the speed table shows the forced AN usage
        // and not the value read from the handler.
        setPortRoleTableRowData(isEIF1Checked, isEIF2Checked, isEIF3Checked,
                                eif1PortRole, eif2PortRole, eif3PortRole,eif1MacAddress,
                                eif2MacAddress, eif3MacAddress);

        setPortSpeedTableRowData(isANUsageForEIF1Checked, isANUsageForEIF2Checked, e1f1PortSpeed,
                                 e1f2PortSpeed, e1f1ClkMode, e1f2ClkMode);

        setPortShaperTableRowData(eif1IngressType, eif2IngressType, eif3IngressType, eif1EgressType,
                                  eif2EgressType, eif3EgressType, eif1IngressCIRValue, eif2IngressCIRValue,
                                  eif3IngressCIRValue, eif1EgressCIRValue, eif2EgressCIRValue, eif3EgressCIRValue);

        // Validation runs on the same values just written to the tables. It also decides which
        // error panels are visible, and the monitoring panel depends on those.
        validateCIRValue(eif1IngressCIRValue, eif2IngressCIRValue, eif3IngressCIRValue, eif1EgressCIRValue, eif2EgressCIRValue, eif3EgressCIRValue);

        validateMacAddress(eif1MacAddress,eif2MacAddress, eif3MacAddress);

        // Port roles are checked only in the PAoPSN modes and only when at least one port is in
        // use. With no port in use, no role error is raised.
        if((isEIF1Checked || isEIF2Checked || isEIF3Checked) && (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode))
        {
            validatePortRole(eif1PortRole, eif2PortRole, eif3PortRole);
        }

        // The monitoring info panel is needed when any port has Ethernet monitoring or RSTP set.
        // Otherwise it is hidden.
        if (ethInterfaceTblModel.getEIF1MonitoringState() ||
            ethInterfaceTblModel.getEIF2MonitoringState() ||
            ethInterfaceTblModel.getEIF3MonitoringState() ||
            ethInterfaceTblModel.isEIF1RSTP() ||
            ethInterfaceTblModel.isEIF2RSTP() ||
            ethInterfaceTblModel.isEIF3RSTP())
        {
            UpdateEthernetMonitoringLabelAndInfoIcon();
        }
        else
        {
            getEthernetMonitoringInfoPanel().setVisible(false);
        }

        // During commissioning the Next step is enabled or disabled. Everywhere else the Send
        // action is.
        if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            checkForNextEnable();
        }
        else
        {
            checkForSendEnable();
        }

        // The three tables are used without null checks, so they must exist before the first
        // update.
        myPlatyEthernetInterfaceTbl.repaint();
        myPlatyEthernetInterfaceSpeedTbl.repaint();
        myPlatyEthernetInterfaceShaperTbl.repaint();

        myPlatyEthernetInterfaceTbl.revalidate();
        myPlatyEthernetInterfaceSpeedTbl.revalidate();
        myPlatyEthernetInterfaceShaperTbl.revalidate();

        EMLogger.logMethodExit();
    }

    /**
     * Builds the monitoring info text: the display names of the monitored ports, then a singular
     * or plural phrase, then the ring protection port info. For example, FE1 and SFP monitored
     * gives "<FE1> <SFP> " followed by the plural phrase. Only RSTP ports and no monitored port
     * gives just the ring protection text.
     */
    private void UpdateEthernetMonitoringLabelAndInfoIcon()
    {
        // The 2 is only the initial capacity. The builder grows as needed.
        StringBuilder errorDescription = new StringBuilder(2);
        int countOfEIFs = 0;

        if (ethInterfaceTblModel.getEIF1MonitoringState())
        {
            errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        if (ethInterfaceTblModel.getEIF2MonitoringState())
        {
            errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        if (ethInterfaceTblModel.getEIF3MonitoringState())
        {
            errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        if (countOfEIFs > 1)
        {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
        }
        else if (countOfEIFs == 1)
        {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
        }

        // Each appended port name ends in a space, so a length above 1 means monitoring text was
        // added. The newline separates it from the ring protection text and is never placed at the
        // start.
        if (errorDescription.length() > 1)
        {
            errorDescription.append("\n");
        }
        errorDescription.append(updateRingProtectionConfiguredPortInfo());

        // With no label the text is dropped, but the panel visibility below is still updated.
        if (null != ethernetMonitoringInfoLabel)
        {
            ethernetMonitoringInfoLabel.setText(errorDescription.toString());
        }

        // Error panels take precedence. The info panel is shown only while no CIR, MAC address or
        // port role error panel is visible.
        if (!(getCIRValueErrorPanel().isVisible() || getMacAddressErrorPanel().isVisible() || getPortRoleErrorPanel().isVisible()))
        {
            getEthernetMonitoringInfoPanel().setVisible(true);
        }
        else
        {
            getEthernetMonitoringInfoPanel().setVisible(false);
        }
    }

 }
