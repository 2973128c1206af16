package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;

/**
 * This class handles all the UI view activities
 */
public class BTSPerformanceUI extends EMScrollPane {

	/**
	 * Swing components are Serializable; the explicit version keeps the serialized form stable
	 * across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/** Variable to hold InformationPanel. */
	private EMPanel viewInfoPnl;

	private EMDialogEDT myjSCFPreviewDlg = null;

	private EMPanel mainPanel = null;

	/** Variable to hold checkBoxTreePanel. */
	private EMPanel checkBoxTreePanel;

	/** Variable to hold traceFormatSelectionPanel. */
	private EMPanel traceFormatSelectionPanel;

	/** Variable to hold graphPanel. */
	private EMPanel graphPanel;

	private EMPanel buttonPanel;

	private EMLabel formatLabel = null;

	private EMComboBoxEDT formatComboBox = null;

	private EMLabel traceLabel = null;

	private EMComboBoxEDT traceComboBox = null;

	private EMHelpButton helpBtn;

	/** Variable to hold printButton */
	private EMButton printBtn = null;
	/** Variable to hold saveButton */
	private EMButton saveBtn = null;

	private EMButton browseBtn = null;
	private EMButton refreshBtn = null;

	/**
	 * This method is used create the Title bar panel in BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel createTitleBar() {

		EMLogger.logMethodEntry();
		// Built once and cached, so every call returns the same panel until dispose() clears the
		// field.
		if (viewInfoPnl == null) {
			viewInfoPnl = EMPanel.getInstance();
			// With no layout manager, the label and help button show only at the sizes and
			// positions set on them by hand.
			viewInfoPnl.setLayout(null);

			viewInfoPnl.setBackground(EpsilonTheme.getNewUserBackground());
			viewInfoPnl.setBorder(null);

			viewInfoPnl.setPreferredSize(new Dimension(899, 33));
			EMLabel viewNameLbl = EMLabel.getInstance();
			viewNameLbl.setSize(260, 20);
			viewNameLbl.setLocation(20, 6);
			viewNameLbl.setFont(EpsilonTheme.getFontC());
			viewNameLbl.setForeground(EpsilonTheme.getSystemText());
			viewNameLbl.setIconTextGap(8);
			viewNameLbl.setIcon(new EMImageIcon(ImagesPath.BTS_PERFORMANCE_IMG));
			viewNameLbl.setText(BTSPerformanceConstants.BTS_PERFORMANCE_UI_TXT_TITLE);
			viewInfoPnl.add(viewNameLbl, null);
			// Returns the cached help button. A Swing component has one parent, so adding it to
			// another container as well would take it off this title bar.
			viewInfoPnl.add(getViewHelpBtn(), null);
		}
		EMLogger.logMethodExit();
		return viewInfoPnl;
	}

	/**
	 * This method is used to initialise the compoenets
	 */
	public void initialize(EMState state) {
		EMLogger.logMethodEntry();
		// The state passed here only matters on the first call. Later calls reuse the cached main
		// panel, and its button panel keeps the button chosen then.
		setViewportView(getMainPanel(state));
		setPreferredSize(new Dimension(912, 450));
		setBackground(EpsilonTheme.getNewUserBackground());
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to create the Help Button in BTSPerformance view.
	 * 
	 * @return <code>EMHelpButton</code>
	 */
	public EMHelpButton getViewHelpBtn() {
		EMLogger.logMethodEntry();
		if (helpBtn == null) {
			helpBtn = EMHelpButton.getInstance();
			helpBtn.setName("BtsPeformance_PlatyHelpButton");
			helpBtn.setBounds(879, 6, 24, 24);
			helpBtn.setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT);
			helpBtn.setActionCommand(BTSPerformanceConstants.BTS_PERFORMANCE_UI_TXT_TITLE);

		}
		EMLogger.logMethodExit();
		return helpBtn;
	}

