/*
 * Decodes raw VSWR trace records into beans, groups them by antenna location and shows them as a
 * check box tree of antennas beside either a line graph or a read-only table; it also saves and
 * prints them as reports. updateModel fills the shared data model, then updateGraph or updateTable
 * rebuilds the static antennaMap and the tree. The names in selectedAntennas decide which beans
 * the graph, table, saved report and printout use. Tree selection changes come back through
 * valueChanged, which redraws the table or the graph depending on the format combo box. The data
 * model, the antenna lists and maps and the colour map are static, so every instance shares them,
 * and visible components are swapped in through SwingUtilities.invokeLater.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceLogFileParser;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.VSWRDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.util.TrxIdComparator;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.VSWRGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.VSWRTablePanel;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;
import com.nokia.ebts.eem.emjasper.engine.util.swing.client.DynamicComponentGenerator;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;
import com.jalsalor.widgets.checkboxtree.CheckBoxTree;
import com.jalsalor.widgets.checkboxtree.CheckBoxTreeCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;

import java.util.Collections;

public class VSWRUIHandler 
	implements ComboBoxItem, 
			   BTSPerformanceTableHandler, 
			   BTSPerformanceGraphHandler, 
			   ModelPopulator, TreeSelectionListener {

	private VSWRUIHandlerBuilderInterface myBuilder = null;
	private BTSPerformanceUI myBTSPerformanceUIRef = null;
	/**
	 * Static, so the model passed to the most recent two-argument constructor is the one every
	 * instance reads and writes.
	 */
	private static BTSPerformanceDataModel myBTSPerformanceModelRef = null;
	private EMPanel myTablePanel = null;
	private VSWRTablePanel tablePanel = null;
	/**
	 * Distinct trimmed antenna locations found by the last updateModel call, without FXXX;
	 * replaced on each call and sorted in place by showAntennaTree.
	 */
	private static ArrayList<String> antennaIdCount = null; 
	private DynamicComponentGenerator componentGenerator;
	/**
	 * Label and user object of the tree root; as a selected path it also lands in
	 * selectedAntennas, where it matches no antennaMap key unless an antenna carries the same
	 * name.
	 */
	private String ROOT_NODE= "Select All";
	/**
	 * Cleared after the first showAntennaTree call on this instance, so getTrxColor runs once per
	 * instance even though the colour map it fills is static.
	 */
	private boolean isColorsAvailable = true;
	private CheckBoxTree tree;
	/**
	 * Names taken from the last component of each selected tree path; getSelectedVswrList and
	 * createMyGraphData turn them into beans through antennaMap.
	 */
	private HashSet<String> selectedAntennas = new HashSet<String>();
	/**
	 * Antenna name to graph colour, used both for the graph series and for the check box
	 * background in the tree renderer; static and never cleared here.
	 */
	private static HashMap<String, Color> myGraphColorMap=new HashMap<String, Color>();
	/**
	 * Counts valueChanged calls; on the first call the earlier selection is kept and merged with
	 * the new paths, and on later calls it is replaced.
	 */
	private int count;
	/**
	 * This map is static and shared by all instances. createAntennaMap clears it and then puts a
	 * list for each antenna id it sees.
	 */
	private static HashMap<String, ArrayList<VSWRDataBean>> antennaMap = new HashMap<String, ArrayList<VSWRDataBean>>();
	/**
	 * Antenna ids that had beans in antennaMap when a tree was built; only its key set is read, as
	 * the antennas getTrxColor colours. It is never cleared here, so ids from earlier loads stay.
	 */
	private static HashMap<String, String> antennaMapWithName = new HashMap<String, String>();
	private VSWRGraphPanel graphPanel;
	private VSWRGraphBuilder builder = new VSWRGraphBuilder();
	private static final String subReportString = "SUBREPORT_DIR";
	private static final String configString = "config/";
	private BTSPerformanceEmptyGraphPanel emptyGraphPanel = new BTSPerformanceEmptyGraphPanel(); 
	/**
	 * One pattern both parses bean timestamps and formats them back, so every graph x value has
	 * the same shape.
	 */
	private DateFormat myDateFormatter=new SimpleDateFormat("dd MMM yy HH:mm:ss");
	private EMScrollPane scrollPane = EMScrollPane.getInstance(); 
	private EMImageIcon majorAlarmIcon = new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG);
	private EMImageIcon minorAlarmIcon = new EMImageIcon(ImagesPath.MINOR_ALARM_IMG);
	private EMScrollPane myScrollPane = EMScrollPane.getInstance();
	/**
	 * VSWR report parameters, passed unchanged to every save and print call.
	 */
	private HashMap<String, String> parameters = BTSPerformanceUtil.createParams("VSWR");
	
	
	/**
	 * Sets only the builder; the UI reference, component generator and table panel stay null, and
	 * the static model keeps whatever an earlier constructor stored.
	 */
	public VSWRUIHandler(){
		myBuilder = new VSWRUIHandlerBuilder();
	}
	
	/**
	 * Stores the UI and the shared model, takes a new component generator from the builder and
	 * sizes the panel that createTable clears and createTablePanel fills.
	 */
	public VSWRUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef){
		this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
		VSWRUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
		myBuilder = new VSWRUIHandlerBuilder();
		componentGenerator = myBuilder.getDynamicComponentGenerator();
		myTablePanel = EMPanel.getInstance();
		myTablePanel.setSize(new Dimension(800,350));
	}
	
	


	// populate VSWR beans and set them to the model, so their values can be used for the graph and table.
	@Override
	public void updateModel(ArrayList<byte[]> records) {
		// The buffer is reused across records, but only bytes 0 to 5 are copied into it, so bytes
		// 6 and 7 stay zero for every record.
		byte[] timeStamp = new byte[8];
		ArrayList<VSWRDataBean> vswrBeans = new ArrayList<VSWRDataBean>();
		// Reset on each load, so antennas from a previous load do not carry over into the tree.
		antennaIdCount = new ArrayList<String>();
		for(byte [] value : records ) { 

			 String antennaLocation = new String() ;
			VSWRDataBean vswrBean = new VSWRDataBean() ;
			
			// Record layout read here: bytes 0-5 timestamp, 6-14 nine characters of antenna
			// location, 15 VSWR value, 16 alarm bits; a record shorter than 17 bytes makes the
			// indexing throw.
			for(int i=0;i<6;i++){
				timeStamp[i] = value[i];
			}
		
			String logTime = BTSPerformanceUtil.getlogTimeStamp(timeStamp);
			vswrBean.setmyTimeStamp(logTime);
			
			for(int j = 6; j < 15; j++){
				// Each byte is cast straight to a char, so only single-byte characters come
				// through as written; trailing padding is removed by trim below.
				char c = (char)value[j];
				antennaLocation += c ;
			}
			vswrBean.setmyAntennaLocation(antennaLocation.trim());
			vswrBean.setmyVSWRValue(getVSWRValue(value[15]));
			// Bits 2 and 3 of byte 16 carry the major alarm and bits 0 and 1 the minor alarm;
			// getAlarmState shows how each pair is read.
			Boolean vswrMajorAlarmState = getAlarmState(value[16], 2);
			Boolean vswrMinorAlarmState = getAlarmState(value[16], 0);
			vswrBean.setmyVSWRAlarmStatus(getAlarmStatus(vswrMajorAlarmState, vswrMinorAlarmState));
			
			// FXXX records still become beans in the model list but get no antenna id, so
			// createAntennaMap never groups them and they never reach the graph, table or reports.
			if(!antennaIdCount.contains(antennaLocation.trim())
					&& !"FXXX".equalsIgnoreCase(antennaLocation.trim())){
				antennaIdCount.add(antennaLocation.trim());
			}
			vswrBeans.add(vswrBean);
		}
		// Replaces the model list as a whole; antennaMap is only rebuilt later, by showAntennaTree
		// or getBeanCollectionCli.
		myBTSPerformanceModelRef.setVSWRDataBeanList(vswrBeans);	
	}
	
	
	// Checks the alarm bit at the given position; a set bit at position+1 means the alarm is not active.
	boolean getAlarmState(byte alarm, int position){
		// Bit position+1 acts as a veto: when it is set the alarm is reported inactive whatever
		// bit position holds. Example with 0x06 (0110): for position 0, bit 1 is set, so minor is
		// false; for position 2, bit 3 is clear and bit 2 is set, so major is true.
		byte checkAlarm = (byte)(alarm >>> (position+1));
		if((checkAlarm & 0x01) == 0x01)
			return false;
		checkAlarm = (byte)(alarm >>> (position));
		if((checkAlarm & 0x01) == 0x01)
			return true;
		else
			return false;
		
	}
	
	// this is to get vswr value 
	private double getVSWRValue(byte value){
			byte[] temp = new byte[1];
			temp[0] = value;
			// The utility's hex text for the byte is parsed in base 16 and then divided by 10,
			// giving one decimal place; text 1E gives 30 and so a VSWR of 3.0.
			String tempYear = BTSPerformanceUtil.byteArrayToHexString(temp);
			double vswrValue = Integer.parseInt(tempYear, 16);
			vswrValue = vswrValue / 10;
			
		return vswrValue;
	}
	
	/*
	 Hex | Major Alarm active | Minor Alarm active   | Alarm Status 
	-------------------------------------------------------------
	0x00|  				 0| 				     0| No alarm
	0x01|  				 0|                      1| MINOR
	0x04|  			     1|                      0| MAJOR
	0x05|  			     1|                      1| MAJOR
	*/
	
	public static String getAlarmStatus(Boolean vswrMajorAlarmState, Boolean vswrMinorAlarmState){
		String alarmStatus = null ;
		
		// Major is checked first, so a record with both alarms active reads MAJOR, as in the table
		// above. Both arguments are unboxed, so neither may be null.
		if(vswrMajorAlarmState)
			alarmStatus = "MAJOR";
		else if(vswrMinorAlarmState)
			alarmStatus = "MINOR";
		else
			alarmStatus = "NO ALARM";
		
		return alarmStatus ;
	}
	
	// This method is used to refresh graph data when panel is open . 
	@Override
	public void updateGraph() {
		// With data, the tree is rebuilt, which also refreshes antennaMap and the selection.
		// Without data, the tree panel is emptied and showGraph then falls back to the empty
		// graph.
		if(myBTSPerformanceModelRef.getVSWRDataBeanList() != null
		  && myBTSPerformanceModelRef.getVSWRDataBeanList().size() > 0)
			showAntennaTree();
		else{
			
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}
		showGraph();
	}
	
	
	//This is to get the data for Table for vswr 
	@Override
	public void updateTable() {
		
		// Same tree refresh as updateGraph, followed by createTable, which fills the table area
		// from the selected antennas.
		ArrayList<VSWRDataBean> vswrDataBeansList = myBTSPerformanceModelRef.getVSWRDataBeanList();
		if(vswrDataBeansList.size() != 0)
			showAntennaTree();
		else{
            myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}
		createTable();
		
	}
	
	// Create table for VSWR
	private void createTable(){
		
		// Clears the panel that createTablePanel fills; the visible table itself is placed in the
		// UI graph panel.
		myTablePanel.removeAll();
		
		ArrayList<VSWRDataBean> vswrDataBeansList = getSelectedVswrList();
		
		// The refresh button text doubles as state. No rows switches it to the fetch label and
		// rows switch it back to the refresh label, each only when it currently shows the other
		// one.
		if(null == vswrDataBeansList || vswrDataBeansList.size() == 0){
			if(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
			}
			showEmptyTable((String[][])null);
		}
		else{
			if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
			}
			showVSWRTable(createTableData(vswrDataBeansList));
		}
	}
	
	
	/**
	 * This method gets the antennas selected in the GUI subsequently adds the user
	 * selected data into a List. Finally provides it back to the calling method
	 * @return ArrayList<VSWRDataBean>.
	 */
	private ArrayList<VSWRDataBean> getSelectedVswrList()
	{
		ArrayList<VSWRDataBean> vswrDataBeansList = new ArrayList<VSWRDataBean>();
		
		ArrayList<VSWRDataBean> vswrDataBeans = null;
		
		// Iteration follows HashSet order, so beans come out grouped by antenna in no fixed order;
		// the table sorter or the report sort helper orders them later. Names without a map entry
		// add nothing.
		Iterator<String> selectedAntennaIterator = selectedAntennas.iterator();
		if( null != selectedAntennaIterator)
		{
			while(selectedAntennaIterator.hasNext())
			{
				String antennaName = selectedAntennaIterator.next();
				vswrDataBeans = antennaMap.get(antennaName);
				
				if(null != vswrDataBeans)
				{
					for(int j=0; j<vswrDataBeans.size(); j++)
					{
						vswrDataBeansList.add(vswrDataBeans.get(j));
					}
				}
			}
		}
		return vswrDataBeansList;
	}
	
	/**
	 * Same flattening as getSelectedVswrList but over every key in antennaMap, ignoring the tree
	 * selection; used by the command-line save path.
	 */
	private ArrayList<VSWRDataBean> getSelectedVswrListCli()
	{
		ArrayList<VSWRDataBean> vswrDataBeansList = new ArrayList<VSWRDataBean>();
		ArrayList<VSWRDataBean> vswrDataBeans = null;
		
		Iterator<String> iterator = antennaMap.keySet().iterator();
		if( null != iterator)
		{
			while(iterator.hasNext())
			{
				String antennaName = iterator.next();
				vswrDataBeans = antennaMap.get(antennaName);
				
				if(null != vswrDataBeans)
				{
					for(int j=0; j<vswrDataBeans.size(); j++)
					{
						vswrDataBeansList.add(vswrDataBeans.get(j));
					}
				}
			}
		}
		return vswrDataBeansList;
	}
	
	
	
	/**
	 * Shows only the four column headers: a null data array gives the model zero rows. Both scroll
	 * bars are switched off.
	 */
	private void showEmptyTable(String tabelData[][]){
		EMLogger.logMethodEntry();
		
		DefaultTableModel model = new DefaultTableModel() 
        {
			private static final long serialVersionUID = 1L;
			// Cells are read-only here, as in the filled table built by showVSWRTable.
			public boolean isCellEditable(int row, int column)
            {
               return false;
            }
        };
        
        String[] columnNames = new String[] {BTSPerformanceConstants.STR_TIMESTAMP,
        									 BTSPerformanceConstants.STR_ANTENNA_LOCATION, 
        									 BTSPerformanceConstants.STR_VSWR_VALUE,
        									 BTSPerformanceConstants.STR_VSWR_ALARM_STATUS
        									};
        
        model.setDataVector(tabelData, columnNames);
        
		// The panel swap is queued on the Swing event thread, and a new VSWRTablePanel replaces
		// whatever the UI graph panel held.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				tablePanel = new VSWRTablePanel();
				tablePanel.getVSWRTable().setModel(model);
				tablePanel.getVSWRTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
				tablePanel.getVSWRTableScrollPane().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
				myBTSPerformanceUIRef.getGraphPanel().revalidate();
				myBTSPerformanceUIRef.getGraphPanel().repaint();
				myBTSPerformanceUIRef.revalidate();
				myBTSPerformanceUIRef.repaint();
			}
		};
		SwingUtilities.invokeLater(run);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builds a JasperReports-driven table from a JRXML file into myTablePanel through the
	 * component generator, sized 780 by 320 and sortable.
	 */
	private void createTablePanel(ArrayList<VSWRDataBean> myVSWRBeanList){
		
		//getting builder to provide different objects to us.
        SwingExporterProperties pro = myBuilder.getSwingExporterProperties();
        HashMap<JRExporterParameter, Object> properties = new HashMap<JRExporterParameter, Object>();
        
        File f = new File(".");
        String currentApplicationPath = f.getAbsolutePath();
        currentApplicationPath = currentApplicationPath.substring(0, currentApplicationPath.lastIndexOf("\\"));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(12, 12, 12, 7);
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        pro.setLayoutConstraints(gridBagConstraints);
        
        String filePath ="";
        
		// If the JRXML path cannot be read from configuration, the error is logged and no
		// component is generated.
		try {
			filePath = myBuilder.getConfigValue(ConfigUtilType.VSWR_UI_JASPER_JRXML_FILE_PATH);
		} catch (EMException e) {
			 EMLogger.logError("Unable to retrive path of VSWR JRXML file");	
			return ;
		}
        
        properties.put(JRSwingExporterParameter.JASPER_FILE, filePath);
        properties.put(JRSwingExporterParameter.DATASOURCE, myVSWRBeanList);
        properties.put(JRSwingExporterParameter.REPORT_PANEL, myTablePanel);
        properties.put(JRSwingExporterParameter.REPORT_DIMENSION, new Dimension(780,320));
        properties.put(JRSwingExporterParameter.COMPONENT_TYPE, "table");
        properties.put(JRSwingExporterParameter.TABLE_SORTABLE, true);
        properties.put(JRSwingExporterParameter.SWING_PROPERTIES, pro);
        properties.put(JRSwingExporterParameter.REPORT_TITLE, "My report title");
        properties.put(JRSwingExporterParameter.RESOURCE_BUNDLE, EMResourceBundle.getTheMessagesResourceBundle());
               
        // Generation failures are logged and printed here and do not reach the caller.
        try{
        	componentGenerator.createGenericComponent(properties);
        }
        catch(Exception ex)
        {
        	EMLogger.logError("componentGenerator failded to create GenericComponent");	
        	ex.printStackTrace();
        } 
    		
	}
	
	
	@Override
	public int getID() {
		int id = 2;
		return id;
	}

	@Override
	public String getDescription() {		
		return BTSPerformanceTraceItemEnum.VSWR.toString();	
	}
	
	// Builder providing the log file parser, the component generator and config values.
	private class VSWRUIHandlerBuilder implements VSWRUIHandlerBuilderInterface {

		@Override
		public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser() {
			// Each builder method returns a new object on every call; nothing is cached.
			return new BTSPerformanceLogFileParser();
		}

		@Override
		public DynamicComponentGenerator getDynamicComponentGenerator() {
			return new DynamicComponentGenerator();
		}

		@Override
		public SwingExporterProperties getSwingExporterProperties() {
			return new SwingExporterProperties();
		}

		@Override
		public String getConfigValue(ConfigUtilType configUtil) throws EMException {
			// Looks up the configured value for the key, then resolves it as a config resource; an
			// EMException from either step reaches the caller.
			return ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtil));
		}
	}
		
	private void showAntennaTree() 
	  {
		// antennaMap must be rebuilt from the current model before the tree, because the node
		// names, the colour set and later selections all key into it.
		createAntennaMap();
        CheckBoxNode root = new CheckBoxNode(ROOT_NODE);
        CheckBoxNode antennaNode = null;
        // Sorts the shared antennaIdCount in place, so node order and any later loop over it
        // follow TrxIdComparator.
        Collections.sort(antennaIdCount, new TrxIdComparator());
        for(String antennaNodeName : antennaIdCount )
        {
        	// Only ids that have beans join antennaMapWithName, the key set getTrxColor colours,
        	// while every id still gets a node.
        	if(antennaMap.containsKey(antennaNodeName)){
        		antennaMapWithName.put(antennaNodeName, antennaNodeName);	
        	}
            antennaNode = new CheckBoxNode((String)antennaNodeName);
            root.add(antennaNode);
        }
        DefaultTreeModel model = new DefaultTreeModel(root);
            
        // A new tree replaces the old one on each call, and this handler listens on the new tree's
        // check box selection model.
        tree =new BTSPerformanceCheckBoxTreeBuilder(model);
    	// Colours are drawn only on the first call for this instance; later calls use the static
    	// colour map as it stands.
    	if(isColorsAvailable)
    		getTrxColor();
    	isColorsAvailable = false;
        tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(this);
        
        scrollPane.setViewportBorder(null);
        scrollPane.setBackground(EpsilonTheme.getNewUserBackground());
        scrollPane.setViewportView(tree);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        
        // Selects the root path and copies the selected names into selectedAntennas before the
        // tree is shown.
        updateSelectedAntennaList();
        
        scrollPane.setPreferredSize(new Dimension(200, 400));
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setMinimumSize(new Dimension(200, 400));
        scrollPane.setMaximumSize(new Dimension(200, 400));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        // The tree panel contents are swapped on the event thread, after the tree and scroll pane
        // above are fully set up.
        SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				tree.revalidate();
				tree.repaint();
				scrollPane.revalidate();
				scrollPane.repaint();

				myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
				myBTSPerformanceUIRef.getCheckboxTreePanel().add(scrollPane);
                myBTSPerformanceUIRef.getCheckboxTreePanel().setBackground(EpsilonTheme.getNewUserBackground());
                myBTSPerformanceUIRef.getCheckboxTreePanel().setBorder(EpsilonTheme.getOceanBlueButtonBorder());
                
                myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
                myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
                myBTSPerformanceUIRef.revalidate();
                myBTSPerformanceUIRef.repaint();
			}
		});
        
        
    }
	
	
	private void createAntennaMap()
	{
		// The static map is cleared first, so it reflects only the current model. Each id scans
		// the whole bean list: 4 antennas and 1000 beans make 4000 comparisons. An id whose scan
		// finds nothing gets no key.
		antennaMap.clear();
		for(String antennaLocation : antennaIdCount)
		{
			ArrayList<VSWRDataBean> vswrDataList = new ArrayList<VSWRDataBean>();
		    for(int j=0; j < myBTSPerformanceModelRef.getVSWRDataBeanList().size(); j++)
			{
				VSWRDataBean bean = myBTSPerformanceModelRef.getVSWRDataBeanList().get(j);
				if( antennaLocation !=null && antennaLocation.equals(bean.getmyAntennaLocation()))
				   vswrDataList.add(bean);
			}
		    if(vswrDataList.size()>0)
		    	antennaMap.put(antennaLocation,vswrDataList);
		}
	}
	
	private void updateSelectedAntennaList() 
    {
		CheckBoxNode root = (CheckBoxNode)tree.getModel().getRoot();
		// Names are added to the existing set without clearing it, so names collected for an
		// earlier tree remain in it.
		tree.getCheckBoxTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));
        TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
        if(paths != null && paths.length>0)
        {
	        for(TreePath selectedPath : paths) {
	        	// toString of a DefaultMutableTreeNode is its user object's string, here the
	        	// antenna id or the root label.
	        	selectedAntennas.add(selectedPath.getLastPathComponent().toString());
	        }
        }
	}
	
	
	// Assigns a random graph colour to each antenna, skipping colours already in use.
	private void getTrxColor()
	{
		Random random = new Random();
		
		int red = 0;
		int green = 0;
		int blue = 0;
		Set<String> set = antennaMapWithName.keySet();
		Iterator<String> it = set.iterator();
		// Each antenna key draws one random RGB colour. If an equal colour is already in the map,
		// that antenna gets no entry in this pass; otherwise the colour is stored, replacing any
		// earlier colour for that key.
		while(it.hasNext()) {
			String key = it.next();
			red = random.nextInt(256);
			green = random.nextInt(256);
			blue = random.nextInt(256);
			if(!myGraphColorMap.containsValue(new Color(red, green, blue)))
				myGraphColorMap.put(key, new Color(red, green, blue));
		}
	}
	
	
	
	// Shows the graph for the selected antennas, or an empty graph when there is no data.
	private void showGraph() {
		
		// Needs both data and at least one selected name. Otherwise the button returns to the
		// fetch label and the empty graph is drawn on the event thread.
		if(myBTSPerformanceModelRef.getVSWRDataBeanList() != null
		   && myBTSPerformanceModelRef.getVSWRDataBeanList().size() > 0       
           && 
           selectedAntennas != null 
           && selectedAntennas.size() > 0
          )
		{
				if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
					myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
					myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
				}
	           	// Order matters: createMyGraphData assigns graphPanel, which createGraphComponents
	           	// reads.
	           	createMyGraphData();
		        createGraphComponents();
		}
		else
		{
			myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
			myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
			Runnable run = new Runnable() {
				@Override
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());
				}
			};
			SwingUtilities.invokeLater(run);
		}
	}

	// Graph Series, Axis and chart is calculated here.
	@SuppressWarnings("unused")
	private void createMyGraphData()
	{
		
		EMLogger.logMethodEntry();
		
		XYDataSet lineGrphDataForMsec =builder.getXYDataSet();
		ArrayList<XYSeries> vswrSeries = new ArrayList<XYSeries>();
	
		Iterator<String> seletedTrxIterator = selectedAntennas.iterator();
		Date date = null;
		String strDate = null;
		ArrayList<VSWRDataBean> bean = null; 
		Comparators comparators = new Comparators();
		
		// One series is built for each selected name that has beans in antennaMap; names without
		// beans, such as the root label, add no series.
		while(seletedTrxIterator.hasNext()){
			String antennaName = seletedTrxIterator.next();
			Map<Object, Icon> iconMap = new HashMap<Object, Icon>();
			
			bean = antennaMap.get(antennaName);
			ArrayList<String> timeList = new ArrayList<String>();
			ArrayList<Double> vswrValueList = new ArrayList<Double>();
			HashMap<String, Double> vswrMap = new HashMap<String, Double>();
			
			if(null != bean){
				
				for(int v =0; v<bean.size(); v++){
					VSWRDataBean vswrBean = bean.get(v);
					double vswrVal = vswrBean.getmyVSWRValue();
					try {
						// Parsing and formatting with one pattern gives the exact string used both
						// as the x value and as the vswrMap key; on a parse error strDate keeps
						// the previous bean's value.
						date = myDateFormatter.parse(vswrBean.getmyTimeStamp());
						strDate = myDateFormatter.format(date);
					} catch (ParseException e) {
						EMLogger.logError("Exception occured while parsing date..." + e.getMessage());
					}
					timeList.add(strDate);
					// The map is keyed by time string, so two beans of one antenna with the same
					// time keep only the later value and both time entries plot it. For example,
					// 10:00 at 2.0 and then 10:00 at 3.5 give two points at 3.5.
					vswrMap.put(strDate, vswrVal);
					
					String alarmStatus = vswrBean.getmyVSWRAlarmStatus();
					
					// Alarm points are keyed by their time and value pair, so the chart can attach
					// the major or minor alarm icon to that point.
					if("MAJOR".equals(alarmStatus))
					{
						XYPair pairA = new XYPair(strDate, vswrVal);
						iconMap.put(pairA, majorAlarmIcon);
					}
					else if("MINOR".equals(alarmStatus)){
						XYPair pairA = new XYPair(strDate, vswrVal);
						iconMap.put(pairA, minorAlarmIcon);
					}
				}
				
				// Times are sorted with the date comparator, and values are then looked up in that
				// order, so both lists stay aligned index by index.
				Collections.sort(timeList, comparators.getBTSPerformanceDateComparator());
				
				for(String str: timeList){
					vswrValueList.add(vswrMap.get(str));
				}
				// The series colour comes from the shared colour map; an antenna with no entry
				// passes null.
				XYSeries xySeries = XYSeries.create(new StringBuffer(antennaName).toString(),
						 myGraphColorMap.get(antennaName), timeList,  vswrValueList);
				xySeries.setValueMarkerType(3);
				xySeries.setCustomValueMarkerForSpecValue(iconMap);
				vswrSeries.add(xySeries);
			}
		}
		
		lineGrphDataForMsec.removeAll();
		lineGrphDataForMsec.addAll(vswrSeries);
		// A new VSWRGraphPanel is created on every redraw and holds the newly filled data set.
		graphPanel = new VSWRGraphPanel();
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);
	}
	
	public void createGraphComponents() {
		// Reads the data set that createMyGraphData stored, so it must run after it. The model and
		// axes are set on the calling thread, while sizing and the panel swap run on the event
		// thread.
		final XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		//create graph model
		createGraphModel(lineGrphDataForMSec);
		//create the axis and set to our chart.
		createGraphAxis(lineGrphDataForMSec);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				
				graphPanel.getGraphPanel().setVisible(true);
				// Chart width grows by 150 pixels per x value and the height is fixed at 352; 12
				// timestamps give an 1800 by 352 chart, which the 1000-wide scroll pane scrolls
				// horizontally.
				graphPanel.getGraphPanel().createChart((lineGrphDataForMSec.getXValues().size()*150), 352);
				graphPanel.getGraphPanel().setSize(new Dimension((lineGrphDataForMSec.getXValues().size()*150), 352));	
				graphPanel.setSize((lineGrphDataForMSec.getXValues().size()*150), 352);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
						
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
				
				
				myBTSPerformanceUIRef.getGraphPanel().setSize(new Dimension((lineGrphDataForMSec.getXValues().size()*150), 352));
				myScrollPane.setViewportView(graphPanel.getGraphPanel());
				myScrollPane.setPreferredSize(new Dimension(1000, 352));
		        myScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		        myBTSPerformanceUIRef.getGraphPanel().add(myScrollPane);
				
				myScrollPane.repaint();
				myScrollPane.revalidate();
				myBTSPerformanceUIRef.getGraphPanel().revalidate();
				myBTSPerformanceUIRef.getGraphPanel().repaint();
			}
		};
		SwingUtilities.invokeLater(run);
	}
	
	
	public void createGraphModel(final XYDataSet dataSet){
		List<GraphModel> modelList = builder.getGraphModelList();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();
		if(dataSet != null) {
			// Each series gets its own GraphModel, all sharing one renderer; a null data set
			// leaves the model list empty.
			for(int i=0; i<dataSet.getSeriesCount(); i++) {
				XYSeries series = (XYSeries)dataSet.getAllSeries().get(i);
				modelList.add( 
					new GraphModel(series, true, lineRenderer));
			}
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);
	}

	public void createGraphAxis(final XYDataSet dataSet){
		// The x axis values are the series time strings, so labels are tilted 45 degrees to fit;
		// dataSet must be non-null here.
		Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getXValues());
		horizontalAxis.setValueLabelOrientation(45);
		Axis leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
		leftVerticalAxis.setValueLineCount(7);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis);
	}
	
	// Class to Builder XY chart and graph
	
	protected class VSWRGraphBuilder {
		
		public XYDataSet getXYDataSet()
		{
			return new XYDataSet();
		}
		
		public ArrayList<Double> getArrayList()
		{
			return new ArrayList<Double>();
		}
		
		public List<GraphModel> getGraphModelList(){
			return new ArrayList<GraphModel>();
		}
		
		public Axis getHorizontalAxis(List values){
			// 2: horizontal axis type
			Axis horizontalAxis = AxisFactory.createAxis(2, 
					BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS,values);
			return horizontalAxis;
		}

		public Axis getleftYAxis( List values){
			// An empty value list gets the chart's not-defined value added so the axis has
			// something to scale; this changes the caller's list.
			if(values.isEmpty())
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			// 0: left vertical axis type
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0, 
					BTSPerformanceConstants.BTS_PERFORMANCE_VSWR_VALUE,values);
			return leftVerticalAxis;
		}
	}
	class BTSPerformanceCheckBoxTreeBuilder extends CheckBoxTree
    {
		private static final long serialVersionUID = 1L;

		/**
		 * The tree shows its root, allows one selected path, cannot be edited and toggles only on
		 * clicks in the check box itself; createCellRenderer supplies the coloured node renderer.
		 */
		public BTSPerformanceCheckBoxTreeBuilder(DefaultTreeModel model) {
			super(model);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setBackground(Color.BLACK);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setOpaque(false);
			this.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			this.setName("TrxcheckBoxTree");
			this.setEditable(false);
			this.setClickInCheckBoxOnly(true);
			this.setEnabled(true);
			this.setRootVisible(true);
			this.setShowsRootHandles(true);
			this.setVisible(true);
			this.setBackground(EpsilonTheme.getUserForeground());
		}

		@Override
		protected CheckBoxTreeCellRenderer createCellRenderer(
				TreeCellRenderer renderer) {
			// The renderer passed in is not used; every node is drawn by CheckBoxNodeRenderer.
			CheckBoxTreeCellRenderer checkBoxTreeCellRenderer = new CheckBoxNodeRenderer();
            return checkBoxTreeCellRenderer;
		}
		
    }
	
	// Renders each node with a label and a check box in the antenna's graph colour.
	 class CheckBoxNodeRenderer extends CheckBoxTreeCellRenderer {

		private static final long serialVersionUID = 1L;
		protected EMLabel labelRenderer;
		
		public CheckBoxNodeRenderer() {
			// One label instance serves every row, as Swing renderers usually do, so its text is
			// set again on each call.
			labelRenderer = EMLabel.getInstance();
			updateRenderer();
		}
			
		public EMLabel getLabel() {
			return labelRenderer;
		}
		private void updateRenderer() {
			labelRenderer.setFont(EpsilonTheme.getFontA());
			labelRenderer.setForeground(EpsilonTheme.getSystemText());
		}
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			JPanel treeCellRendererComponent=(JPanel) super.getTreeCellRendererComponent(tree, value, selected,
					expanded, leaf, row, hasFocus);
			// value must be a CheckBoxNode or the cast throws. The check box colour is looked up
			// by node text; the root and uncoloured antennas get a null background, which Swing
			// treats as inheriting the parent's.
			labelRenderer.setText(((CheckBoxNode) value).getText());
			getCheckBox().setOpaque(true);
			getCheckBox().setBackground(myGraphColorMap.get(labelRenderer.getText()));
			// Adding a component that is already a child moves it rather than duplicating it, so
			// repeated calls keep one label.
			treeCellRendererComponent.add(labelRenderer);
			return this;
		}
	 }
	 
	 // Build check box node
	 
	 public class CheckBoxNode extends DefaultMutableTreeNode {
		private static final long serialVersionUID = 1L;
		protected String text;

		public CheckBoxNode(Object frmRootStr) {
			super(frmRootStr,true);
			// The user object must be a String, or this cast throws ClassCastException; text and
			// toString start out equal.
			text = (String) frmRootStr;
		}
	
		public String getText() {
			return text;
		}
	
		/**
		 * Changes only the shown text; the user object, and with it the name valueChanged
		 * collects, stays as constructed.
		 */
		public void setText(String newValue) {
			text = newValue;
		}
	}

	/*
	 * Stores the items selected in the tree to selectedAntennas and refreshes the table or graph.
	 */
	@Override
	public void valueChanged(TreeSelectionEvent evt) {
		
		// Reads the full current selection from the check box selection model rather than from the
		// event.
		TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
		// Skipped on the first event, so names gathered by updateSelectedAntennaList are merged;
		// afterwards the set is replaced by the current selection.
		if(count != 0)
			selectedAntennas.removeAll(selectedAntennas);
        if(paths != null && paths.length>0)
        {
	        for(TreePath selectedPath : paths)
	        {
	        	selectedAntennas.add(selectedPath.getLastPathComponent().toString());
	        }
        }
        count++;
 
        // The format combo box decides the redraw: TABLE rebuilds the table, and any other format
        // redraws the graph.
        ComboBoxItem FormatItem = (ComboBoxItem) myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem();
 		 
 	  	if( BTSPerformanceFormatItemEnum.TABLE.toString().equals(FormatItem.getDescription()))
 	  		createTable();
    
 	  	else 
 	  		showGraph();
	}
	
	
	@Override
	public void saveReport(final String defaultFileNameWithPath,final String reportFormat) throws JRException
	{
		// Saves only the tree selection, via getBeanCollection. reportFormat must be non-null, and
		// a format other than xml, txt, html or csv writes nothing.
		String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.VSWR_REPORT_TEMPLATE);
		String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
		
		if(reportFormat.equals("xml"))
		{
			// XML export also needs this transform file, given as a relative path with a backslash
			// separator.
			String filePath = "config\\TransformInfoOfVSWR.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters,jasperFile,saveFileName, filePath, getBeanCollection());
		}
		else if(reportFormat.equals("txt"))
			SaveBTSPerformanceReport.saveTXTData(parameters,jasperFile, saveFileName, getBeanCollection(), 5, 15);
		else if(reportFormat.equals("html"))
			SaveBTSPerformanceReport.saveHTMLData(parameters,jasperFile, saveFileName, getBeanCollection());
		else if(reportFormat.equals("csv"))
			SaveBTSPerformanceReport.saveCSVData(parameters,jasperFile, saveFileName, getBeanCollection());
	}
	
	@Override
	public void saveReportCli(String defaultFileNameWithPath, String reportFormat) throws JRException
	{
		// Same formats as saveReport, but getBeanCollectionCli rebuilds antennaMap and covers
		// every antenna regardless of tree state.
		String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.VSWR_REPORT_TEMPLATE);
		String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
		
		if(reportFormat.equals("xml"))
		{
			String filePath = "config\\TransformInfoOfVSWR.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters,jasperFile,saveFileName, filePath, getBeanCollectionCli());
		}
		else if(reportFormat.equals("txt"))
			SaveBTSPerformanceReport.saveTXTData(parameters,jasperFile, saveFileName, getBeanCollectionCli(), 5, 15);
		else if(reportFormat.equals("html"))
			SaveBTSPerformanceReport.saveHTMLData(parameters,jasperFile, saveFileName, getBeanCollectionCli());
		else if(reportFormat.equals("csv"))
			SaveBTSPerformanceReport.saveCSVData(parameters,jasperFile, saveFileName, getBeanCollectionCli());
	}
	
	/**
	 * This method gets the antennas selected in the GUI subsequently adds the user
	 * selected data into a List. Finally provides it back to the calling method
	 * @return ArrayList<BTSPerformanceSaveData>.
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollection()
	{
		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		
		// The report takes one wrapper holding the whole sorted bean list, hence a single-element
		// list.
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
		
		ArrayList<VSWRDataBean> selectedList = getSelectedVswrList();
		selectedList = PerformanceMonitoringSortHelper.getVSWRModelSortedList(selectedList);
		
		BTSPerformanceSaveDataRef.setMyVSWRDataBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}
	
	/**
	 * This method rebuilds the antenna map and adds the data of all antennas
	 * into a List. Finally provides it back to the calling method
	 * @return ArrayList<BTSPerformanceSaveData>.
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollectionCli()
	{
		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
		
		// antennaMap is rebuilt from the model first so this path does not depend on a tree having
		// been built; this also replaces the map the GUI reads.
		createAntennaMap();
		ArrayList<VSWRDataBean> selectedList = getSelectedVswrListCli();
		selectedList = PerformanceMonitoringSortHelper.getVSWRModelSortedList(selectedList);
		
		BTSPerformanceSaveDataRef.setMyVSWRDataBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}
	
	
	
	/**
	 * This method prints the report of the selected antennas using
	 * PrintBTSPerformanceReport
	 */
	@Override
	public void printInformation() throws Exception
	{
		String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.VSWR_REPORT_TEMPLATE);
		
		// Prints only the selected antennas, sorted the same way as saved reports.
		PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile,getBeanCollection(), parameters);
	}
	
	/**
	 * This method creates a String array with data provided in the list of VSWRDataBean 
	 * @param list: ArrayList of VSWRDataBean
	 * @return String array 
	 */
	
	public String[][] createTableData(ArrayList<VSWRDataBean> list)
	{
		EMLogger.logMethodEntry();
		// One row per bean, with four columns in header order. indexForValues runs 0 to 3 on each
		// row and is then reset to -1; a bean at 3.0 with MAJOR gives time, location, "3.0",
		// MAJOR. An empty list gives a zero-row array.
		String tableData[][] = new String[list.size()][4];
		VSWRDataBean data = null;
		int indexForValues = -1;
		
		for(int index = 0; index < list.size(); index++)
		{		 
			data = list.get(index);
			indexForValues++;
			tableData[index][indexForValues] = data.getmyTimeStamp();
			indexForValues++;
			tableData[index][indexForValues] = data.getmyAntennaLocation();
			indexForValues++;
			tableData[index][indexForValues] = new Double(data.getmyVSWRValue()).toString();		
			indexForValues++;
			tableData[index][indexForValues] = data.getmyVSWRAlarmStatus();									
			indexForValues = -1;
		}	
		//To bind a table to sorter
		PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
		
		EMLogger.logMethodExit();
		return tableData;
	}
	
	
	/**
	 * This method is used to show the VSWR data in table format
	 * @param : tabelData VSWR data in String array format
	 */
	private void showVSWRTable(final String [][] tabelData){
		EMLogger.logMethodEntry();
		DefaultTableModel model = new DefaultTableModel() 
        {
			public boolean isCellEditable(int row, int column)
            { 
               return false;
            }
        };
        String[] columnNames = new String[] {BTSPerformanceConstants.STR_TIMESTAMP,
        									 BTSPerformanceConstants.STR_ANTENNA_LOCATION, 
        									 BTSPerformanceConstants.STR_VSWR_VALUE,
        									 BTSPerformanceConstants.STR_VSWR_ALARM_STATUS
        									};
        
        
        
        model.setDataVector(tabelData, columnNames);
        // The sorter receives the model inside the Runnable, after the table has it. Column 0 then
        // sorts as dates and column 1 by TrxIdComparator, and the other columns use the default
        // order.
        final Comparators comparators = new Comparators();
		final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>();
		Runnable run = new Runnable() {
			@Override
			public void run() {
				tablePanel = new VSWRTablePanel();
			
				tablePanel.getVSWRTable().setModel(model);
				tablePanel.getVSWRTable().setRowSorter(sorter);
				
				sorter.setModel(tablePanel.getVSWRTable().getModel());
				sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());
				sorter.setComparator(1, new TrxIdComparator());
				tablePanel.getVSWRTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				
				
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
				// A null layout with fixed bounds places the table at 6,79, sized 800 by 350; the
				// graph path later sets BorderLayout on this panel again.
				myBTSPerformanceUIRef.getGraphPanel().setLayout(null);
				myBTSPerformanceUIRef.getGraphPanel().setBounds(6,79,800,350);
				
				
				
				myBTSPerformanceUIRef.getGraphPanel().revalidate();
				myBTSPerformanceUIRef.getGraphPanel().repaint();
				myBTSPerformanceUIRef.revalidate();
				myBTSPerformanceUIRef.repaint();
			}
		};
		SwingUtilities.invokeLater(run);
		
		EMLogger.logMethodExit();
		
	}


	/**
	 * Supplies the log file parser, the report component generator and configuration values.
	 */
	protected interface VSWRUIHandlerBuilderInterface {
		public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser();

		public DynamicComponentGenerator getDynamicComponentGenerator();

		public SwingExporterProperties getSwingExporterProperties();

		/**
		 * Implementations may throw EMException when a config value cannot be resolved;
		 * createTablePanel then logs the error and stops.
		 */
		public String getConfigValue(ConfigUtilType configUtil) throws EMException;
	}
}
