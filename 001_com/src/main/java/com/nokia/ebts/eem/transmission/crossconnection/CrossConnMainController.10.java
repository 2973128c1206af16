package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Controller for the cross-connection view. It reacts only to MenuItemIdTSC.CROSS_CONNONNECTION
 * and ignores or returns null for other menu items.
 */
public class CrossConnMainController implements  
ControllerInterface, CommonPDHAllocationConflictListener, TRSControllerNotify, ActionListener, 
InterfaceSwitchActionListner, CrossConnBankListner
{
	/**
	 * Routes static calls (popups, repositories, SwingUtilities, singletons) through one instance,
	 * so the controller reaches them only via myBuilder.
	 */
	protected static class CrossConnMainCtrlBuilder {
		public void showInformationPopup(String dialogTitle,
				String alertTitle, String desc, String scfName,
				SCFDataModel model) {
			CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle,
					alertTitle, desc, scfName, model);
			
		}
		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
		
		public int getMaxCrossConnLimit() {
			// Fixed upper limit of 128 cross-connections.
			return 128;
		}
		public ControllerInterface getBTSModelDispatcherInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID); 
		}
		
		/**
		 * Queues the task on the Swing event dispatch thread and returns at once.
		 */
		public void invokeLater(Runnable run) {
			SwingUtilities.invokeLater(run); 
		}
		public CrossConnAssociations createCrossConnAssociations(
				SCFDataModel tempSCFModel) {
			return new CrossConnAssociations(tempSCFModel);
			
		}
		public void showPopupDialog(String alertString, String messageInfo,
                String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			
			Popup.errorDialog(alertString, messageInfo, dialogTitle);
			
			EMLogger.logMethodExit();
		}
		public LineInterfaceAssociations createLineInterfaceAssociations(
				SCFDataModel tempSCFModel) {
			return new LineInterfaceAssociations(tempSCFModel);
		}
		public PseudoWireConfigAssociations createPseudoWireConfigAssociations(
				SCFDataModel tempSCFModel) {
			return new PseudoWireConfigAssociations(tempSCFModel);
		}
		public CrossConnBankUIController createCrossConnBankUIController(
				ContextType type, CrossConnMainController controller) {
			return new CrossConnBankUIController(type, controller);
		}
		public TRSSendResponseProcessor getTRSProcessor() {
			TRSSendResponseProcessor trsProcessor = TRSSendResponseProcessor.getInstance();
	        
			return trsProcessor;}
		public CrossConnUIController createCrossConnUIController(
				ContextType myContext, CrossConnMainController controller,CrossConn8kItem crossconn) {
			return new CrossConnUIController(myContext, controller, crossconn);
		}
		public CrossConnUIController createCrossConnUIController(
				ContextType myContext, CrossConnMainController controller) {
			return new CrossConnUIController(myContext, controller);
		}
		public String showThreeBtnConfirmation(String alert, String descr,
				String firstBtnName, String secondBtnName, String thirdBtnName) {
			ThreeBtnDialog popup = new ThreeBtnDialog();
			// The dialog takes the button names first and the alert text last, the reverse of this
			// method's parameter order.
			return popup.showThreeBtnDialog(firstBtnName, secondBtnName, thirdBtnName, descr, alert);
		}
		
		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
			
		}
		public void infoDialog(String alertTitle, String message,
                String dialogTitle) throws EMException {
			Popup.informationDialog(alertTitle, message, dialogTitle);
		
		}
		
		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}
		public String confirmationDialog(String alertTitle, String message,
				String dialogTitle, String yesBtnName, String noBtnName)
				throws EMException {
			// Returns the label of the button the user picked.
			String selectedOption= Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}				
		public String getMessage(ResourceBundleType key){
			return TransmissionUtilities.getMessage(key);
		}
		public EMFileChooser getFileChooser() {
			EMFileChooser chooser = EMFileChooser.getInstance();
			EMLogger.logMethodExit();
			return chooser;
		}
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}
	}
	private ContextType myContext;
	private CrossConnBankUIController myCrossConnBankController;
	private CrossConnUIController myCrossConnUIController;
	private CrossConnMainCtrlBuilder myBuilder;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController = null;
	/**
	 * When true, the node-save update of the active functionality warns that the cross-connection
	 * UI is open.
	 */
	private boolean myCrossConnUIOpen = false;
	private CrossConnectionNavigationButton navigationButton;
	/**
	 * Chooses which path stopQ1Operation takes.
	 */
	private boolean isQ1OperationStartedByMe = false;
	private AbisGroomingLicence myAbisGroomingLicenceRef;
	private boolean isInactiveToActiveWithApplyAll=false;
	
	/**
	 * Counts as valid when no cross-connection UI controller exists yet.
	 */
	public boolean isDataValid() {
		
		if (myCrossConnUIController != null) {
			return myCrossConnUIController.isDataValid();
		}
		return true;
	}
	
	public void setCrossConnUIOpen(boolean flag){
		this.myCrossConnUIOpen  = flag;
	}
	public boolean isCrossConnUIOpen(){
		return this.myCrossConnUIOpen;
	}

	public CrossConnBankUIController getMyCrossConnBankController() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return this.myCrossConnBankController;
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) {
		
		
	}

	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
		
		CrossConnectionModel crossConnModel = fetchedData.getCrossConnModel();
		CrossConn8kmo activeBank = crossConnModel.getActiveBank();
		BankIDType activeBankID=crossConnModel.getActiveBankID();
		// Built only for what its constructor does; the instance is not kept.
		new CrossConnAssociations(fetchedData.getSCFData());
		dumpActiveBank(activeBank,activeBankID);
		
	}

	@Override
	public void initializeModelDataFromSCF() {
		
		
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException{
		// Other menu items are ignored.
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			updateUI(false);
		}
		
		
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		
	}

	
	
	/**
	 * If this controller started the Q1 operation, it stops the operation through the processor,
	 * warns the user and clears the flag. Otherwise it hands off to the overload with
	 * isUserClicked.
	 */
	@Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.CROSSCONN) {
			if (isQ1OperationStartedByMe)
			{
				myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
				String message =  TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
				String dialogTitle =  TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
				this.showWarningPopUp(alertTitle, message, dialogTitle);	
				// Cleared after the popup so the next stop request takes the other branch.
				isQ1OperationStartedByMe = false;
			}  
			else {
				stopQ1Operation(isUserClicked);
				EMLogger.logInfo("Q1 Operation for Cross connection Functionality stopped");
			}
		}
	}


	@Override
	public void update(SCFDataModel scfData) {
		
	}

	@Override
	public NavigationButton createNavigationButton() {
		// navigationButton must already be set, because this method does not check it for null
		// like the icon methods do.
		return navigationButton.getNavigationButton();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.CROSS_CONNONNECTION);
	}
	@Override
	public boolean isErrorExist() 
	{
		if (navigationButton != null) {

			return navigationButton.isErrorExist();
		}
		return false;
	}
	
	@Override
	public void clearAllNavigationErrorIcons() {
		if (navigationButton != null) {

			navigationButton.setCrossConnErrorIcon(false);
		}

	}

	@Override
	public void clearAllNavigationEditIcons() {
		if (navigationButton != null) {

			navigationButton.setCrossConnEditIcon(false);
		}

	}
	
	@Override
	public boolean isEditIconExist() {
		if (navigationButton != null) {

			return navigationButton.isEditIconExist();
		}

		return false;
	}
	

	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		
		BankIDType inactiveId = getInactiveBankID();
		dataToSend.setInactiveBankId(inactiveId);
		// Always replaced by the original list, whereas TRENEmo is copied only when missing.
		dataToSend.getSCFData().getMyTRScmData().setMyCrossConnList(origionalData.getMyCrossConnList());
		
		// Take the TRENEmo from the original data when the data to send has none
		if(dataToSend.getSCFData().getMyTRScmData().getMyTRENEmo() == null){
			dataToSend.getSCFData().getMyTRScmData().setMyTRENEmo(origionalData.getMyTRENEmo());
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		
		// A false result means the user cancelled, so node save must not go on.
		TrafficValidationRes resCrossConn = prepareForNodeSave(scfData);
		if (resCrossConn.getResult() != true) {
			EMLogger.logError("Cann't continue Node Save. User selected cancel");
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}
	
	@Override
	public void fetchDataForSIR(
			GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType) {
		
	}

	@Override
	public void cancelTimer() {
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			// A condition launch takes priority and shows the condition-bit help page.
			if(getCrossConnCtrollerRef() != null && getCrossConnCtrollerRef().getIsConditionLaunch()){
	    		return EMHelpConstants.HELP_CONDITIONBIT_UI;
	    	}
			return EMHelpConstants.HELP_TX_CROSSCONN_UI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			suspendController();
		}
		
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		// Returns itself only for its own menu item; otherwise it returns null.
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID,MenuItemIdTSC menuItem) 
	{
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			updateUI(false);
		}
		
	}
	
	
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		
		// Always null, so callers must handle a missing array.
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
		if (navigationButton != null) {

			navigationButton.setCrossConnEditIcon(compareModel(tempScfModel));
		}
		// Runs even when there is no navigation button, so the create/delete lists always come
		// from the opened model.
		makeCreateDeleteListsForOpen(tempScfModel);
	}
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) 
	{
		
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
			// Failures are only logged and the caller carries on as though the update succeeded.
			try {
				handleActiveFunctinalityCrossConnection();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			
		}
	}
	
	
	/**
	 * Order matters: the cross-connection list is rebuilt from the latest model before node-save
	 * preparation, and the associations are refreshed before the CREATE list replaces the model's
	 * list.
	 */
	private void handleActiveFunctinalityCrossConnection() throws EMException
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		myTrsMainController.createCrossConnectionList(scfData);
		// The result is ignored here, unlike in getUpdatedSCF, so a cancelled preparation does not
		// stop the steps below.
		prepareForNodeSave(scfData);
		CrossConnAssociations myCrossConnAssoc = myTrsMainController.getCrossConnAss();
		if (myCrossConnAssoc != null)
		{
			myCrossConnAssoc.updateSCFInstance(scfData);

			if (isCrossConnUIOpen()) {
				showWarningPopUp(TransmissionUtilities
						.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_ALERT_TITLE),
						TransmissionUtilities
								.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_ALERT_DESC),
						TransmissionUtilities
								.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_DIALOG_TITLE));
			}
			
			// add, not addAll, is used, so the new list always holds exactly one element: the
			// whole CREATE result. With five CREATE connections the size is still 1.
			ArrayList createList = new ArrayList<>();
			createList.add(myCrossConnAssoc
					.getCrossConnections(MoAttributeTagOperationValueType.CREATE));
			// Skipped when there are no associations, so the model keeps the list built above.
			scfData.getMyTRScmData().setMyCrossConnList(createList);
		}
		EMLogger.logMethodExit();
	}
	

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) 
	{
		// Stays true for any other functionality. The PDH import-conflict check runs only when the
		// UI data is valid and the PDH controller exists.
		boolean result = true;
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
			SCFDataModel scfData   = mySCFModelInstanceHandler.getLatestScfModel();
			CommonPDHAllocationController myCommonPDHAllocCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			result  = isDataValid();
			if (result && myCommonPDHAllocCtrl != null)
			{
				result = !(myCommonPDHAllocCtrl.isImportConflicting(scfData));
			}
		}
		return result;
	}

	
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {

		if (param == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
		    // The list must exist before launchUI builds the components from it.
		    myTrsMainController.createCrossConnectionList(scfDataModel);
			JComponent[] crossConnUI = launchUI(param);
			return crossConnUI;
		}
		return null;
	}
	
	private AbisGroomingLicence getAbisGroomingLicenceRef()
	{
		EMLogger.logMethodEntry();
		// A new licence object is created on every call and replaces the stored reference.
		this.myAbisGroomingLicenceRef = new AbisGroomingLicence(this);
		EMLogger.logMethodExit();
		return this.myAbisGroomingLicenceRef;
	}
	
	public CurrentActiveCrossConnDataHandlerInterface getActiveCrossConnDataHandler()
	{
		EMLogger.logMethodEntry();
		return getCCDataHandler();
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		
		Map<LicenceCode,  Licence> licenceMap = new HashMap<LicenceCode,  Licence>();
		// The map always holds exactly one entry, keyed by the Abis grooming licence code.
		licenceMap.put(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject(),getAbisGroomingLicenceRef());
		return licenceMap; 
	}

	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,
			MenuItemIdTSC activeFunctionality) {
				
	}

	

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
		
		return null;
	}
	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,
			String interfaceModeType, InterfaceModeType interfaceMode,
			boolean isEditflagrequired) {
		 
		// Only the mode string is forwarded, and the other arguments are not used.
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		
		// Always null; callers must not read a result from it.
		return null;
	}

	@Override
	public void clearAllErrorFlag() {
		
	}

	

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Does nothing when the navigation button has not been created.
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(myBorder);
			
			// The border is applied first, then the button is selected and scrolled into view
			// within the bar.
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
	}
	@Override
	public boolean commandForActiveToInactive() 
	{
		// Returns the apply-all flag, which starts as false.
		return isInactiveToActiveWithApplyAll;
	}

}
