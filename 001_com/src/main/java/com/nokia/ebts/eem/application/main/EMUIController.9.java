package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMBaseStationButton;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.sm.sessiontracker.EMIdleSessionTracker;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;

public class EMUIController extends WindowAdapter implements ControllerInterface, ActionListener, EMMainToProcessorInterface, GUIServicesInterface,
        EMMainToBSModelControllerInterface, GenericNotificationInterface, ObjectNotificationInterface, ConnStateNotificationInterface, RealTimeUpdationInterface,
        EMMainModelInterface, RefTableNotificationInterface, IBTSPasswordNotification, ItemListener, MenuItemGetNotificationInterface, 
        SWVersionNotificationInterface, ListenerProviderInterface, StartUpListenerRegisterInterface, ISetBTSPassword {
    
    private String[] myCmdLineArgs = null;

    private EMUI myEMView = null;

    private EMUIControllerBuilder myBuilder = null;
    
    private BTSParamInfoInterface btsParamInfoInterface;

    private ControllerInterface controllerRefForNotification;
    private ControllerInterface btsModelCtrlRefForNotification;

    private EMUIController emUICntrl;

    private EMIdleSessionTracker emIdleSessionTracker;

    /*
     * Flag to determine if user has confirmed disconnection & no need to confirm disconnection again
     */
    private boolean isForcedDisconnection;
    

    /**
     * Both online and connecting states leave the climate control and tests buttons disabled. The
     * remote branch also disables batch upload and sets tooltips giving the remote connection as
     * the reason.
     */
    private void updateViewSelectionBarBtnsOnEMState(EMState state) {
        EMLogger.logMethodEntry();
        // Offline and attempting local connection share one button layout, with every view except
        // climate control and tests enabled.
        if (state == EMState.OFFLINE || state == EMState.ATTEMPTING_LOCAL_CONNECTION) {
            Runnable doRun = new Runnable() {
                @Override
                public void run() {                   
                    myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    myEMView.setClimateCtrlBtnState(false);
                    myEMView.getTransmissionBtnRef().setEnabled(true);
                    myEMView.setTestsViewBtnState(false);
                    myEMView.getCommissionBtnRef().setEnabled(true);                   
                    myEMView.getBatchUploadViewBtnRef().setEnabled(true);
                    myEMView.getBTSPerformanceViewBtnRef().setEnabled(true);              
                }
            };
            // Button changes are queued through the builder rather than applied on the calling
            // thread.
            myBuilder.invokeLater(doRun);            
        } else if (state == EMState.REMOTELY_ONLINE || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {    
            Runnable doRun = new Runnable() {
                @Override
                public void run() {               	
                    myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    myEMView.setClimateCtrlBtnState(false);
                    myEMView.getTransmissionBtnRef().setEnabled(true);
                    myEMView.setTestsViewBtnState(false);
                    myEMView.getCommissionBtnRef().setEnabled(true);                   
                    myEMView.getBatchUploadViewBtnRef().setEnabled(false);
                    myEMView.getBTSPerformanceViewBtnRef().setEnabled(true);              
                                        
                    // This list must match the buttons disabled just above, so the tooltip reason
                    // lands on the climate control and tests buttons only.
                    ArrayList disableButtonList = getDisableButtonList();
                    try {
                        myEMView.updateToolTipForDisabledComponents(disableButtonList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);		
                    } catch(EMException e) {
                    	EMLogger.logError(e.getStackTrace().toString(), e);
                    }                    
                }
            };
            myBuilder.invokeLater(doRun);
        } else if (state == EMState.LOCALLY_ONLINE) {
            myEMView.getBatchUploadViewBtnRef().setEnabled(false);
        } else {   
            updateViewSelectionBarBtns(true);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the climate control and tests view buttons, the two that the remote-connection
     * branch disables.
     */
    private ArrayList getDisableButtonList() {
    	ArrayList disableButtonList = new ArrayList();
        disableButtonList.add(myEMView.getClimateCtrlViewBtnRef());
        disableButtonList.add(myEMView.getTestsViewBtnRef());
        return disableButtonList;
	}

    /**
     * Any controller that answers NOT_ALLOWED cancels the whole exit. Nothing is disposed or
     * disconnected in that case, though divider locations have already been saved.
     */
    public void handleExit(CloseCLEnum closeCLEnum) {
        EMLogger.logMethodEntry();
        // update divider locations to config.util. Should be handled before closing application.
        saveDividerLocations();
       
        ArrayList controllerList = ControllerRepository.getAllControllers();
        int controllerCount = controllerList.size();
                
		EMStateTransition stateTransition = null;            
            
        // Once the user has confirmed a forced disconnection, controllers are not asked again.
        if (!isForcedDisconnection) {
            for (int i = 0; i < controllerCount; i++) {
                ControllerInterface controllerRef = (ControllerInterface)controllerList.get(i);
                stateTransition = null;              
                    
                stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE, EMTrigger.EVENT_USER_EXIT);
                    
                if (stateTransition != null) {
                    if (stateTransition == EMStateTransition.NOT_ALLOWED) {
                        EMLogger.logInfo("NOT_ALLOWED returned from: " + controllerRef.getControllerID().getControllerString() + " Not exiting EM Application ");
                        EMLogger.logMethodExit();
                        return;
                    }                
                } else {  
                    // A null answer is only logged and does not block the exit.
                    EMLogger.logError("NUll is received for isStateAllowed by: " + controllerRef.getControllerID().getControllerString());  
                }
            }
        }
        
        // Controllers are disposed and deregistered before the connection is dropped and the
        // builder exits.
        disposeControllers(controllerList);
        ControllerRepository.deregisterControllers(controllerList);
        
        myBuilder.getCmdHandler().disconnect();
        
        //End the session tracking
        if (null != emIdleSessionTracker)
        	emIdleSessionTracker.dispose();        
        
        stopFtpServer();
        
        CLEMCommunicationController clCntrl = myBuilder.getCLEMCommunicationController();
        // The closed message is sent after local cleanup, just before the application exits.
        clCntrl.sendManagerClosedMessage(closeCLEnum);

        myBuilder.exit();
        EMLogger.logMethodExit();
    }
    
    private void stopFtpServer() { 
        myBuilder.stopFtpServer();
    }

   

    /**
     * Used to update divider locations to config.util. Should be handled before closing application.
     */    
    private void saveDividerLocations() {
        try {
            // Locations are stored as strings. If one write fails, the remaining writes in this
            // block are skipped.
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION, "" + myEMView.getMainSplitDivLocation());           
            myBuilder.setConfigValue(ConfigUtilType.TOP_SPLIT_DIV_LOCATION, "" + myEMView.getTopSplitDivLocation());
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_OTHER_VIEW, "" + myEMView.getMainSplitDivLocationForOtherViews());
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_CLIAMTE_VIEW, "" + myEMView.getMainSplitDivLocationForClimateView());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }

    /**
     * The source must be one of the four button types; any other type reaches the EMHelpButton
     * cast.
     */
    private void handleButtonAction(ActionEvent event) {
    	
        Object source = event.getSource();
        String itemName;
        if (source instanceof EMButton)
        {
        	itemName = ((EMButton)source).getName();
        }
        else if (source instanceof EMBaseStationButton)
        {
        	itemName = ((EMBaseStationButton)source).getName();
        }
        else if (source instanceof NavigationButton)
        {
        	itemName = ((NavigationButton)source).getName();
        }
        else{
        	itemName = ((EMHelpButton)source).getName();
        }
                
        // The button name must be the name prefix followed by a decimal id. For example, with a
        // four-character prefix, an eight-character name ending in "0012" parses to 12. A name
        // without digits after the prefix throws NumberFormatException.
        String subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
        int itemId = Integer.parseInt(subStr);
        MenuItemIdTSC itemIdTsc = MenuControllerMap.getTscForItemId(itemId);
                    
        if (itemIdTsc == MenuItemIdTSC.COMMISSION_VIEW) {            
            // Opening commissioning sets the commissioning context. When ACM is supported, it also
            // clears the certificate folder first.
            EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM))
			{
            	TrustChainParserUtil.clearCertificateFolder();
			}
        }
        else if(itemIdTsc==MenuItemIdTSC.TRANSMISSION_VIEW) {
        	EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE);
        }
        // The in-use flag is reset on every button press and is true only while the batch upload
        // view is selected.
        if (itemIdTsc != MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
        	BatchUploadStatus.getInstance().setMyBatchUploadInUse(false);
        } else {            
        	BatchUploadStatus.getInstance().setMyBatchUploadInUse(true);        		
        }       
        // The current id is set before dispatch, so even help and disconnect buttons become the
        // current selection.
        myEMView.setCurrentId(itemIdTsc);
        
        if (itemIdTsc == MenuItemIdTSC.HELP_TOOL) {
            try {
                myBuilder.invokeHelp();
            } catch (EMException e) {
                EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
            }
        } else if (itemIdTsc == MenuItemIdTSC.BS_VIEW_HELP_BTN) {
            try {
                myBuilder.invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
            } catch (EMException e) {
                EMLogger.logError("ERROR LAUNCHING CABLING INFORMATION HELP FROM HELP TOOL BTN", e);
            }
        } else if (itemIdTsc == MenuItemIdTSC.BS_VIEW) {
            handleRestoreWindow(itemIdTsc);
        } else if (itemIdTsc == MenuItemIdTSC.DISCONNECT_TOOL) {            
        	handleDisconnect();
        } else if (itemIdTsc == MenuItemIdTSC.EVENT_UI) {        	
        	myBuilder.launchEventDialog();
        } else { 
            // Buttons without a dedicated action above are routed to the controller registered for
            // their id.
            ControllerInterface controllerRef = null;
            try {
                controllerRef = getControllerForEventSource(itemIdTsc);
            } catch (EMException e) {
                EMLogger.logError("CONTROLLER NOT FOUND FOR BUTTON:" + itemId, e);
                EMLogger.logError("ABNORMAL RETURN");
                EMLogger.logMethodExit();                
                
                // When no controller is found, the button's focus paint is cleared and the UI is
                // not updated.
                myEMView.getBtnRef(itemIdTsc).setFocusPainted(false);                
                return;
            }            
           // Launch/update EM UI
            updateEMUI(itemIdTsc, controllerRef);
        }
    }
    
    /**
     * Only an AUTOCONNECTIVITY_FAILED error shows a dialog. Other connection errors are only
     * logged.
     */
    private void requestConnection() {
        EMLogger.logMethodEntry();
        try {
            EMLogger.logInfo("requesting Autoconnect..");            
            myBuilder.getCmdHandler().processConnectAtStartup(EMAppResponseProcessor.getInstance(), myCmdLineArgs);            
        } catch (EMException ce) 
        {
            EMLogger.logError(ce.getStackTrace().toString(), ce);
            if (ce.getCode() == EMErrorCodes.AUTOCONNECTIVITY_FAILED) {
                EMLogger.logFatal("AUTOCONNECT FAILED! ");
                String alertTitle = null;
                String dialogTitle = null;                
                try {
                    alertTitle = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_ERR_TITLE);
                    dialogTitle = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);                  
                    myBuilder.showErrorDialog("", alertTitle, dialogTitle);
                } catch (EMException res) {
                    EMLogger.logError("Resource string not found orPopup error ", res);
                }                
            }
        }        
        EMLogger.logMethodExit();
    }
   
    /**
     * Each controller is taken from the repository if registered. Otherwise the builder creates it
     * and it is initialised with the given state. A controller that was already registered is not
     * initialised again here. Failure to create any of them ends startup with an
     * EMRuntimeException.
     */
    private void processBSInit(EMState conState) {
        EMLogger.logMethodEntry();
        // This field is overwritten by each lookup below, so after this method it holds whichever
        // controller was handled last.
        controllerRefForNotification = null;//this variable is being reused to hold all refs used in init func
        btsModelCtrlRefForNotification = null;
        
        try {
            btsModelCtrlRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logWarning(e1.getStackTrace().toString(), e1);
            EMLogger.logInfo("BSModelController not registered. creating new..");
            try {
                btsModelCtrlRefForNotification = myBuilder.getBSModelController();
                processInit(btsModelCtrlRefForNotification, conState);

            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationModelController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationModelController");
            }
        } finally {
            // The response processor is reinitialised whether the model controller was found,
            // newly created, or failed to be created.
            EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
            ref.reInit();
        }
       
        // Need to register UIController with Model controller to get Notifications//        
        emUICntrl = this;
        // Listener registration runs on a separate thread and may finish after this method
        // returns. The field it reads is not reassigned later in this method.
        Thread notificationRegistrationThread = new Thread(new Runnable(){
        @Override
        public void run() {
                AppNotificationServicesInterface notiServicesIf = (AppNotificationServicesInterface) btsModelCtrlRefForNotification;
                notiServicesIf.addGenericNotificationListener(emUICntrl);
                notiServicesIf.addObjectNotificationListener(emUICntrl);
        }
        });
        notificationRegistrationThread.start();
        
        try {                                            
            controllerRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);            
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("BSModelDispatcher not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getBSModelDispatcher();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationModelDispatcher", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationModelDispatcher");
            }
        }
        
        
        try {                                
            controllerRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("BaseStationUIController not registered. creating new..");
            
            try {                
                controllerRefForNotification = myBuilder.getBSUIControllerInst();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationUIController");
            }            
        }
        
        
        try {
            controllerRefForNotification = ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("SCFHandlingController not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getSCFHandlingController();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SCFHandlingController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate SCFHandlingController");
            }
        }
        
        
        // When the transmission controller is already registered, it is subscribed to model object
        // notifications. This needs it to implement ObjectNotificationInterface.
        try {     
            controllerRefForNotification = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            
            // An exception from this lookup also lands in the catch below, which then creates a
            // new transmission controller.
            BaseStationModelController myBaseStnModelController = (BaseStationModelController)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            AppNotificationServicesInterface notificationServices = (AppNotificationServicesInterface)myBaseStnModelController;
            notificationServices.addObjectNotificationListener((ObjectNotificationInterface) controllerRefForNotification);
            
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("TransmissionMainUIController not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getTransmissionMainUIController();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
            }            
            // The batch upload controller is looked up or created only on this path, when the
            // transmission block above failed.
            try { 
                controllerRefForNotification = ControllerRepository.getController(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);            
            } catch (EMException e1) {
                EMLogger.logWarning(e1.getStackTrace().toString(), e1);
                EMLogger.logInfo("BatchUploadUIController not registered. creating new..");
                
                try {
                    controllerRefForNotification = myBuilder.getBatchUploadUIController();
                    processInit(controllerRefForNotification, conState);
                } catch (EMException ex) {
                    EMLogger.logFatal("failed to instantiate BatchUploadUIController", ex);
                    throw new EMRuntimeException(ex, "failed to instantiate BatchUploadUIController");
                }
            }
        }
        EMLogger.logMethodExit();
    }

    // Initialises the given controller with the connection state
    private void processInit(ControllerInterface ref, EMState conState) {
        EMLogger.logMethodEntry();
        // Init failures are logged and not rethrown, so startup carries on with the controller as
        // it is.
        try {
            ref.init(conState, btsParamInfoInterface);
        } catch (EMException ex) {
            EMLogger.logError("Init() of controller is not successful", ex);            
        }
        EMLogger.logMethodExit();
    }

   public EMUI getEMUIRef(){
        return  myEMView;  
    }

}
