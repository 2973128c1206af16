/*
 * Coordinates the licensing subsystem. It builds the licence rule parser, data comparator, model,
 * factory, rule data handler and violation validator through a builder, and wires them together in
 * init. The controller registers itself with the model, the base station model controller and,
 * while online, the conf data controller, so that change indications and fetched values flow back
 * through notify, notifyConfDataUpdate and notifyLicensingValues. launchUI builds the dialog and
 * its listeners, then requests TRS licence data and BSC licence information. The query and
 * violation methods read the model or the validator, and request data first when the model's TRS
 * list is empty. init must run before the other calls, because the model and factory fields stay
 * null until then; disposeController tears everything down again.
 */
package com.nokia.ebts.eem.licensing.control;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ChangeInLicenceNotificationInterface;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.interfaces.RegisterForLicenceRelatedIndication;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenceFactory;
import com.nokia.ebts.eem.licensing.model.LicenceFactoryQueryInterface;
import com.nokia.ebts.eem.licensing.model.LicenceFactoryRegisterInterface;
import com.nokia.ebts.eem.licensing.model.LicenceRuleDataHandler;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.LicenseDataComparator;
import com.nokia.ebts.eem.licensing.model.LicenseViolationValidator;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.model.LicensingModel;
import com.nokia.ebts.eem.licensing.model.LicensingModelQueryInterface;
import com.nokia.ebts.eem.licensing.model.LicensingResponseProcessorInterface;
import com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface;
import com.nokia.ebts.eem.licensing.model.LicensingViolationQueryInterface;
import com.nokia.ebts.eem.licensing.model.RegisterForModelNotification;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.view.LicensingListener;
import com.nokia.ebts.eem.licensing.view.TRSLicensingDataListener;
import com.nokia.ebts.eem.licensing.view.TRSLicensingUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class represents the Licensing SubSystem Controller
 */
