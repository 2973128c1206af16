/*
 * Owns one instance of each Module Configuration event handler, all built on the shared
 * ModuleConfigUIHelper, and attaches them to the helper's Swing components. The constructor
 * creates the handlers, then sets up the launch handler, then registers the handlers as listeners;
 * deregisterActionHandler removes those same instances. Before the screen is shown, launchUI gives
 * every handler the SCFDataModel, passes the connection state to the launch handler and lets it
 * build the screen. setConnectionState and provideControllerRefToHandlers pass one value on to
 * every event handler, and subclasses extend each step by overriding it and calling the parent's
 * version first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Class contains references of Action Handlers for Module Configuration
 * Screen.This class is getting called after initialization and other
 * communication is done and from here it draws UI.
 *
 *
 */
public class ModuleConfigUIActionHandlerSupport {

    /**
     * Protected so subclasses can build and register their own handlers on the same helper and
     * controller.
     */
    protected ModuleConfigUIHelper myModuleConfigUIHelper;
    protected ModuleConfigUIControllerBase myCtrl;

    private SCFDataModel mySCFDataModel;

    private RadioSynchMasterCheckBoxActionHandler myRadioSynchMasterCheckBoxActionHandler;

    private PowerReductionThresholdSpinnerActionHandler myPowerReductionThresholdSpinnerActionHandler;
    private ModuleConfigRadioMasterTableActionHandler myModuleConfigRadioMasterTableActionHandler;
    private ModuleConfigClimateControlTableActionHandler myModuleConfigClimateControlTableActionHandler;
    private ModuleConfigClimateControlFQxxTableActionHandler myModuleConfigClimateControlFQxxTableActionHandler;

    private CompositeCellCheckBoxActionHandler myCompositeCellCheckBoxActionHandler;
    private NodeIdComboBoxActionHandler myNodeIdComboBoxActionHandler;
    private LeanGSMCheckBoxActionHandler myLeanGSMCheckBoxActionHandler;
    private AllSelectedBeamCheckBoxActionHandler myAllSelectedBeamCheckBoxActionHandler;
    private SymmRfAllocCheckBoxActionHandler mySymmRfAllocCheckBoxActionHandler;

    private ModuleConfigClimateControlRRHTableActionHandler myModuleConfigClimateControlRRHTableActionHandler;

    /**
     * Builds the screen content in launchUI; it gets the controller here at construction, while
     * the event handlers get it only through provideControllerRefToHandlers.
     */
    private ModuleConfigUILaunchActionHandler uiLaunchActionHandler;

    /**
     * Holds the latest state from launchUI or setConnectionState, and stays null until one of them
     * runs.
     */
    private BTSStateType myBTSStateType = null;

    /**
     *
     * @param myModuleConfigUIHelper ModuleConfigUIHelper Class
     * @param ctrl ModuleConfigUIControllerBase Class
     */
    public ModuleConfigUIActionHandlerSupport(final ModuleConfigUIHelper myModuleConfigUIHelper,
            final ModuleConfigUIControllerBase ctrl) {
        // Both fields are set first because instantiateActionHandlers and
        // setAllComponentsActionHandlers read them, including subclass overrides that run from
        // this constructor.
        this.myCtrl = ctrl;
        this.myModuleConfigUIHelper = myModuleConfigUIHelper;
        
        // Handlers must exist before setAllComponentsActionHandlers registers them; a subclass
        // override of this method runs here, before the subclass constructor body.
        instantiateActionHandlers();

        uiLaunchActionHandler = new ModuleConfigUILaunchActionHandler(myModuleConfigUIHelper);
        uiLaunchActionHandler.setControllerRef(myCtrl);

        // Registration happens once, at construction, but the event handlers still have no model
        // or controller until setHandlersDataModel and provideControllerRefToHandlers are called.
        setAllComponentsActionHandlers();
    }

