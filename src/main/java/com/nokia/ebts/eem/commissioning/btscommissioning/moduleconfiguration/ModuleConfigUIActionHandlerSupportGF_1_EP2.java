package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class supports action handling for all UI components and launch of
 * Module Config UI for particular model GF_1_EP2
 * 
 * 
 */
public class ModuleConfigUIActionHandlerSupportGF_1_EP2 extends ModuleConfigUIActionHandlerSupportEX5_2 {

	/**
	 * Reference for launch action handler
	 */
	private ModuleConfigUILaunchActionHandlerGF_1_EP2 uiLaunchActionHandler;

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
	public ModuleConfigUIActionHandlerSupportGF_1_EP2(ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		// The superclass constructor runs first. The GF_1_EP2 launch handler created here is the
		// one launchUI uses.
		super(myModuleConfigUIHelper, ctrl);
		this.myCtrl = ctrl;

		uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerGF_1_EP2(myModuleConfigUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
	}

	@Override
	public void instantiateActionHandlers() {
		// Inherits all EX5_2 and EX5_1_EP3 handlers unchanged. These overrides only delegate, so
		// this model differs only in its launch handler.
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
		// Does not call super.launchUI. The data model is set on the handlers, then connection
		// state on the launch handler, then launch, and visibility comes last.
		this.mySCFDataModel = mySCFDataModel;
		this.myBTSStateType = btsType;

		setHandlersDataModel(mySCFDataModel);
		uiLaunchActionHandler.setConnectionState(btsType);
		uiLaunchActionHandler.launch(mySCFDataModel, this);

		myModuleConfigUIHelper.setVisible(true);
	}

}
