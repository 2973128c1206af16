/*
 * Decodes raw DAC trace records into beans stored in a data model that every instance shares, then
 * shows them in the performance UI as a read-only table or a line chart, and prints or saves them
 * as reports. updateModel fills the model. updateTable and updateGraph each read the same list
 * back, switch the refresh button between its fetch and refresh labels depending on whether any
 * data exists, and hand the Swing changes to the event dispatch thread through invokeLater. On the
 * graph path, createMyGraphData must run before createGraphComponents, because it creates the
 * graph panel that the latter reads. The methods that touch the UI need the two-argument
 * constructor, which sets the UI reference and the component generator.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceLogFileParser;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceSaveData;
import com.nokia.ebts.eem.btsperformance.model.DACDataBean;
import com.nokia.ebts.eem.btsperformance.reports.PrintBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.reports.SaveBTSPerformanceReport;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceEmptyGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.btsperformance.view.DACCGraphPanel;
import com.nokia.ebts.eem.btsperformance.view.DACTablePanel;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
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

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;

/**
 * One object serves as combo-box entry, table handler, graph handler and model populator for the
 * DAC trace item, so each role works on the same static model list.
 */
public class DACUIHandler implements ComboBoxItem, BTSPerformanceTableHandler, BTSPerformanceGraphHandler, ModelPopulator {

    // All builders must implement this interface.

    protected interface DACUIHandlerBuilderInterface {

        /**
         * Collaborators are obtained through this builder; the only implementation shown returns a
         * new instance on every call.
         */
        public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser();

        public DynamicComponentGenerator getDynamicComponentGenerator();

        public SwingExporterProperties getSwingExporterProperties();

        /**
         * Throws EMException when the configured value can't be resolved; createTablePanel logs
         * that case and abandons the table build.
         */
        public String getConfigValue(ConfigUtilType en) throws EMException;
    }

    private DACUIHandlerBuilderInterface myBuilder = null;
    private BTSPerformanceUI myBTSPerformanceUIRef = null;
    /**
     * Static, so the two-argument constructor overwrites it for every instance; a handler made
     * with the no-argument constructor works on whichever model was set last.
     */
    private static BTSPerformanceDataModel myBTSPerformanceModelRef = null;
    private EMPanel myTablePanel = null;
    private DynamicComponentGenerator componentGenerator;
    private DACTablePanel tablePanel = null;
    private DACCGraphPanel graphPanel;
    /**
     * Placeholder that showGraph draws into the UI's graph panel when there is no data.
     */
    private BTSPerformanceEmptyGraphPanel emptyGraphPanel = new BTSPerformanceEmptyGraphPanel();
    private DACGraphBuilder builder = new DACGraphBuilder();
    /**
     * Reloaded from the model in updateTable and createMyGraphData, so its contents between calls
     * only reflect the most recent of those calls.
     */
    private ArrayList<DACDataBean> dacDataBeansList = new ArrayList<DACDataBean>();
    private EMScrollPane myScrollPane = EMScrollPane.getInstance();
    /**
     * Parses the bean timestamps and formats them again, so every chart label comes out in this
     * one pattern: two-digit day, short month name, two-digit year and 24-hour time.
     */
    private DateFormat myDateFormatter = new SimpleDateFormat("dd MMM yy HH:mm:ss");
    /**
     * Report parameters for the DAC item, passed unchanged to every print and save call.
     */
    private HashMap<String, String> parameters = BTSPerformanceUtil.createParams("DAC");

    /**
     * Leaves the UI reference, component generator and table panel null, so only the
     * identification and report methods are usable on such an instance.
     */
    public DACUIHandler() {
        myBuilder = new DACUIHandlerBuilder();
    }

