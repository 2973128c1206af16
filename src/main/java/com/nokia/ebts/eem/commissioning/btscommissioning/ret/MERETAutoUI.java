/*
 * Builds a Swing panel that shows a one-column RET list with New and Delete buttons beside a form
 * of detected-from, antenna, serial number, product code, tilt angle and identifier fields, with
 * an error strip below. Each widget is created on the first call to its own getter and cached in a
 * protected field, so callers and subclasses share one instance per widget. The getters for the
 * two composite panels call their children's getters, so the first call to getRETTablePanel or
 * getRETOfflinePanel builds that whole subtree. Callers pick an arrangement with setOfflinePanel
 * or setOnlinePanel, then switch state through the enable, disable and error-label methods. Both
 * composite panels use a null layout, so every child is placed by fixed pixel bounds.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Each widget field below stays null until its getter runs, so subclasses should reach widgets
 * through the getters rather than read the fields directly.
 */
@SuppressWarnings("serial")
public class MERETAutoUI extends EMPanel {

    protected EMPanel RETTablePanel = null;

    protected EMLabel RETTableLabel = null;

    protected EMTable RETTable = null;

    /**
     * Shared table model: getTableModel creates it on demand and getRETTable adds the single
     * column, so rows that callers add belong in this model.
     */
    protected DefaultTableModel dm = null;

    protected EMScrollPane RETScrollPane;

    protected EMButton NewRETButton = null;

    protected EMButton DeleteRETButton = null;

    protected EMPanel RETOfflinePanel = null;

    protected EMLabel DetectedFromLabel = null;

    protected EMComboBoxEDT DetectedFrom1ComboBox = null;

    protected EMComboBoxEDT DetectedFrom2ComboBox = null;

    protected EMLabel AntennasLabel = null;

    protected EMComboBoxEDT Antennas1ComboBox = null;

    protected EMComboBoxEDT Antennas2ComboBox = null;

    protected EMComboBoxEDT Antennas3ComboBox = null;

    protected EMComboBoxEDT Antennas4ComboBox = null;

    protected EMLabel SerialNumberLabel = null;

    protected EMTextField SerialNumberTextField = null;

    protected EMLabel ProductCodeLabel = null;

    protected EMTextField ProductCodeTextField = null;

    protected TableColumn unitCol = null;

    /**
     * Editor wrapped around the shared text field from getTextEditor; it is set only when the
     * table is first built.
     */
    protected DefaultCellEditor col = null;

    protected EMTextField textfield;

    protected EMPanel ErrorPanel = null;

    protected EMLabel ErrorLabel = null;

    protected EMLabel SerialNumberErrLbl = null;

    protected EMLabel ProductCodeErrLbl = null;

    protected EMLabel DedicatedModeInfoLbl = null;

    /**
     * Row index that callers store through setSelectedRow; it is -1 until one is set and is kept
     * apart from the table's own selection model.
     */
    private int selectedRow = -1;

    protected EMLabel tiltAngleLbl = null;

    protected EMSpinner tiltAngleSpinner = null;

    protected EMLabel degreeLbl = null;

    protected EMLabel tiltAngleErrLbl = null;
    
    protected EMLabel btsObjectIdLbl = null;
    
    protected EMLabel btsObjectIdValue = null;
    
    protected EMLabel sectorIdLbl = null;
    
    protected EMLabel sectorIdValue = null; 

    /**
     * Sets only the outer layout and sizes; no child panel is added until setOfflinePanel,
     * setOnlinePanel or one of the add methods runs.
     */
    public MERETAutoUI() {
        initialize();
    }

