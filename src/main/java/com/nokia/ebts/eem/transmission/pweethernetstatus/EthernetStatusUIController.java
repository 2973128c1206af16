/*
 * Runs the Ethernet status screen shown inside a PWE monitor or modify window: it builds the UI on
 * demand, listens for Ethernet monitoring, physical interface settings and tunnel detection
 * notifications, and copies model data into the UI when they fire. Every repository lookup, Swing
 * thread dispatch and dialog goes through the inner builder, so the second constructor can take a
 * replacement builder. init must run before launchUI or any refresh, because it fetches the wizard
 * controller and the physical interface change interface that those paths use. disposeController
 * undoes the registrations. Button clicks reach actionPerformed, while fetch results return
 * through the listener callbacks, which set the button states and close the progress dialog.
 */
package com.nokia.ebts.eem.transmission.pweethernetstatus;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEUIController;
import com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TunnelDetectionInterfaceForTransmission;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Controller class for Ethernet Status Screen.
 * This class is responsible for :
 * 1. Launching Ethernet Status Screen.
 * 2. Fetching Ethernet Status From Model Upon successful completion of  command Send.
 * 3. Refreshing the UI.
 * 4. Closing the Ethernet Screen.
 * 5. Provides Build Functionality to create required components.
 *
 */

public class EthernetStatusUIController implements ControllerInterface,PhysicalIFSettingsPWEModelListenerInterface,EthernetMonitoringModelListenerInterface,ActionListener, SendButtonStatusInterface, TunnelDetectionInterfaceForTransmission{

	/**
	 * Class to build and Return the required Objects.
	 *
	 *
	 */
	public class EthernetStatusUIControllerBuilder{

		/**
		 * Method to execute the passed object using invoke and wait.
		 * @param runnableObj
		 */
		public void invokeAndWait(Runnable runnableObj){
			EMLogger.logMethodEntry();
			// Blocks the caller until the runnable has run; destroyUI depends on this so that the
			// UI field is cleared before disposal goes on.
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		/**
		 * Method to execute the passed object using invoke later.
		 *@param runnableObj
		 */
		public void invokeLater(Runnable runnableObj){
			EMLogger.logMethodEntry();
			// Queues the runnable and returns at once; every UI update from the model callbacks
			// goes this way, so the changes apply after the callback has returned.
			TransmissionUtilities.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}
		/**
		 * Method to create EthernetStatusUI
		 *
		 * @param actionListener
		 * @param  emState
		 * @return
		 */
		public EthernetStatusUI getNewEthernetStatusUI(ActionListener actionListener,EMState emState){
			EMLogger.logMethodEntry();
			// A new UI is built on each call; launchUI only calls this while no UI exists, so one
			// instance lives until destroyUI.
			return new EthernetStatusUI(actionListener,emState);

		}
		/**
		 * Method to create PWEStatusUIDataModel
		 *
		 * @return
		 */
		public PWEStatusUIDataModel makeNewPWEStatusDataModel()throws EMException{
			EMLogger.logMethodEntry();
			return new PWEStatusUIDataModel();
		}
		/**
		 * Method to get the reference of the controller object.
		 *
		 * @param cntrlId
		 * @return
		 */
		public ControllerInterface getController(ControllerId cntrlId)throws EMException{
			EMLogger.logMethodEntry();
			// Plain delegation to the controller repository, so that a replacement builder can
			// supply other controllers.
			return ControllerRepository.getController(cntrlId);
		}

		/**
		 * Returns the Controller object of the provided UIControllerId
		 * @param ID
		 * @return
		 */
		public WizardUIControllerInterface getControllerFromWizardRepository(UIControllerIDType ID) throws EMException {
			EMLogger.logMethodEntry();
			// Used by init to look up the transmission wizard controller that owns progress
			// indication and fallback data.
			return WizardControllerRepository.getUIController(ID);

		}
		public  String getMessageFromResourceBundle(ResourceBundleType bundleType){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Supplies the progress text and the strings for the error popup and the event log.
			return  EMResourceBundle.getMessage(bundleType);
		}
		public void showErrorDialog(String alertTitle,String message,String dialogTitle) throws EMException{
			EMLogger.logMethodEntry();
			// Shows the command failure popup built in notifyCommandSendFailed.
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
		public ModelFactory getModelFactoryInstance(){
			return ModelFactory.getInstance();
		}
		public EthernetMonitoringImmutableDataInterface getModelDataBuilderInstance(){
			// Read by updateUI each time, so the UI always gets the snapshot current at that
			// moment.
			return ModelDataBuilder.getInstance().getImmutableEthernetMonitoringData();
		}
		public EthernetPortServiceHandlerMutableInterface getModelDataBuilderMuEthernetPortInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		public EthernetPortServiceHandlerImmutableInterface getModelDataBuilderImmEthernetPortInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Used both by isAnyPortInUse for the port usage checks and by updateUI for SFP
			// detection.
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}

		public TunnelLocationImmutableInterface getModelDataBuilderTRSCommonDataTunnelLocInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Chained lookup through the common TRS data to the tunnel location, refreshed by
			// updateUI.
			return ModelDataBuilder.getInstance().getImmutableTRSCommonData().getImmutableTunnelLocation();
		}
	}
	/**
	 * Window listener of the hosting screen; Close calls its windowClosing, and getUIFrame checks
	 * its runtime type to find the frame.
	 */
	private WindowAdapter parentCtrl;
	private EthernetStatusUIControllerBuilder ethernetStatusCtrlBuilder;
	/**
	 * Set in init; until then the progress dialog, fallback data and dispose paths have no wizard
	 * controller to call.
	 */
	private TransmissionMainCommWizardUIController trsMainCommWizardCntrl  = null;
	/**
	 * Set by init and setState; it selects the physical interface settings register and decides
	 * whether command failures raise a popup.
	 */
	private EMState 	emState;
	/**
	 * This field and the two below are reloaded by updateUI just before its UI runnable is queued,
	 * and that runnable reads them.
	 */
	private EthernetMonitoringImmutableDataInterface 		   ethernetMonitoringData 	   = null;
	private TunnelLocationImmutableInterface 		           tunnelLocationData          = null;
	private EthernetPortServiceHandlerImmutableInterface       physicalIFSettingsData      = null;
	/**
	 * Obtained in init; used to fetch settings and port display properties and to stop the Q1
	 * operation.
	 */
	private PhysicalIFSettingsPWEChangeInterface     physicalIFSettingsChangeInterface  = null;

