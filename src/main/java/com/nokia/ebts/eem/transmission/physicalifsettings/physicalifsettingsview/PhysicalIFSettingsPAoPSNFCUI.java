/*
 * Builds and refreshes the Swing panel for the Ethernet interface settings. Four ports form two
 * groups, and each group shares one checkbox and one combo box: EIF1 with EIF4_SFP, and EIF2 with
 * EIF3_SFP. updatePAoPSNUI reads port usage, auto-negotiation, port role and CIR values from the
 * Ethernet port service handler. It then rebuilds the two-row port role table and, in
 * commissioning or standalone context, hands that table back to the handler. SFP detection events
 * add or remove SFP ports from the combo boxes, update the warning text and icons, and gate the
 * Next or Send action. Components are built lazily by their getters, so registerListeners wires
 * only the components that already exist.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNFCUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Port settings view that overrides the panel layout, table filling and SFP handling of
 * PhysicalIFSettingsPAoPSNUI. Most of the widget fields it uses are declared in the superclass
 * chain and are created lazily by the getters here: the panels, checkboxes, combo boxes, table
 * model and SFP detection flags.
 */
public class PhysicalIFSettingsPAoPSNFCUI extends PhysicalIFSettingsPAoPSNUI {

    private static final long serialVersionUID = 1L;

    /**
     * Set by notifyPortsUsedInModuleConfiguration when EIF3_SFP is reported. Nothing in this class
     * clears it again, and getPortUsedInModuleConfigurationState reads it.
     */
    private boolean isOPT2UsedInModuleConfiguration = false;
    /**
     * Set by notifyPortsUsedInModuleConfiguration when EIF4_SFP is reported. Like the EIF3_SFP
     * flag, it is never cleared in this class.
     */
    private boolean isOPT3UsedInModuleConfiguration = false;
    /**
     * Holds the window most recently built by launchPortDetailsWindow. When it exists,
     * updatePAoPSNUI repaints it on each commissioning or standalone refresh.
     */
    private PortDetailsDisplayWindowFCUI portDetailWindowUI = null;
    /**
     * Created lazily by getportRoleErrorLabel. It is shown or hidden only through the error panel
     * that contains it.
     */
    private EMLabel portRoleErrorLabel = null;

    /**
     * Row count of the port role table: row 0 is the access/backhaul row and row 1 is a second
     * port. It is also passed as the initial capacity of the monitoring text builder, where it
     * only sets a starting size.
     */
    private static final int MAXROW = 2;
    /**
     * Starts null and is refreshed from EMStateUtil in updatePAoPSNUI, notifySFPDetectionFC and
     * getPortUsage. The constructor argument of the same name goes to the superclass and is not
     * stored in this field.
     */
    private ContextType contextType = null;
    
    /**
     * Hands all arguments to the superclass. No widgets are built here; each one is created on the
     * first call to its getter.
     */
    public PhysicalIFSettingsPAoPSNFCUI(
            ContextType contextType, EMState emState, final PIUType radioTypeStr) {
        super(contextType, emState, radioTypeStr);
    }

    @Override
    protected EMPanel getDynamicComponentPanel() {
        // The panel is built only once. Later calls return the cached panel without refreshing it,
        // so later syncs with the model come through notifyUIUpdateFromDataModel or a direct
        // updatePAoPSNUI call.
        if (dynamicComponentPanel == null) {
            dynamicComponentPanel = EMPanel.getInstance();
            dynamicComponentPanel.setLayout(new GridBagLayout());
            /* Ethernet Interface Panel & resource internal panels starts */
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            // Rows are ordered by gridy, not by the order of the add calls. The interface groups
            // sit at rows 0 and 1, the port details button at 3, the table at 4, the role error
            // panel at 5, the SFP error panel at 6 and the monitoring label at 7. Row 2 holds
            // nothing.
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints1.insets = new Insets(0, 0, 12, 0);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints2.insets = new Insets(0, 0, 12, 0);

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
            // The button row has its own insets, 5 pixels above and 3 below, instead of the
            // 12-pixel bottom gap the other rows use.
            gridBagConstraints3.insets = new Insets(5, 0, 3, 0);

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints4.insets = new Insets(0, 0, 12, 0);
            
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints5.insets = new Insets(0, 0, 12, 0);
            
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints6.insets = new Insets(0, 0, 12, 0);

            // Each getter creates its component on first call. These adds are what first build the
            // checkboxes, combo boxes and error icons that registerListeners later wires.
            dynamicComponentPanel.add(getEIF1Panel(), gridBagConstraints1);
            dynamicComponentPanel.add(getEIF2Panel(), gridBagConstraints2);
            dynamicComponentPanel.add(getSFPErrorPanel(), gridBagConstraints6);
            dynamicComponentPanel.add(getPortDetailsButton(), gridBagConstraints3);
            dynamicComponentPanel.add(getMyPortTablePanel(), gridBagConstraints4);
            dynamicComponentPanel.add(getErrorPanel(), gridBagConstraints5);
            /* Ethernet Interface Panel & resources internal panels ends. */

            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints7.insets = new Insets(0, 0, 12, 0);
            dynamicComponentPanel.add(getEthernetMonitoringLabel(), gridBagConstraints7);

            dynamicComponentPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            /*
             * Update the UI from the data model so that it is in sync each
             * time the panel is created.
             */

            updatePAoPSNUI();

        }
        return dynamicComponentPanel;
    }

    /**
     * notifyUIUpdateFromDataModel updates the UI from the data model
     */
    @Override
    public void notifyUIUpdateFromDataModel() {
        // Run the update later through TransmissionUtilities
        Runnable runObj = new Runnable() {
            @Override
            public void run() {
                updatePAoPSNUI();
            }
        };
        // Queues the refresh through TransmissionUtilities.invokeLater instead of calling it
        // directly. Because updatePAoPSNUI is synchronized on this view, a queued refresh and a
        // direct call cannot interleave.
        TransmissionUtilities.invokeLater(runObj);
    }

