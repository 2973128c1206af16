/*
 * Builds the PAoPSN performance monitoring section of the site information report. launchUI
 * creates the content panel once. populateView first records in the TRSCommonData singleton
 * whether the SCF model has a TOP-phase sync source. Then, when an inherited PIU type is found, it
 * builds a fresh list of nine or ten child sublevel controllers from the builder and populates
 * each one in turn. Printing, text export, XML saving, expand, collapse and dispose all pass over
 * that list in the same order, so populateView must run first for any child content to appear.
 * Panel changes go through invokeLater so they run on the Swing event dispatch thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Class <code>PacketAbisPerformanceMonitoringSublevelController</code> is
 * controller implementation for PAoPSN performance monitoring Data. Also
 * includes code related to TOP Performance Monitoring properties.
 *
 */
public class PacketAbisPerformanceMonitoringSublevelController extends
        PacketAbisPerformanceMonitoringDatalevelController implements
        SubLevelControllerInterface {

    /**
     * Set lazily by launchUI or injected by setView; getPrintData reads it directly, so one of
     * these must run before printing.
     */
    private SiteInfoContentUI                                              myPAoPSNPerformanceMonitoringSubLevelUI   = null;
    /**
     * Null until populateView finds a PIU type, and the other fan-out methods treat null as no
     * children; it is rebuilt on every populate.
     */
    private List<SubLevelControllerInterface>                              mySubLevelCtrls                 = null;
    private String                                                         myHeader;
    /**
     * Matches the ten controllers initsublevel adds on a non-FC BTS; the FC count of nine leaves
     * out local switching.
     */
    private static final int                                               NUMBER_OF_SUBLEVEL              = 10;
    private static final int                                               NUMBER_OF_SUBLEVEL_FC           = 9;
    /**
     * Supplies the panel, the message texts, every child controller and the event-thread helper
     * used by updateUI.
     */
    private PacketAbisPerformanceMonitoringDatalevelControllerBulder       myBuilderRef                  = null;

    /**
     * Default Constructor for <code>PacketAbisPerformanceMonitoringSublevelController</code>
     * class. It creates object of respective builder class.
     */
    public PacketAbisPerformanceMonitoringSublevelController() {
        // On this path the builder comes from getBuilderInstance rather than from a caller.
        myBuilderRef = getBuilderInstance();
    }

    /**
     * Constructor for <code>PacketAbisPerformanceMonitoringSublevelController</code>
     * class.
     * @param inBuild inputs reference of
     * <code>PacketAbisPerformanceMonitoringDatalevelControllerBulder</code>
     * object.
     */
    public PacketAbisPerformanceMonitoringSublevelController(
                                                             PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
        super(inBuild);
        // The same builder is also kept here for this class's own lookups.
        myBuilderRef = inBuild;
    }

    /** {@inheritDoc} */
    @Override
    public JComponent launchUI() {
        // The panel is built only once, so the header message is read only on the first launch,
        // and later calls return the same instance.
        if (myPAoPSNPerformanceMonitoringSubLevelUI == null) {
            myPAoPSNPerformanceMonitoringSubLevelUI = myBuilderRef.getSIRContentUI(
                        myBuilderRef.getMessage(
                                ResourceBundleType.HEADER_PAoPSN_PERFORMANCE_MONITORING),
                        true, null);
        }
        return myPAoPSNPerformanceMonitoringSubLevelUI;
    }

    /** {@inheritDoc} */
    public void setView(SiteInfoContentUI paopsnPerformanceMonitoringSubLevelUI) {

        myPAoPSNPerformanceMonitoringSubLevelUI = paopsnPerformanceMonitoringSubLevelUI;
    }

    /**
     * Method that returns instance of Application Scope
     * <code>SCFModelDispatcherInterface</code>
     *
     * @return ControllerInterface instance of <code>ControllerInterface</code>
     */
    public ControllerInterface getModelDispatcherInstance()
        throws EMException {
        // Looked up from the shared repository on each call; populateView casts the result to
        // SCFModelDispatcherInterface.
        return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    /** {@inheritDoc} */
    @Override
    public void populateView() throws InterruptedException {
        try {
            EMLogger.logMethodEntry();
            EMLogger.logInfo("Populating Packet abis Performance Monitoring data");
            // thePIUType is inherited state, and further down it decides whether children are
            // built or the not-available text is shown.
            thePIUType = getPIUTypeFromObjectData();
            try {
                SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) getModelDispatcherInstance();
                SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();

                // The TOP-phase scan runs only when the model, its TRS data and getMyTRENEmo are
                // all non-null; otherwise the flag is left as it was.
                if (scfModel != null && scfModel.getMyTRScmData() != null
                            && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
                    ArrayList<Synchronizationmo> syncList = scfModel.getSYNCList();
                    if (syncList != null) {
                        for (Synchronizationmo syncMo : syncList) {
                            ArrayList<SyncSourcesItem> syncItemList = syncMo.getSyncSourceItemList();
                            if (syncItemList != null) {
                                for (SyncSourcesItem syncItem : syncItemList) {
                                    // The break leaves only the inner loop after the first
                                    // TYPE_TOP_PHASE item, and the outer loop still visits every
                                    // remaining sync MO, which can only set the same flag again;
                                    // this class never sets it back to false.
                                    if (syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                                        TRSCommonData.getInstance().setTopPhaseAvailable(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (EMException e) {
                // A failed dispatcher lookup skips only the TOP-phase scan, and population of the
                // children still goes on.
                EMLogger.logError("scfModelDispatcher is not present", e);
            }
            if (null != thePIUType) {
                getData();
                // A new list on every call, so repeated populateView calls replace the children
                // instead of adding to them.
                mySubLevelCtrls = new ArrayList<SubLevelControllerInterface>();
                initsublevel(); // initialize subelevel controller
                // Children are populated one after another on the calling thread, in the order
                // they were registered.
                invokeSublevelPopulateView();
            } else {
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }
        } catch (Exception e) {
            // Any other exception, including a failed dispatcher cast or a failure in a child,
            // ends population here after logging, and the method still logs its exit.
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method initializes <code>SubLevelControllerInterface</code> required for
     * Performance Monitoring datalevel controller. The local switching
     * sublevel is added only when the BTS is not FC.
     *
     */
    private void initsublevel() {
        // The order here fixes the order of every later pass over the children: print, text, XML,
        // expand, collapse and dispose.
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringSCTPSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringUserPlaneSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringTrafficSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringUtilizationSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringEthernetSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringTOPSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringDMCSublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringSLASublevelControllerRef());
        mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringG826SublevelControllerRef());
        // An FC BTS gets nine children; any other BTS gets ten, with local switching last.
        if (!BTSName.isFC()) {
            mySubLevelCtrls.add(myBuilderRef.getPAoPSNPerformanceMonitoringLocalSwitchingSublevelControllerRef());
        }
    }

    /**
     * Method invokes populateView of <code>SubLevelControllerInterface </code>
     * having reference in mySubLevelCtrls list
     *
     * @throws InterruptedException the interrupted exception
     */
    private void invokeSublevelPopulateView() throws InterruptedException {
        for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
            // Null references returned by the builder are skipped here.
            if (subLevelController != null) {
                subLevelController.populateView();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getPrintData() {
        // A collapsed section prints nothing, whatever its children hold.
        if (!(myPAoPSNPerformanceMonitoringSubLevelUI.isContentVisible())) {
            EMLogger.logMethodExit();
            return "";
        }
        StringBuffer propReport = new StringBuffer();

        if (null != thePIUType && mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.size();
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                String str = mySubLevelCtrls.get(counter).getPrintData();
                // Empty child output is dropped, and each kept part gets a trailing \n; for
                // example, children returning "A", "" and "B" give "A\nB\n".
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
        // Add a parent component
        try {
            // The parent node is added before the children write, so their nodes can name it as
            // parent; if adding it fails, the error is only logged and the children still write.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "PAoPSN_Performance_Monitoring", null,
                    "Site_Information_Report", null, null, false, true);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // With no PIU type, or before populateView, only the parent node is written.
        if (null != thePIUType && mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.size();
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls.get(counter).saveDataInXML(xmlRef);
            }
        }

        // Reset the performance monitoring data once it has been saved
        resetPerformanceMonitoringData();
    }

    /** {@inheritDoc} */
    @Override
    public void expandNode() {

        // Without a panel nothing happens, not even in the children; otherwise the visibility
        // change passes to every child in list order.
        if (myPAoPSNPerformanceMonitoringSubLevelUI != null) {
            myPAoPSNPerformanceMonitoringSubLevelUI.setContentVisible(true);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.size();
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls.get(counter).expandNode();
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void collapseNode() {
        // Mirror of expandNode: hides this panel, then each child.
        if (myPAoPSNPerformanceMonitoringSubLevelUI != null) {
            myPAoPSNPerformanceMonitoringSubLevelUI.setContentVisible(false);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.size();
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls.get(counter).collapseNode();
                }
            }
        }
    }

    /**
     * Method sets the text in SiteView, if PAoPSN Performance Monitoring data is not
     * available for selected BTS Site.
     *
     * @param content the content
     */
    private void updateUI(final String content) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs through the builder's invokeLater, so the panel must already exist when
                // this executes.
                myPAoPSNPerformanceMonitoringSubLevelUI.setContent(content);
            }
        };
        myBuilderRef.invokeLater(runnable);
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        // Teardown order is children first, then the superclass state, then this panel.
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.size();
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                mySubLevelCtrls.get(counter).dispose();
            }
        }
        super.dispose();
        if (myPAoPSNPerformanceMonitoringSubLevelUI != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable may run later on the event thread, after
                    // the field has changed.
                    if (myPAoPSNPerformanceMonitoringSubLevelUI != null) {
                        myPAoPSNPerformanceMonitoringSubLevelUI.removeAll();
                        myPAoPSNPerformanceMonitoringSubLevelUI.dispose();
                        myPAoPSNPerformanceMonitoringSubLevelUI = null;
                    }
                }
            };
            // Off the event thread the panel is released asynchronously, so it may still exist
            // when dispose returns.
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
    public void invokeLater(Runnable runnableObj) {
        // On the event thread the runnable runs at once and synchronously; on any other thread it
        // is queued and this method returns straight away.
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                // Only exceptions from queueing are wrapped here; an exception thrown by a
                // runnable run directly on the event thread passes through unwrapped.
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
        // Must run before appendFormattedDataToHeader, which concatenates myHeader; a null header
        // would appear as the text null.
        myHeader = myBuilderRef.getMessage(ResourceBundleType.HEADER_PAoPSN_PERFORMANCE_MONITORING);

    }

    /**
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface
     * #fetchFormattedData()
     */
    @Override
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();

        if (null != thePIUType && mySubLevelCtrls != null) {
            // Uses the platform line separator here, unlike the \n used by getPrintData.
            final String newLine = System.getProperty("line.separator");
            StringBuffer propReport = new StringBuffer();

            int num_of_sublevelControllers = mySubLevelCtrls.size();
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Takes each child's saved-text form, not its print form.
                String str = mySubLevelCtrls.get(counter).getSaveDataInText();

                if (!str.equals("")) {
                    propReport.append(str);
                    propReport.append(newLine);

                }
            }
            EMLogger.logMethodExit();
            return propReport.toString();
        }
        // Empty when no PIU type was found or populateView has not run.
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
        // Gives the header block only once a panel exists; for example, header H and data D give
        // separator, H, separator, D, separator.
        if (myPAoPSNPerformanceMonitoringSubLevelUI != null) {
            EMLogger.logMethodExit();
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        return "";
    }

    /**
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface
     * #getProgressIndicationText()
     */
    @Override
    public String getProgressIndicationText() {
        // This section supplies no progress text.
        return null;
    }
}
