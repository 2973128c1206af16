/*
 * Adds one extra item listener, for the transmission node combo box, and its own launch handler on
 * top of the inherited module configuration action-handler support. Each lifecycle override calls
 * the superclass first, then applies the same step to the extra listener: creating it, attaching
 * it, detaching it, or giving it the data model, controller or connection state. The listener must
 * be created in instantiateActionHandlers before setHandlersDataModel,
 * provideControllerRefToHandlers or setConnectionState, since each of those dereferences it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class ModuleConfigUIActionHandlerSupportEX5_1 extends ModuleConfigUIActionHandlerSupport
{
	// SCFDataModel instance
	private SCFDataModel mySCFDataModel;
	
	private NoOfNodeTrsComboBoxActionHandler myNoOfNodeTrsComboBoxActionHandler;
	
	// New action handler for ModuleConfigAutoUI Tab Launch
	private ModuleConfigUILaunchActionHandlerEX5_1 uiLaunchActionHandler;
	
	private BTSStateType myBTSStateType = null;
	
	public ModuleConfigUIActionHandlerSupportEX5_1(
			ModuleConfigUIHelper myModuleConfigUIHelper,
			ModuleConfigUIControllerBase ctrl) {
		super(myModuleConfigUIHelper,ctrl);
		this.myCtrl = ctrl;
        
        this.uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerEX5_1(myModuleConfigUIHelper);
        // The launch handler is private to this class, so provideControllerRefToHandlers never
        // reaches it; it gets the controller once, here at construction.
        this.uiLaunchActionHandler.setControllerRef(this.myCtrl);
       
	}
	
	@Override
	public void instantiateActionHandlers() {
		super.instantiateActionHandlers();
		myNoOfNodeTrsComboBoxActionHandler = new NoOfNodeTrsComboBoxActionHandler(myModuleConfigUIHelper);
	}
	
	@Override
	public void setAllComponentsActionHandlers() {
		super.setAllComponentsActionHandlers();
		// Attach the Action handlers to their respective UI Components
		myModuleConfigUIHelper.getTransmissionNodeComboBox().addItemListener(myNoOfNodeTrsComboBoxActionHandler);
	}
	@Override
	public void deregisterActionHandler(){
		super.deregisterActionHandler();
		// Removing the same instance that setAllComponentsActionHandlers added keeps repeated
		// attach and detach cycles from stacking listeners on the combo box.
		myModuleConfigUIHelper.getTransmissionNodeComboBox().removeItemListener(myNoOfNodeTrsComboBoxActionHandler);
	}
	
	@Override
	public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
		super.setHandlersDataModel(mySCFDataModel);
		myNoOfNodeTrsComboBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
	}
	
	@Override
	public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
		super.provideControllerRefToHandlers(controller);
		myNoOfNodeTrsComboBoxActionHandler.setControllerRef(controller);
	}
	
	@Override
	public void setConnectionState(BTSStateType btsState) {
		super.setConnectionState(btsState);
		myNoOfNodeTrsComboBoxActionHandler.setConnectionState(btsState);
	}
	
	@Override
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		// Save the reference
		this.mySCFDataModel = mySCFDataModel;
		myBTSStateType = btsType;
		
		// Set the data Model instance to all the ActionHanders
		setHandlersDataModel(mySCFDataModel);
		
		// Set the connection state to the UI Launch Action Listener
		this.uiLaunchActionHandler.setConnectionState(btsType);
		
		// launch the UI Components
		this.uiLaunchActionHandler.launch(mySCFDataModel, this);
		
		// The helper is made visible only after launch has run, so the components are filled from
		// the model first.
		this.myModuleConfigUIHelper.setVisible(true);
	}
}
