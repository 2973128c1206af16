/*
 * TimerTask that logs on creation and on running, then sets a completion flag that callers can
 * poll through isComplete.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.TimerTask;

/**
 * Timer task that marks itself complete once it has run.
 */
public class ScheduleEventTask extends TimerTask 
{
    private static int instanceCount = 0;
    
    private boolean isComplete = false;

    public boolean isComplete() {
        return isComplete;
    }
    
    ScheduleEventTask()
    {    	
    	instanceCount++;
    	EMLogger.logBatchUploadInfo("Created instance of ScheduleEvent Task:" +instanceCount);
    }
    
    @Override
    public void run() 
    {
    	// The logged number is the static total of instances created so far, not this task's own
    	// creation number.
    	EMLogger.logBatchUploadInfo("Running instance of ScheduleEvent Task:" +instanceCount);
        isComplete = true;
    }
}
