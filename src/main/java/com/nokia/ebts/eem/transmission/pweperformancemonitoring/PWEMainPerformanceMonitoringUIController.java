/*
 * Drives the transmission performance-monitoring screen. It builds the view and its data models,
 * and it reacts to the Report for and report-type combo boxes by showing, hiding and enabling the
 * matching controls. It routes Fetch, Reset Counters, Save and Print to the model or to the save
 * and print helpers. init must run before launchUI, because init looks up the main transmission
 * controller and creates the data models, the save and print helpers and the navigation button
 * that later calls use. Displayed data is read through the query interface and drawn by one helper
 * per report kind, while every command goes through the change interface, which in snapshot state
 * is the separate SIR data model. The interface and pseudowire lists are rebuilt from the latest
 * SCF model, the line-interface controller and the shared in-use pseudowire list, and shared flags
 * (interfaces found, items present, ToP operation state) decide which controls stay enabled.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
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
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.detailedreports.DetailedReportsUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.Border;

/**
 * PWE Performance Main controller class. This class does the following
 * operations: 1) Handles communication with TRS 2) Registers event listeners.
 * 3) Accesses Model and controls View
 */
public class PWEMainPerformanceMonitoringUIController implements ControllerInterface, ActionListener, ItemListener, TRSControllerNotify {

	/**
	 * Refreshed from the builder on every call of getMyCurrentPIUType, getMyCurrentModeType and
	 * getSyncTypefromSCF, so it always holds the model fetched by the most recent of those calls.
	 */
	private SCFDataModel myLatestSCFModel ;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	/**
	 * Rebuilt from myLatestSCFModel on each PIU or mode lookup, so PIU type and mode follow the
	 * current configuration rather than a cached copy.
	 */
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	/**
	 * Written by getMyCurrentPIUType; save and print call that method first and then pass this
	 * value, and its PIU type name, to their helpers.
	 */
	private PIUType myCurrPIUType = null;
	/**
	 * Parent frame handed to the save helper; it stays null until setParentName is called.
	 */
	private JFrame jFrame = null;
	/**
	 * Save helper created in init together with the main model; in snapshot state it is also given
	 * the SIR model.
	 */
	private SavePWEPerformanceData savePWEPerfData = null;
	private PrintPWEPerformanceData printPWEPerfData = null;
	/**
	 * Main transmission controller taken from ControllerRepository in init. It is used for
	 * progress indications, SCF model access, EM state and lookups of other transmission
	 * controllers, and several casts require it to be a TransmissionMainUIController.
	 */
	private TransmissionBaseController myTrsMainController = null;
    /**
     * Fixed to standalone, so the branch in init always runs and the main data model is always
     * created with this context.
     */
    private final ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	// Reference to PWE performance UI
	private PWEMainPerformanceMonitoringUI myPWEMainPerformanceUI = null;
	
	//set when no Ethernet interface is available
	private boolean ethernetInfFlag = false;
	/**
	 * True when the pseudowire combo holds at least one entry after the rebuild in
	 * updateIFComboBoxList. The PWE and pseudowire layouts read it to decide whether refresh,
	 * reset and the selection combos are enabled.
	 */
	private boolean isItemPresentInComboBox = false;
	private boolean pweReportLaunched = false;
	
	/**
	 * Created in the constructors; every object creation and registry lookup in this controller
	 * goes through it.
	 */
	private PWEMainPerformanceMonitoringUIControllerBuilder myBuilder = null;

	/**
	 * Target of every fetch and reset command. After init it is the main model, or the SIR model
	 * when init ran in snapshot state.
	 */
	private PWEPerfDataModelChangeInterface myPWEPerfDataModelChangeInterface = null;// Ref to ChangeInterface
	/**
	 * Main model that is read for display; it is nulled by disposeController and recreated on the
	 * next init.
	 */
	private PWEMainPerformanceDataModel myPWEMainPerformanceDataModel = null;// Ref to data model
	/**
	 * Static, so all instances share it and each init that creates a new main model replaces it;
	 * it is null until the first init.
	 */
	private static PWEPerfDataModelQueryInterface myPWEPerfDataModelQueryInterface = null;// Ref to QueryInterface
	//Data model for SIR data
	private PWEMainPerfDataModel pweMainPerfDataModel;
   //For E2E
	private long[] interfacesForE2E;
	//For ToP
	private byte topOperationState;
	//For E2E
	boolean interfacesPresentInList = false;
	/**
	 * Highest TDM line interface ID that is listed; larger IDs from the line interface model are
	 * dropped. For example, with in-use IDs 2 and 6 only IF2 is added.
	 */
	private static final int MAX_IF_TDM = 4;
	
	/**
	 * OFFLINE until init or setState runs; init uses it for the snapshot check and
	 * updateReportPanelForToP uses it for reset visibility.
	 */
	private EMState myEMState = EMState.OFFLINE;
	/**
	 * Ports listed for Ethernet OAM in snapshot state; it is read only by
	 * updateEthernetIFComboBoxListEOM_Snapshot.
	 */
	private List<PortIDType> myLisPortTypeOAM;
	
	/**
	 * Keeps the given list itself rather than a copy; it must be set before a snapshot Ethernet
	 * OAM view is laid out.
	 */
	public void setPortTypeOAM(List<PortIDType> lstPort) {
		this.myLisPortTypeOAM = lstPort;
	}
	
	/**
	 * Created once in init with this controller as owner; createNavigationButton and the selection
	 * methods use it.
	 */
	private PWEPerformanceMonitoringNavigationButton navigationButton;

	/**
	 * Constructor for creating controller instance when launched from
	 * overview or configuration management.
	 * 
	 * @param context
	 *            Launch context.
	 */
	public PWEMainPerformanceMonitoringUIController(ContextType context) {

		// Only the builder is created here; models, helpers and the view wait for init and
		// launchUI.
		myBuilder = new PWEMainPerformanceMonitoringUIControllerBuilder();
		
	}

