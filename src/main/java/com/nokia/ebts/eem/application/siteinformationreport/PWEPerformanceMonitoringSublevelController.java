/*
 * Builds the PWE performance-monitoring section of the site information report and fans every
 * report operation out to its child controllers. populateView reads the PIU type and scans the SCF
 * synchronization data for a top-phase source, which it records in TRSCommonData. It then loads
 * data, fetches the children from the builder in a fixed slot order and populates each one. Print
 * text, plain text, XML, expand/collapse and dispose are passed through the same child array;
 * dispose checks only the array for null, the others also check thePIUType. Panel changes go
 * through invokeLater, which runs the task inline on the Swing event dispatch thread and queues it
 * otherwise.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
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

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 
 * The PWEPerformanceMonitoringSublevelController Class.
 *
 */
public class PWEPerformanceMonitoringSublevelController extends
        PWEPerformanceMonitoringDataLevelController implements
        SubLevelControllerInterface {

    /**
     * Panel for this node, created lazily by launchUI or given by setView. It is cleared by the
     * task that dispose queues.
     */
    private SiteInfoContentUI myPWEPerformanceMonitoringSubLevelUI = null;
    /**
     * Seven children, or five on the EP3 path. It stays null until a populate finds a PIU type.
     */
    private SubLevelControllerInterface[] mySubLevelCtrls = null;
    /**
     * Set by fetchHeader; appendFormattedDataToHeader needs it.
     */
    private String myHeader;
    /**
     * Source of the panel, messages and every child controller.
     */
    private PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

     /**
     * Instantiates a new PWE Performance  Monitor Sublevel controller.
     */
    public PWEPerformanceMonitoringSublevelController() {
        super();
       myBuilderRef = getBuilderInstance(); 
    }

    /**
     * Instantiates a new PWE Performance  Monitor Sublevel controller.
     * <p>
     *
     * @param inBuild the builder
     */
    public PWEPerformanceMonitoringSublevelController(
            PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
        super(inBuild);
        myBuilderRef = inBuild;
    }

    /**
     * Launches the UI if already not launched.
     */
    @Override
    public JComponent launchUI() {
        if (myPWEPerformanceMonitoringSubLevelUI == null) {
        	// Created once with the PWE performance-monitoring header as its title; later calls
        	// reuse it.
        	myPWEPerformanceMonitoringSubLevelUI = myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.HEADER_PWE_PERFORMANCE_MONITORING),true,null);
        }
        return myPWEPerformanceMonitoringSubLevelUI;
    }

    /**
     * Sets the view.
     *
     * @param pwePerformanceMonitoringSubLevelUI the new view
     */
    public void setView(SiteInfoContentUI pwePerformanceMonitoringSubLevelUI) {
    	myPWEPerformanceMonitoringSubLevelUI = pwePerformanceMonitoringSubLevelUI;
    }
    
    /*
     * Returns the Model Dispatcher Instance
     */
    public ControllerInterface getModelDispatcherInstance()
            throws EMException {
        // Looks the dispatcher up in the controller registry. populateView casts the result to
        // SCFModelDispatcherInterface, and a wrong type throws into the outer catch.
        return ControllerRepository
                .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }
    
    /**
     * Populate view.
     */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating PWE Performance Monitoring data");
        try {
            // Kept in the inherited thePIUType, which the getters below use to decide whether
            // children exist.
            thePIUType = getPIUTypeFromObjectData();    
            try{
                SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) getModelDispatcherInstance();
                SCFDataModel  scfModel = scfModelDispatcherRef.getSCFModel();
                
                // The top-phase scan runs only when the SCF model, its TRS cm data and its TRENEmo
                // are all present.
                if (scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
                    ArrayList<Synchronizationmo> syncList = scfModel.getSYNCList();
                    if (syncList != null) {
                        for (Synchronizationmo syncMo:syncList) {
                            ArrayList<SyncSourcesItem> syncItemList = syncMo.getSyncSourceItemList();
                            if (syncItemList!= null) {
                                for (SyncSourcesItem syncItem:syncItemList){
                                    // The break leaves only the inner loop, so later sync objects
                                    // are still checked. The flag is only ever set to true here,
                                    // never cleared, so a true from an earlier populate stays.
                                    if(syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE){
                                        TRSCommonData.getInstance().setTopPhaseAvailable(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (EMException e) {
                // A failed dispatcher lookup skips only the scan; building the children still goes
                // ahead.
                EMLogger.logError("scfModelDispatcher is not present", e);
            }
            if (null != thePIUType) {
                // Get data from SCF
                getData();
                // A new array each populate replaces the children of any earlier run.
                mySubLevelCtrls = new SubLevelControllerInterface[7];
                initsublevel();
                // When getMIVVersion returns false, the seven-slot array just filled is replaced
                // by a five-slot one, which drops the DMC and TOP children.
                if(!PerformanceMonitoringSublevelController.getMIVVersion()){
                    initsublevelForEP3Build();
                }
                // Children are populated in slot order. An exception in one stops those after it.
                invokeSublevelPopulateView();
            } else {
                updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
            }

        } catch (Exception e) {
            // Any exception here, including one from a child's populateView, is logged and
            // swallowed. The array stays as it was set, with later children unpopulated.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
       EMLogger.logMethodExit(); 
    }
    
    /**
     * Initialize all Sub level controllers specific to EP3.0
     */
    private void initsublevelForEP3Build() {
        // Makes the same first five builder calls, in the same slot order, as initsublevel.
        mySubLevelCtrls = new SubLevelControllerInterface[5];
        mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoringG826SublevelControllerRef();
        mySubLevelCtrls[1] = myBuilderRef.getPWEPerformanceMonitoringSLASublevelControllerRef();
        mySubLevelCtrls[2] = myBuilderRef.getPWEPerformanceMonitoringPWESublevelControllerRef();
        mySubLevelCtrls[3] = myBuilderRef.getPWEPerformanceMonitoringTunnelSublevelControllerRef();
        mySubLevelCtrls[4] = myBuilderRef.getPWEPerformanceMonitoringEthernetSublevelControllerRef();
    }

    /**
     * Initialize all the sublevel reference.
     */
    private void initsublevel() {
        mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoringG826SublevelControllerRef();
        mySubLevelCtrls[1] = myBuilderRef.getPWEPerformanceMonitoringSLASublevelControllerRef();
        mySubLevelCtrls[2] = myBuilderRef.getPWEPerformanceMonitoringPWESublevelControllerRef();
        mySubLevelCtrls[3] = myBuilderRef.getPWEPerformanceMonitoringTunnelSublevelControllerRef();
        mySubLevelCtrls[4] = myBuilderRef.getPWEPerformanceMonitoringEthernetSublevelControllerRef();
        mySubLevelCtrls[5] = myBuilderRef.getPWEPerformanceMonitoringDMCSublevelControllerRef();
        mySubLevelCtrls[6] = myBuilderRef.getPWEPerformanceMonitoringTOPSublevelControllerRef();
    }

    /**
     * Invoke sublevel populate view.
     */
    private void invokeSublevelPopulateView() throws InterruptedException {
        for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
            subLevelController.populateView();
        }
    }

    /**
     * Gets the print data.
     *
     * @return the print data
     */
    @Override
    public String getPrintData() {
        // A collapsed node prints nothing. The panel must exist, so launchUI or setView has to run
        // first.
        if (!myPWEPerformanceMonitoringSubLevelUI.isContentVisible()) {
            EMLogger.logMethodExit(); 
            return "";
        }
        StringBuffer propReport = new StringBuffer();
        if (null != thePIUType && null != mySubLevelCtrls) {
            // get all sublevel printdata and pack it
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                String str = mySubLevelCtrls[counter].getPrintData();
                // Empty child texts are skipped and each kept one ends in "\n". For example, "A",
                // "", "C" give "A\nC\n".
                if (!str.equals("")) {
                    propReport.append(str);
                    propReport.append("\n");
                }
            }
        }
        return propReport.toString();
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        try {
            // Writes the "PWE_Performance_Monitoring" element under "Site_Information_Report". It
            // comes before the child loop because the SLA child names this element as the parent
            // of its own. If it fails, the error is logged and the children are still written.
            xmlRef.makeXMLDataObjectAndAddToList("PWE_Performance_Monitoring",
                    null, "Site_Information_Report", null,
                    null, false, true);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        if (null != thePIUType && null != mySubLevelCtrls) {
            // get all sublevel XML and pack it
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Null slots are skipped here; the other loops in this class do not check for
                // them.
                if(mySubLevelCtrls[counter] != null){
                    mySubLevelCtrls[counter].saveDataInXML(xmlRef);
                }
            }
        }
        
    }

    /**
     * Expand the node.
     */
    @Override
    public void expandNode() {
        // Visibility changes only once a panel exists. Children then follow with the same state in
        // slot order.
        if (myPWEPerformanceMonitoringSubLevelUI != null) {
        	myPWEPerformanceMonitoringSubLevelUI.setContentVisible(true);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].expandNode();
                }
            }
        }
    }

    /**
     * Collapse the node.
     */
    @Override
    public void collapseNode() {
        if (myPWEPerformanceMonitoringSubLevelUI != null) {
        	myPWEPerformanceMonitoringSubLevelUI.setContentVisible(false);
            if (null != mySubLevelCtrls) {
                int num_of_sublevelControllers = mySubLevelCtrls.length;
                for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                    mySubLevelCtrls[counter].collapseNode();
                }
            }
        }
    }

    /**
     * Update ui by setting the content.
     * @param content
     */
    private void updateUI(final String content) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            	myPWEPerformanceMonitoringSubLevelUI.setContent(content);
            }
        };
        // The panel field is read when the task runs, through the builder's invokeLater.
        myBuilderRef.invokeLater(r);
    }

    /**
     * Disposes the controller and its children by clearing all the references.
     */
    @Override
    public void dispose() {
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Each child is disposed in slot order before this controller's own teardown.
                mySubLevelCtrls[counter].dispose();
            }
        }
        super.dispose();
        if (myPWEPerformanceMonitoringSubLevelUI != null) {
            Runnable r = new Runnable() {
                public void run() {
                    // Checked again because a teardown queued earlier may already have nulled the
                    // field.
                    if (myPWEPerformanceMonitoringSubLevelUI != null) {
                    	myPWEPerformanceMonitoringSubLevelUI.removeAll();
                    	myPWEPerformanceMonitoringSubLevelUI.dispose();
                    	myPWEPerformanceMonitoringSubLevelUI = null;
                    }
                }
            };
            invokeLater(r);
        }        
    }
    
    public void invokeLater(final Runnable runnableObj) {
        // On the event dispatch thread the task runs at once; otherwise it is queued.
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

    @Override
    public void fetchHeader() {
        myHeader = myBuilderRef.getMessage( ResourceBundleType.HEADER_PWE_PERFORMANCE_MONITORING); 
    }

    @Override
    public String fetchFormattedData() {
        if (null != thePIUType && null != mySubLevelCtrls) {
            // get all sublevel getSaveDataInText and pack it
            String newLine = System.getProperty("line.separator");
            StringBuffer propReport = new StringBuffer();
            int num_of_sublevelControllers = mySubLevelCtrls.length;
            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                // Each non-empty child text is followed by the platform line separator, unlike
                // getPrintData's "\n". For example, "A", "", "C" give A, a separator, C, a
                // separator.
                String str = mySubLevelCtrls[counter].getSaveDataInText();
                if (!str.equals("")) {
                    propReport.append(str);
                    propReport.append(newLine);
                }
            }
            return propReport.toString();
        }
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        // With header H and data D, the result is a separator, H, a separator, D, and a final
        // separator. With no panel the result is "". If fetchHeader has not run, the header is
        // written as "null".
        if (myPWEPerformanceMonitoringSubLevelUI != null) {
            EMLogger.logMethodExit();
            return (newLine+myHeader+newLine+formattedData+newLine);
        }
        else{
            return "";
        }
    }

	@Override
	public String getProgressIndicationText() {
		// Always null for this node.
		return null;
	}   
}
