/*
 * Connects the IDNS data model of the packet Abis transport screen to its Swing view and to the
 * transmission framework. The constructor stores the context, error panel and container, creates
 * the model and a FrameworkUtil. init registers the controller under its ID and builds a
 * navigation button. launchUI builds the view on first call and reuses it afterwards. Fetched and
 * SCF data go into the model through the update overloads, while SCF export reads back from the
 * view's table model. Most other interface methods have empty bodies or return fixed null or false
 * values.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTranspostNavigationButton;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data.IDNSDataModel;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.view.PacketAbisTransportDNSUI;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class PacketAbisTransportIDNSUIController implements ControllerInterfaceEx, TRSControllerNotify {
	/**
	 * Context passed in by the constructor; it goes to the view, while the model itself is built
	 * with the context read from EMStateUtil.
	 */
	private ContextType context;

	/**
	 * Created once in the constructor through getIDNSDataModel and shared with the view when
	 * launchUI builds it.
	 */
	private IDNSDataModel idnsDataModel;

	private final FrameworkUtil frameWorkUtil;

	/**
	 * Set by init or setCurrentEMState; no other method in this class reads it.
	 */
	private EMState currentEMState; 

	private TransmissionMainUIController transmissonMainController;

	private TransmissionMainCommWizardUIController transMainCommWizardController;

	private TRSSendResponseProcessor transmissionSendResponseProcessor;	

	/**
	 * Null until the first launchUI call; getUpdatedSCF checks this before reading the table
	 * model.
	 */
	private PacketAbisTransportDNSUI idnsPabtUI;
	private EMPanel errPanel;
	/**
	 * Built once in init with whatever main controller is set at that moment, so if init runs
	 * before setTransmissionController it holds null.
	 */
	private PacketAbisTranspostNavigationButton navigationButton;

	private PacketAbisTransportContainer pabtContainer;


	public PacketAbisTransportContainer getPabtContainer() {
		return pabtContainer;
	}

	public void setPabtContainer(PacketAbisTransportContainer pabtContainer) {
		this.pabtContainer = pabtContainer;
	}

	public EMState getCurrentEMState() {
		return currentEMState;
	}

	public void setCurrentEMState(EMState currentEMState) {
		this.currentEMState = currentEMState;
	}

	public ContextType getContext() {
		return context;
	}

	public void setContext(final ContextType context) {
		this.context = context;
	}


	/**
	 * The model is created here, before init, so getCommandCreator and getResponseHandler can read
	 * the field directly without a null check.
	 */
	public PacketAbisTransportIDNSUIController(final ContextType contextType, 
			EMPanel errorPanel,PacketAbisTransportContainer pabtContainer) {		
		this.context = contextType;
		idnsDataModel = getIDNSDataModel();
		frameWorkUtil = new FrameworkUtil();
		this.errPanel = errorPanel;
		this.setPabtContainer(pabtContainer);
	}

	
	/**
	 * Creates the model lazily with the context from EMStateUtil, not the context field, and
	 * returns the same instance on later calls; the update and validation methods all go through
	 * it.
	 */
	private IDNSDataModel getIDNSDataModel() {
		ContextType theContext = EMStateUtil.getInstance().getCurrentContext();
		if (this.idnsDataModel == null) {
			this.idnsDataModel = new IDNSDataModel(theContext);
		}

		return this.idnsDataModel;
	}


	@Override
	public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface)
	throws EMException {
		currentEMState = currState;
		// Registration uses the fixed ID from getControllerID, so a second instance registered the
		// same way shares that key.
		ControllerRepository.register(getControllerID(), this);
		// The guard keeps the first button across repeated init calls, even if the main controller
		// changes later.
		if (navigationButton == null) {
			navigationButton = new PacketAbisTranspostNavigationButton( transmissonMainController);
		}
	}

	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// The view is created once; the wizard controller and container it receives are those set
		// at the first call, and later setter calls do not reach it.
		if(idnsPabtUI == null)
		{
			idnsPabtUI =new PacketAbisTransportDNSUI(context, getIdnsDataModel(),errPanel,transMainCommWizardController,pabtContainer);
		}
		// Callers always get a one-element array holding the same view instance.
		final JComponent[] components = new JComponent[1];
		components[0] = idnsPabtUI;
		return components;
	}

	public IDNSDataModel getIdnsDataModel() {
		return idnsDataModel;
	}

	/**
	 * Replacing the model here does not reach a view that is already built, which keeps the model
	 * it was created with.
	 */
	public void setIdnsDataModel(IDNSDataModel idnsDataModel) {
		this.idnsDataModel = idnsDataModel;
	}

	public TransmissionMainUIController getTransmissonMainController() {
		return transmissonMainController;
	}

	/**
	 * Unlike setTransmissionController, this stores the controller only in this class and does not
	 * pass it to frameWorkUtil.
	 */
	public void setTransmissonMainController(
			TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
	}

	public TransmissionMainCommWizardUIController getTransMainCommWizardController() {
		return transMainCommWizardController;
	}


	@Override
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
	}

	public FrameworkUtil getFrameWorkUtil() {
		return frameWorkUtil;
	}

	public TRSSendResponseProcessor getTransmissionSendResponseProcessor() {
		return transmissionSendResponseProcessor;
	}

	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	@Override
	public void suspendController() {
	}

	@Override
	public ControllerId getControllerID() {
		// This constant is the key init uses for ControllerRepository.register.
		return ControllerId.PACKET_ABIS_IDNS_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
		return null;

	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public void setState(EMState stateContext) {
	}

	@Override
	public void showF1Help() {

	}


	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// Fetched transmission data goes straight to the model; the view is not refreshed here.
		this.getIDNSDataModel().update(fetchedData);
	}

	@Override
	public void update(SCFDataModel scfData) {
		// SCF data goes into the model the same way as fetched transmission data.
		this.getIDNSDataModel().update(scfData);

	}


	@Override
	public boolean isDataUpdated() {		
		// Both this flag and isDataValid come from the model, not the view.
		return this.getIDNSDataModel().isDataUpdated();
	}

	@Override
	public void update() {
	}

	@Override
	public boolean isDataValid() {
		return this.getIDNSDataModel().isDataValid();
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		// Q1 command creation and response handling come from the model, so this controller takes
		// no part in the Q1 exchange.
		return idnsDataModel.getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return idnsDataModel.getResponseHandler();
	}


	@Override
	public void setTransmissionController(
			TransmissionMainUIController transmissonMainController) {
		// The main controller is stored here and also handed to frameWorkUtil, so both hold the
		// same reference.
		this.transmissonMainController = transmissonMainController;
		this.frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
	}

	@Override
	public void setTransmissionSendResponseProcessor(
			TRSSendResponseProcessor trsSendResponseProcessor) {
		// Stored only; within this class it is read only by its getter.
		this.transmissionSendResponseProcessor = trsSendResponseProcessor;	
	}

	@Override
	public void refresh() {

	}

	@Override
	public void applyAll() {

	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String sendErrorMessage) {

	}

	@Override
	public void applyAllOperationComplete() {

	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// When the view has not been launched, the SCF model is left untouched but the method
		// still returns true.
		if(idnsPabtUI!=null)
			idnsPabtUI.getIdnsTableModel().getUpdatedIdnsdata().getUpdatedSCF(scfData);
		return true;
	}

	@Override
	public void clearEditFlag() {

	}

	@Override
	public void initializeInterfaceFlags(int interface_count)
			throws EMException {

	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {

	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(MenuItemIdTSC activeMenuItem) throws EMException {

	}

	@Override
	public void updateModel(MenuItemIdTSC activeFunctionality) {

	}

	@Override
	public void nodeSendSuccess() {

	}

	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType configurationScfDataModel) {
		
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {	
	}

	/**
	 * No button is built here; the one used by this controller is the button created in init.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		return null;
	}

	/**
	 * Reports no errors and no edit icons, whatever the model holds.
	 */
	@Override
	public boolean isErrorExist() {
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {

	}

	
	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData trScmDataToUpdateModel,
			TransmissionSendDataModel model) {
		return null;
	}

	@Override
	public void clearAllNavigationEditIcons() {
		
	}

	@Override
	public boolean isEditIconExist() {
		return false;
	}

	
	@Override
	public void cancelTimer() {}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC activeFunctionality) {
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC activeFunctionality) {
		

	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC activeFunctionality) {
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItemId) {
		
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC activeFunctionality) {
		return null;
	}
	
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
	}

	/**
	 * This per-menu-item overload does nothing; only the single-argument getUpdatedSCF copies view
	 * data into the SCF model.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		return false;
	}

	/**
	 * The LaunchContext argument shadows the context field and is ignored; the call goes to the
	 * single-argument launchUI, which returns the cached view.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param, LaunchContext context) {
		return launchUI(param);
	}

		

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isApplyButtonPressed, boolean isEnable) {
		
		return null;
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigtionbarUIObj) {
		
	}
	
	

}
