package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.btsdisplay.BSUIControllerToEMUIControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.HWUIControllerToBSUIControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.HWVersionUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.UpdateSCFDataModelInterface;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMenuItemHandler;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * <h1>ApplicationSCFUpdateHandler</h1>
 * This class will be used as a controller for generating SCF notification whenever SCF update is done
 */
public class ApplicationSCFUpdateHandler implements SCFNotificationInterface,RegisterForSCFUpdateNotification,UpdateSCFDataModelInterface{
	private ArrayList<SCFUpdateNotificationInterface> myContListForSCFNotification;
	private BTSParamInfoInterface btsParamInfoInterface;
	private ApplicationSCFUpdateHandlerBuilderInterface myApplicationSCFUpdateHandlerBuilder;
	private TransmissionMenuItemHandler menuItemHandler;
	/**
	 * Gives every controller reference through one object, so the handler never reads
	 * ControllerRepository directly.
	 */
	protected interface ApplicationSCFUpdateHandlerBuilderInterface{
	        BaseStationModelController getBaseStationModelControllerInstance() throws EMException;
            EMUIController getEMUIControllerInstance() throws EMException;
            HWVersionUIController getHWVersionUICtrlInstance() throws EMException;
            HWVersionUIController getnewHWVersionUICtrlInstance() throws EMException;
            BaseStationModelDispatcher getBaseStationModelDispatcherInstance() throws EMException;
            SCFHandlingController getSCFHandlingControllerInstance() throws EMException;
            ControllerInterface getBaseStationController() throws EMException;
            EventUIController getEventControllerInstance() throws EMException;
        }
	public ApplicationSCFUpdateHandler (BTSParamInfoInterface btsInfo){
        // The default builder looks each controller up in ControllerRepository on every call;
        // nothing is cached, so a controller registered later is found on the next call.
        this.myApplicationSCFUpdateHandlerBuilder = new ApplicationSCFUpdateHandlerBuilder();
        btsParamInfoInterface = btsInfo;
	}
	//constructor taking an explicit builder for the controller references
    private ApplicationSCFUpdateHandler (BTSParamInfoInterface btsInfo,ApplicationSCFUpdateHandlerBuilderInterface builderRef){
        // Lets a different builder supply all controller references in place of the repository
        // lookups.
        this.myApplicationSCFUpdateHandlerBuilder = builderRef;
        btsParamInfoInterface = btsInfo;
	}
	/**
	 * Registers a controller interested in SCF notification
	 * e.g. : will be called by BaseStationUIController to register for SCF notification
	 */
	@Override
    public void register (SCFUpdateNotificationInterface listener){
	   //Create a Arraylist to register the element
	   if(null==myContListForSCFNotification){
	       // Created on first registration, so the list stays null until someone registers.
	       myContListForSCFNotification = new ArrayList<SCFUpdateNotificationInterface>();
	   }
	   EMLogger.logInfo("registering the controller for SCF notification "+listener);
	   // No duplicate check: each call adds one more entry.
	   myContListForSCFNotification.add(listener);
	}
	
