/*
 * Builds the Swing panel for antenna line settings: a table of antenna lines on the left and, to
 * its right, forms for feeder voltage and loss, VSWR limits, distance from low frequency,
 * additional Rx gain, MHA type and MHA details. Each component is built lazily by a getter that
 * creates it once, caches it in a protected field and returns that instance from then on.
 * initialize() first creates the labels that panels add by field, then pulls the whole panel tree
 * together through the getters. One table model, created with the controller and this panel, backs
 * the table and both of its column renderers. The public enable, set and get methods let a
 * controller toggle controls and move values in and out, and the get methods turn one-decimal
 * spinner values into whole numbers of tenths.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JSpinner;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;

/**
 * Class MEAntennaAutoUI. Auto detect version of the Antenna UI.
 */
public class MEAntennaAutoUI extends EMPanel {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The label antennaLine setting */
    protected EMLabel AntennaLineSettingLabel = null;

    /**
     * Scroll pane around AntennaSettingTable, built by getAntennaSettingScrollPane and placed
     * inside AntennaTablePanel.
     */
    protected EMScrollPane AntennaSettingScrollPane = null;

    protected EMTable AntennaSettingTable = null;

    protected EMLabel FeederVoltageLabel = null;

    protected EMComboBoxEDT FeederVoltageComboBox = null;

    protected EMLabel VSWRLimitsLabel = null;

    protected EMLabel MinorVSWRLabel = null;

    protected EMLabel MajorVSWRLabel = null;

    protected EMLabel MHASettingsLabel = null;

    protected EMLabel ProductTypeLabel = null;

    protected EMLabel SerialNumberLabel = null;

    protected EMComboBoxEDT ProductTypeComboBox = null;

    protected EMTextField SerialNumberTextField = null;

    protected EMLabel DetectedFromLabel = null;

    protected EMComboBoxEDT DetectedFromComboBox1 = null;

    protected EMComboBoxEDT DetectedFromComboBox2 = null;

    protected EMLabel LNANumberLabel = null;

    protected EMComboBoxEDT LNANumberComboBox = null;

    protected EMLabel MHATypeLabel = null;

    protected EMComboBoxEDT MHATypeComboBox = null;

    protected EMSpinner VSWRMinorSpinner = null;

    protected EMSpinner VSWRMajorSpinner = null;

    protected EMLabel GainLabel = null;

    protected EMLabel ProductCodeLabel = null;

    protected EMLabel AlarmThresholdLabel = null;

    protected EMSpinner AlarmThresholdSpinner = null;

    protected EMTextField GainTextField = null;

    protected EMTextField ProductCodeTextField = null;

    protected EMLabel GainUnitLabel = null;

    protected EMLabel AlarmUnitLabel = null;

    protected EMLabel VoltageUnitLabel = null;

    /**
     * Table model shared by the table and both of its column renderers; provideTableModel creates
     * it once and never replaces it.
     */
    private MEAntennaSettingTableModel dm = null;

    protected EMPanel AntennaTablePanel = null;

    protected EMPanel AntennaInfoPanel = null;

    /**
     * EMPanel3 is an empty 12-pixel spacer on the north edge, EMPanel4 holds the error label on
     * the south edge, and EMPanel5 holds the table and all forms in the center.
     */
    protected EMPanel EMPanel3 = null;

    protected EMPanel EMPanel4 = null;

    protected EMPanel EMPanel5 = null;

    protected EMLabel FeederLossLabel = null;

    protected EMSpinner FeederLossSpinner = null;

    protected EMPanel NonEMTablePanel = null;

    protected EMPanel MHATypePanel = null;

    protected EMLabel FeederLossUnitLabel = null;

    protected EMLabel ErrorLabel = null;

    /**
     * Lower form with product type, serial number, detected-from, LNA number, gain, product code,
     * alarm threshold and the MHA bypass check box; it sits at the bottom of NonEMTablePanel.
     */
    protected EMPanel MEAntennaUndetectedUIPanel = null;

    /**
     * Error icon labels that start hidden, each placed beside the field it belongs to;
     * SerailNumberErrLbl keeps its spelling and is reached through getSerialNumberErrLbl.
     */
    protected EMLabel GainTextBoxErrLbl = null;
    protected EMLabel SerailNumberErrLbl = null;
    protected EMLabel ProductCodeErrLbl = null;

    protected EMLabel AntennaProductCodeLabel = null;
    protected EMTextField AntennaProdCodeTextField = null;
    protected EMTextField AntennaSerialNumTextField = null;
    protected EMLabel AntennaSerialNumberLabel = null;

    protected EMLabel AntennaSerialNumErrorLabel = null;
    protected EMLabel AntennaProdCodeErrorLabel = null;
    protected EMCheckBox InUseCheckBox = null;
    protected EMCheckBox MHABypassSupportedCheckBox = null;
    /**
     * Controller from the constructor; initialize hands it to the table model and to the column 0
     * renderer.
     */
    protected MEAntennaUIControllerBase myCtrl;

    /**
     * Check box, spinner and unit label for distance from low frequency, all placed on
     * AntennaInfoPanel.
     */
    protected EMSpinner myALS_DistanceFromLowFreq_Spinner = null;
    protected EMLabel myALS_DistanceFromLowFreqUnit_Label = null;
    protected EMCheckBox myALS_DistanceFromLowFreq_CheckBox = null;

    /**
     * Additional Rx gain controls on AntennaInfoPanel, plus the AISG mode check box that lives on
     * MHATypePanel.
     */
    protected EMSpinner myAdditionalRxGain_Spinner = null;
    protected EMCheckBox myAdditionalRxGain_CheckBox = null;
    protected EMCheckBox myMHAAisgModeEnabledCheckBox = null;
    protected EMLabel myAdditionalRxGainUnit_Label = null;

