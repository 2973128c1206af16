/*
 * Builds one 24-hour performance history report for a site information view, then shows it, prints
 * it and exports it, with the report type choosing which history is used. populateView takes the
 * history and its fetch-failure data from inherited getters into type-specific fields, turns them
 * into an HTML table through ReportFormatter and posts the result to the component made by
 * launchUI. fetchFormattedData and getPrintData format the same fields again as plain text, and
 * saveDataInXML walks them a third time to add XML elements. List reports (SLA, SCTP, DMC, user
 * plane, traffic, utilization) carry one failure string, while keyed reports (G826 by interface,
 * local switching by peer, Ethernet by port) carry a two-level failure map. launchUI has to run
 * before populateView, getPrintData and the other methods that touch the component.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * One controller instance serves exactly one report type, held in myPAoPSNReportType. That type
 * decides which of the history fields below is fetched, turned into a table and exported to XML.
 * The fields for the other types stay null for the life of the instance.
 */
public class PacketAbisPerformanceMonitoring24hrsSublevel extends PacketAbisPerformanceMonitoringDatalevelController
{
    /**
     * Created by the first launchUI call and set back to null by the task that dispose posts.
     * expandNode, collapseNode, fetchFormattedData and appendFormattedDataToHeader treat a
     * non-null value as "the view exists" and do nothing, or return "", while it is null.
     */
    private SiteInfoContentUI myPAoPSNPerformanceMonitoring24hrsSublevelUI = null;

    private ArrayList myPAoPSNPerformanceMonitoring24HrsHistoryList = null;

    /**
     * Filled only in the G826 branch of populateView. The table and the export walk the interface
     * index range, not this key set, so a key outside the range is never shown, and an in-range ID
     * with no key gets its header row and no data rows.
     */
    HashMap<InterfaceIDType, ArrayList<PWEG826Data>> myPAoPSNIDTypeToG826PerfDataMap;

    /**
     * Both the local switching table and its export walk this key set directly. Every key gets its
     * own block, whatever the value list holds.
     */
    HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> myPAoPSNPeerIPToLSPerfDataMap;

    /**
     * Keyed by peer address. Each value is an inner map from the report-type constant to a failure
     * message String.
     */
    private HashMap<IPAddress, HashMap> myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs;

    /**
     * Set only in the SLA branch of populateView. The SLA table treats null the same as empty and
     * prints headers only, while the SLA export writes no container element when this is null.
     */
    ArrayList<PWESLAData> myPAoPSNSLADataList;

    /**
     * The SCTP table loops over this list with no null check, while the SCTP export checks for
     * null and then leaves its container empty.
     */
    ArrayList<SCTPHistoryData> myPAoPSNSCTPDataList;

    /**
     * Read without a null check by the user-plane table and with one by the user-plane export,
     * just as for SCTP.
     */
    ArrayList<UserPlaneHistoryData> myPAoPSNUserPlaneDataList;

    /**
     * The traffic table loops over this directly, and append24HrsHistoryForTraffic checks it for
     * null first.
     */
    ArrayList<PAoPSNTrafficHistoryData> myPAoPSNTrafficDataList;

    /**
     * The utilization table and export both test this for null, and the table also tests for an
     * empty list, before reading records.
     */
    ArrayList<PAoPSNUtilizationHistoryData> myPAoPSNUtilizationDataList;

    ArrayList<LocalSwitchingHistoryData> myLocalSwitchingDataList;

    /**
     * Used for the DMC report type, although its elements are end-to-end history records.
     * populateView fills it from get24HrsHistoryForDMC.
     */
    ArrayList<PAoPSNE2EHistoryData> myPAoPSNDMCDataList;

    /**
     * Both the Ethernet table and its export copy this key set into a list and sort it, so ports
     * appear in the same order in both outputs.
     */
    HashMap<PortIDType, ArrayList<PWEEthernetData>> myPortIDToEthernetDataMap;

    /**
     * The pattern puts a comma between the date and the time. That comma is what every caller
     * passes on through substituteCommaWithSpaceAndFormatDate.
     */
    private final String TABLE_DATE_FORMAT = "MMM dd yyyy, HH:mm:ss";

    /**
     * Compared with == against the enum constants in every dispatch chain. A null value matches no
     * branch, so every type-dispatching method quietly does nothing.
     */
    private PAoPSNReportType myPAoPSNReportType;

    /**
     * Written only inside launchUI's first-time block. It is passed to getSIRContentUI and later
     * framed by appendFormattedDataToHeader, so it can be null when the type matched nothing at
     * launch.
     */
    private String myHeader;

    /**
     * The keyed-report formatters use this reference, not getBuilderInstance, to call
     * generateEmptyListHavingHeader. Under the builder constructor it is the same builder that
     * went to the superclass.
     */
    private PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;

    /**
     * For the list-based reports, a non-empty message here stands in for the data. Both the table
     * and the export test it before reading the list.
     */
    private String myPAoPSNPerformanceFetchFailMsgForSLA24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForDMC24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs;

    private String myPAoPSNPerformanceFetchFailMsgForLocalSwitching24Hrs;

    /**
     * Keyed by port. The inner map is looked up with the Ethernet 24-hour report constant.
     */
    private HashMap<PortIDType, HashMap> myPAoPSNPerformanceFetchFailMapForEthernet24Hrs;

    /**
     * Keyed by interface ID. The inner map is looked up with the G826 24-hour report constant.
     */
    private HashMap<InterfaceIDType, HashMap> myPAoPSNPerformanceFetchFailMapForG82624Hrs;

    /**
     * Together with myInterfaceEndIndex this is a half-open range, set only by setInterfaceIndex.
     */
    private int myInterfaceStartIndex;

    /**
     * Exclusive end of the range. With start 8 and end 12 the loops run for i = 8, 9, 10 and 11,
     * four passes in all.
     */
    private int myInterfaceEndIndex;

    /**
     * This constructor does not pass a builder to the superclass and does not read a report type.
     * myPAoPSNReportType stays null until setPAoPSNReportType is called, so every type-dispatching
     * method does nothing until then.
     */
    public PacketAbisPerformanceMonitoring24hrsSublevel()
    {
        // The superclass's implicit no-argument constructor runs before this line. The builder
        // created here is held only in myBuilderRef, so the keyed formatters can call it even
        // though the superclass never received it.
        myBuilderRef = new PacketAbisPerformanceMonitoringDatalevelControllerBulder(); // used
                                                                                       // only to
                                                                                       // invoke
                                                                                       // methods.
    }

    /**
     * public constructor
     *
     * @param inBuild PacketAbisPerformanceMonitoringDatalevelControllerBulder builder object
     */
    public PacketAbisPerformanceMonitoring24hrsSublevel(
            PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild)
    {
        // The superclass constructor must store the builder first, because getPAoPSNReportType is
        // read right after it to fix the report type of this instance.
        super(inBuild);
        // The type is read once, at construction time. A later change on the builder side reaches
        // this instance only through setPAoPSNReportType.
        myPAoPSNReportType = getPAoPSNReportType();
        // The same builder is kept locally, so myBuilderRef and the builder handed to the
        // superclass refer to one object.
        myBuilderRef = inBuild;
    }