    /**
     * 
     * @param myBTSPerformanceUIRef
     * @param myBTSPerformanceModelRef
     */
    public DACUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef) {

        this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
        DACUIHandler.myBTSPerformanceModelRef = myBTSPerformanceModelRef;
        myBuilder = new DACUIHandlerBuilder();
        this.componentGenerator = myBuilder.getDynamicComponentGenerator();
        this.myTablePanel = EMPanel.getInstance();
        // Gives the report panel a fixed 500 by 350 size, which contains the 480 by 320 report
        // dimension set in createTablePanel.
        this.myTablePanel.setSize(new Dimension(500, 350));
    }

    /**
     * Each record must hold at least 8 bytes: bytes 0 to 5 are the timestamp and bytes 6 and 7 the
     * DAC value. The model's list is replaced as a whole, so an empty record list leaves an empty
     * list, which the table and graph then show as their empty state.
     */
    public void updateModel(ArrayList<byte[]> records) {
        // Allocated once and fully overwritten by each record's first six bytes before that record
        // is converted.
        byte[] timeStamp = new byte[6];
        ArrayList<DACDataBean> dacDataBeans = new ArrayList<DACDataBean>();
        for (byte[] value : records) {
            DACDataBean dacbean = new DACDataBean();
            for (int i = 0; i < 6; i++) {
                timeStamp[i] = value[i];
            }
            String logTime = BTSPerformanceUtil.getlogTimeStamp(timeStamp);
            dacbean.setmyTimeStamp(logTime);
            dacbean.setmyDACValue(getDACValue(value));
            dacDataBeans.add(dacbean);
        }
        myBTSPerformanceModelRef.setDACDataBeanList(dacDataBeans);
    }

    /**
     * Turns bytes 6 and 7 into hex text and parses it in base 16, so the pair is read high byte
     * first. If the helper writes two hex digits per byte, 0x01 0x2C becomes "012C" and parses to
     * 300, and 0xFF 0xFF gives 65535, so the result is never negative.
     */
    private int getDACValue(byte[] value) {
        byte[] temp = new byte[2];
        temp[0] = value[6];
        temp[1] = value[7];
        String tempYear = BTSPerformanceUtil.byteArrayToHexString(temp);
        int mhaCurrentValue = Integer.parseInt(tempYear, 16);
        return mhaCurrentValue;
    }

    /**
     * Empties the checkbox tree panel and repaints the frame before the chart is built; the data
     * check and drawing happen in showGraph.
     */
    public void updateGraph() {
        myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
        myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
        myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
        myBTSPerformanceUIRef.revalidate();
        myBTSPerformanceUIRef.repaint();
        showGraph();
    }

    /**
     * With data present, a button reading fetch is switched to refresh; with no data, a button
     * reading refresh is switched back to fetch. A button already showing the matching label is
     * left as it is.
     */
    public void updateTable() {

        myBTSPerformanceUIRef.getCheckboxTreePanel().removeAll();
        myBTSPerformanceUIRef.getCheckboxTreePanel().revalidate();
        myBTSPerformanceUIRef.getCheckboxTreePanel().repaint();
        myBTSPerformanceUIRef.revalidate();
        myBTSPerformanceUIRef.repaint();
        myTablePanel.removeAll();
        dacDataBeansList = myBTSPerformanceModelRef.getDACDataBeanList();
        if ((null != dacDataBeansList) && (dacDataBeansList.size() != 0)) {
            if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON
                    .equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn()
                        .setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
            }
            // Rows are converted to strings here, off the event thread; only the model swap and
            // panel layout are deferred.
            showDACTable(createTableData(dacDataBeansList));
        } else {
            if (BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON
                    .equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn()
                        .setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
            }
            // A null data vector yields a model with the two column headers and no rows.
            showEmptyTable((String[][]) null);
        }

    }

    /**
     * Builds the header-only table shown when there is no data. Both scrollbars are turned off
     * because there are no rows to scroll. A new DACTablePanel replaces the previous one each
     * time, inside a Runnable queued with invokeLater so the Swing components change on the event
     * dispatch thread.
     */
    private void showEmptyTable(final String[][] tabelData) {
        EMLogger.logMethodEntry();
        // Cells are locked against editing, so the table only displays values.
        DefaultTableModel model = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        String[] columnNames = { BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_DAC_VALUE };
        model.setDataVector(tabelData, columnNames);
        Runnable run = new Runnable() {
            public void run() {
                tablePanel = new DACTablePanel();
                tablePanel.getDACTable().setModel(model);

                tablePanel.getDACTableScrollPane().setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_NEVER);
                tablePanel.getDACTableScrollPane().setHorizontalScrollBarPolicy(
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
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
     * Builds a report-generated table of the given beans into myTablePanel through the component
     * generator. If the report template path can't be read from configuration, it logs the error
     * and returns before any component is made; errors from the generator itself are logged with a
     * stack trace and not rethrown.
     */
    private void createTablePanel(ArrayList<DACDataBean> myDACBeanList) {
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
        gridBagConstraints.anchor = 21;
        gridBagConstraints.fill = 1;
        // The grid-bag constraints give the generated component full weight in both directions,
        // placing it in cell 0,0 with a 12-pixel margin on three sides and 7 on the right.
        pro.setLayoutConstraints(gridBagConstraints);
        String filePath = "";
        try {
            filePath = myBuilder.getConfigValue(ConfigUtilType.DAC_UI_JASPER_JRXML_FILE_PATH);
        } catch (EMException e) {
            EMLogger.logError("Unable to retrive path of BBBus JRXML file");
            return;
        }
        properties.put(JRSwingExporterParameter.JASPER_FILE, filePath);
        properties.put(JRSwingExporterParameter.DATASOURCE, myDACBeanList);
        properties.put(JRSwingExporterParameter.REPORT_PANEL, this.myTablePanel);
        properties.put(JRSwingExporterParameter.REPORT_DIMENSION, new Dimension(480, 320));
        properties.put(JRSwingExporterParameter.COMPONENT_TYPE, "table");
        // Asks the generator for a table whose rows the user can sort.
        properties.put(JRSwingExporterParameter.TABLE_SORTABLE, Boolean.valueOf(true));
        properties.put(JRSwingExporterParameter.SWING_PROPERTIES, pro);
        properties.put(JRSwingExporterParameter.REPORT_TITLE, "My report title");
        properties.put(JRSwingExporterParameter.RESOURCE_BUNDLE, EMResourceBundle.getTheMessagesResourceBundle());
        try {
            componentGenerator.createGenericComponent(properties);
        } catch (Exception ex) {
            EMLogger.logError("componentGenerator failded to create GenericComponent");
            ex.printStackTrace();
        }
    }

    /**
     * createMyGraphData must run first, since it builds the graphPanel and data set that
     * createGraphComponents reads. On the empty path the button is set to fetch with no check of
     * its current label, and the placeholder is drawn later on the event thread.
     */
    private void showGraph() {
        if ((myBTSPerformanceModelRef.getDACDataBeanList() != null)
                && (myBTSPerformanceModelRef.getDACDataBeanList().size() > 0)) {
            if (BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON
                    .equals(myBTSPerformanceUIRef.getRefreshBtn().getText())) {
                myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
                myBTSPerformanceUIRef.getRefreshBtn()
                        .setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
            }
            createMyGraphData();
            createGraphComponents();
        }
        else {
            myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
            myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
            Runnable run = new Runnable() {
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myBTSPerformanceUIRef.getGraphPanel());
                }
            };
            SwingUtilities.invokeLater(run);
        }
    }

    /**
     * Builds the chart series. Each bean's integer value becomes a Double, and its timestamp is
     * parsed and formatted again to give the label. The labels are sorted with the date comparator
     * and the values are then read back from a map in that order. For example, beans with times t2
     * = 40 and t1 = 10 give the labels t1, t2 and the values 10, 40. Equal labels share one map
     * key, so each copy plots the value of the last bean with that time.
     */
    private void createMyGraphData() {
        EMLogger.logMethodEntry();
        XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
        Date date = null;
        String strDate = null;

        Comparators comparators = new Comparators();

        dacDataBeansList = myBTSPerformanceModelRef.getDACDataBeanList();

        ArrayList<String> timeStamp = new ArrayList<String>();
        ArrayList<Double> daccValueList = new ArrayList<Double>();
        HashMap<String, Double> dacMap = new HashMap<String, Double>();

        if ((dacDataBeansList != null) && (dacDataBeansList.size() > 0)) {
            for (int i = 0; i < dacDataBeansList.size(); i++) {
                DACDataBean daccBean = dacDataBeansList.get(i);

                Double dacVal = Double.parseDouble(String.valueOf(daccBean.getmyDACValue()));
                try {
                    date = myDateFormatter.parse(daccBean.getmyTimeStamp());
                    strDate = myDateFormatter.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeStamp.add(strDate);

                dacMap.put(strDate, dacVal);
            }
        }
        String daccChat = "DAC Chart";
        // Sort timestamps, then collect the values in that order
        Collections.sort(timeStamp, comparators.getBTSPerformanceDateComparator());
        for (String str : timeStamp) {
            daccValueList.add(dacMap.get(str));
        }

        XYSeries xySeries = XYSeries.create(daccChat, timeStamp, daccValueList);
        lineGrphDataForMsec.removeAll();

        lineGrphDataForMsec.add(xySeries);

        // A fresh panel on every build, so no series, models or axes from an earlier chart carry
        // over.
        graphPanel = new DACCGraphPanel();
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForMsec);
    }

    /**
     * Precondition: createMyGraphData has set graphPanel. The graph models and axes are set right
     * away, and sizing and display are queued for the event thread. Each x value gets 150 pixels
     * at a fixed height of 352; for example, 10 points give a 1500-pixel chart inside a scroll
     * pane 1000 pixels wide, so the horizontal scrollbar appears.
     */
    public void createGraphComponents() {

        final XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyLineGraphDataSet();

        createGraphModel(lineGrphDataForMSec);

        createGraphAxis(lineGrphDataForMSec);

        Runnable run = new Runnable() {
            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                graphPanel.getGraphPanel().createChart(lineGrphDataForMSec.getDefaultXAxisValues().size() * 150, 352);
                graphPanel.getGraphPanel().setSize(
                        new Dimension(lineGrphDataForMSec.getDefaultXAxisValues().size() * 150, 352));
                graphPanel.setSize(new Dimension(lineGrphDataForMSec.getDefaultXAxisValues().size() * 150, 352));
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();

                myBTSPerformanceUIRef.getGraphPanel().removeAll();
                myBTSPerformanceUIRef.getGraphPanel().setLayout(new BorderLayout());
                myBTSPerformanceUIRef.getGraphPanel().setSize(
                        new Dimension(lineGrphDataForMSec.getDefaultXAxisValues().size() * 150, 352));
                // The same scroll pane is reused on every call; setting its view swaps out the
                // previous chart.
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
     * Adds one GraphModel per series in the data set, all drawn by one shared line renderer and
     * all set visible. A null data set leaves the model list empty.
     */
    public void createGraphModel(final XYDataSet dataSet) {
        List<GraphModel> modelList = builder.getGraphModelList();

        LineGraphRenderer lineRenderer = new LineGraphRenderer();

        if (null != dataSet) {
            for (int i = 0; i < dataSet.getSeriesCount(); i++) {
                final XYSeries series = (XYSeries) dataSet.getAllSeries().get(i);
                modelList.add(new GraphModel(series, true, lineRenderer));
            }
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);
    }

    /**
     * X-axis labels are the sorted timestamp strings, turned 45 degrees so long labels don't
     * overlap. The left Y axis takes the series values and draws 7 value lines.
     */
    public void createGraphAxis(final XYDataSet dataSet) {
        // Horizontal Axis X
        Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);

        // Vertical Axis Y Left
        Axis leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
        leftVerticalAxis.setValueLineCount(7);

        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis);
    }

    @Override
    public int getID() {
        // A fixed ID of 1 for the DAC entry, returned by every instance.
        int id = 1;
        return id;
    }

    @Override
    public String getDescription() {
        return BTSPerformanceTraceItemEnum.DAC.toString();
    }

    /**
     * Makes a new object on every call. getConfigValue first looks up a config value by its key
     * and then resolves that value as a resource path.
     */
    private class DACUIHandlerBuilder implements DACUIHandlerBuilderInterface {

        @Override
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
            return ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtil));
        }

    }

    // Factory for graph data and axes

    protected class DACGraphBuilder {

        /**
         * Each getter returns a new object, so every graph build starts from empty collections.
         */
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
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    BTSPerformanceConstants.BTS_PERFORMANCE_GRAPH_X_AXIS, xValues);
            return horizontalAxis;
        }

        /**
         * An empty value list would give the axis nothing to scale from, so a not-defined marker
         * is added first; this changes the list the caller passed in.
         */
        public Axis getleftYAxis(final List yValues) {

            if (yValues.isEmpty()) {

                yValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    BTSPerformanceConstants.BTS_PERFORMANCE_DAC_VALUE, yValues);
            return leftVerticalAxis;
        }

    }

    /**
     * Prints the sorted DAC beans using the configured report template and the shared parameters.
     */
    @Override
    public void printInformation() throws Exception {
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.DAC_REPORT_TEMPLATE);
        PrintBTSPerformanceReport.printBTSPerformanceData(jasperFile, getBeanCollection(), this.parameters);
    }

    /**
     * The format is matched exactly and is case-sensitive. Any value other than xml, txt, html or
     * csv writes nothing and raises no error. The xml branch also passes a transform file path
     * given relative to the working directory.
     */
    @Override
    public void saveReport(String defaultFileNameWithPath, String reportFormat) throws JRException {
        String jasperFile = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.DAC_REPORT_TEMPLATE);
        String saveFileName = SaveBTSPerformanceReport.getFileName(defaultFileNameWithPath);
        if (reportFormat.equals("xml")) {
            String filePath = "config\\TransformInfoOfDAC.xml";
            SaveBTSPerformanceReport.saveXMLData(this.parameters, jasperFile, saveFileName, filePath,
                    getBeanCollection());
        }
        else if (reportFormat.equals("txt")) {
            SaveBTSPerformanceReport.saveTXTData(this.parameters, jasperFile, saveFileName, getBeanCollection(), 5, 15);
        }
        else if (reportFormat.equals("html")) {
            SaveBTSPerformanceReport.saveHTMLData(this.parameters, jasperFile, saveFileName, getBeanCollection());
        }
        else if (reportFormat.equals("csv")) {
            SaveBTSPerformanceReport.saveCSVData(this.parameters, jasperFile, saveFileName, getBeanCollection());
        }

    }

    @Override
    public void saveReportCli(String defaultFileNameWithPath, String reportFormat) throws JRException {
        // The command-line save takes exactly the same path as the UI save.
        this.saveReport(defaultFileNameWithPath, reportFormat);

    }

    /**
     * Wraps the model's DAC list, after the sort helper orders it, in a single save-data object,
     * so the report always receives a one-element collection.
     */
    private ArrayList<BTSPerformanceSaveData> getBeanCollection() {
        ArrayList<BTSPerformanceSaveData> saveDataList = new ArrayList<BTSPerformanceSaveData>();
        BTSPerformanceSaveData BTSPerformanceSaveDataRef = new BTSPerformanceSaveData();
        ArrayList<DACDataBean> selectedList = myBTSPerformanceModelRef.getDACDataBeanList();
        selectedList = PerformanceMonitoringSortHelper.getDACModelSortedList(selectedList);
        BTSPerformanceSaveDataRef.setMyDACDataBeanList(selectedList);
        saveDataList.add(BTSPerformanceSaveDataRef);
        return saveDataList;
    }

    /**
     * Builds one row per bean, holding the timestamp and the decimal value; for example, a bean
     * with value 300 gives the row {timestamp, "300"}. indexForValues is set back to -1 after each
     * row so the pre-increments fill columns 0 and 1 again. An empty list gives zero rows. It also
     * gives the sort helper the shared EMTable instance.
     */
    public String[][] createTableData(ArrayList<DACDataBean> list) {
        EMLogger.logMethodEntry();
        String[][] tableData = new String[list.size()][2];
        DACDataBean data = null;
        int indexForValues = -1;
        int index;
        for (index = 0; index < list.size(); index++) {
            data = list.get(index);

            tableData[index][++indexForValues] = (data.getmyTimeStamp());
            tableData[index][++indexForValues] = (new Integer(data.getmyDACValue()).toString());

            indexForValues = -1;
        }
        PerformanceMonitoringSortHelper.setEmTable(EMTable.getInstance());
        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Shows the read-only data table. A row sorter uses the date comparator on column 0, so
     * clicking the timestamp header orders rows by time and not by string value. The panel is
     * rebuilt on the event thread each time.
     */
    private void showDACTable(final String[][] tabelData) {
        EMLogger.logMethodEntry();
        DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        String[] columnNames = { BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_DAC_VALUE };
        model.setDataVector(tabelData, columnNames);

        final Comparators comparators = new Comparators();
        final TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                tablePanel = new DACTablePanel();
                tablePanel.getDACTable().setModel(model);

                tablePanel.getDACTable().setRowSorter(sorter);
                // The sorter gets its model only after the table's model is set, so it reads the
                // new DAC rows.
                sorter.setModel(tablePanel.getDACTable().getModel());

                sorter.setComparator(0, comparators.getBTSPerformanceDateComparator());

                tablePanel.getDACTable().setSize(new Dimension(480, 320));
                tablePanel.getDACTableScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                myBTSPerformanceUIRef.getGraphPanel().removeAll();
                myBTSPerformanceUIRef.getGraphPanel().add(tablePanel);
                // A null layout lets the fixed bounds below decide the graph panel's position and
                // its 780 by 320 size.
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
}
