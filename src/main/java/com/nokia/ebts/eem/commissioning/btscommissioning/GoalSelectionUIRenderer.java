package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * This UI Renderer class handles the UI of the Goal Selection page of BTS
 * Commissioning.
 * 
 */
public class GoalSelectionUIRenderer {

	/**
	 * Created on the first UI request and reused on later requests until disposeGoalSelectionUI
	 * clears it.
	 */
	private GoalSelectionUI myGoalSelectionUI = null;

	private GoalSelectionUIRendererBuilder myBuilder = null;

	/** Holds current BaseStation State */
	private BTSStateType myBtsState = null;

	/** Holds the EMState in which commissioning page is launched */
	private EMState emState = null;

	/** Holds the StartContext from which commissioning page is launched */
	private LaunchContext launchedFromContext = null;

	/**
	 * Constructs a GoalSelectionUIRenderer object.
	 */
	public GoalSelectionUIRenderer() {
		EMLogger.logMethodEntry();
		// The builder is a non-static inner class, so it is bound to this renderer instance.
		myBuilder = new GoalSelectionUIRendererBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructs a GoalSelectionUIRenderer object with the given builder.
	 * 
	 * @param inBuilder
	 *            an instance of GoalSelectionUIRendererBuilder.
	 */
	public GoalSelectionUIRenderer(GoalSelectionUIRendererBuilder inBuilder) {
		EMLogger.logMethodEntry();
		// The builder both supplies the UI instance and queues disposal, so passing a different
		// builder changes both. A null builder is not checked here and fails on the first UI
		// request or dispose.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a reference of GoalSelectionUI if already initialized or creates
	 * it for the first time and returns it.
	 * 
	 * @param btsState
	 *            an instance of type BTSStateType
	 * @param launchedFromContext
	 *            an instance of type LaunchContext
	 * @param emState
	 *            an instance of type EMState
	 * 
	 * @return an instance of GoalSelectionUI
	 */
	public GoalSelectionUI getGoalSelectionUIReference(BTSStateType btsState,
			LaunchContext launchedFromContext, EMState emState) {
		EMLogger.logMethodEntry();

		// Update myBtsState, launchedFromContext and emState
		myBtsState = btsState;
		// All three fields must be assigned before setScreenState runs, because it reads every one
		// of them.
		this.launchedFromContext = launchedFromContext;
		this.emState = emState;

		// A new UI is built only on the first call, or on the first call after disposeGoalSelectionUI.
		// Later calls reuse it, then re-initialize it and re-apply the screen state.
		if (myGoalSelectionUI == null) {
			myGoalSelectionUI = myBuilder.getGoalSelectionUIReference();
		}

		myGoalSelectionUI.initialize(btsState);

		// Load screen state
		setScreenState();
		EMLogger.logMethodExit();

		return myGoalSelectionUI;
	}

	/**
	 * 
	 * Register action listeners for all interactive UI components present in
	 * GoalSelectionUI.
	 * 
	 * @param listener
	 *            an ActionListener instance to be registered.
	 */
	public void registerListeners(ActionListener listener) {
		EMLogger.logMethodEntry();
		// myBtsState must already be set by getGoalSelectionUIReference. After
		// disposeGoalSelectionUI it is null and this line throws NullPointerException. Any state
		// other than the two online ones gets the offline screen's listeners. Each call adds the
		// listener again, so two calls make it fire twice per action.
		if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
			registerActionListenersForCommScreen(listener);
		} else if (myBtsState
				.equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
			registerActionListenersForUnCommScreen(listener);
		} else {
			registerActionListenersForOfflineScreen(listener);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This function is responsible for all clean up activities like removing
	 * all UI components, assigning null to reference variables and setting
	 * myGoalSelectionUI to null so that next instance of Goal Selection UI can
	 * be created from scratch.
	 */
	public void disposeGoalSelectionUI() {
		EMLogger.logMethodEntry();
		// The runnable works on the UI instance captured when it is queued, so a UI created
		// afterwards is not affected.
		final GoalSelectionUI disposedUI = myGoalSelectionUI;
		myGoalSelectionUI = null;
		Runnable r = new Runnable() {
			public void run() {
				// remove all components
				disposedUI.removeAll();
			}
		};

		myBuilder.invokeLater(r);

		// These fields are cleared at once on the calling thread, while the old UI's components
		// are removed only later, when the queued runnable runs.
		myBtsState = null;
		emState = null;
		launchedFromContext = null;
		EMLogger.logMethodExit();
	}

	/** set Screen State in this method */
	private void setScreenState() {
		EMLogger.logMethodEntry();

		// Configure Goal Selection screen as per current BTS State
		if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
			setScreenStateForComm();
		} else if (myBtsState
				.equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
			setScreenStateForUnComm();
		} else {
			setScreenStateForOffline();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function registers all Action Listeners for UI components present in
	 * Goal Selection UI in Commissioning State.
	 * 
	 * @param listener
	 *            ActionListener instance to be registered.
	 */
	private void registerActionListenersForCommScreen(ActionListener listener) {
		EMLogger.logMethodEntry();
		myGoalSelectionUI.getJSCFRadioBtn().addActionListener(listener);
		myGoalSelectionUI.getJManualRadioBtn().addActionListener(listener);
		myGoalSelectionUI.getJUndoCommRadioBtn().addActionListener(listener);
		myGoalSelectionUI.getJTrafficBypassCheckBox()
				.addActionListener(listener);
		myGoalSelectionUI.getCommStandaloneChkBox().addActionListener(listener);
		myGoalSelectionUI.getMyPlatyHwBrowseBtn().addActionListener(listener);
		myGoalSelectionUI.getMyPlatyTransmissionBrowseBtn()
				.addActionListener(listener);
		myGoalSelectionUI.getMyPlatySCFBrowseBtn().addActionListener(listener);
		myGoalSelectionUI.getJForcefulRecomCheckBox().addActionListener(
				listener);
		EMLogger.logMethodExit();
	}

	/**
	 * This function registers all Action Listeners for UI components present in
	 * Goal Selection UI in UnCommissioning State.
	 * 
	 * @param listener
	 *            ActionListener instance to be registered.
	 */
	private void registerActionListenersForUnCommScreen(ActionListener listener) {
		EMLogger.logMethodEntry();

		myGoalSelectionUI.getJSCFUnCommRadioBtn().addActionListener(listener);
        myGoalSelectionUI.getJManualUnCommRadioBtn().addActionListener(listener);
        myGoalSelectionUI.getUnCommStandaloneChkBox().addActionListener(listener);
		myGoalSelectionUI.getJUndoUnCommRadioBtn().addActionListener(listener);
		myGoalSelectionUI.getMyPlatyHwUnCommBrowseBtn().addActionListener(listener);
		myGoalSelectionUI.getMyPlatyTransmissionUnCommBrowseBtn()
				.addActionListener(listener);
		myGoalSelectionUI.getMyPlatySCFUnCommBrowseBtn().addActionListener(listener);
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function registers all Action Listeners for UI components present in
	 * Goal Selection UI in Offline State.
	 * 
	 * @param listener
	 *            ActionListener instance to be registered.
	 */
	private void registerActionListenersForOfflineScreen(ActionListener listener) {
		EMLogger.logMethodEntry();
		myGoalSelectionUI.getJSCFCreateRadioBtn().addActionListener(listener);
		myGoalSelectionUI.getMyJCompleteSCFCheckBox().addActionListener(
				listener);
		EMLogger.logMethodExit();
	}

	/** set Screen State for BaseStationUnCommissionedEMOnline state */
	private void setScreenStateForUnComm() {
		EMLogger.logMethodEntry();

		// Set EW screen state depending upon StartContext
		if (LaunchContext.TRANSMISSION.equals(launchedFromContext)
				|| LaunchContext.COMMISSIONING.equals(launchedFromContext)) {
			changeStateOfUnCommissEWOption(false);
			myGoalSelectionUI.getJSCFUnCommRadioBtn().setEnabled(false);
			myGoalSelectionUI.getJManualUnCommRadioBtn().setEnabled(false);
		} else {
			myGoalSelectionUI.getJSCFUnCommRadioBtn().setSelected(true);
			myGoalSelectionUI.getJManualUnCommRadioBtn().setEnabled(true);
		}

		// Set UnComm SCF option screen state
		changeStateOfUnCommissSCFOption(true);

		// Both goal radios stay visible even when disabled. An EM state of LOCALLY_ONLINE or
		// ATTEMPTING_LOCAL_CONNECTION gets the local layout. Any other EM state, including null,
		// gets the remote layout.
		myGoalSelectionUI.getJSCFUnCommRadioBtn().setVisible(true);
		myGoalSelectionUI.getJManualUnCommRadioBtn().setVisible(true);

		// Set Undo Uncommissioning screen state depending upon EMState
		if(EMState.LOCALLY_ONLINE.equals(emState) || EMState.ATTEMPTING_LOCAL_CONNECTION.equals(emState)) {
			// Set Undo UnCommissioning screen state if EMState is LOCALLY_ONLINE, ATTEMPTING_LOCAL_CONNECTION
			setScreenStateForUnCommLocalOnline();
		}
		else {
			// Set UnCommissioning screen state for any other EMState
			setScreenStateForUnCommRemoteOnline();
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function sets UI State of Undo Uncommissioning option of Goal
	 * Selection Panel. This method is called when EMState is LOCALLY_ONLINE or
	 * ATTEMPTING_LOCAL_CONNECTION.
	 */
	private void setScreenStateForUnCommLocalOnline() {
		EMLogger.logMethodEntry();
		// Only these two contexts preset the Undo radio: COMMISSIONING clears it and TRANSMISSION
		// selects it. Both contexts also lock the standalone checkbox.
		if (LaunchContext.TRANSMISSION.equals(launchedFromContext)
				|| LaunchContext.COMMISSIONING.equals(launchedFromContext)) {

			if (LaunchContext.COMMISSIONING.equals(launchedFromContext)) {
				myGoalSelectionUI.getJUndoUnCommRadioBtn().setSelected(false);
			} else {
				myGoalSelectionUI.getJUndoUnCommRadioBtn().setSelected(true);
			}
			myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(false);
		} else {
			myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);
		}
		// Forceful recommissioning is offered only in the remote layout. The local layout always
		// shows and enables Undo instead.
		myGoalSelectionUI.getJForcefulRecomCheckBox().setVisible(false);
		myGoalSelectionUI.getJUndoUnCommRadioBtn().setVisible(true);
		myGoalSelectionUI.getJUndoUnCommRadioBtn().setEnabled(true);
		myGoalSelectionUI.getUnCommStandaloneChkBox().setVisible(true);
		myGoalSelectionUI.getMyPlatyUnCommStandaloneHlpLbl().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * This function sets UI State of Undo Uncommissioning option of Goal
	 * Selection Panel. This method is called when EMState is neither
	 * LOCALLY_ONLINE nor ATTEMPTING_LOCAL_CONNECTION.
	 */
	private void setScreenStateForUnCommRemoteOnline() {
		EMLogger.logMethodEntry();
		// hide Undo UnCommissioning Option
		myGoalSelectionUI.getJUndoUnCommRadioBtn().setVisible(false);

		// This mirrors the local layout: forceful recommissioning replaces Undo, and the
		// standalone checkbox and its help label are hidden.
		myGoalSelectionUI.getJForcefulRecomCheckBox().setVisible(true);
		myGoalSelectionUI.getJForcefulRecomCheckBox().setEnabled(true);
		myGoalSelectionUI.getUnCommStandaloneChkBox().setVisible(false);
		myGoalSelectionUI.getMyPlatyUnCommStandaloneHlpLbl().setVisible(false);
		EMLogger.logMethodExit();
	}

	/** set Screen State for BaseStationCommissionedEMOnline state */
	private void setScreenStateForComm() {
		EMLogger.logMethodEntry();

		// Set EW screen state depending upon StartContext
		if (LaunchContext.TRANSMISSION.equals(launchedFromContext)
				|| LaunchContext.COMMISSIONING.equals(launchedFromContext)) {
			changeStateOfCommissEWOption(false);
			myGoalSelectionUI.getJSCFRadioBtn().setEnabled(false);
			myGoalSelectionUI.getJManualRadioBtn().setEnabled(false);
		} else {
			myGoalSelectionUI.getJSCFRadioBtn().setEnabled(true);
			myGoalSelectionUI.getJSCFRadioBtn().setSelected(true);
			myGoalSelectionUI.getJSCFRadioBtn().setVisible(true);
			myGoalSelectionUI.getJManualRadioBtn().setEnabled(true);
		}

		// Set Comm SCF option screen state
		changeStateOfCommissSCFOption(true);

		// The Manual radio is shown in every context. The EM state then picks the local or remote
		// layout, with the same rule as the uncommissioned screen.
		myGoalSelectionUI.getJManualRadioBtn().setVisible(true);

		// Set Undo Commissioning screen state depending upon EMState
		if(EMState.LOCALLY_ONLINE.equals(emState) || EMState.ATTEMPTING_LOCAL_CONNECTION.equals(emState)) {
			// Set Undo Commissioning screen state if EMState is LOCALLY_ONLINE, ATTEMPTING_LOCAL_CONNECTION
			setScreenStateForCommLocalOnline();
		}
		else {
			// Set Commissioning screen state for any other EMState
			setScreenStateForCommRemoteOnline();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function sets UI State of Undo Commissioning option of Goal
	 * Selection Panel. This method is called when EMState is LOCALLY_ONLINE or
	 * ATTEMPTING_LOCAL_CONNECTION.
	 */
	private void setScreenStateForCommLocalOnline() {
		EMLogger.logMethodEntry();

		if (LaunchContext.TRANSMISSION.equals(launchedFromContext)
				|| LaunchContext.COMMISSIONING.equals(launchedFromContext)) {

			// The traffic bypass selection follows the Undo selection. Both are cleared from
			// COMMISSIONING and both are set from TRANSMISSION. From any other context only the
			// bypass is cleared.
			if (LaunchContext.COMMISSIONING.equals(launchedFromContext)) {
				myGoalSelectionUI.getJUndoCommRadioBtn().setSelected(false);
				myGoalSelectionUI.getJTrafficBypassCheckBox().setSelected(false);
			} else {
				myGoalSelectionUI.getJUndoCommRadioBtn().setSelected(true);
				myGoalSelectionUI.getJTrafficBypassCheckBox().setSelected(true);
			}

			myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(false);
		} else {
			myGoalSelectionUI.getJTrafficBypassCheckBox().setSelected(false);
			myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
		}

		myGoalSelectionUI.getJForcefulRecomCheckBox().setVisible(false);
		myGoalSelectionUI.getJUndoCommRadioBtn().setVisible(true);
		myGoalSelectionUI.setJUndoCommRadioBtnState(true);
		myGoalSelectionUI.getJTrafficBypassCheckBox().setVisible(true);
		
		// This runs after the bypass selection above, so the checkbox shows that preset value but
		// the user cannot change it.
		changeStateOfCommissUndoCommOption(false);
		myGoalSelectionUI.setUndoCommissioningText(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNDO_COMM_HLP_LABEL));
		
		myGoalSelectionUI.getCommStandaloneChkBox().setVisible(true);
		myGoalSelectionUI.getMyPlatyCommStandaloneHlpLbl().setVisible(true);

		EMLogger.logMethodExit();
	}

	/**
	 * This function sets UI State of Undo Commissioning option of Goal
	 * Selection Panel. This method is called when EMState is neither
	 * LOCALLY_ONLINE nor ATTEMPTING_LOCAL_CONNECTION.
	 */
	private void setScreenStateForCommRemoteOnline() {
		EMLogger.logMethodEntry();
		// Hide Undo Commissioning Option
		myGoalSelectionUI.getJUndoCommRadioBtn().setVisible(false);
		// Hide Traffic Bypass Option
		myGoalSelectionUI.getJTrafficBypassCheckBox().setVisible(false);
		
		myGoalSelectionUI.getJForcefulRecomCheckBox().setVisible(true);
		myGoalSelectionUI.getJForcefulRecomCheckBox().setEnabled(true);
		myGoalSelectionUI.getCommStandaloneChkBox().setVisible(false);
		// The checkbox is hidden but left enabled. The local layout sets its enabled state again
		// in any case.
		myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
		myGoalSelectionUI.getMyPlatyCommStandaloneHlpLbl().setVisible(false);

		// The help text is set again each time the remote layout is applied.
		myGoalSelectionUI.setForcefullyRecommissioningText(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FORCE_RECOMM_HLP_LABEL));

		EMLogger.logMethodExit();
	}
	
	/** set Screen State for BaseStationOffline state */
	private void setScreenStateForOffline() {
		EMLogger.logMethodEntry();
		// The offline screen always preselects SCF creation and shows the complete-SCF checkbox
		// enabled, whatever the launch context or EM state.
		myGoalSelectionUI.getJSCFCreateRadioBtn().setVisible(true);
		myGoalSelectionUI.getJSCFCreateRadioBtn().setEnabled(true);
		myGoalSelectionUI.getJSCFCreateRadioBtn().setSelected(true);
		changeStateOfOfflineCreateSCFOption(true);
		myGoalSelectionUI.getMyJCompleteSCFCheckBox().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * This function is used to change state of Equipment Within Option of
	 * Commissioning screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfCommissEWOption(boolean state) {
		EMLogger.logMethodEntry();
		// The HW and transmission file labels are shared with the uncommissioned screen, so
		// changeStateOfUnCommissEWOption toggles these same labels.
		myGoalSelectionUI.getMyPlatyHwFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatyHwTemplatePathTxtFld().setEnabled(state);
		myGoalSelectionUI.getMyPlatyHwBrowseBtn().setEnabled(state);
		myGoalSelectionUI.getMyPlatyTransmissionFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatyTransmissionTemplatePathTxtFld().setEnabled(
				state);
		myGoalSelectionUI.getMyPlatyTransmissionBrowseBtn().setEnabled(state);
		EMLogger.logMethodExit();
	}

	/**
	 * This function is used to change state of SCF Option of Commissioning
	 * screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfCommissSCFOption(boolean state) {
		EMLogger.logMethodEntry();
		// The SCF file label is shared with changeStateOfUnCommissSCFOption.
		myGoalSelectionUI.getMyPlatySCFFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatySCFPathTxtFld().setEnabled(state);
		myGoalSelectionUI.getMyPlatySCFBrowseBtn().setEnabled(state);
		EMLogger.logMethodExit();
	}

	/**
	 * This function is used to change state of Undo Commissioning Option of
	 * Commissioning screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfCommissUndoCommOption(boolean state) {
		EMLogger.logMethodEntry();
		// Only the traffic bypass checkbox is affected. The Undo radio itself is left untouched.
		myGoalSelectionUI.getJTrafficBypassCheckBox().setEnabled(state);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function is used to change state of Equipment Within Option of
	 * Uncommissioning screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfUnCommissEWOption(boolean state) {
		EMLogger.logMethodEntry();
		myGoalSelectionUI.getMyPlatyHwFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatyHwTemplatePathUnCommTxtFld().setEnabled(state);
		myGoalSelectionUI.getMyPlatyHwUnCommBrowseBtn().setEnabled(state);
		myGoalSelectionUI.getMyPlatyTransmissionFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setEnabled(
				state);
		myGoalSelectionUI.getMyPlatyTransmissionUnCommBrowseBtn().setEnabled(state);
		EMLogger.logMethodExit();
	}

	/**
	 * This function is used to change state of SCF Option of Uncommissioning
	 * screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfUnCommissSCFOption(boolean state) {
		EMLogger.logMethodEntry();
		myGoalSelectionUI.getMyPlatySCFFileLbl().setEnabled(state);
		myGoalSelectionUI.getMyPlatySCFPathUnCommTxtFld().setEnabled(state);
		myGoalSelectionUI.getMyPlatySCFUnCommBrowseBtn().setEnabled(state);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function is used to change state of Create SCF Option of Offline
	 * screen.
	 * 
	 * @param state
	 *            boolean to set UI components enabled/disabled.
	 */
	public void changeStateOfOfflineCreateSCFOption(boolean state) {
		EMLogger.logMethodEntry();
		// Only the complete-SCF checkbox is affected. The create radio is left untouched.
		myGoalSelectionUI.getMyJCompleteSCFCheckBox().setEnabled(state);
		EMLogger.logMethodExit();
	}

	/**
	 * This class is a builder class for UI Renderer. This class provides all
	 * dependency objects for UI Renderer.
	 */
	protected class GoalSelectionUIRendererBuilder {

		public GoalSelectionUIRendererBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * This method provides a reference to GoalSelectionUI.
		 * 
		 * @return an instance of GoalSelectionUI
		 */
		public GoalSelectionUI getGoalSelectionUIReference() {
			// A new instance is returned on every call. Reuse is handled by the renderer, not
			// here.
			return new GoalSelectionUI();
		}

		/**
		 * This function provides a reference to BTSDisplayController.
		 * 
		 * @return an instance of ControllerInterface.
		 */
		public ControllerInterface getBaseStationUIController()
				throws EMException {
			// Exit is logged before the lookup, so it appears even when the lookup throws
			// EMException.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		/**
		 * This function provides an instance of BaseStationModelDispatcher.
		 * 
		 * @return instance of BTSModelInterface implementing class.
		 */
		public BTSModelInterface getBaseStationModelDispatcherInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			// Throws ClassCastException if the registered controller does not implement
			// BTSModelInterface.
			BTSModelInterface btsModelDispatcher = (BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			EMLogger.logMethodExit();
			return btsModelDispatcher;
		}

		/**
		 * This function queues the Runnable r on the GUI event dispatch thread.
		 */
		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			// Returns immediately. The runnable runs later on the event dispatch thread, in queue
			// order.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}
	}
}
