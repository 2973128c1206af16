package com.nokia.ebts.eem.application.snapshots.view;

import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;

import java.util.ArrayList;

/**
 * This interface defines the various sub modules needed by SnapshotsUI class
 * for building the UI panels (Dialog). It basically provides various layouts
 * and UI components needed by the SnapshotsUI while building the UI.
 */
public interface SnapshotsUIBuilderInterface {
    
    /**
     * Method to get the list of FRM from Object model.
     * 
     * @return ArrayList<FRMAuto> list of FRM.
     */
    public ArrayList<FRMAuto> getFRMList();

    /**
     * Method to get the vertical layout of the task panel
     * of the snapshots Dialog.
     * 
     * @return EMVerticalLayout Vertical layout of the task panel.
     */
    
    public EMVerticalLayout getTaskPanelVerticalLayout();

    /**
     * Method to get the vertical layout for top left area alignment
     * of the snapshots Dialog.
     * 
     * @return EMVerticalLayout Vertical layout for top left area alignment.
     */
    public EMVerticalLayout getAlignLeftVerticalLayout();

}