    /**
     * Replaces every handler field with a new instance; removal works by instance, so calling this
     * again while the old handlers are registered leaves them attached and out of reach of
     * deregisterActionHandler.
     */
    public void instantiateActionHandlers() {
        myRadioSynchMasterCheckBoxActionHandler = new RadioSynchMasterCheckBoxActionHandler(myModuleConfigUIHelper);

        myPowerReductionThresholdSpinnerActionHandler = new PowerReductionThresholdSpinnerActionHandler(
                myModuleConfigUIHelper);

        myModuleConfigRadioMasterTableActionHandler = new ModuleConfigRadioMasterTableActionHandler(
                myModuleConfigUIHelper);

        myModuleConfigClimateControlTableActionHandler = new ModuleConfigClimateControlTableActionHandler(
                myModuleConfigUIHelper);

        myModuleConfigClimateControlFQxxTableActionHandler = new ModuleConfigClimateControlFQxxTableActionHandler(
                myModuleConfigUIHelper);

        myCompositeCellCheckBoxActionHandler = new CompositeCellCheckBoxActionHandler(myModuleConfigUIHelper);
        myNodeIdComboBoxActionHandler = new NodeIdComboBoxActionHandler(myModuleConfigUIHelper);
        myLeanGSMCheckBoxActionHandler = new LeanGSMCheckBoxActionHandler(myModuleConfigUIHelper);
        myAllSelectedBeamCheckBoxActionHandler = new AllSelectedBeamCheckBoxActionHandler(myModuleConfigUIHelper);

        mySymmRfAllocCheckBoxActionHandler = new SymmRfAllocCheckBoxActionHandler(myModuleConfigUIHelper);

        myModuleConfigClimateControlRRHTableActionHandler = new ModuleConfigClimateControlRRHTableActionHandler(
                myModuleConfigUIHelper);

    }

    /*This function used to registered/add all needed components for our action handlers*/
    public void setAllComponentsActionHandlers() {
        myModuleConfigUIHelper.getSyncronizationMasterCheckBox().addItemListener(myRadioSynchMasterCheckBoxActionHandler);

        myModuleConfigUIHelper.getPowerReductionThresholdSpinner().addChangeListener(
                myPowerReductionThresholdSpinnerActionHandler);

        // The listener goes on the table model current at this moment; deregisterActionHandler
        // fetches the model again, so it reaches this listener only if the model has not been
        // replaced in between.
        myModuleConfigUIHelper.getRadioMasterConfigurationTable().getModel()
                .addTableModelListener(myModuleConfigRadioMasterTableActionHandler);

        // The same radio master handler also listens for mouse events on the table itself, so it
        // is both a model listener and a mouse listener.
        myModuleConfigUIHelper.getRadioMasterConfigurationTable().addMouseListener(
                myModuleConfigRadioMasterTableActionHandler);

        myModuleConfigUIHelper.getClimateControlConfigTable().getModel()
                .addTableModelListener(myModuleConfigClimateControlTableActionHandler);

        myModuleConfigUIHelper.getClimateControlFQxxConfigTable().getModel()
                .addTableModelListener(myModuleConfigClimateControlFQxxTableActionHandler);

        myModuleConfigUIHelper.getCompositeCellCheckBox().addActionListener(myCompositeCellCheckBoxActionHandler);

        myModuleConfigUIHelper.getNodeIdComboBox().addItemListener(myNodeIdComboBoxActionHandler);

        myModuleConfigUIHelper.getLeanGSMCheckBox().addActionListener(myLeanGSMCheckBoxActionHandler);

        myModuleConfigUIHelper.getAllSelectedBeamCheckBox().addActionListener(myAllSelectedBeamCheckBoxActionHandler);

        myModuleConfigUIHelper.getSymmRFAllocCheckbox().addActionListener(mySymmRfAllocCheckBoxActionHandler);

        myModuleConfigUIHelper.getClimateControlRRHTable().getModel()
                .addTableModelListener(myModuleConfigClimateControlRRHTableActionHandler);
    }

    /*This function is used for deregistration of action handler*/
    public void deregisterActionHandler() {

        // Removes exactly the instances added by setAllComponentsActionHandlers, one removal per
        // registration, so the two methods must be changed together.
        myModuleConfigUIHelper.getSyncronizationMasterCheckBox().removeItemListener(
                myRadioSynchMasterCheckBoxActionHandler);

        myModuleConfigUIHelper.getPowerReductionThresholdSpinner().removeChangeListener(
                myPowerReductionThresholdSpinnerActionHandler);

        myModuleConfigUIHelper.getRadioMasterConfigurationTable().getModel()
                .removeTableModelListener(myModuleConfigRadioMasterTableActionHandler);

        myModuleConfigUIHelper.getRadioMasterConfigurationTable().removeMouseListener(
                myModuleConfigRadioMasterTableActionHandler);

        myModuleConfigUIHelper.getClimateControlConfigTable().getModel()
                .removeTableModelListener(myModuleConfigClimateControlTableActionHandler);

        myModuleConfigUIHelper.getClimateControlFQxxConfigTable().getModel()
                .removeTableModelListener(myModuleConfigClimateControlFQxxTableActionHandler);

        myModuleConfigUIHelper.getCompositeCellCheckBox().removeActionListener(myCompositeCellCheckBoxActionHandler);

        myModuleConfigUIHelper.getNodeIdComboBox().removeItemListener(myNodeIdComboBoxActionHandler);

        myModuleConfigUIHelper.getLeanGSMCheckBox().removeActionListener(myLeanGSMCheckBoxActionHandler);

        myModuleConfigUIHelper.getAllSelectedBeamCheckBox().removeActionListener(myAllSelectedBeamCheckBoxActionHandler);

        myModuleConfigUIHelper.getSymmRFAllocCheckbox().removeActionListener(mySymmRfAllocCheckBoxActionHandler);

        myModuleConfigUIHelper.getClimateControlRRHTable().getModel()
                .removeTableModelListener(myModuleConfigClimateControlRRHTableActionHandler);

    }