	/**
	 * Constructor for creating controller instance when launched from tree
	 * navigation in transmission menu.
	 * 
	 * @param cntrl
	 *            Reference to the controller from which detailed reports is
	 *            launched.
	 * @param context
	 *            Launch context.
	 */
	public PWEMainPerformanceMonitoringUIController(DetailedReportsUIController cntrl, ContextType context) {

		new PWEMainPerformanceMonitoringUIController(context);
		
		// The builder is created here as well; the DetailedReportsUIController and context
		// arguments are not stored.
		myBuilder = new PWEMainPerformanceMonitoringUIControllerBuilder();
	}
	/**
	 * Returns the shared static query interface, or null if no instance has run init yet.
	 */
	public static PWEPerfDataModelQueryInterface getPAoPSNPerfDataModelQueryInterfaceInstance(){
		
		return myPWEPerfDataModelQueryInterface;
	}
	/**
	 * Method for clearing PWE performance model, UI's and ToP phase history.
	 * 
	 * @return Status of disposing.
	 */
	@Override
	public EMGeneralConstants disposeController() {

		// Both launchUI and init create their objects only when the field is null. Dropping the
		// model and the view therefore makes the next init build a fresh model and the next
		// launchUI build a new view.
		myPWEMainPerformanceDataModel = null;
		
		myPWEMainPerformanceUI = null;

		// Puts the one-minute ToP phase history counter back to 0xFFFF. It is set through a static
		// setter, so the value outlives this controller unless it is reset here.
		ToPPhase1MinHistoryData.setCounter(0xFFFF);
		
	    // PWEToPPhaseUIHelper is a single shared instance, so its one-minute history would
	    // otherwise survive disposal of this controller.
	    PWEToPPhaseUIHelper topPhaseUIHelper = PWEToPPhaseUIHelper.getInstance();
	    topPhaseUIHelper.clear1minToPPhaseHistory();

		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Method for getting the controllerID.
	 * 
	 * @return Controller ID
	 */
	@Override
	public ControllerId getControllerID() {

		return ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID;
	}

	/**
	 * Method for initializing the controller.
	 * 
	 * @param currState
	 *            Current state of eNodeB at the instant of creation of
	 *            controller instance.
	 * @param btsParamInfoInterface
	 *            BTSParamInfoInterface reference.
	 * 
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		// Kept for the snapshot check below and for ToP reset visibility; later changes arrive
		// through setState.
		myEMState = currState;

		// Always true because the context is final; the cast fails unless the registry holds a
		// TransmissionMainUIController under this ID.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			
	    }
		
		// The main model, both interfaces and the save and print helpers are created together,
		// once per model lifetime. A repeated init keeps them, and init after disposeController
		// recreates them.
		if(myPWEMainPerformanceDataModel == null){
			
			// myPWEMainPerformanceUI is still null here on a first init or after
			// disposeController, so the model starts without a view; launchUI hands it the view
			// later through setUIInstance.
			myPWEMainPerformanceDataModel = myBuilder.getMyPWEMainPerformanceDataModelInstance(myContextType);
			myPWEPerfDataModelChangeInterface = myPWEMainPerformanceDataModel;
			// Assigning the static query interface here makes every display helper read from the
			// newest main model.
			myPWEPerfDataModelQueryInterface =  myPWEMainPerformanceDataModel;
			savePWEPerfData = myBuilder.getSavePerformanceDataInstance();
			// The save helper keeps the state from this first init; later calls to setState do not
			// reach it.
			savePWEPerfData.setCurrEMState(currState);
			printPWEPerfData = myBuilder.getPrintPerformanceDataInstance();
			// The model gets the main controller so it can reach the TRS and the progress
			// indication on its own.
			myPWEMainPerformanceDataModel.setTransmissionBaseCtrlRef(myTrsMainController);
		}
		//data model used for SIR data
       if(pweMainPerfDataModel == null){
			
    	    // The SIR model is created once and is not cleared by disposeController, so SIR data
    	    // survives disposal of the view.
    	    pweMainPerfDataModel = new PWEMainPerfDataModel();
			pweMainPerfDataModel.setTransmissionBaseCtrlRef(myTrsMainController);
		}
       
       // In snapshot state fetch and reset commands go to the SIR model, while the query interface
       // keeps reading the main model. Reads and commands therefore use different models.
       if(myEMState == EMState.SNAPSHOT){
    	   myPWEPerfDataModelChangeInterface = pweMainPerfDataModel;
    	   savePWEPerfData.setTDMMainPerfDataModelForSIR(pweMainPerfDataModel);
       }
       // Created only once, so repeated init calls keep the same navigation button.
       if(navigationButton == null){
    	   navigationButton = new PWEPerformanceMonitoringNavigationButton(this);
    	}
	}
	/**
	 * Method for checking whether blocking is allowed for the current
	 * controller.
	 * 
	 * @return false return.
	 */
	@Override
	public boolean isBlockingAllowed() {

		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {

		// No state-transition decision is made here; every state and trigger yields null.
		return null;
	}

	/**
	 * Method for launching the UI.
	 * 
	 * @param param
	 *            Index of menu item.
	 * 
	 * @return Created UI instance
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {

		// Only the performance monitoring menu item builds a view; any other item gets null.
		if (param == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			// The view is built once. Later launches reuse it and only rebuild the combo lists and
			// the mode labels below, and the pseudowire status request is also sent only on this
			// first build.
			if (myPWEMainPerformanceUI == null) {
				
				// The builder reads the sync type from the latest SCF model through
				// myTrsMainController, so init must have run before this call.
				myPWEMainPerformanceUI = myBuilder.getMyPWEMainPerformanceMonitoringUI(this);

				// The Ethernet interface widgets start hidden; only the Ethernet, Ethernet Ring
				// and Ethernet OAM layouts show them again.
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);

				// The first view is drawn with the G.826 data the model already holds, before any
				// fetch has been made.
				PWEG826UIHelper.getInstance().updateUI(myPWEPerfDataModelQueryInterface.getG826PerfData(), myPWEMainPerformanceUI);

				// set Fetch button for Main performance monitoring UI
				myPWEMainPerformanceUI.getMyRefreshButton().setText("Fetch");
				
			    //Send PW status Commands	
				if (ModeType.PWEMode == TransmissionUtilities.getMyModeType())
					sendPWStatusCommands();
				else
					sendPWStatusAndIFStatusCommands();
			}
			// Both lists are rebuilt on every launch, so pseudowires or line interfaces changed
			// elsewhere appear when the view is shown again.
			updateIFComboBoxListForE2E();
			updateIFComboBoxList();
			
			// The mode type decides whether the interface-ID label or the pseudowire label is
			// shown; any other mode type leaves the labels as they are.
			if(getMyCurrentModeType() == ModeType.PWE_relayMode){
				updateItemsPWERelayMode();
			}
			else if(getMyCurrentModeType() == ModeType.PWEMode){
				updateItemsForPWEMode();
			}
			// set UI instance for data model
			myPWEMainPerformanceDataModel.setUIInstance(myPWEMainPerformanceUI);
			//set UI instance for data model for SIR datas
			pweMainPerfDataModel.setUIInstance(myPWEMainPerformanceUI);
			// The framework expects an array of components; this view contributes a single panel.
			JComponent[] components = new JComponent[1];
			components[0] = myPWEMainPerformanceUI;

			if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().toString() != "PWE") {
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			}
			
			// When the view reopens on Ethernet Ring, the ring interface list is rebuilt. False
			// means at least one ring-protected port was found, so the Ethernet widgets replace
			// the pseudowire combo and the standard enables apply. True means none was found, so
			// the action controls are disabled and the warning text set by the list update stays
			// visible.
			if ("Ethernet Ring".equals(myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
				//Initially Ethernet is not locked
				if (!this.updateEthernetRingIFComboBoxList()) {
					myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
					myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
					myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
					this.UpdateComboBoxes();
				} else {
					setComponentStatusFalse();
					myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
					myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
					myPWEMainPerformanceUI.setResetBtnState(false);
				}
			}

			return (components);
		} else
			return (null);
	}

	/**
	 * In PWE relay mode this sends the same pseudowire status request as PWE mode; no separate
	 * interface status command is issued here.
	 */
	private void sendPWStatusAndIFStatusCommands() {
			
		sendPWStatusCommands();
	}

	/**
	 * Goes through the change interface, so in snapshot state the request reaches the SIR model
	 * instead of the main one.
	 */
	private void sendPWStatusCommands() {
		myPWEPerfDataModelChangeInterface.fetchPWStatus();
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {

		// The launch context is ignored, so behaviour matches the single-argument launchUI.
		return launchUI(menuItem);
	}

	/**
	 * Method for setting the current state.
	 * 
	 * @param state
	 *            Current state.
	 */
	@Override
	public void setState(EMState state) {

		// Only updates the field used by init and the ToP layout; it neither redraws the view nor
		// updates the save helper.
		myEMState = state;
	}

	/**
	 * Method for F1 help activated.
	 * 
	 */
	@Override
	public void showF1Help() {
	}

	/**
	 * Method for suspending the controller.
	 */
	@Override
	public void suspendController() {
	}

	public void stopQ1Operation(boolean isUserClicked) {

		// The model stop is attempted first and its failure is only logged, so the popup for a
		// user click is still shown when the stop throws.
		EMLogger.logMethodEntry();
	    try{
		myPWEMainPerformanceDataModel.stopQ1Operation();
	    } catch (EMException ex) {
			EMLogger.logError("Problem occurec to stop q1 operation :"+ ex, ex);
		}	
		// The warning popup appears only for a user-initiated stop; stops started by the program
		// stay silent.
		if (isUserClicked) {
		   
			try {
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PWE_PERFORMANCE_MONITORING_TITLE);

				myBuilder.showErrorDialog(alertTitle, message, dialogTitle);

			} catch (EMException ex) {
				EMLogger.logError("Problem occurec to showErrorDialog :"+ ex, ex);
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method for handling action events.
	 * 
	 * @param event
	 *            Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		// Commands are matched on the exact action command strings set on the view's buttons.
		String actionCommand = event.getActionCommand();
		
		// Performance is handled before the combo boxes are read, since only the other commands
		// need the current selections.
		if (actionCommand.equals("Performance")) {

			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.PERFORMANCE_MONITORING);

		} else {

			// Both selections are read for every other command; the PWE report type only matters
			// when Report for is PWE.
			String selectedItem = myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().toString();
			String selectedPWEItem = myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().getSelectedItem().toString();
			/***** refresh button *********/
			if (actionCommand.equals("refreshButton")) {

				// A progress indication is shown before the fetch. If it cannot be shown the error
				// is logged and the fetch is skipped entirely.
				try {
					myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PWE_PERFORMANCE_MONITORING_TITLE),FunctionalityIDType.PWE_PERFORMANCE);
				} catch (EMException exc) {
					EMLogger.logError("Exception occurred while displaying progressindication in paopsn performance data"
							+exc.getMessage(), exc);
					return;
				}
              
				// Sends only the request for the selected report; this path does not redraw the
				// view.
				refreshTransmission(selectedItem, selectedPWEItem);
				
			} /**** 'save' button ***********/
			else if (actionCommand.equals("Save")) {
				savePWEPerformanceData();
			} /***** 'print' button **********/
			else if (actionCommand.equals("Print")) {
				printPWEPerformanceData();

			} /********** 'Reset Counters' button ********/
			else if (actionCommand.equals("Reset Counters")) {
				// Reset affects only the counters of the selected report. Save and Print do not
				// look at the PWE report type.
				resetCounters(selectedItem, selectedPWEItem);
			}
		}
	}

	/**
	 * @param selectedItem
	 * @param selectedPWEItem
	 * reset counters
	 */
	private void resetCounters(String selectedItem, String selectedPWEItem) {

		// Picks which counters to reset from the Report for text. A text with no branch, such as
		// Ethernet OAM or ToP Phase when it differs from TransmissionConstants.ToP_PHASE, resets
		// nothing.
		if (selectedItem.equals("G.826")) {

			// Reset the G826 counters
			myPWEPerfDataModelChangeInterface.resetG826Counters();
			/***** 'SLA' menu item ************/
		} else if (selectedItem.equals("SLA")) {

			myPWEPerfDataModelChangeInterface.resetSLACounters();
		} /**** 'Ethernet' menu item ***************/
		else if (selectedItem.equals("Ethernet")) {

			myPWEPerfDataModelChangeInterface.resetEthernetCounters();
		} else if (selectedItem.equals("Ethernet Ring")) {

			myPWEPerfDataModelChangeInterface.resetEthernetRingCounters();
		} /**** 'Delay Measurement Channel' ************/
		else if (selectedItem.equals("Delay measurement channel")) {

			myPWEPerfDataModelChangeInterface.resetPWEE2ECounters();
		} else if (selectedItem.equals("PWE") && selectedPWEItem != null) {
			// For PWE the report type chooses between pseudowire counters and tunnel counters; a
			// null report type resets nothing.
			if (selectedPWEItem.equals(TransmissionConstants.PWE_HISTORY)
					|| selectedPWEItem.equals(TransmissionConstants.PWE_COUNTERS)) {
				myPWEPerfDataModelChangeInterface.resetPWECounters();
			} else if (selectedPWEItem.equals("Tunnel History")
					|| selectedPWEItem.equals("Tunnel Counters")) {
				myPWEPerfDataModelChangeInterface.resetPWETunnelCounters();
			}
		}
		else if (TransmissionConstants.ToP_IEEE.equals(selectedItem)
				|| TransmissionConstants.ToP_PHASE.equals(selectedItem)) {
			// Reset the ToP counters
			myPWEPerfDataModelChangeInterface.resetToPCounters();
		}
	}

	/**
	 * Sends the fetch for the selected report through the change interface, so the target is the
	 * SIR model in snapshot state. Each branch only starts the request and nothing is drawn here.
	 * An unmatched Report for text sends nothing.
	 */
	private void refreshTransmission(String selectedItem, String selectedPWEItem) {
		/***** 'G.826' menu item **********/
		if (selectedItem.equals("G.826")) {

			// Fetch the new G826 data to the table from model
			myPWEPerfDataModelChangeInterface.fetchG826DataFromTRS();
			/***** 'SLA' menu item ************/
		} else if (selectedItem.equals("SLA")) {

			myPWEPerfDataModelChangeInterface.fetchSLADataFromTRS();
		} // ToP Phase
		else if (selectedItem.equals("ToP Phase")) {
	
		// ToP Phase is matched on the literal text here, while the reset path compares with
		// TransmissionConstants.ToP_PHASE.
		myPWEPerfDataModelChangeInterface.fetchToPPhaseDataFromTRS();
		}	
		/**** 'Ethernet' menu item ***************/
		else if (selectedItem.equals("Ethernet")) {

			myPWEPerfDataModelChangeInterface.fetchEthernetDataFromTRS();
		} else if (selectedItem.equals("Ethernet Ring")) {

			myPWEPerfDataModelChangeInterface.fetchEthernetRingDataFromTRS();
		} /**** 'PWE' ************/
		else if (selectedItem.equals("PWE") && selectedPWEItem != null) {
			if (selectedPWEItem.equals(TransmissionConstants.PWE_HISTORY)
					|| selectedPWEItem.equals(TransmissionConstants.PWE_COUNTERS)) {
				// PWE history and counters use one pseudowire fetch, and the two tunnel report
				// types use one tunnel fetch.
				myPWEPerfDataModelChangeInterface.fetchPWEDataFromTRS();
			} else if (selectedPWEItem.equals("Tunnel History")
					|| selectedPWEItem.equals("Tunnel Counters")) {
				myPWEPerfDataModelChangeInterface.fetchPWETunnelDataFromTRS();
			}
		}

		/**** 'Delay Measurement Channel' ************/
		else if (selectedItem.equals("Delay measurement channel")) {

			myPWEPerfDataModelChangeInterface.fetchPWEE2EDataFromTRS();
		}
		else if (TransmissionConstants.ToP_IEEE.equals(selectedItem)) {

			myPWEPerfDataModelChangeInterface.fetchToPFromTRS();
		}
		//when selecting 'Ethernet OAM' in 'Report for'
		else if ("Ethernet OAM".equals(selectedItem)){
			// Ethernet OAM can be fetched from here even though no reset exists for it.
			myPWEPerfDataModelChangeInterface.fetchEthernetEomStatsFromTRS();
		}
	}

	/**
	 * Class for creating class objects for PWE performance UI controller.
	 */
	protected class PWEMainPerformanceMonitoringUIControllerBuilder {

		/**
		 * This is a non-static inner class, so its methods can read the enclosing controller's
		 * fields, such as myTrsMainController and myPWEMainPerformanceUI. Each call of these
		 * creators returns a new object.
		 */
		public PrintPWEPerformanceData getPrintPerformanceDataInstance() {

			return new PrintPWEPerformanceData();
		}

		public SavePWEPerformanceData getSavePerformanceDataInstance() {

			return new SavePWEPerformanceData();
		}

		/**
		 * Looks up the application main controller in ControllerRepository and casts it; save and
		 * print use it for the default save path.
		 */
		public GUIServicesInterface getApplicationMainController()
				throws EMException {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public String getMessage(ResourceBundleType key) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return TransmissionUtilities.getMessage(key);
		}

		/**
		 * Generic registry lookup; init uses it to fetch the main transmission controller.
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {

			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();

			return ctrl;
		}

		public PWEMainPerformanceMonitoringUI getMyPWEMainPerformanceMonitoringUI(PWEMainPerformanceMonitoringUIController ctrlRef) {

			// The sync type is read from SCF at construction, so the view is built for whichever
			// ToP sync source is configured at that moment.
			return new PWEMainPerformanceMonitoringUI(ctrlRef, getSyncTypefromSCF());
		}

		public PWEMainPerformanceDataModel getMyPWEMainPerformanceDataModelInstance(
				ContextType ctxtType) throws EMException {

			// Passes the controller's current view field, which is null when init calls this
			// method.
			return new PWEMainPerformanceDataModel(ctxtType,
					myPWEMainPerformanceUI);
		}

		public TransmissionMainAssociations getTransmissionMainAssociation(
		    SCFDataModel scfData) {

		  EMLogger.logMethodEntry();
		  EMLogger.logMethodExit();

		  // A fresh associations object is built over the given SCF model on every call.
		  return new TransmissionMainAssociations(scfData);
		}

		public SCFDataModel getLatestSCFDataModel() {
			
			SCFModelInstanceHandler mySCFModelInstanceHandler=null;
			SCFDataModel latestSCFDataModel=null;

			// Prefers the main controller's latest SCF model.
			mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();

			latestSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			
		    // Falls back to the commissioning wizard's transmission controller when the main
		    // controller has no model. The result can still be null if that source has none
		    // either.
		    if(latestSCFDataModel==null){
		    	TransmissionMainCommWizardUIController myTrsUIController  = 
		    			(TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		    	latestSCFDataModel=myTrsUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();}
		    return latestSCFDataModel;
		}

		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {

			EMLogger.logMethodEntry();

			// Kept in the builder so the popup call can throw EMException to callers, which log
			// it.
			Popup.errorDialog(alertTitle, message, dialogTitle);

			EMLogger.logMethodExit();
		}
	}

	/**
	 * Method for handling report for or report type combo box.
	 * 
	 * @param event
	 *            report for or report type selection.
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {

		// Handles changes from the view's combo boxes, whichever combo is the event source.
		Object source = event.getSource();

		// Changes of the Ethernet interface combo never rebuild the layout. Only Ethernet OAM
		// redraws, from the data the model already holds, and for other reports the change does
		// nothing here.
		if (source.equals(myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox())) {
			//event for changing interface of report for Ethernet OAM 
			if ("Ethernet OAM".equals(myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem())){
				PWEEthernetOamUIHelper.getInstance().updateUI(myPWEPerfDataModelQueryInterface.getEthernetOamData(), myPWEMainPerformanceUI);
			}
			return;
		}

		// Item listeners get a DESELECTED event for the old item and a SELECTED event for the new
		// one. Acting only on SELECTED rebuilds the panel once per change.
		if (event.getStateChange() == ItemEvent.SELECTED) {

			// Layout comes first and data second, so updateReportPanel draws the selected report
			// into the controls that were just arranged.
			updateReportDetailsPanel();
			myPWEMainPerformanceUI.getMyReportDetailsPanel().revalidate();

			updateReportPanel();

			// Another revalidate and repaint of both panels is passed to
			// TransmissionUtilities.invokeLater, so it is not run inline in this handler.
			Runnable run = new Runnable() {
				public void run() {

					myPWEMainPerformanceUI.getMyReportDetailsPanel().revalidate();
					myPWEMainPerformanceUI.getMyReportDetailsPanel().repaint();
					myPWEMainPerformanceUI.getMyReportPanel().revalidate();
					myPWEMainPerformanceUI.getMyReportPanel().repaint();
				}
			};

			TransmissionUtilities.invokeLater(run);
		}

		return;
	}

	/**
	 * Method for updating report details panel according to report for or
	 * report type selection.
	 */
	private void updateReportDetailsPanel() {

		// Read once for the interval-combo and Ethernet OAM checks; the branches below read the
		// combo again and get the same item.
		Object reportForType = myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem();
		
		//update report type interval of ToP Phase 
		if("ToP Phase".equals(reportForType)){
			
			// ToP Phase has its own set of report intervals, and every other report gets the
			// common set.
			myPWEMainPerformanceUI.updateReportIntervalComboBoxForToPPhase();
		}else{
			
			myPWEMainPerformanceUI.updateReportIntervalComboBoxForAll();
		}

		/******** when the report for is G.826 ******************/
		if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("G.826")) {
			// G.826 also rebuilds the pseudowire list, because in PWE relay mode that list
			// includes TDM interfaces only for G.826.
			updateReportPanelForG826();

		} // end of if : report for is G.826

		/******** when the report for is SLA ******************/
		else if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("SLA")) {
			updateReportPanelForSLA();

		} // end of if : report for is SLA

		/******** when the report for is Ethernet ******************/
		else if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("Ethernet")) {
			updateReportPanelForEthernet();

		} // end of if : report for is Ethernet

