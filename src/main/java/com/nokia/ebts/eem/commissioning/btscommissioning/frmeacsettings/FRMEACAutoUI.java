/*
 * Builds the Swing panel for editing EAC line settings. It holds a row that picks an EAC line, or
 * shows a composite-cell label instead, then a scrollable table of lines with combo, text and
 * check-box cell editors, a summary heading, a drawing area beside a legend, and a hidden error
 * label. Each getter creates its component on first call and caches it in a protected field, so
 * later calls and subclasses work on the same instances. getTableModel picks one of two table
 * models from feature flags and the module identifier, and setTableModel later swaps the model and
 * applies column widths and editors again. setZoomUI works only after getZoomPanel has created the
 * zoom panel.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.DefaultCellEditor;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Children are stacked vertically by initialize, and most fields stay null until their getter
 * first runs.
 */
public class FRMEACAutoUI extends EMPanel {

    private static final long serialVersionUID = 1L;

    protected BaseStationViewButtonController myBaseStationViewButtonController = null;

    protected EMLabel EMLabel1 = null;
    protected EMLabel EMLabel2 = null;
    protected EMComboBoxEDT EACLinesComboBox = null;
    protected EMLabel EMlabelEACLinesCompositeCell = null;
    protected EMLabel EMLabel3 = null;
    protected EMPanel EMPanel1 = null;
    protected EMPanel TablePanel = null;
    protected EMScrollPane EACTableScrollPane = null;
    protected EMPanel SVGPanel = null;
    protected EMLabel ErrorLabel = null;
    protected EMPanel myZoomPanel = null;

    /**
     * Table of EAC lines; its model is whichever of the two model fields below getTableModel or
     * setTableModel chose.
     */
    protected FRMEACUITable EACLinesUITable = null;
    /**
     * Standard model, created by getTableModel's first branch or replaced by setTableModel for
     * selections other than FQxx, IRM and FQxx_IRM.
     */
    protected FRMEACUITableModel tableModel = null;
    /**
     * Model for the other branch; setTableModel also fills it by casting its argument.
     */
    protected FRMEACUITableModelFC tableModelForFC = null;
    protected ZoomUI myZoomUI = null;
    /**
     * Shared editor widgets: each is created once, and every DefaultCellEditor built for the table
     * wraps that same instance.
     */
    protected EMComboBoxEDT combinerPolarityCombo;
    protected EMComboBoxEDT combinerSeverityCombo;
    protected EMComboBoxEDT combinerAlarmCombo;
    protected EMTextField DescriptionTextField;
    protected EMCheckBox InUseCheckBox;
    protected EMCheckBox INUseby2GCheckBox;
    protected EMPanel SVGAndLegendPanel;
    protected EMPanel LegendPanel;
    protected EMComboBoxEDT combinerTypeCombo;
    protected EMComboBoxEDT combinerBSCAlarmIdCombo;
    /**
     * Highest alarm id offered by the BSC alarm id combo, which lists a blank entry and then 1 to
     * this value, 25 items in all.
     */
    private static final int MAX_BSC_ALARM_ID_COUNT = 24;

    /**
     * Builds the complete layout at once through initialize.
     */
    public FRMEACAutoUI(FRMEACUIControllerBase ctrl) {
        initialize();
    }

