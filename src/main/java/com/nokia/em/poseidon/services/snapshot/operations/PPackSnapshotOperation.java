package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.plugin.operation.OperationException;
import com.nokia.em.poseidon.services.snapshot.PSnapshotServiceImpl;
import com.nokia.em.poseidon.util.file.PFileUtils;
import com.nokia.em.poseidon.util.file.ZippingProgressListener;

import java.text.MessageFormat;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Zips the snapshot temp directory into the snapshot temp file on a worker thread; invoke blocks
 * until zipping completes, fails or is cancelled.
 */
public class PPackSnapshotOperation implements PSnapshotCommonOperation, ZippingProgressListener {

    private String myOperationName;
    private PSnapshotServiceImpl myService;
    private ResourceBundle myRB;
    
    private Long myTotalSize = 0L;
    private Long myPackedSize = 0L;
    private static int UPDATE_INTERVAL = 1000;
    
    private Object myAbortLock = new Object();
    /**
     * Set once, by completion, failure or cancel; the wait in invoke ends only when it is true.
     */
    private volatile boolean myAbort = false;
    
    private Logger myLogger;

    private Exception myOperationError = null;
    
    public PPackSnapshotOperation(String operationName, PSnapshotServiceImpl service) {
        myOperationName = operationName;
        myService = service;
        
        myRB = I18n.getI18n().getBundle(this.getClass());
        myLogger = LogManager.getLogger(this.getClass());
    }
    
    @Override
    public void invoke() throws OperationException {
        try {
            // Save the total size of the file which will be zipped. 
            myTotalSize = PFileUtils.getFileSize(myService.getSnapshotTempDir());
            // Zip the snapshot always on a separate thread to be able to 
            // cancel the operation if needed.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Start the zip operation on the new thread.
                        PFileUtils.zip(myService.getSnapshotTempFile(), myService.getSnapshotTempDir(), PPackSnapshotOperation.this, UPDATE_INTERVAL);
                    }
                    catch (Exception e) {
                        myLogger.error("Failed to zip the snapshot", e);
                        zippingFailed(myPackedSize, e);
                    }
                }
            }).start();
            // Wait until the myAbort is set to true.
            synchronized (myAbortLock) {
                // The loop covers spurious wakeups; an interrupt does not end the wait, only
                // myAbort does.
                while (!myAbort) {
                    try {
                        myAbortLock.wait();
                    } catch (InterruptedException ex) { }
                }
            }
            // If there was an error, then throw an exception
            if (myOperationError != null) {
                // A cancel sets no error, so invoke returns normally after a cancel; unlike the
                // copy step, nothing is deleted here.
                throw new Exception(myOperationError);
            }
        }
        catch (Exception exception) {
            myLogger.error("Failed to get the total size of the snapshot file", exception);
            throw new OperationException("Failed to zip the snapshot", exception);
        }
    }

    public void setName(String name) {
        myOperationName = name;
    }
    
    @Override
    public String getName() {
        return myOperationName + " " + getAdditionalInfo();
    }
    
    /** The method is used to change the operation name during progress update.
     *  It returns the zipping size/total size information. 
     *  
     *  @return zip size/total size */
    private String getAdditionalInfo() {
        // Sizes are in whole KiB, truncated, and the total is the size of the whole temp
        // directory: 2097152 bytes shows as 2048.
        return MessageFormat.format(myRB.getString("PPackSanpshotOperation.AdditionalInfo"), new Object[] {myPackedSize/1024, myTotalSize/1024});
    }

    @Override
    public void zippingCompleted(long zippedSize) {
        // Unlike the copy step, completion is still recorded and notified after a cancel.
        myPackedSize = zippedSize;
        // Update the progress bar according to the operation name.
        myService.updateStepDescription(this);
        synchronized (myAbortLock) {
            myAbort = true;
            myAbortLock.notify();
        }
    }

    @Override
    public void zippingFailed(long zippedSize, Exception ex) {
        // If there was an exception, just save that 
        myPackedSize = zippedSize;
        // Update the description and save the exception
        myService.updateStepDescription(this);
        myOperationError = ex;
        synchronized (myAbortLock) {
            myAbort = true;
            myAbortLock.notify();
        }
    }

    @Override
    public void zippingUpdated(long zippedSize) {
        synchronized (myAbortLock) {
            if (myAbort) {
                // Progress arriving after the operation has ended is dropped.
                return;
            }
        }
        myPackedSize = zippedSize;
        // Update the progress bar according to the operation name.
        myService.updateStepDescription(this);
    }

    /**
     * Unlike the copy step, no file is deleted on cancel.
     */
    public void cancel() {
        // Setting the myAbort=true will force the operation to fail.
        synchronized (myAbortLock) {
            myAbort = true;
        }
    }
}
