package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.btt.communication.message.NackReasonType;
import com.nokia.ebts.eem.btt.communication.message.TraceCompleteReasonType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Interface for handling BTS Trace Tool responses from BTS
 */

public interface BTTResponseHandlerInterface  {

    /**
     * Takes the trace resume time as a long. It is named like the resume time that
     * MissingTraceCounterData stores.
     */
    public void handleMissingTraceIndication(final long traceResumeTime);

    /**
     * Handles the Statistics Counter for all the interfaces for which BTT has been started
     */
    public void handleMissingTraceCount(final MissingTraceCounterData counterData);

    /**
     * Handles the ACK from BTS for Start or Stop request
     */
    public void handleAck();

    /**
     * Handles the NACK from BTS for Start or Stop request
     */
    public void handleNack(final NackReasonType reason);

    /**
     * This routine will be called when binary BTS trace data is received
     * @param traceData trace data sent by BTS
     */
    public void handleBTSTrace(final TraceData traceData);

    /**
     * This routine will be called when the message indicating the completion
     * of the Trace Collection process is received.
     */
    public void handleCompletionOfTraceProcess(final TraceCompleteReasonType traceCompleteReasonType);

    /**
     * This routine cancels the timer based on the type of timer mentioned as
     * parameter.
     */
    public void cancelTimer(final short type) throws EMException;

    /**
     * The version value is received as a long.
     */
    public void handleInterfaceVersion(long version);
    /**
     * This receives the time carried by a trace start indication.
     */
    public void handleTraceStartIndicaton(long time);
}
