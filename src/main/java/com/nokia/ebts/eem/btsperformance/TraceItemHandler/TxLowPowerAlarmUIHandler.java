/*
 * Turns TX low power trace records into data beans and shows them as a check-box tree of TRX nodes
 * next to either a table or a line graph of alarm state over time, and exports them to print and
 * file reports. updateModel decodes the raw byte records into beans and fills the shared id and
 * name sets. updateGraph and updateTable then call showTrxTree, which groups the beans by node
 * name, builds the tree and selects its root, before drawing the view for the names in
 * selectedTRXs. valueChanged refreshes that selection on each check change and redraws. The model
 * reference, id and name sets, color map and name-to-bean map are static, so every instance shares
 * them. Each Swing change is posted with SwingUtilities.invokeLater.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceLogFileParser;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.TXLowPowerDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.util.TRXCapabilityEnum;
import com.nokia.ebts.eem.btsperformance.util.TrxIdComparator;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.TXLowPowerTablePanel;
import com.nokia.ebts.eem.btsperformance.view.TxLowPwrGraphPanel;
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
import java.util.TreeSet;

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

import java.util.Collections;

/**
 * Acts as the combo box item, table handler, graph handler and model populator for the TX low
 * power trace, and listens to its own tree's check selection. Instance fields hold the current
 * tree, selection and panels.
 */
