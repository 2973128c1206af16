package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.controller.UserInterfaceListener;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTModelInterface;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTUkptTraceData;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Defines methods of Controller that are required by the view 
 */
public interface BTTControllerUpdaterInterface {
    /**
     * Launches the BTT UI.
     */
    abstract void launchInterface();

    /**
     * @return the selected trace type.
     */
    abstract BTTUIComponents getSelectedRadioButton();

    /**
     * Registers a listener interested in registering user action events.
     * @param uiListener the user interface event listener.
     */
    abstract void registerUIListener(final UserInterfaceListener uiListener);

    /**
     * Notifies the view about the trace selection made by the user.
     * @param traceType the type of trace selected by the user.
     */
    abstract void updateInterfaceForTraceSelection(final TraceType traceType);

    /**
     * Notifies the view about the trigger type provided by the user.
     * @param triggerType the trigger type 
     */
    abstract void updateInterfaceForTriggerSelection(final TriggerType triggerType);

    /**
     * Registers the model query interface with the view, so that view can interact directly with the model.
     * @param modelQueryInterface a reference to a model query interface.
     */
    abstract void registerModelQueryInterface(BTTModelQueryInterface modelQueryInterface);

    /**
     * Notifies the view that the trace file loaded by the user is verified by the model.
     */
    abstract void updateInterfaceForLoadedTraceInputFile();

    /**
     * Notifies the view that the output file path provided by the user is verified by the model.
     */
    abstract void updateInterfaceForOutputFileSelection();

    /**
     * Notifies the view that the mandatory parameter is not provided by the user.
     * @param parameterType the parameter type that is not provided by the user.
     */
    abstract void handleMandatoryParameter(final ParameterType parameterType);

    /**
     * Prepares the view to handle the start BTT request 
     * @return the BTT command parameters.
     * @throws EMException any exception that occurs as part of this operation
     */
    abstract BTSTraceToolCommandData prepareForStartRequest() throws EMException;

    /**
     * Prepares the view to handle the stop BTT request
     * @return true if the BTT stop request can be serviced.
     */
    abstract boolean prepareForStopRequest();

    /**
     * Disposes of the elements that are initialized as part of launching BTT from BTS view.
     * @return true if the interface is disposed successfully.
     */
    abstract boolean disposeInterface();
    
    /**
     * Updates interface with the time type based trigger data
     * @param startTimeType time type based trigger type
     */
    abstract void updateInterfaceForTimeBasedTriggerData(final StartTimeType startTimeType);
    
    /**
     * Initializes interface to display default values.
     */
    abstract void initializeInterface();
    
    /**
     * Updates interface when associated trx list is reset by model upon reception of a command_result
     */
    abstract void updateInterfaceOnTRXSelection();
    
    /**
     * Updates the interface on an abort request 
     */
    abstract void updateInterfaceOnAbortRequest();
    
    /**
     *  Updates UI to set trace file header description
     */
    abstract void updateInterfaceForTraceFileHeader();
    
    /**
     * On selection of trace option 
     * @param traceType the trace option selected
     */
    abstract void updateOutputFilePath(TraceType traceType);
    
    /**
     * Updates UI components when trace type selected on the interface.
     * @param traceType the trace selected.
     */
    abstract void updateTraceDependentUIComponent(TraceType traceType);
    
    /**
     * Shows exit or disconnect confirmation message.
     */
    public abstract boolean showConfirmationMessageForExitOrDisconnect();
    
    /**
     * Disposes interface for exit and disconnect operation.
     */
    public abstract void disposeInterfaceForEMExitOrDisconnect();

    /**
     * Sets instance of model to register for notifications.
     * @param modelInterface the model instance.
     */
    abstract void setNotificationRegistrationInterface(final BTTModelInterface modelInterface);
    
    /**
     * Prepares for the BTT command parameters required to start UKPT trace.
     * @return the UKPT trace command parameters.
     * @throws EMException on exception.
     */
    public abstract BTTUkptTraceData prepareUkptTraceData() throws EMException;

    /**
     * Handles save trace button selection by the user.
     */
    public abstract void handleUkptSaveButtonSelection();
    
    /**
     * Updates interface with the nack status
     */
    abstract void updateUIForNack();
    
    /**
     * Returns if bttInterface is being shown.
     * @return true if the interface is launched, false otherwise.
     */
    abstract boolean isShowing();
}
