package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Class Name : PWESyncTRSProcessorInterface
 * Description : Interface that holds the various call back methods implemented by PWE Synchronization TRS Processor class.
 */
public interface PWESyncTRSProcessorInterface extends TransmissionProcessorInterface
{
    /**
        This method is called when all SCF interaction to fetch the synchronization settings ( PriorityList ) is complete.
        This function call means all the Setters are been called and all the relevant SCF configurations are been executed successfully.
    **/

    public void q1OperationCompleteForFetchPWESynchSettings (ArrayList<SyncSourcesItem> prioritySourcesList, AdaptiveClkRecoveryAlgoType recoveryAlgoType);

    /**
        This method is called when all SCF interaction to fetch the active synchronization source is complete.
        This function call means all the Setters are been called and all the relevant SCF configurations are been executed successfully.
    **/

    public void q1OperationCompleteForActiveSyncSource (SyncSourcesItem activesyncSource );

    /**
     	This method is called when all SCF interaction to fetch the synchronization ( Allocation ) is complete.
        This function call means all the Setters are been called and all the relevant SCF configurations are been executed successfully.
    **/
    public void q1OperationCompleteForActiveSyncSourceAndClkRecoveryState (	SyncSourcesItem activesyncSource ,
													                        HashMap<PWIDType, ClockRecoveryStateData> pWESynchronizationCompleteData	);

    /**
     * Completion callback for the SIR clock recovery state fetch. Unlike the other fetch callbacks
     * it passes no fetched data as arguments.
     */
    public void q1OperationCompleteForClockRecoveryStateForSIR();

    /**
        This method is called when all SCF interaction to send the synchronization settings ( PriorityList ) is complete.
        This function call means all the Setters are been called and all the relevant SCF configurations are been executed successfully.
    **/

    public void q1OperationCompleteForSendPWESynchSettings  ();

    /**
        This method is called when all SCF interaction to send the clock recovery mode ( Adaptive Clock Recovery) is complete.
        This function call means all the Setters are been called and all the relevant SCF configurations are been executed successfully.
    **/

    public void q1OperationCompleteForSendClkRecoveryMode();

    /**
     * Failure path: reports that a command could not be sent while polling. It carries only a
     * reason string, not partial results like the completion callbacks.
     */
    public void commandSendFailedForPolling(String errorReason);

}
