/*
 * Turns raw MHA current-consumption trace records into beans, groups them by antenna location, and
 * shows the chosen antennas as a line graph or a sortable table, with a check box tree picking the
 * antennas. updateModel must run first: it decodes the byte records into the shared data model and
 * rebuilds antennaIdCount. updateGraph or updateTable then rebuild antennaMap and the tree from
 * that model and render. Later tree selection changes re-render through valueChanged, according to
 * the format combo box. Static maps hold per-antenna bean lists, names and graph colors, and the
 * tree renderer reuses those colors so each check box matches its line. Print and GUI save export
 * the selected antennas, and the command-line save exports every antenna.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.MHACurrentConsumptionDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.util.TrxIdComparator;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.MHACurrentGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.MHATablePanel;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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

public class MHACurrentConsumptionUIHandler implements ComboBoxItem,BTSPerformanceTableHandler,BTSPerformanceGraphHandler,
															ModelPopulator, TreeSelectionListener{
	

	private BTSPerformanceUI myBTSPerformanceUIRef = null;
	/**
	 * Static, so every handler instance reads the model passed to the most recently constructed
	 * one.
	 */
	private static BTSPerformanceDataModel myBTSPerformanceModelRef  = null; 
	private  EMPanel myTablePanel= null;
	/**
	 * Distinct trimmed antenna locations from the last updateModel call, with "FXXX" left out.
	 * showAntennaTree sorts it in place, and createAntennaMap takes its keys from it.
	 */
	private static ArrayList<String> antennaIdCount=null;
	private CheckBoxTree tree;
	/**
	 * Antenna names taken from tree selection paths. Entries are added by
	 * updateSelectedAntennaList and replaced only in valueChanged. The set decides which beans the
	 * graph, the table and GUI reports use.
	 */
	private HashSet<String> selectedAntennas = new HashSet<String>();;
    /**
     * Graph color per antenna name, read both for the line series and for the check box
     * backgrounds in CheckBoxNodeRenderer.
     */
    private static HashMap<String, Color> myGraphColorMap = new HashMap<String, Color>();
	/**
	 * Number of valueChanged calls so far; while it is zero, the first selection change adds names
	 * without clearing earlier ones.
	 */
	private int count;
	/**
	 * Per-location bean lists used as the lookup for graph, table and report data.
	 */
	private static HashMap<String,ArrayList<MHACurrentConsumptionDataBean>> antennaMap = new HashMap<String,ArrayList<MHACurrentConsumptionDataBean>>();
	/**
	 * Antenna names that have beans, each mapped to itself; getTrxColor walks its keys to assign
	 * colors.
	 */
	private static HashMap<String,String> antennaMapWithName = new HashMap<String,String>();
	private MHATablePanel tablePanel;
	private MHACurrentGraphPanel graphPanel;
	private BTSPerformanceEmptyGraphPanel emptyGraphPanel = new BTSPerformanceEmptyGraphPanel();
	private MHAGraphBuilder builder = new MHAGraphBuilder();
	private DateFormat myDateFormatter = new SimpleDateFormat("dd MMM yy HH:mm:ss");
	/**
	 * Stays true only until the first showAntennaTree call, so colors are generated once per
	 * handler instance.
	 */
	private boolean isColorsAvailable = true;
	private String ROOT_NODE = "Select All";
	/**
	 * Holds the antenna tree, while myScrollPane below holds the chart.
	 */
	private EMScrollPane scrollPane = EMScrollPane.getInstance();
	private EMImageIcon majorAlarmIcon = new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG);
	private EMScrollPane myScrollPane = EMScrollPane.getInstance();
	/**
	 * Report parameters handed unchanged to every print and save call.
	 */
	private HashMap<String, String> parameters = BTSPerformanceUtil
			.createParams("MHA");
	public MHACurrentConsumptionUIHandler(BTSPerformanceUI myBTSPerformanceUIRef,BTSPerformanceDataModel myBTSPerformanceModelRef){
		this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
		MHACurrentConsumptionUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
		myTablePanel = EMPanel.getInstance();
		// This panel is cleared in createTable, but the visible table goes into the UI's graph
		// panel.
		myTablePanel.setSize(new Dimension(800, 350));
	}
	
	
	/**
	 * Each record is decoded by fixed offsets: bytes 0 to 5 are the time stamp, 6 to 14 the
	 * antenna location, 15 and 16 the current value, and 17 the alarm bits. A record shorter than
	 * 18 bytes throws ArrayIndexOutOfBoundsException. The new bean list replaces the model's MHA
	 * list, and antennaIdCount is rebuilt from scratch.
	 */
	@Override
	public void updateModel(ArrayList<byte[]> records) {
		
		// Reused for every record and fully overwritten before each getlogTimeStamp call.
		byte[] timeStamp=new byte[6];
		  ArrayList<MHACurrentConsumptionDataBean> mhaDataBeans = new ArrayList<MHACurrentConsumptionDataBean>();
		 antennaIdCount = new ArrayList<String>();
		  Iterator<byte[]> iter= records.iterator();
		  while(iter.hasNext()){
			  String antennaLocation=new String();
			  MHACurrentConsumptionDataBean mhaBean = new MHACurrentConsumptionDataBean();
			  byte[] value=(byte[])iter.next();
			  	
			  for(int i=0; i<6; i++){
				  timeStamp[i]=value[i];
			  }
			  final String logTime=BTSPerformanceUtil.getlogTimeStamp(timeStamp);
			  mhaBean.setmyTimeStamp(logTime);
			  // Each byte becomes one char directly, with no character set. The nine chars are
			  // trimmed before every use, so trailing padding does not make one antenna look like
			  // two.
			  for(int j=6; j<15; j++){
				  char c = (char)value[j];
				  antennaLocation=antennaLocation+c;
			  }
			 
			  mhaBean.setmyAntennaLocation(antennaLocation.trim());
			  mhaBean.setmyMHACurrentValue(getMHACurrentValue(value));
			  // Only bits 0 and 1 of byte 17 are read; see getAlarmState.
			  mhaBean.setmyMHAAlarmStatus(getAlarmState(value[17],0));
			  
			  // Keeps the id list free of duplicates, in first-seen order. Beans located at "FXXX"
			  // still go into the model list but get no tree node and no antennaMap entry.
			  if (!(antennaIdCount.contains(antennaLocation.trim()))
						&& !("FXXX".equalsIgnoreCase(antennaLocation.trim()))) {
					antennaIdCount.add(antennaLocation.trim());
				}
					
			  
			  mhaDataBeans.add(mhaBean);
			  
		  }
		  myBTSPerformanceModelRef.setMHACurrentConsumptionBeanList(mhaDataBeans);
	}
	
	/**
	 * Reads two adjacent bits. If bit position+1 is set, the result is false; otherwise it is the
	 * value of bit position. The shift binds after the addition, so the first shift is by
	 * position+1. With position 0: alarm 0x01 gives true, while 0x02, 0x03 and 0x00 give false.
	 */
	boolean  getAlarmState(byte alarm,int position)
	{
	   byte checkAlarm = (byte) (alarm >>> position + 1);
	if ((checkAlarm & 0x01) == 1)
	{
	   return false;
	}
	checkAlarm = (byte) (alarm >>> position);
	if ((checkAlarm & 0x01) == 1)
	{
	   return  true;
	}
	return false;
	}

	
	/**
	 * Bytes 15 and 16 are turned into hex text and parsed in base 16, giving one big-endian
	 * number. If the utility renders them as "012C", the value is 300.
	 */
	private int getMHACurrentValue(byte[] value) {
		
		byte[] temp=new byte[2];
		temp[0]=value[15];
		temp[1]=value[16];
		
		String tempValues=BTSPerformanceUtil.byteArrayToHexString(temp);
		int mhaCurrentValue =	Integer.parseInt(tempValues,16);
		
		return mhaCurrentValue;
	}



	/**
	 * Rebuilds the antenna tree when the model has beans, and otherwise empties the tree panel. In
	 * both cases showGraph then chooses between a chart and the empty-graph placeholder.
	 */
	@Override
	public void updateGraph() {
		
		if(myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList()!=null && myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList().size()>0){
			showAntennaTree();		
		}else{
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}
		showGraph();
	}
	/**
	 * Handles the tree the same way as updateGraph, then draws the table instead of the graph.
	 */
	@Override
	public void updateTable() {
		
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeansList = myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList();
		if(mhaDataBeansList!=null && mhaDataBeansList.size()>0){
			showAntennaTree();
		}else{
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}
		
		createTable();
		
	}
	
	/**
	 * The refresh button text follows the data. With selected beans present it moves from fetch to
	 * refresh and the filled table is shown. With none it moves back to fetch and a table with
	 * headers only is shown.
	 */
	private void createTable(){
		myTablePanel.removeAll();
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeanList = getSelectedMHAList();
		if(null != mhaDataBeanList && mhaDataBeanList.size()!=0){
			if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);//refresh
			}
			showMHACurrentTable(createTableData(mhaDataBeanList));
		}else{
			if (BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);//fetch
			}
			// DefaultTableModel turns a null data array into a model with column headers and no
			// rows.
			showEmptyTable((String[][])null);
		}
	}
	/**
	 * Collects the MHA beans of all antennas selected in the tree.
	 */
	private ArrayList<MHACurrentConsumptionDataBean> getSelectedMHAList(){
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeanList = new ArrayList<MHACurrentConsumptionDataBean>();
		// Iteration follows HashSet order, so the result is unsorted; the report paths sort it
		// afterwards.
		Iterator<String> selectedAntennaIterator = selectedAntennas.iterator();
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeans;
		if(selectedAntennaIterator!=null){
			while(selectedAntennaIterator.hasNext()){
				String antennaName = selectedAntennaIterator.next();
				 mhaDataBeans = antennaMap.get(antennaName);
				 // A selected name with no antennaMap entry, such as a tree label for an antenna
				 // without beans, adds nothing.
				 if(mhaDataBeans!=null){
					 for(int j=0;j<mhaDataBeans.size();j++){
						 mhaDataBeanList.add(mhaDataBeans.get(j));
					 } 
				 }
				
			}
		}	
		return mhaDataBeanList;
	}
	
	/**
	 * Collects the MHA beans of all antennas in the antenna map.
	 */
	private ArrayList<MHACurrentConsumptionDataBean> getSelectedMHAListCli(){
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeanList = new ArrayList<MHACurrentConsumptionDataBean>();
		// This reads antennaMap as it stands, which is why getBeanCollectionCli calls
		// createAntennaMap just before.
		Iterator<String> antennaIterator = antennaMap.keySet().iterator();
		ArrayList<MHACurrentConsumptionDataBean> mhaDataBeans;
		if(antennaIterator!=null){
			while(antennaIterator.hasNext()){
				String antennaName = antennaIterator.next();
				 mhaDataBeans = antennaMap.get(antennaName);
				 if(mhaDataBeans!=null){
					 for(int j=0;j<mhaDataBeans.size();j++){
						 mhaDataBeanList.add(mhaDataBeans.get(j));
					 } 
				 }
				
			}
		}	
		return mhaDataBeanList;
	}
	
	
	/**
	 * Builds a read-only model and swaps a new MHATablePanel into the graph area. Both scroll bars
	 * are switched off because the table carries no rows.
	 */
	private void showEmptyTable( final String[][] tabelData){
		
		EMLogger.logMethodEntry();
		
		
		DefaultTableModel model = new DefaultTableModel() {
			/*
			* Defining serial version uid.
			*/
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false; //This causes all cells to be non editable.
			}
		};
		
		final String[] COLUMNS = new String[] { BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_ANTENNA_LOCATION,
				 BTSPerformanceConstants.STR_RSSIPATH,BTSPerformanceConstants.STR_MHA_VALUE, BTSPerformanceConstants.STR_MHA_ALARM_STATUS };
		model.setDataVector(tabelData, COLUMNS);
	    
	    
		final DefaultTableModel model1 = model;
		// Swing components are changed only inside this runnable, which invokeLater runs on the
		// event dispatch thread even when the caller is another thread.
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new MHATablePanel();
			    tablePanel.getMHATable().setModel(model1);
			    tablePanel.getMHATableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			    tablePanel.getMHATableScrollPane().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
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
	 * Fixed identifier of this trace item.
	 */
	@Override
	public int getID() {
		int id = 5;
		return id;
	}

	@Override
	public String getDescription() {

		return BTSPerformanceTraceItemEnum.CURRENT_MHA.toString();
	}
	
	/**
	 * Factory for fresh chart objects. Each call returns a new instance, so successive graphs
	 * share no data set or model list.
	 */
	protected class MHAGraphBuilder{

		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		
		public Axis getHorizontalAxis(List labels) {
			Axis horizontalAxis = AxisFactory.createAxis(2,
					BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS, labels);
			return horizontalAxis;
		}

		/**
		 * An empty label list gets the library's undefined-value placeholder added to that same
		 * list, so the axis always has at least one label.
		 */
		public Axis getleftYAxis(List labels) {
			if (labels.isEmpty()) {
				labels.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
					BTSPerformanceConstants.BTS_PERFORMANCE_MHA_VALUE, labels);
			return leftVerticalAxis;
		}
	}
	
	/**
	 * antennaMap is rebuilt before the nodes are made, because antennaMapWithName and the colors
	 * depend on which antennas have beans. Every id in antennaIdCount gets a node, even one
	 * without beans. A new tree is created on each call and attached to the tree panel on the
	 * event thread.
	 */
	private void showAntennaTree(){
	    createAntennaMap();
		CheckBoxNode root = new CheckBoxNode(ROOT_NODE);
		CheckBoxNode antennaNode = null;
		// Sorts the shared list in place, so later createAntennaMap calls also follow this order.
		Collections.sort(antennaIdCount,new TrxIdComparator());
		for(String antennaNodeName : antennaIdCount){
			if(antennaMap.containsKey(antennaNodeName)){
				antennaMapWithName.put(antennaNodeName, antennaNodeName);
			}
			antennaNode = new CheckBoxNode(antennaNodeName);
			root.add(antennaNode);
		}
	    DefaultTreeModel model = new DefaultTreeModel(root);
		tree = new BTSPerformanceCheckBoxTreeBuilder(model);
		
		// Only the first call on this handler generates colors; later trees reuse myGraphColorMap
		// as it is.
		if(isColorsAvailable){
			getTrxColor();
		}
		isColorsAvailable =false;
		// Registered on each new tree's check box selection model, so valueChanged always reads
		// the tree currently shown.
		tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(this);
		scrollPane.setViewportBorder(null);
		scrollPane.setBackground(EpsilonTheme.getNewUserBackground());
		scrollPane.setViewportView(tree);
		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		// Puts the root on the selection and records the selected path names.
		updateSelectedAntennaList();
		scrollPane.setPreferredSize(new Dimension(200, 400));
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setMinimumSize(new Dimension(200,400));
		scrollPane.setMaximumSize(new Dimension(200,400));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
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
	
	/**
	 * For each id, scans the whole model list and keeps the beans whose trimmed location equals
	 * it. The cost is ids times beans: 3 antennas and 1000 beans give 3000 comparisons.
	 * updateModel must have run, since both antennaIdCount and the model list come from it.
	 */
	private void createAntennaMap(){
		antennaMap.clear();
		for(String antennaLocation : antennaIdCount){
			ArrayList<MHACurrentConsumptionDataBean> mhaDataList = new ArrayList<MHACurrentConsumptionDataBean>();
			for (int j = 0; j < myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList().size();j++) {
				MHACurrentConsumptionDataBean bean = myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList().get(j);
				if(antennaLocation!=null && antennaLocation.equals(bean.getmyAntennaLocation())){
					mhaDataList.add(bean);
				}	
			}
			if(mhaDataList.size()>0){
				// antennaMap is static and is cleared at the start of each build, so only antennas
				// present in the latest data have entries here.
				antennaMap.put(antennaLocation, mhaDataList);
			}
		}
	}
	
	/**
	 * Selects the root path, then adds the last component text of every returned selection path to
	 * selectedAntennas without removing earlier names.
	 */
	private void updateSelectedAntennaList(){
		DefaultMutableTreeNode root = (CheckBoxNode) tree.getModel().getRoot();
		tree.getCheckBoxTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));
		TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
		if (paths != null && paths.length > 0) {
			for (TreePath selectedPath : paths) {
				selectedAntennas.add(selectedPath.getLastPathComponent().toString());
			}
		}
	}
	
	/**
	 * A graph is drawn only when the model holds beans and at least one name is selected.
	 * Otherwise the button text and tooltip are set to the fetch text, and the placeholder is
	 * drawn on the event thread. createMyGraphData must run before createGraphComponents, because
	 * the latter reads the panel the former creates.
	 */
	private void showGraph(){
		if(myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList()!=null && 
				myBTSPerformanceModelRef.getMHACurrentConsumptionBeanList().size()>0 && 
				selectedAntennas!=null && selectedAntennas.size()>0){
			if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);//refresh
			}
			createMyGraphData();
			createGraphComponents();
		}else{
			myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);//for fetch button
			myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);//for fetch button
			Runnable run = new Runnable() {
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());
				}
			};
			SwingUtilities.invokeLater(run); 	
		}
	}

	/**
	 * Draws a random RGB color for each key of antennaMapWithName and stores it unless some
	 * antenna already has exactly that color. In that case the key keeps whatever entry it had. A
	 * key that already has a color gets a new one.
	 */
	private void getTrxColor() {
		Random random = new Random();
		
		int red = 0;
		int green  = 0;
		int blue = 0;
		Set<String> set = antennaMapWithName.keySet();
		Iterator<String> it = set.iterator();
		while(it.hasNext()){
			String key = it.next();
			red = random.nextInt(256);
			green = random.nextInt(256);
			blue = random.nextInt(256);
			
			if(!myGraphColorMap.containsValue(new Color(red , green , blue))){
				myGraphColorMap.put(key,new Color(red , green , blue));
			}
		}
	}
	
	
	/**
	 * Creates the line graph data set for the selected antennas and sets it
	 * on a new MHA graph panel.
	 */
	private  void createMyGraphData() {
		EMLogger.logMethodEntry();
		XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
		ArrayList<XYSeries> mhaSeries = new ArrayList<XYSeries>();
		Iterator <String> seletedTrxIterator = selectedAntennas.iterator();
		// date and strDate are declared outside the loops. When parsing fails, the error is logged
		// and the bean reuses the previous bean's strDate, or null for the first bean.
		Date date = null;
		String strDate = null;
		Comparators comparators = new Comparators();
		while (seletedTrxIterator.hasNext()) {
			String antennaName = seletedTrxIterator.next();
			Map<Object,Icon> iconMap = new HashMap<Object,Icon>();
			ArrayList<MHACurrentConsumptionDataBean> bean = antennaMap.get(antennaName);
			ArrayList<String> timeList = new ArrayList<String>();
			ArrayList<Double> mhaValueList = new ArrayList<Double>();
			// Keyed by the formatted time, so beans from the same second collapse. The later
			// bean's value is plotted at every position where that time appears in timeList.
			HashMap<String,Double> mhaMap = new HashMap<String,Double>();
			if(bean!=null)
			{
				for(int v=0;v<bean.size();v++){
					MHACurrentConsumptionDataBean mhaBean = bean.get(v);
					double mhaCurrentVal = mhaBean.getmyMHACurrentValue();
					try {
						// Parsing and then formatting with the same pattern gives every x label
						// the one "dd MMM yy HH:mm:ss" form.
						date = myDateFormatter.parse(mhaBean.getmyTimeStamp());
						strDate = myDateFormatter.format(date);
						
						
					} catch (ParseException e) {
						EMLogger.logError("Error Occured while parsing date......" + e.getMessage());
					}
					timeList.add(strDate);
					mhaMap.put(strDate, mhaCurrentVal);
					boolean alarmStatus = mhaBean.getmyMHAAlarmStatus();
					// Alarmed samples get the major alarm icon as a custom marker, keyed by their
					// x/y pair.
					if(alarmStatus){
						XYPair pairA = new XYPair(strDate,mhaCurrentVal);
						iconMap.put(pairA, majorAlarmIcon);
						
						}
				}
				// The times are sorted first and values are then looked up by time, so each value
				// stays aligned with its x label.
				Collections.sort(timeList,comparators.getBTSPerformanceDateComparator());
				
				for(String str : timeList){
					mhaValueList.add(mhaMap.get(str));
				}
			
				

				XYSeries xySeries = XYSeries.create(new StringBuffer(antennaName).toString(),
				myGraphColorMap.get(antennaName) , timeList, mhaValueList);
				xySeries.setValueMarkerType(3);
				xySeries.setCustomValueMarkerForSpecValue(iconMap);
				
				

				mhaSeries.add(xySeries);

			}

		}
		// The data set is emptied and refilled, then given to a new MHACurrentGraphPanel that
		// replaces the previous graphPanel.
		lineGrphDataForMsec.removeAll();
		lineGrphDataForMsec.addAll(mhaSeries);
		graphPanel = new MHACurrentGraphPanel();
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);
	
	}
	
	/**
	 * The model and axes are set on the calling thread, and sizing and display run later on the
	 * event thread. The chart is 150 px wide per X value and 352 px high, so 8 X values give 1200
	 * px. It sits in a horizontally scrolling pane with a preferred width of 1000.
	 */
	public void createGraphComponents() {
		final XYDataSet lineGrphDataForMSec = graphPanel
				.getGraphPanel().getMyLineGraphDataSet();
		createGraphModel(lineGrphDataForMSec);
		createGraphAxis(lineGrphDataForMSec);
		Runnable run = new Runnable() {
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart((lineGrphDataForMSec.getXValues().size()*150),352);
				graphPanel.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*150,352));
				graphPanel.setSize(lineGrphDataForMSec.getXValues().size()*150,352);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
				myBTSPerformanceUIRef.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*150,352));
				myScrollPane.setViewportView(graphPanel.getGraphPanel());
				myScrollPane.setPreferredSize(new Dimension(1000,352));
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

	/**
	 * Builds one GraphModel per series, in data set order, all sharing one LineGraphRenderer. A
	 * null data set yields an empty list. The result replaces the panel's model list.
	 */
	public void createGraphModel(XYDataSet dataSet) {

		List<GraphModel> modelList = builder.getGraphModelList();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		if (dataSet != null) {
			for (int i = 0; i < dataSet.getSeriesCount(); i++) {
				XYSeries series = (XYSeries)dataSet.getAllSeries().get(i);
				modelList.add(new GraphModel(series, true, lineRenderer));
			}
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);
	}

	/**
	 * X labels are set at a 45 degree orientation, and the Y axis gets 7 value lines. An empty Y
	 * value list receives the placeholder from getleftYAxis.
	 */
	public void createGraphAxis(XYDataSet dataSet) {
		Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getXValues());
		horizontalAxis.setValueLabelOrientation(45);
		Axis leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
		leftVerticalAxis.setValueLineCount(7);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis);
	}
	
	/**
	 * Check box tree for antenna selection. Clicks toggle state only inside the check box, the
	 * JTree's own selection model allows a single path, and the root is shown with handles.
	 */
	class BTSPerformanceCheckBoxTreeBuilder extends CheckBoxTree {
		/*
		 * Defining serial version uid.
		 */
		private static final long serialVersionUID = 1L;

		public BTSPerformanceCheckBoxTreeBuilder(DefaultTreeModel model) {
			super(model);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setBackground(Color.BLACK);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setOpaque(false);
			setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			setName("TrxcheckBoxTree");
			setEditable(false);
			setEnabled(true);
			setRootVisible(true);
			setShowsRootHandles(true);
			setVisible(true);
			setClickInCheckBoxOnly(true);
			setBackground(EpsilonTheme.getUserForeground());
		}

		/**
		 * Ignores the renderer it is given and always returns a CheckBoxNodeRenderer, so every
		 * node gets the colored check box.
		 */
		protected CheckBoxTreeCellRenderer createCellRenderer(TreeCellRenderer renderer) {
			CheckBoxTreeCellRenderer checkBoxTreeCellRenderer = new CheckBoxNodeRenderer();
			return checkBoxTreeCellRenderer;
		}

	}

	/**
	 * One label instance is reused for every cell. Each call sets the label to the node text and
	 * paints the check box in that antenna's graph color.
	 */
	class CheckBoxNodeRenderer extends CheckBoxTreeCellRenderer {
		/*
		 * Defining serial version uid.
		 */
		private static final long serialVersionUID = 1L;
		protected EMLabel labelRenderer;
		
		public CheckBoxNodeRenderer() {

			labelRenderer = EMLabel.getInstance();
			this.updateRenderer();
		}
		
		public EMLabel getLabel() {
			return labelRenderer;
		}
		private void updateRenderer() {
			labelRenderer.setFont(EpsilonTheme.getFontA());
			labelRenderer.setForeground(EpsilonTheme.getSystemText());
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			JPanel treeCellRendererComponent = (JPanel)super.getTreeCellRendererComponent(tree, value, selected, expanded, 
					leaf, row, hasFocus);
			labelRenderer.setText(((CheckBoxNode) value).getText());
			this.getCheckBox().setOpaque(true);
			// A name with no color entry, such as the root, passes null, and a null background
			// makes the check box inherit its parent's background.
			this.getCheckBox().setBackground(myGraphColorMap.get(labelRenderer.getText()));
			treeCellRendererComponent.add(labelRenderer);
			return this;
		}

	
	}
	
	/**
	 * The constructor casts the user object to String, so any other type throws
	 * ClassCastException. The node's toString still comes from the user object, so setText does
	 * not change the names valueChanged collects from paths.
	 */
	public class CheckBoxNode extends DefaultMutableTreeNode {
		/*
		 * Defining serial version uid.
		 */
		private static final long serialVersionUID = 1L;

		protected String text;

		public CheckBoxNode(Object frmRootStr) {
			super(frmRootStr, true);
			text = (String) frmRootStr;
		}

		public String getText() {
			return text;
		}

		public void setText(String newValue) {
			text = newValue;
		}
	}
	
	
	/**
	 * Rebuilds selectedAntennas from the current check box selection paths, except on the first
	 * call, when names are only added. It then re-renders the table if the format combo box shows
	 * the Table item, and the graph otherwise. The selected combo item must be a ComboBoxItem or
	 * the cast fails.
	 */
	@Override
	public void valueChanged(TreeSelectionEvent evt) {

		
		final TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
		if (count != 0)
			selectedAntennas.removeAll(selectedAntennas);
		if (paths != null && paths.length > 0) {
			for (TreePath selectedPath : paths) {
				selectedAntennas.add(selectedPath.getLastPathComponent().toString());
			}
		}
		count++;
		
		final ComboBoxItem FormatItem = (ComboBoxItem) myBTSPerformanceUIRef
				.getFormatComboBox().getSelectedItem();

		if (BTSPerformanceFormatItemEnum.TABLE.toString().equals(
				FormatItem.getDescription())) {
		
			createTable();
		}else{
			
			showGraph();
			}
		
		
	}
	
	/**
	 * Prints the selected antennas' beans, sorted, through the MHA report template.
	 */
	@Override
	public void printInformation() throws Exception {
		final String jasperFile = ConfigResourceUtil
				.getConfigResource(ConfigResourceUtilType.MHA_REPORT_TEMPLATE);
		PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile,
				getBeanCollection(), parameters);
	}
	
	/**
	 * Chooses the writer by exact, case-sensitive format string. Any other value writes nothing,
	 * and a null format throws NullPointerException. Only the antennas currently selected in the
	 * tree are exported.
	 */
	@Override
	public void saveReport(String defaultFileNameWithPath, String reportFormat)
			throws JRException {
		final String jasperFile = ConfigResourceUtil
				.getConfigResource(ConfigResourceUtilType.MHA_REPORT_TEMPLATE);
		final String saveFileName = SaveBTSPerformanceReport
				.getFileName(defaultFileNameWithPath);
		if (reportFormat.equals("xml")) {
			final String filePath = "config\\TransformInfoOfMHA.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile,
					saveFileName, filePath, getBeanCollection());
		} else if (reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile,
					saveFileName, getBeanCollection(), 5,15);
		} else if (reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile,
					saveFileName, getBeanCollection());
		} else if (reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile,
					saveFileName, getBeanCollection());
		}
		
	}
	
	/**
	 * Uses the same dispatch as saveReport, but exports every antenna with beans regardless of the
	 * tree selection. The antenna map is rebuilt first, so this works even when no tree was ever
	 * shown.
	 */
	@Override
	public void saveReportCli(String defaultFileNameWithPath, String reportFormat)
			throws JRException {
		final String jasperFile = ConfigResourceUtil
				.getConfigResource(ConfigResourceUtilType.MHA_REPORT_TEMPLATE);
		final String saveFileName = SaveBTSPerformanceReport
				.getFileName(defaultFileNameWithPath);
		if (reportFormat.equals("xml")) {
			final String filePath = "config\\TransformInfoOfMHA.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile,
					saveFileName, filePath, getBeanCollectionCli());
		} else if (reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile,
					saveFileName, getBeanCollectionCli(), 5,15);
		} else if (reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile,
					saveFileName, getBeanCollectionCli());
		} else if (reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile,
					saveFileName, getBeanCollectionCli());
		}
		
	}
	
	/***
	 * returns the collection used for generating REPORT
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollectionCli() {
		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
		// Rebuilds antennaMap from the model and antennaIdCount, so updateModel must have run
		// beforehand.
		createAntennaMap();		
		ArrayList<MHACurrentConsumptionDataBean> selectedList = getSelectedMHAListCli();
		selectedList = PerformanceMonitoringSortHelper
				.getMHACurrentConsumptionModelSortedList(selectedList);
		BTSPerformanceSaveDataRef
				.setMyMHACurrentConsumptionBeanList(selectedList);
		// The report receives a one-element list whose single save object carries the whole sorted
		// bean list.
		saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}
	
	/***
	 * returns the collection used for generating REPORT
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollection() {
		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
		// Depends on the tree selection, so an empty selection exports an empty bean list.
		ArrayList<MHACurrentConsumptionDataBean> selectedList = getSelectedMHAList();
		selectedList = PerformanceMonitoringSortHelper
				.getMHACurrentConsumptionModelSortedList(selectedList);
		BTSPerformanceSaveDataRef
				.setMyMHACurrentConsumptionBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}

	
	
	
	
	/**
	 * Creates the table data of the MHA current consumption.
	 * 
	 * @return table rows of time stamp, antenna location, MHA value and alarm status.
	 */
	public String[][] createTableData(
			final ArrayList<MHACurrentConsumptionDataBean> list) {

		EMLogger.logMethodEntry();
		final String myTableData[][] = new String[list.size()][4];
		MHACurrentConsumptionDataBean data = null;
		// int_Counter starts at -1 and is pre-incremented to fill columns 0 to 3, then reset for
		// the next row. A bean with value 300 and alarm set gives the row time stamp, location,
		// "300", "true". An empty list yields a 0 by 4 array.
		for (int int_Counter = -1, int_Counter2 = 0; int_Counter2 < list
				.size(); int_Counter2++) {

			data = (MHACurrentConsumptionDataBean) list.get(int_Counter2);
			myTableData[int_Counter2][++int_Counter] = data.getmyTimeStamp();
			myTableData[int_Counter2][++int_Counter] = data.getmyAntennaLocation();
			myTableData[int_Counter2][++int_Counter] = new Integer(data.getmyMHACurrentValue()).toString();
			myTableData[int_Counter2][++int_Counter] = new Boolean(data.getmyMHAAlarmStatus()).toString();
			
			int_Counter = -1;
		}
		PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
		EMLogger.logMethodExit();
		return myTableData;
	}
	
	
	/**
	 * The sorter gets its model inside the runnable, after the table holds model1. Column 0 sorts
	 * by date and column 1 by TrxIdComparator. Columns 2 and 3 keep the sorter's default text
	 * order, so "100" sorts before "20".
	 */
	private void showMHACurrentTable(final String[][] tabelData) {
		EMLogger.logMethodEntry();
		
		
		DefaultTableModel model = new DefaultTableModel() {
			/*
			* Defining serial version uid.
			*/
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false; //This causes all cells to be non editable.
			}
		};
		
		final String[] COLUMNS = new String[] { BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_ANTENNA_LOCATION,
				 BTSPerformanceConstants.STR_MHA_VALUE, BTSPerformanceConstants.STR_MHA_ALARM_STATUS };
		model.setDataVector(tabelData, COLUMNS);
	    
	    
		final DefaultTableModel model1 = model;
		final Comparators comparators = new Comparators();
		final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>();
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new MHATablePanel();
			    tablePanel.getMHATable().setModel(model1);
			    tablePanel.getMHATable().setRowSorter(sorter);
			    sorter.setModel(tablePanel.getMHATable().getModel());
			    sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());
			    sorter.setComparator(1, new TrxIdComparator());
			    tablePanel.getMHATableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			    myBTSPerformanceUIRef.getGraphPanel().removeAll();
			    myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
			    // With a null layout, fixed bounds place the graph area at 6,79, sized 800 by 350,
			    // the same size the constructor gives myTablePanel.
			    myBTSPerformanceUIRef.getGraphPanel().setLayout(null);
			    myBTSPerformanceUIRef.getGraphPanel().setBounds(6, 79, 800, 350);
			    myBTSPerformanceUIRef.getGraphPanel().revalidate();
			    myBTSPerformanceUIRef.getGraphPanel().repaint();
				myBTSPerformanceUIRef.revalidate();
				myBTSPerformanceUIRef.repaint();
			}
		};
		SwingUtilities.invokeLater(run); 
		EMLogger.logMethodExit();
	}
	
}