    /**
     * Instantiates a new meantenna auto ui.
     * 
     * @param anController
     *            the an controller
     */
    public MEAntennaAutoUI(MEAntennaUIControllerBase anController) {
        // Must come before initialize(), because building the table inside initialize passes
        // myCtrl to the table model and renderer; with the order swapped both would get null.
        myCtrl = anController;
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {

        // Labels that panels add by field rather than through a getter are created here, before
        // the panel getters at the end of this method run. If they were created later, those
        // getters would try to add null components and fail. Each label takes its text from the
        // resource bundle and gets absolute bounds, because the panels that hold them use a null
        // layout.
        VoltageUnitLabel = EMLabel.getInstance();
        VoltageUnitLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        VoltageUnitLabel.setBounds(new java.awt.Rectangle(224, 41, 16, 16));
        VoltageUnitLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.VOLTAGE_UNIT_LABEL));
        // Alarm, gain and product code labels go on the lower form; x 315 puts them in its
        // right-hand column, with their inputs starting at x 410.
        AlarmUnitLabel = EMLabel.getInstance();
        AlarmUnitLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.ALARM_UNIT_LABEL));
        AlarmUnitLabel.setBounds(new Rectangle(485, 86, 24, 21));
        AlarmUnitLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        GainUnitLabel = EMLabel.getInstance();
        GainUnitLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.GAIN_UNIT_LABEL));
        GainUnitLabel.setBounds(new Rectangle(480, 32, 22, 21));
        GainUnitLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        AlarmThresholdLabel = EMLabel.getInstance();
        AlarmThresholdLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.ALARM_THRESHOLD_LABEL));
        AlarmThresholdLabel.setForeground(new Color(0, 0, 102));
        AlarmThresholdLabel.setBounds(new Rectangle(315, 86, 100, 21));
        AlarmThresholdLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        ProductCodeLabel = EMLabel.getInstance();
        ProductCodeLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.PRODUCT_CODE_LABEL));
        ProductCodeLabel.setForeground(new Color(0, 0, 102));
        ProductCodeLabel.setBounds(new Rectangle(315, 60, 100, 21));
        ProductCodeLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        GainLabel = EMLabel.getInstance();
        GainLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.GAIN_LABEL));
        GainLabel.setForeground(new Color(0, 0, 102));
        GainLabel.setBounds(new Rectangle(315, 32, 100, 21));
        GainLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        // MHA type label goes on MHATypePanel, on the same row (y 19) as MHATypeComboBox; the
        // second setFont call repeats the first.
        MHATypeLabel = EMLabel.getInstance();
        MHATypeLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MHA_TYPE_LABEL));
        MHATypeLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        MHATypeLabel.setBounds(new Rectangle(11, 19, 89, 21));
        MHATypeLabel.setForeground(new Color(0, 0, 102));
        MHATypeLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        // The left column of the lower form stacks product type (y 1), serial number (y 28),
        // detected from (y 56) and LNA number (y 85). Each label is 89 pixels wide and its input
        // starts near x 106.
        LNANumberLabel = EMLabel.getInstance();
        LNANumberLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.LNA_NUMBER_LABEL));

        LNANumberLabel.setForeground(new Color(0, 0, 102));
        LNANumberLabel.setBounds(new Rectangle(11, 85, 89, 20));
        LNANumberLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        DetectedFromLabel = EMLabel.getInstance();
        DetectedFromLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.DETECTED_FROM_LABEL));

        DetectedFromLabel.setForeground(new Color(0, 0, 102));
        DetectedFromLabel.setBounds(new Rectangle(11, 56, 89, 21));
        DetectedFromLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        SerialNumberLabel = EMLabel.getInstance();
        SerialNumberLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.SERIAL_NUMBER_LABEL));
        SerialNumberLabel.setForeground(new Color(0, 0, 102));
        SerialNumberLabel.setBounds(new Rectangle(11, 28, 89, 21));
        SerialNumberLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

        ProductTypeLabel = EMLabel.getInstance();
        ProductTypeLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.PRODUCT_TYPE_LABEL));
        ProductTypeLabel.setForeground(new Color(0, 0, 102));
        ProductTypeLabel.setBounds(new Rectangle(11, 1, 89, 21));
        ProductTypeLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

        // Bold heading at the top-left of MHATypePanel, in the same dark blue as the other labels.
        MHASettingsLabel = EMLabel.getInstance();
        MHASettingsLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MHA_SETTING_LABEL));
        MHASettingsLabel.setForeground(new Color(0, 0, 102));
        MHASettingsLabel.setBounds(new Rectangle(11, 0, 89, 21));
        MHASettingsLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
        // The VSWR heading (y 41), minor label (y 68) and major label (y 95) form the right column
        // of AntennaInfoPanel, beside the spinners at x 385.
        MajorVSWRLabel = EMLabel.getInstance();
        MajorVSWRLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAJOR_VSWR_LABEL));
        MajorVSWRLabel.setForeground(new Color(0, 0, 102));
        MajorVSWRLabel.setBounds(new Rectangle(315, 95, 100, 21));
        MajorVSWRLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

        MinorVSWRLabel = EMLabel.getInstance();
        MinorVSWRLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        MinorVSWRLabel.setForeground(new Color(0, 0, 102));
        MinorVSWRLabel.setBounds(new Rectangle(315, 68, 100, 21));
        MinorVSWRLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MINOR_VSWR_LABEL));
        VSWRLimitsLabel = EMLabel.getInstance();
        VSWRLimitsLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.VSWR_LIMITS_LABEL));
        VSWRLimitsLabel.setForeground(new Color(0, 0, 102));
        VSWRLimitsLabel.setBounds(new Rectangle(315, 41, 139, 21));
        VSWRLimitsLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
        FeederVoltageLabel = EMLabel.getInstance();
        FeederVoltageLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        FeederVoltageLabel.setForeground(new Color(0, 0, 102));
        FeederVoltageLabel.setBounds(new Rectangle(11, 41, 89, 21));
        // VK_UNDEFINED leaves the label with no mnemonic key shown.
        FeederVoltageLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        FeederVoltageLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.FEEDER_VOLTAGE_LABEL));

        // Creates the two cached antenna labels now; later calls from getAntennaInfoPanel return
        // these same instances.
        getAntennaProductCodeLabel();
        getAntennaSerialNumberLabel();

        // Heading at the top-left of AntennaInfoPanel. Only the second setFont call takes effect,
        // and setName gives the label a fixed component name.
        AntennaLineSettingLabel = EMLabel.getInstance();
        AntennaLineSettingLabel.setFont(new Font("Nokia Sans", Font.BOLD, 12));
        AntennaLineSettingLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
        AntennaLineSettingLabel.setForeground(new Color(0, 0, 102));
        AntennaLineSettingLabel.setBounds(new java.awt.Rectangle(11, 8, 158, 21));
        AntennaLineSettingLabel.setText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.ANTENNA_LINE_SETTING_LABEL));
        AntennaLineSettingLabel.setName("ANTENNA_LINE_SETTING_LABEL");
        // Assembles the tree under a BorderLayout. Building EMPanel5 also builds the table model,
        // the table and every form through their getters, so the labels above must already exist
        // by this point.
        this.setLayout(new java.awt.BorderLayout());
        this.setSize(new java.awt.Dimension(806, 450));
        this.add(getEMPanel5(), java.awt.BorderLayout.CENTER);
        this.add(getEMPanel3(), java.awt.BorderLayout.NORTH);
        this.add(getEMPanel4(), java.awt.BorderLayout.SOUTH);
    }

    /**
     * Lazily builds the antenna product code label. Its text is a fixed English string, not taken
     * from the resource bundle, and it shares row y 95 with AntennaProdCodeTextField and its error
     * icon.
     */
    public EMLabel getAntennaProductCodeLabel() {
        if (AntennaProductCodeLabel == null) {
            AntennaProductCodeLabel = EMLabel.getInstance();
            AntennaProductCodeLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            AntennaProductCodeLabel.setForeground(new Color(0, 0, 102));
            AntennaProductCodeLabel.setBounds(new java.awt.Rectangle(11, 95, 89, 21));
            AntennaProductCodeLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            AntennaProductCodeLabel.setText("Product code:");
        }
        return AntennaProductCodeLabel;
    }

    /**
     * Same pattern for the antenna serial number label at y 118, with fixed English text; its text
     * field and error icon sit at y 122.
     */
    public EMLabel getAntennaSerialNumberLabel() {
        if (AntennaSerialNumberLabel == null) {
            AntennaSerialNumberLabel = EMLabel.getInstance();
            AntennaSerialNumberLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            AntennaSerialNumberLabel.setForeground(new Color(0, 0, 102));
            AntennaSerialNumberLabel.setBounds(new java.awt.Rectangle(11, 118, 89, 21));
            AntennaSerialNumberLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            AntennaSerialNumberLabel.setText("Serial number:");
        }
        return AntennaSerialNumberLabel;
    }

    /**
     * Unlike the other getters, this caches nothing and returns a new check box on every call, so
     * each caller gets its own instance. The component name comes from
     * AntennaCablingTblComponentName and the font from EpsilonTheme.
     */
    protected EMCheckBox getCombinerCheckBox() {

        EMCheckBox comboBox = EMCheckBox.getInstance();
        comboBox.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME
                .getAntennaCablingTblComponentNameString());
        comboBox.setFont(EpsilonTheme.getFontA());
        return comboBox;
    }

    /**
     * Creates the model once from the controller and this panel, then returns the same instance on
     * every call, so the table and both renderers read and write one shared model.
     */
    protected MEAntennaSettingTableModel provideTableModel() {
        if (null == dm) {
            dm = new MEAntennaSettingTableModel(myCtrl, this);
        }
        return dm;
    }

    /**
     * 221x360 scroll pane that shows a horizontal scroll bar only when the table is wider than the
     * view. Calling it also builds the table and the model through getAntennaSettingTable.
     */
    protected EMScrollPane getAntennaSettingScrollPane() {
        if (null == AntennaSettingScrollPane) {
            AntennaSettingScrollPane = EMScrollPane.getInstance();
            AntennaSettingScrollPane.setPreferredSize(new Dimension(221, 360));
            AntennaSettingScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            AntennaSettingScrollPane.setViewportView(getAntennaSettingTable());
        }
        return AntennaSettingScrollPane;
    }

    /**
     * Builds the table over the shared model. The model must have at least two columns for the
     * getColumn(0) and getColumn(1) calls. It must also have at least one row, because
     * JTable.setRowSelectionInterval(0, 0) throws IllegalArgumentException when row 0 is out of
     * range.
     */
    protected EMTable getAntennaSettingTable() {
        if (null == AntennaSettingTable) {
            AntennaSettingTable = EMTable.getInstance();
            AntennaSettingTable.setModel(provideTableModel());
            AntennaSettingTable.setShowHorizontalLines(false);
            AntennaSettingTable.setRowSelectionAllowed(true);
            AntennaSettingTable.setColumnSelectionAllowed(true);
            AntennaSettingTable.setCellSelectionEnabled(false);
            AntennaSettingTable.setRowHeight(20);
            // Column 0 is capped at 20 pixels and column 1 at 46, leaving the other columns the
            // rest of the 221-pixel scroll pane.
            AntennaSettingTable.getColumnModel().getColumn(0)
                    .setMaxWidth(20);
            AntennaSettingTable.getColumnModel().getColumn(1)
                    .setMaxWidth(46);
            AntennaSettingTable.setName("AntennaSettingsTable");
            AntennaSettingTable.setRowSelectionInterval(0, 0);
            AntennaSettingTable.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 11));
            AntennaSettingTable.setShowGrid(false);
            // Only one row can be selected at a time.
            AntennaSettingTable.getSelectionModel().setSelectionMode(
                    javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Column 0 uses the custom renderer built from the controller and the shared model;
            // column 1 uses TooltipCellRenderer on the same model.
            MEAntennaSettingTableRenderer tablerenderer = new MEAntennaSettingTableRenderer(
                    myCtrl, provideTableModel());
            AntennaSettingTable.getColumnModel().getColumn(0)
                    .setCellRenderer(tablerenderer);

            AntennaSettingTable.getColumnModel().getColumn(1)
                    .setCellRenderer(new TooltipCellRenderer(provideTableModel()));
        }
        return AntennaSettingTable;
    }

    /**
     * This method initializes FeederVoltageComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getFeederVoltageComboBox() {
        // Six voltage entries from the resource bundle, in fixed order: zero voltage at index 0,
        // then twelve, twenty-four, twenty-five and twenty-eight, with automatic last at index 5.
        if (null == FeederVoltageComboBox) {
            FeederVoltageComboBox = EMComboBoxEDT.getInstance();
            FeederVoltageComboBox.setBounds(new Rectangle(112, 41, 106, 21));

            FeederVoltageComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO));
            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE));
            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR));
            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE));
            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT));
            FeederVoltageComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_AUTOMATIC));

            // Starts on the zero-voltage entry, looked up from the bundle again instead of being
            // selected by index.
            FeederVoltageComboBox.setSelectedItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO));
        }
        return FeederVoltageComboBox;
    }

    /**
     * Antenna product code field at (112, 95), between its label and the error icon at x 293;
     * after the first call the same instance is returned.
     */
    protected EMTextField getAntennaProdCodeTextField() {
        if (null == AntennaProdCodeTextField) {
            AntennaProdCodeTextField = EMTextField.getInstance();
            AntennaProdCodeTextField.setBounds(new Rectangle(112, 95, 176, 21));
            AntennaProdCodeTextField.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return AntennaProdCodeTextField;
    }

    /**
     * Antenna serial number field at (112, 122), with its error icon at x 293 on the same row.
     */
    protected EMTextField getAntennaSerialNumberTextField() {
        if (null == AntennaSerialNumTextField) {
            AntennaSerialNumTextField = EMTextField.getInstance();
            AntennaSerialNumTextField.setBounds(new Rectangle(112, 122, 176, 21));
            AntennaSerialNumTextField.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return AntennaSerialNumTextField;
    }

    /**
     * This method initializes ProductTypeComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getProductTypeComboBox() {
        if (null == ProductTypeComboBox) {
            ProductTypeComboBox = EMComboBoxEDT.getInstance();
            ProductTypeComboBox.setBounds(new Rectangle(106, 0, 176, 21));
            ProductTypeComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            // The default entry is always first, so with no product-type entries added it is the
            // only choice.
            ProductTypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            // The product-type entries are added only when BTSName.isGF() or BTSName.isFC()
            // returns true. In that case 24 entries follow the default, ending with
            // PRODUCTTYPE_OTHER, for 25 items in all. The check runs only once, when the combo box
            // is first built.
            if (BTSName.isGF() || BTSName.isFC()) {
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_WMHA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_WMHB));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_WMHC));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_WMHD));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDTA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDPA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDDA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_FLJA));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMAFV1));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMAFV3));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMAFV4));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMARETFV1));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMARETFV2));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMARETFV3));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_DTMARETFV4));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_SDTMARETFV1));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_SDTMARETFV2));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_SDTMARETFV3));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_TMAFV1));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_TMAFV3));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_TMAFV4));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_TMARETFV1));
                ProductTypeComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_OTHER));
            }
        }
        return ProductTypeComboBox;
    }

    /**
     * This method initializes SerialNumberTextField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
     */
    protected EMTextField getSerialNumberTextField() {
        // Serial number field on the lower form, ending at x 282 so that SerailNumberErrLbl fits
        // at x 288. No font is set on it here.
        if (null == SerialNumberTextField) {
            SerialNumberTextField = EMTextField.getInstance();
            SerialNumberTextField.setBounds(new Rectangle(106, 27, 176, 21));
        }
        return SerialNumberTextField;
    }

    /**
     * This method initializes DetectedFromComboBox1
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getDetectedFromComboBox1() {
        // Created with no items; it sits left of DetectedFromComboBox2 on the detected-from row (y
        // 54).
        if (null == DetectedFromComboBox1) {
            DetectedFromComboBox1 = EMComboBoxEDT.getInstance();
            DetectedFromComboBox1.setBounds(new Rectangle(106, 54, 125, 21));
            DetectedFromComboBox1.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

        }
        return DetectedFromComboBox1;
    }

    /**
     * This method initializes DetectedFromComboBox2
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getDetectedFromComboBox2() {
        // Second detected-from combo at x 240, 70 pixels wide, starting with only the default
        // entry.
        if (null == DetectedFromComboBox2) {
            DetectedFromComboBox2 = EMComboBoxEDT.getInstance();

            DetectedFromComboBox2.setBounds(new Rectangle(240, 54, 70, 21));
            DetectedFromComboBox2.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

            DetectedFromComboBox2.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return DetectedFromComboBox2;
    }

    /**
     * This method initializes LNANumberComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getLNANumberComboBox() {
        // Three literal items, not taken from the bundle: the placeholder at index 0, then two LNA
        // choices at indexes 1 and 2.
        if (null == LNANumberComboBox) {
            LNANumberComboBox = EMComboBoxEDT.getInstance();
            LNANumberComboBox.setBounds(new Rectangle(106, 86, 176, 21));
            LNANumberComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            LNANumberComboBox.addItem("Select");
            LNANumberComboBox.addItem("LNA1");
            LNANumberComboBox.addItem("LNA2");
        }
        return LNANumberComboBox;
    }

    /**
     * This method initializes MHATypeComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    protected EMComboBoxEDT getMHATypeComboBox() {
        // Three entries from the bundle: TYPE_NONE at index 0, the AISG 2.0 MHA type at 1 and the
        // non-AISG MHA type at 2. MHATypePanel has a null layout, so the bounds, not the preferred
        // size, decide where the combo box is drawn.
        if (null == MHATypeComboBox) {
            MHATypeComboBox = EMComboBoxEDT.getInstance();
            MHATypeComboBox.setPreferredSize(new Dimension(120, 20));
            MHATypeComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            MHATypeComboBox.setBounds(new Rectangle(106, 19, 176, 21));
            MHATypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.TYPE_NONE));
            MHATypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA));
            MHATypeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA));
        }
        return MHATypeComboBox;
    }

    /**
     * This method initializes VSWRMinorSpinner
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMSpinner
     */
    protected EMSpinner getVSWRMinorSpinner() {
        if (null == VSWRMinorSpinner) {
            // The minor and major spinners use the same last four arguments (1.5, 3.5, 0.1, 1) and
            // differ only in the first: 1.9 here and 2.7 for the major spinner.
            SpinnerDoubleModel VSWRSpinner = new SpinnerDoubleModel(1.9, 1.5, 3.5, 0.1,
                    1);
            VSWRMinorSpinner = EMSpinner.getInstance(VSWRSpinner);
            VSWRMinorSpinner.setBounds(new Rectangle(385, 68, 64, 21));
            VSWRMinorSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return VSWRMinorSpinner;
    }

    /**
     * This method initializes VSWRMajorSpinner
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMSpinner
     */
    protected EMSpinner getVSWRMajorSpinner() {
        if (null == VSWRMajorSpinner) {
            SpinnerDoubleModel VSWRSpinner = new SpinnerDoubleModel(2.7, 1.5, 3.5, 0.1,
                    1);
            VSWRMajorSpinner = EMSpinner.getInstance(VSWRSpinner);
            VSWRMajorSpinner.setBounds(new Rectangle(385, 95, 64, 21));
            VSWRMajorSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return VSWRMajorSpinner;
    }

    /**
     * Starts hidden at the top right of the lower form; it shows only after something calls
     * setVisible(true) on it.
     */
    protected EMCheckBox getMHABypassSupportedCheckBox() {
        if (null == MHABypassSupportedCheckBox) {
            MHABypassSupportedCheckBox = EMCheckBox.getInstance();
            MHABypassSupportedCheckBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            MHABypassSupportedCheckBox.setForeground(new Color(0, 0, 102));
            MHABypassSupportedCheckBox.setBounds(new Rectangle(314, 4, 146, 21));
            MHABypassSupportedCheckBox.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.MHA_BYPASS_SUPPORTED_CHECK_BOX));
            MHABypassSupportedCheckBox.setVisible(false);
        }
        return MHABypassSupportedCheckBox;
    }

    /**
     * This method initializes AlarmThresholdSpinner
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMSpinner
     */
    protected EMSpinner getAlarmThresholdSpinner() {
        if (null == AlarmThresholdSpinner) {
            // A SpinnerNumberModel with all-int arguments holds Integer values: it starts at 165
            // and allows 120 to 1320 in steps of 1.
            SpinnerNumberModel AlarmSpinner = new SpinnerNumberModel(165, 120, 1320, 1);
            AlarmThresholdSpinner = EMSpinner.getInstance(AlarmSpinner);
            // Shows the value as a whole number without grouping
            JSpinner.NumberEditor Editor = new JSpinner.NumberEditor(AlarmThresholdSpinner, "#");
            AlarmThresholdSpinner.setEditor(Editor);
            AlarmThresholdSpinner.setBounds(new Rectangle(410, 86, 69, 21));
            AlarmThresholdSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return AlarmThresholdSpinner;
    }

    /**
     * This method initializes GainTextField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
     */
    protected EMTextField getGainTextField() {
        // Marked as a mandatory entry through setMandatoryEntry. Its error icon,
        // GainTextBoxErrLbl, sits to the right at x 508, after the unit label at x 480.
        if (null == GainTextField) {
            GainTextField = EMTextField.getInstance();
            GainTextField.setBounds(new Rectangle(410, 32, 64, 21));
            GainTextField.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            GainTextField.setMandatoryEntry(true);
        }
        return GainTextField;
    }

    /**
     * This method initializes ProductCodeTextField
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
     */
    protected EMTextField getProductCodeTextField() {
        // Product code field on the lower form at (410, 60), 105 pixels wide, with no font set on
        // it here.
        if (null == ProductCodeTextField) {
            ProductCodeTextField = EMTextField.getInstance();
            ProductCodeTextField.setBounds(new Rectangle(410, 60, 105, 21));
        }
        return ProductCodeTextField;
    }

    /**
     * This method initializes AntennaTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getAntennaTablePanel() {
        // 215x370 panel holding only the table's scroll pane; EMPanel5 places it on its west side.
        if (null == AntennaTablePanel) {
            AntennaTablePanel = EMPanel.getInstance();
            AntennaTablePanel.setPreferredSize(new Dimension(215, 370));
            AntennaTablePanel.add(getAntennaSettingScrollPane(), null);
        }
        return AntennaTablePanel;
    }

    /**
     * This method initializes AntennaInfoPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getAntennaInfoPanel() {
        if (null == AntennaInfoPanel) {

            // The feeder loss labels are created here rather than in initialize, and before
            // AntennaInfoPanel exists, because the add calls below read these fields directly.
            FeederLossUnitLabel = EMLabel.getInstance();
            FeederLossUnitLabel.setBounds(new java.awt.Rectangle(224, 68, 18, 21));
            FeederLossUnitLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            FeederLossUnitLabel.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDER_LOSS_UNIT_LABEL));
            FeederLossLabel = EMLabel.getInstance();
            FeederLossLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            FeederLossLabel.setForeground(new Color(0, 0, 102));
            FeederLossLabel.setBounds(new java.awt.Rectangle(11, 68, 89, 21));
            FeederLossLabel.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDER_LOSS));
            // Null layout, so every child is placed only by its own bounds, and moving one means
            // editing its Rectangle. The left column holds the heading, feeder voltage (y 41),
            // feeder loss (y 68), antenna product code (y 95) and serial number (y 118 to 122)
            // rows. The VSWR block sits at x 315 and above.
            AntennaInfoPanel = EMPanel.getInstance();
            AntennaInfoPanel.setLayout(null);
            AntennaInfoPanel.setPreferredSize(new java.awt.Dimension(300, 202));
            AntennaInfoPanel.add(AntennaLineSettingLabel, null);
            AntennaInfoPanel.add(FeederVoltageLabel, null);
            AntennaInfoPanel.add(getFeederVoltageComboBox(), null);

            AntennaInfoPanel.add(getAntennaProdCodeTextField(), null);
            AntennaInfoPanel.add(getAntennaSerialNumberTextField(), null);
            AntennaInfoPanel.add(getAntennaProductCodeLabel(), null);
            AntennaInfoPanel.add(getAntennaSerialNumberLabel(), null);
            AntennaInfoPanel.add(getAntennaProdCodeErrLbl(), null);
            AntennaInfoPanel.add(getAntennaSerialNumErrLbl(), null);
            AntennaInfoPanel.add(VoltageUnitLabel, null);
            AntennaInfoPanel.add(VSWRLimitsLabel, null);
            AntennaInfoPanel.add(MinorVSWRLabel, null);
            AntennaInfoPanel.add(getVSWRMinorSpinner(), null);
            AntennaInfoPanel.add(MajorVSWRLabel, null);
            AntennaInfoPanel.add(getVSWRMajorSpinner(), null);

            // The distance and Rx gain rows span the full width below both columns, at y 147 to
            // 150 and y 174 to 177.
            AntennaInfoPanel.add(getMyALS_DistanceFromLowFreq_CheckBox(), null);
            AntennaInfoPanel.add(getMyALS_DistanceFromLowFreq_Spinner(), null);
            AntennaInfoPanel.add(getMyALS_DistanceFromLowFreqUnit_Label(), null);

            AntennaInfoPanel.add(getMyAdditionalRxGain_CheckBox(), null);
            AntennaInfoPanel.add(getAdditionalMyRxGain_Spinner(), null);
            AntennaInfoPanel.add(getMyAdditionalRxGainUnit_Label(), null);
            AntennaInfoPanel.add(FeederLossLabel, null);
            AntennaInfoPanel.add(getFeederLossSpinner(), null);
            AntennaInfoPanel.add(FeederLossUnitLabel, null);

        }
        return AntennaInfoPanel;
    }

    /**
     * Check box at (11, 147), 345 pixels wide, so its text runs up to the spinner at x 360.
     */
    protected EMCheckBox getMyALS_DistanceFromLowFreq_CheckBox() {
        if (null == myALS_DistanceFromLowFreq_CheckBox) {
            myALS_DistanceFromLowFreq_CheckBox = EMCheckBox.getInstance();
            myALS_DistanceFromLowFreq_CheckBox.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DISTANCE_FROM_LOW_FREQ_LABEL));
            myALS_DistanceFromLowFreq_CheckBox.setForeground(new Color(0, 0, 102));
            myALS_DistanceFromLowFreq_CheckBox.setBounds(new Rectangle(11, 147, 345, 21));
            myALS_DistanceFromLowFreq_CheckBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myALS_DistanceFromLowFreq_CheckBox;
    }

    /**
     * Check box at (11, 174), 140 pixels wide; its spinner sits further right at x 357.
     */
    protected EMCheckBox getMyAdditionalRxGain_CheckBox() {
        if (null == myAdditionalRxGain_CheckBox) {
            myAdditionalRxGain_CheckBox = EMCheckBox.getInstance();
            myAdditionalRxGain_CheckBox.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ADDITION_RX_GAIN_LABEL));
            myAdditionalRxGain_CheckBox.setForeground(new Color(0, 0, 102));
            myAdditionalRxGain_CheckBox.setBounds(new Rectangle(11, 174, 140, 21));
            myAdditionalRxGain_CheckBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myAdditionalRxGain_CheckBox;
    }

    protected EMSpinner getMyALS_DistanceFromLowFreq_Spinner() {
        if (null == myALS_DistanceFromLowFreq_Spinner) {
            // The first argument, 0.1, is also the value setDistanceFromLowFreq writes back when
            // it is given null.
            SpinnerDoubleModel FeederLossSpinner = new SpinnerDoubleModel(0.1, 0.1, 50.0, 0.1,
                    1);
            myALS_DistanceFromLowFreq_Spinner = EMSpinner.getInstance(FeederLossSpinner);
            myALS_DistanceFromLowFreq_Spinner.setBounds(new Rectangle(360, 150, 65, 21));
            myALS_DistanceFromLowFreq_Spinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myALS_DistanceFromLowFreq_Spinner;
    }

    protected EMSpinner getAdditionalMyRxGain_Spinner() {
        if (null == myAdditionalRxGain_Spinner) {
            // The first argument, 0.0, matches the reset value in setAdditionalRxGain; a spinner
            // value of 99.9 comes out of getAdditionalRxGain as 999.
            SpinnerDoubleModel FeederLossSpinner = new SpinnerDoubleModel(0.0, 0.0, 99.9, 0.1,
                    1);
            myAdditionalRxGain_Spinner = EMSpinner.getInstance(FeederLossSpinner);
            myAdditionalRxGain_Spinner.setBounds(new Rectangle(357, 177, 65, 21));
            myAdditionalRxGain_Spinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myAdditionalRxGain_Spinner;
    }

    protected EMLabel getMyALS_DistanceFromLowFreqUnit_Label() {
        if (null == myALS_DistanceFromLowFreqUnit_Label) {
            // Unit text from DISTANCE_FROM_LOW_FREQ_UNIT_LABEL, placed at x 430 just right of the
            // spinner.
            myALS_DistanceFromLowFreqUnit_Label = EMLabel.getInstance();
            myALS_DistanceFromLowFreqUnit_Label.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DISTANCE_FROM_LOW_FREQ_UNIT_LABEL));
            myALS_DistanceFromLowFreqUnit_Label.setForeground(new Color(0, 0, 102));
            myALS_DistanceFromLowFreqUnit_Label.setBounds(new Rectangle(430, 150, 89, 21));
            myALS_DistanceFromLowFreqUnit_Label.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myALS_DistanceFromLowFreqUnit_Label;
    }

    protected EMLabel getMyAdditionalRxGainUnit_Label() {
        if (null == myAdditionalRxGainUnit_Label) {
            // Shows the same GAIN_UNIT_LABEL text as GainUnitLabel, placed at x 424 right of the
            // Rx gain spinner.
            myAdditionalRxGainUnit_Label = EMLabel.getInstance();
            myAdditionalRxGainUnit_Label.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.GAIN_UNIT_LABEL));
            myAdditionalRxGainUnit_Label.setForeground(new Color(0, 0, 102));
            myAdditionalRxGainUnit_Label.setBounds(new Rectangle(424, 177, 89, 21));
            myAdditionalRxGainUnit_Label.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return myAdditionalRxGainUnit_Label;
    }

    /**
     * This method initializes MEAntennaUndetectedUIPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getMEAntennaUndetectedUIPanel() {
        if (null == MEAntennaUndetectedUIPanel) {
            // Null-layout panel, 116 pixels high, that NonEMTablePanel places on its south side.
            // It adds the labels created in initialize together with the lazily built inputs,
            // error icons and the hidden bypass check box.
            MEAntennaUndetectedUIPanel = EMPanel.getInstance();
            MEAntennaUndetectedUIPanel.setLayout(null);
            MEAntennaUndetectedUIPanel.setPreferredSize(new java.awt.Dimension(300, 116));
            MEAntennaUndetectedUIPanel.add(LNANumberLabel, null);
            MEAntennaUndetectedUIPanel.add(getLNANumberComboBox(), null);
            MEAntennaUndetectedUIPanel.add(DetectedFromLabel, null);
            MEAntennaUndetectedUIPanel.add(getDetectedFromComboBox1(), null);
            MEAntennaUndetectedUIPanel.add(getDetectedFromComboBox2(), null);
            MEAntennaUndetectedUIPanel.add(SerialNumberLabel, null);
            MEAntennaUndetectedUIPanel.add(getSerialNumberTextField(), null);
            MEAntennaUndetectedUIPanel.add(getSerialNumberErrLbl(), null);
            MEAntennaUndetectedUIPanel.add(ProductTypeLabel, null);
            MEAntennaUndetectedUIPanel.add(getProductTypeComboBox(), null);
            MEAntennaUndetectedUIPanel.add(GainLabel, null);
            MEAntennaUndetectedUIPanel.add(getGainTextField(), null);
            MEAntennaUndetectedUIPanel.add(GainUnitLabel, null);
            MEAntennaUndetectedUIPanel.add(ProductCodeLabel, null);
            MEAntennaUndetectedUIPanel.add(getProductCodeTextField(), null);
            MEAntennaUndetectedUIPanel.add(getProductCodeErrLbl(), null);
            MEAntennaUndetectedUIPanel.add(AlarmThresholdLabel, null);
            MEAntennaUndetectedUIPanel.add(getAlarmThresholdSpinner(), null);
            MEAntennaUndetectedUIPanel.add(AlarmUnitLabel, null);
            MEAntennaUndetectedUIPanel.add(getGainTextBoxErrLbl(), null);
            MEAntennaUndetectedUIPanel.add(getMHABypassSupportedCheckBox(), null);

        }
        return MEAntennaUndetectedUIPanel;
    }

    /**
     * This method initializes EMPanel3
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getEMPanel3() {
        if (null == EMPanel3) {
            // Empty spacer, 12 pixels high, above all the content.
            EMPanel3 = EMPanel.getInstance();
            EMPanel3.setPreferredSize(new java.awt.Dimension(400, 12));
        }
        return EMPanel3;
    }

    /**
     * This method initializes EMPanel4
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getEMPanel4() {
        if (null == EMPanel4) {
            // BorderLayout strip, 50 pixels high, with the error label at its top.
            EMPanel4 = EMPanel.getInstance();
            EMPanel4.setLayout(new java.awt.BorderLayout());
            EMPanel4.setPreferredSize(new java.awt.Dimension(400, 50));
            EMPanel4.add(getErrorLabel(), java.awt.BorderLayout.NORTH);

        }
        return EMPanel4;
    }

    /**
     * This method initializes EMPanel5
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getEMPanel5() {
        if (null == EMPanel5) {
            // Puts the table panel on the west side and the stacked forms in the center.
            EMPanel5 = EMPanel.getInstance();
            EMPanel5.setLayout(new java.awt.BorderLayout());
            EMPanel5.setPreferredSize(new java.awt.Dimension(400, 446));
            EMPanel5.add(getAntennaTablePanel(), java.awt.BorderLayout.WEST);
            EMPanel5.add(getNonTablePanel(), java.awt.BorderLayout.CENTER);
        }
        return EMPanel5;
    }

    /**
     * This method initializes ErrorLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    protected EMLabel getErrorLabel() {
        if (null == ErrorLabel) {
            // Shows the small error icon with red text; it shows no text until something sets it.
            ErrorLabel = EMLabel.getInstance();
            ErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
            ErrorLabel.setForeground(Color.red);
            ErrorLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        }
        return ErrorLabel;
    }

    /**
     * This method initializes FeederLossSpinner
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMSpinner
     */
    protected EMSpinner getFeederLossSpinner() {
        if (null == FeederLossSpinner) {
            // The local model variable has the same name as the field and hides it inside this
            // block, which is why the field is reached through this.
            SpinnerDoubleModel FeederLossSpinner = new SpinnerDoubleModel(-3.0, -99.9, 0.0, 0.1,
                    1);
            this.FeederLossSpinner = EMSpinner.getInstance(FeederLossSpinner);
            this.FeederLossSpinner.setPreferredSize(new java.awt.Dimension(31, 25));
            this.FeederLossSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            this.FeederLossSpinner.setBounds(new Rectangle(112, 68, 106, 22));
        }
        return this.FeederLossSpinner;
    }

    /**
     * This method initializes NonEMTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getNonTablePanel() {
        if (null == NonEMTablePanel) {
            // Stacks AntennaInfoPanel to the north, MHATypePanel in the center and the lower form
            // to the south.
            NonEMTablePanel = EMPanel.getInstance();
            NonEMTablePanel.setLayout(new java.awt.BorderLayout());
            NonEMTablePanel.setPreferredSize(new java.awt.Dimension(400, 380));
            NonEMTablePanel.setBounds(new Rectangle(192, 24, 600, 364));
            NonEMTablePanel.add(getAntennaInfoPanel(), java.awt.BorderLayout.NORTH);
            NonEMTablePanel.add(getMEAntennaUndetectedUIPanel(), java.awt.BorderLayout.SOUTH);
            NonEMTablePanel.add(getMHATypePanel(), java.awt.BorderLayout.CENTER);
        }
        return NonEMTablePanel;
    }

    /**
     * This method initializes MHATypePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getMHATypePanel() {
        if (null == MHATypePanel) {
            // Null-layout panel holding the MHA heading, the MHA type label and combo box, and the
            // AISG mode check box.
            MHATypePanel = EMPanel.getInstance();
            MHATypePanel.setLayout(null);
            MHATypePanel.setPreferredSize(new java.awt.Dimension(300, 30));
            MHATypePanel.add(MHASettingsLabel, null);
            MHATypePanel.add(MHATypeLabel, null);
            MHATypePanel.add(getMHATypeComboBox(), null);

            MHATypePanel.add(getMHAAisgModeEnabledCheckBox(), null);

        }
        return MHATypePanel;
    }

    protected EMLabel getGainTextBoxErrLbl() {
        if (null == GainTextBoxErrLbl) {
            // Gain error icon placed with setLocation and setSize instead of setBounds. It starts
            // hidden with empty text, so only the icon shows once it is made visible.
            GainTextBoxErrLbl = EMLabel.getInstance();
            GainTextBoxErrLbl.setLocation(508, 31);
            GainTextBoxErrLbl.setSize(20, 20);
            GainTextBoxErrLbl.setText("");
            GainTextBoxErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            GainTextBoxErrLbl.setVisible(false);
        }
        return GainTextBoxErrLbl;
    }

    protected EMLabel getSerialNumberErrLbl() {
        if (null == SerailNumberErrLbl) {
            // Icon right of the serial number field, which ends at x 282; it starts hidden.
            SerailNumberErrLbl = EMLabel.getInstance();
            SerailNumberErrLbl.setBounds(new Rectangle(288, 32, 20, 21));
            SerailNumberErrLbl.setText("");
            SerailNumberErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            SerailNumberErrLbl.setVisible(false);
        }
        return SerailNumberErrLbl;
    }

    protected EMLabel getProductCodeErrLbl() {
        if (null == ProductCodeErrLbl) {
            // Product code error icon at (491, 32), built hidden with empty text like the other
            // error icons.
            ProductCodeErrLbl = EMLabel.getInstance();
            ProductCodeErrLbl.setBounds(new java.awt.Rectangle(491, 32, 20, 21));
            ProductCodeErrLbl.setText("");
            ProductCodeErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            ProductCodeErrLbl.setVisible(false);
        }
        return ProductCodeErrLbl;
    }

    protected EMLabel getAntennaProdCodeErrLbl() {
        if (null == AntennaProdCodeErrorLabel) {
            // Antenna product code error icon at x 293 on row y 95, just past the text field that
            // ends at x 288.
            AntennaProdCodeErrorLabel = EMLabel.getInstance();
            AntennaProdCodeErrorLabel.setBounds(new java.awt.Rectangle(293, 95, 20, 21));
            AntennaProdCodeErrorLabel.setText("");
            AntennaProdCodeErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            AntennaProdCodeErrorLabel.setVisible(false);
        }
        return AntennaProdCodeErrorLabel;
    }

    protected EMLabel getAntennaSerialNumErrLbl() {
        if (null == AntennaSerialNumErrorLabel) {
            // Antenna serial number error icon at x 293 on row y 122, matching its text field.
            AntennaSerialNumErrorLabel = EMLabel.getInstance();
            AntennaSerialNumErrorLabel.setBounds(new java.awt.Rectangle(293, 122, 20, 21));
            AntennaSerialNumErrorLabel.setText("");
            AntennaSerialNumErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            AntennaSerialNumErrorLabel.setVisible(false);
        }
        return AntennaSerialNumErrorLabel;
    }

    protected EMCheckBox getInUseCheckBox() {
        if (null == InUseCheckBox) {
            // Cached check box whose box is centered horizontally.
            InUseCheckBox = EMCheckBox.getInstance();
            InUseCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        }
        return InUseCheckBox;
    }

    protected EMCheckBox getMHAAisgModeEnabledCheckBox() {
        if (null == myMHAAisgModeEnabledCheckBox) {
            // Placed on MHATypePanel at y 48, under the MHA type combo box at y 19.
            myMHAAisgModeEnabledCheckBox = EMCheckBox.getInstance();
            myMHAAisgModeEnabledCheckBox.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.MHA_AISG_MODE_ENABLED_CHECK_BOX));
            myMHAAisgModeEnabledCheckBox.setBounds(new java.awt.Rectangle(104, 48, 176, 21));
            myMHAAisgModeEnabledCheckBox.setForeground(new java.awt.Color(0,0,102));
            myMHAAisgModeEnabledCheckBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            // The check box is shown only when the feature is supported. It then starts
            // disabled, so using it still needs setEnabled(true). The feature check
            // happens once, when the check box is first built.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.AISIG_MODE_ENABLE)) {
                myMHAAisgModeEnabledCheckBox.setVisible(true);
                myMHAAisgModeEnabledCheckBox.setEnabled(false);
            } else {
                myMHAAisgModeEnabledCheckBox.setVisible(false);
            }
        }
        return myMHAAisgModeEnabledCheckBox;
    }

    /**
     * Enables or disables the distance from low frequency controls; a null
     * argument leaves that control unchanged.
     * 
     * @param chkBox
     * @param spinner
     * @param unitLbl
     */
    public void enableDistanceFromLowFreq(Boolean chkBox, Boolean spinner, Boolean unitLbl) {
        // Each control is fetched through its getter, so this works whether or not it has been
        // built yet. It changes only the enabled state, never the selection or the value.
        if (null != chkBox) {
            getMyALS_DistanceFromLowFreq_CheckBox().setEnabled(chkBox.booleanValue());
        }

        if (null != spinner) {
            getMyALS_DistanceFromLowFreq_Spinner().setEnabled(spinner.booleanValue());
        }

        if (null != unitLbl) {
            getMyALS_DistanceFromLowFreqUnit_Label().setEnabled(unitLbl.booleanValue());
        }

    }

    /**
     * Enables or disables the additional Rx gain controls and the MHA type
     * controls; a null argument leaves that control unchanged.
     * 
     * @param chkBox
     * @param spin
     * @param unitLbl
     * @param mhaType
     */
    public void enableAdditionalRxGain(Boolean chkBox, Boolean spin, Boolean unitLbl,
            Boolean mhaType) {

        // Same pattern as enableDistanceFromLowFreq. mhaType is passed on to disableMHAforRxGain,
        // where true enables the MHA type controls and false disables them.
        if (null != chkBox) {
            getMyAdditionalRxGain_CheckBox().setEnabled(chkBox.booleanValue());
        }

        if (null != spin) {
            getAdditionalMyRxGain_Spinner().setEnabled(spin.booleanValue());
        }

        if (null != unitLbl) {
            getMyAdditionalRxGainUnit_Label().setEnabled(unitLbl.booleanValue());
        }
        if (null != mhaType) {
            disableMHAforRxGain(mhaType);
        }

    }

    public void disableMHAforRxGain(Boolean disableMHA) {
        // The argument goes straight to setEnabled, so true enables and false disables the MHA
        // type label and combo box. It uses the fields directly, which the constructor has already
        // built, and a null argument throws NullPointerException when it is unboxed.
        MHATypeLabel.setEnabled(disableMHA);
        MHATypeComboBox.setEnabled(disableMHA);
    }

    protected void setDistanceFromLowFreq(Double value) {

        // A non-null value ticks the check box and puts the value in the spinner; null unticks it
        // and resets the spinner to 0.1. The fields are used directly, which relies on the
        // constructor having built AntennaInfoPanel.
        if (null != value) {
            myALS_DistanceFromLowFreq_CheckBox.setSelected(true);
            myALS_DistanceFromLowFreq_Spinner.setValue(value);
        }
        else {
            myALS_DistanceFromLowFreq_CheckBox.setSelected(false);
            myALS_DistanceFromLowFreq_Spinner.setValue(0.1);
        }
    }

    protected void setAdditionalRxGain(Double value) {

        // A value also disables the MHA type controls through disableMHAforRxGain(false). The null
        // branch only unticks the box and resets the spinner to 0.0, leaving the MHA controls as
        // they were, so re-enabling them is the caller's job, for example through
        // enableAdditionalRxGain.
        if (null != value) {
            myAdditionalRxGain_CheckBox.setSelected(true);
            myAdditionalRxGain_Spinner.setValue(value);
            disableMHAforRxGain(false);
        }
        else {
            myAdditionalRxGain_CheckBox.setSelected(false);
            myAdditionalRxGain_Spinner.setValue(0.0);
        }

    }

    public int getDistanceFromLowFreq() {
        // The spinner value must be a BigDecimal, or the cast throws ClassCastException.
        // movePointRight(1) turns it into tenths: 12.3 becomes 123 and 0.1 becomes 1. intValue
        // then drops any fraction left over, so 0.15 gives 1.
        BigDecimal AdditionalRxGain = (BigDecimal) getMyALS_DistanceFromLowFreq_Spinner().getValue();
        AdditionalRxGain = AdditionalRxGain.movePointRight(1);
        return AdditionalRxGain.intValue();
    }

    public int getAdditionalRxGain() {
        // Same scaling to tenths as getDistanceFromLowFreq: 4.5 gives 45, 0.0 gives 0 and 99.9
        // gives 999.
        BigDecimal AdditionalRxGain = (BigDecimal) getAdditionalMyRxGain_Spinner().getValue();
        AdditionalRxGain = AdditionalRxGain.movePointRight(1);
        return AdditionalRxGain.intValue();
    }

}
