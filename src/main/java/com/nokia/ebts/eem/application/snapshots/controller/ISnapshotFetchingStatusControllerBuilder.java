package com.nokia.ebts.eem.application.snapshots.controller;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

/**
 * Creating the file or the writer may fail with an IOException, which is passed to the caller.
 */
public interface ISnapshotFetchingStatusControllerBuilder {
    /*
     * Will return a buffered writer object. Holds all the logic for creation of file
     * writer and buffered writer object.
     */
    BufferedWriter getOutputWriter(File folder) throws IOException;
}
