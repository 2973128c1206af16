/*
 * Builds the tunnel location section of the site information report. populateView fetches a tunnel
 * detection string from the data sub-level controller, stores it in a one-entry map and formats it
 * as HTML for the on-screen panel; fetchFormattedData formats the same map as text for output. A
 * builder supplies the data controller, the formatter, the panel and the event-thread dispatch, so
 * a caller can pass its own. launchUI must run before populateView, because the queued updates
 * call the panel directly. fetchHeader must run before appendFormattedDataToHeader, or the header
 * is null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Sub level controller for the tunnel location section of the site information report
 */
public class TunnelLocationSubLevelController extends SubLevelController {

    private String myHeader;
    /**
     * Rebuilt on each populateView and read by fetchFormattedData; null until the first populate
     * and again after dispose.
     */
    private HashMap<String,String> myTunnelLocationHashMap = null;
    private TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController = null;
    private String myTunnelDetection = null;
    private SiteInfoContentUI myTunnelLocationSublevelUI = null;

    //Utility classes
    private ReportFormatter myReportFormatter = null;

    /**
     * Kept after construction because launchUI and updateUI still call it; after dispose it is
     * null, so neither may run again.
     */
    private TunnelLocationSubLevelControllerBuilder myBuilder = null;

    /**
     * The default builder is an inner instance bound to this controller, so the data controller
     * and formatter come from it during construction.
     */
    public TunnelLocationSubLevelController() {
        myBuilder = new TunnelLocationSubLevelControllerBuilder();
        myTunnelLocationDataSubLevelController = myBuilder.getTunnelLocationDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    /**
     * Creates the controller using the given builder
     * @param inBuilder is instance of TunnelLocationSubLevelControllerBuilder
     */
    public TunnelLocationSubLevelController(TunnelLocationSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
        myTunnelLocationDataSubLevelController = myBuilder.getTunnelLocationDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    @Override
    public String getPrintData() {

        return getSaveDataInText();
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // A null reference is logged and the method returns before the exit log.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        EMLogger.logMethodExit();

    }

    @Override
    public void fetchHeader() {
        myHeader = SiteInfoConstants.SIR_TUNNEL_LOCATION_TITLE;
    }

    @Override
    public String fetchFormattedData() {

        // Returns an empty string until launchUI has created the panel, even if data was already
        // populated.
        if (myTunnelLocationSublevelUI != null) {

        EMLogger.logMethodExit();

        // Formats whatever map the last populateView built; before any populate the map is still
        // null.
        return myReportFormatter.getFormattedPropText(myTunnelLocationHashMap, 10).toString();
        }
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");

        if (myTunnelLocationSublevelUI != null) {

        EMLogger.logMethodExit();

        // With formattedData "abc" the result is separator, header, separator, "abc", separator,
        // using the platform line separator.
        return newLine + myHeader + newLine +formattedData + newLine;
        }
        return "";
    }

    @Override
    public JComponent launchUI() {
         // The panel is created once, with no child nodes and no icon; later calls return the same
         // instance.
         if (myTunnelLocationSublevelUI == null) {

            myTunnelLocationSublevelUI = myBuilder.getSIRContentUI(SiteInfoConstants.SIR_TUNNEL_LOCATION_TITLE, false, null);
        }
        return myTunnelLocationSublevelUI;
    }

    @Override
    public void expandNode() {
        if (myTunnelLocationSublevelUI != null) {
            myTunnelLocationSublevelUI.setContentVisible(true);
        }

    }

    @Override
    public void collapseNode() {
        if (myTunnelLocationSublevelUI != null) {
            myTunnelLocationSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Clear all the memory references
     */
    @Override
    public void dispose() {
        //Call the super class handler
        super.dispose();

        // Each reference is disposed before it is nulled, and the null checks let dispose run more
        // than once.
        if (null != myTunnelLocationSublevelUI) {
            myTunnelLocationSublevelUI.dispose();
            myTunnelLocationSublevelUI = null;
        }

        if (null != myTunnelLocationHashMap) {
            myTunnelLocationHashMap.clear();
            myTunnelLocationHashMap = null;
        }

        if (null != myTunnelLocationDataSubLevelController) {
            myTunnelLocationDataSubLevelController.dispose();
            myTunnelLocationDataSubLevelController = null;
        }

        myTunnelDetection = null;
        myTunnelLocationDataSubLevelController = null;

        myHeader = null;
        myReportFormatter = null;

        myBuilder = null;

    }

    @Override
    public void populateView() throws InterruptedException {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Populating Tunnel Location Data");

        // The return value is ignored; the detection text is read by the separate call that
        // follows.
        myTunnelLocationDataSubLevelController.getTunnelLocationData();

        myTunnelDetection = myTunnelLocationDataSubLevelController.getTunnelDetection();

        StringBuffer formattedTxt = null;

        // makeSublevelContent already queues an HTML update, and this line queues a second one
        // with the formatter's further processing of that HTML. invokeLater runs tasks in order,
        // so the panel ends up showing the second.
        String tunnelLocationContent = makeSublevelContent(true);

        formattedTxt = myReportFormatter.buildFormattedXMLString(tunnelLocationContent);

        //Update the UI
        updateUI(formattedTxt.toString().intern());


        EMLogger.logMethodExit();

    }

    private String makeSublevelContent(boolean isForTxtPane) {

        EMLogger.logMethodEntry();

        StringBuffer tunnelLocationContent = new StringBuffer();

        // A new map replaces the previous one on every call, so old entries never carry over.
        myTunnelLocationHashMap = new HashMap<String,String>();

        myTunnelLocationHashMap.put(SiteInfoConstants.SIR_TUNNEL_LOCATION_TXT,
                 myTunnelDetection);

        tunnelLocationContent = myReportFormatter.getPropHtmlText(myTunnelLocationHashMap,
                        10);

        updateUI(tunnelLocationContent.toString());

        EMLogger.logMethodExit();

        return tunnelLocationContent.toString();

    }

    private void updateUI(final String content) {

        // setContent runs later on the Swing event thread through the builder, so the panel must
        // exist by the time the task runs.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                myTunnelLocationSublevelUI.setContent(content);
            }
        };

        myBuilder.invokeLater(r);

    }

    /**
     * Gathers object creation and thread dispatch in one place so a caller can replace them
     * through the second constructor.
     */
    protected class TunnelLocationSubLevelControllerBuilder {

        public TunnelLocationDataSubLevelController getTunnelLocationDataSubLevelController() {
            return TunnelLocationDataSubLevelFactory.getTunnelLocationDataSubLevelController();
        }

        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

    }

    @Override
    public String getProgressIndicationText() {

        // The progress text is looked up in the resource bundle on each call.
        return EMResourceBundle.getMessage(ResourceBundleType.TUNNEL_LOCATION_INFORMATION);
    }

}
