/*
 * Attaches one listener object to each input widget that an antenna settings helper exposes, and
 * keeps those objects supplied with a data model, a controller and a connection state. The
 * constructor builds the component handlers and a separate launch handler, then registers the
 * component handlers on the helper's widgets. launchUI stores the model and state, pushes the
 * model to every component handler, hands state and model to the launch handler, and then shows
 * the window. The remaining fan-out methods push a controller or a new state to the same set of
 * component handlers. deregisterActionHandler undoes setAllComponentsActionHandlers call for call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Wires one handler per UI component of an MEAntennaUIHelper: creates the handlers, registers them
 * as listeners, and passes them the data model, controller and connection state. Each handler
 * instance stays attached until deregisterActionHandler removes it.
 */
public class MEAntennaUIActionHandlerSupport {

    /**
     * This class never creates components itself. Each registration and removal asks the helper's
     * getter again at call time. If a getter returns a different component between
     * setAllComponentsActionHandlers and deregisterActionHandler, the removal targets the new
     * component and the listener stays on the old one.
     */
    private MEAntennaUIHelper myMEAntennaUIHelper;
    /**
     * Only the launch handler gets this controller in the constructor. The component handlers get
     * a controller only through provideControllerRefToHandlers.
     */
    protected MEAntennaUIControllerBase myCtrl;
    /**
     * Holds the model from the most recent launchUI call; null before the first launch.
     */
    private SCFDataModel mySCFDataModel;

    /**
     * These seven fields and the twelve below hold the 19 component handlers. Each field is
     * assigned in instantiateActionHandlers, and that one instance is then used for registration,
     * removal, the data model, the controller and the connection state.
     */
    private MHATypeComboBoxEDTActionHandler myMHATypeComboBoxEDTActionHandler;
    private MEAntennaSettingTableActionHandler myMEAntennaSettingTableActionHandler;
    private VSWRMinorSpinnerActionHandler myVSWRMinorSpinnerActionHandler;
    private DistanceFromLowFreqCheckBoxActionHandler myDistanceFromLowFreqCheckBoxActionHandler;
    private DistanceFromLowFreq_SpinnerActionHandler myDistanceFromLowFreq_SpinnerActionHandler;
    private AdditionalRxGainCheckBoxActionHandler myAdditionalRxGainCheckBoxActionHandler;
    private VSWRMajorSpinnerActionHandler myVSWRMajorSpinnerActionHandler;

    /**
     * A handler added to this class needs a matching line in instantiateActionHandlers,
     * setAllComponentsActionHandlers, deregisterActionHandler, setHandlersDataModel,
     * provideControllerRefToHandlers and setConnectionState. If one is left out, it either never
     * receives events or keeps receiving them after deregistration.
     */
    private MHABypassSupportedCheckBoxActionHandler myMHABypassSupportedCheckBoxActionHandler;
    private MHAAisgModeCheckBoxActionHandler myMHAAisgModeCheckBoxActionHandler;
    private MEAntennaFRMDetectedFromActionHandler myMEAntennaFRMDetectedFromActionHandler;
    private MEAntennaANTDetectedFromActionHandler myMEAntennaANTDetectedFromActionHandler;
    private MEAntennaFeederVoltageActionHandler myMEAntennaFeederVoltageActionHandler;
    private MEAntennaLNANumberActionHandler myMEAntennaLNANumberActionHandler;
    private MEAntennaProductTypeActionHandler myMEAntennaProductTypeActionHandler;
    private SerialNumberTextFieldActionHandler mySerialNumberTextFieldActionHandler;
    private AntennaSerialNumberTextFieldActionHandler myAntennaSerialNumberTextFieldActionHandler;
    private ProductCodeTextFieldActionHandler myProductCodeTextFieldActionHandler;
    private AntennaProductCodeTextFieldActionHandler myAntennaProductCodeTextFieldActionHandler;
    private GainTextFieldActionHandler myGainTextFieldActionHandler;
    
    /**
     * Assigned once in the constructor and never replaced. It receives its controller there, and
     * its state and model only through launchUI. None of the fan-out methods below reach it.
     */
    private MEAntennaUILaunchActionHandler uiLaunchActionHandler;
    /**
     * Stores the state from the most recent launchUI or setConnectionState call and stays null until then.
     */
    private BTSStateType myBTSStateType = null;

