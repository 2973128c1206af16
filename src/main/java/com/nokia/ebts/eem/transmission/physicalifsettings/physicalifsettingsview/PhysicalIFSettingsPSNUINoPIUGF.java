/*
 * Builds the physical interface settings view for the no-PIU case on top of its PIU parent view.
 * After the parent constructor runs, addNoPIUPanel adds three things: an EIF2 interface selection
 * row (a label, a two-item combo box and a hidden SFP error icon) at the top of the dynamic
 * component panel, and two hidden info panels in the Ethernet interface shaper table panel. Each
 * widget is created lazily by its getter and cached in a field, so later calls get the same
 * instance. updatePSNUI reads the model register to pick the combo item, enable or disable the
 * combo box and set its tooltip. updateUIValidation and the other overridden hooks decide which
 * info and error labels are visible and what the monitoring and SFP detection labels say.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * PhysicalIFSettingsPSNUINoPIUGF is the physical interface settings UI used
 * when no PIU is present. It adds the FSM EIF2 interface selection and the
 * RP3 OPT6 / sync EIF2 info panels.
 */

public class PhysicalIFSettingsPSNUINoPIUGF extends

        PhysicalIFSettingsPSNUIPIUGF {

    /**
     * Default serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Combo box positions; these must match the order in which getMyE1F2FSMCmbBox adds its two
     * items: RP3-01 first, transmission second.
     */
    private static final int AS_RP3_01_INDEX = 0;
    private static final int AS_TRANSMISSION_INDEX = 1;
    /**
     * Panel to hold Switch to f2 interface Label and Combo box.
     */
    private EMPanel myFSMEIF2Panel = null;

    /**
     * Switch to f2 interface Label.
     */
    private EMLabel fsmEIF2Label = null;

    /**
     * Switch to f2 interface Combo box.
     */
    private EMComboBoxEDT myFSMEIF2CmbBox = null;
    
    /**
     * Panel to add RP3 OPT6 info label in table
     */
    private EMPanel myRP3OPT6InfoPanel = null;
    
    /**
     * RP3 OPT6 info  label
     */
    private EMLabel myRP3OPT6InfoLabel = null;
    
    /**
     * Panel to add Sync eif2 info label in table
     */
    private EMPanel mySyncEIF2InfoPanel = null;
    
    /**
     * Sync eif2 info  label
     */
    private EMLabel mySyncEIF2InfoLabel = null;
    
    /**
     * F2 SFP state error label.
     */
    private EMLabel myPlatyEIF2SFPStateErrorLabel = null;

    /**
     * PhysicalIFSettingsPSNUINoPIUGF Constructor
     * 
     * @param contextType
     * @param emState
     * @param piuTye
     */
    public PhysicalIFSettingsPSNUINoPIUGF(ContextType contextType, EMState emState, PIUType piuTye) {
        // The parent constructor runs first, so addNoPIUPanel can add to the panels reached
        // through inherited getters and fields.
        super(contextType, emState, piuTye);
        EMLogger.logMethodEntry();

        addNoPIUPanel();

        EMLogger.logMethodExit();
    }

    /**
     * @param contextType
     * @param emState
     * @param builder
     */

    public PhysicalIFSettingsPSNUINoPIUGF(ContextType contextType, EMState emState, PhysicalIFSettingsPSNUI.PhysicalIFSettingsPSNUIBuilder builder) {
        // Builder-based variant of the constructor; like the other one, it ends by calling
        // addNoPIUPanel, so the no-PIU widgets exist whichever parent path was taken.
        super(contextType, emState, builder);
        EMLogger.logMethodEntry();

        addNoPIUPanel();
        EMLogger.logMethodExit();

    }

    /**
     * Adds the FSM EIF2 panel and the info panels to the UI.
     */
    protected void addNoPIUPanel() {
        EMLogger.logMethodEntry();

        // Falls back to the parent's getter when the inherited field is still null, so the adds
        // below target the panel the parent provides.
        if (dynamicComponentPanel == null) {
            dynamicComponentPanel = super.getDynamicComponentPanel();
        }

        // Row 0, column 0 places the EIF2 selection row at the top-left; the 12-pixel bottom inset
        // keeps it apart from what is added below it.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        gridBagConstraints0.gridy = 0;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints0.insets = new Insets(0, 0, 12, 0);

        dynamicComponentPanel.add(getMyFSMEIF2Panel(), gridBagConstraints0);

        addPanelsToDynamicComponentPanel();
        
        // Rows 7 and 8 of the shaper table panel hold the RP3 OPT6 and sync EIF2 info panels. Both
        // start hidden, and in this class only updateUIValidation changes their visibility, never
        // showing both at once.
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

        gridBagConstraints8.insets = new Insets(3, 12, 0, 50);
        gridBagConstraints8.gridy = 7;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;

        getMyEthernetInterfaceShaperTablePanel().add(getRP3OPT6InfoPanel(),
                gridBagConstraints8);
        
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

        gridBagConstraints9.insets = new Insets(3, 12, 0, 50);
        gridBagConstraints9.gridy = 8;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;

        getMyEthernetInterfaceShaperTablePanel().add(getSyncEIF2InfoPanel(),
                gridBagConstraints9);
        EMLogger.logMethodExit();

    }

    /**
     * Method to check for SFP State error panel is needed for UI Panels
     * 
     * @return boolean true if SFP state error panel is needed
     */
    @Override
    protected boolean isSFPStateErrorPanelNeeded() {
        // Always false: this view reports SFP state errors through the icon beside the EIF2 combo
        // box, which updateSFPStateValidation toggles.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        return false;
    }

    /**
     * Method to get FSM interface panel.
     * 
     * @return EMPanel FSMEIF2Panel instance.
     */
    protected EMPanel getMyFSMEIF2Panel() {
        EMLogger.logMethodEntry();

        // Built on the first call only; later calls return the cached panel, so the row's children
        // are created once.
        if (null == myFSMEIF2Panel) {
            myFSMEIF2Panel = EMPanel.getInstance();
            myFSMEIF2Panel.setLayout(new GridBagLayout());
            myFSMEIF2Panel.setBackground(EpsilonTheme.getNewUserBackground());
            myFSMEIF2Panel.setSize(new Dimension(506, 143));
            myFSMEIF2Panel.setFocusable(true);

            // The row has three cells in grid row 0: the label in column 0, the combo box in
            // column 1 and the error icon in column 2. Each cell has a 3-pixel top inset and a
            // 12-pixel left inset.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            gridBagConstraints1.insets = new Insets(3, 12, 0, 0);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;

            fsmEIF2Label = EMLabel.getInstance();
            fsmEIF2Label.setForeground(EpsilonTheme.getSystemText());
            fsmEIF2Label.setFont(EpsilonTheme.getFontB());
            fsmEIF2Label.setPreferredSize(new Dimension(160, 20));
            fsmEIF2Label.setText(getString(ResourceBundleType.FSM_ETHERNET_INTERFACE_EIF2));
            myFSMEIF2Panel.add(fsmEIF2Label, gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.insets = new Insets(3, 12, 0, 0);
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.gridx = 1;

            myFSMEIF2Panel.add(getMyE1F2FSMCmbBox(), gridBagConstraints2);
            
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.insets = new Insets(3, 12, 0, 0);
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 2;
            // The error icon starts hidden (see getEIF2SFPStateErrorLabel), so the row shows just
            // label and combo box until an SFP state error is flagged.
            myFSMEIF2Panel.add(getEIF2SFPStateErrorLabel(),gridBagConstraints3);
        }
        
        EMLogger.logMethodExit();

        return myFSMEIF2Panel;
    }

    /**
     * @return EMComboBoxEDT
     * 
     */
    public EMComboBoxEDT getMyE1F2FSMCmbBox() {
        EMLogger.logMethodEntry();

        // Created once and cached, so updatePSNUI and setToolTipForEIF2CmbBox always act on the
        // same combo box.
        if (null == myFSMEIF2CmbBox) {
            myFSMEIF2CmbBox = EMComboBoxEDT.getInstance();
            myFSMEIF2CmbBox.setName(PhysicalIFSettingsUIComponentsEnum.FSM_EIF2_CMB_BOX.toString());
            myFSMEIF2CmbBox.setFont(EpsilonTheme.getFontA());

            // GridBagLayout sizes the box from its preferred size (180 by 20) and resets its
            // bounds when it lays out the panel, so these bounds do not decide the final
            // placement.
            myFSMEIF2CmbBox.setBounds(new Rectangle(79, 16, 104, 20));
            myFSMEIF2CmbBox.setPreferredSize(new Dimension(180, 20));

            /*Index 0 for As.RP3-01 Interface, Index 1 for As.Transmission Interface*/
            myFSMEIF2CmbBox.addItem(getString(ResourceBundleType.AS_RP3_01_INTERFACE));
            myFSMEIF2CmbBox.addItem(getString(ResourceBundleType.AS_TRANSMISSION_INTERFACE));
            myFSMEIF2CmbBox.setVisible(true);
        }
        
        EMLogger.logMethodExit();

        return myFSMEIF2CmbBox;
    }

    /**
     * Method for getting the RP3 OPT6 info panel.
     * 
     * @return EMPanel RP3 OPT6 info panel instance.
     */
    protected EMPanel getRP3OPT6InfoPanel() {
        EMLogger.logMethodEntry();

        // Created hidden, with a message fixed at creation; updateUIValidation alone decides when
        // it becomes visible.
        if (myRP3OPT6InfoPanel == null) {
            myRP3OPT6InfoPanel = EMPanel.getInstance();
            myRP3OPT6InfoPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            myRP3OPT6InfoPanel.setLayout(new GridBagLayout());

            myRP3OPT6InfoLabel = EMLabel.getInstance();
            myRP3OPT6InfoLabel.setForeground(EpsilonTheme.getSystemText());
            myRP3OPT6InfoLabel.setFont(EpsilonTheme.getFontA());
            myRP3OPT6InfoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myRP3OPT6InfoLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.RP3_OPT6_CONFIGURED_INFO_PIS));

            // With null constraints, GridBagLayout applies its defaults, which centre the single
            // label within the panel.
            myRP3OPT6InfoPanel.add(myRP3OPT6InfoLabel, null);

            myRP3OPT6InfoPanel.setVisible(false);

        }
        EMLogger.logMethodExit();

        return myRP3OPT6InfoPanel;
    }
    
    /**
     * Method for getting the sync EIF2 info panel.
     * 
     * @return EMPanel sync EIF2 info panel instance.
     */
    protected EMPanel getSyncEIF2InfoPanel() {
        EMLogger.logMethodEntry();

        // Mirrors getRP3OPT6InfoPanel, using the sync EIF2 message instead.
        if (mySyncEIF2InfoPanel == null) {
            mySyncEIF2InfoPanel = EMPanel.getInstance();
            mySyncEIF2InfoPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            mySyncEIF2InfoPanel.setLayout(new GridBagLayout());

            mySyncEIF2InfoLabel = EMLabel.getInstance();
            mySyncEIF2InfoLabel.setForeground(EpsilonTheme.getSystemText());
            mySyncEIF2InfoLabel.setFont(EpsilonTheme.getFontA());
            mySyncEIF2InfoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            mySyncEIF2InfoLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.SYNC_EIF2_CONFIGURED_INFO_PIS));

            mySyncEIF2InfoPanel.add(mySyncEIF2InfoLabel, null);

            mySyncEIF2InfoPanel.setVisible(false);

        }
        EMLogger.logMethodExit();

        return mySyncEIF2InfoPanel;
    }
    
    /**
     * Lazily creates a text-less, hidden error icon label; updateSFPStateValidation drives its
     * visibility.
     */
    public EMLabel getEIF2SFPStateErrorLabel() {        
        if (myPlatyEIF2SFPStateErrorLabel == null) {
            myPlatyEIF2SFPStateErrorLabel = EMLabel.getInstance();
            myPlatyEIF2SFPStateErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyEIF2SFPStateErrorLabel.setVisible(false);
        }       
        return myPlatyEIF2SFPStateErrorLabel;
    }

    @Override
    protected boolean isCellEditorInterfaceNeeded() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Returns the default table renderer held by the builder field instead of building a renderer
     * in this class.
     */
    @Override
    protected DefaultTableCellRenderer getInterfaceRender() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return builder.getDefaulTableRendererReference();
    }
    
    /**
     * Method to set tool tip for EIF2 combo box
     */
    private void setToolTipForEIF2CmbBox() {
        EMLogger.logMethodEntry();
        String toopTipText = "";
        boolean rp3_opt6_selected = false;
        boolean syncEIF2Selected = false;
        // Checks the reasons the combo box may be disabled in a fixed priority order, and the
        // first match sets the text: SFP not detected, RP3 OPT6 selected, EIF2 monitored, sync
        // EIF2 selected, standalone online.
        String portName = TransmissionUtilities
                .getMessage(ResourceBundleType.FSM_EIF2_OPT);
        // True only when launched standalone and either locally or remotely online; updatePSNUI
        // uses the same condition to disable the combo box.
        boolean standaloneOnline = ((contextType == ContextType.LAUNCHED_STANDALONE) && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE));
        // If a model read throws, the error is logged and any flag not yet read stays false, so
        // the checks fall through to the later branches.
        try {
            rp3_opt6_selected = pisPSNModelRegister.isRP3_6Selected();
            syncEIF2Selected = pisPSNModelRegister.isSyncEIF2Selected();

        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get RP3-OPT6 selected state or sync EIF2 configuration" +
                "from model" + ex.getMessage(), ex);
        }
        
        // Example: with an SFP detected, RP3 OPT6 not selected and EIF2 monitored, the third
        // branch yields the EIF2 port name, a space, then the port-monitored message.
        if (!pisPSNModelRegister.isSFPDetected()) {
            toopTipText = getSFPNotDetectedLabel(portName);
        } else if (rp3_opt6_selected) {
            toopTipText = TransmissionUtilities
                    .getMessage(ResourceBundleType.RP3_OPT6_CONFIGURED);
        } else if (pisPSNModelRegister
                .getPortMonitoredState(PortIDType.Port_Outdoor_EIF2)) {
            toopTipText = portName
                    + " "
                    + TransmissionUtilities
                            .getMessage(ResourceBundleType.PORT_MONITORED);

        } else if (syncEIF2Selected) {
            toopTipText = TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNC_EIF2_CONFIGURED);
        } else if (standaloneOnline) {
            toopTipText = TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF2_NOT_ALLOW_TRANSMISSION);
        }

        // When no branch matched, the tooltip is cleared with null instead of being set to empty
        // text.
        if (toopTipText != "") {
            getMyE1F2FSMCmbBox().setToolTipText(toopTipText);
        } else {
            getMyE1F2FSMCmbBox().setToolTipText(null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to update PSN UI
     * 
     * @throws EMException
     */
    @Override
    public synchronized void updatePSNUI() throws EMException {
        EMLogger.logMethodEntry();
        // The parent update runs first; this override then sets the EIF2 combo state on top of it.
        super.updatePSNUI();

        // Any configured value other than AS_RP3_O1_INTERFACE selects the transmission item at
        // index 1.
        if (pisPSNModelRegister.getFSMEIF2Configured() == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
            getMyE1F2FSMCmbBox().setSelectedIndex(AS_RP3_01_INDEX);
        } else {
            getMyE1F2FSMCmbBox().setSelectedIndex(AS_TRANSMISSION_INDEX);
        }
        
        boolean standaloneOnline = ((contextType == ContextType.LAUNCHED_STANDALONE) && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE));
        // This condition holds when an SFP is detected or a multi-port configuration error is
        // reported, so such an error keeps the combo box enabled even without a detected SFP.
        boolean sfpEnabledState = pisPSNModelRegister.isSFPDetected()
        		|| pisPSNModelRegister.isMultiPortConfigError();

        // Enabled only when all five conditions hold. For example, with an SFP present, EIF2 not
        // monitored and neither RP3 OPT6 nor sync EIF2 selected, a standalone, remotely online
        // session still gives disabled. Unlike in setToolTipForEIF2CmbBox, model exceptions here
        // propagate to the caller.
        getMyE1F2FSMCmbBox().setEnabled(
                !pisPSNModelRegister.isRP3_6Selected()
                        && sfpEnabledState
                        && !pisPSNModelRegister
                                .getPortMonitoredState(PortIDType.Port_Outdoor_EIF2)
                        && !pisPSNModelRegister.isSyncEIF2Selected() 
                        && !standaloneOnline);
        
        // set tool tip for EIF2 combo box
        setToolTipForEIF2CmbBox();

        // Repainting comes after selection, enabled state and tooltip have all been updated, so
        // they appear together.
        repaintUI();

        EMLogger.logMethodExit();
    }
    

    /**
     * Method to update validation panel.
     */
    @Override
    public void updateUIValidation() {

        EMLogger.logMethodEntry();
        // Runs before the checks below, which read the visibility of inherited panels.
        super.updateUIValidation();
        boolean rp3Selected = false;
        boolean syncEIF2Selected = false;

        // A failed model read is logged, and any flag not yet read stays false, which hides the
        // matching info panel.
        try {
            rp3Selected = pisPSNModelRegister.isRP3_6Selected();
            syncEIF2Selected = pisPSNModelRegister.isSyncEIF2Selected();
        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get RP3 OPT6 configured",
                    ex);
        }

        // The RP3 OPT6 note shows only when RP3 OPT6 is selected and none of the SFP detection,
        // port role and CIR error panels is visible.
        boolean rp3Visible = !getEthernetSFPDetectionInfoPanel().isVisible()
                && !getPortRoleErrorPanel().isVisible()
                && !getCIRValueErrorPanel().isVisible() && rp3Selected;

        // The sync EIF2 note gives way to the RP3 note and to the monitoring panel. For example,
        // with both options selected and no other panel visible, the RP3 note is shown and the
        // sync note is hidden.
        boolean syncEIF2Visible = !rp3Visible
                && !getEthernetMonitoringInfoPanel().isVisible()
                && syncEIF2Selected;

        getRP3OPT6InfoPanel().setVisible(rp3Visible);
        getSyncEIF2InfoPanel().setVisible(syncEIF2Visible);
        EMLogger.logMethodExit();
    }
    
    /**
     * Method to update CIR panel validation.
     * 
     * @param errorCIRVisible
     */
    @Override
    protected void updateCIRValidation(boolean errorCIRVisible) {
        // Each CIR error label shows only when CIR errors may be shown at all and the model flags
        // a CIR error on that port: the first label for EIF1, the second for EIF2.
        EMLogger.logMethodEntry();
        getFirstCIRErrorLabel().setVisible(
                errorCIRVisible
                        && pisPSNModelRegister
                                .getPortCIRError(PortIDType.Port_Outdoor_EIF1));
        getSecondCIRErrorLabel().setVisible(
                errorCIRVisible
                        && pisPSNModelRegister
                                .getPortCIRError(PortIDType.Port_Outdoor_EIF2));
        EMLogger.logMethodExit();
    }
    /**
     * Sets the Sfp state error label visibility.
     *
     * @param sfpErrorVisible
     *            whether SFP state errors may be shown
     */
    @Override
    protected void updateSFPStateValidation(boolean sfpErrorVisible) {
        EMLogger.logMethodEntry();
        boolean error = false;
        try {
            // A failed read is logged and treated as no error, which keeps the icon hidden.
            error = pisPSNModelRegister.isMultiPortConfigError();
        } catch (EMException ex) {
            EMLogger.logError("Exception: Una", ex);
        }

        // Shown only when the caller allows SFP errors and a multi-port configuration error
        // exists.
        getEIF2SFPStateErrorLabel().setVisible(sfpErrorVisible && error);
        EMLogger.logMethodExit();

    }
    
    /**
     * Method to set Ethernet monitoring label
     */
    @Override
    protected void setMonitoringLabel() {
        EMLogger.logMethodEntry();

        // Each monitored port name is appended, followed by a space; then the plural description
        // is added for two ports, or the singular otherwise.
        StringBuilder errorDescription = new StringBuilder();
        String fsmEIF1Label = TransmissionUtilities
                .getMessage(ResourceBundleType.FSM_EIF1_ELEC);
        String fsmEIF2Label = TransmissionUtilities
                .getMessage(ResourceBundleType.FSM_EIF2_OPT);

        int countOfEIFs = 0;

        if (pisPSNModelRegister
                .getPortMonitoredState(PortIDType.Port_Outdoor_EIF1)) {

            errorDescription.append(fsmEIF1Label);
            errorDescription.append(" ");
            countOfEIFs++;
        }

        if (pisPSNModelRegister
                .getPortMonitoredState(PortIDType.Port_Outdoor_EIF2)) {

            errorDescription.append(fsmEIF2Label);
            errorDescription.append(" ");
            countOfEIFs++;
        }

        // Example: with EIF1 and EIF2 both monitored, the count is 2, giving the EIF1 name, the
        // EIF2 name, then the plural message. With nothing monitored, only the singular message
        // remains.
        if (countOfEIFs > 1) {
            errorDescription
                    .append(TransmissionUtilities
                            .getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
        } else {
            errorDescription
                    .append(TransmissionUtilities
                            .getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
        }

        /* Setting message in label */
        ethernetMonitoringInfoLabel.setText(errorDescription.toString());

        EMLogger.logMethodExit();
    }
    
    /**
     * Method to set Ethernet SFP detection label
     */
    @Override
    protected void setSFPDetectionInfoLabel() {
        EMLogger.logMethodEntry();
        String portName = TransmissionUtilities
                .getMessage(ResourceBundleType.FSM_EIF2_OPT);
        // Only the EIF2 optical port name goes into the SFP not-detected text here.
        ethernetSFPDetectionInfoLabel.setText(getSFPNotDetectedLabel(portName));
        EMLogger.logMethodExit();
    }
}
