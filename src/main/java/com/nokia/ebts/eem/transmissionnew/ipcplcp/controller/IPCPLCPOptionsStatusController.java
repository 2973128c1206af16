/*
 * Drives the IPCP/LCP options status screen, which keeps a live model and a snapshot (SIR) model
 * and shows one of them depending on the EMState given to init. Data comes in through
 * TRSSendResponseProcessor: refresh or fetchIPCPLCPDatas queue Q1 fetch commands with this
 * controller as the callback. update(TransmissionFetchDataModel) then stores the result in the
 * live model and, after a SIR fetch, in the snapshot model handed to the main controller. The
 * processor and main controller must be set, and init called, before refresh, fetch or
 * createNavigationButton are used. Most other interface methods are empty or return constants.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.controller;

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
import com.nokia.ebts.eem.common.exception.EMException;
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
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsSIRModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPNavigationButton;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class IPCPLCPOptionsStatusController implements ControllerInterfaceEx,TRSControllerNotify,ActionListener {
	/**
	 * Main controller used for progress indication, the snapshot hand-off and launching the
	 * screen; it must be set through setTransmissionController before refresh or update run.
	 */
	TransmissionMainUIController transmissonMainController;
	private EMState currentEMState;
	/**
	 * Processor that queues fetch commands and calls back update;
	 * setTransmissionSendResponseProcessor sets it, and it must be present before refresh or
	 * fetchIPCPLCPDatas.
	 */
	private TRSSendResponseProcessor transTxRxProcessor;
	private IPCPLCPOPtionsStatusView activeview;
	private final ContextType context;
	private IPCPLCPOptionsModel model;
	private IPCPLCPOptionsSIRModel sirModel;
	/**
	 * Model handed to the view; it defaults to the live model, and init switches it to the
	 * snapshot model in SNAPSHOT state.
	 */
	private StateQuery<IPCPLCPOptionsDomianData> dataModelToShow = null;
	/**
	 * fetchIPCPLCPDatas sets this and update clears it, so the next fetched result is also copied
	 * into sirModel for the main controller.
	 */
	private boolean isIpcpSirDataFetch = false;
	private IPCPLCPNavigationButton navigationButton;

	/**
	 * Constructor for controller. Expected the
	 * context in which the controller operates.
	 * It initializes the model used in the controller
	 * 
	 * @param contextType ContextType
	 * 
	 */
	public IPCPLCPOptionsStatusController(ContextType contextType) {
		context = contextType;
		model = new IPCPLCPOptionsModel();
		sirModel = new IPCPLCPOptionsSIRModel();
		 // Until init runs, getDataModelToShow returns the live model.
		 dataModelToShow = model;
	}

	/******************************************************************/
	/*** ControllerInterface Implementation ***/
	/******************************************************************/
	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.LCP_IPCP_OPTION_STATUS_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState,	BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		currentEMState = currState;
		// Registration under LCP_IPCP_OPTION_STATUS_CONTROLLER_ID makes this instance reachable
		// through ControllerRepository.
		ControllerRepository.register(getControllerID(), this);
		if (currState == EMState.SNAPSHOT) {
			dataModelToShow = sirModel;
		} else {
			dataModelToShow = model;
		}
		// Created only once, so repeated init calls keep the same navigation button that
		// clearSelection and setSelection later style.
		if(navigationButton==null){
			navigationButton=new IPCPLCPNavigationButton(this);
		}

	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		JComponent[] components = null;
		// Only the LCPIPCP_SETTINGS menu item produces a view, returned as a one-element array;
		// any other item gets null.
		if (param == MenuItemIdTSC.LCPIPCP_SETTINGS) {
			activeview = getView();
			components = new JComponent[1];
			components[0] = activeview;
			return components;
		}
		else
			return null;
	}
	
	
	
	/** Below method will have the logic to
	 * fetch both IPCP SIR data 
	 * @throws EMException 
	 */
	public void fetchIPCPLCPDatas() throws EMException
	{
		
		try {
			// Set before the request is queued, so the response arriving in update is recognised
			// as a SIR fetch.
			isIpcpSirDataFetch=true;
			ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
			IPCPLCPQ1CommandCreator commandCreator = new IPCPLCPQ1CommandCreator();
			commandCreators.add(commandCreator);
			// Uses a fresh IPCPLCPQ1CommandCreator rather than the live model's creator that
			// refresh uses; an EMException from queuing is logged here and not passed to the
			// caller.
			transTxRxProcessor.createPostFetchCommands(commandCreators, this,new TransmissionFetchDataModel());
		} catch (EMException e) {
			EMLogger.logError(" Error in creating PostFetchCommands " + e, e);

		}
	
	}
	
	/**
	 * It is for getting the singleton ref of view.
	 * Listeners are attached for the view.
	 * 
	 * @return IPCPLCPOPtionsStatusView
	 * 
	 */
	private IPCPLCPOPtionsStatusView getView() {
		// The context state is stored on every call, even when the existing view is reused.
		EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
		TransmissionUtilities.storeContextType(contextState);
		// The view is built once, and its model is whichever one getDataModelToShow returns at
		// that moment; the listeners and refresh action are attached before initialize runs.
		if(activeview==null){
			activeview = new IPCPLCPOPtionsStatusView(getDataModelToShow(),this);
			setCommonListeners(activeview);
			activeview.setRefreshActionListener(new RefreshActionListener());
			activeview.setEMState(currentEMState);
			// Swing components must be initialized on the event dispatch thread. invokeAndWait
			// blocks until that is done, so the returned view is ready; interruption or failure is
			// only logged.
			if(SwingUtilities.isEventDispatchThread()){
				activeview.initialize();
			}else{
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							activeview.initialize();
						}
					});
				} catch (InterruptedException e) {
					EMLogger.logError(e.getMessage(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		}
		return activeview;
	}
	
	/**
	 * Attached the listenser for all the UI componets.
	 */
	private void setCommonListeners(IPCPLCPOPtionsStatusView view) {
		// Each combo box gets its own listener, which redraws only its section of the view.
		view.setIPCPBundleIdsComboBoxListener(new IPCPBundleIdsComboBoxListener());
		view.setLCPBundleIdsComboBoxListener(new LCPBundleIdsComboBoxListener());
		view.setLCPChannelIdsComboBoxListener(new LCPChannelIdsComboBoxListener());
	
		
		
	}
	
	/**
	 * To set the main transmission controller
	 * @param transmissonMainController
	 */
	@Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;

	}

	@Override
	public void refresh() {
		try {
			// In SNAPSHOT state nothing is fetched: the snapshot model goes to the main controller
			// and both the IPCP and LCP sections are redrawn, which needs launchUI to have built
			// activeview.
			if (currentEMState == EMState.SNAPSHOT) {
				transmissonMainController.setIPCPLCPSIRDatas(sirModel);
				activeview.IPCPupdateView();
				activeview.LCPupdateView();
			}
			else
			{
				// update removes the progress indication shown here when the response arrives, or
				// the catch block removes it if queuing fails.
				transmissonMainController.showProgressIndication("LCPIPCP Dialog", FunctionalityIDType.LCPIPCP_SETTINGS);
				ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
				commandCreators.add(getCommandCreator()); 
				transTxRxProcessor.createPostFetchCommands(commandCreators, this,new TransmissionFetchDataModel());
			}
		} catch (EMException e) {
			EMLogger.logError(" Refreshing failed: " + e, e);
			transmissonMainController.removeProgressIndication();
		}
	}

	/**
	 * Returns the model shown in the view
	 * 
	 * 
	 * @return StateQuery<IPCPLCPOptionsDomianData>
	 * 
	 */
	public StateQuery<IPCPLCPOptionsDomianData> getDataModelToShow() {
		return dataModelToShow;
	}
	
	/**
	 * Returns the model, creating it if needed
	 * 
	 * 
	 * @return IPCPLCPOptionsModel 
	 * 
	 */
 	private IPCPLCPOptionsModel getModel() {
		if (model == null) {
			model = new IPCPLCPOptionsModel();
		}
		return model;
	}
 	
 	public IPCPLCPOptionsSIRModel getSirModel() {
		if (sirModel == null) {
			sirModel = new IPCPLCPOptionsSIRModel();
		}
		return sirModel;
	}
	/**
	 * Update the data
	 * 
	 * 
	 */
	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		// Every fetched result updates the live model and clears the progress indication, whether
		// it came from refresh or fetchIPCPLCPDatas.
		model.update(fetchedData);
		transmissonMainController.removeProgressIndication();
		// After a SIR fetch, the IPCP/LCP status part of the result also replaces the snapshot
		// data and is pushed to the main controller; resetting the flag makes later refreshes skip
		// this step.
		if(isIpcpSirDataFetch)
		{
			sirModel.setData(fetchedData.getMyIPCPLCPOptionsStatus());
			transmissonMainController.setIPCPLCPSIRDatas(sirModel); 
			isIpcpSirDataFetch=false;
			
		}


	}

	@Override
	public void update(SCFDataModel scfData) {

	}

	/**
	 * These checks answer true without inspecting any data.
	 */
	@Override
	public boolean isDataUpdated() {
		return true;
	}

	@Override
	public void update() {

	}

	@Override
	public boolean isDataValid() {
		return true;
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return model.getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return model.getResponseHandler();
	}

	@Override
	public void setTransmissionSendResponseProcessor(	TRSSendResponseProcessor transmissionSendResponseProcessor) {
		this.transTxRxProcessor = transmissionSendResponseProcessor;

	}

	@Override
	public void applyAll() {

	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {

	}

	@Override
	public void applyAllOperationComplete() {

	}

	/******************************************************************/
	/*** Listener classes ***/
	/******************************************************************/
	
	public class RefreshActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			refresh();
		}
	}
	
	public class IPCPBundleIdsComboBoxListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			// ItemListener fires for both the deselected item and the newly selected one; reacting
			// only to SELECTED redraws once per change.
			if(e.getStateChange()== ItemEvent.SELECTED){
				activeview.IPCPupdateView();
			}
		}
	}
	
	public class LCPBundleIdsComboBoxListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// The same SELECTED filter applies; it redraws the LCP section for the chosen bundle.
			if(e.getStateChange()== ItemEvent.SELECTED){
				activeview.LCPupdateView();
			}
		}
	}
	
	public class LCPChannelIdsComboBoxListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// The same SELECTED filter applies; it redraws the LCP section for the chosen channel.
			if(e.getStateChange()== ItemEvent.SELECTED){
				activeview.LCPupdateViewBasedOnChannelId();
			}
		}
	}

	@Override
	public boolean isBlockingAllowed() {
		
		return true;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC submenuId, LaunchContext launchContext) {
		// The launch context is ignored, so launching behaves the same as the single-argument
		// form.
		return launchUI(submenuId);
	}

	@Override
	public void setState(EMState state) {
		
	}

	@Override
	public void showF1Help() {
		
	}

	@Override
	public void suspendController() {
		
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		// The initial fetch is handled exactly like a refreshed result, including the SIR step if
		// a SIR fetch is pending.
		update(fetchedData);
		
	}

	@Override
	public void clearEditFlag() {
	
		
	}

	@Override
	public void initializeInterfaceFlags(int interface_count)throws EMException {
		
	}

	@Override
	public void initializeModelDataFromSCF() {
		
	}

	@Override
	public void updateUI(MenuItemIdTSC functionalityID) throws EMException {
		
		
	}

	@Override
	public void updateModel(MenuItemIdTSC functionalityID) {
		
		
	}

	@Override
	public void nodeSendSuccess() {
		
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
	
		
	}

	@Override
	public NavigationButton createNavigationButton() {
		
		// Relies on init having created navigationButton; before init this field is null.
		return navigationButton.getNavigationButton();
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Any action event received here asks the main controller to open the LCPIPCP_SETTINGS
		// screen.
		transmissonMainController.launchUI(MenuItemIdTSC.LCPIPCP_SETTINGS);
		
	}

	@Override
	public boolean isErrorExist() {
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		
		
	}
	@Override
	public void clearAllNavigationEditIcons(){
		
	}
	@Override
	public boolean isEditIconExist() {
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface genericNotificationInterface,EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
		// Only the IPCP_LCP_SIR request starts a fetch; other requests are ignored, as are the
		// notification interface and the PIU type.
		if(notificationRequest==EMControllerNotificationsConstants.IPCP_LCP_SIR){
			try {
				fetchIPCPLCPDatas();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
	}

	@Override
	public void cancelTimer() {
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC functionalityID) {
		// Help, suspension and controller lookup answer only for LCPIPCP_SETTINGS and return null
		// or do nothing for other items.
		if(functionalityID==MenuItemIdTSC.LCPIPCP_SETTINGS){
			return EMHelpConstants.HELP_IPCP_LCP_UI;

		}   
		else{
			return null;
		}
	}
	
	
	@Override
	public void suspendController(MenuItemIdTSC functionalityID) {
		if(functionalityID==MenuItemIdTSC.LCPIPCP_SETTINGS){
			// Delegates to the no-argument suspendController, which has an empty body.
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(
			MenuItemIdTSC functionalityID) {
		if(functionalityID==MenuItemIdTSC.LCPIPCP_SETTINGS){
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper tab, MenuItemIdTSC functionalityID) {
	
		
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC functionalityID) {
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
	}
	
	@Override
	public void getUpdatedSCF(SCFDataModel scfData,MenuItemIdTSC activeFunctionality) {
		
	}
	
	
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		return true;
	}
	
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,SCFDataModel scfDataModel) {
		return null;
	}

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
		
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	/**
	 * No licence verification is done for this controller.
	 */
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		
		return null;
		
	}
	
	/**
	 * Clear the selected border from the navigation button
	 */
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// The null check covers calls made before init has created the navigation button.
		if(activeFunctionality==MenuItemIdTSC.LCPIPCP_SETTINGS && navigationButton!=null){
			navigationButton.getNavigationButton().setBorder(null);
		}

	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		// Besides applying the border, this marks the button selected and has the navigation bar
		// scroll it into view.
		if(activeFunctionality==MenuItemIdTSC.LCPIPCP_SETTINGS && navigationButton!=null){
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());

		}
		
	}


	
	
}
