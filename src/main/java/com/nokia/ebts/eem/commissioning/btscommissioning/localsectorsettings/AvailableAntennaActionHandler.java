/*
 * A list-selection listener for the available-antenna table. Once a selection settles, it
 * re-decides whether the Add button is enabled, refreshes the error label and tooltips, and swaps
 * in a warning renderer when needed, then asks the controller to revalidate the screen. The UI
 * helper given at construction supplies the tables, combo box and button. setControllerRef must be
 * called before any event arrives, because myCtrl is dereferenced without a check.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * This class performs action associated with "Available Antenna" table.
 */
public class AvailableAntennaActionHandler implements ListSelectionListener {
    
    /**
     * Reference of the current SCFDataModel instance
     */
    private SCFDataModel mySCFDataModel = null;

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
     * Constructor for AvailableAntennaActionHandler.
     *
     * @param argUI         Reference of Local Sector UI Helper.
     */
    public AvailableAntennaActionHandler(LocalSectorUIHelper argUI) {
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
        // Events fired while the selection is still changing, such as during a drag, are skipped.
        // The checks and screen validation therefore run once, for the final selection.
        if (!le.getValueIsAdjusting()) {
            validateThroughListSelectionListener(le);
            // Screen validation runs only after this handler has set the button state and
            // tooltips.
            myCtrl.validateScreenData();
        }
    }
    
    /**
     * Method to validate Controller Data when List Selection Listener is Performed.
     *
     * @param le ListSelectionEvent
     */
    public void validateThroughListSelectionListener(ListSelectionEvent le) {                      
        int availableAntennaIndex = -1;
        TableColumnModel availableAntennaColumnModel = null;
        ArrayList<AntennaLine> availableAntennaLines = new ArrayList<AntennaLine>();
        LocalSector currentLocalSector = myCtrl.getLocalSectorActionPerform().getCurrentLocalSector();
        LocalSectorHelper localSectorHelper = new LocalSectorHelper(currentLocalSector);
        String radioModuleSelectedInComboBox = (String) myUI.getRadioModuleTypeComboBox().getSelectedItem();
        // Add is enabled only here, and each check below can only disable it. A press therefore
        // needs every later condition to pass.
        myUI.getAddButton().setEnabled(true);
        myCtrl.getLocalSectorActionPerform().showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
        // When the table is absent, the index stays -1 and the column model stays null, so the
        // renderer block below is skipped.
        if (myUI.getAvailableAntennaTable() != null) {
            availableAntennaIndex = myUI.getAvailableAntennaTable().getSelectedRow();
            availableAntennaColumnModel = myUI.getAvailableAntennaTable().getColumnModel();
        }
        // If no data model exists, the empty list created above is used, and the peer-power check
        // sees no lines.
        if (myCtrl.getLocalSectorDataModel() != null) {
            availableAntennaLines = myCtrl.getLocalSectorDataModel().getantennaLineList();
        }

        // The button is disabled when the table has no rows or nothing is selected, for example
        // after a row was moved out and the selection cleared.
        if ((myUI.getAvailableAntennaTable().getRowCount() < 1) || myUI.getAvailableAntennaTable().getSelectedRow() == -1) {
            myUI.getAddButton().setEnabled(false);
        }
        
        if (availableAntennaIndex != -1) {
            // Column 0 holds the antenna's friendly name, which identifies it to the peer-power
            // check.
            String antName = myUI.getAvailableAntennaTable().getValueAt(availableAntennaIndex, 0).toString();
            if (LocalSectorUtil.isPeerTechUsingAllPowerOfSelectedAnt(antName, availableAntennaLines)
                    && availableAntennaColumnModel != null) {
                // The renderer is installed on the whole column. This method never restores the
                // previous renderer, so it stays in place for later selections.
                availableAntennaColumnModel.getColumn(0).setCellRenderer(new AvailableAntennaTableRenderer(myCtrl));
            } 
        }
        // The radio type chosen in the combo box decides the RFM tooltip. The flag is true when
        // that radio may not join this local sector, and false otherwise.
        if (localSectorHelper.isNewRadioNotAllowedInSameLocalSector(radioModuleSelectedInComboBox)) {
            myUI.getAddButton().setEnabled(false);
            myCtrl.localSectorActionPerform.setTooltipForRFM(radioModuleSelectedInComboBox, currentLocalSector, myUI, true);
        } else {
            myCtrl.localSectorActionPerform.setTooltipForRFM(radioModuleSelectedInComboBox, currentLocalSector, myUI, false);
        }
        // With Lean GSM supported and enabled, a sector that already has exactly 6 associated
        // antennas blocks Add; with 5, the earlier checks decide. The SCF model is read through
        // the UI helper's controller, not through this class's field.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && MEManagedObjectUtil.isLeanGSMEnabled(myUI.getCtrl().mySCFDataModel)
                && myCtrl.getLocalSectorDataModel().getAssociatedAntennaList(currentLocalSector).size() == 6) {
            myUI.getAddButton().setEnabled(false);
            myCtrl.localSectorActionPerform.setTooltipForAddButton(myUI, true);
        } else {
            myCtrl.localSectorActionPerform.setTooltipForAddButton(myUI, false);
        }
    }
}
