/*
 * Drives the SCTP protocol-settings screen in two contexts. Standalone, it shows a
 * ProtocolSettingsUI fed by a ProtocolSettingsModel. In commissioning, it builds a NewSCTPUI from
 * the latest SCF data model and writes edits back through SCFMediator. init must run before
 * launchUI: it resolves the main transmission controller and creates the model and the navigation
 * button. launchUI then builds the view, registers this object as key, action and focus listener,
 * and validates once. Field events reach per-field range validators that colour fields and set one
 * shared message, and nextBtnLogic turns the view's overall result into the navigation error icon
 * and the isDataValid flag.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.FieldStatusData;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Controller for Protocol Settings main user interface
 * 
 */
public class ProtocolSettingsUIController implements KeyListener,
		ActionListener, FocusListener, ControllerInterface,
		ProtocolSettingsModelListenerInterface, TRSControllerNotify {

	/**
	 * Resolved in init, and its concrete type depends on the context: the main UI controller when
	 * standalone, the commissioning wizard controller otherwise. It is used for progress
	 * indication and for relaunching the standalone view.
	 */
	private TransmissionBaseController myTrsMainController = null;
	/**
	 * The commissioning view. Every validator and most event handlers dereference it, so those
	 * paths rely on launchUI having run in the commissioning context first.
	 */
	private NewSCTPUI myNewSCTPUI = null;
	/**
	 * The standalone view. launchUI creates it lazily, then reuses it until suspendController or
	 * disposeController sets it back to null.
	 */
	private ProtocolSettingsUI myProtocolSettingsUI = null;
	/**
	 * Factory for views, models, controllers and dialogs. Every constructor sets it, so no builder
	 * call can see a null builder.
	 */
	private ProtocolSettingsUIControllerBuilder myBuilder = null;
	/**
	 * Created once in init, and only while it is null. The builder hands this same instance to
	 * both view types when it creates them.
	 */
	private ProtocolSettingsModel myProtocolSettingsModel = null;
    private EMState myEMStateType;	
    /**
     * Default used by the no-argument and builder-only constructors; init rejects any value other
     * than the two launch contexts.
     */
    private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
    private LicensingUtility myLicenceUtilityRef;
    /**
     * Holds the same object as the model, seen through its change interface. launchUI uses it to
     * load the model from SCF data.
     */
    private ProtocolSettingsChangeInterface myProtocolSettingsChangeInterface = null;
    /**
     * Port text captured when the commissioning view is first filled from SCF data. focusLost
     * passes it to the view with the current text so the two can be compared.
     */
    private String myMinimumSCTPPortData = null;
    /**
     * Port text read at the moment the port field loses focus.
     */
    private String myMinimumSCTPPortDataChanged = null;
    /**
     * Keys are the component names that the validators and focus handlers compare against. Each
     * key gets its own FieldStatusData, and the LinkedHashMap keeps the insertion order.
     */
    private LinkedHashMap<String, FieldStatusData> errorStatusMap;
	/**
	 * Maps the same six component names to the message type shown when that field's value is
	 * invalid.
	 */
	private HashMap<String, ResourceBundleType> errorDescriptionMap;
	/**
	 * True after typing in a timing field, after choosing a non-preset association value, or after
	 * clearing to the user-defined medium. Choosing a
	 * preset resets it.
	 */
	private boolean isUserDefined= false;
	private WizardControllerInterface myWizInterface;
	/**
	 * Result of the last nextBtnLogic run, reported by isDataValid and isSCFDataValid. It is true
	 * until the first check runs.
	 */
	private boolean isDataValid = true;
	/**
	 * Created once in init. createNavigationButton, clearSelection and setSelection all read it.
	 */
	private ProtocolSettingsNavigationButton navigationButton;

	
	
	/**
	 * Keeps the standalone context and builds its own builder. Because the builder is an inner
	 * class, it can only be created here, where an outer instance exists.
	 */
	public ProtocolSettingsUIController() {
	    myBuilder = new ProtocolSettingsUIControllerBuilder();
		initializeHashMap();
	}
	
	/**
	 * Same as the no-argument constructor, but the launch context is given by the caller.
	 */
	public ProtocolSettingsUIController(ContextType contextType) {
    	EMLogger.logMethodEntry();
    	myContextType = contextType;
	    myBuilder = new ProtocolSettingsUIControllerBuilder();
	    initializeHashMap();
	    EMLogger.logMethodExit();
    }
    
	/**
	 * \b Description: Constructor will initialize Protocol settings instance of
	 * model, instance of its Builder
	 * 
	 * @param builder
	 *            Parameter of class ProtocolSettingsUIControllerBuilder
	 *            contains class info for creating its instances
	 */
	public ProtocolSettingsUIController(ProtocolSettingsUIControllerBuilder builder) {
		// Uses the supplied builder for all later creation and lookups, then fills the two maps
		// through it.
		EMLogger.logMethodEntry();
		myBuilder = builder;
		initializeHashMap();
		EMLogger.logMethodExit();
	}

	/**
	 * Both maps are keyed by the six text-field names that the components carry as their Swing
	 * names. Renaming a field means changing these keys and every string comparison in the
	 * listeners and validators.
	 */
	private void initializeHashMap() {
    	EMLogger.logMethodEntry();
    	errorStatusMap = new LinkedHashMap<String, FieldStatusData>();
    	errorStatusMap.put("Min SCTP Port Data", myBuilder.getFieldStatusDataReference());
    	errorStatusMap.put("Heart Beat Interval Data", myBuilder.getFieldStatusDataReference());
    	errorStatusMap.put("Selective Ack Period Data", myBuilder.getFieldStatusDataReference());
    	errorStatusMap.put("Min Retrans Timeout Data", myBuilder.getFieldStatusDataReference());
    	errorStatusMap.put("Max Retrans Timeout Data", myBuilder.getFieldStatusDataReference());
    	errorStatusMap.put("Initial Retrans Timeout Data", myBuilder.getFieldStatusDataReference());
    	  	  	 
    	/* init the Error Description MAP */
    	errorDescriptionMap = new HashMap<String, ResourceBundleType>();
    	errorDescriptionMap.put("Min SCTP Port Data", ResourceBundleType.MIN_SCTP_PORT_DATA_INVALID);
    	errorDescriptionMap.put("Heart Beat Interval Data", ResourceBundleType.HEART_BEAT_INTERVAL_DATA_INVALID);
    	errorDescriptionMap.put("Selective Ack Period Data", ResourceBundleType.SELECTIVE_ACK_PERIOD_DATA_INVALID);
    	errorDescriptionMap.put("Min Retrans Timeout Data", ResourceBundleType.MIN_RETRANS_TIMEOUT_DATA_INVALID);
    	errorDescriptionMap.put("Max Retrans Timeout Data", ResourceBundleType.MAX_RETRANS_TIMEOUT_DATA_INVALID);
    	errorDescriptionMap.put("Initial Retrans Timeout Data", ResourceBundleType.INIT_RETRANS_TIMEOUT_DATA_INVALID);
    	EMLogger.logMethodExit();
	}
	
	/**
	 * Unlike the other constructors, this one does not call initializeHashMap, so errorStatusMap
	 * and errorDescriptionMap stay null.
	 */
	public ProtocolSettingsUIController(ContextType contextType, ProtocolSettingsUIControllerBuilder builder ) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = builder;
		EMLogger.logMethodExit();
	}
	

	@Override
	public ControllerId getControllerID() {
		// Returns the same fixed identifier in every context.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		
		// Stored so that views created later by launchUI receive the state current at init time.
		myEMStateType = currState; // Used to store current state type
		// Picks the main controller by context. Each cast assumes the repository returns that
		// concrete type, and any other context throws EMException before the model is created.
		if(myContextType == ContextType.LAUNCHED_STANDALONE){
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		} else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
						.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}

		// Only the first init creates the model; later calls keep the existing model and its
		// registrations. Only the standalone context registers this controller as a model listener
		// and fetches the licensing utility.
		if (myProtocolSettingsModel == null) { // If instance is null, i.e it is not created
			myProtocolSettingsModel = myBuilder.getProtocolSettingsModel(myContextType);
			myProtocolSettingsChangeInterface = myProtocolSettingsModel;
			if(myContextType == ContextType.LAUNCHED_STANDALONE){
				myProtocolSettingsModel.register(this);
				myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
			}
			EMLogger.logMethodExit();
		}
		// The navigation button is created once and gets this controller as its owner.
		if(navigationButton == null) {
			navigationButton = new ProtocolSettingsNavigationButton(this);
		}
		}
	
	/**
	 * \b Description: Overridden function to create Protocol Settings UI and also to create
	 *                 an instance of that UI .
	 * 
	 * @param param
	 *            Parameter of type MeniItemIdTSC to identify user action based on that create an instance of Protocol Settings UI 
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param)
	{
		// Any menu item other than protocol settings makes launchUI return null.
		if (param == MenuItemIdTSC.PROTOCOL_SETTINGS) {
			EMLogger.logMethodEntry();
			// Created on first launch and reused on later launches. In the commissioning context
			// it is built but not returned.
			if (myProtocolSettingsUI == null) {
				myProtocolSettingsUI = myBuilder.getProtocolSettingsUI(myEMStateType);
			}			
			// Commissioning path: a fresh NewSCTPUI is built on every launch. The int argument
			// only selects the builder overload. The view is then filled from the latest SCF model
			// when that model holds an SCTP object.
			if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
				int com1 = 0;
				myNewSCTPUI = myBuilder.getProtocolSettingsUI(myEMStateType, com1);
				try {
	                TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
					SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
	                SCFDataModel scfDataModel = scfStore.getLatestScfModel();
					
					// When the SCF model has no SCTP object, the fields stay as the view built
					// them and the stored port text stays unchanged.
					if(scfDataModel.getMyTRScmData().getMySCTPmo() != null){
						ProtocolSettingsData data = SCFMediator.readProtocolSettingData(scfDataModel);
						myNewSCTPUI.updateProtocolSettingsUI(data);
						
						myNewSCTPUI.getmyPlatyMinimumSCTPPortData().setFocusable(true);
						
						
						
						// Records the loaded port so that focusLost can tell the user when a later
						// edit differs from it.
						this.myMinimumSCTPPortData = myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText();
						
					}
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				try {
					registerListeners();
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				// Validates once before returning, so invalid loaded values are coloured and the
				// navigation icon is set before the panel appears.
				validateAndUpdateUI();
				return new JComponent[] { myNewSCTPUI };
			}
			// Standalone path: load the model from SCF data, then load the C-plane part for the
			// current state. After that, the view is painted and registered with the model.
			try {
				/*
				 * initialize protocl settings model from sct MO configuration data
				 * which has been set to SCFDataMdel	
				 * 
				 */	
				myProtocolSettingsChangeInterface.initializeModelFromSCFDataModel();
				
				myProtocolSettingsChangeInterface.initializeModelForCPlane(myEMStateType);
			} catch (EMException e) {
				EMLogger.logError("Unable to initialize from SCF Data Model", e);
			}				
			// Runs even when initialization failed, so the view shows whatever the model currently
			// holds.
			myProtocolSettingsUI.updateUI(myProtocolSettingsModel);
			
			// Registers the view as a model listener, so later changes to the model can reach it.
			myProtocolSettingsModel.register(myProtocolSettingsUI);
			try {
				registerListeners();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			EMLogger.logMethodExit();
            return new JComponent[] { myProtocolSettingsUI };
        }
		return null;
    }
	
	/**
	 * To validate the value entered in Minimum SCTP Port value field and shows the info message box  
	 */
	@Override
	public void focusLost(FocusEvent e) {
		EMLogger.logMethodEntry();
		// Only the min port field triggers the port-change message. The new text and the text
		// loaded at launch go to the view, and the view decides what to show. Focus loss on combo
		// boxes skips this block.
		if( e.getSource() == myNewSCTPUI.getmyPlatyMinimumSCTPPortData()){
           this.myMinimumSCTPPortDataChanged = this.myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText();
           String confirmMessage = "";
		try {
			confirmMessage = myBuilder.getMessage(ResourceBundleType.SCTP_PORT_CHANGE_MESSAGE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		myNewSCTPUI.showInfoSCTPMessage(confirmMessage,this.myMinimumSCTPPortDataChanged, this.myMinimumSCTPPortData);
		}
		// The component name may be null. focusComponentErrorIcon handles null itself, so it is
		// called before the null check below.
		String sourceName = e.getComponent().getName();
		focusComponentErrorIcon(sourceName);
		// Each focus loss re-matches the current values against the three presets. Typing a
		// preset's exact values back in therefore selects that preset again.
		focusLostComboChange();
		if(sourceName == null ){
			EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
			return;
		}else if(((Component)e.getSource()).getName().equals("Min SCTP Port Data")){
			validateSCTPPort(myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText(), "Min SCTP Port Data");

		}
		else if(((Component)e.getSource()).getName().equals("Min Retrans Timeout Data")){
			validateMinRTO(myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText(), "Min Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Max Retrans Timeout Data")){
			validateMaxRTO(myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText(), "Max Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Initial Retrans Timeout Data")){
			validateInitRTO(myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText(), "Initial Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Selective Ack Period Data")){
			validateSelAck(myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText(), "Selective Ack Period Data");

		}
		else if(((Component)e.getSource()).getName().equals("Heart Beat Interval Data")){
			validateHbInt(myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText(), "Heart Beat Interval Data");

		}
		EMLogger.logMethodExit();
	}
	/**
	 * \b Inner class of Protocol Settings UI controller  
	 * 
	 */
	public final class ProtocolSettingsUIControllerBuilder {

		/**
		 * \b Description: Get an instance of LicensungUtility
		 * 
		 * 
		 */
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			// Delegates to the main controller, which receives itself as the argument.
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}
		
		
		/**
		 * \b Description: Creates an instance of FieldStatusData
		 * @return FieldStatusData instance
		 */
		
		public FieldStatusData getFieldStatusDataReference() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new object on every call, so each entry in errorStatusMap gets its own
			// status instance.
			return new FieldStatusData();
		}
		
		/**
		 * Returns the string produced by the confirmation popup; popup failures surface as
		 * EMException.
		 */
		public String showConfirmationPopup(String alertTitle, String description, String dialogTitle,String yesButtonName,String noButtonName) throws EMException{
			EMLogger.logMethodEntry();
			/* Show confirmation dialog */
            String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle,yesButtonName,noButtonName);
			EMLogger.logMethodExit();
			return retValue;
		}
		
		public String getMessage(ResourceBundleType bundleType) throws EMException{
			EMLogger.logMethodEntry();
			String message = "";
			// Message lookup goes through TransmissionUtilities; its EMException propagates to the
			// caller.
			message = TransmissionUtilities.getMessage(bundleType);
			EMLogger.logMethodExit();
			return message;
		}
		
		/**
		 * \b Description: Builder function to create a ProtocolSettingsModel for the Controller 
		 * 
		 * @return ProtocolSettingsModel the created model instance
		 * @throws EMException 
		 */
		public ProtocolSettingsModel getProtocolSettingsModel(ContextType contextType) throws EMException {
			// Creates a new model on every call; init's null guard is what limits the controller
			// to one model.
			return new ProtocolSettingsModel(contextType);
		}
		
		/**
		 * Returns the controller's current model, which is null before init and after
		 * disposeController.
		 */
		public ProtocolSettingsModel getProtocolSettingsModelForSnapShot() {
			return myProtocolSettingsModel;
		}

		/**
		 * \b Description: Builder function to create a ProtocolSettingsUI for the Controller 
		 * 
		 * @return ProtocolSettingsUI the created sct ui instance 
		 */
		public ProtocolSettingsUI getProtocolSettingsUI(EMState emState) {
			// Reads the model field at call time. launchUI calls this after init, so the view gets
			// the created model.
			return new ProtocolSettingsUI(myProtocolSettingsModel,ProtocolSettingsUIController.this, emState);
		}
		
		/**
		 * \b Description: Builder function to create a NewSCTPUI for the Controller 
		 * 
		 * @return NewSCTPUI the created ui instance 
		 */
		public NewSCTPUI getProtocolSettingsUI(EMState emState, int com) {
			// The int parameter is not used; it only tells this overload apart from the one above.
			return new NewSCTPUI(myProtocolSettingsModel,ProtocolSettingsUIController.this, emState);
		}
		
		/**
		 * \b Description: Builder function to create a ControllerInterface for the Controller 
		 * 
		 * @param ctrlId the controller id
		 * @return ControllerInterface the controller instance
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			// Looks the controller up in the shared repository rather than creating one.
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}	
		
		/**
		 * \b Description: Builder function to create a WizardUIController for the Controller 
		 * 
		 * @param ctrlId the controller id
		 * @return WizardUIControllerInterface the controller instance
		 */
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			// Looks up wizard UI controllers. launchUI, updateDataModel and nextBtnLogic all reach
			// the commissioning transmission controller this way.
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}	
		
		/**
		 * \b Description: Runs RunnableObj using TransmissionUtilities invokeAndWait
		 * 
		 * @param runnableObj
		 *            Parameter of type Runnable 
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}
		
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			EMLogger.logMethodEntry();
			// Reads the resource bundle directly instead of going through TransmissionUtilities,
			// and declares no EMException.
			return EMResourceBundle.getMessage(bundleType);
		}
		
		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			EMLogger.logMethodEntry();
			/* Show warning dialog */
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
		
		public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			EMLogger.logMethodEntry();
			/* Show error dialog */
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
	}
	
	/**
	 *  Function to update model
	 */
	public synchronized void updateModel() {
		
		// Writes only in the commissioning context, and only after a NewSCTPUI exists; the
		// standalone branch does nothing. The method is synchronized, so concurrent callers on
		// this controller run one at a time.
		if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			if(myNewSCTPUI != null){
				
				try {
					updateDataModel();
				} catch (EMException e) {
					EMLogger.logError("Failure in updating model",e);
				}
				
			}
		}else{
				if(myProtocolSettingsUI != null){
			}
			
		}
			
	}
	
	/**
	 * To update Model data
	 * @throws EMException 
	 */
	private void updateDataModel() throws EMException {
		// Each field is parsed in its own try block, so one bad field does not stop the others. An
		// unparsable field keeps the ProtocolSettingsData default, except selective ack. For
		// example, heart beat "abc" logs an error, but the retransmission timeouts are still
		// written.
		ProtocolSettingsData myTempData = new ProtocolSettingsData();
		try{
			myTempData.setHeartBeatInterval(Integer.parseInt(myNewSCTPUI.getmyPlatyHeartBeatIntervalData()
					.getText()));
		}catch(NumberFormatException e1){
			EMLogger.logError("Can not parse HeartBeatInterval values",e1);
		}
		try{
			myTempData.setInitialRetransTimeout(Integer.parseInt(myNewSCTPUI
					.getmyPlatyInitialRetransTimeoutData().getText()));
		}catch(NumberFormatException e1){
			EMLogger.logError("Can not parse InitialRetransTimeoutData values",e1);
		}
		try{
			// Combo values are read through getSelectedItem().toString(). Only
			// NumberFormatException is caught here.
			myTempData.setIUKAckTimer(Integer.parseInt(myNewSCTPUI
					.getmyPlatyIUKAckTimerData().getSelectedItem().toString()));
		}catch(NumberFormatException e){
			EMLogger.logError("Can not parse PlatyIUKAckTimer values",e);
		}
		try{
			myTempData.setMaxRetransAssoc(Integer.parseInt(myNewSCTPUI.getmyPlatyMaxRetransAssocData()
							.getSelectedItem().toString()));
		}catch(NumberFormatException e){
			EMLogger.logError("Can not parse MaxRetransAssoc values",e);
		}
		try{
			myTempData.setMaxRetransAttempts(Integer.parseInt(myNewSCTPUI
					.getmyPlatyMaxRetransAttemptsData().getSelectedItem().toString()));
		}catch(NumberFormatException e){
			EMLogger.logError("Can not parse MaxRetransAttempts values",e);
		}
		try{
			myTempData.setMaxRetransTimeout(Integer.parseInt(myNewSCTPUI
					.getmyPlatyMaxRetransTimeoutData().getText()));
		}catch(NumberFormatException e1){
			EMLogger.logError("Can not parse MaxRetransTimeout values",e1);
		}
		try{
			myTempData.setMinimumSCTPPort(Integer.parseInt(myNewSCTPUI
					.getmyPlatyMinimumSCTPPortData().getText()));
		}catch(NumberFormatException e1){
			EMLogger.logError("Can not parse MinimumSCTPPort values",e1);
		}
		try{
			myTempData.setMinRetransTimeout(Integer.parseInt(myNewSCTPUI
					.getmyPlatyMinRetransTimeoutData().getText()));
		}catch(NumberFormatException e){
			EMLogger.logError("Can not parse MinRetransTimeout values",e);
		}
		try{
			myTempData.setSelectiveAckPeriod(Integer.parseInt(myNewSCTPUI
					.getmyPlatySelectiveAckPeriodData().getText()));
		}catch(NumberFormatException e){
			// Empty or non-numeric selective ack text is written as -1 rather than left at the
			// default.
			myTempData.setSelectiveAckPeriod(-1);
			EMLogger.logError("Can not parse null values",e);
		}
		// The bundling checkbox becomes the string "true" or "false".
		if(myNewSCTPUI.getmyPlatySCTPBundlingLbl().isSelected()){
			myTempData.setSCTPBundling("true");
		}else{
			myTempData.setSCTPBundling("false");
		}
		
		// The medium is stored as the selected item's text, not as its index.
		myTempData.setTransmissionMedium(myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedItem()
				.toString());
		// Writes into the latest SCF model held by the commissioning transmission controller,
		// which is the same source launchUI reads from.
		TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = scfStore.getLatestScfModel();
		SCFMediator.writeProtocolSettingData(myTempData, scfDataModel);
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}
		
	/**
	 * To validate the value entered in the fields on keyreleased event.   
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		// Runs on every key release in a registered field. It updates the error icon, validates
		// the field named by the source, and then recomputes the navigation state.
		EMLogger.logMethodEntry();
		String sourceName = e.getComponent().getName();
		focusComponentErrorIcon(sourceName);
		if(sourceName == null ){
			EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
			return;
		}else 		if(((Component)e.getSource()).getName().equals("Min SCTP Port Data")){
			validateSCTPPort(myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText(), "Min SCTP Port Data");

		}
		else if(((Component)e.getSource()).getName().equals("Min Retrans Timeout Data")){
			// Editing min RTO also re-checks selective ack, because selective ack must stay below
			// min RTO. Min RTO is validated second, so its result sets the shared message label
			// last.
			validateSelAck(myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText(), "Selective Ack Period Data");
			validateMinRTO(myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText(), "Min Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Max Retrans Timeout Data")){
			validateMaxRTO(myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText(), "Max Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Initial Retrans Timeout Data")){
			validateInitRTO(myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText(), "Initial Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Selective Ack Period Data")){
			validateSelAck(myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText(), "Selective Ack Period Data");

		}
		else if(((Component)e.getSource()).getName().equals("Heart Beat Interval Data")){
			validateHbInt(myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText(), "Heart Beat Interval Data");

		}
		// Runs after every key, so the navigation icon and isDataValid track each edit.
		nextBtnLogic();
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Covers the five timing text fields, but not the port field or the combos.
		if(e.getSource().equals(myNewSCTPUI.getmyPlatyHeartBeatIntervalData())
				|| e.getSource().equals(myNewSCTPUI.getmyPlatySelectiveAckPeriodData())
				|| e.getSource().equals(myNewSCTPUI.getmyPlatyMinRetransTimeoutData())
				|| e.getSource().equals(myNewSCTPUI.getmyPlatyMaxRetransTimeoutData())
				|| e.getSource().equals(myNewSCTPUI.getmyPlatyInitialRetransTimeoutData())){
				
			// The flag is set before the index change. Selecting index 3 fires actionPerformed,
			// which clears every field unless the flag is already true; with the flag set, the
			// typed value stays.
			isUserDefined = true;
			myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(3) ;
			}
	}
	
	/**
	 * To validate the update UI after updating model   
	 */
	private void validateAndUpdateUI(){
		// Runs all six validators in a fixed order. Each validator shows or hides the one shared
		// message, so the heart beat check, which runs last, decides the message text, while field
		// colours accumulate.
		validateSCTPPort(myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText(), "Min SCTP Port Data");
		validateMinRTO(myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText(), "Min Retrans Timeout Data");
		validateMaxRTO(myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText(), "Max Retrans Timeout Data");
		validateInitRTO(myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText(), "Initial Retrans Timeout Data");
		validateSelAck(myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText(), "Selective Ack Period Data");
		validateHbInt(myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText(), "Heart Beat Interval Data");
		nextBtnLogic();
	}
	
	/**
	 * Valid when the value is in 10 to 300000 and is a multiple of 10; empty text counts as valid.
	 * Parse failure leaves hbInt at 0, so the range branch also marks the field red. Example: 1005
	 * is in range, but 1005 % 10 is 5, so it is red.
	 */
	private void validateHbInt(String componentData,String componentName){
		int hbInt =0;
		if(!componentData.equals("")){
			try{
				hbInt = Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.HEART_BEAT_INTERVAL_DATA_INVALID);
				myNewSCTPUI.setHbIntFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			// Negated range test: the inner branch handles values inside 10 to 300000, and the
			// outer else handles values outside it.
			if(!(hbInt < 10 || hbInt > 300000)){
				if(!((hbInt % 10)==0)){
					String message = TransmissionUtilities.getMessage(ResourceBundleType.HEART_BEAT_INTERVAL_DATA_INVALID);
					myNewSCTPUI.setHbIntFldBackground(Color.RED);
					myNewSCTPUI.showInfoMessage(message);
				}else{
					myNewSCTPUI.setHbIntFldBackground(Color.white);
					myNewSCTPUI.hideInfoMessage();
				}
			}else{
				String message = TransmissionUtilities.getMessage(ResourceBundleType.HEART_BEAT_INTERVAL_DATA_INVALID);
				myNewSCTPUI.setHbIntFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
		}else{
			myNewSCTPUI.setHbIntFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	/*
	 * To validate the selective ack/p field
	 */
	private void validateSelAck(String componentData,String componentName){
             // Valid when the value is in 0 to 500, is a multiple of 10 and is below a non-empty
             // min RTO. Parse failure returns at once, so the min RTO comparison is skipped.
             // Example: 120 with min RTO 150 passes every check and stays white.
             int selAck = 0;
		if(!componentData.equals("")){
			try{
				selAck=Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.SELECTIVE_ACK_PERIOD_DATA_INVALID);
				myNewSCTPUI.setSelAckFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
				return;
			}
			if((selAck < 0 || selAck > 500)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.SELECTIVE_ACK_PERIOD_DATA_INVALID);
				myNewSCTPUI.setSelAckFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else if(!((selAck % 10) == 0)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.SELECTIVE_ACK_PERIOD_DATA_INVALID);
				myNewSCTPUI.setSelAckFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else{
				myNewSCTPUI.setSelAckFldBackground(Color.white);
				myNewSCTPUI.hideInfoMessage();
			}
			// The cross-check against min RTO runs even after a range failure above, so its
			// message can replace the range message.
			String minReTransTimeout = myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText();
			int minReTransValue =0;
			String errorMsg = "";
			if(!minReTransTimeout.equals("")){
				try{
					minReTransValue = Integer.parseInt(minReTransTimeout);
				}catch(NumberFormatException nfe){
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MIN_RETRANS_TIMEOUT_DATA_INVALID);
					myNewSCTPUI.setMinRTOFldBackground(Color.RED);
					myNewSCTPUI.showInfoMessage(errorMsg);
				}
				// Both branches need selAck to be at least min RTO. Above 500 the range message is
				// shown; otherwise the "less than min RTO" message. Example: 200 with min RTO 150
				// takes the second branch. An unparsable min RTO leaves the value 0, so every
				// selAck from 0 up is flagged.
				if(selAck >= minReTransValue && (selAck > 500)){
					errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.SELECTIVE_ACK_PERIOD_DATA_INVALID);
					myNewSCTPUI.setSelAckFldBackground(Color.RED);
					myNewSCTPUI.showInfoMessage(errorMsg);
				}else if(selAck >= minReTransValue){
					errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.SELECTIVE_ACK_PERIOD_LESS_THAN_MIN_RETRANS_TIMEOUT);
					myNewSCTPUI.setSelAckFldBackground(Color.RED);
					myNewSCTPUI.showInfoMessage(errorMsg);
				}
			}else{
				// With min RTO empty, the text already in the shared label is shown again. The
				// field turns red when that text is non-empty, even though it may come from
				// another field's check.
				String message = myNewSCTPUI.getMyPlatyErrorMessageLbl().getText();
				if(!message.equals("")){
					myNewSCTPUI.setSelAckFldBackground(Color.RED);
				}
				myNewSCTPUI.showInfoMessage(message);
			}
		}else{
			myNewSCTPUI.setSelAckFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	/*
	 * To validate the minimum retrans timeout field
	 */
	private void validateMinRTO(String componentData,String componentName){
             // Valid when the value is in 10 to 20000 and is a multiple of 10; empty counts as
             // valid. Parse failure leaves 0, which then also fails the range test. Example: 155
             // is in range, but 155 % 10 is 5, so it is red.
             int minRTO = 0;
		if(!componentData.equals("")){
			try{
				minRTO= Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MIN_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMinRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			if(minRTO < 10 || minRTO > 20000){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MIN_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMinRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else if(!((minRTO % 10) == 0)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MIN_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMinRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			else{
				myNewSCTPUI.setMinRTOFldBackground(Color.white);
				myNewSCTPUI.hideInfoMessage();
			}
		}else{
			myNewSCTPUI.setMinRTOFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	
	/*
	 * To validate the Max Retrans timeout field
	 */
	private void validateMaxRTO(String componentData,String componentName){
             // Same rules as min RTO: 10 to 20000 and a multiple of 10. Example: 20010 is above
             // the range, so the field is red, while 2000 passes and turns white.
             int maxRTO = 0;
		if(!componentData.equals("")){
			try{
				maxRTO=Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MAX_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMaxRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			if(maxRTO < 10 || maxRTO > 20000){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MAX_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMaxRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else if(!((maxRTO % 10) == 0)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MAX_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setMaxRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			else{
				myNewSCTPUI.setMaxRTOFldBackground(Color.white);
				myNewSCTPUI.hideInfoMessage();
			}
		}else{
			myNewSCTPUI.setMaxRTOFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	
	/*
	 * To validate the Initial Retrans timeout field
	 */
	private void validateInitRTO(String componentData,String componentName){
             // Same rules as the other timeouts: 10 to 20000 and a multiple of 10. Example: 5 is
             // below 10, so it is red, while 1000 passes.
             int initRTO = 0;
		if(!componentData.equals("")){
			try{
				initRTO=Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.INIT_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setInitRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			if(initRTO < 10 || initRTO > 20000){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.INIT_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setInitRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else if(!((initRTO % 10) == 0)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.INIT_RETRANS_TIMEOUT_DATA_INVALID);
				myNewSCTPUI.setInitRTOFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			else{
				myNewSCTPUI.setInitRTOFldBackground(Color.white);
				myNewSCTPUI.hideInfoMessage();
			}
		}else{
			myNewSCTPUI.setInitRTOFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	/*
	 * To validate the minimum sctp port field
	 */
	private void validateSCTPPort(String componentData,String componentName){
        // Valid when the port is between 49152 and 65535 inclusive; there is no step rule.
        // Example: 50000 passes and 1024 is red. Parse failure leaves 0, which is outside the
        // range.
        int minSCTPPort =0;
		if(!componentData.equals("")){
			try{
				minSCTPPort=Integer.parseInt(componentData);
			}catch(NumberFormatException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MIN_SCTP_PORT_DATA_INVALID);
				myNewSCTPUI.setMinSCTPPortFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}
			if(!(49152 <= minSCTPPort && minSCTPPort <= 65535)){
				String message = TransmissionUtilities.getMessage(ResourceBundleType.MIN_SCTP_PORT_DATA_INVALID);
				myNewSCTPUI.setMinSCTPPortFldBackground(Color.RED);
				myNewSCTPUI.showInfoMessage(message);
			}else{
				myNewSCTPUI.setMinSCTPPortFldBackground(Color.white);
				myNewSCTPUI.hideInfoMessage();
			}
		}else{
			myNewSCTPUI.setMinSCTPPortFldBackground(Color.white);
			myNewSCTPUI.hideInfoMessage();
		}
		
	}
	
	/*
	 * To register the listeners of all fields on the panel
	 */
	private void registerListeners() throws EMException {
		// The commissioning view is handled first: key listeners go on the text fields and combos,
		// action listeners on the medium, association and attempts combos, and focus listeners on
		// the port field and four combos. A standalone view only gets an action listener on its
		// C-plane combo.
		EMLogger.logMethodEntry();
		if (null != myNewSCTPUI) {
			myNewSCTPUI.getmyPlatyHeartBeatIntervalData().addKeyListener(this);
			myNewSCTPUI.getmyPlatyInitialRetransTimeoutData()
					.addKeyListener(this);
			myNewSCTPUI.getmyPlatySelectiveAckPeriodData().addKeyListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransAssocData().addKeyListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransAttemptsData()
					.addKeyListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().addKeyListener(this);
			myNewSCTPUI.getmyPlatyMinimumSCTPPortData().addKeyListener(this);
			// The port field is the only text field given a focus listener, which is why focusLost
			// treats it specially.
			myNewSCTPUI.getmyPlatyMinimumSCTPPortData().addFocusListener(this);
			myNewSCTPUI.getmyPlatyMinRetransTimeoutData()
					.addKeyListener(this);
			myNewSCTPUI.getmyPlatySCTPBundlingLbl().addKeyListener(this);

			myNewSCTPUI.getmyPlatyTransmissionMediumData().addActionListener(
					this);
			myNewSCTPUI.getmyPlatyMaxRetransAssocData().addActionListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransAttemptsData()
					.addActionListener(this);

			myNewSCTPUI.getmyPlatyTransmissionMediumData().addFocusListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransAssocData().addFocusListener(this);
			myNewSCTPUI.getmyPlatyMaxRetransAttemptsData()
					.addFocusListener(this);
			myNewSCTPUI.getmyPlatyIUKAckTimerData().addFocusListener(this);

		} else if (null != myProtocolSettingsUI) {
			myProtocolSettingsUI.getCplaneTrxNumberCBox().addActionListener(
					this);
		}

		EMLogger.logMethodExit();
	}

	/*
	 * Focus lost combo box change configuration (absolute/user defined )
	 */
	public void focusLostComboChange() {

		// Compares the current texts and combo indexes with the three presets that actionPerformed
		// writes. A full match selects that preset's index, which fires actionPerformed; that
		// rewrites the same values and clears isUserDefined. Example: 1000, 200, 500, 750, 300
		// with indexes 4 and 3 selects index 1. With no match, the medium is left unchanged.
		if (myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText().equals("1000")
				&& myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText().equals("120")
				&& myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText().equals("150")
				&& myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText().equals("400")
				&& myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText().equals("200")
				&& myNewSCTPUI.getmyPlatyMaxRetransAssocData().getSelectedIndex() == 4
				&& myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().getSelectedIndex() == 3) {
			myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(0);
		} else if (myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText().equals("1000")
				&& myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText().equals("200")
				&& myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText().equals("500")
				&& myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText().equals("750")
				&& myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText().equals("300")
				&& myNewSCTPUI.getmyPlatyMaxRetransAssocData().getSelectedIndex() == 4
				&& myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().getSelectedIndex() == 3) {
			myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(1);
		} else if (myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText().equals("1000")
				&& myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText().equals("200")
				&& myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText().equals("1000")
				&& myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText().equals("2000")
				&& myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText().equals("750")
				&& myNewSCTPUI.getmyPlatyMaxRetransAssocData().getSelectedIndex() == 4
				&& myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().getSelectedIndex() == 4) {
			myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(2);
		}
	}
	
	/**
	 * To validate the drop down values chosen by using combobox   
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		
		// In the commissioning context, the medium, association and attempts combos are handled,
		// and any other source triggers full validation. Outside commissioning, the action command
		// picks fetch or relaunch, and otherwise the C-plane combo updates its panel.
		if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			if (e.getSource().equals(
					myNewSCTPUI.getmyPlatyTransmissionMediumData())) {
				// Each preset writes fixed timing texts, sets association to index 4, sets
				// attempts to index 3 or 4, and clears isUserDefined. The four checks are separate
				// ifs, but only the one matching the selected index runs.
				if (myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 0) {
					// F=1000, f=120, min=150, max=400, initial=200
					this.myNewSCTPUI.getmyPlatyHeartBeatIntervalData().setText("1000");
					this.myNewSCTPUI.getmyPlatySelectiveAckPeriodData().setText("120");
					this.myNewSCTPUI.getmyPlatyMinRetransTimeoutData().setText("150");
					this.myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().setText("400");
					this.myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().setText("200");
					this.myNewSCTPUI.getmyPlatyMaxRetransAssocData().setSelectedIndex(4);
					this.myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().setSelectedIndex(3);
					isUserDefined = false;
				}
				if (myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 1) {
					// F=1000, f=200 , min =300,max=750,initial=500
					this.myNewSCTPUI.getmyPlatyHeartBeatIntervalData().setText("1000");
					this.myNewSCTPUI.getmyPlatySelectiveAckPeriodData().setText("200");
					this.myNewSCTPUI.getmyPlatyMinRetransTimeoutData().setText("300");
					this.myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().setText("750");
					this.myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().setText("500");
					this.myNewSCTPUI.getmyPlatyMaxRetransAssocData().setSelectedIndex(4);
					this.myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().setSelectedIndex(3);
					isUserDefined = false;
				}
				if (myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 2) {
					// F=1000, f=200, min =750, max=2000, initial=1000
					this.myNewSCTPUI.getmyPlatyHeartBeatIntervalData().setText("1000");
					this.myNewSCTPUI.getmyPlatySelectiveAckPeriodData().setText("200");
					this.myNewSCTPUI.getmyPlatyMinRetransTimeoutData().setText("750");
					this.myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().setText("2000");
					this.myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().setText("1000");
					this.myNewSCTPUI.getmyPlatyMaxRetransAssocData().setSelectedIndex(4);
					this.myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().setSelectedIndex(4);
					isUserDefined = false;
				}
				// Index 3 clears every field and resets both combos only when arriving from a
				// preset. When keyTyped or a combo handler set the flag first, the entered values
				// are kept.
				if (myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 3) {
					if (!isUserDefined) {
						this.myNewSCTPUI.getmyPlatyHeartBeatIntervalData().setText("");
						this.myNewSCTPUI.getmyPlatySelectiveAckPeriodData().setText("");
						this.myNewSCTPUI.getmyPlatyMinRetransTimeoutData().setText("");
						this.myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().setText("");
						this.myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().setText("");
						this.myNewSCTPUI.getmyPlatyMaxRetransAssocData().setSelectedIndex(0);
						this.myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().setSelectedIndex(0);
						isUserDefined = true;
					}
				}
				// Validates after the fields are filled or cleared, so preset values and empty
				// fields update colours and the navigation icon at once.
				validateAndUpdateUI();
			} else if (e.getSource().equals(
					myNewSCTPUI.getmyPlatyMaxRetransAssocData())) {
				// While a preset is active, any association index other than 4 switches to
				// user-defined. When the medium is already user-defined, index 3 is selected
				// again. This branch runs no validation.
				if(myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 0
						|| myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 1
						|| myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() == 2){
					if(myNewSCTPUI.getmyPlatyMaxRetransAssocData().getSelectedIndex() != 4){
						isUserDefined = true;
						myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(3);
					}
				}else{
					myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(3);
				}
			} else if (e.getSource().equals(
					myNewSCTPUI.getmyPlatyMaxRetransAttemptsData())) {
				// Selection still matches the chosen preset: keep the medium as it is
				if( (myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().getSelectedIndex() == 3 && myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() != 2)
						|| (myNewSCTPUI.getmyPlatyMaxRetransAttemptsData().getSelectedIndex() == 4 &&  myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() != 0
								&& myNewSCTPUI.getmyPlatyTransmissionMediumData().getSelectedIndex() != 1)){
				
				}else{
					isUserDefined = true;
					myNewSCTPUI.getmyPlatyTransmissionMediumData().setSelectedIndex(3);
				}
			}else{
				validateAndUpdateUI();
			}
		}
        else if (e.getActionCommand() == "Fetch Protocol Settings") {
            try {
                myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PROTOCOL_SETTINGS_PROGRESS), FunctionalityIDType.PROTOCOL_SETTING);
            }
            catch (EMException exc) {
                EMLogger.logError("Exception occurred while displaying progressindication in Protocol settings"+exc.getMessage(),exc);
                return;
            }
            myProtocolSettingsModel.fetchProtocolSettingsFromTRS();
            EMLogger.logMethodExit();
		}
		else if (e.getActionCommand() == "SCTP/IUA Settings") {
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.PROTOCOL_SETTINGS);			
		}
		else if(e.getSource().equals(myProtocolSettingsUI.getCplaneTrxNumberCBox()) 
		        && null != myProtocolSettingsUI.getCplaneTrxNumberCBox().getSelectedItem())
		{
		    myProtocolSettingsUI.updateCplaneUI(myProtocolSettingsUI.getCplaneTrxNumberCBox().getSelectedItem());
		}
		
	}
	
	/*
	 * Method to enable next button based on data validation of sct fields
	 */
	public void nextBtnLogic() {
		// Asks the view for its overall validity and mirrors the answer into the navigation error
		// icon and isDataValid. A failed controller lookup is only logged.
		TransmissionMainCommWizardUIController transmissionController = null;
    	try {
			 transmissionController = (TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    	if(myNewSCTPUI.nextBtnEnableLogic()){
        	transmissionController.clearNavigationErrorIcon(FunctionalityIDType.PROTOCOL_SETTING);
    		isDataValid = true ;
    	}else{
    		transmissionController.setNavigationErrorIcon( FunctionalityIDType.PROTOCOL_SETTING);
    		isDataValid = false ;
    	}

	}
	
	
	/*
	 * Method to get data validation of protocol settings fields in boolean form
	 */

	public boolean isDataValid() {

		// Reflects the last nextBtnLogic run; before any run it is true.
		return isDataValid;
	}

	/**
	 * \b Description: Overridden function from ControllerInterface is used for
	 * disposing the Protocol Settings Controller
	 * 
	 * @return EMGeneralConstants
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// The model reference is dropped at once, and the view teardown is run through the
		// builder's runnable helper. SUCCESS is returned whether or not a view existed.
		EMLogger.logMethodEntry();
		// Disposing Model
		myProtocolSettingsModel = null;

		// Removing all panels from ProtocolSettingsUI
		if (myProtocolSettingsUI != null) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					synchronized (this) {
						myProtocolSettingsUI.removeAll();

						myProtocolSettingsUI = null;
					}
				}
			};

			myBuilder.invokeLater(r);
		} else {
			EMLogger.logInfo("PIUPropertiesUI is already Null");
		}
		EMLogger.logInfo("PIUPropertiesUIController disposed");
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	
	/**
	 *  This function returns boolean value indicating whether blocking is allowed when
	 *  there is a state change requested by LM
	 */
	@Override
	public boolean isBlockingAllowed() {
		// Returns false for every state change, so this controller never asks to block one.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 *  This function returns the state transition allowed status based on EMState requested and EMTrigger for UI Menu to be enabled or disabled
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns DO_NOT_CARE for every state and trigger.
		return EMStateTransition.DO_NOT_CARE;
	}

	/*
	 * Method to validate the text fields and showing info icon message boxes at the top of the screen on focus gained event
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// Same dispatch as focusLost, but without the port message or preset matching. A field is
		// checked as soon as it gains focus, so its error shows before editing.
		EMLogger.logMethodEntry();
		String sourceName = e.getComponent().getName();
		focusComponentErrorIcon(sourceName);
		if(sourceName == null ){
			EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
			return;
		}else 		if(((Component)e.getSource()).getName().equals("Min SCTP Port Data")){
			validateSCTPPort(myNewSCTPUI.getmyPlatyMinimumSCTPPortData().getText(), "Min SCTP Port Data");

		}
		else if(((Component)e.getSource()).getName().equals("Min Retrans Timeout Data")){
			validateMinRTO(myNewSCTPUI.getmyPlatyMinRetransTimeoutData().getText(), "Min Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Max Retrans Timeout Data")){
			validateMaxRTO(myNewSCTPUI.getmyPlatyMaxRetransTimeoutData().getText(), "Max Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Initial Retrans Timeout Data")){
			validateInitRTO(myNewSCTPUI.getmyPlatyInitialRetransTimeoutData().getText(), "Initial Retrans Timeout Data");

		}
		else if(((Component)e.getSource()).getName().equals("Selective Ack Period Data")){
			validateSelAck(myNewSCTPUI.getmyPlatySelectiveAckPeriodData().getText(), "Selective Ack Period Data");

		}
		else if(((Component)e.getSource()).getName().equals("Heart Beat Interval Data")){
			validateHbInt(myNewSCTPUI.getmyPlatyHeartBeatIntervalData().getText(), "Heart Beat Interval Data");

		}
		EMLogger.logMethodExit();
	}
	
	/*
	 * Method to validate error icons for field validation on navigation bar based on field names of sct of sct fields
	 */
		public void focusComponentErrorIcon(String sourceName){
			// Maps each field name to an error icon index: port 1, heart beat 2, selective ack 3,
			// min RTO 4, max RTO 5, initial RTO 6. A null name hides icon 0, and unknown names
			// change nothing.
			EMLogger.logMethodEntry();
			if(sourceName == null ){
				EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
				myNewSCTPUI. changeErrorIconVisibility(0,false);
				return;
			}else{
				if(sourceName.equals("Min SCTP Port Data")){
					myNewSCTPUI.changeErrorIconVisibility(1, true);
				}
				else if(sourceName.equals("Min Retrans Timeout Data")){
					myNewSCTPUI.changeErrorIconVisibility(4,true);
				}
				else if(sourceName.equals("Max Retrans Timeout Data")){
					myNewSCTPUI.changeErrorIconVisibility(5, true);
				}
				else if(sourceName.equals("Initial Retrans Timeout Data")){
					myNewSCTPUI.changeErrorIconVisibility(6, true);
				}
				else if(sourceName.equals("Selective Ack Period Data")){
					myNewSCTPUI.changeErrorIconVisibility(3, true);
				}
				else if(sourceName.equals("Heart Beat Interval Data")){
					myNewSCTPUI.changeErrorIconVisibility(2, true);
				}
			}
		}

		/*
		 * Method to launch UI for the given menu item
		 */
		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
			// The launch context is ignored. Only protocol settings launches, and that goes
			// through the single-argument launchUI.
			EMLogger.logMethodEntry();
			if (menuItem == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				return launchUI(menuItem);
			} 
			return null;
		}
		
		
		@Override
		public void setState(EMState state) {
			EMLogger.logMethodEntry();
			// Only views created after this call receive the new state; existing views are not
			// updated here.
			myEMStateType = state;
			EMLogger.logMethodExit();
		}

		@Override
		public void showF1Help() {
			// Does nothing; the overload taking a menu item returns the help identifier.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		@Override
		public void suspendController() {
			// Clears the standalone view directly on the calling thread, unlike disposeController.
			// The model and the commissioning view stay, and the next launchUI builds a new
			// standalone view.
			EMLogger.logMethodEntry();
			if (myProtocolSettingsUI != null) {
				myProtocolSettingsUI.removeAll();
				myProtocolSettingsUI = null;
			} else {
				EMLogger.logInfo("PIUPropertiesUI is already Null");
			}
			EMLogger.logMethodExit();
		}
		
		/**
		 * Hands the fetched BFD data to the model, so init must have created the model first.
		 */
		public void updateDataFromInitialFetch(ProtocolSettingsBFDData myProtocolSettingsBFDData){
			myProtocolSettingsModel.setProtocolSettingsBFDData(myProtocolSettingsBFDData);
		
		}

		
		@Override
	    public void notifyNack(String command) {
	        // Removes the progress indication, then builds the message as the command followed by
	        // the failure description. The failure is logged as an error event and an error dialog
	        // is shown. A dialog failure is only logged.
	        EMLogger.logMethodEntry();
	        myTrsMainController.removeProgressIndication();
	        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
	        String message = command+ " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
	        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PROTOCOL_SETTINGS_TITLE);

	        String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+" "
	                + alertTitle+" "+TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+" "+command;

	        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);

	        try {
	            myBuilder.errorDialog(alertTitle, message, dialogTitle);
	        } catch (EMException ex) {
	            EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
	        }
	        
	        EMLogger.logMethodExit();
	    }

		@Override
	    public void notifyUpdate(ProtocolSettingsBFDData protocolSettingsBFDData) {
	        // Only removes the progress indication started by the fetch action.
	        myTrsMainController.removeProgressIndication();
	    }
		
		/**
		 * Acts only when the user requested the stop: it stops the model's operation, then shows a
		 * warning dialog. Otherwise it does nothing.
		 */
		public void stopQ1Operation (boolean isUserClicked){
			EMLogger.logMethodEntry();
			if(isUserClicked) {
	 			myProtocolSettingsModel.stopQ1Operation(isUserClicked);
	 			String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
	 	        String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
	 	        String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PROTOCOL_SETTINGS_TITLE);
	 	        
	 	        try {
	 	            myBuilder.warningDialog(alertTitle, message, dialogTitle);
	 	        } catch (EMException ex) {
	 	            EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
	 	        }
	 	        
			}
			EMLogger.logMethodExit();
		}
		
		public ProtocolSettingsUIControllerBuilder getMyBuilder() {
			return myBuilder;
		}

		/**
		 * Several interface hooks below have empty bodies and do nothing for this screen.
		 */
		@Override
		public void clearEditFlag() {
			
		}

		@Override
		public void initializeInterfaceFlags(int interface_count)
				throws EMException {
			
		}

		@Override
		public void updateDataFromInitialFetch(
				TransmissionFetchDataModel fetchedData) {
			// Unwraps the fetched data and forwards only its protocol-settings BFD part.
			updateDataFromInitialFetch(fetchedData.getMyProtocolSettingsBFDData());
			
			
		}

		@Override
		public void initializeModelDataFromSCF() {
			
		}

		@Override
		public void updateUI(MenuItemIdTSC menuItem) throws EMException {
			
		}

		@Override
		public void updateModel(MenuItemIdTSC menuItem) {
			// Only the protocol-settings menu item triggers the write to the SCF model.
			if (menuItem == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				updateModel();
			}
			
		}

		@Override
		public void nodeSendSuccess() {
			
		}

		@Override
		public void stopQ1Operation(FunctionalityIDType functionalityIdType,
				boolean isUserClicked) {
			// Ignores stop requests meant for other functionalities.
			if (functionalityIdType == FunctionalityIDType.PROTOCOL_SETTING) {
				stopQ1Operation(isUserClicked);
			}
			
		}

		@Override
		public void update(SCFDataModel scfData) {
			
		}
		
		@Override
		public NavigationButton createNavigationButton() {
			// init must have run, since the navigation button is created there.
			return navigationButton.getNavigationButton();
		}

		@Override
		public boolean isErrorExist() {
			// Always false; field validity for this screen is reported through isSCFDataValid
			// instead.
			return false;
		}

		@Override
		public void clearAllNavigationErrorIcons() {
			
		}

		@Override
		public void clearAllNavigationEditIcons() {
			
		}

		@Override
		public boolean isEditIconExist() {
			return false;
		}

		@Override
		public TransmissionSendDataModel prepareModelToSend(
				TRScmData origionalData, TransmissionSendDataModel dataToSend) {
			// Contributes nothing to the send model and returns null.
			return null;
		}

		@Override
		public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
				EMControllerNotificationsConstants notificationRequest) {
			
		}

		@Override
		public boolean getUpdatedSCF(SCFDataModel scfData) {
			// Reports success without reading or changing scfData.
			return true;
		}

		@Override
		public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
				EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
			
		}

		@Override
		public void cancelTimer() {
			
		}

		@Override
		public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
			if (menuItem == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				// Only the protocol-settings menu item has a help identifier; others get null.
				return EMHelpConstants.HELP_PROTOCOLSETTINGS_TRANSUI;
			} else {
				return null;
			}
		}
		
		@Override
		public void suspendController(MenuItemIdTSC menuItem) {
			if (menuItem == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				suspendController();
			} 
		}
		

		@Override
		public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
			if (menuItem == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				// Returns this controller only for its own menu item.
				return this;
			}else {
				return null;
			}
		}
		@Override
		public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
			
			
		}

		@Override
		public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
			// No per-field error flags are provided, for any menu item.
			return null;
		}

		@Override
		public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
			
			
		}

		@Override
		public void getUpdatedSCF(SCFDataModel scfData,
				MenuItemIdTSC activeFunctionality) {
			// The scfData argument is not used. updateModel looks up the latest SCF model itself
			// and writes the view values into it.
			if (activeFunctionality == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				updateModel();
			}
			
		}

		@Override
		public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
			// Other functionalities count as valid; only protocol settings reports the last
			// nextBtnLogic result.
			boolean result = true;
			if (activeFunctionality == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				result = isDataValid();
			}
			return result;
		}

		@Override
		public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
				SCFDataModel scfDataModel) {
			// The scfDataModel argument is not used; launchUI reads the latest SCF model through
			// the transmission controller.
			if (param == MenuItemIdTSC.PROTOCOL_SETTINGS) {
				JComponent [] protocolUI = launchUI(param);
				return protocolUI;
			}
			return null;

		}

		@Override
		public Map<LicenceCode, Licence> getLicenceInfo() {
			// No licence information is provided.
			return null;
		}

		@Override
		public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
				boolean isSendButtonPressed,boolean isQ1portchange) {
			// No send-time verification result is produced.
			return null;
		}

		@Override
		public void clearSelection(MenuItemIdTSC activeFunctionality) {
			// Clears the border only for this functionality, and only once init has created the
			// button.
			if(activeFunctionality == MenuItemIdTSC.PROTOCOL_SETTINGS && navigationButton != null)
			{
				navigationButton.getNavigationButton().setBorder(null);
			}
			
		}

		@Override
		public void setSelection(MenuItemIdTSC activeFunctionality,
				Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
			// Applies the border, marks the button selected and scrolls the navigation bar to it,
			// but only for this functionality and after init.
			if (activeFunctionality == MenuItemIdTSC.PROTOCOL_SETTINGS && navigationButton != null) {
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}
       
}
