/*
 * Drives the PPP configuration screen of the transmission UI. It builds one of three cached views,
 * chosen by whether it runs in commissioning or transmission context and by the online or offline
 * state, and feeds node fetch results or SCF data into its PPPConfigModel. It then mirrors the
 * model's edited and valid flags onto the navigation button, the framework error indication and
 * the view's apply-all button. PPP mode edits go from the view through fireStateChange into the
 * model. Outside commissioning they are merged into the allocations held by the PPP bundling
 * controller, and every path ends in notifyFramework. init must run first, since it registers the
 * controller and creates the navigation button, and the main controller and send/response
 * processor must be injected before refresh, applyAll or fetched-data updates.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.service.PPPConfigModel;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.validator.PPPConfigField;
import com.nokia.ebts.eem.transmissionnew.pppconfig.view.PPPConfigNavigationButton;
import com.nokia.ebts.eem.transmissionnew.pppconfig.view.PPPConfigView;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Controller class for the PPP Configuration functionality
 */
public class PPPConfigController implements ControllerInterfaceEx, TRSControllerNotify, ActionListener{

	/**
	 * Last state given to init or setState; combined with context it decides which cached view
	 * getView returns.
	 */
	private EMState currentEMState;
	/**
	 * View currently on screen, set by getView; fireStateChange and notifyFramework skip view work
	 * while it is null.
	 */
	private PPPConfigView activeView;
	/**
	 * These views are built lazily per context and state and cleared by setState, so a state
	 * change yields a freshly built view on the next launch.
	 */
	private PPPConfigView transmissionOnlineView;
	private PPPConfigView transmissionOfflineView;
	private PPPConfigView commissioningView;

	/**
	 * Single holder of PPP data, validity and the edited flag; fetch results, SCF data and UI
	 * edits all pass through it.
	 */
	private PPPConfigModel model;
	
	/**
	 * Injected through setTransmissionController and dereferenced without a null check in refresh,
	 * applyAll, the fetched-data update, applyAllOperationComplete and actionPerformed.
	 */
	private TransmissionMainUIController transmissonMainController;
	private TransmissionMainCommWizardUIController transMainCommWizardController;
	/**
	 * Runs the fetch commands queued by refresh and calls back into
	 * update(TransmissionFetchDataModel).
	 */
	private TRSSendResponseProcessor transTxRxProcessor;
	
	/**
	 * Carries this functionality's ID, context and main controllers so the framework error
	 * indication can be set or cleared for PPP config.
	 */
	final FrameworkUtil frameWorkUtil;
	
