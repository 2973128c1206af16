/*
 * Extends the EX5_1_EP3 support with item listeners on the sync hub, holdover 1PPS clock and
 * forward 1PPS clock checkboxes. It launches the Module Config UI through its own EX5_2 launch
 * handler. Every override delegates to the parent first, so a call such as setConnectionState
 * reaches the inherited chain's handlers, then the threshold spinner and node combo handlers, and
 * then the three checkbox handlers. The checkbox handler fields are assigned only in
 * instantiateActionHandlers, which must run before the other handler methods. launchUI does not
 * call the parent's launchUI, so only this class's launch handler is used.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class supports action handling for all UI components and launch of
 * Module Config UI for particular model EX5_2
 * 
 */
public class ModuleConfigUIActionHandlerSupportEX5_2 extends ModuleConfigUIActionHandlerSupportEX5_1_EP3 {

	/**
	 * Action handler for Sync Hub Direct Forward CheckBox
	 */
	private SyncHubDirectForwardCheckBoxActionHandler mySyncHubDirectForwardCheckBoxActionHandler;

	/**
	 * Action handler for Holdover 1PPS Clock CheckBox
	 */
	private Holdover1PPSClockCheckBoxActionHandler myHoldover1PPSClockCheckBoxActionHandler;

	/**
	 * Action handler for Forward 1PPS Clock CheckBox
	 */
	private Forward1PPSClockCheckBoxActionHandler myForward1PPSClockCheckBoxActionHandler;

	/**
	 * Reference for launch action handler
	 */
	private ModuleConfigUILaunchActionHandlerEX5_2 uiLaunchActionHandler;

	/**
	 * myBTSStateType holds connection state type
	 */
	private BTSStateType myBTSStateType = null;

	/**
	 * SCF Library's reference to SCFDataModel Class
	 */
	private SCFDataModel mySCFDataModel;

	/**
	 * Instantiate respective launch handler here
	 * 
	 * @param myModuleConfigUIHelper
	 * @param ctrl
	 */
	public ModuleConfigUIActionHandlerSupportEX5_2(ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		super(myModuleConfigUIHelper, ctrl);
		// Both this constructor and the parent's build a launch handler. The parent's EX5_1_EP3
		// handler stays in the parent's private field, and the one built here is the one this
		// class's launchUI uses.
		this.myCtrl = ctrl;

		uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerEX5_2(myModuleConfigUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	@Override
	public void instantiateActionHandlers() {
		super.instantiateActionHandlers();

		// Each checkbox handler is given the shared helper, whose checkboxes it is attached to in
		// setAllComponentsActionHandlers.
		this.mySyncHubDirectForwardCheckBoxActionHandler = new SyncHubDirectForwardCheckBoxActionHandler(
				myModuleConfigUIHelper);

		this.myHoldover1PPSClockCheckBoxActionHandler = new Holdover1PPSClockCheckBoxActionHandler(
				myModuleConfigUIHelper);

		this.myForward1PPSClockCheckBoxActionHandler = new Forward1PPSClockCheckBoxActionHandler(
				myModuleConfigUIHelper);

	}

	@Override
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();

		myModuleConfigUIHelper.getSyncHubCheckbox().addItemListener(mySyncHubDirectForwardCheckBoxActionHandler);

		myModuleConfigUIHelper.getHoldover1ppsClockCheckbox().addItemListener(
				myHoldover1PPSClockCheckBoxActionHandler);

		myModuleConfigUIHelper.getForward1ppsClockCheckbox().addItemListener(
				myForward1PPSClockCheckBoxActionHandler);

	}

	@Override
	public void deregisterActionHandler() {
		super.deregisterActionHandler();

		// The checkbox listeners are removed after the parent's listeners, in the same order that
		// setAllComponentsActionHandlers added them.
		myModuleConfigUIHelper.getSyncHubCheckbox().removeItemListener(
				mySyncHubDirectForwardCheckBoxActionHandler);

		myModuleConfigUIHelper.getHoldover1ppsClockCheckbox().removeItemListener(
				myHoldover1PPSClockCheckBoxActionHandler);

		myModuleConfigUIHelper.getForward1ppsClockCheckbox().removeItemListener(
				myForward1PPSClockCheckBoxActionHandler);
	}

	@Override
	public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);

		mySyncHubDirectForwardCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);

		myHoldover1PPSClockCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);

		myForward1PPSClockCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);

	}

	@Override
	public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);

		mySyncHubDirectForwardCheckBoxActionHandler.setControllerRef(controller);

		myHoldover1PPSClockCheckBoxActionHandler.setControllerRef(controller);

		myForward1PPSClockCheckBoxActionHandler.setControllerRef(controller);

	}

	@Override
	public void setConnectionState(BTSStateType btsState) {
		super.setConnectionState(btsState);

		mySyncHubDirectForwardCheckBoxActionHandler.setConnectionState(btsState);

		myHoldover1PPSClockCheckBoxActionHandler.setConnectionState(btsState);

		myForward1PPSClockCheckBoxActionHandler.setConnectionState(btsState);

	}

	@Override
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		this.mySCFDataModel = mySCFDataModel;
		this.myBTSStateType = btsType;

		// setHandlersDataModel is overridden along the whole chain, so this one call gives the
		// model to each level's handlers before the launch.
		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);

		// The helper is shown only after the launch handler returns.
		myModuleConfigUIHelper.setVisible(true);
	}

}