	/**
	 * Created lazily in launchUI and set to null by destroyUI; the callbacks check it so that they
	 * skip UI work before launch and after disposal.
	 */
	private EthernetStatusUI ethernetStatusUI = null;
	/**
	 * Set through setSendButtonClickNotificationInterface; its runtime type
	 * (FineTunePWEUIController or PWESettingsUIController) picks the help topic and the Refresh
	 * button rules, and it must be set before Send clicks or fetch callbacks arrive.
	 */
	private SendButtonClickNotificationInterface associatedCntrl;


	/**
	 * Set on a Send click and cleared in setSendButtonStatus once the follow-up refresh starts.
	 */
	private boolean isSendButtonClicked;
	/**
	 * True only while a Refresh click is handled, so refreshEthernetStatusFromTRS shows feedback
	 * even when no port is in use.
	 */
	private boolean refreshButtonClicked = false;
	/**
	 * Set by isLaunchFromModify and read by launchUI; it keeps its value until that setter is
	 * called again.
	 */
	private boolean isLanunchedFromModify = false;

	/**
	 * Constructor
	 */
	public EthernetStatusUIController(WindowAdapter cntrl){

		EMLogger.logMethodEntry();
		// Default wiring, with a builder bound to this controller instance.
		ethernetStatusCtrlBuilder =  new EthernetStatusUIControllerBuilder();
		parentCtrl = cntrl;
	}
	/**
	 * Constructor
	 */
	public EthernetStatusUIController(WindowAdapter cntrl,EthernetStatusUIControllerBuilder builder){

		EMLogger.logMethodEntry();
		// Lets callers supply their own builder, which then serves every lookup and dispatch.
		ethernetStatusCtrlBuilder =  builder;
		parentCtrl = cntrl;
	}

