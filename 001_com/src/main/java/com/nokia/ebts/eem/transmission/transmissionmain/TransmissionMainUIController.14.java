package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SaveDiscardDialog;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.container.NetworkResiliencyContainer;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Controller of the Transmission screen.
 */

public class
TransmissionMainUIController extends TransmissionBaseController implements
        ControllerInterface, AlarmNotificationInterface,
        TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
        Q1PortSettingsSetInterface, GenericNotificationInterface,
        PIUModeTRSSendResponseProcessorInterface,
        SCFUpdateNotificationInterface, MivMismatchNotificationInterface,
        PAoPSNPerformanceMonitoringInterface,PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface,
        TunnelNotificationInterface, IPCPLCPInterface,
        EthernetOAMCounterInterface,LoopAlarmNotifier {
	/**
	 * Set true when switching online and false when switching offline.
	 */
	private boolean myAutomaticFetchRequiredFlag = false;
	private TransmissionMainUIControllerBuilder myBuilder;
	/**
	 * Instance of myCurrentQ1Functionality
	 * This field indicates which functionality is currently under q1 operation 
	 * and used for GUI operations.
	 */
	private FunctionalityIDType myCurrentQ1Functionality = null;	
	private InstallDialogUI myInstallDialogUI;
	private MenuItemIdTSC myCurrentItemTSC = null;
	private NodeOperationsUI myNodeOperationsUI;
	/**
	 * Kept in step with myPendingQ1ProgressFunctionality; both are cleared together when the
	 * connection is lost.
	 */
	private Vector myPendingQ1ProgressContext = new Vector();
	private Vector myPendingQ1ProgressFunctionality = new Vector();
	private TransmissionTitleBarUI myTransmissionTitleBarUI;
	private TRSCommonData myTRSCommonData = null;
	/**
	 * Holds the id returned by the builder's scheduleTimer; -1 means no timer has been scheduled.
	 */
	private int myTimerTaskID = -1;
	private boolean isBTSCommStateChanged = false;
	/**
	 * Volatile because it is read and reset outside the synchronized mode switches.
	 */
	private volatile boolean isAbisMappingEnabled = false;
	private ModeType pweModeType = null;
	private boolean isNodeLevelFileRead;
	/**
	 * True only while the save/discard prompt of the online-to-offline switch is running.
	 */
	private boolean myStateFrmOnlineToOffline = false;
	private boolean myPWEProgressFlag;
	private List<CrossConnBankListner> crossConnBankListner;

	/**
	 * The node operations panel is built once and reused until a caller nulls it. Its sub-panel is
	 * chosen from myEMState at build time, so mode switches null it first to get a rebuild. An
	 * unknown or null state only logs, and the panel is still shown without a sub-panel.
	 */
	private void launchNodeOperation() {
		if (myNodeOperationsUI == null) {
			if (null == myTransmissionTitleBarUI) {
				myTransmissionTitleBarUI = new TransmissionTitleBarUI(this);
			}

			myTransmissionTitleBarUI
					.setHelpToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_TOOLTIP_TEXT)
							+ " "
							+ TransmissionUtilities
									.getMessage(ResourceBundleType.TRANSMISSION_HELP));

			myNodeOperationsUI = myBuilder.getNodeOperationsUIInstance(this);
			if (myEMState == EMState.OFFLINE
					|| myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION
					|| myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION) {
				myNodeOperationsUI.addOfflinePnl();
			} else if (myEMState == EMState.LOCALLY_ONLINE
					|| myEMState == EMState.REMOTELY_ONLINE) {
				myNodeOperationsUI.addOnlinePnl();
			} else if (myEMState == EMState.SNAPSHOT) {
				myNodeOperationsUI.addSnapshotPnl();
			} else {
				EMLogger
						.logError("EM State is either null or not supported for NodeOperationsUI");
			}

		}

		// Runs even when the panel already existed, so it is always brought back as the right
		// view.
		myTransmissionMainUI.setRightView(myNodeOperationsUI);

		myActiveFunctionality = MenuItemIdTSC.NODELEVELOPS;

		myTransmissionMainUI.getNavigationBar().setSelection(
				myActiveFunctionality);

		// clear the selection of green SVG port.
		if (mySelectedInterfaceRef != null) {
			mySelectedInterfaceRef.clearInterfaceSelection();
			mySelectedInterfaceRef = null;
		}

	}

	@Override
	public void launchTransmissionScreen(String screenName) {
		handleNavigationBarActionPerformed(screenName);
	}

	private void updateNavigationButton() {
		if (myTransmissionMainUI != null) {
			myTransmissionMainUI.updateNavigationButtonAfterModeChange();
		}
	}

	/**
	 * Order matters: controllers are created before the model, and post actions and PDH
	 * allocations run only after the model exists. An EMException skips all remaining steps, but
	 * the install dialog has already been removed.
	 */
	private void performNewPIUConfiguration() {

		removeInstallPIUDialog();

		PIUType piuType = getSelectedPIU();
		HwVariant hwVariant = getSelectedHwVariant();
		ModeType myModeType = null;
		myModeType = getSelectedModeType();
		// The relay mode flag is global and is set before the new model is created.
		if (myInstallDialogUI.getMyRelayModeChkBox().isSelected()) {
			PIURadioButtonUIHelper.setRelayModeStatus(true);
		} else {
			PIURadioButtonUIHelper.setRelayModeStatus(false);
		}
		try {
			
			// Clear the interface selection if any interface is already selected
			clearInterfaceSelection();
			if (mySVGAdapter != null) {
				mySVGAdapter.clearSelection();
			}
			// Selecting the first right view
			myCurrentItemTSC = MenuItemIdTSC.TRANSMISSION_VIEW;
			// selecting the interface A by default
			mySelectedInterfaceRef = myTransmissionMainUI
					.getInterfaceUI(InterfaceIDType.IF_1);

			FileChooserData fileChooserData = FileChooserDataSelector.
			    getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_IMPORT);
			FileType fileType = fileChooserData.getFileType();

			// Sets the mode type for global access
			TransmissionUtilities.setMyModeType(myModeType);
			TransmissionUtilities.setPIUType(piuType);

			// Creation of controllers before initialize model
			initializeControllers();
			updateNavigationButton();
			// model creation
			createNewConfiguration(piuType, hwVariant, myModeType, fileType);
			// Active banks are cleared only after the new model is in place.
			if (crossConnBankListner != null) {
				for (int i = 0; i < crossConnBankListner.size(); i++) {
					crossConnBankListner.get(i).clearActiveBank();
				}
			}
			// Update the Post Processing member like settings the poperties of
			// all View, UI and Popup menu
			modelUpdatePostActions();

			// Update the common PDH interface
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE,
					null);

			clearAllNavigationErrorIcons();
			clearAllNavigationEditIcons();
			clearAllTxControllersEditFlags();
			updateUI();

			// Clear the interface selection if any interface is already selected
			clearInterfaceSelection();
			myActiveFunctionality = MenuItemIdTSC.NODELEVELOPS;
			
			// selecting the interface A by default
			mySelectedInterfaceRef = myTransmissionMainUI
					.getInterfaceUI(InterfaceIDType.IF_1);
			updateInterfacesEditIcon();
			updateInterfacesErrorIcon();
			// Right side is provided for node level operation
			switchMenusState(2);
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);
			updateRightViewWithNodeLevelOperation();
		} catch (EMException exc) {
			EMLogger.logError("Exception: Cannot create New PIU Configuration :",exc);
		}

	}

	private void modelUpdatePostActions() {
		initializeInterfaceFlags();
		// The equipment view is not refreshed in SNAPSHOT state.
		if (myEMState != EMState.SNAPSHOT) {
			updateEquipmentView();
		}

		myTransmissionMainUI.getNavigationBar().setSelection(
				myActiveFunctionality);
		
		 try {
             // An interface id that getTsc cannot map is logged, and the selection is left
             // unchanged.
             if (mySelectedInterfaceRef != null) {
                 String id = mySelectedInterfaceRef.getInterfaceId();
                 InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
                 setSelectedInterface(interfaceId);
             }
         } catch (EMException ex) {
             EMLogger.logError("Exception in getting InterfaceIDType Tsc", ex);
         }

	}

	private void removeInstallPIUDialog() {
		myInstallDialogUI.removeInstallDialog();
	}

	/**
	 * Prompts only when some controller has an edit icon and a latest SCF model exists. Returns
	 * true when there is no prompt, on discard, or when the dialog is closed. Only the result of
	 * saveNodeConfigurations can make it false.
	 */
	private boolean saveOrDiscardConfiguration(String message) {
		
		boolean saveDiscardResult = true;
		// show popup if pending changes exist.
		if (unsavedChangesExists()
				&& mySCFModelInstanceHandler.getLatestScfModel() != null) {

			String description = message
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_SAVE_DISCARD_DESC);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_SAVE_DISCARD_TITLE);
			String yesBtn = TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SAVE_TEXT);
			String noBtn = TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_DISCARD_TEXT);
			String option = null;

			SaveDiscardDialog dialog = myBuilder.getSaveDiscardDialog();
			option = dialog.showSaveDiscardDialog(dialogTitle, description,
					yesBtn, noBtn);
			EMLogger.logInfo("Selected option =" + option);
			if (null != option && option.equalsIgnoreCase(noBtn)) {
			}
			if (null != option && option.equalsIgnoreCase(yesBtn)) {
				// save all data.
				saveDiscardResult = saveNodeConfigurations();
			}
		}
		return saveDiscardResult;
	}

	/**
	 * SuspendActiveFunctionality : this method is used to clear the selection
	 * of the active functionality and suspend it in all controllers.
	 */

	private void suspendActiveFunctionality() {

		// Every controller in the list must implement TRSControllerNotify, or the cast throws.
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {

				ControllerInterface myCntl = itr.next();
				((TRSControllerNotify) myCntl)
						.clearSelection(myActiveFunctionality);
				((TRSControllerNotify) myCntl)
						.suspendController(myActiveFunctionality);
			}
		}
		// A null active functionality means no transmission screen is active. Later mode switches
		// skip the UI work in that case.
		myActiveFunctionality = null;
		isNodeLevelFileRead = false;
	}

	/**
	 * SwitchNavigationBtnState
	 * 
	 * @param state
	 *            will govern how this method will be behaved. Call to this
	 *            methods means the state of navigation bar has to be changed.
	 *            if state value is 1 It will disable the buttons when there is
	 *            no file and connection is offline.
	 */
	private void switchNavigationBtnState(int state) {

		if (myTransmissionMainUI != null) {
			TransmissionNavigationBarUI navigationBar = myTransmissionMainUI
					.getNavigationBar();
			// Only state 1 is handled; any other value is logged and ignored.
			switch (state) {
			case 1:
				navigationBar.updateNavigationBarForNoModelState();
				break;
			default:
				EMLogger.logError("Invalid argument");
			}
		}
	}

	private void switchToAttemptingConnection() {

		try {
			GUIServicesInterface ctrl = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame frm = ctrl.getEMUIReference();
			Window[] ownedWindows = frm.getOwnedWindows();
			if (ownedWindows != null) {
				synchronized (ownedWindows) {
					for (int i = 0; (ownedWindows != null)
							&& (i < ownedWindows.length); i++) {
						// Dialogs are matched against localized titles, ignoring case. Untitled
						// dialogs and other windows stay open.
						if (ownedWindows[i] instanceof JDialog) {
							if (null != ((JDialog) ownedWindows[i])
									.getTitle()) {
								// Disposing of JDialogs created for
								// Authentication, MGMT
								if ((((JDialog) ownedWindows[i])
										.getTitle()
										.equalsIgnoreCase(TransmissionUtilities
												.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL)))
										|| ((JDialog) ownedWindows[i])
												.getTitle()
												.equalsIgnoreCase(
														TransmissionUtilities
																.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE))
										|| ((JDialog) ownedWindows[i])
												.getTitle()
												.equalsIgnoreCase(
														TransmissionUtilities
																.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND))) {
									((JDialog) ownedWindows[i])
											.dispose();
								}
							}
						}
					}
				}
			}
		} catch (EMException elog) {
			EMLogger.logError("Unable to get EMMAInController Reference: "
					+ elog.getMessage(), elog);
		}

		// Close Error popup if it is in case of Online case.
		Popup.closeErrorPopup();

		// This is done to avoid Transmission fault
		// showing in case of new connect request
		// from next node.
		myTRSCommonData.clearAlarmList();

		// Switch the controller first before the Model in order to avoid any
		// modification in model triggered by application startup procedure.
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = itr.next();
				((TRSControllerNotify) myCntl).setState(myEMState);
			}
		}
		flushModel();
		// Stop active Q1 operation in case of sudden
		// disconnection from Node.
		if (myCurrentQ1Functionality != null) {
			myPendingQ1ProgressFunctionality.clear();
			myPendingQ1ProgressContext.clear();
			stopQ1Operation(false);
			 EMLogger.logInfo("SwitchToAttempting success");
		}

		// myNodeOperationsUI is not nulled here, so an existing panel is reused with the sub-panel
		// it was built with.
		if (null != myActiveFunctionality) {
			launchNodeOperation();
		}
	}

	/**
	 * The function switches to offline mode
	 */
	synchronized private void switchToOfflineMode() {

		myAutomaticFetchRequiredFlag = false;
		isBTSCommStateChanged = false;
		isAbisMappingEnabled = false;
		myPWEProgressFlag = false;
		pweModeType = null;

		// Clears the menu state in offline case
		// clear the edit icon and error icon.
		switchMenusState(1);
		if (myActiveFunctionality != null) {

			String title = TransmissionUtilities
					.getMessage(ResourceBundleType.TX_OFFLINE_TITLE);

			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.switchToOfflineMode();

			myTransmissionTitleBarUI.enableOpenBtn(false);
			myTransmissionTitleBarUI.enableNewBtn(false);
			myTransmissionTitleBarUI.enableSaveBtn(false);

			// After switching state of All the components are properly updated
			// so clearing the selection for active functionality
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);

			// Dropping the panel forces launchNodeOperation to rebuild it for the current
			// myEMState.
			if (myNodeOperationsUI != null) {
				myNodeOperationsUI.removeAll();
				myNodeOperationsUI = null;
			}
			launchNodeOperation();
			// Relies on launchNodeOperation having just created the panel.
			myNodeOperationsUI.enableOfflineOpenBtn(false);
			myNodeOperationsUI.enableNewBtn(false);
			myNodeOperationsUI.enableOfflineSaveBtn(false);

			// *************************************************************
			// Clear All the subviews like interfaces,PIU Sub Interfaces
			// and free the resources
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);

			if (myTransmissionMainUI.getE1InterfacesPnlPWE() != null) {
				myTransmissionMainUI.getE1InterfacesPnlPWE().setVisible(false);
			}

			try {

				myTransmissionMainUI.initializeForTransmission(null, null, null,
						mySVGAdapter);

				String piuHeading = myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
				myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(
						piuHeading);
				myTransmissionMainUI.getTransmissionPIUUI().setPIUType(null);
				


			} catch (EMException e) {

				EMLogger.logError(e.getMessage(), e);
			}
		}

		// Confirm whether to save or discard the data if some unsaved data exists
		myStateFrmOnlineToOffline = true;
		try {
			// The prompt runs before flushModel, so a save still sees the current model. An
			// interruption or a failure in the prompt is logged, and the switch continues.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					saveOrDiscardConfiguration("");
				}
			});
		} catch (InterruptedException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		} catch (InvocationTargetException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}

		myStateFrmOnlineToOffline = false;

		// Flags and icons are cleared and controllers disposed only after the user has decided on
		// saving.
		flushModel();
		clearAllNavigationEditIcons();
		clearAllTxControllersEditFlags();
		clearAllNavigationErrorIcons();
		clearAllTxControllersErrorFlags();
		disposeAllControllers();

		try {
			initializeControllers();
		} catch (EMException e) {
			EMLogger.logError("Exception : Can't initialize offline controllers :"
					+ e.getMessage(), e);
			// On failure the open and new buttons stay disabled and the alarm list is not cleared.
			return;

		}
		// do not show old failure message.
		myTRSCommonData.clearAlarmList();
		myTRSCommonData.setActiveSyncSource(null);
		if (myActiveFunctionality != null) {

			updateUI();
			updateInterfacesEditIcon();
			updateInterfacesErrorIcon();
			// Buttons are re-enabled only after new controllers exist.
			myTransmissionTitleBarUI.enableOpenBtn(true);
			myTransmissionTitleBarUI.enableNewBtn(true);
			myNodeOperationsUI.enableOfflineOpenBtn(true);
			myNodeOperationsUI.enableNewBtn(true);
		}
	}

	/**
	 * The function switches to Online mode
	 */
	synchronized private void switchToOnlineMode() {
		PIUType piuType = null;

		// Just save the current state of active functionality in order to
		// maintain offline state.
		updateActiveFunctionalityModel();
		disposeAllControllers();

		try {
			initializeControllers();
			initializeInterfaceFlags();
		} catch (EMException e) {
			// A failed initialisation is only logged; the online switch continues with whatever
			// controllers were created.
			EMLogger.logError("Exception : Can't initialize online controllers :"
					+ e.getMessage(), e);

		}

		myAutomaticFetchRequiredFlag = true;
		if (myActiveFunctionality != null) {
			String title = TransmissionUtilities
					.getMessage(ResourceBundleType.TX_ONLINE_TITLE);

			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.switchToOnlineMode();

			// After switching state of All the components are properly updated
			// so clearing the selection for active functionality
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);

			if (myNodeOperationsUI != null) {
				myNodeOperationsUI.removeAll();
				myNodeOperationsUI = null;
			}

			launchNodeOperation();
			// *************************************************************
			enableNodeOperationsUIBtns(false);
			// Node buttons stay disabled until the fetch started below completes.
			myNodeOperationsUI.enableSendAllBtn(false);
			myTransmissionTitleBarUI.enableOpenBtn(false);
			myTransmissionTitleBarUI.enableSaveBtn(false);
			myTransmissionTitleBarUI.enableSendBtn(false);
			switchMenusState(3);
			
			// Fetch only once the MIV version is known, otherwise wait for it
			if (ObjectModel.getReference().getMIVVersion() != null) {
				
				// With PWE mode configuration supported, the PWE fetch replaces the plain node
				// fetch.
				if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
					fetchNodeConfigurations();
				} else {
					fetchPWEModeConfigurations();
				}
				
			} else {
				startTimerForMIVNotNull();
			}
		}
	}

	/**
	 * Check whether any unsaved data exists
	 * 
	 * @return boolean true if unsaved data is present
	 */
	private boolean unsavedChangesExists() {
		boolean editFlag = false;
		if (myTRSControllerList != null) {
			// Controllers that do not implement TRSControllerNotify are skipped. Returns false for
			// a null or empty list.
			for (Iterator itr = myTRSControllerList.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				if (myCntl instanceof TRSControllerNotify) {
					editFlag = ((TRSControllerNotify) myCntl).isEditIconExist();
					if (editFlag) {
						break;
					}
				}
			}
		}
		return editFlag;
	}

	/**
	 * this function checks whether any error exist in the transmission screen.
	 */

	@Override
	public boolean isErrorExist() {
		// Stops at the first controller reporting an error. Every entry must implement
		// TRSControllerNotify.
		boolean errorFlag = false;
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = itr.next();
				errorFlag = ((TRSControllerNotify) myCntl).isErrorExist();
				if (errorFlag) {
					break;
				}
			}
		}
		return errorFlag;
	}

	private void updateActiveFunctionalityModel() {
		if (myTRSControllerList != null) {
			final String methodName = "updateActiveFunctionalityModel";

			for (Iterator itr = myTRSControllerList.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				if (myCntl instanceof TRSControllerNotify) {
					((TRSControllerNotify) myCntl)
							.updateModel(myActiveFunctionality);
				}
				if (myCntl instanceof NetworkResiliencyContainer) {

					try {
						// Access the private variable using Reflection
						Field f = myCntl.getClass().getDeclaredField("mPlaneController");
						f.setAccessible(true);
						MPlaneController mc = (MPlaneController) f.get(myCntl);
						String ip = mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();

						EMLogger.
						            logError("IP Address to be updated from method " + methodName + "(): " + ip);
					} catch (Exception e) {
									EMLogger.logError("Exception ", e);
					}



				}
			}
		}
	}

	/**
	 * this method updates the UI associated with the active functionality.
	 */

	@Override
	synchronized public void updateActiveFunctionalityUI() {

		// The UI update runs on a new thread, so the method returns before it finishes and the
		// lock covers only the thread start. myActiveFunctionality is read when the thread runs,
		// not when it is started.
		Thread updateFunctionalityThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (myTRSControllerList != null) {
						for (Iterator<ControllerInterface> itr = myTRSControllerList
								.iterator(); itr.hasNext();) {
							ControllerInterface myCntl = itr.next();
							((TRSControllerNotify) myCntl)
									.updateUI(myActiveFunctionality);
						}
					}
				} catch (EMException e) {

					EMLogger
							.logError(
									"Exception in updateUI of functionality "
											+ myActiveFunctionality.toString(),
									e);
				}
			}
		});
		updateFunctionalityThread.start();
	}

	public boolean getisNodeLevelFileRead() {
		return isNodeLevelFileRead;
	}
	
	public PIUType getPIUType(){
		return myTransmissionMainAssociations.getPiuType();
	}
	
	

	/**
	 * This method starts the Timer
	 */
	private void startTimer() {
		EMLogger.logMethodEntry();
		try {
			/*
			 * To schedule task for which automatic fetch is done after
			 * completely fetching MIV data from the node.
			 */
			myTimerTaskID = myBuilder.scheduleTimer(this, 0, 1000);

		}

		catch (EMException e) {
			EMLogger.logError("Unable to start the EM Timer" + e, e);
		}

		EMLogger.logMethodExit();
	} // end of startTimer()

} // end of class TransmissionMainUIController
