/*
 * Formats the performance counters of one selected report type in three forms: HTML for the
 * on-screen node, plain text for printing and XML elements for saving. The report type field picks
 * which counters populateView fetches from inherited getters, which formatter builds the text and
 * which append method writes the XML. Counter objects and fetch-failure messages are shared
 * fields: populateView fills them, and the format and save methods only read them, so populateView
 * must run first for any data to appear. launchUI creates the content UI lazily, and text reaches
 * it through Runnables that run on the Swing event thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Each instance serves a single report type. It keeps only the counter fields and failure fields
 * for that type filled; the others stay null. Report types that cover one object (SLA, SCTP, TOP,
 * DMC, user plane, traffic, utilization) pair a counter field with a failure string. Per-entity
 * types (G826, local switching, Ethernet) pair a map of counters with a map of per-entity failure
 * maps.
 */
public class PacketAbisPerformanceMonitoringCounterSublevel extends PacketAbisPerformanceMonitoringDatalevelController {

    /**
     * Placeholder value written to XML for the TOP sync rate and unicast negotiation when the
     * BASE_2_INTEGRATION_FOR_TOP_PHASE feature is supported.
     */
    private static final String NA = "NA";

    /**
     * Created once by launchUI and then reused. populateView, getPrintData and the updateUI
     * Runnable dereference it without a null check, so launchUI has to run before them. dispose
     * nulls it on the event thread.
     */
    private SiteInfoContentUI myPAoPSNPerformanceMonitoring24hrsSublevelUI = null;
    /**
     * Only cleared and released in dispose; nothing shown here fills it.
     */
    private ArrayList myPAoPSNPerformanceMonitoring15MinHistoryList = null;

    /**
     * G826 counters keyed by interface ID; filled by populateView and read by both the text
     * formatter and the XML writer.
     */
    HashMap<InterfaceIDType, PWEG826Counters> myPAoPSNIDTypeToG826CountersMap;
    /**
     * Local switching counters keyed by peer IP address. Being a HashMap, its key order is
     * unspecified, so peers appear in no fixed order.
     */
    HashMap<IPAddress, LocalSwitchingCounters> myPAoPSNPeerIPToLSCountersMap;
    /**
     * Per-peer failure details: each value is a map whose entry under
     * PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS is read as the failure message for that
     * peer.
     */
    private HashMap<IPAddress, HashMap> myPAoPSNPerformanceFetchFailMapForLSCounters;
    /**
     * Single counter objects for the SLA, SCTP and TOP reports, and below them user plane,
     * traffic, utilization, local switching and DMC. Each is null until populateView fetches it
     * for the matching type.
     */
    PWESLACounters myPAoPSNSLACounters;
    SCTPCounters myPAoPSNSCTPCounters;
    ToPCounters myPAoPSNTOPCounters;

    UserPlaneCounters myPAoPSNUserPlaneCounters;
    PAoPSNTrafficCounters myPAoPSNTrafficCounters;
    PAoPSNUtilizationCounters myPAoPSNUtilizationCounters;
    LocalSwitchingCounters myLocalSwitchingCounters;
    PAoPSNE2ECounters myPAoPSNDMCCounters;

    /**
     * Ethernet counters keyed by port ID. Both formatters copy and sort the keys, so ports come
     * out in PortIDType's natural order.
     */
    private HashMap<PortIDType, PWEEthernetCounters> myPAoPSNEthernetCountersMap;

    /**
     * Chooses the branch taken in every dispatch method. It is set by the builder constructor or
     * by setPAoPSNReportType. A value that matches no branch leaves the header null and the
     * content empty.
     */
    private PAoPSNReportType myPAoPSNReportType;
    /**
     * Report title picked in launchUI; appendFormattedDataToHeader places it above the printed
     * data.
     */
    private String myHeader;
    /**
     * Failure texts for the report types that cover a single object. A non-empty text takes
     * priority over the counters in both the text and XML output.
     */
    private String myPAoPSNPerformanceFetchFailMsgForSLACounters;

    private String myPAoPSNPerformanceFetchFailMsgForDMCCounters;

    private String myPAoPSNPerformanceFetchFailMsgForSCTPCounters;

    private String myPAoPSNPerformanceFetchFailMsgForTOPCounters;

    private String myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters;

    private String myPAoPSNPerformanceFetchFailMsgForTrafficCounters;

    private String myPAoPSNPerformanceFetchFailMsgForUtilizationCounters;

    private String myPAoPSNPerformanceFetchFailMsgForLocalSwitchingCounters;

    /**
     * Per-port failure maps. The text formatter reads the PWE_COUNTERS entry of each inner map,
     * and the XML writer reads the ETHERNET_COUNTERS entry.
     */
    private HashMap<PortIDType, HashMap> myPAoPSNPerformanceFetchFailMapForEthernetCounters;

    /**
     * Per-interface failure maps, keyed by the same InterfaceIDType used in the G826 counter map;
     * the entry under PWEPerformanceReportType.G826_COUNTERS holds the message.
     */
    private HashMap<InterfaceIDType, HashMap> myPAoPSNPerformanceFetchFailMapForG826Counters;

    /**
     * Builder given to the constructor, or a fresh one made by the no-argument constructor.
     */
    private PacketAbisPerformanceMonitoringDatalevelController.
            PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;

    /**
     * Start Index for interfaces.
     */
    private int myInterfaceStartIndex;
    /**
     * END Index for interfaces.
     */
    private int myInterfaceEndIndex;

    /**
     * Does not pass a builder to the superclass and does not set the report type, so
     * setPAoPSNReportType has to be called before the dispatch methods select any branch.
     */
    public PacketAbisPerformanceMonitoringCounterSublevel() {
        myBuilderRef = new PacketAbisPerformanceMonitoringDatalevelController.
                PacketAbisPerformanceMonitoringDatalevelControllerBulder();
    }

    /**
     * Hands the builder to the superclass first, because getPAoPSNReportType reads the report type
     * that the superclass took from it.
     */
    public PacketAbisPerformanceMonitoringCounterSublevel(
            PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
        super(inBuild);
        // Report type is captured once here; later changes go through setPAoPSNReportType.
        myPAoPSNReportType = getPAoPSNReportType();
        myBuilderRef = inBuild;
    }

