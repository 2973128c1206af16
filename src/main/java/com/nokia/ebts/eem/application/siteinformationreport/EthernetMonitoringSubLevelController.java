/*
 * Shows the Ethernet monitoring section of the site information report and exports it as print
 * text, XML and header-prefixed text. The constructors take a builder that supplies the data
 * controller (EP2 or EP3, chosen by the factory), the formatter, the Swing panel and the
 * event-thread hand-off. launchUI must create the panel first, because the content updates posted
 * by populateView read that panel when they run. populateView has the data controller fetch the
 * data and copies its five strings. It then builds an ordered map of those strings and pushes two
 * renderings to the panel. The XML and formatted-text exports read the copied strings and the map.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * EthernetMonitoringSubLevelController is the sub level controller which will be invoked 
 * by the ReportController and Reportengine to Load/plug  Ethernet Monitoring (EP2 / EP3) SubLevel data. 
 * This controller provides API for doing operations such as data population, 
 * Print operations, formatting the data, etc. 
 * 
 */
public class EthernetMonitoringSubLevelController extends SubLevelController {

    private String myHeader;

    /**
     * Built anew by makeSublevelContent and read by fetchFormattedData; it stays null until
     * populateView has run.
     */
    private HashMap<String, String> myEthernetMonitoringHashMap = null;

    private EthernetMonitoringDataSubLevelController myEthernetMonitoringDataSubLevelController = null;

    /**
     * These five display strings are copied from the data controller in populateView; before that,
     * every export writes null for them.
     */
    private String myMonitoringState = null;

    private String myEgressMonitoringSrcPort = null;
    private String myIngressMonitoringSrcPort = null;
    private String myEgressMonitoringDestPort = null;
    private String myIngressMonitoringDestPort = null;

    /**
     * Created lazily by launchUI. While it is null, the formatted-text, header and expand/collapse
     * methods do nothing or return an empty string.
     */
    private SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
    private ReportFormatter myReportFormatter = null;

    private EthernetMonitoringSubLevelControllerBuilder myBuilder = null;

