/*
 * Adds the synchronization port combo box to the FC support class. Its item listener is created,
 * registered, removed and given the data model, controller and connection state, each time after
 * the parent's step. launchUI does not defer to the parent: it stores the model and state, passes
 * the model down the handler chain, sets the state on its own GFC16 launch handler, launches with
 * this object and then shows the helper.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class supports action handling for all UI components and launch of
 * Module Config UI for particular model GFC16
 * 
 * 
 */
public class ModuleConfigUIActionHandlerSupportGFC16 extends ModuleConfigUIActionHandlerSupportFC {

	/**
	 * Reference for Synchronization port Combo Box action handler
	 */
	private SyncPortComboBoxActionHandler mySyncPortComboBoxActionHandler;

	/**
	 * Reference for launch action handler
	 */
	private ModuleConfigUILaunchActionHandlerGFC16 uiLaunchActionHandler;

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
	public ModuleConfigUIActionHandlerSupportGFC16(ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		super(myModuleConfigUIHelper, ctrl);
		// myCtrl is set again after super returns, and the launch handler takes its controller
		// reference from it.
		this.myCtrl = ctrl;

		uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerGFC16(myModuleConfigUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	@Override
	public void instantiateActionHandlers() {
		super.instantiateActionHandlers();

		// The combo handler exists only after this runs. setHandlersDataModel,
		// provideControllerRefToHandlers and setConnectionState call it directly and throw
		// NullPointerException before then.
		this.mySyncPortComboBoxActionHandler = new SyncPortComboBoxActionHandler(myModuleConfigUIHelper);

	}

	@Override
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();

		myModuleConfigUIHelper.getSyncPortCombo().addItemListener(mySyncPortComboBoxActionHandler);

	}

	@Override
	public void deregisterActionHandler() {
		super.deregisterActionHandler();

		myModuleConfigUIHelper.getSyncPortCombo().removeItemListener(mySyncPortComboBoxActionHandler);
	}

	@Override
	public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);

		mySyncPortComboBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
	}

	@Override
	public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);

		mySyncPortComboBoxActionHandler.setControllerRef(controller);

	}

	@Override
	public void setConnectionState(BTSStateType btsState) {
		super.setConnectionState(btsState);

		mySyncPortComboBoxActionHandler.setConnectionState(btsState);
	}

	@Override
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		this.mySCFDataModel = mySCFDataModel;
		this.myBTSStateType = btsType;

		setHandlersDataModel(mySCFDataModel);
		// The connection state reaches the launch handler here, separately from
		// setConnectionState, which launchUI does not call.
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);

		myModuleConfigUIHelper.setVisible(true);
	}

}