    /**
     * From UpdateSCFDataModelInterface; intentionally does nothing here.
     */    
    @Override
    public void updateSCFDataModel(SCFDataModel scfDataModel) {
    }
    @Override
    public void displayNACK(String nackString) {
        
        try {
            Event event = new Event(EventType.EVENT_TYPE_ERROR, nackString);
            ApplicationEventLogInterface myEventUIControllerRef = myApplicationSCFUpdateHandlerBuilder.getEventControllerInstance();
            myEventUIControllerRef.addEvent(event);
            // Runs only when the event controller lookup succeeded; on EMException the NACK is
            // logged but no notification is sent.
            notifyForSCFModel();
        } catch (EMException e) {
            EMLogger.logError("Error in getting event controller",e);
        }
    }
	/**
	 * This method will manage the notification to all registered controllers and it will also update
	 * the main UI controller
	 */
	private void notifyForSCFModel()
    {
        EMLogger.logMethodEntry();
	    GUIServicesInterface emUIRef=null;
	    if(null!= myContListForSCFNotification){
	        EMLogger.logInfo("Notifying SCF Notification to registerred controllers ");
		   // Listeners are called in registration order; one registered twice is notified twice.
		   // With nothing registered the list is still null and this loop is skipped.
		   for(int i = 0; i < myContListForSCFNotification.size(); i++){
		      myContListForSCFNotification.get(i).notifySCFUpdate();
		   }
	    }
        /**
         * For EP, we have to display Cabling Diagram in BTS panel
         * Therefore accessing resource for BTS panel is necessary while getting 
         * EMUIControllerInstance
         */
        BaseStationUIController bsControllerRefEP=null;
        BaseStationController bsControllerRefME=null;
	    try {
            //Main controller reference
            emUIRef = myApplicationSCFUpdateHandlerBuilder.getEMUIControllerInstance();
            //update the download status label at the main fraims status label
            emUIRef.resetBTSConfigUploadStatus();
            emUIRef.setEmIdleSessionParams();
            // A missing base station controller only skips the cabling button; the status reset
            // above has already run.
            try {
                if((LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType())){
                    //BaseStationUIController reference
                    bsControllerRefEP = (BaseStationUIController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                    bsControllerRefEP.enableCablingButtonDisplay();
                }else{
                    EMLogger.logInfo("no need to display cabling buttons in ME or GF mode");
                }
            } catch (EMException ex) {
                //reference of BaseStationUIController not found in hashtable
                EMLogger.logError("Reference of BaseStationUIController is not found in ControllerRepository",ex);
            }
        }catch (EMException e){
            //Error is getting EM UI Controller
            EMLogger.logError("Reference of EMUIController is null",e);
         
        }
	    
        try {
            //Main controller reference
            EMUIController emuictrlRef = myApplicationSCFUpdateHandlerBuilder.getEMUIControllerInstance();
            //If in commissioning state , do not set site information report menu items to enabled true
            if((null!=emUIRef) && (null != emuictrlRef) && (!emuictrlRef.getCurrentController().getControllerID().equals(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))){
                try {
                    if((LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType())){
                        //BaseStationUIController reference
                        bsControllerRefEP = (BaseStationUIController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                        bsControllerRefEP.verifyAbisAllocationStatus();
                    } else {
                        //BaseStationController reference
                        bsControllerRefME = (com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController)
                        myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                        bsControllerRefME.verifyAbisAllocationStatus(); 
                    }
                } catch (EMException ex) {
                    //reference of BaseStationUIController not found in hashtable
                    EMLogger.logError("Reference of BaseStationUIController is not found in ControllerRepository",ex);
                }
                // Enabled even when the base station lookup above failed, since that failure is
                // caught inside.
                emUIRef.setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT, true);
                //Enabling menu item Snapshots once SCF data read from BTS in ME mode
                if((LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType())){
                    emUIRef.setMenuEnable(MenuItemIdTSC.SNAPSHOTS, true);
                }
                // update tooltip for partial site information report menu item
                ((EMUI)(emUIRef.getEMUIReference())).updateToolTip(MenuItemIdTSC.SITE_INFO_REPORT, ResourceBundleType.EMUI_SIR_MENU_TIP); 
                ((EMUI)(emUIRef.getEMUIReference())).repaint();
            }
         
        }catch (EMException e){
            // Any lookup failure in this block lands here, not only the tooltip update.
            EMLogger.logError("Unable to set the tooltip text of disabled SIR menu item",e);
            
        }
		EMLogger.logMethodExit();
    }
	/**
	 * processSCFData saves the received SCF model and notifies the registered controllers 
	 */
	@Override
    public void processSCFData(SCFDataModel scfModel){
	    // A null model is not saved and skips the cabling and abis steps, but listeners and the
	    // main UI are still notified so the upload status is reset.
	    if(scfModel == null)
	    {
	        EMLogger.logError("Null SCF Model received.");
            notifyForSCFModel();
	        return;
	    }
        // The model is stored before any notification below, so listeners notified later find the
        // new model already saved.
        saveSCFDataModel(scfModel);
        //Update the Hardware versions for passive units in HW Versions UI 
        notifyHWVersionsForPassiveUnits(scfModel);
        //Retrieve Cabling Data from SCF Data and save it in BaseStationModelController
        if(LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType()){
            SCFHandlingInterface scfHandlingCtrlRef = null;
            try {
                //fetching reference of SCFHandlingController
                scfHandlingCtrlRef= myApplicationSCFUpdateHandlerBuilder.getSCFHandlingControllerInstance();
                //fetching reference of cabling model by parsing SCF Data
                CablingModel myCablingModelRef = scfHandlingCtrlRef.populateCablingModel(scfModel);
                //send reference of Cabling model to BaseStationModelController
                saveCablingModel(myCablingModelRef);
            } catch (EMException e) {
                EMLogger.logError("Error occured while getting reference of SCFHandlingController" + e.getMessage(),e);
            }
         }
        //To save abis type in DisplayController
         String myAbisSignalTiming = BTSDisplayConstants.UNKNOWN_STRING;
         // Every link in the chain is checked, so a missing TRS, TRENE or timing type leaves the
         // value at UNKNOWN_STRING rather than throwing.
         if(scfModel.getMyTRScmData()!=null && scfModel.getMyTRScmData().getMyTRENEmo()!=null && 
                 scfModel.getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType()!=null ){
             myAbisSignalTiming = scfModel.getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType().getAbisSignalTimingTypeStr();
         }else{
               EMLogger.logError("Error occured while getting value of AbisSignalTiming");
               myAbisSignalTiming = BTSDisplayConstants.UNKNOWN_STRING;
         } 
        // retrieving the abis type from scf data and  sending notification so that abis type gets saved in display controller
         sendAbisTypeModifiedNotification(myAbisSignalTiming);
        
         notifyForSCFModel();

         try {
             //Main controller reference
             BaseStationUIController bsControllerRefEP = null;
             BaseStationController bsControllerRefME = null;
             EMUIController emuictrlRef = myApplicationSCFUpdateHandlerBuilder.getEMUIControllerInstance();
             //If in commissioning state , do not disable menu items
             if((null != emuictrlRef) && (!emuictrlRef.isToUpdateMenuItemState()) && (!emuictrlRef.getCurrentController().getControllerID().equals(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))){
                 if(LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType()){
                     bsControllerRefEP = (BaseStationUIController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                     bsControllerRefEP.switchPWEModeEnableMenuList();
                     updateTransmissionMenuStateBasedOnSCF(scfModel,bsControllerRefEP);
             }else{
                     bsControllerRefME = (BaseStationController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                     bsControllerRefME.switchPWEModeEnableMenuList();
                     updateTransmissionMenuStateBasedOnSCF(scfModel,bsControllerRefME);
             }
             emuictrlRef.setToUpdateMenuItemState(true);
             }
        } catch (EMException e) {
            EMLogger.logError("Error in setting menu items",e);
        }
            notifyForSCFModel();
    }
    
    
	protected void updateTransmissionMenuStateBasedOnSCF(SCFDataModel scfModel,BSUIControllerToEMUIControllerInterface bsController) {
	    EMLogger.logMethodEntry();
	    try{
	        GUIServicesInterface mainController = myApplicationSCFUpdateHandlerBuilder.getEMUIControllerInstance();
	        // Fetched once and cached for the life of this handler.
	        if(menuItemHandler == null){
	           menuItemHandler = TransmissionMenuItemHandler.getInstance();
	        }
	        // True only when abis mapping usage is ABISMAPPING_USAGE_YES; any other value counts
	        // as disabled.
	        boolean abisState = scfModel.getTRENE().getAbisMappingDownloadEnabled() ==  DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES;
            menuItemHandler.updateMenuItems(mainController,scfModel.getTRENE().getMyModeType(), 3, abisState, null);
            bsController.verifyAbisAllocationStatus();
        }catch(EMException e){
           EMLogger.logError("Exception in switching menu state :"+e.getMessage(),e);
        }
	    
	    EMLogger.logMethodExit();
	}
    /**
     * This method will be used to save the cabling details into BaseStationModelController class
     * @param cabModel - CablingModel
     */
    private void saveCablingModel(CablingModel cabModel){
        BaseStationModelController baseStationModelControllerRef = null;
        try {
            baseStationModelControllerRef = myApplicationSCFUpdateHandlerBuilder.getBaseStationModelControllerInstance();
            baseStationModelControllerRef.saveCablingDataModel(cabModel);       
        } catch (EMException ex) {
            //error in fetching instance of BaseStationModelController from Controller Repository
            EMLogger.logError("error in fetching instance of BaseStationModelController from Controller Repository",ex);
        }
        
    }
    /**This method will be used to instantiate notification interface so that the current
     * abis type gets stored in display controller  
     * @param myAbisSignalTiming The abis type obtained from scf data
     */
    private void sendAbisTypeModifiedNotification(String myAbisSignalTiming)
    {
        NotificationInterface notificationInterface = null;
        // Catches every Exception, so a failed lookup or cast only logs and the caller continues.
        try{    
            notificationInterface= myApplicationSCFUpdateHandlerBuilder.getBaseStationModelControllerInstance();
            notificationInterface.sendSCFModelAbisChangeNotification(myAbisSignalTiming);
            LaunchingModeBTSType launchMode = btsParamInfoInterface.getLaunchingModeBTSType();
            // Only EP mode forwards the abis type to the base station UI controller; in other
            // modes only the model controller receives it.
            if(LaunchingModeBTSType.EP.equals(launchMode)) {
                 BaseStationUIController  bsControllerRefEP = (BaseStationUIController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
                 bsControllerRefEP.sendAbisTypeModifiedNotification(myAbisSignalTiming);
            }else {// for modes other than EP
                 BaseStationController baseStationController = (BaseStationController)myApplicationSCFUpdateHandlerBuilder.getBaseStationController();
            } 
        } catch (Exception e) {
          EMLogger.logError(e.getMessage(),e);
        }
 
    }
    /**
     * This method is used to store SCF Data model in base station model controller.
     * @param scfModel - SCFDataModel
     */
    private void saveSCFDataModel(SCFDataModel scfModel) {
        BaseStationModelController baseStationModelControllerRef = null;
        try {
            baseStationModelControllerRef = myApplicationSCFUpdateHandlerBuilder.getBaseStationModelControllerInstance();
            baseStationModelControllerRef.saveSCFDataModel(scfModel);
        } catch (EMException ex) {
            // error in fetching instance of BaseStationModelController from
            // Controller Repository
            EMLogger.logError("error in fetching instance of BaseStationModelController from Controller Repository", ex);
        }

    }
    
    /**
     * Retrieve SCF Data. Update Passive Devices in 
     * HWVersionUIController By filling the model, from which the HWVersionUI 
     * will take the data.
     */
    private void notifyHWVersionsForPassiveUnits(SCFDataModel scfModel) {
      EMLogger.logMethodEntry();


        // Pass the scfModel to the HW version UI controller on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() { 
                //update Passive devices details in the general view of the widget
                ControllerInterface myHWVersionUICtrlRef;
                GUIServicesInterface controllerRef=null;
                try {
                    myHWVersionUICtrlRef =  myApplicationSCFUpdateHandlerBuilder.getHWVersionUICtrlInstance(); 
                    ((HWUIControllerToBSUIControllerInterface)myHWVersionUICtrlRef).updatePassiveUnitData(scfModel);                    
                } catch (EMException e) {
                    // HWVersionUIController is not available yet, so create and initialise it here
                EMLogger.logWarning("Reference of HWVersionUIController is null",e);
                    
                // Fallback when the HW version controller is not in the repository: create a new
                // one, initialise it with the main controller's connection state, then pass it the
                // passive unit data.
                try {
                    myHWVersionUICtrlRef =  myApplicationSCFUpdateHandlerBuilder.getnewHWVersionUICtrlInstance();
                    controllerRef = myApplicationSCFUpdateHandlerBuilder.getEMUIControllerInstance();
                    EMState myEMState = controllerRef.getConnectionStatus();
                    // This local shadows the field, so init receives the main controller's BTS
                    // parameters, not the ones this handler was built with.
                    BTSParamInfoInterface btsParamInfoInterface = controllerRef.getBTSParamInfoInterface();
                    try {
                        myHWVersionUICtrlRef.init(myEMState, btsParamInfoInterface);                                            
                        ((HWUIControllerToBSUIControllerInterface)myHWVersionUICtrlRef).updatePassiveUnitData(scfModel);
                    } catch (EMException e2) {
                    EMLogger.logError("Exception thrwon by init method call",e2);
                }
                }catch(EMException ex) {
                    EMLogger.logFatal("failed to instantiate HWVersionUIController",ex);
                    // This exception is raised on the event dispatch thread, so it never reaches
                    // processSCFData or its caller.
                    throw new EMRuntimeException(ex,"failed to instantiate HWVersionUIController");
            }
                }
            }
        });
      
      EMLogger.logMethodExit();
    }
private class ApplicationSCFUpdateHandlerBuilder implements ApplicationSCFUpdateHandlerBuilderInterface{
    @Override
    public EventUIController getEventControllerInstance() throws EMException{
          return (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    }
    @Override
    public BaseStationModelController getBaseStationModelControllerInstance() throws EMException {
        return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
    }
    @Override
    public EMUIController getEMUIControllerInstance() throws EMException {
        return (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
    }
    @Override
    public HWVersionUIController getHWVersionUICtrlInstance() throws EMException {
        // Throws EMException when the controller is not registered, which makes
        // notifyHWVersionsForPassiveUnits fall back to creating one.
        return (HWVersionUIController) ControllerRepository.getController(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
    }
    @Override
    public HWVersionUIController getnewHWVersionUICtrlInstance() throws EMException {
        // Creates a new controller instance rather than looking up a registered one.
        return (HWVersionUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
    }    
    @Override
    public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() throws EMException{
        return (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }
    @Override
    public SCFHandlingController getSCFHandlingControllerInstance() throws EMException{
        return  (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }
    @Override
    public ControllerInterface getBaseStationController() throws EMException {
        return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
    }
    
}   

}