    /**
     * updatePAoPSNUI gets data from Data Model and based on state of data
     * updates the UI accordingly 
     */
    @Override
    public synchronized void updatePAoPSNUI() {

        // Get the data table from model.
        PortRoleTableModel tableModelofChangeModel = null;
        // Initialize the data to be synchronized on UI
        boolean isEIF1Checked = false;
        boolean isEIF2Checked = false;
        boolean isEIF3Checked = false;
        boolean isEIF4Checked = false;

        // Auto-negotiation is tracked only for the two FE ports; the SFP ports have no
        // auto-negotiation checkbox in this view.
        boolean isANUsageForEIF1Checked = false;
        boolean isANUsageForEIF2Checked = false;

        // If a read below fails, a role stays null and matches no backhaul branch in
        // setTableRowData, which then copies the handler's stored table instead.
        PortRoleType eif1PortRole = null;
        PortRoleType eif2PortRole = null;
        PortRoleType eif3PortRole = null;
        PortRoleType eif4PortRole = null;

        // An empty string makes updateCIRValue write a blank cell instead of parsing a number.
        String eif1IngressCIRValue = "";
        String eif2IngressCIRValue = "";
        String eif3IngressCIRValue = "";
        String eif4IngressCIRValue = "";

        String eif1EgressCIRValue = "";
        String eif2EgressCIRValue = "";
        String eif3EgressCIRValue = "";
        String eif4EgressCIRValue = "";

        // The handler is obtained through the immutable interface but cast to
        // EthernetPortServiceHandler for the context setter and the per-port reads. The builder is
        // therefore expected to return that concrete class; any other class would throw
        // ClassCastException here.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                .getIMMutableEthernetPortServiceHandler();

        ((EthernetPortServiceHandler) pisServiceHandler).setContextType(contextType);

        // Initialize the data model of Table
        initializePortRoleTableModel();

        // Get the value of fields from data model.
        try {
            // EIF1 and EIF2 map to Port_FE1_FC and Port_FE2_FC, while EIF3 and EIF4 are the SFP
            // ports. The inherited boolean overload of getPortUsage turns each interface type into
            // an in-use flag. If any read in this block throws, every later read is skipped and
            // the defaults above remain for those ports and for the table model.
            isEIF1Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1_FC));
            isEIF2Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2_FC));
            isEIF3Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_EIF3_SFP));
            isEIF4Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_EIF4_SFP));
              
            isANUsageForEIF1Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1_FC));
            isANUsageForEIF2Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2_FC));
            
            eif1PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler)
                    .getPortRoleType(PortIDType.Port_FE1_FC), PortIDType.Port_FE1_FC);
            eif2PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler)
                    .getPortRoleType(PortIDType.Port_FE2_FC), PortIDType.Port_FE2_FC);
            eif3PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler)
                    .getPortRoleType(PortIDType.Port_EIF3_SFP), PortIDType.Port_EIF3_SFP);
            eif4PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler)
                    .getPortRoleType(PortIDType.Port_EIF4_SFP), PortIDType.Port_EIF4_SFP);
            
            // Ingress values pass through the inherited getIngressCIRValue, while egress values
            // are used as the handler returns them. Both later go through updateCIRValue, which
            // divides by 1000.
            eif1IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler)
                    .getIngressDLCIRValue(PortIDType.Port_FE1_FC));
            eif2IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler)
                    .getIngressDLCIRValue(PortIDType.Port_FE2_FC));
            eif3IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler)
                    .getIngressDLCIRValue(PortIDType.Port_EIF3_SFP));
            eif4IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler)
                    .getIngressDLCIRValue(PortIDType.Port_EIF4_SFP));
            
            eif1EgressCIRValue = ((EthernetPortServiceHandler)pisServiceHandler)
                    .getEgressULCIRValue(PortIDType.Port_FE1_FC);
            eif2EgressCIRValue = ((EthernetPortServiceHandler)pisServiceHandler)
                    .getEgressULCIRValue(PortIDType.Port_FE2_FC);
            eif3EgressCIRValue = ((EthernetPortServiceHandler)pisServiceHandler)
                    .getEgressULCIRValue(PortIDType.Port_EIF3_SFP);
            eif4EgressCIRValue = ((EthernetPortServiceHandler)pisServiceHandler)
                    .getEgressULCIRValue(PortIDType.Port_EIF4_SFP);
            
            //Getting the Table Model from the PresentationData Model.
            tableModelofChangeModel = ((EthernetPortServiceHandler)pisServiceHandler)
                    .getTableModel();

        } catch (EMException e) {
            EMLogger.logError(" Port type is not correct", e);
        }
        // The context is refreshed here so that the branches below, and setTableRowData called
        // from them, act on the current context.
        contextType = 
        	EMStateUtil.getInstance().getCurrentContext();
        
        // Check the Connection state and enable /disable the fields according
        // to state
        // of communication
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateUIForConnectionState();
        }
        // Offline mode hides the port details button on every refresh, just as
        // updateUIforEMOfflineMode does.
        if (emState == EMState.OFFLINE) {
            getPortDetailsButton().setVisible(false);
        }
        // Updating TableModel of Main UI from ChangeModel
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {

            // Only the commissioning and standalone contexts fill the table. Any other context,
            // including null, leaves the rows as initializePortRoleTableModel reset them.
            if (portDetailWindowUI != null) {
                portDetailWindowUI.repaint();
            }
            // Both branches fill the table from the values read above. Only when the handler has
            // no table yet are the error displays also cleared.
            if (tableModelofChangeModel == null) {
                setTableRowData(eif1PortRole, isEIF1Checked, isEIF2Checked, isEIF3Checked,
                        isEIF4Checked, eif2PortRole, eif3PortRole, eif4PortRole,
                        eif1EgressCIRValue, eif1IngressCIRValue, eif2EgressCIRValue,
                        eif2IngressCIRValue, eif3EgressCIRValue, eif3IngressCIRValue,
                        eif4EgressCIRValue, eif4IngressCIRValue);
                removeErrorDisplays();
            } else {
            	setTableRowData(eif1PortRole, isEIF1Checked, isEIF2Checked, isEIF3Checked,
                            isEIF4Checked, eif2PortRole, eif3PortRole, eif4PortRole,
                            eif1EgressCIRValue, eif1IngressCIRValue, eif2EgressCIRValue,
                            eif2IngressCIRValue, eif3EgressCIRValue, eif3IngressCIRValue,
                            eif4EgressCIRValue, eif4IngressCIRValue);
            }
            // Check for errors
            enabledDetectedWarning(isEIF3DetectedValid, isEIF4DetedtecValid);

        } else if (contextType == ContextType.LAUNCHED_STANDALONE) {

            if (portDetailWindowUI != null) {
                portDetailWindowUI.repaint();
            }
            if (tableModelofChangeModel == null) {

                setTableRowData(eif1PortRole, isEIF1Checked, isEIF2Checked, isEIF3Checked,
                        isEIF4Checked, eif2PortRole, eif3PortRole, eif4PortRole,
                        eif1EgressCIRValue, eif1IngressCIRValue, eif2EgressCIRValue,
                        eif2IngressCIRValue, eif3EgressCIRValue, eif3IngressCIRValue,
                        eif4EgressCIRValue, eif4IngressCIRValue);
                removeErrorDisplays();
            } else {
                try {
                    // In standalone context the handler's table is read again after filling. This
                    // happens inside the same try block, so its EMException is logged and not
                    // thrown.
                    setTableRowData(eif1PortRole, isEIF1Checked, isEIF2Checked, isEIF3Checked,
                            isEIF4Checked, eif2PortRole, eif3PortRole, eif4PortRole,
                            eif1EgressCIRValue, eif1IngressCIRValue, eif2EgressCIRValue,
                            eif2IngressCIRValue, eif3EgressCIRValue, eif3IngressCIRValue,
                            eif4EgressCIRValue, eif4IngressCIRValue);
                    // refresh table
                    tableModelofChangeModel = 
                            ((EthernetPortServiceHandler)pisServiceHandler).getTableModel();
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }
        // update sfp detection error label
        if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
            // SFP detection is re-evaluated only while online. SB71 existence drives EIF4_SFP and
            // SB72 existence drives EIF3_SFP, with EIF4_SFP handled first. Each call may add or
            // remove combo items and updates the Next or Send gating.
            notifySFPDetectionFC(TransmissionUtilities.getSFPExistenceSB71(),
                    PortIDType.Port_EIF4_SFP);
            notifySFPDetectionFC(TransmissionUtilities.getSFPExistenceSB72(),
                    PortIDType.Port_EIF3_SFP);
        } else {
            EMLogger.logWarning("not update port role table for context type " + contextType);
        }
        // Based on the test on the fields updating data got from Model
        setAutoNegotiationCheckboxState(isANUsageForEIF1Checked, isANUsageForEIF2Checked);
        // Checkbox and combo state is set after the table is filled. This lets
        // updateCheckboxAndComboboxOnMonitoring read the monitoring flags that setTableRowData has
        // just written.
        setInuseCheckboxState(isEIF1Checked, isEIF2Checked, isEIF3Checked, isEIF4Checked);
        updateCheckboxAndComboboxOnMonitoring();

        // Only the FC listener type offers validateForBackhaul. With any other registered
        // listener, or none yet, this check is skipped.
        if (actionlistener instanceof PhysicalIFSettingsPAoPSNFCUIListener) {
            ((PhysicalIFSettingsPAoPSNFCUIListener) actionlistener).validateForBackhaul();
         }
    }

    /**
     * Copies the two auto-negotiation flags read from the model into their checkboxes. It changes
     * only the selection, not whether the checkboxes are enabled.
     */
    private void setAutoNegotiationCheckboxState(boolean isANUsageForEIF1Checked,
            boolean isANUsageForEIF2Checked) {
        // If checkboxes of Autonegotiation are enabled
        if (isANUsageForEIF2Checked) {
            getEIF2AutoNegotiationCheckBox().setSelected(true);
            } else {
            getEIF2AutoNegotiationCheckBox().setSelected(false);
        }
        if (isANUsageForEIF1Checked) {
            getEIF1AutoNegotiationCheckBox().setSelected(true);
        } else {
            getEIF1AutoNegotiationCheckBox().setSelected(false);
        }
    }

    /**
     * @param isEIF1Checked
     * @param isEIF2Checked
     * @param isEIF3Checked
     * @param isEIF4Checked
     */
    private void setInuseCheckboxState(boolean isEIF1Checked, boolean isEIF2Checked,
            boolean isEIF3Checked, boolean isEIF4Checked) {

        // Counts in-use ports across all four, so the value given to the table model ranges from 0
        // to 4 even though each combo shows only one port.
        int numOfInusedPorts = 0;
        //resetting the value for preventing ambiguity, specifically with combobox selection
        setEthernetInterfaceEIF1(false);
        // Both group flags are reset first through the inherited setters; only the checks below
        // set them again.
        setEthernetInterfaceEIF2(false);
        // If Ethernet checkbox is enabled
        if (isEIF1Checked) {
            numOfInusedPorts++;
            getEthernetInterfaceEIF1CheckBox().setSelected(true);
            geteifEIFComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF1));
        }
        if (isEIF2Checked) {
            numOfInusedPorts++;
            getEthernetInterfaceEIF2CheckBox().setSelected(true);
            geteifSFPComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF2));
        }
        // EIF3_SFP shares the second group with EIF2, so it ticks the EIF2 checkbox and selects
        // its own item in the same combo. When both ports are in use, this later EIF3_SFP
        // selection wins.
        if (isEIF3Checked) {
            numOfInusedPorts++;
            getEthernetInterfaceEIF2CheckBox().setSelected(true);
            geteifSFPComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
        }
        // EIF4_SFP likewise shares the first group with EIF1 and overrides any EIF1 selection made
        // above.
        if (isEIF4Checked) {
            numOfInusedPorts++;
            getEthernetInterfaceEIF1CheckBox().setSelected(true);
            geteifEIFComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
        }
        // When neither port of a group is in use, the group's combo falls back to its FE item,
        // EIF1 or EIF2, so it does not keep an SFP selection.
        if (!isEIF1Checked && !isEIF4Checked) {
            geteifEIFComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF1));
        }
        if (!isEIF2Checked && !isEIF3Checked) {
            geteifSFPComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.EIF2));
        }
        // Example: with EIF1 and EIF3_SFP in use, the count is 2, both group checkboxes are
        // ticked, and the combos show EIF1 and EIF3_SFP.
        portRoleTblModel.setNumberOfInusedPorts(numOfInusedPorts);
    }

    /**
     * This method initializes the Ethernet monitoring label
     * 
     * @return EMLabel
     */
    @Override
    public EMLabel getEthernetMonitoringLabel() {
        // Created hidden. UpdateEthernetMonitoringLableAndInfoIcon fills in its text and shows it,
        // and setTableRowData hides it when no port is monitored. Size and location are set here,
        // but inside the GridBag panel the layout manager places it.
        if (monitoringEnabledLabel == null) {
            monitoringEnabledLabel = EMLabel.getInstance();
            monitoringEnabledLabel.setFont(EpsilonTheme.getFontB());
            monitoringEnabledLabel.setSize(new Dimension(169, 16));
            monitoringEnabledLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            monitoringEnabledLabel.setLocation(80, 389);
            monitoringEnabledLabel.setVisible(false);
        }
        return monitoringEnabledLabel;
    }

    /**
     * @param eif1PortRole
     * @param isEIF1Checked
     * @param isEIF2Checked
     * @param isEIF3Checked
     * @param isEIF4Checked
     * @param eif2PortRole
     * @param eif3PortRole
     * @param eif4PortRole
     * @param eif1EgressCIRValue
     * @param eif1IngressCIRValue
     * @param eif2EgressCIRValue
     * @param eif2IngressCIRValue
     * @param eif3EgressCIRValue
     * @param eif3IngressCIRValue
     * @param eif4EgressCIRValue
     * @param eif4IngressCIRValue
     */
    private void setTableRowData(PortRoleType eif1PortRole, boolean isEIF1Checked,
            boolean isEIF2Checked, boolean isEIF3Checked, boolean isEIF4Checked,
            PortRoleType eif2PortRole, PortRoleType eif3PortRole, PortRoleType eif4PortRole,
            String eif1EgressCIRValue, String eif1IngressCIRValue, String eif2EgressCIRValue,
            String eif2IngressCIRValue, String eif3EgressCIRValue, String eif3IngressCIRValue,
            String eif4EgressCIRValue, String eif4IngressCIRValue) {
        // The backhaul port is cleared first, so it stays null when no in-use port has the
        // backhaul role. The branches are tested in the order EIF1, EIF2, EIF3, EIF4, so the first
        // in-use backhaul port takes row 0.
        BackHaulPortUtil.setBackhaulPort(null);
        if (eif1PortRole == PortRoleType.PORT_ROLE_BACKHAUL && isEIF1Checked) {
            // Row 0, column 1 receives the port's name string. The CIR cells use the column
            // indices from PortRoleTableColumnType and the values are trimmed first.
            portRoleTblModel.setValueAt(PortIDType.Port_FE1_FC.getNameString(), 0, 1);
            BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1_FC);
            updateCIRValue(eif1EgressCIRValue.trim(),
                    PortRoleTableColumnType.EGRESS_CIR.getColumnIndex(), 0);
            updateCIRValue(eif1IngressCIRValue.trim(),
                    PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), 0);
            // Row 1 is filled from the in-use port of the second group, EIF2 or EIF3, and
            // otherwise from EIF4, which disables the row when it is not in use either.
            if (isEIF2Checked) {
                setSecondRowData2(PortIDType.Port_FE2_FC, eif2PortRole, eif2EgressCIRValue,
                        eif2IngressCIRValue);
            } else if (isEIF3Checked) {
                setSecondRowData2(PortIDType.Port_EIF3_SFP, eif3PortRole, eif3EgressCIRValue,
                        eif3IngressCIRValue);
            } else {
                setSecondRowData2(PortIDType.Port_EIF4_SFP, eif4PortRole, eif4EgressCIRValue,
                        eif4IngressCIRValue);
            }
        } else if (eif2PortRole == PortRoleType.PORT_ROLE_BACKHAUL && isEIF2Checked) {
            portRoleTblModel.setValueAt(PortIDType.Port_FE2_FC.getNameString(), 0, 1);
            BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2_FC);
            updateCIRValue(eif2EgressCIRValue.trim(),
                    PortRoleTableColumnType.EGRESS_CIR.getColumnIndex(), 0);
            updateCIRValue(eif2IngressCIRValue.trim(),
                    PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), 0);
            // Each of these calls either rewrites row 1 for its port, when that port is in use and
            // has a role, or disables row 1. Because they run in sequence, the last call decides
            // the final state of row 1 and of the monitoring flags.
            setSecondRowData2(PortIDType.Port_FE1_FC, eif1PortRole, eif1EgressCIRValue,
                    eif1IngressCIRValue);
            setSecondRowData2(PortIDType.Port_EIF3_SFP, eif3PortRole, eif3EgressCIRValue,
                    eif3IngressCIRValue);
            setSecondRowData2(PortIDType.Port_EIF4_SFP, eif4PortRole, eif4EgressCIRValue,
                    eif4IngressCIRValue);
        } else if (eif3PortRole == PortRoleType.PORT_ROLE_BACKHAUL && isEIF3Checked) {
            portRoleTblModel.setValueAt(PortIDType.Port_EIF3_SFP.getNameString(), 0, 1);
            BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF3_SFP);
            updateCIRValue(eif3EgressCIRValue.trim(),
                    PortRoleTableColumnType.EGRESS_CIR.getColumnIndex(), 0);
            updateCIRValue(eif3IngressCIRValue.trim(),
                    PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), 0);
            setSecondRowData2(PortIDType.Port_FE2_FC, eif2PortRole, eif2EgressCIRValue,
                    eif2IngressCIRValue);
            setSecondRowData2(PortIDType.Port_FE1_FC, eif1PortRole, eif1EgressCIRValue,
                    eif1IngressCIRValue);
            setSecondRowData2(PortIDType.Port_EIF4_SFP, eif4PortRole, eif4EgressCIRValue,
                    eif4IngressCIRValue);
        } else if (eif4PortRole == PortRoleType.PORT_ROLE_BACKHAUL && isEIF4Checked) {
            portRoleTblModel.setValueAt(PortIDType.Port_EIF4_SFP.getNameString(), 0, 1);
            BackHaulPortUtil.setBackhaulPort(PortIDType.Port_EIF4_SFP);
            updateCIRValue(eif4EgressCIRValue.trim(),
                    PortRoleTableColumnType.EGRESS_CIR.getColumnIndex(), 0);
            updateCIRValue(eif4IngressCIRValue.trim(),
                    PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), 0);
            setSecondRowData2(PortIDType.Port_FE2_FC, eif2PortRole, eif2EgressCIRValue,
                    eif2IngressCIRValue);
            setSecondRowData2(PortIDType.Port_FE1_FC, eif1PortRole, eif1EgressCIRValue,
                    eif1IngressCIRValue);
            setSecondRowData2(PortIDType.Port_EIF3_SFP, eif3PortRole, eif3EgressCIRValue,
                    eif3IngressCIRValue);
        } else {

            // When no in-use port has the backhaul role, the rows come from the handler's stored
            // table instead. updateTable copies that table cell by cell, but only when the handler
            // has one.
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                    .getIMMutableEthernetPortServiceHandler();
            try {
                PortRoleTableModel handlerTableModel = pisServiceHandler.getTableModel();
                if (handlerTableModel != null) {
                    updateTable(handlerTableModel);
                }
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        // Commissioning and standalone both hand this view's table model to the handler together
        // with the current context, so later getTableModel reads return these rows. The two
        // branches differ only in the context value they pass.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // Setting the table model in Mutable Service
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                    .getIMMutableEthernetPortServiceHandler();
            try {
                ((EthernetPortServiceHandler)pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } else if (contextType == ContextType.LAUNCHED_STANDALONE) {
            // Setting the table model in Mutable Service
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                    .getIMMutableEthernetPortServiceHandler();
            try {
                ((EthernetPortServiceHandler)pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } else {
            EMLogger.logWarning("not setPortRoleTableModel for context type " + contextType);
        }

        // The monitoring flags are those the table model holds after the filling above. When none
        // is set, both the label and the separate info icon are hidden.
        if (!portRoleTblModel.isEIF1MonitoringEnabled()
                && !portRoleTblModel.isEIF2MonitoringEnabled()
                && !portRoleTblModel.isEIF3SFPMonitoringEnabled()
                && !portRoleTblModel.isEIF4SFPMonitoringEnabled()) {
            getEthernetMonitoringLabel().setVisible(false);
            getinfoIconLabelForMonitoring().setVisible(false);
        } else {
            UpdateEthernetMonitoringLableAndInfoIcon();
        }
    }

    /**
     * Converts a raw CIR string to the table's unit by dividing by 1000 and writing
     * Float.toString: for example, "2000" becomes "2.0" and "500" becomes "0.5". Empty input
     * blanks the cell. A non-numeric string makes Float.valueOf throw NumberFormatException, which
     * is not caught here.
     */
    private void updateCIRValue(String cirValueStr, int columnIndex, int rowIndex) {
        if (!("".equals(cirValueStr))) {
            float cirValue = Float.valueOf(cirValueStr);
            cirValue = cirValue / 1000;
            portRoleTblModel.setValueAt(Float.toString(cirValue), rowIndex, columnIndex);
        } else {
            portRoleTblModel.setValueAt("", rowIndex, columnIndex);
        }
    }

    @Override
    protected void UpdateEthernetMonitoringLableAndInfoIcon() {
        // The capacity given to the builder is only its starting size; the builder grows as port
        // names are appended.
        StringBuilder errorDescription = new StringBuilder(MAXROW);
        int countOfEIFs = 0;
        // Port names are appended in the order EIF1, EIF3_SFP, EIF2, EIF4_SFP, each followed by a
        // space.
        if (portRoleTblModel.isEIF1MonitoringEnabled()) {
            errorDescription.append(PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay() + " ");
            countOfEIFs++;
        }
        if (portRoleTblModel.isEIF3SFPMonitoringEnabled()) {
            errorDescription.append(PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay() + " ");
            countOfEIFs++;
        }
        if (portRoleTblModel.isEIF2MonitoringEnabled()) {
            errorDescription.append(PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay() + " ");
            countOfEIFs++;
        }
        if (portRoleTblModel.isEIF4SFPMonitoringEnabled()) {
            errorDescription.append(PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay() + " ");
            countOfEIFs++;
        }
        // Example: with EIF1 and EIF2 monitored, the text is their two display strings followed by
        // the plural message; with a single port, the singular message is used. setTableRowData
        // calls this method only when at least one flag is set, so the prefix is never empty
        // there.
        if (countOfEIFs > 1) {
            errorDescription
                    .append(TransmissionUtilities
                            .getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
        } else {
            errorDescription
                    .append(TransmissionUtilities
                            .getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
        }

        // Only the label is shown here. The separate monitoring info icon, which setTableRowData
        // hides in the other case, is not made visible by this method.
        getEthernetMonitoringLabel().setText(errorDescription.toString());
        getEthernetMonitoringLabel().setVisible(true);
    }

    /**
     * Disables the interface checkbox and combo box of a port group while one
     * of its ports is being monitored.
     */
    private void updateCheckboxAndComboboxOnMonitoring() {
        // A group is locked while either of its ports is monitored: EIF1 or EIF4_SFP for the first
        // group, EIF2 or EIF3_SFP for the second. Otherwise the group is re-enabled.
        if (portRoleTblModel.isEIF1MonitoringEnabled()
                || portRoleTblModel.isEIF4SFPMonitoringEnabled()) {
            getEthernetInterfaceEIF1CheckBox().setEnabled(false);
            geteifEIFComboBox().setEnabled(false);
        } else {
            getEthernetInterfaceEIF1CheckBox().setEnabled(true);
            geteifEIFComboBox().setEnabled(true);
        }
        if (portRoleTblModel.isEIF2MonitoringEnabled()
                || portRoleTblModel.isEIF3SFPMonitoringEnabled()) {
            getEthernetInterfaceEIF2CheckBox().setEnabled(false);
            geteifSFPComboBox().setEnabled(false);
        } else {
            getEthernetInterfaceEIF2CheckBox().setEnabled(true);
            geteifSFPComboBox().setEnabled(true);
        }
    }

    /**
     * initializePortRoleTableModel, sets the portRole table model with default
     * values.
     * The table has two rows: the access/backhaul row and a second row.
     */

    @Override
    public void initializePortRoleTableModel() {
       
        // This runs at the start of every updatePAoPSNUI call, so the table is rebuilt from
        // scratch on each refresh and the fill steps that follow start from known rows.
        myPlatyPortRoleTbl.setPreferredScrollableViewportSize(new Dimension(470, 40));
        myPlatyPortRoleTbl.setSize(new Dimension(470, 40));

        EMLogger.logMethodEntry();

        // Remove all rows before setting the new row
        getPortRoleTableModelReference().removeAllRows();
        // Row 0 carries the access/backhaul role text with empty port and CIR cells; row 1 starts
        // fully empty.
        for (int i = 0; i < MAXROW; i++) {
            if (i == 0) {
                getPortRoleTableModelReference().addRow(
                        new PortRoleTableRowData(
                                EMResourceBundle.getMessage(
                                        ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL),
                                PortRoleTableConstants.EMPTY_STRING,
                                PortRoleTableConstants.EMPTY_STRING,
                                PortRoleTableConstants.EMPTY_STRING));
            } else {
                getPortRoleTableModelReference().addRow(getEmptyRowData());
            }
        }
        // The model is set again once the rows exist, and then the editors and FC renderers are
        // added back before the repaint.
        myPlatyPortRoleTbl.setModel(portRoleTblModel);
        addEditorsToTable();
        addRenderersToTableFC();
        myPlatyPortRoleTbl.repaint();
    }

    /**
     * @param portIDType
     * @param portRole
     * @param egressCIRValue
     * @param ingressCIRValue
     */
    private void setSecondRowData2(PortIDType portIDType, PortRoleType portRole,
            String egressCIRValue, String ingressCIRValue) {
        // Always writes to row 1. The port's usage is read again from the handler instead of taken
        // from the caller's flags, and a failed read counts as not in use.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                .getIMMutableEthernetPortServiceHandler();

        boolean isPortInUsed = false;
        try {
            isPortInUsed = getPortUsage(pisServiceHandler.getInterfaceType(portIDType));
        } catch (EMException e) {
            EMLogger.logFatal("Not able to get port Usage status", e);
        }

        // A null role or an unused port disables row 1 but leaves its previous cell values in
        // place.
        if (portRole != null && isPortInUsed) {

            // The access-switched and backhaul roles are both shown with the backhaul role text;
            // any other role shows its own text.
            if (portRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED
                    || portRole == PortRoleType.PORT_ROLE_BACKHAUL) {
                portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(), 1,
                        PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
            } else {
                portRoleTblModel.setValueAt(portRole.getPortRoleTypeStr(), 1,
                        PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
            }

            // The monitoring flags for this port are updated before the port type cell is written.
            updateOngoingMonitoringPort(portIDType);
            portRoleTblModel.setValueAt(portIDType.getPortIDTypeStrForDisplay(), 1,
                    PortRoleTableColumnType.PORT_TYPE.getColumnIndex());

            // Row 1 is enabled once its role and type are set, and then the CIR cells are written;
            // for example, an egress value of "1000" is shown as "1.0".
            portRoleTblModel.setRow2Enable(true);
            updateCIRValue(egressCIRValue.trim(),
                    PortRoleTableColumnType.EGRESS_CIR.getColumnIndex(), 1);
            updateCIRValue(ingressCIRValue.trim(),
                    PortRoleTableColumnType.INGRESS_CIR.getColumnIndex(), 1);

        } else {
            portRoleTblModel.setRow2Enable(false);
        }
    }

    /**
     * Instead of eif1 and eif2, using the port type
     * 
     * @param portIDType
     */
    private void updateOngoingMonitoringPort(PortIDType portIDType) {
        // Resets all four monitoring flags and sets at most the one for the given port, depending
        // on the inherited isPortDestinationIngressOrEgress check. After several row 1 calls, only
        // the last port passed in can remain flagged.
        if (PortIDType.Port_FE1_FC.equals(portIDType)) {
            if (isPortDestinationIngressOrEgress(portIDType)) {
                portRoleTblModel.setEIF1MonitoringEnabled(true);
            } else {
                portRoleTblModel.setEIF1MonitoringEnabled(false);
            }
        } else {
            portRoleTblModel.setEIF1MonitoringEnabled(false);
        }

        if (PortIDType.Port_EIF3_SFP.equals(portIDType)) {
            if (isPortDestinationIngressOrEgress(portIDType)) {
                portRoleTblModel.setEIF3SFPMonitoringEnabled(true);
            } else {
                portRoleTblModel.setEIF3SFPMonitoringEnabled(false);
            }
        } else {
            portRoleTblModel.setEIF3SFPMonitoringEnabled(false);
        }

        if (PortIDType.Port_EIF4_SFP.equals(portIDType)) {
            if (isPortDestinationIngressOrEgress(portIDType)) {
                portRoleTblModel.setEIF4SFPMonitoringEnabled(true);
            } else {
                portRoleTblModel.setEIF4SFPMonitoringEnabled(false);
            }
        } else {
            portRoleTblModel.setEIF4SFPMonitoringEnabled(false);
        }

        if (PortIDType.Port_FE2_FC.equals(portIDType)) {
            if (isPortDestinationIngressOrEgress(portIDType)) {
                portRoleTblModel.setEIF2MonitoringEnabled(true);
            } else {
                portRoleTblModel.setEIF2MonitoringEnabled(false);
            }
        } else {
            portRoleTblModel.setEIF2MonitoringEnabled(false);
        }
    }

    /**
     * Panel for the first group. The interface checkbox is in column 0, with its auto-negotiation
     * checkbox below it indented 18 pixels. The shared EIF1/EIF4_SFP combo is in column 1, and the
     * EIF4_SFP error icon is in column 2 because that SFP port belongs to this group.
     */
    protected EMPanel getEIF1Panel() {
        if (eif1Panel == null) {
            eif1Panel = EMPanel.getInstance();
            eif1Panel.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

            eif1Panel.add(getEthernetInterfaceEIF1CheckBox(), gridBagConstraints1);

            GridBagConstraints gridBagConstraintsnew = new GridBagConstraints();
            gridBagConstraintsnew.gridy = 1;
            gridBagConstraintsnew.gridx = 0;
            gridBagConstraintsnew.anchor = GridBagConstraints.WEST;
            gridBagConstraintsnew.insets = new Insets(0, 18, 5, 0);

            eif1Panel.add(getEIF1AutoNegotiationCheckBox(), gridBagConstraintsnew);
            eif1Panel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
            eif1Panel.add(geteifEIFComboBox(), gridBagConstraints3);

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 2;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
            eif1Panel.add(getSfpEIF4ErrorIconLabel(), gridBagConstraints4);
        }
        return eif1Panel;
    }

    /**
     * This method initializes EIF1 autoNegotiationCheckBox
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getEIF1AutoNegotiationCheckBox() {
        // Starts disabled and unselected. isEthernetInterfaceEIF1Selected enables it only while
        // the group checkbox is ticked and the combo shows the FE1 port.
        if (eif1AutoNegotiationCheckBox == null) {
            eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif1AutoNegotiationCheckBox.setBackground(EpsilonTheme
                    .getNewUserBackground());
            eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif1AutoNegotiationCheckBox
                    .setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif1AutoNegotiationCheckBox
                    .setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1.toString());
            eif1AutoNegotiationCheckBox.setEnabled(false);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        return eif1AutoNegotiationCheckBox;
    }

    /**
     * This method initializes Eth interface checkbox for EIF1
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getEthernetInterfaceEIF1CheckBox() {
        // No selection or enabled state is set here; setInuseCheckboxState and
        // updateCheckboxAndComboboxOnMonitoring control both.
        if (ethernetInterfaceEIF1CheckBox == null) {
            ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF1CheckBox.setBackground(EpsilonTheme
                    .getNewUserBackground());
            ethernetInterfaceEIF1CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF1CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF1CheckBox
                    .setText(getString(ResourceBundleType.ETHERNET_INTERFACE));
            ethernetInterfaceEIF1CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1
                    .toString());
        }
        return ethernetInterfaceEIF1CheckBox;
    }

    /**
     * Panel for the second group, laid out like the first but with the combo and icon centered. It
     * holds the EIF2/EIF3_SFP combo and the EIF3_SFP error icon.
     */
    protected EMPanel getEIF2Panel() {
        if (eif2Panel == null) {
            eif2Panel = EMPanel.getInstance();
            eif2Panel.setLayout(new GridBagLayout());

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

            eif2Panel.add(getEthernetInterfaceEIF2CheckBox(), gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(0, 18, 5, 0);

            eif2Panel.add(getEIF2AutoNegotiationCheckBox(), gridBagConstraints2);

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.anchor = GridBagConstraints.CENTER;
            gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
            eif2Panel.add(geteifSFPComboBox(), gridBagConstraints3);

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 2;
            gridBagConstraints4.anchor = GridBagConstraints.CENTER;
            gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
            eif2Panel.add(getSfpEIF3ErrorIconLabel(), gridBagConstraints4);
            eif2Panel.setBackground(EpsilonTheme
                    .getNewUserBackground());
        }
        return eif2Panel;
    }

    /**
     * This method initializes EIF2 autoNegotiationCheckBox
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getEIF2AutoNegotiationCheckBox() {
        // Starts disabled like the EIF1 checkbox, but its selection is left at the component
        // default. isEthernetInterfaceEIF2Selected enables it.
        if (eif2AutoNegotiationCheckBox == null) {
            eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif2AutoNegotiationCheckBox.setBackground(EpsilonTheme
                    .getNewUserBackground());
            eif2AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif2AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif2AutoNegotiationCheckBox
                    .setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif2AutoNegotiationCheckBox
                    .setName(PhysicalIFSettingsUIComponentsEnum.ANEIF2.toString());
            eif2AutoNegotiationCheckBox.setEnabled(false);
        }
        return eif2AutoNegotiationCheckBox;
    }

    /**
     * This method initializes Eth interface checkbox for EIF2
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getEthernetInterfaceEIF2CheckBox() {
        if (ethernetInterfaceEIF2CheckBox == null) {
            ethernetInterfaceEIF2CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF2CheckBox.setBackground(EpsilonTheme
                    .getNewUserBackground());
            ethernetInterfaceEIF2CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF2CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF2CheckBox
                    .setText(getString(ResourceBundleType.ETHERNET_INTERFACE));
            ethernetInterfaceEIF2CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF2
                    .toString());
        }
        return ethernetInterfaceEIF2CheckBox;
    }

    /**
     * Holds EIF1 and EIF4_SFP in that order. The EIF4_SFP item can be removed by
     * notifyPortsUsedInModuleConfiguration or by notifySFPDetectionFC, and only
     * notifySFPDetectionFC adds it back.
     */
    public EMComboBoxEDT geteifEIFComboBox() {
        if (eifEIFComboBox == null) {
            eifEIFComboBox = EMComboBoxEDT.getInstance();
            eifEIFComboBox.setFont(EpsilonTheme.getFontA());
            eifEIFComboBox.setPreferredSize(new Dimension(85, 20));
            eifEIFComboBox
                    .setName(PhysicalIFSettingsUIComponentsEnum.eifEIFComboBox.toString());
            eifEIFComboBox
                    .addItem(EMResourceBundle.getMessage(ResourceBundleType.EIF1));
            eifEIFComboBox.addItem(EMResourceBundle
                    .getMessage(ResourceBundleType.EIF4_SFP));
        }
        return eifEIFComboBox;
    }

    /**
     * Holds EIF2 and EIF3_SFP in that order. EIF3_SFP is removed and restored on the same events
     * as EIF4_SFP in the first group.
     */
    public EMComboBoxEDT geteifSFPComboBox() {
        if (eifSFPComboBox == null) {
            eifSFPComboBox = EMComboBoxEDT.getInstance();
            eifSFPComboBox.setFont(EpsilonTheme.getFontA());
            eifSFPComboBox.setPreferredSize(new Dimension(85, 20));
            eifSFPComboBox
                    .setName(PhysicalIFSettingsUIComponentsEnum.eifSFPComboBox.toString());
            eifSFPComboBox
                    .addItem(EMResourceBundle.getMessage(ResourceBundleType.EIF2));
            eifSFPComboBox.addItem(EMResourceBundle
                    .getMessage(ResourceBundleType.EIF3_SFP));
        }
        return eifSFPComboBox;
    }

    @SuppressWarnings("nls")
    @Override
    protected EMPanel getErrorPanel() {
        EMLogger.logMethodEntry();
        // Hidden at creation. setPortRoleErrorLabel toggles it, and does nothing if this panel has
        // not been built yet.
        if (errorPanel == null) {
            errorPanel = EMPanel.getInstance();
            errorPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            errorPanel.setLayout(new GridBagLayout());

            errorPanel.add(getportRoleErrorLabel(), null);
            errorPanel.setVisible(false);
        }
        EMLogger.logMethodExit();
        return errorPanel;
    }

    /**
     * The null checks let detection events arrive before getDynamicComponentPanel has built the
     * SFP error widgets; in that case the text is dropped.
     */
    private void setInfoSFPErrorText(String text) {
        if (sfpErrorLabel != null) {
        sfpErrorLabel.setText(text);
        }
        if (sfpErrorPanel != null) {
        sfpErrorPanel.setVisible(true);
    }
    }

    /**
     * The argument is the validity flag from enabledDetectedWarning, despite its name: true hides
     * the icon and false shows it.
     */
    private void setSfpEIF3ErrorIcon(boolean isError) {
        if (sfpEIF3ErrorIconLabel != null) {
            if (isError) {
                sfpEIF3ErrorIconLabel.setVisible(false);
            } else {
                sfpEIF3ErrorIconLabel.setVisible(true);
        }
    }
    }

    private void setSfpEIF4ErrorIcon(boolean isError) {
        if (sfpEIF4ErrorIconLabel != null) {
            if (isError) {
                sfpEIF4ErrorIconLabel.setVisible(false);
            } else {
                sfpEIF4ErrorIconLabel.setVisible(true);
            }
        }
    }

    /**
     * Hides the panel but keeps the last text, which the next setInfoSFPErrorText call replaces.
     */
    private void removeInfoSFPErrorText() {
        if (sfpErrorPanel != null) {
        sfpErrorPanel.setVisible(false);
        }
    }

    @SuppressWarnings("nls")
	private EMPanel getSFPErrorPanel() {
        EMLogger.logMethodEntry();
        // Placed at grid row 6 of the dynamic panel and hidden until an SFP warning is set.
        if (sfpErrorPanel == null) {
            sfpErrorPanel = EMPanel.getInstance();
            sfpErrorPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            sfpErrorPanel.setLayout(new GridBagLayout());

            sfpErrorPanel.add(getSFPErrorLabel(), null);
            sfpErrorPanel.setVisible(false);
        }
        EMLogger.logMethodExit();
        return sfpErrorPanel;
    }

    @SuppressWarnings("nls")
	private EMLabel getportRoleErrorLabel() {
        EMLogger.logMethodEntry();
        // The text is fixed when the label is created; its visibility is controlled through the
        // enclosing error panel.
        if (portRoleErrorLabel == null) {
            portRoleErrorLabel = EMLabel.getInstance();
            portRoleErrorLabel.setForeground(EpsilonTheme.getErrorField());

            portRoleErrorLabel.setFont(EpsilonTheme.getFontA());
            portRoleErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            portRoleErrorLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ACCESS_BACKHAUL_PORT_ROLE));
        }

        EMLogger.logMethodExit();
        return portRoleErrorLabel;
    }

    @SuppressWarnings("nls")
	private EMLabel getSFPErrorLabel() {
        EMLogger.logMethodEntry();
        // Starts with empty text; enabledDetectedWarning supplies the message.
        if (sfpErrorLabel == null) {
            sfpErrorLabel = EMLabel.getInstance();
            sfpErrorLabel.setForeground(EpsilonTheme.getErrorField());
            sfpErrorLabel.setFont(EpsilonTheme.getFontA());
            sfpErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            sfpErrorLabel.setText("");
        }
        EMLogger.logMethodExit();
        return sfpErrorLabel;
    }

    private EMLabel getSfpEIF3ErrorIconLabel() {
        // Fixed 16 by 16 error icon beside the second group's combo. It starts hidden until
        // setSfpEIF3ErrorIcon receives false.
        if (sfpEIF3ErrorIconLabel == null) {
            sfpEIF3ErrorIconLabel = EMLabel.getInstance();
            sfpEIF3ErrorIconLabel.setMinimumSize(new Dimension(16, 16));
            sfpEIF3ErrorIconLabel.setPreferredSize(new Dimension(16, 16));
            sfpEIF3ErrorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            sfpEIF3ErrorIconLabel.setSize(new Dimension(16, 16));
            sfpEIF3ErrorIconLabel.setVisible(false);
        }
        return sfpEIF3ErrorIconLabel;
    }

    private EMLabel getSfpEIF4ErrorIconLabel() {
        // Same icon setup for the first group, driven by setSfpEIF4ErrorIcon.
        if (sfpEIF4ErrorIconLabel == null) {
            sfpEIF4ErrorIconLabel = EMLabel.getInstance();
            sfpEIF4ErrorIconLabel.setMinimumSize(new Dimension(16, 16));
            sfpEIF4ErrorIconLabel.setPreferredSize(new Dimension(16, 16));
            sfpEIF4ErrorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            sfpEIF4ErrorIconLabel.setSize(new Dimension(16, 16));
            sfpEIF4ErrorIconLabel.setVisible(false);
        }
        return sfpEIF4ErrorIconLabel;
    }

    public void setPortRoleErrorLabel(boolean errStatus) {
        EMLogger.logMethodEntry();
        // errStatus true shows the port role error panel and false hides it.
        if (errorPanel != null) {
        errorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();
    }

    /**
     * registerListeners Adds listeners to UI
     */
    @Override
    public void registerListeners(final PhysicalIFSettingsUIListener pifListener) {

        EMLogger.logMethodEntry();

        // One listener object fills all five roles. When the CIR combos exist, the casts further
        // down require it to be a PhysicalIFSettingsPAoPSNFCUIListener.
        actionlistener = pifListener;
        focusListener = pifListener;
        keyListener = pifListener;
        mouseListener = pifListener;
        tableModelListener = pifListener;

        // Setting the Action Listeners
        if (ethernetInterfaceEIF1CheckBox != null) {
            // Only components that already exist get listeners, so this method is meant to run
            // after getDynamicComponentPanel. The auto-negotiation checkbox is wired without its
            // own null check, on the assumption that it exists whenever the interface checkbox
            // does.
            ethernetInterfaceEIF1CheckBox.addActionListener(actionlistener);
            eif1AutoNegotiationCheckBox
                    .addActionListener(actionlistener);

        }
        if (ethernetInterfaceEIF2CheckBox != null) {
            ethernetInterfaceEIF2CheckBox.addActionListener(actionlistener);
            eif2AutoNegotiationCheckBox
                    .addActionListener(actionlistener);

        }
        if (ethernetInterfaceEIF3CheckBox != null) {
            ethernetInterfaceEIF3CheckBox.addActionListener(actionlistener);
        }
        if (eifEIFComboBox != null) {
            
            eifEIFComboBox.addActionListener(actionlistener);
        }
        if (eifSFPComboBox != null) {
            
            eifSFPComboBox.addActionListener(actionlistener);
        }        
        if (powerMeasurementAutoRefreshCheckBox != null) {

            powerMeasurementAutoRefreshCheckBox.addActionListener(actionlistener);
        }

        if (powerMeasurementRefreshButton != null) {

            powerMeasurementRefreshButton.addActionListener(actionlistener);
        }
        // Setting the KeyListeners for UI
        if (myPlatyPortRoleTbl != null) {
            // The table receives key and mouse events, while its combo editors receive focus
            // listeners below.
            myPlatyPortRoleTbl.addKeyListener(keyListener);
            myPlatyPortRoleTbl.addMouseListener(mouseListener);
        }

        // Setting the FocusListener for the UI
        if (myJPortRoleCmbBox != null) {
            myJPortRoleCmbBox.addFocusListener(focusListener);
        }

        if (myJPortTypeCmbBox != null) {
            myJPortTypeCmbBox.addFocusListener(focusListener);
        }
        if (e1f1EgressCIRCmbBox != null) {
            // The egress and ingress CIR combos get inner-class listeners created on the
            // registered listener, each handling both focus and item events. The cast throws
            // ClassCastException for any other listener type.
            PhysicalIFSettingsPAoPSNFCUIListener.PISEgressComboListener egressListener = ((PhysicalIFSettingsPAoPSNFCUIListener) focusListener).new PISEgressComboListener();
            e1f1EgressCIRCmbBox.addFocusListener(egressListener);
            e1f1EgressCIRCmbBox.addItemListener(egressListener);
        }
        if (e1f1IngressCIRCmbBox != null) {
            PhysicalIFSettingsPAoPSNFCUIListener.PISIngressComboListener ingressListener = ((PhysicalIFSettingsPAoPSNFCUIListener) focusListener).new PISIngressComboListener();
            e1f1IngressCIRCmbBox.addFocusListener(ingressListener);
            e1f1IngressCIRCmbBox.addItemListener(ingressListener);
        }
        if (myJIngressCIRCmbBox != null) {
            myJIngressCIRCmbBox.addFocusListener(focusListener);
        }
        if (portRoleTblModel != null) {
            portRoleTblModel.addTableModelListener(tableModelListener);
        }

        if (myIngressUsageChkBox != null) {
            myIngressUsageChkBox.addActionListener(actionlistener);
        }

        if (myPlatyPortDetailsButton != null) {
            myPlatyPortDetailsButton.addActionListener(actionlistener);
        }

        // The inherited registerUIListener runs last, after this class has wired its own
        // components.
        registerUIListener(pifListener);

        EMLogger.logMethodExit();
    }

    /**
     * isEthernetInterfaceEIF1Selected Returns state of Ethernet port
     * checkbox
     */
    @Override
    public boolean isEthernetInterfaceEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Besides returning the checkbox state, this enables the auto-negotiation checkbox only
        // when the combo shows the FE1 port's display string, and otherwise disables and unticks
        // it. getAvailablePortList triggers this side effect as well.
        if (ethernetInterfaceEIF1CheckBox.isSelected()
                && geteifEIFComboBox().getSelectedItem().toString()
                        .equalsIgnoreCase(PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay())) {
            eif1AutoNegotiationCheckBox.setEnabled(true);
        } else {
            eif1AutoNegotiationCheckBox.setEnabled(false);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF1CheckBox.isSelected();
    }

    /**
     * isEthernetInterfaceEIF2Selected Returns state of EIF2 port checkbox
     */

    @Override
    public boolean isEthernetInterfaceEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Same side effect for the second group, checked against the FE2 port's display string.
        if (ethernetInterfaceEIF2CheckBox.isSelected()
                && geteifSFPComboBox().getSelectedItem().toString()
                        .equalsIgnoreCase(PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay())) {
            eif2AutoNegotiationCheckBox.setEnabled(true);
        } else {
            eif2AutoNegotiationCheckBox.setEnabled(false);
            eif2AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF2CheckBox.isSelected();
    }

    /**
     * isANForEIF1Selected Returns state of Auto Negotiation checkbox of Ethernet
     * port
     */

    @Override
    public boolean isANForEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Reads the checkbox directly, without the enabling side effect of
        // isEthernetInterfaceEIF1Selected.
        return eif1AutoNegotiationCheckBox.isSelected();
    }

    /**
     * isANForEIF2Selected Returns state of Auto negotiation checkbox of EIF2
     */

    @Override
    public boolean isANForEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif2AutoNegotiationCheckBox.isSelected();
    }

    protected PortIDType getPortTypeFromSelection(String portIdType) {
        // Maps a display string to a port type. Null or the empty-space constant gives Port_NONE,
        // one of the four known display strings gives that port, and any other text gives
        // Port_SFP.
        if (null != portIdType
                && !portIdType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
            if (portIdType.equals(PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay())) {
                return PortIDType.Port_FE1_FC;
            } else if (portIdType.equals(PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay())) {
                return PortIDType.Port_FE2_FC;
            } else if (portIdType.equals(PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay())) {
                return PortIDType.Port_EIF3_SFP;
            } else if (portIdType.equals(PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay())) {
                return PortIDType.Port_EIF4_SFP;
            } else {
                return PortIDType.Port_SFP;
            }
        } else {
            return PortIDType.Port_NONE;
        }
    }

    /**
     * getAvailablePortList returns available port list that are selected by the user
     * 
     * @return
     */
    @Override
    public Vector<String> getAvailablePortList() {
        // The list is kept between calls and updated in place, so its content depends on earlier
        // calls as well as on the current selection.
        if (availablePortList == null) {
            availablePortList = new Vector<String>();
        }

        PortIDType portIDType = getPortTypeFromSelection(geteifEIFComboBox()
                .getSelectedItem().toString());
        // Example: with the first group ticked and EIF4_SFP selected, the EIF4_SFP name is added
        // if not yet listed and the FE1 name is removed, so only one port per group is listed.
        // Unticking the group removes only the name of the port currently selected.
        if (isEthernetInterfaceEIF1Selected()) {
            if (!availablePortList.contains(portIDType.getNameString())) {
                availablePortList.add(portIDType.getNameString());
                if (portIDType == PortIDType.Port_FE1_FC) {
                    availablePortList.remove(PortIDType.Port_EIF4_SFP.getNameString());
                } else {
                    availablePortList.remove(PortIDType.Port_FE1_FC.getNameString());
                }
            }
        } else {
            if (availablePortList.contains(portIDType.getNameString())) {
                availablePortList.remove(portIDType.getNameString());
            }
        }

        // The second group follows the same rule with EIF2 and EIF3_SFP.
        portIDType =
                getPortTypeFromSelection(geteifSFPComboBox().getSelectedItem().toString());

        if (isEthernetInterfaceEIF2Selected()) {
            if (!availablePortList.contains(portIDType.getNameString())) {
                availablePortList.add(portIDType.getNameString());
                if (portIDType == PortIDType.Port_FE2_FC) {
                    availablePortList.remove(PortIDType.Port_EIF3_SFP.getNameString());
                } else {
                    availablePortList.remove(PortIDType.Port_FE2_FC.getNameString());
                }
            }
        } else {
            if (availablePortList.contains(portIDType.getNameString())) {
                availablePortList.remove(portIDType.getNameString());
            }
        }
        return availablePortList;
    }

    public boolean getPortUsedInModuleConfigurationState(PortIDType portIdType) {
        // True only for EIF3_SFP or EIF4_SFP after notifyPortsUsedInModuleConfiguration has
        // reported them; every other port gives false.
        if ((PortIDType.Port_EIF3_SFP == portIdType) && isOPT2UsedInModuleConfiguration) {

            return true;
        } else if ((PortIDType.Port_EIF4_SFP == portIdType) && isOPT3UsedInModuleConfiguration) {

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void notifyPortsUsedInModuleConfiguration(ArrayList<PortIDType> portList) {
        // remove ports used in module configuration from the combo boxes
        if (!portList.isEmpty()) {
            // Each reported SFP port sets its flag and is removed from its group's combo, while
            // any other port only logs an error. An empty list changes nothing.
            for (PortIDType portIDType : portList) {
                if (PortIDType.Port_EIF3_SFP == portIDType) {
                    isOPT2UsedInModuleConfiguration = true;
                    geteifSFPComboBox()
                            .removeItem(EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
                } else if (PortIDType.Port_EIF4_SFP == portIDType) {
                    isOPT3UsedInModuleConfiguration = true;
                    geteifEIFComboBox()
                            .removeItem(EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
                } else {
                    EMLogger.logError("Port type is not correct");
                }
            }
        }
    }

    @Override
    public void updateUIforEMOfflineMode() {
        // Only hides the port details button; each offline refresh in updatePAoPSNUI does the
        // same.
        getPortDetailsButton().setVisible(false);
    }

    @Override
    public void launchPortDetailsWindow(PhysicalIFSettingsPAoPSNUI pisPAoPSNUI,
            PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef) {
        try {
            // The parent frame is looked up once and then reused. Each call still builds a new
            // details window and replaces the stored reference; if the lookup or the build fails,
            // the failure is logged and the previous reference stays.
            if (frame == null) {
                frame = (EMFrame) getParentFrame();
            }
            portDetailWindowUI = new PortDetailsDisplayWindowFCUI(frame, pisPAoPSNUI,
                    pisPAoPSNModelRef);
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    public PortIDType getEIFPortTypeFromCombobox() {
        PortIDType portType = null;
        // Compares against the resource-bundle texts that fill the combo, unlike
        // isEthernetInterfaceEIF1Selected, which compares against the port's display string.
        // Returns null when the selection matches neither item.
        if (geteifEIFComboBox().getSelectedItem().toString()
                .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.EIF1))) {
            portType = PortIDType.Port_FE1_FC;
        } else if (geteifEIFComboBox().getSelectedItem().toString()
                .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP))) {
            portType = PortIDType.Port_EIF4_SFP;
        }
        return portType;
    }

    public PortIDType getSFPPortTypeFromCombobox() {
        PortIDType portType = null;
        // Same mapping for the second group: EIF2 text gives Port_FE2_FC, EIF3_SFP text gives
        // Port_EIF3_SFP, and anything else gives null.
        if (geteifSFPComboBox().getSelectedItem().toString()
                .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.EIF2))) {
            portType = PortIDType.Port_FE2_FC;
        } else if (geteifSFPComboBox().getSelectedItem().toString()
                .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP))) {
            portType = PortIDType.Port_EIF3_SFP;
        }
        return portType;
    }

    @Override
    public void notifyModelStateChange() {
    }

    @Override
    protected PortRoleTableRowData getEmptyRowData() {
        // Four empty cells, the same as row 0 created in initializePortRoleTableModel except for
        // its role text.
        return new PortRoleTableRowData(PortRoleTableConstants.EMPTY_STRING,
                PortRoleTableConstants.EMPTY_STRING, PortRoleTableConstants.EMPTY_STRING,
                PortRoleTableConstants.EMPTY_STRING);
    }

    @Override
    protected void updateTable(PortRoleTableModel tableModelofChangeModel) {
        // Copies only as many rows as both tables have; for example, 2 rows here against 3 in the
        // source copies 2. Every column of the source model is copied.
        int max_rows = portRoleTblModel.getRowCount() > tableModelofChangeModel.getRowCount() ? tableModelofChangeModel
                .getRowCount() : portRoleTblModel.getRowCount();
        for (int i = 0; i < max_rows; i++) {
            for (int j = 0; j < tableModelofChangeModel.getColumnCount(); j++) {
                portRoleTblModel.setValueAt(tableModelofChangeModel.getValueAt(i, j),
                        i, j);
            }
            String portRole =
                    (String) tableModelofChangeModel.getValueAt(i,
                            PortRoleTableColumnType.PORT_ROLE.getColumnIndex());
            String portType =
                    (String) tableModelofChangeModel.getValueAt(i,
                            PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
            // CIR cells are validated only in rows whose role and type are both non-blank after
            // trimming.
            if (!(PortRoleTableConstants.EMPTY_STRING.equals(portRole.trim()) || PortRoleTableConstants.EMPTY_STRING
                    .equals(portType.trim()))) {

                validateCIRValueFC(i,
                        PortRoleTableColumnType.EGRESS_CIR.getColumnIndex());
                validateCIRValueFC(i,
                        PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());

            }
        }

    }

    public void validateCIRValueFC(int rowIndex, int colIndex) {
        // A null or empty cell skips validation and leaves the row's error label as it was.
        Object cirValueStr = portRoleTblModel.getValueAt(rowIndex, colIndex);
        if (cirValueStr != null
                && !PortRoleTableConstants.EMPTY_STRING.equals(cirValueStr)) {
            PortCIRValueEnum[] values = PortCIRValueEnum.values();
            for (PortCIRValueEnum portCIREnum : values) {
                // Each constant's text is scaled the same way updateCIRValue scales raw values, so
                // a cell written from the same raw value compares equal as a string.
                float cirValue = Float.valueOf(portCIREnum.toString().trim());
                cirValue = cirValue / 1000;
                // Compare as the same float string the table cells hold
                if (Float.toString(cirValue).equals(cirValueStr)) {
                    // A match calls displayErrorLabel with true and stops. If no constant matches,
                    // it is called with false.
                    displayErrorLabel(true, rowIndex);
                    return;
                }
            }
            displayErrorLabel(false, rowIndex);
        }

    }
    
    @Override
    public void notifySFPDetectionFC(boolean sfpDetectionState, PortIDType portIdType) {
        // This calls the PortIDType overload of getPortUsage defined below, which also refreshes
        // contextType.
        ArrayList<String> itemList = null;
        String eif3PortType = EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP);
        String eif4PortType = EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP);
        // Get the usage state of the EIF3 and EIF4 SFP ports.
        InterfaceUsageType eif3Usage = getPortUsage(PortIDType.Port_EIF3_SFP);
        InterfaceUsageType eif4Usage = getPortUsage(PortIDType.Port_EIF4_SFP);
        // check whether event for opt2 interface.
        if (portIdType == PortIDType.Port_EIF3_SFP) {
            // sfp not detected and port not in use: remove it from the combo box.
            if (!sfpDetectionState && eif3Usage != InterfaceUsageType.INTERFACE_USAGE_YES) {
                // An undetected SFP port that is not in use is removed from the combo and counts
                // as valid.
                geteifSFPComboBox().removeItem(eif3PortType);
                isEIF3DetectedValid = true;

            }
            // otherwise make sure the port is present in the combo box.
            else {
                // Otherwise the item is added back if it is missing. Only a port that is in use
                // without a detected SFP is marked invalid.
                itemList = new ArrayList<String>();
                for (int i = 0; i < geteifSFPComboBox().getItemCount(); i++) {
                    itemList.add(geteifSFPComboBox().getItemAt(i).toString());
                }
                if (!itemList.contains(eif3PortType)) {
                    // addItem appends, so a restored SFP item appears after the FE item, matching
                    // the initial order.
                    geteifSFPComboBox().addItem(eif3PortType);
                }
                // a port in use without a detected sfp is not valid.
                if (!sfpDetectionState
                        && eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                    isEIF3DetectedValid = false;
                } else {
                    isEIF3DetectedValid = true;
                }
            }
        }

        // check whether event for opt3 interface.
        if (portIdType == PortIDType.Port_EIF4_SFP) {
            // sfp not detected and port not in use: remove it from the combo box.
            if (!sfpDetectionState && eif4Usage != InterfaceUsageType.INTERFACE_USAGE_YES) {
                // Same rule for EIF4_SFP in the first group's combo.
                geteifEIFComboBox().removeItem(eif4PortType);
                isEIF4DetedtecValid = true;

            }
            // otherwise make sure the port is present in the combo box.
            else {
                itemList = new ArrayList<String>();
                for (int i = 0; i < geteifEIFComboBox().getItemCount(); i++) {
                    itemList.add((String) geteifEIFComboBox().getItemAt(i));
                }
                if (!itemList.contains(eif4PortType)) {
                    geteifEIFComboBox().addItem(eif4PortType);
                }
                // a port in use without a detected sfp is not valid.
                if (!sfpDetectionState
                        && eif4Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                    isEIF4DetedtecValid = false;
                } else {
                    isEIF4DetedtecValid = true;
                }
            }
        }

        // The warnings reflect both flags, including the flag for the port this event did not
        // concern, which keeps its last value.
        enabledDetectedWarning(isEIF3DetectedValid, isEIF4DetedtecValid);
        contextType = 
        	EMStateUtil.getInstance().getCurrentContext();

        // validation for save and send.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // In commissioning, validity gates the wizard's Next through the handler's data-valid
            // flag; in other contexts it gates the Send-all button. Both SFP ports must be valid
            // for either to be allowed.
            checkForNextEnabled(isEIF3DetectedValid && isEIF4DetedtecValid);
        } else {
            checkForSendEnabled(isEIF3DetectedValid && isEIF4DetedtecValid);
        }

    }

    /**
     * The parameters hide the inherited flags of the same names, and the callers pass those
     * fields. Nothing changes unless the state is locally or remotely online.
     */
    public void enabledDetectedWarning(boolean isEIF3DetectedValid,
            boolean isEIF4DetedtecValid) {
        // display icons only if scenario is in online mode
        if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
            // logic to set the error label on combination of checks based on error present.
            if (!isEIF3DetectedValid && !isEIF4DetedtecValid) {
                // The text is chosen from both flags: both invalid, only EIF3 invalid, or only
                // EIF4 invalid. When both are valid, the panel is hidden.
                setInfoSFPErrorText(builder
                                .getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_EIF3_EIF4_FC));
            } else if (!isEIF3DetectedValid) {
                setInfoSFPErrorText(builder
                        .getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_EIF3_FC));
            } else if (!isEIF4DetedtecValid) {
                setInfoSFPErrorText(builder
                        .getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_EIF4_FC));
            } else {
                removeInfoSFPErrorText();
            }
            // setting icons for combo boxes.
            setSfpEIF3ErrorIcon(isEIF3DetectedValid);
            setSfpEIF4ErrorIcon(isEIF4DetedtecValid);
        }

    }
    
    public void checkForSendEnabled(boolean flag) {
        // The button status is set before the controller lookup, so it changes even if the lookup
        // throws.
        setSendAllButtonStatus(flag);
        try {
            TransmissionMainUIController transmissionController = (TransmissionMainUIController) ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // The navigation error icon for the Ethernet interface entry follows the same flag: it
            // is cleared when the flag is true and set when it is false.
            if (flag) {
                transmissionController
                        .clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            } else {
                transmissionController
                        .setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            }
            
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
    }
    
    public void checkForNextEnabled(boolean flag) {
        try {
            // The controller is fetched before the data-valid flag is set, so a failed lookup
            // leaves the flag unchanged.
            TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

            EthernetPortServiceHandlerMutableInterface pisServiceHandler = ModelDataBuilder
                    .getInstance().getMutableEthernetPortServiceHandler();
            pisServiceHandler.setDataValid(flag);
            // The navigation icon changes only while the Ethernet interface page is the active
            // functionality.
            if (transmissionController.getActiveFunctionality() == MenuItemIdTSC.ETHERNET_INTERFACE) {
                if (flag) {
                    transmissionController
                            .clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                } else {
                    transmissionController
                            .setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    public InterfaceUsageType getPortUsage(PortIDType portIdType) {

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = ModelDataBuilder
                .getInstance().getMutableEthernetPortServiceHandler();
        // Every usage query refreshes contextType as a side effect.
        contextType = 
        		EMStateUtil.getInstance().getCurrentContext();
        // Falls back to INTERFACE_USAGE_NO when the handler or port is missing or the read throws.
        InterfaceUsageType usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        if (pisServiceHandler != null) {
            try {
                EthernetPort port = pisServiceHandler.getPort(portIdType);
                if (port != null) {
                    usage = port.getUsageState();
                }
            } catch (EMException e) {
                EMLogger.logError("Exception is coming while getting port usage", e);
            }

        }

        return usage;

    }
    
    
    private JFrame getParentFrame() throws EMException {
        // The application main controller supplies the main window reference that is used as the
        // owner of the details window.
        GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        return appIf.getEMUIReference();
    }


}
