/*
 * Swing view for the GFC variant of the PSN physical interface settings screen, extending the
 * PIUGF view for two virtual Ethernet ports, EIF1 and EIF2. Construction runs the base setup and
 * then adds an RP3 info panel and an RP3-TRS error panel, plus an optional SFP state error panel,
 * to panels the base view provides. registerModel binds the three tables to the model's table
 * models, installs editors and renderers, and builds the port details window. updateUIValidation,
 * the validation overrides and the cell renderer all read the shared pisPSNModelRegister field, so
 * they depend on a model having been registered first.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelGFC;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * <PRE>
 * PURPOSE:
 * UI class for GFC mode on the Transmission UI App
 * </PRE>
 */
public class PhysicalIFSettingsPSNUIGFC extends PhysicalIFSettingsPSNUIPIUGF {

    // Constants
    private static final long serialVersionUID = 1L;
    // Panels
    private EMPanel myRP3InfoPanel = null;
    // Labels
    private EMLabel myRP3InfoLabel = null;
    // Texts for the RP3 info label and the RP3-TRS error label
    StringBuilder infoTextRp3 = new StringBuilder();
    /**
     * Built only while empty in updateUIValidation, so the port text read on the first validation
     * pass stays in the label on later passes; infoTextRp3, by contrast, is cleared and rebuilt on
     * every pass.
     */
    StringBuilder errTextRp3TRS = new StringBuilder();

    // Minimum CIR Egress value for Port
    private static final int MIN_CIR_EGRESS = 100;

    // Maximum CIR Egress value for Port
    private static final int MAX_CIR_EGRESS = 286000;

    // Labels
    protected EMLabel myRP3TRSErrorLabel = null;
    // Panels
    protected EMPanel myRP3TRSErrorPanel = null;

    /**
     * Public constructor
     * 
     */
    public PhysicalIFSettingsPSNUIGFC(ContextType context, EMState state, PIUType piutype) {
        // The base constructor builds the shared panels first, because initialize adds the
        // GFC-specific panels into them.
        super(context, state, piutype);
        initialize();
    }

    public PhysicalIFSettingsPSNUIGFC(final ContextType context, final EMState state,
                                      final PhysicalIFSettingsPSNUIBuilder builder) {
        // Same setup as the other constructor, but the base view gets a builder instead of a PIU
        // type; setMonitoringLabel later asks that builder for port types.
        super(context, state, builder);
        initialize();
    }