	/**
	 * The Method is called to dispose the controller and
	 * hence deregisters all the deregistration listeners and also deregistering the Controller
	 */
	@Override
	public EMGeneralConstants disposeController() {

		EMLogger.logMethodEntry();
		// The UI is torn down first and synchronously, so no queued UI runnable finds a live
		// component afterwards.
		destroyUI();
		// The three deregistrations share one try block: an exception in one skips the ones after
		// it, and it is only logged.
		try {
			ModelFactory.getInstance().getEthernetMoniteringRegister().deRegisterListener(this);
			ModelFactory.getInstance().getPhysicalIFSettingsPWERegister(emState,ContextType.LAUNCHED_IN_COMMISSIONING).deregister(this);
			trsMainCommWizardCntrl.deRegisterTunnelListener(this);
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
		}
		// Removal from the repository runs whatever happened above, and SUCCESS is always
		// returned.
		ControllerRepository.deregister(ControllerId.ETHERNET_STATUS_CONTROLLER_ID);
		return EMGeneralConstants.SUCCESS;
	}


	/**
	 * This method tries to delete the internal resources associated with this controller including
	 * destroying the associated UI component.
	 */
	private void destroyUI(){
		EMLogger.logMethodEntry();
		if (ethernetStatusUI != null) {
			// Runs on the event thread through invokeAndWait, so the field is null by the time
			// destroyUI returns.
			Runnable r = new Runnable(){
				public void run() {
					ethernetStatusUI.removeAll();
					ethernetStatusUI = null;
				}
			};
			ethernetStatusCtrlBuilder.invokeAndWait(r);
		}

		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		return ControllerId.ETHERNET_STATUS_CONTROLLER_ID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init()
	 */
	@Override
	public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface)throws EMException{
		EMLogger.logMethodEntry();
		// The state is stored first because the register and change interface lookups below are
		// keyed by it.
		this.emState = currState;

		try {
			trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)ethernetStatusCtrlBuilder.getControllerFromWizardRepository(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			// Registration makes the wizard controller call notifyTunnelDetection; a lookup
			// failure is logged and rethrown, so init fails before the model registrations.
			trsMainCommWizardCntrl.registerTunnelListener(this);
		}
		catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}

		try {
			ethernetStatusCtrlBuilder.getModelFactoryInstance().getEthernetMoniteringRegister().registerListener(this);
			// Uses the same commissioning context that disposeController later uses to deregister.
			ModelFactory.getInstance().getPhysicalIFSettingsPWERegister(emState, ContextType.LAUNCHED_IN_COMMISSIONING).register(this);
			physicalIFSettingsChangeInterface = ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(emState, ContextType.LAUNCHED_IN_COMMISSIONING);
		}catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
			// Any other exception is wrapped into an EMException that keeps only the message.
			throw new EMException(ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This controller never allows blocking, and isStateAllowed below accepts every
		// transition.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
	@SuppressWarnings("deprecation")
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// The three branches pick the data source: a modify launch fetches the full physical
		// settings, PWE fallback mode refreshes the port display properties, and otherwise the
		// success handler runs at once, setting the buttons and queueing updateUI without any
		// fetch.
		EMLogger.logMethodEntry();
		if(ethernetStatusUI == null){
			// Reuses the existing UI on repeated launches, so its state survives relaunching.
			ethernetStatusUI = ethernetStatusCtrlBuilder.getNewEthernetStatusUI(this, emState);
		}
		// If launched from Modify PWE then Ethernet usage is fetched from TRS.
		if(isLanunchedFromModify){
			FetchEthernetUsageFromTRS();
		}
		// Otherwise, if the fallback Mode is PWEMode the status is refreshed from TRS.
		else if(getPIUModeTypeFromFallBackDataModel() == ModeType.PWEMode) {
			refreshEthernetStatusFromTRS();
		}
		else{
			notifyEthernetPortStatusFetchSuccess();
		}
		// The array holds only the UI; its data arrives later through the callbacks.
		return new JComponent[]{ethernetStatusUI};
	}

