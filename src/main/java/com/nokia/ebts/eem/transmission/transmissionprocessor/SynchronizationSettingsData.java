package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;

import java.util.ArrayList;

/**
 * This class contains Synchronization settings information
 * 
 */
public class SynchronizationSettingsData {
    /**
     * Recovery Mode
     */
    private AdaptiveClkRecoveryAlgoType recoveryMode = null;

    /**
     * Active Source info
     */
    private SyncSourcesItem activeSource = null;

    /**
     * List of priority sources.
     */
    private ArrayList<SyncSourcesItem> prioritySyncSourceList = null;

    /**
     * List of priority sources that exist.
     */
    private ArrayList<SyncSourcesItem> existPrioritySyncSourceList = null;

    /**
     * @return
     *         the recovery Mode.
     */
    public AdaptiveClkRecoveryAlgoType getRecoveryMode() {
        // Null until setRecoveryMode is called.
        return recoveryMode;
    }

    /**
     * Setter for recovery mode
     * 
     * @param recoveryMode
     */
    public void setRecoveryMode(AdaptiveClkRecoveryAlgoType recoveryMode) {
        this.recoveryMode = recoveryMode;
    }

    /**
     * Getter for priority sync sources list
     */
    public ArrayList<SyncSourcesItem> getPrioritySyncSourcesList() {
        // Returns the stored list itself, so changes made by the caller alter this object's data.
        // Null until set.
        return prioritySyncSourceList;
    }

    /**
     * Setter for priority sync sources list
     * 
     * @param synchSourcesList
     */
    public void setPrioritySyncSourcesList(
            ArrayList<SyncSourcesItem> synchSourcesList) {
        // Keeps the caller's list reference without copying it.
        prioritySyncSourceList = synchSourcesList;
    }

    /**
     * Setter for priority sync sources that exist
     * 
     * @param synchSourcesList
     */
    public void setExistPrioritySourcesList(
            ArrayList<SyncSourcesItem> synchSourcesList) {
        // Stored independently of the priority list; nothing here keeps the two lists consistent.
        existPrioritySyncSourceList = synchSourcesList;
    }

    /**
     * Getter for list of available priority sources
     */
    public ArrayList<SyncSourcesItem> getExistPrioritySourcesList() {
        // Same list instance passed to setExistPrioritySourcesList, or null if it was never set.
        return existPrioritySyncSourceList;
    }

    /**
     * @return the activeSource
     */
    public SyncSourcesItem getActiveSource() {
        // Null until setActiveSource is called.
        return activeSource;
    }

    /**
     * @param activeSource
     *            the activeSource to set
     */
    public void setActiveSource(SyncSourcesItem activeSource) {
        this.activeSource = activeSource;
    }
}
