/*
 * Watches a child process on its own thread and tells a CLModelListener when the process ends
 * without being marked as an expected exit. Callers start monitoring once the process exists. They
 * call setLegalExit(true) before a planned shutdown, or stopMonitoring to drop the listener so no
 * notice is sent.
 */
package com.nokia.em.launcher.model;

import org.apache.log4j.Logger;

public class CLChildProcessMonitor {

    private Process myProcess;
    private boolean myLegalExit;
    /**
     * Volatile because the monitoring thread writes it while other threads read it. It turns true
     * only once that thread runs, so it can still read false just after startMonitoring returns.
     */
    private volatile boolean myRunning = false;
    private CLModelListener myModelListener;
    private Logger myLogger;
    
    public CLChildProcessMonitor(Process aProcess, CLModelListener aCLModelListener) {
        myProcess = aProcess;
        myModelListener = aCLModelListener;
        myLogger = Logger.getLogger(getClass());
    }
    
    public boolean isChildProcessRunning() {
        return myRunning;
    }
    
    /**
     * Sets the program to closing.
     * 
     * @param aLegalExit true if the child process exit is expected
     */
    public void setLegalExit(boolean aLegalExit) {
        myLegalExit = aLegalExit;
    }

    /**
     * Stop the child process monitor by releasing the model listener.
     */
    public void stopMonitoring() {
        myModelListener = null;

    }
    
    public void startMonitoring() {
        // Resetting here stops a legal-exit flag left over from an earlier run from hiding an exit
        // in this one.
        myLegalExit = false;
        
        Thread theMonitoringThread = new Thread(new Runnable() {
            
            public void run() {
                try {
                    long theStartTime = System.currentTimeMillis();
                    
                    myRunning = true;
                    myProcess.waitFor();
                    // Process has exited
                    myRunning = false;
                    myLogger.debug("Waiting time: "+(System.currentTimeMillis() - theStartTime));
                    // Sleep 500 ms before checking whether the exit was expected
                    Thread.sleep(500);
                    // Because of the pause above, a setLegalExit(true) made within 500 ms after
                    // the process ended still suppresses the notice.
                    if(!myLegalExit) {
                    	// After stopMonitoring the listener is null, so an unexpected exit goes
                    	// unreported.
                    	if(myModelListener!=null) {
                    		myModelListener.notifyChildExitedUnexpectedly();
                    	}
                    }   
                } catch (Exception e) {
                    // An interruption during waitFor or the sleep lands here, and then no listener
                    // is notified.
                    myLogger.error("Waiting for the childprocess iterrupted", e);
                }
                
            }
        });
        theMonitoringThread.start();
    }

}