public class TxLowPowerAlarmUIHandler implements ComboBoxItem,BTSPerformanceTableHandler,BTSPerformanceGraphHandler,ModelPopulator,TreeSelectionListener {
	private static final String subReportString = "SUBREPORT_DIR";
	private static final String configString = "config/";
	/**
	 * Factory for the collaborators the handler creates; both constructors set it.
	 */
	private TxLowPowerAlarmUIHandlerBuilderInterface myBuilder = null;
	private BTSPerformanceUI myBTSPerformanceUIRef = null;
	/**
	 * Static, so the two-argument constructor replaces the model reference for every instance, and
	 * later loads and views all read the same model.
	 */
	private static BTSPerformanceDataModel  myBTSPerformanceModelRef = null;
	private EMPanel myTablePanel = null;
	/**
	 * Sorted distinct TRX ids from the most recent updateModel call; showTrxTree walks them in
	 * ascending order. It stays null until updateModel has run.
	 */
	private static TreeSet<Integer> trxIdSet = null;
	/**
	 * Node names that have had beans; updateModel adds to it without clearing, so names build up
	 * across loads. buildBeanList and getTrxColor iterate it.
	 */
	private static HashSet<String> trxNameSet = new HashSet<String>();
	private DynamicComponentGenerator componentGenerator;
	private CheckBoxTree tree;
	/**
	 * Ids of the checked tree nodes; they are the keys used in trxMapNameWithBean and
	 * myGraphColorMap.
	 */
	private HashSet<String> selectedTRXs = new HashSet<String>();
	/**
	 * Node name to color, used both for the graph series and as the checkbox background in the
	 * tree.
	 */
	private static HashMap<String, Color> myGraphColorMap = new HashMap<String, Color>();
	/**
	 * Number of valueChanged calls; it decides whether the selection set is cleared before it is
	 * refilled.
	 */
	private int count;
	private TxLowPwrGraphPanel graphPanel;
	private BTSPerformanceEmptyGraphPanel emptyGraphPanel  = new BTSPerformanceEmptyGraphPanel();
	private TxLowPowerGraphBuilder builder = new TxLowPowerGraphBuilder();
	/**
	 * Node name to that node's beans, filled by buildBeanList and read by the table, graph and
	 * report methods.
	 */
	private static HashMap<String, ArrayList<TXLowPowerDataBean>> trxMapNameWithBean = new HashMap<String, ArrayList<TXLowPowerDataBean>>();
	/**
	 * Parses and re-formats bean timestamps so graph x labels share one form: day, short month,
	 * two-digit year and 24-hour time.
	 */
	private DateFormat myDateFormatter = new SimpleDateFormat("dd MMM yy HH:mm:ss");
	/**
	 * Cleared after the first tree build, so getTrxColor runs only once per instance.
	 */
	private boolean isColorsAvailable = true;
	/**
	 * Text and id of the tree root.
	 */
	private String ROOT_NODE = "Select All";
	private TXLowPowerTablePanel tablePanel = null;
	/**
	 * Hosts the check-box tree; myScrollPane below hosts the graph.
	 */
	private EMScrollPane scrollPane = EMScrollPane.getInstance();
	private EMImageIcon majorAlarmIcon = new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG);
	private EMScrollPane myScrollPane = EMScrollPane.getInstance();
	/**
	 * Report parameters built once from the report title and passed to every print and save call.
	 */
	private HashMap<String, String> parameters = BTSPerformanceUtil.createParams("TX Low Power");
                /**
                 * Sets only the builder; the UI reference and table panel stay null, so the view
                 * methods rely on the two-argument constructor.
                 */
                public TxLowPowerAlarmUIHandler() {
		myBuilder = new TxLowPowerAlarmUIHandlerBuilder();
	}

	/**
	 * Stores the UI, publishes the model to the static field and prepares an empty table panel
	 * with a fixed size.
	 */
	public TxLowPowerAlarmUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef) {
		super();
		this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
		TxLowPowerAlarmUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
		myBuilder = new TxLowPowerAlarmUIHandlerBuilder();
		componentGenerator = myBuilder.getDynamicComponentGenerator();
		myTablePanel = EMPanel.getInstance();
		myTablePanel.setSize(new Dimension(800,350));
	}

	/**
	 * Each record holds a 6-byte timestamp in bytes 0 to 5, the TRX id in byte 6, the node id in
	 * byte 7, a capability code in byte 8 and alarm bits in byte 9, so every record needs at least
	 * 10 bytes. NORMAL records give one bean and IDD or SDB records give two; the new list
	 * replaces the model's list.
	 */
	public void updateModel(ArrayList<byte[]> records)  {
	// Display name built per record; the branch chosen below depends on capability and node id
	// range.
	String trxId = new String();
	String nodeName = null ;
	TXLowPowerDataBean txLowPowerBean = null;
	// Rebuilt on every call, so the tree only shows ids from this load.
	trxIdSet = new TreeSet<Integer>();
	// One buffer reused for every record; each pass overwrites all six bytes before the timestamp
	// is converted.
	byte []timeStamp = new byte[6];
	ArrayList<TXLowPowerDataBean> trxLowPowerDataBeans = new ArrayList<TXLowPowerDataBean>();
	for(byte[] value:records){
		for(int index = 0;index<6;index++){
			timeStamp[index] =value[index];
		}
		String logTime = BTSPerformanceUtil.getlogTimeStamp(timeStamp);
		int trxID = getTRXIdValue(value[6]);
		int nodeId = getNodeIdValue(value[7]);
		String trxCapability = getTRXCapability(value[8]);
		// The id is added even when the capability code is unknown and no bean is made;
		// showTrxTree then finds no beans for that id.
		trxIdSet.add(trxID);
		// A NORMAL TRX in the composite cell node range: with trxID 3, the range start gives
		// "TRX3(MainCMST)" and any other node id N in the range gives "TRX3'(N)".
		if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability) && nodeId >= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_END_INT ){
			if(nodeId == BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT) {
				trxId = new StringBuffer("TRX").append(trxID).append("(MainCMST)").toString();
			} else {
				trxId = new StringBuffer("TRX").append(trxID).append("'").append("(").append(nodeId).append(")").toString();
			}
		} else if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability) && nodeId >= BTSPerformanceConstants.LEAN_GSM_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.LEAN_GSM_NODE_ID_END_INT ){
			trxId = new StringBuffer("TRX").append(trxID).append("(").append("B").append((nodeId - BTSPerformanceConstants.LEAN_GSM_NODE_ID_SUBSTRACTION_INT)).append(")").append("LeanGSM").toString();
		} else {
			trxId = new StringBuffer("TRX").append(new Integer(trxID).toString()).toString();
		}
		// NORMAL yields one bean whose alarm comes from bits 2 and 3 of byte 9; the node name
		// doubles as the TRX label.
		if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)){
			nodeName = trxId;
			txLowPowerBean = new TXLowPowerDataBean();
			txLowPowerBean.setmyTimeStamp(logTime);
			txLowPowerBean.setmyTRXID(nodeName);
			txLowPowerBean.setmyTRXId(trxID);
			txLowPowerBean.setmyNodeName(nodeName);
			txLowPowerBean.setmyNodeId(nodeId);
			txLowPowerBean.setmyTRXCapability(trxCapability);
			txLowPowerBean.setmyLPAAlarmStatus(getAlarmState(value[9], 2));
			trxLowPowerDataBeans.add(txLowPowerBean);
			trxNameSet.add(nodeName);
		}
		// IDD yields two beans from one record: index 0 is "TRX3(Aux)" using bits 0 and 1, and
		// index 1 is "TRX3(Main)IDD" using bits 2 and 3.
		if(TRXCapabilityEnum.IDD_TRX.toString().equals(trxCapability)){
			for(int index = 0;index<2;index++) {
				txLowPowerBean = new TXLowPowerDataBean();
				txLowPowerBean.setmyTimeStamp(logTime);
				txLowPowerBean.setmyTRXId(trxID);
				txLowPowerBean.setmyNodeId(nodeId);
				txLowPowerBean.setmyTRXCapability(trxCapability);
				if(index == 1) {
					nodeName = trxId+"(Main)IDD";;
					txLowPowerBean.setmyLPAAlarmStatus(getAlarmState(value[9], 2));
				} else {
					nodeName = trxId+"(Aux)";
					txLowPowerBean.setmyLPAAlarmStatus(getAlarmState(value[9], 0));
				}
				txLowPowerBean.setmyTRXID(nodeName);
				txLowPowerBean.setmyNodeName(nodeName);
				trxLowPowerDataBeans.add(txLowPowerBean);
				trxNameSet.add(nodeName);
			}
		}
		// SDB yields two beans: index 0 is "TRX3(B2)" using bits 0 and 1, and index 1 is
		// "TRX3(B1)" using bits 2 and 3.
		if(TRXCapabilityEnum.SDB_TRX.toString().equals(trxCapability)){
			for(int index = 0;index<2;index++) {
				txLowPowerBean = new TXLowPowerDataBean();
				txLowPowerBean.setmyTimeStamp(logTime);
				txLowPowerBean.setmyTRXId(trxID);
				txLowPowerBean.setmyNodeId(nodeId);
				if(index == 1) {
					nodeName = trxId +"(B1)";
					txLowPowerBean.setmyNodeName(nodeName);
					txLowPowerBean.setmyLPAAlarmStatus(getAlarmState(value[9], 2));
				} else {
					nodeName = trxId +"(B2)";
					txLowPowerBean.setmyNodeName(nodeName);
					txLowPowerBean.setmyLPAAlarmStatus(getAlarmState(value[9], 0));
				}
				txLowPowerBean.setmyTRXCapability(trxCapability);
				txLowPowerBean.setmyTRXID(nodeName);
				trxLowPowerDataBeans.add(txLowPowerBean);
				trxNameSet.add(nodeName);
			}
		}
	}
	// Replaces the model's list; the table, graph and reports read it only after buildBeanList has
	// regrouped it.
	myBTSPerformanceModelRef.setTXLowPowerDataBeanList(trxLowPowerDataBeans);
	}


	/**
	 * Formats the byte as hex text and parses it back in base 16, so the result is never negative;
	 * its exact value follows BTSPerformanceUtil.byteArrayToHexString.
	 */
	private int getTRXIdValue(byte value) {
		final byte []temp = new byte[1];
		temp[0] = value;
		final String tempYear = BTSPerformanceUtil.byteArrayToHexString(temp);
		int  trxValue = Integer.parseInt(tempYear, 16);
		return trxValue;
	}

	/**
	 * Maps codes 0, 1 and 2 to NORMAL, IDD_TRX and SDB_TRX. Any other code is logged and gives
	 * null, which equals none of the constants, so updateModel makes no bean. Callers pass a byte
	 * widened with its sign, so byte values above 127 arrive negative and take the default branch.
	 */
	private String getTRXCapability(int trxCapabilityValue) {
	    EMLogger.logMethodEntry();
	    String trxCapability = null ;
	    switch (trxCapabilityValue) {
	    case 0 :
	        trxCapability = TRXCapabilityEnum.NORMAL.toString();
	        break;

	    case 1 :
	        trxCapability = TRXCapabilityEnum.IDD_TRX.toString();
	        break;

	    case 2 :
	        trxCapability = TRXCapabilityEnum.SDB_TRX.toString();
	        break;
	    default:
	        EMLogger.logError("Invalid trx capability Type");
	        break;
	    }

	    EMLogger.logMethodExit();
	    return trxCapability;
	}

   /**
    * Reverse of getTRXCapability, feeding the switch in showTrxTree; a null or unknown text logs
    * and returns -1, which reaches that switch's default case.
    */
   private int getIntegerTRXCapability(String trxCapability) {
       EMLogger.logMethodEntry();
       int value = -1;
       if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)) {
           value = 0;
       } else if(TRXCapabilityEnum.IDD_TRX.toString().equals(trxCapability)) {
           value = 1;
       } else if(TRXCapabilityEnum.SDB_TRX.toString().equals(trxCapability)) {
           value = 2;
       } else {
           EMLogger.logInfo("Invalid TRX Capability");
       }
       EMLogger.logMethodExit();
       return value;
   }

	/**
	 * Same hex round trip as getTRXIdValue, applied to the node id byte.
	 */
	private int getNodeIdValue(byte value) {
		final byte []temp = new byte[1];
		temp[0] = value;
		final String tempYear = BTSPerformanceUtil.byteArrayToHexString(temp);
		int  nodeValue = Integer.parseInt(tempYear, 16);
		return nodeValue;
	}

	/**
	 * Reads a two-bit field at position: if the upper bit is set the result is false whatever the
	 * lower bit holds, and otherwise the lower bit is returned. For position 2, alarm 4 (binary
	 * 0100) gives true and alarm 12 (binary 1100) gives false. Callers use positions 0 and 2 only,
	 * so sign extension of the byte never reaches the bits read.
	 */
	boolean getAlarmState(byte alarm,int position) {
		byte checkAlarm = (byte)(alarm >>> position+1);
		if ((checkAlarm&(short)1) == 1) {
			return false;
		}
		checkAlarm =  (byte)(alarm >>> position);
		if ((checkAlarm&(short)1) == 1) {
			return true;
		}
		return false;
	}


	/**
	 * Bit numbers run through the array, with bit 0 as the lowest bit of arr[0]; bit 10 reads bit
	 * 2 of arr[1]. The shift binds tighter than the mask, and bit/8 must be below arr.length.
	 */
	public static boolean isSet(byte[] arr, int bit) {
	    int index = bit / 8;
	    int bitPosition = bit % 8;
	    return (arr[index] >> bitPosition & 1) == 1;
	}


	/**
	 * With data, the tree is rebuilt and its root reselected; without data, the tree panel is
	 * emptied. showGraph then chooses between the graph and the empty placeholder.
	 */
	public void updateGraph() {
		if(myBTSPerformanceModelRef.getTXLowPowerDataBeanList() != null && myBTSPerformanceModelRef.getTXLowPowerDataBeanList().size()>0) {
			showTrxTree();
		} else {
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}
		showGraph();
	}

	/**
	 * Unlike updateGraph, this calls size() directly, so the model's list must not be null here.
	 */
	public void updateTable() {
		ArrayList<TXLowPowerDataBean> txDataBeansList = myBTSPerformanceModelRef.getTXLowPowerDataBeanList();
		if(txDataBeansList.size() != 0) {
		    showTrxTree();
		} else {
                    myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
                    myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
                    myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
                    myBTSPerformanceUIRef.revalidate();
                    myBTSPerformanceUIRef.repaint();
		}
		createTable();
	}

	/**
	 * Joins the beans of each selected id. Ids with no map entry, such as the root or group
	 * parents like "TRX3(IDD)", add nothing. Order follows HashSet iteration, not time.
	 */
	private ArrayList<TXLowPowerDataBean> getSelectedTxLowPowerList() {
		ArrayList<TXLowPowerDataBean> txLowPowerDataBeansList = new ArrayList<TXLowPowerDataBean>();
		if(selectedTRXs != null) {
			Iterator<String> seletedTrxIterator = selectedTRXs.iterator();
			while(seletedTrxIterator.hasNext()) {
				String trx = seletedTrxIterator.next();
				ArrayList<TXLowPowerDataBean> txLowPwrBeanList = trxMapNameWithBean.get(trx);
				if (txLowPwrBeanList != null) {
					for(int j = 0; j < txLowPwrBeanList.size(); j++) {
						txLowPowerDataBeansList.add(txLowPwrBeanList.get(j));
					}
				}
			}
		}
		return txLowPowerDataBeansList;
	}

	/**
	 * Gathers every grouped bean regardless of the tree selection, for the report path that runs
	 * without it.
	 */
	private ArrayList<TXLowPowerDataBean> getSelectedTxLowPowerListCli() {
		ArrayList<TXLowPowerDataBean> txLowPowerDataBeansList = new ArrayList<TXLowPowerDataBean>();
		Iterator<String> iterator = trxMapNameWithBean.keySet().iterator();
		if (iterator != null) {
			while (iterator.hasNext()) {
				String trx = iterator.next();
				ArrayList<TXLowPowerDataBean> txLowPwrBeanList = trxMapNameWithBean.get(trx);
				if (txLowPwrBeanList != null) {
					for (int j = 0; j < txLowPwrBeanList.size(); j++) {
						txLowPowerDataBeansList.add(txLowPwrBeanList.get(j));
					}
				}
			}
		}
		return txLowPowerDataBeansList;
	}

	/**
	 * Shows a table of the selected beans and switches the refresh button to refresh; with no
	 * selected beans it switches back to fetch and shows an empty table.
	 */
	private void createTable() {
		myTablePanel.removeAll();
		ArrayList<TXLowPowerDataBean> txLowPowerDataBeansList = getSelectedTxLowPowerList();
		if(null != txLowPowerDataBeansList && txLowPowerDataBeansList.size() != 0) {
			if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
			}
			showLowPwrTRXTable(createTableData(txLowPowerDataBeansList));
		} else {
			if(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
			}
			// A null data array gives a table with column headers and no rows.
			showEmptyTable((String[][])null);
		}
	}

	/**
	 * Builds a read-only header-only model off the event thread, then creates the panel and swaps
	 * it into the graph area on the event thread.
	 */
	private void showEmptyTable(final String tabelData[][]) {
		EMLogger.logMethodEntry();
		final DefaultTableModel model =  new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		String columnNames [] = {BTSPerformanceConstants.STR_TIMESTAMP,BTSPerformanceConstants.STR_TRXID,BTSPerformanceConstants.STR_RSSIPATH,BTSPerformanceConstants.STR_RSSI_VALUE,BTSPerformanceConstants.STR_RSSI_ALARM_STATUS};
		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new TXLowPowerTablePanel();
				tablePanel.getTXLowPowerTable().setModel(model);
				tablePanel.getTXLowPowerTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
				tablePanel.getTXLowPowerTableScrollPane().setHorizontalScrollBarPolicy(31);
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
	 * Draws the graph only when the model has beans and at least one id is selected; otherwise it
	 * resets the button to fetch and puts the empty graph placeholder in the graph area.
	 */
	private void showGraph() {
		if(myBTSPerformanceModelRef.getTXLowPowerDataBeanList() != null && myBTSPerformanceModelRef.getTXLowPowerDataBeanList().size()>0 && selectedTRXs != null && selectedTRXs.size() >0) {
			if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
			}
			createMyGraphData();
			createGraphComponents();
		} else {
			myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
			myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
			Runnable run = new Runnable() {
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());
				}
			};
			SwingUtilities.invokeLater(run);
		}
	}

	/**
	 * Builds one series per selected name. X values are the re-formatted timestamps sorted by
	 * date, and Y is 1.0 for alarm or 0.0 for clear. Alarm points get the major alarm icon as
	 * their marker. Values are keyed by timestamp text, so beans that share a timestamp all take
	 * the last one's value: an alarm then a clear in the same second plot as two 0.0 points. Names
	 * with no beans are skipped.
	 */
	private void createMyGraphData() {
		EMLogger.logMethodEntry();
		XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
		final ArrayList<XYSeries> txLowPwrSeries = new ArrayList();
		Iterator<String> seletedTrxIterator = selectedTRXs.iterator();
		Date date=null;
		String strDate=null;
		Double alarmTrueVal = Double.parseDouble("1");
		Double alarmFalseVal = Double.parseDouble("0");
		Comparators comparators = new Comparators();
		while(seletedTrxIterator.hasNext()) {
			String trx = seletedTrxIterator.next();
			Map<Object,Icon>iconMap = new HashMap<Object,Icon>();
			XYSeries xySeries;
			ArrayList<TXLowPowerDataBean> bean = trxMapNameWithBean.get(trx);
			ArrayList<String> timeList = new ArrayList<String>();
			ArrayList<Double> lowPowerAlarmStatuList = new ArrayList();
			TXLowPowerDataBean txLowPwrBean = null;
			HashMap<String,Double> lwPwrAlarmMap = new HashMap<String,Double>();
			if(bean != null) {
				for(int v = 0;v<bean.size();v++) {
					txLowPwrBean = bean.get(v);
					try {
						// Parsing and re-formatting give every x label the same text form, so the
						// label matches its key in lwPwrAlarmMap.
						date = myDateFormatter.parse(txLowPwrBean.getmyTimeStamp());
						strDate = myDateFormatter.format(date);
					} catch (ParseException e) {
						EMLogger.logError("Exception occured while parsing date ...."+e.getMessage());
					}
					timeList.add(strDate);
					boolean alarmStatus = txLowPwrBean.getmyLPAAlarmStatus();
					if(alarmStatus)
						lwPwrAlarmMap.put(strDate, alarmTrueVal);
					else
						lwPwrAlarmMap.put(strDate, alarmFalseVal);

							if(alarmStatus) {
								XYPair pairA = new XYPair(strDate, alarmTrueVal);
								iconMap.put(pairA, majorAlarmIcon);
							}
				}

				// Sorts the labels first and then looks up each value by its label, so Y values
				// stay aligned with the sorted X values.
				Collections.sort(timeList,comparators.getBTSPerformanceDateComparator());
				for(String str:timeList) {
					lowPowerAlarmStatuList.add(lwPwrAlarmMap.get(str));
				}
				// The series is named after the node; its color comes from myGraphColorMap and is
				// null for a name that getTrxColor left without a color.
				xySeries =  XYSeries.create(new StringBuffer(trx).toString(), myGraphColorMap.get(trx),timeList,lowPowerAlarmStatuList);
				xySeries.setValueMarkerType(3);
				xySeries.setCustomValueMarkerForSpecValue(iconMap);
				txLowPwrSeries.add(xySeries);
			}
		}
		// Replaces the contents of a fresh dataset and installs it on a new graph panel;
		// createGraphComponents reads graphPanel, so it must run after this method.
		lineGrphDataForMsec.removeAll();
		lineGrphDataForMsec.addAll(txLowPwrSeries);
		graphPanel = new TxLowPwrGraphPanel();
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);
	}

	/**
	 * Model and axes are set on the panel before the chart is created on the event thread. Width
	 * is 150 pixels per x value at a fixed height of 352, so 8 time points give a 1200-pixel chart
	 * scrolled inside a 1000-pixel-wide viewport.
	 */
	public void createGraphComponents() {
		final XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		createGraphModel(lineGrphDataForMSec);
		createGraphAxis(lineGrphDataForMSec);
		Runnable run = new Runnable() {
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart(lineGrphDataForMSec.getXValues().size()*150, 352);
				graphPanel.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*150, 352));
				graphPanel.setSize(lineGrphDataForMSec.getXValues().size()*150, 352);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
				myBTSPerformanceUIRef.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*150, 352));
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

	/**
	 * Wraps each series in its own GraphModel; all of them share one line renderer, and a null
	 * dataset leaves the list empty.
	 */
	public void createGraphModel(XYDataSet dataSet) {

		final List<GraphModel> modelList = builder.getGraphModelList();
		final LineGraphRenderer lineRenderer = new LineGraphRenderer();
		if(dataSet != null) {
			for (int i = 0; i < dataSet.getSeriesCount(); i++) {
				XYSeries series = (XYSeries) dataSet.getAllSeries().get(i);
				modelList.add(new GraphModel(series, true, lineRenderer));
			}
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);
	}

	/**
	 * X labels are tilted 45 degrees for long timestamps; the Y axis gets 7 value lines across the
	 * alarm values.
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
	 * Fixed id this trace item reports as a combo box entry.
	 */
	public int getID() {
		int id=4;
		return id;
	}

	public String getDescription() {
		return BTSPerformanceTraceItemEnum.TX_LOW_POWER_ALARM.toString();
	}


	/**
	 * Each method returns a new object or a fresh lookup; getConfigValue maps the key to a config
	 * value and then resolves that value as a resource.
	 */
	private class TxLowPowerAlarmUIHandlerBuilder implements TxLowPowerAlarmUIHandlerBuilderInterface {

		public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser() {
			return new BTSPerformanceLogFileParser();
		}

		public DynamicComponentGenerator getDynamicComponentGenerator() {
			return new DynamicComponentGenerator();
		}

		public SwingExporterProperties getSwingExporterProperties() {
			return new SwingExporterProperties();
		}

		public String getConfigValue(ConfigUtilType configUtil) throws EMException {
			return ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtil));
		}
	}
	/**
	 * For each known name, filters the model's list by node name, taking names times beans
	 * comparisons. Names absent from the current list map to empty lists, replacing older groups.
	 * The model's list must not be null.
	 */
	private void buildBeanList() {
		final ArrayList<TXLowPowerDataBean> beanList = myBTSPerformanceModelRef.getTXLowPowerDataBeanList();
		Iterator<String> trxNameIterator = trxNameSet.iterator();
		while(trxNameIterator.hasNext()) {
			String trxName = trxNameIterator.next();
			ArrayList<TXLowPowerDataBean> eachTrxBeanList = new ArrayList<TXLowPowerDataBean>();
			for(int i = 0; i < beanList.size(); i++) {
				TXLowPowerDataBean bean = beanList.get(i);
				if(trxName != null && trxName.equals(bean.getmyNodeName())) {
					eachTrxBeanList.add(bean);
				}
			}
			trxMapNameWithBean.put(trxName, eachTrxBeanList);
		}
	}

	/**
	 * Builds the tree one TRX id at a time in ascending order, attaching for each id its normal
	 * node, then CMST or LeanGSM leaves, then IDD and SDB groups. uniqueTrxNameSet keeps repeated
	 * records of one node from adding it twice. Afterwards it installs the tree, assigns colors on
	 * the first run, makes this handler the only selection listener, selects the root and swaps
	 * the tree in on the event thread.
	 */
	private void showTrxTree() {
		// Regroups beans first so the selection taken at the end can be looked up at once.
		buildBeanList();
		ArrayList<TXLowPowerDataBean> txLowPwrBeanList = myBTSPerformanceModelRef.getTXLowPowerDataBeanList();
		Iterator<Integer> trxIdIterator = trxIdSet.iterator();
		HashSet<String> uniqueTrxNameSet = new HashSet<String>();
		CheckBoxNode root = null;
		root = new CheckBoxNode(ROOT_NODE, ROOT_NODE);
		String trxName = null;
		CheckBoxNode normalNode = null;
        CheckBoxNode cmstMainNode = null;
        CheckBoxNode cmstReplicaNode = null;
        CheckBoxNode nodeIDD = null;
        CheckBoxNode nodeSDB = null;
		while(trxIdIterator.hasNext()) {
			int trxId = trxIdIterator.next().intValue();
			boolean normalNodeExists = false;
			boolean cmstMainNodeExists = false;
			boolean nodeIDDExists = false;
			boolean nodeSDBExists = false;
			boolean leanGsmNodesExists = false;
			// Leaf names for CMST and LeanGSM beans of the current id, collected and sorted before
			// being attached.
			ArrayList<String> uniqueList = new ArrayList<String>();
			for(int i = 0; i < txLowPwrBeanList.size(); i++) {
				TXLowPowerDataBean bean = txLowPwrBeanList.get(i);
				if(bean.getmyTRXId() == trxId) {
	                switch(getIntegerTRXCapability(bean.getmyTRXCapability())) {
	                    case 0 :
	                        // Node id 255 marks a standalone NORMAL TRX, named after the bean's
	                        // node name.
	                        if(bean.getmyNodeId() == 255) {
	                            trxName = bean.getmyNodeName();
	                            if(!uniqueTrxNameSet.contains(trxName)) {
	                                uniqueTrxNameSet.add(trxName);
	                                normalNode = new CheckBoxNode(trxName, trxName);
	                                normalNodeExists = true;
	                            }

	                        } else if (bean.getmyNodeId() >= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT && bean.getmyNodeId() <= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_END_INT) {
	                            // The composite start node makes a parent such as "TRX3(CMST)"
	                            // with the bean's own name, such as "TRX3(MainCMST)", queued as a
	                            // leaf.
	                            if (bean.getmyNodeId() == BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT) {
	                              trxName = new StringBuffer("TRX").append(trxId).append("(CMST)").toString();
	                                if (!uniqueTrxNameSet.contains(trxName)) {
	                                    uniqueTrxNameSet.add(trxName);
	                                    cmstMainNode = new CheckBoxNode(trxName, trxName);
	                                    cmstMainNodeExists = true;
	                                }
	                              String cmstFirstChild = bean.getmyNodeName();
                                if (!uniqueList.contains(cmstFirstChild)) {
                                      uniqueList.add(cmstFirstChild);
                                  }
	                            } else {
                                  // Other composite nodes rebuild the name updateModel gave them,
                                  // such as "TRX3'(N)", so the leaf id matches a map key.
                                  trxName = new StringBuffer("TRX").append(trxId).append("'(").append(bean.getmyNodeId()).append(")").toString();
                                  if(!uniqueList.contains(trxName)) {
                                      uniqueList.add(trxName);
                                      cmstReplicaNode = new CheckBoxNode(trxName, trxName);
                                  }
	                            }
	                        } else if(bean.getmyNodeId() >= BTSPerformanceConstants.LEAN_GSM_NODE_ID_START_INT && bean.getmyNodeId() <= BTSPerformanceConstants.LEAN_GSM_NODE_ID_END_INT) {
	                            // LeanGSM leaves take the bean's node name unchanged.
	                            trxName = bean.getmyNodeName();
	                            if(!uniqueList.contains(trxName)) {
                                    uniqueList.add(trxName);
                                }
	                            leanGsmNodesExists = true;
	                        }
	                        break;
	                    // One IDD group per id: the Main child shows "TRX3(Main)" but keeps the id
	                    // "TRX3(Main)IDD", which matches the bean node name used as a map key.
	                    case 1 :
	                        trxName = new StringBuffer("TRX").append(trxId).append("(IDD)").toString();
	                        String trxNameIDDMain = new StringBuffer("TRX").append(trxId).append("(Main)").toString();
	                        String trxNameAux = new StringBuffer("TRX").append(trxId).append("(Aux)").toString();
	                        if(!uniqueTrxNameSet.contains(trxName)) {
	                            uniqueTrxNameSet.add(trxName);
	                            nodeIDD = new CheckBoxNode(trxName,trxName);
	                            nodeIDD.add(new CheckBoxNode(trxNameIDDMain,new StringBuffer(trxNameIDDMain).append("IDD").toString()));
	                            nodeIDD.add(new CheckBoxNode(trxNameAux,trxNameAux));
	                            nodeIDDExists = true;
	                        }
	                        break;
	                    // One SDB group per id, with children B1 and B2 whose ids equal the bean
	                    // node names.
	                    case 2 :
	                        trxName =  new StringBuffer("TRX").append(trxId).append("(SDB)").toString();
	                        String trxNameB1 = new StringBuffer("TRX").append(trxId).append("(B1)").toString();
	                        String trxNameB2 = new StringBuffer("TRX").append(trxId).append("(B2)").toString();
	                        if(!uniqueTrxNameSet.contains(trxNameB1) && !uniqueTrxNameSet.contains(trxNameB2)) {
	                            uniqueTrxNameSet.add(trxNameB1);
	                            uniqueTrxNameSet.add(trxNameB2);
	                            nodeSDB =  new CheckBoxNode(trxName,trxName);
	                            nodeSDB.add(new CheckBoxNode(trxNameB1,trxNameB1));
	                            nodeSDB.add(new CheckBoxNode(trxNameB2,trxNameB2));
	                            nodeSDBExists = true;
	                        }
	                        break;
	                    // Reached only for the -1 that getIntegerTRXCapability returns on unknown
	                    // capability text.
	                    default:
	                        EMLogger.logError("Invalid Trx Capability");
	                        break;
	                }
				}
			}
			if(normalNodeExists) {
			    root.add(normalNode);
			}
			// When any LeanGSM leaf exists, every queued leaf for this id, CMST ones included, is
			// sorted and hung directly under the root.
			if(uniqueList.size() > 0 && leanGsmNodesExists) {
                Collections.sort(uniqueList, new TrxIdComparator());
                for(String str : uniqueList) {
                    root.add(new CheckBoxNode(str, str));
                }
			} else if (uniqueList.size() > 0 ) {
			  // Under the CMST parent, "CMST" is removed from the label only, so "TRX3(MainCMST)"
			  // shows as "TRX3(Main)" while its id stays the map key.
			  if (cmstMainNodeExists) {
		        Collections.sort(uniqueList, new TrxIdComparator());
		        for (String str:uniqueList) {
		          if (str.contains("CMST")) {
		            cmstMainNode.add(new CheckBoxNode(str.replaceAll("CMST", ""), str));
		          } else {
		            cmstMainNode.add(new CheckBoxNode(str, str));
		          }
		        }
		        root.add(cmstMainNode);
			  } else {
			      Collections.sort(uniqueList, new TrxIdComparator());
			      for (String str:uniqueList) {
			          root.add(new CheckBoxNode(str, str));
			      }
			  }
			}
			if(nodeIDDExists) {
			    root.add(nodeIDD);
			}
			if(nodeSDBExists) {
			    root.add(nodeSDB);
			}
		}
		DefaultTreeModel model = new DefaultTreeModel(root);
		tree = new BTSPerformanceCheckBoxTreeBuilder(model);
		if(isColorsAvailable)
			getTrxColor();
		isColorsAvailable = false;
		// Removes any listeners already on the check selection model before adding this handler,
		// so selection changes reach it only once.
		TreeSelectionListener [] listeners = tree.getCheckBoxTreeSelectionModel().getTreeSelectionListeners();
		if(listeners != null) {
			for(TreeSelectionListener t:listeners) {
				tree.getCheckBoxTreeSelectionModel().removeTreeSelectionListener(t);
			}
		}
		tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(this);
		tree.revalidate();
		tree.repaint();
		scrollPane.setViewportBorder(null);
		scrollPane.setBackground(EpsilonTheme.getNewUserBackground());
		scrollPane.setViewportView(tree);
		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		// Must run after the tree is assigned, since it reads the tree's model and check
		// selection.
		updateSelectedTrxList();
		scrollPane.setPreferredSize(new Dimension(200, 400));
		scrollPane.setHorizontalScrollBarPolicy(30);
		scrollPane.setMinimumSize(new Dimension(200, 400));
		scrollPane.setMaximumSize(new Dimension(200, 400));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		SwingUtilities.invokeLater(new Runnable() {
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
	 * Selects the root path and adds the id of each returned selection path to selectedTRXs; the
	 * set is not cleared here, so earlier ids stay.
	 */
	private void updateSelectedTrxList() {
		CheckBoxNode root = (CheckBoxNode)tree.getModel().getRoot();
		tree.getCheckBoxTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));
		TreePath [] paths =  (TreePath[]) tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
		if(paths != null && paths.length > 0 ) {
			for(TreePath selectedPath :paths ) {
				selectedTRXs.add(((CheckBoxNode)selectedPath.getLastPathComponent()).getId());
			}
		}
	}

	/**
	 * Gives each known name a random color. If the drawn color is already a value in the map, that
	 * name is skipped and stays without a color; names that already had a color get a new one.
	 */
	private void getTrxColor() {
		Random random = new Random();
		int red=0,green=0,blue=0;
		String key=null;
		for (Iterator<String> it = trxNameSet.iterator(); it.hasNext();) {
			key = it.next();
			red = random.nextInt(256);
			green = random.nextInt(256);
			blue = random.nextInt(256);
			if(!myGraphColorMap.containsValue(new Color(red, green, blue)))
				myGraphColorMap.put(key, new Color(red, green, blue));
		}
	}

	/**
	 * Read-only check-box tree with a visible root; clicks toggle only when they land on the
	 * checkbox, and plain selection is single-path.
	 */
	class BTSPerformanceCheckBoxTreeBuilder extends CheckBoxTree{
		private static final long serialVersionUID = 1L;

		public BTSPerformanceCheckBoxTreeBuilder(DefaultTreeModel model) {
			super(model);
			((CheckBoxTreeCellRenderer)getCellRenderer()).setBackground(Color.BLACK);
			((CheckBoxTreeCellRenderer)getCellRenderer()).setOpaque(false);
			setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION );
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
		 * Ignores the renderer passed in and always uses CheckBoxNodeRenderer.
		 */
		protected CheckBoxTreeCellRenderer createCellRenderer(
				TreeCellRenderer renderer) {
			CheckBoxTreeCellRenderer checkBoxTreeCellRenderer = new CheckBoxNodeRenderer();
			return checkBoxTreeCellRenderer;
		}

	}

	/**
	 * Draws each node with one shared label and paints the checkbox in the node's graph color, so
	 * the tree also serves as the graph legend.
	 */
	class CheckBoxNodeRenderer extends CheckBoxTreeCellRenderer {
		private static final long serialVersionUID = 1L;
		protected EMLabel labelRenderer = EMLabel.getInstance();

		public CheckBoxNodeRenderer() {
			updateRenderer();
		}

		public EMLabel getLabel() {
			return labelRenderer;
		}

		private void updateRenderer() {
			labelRenderer.setFont(EpsilonTheme.getFontA());
			labelRenderer.setForeground(EpsilonTheme.getSystemText());
		}

		/**
		 * value must be a CheckBoxNode; the label is added to the parent's panel on every call,
		 * and the renderer itself is returned.
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value,boolean selected, boolean expanded, boolean leaf, int row,boolean hasFocus) {
			JPanel treeCellRendererComponent = (JPanel) super.getTreeCellRendererComponent(tree, value, selected,expanded, leaf, row, hasFocus);
			labelRenderer.setText(((CheckBoxNode) value).getText());
			getCheckBox().setOpaque(true);
			getCheckBox().setBackground(myGraphColorMap.get(((CheckBoxNode)value).getId()));
			treeCellRendererComponent.add(labelRenderer);
			return this;
		}
	}

	/**
	 * Tree node with separate display text and lookup id; the id is what selection code stores and
	 * uses as the key in the bean and color maps.
	 */
	public class CheckBoxNode extends DefaultMutableTreeNode {
		private static final long serialVersionUID = 1L;
		protected String text;
		protected String id;

		/**
		 * The user object is cast to String for the text, so a non-String object throws
		 * ClassCastException.
		 */
		public CheckBoxNode(Object frmRootStr,String id) {
			super(frmRootStr,true);
			text = (String) frmRootStr;
			this.id = id;
		}

		public String getText() {
			return text;
		}

		public void setText(String newValue) {
			text = newValue;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	/**
	 * Creates a fresh dataset, list or axis on each call, so no graph state carries over between
	 * draws.
	 */
	protected class TxLowPowerGraphBuilder {

		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		public Axis getHorizontalAxis(List xValues) {
			final Axis horizontalAxis = AxisFactory.createAxis(2,BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS, xValues);
			return horizontalAxis;
		}

		/**
		 * Adds a placeholder value to the caller's list when it is empty so the axis has a value
		 * to lay out.
		 */
		public Axis getleftYAxis(List yValues) {
			if (yValues.isEmpty()) {
				yValues.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			final Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0,
					BTSPerformanceConstants.BTS_PERFORMANCE_TX_LOW_PWR_VALUE,
					yValues);
			return leftVerticalAxis;
		}
	}

	/**
	 * On the first event the ids are added to what updateSelectedTrxList stored; on later events
	 * the set is cleared first. count is never reset, so after one event a rebuilt tree's root
	 * selection is replaced on the next change. It then redraws the table or the graph based on
	 * the format combo box.
	 */
	public void valueChanged(TreeSelectionEvent evt) {
		TreePath [] paths =  (TreePath[]) tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
		if(count != 0){
			// Removing a set from itself clears it.
			selectedTRXs.removeAll(selectedTRXs);
		}
		if(paths != null && paths.length > 0 ) {
			for(TreePath selectedPath :paths ) {
				selectedTRXs.add(((CheckBoxNode)selectedPath.getLastPathComponent()).getId());
			}
		}
		count++;
		ComboBoxItem FormatItem = (ComboBoxItem) myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem();
		if(BTSPerformanceFormatItemEnum.TABLE.toString().equals(FormatItem.getDescription())) {
			createTable();
		} else {
			showGraph();
		}
	}

	/**
	 * Prints the selected beans, sorted, using the TX report template.
	 */
	public void printInformation() throws Exception {
		final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TX_REPORT_TEMPLATE);
		PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile, getBeanCollection(), parameters);
	}

	/**
	 * Picks the exporter from the format string; any value other than xml, txt, html or csv writes
	 * nothing, and a null format throws.
	 */
	public void saveReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
		final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TX_REPORT_TEMPLATE);
		final String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
		if(reportFormat.equals("xml")) {
			final String  filePath = "config\\TransformInfoOfTxLowPower.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath, getBeanCollection());
		} else if(reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName, getBeanCollection(), 5, 15);
		} else if(reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName, getBeanCollection());
		} else if(reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName, getBeanCollection());
		}
	}

	/**
	 * Same exporters as saveReport, but covering every grouped bean instead of the tree selection.
	 */
	public void saveReportCli(String defaultFileNameWithPath, String reportFormat) throws JRException {
		final String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TX_REPORT_TEMPLATE);
		final String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
		if(reportFormat.equals("xml")) {
			final String  filePath = "config\\TransformInfoOfTxLowPower.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath, getBeanCollectionCli());
		} else if(reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName, getBeanCollectionCli(), 5, 15);
		} else if(reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName, getBeanCollectionCli());
		} else if(reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName, getBeanCollectionCli());
		}
	}

	/**
	 * Wraps the sorted selected beans in one save-data object, the single element the report list
	 * holds.
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollection() {
		final ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
			BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData() ;
			ArrayList<TXLowPowerDataBean> selectedList = getSelectedTxLowPowerList();
			selectedList= PerformanceMonitoringSortHelper.getTXLowPowerModelSortedList(selectedList);
			BTSPerformanceSaveDataRef.setMyTXLowPowerDataBeanList(selectedList);
			saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}

	/**
	 * Rebuilds the name-to-bean map itself so it works even when no tree has been built; it still
	 * needs updateModel to have filled the name set and the model list.
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollectionCli() {
		final ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData() ;
		buildBeanList();
		ArrayList<TXLowPowerDataBean> selectedList = getSelectedTxLowPowerListCli();
		selectedList= PerformanceMonitoringSortHelper.getTXLowPowerModelSortedList(selectedList);
		BTSPerformanceSaveDataRef.setMyTXLowPowerDataBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		return saveDataList;
	}

	/**
	 * One row per bean with four columns: timestamp, TRX label, capability text and alarm as
	 * "true" or "false". An empty list gives zero rows. indexForValues goes back to -1 after each
	 * row so the next row starts at column 0.
	 */
	public String[][] createTableData(ArrayList<TXLowPowerDataBean> list) {
		EMLogger.logMethodEntry();
		final String tableData[][] = new String[list.size()][4];
		TXLowPowerDataBean data = null;
		int indexForValues = -1;
		for(int index =0 ;index < list.size();index++) {
			data = list.get(index);
			tableData[index][++indexForValues] = data.getmyTimeStamp();
			tableData[index][++indexForValues] = data.getmyTRXID();
			tableData[index][++indexForValues] = data.getmyTRXCapability();
			tableData[index][++indexForValues] = new Boolean(data.getmyLPAAlarmStatus()).toString();
			indexForValues = -1;
		}
		PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Installs a read-only model with a row sorter that orders column 0 by date and column 1 by
	 * TRX, then places the table panel at fixed bounds in the graph area on the event thread.
	 */
	private void showLowPwrTRXTable(final String tabelData[][] ) {
		EMLogger.logMethodEntry();
		final DefaultTableModel model =  new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		String columnNames [] = {BTSPerformanceConstants.STR_TIMESTAMP,BTSPerformanceConstants.STR_TRXID,BTSPerformanceConstants.STR_TRX_CAPABIITY,BTSPerformanceConstants.STR_TXLowPower_ALARM_STATUS};
		model.setDataVector(tabelData, columnNames);
		final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(); ;
		final Comparators comparators = new Comparators();
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new TXLowPowerTablePanel();
				tablePanel.getTXLowPowerTable().setModel(model);
				tablePanel.getTXLowPowerTable().setRowSorter(sorter);
				sorter.setModel(tablePanel.getTXLowPowerTable().getModel());
				sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());
				sorter.setComparator(1, comparators.getBTSPerformanceTRXComparator());
				tablePanel.getTXLowPowerTable().setSize(new Dimension(780, 320));
				tablePanel.getTXLowPowerTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
				myBTSPerformanceUIRef.getGraphPanel().setLayout(null);
				myBTSPerformanceUIRef.getGraphPanel().setBounds(6, 79, 780, 320);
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
	 * Factory methods the handler uses to create its parser, component generator and exporter
	 * settings, and to resolve config values.
	 */
	protected interface TxLowPowerAlarmUIHandlerBuilderInterface {
		BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser();
		DynamicComponentGenerator getDynamicComponentGenerator();
		SwingExporterProperties getSwingExporterProperties();
		String getConfigValue(ConfigUtilType configUtil) throws EMException;

	}
}
