package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class performs action associated with "Associated Antenna" table.
 */
public class AssociatedAntennaActionHandler implements ListSelectionListener {
   
    /**
     * Reference of the current SCFDataModel instance
     */
    private SCFDataModel mySCFDataModel = null;
    /** 
     * Row index of the table.
     */
    private int selectedRow = 0;

    /**
     * Reference to the User Interface.
     */
    protected LocalSectorUIHelper myUI;
    /**
     * Reference to LocalSectorUIControllerBase instance.
     */
    protected LocalSectorUIControllerBase myCtrl = null;
    /**
     * Reference to BTSStateType instance.
     */
    private BTSStateType myBTSStateType = null;
    
    /**
     * Constructor for AssociatedAntennaActionHandler.
     *
     * @param argUI         Reference of Local Sector UI Helper.
     */
    public AssociatedAntennaActionHandler(LocalSectorUIHelper argUI) {
        // setControllerRef must be called before any selection event, because valueChanged
        // dereferences myCtrl.
        myUI = argUI;
    }

    /**
     * Set the SCFDataModel Instance
     *
     * @param argSCFDataModel current SCFDataModel Instance.
     */
    public void setSCFDataModelInstance(SCFDataModel argSCFDataModel) {
        mySCFDataModel = argSCFDataModel;
    }

    /**
     * Method to set Controller Reference
     *
     * @param argCtrl UI Controller Reference
     */
    public void setControllerRef(LocalSectorUIControllerBase argCtrl) {
        myCtrl = argCtrl;
    }

    /**
     * Method to set BTS State Type
     *
     * @param argBTSStateType Current BTS State Type
     */
    public void setConnectionState(BTSStateType argBTSStateType) {
        myBTSStateType = argBTSStateType;
    }
    
    /**
     * This method handles all the ListSelectionEvent.
     *
     * @param le ListSelectionEvent
     */
    @Override
    public void valueChanged(ListSelectionEvent le) {
        // Intermediate events during a drag are skipped, so the handler acts once per settled
        // selection. The screen is validated after the Remove button state is set.
        if (!le.getValueIsAdjusting()) {
            validateThroughListSelectionListener(le);
            myCtrl.validateScreenData();
        }
    }    
    
    /**
     * Method to validate Controller Data when List Selection Listener is Performed.
     *
     * @param le ListSelectionEvent
     */
    public void validateThroughListSelectionListener(ListSelectionEvent le) {                 
        selectedRow = myUI.getAssociatedAntennaTable().getSelectedRow();
        // Remove is enabled first and then disabled below. It ends enabled only when a row is
        // selected and its cell is not empty.
        myUI.getRemoveButton().setEnabled(true);
        myUI.getLocalSectorTable().repaint();
        myCtrl.getLocalSectorActionPerform().showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
        // The -1 test must come first. Short-circuit evaluation then prevents calling getValueAt
        // with row -1. A cell holding "" counts as no antenna.
        if ((selectedRow == -1) || (myUI.getAssociatedAntennaTable().getValueAt(selectedRow, 0).equals(""))) {
            myUI.getRemoveButton().setEnabled(false);
        }
    }
}
