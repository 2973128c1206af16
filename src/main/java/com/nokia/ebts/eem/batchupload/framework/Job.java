package com.nokia.ebts.eem.batchupload.framework;

/**
 * Interface to dynamically track and execute threads thereby providing an 
 * extension point for supporting different data uploads using a single interface.
 */
public interface Job {
    /**
     * Starts the work; BatchUploadThread runs it on its own thread.
     */
    public void execute();
    public void stopExecution();
}
