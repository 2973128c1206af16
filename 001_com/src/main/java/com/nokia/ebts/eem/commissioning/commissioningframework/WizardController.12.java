package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.SCFFileChooser;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparatorFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogicFactory;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadCommInterface;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Central controller for the commissioning wizard. It implements the controller, wizard, response,
 * timeout, SCF and reference-table notification interfaces, so other parts reach it through any of
 * these roles.
 */
public class WizardController implements ControllerInterface, WizardControllerInterface, ActionListener,
		CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface,
		RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {

	private WizardUIControllerInterface myCurrentUIController = null;

	private SCFDataModel mySCFDataModel = null;
	
	private WizardBuilder myBuilder = null;

	private EMState myCurrentEmState = null;

	private PopupInfoFetcher myPopupInfo = null;

	private NavigationTreeHandler myTreeHandler;
	
	/**
	 * Static, so every WizardController instance shares this one value.
	 */
	private static int theLockFileIndex = 0;
	
	/**
	 * Package-visible. The SW download controller is initialised with this value, so it must be
	 * set before getSWDownloadCommInterfaceRef is called.
	 */
	BTSParamInfoInterface btsParamInfoInterface;
	
	SCFDataModelComparator mySCFDataModelComparator = null;
	private SCFPhaseupdateLogic mySCFPhaseupdateLogic =  null;
	
	
	/**
	 * This method used for updating the menu option
	 */
	private void updateMenuOption(){
		EMLogger.logMethodEntry();
		// Nothing happens until the navigation tree handler exists.
		if (null != myTreeHandler){
			try {
				MenuItemGetNotificationInterface myMenuItemGetNotificationInterface = 
						(MenuItemGetNotificationInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				if(null != myMenuItemGetNotificationInterface){
					// The tree is enabled exactly when the main controller reports its navigation
					// menu as not enabled.
					boolean currentMenuOption = myMenuItemGetNotificationInterface.getCurrentNavigationMenuIsEnableTrue();
					myTreeHandler.setMyIsEnableTrue(!currentMenuOption);
				} 
			} catch (EMException e) {
				EMLogger.logInfo("EMUI Controller Not Found...");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} 
		else {
			EMLogger.logInfo("Navigation Tree is not intialized");
		}
		EMLogger.logMethodExit();
	}

	public WizardUIControllerInterface getCurrentUIController() {
		return this.myCurrentUIController;
	}

	public void updateSCFDataModel() throws EMException {
		try {
			// Requires myCurrentUIController to be set. The exception is logged here and then
			// rethrown, so callers still see it.
			myCurrentUIController.updateDataModel(mySCFDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw (e);
		}
	}
	/**
	 * Holds repository lookups, factory calls, popups and config reads used by the wizard. It is
	 * an inner class, so it reads the outer controller's fields directly.
	 */
	protected class WizardBuilder {
		private WizardController outerRef;

		public WizardBuilder(WizardController wizardCtrl) {
			this.outerRef = wizardCtrl;

		}

		/**
		 * The cast fails with ClassCastException if a controller of another type is registered
		 * under this id.
		 */
		public SnapshotsFileLoadingController getSnapshotsFileLoadingController() throws EMException {
			return (SnapshotsFileLoadingController) ControllerRepository
					.getController(ControllerId.SNAPSHOTS_FILE_LOADING_CONTROLLER_ID);
		}
		
		public SCFHandlingController getSCFHandlingController() throws EMException {
			return (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public ScreenNameType getModuleConfigurationScreenType() {
			return ScreenNameType.MODULE_CONFIGURATION;
		}
		
		public ScreenNameType getHWConfigurationScreenType() {
			return ScreenNameType.HW_CONFIG;
		}

		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		/**
		 * Uses the outer mySCFDataModelComparator, which starts as null. getSCFDataModelComparator
		 * only returns a comparator and does not store it, so the outer class must assign the
		 * field before any of these comparison methods is called.
		 */
		public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {
			return mySCFDataModelComparator.isDataPresentInAnyTimeSlot(unComSCFDataModel);
		}

		public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		public boolean IsPIUTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		/**
		 * Despite the name, this returns the comparator's TRS mode type check.
		 */
		public boolean isPIUModeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isTRSModeTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		/**
		 * This method will return EMUI COntroller Refrence
		 * 
		 */
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {

			EMLogger.logMethodEntry();
			GUIServicesInterface mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			
			EMLogger.logMethodExit();
			return mainController;			
		}
		
		public String getSystemProperty(String propertyKey) throws EMException
		{
			return SaveFileUtil.getSystemProperty(propertyKey);
		}

		public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromByteArray(myByteArray);
		}

		public String getMessage(ResourceBundleType string) {
			EMLogger.logMethodEntry();
			String str = "";
			str = CommissioningUtil.getFromResourceBundle(string);
			EMLogger.logMethodExit();
			return str;
		}

		public NavigationTreeHandler getNavigationTreeHandler(WizardController curWizrController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new tree handler is built on every call, bound to the given wizard controller.
			return new NavigationTreeHandler(curWizrController);
		}

		/**
		 * Asks the factory for a new controller on each call instead of looking up a registered
		 * one.
		 */
		public ControllerInterface makeNewModifyPWEConnController() throws EMException {
			return (ControllerRepository.getCreateControllerInstance()).create(ControllerId.MODIFY_PWE_CONTROLLER_ID);

		}

		public ControllerInterface makeNewMonitorPWEController() throws EMException {

			return (ControllerRepository.getCreateControllerInstance())
					.create(ControllerId.MONITOR_PWE_CONTROLLER_ID);
		}

		public ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName) throws EMException {
			EMLogger.logMethodEntry();
			ScreenInformationData screeninfo = null;
			screeninfo = WizardConfigFileParser.getScreenInformation(screenName);
			EMLogger.logMethodExit();
			return screeninfo;
		}

		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public String generateFileName(String bcfId, String unitName) throws EMException {
			String file = SaveFileUtil.generateFileName(bcfId, unitName);
			return file;
		}
		
		public JFrame getEMFrameRef() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Popup.getOwner();
		}

		public String showConfirmationPopup(String alertTitle, String yesBtnName, String noBtnName, 
				String desc, String dialogTitle) throws EMException {
			
			String btnPressed = null;
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, 
					yesBtnName, noBtnName);
			
			return btnPressed;
			
		}

		public CmdHandler getCmdHandler() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each caller gets a new CmdHandler.
			return new CmdHandler();
		}

		public void deregisterAllControllers() {
			EMLogger.logMethodEntry();
			WizardControllerRepository.deregisterAllControllers();
			EMLogger.logMethodExit();
		}

		public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(filter, desc);
		}

		public EMFileChooser getFileChooserReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the shared chooser instance, unlike getSCFFileChooser, which builds a new
			// one per call.
			return EMFileChooser.getInstance();
		}

		public EMFileChooser getSCFFileChooser(String scfVersion) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
			return new SCFFileChooser(scfVersion);
		}

		public String showThreeBtnPopup(String firstBtnName, String secondBtnName, String thirdBtnName, String desc, String heading) {
			
			String btnName = CommissioningUtil.showThreeBtnPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
			
			return btnName;
		}

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}

		public Hashtable getRepositoryControllerMap() {
			EMLogger.logMethodEntry();
			Hashtable map = WizardControllerRepository.getControllerMap();
			EMLogger.logMethodExit();
			return map;
		}

		public WizardUIControllerInterface getUIControllerRef(UIControllerIDType controllerID) {
			
			WizardUIControllerInterface ctrlRef = WizardControllerRepository.getUIController(controllerID);
			
			return ctrlRef;
		}

		public String getErrorString(EMErrorCodes errorCode) {
			return CommissioningUtil.getErrorString(errorCode);
		}


		public SCFDataModel getSCFDataModelInstance() {
			return new SCFDataModel();
		}

		public SWDownloadCommInterface getSWDownloadCommInterfaceRef() throws EMException {
			
			SWDownloadUIController swDLCtrl = null;
			
			// Looks the controller up first and creates it only if the lookup throws. If creation
			// also fails, the error is rethrown unchecked, so callers never get a null reference
			// back.
			try {
				swDLCtrl = (SWDownloadUIController)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
			}
			catch (EMException elog) {
				EMLogger.logError(elog.getStackTrace().toString(), elog);
				EMLogger.logInfo("SWDownloadUIController not yet registered with Controller Repository.Now Initializing SWDownloadUIController");
				
				try {
					swDLCtrl = (SWDownloadUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
				} catch (EMException ex) {
					EMLogger.logError(elog.getStackTrace().toString(), elog);
					EMLogger.logFatal("failed to instantiate SWDownloadUIController", ex);
					throw new EMRuntimeException(ex,"failed to instantiate SWDownloadUIController");
				}

				
			}
			// init runs on every call, whether the controller was found or just created, so it is
			// re-initialised with the current EMState and BTS parameters each time. A failure
			// comes back as an unchecked EMRuntimeException, not as the declared EMException.
			try {
				swDLCtrl.init(myCurrentEmState, btsParamInfoInterface);
			} catch (EMException e1) {
				EMLogger.logError(e1.getStackTrace().toString(), e1);
				Exception e3 = new EMException(EMErrorCodes.INVALID_ARGUMENT);
				EMLogger.logError("Unexpected Parameter passed " + myCurrentEmState.getEMStateString());
				throw new EMRuntimeException(e3,"Unexpected Parameter passed " + myCurrentEmState.getEMStateString());
			}
			
			return swDLCtrl;
		}

		public ScreenNameType getWIzardFirstScreenType() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getWizardFirstScreenType();
		}	
		
		public ScreenNameType getFirstScreenTypeForMode(WizardModeType modeType) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getFirstScreenTypeForMode(modeType);
		}

		public LinkedHashMap getTreeNodeMap() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTreeNodeMap();
		}

		public HashMap getTodependentHashMap() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTodependentHashMap();
		}

		public PopupInfoFetcher getPopUpInfoFetcherInstance() {
			EMLogger.logMethodEntry();
			// Each call replaces the outer myPopupInfo with a new fetcher, and the earlier one is
			// dropped.
			myPopupInfo = new PopupInfoFetcher();
			return myPopupInfo;
		}

		public void invokeHelp(EMHelpConstants help_const) throws EMException {
			EMLogger.logMethodEntry();
			TheHelp.getTheHelp().invokeHelp(help_const);
			
			EMLogger.logMethodExit();
		}

		public void showInfoPopup(String desc, String alertTitle) throws EMException {
			
			// The dialog title comes from the resource bundle through the outer myBuilder, which
			// must therefore be non-null.
			Popup.informationDialog(alertTitle, desc,
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
		}

		public ControllerInterface getAppMainRef() throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface appRef = null;
			appRef = (ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
			EMLogger.logMethodExit();
			return appRef;

		}

		public ControllerInterface getTRSMainRef() throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface trsRef = null;
			trsRef = (ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));
			EMLogger.logMethodExit();
			return trsRef;

		}

		// Only logs entry and exit; no registration is done here.
		public void registerToControllerRepository(ControllerId commissioning_wizard_controller_id,
				WizardController controller) {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
		}

		public void deregisterFromControllerRepository() {
			EMLogger.logMethodEntry();
			// Always removes the entry under COMMISSIONING_WIZARD_CONTROLLER_ID, whichever
			// controller instance calls it.
			ControllerRepository.deregister(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			EMLogger.logMethodExit();
		}

		public SCFHandlingInterface getSCFHandlingRef() throws EMException {
			return (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public SCFNotificationInterface getBaseStationControllerRef() throws EMException {
			return (SCFNotificationInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		public WizardUI getWizardUIInstance() {
			return new WizardUI();
		}

		public CommissioningCommandSender getCommissioningCommandSenderInstance() {
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			return new CommissioningCommandSender();
		}

		public void showErrorPopup(String desc, final String alertTitle, final String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			// The dialog is queued for the Swing event thread, so this method returns before the
			// popup appears. A failure inside the dialog is only logged and never reaches the
			// caller.
			Runnable r = new Runnable() {
				public void run() {
					try {
						Popup.errorDialog(alertTitle, desc, dialogTitle);
					} catch (EMException e) {
						EMLogger.logError("Error encountered in showing showErrorPopup in Wizardcontroller",e);
						
					}
				}
			};
			// Goes through the outer myBuilder rather than this instance, so the outer builder
			// field must already be set.
			myBuilder.invokeLater(r);
			EMLogger.logMethodExit();
		}

		public ControllerInterface getBaseStationModelControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Hands back whatever EMTimer returns for the scheduled timer.
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
		}

		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
			EMLogger.logMethodEntry();
			// Cancels every timer scheduled for the given handler, not only the most recent one.
			EMTimer.cancelAllTimers( timeOutHandlerObject);
			EMLogger.logInfo(" Cancelling all the Timers");
			EMLogger.logMethodExit();
		}

		public String getConfigValue(ConfigUtilType keyValue) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(keyValue);
		}

		public SCFDataModel getUpdatedSCFDataModelForRevertSettings(
				SCFDataModel myFallBackSCFDataModel) {
			// Needs the outer mySCFPhaseupdateLogic to be assigned first. It starts as null, and
			// getSCFPhaseUpdateLogic does not set it.
			return mySCFPhaseupdateLogic.getUpdatedSCFDataModelForRevertSettings(myFallBackSCFDataModel);
		}
		
		public JFrame getOwner(){
			return Popup.getOwner();
		}
		
		public HashMap<ScreenNameType, UIControllerIDType> getScreenControllerIDMap() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ScreenControllerIDMap.getScreenControllerIDMap();
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * Also created through the factory on every call rather than looked up.
		 */
		public LicensingController getLicensingController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (LicensingController)(ControllerRepository.getCreateControllerInstance()).create(ControllerId.LICENSING_CONTROLLER_ID);
		}
		
		public void deleteAllFallbackFilesExceptForRunningEMs(String dir, String exclude_fileName) throws EMException{
			EMLogger.logMethodEntry();
			// Passes the fixed "_EM" marker and the class-wide theLockFileIndex along with the
			// excluded file name.
			SaveFileUtil.deleteAllfilesInDirExceptReverSettingSCF(dir, exclude_fileName,"_EM",theLockFileIndex);
			EMLogger.logMethodExit();
		}

		public ModelDataBuilder getModelDataBuilder() {
			return ModelDataBuilder.getInstance();
		}

		/**
		 * The concrete logic is picked by the launching-mode BTS type. A new object is returned on
		 * every call, and nothing here stores it.
		 */
		public SCFPhaseupdateLogic getSCFPhaseUpdateLogic(BTSParamInfoInterface btsParamInfoInterface) {
			return SCFPhaseupdateLogicFactory.createSCFPhaseupdate(btsParamInfoInterface.getLaunchingModeBTSType());
		}

		/**
		 * Picked by the launching-mode BTS type in the same way. The caller has to keep the
		 * result.
		 */
		public SCFDataModelComparator getSCFDataModelComparator(BTSParamInfoInterface btsParamInfoInterface) {
			return SCFDataModelComparatorFactory.createSCFDataModelComparator(btsParamInfoInterface.getLaunchingModeBTSType());
		}

		public boolean isSCFValid() {
			// Delegates to the outer controller's own validity check.
			return outerRef.isSCFValid();
		}
	}
	
}