	/**
	 * This method is used to get the format combobox in BTSPerformance view.
	 * 
	 * @return <code>EMComboBoxEDT</code>
	 */
	public EMComboBoxEDT getFormatComboBox() {
		EMLogger.logMethodEntry();
		if (formatComboBox == null) {
			formatComboBox = EMComboBoxEDT.getInstance();
			formatComboBox.setPreferredSize(new Dimension(130, 21));
			formatComboBox.setActionCommand(BTSPerformanceConstants.BTS_PERFORMANCE_FORMAT_LBL);
			formatComboBox.setEnabled(true);
			formatComboBox.setName("EM_BTSPerformance_Format_Combo");

		}
		EMLogger.logMethodExit();
		return formatComboBox;
	}

	/**
	 * This method add items to the combobox
	 * 
	 * @param formatItemList
	 *            list of items to be set in combo box
	 */
	public void setFormatItemList(ArrayList<ComboBoxItem> formatItemList) {
		EMLogger.logMethodEntry();

		// A null list disables both combo boxes, not just this one. An empty list installs an
		// empty model and leaves the combo enabled. getFormatComboBox() must have run first, or
		// formatComboBox is still null here.
		if (formatItemList != null) {
			DefaultComboBoxModel formatModel = new DefaultComboBoxModel();
			for (int i = 0; i < formatItemList.size(); i++) {
				formatModel.addElement(formatItemList.get(i));
			}
			formatComboBox.setModel(formatModel);
			formatComboBox.setEnabled(true);
			// A fresh renderer is installed on every call.
			formatComboBox.setRenderer(new BTSPerformanceTraceComboboxRenderer());
		} else
			disableBTSControl();

		EMLogger.logMethodExit();
	}

	public void setTraceItemList(ArrayList<ComboBoxItem> traceItemList) {
		EMLogger.logMethodEntry();

		// Needs getTraceComboBox() to have run first, or traceComboBox is still null. A null list
		// disables both combo boxes through setDefaults().
		if (traceItemList != null) {
			DefaultComboBoxModel traceModel = new DefaultComboBoxModel();
			for (int i = 0; i < traceItemList.size(); i++) {
				traceModel.addElement(traceItemList.get(i));
			}
			traceComboBox.setModel(traceModel);
			traceComboBox.setEnabled(true);
			traceComboBox.setRenderer(new BTSPerformanceTraceComboboxRenderer());
		} else
			disableBTSControl();

		EMLogger.logMethodExit();
	}

	public void disableBTSControl() {
		EMLogger.logMethodEntry();
		// Both combo boxes must already exist, because setDefaults() dereferences both fields.
		setDefaults();
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to get the trace combobox in BTSPerformance view.
	 * 
	 * @return <code>EMComboBoxEDT</code>
	 */
	public EMComboBoxEDT getTraceComboBox() {
		EMLogger.logMethodEntry();
		if (traceComboBox == null) {
			traceComboBox = EMComboBoxEDT.getInstance();
			traceComboBox.setPreferredSize(new Dimension(140, 21));
			traceComboBox.setActionCommand(BTSPerformanceConstants.BTS_PERFORMANCE_TRACE_LBL);
			traceComboBox.setEnabled(true);
			traceComboBox.setName("EM_BTSPerformance_trace_Combo");
		}
		EMLogger.logMethodExit();
		return traceComboBox;
	}

	/**
	 * This method is used to create the save button in BTSPerformance view.
	 * 
	 * @return <code>EMButton</code>
	 */
	public EMButton getSaveBtn() {
		EMLogger.logMethodEntry();
		if (saveBtn == null) {
			saveBtn = EMButton.getInstance();
			saveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
			saveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
			saveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			saveBtn.setBackground(EpsilonTheme.getNewUserBackground());
			saveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			saveBtn.setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_SAVE_TOOLTIP_TEXT);
			saveBtn.setPreferredSize(new Dimension(24, 24));
			saveBtn.setName("btsPerformance_saveBtn");
			saveBtn.setOpaque(false);
		}
		EMLogger.logMethodExit();
		return saveBtn;
	}