public class LicensingController
    implements ControllerInterface, DisposeLicensingListeners,
    TRSLicensingControllerInterface, GenericNotificationInterface,
    TRSLicensingInterface, LicenceFactoryInterface, ConfDataNotificationInterface, RegisterForLicenceRelatedIndication,
    LicensingListener {

    /**
     * Builder used for controller
     */
    private LicensingControllerBuilder myBuilder = null;

    /**
     * Dialog created lazily by launchUI and reused while it exists; setState and disposeListeners
     * set it back to null on the Swing thread, so the next launch builds a new one.
     */
    private TRSLicensingUI myTRSLicensingUI = null;
    /**
     * Display listener that launchUI creates and registers with the model once; disposeListeners
     * deregisters and clears it.
     */
    private TRSLicensingDataListener myTRSLicenceDataListener = null;
    /**
     * Rebuilt on every init call; the same object also serves as the query, trigger, registration
     * and response-processor views held in the fields below.
     */
    private LicensingModel myLicensingModel = null;

    /**
     * Handles the dialog's buttons and window events; it is created once and gets the EMState
     * current at that moment.
     */
    private TRSLicensingUIListener myTRSLicenseUIListener = null;

    /**
     * Trigger view of the model, set in init; notifyConfDataUpdate checks it for null so that a
     * conf update arriving before init is dropped.
     */
    private LicensingTriggerInteface triggerLicensingfromBTSIf = null;

    /**
     * Query view of the model, assigned in init and read by the validity, count and
     * additional-data queries.
     */
    private LicensingModelQueryInterface queryModelIf = null;

    /**
     * Registration view of the model; launchUI reassigns it before registering the data listener.
     */
    private RegisterForModelNotification registerWithModel = null;

    /**
     * Kept across init calls unless disposeController nulled it; it is handed out as the query
     * interface and passed to the model's init.
     */
    private LicenseDataComparator myLicenseDataComparator = null;

    /**
     * Holds registered Licence objects by LicenceCode; register, deregister and getLicence all go
     * through it.
     */
    private LicenceFactory myLicenceFactory = null;

    private LicenceFactoryRegisterInterface myFactoryRegisterIf = null;

    private LicenceFactoryQueryInterface myFactoryQueryIf = null;

    private LicenseViolationValidator myLicenseViolationValidator = null;

    /**
     * Controllers to tell about licence updates, created on the first registration; add is
     * unconditional, so registering the same listener twice notifies it twice.
     */
    private ArrayList<ChangeInLicenceNotificationInterface> notifyControllersList = null;

    /**
     * Set by notify when a licence or conf change indication arrives; cleared by
     * notifyLicensingValues or a response timeout, so only values that follow an indication reach
     * the registered controllers.
     */
    private boolean isLicenceChangeIndicationReceived = false;

    /**
     * Parser reused across init calls unless disposed; its init runs on each init, and the rule
     * data handler depends on it.
     */
    private LicenceRuleFileParser myLicenceRuleFileParser = null;

    /**
     * Gates setState's work and disposeController's teardown; init sets it before building the
     * parts.
     */
    private boolean isControllerInitialized = false;

    private LicenceRuleDataHandler myLicenceRuleDataHandler;

    /**
     * Last state from init or setState; the online checks compare it with LOCALLY_ONLINE and
     * REMOTELY_ONLINE.
     */
    private EMState state;

    /**
     * Set only by getConfcontroller; while it is null, the BSC methods try to attach to the conf
     * data controller instead of querying it.
     */
    private QueryConfDataInterface queryConfDataIF;
    
    /**
     * ACTIVE once launchUI shows the dialog and SUSPEND after disposeController; setState closes
     * the dialog only when this is ACTIVE.
     */
    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND; // initial state

    private float myEP2_BTS_MIV = (float)2.1;
    
    /**
     * Builder used for concrete utility class
     * 
     */
    protected class LicensingControllerBuilder {

        /**
         * Each builder method either creates a new object or delegates to a static service, so a
         * builder passed to the second constructor decides which collaborators the controller
         * uses.
         */
        public ObjectModel getObjectModelInstance() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return ObjectModel.getReference();
        }

        /**
         * Creates the conf data controller through the repository's create path rather than a
         * lookup; getConfcontroller uses it only after the lookup fails with
         * CONTROLLER_REFERENCE_NOT_FOUND.
         */
        public ConfDataController getConfDataControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return (ConfDataController)ControllerRepository.getCreateControllerInstance().create(
                ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
        }

        /**
         * Opens help for the given context; help() passes HELP_LICENSE_DIALOG.
         */
        public void invokeHelp(EMHelpConstants context) throws EMException {
            EMLogger.logMethodEntry();
            
            TheHelp help = TheHelp.getTheHelp();
            help.invokeHelp(context);
            
            EMLogger.logMethodExit();
            
        }

        public TRSLicensingUI getTRSLicensingUI() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return (new TRSLicensingUI());
        }

        public LicenceFactory getLicenceFactory() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new LicenceFactory();
        }

        /**
         * Variant that opens the HELP_FROM_MENU context.
         */
        public void invokeHelp() throws EMException {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            TheHelp.getTheHelp()
                    .invokeHelp(EMHelpConstants.HELP_FROM_MENU);

        }

        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return EMResourceBundle.getMessage(key);
        }

        public LicensingModel getLicenceModelInst() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new LicensingModel();
        }

        public TRSLicensingUIListener getTRSLicenseUIListener() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new TRSLicensingUIListener();
        }

        public LicenseData getLicenceData() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new LicenseData();
        }

        public TRSLicensingDataListener getTRSLicensingDataListener() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new TRSLicensingDataListener();
        }

        /**
         * Plain repository lookup; getConfcontroller treats an EMException with code
         * CONTROLLER_REFERENCE_NOT_FOUND from it as "not created yet".
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            
            EMLogger.logMethodExit();
            
            return ctrl;
        }

        /**
         * Queues the runnable on the Swing event dispatch thread; both dialog-closing paths go
         * through here, so the dialog is touched only on that thread.
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        public void showInfoPopup(String title, String mssg, String titleBarStr) throws EMException {
            EMLogger.logMethodEntry();
            
            Popup.informationDialog(title, mssg, titleBarStr);

            EMLogger.logMethodExit();
        }

        /**
         * Wraps the description in an Event and adds it to the application event controller's log;
         * a failed lookup of that controller is thrown to the caller.
         */
        public void logEvent(EventType eventType, String description) throws EMException {
            EMLogger.logMethodEntry();
            
            Event event = new Event(eventType, description);

            ApplicationEventLogInterface eventLogger =
                (ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventLogger.addEvent(event);

            EMLogger.logMethodExit();
        }

        public LicenseDataComparator getLicenseDataComparator() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new LicenseDataComparator();
        }

        public LicenseViolationValidator getLicenseViolationValidator() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new LicenseViolationValidator();
        }

        public LicenceRuleFileParser getLicenceRuleFileParser() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LicenceRuleFileParser();
        }

        public LicenceRuleDataHandler getLicenceRuleDataHandler() {
            
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new LicenceRuleDataHandler();
        }

        /**
         * Fresh default status; the violation checks return it when the state is not online.
         */
        public ViolationStatus getViolationStatus() {
            
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            
            return new ViolationStatus();
        }
        
    }

    /*
     * Constructor used for creating instance of controller
     */
    public LicensingController(ControllerRepository.ControllerKey key) {
        // Registers this instance as a generic notification listener as soon as it is constructed;
        // a failed lookup is logged and construction still completes.
        EMLogger.logMethodEntry();
        myBuilder = new LicensingControllerBuilder();
        AppNotificationServicesInterface ctrlIf = null;
        try {
            ctrlIf = (AppNotificationServicesInterface)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("Controller not registered" + e.getMessage(), e);
        }
        if (null != ctrlIf)
            ctrlIf.addGenericNotificationListener(this);
        else
            EMLogger.logInfo("BaseStationModelcontroller instance is null in LicensingController");
        EMLogger.logMethodExit();
    }

    /*
     * Constructor taking the builder to use
     */
    public LicensingController(LicensingControllerBuilder inBuilder) {
        // No registration happens here; init and launchUI add this controller as a generic
        // notification listener later.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }

    @Override
    public ControllerId getControllerID() {

        // Identifier under which the repository knows this controller.
        return ControllerId.LICENSING_CONTROLLER_ID;
    }

 
    
    /**
     * Saved by init and passed on to the comparator and to the conf data controller's init.
     */
    private BTSParamInfoInterface btsParamInfoInterface;

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     * Init method For Licensing
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {
        // The build order follows the dependencies: the comparator comes before the model, which
        // takes it; the parser comes before the rule handler; and the model and rule handler come
        // before the validator. The parser, comparator, factory, rule handler and validator are
        // reused if they already exist, while the model is always new.
        EMLogger.logMethodEntry();
        // Stored before the null-state check, so a rejected call still replaces it.
        this.btsParamInfoInterface = paramInfoInterface;
    	if (null != currState) {
            state = currState;
            
            try {
            	
            	// Set before the sub-inits run, so it stays true even when one of them throws.
            	isControllerInitialized = true;
                if ( null == myLicenceRuleFileParser ) {
                	myLicenceRuleFileParser = myBuilder.getLicenceRuleFileParser();
                }
                myLicenceRuleFileParser.init();

                if ( null ==  myLicenseDataComparator ){
                    myLicenseDataComparator = myBuilder.getLicenseDataComparator();
                }
                myLicenseDataComparator.init(currState, btsParamInfoInterface);
                
                // A new model on each init; the controller registers itself with it further down,
                // before the conf data controller is attached.
                myLicensingModel = myBuilder.getLicenceModelInst();
                myLicensingModel.init(myLicenseDataComparator);
                queryModelIf = myLicensingModel;
                
                if ( null == myLicenceFactory ) {
                    myLicenceFactory = myBuilder.getLicenceFactory();
                }
                if ( null == myLicenceRuleDataHandler){
                    myLicenceRuleDataHandler = myBuilder.getLicenceRuleDataHandler();
                }
                // The handler is initialised with the parser, which has already run its own init.
                myLicenceRuleDataHandler.init(myLicenceRuleFileParser);
                
                  if ( null ==  myLicenseViolationValidator ){
                      myLicenseViolationValidator = myBuilder.getLicenseViolationValidator();
                  }
                  // The validator reads from the model and the rule handler, so both must be
                  // initialised first.
                  myLicenseViolationValidator.init(myLicensingModel, myLicenceRuleDataHandler);
                  
                    triggerLicensingfromBTSIf = myLicensingModel;
                    registerWithModel = myLicensingModel;
                    
                    // Registering this controller with the model lets the model call back its
                    // LicensingListener methods, such as notifyLicensingValues.
                    registerWithModel.register(this);
                    
                myFactoryRegisterIf = myLicenceFactory;
                myFactoryQueryIf = myLicenceFactory;
                // An EMException from this lookup is caught below and reported as INIT_FAILED.
                AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                if (null != ctrlIf)
                    ctrlIf.addGenericNotificationListener(this);
                else
                    EMLogger.logInfo("BaseStationModelcontroller instance is null in LicensingController");
               
                // The conf data controller is attached only when online; in other states
                // queryConfDataIF stays as it was.
                if(currState == EMState.LOCALLY_ONLINE || currState == EMState.REMOTELY_ONLINE) {
                    getConfcontroller(state);
                }
                
                return;
            }
            catch (EMException emException) {
                // Every EMException from the steps above is logged with its cause and rethrown as
                // INIT_FAILED; an EMRuntimeException from getConfcontroller is not caught here.
                EMLogger.logError("Init of Licensing sub-system FAILED with following reason: "
                        + emException.getMessage(), emException);
                throw new EMException(EMErrorCodes.INIT_FAILED,
                        "Init of Licensing sub-system FAILED");
            }
        }
        else
        {
            // A null state is rejected with NULL_PARAM_ERROR_CODE before anything is built.
            EMLogger.logError("State passed is null...");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
    }
    
    
    /**
     * Looks up the conf data controller, or creates and initialises it with the given state when
     * it is not registered, then registers this controller with it and keeps it as the conf query
     * interface. Each call registers again.
     */
    private void getConfcontroller(EMState state) throws EMException {
    	ConfDataRegisterForNotification ConfIf;
        try {
             ConfIf = (ConfDataRegisterForNotification) myBuilder
                        .getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
             
            
        } catch (EMException e) {
            // Only the "not registered" code is recoverable; any other lookup error goes back to
            // the caller.
            if (e.getCode() != EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND ) {
                throw e;
            }

            EMLogger.logInfo("Conf Data Handling sub-system is not initialized yet...SO ignore the EMException and initialize the controller");
            EMLogger.logError(e.getStackTrace().toString(), e);
            try {
                // The new controller is initialised with the same state and the saved BTS
                // parameter info; a failure here becomes an EMRuntimeException instead of an
                // EMException.
                ConfDataController confDataController = myBuilder.getConfDataControllerInstance();
                confDataController.init(state, btsParamInfoInterface);
                ConfIf  = confDataController;
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate ConfDataController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ConfDataController");
            }
            
        }
        
        // After this, notifyConfDataUpdate and notifyConfDataTimeOut calls reach this controller.
        ConfIf.register(this);
        // The cast requires the registered conf controller to implement QueryConfDataInterface as
        // well.
        queryConfDataIF = (QueryConfDataInterface) ConfIf;
        
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
     * Method to set EMState of the system
     */
    @Override
    public void setState(EMState state) {
        
        // A null state is logged and ignored. Before init, only the state field is updated. When
        // the state is not online, the open dialog is closed and the model's TRS data is cleared.
        // The comparator then gets the state, and when online the conf data controller is
        // attached.
        EMLogger.logMethodEntry();
        
        if (null != state) {
            EMLogger.logInfo("Received state: " + state.getEMStateString());
            this.state = state;
            
            if ( isControllerInitialized ) {
            	
            	// Covers every state other than the two online ones, for example SNAPSHOT.
            	if ( state != EMState.LOCALLY_ONLINE && state != EMState.REMOTELY_ONLINE ) {
    					
            		// The dialog is closed only if a launch made the UI active; the disposal runs
            		// later on the Swing thread, and myUIState is left unchanged.
            		if (myUIState == EMControllerStatesConstants.ACTIVE) {
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                if (myTRSLicensingUI != null ) {
                                    myTRSLicensingUI.getLicDialog().removeAll();
                                    myTRSLicensingUI.getLicDialog().dispose();
                                    myTRSLicensingUI = null;
                                }	
                            }
                        };
                        myBuilder.invokeLater(r);
            		}
                    // Clearing the cached TRS data means the next online query finds an empty list
                    // and requests fresh data.
                    getLicenceModelforTriggerRef().clearTRSLicenceData();
             	}
            
            	
            	// The comparator is null after disposeController; it is rebuilt here, and an init
            	// failure is only logged before setState is called on it.
            	if ( myLicenseDataComparator == null ) {
    					myLicenseDataComparator = myBuilder.getLicenseDataComparator();
	                    try{
	                        
	                        myLicenseDataComparator.init(state, btsParamInfoInterface);
	            			
	                    }
	                    catch ( EMException e){
	                        EMLogger.logError("Init of LicenseDataComparator following reason: "
	                                + e.getMessage(), e);
	                      
	                    }
            	}

            	myLicenseDataComparator.setState(state);

            	// Each online transition attaches and registers with the conf data controller
            	// again; errors are logged, not thrown.
            	if(state == EMState.LOCALLY_ONLINE || state == EMState.REMOTELY_ONLINE) {
    					try {
    					   getConfcontroller(state);
    					} catch (EMException e) {
    					    EMLogger.logError("ConfDatacontroller not found :: reason: " + e.getMessage(), e);
    					}    			            	            
            	}

            }
        }
        else {
            EMLogger.logError("State recieved is null..");
        }
        EMLogger.logMethodExit();
    }

    /*
     * Mehtod is used for Blocking
     * Currently its stubbed 
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // Blocking is never allowed by this controller.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
     * Method to check state is allowed in Licensing
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // Every state transition is accepted, whatever the trigger.
        return EMStateTransition.ALLOWED;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     * Used to launch the UI
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuId) {
    	
    	 // Returns null in all three paths; the dialog is shown by the data listener rather than
    	 // returned as a component. Later steps depend on init having created the model.
    	 EMLogger.logMethodEntry();
    	 
    	 // When the TRS licensing feature is not supported, an information popup is shown and
    	 // nothing is built.
    	 if ( !isTRSLicensingSupported() ) {
             
             try {
                 myBuilder.showInfoPopup(myBuilder.getMessage(ResourceBundleType.INVALID_BTS),
                        myBuilder.getMessage(ResourceBundleType.LICENSING_UNSUPPORTED),
                        myBuilder.getMessage(ResourceBundleType.INVALID_BTS));
                 
             } catch(EMException emExceptionObj) {
                 EMLogger.logError("Exception occured while showing the Pop up", emExceptionObj);
             }
             return null;
    	 }
    	 
        // Only in snapshot state can this refuse; it then shows the PIU error popup and stops.
        if ( !isLaunchTRSLicensingUIInSnapshot() ) {
            showPopupToConfirmPIUNotAvailable();

            return null;
       }
        
         
        // This adds the controller as a generic notification listener on every launch that gets
        // this far.
        AppNotificationServicesInterface ctrlIf = null ;
         try {
             ctrlIf = (AppNotificationServicesInterface)myBuilder
                      .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
         } catch (EMException e) {
             EMLogger.logError("Controller not registered" + e.getMessage(), e);
         }
         
         if (null != ctrlIf)
                ctrlIf.addGenericNotificationListener(this);
            else
                EMLogger.logInfo("BaseStationModelcontroller instance is null in LicensingController");
            
        // The UI listener is created on the first launch only, so it holds the state current at
        // that launch.
        if ( null == myTRSLicenseUIListener ) {
            myTRSLicenseUIListener = myBuilder.getTRSLicenseUIListener();
            myTRSLicenseUIListener.setCurrEMState(state);
        }
        // An existing dialog is reused; after disposal the field is null and a new dialog is
        // built.
        if ( null == myTRSLicensingUI ) {
            myTRSLicensingUI = myBuilder.getTRSLicensingUI();
        }
        
        registerWithModel = myLicensingModel;
         
        // The data listener is created and registered with the model once, until disposeListeners
        // clears it.
        if ( null == myTRSLicenceDataListener ){
            myTRSLicenceDataListener = myBuilder.getTRSLicensingDataListener();
            registerWithModel.register(myTRSLicenceDataListener);
        }
        
        // Both listeners are bound to the dialog, and the UI listener is added to the five buttons
        // and to the window; these additions happen on each call that reaches here.
        if (myTRSLicensingUI != null){
            myTRSLicenseUIListener.init(myTRSLicensingUI, this);
            myTRSLicenceDataListener.init(myTRSLicensingUI);
            myTRSLicensingUI.getCloseButton().addActionListener(
                myTRSLicenseUIListener);
            myTRSLicensingUI.getRefreshButton().addActionListener(
                myTRSLicenseUIListener);
            myTRSLicensingUI.getSaveButton().addActionListener(
                myTRSLicenseUIListener);
            myTRSLicensingUI.getPrintButton().addActionListener(
                myTRSLicenseUIListener);
            myTRSLicensingUI.getHelpButton().addActionListener(
                myTRSLicenseUIListener);
            myTRSLicensingUI.getLicDialog().addWindowListener(myTRSLicenseUIListener);
            
            myTRSLicensingUI.getRefreshButton().setEnabled(true);
        }

        // TRS data is requested first (skipped in snapshot), then BSC licence information, and
        // only then is the dialog launched.
        getTRSLicenceDataFromBTS();

        triggerGetBSCLicenceInformation();

        myTRSLicenceDataListener.launchUI();
        // ACTIVE lets setState close this dialog when the state leaves online.
        myUIState = EMControllerStatesConstants.ACTIVE;
        
        EMLogger.logMethodExit();

        return null;

    }

    /**
     * In snapshot state no request goes to the BTS; the model keeps whatever data it already has.
     */
    private void getTRSLicenceDataFromBTS() {
        if (state == EMState.SNAPSHOT)
            return;
        getLicenceModelforTriggerRef().getTRSLicenceDataFromBTS();
    }

    private void showPopupToConfirmPIUNotAvailable() {
        try {
            Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE),
                TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND),
                TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));
        }
        catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * True outside snapshot. In snapshot, the transmission main UI controller decides from PIU
     * availability; if its lookup fails, the error is logged and the result stays true.
     */
    private boolean isLaunchTRSLicensingUIInSnapshot() {
        boolean isLaunch = true;

        if (state == EMState.SNAPSHOT) {
            TransmissionMainUIController transmissionMainUIController = null;
            try {
                transmissionMainUIController =
                    (TransmissionMainUIController)ControllerRepository
                        .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                isLaunch = transmissionMainUIController.isPIUAvailableInSnapshot();
            }
            catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }
        }

        return isLaunch;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.common.constants.LaunchContext)
     * Does nothing and returns null
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // This variant ignores its arguments and builds nothing.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
     * Method to show the help of Licensing
     */
    @Override
    public void showF1Help() {

        EMLogger.logMethodEntry();

        help();

        EMLogger.logMethodExit();
    }

    /**
     * Opens the licence dialog help context; failures are logged, not thrown.
     */
    private void help() {
        EMLogger.logMethodEntry();

        EMHelpConstants context = null;
        context = EMHelpConstants.HELP_LICENSE_DIALOG;
        try {
        myBuilder.invokeHelp(context);
        }
        catch (EMException e) {
            EMLogger.logError("help::Exception in help" + e.getMessage(), e);
        }

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
     * Controller suspend method
     */
    @Override
    public void suspendController() {

        // Suspending changes no state; only log lines are written.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is not implemented.");
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     * Controller dispose method
     */
    @Override
    public EMGeneralConstants disposeController() {
        // Teardown runs only after init has set the flag; the flags are reset and SUCCESS is
        // returned either way. The listeners are disposed after the rule handler and before the
        // parser.
        EMLogger.logMethodEntry();
        if ( isControllerInitialized ) {

            if (null != notifyControllersList) {
                // The list is emptied but the object is kept, so later registrations reuse it.
                while (notifyControllersList.isEmpty() == false) {
                    notifyControllersList.remove(0);
                }

            }

            myLicenseDataComparator.dispose();
            myLicenseDataComparator = null;
            myLicensingModel.dispose();
            myLicensingModel = null;
            myLicenceFactory.dispose();
            myLicenceFactory = null;
            myLicenseViolationValidator.dispose();
            myLicenseViolationValidator = null;
            myLicenceRuleDataHandler.dispose();
            myLicenceRuleDataHandler = null;
            disposeListeners();
            myLicenceRuleFileParser.dispose();
            myLicenceRuleFileParser = null;
        }
        
        // Cleared even when nothing was initialised, so setState becomes a state-only update until
        // init runs again.
        isControllerInitialized = false;
        myUIState = EMControllerStatesConstants.SUSPEND;
        EMLogger.logMethodExit();

        return EMGeneralConstants.SUCCESS;
    }

    /*
     * Method to dispose all listeners
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.DisposeLicensingListeners#disposeListeners()
     */
    @Override
    public void disposeListeners() {
        // Closing the dialog is queued on the Swing thread, while the listener disposal below runs
        // at once on the calling thread, ahead of the queued close.
        EMLogger.logMethodEntry();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                if (myTRSLicensingUI != null ) {
                    if ( null != myTRSLicensingUI ) {
                        myTRSLicensingUI.getLicDialog().removeAll();
                        myTRSLicensingUI.getLicDialog().dispose();
                        myTRSLicensingUI = null;
                    }
                }
            }
        };
        myBuilder.invokeLater(r);
        if ( myTRSLicenceDataListener != null ) {
        	// The data listener is deregistered only if a registration view is set, and it is
        	// disposed in both cases.
        	if ( null != registerWithModel ) {
        		registerWithModel.deregister(myTRSLicenceDataListener);
        	}
            myTRSLicenceDataListener.dispose();
            myTRSLicenceDataListener = null;
        }
        if (myTRSLicenseUIListener != null) {
            myTRSLicenseUIListener.dispose();
            myTRSLicenseUIListener = null;
        }

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.GenericNotificationInterface#notify(com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants)
     * Notification when Licence or CONF data changes received from Application
     */
    @Override
    public void notify(EMControllerNotificationsConstants notifyObj) {
        // A licence change and a conf data change are handled alike; other notifications are
        // ignored. The flag is set before the model is triggered, so the notifyLicensingValues
        // call that follows the new data forwards it to the registered controllers.
        EMLogger.logMethodEntry();
        if (notifyObj == EMControllerNotificationsConstants.BTS_LICENCE_CHANGE_IND
        		|| notifyObj == EMControllerNotificationsConstants.BTS_CONF_DATA_CHANGE_IND) {
            isLicenceChangeIndicationReceived = true;
            triggerLicensingfromBTSIf.notifyLicenceChangeIndication();
            triggerGetBSCLicenceInformation();
        }

        EMLogger.logMethodExit();
    }

    /*
     * Method to get the licence data comparator used for queries
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceModelForQueryRef()
     */
    @Override
    public LicensingDataQueryInterace getLicenceModelForQueryRef() {
        // Queries are answered by the comparator, not by the model.
        return myLicenseDataComparator;
    }

    public LicenseDataComparator getLicenseDataComparator() {
	    return myLicenseDataComparator;
    }
    
    /*
     * Method to get the reference of Licence Model to trigger Licence
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceModelforTriggerRef()
     */
    @Override
    public LicensingTriggerInteface getLicenceModelforTriggerRef() {
        return myLicensingModel;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getDisposeListenerInterface()
     * Method to get the interface for disposing listeners
     */
    @Override
    public DisposeLicensingListeners getDisposeListenerInterface() {
        // The controller itself implements DisposeLicensingListeners.
        return this;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceModelforResponse()
     * Method to get the Licence model as response processor
     */
    @Override
    public LicensingResponseProcessorInterface getLicenceModelforResponse() {
        return myLicensingModel;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceListenerRef()
     * Method to get the listener for displaying Licencing UI
     */
    @Override
    public LicensingListener getLicenceListenerRef() {
        // Null until launchUI creates the listener, and null again after disposeListeners.
        return myTRSLicenceDataListener;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceFactoryRegisterInterfaceRef()
     * Method to retrieve the Licence factory Interface
     */
    @Override
    public LicenceFactoryRegisterInterface getLicenceFactoryRegisterInterfaceRef() {
        return myLicenceFactory;
    }

    public LicenceFactoryQueryInterface getLicenceFactoryQueryInterfaceRef() {
        return myLicenceFactory;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface#getLicenceModelForRegistration(com.nokia.ebts.eem.licensing.view.LicensingListener)
     * Method to get Licence model for Registration
     */
    @Override
    public RegisterForModelNotification getLicenceModelForRegistration(
        LicensingListener listner) {
        
        // The listener argument is not used; every caller gets the same model.
        return myLicensingModel;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface#deregister(com.nokia.ebts.eem.licensing.util.LicenceCode)
     * Method to deregister the licence
     */
    @Override
    public void deregister(LicenceCode licenceCode) throws EMException {

        // A null licence code is silently ignored; any other code is passed to the factory.
        EMLogger.logMethodEntry();

        if (null != licenceCode) {
            EMLogger.logInfo("Licence Code: " + licenceCode.getLicenceCode());
            myFactoryRegisterIf.deregister(licenceCode);
        }

        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface#register(com.nokia.ebts.eem.licensing.util.LicenceCode, com.nokia.ebts.eem.licensing.model.Licence)
     * Method to register for Licence
     */
    @Override
    public void register(LicenceCode licenceCode, Licence licence)
        throws EMException {

        EMLogger.logMethodEntry();

        // Forwarded to the factory as given, without checks.
        myFactoryRegisterIf.register(licenceCode, licence);

        EMLogger.logMethodExit();
    }

	/*
	 * This API is always called after an update in Conf data
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface#notifyConfDataUpdate()
	 */
	@Override
	public void notifyConfDataUpdate() {
    	// Null until init, so a conf update that arrives earlier is dropped.
    	if(null != triggerLicensingfromBTSIf) {
    	triggerLicensingfromBTSIf.notifyBSCConfChangeIndication();
    	}
	}

	@Override
	public void notifyConfDataTimeOut() {
		// A conf data timeout is only logged; the flag and the data stay as they were.
		EMLogger.logError("Licence gets Conf Data timeOut notification");
	}

    /**
     * When not online, returns a fresh default status without touching the model. When online, it
     * first requests TRS data if the model's list is empty, then asks the validator.
     */
    @Override
    public ViolationStatus checkForLicenceViolation(FeatureName featureName) throws EMException {
        
        EMLogger.logMethodEntry();
        ViolationStatus violationStatus;
        if ( state != EMState.LOCALLY_ONLINE && state != EMState.REMOTELY_ONLINE ) {
            violationStatus = myBuilder.getViolationStatus();
        } else {
            getLicenceData();
            violationStatus = getLicensingViolationQueryInterface().checkForLicenceViolation(
                featureName);
        }
        return violationStatus;
    }

    @Override
    public HashMap<LicenceCode, String> getLicenceCodeToLicenceNameMapping() {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
        
        // Read from the parser, which is null after disposeController.
        HashMap<LicenceCode, String> licenceCodeToLicenceNameMap = 
        		myLicenceRuleFileParser.getLicenceCodeToLicenceNameMap(); 
        return licenceCodeToLicenceNameMap;
    }

    @Override
    public ArrayList<LicenceCode> getLicenceCodeListForFeature(FeatureName featureName) throws EMException {
        EMLogger.logMethodEntry();
        // Codes come from the parsed rule file; the model is not consulted.
        ArrayList<LicenceCode> licenceCodeList = 
                    myLicenceRuleFileParser.fetchLicenceCodesForFeatureName(featureName);
        EMLogger.logMethodExit();    
		return licenceCodeList;
    }

    @Override
    public int getAdditionalDataForLicenceCode(LicenceCode licenceCode) throws EMException {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
        // Answered by the model through its query view.
        return queryModelIf.getAdditionalDataForLicenceCode(licenceCode);
    }


    /**
     * @return the myLicensingModel
     */
    public LicensingModel getLicensingModel() {
        return myLicensingModel;
    }

    @Override
    public Licence getLicence(LicenceCode licenceCode) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Licence Code: " + licenceCode);
        // Looks the licence up in the factory, where register placed it.
        Licence licence = myFactoryQueryIf.getLicence(licenceCode);
        EMLogger.logMethodExit();
        return licence;
    }

    @Override
    public void registerForChangeInLicenceNotification(ChangeInLicenceNotificationInterface listener) {
        
        EMLogger.logMethodEntry();
        // A null listener is logged and not added; the list is created on the first valid
        // registration.
        if (null != listener) {
            if (null == notifyControllersList) {
                notifyControllersList = new ArrayList<ChangeInLicenceNotificationInterface>();
            }
            notifyControllersList.add(listener);

        }
        else
            EMLogger.logError("Passed Listener is null");
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyLicensingResponseTimeOut() {
        // Clearing the flag means values that arrive after the timeout are not forwarded to the
        // registered controllers.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Ignore the response timeout.");
        isLicenceChangeIndicationReceived = false;
        EMLogger.logMethodExit();
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.view.LicensingListener#notifyLicensingValues()
     */
    @Override
    public void notifyLicensingValues() {
        // Forwards only when a change indication came first; for example, after notify sets the
        // flag, each registered controller gets one notifyLicenceDataUpdate, while a plain refresh
        // with the flag false forwards nothing. The flag is cleared in both cases.
        EMLogger.logMethodEntry();
        // Call all listeners who registered to notify licensing data changes.
        if (isLicenceChangeIndicationReceived && null != notifyControllersList) {
            for (int i = 0; i < notifyControllersList.size(); i++) {
                notifyControllersList.get(i).notifyLicenceDataUpdate();
            }
        }
        // Reset the licence change flag
        isLicenceChangeIndicationReceived = false;

        EMLogger.logMethodExit();
    }



    /**
     * @return the myLicenceRuleFileParser
     */
    public LicenceRuleFileParser getLicenceRuleFileParser() {
        return myLicenceRuleFileParser;
    }

	/**
	 * @return the myLicenceRuleDataHandler
	 */
	public LicenceRuleDataHandler getLicenceRuleDataHandler() {
		return myLicenceRuleDataHandler;
	}

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface#checkForAllViolation()
     */
    @Override
    public ViolationStatus checkForAllViolation() throws EMException {
        // Same offline shortcut and data-loading step as checkForLicenceViolation, but it checks
        // all features at once.
        EMLogger.logMethodEntry();
        ViolationStatus violationStatus;
        if ( state != EMState.LOCALLY_ONLINE && state != EMState.REMOTELY_ONLINE ) {
            violationStatus = myBuilder.getViolationStatus();
        } else {
            getLicenceData();
            violationStatus = getLicensingViolationQueryInterface().checkForAllViolation();
        }
        EMLogger.logMethodExit();
        return violationStatus;
    }

    public LicensingViolationQueryInterface getLicensingViolationQueryInterface() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The validator serves as the violation query interface.
        return myLicenseViolationValidator;
    }

    /**
     * Requests TRS data only when online, the feature is supported, and the model's list is null
     * or empty; for example, an online state with three cached entries sends no request.
     */
    private void getLicenceData()  {
        EMLogger.logMethodEntry();
        if (( state == EMState.LOCALLY_ONLINE || state == EMState.REMOTELY_ONLINE)
        		&& isTRSLicensingSupported()  ) {
            ArrayList<LicenseData> trsLicenceData = queryModelIf.getTRSLicenseList();
            if ( trsLicenceData == null || 0 == trsLicenceData.size()) {
                getTRSLicenceDataFromBTS();
            }
        }
        EMLogger.logMethodExit();
    }
    

	@Override
	public boolean getLicenceValidity(LicenceCode licCode) {
		// Unlike getLicenceData, this checks neither the online state nor feature support; an
		// empty list triggers a request, which is skipped only in snapshot, before the model
		// answers.
		ArrayList<LicenseData> trsLicenceData = queryModelIf.getTRSLicenseList();

		if (trsLicenceData == null || 0 == trsLicenceData.size()) {
			getTRSLicenceDataFromBTS();
		}
		
		return queryModelIf.getLicenceValidity(licCode);
	}

	@Override
	public int getNumberofLicenses(LicenceCode licCode) {
		
		// Same empty-list reload as getLicenceValidity, then the count comes from the model.
		ArrayList<LicenseData> trsLicenceData = queryModelIf.getTRSLicenseList();

		if (trsLicenceData == null || 0 == trsLicenceData.size()) {
			getTRSLicenceDataFromBTS();
		}
		
		return queryModelIf.getNumberofLicenses(licCode);
	}
	
    @Override
    public ArrayList<BSCLicenceData> queryBSCLicenceInformation() {
        
        // If the conf data controller is not attached yet, this call only attaches and returns
        // null; for example, the first call returns null and a second call returns the queried
        // list.
        EMLogger.logMethodEntry();
        ArrayList <BSCLicenceData> bscLicenceData = null;
       
        if (null == queryConfDataIF) {
            try {
               getConfcontroller(state);
            } catch (EMException e) {
                EMLogger.logError("ConfDatacontroller not found :: reason: " + e.getMessage(), e);
            }
        } else {
            bscLicenceData = queryConfDataIF.queryLicensingData();
        }
        
        EMLogger.logMethodExit();
        
        return bscLicenceData ;
    }

    @Override
    public void triggerGetBSCLicenceInformation() {
    	
        // As with the query, a first call without an attached conf controller only attaches; no
        // fetch from the BTS is sent until a later call.
        EMLogger.logMethodEntry(); 
        
        if (null == queryConfDataIF) {
            try {
            	getConfcontroller(state);
            }
            catch (EMException e) {
                EMLogger.logError("ConfDatacontroller not found :: reason: " + e.getMessage(), e);
            }
        }
        else {
            queryConfDataIF.getConfDataFromBTS();
        }
        EMLogger.logMethodExit();
    }
    
    private boolean isTRSLicensingSupported()
    {
    	boolean result = false;
    	
        // Support is decided by the TRS_LICENSING feature flag.
        result = InstanceCreator.isFeatureSupported(FeatureTypeEnum.TRS_LICENSING);
        
        return result;
    }

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface#checkForLicenceViolationForIPSec(com.nokia.ebts.eem.licensing.util.FeatureName)
	 */
	@Override
	public ViolationStatus checkForLicenceViolationForIPSec(FeatureName featureName) throws EMException {
		
		EMLogger.logMethodEntry();
		
		ViolationStatus violationStatus = null;
        
        // Same path as checkForLicenceViolation: a default status when not online, otherwise a
        // data load and then the validator's feature check.
        if ( state != EMState.LOCALLY_ONLINE && state != EMState.REMOTELY_ONLINE ) {
            violationStatus = myBuilder.getViolationStatus();
        } else {
            getLicenceData();
            violationStatus = getLicensingViolationQueryInterface().checkForLicenceViolation(
            		featureName);
        }
        
        return violationStatus;
	}

    

}