    /**
     * The component is built once and then cached. The header is chosen only on that first call,
     * from the report type current at that moment. Later calls return the same component, even if
     * setPAoPSNReportType has changed the type since. If the type matches no branch, myHeader
     * stays null and is passed to getSIRContentUI as null.
     */
    @Override
    public JComponent launchUI()
    {
        // A null check guards the one-time build, so calling launchUI again skips header selection
        // and returns the cached component.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI == null)
        {
            // The component factory comes from getBuilderInstance, the inherited accessor, and not
            // from myBuilderRef.
            PacketAbisPerformanceMonitoringDatalevelControllerBulder builderRef = getBuilderInstance();
            if (PAoPSNReportType.G826 == myPAoPSNReportType)
            {
                // The first four types take their header text from SiteInfoConstants. The
                // remaining five use literal strings.
                myHeader = SiteInfoConstants.G826_24_HRS_REPORT;
            }
            else if (PAoPSNReportType.SLA == myPAoPSNReportType)
            {
                myHeader = SiteInfoConstants.SLA_24_HRS_REPORT;
            }
            else if (PAoPSNReportType.SCTP == myPAoPSNReportType)
            {
                myHeader = SiteInfoConstants.SCTP_24_HRS_REPORT;
            }
            else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType)
            {
                myHeader = SiteInfoConstants.ETHERNET_24_HRS_REPORT;
            }
            else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType)
            {
                // Each of these five literals matches the name of the container element that the
                // export for that type writes. For example, "USER_PLANE_24_hrs_History" is used
                // for both the view header and the XML element.
                myHeader = "USER_PLANE_24_hrs_History";
            }
            else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType)
            {
                myHeader = "TRAFFIC_24_hrs_History";
            }
            else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType)
            {
                myHeader = "UTILIZATION_24_hrs_History";
            }
            else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType)
            {
                myHeader = "LOCAL_SWITCHING_24_hrs_History";
            }
            else if (PAoPSNReportType.DMC == myPAoPSNReportType)
            {
                myHeader = "DMC_24_hrs_History";
            }
            // The chosen header goes to getSIRContentUI together with the fixed arguments false
            // and null, and the returned component is cached for every later call.
            myPAoPSNPerformanceMonitoring24hrsSublevelUI = builderRef.getSIRContentUI(myHeader,
                    false, null);
        }
        // A second call returns this same object, so updateUI and dispose always act on the first
        // component built.
        return myPAoPSNPerformanceMonitoring24hrsSublevelUI;
    }

    @Override
    public void populateView() throws InterruptedException
    {
        // Entry is logged before any dispatch, so even a null report type leaves an entry and exit
        // pair in the log.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Performance Monitoring 24hr Data ");
        // Each branch fetches the history and the fetch-failure information for the same report
        // type as a pair. The formatter tests the failure first, so both must be refreshed
        // together. If the type matches no branch, the fields keep whatever they held before.
        if (PAoPSNReportType.G826 == myPAoPSNReportType)
        {
            // For G826 both values are maps keyed by interface ID. The formatter looks up the same
            // InterfaceIDType in each of them.
            myPAoPSNIDTypeToG826PerfDataMap = get24HrsHistoryForG826();
            myPAoPSNPerformanceFetchFailMapForG82624Hrs = getPAoPSNPerformanceFetchFailMapForG82624Hrs();
        }
        else if (PAoPSNReportType.SLA == myPAoPSNReportType)
        {
            // The SLA history list and its single failure string are stored side by side.
            // getFormattedDataForSLA reads the string first.
            myPAoPSNSLADataList = get24HrsHistoryForSLA();
            myPAoPSNPerformanceFetchFailMsgForSLA24Hrs = getPAoPSNPerformanceFetchFailMsgForSLA24Hrs();
        }
        else if (PAoPSNReportType.SCTP == myPAoPSNReportType)
        {
            myPAoPSNSCTPDataList = get24HrsHistoryForSCTP();
            myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs = getPAoPSNPerformanceFetchFailMsgForSCTP24Hrs();
        }
        else if (PAoPSNReportType.DMC == myPAoPSNReportType)
        {
            myPAoPSNDMCDataList = get24HrsHistoryForDMC();
            myPAoPSNPerformanceFetchFailMsgForDMC24Hrs = getPAoPSNPerformanceFetchFailMsgForDMC24Hrs();
        }
        else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType)
        {
            myPAoPSNUserPlaneDataList = get24HrsHistoryForUserPlane();
            myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs = getPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs();
        }
        else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType)
        {
            myPAoPSNTrafficDataList = get24HrsHistoryForTraffic();
            myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs = getPAoPSNPerformanceFetchFailMsgForTraffic24Hrs();
        }
        else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType)
        {
            myPAoPSNUtilizationDataList = get24HrsHistoryForUtilization();
            myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs = getPAoPSNPerformanceFetchFailMsgForUtilization24Hrs();
        }
        else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType)
        {
            // Local switching, like G826 and Ethernet, gets a failure map keyed per peer instead
            // of a single string, because one peer can fail while others succeed.
            myPAoPSNPeerIPToLSPerfDataMap = get24HrsHistoryForLocalSwitching();
            myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs = getPAoPSNPerformanceFetchFailMapForLocalSwitching24Hrs();
        }
        else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType)
        {
            // The Ethernet failure map is keyed by PortIDType, matching the keys of the data map
            // fetched on the line above.
            myPortIDToEthernetDataMap = get24HrsHistoryForEthernet();
            myPAoPSNPerformanceFetchFailMapForEthernet24Hrs = getPAoPSNPerformanceFetchFailMapForEthernet24Hrs();
        }
        // The formatting is done on the calling thread, and only the finished HTML string is
        // handed to the UI. false selects HTML output rather than print text.
        StringBuffer content = getFormattedData(false);
        // An empty buffer means either that no data structure was fetched for this type (for
        // example a null G826, local switching or Ethernet map) or that the type matched no
        // branch. In both cases the fixed no-content text is shown instead of an empty table.
        if (content.length() > 0)
        {
            // A non-empty buffer is converted to a String here and posted to the component through
            // updateUI.
            updateUI(content.toString());
        }
        else
        {
            // The fixed text takes the place of an empty table, so the user never sees a blank
            // panel.
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);

        }
        EMLogger.logMethodExit();
    }

    /**
     * The content string is final so that the anonymous Runnable can capture it. The UI field is
     * read when the task runs, not when it is posted. launchUI must therefore have created the
     * component before populateView is called.
     */
    private void updateUI(final String content)
    {
        // The runnable captures nothing but the content string. It reads the component field only
        // when it runs.
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // If the component has already been released by dispose when this runs, the field
                // is null at this point.
                myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContent(content);
            }
        };

        // The post goes through the builder's invokeLater, not through the invokeLater method of
        // this class, which dispose uses instead.
        getBuilderInstance().invokeLater(runnable);
    }

    /**
     * Dispatch is by report type. The result is an empty buffer when the type matches no branch,
     * and populateView turns that into the no-content text.
     */
    private StringBuffer getFormattedData(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // This starting buffer is what the method returns when no branch in either chain matches.
        StringBuffer content = new StringBuffer();
        // The first chain covers G826, SLA, SCTP and USER_PLANE. A match replaces the buffer with
        // the formatter's result.
        if (PAoPSNReportType.G826 == myPAoPSNReportType)
        {
            content = getFormattedDataForG826(isForPrint);
        }
        else if (PAoPSNReportType.SLA == myPAoPSNReportType)
        {
            content = getFormattedDataForSLA(isForPrint);
        }
        else if (PAoPSNReportType.SCTP == myPAoPSNReportType)
        {
            content = getFormattedDataForSCTP(isForPrint);
        }
        else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType)
        {
            content = getFormattedDataForUserPlane(isForPrint);
        }
        // A second, separate chain follows for TRAFFIC, UTILIZATION, LOCAL_SWITCHING, ETHERNET and
        // DMC. For TRAFFIC, no branch of the first chain matches, the buffer stays empty, and this
        // line then sets the traffic output. Each type reaches exactly one formatter.
        if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType)
        {
            content = getFormattedDataForTraffic(isForPrint);
        }
        else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType)
        {
            content = getFormattedDataForUtilization(isForPrint);

        }
        else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType)
        {
            content = getFormattedDataForLocalSwitching(isForPrint);
        }
        else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType)
        {
            content = getFormattedDataForEthernet(isForPrint);
        }
        else if (PAoPSNReportType.DMC == myPAoPSNReportType)
        {
            content = getFormattedDataForDMC(isForPrint);
        }
        EMLogger.logMethodExit();
        // The returned buffer is either a formatter's result or the empty one created at the top.
        return content;
    }

    /**
     * Returns an empty buffer when no G826 map was fetched. Otherwise one table is returned
     * covering every interface in the current range.
     */
    private StringBuffer getFormattedDataForG826(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // The range is recomputed on every format call, so it follows the PIU type current at that
        // moment, not the one at construction.
        setInterfaceIndex();
        StringBuffer formattedTxt = new StringBuffer();
        if (null != myPAoPSNIDTypeToG826PerfDataMap)
        {
            // The formatter is obtained only when a G826 map exists. The null-map path returns the
            // empty buffer without touching the builder.
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            // A new SimpleDateFormat is made on each call because the class is not thread-safe,
            // and a shared instance could garble timestamps. The pattern uses the default locale
            // and time zone of the JVM.
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // These 9 labels set the column count. Every row added below, whether header, error or
            // data, is built to that width.
            ArrayList<String> columnList = prepareColHeadersForG826();
            // Block header rows, error rows and data rows all go into this one list in display
            // order, and the formatter renders them as a single table.
            ArrayList<ArrayList> temp24HrsList = new ArrayList<>();
            // Declared outside the loop but reset at the top of each pass, so one interface's
            // failure cannot spill over into the next block.
            String errorMsg = null;
            // The range comes from setInterfaceIndex, called above. One block is produced per
            // index, whether or not any data exists for that interface. In the default branch this
            // gives four blocks, for IDs "9" to "12".
            for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++)
            {
                // Starts as null for each pass. If getTsc throws, the lookups below run with a
                // null key.
                InterfaceIDType iFIDType = null;
                try
                {
                    // The ID is built from its decimal text, here i + 1. If the lookup throws, the
                    // failure is only logged and iFIDType stays null.
                    iFIDType = InterfaceIDType.getTsc("" + (i + 1));
                }
                catch (EMException e)
                {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                HashMap errorMap = null;
                // The reset happens before the map check, so an interface without a failure entry
                // gets a null message even when the previous one had a message.
                errorMsg = null;
                // The fetch-failure map has two levels. The outer key is the interface ID, and the
                // inner map is keyed by the report-type constant and holds the message as a
                // String. A missing entry at either level means the fetch for that interface did
                // not fail.
                if (null != myPAoPSNPerformanceFetchFailMapForG82624Hrs
                        && 0 < myPAoPSNPerformanceFetchFailMapForG82624Hrs.size())
                {
                    // The outer lookup uses the same InterfaceIDType instance that getTsc
                    // returned, so the map's keys must compare equal to these freshly built IDs.
                    errorMap = myPAoPSNPerformanceFetchFailMapForG82624Hrs.get(iFIDType);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap
                                .get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
                    }
                }
                // The block header joins "PW Id " with the numeric form from getInt(), not with
                // the interface name that the XML export uses.
                String header = "PW Id " + iFIDType.getInt();
                // The data list is fetched before the error check but read only in the no-error
                // branch.
                ArrayList<PWEG826Data> list24Hrs = myPAoPSNIDTypeToG826PerfDataMap.get(iFIDType);
                ArrayList<String> g826DataList = new ArrayList<>();
                // Each interface block opens with a header row spanning 9 cells, one per G826
                // column in prepareColHeadersForG826. It is added before the error check, so an
                // interface with a failed fetch still gets its "PW Id" header.
                myBuilderRef.generateEmptyListHavingHeader(g826DataList, header, 9);
                // Adding the header row before the error check means every interface in the range
                // gets one block, whether it failed, has no data or has data.
                temp24HrsList.add(g826DataList);
                // A non-empty error message takes the place of all data rows for this interface. A
                // null or empty message lets the data rows through. An absent or empty list then
                // yields the header row alone.
                if (null != errorMsg && errorMsg.length() > 0)
                {
                    g826DataList = new ArrayList<>();
                    // The error message is padded through the same helper and width as the header
                    // row, so it occupies one full-width row right under its interface header.
                    myBuilderRef.generateEmptyListHavingHeader(g826DataList, errorMsg, 9);
                    temp24HrsList.add(g826DataList);
                }
                else
                {
                    // The counter starts at -1 and is incremented before use, so the first row is
                    // numbered 1. It is reset for each interface, so numbering starts again in
                    // every block.
                    int counter = -1;
                    if (null != list24Hrs)
                    {
                        if (!list24Hrs.isEmpty())
                        {
                            for (PWEG826Data pWEG826Data : list24Hrs)
                            {
                                // A fresh list is made for each record, so no two rows share
                                // cells.
                                g826DataList = new ArrayList<>();
                                counter++;
                                g826DataList.add("" + (counter + 1));
                                // The timestamp, in milliseconds, becomes a Date, is formatted
                                // with the comma-bearing pattern and then goes through
                                // substituteCommaWithSpaceAndFormatDate. The export produces
                                // End_Time through this same chain.
                                g826DataList.add("" + substituteCommaWithSpaceAndFormatDate(
                                        dtFormat.format(new Date(pWEG826Data.getTimeStamp()))));
                                // Every numeric G826 counter passes through checkValidHistoryValue
                                // before it becomes a cell. The XML export applies the same call
                                // to the same getters.
                                g826DataList
                                        .add(checkValidHistoryValue(pWEG826Data.getTotalTime()));
                                g826DataList
                                        .add(checkValidHistoryValue(pWEG826Data.getAvailableTime()));
                                g826DataList.add(
                                        checkValidHistoryValue(pWEG826Data.getErroredSeconds()));
                                g826DataList.add(checkValidHistoryValue(
                                        pWEG826Data.getSeverelyErroredSeconds()));
                                g826DataList
                                        .add(checkValidHistoryValue(pWEG826Data.getErroredBlocks()));
                                g826DataList.add(checkValidHistoryValue(
                                        pWEG826Data.getBackgroundBlockErrors()));
                                // The PM flag is the only value put in raw, by string
                                // concatenation, without checkValidHistoryValue.
                                g826DataList.add("" + pWEG826Data.getPMFlag());
                                temp24HrsList.add(g826DataList);
                            }
                        }
                    }
                }
            }
            // True produces plain text for printing and false produces HTML for the view. Both
            // branches get the same columns and rows.
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnList, temp24HrsList, 5);
            }
            else
            {
                // The third argument to the formatter is 5 here and also in the print branch
                // above. The list-based reports pass 4 when printing.
                formattedTxt = reportFormatter.getTabularHtmlText(columnList, temp24HrsList, 5);
            }
        }
        EMLogger.logInfo("formats and returns formatted content for G826 24hr report.");
        EMLogger.logMethodExit();
        return formattedTxt;
    }

    private StringBuffer getFormattedDataForSLA(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // If the failure message is set, this buffer receives the message and nothing else.
        StringBuffer content = new StringBuffer();
        // A non-empty fetch-failure message is returned as the whole content, with no table. A
        // null or empty message produces a table, which has only its header rows when the list is
        // null or empty.
        if (null != myPAoPSNPerformanceFetchFailMsgForSLA24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForSLA24Hrs.length() != 0))
        {
            // The message is returned as raw text, with no table, header row or HTML wrapping.
            content.append(myPAoPSNPerformanceFetchFailMsgForSLA24Hrs);
        }
        else
        {
            // The formatter is obtained only on the table path, so a failed fetch never touches
            // the builder.
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // Starting at -1 with a pre-increment numbers the rows 1, 2, 3 and on. Two records,
            // for example, give rows "1" and "2".
            int counter = -1;
            // Only data rows go in this list. Unlike the keyed reports, the list reports add no
            // per-block header rows.
            ArrayList<ArrayList> list24Hrs = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSLA();
            // Every two-row header list holds the grouped top row at index 0 and the per-column
            // row at index 1. Only index 1 goes to the table formatter, so its length has to match
            // the number of cells in each data row. Index 0 is attached above the table
            // afterwards.
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
            // Each SLA row holds 6 cells: number, end time, average, minimum and maximum delay
            // variation, and the PM flag. These match the 6 entries of the second header row.
            if (myPAoPSNSLADataList != null && myPAoPSNSLADataList.size() > 0)
            {
                for (PWESLAData pWESLAData : myPAoPSNSLADataList)
                {
                    counter++;
                    ArrayList<String> pweSLAParamList = new ArrayList<>();
                    pweSLAParamList.add("" + (counter + 1));
                    pweSLAParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                            dtFormat.format(new Date(pWESLAData.getTimeStamp()))));
                    pweSLAParamList
                            .add(checkValidHistoryValue(pWESLAData.getDelayVariationAverage()));
                    pweSLAParamList
                            .add(checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()));
                    pweSLAParamList
                            .add(checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()));
                    // added the pm flag paremeter

                    pweSLAParamList.add("" + pWESLAData.getPMFlag());
                    // Each row is added as soon as it is complete, so table order follows the
                    // order of myPAoPSNSLADataList.
                    list24Hrs.add(pweSLAParamList);
                }
            }
            // Declared without a value because the two branches below assign it differently before
            // it is copied into content.
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                // Only the second header row goes to the formatter. That row has 6 entries, the
                // same as the 6 cells of each SLA data row.
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, list24Hrs, 4);
                // The table is formatted first and the first-row line is put in front of it
                // afterwards. Reversing the two steps would place the grouped labels below the
                // table.
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                // The HTML path passes 5 as its third argument, while the print path above passes
                // 4.
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, list24Hrs, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for SLA 24hr report.");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForSCTP(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // Like the SLA path, this buffer holds the failure message alone when one exists.
        StringBuffer content = new StringBuffer();
        if (null != myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs.length() != 0))
        {
            // The SCTP failure text replaces the whole table, including both header rows.
            content.append(myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs);
        }
        else
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            // Despite the name, this holds the 24-hour SCTP rows. Each row has 8 cells: number,
            // end time, five counters and the PM flag.
            ArrayList<ArrayList> min15List = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSCTP();
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);

            // This list is read without a null check, so populateView must have set it for the
            // SCTP type before the table is built.
            for (SCTPHistoryData paopsnSCTPData : myPAoPSNSCTPDataList)
            {
                // Numbering follows list order, so the first SCTP record is row 1.
                counter++;
                ArrayList<String> paopsnSCTPParamList = new ArrayList<>();
                paopsnSCTPParamList.add("" + (counter + 1));
                paopsnSCTPParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                        dtFormat.format(new Date(paopsnSCTPData.getMyTimeStamp()))));
                paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMyReceivedPackets()));
                paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMySentPackets()));
                paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMyReceivedOctet()));
                paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMySentOctets()));
                paopsnSCTPParamList
                        .add(checkValidHistoryValue(paopsnSCTPData.getMyRetransmittedPackets()));
                // getMyPMFlag is appended raw, as in every other report.
                paopsnSCTPParamList.add("" + paopsnSCTPData.getMyPMFlag());
                min15List.add(paopsnSCTPParamList);
            }
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for SCTP.");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForUserPlane(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // For user plane, a non-empty failure message again becomes the entire content.
        StringBuffer content = new StringBuffer();
        if (null != myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs.length() != 0))
        {
            content.append(myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs);
        }
        else
        {
            // The formatter is fetched only when there is no failure message.
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            ArrayList<ArrayList> min15List = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForUserPlane();
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
            // As with SCTP, the user-plane list is read directly, so populateView must have filled
            // it first.
            for (UserPlaneHistoryData paopsnUserPlaneData : myPAoPSNUserPlaneDataList)
            {
                // The counter is shared across the whole user-plane list. This report has no
                // per-block numbering.
                counter++;
                ArrayList<String> paopsnUserPlaneParamList = new ArrayList<>();
                paopsnUserPlaneParamList.add("" + (counter + 1));
                paopsnUserPlaneParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                        dtFormat.format(new Date(paopsnUserPlaneData.getMyTimeStamp()))));
                paopsnUserPlaneParamList.add(checkValidHistoryValue(
                        paopsnUserPlaneData.getMyReceivedRTPVoicePackets()));
                paopsnUserPlaneParamList.add(
                        checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPVoicePackets()));
                paopsnUserPlaneParamList.add(checkValidHistoryValue(
                        paopsnUserPlaneData.getMyReceivedLateRTPVoicePackets()));
                paopsnUserPlaneParamList.add(checkValidHistoryValue(
                        paopsnUserPlaneData.getMyReceivedEarlyRTPVoicePackets()));
                paopsnUserPlaneParamList.add(
                        checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPVoicePackets()));
                paopsnUserPlaneParamList.add(
                        checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPDataPackets()));
                paopsnUserPlaneParamList
                        .add(checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPDataPackets()));
                paopsnUserPlaneParamList.add(checkValidHistoryValue(
                        paopsnUserPlaneData.getMyReceivedLateRTPDataPackets()));
                paopsnUserPlaneParamList.add(checkValidHistoryValue(
                        paopsnUserPlaneData.getMyReceivedEarlyRTPDataPackets()));
                paopsnUserPlaneParamList
                        .add(checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPDataPackets()));
                paopsnUserPlaneParamList.add(
                        checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedUDPVoicePackets()));
                paopsnUserPlaneParamList
                        .add(checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoicePackets()));
                paopsnUserPlaneParamList
                        .add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedUDPVoiceOctets()));
                paopsnUserPlaneParamList
                        .add(checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoiceOctets()));
                // When the feature is supported, two extra cells are added just before the PM
                // flag. A row then has 19 cells instead of 17.
                if (InstanceCreator
                        .isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT))
                {
                    paopsnUserPlaneParamList
                            .add(checkValidHistoryValue(paopsnUserPlaneData.getMySentPSUDPpackets()));
                    paopsnUserPlaneParamList.add(
                            checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedPSUDPpackets()));
                }
                // The PM flag is always the last cell, after the optional packet-switch pair.
                paopsnUserPlaneParamList.add(paopsnUserPlaneData.getMyPMFlag() + "");
                // Rows keep list order, and only the feature check can change their width.
                min15List.add(paopsnUserPlaneParamList);
            }
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for Userplane");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForDMC(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // When the DMC failure message is non-empty, this buffer is returned holding only that
        // text.
        StringBuffer content = new StringBuffer();
        if (null != myPAoPSNPerformanceFetchFailMsgForDMC24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForDMC24Hrs.length() != 0))
        {
            content.append(myPAoPSNPerformanceFetchFailMsgForDMC24Hrs);
        }
        else
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            ArrayList<ArrayList> min15List = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForDMC();
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
            // A null or empty list yields a table of headers only. Each row holds 15 cells:
            // number, end time, twelve measurement values and the PM flag.
            if (myPAoPSNDMCDataList != null && myPAoPSNDMCDataList.size() > 0)
            {
                // Rows keep the order of myPAoPSNDMCDataList, and each takes the next number.
                for (PAoPSNE2EHistoryData paopsnDMCData : myPAoPSNDMCDataList)
                {
                    counter++;
                    ArrayList<String> paopsnDMCParamList = new ArrayList<>();
                    paopsnDMCParamList.add("" + (counter + 1));
                    paopsnDMCParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                            dtFormat.format(new Date(paopsnDMCData.getMyTimeStamp()))));
                    paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyNetworkDelay()));
                    paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyFailedMsmts()));
                    paopsnDMCParamList.add(
                            checkValidHistoryValue(paopsnDMCData.getMySuccessRTripDelayMsmts()));
                    paopsnDMCParamList.add(
                            checkValidHistoryValue(paopsnDMCData.getMySumOfRTripDelayMsmts()));
                    paopsnDMCParamList
                            .add(checkValidHistoryValue(paopsnDMCData.getMySumOfRTVariations()));
                    paopsnDMCParamList.add(checkValidHistoryValue(
                            paopsnDMCData.getMyNoOfSuccMsrdRTVariations()));
                    paopsnDMCParamList
                            .add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTripDelayMsmts()));
                    paopsnDMCParamList
                            .add(checkValidHistoryValue(paopsnDMCData.getMyMinRTripDelayMsmts()));
                    paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW1()));
                    paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW5()));
                    paopsnDMCParamList.add(
                            checkValidHistoryValue(paopsnDMCData.getMyMaxRTVariationInInterval()));
                    paopsnDMCParamList.add(
                            checkValidHistoryValue(paopsnDMCData.getMyMinRTVariationInInterval()));
                    // The PM flag closes the row as the 15th cell, matching the blank last entry
                    // of the DMC second header row.
                    paopsnDMCParamList.add(paopsnDMCData.getMyPMFlag() + "");
                    min15List.add(paopsnDMCParamList);
                }
            }
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for DMC.");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForTraffic(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // A traffic failure message turns the output into that message alone.
        StringBuffer content = new StringBuffer();
        if (null != myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs.length() != 0))
        {
            content.append(myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs);
        }
        else
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            ArrayList<ArrayList> min15List = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForTraffic();
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
            // The traffic list is also read directly. Each row holds 7 cells: number, end time,
            // four counters and the PM flag.
            for (PAoPSNTrafficHistoryData paopsnTrafficData : myPAoPSNTrafficDataList)
            {
                counter++;
                ArrayList<String> paopsnTrafficParamList = new ArrayList<>();
                paopsnTrafficParamList.add("" + (counter + 1));
                paopsnTrafficParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                        dtFormat.format(new Date(paopsnTrafficData.getMyTimeStamp()))));
                paopsnTrafficParamList
                        .add(checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPOctets()));
                paopsnTrafficParamList
                        .add(checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPOctets()));
                paopsnTrafficParamList
                        .add(checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPPackets()));
                paopsnTrafficParamList
                        .add(checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPPackets()));
                // The flag comes seventh, matching the 7 entries of the traffic second header row.
                paopsnTrafficParamList.add("" + paopsnTrafficData.getMyPMFlag());
                min15List.add(paopsnTrafficParamList);
            }
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for Traffic");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForUtilization(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // A utilization failure message replaces the table, as in the other list reports.
        StringBuffer content = new StringBuffer();
        if (null != myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs.length() != 0))
        {
            content.append(myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs);
        }
        else
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            ArrayList<ArrayList> min15List = new ArrayList<>();
            ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForUtilization();
            ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
            ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
            // A null or empty list yields a table of headers only. Each row holds 13 cells:
            // number, end time, five uplink buckets, five downlink buckets and the PM flag.
            if (myPAoPSNUtilizationDataList != null && myPAoPSNUtilizationDataList.size() > 0)
            {
                // The buckets are the percentage ranges 0 to 25, 25 to 50, 50 to 75, 75 to 90 and
                // 90 to 100, in that order, first for uplink and then for downlink.
                for (PAoPSNUtilizationHistoryData paopsnUtilizationData : myPAoPSNUtilizationDataList)
                {
                    counter++;
                    ArrayList<String> paopsnUtilizationParamList = new ArrayList<>();
                    // Row numbers start at 1 and rise by one for each utilization record.
                    paopsnUtilizationParamList.add("" + (counter + 1));
                    paopsnUtilizationParamList.add("" + substituteCommaWithSpaceAndFormatDate(
                            dtFormat.format(new Date(paopsnUtilizationData.getMyTimeStamp()))));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getUL_IP_Utilization_0_25()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getUL_IP_Utilization_25_50()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getUL_IP_Utilization_50_75()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getUL_IP_Utilization_75_90()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getUL_IP_Utilization_90_100()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getDL_IP_Utilization_0_25()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getDL_IP_Utilization_25_50()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getDL_IP_Utilization_50_75()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getDL_IP_Utilization_75_90()));
                    paopsnUtilizationParamList.add(checkValidHistoryValue(
                            paopsnUtilizationData.getDL_IP_Utilization_90_100()));
                    // The PM flag is the 13th cell, after the ten bucket values.
                    paopsnUtilizationParamList.add(paopsnUtilizationData.getMyPMFlag() + "");

                    min15List.add(paopsnUtilizationParamList);
                }
            }
            StringBuffer formattedTxt;
            if (isForPrint)
            {
                formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
                formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for Utilization");
        EMLogger.logMethodExit();
        return content;
    }

    private StringBuffer getFormattedDataForLocalSwitching(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // Returned empty when no local switching map was fetched, which populateView turns into
        // the no-content text.
        StringBuffer formattedTxt = new StringBuffer();
        if (null != myPAoPSNPeerIPToLSPerfDataMap)
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // These 12 labels set the column count: number, end time, nine voice counters and the
            // PM flag.
            ArrayList<String> columnList = prepareColHeadersForLocalSwitching();
            // Peer header rows, error rows and data rows are all collected here in output order.
            ArrayList<ArrayList> hrs24List = new ArrayList<>();
            String errorMsg = null;
            // Peer addresses are taken straight from the HashMap key set, so their order in the
            // table is not defined and can differ between runs.
            for (Iterator iterator = myPAoPSNPeerIPToLSPerfDataMap.keySet().iterator(); iterator
                    .hasNext();)
            {
                // The raw iterator yields Object, hence the cast. Every key of this map is an
                // IPAddress.
                IPAddress ipAddress = (IPAddress) iterator.next();
                HashMap errorMap = null;
                // Cleared on each pass so a failure recorded for one peer is not shown under the
                // next peer.
                errorMsg = null;
                if (null != myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs
                        && 0 < myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs.size())
                {
                    errorMap = myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs.get(ipAddress);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap.get(
                                PAoPSNPerformanceReportType.LOCAL_SWITCHING_24_HOUR_HISTORY);
                    }
                }
                // Each peer block opens with a header row naming the peer address, then either its
                // error row or its data rows.
                String header = "Peer IP Address " + ipAddress.toString();
                // Fetched with the same key as the failure lookup. It is used only if no failure
                // message was found.
                ArrayList<LocalSwitchingHistoryData> list24hrs = myPAoPSNPeerIPToLSPerfDataMap.get(ipAddress);
                ArrayList<String> locSwitchPerfDataList = new ArrayList<>();
                // The peer block header is a full row built by the builder helper around the text
                // "Peer IP Address " plus the address.
                myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, header, 6);
                hrs24List.add(locSwitchPerfDataList);
                // A non-empty message takes the place of this peer's data rows, and the other
                // peers are still listed.
                if (null != errorMsg && errorMsg.length() > 0)
                {
                    locSwitchPerfDataList = new ArrayList<>();
                    myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, errorMsg, 9);
                    hrs24List.add(locSwitchPerfDataList);
                }
                else
                {
                    // Numbering restarts at 1 for every peer. A null or empty list leaves the peer
                    // with its header row only.
                    int counter = -1;
                    if (list24hrs != null && list24hrs.size() > 0)
                    {
                        for (LocalSwitchingHistoryData locSwitchData : list24hrs)
                        {
                            locSwitchPerfDataList = new ArrayList<>();
                            counter++;
                            // Numbering restarts at 1 for each peer because counter is declared
                            // inside this branch.
                            locSwitchPerfDataList.add("" + (counter + 1));
                            locSwitchPerfDataList
                                    .add("" + substituteCommaWithSpaceAndFormatDate(dtFormat
                                            .format(new Date(locSwitchData.getMyTimeStamp()))));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyRxRTPVoicePacket()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyTxRTPVoicePackets()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyRxRTPLateVoicePackets()));
                            locSwitchPerfDataList.add(checkValidHistoryValue(
                                    locSwitchData.getMyRxRTPEarlyVoicePackets()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyRTPVoicePacketsLost()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyRxUDPVoicePackets()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyTxUDPVoicePackets()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyRxUDPVoiceOctets()));
                            locSwitchPerfDataList.add(
                                    checkValidHistoryValue(locSwitchData.getMyTxUDPVoiceOctets()));
                            // The PM flag is the 12th cell, after the end time and the nine voice
                            // counters.
                            locSwitchPerfDataList.add(locSwitchData.getMyPMFlag() + "");
                            hrs24List.add(locSwitchPerfDataList);
                        }
                    }
                }
            }
            if (isForPrint)
            {
                // Headers, failed peers and data rows are all rendered as one table.
                formattedTxt = reportFormatter.getTabularText(columnList, hrs24List, 5);
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnList, hrs24List, 5);
            }
        }
        EMLogger.logInfo("formats and returns formatted content for Local switching");
        EMLogger.logMethodExit();
        return formattedTxt;
    }

    private StringBuffer getFormattedDataForEthernet(boolean isForPrint)
    {
        EMLogger.logMethodEntry();
        // An empty buffer is returned when no Ethernet map exists.
        StringBuffer formattedTxt = new StringBuffer();
        if (null != myPortIDToEthernetDataMap)
        {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // Eight labels: number, end time, three frame counters, two octet counters and the PM
            // flag.
            ArrayList<String> columnList = prepareColHeadersForEthernet();
            ArrayList<ArrayList> hrs24List = new ArrayList<>();
            String errorMsg = null;

            // Copying into a new list lets the sort below reorder ports without touching the map.
            List<PortIDType> ethernetPortIDList = new ArrayList<>(
                    myPortIDToEthernetDataMap.keySet());
            // The port IDs are copied out of the map and sorted, so the table lists ports in a
            // fixed order. HashMap iteration order is not defined. This requires PortIDType to be
            // Comparable.
            Collections.sort(ethernetPortIDList);

            for (PortIDType portIDType : ethernetPortIDList)
            {
                // Reset for each port before the failure map is consulted.
                HashMap errorMap = null;
                errorMsg = null;
                if (null != myPAoPSNPerformanceFetchFailMapForEthernet24Hrs
                        && !myPAoPSNPerformanceFetchFailMapForEthernet24Hrs.isEmpty())
                {
                    errorMap = myPAoPSNPerformanceFetchFailMapForEthernet24Hrs.get(portIDType);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap
                                .get(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
                    }
                }
                // Each port block follows the same layout as the other keyed reports: a header
                // row, then either the error row or the data rows, numbered from 1 per port.
                String header = "Port  " + portIDType.getNameString();
                // This list is read with no null check on the no-error path, so every port key
                // must map to a list.
                ArrayList<PWEEthernetData> list24Hrs = myPortIDToEthernetDataMap.get(portIDType);
                ArrayList<String> ethernetPerfDataList = new ArrayList<>();
                // The port header row reads "Port  " (two spaces) plus the port's getNameString.
                myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, header, 6);
                hrs24List.add(ethernetPerfDataList);
                if (null != errorMsg && errorMsg.length() > 0)
                {
                    ethernetPerfDataList = new ArrayList<>();
                    myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, errorMsg, 9);
                    hrs24List.add(ethernetPerfDataList);
                }
                else
                {
                    // Declared per port, so each port's rows are numbered from 1.
                    int counter = -1;
                    for (PWEEthernetData ethernetData : list24Hrs)
                    {
                        ethernetPerfDataList = new ArrayList<>();
                        counter++;
                        // The first cell is the 1-based position within this port's list.
                        ethernetPerfDataList.add("" + (counter + 1));
                        ethernetPerfDataList.add("" + substituteCommaWithSpaceAndFormatDate(
                                dtFormat.format(new Date(ethernetData.getTimeStamp()))));
                        ethernetPerfDataList.add(
                                checkValidHistoryValue(ethernetData.getReceivedPackets()));
                        ethernetPerfDataList.add(
                                checkValidHistoryValue(ethernetData.getTransmittedPackets()));
                        ethernetPerfDataList.add(
                                checkValidHistoryValue(ethernetData.getReceivedErrorPackets()));
                        // When the feature is off, the two octet cells are filled with the
                        // not-applicable text instead of being dropped. Every row then keeps 8
                        // cells, matching the 8 Ethernet column headers. The XML export writes the
                        // octet values whatever the feature state.
                        if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))
                        {
                            ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
                            ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
                        }
                        else
                        {
                            ethernetPerfDataList
                                    .add(checkValidHistoryValue(ethernetData.getMyEROctets()));
                            ethernetPerfDataList
                                    .add(checkValidHistoryValue(ethernetData.getMyETOctets()));
                        }
                        // The PM flag ends each row as the 8th cell, whichever octet branch ran.
                        ethernetPerfDataList.add(ethernetData.getPMFlag() + "");
                        hrs24List.add(ethernetPerfDataList);
                    }
                }
            }
            if (isForPrint)
            {
                // The whole sorted set of ports is rendered as one table, with the same third
                // argument for print and HTML.
                formattedTxt = reportFormatter.getTabularText(columnList, hrs24List, 5);
            }
            else
            {
                formattedTxt = reportFormatter.getTabularHtmlText(columnList, hrs24List, 5);
            }
        }
        EMLogger.logInfo("formats and returns formatted content for ethernet");
        EMLogger.logMethodExit();
        return formattedTxt;
    }

    /**
     * This method returns the data to be printed to the view.
     *
     * @return String formatted data
     */
    @Override
    public String getPrintData()
    {
        // Logs entry and then, on either branch below, logs exit just before returning.
        EMLogger.logMethodEntry();
        // Print output is produced only while the node is expanded. A collapsed node contributes
        // an empty string. This relies on launchUI having created the component, because the
        // component is read here without a null check.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI.isContentVisible() == true)
        {
            EMLogger.logMethodExit();
            // The print text comes from getSaveDataInText, not from fetchFormattedData.
            return getSaveDataInText();
        }
        else
        {
            EMLogger.logMethodExit();
            // A collapsed node contributes an empty string, not the no-content text.
            return "";
        }
    }

    /* Prepares column names for G826 */
    private ArrayList<String> prepareColHeadersForG826()
    {
        // column indentifiers
        ArrayList<String> colIdentifiers = new ArrayList<> ();
        // The labels must stay in the same order as the cells added per G826 row: number, end
        // time, six counters and the PM flag.
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.NAME_TT);
        colIdentifiers.add(SiteInfoConstants.NAME_AT);
        colIdentifiers.add(SiteInfoConstants.NAME_ES);
        colIdentifiers.add(SiteInfoConstants.NAME_SES);
        colIdentifiers.add(SiteInfoConstants.NAME_EB);
        colIdentifiers.add(SiteInfoConstants.NAME_BBE);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);

        return colIdentifiers;
    }

    /* Prepares column names for SLA */
    private ArrayList<ArrayList> prepareColHeadersForSLA()
    {
        // column indentifiers
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();

        // In the top row, the delay-variance label stands over the three delay columns, which the
        // second row names one by one. The second row is blank under the number, end-time and
        // PM-flag columns, which the top row already names.
        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();
        // The top SLA row has only 4 labels, while the data has 6 columns. DELAY_VARIANCE is meant
        // to stand over the three delay-variation columns.
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add(SiteInfoConstants.DELAY_VARIANCE);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

        // The blanks in this row line up with columns the top row already names, so the formatter
        // gets 6 headers for 6 cells.
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_AVG);
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_MIN);
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VR_MAX);
        colIdentifiersSecondRow.add("");

        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);

        return columnHeadersList;
    }

    /* Prepares column names for SCTP */
    private ArrayList<ArrayList> prepareColHeadersForSCTP()
    {
        // column indentifiers
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();
        // For SCTP the top row repeats every column label, so the attached first row duplicates
        // the names in the table header.
        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add("Received_SCTP_Packets");
        colIdentifiersFirstRow.add("Transmitted_SCTP_Packets");
        colIdentifiersFirstRow.add("Received_SCTP_Octets");
        colIdentifiersFirstRow.add("Transmitted_SCTP_Octets");
        colIdentifiersFirstRow.add("Retransmitted_SCTP_Packets");
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        // Blanks sit under the number, end-time and PM-flag positions. The five SCTP counter
        // labels appear in both rows.
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("Received_SCTP_Packets");
        colIdentifiersSecondRow.add("Transmitted_SCTP_Packets");
        colIdentifiersSecondRow.add("Received_SCTP_Octets");
        colIdentifiersSecondRow.add("Transmitted_SCTP_Octets");
        colIdentifiersSecondRow.add("Retransmitted_SCTP_Packets");
        colIdentifiersSecondRow.add("");
        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);
        return columnHeadersList;
    }

    /* Prepares column names for User Plane */
    private ArrayList<ArrayList> prepareColHeadersForUserPlane()
    {
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();
        // The user-plane top row has 17 labels, one for each cell of a row without the
        // feature-dependent extras.
        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received");
        colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Transmitted");
        colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
        colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
        colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Lost");
        colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received");
        colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Transmitted");
        colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received_Too_Late");
        colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received_Too_Early");
        colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Lost");
        colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Packets_Received");
        colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Packets_Transmitted");
        colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Octets_Received");
        colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Octets_Transmitted");
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        // The second row also has 17 entries and is the one given to the table formatter.
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received");
        colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Transmitted");
        colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
        colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
        colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Lost");
        colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received");
        colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Transmitted");
        colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received_Too_Late");
        colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received_Too_Early");
        colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Lost");
        colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Packets_Received");
        colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Packets_Transmitted");
        colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Octets_Received");
        colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Octets_Transmitted");
        colIdentifiersSecondRow.add("");

        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);
        return columnHeadersList;
    }

    /* Prepares column names for E2E */
    private ArrayList<ArrayList> prepareColHeadersForDMC()
    {
        // column indentifiers
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();

        // Fifteen labels, one per DMC cell. Processing delay, which the export carries, has no
        // column here.
        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add("Network_Delay");
        colIdentifiersFirstRow.add("Failed_E2E_Meassurements");
        colIdentifiersFirstRow.add("Successful_RT_Delay_Meassurements");
        colIdentifiersFirstRow.add("Sum_Of_RT_Delay_Meassurements");
        colIdentifiersFirstRow.add("Sum_Of_RT_Variation");
        colIdentifiersFirstRow.add("Successful_RT_Variation");
        colIdentifiersFirstRow.add("Maximum_RT_Delay");
        colIdentifiersFirstRow.add("Minimum_RT_Delay");
        colIdentifiersFirstRow.add("Maximum_RT_Average_Sliding_1MW");
        colIdentifiersFirstRow.add("Maximum_RT_Average_Sliding_5MW");
        colIdentifiersFirstRow.add("Maximum_RT_Variation");
        colIdentifiersFirstRow.add("Minimum_RT_Variation");
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("Network_Delay");
        colIdentifiersSecondRow.add("Failed_E2E_Meassurements");
        colIdentifiersSecondRow.add("Successful_RT_Delay_Meassurements");
        colIdentifiersSecondRow.add("Sum_Of_RT_Delay_Meassurements");
        colIdentifiersSecondRow.add("Sum_Of_RT_Variation");
        colIdentifiersSecondRow.add("Successful_RT_Variation");
        colIdentifiersSecondRow.add("Maximum_RT_Delay");
        colIdentifiersSecondRow.add("Minimum_RT_Delay");
        colIdentifiersSecondRow.add("Maximum_RT_Average_Sliding_1MW");
        colIdentifiersSecondRow.add("Maximum_RT_Average_Sliding_5MW");
        colIdentifiersSecondRow.add("Maximum_RT_Variation");
        colIdentifiersSecondRow.add("Minimum_RT_Variation");
        colIdentifiersSecondRow.add("");
        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);
        return columnHeadersList;
    }

    /* Prepares column names for Traffic */
    private ArrayList<ArrayList> prepareColHeadersForTraffic()
    {
        // column indentifiers
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();
        // Seven labels, one for each traffic cell: number, end time, four counters and the PM
        // flag.
        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();

        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add("Uplink_IP_Octets");
        colIdentifiersFirstRow.add("Downlink_IP_Octets");
        colIdentifiersFirstRow.add("Uplink_IP_Packets");
        colIdentifiersFirstRow.add("Downlink_IP_Packets");
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("Uplink_IP_Octets");
        colIdentifiersSecondRow.add("Downlink_IP_Octets");
        colIdentifiersSecondRow.add("Uplink_IP_Packets");
        colIdentifiersSecondRow.add("Downlink_IP_Packets");
        colIdentifiersSecondRow.add("");

        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);

        return columnHeadersList;
    }

    /* Prepares column names for Utilization */
    private ArrayList<ArrayList> prepareColHeadersForUtilization()
    {
        ArrayList<ArrayList> columnHeadersList = new ArrayList<>();
        // column indentifiers

        ArrayList<String> colIdentifiersFirstRow = new ArrayList<> ();

        // Thirteen labels: number, end time, five uplink buckets, five downlink buckets and the PM
        // flag. The peak bandwidth values exported to XML have no column.
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add("Uplink_IP_Utilization0to25");
        colIdentifiersFirstRow.add("Uplink_IP_Utilization25to50");
        colIdentifiersFirstRow.add("Uplink_IP_Utilization50to75");
        colIdentifiersFirstRow.add("Uplink_IP_Utilization75to90");
        colIdentifiersFirstRow.add("Uplink_IP_Utilization90to100");
        colIdentifiersFirstRow.add("Downlink_IP_Utilization0to25");
        colIdentifiersFirstRow.add("Downlink_IP_Utilization25to50");
        colIdentifiersFirstRow.add("Downlink_IP_Utilization50to75");
        colIdentifiersFirstRow.add("Downlink_IP_Utilization75to90");
        colIdentifiersFirstRow.add("Downlink_IP_Utilization90to100");
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<> ();

        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add("Uplink_IP_Utilization0to25");
        colIdentifiersSecondRow.add("Uplink_IP_Utilization25to50");
        colIdentifiersSecondRow.add("Uplink_IP_Utilization50to75");
        colIdentifiersSecondRow.add("Uplink_IP_Utilization75to90");
        colIdentifiersSecondRow.add("Uplink_IP_Utilization90to100");
        colIdentifiersSecondRow.add("Downlink_IP_Utilization0to25");
        colIdentifiersSecondRow.add("Downlink_IP_Utilization25to50");
        colIdentifiersSecondRow.add("Downlink_IP_Utilization50to75");
        colIdentifiersSecondRow.add("Downlink_IP_Utilization75to90");
        colIdentifiersSecondRow.add("Downlink_IP_Utilization90to100");
        colIdentifiersSecondRow.add("");

        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);
        return columnHeadersList;
    }

    private ArrayList<String> prepareColHeadersForLocalSwitching()
    {
        // column indentifiers
        ArrayList<String> colIdentifiers = new ArrayList<> ();
        // Unlike the list reports, local switching uses a single header row, so no first row is
        // attached.
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received");
        colIdentifiers.add("User_Plane_Voice_RTP_Packets_Transmitted");
        colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
        colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
        colIdentifiers.add("User_Plane_Voice_RTP_Packets_Lost");
        colIdentifiers.add("User_Plane_Voice_UDP_Packets_Received");
        colIdentifiers.add("User_Plane_Voice_UDP_Packets_Transmitted");
        colIdentifiers.add("User_Plane_Voice_UDP_Octets_Received");
        colIdentifiers.add("User_Plane_Voice_UDP_Octets_Transmitted");
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
        EMLogger.logMethodExit();
        return colIdentifiers;
    }

    private ArrayList<String> prepareColHeadersForEthernet()
    {
        // column indentifiers
        ArrayList<String> colIdentifiers = new ArrayList<> ();
        // A single header row of 8 labels, with the octet columns always present even when their
        // cells hold the not-applicable text.
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.RX_ETHERNET_FRAMES);
        colIdentifiers.add(SiteInfoConstants.TX_ETHERNET_FRAMES);
        colIdentifiers.add(SiteInfoConstants.RX_ERRORED_FRAMES);
        colIdentifiers.add(SiteInfoConstants.RX_ETHERNET_OCTETS);
        colIdentifiers.add(SiteInfoConstants.TX_ETHERNET_OCTETS);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);

        return colIdentifiers;
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        // Entry is logged before the null check, and the early return on null skips the exit log.
        EMLogger.logMethodEntry();
        // A null framework reference is logged and the export is skipped, instead of failing later
        // inside the append routines.
        if (xmlRef == null)
        {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        // Each append routine can throw EMException from XMLFramework. The catch below handles all
        // of them in one place.
        try
        {
            // The report type picks exactly one export routine. A type that matches no branch
            // writes nothing.
            if (PAoPSNReportType.G826 == myPAoPSNReportType)
            {
                append24HrsHistoryForG826(xmlRef);
            }
            else if (PAoPSNReportType.SLA == myPAoPSNReportType)
            {
                append24HrsHistoryForSLA(xmlRef);

            }
            else if (PAoPSNReportType.SCTP == myPAoPSNReportType)
            {
                append24HrsHistoryForSCTP(xmlRef);
            }
            else if (PAoPSNReportType.DMC == myPAoPSNReportType)
            {
                append24HrsHistoryForDMC(xmlRef);
            }
            else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType)
            {
                append24HrsHistoryForUserPlane(xmlRef);
            }
            else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType)
            {
                append24HrsHistoryForUtilization(xmlRef);
            }
            else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType)
            {
                append24HrsHistoryForLocalSwitching(xmlRef);
            }
            else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType)
            {
                append24HrsHistoryForTraffic(xmlRef);
            }
            else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType)
            {
                append24HrsHistoryForEthernet(xmlRef);
            }
        }
        catch (EMException e)
        {
            // The exception is logged and not rethrown, so the caller cannot tell a failed export
            // from a full one.
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForG826(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        // The range is recomputed here as well, so the export covers the same interfaces that the
        // table would show at this moment.
        setInterfaceIndex();
        if (null != myPAoPSNIDTypeToG826PerfDataMap)
        {
            // The G826 container is written whenever the map exists, even if every interface is
            // later filtered out by the in-use check.
            xmlRef.makeXMLDataObjectAndAddToList("G826_24_hrs_History",
                    null, "G826",
                    null, null, false, true);

            // Loaded once per export. Only interfaces whose display ID appears in this list are
            // written.
            final ArrayList<InterfaceIDType> intefaceInUsedList = MainPerfMonitorDataModelForSIRUtil
                    .getLineInterfaceInUseList();
            // A separate SimpleDateFormat instance is made for each export call, using the same
            // pattern as the table.
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // Holds the real interface IDs, one for each loop index whose getTsc call succeeded.
            ArrayList<InterfaceIDType> listIFs = new ArrayList<>();
            // Holds the display IDs in step with listIFs. Both lists are added to inside the same
            // try block, so they always grow together.
            ArrayList<InterfaceIDType> listDisplayIFs = new ArrayList<>();
            // This counter is incremented for every pass of the loop, including passes where
            // getTsc throws. That keeps the display ID in step with the position in the range
            // rather than with the number of IDs that were resolved.
            int displayInterfaceId = 1;
            // Walks the same half-open range as the table, for example indexes 8 to 11 for the
            // default PIU type.
            for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++)
            {
                // Both IDs are reset to null on every pass. A failed getTsc leaves them null but
                // adds nothing to the lists.
                InterfaceIDType iFIDType = null;
                InterfaceIDType displayIDType = null;
                try
                {
                    // The real interface ID comes from the loop index, while the display ID is a
                    // running count that always starts at 1. In the default branch of
                    // setInterfaceIndex the data for IDs 9 to 12 is therefore exported under the
                    // names of IDs 1 to 4. Data lookups further down use the real ID, and the Id
                    // attribute and the in-use check use the display ID.
                    iFIDType = InterfaceIDType.getTsc(i + 1);
                    // The display ID is built from the running counter through the String
                    // overload, while the real ID uses the int overload. With start index 8, the
                    // first pass pairs real ID 9 with display ID 1.
                    displayIDType = InterfaceIDType.getTsc("" + (displayInterfaceId));
                    // Added only after both getTsc calls succeed, which keeps the two lists the
                    // same length.
                    listIFs.add(iFIDType);
                    listDisplayIFs.add(displayIDType);
                }
                catch (EMException e)
                {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                // Outside the try, so the counter rises even on a failed pass. A failure at the
                // second index makes the next display ID 3, not 2.
                displayInterfaceId++;
            }
            // Both lists are sorted with the same name-based ordering. Because of that, position n
            // in listIFs lines up with position n in listDisplayIFs, and the loop below pairs them
            // by position. Keep the two comparators identical, or data ends up under the wrong
            // display name.
            Collections.sort(listIFs, new Comparator<InterfaceIDType>()
            {
                // Anonymous comparator by interface name. The second sort below repeats it
                // exactly.
                @Override
                public int compare(InterfaceIDType o1, InterfaceIDType o2)
                {
                    // When both names contain a hyphen they are compared as case-insensitive text,
                    // not as numbers. For example "A-10" sorts before "A-9", because '1' is
                    // smaller than '9'.
                    if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-"))
                    {
                        return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
                    }
                    else
                    {
                        // If either name has no hyphen, the first argument is reported as smaller,
                        // whichever side it is on.
                        return -1;
                    }
                }
            });

            // The display list is sorted with the same rule, which is what lets position n in each
            // list refer to the same loop pass.
            Collections.sort(listDisplayIFs, new Comparator<InterfaceIDType>()
            {
                @Override
                public int compare(InterfaceIDType o1, InterfaceIDType o2)
                {
                    if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-"))
                    {
                        return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
                    }
                    else
                    {
                        return -1;
                    }
                }
            });

            // Walks the sorted real IDs. The data and failure lookups in this loop use this real
            // ID.
            for (InterfaceIDType iFIDType : listIFs)
            {
                // A real ID is paired with its display ID by position in the two sorted lists, not
                // by value. Each list holds one entry per loop index whose getTsc call succeeded.
                int index = listIFs.indexOf(iFIDType);
                // The display ID is taken by position. indexOf finds the first equal element, so
                // this pairing relies on each real ID appearing only once.
                InterfaceIDType displayIF = listDisplayIFs.get(index);
                // An interface is skipped only when its display ID is missing from the in-use
                // list. The real ID is not checked. No PW_IF element is written for a skipped
                // interface, even if data or an error exists for it.
                if (!intefaceInUsedList.contains(displayIF))
                {
                    // A skipped interface adds no element, so the G826 container can end up with
                    // no children at all.
                    continue;
                }
                // This map goes first to the empty PW_IF element and then to the error PW_IF
                // element. It is replaced by a new map for each Serial row.
                HashMap<String, String> attributeMap = new HashMap<> ();
                // The Id attribute carries the display interface's name, not the name of the real
                // ID whose data follows.
                attributeMap.put("Id",
                        displayIF.getInterfaceName());
                // In this class, an element that will get child elements is added with null text
                // and true as the last argument. A leaf carries its text and false.
                xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null,
                        "G826_24_hrs_History", attributeMap,
                        null, false, true);
                // Looked up with the real ID. A null result means the interface gets an empty
                // PW_IF element.
                ArrayList<PWEG826Data> list24Hrs = myPAoPSNIDTypeToG826PerfDataMap.get(iFIDType);
                String errorMsg = null;
                HashMap errorMap = null;
                errorMsg = null;
                // Both map levels have to be present and the message non-empty before the data
                // rows are replaced.
                if (null != myPAoPSNPerformanceFetchFailMapForG82624Hrs
                        && 0 < myPAoPSNPerformanceFetchFailMapForG82624Hrs.size())
                {
                    errorMap = myPAoPSNPerformanceFetchFailMapForG82624Hrs.get(iFIDType);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap
                                .get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
                    }
                }
                // On a failed fetch, a second PW_IF element carrying the message and the same Id
                // attribute is added after the empty one, and the data rows are skipped.
                if (null != errorMsg && 0 != errorMsg.length())
                {
                    // The error element has no children and is added under the same parent name as
                    // the empty PW_IF above it.
                    xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg,
                            "G826_24_hrs_History", attributeMap,
                            null, false, false);
                    // Jumps to the next interface, so a failed interface contributes two PW_IF
                    // elements and no Serial rows.
                    continue;
                }
                // Numbering restarts for every interface, so each PW_IF element's Serial children
                // are numbered from 1.
                int counter = -1;
                if (list24Hrs != null)
                {
                    for (PWEG826Data pWEG826Data : list24Hrs)
                    {
                        // With three records the number attributes come out "1", "2" and "3".
                        counter++;
                        attributeMap = new HashMap<> ();
                        // The only attribute on a Serial element is its 1-based position within
                        // this interface.
                        attributeMap.put("number", "" + (counter + 1));
                        // A row's fields name their parent only as "Serial", which is the same for
                        // every row. Each field is added straight after its own Serial element and
                        // before the next Serial is created. Keep that order when adding or moving
                        // fields.
                        xmlRef.makeXMLDataObjectAndAddToList("Serial",
                                null, "PW_IF", attributeMap,
                                null, false, true);
                        // End_Time uses the same formatting chain as the table's second column, so
                        // both outputs show the same time text.
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "End_Time",
                                ""
                                        + substituteCommaWithSpaceAndFormatDate(dtFormat.format(
                                                new Date(pWEG826Data.getTimeStamp()))),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Total_Time",
                                checkValidHistoryValue(pWEG826Data.getTotalTime()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Available_Time",
                                checkValidHistoryValue(pWEG826Data.getAvailableTime()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Errored_Seconds",
                                checkValidHistoryValue(pWEG826Data.getErroredSeconds()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Severely_Errored_Seconds",
                                checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Errored_Blocks",
                                checkValidHistoryValue(pWEG826Data.getErroredBlocks()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "Background_Block_Errors",
                                checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()),
                                "Serial", null, null, false, false);
                        // PM_Flag is the last leaf of each G826 Serial element, as it is the last
                        // cell of the table row.
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "PM_Flag",
                                pWEG826Data.getPMFlag() + "",
                                "Serial", null, null, false, false);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForSLA(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        // The SLA export does the reverse of the table. When the fetch failed, no SLA history
        // element is written at all. When the list is null, the container element is not created
        // either.
        if (null == myPAoPSNPerformanceFetchFailMsgForSLA24Hrs
                || (myPAoPSNPerformanceFetchFailMsgForSLA24Hrs.length() == 0))
        {
            // This is reached only when no failure message is set, so a failed SLA fetch adds
            // nothing to the XML.
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            // A null list skips the container element as well as the rows. An empty list writes
            // the container with no Serial children.
            if (myPAoPSNSLADataList != null)
            {
                // The SLA history element is added under the parent name "SLA" and opened to take
                // the Serial children below.
                xmlRef.makeXMLDataObjectAndAddToList("SLA_24_hrs_History",
                        null, "SLA",
                        null, null, false, true);
                // Records are written in list order, each as one Serial element numbered from 1.
                for (PWESLAData pWESLAData : myPAoPSNSLADataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    // Each Serial is created under the SLA container, and its leaves are added
                    // straight after it.
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "SLA_24_hrs_History", attributeMap,
                            null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList("End_Time",
                            ""
                                    + substituteCommaWithSpaceAndFormatDate(dtFormat.format(
                                            new Date(pWESLAData.getTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Delay_Average_Value",
                            checkValidHistoryValue(pWESLAData.getDelayVariationAverage()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Delay_Minimum_Value",
                            checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Delay_Maximum_Value",
                            checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            pWESLAData.getPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForSCTP(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        // A fetch failure is exported as the history element with the message as its text and no
        // children. Otherwise the container is written even when the list is null, and then stays
        // empty.
        if (null != myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs.length() != 0))
        {
            // On failure the element is written as a leaf whose text is the message, with false as
            // the last argument.
            xmlRef.makeXMLDataObjectAndAddToList("SCTP_24_hrs_History",
                    myPAoPSNPerformanceFetchFailMsgForSCTP24Hrs,
                    "SCTP", null, null, false, false);
        }
        else
        {
            // On success the same element name is opened as a container before the null check on
            // the list.
            xmlRef.makeXMLDataObjectAndAddToList("SCTP_24_hrs_History",
                    null, "SCTP", null, null, false, true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            // A null list leaves the container already written above with no children.
            if (myPAoPSNSCTPDataList != null)
            {
                for (SCTPHistoryData paopsnSCTPData : myPAoPSNSCTPDataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    // Each SCTP record becomes one Serial element with a 1-based number attribute.
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "SCTP_24_hrs_History",
                            attributeMap, null, false, true);
                    // This qualified call reaches the same substituteCommaWithSpaceAndFormatDate
                    // method as the unqualified calls in the table code.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "End_Time",
                            ""
                                    + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                            dtFormat.format(new Date(
                                                    paopsnSCTPData.getMyTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Received_SCTP_Packets",
                            checkValidHistoryValue(paopsnSCTPData.getMyReceivedPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Transmitted_SCTP_Packets",
                            checkValidHistoryValue(paopsnSCTPData.getMySentPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Received_SCTP_Octets",
                            checkValidHistoryValue(paopsnSCTPData.getMyReceivedOctet()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Transmitted_SCTP_Octets",
                            checkValidHistoryValue(paopsnSCTPData.getMySentOctets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Retransmitted_SCTP_Packets",
                            checkValidHistoryValue(
                                    paopsnSCTPData.getMyRetransmittedPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            paopsnSCTPData.getMyPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForDMC(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        // This follows the SCTP rule: a failure message becomes the text of the history element,
        // otherwise an empty container is opened and one Serial child is added per record.
        if (null != myPAoPSNPerformanceFetchFailMsgForDMC24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForDMC24Hrs.length() != 0))
        {
            // The DMC failure text becomes the DMC history element's own text, and no children
            // follow.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "DMC_24_hrs_History",
                    myPAoPSNPerformanceFetchFailMsgForDMC24Hrs,
                    "DMC", null, null, false, false);
        }
        else
        {
            // Opened as a container whenever there is no failure message, even if the list turns
            // out to be null.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "DMC_24_hrs_History", null,
                    "DMC", null, null, false, true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            if (myPAoPSNDMCDataList != null)
            {
                for (PAoPSNE2EHistoryData paopsnDMCData : myPAoPSNDMCDataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    // Serial elements are added under the DMC history container in list order.
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "DMC_24_hrs_History",
                            attributeMap, null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "End_Time",
                            ""
                                    + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                            dtFormat.format(new Date(
                                                    paopsnDMCData.getMyTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Network_Delay",
                            checkValidHistoryValue(paopsnDMCData.getMyNetworkDelay()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Failed_E2E_Meassurements",
                            checkValidHistoryValue(paopsnDMCData.getMyFailedMsmts()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Successful_RT_Delay_Meassurements",
                            checkValidHistoryValue(
                                    paopsnDMCData.getMySuccessRTripDelayMsmts()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Sum_Of_RT_Delay_Meassurements",
                            checkValidHistoryValue(paopsnDMCData.getMySumOfRTripDelayMsmts()),
                            "Serial", null, null, false, false);
                    // The XML row carries Sum_Of_Processing_Delay, which the DMC table does not
                    // show. Table and export do not hold exactly the same fields.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Sum_Of_Processing_Delay",
                            checkValidHistoryValue(paopsnDMCData.getMySumOfProcessingDelays()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Sum_Of_RT_Variation",
                            checkValidHistoryValue(paopsnDMCData.getMySumOfRTVariations()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Successful_RT_Variation",
                            checkValidHistoryValue(
                                    paopsnDMCData.getMyNoOfSuccMsrdRTVariations()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Maximum_RT_Delay",
                            checkValidHistoryValue(paopsnDMCData.getMyMaxRTripDelayMsmts()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Minimum_RT_Delay",
                            checkValidHistoryValue(paopsnDMCData.getMyMinRTripDelayMsmts()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Maximum_RT_Average_Sliding_1MW",
                            checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW1()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Maximum_RT_Average_Sliding_5MW",
                            checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW5()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Maximum_RT_Variation",
                            checkValidHistoryValue(
                                    paopsnDMCData.getMyMaxRTVariationInInterval()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Minimum_RT_Variation",
                            checkValidHistoryValue(
                                    paopsnDMCData.getMyMinRTVariationInInterval()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            paopsnDMCData.getMyPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForUserPlane(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        if (null != myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs.length() != 0))
        {
            // A user-plane failure is written as a leaf element that holds the message.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "USER_PLANE_24_hrs_History",
                    myPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs,
                    "USER_PLANE", null, null, false,
                    false);
        }
        else
        {
            // The container is written before the list is checked, so a null list gives an empty
            // user-plane history element.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "USER_PLANE_24_hrs_History", null,
                    "USER_PLANE", null, null, false,
                    true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            if (myPAoPSNUserPlaneDataList != null)
            {
                for (UserPlaneHistoryData paopsnUserPlaneData : myPAoPSNUserPlaneDataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    // Numbering starts at 1 for the first user-plane record and never restarts
                    // within the export.
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "USER_PLANE_24_hrs_History",
                            attributeMap, null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "End_Time",
                            ""
                                    + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                            dtFormat.format(new Date(
                                                    paopsnUserPlaneData.getMyTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_RTP_Packets_Received",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedRTPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_RTP_Packets_Transmitted",
                            checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_RTP_Packets_Received_Too_Late",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedLateRTPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_RTP_Packets_Received_Too_Early",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedEarlyRTPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_RTP_Packets_Lost",
                            checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_RTP_Packets_Received",
                            checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPDataPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_RTP_Packets_Transmitted",
                            checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPDataPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_RTP_Packets_Received_Too_Late",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedLateRTPDataPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_RTP_Packets_Received_Too_Early",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedEarlyRTPDataPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_RTP_Packets_Lost",
                            checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPDataPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_UDP_Packets_Received",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedUDPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_UDP_Packets_Transmitted",
                            checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoicePackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_UDP_Octets_Received",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMyReceivedUDPVoiceOctets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Voice_UDP_Octets_Transmitted",
                            checkValidHistoryValue(
                                    paopsnUserPlaneData.getMySentUDPVoiceOctets()),
                            "Serial", null, null, false, false);
                    // The two data-octet fields are exported but have no column in the user-plane
                    // table.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_Octets_Received",
                            checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedDataOctets()),
                            "Serial", null, null, false, false);
                    // The transmitted data octets come straight after the received ones, ahead of
                    // the optional packet-switch elements.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "User_Plane_Data_Octets_Transmitted",
                            checkValidHistoryValue(paopsnUserPlaneData.getMySentDataOctets()),
                            "Serial", null, null, false, false);
                    // These two elements appear only when the packet-switch user-plane feature is
                    // supported, just as in the table. XML rows therefore differ in shape between
                    // feature states.
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT))
                    {
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "PSUser_Plane_Data_Packets_Transmitted",
                                checkValidHistoryValue(paopsnUserPlaneData.getMySentPSUDPpackets()),
                                "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(
                                "PSUser_Plane_Data_Packets_Received",
                                checkValidHistoryValue(
                                        paopsnUserPlaneData.getMyReceivedPSUDPpackets()),
                                "Serial", null, null, false, false);
                    }
                    // PM_Flag closes each Serial element whatever the feature state.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            paopsnUserPlaneData.getMyPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForTraffic(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        if (null != myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs.length() != 0))
        {
            // A traffic failure message is exported as the text of the traffic history element.
            xmlRef.makeXMLDataObjectAndAddToList("TRAFFIC_24_hrs_History",
                    myPAoPSNPerformanceFetchFailMsgForTraffic24Hrs,
                    "TRAFFIC", null, null, false, false);
        }
        else
        {
            // Opened as a container on success before the list is tested for null.
            xmlRef.makeXMLDataObjectAndAddToList("TRAFFIC_24_hrs_History",
                    null, "TRAFFIC", null, null, false, true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            if (myPAoPSNTrafficDataList != null)
            {
                for (PAoPSNTrafficHistoryData paopsnTrafficData : myPAoPSNTrafficDataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    // Serial elements for traffic are numbered 1 upward in list order.
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "TRAFFIC_24_hrs_History",
                            attributeMap, null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "End_Time",
                            ""
                                    + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                            dtFormat.format(new Date(
                                                    paopsnTrafficData.getMyTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Octets",
                            checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPOctets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Octets",
                            checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPOctets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Packets",
                            checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Packets",
                            checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPPackets()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            paopsnTrafficData.getMyPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForUtilization(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        if (null != myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs
                && (myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs.length() != 0))
        {
            // A utilization failure message becomes the element text, with no Serial children.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "UTILIZATION_24_hrs_History",
                    myPAoPSNPerformanceFetchFailMsgForUtilization24Hrs,
                    "UTILIZATION", null, null, false, false);
        }
        else
        {
            // The utilization container is written even when the list is null.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "UTILIZATION_24_hrs_History", null,
                    "UTILIZATION", null, null, false, true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            if (myPAoPSNUtilizationDataList != null)
            {
                for (PAoPSNUtilizationHistoryData paopsnUtilizationData : myPAoPSNUtilizationDataList)
                {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<> ();
                    attributeMap.put("number", "" + (counter + 1));
                    xmlRef.makeXMLDataObjectAndAddToList("Serial",
                            null, "UTILIZATION_24_hrs_History",
                            attributeMap, null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "End_Time",
                            ""
                                    + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                            dtFormat.format(new Date(
                                                    paopsnUtilizationData.getMyTimeStamp()))),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Utilization0to25",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getUL_IP_Utilization_0_25()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Utilization25to50",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getUL_IP_Utilization_25_50()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Utilization50to75",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getUL_IP_Utilization_50_75()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Utilization75to90",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getUL_IP_Utilization_75_90()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Uplink_IP_Utilization90to100",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getUL_IP_Utilization_90_100()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Utilization0to25",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getDL_IP_Utilization_0_25()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Utilization25to50",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getDL_IP_Utilization_25_50()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Utilization50to75",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getDL_IP_Utilization_50_75()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Utilization75to90",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getDL_IP_Utilization_75_90()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Downlink_IP_Utilization90to100",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getDL_IP_Utilization_90_100()),
                            "Serial", null, null, false, false);
                    // The peak uplink and downlink bandwidth values exist only in the XML export.
                    // The utilization table shows the ten bucket counters and the PM flag.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Peak_Uplink_Bandwidth",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getPeak_Uplink_Bandwidth()),
                            "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "Peak_Downlink_Bandwidth",
                            checkValidHistoryValue(
                                    paopsnUtilizationData.getPeak_Downlink_Bandwidth()),
                            "Serial", null, null, false, false);
                    // PM_Flag follows the two peak bandwidth values, making it the last leaf of
                    // each utilization Serial element.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PM_Flag",
                            paopsnUtilizationData.getMyPMFlag() + "",
                            "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForLocalSwitching(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        if (null != myPAoPSNPeerIPToLSPerfDataMap)
        {
            // The local switching container is written whenever the map exists, including when the
            // map is empty.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "LOCAL_SWITCHING_24_hrs_History", null,
                    "LOCAL_SWITCHING", null, null, false,
                    true);
            // A separate formatter instance is made for this export call, as in the other export
            // routines.
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // As in the table, peers appear in HashMap key order, which is not defined. The XML
            // order of PEER_IP_ADDRESS elements can change from one export to the next.
            for (Iterator iterator = myPAoPSNPeerIPToLSPerfDataMap.keySet().iterator(); iterator
                    .hasNext();)
            {
                // The cast mirrors the table code. Every key is used both as a failure-map key and
                // as a data-map key.
                IPAddress ipAddress = (IPAddress) iterator.next();
                HashMap<String, String> attributeMap = new HashMap<> ();
                // The PeerIP attribute is the address's toString, the same text that the table
                // header shows after "Peer IP Address ".
                attributeMap.put("PeerIP", ipAddress.toString() + "");
                String errorMsg = null;
                HashMap errorMap = null;
                // Reset for each peer before the failure map is read.
                errorMsg = null;
                if (null != myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs
                        && 0 < myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs.size())
                {
                    errorMap = myPAoPSNPerformanceFetchFailMapForLocalSwitching24hrs.get(ipAddress);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap.get(
                                PAoPSNPerformanceReportType.LOCAL_SWITCHING_24_HOUR_HISTORY);
                    }
                }
                // Fetched before the failure test but read only on the success branch.
                ArrayList<LocalSwitchingHistoryData> list24hrs = myPAoPSNPeerIPToLSPerfDataMap
                        .get(ipAddress);
                // A failed peer is exported as one PEER_IP_ADDRESS leaf holding the message. A
                // successful one becomes a container with a Serial child per record.
                if (null != errorMsg && 0 != errorMsg.length())
                {
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PEER_IP_ADDRESS", errorMsg,
                                    "LOCAL_SWITCHING_24_hrs_History",
                            attributeMap, null, false, false);
                }
                else
                {
                    // On success the peer element is a container holding one Serial per record.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PEER_IP_ADDRESS", null,
                                    "LOCAL_SWITCHING_24_hrs_History",
                            attributeMap, null, false, true);
                    int counter = -1;
                    if (null != list24hrs)
                    {
                        for (LocalSwitchingHistoryData locSwitchingData : list24hrs)
                        {
                            counter++;
                            // A new map per row keeps the PeerIP attribute off the Serial
                            // elements.
                            attributeMap = new HashMap<> ();
                            attributeMap.put("number",
                                    "" + (counter + 1));
                            // Serial elements for each peer are numbered from 1 again, because
                            // counter is declared inside the else branch.
                            xmlRef.makeXMLDataObjectAndAddToList("Serial",
                                    null, "PEER_IP_ADDRESS",
                                    attributeMap, null, false, true);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "End_Time",
                                            ""
                                            + PacketAbisPerformanceMonitoring24hrsSublevel.this
                                                    .substituteCommaWithSpaceAndFormatDate(
                                                    dtFormat.format(new Date(
                                                            locSwitchingData.getMyTimeStamp()))),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_RTP_Packets_Received",
                                    checkValidHistoryValue(
                                            locSwitchingData.getMyRxRTPVoicePacket()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_RTP_Packets_Transmitted",
                                    checkValidHistoryValue(
                                            locSwitchingData.getMyTxRTPVoicePackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_RTP_Packets_Received_Too_Late",
                                    checkValidHistoryValue(
                                            locSwitchingData.getMyRxRTPLateVoicePackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_RTP_Packets_Received_Too_Early",
                                    checkValidHistoryValue(
                                            locSwitchingData.getMyRxRTPEarlyVoicePackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_RTP_Packets_Lost",
                                    checkValidHistoryValue(
                                            locSwitchingData.getMyRTPVoicePacketsLost()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_UDP_Packets_Received",
                                    checkValidHistoryValue(locSwitchingData.getMyRxUDPVoicePackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_UDP_Packets_Transmitted",
                                    checkValidHistoryValue(locSwitchingData.getMyTxUDPVoicePackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_UDP_Octets_Received",
                                    checkValidHistoryValue(locSwitchingData.getMyRxUDPVoiceOctets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "User_Plane_Voice_UDP_Octets_Transmitted",
                                    checkValidHistoryValue(locSwitchingData.getMyTxUDPVoiceOctets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "PM_Flag",
                                    locSwitchingData.getMyPMFlag() + "",
                                    "Serial", null, null, false, false);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void append24HrsHistoryForEthernet(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        if (null != myPortIDToEthernetDataMap)
        {
            // The Ethernet container is written whenever the port map exists.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Ethernet_24_hrs_History", null,
                    "Ethernet", null, null, false, true);
            // The timestamp formatting matches the table's End Time column.
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            String errorMsg = null;

            List<PortIDType> ethernetPortIDList = new ArrayList<>(
                    myPortIDToEthernetDataMap.keySet());
            // This uses the same sorted port order as the table, so the XML PORT_ID elements come
            // out in the same sequence as the printed report.
            Collections.sort(ethernetPortIDList);

            // Ports are written in ascending PortIDType order, the same order the table uses.
            for (PortIDType portIDType : ethernetPortIDList)
            {
                // A new attribute map for each port. The Serial rows later replace it with their
                // own maps.
                HashMap<String, String> attributeMap = new HashMap<> ();
                // The port Id attribute uses getPortIDTypeStrForDisplay. The table header uses
                // getNameString, so the two outputs can label the same port differently.
                attributeMap.put("Id",
                        portIDType.getPortIDTypeStrForDisplay());
                HashMap errorMap = null;
                errorMsg = null;
                if (myPAoPSNPerformanceFetchFailMapForEthernet24Hrs != null
                        && !myPAoPSNPerformanceFetchFailMapForEthernet24Hrs.isEmpty())
                {
                    errorMap = myPAoPSNPerformanceFetchFailMapForEthernet24Hrs.get(portIDType);
                    if (null != errorMap)
                    {
                        errorMsg = (String) errorMap
                                .get(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
                    }
                }
                // The list is read only on the no-error branch, where it is checked for null
                // before the loop.
                ArrayList<PWEEthernetData> list24Hrs = myPortIDToEthernetDataMap.get(portIDType);
                // As for the other keyed reports, a non-empty message replaces the data rows with
                // a single PORT_ID element holding the message text.
                if (null != errorMsg && 0 != errorMsg.length())
                {
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PORT_ID", errorMsg,
                            "Ethernet_24_hrs_History",
                            attributeMap, null, false, false);
                }
                else
                {
                    // A port without a failure gets an open container, which stays empty if its
                    // list is null.
                    xmlRef.makeXMLDataObjectAndAddToList(
                            "PORT_ID", null,
                            "Ethernet_24_hrs_History",
                            attributeMap, null, false, true);
                    int counter = -1;
                    if (list24Hrs != null)
                    {
                        for (PWEEthernetData ethernetData : list24Hrs)
                        {
                            counter++;
                            // A new map per row, so the port Id attribute is not carried onto
                            // Serial elements.
                            attributeMap = new HashMap<> ();
                            attributeMap.put("number",
                                    "" + (counter + 1));
                            xmlRef.makeXMLDataObjectAndAddToList("Serial",
                                    null, "PORT_ID", attributeMap, null,
                                    false, true);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "End_Time",
                                    ""
                                            + PacketAbisPerformanceMonitoring24hrsSublevel.this.substituteCommaWithSpaceAndFormatDate(
                                                    dtFormat.format(new Date(
                                                            ethernetData.getTimeStamp()))),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "Received_Frames",
                                    checkValidHistoryValue(ethernetData.getReceivedPackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "Transmitted_Frames",
                                    checkValidHistoryValue(
                                            ethernetData.getTransmittedPackets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "Received_Error_Frames",
                                    checkValidHistoryValue(
                                            ethernetData.getReceivedErrorPackets()),
                                    "Serial", null, null, false, false);
                            // The octet element names come from SiteInfoConstants, while the other
                            // Ethernet leaves use literal names.
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.RECEIVED_OCTETS_TAG,
                                    checkValidHistoryValue(ethernetData.getMyEROctets()),
                                    "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
                                    checkValidHistoryValue(ethernetData.getMyETOctets()),
                                    "Serial", null, null, false, false);
                            // PM_Flag is the seventh leaf of each Ethernet Serial element, after
                            // End_Time and the five counters.
                            xmlRef.makeXMLDataObjectAndAddToList(
                                    "PM_Flag",
                                    ethernetData.getPMFlag() + "",
                                    "Serial", null, null, false, false);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Expand node in UI
     */
    @Override
    public void expandNode()
    {
        // Before launchUI has run there is no component, and the call does nothing.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
        {
            // Shows the content. getPrintData checks this same visibility flag to decide whether
            // to print.
            myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContentVisible(true);
        }
    }

    /**
     * Collapse node in UI
     */
    @Override
    public void collapseNode()
    {
        // This mirrors expandNode. Collapsing also makes getPrintData return an empty string.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
        {
            // Hides the content. After this, getPrintData returns an empty string until the node
            // is expanded again.
            myPAoPSNPerformanceMonitoring24hrsSublevelUI.setContentVisible(false);
        }
    }

    /**
     * This method is used to dispose the Views and Membervariables.
     */
    @Override
    public void dispose()
    {
        // The UI teardown goes through invokeLater. When dispose runs on the event dispatch
        // thread, the component is removed and disposed before super.dispose runs. From any other
        // thread it happens some time after this method has returned.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
        {
            // The release work is wrapped in a runnable so that it runs on the event dispatch
            // thread.
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    // The field is checked again inside the runnable because it is read only when
                    // the task runs. By then an earlier queued dispose may already have released
                    // the component and set it to null.
                    if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
                    {
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI.removeAll();
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI.dispose();
                        myPAoPSNPerformanceMonitoring24hrsSublevelUI = null;
                    }
                }
            };
            // Uses this class's own invokeLater, which runs at once on the event dispatch thread,
            // instead of the builder's invokeLater.
            invokeLater(runnable);
        }
        // The 24-hour history list is released only here. The report data itself is held in the
        // type-specific fields, which this method leaves to the garbage collector.
        if (myPAoPSNPerformanceMonitoring24HrsHistoryList != null)
        {
            // The list is cleared before the reference is dropped, so anything still holding the
            // same list sees it empty.
            myPAoPSNPerformanceMonitoring24HrsHistoryList.clear();
            myPAoPSNPerformanceMonitoring24HrsHistoryList = null;
        }
        // The superclass teardown runs last, after this class's UI task has been posted or run.
        super.dispose();
    }

    /**
     * On the event dispatch thread the runnable runs at once, before this method returns. On any
     * other thread it is queued and runs later. Callers therefore cannot rely on the work being
     * done when this returns, unless they are already on the event dispatch thread.
     */
    public void invokeLater(Runnable runnableObj)
    {
        // The thread check chooses between running immediately and queueing.
        if (SwingUtilities.isEventDispatchThread())
        {
            // Runs synchronously, so any exception from the runnable reaches this method's caller
            // directly.
            runnableObj.run();
        }
        else
        {
            try
            {
                // Queues the runnable on the Swing event queue and returns without waiting.
                SwingUtilities.invokeLater(runnableObj);
            }
            catch (Exception e)
            {
                // Any exception from queueing is wrapped in EMRuntimeException and rethrown.
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }
    }

    @Override
    public String getProgressIndicationText()
    {
        // No progress text is supplied for this report.
        return null;
    }

    /**
     * This only replaces the type used by the populate, format and export paths. The header and
     * content component already built by launchUI are not rebuilt. Set the type before the first
     * launchUI call so the header matches the data.
     */
    @Override
    public void setPAoPSNReportType(PAoPSNReportType paopsnReportType)
    {
        // Only the field is replaced. populateView has to run again to refresh the data for the
        // new type.
        myPAoPSNReportType = paopsnReportType;
    }

    /**
     * The HTML first-row header is a separate single-row table placed in front of the formatted
     * table, not a row merged into it. Each label cell is followed by a padding cell of 5
     * non-breaking spaces. Labels that begin with "End" get 10 more, so 15 in total, which widens
     * the gap after the end-time column.
     */
    private StringBuffer attachFirstHeaderRow(StringBuffer formattedTxt,
            ArrayList<String> columnHeadersFirstRow)
    {
        EMLogger.logMethodEntry();
        // The header row is built in a new buffer that ends up holding the first-row table
        // followed by the formatted table.
        StringBuffer htmlText = new StringBuffer();
        // The single-row table is built with no border, padding or spacing.
        htmlText.append(
                "<TABLE BORDER=" + 0 + " cellpadding=" + 0 + " cellspacing=" + 0 + ">");

        // For a non-null list, the row and the closing table tag are both added inside this block.
        if (columnHeadersFirstRow != null)
        {
            htmlText.append(
                    "<TR BORDER=" + 0 + " cellpadding=" + 0 + " cellspacing=" + 0 + ">");
            // Each label produces two cells, the label and its padding. The SLA top row of 4
            // labels therefore gives 8 cells.
            for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++)
            {
                htmlText.append("<TD>");
                htmlText.append(
                        "<font face='Nokia Sans Wide' size=-1>");
                htmlText.append(columnHeadersFirstRow.get(colIndex));
                htmlText.append("</font>");
                // The label cell is closed and the padding cell opened in the same append.
                htmlText.append("</TD><TD>");
                htmlText.append(
                        ReportFormatter.fillWith("&nbsp;", 5));
                // The test is case-sensitive, so only labels beginning with capital "End" get the
                // extra 10 spaces.
                if (columnHeadersFirstRow.get(colIndex).startsWith("End"))
                {
                    htmlText.append(
                            ReportFormatter.fillWith("&nbsp;", 10));
                }
                htmlText.append("</TD>");
            }
            htmlText.append("</TR>");

            htmlText.append("</TABLE>");
        }
        // The formatter's table is appended after the header row, so the grouped labels appear
        // above it.
        htmlText.append(formattedTxt);
        EMLogger.logMethodExit();
        return htmlText;
    }

    /**
     * This is the plain-text counterpart of the header row. Each label is followed by 5 spaces, or
     * 15 if the label begins with "End". The result is one line, terminated with the platform line
     * separator.
     */
    private StringBuffer attachFirstHeaderRowForTxt(StringBuffer formattedTxt,
            ArrayList<String> columnHeadersFirstRow)
    {
        EMLogger.logMethodEntry();
        // The result is a new buffer. The formatter's buffer is copied in at the end.
        StringBuffer finalText = new StringBuffer();

        // A null label list adds no header line, although the line separator below is still
        // written.
        if (columnHeadersFirstRow != null)
        {

            for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++)
            {
                // Labels are appended with no cell borders. Their alignment with the table columns
                // depends only on the fixed padding.
                finalText.append(columnHeadersFirstRow.get(colIndex));
                finalText.append(
                        ReportFormatter.fillWith(" ", 5));
                // Same rule as the HTML version. For the labels "End", "X", the text is "End",
                // then 15 spaces, "X", then 5 spaces.
                if (columnHeadersFirstRow.get(colIndex).startsWith("End"))
                {
                    finalText.append(ReportFormatter.fillWith(" ", 10));
                }
            }
        }
        // The line separator is added even when there are no first-row labels, so the table text
        // always starts on its own line.
        finalText.append(System.getProperty("line.separator"));
        // The formatted table text follows the header line unchanged.
        finalText.append(formattedTxt);
        EMLogger.logMethodExit();
        return finalText;
    }

    @Override
    public void fetchHeader()
    {
        // Not used

    }

    @Override
    public String fetchFormattedData()
    {
        // This returns "" until launchUI has created the component. Otherwise it always formats as
        // plain text (true), not HTML, reusing the same fields that populateView filled.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
        {
            // Stays empty, and so returns "", when the report type matches no branch below.
            StringBuffer content = new StringBuffer();
            // A single else-if chain over all nine types, each calling its formatter with true for
            // plain text.
            if (PAoPSNReportType.G826 == myPAoPSNReportType)
            {
                content = getFormattedDataForG826(true);
            }
            else if (PAoPSNReportType.SLA == myPAoPSNReportType)
            {
                content = getFormattedDataForSLA(true);
            }
            else if (PAoPSNReportType.DMC == myPAoPSNReportType)
            {
                content = getFormattedDataForDMC(true);
            }
            else if (PAoPSNReportType.SCTP == myPAoPSNReportType)
            {
                content = getFormattedDataForSCTP(true);
            }
            else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType)
            {
                content = getFormattedDataForUserPlane(true);
            }
            else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType)
            {
                content = getFormattedDataForTraffic(true);
            }
            else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType)
            {
                content = getFormattedDataForUtilization(true);
            }
            else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType)
            {
                content = getFormattedDataForLocalSwitching(true);
            }
            else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType)
            {
                content = getFormattedDataForEthernet(true);
            }
            EMLogger.logMethodExit();
            // The buffer is converted to a String. A failed fetch returns the bare failure message
            // for the list reports.
            return content.toString();
        }
        // Returned when launchUI has not run yet or the component has been released by dispose.
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        // The platform line separator, so the framing matches attachFirstHeaderRowForTxt.
        String newLine = System.getProperty("line.separator");
        // The component doubles as a "launched" check, so no header is added before launchUI has
        // run.
        if (myPAoPSNPerformanceMonitoring24hrsSublevelUI != null)
        {
            EMLogger.logMethodExit();
            // The data is framed by line separators on both sides. For a DMC report this gives
            // separator, "DMC_24_hrs_History", separator, the data, separator. myHeader is
            // whatever launchUI chose.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        else
        {
            EMLogger.logMethodExit();
            // An empty string is returned, and formattedData is dropped, while no component
            // exists.
            return "";

        }

    }

    /**
     * This sets the half-open interface range [start, end) used by the G826 table and the G826 XML
     * export. Both callers add 1 to the index, so the IDs come out 1-based. FLEXBUS gives 0 to 16,
     * which is IDs 1 to 16. E1 and E1T1 give 0 to 8, which is IDs 1 to 8. Every other PIU type,
     * including a null result, gives 8 to 12, which is IDs 9 to 12. Both callers invoke this
     * before looping, so a change of PIU type shows up on the next report.
     */
    public void setInterfaceIndex()
    {
        // The PIU type is read fresh on each call from the static accessor on
        // PerformanceMonitoringSublevelController.
        PIUType piutype = PerformanceMonitoringSublevelController.getPIUTypeforTDM();
        // This starts at 4, which matches the width of the default range below, 12 minus 8.
        int numberOfInterfaces = 4;
        // PIU types are compared by reference with ==. FLEXBUS selects the widest range.
        if (piutype == PIUType.TYPE_FLEXBUS)
        {
            numberOfInterfaces = 16;
            myInterfaceStartIndex = 0;
            myInterfaceEndIndex = 16;
        }
        else if ((piutype == PIUType.TYPE_E1) || (piutype == PIUType.TYPE_E1T1))
        {
            // E1 and E1T1 share one branch, giving 8 interfaces.
            numberOfInterfaces = 8;
            myInterfaceStartIndex = 0;
            myInterfaceEndIndex = 8;
        }
        else
        {
            // Neither listed type matched. With this range the loops build IDs "9", "10", "11" and
            // "12".
            myInterfaceStartIndex = 8;
            myInterfaceEndIndex = 12;
        }
    }

}
