/*
 * Extends the EX5.1 handler support with handlers for the acquire and release spinners and the
 * temporary sync master check box. Each override calls the parent's version first and then does
 * the same step for its own three handlers. The parent constructor calls instantiateActionHandlers
 * and setAllComponentsActionHandlers, so the overrides here create and register the new handlers
 * before this constructor's body runs. This class keeps its own EX5_1_EP1 launch handler, model
 * and state fields, and its launchUI uses them in place of the parent's.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JSpinner;

/**
 * Optional ActionHandler container Class for EX5.1 UI screen extensions
 * 
 */
public class ModuleConfigUIActionHandlerSupportEX5_1_EP1 extends ModuleConfigUIActionHandlerSupportEX5_1 {

    /**
     * Separate from the parent's private model field; only this class's launchUI sets it.
     */
    private SCFDataModel mySCFDataModel;

    /**
     * These are assigned by instantiateActionHandlers during the parent constructor; they have no
     * initializer, so running this class's field initializers afterwards does not reset them to
     * null.
     */
    private AcquireSpinnerActionHandler myAcquireSpinnerActionHandler;
    private ReleaseSpinnerActionHandler myReleaseSpinnerActionHandler;
    private TempSyncMasterCheckBoxActionHandler myTempSyncMasterCheckBoxActionHandler;

    /**
     * Created in this constructor after super returns, so it is still null while the overridden
     * methods run during parent construction; only launchUI uses it.
     */
    private ModuleConfigUILaunchActionHandlerEX5_1_EP1 uiLaunchActionHandler;

    /**
     * Until launchUI runs this is null.
     */
    private BTSStateType myBTSStateType = null;

    /**
     * Constructor of this class
     * 
     * @param myModuleConfigUIHelper ModuleConfigUIHelper class instance
     * @param ctrl ModuleConfigUIControllerBase class instance
     */
    public ModuleConfigUIActionHandlerSupportEX5_1_EP1(final ModuleConfigUIHelper myModuleConfigUIHelper,
            final ModuleConfigUIControllerBase ctrl) {
        super(myModuleConfigUIHelper, ctrl);// call base class's constructor
        // Sets the inherited field again to the same controller the parent constructor already
        // stored.
        this.myCtrl = ctrl;

        uiLaunchActionHandler = new ModuleConfigUILaunchActionHandlerEX5_1_EP1(myModuleConfigUIHelper);
        // The controller is given at creation, as the base class does for its own launch handler.
        uiLaunchActionHandler.setControllerRef(myCtrl);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#instantiateActionHandlers() action handler instantiation
     */
    @Override
    public void instantiateActionHandlers() {
        // The parent's handlers are created first and the new ones after; all must exist before
        // setAllComponentsActionHandlers, which the parent constructor calls next.
        super.instantiateActionHandlers(); // call base class's instantiateActionHandlers

        myAcquireSpinnerActionHandler = new AcquireSpinnerActionHandler(myModuleConfigUIHelper);
        myReleaseSpinnerActionHandler = new ReleaseSpinnerActionHandler(myModuleConfigUIHelper);
        myTempSyncMasterCheckBoxActionHandler = new TempSyncMasterCheckBoxActionHandler(myModuleConfigUIHelper);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#setAllComponentsActionHandlers(). register actionhandler with UI components
     */
    @Override
    public void setAllComponentsActionHandlers() {
        super.setAllComponentsActionHandlers(); // call base class's setAllComponentsActionHandlers

        // The cast requires each spinner's editor to be a JSpinner.DefaultEditor; key and focus
        // listeners go on its text field so the handler also hears typing and focus loss, not only
        // committed value changes.
        myModuleConfigUIHelper.getAcquireSpinner().addChangeListener(myAcquireSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getAcquireSpinner().getEditor()).getTextField().addKeyListener(
                myAcquireSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getAcquireSpinner().getEditor()).getTextField().addFocusListener(
                myAcquireSpinnerActionHandler);

        myModuleConfigUIHelper.getReleaseSpinner().addChangeListener(myReleaseSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getReleaseSpinner().getEditor()).getTextField().addKeyListener(
                myReleaseSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getReleaseSpinner().getEditor()).getTextField().addFocusListener(
                myReleaseSpinnerActionHandler);

        myModuleConfigUIHelper.getTempSyncMasterCheckBox().addItemListener(myTempSyncMasterCheckBoxActionHandler);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#deregisterActionHandler()
     */
    @Override
    public void deregisterActionHandler() {
        super.deregisterActionHandler();

        // Removal mirrors registration listener for listener; it fetches the editor again, so it
        // reaches the same text field only if the spinner's editor has not been replaced.
        myModuleConfigUIHelper.getAcquireSpinner().removeChangeListener(myAcquireSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getAcquireSpinner().getEditor()).getTextField().removeKeyListener(
                myAcquireSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getAcquireSpinner().getEditor()).getTextField().removeFocusListener(
                myAcquireSpinnerActionHandler);

        myModuleConfigUIHelper.getReleaseSpinner().removeChangeListener(myReleaseSpinnerActionHandler);

        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getReleaseSpinner().getEditor()).getTextField().removeKeyListener(
                myReleaseSpinnerActionHandler);
        ((JSpinner.DefaultEditor) myModuleConfigUIHelper.getReleaseSpinner().getEditor()).getTextField().removeFocusListener(
                myReleaseSpinnerActionHandler);

        myModuleConfigUIHelper.getTempSyncMasterCheckBox().removeItemListener(myTempSyncMasterCheckBoxActionHandler);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#setHandlersDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void setHandlersDataModel(SCFDataModel mySCFDataModel) {
        // The parent's handlers get the model first, then the three added here.
        super.setHandlersDataModel(mySCFDataModel);

        myAcquireSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myReleaseSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myTempSyncMasterCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport
     * #provideControllerRefToHandlers(com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIControllerBase)
     */
    @Override
    public void provideControllerRefToHandlers(ModuleConfigUIControllerBase controller) {

        super.provideControllerRefToHandlers(controller);

        myAcquireSpinnerActionHandler.setControllerRef(controller);
        myReleaseSpinnerActionHandler.setControllerRef(controller);
        myTempSyncMasterCheckBoxActionHandler.setControllerRef(controller);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#setConnectionState(com.nokia.ebts.eem.commissioning.commissioningframework
     * .BTSStateType)
     */
    @Override
    public void setConnectionState(BTSStateType btsState) {

        // This class's own myBTSStateType is not updated here; it changes only in launchUI.
        super.setConnectionState(btsState);

        myAcquireSpinnerActionHandler.setConnectionState(btsState);
        myReleaseSpinnerActionHandler.setConnectionState(btsState);
        myTempSyncMasterCheckBoxActionHandler.setConnectionState(btsState);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.
     * ModuleConfigUIActionHandlerSupport#launchUI(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel,
     * com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType)
     */
    @Override
    public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {

        // Overrides the parent's launch: the model reaches every handler through the overridden
        // setHandlersDataModel, then this class's EX5_1_EP1 launch handler, not the parent's, gets
        // the state and builds the screen.
        this.mySCFDataModel = mySCFDataModel;
        myBTSStateType = btsType;

        // Provide SCFDataModel Reference to Handlers
        setHandlersDataModel(mySCFDataModel);
        uiLaunchActionHandler.setConnectionState(btsType);
        uiLaunchActionHandler.launch(mySCFDataModel, this); // launch UI

        myModuleConfigUIHelper.setVisible(true); // set the newly launched Panel Visble
    }

}
