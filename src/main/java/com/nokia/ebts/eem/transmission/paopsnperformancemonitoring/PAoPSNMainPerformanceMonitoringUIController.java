/*
 * Runs the performance monitoring view: it creates the view and its data models, handles the
 * view's buttons and combo boxes, and sends each fetch or reset request to the data model that
 * matches the current state. init must run before launchUI, because launchUI and the event
 * handlers rely on the main transmission controller, the two data models and the save helper that
 * init creates. The report kind comes from the display string selected in the "Report for" combo
 * box. Each handler compares that string with fixed literals, shows or hides the matching labels,
 * combo boxes and buttons, and asks a per-kind UI helper to draw the data. In snapshot state
 * requests go to the SIR data model, and in every other state they go to the live data model,
 * while the static query interface is only ever set to the live model. Interface lists, the PIU
 * type and the mode type are read again from the latest configuration model each time they are
 * needed rather than kept from an earlier read.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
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
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociationsEX5;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.Border;

/**
 * One instance serves as the framework controller, the action and item listener and the
 * transmission notification target, and the view and navigation button are built with this
 * instance as their controller reference.
 */
public class PAoPSNMainPerformanceMonitoringUIController
		implements
			ControllerInterface,
			ActionListener,
			ItemListener,
			TRSControllerNotify {

	/**
	 * Assigned again from the builder on each action event and each PIU or mode lookup, so it
	 * holds the model from the most recent read.
	 */
	private SCFDataModel myLatestSCFModel;
	/**
	 * Read again from the main controller on every action event and every mode lookup.
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	/**
	 * Built again around the latest configuration model whenever the PIU type or mode type is
	 * needed, and it is the only source of both values here.
	 */
	private TransmissionMainAssociations myTransMainAssoc = null;
	/**
	 * Refreshed at the start of every action event, so the Save and Print commands, which arrive
	 * as action events, see the PIU type of the current configuration.
	 */
	private PIUType myCurrPIUType = null;
	/**
	 * Parent frame that is passed to the save helper, and it stays null until setParentName is
	 * called.
	 */
	private JFrame jFrame = null;
	/**
	 * Created once by the first init and used both for saving and for preparing the data the print
	 * helper prints.
	 */
	private SavePAoPSNPerformanceData savePAoPSNPerfData = null;
	private PrintPAoPSNPerformanceData printPAoPSNPerfData = null;
	private LineInterfaceAssociations myLIFAssoc = null;
	/**
	 * Looked up in init and needed afterwards for progress indication, for the configuration model
	 * handler and for the line interface controller.
	 */
	private TransmissionBaseController myTrsMainController = null;
	private SCFDataModel myCurrentSCFModel;
	/**
	 * Final and fixed to the standalone context, so the main controller lookup in init always
	 * runs.
	 */
	private final ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	/**
	 * Created on the first launchUI and reused after that, and disposeController clears it so the
	 * next launch builds a new view.
	 */
	private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceUI = null;
	private PAoPSNMainPerformanceMonitoringUIControllerBuilder myBuilder = null;
	/**
	 * Target of every fetch and reset request, and init points it at the SIR model in snapshot
	 * state and at the live model otherwise.
	 */
	private PAoPSNPerfDataModelChangeInterface myDataModelInterface = null;
	/**
	 * Live data model, created once per init cycle, and disposeController nulls it so the next
	 * init creates a new one.
	 */
	private PAoPSNMainPerformanceDataModel myPAoPSNMainPMDataModel = null;
	/**
	 * Static, so it is shared by all instances and is reachable through the static getter, and it
	 * always refers to the live model of the latest init that created one.
	 */
	private static PAoPSNPerfDataModelQueryInterface myDataModelQueryInterface = null;
	private final PAoPSNPerfDataModelChangeInterface myPAoPSNPerfDataModelChangeInterface = null;
	private final PAoPSNMainPerformanceDataModel myPAoPSNMainPerformanceDataModel = null;
	private static PAoPSNPerfDataModelQueryInterface myPAoPSNPerfDataModelQueryInterface = null;
	/**
	 * SIR data model, created once, and disposeController does not clear it, so it outlives a
	 * dispose.
	 */
	private PAoPSNMainPerfDataModelForSIR paopsnMainPerfDataModel;
	/**
	 * True when the last rebuilt Ethernet interface list was empty, and it is set as a side effect
	 * by isEthernetInfFlag and setStatusForComboboxEthernetIF.
	 */
	private boolean ethernetInfFlag = false;
	/**
	 * Stored through setTopOperationState, and in updateReportForToP the values 0 and 1 pick the
	 * two branches, while any other value leaves the buttons as UpdateComboBoxes left them.
	 */
	private byte topOperationState;
	// Ethernet OAM ports, used to fill the interface combo box in snapshot state
	private List<PortIDType> myLisPortTypeOAM;
	/**
	 * Set by init and setCurrEMState, and in snapshot state it disables the reset button, while
	 * the online states decide whether the ToP reset button is visible.
	 */
	private EMState currEMState = null ;
	/**
	 * Created once in init, and createNavigationButton, clearSelection and setSelection all depend
	 * on it.
	 */
	private PAoPSNPerformanceMonitoringNavigationButton navigationButton;

	/**
	 * Keeps the caller's list as given, and updateEthernetIFComboBoxListEOM_Snapshot iterates it,
	 * so it must be set to a non-null list before Ethernet OAM is shown in snapshot state.
	 */
	public void setPortTypeOAM(List<PortIDType> lstPort){
		myLisPortTypeOAM = lstPort;
	}


	/**
	 * Only creates the builder, and the models, view and navigation button are created later by
	 * init and launchUI.
	 */
	public PAoPSNMainPerformanceMonitoringUIController(ContextType context) {
		myBuilder=new PAoPSNMainPerformanceMonitoringUIControllerBuilder();
	}

	/**
	 * Returns the live model's query view, or null before the first init.
	 */
	public static PAoPSNPerfDataModelQueryInterface getPAoPSNPerfDataModelQueryInterfaceInstance() {
		return myDataModelQueryInterface;
	}

	/**
	 * Returns whichever model init selected for the state it was given, so the result changes when
	 * init runs again with another state.
	 */
	public PAoPSNPerfDataModelChangeInterface getPAoPSNPerfDataModelChangeInterfaceInstance() {
		return myDataModelInterface;
	}

	/**
	 * Drops the live model and the view so that the next init and launchUI build fresh ones, and
	 * it resets the ToP phase one-minute history counter to 65535 and clears the helper's history,
	 * while the SIR model and the navigation button are kept.
	 */
	public EMGeneralConstants disposeController() {
		myPAoPSNMainPMDataModel = null;
		myPAoPSNMainPerformanceUI = null;
		ToPPhase1MinHistoryData.setCounter(65535);
		PAoPSNToPPhaseUIHelper helper = PAoPSNToPPhaseUIHelper.getInstance();
		helper.clear1minToPPhaseHistory();
		return EMGeneralConstants.SUCCESS;
	}

	public ControllerId getControllerID() {
		return ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID;
	}

	/**
	 * Order matters here: the main controller is looked up first because both models are given its
	 * reference, the models are created once, and only then is the request target chosen by state.
	 * The save helper receives the state only when it is first created.
	 */
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		currEMState = currState;

		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			// The looked-up controller is cast to the main UI controller type, so a controller of
			// any other type makes this throw a ClassCastException.
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		// Guards the first run, and since disposeController nulls the live model, the next init
		// after a dispose builds a new live model and a new save and print helper.
		if(myPAoPSNMainPMDataModel == null)
		{
			myPAoPSNMainPMDataModel =  myBuilder.getmyPaoPSNMainPerformanceDataModelInstance(myContextType);
			myDataModelInterface= myPAoPSNMainPMDataModel;
			// The field is static, so every instance that calls the static getter now sees this
			// newly created model.
			myDataModelQueryInterface = myPAoPSNMainPMDataModel;
			savePAoPSNPerfData=myBuilder.getSavePerformanceDataInstance();
			savePAoPSNPerfData.setCurrEMState(currState);
			printPAoPSNPerfData=myBuilder.getPrintPerformanceDataInstance();
			// Hands the main controller reference to the live model, and the SIR model receives
			// the same reference a few lines below.
			myPAoPSNMainPMDataModel.setTransmissionBaseCtrlRef(myTrsMainController);
		}
		if(paopsnMainPerfDataModel == null)
		{
			paopsnMainPerfDataModel = myBuilder.getPAoPSNMainPerfDataModelForSIRInstance();
			paopsnMainPerfDataModel.setTransmissionBaseCtrlRef(myTrsMainController);
		}
		// In snapshot state, requests go to the SIR model and the save helper is also given the
		// SIR model, so a save works on the snapshot data.
		if(currState == EMState.SNAPSHOT){
			myDataModelInterface= paopsnMainPerfDataModel;
			savePAoPSNPerfData.setPaopsnMainPerfDataModelForSIR(paopsnMainPerfDataModel);
		}else{
			myDataModelInterface= myPAoPSNMainPMDataModel;
		}
		// Created only once, so repeated init calls keep the same button and its selection border.
		if(navigationButton == null){
			navigationButton = new PAoPSNPerformanceMonitoringNavigationButton(this);
		}
	}

	public boolean isBlockingAllowed() {
		return false;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return null;
	}

	/**
	 * Only the performance monitoring menu item yields a component, and any other item gets null.
	 * The view is built on the first call, and every call afterwards still refreshes the interface
	 * lists and, depending on the selected report, fetches the ToP state or the peer addresses.
	 */
	public JComponent[] launchUI(MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			if (myPAoPSNMainPerformanceUI == null) {

                // The builder passes the sync type found in the current configuration into the
                // view's constructor.
                myPAoPSNMainPerformanceUI = myBuilder.getMyPAoPSNMainPerformanceMonitoringUI(this);
                // In PAoPSN mode the Ethernet interface label and combo box are shown and filled.
                // In every other mode they are hidden and the pseudowire combo box is shown
                // instead.
                if(getMyCurrentModeType()==ModeType.PAoPSNMode){
                 myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
                 myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
                 updateEthernetIFComboBoxList();
                }
                else{
                	myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
                	myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
                	myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
                }
                // Draws the G.826 data that the live model already holds into the newly built
                // view.
                PAoPSNG826UIHelper.getInstance().updateUI(myDataModelQueryInterface.getG826PerfData(), myPAoPSNMainPerformanceUI);
                myPAoPSNMainPerformanceUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			}

			// The list is filled in a task queued through the utility's invokeLater wrapper, so it
			// may still be empty when the code below runs.
			updateIFComboBoxListForG826();

			// For Ethernet Ring the interface list is rebuilt from the ring port configuration. An
			// empty list disables the controls and the reset button; otherwise the normal
			// enablement is restored.
			if("Ethernet Ring".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())){
				if(!updateEthernetIFListForEthernetRing())
				{
					UpdateComboBoxes();
				}else
				{
					setComponentStatusFalse();
					myPAoPSNMainPerformanceUI.setResetBtnState(false);
				}
			}
			// The models were created in init, possibly before the view existed, because the
			// builder passes the view field as it was at that moment, so both of them receive the
			// view here.
			myPAoPSNMainPMDataModel.setUIInstance(myPAoPSNMainPerformanceUI);
			paopsnMainPerfDataModel.setUIInstance(myPAoPSNMainPerformanceUI);
			// For ToP the progress indication is shown before the operation state is requested. If
			// showing it fails, launchUI returns null and nothing is fetched.
			if(TransmissionConstants.ToP_IEEE.equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())){
				try{
				myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_ToP_STATE), FunctionalityIDType.PERFORMANCE);
			    }catch(EMException exc){
				String logErrInfo ="Exception occurred while displaying progressindication in ToP Operation state";
				EMLogger.logError(logErrInfo+exc.getMessage(), exc);
				// The caller gets no component when the progress indication cannot be shown.
				return null;
			    }
				myDataModelInterface.fetchToPOperationState();
			}
			// For Local switching the peer address request is handed to the utility's
			// invokeAndWait wrapper.
			if("Local switching".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())){
				Runnable run = new Runnable() {

					@Override
					public void run() {
						fetchPeerIP();
					}
				} ;
				TransmissionUtilities.invokeAndWait(run);
			}

			// The framework expects an array, and this one holds only the view.
			JComponent[] components = new JComponent[1];
			components[0] = myPAoPSNMainPerformanceUI;
			return components;
		}
		return null;
	}

	/**
	 * The launch context is not used, and the call is forwarded only for the performance
	 * monitoring item.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			return launchUI(menuItem);
		}
		return null;
	}

	public void showF1Help() {

	}

	public void suspendController() {
	
	}

	 
	/**
	 * Before handling any command it reads the configuration handler, the associations and the PIU
	 * type again, so save and print use the current PIU type. The recognised commands are
	 * refreshButton, Save, Print, Performance and Reset Counters, and any other command only
	 * refreshes that state.
	 */
	public void actionPerformed(ActionEvent event) {
		String actionCommand = event.getActionCommand();
		mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		myLIFAssoc =myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransMainAssoc = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		myCurrPIUType=myTransMainAssoc.getPiuType();
		// Refresh first shows the progress indication, and if that fails it logs the error and
		// returns without sending any fetch.
		if (actionCommand.equals("refreshButton")) {
			try {
				myTrsMainController.showProgressIndication(
						TransmissionUtilities
								.getMessage(ResourceBundleType.FETCH_PAoPSN_PERFORMANCE_PROGRESS),
						FunctionalityIDType.PAoPSN_PERFORMANCE);
			} catch (EMException exc) {
				String logString = "Exception occurred while displaying progressindication in paopsn performance data";
				EMLogger.logError(logString+exc.getMessage(), exc);
				return;
			}

		// Calling toString on the selection assumes the "Report for" combo box always has a
		// selected item.
		Object selectedItem = myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem();
		String selectedItemStr=selectedItem.toString();
		// Each report kind maps to exactly one fetch method on the model chosen by init, and the
		// strings must match the combo box entries exactly, including case.
		if ("G.826".equals(selectedItemStr)) {
			myDataModelInterface.fetchG826DataFromTRS();
		} else if ("SLA".equals(selectedItemStr)) {
			myDataModelInterface.fetchSLADataFromTRS();
		} else if ("Ethernet".equals(selectedItemStr)) {
			myDataModelInterface.fetchEthernetDataFromTRS();
		} else if ("Ethernet Ring".equals(selectedItemStr)) {
			myDataModelInterface.fetchEthernetRingDataFromTRS();
		} else if ("SCTP".equals(selectedItemStr)) {
			myDataModelInterface.fetchSCTPDataFromTRS();
		}  else if ("User plane".equals(selectedItemStr)) {
			myDataModelInterface.fetchUserPlaneDataFromTRS();
		} else if ("Packet Abis traffic".equals(selectedItemStr)) {
			myDataModelInterface.fetchTrafficDataFromTRS();
		} else if ("Packet Abis utilization".equals(selectedItemStr)) {
			myDataModelInterface.fetchUtilizationDataFromTRS();
		} else if ("Delay measurement channel".equals(selectedItemStr)) {
			myDataModelInterface.fetchE2EDataFromTRS();
		} else if (TransmissionConstants.ToP_IEEE.equals(selectedItemStr)) {
			myDataModelInterface.fetchToPFromTRS();
		} else if ("Local switching".equals(selectedItemStr)) {
			myDataModelInterface.fetchLocalSwitchingDataFromTRS();
        } else if ("Ethernet OAM".equals(selectedItemStr)) {
 			myDataModelInterface.fetchEthernetEomStatsFromTRS();
        } else if ("ToP Phase".equals(selectedItemStr)) {
 			myDataModelInterface.fetchToPPhaseDataFromTRS();
        }

		}else if ("Save".equals(actionCommand)) {
			// Save and Print read the PIU type that was refreshed at the top of this method.
			savePaoPSNPerformanceData();
		} else if ("Print".equals(actionCommand)) {
			printPAoPSNPerformanceData();
		} else if ("Performance".equals(actionCommand)) {
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.PERFORMANCE_MONITORING);
		} else if ("Reset Counters".equals(actionCommand)) {
			// Reset uses the same report strings as refresh. ToP IEEE and ToP Phase share one
			// reset, and Ethernet OAM has no reset branch here.
			Object selectedItem = myPAoPSNMainPerformanceUI.getMyReportForComboBox()
			.getSelectedItem();
			String selectedItemStr=selectedItem.toString();
			if ("G.826".equals(selectedItemStr)) {
				myDataModelInterface.resetG826Counters();
		    } else if ("SLA".equals(selectedItemStr)) {
		    	myDataModelInterface.resetSLACounters();
			} else if ("Ethernet".equals(selectedItemStr)) {
				myDataModelInterface.resetEthernetCounters();
			} else if ("Ethernet Ring".equals(selectedItemStr)) {
				myDataModelInterface.resetEthernetRingCounters();
			} else if ("SCTP".equals(selectedItemStr)) {
				myDataModelInterface.resetSCTPCounters();
			} else if ("User plane".equals(selectedItemStr)) {
				myDataModelInterface.resetUserPlaneCounters();
			} else if ("Packet Abis traffic".equals(selectedItemStr)) {
				myDataModelInterface.resetTrafficCounters();
			} else if ("Packet Abis utilization".equals(selectedItemStr)) {
				myDataModelInterface.resetUtilizationCounters();
			} else if ("Delay measurement channel".equals(selectedItemStr)) {
				myDataModelInterface.resetE2ECounters();
			} else if (TransmissionConstants.ToP_IEEE.equals(selectedItemStr) ||
					    "ToP Phase".equals(selectedItemStr)) {
				// Both ToP report kinds reset through the same model method.
				myDataModelInterface.resetToPCounters();
			} else if ("Local switching".equals(selectedItemStr)) {
				myDataModelInterface.resetLSCounters();
			}
		}
	}

	/**
	 * Inner, non-static class, so its factory methods can read the outer view and main controller
	 * fields. Because of that, getLatestSCFDataModel needs init to have run first, and the live
	 * model factory passes whatever view exists at that moment.
	 */
	protected class PAoPSNMainPerformanceMonitoringUIControllerBuilder {

		public PrintPAoPSNPerformanceData getPrintPerformanceDataInstance() {
			return new PrintPAoPSNPerformanceData();
		}

		public SavePAoPSNPerformanceData getSavePerformanceDataInstance() {
			return new SavePAoPSNPerformanceData();
		}

		/**
		 * Looks up the application main controller in the repository and casts it to the GUI
		 * services type, which is where the default save path comes from.
		 */
		public GUIServicesInterface getApplicationMainController()
				throws EMException {
			return ((GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
		}

		/**
		 * Logs entry and exit around the message lookup and returns the message unchanged.
		 */
		public String getMessage(final ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(key);
		}

		/**
		 * Shows a modal error popup through the shared Popup helper and passes any EMException
		 * from it on to the caller.
		 */
		public void showErrorDialog(final String alertTitle,
				final String message, final String dialogTitle)
				throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();

		}

		/**
		 * Returns the repository entry for the given id, and init casts that result itself.
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * The sync type is read from the current configuration at the moment the view is built,
		 * not when the view is shown later.
		 */
		public PAoPSNMainPerformanceMonitoringUI getMyPAoPSNMainPerformanceMonitoringUI(
				PAoPSNMainPerformanceMonitoringUIController ctrlRef) {
			return new PAoPSNMainPerformanceMonitoringUI(ctrlRef,
					getSyncTypefromSCF());
		}

		/**
		 * When init runs before launchUI, the view field is still null here, which is why launchUI
		 * hands the view to the model afterwards.
		 */
		public PAoPSNMainPerformanceDataModel getmyPaoPSNMainPerformanceDataModelInstance(
				ContextType ctxtType) throws EMException {
			return new PAoPSNMainPerformanceDataModel(ctxtType,
					myPAoPSNMainPerformanceUI);
		}

		public PAoPSNMainPerfDataModelForSIR getPAoPSNMainPerfDataModelForSIRInstance()  throws EMException {
			return new PAoPSNMainPerfDataModelForSIR(myPAoPSNMainPerformanceUI);
		}

		public TransmissionMainAssociations getTransmissionMainAssociation(
				SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(scfData);
		}

		/**
		 * Depends on the main controller field set in init, because it asks that controller for
		 * its configuration model handler and returns the handler's latest model.
		 */
		public SCFDataModel getLatestSCFDataModel() {
			SCFModelInstanceHandler mySCFModelInstanceHandler = null;
			SCFDataModel latestSCFDataModel = null;
			mySCFModelInstanceHandler = myTrsMainController
					.getSCFModelInstanceHandlerRef();
			latestSCFDataModel = mySCFModelInstanceHandler
					.getLatestScfModel();
			return latestSCFDataModel;
		}

		public LineInterfaceAssociations getLineInterfaceAssociationsRef(
				SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LineInterfaceAssociations(scfData);
		}
		
		/**
		 * Builds an EX5 physical interface association around the given configuration model.
		 */
		public PhysicalIFSettingsAssociationsEX5 getAssociationsEX5(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			return new PhysicalIFSettingsAssociationsEX5(scfData);
		}
	}

	/**
	 * Swing calls this for both the deselect and the select of a combo box change, so one user
	 * change runs it twice. A change in the Ethernet interface combo while Ethernet OAM is
	 * selected only redraws the OAM data. Every other change updates the layout and then redraws
	 * the report.
	 */
	public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		if(source.equals(myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()) && "Ethernet OAM".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())){
		       PAoPSNEthernetOamUIHelper.getInstance().updateUI(
		               myDataModelQueryInterface.getEthernetOamData(),
		               myPAoPSNMainPerformanceUI);
		           return;
		} else {
			 myPAoPSNMainPerformanceUI.getMyReportDetailsPanel().revalidate();
			 String reportFor = myPAoPSNMainPerformanceUI.getMyReportForComboBox()
		    .getSelectedItem().toString();
		    // Only a change of the "Report for" combo itself refills the Ethernet interface list,
		    // and only when the new kind is Ethernet, compared without regard to case.
		    if(event.getSource() == myPAoPSNMainPerformanceUI.getMyReportForComboBox()){
			 if(reportFor.equalsIgnoreCase("Ethernet"))
			 {
 			   updateEthernetIFComboBoxList();
			 }
		   }
		  myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem().toString();
		  myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().getSelectedItem().toString();
			// The details panel is updated first because it rebuilds interface lists and sets
			// enablement. The report panel is drawn afterwards, using those settings.
			updateReportDetailsPanel(event);
			updateReportPanel();
			// The revalidate and repaint of both panels are queued through the utility's
			// invokeLater wrapper so they run after the visibility changes made above.
			Runnable run = new Runnable() {
				    
				    public void run() {
				    	myPAoPSNMainPerformanceUI.getMyReportDetailsPanel().revalidate();
				    	myPAoPSNMainPerformanceUI.getMyReportDetailsPanel().repaint();
				    	myPAoPSNMainPerformanceUI.getMyReportPanel().revalidate();
				    	myPAoPSNMainPerformanceUI.getMyReportPanel().repaint();
				    }
				};
			TransmissionUtilities.invokeLater(run);
		}
	}

	/**
	 * The info label and icon are hidden first, and any per-kind method may show them again with
	 * its own text. ToP Phase gets its own interval choices, and every other kind gets the common
	 * list.
	 */
	private void updateReportDetailsPanel(final ItemEvent event) {
		Object reportForType = myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem();
		myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(false);
		myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(false);
		if ("ToP Phase".equals(reportForType)) {
			myPAoPSNMainPerformanceUI.updateReportIntervalComboBoxForToPPhase();
        } else {
    		myPAoPSNMainPerformanceUI.updateReportIntervalComboBoxForAll();
    	}
		// The branches are tested in order and the first match wins, so each report kind runs at
		// most one layout method.
		if ("G.826".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			 updateReportPanelForG826();
		} else if ("SLA".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPanelForSLA();
		} else if ("Ethernet".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPanelForEthernet();
		} else if ("Ethernet Ring".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPanelForEthernetRing();
		} else if ("SCTP".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPAnelForSCTP();
		} else if ("User plane".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
			updateReportPanelForUserPlane();
		} else if ("Packet Abis traffic".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem())) {
			updateReportPanelForTraffic();
		} else if ("Packet Abis utilization".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem())) {
			// This path always passes true, so the layout for disabled congestion control is
			// reached only when another caller passes false.
			updateReportPanelForUtilization(true);
		} else if ("Delay measurement channel".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem())) {
			updateReportForE2E();
		} else if (TransmissionConstants.ToP_IEEE.equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem()) && event.getStateChange() == ItemEvent.SELECTED) {
			// The ToP state is fetched only for the SELECTED event, so the deselect half of the
			// same change does not send a second request.
			try{
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_ToP_STATE), FunctionalityIDType.PERFORMANCE);
			}catch(EMException exc){
			String logErrInfo ="Exception occurred while displaying progressindication in ToP Operation state";
			EMLogger.logError(logErrInfo+exc.getMessage(), exc);
			return;
			}
			myDataModelInterface.fetchToPOperationState();
		} else if ("Local switching".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem()) && event.getStateChange() == ItemEvent.SELECTED) {
				// When the "Report for" combo itself changed, the peer addresses are fetched
				// first, as the following comment says. Any other source only relayouts using the
				// peer list already in the combo.
				if(event.getSource() == myPAoPSNMainPerformanceUI.getMyReportForComboBox()){
			    // report type just switched to local switching: fetch the peer IPs first
			    fetchPeerIP();
			    }
			    else {
					updateForLocalSwitching();
			    }
		} else if ("Ethernet OAM".equals(reportForType)) {
			// Uses the selection captured at the start of the method.
			updateReportPanelForEthernetOAM();

		} else  if ("ToP Phase".equals(myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem())) {
             updateReportPanelForToPPhase();
        }
		// The report type combo is disabled for Ethernet OAM because that report only offers
		// Counters, which updateReportPanelForEthernetOAM enforces.
		myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setEnabled(!"Ethernet OAM".equals(reportForType));
	}

	/**
	 * The progress indication is shown before the request. If it cannot be shown, the error is
	 * logged and no peer addresses are requested.
	 */
	private void fetchPeerIP() {

		try{
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PEER_IP),FunctionalityIDType.PERFORMANCE);
		    }catch(EMException exc){
			String logErrInfo ="Exception occurred while displaying progressindication in ToP Operation state";
			EMLogger.logError(logErrInfo+exc.getMessage(), exc);
		    return;
		    }

		myDataModelInterface.fetchPeerIPDataFromTRS();
	}

	/**
	 * Four layouts are possible: History or Counters, each with congestion control on or off. When
	 * it is off, refresh is disabled and the congestion control info text is shown. When the
	 * report type is neither History nor Counters, nothing changes.
	 */
	public void updateReportPanelForUtilization(final boolean isCCEnabled) {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			// History with congestion control on shows the interval and format combo boxes enabled
			// and keeps refresh enabled.
			if (isCCEnabled) {
				myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
				myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(true);
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(false);
			} else {
				// History with congestion control off keeps the interval and format combo boxes
				// visible but disabled.
				myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
				myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
				// The info text is shown only in this branch, and the matching Counters branch
				// below sets the same text.
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.CONGESTION_CONTROL_DISABLED_INFO));
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(true);
				myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(true);
			}

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			if (isCCEnabled) {
				myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPAoPSNMainPerformanceUI.setResetBtnState(true);
				myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(true);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(false);
			} else {
				myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
				myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
				myPAoPSNMainPerformanceUI.setResetBtnState(false);
				myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
				myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(false);
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.CONGESTION_CONTROL_DISABLED_INFO));
				myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(true);
				myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(true);
			}
            // Applied after both Counters branches, so in snapshot state the reset button ends up
            // disabled whatever the branch set.
            setStatusForResetCounterButton();
		}
	}

	/**
	 * Hides the shared report type combo and shows the ToP-specific one. UpdateComboBoxes first
	 * enables the common controls, and then the stored operation state decides refresh, reset and
	 * the info message.
	 */
	public void updateReportForToP() {
		myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
		myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(true);
		myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
		// This must run before the operation state check, because it enables refresh and reset and
		// the check below may disable them again.
		UpdateComboBoxes();

		// Operation state 0 disables refresh and reset and shows the ToP info text, while state 1
		// takes the opposite branch.
		if (topOperationState == (byte) 0) {
			myPAoPSNMainPerformanceUI.setResetBtnState(false);
			myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(false);
			myPAoPSNMainPerformanceUI.getMyInfoLabel().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.ToP_IEEE_INFO));
			myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(true);
			myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(true);
		} else if (topOperationState == (byte) 1) {

			// The reset button is shown when locally online, or when remotely online with
			// read-write access. For example, remotely online with read-only access hides it,
			// although the reset state below is still set to true.
			if (EMState.LOCALLY_ONLINE == currEMState
					|| (EMState.REMOTELY_ONLINE == currEMState && TransmissionUtilities
					.isUserReadWriteAccess()) )
			{
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			}else
			{
				myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			}
			myPAoPSNMainPerformanceUI.setResetBtnState(true);
			myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(true);
			myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(false);
		}
    }

	/**
	 * History shows the interval and format controls and hides reset, while Counters hides them
	 * and shows reset. SCTP, SLA, user plane and traffic follow the same pattern.
	 */
	private void updateReportForE2E() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// Restores the common enablement after the visibility changes, including the snapshot
			// rule for the reset button.
			UpdateComboBoxes();

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}

	/**
	 * Same History and Counters layout as the other simple report kinds. In both cases
	 * UpdateComboBoxes then hides the relay and TDM interface combo boxes.
	 */
	private void updateReportPanelForTraffic() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
		else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}
	private void updateReportPanelForUserPlane() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
		else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}


	/**
	 * ToP Phase follows the same History layout, but its Counters layout keeps the reset button
	 * hidden.
	 */
	private void updateReportPanelForToPPhase() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
		else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
            myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}


	/**
	 * SCTP uses the plain History and Counters layout with no interface selector.
	 */
	private void updateReportPAnelForSCTP() {

		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}

	/**
	 * Both report types show the Ethernet interface selector and rebuild it from the ring port
	 * configuration. An empty list disables the controls and the reset button instead of applying
	 * the normal enablement.
	 */
	private void updateReportPanelForEthernetRing() {

		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// updateEthernetIFListForEthernetRing returns true when no interface qualified, which
			// selects the disabling branch.
			if(!updateEthernetIFListForEthernetRing())
			{
				UpdateComboBoxes();
			}else
			{
				setComponentStatusFalse();
				myPAoPSNMainPerformanceUI.setResetBtnState(false);
			}

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);

			if(!updateEthernetIFListForEthernetRing())
			{
				UpdateComboBoxes();
			}else
			{
				setComponentStatusFalse();
				myPAoPSNMainPerformanceUI.setResetBtnState(false);
			}
		}
	}

	/**
	 * Uses the interface list already in the combo box, which launchUI and itemStateChanged
	 * refill. isEthernetInfFlag then shows or clears the warning and reports whether the list is
	 * empty.
	 */
	private void updateReportPanelForEthernet() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// without any Ethernet interface an info is shown and the components are disabled
			if(!isEthernetInfFlag())
			{
				UpdateComboBoxes();
			}else
			{
				// setComponentStatusFalse already disables the reset button, and this line also
				// sets the view's reset state.
				setComponentStatusFalse();
				myPAoPSNMainPerformanceUI.setResetBtnState(false);
			}

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			// without any Ethernet interface an info is shown and the components are disabled
						if(!isEthernetInfFlag())
						{
							UpdateComboBoxes();
						}else
						{
							setComponentStatusFalse();
						}

		}
	}

	/**
	 * Replaces the peer address list. The refresh and reset state follows only the last address:
	 * if it prints as the all-zero address both are disabled, even when earlier entries are
	 * non-zero, and an empty list also disables both. A null list leaves the buttons as they were,
	 * and the layout is updated in every case.
	 */
	public void updateReportForLSWithPeerIP(
			final ArrayList<IPAddress> peerIpAddresses) {
		myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().removeAllItems();
		if (peerIpAddresses != null) {
			boolean buttonState = false;
			for (IPAddress peerIpAddressItem : peerIpAddresses) {
				myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().addItem(
						peerIpAddressItem);
				if(peerIpAddressItem.toString().equals("0.0.0.0"))
					buttonState = false;
				else
					buttonState = true;
			}
			// Applied once after the loop, so only the final value of buttonState counts.
			myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(buttonState);
			myPAoPSNMainPerformanceUI.setResetBtnState(buttonState);
		}
		updateForLocalSwitching();
		}

	/**
	 * The peer address selector is shown for both report types. UpdateComboBoxesForLocalSwitching
	 * does not touch refresh or reset, so the enablement set from the peer list is kept.
	 */
	private void updateForLocalSwitching() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxesForLocalSwitching();
		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxesForLocalSwitching();
			// In snapshot state the reset button is disabled after the Counters layout.
			setStatusForResetCounterButton();
		}
	}

	/**
	 * The work runs in a task queued through the utility's invokeLater wrapper, and the method
	 * returns true straight away. The relay combo is cleared in every mode, and in-use pseudowires
	 * are added to it in every mode after the mode-specific interfaces.
	 */
	private boolean updateIFComboBoxListForG826() {
		Runnable run = new Runnable() {
			public void run() {
				// The task may run after the view has been disposed, so it does nothing when the
				// view is null.
				if (myPAoPSNMainPerformanceUI != null) {
				myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().removeAllItems();
				LineInterfaceUIController myLIFCntrRef = (LineInterfaceUIController) myTrsMainController
						.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
		        // In PAoTDM mode the in-use line interfaces go to the TDM combo as "IF" plus the
		        // interface name, while in relay mode they go to the relay combo as "IF" plus the
		        // raw key.
		        if (getMyCurrentModeType() == ModeType.PAoTDMMode) {
					myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM()
						.removeAllItems();
					if (myLIFCntrRef != null) {
						HashMap<String, Boolean> myLIFHashMap = myLIFCntrRef
								.updateLIFModel();
						if (myLIFHashMap != null) {
							ArrayList<String> InterfaceList = new ArrayList<String>();
							Set<String> myLIFSet = myLIFHashMap.keySet();
							Iterator<String> myLIFKeySetIter = myLIFSet
									.iterator();

							while (myLIFKeySetIter.hasNext()) {
								String key = myLIFKeySetIter.next();
								boolean myInUse = myLIFHashMap.get(key)
										.booleanValue();
								// Only keys mapped to true are kept, so a map of {a: true, b:
								// false} yields just a.
								if (myInUse == true) {
									InterfaceList.add(key);
								}
							}

							InterfaceList = TransmissionUtilities.sortInterfaceIDForTDM(InterfaceList);

							Iterator<String> iterator = InterfaceList
									.iterator();
							ArrayList<String> listInterfaceNames = new ArrayList<String>();
							while (iterator.hasNext()) {
								try {
									// Each key must parse as an integer that InterfaceIDType
									// knows. A key that fails either step is logged and skipped,
									// so the combo box can be shorter than the in-use list.
									int ifID = Integer.parseInt(iterator.next());
									InterfaceIDType tsc = InterfaceIDType.getTsc(ifID);
									String interfaceName = tsc.getInterfaceName();
									listInterfaceNames.add(interfaceName);
								} catch (NumberFormatException e) {
									EMLogger.logError(
											"Exception while getting InterfaceID Name!!!\n",
											e);
								} catch (EMException e) {
									EMLogger.logError(
											"Exception while getting InterfaceID Name!!!\n",
											e);
								}
							}

							// The names are sorted again as strings, so the final order is lexical
							// and not the order from the TDM sort above.
							Collections.sort(listInterfaceNames);
							Iterator<String> itr = listInterfaceNames
									.iterator();
							while (itr.hasNext()) {
								String interfaceNames = itr.next();
								myPAoPSNMainPerformanceUI
										.getMyIFComboBoxForPAoTDM().addItem(
												"IF" + interfaceNames);
							}
						}
					}
		        }else if(getMyCurrentModeType() == ModeType.PAoPSN_relayMode){
				
					// The relay branch keeps the TDM sort order and prefixes each raw key with
					// "IF".
					HashMap<String, Boolean> myLIFHashMap = myLIFCntrRef
							.updateLIFModel();
					
					if (myLIFHashMap != null) {
						ArrayList<String> InterfaceList = new ArrayList<String>();
						Set<String> myLIFSet = myLIFHashMap.keySet();
						Iterator<String> myLIFKeySetIter = myLIFSet.iterator();

						while (myLIFKeySetIter.hasNext()) {
							String key = myLIFKeySetIter.next();
							boolean myInUse = myLIFHashMap.get(key)
									.booleanValue();
							if (myInUse == true) {
								InterfaceList.add(key);
							}
						}

						InterfaceList = TransmissionUtilities
								.sortInterfaceIDForTDM(InterfaceList);

						final Iterator<String> iterator = InterfaceList.iterator();
						while (iterator.hasNext()) {
							String item = iterator.next();
							myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay()
									.addItem("IF" + item);
						}
					}
				}				
		        // The sorted pseudowire IDs are prefixed with "PW" and appended to the relay combo
		        // only when the in-use list is non-empty.
		        ArrayList<PWIDType> list = TransmissionUtilities.getInUsePseudoWireList();
				ArrayList<String> PWIdList = new ArrayList<String>();
				ArrayList<String> IFIdList = new ArrayList<String>();
		        PWIdList = TransmissionUtilities.sortInterfaceIDForPWE(list);
		        if (list != null && list.size() != 0) {
					Iterator<String> iterator = PWIdList.iterator();
					while (iterator.hasNext()) {
						IFIdList.add("PW"+iterator.next());
					}
					
					final Iterator<String> iteratorIF = IFIdList.iterator();
					while (iteratorIF.hasNext()) {
						String item = iteratorIF.next();
						myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay()
								.addItem(item);
					}
				}
			}
		  }
		};
		TransmissionUtilities.invokeLater(run);
		// The result is constant, and the queued task may not have run yet when the caller
		// continues.
		return true;
	}

	/**
	 * SLA uses the plain History and Counters layout without an interface selector.
	 */
	private void updateReportPanelForSLA() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();

		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
			UpdateComboBoxes();
		}
	}

	/**
	 * Both report types show the pseudowire selector first. The two calls at the end must stay in
	 * this order, because UpdateComboBoxes hides the relay and TDM combo boxes and
	 * updateComboBoxesForG826 shows the one that matches the mode again.
	 */
	private void updateReportPanelForG826() {
		if ("History".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
		} else if ("Counters".equals(myPAoPSNMainPerformanceUI.getMyReportTypeComboBox()
				.getSelectedItem())) {
			myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);
		}
		UpdateComboBoxes();
		updateComboBoxesForG826();
	}

	/**
	 * Sets every common control to its normal state. The snapshot rule runs right after reset is
	 * enabled, so that it can disable reset again. The peer address combo is enabled only when
	 * BTSName reports GF or FC, and the relay and TDM interface combo boxes are always hidden
	 * here.
	 */
	private void UpdateComboBoxes() {
		myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyResetCountersButton().setEnabled(true);
		setStatusForResetCounterButton();
		myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
		if (BTSName.isGF() || BTSName.isFC()){
			myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setEnabled(true);
		} else {
		myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setEnabled(false);
		}
		myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
	}


  /**
   * Only ever disables, so callers enable the reset button first and then call this.
   */
  private void setStatusForResetCounterButton() {
		if(currEMState == EMState.SNAPSHOT){
			myPAoPSNMainPerformanceUI.getMyResetCountersButton().setEnabled(false);
		}

	}

	/**
	 * Leaves refresh and reset untouched, unlike UpdateComboBoxes, because for Local switching
	 * their enablement comes from the peer address list. The Ethernet interface combo is disabled
	 * here.
	 */
	private void UpdateComboBoxesForLocalSwitching() {
		myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
		myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
	}

	/**
	 * Relay mode swaps the pseudowire selector for the relay interface combo, and PAoTDM mode
	 * swaps it for the TDM combo. PAoPSN mode keeps the pseudowire selector.
	 */
	private void updateComboBoxesForG826(){
		if(ModeType.PAoPSN_relayMode == getMyCurrentModeType()){
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(true);
		}
		else if(ModeType.PAoTDMMode == getMyCurrentModeType()){
			myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
			myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(true);
			myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(true);
		}
	}
	/**
	 * Picks the UI helper for the selected report and draws the data read through the static query
	 * interface, which refers to the live model.
	 */
	private void updateReportPanel() {
		String reportFor = myPAoPSNMainPerformanceUI.getMyReportForComboBox()
				.getSelectedItem().toString();
		if ("G.826".equals(reportFor)) {
			PAoPSNG826UIHelper
					.getInstance()
					.updateUI(myDataModelQueryInterface.getG826PerfData(),
							myPAoPSNMainPerformanceUI);
		} else if ("SLA".equals(reportFor)) {
			PAoPSNSLAUIHelper
					.getInstance()
					.updateUI(myDataModelQueryInterface.getSLAPerfData(),
							myPAoPSNMainPerformanceUI);
		} else if ("Ethernet".equals(reportFor)) {
			PAoPSNEthernetUIHelper
					.getInstance()
					.updateUI(
							myDataModelQueryInterface
									.getEthernetPerfDataForInterface(),
							myPAoPSNMainPerformanceUI);
		} else if ("Ethernet Ring".equals(reportFor)) {
			PAoPSNEthernetRingUIHelper
					.getInstance()
					.updateUI(
							myDataModelQueryInterface.getEthernetRingPerfData(),
							myPAoPSNMainPerformanceUI);
		} else if ("SCTP".equals(reportFor)) {
			PAoPSNSCTPUIHelper
					.getInstance()
					.updateUI(myDataModelQueryInterface.getSCTPPerfData(),
							myPAoPSNMainPerformanceUI);
		} else if ("User plane".equals(reportFor)) {
			PAoPSNUserPlaneUIHelper
					.getInstance()
					.updateUI(myDataModelQueryInterface.getUserPlanePerfData(),
							myPAoPSNMainPerformanceUI);
		}
		else if ("Packet Abis traffic".equals(reportFor)) {
			PAoPSNTrafficUIHelper
			.getInstance()
			.updateUI(myDataModelQueryInterface.getTrafficPerfData(),
					myPAoPSNMainPerformanceUI);
      }
		else if ("Packet Abis utilization".equals(reportFor)) {
			PAoPSNUtilizationUIHelper
			.getInstance()
			.updateUI(myDataModelQueryInterface.getUtilizationPerfData(),
					myPAoPSNMainPerformanceUI);
      }
		else if ("Delay measurement channel".equals(reportFor)) {
			PAoPSNE2EUIHelper.getInstance().updateUI(myDataModelQueryInterface.getPAoPSNE2EPerfData(), myPAoPSNMainPerformanceUI);
		}
		else if (TransmissionConstants.ToP_IEEE.equals(reportFor)) {
			PAoPSNToPUIHelper.getInstance().updateUI(myDataModelQueryInterface.getPAoPSNToPPerfData(), myPAoPSNMainPerformanceUI);
		}else if ("Local switching".equals(reportFor)) {
			LocalSwitchingUIHelper.getInstance().updateUI(myDataModelQueryInterface.getLocalSwitchingPerfData(), myPAoPSNMainPerformanceUI);
        } else if ("Ethernet OAM".equals(reportFor)) {
        	PAoPSNEthernetOamUIHelper.getInstance().updateUI(myDataModelQueryInterface.getEthernetOamData(), myPAoPSNMainPerformanceUI);
        } else if ("ToP Phase".equals(reportFor)) {
        	// ToP Phase uses the same helper singleton that disposeController clears.
        	PAoPSNToPPhaseUIHelper UIHelper =PAoPSNToPPhaseUIHelper.getInstance();
 			UIHelper.updateUI(myDataModelQueryInterface.getToPPhasePerfData(), myPAoPSNMainPerformanceUI);
        }
	}

	/**
	 * The save folder comes from the application main controller. Ethernet and Ethernet Ring
	 * reports are saved under the selected Ethernet interface with no pseudowire. Every other
	 * report is saved under the PIU type name, together with the pseudowire or interface chosen
	 * for the current mode. An EMException is logged and the save is skipped.
	 */
	private void savePaoPSNPerformanceData() {
		String currDir;
		try {
			currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
			String perfType =(String) myPAoPSNMainPerformanceUI.getMyReportForComboBox().getSelectedItem();
			// myCurrPIUType was refreshed by actionPerformed just before this method ran.
			String IFName = myCurrPIUType.getPiuType();
			if (("Ethernet").equals(perfType)||("Ethernet Ring").equals(perfType)) {

				String ethernetIFName=myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
				savePAoPSNPerfData.savePAoPSNPerformanceReport(currDir,
						perfType, ethernetIFName, null, myCurrPIUType, jFrame);

			} else {
				String pseudoWire = myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox()
				.getSelectedItem().toString();
				// In relay mode the relay combo supplies the value, and in PAoTDM mode the TDM
				// combo does, which replaces the pseudowire selection read above.
				if(ModeType.PAoPSN_relayMode == getMyCurrentModeType()){
					pseudoWire = myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().getSelectedItem().toString();
				}
				else if(ModeType.PAoTDMMode == getMyCurrentModeType()){
					pseudoWire = myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().getSelectedItem().toString();
				}
				savePAoPSNPerfData.savePAoPSNPerformanceReport(
						currDir, perfType, IFName, pseudoWire, myCurrPIUType,
						jFrame);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Printing happens in two steps: the save helper first stores the interface, pseudowire and
	 * PIU type for the report, and then the print helper prints the selected report kind from the
	 * default folder. Any exception is logged, which stops the print.
	 */
	private void printPAoPSNPerformanceData() {
		String currDir;
		try {
			currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
			String perfType = (String) myPAoPSNMainPerformanceUI
					.getMyReportForComboBox().getSelectedItem();
			
			if (("Ethernet").equals(perfType)||("Ethernet Ring").equals(perfType)) {
				String ethernetInterface=myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
				// For the Ethernet kinds the selected interface takes the place of the PIU name,
				// and no pseudowire is passed.
				savePAoPSNPerfData.updateDataForPrintReport(ethernetInterface,null,myCurrPIUType);
				
			} else {
				// Unlike save, the mode is checked before any combo is read, so only the combo
				// that matches the mode is used.
				String IFName = myCurrPIUType.getPiuType();
				String pseudoWire;
				if(ModeType.PAoPSN_relayMode == getMyCurrentModeType()){
					pseudoWire = myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().getSelectedItem().toString();
				}
				else if(ModeType.PAoTDMMode == getMyCurrentModeType()){
					pseudoWire = myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().getSelectedItem().toString();
				}
				else{
					pseudoWire = myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox()
					.getSelectedItem().toString();
				}
			   savePAoPSNPerfData.updateDataForPrintReport(IFName,pseudoWire,myCurrPIUType);
			}
			printPAoPSNPerfData.printPAoPSNPerformanceReport(currDir, perfType);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}


	// fills the Ethernet interface combo box with the interfaces in use
	public void updateEthernetIFComboBoxList() {
		// Does nothing before init has set the query interface.
		if(myDataModelQueryInterface != null){
		if (myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
				.getItemCount() != 0) {
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
					.removeAllItems();
		}
		// Unless BTSName reports GF or the full GE feature is supported, only the fixed names EIF1
		// to EIF3 are offered, each one present only when its usage flag is yes.
		if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
			if (TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
						.addItem("EIF1");
			}
			if (TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
						.addItem("EIF2");
			}
			if (TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
						.addItem("EIF3");
			}
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
					.revalidate();
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().repaint();
			myPAoPSNMainPerformanceUI.revalidate();
			myPAoPSNMainPerformanceUI.repaint();
			} else {
				// Otherwise every known port is checked, and used ports are named by the hardware
				// variant helper. SFP ports get the optical name, and the full GE feature selects
				// the GFCEP naming.
				EMComboBoxEDT combo = myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox();
				EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ModelDataBuilder.getInstance()
						.getImmutableEthernetPortServiceHandler(); 
				Iterator<PortIDType> logicIdPortIt = PortIDType.portIterator();
				boolean isOptical = false;
				while (logicIdPortIt.hasNext()) {
					PortIDType PortIDTypeObj = logicIdPortIt.next();
					try {
						PortType pt = pisServiceHandler.getPort(PortIDTypeObj).getPortType();
						isOptical = pt == PortType.PORT_TYPE_SFP;
						int portId = PortIDTypeObj.getInt();
						// Port ID 0 is skipped, and eifUsed is indexed directly by port ID, so the
						// array must reach the highest port ID.
						if (portId > 0 && TransmissionUtilities.eifUsed[portId]) {
							if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
								combo.addItem(HwVariant.getPhysicalNameGFCEP(portId, isOptical));
							else
								combo.addItem(HwVariant.getPhysicalName(portId, isOptical));
						}
					} catch (Exception ex) {
						EMLogger.logError(ex.getStackTrace().toString(), ex);
					}
				}
			}
		}
	}

	/**
	 * Reads the combo box and also changes the view. An empty combo shows the no-interface warning
	 * and sets the flag. A non-empty one enables the combo and clears the info text, which also
	 * enables the interval and report type combo boxes.
	 */
	private boolean isEthernetInfFlag() {
		if(myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getItemCount() == 0){
			setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
			ethernetInfFlag = true;
		}
	    else{
		    myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
		    setInfoLabelTxt("");
		    ethernetInfFlag = false;
        }
	    return ethernetInfFlag;

   }
/**
 * Offers EIF1, EIF2 and EIF3 only when the usage flag is yes and the matching port (FE1, FE2 or
 * SFP respectively) appears in the ring protection configuration. It returns true when nothing
 * qualified, and before init it returns the earlier flag unchanged.
 */
public boolean updateEthernetIFListForEthernetRing(){

	 if(myDataModelQueryInterface != null){

		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
				.removeAllItems();
		if (TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES
				&& isPortConfigured(PortIDType.Port_FE1)) {
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
					.addItem("EIF1");
		}
		if (TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES
				&& isPortConfigured(PortIDType.Port_FE2)) {
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
					.addItem("EIF2");
		}
		if (TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES
				&& isPortConfigured(PortIDType.Port_SFP)) {
			myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox()
					.addItem("EIF3");
		}

		myPAoPSNMainPerformanceUI
				.getMyEthernetInterfaceComboBox().revalidate();
		myPAoPSNMainPerformanceUI
				.getMyEthernetInterfaceComboBox().repaint();
		myPAoPSNMainPerformanceUI.revalidate();
		myPAoPSNMainPerformanceUI.repaint();
		// Called for its side effects on the warning label and the flag that is returned below.
		isEthernetInfFlag();
	 }

	return ethernetInfFlag;
}


	/**
	 * Returns true when any ring protection port entry has this port ID, compared with ==, and
	 * false when there is no ring configuration at all.
	 */
	public boolean isPortConfigured(PortIDType port)
	{

		boolean ret = false;
		ArrayList<PortConfigurationItem> portConfigurationList = getPortConfigurationList();
		if(null != portConfigurationList)
		{
			for(PortConfigurationItem portConfigurationItem : portConfigurationList)
			{
				if(portConfigurationItem.getPortID() == port)
				{
					ret = true;
					break;
				}
			}
		}

		return ret;
	}
	/**
	 * Walks the latest configuration down to the ring protection object, and returns null when any
	 * level along the way is missing.
	 */
	private ArrayList<PortConfigurationItem> getPortConfigurationList()
	{
		SCFDataModel myCurrentSCFDataModel = myBuilder.getLatestSCFDataModel();
		if(null != myCurrentSCFDataModel)
		{
			TRScmData myTRScmData = myCurrentSCFDataModel.getMyTRScmData();
			if(null != myTRScmData)
			{
				RingProtectionmo myRingProtectionMo = myTRScmData.getMyRingProtectionMo();
				if(null != myRingProtectionMo)
				{
					return myRingProtectionMo.getPortConfigurationItemList();
				}
			}
		}

		return null;
	}


	/**
	 * An empty text hides the label and icon and enables the Ethernet interface, interval and
	 * report type combo boxes. Any other text shows the label and icon and leaves enablement
	 * unchanged. A null text throws on the equals call.
	 */
	protected void setInfoLabelTxt(final String text) {
		if(text.equals("")){
		myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyInfoLabel().setText(text);
		myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(false);
		myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(true);
		myPAoPSNMainPerformanceUI.getMyReportTypeComboBox().setEnabled(true);
		}else{
		myPAoPSNMainPerformanceUI.getMyInfoLabel().setVisible(true);
		myPAoPSNMainPerformanceUI.getMyInfoLabel().setText(text);
		myPAoPSNMainPerformanceUI.getInfoIcon().setVisible(true);
		}
	}


	/**
	 * Passes this controller to the SIR model's fetch, so the model can report back to it.
	 */
	public void fetchPAoPSNPerformanceMonitoringDatas() throws EMException {
		paopsnMainPerfDataModel.fetchSIRPAoPSNPerformanceMonitoringDatas(this);
	}


	/**
	 * Hands the SIR model and its data to the main controller, which must be the main UI
	 * controller type for the cast to work.
	 */
	public void paopsnSIRReportFetchComplete() {

		((TransmissionMainUIController) myTrsMainController).setPAoPSNPerformancMonitoringSIRDatas(paopsnMainPerfDataModel);

	}

	public void setParentName(JFrame jFrame) {
		this.jFrame = jFrame;
	}

	/**
	 * Each call reads the latest configuration again and builds a new association, and it also
	 * updates the cached PIU type.
	 */
	public PIUType getMyCurrentPIUType() {
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransMainAssoc = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		myCurrPIUType = myTransMainAssoc.getPiuType();
		return myCurrPIUType;
	}

	/**
	 * Called from the launch, save, print and G.826 list code, and each call builds a fresh
	 * association around the latest configuration.
	 */
	public ModeType getMyCurrentModeType() {
		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransMainAssoc = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		return myTransMainAssoc.getModeType();
	}
	/**
	 * Scans the static current configuration model, not the latest one, and returns the sync type
	 * of the first ToP or ToP phase source found across all sync objects in list order. For
	 * example, sources [other, TOP_PHASE, TOP] yield TOP_PHASE. When there is no configuration or
	 * no such source, the result is null.
	 */
	public SynchType getSyncTypefromSCF() {
		ArrayList<Synchronizationmo> syncList = null;
		SynchType retSyncType = null;
		myCurrentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
		if (myCurrentSCFModel != null) {
			syncList = myCurrentSCFModel.getSYNCList();
		}
		if(syncList!=null){
			for (Synchronizationmo syncMo : syncList) {
				ArrayList<SyncSourcesItem> syncItemList = syncMo.getSyncSourceItemList();

				if(syncItemList!= null) {
					for (SyncSourcesItem syncItem : syncItemList) {
						// the first ToP or ToP phase source decides the sync type
						if ((syncItem.getSyncType() == SynchType.TYPE_TOP)
								|| (syncItem.getSyncType() == SynchType.TYPE_TOP_PHASE)) {
							retSyncType = syncItem.getSyncType();
							return retSyncType;
						}
					}
				}
			}
		}
		return retSyncType;
	}
	/**
	 * Clears the progress indication, writes an error event made of the failure messages and msg,
	 * and shows a popup whose text is msg followed by the command failed description.
	 */
	public void commandSendFailed(final String msg) {
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
		+ myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE) + " "
		+ myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);
		final String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		final String message = msg  + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		final String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		showErrorPopUp(alertTitle, message, dialogTitle);
		EMLogger.logMethodExit();
	}

	/**
	 * Same as commandSendFailed, except that the popup shows msg alone without the standard
	 * description.
	 */
	public void commandSendFailedInvalidLic(final String msg) {
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
		+ myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE) + " "
		+ myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);
		final String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		final String message = msg;
		final String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		showErrorPopUp(alertTitle, message, dialogTitle);
		EMLogger.logMethodExit();
	}

	/**
	 * A failure to show the popup is only logged, so the caller carries on.
	 */
	private void showErrorPopUp(final String alertTitle, final String message,
			final String dialogTitle) {
		EMLogger.logMethodEntry();
		try {
			myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			String logInfo = "Error in showing Pop up";
			EMLogger.logError(logInfo + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Stops the operation on the live model whatever the state, and a failure there is only
	 * logged. The stop warning dialog is shown only when the user triggered the stop.
	 */
	public void stopQ1Operation(final boolean isUserClicked) {
		EMLogger.logMethodEntry();
		try {
			myPAoPSNMainPMDataModel.stopQ1Operation();
		} catch(EMException ex) {
			EMLogger.logError("Problem occurec to stop q1 operation :"+ ex, ex);
		}
	   if (isUserClicked) {
			try {
				String alertTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
				String message = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
				String dialogTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_PWE_PERFORMANCE_MONITORING_TITLE);
				myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Problem occurec to showErrorDialog :"+ ex, ex);
			}
		}
		EMLogger.logMethodExit();
	}

   public void setTopOperationState(final byte topOperationState) {
	this.topOperationState = topOperationState;
	}

   public byte getTopOperationState() {
       return this.topOperationState;
   }


   /**
    * Ethernet OAM only supports Counters, so a History selection is switched to Counters and the
    * method returns without laying anything out. The Counters layout is then built when that
    * selection change is handled.
    */
   private void updateReportPanelForEthernetOAM() {
       final EMComboBoxEDT typeComboBox = myPAoPSNMainPerformanceUI.getMyReportTypeComboBox();
       Object selectedType = typeComboBox.getSelectedItem();
       if ("History".equals(selectedType)) {
           typeComboBox.setSelectedItem("Counters");
           return;
       } else if ("Counters".equals(selectedType)) {
           myPAoPSNMainPerformanceUI.getMyReportTypeLbl().setVisible(true);
           myPAoPSNMainPerformanceUI.getMyPeerIPComboBox().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyPeerIPLabel().setVisible(false);
           typeComboBox.setVisible(true);
           myPAoPSNMainPerformanceUI.getMyPseudowireLbl().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyPseudoWireComboBox().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyReportIntervalLbl().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyReportFormatLbl().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyEthernetInterfaceLbl().setVisible(true);
           myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setVisible(true);
           myPAoPSNMainPerformanceUI.getMyResetCountersButton().setVisible(false);
           myPAoPSNMainPerformanceUI.getMyReportTypeComboBoxForToP().setVisible(false);

           // In snapshot state the list comes from the ports stored by setPortTypeOAM, and
           // otherwise from the live model's link layer profiles.
           if(myTrsMainController.getEMState() == EMState.SNAPSHOT){
               if(!updateEthernetIFComboBoxListEOM_Snapshot()){
                   UpdateComboBoxes();
               }
               else
               {
                   setComponentStatusFalse();
               }
           }
           else{
               if (!updateEthernetIFComboBoxListEOM()) {
                   UpdateComboBoxes();
               } else {
                   setComponentStatusFalse();
               }
           }
       }
   }

    /**
     * Disables interval, format, reset, refresh and the Ethernet interface combo, and hides the
     * relay and TDM interface selectors. Used when no interface is available for the selected
     * report.
     */
    private void setComponentStatusFalse()
    {
        myPAoPSNMainPerformanceUI.getMyReportFormatComboBox().setEnabled(false);
        myPAoPSNMainPerformanceUI.getMyReportIntervalComboBox().setEnabled(false);
        myPAoPSNMainPerformanceUI.getMyResetCountersButton().setEnabled(false);
        myPAoPSNMainPerformanceUI.getMyRefreshButton().setEnabled(false);
        myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().setEnabled(false);
        myPAoPSNMainPerformanceUI.getMyIFComboBoxForRelay().setVisible(false);
        myPAoPSNMainPerformanceUI.getMyInterfaceLbl().setVisible(false);
        myPAoPSNMainPerformanceUI.getMyIFComboBoxForPAoTDM().setVisible(false);
    }

   /**
    * Adds a port when its profile state is true and the port is also in the live model's in-use
    * list. For example, an enabled profile on an unused port is left out. A null list leaves the
    * combo empty, which triggers the warning.
    */
   private boolean updateEthernetIFComboBoxListEOM() {
       final EMComboBoxEDT cbb = myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox();
       cbb.removeAllItems();
       final List<LinkLayerProfileToPortData> profileToPortList = myPAoPSNMainPMDataModel
               .getProfileToPortList();
       final List<PortIDType> list = myPAoPSNMainPMDataModel.getEthernetInterfacesInUseList();
       if(profileToPortList != null && list != null){
       for (final LinkLayerProfileToPortData profile2Port : profileToPortList) {
           final PortIDType portType = profile2Port.getPortType();
           if(profile2Port.isState() && list.contains(portType)) {
               cbb.addItem(portType.getPortIDTypeStrForDisplay());
           }
       }
       }
       setStatusForComboboxEthernetIF(cbb);
       return ethernetInfFlag;
   }

   /**
    * Adds every stored port without filtering, and it needs setPortTypeOAM to have supplied a
    * non-null list.
    */
   private boolean updateEthernetIFComboBoxListEOM_Snapshot()
   {
       final EMComboBoxEDT cbb = myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox();
       cbb.removeAllItems();
       for(PortIDType portType : myLisPortTypeOAM){
           cbb.addItem(portType.getPortIDTypeStrForDisplay());
       }
       setStatusForComboboxEthernetIF(cbb);
       return ethernetInfFlag;

   }

    /**
     * Same rule as isEthernetInfFlag applied to the given combo: empty shows the warning and sets
     * the flag, while non-empty enables the combo and clears the info text.
     */
    private void setStatusForComboboxEthernetIF(EMComboBoxEDT cbb){
       if (cbb.getItemCount() == 0) {
           setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.NO_ETHERNET_IF_USAGE_WARNING));
           ethernetInfFlag = true;
       }
       else {
           cbb.setEnabled(true);
           setInfoLabelTxt("");
           ethernetInfFlag = false;
       }
   }

    public PAoPSNMainPerfDataModelForSIR getPaopsnMainPerfDataModel() {
		return paopsnMainPerfDataModel;
	}

	/**
	 * Stores nothing, so the state used here changes only through init and setCurrEMState.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public EMState getCurrEMState() {
		return currEMState;
	}

	public void setCurrEMState(EMState currEMState) {
		EMLogger.logMethodEntry();
		this.currEMState = currEMState;
		EMLogger.logMethodExit();
	}


	/**
	 * This and the configuration callbacks that follow are deliberate no-ops, because this
	 * controller only reads and shows performance data.
	 */
	@Override
	public void clearEditFlag() {
	}


	@Override
	public void initializeInterfaceFlags(int interface_count)
			throws EMException {
	}


	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
	}


	@Override
	public void initializeModelDataFromSCF() {
	}


	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
	}


	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
	}


	@Override
	public void nodeSendSuccess() {
	}

	/**
	 * Only stop requests for the PAoPSN performance functionality reach the single-argument
	 * stopQ1Operation, and all others are ignored.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.PAoPSN_PERFORMANCE) {
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
	}

	/**
	 * Returns the PAoPSN navigation button of the shortcut pane.
	 */
   public NavigationButton createNavigationButton() {
       // The button is created in init, so this must not be called before init has run.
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

    /**
     * Answers with itself only for the performance monitoring item, and with null for any other
     * item.
     */
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
            return (ControllerInterface) this;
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
    public boolean isEditIconExist() {
        return false;
    }

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
        return null;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface tc,
            EMControllerNotificationsConstants notification) {
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        return true;
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface tc,
            EMControllerNotificationsConstants notification, final PIUType piuType) {
        // Only the performance monitoring SIR notification starts the fetch, and the given PIU
        // type is not used.
        if (EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR == notification) {
            try {
                fetchPAoPSNPerformanceMonitoringDatas();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

	@Override
	public void clearSelection(MenuItemIdTSC AfunctionID) {
		// Removes the selection border, but only after init has created the button.
		if(AfunctionID == MenuItemIdTSC.PERFORMANCE_MONITORING && navigationButton != null){
			navigationButton.getNavigationButton().setBorder(null);
		}
	} 
	public void setSelection(MenuItemIdTSC AfunctionID , Border myBorder , TransmissionNavigationBarUI transmissionUI)
	{
		// Sets the given border, marks the button as selected and scrolls the navigation bar so
		// the button is visible.
		if(AfunctionID == MenuItemIdTSC.PERFORMANCE_MONITORING && navigationButton != null){
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			transmissionUI.scrollToItem(navigationButton.getNavigationButton());
	}
	}

	@Override
	public void cancelTimer() {
	}

	@Override
	public void compareModelWhenOpenConfig(final SCFDataModel tempScfModel) {

	}

  @Override
  public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC menuItem) {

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
public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
	// Returns the transmission performance help topic for this menu item, and null for any other
	// item.
	if(menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING){
		return EMHelpConstants.HELP_TX_PERFORMANCE_UI;
	}
	return null;
}

@Override
public void suspendController(MenuItemIdTSC menuItem) {
	// Forwards to the empty suspendController, so suspending this item has no effect.
	if(menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING){
		suspendController();
	}
	
}


@Override
public Map<LicenceCode, Licence> getLicenceInfo() {
	return null;
}

@Override
public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,
		boolean isQ1portchange) {
	return null;
}

}