	/**
	 * @return the Mode type from the fallback data, or null if it is not available
	 */
	private ModeType getPIUModeTypeFromFallBackDataModel() {
		try{
			// A null anywhere in the chain from the wizard controller to the mode type throws
			// NullPointerException.
			SCFDataModel fallbackdata = trsMainCommWizardCntrl.getFallbackData();

			return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		catch (NullPointerException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Returning null makes launchUI treat the mode as not PWEMode and take its last
			// branch.
			return null;
		}
	}
	/**
	 * Method to set whether Ethernet status is launched from monitor or modify.
	 *
	 * @param isLaunched
	 */
	public void isLaunchFromModify(boolean isLaunched){
		isLanunchedFromModify = isLaunched;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		// Only the stored state changes; nothing is re-registered here.
		this.emState = state;
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
	 */
	@Override
	public void showF1Help() {
		// Help is served through the HELP button in actionPerformed, so F1 does nothing here.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		// Nothing is paused on suspend; listeners and the UI stay as they are.
		EMLogger.logMethodExit();
	}

	/**
	 * Method to set the instance of send button listener. All the events associated with Send button
	 * of PWE Settings screen are notified using this instance
	 * @param notificationIf
	 */
	public void setSendButtonClickNotificationInterface(SendButtonClickNotificationInterface notificationIf){
		EMLogger.logMethodEntry();
		this.associatedCntrl = notificationIf;
	}

	/**
	 * Listener for Ethernet Status button click events.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		EMLogger.logMethodEntry();
		// Every event source must be a JComponent with its name set, because the name is compared
		// with equals against the component names.
		JComponent component = (JComponent) event.getSource();
		String name = component.getName();
		if(name.equals(EthernetStatusUIComponentsTSC.SEND.toString())){
			// Send is forwarded first, then the flag is set so that the later setSendButtonStatus
			// callback starts a refresh.
			associatedCntrl.sendButtonClicked();
			isSendButtonClicked = true;
		}
		else if(name.equals(EthernetStatusUIComponentsTSC.CLOSE.toString())){
			// Closing goes through the parent window listener, queued on the event thread.
			destroyParent();
		}
		else if(name.equals(EthernetStatusUIComponentsTSC.REFRESH.toString())){
			// The flag is true only for this call, so with no port in use the progress dialog
			// still appears briefly; it is reset straight afterwards.
			refreshButtonClicked =  true;
			refreshEthernetStatusFromTRS();
			refreshButtonClicked = false;
		}
		else if(name.equals(EthernetStatusUIComponentsTSC.HELP.toString())){
			// The help topic follows the associated controller type; any other type shows no help.
			if(this.associatedCntrl instanceof FineTunePWEUIController){
				ethernetStatusUI.help(EMHelpConstants.HELP_MODIFY_PWE);
			}
			else if(this.associatedCntrl instanceof PWESettingsUIController){
				ethernetStatusUI.help(EMHelpConstants.HELP_MONITOR_PWE);
			}
		}
		else{
			EMLogger.logError("Unexpected object name; Name = " + name);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method for Fetching Physical interfaces and Primary interface to Determine Ethernet Usage from TRS.
	 *
	 */
	public void  FetchEthernetUsageFromTRS(){
		EMLogger.logMethodEntry();
		try {
			// The modify flag is passed on before the fetch starts; a failure is only logged, so
			// the screen keeps its old data.
			physicalIFSettingsChangeInterface.isLaunchedFromMondify(true);
			physicalIFSettingsChangeInterface.fetchPhysicalIFSettingsFromTRS();

		} catch (EMException e) {
			EMLogger.logError("Exception occurred for  for fetching physical if settings " + e.getMessage(),e);

		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method for Refreshing the Ethernet Interface Status FROM TRS.
	 * If Any Port is in use then progress dialog is displayed
	 * and the Ethernet ports display properties are fetched.
	 * Otherwise, on Refresh click, the progress dialog is only shown and closed again.
	 */
	public void refreshEthernetStatusFromTRS(){
		EMLogger.logMethodEntry();

		// A port in use gets a progress dialog parented on the host frame, then the display
		// properties fetch; a dialog error is logged and the fetch still runs.
		if(isAnyPortInUse()){
			try {
				trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,getUIFrame());
				trsMainCommWizardCntrl.showProgressIndication(ethernetStatusCtrlBuilder.getMessageFromResourceBundle(ResourceBundleType.REFRESH_ETHERNET_STATUS_PROGRESS),FunctionalityIDType.ETHERNET_STATUS);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred displaying progress indication for physical if settings "
						+ exc.getMessage(), exc);
			}
			// The dialog stays open until notifyEthernetPortStatusFetchSuccess or
			// notifyCommandSendFailed closes it.
			physicalIFSettingsChangeInterface.fetchEthernetPortsDisplayProperties();
		}
		else if(refreshButtonClicked){
			try {
				trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,getUIFrame());
				trsMainCommWizardCntrl.showProgressIndication(ethernetStatusCtrlBuilder.getMessageFromResourceBundle(ResourceBundleType.REFRESH_ETHERNET_STATUS_PROGRESS),FunctionalityIDType.ETHERNET_STATUS);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred displaying progress indication for physical if settings "
						+ exc.getMessage(), exc);
			}
			closeProgressIndicationDialogBox();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns true if the port is used.
	 * @param usage
	 * @return
	 */
	private boolean getPortUsage(InterfaceUsageType usage){
		boolean isPortChecked = false;
		// Only INTERFACE_USAGE_YES counts as used; any other value, null included, gives false.
		if(usage == InterfaceUsageType.INTERFACE_USAGE_YES){
			isPortChecked = true;
		}
		else{
			isPortChecked = false;
		}
		return isPortChecked;
	}

	/**
	 * Method to check whether any of the Ethernet ports is in use on TRS.
	 *
	 * @return boolean
	 */
	private boolean isAnyPortInUse(){

		// Checks FE1, FE2 and SFP on TRS; for example FE1 no, FE2 yes and SFP no gives true.
		boolean isPortInUse = false;
		//Flags storing true/false for each port based on its usage.
		boolean isEIF1Checked = false;
		boolean isEIF2Checked = false;
		boolean isEIF3Checked = false;

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler =	ethernetStatusCtrlBuilder.getModelDataBuilderImmEthernetPortInstance();

		try{
			// The cast to the concrete handler is needed because getInterfaceTypeOnTRS is called
			// on EthernetPortServiceHandler.
			isEIF1Checked = getPortUsage(((EthernetPortServiceHandler)pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_FE1));
			isEIF2Checked = getPortUsage(((EthernetPortServiceHandler)pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_FE2));
			isEIF3Checked = getPortUsage(((EthernetPortServiceHandler)pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
		}
		catch (EMException e) {
			// Ports read before the exception keep their results and the rest stay false, so FE1
			// yes followed by an FE2 failure still gives true.
			EMLogger.logError(" Port type is not correct", e);
		}
		if(isEIF1Checked || isEIF2Checked || isEIF3Checked){
			isPortInUse = true;
		}
		return isPortInUse;
	}
	/**
	 * Method to enable/disable Send and Refresh button based on certain feasibility.
	 *
	 * @param hasChanged
	 */
	private void updateSendRefreshButtonStatusForPWESettings(final boolean hasChanged){
		EMLogger.logMethodEntry();
		// A pending change enables Send and disables Refresh; no change does the reverse.
		if (hasChanged) {
			ethernetStatusCtrlBuilder.invokeLater(new Runnable() {
				public void run() {
					ethernetStatusUI.setSendBtnEnabled(true);
					ethernetStatusUI.setRefreshBtnEnabled(false);
				}
			});
		} else {
			ethernetStatusCtrlBuilder.invokeLater(new Runnable() {
				public void run() {
					ethernetStatusUI.setSendBtnEnabled(false);
					ethernetStatusUI.setRefreshBtnEnabled(true);
				}
			});
		}
		// For FineTunePWEUIController this runnable is queued after the ones above, so Refresh
		// ends up enabled whatever hasChanged was.
		if(this.associatedCntrl instanceof FineTunePWEUIController){
			ethernetStatusCtrlBuilder.invokeLater(new Runnable() {
				public void run() {
					ethernetStatusUI.setRefreshBtnEnabled(true);
				}
			});
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Returns the frame to set as parent to the progress indication.
	 *
	 * @return
	 */
	private JFrame getUIFrame() {
		EMLogger.logMethodEntry();
		// Only these two parent types supply a frame; any other parent gives null, and that null
		// is passed as the progress dialog parent.
		if(parentCtrl instanceof MonitorPWEUIController){
			EMLogger.logMethodExit();
			return ((MonitorPWEUIController)parentCtrl).getUIFrame();
		}
		else if (parentCtrl instanceof ModifyPWEUIController){
			EMLogger.logMethodExit();
			return ((ModifyPWEUIController)parentCtrl).getUIFrame();
		}

		EMLogger.logMethodExit();
		return null;
	}

	private void destroyParent(){
		EMLogger.logMethodEntry();
		// windowClosing gets a null event, so the parent handler must not read it; it runs later
		// on the event thread.
		Runnable r = new Runnable(){
			public void run() {
				parentCtrl.windowClosing(null);
			}
		};
		ethernetStatusCtrlBuilder.invokeLater(r);

		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChange() {
		// Monitoring data changed, so the UI is reloaded from the model.
		EMLogger.logMethodEntry();
		updateUI();
		EMLogger.logMethodExit();
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface.notifyModelStateChangeForFetchComplete()
	 */
	@Override
	public void notifyModelStateChangeForFetchComplete() {
		EMLogger.logMethodEntry();
		// Ignored until the UI exists; then the port status is refreshed, the buttons follow the
		// associated controller's Send state, and the UI is reloaded.
		if(ethernetStatusUI != null){
			refreshEthernetStatusFromTRS();
			updateSendRefreshButtonStatusForPWESettings(associatedCntrl.getSendButtonStatus().getButtonStatus());
			updateUI();
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChangeForSendComplete() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Interface Implementation to to set Send button status at Interface Settings screen.
	 */
	@Override
	public void setSendButtonStatus(ButtonStateType status) {
		EMLogger.logMethodEntry();
		// Runs on the calling thread, without invokeLater, and only while the UI exists.
		if(ethernetStatusUI != null){
			ethernetStatusUI.setSendBtnEnabled(status.getButtonStatus());
			// For fine tuning, Refresh follows Send, and a pending Send click starts a refresh on
			// the next status update.
			if(this.associatedCntrl instanceof FineTunePWEUIController){
				ethernetStatusUI.setRefreshBtnEnabled(status.getButtonStatus());
				if(isSendButtonClicked){
					isSendButtonClicked  = false;
					refreshEthernetStatusFromTRS();
				}
			}
			else if(this.associatedCntrl instanceof PWESettingsUIController){
				ethernetStatusUI.setRefreshBtnEnabled(!status.getButtonStatus());
				if (isSendButtonClicked && !status.getButtonStatus()) {
					isSendButtonClicked = false;
					refreshEthernetStatusFromTRS();
				}
			}
			// The UI is reloaded only when Send becomes enabled.
			if(status.getButtonStatus()){
				updateUI();
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Stops the current Q1 operation. The progress indication is closed
	 * unless the operation was stopped by the user.
	 * param isUserStop : stopping the operation by user
	 */
	public void stopQ1Operation(boolean isUserStop){
		EMLogger.logMethodEntry();
		// A user stop leaves the progress dialog to the caller; any other stop closes it here. The
		// operation is stopped in both cases.
		if(!isUserStop){
			closeProgressIndicationDialogBox();
		}
		physicalIFSettingsChangeInterface.stopQ1Operation();
		EMLogger.logMethodExit();
	}
	/**
	 * Used to disable progress indication stop button and clear progress indication.
	 */
	private void closeProgressIndicationDialogBox(){
		EMLogger.logMethodEntry();
		// The stop button is disabled before the indication is removed.
		trsMainCommWizardCntrl.enableStopBtn(false);
		trsMainCommWizardCntrl.removeProgressIndication();
		EMLogger.logMethodExit();
	}
	/**
	 *Upon notification of any change in model util method is called to set values in UI.
	 */
	private void updateUI(){
		EMLogger.logMethodEntry();
		// The snapshots are read on the calling thread, but the queued runnable reads the fields
		// when it runs, so a later updateUI call can replace them first and it then shows the
		// newer data.
		ethernetMonitoringData 	   = ethernetStatusCtrlBuilder.getModelDataBuilderInstance();
		physicalIFSettingsData	   = ethernetStatusCtrlBuilder.getModelDataBuilderImmEthernetPortInstance();
		tunnelLocationData     	   = ethernetStatusCtrlBuilder.getModelDataBuilderTRSCommonDataTunnelLocInstance();
		ethernetStatusCtrlBuilder.invokeLater(new Runnable() {

			@Override
			public void run() {

				try {
				// Checked inside the runnable because destroyUI may run between queueing and
				// execution.
				if(ethernetStatusUI != null){
					ethernetStatusUI.setMonitoringState(ethernetMonitoringData.isMonitoringEnabled());
					ethernetStatusUI.setIngressSourcePort(ethernetMonitoringData.getIngressSourceSet());
					ethernetStatusUI.setIngressDestinationPort(ethernetMonitoringData.getIngressDestinationPort());
					ethernetStatusUI.setEgressSourcePort(ethernetMonitoringData.getEgressSourceSet());
					ethernetStatusUI.setEgressDestinationPort(ethernetMonitoringData.getEgressDestinationPort());
					ethernetStatusUI.updatePhysicalIFSettingsPanel();

					ethernetStatusUI.updateSFPPortDetectionStatus(physicalIFSettingsData.isSFPPortDetected(PortIDType.Port_SFP));
					ethernetStatusUI.resizeMainPanel();
				}
			    } catch (EMException e) {
					// An EMException from any setter or from the SFP check skips the rest of the
					// update and is only logged.
					EMLogger.logError("error in updating EthernetStatusUI" +e.getMessage(),e );
			    }
			}
		});
	}

	@Override
	public void notifyTunnelDetection() {
		// Tunnel changes affect what the UI shows, so it is reloaded.
		updateUI();
	}
	@Override
	public void notifyFetchStarted() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	@Override
	public void notifySendStarted() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	@Override
	public void notifyCommandSendFailed(String errorMsg) {
		EMLogger.logMethodEntry();
		// Refresh is re-enabled so the user can retry after the failure.
		if(ethernetStatusUI != null){
			ethernetStatusUI.setRefreshBtnEnabled(true);
		}
		EMLogger.logMethodEntry();
		closeProgressIndicationDialogBox();
		// The popup and event log entry appear only in the locally or remotely online states; in
		// other states only the progress dialog closes.
		if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE){
			String alertTitle   = ethernetStatusCtrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			// The popup text is the error message, a space, then the generic failure description.
			String message      = errorMsg + " " + ethernetStatusCtrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
			String dialogTitle	= ethernetStatusCtrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_STATUS_TITLE);
			// The event text joins the two failure fragments around the popup title and ends with
			// the raw error message.
			String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
			                      + alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + errorMsg;
			TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
			try {
				ethernetStatusCtrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up " + ex.getMessage(),ex);
			}
		}
		EMLogger.logMethodExit();
	}
	@Override
	public void notifyEthernetPortStatusFetchSuccess() {
		EMLogger.logMethodEntry();
		// Send mirrors the associated controller's state and Refresh is enabled; the progress
		// dialog closes even when there is no UI.
		if(ethernetStatusUI != null){
			ethernetStatusUI.setSendBtnEnabled(associatedCntrl.getSendButtonStatus().getButtonStatus());
			ethernetStatusUI.setRefreshBtnEnabled(true);
			updateUI();
		}
		closeProgressIndicationDialogBox();
		EMLogger.logMethodExit();
	}
	@Override
	public void notifyModelStateChangeForRxTxPowerMeasurement() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	public void notifyPhysicalIFSettingsFetchSuccess() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	public void handleModeChange() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		// Only the single-argument launchUI builds the screen; this variant returns null.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}
	@Override
	public void notifySFPDetection(boolean sfpState) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * The port is not used; any tunnel detection reloads the whole UI.
	 */
	public void notifyTunnelDetection(PortIDType tunnelPort) {
		EMLogger.logMethodEntry();
		updateUI();
		EMLogger.logMethodExit();
	}
	@Override
	public void setNavigationErrorIcon() {
	}
	@Override
	public void clearNavigationErrorIcon() {
	}
	/**
	 * The port list is ignored by this screen.
	 */
	@Override
	public void notifyPortsUsedInModuleConfiguration(
			ArrayList<PortIDType> portList) {
	}
}
