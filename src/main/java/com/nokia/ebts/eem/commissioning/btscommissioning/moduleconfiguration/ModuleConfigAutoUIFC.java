/*
 * Builds the FC form of the module configuration screen on top of ModuleConfigAutoUI. It shows the
 * sys master panel, the radio master table and a climate control area, and hides the composite
 * cell controls. Most getters create their component on the first call and keep it in an inherited
 * field, so later calls return the same instance; getRightPanel instead reassigns rightPanel and
 * rightscrPane on every call. The climate control area is a two-tab pane, with the inherited
 * climate table on tab 0 and an FQxx table on tab 1. Both tabs start disabled until
 * updateClimateControlConfigTabbed enables them from row counts.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.DefaultCellEditor;

import net.miginfocom.swing.MigLayout;

public class ModuleConfigAutoUIFC extends ModuleConfigAutoUI {
	/**
	 * Model behind the radio master table, created on the first getTableDataModel call and then
	 * shared by the table and any caller of that method.
	 */
	private ModuleConfigTableModelFC dm;

	/**
	 * Pixel widths: TABLE_WIDTH is the preferred width of the radio master scroll pane, and the
	 * column widths set columns 0 and 1 of the FQxx table and column 1 of the radio master table.
	 */
	private static final int TABLE_WIDTH = 300;
    private static final int TABLE_FIRST_COLUMN_WIDTH = 25;
    private static final int TABLE_COLUMN_WIDTH = 75;

	/**
	 * Runs after the superclass constructor, so the inherited labels and panels it adjusts already
	 * exist.
	 */
	public ModuleConfigAutoUIFC() {
		initializeForFC();
	}

	private void initializeForFC() {
		ClimateControlConfigTableLabel.setVisible(true);
		startNodeCompositeCellLabel.setVisible(false);
		getCompositeCellCheckBox().setVisible(false);
		// These getters dispatch to this class's overrides, so the radio master panel is built
		// here with its scroll pane and disabled table.
		getSysMasterPanel().setVisible(true);
		getRadioMasterConfigurationPanel().setVisible(true);
		RadioMasterConfigurationTableLabel
				.setText(EMResourceBundle
						.getMessage(ResourceBundleType.RADIO_MASTER_CONFIG_TABLE_LABEL_FC));
	}

	/**
	 * Stacks the four panels in one MigLayout column, with "wrap" starting a new row after each.
	 * The child panels are cached, so a second call moves the same children into a new panel,
	 * because a Swing component has only one parent.
	 */
	@Override
	protected EMScrollPane getRightPanel() {
		rightPanel = EMPanel.getInstance();

		rightscrPane = EMScrollPane.getInstance();

		rightPanel
				.setMinimumSize(new Dimension(
						leftPanelWidth, 44));
		rightPanel.setLayout(new MigLayout());
		rightPanel.add(getSysMasterPanel(), "wrap");
		rightPanel.add(getRadioMasterConfigurationPanel(), "wrap");
		rightPanel.add(getClimateControlConfigPanel(), "wrap");
		rightPanel.add(getErrorLabelPanel(), "wrap");
		rightscrPane.setViewportView(rightPanel);
		return rightscrPane;
	}

	@Override
	protected ModuleConfigClimateControlTableModel getClimateControlFQxxConfigTableModel() {
		if (climateControlFQxxTableModel == null)
			climateControlFQxxTableModel = new ModuleConfigClimateControlTableModel();
		return climateControlFQxxTableModel;
	}

	/**
	 * Wraps the model in a PTableModelSorter and fixes column widths to 25 and 75 pixels. The
	 * column model needs at least two columns at this point, or getColumn(1) fails.
	 */
	@Override
	protected EMTable getClimateControlFQxxConfigTable() {
		if (ClimateControlFQxxConfigTable == null) {
			ClimateControlFQxxConfigTable = EMTable
					.getInstance(new PTableModelSorter(
							getClimateControlFQxxConfigTableModel()));
			ClimateControlFQxxConfigTable.setShowHorizontalLines(false);
			ClimateControlFQxxConfigTable.setRowSelectionAllowed(true);
			ClimateControlFQxxConfigTable.setColumnSelectionAllowed(true);
			ClimateControlFQxxConfigTable.setCellSelectionEnabled(false);
			ClimateControlFQxxConfigTable.getTableHeader().setReorderingAllowed(
					false);

			ClimateControlFQxxConfigTable.setRowHeight(20);
			ClimateControlFQxxConfigTable.setFont(new Font("Arial", Font.PLAIN,
					12));
			ClimateControlFQxxConfigTable.setForeground(new Color(0, 0, 102));

			// setting ClimateControlFQxxConfigTable configuration
			ClimateControlFQxxConfigTable.setShowGrid(true);
			
			 ClimateControlFQxxConfigTable.getColumnModel()
             .getColumn(0)
             .setPreferredWidth(
                     TABLE_FIRST_COLUMN_WIDTH);

			 ClimateControlFQxxConfigTable.getColumnModel()
             .getColumn(1)
             .setPreferredWidth(
                     TABLE_COLUMN_WIDTH);
			// Column 1 holds the climate profile and is edited through the inherited climate
			// control editor component; the FQxx action handler treats a change in this column as
			// a profile change.
			DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getClimateControlEditor());
			ClimateControlFQxxConfigTable.getColumnModel().getColumn(1)
			.setCellEditor(celEditorCombinerCol);
			
			// Starts disabled; updateClimateControlConfigTabbed with index 1 and a non-zero row
			// count enables it.
			ClimateControlFQxxConfigTable.setEnabled(false);
		}

		return ClimateControlFQxxConfigTable;

	}

	/**
	 * Scroll pane for the FQxx table, fixed at 225 by 110 pixels, with a vertical scroll bar only
	 * when rows overflow.
	 */
	protected EMScrollPane getClimateControltableFQxxScrollPane() {
		if (ClimateControlFQxxTableScrollPane == null) {
			EMScrollPane scrollPane = this.scrollPane;
			ClimateControlFQxxTableScrollPane = EMScrollPane.getInstance();
			ClimateControlFQxxTableScrollPane.setPreferredSize(new Dimension(
					225, 110));
			
			ClimateControlFQxxTableScrollPane.setMinimumSize(new Dimension(
					225, 110));

			ClimateControlFQxxTableScrollPane.setForeground(Color.black);
			ClimateControlFQxxTableScrollPane.setFont(new Font("Arial",
					Font.PLAIN, 12));
			ClimateControlFQxxTableScrollPane
					.setViewportView(getClimateControlFQxxConfigTable());
			ClimateControlFQxxTableScrollPane
					.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}

		return ClimateControlFQxxTableScrollPane;
	}

	/**
	 * Puts the label above a 310 by 130 scroll pane that holds the tabbed pane, in a vertical
	 * layout with 5-pixel gaps and margins.
	 */
	@Override
	protected EMPanel getClimateControlConfigPanel() {
		if (ClimateControlConfigPanel == null) {

			EMVerticalLayout EMVerticalLayout1 = new EMVerticalLayout();
			EMVerticalLayout1.setVgap(5);
			EMVerticalLayout1.setHorizontalAlignment(0);
			EMVerticalLayout1.setVMargin(5);

			ClimateControlConfigPanel = EMPanel.getInstance();
			ClimateControlConfigPanel
					.setPreferredSize(new Dimension(rightPanelWidth, 110));
			ClimateControlConfigPanel.setLayout(EMVerticalLayout1);
			ClimateControlConfigPanel.add(ClimateControlConfigTableLabel, null);

			EMScrollPane scr = EMScrollPane.getInstance();
			scr.setViewportView(getClimateCotrolConfigTabbed());
			scr.setPreferredSize(new Dimension(310, 130));
			ClimateControlConfigPanel.add(scr);
			ClimateControlConfigPanel.setVisible(true);
		}

		return ClimateControlConfigPanel;

	}

	/**
	 * Tab order sets the indices used by updateClimateControlConfigTabbed: 0 is the FRM climate
	 * table and 1 is the FQxx table. The loop disables every tab, so neither can be chosen until
	 * data arrives.
	 */
	@Override
	public EMTabbedPane getClimateCotrolConfigTabbed() {
		EMLogger.logMethodEntry();

		if (null == ClimateControlConfigTabbed) {
			// Instantiate the EMTabbedPane
			ClimateControlConfigTabbed = EMTabbedPane.getInstance();
			ClimateControlConfigTabbed.setPreferredSize(new Dimension(
					335, 110));
			ClimateControlConfigTabbed.addTab(
					EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_FRM),
					null, getClimateControltableScrollPane(), null);
			ClimateControlConfigTabbed.addTab(
					EMResourceBundle.getMessage(ResourceBundleType.FQxx), null,
					getClimateControltableFQxxScrollPane(), null);
			for (int indexTab = 0; indexTab < ClimateControlConfigTabbed
					.getTabCount(); indexTab++) {
				ClimateControlConfigTabbed.setEnabledAt(indexTab, false);
			}
		}
		EMLogger.logMethodExit();
		return ClimateControlConfigTabbed;
	}

	/**
	 * Enables the tab and its table only when rowCount is non-zero, then picks the selected tab.
	 * indexTab must be 0 or 1, the only tabs created. Example: (0, 0) disables tab 0 and selects
	 * tab 1 if the FQxx table is enabled. (0, 3) selects tab 0. (1, 0) always selects tab 0. (1,
	 * 4) selects tab 1. So a call that enables a tab makes it the selected one, and calling (0, 2)
	 * then (1, 4) leaves tab 1 selected.
	 */
	@Override
	protected void updateClimateControlConfigTabbed(int indexTab, int rowCount) {
		EMLogger.logMethodEntry();
		boolean enabled = false;

		if (rowCount != 0) {
			enabled = true;// to enabled this tab
		} else {
			enabled = false;// to disabled this tab
		}// end if

		getClimateCotrolConfigTabbed().setEnabledAt(indexTab, enabled);

		switch (indexTab) {
		case 0:
			getClimateControlConfigTable().setEnabled(enabled);
			if (!enabled) {
				if (getClimateControlFQxxConfigTable().isEnabled()) {
					getClimateCotrolConfigTabbed().setSelectedIndex(1);
				}
			} else {
				if ((!getClimateControlFQxxConfigTable().isEnabled())) {
					getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);
				}else{
					if ((getClimateControlFQxxConfigTable().isEnabled())) {
						getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);
					}
				}
			}
			break;
		case 1:
			getClimateControlFQxxConfigTable().setEnabled(enabled);
			if (enabled) {
				if ((!getClimateControlConfigTable().isEnabled())) {
					getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);
				}else{
					if ((getClimateControlConfigTable().isEnabled())) {
						getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);
					}
				}
			} else {
				getClimateCotrolConfigTabbed().setSelectedIndex(0);
			}
			break;
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Label above the radio master scroll pane, 90 pixels tall and leftPanelWidth wide.
	 */
	@Override
	protected EMPanel getRadioMasterConfigurationPanel() {
		if (RadioMasterConfigurationPanel == null) {

			EMVerticalLayout EMVerticalLayout1 = new EMVerticalLayout();
			EMVerticalLayout1.setVgap(5);
			EMVerticalLayout1.setHorizontalAlignment(0);
			EMVerticalLayout1.setVMargin(5);

			RadioMasterConfigurationPanel = EMPanel.getInstance();
			RadioMasterConfigurationPanel.setPreferredSize(new Dimension(
					leftPanelWidth, 90));
			RadioMasterConfigurationPanel.setLayout(EMVerticalLayout1);
			RadioMasterConfigurationPanel.add(RadioMasterConfigurationTableLabel,
					null);
			RadioMasterConfigurationPanel.add(getEMScrollPane(), null);
		}

		return RadioMasterConfigurationPanel;
	}
	 /**
	  * Preferred width is TABLE_WIDTH (300), but the minimum and maximum are 190 by 110. With no
	  * vertical scroll bar, rows that do not fit in that height cannot be scrolled to.
	  */
	 @Override
	 protected EMScrollPane getEMScrollPane() {
	        if (this.scrollPane == null) {
	            EMScrollPane scrollPane = this.scrollPane;
	            this.scrollPane = EMScrollPane.getInstance();
	            this.scrollPane.setPreferredSize(new Dimension(TABLE_WIDTH, 110));
	            this.scrollPane.setMaximumSize(new Dimension(190, 110));
				this.scrollPane.setMinimumSize(new Dimension(190, 110));
	            this.scrollPane.setForeground(Color.black);
	            this.scrollPane.setFont(new Font("Arial", Font.PLAIN, 12));
	            this.scrollPane.setViewportView(getRadioMasterConfigurationTable());
	            this.scrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_NEVER);
	        }
	        return this.scrollPane;
	    }

	 /**
	  * Unlike the FQxx table, this one uses the model directly with no sorter. It has a fixed 105
	  * by 110 preferred size, widths of 50 and 75 pixels, and starts disabled.
	  */
	 @Override
	 protected EMTable getRadioMasterConfigurationTable() {

	        if (RadioMasterConfigurationTable == null) {

	            // instantiate JTable
	            RadioMasterConfigurationTable = EMTable.getInstance(getTableDataModel());

	            RadioMasterConfigurationTable.setShowHorizontalLines(false);
	            RadioMasterConfigurationTable.setRowSelectionAllowed(true);
	            RadioMasterConfigurationTable.setColumnSelectionAllowed(true);
	            RadioMasterConfigurationTable.setCellSelectionEnabled(false);
	            RadioMasterConfigurationTable.getTableHeader().setReorderingAllowed(false);
	            RadioMasterConfigurationTable.setRowHeight(20);
	            RadioMasterConfigurationTable.setFont(new Font("Arial", Font.PLAIN, 12));
	            RadioMasterConfigurationTable.setForeground(new Color(0, 0, 102));
	            RadioMasterConfigurationTable.setPreferredSize(new Dimension(105, 110));

	            // setting table configuration
	            RadioMasterConfigurationTable.setShowGrid(true);
	            RadioMasterConfigurationTable.getColumnModel()
	                                         .getColumn(0)
	                                         .setPreferredWidth(
	                50);

	            RadioMasterConfigurationTable.getColumnModel()
	                                         .getColumn(1)
	                                         .setPreferredWidth(
	                TABLE_COLUMN_WIDTH);
	            RadioMasterConfigurationTable.setEnabled(false);

	        }

	        return RadioMasterConfigurationTable;

	    }
	 
	 /**
	  * Narrows the return type to ModuleConfigTableModelFC, so callers get the FC model without
	  * casting.
	  */
	 @Override
	 protected ModuleConfigTableModelFC getTableDataModel() {
	        if (dm == null)
	            dm = new ModuleConfigTableModelFC();
	        return dm;
	    }
}
