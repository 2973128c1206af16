/*
 * Turns raw RSSI trace records into per-path beans, groups them by display name, and shows them as
 * a check-box tree of TRXs beside either a line graph or a table; it also feeds printing and file
 * export. updateModel must run first: it decodes each byte record, refills the static name and id
 * sets, and stores the bean list in the model. updateGraph or updateTable then rebuild the tree
 * through showTrxTree, which regroups beans into trxMapNameWithBean and assigns colors on first
 * use. Check-box changes arrive in valueChanged, which refills selectedTRXs and redraws the table
 * or graph depending on the format combo box. Several collections are static, so every handler
 * instance sees the same batch, colors and model, and panel swaps are queued on the event thread
 * with SwingUtilities.invokeLater.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.RSSIDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.util.TRXCapabilityEnum;
import com.nokia.ebts.eem.btsperformance.util.TrxIdComparator;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.RSSIGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.RSSITablePanel;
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

/**
 * This class provides utility method like builting model, populating model with new values etc.
 * which will be used to display UI for RSSI report.
 *
 */
public class RSSIUIHandler implements ComboBoxItem,BTSPerformanceTableHandler,BTSPerformanceGraphHandler,ModelPopulator,TreeSelectionListener{
    private static final String subReportString = "SUBREPORT_DIR";
    private static final String configString = "config/";
    /**
     * Names of every bean path from the last updateModel call, replaced there and read by
     * buildBeanList and getTrxColor; static, so shared by all instances and null until the first
     * updateModel.
     */
    private static HashSet<String> trxNameSet = null;
    /**
     * Viewport for the graph panel in createGraphComponents; the separate scrollPane field holds
     * the tree.
     */
    private EMScrollPane myScrollPane = EMScrollPane.getInstance();
    /**
     * Distinct integer TRX ids from the last batch; being a TreeSet, showTrxTree walks them in
     * ascending order, e.g. 1, 2, 10.
     */
    private static TreeSet<Integer> trxIdSet = null;
    private BTSPerformanceUI myBTSPerformanceUIRef = null;
    /**
     * Static, so each call of the two-argument constructor replaces the model for every handler
     * instance.
     */
    private static BTSPerformanceDataModel myBTSPerformanceModelRef = null;
    private EMPanel myTablePanel = null;
    /**
     * Reused by showGraph whenever there is nothing to plot.
     */
    private BTSPerformanceEmptyGraphPanel emptyGraphPanel = new BTSPerformanceEmptyGraphPanel();
    private CheckBoxTree tree;
    /**
     * Ids of the checked tree nodes. Only ids that are keys of trxMapNameWithBean yield data; the
     * root and group ids such as "TRX3(2UD)" match no bean name and contribute nothing.
     */
    private HashSet<String> selectedTRXs = new HashSet<String>();
    /**
     * Display name to series color, read both by the tree renderer and by the graph; filled by
     * getTrxColor and never cleared.
     */
    private static HashMap<String,Color> myGraphColorMap = new HashMap<String,Color>();
    /**
     * Number of valueChanged calls so far; while it is zero, valueChanged adds to selectedTRXs
     * without clearing it first.
     */
    private int count;
    /**
     * Beans grouped by node name, e.g. "TRX3(Main)2UD" to every sample of that path; rebuilt by
     * buildBeanList and read by the selection, graph and export methods.
     */
    private static HashMap<String,ArrayList<RSSIDataBean>> trxMapNameWithBean = new HashMap<String,ArrayList<RSSIDataBean>>();
    private RSSIGraphPanel graphPanel;
    private RSSITablePanel tablePanel;
    private RSSUIGraphBuilder builder =new RSSUIGraphBuilder();
    private EMScrollPane scrollPane = EMScrollPane.getInstance();
    /**
     * createMyGraphData parses and re-formats every bean timestamp with this pattern, so a
     * timestamp in any other shape fails to parse there.
     */
    private DateFormat myDateFormatter = new SimpleDateFormat("dd MMM yy HH:mm:ss");
    /**
     * Limits color assignment to the first tree build of this instance.
     */
    private boolean isColorsAvailable = true;
    /**
     * Text and id of the tree root; no bean carries this name, so selecting it adds no rows by
     * itself.
     */
    private String ROOT_NODE = "Select All";
    private EMImageIcon majorAlarmIcon = new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG);
    public static final String inputFormat = "dd  /dd/yyyy";
    public static final String outputFormat = "EEE MMM dd HH:mm:ss z yyyy";
    /**
     * Report parameters passed unchanged to every print and save call.
     */
    private HashMap<String,String> parameters =   BTSPerformanceUtil.createParams("RSSI");
    
    /**
     * Default constructor.
     */
    public RSSIUIHandler() {
		
	}
    /**
     * RSSI UI Handler constructor with parameters
     * @param myBTSPerformanceUIRef
     * @param myBTSPerformanceModelRef
     */
    public RSSIUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef){
        // The UI reference is per instance, while the model goes into a static field shared by all
        // handlers.
        this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
        RSSIUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
        // The table panel gets a fixed 800 by 350 size; createTable clears it on each call.
        myTablePanel = EMPanel.getInstance();
        myTablePanel.setSize(new Dimension(800,350));
    }
    /**
     * Parses the raw RSSI records into beans and stores them in the model.
     */
    @Override
    public void updateModel(ArrayList<byte[]> records) {
        // Each record is read at fixed offsets: bytes 0 to 5 the timestamp, 6 the TRX id, 7 the
        // node id, 8 the capability, 9 to 12 the RSSI of up to four paths, and 13 the alarm bits.
        // A record with a known capability must hold at least 14 bytes, or indexing throws
        // ArrayIndexOutOfBoundsException. The timeStamp buffer is reused and fully overwritten for
        // each record.
        byte[] timeStamp = new byte[6];
        String nodeName = "";
        // Both static sets are replaced rather than merged, so afterwards they describe only this
        // batch; buildBeanList and showTrxTree rely on that.
        trxNameSet = new HashSet<String>();
        trxIdSet = new TreeSet<Integer>();
        ArrayList<RSSIDataBean> rssiDataBeans = new ArrayList<RSSIDataBean>();
        for(byte[] value: records){
            for(int i=0;i<6;i++){
                timeStamp[i]= value[i];
            }
            String logTime = BTSPerformanceUtil.getlogTimeStamp(timeStamp);
            int trxID = getTRXIdValue(value[6]);
            int nodeId = getNodeIdValue(value[7]);
            // The byte widens to int with its sign, so only the raw values 1, 2 and 4 give a
            // capability; anything else yields the empty string, logs an error and produces no
            // bean below, though its id still enters trxIdSet.
            String trxCapability = getTRXCapability(value[8]);
            trxIdSet.add(trxID);
            String trxId;
            // Composite-cell naming: a node id equal to the range start is the main entry, e.g.
            // TRX id 3 gives "TRX3(Main)CMST", while any other node id n in the range gives
            // "TRX3'(n)CMST".
            if((TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)||TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability) || TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)) && (nodeId >= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_END_INT )){
                if(nodeId == BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT) {
                    trxId = new StringBuffer().append("TRX").append(trxID)
                            .append("(Main)").append("CMST")
                            .toString();
                } else {
                    trxId = new StringBuffer().append("TRX").append(trxID).append("'").append("(")
                            .append(nodeId).append(")").append("CMST")
                            .toString();
                }
            }else if ((TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)||TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability) || TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)) && nodeId != BTSPerformanceConstants.INVALID_NODE_ID_INT 
            		&& (nodeId >= BTSPerformanceConstants.LEAN_GSM_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.LEAN_GSM_NODE_ID_END_INT) ) {
                // Lean GSM naming: node ids inside that range, other than the invalid id, get a
                // board number equal to the node id minus LEAN_GSM_NODE_ID_SUBSTRACTION_INT,
                // placed after "(B".
                trxId = new StringBuffer().append("TRX").append(trxID)
                        .append("(").append("B").append(nodeId-BTSPerformanceConstants.LEAN_GSM_NODE_ID_SUBSTRACTION_INT).append(")").append("LeanGSM")
                        .toString();
            }else {
                // Any other node id gives a bare name such as "TRX3", to which the 2UD and 4UD
                // branches below append a path suffix.
                trxId = new StringBuffer().append("TRX").append(new Integer(trxID).toString()).toString();
            }
            //composite cell trx
            if((TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)||TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability) || TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)) && (nodeId >= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_END_INT )){
                // Composite-cell TRXs are checked before the capability branches, so even a 2UD or
                // 4UD composite TRX yields a single bean from byte 9, with its alarm read from
                // bits 7 and 6 of byte 13.
                nodeName = trxId;
                RSSIDataBean rssiBean = new RSSIDataBean();
                int rssiValue = getRSSIValue(value[9]);
                rssiBean.setmyTimeStamp(logTime);
                rssiBean.setmyTRXID(nodeName);
                rssiBean.setmyIntTrxId(trxID);
                rssiBean.setmyNodeID(nodeId);
                rssiBean.setmyNodeName(nodeName);
                rssiBean.setmyTRXCapability(trxCapability);
                rssiBean.setmyRSSIValue(rssiValue);
                rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 6));
                rssiDataBeans.add(rssiBean);
                trxNameSet.add(nodeName);
            }else if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)){
                // A normal TRX, including a Lean GSM one, gives one bean from byte 9, named
                // exactly as built above.
                nodeName =trxId;
                RSSIDataBean rssiBean = new RSSIDataBean();
                int rssiValue = getRSSIValue(value[9]);
                rssiBean.setmyTimeStamp(logTime);
                rssiBean.setmyTRXID(nodeName);
                rssiBean.setmyIntTrxId(trxID);
                rssiBean.setmyNodeID(nodeId);
                rssiBean.setmyNodeName(nodeName);
                rssiBean.setmyTRXCapability(trxCapability);
                rssiBean.setmyRSSIValue(rssiValue);
                rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 6)); //means Main path
                rssiDataBeans.add(rssiBean);
                trxNameSet.add(nodeName);
            }else if(TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability)){
                // 2UD gives two beans from bytes 9 and 10: Main with alarm position 6 and Div with
                // position 4, e.g. "TRX3(Main)2UD" and "TRX3(Div)2UD". These names must equal the
                // child ids built in showTrxTree, or the tree cannot find their data.
                for(int j=9;j<11;j++){
                    RSSIDataBean rssiBean = new RSSIDataBean();
                    int rssiValue = getRSSIValue(value[j]);
                    rssiBean.setmyTimeStamp(logTime);
                    rssiBean.setmyIntTrxId(trxID);
                    rssiBean.setmyTRXCapability(trxCapability);
                    rssiBean.setmyNodeID(nodeId);
                    rssiBean.setmyRSSIValue(rssiValue);
                    if ( j==9){
                        nodeName = trxId+ "(Main)2UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 6));//means Main path
                        trxNameSet.add(nodeName);
                    }else  if ( j==10){
                        nodeName = trxId + "(Div)2UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 4));//means Diversity path
                        trxNameSet.add(nodeName);
                    }
                    rssiDataBeans.add(rssiBean);
                }
            }else if(TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)){

                // 4UD gives four beans from bytes 9 to 12, with alarm positions 6, 4, 2 and 0 of
                // byte 13, named Main, Div, Div1 and Div2 followed by "4UD".
                for(int j=9;j<13;j++){
                    RSSIDataBean rssiBean = new RSSIDataBean();
                    int rssiValue = getRSSIValue(value[j]);
                    rssiBean.setmyTimeStamp(logTime);
                    rssiBean.setmyIntTrxId(trxID);
                    rssiBean.setmyNodeID(nodeId);
                    rssiBean.setmyTRXCapability(trxCapability);
                    rssiBean.setmyRSSIValue(rssiValue);
                    if ( j==9){
                        nodeName = trxId + "(Main)4UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        trxNameSet.add(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 6));//means Main path
                    }else  if ( j==10){
                        nodeName = trxId + "(Div)4UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 4));//means Diversity path
                        trxNameSet.add(nodeName);
                    }else if (j==11){
                        nodeName = trxId+ "(Div1)4UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 2));
                        trxNameSet.add(nodeName);
                    }else{
                        nodeName = trxId + "(Div2)4UD";
                        rssiBean.setmyTRXID(nodeName);
                        rssiBean.setmyNodeName(nodeName);
                        trxNameSet.add(nodeName);
                        rssiBean.setmyRSSIAlarmStatus(getAlarmState(value[13], 0));
                    }
                    rssiDataBeans.add(rssiBean);

                }
            }
        }
        // The model receives a new list each call; for an empty records list it is empty, and both
        // sets are empty but not null.
        myBTSPerformanceModelRef.setRSSIDataBeanList(rssiDataBeans);
    } 
    /**
     * Created bean list from model Data.
     */
    private void buildBeanList() {
        // updateModel must have run first, because trxNameSet is null until then. Beans are
        // grouped by node name into the static trxMapNameWithBean, which is emptied first so it
        // holds only this batch.
        ArrayList<RSSIDataBean> beanList = myBTSPerformanceModelRef.getRSSIDataBeanList();
        trxMapNameWithBean.clear();
        Iterator<String> trxNameIterator = trxNameSet.iterator();
        while(trxNameIterator.hasNext()){
            String trxName = trxNameIterator.next();
            ArrayList<RSSIDataBean> eachTrxBeanList = new ArrayList<RSSIDataBean>();
            // Each name scans the whole bean list, so cost grows with names times beans; every
            // bean lands in exactly one group, because its node name entered trxNameSet when the
            // bean was built.
            for(int i=0;i<beanList.size();i++){
                RSSIDataBean bean = beanList.get(i);
                if(trxName!=null && trxName.equals(bean.getmyNodeName())){
                    eachTrxBeanList.add(bean);
                }
            }
            trxMapNameWithBean.put(trxName, eachTrxBeanList);
        }
    }
    /**
     * Creates tree structure which provides view of trx and their transmission path in a hierarchical manner.
     * 
     */
    private void showTrxTree() {
        //create data structure for check box tree
        buildBeanList();
        ArrayList<RSSIDataBean> rssiBeanList = myBTSPerformanceModelRef.getRSSIDataBeanList();
        // Each TRX id, in ascending order, gets a full scan of the bean list that records which
        // kinds of entries it needs; the flags and uniqueList are reset per id, so each id adds
        // only its own nodes.
        Iterator<Integer> trxIdIterator = trxIdSet.iterator();
        HashSet<String> uniqueTrxNameSet = new HashSet<String>();
        // Every node in the tree is a CheckBoxNode; the renderer, updateSelectedTrxList and
        // valueChanged cast to it without checking.
        CheckBoxNode root =  new CheckBoxNode(ROOT_NODE, ROOT_NODE);
        String trxName = null;
        CheckBoxNode normalNode = null;
        CheckBoxNode cmstMainNode = null;
        CheckBoxNode cmstReplicaNode = null;
        CheckBoxNode node2ud = null;
        CheckBoxNode node4ud = null;
        while(trxIdIterator.hasNext()){
            int trxId = trxIdIterator.next();
            boolean normalNodeExists = false;
            boolean cmstMainNodeExists = false;
            boolean node2udExists = false;
            boolean node4udExists = false;
            boolean leanGsmNodesExists = false;
            // Distinct composite-cell and Lean GSM path names for this id, in first-seen order
            // until sorted below.
            List<String> uniqueList = new ArrayList<String>();
            for(int i= 0 ; i < rssiBeanList.size();i++){
                RSSIDataBean bean = rssiBeanList.get(i);
                if(bean.getmyIntTrxId() == trxId){
                    String trxCapability = bean.getmyTRXCapability();
                    int nodeId = bean.getmyNodeID();
                    if((TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)||TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability) || TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)) && (nodeId >= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_END_INT )){
                        // The main composite node creates the group "TRX3(CMST)" once per id, and
                        // its bean name, e.g. "TRX3(Main)CMST", becomes a candidate child.
                        if(bean.getmyNodeID() == BTSPerformanceConstants.COMPOSITE_CELL_NODE_ID_START_INT) {
                            trxName = new StringBuffer("TRX").append(trxId).append("(CMST)").toString();
                            if(!uniqueTrxNameSet.contains(trxName)){
                                uniqueTrxNameSet.add(trxName);
                                cmstMainNode = new CheckBoxNode(trxName, trxName);
                                cmstMainNodeExists = true;
                            }
                            String cmstFirstChild = bean.getmyNodeName();
                            if(!uniqueList.contains(cmstFirstChild)){
                                uniqueList.add(cmstFirstChild);
                            }
                        }else {
                            // Replica names such as "TRX3'(5)CMST" only enter uniqueList here;
                            // they are attached under the main group later, or straight under the
                            // root when there is no main node.
                            trxName = bean.getmyNodeName();
                            if(!uniqueList.contains(trxName)){
                                uniqueList.add(trxName);
                                cmstReplicaNode = new CheckBoxNode(trxName, trxName);
                            }
                        }

                    }else if((TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)||TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability) || TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)) && (nodeId >= BTSPerformanceConstants.LEAN_GSM_NODE_ID_START_INT && nodeId <= BTSPerformanceConstants.LEAN_GSM_NODE_ID_END_INT) ) {
                        // Lean GSM names become plain leaves; the node ranges tested here must
                        // stay in step with those used to build the names in updateModel.
                        trxName = bean.getmyNodeName();
                        if(!uniqueList.contains(trxName)){
                            uniqueList.add(trxName);
                        }
                        leanGsmNodesExists = true;	
                    }else {
                        switch (getIntegerTRXCapability(bean.getmyTRXCapability())){
                        case 1://means normal
                            // A normal bean whose node id is neither in the two ranges nor equal
                            // to 255 gets no leaf, so its data cannot be selected from the tree.
                            if(bean.getmyNodeID() == 255){ //node id for normal trx is 255
                                trxName = bean.getmyNodeName();
                                if(!uniqueTrxNameSet.contains(trxName)){
                                    uniqueTrxNameSet.add(trxName);
                                    normalNode = new CheckBoxNode(trxName, trxName);	
                                    normalNodeExists = true;
                                }
                            }
                            break;
                        case 2://means 2ud
                            // One 2UD group per TRX id: its children show "TRX3(Main)" and
                            // "TRX3(Div)" but carry ids ending in "2UD", which are the bean names
                            // built in updateModel.
                            trxName = new StringBuffer("TRX").append(trxId).append("(2UD)").toString();
                            String trxName2udMain = new StringBuffer("TRX").append(trxId).append("(Main)").toString();
                            String trxName2udDiv = new StringBuffer("TRX").append(trxId).append("(Div)").toString();
                            if(!uniqueTrxNameSet.contains(trxName)){
                                uniqueTrxNameSet.add(trxName);
                                node2ud = new CheckBoxNode(trxName, trxName);
                                node2ud.add(new CheckBoxNode(trxName2udMain, new StringBuffer(trxName2udMain).append("2UD").toString()));
                                node2ud.add(new CheckBoxNode(trxName2udDiv, new StringBuffer(trxName2udDiv).append("2UD").toString()));
                                node2udExists = true;
                            }
                            break;
                        case 4:// means 4ud
                            // One 4UD group per TRX id with four children, shown without the
                            // suffix and identified by the "4UD" bean names, the same pattern as
                            // 2UD.
                            trxName = new StringBuffer("TRX").append(trxId).append("(4UD)").toString();
                            String trxName4udMain = new StringBuffer("TRX").append(trxId).append("(Main)").toString();
                            String trxName4udDiv = new StringBuffer("TRX").append(trxId).append("(Div)").toString();
                            String trxName4udDiv1 = new StringBuffer("TRX").append(trxId).append("(Div1)").toString();
                            String trxName4udDiv2 = new StringBuffer("TRX").append(trxId).append("(Div2)").toString();
                            if(!uniqueTrxNameSet.contains(trxName)){
                                uniqueTrxNameSet.add(trxName);
                                node4ud = new CheckBoxNode(trxName, trxName);
                                node4ud.add(new CheckBoxNode(trxName4udMain, new StringBuffer(trxName4udMain).append("4UD").toString()));
                                node4ud.add(new CheckBoxNode(trxName4udDiv, new StringBuffer(trxName4udDiv).append("4UD").toString()));
                                node4ud.add(new CheckBoxNode(trxName4udDiv1, new StringBuffer(trxName4udDiv1).append("4UD").toString()));
                                node4ud.add(new CheckBoxNode(trxName4udDiv2, new StringBuffer(trxName4udDiv2).append("4UD").toString()));
                                node4udExists = true;
                            }
                            break;
                        default:
                            // Reached only for a capability other than 1, 2 or 4, which
                            // updateModel never stores in a bean.
                            EMLogger.logError("Invalid Trx Capability");
                            break;
                        }
                    }
                }
            }
            // Nodes are added per id in a fixed order: the normal leaf, then composite or Lean GSM
            // entries, then the 2UD group, then the 4UD group.
            if(normalNodeExists){
                root.add(normalNode);
            }
            // When any Lean GSM name is present, all collected names, composite ones included, are
            // sorted with TrxIdComparator and added as leaves directly under the root.
            if(uniqueList.size() > 0 && leanGsmNodesExists) {
                Collections.sort(uniqueList, new TrxIdComparator());
                for(String str : uniqueList){
                   root.add(new CheckBoxNode(str, str));
                }
            }else if(uniqueList.size() > 0){
                // With a main composite node, names containing "CMST" become its children, shown
                // without "CMST" but keeping the full name as id, e.g. text "TRX3(Main)" with id
                // "TRX3(Main)CMST".
                if(cmstMainNodeExists){
                    Collections.sort(uniqueList, new TrxIdComparator());
                    for(String str : uniqueList){
                        if(str.contains("CMST")){
                            cmstMainNode.add(new CheckBoxNode(str.replaceAll("CMST", ""), str));
                        }
                    }
                    root.add(cmstMainNode);	
                } else {
                    // Without a main node, replica names go straight under the root in first-seen
                    // order, unsorted.
                    for(String str : uniqueList){
                        root.add(new CheckBoxNode(str, str));
                    }
                }
            }
            if(node2udExists){
                root.add(node2ud);
            }
            if(node4udExists){
                root.add(node4ud);
            }
        }
        DefaultTreeModel model =  new DefaultTreeModel(root);
        // A new tree is created on every call, so the previous tree and its selection are dropped.
        tree = new BTSPerformanceCheckBoxTreeBuilder(model);
        if(isColorsAvailable){
            // Names that first appear in a later batch get no color entry here, so their lookups
            // in the renderer and graph return null.
            getTrxColor();
        }
        isColorsAvailable = false;
        // Removing every listener already on the selection model and then adding this one leaves
        // this handler as its only listener.
        TreeSelectionListener[] listeners = tree.getCheckBoxTreeSelectionModel().getTreeSelectionListeners();
        if(listeners != null){
            for(TreeSelectionListener t: listeners){
                tree.getCheckBoxTreeSelectionModel().removeTreeSelectionListener(t);    
            }
        }
        tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(this);
        tree.setClickInCheckBoxOnly(true);
        scrollPane.setViewportBorder(null);
        scrollPane.setBackground(EpsilonTheme.getNewUserBackground());
        scrollPane.setViewportView(tree);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The root is selected after the listener is attached, so any selection event this fires
        // reaches valueChanged.
        updateSelectedTrxList();
        
        scrollPane.setPreferredSize(new Dimension(200, 400));
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        scrollPane.setMinimumSize(new Dimension(200, 400));
        scrollPane.setMaximumSize(new Dimension(200, 400));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The panel swap is queued on the event thread, after the tree and the selected ids are
        // already in place.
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
    /**
     * returns the TRX ID
     * @param value : the raw byte to convert
     * @return the TRX ID as int format
     */
    private int getTRXIdValue(byte value) {
        // The byte goes through the shared hex helper and Integer.parseInt with radix 16 rather
        // than a cast; with the usual two-digit output, 0x0A parses to 10.
        byte[] temp = new byte[1];
        temp[0] = value;
        String tempTrxId = BTSPerformanceUtil.byteArrayToHexString(temp);
        int trxIdValue = Integer.parseInt(tempTrxId,16);
        return trxIdValue;
    }

    /**
     * returns the TRX Capability type as String format
     * @param trxCapabilityValue : the value to convert
     * @return the String format of TRX Capability type
     */
    
    private String getTRXCapability(int trxCapabilityValue){
        EMLogger.logMethodEntry();
        // Starts as the empty string, so an unknown code returns it after logging.
        String trxCapability = BTSPerformanceConstants.EMPTY_STRING; 
        switch(trxCapabilityValue){
        case 1: trxCapability = TRXCapabilityEnum.NORMAL.toString();
        break;
        case 2: trxCapability = TRXCapabilityEnum.IDD_2UD.toString();
        break;
        case 4:trxCapability = TRXCapabilityEnum.IDD_4UD.toString();
        break;
        default: EMLogger.logError("Invalid trx capability Type");
        }
        EMLogger.logMethodExit();
        return trxCapability;
    }
    /**
     * returns the TRX Capability type as Integer format
     * @param the String format of TRX Capability type
     * @return the Integer format of TRX Capability type
     */
    
    private int getIntegerTRXCapability(String trxCapability){
        EMLogger.logMethodEntry();
        // Maps the capability string back to the raw codes 1, 2 and 4 for the switch in
        // showTrxTree; -1 means unrecognised, null included.
        int value = -1;
        if(TRXCapabilityEnum.NORMAL.toString().equals(trxCapability)){
            value =1;
        }else if(TRXCapabilityEnum.IDD_2UD.toString().equals(trxCapability)){
            value =2;
        }else if(TRXCapabilityEnum.IDD_4UD.toString().equals(trxCapability)){
            value =4;
        }else{
        	EMLogger.logInfo("Invalid TRX Capability");
        }
        EMLogger.logMethodExit();
        return value;
    }
    /**
     * Converts the node Id 
     * @param value : the raw byte to convert
     * @return the node id as int value.
     */
    private int getNodeIdValue(byte value){
        // Same decoding as getTRXIdValue; the result is compared with the composite, Lean GSM and
        // 255 node ids.
        byte[] temp = new byte[1];
        temp[0] = value; 
        String tempnodeId= BTSPerformanceUtil.byteArrayToHexString(temp);
        int nodeValue = Integer.parseInt(tempnodeId,16);
        return nodeValue ;
    }
    /**
     * returns the RSSI Value.
     * @param value : the raw byte to convert
     * @return the RSSI value, offset by 128.
     */
    private int getRSSIValue(byte value){
        byte[] temp = new byte[1];
        temp[0] = value;
        String tempRSSIVlaue= BTSPerformanceUtil.byteArrayToHexString(temp);
        // With two-digit hex output, 0x50 gives 80 - 128 = -48, 0x00 gives -128 and 0xFF gives
        // 127.
        int rssiValue = Integer.parseInt(tempRSSIVlaue,16)- 128;
        return rssiValue;
    }
    /**
     * Returns Alarm status
     * @param alarm 
     * @param position
     * @return true or false.
     */
    boolean getAlarmState(byte alarm, int position){

        // Reads a two-bit field at position and position + 1; addition binds tighter than the
        // shift, so this shifts by position + 1. A set high bit gives false, otherwise the low bit
        // decides: at position 6, alarm 0x40 gives true and 0xC0 gives false. The byte is
        // sign-extended before shifting, but only bit 0 of the shifted value is tested, so for
        // positions 0 to 6 the result matches the original bits.
        byte checkAlarm = (byte) (alarm >>> position + 1);
        if ((checkAlarm & 0x01) == 1){
            return false;
        }
        else{
            checkAlarm = (byte) (alarm >>> position);
            if ((checkAlarm & 0x01) == 1){

                return true;
            }
        }
        return false;
    }
    /**
     * Updates the graphs.
     */
    @Override
    public void updateGraph() {
        // With beans present the tree is rebuilt and the root reselected; otherwise the tree panel
        // is emptied. showGraph runs in both cases and picks the empty graph itself when nothing
        // is loaded or selected.
        if(myBTSPerformanceModelRef.getRSSIDataBeanList()!=null && myBTSPerformanceModelRef.getRSSIDataBeanList().size() > 0){
            showTrxTree();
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
     * Updates the Table.
     */
    @Override
    public void updateTable() {

        // Same tree handling as updateGraph, after which createTable renders the rows of the
        // current selection.
        ArrayList<RSSIDataBean> rssiDataBeansList = myBTSPerformanceModelRef.getRSSIDataBeanList();
        if(rssiDataBeansList != null && rssiDataBeansList.size() > 0){
            showTrxTree();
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
     * Returns the list of RSSI
     * @return list of RSSI
     */
    private ArrayList<RSSIDataBean> getSelectedRSSIList(){
        // Concatenates the bean lists of each selected id in HashSet iteration order, so rows are
        // unordered here; ids with no entry, such as the root or a group node, add nothing, and an
        // empty selection yields an empty list, never null.
        ArrayList<RSSIDataBean> rssiDataBeansList = new ArrayList<RSSIDataBean>();
        if(selectedTRXs != null){
            Iterator<String> seletedTrxIterator = selectedTRXs.iterator();
            while(seletedTrxIterator.hasNext()){
                String trx = seletedTrxIterator.next();
                ArrayList<RSSIDataBean> rssiBeanList = trxMapNameWithBean.get(trx);
                if(rssiBeanList != null){
                    for(int j=0;j<rssiBeanList.size();j++){
                        rssiDataBeansList.add(rssiBeanList.get(j));
                    }
                }
            }
        }
        return rssiDataBeansList;
    }
    /**
     * Returns the list of RSSI
     * @return list of RSSI
     */
    private ArrayList<RSSIDataBean> getSelectedRSSIListCli(){
        ArrayList<RSSIDataBean> rssiDataBeansList = new ArrayList<RSSIDataBean>();
       
            // Ignores the tree selection and collects every group in trxMapNameWithBean, for
            // exports that run without the UI.
            Iterator<String> trxIterator = trxMapNameWithBean.keySet().iterator();
        if(trxIterator != null){
            while(trxIterator.hasNext()){
                String trx = trxIterator.next();
                ArrayList<RSSIDataBean> rssiBeanList = trxMapNameWithBean.get(trx);
                if(rssiBeanList != null){
                    for(int j=0;j<rssiBeanList.size();j++){
                        rssiDataBeansList.add(rssiBeanList.get(j));
                    }
                }
            }
        }
        return rssiDataBeansList;
    }
    /**
     * This method which will call method to create table.
     */
    private void createTable() {
        myTablePanel.removeAll();
        // An empty selection switches the button to the fetch label and shows a header-only table;
        // data switches it to the refresh label. Each label is changed only when the button shows
        // the other one.
        ArrayList<RSSIDataBean> rssiDataBeansList = getSelectedRSSIList();
        if(rssiDataBeansList == null || rssiDataBeansList.size()== 0){
            if(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
            }
            // The cast selects the String[][] overload; DefaultTableModel treats null data as zero
            // rows.
            showEmptyTable((String[][])null);
        }else{

            if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
            }
            showRSSITable(createTableData(rssiDataBeansList));
        }
    }
    /**
     * Creates table and sets it on panel.
     * @param tabelData
     */
    private void showEmptyTable(String[][] tabelData){
        EMLogger.logMethodEntry();
        // Cells are read-only so the table only displays data.
        DefaultTableModel model = new DefaultTableModel(){
            private static final long serialVersionUID = 1L;
            @Override
            public boolean isCellEditable(int row,int column){
                return false;
            }
        };
        String[] columnNames = {BTSPerformanceConstants.STR_TIMESTAMP,                
                                BTSPerformanceConstants.STR_TRXID,                
                                BTSPerformanceConstants.STR_RSSIPATH,
                                BTSPerformanceConstants.STR_RSSI_VALUE,
                                BTSPerformanceConstants.STR_RSSI_ALARM_STATUS};
        model.setDataVector(tabelData,columnNames);
        Runnable run = new Runnable(){
            @Override
            public void run(){
                // Runs on the event thread and replaces whatever the graph panel held; both scroll
                // bars are off, as there are no rows to scroll.
                tablePanel = new RSSITablePanel();
                tablePanel.getRSSITable().setModel(model);
                tablePanel.getRSSITableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
                tablePanel.getRSSITableScrollPane().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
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
     * It returns an unique id(which is static) of class
     * @return int ID 
     */
    @Override
    public int getID() {
        // Always 1 for this handler.
        int id = 1;
        return id;
    }
    /**
     * Provides the description of class.
     * @return description of class
     */
    @Override
    public String getDescription() {
        // The RSSI enum text serves as this handler's label wherever it is shown as a combo box
        // item.
        return BTSPerformanceTraceItemEnum.RSSI.toString();
    }
    /**
     * show graph on graph panel.if no trx is selected the empty graph is shown.
     */
    private void showGraph() {
        // The empty graph is chosen when the model has no beans or nothing is checked; the button
        // then shows the fetch label and its tooltip gets the same fetch text.
        if(myBTSPerformanceModelRef.getRSSIDataBeanList() == null || myBTSPerformanceModelRef.getRSSIDataBeanList().size() <= 0 || selectedTRXs.size()<=0){
            myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
            myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
            Runnable run = new Runnable(){
                @Override
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());

                }};
                SwingUtilities.invokeLater(run);  
        }else{
            if(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn().getText())){
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
            }
            // Order matters: createGraphComponents reads the data set from the graphPanel that
            // createMyGraphData creates.
            createMyGraphData();
            createGraphComponents();
        }

    } 

    /**
     * Creates the array list of XYSeries and add this list to dataset.
     */
    private void createMyGraphData() {
        EMLogger.logMethodEntry();
        // Builds one series per selected id that has a bean group; ids without one, such as the
        // root, add no series.
        XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
        ArrayList<XYSeries> rssiSeries = new ArrayList<XYSeries>();
        Iterator<String> seletedTrxIterator = selectedTRXs.iterator();
        Date date = null;
        String strDate = null;
        Comparators comparators = new Comparators();
        while(seletedTrxIterator.hasNext()){
            String trx = seletedTrxIterator.next();
            Map<Object,Icon> iconMap = new HashMap<Object,Icon>();
            ArrayList<RSSIDataBean> bean = trxMapNameWithBean.get(trx);
            ArrayList<String> timeList = new ArrayList<String>();
            ArrayList<Double> rssiValueList = new ArrayList<Double>();
            HashMap<String,Double> rssiMap = new HashMap<String,Double>();
            double rssiVal;
            if(bean != null){
                for(int v=0;v<bean.size();v++){
                    RSSIDataBean rssiBean = bean.get(v);
                    rssiVal = rssiBean.getmyRSSIValue();

                    try {
                        // Parsing and re-formatting with the same pattern gives each timestamp one
                        // normalised string used as the key in rssiMap and timeList; on a parse
                        // failure the error is logged and strDate keeps its previous value.
                        date = myDateFormatter.parse(rssiBean.getmyTimeStamp());
                        strDate = myDateFormatter.format(date);
                    } catch (ParseException e) {
                        EMLogger.logError("Exception occured..." + e.getMessage());
                    }
                    timeList.add(strDate);         
                    // Keyed by time, so two samples of one path in the same second both plot the
                    // later value, while timeList keeps both entries.
                    rssiMap.put(strDate, rssiVal);
                    boolean alarmStatus = rssiBean.getmyRSSIAlarmStatus();
                    if(alarmStatus){
                        // Alarmed samples get the major alarm icon at their time and value pair.
                        XYPair pairA = new XYPair(strDate, rssiVal);
                        iconMap.put(pairA, majorAlarmIcon);    
                    }
                }
                // Times are sorted with the date comparator and values are read back in that
                // order, so the line runs chronologically.
                Collections.sort(timeList, comparators.getBTSPerformanceDateComparator());
                for(String str : timeList){
                    rssiValueList.add(rssiMap.get(str));
                }
                // The series color comes from myGraphColorMap; a name without an entry passes
                // null.
                XYSeries xySeries = XYSeries.create(new StringBuffer(trx).toString(),myGraphColorMap.get(trx),timeList,rssiValueList);
                xySeries.setValueMarkerType(3);
                xySeries.setCustomValueMarkerForSpecValue(iconMap);
                rssiSeries.add(xySeries);

            }
        }
        // The data set holds only this call's series, and a new RSSIGraphPanel receives it.
        lineGrphDataForMsec.removeAll();
        lineGrphDataForMsec.addAll(rssiSeries);
        graphPanel = new RSSIGraphPanel();
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);           
    }
    /**
     * Creates the line chart using graph model list and axis.
     */
    public void createGraphComponents(){
        // Needs createMyGraphData to have run first, since that creates graphPanel and its data
        // set.
        XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyLineGraphDataSet();
        //Create the Graph components
        createGraphModel(lineGrphDataForMSec);     
        createGraphAxis(lineGrphDataForMSec);
        Runnable run = new Runnable(){
            @Override
            public void run(){
                graphPanel.getGraphPanel().setVisible(true);
                // Chart width is 120 pixels per x value at a fixed height of 352: 10 x values give
                // 1200 pixels, wider than the 1000-pixel scroll pane, so the horizontal scroll bar
                // appears.
                graphPanel.getGraphPanel().createChart(lineGrphDataForMSec.getXValues().size()*120, 352);
                graphPanel.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*120,352));
                graphPanel.setSize(lineGrphDataForMSec.getXValues().size()*120,352);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myBTSPerformanceUIRef.getGraphPanel().removeAll();
                myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
                myBTSPerformanceUIRef.getGraphPanel().setSize(new Dimension(lineGrphDataForMSec.getXValues().size()*120,352));
                myScrollPane.setViewportView(graphPanel.getGraphPanel());
                myScrollPane.setPreferredSize(new Dimension(1000, 352));
                myScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                myBTSPerformanceUIRef.getGraphPanel().add(myScrollPane);
                myScrollPane.repaint();
                myScrollPane.revalidate();
                myBTSPerformanceUIRef.getGraphPanel().revalidate();
                myBTSPerformanceUIRef.getGraphPanel().repaint();
                
            }};
            SwingUtilities.invokeLater(run);
    }
    /**
     * Creates the graph models for the line chart.
     * @param dataSet
     */
    public void createGraphModel(XYDataSet dataSet) {
        // One GraphModel per series in data set order, all sharing one line renderer; a null data
        // set gives an empty model list.
        List<GraphModel> modelList = builder.getGraphModelList();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();
        if(dataSet!= null){
            for(int i =0;i<dataSet.getSeriesCount();i++){
                XYSeries  series = (XYSeries) dataSet.getAllSeries().get(i);
                modelList.add(new GraphModel (series, true, lineRenderer));
            }
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);     
    }
    /**
     * Creates the axis for the chart
     * @param dataSet
     */
    public void createGraphAxis(XYDataSet dataSet){
        // Time labels are turned 45 degrees so dense timestamps stay readable; the value axis is
        // split into 7 value lines.
        Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getXValues());
        horizontalAxis.setValueLabelOrientation(45);
        Axis leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
        leftVerticalAxis.setValueLineCount(7);           
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis);
    }
    /**
     * This class helps to build the graph required for this handler.
     * For example to build Data and Model.
     *
     */
    protected class RSSUIGraphBuilder {
        /**
         * Returns new instance for XYDataSet.
         * @return new XYDataSet instance
         */
        public XYDataSet getXYDataSet(){
            // Each getter returns a new object, so successive graph builds share no state.
            return new XYDataSet();
        }
        /**
         * It returns the new instance for ArrayList.
         * @return new ArrayList instance
         */
        public ArrayList<Double> getArrayList(){
            return new ArrayList<Double>();
        }
        /**
         * It returns the new instance for GraphModeList.
         * @return new GraphModelList instance
         */
        public List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }
        /**
         * It returns the horizontal axis of graph.
         * @param xValues
         * @return horizontalAxis of the graph
         */
        public Axis getHorizontalAxis(List xValues) {
            Axis horizontalAxis = AxisFactory.createAxis(2,BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS,xValues);
            return horizontalAxis;

        }
        /**
         * It returns the vertical left axis of the graph.
         * @param yValues
         * @return leftVerticalAxis for the graph
         */
        public Axis getleftYAxis(List yValues){
            // An empty y list gets the undefined-value marker so the axis has at least one value;
            // this changes the list passed in.
            if(yValues.isEmpty()){
                yValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,"RSSI Value",yValues);
            return leftVerticalAxis;

        }
        /**
         * It returns the vertical right axis of the graph.
         * @param yValues
         * @return rightVerticalAxis for the graph
         */
        public Axis getRightYAxis(List yValues){
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,"RSSI Value",yValues);
            return rightVerticalAxis;
        }

    }
    /**
     * Updates the list of selected trx is initially root will be selected.
     */
    private void updateSelectedTrxList() {
        // Selects the root, then adds the id of every selected path to selectedTRXs without
        // clearing it first; the cast needs the root to be a CheckBoxNode, as showTrxTree builds
        // it.
        DefaultMutableTreeNode root = (CheckBoxNode)tree.getModel().getRoot();
        tree.getCheckBoxTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));
        TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
        if (paths != null && paths.length > 0) {
            for (TreePath selectedPath : paths) {
                selectedTRXs.add(((CheckBoxNode)selectedPath.getLastPathComponent()).getId());
            }
        }	
    }
    /**
     * Assigns a random distinct color to each trx.
     */
    private void getTrxColor(){
        // Draws random RGB colors and advances to the next name only when the color is not already
        // a value in the map, so a clash simply draws again for the same name and every name
        // processed here gets a color distinct from all earlier ones.
        Random random = new Random();
        int red =0, green =0,blue = 0;
        Iterator<String> trxNameIterator = trxNameSet.iterator();
        while(trxNameIterator.hasNext()){
            red = random.nextInt(256);
            green = random.nextInt(256);
            blue = random.nextInt(256);
            if(!myGraphColorMap.containsValue(new Color(red, green, blue))){
                myGraphColorMap.put(trxNameIterator.next(), new Color(red,green,blue)); 
            }
        }
    }
    /**
     * To display the trx names along check box.
     *
     */
    class BTSPerformanceCheckBoxTreeBuilder extends CheckBoxTree {
        private static final long serialVersionUID = 1L;
        /**
         * Sets up single selection with the root shown and toggling only on a check box click; the
         * background comes from the theme.
         */
        public BTSPerformanceCheckBoxTreeBuilder(DefaultTreeModel model) {
            super(model);
            ((CheckBoxTreeCellRenderer) getCellRenderer()).setBackground(Color.BLACK);
            ((CheckBoxTreeCellRenderer) getCellRenderer()).setOpaque(false);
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
         * Creates the renderer which shows the trx color on each check box.
         */
        protected CheckBoxTreeCellRenderer createCellRenderer(TreeCellRenderer renderer) {
            // Ignores the renderer passed in and supplies CheckBoxNodeRenderer, which colors each
            // box.
            CheckBoxTreeCellRenderer checkBoxTreeCellRenderer = new CheckBoxNodeRenderer();
            return checkBoxTreeCellRenderer;
        }
    }
    /**
     * This class make the checkbox with the required color to show trx and their paths.
     *
     */
    class CheckBoxNodeRenderer extends CheckBoxTreeCellRenderer{
        private static final long serialVersionUID = 1L;
        /**
         * One label is reused for every row, and each render call resets its text.
         */
        protected EMLabel labelRenderer = EMLabel.getInstance();
        /**
         * Creates the renderer and sets up its label.
         */
        public CheckBoxNodeRenderer() {
            updateRenderer();
        }
        /**
         * Returns the label.
         * @return labelRenderer
         */
        public EMLabel getLabel() {
            return labelRenderer;
        }
        /**
         * Updates the font and color of label.
         */
        private void updateRenderer() {
            labelRenderer.setFont(EpsilonTheme.getFontA());
            labelRenderer.setForeground(EpsilonTheme.getSystemText());
        }
        /**
         * Return the component for each row
         */
        @Override
        public Component getTreeCellRendererComponent(JTree tree,Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus) {
            // The value must be a CheckBoxNode; the box background is the color of the node id, so
            // the root and group nodes, whose ids have no entry, get a null background.
            JPanel treeCellRendererComponent = (JPanel)super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            labelRenderer.setText(((CheckBoxNode)value).getText());
            getCheckBox().setOpaque(true);
            getCheckBox().setBackground(myGraphColorMap.get(((CheckBoxNode)value).getId()));
            treeCellRendererComponent.add(labelRenderer);         
            // Returns this renderer rather than the panel obtained from super.
            return this;
        }
    }
    /**
     * Tree node holding the display text and the id of a trx or trx path.
     *
     */
    public class CheckBoxNode extends DefaultMutableTreeNode {
        private static final long serialVersionUID = 1L;
        protected String text;
        protected String id;
        /**
         * Constructor is created with two parameters.
         * @param frmRootStr
         * @param id
         */
        public CheckBoxNode(Object frmRootStr,String id) {
            // The display object is cast to String, so a non-String throws ClassCastException; the
            // id may differ from the text, as with CMST children whose text drops "CMST".
            super(frmRootStr, true);
            this.text = (String)frmRootStr;
            this.id = id;
        }
        /**
         * Return the text to display on checkbox
         * @return text
         */
        public String getText() {
            return this.text;
        }
        /**
         * Set the text of check box.
         * @param newValue
         */
        public void setText(String newValue) {
            this.text = newValue;
        }
        /**
         * Return the id of the node.
         * @return id
         */
        public String getId() {
            return id;
        }
        /**
         * Set the id of the node.
         * @param id
         */
        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * Creates the selected trx list.
     */
    @Override
    public void valueChanged(TreeSelectionEvent evt) {
        // Rebuilds selectedTRXs from the current selection paths, except on the very first call,
        // which only adds.
        TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
        if(count != 0){
            selectedTRXs.removeAll(selectedTRXs);
        }
        if (paths != null && paths.length > 0) {
            for (TreePath selectedPath : paths) {
                selectedTRXs.add(((CheckBoxNode)selectedPath.getLastPathComponent()).getId());
            }
        }
        count++;
        // The format combo box decides the view; its selected item must be a non-null
        // ComboBoxItem.
        ComboBoxItem FormatItem = (ComboBoxItem) myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem();
        if(BTSPerformanceFormatItemEnum.TABLE.toString().equals(FormatItem.getDescription())){
            createTable();

        }else{
            showGraph();
        }

    }
    /**
     * prints the selected rssi data.
     */
    @Override
    public void printInformation() throws Exception{
        // Prints the checked rows, sorted by the helper, through the RSSI report template.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.RSSI_REPORT_TEMPLATE);
        PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile, getBeanCollection(), parameters);
    }
    /**
     * save the rssi data in xml, text, HTML or CSV format.
     */
    @Override
    public void saveReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
        // The format must be exactly "xml", "txt", "html" or "csv"; any other value writes nothing
        // and a null format throws NullPointerException. Rows come from the tree selection.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.RSSI_REPORT_TEMPLATE);
        String saveFileName  = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
        if(reportFormat.equals("xml")){
            // XML export also takes a transform file from the config folder.
            String filePath = "config\\TransformInfoOfRSSI.xml";
            SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath, getBeanCollection());
        }else if(reportFormat.equals("txt")){
            SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName, getBeanCollection(),5,15);
        }else if(reportFormat.equals("html")){
            SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName, getBeanCollection());
        }else if(reportFormat.equals("csv")){
            SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName, getBeanCollection());
        }
    }
    /**
     * save the rssi data in xml, text, HTML or CSV format.
     */
    @Override
    public void saveReportCli(String defaultFileNameWithPath, String reportFormat) throws JRException {
        // Same formats as saveReport, but getBeanCollectionCli exports every path of the last
        // batch whatever is selected.
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.RSSI_REPORT_TEMPLATE);
        String saveFileName  = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
        if(reportFormat.equals("xml")){
            String filePath = "config\\TransformInfoOfRSSI.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath, getBeanCollectionCli());
        }else if(reportFormat.equals("txt")){
            SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName, getBeanCollectionCli(),5,15);
        }else if(reportFormat.equals("html")){
            SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName, getBeanCollectionCli());
        }else if(reportFormat.equals("csv")){
            SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName, getBeanCollectionCli());
        }
    }
    /**
     * This method will give child report of rssi data.
     * @return list of BTS Performance SaveData
     */
    private ArrayList<BTSPerformanceSaveData> getBeanCollection() {
        // The report gets a one-element list whose single save object carries the sorted selected
        // beans.
        ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
        BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
        ArrayList<RSSIDataBean> selectedList = getSelectedRSSIList();
        selectedList = PerformanceMonitoringSortHelper.getRSSIModelSortedList(selectedList);
        BTSPerformanceSaveDataRef.setMyRSSIDataBeanList(selectedList);
        saveDataList.add(BTSPerformanceSaveDataRef);
        return saveDataList;

    }
    /**
     * This method will give child report of rssi data for CLI.
     * @return list of BTS Performance SaveData
     */
    private ArrayList<BTSPerformanceSaveData> getBeanCollectionCli() {
        ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
        BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
        // Regroups from the model first, since no tree build may have run; updateModel must have
        // run already, or trxNameSet is null.
        buildBeanList();
        ArrayList<RSSIDataBean> selectedList = getSelectedRSSIListCli();
        selectedList = PerformanceMonitoringSortHelper.getRSSIModelSortedList(selectedList);
        BTSPerformanceSaveDataRef.setMyRSSIDataBeanList(selectedList);
        saveDataList.add(BTSPerformanceSaveDataRef);
        return saveDataList;

    }
    /**
     * Create the data for rssi table.
     * @return tablData
     */
    public String[][] createTableData(ArrayList<RSSIDataBean> list) {
        EMLogger.logMethodEntry();
        // One row of four strings per bean: timestamp, TRX name, RSSI as a decimal integer and
        // alarm status as "true" or "false"; an empty list gives a zero-row array.
        String[][] tableData = new String[list.size()][4];
        RSSIDataBean data = null;
        int indexForValues = -1;
        for(int index=0;index<list.size();index++){
            data = list.get(index);
            // indexForValues counts 0 to 3 through pre-increment and is reset after each row.
            tableData[index][++indexForValues] = data.getmyTimeStamp();
            tableData[index][++indexForValues] = data.getmyTRXID();
            tableData[index][++indexForValues] = new Integer(data.getmyRSSIValue()).toString();
            tableData[index][++indexForValues] = new Boolean(data.getmyRSSIAlarmStatus()).toString();
            indexForValues = -1;
        }
        // Also hands a table instance to the sort helper, a side effect every caller of this
        // method triggers.
        PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
        EMLogger.logMethodExit();
        return tableData;
    }
    /**
     * Creates table and sets it on panel.
     * @param tabelData of RSSI
     */
    private void showRSSITable(String[][] tabelData) {
        EMLogger.logMethodEntry();
        // Cells are read-only so the table only displays data.
        DefaultTableModel model = new DefaultTableModel(){
            private static final long serialVersionUID = 1L;
            @Override
            public boolean isCellEditable(int row,int column){
                return false;
            }
        };
        String[] columnNames = {BTSPerformanceConstants.STR_TIMESTAMP,                
                BTSPerformanceConstants.STR_TRXID,                
                BTSPerformanceConstants.STR_RSSI_VALUE,
                BTSPerformanceConstants.STR_RSSI_ALARM_STATUS};
        model.setDataVector(tabelData,columnNames);
        Comparators comparators = new Comparators();
        // The sorter starts without a model and gets the table's model on the event thread after
        // the table adopts it; column 0 sorts by date and column 1 by TRX name, the rest by the
        // sorter default.
        final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>();
        Runnable run = new Runnable(){
            @Override
            public void run(){
                tablePanel = new RSSITablePanel();
                tablePanel.getRSSITable().setModel(model);
                tablePanel.getRSSITable().setRowSorter(sorter);
                sorter.setModel(tablePanel.getRSSITable().getModel());
                sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());
                sorter.setComparator(1, comparators.getBTSPerformanceTRXComparator());
                tablePanel.getRSSITableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                myBTSPerformanceUIRef.getGraphPanel().removeAll();
                myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
                // The graph panel switches to absolute layout with fixed bounds;
                // createGraphComponents sets BorderLayout again when the graph view returns.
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

}
