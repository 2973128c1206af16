/*
 * Turns user-plane performance data into one of three views inside a shared report panel: a
 * counter panel, a history table or a history graph. updateUI reads the report type, format and
 * interval combo boxes of the main monitoring UI, stores that UI in a field and passes control to
 * a show method. Each show method labels the refresh button as refresh when data is present and as
 * fetch when it is not. Tables, series and axes are built on the calling thread, and the swap of
 * the report panel's contents is wrapped in a Runnable handed to
 * TransmissionUtilities.invokeLater. A packet-switch user-plane feature check adds two columns,
 * labels, tooltips and series wherever it is made; the graph paths share the graphPanel field, so
 * a data-building call must come before createGraphComponents.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * Helper class to construct the user plane performance monitoring ui.
 */
public class PAoPSNUserPlaneUIHelper implements MouseMotionListener {

    /**
     * Column count for a history row when the packet-switch user-plane feature is on: the 19 base
     * columns plus the sent and received PS packet columns, 19 + 2 = 21.
     */
    private static final int NUMBER_OF_COUNTERS_PSUPLANEMUX = 21;
    /**
     * Columns per history row without the feature: serial number, end time, 16 counters and the PM
     * flag, 1 + 1 + 16 + 1 = 19. createTableData, getColumnNames and getToolTipText must produce
     * this many entries in the same order.
     */
    private static final int NUMBER_OF_COUNTERS             = 19;
    /**
     * Pattern for the table's end-time column; the graph labels use a shorter pattern without the
     * year, set in createMyGraphData.
     */
    private static final String TABLE_DATE_FORMAT           = "dd MMM yyyy HH:mm:ss";
    /**
     * Header tooltips, built on the first getToolTipText call; because the field is static, every
     * instance then shares the same list, so its length and order must track getColumnNames.
     */
    private static List<String> columnToolTipsList          = null;
    /**
     * Assigned inside the deferred task of showPMTable, so it refers to the newest table panel
     * only after that task has run.
     */
    private UserPlaneTablePanel tablePanel;
    /**
     * Graph panel shared by the graph paths: createMyGraphData and createDefaultGraphData replace
     * it, while createGraphComponents, createGraphModel, createGraphAxis and the deferred tasks
     * read it. It stays null until one of the two builders has run.
     */
    private UserPlaneGraphPanel graphPanel;
    /**
     * One placeholder panel per helper, reused each time a history graph has no data and neither
     * BTSName check passes.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
    /**
     * Formatter for the graph's x-axis labels, created on first use in createMyGraphData and then
     * kept for the life of the helper.
     */
    private SimpleDateFormat myDateFormatter = null;
    
    /**
     * Main UI whose combo boxes, refresh button and report panel every show method uses. updateUI
     * assigns it, so a show or graph method called directly needs it set beforehand.
     */
    PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
    
    /**
     * Source of every new data set, value list, model list and axis used by the graph code.
     */
    private PAoPSNUserPlaneUIHelperBuilder builder = new PAoPSNUserPlaneUIHelperBuilder();
    
    /**
     * Localized header texts for the history table, filled once by the static block below.
     */
    private static final String STR_RX_UDP_VOICE_PACKETS;
    private static final String STR_TX_UDP_VOICE_PACKETS;
    private static final String STR_RX_UDP_DATA_OCTETS;
    private static final String STR_TX_UDP_DATA_OCTETS;
    private static final String STR_END_TIME;
    private static final String STR_SNO;
    private static final String STR_PM_FLAG;
    private static final String STR_RX_RTP_VOICE_PACKETS;
    private static final String STR_RX_RTP_LOST_VOICE_PACKETS;
    private static final String STR_RX_RTP_LATE_VOICE_PACKETS;
    private static final String STR_RX_RTP_EARLY_VOICE_PACKETS;
    private static final String STR_RX_RTP_DATA_PACKETS;
    private static final String STR_RX_RTP_LOST_DATA_PACKETS;
    private static final String STR_RX_RTP_LATE_DATA_PACKETS;
    private static final String STR_RX_RTP_EARLY_DATA_PACKETS;
    private static final String STR_TX_RTP_DATA_PACKETS;
    private static final String STR_TX_RTP_VOICE_PACKETS;
    private static final String STR_TX_RTP_DATA_OCTETS;
    private static final String STR_RX_RTP_DATA_OCTETS;
    private static final String STR_RX_PS_UPLANE_DATA_PACKETS;
    private static final String STR_TX_PS_UPLANE_DATA_PACKETS;
    private static final String STR_UPLANE_PARAM_TABLE;

    /**
     * Returns a new helper on each call rather than a shared one, so per-instance state such as
     * graphPanel, tablePanel and the date formatter belongs to that caller alone.
     */
    public static PAoPSNUserPlaneUIHelper getInstance() {
        return new PAoPSNUserPlaneUIHelper();
    }