		/******** when the report for is ToP Phase ******************/
		else if ("ToP Phase".equals(myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPanelForToPPhase();

		} // end of if : report for is ToP Phase
		// EtherNet Ring
		else if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("Ethernet Ring")) {
			updateReportPanelForEthernetRing();
		} else if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("Delay measurement channel")) {
			/********** when the report for is Delay Measurement Channel ******/

			// send command to PWEPerformance TRS to fetch the E2EData
			try {
				// Delay measurement channel shows a progress indication and then requests E2E
				// session data. The interface-ID combo for this report is filled by
				// updateInterfacesForE2EFromSession, not here.
				myTrsMainController.showProgressIndication(TransmissionUtilities
				        .getMessage(ResourceBundleType.FETCH_E2E_SESSION_DATA),
				        FunctionalityIDType.PERFORMANCE);

			} catch (EMException exc) {
				String logErrInfo = "Exception occurred while displaying progressindication in TDM E2E Session data";
				EMLogger.logError("Exception occurred while displaying progressindication in TDM E2E Session data"
						+exc.getMessage(), exc);
				// When the progress indication fails, the fetch is not sent and the Ethernet OAM
				// enable step at the end is skipped too, so the report type combo keeps its
				// previous enabled state.
				return;
			}
			myPWEPerfDataModelChangeInterface.fetchSessionDataForE2E();

		} else if (myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem().equals("PWE")) {
			updateReportPanelForPWE();
		} else if (TransmissionConstants.ToP_IEEE.equals(myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {

			// send command to PWEPerformance TRS to fetch ToP Operation state
			try {
				// ToP IEEE requests the ToP operation state; updateReportPanelForToP lays out the
				// view from the value stored through setTopOperationState.
				myTrsMainController.showProgressIndication(TransmissionUtilities
				        .getMessage(ResourceBundleType.FETCH_ToP_STATE),
				        FunctionalityIDType.PERFORMANCE);

			} catch (EMException exc) {
				String logErrInfo = "Exception occurred while displaying progressindication in ToP Operation state";
				EMLogger.logError("Exception occurred while displaying progressindication in ToP Operation state"
						+exc.getMessage(), exc);

				// Same early exit as the delay branch: nothing is requested and the report type
				// enable step below is skipped.
				return;
			}
			myPWEPerfDataModelChangeInterface.fetchToPOperationState();

		}
		else if("Ethernet OAM".equals(reportForType)){
			// Ethernet OAM may switch the report type from History to Counters inside its layout
			// method.
			updateReportPanelForEthernetOAM();
		}
		/*Only report type of Ethernet OAM can support "Counters" option
		 * so "Report type" is disabled when choosing "Ethernet OAM"
		 */
		myPWEMainPerformanceUI.getMyReportTypeComboBox().setEnabled(!"Ethernet OAM".equals(reportForType));

		return;
	}

	/**
	 * Lays out the ToP IEEE view: only the report-type label, the ToP report-type combo and the
	 * reset button stay visible. topOperationState 0 disables refresh and reset and shows the ToP
	 * info text, and 1 enables both. Any other value keeps the enables set by UpdateComboBoxes.
	 */
	public void updateReportPanelForToP() {

		myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
		myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
		myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
		myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
		myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(true);
		// UpdateComboBoxes enables refresh and reset first, so the state checks below can then
		// switch them off.
		this.UpdateComboBoxes();
		// The operation state is a byte, so only exact 0 or 1 changes the layout.
		if (topOperationState == 0) {
			myPWEMainPerformanceUI.setResetBtnState( false );
			myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
			myPWEMainPerformanceUI.getMyInfoLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.ToP_IEEE_INFO));
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(true);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(true);
		}//ToP state is 01
		else if (topOperationState == 1) {
			// reset is only offered when locally online or remotely online with read/write access
		    if ( myEMState == EMState.LOCALLY_ONLINE ||
		    		(myEMState == EMState.REMOTELY_ONLINE && TransmissionUtilities.isUserReadWriteAccess())){
		    	myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
		    }else {
		    	myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
		    }

			// The reset state is enabled even when the button itself was hidden for lack of write
			// access.
			myPWEMainPerformanceUI.setResetBtnState( true );
			myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
		}
	}

	/******** when the report for is G.826 ******************/
	private void updateReportPanelForG826() {
		// History shows interval and format and hides reset, while Counters hides interval and
		// format and shows reset. Both show the pseudowire selection.
		if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("History")) {

			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);

			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			// Interval and format are re-enabled explicitly because other layouts may have left
			// them disabled.
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPWEMainPerformanceUI.setResetBtnState( true );
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// Applies the standard enables: format, interval and refresh on, and reset on unless
			// in snapshot state.
			this.UpdateComboBoxes();

		} else if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")) {
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);

			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			this.UpdateComboBoxes();
		}
		// Rebuilt after the layout. In PWE relay mode this list also carries TDM interfaces IF1 to
		// IF4 because G.826 is selected.
		this.updateIFComboBoxList();
		// Swaps the pseudowire label for the interface-ID label in relay mode.
		if(getMyCurrentModeType() == ModeType.PWE_relayMode){
			updateItemsPWERelayMode();
		}
		else if(getMyCurrentModeType() == ModeType.PWEMode){
			updateItemsForPWEMode();
		}
	}

	/******** when the report for is SLA ******************/
	private void updateReportPanelForSLA() {
		// SLA has no pseudowire or interface selection, so both stay hidden in either report type
		// and no list is rebuilt.
		if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("History")) {
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);

			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			// History hides reset; only Counters offers it.
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			this.UpdateComboBoxes();
		} /*
			 * if : report type is Counters.
			 */
		else if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")) {
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);

			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			this.UpdateComboBoxes();
		}
	}

	/**
	 * updateEthernetRingIFComboBoxList returns true when no ring-protected port is in use. Then
	 * the Ethernet widgets are still shown but disabled, together with refresh and, for Counters,
	 * the reset state, and the warning text stays visible.
	 */
	private void updateReportPanelForEthernetRing(){
		if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("History")) {
			//Initially Ethernet is not locked
			if (!this.updateEthernetRingIFComboBoxList()) {
				// False means ports were found, so the normal History layout with standard enables
				// applies.
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
			} else {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				// Interval, format and interface stay visible but disabled, so the user sees why
				// nothing can be fetched.
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
				
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				// Refresh is switched off directly instead of through UpdateComboBoxes, which
				// would re-enable it.
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
			}
		} /*
			 * if : report type is Counters.
			 */
		else if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")) {
			// Counters rebuilds the ring list again, because the ring configuration may have
			// changed since the History layout.
			if (!this.updateEthernetRingIFComboBoxList()) {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
			} else {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				// With no ring port the reset button is shown but its state is set off below,
				// together with refresh.
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.setResetBtnState( false );
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
			}
		}
		
	}
	
	/**
	 * ToP Phase never shows reset or an interface selection; only interval and format differ
	 * between History and Counters.
	 */
	private void updateReportPanelForToPPhase() {
		
		if("History".equals(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())){
			
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// Standard enables apply because ToP Phase has no list that could be empty.
			this.UpdateComboBoxes();
			
		}else if("Counters".equals(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())){
			
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			// Reset is hidden here, yet resetCounters still has a branch for ToP Phase through
			// TransmissionConstants.ToP_PHASE.
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			this.UpdateComboBoxes();
			
		}
		
	}
	
	/******** when the report for is Ethernet ******************/
	private void updateReportPanelForEthernet() {
		// Same pattern as Ethernet Ring, but the list holds every in-use Ethernet port without the
		// ring filter.
		if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("History")) {
			//Initially Ethernet is not locked
			if (!this.updateEthernetIFComboBoxList()) {
				// Ports were found: the Ethernet interface combo is shown with interval and
				// format, and standard enables apply.
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
			} else {
				// No port in use: the widgets stay visible but disabled, and the warning set by
				// the list update remains.
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
				
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				// Refresh is switched off last, since nothing can be fetched without an interface.
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
			}
		} /*
			 * if : report type is Counters.
			 */
		else if (myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")) {
			// Counters rebuilds the list and shows reset; the reset state is turned off when no
			// port exists.
			if (!this.updateEthernetIFComboBoxList()) {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
			} else {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
						
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				// Reset stays visible but disabled when no Ethernet port is in use.
				myPWEMainPerformanceUI.setResetBtnState( false );
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
			}
		}
		
	}

	/*
	 * if : report type is counters or History 
	 */
	private void updateReportPanelForPWE() {
		
		// PWE has its own report-type combo (history, counters, tunnel history, tunnel counters),
		// so the shared combo is hidden.
		myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
		myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
		myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
		myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(true);
		// Rebuilds the pseudowire list; its flag isItemPresentInComboBox gates the enables below.
		this.updateIFComboBoxList();
		// Selection is matched against TransmissionConstants.PWE_HISTORY and PWE_COUNTERS and
		// against the tunnel texts; any other selection skips the layout and goes straight to the
		// enable step.
		if (myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().getSelectedItem()
				.equals(TransmissionConstants.PWE_HISTORY)) {
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
				this.UpdateComboBoxes();
		}else if(myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().getSelectedItem()
				.equals(TransmissionConstants.PWE_COUNTERS)){
			
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
				// The shared report-type combo is hidden again after UpdateComboBoxes. Reset is
				// enabled only when at least one pseudowire is listed.
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
				if (!isItemPresentInComboBox) {
				  myPWEMainPerformanceUI.setResetBtnState( false );
				}
				else{
				  myPWEMainPerformanceUI.setResetBtnState( true );
				}
		}else if(myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().getSelectedItem()
				.equals("Tunnel Counters")){
			
				// Tunnel counters use the same layout and reset rule as pseudowire counters.
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
				if (!isItemPresentInComboBox) {
				  myPWEMainPerformanceUI.setResetBtnState( false );
				}
				else{
				  myPWEMainPerformanceUI.setResetBtnState( true );
				}
			}else if(myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().getSelectedItem()
				.equals("Tunnel History")){
			
				// Tunnel history matches pseudowire history: interval and format are shown and
				// reset is hidden.
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
			}
		// Applied after the branch layouts, because UpdateComboBoxes inside them enables refresh,
		// format and interval unconditionally. An empty list disables all four.
		if (!isItemPresentInComboBox){
		   myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(false);
		   myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
		   myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
		   myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
		}else{
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(true);
		    myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
		    myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
		    myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
		}

		// Mode labels are applied last, over whatever the branches set.
		if(getMyCurrentModeType() == ModeType.PWE_relayMode){
			updateItemsPWERelayMode();
		}
		else if(getMyCurrentModeType() == ModeType.PWEMode){
			updateItemsForPWEMode();
		}
		
	}

	/**
	 * Method for updating entire report panel.
	 * 
	 */
	private void updateReportPanel() {

		// Draws the selected report with the helper for that kind, using data the query interface
		// already holds; no TRS request is sent.
		String reportFor = myPWEMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem().toString();
		// The PWE report type is read for every report but used only in the PWE branch.
		String reportType = myPWEMainPerformanceUI.getMyReportTypeForPweComboBox()
		.getSelectedItem().toString();

		if (reportFor.equals("G.826")) {
			PWEG826UIHelper.getInstance().updateUI(
					myPWEPerfDataModelQueryInterface.getG826PerfData(),
					myPWEMainPerformanceUI);
		} else if (reportFor.equals("SLA")) {
			PWESLAUIHelper.getInstance().updateUI(
					myPWEPerfDataModelQueryInterface.getSLAPerfData(),
					myPWEMainPerformanceUI);
		} else if (reportFor.equals("Ethernet")) {
			PWEEthernetUIHelper.getInstance().updateUI(
					myPWEPerfDataModelQueryInterface.getEthernetPerfData(),
					myPWEMainPerformanceUI);
		} else if (reportFor.equals("Ethernet Ring")) {
			PWEEthernetRingUIHelper.getInstance().updateUI(
					myPWEPerfDataModelQueryInterface.getEthernetRingPerfData(),
					myPWEMainPerformanceUI);
		} else if (reportFor.equals("PWE")) {
			// PWE history and counters share the pseudowire helper, and both tunnel types share
			// the tunnel helper. Any other PWE report type draws nothing.
			if (reportType.equals(TransmissionConstants.PWE_HISTORY) || reportType.equals(TransmissionConstants.PWE_COUNTERS)) {
				PWEUIHelper.getInstance().updateUI(
						myPWEPerfDataModelQueryInterface.getPwePerfData(),
						myPWEMainPerformanceUI);
			} else if (reportType.equals("Tunnel History") || reportType.equals("Tunnel Counters")) {
				PWETunnelUIHelper.getInstance().updateUI(
						myPWEPerfDataModelQueryInterface.getTunnelPerfData(),
						myPWEMainPerformanceUI);
			}
		} else if (reportFor.equals("Delay measurement channel")) {
			// This helper's accessor is named getInstence, unlike the getInstance used by the
			// others.
			PWEE2EUIHelper.getInstence().updateUI(
					myPWEPerfDataModelQueryInterface.getE2EPerfData(),
					myPWEMainPerformanceUI);
			} else if (TransmissionConstants.ToP_IEEE.equals(reportFor)) {
				PWEToPUIHelper.getInstance().updateUI(
						myPWEPerfDataModelQueryInterface.getToPPerfData(),
						myPWEMainPerformanceUI);
			}else if("Ethernet OAM".equals(reportFor)){
				// Ethernet OAM draws the data the query interface holds; the interface combo
				// handler in itemStateChanged uses the same call.
				PWEEthernetOamUIHelper.getInstance().updateUI(
						myPWEPerfDataModelQueryInterface.getEthernetOamData(),
						myPWEMainPerformanceUI);
			}else if("ToP Phase".equals(reportFor)){
				// ToP Phase is drawn from the model's ToP phase data, which the shared phase
				// helper also keeps as one-minute history.
				PWEToPPhaseUIHelper.getInstance().updateUI(
						myPWEPerfDataModelQueryInterface.getToPPhasePerfData(),
						myPWEMainPerformanceUI);
			}
		}

	/**
	 * Method for handling save of data.
	 * 
	 */
	private void savePWEPerformanceData() {

		try {
			String reportFor = myPWEMainPerformanceUI.getMyReportForComboBox()
					.getSelectedItem().toString();
			InterfaceModeType IFType = InterfaceModeType.MODE_PSEUDO_WIRE;

			// Called for its side effect of refreshing myCurrPIUType from the latest SCF model;
			// IFName is that PIU type's name.
			this.getMyCurrentPIUType();
			String IFName = myCurrPIUType.getPiuType();

			// Reports are written under the application's default save path.
			String currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
			// The report type sent to the helper is the Report for text itself.
			String perfType = (String)myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem();
			// Each report passes its own selection: the pseudowire for G.826, PWE and Delay
			// measurement channel, the Ethernet interface for Ethernet and Ethernet Ring, and null
			// for SLA, ToP IEEE and ToP Phase. Any other report, such as Ethernet OAM, saves
			// nothing.
			if (reportFor.equals("G.826")) {
				String pseudoWire=myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, pseudoWire.toString(), this.myCurrPIUType, jFrame);

			/* 'SLA'*/
			}else if(reportFor.equals("SLA")){
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, null, this.myCurrPIUType, jFrame);

			/* 'Ethernet', 'EthernetRing'*/
			}else if(reportFor.equals("Ethernet") || reportFor.equals("Ethernet Ring")){
				// Ethernet and Ethernet Ring both take the Ethernet interface combo, which the
				// ring layout filters to ring-protected ports.
				String ethernetInterface=myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName , ethernetInterface, this.myCurrPIUType, jFrame);

			/*'Delay measurement channel','PWE' */	
				}else if(reportFor.equals("PWE")){
				String pseudoWire=myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, pseudoWire.toString(), this.myCurrPIUType, jFrame);
			}else if(reportFor.equals("Delay measurement channel")){
				// Delay measurement channel also reads the pseudowire combo, not the interface-ID
				// combo filled for E2E sessions.
				String pseudoWire=myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, pseudoWire.toString(), this.myCurrPIUType, jFrame);
		
			}else if(reportFor.equals(TransmissionConstants.ToP_IEEE)){
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, null, this.myCurrPIUType, jFrame);
				
			}else if(reportFor.equals(TransmissionConstants.ToP_PHASE)){
				savePWEPerfData.savePWEPerformanceReport(currDir, perfType, IFName, null, this.myCurrPIUType, jFrame);
			}

		} catch (EMException e) {
			// Only EMException is caught here; the print path catches every Exception.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return;
	}

	/**
	 * Method for handling print menu item.
	 * 
	 */
	private void printPWEPerformanceData() {

		// Follows the same selection rules as save, except that ToP Phase and Ethernet OAM have no
		// print branch, so nothing is printed for them.
		try{
			myBuilder.getApplicationMainController().getDefaultSavePath();
			String perfType = (String)myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem();
			// Refreshes myCurrPIUType so the printed PIU name matches the current configuration.
			this.getMyCurrentPIUType();
			String IFName = myCurrPIUType.getPiuType();
			if (perfType.equals("G.826")) {
				String pseudoWire = myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, pseudoWire.toString(), this.myCurrPIUType);
		
	    }else if(perfType.equals("SLA")){
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, null, this.myCurrPIUType);
				
			} else if (perfType.equals("Ethernet") || perfType.equals("Ethernet Ring")) {
				String ethernetInterface = myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, ethernetInterface, this.myCurrPIUType);
			
			}else if (perfType.equals("PWE")) {
				String pseudoWire = myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, pseudoWire.toString(), this.myCurrPIUType);
					/**
				 * E2E Data print
				 */
			} else if (perfType.equals("Delay measurement channel")) {
				String pseudoWire = myPWEMainPerformanceUI.getMyPseudoWireComboBox().getSelectedItem().toString();
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, pseudoWire.toString(), this.myCurrPIUType);

			}
			else if(perfType.equals(TransmissionConstants.ToP_IEEE)){
				printPWEPerfData.printPWEPerformanceReport(perfType, IFName, null, this.myCurrPIUType);	
			}

						
		} catch (Exception e) {
			// Any failure while printing, including missing selections, is logged and the action
			// ends quietly.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return;
	}


	/**
	 * Method for creating the Ethernet interface combo box.
	 * 
	 */
	public boolean updateEthernetIFComboBoxList() {

		// Without a query interface, meaning init has not run, the combo is left untouched and the
		// last flag value is returned.
		if (myPWEPerfDataModelQueryInterface == null) {
			return (ethernetInfFlag);
		}

		// Every Ethernet port in use is listed under its display text.
		ArrayList<PortIDType> list = myPWEPerfDataModelQueryInterface.getEthernetInterfacesInUseList();

		// Cleared first so each call rebuilds the list from scratch.
		myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().removeAllItems();

		if (list != null && list.size() != 0) {

			Iterator<PortIDType> it = list.iterator();
			while (it.hasNext()) {
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox()
				.addItem(it.next().getPortIDTypeStrForDisplay());
              
			}
		}

		// Returns true when nothing could be listed, after showing the no-Ethernet warning.
		// Otherwise it enables the combo, clears the info text and returns false; for example, two
		// ports in use give two items and false.
		if (myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().getItemCount() == 0) {
			setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			ethernetInfFlag = true;
		} else {
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
			setInfoLabelTxt("");

			ethernetInfFlag = false;
		}

		return (ethernetInfFlag);
	}

	/**
	 * Same as the Ethernet list, but it keeps only ports found in the ring protection
	 * configuration. For example, with ports A and B in use and only B configured for the ring,
	 * the combo holds B and the method returns false.
	 */
	public boolean updateEthernetRingIFComboBoxList() {

		if (myPWEPerfDataModelQueryInterface == null) {
			return (ethernetInfFlag);
		}

		ArrayList<PortIDType> list = myPWEPerfDataModelQueryInterface.getEthernetInterfacesInUseList();

		myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().removeAllItems();

		// EtherNet Ring: only ports configured for ring protection
		if (list != null && list.size() != 0) {
			Iterator<PortIDType> it = list.iterator();
			while (it.hasNext()) {
				PortIDType right = it.next();
				// Each in-use port is checked against the latest SCF model separately, so the ring
				// configuration is fetched again per port.
				if (isPortConfigured(right)) {
					myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox()
							.addItem(right.getPortIDTypeStrForDisplay());
              
				}
			}
		}

		// True when no ring-protected port is in use; callers then disable the action controls.
		if (myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().getItemCount() == 0) {
			setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			ethernetInfFlag = true;
		} else {
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
			setInfoLabelTxt("");

			ethernetInfFlag = false;
		}

		return (ethernetInfFlag);
	}
	// below method checks if the port is being used by Ethernet Ring
	public boolean isPortConfigured(PortIDType port) {
	  // Scans the ring protection port configuration of the latest SCF model. It returns true on
	  // the first item whose port ID is the same object as port, and false when no configuration
	  // exists.
	  boolean isPortConfigured = false;
      ArrayList< PortConfigurationItem > portConfigurationList = getPortConfigurationList();
      if ( null != portConfigurationList ) {
        // Navigate through the list, if port number matches return true
        for ( PortConfigurationItem portConfigurationItem : portConfigurationList ) {
          // Compares with == rather than equals.
          if ( portConfigurationItem.getPortID() == port ) {
            isPortConfigured = true;
            break;
          }
        }
	  }
      
      return isPortConfigured;
	}
	/**
	 * Walks from the SCF model to the TRS cm data to the ring protection MO. Any missing level
	 * yields null, which isPortConfigured treats as no configured port.
	 */
	private ArrayList<PortConfigurationItem> getPortConfigurationList(){
      SCFDataModel myCurrentSCFDataModel = myBuilder.getLatestSCFDataModel();
      if ( null != myCurrentSCFDataModel ) {
    	TRScmData myTRScmData = myCurrentSCFDataModel.getMyTRScmData();
    	if ( null != myTRScmData ) {
    		RingProtectionmo myRingProtectionMo =  myTRScmData.getMyRingProtectionMo();
	    	if ( null != myRingProtectionMo ) {
	          return myRingProtectionMo.getPortConfigurationItemList();
	        }
    	}
      }
      return null;
	}

	/**
	 * Method for seting the information text.
	 * 
	 * @param text
	 *            The information text.
	 */
	protected void setInfoLabelTxt(String text) {

		// Empty text hides the label and icon and re-enables the Ethernet interface, interval and
		// report-type combos; any other text shows them. The label and icon are added to the main
		// panel on each call, and Container.add first removes a component from its current parent,
		// so they are not duplicated.
		if (text.equals("")) {
			myPWEMainPerformanceUI.getMyMainPanel().add(myPWEMainPerformanceUI.getMyInfoLabel());
			myPWEMainPerformanceUI.getMyMainPanel().add(myPWEMainPerformanceUI.getInfoIcon());
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPWEMainPerformanceUI.getMyInfoLabel().setText(text);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setEnabled(true);

		} else {

			// A non-empty text only shows the message; the disables are left to the caller.
			myPWEMainPerformanceUI.getMyMainPanel().add(myPWEMainPerformanceUI.getMyInfoLabel());
			myPWEMainPerformanceUI.getMyMainPanel().add(myPWEMainPerformanceUI.getInfoIcon());
			myPWEMainPerformanceUI.getMyInfoLabel().setVisible(true);
			myPWEMainPerformanceUI.getMyInfoLabel().setText(text);
			myPWEMainPerformanceUI.getInfoIcon().setVisible(true);

		}

		return;
	}

	/**
	 * Method for updating combo boxes in the PWE performance monitoring UI.
	 * 
	 */
	private void UpdateComboBoxes() {

		// Standard enables for a layout that has data. Format, interval and refresh are switched
		// on, and callers that need one of them off set it after this call.
		myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
		myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
		setStatusForResetCounterButton();
		myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);

		// Revalidate before repaint so the visibility changes made by the caller are laid out
		// before painting.
		myPWEMainPerformanceUI.revalidate();
		myPWEMainPerformanceUI.repaint();

		return;
	}
	
	/**
	 * The snapshot check uses the main controller's current state rather than myEMState, so
	 * counters are never reset while the main controller is in snapshot state.
	 */
	private void setStatusForResetCounterButton()
	{
		myPWEMainPerformanceUI.getMyResetCountersButton().setEnabled(true);
		if (myTrsMainController.getEMState() == EMState.SNAPSHOT)
		{
			myPWEMainPerformanceUI.getMyResetCountersButton().setEnabled(false);
		}
	}

	/**
	 * Used when no interface is available. Every action control is disabled while the Ethernet
	 * interface combo stays visible, so the empty selection appears next to the warning text.
	 */
	private void setComponentStatusFalse() {

		myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
		myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
		myPWEMainPerformanceUI.getMyResetCountersButton().setEnabled(false);
		myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
		myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
		myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);

		return;
	}
	
	/**
	 * Rebuilds the associations from the latest SCF model on every call, so the PIU type follows
	 * configuration changes. Save and print call it before reading myCurrPIUType.
	 */
	public PIUType getMyCurrentPIUType(){
		
		mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransmissionMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		myCurrPIUType=myTransmissionMainAssociations.getPiuType();
		
		return myCurrPIUType;

	}
	/**
	 * Like getMyCurrentPIUType but returns the mode type. Layout updates call it several times,
	 * each time rebuilding the associations from the latest SCF model.
	 */
	private ModeType getMyCurrentModeType(){
		
		mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransmissionMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		
		return myTransmissionMainAssociations.getModeType();

	}
	
	/**
	 * Relay mode: unless the report format selection equals ToP IEEE, the interface-ID label
	 * replaces the pseudowire label; otherwise both labels are hidden.
	 */
	private void updateItemsPWERelayMode() {
		if(!TransmissionConstants.ToP_IEEE.equals(myPWEMainPerformanceUI.getMyReportFormatComboBox().getSelectedItem())){
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox();
		}else{
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
		}
	}

	/**
	 * PWE mode: the pseudowire label is shown instead of the interface-ID label, with the same ToP
	 * IEEE exception.
	 */
	private void updateItemsForPWEMode() {
		if(!TransmissionConstants.ToP_IEEE.equals(myPWEMainPerformanceUI.getMyReportFormatComboBox().getSelectedItem())){
		myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
		myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
		}else{
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
		}
	}
	
	/*
	 * E2E
	 */
	public void updateInterfacesForE2EFromSession (){
		
		// Fills the interface-ID combo from the array set by setInterfacesForE2E and then lays out
		// the delay-measurement view. The work is passed as a Runnable to
		// TransmissionUtilities.invokeLater.
		Runnable run = new Runnable() {
			public void run() {
				
				// A null or empty array clears the combo and marks no interfaces present; no info
				// text is set in this case.
				if(getInterfacesForE2E()==null || getInterfacesForE2E().length==0){
					myPWEMainPerformanceUI.getMyInterfaceIdComboBox().removeAllItems();
					interfacesPresentInList = false;
				}
				else{
						// Sorts the stored array itself in ascending order, since the getter
						// returns the field. Zero entries are skipped and the rest become PW
						// followed by the number. For example, {3, 0, 1} sorts to {0, 1, 3} and
						// yields PW1 and PW3.
						Arrays.sort(getInterfacesForE2E());
						myPWEMainPerformanceUI.getMyInterfaceIdComboBox().removeAllItems();
		       for(int index=0;index< getInterfacesForE2E().length;index++){
			    if(interfacesForE2E[index]!=0){
		     	String ifsToBeInComboBox = "PW" + interfacesForE2E[index];
		     	myPWEMainPerformanceUI.getMyInterfaceIdComboBox().addItem(ifsToBeInComboBox);
		      }
		    }
		    // An array of only zeros leaves the combo empty, so the no-session-data text is shown.
		    if(myPWEMainPerformanceUI.getMyInterfaceIdComboBox().getItemCount() == 0){
		     	setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.E2E_SESSION_NO_DATA));
		     	interfacesPresentInList = false;
		    }
		    else{
		     	interfacesPresentInList = true;
		    }
		}
				
			// Layout runs inside the same task, after the combo and the flag are settled.
			updateReportPanelForE2ESession();
		}
		};
		
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * Lays out the delay-measurement view from interfacesPresentInList. With interfaces, interval,
	 * format and the interface-ID combo are usable; without them, these stay visible but disabled
	 * and the info label is shown. History is recognised by comparing with
	 * TransmissionConstants.PWE_HISTORY.
	 */
	private void updateReportPanelForE2ESession(){	
		if (TransmissionConstants.PWE_HISTORY.equals(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			if(interfacesPresentInList){
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
			
		
		}else{
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(true);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				// Interval and format are disabled one by one instead of through
				// setComponentStatusFalse, which would show the Ethernet combo.
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
		
		
		}
		}else if(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")){
			// Counters shows reset. Without an interface, the reset state and refresh are off and
			// the interface combo is disabled.
			if(interfacesPresentInList){
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				// Enabled before UpdateComboBoxes; that call then applies the snapshot rule to
				// reset.
				myPWEMainPerformanceUI.setResetBtnState( true );
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
				
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			
				this.UpdateComboBoxes();
			}else{
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				// Reset is shown but its state is off, since no session interface exists to reset.
				myPWEMainPerformanceUI.setResetBtnState( false );
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
		
		
		}
		}
	}
	
	/**
	 * Builds the interface-ID combo used by the delay-measurement view. In PWE relay mode it lists
	 * the in-use TDM line interfaces IF1 to IF4, and then every in-use pseudowire as PW followed
	 * by its ID. The work is passed as a Runnable to TransmissionUtilities.invokeLater.
	 */
	private boolean updateIFComboBoxListForE2E() {
		
		Runnable run = new Runnable() {
			public void run() {
				
				// Skipped until launchUI has created the view.
				if (myPWEMainPerformanceUI != null) {

					// call LineInterfaceUIController to update model to see without entering Line Interface options UI
					LineInterfaceUIController myLIFCntrRef = (LineInterfaceUIController) myTrsMainController.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
					// Cleared first so every call rebuilds the list from scratch.
					myPWEMainPerformanceUI.getMyInterfaceIdComboBox().removeAllItems();
	
					// TDM interfaces are listed only when the line interface controller exists and
					// the mode is PWE relay.
					if (myLIFCntrRef != null && getMyCurrentModeType() == ModeType.PWE_relayMode) {
	
						// updateLIFModel gives the in-use status for each interface ID string.
						// Only IDs mapped to true are kept, and they are then sorted by
						// TransmissionUtilities, since HashMap key order is undefined.
						HashMap<String, Boolean> myLIFHashMap = myLIFCntrRef.updateLIFModel();
						if (myLIFHashMap != null) {
							ArrayList<String> InterfaceList = new ArrayList<String>();
							for (Iterator<String> iterator = myLIFHashMap.keySet().iterator(); iterator.hasNext();) {
								String key = (String) iterator.next();
								boolean myInUse = myLIFHashMap.get(key);
								if (myInUse) {
									InterfaceList.add(key);
								}
							}
							InterfaceList = TransmissionUtilities.sortInterfaceIDForTDM(InterfaceList);
							int ifID;
							for (Iterator<String> iterator = InterfaceList.iterator(); iterator.hasNext();) {
								// IDs are parsed as integers, and only IDs up to MAX_IF_TDM are
								// listed; for example, in-use keys 2 and 6 give only IF2.
								ifID = Integer.parseInt(iterator.next());
								//IDs above MAX_IF_TDM are ignored
								if(ifID <= MAX_IF_TDM){
									myPWEMainPerformanceUI.getMyInterfaceIdComboBox().addItem("IF" + ifID);
								}
							}
						}
					}
	
					// The in-use pseudowire list is kept by TransmissionUtilities and replaced by
					// updatePseudowireInUse.
					ArrayList<PWIDType> list = TransmissionUtilities.getInUsePseudoWireList();
	
					// The following is done to sort the PW's
					ArrayList<String> PWIdList = new ArrayList<String>();
					ArrayList<String> IFIdList = new ArrayList<String>();
	
					// sortInterfaceIDForPWE turns the list into sorted ID strings, each shown with
					// the PW prefix.
					PWIdList = TransmissionUtilities.sortInterfaceIDForPWE(list);
	
					if (list != null && list.size() != 0) {
	
						for(Iterator<String> it=PWIdList.iterator();it.hasNext();){
							IFIdList.add("PW"+it.next());
	
						}
	
						for(Iterator<String> it2=IFIdList.iterator();it2.hasNext();){
							myPWEMainPerformanceUI.getMyInterfaceIdComboBox().addItem(it2.next());
						}
					}
	
					if (myPWEMainPerformanceUI.getMyInterfaceIdComboBox().getItemCount() == 0) {
						isItemPresentInComboBox = true;
					} else {
						isItemPresentInComboBox = false;
					}
	
				}
			}
		};
		
		// Returns the current value of isItemPresentInComboBox.
		TransmissionUtilities.invokeLater(run);
		return isItemPresentInComboBox;
	}

	public void updatePseudowireInUse(HashMap<PWIDType, PseudoWireSettingsData> pseudowireSettingForAllPWs) {
		// Recomputes the shared in-use pseudowire list from the settings map and rebuilds the
		// pseudowire combo from it. For example, if only the entries for IDs 2 and 5 have usage
		// PW_INUSE_YES, the list holds those two IDs.
		ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
		PseudoWireSettingsData pseudoWireSettingsData;
		// IDs 1 to 8 are checked in order, so the new list is already in ascending ID order.
		for (int interfaceID = 1; interfaceID < 9; interfaceID++){
			try {
				// An ID that PWIDType.getTsc rejects with EMException is logged and skipped, and
				// the loop continues with the next ID.
				pseudoWireSettingsData = pseudowireSettingForAllPWs.get(PWIDType.getTsc(""+interfaceID));
				if ( pseudoWireSettingsData.getUsage() == PWInUseType.PW_INUSE_YES) {
					pwInUseList.add(PWIDType.getTsc(""+interfaceID));
				}
			} catch (EMException e) {
				EMLogger.logError("Psuedo wire not present",e);
			}
		}
		// Stored in TransmissionUtilities, so both combo builders read the new list.
		TransmissionUtilities.setInUsePseudoWire(pwInUseList);
		// Rebuilds the pseudowire combo right away so the view matches the new list.
		this.updateIFComboBoxList();//with new In use list try to update the IF combo box
	}
	
	
	/**
	 * Builds the pseudowire combo. TDM interfaces IF1 to IF4 come first, only in PWE relay mode
	 * with G.826 selected, followed by the in-use pseudowires as PW followed by the ID. The
	 * Runnable passed to TransmissionUtilities.invokeLater sets isItemPresentInComboBox and then
	 * lays out the controls through updateStatusOfItems.
	 */
	private boolean updateIFComboBoxList() {
		
		Runnable run = new Runnable() {
			public void run() {
				
				if (myPWEMainPerformanceUI != null) {

					// call LineInterfaceUIController to update model to see without entering Line Interface options UI
					LineInterfaceUIController myLIFCntrRef = (LineInterfaceUIController) myTrsMainController.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
					// Cleared first so every call rebuilds the list.
					myPWEMainPerformanceUI.getMyPseudoWireComboBox().removeAllItems();
	
					// The line interface controller is fetched from the main controller so the
					// line interface model is current without opening that view.
					if (myLIFCntrRef != null && getMyCurrentModeType() == ModeType.PWE_relayMode) {
						// TDM interfaces are only listed for G.826
						if ("G.826".equals(myPWEMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
							// Only G.826 reports per TDM interface; other reports list pseudowires
							// only.
							HashMap<String, Boolean> myLIFHashMap = myLIFCntrRef.updateLIFModel();
							if (myLIFHashMap != null) {
								ArrayList<String> InterfaceList = new ArrayList<String>();
								for (Iterator<String> iterator = myLIFHashMap.keySet().iterator(); iterator.hasNext();) {
									String key = (String) iterator.next();
									boolean myInUse = myLIFHashMap.get(key);
									if (myInUse) {
										InterfaceList.add(key);
									}
								}
								InterfaceList = TransmissionUtilities.sortInterfaceIDForTDM(InterfaceList);
								int ifID;
								for (Iterator<String> iterator = InterfaceList.iterator(); iterator.hasNext();) {
									// Only IDs up to MAX_IF_TDM are added. For example, in-use IDs
									// 1, 3 and 7 give IF1 and IF3.
									ifID = Integer.parseInt(iterator.next());
									//IDs above MAX_IF_TDM are ignored
									if(ifID <= MAX_IF_TDM)
										myPWEMainPerformanceUI.getMyPseudoWireComboBox().addItem("IF" + ifID);
								}
							}
						}
					}
	
					ArrayList<PWIDType> list = TransmissionUtilities.getInUsePseudoWireList();
	
					// The following is done to sort the PW's
					ArrayList<String> PWIdList = new ArrayList<String>();
					ArrayList<String> IFIdList = new ArrayList<String>();
	
					// Sorted ID strings are prefixed with PW and appended after any TDM entries.
					PWIdList = TransmissionUtilities.sortInterfaceIDForPWE(list);
	
					if (list != null && list.size() != 0) {
	
						for(Iterator<String> it=PWIdList.iterator();it.hasNext();){
							IFIdList.add("PW"+it.next());
	
						}
	
						for(Iterator<String> it2=IFIdList.iterator();it2.hasNext();){
							myPWEMainPerformanceUI.getMyPseudoWireComboBox().addItem(it2.next());
						}
					}
	
					// The flag reflects both TDM and pseudowire entries, so a G.826 list with only
					// IF entries still counts as having items.
					if (myPWEMainPerformanceUI.getMyPseudoWireComboBox().getItemCount() == 0) {
						isItemPresentInComboBox = false;
					} else {
						isItemPresentInComboBox = true;
					}
	
					// Lays out the controls from the flag that was just set, inside the same task.
					updateStatusOfItems();
	
				}
			}
		};
		
		TransmissionUtilities.invokeLater(run);
		return isItemPresentInComboBox;
	}
	
	/**
	 * Lays out the pseudowire-based views from isItemPresentInComboBox and the shared report-type
	 * combo, where History is recognised by comparing with TransmissionConstants.PWE_HISTORY.
	 * History with items enables everything; without items, interval, format and the pseudowire
	 * combo are disabled, refresh is off and the info label shows. Counters without items turns
	 * reset and refresh off, and with items reset follows the snapshot rule and refresh ends
	 * enabled.
	 */
	private void updateStatusOfItems(){
		
		if (TransmissionConstants.PWE_HISTORY.equals(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			if(isItemPresentInComboBox){
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
				// Refresh is enabled again explicitly after UpdateComboBoxes, to the same result.
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
			
		
		}else{
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(true);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				// Disabled together with interval and format, so no selection can be made from an
				// empty list.
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
		
		
		}
		}else if(myPWEMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().equals("Counters")){
			if(!isItemPresentInComboBox){
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				// The reset state is off because there is no pseudowire to reset.
				myPWEMainPerformanceUI.setResetBtnState( false );
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				this.UpdateComboBoxes();
				// Refresh is switched off after UpdateComboBoxes, because that call turns it on.
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
		
		}else{
				myPWEMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPWEMainPerformanceUI.getInfoIcon().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
				myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				// The reset enable depends only on the snapshot rule.
				setStatusForResetCounterButton();
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
				myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
				myPWEMainPerformanceUI.getMyPseudoWireComboBox().setEnabled(true);
				myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				// Refresh ends enabled, overriding the earlier disable in this branch.
				myPWEMainPerformanceUI.getMyRefreshButton().setEnabled(true);
				myPWEMainPerformanceUI.revalidate();
				myPWEMainPerformanceUI.repaint();
			
		
		}
		}
	}
	/**
	 * Method for setting Parent frame Name.
	 * 
	 * @param jFrame
	 *            The parent frame name.
	 */
	
	public void setParentName(JFrame jFrame) {

		// Stores the frame that is passed to the save helper.
		this.jFrame = jFrame;
	}
	
	private SynchType getSyncTypefromSCF() {

		// get sync source item configured from SCF
		SyncSourcesItem syncItem = null;
		// The handler is refreshed here, and the sync sources are read from the latest SCF model.
		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();

		// returns the sync type required
		SynchType retSyncType = null;
		// The latest SCF model must be non-null here, since getSYNCList is called on it without a
		// check.
		ArrayList<Synchronizationmo> syncList = myLatestSCFModel.getSYNCList();

		if (syncList != null) {

			Iterator<Synchronizationmo> syncIter = syncList.iterator();

			while (syncIter.hasNext()) {

				Synchronizationmo syncMo = syncIter.next();

				ArrayList<SyncSourcesItem> syncItemList = syncMo
						.getSyncSourceItemList();
				if (syncItemList != null) {

					Iterator<SyncSourcesItem> syncIter1 = syncItemList
							.iterator();

					while (syncIter1.hasNext()) {

						syncItem = syncIter1.next();
						// Returns at the first source of type TYPE_TOP or TYPE_TOP_PHASE across
						// all synchronization MOs. For example, sources of another type, then
						// TYPE_TOP_PHASE, then TYPE_TOP give TYPE_TOP_PHASE.
						if (syncItem.getSyncType() == SynchType.TYPE_TOP || syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
							retSyncType = syncItem.getSyncType();
							return retSyncType;
						}
					}
				}
			}
		}

		// Null when no ToP-type sync source is configured; the view is then built with null.
		return retSyncType;
	}
	

	public void fetchPWEPerformanceMonitoringDatas() throws EMException {
		
		// Starts the SIR fetch on the SIR model and passes this controller as the callback target.
		this.pweMainPerfDataModel.fetchSIRPWEPerformanceMonitoringDatas(this);
		
	}

	/**
	 * Hands the filled SIR model to the main controller; this needs myTrsMainController to be a
	 * TransmissionMainUIController, which is what init looks up.
	 */
	public void pweSIRReportFetchComplete() {
		
		((TransmissionMainUIController)myTrsMainController).setPWEPerformancMonitoringSIRDatas(pweMainPerfDataModel);
	}
	@Override
	public void clearEditFlag() {
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
	}

	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
	}

	@Override
	public void initializeModelDataFromSCF() {
	}
	
	public void commandSendFailed(String msg) {

		// Removes the progress indication first so it does not stay up behind the popup, writes an
		// error event and then shows the popup. The event text is the failure prefix, the
		// performance title, the failure suffix and msg, joined by spaces.
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
         							+ myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE) + " "
         							+ myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "
         							+ msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);
		
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The popup text is msg followed directly by the generic command-failed description, with
		// no separator.
		String message =  msg
                + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		showErrorPopUp(alertTitle, message, dialogTitle);
		EMLogger.logMethodExit();
	}
	
	public void commandSendFailedInvalidLic(String msg) {

		EMLogger.logMethodEntry();
		// Same flow as commandSendFailed, including the event log entry.
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
         							+ myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE) + " "
         							+ myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "
         							+ msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);
		
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// For a licence failure the popup shows msg alone, without the generic description.
		String message =  msg;
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		showErrorPopUp(alertTitle, message, dialogTitle);
		EMLogger.logMethodExit();
	}
	
	private void showErrorPopUp(String alertTitle, String message, String dialogTitle)
	{
		// Popup failures are only logged, so a failed dialog never propagates to the caller.
		EMLogger.logMethodEntry();
		try{
			myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
		}catch (EMException ex) {
			String logInfo = "Error in showing Pop up";
			EMLogger.logError(logInfo + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method for setting the interfaces for the E2E session.
	 * @param interfacesForE2E
	 */
	public void setInterfacesForE2E(long[] interfacesForE2E) {

		// Stores the array itself, and updateInterfacesForE2EFromSession sorts it in place.
		this.interfacesForE2E= interfacesForE2E;
	}
	
	public long[] getInterfacesForE2E(){
		return this.interfacesForE2E;
	}
	
	/**
	 * Method for setting the ToP operation state.
	 * @param topState
	 */
	public void setTopOperationState(byte topState){

		// Only the values 0 and 1 change the ToP layout in updateReportPanelForToP.
		this.topOperationState = topState;
	}
	
	public byte getTopOperationState(){
		return this.topOperationState;
	}
    
    /**
     * 
     * for report type of Ethernet OAM
     */
	private void updateReportPanelForEthernetOAM() {
		//Only report type of Ethernet OAM can support "Counters" option
		//"History" is switched to "Counters" when choosing "Ethernet OAM"
		EMComboBoxEDT typeComboBox = myPWEMainPerformanceUI.getMyReportTypeComboBox();
		// Ethernet OAM supports only Counters, so a History selection is switched to Counters and
		// this call lays out nothing more. The Counters layout below applies when Counters is
		// selected.
		Object selectedType = typeComboBox.getSelectedItem();
		if ("History".equals(selectedType)) {
			typeComboBox.setSelectedItem("Counters");
		} else if ("Counters".equals(selectedType)) {
			myPWEMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyReportTypeForPweComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			// Ethernet OAM always shows the Ethernet interface selection and never the reset
			// button.
			myPWEMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
			myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
			myPWEMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdLbl().setVisible(false);
			myPWEMainPerformanceUI.getMyInterfaceIdComboBox().setVisible(false);
			myPWEMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// Snapshot builds the list from the ports set by setPortTypeOAM; otherwise it uses the
			// live profile-to-port data. A true result from either means no port, so all action
			// controls are disabled.
			if(myTrsMainController.getEMState() == EMState.SNAPSHOT){
				if (!this.updateEthernetIFComboBoxListEOM_Snapshot()) {
					this.UpdateComboBoxes();
				} else {
					setComponentStatusFalse();
				}
			}else{
				if (!this.updateEthernetIFComboBoxListEOM()) {
					this.UpdateComboBoxes();
				} else {
					setComponentStatusFalse();
				}
			}
		}
	}
	
	/**
	 * update can support operation interfaces 
	 * not include the interface the state of which is not operating
	 */
	private boolean updateEthernetIFComboBoxListEOM() {
		// Without a query interface the combo is left as it is and the last flag is returned.
		if (this.myPWEPerfDataModelQueryInterface == null) {
			return ethernetInfFlag;
		}
		
		EMComboBoxEDT cbb = myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox();
		
		cbb.removeAllItems();
		// Lists ports whose link layer profile state is on and that are also in the in-use
		// Ethernet list; if either list is missing, the combo stays empty. For example, profiles
		// for ports A (on) and B (off) with in-use list [A, B] give only A.
		List<LinkLayerProfileToPortData> profileToPortList = this.myPWEPerfDataModelQueryInterface.getProfileToPortList();
		List<PortIDType> list = this.myPWEPerfDataModelQueryInterface.getEthernetInterfacesInUseList();
		if (profileToPortList != null && list !=null) {
			for (LinkLayerProfileToPortData profile2Port : profileToPortList) {
				PortIDType portType = profile2Port.getPortType(); 
				if(profile2Port.isState() && list.contains(portType)){
					cbb.addItem(portType.getPortIDTypeStrForDisplay());
				}
			}
		}
		
		// The shared status step sets ethernetInfFlag, which is then returned.
		this.setStatusForComboboxEthernetIF(cbb);
		
		return ethernetInfFlag;
	}
	
	/**
	 * Lists every port stored by setPortTypeOAM without filtering; that list must be set before a
	 * snapshot Ethernet OAM view is shown.
	 */
	private boolean updateEthernetIFComboBoxListEOM_Snapshot() {
		if (this.myPWEPerfDataModelQueryInterface == null) {
			return ethernetInfFlag;
		}
		
		EMComboBoxEDT cbb = myPWEMainPerformanceUI.getMyEthernetInterfaceComboBox();
		cbb.removeAllItems();
		for (PortIDType portType : myLisPortTypeOAM) {
			cbb.addItem(portType.getPortIDTypeStrForDisplay());
		}
		
		this.setStatusForComboboxEthernetIF(cbb);
		
		return ethernetInfFlag;
	}
	
	/**
	 * Shared ending for both Ethernet OAM lists. When the combo is empty it sets ethernetInfFlag
	 * true and shows the warning; otherwise it enables the combo, clears the info text and sets
	 * the flag false.
	 */
	private void setStatusForComboboxEthernetIF(EMComboBoxEDT cbb) {
		if (cbb.getItemCount() == 0) {
			setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			ethernetInfFlag = true;
		} else {
			cbb.setEnabled(true);
			setInfoLabelTxt("");
			ethernetInfFlag = false;
		}
	}

	/**
	 * Gives callers the SIR model, which is the command target in snapshot state.
	 */
	public PWEMainPerfDataModel getPweMainPerfDataModel() {
		return pweMainPerfDataModel;
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		// Only stop requests for PWE_PERFORMANCE reach this controller's stop; others are ignored.
		if (functionalityIdType == FunctionalityIDType.PWE_PERFORMANCE) {
			stopQ1Operation(isUserClicked);
		} 
		
	}

	@Override
	public void update(SCFDataModel scfData) {
		
	}

	@Override
	public NavigationButton createNavigationButton() {
		// navigationButton is created in init, so init must run before this call.
		return navigationButton.getNavigationButton();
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
		
	}

	@Override
	public boolean isEditIconExist() {
		return false;
	}
	@Override
	public void nodeSendSuccess() {
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {		
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Always reports the SCF update as accepted, since this view holds no configuration of its
		// own.
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
		// Only a PERFORMANCE_MONITORING_SIR request starts the SIR fetch, and a failure is only
		// logged. The notification argument and the PIU type are not used.
		if(notificationRequest == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR ){

			try {
				fetchPWEPerformanceMonitoringDatas();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	@Override
	public void cancelTimer() {
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		// A help topic exists only for the performance monitoring item; other items get null.
		if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			return EMHelpConstants.HELP_TX_PWE_PERFORMANCE_UI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		// The no-argument suspendController does nothing, so this call has no effect either.
		if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		// Answers only for the performance monitoring item, returning this controller.
		if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			return this;
		}
		
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel)
	{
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
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		return null;
	}
	
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo(){
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Ignored before init has created the button.
		if (activeFunctionality == MenuItemIdTSC.PERFORMANCE_MONITORING && this.navigationButton != null) {			
			navigationButton.getNavigationButton().setBorder(null);
		}
		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		// Marks the button selected with the given border and scrolls the navigation bar to it;
		// nothing happens before init has created the button.
		if (activeFunctionality == MenuItemIdTSC.PERFORMANCE_MONITORING && this.navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
		
	}
}