	/**
	 * This method is used to create the print button in BTSPerformance view.
	 * 
	 * @return <code>EMButton</code>
	 */
	public EMButton getPrintBtn() {
		EMLogger.logMethodEntry();
		if (printBtn == null) {
			printBtn = EMButton.getInstance();
			printBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			printBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
			printBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			printBtn.setBackground(EpsilonTheme.getNewUserBackground());
			printBtn.setBorder(EpsilonTheme.getEmptyBorder());
			printBtn.setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_PRINT_TOOLTIP_TEXT);
			printBtn.setPreferredSize(new Dimension(24, 24));
			printBtn.setName("btsPerfomance_printBtn");
			printBtn.setOpaque(false);
		}
		EMLogger.logMethodExit();
		return printBtn;
	}

	/**
	 * This method is used to get the main panel in BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel getMainPanel(EMState state) {
		EMLogger.logMethodEntry();
		if (mainPanel == null) {
			mainPanel = EMPanel.getInstance();
			mainPanel.setBackground(EpsilonTheme.getNewUserBackground());

			BorderLayout blayout = new BorderLayout();
			blayout.setHgap(0);
			mainPanel.setLayout(blayout);

			EMPanel centerPanel = EMPanel.getInstance();
			centerPanel.setLayout(new BorderLayout());

			centerPanel.add(getCheckboxTreePanel(), BorderLayout.WEST);
			// The second getCheckboxTreePanel() call returns the same cached panel that was just
			// added.
			getCheckboxTreePanel().setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			EMPanel formatSelectionPanel = EMPanel.getInstance();
			formatSelectionPanel.setLayout(new BorderLayout());
			formatSelectionPanel.add(getTraceFormatSelectionPanel(), BorderLayout.NORTH);
			formatSelectionPanel.add(getGraphPanel(), BorderLayout.CENTER);
			centerPanel.add(formatSelectionPanel, BorderLayout.CENTER);
			mainPanel.add(centerPanel, BorderLayout.NORTH);
			// The state is read only while the button panel is first built.
			mainPanel.add(getButtonPanel(state), BorderLayout.SOUTH);

		}
		EMLogger.logMethodExit();
		return mainPanel;
	}

	public void getTopPanel() {

	}

	/**
	 * This method is used to get the SCF Preview dialog in BTSPerformance view.
	 */
	public EMDialogEDT getSCFDialog() {
		return myjSCFPreviewDlg;
	}

	/**
	 * Replaces the content of the graph panel with the given panel.
	 * 
	 * @param myTablePanel
	 *            panel to be shown in the graph panel
	 */
	public void setTablePanel(EMPanel myTablePanel) {
		// Needs getGraphPanel() to have run first, or graphPanel is still null.
		graphPanel.removeAll();
		graphPanel.setLayout(new GridBagLayout());
		GridBagConstraints myJasperPanelConstraints = new GridBagConstraints();
		myJasperPanelConstraints.insets = new Insets(0, 12, 12, 12);
		myJasperPanelConstraints.fill = GridBagConstraints.BOTH;
		myJasperPanelConstraints.weightx = 1;
		myJasperPanelConstraints.weighty = 1;
		graphPanel.add(myTablePanel, myJasperPanelConstraints);
		graphPanel.revalidate();
		graphPanel.repaint();
	}

	/**
	 * This method is used to get the center panel in BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel getGraphPanel() {
		if (graphPanel == null) {
			graphPanel = EMPanel.getInstance();
			graphPanel.setLayout(null);
			graphPanel.setBounds(new Rectangle(6, 79, 1000, 500));
			graphPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			graphPanel.setOpaque(false);
		}
		return graphPanel;
	}

	/**
	 * This method is used to get the treeview panel in BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel getCheckboxTreePanel() {
		if (checkBoxTreePanel == null) {
			checkBoxTreePanel = EMPanel.getInstance();
			checkBoxTreePanel.setPreferredSize(new Dimension(200, 405));
		}
		return checkBoxTreePanel;
	}

	/**
	 * This method is used to get the common combo button panel in
	 * BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel getTraceFormatSelectionPanel() {
		if (traceFormatSelectionPanel == null) {
			traceFormatSelectionPanel = EMPanel.getInstance();
			traceFormatSelectionPanel.setBackground(EpsilonTheme.getNewUserBackground());

			traceFormatSelectionPanel.setPreferredSize(new Dimension(550, 40));
			traceFormatSelectionPanel.setLayout(new BorderLayout());

			formatLabel = EMLabel.getInstance();
			formatLabel.setForeground(EpsilonTheme.getSystemText());
			formatLabel.setFont(EpsilonTheme.getFontC());
			formatLabel.setText(BTSPerformanceConstants.BTS_PERFORMANCE_FORMAT_LBL);
			formatLabel.setPreferredSize(new Dimension(80, 16));

			traceLabel = EMLabel.getInstance();
			traceLabel.setForeground(EpsilonTheme.getSystemText());
			traceLabel.setFont(EpsilonTheme.getFontC());
			traceLabel.setText(BTSPerformanceConstants.BTS_PERFORMANCE_TRACE_LBL);
			traceLabel.setPreferredSize(new Dimension(80, 16));

			EMPanel leftPanel = EMPanel.getInstance();

			leftPanel.setLayout(new GridBagLayout());
			// Label columns are 80 px wide. The negative left insets pull each combo box back into
			// its label's column. Format combo: 80 - 25 = 55 px from the left edge. Trace label:
			// 55 + 130 + 80 = 265 px. Trace combo: 265 + 80 - 33 = 312 px.
			leftPanel.add(formatLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			leftPanel.add(getFormatComboBox(), new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, -25, 0, 0), 0, 0));
			leftPanel.add(traceLabel, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 80, 0, 0), 0, 0));
			leftPanel.add(getTraceComboBox(), new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, -33, 0, 0), 0, 0));

			EMPanel rightPanel = EMPanel.getInstance();

			rightPanel.add(getSaveBtn());
			rightPanel.add(getPrintBtn());

			EMPanel topPanel = EMPanel.getInstance();
			topPanel.setLayout(new BorderLayout());
			topPanel.add(leftPanel, BorderLayout.WEST);
			topPanel.add(rightPanel, BorderLayout.EAST);
			traceFormatSelectionPanel.add(topPanel, BorderLayout.NORTH);
			traceFormatSelectionPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		}
		return traceFormatSelectionPanel;
	}

	/**
	 * This method is used to get the button panel in BTSPerformance view.
	 * 
	 * @return <code>EMPanel</code>
	 */
	public EMPanel getButtonPanel(EMState state) {
		if (buttonPanel == null) {
			buttonPanel = EMPanel.getInstance();
			EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
			buttonLayout.setVMargin(12);
			buttonLayout.setHMargin(18);
			buttonLayout.setGap(12);
			buttonLayout.setComponentScaled(true);
			buttonPanel.setLayout(buttonLayout);
			buttonPanel.setBackground(EpsilonTheme.getNewSecondary3());
			buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			buttonPanel.setPreferredSize(new Dimension(549, 50));

			// Online states (remote or local) get the refresh button and OFFLINE gets the browse
			// button. Any other state leaves the panel with no button.
			if (state == EMState.REMOTELY_ONLINE || state == EMState.LOCALLY_ONLINE) {
				buttonPanel.add(getRefreshBtn(), BorderLayout.EAST);
			} else if (state == EMState.OFFLINE) {
				buttonPanel.add(getBrowseButton(), BorderLayout.EAST);
			}
		}
		return buttonPanel;
	}

	/**
	 * This method is used to get the refresh button.
	 * 
	 * @return refresh button
	 */
	public EMButton getRefreshBtn() {
		EMLogger.logMethodEntry();
		if (refreshBtn == null) {
			// If configuration throws, the exception is only logged. The caller then gets the
			// partly configured button, or null if getInstance() itself threw, in which case the
			// next call tries again.
			try {
				refreshBtn = EMButton.getInstance();

				refreshBtn.setFont(EpsilonTheme.getFontA());
				refreshBtn.setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				refreshBtn.setName("obj_refresh");
				refreshBtn.setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);

			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
		return refreshBtn;
	}

	/**
	 * This method is used to get the browse button.
	 * 
	 * @return browse button
	 */
	public EMButton getBrowseButton() {
		EMLogger.logMethodEntry();
		if (browseBtn == null) {
			// Same failure handling as getRefreshBtn(): the error is logged and whatever browseBtn
			// holds is returned.
			try {
				browseBtn = EMButton.getInstance();

				browseBtn.setFont(EpsilonTheme.getFontA());
				browseBtn.setText(BTSPerformanceConstants.BTS_PERFORMANCE_BROWSE_BUTTON);
				browseBtn.setName("obj_browse");
				browseBtn.setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_BROWSE_BUTTON);

			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
		return browseBtn;
	}

	/**
	 * This method is used to dispose all the instaces in BTSPerformance view.
	 */
	public void dispose() {

		// Only drops references. Components already added to parents stay there. After this, the
		// combo setters and setDefaults() fail on null fields until the matching getters rebuild
		// new instances.
		viewInfoPnl = null;
		myjSCFPreviewDlg = null;
		mainPanel = null;
		checkBoxTreePanel = null;
		traceFormatSelectionPanel = null;
		graphPanel = null;
		buttonPanel = null;
		formatLabel = null;
		formatComboBox = null;
		traceLabel = null;
		traceComboBox = null;
		helpBtn = null;
		printBtn = null;
		saveBtn = null;
		browseBtn = null;
		refreshBtn = null;
	}

	/**
	 * Get the Save data button.
	 * 
	 * @return saveBtn the save data button.
	 */
	public EMButton getSaveButton() {
		// Delegates, so both accessors return the same cached button.
		return getSaveBtn();
	}

	/**
	 * Get the print button.
	 * 
	 * @return printBtn the print button.
	 */
	public EMButton getPrintButton() {
		// Delegates, so both accessors return the same cached button.
		return getPrintBtn();
	}

	public void createTraceFormatCombobox() {

	}

	public void createTraceItemCombobox() {

	}

	/**
	 * Sorts the given values and sets them in the format combobox.
	 * 
	 * @param formatStrArr
	 *            values to be set in the combo box
	 */
	public void setFormatComboVals(String[] formatStrArr) {
		EMLogger.logMethodEntry();

		if (formatStrArr != null) {
			// Sorts the caller's array in place by natural String order, where uppercase sorts
			// before lowercase: {"b", "A", "a"} becomes {"A", "a", "b"}. A null element makes the
			// sort throw. A null array leaves the combo unchanged rather than disabling it, and
			// the renderer is not replaced.
			Arrays.sort(formatStrArr);
			DefaultComboBoxModel cmModel = new DefaultComboBoxModel();
			for (int i = 0; i < formatStrArr.length; i++) {
				cmModel.addElement(formatStrArr[i]);
			}
			// Needs getFormatComboBox() to have run first.
			formatComboBox.setModel(cmModel);
			formatComboBox.setEnabled(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sorts the given values and sets them in the trace combobox.
	 * 
	 * @param traceStrArr
	 *            values to be set in the combo box
	 */
	public void setTraceComboVals(String[] traceStrArr) {
		EMLogger.logMethodEntry();

		if (traceStrArr != null) {
			// Same in-place sort and null handling as setFormatComboVals().
			Arrays.sort(traceStrArr);
			DefaultComboBoxModel cmModel = new DefaultComboBoxModel();
			for (int i = 0; i < traceStrArr.length; i++) {
				cmModel.addElement(traceStrArr[i]);
			}
			// Needs getTraceComboBox() to have run first.
			traceComboBox.setModel(cmModel);
			traceComboBox.setEnabled(true);
		}
		EMLogger.logMethodExit();
	}

	public void setDefaults() {
		EMLogger.logMethodEntry();

		// Both combo boxes are required to exist. There is no null check.
		formatComboBox.setEnabled(false);
		traceComboBox.setEnabled(false);
		EMLogger.logMethodExit();
	}

}
