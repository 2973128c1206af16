/*
 * Builds a module configuration screen variant that replaces its parent's transmission node and
 * start node panels with one composite cell configuration panel. The constructor lets the parent
 * build the right panel, then swaps panels in so the error label stays last. The new panel stacks
 * a heading label, a scroll pane holding a three-column table and, when the lean GSM feature is
 * on, the all-selected-beam check box. Most components are created on the first getter call and
 * cached in fields. Three layout overrides restyle parent panels with a vertical layout and fixed
 * heights.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableColumn;

public class ModuleConfigAutoUIEX5_1_EP3 extends ModuleConfigAutoUIEX5_1EP1 {
    protected EMPanel allSelectedBeamNodePanel = null;

    // labels of composite cell config
    EMLabel nodeSelectionThresholdLabel;
    EMLabel nodeSelectionThresholdUnitLabel;

    // components of Node Selection Threshold Panel
    private EMSpinner nodeSelectionThresholdSpinner = null;

    // components of composite cell configuration panel
    private EMScrollPane compositeCellConfigScrollPane = null;
    private EMTable compoCellConfigTable = null;
    private EMPanel compoCellConfigPanel;

    /**
     * Column positions in compoCellConfigTable where getCompoCellConfigTable attaches the node id,
     * transmission node and threshold editors; changing a value moves that editor to another
     * column.
     */
    final int compoCellCollum_index = 0;
    final int transmissionNode_index = 1;
    final int nodeSelectionThreshold_index = 2;

    /**
     * Creates the panel and replaces the transmission node and start node
     * panels with the composite cell configuration panel.
     */
    public ModuleConfigAutoUIEX5_1_EP3() {
        super();
        // Relies on rightPanel and the parent's panels being reachable once super() returns, since
        // it removes and re-adds them.
        initializeEX5_1();
    }

    /**
     * Rearranges the components of the right panel.
     */
    private void initializeEX5_1() {
        // remove the components from rightPanel
        rightPanel.remove(getErrorLabelPanel());
        rightPanel.remove(getTransmissionNodePanel());
        rightPanel.remove(getStartNodeCompositeCellPanel());

        rightPanel.add(getCompoCellConfigPanel());
        // The error label panel was removed above only so it can be re-added here, after the
        // composite cell panel, keeping it at the bottom of rightPanel.
        rightPanel.add(getErrorLabelPanel());

    }

    /**
     * This method initializes CompoCellConfigPanel
     *
     * @return CompositeCellConfigPanel
     */
    public EMPanel getCompoCellConfigPanel() {
        // Built once; later calls return the cached panel with the same children.
        if (compoCellConfigPanel == null) {
            EMVerticalLayout EMHorizontalLayout = new EMVerticalLayout();
            EMHorizontalLayout.setVgap(5);
            EMHorizontalLayout.setHorizontalAlignment(0);
            EMHorizontalLayout.setVMargin(5);

            compoCellConfigPanel = EMPanel.getInstance();
            compoCellConfigPanel.setPreferredSize(new Dimension(leftPanelWidth, 135));
            compoCellConfigPanel.setLayout(EMHorizontalLayout);
            compoCellConfigPanel.setName("compoCellConfigPanel");

            // Children are stacked top to bottom in the order added, with the 5 px gap and margin
            // set on the layout above.
            compoCellConfigPanel.add(getNodeSelectionThresholdLabel(), null);
            compoCellConfigPanel.add(getCompoCellConfigScrollPane(), null);
            // The all-selected-beam check box is added only when the lean GSM feature is reported
            // as supported, so the panel has two or three children.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                compoCellConfigPanel.add(getAllSelectedBeamCheckBox(), null);
            }
        }
        return compoCellConfigPanel;
    }

    /**
     * This method initializes compositeCellConfigScrollPane
     *
     * @return compositeCellConfigScrollPane
     */
    protected EMScrollPane getCompoCellConfigScrollPane() {
        if (compositeCellConfigScrollPane == null) {
            compositeCellConfigScrollPane = EMScrollPane.getInstance();
            // Preferred, maximum and minimum sizes are all 320 x 65, pinning the scroll pane at
            // that size whatever the table's height.
            compositeCellConfigScrollPane.setPreferredSize(new Dimension(320, 65));
            compositeCellConfigScrollPane.setMaximumSize(new Dimension(320, 65));
            compositeCellConfigScrollPane.setMinimumSize(new Dimension(320, 65));
            compositeCellConfigScrollPane.setVerticalScrollBarPolicy(20);
            compositeCellConfigScrollPane.setForeground(Color.black);
            compositeCellConfigScrollPane.setName("compositeCellConfigScrollPane");

            compositeCellConfigScrollPane.setFont(new Font("Arial", Font.PLAIN, 12));

            compositeCellConfigScrollPane.setViewportView(getCompoCellConfigTable());
        }
        return compositeCellConfigScrollPane;
    }

    /**
     * This method initializes compoCellConfigTable
     *
     * @return compoCellConfigTable
     */
    protected EMTable getCompoCellConfigTable() {
        if (compoCellConfigTable == null) {
            compoCellConfigTable = new EMTable(new CompoCellConfigTableModel(this));

            compoCellConfigTable.getTableHeader().setPreferredSize(new Dimension(10, 35));
            compoCellConfigTable.getTableHeader().setReorderingAllowed(false);

            TableColumn compoCellCollumModel = compoCellConfigTable.getColumnModel().getColumn(compoCellCollum_index);
            // The node id and transmission node columns are edited through the parent's combo
            // boxes, each wrapped in a DefaultCellEditor.
            compoCellCollumModel.setCellEditor(new DefaultCellEditor(getNodeIdComboBox()));

            TableColumn transmissionNodeCollumModel = compoCellConfigTable.getColumnModel().getColumn(
                    transmissionNode_index);
            transmissionNodeCollumModel.setCellEditor(new DefaultCellEditor(getTransmissionNodeComboBox()));

            TableColumn nodeSelectionThresholdCollumModel = compoCellConfigTable.getColumnModel().getColumn(
                    nodeSelectionThreshold_index);
            // the threshold column is edited with the shared spinner
            nodeSelectionThresholdCollumModel.setCellEditor(new DefaultCellEditor(new JCheckBox()) {

                // The JCheckBox only satisfies the DefaultCellEditor constructor; for every row of
                // this column the editor shown is the one shared threshold spinner.
                @Override
                public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                        int column) {

                    return getNodeSelectionThresholdSpinner();
                }
            });

            compoCellConfigTable.setCellSelectionEnabled(false);
            compoCellConfigTable.setName("compoCellConfigTable");
        }
        return compoCellConfigTable;
    }

    /**
     * this method initializes nodeSelectionThresholdSpinner
     *
     * @return nodeSelectionThresholdSpinner
     */
    protected EMSpinner getNodeSelectionThresholdSpinner() {
        if (nodeSelectionThresholdSpinner == null) {
            // Starts at 150 and steps by 1 between 0 and 150, so the initial value is the maximum.
            SpinnerNumberModel spinnerModel = new SpinnerNumberModel(150, 0, 150, 1);

            nodeSelectionThresholdSpinner = EMSpinner.getInstance(spinnerModel);
            nodeSelectionThresholdSpinner.setBounds(new Rectangle(127, 0, 79, 21));
            nodeSelectionThresholdSpinner.setFont(EpsilonTheme.getFontA());
            nodeSelectionThresholdSpinner.setPreferredSize(new Dimension(80, 21));
            // Created disabled; nothing in this class enables it.
            nodeSelectionThresholdSpinner.setEnabled(false);

        }

        return nodeSelectionThresholdSpinner;
    }

    /**
     * This method initializes nodeSelectionThresholdLabel
     *
     * @return nodeSelectionThresholdLabel
     */
    private EMLabel getNodeSelectionThresholdLabel() {

        // Not cached like the other getters: each call builds a new label and overwrites
        // nodeSelectionThresholdLabel. Its only caller is the first build in
        // getCompoCellConfigPanel.
        nodeSelectionThresholdLabel = EMLabel.getInstance();
        nodeSelectionThresholdLabel.setForeground(new Color(0, 0, 102));
        nodeSelectionThresholdLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        nodeSelectionThresholdLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIG_LABEL));

        return nodeSelectionThresholdLabel;
    }

    @Override
    protected EMPanel getSysMasterPanel() {
        // The parent getter runs first, then SysMasterPanel gets a new vertical layout and a 123
        // px preferred height, replacing whatever the parent set.
        super.getSysMasterPanel();

        EMVerticalLayout vLayout = new EMVerticalLayout();
        vLayout.setVgap(5);
        vLayout.setHorizontalAlignment(0);
        vLayout.setVMargin(5);

        SysMasterPanel.setLayout(vLayout);
        SysMasterPanel.setPreferredSize(new Dimension(leftPanelWidth, 123));
        return SysMasterPanel;
    }

    @Override
    protected EMPanel getRadioMasterConfigurationPanel() {
        super.getRadioMasterConfigurationPanel();

        EMVerticalLayout EMVerticalLayout1 = new EMVerticalLayout();
        EMVerticalLayout1.setVgap(5);
        EMVerticalLayout1.setHorizontalAlignment(0);
        EMVerticalLayout1.setVMargin(5);

        RadioMasterConfigurationPanel.setLayout(EMVerticalLayout1);
        // Width is fixed at 330 here, while the other two overrides use leftPanelWidth and
        // rightPanelWidth.
        RadioMasterConfigurationPanel.setPreferredSize(new Dimension(330, 90));
        return RadioMasterConfigurationPanel;
    }

    @Override
    protected EMPanel getClimateControlConfigPanel() {
        super.getClimateControlConfigPanel();

        EMVerticalLayout EMVerticalLayout1 = new EMVerticalLayout();
        EMVerticalLayout1.setVgap(5);
        EMVerticalLayout1.setHorizontalAlignment(0);
        EMVerticalLayout1.setVMargin(5);

        ClimateControlConfigPanel.setLayout(EMVerticalLayout1);
        ClimateControlConfigPanel.setPreferredSize(new Dimension(rightPanelWidth, 110));
        // The result comes from a second call to the parent getter, made after the layout and size
        // were set on ClimateControlConfigPanel.
        return super.getClimateControlConfigPanel();
    }

}
