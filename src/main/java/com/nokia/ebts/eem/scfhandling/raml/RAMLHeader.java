package com.nokia.ebts.eem.scfhandling.raml;

import java.util.Vector;

/**
 * The header of a RAML cmData: its log entries in the order they were added.
 */
public class RAMLHeader {
    private Vector<RAMLLogEntry> myLogs = new Vector<RAMLLogEntry>();

    /**
     * Adds a log entry at the end; null is skipped.
     * @param theLog the log entry
     */
    public void addLog(RAMLLogEntry theLog) {
        if (theLog != null) {
            myLogs.add(theLog);
        }
    }

    /** @return a copy of the log entries */
    public Vector<RAMLLogEntry> getLogs() {
        return (Vector<RAMLLogEntry>) myLogs.clone();
    }

    /** Drops the log entries. */
    protected void destroy() {
        myLogs.clear();
    }
}
