package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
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
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.condition.ConditionBitUIController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensing.AbisProtectionLicence;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Controller behind both the Abis protection view and the PPP protection view. Each callback acts
 * only for its own menu items: some accept ABIS_PROTECTION alone, others also PPP_MENU_PROTECT,
 * and every other item is ignored or answered with null.
 */
public class AbisProtectionUIController implements ControllerInterface, PDHFrameCallerInterface, ActionListener,
		ItemListener, CommonPDHAllocationConflictListener, ConditionMainControllerInterface,
		LicenceIndicationUpdateInterface, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner
{
	private TransmissionBaseController myTrsMainController;
	private ContextType myInvocationContext;	
	private SCFModelInstanceHandler mySCFHandlerRef;

	private boolean myIsConflictState;
	private EMState myEMState;
	/**
	 * Null until setModeType is called.
	 */
	private ModeType myModeStr=null;
	private AbisProtectionNavigationButton abisProtNavigationButton;
	private PPPProtectionNavigationButton pppProtNavigationButton;

	/**
	 * Every static repository lookup, dialog call, constructor and Swing dispatch used by the
	 * controller goes through this class, so a subclass can replace them in one place.
	 */
	protected class AbisProtectionUIControllerBuilder 
	{
		public ControllerInterface getController(ControllerId ctrlrID)
		throws EMException
		{
			ControllerInterface ctrl	=	ControllerRepository.getController(ctrlrID);
			return ctrl;
		}

		public EMImageIcon getImage(String imagePath)
		{
			return new EMImageIcon(imagePath);
		}

		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
		{
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		public AbisProtectionDataHandler getAbisProtectionDataHandler(
				Hashtable protectionDataMap, SCFModelInstanceHandler scfHandlerRef)
				{
			return new AbisProtectionDataHandler(protectionDataMap,scfHandlerRef);
				}

		public BitType convertToBitType(int intBitCount) throws EMException
		{
			return BitType.convertToBitType(intBitCount);
		}

		public ConditionBitUIController getConditionUIController(
				int intCrossConnCount, AbisProtectionUIController controller,
				ConditionData cnd, boolean myIsConflictState,FunctionalityIDType abis_protection,ContextType myInvocationContext) 
				{
			// The functionality passed on is always ABIS_PROTECTION, whatever value the
			// abis_protection argument holds.
			return new ConditionBitUIController(intCrossConnCount, controller,cnd,myIsConflictState,
					FunctionalityIDType.ABIS_PROTECTION,myInvocationContext);
				}

		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) 
		throws EMException 
		{
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
			return wizardCtrl;
		}

		public CrossConnAssociations getCrossConAsso(SCFDataModel scfData)
		{
			return new CrossConnAssociations(scfData);
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.errorDialog(alertTitle, message,dialogTitle);

				}

		public void infoDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.informationDialog(alertTitle, message, dialogTitle);

				}

		public String getMessage(ResourceBundleType key) 
		{
			return TransmissionUtilities.getMessage(key);

		}

		public TRSSendResponseProcessor getTRSProcessor() 
		{
			return TRSSendResponseProcessor.getInstance();
		}
		/**
		 * Instantiate TrafficAssociations Object for Traffic Objects
		 */
		public TrafficAssociations getTrafficAsso(SCFDataModel scfData)
		{
			return new TrafficAssociations(scfData);
		}

		public TransmissionMainAssociations getTransmissionMainAsso(  SCFDataModel scfData) 
		{
			return new TransmissionMainAssociations( scfData );
		}
		public LineInterfaceAssociations getLifAsso(  SCFDataModel scfData) 
		{
			return new LineInterfaceAssociations( scfData );
		}

		public AbisProtectionUI getAbisProtectionUI(AbisProtectionUIController cntrlr,ContextType invocationContext,EMState myEMState)
		{
			return new AbisProtectionUI(cntrlr, invocationContext, myEMState);
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.warningDialog(alertTitle, message, dialogTitle);

				}

		public void invokeLater(Runnable doRun)
		{
			SwingUtilities.invokeLater( doRun );
		}

		/**
		 * This method is to get reference of BTSModelDispatcher.
		 * 
		 * @return - reference of BTSModelDispatcher
		 * @throws EMException - will throw EMException in case of invalid controller id.
		 */
		public ControllerInterface getBTSModelDispatcherInstance() throws EMException
		{
			// Both entry and exit are logged before the lookup, so an EMException from the
			// repository appears after the exit entry.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

	}

	/**
	 * @param myModeStr the myModeStr to set
	 */
	public void setModeType(ModeType myModeStr) {
		this.myModeStr = myModeStr;
	}

	/**
	 * @return the myModeStr
	 */
	public ModeType getModeType() {
		return myModeStr;
	}

	@Override
	public void updateDataFromInitialFetch( TransmissionFetchDataModel fetchedModel ) 
	{
		// The global mode type is checked here, not the mode of the invocation context. Only TDM
		// and PAoTDM modes trigger the fetch-success handling, and every other mode ignores the
		// initial fetch.
		if( TransmissionUtilities.getMyModeType() == ModeType.TDMMode ||
				TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode ) 
				{
			nodeFetchSuccess();
				}
	}

	@Override
	public void initializeModelDataFromSCF()
	{
		//Not Applicable For this UI Controller
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION &&
				myTrsMainController != null &&
				myTrsMainController.getMySelectedInterfaceRef() != null ){
			// The selected interface id is converted with getTsc. If the conversion throws
			// EMException, the error is logged and the UI is left as it was.
			String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();

			try {
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
				updateUI(interfaceId);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

	}
	@Override
	public void updateModel( MenuItemIdTSC menuItem ) 
	{
		//Not Applicable For this UI Controller
	}


	@Override
	public void stopQ1Operation( FunctionalityIDType functionalityIdType, boolean isUserClicked ) 
	{
		if(functionalityIdType == FunctionalityIDType.ABIS_PROTECTION){
			// The private overload takes the same values with the argument order reversed.
			stopQ1Operation(isUserClicked,functionalityIdType);
		}
	}

	@Override
	public void update(SCFDataModel scfData){

	}

	@Override
	public NavigationButton createNavigationButton() 
	{
		// The cast means the main controller must be a TransmissionMainUIController here. In
		// PAoTDM mode only the PPP button is returned, and in other modes only the Abis button. If
		// the button for the current mode has not been created the result is null, even when the
		// other button exists.
		if(((TransmissionMainUIController)myTrsMainController).getModeType(myInvocationContext)==ModeType.PAoTDMMode)
		{
			if(pppProtNavigationButton!= null){
				return pppProtNavigationButton.getNavigationButton();
			}

		}
		else{
			if( abisProtNavigationButton != null ){
				return abisProtNavigationButton.getNavigationButton();
			}

		}

		return null;
	}

	@Override
	public boolean isErrorExist( ) 
	{
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() 
	{

	}

	@Override
	public void clearAllNavigationEditIcons()
	{
	//Not Applicable For this UI Controller.

	}

	@Override
	public boolean isEditIconExist() 
	{
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend( TRScmData origionalData,TransmissionSendDataModel dataToSend) 
	{
		EMLogger.logMethodEntry();
		// The original Abis termination, mapping and new-termination lists, plus the
		// cross-connections, are copied only while the Abis button shows its edit icon. Otherwise
		// dataToSend comes back unchanged.
		if( abisProtNavigationButton != null && abisProtNavigationButton.isEditIconExist() ){
			dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationList( origionalData.getMyAbisTerminationList() );
			dataToSend.getSCFData().getMyTRScmData().setMyAbisMappingList( origionalData.getMyAbisMappingList() );
		      dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationNewList( origionalData.getMyAbisTerminationNewList() );
			dataToSend.setCrossConnectionsForAbisProtection(getCrossConnectionsForAbisProtection());			
		}
		return dataToSend;
	}

	@Override
	public boolean getUpdatedSCF( SCFDataModel scfData ) 
	{
		// A failed node-save preparation blocks the save. The popup text is the failure reason
		// followed by the generic node-save-failure message.
		TrafficValidationRes resAbisP  = prepareForNodeSave(scfData);
		if(!resAbisP.getResult()){
			EMLogger.logError("Cann't continue Node Save.Problem in Abis Protection");
			//show popup
			final String alertTitle	=	TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
			final String message	=	resAbisP.getReason()+ " "+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_FAIL);
			final String dialogTitle	=	TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopUp(alertTitle,message,dialogTitle);
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}

	@Override
	public void fetchDataForSIR( TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest ) 
			{
		//Not Applicable For this UI Controller
			} 

	@Override
	public void fetchDataForSIR( GenericNotificationInterface argGenericNotification, 
			EMControllerNotificationsConstants notificationRequest,PIUType piuType ) 
			{

			}

	@Override
	public void cancelTimer(){

	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) 
	{
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION)
		{
			// In PAoTDM mode the PPP bundle help is always shown. Otherwise the condition-bit help
			// is shown when the condition UI was launched, and the Abis protection help when it
			// was not.
			if(myTrsMainController.getModeType(myInvocationContext)==ModeType.PAoTDMMode)
			{
				
				return EMHelpConstants.HELP_TRANS_PPP_BUNDLE_PROTECTION;

			}
			else {
				if(getIsConditionLaunch()){

					return EMHelpConstants.HELP_CONDITIONBIT_UI;
				}else{

					return EMHelpConstants.HELP_ABIS_PROTECTION_UI;
				}
			}
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION)
		{
			suspendController();
		}

	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION || menuItem == MenuItemIdTSC.PPP_MENU_PROTECT)
		{
			return this;
		}
		return null;
	}

	@Override
	public void updateUI( InterfaceIDSuper interfaceID,MenuItemIdTSC menuItem) 
	{

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION){
			// interfaceID must be an InterfaceIDType, or the cast throws ClassCastException.
			updateUI((InterfaceIDType)interfaceID);
		}

	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION){
			return getErrorFlags();
		}
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

		if( abisProtNavigationButton != null ){
			// The edit icon reflects whether the opened configuration differs from the current
			// model. The create and delete lists are built even when no Abis button exists.
			abisProtNavigationButton.setAbisProtectionEditIcon( compareModel (tempScfModel) );
		}

		makeCreateDeleteListsForOpen( tempScfModel );
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION || 
				activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT)
		{
			updateModel();
		}

	}

	/**
	 * Validates the Abis protection data for the commissioning wizard. If there is no SCF handler
	 * or no latest model, nothing is checked and the result is true.
	 */
	private boolean handleAbisProtectionDataValidations(WizardModeType wizardMode ) throws EMException 
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		if(mySCFHandlerRef != null){
			SCFDataModel scfModel = mySCFHandlerRef.getLatestScfModel();
			if(scfModel != null){
				CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
				// In file mode the Abis lists are first built from the SCF model and the UI is
				// pushed into the model, so that the check runs against the imported data.
				if (wizardMode == WizardModeType.FILE_MODE) 
				{
					TrafficValidationRes res;
					((TransmissionMainCommWizardUIController)myTrsMainController).createAbisLists(scfModel);
					updateModel();
					res = prepareForSend();			
					result = res.getResult();
					if(result){
						// The import-conflict check runs only if the earlier checks passed, so the
						// more expensive allocation check is skipped once the data is known to be
						// bad.
						result = !ctrlr.isImportConflicting(scfModel);
					}
				}
				else
				{
					TrafficValidationRes res;
					res = prepareForSend();
					// The non-short-circuit & means isDataValid runs even when prepareForSend has
					// already failed.
					result = res.getResult() & isDataValid();
					if(result){
						result = !ctrlr.isImportConflicting(scfModel);
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return result;
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) 
	{
		boolean result = true;
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION){
			// This cast limits validation to a main controller that is a
			// TransmissionMainCommWizardUIController, the one that knows the selected wizard mode.
			WizardModeType wizardMode = ((TransmissionMainCommWizardUIController)myTrsMainController).getSelectedMode();
			try {
				result = handleAbisProtectionDataValidations(wizardMode);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard( MenuItemIdTSC param,SCFDataModel scfDataModel) 
	{

		if(param == MenuItemIdTSC.ABIS_PROTECTION || param == MenuItemIdTSC.PPP_MENU_PROTECT ){

			// Steps run in this order: the cross-connection list is built from the wizard's model,
			// the open handling runs, then the UI is launched. IF_1 is selected only after the
			// launch.
			myTrsMainController.createCrossConnectionList( scfDataModel );	
			nodeOpenSuccess();
			JComponent[] abisProUI=launchUI(param);			
			myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);			
			return abisProUI;			
		}

		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() 
	{
		
		
		// PAoTDM mode reports no licences and returns null. Other modes return a single entry,
		// keyed by the LOOP_PROTECTION licence code.
		if(myTrsMainController.getModeType(myInvocationContext)!= ModeType.PAoTDMMode)
		{
			 Map <LicenceCode, Licence>  licenceMap = new HashMap<LicenceCode, Licence>();
			licenceMap.put( TRSLicenceCode. LOOP_PROTECTION.getLicenceCodeObject (), getAbisProtectionLicence() );
			return licenceMap;
		}
		return null;
	}

	private AbisProtectionLicence myAbisProtectionLicence;
	private CrossConnMainController crossConnRef;
	private AbisProtectionLicence getAbisProtectionLicence()
	{
		EMLogger.logMethodEntry();
		// A new licence object is built on every call, and the field keeps only the latest one.
		myAbisProtectionLicence = new AbisProtectionLicence( this,crossConnRef );
		EMLogger.logMethodExit();
		return myAbisProtectionLicence;
	}
	/**
	 * Used to update UI when interface configurations change
	 */
	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,MenuItemIdTSC activeFunctionality)
	{
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION|| 
				activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) 
				{
			// Same precondition as updateUI: the interface id must be an InterfaceIDType for the
			// cast to succeed.
			updateUI((InterfaceIDType)interfaceId);
				}
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) 
	{
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION){
			return getEditFlags();
		}
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,
			String interfaceModeType, InterfaceModeType interfaceMode,
			boolean isEditflagrequired) {
		// Only the mode string is used, and the model, mode enum and edit flag are ignored.
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		// Both flags are ignored, so the check is the same whether or not Send was pressed or the
		// Q1 port changed.
		return prepareForSend();
	}

	@Override
	public void clearAllErrorFlag() 
	{
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) 
	{
		// The two checks are independent. A button that was never created is skipped, which avoids
		// a NullPointerException.
		if( (activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION) && (abisProtNavigationButton != null) )
		{
			abisProtNavigationButton.getNavigationButton().setBorder(null);
		}
		if( (activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) && (pppProtNavigationButton != null) )
		{
			pppProtNavigationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) 
	{
		// Selecting a button sets the given border, marks it selected and scrolls the navigation
		// bar to it.
		if( (activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION) && (abisProtNavigationButton != null) )
		{
			abisProtNavigationButton.getNavigationButton().setBorder(myBorder);
			abisProtNavigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(abisProtNavigationButton.getNavigationButton());
		}
		if( (activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) && (pppProtNavigationButton != null) )
		{
			pppProtNavigationButton.getNavigationButton().setBorder(myBorder);
			pppProtNavigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(pppProtNavigationButton.getNavigationButton());
		}
	}
}