	/**
	 * Fixed at construction; LAUNCHED_IN_COMMISSIONING selects the commissioning controller ID and
	 * makes PPP mode edits go straight to this model instead of into the bundling allocations.
	 */
	private final ContextType context;
	private PPPConfigNavigationButton navigationButton;
	/**
	 * Set by refresh and cleared only by an action event on the PPP mode field; while set,
	 * fireStateChange resets the model's edited flag so field events after a refresh do not mark
	 * the data as edited.
	 */
	private boolean isRefresh;
	  /**
	   * Creates a new PPP Config Controller.
	   */
	  public PPPConfigController(ContextType contextType) throws EMException {
		  this.context = contextType;
		  // Created eagerly here; getModel only recreates it if it has become null.
		  this.model = new PPPConfigModel();
		  frameWorkUtil = new FrameworkUtil();
		  // Tags the framework helper with PPP_CONFIG so its error indication targets this
		  // functionality.
		  frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.PPP_CONFIG);
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public EMGeneralConstants disposeController() {
	    return null;
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public ControllerId getControllerID() {	    
	    // Return unique controller ID
	    if (ContextType.LAUNCHED_IN_COMMISSIONING == this.context) {
	      // Commissioning and transmission instances get different IDs, so each registers under
	      // its own key in ControllerRepository.
	      return ControllerId.PPP_CONFIG_CONTROLLER_ID;
	    } else {
	      return ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID;
	    }
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public void init(EMState currState,
	      BTSParamInfoInterface btsParamInfoInterface) throws EMException {
	    this.currentEMState = currState;
	    // Registration makes this instance reachable by ID for other controllers through
	    // ControllerRepository.
	    ControllerRepository.register(getControllerID(), this);
	    // The navigation button is made once and kept across later init calls, so icon state set
	    // on it persists.
	    if (navigationButton == null) {
	      navigationButton = new PPPConfigNavigationButton(this);
	    }
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public boolean isBlockingAllowed() {
	    return false;
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
	    return null;
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public JComponent[] launchUI(MenuItemIdTSC param) {
	    // Only the PPP_CONFIG item is handled; any other item returns null.
	    if (param == MenuItemIdTSC.PPP_CONFIG) 
	      {
	       activeView = getView();
	       if(transmissonMainController != null){
	    	   // Apply-all first mirrors the main controller's send-all button; the
	    	   // notifyFramework call below may then disable it when data is invalid or bundle 1
	    	   // has no mapping.
	    	   activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable()); 
	       }
	       final JComponent jComponent1[] = new JComponent[1];	       
	       jComponent1[0] = activeView; 	
	       notifyFramework();
	       return jComponent1; 	
	      } 
	    return null;
	  }
	  /**
	   * {@inheritDoc}
	   */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		
		// The launch context is ignored; both overloads build the same view.
		return this.launchUI(menuItem);
	}

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public void setState(EMState state) {
		currentEMState = state;
	    // Dropping the cached views forces getView to build one matching the new state on the next
	    // launch.
	    resetAllViews();
	  }
	  
	  /**
	   * Sets all the reference of the view classes to null
	   */
	private void resetAllViews(){
		 transmissionOnlineView = null;
		 transmissionOfflineView = null;
		 commissioningView = null;
		 activeView = null;
	 }
	 
	/**
	* {@inheritDoc}
	*/
	@Override
	public void showF1Help() {
	}
	/**
   * { @inheritDoc }
   */
  @Override
  public void suspendController() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void update(TransmissionFetchDataModel fetchedData) {
    // Fetched node data goes into the model, the progress indicator shown by refresh is removed,
    // and the icons and apply-all state are recomputed.
    model.update(fetchedData);
    transmissonMainController.removeProgressIndication();
    notifyFramework();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void update(SCFDataModel scfData) {
	// SCF data replaces the model contents and the icons and apply-all state are recomputed.
	model.update(scfData);  
	notifyFramework();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isDataUpdated() {
	return this.model.isDataUpdated();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isDataValid() {
	return this.model.isDataValid();
  }
  /**
   * Gets the updated SCF
   */
  @Override
  public boolean getUpdatedSCF(SCFDataModel scfData) {
	// Returns true whatever the model does with the SCF data.
	model.getUpdatedSCF(scfData);
	return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Q1CmdCreator getCommandCreator() {
    return this.model.getCommandCreator();
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public Q1ResponseHandler getResponseHandler() {
    return model.getResponseHandler();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
	  this.transmissonMainController = transmissonMainController;
	    frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
	  this.transMainCommWizardController = transMainCommWizardController;
	    frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transTxRxProcessor) {
	  this.transTxRxProcessor = transTxRxProcessor;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void refresh() {
	try{
		// Stays set after this fetch until the user fires an action on the PPP mode field.
		isRefresh = true;
		this.transmissonMainController.showProgressIndication("PPP Configuration", FunctionalityIDType.PPP_CONFIG);
		ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
	    // Only this model's command creator is queued, so the fetch covers PPP config alone; the
	    // result returns through update(TransmissionFetchDataModel).
	    commandCreators.add(getCommandCreator());
	    
	    transTxRxProcessor.createPostFetchCommands(commandCreators, this, new
	        TransmissionFetchDataModel());
      } catch (EMException e) {
        // The error is only logged, and the progress indicator is removed here because the update
        // path that normally removes it is not reached.
        EMLogger.logError(" Refreshing failed: " + e, e);
        transmissonMainController.removeProgressIndication();
	  }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void applyAll() {
	  // Sends all node configurations through the main controller and clears the edit icon at
	  // once; completion arrives later through nodeSendSuccess, which removes the progress
	  // indicator.
	  transmissonMainController.sendNodeConfigurations();
	  navigationButton.setPPPConfigEditIcon(false);
  }
  
  /**
   * @see com.nokia.ebts.eem.transmissionnew.pppconfig.controller.PPPConfigController#applyAll()
   *
   */
  public class ApplyAllActionListener implements ActionListener{

	/**
	 * Wired only to the transmission-online view by getView.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	    applyAll();
	}
	  
  }
  
  /**
   * Wired only to the transmission-online view, where it triggers a fetch of PPP data from the
   * node.
   */
  public class RefreshActionListener implements ActionListener{
	@Override
	public void actionPerformed(ActionEvent e) {
	    refresh();
	}
  }
  
  /**
   * Both focus loss and action push the PPP mode value into the model; only the action clears
   * isRefresh, so a focus loss right after a refresh still keeps the edited flag reset.
   */
  public class PPPModeFieldListener implements ActionListener, FocusListener{
		
		PPPConfigField field = PPPConfigField.PPP_MODE_FIELD;
		
		@Override
	    public void focusGained(FocusEvent e) {
	    }

	  @Override
	  public void focusLost(FocusEvent e) {
		fireStateChange(field);
	  }

	  @Override
	  public void actionPerformed(ActionEvent e) {
		fireStateChange(field);
		isRefresh = false;
	  }
  };

  /**
   * Example: a transmission context in the online state maps to TRANSMISSION_ONLINE and gets a
   * view with refresh and apply-all listeners; offline and commissioning views get only the PPP
   * mode listener. Both commissioning states share one view, and a state outside these cases
   * leaves activeView as it was.
   */
  private PPPConfigView getView(){
	  EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
	  switch(contextState){
		case TRANSMISSION_ONLINE:
			if(transmissionOnlineView == null){
				// getModel returns the same model instance the other views receive, so all views
				// edit one model.
				transmissionOnlineView = new PPPConfigView(getModel());
				setCommonListeners(transmissionOnlineView);
				transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
				transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
				transmissionOnlineView.initializeForTransmissionOnline();
			}
			activeView = transmissionOnlineView;
		    break;
		case TRANSMISSION_OFFLINE:;
			if(transmissionOfflineView == null){
				transmissionOfflineView = new PPPConfigView(model);
				setCommonListeners(transmissionOfflineView);
				transmissionOfflineView.initializeForTransmissionOffline();
			}
			activeView = transmissionOfflineView;
		    break;
		case COMMISSIONING_ONLINE:;
		// Falls through, so online and offline commissioning reuse the single commissioning view.
		case COMMISSIONING_OFFLINE:;
			if(commissioningView == null){
				commissioningView = new PPPConfigView(model);
				setCommonListeners(commissioningView);
				commissioningView.initializeForCommissioning();
			}
			activeView = commissioningView;
			break;
		default:
			break;
	  }
	  return activeView;
  }
  
  private void setCommonListeners(PPPConfigView view) {
	// Each view gets its own listener instance; all of them report the PPP mode field.
	view.setPppModeFieldListener(new PPPModeFieldListener());
  }

  /**
   * Recreates the model if it is null so callers never receive null.
   */
  public PPPConfigModel getModel() {
	if(model == null){
	  model = new PPPConfigModel();
	}
	return model;
  }
  /**
   * fires a statechange in the model and notifies model on data change.
   * @param field field for which statechange is fired.
   */
  private void fireStateChange(PPPConfigField field) {
	  // Without a view on screen no data can be read, so the change is ignored.
	  if(activeView != null){
		  PPPAllocations pppAlloc = activeView.getUpdatedData(field);
		  PPPAllocations currentAllocs = getCurrentPPPAllocations();
		 
		  // Outside commissioning, when the bundling controller has allocations, only the PPP mode
		  // is copied onto them before updating the model, which keeps the bundle mappings from
		  // the bundling screen. In commissioning or without those allocations, the view's
		  // allocations are used as they are.
		  if(context != ContextType.LAUNCHED_IN_COMMISSIONING && currentAllocs != null){
			  currentAllocs.setPppMode(pppAlloc.getPppMode());
			  model.update(currentAllocs, field);
		  }else{
			  model.update(pppAlloc, field);
		  }
		  // Runs after the model update, because that update may set the edited flag that must be
		  // reset during a refresh.
		  if(isRefresh){
			model.setDataUpdated(false);
		  }
		  notifyFramework();
	  }
	}
  /**
   * Reads the live allocations from the PPP bundling controller's active model. It returns null
   * when that model is null or the lookup throws, and the cast assumes the registered controller
   * is a PPPBundlingController.
   */
  private PPPAllocations getCurrentPPPAllocations(){
	  ControllerInterface controller = null;
	  PPPAllocations allocations = null;
	  try {
		  controller  = getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
		  PPPBundlingController pppController = ((PPPBundlingController)controller);
		  PPPBundlingModel pppModel = pppController.getActiveModel();
		  if(pppModel != null){
			  allocations = pppModel.get();
		  }
	  } catch (EMException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	  }
	  return allocations;
  }
  /**
   * Thin wrapper over ControllerRepository lookup, adding method entry and exit logging.
   */
  public ControllerInterface getController(ControllerId ctrlId) throws EMException {
	  EMLogger.logMethodEntry();

	  // Retrieve a reference to the appropriate controller
	  ControllerInterface ctrl = ControllerRepository.getController(ctrlId);

	  EMLogger.logMethodExit();
	  return ctrl;
  }

  /**
   * Responsible for fireFocusGain for the respective fields.
   * @param field
   */
  private void fireFocusGain (PPPConfigField field ){
      // The currently active field is first saved as the previous one; the given field becomes
      // active only if it has a non-empty validation result, and the view's validity display is
      // then refreshed. activeView must be non-null.
      ValidationResults validationResults = model.getValidationResult();
      validationResults.getAction().setPreviouslyActiveActionField(
          validationResults.getAction().getActiveActionField());
      ValidationResult result = validationResults.getResult(field);
      if(result != null && !result.isFieldEmpty()){
	    validationResults.getAction().setActiveActionField(field);
      }
      activeView.updateContextChangeInDataValidityView(validationResults);
      notifyFramework();
  }
  
	  /**
	   * Notifies framework for data valid/invalid
	   * 
	   */
	  public void notifyFramework(){
			// Steps in order: the edit icon follows the model's edited flag, then the bundle-1
			// check, then validity. Example: outside commissioning, with allocations whose mapping
			// lacks bundle 1 and a view on screen, apply-all is disabled and the method returns
			// before the validity step, so the error icon and framework indication keep their
			// previous state.
			frameWorkUtil.setContextType(context);
		  	if(model.isDataUpdated()){
		  		if(navigationButton != null){
			  		navigationButton.setPPPConfigEditIcon(true);
		  		}
		  	} else {
		  		if(navigationButton != null){
			  		navigationButton.setPPPConfigEditIcon(false);
		  		}
		  	}
		  	PPPAllocations pppAllocs = model.get();
		  	if(pppAllocs != null && ContextType.LAUNCHED_IN_COMMISSIONING != context){
		  		// Bundle 1 counts as allocated when the bundle mapping holds a key for BundleId 1.
		  		boolean isBundleOneValuesAllocated = pppAllocs.getPppBundleMapping().getAllMappings().containsKey(BundleId.getInstance(1));
		  		/*Do not send Pppbundling mapping when bundle 1 is empty*/
		  		if(!isBundleOneValuesAllocated && activeView != null){
		  			activeView.setApplyallButtonState(false);
		  			return;
		  		}
		  	}
	  		// Valid data clears the error icon and indication and lets apply-all follow the
	  		// send-all button; invalid data sets both and disables apply-all.
	  		if(model.isDataValid()){
	  			if(navigationButton != null){
	  				navigationButton.setPPPConfigErrorIcon(false);
	  			}
	  			frameWorkUtil.clearErrorIndication();
		  		if(activeView != null && transmissonMainController != null){
		  			activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable());
		  		}
		  	} else {
				frameWorkUtil.setErrorIndication();
	  			if(navigationButton != null){
		  			navigationButton.setPPPConfigErrorIcon(true);
	  			}
		  		if(activeView != null){
		  			activeView.setApplyallButtonState(false);
		  		}
		  	}
	  		
	  }
 /**
  * This method notifies Framework about controller state.
  * @param currentField
  */
  void notifyFramework(Field currentField){
	// Runs only the validity part of notifyFramework, without the edit icon or the bundle-1 check.
	frameWorkUtil.setContextType(context);
	if(model.isDataValid()){
		frameWorkUtil.clearErrorIndication();
  			if(navigationButton != null){
  				navigationButton.setPPPConfigErrorIcon(false);
  			}
  			if(activeView != null && transmissonMainController != null){
	  			activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable());
	  		}
  	} else {
		frameWorkUtil.setErrorIndication();
  			if(navigationButton != null){
	  			navigationButton.setPPPConfigErrorIcon(true);
  			}
	  		if(activeView != null){
	  			activeView.setApplyallButtonState(false);
	  		}
  		
  	}
  }
  /** 
  * {@inheritDoc}
  */
 @Override
 public void update() {
	 // Recomputes icons, error indication and apply-all state from the model.
	 notifyFramework();
 }

 /**
  * {@inheritDoc}
  */
 @Override
 public void handleCommandFailed(Q1Operation myQ1Operation, String strErrorCodes) {
         final String ERROR_TITLE = TransmissionUtilities
                 .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
         // The error codes are put in front of the localized command-failed description.
         final String ERROR_MESSAGE = strErrorCodes
                 + TransmissionUtilities
                 .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
         final String ERROR_DIALOG_TITLE = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PPP_TITLE);

         // Display a pop up with the error details
         try {
             // A failure to show the dialog is only logged.
             Popup.errorDialog(ERROR_TITLE, ERROR_MESSAGE, ERROR_DIALOG_TITLE);
         } catch (EMException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
         }
         EMLogger.logMethodExit();
 }

 @Override
	public void applyAllOperationComplete() {
	  // End of a send; removes the progress indicator shown by the main controller.
	  transmissonMainController.removeProgressIndication();
	  
	}

 @Override
	public void updateDataFromInitialFetch(final TransmissionFetchDataModel fetchedData) {
	  // The initial fetch takes the same path as a refresh result, including removal of the
	  // progress indicator.
	  update(fetchedData);
	}

 @Override
	public void clearEditFlag() {
	}

 @Override
 public void initializeInterfaceFlags(final int arg_interface_count) throws EMException {
 }

	/**
	 * There is no concept of this on PPPConfig In this UI. Do nothing
	 */
	@Override
	public void initializeModelDataFromSCF() {
	}
	@Override
	public void updateUI(MenuItemIdTSC arg_menu_item)
			throws EMException {
		
	}
	@Override
	public void updateModel(MenuItemIdTSC arg_menu_item) {
		
	}
	@Override
	public void nodeSendSuccess() {
		// A successful node send is treated as completion of the apply-all operation.
		applyAllOperationComplete();
	}
	@Override
	public void stopQ1Operation(FunctionalityIDType arg_functionality_id_type,
			boolean arg_stop_q1) {
		
	}

	@Override
	public NavigationButton createNavigationButton() {
	    // navigationButton is created in init, so init must run before this call.
	    return navigationButton.getNavigationButton();
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// Handles action events by asking the main controller to open the PPP_CONFIG screen.
		transmissonMainController.launchUI(MenuItemIdTSC.PPP_CONFIG);
		
	}

	@Override
	public boolean isErrorExist() {
		
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
	}

	@Override
	public void clearAllNavigationEditIcons() {
	    // Clears the edit icon regardless of the model's edited flag; notifyFramework may set it
	    // again.
	    navigationButton.setPPPConfigEditIcon(false);
	}
	@Override
	public boolean isEditIconExist() {
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface trsDataNotification, EMControllerNotificationsConstants emControllerNotification) {
		
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface genericNotification, EMControllerNotificationsConstants genericRequest, PIUType primaryCardPIUType) {
		
	}

	@Override
	public void cancelTimer() {
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		// Only PPP_CONFIG has a help topic; other items get null.
		if(menuItem == MenuItemIdTSC.PPP_CONFIG){
			return  EMHelpConstants.HELP_TRANS_PPP_CONFIGURATION;	
		}
		
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC arg_suspendid) {
		if(arg_suspendid == MenuItemIdTSC.PPP_CONFIG){
			// Delegates to the no-argument version, which does nothing.
			suspendController();
		}
		
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC itemid) {
		if(itemid == MenuItemIdTSC.PPP_CONFIG){
			// This controller answers only for the PPP_CONFIG item.
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper arg_interfaceID, MenuItemIdTSC arg_menu_item) {
		
	}

	
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		//not implemented for PPPConfig UI
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		// currently not required for PPPConfig UI 
	}
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.PPP_CONFIG){
			// Only for PPP_CONFIG; other functionalities leave scfData untouched.
			getUpdatedSCF(scfData);
		}
	}
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		// Defaults to true, so other functionalities or a missing SCF model count as valid.
		// Otherwise the latest SCF model is first loaded into this model, replacing its data and
		// notifying the framework, and validity is read afterwards.
		boolean result = true;
		if(activeFunctionality == MenuItemIdTSC.PPP_CONFIG){
			// The commissioning wizard controller must be injected before this path runs.
			SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();
			if(myScfData != null){
				SCFDataModel scfModel = myScfData.getLatestScfModel();
				if(scfModel != null){
					update(scfModel);
					result = isDataValid();
				}
			}
		}
		return result;
	}
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
	  if (param == MenuItemIdTSC.PPP_CONFIG) 
	  {
		// The view is built first and the SCF data is loaded afterwards, so the notification that
		// follows the load reaches the new view's apply-all button.
		JComponent[] pppConfigUI = launchUI(param);
		update(scfDataModel);
		return pppConfigUI;
	  } 
	  
	  return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean arg_is_proceed_copy ,  boolean flag) {
		return null;
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.PPP_CONFIG && navigationButton != null){
			// Removing the border undoes the selection marking applied by setSelection.
			navigationButton.getNavigationButton().setBorder(null);
		}
		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
	                         TransmissionNavigationBarUI navigationBarUI) {
		if(activeFunctionality == MenuItemIdTSC.PPP_CONFIG && navigationButton != null){
			// Marks the button with the given border, selects it and scrolls the navigation bar so
			// it is visible.
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
		
	}

}