    /**
     * The three labels are created before getEMPanel1 runs because that getter adds EMLabel2
     * directly and would otherwise add a null component.
     */
    private void initialize() {
        EMVerticalLayout EMVerticalLayout1 = new EMVerticalLayout();
        EMVerticalLayout1.setHMargin(20);
        EMVerticalLayout1.setVMargin(12);
        EMVerticalLayout1.setVgap(12);
        EMVerticalLayout1.setHorizontalAlignment(SwingConstants.CENTER);

        EMLabel3 = EMLabel.getInstance();
        EMLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        EMLabel3.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.BOLD, 12));
        EMLabel3.setText(EMResourceBundle.getMessage(ResourceBundleType.EAC_SETTING_SUMMARY_LABEL));
        EMLabel3.setForeground(new Color(0, 0, 102));

        EMLabel2 = EMLabel.getInstance();
        EMLabel2.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.PLAIN, 12));
        EMLabel2.setText(EMResourceBundle.getMessage(ResourceBundleType.EAC_LINES_LABEL));
        EMLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        EMLabel2.setForeground(new Color(0, 0, 102));

        EMLabel1 = EMLabel.getInstance();
        EMLabel1.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.BOLD, 12));
        EMLabel1.setText(EMResourceBundle.getMessage(ResourceBundleType.EAC_AND_CONTROL));
        EMLabel1.setName("EAC_AND_CONTROL");
        EMLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        EMLabel1.setForeground(new Color(0, 0, 102));

        // Children go top to bottom: title, line selector row, table, summary heading, drawing and
        // legend row, error label.
        this.setLayout(EMVerticalLayout1);
        this.setSize(new Dimension(698, 516));
        this.add(EMLabel1, null);
        this.add(getEMPanel1(), null);
        this.add(getTablePanel(), null);
        this.add(EMLabel3, null);
        this.add(getSVGAndLegendPanel(), null);
        this.add(getErrorLabel(), null);
    }

    /**
     * Starts hidden, with a red small error icon and red text colour; no message text is set here.
     */
    protected EMLabel getErrorLabel() {
        if (ErrorLabel == null) {
            ErrorLabel = EMLabel.getInstance();
            ErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
            ErrorLabel.setForeground(Color.red);
            ErrorLabel.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            ErrorLabel.setVisible(false);
        }
        return ErrorLabel;
    }

    /**
     * Holds only the table's scroll pane with zero margins, so the scroll pane's size sets the
     * row's size.
     */
    protected EMPanel getTablePanel() {
        if (TablePanel == null) {
            TablePanel = EMPanel.getInstance();
            EMHorizontalLayout layout = new EMHorizontalLayout();
            layout.setHMargin(0);
            layout.setVMargin(0);
            TablePanel.setLayout(layout);
            TablePanel.add(getEACTableScrollPane());

        }
        return TablePanel;
    }

    /**
     * Preferred, minimum and maximum sizes are all 130x24, so the layout can neither stretch nor
     * shrink the combo.
     */
    protected EMComboBoxEDT getEACLinesComboBox() {
        if (EACLinesComboBox == null) {
            EACLinesComboBox = EMComboBoxEDT.getInstance();
            EACLinesComboBox.setFont(new Font("Arial", Font.PLAIN, 12));
            EACLinesComboBox.setPreferredSize(new Dimension(130, 24));
            EACLinesComboBox.setMinimumSize(new Dimension(130, 24));
            EACLinesComboBox.setMaximumSize(new Dimension(130, 24));
            EACLinesComboBox.setForeground(Color.black);
            EACLinesComboBox.setName("EACLinesComboBox");
        }
        return EACLinesComboBox;
    }

    /**
     * Label shown in place of the line combo when the composite-cell mode is switched on; its text
     * is fixed rather than read from the resource bundle.
     */
    protected EMLabel getEACLineCompositeCell() {
        if (EMlabelEACLinesCompositeCell == null) {
            EMlabelEACLinesCompositeCell = EMLabel.getInstance();
            EMlabelEACLinesCompositeCell.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            EMlabelEACLinesCompositeCell.setText("All FHxx of composite cell");
            EMlabelEACLinesCompositeCell.setHorizontalAlignment(SwingConstants.LEFT);
            EMlabelEACLinesCompositeCell.setForeground(new Color(0, 0, 102));
        }
        return EMlabelEACLinesCompositeCell;

    }

    /**
     * The row is pinned at 250x24 by all three size hints. It ends with
     * setUIForCompositeCell(false), which needs both the combo and the composite label to exist,
     * as the two add calls just before it ensure; by default the combo shows and the label is
     * hidden.
     */
    protected EMPanel getEMPanel1() {
        if (EMPanel1 == null) {
            EMHorizontalLayout EMHorizontalLayout1 = new EMHorizontalLayout();
            EMHorizontalLayout1.setHMargin(0);
            EMHorizontalLayout1.setVMargin(0);
            EMHorizontalLayout1.setHGap(10);
            EMHorizontalLayout1.setVerticalAlignment(2);
            EMPanel1 = EMPanel.getInstance();
            EMPanel1.setLayout(EMHorizontalLayout1);
            EMPanel1.setPreferredSize(new Dimension(250, 24));
            EMPanel1.setMinimumSize(new Dimension(250, 24));
            EMPanel1.setMaximumSize(new Dimension(250, 24));
            EMPanel1.add(EMLabel2, null);
            EMPanel1.add(getEACLinesComboBox(), null);
            EMPanel1.add(getEACLineCompositeCell(), null);
            setUIForCompositeCell(false);

        }
        return EMPanel1;
    }

    /**
     * Shows exactly one of the two: true hides the line combo and shows the composite-cell label,
     * false does the reverse. Both fields must already exist, which holds once getEMPanel1 has
     * run, as it does from the constructor.
     */
    public void setUIForCompositeCell(boolean isCompositeCellEnable) {
        EACLinesComboBox.setVisible(!isCompositeCellEnable);
        EMlabelEACLinesCompositeCell.setVisible(isCompositeCellEnable);

    }

    /**
     * The vertical scroll bar is always shown, so the viewport width does not change when the rows
     * grow past the 110 pixel height.
     */
    protected EMScrollPane getEACTableScrollPane() {
        if (EACTableScrollPane == null) {
            EACTableScrollPane = EMScrollPane.getInstance();
            EACTableScrollPane.setPreferredSize(new Dimension(800, 110));
            EACTableScrollPane.setViewportView(getEACLinesUITable());
            EACTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return EACTableScrollPane;
    }

    /**
     * Created empty with a BorderLayout at 400x210; this file adds nothing to it.
     */
    protected EMPanel getSVGPanel() {
        if (SVGPanel == null) {
            SVGPanel = EMPanel.getInstance();
            SVGPanel.setLayout(new BorderLayout());
            SVGPanel.setPreferredSize(new Dimension(400, 210));

        }
        return SVGPanel;
    }

    /**
     * The label text follows the BTS type: the GF check comes first, then FC, and otherwise the
     * generic multi-radio text is used, so GF wins if both report true.
     */
    protected EMPanel getZoomPanel() {
        if (myZoomPanel == null) {
            myZoomPanel = EMPanel.getInstance();
            EMLabel flexiMultiradio = EMLabel.getInstance();
            flexiMultiradio.setForeground(new Color(0, 0, 102));
            if (BTSName.isGF() == true) {
                flexiMultiradio.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_10_LABEL));

            } else if (BTSName.isFC()) {
                flexiMultiradio.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_COMPACT_LABEL));

            } else {
                flexiMultiradio.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_LABEL));
            }
            flexiMultiradio.setFont(new Font("Arial", Font.BOLD, 12));
            EMHorizontalLayout hLayout = new EMHorizontalLayout();
            hLayout.setHGap(6);
            hLayout.setHMargin(5);
            myZoomPanel.setLayout(hLayout);
            myZoomPanel.setPreferredSize(new Dimension(650, 30));
            myZoomPanel.setBackground(Color.WHITE);
        }
        return myZoomPanel;
    }

    /**
     * Creates the table once, using whatever model getTableModel picks at that moment. It then
     * sets widths for columns 0 to 5 and editors: check box on column 0, polarity, severity and
     * alarm combos on columns 3 to 5, description text on column 6.
     */
    protected EMTable getEACLinesUITable() {
        if (EACLinesUITable == null) {

            EACLinesUITable = FRMEACUITable.getInstance(getTableModel());
            EACLinesUITable.setShowHorizontalLines(false);
            EACLinesUITable.setRowSelectionAllowed(true);
            EACLinesUITable.setRowHeight(20);
            EACLinesUITable.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            EACLinesUITable.setShowGrid(true);
            EACLinesUITable.setName("EAC_Lines_Table");

            // Mode 2 is Swing's AUTO_RESIZE_SUBSEQUENT_COLUMNS: dragging a column edge resizes
            // only the columns to its right.
            EACLinesUITable.setAutoResizeMode(2);
            EACLinesUITable.getColumnModel().getColumn(0).setPreferredWidth(40);
            EACLinesUITable.getColumnModel().getColumn(1).setPreferredWidth(70);
            EACLinesUITable.getColumnModel().getColumn(2).setPreferredWidth(30);
            EACLinesUITable.getColumnModel().getColumn(3).setPreferredWidth(66);
            EACLinesUITable.getColumnModel().getColumn(4).setPreferredWidth(120);
            EACLinesUITable.getColumnModel().getColumn(5).setPreferredWidth(120);
            DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getCombinerPolarityCombo());
            DefaultCellEditor celEditorCombinerCol1 = new DefaultCellEditor(getCombinerSeverityCombo());
            DefaultCellEditor celEditorCombinerCol2 = new DefaultCellEditor(getCombinerAlarmCombo());
            DefaultCellEditor celEditorCombinerCol3 = new DefaultCellEditor(getDescriptionTextField());
            DefaultCellEditor celEditorCombinerCol4 = new DefaultCellEditor(getInUseCheckBox());
            FRMEACTableRenderer tableRenderer = new FRMEACTableRenderer(this);
            EACLinesUITable.getColumnModel().getColumn(3).setCellEditor(celEditorCombinerCol);
            EACLinesUITable.getColumnModel().getColumn(4).setCellEditor(celEditorCombinerCol1);
            EACLinesUITable.getColumnModel().getColumn(5).setCellEditor(celEditorCombinerCol2);
            EACLinesUITable.getColumnModel().getColumn(6).setCellEditor(celEditorCombinerCol3);
            // The renderer is registered by the class of column 6, so it draws every column of
            // that class that has no renderer of its own, not just column 6.
            EACLinesUITable.setDefaultRenderer(EACLinesUITable.getColumnClass(6), tableRenderer);

            EACLinesUITable.getColumnModel().getColumn(0).setCellEditor(celEditorCombinerCol4);
        }
        return EACLinesUITable;
    }

    /**
     * The first item is blank so a cell can hold no polarity; the severity, alarm, type and alarm
     * id combos follow the same pattern.
     */
    protected EMComboBoxEDT getCombinerPolarityCombo() {
        if (combinerPolarityCombo == null) {
            combinerPolarityCombo = EMComboBoxEDT.getInstance();
            // All five combos here get the same component name from the antenna cabling name enum,
            // so a lookup by name cannot tell them apart.
            combinerPolarityCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
            combinerPolarityCombo.setFont(EpsilonTheme.getFontA());
            combinerPolarityCombo.addItem("");
            combinerPolarityCombo.addItem("Normally closed");
            combinerPolarityCombo.addItem("Normally open");
        }
        return combinerPolarityCombo;
    }

    protected EMComboBoxEDT getCombinerSeverityCombo() {
        if (combinerSeverityCombo == null) {
            combinerSeverityCombo = EMComboBoxEDT.getInstance();
            combinerSeverityCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
            combinerSeverityCombo.setFont(EpsilonTheme.getFontA());
            combinerSeverityCombo.addItem("");
            combinerSeverityCombo.addItem("Minor");
            combinerSeverityCombo.addItem("Major");
            combinerSeverityCombo.addItem("Critical");

        }
        return combinerSeverityCombo;
    }

    protected EMComboBoxEDT getCombinerAlarmCombo() {
        if (combinerAlarmCombo == null) {
            combinerAlarmCombo = EMComboBoxEDT.getInstance();
            combinerAlarmCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
            combinerAlarmCombo.setFont(EpsilonTheme.getFontA());
            combinerAlarmCombo.addItem("");
            combinerAlarmCombo.addItem("BCF");
            combinerAlarmCombo.addItem("TRX");
        }
        return combinerAlarmCombo;
    }

    protected EMComboBoxEDT getcombinerTypeCombo() {
        if (combinerTypeCombo == null) {
            combinerTypeCombo = EMComboBoxEDT.getInstance();
            combinerTypeCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
            combinerTypeCombo.setFont(EpsilonTheme.getFontA());
            combinerTypeCombo.addItem("");
            combinerTypeCombo.addItem("Input");
            combinerTypeCombo.addItem("Output");
        }
        return combinerTypeCombo;
    }

    protected EMComboBoxEDT getcombinerBSCAlarmIdCombo() {
        if (combinerBSCAlarmIdCombo == null) {
            combinerBSCAlarmIdCombo = EMComboBoxEDT.getInstance();
            combinerBSCAlarmIdCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
            combinerBSCAlarmIdCombo.setFont(EpsilonTheme.getFontA());
            combinerBSCAlarmIdCombo.addItem("");
            // Adds "1" through "24" as strings after the blank entry.
            for (int i = 1; i <= MAX_BSC_ALARM_ID_COUNT; i++) {
                combinerBSCAlarmIdCombo.addItem(String.valueOf(i));
            }
        }
        return combinerBSCAlarmIdCombo;
    }

    /**
     * Returns the standard model only when IRM_MODE is off and it is not true that SWCR_2280 is on
     * with an identifier that is empty or equals the FQxx, IRM or FQxx_IRM message; otherwise it
     * returns the FC model. For example, with IRM_MODE off, SWCR_2280 on and an empty module
     * identifier, the FC model is chosen, while the same flags with any other identifier give the
     * standard model. Each model is created once and reused.
     */
    protected FRMEACUITableModel getTableModel() {
        String identifier = "";
        // moduleIdentifier must not be null, since equals is called on it; an empty value leaves
        // identifier empty.
        if (!FRMEACUILaunchActionHandler.moduleIdentifier.equals("")) {
            identifier = FRMEACUILaunchActionHandler.moduleIdentifier;
        }
        if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM_MODE))
                && !(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280) && (identifier.equals("") || identifier.equals(EMResourceBundle.getMessage(ResourceBundleType.FQxx))
                        || identifier.equals(EMResourceBundle.getMessage(ResourceBundleType.IRM)) || identifier.equals(EMResourceBundle.getMessage(ResourceBundleType.FQxx_IRM))))) {
            if (tableModel == null) {
                tableModel = new FRMEACUITableModel();
            }
            return tableModel;
        } else {
            if (tableModelForFC == null) {
                tableModelForFC = new FRMEACUITableModelFC();
            }
            return tableModelForFC;
        }

    }

    /**
     * Does nothing unless the IRM feature is on, and frmSelected must be non-null. A selection
     * other than FQxx, IRM or FQxx_IRM stores the argument as the standard model. Those three
     * selections need an FRMEACUITableModelFC, because the argument is cast, and they collapse
     * columns 3 to 6.
     */
    @SuppressWarnings("unchecked")
    protected void setTableModel(FRMEACUITableModel tableModel, String frmSelected) {
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
            if (!((frmSelected.equals(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))
                    || (frmSelected.equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))) || (frmSelected.equals(EMResourceBundle.getMessage(ResourceBundleType.FQxx_IRM))))) {
                this.tableModel = tableModel;
                // With Swing's default column auto-creation, replacing the model rebuilds the
                // columns and drops earlier widths and editors, which is why both branches set
                // them again afterwards.
                EACLinesUITable.setModel(tableModel);
                EACLinesUITable.setAutoResizeMode(2);

                try {
                    // Pauses the calling thread for 10 ms; an interruption is only logged and the
                    // setup carries on.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

                DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getCombinerPolarityCombo());
                DefaultCellEditor celEditorCombinerCol1 = new DefaultCellEditor(getCombinerSeverityCombo());
                DefaultCellEditor celEditorCombinerCol5 = new DefaultCellEditor(getCombinerAlarmCombo());
                DefaultCellEditor celEditorCombinerCol4 = new DefaultCellEditor(getInUseCheckBox());
                FRMEACTableRendererFC tableRenderer = new FRMEACTableRendererFC(this);
                EACLinesUITable.getColumnModel().getColumn(3).setCellEditor(celEditorCombinerCol);
                EACLinesUITable.getColumnModel().getColumn(4).setCellEditor(celEditorCombinerCol1);
                // In this branch the renderer is keyed by the class of column 4, not column 6.
                EACLinesUITable.setDefaultRenderer(EACLinesUITable.getColumnClass(4), tableRenderer);
                EACLinesUITable.getColumnModel().getColumn(0).setCellEditor(celEditorCombinerCol4);
                EACLinesUITable.getColumnModel().getColumn(5).setCellEditor(celEditorCombinerCol5);

            } else {
                // The cast throws ClassCastException if the caller passed a model that is not an
                // FRMEACUITableModelFC.
                tableModelForFC = (FRMEACUITableModelFC) tableModel;

                EACLinesUITable.setModel(tableModel);

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                EACLinesUITable.setAutoResizeMode(2);
                EACLinesUITable.getColumnModel().getColumn(0).setPreferredWidth(30);
                EACLinesUITable.getColumnModel().getColumn(1).setPreferredWidth(50);
                EACLinesUITable.getColumnModel().getColumn(2).setPreferredWidth(30);
                // Setting min and max width to 0 collapses columns 3 to 6; they stay in the model
                // and still get editors below, so their data is kept but not visible.
                EACLinesUITable.getColumnModel().getColumn(3).setMinWidth(0);
                EACLinesUITable.getColumnModel().getColumn(3).setMaxWidth(0);
                EACLinesUITable.getColumnModel().getColumn(4).setMinWidth(0);
                EACLinesUITable.getColumnModel().getColumn(4).setMaxWidth(0);
                EACLinesUITable.getColumnModel().getColumn(5).setMinWidth(0);
                EACLinesUITable.getColumnModel().getColumn(5).setMaxWidth(0);
                EACLinesUITable.getColumnModel().getColumn(6).setMinWidth(0);
                EACLinesUITable.getColumnModel().getColumn(6).setMaxWidth(0);

                EACLinesUITable.getColumnModel().getColumn(7).setPreferredWidth(30);
                // setMinWidth(170) raises the preferred width of 30 up to 170, and max 170 caps
                // it, so columns 7 and 8 end up exactly 170 pixels wide.
                EACLinesUITable.getColumnModel().getColumn(7).setMinWidth(170);
                EACLinesUITable.getColumnModel().getColumn(7).setMaxWidth(170);

                EACLinesUITable.getColumnModel().getColumn(8).setPreferredWidth(30);
                EACLinesUITable.getColumnModel().getColumn(8).setMinWidth(170);
                EACLinesUITable.getColumnModel().getColumn(8).setMaxWidth(170);

                // The new editors wrap the same cached widget instances that the earlier editors
                // used.
                DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getCombinerPolarityCombo());
                DefaultCellEditor celEditorCombinerCol1 = new DefaultCellEditor(getCombinerSeverityCombo());
                DefaultCellEditor celEditorCombinerCol2 = new DefaultCellEditor(getCombinerAlarmCombo());
                DefaultCellEditor celEditorCombinerCol3 = new DefaultCellEditor(getDescriptionTextField());
                DefaultCellEditor celEditorCombinerCol5 = new DefaultCellEditor(getcombinerTypeCombo());
                DefaultCellEditor celEditorCombinerCol6 = new DefaultCellEditor(getcombinerBSCAlarmIdCombo());

                DefaultCellEditor celEditorCombinerCol4 = new DefaultCellEditor(getInUseCheckBox());
                FRMEACTableRendererFC tableRenderer = new FRMEACTableRendererFC(this);
                EACLinesUITable.getColumnModel().getColumn(3).setCellEditor(celEditorCombinerCol);
                EACLinesUITable.getColumnModel().getColumn(4).setCellEditor(celEditorCombinerCol1);
                EACLinesUITable.getColumnModel().getColumn(5).setCellEditor(celEditorCombinerCol2);
                EACLinesUITable.getColumnModel().getColumn(6).setCellEditor(celEditorCombinerCol3);
                EACLinesUITable.setDefaultRenderer(EACLinesUITable.getColumnClass(6), tableRenderer);

                EACLinesUITable.getColumnModel().getColumn(0).setCellEditor(celEditorCombinerCol4);

                // Column 7 gets the Input/Output type combo.
                EACLinesUITable.getColumnModel().getColumn(7).setCellEditor(celEditorCombinerCol5);

                // below code is for removing combobox from BSC alaram id column in case of IRM
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
                    EACLinesUITable.getColumnModel().getColumn(8).setCellEditor(new CustomTableCellEditor(getcombinerBSCAlarmIdCombo()));
                } else {
                    EACLinesUITable.getColumnModel().getColumn(8).setCellEditor(celEditorCombinerCol6);
                }
            }
        }
    }

    /**
     * Null until setZoomUI runs.
     */
    protected ZoomUI getZoomUI() {
        return myZoomUI;
    }

    /**
     * zoomUI must be non-null, and getZoomPanel must have run first, or this throws
     * NullPointerException.
     */
    protected void setZoomUI(ZoomUI zoomUI) {
        myZoomUI = zoomUI;
        zoomUI.setBackground(Color.WHITE);
        myZoomUI.setPreferredSize(new Dimension(150, 22));
        myZoomPanel.add(myZoomUI, BorderLayout.CENTER);

    }

    /**
     * The background is reset to white on every call, not only when the field is created.
     */
    protected EMTextField getDescriptionTextField() {
        if (DescriptionTextField == null) {
            DescriptionTextField = EMTextField.getInstance();
            DescriptionTextField.setFont(EpsilonTheme.getFontA());
        }
        DescriptionTextField.setBackground(Color.WHITE);
        return DescriptionTextField;

    }

    /**
     * Centred so the box sits in the middle of column 0 while editing.
     */
    protected EMCheckBox getInUseCheckBox() {
        if (InUseCheckBox == null) {
            InUseCheckBox = EMCheckBox.getInstance();
            InUseCheckBox.setFont(EpsilonTheme.getFontA());
            InUseCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return InUseCheckBox;

    }

    /**
     * Built the same way as the in-use check box: theme font A, centred, created once.
     */
    protected EMCheckBox getINUseby2GCheckBox() {
        if (INUseby2GCheckBox == null) {
            INUseby2GCheckBox = EMCheckBox.getInstance();
            INUseby2GCheckBox.setFont(EpsilonTheme.getFontA());
            INUseby2GCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return INUseby2GCheckBox;

    }

    /**
     * Places the 400x210 drawing panel and the 200x200 legend side by side, with no margins or gap
     * between them.
     */
    protected EMPanel getSVGAndLegendPanel() {
        if (SVGAndLegendPanel == null) {
            SVGAndLegendPanel = EMPanel.getInstance();
            EMHorizontalLayout hLayout = new EMHorizontalLayout();
            hLayout.setHMargin(0);
            hLayout.setVMargin(0);
            hLayout.setHGap(0);

            SVGAndLegendPanel.setLayout(hLayout);
            SVGAndLegendPanel.add(getSVGPanel(), null);
            SVGAndLegendPanel.add(getLegendPanel(), null);
        }

        return SVGAndLegendPanel;
    }

    protected EMPanel getLegendPanel() {
        if (LegendPanel == null) {
            LegendPanel = EMPanel.getInstance();
            LegendPanel.setPreferredSize(new Dimension(200, 200));
        }
        return LegendPanel;
    }

}
