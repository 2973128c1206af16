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
 * This class contains methods of all the UI Elements of PWE Ethernet ring Interface PM
 * but does not contain Combo box and Ethernet Interface ComboBox
 */
public class EthernetRingPerfUI extends PerformanceUI{

	private static final long serialVersionUID = 1L;

	/** Instance of Ethernet perf controller */
	private EthernetRingPerfController ethernetPerfController;

	private EthernetRingPerfQueryInterface ethernetPerfQueryInterface;

	private EthernetRingPerfData myPerfData;

	/** Graph Panel which will contain the bar and line graph on single page */
	private EthernetRingGraphPanel graphPanel;

	/** Panel to display the counter values */
	private EthernetRingCounterPanel counterPanel;

	/** Panel to display the table which will contain the PWE previously retrieved value along with value and time and date */
	private EthernetRingTablePanel tablePanel;

	private String myDefaultCounterVal;
	
	private SimpleDateFormat myDateFormatter = null;
	
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	private static final int LIST_SIZE = 8;//number of columns in each table row
	
	private EthernetPerfUIBuilder builder = null;


	/** Constants of the labels */
	private static final String TBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL);
	private static final String RBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL);
	private static final String PST_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL);

	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

	/** Whether the counters come from a fetch (true) or a reset (false) */
	private boolean isFetchOrReset;

	/**
	 * This Constructor sets Controller
	 * 
	 * @param ethernetPerfController reference of EthernetPerfController
	 */
	public EthernetRingPerfUI(EthernetRingPerfController ethernetPerfController) {
		this.ethernetPerfController = ethernetPerfController;
		// The builder must exist before initialize and before any graph is built, because data
		// sets, lists and axes come from it.
		builder = new EthernetPerfUIBuilder();
		myDefaultCounterVal = builder.getMessage(ResourceBundleType.NOT_DEFINED);
		initialize();
	}
  
	/**
	 * This method Initializes the UI components
	 */
	private void initialize() {
		// The panels are created here, before displayDefault hides the graph and counter panels
		// and fills the table panel.
		setGraphPanel(getGraphPanel());
		setTabelPanel(getTablePanel());
		setCounterPanel(getCounterPanel());
		displayDefault();
	}

	/**
	 * This method will set the Default view of the Ethernet Interface PM 
	 */
	private void displayDefault() {
		// Runs before any data is fetched. myPerfData is still null, so the 15 minute table shows
		// only its headers.
		EMLogger.logMethodEntry();
		getGraphPanel().setVisible(false);
		getCounterPanel().setVisible(false);//Hide the counter view
		getPerformanceComboBox().setSelectedItem(TransmissionConstants.PWE_HISTORY);//By Default PWE History is selected 
		getReportFormatComboBox().setSelectedItem(TransmissionConstants.TABLE);
		getReportIntervalsComboBox().setSelectedItem(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
		getPseudoWireComboBox().setSelectedIndex(0); 
		showHistory15MinTableFormat();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Visibility of the Counter Panel
	 * 
	 * @param visibility
	 */
	public void setCounterVisibility(boolean visibility) {
		EMLogger.logMethodEntry();
		getCounterPanel().setVisible(visibility);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the Visibility of the Graph Panel
	 * 
	 * @param visibility
	 */
	public void setGraphVisibility(boolean visibility) {
		EMLogger.logMethodEntry();
		getGraphPanel().setVisible(visibility);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Visibility of the Table Panel
	 * 
	 * @param visibility
	 */
	public void setTableVisibility(boolean visibility) {
		EMLogger.logMethodEntry();
		getTablePanel().setVisible(visibility);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Set visible counters 
	 */
	public void showCounterPanel() {
		EMLogger.logMethodEntry();
		getCounterPanel().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * This method will control the visibility of all the Components required for PWE History Report 
	 * 
	 * @param visibility
	 */
	public void setEthernetHistoryVisibility(boolean visibility) {
		EMLogger.logMethodEntry();
		getReportFormatComboBox().setVisible(visibility);//Set visibility to Report Format ComboBox
		getReportFormatLbl().setVisible(visibility);//Set visibility to Report Format Label
		getReportIntervalsComboBox().setVisible(visibility);//Set visibility to Report Intervals ComboBox
		getReportIntervalsLbl().setVisible(visibility);//Set visibility to Report Intervals Label
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the values from the EthernetRingPerfData (Model Data) and shows
	 * the report of the given type in the given display format
	 * 
	 * @param reportType type of the report to show
	 * @param currentSelectedDisplayFormat display format of the report
	 */
	public void updateReport(PWEPerformanceReportType reportType, PWEPMReportDisplayFormat currentSelectedDisplayFormat) {
		EMLogger.logMethodEntry();

		// addPerfQueryInterface must have been called with a non-null instance first. The data is
		// fetched again on every call.
		myPerfData = ethernetPerfQueryInterface.getEthernetRingPerfData(); //Get the EthernetRingPerfData 
		// All three panels are hidden first so only the chosen report shows. An unknown report
		// type or display format leaves all of them hidden.
		getTablePanel().setVisible(false); 
		getGraphPanel().setVisible(false);
		getCounterPanel().setVisible(false);

		if (reportType == PWEPerformanceReportType.ETHERNET_COUNTERS) { //Show counters
			showCounters();
		} else if (reportType == PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY) {

			if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_GRAPH) {
				showHistory15MinGraphFormat();//Get 15Min PWE History Graph Report
			} else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_TABLE) {
				showHistory15MinTableFormat(); //Get the 15 Min PWE History Tabular Report
			} else {
				EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat" + currentSelectedDisplayFormat);
			}
		} else if (reportType == PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY) {

			if (currentSelectedDisplayFormat ==PWEPMReportDisplayFormat.ETHERNET_GRAPH) {
				showHistory24hourGraphFormat();//Get 24 Hr PWE History Graph Report
			} else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.ETHERNET_TABLE) {
				showHistory24HourTableFormat();//Get 24 Hr PWE History Table Report
			} else {
				EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat" + currentSelectedDisplayFormat);
			}
		} else {
			EMLogger.logError("Incorrect report type : " + reportType);
		}

		EMLogger.logMethodExit();
	}


	/**
	 * Adds the instance of EthernetPerfQueryInterface. 
	 * 
	 * @param perfQueryInterface EthernetPerfQueryInterface instance
	 */
	public void addPerfQueryInterface(EthernetRingPerfQueryInterface perfQueryInterface) {
		EMLogger.logMethodEntry();
		// A null instance is logged but still stored. updateReport cannot fetch data until a
		// non-null instance is added.
		if (perfQueryInterface == null) {
			EMLogger.logError("The null instance of EthernetPerfQueryInterface provided");
		}
		this.ethernetPerfQueryInterface = perfQueryInterface;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Add new set of ethernet interfaces in comboBox.
	 */
	public void updateEthernetIFComboBoxList(){
		// With no query interface set, the combo box is left as it is.
		if (ethernetPerfQueryInterface != null) {
			ArrayList<PortIDType> list = ethernetPerfQueryInterface.getEthernetRingInterfacesInUseList();
			// Items are replaced, not appended, so repeated calls do not list an interface twice.
			getEthernetInterfaceComboBox().removeAllItems();
			if (list != null && list.size() != 0) { // adds the ethernet interfaces in use
				for (Iterator iterator = list.iterator(); iterator.hasNext();) {
					getEthernetInterfaceComboBox().addItem(((PortIDType) iterator.next()).getPortIDTypeStrForDisplay());
				}
			}
			// When no interface is in use, the box keeps its current enabled state and only the
			// warning text is set.
			if (getEthernetInterfaceComboBox().getItemCount() == 0) {
				setInfoLabelTxt(builder.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			} else {
				getEthernetInterfaceComboBox().setEnabled(true);
				setInfoLabelTxt("");
			}
		}
	}

	/**
	 * This method will return this EthernetGraphPanel object
	 * @return graphPanel
	 */
	public EthernetRingGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		if(graphPanel == null){     
			graphPanel = new EthernetRingGraphPanel();
			// Uses the same 512 by 390 area as the counter panel, so the panels overlap and
			// updateReport shows one at a time.
			graphPanel.setBounds(0, 0, 512, 390);
			graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

	public PWEPerformanceGraphPanel getGraph() {
		EMLogger.logMethodEntry();
		// Returns null until getGraphPanel has created the panel. initialize does this, so later
		// graph calls find it.
		if(graphPanel != null) {
			return graphPanel.getGraphPanel();
		} 
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This method will return this EthernetRingTablePanel object
	 * @return tablePanel
	 */
	private EthernetRingTablePanel getTablePanel() {
		EMLogger.logMethodEntry();
		if(tablePanel==null){        
			tablePanel = new EthernetRingTablePanel();
		}    
		EMLogger.logMethodExit();
		return tablePanel;
	}

	/**
	 * This method will return this EtherentCounterPanel object
	 * @return counterPanel EthernetCounterPanel
	 */   
	public EthernetRingCounterPanel getCounterPanel() {
		EMLogger.logMethodEntry();
		if(counterPanel == null){  

			counterPanel = new EthernetRingCounterPanel();
			// With a null layout the child components are placed by their own bounds.
			counterPanel.setLayout(null);
			counterPanel.setBackground(EpsilonTheme.getNewUserBackground());
			counterPanel.setMaximumSize(new Dimension(512, 390));
			counterPanel.setBounds(0, 0, 512, 390); 
		}
		EMLogger.logMethodExit();
		return counterPanel;
	}

	public void showHistory15MinGraphFormat() {
		EMLogger.logMethodEntry();

		if (myPerfData != null){

			// A null history list falls back to the default graph rather than an empty one.
			ArrayList list = myPerfData.get15MinEthernetRingHistory(); //Get the ArrayList of 15 Min Ethernet History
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
	 * Shows the 24 hour history in graph format, or a default graph
	 * when no history is available
	 */
	public void showHistory24hourGraphFormat() {
		EMLogger.logMethodEntry();

		if (myPerfData != null) {

			// As with the 15 minute graph, a null list falls back to the default graph.
			ArrayList list = myPerfData.get24HrsEthernetRingHistory(); //Get the ArrayList of 24 Hr Ethernet History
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
	 * Add the counter values to the panel
	 */
	public void showCounters() {
		EMLogger.logMethodEntry();
		showCounterPanel();
		EthernetRingCounterPanel ethernetCounterPanel = getCounterPanel();
		if (myPerfData != null) {

			PWEEthernetRingCounters pweEthernetCounters = myPerfData.getInfinitecounter();
			if (pweEthernetCounters != null) {
				// When false, zeros are shown whatever the fetched counters hold. If myPerfData is
				// present but has no counters, the labels keep their previous text.
				if (isFetchOrReset) {
					ethernetCounterPanel.getmyPlatyTBPDUValueLabel().setText(getActualCounterValue(pweEthernetCounters.getMyTransmittedETHBPDU()));
					ethernetCounterPanel.getmyPlatyRBPDUValueLabel().setText(getActualCounterValue(pweEthernetCounters.getMyReceivedETHBPDU()));
					ethernetCounterPanel.getmyPlatyPSTValueLabel().setText(getActualCounterValue(pweEthernetCounters.getMyPortStateTrans()));
				} else { //reset
					//add zeros in counters
					ethernetCounterPanel.getmyPlatyTBPDUValueLabel().setText("0");
					ethernetCounterPanel.getmyPlatyRBPDUValueLabel().setText("0");
					ethernetCounterPanel.getmyPlatyPSTValueLabel().setText("0");
				}
			}
		} else { //set default values
			// With no data at all the NOT_DEFINED message is shown rather than zeros.
			ethernetCounterPanel.getmyPlatyTBPDUValueLabel().setText(myDefaultCounterVal);
			ethernetCounterPanel.getmyPlatyRBPDUValueLabel().setText(myDefaultCounterVal);
			ethernetCounterPanel.getmyPlatyPSTValueLabel().setText(myDefaultCounterVal);
		}
		EMLogger.logMethodExit();
	}

	public void showHistory15MinTableFormat() {
		EMLogger.logMethodEntry();

		// Both the data and its 15 minute list must be present; otherwise an empty table with
		// headers is shown.
		if (myPerfData != null && myPerfData.get15MinEthernetRingHistory() != null) {
			ArrayList list = myPerfData.get15MinEthernetRingHistory(); //Get the ArrayList of 15 Min Ethernet Ring History
			showPMTable(createTableData(list));
		} else {
			showPMTable(null);
		}
		EMLogger.logMethodExit();
	}

	public void showHistory24HourTableFormat() {
		EMLogger.logMethodEntry();

		if ((myPerfData != null)&&( myPerfData.get24HrsEthernetRingHistory()!=null )) {
			ArrayList list = myPerfData.get24HrsEthernetRingHistory(); //Get the ArrayList of 24 HR Ethernet Ring History
			showPMTable(createTableData(list));
		} else {
			showPMTable(null);	   
		}
		EMLogger.logMethodExit();
	}

	private void showPMTable(String tabelData[][]){
		EMLogger.logMethodEntry();

		DefaultTableModel model = new DefaultTableModel() {
			// Makes every cell of the history table read-only.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// This order must match the column indices filled in createTableData.
		String columnNames[] = { STR_SNO,STR_END_TIME,
				TBPDU_LABEL_COUNTER_PANEL,RBPDU_LABEL_COUNTER_PANEL,
				PST_LABEL_COUNTER_PANEL,STR_PM_FLAG };       
		// A null tabelData gives an empty table that still shows these headers.
		model.setDataVector(tabelData,columnNames);
		// Uses the field directly, so tablePanel must already exist. initialize creates it through
		// getTablePanel before displayDefault reaches here.
		tablePanel.getJHistoryTable().setModel(model);
		setTabelPanel(tablePanel);

		getTablePanel().setVisible(true);   

		EMLogger.logMethodExit();

	}

	/**
	 * This method will return the double array which contains the Arraylist of all the value which is required to
	 * display information on the table
	 * @param list ArrayList which contains the List type Array
	 * @return TableData2DArray which will contain all the value in sequence described in the ColumnNames
	 */
	public String[][] createTableData(ArrayList<PWEEthernetRingData> list) {
		EMLogger.logMethodEntry();

		// Rows follow the list order, and an empty list gives a table with headers only. Only
		// indices 0 to 5 are filled below, in the order of the column names in showPMTable.
		String tableData[][] = new String[list.size()][LIST_SIZE]; //Declare array according to the list size and fields for respective list

		PWEEthernetRingData data = null;
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		
		for (int index = 0; index < list.size(); index++) {
			data = (PWEEthernetRingData) list.get(index);
			for (int indexForValues = 0; indexForValues < LIST_SIZE; indexForValues++) {
				switch (indexForValues) {
				case 0: //Add count order in first column of the table  
					// Serial numbers start at 1, not 0.
					tableData[index][indexForValues] = (index+1)+""; 
					break;

				case 1: //Add TimeStamp in the 2nd Column of the table
					// The time stamp is read as milliseconds since the epoch, as the Date(long)
					// constructor expects.
					tableData[index][indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
				break;

				case 2:
					tableData[index][indexForValues] = getActualValue(data.getMyTransmittedETHBPDU());
					break;

				case 3: 
					tableData[index][indexForValues] = getActualValue(data.getMyReceivedETHBPDU());
					break;

				case 4: 
					tableData[index][indexForValues] = getActualValue(data.getMyPortStateTrans());
					break;
				case 5 : 
					tableData[index][indexForValues] = data.getPMFlag();
					break;	}
			}

		}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Create data for Graph display
	 * 
	 * @param list containing counters
	 */
	private void createMyGraphData(ArrayList<PWEEthernetRingData> list) {
		EMLogger.logMethodEntry();

		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();
		List<Double> TBPDUList = builder.getArrayList();
		List<Double> RBPDUList = builder.getArrayList();
		List<Double> PSTList = builder.getArrayList();

		// One x label per sample. An empty list gives three empty series.
		String[] TimStampList = new String[list.size()];

		Date date = null;
		String timeStamp = null;
		if (myDateFormatter == null){
			// Created once and reused for later graphs. Graph labels leave out the year, unlike
			// the table's TABLE_DATE_FORMAT.
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}
		
		for (int i = 0; i < list.size(); i++) {
			PWEEthernetRingData data = (PWEEthernetRingData) list.get(i);
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			TBPDUList.add(new Double(data.getMyTransmittedETHBPDU()));
			RBPDUList.add(new Double(data.getMyReceivedETHBPDU()));
			PSTList.add(new Double(data.getMyPortStateTrans()));

			// All three series share this one label array, so the two bars and the line point for
			// a sample sit at the same x position.
			TimStampList[i] = timeStamp;
		}

		XYSeries TBPDUseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL),
				Arrays.asList(TimStampList),TBPDUList);
		XYSeries RBPDUseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL),
				Arrays.asList(TimStampList),RBPDUList);
		XYSeries PSTseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL),
				Arrays.asList(TimStampList),PSTList);

		LineGraphDataset.removeAll();
		BarGraphDataset.removeAll();

		BarGraphDataset.add(TBPDUseries);
		BarGraphDataset.add(RBPDUseries);
		LineGraphDataset.add(PSTseries);

		getGraph().setMyBarGraphDataSet(BarGraphDataset);
		getGraph().setMyLineGraphDataSet(LineGraphDataset);
	}

	/**
	 * Create default data for Graph display
	 */
	public void createDefaultGraphData() {
		// Create the dataset for first chart
		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();
		// A single point with an empty label and VALUE_NOT_DEFINED keeps the same three series
		// names. The legend and both axes can still be drawn when there is no history.
		XYSeries REPseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL),
				Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		XYSeries TEPseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL),
				Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		XYSeries EROseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL),
				Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		LineGraphDataset.removeAll();
		BarGraphDataset.removeAll();

		BarGraphDataset.add(REPseries);
		BarGraphDataset.add(TEPseries);
		LineGraphDataset.add(EROseries);

		getGraph().setMyBarGraphDataSet(BarGraphDataset);
		getGraph().setMyLineGraphDataSet(LineGraphDataset);
	}

	/**
	 * Create Graph from the current bar and line graph data sets
	 */
	public void createGraphComponents() {  
		XYDataSet barGraphData = getGraph().getMyBarGraphDataSet();
		XYDataSet lineGraphData = getGraph().getMyLineGraphDataSet();
		// Models and axes are set before createChart, which draws from them.
		createGraphModel(barGraphData,lineGraphData);
		createGraphAxis(barGraphData,lineGraphData);    
		getGraphPanel().setVisible(true);    
		getGraph().createChart();
	}

	/** 
	 * Creates the graph models for the bar and line series. 
	 */
	public void createGraphModel(XYDataSet barGraphDataSet,XYDataSet lineGraphDataSet) {
		List<GraphModel> modelList = builder.getGraphModelList();

		ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();//define type for bar graph
		LineGraphRenderer lineRenderer = new LineGraphRenderer();//define type for line graph

		// Bar models are added before line models. The colour and marker loops below rely on this
		// order.
		for (int i = 0; i < barGraphDataSet.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) barGraphDataSet.getAllSeries().get(i), true, renderer));
		}

		for (int i = 0; i < lineGraphDataSet.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) lineGraphDataSet.getAllSeries().get(i), false, lineRenderer));
		}//Create the models to be added on the graph
		for (int i = 0; i < modelList.size(); i++) {
			// Colour follows the model's position in the list. TBPDU, RBPDU and PST keep the same
			// colours across redraws as long as the series are added in the same order.
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}

		// Starts after the bar models, so only the line series get a value marker. The marker type
		// cycles 0, 1, 2 by model index: with two bar series and one line series, only index 2 is
		// visited and it gets marker type 2.
		for (int i = modelList.size() - lineGraphDataSet.getAllSeries().size(); i < modelList.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);
		}                                                         
		//Add and set color and marker of the respective series
		getGraph().setGraphModelList(modelList);//Set the list of models to the graph    
		// One legend column for each of the three series.
		getGraph().setLegendColumnCount(3);
	}

	/**
	 * Configures the axis according to the requirement.
	 * 
	 * @param barGraphDataSet dataset collection representing PWE 
	 * @param lineGraphDataSet dataset collection representing PWE Status Graph
	 */
	public void createGraphAxis(XYDataSet barGraphDataSet, XYDataSet lineGraphDataSet) {
		// Only the bar dataset supplies the x values. The line series uses the same labels.
		Axis horizontalAxis = builder.getHorizontalAxis(barGraphDataSet.getDefaultXAxisValues());
		//Display all the X values on graph
		horizontalAxis.setValueLabelOrientation(45);//Set Values label orientation.

		// The bar series and the PST line get separate vertical axes, so each is scaled to its own
		// values.
		Axis leftVerticalAxis = builder.getleftYAxis(barGraphDataSet.getYValues());//Get Left Vertical Axis.
		Axis rightVerticalAxis = builder.getRightYAxis(lineGraphDataSet.getYValues());
		//Get Right Vertical Axis
		leftVerticalAxis.setValueLineCount(4);
		rightVerticalAxis.setValueLineCount(5);//Set Values line count
		getGraph().setGraphXaxis(horizontalAxis);
		getGraph().setGraphYaxis(leftVerticalAxis,rightVerticalAxis);
	}

	/**
	 * Sets whether the counters come from a fetch or a reset.
	 * 
	 * @param isFetchOrReset <code>TRUE</code> if fetch request from user
	 */
	public void isFetchOrReset(boolean isFetchOrReset) {
		EMLogger.logMethodEntry();
		this.isFetchOrReset = isFetchOrReset;
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the data sets, lists and axes used by the graph.
	 */
	protected class EthernetPerfUIBuilder{

		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		public Axis getHorizontalAxis(List values) {
			Axis horizontalAxis = AxisFactory.createAxis(
					2, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME)
					, values);
			return horizontalAxis;
		}

		public Axis getleftYAxis(List values) {
			Axis leftVerticalAxis = 
				AxisFactory.createDoubleAxis
				(0, 
						TransmissionUtilities.getMessage(ResourceBundleType.PM_ETHERNET_RING_REPORT_LOGS_VALUE), values);
			return leftVerticalAxis;
		}

		public Axis getRightYAxis(List values) {
			Axis rightVerticalAxis = 
				AxisFactory.createDoubleAxis(
						1, 
						TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS), values);
			return rightVerticalAxis;
		}

		/**
		 * Runs the <code>Runnable</code> object through TransmissionUtilities.invokeAndWait.
		 * 
		 * @param runnableObj Runnable object to be executed
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Passes the runnable to invokeAndWait, not to an invokeLater call.
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		/**
		 * Gets the message from resource bundle.
		 * 
		 * @param key message key of type <code>ResourceBundleType</code>
		 * @return values value from property file
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(key);
		}
	}
}
