package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWVersionEnquiryInformationInterface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This class sits between SWENQuiry module and SWVersionsSubLevelController of sublevel tree. 
 * This class is used to invoke SWEnquiry module and maintain the data returned by
 * it as static members. These members can be accessed by SWVersionsSublevelController. 
 */
public abstract class SWVersionsDataSublevelController extends SubLevelController implements
        SWVersionNotificationInterface {

    // This list would contain the package names returned by sw enquiry. Package
    // versions and details rely on these package names
    private static ArrayList pkgNameList = null;

    // This list would contain the package versions returned by sw enquiry.
    private static ArrayList pkgVerList = null;

    // This list would contain the sw package details returned by sw enquiry.
    private static ArrayList pkgDetailsList = null;
    
    //Instance of SWVersionsDataSublevelControllerBuilder, to enable unit testing
    private static SWVersionsDataSublevelControllerBuilder myBuilder = null;

    // Instance of sw details interface
    private SWVersionEnquiryInformationInterface mySWCtrlIf = null;

    // boolean flag to check whether response is received
    private static boolean hasSWVersions = false;

    // Sw enquiry response types enumeration
    protected static int typeOfResponse =0;
    
    /**
     * Counts live instances made by the no-argument constructor. dispose clears the shared static
     * lists and builder only when this count drops to zero. The builder-injecting constructor does
     * not raise it.
     */
    private static int myChildsCounter = 0;

    // Constructor
    protected SWVersionsDataSublevelController() {
        // Each no-argument construction replaces the shared static builder, so every instance uses
        // the builder of the last one created. The counter is raised so that dispose knows how
        // many instances still share the static data.
        myBuilder = new SWVersionsDataSublevelControllerBuilder();
        myChildsCounter++;
    }
    
      protected SWVersionsDataSublevelController(SWVersionsDataSublevelControllerBuilder inBuilder) {
          // The builder is static, so injecting one here replaces it for every instance, not just
          // this one.
          myBuilder = inBuilder;       
      }
      
      /**
       * Returns the instance of builder
       */
      protected SWVersionsDataSublevelControllerBuilder getBuilder() {
          return myBuilder;
      }

    /**
     * This method returns the list of package names.
     */
    protected ArrayList getpkgNameList() {
        return pkgNameList;
    }

    /**
     * This method returns the list of sw package details.
     */
    protected ArrayList getpkgDetailsList() {
        return pkgDetailsList;
    }

    /**
     * This method returns the list of package versions.
     */
    protected ArrayList getpkgVerList() {
        return pkgVerList;
    }

    /**
     * This method returns XMLGeneratorHandler instance.
     */
    protected XMLGeneratorHandler getMyXMLGeneratorHandler() {
        return myBuilder.getXMLGeneratorHanlderInst();
    }

    /**
     * This method invokes sw enquiry module internally to fetch sw version
     * details.
     * 
     * @return void
     * @throws InterruptedException
     */
    protected synchronized void getData() throws InterruptedException {
        EMLogger.logMethodEntry();        
        // If data is already there, refetch should not be done.
        if (pkgNameList == null) {
            try {
               // First tries the enquiry controller already held in the repository. An EMException
               // here means it has not been launched yet, so one is created below.
               mySWCtrlIf = (SWVersionEnquiryInformationInterface) myBuilder.getController(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
            } catch (EMException e) {
                // SW Versions module is not yet launched
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Retrieve application main controller interface
                GUIServicesInterface ctrl = null;
                try{
                    // The main controller supplies the connection status and BTS parameter info
                    // needed to initialise a new enquiry controller. Without it, the response is
                    // recorded as a timeout (2) and the method returns without waiting, leaving
                    // the lists as they were.
                    ctrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID); 
                } catch (EMException emexcc){
                    EMLogger.logError(emexcc.getMessage(), emexcc);
                    typeOfResponse = 2; // timeout
                    EMLogger.logMethodExit();
                    return;
                }
                // Invoke SW enquiry controller directly
                try {
                    // Creates and initialises a fresh enquiry controller. Failure here is not
                    // recoverable, so it is rethrown unchecked.
                    SWEnquiryUIController swenquireyuictrl = (SWEnquiryUIController)ControllerRepository.getCreateControllerInstance().create(
                            ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
                    swenquireyuictrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
                    mySWCtrlIf = (SWVersionEnquiryInformationInterface) swenquireyuictrl;
                } catch (EMException ex) {
                    EMLogger.logFatal("failed to instantiate SWEnquiryUIController", ex);
                    throw new EMRuntimeException(ex, "failed to instantiate SWEnquiryUIController");
                }
            }
            // Call sw enquiry module for sw details.
            hasSWVersions = false;
            mySWCtrlIf.getSWVersionDetails(this, ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
            // Loops rather than waiting once, so a wakeup before either callback has set the flag
            // does not end the wait. this is passed as the listener, so the callbacks notify on
            // the same monitor being waited on.
            while (!hasSWVersions) {
                try {
                    // wait() releases this instance's monitor, which lets the synchronized
                    // callbacks run while getData is blocked.
                    wait(); // wait for the response
                } catch (InterruptedException e) {
                    EMLogger.logError("This thread is interrupted", e);
                    // Deregisters this listener so that a late response is not delivered after the
                    // waiting thread has given up. The interrupt is then rethrown to the caller.
                    handleInterrupt();
                    throw e;
                }
            }
            EMLogger.logInfo("SW version details have been received");
        }
        EMLogger.logMethodExit();
    }

    private void handleInterrupt() {
        // mySWCtrlIf is always assigned in getData before any wait, so it is set when this runs.
        mySWCtrlIf.removeControllerRef(this);
    }

    /**
     * Implementation of the SWVersionNotificationInterface. This is a callback
     * method called by SW enquiry module when response is received. This will
     * populate the sw packagename, version and details fetched from ME.
     * 
     * @return void
     */
    public synchronized void processSWVersionsResponse(Hashtable swVerResponseData) {
        EMLogger.logMethodEntry();
        // Fresh lists on every response replace any earlier data. The three lists are parallel:
        // index i in each belongs to the same package. Their order follows the Hashtable key
        // enumeration, not sorted order.
        pkgNameList = new ArrayList();
        pkgVerList = new ArrayList();
        pkgDetailsList = new ArrayList();
        typeOfResponse = 1; // ok
        ArrayList pkgdetails = null;
        Enumeration e = swVerResponseData.keys();
        while (e.hasMoreElements()) {
            String pkgName = (String) e.nextElement();
            pkgNameList.add(pkgName);
            pkgdetails = (ArrayList) swVerResponseData.get(pkgName);
            // Each value must be a list holding the version at index 0 and the detail table at
            // index 1.
            pkgVerList.add(pkgdetails.get(0));
            pkgDetailsList.add(pkgdetails.get(1));
        }
        // The flag is set only after all three lists are filled, so the waiting thread never sees
        // partial data.
        hasSWVersions = true;
        notifyAll();
        EMLogger.logMethodExit();
    }

    /**
     * Callback method called by SW enquiry module when it sends timeout
     * response.
     * 
     * @return void
     */
    public synchronized void processSWVersionsTimeoutResponse() {
        // A timeout leaves the package lists untouched, so they stay null if no response ever
        // arrived.
        typeOfResponse = 2; // timeout
        hasSWVersions = true;
        notifyAll();
    }

    /**
     * Getting invoked when node is being disposed from the tree. All the
     * sw package names and details will be removed.
     */
    public void dispose() {
        //This check is for functionality when each individual child has its own controller
        myChildsCounter--;
        // Shared data is released only when the last counted instance is disposed. Clearing the
        // builder as well makes getBuilder return null afterwards.
        if(myChildsCounter == 0 ) {
            pkgNameList = null;
            pkgDetailsList = null;
            pkgVerList = null;
            hasSWVersions = false;
            myBuilder = null;
        }
    }
    
    /**
     * This method will be implemented by SW Versions sublevel controller
     */
    public abstract void fetchHeader();
    
    /**
     * This method will be implemented by SW Versions sublevel controller
     */
    public abstract String fetchFormattedData();
    
    /**
     * This method will be implemented by SW Versions sublevel controller
     */
    public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * Builder class for SWVersionsDataSublevelController, to help unit testing
     */
        protected class SWVersionsDataSublevelControllerBuilder{
              
        /**
         * This method will return the controller instance.
         * 
         * @param controller_id
         *            Id of the controller.
         * @return controller instance
         * @throws EMException
         */
        public ControllerInterface getController(final ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }
        
          /**
           * This method returns XMLGeneratorHandler instance.
           */
        public XMLGeneratorHandler getXMLGeneratorHanlderInst(){
              // Returns a new handler on every call; callers keep their own reference.
              return new XMLGeneratorHandler();
          }
        
        /**
         * This is an inner (non-static) class, so creating one needs an enclosing controller
         * instance.
         */
        SWVersionsDataSublevelControllerBuilder(){           
        }
        /**
         * Returns an instance of ReportFormatter
         */
        public ReportFormatter getReportFormatter() {
            return new ReportFormatter();
        }

        /**
         * This method is used for creating UI instance for the nodes of type
         * tree. 
         * 
         * @param title
         * @param hasChild
         * @param icon
         * @return
         */
        public SiteInfoContentUI getSIRContentUI(final String title, final boolean hasChild, final Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }
        /**
         * Returns message from resource bundle
         */
        public String getMsgFromResBundle (ResourceBundleType paramName) throws EMException{
            return EMResourceBundle.getMessage(paramName);
        }
        
        /**
         * This method is identical to SwingUtilities.invokeLater() 
         */
        public void invokeLater(Runnable r){
            SwingUtilities.invokeLater(r);
        }
        /**
         * Gets the configuration template file 
         */
        public String getSIRConfigPath(SIRConfigUtilType configUtilType) throws EMException{
            return SIRConfigUtil.getConfigValue(configUtilType);
        }
    }
}
