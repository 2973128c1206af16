package com.nokia.ebts.eem.application.snapshots.view;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;

import java.util.ArrayList;

import javax.swing.SwingConstants;

/**
 * This class implements methods used for building the snapshots
 * dialog GUI. The methods implemented in this class are used to provide the
 * various sub modules needed by SnapshotsUI class for building the UI panels
 * (Dialog). It basically provides various layouts and UI components needed by the
 * SnapshotsUI while building the UI.
 */

public class SnapshotsUIBuilder implements SnapshotsUIBuilderInterface {

    /**
     * Used only by the left-aligned layout; the task panel layout sets no horizontal margin.
     */
    private static final int TASK_PANEL_ALIGN_LEFT_SPACE = 25;

    /**
     * Method to get the list of FRM from Object model.
     * 
     * @return ArrayList<FRMAuto> list of FRM.
     */
    public ArrayList<FRMAuto> getFRMList() {
        // Reads the FRM list from the shared ObjectModel on every call and returns the model's
        // list as it gets it.
        ObjectModel objectModelRef = ObjectModel.getReference();
        ArrayList<FRMAuto> frmList = objectModelRef.getFRMList();
        return frmList;
    }

    /**
     * Method to get the vertical layout for top left area alignment of the
     * snapshots Dialog.
     * 
     * @return topAreaVerticalLayout EMVerticalLayout Vertical layout for top
     *         left area alignment.
     */
    public EMVerticalLayout getAlignLeftVerticalLayout() {
        EMVerticalLayout topAreaVerticalLayout = new EMVerticalLayout();
        topAreaVerticalLayout.setVgap(7);
        topAreaVerticalLayout.setHorizontalAlignment(SwingConstants.CENTER);
        topAreaVerticalLayout.setVMargin(0);
        topAreaVerticalLayout.setHMargin(TASK_PANEL_ALIGN_LEFT_SPACE);
        return topAreaVerticalLayout;
    }

    /**
     * Method to get the vertical layout of the task panel of the snapshots
     * Dialog.
     * 
     * @return taskPanelVerticalLayout EMVerticalLayout Vertical layout of the
     *         task panel.
     */
    public EMVerticalLayout getTaskPanelVerticalLayout() {
        // Returns a new layout on each call. It leaves a 7-pixel gap between the stacked
        // controller panels and a 5-pixel vertical margin.
        EMVerticalLayout taskPanelVerticalLayout = new EMVerticalLayout();
        taskPanelVerticalLayout.setVgap(7);
        taskPanelVerticalLayout.setHorizontalAlignment(SwingConstants.CENTER);
        taskPanelVerticalLayout.setVMargin(5);
        return taskPanelVerticalLayout;
    }

}