    /**
     * Constructor
     * @param myMEAntennaUIHelper
     * @param ctrl
     */
    public MEAntennaUIActionHandlerSupport(MEAntennaUIHelper myMEAntennaUIHelper,
            MEAntennaUIControllerBase ctrl)
    {
        // The fields are assigned before instantiateActionHandlers runs, because every handler is
        // built with myMEAntennaUIHelper.
        myCtrl = ctrl;
        // The helper must be non-null. setAllComponentsActionHandlers calls its getters during
        // construction, so a null helper fails with a NullPointerException before the constructor
        // returns.
        this.myMEAntennaUIHelper = myMEAntennaUIHelper;
        // Handlers must exist before setAllComponentsActionHandlers runs; calling it first would
        // register the still-null fields.
        instantiateActionHandlers();

        // The launch handler is not one of the component handlers. It never gets a listener, and
        // it receives the model through launch rather than setHandlersDataModel.
        uiLaunchActionHandler = new MEAntennaUILaunchActionHandler(myMEAntennaUIHelper);
        // The launch handler gets the constructor's controller here. The component handlers do not
        // get it from this constructor.
        uiLaunchActionHandler.setControllerRef(myCtrl);
        // Listeners are live from here on, before any data model is set.
        setAllComponentsActionHandlers();
    }

    /**
     * The method instantiates all action handler instances
     */
    public void instantiateActionHandlers()
    {
        // Every handler is built with the same helper and nothing else. A handler holds no model,
        // controller or state until setHandlersDataModel, provideControllerRefToHandlers and
        // setConnectionState reach it. Calling this method again while listeners are registered
        // replaces the fields, so deregisterActionHandler would then remove the new instances and
        // leave the earlier ones attached.
        myMHATypeComboBoxEDTActionHandler = new MHATypeComboBoxEDTActionHandler(myMEAntennaUIHelper);
        myMEAntennaSettingTableActionHandler = new MEAntennaSettingTableActionHandler(myMEAntennaUIHelper);
        myVSWRMinorSpinnerActionHandler = new VSWRMinorSpinnerActionHandler(myMEAntennaUIHelper);
        myDistanceFromLowFreqCheckBoxActionHandler = new DistanceFromLowFreqCheckBoxActionHandler(myMEAntennaUIHelper);
        myDistanceFromLowFreq_SpinnerActionHandler = new DistanceFromLowFreq_SpinnerActionHandler(myMEAntennaUIHelper);
        myAdditionalRxGainCheckBoxActionHandler = new AdditionalRxGainCheckBoxActionHandler(myMEAntennaUIHelper);
        myVSWRMajorSpinnerActionHandler = new VSWRMajorSpinnerActionHandler(myMEAntennaUIHelper);
        myMHABypassSupportedCheckBoxActionHandler = new MHABypassSupportedCheckBoxActionHandler(myMEAntennaUIHelper);
        myMHAAisgModeCheckBoxActionHandler = new MHAAisgModeCheckBoxActionHandler(myMEAntennaUIHelper);
        myMEAntennaFRMDetectedFromActionHandler = new MEAntennaFRMDetectedFromActionHandler(myMEAntennaUIHelper);
        myMEAntennaANTDetectedFromActionHandler = new MEAntennaANTDetectedFromActionHandler(myMEAntennaUIHelper);
        myMEAntennaFeederVoltageActionHandler = new MEAntennaFeederVoltageActionHandler(myMEAntennaUIHelper);
        myMEAntennaLNANumberActionHandler = new MEAntennaLNANumberActionHandler(myMEAntennaUIHelper);
        myMEAntennaProductTypeActionHandler = new MEAntennaProductTypeActionHandler(myMEAntennaUIHelper);
        mySerialNumberTextFieldActionHandler = new SerialNumberTextFieldActionHandler(myMEAntennaUIHelper);
        myAntennaSerialNumberTextFieldActionHandler = new AntennaSerialNumberTextFieldActionHandler(myMEAntennaUIHelper);
        myProductCodeTextFieldActionHandler = new ProductCodeTextFieldActionHandler(myMEAntennaUIHelper);
        myAntennaProductCodeTextFieldActionHandler = new AntennaProductCodeTextFieldActionHandler(myMEAntennaUIHelper);
        myGainTextFieldActionHandler = new GainTextFieldActionHandler(myMEAntennaUIHelper);
    }