    /**
     * This method initializes this panel
     */
    private void initialize() {
        // The SOUTH, WEST and CENTER constraints used by setOfflinePanel and setOnlinePanel rely
        // on this BorderLayout.
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(629, 420));
        // A parent layout manager reads this preferred size of 150x140; the 629x420 size only
        // holds when no layout manager resizes this panel.
        this.setPreferredSize(new Dimension(150, 140));
       
    }

    /**
     * This method initializes RETTablePanel
     * 
     * @return EMPanel
     */
    protected EMPanel getRETTablePanel() {
        // The first call builds the label, the scroll pane (and through it the table) and both
        // buttons; later calls return the cached panel.
        if (RETTablePanel == null) {
            RETTableLabel = EMLabel.getInstance();
            RETTableLabel.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RET_TABLE_LABEL));
            RETTableLabel.setName("RET_TABLE_LABEL");
            RETTableLabel.setForeground(new Color(0, 0, 66));
            // Because the panel has no layout manager, these bounds are the label's final place;
            // the scroll pane starts below it at y 60.
            RETTableLabel.setBounds(new Rectangle(14, 15, 31, 20));
            RETTableLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));

            final EMVerticalLayout verticalLayout = new EMVerticalLayout();
            verticalLayout.setHMargin(20);
            verticalLayout.setHorizontalAlignment(SwingConstants.CENTER);
            RETTablePanel = EMPanel.getInstance();
            // Width is held at 140 while height may grow; as the WEST child of a BorderLayout only
            // the preferred width of 136 counts, which fits the 110-wide children placed at x 14
            // (14 + 110 = 124).
            RETTablePanel.setMaximumSize(new Dimension(140, Short.MAX_VALUE));
            RETTablePanel.setMinimumSize(new Dimension(140, 111));
            // With a null layout, children keep the bounds set in their getters: the scroll pane
            // spans y 60 to 310, and the buttons sit at y 330 and 360 with a height of 25, ending
            // at 385. Any height change means moving the items below it too.
            RETTablePanel.setLayout(null);
            RETTablePanel.setPreferredSize(new Dimension(136, 100));
            RETTablePanel.setVisible(true);
            RETTablePanel.add(RETTableLabel, null);
            RETTablePanel.add(getRETScrollPane(), null);
            RETTablePanel.add(getNewRETButton(), null);
            RETTablePanel.add(getDeleteRETButton(), null);

        }
        return RETTablePanel;
    }

    /**
     * This method initializes RETTable
     * 
     * @return EMTable
     */
    protected EMTable getRETTable() {

        // Column setup runs only on the first call. The model comes from getTableModel, so a model
        // that a caller created earlier is reused and gains the "ret" column here.
        if (RETTable == null) {

            dm = getTableModel();
            // The column name is never shown, because the header is removed further down.
            dm.addColumn("ret");
            RETTable = EMTable.getInstance(dm);
            final RETTableRenderer tableRenderer = new RETTableRenderer();
            unitCol = RETTable.getColumnModel().getColumn(0);
            // The renderer is registered for the model's class of column 0, not for the column
            // itself, so it applies to every column of that class.
            RETTable.setDefaultRenderer(RETTable.getColumnClass(0), tableRenderer);
            unitCol.setPreferredWidth(40);
            // The editor uses the shared field from getTextEditor, so changes to that field affect
            // cell editing.
            col = new DefaultCellEditor(getTextEditor());
            // Editing starts on a double-click; a single click only selects the row.
            col.setClickCountToStart(2);
            unitCol.setCellEditor(col);
            RETTable.setEditingColumn(0);
            RETTable.setBackground(Color.white);
            RETTable.setShowHorizontalLines(false);
            RETTable.setSize(new Dimension(10, 100));
            RETTable.setName("RET_Table");
            RETTable.getColumnModel().getColumn(0)
                    .setMinWidth(50);
            // This preferred width of 135 replaces the 40 set above; the minimum width is 50.
            RETTable.getColumnModel().getColumn(0).setPreferredWidth(135);
            RETTable.setTableHeader(null);
            RETTable.setColumnSelectionAllowed(false);
            RETTable.setRowSelectionAllowed(true);
            RETTable.setShowHorizontalLines(false);
            RETTable.setShowHorizontalLines(false);
            // Row selection only, in single-selection mode, so at most one whole row is
            // highlighted at a time.
            RETTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            RETTable.setRowHeight(18);
        }
        return RETTable;
    }

    /**
     * This method initializes RETScrollPane
     * 
     * @return EMScrollPane
     */

    protected EMScrollPane getRETScrollPane() {
        if (RETScrollPane == null) {
            // getRETTable is called here, so building the scroll pane also builds the table and
            // its model.
            RETScrollPane = EMScrollPane.getInstance(getRETTable());
            RETScrollPane.setPreferredSize(new Dimension(110, 250));
            RETScrollPane.setLocation(new Point(14, 60));
            // The size is set directly because the parent panel has no layout manager to apply the
            // preferred size; keep both at 110x250.
            RETScrollPane.setSize(new Dimension(110, 250));
            RETScrollPane.setBackground(Color.white);
        }
        return RETScrollPane;
    }

    /**
     * This method initializes NewRETButton
     * 
     * @return EMButton
     */
    protected EMButton getNewRETButton() {
        // Only creates and places the button; no action listener is attached here, so callers wire
        // up its behaviour.
        if (NewRETButton == null) {
            NewRETButton = EMButton.getInstance();
            NewRETButton.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.NEW_RET_BUTTON_TEXT));
            NewRETButton.setBounds(new Rectangle(14, 330, 110, 25));
            NewRETButton.setPreferredSize(new Dimension(110, 24));

        }
        return NewRETButton;
    }

    /**
     * This method initializes DeleteRETButton
     * 
     * @return EMButton
     */
    protected EMButton getDeleteRETButton() {
        // Placed 30 pixels below the New button (y 330 vs 360); as with that button, no listener
        // is attached here.
        if (DeleteRETButton == null) {
            DeleteRETButton = EMButton.getInstance();
            DeleteRETButton.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DELETE_RET_BUTTON_TEXT));
            DeleteRETButton.setBounds(new Rectangle(14, 360, 110, 25));
            DeleteRETButton.setPreferredSize(new Dimension(110, 24));
        }
        return DeleteRETButton;
    }

    /**
     * This method initializes RETOfflinePanel
     * 
     * @return EMPanel
     */
    protected EMPanel getRETOfflinePanel() {
        // The first call builds and places every form widget. The four label getters used here
        // only create bare labels, so their text, colour and bounds come from this block and are
        // applied only once.
        if (RETOfflinePanel == null) {

            // getProductCodeLabel returns the same instance a caller may already hold, so the
            // styling here also changes a label obtained earlier.
            ProductCodeLabel = getProductCodeLabel();
            ProductCodeLabel.setBounds(new Rectangle(3, 172, 86, 20));
            ProductCodeLabel.setForeground(new Color(0, 0, 66));
            ProductCodeLabel.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRODUCT_CODE_LABEL));

            SerialNumberLabel = getSerialNumberLabel();
            SerialNumberLabel.setBounds(new Rectangle(3, 143, 88, 20));
            SerialNumberLabel.setForeground(new Color(0, 0, 66));
            SerialNumberLabel.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SERIAL_NUMBER_LABEL));

            AntennasLabel = getAntennasLabel();
            AntennasLabel.setBounds(new Rectangle(3, 90, 72, 19));
            AntennasLabel.setForeground(new Color(0, 0, 66));
            AntennasLabel.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNAS_LABEL));

            DetectedFromLabel = getDetectedFromLabel();
            DetectedFromLabel.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DETECTED_FROM_LABEL));
            DetectedFromLabel.setHorizontalAlignment(SwingConstants.LEFT);
            // The preferred size has no effect under the null layout; the bounds set next decide
            // the real size.
            DetectedFromLabel.setPreferredSize(new Dimension(24, 16));
            DetectedFromLabel.setBounds(new Rectangle(3, 60, 87, 19));
            DetectedFromLabel.setForeground(new Color(0, 0, 66));
            DetectedFromLabel.setVerticalAlignment(SwingConstants.CENTER);

            RETOfflinePanel = EMPanel.getInstance();
            RETOfflinePanel.setLayout(null);
            RETOfflinePanel.add(DetectedFromLabel, null);
            RETOfflinePanel.add(getDetectedFrom1ComboBox(), null);
            RETOfflinePanel.add(getDetectedFrom2ComboBox(), null);
            RETOfflinePanel.add(AntennasLabel, null);
            RETOfflinePanel.add(getAntennas1ComboBox(), null);
            RETOfflinePanel.add(getAntennas2ComboBox(), null);
            RETOfflinePanel.add(getAntennas3ComboBox(), null);
            RETOfflinePanel.add(getAntennas4ComboBox(), null);
            RETOfflinePanel.add(SerialNumberLabel, null);
            RETOfflinePanel.add(getSerialNumberTextField(), null);
            RETOfflinePanel.add(getSerialNumberErrLbl(), null);
            RETOfflinePanel.add(ProductCodeLabel, null);
            RETOfflinePanel.add(getProductCodeTextField(), null);
            RETOfflinePanel.add(getProductCodeErrLbl(), null);

            RETOfflinePanel.add(getDedicatedModeInfoLbl(), null);
            RETOfflinePanel.add(getTiltAngleLabel(), null);
            RETOfflinePanel.add(getRETTiltAngleSpinner(), null);
            RETOfflinePanel.add(getDegreeLabel(), null);
            RETOfflinePanel.add(getTiltAngleErrLbl(), null);

            RETOfflinePanel.add(getBtsObjectIdLbl(), null);
            RETOfflinePanel.add(getBtsObjectIdValue(), null);
            RETOfflinePanel.add(getSectorIdLbl(), null);
            RETOfflinePanel.add(getSectorIdValue(), null);

        }
        return RETOfflinePanel;
    }

    /**
     * Caption for the tilt row at y 202, lined up with the spinner, the degree label and the tilt
     * error icon.
     */
    protected EMLabel getTiltAngleLabel() {

        if (null == tiltAngleLbl) {

            tiltAngleLbl = EMLabel.getInstance();
            tiltAngleLbl.setBounds(new Rectangle(3, 202, 86, 21));
            tiltAngleLbl.setForeground(new Color(0, 0, 66));
            tiltAngleLbl.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.TILT_ANGLE));

        }

        return tiltAngleLbl;
    }

    /**
     * Builds the tilt spinner once; the model must be set before the editor casts below, because a
     * JSpinner picks its editor type from its model.
     */
    protected EMSpinner getRETTiltAngleSpinner() {
        if (null == tiltAngleSpinner) {

            tiltAngleSpinner = EMSpinner.getInstance();
            tiltAngleSpinner.setBounds(new Rectangle(100, 202, 156, 21));
            tiltAngleSpinner.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            // Float model starting at 0.0 with a range of -90.0 to 90.0 and a step of 0.1. One
            // up-arrow press from 0.0 gives 0.1; a press at 90.0 leaves the value unchanged,
            // because the model returns no next value beyond the maximum.
            tiltAngleSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), Float.valueOf(-90.0F),
                    Float.valueOf(90.0F), Float.valueOf(0.1F)));
            // This 76x20 size replaces the 156 width from setBounds, which leaves the degree label
            // at x 182 just right of the spinner (100 + 76 = 176).
            tiltAngleSpinner.setSize(76, 20);
            tiltAngleSpinner.setName("tiltAngle");
            tiltAngleSpinner.setPreferredSize(new java.awt.Dimension(76, 24));
            tiltAngleSpinner.setMaximumSize(new java.awt.Dimension(76, 24));
            tiltAngleSpinner.setMinimumSize(new java.awt.Dimension(76, 24));
            // The casts after this call assume the editor is a JSpinner.NumberEditor, which a
            // standard JSpinner creates for a SpinnerNumberModel; they make the text field
            // typeable and give it a white background.
            tiltAngleSpinner.setMandatoryEntry(true);
            ((JSpinner.NumberEditor) tiltAngleSpinner.getEditor()).getTextField().setEditable(true);
            ((JSpinner.NumberEditor) tiltAngleSpinner.getEditor()).getTextField()
                    .setBackground(Color.WHITE);

        }
        return tiltAngleSpinner;
    }

    /**
     * Suffix label placed just after the narrowed tilt spinner on the same row.
     */
    protected EMLabel getDegreeLabel() {
        if (null == degreeLbl) {

            degreeLbl = EMLabel.getInstance();
            degreeLbl.setBounds(new Rectangle(182, 202, 86, 20));
            degreeLbl.setForeground(new Color(0, 0, 66));
            degreeLbl.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEGREE_LABEL));

        }

        return degreeLbl;
    }

    /**
     * This method initializes DetectedFrom1ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getDetectedFrom1ComboBox() {
        // Wide left combo of the detected-from row; its partner sits at x 246 with a width of 70.
        if (DetectedFrom1ComboBox == null) {
            DetectedFrom1ComboBox = EMComboBoxEDT.getInstance();
            DetectedFrom1ComboBox.setBounds(new Rectangle(100, 60, 134, 21));
            DetectedFrom1ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            DetectedFrom1ComboBox.setMandatoryEntry(true);
            // The same resource string is both the only initial item and the value passed to
            // setEmptyItem, so until callers add entries it is the only choice.
            DetectedFrom1ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            DetectedFrom1ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return DetectedFrom1ComboBox;
    }

    /**
     * This method initializes DetectedFrom2ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getDetectedFrom2ComboBox() {
        // Narrow right combo at x 246, 12 pixels past the end of the left combo (100 + 134 = 234).
        if (DetectedFrom2ComboBox == null) {
            DetectedFrom2ComboBox = EMComboBoxEDT.getInstance();
            DetectedFrom2ComboBox.setBounds(new Rectangle(246, 60, 70, 21));
            DetectedFrom2ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            DetectedFrom2ComboBox.setMandatoryEntry(true);
            DetectedFrom2ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            DetectedFrom2ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return DetectedFrom2ComboBox;
    }

    /**
     * This method initializes Antennas1ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getAntennas1ComboBox() {
        // The four antenna combos form a 2x2 grid: 1 and 2 on y 90, 3 and 4 on y 114. Each pair is
        // wide-left then narrow-right, like the detected-from row.
        if (Antennas1ComboBox == null) {
            Antennas1ComboBox = EMComboBoxEDT.getInstance();
            Antennas1ComboBox.setBounds(new Rectangle(100, 90, 134, 21));
            Antennas1ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            Antennas1ComboBox.setMandatoryEntry(true);
            Antennas1ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            Antennas1ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return Antennas1ComboBox;
    }

    /**
     * This method initializes Antennas2ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getAntennas2ComboBox() {
        if (Antennas2ComboBox == null) {
            Antennas2ComboBox = EMComboBoxEDT.getInstance();
            Antennas2ComboBox.setBounds(new Rectangle(246, 90, 70, 21));
            Antennas2ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            Antennas2ComboBox.setMandatoryEntry(true);
            Antennas2ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            Antennas2ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return Antennas2ComboBox;
    }

    /**
     * This method initializes Antennas3ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getAntennas3ComboBox() {
        if (Antennas3ComboBox == null) {
            Antennas3ComboBox = EMComboBoxEDT.getInstance();
            Antennas3ComboBox.setBounds(new Rectangle(100, 114, 134, 21));
            Antennas3ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            Antennas3ComboBox.setMandatoryEntry(true);
            Antennas3ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            Antennas3ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return Antennas3ComboBox;
    }

    /**
     * This method initializes Antennas4ComboBox
     * 
     * @return EMComboBoxEDT
     */
    protected EMComboBoxEDT getAntennas4ComboBox() {
        if (Antennas4ComboBox == null) {
            Antennas4ComboBox = EMComboBoxEDT.getInstance();
            Antennas4ComboBox.setBounds(new Rectangle(246, 114, 70, 21));
            Antennas4ComboBox.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            Antennas4ComboBox.setMandatoryEntry(true);
            Antennas4ComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            Antennas4ComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return Antennas4ComboBox;
    }

    /**
     * This method initializes SerialNumberTextField
     * 
     * @return EMTextField
     */
    protected EMTextField getSerialNumberTextField() {
        // The error icon from getSerialNumberErrLbl sits at x 260, just past this field's right
        // edge (100 + 156 = 256).
        if (SerialNumberTextField == null) {
            SerialNumberTextField = EMTextField.getInstance();
            SerialNumberTextField.setBounds(new Rectangle(100, 143, 156, 21));
            SerialNumberTextField.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            SerialNumberTextField.setName("SerialNumberTextField");
        }
        return SerialNumberTextField;
    }

    /**
     * This method initializes ProductCodeTextField
     * 
     * @return EMTextField
     */
    protected EMTextField getProductCodeTextField() {
        // Same pattern as the serial field, one row lower at y 172, paired with the icon from
        // getProductCodeErrLbl.
        if (ProductCodeTextField == null) {
            ProductCodeTextField = EMTextField.getInstance();
            ProductCodeTextField.setBounds(new Rectangle(100, 172, 156, 21));
            ProductCodeTextField.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            ProductCodeTextField.setName("ProductCodeTextField");
        }
        return ProductCodeTextField;
    }

    /**
     * Info line with an icon at the top of the form, above the detected-from row; its width of 380
     * spans both input columns.
     */
    protected EMLabel getDedicatedModeInfoLbl() {
        if (null == DedicatedModeInfoLbl) {
            DedicatedModeInfoLbl = EMLabel.getInstance();
            DedicatedModeInfoLbl.setBounds(7, 20, 380, 25);
            DedicatedModeInfoLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            DedicatedModeInfoLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.RET_UI_DEDICATED_MODE_INFO_LABEL));
        }
        return this.DedicatedModeInfoLbl;
    }

    /**
     * This method will return Text Field for Table.
     */
    protected EMTextField getTextEditor() {
        // Single shared instance that getRETTable wraps in its DefaultCellEditor, so changes made
        // to it affect cell editing.
        if (null == textfield) {
            textfield = EMTextField.getInstance();
        }
        return textfield;
    }

    /**
     * This method will return DefaultTableModel
     * 
     */
    protected DefaultTableModel getTableModel() {
        // Created on demand so getRETTable and any caller share one model; a model obtained here
        // before getRETTable runs has no columns yet.
        if (null == dm) {
            dm = new DefaultTableModel();
        }
        return dm;
    }

    /**
     * This method will return DetectedFromLabel.
     */
    protected EMLabel getDetectedFromLabel() {
        // Only creates the label; getRETOfflinePanel supplies its text, bounds and colour the
        // first time that method runs.
        if (null == DetectedFromLabel) {
            DetectedFromLabel = EMLabel.getInstance();
        }
        return this.DetectedFromLabel;
    }

    /**
     * This method will return AntennasLabel.
     */
    protected EMLabel getAntennasLabel() {
        if (null == AntennasLabel) {
            AntennasLabel = EMLabel.getInstance();
        }
        return this.AntennasLabel;
    }

    /**
     * This method will return ProductCodeLabel.
     */
    protected EMLabel getProductCodeLabel() {
        if (null == ProductCodeLabel) {
            ProductCodeLabel = EMLabel.getInstance();
        }
        return this.ProductCodeLabel;
    }

    /**
     * This method will return SerialNumberLabel.
     */
    protected EMLabel getSerialNumberLabel() {
        if (null == SerialNumberLabel) {
            SerialNumberLabel = EMLabel.getInstance();
        }
        return this.SerialNumberLabel;
    }

    /**
     * This method will return ErrorLabel.
     */
    protected EMLabel getErrorLabel() {
        // Starts hidden, with a red error icon; setErrorLabel changes only its text, so callers
        // must make it visible themselves.
        if (null == ErrorLabel) {
            ErrorLabel = EMLabel.getInstance();
            ErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));

            ErrorLabel.setForeground(Color.red);
            ErrorLabel.setFont(new Font("Arial", Font.PLAIN, 12));
            ErrorLabel.setVisible(false);
        }

        return this.ErrorLabel;
    }

    /**
     * This method will set the selected row.
     */
    protected void setSelectedRow(int rowNum) {
        // Stores the value as given, with no check against the table's row count.
        selectedRow = rowNum;
    }

    /**
     * This method will return the selected row.
     */
    protected int getSelectedRow() {
        return selectedRow;
    }

    /**
     * This method will set the message to the error label.
     */
    protected void setErrorLabel(String label) {
        // A null message is ignored and the old text stays. The label is read from the field
        // directly, so getErrorLabel or getErrorPanel must have run first, or this throws a
        // NullPointerException.
        if (null != label) {
            ErrorLabel.setText(label);

        }

    }

    /**
     * This method will add RETOfflinePanel to this panel
     * 
     */
    protected void addRETOfflinePanel() {
        // No revalidate or repaint happens here, so the caller must trigger a layout pass before
        // the change shows; the same holds for the other add and remove methods.
        this.add(getRETOfflinePanel(), BorderLayout.CENTER);

    }

    /**
     * This method will remove RETOfflinePanel from this panel
     * 
     */
    protected void removeRETOfflinePanel() {
        // Goes through the getter, so if the form was never built it is built here first, and the
        // removal then has nothing to remove.
        this.remove(getRETOfflinePanel());
    }

    /**
     * This method will add RETTablePanel to this panel
     * 
     */
    protected void addRETTablePanel() {
        // Added without a constraint, which BorderLayout treats as CENTER; setOfflinePanel and
        // setOnlinePanel place the same panel in WEST instead.
        this.add(getRETTablePanel());
    }

    /**
     * This method will remove RETTablePanel from this panel
     * 
     */
    protected void removeRETTablePanel() {
        this.remove(getRETTablePanel());
    }

    /**
     * This method will disable the UI components
     * 
     */
    protected void disableUIComponent() {

        // Captions and text fields use the deprecated Component.enable(boolean), which works like
        // setEnabled. The table and both buttons are left as they are.
        getDetectedFromLabel().enable(false);
        getDetectedFrom1ComboBox().setEnabled(false);
        getDetectedFrom2ComboBox().setEnabled(false);
        getAntennasLabel().enable(false);
        getAntennas1ComboBox().setEnabled(false);
        getAntennas2ComboBox().setEnabled(false);
        getAntennas3ComboBox().setEnabled(false);
        getAntennas4ComboBox().setEnabled(false);
        getSerialNumberLabel().enable(false);
        getSerialNumberTextField().enable(false);
        getProductCodeLabel().enable(false);
        getProductCodeTextField().enable(false);
        getTiltAngleLabel().setEnabled(false);
        getRETTiltAngleSpinner().setEnabled(false);
        getDegreeLabel().setEnabled(false);
        getBtsObjectIdLbl().setEnabled(false);
        getSectorIdLbl().setEnabled(false);
        getBtsObjectIdValue().setEnabled(false);
        getSectorIdValue().setEnabled(false);

    }

    /**
     * This method will enable the UI components
     * 
     */
    protected void enableUIComponent() {
        // Mirror of disableUIComponent, except that it also enables the Delete button, which
        // disableUIComponent does not change.
        getDetectedFromLabel().enable(true);
        getDetectedFrom1ComboBox().setEnabled(true);
        getDetectedFrom2ComboBox().setEnabled(true);
        getAntennasLabel().enable(true);
        getAntennas1ComboBox().setEnabled(true);
        getAntennas2ComboBox().setEnabled(true);
        getAntennas3ComboBox().setEnabled(true);
        getAntennas4ComboBox().setEnabled(true);
        getSerialNumberLabel().enable(true);
        getSerialNumberTextField().enable(true);
        getProductCodeLabel().enable(true);
        getProductCodeTextField().enable(true);
        getDeleteRETButton().setEnabled(true);
        getTiltAngleLabel().setEnabled(true);
        getRETTiltAngleSpinner().setEnabled(true);
        getDegreeLabel().setEnabled(true);
        getBtsObjectIdLbl().setEnabled(true);
        getBtsObjectIdLbl().setEnabled(true);
        getSectorIdLbl().setEnabled(true);
        getBtsObjectIdValue().setEnabled(true);
        getSectorIdValue().setEnabled(true);
    }

    /**
     * Hides the three per-field error icons; the error label in the bottom strip is not touched.
     */
    protected void disableAllErrorLabels() {
        getSerialNumberErrLbl().setVisible(false);
        getProductCodeErrLbl().setVisible(false);
        getTiltAngleErrLbl().setVisible(false);
    }

    /**
     * This method will return the error panel.
     */
    protected EMPanel getErrorPanel() {
        // The first call also builds ErrorLabel through getErrorLabel, which setErrorLabel needs
        // before it can be used.
        if (ErrorPanel == null) {
            ErrorPanel = EMPanel.getInstance();
            ErrorPanel.setLayout(new EMHorizontalLayout());
            // In the SOUTH region, BorderLayout uses only the preferred height of 50 and stretches
            // the width.
            ErrorPanel.setPreferredSize(new Dimension(400, 50));
            ErrorPanel.add(this.getErrorLabel());
        }

        return ErrorPanel;
    }

    protected EMLabel getSerialNumberErrLbl() {
        if (SerialNumberErrLbl == null) {
            SerialNumberErrLbl = EMLabel.getInstance();
            // Icon-only marker beside the serial field at x 260; its text is empty and it stays
            // hidden until a caller shows it.
            SerialNumberErrLbl.setBounds(new Rectangle(260, 142, 20, 21));
            SerialNumberErrLbl.setText("");
            SerialNumberErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            SerialNumberErrLbl.setVisible(false);
        }
        return SerialNumberErrLbl;
    }

    protected EMLabel getProductCodeErrLbl() {
        if (ProductCodeErrLbl == null) {
            ProductCodeErrLbl = EMLabel.getInstance();
            ProductCodeErrLbl.setBounds(new Rectangle(260, 172, 20, 21));
            ProductCodeErrLbl.setText("");
            ProductCodeErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            ProductCodeErrLbl.setVisible(false);
        }
        return ProductCodeErrLbl;
    }

    protected EMLabel getTiltAngleErrLbl() {
        if (tiltAngleErrLbl == null) {
            tiltAngleErrLbl = EMLabel.getInstance();
            tiltAngleErrLbl.setBounds(new Rectangle(260, 202, 20, 21));
            tiltAngleErrLbl.setText("");
            tiltAngleErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            tiltAngleErrLbl.setVisible(false);
        }
        return tiltAngleErrLbl;
    }
    
    protected EMLabel getBtsObjectIdLbl() {

        if (null == btsObjectIdLbl) {

            btsObjectIdLbl = EMLabel.getInstance();
            btsObjectIdLbl.setBounds(new Rectangle(3, 234, 86, 20));
            btsObjectIdLbl.setForeground(new Color(0, 0, 66));
            btsObjectIdLbl.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_OBJECT_ID_LABEL));

        }

        return btsObjectIdLbl;
    }
    
    /**
     * Value shown beside the object id caption; the text is empty until a caller sets it, and as a
     * label it cannot be edited by the user.
     */
    protected EMLabel getBtsObjectIdValue() {

        if (null == btsObjectIdValue) {

            btsObjectIdValue = EMLabel.getInstance();
            btsObjectIdValue.setBounds(new Rectangle(100, 234, 86, 20));
            btsObjectIdValue.setForeground(new Color(0, 0, 66));
            btsObjectIdValue.setText("");

        }

        return btsObjectIdValue;
    }
    
    protected EMLabel getSectorIdLbl() {

        if (null == sectorIdLbl) {

            sectorIdLbl = EMLabel.getInstance();
            // Sector id caption on the last form row at y 264, 30 pixels below the object id row.
            sectorIdLbl.setBounds(new Rectangle(3, 264, 86, 20));
            sectorIdLbl.setForeground(new Color(0, 0, 66));
            sectorIdLbl.setText(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.SECTOR_ID_LABEL));

        }

        return sectorIdLbl;
    }

    protected EMLabel getSectorIdValue() {

        if (null == sectorIdValue) {

            sectorIdValue = EMLabel.getInstance();
            // Value for the sector id row; as with the object id value, callers fill in the text.
            sectorIdValue.setBounds(new Rectangle(100, 264, 86, 20));
            sectorIdValue.setForeground(new Color(0, 0, 66));
            sectorIdValue.setText("");

        }

        return sectorIdValue;
    }
    
    /**
     * Full arrangement: list in WEST, form in CENTER, error strip in SOUTH, building any panel not
     * yet built. A repeated call re-adds the same cached instances rather than new ones.
     */
    protected void setOfflinePanel() {
        this.add(getErrorPanel(), BorderLayout.SOUTH);
        this.add(getRETTablePanel(), BorderLayout.WEST);
        this.add(getRETOfflinePanel(), BorderLayout.CENTER);
    }
    
    /**
     * Same as setOfflinePanel but without the form; if the form was added earlier it stays in
     * CENTER until removeRETOfflinePanel is called.
     */
    protected void setOnlinePanel() {
        this.add(getErrorPanel(), BorderLayout.SOUTH);
        this.add(getRETTablePanel(), BorderLayout.WEST);
    }

}