    static {
        // Every header text is looked up once, when the class is initialized, and all instances
        // reuse these strings afterwards.
        STR_RX_UDP_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_UDP_VOICE_PACKETS);
        STR_TX_UDP_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_UDP_VOICE_PACKETS);
        STR_RX_UDP_DATA_OCTETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_UDP_DATA_OCTETS);
        STR_TX_UDP_DATA_OCTETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_UDP_DATA_OCTETS);
        STR_END_TIME = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_END_TIME);
        STR_SNO = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_SNO);
        STR_PM_FLAG = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_PM_FLAG);
        STR_RX_RTP_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_VOICE_PACKETS);
        STR_RX_RTP_LOST_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_LOST_VOICE_PACKETS);
        STR_RX_RTP_LATE_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_LATE_VOICE_PACKETS);
        STR_RX_RTP_EARLY_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_EARLY_VOICE_PACKETS);
        STR_RX_RTP_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_DATA_PACKETS);
        STR_RX_RTP_LOST_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_LOST_DATA_PACKETS);
        STR_RX_RTP_LATE_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_LATE_DATA_PACKETS);
        STR_RX_RTP_EARLY_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_EARLY_DATA_PACKETS);
        STR_TX_RTP_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_RTP_DATA_PACKETS);
        STR_TX_RTP_VOICE_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_RTP_VOICE_PACKETS);
        STR_TX_RTP_DATA_OCTETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_RTP_DATA_OCTETS);
        STR_RX_RTP_DATA_OCTETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_DATA_OCTETS);
        STR_RX_PS_UPLANE_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_PS_UPLANE_DATA_PACKETS);
        STR_TX_PS_UPLANE_DATA_PACKETS = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_PS_UPLANE_DATA_PACKETS);
        STR_UPLANE_PARAM_TABLE = TransmissionUtilities
                .getMessage(ResourceBundleType.STR_UPLANE_PARAM_TABLE);
        
    }

    /**
     * Chooses a view from the three combo boxes. Counters ignores format and interval; History
     * needs a 15-minute or 24-hour interval together with a Table or Graph format, and any other
     * combination leaves the report panel as it is. The UI reference is stored first because each
     * show method reads the field rather than a parameter.
     */
    public void updateUI(UserPlanePerfData myUserPlanePerfData,
            PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
        this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
        // The toString text of each selected item is compared with equals, so the items' string
        // forms must match the literals and constants below exactly, including case.
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
        
        // Report types are matched against the literals Counters and History, whereas formats and
        // intervals are matched against constants.
        if (reportType.equals("Counters")) {
            showCounters(myUserPlanePerfData);
        } else if (reportType.equals("History")) {
            // The interval text is compared with the string returned by each PMReportInterval
            // constant.
            if(reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
                if(formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory15MinTableFormat(myUserPlanePerfData);
                } else if(formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory15MinGraphFormat(myUserPlanePerfData);
                }
            } else if(reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())){
                if(formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory24HourTableFormat(myUserPlanePerfData);
                } else if(formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory24hourGraphFormat(myUserPlanePerfData);
                }
            }
        }
    }

    /**
     * Builds a fresh counter panel and fills it from the infinite counters of the data. With
     * counters present the button reads refresh and each label shows its value; with counters
     * absent the button reads fetch and every label shows the unknown text. A null data object
     * skips both branches, so the new panel is shown with whatever its labels hold initially and
     * the button is left unchanged.
     */
    public void showCounters(UserPlanePerfData myUserPlanePerfData) {
        final UserPalneCounterPanel myUserPalneCounterPanel = new UserPalneCounterPanel();
        if (myUserPlanePerfData != null) {
            // The infinite counters are cast to UserPlaneCounters, so an object of any other
            // runtime type throws ClassCastException here.
            UserPlaneCounters temp = (UserPlaneCounters) myUserPlanePerfData.getMyInfiniteCounters();
            if (temp != null) {
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

                // getActualCounterValue maps -1 to the not-defined message; for example 1500 shows
                // as 1500, while -1 shows the not-defined text rather than a negative number.
                myUserPalneCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedUDPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedUDPVoiceOctets()));
                myUserPalneCounterPanel.getmyPlatySentPacketValueLabel().setText(
                        getActualCounterValue(temp.getMySentUDPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatySentOctetsValueLabel().setText(
                        getActualCounterValue(temp.getMySentUDPVoiceOctets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPVoicePcksValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedRTPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLostVoicePcksValueLabel().setText(
                        getActualCounterValue(temp.getMyLostRTPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyVoicePacketsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedEarlyRTPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLateVoicePacketsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedLateRTPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPDataValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedRTPDataPackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLostDataValueLabel().setText(
                        getActualCounterValue(temp.getMyLostRTPDataPackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyPacketsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedEarlyRTPDataPackets()));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLatePacketsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedLateRTPDataPackets()));
                myUserPalneCounterPanel.getmyPlatySentRTPDataPacketsValueLabel().setText(
                        getActualCounterValue(temp.getMySentRTPDataPackets()));
                myUserPalneCounterPanel.getmyPlatySentRTPVoicePacketsValueLabel().setText(
                        getActualCounterValue(temp.getMySentRTPVoicePackets()));
                myUserPalneCounterPanel.getmyPlatyDataSentOctetsValueLabel().setText(
                        getActualCounterValue(temp.getMySentDataOctets()));
                myUserPalneCounterPanel.getmyPlatyReceivedDataOctetsValueLabel().setText(
                        getActualCounterValue(temp.getMyReceivedDataOctets()));
                // The two PS labels are written only when the feature is enabled; otherwise they
                // keep the panel's initial text.
                if (InstanceCreator
                        .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                    myUserPalneCounterPanel.getmyPlatyReceivedPSDataPacketsValueLabel().setText(
                            getActualCounterValue(temp.getMyReceivedPSDataPackets()));
                    myUserPalneCounterPanel.getmyPlatyPSDataSentValueLabel().setText(
                            getActualCounterValue(temp.getMySentPSDataPackets()));
                }
            } else {
                // No counters yet, so the button offers a fetch instead of a refresh, as the
                // history views do when their list is null.
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

                myUserPalneCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatySentPacketValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatySentOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPVoicePcksValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLostVoicePcksValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyVoicePacketsValueLabel()
                        .setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel
                        .getmyPlatyReceivedRTPLateVoicePacketsValueLabel()
                        .setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPDataValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLostDataValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyPacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedRTPLatePacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatySentRTPDataPacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatySentRTPVoicePacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyDataSentOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myUserPalneCounterPanel.getmyPlatyReceivedDataOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                if (InstanceCreator
                        .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                    myUserPalneCounterPanel.getmyPlatyReceivedPSDataPacketsValueLabel().setText(
                            TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                    myUserPalneCounterPanel.getmyPlatyPSDataSentValueLabel().setText(
                            TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                }
            }
        }

        // The labels are filled on the calling thread and the panel is attached to the report
        // panel only inside this task. removeAll runs before add so the report panel holds a
        // single view; revalidate and repaint then lay out and redraw the report panel and the
        // main UI.
        Runnable run = new Runnable() {
            public void run() {
                
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(myUserPalneCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Shows a new counter panel with every label set to the ZERO constant, including the two PS
     * labels when the feature is on. It works on the UI passed in, not the stored field: the
     * parameter shadows the field, and the deferred task captures the parameter. The refresh
     * button text and tooltip are left untouched.
     */
    public void resetCounters(
            PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
        final UserPalneCounterPanel myUserPalneCounterPanel = new UserPalneCounterPanel();

        myUserPalneCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatySentPacketValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatySentOctetsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPVoicePcksValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPLostVoicePcksValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyVoicePacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPLateVoicePacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPDataValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPLostDataValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPEarlyPacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedRTPLatePacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatySentRTPDataPacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatySentRTPVoicePacketsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyDataSentOctetsValueLabel().setText(
                TransmissionConstants.ZERO);
        myUserPalneCounterPanel.getmyPlatyReceivedDataOctetsValueLabel().setText(
                TransmissionConstants.ZERO);
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            myUserPalneCounterPanel.getmyPlatyReceivedPSDataPacketsValueLabel().setText(
                    TransmissionConstants.ZERO);
            myUserPalneCounterPanel.getmyPlatyPSDataSentValueLabel().setText(
                    TransmissionConstants.ZERO);
        }

        // Same panel swap as in showCounters, but performed on the parameter rather than on the
        // field.
        Runnable run = new Runnable() {
            public void run() {
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(myUserPalneCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Shows the 15-minute history as a table. With a list, the button reads refresh and
     * createTableData builds the rows; with no data or no list, the button reads fetch and a null
     * array goes to showPMTable, which ends up with headers and no rows.
     */
    public void showHistory15MinTableFormat(UserPlanePerfData myUserPlanePerfData) {
        if ((myUserPlanePerfData != null)
                && (myUserPlanePerfData.getMy15MinUserPlaneHistory() != null)) {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

            // An empty list still takes this branch and yields a table with headers, zero rows and
            // the refresh label.
            ArrayList<UserPlaneHistoryData> list = myUserPlanePerfData
                    .getMy15MinUserPlaneHistory();
            showPMTable(createTableData(list));
        } else {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            // The cast gives the null literal the parameter's array type; the table then shows
            // only its header row.
            showPMTable((String[][]) null);
        }
    }

    /**
     * Same flow as showHistory15MinTableFormat, but reading the 24-hour list and logging method
     * entry and exit.
     */
    public void showHistory24HourTableFormat(UserPlanePerfData myUserPlanePerfData) {
        EMLogger.logMethodEntry();
        if ((myUserPlanePerfData != null)
                && (myUserPlanePerfData.getMy24HrsUserPlaneHistory() != null)) {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

            ArrayList<UserPlaneHistoryData> list = myUserPlanePerfData
                    .getMy24HrsUserPlaneHistory();
            showPMTable(createTableData(list));
        } else {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Converts each history record into one row of strings. The row width is 19 or 21 depending on
     * the PS feature, and the cell order must match getColumnNames and getToolTipText. Example
     * with the feature off and two records: a 2 by 19 array whose rows start with 1 and 2, then
     * the formatted end time, 16 counter strings and the PM flag. An empty list gives a zero-row
     * array; the callers check the list for null before calling.
     */
    public String[][] createTableData(ArrayList<UserPlaneHistoryData> list) {
        EMLogger.logMethodEntry();
        int numberOfcounters = NUMBER_OF_COUNTERS;
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            numberOfcounters = NUMBER_OF_COUNTERS_PSUPLANEMUX;
        }

        // The width chosen here relies on the feature check inside the loop giving the same
        // answer, so that exactly numberOfcounters cells are written for each row.
        String[][] tableData = new String[list.size()][numberOfcounters];
        UserPlaneHistoryData data = null;
        // Pre-incremented before every write, so the first cell of a row lands in column 0; it is
        // set back to -1 at the end of each row.
        int indexForValues = -1;

        // A new formatter on each call, so table formatting shares no state with the graph's
        // cached formatter.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);

            // The serial number starts at 1: index + 1 is added as numbers before the
            // concatenation, so index 0 yields the string 1 and index 9 yields 10.
            tableData[index][++indexForValues] = index + 1 + "";

            // The timestamp is passed to the Date constructor as milliseconds since the epoch and
            // printed with the table pattern in the default time zone.
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));

            // getActualValue maps -1 to the NA message; every other value, including 0, is printed
            // as its decimal text.
            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedUDPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data.getMySentUDPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedUDPVoiceOctets());

            tableData[index][++indexForValues] = getActualValue(data.getMySentUDPVoiceOctets());

            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedRTPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data.getMySentRTPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data.getMyLostRTPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data
                    .getMyReceivedLateRTPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data
                    .getMyReceivedEarlyRTPVoicePackets());

            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedRTPDataPackets());

            tableData[index][++indexForValues] = getActualValue(data.getMySentRTPDataPackets());

            tableData[index][++indexForValues] = getActualValue(data.getMyLostRTPDataPackets());

            tableData[index][++indexForValues] = getActualValue(data
                    .getMyReceivedLateRTPDataPackets());

            tableData[index][++indexForValues] = getActualValue(data
                    .getMyReceivedEarlyRTPDataPackets());

            // Sent data octets come before received ones, matching the TX-then-RX order of the two
            // data-octet headers.
            tableData[index][++indexForValues] = getActualValue(data.getMySentDataOctets());

            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedDataOctets());

            if (InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                // Sent PS packets precede received ones, matching the TX-then-RX order of the PS
                // headers and tooltips.
                tableData[index][++indexForValues] = getActualValue(data.getMySentPSUDPpackets());

                tableData[index][++indexForValues] = getActualValue(data.getMyReceivedPSUDPpackets());

            }
            // The PM flag string is copied without any mapping and always fills the last column,
            // index 18 without the feature or 20 with it.
            tableData[index][++indexForValues] = data.getMyPMFlag();
            // Reset so the next row's first pre-increment lands on column 0 again.
            indexForValues = -1;
        }

        EMLogger.logMethodExit();
        return tableData;
    }
    
    /**
     * Shows the 24-hour history as a graph. With a list, createMyGraphData builds the data sets
     * and createGraphComponents adds models, axes and the panel swap. With no list or no data, the
     * button reads fetch, and either a default graph with one undefined point per series is drawn,
     * when BTSName.isFC() or BTSName.isGF() holds, or the shared placeholder panel is placed on
     * the report panel.
     */
    public void showHistory24hourGraphFormat(UserPlanePerfData myUserPlanePerfData) {
        EMLogger.logMethodEntry();
        ArrayList<UserPlaneHistoryData> list;

        if (myUserPlanePerfData != null) {
            list = myUserPlanePerfData.getMy24HrsUserPlaneHistory();

            if (list != null) {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
                // Order matters here: createMyGraphData assigns graphPanel, which
                // createGraphComponents reads at once.
                createMyGraphData(list);
                createGraphComponents();

            } else {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

                // Under either of these two checks a full graph frame is drawn from undefined
                // values; otherwise the placeholder panel stands in for the graph.
                if (BTSName.isFC() || BTSName.isGF()) {
                    createDefaultGraphData();
                    createGraphComponents();
                } else {
                    // The placeholder is attached in a deferred task, like every other panel swap
                    // in this class.
                    Runnable run = new Runnable() {
                        public void run() {
                            emptyGraphPanel
                                    .setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
                                            .getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                }
            }
        } else {
            // A null data object is handled like a missing list: fetch label, then a default graph
            // or the placeholder.
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

            if (BTSName.isFC() || BTSName.isGF()) {

                createDefaultGraphData();
                createGraphComponents();

            } else {
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
                                .getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Wraps the rows in a read-only model and swaps a new table panel into the report panel. The
     * model and headers are built on the calling thread; the panel itself is created inside the
     * deferred task, so tablePanel changes only once the task runs. Each row's width must equal
     * the number of headers from getColumnNames.
     */
    private void showPMTable(String[][] tabelData) {
        EMLogger.logMethodEntry();
        // Returning false for every cell makes the whole table read-only for the user.
        DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        String[] columnNames = getColumnNames();

        // setDataVector replaces both the rows and the columns; DefaultTableModel treats a null
        // row array as no rows, so the headers still appear.
        model.setDataVector(tabelData, columnNames);

        Runnable run = new Runnable() {
            public void run() {
                tablePanel = new UserPlaneTablePanel();
                tablePanel.getJHistoryTable().setModel(model);
                // Old content is removed and repainted before the table panel is added, then the
                // report panel and the main UI are laid out and drawn again.
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
                myPAoPSNMainPerformanceMonitoringUI.repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
        EMLogger.logMethodExit();
    }

    /**
     * Header texts in the same order as the cells written by createTableData: serial number, end
     * time, 16 counter headers, the two PS headers when the feature is on, and the PM flag last.
     * Returns 19 or 21 names.
     */
    private String[] getColumnNames() {
        List<String> columnNamesList = new ArrayList<String>();
        columnNamesList.add(STR_SNO);
        columnNamesList.add(STR_END_TIME);
        columnNamesList.add(STR_RX_UDP_VOICE_PACKETS);
        columnNamesList.add(STR_TX_UDP_VOICE_PACKETS);
        columnNamesList.add(STR_RX_UDP_DATA_OCTETS);
        columnNamesList.add(STR_TX_UDP_DATA_OCTETS);
        columnNamesList.add(STR_RX_RTP_VOICE_PACKETS);
        columnNamesList.add(STR_TX_RTP_VOICE_PACKETS);
        columnNamesList.add(STR_RX_RTP_LOST_VOICE_PACKETS);
        columnNamesList.add(STR_RX_RTP_LATE_VOICE_PACKETS);
        columnNamesList.add(STR_RX_RTP_EARLY_VOICE_PACKETS);
        columnNamesList.add(STR_RX_RTP_DATA_PACKETS);
        columnNamesList.add(STR_TX_RTP_DATA_PACKETS);
        columnNamesList.add(STR_RX_RTP_LOST_DATA_PACKETS);
        columnNamesList.add(STR_RX_RTP_LATE_DATA_PACKETS);
        columnNamesList.add(STR_RX_RTP_EARLY_DATA_PACKETS);
        columnNamesList.add(STR_TX_RTP_DATA_OCTETS);
        columnNamesList.add(STR_RX_RTP_DATA_OCTETS);
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            columnNamesList.add(STR_TX_PS_UPLANE_DATA_PACKETS);
            columnNamesList.add(STR_RX_PS_UPLANE_DATA_PACKETS);
        }
        columnNamesList.add(STR_PM_FLAG);

        // toArray fills this array because it is sized to the list exactly, so no second array is
        // allocated.
        String[] columnNamesArray = new String[columnNamesList.size()];
        return columnNamesList.toArray(columnNamesArray);
    }

    /**
     * Sets the header's tooltip to the text for the column under the pointer. The event source is
     * cast to JTableHeader, so this listener expects to be registered on a table header; the
     * column index comes from the header's column model at the pointer's x position.
     */
    public void mouseMoved(MouseEvent event) {
        Point p = event.getPoint();

        JTableHeader mytable = (JTableHeader) event.getSource();
        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);

        mytable.setToolTipText(getToolTipText(index));
    }

    /**
     * Dragging leaves tooltips as they are; only pointer movement updates them.
     */
    public void mouseDragged(MouseEvent e) {

    }

    /**
     * Returns the tooltip for a column index, building the static list on first use. Indices 0 and
     * 1 (serial number and end time) and the last index (PM flag) map to null, and a null tooltip
     * text leaves that header without a tooltip. The feature check happens only while the list is
     * being built, so its length, 19 or 21, stays fixed for the life of the class.
     */
    private String getToolTipText(int index) {
        if (null == columnToolTipsList) {
            columnToolTipsList = new ArrayList<String>();
            columnToolTipsList.add(null);
            columnToolTipsList.add(null);
            columnToolTipsList.add("Number of UDP voice packets received");
            columnToolTipsList.add("Number of UDP voice packets transmitted");
            columnToolTipsList.add("Number of UDP data octets received");
            columnToolTipsList.add("Number of UDP data octets transmitted");
            columnToolTipsList.add("Number of RTP voice packets received");
            columnToolTipsList.add("Number of RTP voice packets transmitted");
            columnToolTipsList.add("Number of RTP voice packets lost");
            columnToolTipsList.add("Number of RTP voice packets received late");
            columnToolTipsList.add("Number of RTP voice packets received early");
            columnToolTipsList.add("Number of RTP data packets received");
            columnToolTipsList.add("Number of RTP data packets transmitted");
            columnToolTipsList.add("Number of RTP data packets lost");
            columnToolTipsList.add("Number of RTP data packets received late");
            columnToolTipsList.add("Number of RTP data packets received early");
            columnToolTipsList.add("Number of RTP data octets sent");
            columnToolTipsList.add("Number of RTP data octets received");
            
            if (InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                columnToolTipsList.add("Number of PS UDP data packets sent");
                columnToolTipsList.add("Number of PS UDP data packets received");
            }
            
            // Null entry for the PM flag column, which is always the last column.
            columnToolTipsList.add(null);

        }

        // With the feature on, the PS entries sit at 18 and 19 and the flag entry moves to 20;
        // without it the flag entry is at 18.
        return columnToolTipsList.get(index);
    }
    
    /**
     * 15-minute counterpart of showHistory24hourGraphFormat, with the same three outcomes: a real
     * graph, a default graph under the BTSName checks, or the placeholder panel.
     */
    public void showHistory15MinGraphFormat(UserPlanePerfData myUserPlanePerfData) {
        EMLogger.logMethodEntry();
        ArrayList<UserPlaneHistoryData> list;

        if (myUserPlanePerfData != null) {
            list = myUserPlanePerfData.getMy15MinUserPlaneHistory();

            if (list != null) {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
                createMyGraphData(list);
                createGraphComponents();
            } else {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

                if (BTSName.isFC() || BTSName.isGF()) {
                    createDefaultGraphData();
                    createGraphComponents();
                } else {
                    Runnable run = new Runnable() {
                        public void run() {
                            emptyGraphPanel
                                    .setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
                                            .getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                }
            }
        } else {
            // A null data object repeats the missing-list handling of the inner branch: fetch
            // label, then default graph or placeholder.
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
             myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

            if (BTSName.isFC() || BTSName.isGF()) {

                createDefaultGraphData();
                createGraphComponents();

            } else {
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel
                                .setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
                                        .getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Finishes a graph on graphPanel, which createMyGraphData or createDefaultGraphData must have
     * set already. It reads the bar and line data sets back from the panel and builds the series
     * models and the three axes on the calling thread. A deferred task then makes the chart
     * visible, calls createChart and swaps the graph panel into the report panel.
     */
    public void createGraphComponents() {
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();

        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);

        // The task reads the graphPanel field when it runs rather than when it is created, so
        // graphPanel must not be replaced between this call and the task's run.
        Runnable run = new Runnable() {
            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                // createChart runs after the models and axes were set above, so the chart is built
                // from them.
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }
    
    /**
     * Builds the x axis from the line set's default x values and the two y axes from the bar and
     * line sets' y values. The builder adds VALUE_NOT_DEFINED to any empty value list, so an empty
     * bar set, as made by createDefaultGraphData, still yields a left axis. The left axis carries
     * the packets label and the right axis the octets label.
     */
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {

        Axis horizontalAxis = builder.getHorizontalAxis(lineGraphData.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);

        Axis leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphData.getYValues());

        // The left axis is given 5 value lines and the right axis 9.
        leftVerticalAxis.setValueLineCount(5);
        rightVerticalAxis.setValueLineCount(9);

        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);

    }
    
    /**
     * Builds a placeholder graph in which every series has a single empty-string x label and
     * VALUE_NOT_DEFINED as its only y value. All 16 series, plus the 2 PS series when the feature
     * is on, go into the line set while the bar set stays empty. It installs a new graphPanel and
     * queues a swap; callers then run createGraphComponents, which queues a second swap of the
     * same panel.
     */
    public void createDefaultGraphData() {

        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();

        // Each Arrays.asList call yields a one-element list, so every series holds exactly one
        // point.
        XYSeries rxUDPPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXUDP_PACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txUDPPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXUDP_PACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxUDPOctectSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXUDP_OCTET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txUDPOctectSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXUDP_OCTET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPVoicePacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_VOICEPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txRTPVoicePacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXRTP_VOICEPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPDataPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_DATAPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPDataOctetSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_DATA_OCTETS), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txRTPDataOctetSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_RTP_DATA_OCTETS), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txRTPDataPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXRTP_DATAPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPLateVoicePacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LATE_VOICEPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPEarlyVoicePacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_EARLY_VOICEPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPEarlyDataPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_EARLY_DATAPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPLateDataPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LATE_DATAPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPLostVoicePacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LOST_VOICEPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxRTPLostDataPacktSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LOST_DATAPACKET_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rxPSUplaneDataPacktSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.RXRTP_PS_UPLANE_DATAPACKET_LABEL),
                Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries txPSUplaneDataPacktSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.TXRTP_PS_UPLANE_DATAPACKET_LABEL),
                Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        // The bar set is new from the builder, so after clearing it holds nothing; only the line
        // set receives series in this method.
        barGraphDataset.removeAll();

        // Add Series to Line Graph
        lineGraphDataset.add(rxUDPPacktSeries);
        lineGraphDataset.add(txUDPPacktSeries);
        lineGraphDataset.add(rxUDPOctectSeries);
        lineGraphDataset.add(txUDPOctectSeries);
        lineGraphDataset.add(rxRTPVoicePacktSeries);
        lineGraphDataset.add(txRTPVoicePacktSeries);
        lineGraphDataset.add(rxRTPDataPacktSeries);
        lineGraphDataset.add(txRTPDataPacktSeries);
        lineGraphDataset.add(rxRTPDataOctetSeries);
        lineGraphDataset.add(txRTPDataOctetSeries);
        lineGraphDataset.add(rxRTPLateVoicePacktSeries);
        lineGraphDataset.add(rxRTPEarlyVoicePacktSeries);
        lineGraphDataset.add(rxRTPEarlyDataPacktSeries);
        lineGraphDataset.add(rxRTPLateDataPacktSeries);
        lineGraphDataset.add(rxRTPLostVoicePacktSeries);
        lineGraphDataset.add(rxRTPLostDataPacktSeries);
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            lineGraphDataset.add(rxPSUplaneDataPacktSeries);
            lineGraphDataset.add(txPSUplaneDataPacktSeries);
        }
        // graphPanel is replaced before the deferred task is queued, so createGraphComponents,
        // called next, reads this new panel.
        graphPanel = new UserPlaneGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
        // This task shows the new panel before createGraphComponents has set models and axes; the
        // task queued later by createGraphComponents redraws the panel with them.
        Runnable run = new Runnable() {
            public void run() {
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /**
     * Wraps each series in a GraphModel, bar-set series first with true and line-set series after
     * them with false, all sharing one LineGraphRenderer. Colors follow list position through
     * EpsilonTheme.getEMGraphColor(i). The finished list and a five-column legend are set on
     * graphPanel, which must already exist.
     */
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
        List<GraphModel> modelList = builder.getGraphModelList();

        final LineGraphRenderer lineRenderer = new LineGraphRenderer();
        for (int i = 0; i < barGraphData.getSeriesCount(); i++) {

            GraphModel model = new GraphModel((XYSeries) barGraphData.getAllSeries().get(i), true,
                    lineRenderer);
            modelList.add(model);
        }

        for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
            GraphModel model = new GraphModel((XYSeries) lineGraphData.getAllSeries().get(i), false,
                    lineRenderer);
            modelList.add(model);
        }

        // Colors are assigned by overall index, so adding, removing or reordering a series shifts
        // the color of every series after it.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));

        }
        // Value markers go only to the line-set models, which start at the model count minus the
        // line count. Example with 12 bar and 4 line series: indices 12 to 15 receive marker types
        // 0, 1, 2 and 0 from i % 3.
        for (int i = (modelList.size() - lineGraphData.getAllSeries().size()); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }

        graphPanel.getGraphPanel().setGraphModelList(modelList);

        graphPanel.getGraphPanel().setLegendColumnCount(5);

    }

    /**
     * Turns history records into per-counter series for the graph. Each record adds one Double to
     * each counter list and one formatted time label, so every list and the label array have
     * list.size() entries in record order. The 12 packet-count series go into the bar set and the
     * 4 octet series into the line set, with the two PS series appended to the line set when the
     * feature is on. Both sets are stored on a new graphPanel, and nothing is shown until
     * createGraphComponents runs.
     */
    private void createMyGraphData(ArrayList<UserPlaneHistoryData> list) {

        EMLogger.logMethodEntry();
        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();

        // Each list collects one counter across all records; the builder returns a new ArrayList
        // on every call.
        List<Double> rxUDPPacktList = builder.getArrayList();
        List<Double> txUDPPacktList = builder.getArrayList();

        List<Double> rxUDPOctectList = builder.getArrayList();
        List<Double> txUDPOctectList = builder.getArrayList();

        List<Double> rxRTPVoicePacktList = builder.getArrayList();
        List<Double> txRTPVoicePacktList = builder.getArrayList();

        List<Double> rxRTPDataPacktList = builder.getArrayList();
        List<Double> txRTPDataPacktList = builder.getArrayList();

        List<Double> rxRTPDataOctetList = builder.getArrayList();
        List<Double> txRTPDataOctetList = builder.getArrayList();

        List<Double> rxRTPLateVoicePacktList = builder.getArrayList();

        List<Double> rxRTPEarlyVoicePacktList = builder.getArrayList();
        List<Double> rxRTPEarlyDataPacktList = builder.getArrayList();
        List<Double> rxRTPLateDataPacktList = builder.getArrayList();

        List<Double> rxRTPLostVoicePacktList = builder.getArrayList();
        List<Double> rxRTPLostDataPacktList = builder.getArrayList();

        List<Double> txPSUplaneUDPPacktList = builder.getArrayList();
        List<Double> rxPSUplaneUDPPacktList = builder.getArrayList();

        String timeStamp = null;
        // Sized to the record count; the loop below fills each slot with one label.
        String[] timeStampList = new String[list.size()];

        Date date = null;
        UserPlaneHistoryData data;

        // Created once per helper and reused; unlike the table pattern it omits the year.
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }

        for (int i = 0; i < list.size(); i++) {
            data = (UserPlaneHistoryData) list.get(i);

            // Timestamps are treated as milliseconds since the epoch, as in createTableData.
            date = new Date(data.getMyTimeStamp());
            timeStamp = myDateFormatter.format(date);

            // Raw longs are boxed to Double without the -1 mapping the table uses, so a -1 counter
            // is plotted as -1.0.
            rxUDPPacktList.add(new Double(data.getMyReceivedUDPVoicePackets()));

            txUDPPacktList.add(new Double(data.getMySentUDPVoicePackets()));

            rxUDPOctectList.add(new Double(data.getMyReceivedUDPVoiceOctets()));

            txUDPOctectList.add(new Double(data.getMySentUDPVoiceOctets()));

            rxRTPVoicePacktList.add(new Double(data.getMyReceivedRTPVoicePackets()));

            txRTPVoicePacktList.add(new Double(data.getMySentRTPVoicePackets()));

            rxRTPDataPacktList.add(new Double(data.getMyReceivedRTPDataPackets()));

            txRTPDataPacktList.add(new Double(data.getMySentRTPDataPackets()));

            rxRTPDataOctetList.add(new Double(data.getMyReceivedDataOctets()));

            txRTPDataOctetList.add(new Double(data.getMySentDataOctets()));

            rxRTPLateVoicePacktList.add(new Double(data.getMyReceivedLateRTPVoicePackets()));

            rxRTPEarlyVoicePacktList.add(new Double(data.getMyReceivedEarlyRTPVoicePackets()));

            rxRTPEarlyDataPacktList.add(new Double(data.getMyReceivedEarlyRTPDataPackets()));

            rxRTPLateDataPacktList.add(new Double(data.getMyReceivedLateRTPDataPackets()));

            rxRTPLostVoicePacktList.add(new Double(data.getMyLostRTPVoicePackets()));

            rxRTPLostDataPacktList.add(new Double(data.getMyLostRTPDataPackets()));

            // The PS lists are filled only when the feature is on; otherwise they stay empty and
            // no PS series is built below.
            if (InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                EMLogger.logError("Counters Graph Data- Sent Packets:" + data.getMySentPSUDPpackets()+ " - Recieved:" + data.getMyReceivedPSUDPpackets());
                txPSUplaneUDPPacktList.add(new Double(data.getMySentPSUDPpackets()));
                rxPSUplaneUDPPacktList.add(new Double(data.getMyReceivedPSUDPpackets()));
            }

            // The label for record i goes to position i, so each x label lines up with the values
            // added for that record.
            timeStampList[i] = timeStamp;

        }

        // Each series pairs its localized label with a list view of the same timestamp array and
        // its own value list; all series share that one array as their x values.
        XYSeries rxUDPPacktseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXUDP_PACKET_LABEL),
                Arrays.asList(timeStampList), rxUDPPacktList);

        XYSeries txUDPPacktseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXUDP_PACKET_LABEL),
                Arrays.asList(timeStampList), txUDPPacktList);

        XYSeries rxUDPOctectseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXUDP_OCTET_LABEL),
                Arrays.asList(timeStampList), rxUDPOctectList);

        XYSeries txUDPOctectseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXUDP_OCTET_LABEL),
                Arrays.asList(timeStampList), txUDPOctectList);

        XYSeries rxRTPVoicePacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_VOICEPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPVoicePacktList);

        XYSeries txRTPVoicePacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXRTP_VOICEPACKET_LABEL), Arrays
                .asList(timeStampList), txRTPVoicePacktList);

        XYSeries rxRTPDataPacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_DATAPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPDataPacktList);

        XYSeries txRTPDataPacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TXRTP_DATAPACKET_LABEL), Arrays
                .asList(timeStampList), txRTPDataPacktList);

        XYSeries rxRTPDataOctetseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_RTP_DATA_OCTETS), Arrays
                .asList(timeStampList), rxRTPDataOctetList);

        XYSeries txRTPDataOctetseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_RTP_DATA_OCTETS), Arrays
                .asList(timeStampList), txRTPDataOctetList);

        XYSeries rxRTPLateVoicePacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LATE_VOICEPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPLateVoicePacktList);

        XYSeries rxRTPEarlyVoicePacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_EARLY_VOICEPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPEarlyVoicePacktList);

        XYSeries rxRTPEarlyDataPacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_EARLY_DATAPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPEarlyDataPacktList);

        XYSeries rxRTPLateDataPacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LATE_DATAPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPLateDataPacktList);

        XYSeries rxRTPLostVoicePacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LOST_VOICEPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPLostVoicePacktList);

        XYSeries rxRTPLostDataPacktseries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RXRTP_LOST_DATAPACKET_LABEL), Arrays
                .asList(timeStampList), rxRTPLostDataPacktList);

        // These stay null unless the feature is on; the add further down is guarded by the same
        // check.
        XYSeries rxPSUplaneDataPacktseries = null;
        XYSeries txPSUplaneDataPacktseries = null;

        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            rxPSUplaneDataPacktseries = XYSeries.create(TransmissionUtilities
                    .getMessage(ResourceBundleType.RXRTP_PS_UPLANE_DATAPACKET_LABEL), Arrays
                    .asList(timeStampList), rxPSUplaneUDPPacktList);
            txPSUplaneDataPacktseries = XYSeries.create(TransmissionUtilities
                    .getMessage(ResourceBundleType.TXRTP_PS_UPLANE_DATAPACKET_LABEL), Arrays
                    .asList(timeStampList), txPSUplaneUDPPacktList);
        }

        // Both sets are new from the builder; clearing them first leaves only the series added
        // below.
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();

        // Add Series to Bar Graph
        barGraphDataset.add(rxUDPPacktseries);
        barGraphDataset.add(txUDPPacktseries);

        // Add Series to Line Graph
        lineGraphDataset.add(rxUDPOctectseries);
        lineGraphDataset.add(txUDPOctectseries);

        // Add Series to Bar Graph
        barGraphDataset.add(rxRTPVoicePacktseries);
        barGraphDataset.add(txRTPVoicePacktseries);
        barGraphDataset.add(rxRTPDataPacktseries);
        barGraphDataset.add(txRTPDataPacktseries);

        // Add Series to Line Graph
        lineGraphDataset.add(rxRTPDataOctetseries);
        lineGraphDataset.add(txRTPDataOctetseries);

        // Add Series to Bar Graph
        barGraphDataset.add(rxRTPLateVoicePacktseries);
        barGraphDataset.add(rxRTPEarlyVoicePacktseries);
        barGraphDataset.add(rxRTPEarlyDataPacktseries);
        barGraphDataset.add(rxRTPLateDataPacktseries);
        barGraphDataset.add(rxRTPLostVoicePacktseries);
        barGraphDataset.add(rxRTPLostDataPacktseries);
        // The PS series are appended after the four octet series, so with 12 bar series they sit
        // at overall indices 16 and 17 and get marker types 1 and 2 from the i % 3 rule in
        // createGraphModel.
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            // Each graph build with the feature on writes the PS series names and both sets'
            // contents through EMLogger.logError.
            EMLogger.logError("Setting Line Graph Data:" + rxPSUplaneDataPacktseries.getName()+" - "+txPSUplaneDataPacktseries.getName());
            EMLogger.logError(" LineGraphDataset-getAllSeries() : " + lineGraphDataset.getAllSeries()+"");
            EMLogger.logError(" BarGraphDataset-getAllSeries() : " + barGraphDataset.getAllSeries()+"");
            lineGraphDataset.add(rxPSUplaneDataPacktseries);
            lineGraphDataset.add(txPSUplaneDataPacktseries);
        }

        // A new panel is installed on every build; createGraphComponents reads it next and shows
        // it.
        graphPanel = new UserPlaneGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
    }

    /**
     * Table formatting: -1 becomes the NA message, and any other value becomes its decimal text;
     * for example 42 gives 42 and -1 gives the NA text.
     */
    protected String getActualValue(final long value) {
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        } else {
            return Long.toString(value);
        }
    }
    
    /**
     * Counter-panel formatting: same as getActualValue, except that -1 maps to the not-defined
     * message instead of NA.
     */
    protected String getActualCounterValue(final long value) {
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        } else {
            return Long.toString(value);
        }
    }

    /**
     * Factory for the graph's collections and axes; as an inner class, each instance is tied to
     * the helper that created it.
     */
    protected class PAoPSNUserPlaneUIHelperBuilder {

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
         * Builds the time axis. An empty list first has VALUE_NOT_DEFINED added to it, which
         * changes the list passed in, so the axis always has at least one value.
         */
        public Axis getHorizontalAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
            return horizontalAxis;
        }

        /**
         * Left y axis for the bar set, labeled with the packets message; an empty value list gets
         * one VALUE_NOT_DEFINED entry first.
         */
        public Axis getleftYAxis(List values){
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_PACKETS), values);
            return leftVerticalAxis;
        }

        /**
         * Right y axis for the line set, labeled with the octets message, with the same padding of
         * an empty value list.
         */
        public Axis getRightYAxis(List values){
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
                    1,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_OCTETS), values);
             return rightVerticalAxis;
        }
    }
}
