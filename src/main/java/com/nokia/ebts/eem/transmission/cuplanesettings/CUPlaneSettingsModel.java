package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.CUPlaneSettingsFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Model of CU Plane Settings MVC. This class provides access to
 * TRS interface to get IP Address of the BTS Platy. It receives the queries
 * from the CU Plane View or Platy Table Refresh and responds back to this with
 * the details of Platy
   */
public class CUPlaneSettingsModel implements CUPlaneSettingsChangeInterface,
                                             ControllerInterface , 
                                             CUPlaneSettingsTRSProcessorInterface,
                                             CUPlaneSettingsQueryInterface{

    /**
     * Replaced as a whole by setCUPlaneSettings and q1FetchOperationComplete. A caller still
     * holding the previous object does not see later results.
     */
    private CUPlaneSettingsData myPlaneSettingsData = null;
    private CUPlaneSettingsFetchRequestInterface myCUPlaneSettingsSendResponseProcessor = null;
    private ContextType myContextType = null;
    private CUPlaneSettingsModelBuilder myBuilder = null;
    private ArrayList<CUPlaneSettingsModelListenerInterface> myListenersList = null;
    private TransmissionBaseController trsBaseController;
    
    /**
    * Constructor requires ContextType to differentiate between multiple context.
    *
    * @param contextType ContextType
    * @throws EMException exceptions occurring during the model creation.
    */
    public CUPlaneSettingsModel(ContextType contextType) throws EMException {
        EMLogger.logMethodEntry();
        myContextType = contextType;
        myBuilder = new CUPlaneSettingsModelBuilder();
        // initialize must run first: it creates the listener list and registers this model under
        // CU_PLANE_CONTROLLER_ID. If the lookup below then throws EMException, construction fails,
        // but that registration has already happened.
        initialize();
        trsBaseController = myBuilder.getTransmissionMainUIControllerRef();
        EMLogger.logMethodExit();
    }

    /**
     * EMException exceptions occurring during model initialization.
     *
     * @throws EMException exceptions occurring during the model creation.
     */
    private void initialize() throws EMException {
        myPlaneSettingsData = myBuilder.getCUPlaneSettingsData();
        myCUPlaneSettingsSendResponseProcessor = myBuilder.getCUPlaneSettingsSendResponseProcessorInstance();
        myListenersList = new ArrayList<CUPlaneSettingsModelListenerInterface>();
        // Registered before the main UI controller lookup in the constructor, so the model is in
        // the repository even if that lookup fails.
        ControllerRepository.register(ControllerId.CU_PLANE_CONTROLLER_ID, this);
    }
    
    /**
     * This function fetches the CU Plane settings data from TRS 
     *
     **/
    public void fetchCUPlaneSettingsFromTRS() {
        EMLogger.logMethodEntry();
        try {
            // Passes this model as the target, so the processor reports back through the
            // CUPlaneSettingsTRSProcessorInterface methods of this class.
            myCUPlaneSettingsSendResponseProcessor.fetchCUPlaneSettings(this);
        } catch (EMException e) {
            EMLogger.logError("Error fetching CU Plane Settings from TRS", e);
            // On failure every registered listener gets notifyNack with an empty string. With no
            // listeners, the error is only logged.
            Iterator iterator = myListenersList.iterator();
            while(iterator.hasNext()){
                CUPlaneSettingsModelListenerInterface currListener = (CUPlaneSettingsModelListenerInterface)iterator.next();
                currListener.notifyNack("");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
    * This function fills the list of CUPlaneSettingsModelListenerInterface.
    *
    * @param listener The listeners who registers for the change in CU Plane Settings Data
    */ 
    public void register(CUPlaneSettingsModelListenerInterface listener) {
        // Duplicates are not checked. A listener registered twice is notified twice.
        myListenersList.add(listener);

    }

    /**
    * This function provides the reference for the CU Plane Settings Data.
    *
    * @return CUPlaneSettingsData The CU Plane Settings Data.
    */
    public CUPlaneSettingsData getMyCUPlaneSettingsData() {
        return myPlaneSettingsData;
    }

    /**
    * Dummy implementation for disposing this controller.
    *
    * @return EMGeneralConstants.SUCCESS if execution is successful.
    */  
    public EMGeneralConstants disposeController() {
        // These ControllerInterface methods only log and return fixed values: SUCCESS here, then
        // false, DO_NOT_CARE and null below.
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
    * Getter function for getting the Controller ID for CU Plane Settings.
    *
    * @return ControllerId The controller ID for CU Plane Settings
    */  
    public ControllerId getControllerID() {
        return ControllerId.CU_PLANE_CONTROLLER_ID;
    }

    /**
    * Dummy implementation for initialize this controller.
    *
    * @param currState This specifies which state.
    * @param btsParamInfoInterface  The parameters.
    */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
    }

    /**
    * Dummy implementation for specifying if blocking is allowed
    *
    * @return boolean flag specifying if blocking is allowed.
    */
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
        return false;
    }

    /**
    * Dummy implementation.
    *
    * @param nextState Next State of the State Machine.
    * @param trigger State Machine trigger.
    * @return EMStateTransition State to be transitioned to .
    */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
    * Dummy implementation for launching the UI for CU Plane Settings
    *
    * @param e MenuItemIdTSC
    * @return JComponent[] Arrays of J Components supported.
    */
    public JComponent[] launchUI(MenuItemIdTSC e) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
        return null;
    }
    
    /**
    * Dummy implementation for launching the UI for CU Plane Settings
    *
    * @param e MenuItemIdTSC
    * @param launchContext LaunchContext
    * @return JComponent[] Arrays of J Components supported.
    */
    public JComponent[] launchUI(MenuItemIdTSC e,LaunchContext launchContext) {
        // Unlike the one-argument launchUI, this overload logs no error before returning null.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
    * Dummy implementation for setting the state
    * @param  state The state to set
    */
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
    }

    /**
    * Dummy implementation for showing the help
    */
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and not should have been called");
        EMLogger.logMethodExit();
    }

    /**
    * Dummy implementation for suspending the controller
    */
    public void suspendController() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method is empty and should not have been called");
        EMLogger.logMethodExit();
    }

    /**
    * Updates the CU Plane Settings Data
    * @param myCUPlaneSettingsData CUPlaneSettingsData
    */
    public void setCUPlaneSettings(CUPlaneSettingsData myCUPlaneSettingsData) {
        this.myPlaneSettingsData = myCUPlaneSettingsData;
    }
    
    /**
    * This function is called by the CUPlaneSettingsOperation when the results are available
    *
    * @param myCUPlaneSettingsData CUPlaneSettingsData
    */
    public void q1FetchOperationComplete(CUPlaneSettingsData myCUPlaneSettingsData) {
        EMLogger.logMethodEntry();
        // Stored before listeners are notified, so a listener that calls getMyCUPlaneSettingsData
        // sees the new data.
        myPlaneSettingsData = myCUPlaneSettingsData;
        Iterator iterator = myListenersList.iterator();
        while(iterator.hasNext()){
            CUPlaneSettingsModelListenerInterface currListener = (CUPlaneSettingsModelListenerInterface)iterator.next();
            currListener.notifyUpdate(myPlaneSettingsData);
        }

        EMLogger.logMethodExit();
    }

    /**
    * This function is called by the CUPlaneSettingsOperation when the request times out
    *
    * @param q1Operation Q1Operation
    * @param command The command to register with the processor
    */
     public void commandSendFailed(Q1Operation q1Operation, String command) {
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // The command text is joined directly to the description with no separator added.
        String message = command + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CU_PLANE_SETTINGS_TITLE);
        try {
             Popup.errorDialog(alertTitle, message , dialogTitle);
            }
        catch(EMException e) {
            // A failure to show the popup is only logged, and the method returns normally.
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        EMLogger.logMethodExit();
     }

    /**
     * This function is called by the CUPlaneSettingsOperation to stop request 
     *
     * @param isUserStop true the user requested the stop false otherwise
     */
    public void stopQ1Operation(boolean isUserStop) {

    }
    
    /**
    * This is the Model builder class for the CU Plane Settings Model
    *
    */
    protected class CUPlaneSettingsModelBuilder {
        public CUPlaneSettingsData getCUPlaneSettingsData() {
            // Each call creates a new, empty data object.
            return new CUPlaneSettingsData();
        }
        
        public CUPlaneSettingsFetchRequestInterface getCUPlaneSettingsSendResponseProcessorInstance() {
            
            return TRSSendResponseProcessor.getInstance().getCUPlaneSettingsSendResponseProcessor();
        }
        
        public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
            // The cast assumes the registered controller is a TransmissionMainUIController. An
            // EMException from the lookup propagates out of the model constructor.
            return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }
    }
}
