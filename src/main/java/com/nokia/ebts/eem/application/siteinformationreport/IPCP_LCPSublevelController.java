/*
 * Builds the LCP and IPCP negotiation section of a site information report in three forms: an HTML
 * table for the on-screen panel, plain text for print, and an XML subtree for saving. populateView
 * first decides from the PIU type and mode whether the section applies, then reads the option data
 * held in myIPCPLCPDatas and hands the rendered text to the lazily created panel through the
 * builder's invokeLater. Each option row pairs a name from getLcpOptions or getIpcpOptions with a
 * Configured value and the Used Tx and Used Rx values, which mostly come from an
 * IPCPLCPOPtionsStatusView. saveDataInXML reads the piuType and myModeType values that
 * populateView assigns, so it is meant to run after a refresh.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPBundleStateEnum;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller for the LCP/IPCP sublevel. The fields it uses without declaring them, such as
 * myIPCPLCPDatas, piuType and myModeType, come from its superclass chain, and so do the
 * option-name lists.
 */
public class IPCP_LCPSublevelController extends IPCP_LCPDataSublevelController {

    /**
     * Builder that supplies the content panel, the localized messages, the header-only rows and
     * the invokeLater that updateUI uses. Either constructor sets it and dispose clears it, and
     * launchUI needs it to build a panel.
     */
    private IPCP_LCPDataSublevelControllerBuilder myBuilderRef = null;

    /**
     * Section title read by appendFormattedDataToHeader. It stays null until fetchHeader runs.
     */
    private String myHeader;

    /**
     * Content panel for this section. launchUI creates it lazily, or setView injects it.
     * expandNode, collapseNode, fetchFormattedData and appendFormattedDataToHeader check it for
     * null, but getPrintData and the runnable queued by updateUI dereference it directly.
     */
    private SiteInfoContentUI myIPCP_LCPSubLevelUI = null;
    /**
     * Converts raw option codes and values into display strings for most Configured, Used_Tx and
     * Used_Rx cells, in the HTML table and in the XML alike. Each constructor creates one instance
     * per controller.
     */
    IPCPLCPOPtionsStatusView myIpcpLcpView=null;
    /**
     * Caches the result of isMIVCorrect. The field is static, so a value written by one controller
     * is seen by every instance. populateView refreshes it before each mode decision.
     */
    private static boolean myMIVVersion;


    /**
     * Takes its builder from getBuilderInstance. Whichever constructor is used, the formatting
     * methods also fetch their ReportFormatter from getBuilderInstance.
     */
    public IPCP_LCPSublevelController() {
        myBuilderRef = getBuilderInstance();
        myIpcpLcpView = new IPCPLCPOPtionsStatusView();
    }

    /**
     * Uses the injected builder for the panel, the messages and event dispatch. The report
     * formatter in getFormattedDataForIpcp and getFormattedDataForLcp still comes from
     * getBuilderInstance, not from this builder.
     */
    public IPCP_LCPSublevelController(IPCP_LCPDataSublevelControllerBuilder inBuilder) {
        myBuilderRef = inBuilder;
        myIpcpLcpView = new IPCPLCPOPtionsStatusView();
    }

    /**
     * Creates the panel on the first call only, titled with the localized HEADER_LCP_IPCP_REPORT
     * message. Later calls return the same instance, so content set by updateUI survives repeated
     * launches. After dispose both the panel and the builder reference are null, so this method
     * cannot build a new panel.
     */
    @Override

    public JComponent launchUI() {
        if (myIPCP_LCPSubLevelUI == null) {
            myIPCP_LCPSubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(
                    ResourceBundleType.HEADER_LCP_IPCP_REPORT), true, null);
        }

