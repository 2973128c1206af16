/*
 * Joins an M-plane controller and a network resiliency controller into one container for the
 * M_PLANE_SETTINGS menu item. Lifecycle calls such as init, setState, update, refresh, applyAll
 * and suspendController go to both controllers. Command creation, response handling, fetching,
 * timers and most error and edit icon queries go to the MPlaneController alone. Validity, update,
 * blocking and SCF checks are the logical AND of both controllers' answers. The shared
 * NetworkResiliencyDataValidator singleton is given the M-plane model before updates, UI building
 * and SCF validation; buildUI stacks the panels of both controllers into one screen.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.container;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ContainerInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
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
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.mplane.view.MPlaneView;
import com.nokia.ebts.eem.transmissionnew.mplane.view.mplaneNavigationButton;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataValidator;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public class NetworkResiliencyContainer implements ContainerInterface, TRSControllerNotify {
	/**
	 * Created in the constructor and also handed to the resiliency controller, so both controllers
	 * work with this same M-plane instance.
	 */
	private MPlaneController mPlaneController;
	private NetworkResililencyUIController networkResililencyUIController;
	/**
	 * Set by setTransmissionController, which passes the same controller on to both child
	 * controllers.
	 */
	public TransmissionMainUIController transmissonMainController;
	/**
	 * Stays null until init runs; createNavigationButton dereferences it, so init must come first.
	 */
	private mplaneNavigationButton mplaneNavigationBtn;
	/**
	 * Set by init and setState; buildUI reads it to decide whether the action panel is shown.
	 */
	private EMState currentEMState;

	public NetworkResiliencyContainer(ContextType contextType) {
		// The M-plane controller must exist first because the resiliency controller's constructor
		// takes it.
		mPlaneController = new MPlaneController(contextType);
		networkResililencyUIController = new NetworkResililencyUIController(contextType, mPlaneController);
	}

	@Override
	public void init(EMState curState, BTSParamInfoInterface eMTSCService)throws EMException {
		mPlaneController.init(curState, eMTSCService);
		networkResililencyUIController.init(curState, eMTSCService);
		
		currentEMState = curState;
		
		// Only the first init fetches the button, so later init calls keep the one set on the
		// first call.
		if(mplaneNavigationBtn == null)
		{
			mplaneNavigationBtn = mPlaneController.getMyNavigationButton();
		}
	}

	@Override
	public ControllerInterface getController(ContextType contextType) {
		// Builds a fresh resiliency controller that shares mPlaneController rather than returning
		// the held one; the new instance has not been through this container's init or
		// setTransmissionController calls.
		return new NetworkResililencyUIController(contextType, mPlaneController);
	}

	@Override
	public void setTransmissionController(TransmissionMainUIController transController) {
		mPlaneController.setTransmissionController(transController);
		networkResililencyUIController.setTransmissionController(transController);
		transmissonMainController = transController;
	}

	@Override
	public void setTransmissionSendResponseProcessor(
			TRSSendResponseProcessor transSendResponseProcessor) {
		
		// Only the M-plane controller receives the send response processor.
		mPlaneController.setTransmissionSendResponseProcessor(transSendResponseProcessor);
	}

	@Override
	public void update(SCFDataModel scfDataModelParam) {
		// The validator singleton is pointed at the current M-plane model before either controller
		// updates, so resiliency checks made through it read this container's M-plane data.
		NetworkResiliencyDataValidator.getInstance().setMplaneModel(mPlaneController.getModel());
		mPlaneController.update(scfDataModelParam);
		networkResililencyUIController.update(scfDataModelParam);
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC id)  {	
		// Any other menu id yields null instead of components.
		if(MenuItemIdTSC.M_PLANE_SETTINGS == id) {
			return buildUI();
		}
		return null;
	}

	private JComponent[] buildUI() {
		MPlaneView mPlaneView = null;
		// The M-plane UI is launched before the validator gets the model, so the validator sees
		// the model as it stands after launchUI.
		JComponent[] mPlaneUIComponents = mPlaneController.launchUI(MenuItemIdTSC.M_PLANE_SETTINGS);
		NetworkResiliencyDataValidator.getInstance().setMplaneModel(mPlaneController.getModel());
		if(mPlaneUIComponents != null)
		{
			// The first returned component is cast to MPlaneView; its sub-panels are placed
			// separately below rather than as one block.
			mPlaneView = (MPlaneView)mPlaneUIComponents[0];
		}
		JComponent[] networkResiliencyUIComponents = networkResililencyUIController.launchUI(MenuItemIdTSC.M_PLANE_SETTINGS);
		JComponent neteorkUIcomp = null;
		if(networkResiliencyUIComponents != null)
		{
			neteorkUIcomp = networkResiliencyUIComponents[0];
		}
		JComponent[] components = new JComponent[1];
		
		EMPanel networkPaneCompPanel = EMPanel.getInstance();
		// Zero insets with "wrap" after the first two adds give three rows: network plane
		// settings, the resiliency component, then user plane supervision.
		networkPaneCompPanel.setLayout(new MigLayout("insets 0 0 0 0"));
		// Preferred size is fixed at 1050 by 540 pixels.
		networkPaneCompPanel.setPreferredSize (new Dimension (1050, 540));
		networkPaneCompPanel.add(mPlaneView.getNetworkPlaneSettingsPanel(),"wrap");
		networkPaneCompPanel.add(neteorkUIcomp,"wrap");
		networkPaneCompPanel.add(mPlaneView.getUserPlaneSupervisionSettingsPanel());
		
		EMPanel mainPanel = EMPanel.getInstance();
		mainPanel.setLayout( new BorderLayout() );
		mainPanel.add(networkPaneCompPanel,BorderLayout.CENTER);	

		// The action panel is added at SOUTH only in the standalone context while locally or
		// remotely online; in any other context or state the screen has no action panel.
		if(mPlaneController.getContext().equals(ContextType.LAUNCHED_STANDALONE) &&  (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE))
		{
			mainPanel.add(mPlaneView.getActionPanel(),BorderLayout.SOUTH );
		}
		
		components[0] = mainPanel;
				
		return components;
	}
	
	@Override
	public void  setTransMainCommWizardController(TransmissionMainCommWizardUIController commWizardController){
		mPlaneController.setTransMainCommWizardController(commWizardController);
		networkResililencyUIController.setTransMainCommWizardController(commWizardController);
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext) {
		return null;
	}

	@Override
	public void update(TransmissionFetchDataModel transFetchDataModel) {
		mPlaneController.update(transFetchDataModel);
		networkResililencyUIController.update(transFetchDataModel);
	}

	@Override
	public boolean isDataUpdated() {
		// Java's && short-circuits, so the M-plane controller is asked only when the resiliency
		// controller reports true.
		return (networkResililencyUIController.isDataUpdated())&&(mPlaneController.isDataUpdated());
	}

	@Override
	public void update() {
		// The resiliency controller updates before the M-plane controller here, the reverse of the
		// order used in refresh and applyAll.
		networkResililencyUIController.update();
		mPlaneController.update();
	}

	@Override
	public boolean isDataValid() {
		return (networkResililencyUIController.isDataValid())&&(mPlaneController.isDataValid());
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfDataModelParam) {
		// Because && short-circuits, a false result from the resiliency controller means the
		// M-plane controller never writes its data into scfDataModelParam.
		return (networkResililencyUIController.getUpdatedSCF(scfDataModelParam)) && (mPlaneController.getUpdatedSCF(scfDataModelParam));
	}

	@Override
	public Q1CmdCreator getCommandCreator() {	
		return mPlaneController.getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return mPlaneController.getResponseHandler();
	}

	@Override
	public void refresh() {
		mPlaneController.refresh();
		networkResililencyUIController.refresh();
		
	}

	@Override
	public void applyAll() {
		// The M-plane controller applies first, then the resiliency controller.
		mPlaneController.applyAll();				
		networkResililencyUIController.applyAll();
	}

	@Override
	public void handleCommandFailed(Q1Operation q1Operation, String errorMessage) {
		// Failures and completion are reported only to the M-plane controller.
		mPlaneController.handleCommandFailed(q1Operation, errorMessage);			
		
	}

	@Override
	public void applyAllOperationComplete() {
		mPlaneController.applyAllOperationComplete();				
	}

	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	@Override
	public void suspendController() {
		mPlaneController.suspendController();
		networkResililencyUIController.suspendController();
		
	}

	@Override
	public ControllerId getControllerID() {		
		// The same fixed id is returned whatever the state.
		return ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState state, EMTrigger trigger) {
		return null;
	}

	@Override
	public void setState(EMState state) {
		mPlaneController.setState(state);
		networkResililencyUIController.setState(state);
		// The stored state affects only the next buildUI call; panels already built are not
		// rebuilt.
		currentEMState = state;
	}

	@Override
	public boolean isBlockingAllowed() {
		// Blocking is allowed only when both controllers allow it.
		return (mPlaneController.isBlockingAllowed()) && (networkResililencyUIController.isBlockingAllowed());
	}

	@Override
	public void showF1Help() {
		// This overload goes to the resiliency controller, while the overload taking a child id
		// asks the M-plane controller.
		networkResililencyUIController.showF1Help();
	}

	@Override
	public void clearEditFlag() {
		// Only the M-plane edit flag is cleared; the resiliency controller keeps its own.
		mPlaneController.clearEditFlag();
	}

	@Override
	public void initializeInterfaceFlags(int functionality) throws EMException {
		mPlaneController.initializeInterfaceFlags(functionality);
	}

	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel transFetchDataModel) {
		mPlaneController.updateDataFromInitialFetch(transFetchDataModel);
	}

	@Override
	public void initializeModelDataFromSCF() {
		mPlaneController.initializeModelDataFromSCF();
	}

	@Override
	public void updateUI(MenuItemIdTSC activeFunctionality) throws EMException{
		mPlaneController.updateUI(activeFunctionality);
	}

	@Override
	public void updateModel(MenuItemIdTSC activeFunctionality) {
		mPlaneController.updateModel(activeFunctionality);
	}

	@Override
	public void nodeSendSuccess() {
		mPlaneController.nodeSendSuccess();
	}
	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface commonIntf, EMControllerNotificationsConstants notifyController) {
		mPlaneController.fetchDataForSIR(commonIntf, notifyController);
	}
	
	@Override
	public void stopQ1Operation(FunctionalityIDType functionality, boolean isByClicking) {
		mPlaneController.stopQ1Operation(functionality, isByClicking);		
	}

	@Override
	public NavigationButton createNavigationButton() {
		// Depends on init having set mplaneNavigationBtn; before that this call throws
		// NullPointerException.
		return mplaneNavigationBtn.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		// Null guards default to no error when there is no M-plane controller, though the
		// constructor always creates one.
		if(mPlaneController != null)
		{
			return mPlaneController.isErrorExist();
		}
		else
		{
			return false;
		}
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(mPlaneController != null)
			mPlaneController.clearAllNavigationErrorIcons();
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(mPlaneController != null)
			mPlaneController.clearAllNavigationEditIcons();
		
		// Edit icons are cleared on both controllers, yet isEditIconExist below asks only the
		// M-plane controller.
		if(networkResililencyUIController !=null)
			networkResililencyUIController.clearAllEditIcons();
	}

	@Override
	public boolean isEditIconExist() {
		if(mPlaneController != null)
		{
			return mPlaneController.isEditIconExist();
		}
		else
		{
			return false;
		}
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData mplaneScmData,
			TransmissionSendDataModel transModelToSend) {		
		return mPlaneController.prepareModelToSend(mplaneScmData, transModelToSend);
	}

	@Override
	public void cancelTimer() {
		mPlaneController.cancelTimer();
		
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface commonIntf,
			EMControllerNotificationsConstants notifyController, PIUType piuType) {
		mPlaneController.fetchDataForSIR(commonIntf, notifyController, piuType);
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC childID) {
		return mPlaneController.showF1Help(childID);		
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItemid) {	
		
		// A null id is ignored, and any id other than M_PLANE_SETTINGS also leaves both
		// controllers running.
		if(null == menuItemid)
			return;
		
		if(menuItemid.equals(MenuItemIdTSC.M_PLANE_SETTINGS)) {
			mPlaneController.suspendController(menuItemid);
			networkResililencyUIController.suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC parentID) {
		// Returns this container as the controller for M_PLANE_SETTINGS and null for every other
		// parent id.
		if(parentID.equals(MenuItemIdTSC.M_PLANE_SETTINGS)) {
			return this;
		}
		else {
			return null;
		}
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID,
			MenuItemIdTSC activeFunctionality) {
		mPlaneController.updateUI(interfaceID, activeFunctionality);
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC childID) {
		return mPlaneController.getErrorFlags(childID);
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel scfDataModel) {			
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfDataModelParam,MenuItemIdTSC activeFunctionality) {
		// Delegates to the boolean overload only for M_PLANE_SETTINGS and discards its result.
		if(activeFunctionality == MenuItemIdTSC.M_PLANE_SETTINGS){
				getUpdatedSCF(scfDataModelParam);}
	}


	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {

		
		// Starts true, so other functionalities, or a missing controller, count as valid.
		boolean flag = true;
		if(activeFunctionality == MenuItemIdTSC.M_PLANE_SETTINGS){
			if(mPlaneController != null && networkResililencyUIController != null){
		// The validator gets the M-plane model before validation so resiliency checks compare
		// against current M-plane values.
		NetworkResiliencyDataValidator.getInstance().setMplaneModel(mPlaneController.getModel());
		flag = (mPlaneController.isSCFDataValid(activeFunctionality)) && (networkResililencyUIController.isSCFDataValid(activeFunctionality));}
		
		}
		
		return flag;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(
			MenuItemIdTSC id,SCFDataModel scfDataModel) {
		
		if(MenuItemIdTSC.M_PLANE_SETTINGS == id) {
			// Loads the wizard's SCF model into both controllers and the validator before the
			// panels are built from them.
			update(scfDataModel);
			return buildUI();
		}
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isAllClicked,boolean isQ1portchange) {
		return null;
	}
	
	/**
	 * Unlike getController, this returns the resiliency controller this container initialises and
	 * updates.
	 */
	public NetworkResililencyUIController getNetworkResililencyUIController()
	{
		return networkResililencyUIController;
		
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(MenuItemIdTSC.M_PLANE_SETTINGS == activeFunctionality && mplaneNavigationBtn != null)
		{
			// Removing the border clears the visible selection on the M-plane navigation button;
			// other functionalities are left alone.
			mplaneNavigationBtn.getNavigationButton().setBorder(null);
		}
		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,
			Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if(MenuItemIdTSC.M_PLANE_SETTINGS == activeFunctionality && mplaneNavigationBtn != null)
		{
			// Selecting sets the given border, marks the button selected and scrolls the
			// navigation bar to it; nothing happens before init has set the button.
			mplaneNavigationBtn.getNavigationButton().setBorder(myBorder);
			mplaneNavigationBtn.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(mplaneNavigationBtn.getNavigationButton());
		}
		
	}
}
