package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Dimension;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * 
 * The class provide the GUI of Ethernet related reports which include counters,
 * 15 min history and 24 hour history
 */
public class EthernetPerfUI extends PerformanceUI {
	private static final long serialVersionUID = 1L;
	// GUI and Component objects for Ethernet View
	private EthernetPerfController ethernetPerfController;
	private EthernetPerfQueryInterface ethernetPerfQueryInterface;
	private EthernetPerfData myPerfData;
	private EthernetGraphPanel graphPanel;
	private EthernetCounterPanel counterPanel;
	private EthernetTablePanel tablePanel;
	private String myDefaultCounterVal;
	private SimpleDateFormat myDateFormatter = null;
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	private static final int LIST_SIZE = 8;
	private EthernetPerfUIBuilder builder = null;

	/**
	 * Looked up once when the class loads; later changes to the resource bundle are not reflected
	 * in these labels.
	 */
	private static final String STR_RX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
	private static final String STR_TX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);
	private static final String STR_RX_ERRORED_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	private static final String STR_RX_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_OCTETS);
	private static final String STR_TX_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_OCTETS);
	private boolean isFetchOrReset;

	protected class EthernetPerfUIBuilder {
		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		/**
		 * @param xValues
		 * @return the horizontal time axis
		 */
		public Axis getHorizontalAxis(List xValues) {
			Axis horizontalAxis = AxisFactory.createAxis(2,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), xValues);
			return horizontalAxis;
		}

		/**
		 * @param yValues
		 * @return the left vertical axis
		 */
		public Axis getleftYAxis(List yValues) {

			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0, TransmissionUtilities
					.getMessage(ResourceBundleType.PM_REPORT_LOGS_VALUE), yValues);
			return leftVerticalAxis;
		}

		/**
		 * @param yValues
		 * @return the right vertical axis
		 */
		public Axis getRightYAxis(List yValues) {
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1, TransmissionUtilities
					.getMessage(ResourceBundleType.PM_REPORT_SECONDS), yValues);
			return rightVerticalAxis;
		}

		/**
		 * runs the given object on the event thread and waits for it
		 * @param runnableObj
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		/**
		 * @param key
		 * @return the localized message for the key
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(key);
		}
	}

	/**
	 *  provide the Ethernet GUI of Ethernet counts, 15 min history and 24 hour history
	 */
	public EthernetPerfUI(EthernetPerfController ethernetPerfController) {
		super();
		this.ethernetPerfController = ethernetPerfController;
		// The builder must exist before the message lookup below and before initialize.
		builder = new EthernetPerfUIBuilder();
		// Shown in every counter label while no performance data has been fetched.
		myDefaultCounterVal = builder.getMessage(ResourceBundleType.NOT_DEFINED);
		initialize();
	}

	/**
	 * intislized  environment visibility and GUI
	 */
	private void initialize() {
		// Creates all three panels up front; later code relies on the graph and table panels being
		// present.
		setGraphPanel(getGraphPanel());
		setTabelPanel(getTablePanel());
		setCounterPanel(getCounterPanel());
		displayDefault();
	}

	/**
	 * hides the graph and counters as initially the selected report type is
	 * History and report format is table, then shows the 15 min history table
	 */
	private void displayDefault() {
		EMLogger.logMethodEntry();
		getGraphPanel().setVisible(false);
		getCounterPanel().setVisible(false);
		// The selectors are set to match the report shown below, a 15 minute history table for the
		// first pseudo wire.
		getPerformanceComboBox().setSelectedItem(TransmissionConstants.PWE_HISTORY);
		getReportFormatComboBox().setSelectedItem(TransmissionConstants.TABLE);
		getReportIntervalsComboBox().setSelectedItem(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
		getPseudoWireComboBox().setSelectedIndex(0);
		// myPerfData is still null at this point, so this shows an empty table.
		showHistory15MinTableFormat();
		EMLogger.logMethodExit();
	}

	/**
	 *  sets the visibilty of counter
	 * @param setvisibilty
	 */
	public void setCounterVisibility(boolean setvisibilty) {
		EMLogger.logMethodEntry();
		getCounterPanel().setVisible(setvisibilty);
		EMLogger.logMethodExit();
	}

	/**
	 *  sets the visibilty of graph
	 * @param setvisibilty
	 */
	public void setGraphVisibility(boolean setvisibilty) {
		EMLogger.logMethodEntry();
		getGraphPanel().setVisible(setvisibilty);
		EMLogger.logMethodExit();
	}

	/**
	 * sets the visibility of table
	 * @param setvisibilty
	 */
	public void setTableVisibility(boolean setvisibilty) {
		EMLogger.logMethodEntry();
		getTablePanel().setVisible(setvisibilty);
		EMLogger.logMethodExit();
	}

	/**
	 * show the counter panel
	 */
	public void showCounterPanel() {
		EMLogger.logMethodEntry();
		getCounterPanel().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 *  sets the visibility of the report format and report interval
	 * @param setVisibility
	 */
	public void setEthernetHistoryVisibility(boolean setVisibility) {
		// The report format and interval selectors are shown or hidden together with their labels.
		EMLogger.logMethodEntry();
		getReportFormatComboBox().setVisible(setVisibility);
		getReportFormatLbl().setVisible(setVisibility);
		getReportIntervalsComboBox().setVisible(setVisibility);
		getReportIntervalsLbl().setVisible(setVisibility);
		EMLogger.logMethodExit();
	}

	/**
	 * fetches the Ethernet performance data and shows the report of the given
	 * type in the given display format
	 * @param report type
	 * @param report display format
	 */
	public void updateReport(PWEPerformanceReportType reportType, PWEPMReportDisplayFormat currentSelectedDisplayFormat) {
		EMLogger.logMethodEntry();
		// Refetched on every call, so each report shows the latest data held by the query
		// interface. addPerfQueryInterface must have been called with a non-null interface before
		// this method runs.
		myPerfData = ethernetPerfQueryInterface.getEthernetPerfData();
		// All three panels are hidden first so that only the panel chosen below is left visible;
		// an unknown type or format is logged and leaves all three hidden.
		getTablePanel().setVisible(false);
		getGraphPanel().setVisible(false);
		getCounterPanel().setVisible(false);

		if (reportType == PWEPerformanceReportType.ETHERNET_COUNTERS) {
			showCounters();

		} else if (reportType == PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY) {

			if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_GRAPH) {
				showHistory15MinGraphFormat();
			} else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_TABLE) {
				showHistory15MinTableFormat();
			} else {
				EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat" + currentSelectedDisplayFormat);
			}
		} else if (reportType == PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY) {

			if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_GRAPH) {
				showHistory24hourGraphFormat();
			} else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_TABLE) {
				showHistory24HourTableFormat();
			} else {
				EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat" + currentSelectedDisplayFormat);
			}
		} else {
			EMLogger.logError("Incorrect report type : " + reportType);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * adds the perfomance Query interface
	 * @param perfQueryInterface
	 */
	public void addPerfQueryInterface(final EthernetPerfQueryInterface perfQueryInterface) {
		EMLogger.logMethodEntry();
		// A null interface is logged but still stored; updateEthernetIFComboBoxList then does
		// nothing, and updateReport cannot fetch data.
		if (perfQueryInterface == null) {
			EMLogger.logError("The null instance of EthernetPerfQueryInterface provided");
		}
		ethernetPerfQueryInterface = perfQueryInterface;
		EMLogger.logMethodExit();
	}

	/**
	 * Populates the interface list of currently in use ethernet interfaces
	 */
	public void updateEthernetIFComboBoxList() {
		// Without a query interface the combo box keeps its current items.
		if (ethernetPerfQueryInterface != null) {
			ArrayList<PortIDType> list = ethernetPerfQueryInterface.getEthernetInterfacesInUseList();
			// Cleared before refilling so interfaces no longer in use do not remain selectable.
			getEthernetInterfaceComboBox().removeAllItems();
			if (list != null && list.size() != 0) {
				for (final Iterator it = list.iterator(); it.hasNext();) {
					getEthernetInterfaceComboBox().addItem(((PortIDType) it.next()).getPortIDTypeStrForDisplay());
				}
			}
			// When no interface is in use, the warning is shown and the enabled state of the combo
			// box is not changed; it is enabled only when at least one item was added.
			if (getEthernetInterfaceComboBox().getItemCount() == 0) {
				setInfoLabelTxt(builder.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			} else {
				getEthernetInterfaceComboBox().setEnabled(true);
				setInfoLabelTxt("");
			}
		}
	}

	/**
	 * @return EthernetGraphPanel   
	 *       
	 */
	public EthernetGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		if (graphPanel == null) {
			graphPanel = new EthernetGraphPanel();
			// Same bounds as the counter panel, so the graph and counter views take the same area.
			graphPanel.setBounds(0, 0, 512, 390);
			graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

	/**
	 * returns the Graph panel
	 * @return PWEPerformanceGraphPanel      
	 *       
	 */
	public PWEPerformanceGraphPanel getGraph() {
		// Returns null until getGraphPanel has created the panel. The constructor does that
		// through initialize, so the graph methods below always get a panel after construction.
		EMLogger.logMethodEntry();
		if (graphPanel != null) {
			return graphPanel.getGraphPanel();
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * returns the table panel
	 * @return EthernetTablePanel      
	 *       
	 */
	private EthernetTablePanel getTablePanel() {
		EMLogger.logMethodEntry();
		if (tablePanel == null) {
			tablePanel = new EthernetTablePanel();
		}
		EMLogger.logMethodExit();
		return tablePanel;
	}

	/**
	 * returns the counter panel
	 * @return EthernetCounterPanel      
	 *       
	 */
	public EthernetCounterPanel getCounterPanel() {
		EMLogger.logMethodEntry();
		if (counterPanel == null) {
			counterPanel = new EthernetCounterPanel();
			counterPanel.setLayout(null);
			counterPanel.setBackground(EpsilonTheme.getNewUserBackground());
			counterPanel.setMaximumSize(new Dimension(512, 390));
			counterPanel.setBounds(0, 0, 512, 390);
		}
		EMLogger.logMethodExit();
		return counterPanel;
	}

	/**
	 * show the 15 min history on graph if data is available or shows dummy graph if
	 * history data is not available
	 */
	public void showHistory15MinGraphFormat() {
		EMLogger.logMethodEntry();

		if (myPerfData != null) {
			// A null history list falls back to the placeholder graph, so the graph panel is
			// always shown with its axes.
			final ArrayList list = myPerfData.get15MinEthernetHistory();
			if (list != null) {
				createMyGraphData(list);
				createGraphComponents();
			} else {
				createDefaultGraphData();
				createGraphComponents();
			}
		} else {
			createDefaultGraphData();
			createGraphComponents();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * show the 24 hour history on graph if data is available or shows dummy
	 * graph if history data is not available
	 */
	public void showHistory24hourGraphFormat() {
		EMLogger.logMethodEntry();
		if (myPerfData != null) {
			final ArrayList list = myPerfData.get24HrsEthernetHistory();
			if (list != null) {
				createMyGraphData(list);
				createGraphComponents();
			} else {
				createDefaultGraphData();
				createGraphComponents();
			}
		} else {
			createDefaultGraphData();
			createGraphComponents();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * show the Ethernet counters; actual values after fetch or reset, zeros
	 * otherwise, default values if no data is available
	 */
	public void showCounters() {
		EMLogger.logMethodEntry();
		showCounterPanel();
		final EthernetCounterPanel ethernetcounterPanel = getCounterPanel();
		// Three outcomes: no data shows the "not defined" text, data with the fetch/reset flag set
		// shows the actual counter values, and data without the flag shows "0". If data exists but
		// has no infinite counter, the labels keep whatever text they had.
		if (myPerfData != null) {
			final PWEEthernetCounters pweEthernetCounters = myPerfData.getInfinitecounter();
			if (pweEthernetCounters != null) {
				if (isFetchOrReset) {
					ethernetcounterPanel.getmyPlatyRERPValueLabel().setText(
							getActualCounterValue(pweEthernetCounters.getReceivedErrorPackets()));
					ethernetcounterPanel.getmyPlatyREPValueLabel().setText(
							getActualCounterValue(pweEthernetCounters.getReceivedPackets()));
					ethernetcounterPanel.getmyPlatyTEPValueLabel().setText(
							getActualCounterValue(pweEthernetCounters.getTransmittedPackets()));
					ethernetcounterPanel.setEROValueText(getActualCounterValue(pweEthernetCounters.getEROctets()));
					ethernetcounterPanel.setETOValueText(getActualCounterValue(pweEthernetCounters.getETOctets()));

				} else {
					ethernetcounterPanel.getmyPlatyRERPValueLabel().setText("0");
					ethernetcounterPanel.getmyPlatyREPValueLabel().setText("0");
					ethernetcounterPanel.getmyPlatyTEPValueLabel().setText("0");
					ethernetcounterPanel.setEROValueText("0");
					ethernetcounterPanel.setETOValueText("0");
				}
			}
		} else {
			ethernetcounterPanel.getmyPlatyRERPValueLabel().setText(myDefaultCounterVal);
			ethernetcounterPanel.getmyPlatyREPValueLabel().setText(myDefaultCounterVal);
			ethernetcounterPanel.getmyPlatyTEPValueLabel().setText(myDefaultCounterVal);
			ethernetcounterPanel.setEROValueText(myDefaultCounterVal);
			ethernetcounterPanel.setETOValueText(myDefaultCounterVal);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * if available displays the 15 min history on table or blank table is shown
	 */
	public void showHistory15MinTableFormat() {
		EMLogger.logMethodEntry();
		// The history list is read again below; a null list shows an empty table instead of
		// failing in createTableData.
		if (myPerfData != null && myPerfData.get15MinEthernetHistory() != null) {
			final ArrayList list = myPerfData.get15MinEthernetHistory();
			String[][] tabelData = createTableData(list);

			showPMTable(tabelData);
		} else {
			showPMTable((String[][]) null);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * show the 24 hour history on table
	 */
	public void showHistory24HourTableFormat() {
		EMLogger.logMethodEntry();
		if (myPerfData != null && myPerfData.get24HrsEthernetHistory() != null) {
			final ArrayList list = myPerfData.get24HrsEthernetHistory();
			String[][] tabelData = createTableData(list);
			showPMTable(tabelData);

		} else {
			showPMTable((String[][]) null);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Creates default table model with predefined settings
	 * and append 2D String array to this model
	 */
	private void showPMTable(String[][] tableData) {
		EMLogger.logMethodEntry();
		// Cells are read-only; the table only displays history.
		DefaultTableModel model = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// The column order here must match the case order in createTableData, and the column count
		// must equal LIST_SIZE (8).
		String columnNames[] = { STR_SNO, STR_END_TIME, STR_RX_ETHERNET_PKTS, STR_TX_ETHERNET_PKTS,
				STR_RX_ERRORED_PKTS, STR_RX_OCTETS, STR_TX_OCTETS, STR_PM_FLAG };
		// A null tableData gives a table with the column headers and zero rows, which is how the
		// no-data case is shown.
		model.setDataVector(tableData, columnNames);
		// Reads the tablePanel field directly rather than through getTablePanel, so the panel must
		// already exist; initialize creates it before displayDefault first reaches this method.
		tablePanel.getJHistoryTable().setModel(model);
		setTabelPanel(tablePanel);
		getTablePanel().setVisible(true);
		EMLogger.logMethodExit();
	}


	/**
	 * Create 2D array from PWE Ethernet data, it populate the
	 * value form list to 2D array so when showPMTable method is invoked it
	 * creates the table model using 2D String array
	 * 
	 * @param list
	 *            ArrayList containing Ethernet data @return 2d array of data
	 *            from list.
	 * 
	 */
	public String[][] createTableData(ArrayList<PWEEthernetData> list) {
		EMLogger.logMethodEntry();

		PWEEthernetData data = null;
		// Each row has LIST_SIZE cells laid out in the same order as the column names in
		// showPMTable. An empty list yields a 0 x 8 array, which shows as an empty table. The list
		// must not be null; both callers check for that first.
		String[][] tableData = new String[list.size()][LIST_SIZE];
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			for (int indexForValues = 0; indexForValues < LIST_SIZE; indexForValues++) {
				switch (indexForValues) {
				case 0: {
					// Serial numbers are 1-based: the first row gets "1".
					tableData[i][indexForValues] = (i + 1) + "";
					break;
				}
				case 1: {
					tableData[i][indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
					break;
				}
				case 2: {
					tableData[i][indexForValues] = getActualValue(data.getReceivedPackets());
					break;
				}
				case 3: {
					tableData[i][indexForValues] = getActualValue(data.getTransmittedPackets());
					break;
				}
				case 4: {
					tableData[i][indexForValues] = getActualValue(data.getReceivedErrorPackets());
					break;
				}
				case 5: {
					tableData[i][indexForValues] = getActualValue(data.getMyEROctets());
					break;
				}
				case 6: {
					tableData[i][indexForValues] = getActualValue(data.getMyETOctets());
					break;
				}
				case 7: {
					tableData[i][indexForValues] = data.getPMFlag();
					break;
				}
				}
			}
		}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Populate data sets from PWE data received, one series for the PWE line
	 * graph and four series for the PWE bar graph
	 */
	private void createMyGraphData(ArrayList<PWEEthernetData> list) {
		EMLogger.logMethodEntry();
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();
		List<Double> repList = builder.getArrayList();

		List<Double> tepList = builder.getArrayList();

		List<Double> eroList = builder.getArrayList();

		List<Double> etoList = builder.getArrayList();

		List<Double> rerpList = builder.getArrayList();

		// All five series share this array as their x values, so every series has exactly one
		// point per history entry.
		String[] timeStampList = new String[list.size()];
		String timeStamp = null;
		Date date = null;
		// Created once and reused for every graph; the pattern has no year, unlike the table's
		// TABLE_DATE_FORMAT.
		if (myDateFormatter == null) {
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}
		for (int i = 0; i < list.size(); i++) {
			PWEEthernetData data = list.get(i);
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			repList.add(new Double(data.getReceivedPackets()));
			tepList.add(new Double(data.getTransmittedPackets()));
			etoList.add(new Double(data.getMyETOctets()));
			rerpList.add(new Double(data.getReceivedErrorPackets()));
			eroList.add(new Double(data.getMyEROctets()));
			timeStampList[i] = timeStamp;
		}

		XYSeries repSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.REP_LABEL), Arrays
				.asList(timeStampList), repList);
		XYSeries tepSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TEP_LABEL), Arrays
				.asList(timeStampList), tepList);
		XYSeries etoSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_OCTETS), Arrays
				.asList(timeStampList), etoList);
		XYSeries rerpSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.RERP_LABEL), Arrays
				.asList(timeStampList), rerpList);
		XYSeries eroSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_OCTETS), Arrays
				.asList(timeStampList), eroList);

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
		// The line data set holds only the errored-packet series, which createGraphAxis plots
		// against the right Y axis; the four bar series share the left axis.
		lineGraphDataset.add(rerpSeries);
		
		barGraphDataset.add(repSeries);
		barGraphDataset.add(tepSeries);
		barGraphDataset.add(etoSeries);
		barGraphDataset.add(eroSeries);

		getGraph().setMyBarGraphDataSet(barGraphDataset);
		getGraph().setMyLineGraphDataSet(lineGraphDataset);

	}

	/**
	 * show dummy data for place holder in the graph
	 */
	public void createDefaultGraphData() {

		// Each placeholder series has a single point valued ChartConstants.VALUE_NOT_DEFINED, so
		// the axes and legend can still be built when there is no history. The bar series are
		// added in the same order as in createMyGraphData, so colours stay the same with and
		// without data.
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();

		XYSeries repSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.REP_LABEL),
				java.util.Arrays.asList(new String[] { "" }), java.util.Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		XYSeries tepSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TEP_LABEL),
				java.util.Arrays.asList(new String[] { "" }), java.util.Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		XYSeries eroSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_OCTETS),
				java.util.Arrays.asList(new String[] { "" }), java.util.Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		XYSeries etoSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_OCTETS),
				java.util.Arrays.asList(new String[] { "" }), java.util.Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries rerpSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.RERP_LABEL),
				java.util.Arrays.asList(new String[] { "" }), java.util.Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
		lineGraphDataset.add(rerpSeries);
		barGraphDataset.add(repSeries);
		barGraphDataset.add(tepSeries);
		barGraphDataset.add(etoSeries);
		barGraphDataset.add(eroSeries);
		getGraph().setMyBarGraphDataSet(barGraphDataset);
		getGraph().setMyLineGraphDataSet(lineGraphDataset);
	}

	/**
	 * Creates the Graph components
	 * 
	 */
	public void createGraphComponents() {

		XYDataSet barGraphData = getGraph().getMyBarGraphDataSet();
		XYDataSet lineGraphData = getGraph().getMyLineGraphDataSet();

		createGraphModel(barGraphData, lineGraphData);
		createGraphAxis(barGraphData, lineGraphData);

		// The panel is made visible before the chart is built from the models and axes set just
		// above.
		getGraphPanel().setVisible(true);
		getGraph().createChart();
	}

	/**
	 * Creates model for both bar and line graphs and sets their colors and
	 * the value markers of the line graphs
	 * 
	 * @param barDataSet
	 *            XYDataSet containing the bar graph series
	 * @param lineDataSet
	 *            XYDataSet containing the line graph series
	 * 
	 */
	public void createGraphModel(XYDataSet barDataSet, XYDataSet lineDataSet) {

		List<GraphModel> modelList = builder.getGraphModelList();
		ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		for (int index = 0; index < barDataSet.getSeriesCount(); index++) {
			modelList.add(new GraphModel((XYSeries) barDataSet.getAllSeries().get(index), true, renderer));
		}
		for (int index = 0; index < lineDataSet.getSeriesCount(); index++) {

			modelList.add(new GraphModel((XYSeries) lineDataSet.getAllSeries().get(index), false, lineRenderer));
		}
		// Colours are assigned by position in the combined list, so bar series take theme colours
		// 0 to 3 and the errored-packet line takes colour 4; changing the add order in the
		// data-set builders changes the colours.
		for (int index = 0; index < modelList.size(); index++) {
			modelList.get(index).setGraphColor(EpsilonTheme.getEMGraphColor(index));
		}

		// Only the line-graph models get value markers: the loop starts after the bar models, and
		// the marker type cycles by position, so with four bar series and one line series the
		// single line model has index 4 and marker type 4 % 3 = 1.
		for (int index = modelList.size() - lineDataSet.getAllSeries().size(); index < modelList.size(); index++) {
			modelList.get(index).setValueMarkerType(index % 3);
		}

		getGraph().setGraphModelList(modelList);
		getGraph().setLegendColumnCount(3);
	}

	/**
	 * Creates axis for both Bar and line graph, the left Y axis takes the bar
	 * graph values and the right Y axis the line graph values, x values are
	 * taken from the bar graph data
	 * 
	 * @param barDataSet
	 *            XYDataSet of the bar graph
	 * @param lineDataSet
	 *            XYDataSet of the line graph
	 */
	public void createGraphAxis(XYDataSet barDataSet, XYDataSet lineDataSet) {

		// The X axis values come from the bar data set, since all series share the same time
		// stamps.
		Axis horizontalAxis = builder.getHorizontalAxis(barDataSet.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		Axis verticalAxiLeft = builder.getleftYAxis(barDataSet.getYValues());
		Axis verticalAxisRight = builder.getRightYAxis(lineDataSet.getYValues());

		verticalAxiLeft.setValueLineCount(4);
		verticalAxisRight.setValueLineCount(5);

		getGraph().setGraphXaxis(horizontalAxis);
		getGraph().setGraphYaxis(verticalAxiLeft, verticalAxisRight);
	}
	/**
	 * set flag values
	 * @param isFetchOrReset == true fetch
	 * isFetchOrReset == false reset
	 */
	public void isFetchOrReset(boolean isFetchOrReset) {
		EMLogger.logMethodEntry();
		// This only stores the flag; the counter labels change the next time showCounters runs.
		this.isFetchOrReset = isFetchOrReset;
		EMLogger.logMethodExit();
	}
}
