package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.plaf.metal.MetalComboBoxButton;

/**
 * This class is the controller for Q1Management UI. It implements the key listener, mouse
 * listener, and action listener for the UI.
 * 
 */

public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface,
    KeyListener, ActionListener, ItemListener, FocusListener, CommonPDHAllocationConflictListener,
    Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;

    private Q1ManagementUtil myQ1ManagementUtil;

    private TransmissionBaseController myTrsMainController = null;

    private CommonPDHAllocationController myCommonAllocationController = null;

    private SCFModelInstanceHandler mySCFModelHandler = null;

    private EOCMainModel myEOCMainModel;

    private Q1ManagementUIControllerBuilder myBuilder;

    private LicensingUtility myLicenceUtilityRef;

    private Q1ManagementNavigationButton navigationButton;

    /**
     * mousePressedHandlingForQ1LoopPnl
     * 
     * This method is called whenever a combo box of the Q1 loop panel is clicked
     */
    private void mousePressedHandlingForQ1LoopPnl(MouseEvent e) {
        EMLogger.logMethodEntry();
        // The loop panel combos are rebuilt only while the Q1 loop check box is selected;
        // otherwise the click is ignored.
        if (myQ1ManagementUI.getQ1LoopChk().isSelected()) {
            String existList[] = null;
            String eocList[] = null;
            JComboBox eocAllocationsCbBox = null;
            String selItemStr = "";
            String cmbBxModelStr[] = null;
            EOCAllocModel eocRow = null;
            // The clicked EOC row is removed from the allocations while its free values are
            // computed, and added back afterwards.
            if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getPrimaryTSCmboBox())
                && myQ1ManagementUI.getPrimaryTSCmboBox().isEnabled()) {
                // The current selection is read before the model is replaced, so the same value
                // can be selected again in the rebuilt list.
                Object currObj = myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getPrimaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    existList =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getAllPossibleTS());
                    cmbBxModelStr =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getPrimaryBitsCmboBox())
                && myQ1ManagementUI.getPrimaryBitsCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getPrimaryBitsCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getPrimaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    // The free bit ranges depend on the time slot currently selected in the
                    // primary time slot combo, so that slot must be valid first.
                    SignalTimeSlotType timeSlot =
                        SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getPrimaryTSCmboBox().getSelectedItem()).getValue());

                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryIntfcCmboBox())
                && myQ1ManagementUI.getSecondaryIntfcCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                // The interface list is built from three inputs: all possible interfaces, the
                // values used by other EOCs, and the interfaces still unallocated.
                existList = myQ1ManagementUtil.getAllPosibleIFs();
                eocList =
                    getExistEocValues(22, 0);
                cmbBxModelStr = getFreeUnallocatedInterfaces(22);
                eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
                selItemStr = ((EOCComboBoxObject) currObj).getValue();
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryTSCmboBox())
                && myQ1ManagementUI.getSecondaryTSCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    existList =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getAllPossibleTS());
                    cmbBxModelStr =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryBitsCmboBox())
                && myQ1ManagementUI.getSecondaryBitsCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryBitsCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    SignalTimeSlotType timeSlot =
                        SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
                }
            }
            else {
                // Clicks on disabled or unrelated combos return here without logging the method
                // exit.
                EMLogger.logInfo("No Handling Needed.");
                return;
            }
            // Every branch that gets this far restores the row removed above, even when the
            // interface or time slot lookup threw.
            addRowToAllocations(eocRow);
            // This stays null when the lookup threw before the combo was assigned, and then no
            // popup is shown.
            if (eocAllocationsCbBox != null) {
                // In order to avoid repeated execution of the itemStateChanged method.
                eocAllocationsCbBox.removeItemListener(this);
                try {
                    Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                    eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                    EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
                    eocAllocationsCbBox.setSelectedItem(selItem);
                    eocAllocationsCbBox.showPopup();
                }
                catch (Exception e1) {
                    EMLogger.logError("Error encountered while showing pop up of eco combo Box",
                        e1);
                }

                // The listener is added back outside the try, so it is restored even when
                // rebuilding the model fails.
                eocAllocationsCbBox.addItemListener(this);

            }
        }
        EMLogger.logMethodExit();
        return;
    }

    /**
     * keyTyped
     * 
     * This method is called when user types something in UI screen
     * 
     * param e KeyEvent object
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * keyPressed
     * 
     * This method is called when user presses some special key like arrow key to handle cell
     * editing in JTable
     * 
     * @param e KeyEvent object.
     */
    public void keyPressed(KeyEvent e) {
        int row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
        int col = myQ1ManagementUI.getJEOCTbl().getSelectedColumn();
        // Only columns 0 to 3 (interface, in use, time slot, bits) are rebuilt before editing, and
        // only for key presses on the EOC table.
        if (e.getSource() == myQ1ManagementUI.getJEOCTbl() && (col >= 0 && col <= 3)) {
            String existList[] = null;
            String eocList[] = null;
            // With no selected row there is nothing to rebuild.
            if (row >= 0) {
                Object currObj = myEOCMainModel.getTblValueAt(row, col);
                EOCAllocModel eocRow = myEOCMainModel.getTblSignalAt(row);
                String cmbBxModelStr[] = null;
                JComboBox eocAllocationsCbBox = null;
                // The row's own values are taken out of the allocations so they appear as free
                // while its choices are computed.
                deleteRowFromAllocations(eocRow);
                String selStr = "";
                switch (col) {
                    case 0:
                        existList = myQ1ManagementUtil.getAllPosibleIFs();
                        eocList = getExistEocValues(row, col);
                        cmbBxModelStr = getFreeUnallocatedInterfaces(row);
                        eocAllocationsCbBox = myQ1ManagementUI.getInterfaceCbBox();
                        selStr = ((InterfaceIDType) currObj).getInterfaceID();
                        break;
                    case 1:
                        // The in-use column always offers ON and OFF, so the full list and the
                        // free list are the same.
                        cmbBxModelStr = new String[2];
                        cmbBxModelStr[0] = EOCUseType.ON.getEOCUseStrforUI();
                        cmbBxModelStr[1] = EOCUseType.OFF.getEOCUseStrforUI();
                        existList = cmbBxModelStr;
                        eocAllocationsCbBox = myQ1ManagementUI.getInUseCbBox();
                        selStr = ((EOCUseType) currObj).getEOCUseStrforUI();
                        break;
                    case 2:
                        // Time slot choices depend on the interface in column 0 of the same row.
                        InterfaceIDType ifNum =
                            (InterfaceIDType) myEOCMainModel.getTblValueAt(row, 0);
                        existList =
                            myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                                .getAllPossibleTS());
                        cmbBxModelStr =
                            myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                                .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                        eocAllocationsCbBox = myQ1ManagementUI.getTimeslotCbBox();
                        selStr = ((SignalTimeSlotType) currObj).getSignalTimeSlotStr();
                        break;
                    case 3:
                        // Bit ranges depend on both the row's interface (column 0) and its time
                        // slot (column 2).
                        InterfaceIDType ifName =
                            (InterfaceIDType) myEOCMainModel.getTblValueAt(row, 0);
                        SignalTimeSlotType timeSlot =
                            (SignalTimeSlotType) myEOCMainModel.getTblValueAt(row, 2);
                        SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                        existList = myQ1ManagementUtil.getExistBits();
                        cmbBxModelStr =
                            myQ1ManagementUtil.getFreeBitRanges(ifName, timeSlot, sampRate);
                        eocAllocationsCbBox = myQ1ManagementUI.getBitsCbBox();
                        selStr = ((EOCSignalRangeType) currObj).getRangeStr();
                        break;
                    default:
                        break;
                }
                // The row is added back before the combo is built, as in the loop panel handler.
                addRowToAllocations(eocRow);
                // In order to avoid repeated execution of the itemStateChanged method.
                eocAllocationsCbBox.removeItemListener(this);
                try {
                    Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                    eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                    EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selStr);
                    eocAllocationsCbBox.setSelectedItem(selItem);
                    // Starting the edit here makes the table show the rebuilt combo for this cell.
                    myQ1ManagementUI.getJEOCTbl().editCellAt(row, col);
                }
                catch (Exception e1) {
                    EMLogger.logError("Error encountered while showing pop up of eco combo Box",
                        e1);
                }
                eocAllocationsCbBox.addItemListener(this);
            }
        }
        // Tab is consumed whatever the source, so it goes no further in this component.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            e.consume();
        }
    }

    /**
     * keyReleased
     * 
     * This method is called whenever user releases the key that is pressed
     * 
     * param e KeyEvent object
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource() == myQ1ManagementUI.getPlatyQ1AddTextFld()) {
            // Old error icons are cleared first so only errors from the current text remain after
            // validation.
            hideAllErrorIcons();
            setErrorPresent(false);
            validateQ1Add();
            // Mark the Q1 management settings as edited
            navigationButton.setQ1MgmtEditIcon(true);
            setEditIconForQ1PortSettings();
        }
    }

    /**
     * actionPerformed
     * 
     * This method executes the action performed on the button click in UI
     * 
     * @param e ActionEvent object.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand() == "Q1Management") {
            ((TransmissionMainUIController) myTrsMainController)
                .launchUI(MenuItemIdTSC.Q1_MANAGEMENT);
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyEOCAddBtn()) {
            // The row count is compared so the edit icons are set only when a row was actually
            // added.
            int prevRowCount = myEOCMainModel.getTblRowCount();
            addEOCAllocationToTbl();
            int currRowCount = myEOCMainModel.getTblRowCount();
            if (prevRowCount != currRowCount) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
            }
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
            updateAddBtnStatus();
            updateModel();

        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyDeleteBtn()) {
            // With no selected row, row 0 is passed for deletion.
            int row = 0;
            int rowCountOld = myQ1ManagementUI.getJEOCTbl().getRowCount();
            if (myQ1ManagementUI.getJEOCTbl().getSelectedRow() >= 0) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
                row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();

            }
            deleteEOCAllocationFrmTbl(row);
            int rowCountCurrent = myQ1ManagementUI.getJEOCTbl().getRowCount();

            // The edit icons are also set whenever the row count dropped, even if no row was
            // selected.
            if (rowCountOld > rowCountCurrent) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
            }

            // A deletion leaves room for another row; updateAddBtnStatus below then sets the final
            // state.
            myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
            if (rowCountCurrent == 0) {
                Runnable run = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                    }
                };
                myBuilder.invokeLater(run);
            }

            updateAddBtnStatus();
            updateModel();
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatySendAllBtn()) {
            // Sending is allowed only when the licence check returns the SEND_ALL message. The
            // model is updated and saved first so the sent configuration holds the current edits.
            if (myLicenceUtilityRef.checkLicenceForSendAll().equals(
                myBuilder.getMessage(ResourceBundleType.SEND_ALL))) {
                updateModel();
                saveToModel();
                myTrsMainController.sendNodeConfigurations();
            }
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn()) {
            stopCellEditing();
            fetchSettingsFromBTS();
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyConflictBtn()) {
            myCommonAllocationController
                .showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        }
        else if (e.getSource().equals(myQ1ManagementUI.getQ1LoopChk())) {
            actionHandlingQ1LoopCheckBx();
            navigationButton.setQ1MgmtEditIcon(true);
            setEditIconForQ1EOCSettings();
        }
    }

    /**
     * Handles the Q1 loop check box. Unchecking moves both loop EOCs back into the table. Checking
     * fills the loop protection panel from the MCB/LCB sources.
     */
    public void actionHandlingQ1LoopCheckBx() {
        if (!myQ1ManagementUI.getQ1LoopChk().isSelected()) {
            // All EOCs leave the allocations before rows move and return only at the end, so the
            // allocations match the final table rows.
            deleteAllEOCFromAllocations();
            myEOCMainModel.movePrimaryEOCfrmQ1LoopPaneltoTbl();
            myEOCMainModel.moveSecondaryEOCfrmQ1LoopPaneltoTbl();
            clearErrorListForQ1Eoc();
            validateAllEOC(false);
            updateDeleteBtnStatus();
            removeQ1Protection();
            // The check box is disabled when synch protection is not configured, so it cannot be
            // checked again without it.
            if (!myQ1ManagementUtil.isSynchProtectionConfigured()) {
                myQ1ManagementUtil.setEnableComps(myQ1ManagementUI.getQ1LoopChk(), false);
            }
            updateSamplingRateInUI();
            // This second validation runs after the sampling rate has been updated in the UI.
            validateAllEOC(false);
            showLastError();
            addAllEOCToAllocations();
            // The first table row is selected after the move.
            myQ1ManagementUI.getJEOCTbl().getSelectionModel()
                .setSelectionInterval(0, 0);
        }
        else {
            SynchAssociations syncAssociation =
                myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
            try {
                ArrayList mcbLcbItems = null;
                // The UPDATE source list is used when protection is not enabled, and the AUTO list
                // when it is.
                if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                    mcbLcbItems =
                        syncAssociation
                            .getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
                }
                else {
                    mcbLcbItems =
                        syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
                }
                // At least two sources are needed, one for the primary EOC and one for the
                // secondary. With fewer, an error is shown, sending is disabled and the method
                // returns, so the error check below is skipped and the check box stays selected.
                if (mcbLcbItems == null || mcbLcbItems.size() < 2) {
                    myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
                    setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(), false);
                    setErrorPresent(true);
                    return;
                }
                addEOCinQ1LoopProtPanel(mcbLcbItems);
            }
            catch (EMException ex) {
                EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items",
                    ex);
            }
            if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                showLastError();
            }

        }
    }

    /**
     * Enables the delete button only when the table has rows, with the change queued through the
     * builder's invokeLater.
     */
    private void updateDeleteBtnStatus() {
        if (myEOCMainModel.getTblRowCount() > 0) {
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(run);
        }
    }

}
