/*
 * Controls the Ring Information screen of the transmission view. It builds and caches one view
 * over a ring info model, fetches ring data from the hardware through the send/response processor,
 * and pushes the results into the model and the navigation button icons. A fetch starts in
 * refresh, which queues one command creator and marks a fetch as in flight. The reply arrives in
 * update(TransmissionFetchDataModel), which clears the progress indication and, when auto refresh
 * is ticked, arms a one-shot timer that calls refresh again. init must run before launching,
 * because it picks the main transmission controller for the launch context and creates the
 * navigation button.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.controller;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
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
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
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
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.service.RingInfoModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.validator.RingInfoViewField;
import com.nokia.ebts.eem.transmissionnew.ringinformation.view.RingInformationNavigationButton;
import com.nokia.ebts.eem.transmissionnew.ringinformation.view.RingInformationUI;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RingInformationUIController implements ControllerInterfaceEx, TRSControllerNotify {

	/**
	 * Listener waiting for ring setup SIR data. fetchRingSetupInformationDataFromTRS sets it, and
	 * update clears it just before notifying, so each request is answered once.
	 */
	private TRSDataNotificationInterface myTRSDataNotification = null;
	/**
	 * Decides in init which main transmission controller is looked up. Only the standalone and
	 * commissioning contexts are accepted; any other value makes init throw.
	 */
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;

	private final RingInfoUIControllerBuilder myBuilder;
	private TransmissionBaseController myTrsMainController;
    private RingInformationUI myRingInfoUI;
    private RingInfoModel myRingInfoDataModel;
    private EMState myCurrentEMState;
    /**
     * View currently shown, or null after suspend or dispose. startTimer does nothing while it is
     * null, and the listeners read it.
     */
    private RingInformationUI activeView;
    /**
     * Cached view reused across launches in both the online and offline contexts. Only the first
     * launch builds it and sets it up.
     */
    private RingInformationUI transmissionOnlineView;
    private TRSSendResponseProcessor transmissionSendResponseProcessor;

    /**
     * When true, a firing timer task skips its refresh. refresh and cancelTimer set it, so a task
     * that is already queued does nothing, and startTimer clears it.
     */
    private boolean autoRefreshFlag = false;
    /**
     * Time of the last spinner change in milliseconds since the epoch. It is reset to 0 when the
     * auto refresh box is ticked.
     */
    private long spinnerCurrMillis = 0;
    private AutoRefreshTimerTask autoRefreshTimerTask;
    /**
     * Created lazily in startTimer and set to null in cancelTimer, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer autoRefreshTimer;
    
    /**
     * True while a SIR fetch is pending, so its reply does not restart the auto refresh timer.
     */
    private boolean sirFetchFlag = false;
	private RingInformationNavigationButton navigationButton;

    public RingInformationUIController() {
        myBuilder = new RingInfoUIControllerBuilder();
        // The model is fetched before init sets myCurrentEMState, so the builder asks the factory
        // while the state is still null.
        myRingInfoDataModel = myBuilder.getRingInfoModel();
        
    }

    public RingInformationUIController(ContextType contextType) {
		myContextType = contextType;
        myBuilder = new RingInfoUIControllerBuilder();
        myRingInfoDataModel = myBuilder.getRingInfoModel();
        
    }

    /**
     * disposeController
     * This method will disposes the Ring Information controllers.
     */
    @Override
    public EMGeneralConstants disposeController() {
    	
		// Guarded because myTrsMainController is only set by init or by setTransmissionController.
		if (myTrsMainController != null) {
			myTrsMainController.removeProgressIndication();
		}
        // The timer is stopped first so that a queued task cannot refresh a view that is being
        // torn down.
        cancelTimer();
        activeView = null;
        if (myRingInfoUI != null) {
            myRingInfoUI.removeAll();
            myRingInfoUI = null;
        }
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * getControllerID
     * @return the ControllerId
     */
    @Override
    public ControllerId getControllerID(){
        return ControllerId.RING_INFORMATION_CONTROLLER_ID;
    }

    /** 
     * init
     * init method is overridden from Controller interface.
     * New Controllers can implement necessary functionality.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        myCurrentEMState = currState;
		// Standalone launches take the main transmission controller from ControllerRepository.
		// Commissioning launches take the wizard transmission controller from
		// WizardControllerRepository.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		} else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}

		// Registering makes this controller reachable by its id through ControllerRepository for
		// other controllers.
		ControllerRepository.register(getControllerID(), this);

		// lazy creation of navigation button
		if (navigationButton == null) {
			navigationButton = new RingInformationNavigationButton();
			// Clicking the button relaunches the Ring Information menu item through the main
			// controller. createNavigationButton relies on the button created here, and repeated
			// init calls keep the same button.
			navigationButton.setRingInformationNavigationButtonListener(new RingInformationNavigationButtonListener());
		}
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // Never objects to a state change: DO_NOT_CARE is returned for every next state and
        // trigger.
        return EMStateTransition.DO_NOT_CARE;
    }

    /** 
     * launchUI
     * launchUI method is overridden from Controller interface.
     * method is responsible for launching UI.By default controller launches the UI of 
     * lines Parameter MenuItemIdTSC. This method returns Parent container for the UI.
     * if the MenuItemIdTSC is not available in this controller, null is returned.
     * The parent container which it  returns shall be added to the frame by the Manager Class.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {

        JComponent []components;

        // Only the Ring Information menu item is served; any other item yields null.
        if(param == MenuItemIdTSC.RING_INFORMATION) {
            activeView = getView();
            components = new JComponent[1];
            components[0] = activeView;
            // The view receives the state before auto refresh runs. isDataValid is called only for
            // its side effect of enabling or disabling Apply All; its result is dropped.
            activeView.setState(myCurrentEMState);
            checkAutoRefresh();
            isDataValid();
            return components;
        }
        return null;
    }

    private void checkAutoRefresh() {
        // If the box is still ticked from an earlier visit, a fetch starts at once and the timer
        // chain resumes from its reply.
        if(activeView.getMyPlatyETHAutoRefreshCheckBox().isSelected()) {
            refresh();
        }
    }

    private RingInformationUI getView() {
        // The launch context and the EM state are combined into one context state, which is stored
        // through TransmissionUtilities before the view setup is chosen.
        EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(myContextType,myCurrentEMState);
        TransmissionUtilities.storeContextType(contextState);
        switch (contextState) {
            case TRANSMISSION_ONLINE:
                // Online setup wires the common auto refresh listeners plus the Refresh and Apply
                // All actions. This happens only when this branch builds the view.
                if(transmissionOnlineView == null) {
                    transmissionOnlineView = myBuilder.getRingInformationUI(getModel());
                    setCommonListeners(transmissionOnlineView);
                    transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
                    transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
                    transmissionOnlineView.initializeForTransmissionOnline();
                }
                activeView = transmissionOnlineView;
                break;
            case TRANSMISSION_OFFLINE:
                // Offline setup hides the action panel and disables the auto refresh controls. It
                // fills the Ethernet table from the model's ETHERNET_PORT entry, which
                // populateRingTable writes. Both branches share transmissionOnlineView, so a view
                // already built by one branch is returned unchanged by the other.
                if(transmissionOnlineView == null) {
                    transmissionOnlineView = myBuilder.getRingInformationUI(getModel());
                    transmissionOnlineView.initializeForTransmissionOnline();
                    transmissionOnlineView.getActionPanel().setVisible(false);
                    transmissionOnlineView.getMyPlatyETHAutoRefreshCheckBox().setEnabled(false);
                    transmissionOnlineView.getETHRefreshIntSpinner().setEnabled(false);
                    // The cast needs the map entry to hold a Vector of String rows.
                    transmissionOnlineView.setEthTableDataVec((Vector<Vector<String>>) getModel().get().getRingInfoTableDataMap().get(RingInfoTabNameTSC.ETHERNET_PORT));
                }
                activeView = transmissionOnlineView;
                break;
            default:
                // Any other context only logs and returns whatever view was active before.
                EMLogger.logError("Invalid context of EM");
                break;
        }
        return activeView;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // The launch context is ignored; both overloads behave the same.
        return launchUI(menuItem);
    }
    
    /**
     * setState
     * param state EMstate of the BTS
     * setState method sets the state of the controller.
     */
    @Override
    public void setState(EMState state) {
        myCurrentEMState = state; 
    }
    
    /**
     * showF1Help
     * showF1Help method will provide context specific help for the
     * present UI (based on active tab). 
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * suspendController
     * suspendController method puts the controller to inactive state.
     * Inactive state is the state during which controller and the UI are not active.
     */
    @Override
    public void suspendController() {

		// Only the builder's view cache and the active view are cleared. The view stays cached in
		// transmissionOnlineView, so the next launch reuses it.
		myRingInfoUI = null;
        activeView = null;
        cancelTimer();
    }
    
    

    @Override
    public void cancelTimer() {
        EMLogger.logMethodEntry();
        // The task is cancelled first so it cannot run, then the timer thread itself is stopped.
        if(autoRefreshTimerTask != null) {
            autoRefreshTimerTask.cancel();
        }
        autoRefreshTimerTask = null;
        if(autoRefreshTimer != null) {
            autoRefreshTimer.cancel();
            autoRefreshTimer = null;
        }
        // Setting the flag makes any task that still fires skip its refresh.
        autoRefreshFlag = true;
        EMLogger.logMethodExit();
    }

    public void startTimer() {
        EMLogger.logMethodEntry();
        // The timer runs only while a view is shown and the EM is locally or remotely online.
        // Otherwise the running Q1 operation is stopped and the timer is torn down.
        if(activeView != null  && (myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE)) {
            autoRefreshFlag = false;
            if(autoRefreshTimer == null) {
                autoRefreshTimer = new Timer();
            }
            // A fresh task is created each cycle, because a TimerTask cannot be scheduled twice.
            autoRefreshTimerTask = new AutoRefreshTimerTask();
            // The spinner value is in seconds: a value of 5 schedules the task once, 5 × 1000 =
            // 5000 ms later. The cast needs the spinner model to return an Integer.
            int autoRefreshInt=(Integer)activeView.getETHRefreshIntSpinner().getValue();
            autoRefreshTimer.schedule(autoRefreshTimerTask, 1000*autoRefreshInt);
        } else {
            // Needs the processor set beforehand through setTransmissionSendResponseProcessor.
            transmissionSendResponseProcessor.stopQ1Operation(this);
            cancelTimer();
        }

        EMLogger.logMethodExit();
    }

    /**
     * One-shot task. Repetition comes from update calling startTimer after each reply.
     */
    private class AutoRefreshTimerTask extends TimerTask {

        @Override
        public synchronized void run() {
            // Runs on the timer thread. The flag check skips the refresh if a fetch is already
            // running or the timer was cancelled.
            if(!autoRefreshFlag) {
                refresh();
            }
        }
    }

    /**
     * Inner builder that reads and fills the outer controller's cached model, view and state
     * fields, so its results depend on myCurrentEMState at the moment of the call.
     */
    protected class RingInfoUIControllerBuilder {

        public ControllerInterface getBaseStationUIController() throws EMException {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
     }
        
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = (ControllerInterface)ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }

		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = (WizardUIControllerInterface) WizardControllerRepository
					.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}
        
        public RingInfoModel getRingInfoModel() {
            // Created once through the factory for the current EM state and cached in the outer
            // field. Later calls return the same model even after the state changes.
            if (myRingInfoDataModel == null) {
                myRingInfoDataModel = RingInformationFactory.getRingInformationFactory(myCurrentEMState).getRingInfoModel();
            }
            return myRingInfoDataModel;
        }

        private RingInformationUI getRingInformationUI(RingInfoModel ringInfoDataModel){
            // Cached in myRingInfoUI, which suspend and dispose clear. getView asks for a view
            // only while transmissionOnlineView is null.
            if (myRingInfoUI == null) {
                myRingInfoUI = RingInformationFactory.getRingInformationFactory(myCurrentEMState).getRingInformationUI(ringInfoDataModel);
            }
            return myRingInfoUI;
        }
        public BTSModelInterface getBTSModelInterfaceReference() throws EMException
        {
       	 EMLogger.logMethodEntry();
       	 EMLogger.logMethodExit();
       	 return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        
        public BTSStateType getBTSState()
        {
    		// Starts as EM_OFFLINE, which is also the result for an unknown commissioning state.
    		BTSStateType _btsstate = BTSStateType.EM_OFFLINE;
    		BTSModelInterface myBTSModelRef = null;
        	// Stays 0 if the model lookup throws, so a failed lookup is treated as uncommissioned.
        	int _bcfcommstate = 0;
        	try{
        		myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
        		 _bcfcommstate= myBTSModelRef.getBCFCommissioningState();
        	}catch(EMException e){
        		EMLogger.logError("Application reference not found..", e) ;
        	}
        	
        	// 1 = commissioned, 0 = uncommissioned
        	if(_bcfcommstate == 1)
    		{
        		// Example: commissioning state 1 with EM state REMOTELY_ONLINE gives
        		// BTS_COMMISSIONED_EM_ONLINE. An OFFLINE EM state gives EM_OFFLINE whatever the
        		// commissioning state is.
        		if(myCurrentEMState == EMState.OFFLINE)
        		{
        			_btsstate =  BTSStateType.EM_OFFLINE;
        			EMLogger.logInfo("BTS is Commissioned and in offline mode");
        		}
        		else
        		{
        			_btsstate = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
        			EMLogger.logInfo("BTS is Commissioned and in online mode");
        		}			
    		}
    		else if(_bcfcommstate == 0)
    		{
    			if(myCurrentEMState == EMState.OFFLINE)
        		{
    				_btsstate =  BTSStateType.EM_OFFLINE;
        			EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
        		}
    			else
        		{
    				_btsstate = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
        			EMLogger.logInfo("BTS is UNCommissioned and in online mode");
        		}
    		}
    		else
    		{
    			// Values other than 0 and 1 only log, and the default EM_OFFLINE is returned.
    			EMLogger.logError(" BTS Commissioned state returned Not Valid");
    		}
    		
    		return _btsstate;
    		
        }
    }

    public RingInfoModel getModel() {
        return myRingInfoDataModel;
    }
    
    private void setCommonListeners(RingInformationUI view){

        // Wires the auto refresh checkbox, the interval spinner and the Ethernet refresh button.
        // getView calls this only when it builds the online view.
        view.setETHAutoRefreshCheckBoxActionListener(new ETHAutoRefreshCheckBoxActionListener());
        view.setETHAutoRefreshSpinnerActionListener(new ETHAutoRefreshSpinnerActionListener());
        view.setETHAutoRefreshBtnActionListener(new RefreshETHBtnActionListener());

    }

	public ContextType getMyContextType() {
		return myContextType;
	}
       
    @Override
    public void applyAll() {
        // The main transmission controller does the actual sending.
        myTrsMainController.sendNodeConfigurations();
    }


    @Override
    public Q1CmdCreator getCommandCreator() {
        return (Q1CmdCreator)myRingInfoDataModel.getCommandCreator();
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        return (Q1ResponseHandler)myRingInfoDataModel.getResponseHandler();
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        return true;
    }

    @Override
    public boolean isDataUpdated() {
		return myRingInfoDataModel.isDataUpdated();
	}

    @Override
    public void refresh() {
        try {
            // The progress indication stays up until update(TransmissionFetchDataModel) or the
            // catch below removes it.
            myTrsMainController.showProgressIndication("fetching Ring Information", FunctionalityIDType.RING_INFORMATION);
            ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
            commandCreators.add(getCommandCreator());
            TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
            // The fetch model carries the model's current ring info data along with the request.
            fetchModel.setMyRingInfoData(myRingInfoDataModel.get());
            // Set before sending so that a timer task firing during the fetch skips its own
            // refresh. startTimer clears it when the reply rearms the timer.
            autoRefreshFlag = true;
            // This controller is passed as the receiver of the fetch results.
            transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, fetchModel);
        } catch (EMException ex) {
            EMLogger.logError("Unable to refresh the data for RingInfoUI", ex);
            // Without this step, the progress indication would stay shown after a failed send.
            myTrsMainController.removeProgressIndication();
        }
    }

    @Override
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        myTrsMainController = transmissonMainController;
    }


    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
    }

    @Override
    public void update(SCFDataModel scfData) {
        
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        // The model is updated first, so the listener notified below sees the fresh data.
        myRingInfoDataModel.update(fetchedData);
        myTrsMainController.removeProgressIndication();
		if (navigationButton != null) {
			// Fetched data replaces local edits, so the edit mark on the navigation button is
			// cleared.
			navigationButton.setRingInfoEditIcon(false);
		}

        // Auto refresh rearms only for replies to normal fetches. A SIR fetch leaves the timer
        // stopped.
        if(activeView != null && activeView.getMyPlatyETHAutoRefreshCheckBox().isSelected() && !sirFetchFlag) {
            startTimer();
        }
        
        // notify the listener waiting for the SIR data
        if(null != myTRSDataNotification)
        {
        	// The field is cleared before notify, so a new request made from inside notify is
        	// kept, and the listener fires once per request.
        	final TRSDataNotificationInterface notification = myTRSDataNotification;
        	myTRSDataNotification = null;
        	notification.notify(EMControllerNotificationsConstants.RING_SETUP_INFORMATION_SIR);
        	sirFetchFlag = false;
        }
    }

    public class ETHAutoRefreshCheckBoxActionListener  implements ActionListener{

        /**
         * The field that fireStateChange reads from the view and writes into the model when the
         * box is toggled.
         */
        RingInfoViewField field = RingInfoViewField.ETH_AUTO_REFRESH_HEADER_RINGINFO_FIELD;
        @Override
        public void actionPerformed(ActionEvent evt) {
        	// The checkbox state is stored in the model, and the edit icon is set, before the
        	// fetch starts or the timer stops.
        	fireStateChange(field);
        	if(activeView.getMyPlatyETHAutoRefreshCheckBox().isSelected()) {
        		spinnerCurrMillis = 0;
        		refresh();
        	} else {
        		cancelTimer();
        	}
        }
    }
    
    public class RingInformationNavigationButtonListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent evt) {
			// launch the ring information menu item
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.RING_INFORMATION);
		}

	}
    
    public class ETHAutoRefreshSpinnerActionListener implements ChangeListener
        {

            @Override
            public void stateChanged(ChangeEvent e)
        	{
                // Only records the time. The new interval is read when startTimer next arms the
                // timer.
                spinnerCurrMillis = System.currentTimeMillis();
        	}
        }
    
    public class RefreshActionListener implements ActionListener{
    	@Override
    	public void actionPerformed(ActionEvent evnt){
            refresh();
    	}

    }
    
    public class RefreshETHBtnActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent evnt) {
                    refresh();
        }
    }
    
    
    public class RefreshSTPBtnActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent evnt) {
                        refresh();
        }

    }
    
    public class ApplyAllActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent evnt) {
        	applyAll();
        }
    }

   
      private void fireStateChange(RingInfoViewField field){
        // Reads the edited value for the given field from the active view, so activeView must be
        // non-null.
        RingInfoData ringInfoData = activeView.getUpdatedData(field);
        
		if (navigationButton != null) {
			navigationButton.setRingInfoEditIcon(true);
		}

        // The model is updated after the edit icon is set.
        myRingInfoDataModel.update(ringInfoData, field);
    }
      

    @Override
    public boolean isDataValid() {
        boolean isDataValid=false;
            // The model decides validity. Only the online view's Apply All button is toggled to
            // match it.
            if(myRingInfoDataModel.isDataValid()) {
                if(transmissionOnlineView != null) {
                    transmissionOnlineView.setApplyAllButtonState(true);
                }
                isDataValid=true;
            } else {
    
                if(transmissionOnlineView != null) {
                    transmissionOnlineView.setApplyAllButtonState(false);
                }
                isDataValid=false;
            }
    
        return isDataValid;
    }

    @Override
	public void update() {
	}

    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation,
    		String errorMessage) {
    	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
    	// The error text from the command is placed before the localized description.
    	String message = errorMessage+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
    	String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_RING_INFORMATION_TITLE);

    	try {
    		Popup.errorDialog(alertTitle, message, dialogTitle);
    	} catch (EMException exception) {
    		EMLogger.logError(exception.getStackTrace().toString(), exception);
    	}
    	EMLogger.logMethodExit();	
    }

    @Override
    public void applyAllOperationComplete() {

    }

	
	public void fetchRingSetupInformationDataFromTRS(TRSDataNotificationInterface argGenericNotification)
	{
		try
    	{    	
			myTRSDataNotification = argGenericNotification;
    		// Creates the model through the builder if none is held yet.
    		if(null == myRingInfoDataModel)
    		{
    			myRingInfoDataModel = myBuilder.getRingInfoModel();
    		}
    		// Set before refresh so that the reply notifies the listener instead of rearming the
    		// auto refresh timer.
    		sirFetchFlag  = true;
    		//Fetch the information from the hardware
    		refresh();    		
    		
    	}
    	catch(Exception exception)
    	{
    		// Any exception from starting the fetch is only logged here. The listener stays stored
    		// in myTRSDataNotification until a later reply reaches update.
    		EMLogger.logError("Exception while fetching Ring Setup Information data from TRS", exception);
    	}
	}

	@Override
    public void initializeInterfaceFlags(int interface_count) throws EMException {
        
    }

    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException {
        
    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem) {
        
    }

	public void populateRingTable(
			Vector<Vector<String>> ethTableDataVec) {
			    
		// Stored under ETHERNET_PORT, the same entry the offline view loads when getView first
		// builds it.
		RingInfoModel ringInfoModel = myBuilder.getRingInfoModel();
		ringInfoModel.get().setRingInfoTableDataMap(RingInfoTabNameTSC.ETHERNET_PORT, ethTableDataVec);
		EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
	}
	
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		// The initial fetch goes through the same path as a normal reply, including timer rearming
		// and SIR notification.
		update(fetchedData);
	}

	@Override
	public void clearEditFlag() {
		
	}

	@Override
	public void initializeModelDataFromSCF() {
		
	}

	@Override
	public void   fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) {
		// Only ring setup SIR requests start a fetch; other requests are ignored.
		if(notificationRequest == EMControllerNotificationsConstants.RING_SETUP_INFORMATION_SIR)
		{
			fetchRingSetupInformationDataFromTRS(argGenericNotification);	
		}
			
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		 // A help id is given only for Ring Information; null otherwise.
		 if(menuItem == MenuItemIdTSC.RING_INFORMATION) {
	    	return EMHelpConstants.HELP_TRANS_RING_INFORMATION;
	    }
	    return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		// Other menu items leave this controller running.
		if(menuItem == MenuItemIdTSC.RING_INFORMATION) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.RING_INFORMATION) {
			// This controller answers only for its own menu item.
			return this;
		}
		return null;
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		
	}

	@Override
	public void nodeSendSuccess() {
		
	}

	@Override
	public NavigationButton createNavigationButton() {
		// Needs init to have created the navigation button.
		return navigationButton.getNavigationButton();
	}


	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
	}


	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}


	@Override
	public boolean isErrorExist() {
		// Without a button, no error is reported.
		if(navigationButton != null)
		{
			return navigationButton.isErrorExist();
		}
		return false;
	}


	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
	}
	
	@Override
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
	}


	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		return true;
	}


	@Override
	public void clearAllNavigationErrorIcons() {

		if (null != navigationButton) {
			navigationButton.setRingInfoErrorIcon(false);
		}
	}
	
	@Override
	public void clearAllNavigationEditIcons(){
		navigationButton.setRingInfoEditIcon(false);
	}


	@Override
	public boolean isEditIconExist() {
		if(navigationButton != null){
			return navigationButton.isEditIconExist();
			
		}
		return false;
	}
	
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		if(param == MenuItemIdTSC.RING_INFORMATION) {
			// Returns the same components as launchUI, then passes the SCF data to
			// update(SCFDataModel).
			JComponent ringInformationUI[] = launchUI(param);
			update(scfDataModel);
			return ringInformationUI;
		}
		return null;
	}


	@Override
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
	}


	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// The data to send is returned unchanged.
		return dataToSend;
	}


	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType) {
	}
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}


	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

    @Override
    public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality==MenuItemIdTSC.RING_INFORMATION && navigationButton!=null){
				// Removing the border undoes the highlight that setSelection adds.
				navigationButton.getNavigationButton().setBorder(null);
	    }
    }


    @Override
    public void setSelection(MenuItemIdTSC activeFunctionality,
            Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
        if(activeFunctionality==MenuItemIdTSC.RING_INFORMATION && navigationButton!=null){
            // Highlights the button with the given border, marks it selected and scrolls the bar
            // so the button is visible.
            navigationButton.getNavigationButton().setBorder(myBorder);
            navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
        }
    }

}