    /**
     * Adds the GFC-only panels to the layout, so it must run after the base constructor has
     * created the table panels it adds them to.
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // Get the frame
        frame = EMFrame.getInstance();
        frame.setLocation(190, 50);

        // The port details button is shown only in the two online states; in every other state its
        // visibility stays as the base view set it.
        if ((emState == EMState.LOCALLY_ONLINE) || (emState == EMState.REMOTELY_ONLINE)) {
            getPortDetailsButton().setVisible(true);
        }
        // get the dynamic component panel
        if (dynamicComponentPanel == null) {
            dynamicComponentPanel = super.getDynamicComponentPanel();
        }

        // The SFP state error panel goes in grid column 3 and spans two rows next to the interface
        // table; the 44-pixel top inset lowers it below the table's top edge.
        if (isSFPStateErrorPanelNeeded()) {

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(44, 2, 1, 2);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 3;
            gridBagConstraints1.gridheight = 2;
            gridBagConstraints1.gridwidth = 1;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            getMyEthernetInterfaceTablePanel().add(getSFPStateErrorPanel(), gridBagConstraints1);
        }
        // The RP3 info panel and the RP3-TRS error panel are stacked in grid rows 7 and 8 of the
        // shaper table panel, under its other content.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(2, 12, 0, 0);
        gridBagConstraints3.gridy = 7;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new Insets(2, 12, 0, 0);
        gridBagConstraints4.gridy = 8;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
        getMyEthernetInterfaceShaperTablePanel().add(getRP3InfoPanel(), gridBagConstraints3);
        // getRP3TRSErrorPanel also creates myRP3TRSErrorLabel, which updateUIValidation writes to
        // without a null check, so this call has to happen during construction.
        getMyEthernetInterfaceShaperTablePanel().add(getRP3TRSErrorPanel(), gridBagConstraints4);
        EMLogger.logMethodExit();
        EMLogger.logMethodExit();
    }

    @Override
    public EMComboBoxEDT getMyEIF1PortInterfaceCmbBox() {
        EMLogger.logMethodEntry();
        // Created once and then reused, so the interface cell editor and any later caller share
        // the same instance; item 0 is the electrical EIF1 choice and item 1 is the optical
        // choice, EIF4.
        if (null == myEIF1PortInterfaceCmbBox) {
            myEIF1PortInterfaceCmbBox = EMComboBoxEDT.getInstance();
            myEIF1PortInterfaceCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1_INTERFACE_CMB_BOX.toString());
            myEIF1PortInterfaceCmbBox.setFont(EpsilonTheme.getFontA());
            myEIF1PortInterfaceCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
            myEIF1PortInterfaceCmbBox.setPreferredSize(new Dimension(180, 20));

            myEIF1PortInterfaceCmbBox.addItem(getString(ResourceBundleType.EIF1_ELEC));
            myEIF1PortInterfaceCmbBox.addItem(getString(ResourceBundleType.EIF4_OPT));
            myEIF1PortInterfaceCmbBox.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myEIF1PortInterfaceCmbBox;
    }

    @Override
    public EMComboBoxEDT getMyEIF2PortInterfaceCmbBox() {
        EMLogger.logMethodEntry();
        // Same lazy pattern as EIF1, but EIF2 pairs its electrical entry with the EIF3 optical
        // entry, the same pairing that setMonitoringLabel and setSFPDetectionInfoLabel use.
        if (null == myEIF2PortInterfaceCmbBox) {
            myEIF2PortInterfaceCmbBox = EMComboBoxEDT.getInstance();
            myEIF2PortInterfaceCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF2_INTERFACE_CMB_BOX.toString());
            myEIF2PortInterfaceCmbBox.setFont(EpsilonTheme.getFontA());
            myEIF2PortInterfaceCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
            myEIF2PortInterfaceCmbBox.setPreferredSize(new Dimension(180, 20));

            myEIF2PortInterfaceCmbBox.addItem(getString(ResourceBundleType.EIF2_ELEC));
            myEIF2PortInterfaceCmbBox.addItem(getString(ResourceBundleType.EIF3_OPT));
            myEIF2PortInterfaceCmbBox.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myEIF2PortInterfaceCmbBox;
    }

    @Override
    public void updateUIValidation() {
        EMLogger.logMethodEntry();
        // The base validation runs first so the SFP detection, port role, CIR and SFP error panels
        // already have their current visibility when the RP3 checks below read it.
        super.updateUIValidation();
        final String rp3TrsErrStr = PhysicalIFSettingsPSNModelGFC.rp3TrsErrorStr;

        // Example: with rp3TrsErrStr "X", the label text becomes "Port X " followed by the RP3-TRS
        // check message.
        if (errTextRp3TRS.toString().equals("")) {

            errTextRp3TRS.append("Port ");
            errTextRp3TRS.append(rp3TrsErrStr);
            errTextRp3TRS.append(" ");
            errTextRp3TRS.append(TransmissionUtilities.getMessage(ResourceBundleType.RP3_TRS_CHCK_ERR_MSG));

            myRP3TRSErrorLabel.setText(errTextRp3TRS.toString());
        }
        try {

            // The error panel is shown only when the model's RP3-TRS check returns false; if the
            // check throws, the panel keeps its previous visibility.
            boolean rp3TrsErrorVisible = !pisPSNModelRegister.isRP3TRScheck();
            getRP3TRSErrorPanel().setVisible(rp3TrsErrorVisible);
        } catch (EMException ex) {
            EMLogger.logInfo("Exception: Unable to get RP3-TRS check error" + ex.getMessage());
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }

        // All three flags default to false, so if reading the RP3 selection throws, the info panel
        // ends up hidden.
        boolean rp3Visible = false;
        boolean rp3SelectedOpt2 = false;
        boolean rp3SelectedOpt3 = false;

        try {
            rp3SelectedOpt2 = pisPSNModelRegister.isRP3_2Selected();
            rp3SelectedOpt3 = pisPSNModelRegister.isRP3_3Selected();
        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get RP3 OPT6 configured", ex);
        }

        // RP3 info is shown only when none of the other info or error panels is visible; this must
        // come after the RP3-TRS panel's visibility is set above, which it also reads.
        boolean rp3VisibleOpt2 =
                (!getEthernetSFPDetectionInfoPanel().isVisible() && !getPortRoleErrorPanel().isVisible()
                        && !getCIRValueErrorPanel().isVisible() && !getSFPErrorPanel().isVisible()
                        && !getRP3TRSErrorPanel().isVisible() && rp3SelectedOpt2);

        boolean rp3VisibleOpt3 =
                (!getEthernetSFPDetectionInfoPanel().isVisible() && !getPortRoleErrorPanel().isVisible()
                        && !getCIRValueErrorPanel().isVisible() && !getSFPErrorPanel().isVisible()
                        && !getRP3TRSErrorPanel().isVisible() && rp3SelectedOpt3);

        // Cleared on every call because the text is rebuilt from the current selection each time.
        infoTextRp3.setLength(0);

        // Option 2 names the EIF3 optical port and option 3 names the EIF4 one; if both hold, the
        // text lists EIF3, then EIF4, then the configured message.
        if (rp3VisibleOpt2) {

            infoTextRp3.append(TransmissionUtilities.getMessage(ResourceBundleType.EIF3_OPT));
            infoTextRp3.append(" ");
            rp3Visible = rp3VisibleOpt2;
        }
        if (rp3VisibleOpt3) {

            infoTextRp3.append(TransmissionUtilities.getMessage(ResourceBundleType.EIF4_OPT));
            infoTextRp3.append(" ");
            rp3Visible = rp3VisibleOpt3;
        }

        // The configured message is always appended, but when neither option applies rp3Visible
        // stays false and the panel is hidden.
        infoTextRp3.append(TransmissionUtilities.getMessage(ResourceBundleType.RP3_CONFIGURED_INFO_PIS));
        getRP3InfoPanel().setVisible(rp3Visible);
        myRP3InfoLabel.setText(infoTextRp3.toString());

        EMLogger.logMethodExit();
    }

    protected EMPanel getRP3InfoPanel() {
        EMLogger.logMethodEntry();
        // Lazy creation also stores the label in myRP3InfoLabel, which updateUIValidation relies
        // on to set the text.
        if (myRP3InfoPanel == null) {

            myRP3InfoPanel = EMPanel.getInstance();
            myRP3InfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myRP3InfoPanel.setLayout(new GridBagLayout());

            // Creating a Label for Info Panel
            myRP3InfoLabel = EMLabel.getInstance();
            myRP3InfoLabel.setForeground(EpsilonTheme.getSystemText());
            myRP3InfoLabel.setFont(EpsilonTheme.getFontA());
            myRP3InfoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myRP3InfoPanel.add(myRP3InfoLabel, null);
        }
        EMLogger.logMethodExit();
        return myRP3InfoPanel;
    }

    protected EMPanel getRP3TRSErrorPanel() {
        EMLogger.logMethodEntry();
        // The panel starts hidden; only updateUIValidation changes its visibility afterwards.
        if (myRP3TRSErrorPanel == null) {

            myRP3TRSErrorPanel = EMPanel.getInstance();
            myRP3TRSErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myRP3TRSErrorPanel.setLayout(new GridBagLayout());

            // Creating a Label for Error Panel
            myRP3TRSErrorLabel = EMLabel.getInstance();
            myRP3TRSErrorLabel.setForeground(EpsilonTheme.getErrorField());
            myRP3TRSErrorLabel.setFont(EpsilonTheme.getFontA());
            myRP3TRSErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myRP3TRSErrorPanel.add(myRP3TRSErrorLabel, null);
            myRP3TRSErrorPanel.setVisible(false);
        }
        EMLogger.logMethodExit();
        return myRP3TRSErrorPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getCIRValueErrorText() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Supplies the GFC-specific out-of-range message in place of the base text.
        return TransmissionUtilities.getMessage(ResourceBundleType.CIR_OUT_OF_RANGE_GFC);
    }

    @Override
    protected void updateCIRValidation(boolean errorCIRVisible) {
        EMLogger.logMethodEntry();
        // Each port's label is shown only when the overall CIR error flag is set and the model
        // reports a CIR error for that port too.
        getFirstCIRErrorLabel().setVisible(
                errorCIRVisible && pisPSNModelRegister.getPortCIRError(PortIDType.Port_Virtual_EIF1));
        getSecondCIRErrorLabel().setVisible(
                errorCIRVisible && pisPSNModelRegister.getPortCIRError(PortIDType.Port_Virtual_EIF2));
        EMLogger.logMethodExit();
    }

    /**
     * Update SFP State in GFC mode
     * 
     * @param sfpErrorVisible
     */
    @Override
    protected void updateSFPStateValidation(boolean sfpErrorVisible) {
        EMLogger.logMethodEntry();

        // If a model call throws, any flag not yet assigned stays false, so that port's SFP error
        // label is hidden.
        boolean eif1SFPError = false;
        boolean eif2SFPError = false;

        try {

            // A port has an SFP error when no SFP module is detected on it and the model allows a
            // multi-port configuration change for it.
            eif1SFPError =
                    ((!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF1))
                            && pisPSNModelRegister.isMultiPortConfigChangeAllowed(PortIDType.Port_Virtual_EIF1));
            eif2SFPError =
                    ((!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF2))
                            && pisPSNModelRegister.isMultiPortConfigChangeAllowed(PortIDType.Port_Virtual_EIF2));
        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get multiplexed-ports configuration, " + ex.getMessage(), ex);
        }
        // EIF1's result drives the EIF5 label and EIF2's result drives the EIF6 label, each also
        // gated by the overall flag.
        getEIF5SFPStateErrorLabel().setVisible(sfpErrorVisible && eif1SFPError);
        getEIF6SFPStateErrorLabel().setVisible(sfpErrorVisible && eif2SFPError);

        EMLogger.logMethodExit();
    }

    /**
     * See {@link PhysicalIFSettingsPSNUI#setMonitoringLabel()}
     */
    @Override
    protected void setMonitoringLabel() {
        EMLogger.logMethodEntry();
        StringBuilder errorDescription = new StringBuilder();
        // Labels default to the electrical names and switch to the optical names (EIF4 for EIF1,
        // EIF3 for EIF2) when the builder reports an SFP port type.
        String eif1Label = TransmissionUtilities.getMessage(ResourceBundleType.EIF1_ELEC);
        String eif2Label = TransmissionUtilities.getMessage(ResourceBundleType.EIF2_ELEC);

        if (builder.getPortType(PortIDType.Port_Virtual_EIF1) == PortType.PORT_TYPE_SFP) {
            eif1Label = TransmissionUtilities.getMessage(ResourceBundleType.EIF4_OPT);
        }
        if (builder.getPortType(PortIDType.Port_Virtual_EIF2) == PortType.PORT_TYPE_SFP) {
            eif2Label = TransmissionUtilities.getMessage(ResourceBundleType.EIF3_OPT);
        }
        int countOfEIFs = 0;
        if (pisPSNModelRegister.getPortMonitoredState(PortIDType.Port_Virtual_EIF1)) {
            errorDescription.append(eif1Label);
            errorDescription.append(" ");
            countOfEIFs++;
        }

        if (pisPSNModelRegister.getPortMonitoredState(PortIDType.Port_Virtual_EIF2)) {
            errorDescription.append(eif2Label);
            errorDescription.append(" ");
            countOfEIFs++;
        }
        // Chooses the plural message when both ports are monitored; with one or zero monitored
        // ports the singular message is used, in the zero case with no port name before it.
        if (countOfEIFs > 1) {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
        } else {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
        }

        ethernetMonitoringInfoLabel.setText(errorDescription.toString());
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addEditorsToInterfaceTable() {
        EMLogger.logMethodEntry();

        // Fixed column positions in the interface table: 0 is interface, 1 is in-use and 2 is port
        // role.
        int interfaceColIndex = 0;
        int inUseColIndex = 1;
        int portRoleColIndex = 2;
        // One check box editor and one combo box editor serve every row of their columns, and a
        // single click starts editing.
        DefaultCellEditor celEditorPortUsage = new DefaultCellEditor(getEthernetInterfaceEIF1CheckBox());
        celEditorPortUsage.setClickCountToStart(1);
        DefaultCellEditor celEditorPortRoleType = new DefaultCellEditor(getE1F1PortRoleCmbBox());
        celEditorPortRoleType.setClickCountToStart(1);

        myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(inUseColIndex).setCellEditor(celEditorPortUsage);
        myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(portRoleColIndex).setCellEditor(celEditorPortRoleType);

        // The interface column gets an editor only when needed; that editor holds one combo box
        // editor per port.
        if (isCellEditorInterfaceNeeded()) {
            InterfaceCellEditor celEditorPortInterface = new InterfaceCellEditorGFCEP();
            myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(interfaceColIndex).setCellEditor(celEditorPortInterface);
        }

        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addEgressCIRCmbBoxItems() {
        EMLogger.logMethodEntry();

        // Each enum value's text must parse as an int, otherwise Integer.parseInt throws
        // NumberFormatException; values that pass the range check are added in enum order, in
        // display form.
        PortCIRValueEnum portCIREnums[] = PortCIRValueEnum.values();
        for (PortCIRValueEnum portCIREnum : portCIREnums) {
            int cirValue = Integer.parseInt(portCIREnum.toString());
            if ((cirValue >= MIN_CIR_EGRESS) && (cirValue <= MAX_CIR_EGRESS)) {
                e1f1EgressCIRCmbBox.addItem(PortCIRValueEnum.getCIRValueForDisplay(portCIREnum.toString()));
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerModel(PhysicalIFSettingsPSNRegisterInterface pisPSNModelRegister) {
        EMLogger.logMethodEntry();
        try {
            // A null argument skips registration and the lines below use the model already held; a
            // non-null argument must be a PhysicalIFSettingsPSNModel, or the cast throws a
            // ClassCastException that the EMException handler does not catch.
            if (pisPSNModelRegister != null) {
                pisPSNModelRegister.register(this);
                this.pisPSNModelRegister = (PhysicalIFSettingsPSNModel) pisPSNModelRegister;
            }

            // The models are set before initializeEditorRender because JTable by default rebuilds
            // its columns on setModel, which would drop editors and renderers installed earlier.
            myPlatyEthernetInterfaceTbl.setModel(this.pisPSNModelRegister.getMyPortRoleTableModel());
            myPlatyEthernetInterfaceSpeedTbl.setModel(this.pisPSNModelRegister.getMyPortSpeedTableModel());
            myPlatyEthernetInterfaceShaperTbl.setModel(this.pisPSNModelRegister.getMyPortShaperTableModel());
            initializeEditorRender();
            // Triggering creating detailsUI.
            myDetailsUI = new PortDetailsDisplayWindowGFCUI(frame, this.pisPSNModelRegister);
        } catch (final EMException ex) {
            EMLogger.logError("Exception: Unable to register model, " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected void setSFPDetectionInfoLabel() {
        // Example: with no SFP detected on either port the text is the not-detected message, then
        // " " plus the EIF4 name, then "," and " " plus the EIF3 name; with only EIF2 missing
        // there is no comma.
        EMLogger.logMethodEntry();
        boolean eif1Added = false;
        StringBuilder infoText = new StringBuilder();
        infoText.append(TransmissionUtilities.getMessage(ResourceBundleType.SFP_MODULE_NOT_DETECTED_ON));

        if (!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF1)) {
            infoText.append(" ");
            infoText.append(TransmissionUtilities.getMessage(ResourceBundleType.EIF4_OPT));
            eif1Added = true;
        }

        if (!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF2)) {
            if (eif1Added) {
                infoText.append(",");
            }
            infoText.append(" ");
            infoText.append(TransmissionUtilities.getMessage(ResourceBundleType.EIF3_OPT));
        }
        ethernetSFPDetectionInfoLabel.setText(infoText.toString());
        EMLogger.logMethodExit();
    }

    /**
     * inner class to set opt number for EIF3 and EIF4 interface
     * 
     */
    protected class InterfaceCellEditorGFCEP extends PhysicalIFSettingsPSNUIPIUGF.InterfaceCellEditor {
        /**
         * UID for serialization
         */
        private static final long serialVersionUID = 1L;

        /**
         * c'tor
         * 
         */
        public InterfaceCellEditorGFCEP() {
            // Holds two editors, EIF1's combo box first and then EIF2's; both wrap the same lazily
            // created combo boxes that the outer view returns.
            super();
            EMLogger.logMethodEntry();
            myInterfaceEditors = new ArrayList<>(2);
            myInterfaceEditors.add(new DefaultCellEditor(getMyEIF1PortInterfaceCmbBox()));
            myInterfaceEditors.add(new DefaultCellEditor(getMyEIF2PortInterfaceCmbBox()));
            EMLogger.logMethodExit();
        }
    }

    @Override
    protected DefaultTableCellRenderer getInterfaceRender() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // A new renderer instance is returned on each call; it reads the outer view's model
        // whenever a cell is painted.
        return new InterfaceCellRenderer();
    }

    protected class InterfaceCellRenderer extends DefaultTableCellRenderer {

        /**
         * UID for serialization
         */
        private static final long serialVersionUID = 1L;

        public InterfaceCellRenderer() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * The method gets the cell renderer component for Interface column of
         * Ethernet Interface table.
         * 
         * @param table
         * @param value
         * @param isSelected
         * @param hasFocus
         * @param row
         * @param col
         * @return Component
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int col) {
            // Returns a new borderless text field showing the cell value, which must be a String
            // or null because of the cast; the tooltip depends on the row.
            EMLogger.logMethodEntry();
            String toolTipText = "";
            final int eif1Row = 0;
            final int eif2Row = 1;
            boolean rp3_opt2_selected = false;
            boolean rp3_opt3_selected = false;
            EMTextField emTextField = EMTextField.getInstance();
            emTextField.setText((String) value);
            emTextField.setBorder(BorderFactory.createEmptyBorder());
            try {
                rp3_opt2_selected = pisPSNModelRegister.isRP3_2Selected();
                rp3_opt3_selected = pisPSNModelRegister.isRP3_3Selected();
            } catch (EMException ex) {
                EMLogger.logError("Exception: Unable to get RP3-OPT2/OPT3 selected state " + ex.getMessage(), ex);
            }

            // Tool tip text for the EIF1 row.

            if ((row == eif1Row) && rp3_opt3_selected) {

                toolTipText = TransmissionUtilities.getMessage(ResourceBundleType.RP3_OPT3_CONFIGURED);
            } else if ((row == eif1Row)
                    && (!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF1))) {
                String portName = TransmissionUtilities.getMessage(ResourceBundleType.EIF4_OPT);
                toolTipText = getSFPNotDetectedLabel(portName);
            }

            // Tool tip text for the EIF2 row.

            if ((row == eif2Row) && rp3_opt2_selected) {

                toolTipText = TransmissionUtilities.getMessage(ResourceBundleType.RP3_OPT2_CONFIGURED);
            } else if ((row == eif2Row)
                    && (!pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Virtual_EIF2))) {
                String portName = TransmissionUtilities.getMessage(ResourceBundleType.EIF3_OPT);
                toolTipText = getSFPNotDetectedLabel(portName);
            }

            // When no condition matched, toolTipText still holds the initial empty literal, and
            // the tooltip is set to null so that no empty tip appears.
            if (toolTipText != "") {
                emTextField.setToolTipText(toolTipText);
            } else {
                emTextField.setToolTipText(null);
            }

            return emTextField;
        }
    }
}
