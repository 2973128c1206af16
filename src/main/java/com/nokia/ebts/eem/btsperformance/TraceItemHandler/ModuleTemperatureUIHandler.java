/*
 * Turns raw module-temperature trace records into beans and shows them as a sensor check-box tree
 * beside either a sortable table or a time-series line graph, and also prints and saves them as
 * reports. updateModel decodes each record into the shared data model and the static unit and
 * sensor sets. showHWUnitTree then has createSensorMap group beans under keys made of unit name
 * plus sensor name, and builds the tree from those keys. Selection changes reach valueChanged,
 * which refills selectedhwUnit with node ids and redraws the view picked in the format combo box.
 * The maps, sets, colours and model reference are static, so every instance shares them.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceLogFileParser;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.ModuleTemperatureDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.ModuleTemparatureGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.ModuleTemperatureTablePanel;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingExporterProperties;
import com.nokia.ebts.eem.emjasper.engine.util.swing.client.DynamicComponentGenerator;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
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
import java.util.Random;
import java.util.TreeSet;

import javax.swing.BorderFactory;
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

import org.example.radioTypes.RadioType;
import java.util.Collections;

public class ModuleTemperatureUIHandler implements ComboBoxItem, BTSPerformanceTableHandler, BTSPerformanceGraphHandler,
				ModelPopulator, TreeSelectionListener {

	/**
	 * Replaced by a new panel each time an empty or filled table is shown on the event thread.
	 */
	private ModuleTemperatureTablePanel tablePanel;
	private ModuleTemperatureUIHandlerBuilderInterface myBuilder = null;
	private BTSPerformanceUI myBTSPerformanceUIRef = null;
	/**
	 * Static, so the model handed to the most recently constructed handler is the one every
	 * instance reads and writes.
	 */
	private static BTSPerformanceDataModel myBTSPerformanceModelRef = null;
	private EMPanel myTablePanel = null;
	private DynamicComponentGenerator componentGenerator;
	private BTSPerformanceEmptyGraphPanel emptyGraphPanel = new BTSPerformanceEmptyGraphPanel();
	private ModuleTemparatureGraphPanel graphPanel;
	private ModuleTemparatureGraphBuilder builder = new ModuleTemparatureGraphBuilder();
	/**
	 * Full seven-character unit names, untrimmed, from the last updateModel batch that had a named
	 * sensor and a code other than FXXX; being a TreeSet, it lists units alphabetically in the
	 * tree.
	 */
	private static TreeSet<String> hwUnitIdCount = new TreeSet<String>();
	/**
	 * Distinct sensor names from the last batch, sorted; createSensorMap pairs each of them with
	 * each unit.
	 */
	private static TreeSet<String> sensorCount = new TreeSet<String>();
	/**
	 * Ids of sensor nodes, used as keys when colours are drawn; this class adds entries and never
	 * removes them, so ids from earlier trees stay.
	 */
	private static HashSet<String> nodeListWithName = new HashSet<String>();
	private String ROOT_NODE = "Select All";
	/**
	 * The pattern must match the bean timestamps, because createMyGraphData parses them with it
	 * and formats them back.
	 */
	private DateFormat myDateFormatter = new SimpleDateFormat("dd MMM yy HH:mm:ss");
	/**
	 * Counts valueChanged calls; the first call skips clearing the selection, so entries added by
	 * updateSelectedAntennaList survive it.
	 */
	private int count;
	private EMScrollPane myScrollPane = EMScrollPane.getInstance();
	/**
	 * Stays true only until this instance builds its first tree, so colours are drawn once per
	 * handler.
	 */
	private boolean isColorsAvailable = true;
	/**
	 * Sensor node id to colour, shared by the graph series and the tree check boxes so that each
	 * check box works as the legend entry for its line.
	 */
	private static HashMap<String, Color> myGraphColorMap = new HashMap<String, Color>();
	private CheckBoxTree tree;
	/**
	 * Ids of the selected tree nodes; they are looked up as keys in sensorMap for the table, the
	 * graph and the printed or saved report.
	 */
	private HashSet<String> selectedhwUnit = new HashSet<String>();
	/**
	 * Unit name to its distinct sensor names; each createSensorMap call replaces it with a new
	 * map.
	 */
	private static HashMap<String, ArrayList<String>> hwSensorMap = null;
	/**
	 * Key is the unit name plus the sensor name, e.g. "ABCD001" and "T1" give "ABCD001T1", mapped
	 * to the beans for that pair.
	 */
	private static HashMap<String, ArrayList<ModuleTemperatureDataBean>> sensorMap = new HashMap<String, ArrayList<ModuleTemperatureDataBean>>();
	/**
	 * Holds the tree, while myScrollPane holds the graph.
	 */
	private EMScrollPane scrollPane = EMScrollPane.getInstance();
	/**
	 * Built once per handler and passed to printing and to every save format.
	 */
	private HashMap<String, String> parameters = BTSPerformanceUtil
					.createParams("MODULE TEMPERATURE");

	/**
	 * Stores the UI, sets the shared static model reference (so a later handler redirects every
	 * instance to its model) and gets the component generator from a new builder; the 800×350
	 * table panel is filled only by createTablePanel.
	 */
	public ModuleTemperatureUIHandler(BTSPerformanceUI myBTSPerformanceUIRef,
					BTSPerformanceDataModel myBTSPerformanceModelRef) {
		this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
		ModuleTemperatureUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
		myBuilder = new ModuleTemperatureUIHandlerBuilder();
		componentGenerator = myBuilder.getDynamicComponentGenerator();
		myTablePanel = EMPanel.getInstance();
		myTablePanel.setSize(new Dimension(800, 350));
	}

	/**
	 * Reads each record as bytes 0–5 timestamp, 6–12 a seven-character unit name, 13 the sensor
	 * index and 14 the offset temperature. Every record becomes a bean, and the new list replaces
	 * the model's list. Only records with a resolved sensor name and a code other than FXXX join
	 * the sets that drive the tree, so the others never reach sensorMap, the table or the graph.
	 */
	@Override
	public void updateModel(ArrayList<byte[]> records) {
		int i;
		// Reused for every record; only the first six bytes are written, so the last two stay
		// zero.
		byte[] timeStamp = new byte[8];

		// Cleared first so that the sets hold only this batch.
		sensorCount.clear();
		hwUnitIdCount.clear();

		ArrayList<ModuleTemperatureDataBean> moduleTemperatureBeans = new ArrayList<ModuleTemperatureDataBean>();
		for (byte[] value : records) {
			String hwUnitName = new String();
			ModuleTemperatureDataBean moduleTemperatureBean = new ModuleTemperatureDataBean();

			for (i = 0; i < 6; i++) {
				timeStamp[i] = value[i];
			}

			String logTime = BTSPerformanceUtil.getlogTimeStamp(timeStamp);
			moduleTemperatureBean.setmyTimeStamp(logTime);

			// Each byte becomes one char, giving a seven-character name with any padding kept; the
			// untrimmed form is the unit id used everywhere else.
			for (int j = 6; j < 13; j++) {
				final char c = (char) value[j];
				hwUnitName += c;
			}

			moduleTemperatureBean.setmyHWUnit(hwUnitName);

			// The first four characters of the trimmed name are the code used for the radio-type
			// and sensor lookups, so a trimmed name needs at least four characters.
			String hwUnit = hwUnitName.trim().substring(0, 4);

			String sensorName = getSensorName(getSensorId(value[13]), hwUnit);
			moduleTemperatureBean.setmySensorName(sensorName);

			moduleTemperatureBean.setmySensorValue(getSensorValue(value));

			if (sensorName != null && !"FXXX".equalsIgnoreCase(hwUnit)) {
				sensorCount.add(sensorName);
				hwUnitIdCount.add(hwUnitName);
			}

			moduleTemperatureBeans.add(moduleTemperatureBean);
		}

		myBTSPerformanceModelRef.setModuleTemperatureDataBeanList(moduleTemperatureBeans);
	}

	/**
	 * Turns the byte into hex text and parses it in base 16, so the index is never negative; hex
	 * text FF gives 255, the no-sensor marker that getSensorName tests.
	 */
	private int getSensorId(byte value) {
		byte[] temp = new byte[1];
		temp[0] = value;

		String tempnodeId = BTSPerformanceUtil.byteArrayToHexString(temp);

		int nodeValue = Integer.parseInt(tempnodeId, 16);

		return nodeValue;
	}

	/**
	 * Reads byte 14 the same way and subtracts 128; for example, hex text 9E parses to 158 and
	 * gives 30.
	 */
	private int getSensorValue(byte value[]) {
		byte[] temp = new byte[1];
		temp[0] = value[14];

		String tempYear = BTSPerformanceUtil.byteArrayToHexString(temp);
		int sensorValue = Integer.parseInt(tempYear, 16);
		sensorValue = sensorValue - 128;

		return sensorValue;
	}

	/**
	 * Builds the lookup key from the four-character code. If a radio type exists for the code, the
	 * key is its sensor type, an underscore, its getMcpaPower text parsed as an integer, then W:
	 * sensor type S with power "040" gives S_40W. Otherwise the key is the code itself. The name
	 * list for that key comes from the sensor-type XML, and the name at sensorArrayIndex is
	 * returned.
	 */
	private String getSensorName(int sensorArrayIndex, String hwUnitName) {
		ArrayList<String> sensorNameList = new ArrayList<String>();
		String sensorName = null;
		String hwUnitNameMappingStr = null;
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(hwUnitName);

		if (radioType == null) {
			hwUnitNameMappingStr = hwUnitName;
		}
		else {
			String sensorType = RadioTypesDataProvider.getInstance().getRadioType(hwUnitName).getSensorType();

			int power = Integer.parseInt(RadioTypesDataProvider.getInstance().getRadioType(hwUnitName).getMcpaPower());
			hwUnitNameMappingStr = new StringBuffer(sensorType).append("_")
							.append(power).append("W").toString();
		}

		if (hwUnitNameMappingStr != null) {
			try {
				// The XML is reloaded for every record; a load failure is logged and
				// System.exit(0) ends the whole application.
				SensorType.getRefrence().loadXMlFile();
			}
			catch (EMException e) {
				EMLogger.logError(
								"Error occurs while reading the SensorType.xml "
												+ e.toString());
				System.exit(0);
			}
			sensorNameList = SensorType.getRefrence().getSensorNameList(hwUnitNameMappingStr);
		}

		// 255 marks a record without a sensor
		if (sensorNameList != null) {
			// A null list or index 255 leaves the result null. The loop reads the same index on
			// every pass, so the result is that one entry, and an empty list leaves null.
			if (sensorArrayIndex != 255) {
				for (int i = 0; i < sensorNameList.size(); i++) {
					sensorName = sensorNameList.get(sensorArrayIndex);
				}
			}
		}
		return sensorName;
	}

	/**
	 * The tree is rebuilt first because showHWUnitTree refreshes sensorMap and the selection that
	 * showGraph then reads; with no beans, the tree panel is emptied and showGraph shows its
	 * placeholder.
	 */
	@Override
	public void updateGraph() {
		if (myBTSPerformanceModelRef.getModuleTemperatureDataBeanList() != null
						&& myBTSPerformanceModelRef.getModuleTemperatureDataBeanList().size() > 0) {
			showHWUnitTree();
		}
		else {
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}

		showGraph();
	}

	/**
	 * Same tree step as updateGraph, then createTable; unlike updateGraph, this method expects the
	 * model's list to be non-null.
	 */
	@Override
	public void updateTable() {
		ArrayList<ModuleTemperatureDataBean> moduleTemperatureDataBeansList = myBTSPerformanceModelRef
						.getModuleTemperatureDataBeanList();

		if (moduleTemperatureDataBeansList.size() != 0) {
			showHWUnitTree();
		}
		else {
			myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
			myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
			myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
			myBTSPerformanceUIRef.revalidate();
			myBTSPerformanceUIRef.repaint();
		}

		createTable();
	}

	/**
	 * Joins the sensorMap lists of every selected id, in HashSet order, so rows are unsorted here;
	 * ids with no entry, such as a unit name or Select All, add nothing.
	 */
	private ArrayList<ModuleTemperatureDataBean> getSelectedModuleList() {
		ArrayList<ModuleTemperatureDataBean> moduleTemperatureDataBeansList = new ArrayList<ModuleTemperatureDataBean>();

		Iterator<String> selectedHwUnitIterator = selectedhwUnit.iterator();

		if (selectedHwUnitIterator != null) {
			while (selectedHwUnitIterator.hasNext()) {
				String hwUnitName = selectedHwUnitIterator.next();
				ArrayList<ModuleTemperatureDataBean> moduleTempDataBeans = sensorMap.get(hwUnitName);
				if (moduleTempDataBeans != null) {
					for (int j = 0; j < moduleTempDataBeans.size(); j++) {
						moduleTemperatureDataBeansList.add(moduleTempDataBeans.get(j));
					}
				}
			}
		}
		return moduleTemperatureDataBeansList;
	}

	/**
	 * Takes every sensorMap entry whatever the tree selection is, so it works without a tree; the
	 * caller must fill sensorMap first, as getBeanCollectionCli does.
	 */
	private ArrayList<ModuleTemperatureDataBean> getSelectedModuleListCli() {
		ArrayList<ModuleTemperatureDataBean> moduleTemperatureDataBeansList = new ArrayList<ModuleTemperatureDataBean>();
		Iterator<String> iterator = sensorMap.keySet().iterator();

		if (iterator != null) {
			while (iterator.hasNext()) {
				String hwUnitName = iterator.next();
				ArrayList<ModuleTemperatureDataBean> moduleTempDataBeans = sensorMap.get(hwUnitName);
				if (moduleTempDataBeans != null) {
					for (int j = 0; j < moduleTempDataBeans.size(); j++) {
						moduleTemperatureDataBeansList.add(moduleTempDataBeans.get(j));
					}
				}
			}
		}
		return moduleTemperatureDataBeansList;
	}

	/**
	 * With rows, the button moves from fetch to refresh and the filled table is shown; without
	 * rows, it moves back to fetch and a table with no rows is shown.
	 */
	private void createTable() {
		myTablePanel.removeAll();

		ArrayList<ModuleTemperatureDataBean> moduleTemperatureDataBeansList = getSelectedModuleList();

		if (null != moduleTemperatureDataBeansList && moduleTemperatureDataBeansList.size() != 0) {
			if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn()
							.getText())) {

				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(
								BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
			}

			showModuleTempTable(createTableData(moduleTemperatureDataBeansList));
		}
		else {
			if (BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn()
							.getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(
								BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
			}
			// Null data passed to setDataVector gives a model with zero rows under the listed
			// columns.
			showEmptyTable((String[][]) null);
		}
	}

	private void showEmptyTable(String[][] tabelData) {
		EMLogger.logMethodEntry();
		DefaultTableModel model = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {

				return false;
			}
		};
		// The empty table's header uses this RSSI column set, not the four columns used by
		// showModuleTempTable.
		String[] columnNames = new String[] {
						BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_TRXID,
						BTSPerformanceConstants.STR_RSSIPATH, BTSPerformanceConstants.STR_RSSI_VALUE,
						BTSPerformanceConstants.STR_RSSI_ALARM_STATUS };

		model.setDataVector(tabelData, columnNames);
		// The panel swap is posted to the Swing event thread with invokeLater, so it happens after
		// this method has returned.
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new ModuleTemperatureTablePanel();

				tablePanel.getmoduleTemperatureTable().setModel(model);
				tablePanel.getmoduleTemperatureTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
				tablePanel.getmoduleTemperatureTableScrollPane().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				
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
	 * Renders the list as a sortable table through the dynamic component generator into
	 * myTablePanel at 780×320, using a JRXML path read from configuration. If the path can't be
	 * read, the method logs and returns without building anything; generator failures are logged
	 * and their stack traces printed.
	 */
	private void createTablePanel(ArrayList<ModuleTemperatureDataBean> moduleTempList) {
		SwingExporterProperties pro = myBuilder.getSwingExporterProperties();
		HashMap<JRExporterParameter, Object> properties = new HashMap<JRExporterParameter, Object>();

		// to get the application path
		File f = new File(".");
		String currentApplicationPath = f.getAbsolutePath();
		currentApplicationPath = currentApplicationPath.substring(0, currentApplicationPath
						.lastIndexOf("\\"));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(12, 12, 12, 7);
		gridBagConstraints.anchor = GridBagConstraints.LINE_START;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		pro.setLayoutConstraints(gridBagConstraints);

		String filePath = "";
		try {
			filePath = myBuilder
							.getConfigValue(ConfigUtilType.MODULE_TEMPERATURE_UI_JASPER_JRXML_FILE_PATH);
		}
		catch (EMException e) {
			EMLogger.logError("Unable to retrive path of BBBus JRXML file");
			return;
		}

		properties.put(JRSwingExporterParameter.JASPER_FILE, filePath);
		properties.put(JRSwingExporterParameter.DATASOURCE, moduleTempList);
		properties.put(JRSwingExporterParameter.REPORT_PANEL, myTablePanel);
		properties.put(JRSwingExporterParameter.REPORT_DIMENSION, new Dimension(780, 320));
		properties.put(JRSwingExporterParameter.COMPONENT_TYPE, "table");
		properties.put(JRSwingExporterParameter.TABLE_SORTABLE, true);

		properties.put(JRSwingExporterParameter.SWING_PROPERTIES, pro);
		properties.put(JRSwingExporterParameter.REPORT_TITLE, "My report title");
		properties.put(JRSwingExporterParameter.RESOURCE_BUNDLE, EMResourceBundle
						.getTheMessagesResourceBundle());
		try {
			componentGenerator.createGenericComponent(properties);
		}
		catch (Exception ex) {
			EMLogger.logError("componentGenerator failded to create GenericComponent");
			ex.printStackTrace();
		}

	}

	@Override
	public int getID() {
		int id = 7;
		return id;
	}

	@Override
	public String getDescription() {
		return BTSPerformanceTraceItemEnum.MODULE_TEMPERATURE.toString();
	}

	/**
	 * Builds three levels: the Select All root, one node per unit in sorted order, and one child
	 * per sensor whose id is the unit plus the sensor, using the maps createSensorMap has just
	 * refreshed. The new tree reports to this listener, its root is selected, and the scroll pane
	 * is put into the tree panel on the event thread.
	 */
	private void showHWUnitTree() {
		createSensorMap();

		CheckBoxNode root = new CheckBoxNode(ROOT_NODE, "Select All");
		CheckBoxNode hwUnitNode = null;
		CheckBoxNode sensorNode = null;
		String hwUnitNodeName = null;
		ArrayList<String> sensorNames = null;
		for (Iterator<String> i = hwUnitIdCount.iterator(); i.hasNext();) {
			sensorNames = null;
			hwUnitNodeName = i.next();
			hwUnitNode = new CheckBoxNode(hwUnitNodeName, hwUnitNodeName);

			if (hwSensorMap.containsKey(hwUnitNodeName)) {
				sensorNames = hwSensorMap.get(hwUnitNodeName);
				for (int k = 0; k < sensorNames.size(); k++) {
					// Unit text plus sensor name equals the sensorMap key and the colour key,
					// which lets a tree selection find its beans and its colour.
					sensorNode = new CheckBoxNode(sensorNames.get(k), new StringBuffer(hwUnitNode.getText())
									.append(sensorNames.get(k)).toString());

					hwUnitNode.add(sensorNode);
					nodeListWithName.add(sensorNode.getId());
				}
				
	
				
			}
			root.add(hwUnitNode);
		}

		DefaultTreeModel model = new DefaultTreeModel(root);
		tree = new BTSPerformanceCheckBoxTreeBuilder(model);

		// Only the first tree of this handler draws colours; later trees reuse the map as it
		// stands.
		if (isColorsAvailable) {
			getCheckboxColor();
		}
		isColorsAvailable = false;

		tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(this);
		tree.revalidate();
		tree.repaint();

		scrollPane.setViewportBorder(null);
		scrollPane.setBackground(EpsilonTheme.getNewUserBackground());
		scrollPane.setViewportView(tree);
		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		// select the root and collect the selected units
		updateSelectedAntennaList();

		// Fixed 200×400 size for the tree column.
		scrollPane.setPreferredSize(new Dimension(200, 400));
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setMinimumSize(new Dimension(200, 400));
		scrollPane.setMaximumSize(new Dimension(200, 400));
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
	 * For every unit and sensor pair, scans all model beans and keeps those matching both, so the
	 * cost grows as units × sensors × beans. For example, three records of unit ABCD001 on sensor
	 * T1 give sensorMap "ABCD001T1" with three beans and hwSensorMap "ABCD001" with T1. The map is
	 * replaced and sensorMap cleared, so keys from an earlier batch disappear.
	 */
	private void createSensorMap() {
		hwSensorMap = new HashMap<String, ArrayList<String>>();
		sensorMap.clear();
		ModuleTemperatureDataBean bean = null;
		String nodeName = null;
		for (Iterator<String> it = hwUnitIdCount.iterator(); it.hasNext();) {
			ArrayList<String> sensorListAccordingToHwUnit = new ArrayList<String>();
			String hwUnit = it.next();

			for (Iterator<String> i = sensorCount.iterator(); i.hasNext();) {
				ArrayList<ModuleTemperatureDataBean> sensorList = new ArrayList<ModuleTemperatureDataBean>();
				String sensorName = i.next();

				for (int j = 0; j < myBTSPerformanceModelRef.getModuleTemperatureDataBeanList().size(); j++) {
					bean = myBTSPerformanceModelRef.getModuleTemperatureDataBeanList().get(j);

					if (bean.getmyHWUnit().equals(hwUnit) && sensorName.equals(bean.getmySensorName())) {
						// nodeName is set only on a match, and the put below happens only for a
						// non-empty list, so the key always belongs to the current pair.
						nodeName = hwUnit + sensorName;
						sensorList.add(bean);
						sensorListAccordingToHwUnit.add(sensorName);
					}
				}
				if (sensorList.size() > 0) {
					sensorMap.put(nodeName, sensorList);
				}
			}
			if (sensorListAccordingToHwUnit.size() > 0) {
				// remove duplicate values if any
				sensorListAccordingToHwUnit = new ArrayList<String>(new HashSet<String>(
								sensorListAccordingToHwUnit));
				// Each matching bean added its sensor name once, so a sensor with three records
				// would otherwise appear three times; the HashSet pass also leaves the child order
				// unsorted.
				hwSensorMap.put(hwUnit, sensorListAccordingToHwUnit);
			}
		}
	}

	/**
	 * Draws only when the model has beans and at least one id is selected; otherwise it resets the
	 * button to fetch and posts the empty-graph panel. createMyGraphData must run before
	 * createGraphComponents, which reads the graphPanel it creates.
	 */
	private void showGraph() {

		if (myBTSPerformanceModelRef.getModuleTemperatureDataBeanList() != null
						&& myBTSPerformanceModelRef.getModuleTemperatureDataBeanList().size() > 0 && selectedhwUnit != null && selectedhwUnit.size() > 0) {
			if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON.equals(myBTSPerformanceUIRef.getRefreshBtn()
							.getText())) {
				myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
				myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(
								BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
			}

			createMyGraphData();
			createGraphComponents();
		}
		else {
			myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
			myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(
							BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
			Runnable run = new Runnable() {
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());
				}
			};

			SwingUtilities.invokeLater(run);
		}
	}

	/**
	 * This method creates the graph data.
	 */
	private void createMyGraphData() {
		// For each selected id, every timestamp is parsed and formatted back into one canonical
		// text, which serves as the x value and as the key of a time-to-value map. The times are
		// sorted with the date comparator and the values are looked up in that order. Two readings
		// with the same timestamp keep both x entries but share the value put last. Ids missing
		// from sensorMap produce no series.
		EMLogger.logMethodEntry();
		XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
		ArrayList<XYSeries> moduleTempSeries = new ArrayList<XYSeries>();

		Iterator<String> seletedTrxIterator = selectedhwUnit.iterator();
		Date date = null;
		String strDate = null;
		Comparators comparators = new Comparators();

		// loop selected node list
		while (seletedTrxIterator.hasNext()) {
			String antennaName = seletedTrxIterator.next();
			ArrayList<ModuleTemperatureDataBean> bean = sensorMap.get(antennaName);
			ArrayList<String> timeList = new ArrayList<String>();
			ArrayList<Double> moduleTempValueList = new ArrayList<Double>();
			HashMap<String, Double> moduleTmpMap = new HashMap<String, Double>();

			if (bean != null) {
				// loop bean to get sensor value and time stamp of selected node
				for (int v = 0; v < bean.size(); v++) {
					ModuleTemperatureDataBean moduleTempBean = bean.get(v);
					// The int reading becomes a Double through its decimal text.
					Double sensorVal = Double.parseDouble(String.valueOf(moduleTempBean.getmySensorValue()));

					try {
						date = myDateFormatter.parse(moduleTempBean.getmyTimeStamp());
						strDate = myDateFormatter.format(date);
					}
					catch (ParseException e) {
						e.printStackTrace();
					}

					timeList.add(strDate);

					moduleTmpMap.put(strDate, sensorVal);

				}

				// sort time so that graph is drawn according to time series
				Collections.sort(timeList, comparators.getBTSPerformanceDateComparator());

				for (String str : timeList) {
					moduleTempValueList.add(moduleTmpMap.get(str));
				}

				// time and sensor values for one node go into one xy series
				XYSeries xySeries = XYSeries.create(new StringBuffer(antennaName).toString(), myGraphColorMap
								.get(antennaName), timeList, moduleTempValueList);

				// add this series in arraylist so that the select list is
				// displayed on graphs
				moduleTempSeries.add(xySeries);
			}
		}

		// This call's series replace any in the new data set, which goes to a freshly created
		// graph panel.
		lineGrphDataForMsec.removeAll();
		lineGrphDataForMsec.addAll(moduleTempSeries);
		graphPanel = new ModuleTemparatureGraphPanel();
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);
	}

	/**
	 * Create all the Graph components
	 */
	public void createGraphComponents() {
		// The model and axes are built on the calling thread, and sizing and placement run on the
		// event thread. The chart is 150 px wide per x value and 352 px high: eight time points
		// give 1200 px, wider than the scroll pane's preferred 1000, so a horizontal scroll bar
		// appears.
		XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		// Create the graph model
		createGraphModel(lineGrphDataForMSec);
		// Create the axis
		createGraphAxis(lineGrphDataForMSec);

		Runnable run = new Runnable() {
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart(
								lineGrphDataForMSec.getXValues().size() * 150,
								352);
				graphPanel.getGraphPanel().setSize(
								new Dimension(lineGrphDataForMSec.getXValues().size()
												* 150,
												352));
				graphPanel.setSize(lineGrphDataForMSec.getXValues().size()
								* 150,
								352);

				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();

				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				// BorderLayout is set here because showModuleTempTable leaves the same panel with
				// a null layout; each view sets its own layout.
				myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
				myBTSPerformanceUIRef.getGraphPanel().setSize(
								new Dimension(lineGrphDataForMSec.getXValues().size()
												* 150,
												352));
				myScrollPane.setViewportView(graphPanel.getGraphPanel());
				myScrollPane.setPreferredSize(new Dimension(1000,
								352));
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

	/*
	 * Create the Graph Model
	 * @param dataSet
	 */
	public void createGraphModel(XYDataSet dataSet) {
		// One GraphModel per series, in series order, all sharing one LineGraphRenderer; a null
		// data set gives an empty list, which is still installed on the panel.
		List<GraphModel> modelList = builder.getGraphModelList();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		if (dataSet != null) {
			for (int i = 0; i < dataSet.getSeriesCount(); i++) {
				XYSeries series = (XYSeries) dataSet.getAllSeries().get(i);
				modelList.add(new GraphModel(series, true, lineRenderer));
			}
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);

	}

	/*
	 * Create the X and Y axis
	 * @param dataSet
	 */
	public void createGraphAxis(XYDataSet dataSet) {
		// Create horizontal axis with the DateTime
		Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getXValues());
		horizontalAxis.setValueLabelOrientation(45);
		// The builder puts a placeholder into an empty value list before it creates this axis.
		Axis leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
		// vertical axis with the values
		leftVerticalAxis.setValueLineCount(7);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis);
	}

	/**
	 * Builder for the LineGraph data
	 */
	protected class ModuleTemparatureGraphBuilder {
		/**
		 * Each call returns a new, empty data set, so repeated graph builds never share series.
		 */
		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			// A new list on each call, so createGraphModel never appends to an earlier graph's
			// models.
			return new ArrayList<GraphModel>();
		}

		public Axis getHorizontalAxis(List values) {
			Axis horizontalAxis = AxisFactory.createAxis(2,
							BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS, values);

			return horizontalAxis;
		}

		public Axis getleftYAxis(List values) {
			// An empty list gets VALUE_NOT_DEFINED so the axis has a value; this adds to the list
			// passed in.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
							BTSPerformanceConstants.STR_SENSOR_VALUE, values);
			return leftVerticalAxis;
		}

		public Axis getRightYAxis(List values) {
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1, "RSSI Value", values);
			return rightVerticalAxis;
		}
	}

	/**
	 * Selects the root path, then adds each selected node's text (its user object) to
	 * selectedhwUnit, whereas valueChanged adds ids; for the root both are Select All.
	 */
	private void updateSelectedAntennaList() {

		DefaultMutableTreeNode root = (CheckBoxNode) tree.getModel().getRoot();
		tree.getCheckBoxTreeSelectionModel().setSelectionPath(new TreePath(root.getPath()));

		TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();

		if (paths != null && paths.length > 0) {
			for (TreePath selectedPath : paths) {

				selectedhwUnit.add(selectedPath.getLastPathComponent().toString());
			}
		}
	}

	/**
	 * Draws a random RGB colour for each id in nodeListWithName. If the colour is already used by
	 * another id, this id gets no entry, and its check box and series later receive null; an id
	 * that already had a colour gets the new one.
	 */
	private void getCheckboxColor() {

		Random random = new Random();
		int red = 0, green = 0, blue = 0;
		for (Iterator<String> it = nodeListWithName.iterator(); it.hasNext();) {
			String key = it.next();
			red = random.nextInt(256);
			green = random.nextInt(256);
			blue = random.nextInt(256);

			if (!myGraphColorMap.containsValue(new Color(red, green, blue))) {
				myGraphColorMap.put(key, new Color(red, green, blue));
			}
		}

	}

	/**
	 * Check-box tree with single-path selection, clicks counted only on the check box, no editing
	 * and a visible root; its createCellRenderer override puts CheckBoxNodeRenderer on every row.
	 */
	class BTSPerformanceCheckBoxTreeBuilder extends CheckBoxTree {

		private static final long serialVersionUID = 1L;

		public BTSPerformanceCheckBoxTreeBuilder(DefaultTreeModel model) {
			super(model);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setBackground(Color.BLACK);
			((CheckBoxTreeCellRenderer) this.getCellRenderer()).setOpaque(false);
			this.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			this.setName("TrxcheckBoxTree");
			this.setDigInMode(true);
			this.setEditable(false);
			this.setEnabled(true);
			this.setRootVisible(true);
			this.setShowsRootHandles(true);
			this.setVisible(true);
			this.setClickInCheckBoxOnly(true);
			this.setBackground(EpsilonTheme.getUserForeground());
		}

		@Override
		protected CheckBoxTreeCellRenderer createCellRenderer(TreeCellRenderer renderer) {
			// The renderer passed in is ignored.
			CheckBoxTreeCellRenderer checkBoxTreeCellRenderer = new CheckBoxNodeRenderer();
			return checkBoxTreeCellRenderer;
		}
	}

	/**
	 * Shares one label across all cells and sets its text for each node. The check box is painted
	 * with the node's graph colour, so it doubles as a legend; root and unit ids have no colour
	 * entry and get a null background.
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

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
						boolean expanded, boolean leaf, int row, boolean hasFocus) {
			JPanel treeCellRendererComponent = (JPanel) super.getTreeCellRendererComponent(tree,
							value, selected, expanded, leaf, row, hasFocus);

			// Every node in the trees built here is a CheckBoxNode, and these casts rely on that.
			labelRenderer.setText(((CheckBoxNode) value).getText());
			this.getCheckBox().setOpaque(true);
			this.getCheckBox()
							.setBackground(myGraphColorMap.get(((CheckBoxNode) value).getId()));
			treeCellRendererComponent.add(labelRenderer);
			return this;
		}
	}

	/**
	 * The user object is the display text, so toString returns it, and the id is kept apart.
	 * Sensor nodes hold the sensor name as text and the unit plus sensor as id; for unit and root
	 * nodes the id equals the text. The object passed in must be a String.
	 */
	public class CheckBoxNode extends DefaultMutableTreeNode {
		protected String text;
		protected String id;

		public CheckBoxNode(Object frmRootStr, String id) {
			super(frmRootStr, true);
			this.text = (String) frmRootStr;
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
	 * After the first call, selectedhwUnit is emptied before the ids of the selected paths are
	 * added, so it mirrors the check-box selection model; the first call keeps the entries already
	 * there. The view then follows the format combo: TABLE rebuilds the table, and any other
	 * choice redraws the graph.
	 */
	@Override
	public void valueChanged(TreeSelectionEvent evt) {

		TreePath[] paths = tree.getCheckBoxTreeSelectionModel().getSelectionPaths();

		if (count != 0) {
			selectedhwUnit.removeAll(selectedhwUnit);
		}

		if (paths != null && paths.length > 0) {
			for (TreePath selectedPath : paths) {

				selectedhwUnit.add(((CheckBoxNode) selectedPath.getLastPathComponent()).getId());

			}
		}

		count++;

		ComboBoxItem FormatItem = (ComboBoxItem) myBTSPerformanceUIRef.getFormatComboBox()
						.getSelectedItem();

		if (BTSPerformanceFormatItemEnum.TABLE.toString().equals(FormatItem.getDescription())) {
			createTable();
		}
		else {
			showGraph();
		}
	}

	/**
	 * Default builder, which creates a new generator or properties object on each call.
	 */
	private class ModuleTemperatureUIHandlerBuilder implements ModuleTemperatureUIHandlerBuilderInterface {
		public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser() {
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
			// The configured value is passed through ConfigResourceUtil to get the resource
			// location; an EMException reaches createTablePanel, which logs it and returns.
			return ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtil));
		}
	}

	/**
	 * Prints the current tree selection, sorted, through the module report template.
	 */
	@Override
	public void printInformation() throws Exception {
		String jasperFile = ConfigResourceUtil
						.getConfigResource(ConfigResourceUtilType.MODULE_REPORT_TEMPLATE);
		PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile, getBeanCollection(), parameters);
	}

	/**
	 * Saves the current selection. Format names are compared exactly, so any value other than xml,
	 * txt, html or csv writes nothing; the txt call passes 5 and 15 to the saver as they are.
	 */
	@Override
	public void saveReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
		String jasperFile = ConfigResourceUtil
						.getConfigResource(ConfigResourceUtilType.MODULE_REPORT_TEMPLATE);
		String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);

		if (reportFormat.equals("xml")) {
			// The XML export uses a transform file given as a relative path, resolved against the
			// working directory.
			String filePath = "config\\TransformInfoOfModule.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath,
							getBeanCollection());
		}
		else if (reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName,
							getBeanCollection(), 5, 15);
		}
		else if (reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName,
							getBeanCollection());
		}
		else if (reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName,
							getBeanCollection());
		}
	}

	/**
	 * Same formats as saveReport, but built from every sensorMap entry after getBeanCollectionCli
	 * rebuilds the maps, so no tree or selection is needed; updateModel must already have filled
	 * the model and the static sets.
	 */
	@Override
	public void saveReportCli(String defaultFileNameWithPath, String reportFormat) throws JRException {
		String jasperFile = ConfigResourceUtil
						.getConfigResource(ConfigResourceUtilType.MODULE_REPORT_TEMPLATE);
		String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);

		if (reportFormat.equals("xml")) {
			String filePath = "config\\TransformInfoOfModule.xml";
			SaveBTSPerformanceReport.saveXMLData(parameters, jasperFile, saveFileName, filePath,
							getBeanCollectionCli());
		}
		else if (reportFormat.equals("txt")) {
			SaveBTSPerformanceReport.saveTXTData(parameters, jasperFile, saveFileName,
							getBeanCollectionCli(), 5, 15);
		}
		else if (reportFormat.equals("html")) {
			SaveBTSPerformanceReport.saveHTMLData(parameters, jasperFile, saveFileName,
							getBeanCollectionCli());
		}
		else if (reportFormat.equals("csv")) {
			SaveBTSPerformanceReport.saveCSVData(parameters, jasperFile, saveFileName,
							getBeanCollectionCli());
		}
	}

	/**
	 * Returns a list with one save-data object holding all selected beans after the sort helper
	 * has ordered them; an empty selection gives one object with an empty list.
	 */
	private ArrayList<BTSPerformanceSaveData> getBeanCollection() {

		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
			
		ArrayList<ModuleTemperatureDataBean> selectedList = getSelectedModuleList();
		selectedList = PerformanceMonitoringSortHelper.getModuleTemperatureSortedList(selectedList);
		BTSPerformanceSaveDataRef.setMyModuleTemperatureDataBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		
		return saveDataList;
	}

	private ArrayList<BTSPerformanceSaveData> getBeanCollectionCli() {

		ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
		BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
		// Rebuilt here so sensorMap matches the current model before every entry is taken.
		createSensorMap();
		
		ArrayList<ModuleTemperatureDataBean> selectedList = getSelectedModuleListCli();
		selectedList = PerformanceMonitoringSortHelper.getModuleTemperatureSortedList(selectedList);
		BTSPerformanceSaveDataRef.setMyModuleTemperatureDataBeanList(selectedList);
		saveDataList.add(BTSPerformanceSaveDataRef);
		
		return saveDataList;
	}

	/**
	 * One row per bean in list order, with timestamp, unit, sensor name and value. indexForValues
	 * starts at -1 and is pre-incremented, writing columns 0 to 3, then reset for the next row; an
	 * empty list gives a zero-row array. A new EMTable is also handed to the sort helper.
	 */
	public String[][] createTableData(ArrayList<ModuleTemperatureDataBean> list) {
		EMLogger.logMethodEntry();
		String[][] tableData = new String[list.size()][4];
		ModuleTemperatureDataBean data = null;
		int index = 0, indexForValues = -1;

		for (index = 0; index < list.size(); index++) {
			data = list.get(index);

			tableData[index][++indexForValues] = data.getmyTimeStamp();
			tableData[index][++indexForValues] = data.getmyHWUnit();
			tableData[index][++indexForValues] = data.getmySensorName();
			// The reading is stored as decimal text, e.g. 30 becomes "30", so a column without its
			// own comparator compares it as text.
			tableData[index][++indexForValues] = new Integer(data.getmySensorValue()).toString();
			indexForValues = -1;
		}

		PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Read-only model with a row sorter whose column 0 uses the date comparator, so timestamps
	 * sort as dates. The panel is swapped on the event thread, and the graph area gets a null
	 * layout with fixed bounds at 6,79, 800×350.
	 */
	private void showModuleTempTable(String[][] tabelData) {
		EMLogger.logMethodEntry();
		DefaultTableModel model = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {

				
				return false;
			}
		};

		String[] columnNames = new String[] { BTSPerformanceConstants.STR_TIMESTAMP,
						BTSPerformanceConstants.STR_HW_UNIT, BTSPerformanceConstants.STR_SENSOR_NAME,
						BTSPerformanceConstants.STR_SENSOR_VALUE };
		model.setDataVector(tabelData, columnNames);

		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>();
		final Comparators comparators = new Comparators();

		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new ModuleTemperatureTablePanel();

				tablePanel.getmoduleTemperatureTable().setModel(model);
				tablePanel.getmoduleTemperatureTable().setRowSorter(sorter);
				// The sorter gets its model from the table after being attached, so it sorts the
				// model just installed.
				sorter.setModel(tablePanel.getmoduleTemperatureTable().getModel());
				sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());
				tablePanel.getmoduleTemperatureTableScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				myBTSPerformanceUIRef.getGraphPanel().removeAll();
				myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
				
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
	 * Supplies the log parser, component generator, exporter properties and configuration values;
	 * the handler reaches these only through myBuilder, so another implementation can be swapped
	 * in here.
	 */
	protected interface ModuleTemperatureUIHandlerBuilderInterface {
		public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser();

		public DynamicComponentGenerator getDynamicComponentGenerator();

		public SwingExporterProperties getSwingExporterProperties();

		public String getConfigValue(ConfigUtilType configUtil) throws EMException;
	}
}