    /**
     * Creates the content component on the first call and returns the same instance afterwards.
     * The header is chosen only at that moment, so changing the report type later does not retitle
     * an existing UI.
     */
    @Override
    public JComponent launchUI() {

        // Lazy creation; once set, the field is cleared only by the dispose Runnable.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI == null) {

            PacketAbisPerformanceMonitoringDatalevelController.
                    PacketAbisPerformanceMonitoringDatalevelControllerBulder builderRef = getBuilderInstance();

            // Maps the report type to a SiteInfoConstants title. If no branch matches, myHeader
            // stays null and the UI is created with a null title.
            if (PAoPSNReportType.G826 == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.G826_COUNTER_REPORT;
            } else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.SLA_COUNTER_REPORT;
            } else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.DMC_COUNTER_REPORT;
            } else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.SCTP_COUNTER_REPORT;
            } else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.ETHERNET_COUNTER_REPORT;
            } else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.SCTP_COUNTER_REPORT;
            } else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.SCTP_COUNTER_REPORT;
            } else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.SCTP_COUNTER_REPORT;
            } else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.LOCAL_SWITCHING_COUNTER_REPORT;
            } else if (PAoPSNReportType.TOP == myPAoPSNReportType) {
                myHeader = SiteInfoConstants.TOP_COUNTER_REPORT;
            }

            // Passes false and null as the remaining arguments of the builder's content factory.
            myPAoPSNPerformanceMonitoring24hrsSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);
        }

        return myPAoPSNPerformanceMonitoring24hrsSublevelUI;
    }

    /**
     * Fetches the counters for the current report type, formats them as HTML and posts the result
     * to the UI. It uses the inherited getters, so its results depend on the state the superclass
     * holds at the time of the call.
     */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Performance Monitoring Counter Data ");

        // Each branch stores both the counters and the failure data for its type. The formatters
        // later check the failure data first and fall back to the counters.
        if (PAoPSNReportType.G826 == myPAoPSNReportType) {
            myPAoPSNIDTypeToG826CountersMap = getPerformanceMonitoringCounterForG826();
            myPAoPSNPerformanceFetchFailMapForG826Counters = getPAoPSNPerformanceFetchFailMapForG826Counters();

        } else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
            myPAoPSNSLACounters = getPerformanceMonitoringCounterForSLA();
            myPAoPSNPerformanceFetchFailMsgForSLACounters = getPAoPSNPerformanceFetchFailMsgForSLACounters();

        } else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
            myPAoPSNSCTPCounters = getPerformanceMonitoringCounterForSCTP();
            myPAoPSNPerformanceFetchFailMsgForSCTPCounters = getPAoPSNPerformanceFetchFailMsgForSCTPCounters();

        } else if (PAoPSNReportType.TOP == myPAoPSNReportType) {
            myPAoPSNTOPCounters = getPerformanceMonitoringCounterForTOP();
            myPAoPSNPerformanceFetchFailMsgForTOPCounters = getPAoPSNPerformanceFetchFailMsgForTOPCounters();

        } else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
            myPAoPSNDMCCounters = getPerformanceMonitoringCounterForDMC();
            myPAoPSNPerformanceFetchFailMsgForDMCCounters = getPAoPSNPerformanceFetchFailMsgForDMCCounters();
        } else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
            myPAoPSNUserPlaneCounters = getPerformanceMonitoringCounterForUserPlane();
            myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters =
                    getPAoPSNPerformanceFetchFailMsgForUserPlaneCounters();

        } else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
            myPAoPSNTrafficCounters = getPerformanceMonitoringCounterForTraffic();
            myPAoPSNPerformanceFetchFailMsgForTrafficCounters = getPAoPSNPerformanceFetchFailMsgForTrafficCounters();

        } else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
            myPAoPSNUtilizationCounters = getPerformanceMonitoringCounterForUtilization();
            myPAoPSNPerformanceFetchFailMsgForUtilizationCounters =
                    getPAoPSNPerformanceFetchFailMsgForUtilizationCounters();

        } else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
            myPAoPSNPeerIPToLSCountersMap = getPerformanceMonitoringCounterForLocalSwitching();
            myPAoPSNPerformanceFetchFailMapForLSCounters = getPAoPSNPerformanceFetchFailMapForLocalSwitchingCounters();

        } else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
            myPAoPSNEthernetCountersMap = getPerformanceMonitoringCounterForEthernet();
            myPAoPSNPerformanceFetchFailMapForEthernetCounters = getPAoPSNPerformanceFetchFailMapForEthernetCounters();
        }


        // false selects the HTML variants of the formatters.
        StringBuffer content = getFormattedData(false);

        // An empty buffer means nothing could be formatted, for example an unmatched report type
        // or a null counter map, so a fixed placeholder is shown instead of blank content.
        if (content.length() > 0) {
            updateUI(content.toString());
        } else {
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Wraps the UI update in a Runnable so that Swing state is changed from the event thread.
     */
    private void updateUI(final String content) {
        final Runnable runnable = new Runnable() {

            @Override
            public void run() {
                myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContent(content);
            }
        };

        // Scheduling is done by the builder's invokeLater, not by this class's own invokeLater
        // method below.
        getBuilderInstance().invokeLater(runnable);
    }

    /**
     * Dispatches on the report type to one formatter. isForPrint picks plain text (true) or HTML
     * (false). It starts with an empty buffer, so an unmatched type returns empty content.
     */
    private StringBuffer getFormattedData(boolean isForPrint) {
        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // The first chain handles G826, SLA, SCTP, TOP, DMC and user plane.
        if (PAoPSNReportType.G826 == myPAoPSNReportType) {

            content = getFormattedDataForG826(isForPrint);

        } else if (PAoPSNReportType.SLA == myPAoPSNReportType) {

            content = getFormattedDataForSLA(isForPrint);

        } else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {

            content = getFormattedDataForSCTP(isForPrint);

        } else if (PAoPSNReportType.TOP == myPAoPSNReportType) {

            content = getFormattedDataForTOP(isForPrint);

        } else if (PAoPSNReportType.DMC == myPAoPSNReportType) {

            content = getFormattedDataForDMC(isForPrint);
        } else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {

            content = getFormattedDataForUserPlane(isForPrint);

        }

        // A second, separate chain handles traffic, utilization, local switching and Ethernet.
        // Because the types in the two chains do not overlap, at most one branch across both
        // chains replaces the buffer.
        if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {

            content = getFormattedDataForTraffic(isForPrint);

        } else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {

            content = getFormattedDataForUtilization(isForPrint);

        } else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {

            content = getFormattedDataForLocalSwitching(isForPrint);

        } else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {

            content = getFormattedDataForEthernet(isForPrint);

        }

        EMLogger.logMethodExit();

        return content;

    }

    /**
     * Builds one block per interface index from myInterfaceStartIndex up to, but not including,
     * myInterfaceEndIndex. Each block has a "PW Id n" header and either that interface's failure
     * message or its six G826 values. A null counter map gives an empty result.
     */
    private StringBuffer getFormattedDataForG826(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Six column names whose order matches the six values added below.
        ArrayList<String> columnList = preparePropertyNameListForG826();

        String errorMsg = null;
        // Recomputes the index range from the current PIU type each time, so the number of blocks
        // follows the hardware configuration.
        setInterfaceIndex();

        if (null != myPAoPSNIDTypeToG826CountersMap) {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            // For example, with a FlexBus PIU the loop runs i = 0 to 15, giving 16 interfaces;
            // with the default branch it runs i = 8 to 11.
            for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++) {

                InterfaceIDType iFIDType = null;
                try {
                    // When BTSName.isGF() is true, the index is shifted down by 8. With the
                    // default range 8 to 11, i = 8 becomes 0 and then ID "1", and i = 11 becomes
                    // ID "4". Without the shift, i = 0 maps to ID "1".
                    int idToUse = BTSName.isGF() ? i - 8 : i;

                    // The ID is built as a decimal string, idToUse + 1. A lookup failure is logged
                    // and leaves iFIDType null.
                    iFIDType = InterfaceIDType.getTsc("" + (idToUse + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

                // Reset on each pass, so one interface's failure message cannot carry over to the
                // next.
                HashMap errorMap = null;
                errorMsg = null;

                // The size check skips the lookup when no failures were recorded at all.
                if (null != myPAoPSNPerformanceFetchFailMapForG826Counters
                        && 0 < myPAoPSNPerformanceFetchFailMapForG826Counters.size()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForG826Counters.get(iFIDType);

                    if (null != errorMap) {

                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);

                    }
                }

                // Uses the integer form of the interface ID; the XML writer uses getInterfaceName
                // instead.
                String header = "\nPW Id " + iFIDType.getInt();

                // An interface that is missing from the map gives a null here and an empty value
                // list below.
                PWEG826Counters pWEG826Counters = myPAoPSNIDTypeToG826CountersMap.get(iFIDType);

                ArrayList<String> propValueList = new ArrayList<String>();
                // The values are added in the same order as the names in
                // preparePropertyNameListForG826, so column i pairs with value i.
                if (null != pWEG826Counters) {

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getTotalTime()));

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getAvailableTime()));

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getErroredSeconds()));

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getSeverelyErroredSeconds()));

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getBackgroundBlockErrors()));

                    propValueList.add(checkValidCounterValue(pWEG826Counters.getErroredBlocks()));
                }
                // Print mode builds plain text with getFormattedPropText and setHeaderForData;
                // screen mode builds HTML with getPropHtmlText and setHeaderForHtmlData.
                if (isForPrint) {
                    StringBuffer formattedTxt = new StringBuffer();
                    // A non-empty failure message replaces the whole table for this interface; an
                    // empty message is treated as no failure.
                    if (null != errorMsg && errorMsg.length() > 0) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getFormattedPropText(
                                columnList,
                                propValueList,
                                4);
                    }
                    content.append(reportFormatter.setHeaderForData(
                            header,
                            false,
                            5,
                            formattedTxt));
                } else {

                    // HTML path: same choice between message and table, but with the HTML
                    // formatter methods.
                    StringBuffer formattedTxt = new StringBuffer();

                    if (null != errorMsg && errorMsg.length() > 0) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getPropHtmlText(
                                columnList,
                                propValueList,
                                5);
                    }
                    content.append(reportFormatter.setHeaderForHtmlData(
                            header,
                            false,
                            5,
                            formattedTxt));
                }
            }
        }
        EMLogger.logInfo("formats and returns formatted content for G826 Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats three delay-variation values as a single table with no per-entity header.
     */
    private StringBuffer getFormattedDataForSLA(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // && binds tighter than ||. The failure message is used when it is non-empty, or whenever
        // the counters are null, even if the message is null or empty.
        if (null != myPAoPSNPerformanceFetchFailMsgForSLACounters
                && myPAoPSNPerformanceFetchFailMsgForSLACounters.length() != 0
                || myPAoPSNSLACounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForSLACounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();

            // Order must match preparePropertyNameListForSLA: average, minimum, maximum.
            propValueList.add(checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationAverage()));

            propValueList.add(checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationMinimum()));

            propValueList.add(checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationMaximum()));

            ArrayList<String> columnList = preparePropertyNameListForSLA();

            // The formatter's buffer replaces the empty one created above.
            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for SLA Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats five SCTP packet and octet values as a single table.
     */
    private StringBuffer getFormattedDataForSCTP(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Same rule as SLA: a non-empty failure message, or missing counters, selects the message.
        if (null != myPAoPSNPerformanceFetchFailMsgForSCTPCounters
                && myPAoPSNPerformanceFetchFailMsgForSCTPCounters.length() != 0
                || myPAoPSNSCTPCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForSCTPCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();


            // The text path runs these values through checkValidHistoryValue, while the XML writer
            // uses checkValidCounterValue for the same SCTP getters.
            propValueList.add(checkValidHistoryValue(myPAoPSNSCTPCounters.getMyReceivedPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNSCTPCounters.getMySentPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNSCTPCounters.getMyReceivedOctet()));

            propValueList.add(checkValidHistoryValue(myPAoPSNSCTPCounters.getMySentOctets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNSCTPCounters.getMyRetransmittedPackets()));


            ArrayList<String> columnList = preparePropertyNameListForSCTP();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for SCTP Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats the TOP values. Two of the five are strings placed into the table as they are,
     * without validation.
     */
    private StringBuffer getFormattedDataForTOP(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Failure message or missing counters select the message, as in the other single-object
        // reports.
        if (null != myPAoPSNPerformanceFetchFailMsgForTOPCounters
                && myPAoPSNPerformanceFetchFailMsgForTOPCounters.length() != 0
                || myPAoPSNTOPCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForTOPCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();


            propValueList.add(checkValidHistoryValue(myPAoPSNTOPCounters.getMyNoOfLockTrans()));
            propValueList.add(checkValidHistoryValue(myPAoPSNTOPCounters.getMySyncMsgRate()));
            // Lock status is a string and is added unchanged.
            propValueList.add(myPAoPSNTOPCounters.getMyLockStatus());
            // The float lock value is cast to long before validation, which truncates toward zero.
            // For example, 12.75 is shown as 12, and -1.9 becomes -1.
            propValueList.add(checkValidHistoryValue((long) myPAoPSNTOPCounters.getMyLockValue()));
            // Unicast negotiation is a string and is added unchanged. In this text view it is
            // shown whether or not the TOP phase feature is supported; only the XML writer
            // replaces it with NA.
            propValueList.add(myPAoPSNTOPCounters.getMyUnicastMsgNeg());

            ArrayList<String> columnList = preparePropertyNameListForTOP();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for TOP report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats eleven DMC values: network delay, then pairs for the sliding windows ending in 1 and
     * 5.
     */
    private StringBuffer getFormattedDataForDMC(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Failure message or missing counters select the message.
        if (null != myPAoPSNPerformanceFetchFailMsgForDMCCounters
                && myPAoPSNPerformanceFetchFailMsgForDMCCounters.length() != 0
                || myPAoPSNDMCCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForDMCCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();

            // Order must match preparePropertyNameListForDMC, where each 1MW name is followed by
            // its 5MW partner.
            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMyNetworkDelay()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMyFailedMsmtsForSW1()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMyFailedMsmtsForSW5()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySuccessRTripDelayMsmtsForSW1()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySuccessRTripDelayMsmtsForSW5()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTripDelayMsmtsForSW1()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTripDelayMsmtsForSW5()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTVariationsForSW1()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTVariationsForSW5()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMyNoOfSuccMsrdRTVariationsForSW1()));

            propValueList.add(checkValidHistoryValue(myPAoPSNDMCCounters.getMyNoOfSuccMsrdRTVariationsForSW5()));


            ArrayList<String> columnList = preparePropertyNameListForDMC();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for DMC Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats fourteen user-plane values: voice RTP, data RTP, then voice UDP packets and octets.
     */
    private StringBuffer getFormattedDataForUserPlane(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Failure message or missing counters select the message.
        if (null != myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters
                && myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters.length() != 0
                || myPAoPSNUserPlaneCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();

            // The text path validates with checkValidHistoryValue; the XML writer uses
            // checkValidCounterValue for these same fourteen getters.
            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedRTPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMySentRTPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedLateRTPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedEarlyRTPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyLostRTPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedRTPDataPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMySentRTPDataPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedLateRTPDataPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedEarlyRTPDataPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyLostRTPDataPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedUDPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMySentUDPVoicePackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedUDPVoiceOctets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMySentUDPVoiceOctets()));

            ArrayList<String> columnList = preparePropertyNameListForUserPlane();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for Userplane Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats the uplink and downlink IP octet and packet counts as one table.
     */
    private StringBuffer getFormattedDataForTraffic(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        // Failure message or missing counters select the message.
        if (null != myPAoPSNPerformanceFetchFailMsgForTrafficCounters
                && myPAoPSNPerformanceFetchFailMsgForTrafficCounters.length() != 0
                || myPAoPSNTrafficCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForTrafficCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();

            propValueList.add(checkValidHistoryValue(myPAoPSNTrafficCounters.getMyUplinkIPOctets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNTrafficCounters.getMyDownlinkIPOctets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNTrafficCounters.getMyUplinkIPPackets()));

            propValueList.add(checkValidHistoryValue(myPAoPSNTrafficCounters.getMyDownlinkIPPackets()));

            ArrayList<String> columnList = preparePropertyNameListForTraffic();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for Traffic Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Formats ten utilization buckets: five uplink ranges, then five downlink ranges, as named in
     * preparePropertyNameListForUtilization.
     */
    private StringBuffer getFormattedDataForUtilization(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        if (null != myPAoPSNPerformanceFetchFailMsgForUtilizationCounters
                && myPAoPSNPerformanceFetchFailMsgForUtilizationCounters.length() != 0
                || myPAoPSNUtilizationCounters == null) {

            content.append(myPAoPSNPerformanceFetchFailMsgForUtilizationCounters);

        } else {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            ArrayList<String> propValueList = new ArrayList<String>();

            // Uplink buckets 0-25, 25-50, 50-75, 75-90 and 90-100, in the same order as the column
            // names.
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_0_25()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_25_50()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_50_75()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_75_90()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_90_100()));

            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_0_25()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_25_50()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_50_75()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_75_90()));
            propValueList.add(checkValidHistoryValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_90_100()));


            ArrayList<String> columnList = preparePropertyNameListForUtilization();

            if (isForPrint) {

                StringBuffer formattedTxt =
                        reportFormatter.getFormattedPropText(
                        columnList,
                        propValueList,
                        4);
                content = formattedTxt;

            } else {

                StringBuffer formattedTxt =
                        reportFormatter.getPropHtmlText(
                        columnList,
                        propValueList,
                        5);
                content = formattedTxt;
            }
        }

        EMLogger.logInfo("formats and returns formatted content for Utilization Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Builds one block per peer IP address, showing either the peer's failure message or its nine
     * local switching values. A null counter map gives an empty result.
     */
    private StringBuffer getFormattedDataForLocalSwitching(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        String errorMsg = null;

        // Local switching keeps its failures per peer, so there is no single failure string to
        // check first.
        if (null != myPAoPSNPeerIPToLSCountersMap) {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            // The keys are iterated directly from the HashMap, so block order is unspecified.
            // Ethernet, by contrast, sorts its keys.
            Iterator iterator = myPAoPSNPeerIPToLSCountersMap.keySet().iterator();

            while (iterator.hasNext()) {

                IPAddress ipAddress = (IPAddress) iterator.next();

                HashMap errorMap = null;
                errorMsg = null;

                // The lookup is skipped when the failure map is null or empty.
                if (null != myPAoPSNPerformanceFetchFailMapForLSCounters
                        && 0 < myPAoPSNPerformanceFetchFailMapForLSCounters.size()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForLSCounters.get(ipAddress);

                    if (null != errorMap) {

                        errorMsg =
                                (String) errorMap.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS);

                    }
                }

                // The header shows the address through IPAddress.toString.
                String header = "\nPeer IP Address " + ipAddress.toString();

                LocalSwitchingCounters localSwitchingCounters = myPAoPSNPeerIPToLSCountersMap.get(ipAddress);

                ArrayList<String> propValueList = new ArrayList<String>();

                // A null counter object leaves the value list empty while the column list still
                // has nine names.
                if (localSwitchingCounters != null) {

                    propValueList.add(checkValidCounterValue(localSwitchingCounters.getCSUPlaneRTPPacketsReceived()));

                    propValueList.add(checkValidCounterValue(localSwitchingCounters.getCSUPlaneRTPPacketsSend()));

                    propValueList.add(checkValidCounterValue(
                            localSwitchingCounters.getCSUPlaneRTPPacketsReceivedTooLate()));

                    propValueList.add(checkValidCounterValue(
                            localSwitchingCounters.getCSUPlaneRTPPacketsReceivedTooEarly()));

                    propValueList.add(checkValidCounterValue(localSwitchingCounters.getCSUPlaneRTPPacketsLost()));

                    propValueList.add(checkValidCounterValue(localSwitchingCounters.getCSUPlaneUDPPacketsReceived()));

                    propValueList.add(checkValidCounterValue(localSwitchingCounters.getCSUPlaneUDPPacketsSend()));

                    propValueList.add(checkValidCounterValue(
                            localSwitchingCounters.getOctectsReceivedWithinCSUPlaneUDPPackets()));

                    propValueList.add(checkValidCounterValue(
                            localSwitchingCounters.getOctectsSendWithinCSUPlaneUDPPackets()));

                }


                // The column names reuse the user-plane voice names, one for each of the nine
                // counters above, in the same order.
                ArrayList<String> columnList = preparePropertyNameListForLocalSwitching();

                if (isForPrint) {

                    StringBuffer formattedTxt = new StringBuffer();
                    // Unlike G826, any non-null message, even an empty one, replaces the table
                    // here.
                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getFormattedPropText(
                                columnList,
                                propValueList,
                                4);
                    }
                    content.append(reportFormatter.setHeaderForData(
                            header,
                            false,
                            5,
                            formattedTxt));

                } else {

                    StringBuffer formattedTxt = new StringBuffer();

                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getPropHtmlText(
                                columnList,
                                propValueList,
                                5);
                    }
                    content.append(reportFormatter.setHeaderForHtmlData(
                            header,
                            false,
                            5,
                            formattedTxt));
                }
            }
        }


        EMLogger.logInfo("formats and returns formatted content for Localswitching Counters report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Builds one block per Ethernet port in sorted order, showing either the port's failure
     * message or five values. The two octet values depend on a feature flag.
     */
    private StringBuffer getFormattedDataForEthernet(boolean isForPrint) {

        EMLogger.logMethodEntry();

        StringBuffer content = new StringBuffer();

        String errorMsg = null;

        if (null != myPAoPSNEthernetCountersMap) {

            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

            // Copies the keys into a list so they can be sorted; PortIDType must be Comparable for
            // Collections.sort to accept them.
            List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPAoPSNEthernetCountersMap.keySet());
            Collections.sort(ethernetPortIDList);

            for (PortIDType portIDType : ethernetPortIDList) {

                HashMap errorMap = null;
                errorMsg = null;

                // The lookup is skipped when no failures exist.
                if (null != myPAoPSNPerformanceFetchFailMapForEthernetCounters
                        && !myPAoPSNPerformanceFetchFailMapForEthernetCounters.isEmpty()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForEthernetCounters.get(portIDType);

                    if (null != errorMap) {

                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.PWE_COUNTERS);

                    }
                }

                // The header uses getNameString, while the XML writer uses
                // getPortIDTypeStrForDisplay for the same port.
                String header = "\nPort  " + portIDType.getNameString();

                PWEEthernetCounters pweEthernetCounters = myPAoPSNEthernetCountersMap.get(portIDType);

                ArrayList<String> propValueList = new ArrayList<String>();



                // The counters are dereferenced without a null check, so every key in the map is
                // expected to have a value.
                propValueList.add(checkValidCounterValue(pweEthernetCounters.getReceivedPackets()));

                propValueList.add(checkValidCounterValue(pweEthernetCounters.getTransmittedPackets()));

                propValueList.add(checkValidCounterValue(pweEthernetCounters.getReceivedErrorPackets()));


                // Without ETHERNET_DATA_EP3, both octet columns get NOT_APPLICABLE. This keeps
                // five values lined up with the five column names either way.
                if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {
                    propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
                    propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
                } else {
                    propValueList.add(checkValidCounterValue(pweEthernetCounters.getEROctets()));
                    propValueList.add(checkValidCounterValue(pweEthernetCounters.getETOctets()));

                }

                ArrayList<String> columnList = preparePropertyNameListForEthernet();

                if (isForPrint) {

                    StringBuffer formattedTxt = new StringBuffer();

                    // Any non-null message, even an empty one, replaces the table.
                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getFormattedPropText(
                                columnList,
                                propValueList,
                                4);
                    }
                    content.append(reportFormatter.setHeaderForData(
                            header,
                            false,
                            5,
                            formattedTxt));

                } else {

                    StringBuffer formattedTxt = new StringBuffer();

                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt =
                                reportFormatter.getPropHtmlText(
                                columnList,
                                propValueList,
                                5);
                    }
                    content.append(reportFormatter.setHeaderForHtmlData(
                            header,
                            false,
                            5,
                            formattedTxt));
                }
            }
        }

        EMLogger.logInfo("formats and returns formatted content for Ethernat Counter report");

        EMLogger.logMethodExit();

        return content;
    }

    /**
     * Returns the text produced by the inherited getSaveDataInText only while the node is
     * expanded; a collapsed node prints as an empty string.
     */
    @Override
    public String getPrintData() {

        // Expects launchUI to have created the UI; a null component here would throw.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        } else {
            return "";
        }

    }

    /**
     * G826 column names. Their order must match the values added in getFormattedDataForG826.
     */
    private ArrayList<String> preparePropertyNameListForG826() {

        ArrayList<String> propertyNamesList = new ArrayList<String>();

        propertyNamesList.add(SiteInfoConstants.TOTAL_TIME);

        propertyNamesList.add(SiteInfoConstants.AVAILABLE_TIME);

        propertyNamesList.add(SiteInfoConstants.ERRORED_SEC);

        propertyNamesList.add(SiteInfoConstants.SEVERELY_ERRORED_SEC);

        propertyNamesList.add(SiteInfoConstants.BACKGROUND_BLOCK_ERRORS);

        propertyNamesList.add(SiteInfoConstants.ERRORED_BLOCKS);

        return propertyNamesList;
    }

    /**
     * SLA column names: average, minimum, maximum.
     */
    private ArrayList<String> preparePropertyNameListForSLA() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add(SiteInfoConstants.DELAY_VARIATION_AVG);

        propNameList.add(SiteInfoConstants.DELAY_VARIATION_MIN);

        propNameList.add(SiteInfoConstants.DELAY_VARIATION_MAX);

        return propNameList;

    }

    /**
     * SCTP column names. The text matches the XML tag names used in
     * appendPerformanceMonitoringCounterForSCTP.
     */
    private ArrayList<String> preparePropertyNameListForSCTP() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("Received_SCTP_Packets");

        propNameList.add("Transmitted_SCTP_Packets");

        propNameList.add("Received_SCTP_Octets");

        propNameList.add("Transmitted_SCTP_Octets");

        propNameList.add("Retransmitted_SCTP_Packets");

        return propNameList;
    }

    /**
     * TOP column names, in the order of the values added by getFormattedDataForTOP.
     */
    private ArrayList<String> preparePropertyNameListForTOP() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("Top_No_Of_Lock_Trans");

        propNameList.add("Top_Sync_Msg_Rate");

        propNameList.add("Top_Lock_Status");

        propNameList.add("Top_Lock_Value");

        propNameList.add("Top_Unicast_Msg_Neg");

        return propNameList;
    }

    /**
     * Eleven DMC column names. The processing-delay sums written to XML have no column here.
     */
    private ArrayList<String> preparePropertyNameListForDMC() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("Network_Delay");

        propNameList.add("Failed_E2E_Meassurements_Sliding_1MW");

        propNameList.add("Failed_E2E_Meassurements_Sliding_5MW");

        propNameList.add("Successful_RT_Delay_Measurements_Sliding_1MW");

        propNameList.add("Successful_RT_Delay_Measurements_Sliding_5MW");

        propNameList.add("Sum_Of_RT_Delay_Measurements_Sliding_1MW");

        propNameList.add("Sum_Of_RT_Delay_Measurements_Sliding_5MW");

        propNameList.add("Sum_Of_RT_Variation_Sliding_1MW");

        propNameList.add("Sum_Of_RT_Variation_Sliding_5MW");

        propNameList.add("Successful_RT_Variation_Sliding_1MW");

        propNameList.add("Successful_RT_Variation_Sliding_5MW");

        return propNameList;
    }

    /**
     * Fourteen user-plane column names. The data octet and packet-switched data elements written
     * to XML have no column here.
     */
    private ArrayList<String> preparePropertyNameListForUserPlane() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("User_Plane_Voice_RTP_Packets_Received");

        propNameList.add("User_Plane_Voice_RTP_Packets_Transmitted");

        propNameList.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");

        propNameList.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");

        propNameList.add("User_Plane_Voice_RTP_Packets_Lost");

        propNameList.add("User_Plane_Data_RTP_Packets_Received");

        propNameList.add("User_Plane_Data_RTP_Packets_Transmitted");

        propNameList.add("User_Plane_Data_RTP_Packets_Received_Too_Late");

        propNameList.add("User_Plane_Data_RTP_Packets_Received_Too_Early");

        propNameList.add("User_Plane_Data_RTP_Packets_Lost");

        propNameList.add("User_Plane_Voice_UDP_Packets_Received");

        propNameList.add("User_Plane_Voice_UDP_Packets_Transmitted");

        propNameList.add("User_Plane_Voice_UDP_Octets_Received");

        propNameList.add("User_Plane_Voice_UDP_Octets_Transmitted");

        return propNameList;
    }

    /**
     * Nine names, one for each local switching value, in the order those values are added.
     */
    private ArrayList<String> preparePropertyNameListForLocalSwitching() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("User_Plane_Voice_RTP_Packets_Received");

        propNameList.add("User_Plane_Voice_RTP_Packets_Transmitted");

        propNameList.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");

        propNameList.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");

        propNameList.add("User_Plane_Voice_RTP_Packets_Lost");

        propNameList.add("User_Plane_Voice_UDP_Packets_Received");

        propNameList.add("User_Plane_Voice_UDP_Packets_Transmitted");

        propNameList.add("User_Plane_Voice_UDP_Octets_Received");

        propNameList.add("User_Plane_Voice_UDP_Octets_Transmitted");

        return propNameList;
    }

    /**
     * Traffic column names: uplink octets, downlink octets, uplink packets, downlink packets.
     */
    private ArrayList<String> preparePropertyNameListForTraffic() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("Uplink_IP_Octets");

        propNameList.add("Downlink_IP_Octets");

        propNameList.add("Uplink_IP_Packets");

        propNameList.add("Downlink_IP_Packets");

        return propNameList;
    }

    /**
     * Ten bucket names. The peak bandwidth elements written to XML have no column here.
     */
    private ArrayList<String> preparePropertyNameListForUtilization() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add("Uplink_IP_Utilization0to25");

        propNameList.add("Uplink_IP_Utilization25to50");

        propNameList.add("Uplink_IP_Utilization50to75");

        propNameList.add("Uplink_IP_Utilization75to90");

        propNameList.add("Uplink_IP_Utilization90to100");

        propNameList.add("Downlink_IP_Utilization0to25");

        propNameList.add("Downlink_IP_Utilization25to50");

        propNameList.add("Downlink_IP_Utilization50to75");

        propNameList.add("Downlink_IP_Utilization75to90");

        propNameList.add("Downlink_IP_Utilization90to100");

        return propNameList;
    }

    /**
     * Five Ethernet column names; the last two hold NOT_APPLICABLE when ETHERNET_DATA_EP3 is not
     * supported.
     */
    private ArrayList<String> preparePropertyNameListForEthernet() {

        ArrayList<String> propNameList = new ArrayList<String>();

        propNameList.add(SiteInfoConstants.RX_ETHERNET_FRAMES);

        propNameList.add(SiteInfoConstants.TX_ETHERNET_FRAMES);

        propNameList.add(SiteInfoConstants.RX_ERRORED_FRAMES);

        propNameList.add(SiteInfoConstants.RX_ETHERNET_OCTETS);

        propNameList.add(SiteInfoConstants.TX_ETHERNET_OCTETS);

        return propNameList;

    }

    /**
     * Writes the current report type's data as XML elements. An EMException from any writer is
     * logged and not rethrown, so a failed save stops partway and the caller is not told.
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {

        EMLogger.logMethodEntry();

        // A null framework is logged and ignored instead of throwing.
        if (xmlRef == null) {

            EMLogger.logError("Null received as XMLFramework reference");

            return;
        }

        // The order of this chain differs from getFormattedData, but each type still reaches
        // exactly one writer.
        try {
            if (PAoPSNReportType.G826 == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForG826(xmlRef);
            } else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForSLA(xmlRef);
            } else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForSCTP(xmlRef);
            } else if (PAoPSNReportType.TOP == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForTOP(xmlRef);
            } else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForDMC(xmlRef);
            } else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForUserPlane(xmlRef);
            } else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForUtilization(xmlRef);
            } else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForLocalSwitching(xmlRef);
            } else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForTraffic(xmlRef);
            } else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
                appendPerformanceMonitoringCounterForEthernet(xmlRef);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Writes a "G826_Performance_Monitoring_Counter" container under "G826". Inside it goes one
     * "PW_IF" element for each in-use interface in the index range, holding either a failure
     * message or six counter values. The element's Id attribute comes from a display numbering
     * that starts at 1.
     */
    private void appendPerformanceMonitoringCounterForG826(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();

        // Refreshes the index range from the current PIU type before building the two lists.
        setInterfaceIndex();

        if (null != myPAoPSNIDTypeToG826CountersMap) {

            // The final true is passed for containers; the child calls below name them as their
            // parent by tag string, so each container call must come before its children.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "G826_Performance_Monitoring_Counter",
                    null, "G826", null, null, false, true);

            // Only interfaces in this list get a "PW_IF" element. It is compared against the
            // display IDs, not the lookup IDs.
            ArrayList<InterfaceIDType> intefaceInUsedList =
                    MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();

            ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
            ArrayList<InterfaceIDType> listDisplayIFs = new ArrayList<InterfaceIDType>();


            // Numbers the display IDs from 1 whatever the start index is. For example, with range
            // 8 to 11, lookup IDs 9 to 12 pair with display IDs 1 to 4.
            int displayInterfaceId = 1;

            for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++, displayInterfaceId++) {

                InterfaceIDType iFIDType = null;
                InterfaceIDType displayIDType = null;

                try {
                    // Unlike the text path, no BTSName.isGF() shift is applied here: the lookup ID
                    // is simply i + 1.
                    iFIDType = InterfaceIDType.getTsc(i + 1);
                    displayIDType = InterfaceIDType.getTsc(displayInterfaceId);
                    listIFs.add(iFIDType);
                    listDisplayIFs.add(displayIDType);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }

            // Both lists are sorted with the same comparator, so that position k in one list still
            // pairs with position k in the other.
            Collections.sort(listIFs, new Comparator<InterfaceIDType>() {

                @Override
                public int compare(InterfaceIDType o1, InterfaceIDType o2) {
                    if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-")) {
                        return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
                    } else {
                        return -1;
                    }
                }
            });

            Collections.sort(listDisplayIFs, new Comparator<InterfaceIDType>() {

                @Override
                public int compare(InterfaceIDType o1, InterfaceIDType o2) {
                    if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-")) {
                        return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
                    } else {
                        return -1;
                    }
                }
            });

            // Walks the lookup IDs in sorted order and gets each one's display partner by
            // position.
            for (InterfaceIDType iFIDType : listIFs) {

                // indexOf returns the first equal element, and that position selects the matching
                // display ID.
                int index = listIFs.indexOf(iFIDType);
                InterfaceIDType displayIF = listDisplayIFs.get(index);

                // Interfaces not in use are skipped entirely, including any failure message
                // recorded for them.
                if (!intefaceInUsedList.contains(displayIF)) {
                    continue;
                }

                HashMap<String, String> attributeMap = new HashMap<String, String>();
                // The attribute carries the display interface name, not the lookup name.
                attributeMap.put("Id", displayIF.getInterfaceName());


                String errorMsg = null;
                HashMap errorMap = null;

                errorMsg = null;

                if (null != myPAoPSNPerformanceFetchFailMapForG826Counters
                        && 0 < myPAoPSNPerformanceFetchFailMapForG826Counters.size()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForG826Counters.get(iFIDType);

                    if (null != errorMap) {
                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);
                    }
                }

                // A non-empty message becomes the element's text, and the element is not a
                // container, so no counters are written for that interface.
                if (null != errorMsg && 0 != errorMsg.length()) {

                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PW_IF",
                            errorMsg,
                            "G826_Performance_Monitoring_Counter",
                            attributeMap, null, false, false);
                } else {

                    // Opens "PW_IF" as a container so that the six counter elements below can
                    // attach to it.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PW_IF",
                            null, "G826_Performance_Monitoring_Counter",
                            attributeMap, null, false, true);

                    // The counters are looked up with the lookup ID, and a missing entry leaves an
                    // empty "PW_IF" container.
                    PWEG826Counters pWEG826Counters = myPAoPSNIDTypeToG826CountersMap.get(iFIDType);

                    if (pWEG826Counters != null) {

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Total_Time",
                                checkValidCounterValue(pWEG826Counters.getTotalTime()),
                                "PW_IF", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Available_Time",
                                checkValidCounterValue(pWEG826Counters.getAvailableTime()),
                                "PW_IF", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Errored_Seconds",
                                checkValidCounterValue(pWEG826Counters.getErroredSeconds()),
                                "PW_IF", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Severely_Errored_Seconds",
                                checkValidCounterValue(pWEG826Counters.getSeverelyErroredSeconds()),
                                "PW_IF", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Background_Block_Errors",
                                checkValidCounterValue(pWEG826Counters.getBackgroundBlockErrors()),
                                "PW_IF", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Errored_Blocks",
                                checkValidCounterValue(pWEG826Counters.getErroredBlocks()),
                                "PW_IF", null, null, false, false);
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes either a single "SLA_Performance_Monitoring_Counter" element holding the failure
     * message, or that element as a container with three delay-variation children. If there is no
     * message and no counters, nothing is written.
     */
    private void appendPerformanceMonitoringCounterForSLA(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        // Unlike the text formatter, null counters alone do not select the message branch here;
        // they select the branch that writes nothing.
        if (null != myPAoPSNPerformanceFetchFailMsgForSLACounters
                && myPAoPSNPerformanceFetchFailMsgForSLACounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "SLA_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForSLACounters,
                    "SLA", null, null, false, false);

        } else if (myPAoPSNSLACounters != null) {

            // Container whose three children are added under the same tag name.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "SLA_Performance_Monitoring_Counter",
                    null, "SLA", null, null, false, true);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Delay_Variation_Avg_in_milliseconds",
                    checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationAverage()),
                    "SLA_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Delay_Variation_Min_in_milliseconds",
                    checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationMinimum()),
                    "SLA_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Delay_Variation_Max_in_milliseconds",
                    checkValidCounterValue(myPAoPSNSLACounters.getDelayVariationMaximum()),
                    "SLA_Performance_Monitoring_Counter", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes a failure element or a container with five SCTP values, following the same rules as
     * the SLA writer.
     */
    private void appendPerformanceMonitoringCounterForSCTP(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForSCTPCounters
                && myPAoPSNPerformanceFetchFailMsgForSCTPCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "SCTP_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForSCTPCounters,
                    "SCTP", null, null, false, false);

        } else if (myPAoPSNSCTPCounters != null) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "SCTP_Performance_Monitoring_Counter",
                    null, "SCTP", null, null, false, true);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "Received_SCTP_Packets",
                    checkValidCounterValue(myPAoPSNSCTPCounters.getMyReceivedPackets()),
                    "SCTP_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Transmitted_SCTP_Packets",
                    checkValidCounterValue(myPAoPSNSCTPCounters.getMySentPackets()),
                    "SCTP_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Received_SCTP_Octets",
                    checkValidCounterValue(myPAoPSNSCTPCounters.getMyReceivedOctet()),
                    "SCTP_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Transmitted_SCTP_Octets",
                    checkValidCounterValue(myPAoPSNSCTPCounters.getMySentOctets()),
                    "SCTP_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Retransmitted_SCTP_Packets",
                    checkValidCounterValue(myPAoPSNSCTPCounters.getMyRetransmittedPackets()),
                    "SCTP_Performance_Monitoring_Counter", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes the TOP failure message if there is one; otherwise the helper below writes the
     * counters, provided they exist.
     */
    private void appendPerformanceMonitoringCounterForTOP(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForTOPCounters
                && myPAoPSNPerformanceFetchFailMsgForTOPCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "TOP_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForTOPCounters,
                    "TOP", null, null, false, false);

        } else if (myPAoPSNTOPCounters != null) {

            makeXMLDataObjectAndAddToList(xmlRef);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes the TOP container and five children in the order: lock transitions, sync rate,
     * unicast negotiation, lock status, lock value. This order differs from the text table, which
     * puts lock status and lock value before unicast negotiation. Callers must ensure
     * myPAoPSNTOPCounters is non-null.
     */
    private void makeXMLDataObjectAndAddToList(XMLFramework xmlRef) throws EMException {
        xmlRef.makeXMLDataObjectAndAddToList(
                "TOP_Performance_Monitoring_Counter",
                null, "TOP", null, null, false, true);

        xmlRef.makeXMLDataObjectAndAddToList(
                "Top_No_Of_Lock_Trans",
                checkValidCounterValue(myPAoPSNTOPCounters.getMyNoOfLockTrans()),
                "TOP_Performance_Monitoring_Counter",
                null, null, false, false);

        String syncMsgRate;
        String unicastNego;

        // When BASE_2_INTEGRATION_FOR_TOP_PHASE is supported, both values become NA and the
        // counters are not read for them.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {

            syncMsgRate = NA;
            unicastNego = NA;
        } else {
            syncMsgRate =
                    checkValidCounterValue(myPAoPSNTOPCounters.getMySyncMsgRate());
            unicastNego = myPAoPSNTOPCounters.getMyUnicastMsgNeg();
        }

        xmlRef.makeXMLDataObjectAndAddToList(
                "Top_Sync_Msg_Rate",
                syncMsgRate,
                "TOP_Performance_Monitoring_Counter",
                null, null, false, false);


        xmlRef.makeXMLDataObjectAndAddToList(
                "Top_Unicast_Msg_Neg",
                unicastNego,
                "TOP_Performance_Monitoring_Counter",
                null, null, false, false);

        xmlRef.makeXMLDataObjectAndAddToList(
                "Top_Lock_Status",
                myPAoPSNTOPCounters.getMyLockStatus(),
                "TOP_Performance_Monitoring_Counter",
                null, null, false, false);

        // A lock value whose long cast is -1 is written as the invalid-counter constant; every
        // other value keeps its fraction. For example, -1.0 and -1.5 both count as invalid, while
        // 3.25 is written as "3.25".
        if ((long) myPAoPSNTOPCounters.getMyLockValue() == -1) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Top_Lock_Value",
                    SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER,
                    "TOP_Performance_Monitoring_Counter",
                    null, null, false, false);

        } else {
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Top_Lock_Value",
                    Float.toString(myPAoPSNTOPCounters.getMyLockValue()),
                    "TOP_Performance_Monitoring_Counter",
                    null, null, false, false);
        }
    }

    /**
     * Writes a failure element or a DMC container. The processing-delay sums for the 1 and 5
     * windows appear only in this XML output, not in the text table.
     */
    private void appendPerformanceMonitoringCounterForDMC(
            XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForDMCCounters
                && myPAoPSNPerformanceFetchFailMsgForDMCCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "DMC_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForDMCCounters,
                    "DMC", null, null, false, false);

        } else if (myPAoPSNDMCCounters != null) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "DMC_Performance_Monitoring_Counter",
                    null, "DMC", null, null, false, true);


            // XML children use the same names as the DMC text columns, so the two outputs stay
            // comparable.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Network_Delay",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyNetworkDelay()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "Failed_E2E_Meassurements_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyFailedMsmtsForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Failed_E2E_Meassurements_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyFailedMsmtsForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Successful_RT_Delay_Measurements_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySuccessRTripDelayMsmtsForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Successful_RT_Delay_Measurements_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySuccessRTripDelayMsmtsForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_RT_Delay_Measurements_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTripDelayMsmtsForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_RT_Delay_Measurements_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTripDelayMsmtsForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_RT_Variation_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTVariationsForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_RT_Variation_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfRTVariationsForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Successful_RT_Variation_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyNoOfSuccMsrdRTVariationsForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Successful_RT_Variation_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyNoOfSuccMsrdRTVariationsForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            // These processing-delay getters are used only here; the text formatter never reads
            // them.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_Processing_Delay_Sliding_1MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfProcDelaysForSW1()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Sum_Of_Processing_Delay_Sliding_5MW",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMySumOfProcDelaysForSW5()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Network_Delay",
                    checkValidHistoryValue(myPAoPSNDMCCounters.getMyNetworkDelay()),
                    "DMC_Performance_Monitoring_Counter", null, null, false, false);


        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes a failure element or a user-plane container with fourteen counters and two data octet
     * elements. Two packet-switched data elements are added when that feature is supported.
     */
    private void appendPerformanceMonitoringCounterForUserPlane(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters
                && myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "USER_PLANE_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForUserPlaneCounters,
                    "USER_PLANE", null, null, false, false);

        } else if (myPAoPSNUserPlaneCounters != null) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "USER_PLANE_Performance_Monitoring_Counter",
                    null, "USER_PLANE", null, null, false, true);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_RTP_Packets_Received",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedRTPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_RTP_Packets_Transmitted",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMySentRTPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_RTP_Packets_Received_Too_Late",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedLateRTPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_RTP_Packets_Received_Too_Early",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedEarlyRTPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_RTP_Packets_Lost",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyLostRTPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_RTP_Packets_Received",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedRTPDataPackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_RTP_Packets_Transmitted",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMySentRTPDataPackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_RTP_Packets_Received_Too_Late",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedLateRTPDataPackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_RTP_Packets_Received_Too_Early",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedEarlyRTPDataPackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_RTP_Packets_Lost",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyLostRTPDataPackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_UDP_Packets_Received",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedUDPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_UDP_Packets_Transmitted",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMySentUDPVoicePackets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_UDP_Octets_Received",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMyReceivedUDPVoiceOctets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Voice_UDP_Octets_Transmitted",
                    checkValidCounterValue(myPAoPSNUserPlaneCounters.getMySentUDPVoiceOctets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            // These two data octet elements are validated with checkValidHistoryValue, while the
            // fourteen above use checkValidCounterValue.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_Octets_Received",
                    checkValidHistoryValue(
                            myPAoPSNUserPlaneCounters.getMyReceivedDataOctets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "User_Plane_Data_Octets_Transmitted",
                    checkValidHistoryValue(
                            myPAoPSNUserPlaneCounters.getMySentDataOctets()),
                    "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

            // The packet-switched data packet elements appear only when
            // PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT is supported.
            if (InstanceCreator.isFeatureSupported(
                    FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                xmlRef.makeXMLDataObjectAndAddToList(
                        "PSUser_Plane_Data_Packets_Received",
                        checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMyReceivedPSDataPackets()),
                        "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);

                xmlRef.makeXMLDataObjectAndAddToList(
                        "PSUser_Plane_Data_Packets_Transmitted",
                        checkValidHistoryValue(myPAoPSNUserPlaneCounters.getMySentPSDataPackets()), 
                        "USER_PLANE_Performance_Monitoring_Counter", null, null, false, false);
            }

        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes a failure element or a traffic container with the four IP octet and packet counts.
     */
    private void appendPerformanceMonitoringCounterForTraffic(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForTrafficCounters
                && myPAoPSNPerformanceFetchFailMsgForTrafficCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "TRAFFIC_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForTrafficCounters,
                    "TRAFFIC", null, null, false, false);

        } else if (myPAoPSNTrafficCounters != null) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "TRAFFIC_Performance_Monitoring_Counter",
                    null, "TRAFFIC", null, null, false, true);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Octets",
                    checkValidCounterValue(myPAoPSNTrafficCounters.getMyUplinkIPOctets()),
                    "TRAFFIC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Octets",
                    checkValidCounterValue(myPAoPSNTrafficCounters.getMyDownlinkIPOctets()),
                    "TRAFFIC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Packets",
                    checkValidCounterValue(myPAoPSNTrafficCounters.getMyUplinkIPPackets()),
                    "TRAFFIC_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Packets",
                    checkValidCounterValue(myPAoPSNTrafficCounters.getMyDownlinkIPPackets()),
                    "TRAFFIC_Performance_Monitoring_Counter", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes a failure element or a utilization container with ten buckets and two peak bandwidth
     * values.
     */
    private void appendPerformanceMonitoringCounterForUtilization(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPerformanceFetchFailMsgForUtilizationCounters
                && myPAoPSNPerformanceFetchFailMsgForUtilizationCounters.length() != 0) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "UTILIZATION_Performance_Monitoring_Counter",
                    myPAoPSNPerformanceFetchFailMsgForUtilizationCounters,
                    "UTILIZATION", null, null, false, false);

        } else if (myPAoPSNUtilizationCounters != null) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "UTILIZATION_Performance_Monitoring_Counter",
                    null, "UTILIZATION", null, null, false, true);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Utilization0to25",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_0_25()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Utilization25to50",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_25_50()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Utilization50to75",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_50_75()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Utilization75to90",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_75_90()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Uplink_IP_Utilization90to100",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getUL_IP_Utilization_90_100()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);


            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Utilization0to25",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_0_25()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Utilization25to50",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_25_50()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Utilization50to75",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_50_75()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Utilization75to90",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_75_90()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Downlink_IP_Utilization90to100",
                    checkValidCounterValue(myPAoPSNUtilizationCounters.getDL_IP_Utilization_90_100()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);


            // The peak bandwidths use checkValidHistoryValue, and the buckets above use
            // checkValidCounterValue.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Peak_Uplink_Bandwidth",
                    checkValidHistoryValue(myPAoPSNUtilizationCounters.getPeak_Uplink_Bandwidth()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Peak_Downlink_Bandwidth",
                    checkValidHistoryValue(myPAoPSNUtilizationCounters.getPeak_Downlink_Bandwidth()),
                    "UTILIZATION_Performance_Monitoring_Counter", null, null, false, false);

        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes a local switching container with one "PEER_IP_ADDRESS" element per peer, holding
     * either that peer's failure message or nine counters. A null map writes nothing.
     */
    private void appendPerformanceMonitoringCounterForLocalSwitching(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNPeerIPToLSCountersMap) {

            // The container is written before the peer loop, even when the map is empty.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "LOCAL_SWITCHING_Performance_Monitoring_Counter",
                    null, "LOCAL_SWITCHING", null, null, false, true);

            // HashMap key order, so peer elements come out in no fixed order.
            Iterator iterator = myPAoPSNPeerIPToLSCountersMap.keySet().iterator();

            while (iterator.hasNext()) {

                IPAddress ipAddress = (IPAddress) iterator.next();

                HashMap<String, String> attributeMap = new HashMap<String, String>();
                // The PeerIP attribute is the address's toString; the appended "" does not change
                // the text.
                attributeMap.put("PeerIP", ipAddress.toString() + "");

                HashMap errorMap = null;
                String errorMsg = null;

                if (null != myPAoPSNPerformanceFetchFailMapForLSCounters
                        && 0 < myPAoPSNPerformanceFetchFailMapForLSCounters.size()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForLSCounters.get(ipAddress);

                    if (null != errorMap) {

                        errorMsg =
                                (String) errorMap.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS);

                    }
                }

                // Only a non-empty message is used here, while the text formatter accepts any
                // non-null one.
                if (null != errorMsg && 0 != errorMsg.length()) {

                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PEER_IP_ADDRESS",
                            errorMsg,
                            "LOCAL_SWITCHING_Performance_Monitoring_Counter",
                            attributeMap, null, false, false);
                } else {

                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PEER_IP_ADDRESS",
                            null, "LOCAL_SWITCHING_Performance_Monitoring_Counter",
                            attributeMap, null, false, true);

                    LocalSwitchingCounters localSwitchingCounters = myPAoPSNPeerIPToLSCountersMap.get(ipAddress);
                    if (localSwitchingCounters != null) {

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_RTP_Packets_Received",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneRTPPacketsReceived()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_RTP_Packets_Transmitted",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneRTPPacketsSend()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_RTP_Packets_Received_Too_Late",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneRTPPacketsReceivedTooLate()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_RTP_Packets_Received_Too_Early",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneRTPPacketsReceivedTooEarly()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_RTP_Packets_Lost",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneRTPPacketsLost()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_UDP_Packets_Received",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneUDPPacketsReceived()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_UDP_Packets_Transmitted",
                                checkValidCounterValue(
                                localSwitchingCounters.getCSUPlaneUDPPacketsSend()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_UDP_Octets_Received",
                                checkValidCounterValue(
                                localSwitchingCounters.getOctectsReceivedWithinCSUPlaneUDPPackets()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "User_Plane_Voice_UDP_Octets_Transmitted",
                                checkValidCounterValue(
                                localSwitchingCounters.getOctectsSendWithinCSUPlaneUDPPackets()),
                                "PEER_IP_ADDRESS", null, null, false, false);

                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes an Ethernet container with one "PORT_ID" element per sorted port, holding either a
     * failure message or five values. A null map writes nothing.
     */
    private void appendPerformanceMonitoringCounterForEthernet(XMLFramework xmlRef) throws EMException {

        EMLogger.logMethodEntry();

        if (null != myPAoPSNEthernetCountersMap) {

            xmlRef.makeXMLDataObjectAndAddToList(
                    "Ethernet_Performance_Monitoring_Counter",
                    null, "Ethernet", null, null, false, true);

            // Sorted in the same way as the text formatter, so both outputs list ports in the same
            // order.
            List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPAoPSNEthernetCountersMap.keySet());
            Collections.sort(ethernetPortIDList);

            for (PortIDType portIDType : ethernetPortIDList) {

                HashMap<String, String> attributeMap = new HashMap<String, String>();
                // The Id attribute uses the display form of the port ID.
                attributeMap.put("Id", portIDType.getPortIDTypeStrForDisplay());

                HashMap errorMap = null;
                String errorMsg = null;

                if (null != myPAoPSNPerformanceFetchFailMapForEthernetCounters
                        && !myPAoPSNPerformanceFetchFailMapForEthernetCounters.isEmpty()) {

                    errorMap = (HashMap) myPAoPSNPerformanceFetchFailMapForEthernetCounters.get(portIDType);

                    if (null != errorMap) {

                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_COUNTERS);

                    }
                }

                // A non-empty message becomes the element text, and no counters are written for
                // that port.
                if (null != errorMsg && 0 != errorMsg.length()) {

                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PORT_ID",
                            errorMsg,
                            "Ethernet_Performance_Monitoring_Counter",
                            attributeMap, null, false, false);
                } else {

                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PORT_ID",
                            null, "Ethernet_Performance_Monitoring_Counter",
                            attributeMap, null, false, true);

                    PWEEthernetCounters pweEthernetCounters =
                            myPAoPSNEthernetCountersMap.get(portIDType);

                    if (pweEthernetCounters != null) {

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Rx_Ethernet_Frames",
                                checkValidCounterValue(pweEthernetCounters.getReceivedPackets()),
                                "PORT_ID", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Tx_Ethernet_Frames",
                                checkValidCounterValue(pweEthernetCounters.getTransmittedPackets()),
                                "PORT_ID", null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Rx_Errored_Frames",
                                checkValidCounterValue(pweEthernetCounters.getReceivedErrorPackets()),
                                "PORT_ID", null, null, false, false);


                        // Without ETHERNET_DATA_EP3, both octet tags get NOT_APPLICABLE, the same
                        // as in the text table.
                        if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.RECEIVED_OCTETS_TAG,
                                    SiteInfoConstants.NOT_APPLICABLE,
                                    "PORT_ID", null, null, false, false);

                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
                                    SiteInfoConstants.NOT_APPLICABLE,
                                    "PORT_ID", null, null, false, false);
                        } else {
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.RECEIVED_OCTETS_TAG,
                                    checkValidCounterValue(pweEthernetCounters.getEROctets()),
                                    "PORT_ID", null, null, false, false);

                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
                                    checkValidCounterValue(pweEthernetCounters.getETOctets()),
                                    "PORT_ID", null, null, false, false);
                        }

                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Shows the content, if the UI has been created; otherwise does nothing.
     */
    @Override
    public void expandNode() {
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {
            myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContentVisible(true);
        }
    }

    /**
     * Hides the content, if the UI has been created. getPrintData then returns an empty string.
     */
    @Override
    public void collapseNode() {
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {
            myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Queues disposal of the UI on the event thread, releases the history list, then lets the
     * superclass clean up.
     */
    @Override
    public void dispose() {

        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {

            // The Swing teardown runs through invokeLater, so it happens on the event thread.
            final Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // Checked again inside the Runnable because it may run later, after another
                    // dispose has already cleared the field.
                    if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI.removeAll();
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI.dispose();
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI = null;
                    }
                }
            };

            // On the event thread this runs immediately; on any other thread the UI field is still
            // set when super.dispose is called.
            invokeLater(runnable);
        }

        // Clears the list before dropping the reference, so holders of the same list also see it
        // empty.
        if (myPAoPSNPerformanceMonitoring15MinHistoryList != null) {
            myPAoPSNPerformanceMonitoring15MinHistoryList.clear();
            myPAoPSNPerformanceMonitoring15MinHistoryList = null;
        }

        // The superclass dispose is called last, after this class has released its own resources.
        super.dispose();
    }

    /**
     * Runs the Runnable at once when already on the event thread; otherwise queues it with
     * SwingUtilities.invokeLater and returns without waiting. Exceptions from scheduling are
     * wrapped in EMRuntimeException.
     */
    public void invokeLater(Runnable runnableObj) {

        // Running directly on the event thread avoids queueing work behind the current event.
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }

        }
    }

    /**
     * Changes which branch every later dispatch call takes. It does not retitle a UI that has
     * already been created.
     */
    @Override
    public void setPAoPSNReportType(PAoPSNReportType paopsnReportType) {

        myPAoPSNReportType = paopsnReportType;
    }

    /**
     * Has no body; the header is set in launchUI instead.
     */
    @Override
    public void fetchHeader() {
    }

    /**
     * Returns the plain-text form of the current report, or an empty string when launchUI has not
     * created the UI yet.
     */
    @Override
    public String fetchFormattedData() {
        // Having a UI is the gate, so a controller that was never launched contributes no print
        // text.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {

            StringBuffer content = new StringBuffer();

            if (PAoPSNReportType.G826 == myPAoPSNReportType) {

                content = getFormattedDataForG826(true);

            } else if (PAoPSNReportType.SLA == myPAoPSNReportType) {

                content = getFormattedDataForSLA(true);

            } else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {

                content = getFormattedDataForSCTP(true);

            } else if (PAoPSNReportType.TOP == myPAoPSNReportType) {

                content = getFormattedDataForTOP(true);

            } else if (PAoPSNReportType.DMC == myPAoPSNReportType) {

                content = getFormattedDataForDMC(true);

            } else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {

                content = getFormattedDataForUserPlane(true);

            } else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {

                content = getFormattedDataForUtilization(true);

            } else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {

                content = getFormattedDataForLocalSwitching(true);

            } else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {

                content = getFormattedDataForTraffic(true);

            } else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {

                content = getFormattedDataForEthernet(true);

            }

            return content.toString();
        }
        return "";
    }

    /**
     * Wraps the data with the report title, putting a line separator before, between and after
     * them. For example, with title "T", data "D" and separator "\n", it returns "\nT\nD\n". It
     * returns empty when there is no UI.
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {

        EMLogger.logMethodEntry();

        // Uses the platform line separator, so the output has Windows line endings on Windows.
        String newLine = System.getProperty("line.separator");

        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null) {

            EMLogger.logMethodExit();
            return newLine + myHeader + newLine + formattedData + newLine;
        } else {
            EMLogger.logMethodExit();
            return "";
        }

    }

    /**
     * Returns null, which callers have to accept.
     */
    @Override
    public String getProgressIndicationText() {
        return null;
    }

    /**
     * Sets the half-open interface index range [start, end) from the TDM PIU type. Both G826
     * formatters use this range.
     */
    public void setInterfaceIndex() {
        PIUType piutype = PerformanceMonitoringSublevelController.getPIUTypeforTDM();
        int numberOfInterfaces = 4;
        // FlexBus gives indexes 0 to 15 (16 interfaces); E1 and E1T1 both give 0 to 7 (8
        // interfaces).
        if (piutype == PIUType.TYPE_FLEXBUS) {
            numberOfInterfaces = 16;
            myInterfaceStartIndex = 0;
            myInterfaceEndIndex = 16;
        } else if (piutype == PIUType.TYPE_E1) {

            numberOfInterfaces = 8;
            myInterfaceStartIndex = 0;
            myInterfaceEndIndex = 8;
        } else if (piutype == PIUType.TYPE_E1T1) {

            numberOfInterfaces = 8;
            myInterfaceStartIndex = 0;
            myInterfaceEndIndex = 8;
        } else {

            // Any other PIU type, including null, gives indexes 8 to 11 (four interfaces).
            // Combined with the BTSName.isGF() shift in the text formatter, these map to IDs 1 to
            // 4.
            myInterfaceStartIndex = 8;
            myInterfaceEndIndex = 12;
        }

    }
}
