package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Controller for the Q1 management screen. It reacts to changes in the EOC combo boxes, keeps
 * EOCMainModel and the allocations in step, and drives the send button and the navigation error
 * icon.
 */
public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener,
        ItemListener, FocusListener,
        CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;
    private Q1ManagementUtil myQ1ManagementUtil;
    private EOCMainModel myEOCMainModel;
    private Q1ManagementUIControllerBuilder myBuilder;
    /**
     * Set through setErrorPresent after each EOC change. While true, error text is not erased and
     * the navigation error icon stays on.
     */
    private boolean myEocErrPresent = false;
    private Q1ManagementNavigationButton navigationButton;

    /**
     * Handles a change in one primary or secondary EOC combo box. Row 21 stores into the primary
     * EOC and row 22 into the secondary. Column 2 is the timeslot and column 3 is the bits. Only
     * the secondary has an interface combo box; the primary interface comes from a label.
     */
    private void itemStateChangeHandlingForQ1LoopPnl(ItemEvent e) {
        boolean valid = false;
        // Check if the interface or timeslot or bits is modified
        EOCComboBoxObject cmbObj = (EOCComboBoxObject) ((JComboBox) e.getSource()).getSelectedItem();
        String selObj = cmbObj.getValue();
        EOCAllocModel oldEocRow = null;
        // The old row is taken before the model slot is cleared. It supplies the fields for the
        // rebuilt row, and it is what gets removed from the allocations.
        if (isComponentFromPrimary((JComboBox)e.getSource())) {
            oldEocRow = myEOCMainModel.getPrimaryEOC().getCopy();
            myEOCMainModel.setPrimaryEOC(null);
        } else {
            oldEocRow = myEOCMainModel.getSecondaryEOC().getCopy();
            myEOCMainModel.setSecondaryEOC(null);
        }

        EOCAllocModel eocRow = null;

        deleteRowFromAllocations(oldEocRow);
        // The new row starts as the old row's values. Each branch below then overwrites only the
        // field its combo box controls.
        eocRow = new EOCAllocModel(EOCType.EOC, oldEocRow.getUsage(), oldEocRow.getInterface(), oldEocRow.getTimeSlot(), oldEocRow.getBits(), oldEocRow.getLoopType());

        InterfaceIDType oldIF = null;
        if (e.getSource() == myQ1ManagementUI.getPrimaryTSCmboBox()) {
            try {
                SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                valid = itemStateChangedForTimeslot(21, 2, cmbObj, ts, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getPrimaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getPrimaryBitsCmboBox()) {
            try {
                EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                valid = itemStateChangedForBitCOL(21, 3, bitRange, cmbObj, eocRow, valid);
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryIntfcCmboBox()) {
            InterfaceIDType selIF = null;
            // Choosing an interface that already carries an EOC is refused. The old secondary EOC
            // is put back, the combo box is reset to the old interface, and the method returns
            // before any revalidation.
            if (((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).isEocAllocated()) {
                final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_EOC_LBL);
                final String message = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_IF_ALREADY_ALLOCATED);
                final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
                myQ1ManagementUtil.showInfoPopupDialog(alertTitle, message, dialogTitle);
                oldIF = oldEocRow.getInterface();
            }
            if (null != oldIF) {
                myEOCMainModel.setSecondaryEOC(oldEocRow);
                ComboBoxModel comboModel = myQ1ManagementUI.getSecondaryIntfcCmboBox().getModel();
                EOCComboBoxObject obj = null;
                for (int index = 0; index < comboModel.getSize(); index++) {
                    obj = (EOCComboBoxObject) comboModel.getElementAt(index);
                    if (oldIF.getInterfaceID().equals(obj.getValue())) {
                        comboModel.setSelectedItem(obj);
                        break;
                    }
                }
                return;
            }
            try {
                selIF = InterfaceIDType.getTsc(selObj);
                valid = itemStateChangedForInterFace(22, selIF, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryTSCmboBox());
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Interface ID found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryTSCmboBox()) {
            try {
                SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                valid = itemStateChangedForTimeslot(22, 2, cmbObj, ts, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryBitsCmboBox()) {
            try {
                EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                valid = itemStateChangedForBitCOL(22, 3, bitRange, cmbObj, eocRow, valid);
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else {
            EMLogger.logInfo("No Action Handling Needed.");
            return;
        }

        eocRow.setValid(valid);
        // Validation of all EOCs runs while they are out of the allocations. They are added back
        // afterwards whether or not it passed.
        deleteAllEOCFromAllocations();
        // AND keeps a failed field check from being hidden by a passing full check.
        valid = valid && validateAllEOC(false);
        setErrorPresent(!valid);

        addAllEOCToAllocations();
        updateModel();

        showLastError();

        // Error text is cleared only when this change is valid and no EOC error is still flagged.
        if (valid && !myEocErrPresent) {
            myQ1ManagementUI.eraseErrorText();
        } 
    }

    /**
     * Rebuilds one combo box's items from every possible value, the free values and, for the
     * secondary interface, the interfaces already holding an EOC. When the interface is the NA
     * text or cannot be parsed, the target box stays null and nothing is rebuilt.
     */
    private void updateQ1LoopComboBoxModel(JComboBox comboBox) {
        String[] existList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;
        String selItemStr = "";
        String[] cmbBxModelStr = null;

        if (comboBox == myQ1ManagementUI.getPrimaryTSCmboBox()) {
            Object currObj = myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                // The primary interface is read from the label text, not from a combo box.
                if(!myQ1ManagementUI.getPrimaryIntfcValLbl().getText().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    existList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
                    cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getPrimaryBitsCmboBox()) {
            Object currObj = myQ1ManagementUI.getPrimaryBitsCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if (!myQ1ManagementUI.getPrimaryIntfcValLbl().getText().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    SignalTimeSlotType timeSlot = SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryIntfcCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if(!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    eocList = getExistEocValues(22, 0);
                    existList = myQ1ManagementUtil.getAllPosibleIFs();
                    cmbBxModelStr = getFreeUnallocatedInterfaces(22);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryTSCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if (!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    existList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
                    cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryBitsCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryBitsCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if(!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    SignalTimeSlotType timeSlot = SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        }

        if (null != eocAllocationsCbBox) {
            // The listener is detached while the model and selection are replaced, so these
            // programmatic changes do not re-enter itemStateChanged.
            eocAllocationsCbBox.removeItemListener(this);
            Vector vecData;
            try {
                vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                // The previous value is selected again in the rebuilt list.
                EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
                eocAllocationsCbBox.setSelectedItem(selItem);
            } catch (Exception e1) {
                EMLogger.logError("Error encountered while showing pop up of eco combo Box", e1);
            }
            // Re-attached even when building the list failed. The catch above takes any Exception.
            eocAllocationsCbBox.addItemListener(this);
        }
    }

    /**
     * Sets the new interface on the row, stores the row by row number and validates the interface.
     * Rows above 22 are not stored, but validation still runs.
     */
    private boolean itemStateChangedForInterFace(int row, InterfaceIDType selIF, EOCAllocModel eocRow, EOCAllocModel oldEocRow, boolean valid) {
        SamplingRateType[] freeSamplingRate;
        String[] freeRange;

        // Keep the TS and bit range of the old record if the new interface
        // still has free bits
        SignalTimeSlotType[] freeTimeSlots = myQ1ManagementUtil.getFreeTimeSlots(selIF, myEOCMainModel.getSampleRate());
        eocRow.setInterface(selIF);
        if (freeTimeSlots != null) {
            // Only the first free time slot and its first free sampling rate are checked for a
            // free bit range. If any level is null or empty, the timeslot and bits are not
            // reassigned here.
            if (freeTimeSlots.length > 0) {

                freeSamplingRate = myQ1ManagementUtil.getFreeSamplingRates(selIF, freeTimeSlots[0]);
                if (freeSamplingRate != null) {

                    if (freeSamplingRate.length > 0) {

                        freeRange = myQ1ManagementUtil.getFreeBitRanges(selIF, freeTimeSlots[0], freeSamplingRate[0]);
                        if (freeRange != null) {

                            if (freeRange.length > 0) {
                                eocRow.setTimeSlot(oldEocRow.getTimeSlot());
                                eocRow.setBits(oldEocRow.getBits());
                            }
                        }
                    }
                }
            }
        }
        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        }
        // The sampling rate shown is refreshed from the stored row before validation.
        updateSamplingRateInUI();
        valid = validateSelectedIF(selIF, row);
        return valid;
    }

    /**
     * Stores the chosen bit range and validates that cell. As with the interface case, rows above
     * 22 skip storing but are still validated.
     */
    private boolean itemStateChangedForBitCOL(int row, int column, EOCSignalRangeType selBit, EOCComboBoxObject cmbObj, EOCAllocModel eocRow, boolean valid) {
        eocRow.setBits(selBit);

        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        }
        updateSamplingRateInUI();
        valid = validateColumn(cmbObj, row, column);
        return valid;
    }

    /**
     * Stores the chosen timeslot and validates that cell. Unlike the interface and bits handlers,
     * a row above 22 logs an error and returns false without validating.
     */
    private boolean itemStateChangedForTimeslot(int row, int column, EOCComboBoxObject cmbObj, SignalTimeSlotType selTS, EOCAllocModel eocRow, EOCAllocModel oldEocRow, boolean valid) {
        SamplingRateType[] freeSamplingRate;
        String[] freeRange = null;

        eocRow.setTimeSlot(selTS);
        // Keep the bit range of the old record if the new TS still has free bits
        freeSamplingRate = myQ1ManagementUtil.getFreeSamplingRates(oldEocRow.getInterface(), selTS);
        if (freeSamplingRate != null) {

            if (freeSamplingRate.length > 0) {

                freeRange = myQ1ManagementUtil.getFreeBitRanges(oldEocRow.getInterface(), selTS, freeSamplingRate[0]);
                if (freeRange != null) {

                    if (freeRange.length > 0) {
                        eocRow.setBits(oldEocRow.getBits());
                    }
                }
            }
        }

        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        } else {
            EMLogger.logError("Invalid Loop Type Found.");
            return false;
        }
        updateSamplingRateInUI();
        valid = validateColumn(cmbObj, row, column);
        return valid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void focusGained(FocusEvent e) {
        // Entering the Q1 address field revalidates the whole port-add screen and then the
        // address.
        if (e.getSource() == myQ1ManagementUI.getPlatyQ1AddTextFld()) {
            validateAllOnQ1PortAddScreen();
            validateQ1Add();
        }
    }

    /**
     * The button change is not applied in the caller; it is deferred through the builder's
     * invokeLater.
     */
    private void setEnableSendBtn(EMButton comp, boolean enable) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                myQ1ManagementUI.setSendAllButtonState(enable);
            }
        };
        myBuilder.invokeLater(run);
    }

    /**
     * The icon is off only when the list has no Q1MGMT entry and no EOC error is flagged.
     * Otherwise it is on. The icon update is deferred through invokeLater.
     */
    private void updateConflictErrorIcon(List errCtlrList) {
        if (!(contains(errCtlrList)) && !myEocErrPresent) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    navigationButton.setQ1MgmtErrorIcon(false);
                }
            };
            myBuilder.invokeLater(run);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    navigationButton.setQ1MgmtErrorIcon(true);
                }
            };
            myBuilder.invokeLater(run);
        }
    }

    /**
     * True only if the list holds FunctionalityIDType.Q1MGMT, compared by identity. A null or
     * empty list gives false.
     */
    private boolean contains(List list){
      boolean existsOrNot=false;
        for(int i=0;list!=null && i<list.size() ;i++) {
            if(list.get(i)==FunctionalityIDType.Q1MGMT) { existsOrNot=true; break; }
        }
    return existsOrNot;
    }

}
