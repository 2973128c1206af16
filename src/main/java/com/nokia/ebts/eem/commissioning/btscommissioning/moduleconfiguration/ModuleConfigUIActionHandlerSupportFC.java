package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class supports action handling for all UI components and launch of
 * Module Config UI for particular model FC
 * 
 * 
 */
public class ModuleConfigUIActionHandlerSupportFC extends ModuleConfigUIActionHandlerSupport {

	/**
	 * Reference for launch action handler
	 */
	private ModuleConfigUILaunchActionHandlerFC uiLaunchActionHandler;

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
	public ModuleConfigUIActionHandlerSupportFC(ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		// The superclass constructor runs first. The FC launch handler created here is the one
		// this class's launchUI uses.
		super(myModuleConfigUIHelper, ctrl);
		this.myCtrl = ctrl;

		uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerFC(myModuleConfigUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	@Override
	public void instantiateActionHandlers() {
		// FC adds no component handlers of its own. These overrides only delegate, and subclasses
		// add their handlers after calling super.
		super.instantiateActionHandlers();

	}

	@Override
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();

	}

	@Override
	public void deregisterActionHandler() {
		super.deregisterActionHandler();

	}

	@Override
	public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);

	}

	@Override
	public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);

	}

	@Override
	public void setConnectionState(BTSStateType btsState) {
		super.setConnectionState(btsState);

	}

	@Override
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		// Handlers get the data model before launch, and the UI becomes visible only after launch
		// returns.
		this.mySCFDataModel = mySCFDataModel;
		this.myBTSStateType = btsType;

		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);

		myModuleConfigUIHelper.setVisible(true);
	}

}
