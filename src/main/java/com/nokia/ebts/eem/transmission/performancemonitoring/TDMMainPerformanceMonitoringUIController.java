/*
 * Drives the TDM performance monitoring panel of the transmission screen. It builds the panel,
 * turns combo-box and button events into fetch, reset, save and print calls on a performance data
 * model, and shows, hides or enables panel widgets by report kind ("G.826" or "Delay measurement
 * channel") and report type ("History" or "Counters"). init must run before launchUI or any
 * handler, because it sets the transmission main controller, both data models, the save and print
 * helpers and the navigation button. The change and query interfaces point at the live model, or
 * at the snapshot (SIR) model when the state is SNAPSHOT. Many widget updates are queued on the
 * Swing event thread, so their order of queuing matters.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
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
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class TDMMainPerformanceMonitoringUIController implements
		ControllerInterface, ActionListener, ItemListener,
		TRSControllerNotify {

	/**
	 * Upper bound on the interface int value listed for PIU types outside the
	 * E1/E1T1/FLEXBUS/ETH_E1T1 group; an interface whose int is 5 is left out of the combo box for
	 * those types.
	 */
	private static final int MAX_IF_TDM = 4;
	/**
	 * Rebuilt from the latest SCF model on each launch, action and report-panel update; save and
	 * print read interface type and name through it.
	 */
	private LineInterfaceAssociations myLIFAssoc;
	private SCFDataModel myLatestSCFModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	private LineInterfaceAssociations myLifAssociations = null;
	private PIUType myCurrPIUType = null;
	/**
	 * Cached result of isTdmInfFlag, recomputed on every call; true means the interface combo box
	 * is empty.
	 */
	private boolean tdmInfFlag = false;
	private boolean myInUseFlag = false;
	private JFrame jFrame = null;
	/**
	 * commandSendFailed reports a failure only while this is false; it starts as false.
	 */
	private boolean mySIRFetchFlag;
	/**
	 * ACTIVE once launchUI has built the panel, SUSPEND again after suspendController drops it.
	 */
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;
	private SaveTDMPerformanceData saveTDMPerfData = null;
	private TransmissionBaseController myTrsMainController = null;
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	private TDMPerformanceMonitoringMainUI myTDMPerformanceMonitoringMainUI = null;
	private TDMMainPerformanceMonitoringUIControllerBuilder myBuilder = null;
	private TDMPerfDataModelChangeInterface myTDMPerfDataModelChangeInterface = null;
	private TDMMainPerformanceDataModel myTDMMainPerformanceDataModel = null;
	/**
	 * Static so getPAoPSNPerfDataModelQueryInterfaceInstance can hand it out without a controller
	 * reference; the most recent init of any instance decides which model it points at.
	 */
	private static TDMPerfDataModelQueryInterface myTDMPerfDataModelQueryInterface = null;
	private PrintTDMPerformanceData printTDMPerfData = null;
	/**
	 * Session interface numbers set from outside through setInterfacesForE2E; zero entries are
	 * skipped when the E2E interface list is rebuilt.
	 */
	private long[] interfacesForE2E;
	private InterfaceIDType[] protectingIFsForE2E;
	/**
	 * True when the E2E interface combo box holds at least one item; it gates saving and picks the
	 * E2E panel layout.
	 */
	boolean interfacesPresentInList = false;
	private EMState myEMState = EMState.OFFLINE;
	private TDMMainPerformanceDataModelforSIR myTDMMainPerfDataModelforSIR;
	/**
	 * Created once in init; createNavigationButton, setSelection and clearSelection all read it.
	 */
	private TDMPerformanceMonitoringNavigationButton navigationButton;
	/**
	 * Holder written by the Runnable that builds the panel on the event thread, so that the
	 * builder can return the new panel after invokeAndWait.
	 */
	private TDMPerformanceMonitoringMainUI tdmPerformanceMonitoringMainUI_edtObj;
	
	/**
	 * Returns whichever query interface the last init chose, or null if no init has run yet.
	 */
	public static TDMPerfDataModelQueryInterface getPAoPSNPerfDataModelQueryInterfaceInstance(){
		return myTDMPerfDataModelQueryInterface;
	}

	/**
	 * Only the builder is created here; models, helpers and the main-controller reference are set
	 * by init and launchUI.
	 */
	public TDMMainPerformanceMonitoringUIController(ContextType context) {
		myBuilder = new TDMMainPerformanceMonitoringUIControllerBuilder();
	}

	@Override
	public EMGeneralConstants disposeController() {
		// This functionality not used. Return NULL
		return null;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID;
	}

	/**
	 * Sets up references and models in a fixed order: main controller, then the live model with
	 * its save and print helpers, then the SIR model, then the SNAPSHOT redirection. A repeated
	 * init keeps the models it already has; only the SNAPSHOT switch and the state are applied
	 * again.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		myEMState = currState;
                // Get transmission main controller reference
		if (ContextType.LAUNCHED_STANDALONE.equals(myContextType)) {
			
			// Both lookups ask ControllerRepository for the transmission main UI controller id;
			// the value from the second one is the one kept.
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			this.myTrsMainController = myBuilder.getTransmissionMainUIController();
			
			
		}
		 // Check for Offline Model Instance Data
		if (myTDMMainPerformanceDataModel == null) {
			// On first init the panel has not been built yet, so the model is created without a
			// UI; launchUI supplies the panel later through setUIInstance.
			myTDMMainPerformanceDataModel = myBuilder
					.getMyTDMPerformanceDataModelInstance(myContextType);
			myTDMPerfDataModelChangeInterface = myTDMMainPerformanceDataModel;
			myTDMPerfDataModelQueryInterface = myTDMMainPerformanceDataModel;
			saveTDMPerfData = myBuilder.getSavePerformanceDataInstance();
			saveTDMPerfData.setCurrEMState(currState);
			printTDMPerfData = myBuilder.getPrintPerformanceDataInstance();
		}
		 // Check for SIR Model Data Instance
		if (myTDMMainPerfDataModelforSIR == null) {
			// The SIR model keeps a reference to the main controller. It is made current right
			// away only when the state is already SNAPSHOT.
			myTDMMainPerfDataModelforSIR = new TDMMainPerformanceDataModelforSIR();
			myTDMMainPerfDataModelforSIR.setTransmissionBaseCtrlRef(myTrsMainController);
			if (myEMState == EMState.SNAPSHOT) {
				myTDMPerfDataModelChangeInterface = myTDMMainPerfDataModelforSIR;
				myTDMPerfDataModelQueryInterface = myTDMMainPerfDataModelforSIR;
			}

		}
		
		// The change and query interfaces and the save helper follow the SIR model on every
		// SNAPSHOT init.
		if (myEMState == EMState.SNAPSHOT) {
			myTDMPerfDataModelChangeInterface = myTDMMainPerfDataModelforSIR;
			myTDMPerfDataModelQueryInterface = myTDMMainPerfDataModelforSIR;
			saveTDMPerfData
					.setTDMMainPerfDataModelForSIR(myTDMMainPerfDataModelforSIR);
		}
		// Built only once, so repeated init calls reuse the same navigation button.
		if(navigationButton == null){
			navigationButton = new TDMPerformanceMonitoringNavigationButton(this);
		}
	}

	@Override
	public boolean isBlockingAllowed() {
		// Never allows blocking for this controller.
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// This functionality not used. Return NULL
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		if (param == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			// Get Latest SCF Data instance
			mySCFModelInstanceHandler = this.myTrsMainController.getSCFModelInstanceHandlerRef();
			myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Get LineInterfaceAssociations
			// instance
			myLIFAssoc = myBuilder
					.getLineInterfaceAssociationsRef(myLatestSCFModel);
			myTransmissionMainAssociations = myBuilder
					.getTransmissionMainAssociation(myLatestSCFModel);
			myLifAssociations = myBuilder
					.getLineInterfaceAssociationsRef(myLatestSCFModel);
			// Get Latest PIU Type
			 myCurrPIUType = myTransmissionMainAssociations.getPiuType();
			// True on the first launch and again after suspendController has dropped the panel;
			// the new panel is filled with G.826 data at once and the refresh button gets the
			// fetch caption.
			if (this.myTDMPerformanceMonitoringMainUI == null) {
				// Create UI for the first time
				this.myTDMPerformanceMonitoringMainUI = myBuilder
						.getMyTDMPerformanceMonitoringMainUI(this);
				myUIState = EMControllerStatesConstants.ACTIVE;
				this.myTDMPerformanceMonitoringMainUI
						.getMyTDMInterfaceComboBox().setVisible(true);
				TDMG826UIHelper.getInstance().updateUI(
						myTDMPerfDataModelQueryInterface.getG826PerfData(),
						this.myTDMPerformanceMonitoringMainUI, myCurrPIUType);
				this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			}

			// Set the UI instance in Data Model
			myTDMMainPerformanceDataModel
					.setUIInstance(myTDMPerformanceMonitoringMainUI);
			myTDMMainPerfDataModelforSIR
					.setUIInstance(myTDMPerformanceMonitoringMainUI);
			JComponent[] components = new JComponent[1];
			components[0] = this.myTDMPerformanceMonitoringMainUI;
			// The interface list is rebuilt on every launch, even when the panel is reused.
			updateMyTDMInterfaceComboBox();
			return components;
		}

		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// The launch context is ignored; this behaves exactly like the single-argument launchUI.
		return launchUI(menuItem);
	}

	@Override
	public void setState(EMState state) {
		myEMState = state;

	}

	/**
	 * Asks the shared TRS processor to stop this controller's running operation. The warning popup
	 * appears only when the stop came from the user.
	 */
	public void stopQ1Operation(boolean isUserClicked) {
		EMLogger.logMethodEntry();
		/* stops current operation */
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		trsProcessor.stopQ1Operation(this);
		if (isUserClicked) {

			String alertTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);

			showWarningPopUp(alertTitle, message, dialogTitle);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {

	}

	/**
	 * A failure to show the popup is logged and not passed on to the caller.
	 */
	private void showWarningPopUp(String alertTitle, String message,
			String dialogTitle) {
		EMLogger.logMethodEntry();
		try {
			myBuilder.showWarningDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			String logInfo = "Error in showing Pop up";
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Removes the progress indication, writes an error event and shows an error popup. The event
	 * text is FAILURE1, title, FAILURE2 and msg joined by single spaces; the popup text puts msg
	 * directly in front of the failure description, with no separator.
	 */
	public void commandSendFailed(String msg) {
		EMLogger.logMethodEntry();
		if(!mySIRFetchFlag)
		{
		/* if command sending is failed display the error message to user */
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder
				.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
				+ " "
				+ myBuilder
						.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE)
				+ " "
				+ myBuilder
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
				+ " " + msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);
		String alertTitle = myBuilder
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = msg
				+ myBuilder
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder
				.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);

		showErrorPopUp(alertTitle, message, dialogTitle);
		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same handling as showWarningPopUp: a popup failure is only logged.
	 */
	private void showErrorPopUp(String alertTitle, String message,
			String dialogTitle) {
		EMLogger.logMethodEntry();
		try {
			myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			String logInfo = "Error in showing Pop up";
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		if (this.myTDMPerformanceMonitoringMainUI != null) {
			final Runnable run = new Runnable() {
				@Override
				public void run() {
					myTDMPerformanceMonitoringMainUI.removeAll();
				}
			};
			TransmissionUtilities.invokeAndWait(run);
			this.myTDMPerformanceMonitoringMainUI = null;
		}
		// Set UI state to suspended
		myUIState = EMControllerStatesConstants.SUSPEND;
		EMLogger.logMethodExit();

	}

	@Override
	public void actionPerformed(ActionEvent event) {

		String actionCommand = event.getActionCommand();
		if ("Performance".equals(actionCommand)) {

			// Return from PAoP&SN to PAoP&SN UI
			((TransmissionMainUIController) myTrsMainController)
					.launchUI(MenuItemIdTSC.PERFORMANCE_MONITORING);

		} else {
                        mySCFModelInstanceHandler = this.myTrsMainController.getSCFModelInstanceHandlerRef();
                        myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
                            myLIFAssoc = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
                            myTransmissionMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
                            myLifAssociations = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
                            myCurrPIUType = myTransmissionMainAssociations.getPiuType();
                            String selectedItem = null;
                            selectedItem = this.myTDMPerformanceMonitoringMainUI
                                    .getMyReportForComboBox().getSelectedItem().toString();
			// The progress indication is shown first; if showing it fails, the method returns
			// without fetching anything.
			if (actionCommand.equals("refreshButton")) {

				try {
					myTrsMainController
                                        .showProgressIndication(
								(TransmissionUtilities
										.getMessage(ResourceBundleType.FETCH_COUNTERS_PROGRESS)),FunctionalityIDType.PERFORMANCE);
                                        
				} catch (EMException exc) {
					String logErrInfo = "Exception occurred while displaying progressindication in paopsn performance data";
					EMLogger.logError(logErrInfo + exc.getMessage(), exc);
					return;
				}
				selectedItem = this.myTDMPerformanceMonitoringMainUI
						.getMyReportForComboBox().getSelectedItem().toString();
                                myCurrPIUType = myTransmissionMainAssociations.getPiuType();
				// G.826 fetches need the PIU type; the delay-measurement fetch takes no arguments.
				// Any other selection fetches nothing.
				if ("G.826".equals(selectedItem)) {
					myTDMPerfDataModelChangeInterface.fetchG826DataFromTRS(myCurrPIUType);
				} else if ("Delay measurement channel".equals(selectedItem)) {
					myTDMPerfDataModelChangeInterface.fetchE2EDataFromTRS();
				}
			} else if ("Save".equals(actionCommand)) {
				// Allow for saving the data
                                // Nothing to save when no E2E interfaces are listed
                                if ("Delay measurement channel".equals(selectedItem)&& !interfacesPresentInList)
                                {
                                    // With no delay-measurement interfaces listed there is nothing
                                    // to save, so only an error line is logged.
                                    EMLogger.logError("User clicked save but no data found");
                                }else
				saveTDMPerformanceData();
			} else if ("Print".equals(actionCommand)) {
				// Allow for printing the data
				printTDMPerformanceData();
			}  else if ("Reset Counters".equals(actionCommand)) {
				// Counters are reset on whichever model the change interface currently points at,
				// live or SIR.
				selectedItem = this.myTDMPerformanceMonitoringMainUI
						.getMyReportForComboBox().getSelectedItem().toString();
				if ("G.826".equals(selectedItem)) {
					myTDMPerfDataModelChangeInterface.resetG826Counters();
				} else if ("Delay measurement channel".equals(selectedItem)) {
					myTDMPerfDataModelChangeInterface.resetE2ECounters();
				}
			}

		}

	}

	/**
	 * Inner class, so it can read the controller's fields (main controller, panel, panel holder).
	 * It gathers object creation, repository lookups and popups in one place.
	 */
	protected class TDMMainPerformanceMonitoringUIControllerBuilder {

		public PrintTDMPerformanceData getPrintPerformanceDataInstance() {
			return new PrintTDMPerformanceData();
		}

		public SaveTDMPerformanceData getSavePerformanceDataInstance() {
			return new SaveTDMPerformanceData();
		}

		/**
		 * Looks up the application main controller, which save and print use for the default save
		 * path.
		 */
		public GUIServicesInterface getApplicationMainController()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {

			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;

		}

		public TRSSendResponseProcessor getTRSProcessor() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();

		}

		/**
		 * Builds the panel on the event thread, blocking until it exists; when called on that
		 * thread already, it builds it directly. If the wait is interrupted or the constructor
		 * throws, the error is logged and whatever the holder field already held is returned,
		 * possibly null.
		 */
		public TDMPerformanceMonitoringMainUI getMyTDMPerformanceMonitoringMainUI(
				final TDMMainPerformanceMonitoringUIController ctrlRef) {

			// Create the UI on the event dispatch thread
			if (!SwingUtilities.isEventDispatchThread()) {
				Runnable edtThread = new Runnable() {
					@Override
					public void run() {
						tdmPerformanceMonitoringMainUI_edtObj = new TDMPerformanceMonitoringMainUI(
								ctrlRef);
					}
				};

				try {
					SwingUtilities.invokeAndWait(edtThread);
				} catch (InterruptedException e) {
					EMLogger.logError("InterruptedException occurred:"
							+ e.getMessage(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError("InvocationTargetException occurred:"
							+ e.getMessage(), e);
				}

			} else {
				tdmPerformanceMonitoringMainUI_edtObj = new TDMPerformanceMonitoringMainUI(
						ctrlRef);
			}

			return tdmPerformanceMonitoringMainUI_edtObj;

		}

		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {

			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();

		}

		public void showWarningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {

			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();

		}

		public String getMessage(ResourceBundleType key) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(key);

		}

		public TDMMainPerformanceDataModel getMyTDMPerformanceDataModelInstance(
				ContextType ctxtType) throws EMException {
			// Passes the current panel field, which is still null during the first init because
			// launchUI builds the panel later.
			return new TDMMainPerformanceDataModel(ctxtType,
					myTDMPerformanceMonitoringMainUI);
		}

		public TransmissionMainAssociations getTransmissionMainAssociation(
				SCFDataModel scfData) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(scfData);

		}

		/**
		 * Reads the latest SCF model through the main controller's instance handler.
		 */
		public SCFDataModel getLatestSCFDataModel() {
			SCFModelInstanceHandler mySCFModelInstanceHandler = null;
			SCFDataModel latestSCFDataModel = null;

			mySCFModelInstanceHandler = myTrsMainController
					.getSCFModelInstanceHandlerRef();
			latestSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			return latestSCFDataModel;
		}

		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (TransmissionMainUIController) ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}

		/**
		 * Each call wraps the given SCF model in a new associations object; nothing is cached.
		 */
		public LineInterfaceAssociations getLineInterfaceAssociationsRef(
				SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LineInterfaceAssociations(scfData);
		}

	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			if (event.getSource() == this.myTDMPerformanceMonitoringMainUI
					.getMyReportForComboBox()) {
				if ("G.826".equals(this.myTDMPerformanceMonitoringMainUI
						.getMyReportForComboBox().getSelectedItem())) {
					this.updateMyTDMInterfaceComboBox();
				}
			}

			updateReportDetailsPanel();
			
			this.myTDMPerformanceMonitoringMainUI.getMyReportDetailsPanel()
					.revalidate();
			updateReportDetailsPanelForSnapshot();
			updateReportPanel();
			Runnable run = new Runnable() {
				@Override
				public void run() {
					myTDMPerformanceMonitoringMainUI.getMyReportDetailsPanel()
							.revalidate();
					myTDMPerformanceMonitoringMainUI.getMyReportDetailsPanel()
							.repaint();
					myTDMPerformanceMonitoringMainUI.getMyReportPanel()
							.revalidate();
					myTDMPerformanceMonitoringMainUI.getMyReportPanel()
							.repaint();
				}
			};
			TransmissionUtilities.invokeLater(run);

		}

	}

	/**
	 * Only in SNAPSHOT state with delay measurement selected. It first queues the rebuild of the
	 * interface list from the session arrays, then adds interfaces from the SIR model's
	 * delay-measurement report and enables the controls once the list has entries.
	 */
	private void updateReportDetailsPanelForSnapshot() {
		if (myEMState == EMState.SNAPSHOT
				&& "Delay measurement channel"
						.equals(myTDMPerformanceMonitoringMainUI
								.getMyReportForComboBox().getSelectedItem())) {
			updateInterfacesForE2EFromSession();
			// Queued after the deferred interface rebuild above, so that rebuild runs first.
			TransmissionUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
			if (myTDMMainPerfDataModelforSIR != null) {
				HashMap<InterfaceIDType, TDME2EPerfData> e2eCounterMap = myTDMMainPerfDataModelforSIR
						.getE2EPerformanceReport();

				if (null != e2eCounterMap) {
					for (InterfaceIDType interfaceIDType : e2eCounterMap
							.keySet()) {
						// Each item is "IF" plus the interface name looked up from the key's id;
						// lookup errors are logged.
						String inUseInterfaceID = null;
						try {
							inUseInterfaceID = "IF"
									+ InterfaceIDType.getTsc(
											interfaceIDType.getInterfaceID())
											.getInterfaceName();
						} catch (EMException e) {
							EMLogger.logError(e.getStack(), e);
						}

						TDME2EPerfData tdmE2EPerfData = e2eCounterMap
								.get(interfaceIDType);
						// Both histories must have entries: an interface with 15-minute history
						// but an empty 24-hour history is not added.
						if (!tdmE2EPerfData.get15MinE2EHistory().isEmpty()
								&& !tdmE2EPerfData.get24HrsE2EHistory().isEmpty())
							myTDMPerformanceMonitoringMainUI
									.getMyTDMInterfaceComboBox().addItem(
											inUseInterfaceID);
					}
				}

				// Counts items from both the session rebuild and the SIR report; any item turns on
				// the controls and sets interfacesPresentInList.
				if (myTDMPerformanceMonitoringMainUI
						.getMyTDMInterfaceComboBox().getItemCount() != 0) {
					interfacesPresentInList = true;
					myTDMPerformanceMonitoringMainUI.getMyInfoLabel()
							.setVisible(false);
					myTDMPerformanceMonitoringMainUI.getInfoIcon()
							.setVisible(false);
					myTDMPerformanceMonitoringMainUI.getMyRefreshButton()
							.setEnabled(true);
					myTDMPerformanceMonitoringMainUI.getMyResetCountersButton()
							.setEnabled(true);
					myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setEnabled(true);
					myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setEnabled(true);
					myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox()
							.setEnabled(true);
				}
			}
				}
			});
		}
	}

	/**
	 * Sets widget visibility and enablement for the selected report kind and type. For G.826, an
	 * empty interface list leaves the widgets visible but disabled. For delay measurement nothing
	 * is laid out here: a progress indication is shown and the session data fetch starts, unless
	 * the indication fails, in which case the method returns.
	 */
	private void updateReportDetailsPanel() {
		if ("G.826".equals(this.myTDMPerformanceMonitoringMainUI
				.getMyReportForComboBox().getSelectedItem())) {
			if ("History".equals(this.myTDMPerformanceMonitoringMainUI
					.getMyReportTypeComboBox().getSelectedItem())) {
				// History with interfaces: interval, format and interface selectors are visible
				// and enabled, and reset is hidden.
				if (!isTdmInfFlag()) {
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBoxForE2E().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl()
							.setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyResetCountersButton().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton()
							.setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
				} else {
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBoxForE2E().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl()
							.setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyResetCountersButton().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton()
							.setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
				}
			} 
			else if ("Counters".equals(this.myTDMPerformanceMonitoringMainUI
					.getMyReportTypeComboBox().getSelectedItem())) {
				// Counters layout: interval and format are hidden and the reset button is shown;
				// its state and the refresh button follow whether interfaces exist.
				if (!isTdmInfFlag()) {
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBoxForE2E().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl()
							.setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyResetCountersButton().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.setResetBtnState(true);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton()
							.setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
				} else {
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon()
							.setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportTypeComboBoxForE2E().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportIntervalComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyReportFormatComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl()
							.setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI
							.getMyResetCountersButton().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.setResetBtnState(false);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton()
							.setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
				}
			}
		} else if ("Delay measurement channel".equals(this.myTDMPerformanceMonitoringMainUI
				.getMyReportForComboBox().getSelectedItem())) {
			try {
				myTrsMainController.showProgressIndication(TransmissionUtilities
						.getMessage(ResourceBundleType.FETCH_E2E_SESSION_DATA),FunctionalityIDType.PERFORMANCE);
			} catch (EMException exc) {
				String logErrInfo = "Exception occurred while displaying progressindication in TDM E2E Session data";
				EMLogger.logError(logErrInfo + exc.getMessage(), exc);
				return;
			}

			myTDMPerfDataModelChangeInterface.fetchSessionDataForE2E();
		}
	}

	/**
	 * Queued on the event thread. It rebuilds the interface combo box from the session interface
	 * numbers and the protecting interfaces, records whether any item resulted, then lays out the
	 * E2E panel. A null or empty session array clears the list and marks it empty.
	 */
	public void updateInterfacesForE2EFromSession() {
		Runnable run = new Runnable() {
			@Override
			public void run() {

				if (null != getInterfacesForE2E()
						&& 0 != getInterfacesForE2E().length) {
					// Sorts in place the array stored by setInterfacesForE2E, which is the
					// caller's own array, so its order changes too.
					Arrays.sort(getInterfacesForE2E());
					myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().removeAllItems();
					for (int index = 0; index < getInterfacesForE2E().length; index++) {
						if (interfacesForE2E[index] != 0) {
							// For the PWE and ETH_E1T1 PIU types, and for no PIU when
							// BTSName.isFC() holds, session numbers are offset by 8: a session
							// value of 9 becomes 1 before lookup.
							if (myCurrPIUType == PIUType.TYPE_PWE_E1
									|| myCurrPIUType == PIUType.TYPE_PWE_E1T1
									|| myCurrPIUType == PIUType.TYPE_PWE_B_E1
									|| myCurrPIUType == PIUType.TYPE_PWE_B_E1T1
									|| myCurrPIUType == PIUType.TYPE_ETH_E1T1
									|| (myCurrPIUType == PIUType.TYPE_NOPIU && BTSName
											.isFC())) {
								long indexValue = (interfacesForE2E[index] - 8);
								addInterfaceItemToComboBox(indexValue);
							} else {
								long indexValue = interfacesForE2E[index];
								addInterfaceItemToComboBox(indexValue);
							}
						}

					}
					for (int index = 0; index < getProtectingIFsForE2E().length; index++) {
						if (protectingIFsForE2E[index] != null
								&& protectingIFsForE2E[index].getInt() != 0) {
							// Protecting interfaces get the same offset of 8, but only for the
							// listed PIU types; the no-PIU case is not in this list, so its values
							// are looked up unchanged.
							if (myCurrPIUType == PIUType.TYPE_PWE_E1
									|| myCurrPIUType == PIUType.TYPE_PWE_E1T1
									|| myCurrPIUType == PIUType.TYPE_PWE_B_E1
									|| myCurrPIUType == PIUType.TYPE_PWE_B_E1T1
									|| myCurrPIUType == PIUType.TYPE_ETH_E1T1) {
								long indexValue = (protectingIFsForE2E[index]
										.getInt() - 8);
								addInterfaceItemToComboBox(indexValue);
							} else {
								long indexValue = protectingIFsForE2E[index]
										.getInt();
								addInterfaceItemToComboBox(indexValue);
							}
						}

					}

					// When no item survives, the info label shows the no-data message and the list
					// is marked empty.
					if(myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().getItemCount() == 0){
						setInfoLabelTxt(TransmissionUtilities.getMessage(ResourceBundleType.E2E_SESSION_NO_DATA));
						interfacesPresentInList = false;
					}else{
						interfacesPresentInList = true;
					}
				} else {
					myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().removeAllItems();
					interfacesPresentInList = false;
				}
				// Update the report panel for the E2E session
				updateReportPanelForE2ESession();
			}

			// Looks up the interface by the decimal string of the value and adds "IF" plus its
			// name. A lookup error is logged and the item is still added.
			private void addInterfaceItemToComboBox(long indexValue) {
				InterfaceIDType tsc = null;
				String stringFromInterfaceID = null;
				try {
					tsc = InterfaceIDType.getTsc(String.valueOf(indexValue));
					stringFromInterfaceID = InterfaceIDType
							.getStringFromInterfaceID(tsc);
				} catch (EMException e) {
					EMLogger.logError(e.getStack(), e);
				}
				String inUseInterfaces = "IF" + stringFromInterfaceID;
				myTDMPerformanceMonitoringMainUI
						.getMyTDMInterfaceComboBox().addItem(inUseInterfaces);

			}

		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * Method to fetch Protected Interface ID Set for E2E session data from
	 * Function Block
	 */
	public void fetchProtectedIFs() {

		InterfaceIDType[] myInterfaceIDs = TransmissionUtilities
				.convertIntArrayToInterfaceIDArray(interfacesForE2E);
		myTDMPerfDataModelChangeInterface
				.fetchProtectedIFsForE2E(myInterfaceIDs);

	}

	/**
	 * Lays out the panel for the delay-measurement report type. With interfaces, the controls are
	 * enabled. Without them, the info label and icon are shown and the interface selector and
	 * refresh are disabled; in History the interval and format selectors stay enabled.
	 */
	private void updateReportPanelForE2ESession() {                
		if ("History".equals(this.myTDMPerformanceMonitoringMainUI
				.getMyReportTypeComboBoxForE2E().getSelectedItem())) {
			if(interfacesPresentInList)
			{               this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBoxForE2E().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyResetCountersButton().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
			}
			else
			{
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBoxForE2E().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.getMyResetCountersButton().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();                                  
			}
		} else if ("Counters".equals(this.myTDMPerformanceMonitoringMainUI
				.getMyReportTypeComboBoxForE2E().getSelectedItem())) {
			// Counters layout for delay measurement: interval and format are hidden and reset is
			// visible, with its state following whether interfaces exist.
			if(interfacesPresentInList)
			{
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBoxForE2E().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.getMyResetCountersButton().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.setResetBtnState(true);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton().setEnabled(true);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
			}
			else
			{
					this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBoxForE2E().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setVisible(false);                                 
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatLbl().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyReportFormatComboBox().setVisible(false);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceLbl().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.getMyResetCountersButton().setVisible(true);
					this.myTDMPerformanceMonitoringMainUI.setResetBtnState(false);
					this.myTDMPerformanceMonitoringMainUI.getMyRefreshButton().setEnabled(false);
					this.myTDMPerformanceMonitoringMainUI.revalidate();
					this.myTDMPerformanceMonitoringMainUI.repaint();
			}

		}

	}
	/**
	 * An empty text hides the label and icon and re-enables the interval and report-type
	 * selectors; any other text shows the label and icon with that text.
	 */
	protected void setInfoLabelTxt(String text) {
		if(text.equals("")){
			this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(false);
			this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setText(text);
			this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(false);

			this.myTDMPerformanceMonitoringMainUI.getMyReportIntervalComboBox().setEnabled(true);
			this.myTDMPerformanceMonitoringMainUI.getMyReportTypeComboBox().setEnabled(true);
		}
		else{
			this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setVisible(true);
			this.myTDMPerformanceMonitoringMainUI.getInfoIcon().setVisible(true);
			this.myTDMPerformanceMonitoringMainUI.getMyInfoLabel().setText(text);
		}
	}

	/**
	 * Reads all four selector values, rebuilds the associations and PIU type from the latest SCF
	 * model, then asks the matching helper singleton to draw G.826 or delay-measurement data from
	 * the current query interface.
	 */
	private void updateReportPanel() {
		String reportFor = this.myTDMPerformanceMonitoringMainUI
				.getMyReportForComboBox().getSelectedItem().toString();
		String reportType = this.myTDMPerformanceMonitoringMainUI
				.getMyReportTypeComboBox().getSelectedItem().toString();
		String reportFormat = this.myTDMPerformanceMonitoringMainUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = this.myTDMPerformanceMonitoringMainUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();
		mySCFModelInstanceHandler = this.myTrsMainController.getSCFModelInstanceHandlerRef();                
		myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLIFAssoc = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
		myTransmissionMainAssociations = myBuilder
				.getTransmissionMainAssociation(myLatestSCFModel);
		myCurrPIUType = myTransmissionMainAssociations.getPiuType();
		if ("G.826".equals(reportFor)) {
			TDMG826UIHelper.getInstance().updateUI(
					myTDMPerfDataModelQueryInterface.getG826PerfData(),
					this.myTDMPerformanceMonitoringMainUI, myCurrPIUType);
		} else if ("Delay measurement channel".equals(reportFor)) {
			
			TDME2EUIHelper.getInstance().updateUI(
					myTDMPerfDataModelQueryInterface.getE2EPerfData(),
					this.myTDMPerformanceMonitoringMainUI);
		}

	}

	/**
	 * Turns the selected combo item back into an interface id, looks up its mode and name, and
	 * passes them to the save helper with the default save path and the parent frame. Both report
	 * kinds call the save helper the same way. Errors are logged.
	 */
	private void saveTDMPerformanceData() {

		try {
			String reportFor = this.myTDMPerformanceMonitoringMainUI
					.getMyReportForComboBox().getSelectedItem().toString();
			String interfaceID = this.myTDMPerformanceMonitoringMainUI
					.getMyTDMInterfaceComboBox().getSelectedItem().toString();
			getMyCurrentPIUType();

			String ifType = "Unknown";
                        String[] interfaceString = null;
                        if(interfaceID != null && interfaceID.startsWith( "IF" ) )
                        {
                            // Items are "IF" plus a name, so splitting "IF3" on "IF" gives ["",
                            // "3"] and index 1 holds the name.
                            interfaceString = interfaceID.split("IF");
                        }
                        // Interface name without the "IF" prefix
                        String interfaceIDInMap = null;
                        if(interfaceString.length > 0)
                        {
                           interfaceIDInMap = interfaceString[1];
                        }
                        interfaceID = InterfaceIDType.getTsc(interfaceIDInMap).toString();
                        InterfaceIDType interfaceIDType = InterfaceIDType
								.getTsc(interfaceID);
			InterfaceModeType IFType = myLIFAssoc.getInterfaceType(interfaceIDType);
			String IFName = myLIFAssoc.getInterfaceName(interfaceIDType);
			String currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
			String perfType = (String) myTDMPerformanceMonitoringMainUI
					.getMyReportForComboBox().getSelectedItem();
			// The mode text stays "Unknown" when the interface has no mode.
			if (null != IFType) {
				ifType = IFType.getInterfaceMode();
			}
			if (reportFor.equals("G.826")) {
				saveTDMPerfData.saveTDMPerformanceReport(currDir, perfType,
						IFName, ifType, myCurrPIUType, jFrame,interfaceID);
			} else if (reportFor.equals("Delay measurement channel")) {

                        
				saveTDMPerfData.saveTDMPerformanceReport(currDir, perfType,
						IFName, ifType, myCurrPIUType, jFrame,interfaceID);
			}

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Like save, but the selected interface text is converted with getTsc for the
	 * E1/E1T1/FLEXBUS/ETH_E1T1 PIU types and with getTscForRelays otherwise, before the mode and
	 * name are looked up. Any exception is logged and printing stops.
	 */
	private void printTDMPerformanceData() {

		try {
			String currDir = myBuilder.getApplicationMainController()
					.getDefaultSavePath();

			String perfType = (String) myTDMPerformanceMonitoringMainUI
					.getMyReportForComboBox().getSelectedItem();
			String interfaceID = this.myTDMPerformanceMonitoringMainUI
					.getMyTDMInterfaceComboBox().getSelectedItem().toString();
			getMyCurrentPIUType();
			String ifType = "Unknown";

			if (myCurrPIUType == PIUType.TYPE_E1T1
					|| myCurrPIUType == PIUType.TYPE_E1
					|| myCurrPIUType == PIUType.TYPE_FLEXBUS
					|| myCurrPIUType == PIUType.TYPE_ETH_E1T1) {
				interfaceID = TransmissionUtilities.getTsc(interfaceID);
			} else {
				interfaceID = TransmissionUtilities.getTscForRelays(interfaceID);
			}
			InterfaceIDType interfaceIDType = InterfaceIDType
					.getTsc(interfaceID);
			InterfaceModeType IFType = myLIFAssoc
					.getInterfaceType(interfaceIDType);
			if (null != IFType) {
				ifType = IFType.getInterfaceMode();
			}
			String IFName = myLIFAssoc.getInterfaceName(interfaceIDType);
			printTDMPerfData.printTDMPerformanceReport(perfType, IFName,
					ifType, myCurrPIUType, interfaceID);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
	}

	/**
	 * The frame is passed to the save helper on each save.
	 */
	public void setParentName(JFrame jFrame) {
		this.jFrame = jFrame;

	}

	/**
	 * Rebuilds the interface combo box; it needs the line interface controller from the main
	 * controller and does nothing without it. In SNAPSHOT the in-use flags come from the SCF
	 * model's platform interface settings, otherwise from the line interface controller's model.
	 * Only in-use keys are kept; they are sorted, parsed as ints and turned into names.
	 */
	private void updateMyTDMInterfaceComboBox() {
		try {

			if (this.myTDMPerformanceMonitoringMainUI != null) {
				LineInterfaceUIController myLIFCntrRef = (LineInterfaceUIController) myTrsMainController
						.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				if (myLIFCntrRef != null) {
					myTDMPerformanceMonitoringMainUI
							.getMyTDMInterfaceComboBox().removeAllItems();
					HashMap<String, Boolean> myLIFHashMap = null;
					if(myEMState ==EMState.SNAPSHOT){
						myLIFHashMap = getActiveLIFs(myLatestSCFModel);
					}else {
						myLIFHashMap = myLIFCntrRef.updateLIFModel();
					}
					
					if (myLIFHashMap != null) {
						ArrayList<String> InterfaceList = new ArrayList<String>();
						for (String key : myLIFHashMap.keySet()) {
							boolean myInUse = myLIFHashMap.get(key);
							if (myInUse == true) {
								InterfaceList.add(key);
							}
						}
						InterfaceList = TransmissionUtilities.sortInterfaceIDForTDM(InterfaceList);
						Iterator<String> iterator = InterfaceList.iterator();
						ArrayList <String> listInterfaceName = new ArrayList<String>();
																		
						while (iterator.hasNext()) {
							int ifID = Integer.parseInt(iterator.next());
							String interfaceName = InterfaceIDType.getTsc(ifID).getInterfaceName();
							listInterfaceName.add(interfaceName);						
						}
						// Names are sorted as strings, so a name "10" would come before "2".
						Collections.sort(listInterfaceName);
						Iterator<String> iterator1 = listInterfaceName.iterator();
						while (iterator1.hasNext()) {			
							String interfaceName = iterator1.next();							
							// For the E1/E1T1/FLEXBUS/ETH_E1T1 PIU types every in-use interface is
							// listed; for the rest only those whose int is at most MAX_IF_TDM.
							if (myCurrPIUType == PIUType.TYPE_E1
									|| myCurrPIUType == PIUType.TYPE_E1T1
									|| myCurrPIUType == PIUType.TYPE_FLEXBUS
									|| myCurrPIUType == PIUType.TYPE_ETH_E1T1) {
								this.myTDMPerformanceMonitoringMainUI
										.getMyTDMInterfaceComboBox().addItem(
												"IF"
														+ interfaceName);
							} else {
								if (InterfaceIDType.getTsc(interfaceName)
										.getInt() <= MAX_IF_TDM) {
									this.myTDMPerformanceMonitoringMainUI
											.getMyTDMInterfaceComboBox().addItem(
													"IF"
															+ interfaceName);
								}
							}
						}
					
					}

				}
			}
		} catch (Exception e) {
			// Any failure, such as a key that is not an int, is logged, and the combo box keeps
			// whatever had been added so far.
			EMLogger.logError("NULL_PARAM_ERROR_CODE ", e);
		}
	}

	/**
	 * @return the tdmInfFlag
	 */
	private boolean isTdmInfFlag() {

		// An empty interface combo box means true.
		if (this.myTDMPerformanceMonitoringMainUI.getMyTDMInterfaceComboBox()
				.getItemCount() == 0) {
			tdmInfFlag = true;
		} else {
			tdmInfFlag = false;
		}
		return tdmInfFlag;
	}

	/**
	 * Refreshes the current PIU type from the latest SCF model.
	 */
	private void getMyCurrentPIUType() {
		// Also replaces the stored SCF model and main associations as a side effect; myLIFAssoc is
		// not rebuilt here.
		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = myBuilder.getLatestSCFDataModel();
		myTransmissionMainAssociations = myBuilder
				.getTransmissionMainAssociation(myLatestSCFModel);
		myCurrPIUType = myTransmissionMainAssociations.getPiuType();

	}

	/**
	 * Starts the SIR fetch on the SIR model with this controller as the callback target; an
	 * EMException is logged.
	 */
	public void fetchPerformanceMonitoringSIR(PIUType piuType) {
		try {

			myTDMMainPerfDataModelforSIR
					.fetchSIRTDMPerformanceMonitoringDatas(this, piuType);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}


	/**
	 * Hands the filled SIR model to the main controller, which must be a
	 * TransmissionMainUIController, as init assigns.
	 */
	public void paopsnSIRReportFetchComplete() {
		((TransmissionMainUIController) myTrsMainController)
				.setPerformancMonitoringSIRDatas(myTDMMainPerfDataModelforSIR);

	}

	/**
	 * @param interfacesForE2E
	 *            the interfacesForE2E to set
	 */
	public void setInterfacesForE2E(long[] interfacesForE2E) {

		// Stores the given array itself, not a copy.
		this.interfacesForE2E = interfacesForE2E;

	}

	/**
	 * @return the interfacesForE2E
	 */
	public long[] getInterfacesForE2E() {
		return interfacesForE2E;
	}

	/**
	 * @param protectingIFsForE2E
	 *            the protectingIFsForE2E to set
	 */
	public void setProtectingIFsForE2E(InterfaceIDType[] protectingIFsForE2E) {
		// Read when the E2E interface list is rebuilt; null entries and entries with int 0 are
		// skipped there.
		this.protectingIFsForE2E = protectingIFsForE2E;
	}

	/**
	 * @return the protectingIFsForE2E
	 */
	public InterfaceIDType[] getProtectingIFsForE2E() {
		return protectingIFsForE2E;
	}

	/**
	 * @return the myTDMMainPerfDataModelforSIR
	 */
	public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
		return myTDMMainPerfDataModelforSIR;
	}

	/**
	 * Maps each platform interface id string to whether the interface is in use. On an exception
	 * the error is logged and the map is returned as built so far, or null if the failure came
	 * before it was created.
	 */
	private HashMap<String, Boolean> getActiveLIFs(
			SCFDataModel scfDataModel) {
		HashMap<String, Boolean> results = null;
		try {
			ArrayList<PlatformInterfaceSettingsItem> platformInterfaceSettingsItems = scfDataModel
					.getUNIT().getInterfaceSettingItemList();
			results = new HashMap<String, Boolean>();
			for (PlatformInterfaceSettingsItem platformInterfaceSettingsItem : platformInterfaceSettingsItems) {
				if (platformInterfaceSettingsItem.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
					results.put(platformInterfaceSettingsItem.getInterfaceID()
							.getInterfaceID(), true);

				else
					results.put(platformInterfaceSettingsItem.getInterfaceID()
							.getInterfaceID(), false);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return results;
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
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		// Relaunches only for performance monitoring; the returned components are discarded.
		if (menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			launchUI(menuItem);
		}
		
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {

	}

	@Override
	public void nodeSendSuccess() {

	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		// Only a stop for the PERFORMANCE function is acted on.
		if(functionalityIdType == FunctionalityIDType.PERFORMANCE)
		this.stopQ1Operation(isUserClicked);

	}

	@Override
	public void update(SCFDataModel scfData) {

	}

	@Override
	public NavigationButton createNavigationButton() {
		// Depends on init having created the navigation button.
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
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// NOT USED. RETURN NULL
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Always reports the SCF data as updated.
		return true;
	}

	@Override
	public void fetchDataForSIR(
			GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
		// Only a performance monitoring SIR request starts a fetch.
		if(notificationRequest == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR){
			fetchPerformanceMonitoringSIR(piuType);
		}
	}

	@Override
	public void cancelTimer() {
		
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		// Help topic for this panel; any other item gets null.
		if(menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING){
			return EMHelpConstants.HELP_TX_PERFORMANCE_UI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		// Suspends only for the performance monitoring item.
		if(menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING){
			suspendController();
		}
		
	}

	@Override
	public ControllerInterface getTRSControllerRef(
			MenuItemIdTSC menuItem) {
		// This controller answers only for its own menu item.
		if(menuItem == MenuItemIdTSC.PERFORMANCE_MONITORING){
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID,
			MenuItemIdTSC menuItem) {
		
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		
		return null;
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
	public JComponent[] launchUIFromCommissioningWizard(
			MenuItemIdTSC param, SCFDataModel scfDataModel) {
		
		return null;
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

	//Method to clear selected panel item on the navigation bar.
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Removes the highlight border from this controller's navigation button.
		if(activeFunctionality == MenuItemIdTSC.PERFORMANCE_MONITORING){
			
			if(navigationButton != null){				
				navigationButton.getNavigationButton().setBorder(null);
			}
		}		
	}
	//Method to highlight Selected (Clicked) panel item on the navigation bar.
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		// Highlights the button, marks it selected and scrolls the navigation bar to it.
		if(activeFunctionality == MenuItemIdTSC.PERFORMANCE_MONITORING){
			if(navigationButton != null){
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}	
	}
}
