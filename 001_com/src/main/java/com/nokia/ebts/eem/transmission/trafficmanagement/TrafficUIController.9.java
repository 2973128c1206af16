package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultListModel;

/**
 * Receives clicks from the allocation grid and the signal labels, and drives both the TrafficUI
 * and the allocation model for the selected interface.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
        ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify,
        InterfaceSwitchActionListner, NodeOpenSuccessListner {
    private InterfaceIDType mySelectedInterfaceID;
    private AbisType mySelectedAbisSignalType;
    private SignalWidthType mySelectedAbisSignalWidth;
    private EMState myEMState;
    private TrafficUI myTrafficUI;
    private TrafficModel myTrafficModel;
    private ContextType myContext;
    private TrafficAssociations myTrafficAssoc;
    /**
     * These lists are static, so every instance shares them. Deleting a TCH or TRXSIG re-inserts
     * its TRX into these lists.
     */
    private static DefaultListModel myEnableTCHTRXList = null;
    private static DefaultListModel myEnableTRXSIGTRXList = null;
    private static DefaultListModel myEnableEDAPTRXList = null;
    /**
     * The last stored list index for each signal type. It is re-selected whenever the TCH or
     * TRXSIG list model is swapped back in.
     */
    private static int selectedTCHIndex = -1;
    private static int selectedTRXSIGIndex = -1;
    private boolean isOmusigOnNotInUseInterface = false;

    /**
     * Holds at most one reference signal per interface. Its keys are read before an OMUSIG may be
     * placed.
     */
    private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList =
            new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();

    /**
     * Handles clicks on the allocation grid and on the signal labels. On a grid cell the
     * signal is deleted, set as reference or allocated, depending on the selected buttons.
     * Afterwards the delete all button is enabled only if any signal is still allocated.
     *
     * @param myEvent The event that has occurred.
     */
    @Override
    public void mouseClicked(MouseEvent myEvent) {
        if (null == myEvent) {
            EMLogger.logError("mouseEvent is null");
            return;
        }
        // A click that returns early below also skips the delete-all refresh at the end of this
        // method.
        final Object myEventSource = myEvent.getSource();
        if (myEventSource instanceof PDHFrameTableUI ) {
            // While inactive allocations are shown, the grid is read-only.
            if (isUserViewingInActiveAllocations()) {
                return;
            }
            final int col = myTrafficUI.getSelectedCol();
            final int row = myTrafficUI.getSelectedRow();
            // Rows that are not allowed timeslots ignore clicks in every mode.
            if (!isTimeslotAllowed(row)) {
                return;
            }
            // In delete mode, a click on a free cell matches neither branch. Nothing happens and
            // delete mode stays on.
            if (myTrafficUI.isDeleteBtnSelected() && !isCellFree(row, col)) {
                final String value = (String)myTrafficUI.getValueATCell(row, col);
                // The first three characters of the cell text give the signal type. This relies on
                // an occupied cell never holding fewer than three characters.
                if ("TCH".equals(value.substring(0, 3))) {
                    String[] trxNumber = value.split("-");
                    // The TRX number goes back into the list at index number minus one, so the
                    // list stays ordered. For example, "TCH-3" with a list size of 2 gives index
                    // 2, which appends "TRX3". A larger index would lie past the end of the list,
                    // so nothing is inserted.
                    if ((Integer.parseInt(trxNumber[1]) - 1) >
                                       myTrafficUI.getTRXList().getModel().getSize()) {
                        trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                        EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    } else {
                        myEnableTCHTRXList.add ((Integer.parseInt(trxNumber[1]) - 1), "TRX" +
                                                                                      trxNumber[1]);
                    }
                } else if ("TRX".equals(value.substring(0, 3))) {
                    String[] trxNumber = value.split("-");
                    if ((Integer.parseInt(trxNumber[1]) - 1) >
                                       myTrafficUI.getTRXList().getModel().getSize()) {
                        trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                        EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    } else {
                        myEnableTRXSIGTRXList.add ((Integer.parseInt(trxNumber[1]) - 1), "TRX" +
                                                                                          trxNumber[1]);
                    }
                }
                // The UI is redrawn only when the model delete succeeds. On failure the grid keeps
                // showing the signal.
                boolean result = deleteSignal(value, mySelectedInterfaceID);
                if (result) {
                    updateUIAfterDeleteSuccessful(value);
                } else {
                    EMLogger.logError("Couldn't Delete Signal : " + value +
                        " on interface :" +  mySelectedInterfaceID.getInterfaceID());
                }
                // Delete mode lasts for one click and is cleared whether the delete succeeded or
                // not.
                myTrafficUI.setDeleteBtnSelected(false);
            } else if (!myTrafficUI.isDeleteBtnSelected()) {
                final String value = (String) myTrafficUI.getValueATCell(row, col);
                // Only a cell holding a TRXSIG can become the reference. Once a reference is set,
                // Set Reference is disabled and Change Reference becomes available.
                if (myTrafficUI.isSetReferenceBtnSelected() && isTRXSIGPresentOnCell(row, col)) {
                    allocateReferenceSignal(value, row);
                    myTrafficUI.setEnableChangeReferenceBtn(true);
                    myTrafficUI.setEnableSetReferenceBtn(false);
                    myTrafficUI.setSelectedSetReferenceBtn(false);
                    handleSetAndChangeReferenceButtons();
                    checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
                } else if (myTrafficUI.isChangeReferenceBtnSelected() &&
                           isTRXSIGPresentOnCell(row, col)) {
                    allocateReferenceSignal(value, row);
                    myTrafficUI.setSelectedChangeReferenceBtn(false);
                    handleSetAndChangeReferenceButtons();
                    checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
                    // An update failure is only logged, so the new reference stays in place even
                    // if the grid was not redrawn.
                    try {
                        updateUI(mySelectedInterfaceID);
                    } catch (EMException e) {
                        EMLogger.logError("Exception raised while updating UI", e);
                    }
                } else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING &&
                           (TransmissionUtilities.getAbisMappingRefSigInfo()) ==
                           "ENABLE_ABIS_SIGNAL_MAPPING" &&
                           (isTRXSIGPresentOnCell(row, col) || isOMUSIGPresentOnCell(row, col))) {
                    handleHoveringOnUIForReferenceSignal(value, row, col, myEvent);
                } else if (isAbisProtectedSupportedOnTRX()) {
                    if (checkIfOMUSigOverwritesTRXReference()) {
                        return;
                    }
                    allocateSignal(row, col, mySelectedAbisSignalType, mySelectedInterfaceID,
                                   mySelectedAbisSignalWidth);
                }
            }
        } else if (myEventSource instanceof EMLabel) {
            final String name = ((EMLabel)myEventSource).getName();
            handlePlatyLblMouseClick(name);
        }
        else{
            EMLogger.logError(" Invalid event generated ");
            myTrafficUI.setDeleteBtnSelected(false);
        }
        // This is re-evaluated after every click that reaches here. Delete all stays enabled while
        // any OMUSIG, TCH or TRXSIG remains allocated.
        if (isOMUSIGNotAllocated() && !isTCHAllocated() && !isTRXSIGAllocated()) {
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
        } else {
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
        }
    }

    /**
     * Returns true, after telling the user, when an OMUSIG would be placed on an interface that
     * already has a reference signal. It still returns true if the popup fails. The selected
     * signal type must be non-null.
     */
    private boolean checkIfOMUSigOverwritesTRXReference() {
        boolean isOverwrite = false;
        if (!(mySelectedAbisSignalType.equals(AbisType.OMUSIG_SIGNAL)) ||
                !(myReferenceSignalsList.containsKey(mySelectedInterfaceID))) {
            return isOverwrite;
        } else {
            isOverwrite = true;
            try {
                Popup.informationDialogWithModality("Abis Allocation",
                    "Reference signal already present on TRXSIG, Delete TRXSIG to add OMUSIG.",
                    "Reference Signal Exists", true);
            } catch (EMException e) {
                EMLogger.logError("Error while showing information popup", e);
            }
        }
        return isOverwrite;
    }

    /**
     * Refreshes the grid after a delete and puts back the stored list selection for the active
     * signal type.
     */
    public void updateUIAfterDeleteSuccessful(String value) {
        try {
            //update the UI only after the delete operation is successful.
            updateUI(mySelectedInterfaceID);
            // Removing the OMUSIG clears its error state. Send is re-enabled only when the state
            // is neither offline nor snapshot.
            if (value.startsWith("OMUSIG")) {
                myTrafficUI.getmyErrLbl().setVisible(false);
                isOmusigOnNotInUseInterface = false;
                if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT) {
                    myTrafficUI.setEnableSendBtn(true);
                }
            }
        } catch (EMException em) {
            EMLogger.logError ("Exception while updating Traffic UI", em);
            // If the redraw fails, the edit icon and the list selection are left as they were.
            return;
        }
        setEditIcon(mySelectedInterfaceID);

        myTrafficUI.clearTRXListSelection();
        // EDAP has no stored index, so its list is left without a selection.
        if (myTrafficUI.isTCHRadBtnSelected()) {
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
        } else if (myTrafficUI.isTRXSIGRadBtnSelected()) {
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
        }
    }

    /**
     * Picks a signal up from the grid. It keeps the signal's width, deletes it, redraws, and then
     * replays the click as a mouse move. The hover preview therefore follows the cursor at once
     * with the same width.
     */
    public void handleHoveringOnUIForReferenceSignal(String value, int row, int col, MouseEvent myEvent) {
        if (isTRXSIGPresentOnCell(row, col)) {
            SignalTrxIDType trxID = null;
            AbisSignalAllocationsItem myItem;
            SignalWidthType mySigWidth = null;
            try {
                // The cell text after its first seven characters is read as the TSC of the TRX.
                trxID = SignalTrxIDType.getTsc(((String)myTrafficUI.getValueATCell(row, col)).substring(7));
                myItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                mySigWidth = myItem.getMyAbisSigWidth();
            } catch (EMException e) {
                // If the TSC or the signal cannot be read, nothing is deleted.
                EMLogger.logError("Exception raised while getting TSC", e);
                return;
            }
            String[] trxNumber = value.split("-");
            // A second split keeps the TRX number unchanged for selecting the list entry below.
            String[] trxNumberForHover = value.split("-");
            if ((Integer.parseInt(trxNumber[1]) - 1) >
                    myTrafficUI.getTRXList().getModel().getSize()) {
                trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
            } else {
                myEnableTRXSIGTRXList.add((Integer.parseInt(trxNumber[1]) - 1),"TRX" +
                                                                            trxNumber[1]);
            }

            // The result is not checked. The redraw below runs even if the delete failed.
            deleteSignal(value, mySelectedInterfaceID);
            try {
                updateUI(mySelectedInterfaceID);
            } catch (EMException em) {
                EMLogger.logError ("Exception while updating Traffic UI", em);
                return;
            }
            // parseInt normalises the number, so "07" selects "TRX7".
            myTrafficUI.getTRXList().setSelectedValue("TRX" + Integer.parseInt
                                                      (trxNumberForHover[1]), false);
            getSignalWidthForHovering(mySigWidth);
            // This is a copy of the click with popupTrigger false, at the same position and time.
            MouseEvent myEvent2 = new MouseEvent(myEvent.getComponent(), myEvent.getID(), myEvent.getWhen(),
                myEvent.getModifiers(), myEvent.getX(), myEvent.getY(), myEvent.getClickCount(), false);
            mouseMoved(myEvent2);
        } else if (isOMUSIGPresentOnCell(row, col)) {
            // The OMUSIG width comes from the termination MO, not from an Abis signal item.
            SignalWidthType mySigWidth = null;
            mySigWidth = myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigWidth();
            deleteSignal(value, mySelectedInterfaceID);
            try {
                updateUI(mySelectedInterfaceID);
            } catch (EMException em) {
                EMLogger.logError ("Exception while updating Traffic UI", em);
                return;
            }
            // The selected type becomes OMUSIG so that the next click places the picked-up signal
            // as an OMUSIG.
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            getSignalWidthForHovering(mySigWidth);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
        }
    }

    /**
     * The method handles the action for all the radio buttons.
     *
     * @param command The command for a selected radio button.
     */
    private void handleRadioBtnEvents(String command) {
        // OMUSIG allows 16, 32 and 64K and starts at 16K. The TRX list is disabled because an
        // OMUSIG is not tied to a TRX.
        if (command.equals("OMUSIG")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setSelected16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(false);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("TCH")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable128RadBtn(true);
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
            // A null width means 128, the only width offered for TCH. SIGNAL_WIDTH_128 also stores
            // null.
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnable16RadBtn(false);
            myTrafficUI.setEnable32RadBtn(false);
            myTrafficUI.setEnable64RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TCH_SIGNAL);
            myTrafficUI.paintTRXList();
            // The list model is swapped per signal type. It must be set before the stored index is
            // re-selected, or the index would apply to the old model.
            myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("TRXSIG")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("EDAP")) {
            // EDAP hides the signal size panel and shows the N64 panel instead. It uses selection
            // type 2 where TCH and TRXSIG use 0, and no stored index is restored.
            myTrafficUI.setVisibleSignalSizePnl(false);
            myTrafficUI.setVisibleN64Pnl(true);
            mySelectedAbisSignalType = AbisType.EDAP_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(2);
            updateDisabledTRXList(AbisType.EDAP_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableEDAPTRXList);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_16")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_32")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_64")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_128")) {
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setDeleteBtnSelected(false);
        } else {
            EMLogger.logError("Invalid event generated.Command : " + command);
            myTrafficUI.setDeleteBtnSelected(false);
        }
    }

   /**
    * This method performs the radio button actions associated with the clicked label.
    * @param name name of the label which is clicked.
    */
    private void handlePlatyLblMouseClick(String name) {
        // Unlike the radio button handler, this only acts when the matching button is enabled or
        // in an allowed state. Otherwise it just logs. It also selects the button itself, because
        // a label click does not.
        if (name == "OMUSIG" && myTrafficUI.isOMUSIGRadBtnEnabled() &&
            myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedOMUSIGRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(false);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "TCH" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedTCHRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable128RadBtn(true);
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnable16RadBtn(false);
            myTrafficUI.setEnable32RadBtn(false);
            myTrafficUI.setEnable64RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TCH_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "TRXSIG" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedTRXSIGRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "EDAP" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedEDAPRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(false);
            myTrafficUI.setVisibleN64Pnl(true);
            mySelectedAbisSignalType = AbisType.EDAP_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(2);
            updateDisabledTRXList(AbisType.EDAP_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableEDAPTRXList);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_16" && myTrafficUI.is16RadBtnEnabled()) {
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_32" && myTrafficUI.is32RadBtnEnabled()) {
            myTrafficUI.setSelected32RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_64" && myTrafficUI.is64RadBtnEnabled()) {
            myTrafficUI.setSelected64RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_128" && myTrafficUI.is128RadBtnEnabled()) {
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setDeleteBtnSelected(false);
        } else {
            EMLogger.logError("Invalid event generated on name : " + name);
        }
    }
}