    /*This function is for launching UI*/
    public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {

        this.mySCFDataModel = mySCFDataModel;
        myBTSStateType = btsType;

        // Provide SCFDataModel Reference to Handlers
        setHandlersDataModel(mySCFDataModel);
        // The model reaches the handlers before the launch, so any event fired while the launch
        // handler fills the components already sees it; only the launch handler gets the
        // connection state here, and the event handlers get it through setConnectionState.
        uiLaunchActionHandler.setConnectionState(btsType);
        // Passing this gives the launch handler access back to this support object while it builds
        // the screen.
        uiLaunchActionHandler.launch(mySCFDataModel, this);

        // The screen is shown only after the launch handler has built its content.
        myModuleConfigUIHelper.setVisible(true);
    }

    /**
     * Overridable; subclasses with extra handlers call this first and then set the model on their
     * own handlers.
     */
    public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
        myRadioSynchMasterCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);

        myPowerReductionThresholdSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);

        myModuleConfigRadioMasterTableActionHandler.setSCFDataModelInstance(mySCFDataModel);

        myModuleConfigClimateControlTableActionHandler.setSCFDataModelInstance(mySCFDataModel);

        myModuleConfigClimateControlFQxxTableActionHandler.setSCFDataModelInstance(mySCFDataModel);

        myCompositeCellCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myNodeIdComboBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myLeanGSMCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myAllSelectedBeamCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        mySymmRfAllocCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myModuleConfigClimateControlRRHTableActionHandler.setSCFDataModelInstance(mySCFDataModel);

    }

    /**
     * This is the only place the event handlers get the controller, since none receives it at
     * construction.
     */
    public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {
        myRadioSynchMasterCheckBoxActionHandler.setControllerRef(controller);

        myPowerReductionThresholdSpinnerActionHandler.setControllerRef(controller);

        myModuleConfigRadioMasterTableActionHandler.setControllerRef(controller);

        myModuleConfigClimateControlTableActionHandler.setControllerRef(controller);

        myModuleConfigClimateControlFQxxTableActionHandler.setControllerRef(controller);

        myCompositeCellCheckBoxActionHandler.setControllerRef(controller);
        myNodeIdComboBoxActionHandler.setControllerRef(controller);
        myLeanGSMCheckBoxActionHandler.setControllerRef(controller);
        myAllSelectedBeamCheckBoxActionHandler.setControllerRef(controller);
        mySymmRfAllocCheckBoxActionHandler.setControllerRef(controller);
        myModuleConfigClimateControlRRHTableActionHandler.setControllerRef(controller);
    }

    /**
     * Stores the state and passes it to every event handler, but not to the launch handler, which
     * is updated only in launchUI.
     */
    public void setConnectionState(BTSStateType btsState) {
        myBTSStateType = btsState;
        myRadioSynchMasterCheckBoxActionHandler.setConnectionState(myBTSStateType);

        myPowerReductionThresholdSpinnerActionHandler.setConnectionState(myBTSStateType);

        myModuleConfigRadioMasterTableActionHandler.setConnectionState(myBTSStateType);

        myModuleConfigClimateControlTableActionHandler.setConnectionState(myBTSStateType);

        myModuleConfigClimateControlFQxxTableActionHandler.setConnectionState(myBTSStateType);

        myCompositeCellCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myNodeIdComboBoxActionHandler.setConnectionState(myBTSStateType);
        myLeanGSMCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myAllSelectedBeamCheckBoxActionHandler.setConnectionState(myBTSStateType);
        mySymmRfAllocCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myModuleConfigClimateControlRRHTableActionHandler.setConnectionState(myBTSStateType);
    }

}
