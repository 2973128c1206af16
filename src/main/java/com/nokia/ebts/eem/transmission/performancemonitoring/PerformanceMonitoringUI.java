package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.table.DefaultTableModel;

/**
 * <code>PerformanceMonitoringUI</code> is the panel of the G.826 performance monitoring report of
 * one interface: the history as a table or a graph, or the infinite counters. Its combo boxes and
 * buttons carry the names that {@link PerformanceMonitoringUIController} dispatches on, and the
 * controller fills its labels, table and graph. The combo boxes get their items when created, so
 * filling them sends the controller no item event.
 */
public class PerformanceMonitoringUI extends EMPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Item of the performance combo box that selects the counters view.
	 */
	private static final String COUNTERS_ITEM = "Counters";

	private PerformanceMonitoringUIController myController = null;

	private EMLabel myPlatyHeadingLbl = null;

	private EMLabel myPlatyIFIDLbl = null;

	private EMLabel myJInterfaceNameLabel = null;

	private EMLabel myPlatyPerformanceLbl = null;

	private EMComboBoxEDT myJPerformanceComboBox = null;

	private EMLabel myPlatyIntervalLbl = null;

	private EMComboBoxEDT myJReportIntervalComboBox = null;

	private EMLabel myPlatyFormatLbl = null;

	private EMComboBoxEDT myJReportFormatComboBox = null;

	private EMButton myPlatyFetchBtn = null;

	private EMButton myPlatyFetchCountersBtn = null;

	private EMButton myPlatyResetCountersBtn = null;

	private EMButton myPlatySaveBtn = null;

	private EMButton myPlatyPrintBtn = null;

	private EMPanel myPlatyReportPanel = null;

	private TDMG826TablePanel myTablePanel = null;

	private GraphPanel myGraphPanel = null;

	private TDMG826CounterPanel myCounterPanel = null;

	/**
	 * Creates the panel; the controller listens to its combo boxes and buttons.
	 *
	 * @param theController the controller of this view
	 */
	public PerformanceMonitoringUI(PerformanceMonitoringUIController theController) {
		super();
		EMLogger.logMethodEntry();
		myController = theController;
		initialize();
		EMLogger.logMethodExit();
	}

	/**
	 * Lays out the heading row, the selection row, the buttons and the report area. The history
	 * table is shown first; graph and counters start hidden.
	 */
	private void initialize() {
		this.setLayout(null);
		this.setSize(new Dimension(784, 507));
		this.setPreferredSize(new Dimension(784, 507));
		this.add(getPlatyHeadingLbl(), null);
		this.add(getPlatyIFIDLbl(), null);
		this.add(getJInterfaceNameLabel(), null);
		this.add(getPlatyPerformanceLbl(), null);
		this.add(getJPerformanceComboBox(), null);
		this.add(getPlatyIntervalLbl(), null);
		this.add(getJReportIntervalComboBox(), null);
		this.add(getPlatyFormatLbl(), null);
		this.add(getJReportFormatComboBox(), null);
		this.add(getPlatyFetchBtn(), null);
		this.add(getPlatyFetchCountersBtn(), null);
		this.add(getPlatyResetCountersBtn(), null);
		this.add(getPlatySaveBtn(), null);
		this.add(getPlatyPrintBtn(), null);
		this.add(getPlatyReportPanel(), null);
		setCounterVisibility(false);
		setGraphVisibility(false);
	}

	/**
	 * @return the heading label of the report
	 */
	public EMLabel getPlatyHeadingLbl() {
		if (myPlatyHeadingLbl == null) {
			myPlatyHeadingLbl = EMLabel.getInstance();
			myPlatyHeadingLbl.setForeground(new Color(0, 0, 102));
			myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyHeadingLbl.setBounds(new Rectangle(12, 11, 131, 16));
		}
		return myPlatyHeadingLbl;
	}

	/**
	 * @return the label showing the interface id, such as IF1
	 */
	public EMLabel getPlatyIFIDLbl() {
		if (myPlatyIFIDLbl == null) {
			myPlatyIFIDLbl = EMLabel.getInstance();
			myPlatyIFIDLbl.setFont(EpsilonTheme.getFontC());
			myPlatyIFIDLbl.setBounds(new Rectangle(147, 11, 40, 16));
		}
		return myPlatyIFIDLbl;
	}

	/**
	 * @return the label showing the interface name
	 */
	public EMLabel getJInterfaceNameLabel() {
		if (myJInterfaceNameLabel == null) {
			myJInterfaceNameLabel = EMLabel.getInstance();
			myJInterfaceNameLabel.setFont(EpsilonTheme.getFontA());
			myJInterfaceNameLabel.setBounds(new Rectangle(191, 11, 250, 16));
		}
		return myJInterfaceNameLabel;
	}

	private EMLabel getPlatyPerformanceLbl() {
		if (myPlatyPerformanceLbl == null) {
			myPlatyPerformanceLbl = EMLabel.getInstance();
			myPlatyPerformanceLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPerformanceLbl.setText("Type:");
			myPlatyPerformanceLbl.setBounds(new Rectangle(12, 45, 40, 20));
		}
		return myPlatyPerformanceLbl;
	}

	/**
	 * Holds the History item (index 0) and the Counters item; the controller compares the
	 * selected item with {@link TransmissionConstants#HISTORY}.
	 *
	 * @return the combo box choosing history or counters
	 */
	public EMComboBoxEDT getJPerformanceComboBox() {
		if (myJPerformanceComboBox == null) {
			myJPerformanceComboBox = EMComboBoxEDT.getInstance(new Object[] {TransmissionConstants.HISTORY, COUNTERS_ITEM});
			myJPerformanceComboBox.setName("PERFORMANCE_COMBO");
			myJPerformanceComboBox.setBounds(new Rectangle(56, 45, 110, 20));
			myJPerformanceComboBox.addItemListener(myController);
		}
		return myJPerformanceComboBox;
	}

	private EMLabel getPlatyIntervalLbl() {
		if (myPlatyIntervalLbl == null) {
			myPlatyIntervalLbl = EMLabel.getInstance();
			myPlatyIntervalLbl.setFont(EpsilonTheme.getFontA());
			myPlatyIntervalLbl.setText("Interval:");
			myPlatyIntervalLbl.setBounds(new Rectangle(180, 45, 50, 20));
		}
		return myPlatyIntervalLbl;
	}

	/**
	 * Holds "15 Minute" (index 0) and "24 Hour", the texts the controller reads back.
	 *
	 * @return the combo box choosing the history interval
	 */
	public EMComboBoxEDT getJReportIntervalComboBox() {
		if (myJReportIntervalComboBox == null) {
			myJReportIntervalComboBox = EMComboBoxEDT.getInstance(new Object[] {"15 Minute", "24 Hour"});
			myJReportIntervalComboBox.setName("INTERVAL_COMBO");
			myJReportIntervalComboBox.setBounds(new Rectangle(234, 45, 90, 20));
			myJReportIntervalComboBox.addItemListener(myController);
		}
		return myJReportIntervalComboBox;
	}

	private EMLabel getPlatyFormatLbl() {
		if (myPlatyFormatLbl == null) {
			myPlatyFormatLbl = EMLabel.getInstance();
			myPlatyFormatLbl.setFont(EpsilonTheme.getFontA());
			myPlatyFormatLbl.setText("Format:");
			myPlatyFormatLbl.setBounds(new Rectangle(338, 45, 45, 20));
		}
		return myPlatyFormatLbl;
	}

	/**
	 * Holds {@link TransmissionConstants#TABLE} (index 0) and {@link TransmissionConstants#GRAPH}.
	 *
	 * @return the combo box choosing table or graph
	 */
	public EMComboBoxEDT getJReportFormatComboBox() {
		if (myJReportFormatComboBox == null) {
			myJReportFormatComboBox = EMComboBoxEDT.getInstance(new Object[] {TransmissionConstants.TABLE, TransmissionConstants.GRAPH});
			myJReportFormatComboBox.setName("FORMAT_COMBO");
			myJReportFormatComboBox.setBounds(new Rectangle(387, 45, 80, 20));
			myJReportFormatComboBox.addItemListener(myController);
		}
		return myJReportFormatComboBox;
	}

	private EMButton getPlatyFetchBtn() {
		if (myPlatyFetchBtn == null) {
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPlatyFetchBtn.setName("Fetch");
			myPlatyFetchBtn.setBounds(new Rectangle(490, 42, 102, 26));
			myPlatyFetchBtn.addActionListener(myController);
		}
		return myPlatyFetchBtn;
	}

	private EMButton getPlatyFetchCountersBtn() {
		if (myPlatyFetchCountersBtn == null) {
			myPlatyFetchCountersBtn = EMButton.getInstance();
			myPlatyFetchCountersBtn.setText("Fetch");
			myPlatyFetchCountersBtn.setName("COUNTER_FETCH");
			myPlatyFetchCountersBtn.setBounds(new Rectangle(490, 42, 102, 26));
			myPlatyFetchCountersBtn.addActionListener(myController);
		}
		return myPlatyFetchCountersBtn;
	}

	/**
	 * Enabled only for users with Read_Write access to the performance counters.
	 */
	private EMButton getPlatyResetCountersBtn() {
		if (myPlatyResetCountersBtn == null) {
			myPlatyResetCountersBtn = EMButton.getInstance();
			myPlatyResetCountersBtn.setText("Reset");
			myPlatyResetCountersBtn.setName("COUNTER_RESET");
			myPlatyResetCountersBtn.setBounds(new Rectangle(600, 42, 102, 26));
			myPlatyResetCountersBtn.addActionListener(myController);
			myPlatyResetCountersBtn.setEnabled(UserAccessLevels.Read_Write == EMSecurityController.getUALCHandler()
					.getFeatureAccessLevel(FeatureUnderUALC.Performance_Counters));
		}
		return myPlatyResetCountersBtn;
	}

	private EMButton getPlatySaveBtn() {
		if (myPlatySaveBtn == null) {
			myPlatySaveBtn = EMButton.getInstance();
			myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
			myPlatySaveBtn.setRolloverEnabled(true);
			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatySaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORM_SAVE));
			myPlatySaveBtn.setName("Save");
			myPlatySaveBtn.setOpaque(false);
			myPlatySaveBtn.setBounds(new Rectangle(682, 7, 27, 22));
			myPlatySaveBtn.addActionListener(myController);
		}
		return myPlatySaveBtn;
	}

	private EMButton getPlatyPrintBtn() {
		if (myPlatyPrintBtn == null) {
			myPlatyPrintBtn = EMButton.getInstance();
			myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			myPlatyPrintBtn.setRolloverEnabled(true);
			myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyPrintBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORM_PRINT));
			myPlatyPrintBtn.setName("Print");
			myPlatyPrintBtn.setOpaque(false);
			myPlatyPrintBtn.setBounds(new Rectangle(716, 7, 27, 22));
			myPlatyPrintBtn.addActionListener(myController);
		}
		return myPlatyPrintBtn;
	}

	/**
	 * The table, graph and counter panels share this area; their visibility decides which shows.
	 */
	private EMPanel getPlatyReportPanel() {
		if (myPlatyReportPanel == null) {
			myPlatyReportPanel = EMPanel.getInstance();
			myPlatyReportPanel.setLayout(null);
			myPlatyReportPanel.setBounds(new Rectangle(0, 81, 784, 420));
			myPlatyReportPanel.add(getTablePanel(), null);
			myPlatyReportPanel.add(getGraphPanel(), null);
			myPlatyReportPanel.add(getCounterPanel(), null);
		}
		return myPlatyReportPanel;
	}

	private TDMG826TablePanel getTablePanel() {
		if (myTablePanel == null) {
			myTablePanel = new TDMG826TablePanel();
			myTablePanel.setBounds(new Rectangle(0, 0, 784, 390));
		}
		return myTablePanel;
	}

	/**
	 * @return the panel that draws the history graph
	 */
	public GraphPanel getGraphPanel() {
		if (myGraphPanel == null) {
			myGraphPanel = new GraphPanel();
			myGraphPanel.setBounds(new Rectangle(20, 0, 512, 290));
		}
		return myGraphPanel;
	}

	private TDMG826CounterPanel getCounterPanel() {
		if (myCounterPanel == null) {
			myCounterPanel = new TDMG826CounterPanel();
			myCounterPanel.setLocation(0, 0);
		}
		return myCounterPanel;
	}

	/**
	 * @return the value label of the total time counter
	 */
	public EMLabel getmyPlatyTTValueLabel() {
		return getCounterPanel().getmyPlatyTTValueLabel();
	}

	/**
	 * @return the value label of the available time counter
	 */
	public EMLabel getmyPlatyATValueLabel() {
		return getCounterPanel().getmyPlatyATValueLabel();
	}

	/**
	 * @return the value label of the errored seconds counter
	 */
	public EMLabel getmyPlatyESValueLabel() {
		return getCounterPanel().getmyPlatyESValueLabel();
	}

	/**
	 * @return the value label of the severely errored seconds counter
	 */
	public EMLabel getmyPlatySESValueLabel() {
		return getCounterPanel().getmyPlatySESValueLabel();
	}

	/**
	 * @return the value label of the errored blocks counter
	 */
	public EMLabel getmyPlatyEBValueLabel() {
		return getCounterPanel().getmyPlatyEBValueLabel();
	}

	/**
	 * @return the value label of the background block errors counter
	 */
	public EMLabel getmyPlatyBBEValueLabel() {
		return getCounterPanel().getmyPlatyBBEValueLabel();
	}

	/**
	 * @return the value label of the control slip event counter
	 */
	public EMLabel getmyPlatyCSECValueLabel() {
		return getCounterPanel().getmyPlatyCSECValueLabel();
	}

	/**
	 * @return the value label of the frame synchronisation bit error counter
	 */
	public EMLabel getmyPlatyLFCValueLabel() {
		return getCounterPanel().getmyPlatyLFCValueLabel();
	}

	/**
	 * @return the value label of the line code violation counter
	 */
	public EMLabel getmyPlatyCodeViolationCtrValLabel() {
		return getCounterPanel().getmyPlatyCodeViolationCtrValLabel();
	}

	/**
	 * Shows or hides the counter panel with its fetch and reset buttons.
	 *
	 * @param isVisible true to show the counters
	 */
	public void setCounterVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		getCounterPanel().setVisible(isVisible);
		getPlatyFetchCountersBtn().setVisible(isVisible);
		getPlatyResetCountersBtn().setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows or hides the history selections: interval, format and the history fetch button.
	 *
	 * @param isVisible true to show the history selections
	 */
	public void setG826HistoryVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		getPlatyIntervalLbl().setVisible(isVisible);
		getJReportIntervalComboBox().setVisible(isVisible);
		getPlatyFormatLbl().setVisible(isVisible);
		getJReportFormatComboBox().setVisible(isVisible);
		getPlatyFetchBtn().setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows or hides the history graph.
	 *
	 * @param isVisible true to show the graph
	 */
	public void setGraphVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		getGraphPanel().setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows or hides the history table.
	 *
	 * @param isVisible true to show the table
	 */
	public void setTableVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		getTablePanel().setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows or hides the line code violation and control slip event counters, which Flexbus
	 * units do not have.
	 *
	 * @param isVisible true to show both counters
	 */
	public void setLCVandCSECVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		getCounterPanel().myPlatyLineCodeViolationCounterLabel.setVisible(isVisible);
		getCounterPanel().myPlatyCSECLabel.setVisible(isVisible);
		getmyPlatyCodeViolationCtrValLabel().setVisible(isVisible);
		getmyPlatyCSECValueLabel().setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Brings the counter panel into the report area in place of the table and the graph.
	 */
	public void showCounterPanel() {
		EMLogger.logMethodEntry();
		getTablePanel().setVisible(false);
		getGraphPanel().setVisible(false);
		getCounterPanel().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Draws the graph from the data sets, axes and models set on {@link #getGraphPanel()}.
	 */
	public void showPMGraph() {
		EMLogger.logMethodEntry();
		getGraphPanel().createChart();
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the history table; each row holds the nine G.826 columns. A null array leaves only the
	 * column headers.
	 *
	 * @param theTableData rows of the history, or null
	 */
	public void showPMTable(String[][] theTableData) {
		EMLogger.logMethodEntry();
		DefaultTableModel model = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		model.setDataVector(theTableData, new String[] {
				TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_EB),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_BBE),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TT),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_AT),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_ES),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_SES),
				TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG) });
		getTablePanel().getJHistoryTable().setModel(model);
		EMLogger.logMethodExit();
	}
}
