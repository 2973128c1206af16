/*
 * Writes the current global settings as snapshot.properties into the snapshot temp directory, as
 * one named step of the snapshot operations. invoke never throws, because failures to open, write
 * or close the stream are only logged, so the step finishes normally even when the file is missing
 * or partial.
 */
package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.services.snapshot.PSnapshotServiceImpl;
import com.nokia.em.poseidon.util.PSettings;
import com.nokia.em.poseidon.util.file.PFileOutputStream;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

public class PSavePropertiesOperation implements PSnapshotCommonOperation {

    private String myOperationName;
    private PSnapshotServiceImpl myService;
    
    public PSavePropertiesOperation(String operationName, PSnapshotServiceImpl service) {
        myOperationName = operationName;
        myService = service;
    }

    @Override
    public void invoke() {
        File settingsFile = new File(myService.getSnapshotTempDir(), "snapshot.properties");
        PFileOutputStream outStream = null;
        try {
            // Save the current settings into the snapshot temp dir.
            outStream = new PFileOutputStream(settingsFile);
            PSettings.getInstance().save(outStream);
        } catch (IOException exception) {
            LogManager.getLogger(this.getClass()).error("Could not save settings to snapshot", exception);
        } finally {
            // Closing in finally releases the file even when saving fails; outStream stays null if
            // the constructor threw, hence the null check.
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException exception) {
                LogManager.getLogger(this.getClass()).error("Could not close the outputstream", exception);
            }
        }
    }

    public void setName(String name) {
        myOperationName = name;
    }
    
    @Override
    public String getName() {
        // Unlike the copy and pack operations, the plain name is returned with no progress suffix,
        // since this step reports no sizes.
        return myOperationName;
    }
}
