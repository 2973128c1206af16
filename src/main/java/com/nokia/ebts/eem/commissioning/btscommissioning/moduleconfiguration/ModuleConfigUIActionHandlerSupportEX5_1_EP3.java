/*
 * Adds two handlers to the parent support class: a change listener on the node selection threshold
 * spinner and an item listener on the transmission node combo box. It also opens the Module Config
 * UI through its own launch handler. Each override calls the parent version first and then applies
 * the same step to the two added handlers. The handler fields are assigned only in
 * instantiateActionHandlers, so that method must run before the data model, controller or
 * connection state is passed to them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class supports action handling for all UI components and launch of
 * Module Config UI for particular model EX5_1_EP3
 * 
 */
public class ModuleConfigUIActionHandlerSupportEX5_1_EP3 extends ModuleConfigUIActionHandlerSupportEX5_1_EP1 {

	/**
	 * Action handler for Node Selection Threshold Spinner
	 */
	private NodeSelectionThresholdSpinnerActionHandler myNodeSelectionThresholdSpinnerActionHandler;

	/**
	 * Action handler for Number of Node.T.R.S Combo box
	 */
	private NoOfNodeTrsComboBoxActionHandlerEX5_1_EP3 myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3;

	/**
	 * Reference for launch action handler
	 */
	private ModuleConfigUILaunchActionHandlerEX5_1_EP3 uiLaunchActionHandler;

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
	public ModuleConfigUIActionHandlerSupportEX5_1_EP3(ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		super(myModuleConfigUIHelper, ctrl);
		// myCtrl is assigned again after super returns, and the launch handler built next takes
		// its controller reference from it.
		this.myCtrl = ctrl;

		// This launch handler is held in a private field. A subclass that declares its own field
		// of the same name builds a separate one, and its launchUI does not use this one.
		uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerEX5_1_EP3(myModuleConfigUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	@Override
	public void instantiateActionHandlers() {
		super.instantiateActionHandlers();

		this.myNodeSelectionThresholdSpinnerActionHandler = new NodeSelectionThresholdSpinnerActionHandler(
				myModuleConfigUIHelper);
		this.myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3 = new NoOfNodeTrsComboBoxActionHandlerEX5_1_EP3(
				myModuleConfigUIHelper);

	}

	@Override
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();

		myModuleConfigUIHelper.getNodeSelectionThresholdSpinner().addChangeListener(
				myNodeSelectionThresholdSpinnerActionHandler);
		myModuleConfigUIHelper.getTransmissionNodeComboBox().addItemListener(
				myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3);

	}

	@Override
	public void deregisterActionHandler() {
		super.deregisterActionHandler();

		// The parent's listeners are removed first, then the same two handler objects that
		// setAllComponentsActionHandlers attached.
		myModuleConfigUIHelper.getNodeSelectionThresholdSpinner().removeChangeListener(
				myNodeSelectionThresholdSpinnerActionHandler);
		myModuleConfigUIHelper.getTransmissionNodeComboBox().removeItemListener(
				myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3);
	}

	@Override
	public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);

		myNodeSelectionThresholdSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
		myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3.setSCFDataModelInstance(mySCFDataModel);
	}

	@Override
	public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);

		myNodeSelectionThresholdSpinnerActionHandler.setControllerRef(controller);
		myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3.setControllerRef(controller);

	}

	@Override
	public void setConnectionState(BTSStateType btsState) {
		super.setConnectionState(btsState);

		myNodeSelectionThresholdSpinnerActionHandler.setConnectionState(btsState);
		myNoOfNodeTrsComboBoxActionHandlerEX5_1_EP3.setConnectionState(btsState);

	}

	@Override
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		this.mySCFDataModel = mySCFDataModel;
		this.myBTSStateType = btsType;

		// setHandlersDataModel is dispatched on the runtime type, so for a subclass instance this
		// call also reaches that subclass's handlers. It needs the handler fields already created
		// by instantiateActionHandlers, or it throws NullPointerException.
		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		// The launch handler receives this support object with the model, and its connection state
		// is set just before the launch.
		uiLaunchActionHandler.launch(mySCFDataModel, this);

		// The helper is made visible only after launch returns.
		myModuleConfigUIHelper.setVisible(true);
	}

}
