package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;

import java.util.Vector;

/**
 * Interface for the Listeners that observe the state changes in the BTS TraceTool Model.
 */
public interface BTTModelUpdaterListener {

    /**
     *This method is called by the model whenever the response for a Start Trace request
     * is received from BTS and the response is an acknowledgement
     */
    public void handleTraceStarted();

    /**
     *This method is called by the model whenever the response for a Stop Trace request
     * is received from BTS and the response is an acknowledgement
     */
    public void handleTraceStopped();

    /**
     * This method is called by Model whenever the BTT model is able to get the statistics counter
     * data for the parameters specific interfaces
     * @param counterData : Contains statistics counter data
     */
    public void updateMissingTraceCount(final MissingTraceCounterData counterData);

    /**
     * This method is called by Model whenever a missing trace indication is received.
     * @param timestamp
     */
    public void handleMissingTraceIndication(final long timestamp);

    /**
     * This method is called by Model whenever it cannot start the trace using Start BTT command
     * @param bundleType
     */
    public void handleTraceNotStarted(final ResourceBundleType bundleType);

    /**
     * This method is called by Model whenever it cannot stop the trace using Stop BTT command
     * @param bundleType
     */
    public void handleTraceNotStopped(final ResourceBundleType bundleType);

    /**
     * This function gets called when BTS does not respond to Start or Stop command
     * @param failedTraceMode
     */
    public void handleCommandSendFailure(final TraceMode failedTraceMode);

    /**
     * This function is called from Model on receiving Trace response from BTS
     * @param traceBytes
     */
    public void handleTraceBytesReceived(final TraceData traceBytes);

    /**
     * This function gets called when all trace data has been collected from BTS
     */
    public void handleAllTraceCollected(final ResourceBundleType bundleType);

    /**
     * This function gets triggered when response received from BTS seems to have different version
     */
    public void showInterfaceVersionMismatch(final String fid, final String pid);

    /**
     * Updates the list of available logical units
     */
    public void updateAvailableLogicalUnitsList(final Vector<String> capabilityMap);

    /**
     * Updates the time on the UI
     */
    public void updateBTSClockTime(final String time, final String date);

    /**
     * Updates the connectionStatus label and button on UI
     */
    public void updateConnectionStatus(final EMState connectionState);

    /**
     * Called with the time value that comes with a tracing-started indication. It is a long, like
     * the trace resume time that MissingTraceCounterData carries. On the response handler side,
     * handleTraceStartIndicaton also receives a long time. Implementations should treat this as an
     * indication about a trace already running, separate from handleTraceStarted, which answers an
     * acknowledged Start Trace request.
     */
    public void handleTracingStartedIndication(final long traceResumeTime);

    /**
     * Handles the time out of the last command sent.
     */
    public void handleRequestTimedOut(final LastCommandType cmdType);

    /**
     * Handles the required action on the UI on receiving a response from
     * Monitor Interface View manager for the BTS Trace Tool Interface List
     */
    public void handleMIVResponse();

    /**
     * Returns the output folder path for the BTS Traces
     */
    public String getOutputFilePathForTraces();

    /**
     * This method updates the PCM frequency/ DAC Word description label after the
     * Both/ individual PCM frequency and DAC Word trace retrieval
     * @param success status of the retrieval
     * @param descMsg associated message to be displayed
     */
    public void showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(final boolean success, final String descMsg);
    
    /**
     * This method updates the PCM frequency/ DAC Word description label to
     * indicate a progress in the retrieval process
     * @param isInProgress State of the operation, whether in progress or not
     */
    public void showPCMFreqDACWordTraceProgressIndication(final boolean isInProgress);
}