    /**
     * Constructor
     */
    public EthernetMonitoringSubLevelController() {
        // The builder has to be set first, since both fields below come from it.
        myBuilder = new EthernetMonitoringSubLevelControllerBuilder();
        myEthernetMonitoringDataSubLevelController = myBuilder.getEthernetMonitoringDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    /**
     * @param inBuilder EthernetMonitoringSubLevelControllerBuilder
     */
    public EthernetMonitoringSubLevelController(EthernetMonitoringSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
        myEthernetMonitoringDataSubLevelController = myBuilder.getEthernetMonitoringDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    @Override
    public String getPrintData() {
        return super.getSaveDataInText();
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // A null reference returns at once, with nothing written.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        try {
            // Builds a three-level tree: an Ethernet settings level under
            // "Site_Information_Report", a monitoring report level under that, and the five values
            // as children of the monitoring level. Each parent is added before the entries that
            // name it.
            xmlRef.makeXMLDataObjectAndAddToList(
                    SiteInfoConstants.ETHERNET_SETTINGS_LEVEL_FOR_XML, null, "Site_Information_Report", null,
                    null, false, true);

            xmlRef.makeXMLDataObjectAndAddToList(
                    SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null,
                    SiteInfoConstants.ETHERNET_SETTINGS_LEVEL_FOR_XML, null, null, false, true);

            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.MONITORING_STATE_CHILD_LEVEL_FOR_XML,
                    myMonitoringState, SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null, null, false,
                    false);
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.EGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML,
                    myEgressMonitoringSrcPort, SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null, null,
                    false, false);
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.INGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML,
                    myIngressMonitoringSrcPort, SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null, null,
                    false, false);
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.EGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML,
                    myEgressMonitoringDestPort, SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null, null,
                    false, false);
            // The string concatenation makes a null destination port become the text "null",
            // whereas the four calls above pass their values unchanged.
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.INGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML,
                    "" + myIngressMonitoringDestPort, SiteInfoConstants.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML, null,
                    null, false, false);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();

    }

    @Override
    public void fetchHeader() {
        // Stored for appendFormattedDataToHeader, which puts it above the formatted body.
        myHeader = SiteInfoConstants.SIR_ETHERNET_MONITORING_TITLE;
    }

    @Override
    public String fetchFormattedData() {
        String retValFormattedData = "";
        // Until the panel exists this returns ""; afterwards it formats the map built by the last
        // populateView, using the same 10 that makeSublevelContent passes.
        if (myEthernetMonitoringSublevelUI != null) {
            EMLogger.logMethodExit();
            retValFormattedData = myReportFormatter.getFormattedPropText(myEthernetMonitoringHashMap, 10).toString();
        }
        return retValFormattedData;

    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        String retValDataToAppend = "";
        // Uses the platform line separator, so on Unix a header "H" with data "d" gives
        // "\nH\nd\n".
        String newLine = System.getProperty("line.separator");
        if (myEthernetMonitoringSublevelUI != null) {
            EMLogger.logMethodExit();
            retValDataToAppend = newLine + myHeader + newLine + formattedData + newLine;
        }
        return retValDataToAppend;
    }

    @Override
    public JComponent launchUI() {
        // Created only once, as a panel titled with the section title, with no child levels and no
        // icon; later calls return the same panel.
        if (myEthernetMonitoringSublevelUI == null) {
            myEthernetMonitoringSublevelUI = myBuilder.getSIRContentUI(SiteInfoConstants.SIR_ETHERNET_MONITORING_TITLE,
                    false, null);

        }
        return myEthernetMonitoringSublevelUI;
    }

    @Override
    public void expandNode() {
        if (myEthernetMonitoringSublevelUI != null) {
            myEthernetMonitoringSublevelUI.setContentVisible(true);
        }
    }

    @Override
    public void collapseNode() {
        if (myEthernetMonitoringSublevelUI != null) {
            myEthernetMonitoringSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Releases the panel, clears the map and disposes the data controller before dropping every
     * reference. After this, populateView or launchUI would fail because the builder and data
     * controller are null.
     */
    public void dispose() {
        super.dispose();
        if (null != myEthernetMonitoringSublevelUI) {
            myEthernetMonitoringSublevelUI.dispose();
            myEthernetMonitoringSublevelUI = null;
        }
        if (null != myEthernetMonitoringHashMap) {
            myEthernetMonitoringHashMap.clear();
            myEthernetMonitoringHashMap = null;
        }
        if (null != myEthernetMonitoringDataSubLevelController) {
            myEthernetMonitoringDataSubLevelController.dispose();
            myEthernetMonitoringDataSubLevelController = null;
        }
        myMonitoringState = null;
        myEgressMonitoringSrcPort = null;
        myIngressMonitoringSrcPort = null;
        myEgressMonitoringDestPort = null;
        myIngressMonitoringDestPort = null;
        myHeader = null;
        myReportFormatter = null;
        myBuilder = null;

    }

    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logError("Populating Ethernet Monitoring Data");
        // This has to run before the getters below, because they return what this call stored. An
        // InterruptedException from it leaves the previous strings in place.
        myEthernetMonitoringDataSubLevelController.getEthernetMonitoringData();
        myMonitoringState = myEthernetMonitoringDataSubLevelController.getMonitoringState();
        myEgressMonitoringSrcPort = myEthernetMonitoringDataSubLevelController.getEgressMonitoringSrcPort();
        myIngressMonitoringSrcPort = myEthernetMonitoringDataSubLevelController.getIngressMonitoringSrcPort();
        myEgressMonitoringDestPort = myEthernetMonitoringDataSubLevelController.getEgressMonitoringDestPort();
        myIngressMonitoringDestPort = myEthernetMonitoringDataSubLevelController.getIngressMonitoringDestPort();
        // makeSublevelContent already posts the HTML version to the panel; the XML-formatted
        // version posted next runs later on the same event queue, so it is the content left
        // showing.
        String ethernetMonitoringData = makeSublevelContent(true);
        StringBuffer formattedTxt = myReportFormatter.buildFormattedXMLString(ethernetMonitoringData);
        updateUI(formattedTxt.toString().intern());
        EMLogger.logMethodExit();
    }

    private String makeSublevelContent(boolean isForTxtPane) {
        EMLogger.logMethodEntry();
        StringBuffer ethernetMonitoringContent = new StringBuffer();
        // A fresh LinkedHashMap on each call drops earlier entries and keeps insertion order,
        // which is the display order listed below.
        myEthernetMonitoringHashMap = new LinkedHashMap<String, String>();

        /*
		 * Order of parameter display in the UI
		 * Monitoring State
		 * Egress Monitoring Source Port
		 * Ingress Monitoring Source Port
		 * Egress Monitoring Destination Port
		 * Ingress Monitoring Destination Port
		 * */
        myEthernetMonitoringHashMap.put(SiteInfoConstants.SIR_MONITORING_STATE_TXT, myMonitoringState);
        myEthernetMonitoringHashMap.put(SiteInfoConstants.SIR_EGRESS_MONITORING_SRC_PORT_TXT,
                myEgressMonitoringSrcPort);
        myEthernetMonitoringHashMap.put(SiteInfoConstants.SIR_INGRESS_MONITORING_SRC_PORT_TXT,
                myIngressMonitoringSrcPort);
        myEthernetMonitoringHashMap.put(SiteInfoConstants.SIR_EGRESS_MONITORING_DEST_PORT_TXT,
                myEgressMonitoringDestPort);
        myEthernetMonitoringHashMap.put(SiteInfoConstants.SIR_INGRESS_MONITORING_DEST_PORT_TXT,
                myIngressMonitoringDestPort);

        // The same map and width value go to the HTML renderer here and to the text formatter in
        // fetchFormattedData, so both outputs show the same five rows in the same order.
        ethernetMonitoringContent = myReportFormatter.getPropHtmlText(myEthernetMonitoringHashMap, 10);
        updateUI(ethernetMonitoringContent.toString());
        EMLogger.logMethodExit();
        return ethernetMonitoringContent.toString();
    }

    /**
     * The panel is updated on the Swing event thread through the builder. The runnable reads the
     * panel field only when it runs, so launchUI must have created the panel by then.
     */
    private void updateUI(final String content) {
        Runnable r = new Runnable() {
            public void run() {
                myEthernetMonitoringSublevelUI.setContent(content);
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * This is a builder class for EthernetMonitoringSubLevelController.
     */
    protected class EthernetMonitoringSubLevelControllerBuilder {

        /**
         * Convenience Method to get a reference of EthernetMonitoringDataSubLevelController.
         * 
         * @return instance of EthernetMonitoringDataSubLevelController
         */
        public EthernetMonitoringDataSubLevelController getEthernetMonitoringDataSubLevelController() {
            // Delegates to the factory, which returns the EP3 controller when that feature is
            // supported and the EP2 controller otherwise.
            return EthernetMonitoringDataSubLevelFactory.getEthernetMonitoringDataSubLevelController();
        }

        /**
         * Convenience Method to get a reference of ReportFormatter.
         * 
         * @return instance of ReportFormatter
         */
        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        /**
         * Convenience Method to get a reference of the ContentUI.
         * 
         * @param title The title of the content to be loaded.
         * @param hasChild Whether the associated content-level has any child content-levels.
         * @param icon The icon to be displayed before the title.
         * 
         * @return Instance of SiteInfoContentUI.
         */
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        /**
         * Convenience method to make a call to SwingUtilities.invokeLater
         * 
         * @param r The Runnable object to be passed to SwingUtilities.invokeLater
         */
        public void invokeLater(Runnable r) {
            // Routed through the builder so that a subclassed builder can run the runnable
            // directly instead of queuing it.
            SwingUtilities.invokeLater(r);
        }

    }

    @Override
    public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_MONITORING_INFORMATION);
    }

}
