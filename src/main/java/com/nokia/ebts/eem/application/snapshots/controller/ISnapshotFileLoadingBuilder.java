package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.main.EMUIController;

import java.io.File;
import java.util.List;

/**
 * This is interface class to separate the dependency from SnapshotFileLoadingController and build the all other object.
 *
 */
interface ISnapshotFileLoadingBuilder {
    
    /**
     * Get List<SnapshotsModelPopulator> instance
     * @return List<SnapshotsModelPopulator>
     */
    List<SnapshotsModelPopulator> getPopulators();
    
    /**
     * Will return delete file instance
     * @return File instance
     */
    File getDeleteFileInstance();
    
    
    /**
     * Will show error popup
     * @param title of the poup 
     * @param header for error popup
     * @param message to represent why error popup is started
     */
    void showErrorPopup(String title, String header, String message);
    
    /**
     * Show warning popup
     * @param title of the poup 
     * @param header for warning popup
     * @param message to represent why warning popup is started
     */
    void showWarningPopup(String title, String header, String message);
    
    /**
     * will return the instance of EMUIControllerInstance
     * @return EMUIController instance
     */
    EMUIController getEMUIControllerInstance();
}
