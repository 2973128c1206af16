/*
 * Builds and drives the base station display view and its properties panel, and sets application
 * menu states from the SCF transport mode. The constructor picks a builder, which supplies every
 * collaborator. init() uses it to build a view listener, a notification adapter, an object model
 * adapter and a listener creator, then hands them to the UI framework and keeps the view panel it
 * returns. launchUI() then adds the properties panel and applies the SCF data and menu rules. The
 * currently displayed unit, set by clicks and highlights, gates every later properties refresh.
 * myModelTrigger stays null until registerUIModel(ModelTriggerInterface) is called, so zoom,
 * highlight and unclick need that call first.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BSUIControllerToAlarmUIControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.BSUIControllerToEMUIControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewExportInterface;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewModelNotificationInterface;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewTitlePanel;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationControllerInterface;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.btsdisplay.EnumStartUpMsgStatus;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUIController;
import com.nokia.ebts.eem.application.btsdisplay.UIModelQueryRegisterInterface;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSDisplayUIModelListenerCreator;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSDisplayViewObjectModelEventMapper;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.memorymonitor.MonitoringInterface;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * BaseStationController is responsible to make GUI elements
 * BTSDisplay and properties UI.
 */

public class BaseStationController implements ControllerInterface,
		BTSViewExportInterface, ModelTriggerRegisterInterface,
		BSUIControllerToEMUIControllerInterface, ObjHandlerInterface,
		BSUIControllerToAlarmUIControllerInterface,UnclickSelectedObjectInterface,
        UIModelQueryRegisterInterface,BTSViewModelNotificationInterface,ApplicationObservable,BaseStationControllerInterface{
	/**
	 * Set by init() and setState(); passed to the properties controller's init and to the title
	 * panel when launchUI builds the info panel.
	 */
	private EMState myEMState = null;
	/**
	 * Source of every collaborator. The one-argument constructor uses the inner
	 * BaseStationControllerBuilder; the two-argument constructor takes any implementation.
	 */
	private BaseStationControllerBuilderInterface myBuilder = null;

	/**
	 * Filled lazily by the first launchUI() from element 0 of the properties controller's UI, then
	 * reused; cleared by disposeController().
	 */
	private EMPanel myPropertiesUIPnl = null;
	/**
	 * Doubles as the "already built" flag: init() builds the framework only while this is null, so
	 * it builds once until disposeController() or setTheBaseStationUI(null) clears it.
	 */
	private EMPanel myBaseStationUI = null;
	// Interface of Generic Information
	private BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Properties controller obtained in init(); launchUI() and every properties refresh
	 * dereference it, so init() must run before them.
	 */
	private PropertiesUIController myPropRef;
	/**
	 * Created by the builder with this controller; it is also cast to
	 * ModelTriggerRegisterInterface and MonitoringInterface, so the builder must return an object
	 * implementing both.
	 */
	private ViewUIListenerInterface myViewUIListener = null;
	/**
	 * Adapter created with this controller; it is registered as a model triggerer, disabled by
	 * notifyDisable() and disposed by disposeController().
	 */
	private BaseStationNotificationAdapter myBSNotificationAdapter = null;
	private UIFrameworkInitializer myFrameworkInitializer = null;
	private ObjectModelAdapterInterface myObjectModelAdaptor = null;
	/**
	 * Stored by registerUIModel(ModelTriggerInterface) and used for zoom, view clicks, model
	 * updates and unclick; null until then and again after disposeController().
	 */
	private ModelTriggerInterface myModelTrigger = null;
	private ViewDataInterface myViewData = null;
	private BaseStationViewButtonController myBaseStationViewButtonController = null;
	private UIModelListenerCreator myUIModelListenerCreator = null;
	/**
	 * Triggerers handed to the framework; init() appends this controller, the view listener and
	 * the notification adapter, and nothing here removes them.
	 */
	ArrayList<ModelTriggerRegisterInterface> myTriggererList = new ArrayList<ModelTriggerRegisterInterface>();
	private BTSDisplayViewObjectModelEventMapper myMapper = null;
	/**
	 * Stored by registerUIModel(UIModelQueryInterface); this controller is the only entry in the
	 * query register list that init() gives the framework.
	 */
	private UIModelQueryInterface myUIModelQueryInterfaceRef;
	/**
	 * Unit whose properties are on screen. Set by updateUI(String, String) and refreshed by
	 * notifyUpdate(). While it is null, every refresh path logs and returns without touching the
	 * panel.
	 */
	private BTSObject currentDisplayedUnitInPropertiesUI;
	private BaseStationModelDispatcher myDispatcherRef;
	/**
	 * Object model singleton, captured when the Flexi Hub menu state is evaluated.
	 */
	private ObjectModel myObjectModel = null;
	/**
	 * Set by the two-argument constructor and refreshed by launchUI(). waitForComandResponse polls
	 * it, so with the one-argument constructor it stays null until launchUI finds the model
	 * controller.
	 */
	private BaseStationModelController myBaseStationModelController = null;

	/**
	 * Observers in registration order; duplicates are kept because register() does not check for
	 * them.
	 */
	private ArrayList<ApplicationObserver> observers = new ArrayList<ApplicationObserver>();

	/*
	 * Status of the STARTUP message, set through notifyToExtCtr(). It decides
	 * whether registered observers are notified with 'STARTUP_MSG_ONGOING' or
	 * 'STARTUP_MSG_RECD'.
	 */
	private EnumStartUpMsgStatus myStartUpMsgStatus = EnumStartUpMsgStatus.STARTUP_MSG_RECEIVED;

	/*
	 * This method returns status of STARTUP message which indicates whether
	 * observers should be notified with 'STARTUP_MSG_ONGOING' or 'STARTUP_MSG_RECD'
	 */

	private EnumStartUpMsgStatus getStatusOfStartUpMsg() {
		return myStartUpMsgStatus;
	}

	/*
	 * This method set status of STARTUP message which indicates whether
	 * observers should be notified with 'STARTUP_MSG_ONGOING' or 'STARTUP_MSG_RECD'
	 */
	private void setStatusOfStartUpMsg(EnumStartUpMsgStatus currentStatus) {
		myStartUpMsgStatus = currentStatus;
	}
	
	/**
	 * The key is ignored. The model controller is not fetched here, so
	 * myBaseStationModelController stays null until launchUI() succeeds in finding it.
	 */
	public BaseStationController(ControllerRepository.ControllerKey key) {
		myBuilder = new BaseStationControllerBuilder();
	}

	/**
	 * A failed lookup is only logged, which leaves the model controller field null; a wrong type
	 * would raise ClassCastException out of the constructor.
	 */
	public BaseStationController(ControllerRepository.ControllerKey key,
			BaseStationControllerBuilderInterface uiBuilder) {
		myBuilder = uiBuilder;
		try {
			myBaseStationModelController = (BaseStationModelController) uiBuilder.getModelControllerInstance();
		} catch (EMException e) {
			EMLogger.logError(e.getStack(), e);
		}	
		
	}

	/**
	 * Needs init() first, since both the listener and the adapter are null before it.
	 */
	public void notifyDisable() {
		((MonitoringInterface) myViewUIListener).DisableNotification();
		myBSNotificationAdapter.DisableNotification();

	}

	/**
	 * initialize UIFrameworkInitializer and FrameworkData
	 * 
	 * @param currState :
	 *            current EMState
	 * @param btsParamInfoInterface :
	 *            Interface to store BTS Information from command line
	 * @throws EMException
	 */
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// These are stored before the build guard so a repeated init() still refreshes the state
		// and parameters; getPropertiesUIControllerRef() reads them and so must follow these
		// assignments.
		this.btsParamInfoInterface = btsParamInfoInterface;
		myEMState = currState;

		if (null == myBaseStationUI) {

			try {
				// The properties controller is resolved first; a checked failure aborts init()
				// before any view part exists, rethrown as a new EMException without the cause
				// attached.
				myPropRef = getPropertiesUIControllerRef();
			} catch (EMException ex) {
				EMLogger
						.logError(
								"error in fetching PropertiesUIController from Controller Repository",
								ex);
				throw new EMException(
						"error in fetching PropertiesUIController from Controller Repository");

			}

			// Step1: Instantiate UIViewListener
			myViewUIListener = myBuilder.getViewUIListenerInterface(this);

			// The notification adapter receives this controller so it can call back into it.
			myBSNotificationAdapter = myBuilder.getNotificationAdapterRef(this);

			// Step2:Instantiate ObjectModelAdaptor
			myObjectModelAdaptor = myBuilder.getObjectModelAdaptorRef();

			// Step3:Instantiate UIFrameworkInitializer
			myFrameworkInitializer = myBuilder.getUIFrameworkInitializerRef();

			// Step4:Instantiate UIModelListenerCreator
			myUIModelListenerCreator = myBuilder
					.getUIModelListenerCreatorInstance();
			// The mapper must be set on the listener creator before the creator goes into
			// FrameworkData below.
			myMapper = myBuilder
					.getBTSDisplayViewObjectModelEventMapperInstance();
			myUIModelListenerCreator.setEventMapper(myMapper);

			// Order of registration: this controller, the view listener, then the notification
			// adapter. Each of them can later receive a model trigger from the framework.
			myTriggererList.add(this);
			myTriggererList.add((ModelTriggerRegisterInterface) myViewUIListener);
			myTriggererList.add(myBSNotificationAdapter);
			
			// Only this controller registers for a model query interface, which arrives through
			// registerUIModel(UIModelQueryInterface).
			ArrayList<UIModelQueryRegisterInterface> queryInterfaceList = new ArrayList<UIModelQueryRegisterInterface>();
			queryInterfaceList.add(this);

			// Step5: Prepare FrameworkData
			FrameworkData data = myBuilder.getMakeFrameworkDataRef(
					UITypeEnum.SWING, myTriggererList, myViewUIListener,
					myObjectModelAdaptor, myUIModelListenerCreator,
					ConfigUtilType.UIFrameworkXMLFileMapping);
			// The query list is added after construction because FrameworkData's constructor does
			// not take it.
			data.setModelQueryRegisterList(queryInterfaceList);

			// Step6:instantiate FrameworkDetail and make framework call
			FrameworkDetail myFrameworkDetail = myFrameworkInitializer
					.makeUIFramework(data);

			// Once the view panel is stored here, later init() calls skip the whole build.
			myViewData = myFrameworkDetail.getMyViewData();
			myBaseStationUI = myViewData.getViewUI();
			// The button controller is created last, after the view exists; launchUI() leaves
			// element 2 empty while it is null.
			myBaseStationViewButtonController = myBuilder
					.getBaseStationViewButtonControllerRef(this);
		}
	}

	/**
	 * Returns PropertiesUIController
	 * 
	 * @return PropertiesUIController PropertiesUIController object as reference
	 *         of ControllerInterface
	 */

	private PropertiesUIController getPropertiesUIControllerRef()
			throws EMException {
		// Reuses a registered properties controller if there is one; if not, it creates one.
		// Either way it calls init with the stored state and parameters. A wrong type becomes a
		// checked EMException. A failed creation becomes an unchecked EMRuntimeException, which
		// init()'s EMException catch does not intercept.
		PropertiesUIController propertiesUIControllerRef = null;

		try {
			propertiesUIControllerRef = (PropertiesUIController) myBuilder
					.getPropUICtrlInstance();
			propertiesUIControllerRef.init(this.myEMState,
					this.btsParamInfoInterface);

		} catch (ClassCastException cse) {

			EMLogger
					.logError(
							"ClassCastException : can not cast ControllerInterface to PropertiesUIController",
							cse);
			throw new EMException(
					"ClassCastException : can not cast ControllerInterface to PropertiesUIController");

		} catch (EMException e) {

			EMLogger.logWarning(
					"Error in fetching PropertiesUIController from Controller Repository",
					e);

			// Fallback when no controller is registered yet: one is created through the repository
			// factory.
			try {
				propertiesUIControllerRef = (PropertiesUIController) myBuilder
						.createPropUICtrlInstance();
				propertiesUIControllerRef.init(this.myEMState,
						this.btsParamInfoInterface);

			} catch (ClassCastException cse) {
				EMLogger
						.logError(
								"ClassCastException : can not cast ControllerInterface to PropertiesUIController",
								cse);
				throw new EMException(
						"ClassCastException : can not cast ControllerInterface to PropertiesUIController");
			} catch (EMException ex) {

				EMLogger.logFatal(
						"failed to instantiate PropertiesUIController", ex);
				throw new EMRuntimeException(ex,
						"failed to instantiate PropertiesUIController");
			}
		}
		return propertiesUIControllerRef;
	}

	public JComponent[] launchUI(MenuItemIdTSC param) {

		// Slots: 0 the view panel, 1 the properties panel, 2 the title info panel; slot 2 stays
		// null without a button controller.
		JComponent[] baseStation = new JComponent[3];
		// Later calls reuse the cached properties panel; only the first call asks the properties
		// controller to build one, casting its first component to EMPanel.
		if (myPropertiesUIPnl != null) {
			baseStation[0] = myBaseStationUI;
			baseStation[1] = myPropertiesUIPnl;
			if (myBaseStationViewButtonController != null) {
				BTSViewTitlePanel buttonPanel = myBaseStationViewButtonController
						.getMyButtonPanel();
				baseStation[2] = buttonPanel.getViewInfoPnl(myEMState);
			}
		} else {
			JComponent[] propUIArray = myPropRef.launchUI(null);
			myPropertiesUIPnl = (EMPanel)propUIArray[0];

			baseStation[0] = myBaseStationUI;
			baseStation[1] = myPropertiesUIPnl;
			if (myBaseStationViewButtonController != null) {
				BTSViewTitlePanel buttonPanel = myBaseStationViewButtonController
						.getMyButtonPanel();
				baseStation[2] = buttonPanel.getViewInfoPnl(myEMState);
			}
		}
		// After the panels are assembled, the SCF model is fetched and applied so that menu states
		// match the current mode.
		EMLogger.logInfo("Sending cmd for SCF Fetch");
		
		BaseStationModelController baseStationModelControllerRef = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null; 
		SCFNotificationInterface appSCFUpdateHandlerRef = null;
		SCFDataModel scfDataModel = null; 
		try 
		{ 	
			// A failed dispatcher lookup leaves scfDataModel null, which skips the SCF processing
			// below but still lets the Flexi Hub menu update run.
			scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance(); 
			scfDataModel = scfModelDispatcherRef.getSCFModel(); 
		} 
		catch (EMException ex) 
		{ 
			EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex); 
		} 
		try 
		{ 	
			// Refreshes the cached model controller, which the busy wait in updateUI(String)
			// depends on for ESMx and EXxx units.
			baseStationModelControllerRef = (BaseStationModelController)myBuilder.getModelControllerInstance(); 
			if (null != baseStationModelControllerRef) 
			{
				myBaseStationModelController = baseStationModelControllerRef;
				appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance(); 
			}
			else 
			{
				EMLogger.logError("BaseStationModelController reference not found");
			}
		} 
		catch (EMException ex) 
		{ 
			EMLogger.logError("BaseStationModelController reference is not found in controller repository", ex); 
		} 

		// Once the framework launches, update the launch menu items according to the Mode Type.
		if(scfDataModel != null && appSCFUpdateHandlerRef != null) 
		{ 
			appSCFUpdateHandlerRef.processSCFData(scfDataModel);
			try {
				this.switchPWEModeEnableMenuList();
			} catch (EMException e) {
				EMLogger.logError("Failed to switchPWEModeEnableMenuList in launchUI", e);
			}
		} 
		else 
		{
			EMLogger.logError("SCF Data Model is null in Object Model"); 
		}
		// Runs whether or not SCF processing succeeded.
		enableDisableFlexiHubManangerMenu();
		return baseStation;
	}

	/**
	 * calls updateZoom of ModelTrigger interface to perform the zooming
	 * 
	 * @param zoomAction
	 */
	public void performZoom(ZoomAction zoomAction) {
		// Requires registerUIModel(ModelTriggerInterface) to have been called, since
		// myModelTrigger is otherwise null.
		myModelTrigger.updateZoom(zoomAction);

	}

	/**
	 * Fit to screen display is not configured.
	 * 
	 * @return always false
	 */

	public boolean isFitToScreen() {
		boolean isFitToScreen = false;

		return isFitToScreen;
	}


	/**
	 * Updates the properties UI for the given unit if it is the unit currently
	 * displayed in the properties UI.
	 */
	public void updateUI(String moduleIdentifier) {
		
  		// Refreshes the panel only when the looked-up unit has the same name as the unit currently
  		// displayed; events for other units are ignored. TRE units show the external devices
  		// panel. ESMx and EXxx units first send a trace command. All other units refresh the
  		// properties controller and push the cached panel to the main controller.
  		BTSObject selectedObj = (BTSObject)myObjectModelAdaptor.getExtObject(moduleIdentifier);
        if(null == selectedObj) 
        {
            EMLogger.logError(moduleIdentifier+" is not present in object model. So the properties UI not updated ");
            return;
        }
        if(null == currentDisplayedUnitInPropertiesUI) 
        {
            EMLogger.logError(" Any Unit is not selected or clicked in BTS Display UI. So the properties UI not updated ");
            return;
        }
        // Names are compared rather than references, because the object model may hand back a
        // different instance for the same unit.
        if(currentDisplayedUnitInPropertiesUI.getName().equals(selectedObj.getName())) 
        {           
            if(selectedObj instanceof TRE) 
            {
            	try {
					// Marks the transmission controller before the TRE panel is shown; if the
					// lookup fails this is only logged and the TRE panel is still refreshed.
					ControllerInterface transMainCtrl = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
					((TransmissionMainUIController)transMainCtrl).setMannualTREOperation(true);
				} catch (EMException e) {
					EMLogger.logError("Could not get reference of Transmission main controller", e);
				}
                updatePropertyPanelForTRE();
            } 
            else 
            {
                // For ESMx and EXxx units whose trace command is sent, the properties panel is
                // refreshed only after waitForComandResponse returns. This call therefore does not
                // return before the model controller reports the ambient temperature response.
                if(!(selectedObj instanceof ESMx) && !(selectedObj instanceof EXxx))
                {
                    myPropRef.updateUI(selectedObj, false);
                }
                else
                {
                	// The trace command goes to the management unit that the object model maps
                	// this unit to, not to the clicked object itself.
                	HWUnit hwUnit = ObjectModel.getReference().getUnitForObjtMgmt((HWUnit) selectedObj);
                	try 
                	{
                		BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
                		waitForComandResponse();
                	} 
                	catch (EMException e) 
                	{
                		EMLogger.logError("Send Climate Trace command Faied", e);
                	}
                	// Runs even when sending the trace failed; in that case the wait was skipped
                	// and the panel refreshes immediately.
                	myPropRef.updateUI(selectedObj, false);
                }
                try 
                {
                    // Shows the cached properties panel through the main controller; the TRE
                    // branch does its own showing inside updatePropertyPanelForTRE().
                    ControllerInterface emUICtrlRef = null;
                    emUICtrlRef = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                    ((GUIServicesInterface)emUICtrlRef).showProperties(myPropertiesUIPnl);
                    EMLogger.logInfo("Properties UI sent for display");
                } 
                catch(EMException e) 
                {
                    EMLogger.logError("Application Main Controller Not Found", e);
                }
            }
        }
	}
	
	// Busy-waits until the ambient temperature response has been received
	private boolean waitForComandResponse()
		{
			// The loop runs on the caller's thread with no pause and ends only once the model
			// controller reports the flag, so the method only ever returns true. It needs
			// myBaseStationModelController to be non-null.
			boolean isResponseReceived = false;
			while (!isResponseReceived)
			{
				if (myBaseStationModelController.isResponseReceivedForAmbinetTemp())  
				{
					isResponseReceived = true;
				}
			}
			return isResponseReceived;
		}
	
	
	/**
     * This method gets ExtDevicesController instance and update its properties panel
     */
    private void updatePropertyPanelForTRE()
    {
        // Prefers a registered external devices controller. Otherwise it creates one and
        // initialises it, but an init failure is only logged and the panel is still launched. A
        // failed creation is rethrown unchecked.
        ControllerInterface extDevRef = null;
        try
        {
            extDevRef = myBuilder.getExtDevicesControllerRef();
        }
        catch (EMException e)
        {
            EMLogger.logWarning("Error while instantiating ExternalDevicesUIController class",e);
            try
            {
                extDevRef = myBuilder.getExternalDevicesUIControllerInstance();
                try
                {
                    extDevRef.init(myEMState, this.btsParamInfoInterface);
                }
                catch (EMException e1)
                {
                	EMLogger.logError("Error while calling init method of ExternalDevicesUIController class", e1);
                }
            }
            catch(EMException ex)
            {
                EMLogger.logFatal("failed to instantiate ExternalDevicesUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ExternalDevicesUIController");
            }
        }
        // Only the first component of the launched UI is shown, cast to EMPanel.
        JComponent[] arr = extDevRef.launchUI(null);
        EMPanel extDevicePnl = (EMPanel)arr[0];
        try 
        {
            GUIServicesInterface emUICtrlRef = null;
            emUICtrlRef = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            emUICtrlRef.showProperties(extDevicePnl);
        } 
        catch(EMException e) 
        {
            EMLogger.logError("Application Main Controller Not Found", e);
        }
    }

	/**
	 * Updates properties UI as per the unit clicked in BTS scheme UI
	 * 
	 * @param moduleIdentifier
	 *            : Module Identifier
	 * @param data
	 *            : fallback unit identifier
	 */

	public void updateUI(String moduleIdentifier, String data) {
		boolean isTRX;

		// The TRX check matches anywhere in the identifier, and the cut is at the first
		// underscore: an identifier holding the TRX text followed by "_2" loses "_2" and
		// everything after it. An identifier without '_' is kept whole.
		isTRX = moduleIdentifier.contains(ObjectTypeEnum.TRX.toString());
		if (isTRX) {
			int index = moduleIdentifier.indexOf('_');
			if (-1 != index) {
				moduleIdentifier = moduleIdentifier.substring(0, index);
			}
		}
		BTSObject selectedObj = (BTSObject) myObjectModelAdaptor
				.getExtObject(moduleIdentifier);

		// Falls back to the second argument as an identifier; highlightBTSObject passes null here,
		// so its fallback finds nothing and only the error is logged.
		if (null == selectedObj) {
			selectedObj = (BTSObject) myObjectModelAdaptor.getExtObject(data);
			if (null == selectedObj) {
				EMLogger.logError("Can not update the UI for the unit with ID "
						+ data);
				return;
			}
		}

		// Set before delegating, because updateUI(String) refreshes only when the unit matches
		// this field; the match is therefore guaranteed for the clicked unit.
		currentDisplayedUnitInPropertiesUI = selectedObj;
		updateUI(selectedObj.getName());

	}

	/**
	 * disposeController for implementation of ControllerInterface
	 * 
	 * @return : SUCCESS or FAILURE in EM Specific Return types(EM SPECIFIC
	 *         ENUM)
	 */
	public EMGeneralConstants disposeController() {
		// Clears the view references, disposes the adapter and the framework, and removes this
		// controller from the repository, so a later init() would rebuild. The displayed unit,
		// observers and triggerer list are left as they are, and the result is always SUCCESS.
		myBaseStationUI = null;
		myBaseStationViewButtonController = null;
		if (null != myBSNotificationAdapter) {
			myBSNotificationAdapter.dispose();
		}
		myBSNotificationAdapter = null;
		if (null != myFrameworkInitializer) {
			myFrameworkInitializer.dispose();
		}

		myFrameworkInitializer = null;
		myModelTrigger = null;
		myObjectModelAdaptor = null;
		myPropertiesUIPnl = null;
		myPropRef = null;
		myViewData = null;
		myViewUIListener = null;
		ControllerRepository
				.deregister(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);

		return EMGeneralConstants.SUCCESS;
	}

	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID;
	}

	public boolean isBlockingAllowed() {
		return false;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// This controller never restricts state transitions.
		return EMStateTransition.DO_NOT_CARE;
	}

	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// Only the single-argument launchUI builds panels; this overload returns null.
		return null;
	}

	public void setState(EMState state) {
		myEMState = state;

	}

	public void showF1Help() {

	}

	public void suspendController() {

	}

	/**
	 * Register to the ModelTrigger interface it has method to perform various
	 * model trigger function
	 * 
	 * @see ModelTriggerInterface Interface uiModelRef: reference of class which
	 *      implements update Model method of UI Model Interface
	 * 
	 */
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// Receives the model trigger from the framework; every view and model update call in this
		// class goes through it.
		myModelTrigger = uiModelRef;
	}

	/**
	 * Returns GUI component of BaseStation
	 * 
	 * @return base station panel
	 */
	public EMPanel getTheBaseStationUI() {
		return myBaseStationUI;
	}

	/**
	 * Sets GUI component of BaseStation
	 * 
	 * @param theBaseStationUI
	 */

	public void setTheBaseStationUI(EMPanel theBaseStationUI) {
		// Setting null re-enables the build in init().
		myBaseStationUI = theBaseStationUI;
	}

	public void showCablingInformation(int commState) {
		
	    
	}

	/**
	 * The parameter shadows the field of the same name, but the setter writes the field. Observers
	 * are not told here; the new status reaches them only on the next register().
	 */
	public void notifyToExtCtr(EnumStartUpMsgStatus myStartUpMsgStatus) {
		setStatusOfStartUpMsg(myStartUpMsgStatus);
	}

	/**
	 * Enables either BSC Abis mapping or traffic allocation menu as per the
	 * Abis mapping download status of the TRE.
	 */
	public void verifyAbisAllocationStatus() 
	{
		// Reads the TRE mode, and reads the Abis mapping status only when the mode is neither
		// PAoPSN nor PAoTDM. With that status it enables exactly one of the BSC Abis mapping and
		// traffic allocation menus. A null status, or a major version mismatch, leaves the menus
		// unchanged.
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		try 
		{
			scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();
			SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
			if(null == scfDataModel)
			{
				EMLogger.logError("SCFDataModel is null");
				return;
			}
			DownloadAbisMappingStatusType abisMappingStatus = null;
			ModeType modeType = null;
			if(scfDataModel.getMyTRScmData() != null && scfDataModel.getMyTRScmData().getMyTRENEmo() != null)
			{
				modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}
			// The repeated null checks keep abisMappingStatus null whenever the TRS or TRE data or
			// the mode is missing.
			if(scfDataModel.getMyTRScmData() != null && scfDataModel.getMyTRScmData().getMyTRENEmo() != null && modeType != null && (modeType != ModeType.PAoPSNMode && modeType!= ModeType.PAoTDMMode))
			{
				abisMappingStatus = scfDataModel.getMyTRScmData().getMyTRENEmo().getAbisMappingDownloadEnabled();
			}
			try 
			{
				GUIServicesInterface emUIRef = myBuilder.getEMUIControllerInstance();
				// The same builder call is read twice, once as the menu interface and once cast to
				// EMUIController for the version check.
				EMUIController emuictrlRef = (EMUIController)myBuilder.getEMUIControllerInstance();
				if(emuictrlRef.getMyMIVCheck() == VersionChecker.CheckResult.MAJOR_MISMATCH)
				{
					return;
				}
				if(abisMappingStatus != null )
				{
					// Example: usage YES turns BSC Abis mapping on and traffic allocation off; any
					// other non-null status does the reverse.
					if(abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
					{
						emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, true);
						emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
					}
					else
					{
						emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
						emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, true);
					}
				}	
			} catch (EMException e) 
			{
				EMLogger.logError("Unable to get EMUI Controller instance not ", e);
			}		
		}
		catch (EMException ex) 
        { 
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex); 
        }
		
	}
	/**
	 * This method call to enable/disable menu list as per Mode Type of TRE
	 * @throws EMException if the model dispatcher cannot be fetched
	 */
	public void switchPWEModeEnableMenuList() throws EMException 
	{
		// Disables a master list of interface menus and then enables the list for the current
		// mode, so items outside that list end up disabled. The SCF model, its TRS data and its
		// TRE object are dereferenced without checks, so all must be present or a
		// NullPointerException results.
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		try 
        { 
            scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance(); 
        } 
        catch (EMException ex) 
        { 
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex); 
            throw ex;
        }
		SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
		// The mode here comes from getPWEOrTdmMode(), while verifyAbisAllocationStatus() reads
		// getMyModeType(); the two can differ.
		ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
		scfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
		GUIServicesInterface emUICtrl = null;	
		
		
		emUICtrl = myBuilder.getEMUIControllerInstance();
		// This menuList will contains all interface menu items
		ArrayList<MenuItemIdTSC> menuList = new ArrayList<MenuItemIdTSC>();
		// Master list: every interface menu this method may touch, disabled before a mode list is
		// enabled.
		menuList.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuList.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuList.add(MenuItemIdTSC.ABIS_PROTECTION);
		
		menuList.add(MenuItemIdTSC.PWE_TUNNEL);
		menuList.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuList.add(MenuItemIdTSC.ARP_REQUEST);
		menuList.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuList.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		
		menuList.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuList.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuList.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuList.add(MenuItemIdTSC.PPP_CONFIG);
		menuList.add(MenuItemIdTSC.PPP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		menuList.add(MenuItemIdTSC.CMP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.SSE_PLANE);
		menuList.add(MenuItemIdTSC.ETHERNET_OAM);
		menuList.add(MenuItemIdTSC.LMP_SETTINGS);
		menuList.add(MenuItemIdTSC.LCPIPCP_SETTINGS);
		menuList.add(MenuItemIdTSC.IP_ROUTING);
		
		menuList.add(MenuItemIdTSC.BSC_ABIS_MAPPING);
		menuList.add(MenuItemIdTSC.ARP_REQUEST);
		menuList.add(MenuItemIdTSC.RING_PROTECTION);
		menuList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuList.add(MenuItemIdTSC.RING_INFORMATION);
		
		// creating PWE mode menu list
		ArrayList<MenuItemIdTSC> menuItemListForPWE = new ArrayList<MenuItemIdTSC>();
		
		// Items enabled in PWE and PWE relay mode.
		menuItemListForPWE.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		
		menuItemListForPWE.add(MenuItemIdTSC.PWE_TUNNEL);
		menuItemListForPWE.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuItemListForPWE.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPWE.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_OAM);
		
		menuItemListForPWE.add(MenuItemIdTSC.LMP_SETTINGS);
		menuItemListForPWE.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemListForPWE.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		
		// Create TDM launch menu list
		ArrayList<MenuItemIdTSC> menuItemListForTDM = new ArrayList<MenuItemIdTSC>();
		
		// Items enabled in TDM mode and in any mode not matched below; the Abis check may then
		// override traffic allocation.
		menuItemListForTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForTDM.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuItemListForTDM.add(MenuItemIdTSC.ABIS_PROTECTION);
		
		// creating PAoPSN mode menu list
		ArrayList<MenuItemIdTSC> menuItemListForPAoPSN = new ArrayList<MenuItemIdTSC>();
		
		// Items enabled in PAoPSN mode; relay mode adds the PWE tunnel and pseudo wire to this
		// same list.
		menuItemListForPAoPSN.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoPSN.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuItemListForPAoPSN.add(MenuItemIdTSC.CMP_MENU_ITEM);
		menuItemListForPAoPSN.add(MenuItemIdTSC.SSE_PLANE);
		
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_OAM);
		menuItemListForPAoPSN.add(MenuItemIdTSC.LMP_SETTINGS);
		
		    menuItemListForPAoPSN.add(MenuItemIdTSC.RING_PROTECTION);		
		// Some items join the PAoPSN list only when the feature check reports support.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH)) {
			menuItemListForPAoPSN.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		}
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RING_INFO)){
			menuItemListForPAoPSN.add(MenuItemIdTSC.RING_INFORMATION);
		}
 		
 		// menu item for PAoTDM mode
		ArrayList<MenuItemIdTSC> menuItemListForPAoTDM = new ArrayList<MenuItemIdTSC>();
		
		// Items enabled in PAoTDM mode; IP routing depends on feature support and PPP protection
		// is left out for FC and GF stations.
		menuItemListForPAoTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IP_ROUTING)) {
			menuItemListForPAoTDM.add(MenuItemIdTSC.IP_ROUTING);
		}
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_CONFIG);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_ITEM);
		if(!BTSName.isFC() && !BTSName.isGF()) 
		{
			menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		}
		// add the menu items in menu list which has less priority
		menuList.add(MenuItemIdTSC.RING_PROTECTION);
		menuList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		// Menu states are changed only when there is no major version mismatch
		EMUIController emuictrlRef = (EMUIController)emUICtrl;
		// Menus keep their state when there is no main controller or the version check reports a
		// major mismatch.
		if(null != emuictrlRef && emuictrlRef.getMyMIVCheck() != VersionChecker.CheckResult.MAJOR_MISMATCH)
		{
			if(modeType == ModeType.PWEMode) 
			{
				// PWE mode disables three more items on top of the master list before enabling the
				// PWE list.
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPWE, true);
			}
			else if( modeType == ModeType.PAoPSNMode) 
			{
				// if PAoPSN mode , then disable the following menu items
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.INTERFACE_LOOPS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				// Condition check for GF AND NO PIU
				if(BTSName.isGF() && PIUType.isNoPiu())
				{
				    // In PAoPSN mode the master list is disabled only for GF stations without a
				    // PIU; otherwise only the enabling step runs, so items from an earlier mode
				    // keep their state.
				    emUICtrl.setMenuItemsState(menuList, false);
				}
				emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
			}
	        // PAoPSN Relay Mode of operation in TRE.
	        else if( modeType == ModeType.PAoPSN_relayMode)
	        {
	        	emUICtrl.setMenuItemsState(menuList, false);
	        	// Relay mode extends the PAoPSN list after the master list is disabled, so these
	        	// two end up enabled.
	        	menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_TUNNEL);
				menuItemListForPAoPSN.add(MenuItemIdTSC.PSEUDO_WIRE);
	        	emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
	        }
			else if( modeType == ModeType.PAoTDMMode) 
			{
				// PAoTDM mode disables the master list and then enables its own list.
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPAoTDM, true);
			}
			else if(modeType == ModeType.PWE_relayMode) 
			{
				//	Disable the ABIS_PROTECTION menu items for PWE if mode is PWE relay 
				emUICtrl.setMenuItemsState(menuList, false);
				// PWE relay mode uses the PWE list, but without the three extra disables applied
				// in plain PWE mode.
				emUICtrl.setMenuItemsState(menuItemListForPWE, true);
			}
			else 
			{
				// Covers TDM and any other mode, including null. The Abis check runs after the TDM
				// list is enabled, so with usage YES traffic allocation is turned back off and BSC
				// Abis mapping on.
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForTDM, true);
				verifyAbisAllocationStatus();
			}
		}
	}
	

    /**
     * This function enable the Flexi Hub Manager Menu for TRS Type FXHB
     */
    private void enableDisableFlexiHubManangerMenu()
    {
        // The Flexi Hub menu is disabled first and enabled only when the TRS object at indices 0,
        // 0 reports a TRS type equal to 193. If there is no object model, it stays disabled.
        EMUIController emuicntrl;
        try
        {
            emuicntrl = (EMUIController)myBuilder.getEMUIControllerInstance();
            emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
            myObjectModel = ObjectModel.getReference();
            BTSObject obj;
            if(myObjectModel!= null)
            {
                // A missing TRS object leaves the menu disabled through the else branch.
                obj = myObjectModel.findObject(UnitTypeTSC.TRS, 0, 0);
                if(null != obj && ((TRS)obj).getTrsType() == 193)
                {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, true);
                }
                else
                {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
                }
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * for interface implementation
     * */
    public void performSave(String fileName, FileFilterFormatEnum fileFilterFormatEnum) {
        // Do nothing
        
    }
/**
 *  Register to the model query interface 
 *  
 *  @see UIModelQueryInterface 
 *  Interface 
 *  uiModelRef : reference of class which implements update Model method of 
 *  UI Model Query Interface 
 *  
 */
	public void registerUIModel(UIModelQueryInterface uiModelRef) {
		// Stores the query interface the framework supplies for this controller's registration.
		myUIModelQueryInterfaceRef = uiModelRef;
	}

	/**
	 * Sends an object notification for the given BTS object through the
	 * model controller
	 * @param tempBTSObj
	 * @see BTSObject
	 */
	private void sendObjectModifiedNotification(BTSObject tempBTSObj){
		// The model controller is used as a NotificationInterface; callers may pass null when the
		// unit was not found in the model, and this method passes it on unchanged.
		EMLogger.logMethodEntry();
		NotificationInterface notificationInterface = null;
	     try {

	    	 notificationInterface = (NotificationInterface)myBuilder.getModelControllerInstance();
	    	 notificationInterface.sendObjectNotification(tempBTSObj);

	     } catch (EMException e) {
	    	 EMLogger.logError(e.getMessage(),e);
	     }

	     EMLogger.logMethodExit();
	}
 /**
  BaseStationController Builder class for creating the Base Station objects.
 */

	protected class BaseStationControllerBuilder 
	                            implements BaseStationControllerBuilderInterface{
	
	    public ControllerInterface getExtDevicesControllerRef() throws EMException
	        {
	            // Returns the controller already registered under this ID; the paired create
	            // method below builds a new instance through the repository factory.
	            return ControllerRepository.getController(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
	        }

	    
	    public ControllerInterface getExternalDevicesUIControllerInstance() throws EMException
	        {
	            // Used only after the lookup fails, so an existing instance is preferred over a
	            // new one.
	            return ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
	        }

	    public GUIServicesInterface getEMUIControllerInstance() throws EMException
	    {
	       return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	    }
	    
		public ControllerInterface getSCFHandlingControllerInstance() throws EMException     
		{
			return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public ControllerInterface getHWVersionUICtrlInstance() throws EMException
	    {
	    	return ControllerRepository.getController(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
	    }
	    
	    public ControllerInterface getnewHWVersionUICtrlInstance() throws EMException
	    {
	    	return ControllerRepository.getCreateControllerInstance().create(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
	    }

		public ControllerInterface getModelControllerInstance() throws EMException 
		{
			return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public ControllerInterface getPropUICtrlInstance() throws EMException {
			// Lookup of a registered properties controller; createPropUICtrlInstance() is the
			// creating fallback.
			return ControllerRepository
					.getController(ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);
		}

		public ViewUIListenerInterface getViewUIListenerInterface(
				BaseStationController bsControllerRef) {
			// Each call builds a fresh listener bound to the given controller; the listener must
			// also implement the trigger register and monitoring interfaces for init() and
			// notifyDisable() to cast it.
			return new BaseStationViewUIListener(bsControllerRef);
		}

		public BaseStationNotificationAdapter getNotificationAdapterRef(
				BaseStationController baseStationController)
				throws EMException {
			// Each call creates a new adapter; init() calls this once per build.
			return new BaseStationNotificationAdapter(baseStationController);
		}

		public UIFrameworkInitializer getUIFrameworkInitializerRef() {
			// A new framework initializer per call; disposeController() disposes the one that
			// init() kept.
			return new UIFrameworkInitializer();
		}

		public ObjectModelAdapterInterface getObjectModelAdaptorRef() {
			// The object model adapter that init() gives the framework and that every unit lookup
			// in this class goes through.
			return new MEObjectModelAdapter();
		}

		public ControllerInterface createPropUICtrlInstance()
				throws EMException {
			return ControllerRepository.getCreateControllerInstance().create(
					ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);

		}

		public BaseStationViewButtonController getBaseStationViewButtonControllerRef(
				BaseStationController tempBaseStationRef) {
			return new BaseStationViewButtonController(tempBaseStationRef);
		}

		public ControllerInterface getEventControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public UIModelListenerCreator getUIModelListenerCreatorInstance() {
			return new BTSDisplayUIModelListenerCreator();
		}

		public ControllerInterface getModelDispatcherInstance() throws EMException {
			return ControllerRepository.
									getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		public FrameworkData getMakeFrameworkDataRef(UITypeEnum myUIType, ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList, ViewUIListenerInterface myViewUIListener, ObjectModelAdapterInterface myObjectModelAdapter, UIModelListenerCreator myUIModelListenerCreator, ConfigUtilType myConfigFile) {
			// Passes the arguments straight into FrameworkData's constructor.
			return new FrameworkData(myUIType, myModelTriggerRegisterList,myViewUIListener,myObjectModelAdapter,myUIModelListenerCreator,myConfigFile);
		}

		public BTSDisplayViewObjectModelEventMapper getBTSDisplayViewObjectModelEventMapperInstance() 
		{
			return new BTSDisplayViewObjectModelEventMapper();
		}
	}


	/**
	 * BaseStationControllerBuilderInterface used for creating objects
	 * @see BaseStationController
	 */
	public interface BaseStationControllerBuilderInterface {

		/**
		 * Each lookup here throws EMException when the repository has no matching controller; the
		 * create methods instantiate a new one instead.
		 */
		public GUIServicesInterface getEMUIControllerInstance() throws EMException;
		
		public BTSDisplayViewObjectModelEventMapper getBTSDisplayViewObjectModelEventMapperInstance();

		public ControllerInterface getSCFHandlingControllerInstance() throws EMException;
		
		public ControllerInterface getHWVersionUICtrlInstance() throws EMException;
		
		public ControllerInterface getnewHWVersionUICtrlInstance() throws EMException;

		public ControllerInterface getModelControllerInstance()
				throws EMException;

		public ControllerInterface getPropUICtrlInstance() throws EMException;

		public ViewUIListenerInterface getViewUIListenerInterface(
				BaseStationController bsControllerRef);

		public BaseStationNotificationAdapter getNotificationAdapterRef(
				BaseStationController baseStationController)
				throws EMException;

		public UIFrameworkInitializer getUIFrameworkInitializerRef();

		public ObjectModelAdapterInterface getObjectModelAdaptorRef();

		public ControllerInterface createPropUICtrlInstance() throws EMException;

		public BaseStationViewButtonController getBaseStationViewButtonControllerRef(
				BaseStationController tempBaseStationRef);

		public ControllerInterface getEventControllerInstance() throws EMException;

		public UIModelListenerCreator getUIModelListenerCreatorInstance();

		public FrameworkData getMakeFrameworkDataRef(UITypeEnum myUIType, ArrayList<ModelTriggerRegisterInterface> myTriggererList, ViewUIListenerInterface myViewUIListener, ObjectModelAdapterInterface myObjectModelAdapter, UIModelListenerCreator myUIModelListenerCreator, ConfigUtilType myConfigFile);

		public ControllerInterface getModelDispatcherInstance() throws EMException;

		public ControllerInterface getExtDevicesControllerRef() throws EMException;

        public ControllerInterface getExternalDevicesUIControllerInstance() throws EMException;
	}

	public void handleHWResetAck(BTSObject btsObject) {
		
		GUIServicesInterface emUICtrlRef = null;
		try {
			// Only records the last user action; no model or panel update follows a hardware reset
			// ack.
			emUICtrlRef = (GUIServicesInterface)ControllerRepository.
							getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus("HWReset",btsObject);
		} catch (EMException e) {
			
			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
	}


	public void handleHWResetNack(BTSObject btsObject) {
		
	}
	
	

	/*
	 * Handles Block ACK
	 */
	public void handleObjBlockAck(BTSObject btsObject) {
		
		// Handles a block ack: resets the unit's command state and type to the default value,
		// reports "Block" to the main controller, refreshes the panel if the unit is displayed,
		// and sends an object notification. A null input or a missing adapter ends it early with
		// nothing changed.
		EMLogger.logMethodEntry();
		
		if(btsObject == null) {
			
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}

		// Get unit ID from btsObject
		String unitID = btsObject.getName();
		
		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		// Get the BTSObject from the Object Model using Unit ID
        BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
        // The object is re-read from the model by name, so its fields are reset rather than those
        // of the notified instance.
        if(obj != null) {
        	// Update command state and type to default values
        	obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        	obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        
		GUIServicesInterface emUICtrlRef = null;
		try {

			emUICtrlRef = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus("Block",btsObject);

		} catch (EMException e) {

			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
		
		// Update properties panel
		updateUI(unitID);
		// Send notification about the modified object
		sendObjectModifiedNotification(obj);
		
		EMLogger.logMethodExit();
	}

	/*
	 * Handles Block NACK
	 */
	public void handleObjBlockNack(BTSObject btsObject) {
		// Same as the block ack, except that no last-action status is reported to the main
		// controller.
		EMLogger.logMethodEntry();
		
		if(btsObject == null) {
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		//Get the unitID from btsObject
		String unitID = btsObject.getName();
		
		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		// Get the BTSObject from the Object Model using Unit ID
        BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
        if(obj != null) {
        	// Update command state and type to default values
        	obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        	obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        
		// Update properties panel
		updateUI(unitID);
		// Send notification about the modified object
		sendObjectModifiedNotification(obj);

		EMLogger.logMethodExit();

	}

	/*
	 * Handles DeBlock ACK
	 */
	public void handleObjDeBlockAck(BTSObject btsObject) {
		// Same sequence as the block ack, reporting "DeBlock"; the adapter is checked before the
		// unit ID is read.
		EMLogger.logMethodEntry();
		
		if(btsObject == null) {
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}

		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		//Get the unitID from btsObject
		String unitID = btsObject.getName();
		// Get the BTSObject from the Object Model using Unit ID
		BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
			if(obj != null) {
				// Update command state and type to default values
				obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
				obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			}
        
		GUIServicesInterface emUICtrlRef = null;
		try {

			emUICtrlRef = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus("DeBlock",btsObject);

		} catch (EMException e) {

			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
		// Update properties panel
		updateUI(unitID);
		// Send notification about the modified object
		sendObjectModifiedNotification(obj);
		
		EMLogger.logMethodExit();
	}

	/*
	 * Handles DeBlock NACK
	 */
	public void handleObjDeBlockNack(BTSObject btsObject) {
		
		// Same reset, refresh and notification as the other handlers, without reporting a
		// last-action status.
		if(btsObject == null) {
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		//Get the unit id from the btsObject
		String unitID = btsObject.getName();
		
		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		// Get the BTSObject from the Object Model using Unit ID
        BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
        if(null != obj) {
        	// Update command state and type to default values
        	obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        	obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        
        // Update properties panel
		updateUI(unitID);
		// Send notification about the modified object
		sendObjectModifiedNotification(obj);

	}

	/*
	 * Handles Highlight ACK
	 */
	public void handleObjHighlightAck(BTSObject btsObject) {
		
		// Only records the highlight action; nothing in the model is changed.
		GUIServicesInterface emUICtrlRef = null;
		try {

			emUICtrlRef = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus("Highlight", btsObject);
			
		} catch (EMException e) {
			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
	}
	

	/*
	 * Handles Reset ACK
	 */
	public void handleObjResetAck(BTSObject btsObject) {
		// Like the block ack, reporting "Reset", but no object notification is sent afterwards.
		EMLogger.logMethodEntry();
		
		if(btsObject == null) {
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}

		// Get unit ID from btsObject
		String unitID = btsObject.getName();
		
		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		// Get the BTSObject from the Object Model using Unit ID
        BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
        if(obj != null) {
        	// Update command state and type to default values
        	obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        	obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        
		GUIServicesInterface emUICtrlRef = null;
		try {

			emUICtrlRef = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus("Reset",btsObject);

		} catch (EMException e) {

			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
		
		// Update properties panel
		updateUI(unitID);

	}

	/*
	 * Handles Reset NACK
	 */
	public void handleObjResetNack(BTSObject btsObject) {
		// Resets the command fields and refreshes the panel only; no status report and no
		// notification.
		EMLogger.logMethodEntry();
		if(btsObject == null) {
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		//Get the unit id from the btsObject
		String unitID = btsObject.getName();
		if(myObjectModelAdaptor == null) {
			EMLogger.logError("myObjectModelAdaptor is null");
			EMLogger.logMethodExit();
			return;
		}
		// Get the BTSObject from the Object Model using Unit ID
        BTSObject obj = (BTSObject)myObjectModelAdaptor.getExtObject(unitID);
        if(obj != null) {
        	// Update command state and type to default values
        	obj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        	obj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
		
        // Update properties panel
		updateUI(unitID);
	}

	/**
	 * Only the ESMx, FSMx, FSIx and FQxx unit types listed below are highlighted; any other type
	 * is only logged. For a matching unit it sets the LED colour in the model, finds the view
	 * object with the same ID and fires an UPDATED model event.
	 */
	public void startHighlighting(HWUnit unit) {
		EMLogger.logMethodEntry();
		
		if(unit == null) {
			
			EMLogger.logError("Null object passed as parameter");
			return;
		}
		
		// Get the unit type from the unit object
		UnitTypeTSC unitType = unit.getUnitType();
		// Take action as per the unit type.
		if(unitType == UnitTypeTSC.GenericESMx     ||
				unitType == UnitTypeTSC.ESMA          ||
				unitType == UnitTypeTSC.ESMB          ||
				unitType == UnitTypeTSC.ESMC          ||
				unitType == UnitTypeTSC.GenericFSMx   ||
				unitType == UnitTypeTSC.FSMF          ||
				unitType == UnitTypeTSC.FSMG          ||
				unitType == UnitTypeTSC.FSML          ||
				unitType == UnitTypeTSC.GenericFSIx   ||
				unitType == UnitTypeTSC.FSIG          ||
				unitType == UnitTypeTSC.FSIL          ||
				unitType == UnitTypeTSC.FSIF          ||
				unitType == UnitTypeTSC.GenericFQxx   ||
				unitType == UnitTypeTSC.FQDA          ||
				unitType == UnitTypeTSC.FQDJ          ||
				unitType == UnitTypeTSC.FQEA) { 
			
			String unitID = unit.getName();
			
			// Find HW object in the Model using unit object from view
			try {
				// The dispatcher gives the model's own object, so the LED change below affects the
				// model rather than the caller's unit.
				BaseStationModelDispatcher myDispatcherRef = (BaseStationModelDispatcher)myBuilder.getModelDispatcherInstance();
				BTSObject obj = myDispatcherRef.findBTSObject(unitID);
				// A unit missing from the model returns before the properties refresh, whereas a
				// dispatcher failure falls through to the refresh at the end.
				if(obj == null) {
					EMLogger.logError("No such unit present");
					return;
				}
				// Update Led Color
				((HWUnit)obj).setLedColor(7);

				if(myObjectModelAdaptor == null) {
					EMLogger.logError("myObjectModelAdaptor is null");
					EMLogger.logMethodExit();
					return;
				}
				String objID = obj.getName();
				ArrayList<ViewObject> allViewObject = myObjectModelAdaptor.fetchAllObjects();
				ViewObject vobToHighlighting = null;
				// Linear scan of all view objects; the first one whose ID equals the unit name is
				// used.
				for(ViewObject vob : allViewObject) {
					if(vob.getObjectId().equals(objID)) {
						vobToHighlighting = vob;
						break;
					}
				}
				if(null != vobToHighlighting) {
					// The event is typed by the view object's own type text, so listeners for that
					// type redraw it.
					ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,vobToHighlighting.getObjectType().toString(),vobToHighlighting);
					try {
						myModelTrigger.updateModel(modelEvent);
					} catch (EMException e) {
						
						EMLogger.logError("Not able to trigger the UIModel", e);
					}
					
				} else {
					EMLogger.logError("not able to create view object from notified BTSObject");
				}
			} catch (EMException e) {	
				EMLogger.logError("Exception generated while getting reference of BaseStationModelDispatcher class", e);
			}

			// Update properties panel
			updateUI(unitID);

		} else {
			EMLogger.logInfo("No highlighting functionality for " + unitType + " type unit");
		}

	}
	
	
	/*
     * Selects the given BTS object in the view and updates the properties UI
     */
    public void highlightBTSObject(String btsObject) throws EMException
    {
    	// Throws for a null ID. Any ID containing the TRE type text, with anything around it, is
    	// replaced by exactly that text. It then sends a CLICK view event and makes that unit the
    	// displayed one.
    	ViewEvent viewEvent;
    	String unitID = btsObject;
    	if(null==unitID)
    	{
    		throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE ,"BTS Object to be highlighted is null.");
    	}
    	
    	boolean isTRE = unitID.contains(ObjectTypeEnum.TRE.toString());
    	if( isTRE)
    	{
    		unitID = ObjectTypeEnum.TRE.toString();
    	}
    	
    	// trigger viewEvent
    	viewEvent = new ViewEvent(ActionTypeEnum.CLICK, unitID	,null);      
        try 
        {
            // A failing view event is only logged; the properties update below still runs.
            myModelTrigger.updateView(viewEvent);
        } catch (EMException e) 
        {
        	EMLogger.logError("Exception in event handling: "+e.getMessage(), e);
        }
        
    	updateUI(unitID,null);
    }
	
	public void unclickSelectedObject() {
		
		
		// Requires the model trigger registered by the framework.
		myModelTrigger.unclickSelectedObject();
		
	}

	/**
	 * Same name match as updateUI(String), but without the trace command, the transmission flag or
	 * the explicit showProperties call for non-TRE units.
	 */
	public void notifyUpdate(BTSObject updatedBTSObject) {
		if(null == updatedBTSObject) {
			EMLogger.logError(" The updated BTSObject is null. So the properties UI not updated ");
			return;
		}
		if(null == currentDisplayedUnitInPropertiesUI) {
			EMLogger.logError(" Any Unit is not selected or cliked in BTS Display UI. So the properties UI not updated ");
			return;
		}
		
		if(currentDisplayedUnitInPropertiesUI.getName().equals(updatedBTSObject.getName())) {
		
			if(updatedBTSObject instanceof TRE) {
				
				updatePropertyPanelForTRE();
				
			} else {
				myPropRef.updateUI(updatedBTSObject, false);
			}

			
		}

	}

	/**
	 * Re-reads the displayed unit from the model by name. TRE units are not refreshed here. The
	 * field is replaced with the fresh object, so if the unit has vanished it becomes null and
	 * later refreshes stop.
	 */
	public void notifyUpdate() {
		if(null == currentDisplayedUnitInPropertiesUI) {
			EMLogger.logError(" Any Unit is not selected or cliked in BTS Display UI. So the properties UI not updated ");
			return;
		}
		BTSObject updatedObject = (BTSObject)myObjectModelAdaptor.
		getExtObject(currentDisplayedUnitInPropertiesUI.getName());
		if(!(updatedObject instanceof TRE)) {
			
			myPropRef.updateUI(updatedObject, false);
			
		}
		
		currentDisplayedUnitInPropertiesUI = updatedObject;
		
	}
	
	
	@Override
	public void register(ApplicationObserver observer) {
		// Every registration sends the current startup status to all registered observers, not
		// only to the new one.
		observers.add(observer);
		this.notifyForApplicationObserver();

	}

	@Override
	public void deRegister(ApplicationObserver observer) {
		// ArrayList.remove drops only the first occurrence, so an observer registered twice stays
		// once.
		observers.remove(observer);

	}

	private void notifyForApplicationObserver() {
		// The loop variable shadows the field name. STARTUP_MSG_STARTED maps to ONGOING; every
		// other status, including the initial RECEIVED, maps to RECD.
		for (ApplicationObserver observers : this.observers) {
			/*Based on status of STARTUP message send appropriate notification type*/
			if (getStatusOfStartUpMsg().equals(EnumStartUpMsgStatus.STARTUP_MSG_STARTED)) {
				observers.notify(ApplicationObserverType.STARTUP_MSG_ONGOING);
			} else {
				observers.notify(ApplicationObserverType.STARTUP_MSG_RECD);
			}
		}
	}

	
	
}
