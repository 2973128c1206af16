package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.plugin.operation.OperationException;
import com.nokia.em.poseidon.services.snapshot.PSnapshotServiceImpl;
import com.nokia.em.poseidon.util.file.CopyFileProgressListener;
import com.nokia.em.poseidon.util.file.PFileUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Copies the packed snapshot temp file to the snapshot location on a worker thread while invoke
 * blocks until the copy completes, fails or is cancelled.
 */
public class PCopySnapshotFileOperation implements PSnapshotCommonOperation, CopyFileProgressListener {

    private String myOperationName;
    private PSnapshotServiceImpl myService;
    private ResourceBundle myRB;
    
    private Long mySourceSize = 0L;
    private Long myDestinationSize = 0L;
    private File myDestination;
    
    private static final int UPDATE_INTERVAL = 1000;
    
    /**
     * Guards myAbort, which is set once on completion, failure or cancel; only that ends the wait
     * in invoke.
     */
    private Object myAbortLock = new Object();
    private boolean myAbort = false;
    
    private Logger myLogger;

    private Exception myOperationError = null;
    
    public PCopySnapshotFileOperation(String operationName, PSnapshotServiceImpl service) {
        myOperationName = operationName;
        myService = service;
        
        myRB = I18n.getI18n().getBundle(this.getClass());
        myLogger = LogManager.getLogger(this.getClass());
    }
    
    @Override
    public void invoke() throws OperationException {
        try {
            // Save the total size of the file which will be copied. 
            mySourceSize = myService.getSnapshotTempFile().length();
            myDestination = myService.getSnapshotLocation();
            // Copy the snapshot always on a separate thread to be able to 
            // cancel the operation if needed.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Copy the file from the temp directory into the destination file.
                        PFileUtils.copyFile(myService.getSnapshotLocation(), myService.getSnapshotTempFile(), PCopySnapshotFileOperation.this, UPDATE_INTERVAL);
                    }
                    catch (Exception e) {
                        myLogger.error("Failed to copy the snapshot", e);
                        synchronized (myAbortLock) {
                            myOperationError = e;
                            myAbort = true;
                            myAbortLock.notify();
                        }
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
                // A cancel sets no error, so invoke returns normally after a cancel.
                throw new Exception(myOperationError);
            }
        }
        catch (Exception exception) {
            myLogger.error("Failed to get the total size of the snapshot file", exception);
            // On any failure the partly written destination is deleted before the exception is
            // passed on.
            deleteSnapshotFile();
            throw new OperationException("Failed to copy the snapshot", exception);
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
     *  It returns the copied size/total size information. 
     *  
     *  @return copied size/total size */
    private String getAdditionalInfo() {
        // Sizes are shown in whole KiB, truncated: 1536000 bytes copied of 3072000 gives 1500 and
        // 3000.
        return MessageFormat.format(myRB.getString("PCopySnapshotFileOperation.AdditionalInfo"), new Object[] {myDestinationSize/1024, mySourceSize/1024});
    }

    @Override
    public void copyFileCompleted(long copiedSize) {
        // Ignored after cancel, so a late completion neither updates the description nor notifies
        // again.
        if (!myAbort) {
            myDestinationSize = copiedSize;
            // Update the progress bar according to the operation name.
            myService.updateStepDescription(this);
            synchronized (myAbortLock) {
                myAbort = true;
                myAbortLock.notify();
            }
        }
    }

    @Override
    public void copyFileFailed(long copiedSize, Exception ex) {
        // If there was an exception, just save that 
        myDestinationSize = copiedSize;
        // Update the description and save the exception
        myService.updateStepDescription(this);
        myOperationError = ex;
        synchronized (myAbortLock) {
            myAbort = true;
            myAbortLock.notify();
        }
    }

    @Override
    public void copyFileUpdated(long copiedSize) {
        synchronized (myAbortLock) {
            if (myAbort) {
                // Progress arriving after the operation has ended is dropped.
                return;
            }
        }
        myDestinationSize = copiedSize;
        // Update the progress bar according to the operation name.
        myService.updateStepDescription(this);
    }
    
    @Override
    public boolean isAbortCopyFile() {
        // If the myAbort bit is on, this means that some other part has already
        // declared the snapshot saving as cancelled, so the copying is aborted.
        synchronized (myAbortLock) {
            // Polled by the copy so it can stop once cancel or an earlier end has set the flag.
            return myAbort;
        }
    }

    /**
     * The destination is deleted while holding the lock, so isAbortCopyFile and copyFileUpdated
     * wait until the deletion has finished.
     */
    public void cancel() {
        // Setting the myAbort=true will force the operation to fail.
        synchronized (myAbortLock) {
            myAbort = true;
            // Delete the snapshot file when cancelled
            deleteSnapshotFile();
            myAbortLock.notify();
        }
    }
    
    private void deleteSnapshotFile() {
        try {
            // myDestination is null until invoke has run, so a cancel before that deletes nothing.
            Optional.ofNullable(myDestination).ifPresent(PFileUtils::delete);
        } catch(RuntimeException ex) {
            // Delete errors are only logged so they do not replace the exception that led here.
            myLogger.error("Failed to delete snapshot file: ", ex);
        }
    }
}