    /**
     * The method adds the components and their action handlers
     */
    public void setAllComponentsActionHandlers()
    {
        // Combo boxes and most check boxes here use item listeners, while the spinners and the
        // distance check box use change listeners. A handler's event type must match how it is
        // registered here.
        myMEAntennaUIHelper.getMHATypeComboBox().addItemListener(myMHATypeComboBoxEDTActionHandler);
        // The table handler listens on two sources, row selection and table model changes. Both
        // registrations must be undone together.
        myMEAntennaUIHelper.getAntennaSettingTable().getSelectionModel().addListSelectionListener(myMEAntennaSettingTableActionHandler);
        // The listener is bound to the table's current model. If the model is replaced later,
        // deregisterActionHandler removes it from the new model, not this one.
        myMEAntennaUIHelper.getAntennaSettingTable().getModel().addTableModelListener(myMEAntennaSettingTableActionHandler);
        // A spinner's change listener is called on every value change, including values set from
        // code. Its handler can therefore run while the UI is being filled, not only on user
        // edits.
        myMEAntennaUIHelper.getVSWRMinorSpinner().addChangeListener(myVSWRMinorSpinnerActionHandler);
        // On a Swing check box a change listener hears every button-model change, such as press or
        // rollover, not only selection. This handler can therefore be called more often than the
        // check box handlers registered as item listeners.
        myMEAntennaUIHelper.getMyALS_DistanceFromLowFreq_CheckBox().addChangeListener(myDistanceFromLowFreqCheckBoxActionHandler);
        myMEAntennaUIHelper.getMyALS_DistanceFromLowFreq_Spinner().addChangeListener(myDistanceFromLowFreq_SpinnerActionHandler);
        myMEAntennaUIHelper.getMyAdditionalRxGain_CheckBox().addItemListener(myAdditionalRxGainCheckBoxActionHandler);
        myMEAntennaUIHelper.getVSWRMajorSpinner().addChangeListener(myVSWRMajorSpinnerActionHandler);
        myMEAntennaUIHelper.getMHABypassSupportedCheckBox().addItemListener(myMHABypassSupportedCheckBoxActionHandler);
        myMEAntennaUIHelper.getMHAAisgModeEnabledCheckBox().addItemListener(myMHAAisgModeCheckBoxActionHandler);
        myMEAntennaUIHelper.getDetectedFromComboBox1().addItemListener(myMEAntennaFRMDetectedFromActionHandler);
        myMEAntennaUIHelper.getDetectedFromComboBox2().addItemListener(myMEAntennaANTDetectedFromActionHandler);
        myMEAntennaUIHelper.getFeederVoltageComboBox().addItemListener(myMEAntennaFeederVoltageActionHandler);
        myMEAntennaUIHelper.getLNANumberComboBox().addItemListener(myMEAntennaLNANumberActionHandler);
        myMEAntennaUIHelper.getProductTypeComboBox().addItemListener(myMEAntennaProductTypeActionHandler);
        // Text field handlers take both key and focus events on the same instance, so both lines
        // must stay paired here and in deregisterActionHandler.
        myMEAntennaUIHelper.getSerialNumberTextField().addKeyListener(mySerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getSerialNumberTextField().addFocusListener(mySerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaSerialNumberTextField().addKeyListener(myAntennaSerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaSerialNumberTextField().addFocusListener(myAntennaSerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getProductCodeTextField().addKeyListener(myProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getProductCodeTextField().addFocusListener(myProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaProdCodeTextField().addKeyListener(myAntennaProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaProdCodeTextField().addFocusListener(myAntennaProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getGainTextField().addKeyListener(myGainTextFieldActionHandler);
        myMEAntennaUIHelper.getGainTextField().addFocusListener(myGainTextFieldActionHandler);
    }

    /**
     * De Register the action handlers
     */
    public void deregisterActionHandler()
    {
        // Removal follows the same order and the same getters as registration. Swing ignores
        // removal of a listener that is not registered, so a second call has no further effect.
        // Calling setAllComponentsActionHandlers twice without this in between registers each
        // handler twice, and each event then reaches it twice.
        myMEAntennaUIHelper.getMHATypeComboBox().removeItemListener(myMHATypeComboBoxEDTActionHandler);
        // Like the table model, the selection model is looked up again here. If it was replaced
        // after registration, the listener on the earlier selection model is not removed.
        myMEAntennaUIHelper.getAntennaSettingTable().getSelectionModel().removeListSelectionListener(myMEAntennaSettingTableActionHandler);
        myMEAntennaUIHelper.getAntennaSettingTable().getModel().removeTableModelListener(myMEAntennaSettingTableActionHandler);
        myMEAntennaUIHelper.getVSWRMinorSpinner().removeChangeListener(myVSWRMinorSpinnerActionHandler);
        myMEAntennaUIHelper.getMyALS_DistanceFromLowFreq_CheckBox().removeChangeListener(myDistanceFromLowFreqCheckBoxActionHandler);
        myMEAntennaUIHelper.getMyALS_DistanceFromLowFreq_Spinner().removeChangeListener(myDistanceFromLowFreq_SpinnerActionHandler);
        myMEAntennaUIHelper.getMyAdditionalRxGain_CheckBox().removeItemListener(myAdditionalRxGainCheckBoxActionHandler);
        myMEAntennaUIHelper.getVSWRMajorSpinner().removeChangeListener(myVSWRMajorSpinnerActionHandler);
        myMEAntennaUIHelper.getMHABypassSupportedCheckBox().removeItemListener(myMHABypassSupportedCheckBoxActionHandler);
        myMEAntennaUIHelper.getMHAAisgModeEnabledCheckBox().removeItemListener(myMHAAisgModeCheckBoxActionHandler);
        myMEAntennaUIHelper.getDetectedFromComboBox1().removeItemListener(myMEAntennaFRMDetectedFromActionHandler);
        myMEAntennaUIHelper.getDetectedFromComboBox2().removeItemListener(myMEAntennaANTDetectedFromActionHandler);
        myMEAntennaUIHelper.getFeederVoltageComboBox().removeItemListener(myMEAntennaFeederVoltageActionHandler);
        myMEAntennaUIHelper.getLNANumberComboBox().removeItemListener(myMEAntennaLNANumberActionHandler);
        myMEAntennaUIHelper.getProductTypeComboBox().removeItemListener(myMEAntennaProductTypeActionHandler);
        myMEAntennaUIHelper.getSerialNumberTextField().removeKeyListener(mySerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getSerialNumberTextField().removeFocusListener(mySerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaSerialNumberTextField().removeKeyListener(myAntennaSerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaSerialNumberTextField().removeFocusListener(myAntennaSerialNumberTextFieldActionHandler);
        myMEAntennaUIHelper.getProductCodeTextField().removeKeyListener(myProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getProductCodeTextField().removeFocusListener(myProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaProdCodeTextField().removeKeyListener(myAntennaProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getAntennaProdCodeTextField().removeFocusListener(myAntennaProductCodeTextFieldActionHandler);
        myMEAntennaUIHelper.getGainTextField().removeKeyListener(myGainTextFieldActionHandler);
        myMEAntennaUIHelper.getGainTextField().removeFocusListener(myGainTextFieldActionHandler);
    }

    /**
     * Launch antenna UI
     * @param mySCFDataModel
     * @param btsType
     */
    public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType)
    {
        // Only launchUI updates this field. Calling setHandlersDataModel directly leaves it
        // pointing at the model from the last launch.
        this.mySCFDataModel = mySCFDataModel;
        // The state is stored but not passed to the 19 component handlers here. They receive a
        // state only through setConnectionState, so a launch alone leaves them without the new
        // state.
        myBTSStateType = btsType;
        // Listeners are already registered, so any component event raised during launch reaches
        // handlers that already have this model.
        setHandlersDataModel(mySCFDataModel);
        // The state is given to the launch handler before launch runs, so it is already in place
        // during the launch.
        uiLaunchActionHandler.setConnectionState(btsType);
        // The launch handler receives this support object, which gives it access to the public
        // methods here, such as the fan-out calls and deregisterActionHandler.
        uiLaunchActionHandler.launch(mySCFDataModel, this);
        // The window is shown only after the handlers and the launch handler are fully set up.
        myMEAntennaUIHelper.setVisible(true);
    }

    /**
     * The method sets the SCF data model to all action handlers
     * @param mySCFDataModel
     */
    public void setHandlersDataModel(SCFDataModel mySCFDataModel)
    {
        // The model is passed through unchecked. A null model goes to every handler as is. The
        // handlers have no order dependency on each other, so the sequence of these calls carries
        // no meaning.
        myMHATypeComboBoxEDTActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaSettingTableActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myVSWRMinorSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myDistanceFromLowFreqCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myDistanceFromLowFreq_SpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myAdditionalRxGainCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myVSWRMajorSpinnerActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMHABypassSupportedCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMHAAisgModeCheckBoxActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaFRMDetectedFromActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaANTDetectedFromActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaFeederVoltageActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaLNANumberActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myMEAntennaProductTypeActionHandler.setSCFDataModelInstance(mySCFDataModel);
        mySerialNumberTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myAntennaSerialNumberTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myProductCodeTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myAntennaProductCodeTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel);
        myGainTextFieldActionHandler.setSCFDataModelInstance(mySCFDataModel);
    }

    /**
     * The method sets the controller to all action handlers
     * @param controller
     */
    public void provideControllerRefToHandlers(MEAntennaUIControllerBase controller)
    {
        // This controller is separate from myCtrl. The call changes neither myCtrl nor the launch
        // handler's controller, so the launch handler and the component handlers can hold
        // different controllers.
        myMHATypeComboBoxEDTActionHandler.setControllerRef(controller);
        myMEAntennaSettingTableActionHandler.setControllerRef(controller);
        myVSWRMinorSpinnerActionHandler.setControllerRef(controller);
        myDistanceFromLowFreqCheckBoxActionHandler.setControllerRef(controller);
        myDistanceFromLowFreq_SpinnerActionHandler.setControllerRef(controller);
        myAdditionalRxGainCheckBoxActionHandler.setControllerRef(controller);
        myVSWRMajorSpinnerActionHandler.setControllerRef(controller);
        myMHABypassSupportedCheckBoxActionHandler.setControllerRef(controller);
        myMHAAisgModeCheckBoxActionHandler.setControllerRef(controller);
        myMEAntennaFRMDetectedFromActionHandler.setControllerRef(controller);
        myMEAntennaANTDetectedFromActionHandler.setControllerRef(controller);
        myMEAntennaFeederVoltageActionHandler.setControllerRef(controller);
        myMEAntennaLNANumberActionHandler.setControllerRef(controller);
        myMEAntennaProductTypeActionHandler.setControllerRef(controller);
        mySerialNumberTextFieldActionHandler.setControllerRef(controller);
        myAntennaSerialNumberTextFieldActionHandler.setControllerRef(controller);
        myProductCodeTextFieldActionHandler.setControllerRef(controller);
        myAntennaProductCodeTextFieldActionHandler.setControllerRef(controller);
        myGainTextFieldActionHandler.setControllerRef(controller);
    }

    /**
     * The method sets the connection state to all action handlers
     * @param btsState
     */
    public void setConnectionState(BTSStateType btsState) {
        // The field is updated first, so it always matches the value the component handlers were
        // last given here. The launch handler is not in this list and keeps the state it received
        // in launchUI.
        myBTSStateType = btsState;
        // Every component handler gets the same value, including null, with no check. A handler
        // that reads the state before this method has ever run sees whatever it held from
        // construction.
        myMHATypeComboBoxEDTActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaSettingTableActionHandler.setConnectionState(myBTSStateType);
        myVSWRMinorSpinnerActionHandler.setConnectionState(myBTSStateType);
        myDistanceFromLowFreqCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myDistanceFromLowFreq_SpinnerActionHandler.setConnectionState(myBTSStateType);
        myAdditionalRxGainCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myVSWRMajorSpinnerActionHandler.setConnectionState(myBTSStateType);
        myMHABypassSupportedCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myMHAAisgModeCheckBoxActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaFRMDetectedFromActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaANTDetectedFromActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaFeederVoltageActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaLNANumberActionHandler.setConnectionState(myBTSStateType);
        myMEAntennaProductTypeActionHandler.setConnectionState(myBTSStateType);
        mySerialNumberTextFieldActionHandler.setConnectionState(myBTSStateType);
        myAntennaSerialNumberTextFieldActionHandler.setConnectionState(myBTSStateType);
        myProductCodeTextFieldActionHandler.setConnectionState(myBTSStateType);
        myAntennaProductCodeTextFieldActionHandler.setConnectionState(myBTSStateType);
        // This is the last of the 19 component handlers. Only the handlers listed in this method
        // see a state change made after launch.
        myGainTextFieldActionHandler.setConnectionState(myBTSStateType);
    }

}
