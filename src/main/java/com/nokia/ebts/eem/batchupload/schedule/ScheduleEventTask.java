/*
 * Timer task that logs when it runs and sets a flag that callers can poll through isComplete.
 */
package com.nokia.ebts.eem.batchupload.schedule;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.TimerTask;

public class ScheduleEventTask extends TimerTask
{
    private static int instanceCount = 0;
    private boolean isComplete = false;

    public boolean isComplete()
    {
        return isComplete;
    }

    ScheduleEventTask()
    {
        instanceCount++;
        EMLogger.logBatchUploadInfo( "Created instance of ScheduleEvent Task:" + instanceCount );
    }

    public void run()
    {
        // instanceCount is static, so this logs how many tasks exist now, not which task is
        // running.
        EMLogger.logBatchUploadInfo( "Running instance of ScheduleEvent Task:" + instanceCount );
        // event occurred and is handled
        isComplete = true;
    }
}
