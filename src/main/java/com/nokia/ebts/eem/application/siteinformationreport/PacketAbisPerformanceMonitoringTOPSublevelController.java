/*
 * Builds the TOP subsection inside the PAoPSN performance monitoring report, with its own panel
 * under the TOP header and one child: the builder's counter sublevel, switched to the TOP report
 * type. populateView reads the inherited PIU type; when it is present, it creates and populates
 * that child, and otherwise it shows the not-available message. Print, text, XML, expand, collapse
 * and dispose handle this panel and then pass to the single child. The class keeps its own private
 * panel, child array, builder and header fields, so the superclass methods it calls through super
 * work on the superclass's separate fields.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Class <code>PacketAbisPerformanceMonitoringTOPSublevelController</code> is
 * controller implementation for PAOPSN performance monitoring Data. It takes
 * input model data and updates the View accordingly.
 */
public class PacketAbisPerformanceMonitoringTOPSublevelController extends
                PacketAbisPerformanceMonitoringSublevelController implements
                SubLevelControllerInterface {

    /**
     * Separate from the superclass's panel field; launchUI or setView must set it before
     * getPrintData runs.
     */
    private SiteInfoContentUI          myPAoPSNPerformanceMonitoringTOPSubLevelUI = null;
    /**
     * A one-entry array created in populateView, independent of the superclass's private list of
     * the same name.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls                   = null;
    private PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef                  = null;
    private String                     myHeader;

    /**
     * Default Constructor for <code>PacketAbisPerformanceMonitoringTOPSublevelController</code>
     * class. It creates object of respective Bulider class.
     */
    public PacketAbisPerformanceMonitoringTOPSublevelController() {
        // The implicit super() call runs first, and the superclass default constructor fetches its
        // own builder in the same way.
        myBuilderRef = getBuilderInstance();
    }

    /**
     * Constructor for <code>PacketAbisPerformanceMonitoringTOPSublevelController</code>
     * class.
     * @param inBuild inputs reference of
     * <code>PacketAbisPerformanceMonitoringDatalevelControllerBulder</code>
     * object.
     */
    public PacketAbisPerformanceMonitoringTOPSublevelController(
                PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
        super(inBuild);
        myBuilderRef = inBuild;
    }

    /** {@inheritDoc} */
    @Override
    public JComponent launchUI() {
        // Created once with the TOP header text and reused on every later call.
        if (myPAoPSNPerformanceMonitoringTOPSubLevelUI == null) {
            myPAoPSNPerformanceMonitoringTOPSubLevelUI = myBuilderRef.getSIRContentUI(
                        myBuilderRef.getMessage(ResourceBundleType.TOP_HEADER),
                        true, null);
        }
        return myPAoPSNPerformanceMonitoringTOPSubLevelUI;
    }

    /** {@inheritDoc} */
    @Override
    public void setView(SiteInfoContentUI paopsnPerformanceMonitoringTOPSubLevelUI) {
        myPAoPSNPerformanceMonitoringTOPSubLevelUI = paopsnPerformanceMonitoringTOPSubLevelUI;
    }

    /** {@inheritDoc} */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating  performance monitoring data for TOS Properties");
        try {
            EMLogger.logMethodEntry();
            // A null PIU type leads to the not-available text instead of a child.
            thePIUType = getPIUTypeFromObjectData();
            if (null != thePIUType) {
                getData();
                // A fresh one-slot array on each populate, replacing any earlier child.
                mySubLevelCtrls = new SubLevelControllerInterface[1];
                initsublevel();
                invokeSublevelPopulateView();
            } else {
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        } catch (Exception e) {
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method initializes <code>SubLevelControllerInterface</code> required for
     * TOP Performance Monitoring data level controller.
     *
     */
    private void initsublevel() {
        // The cast assumes the builder's counter sublevel is a
        // PacketAbisPerformanceMonitoringCounterSublevel, and the TOP report type is set before
        // invokeSublevelPopulateView calls that child's populateView.
        mySubLevelCtrls[0] = myBuilderRef.getPAoPSNPerformanceMonitoringCounterSubLevelRef();
        ((PacketAbisPerformanceMonitoringCounterSublevel) mySubLevelCtrls[0]).setPAoPSNReportType(PAoPSNReportType.TOP);
    }

    /**
     * Method invokes populateView of <code>SubLevelControllerInterface</code>
     * having reference in mySubLevelCtrls array.
     *
     * @throws InterruptedException the interrupted exception
     */
    private void invokeSublevelPopulateView() throws InterruptedException {
        // Unlike the superclass loop, entries are not null-checked here; any exception is caught
        // and logged by populateView.
        for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
            subLevelController.populateView();
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getPrintData() {
        // A collapsed section prints nothing.
        if (!(myPAoPSNPerformanceMonitoringTOPSubLevelUI.isContentVisible())) {
            EMLogger.logMethodExit();
            return "";
        }
        StringBuffer propReport = new StringBuffer();

        if (null != thePIUType && null != mySubLevelCtrls) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Non-empty child output gets a trailing \n; empty output is dropped.
                String str = mySubLevelCtrls[counter].getPrintData();
                if (!str.equals("")) {
                    propReport.append(str);
                    propReport.append("\n");
                }
            }
        }
        return propReport.toString();
    }

    /** {@inheritDoc} */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // Add a parent component
        try {
            // The parent name matches the node the PAoPSN sublevel controller writes before it
            // calls its children, this controller among them.
            xmlRef.makeXMLDataObjectAndAddToList("TOP", null,
                        "PAoPSN_Performance_Monitoring", null, null, false,
                        true);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // Unlike the superclass save, no data reset follows here.
        if (null != thePIUType && null != mySubLevelCtrls) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls[counter].saveDataInXML(xmlRef);
            }
        }
        EMLogger.logMethodExit();
    }

    /** {@inheritDoc} */
    @Override
    public void expandNode() {
        // Shows this panel and then the child; without a panel nothing changes.
        if (myPAoPSNPerformanceMonitoringTOPSubLevelUI != null) {
            myPAoPSNPerformanceMonitoringTOPSubLevelUI.setContentVisible(true);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].expandNode();
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void collapseNode() {
        // Hides this panel and then the child; without a panel nothing changes.
        if (myPAoPSNPerformanceMonitoringTOPSubLevelUI != null) {
            myPAoPSNPerformanceMonitoringTOPSubLevelUI.setContentVisible(false);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].collapseNode();
                }
            }
        }
    }

    /**
     * Method sets the text in SiteView, if TOP Performance Monitoring data is not
     * available for selected BTS Site.
     *
     * @param content the content
     */
    private void updateUI(final String content) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs through the builder's event-thread helper, so the panel must exist when it
                // executes.
                myPAoPSNPerformanceMonitoringTOPSubLevelUI.setContent(content);
            }
        };
        myBuilderRef.invokeLater(runnable);
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        // The child goes first, then the superclass teardown of its own fields, then this panel.
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls[counter].dispose();
            }
        }
        super.dispose();
        if (myPAoPSNPerformanceMonitoringTOPSubLevelUI != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable may run after the field has changed.
                    if (myPAoPSNPerformanceMonitoringTOPSubLevelUI != null) {
                        myPAoPSNPerformanceMonitoringTOPSubLevelUI.removeAll();
                        myPAoPSNPerformanceMonitoringTOPSubLevelUI.dispose();
                        myPAoPSNPerformanceMonitoringTOPSubLevelUI = null;
                    }
                }
            };
            // Goes through this class's invokeLater, so off the event thread the release may
            // happen after dispose returns.
            invokeLater(runnable);
        }
    }

    /**
     * Method executes a <code>Runnable</code> on the <i>swing event
     * dispatch</i> thread, directly if already on it, otherwise
     * asynchronously.
     *
     * @param runnableObj A <code>Runnable</code> object whose method is
     *            invoked.
     */
    @Override
    public void invokeLater(Runnable runnableObj) {
        // Same rule as the superclass: it runs at once on the event thread and is queued on any
        // other thread.
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeLater ");
            }
        }
    }
    /**
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface
     * #fetchHeader()
     */
    @Override
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader, or the header text would come out as null.
        myHeader = myBuilderRef.getMessage(ResourceBundleType.TOP_HEADER);

    }
    /**
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface
     * #fetchFormattedData()
     */
    @Override
    public String fetchFormattedData() {
        if (null != thePIUType && null != mySubLevelCtrls) {
            StringBuffer propReport = new StringBuffer();

            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Child text parts are joined with no separator, unlike the superclass, which adds
                // a line separator after each one.
                String str = mySubLevelCtrls[counter].getSaveDataInText();

                if (!str.equals("")) {
                    propReport.append(str);
                }
            }
            EMLogger.logMethodExit();
            return propReport.toString();
        }
        EMLogger.logMethodExit();
        // Empty before populateView, or when no PIU type was found.
        return "";
    }

    /**
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface
     * #appendFormattedDataToHeader(java.lang.String)
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        final String newLine = System.getProperty("line.separator");
        // Wraps the header and data in line separators only once a panel exists; otherwise it
        // returns an empty string.
        if (myPAoPSNPerformanceMonitoringTOPSubLevelUI != null) {
            EMLogger.logMethodExit();
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        return "";
    }

}
