package com.nokia.ebts.eem.btt.model;

/**
 * Enum for the various states of the last command sent.
 */

public enum LastCommandType {
    /**
     * Values of this type are handed to the listener's handleRequestTimedOut.
     */
    START_COMMAND_SENT,
    STOP_COMMAND_SENT,
    ABORT_COMMAND_SENT,
    START_COMMAND_ACKED,
    STOP_COMMAND_ACKED,
    START_COMMAND_NACKED,
    STOP_COMMAND_NACKED,
    TIMED_OUT,
    INTERFACE_VERSION_COMMAND_SENT,
    PCM_FREQUANCY_AND_PCM_WORD, // only for PCM and DAC
    UKPT_TRACE_COMMAND_SENT

}