        return myIPCP_LCPSubLevelUI;
    }

    /**
     * Replaces the panel without going through the builder. Passing null makes the next launchUI
     * build a fresh panel.
     */
    public void setView(SiteInfoContentUI ipcpLcpSubLevelUI) {
        myIPCP_LCPSubLevelUI = ipcpLcpSubLevelUI;
    }

    /**
     * Runs a full refresh in four steps: it checks feature support, reads the PIU type, chooses
     * the mode, and renders the LCP rows and then the IPCP rows as HTML into the panel. Every
     * exception is caught and logged. This includes the NoSuchElementException thrown when an
     * option-name list is too short. In that case updateUI is never reached and the panel keeps
     * its previous content.
     */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating IPCP LCP Properties");
        try {
            // Refreshes the static myMIVVersion flag that the branch below reads. Without this
            // call the flag would keep whatever value the last controller stored.
            isMIVCorrect();
            //Get piu type
            piuType = getPIUTypeFromObjectData();

            // When the NO_DEFAULT_MODE_TYPE feature is absent, E1, FLEXBUS and E1T1 boards are
            // forced to TDMMode; otherwise the mode comes from getModeType. Example: feature
            // absent and TYPE_E1 gives TDMMode, so the check below fails and the panel shows
            // NO_CONTENT_AVAILABLE. With the feature present, TYPE_E1 uses getModeType, and only a
            // PAoTDMMode result renders tables. A null PIU type leaves myModeType unchanged.
            if (piuType != null) {
                if(!myMIVVersion && isOldPiuType(piuType)) {
                    myModeType = ModeType.TDMMode;
                } else {
                    myModeType = getModeType();
                }
            }

            // Only PAoTDM mode has LCP/IPCP rows to show. Every other mode, and a null PIU type,
            // ends in NO_CONTENT_AVAILABLE. getData runs before the two formatters, which then
            // read myIPCPLCPDatas.
            if (piuType != null && myModeType == ModeType.PAoTDMMode) {
                getData();
                StringBuffer content = getFormattedDataForLcp(false);
                StringBuffer newcontent = getFormattedDataForIpcp(false);
                // On screen the LCP table comes first. fetchFormattedData builds the print text in
                // the opposite order, with IPCP first.
                content.append(newcontent);
                // The combined buffer is empty when myIPCPLCPDatas is null, for example, because
                // both formatters then return a new empty StringBuffer. The placeholder text is
                // shown instead of a blank panel.
                if (content.length() > 0) {
                    updateUI(content.toString());
                } else {
                    updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
                }
            } else {
                updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Turns each IPCPOptionsStatus into nine table rows: one header row naming the bundle and
     * eight option rows of four cells each, matching prepareColHeadersForIpcp. Configured cells
     * come from the domain data's UDP header compression usage, and Used cells from the status's
     * Tx and Rx fields. Example: three status entries give 3 × 9 = 27 rows. isForPrint chooses
     * plain text over HTML. A null myIPCPLCPDatas returns an empty buffer.
     */
    private StringBuffer getFormattedDataForIpcp(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt;
        formattedTxt = new StringBuffer();
        if (null != myIPCPLCPDatas) {
            // The formatter comes from getBuilderInstance, not from myBuilderRef, so an injected
            // builder does not change the table formatting.
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            // Rows for the whole table, for all bundles. Each entry is one row, given as a list of
            // cell strings.
            ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
            ArrayList<String> columnList = prepareColHeadersForIpcp();
            
            IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = myIPCPLCPDatas.getData();
            ArrayList<IPCPOptionsStatus> ipcpOptionStatusArray = myIPCPLCPDatas.getData().getIPCPOptionsStatusArray();

            // A null or empty status list adds no rows. The formatter below is still called, with
            // only the column headers and an empty row list.
            if (ipcpOptionStatusArray != null && !ipcpOptionStatusArray.isEmpty()) {
                for (int i = 0; i < ipcpOptionStatusArray.size(); i++) {

                    IPCPOptionsStatus ipcpOptionStatus = ipcpOptionStatusArray.get(i);
                    
                    // The header text is the bundle SB number after a fixed prefix. For example, a
                    // status with bundle SB 3 gives "Bundle Id 3". Appending the empty string adds
                    // nothing.
                    String header = "Bundle Id " + ipcpOptionStatus.getBundleSB()+""; 
                    ArrayList<String> locSwitchPerfDataList;

                    locSwitchPerfDataList = new ArrayList<String>();

                    // The builder fills this list as a header-only row that carries the text. It
                    // goes into the row list as its own entry, ahead of the bundle's eight option
                    // rows.
                    myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, header,
                            6);

                    min15List.add(locSwitchPerfDataList);

                    locSwitchPerfDataList = new ArrayList<String>();

                    // Option names are consumed strictly in order, one per row, and the list is
                    // fetched again for every bundle. It must hold at least eight names, or
                    // itr.next throws NoSuchElementException partway through a bundle.
                    ArrayList<String> ipcpOptionNames = getIpcpOptions();

                    Iterator<String> itr = ipcpOptionNames.iterator();
                   
                    // The first name labels the IP address row. The view's getIPAddress formats
                    // the addresses that the status holds.
                    String ipcpOption = itr.next();

                    locSwitchPerfDataList.add(ipcpOption);
                    locSwitchPerfDataList.add(myIpcpLcpView.getIPAddress(ipcpOptionStatus.getTx_IPAddress()));
                    locSwitchPerfDataList.add(myIpcpLcpView.getIPAddress(ipcpOptionStatus.getTx_IPAddress()));
                    locSwitchPerfDataList.add(myIpcpLcpView.getIPAddress(ipcpOptionStatus.getRx_IPAddress()));                    

                    min15List.add(locSwitchPerfDataList);

                    locSwitchPerfDataList = new ArrayList<String>();

                    // Header compression row. Configured reflects the UDP header compression usage
                    // setting, while Tx and Rx show each direction's negotiated header compression
                    // code.
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add(myIpcpLcpView.getheadercompression(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxheadercmprsn(
                            ipcpOptionStatus.getTx_ipHeaderCompression()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxheadercmprsn(
                            ipcpOptionStatus.getRx_ipHeaderCompression()));

                    min15List.add(locSwitchPerfDataList);

                    // RTP compression row. Configured is the fixed label "RTP IPHC full header",
                    // not a stored value. Tx and Rx format each direction's header compression
                    // protocol code.
                    locSwitchPerfDataList = new ArrayList<String>();

                    // RTP Header Compression
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add("RTP IPHC full header");

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxipHdrComprsnPrtcol(
                            ipcpOptionStatus.getTx_ipHdrComprsnPrtcol()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxipHdrComprsnPrtcol(
                            ipcpOptionStatus.getRx_ipHdrComprsnPrtcol()));

                    min15List.add(locSwitchPerfDataList);

                    // The non-TCP space row and the three rows after it pass each direction's
                    // header compression code to the view together with the value itself, so these
                    // cells depend on two status fields each.
                    locSwitchPerfDataList = new ArrayList<String>();

                    // Non-TCP Space
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add(myIpcpLcpView.getConfigurednonTcpSpace(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxnonTcpSpace(ipcpOptionStatus.getTx_ipHeaderCompression(), ipcpOptionStatus.getTx_nonTcpSpace()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxnonTcpSpace(ipcpOptionStatus.getRx_ipHeaderCompression(), ipcpOptionStatus.getRx_nonTcpSpace()));
                      

                    min15List.add(locSwitchPerfDataList);

                    // Maximum period row. Configured derives from the same UDP header compression
                    // usage as the rows above, and the Tx and Rx cells pair the compression code
                    // with the period values.
                    locSwitchPerfDataList = new ArrayList<String>();

                    // Maximum Period
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredmaxPeriod(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxnonmaxPeriod(ipcpOptionStatus.getTx_ipHeaderCompression(), ipcpOptionStatus.getTx_maxPeriod()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxnonmaxPeriod(ipcpOptionStatus.getRx_ipHeaderCompression(), ipcpOptionStatus.getRx_maxPeriod()));        
                    
                    min15List.add(locSwitchPerfDataList);

                    locSwitchPerfDataList = new ArrayList<String>();

                    // Maximum Time
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredmaxTime(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxmaxTime(ipcpOptionStatus.getTx_ipHeaderCompression(), ipcpOptionStatus.getTx_maxTime()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxmaxTime(ipcpOptionStatus.getRx_ipHeaderCompression(), ipcpOptionStatus.getRx_maxTime()));
                 
                    min15List.add(locSwitchPerfDataList);

                    locSwitchPerfDataList = new ArrayList<String>();

                    // Maximum Header
                    locSwitchPerfDataList.add(itr.next());

                    // Configured                    
                    locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredmaxHeader(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx                    
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxmaxHeader(ipcpOptionStatus.getTx_ipHeaderCompression(), ipcpOptionStatus.getTx_maxHeader()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxmaxHeader(ipcpOptionStatus.getRx_ipHeaderCompression(), ipcpOptionStatus.getRx_maxHeader()));

                    min15List.add(locSwitchPerfDataList);

                    // Minimum wrap row. Unlike the four rows above, Tx and Rx are formatted from
                    // the wrap value alone, without the header compression code.
                    locSwitchPerfDataList = new ArrayList<String>();

                    // IPHC Minimum Wrap
                    locSwitchPerfDataList.add(itr.next());

                    // Configured
                    locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredminWrap(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()));

                    // Tx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxminWrap(ipcpOptionStatus.getTx_minWrap()));

                    // Rx
                    locSwitchPerfDataList.add(myIpcpLcpView.getTxRxminWrap(ipcpOptionStatus.getRx_minWrap()));
                    // This is the eighth and last option row of the bundle. The next pass through
                    // the loop starts with the following bundle's header row.
                    min15List.add(locSwitchPerfDataList);
                    
                }
            }
            // Both branches receive the same column headers and rows. Only the output form
            // differs: plain tabular text for print, HTML for the panel.
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
            } else {
                formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
            }
        }
        EMLogger.logMethodExit();
        return formattedTxt;
    }

    /**
     * Builds the LCP table by bundle and by link. Each BundleId key in getMyLCPOptions maps to a
     * list, and every LCPOptionsStatus in it becomes one header row plus eleven option rows.
     * Configured cells come from the PPP mode, the TDM max packet size or the MLPPP header
     * compression usage. Used cells come from the status's Tx and Rx fields. Example: two bundles
     * with two links each give 2 × 2 × 12 = 48 rows.
     */
    private StringBuffer getFormattedDataForLcp(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt;
        formattedTxt = new StringBuffer();
        if (null != myIPCPLCPDatas) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
            ArrayList<String> columnList = prepareColHeadersForLcp();
            IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = myIPCPLCPDatas.getData();
            // This path calls keySet on getMyLCPOptions without a null check, so the map must
            // exist whenever myIPCPLCPDatas does. The XML writer checks it before use.
            HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLcpOptions = (HashMap) myIPCPLCPDatas.getData().getMyLCPOptions();
            Set<BundleId> bundleIdSet = myLcpOptions.keySet();
            // Bundles appear in whatever order the map's key set iterates, so the table is not
            // guaranteed to be sorted by bundle number.
            Iterator<BundleId> itr = bundleIdSet.iterator();

            while (itr.hasNext()) {
                BundleId bundleId = itr.next();
                
                ArrayList<LCPOptionsStatus> lcpOptionStatusArray = myLcpOptions.get(bundleId);
                

                // A bundle whose list is null or empty is skipped entirely, without even a header
                // row.
                if (lcpOptionStatusArray != null && !lcpOptionStatusArray.isEmpty()) {

                    for (int i = 0; i < lcpOptionStatusArray.size(); i++) {

                        LCPOptionsStatus lcpOptionStatus = lcpOptionStatusArray.get(i);
                        
                        // The header identifies one link. For example, channel 2, interface 1 and
                        // start timeslot 0 give text ending in ",Channel ID: 2,Interface:
                        // 1,StartTimeslot: 0", placed after the BundleId's toString form.
                        String header = "Bundle Id: " + bundleId.toString() + ",Channel ID: " + lcpOptionStatus.getChannelid() + ",Interface: " + lcpOptionStatus.getInterfaceID() + ",StartTimeslot: " + lcpOptionStatus.getStartTS() + "";
                        
                        ArrayList<String> locSwitchPerfDataList;

                        locSwitchPerfDataList = new ArrayList<String>();

                        myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, header,
                                6);

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // Eleven option names are consumed in order below, and the list is fetched
                        // again for each link. A shorter list throws NoSuchElementException in the
                        // middle of a link's block.
                        ArrayList<String> lcpOptionNames = getLcpOptions();

                        Iterator<String> iterator = lcpOptionNames.iterator();
                        // The first row reports the multilink protocol. Configured follows the PPP
                        // mode, and Tx and Rx combine each direction's MRRU with its header format
                        // class.
                        String lcpOption = iterator.next();

                        locSwitchPerfDataList.add(lcpOption);

                        // Configured

                        locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredProtocol(iPCPLCPOptionsDomianData.getPppMode()));

                        // Tx
                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxProtocol(lcpOptionStatus.getTx_mrru(), lcpOptionStatus.getTx_mpHdrFormatClass()));

                        // Rx
                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxProtocol(lcpOptionStatus.getRx_mrru(), lcpOptionStatus.getRx_mpHdrFormatClass()));

                        min15List.add(locSwitchPerfDataList);

                        // Number of classes: Configured comes from the PPP mode; the Used cells
                        // come from the same direction's MRRU and header format class.
                        locSwitchPerfDataList = new ArrayList<String>();

                        // Number of Classes
                        locSwitchPerfDataList.add(iterator.next());

                        // Configured

                        locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredNumOfClasses(iPCPLCPOptionsDomianData.getPppMode()));

                        // Tx
                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxNumOfClasse(lcpOptionStatus.getTx_mrru(), lcpOptionStatus.getTx_mpHdrFormatClass()));

                        // Rx
                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxNumOfClasse(lcpOptionStatus.getRx_mrru(), lcpOptionStatus.getRx_mpHdrFormatClass()));

                        min15List.add(locSwitchPerfDataList);

                        // Maximum receive unit row. Configured depends on both the PPP mode and
                        // the TDM max packet size. Tx and Rx are the raw MRU values with a space
                        // appended, so 1500 becomes "1500 ".
                        locSwitchPerfDataList = new ArrayList<String>();

                        // Maximum Receive

                        locSwitchPerfDataList.add(iterator.next());
                        locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredMaxRecvUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()));

                        // Tx

                        locSwitchPerfDataList.add(lcpOptionStatus.getTx_mru() + " ");

                        // Rx

                        locSwitchPerfDataList.add(lcpOptionStatus.getRx_mru() + " ");

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // Async Control Character

                        locSwitchPerfDataList.add(iterator.next());
                        
                        // The async control character map has the fixed Configured value "0". Only
                        // its Used cells go through the view.
                        locSwitchPerfDataList.add("0");

                        // Tx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxAsyncCntrlCharMap(lcpOptionStatus.getTx_asyncContrlCharMap()));

                        // Rx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxAsyncCntrlCharMap(lcpOptionStatus.getRx_asyncContrlCharMap()));

                        min15List.add(locSwitchPerfDataList);

                        // The two MLPPP header compression rows share one Configured value, taken
                        // from the MLPPP header compression usage. Tx and Rx show protocol field
                        // compression here and address/control field compression in the next row.
                        locSwitchPerfDataList = new ArrayList<String>();

                        // MLPPP Header Protocol Field Compression

                        locSwitchPerfDataList.add(iterator.next());

                        // Configured                        
                        locSwitchPerfDataList.add(myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()));
                        
                       // Tx                        
                       locSwitchPerfDataList.add(myIpcpLcpView.getTxRxProtocolFldCmprsn(lcpOptionStatus.getTx_protocolFieldComprsn()));
                       // Rx
                       locSwitchPerfDataList.add(myIpcpLcpView.getTxRxProtocolFldCmprsn(lcpOptionStatus.getRx_protocolFieldComprsn()));

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // MLPPP Header Address/Control Field Compression
                        locSwitchPerfDataList.add(iterator.next());

                        // Configured
                        locSwitchPerfDataList.add(myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()));

                       // Tx
                       locSwitchPerfDataList.add(myIpcpLcpView.getTxRxAddrsFldCmprsn(lcpOptionStatus.getTx_addressCntrlFldCmprsn()));
                       // Rx
                       locSwitchPerfDataList.add(myIpcpLcpView.getTxRxAddrsFldCmprsn(lcpOptionStatus.getRx_addressCntrlFldCmprsn()));

                        min15List.add(locSwitchPerfDataList);

                        // Reconstructed unit row. It mirrors the maximum receive row: Configured
                        // comes from the PPP mode plus the TDM max packet size, while Tx and Rx
                        // come from each direction's MRRU through the view.
                        locSwitchPerfDataList = new ArrayList<String>();

                        // Received Reconstructed Unit

                        locSwitchPerfDataList.add(iterator.next());

                        // Configured

                        locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredRecConstructedUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()));

                       // Tx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxMaxRcvConstUnit(lcpOptionStatus.getTx_mrru()));

                       // Rx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxMaxRcvConstUnit(lcpOptionStatus.getRx_mrru()));

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // Endpoint Discriminator (1)

                        locSwitchPerfDataList.add(iterator.next());
                        // The three endpoint discriminator rows use fixed Configured labels. Their
                        // Tx and Rx cells come from the discriminator class, and the third row
                        // also uses the discriminator address.
                        locSwitchPerfDataList.add("Used");

                       // Tx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxEndPntDecrmntr(lcpOptionStatus.getTx_endpointDescrClass()));

                       // Rx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxEndPntDecrmntr(lcpOptionStatus.getRx_endpointDescrClass()));

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // Endpoint Discriminator (2)

                        locSwitchPerfDataList.add(iterator.next());

                        locSwitchPerfDataList.add("IP address");

                       // Tx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxEndPntDescrmntrClass(lcpOptionStatus.getTx_endpointDescrClass()));

                       // Rx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxEndPntDescrmntrClass(lcpOptionStatus.getRx_endpointDescrClass()));

                        min15List.add(locSwitchPerfDataList);

                        locSwitchPerfDataList = new ArrayList<String>();

                        // Endpoint Discriminator (3)

                        locSwitchPerfDataList.add(iterator.next());

                        locSwitchPerfDataList.add("IP address");

                       // Tx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxEndPntDescrmntrAddress(lcpOptionStatus.getTx_endpointDescrAddress(), lcpOptionStatus.getTx_endpointDescrClass()));

                       // Rx

                        locSwitchPerfDataList.add(myIpcpLcpView.getTxEndPntDescrmntrAddress(lcpOptionStatus.getRx_endpointDescrAddress(), lcpOptionStatus.getRx_endpointDescrClass()));

                        min15List.add(locSwitchPerfDataList);

                        // Header format code is the only row whose Used cells also take the PPP
                        // mode, alongside the short sequence header format flag and the header
                        // format code for each direction.
                        locSwitchPerfDataList = new ArrayList<String>();

                        // Headerformat Code
                        locSwitchPerfDataList.add(iterator.next());

                        // Configured
                        locSwitchPerfDataList.add(myIpcpLcpView.getConfiguredHeaderformatCode(iPCPLCPOptionsDomianData.getPppMode()));

                       // Tx
                        locSwitchPerfDataList.add(myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpOptionStatus.getTx_shortSeqHeaderFormat(), lcpOptionStatus.getTx_mpHdrFormatCode()));

                       // Rx

                       locSwitchPerfDataList.add(myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpOptionStatus.getRx_shortSeqHeaderFormat(), lcpOptionStatus.getRx_mpHdrFormatCode()));
                        // With the header row counted, this is the twelfth row of the link's
                        // block.
                        min15List.add(locSwitchPerfDataList);                        
                        
                    }
                }
            }
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
            } else {
                formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
            }
            

        }
        EMLogger.logMethodExit();
        return formattedTxt;
    }

        /**
         * Writes the LCP_Options_Status subtree, with one Bundle_Id element per LinkLCPState. A
         * link in the opened state gets eleven LCP_Options children from the matching negotiated
         * options. Any other state gets an LCP_Negotiation_Leg value and eleven LCP_Options built
         * from the rejection options. Each LCP_Options holds Configured, Used_Tx and Used_Rx
         * leaves. The container element is written even when no data exists.
         */
        private void saveLCPOptionsDataInXML(XMLFramework xmlRef) throws EMException {
            EMLogger.logMethodEntry();
            // Container elements in this method have a null value and pass true as the last flag,
            // while value leaves pass false. The parent is named by tag; here it is
            // LCP_IPCP_Options_Status, which saveDataInXML writes first.
            xmlRef.makeXMLDataObjectAndAddToList("LCP_Options_Status", null,
                    "LCP_IPCP_Options_Status", null, null, false, true);
            if (null != myIPCPLCPDatas) {
                
                IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = myIPCPLCPDatas.getData();
                
                if(iPCPLCPOptionsDomianData != null){
                    // Links come from the LCP link state list. Options belonging to a link that
                    // has no state record here are never written.
                    ArrayList<LinkLCPState> lcpLinkStateArray = iPCPLCPOptionsDomianData.getLcpLinkStateArray();
                        
                    if(lcpLinkStateArray != null){
                        ListIterator<LinkLCPState> itr = lcpLinkStateArray.listIterator();
                        // One attribute map is created before the loop, and its four keys are
                        // overwritten for each link.
                        HashMap<String, String> attributeMap = new HashMap<String, String>();
                            while (itr.hasNext()) {
                            
                            LinkLCPState lcpLinkState = new LinkLCPState();
                            lcpLinkState = itr.next();
                            // The link identity is used twice: as the attributes of Bundle_Id, and
                            // to select an options entry, which must match on both interface and
                            // start timeslot.
                            int bundleId = lcpLinkState.getBundleSB();
                            int interfaceId = lcpLinkState.getIntrface();
                            int startTimeslot = lcpLinkState.getStartTimeslot();
                            int linkState = lcpLinkState.getState();
                            
                            // getState turns the numeric state into its enum label. An unknown
                            // code gives an empty string.
                            String linkStateString = getState(linkState);
                            
                            // The bundle number is written without padding, while Interface and
                            // StartTimeslot get a trailing space. For example, bundle 3, interface
                            // 1 and timeslot 0 become "3", "1 " and "0 ".
                            attributeMap.put("BundleId", bundleId + "");
                            attributeMap.put("Interface", interfaceId + " ");
                            attributeMap.put("StartTimeslot", startTimeslot + " ");
                        
                                attributeMap.put("LinkState",
                                        linkStateString);
                            
                            // Bundle_Id is added before the state check, so every link appears in
                            // the XML even when no option data is found for it.
                            xmlRef.makeXMLDataObjectAndAddToList("Bundle_Id", null, 
                                    "LCP_Options_Status", attributeMap, null, false, true);
                            
                            // Only a link in PPP_OPENED state reports negotiated options. Every
                            // other state falls to the rejection branch below, which reports what
                            // was sent and what was required.
                            if(linkState == IPCPBundleStateEnum.PPP_OPENED.getIntValue()){
                                
                                //Check if lcpOptions map is not null
                                if(iPCPLCPOptionsDomianData.getMyLCPOptions()!= null){
                                    // Options are looked up under BundleId.getInstance of the
                                    // bundle number, so a lookup succeeds only if that key equals
                                    // a key in the map. Within the bundle's list, only entries
                                    // with this link's interface and start timeslot are written.
                                    // Each further match appends another eleven-option block.
                                    ArrayList<LCPOptionsStatus> lcpOptionsarray = (ArrayList) iPCPLCPOptionsDomianData.getMyLCPOptions().get(BundleId.getInstance(bundleId));
                                    
                                    if(lcpOptionsarray != null){
                                    Iterator iter = lcpOptionsarray.iterator();
                                    
                                    while(iter.hasNext()){
                                        LCPOptionsStatus lcpoptions = (LCPOptionsStatus) iter.next();
                                    if(lcpoptions.getInterfaceID() == interfaceId && lcpoptions.getStartTS() == startTimeslot){
                                        
                                        ArrayList<String> lcpOptionNames = getLcpOptions();

                                        Iterator<String> iterator = lcpOptionNames.iterator();
                                        
                                        String lcpOption = iterator.next();
                                        
                                        
                                        // A new attribute map is created for each LCP_Options
                                        // element instead of reusing the link's map, and its
                                        // LcpOption attribute carries the option name.
                                        attributeMap = new HashMap<String, String>();
                                        
                                        attributeMap.put("LcpOption", lcpOption);
                                        
                                        // Every option follows the same pattern: an LCP_Options
                                        // element under Bundle_Id, then Configured, Used_Tx and
                                        // Used_Rx leaves under LCP_Options. The values come from
                                        // the same view helpers that fill the on-screen table.
                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        
                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured",
                                                myIpcpLcpView.getConfiguredProtocol(
                                                        iPCPLCPOptionsDomianData.getPppMode()), "LCP_Options", null, null,
                                                false, false);
                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx",
                                                myIpcpLcpView.getTxRxProtocol(lcpoptions.getTx_mrru(),
                                                        lcpoptions.getTx_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",
                                                myIpcpLcpView.getTxRxProtocol(lcpoptions.getRx_mrru(),
                                                        lcpoptions.getRx_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredNumOfClasses(
                                                iPCPLCPOptionsDomianData.getPppMode()), "LCP_Options", null, null,
                                                false, false);

                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxNumOfClasse(lcpoptions.getTx_mrru(), lcpoptions.getTx_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxNumOfClasse(lcpoptions.getRx_mrru(), lcpoptions.getRx_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        // As in the table, the maximum receive unit leaves hold
                                        // the raw MRU with a space appended.
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredMaxRecvUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), "LCP_Options", null, null, false, false);

                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", lcpoptions.getTx_mru() + " ", "LCP_Options", null, null, false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", lcpoptions.getRx_mru() + " ", "LCP_Options", null, null,
                                                false, false);
                                        
                                        // As in the table, Configured for the async control
                                        // character map is the literal "0".
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "0", "LCP_Options", null, null,
                                                false, false);

                                        // Tx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxAsyncCntrlCharMap(lcpoptions.getTx_asyncContrlCharMap()), "LCP_Options", null, null, false, false);


                                        // Rx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxAsyncCntrlCharMap(lcpoptions.getRx_asyncContrlCharMap()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        // Both MLPPP compression options repeat the same
                                        // Configured leaf, taken from the MLPPP header compression
                                        // usage.
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), "LCP_Options", null, null,
                                                false, false);

                                        // Tx
                                       xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxProtocolFldCmprsn(lcpoptions.getTx_protocolFieldComprsn()), "LCP_Options", null, null, false, false);
                                        // Rx
                                       xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxProtocolFldCmprsn(lcpoptions.getRx_protocolFieldComprsn()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), "LCP_Options", null, null,
                                                false, false);
                                       
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxAddrsFldCmprsn(lcpoptions.getTx_addressCntrlFldCmprsn()), "LCP_Options", null, null,
                                                false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",
                                         myIpcpLcpView.getTxRxAddrsFldCmprsn(lcpoptions.getRx_addressCntrlFldCmprsn()), "LCP_Options", null, null,
                                                         false, false);
                                        
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredRecConstructedUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), "LCP_Options", null, null,
                                                false, false);


                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxMaxRcvConstUnit(lcpoptions.getTx_mrru()), "LCP_Options", null, null, false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",
                                         myIpcpLcpView.getTxRxMaxRcvConstUnit(lcpoptions.getRx_mrru()), "LCP_Options", null, null,
                                                                false, false);


                                        // The endpoint discriminator options use fixed or global
                                        // Configured text: "Used" here, "IP addresses" next, then
                                        // the management plane address.
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put("LcpOption",
                                                iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "Used",
                                                "LCP_Options", null, null, false, false);

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxEndPntDecrmntr(lcpoptions.getTx_endpointDescrClass()), "LCP_Options", null, null, false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",
                                         myIpcpLcpView.getTxRxEndPntDecrmntr(lcpoptions.getRx_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);


                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "IP addresses",
                                                "LCP_Options", null, null, false, false);

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxEndPntDescrmntrClass(lcpoptions.getTx_endpointDescrClass()), "LCP_Options", null, null, false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxEndPntDescrmntrClass(lcpoptions.getRx_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);


                                        // The Configured endpoint address comes from the static
                                        // BeanGenerator.mplaneLocalIPAddress. When that is null,
                                        // an empty leaf is still written, so the option keeps all
                                        // three children.
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured
                                        if (BeanGenerator.mplaneLocalIPAddress != null) {
                                            xmlRef.makeXMLDataObjectAndAddToList("Configured", 
                                                    BeanGenerator.mplaneLocalIPAddress, "LCP_Options",
                                                    null, null, false, false);
                                        } else {
                                            xmlRef.makeXMLDataObjectAndAddToList("Configured", "",
                                                    "LCP_Options", null, null, false, false);
                                        }

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxEndPntDescrmntrAddress(lcpoptions.getTx_endpointDescrAddress(), lcpoptions.getTx_endpointDescrClass()), "LCP_Options", null, null, false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxEndPntDescrmntrAddress(lcpoptions.getRx_endpointDescrAddress(), lcpoptions.getRx_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        //Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredHeaderformatCode(iPCPLCPOptionsDomianData.getPppMode()),
                                                "LCP_Options", null, null, false, false);


                                        // The Used header format values again take the PPP mode,
                                        // together with each direction's short sequence flag and
                                        // header format code.
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpoptions.getTx_shortSeqHeaderFormat(), lcpoptions.getTx_mpHdrFormatCode()),
                                                "LCP_Options", null, null, false, false);
                                        // Rx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpoptions.getRx_shortSeqHeaderFormat(), lcpoptions.getRx_mpHdrFormatCode()),
                                                "LCP_Options", null, null, false, false);
                                    }
                                    }
                                }
                            } 
                        }   
                            else{
                            // Rejection options are found the same way: by BundleId.getInstance,
                            // then by interface and start timeslot. If the map, the list or a
                            // match is missing, Bundle_Id keeps only its attributes.
                            if(iPCPLCPOptionsDomianData.getMyLCPRejectionOptions() != null){
                                ArrayList<LCPRejectionOptions> lcpRejectionOptionsarray = (ArrayList) iPCPLCPOptionsDomianData.getMyLCPRejectionOptions().get(BundleId.getInstance(bundleId));
                                    if(lcpRejectionOptionsarray != null){
                                    Iterator iter = lcpRejectionOptionsarray.iterator();
                                    while(iter.hasNext()){
                                        LCPRejectionOptions lcpRejectionoptions = (LCPRejectionOptions) iter.next();
                                    if(lcpRejectionoptions.getInterfaceID() == interfaceId && lcpRejectionoptions.getStartTS() == startTimeslot){
                                        // The negotiation leg is written as a value directly under
                                        // Bundle_Id, ahead of that link's option elements.
                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Negotiation_Leg",
                                                myIpcpLcpView.getNegotiationLeg(lcpRejectionoptions.getNegotiationLeg()),
                                                "Bundle_Id", null, null, false, false);
                                        
                                        ArrayList<String> lcpOptionNames = getLcpOptions();

                                        Iterator<String> iterator = lcpOptionNames.iterator();
                                        
                                        String lcpOption = iterator.next();
                                        
                                        
                                        // In this branch Used_Tx holds the sent values and Used_Rx
                                        // the required values. The first option and the header
                                        // format code reuse the Tx/Rx view helpers. The other
                                        // options use the sent/required variants.
                                        attributeMap = new HashMap<String, String>();
                                        
                                        attributeMap.put("LcpOption", lcpOption);
                                        
                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        
                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured",myIpcpLcpView.getConfiguredProtocol( iPCPLCPOptionsDomianData.getPppMode()), "LCP_Options", null, null,
                                                false, false);
                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxProtocol(lcpRejectionoptions.getSent_mrru(), lcpRejectionoptions.getSent_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxProtocol(lcpRejectionoptions.getReqd_mrru(), lcpRejectionoptions.getReqd_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredNumOfClasses(
                                                iPCPLCPOptionsDomianData.getPppMode()), "LCP_Options", null, null,
                                                false, false);

                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentReqdNumOfClasse(lcpRejectionoptions.getSent_mrru(), lcpRejectionoptions.getSent_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getSentReqdNumOfClasse(lcpRejectionoptions.getReqd_mrru(), lcpRejectionoptions.getReqd_mpHdrFormatClass()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredMaxRecvUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), "LCP_Options", null, null, false, false);

                                        // Tx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentReqMaxRecUnit(lcpRejectionoptions.getSent_mru()), "LCP_Options", null, null, false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getSentReqMaxRecUnit(lcpRejectionoptions.getReqd_mru()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "0", "LCP_Options", null, null,
                                                false, false);

                                        // Tx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx",myIpcpLcpView.getSentReqdAsyncContrlCharMap(lcpRejectionoptions.getSent_asyncContrlCharMap()), "LCP_Options", null, null, false, false);


                                        // Rx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",myIpcpLcpView.getSentReqdAsyncContrlCharMap(lcpRejectionoptions.getReqd_asyncContrlCharMap()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured",myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), "LCP_Options", null, null,
                                                false, false);

                                        // Tx
                                       xmlRef.makeXMLDataObjectAndAddToList("Used_Tx",myIpcpLcpView.getSentReqdProtocolFldCmprsn(lcpRejectionoptions.getSent_protocolFieldComprsn()), "LCP_Options", null, null, false, false);
                                        
                                        // Rx
                                       xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",myIpcpLcpView.getSentReqdProtocolFldCmprsn(lcpRejectionoptions.getReqd_protocolFieldComprsn()), "LCP_Options", null, null,
                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), "LCP_Options", null, null,
                                                false, false);
                                        
                                       
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentReqdAddrsFldCmprsn(lcpRejectionoptions.getSent_addressContrlFldComprsn()), "LCP_Options", null, null,
                                                false, false);
                                        // Rx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getSentReqdAddrsFldCmprsn(lcpRejectionoptions.getReqd_addressContrlFldComprsn()), "LCP_Options", null, null,
                                                         false, false);
                                        
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredRecConstructedUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), "LCP_Options", null, null,
                                                false, false);


                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentReqdMaxRcvConstUnit(lcpRejectionoptions.getSent_mrru()), "LCP_Options", null, null, false, false);
                                        // Rx
                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",myIpcpLcpView.getSentReqdMaxRcvConstUnit(lcpRejectionoptions.getReqd_mrru()), "LCP_Options", null, null,
                                                                false, false);


                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "Used",
                                                "LCP_Options", null, null, false, false);

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx",myIpcpLcpView.getSentReqdEndPntDecrmntr(lcpRejectionoptions.getSent_endpointDescrClass()), "LCP_Options", null, null, false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",myIpcpLcpView.getSentReqdEndPntDecrmntr(lcpRejectionoptions.getReqd_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);


                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured

                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "IP addresses",
                                                "LCP_Options", null, null, false, false);

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentEndPntDescrmntrClass(lcpRejectionoptions.getSent_endpointDescrClass()), "LCP_Options", null, null, false, false);
                                        // Rx

                                         xmlRef.makeXMLDataObjectAndAddToList("Used_Rx",myIpcpLcpView.getSentEndPntDescrmntrClass(lcpRejectionoptions.getReqd_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);


                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        // Configured
                                        if (BeanGenerator.mplaneLocalIPAddress != null) {
                                            xmlRef.makeXMLDataObjectAndAddToList("Configured", 
                                                    BeanGenerator.mplaneLocalIPAddress, "LCP_Options",
                                                    null, null, false, false);
                                        } else {
                                            xmlRef.makeXMLDataObjectAndAddToList("Configured", "",
                                                    "LCP_Options", null, null, false, false);
                                        }

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getSentEndPntDescrmntrAddress(lcpRejectionoptions.getSent_endpointDescrAddress(), lcpRejectionoptions.getSent_endpointDescrClass()), "LCP_Options", null, null, false, false);

                                        // Rx
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getSentEndPntDescrmntrAddress(lcpRejectionoptions.getReqd_endpointDescrAddress(), lcpRejectionoptions.getReqd_endpointDescrClass()), "LCP_Options", null, null,
                                                                false, false);
                                        
                                        attributeMap = new HashMap<String, String>();

                                        attributeMap.put(
                                                "LcpOption", iterator.next());

                                        xmlRef.makeXMLDataObjectAndAddToList("LCP_Options", null,
                                                "Bundle_Id", attributeMap, null, false, true);

                                        //Configured
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredHeaderformatCode(iPCPLCPOptionsDomianData.getPppMode()),
                                                "LCP_Options", null, null, false, false);


                                        // Header format code reuses getTxRxHeaderFormatCode with
                                        // the PPP mode, fed with the sent and required short
                                        // sequence flags and format codes.
                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpRejectionoptions.getSent_shortSeqHeaderFormat(), lcpRejectionoptions.getSent_mpHdrFormatCode()),
                                                "LCP_Options", null, null, false, false);
                                        // Rx

                                        xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpRejectionoptions.getReqd_shortSeqHeaderFormat(), lcpRejectionoptions.getReqd_mpHdrFormatCode()),
                                                "LCP_Options", null, null, false, false);
                                        
                                        }
                                    }
                                }
                            }
                        }
                        }
                }                            
                }        
        }
    }

    /**
     * Writes the IPCP_Options_Status subtree, with one Bundle_Id element per IPCPBundleState
     * carrying BundleId and BundleState attributes. For each bundle it scans the whole
     * IPCPOptionsStatus list and writes eight IPCP_Options for each entry whose bundle SB matches.
     * When nothing matches, it writes eight IPCP_Options that hold only Configured values. A null
     * status list leaves each Bundle_Id without options.
     */
    private void saveIPCPOptionsDataInXML(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options_Status", null,
                "LCP_IPCP_Options_Status", null, null, false, true);
        if (null != myIPCPLCPDatas) {
            
            IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = myIPCPLCPDatas.getData();
            
            if(iPCPLCPOptionsDomianData != null){
                // Bundles come from the IPCP bundle state list, not from the status list. A status
                // entry whose bundle has no state record is never written.
                ArrayList<IPCPBundleState> ipcpBundleStateArray = iPCPLCPOptionsDomianData.getIpcpBundleStateArray();
                if(ipcpBundleStateArray != null){
                    ListIterator<IPCPBundleState> iterator = ipcpBundleStateArray.listIterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        IPCPBundleState ipcpBundleState = iterator.next();
                        int bundleId = ipcpBundleState.getBundleSB();
                        int bundleState = ipcpBundleState.getState();
                        String bundleStateString = getState(bundleState);

                        HashMap<String, String> attributeMap =
                                new HashMap<String, String>();
                        attributeMap.put("BundleId", bundleId + "");
                        attributeMap.put("BundleState", bundleStateString);
                        // The bundle element is added first so that the IPCP_Options written after
                        // it have a Bundle_Id parent.
                        xmlRef.makeXMLDataObjectAndAddToList("Bundle_Id", null,
                                "IPCP_Options_Status", attributeMap, null, false, true);

                        // The full status list is scanned once per bundle, so the work grows with
                        // bundles times entries. For example, 4 bundles and 4 entries make 16
                        // comparisons.
                        ArrayList<IPCPOptionsStatus> ipcpOptionStatusArray =
                                myIPCPLCPDatas.getData().getIPCPOptionsStatusArray();
                        
                        if(ipcpOptionStatusArray != null){

                            Iterator iter = ipcpOptionStatusArray.iterator();

                            // Records whether any status entry matched this bundle. It chooses
                            // between the per-entry blocks and the configured-only fallback below.
                            boolean flag = false;

                            while (iter.hasNext()) {
                                IPCPOptionsStatus ipcpoptions = (IPCPOptionsStatus) iter.next();
                                // Matching uses the bundle SB number only. Several matching
                                // entries each add their own eight-option block.
                                if (ipcpoptions.getBundleSB() == bundleId) {
                                    flag = true;
                                    ArrayList<String> ipcpOptionNames = getIpcpOptions();

                                    Iterator<String> itr = ipcpOptionNames.iterator();

                                    String ipcpOption = itr.next();

                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", ipcpOption);

                                    // The Configured leaf of the IP address option is the static
                                    // management plane address, or an empty leaf when that address
                                    // is null.
                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);

                                    // Configured
                                    if (BeanGenerator.mplaneLocalIPAddress != null) {
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", 
                                                BeanGenerator.mplaneLocalIPAddress, "IPCP_Options",
                                                null, null, false, false);
                                    } else {
                                        xmlRef.makeXMLDataObjectAndAddToList("Configured", "",
                                                "IPCP_Options", null, null, false, false);
                                    }

                                    // Used_Tx and Used_Rx hold the address each direction
                                    // reported, formatted by getIPAddress.
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getIPAddress(ipcpoptions.getTx_IPAddress()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getIPAddress(ipcpoptions.getRx_IPAddress()), "IPCP_Options", null, null,
                                            false, false);

                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);

                                    // Configured

                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getheadercompression(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx",myIpcpLcpView.getTxRxheadercmprsn(ipcpoptions.getTx_ipHeaderCompression()),
                                               "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxheadercmprsn(ipcpoptions.getRx_ipHeaderCompression()), "IPCP_Options", null, null,
                                            false, false);

                                    // As in the table, the RTP compression option has the fixed
                                    // Configured text "RTP IPHC full header".
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put("IpcpOption",
                                            itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);

                                    // Configured

                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", "RTP IPHC full header", "IPCP_Options", null, null, false, false);

                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxipHdrComprsnPrtcol(ipcpoptions.getTx_ipHdrComprsnPrtcol()),
                                                             "IPCP_Options", null, null, false,
                                                                     false);
                                    // Rx

                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxipHdrComprsnPrtcol(ipcpoptions.getRx_ipHdrComprsnPrtcol()),
                                            "IPCP_Options", null, null, false, false);
                                    
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);
                                    
                                    // Configured
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfigurednonTcpSpace(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxnonTcpSpace(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_nonTcpSpace()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxnonTcpSpace(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_nonTcpSpace()), "IPCP_Options", null, null,
                                            false, false);
                                    
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);
                                    
                                    // Configured
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxPeriod(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxnonmaxPeriod(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxPeriod()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxnonmaxPeriod(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxPeriod()), "IPCP_Options", null, null,
                                            false, false);
                                    
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);
                                    
                                    // Configured
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxTime(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxmaxTime(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxTime()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxmaxTime(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxTime()), "IPCP_Options", null, null,
                                            false, false);
                                    
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);
                                    
                                    // Configured
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxHeader(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxmaxHeader(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxHeader()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxmaxHeader(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxHeader()), "IPCP_Options", null, null,
                                            false, false);
                                    
                                    attributeMap = new HashMap<String, String>();

                                    attributeMap.put(
                                            "IpcpOption", itr.next());

                                    xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                            "Bundle_Id", attributeMap, null, false, true);
                                    
                                    // Configured
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredminWrap(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                            false, false);
                                    // Tx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", myIpcpLcpView.getTxRxminWrap(ipcpoptions.getTx_minWrap()), "IPCP_Options", null, null, false, false);
                                    // Rx
                                    xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", myIpcpLcpView.getTxRxminWrap(ipcpoptions.getRx_minWrap()), "IPCP_Options", null, null,
                                            false, false);

                                }
                            }
                            // No options status for this bundle: only configured values are written
                            if (!flag) {
                                // The fallback consumes the same eight option names in the same
                                // order, so both branches give each bundle the same list of
                                // IPCP_Options.
                                ArrayList<String> ipcpOptionNames = getIpcpOptions();
                                Iterator<String> itr = ipcpOptionNames.iterator();

                                String ipcpOption = itr.next();

                                attributeMap = new HashMap<String, String>();
                                attributeMap.put(
                                        "IpcpOption", ipcpOption);
                                xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                        "Bundle_Id", attributeMap, null, false, true);

                                // Configured
                                if (BeanGenerator.mplaneLocalIPAddress != null) {
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", 
                                            BeanGenerator.mplaneLocalIPAddress, "IPCP_Options",
                                            null, null, false, false);
                                } else {
                                    xmlRef.makeXMLDataObjectAndAddToList("Configured", "",
                                            "IPCP_Options", null, null, false, false);
                                }
                                // The empty Used leaves keep the three-child shape of every
                                // IPCP_Options element even when no status exists.
                                xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                        "IPCP_Options", null, null, false,
                                        false);
                                xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                        "IPCP_Options", null, null, false, false);

                                attributeMap = new HashMap<String, String>();

                                attributeMap.put("IpcpOption",
                                        itr.next());

                                xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                        "Bundle_Id", attributeMap, null, false, true);

                                // Configured
                                xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getheadercompression(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                        false, false);
                                xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                        "IPCP_Options", null, null, false,
                                        false);
                                xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                        "IPCP_Options", null, null, false,
                                        false);

                                attributeMap = new HashMap<String, String>();

                                attributeMap.put("IpcpOption",
                                        itr.next());

                                xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                        "Bundle_Id", attributeMap, null, false, true);

                                // Configured

                                xmlRef.makeXMLDataObjectAndAddToList("Configured", "RTP IPHC full header", "IPCP_Options", null, null, false, false);

                                xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                        "IPCP_Options", null, null, false,
                                                                false);
                                xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                        "IPCP_Options", null, null, false, false);
                                
                               attributeMap = new HashMap<String, String>();

                               attributeMap.put(
                                       "IpcpOption", itr.next());

                               xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                       "Bundle_Id", attributeMap, null, false, true);
                               
                               // Configured
                               xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfigurednonTcpSpace(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                       false, false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                       "IPCP_Options", null, null, false,
                                                               false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                       "IPCP_Options", null, null, false, false);
                               
                               attributeMap = new HashMap<String, String>();

                               attributeMap.put(
                                       "IpcpOption", itr.next());

                               xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                       "Bundle_Id", attributeMap, null, false, true);
                               
                               // Configured
                               xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxPeriod(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                       false, false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                       "IPCP_Options", null, null, false,
                                                               false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                       "IPCP_Options", null, null, false, false);
                               
                               attributeMap = new HashMap<String, String>();

                               attributeMap.put(
                                       "IpcpOption", itr.next());

                               xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                       "Bundle_Id", attributeMap, null, false, true);
                               
                               // Configured
                               xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxTime(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                       false, false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                       "IPCP_Options", null, null, false,
                                                               false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                       "IPCP_Options", null, null, false, false);
                               
                               attributeMap = new HashMap<String, String>();

                               attributeMap.put(
                                       "IpcpOption", itr.next());

                               xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                       "Bundle_Id", attributeMap, null, false, true);
                               
                               // Configured
                               xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredmaxHeader(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                       false, false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                       "IPCP_Options", null, null, false,
                                                               false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                       "IPCP_Options", null, null, false, false);
                               
                               attributeMap = new HashMap<String, String>();

                               attributeMap.put(
                                       "IpcpOption", itr.next());

                               xmlRef.makeXMLDataObjectAndAddToList("IPCP_Options", null,
                                       "Bundle_Id", attributeMap, null, false, true);
                               
                               // Configured
                               xmlRef.makeXMLDataObjectAndAddToList("Configured", myIpcpLcpView.getConfiguredminWrap(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), "IPCP_Options", null, null,
                                       false, false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Tx", "",
                                       "IPCP_Options", null, null, false,
                                                               false);
                               xmlRef.makeXMLDataObjectAndAddToList("Used_Rx", "",
                                       "IPCP_Options", null, null, false, false);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Translates a numeric PPP state into its IPCPBundleStateEnum label by comparing it against
     * each of the ten listed values in turn. For example, the PPP_OPENED code returns PPP_OPENED's
     * string. Any other code returns an empty string, so the LinkState or BundleState attribute is
     * written empty. Both XML writers use it, for link states and for bundle states.
     */
    public static String getState(int state) {
        String bundleState = "";
        if (state == IPCPBundleStateEnum.PPP_INITIAL.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_INITIAL.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_STARTING.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_STARTING.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_CLOSED.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_CLOSED.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_STOPPED.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_STOPPED.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_CLOSING.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_CLOSING.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_STOPPING.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_STOPPING.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_REQ_SENT.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_REQ_SENT.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_ACK_SENT.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_ACK_SENT.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_ACK_RCVD.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_ACK_RCVD.getStrValue();
        } else if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
            bundleState = IPCPBundleStateEnum.PPP_OPENED.getStrValue();
        }
        return bundleState;
    }

    /**
     * Four column identifiers, matching the four cells of each IPCP row: option name, Configured,
     * Used_Tx and Used_Rx. The same strings are used as tag names in the XML writer.
     */
    private ArrayList<String> prepareColHeadersForIpcp() {
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add("IPCP_Options");
        colIdentifiers.add("Configured");
        colIdentifiers.add("Used_Tx");
        colIdentifiers.add("Used_Rx");
        return colIdentifiers;
    }

    /**
     * LCP counterpart of prepareColHeadersForIpcp, with four columns that match the four cells of
     * every LCP row.
     */
    private ArrayList<String> prepareColHeadersForLcp() {
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add("LCP_Options");
        colIdentifiers.add("Configured");
        colIdentifiers.add("Used_Tx");
        colIdentifiers.add("Used_Rx");
        return colIdentifiers;
    }

    /**
     * Hands the panel update to the builder's invokeLater, not to this class's own invokeLater.
     * The anonymous Runnable captures the final parameter. The panel field is read when the
     * runnable runs, so a setView or dispose before then changes which panel, if any, gets the
     * text.
     */
    private void updateUI(final String content) {

        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                myIPCP_LCPSubLevelUI.setContent(content);

            }
        };
        myBuilderRef.invokeLater(runnable);

    }

    /**
     * Returns the inherited getSaveDataInText only while the panel is expanded, and an empty
     * string otherwise. The panel must already exist, so launchUI or setView has to run first.
     */
    @Override
    public String getPrintData() {

        if (myIPCP_LCPSubLevelUI.isContentVisible()) {
            return getSaveDataInText();
        }
        return "";

    }

    /**
     * Writes nothing unless the last populateView found a PIU type and PAoTDM mode. In that case
     * it adds the container under Site_Information_Report, then the LCP subtree and then the IPCP
     * subtree. An EMException from either writer is logged and stops the rest of the output;
     * elements already added are not removed here.
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();

        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        try {
            if (piuType != null && myModeType == ModeType.PAoTDMMode) {
                xmlRef.makeXMLDataObjectAndAddToList("LCP_IPCP_Options_Status", null,
                     "Site_Information_Report", null, null, false, true);
                saveLCPOptionsDataInXML(xmlRef);
                saveIPCPOptionsDataInXML(xmlRef);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Changes visibility only when it differs from the target state. Without a panel, nothing
     * happens.
     */
    @Override
    public void expandNode() {

        if (myIPCP_LCPSubLevelUI != null) {
            if (!myIPCP_LCPSubLevelUI.isContentVisible()) {
                myIPCP_LCPSubLevelUI.setContentVisible(true);

            }
        }
    }

    /**
     * Mirror of expandNode. Called before launchUI, it does nothing.
     */
    @Override
    public void collapseNode() {
        if (myIPCP_LCPSubLevelUI != null) {
            if (myIPCP_LCPSubLevelUI.isContentVisible()) {
                myIPCP_LCPSubLevelUI.setContentVisible(false);
            }
        }
    }

    /**
     * Sets the title read by appendFormattedDataToHeader. Call it first, otherwise string
     * concatenation prints "null" as the header.
     */
    @Override
    public void fetchHeader() {
        myHeader = "LCP/IPCP";
    }

    /**
     * Produces plain print text, IPCP table first and LCP second, but only once a panel exists;
     * otherwise it returns an empty string. Both formatters run again on the current
     * myIPCPLCPDatas rather than reusing the HTML on screen.
     */
    @Override
    public String fetchFormattedData() {
        if (myIPCP_LCPSubLevelUI != null) {
            StringBuffer content = new StringBuffer();
            content = getFormattedDataForIpcp(true);
            StringBuffer lcpContent = new StringBuffer();
            lcpContent = getFormattedDataForLcp(true);
            content.append(lcpContent);
            EMLogger.logMethodExit();
            return content.toString();

        }
        return "";
    }

    /**
     * Frames the data with the platform line separator. For example, with "\n", header "LCP/IPCP"
     * and data "X", the result is "\nLCP/IPCP\nX\n". When no panel exists it returns an empty
     * string, whatever data is passed in.
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        if (myIPCP_LCPSubLevelUI != null) {
            EMLogger.logMethodExit();
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        return "";
    }

    /**
     * On the Swing event dispatch thread the task runs at once and finishes before this method
     * returns. From any other thread it is queued with SwingUtilities.invokeLater and runs later.
     * An exception thrown while queuing is wrapped in EMRuntimeException.
     */
    public void invokeLater(Runnable runnableObj) {
        EMLogger.logMethodEntry();

        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Disposes and drops the panel, lets the superclass release its state, then clears the view
     * formatter, the header and the builder. launchUI, populateView and the XML writers all need
     * these references, so the controller cannot be used again afterwards.
     */
    @Override
    public void dispose() {
        if (null != myIPCP_LCPSubLevelUI) {
            myIPCP_LCPSubLevelUI.dispose();
            myIPCP_LCPSubLevelUI = null;
        }
        super.dispose();
        myIpcpLcpView = null;
        myHeader = null;
        myBuilderRef = null;

    }
    /**
     * True for TYPE_E1, TYPE_FLEXBUS and TYPE_E1T1. populateView forces these boards to TDMMode
     * when the NO_DEFAULT_MODE_TYPE feature is not supported.
     */
    private boolean isOldPiuType(PIUType piutype) {
        if(piutype == PIUType.TYPE_E1 || piutype == PIUType.TYPE_FLEXBUS
                      || piutype == PIUType.TYPE_E1T1){
            return true;
        }
        return false;
    }
    /**
     * Asks InstanceCreator whether NO_DEFAULT_MODE_TYPE is supported, stores the answer in the
     * static myMIVVersion and returns it. Every instance shares the stored flag.
     */
    public boolean isMIVCorrect(){
      myMIVVersion =  InstanceCreator.isFeatureSupported(FeatureTypeEnum.NO_DEFAULT_MODE_TYPE);
        return myMIVVersion;
    }

    /**
     * Returns the localized IPCP_LCP_INFORMATION text from the resource bundle.
     */
    @Override
    public String getProgressIndicationText() {

        return EMResourceBundle.getMessage(ResourceBundleType.IPCP_LCP_INFORMATION);
    }
}
