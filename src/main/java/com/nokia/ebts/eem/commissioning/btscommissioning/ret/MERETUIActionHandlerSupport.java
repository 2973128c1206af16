/*
 * Builds one listener object for each control of the RET editing UI, attaches those listeners to
 * the components that MERETUIHelper exposes, and can detach the same instances again. The
 * constructor creates all handlers and registers them right away, so events can reach them before
 * any data model is set. launchUI then hands the SCF data model to the component handlers, gives
 * the connection state to the launch handler, runs the launch, and shows the UI. Afterwards,
 * setConnectionState and provideControllerRefToHandlers send a new state or controller to all
 * thirteen component handlers in one call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JSpinner;

public class MERETUIActionHandlerSupport {

    /**
     * Supplies every component that gets a listener, and is the single argument each handler is
     * constructed with.
     */
    private MERETUIHelper myMERETUIHelper;
    /**
     * In the constructor, only the launch handler receives this controller; the component handlers
     * get a controller only through provideControllerRefToHandlers.
     */
    protected MERETUIControllerBase myCtrl;
    /**
     * Holds the model from the most recent launchUI call; it stays null until then.
     */
    private SCFDataModel mySCFDataModel;

    /**
     * Each handler field below is assigned in instantiateActionHandlers, and the registration,
     * removal and setter methods of this class all read these same fields.
     */
    private NewRETButtonActionHandler myNewRETButtonActionHandler;
    private DeleteRETButtonActionHandler myDeleteRETButtonActionHandler;
    private RETTableActionHandler myRETTableActionHandler;
    private DetectedFrom1ComboBoxActionHandler myDetectedFrom1ComboBoxActionHandler;
    private DetectedFrom2ComboBoxActionHandler myDetectedFrom2ComboBoxActionHandler;
    private Antennas1ComboBoxActionHandler myAntennas1ComboBoxActionHandler;
    private Antennas2ComboBoxActionHandler myAntennas2ComboBoxActionHandler;
    private Antennas3ComboBoxActionHandler myAntennas3ComboBoxActionHandler;
    private Antennas4ComboBoxActionHandler myAntennas4ComboBoxActionHandler;
    private SerialNumberTextFieldActionHandler mySerialNumberTextFieldActionHandler;
    private ProductCodeTextFieldActionHandler myProductCodeTextFieldActionHandler;
    private RETTiltAngleSpinnerActionHandler myRETTiltAngleSpinnerActionHandler;
    private TextEditorActionHandler myTextEditorActionHandler;
    /**
     * Kept apart from the component handlers: it is created in the constructor, gets the
     * controller there, and receives the connection state only inside launchUI.
     */
    private MERETUILaunchActionHandler uiLaunchActionHandler;
    /**
     * Stays null until launchUI or setConnectionState supplies a state.
     */
    private BTSStateType myBTSStateType = null;

    /**
     * The handlers must be instantiated before setAllComponentsActionHandlers runs; otherwise the
     * registration calls would pass null fields instead of handler objects.
     */
    public MERETUIActionHandlerSupport(MERETUIHelper inHelper,
                                       MERETUIControllerBase ctrl) {
        myCtrl = ctrl;
        myMERETUIHelper = inHelper;
        instantiateActionHandlers();
        uiLaunchActionHandler = new MERETUILaunchActionHandler(inHelper);
        uiLaunchActionHandler.setControllerRef(myCtrl);
        setAllComponentsActionHandlers();
    }

    /**
     * Each call creates new handler objects and overwrites the fields. If listeners are already
     * registered, deregisterActionHandler would then target the new objects while the old ones
     * stay attached to the components.
     */
    public void instantiateActionHandlers() {
        myNewRETButtonActionHandler = new NewRETButtonActionHandler(
                myMERETUIHelper);
        myDeleteRETButtonActionHandler = new DeleteRETButtonActionHandler(
                myMERETUIHelper);
        myRETTableActionHandler = new RETTableActionHandler(myMERETUIHelper);
        myDetectedFrom1ComboBoxActionHandler = new DetectedFrom1ComboBoxActionHandler(
                myMERETUIHelper);
        myDetectedFrom2ComboBoxActionHandler = new DetectedFrom2ComboBoxActionHandler(
                myMERETUIHelper);
        myAntennas1ComboBoxActionHandler = new Antennas1ComboBoxActionHandler(
                myMERETUIHelper);
        myAntennas2ComboBoxActionHandler = new Antennas2ComboBoxActionHandler(
                myMERETUIHelper);
        myAntennas3ComboBoxActionHandler = new Antennas3ComboBoxActionHandler(
                myMERETUIHelper);
        myAntennas4ComboBoxActionHandler = new Antennas4ComboBoxActionHandler(
                myMERETUIHelper);
        mySerialNumberTextFieldActionHandler = new SerialNumberTextFieldActionHandler(
                myMERETUIHelper);
        myProductCodeTextFieldActionHandler = new ProductCodeTextFieldActionHandler(
                myMERETUIHelper);
        myRETTiltAngleSpinnerActionHandler = new RETTiltAngleSpinnerActionHandler(
                myMERETUIHelper);
        myTextEditorActionHandler = new TextEditorActionHandler(myMERETUIHelper);
    }

    /**
     * Swing keeps duplicate listeners, so calling this twice without deregistering in between
     * makes each event reach the same handler twice.
     */
    public void setAllComponentsActionHandlers() {
        myMERETUIHelper.getNewRETButton().addActionListener(
                myNewRETButtonActionHandler);
        myMERETUIHelper.getDeleteRETButton().addActionListener(
                myDeleteRETButtonActionHandler);
        // The listener goes on the selection model and not on the table itself, so it hears every
        // selection change, whether it comes from the mouse, the keyboard or a programmatic
        // change.
        myMERETUIHelper.getRETTable().getSelectionModel()
        .addListSelectionListener(myRETTableActionHandler);
        // A JComboBox item listener is told once for the item being deselected and once for the
        // item being selected, so a single user choice can deliver two events.
        myMERETUIHelper.getDetectedFrom1ComboBox().addItemListener(
                myDetectedFrom1ComboBoxActionHandler);
        myMERETUIHelper.getDetectedFrom2ComboBox().addItemListener(
                myDetectedFrom2ComboBoxActionHandler);
        myMERETUIHelper.getAntennas1ComboBox().addItemListener(
                myAntennas1ComboBoxActionHandler);
        myMERETUIHelper.getAntennas2ComboBox().addItemListener(
                myAntennas2ComboBoxActionHandler);
        myMERETUIHelper.getAntennas3ComboBox().addItemListener(
                myAntennas3ComboBoxActionHandler);
        myMERETUIHelper.getAntennas4ComboBox().addItemListener(
                myAntennas4ComboBoxActionHandler);
        // The serial number handler is registered for two event kinds, key presses and focus
        // changes, so the one object hears both typing and leaving the field.
        myMERETUIHelper.getSerialNumberTextField().addKeyListener(
                mySerialNumberTextFieldActionHandler);
        myMERETUIHelper.getSerialNumberTextField().addFocusListener(
                mySerialNumberTextFieldActionHandler);
        myMERETUIHelper.getProductCodeTextField().addKeyListener(
                myProductCodeTextFieldActionHandler);
        myMERETUIHelper.getProductCodeTextField().addFocusListener(
                myProductCodeTextFieldActionHandler);
        // The change listener fires when the spinner value is committed. The focus listener goes
        // on the editor's inner text field, where the typing actually happens. The cast requires
        // the spinner's editor to be a JSpinner.NumberEditor and throws ClassCastException
        // otherwise.
        myMERETUIHelper.getRETTiltAngleSpinner().addChangeListener(
                myRETTiltAngleSpinnerActionHandler);
        ((JSpinner.NumberEditor) myMERETUIHelper.getRETTiltAngleSpinner().getEditor()).
            getTextField().addFocusListener(myRETTiltAngleSpinnerActionHandler);
        // Like the serial and product code fields, the text editor gets its handler as both key
        // and focus listener.
        myMERETUIHelper.getTextEditor().addKeyListener(
                myTextEditorActionHandler);
        myMERETUIHelper.getTextEditor().addFocusListener(
                myTextEditorActionHandler);
    }

    /**
     * Mirrors setAllComponentsActionHandlers call for call. Removal works only for the exact
     * instances held in the fields, so the fields must not have been replaced since registration.
     */
    public void deregisterActionHandler() {
        myMERETUIHelper.getNewRETButton().removeActionListener(
                myNewRETButtonActionHandler);
        myMERETUIHelper.getDeleteRETButton().removeActionListener(
                myDeleteRETButtonActionHandler);
        myMERETUIHelper.getRETTable().getSelectionModel()
        .removeListSelectionListener(myRETTableActionHandler);
        myMERETUIHelper.getDetectedFrom1ComboBox().removeItemListener(
                myDetectedFrom1ComboBoxActionHandler);
        myMERETUIHelper.getDetectedFrom2ComboBox().removeItemListener(
                myDetectedFrom2ComboBoxActionHandler);
        myMERETUIHelper.getAntennas1ComboBox().removeItemListener(
                myAntennas1ComboBoxActionHandler);
        myMERETUIHelper.getAntennas2ComboBox().removeItemListener(
                myAntennas2ComboBoxActionHandler);
        myMERETUIHelper.getAntennas3ComboBox().removeItemListener(
                myAntennas3ComboBoxActionHandler);
        myMERETUIHelper.getAntennas4ComboBox().removeItemListener(
                myAntennas4ComboBoxActionHandler);
        myMERETUIHelper.getSerialNumberTextField().removeKeyListener(
                mySerialNumberTextFieldActionHandler);
        myMERETUIHelper.getSerialNumberTextField().removeFocusListener(
                mySerialNumberTextFieldActionHandler);
        myMERETUIHelper.getProductCodeTextField().removeKeyListener(
                myProductCodeTextFieldActionHandler);
        myMERETUIHelper.getProductCodeTextField().removeFocusListener(
                myProductCodeTextFieldActionHandler);
        // The focus listener on the spinner's editor text field is removed below as a separate
        // step; dropping it would leave that listener attached after deregistration.
        myMERETUIHelper.getRETTiltAngleSpinner().removeChangeListener(
                myRETTiltAngleSpinnerActionHandler);
        ((JSpinner.NumberEditor) myMERETUIHelper.getRETTiltAngleSpinner().getEditor()).
            getTextField().removeFocusListener(myRETTiltAngleSpinnerActionHandler);
        myMERETUIHelper.getTextEditor().removeKeyListener(
                myTextEditorActionHandler);
        myMERETUIHelper.getTextEditor().removeFocusListener(
                myTextEditorActionHandler);
    }

    /**
     * The steps run in a fixed order: store the inputs, hand the model to the component handlers,
     * prepare the launch handler, run the launch, and only then show the UI, so the first visible
     * state already reflects the model.
     */
    public void launchUI(SCFDataModel inDataModel, BTSStateType inBTSState) {
        mySCFDataModel = inDataModel;
        myBTSStateType = inBTSState;
        setHandlersDataModel(inDataModel);
        // The state goes to the launch handler only; the component handlers see it only after
        // setConnectionState is called.
        uiLaunchActionHandler.setConnectionState(inBTSState);
        // Passing this gives the launch handler a reference to this support object along with the
        // model.
        uiLaunchActionHandler.launch(inDataModel, this);
        myMERETUIHelper.setVisible(true);
    }

    /**
     * Reaches the thirteen component handlers but not the launch handler, which receives the model
     * as a launch argument instead.
     */
    public void setHandlersDataModel(SCFDataModel inDataModel) {
        myNewRETButtonActionHandler.setSCFDataModelInstance(inDataModel);
        myDeleteRETButtonActionHandler.setSCFDataModelInstance(inDataModel);
        myRETTableActionHandler.setSCFDataModelInstance(inDataModel);
        myDetectedFrom1ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        myDetectedFrom2ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        myAntennas1ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        myAntennas2ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        myAntennas3ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        myAntennas4ComboBoxActionHandler.setSCFDataModelInstance(inDataModel);
        mySerialNumberTextFieldActionHandler.setSCFDataModelInstance(inDataModel);
        myProductCodeTextFieldActionHandler.setSCFDataModelInstance(inDataModel);
        myRETTiltAngleSpinnerActionHandler.setSCFDataModelInstance(inDataModel);
        myTextEditorActionHandler.setSCFDataModelInstance(inDataModel);
    }

    /**
     * The constructor does not call this method, so the component handlers have no controller
     * until a caller invokes it.
     */
    public void provideControllerRefToHandlers(MERETUIControllerBase inController) {
        myNewRETButtonActionHandler.setControllerRef(inController);
        myDeleteRETButtonActionHandler.setControllerRef(inController);
        myRETTableActionHandler.setControllerRef(inController);
        myDetectedFrom1ComboBoxActionHandler.setControllerRef(inController);
        myDetectedFrom2ComboBoxActionHandler.setControllerRef(inController);
        myAntennas1ComboBoxActionHandler.setControllerRef(inController);
        myAntennas2ComboBoxActionHandler.setControllerRef(inController);
        myAntennas3ComboBoxActionHandler.setControllerRef(inController);
        myAntennas4ComboBoxActionHandler.setControllerRef(inController);
        mySerialNumberTextFieldActionHandler.setControllerRef(inController);
        myProductCodeTextFieldActionHandler.setControllerRef(inController);
        myRETTiltAngleSpinnerActionHandler.setControllerRef(inController);
        myTextEditorActionHandler.setControllerRef(inController);
    }

    /**
     * The state is stored first and then the stored field is forwarded, so all thirteen handlers
     * get the same value as myBTSStateType; the launch handler is not updated here.
     */
    public void setConnectionState(BTSStateType inState) {
        myBTSStateType = inState;
        myNewRETButtonActionHandler.setConnectionState(myBTSStateType);
        myDeleteRETButtonActionHandler.setConnectionState(myBTSStateType);
        myRETTableActionHandler.setConnectionState(myBTSStateType);
        myDetectedFrom1ComboBoxActionHandler.setConnectionState(myBTSStateType);
        myDetectedFrom2ComboBoxActionHandler.setConnectionState(myBTSStateType);
        myAntennas1ComboBoxActionHandler.setConnectionState(myBTSStateType);
        myAntennas2ComboBoxActionHandler.setConnectionState(myBTSStateType);
        myAntennas3ComboBoxActionHandler.setConnectionState(myBTSStateType);
        myAntennas4ComboBoxActionHandler.setConnectionState(myBTSStateType);
        mySerialNumberTextFieldActionHandler.setConnectionState(myBTSStateType);
        myProductCodeTextFieldActionHandler.setConnectionState(myBTSStateType);
        myRETTiltAngleSpinnerActionHandler.setConnectionState(myBTSStateType);
        myTextEditorActionHandler.setConnectionState(myBTSStateType);
    }
}
