/*
 * Implements the BTT model listener for CLI use. Every trace callback is an empty no-op, so start,
 * stop, data, timeout and status events are ignored. Only getOutputFilePathForTraces does
 * anything: it places the trace history file under the active report path.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.LastCommandType;
import com.nokia.ebts.eem.btt.model.MissingTraceCounterData;
import com.nokia.ebts.eem.btt.model.TraceData;
import com.nokia.ebts.eem.btt.model.TraceMode;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;

import java.util.Vector;

/**
 * This class is used for registering callbacks for BTT commands in CLI interface
 * 
 *
 */
public class BTTModelListenerUpdaterForCLI implements BTTModelUpdaterListener {

    /**
     * No-op; trace start events are dropped by this listener.
     */
    @Override
    public void handleTraceStarted() {

    }

    @Override
    public void handleTraceStopped() {

    }

    @Override
    public void updateMissingTraceCount(MissingTraceCounterData counterData) {

    }

    @Override
    public void handleMissingTraceIndication(long mivTimestamp) {

    }

    @Override
    public void handleTraceNotStarted(ResourceBundleType reason) {

    }

    @Override
    public void handleTraceNotStopped(ResourceBundleType reason) {

    }

    @Override
    public void handleCommandSendFailure(TraceMode traceMode) {

    }

    /**
     * No-op; received trace bytes are not handled by this listener.
     */
    @Override
    public void handleTraceBytesReceived(TraceData traceData) {

    }

    @Override
    public void handleAllTraceCollected(ResourceBundleType reason) {

    }

    @Override
    public void showInterfaceVersionMismatch(String bttVersion, String btsVersion) {

    }

    @Override
    public void updateAvailableLogicalUnitsList(Vector<String> trxList) {

    }

    @Override
    public void updateBTSClockTime(String systemDate, String systemTime) {

    }

    @Override
    public void updateConnectionStatus(EMState connectionStatus) {

    }

    @Override
    public void handleTracingStartedIndication(long btsTime) {

    }

    @Override
    public String getOutputFilePathForTraces() {

        // The path is read at each call, so it follows whatever report path the CLI last set. For
        // example, "C:\reports" gives "C:\reports\PCM_DACTRACE_HISTORY.txt"; the separator is
        // always a backslash.
        return EMCLIConstants.getActiveReportPath() + "\\" + "PCM_DACTRACE_HISTORY.txt";
    }

    @Override
    public void handleRequestTimedOut(LastCommandType lastCommandType) {

    }

    @Override
    public void showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(boolean isSending, String btsRealTime) {

    }

    @Override
    public void showPCMFreqDACWordTraceProgressIndication(boolean progress) {

    }

    @Override
    public void handleMIVResponse() {

    }

}
