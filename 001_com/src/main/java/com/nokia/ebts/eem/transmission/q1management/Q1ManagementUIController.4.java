package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Controller for the Q1 management view. It listens to its own widgets and to transmission
 * notifications, and keeps the EOC loop, sampling rate and Q1 port fields in step with the models.
 */
public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener,
        ItemListener, FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface,
        TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;
    private Q1ManagementUtil myQ1ManagementUtil;

    private EMState myEMState;
    private ContextType myContext = null;
    private SCFModelInstanceHandler mySCFModelHandler = null;
    private Q1ManagementAssociations myQ1MgmtAssociationObj;
    private EOCMainModel myEOCMainModel;
    private Q1ManagementUIControllerBuilder myBuilder;
    /**
     * Raised while this controller changes combos itself, and cleared before each method returns.
     */
    private boolean myIsItemStateTriggered = false;

    /**
     * Fills the granularity combo from the given EOC list. With a null or empty list the combo
     * gets one blank entry and is disabled. The non-empty branch reads the selection from
     * myEOCMainModel, so that model must be set as well.
     */
    private void updateSamplingRateInUI(final ArrayList currentlist) {
        if (currentlist != null && currentlist.size() >= 1) {
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(true);
            SamplingRateType[] freeSampRates = myQ1ManagementUtil.getExistSamplingRates();
            SamplingRateType[] psblRatesArr = myQ1ManagementUtil.getPossibleSampleRates(currentlist);
            String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(freeSampRates);
            String[] freePossibleSampleRateStrList = myQ1ManagementUtil
                    .extractStringListFrmSampleRateListForUI(psblRatesArr);

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;

            Vector vecData = getCmbModelData(freeSampleRateStrList, freePossibleSampleRateStrList, null);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(vecData));

            // Set the selection.
            EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, myEOCMainModel.getSampleRate()
                    .getSamplingRateForUI());
            myQ1ManagementUI.getMyGranularityCombo().setSelectedItem(selItem);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        } else {

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;
            Vector emptyVec = new Vector();
            // A blank, available, unallocated entry replaces the old items so no stale rate stays
            // selected.
            EOCComboBoxObject emptyItem = new EOCComboBoxObject();
            emptyItem.setAvailable(true);
            emptyItem.setEocAllocated(false);
            emptyItem.setValue(""); //$NON-NLS-1$
            emptyVec.add(emptyItem);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        }

    }

    /**
     * Same as the list variant, but driven by the EOC list and count held in myEOCMainModel.
     */
    private void updateSamplingRateInUI() {
        if (myEOCMainModel != null && myEOCMainModel.getEOCCount() >= 1) {
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(true);
            SamplingRateType[] freeSampRates = myQ1ManagementUtil.getExistSamplingRates();
            SamplingRateType[] psblRatesArr = myQ1ManagementUtil.getPossibleSampleRates(myEOCMainModel.getEOCList());
            String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(freeSampRates);
            String[] freePossibleSampleRateStrList = myQ1ManagementUtil
                    .extractStringListFrmSampleRateListForUI(psblRatesArr);

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;

            Vector vecData = getCmbModelData(freeSampleRateStrList, freePossibleSampleRateStrList, null);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(vecData));

            // Set the selection.
            EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, myEOCMainModel.getSampleRate()
                    .getSamplingRateForUI());
            myQ1ManagementUI.getMyGranularityCombo().setSelectedItem(selItem);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);

            myIsItemStateTriggered = false;
        } else {

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;
            Vector emptyVec = new Vector();
            EOCComboBoxObject emptyItem = new EOCComboBoxObject();
            emptyItem.setAvailable(true);
            emptyItem.setEocAllocated(false);
            emptyItem.setValue(""); //$NON-NLS-1$
            emptyVec.add(emptyItem);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        }

    }

    /**
     * The condition reads as (primary EOC present) OR (sync protection configured), since && binds
     * tighter than ||. Sync protection without a primary EOC leaves the loop box unticked but
     * enabled; neither leaves it unticked and disabled. Every return clears myIsItemStateTriggered
     * first.
     */
    private void updateQ1loopUIfromModel() {
        myIsItemStateTriggered = true;
        if (myEOCMainModel != null && myEOCMainModel.getPrimaryEOC() != null
                || myQ1ManagementUtil.isSynchProtectionConfigured()) {
            if (myQ1ManagementUtil.isSynchProtectionConfigured() && myEOCMainModel.getPrimaryEOC() == null) {
                myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                myQ1ManagementUI.getQ1LoopChk().setEnabled(true);
                myQ1ManagementUI.resetQ1LoopProtComponent();
                myIsItemStateTriggered = false;
                return;
            }

            if (myEOCMainModel.getPrimaryEOC() != null) {
                myQ1ManagementUI.getQ1LoopChk().setSelected(true);
                myQ1ManagementUI.getQ1LoopChk().setEnabled(true);
                EOCAllocModel eocAlloc = myEOCMainModel.getPrimaryEOC().getCopy();
                myQ1ManagementUI.getPrimaryIntfcValLbl().setText(eocAlloc.getInterface().getInterfaceID());
                myQ1ManagementUI.getPrimaryInUseValLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));
                myQ1ManagementUI.getPrimaryTSCmboBox().setEnabled(true);
                myQ1ManagementUI.getPrimaryBitsCmboBox().setEnabled(true);

                setValueForQ1TSCombBox(Q1LoopType.PRIMARY_EOC, eocAlloc.getTimeSlot().getSignalTimeSlotStr());
                setValueForQ1BitCombBox(Q1LoopType.PRIMARY_EOC, eocAlloc.getBits().getRangeStr());
            }

            if (myEOCMainModel.getSecondaryEOC() != null) {

                EOCAllocModel eocAlloc = myEOCMainModel.getSecondaryEOC().getCopy();
                setValueForQ1IntrfcCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getInterface().getInterfaceID());
                myQ1ManagementUI.getSecondaryInUseValLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));

                myQ1ManagementUI.getSecondaryIntfcCmboBox().setEnabled(true);
                myQ1ManagementUI.getSecondaryTSCmboBox().setEnabled(true);
                myQ1ManagementUI.getSecondaryBitsCmboBox().setEnabled(true);
                setValueForQ1TSCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getTimeSlot().getSignalTimeSlotStr());
                setValueForQ1BitCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getBits().getRangeStr());

            } else {

                // With no secondary EOC the primary fields stay filled and only the error text is
                // shown.
                myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
            }
            myIsItemStateTriggered = false;
            return;
        }

        myQ1ManagementUI.getQ1LoopChk().setSelected(false);
        myQ1ManagementUI.getQ1LoopChk().setEnabled(false);
        myQ1ManagementUI.resetQ1LoopProtComponent();

        myIsItemStateTriggered = false;

    }

    /**
     * The second priority interface is named only when there are exactly two; only that branch
     * makes the label visible, the others keep its current visibility.
     */
    private void updateQ1LoopProtInfoLbl() {
        if (myQ1ManagementUtil.isSynchProtectionConfigured()) {
            ArrayList priorityIFList = myQ1ManagementUtil.getPriorityIFList();
            // Index 1 is the second entry, so this needs the size check above.
            if (priorityIFList.size() == 2) {
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                        myBuilder.getMessage(ResourceBundleType.SYNC_LOOP_PROTECTION_MSG)
                                + ((InterfaceIDType) priorityIFList.get(1)).getInt() + ".");
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setVisible(true);
            } else {
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
            }
        } else {
            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
        }
    }

    /**
     * loopType must be PRIMARY_EOC or SECONDARY_EOC and the matching EOC must be set in the model.
     * Every possible time slot is listed; those free on that interface at the current sampling
     * rate are marked available.
     */
    private void setValueForQ1TSCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        InterfaceIDType ifNum = null;

        if (loopType == Q1LoopType.PRIMARY_EOC) {
            ifNum = myEOCMainModel.getPrimaryEOC().getInterface();
            eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            ifNum = myEOCMainModel.getSecondaryEOC().getInterface();
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
        }

        possibleList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
        cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum,
                myEOCMainModel.getSampleRate()));
        // setModel and setSelectedItem fire item events, so the listener is detached while the
        // combo is refilled.
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));

        // Set the selection.
        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * Same preconditions as the time slot combo; free bit ranges depend on interface, time slot
     * and sampling rate together.
     */
    private void setValueForQ1BitCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        InterfaceIDType ifNum = null;
        SignalTimeSlotType timeSlot = null;
        if (loopType == Q1LoopType.PRIMARY_EOC) {
            ifNum = myEOCMainModel.getPrimaryEOC().getInterface();
            timeSlot = myEOCMainModel.getPrimaryEOC().getTimeSlot();
            eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            ifNum = myEOCMainModel.getSecondaryEOC().getInterface();
            timeSlot = myEOCMainModel.getSecondaryEOC().getTimeSlot();
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
        }
        SamplingRateType sampRate = myEOCMainModel.getSampleRate();
        possibleList = myQ1ManagementUtil.getExistBits();
        cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
        // Set the selection.

        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * Fills the interface combo from all possible interfaces, marking free ones available and
     * those in the EOC list as EOC allocated.
     */
    private void setValueForQ1IntrfcCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        if (loopType == Q1LoopType.PRIMARY_EOC) {
            // This item is always enabled with fixed value. No need to set values

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
        }

        possibleList = myQ1ManagementUtil.getAllPosibleIFs();
        eocList = getExistEocValues(22, 0);
        cmbBxModelStr = getFreeUnallocatedInterfaces(22);
        // Whatever loopType is, the secondary interface combo is the one filled.
        eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
        // Set the selection.
        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * Builds one entry per value of exist, in the same order; free and eoc only flag entries and
     * add none. Example: exist {"1","2","3"}, free {"2"}, eoc null gives 1 unavailable, 2
     * available, 3 unavailable, none EOC allocated. A null exist gives an empty vector.
     */
    private Vector getCmbModelData(String[] exist, String[] free, String[] eoc) {

        Vector cmbModel = new Vector();
        EOCComboBoxObject cmbObject = null;
        if (null != exist) {
            for (int index = 0; index < exist.length; index++) {
                cmbObject = new EOCComboBoxObject();

                cmbObject.setValue(exist[index]);
                cmbObject.setAvailable(contains(free, exist[index]));
                cmbObject.setEocAllocated(contains(eoc, exist[index]));
                cmbModel.addElement(cmbObject);
            }
        }
        return cmbModel;

    }

    /**
     * A null array counts as not containing the value; value itself must not be null.
     */
    private boolean contains(String[] strArray, String value) {
        if (strArray != null) {
            for (int index = 0; index < strArray.length; index++) {
                if (value.equals(strArray[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects the EOC setting lists of the AUTO, DELETE and CREATE MOs; an MO that is absent
     * passes null for its list.
     */
    private ArrayList getCurrentAllocations(SCFDataModel scfModel) throws EMException {
        ArrayList existList = null;
        ArrayList deleteList = null;
        ArrayList createList = null;
        // The associations object must point at the given SCF model before the MOs are read.
        myQ1MgmtAssociationObj.updateSCFInstance(scfModel);
        Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
        if (existMo != null) {
            existList = existMo.getEocSettingItemList();
        }
        Q1Mgmtmo deleteMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
        if (deleteMo != null) {
            deleteList = deleteMo.getEocSettingItemList();
        }
        Q1Mgmtmo createMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
        if (createMo != null) {
            createList = createMo.getEocSettingItemList();
        }

        // find free and occupied list of value.
        return Q1ManagementAssociations.getCurrentAllocations(existList, createList, deleteList);
    }

    public void updateQ1PortSettings() {
        EMLogger.logMethodEntry();
        if ((myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
                && (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.SNAPSHOT)) {
            // Only outside commissioning and only when online or in snapshot. The combo listeners
            // are detached and re-attached at once, but the selection itself runs later in the
            // queued runnable, so the flag set inside that runnable is what surrounds the
            // programmatic baud rate change.
            SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
            final Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
            myQ1MgmtAssociationObj.updateSCFInstance(scfModel);
            myQ1ManagementUI.getJBaudRateComboBox().removeActionListener(this);
            myQ1ManagementUI.getJBaudRateComboBox().removeItemListener(this);
            Runnable run = new Runnable() {
                public void run() {
                    myIsItemStateTriggered = true;
                    if (q1PortSettings.getEditedBaudRate() != null) {
                        myQ1ManagementUI.getJBaudRateComboBox().setSelectedItem(
                                q1PortSettings.getEditedBaudRate().getBaudRateString());
                    }
                    myIsItemStateTriggered = false;
                }
            };
            myBuilder.invokeLater(run);
            myQ1ManagementUI.getJBaudRateComboBox().addActionListener(this);
            myQ1ManagementUI.getJBaudRateComboBox().addItemListener(this);

            // An edited address wins over the stored one.
            int val = -1;
            if (q1PortSettings.isQ1AddressEdited()) {
                val = q1PortSettings.getEditedQ1Address();
            } else {
                val = q1PortSettings.getQ1Address();
            }
            // -9999 marks a Q1 address that has no value
            if (val == -9999) {
                myQ1ManagementUI.getPlatyQ1AddTextFld().setText(""); //$NON-NLS-1$
            } else {
                final int q1Address = val;
                Runnable run3 = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyQ1AddTextFld().setText(Integer.toString(q1Address));
                    }
                };
                myBuilder.invokeLater(run3);
            }
            // Validation is submitted after the address runnable so both queue in that order.
            Runnable run3 = new Runnable() {
                public void run() {
                    validateAllOnQ1PortAddScreen();
                }
            };
            myBuilder.invokeLater(run3);
            EMLogger.logMethodExit();
        }
    }

    /**
     * Saves only when locally or remotely online, not in snapshot, unlike updateQ1PortSettings.
     * The baud rate is stored first, so an empty or non-numeric address throws
     * NumberFormatException after it, and only the address is left unsaved.
     */
    public void saveToModel() {
        if ((myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
                && (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
            try {
                Q1PortSettingsModel.getQ1PortSettingsModel().setEditedBaudRate(
                        BaudRateType.convertToBaudRateType((String) myQ1ManagementUI.getJBaudRateComboBox()
                                .getSelectedItem()));
                Q1PortSettingsModel.getQ1PortSettingsModel().setEditedQ1Address(
                        Integer.parseInt(myQ1ManagementUI.getPlatyQ1AddTextFld().getText()));
            } catch (EMException e) {
                EMLogger.logError("Baud rate could not be saved to model", e);
            } catch (NumberFormatException e) {
                EMLogger.logError("Q1Address is null, cant be saved", e);
            }

        }
    }

    /**
     * Validation of this screen is the Q1 address check alone.
     */
    private void validateAllOnQ1PortAddScreen() {

        validateQ1Add();
    }

    /**
     * The error icon and labels are hidden through the builder's queue, like the other UI updates
     * here.
     */
    private void hideAllErrorIcons() {
        Runnable run = new Runnable() {
            public void run() {
                myQ1ManagementUI.setErrorIconOnTab(0, false);
                myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(false);
                myQ1ManagementUI.getPlatyErrDescLbl().setVisible(false);
            }
        };
        myBuilder.invokeLater(run);
    }

}
