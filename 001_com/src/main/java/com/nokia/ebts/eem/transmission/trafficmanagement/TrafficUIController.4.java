package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Controller for the traffic (Abis mapping) view. It listens for mouse, action and focus events
 * and receives notifications about PDH allocation conflicts, interface switches and node opens.
 * Deletions are staged in the model's temporary create and delete lists.
 */
public class TrafficUIController
        extends MouseAdapter
        implements
            ControllerInterface,
            ActionListener,
            FocusListener,
            CommonPDHAllocationConflictListener,
            TRSControllerNotify,
            InterfaceSwitchActionListner,
            NodeOpenSuccessListner {

    private EMState myEMState;

    private TrafficUI myTrafficUI;

    private TrafficModel myTrafficModel;

    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    private TransmissionBaseController myTrsMainController;

    private TrafficValidation myTrafficValidation;

    private TrafficAssociations myTrafficAssoc;

    private TrafficUIControllerBuilder myBuilder;

    /*
     * boolean variable to hold whether omusig is allocated on the interface which is not in use.
     */
    private boolean isOmusigOnNotInUseInterface = false;

    private LicensingUtility myLicenceUtilityRef;

    private TRSFeatureName licenceFeatureName = null;

    private TransmissionMainAssociations myTrsMainAsso = null;

    // Set when an EDAP connected with a deleted TCH or TRXSIG was deleted automatically
    private boolean myIsEDAPAutoDeleted;

    private CommonPDHAllocationController myCommonPDHCtrl;

    // Controller reference for abis protection.
    private AbisProtectionUIController myAbisProtectionUICtrl = null;

    /**
     * Picks the licence feature based on the PIU type and mode, and shows either the licence
     * indication or the licence violation warning.
     */

    private void showLicenceWarning() {

        // This starts as an empty string, not null. If the licence check throws, the warning
        // branch below is still taken, with an empty tooltip.
        String licenceViolationStr = "";
        // When myTrsMainAsso is null, or phyAsso is null for a PWE PIU, licenceFeatureName keeps
        // its previous value. On the first call that value is null, so the check may throw; the
        // exception is caught below.
        if (null != myTrsMainAsso) {
            PIUType piuType = myTrsMainAsso.getPiuType();
            if (PIUType.TYPE_PWE_E1 == piuType || PIUType.TYPE_PWE_E1T1 == piuType
                    || PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType) {

                PhysicalIFSettingsAssociations phyAsso = SCFAssociationFactory
                        .getCommandCreatorFactory().getPhysicalIFSettingsAssociations(
                                mySCFModelInstanceHandler.getLatestScfModel());
                if (null != phyAsso) {
                    ModeType modeType = phyAsso.getPIUModeType();
                    if (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType) {
                        licenceFeatureName = TRSFeatureName.PWE_ABIS_TRAFFIC;
                    } else {
                        licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
                    }
                }

            } else {
                licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
            }
        }
        try {
            // A null return means no licence violation. Any other string is shown as the warning
            // tooltip.
            licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }

        if (null == licenceViolationStr) {
            showLicenceIndication();
            myTrafficUI.setLicWarnVisibility(false);
        } else {
            myTrafficUI.setLicCtrlVisibility(false);
            myTrafficUI.setLicWarnVisibility(true);
            myTrafficUI.setLicWarnToolTip(licenceViolationStr);
        }
    }

    /**
     * Shows the dragged signal on the table by selecting its rows and columns and colouring them.
     * A position of -60 means no valid cell, in which case the table is coloured white.
     */
    private void showColorOnMouseMove(AbisType sigType,
                                      int startRow,
                                      int startCol,
                                      SignalWidthType width,
                                      int noOfRows) {

        EMLogger.logMethodEntry();

        // -60 is the marker for "no valid cell". If either coordinate carries it, the whole table
        // is repainted white instead of highlighting anything.
        if (-60 != startRow
            && -60 != startCol) {
            String value = (String) myTrafficUI.getValueATCell(startRow, startCol);
            Color color = getColorForSignal(sigType);
            // A TRXSIG dragged over a cell already holding a TCH gets its own colour, because a
            // TRXSIG can share a TCH timeslot.
            if (null != value && AbisType.TRXSIG_SIGNAL == sigType && value.startsWith("TCH-")) {
                color = TransmissionConstants.TRXSIGonTCH_COLOR;
            }
            // Row and column selection ranges are inclusive. For example, startRow 3 with noOfRows
            // 2 selects rows 3 to 4.
            int noOfColumns = calculateNoOfColumns(width);
            myTrafficUI.selectRowsOnTable(startRow, startRow + noOfRows - 1);
            myTrafficUI.selectColumnsOnTable(startCol, startCol + noOfColumns - 1);
            myTrafficUI.showColorOnTable(color);
        } else {
            myTrafficUI.showColorOnTable(Color.WHITE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the color for each signal
     * 
     * @param sigType - Signal type for which the color needs to be found
     * @return color for the given signal
     */
    private Color getColorForSignal(AbisType sigType) {

        Color color = null;
        if (AbisType.OMUSIG_SIGNAL == sigType) {
            color = TransmissionConstants.OMUSIG_COLOR;
        } else if (AbisType.TCH_SIGNAL == sigType) {
            color = TransmissionConstants.TCH_COLOR;
        } else if (AbisType.TRXSIG_SIGNAL == sigType) {
            color = TransmissionConstants.TRXSIG_COLOR;
        } else if (AbisType.EDAP_SIGNAL == sigType) {
            color = TransmissionConstants.EDAP_COLOR_ABIS_MAPPING;
        } else {
            // Any other signal type makes this method return null.
            EMLogger.logError("Not a valid signal type");
        }
        return color;
    }

    /**
     * merger the signals based on its type.
     * 
     * @param existItem - existingItem
     * @param item - itemwaiting for merging
     * @param allocatedSignal - signalType
     */
    private void mergeSignal(AbisSignalAllocationsItem existItem,
                             AbisSignalAllocationsItem item,
                             AbisType allocatedSignal) {

        // For TCH only the traffic timeslot is copied. For TRXSIG the timeslot, position and width
        // are copied. Any other type leaves existItem unchanged.
        if (AbisType.TCH_SIGNAL == allocatedSignal) {
            existItem.setMyAbisTrafficTS(item.getMyAbisTrafficTS());
        } else if (AbisType.TRXSIG_SIGNAL == allocatedSignal) {
            existItem.setMyAbisSigTS(item.getMyAbisSigTS());
            existItem.setMyAbisSigPos(item.getMyAbisSigPos());
            existItem.setMyAbisSigWidth(item.getMyAbisSigWidth());
        } else {
            EMLogger.logError("invalid AbisType");
        }
    }

    /** Method to delete both omusig and other signals. */
    private boolean deleteAll(InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();
        // get the Objects
        AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        AbisMappingmo displayMapppingMo = myTrafficModel.getDisplayAbisMappingMo();
        // validation
        ValRes omusigExist = myTrafficValidation.validateOMUSIGExistence(displayTerminationMo);
        boolean result = false;
        // OMUSIG is handled first, and only when it sits on the interface being cleared.
        if (omusigExist.getValidationResult() == ResultType.VALRES_SUCCESS) {
            if (interfaceID.getInt() == displayTerminationMo.getMyOmusigInterface().getInt()) {
                // When remotely online, OMUSIG deletion is refused with a popup, but the method
                // still goes on to delete the TCH, TRXSIG and EDAP signals below.
                if (myEMState == EMState.REMOTELY_ONLINE) {
                    String message = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_DESC);
                    String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE);
                    String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
                    if (null != myTrafficUI) {
                        myTrafficUI.showColorOnTable(Color.white);
                    }
                    showErrorPopUp(alertTitle, message, dialogTitle);
                } else {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    // The OMUSIG-or-bundle flag in the common PDH controller is cleared before the
                    // OMUSIG itself is deleted.
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                    result = deleteOMUSIG();
                    if (null != myTrafficUI) {
                        myTrafficUI.getmyErrLbl().setVisible(false);
                        // The send button is enabled only in states other than OFFLINE and
                        // SNAPSHOT.
                        if (EMState.OFFLINE != myEMState && EMState.SNAPSHOT != myEMState) {
                            myTrafficUI.setEnableSendBtn(true);
                        }
                    }
                    // A failed OMUSIG deletion stops here, before any TCH, TRXSIG or EDAP is
                    // touched.
                    if (!result) {
                        EMLogger.logError("Coudn't delete OMUSIG");
                        EMLogger.logMethodExit();
                        return result;
                    }
                }
            } else {
                EMLogger.logInfo("OMUSIG is not allocated on Interface: "
                                 + interfaceID.getInt());
            }
        } else {
            EMLogger.logInfo("OMUSIG is not allocated");
        }

        // get all TCH & TRXSIG signal and edap List
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceID,
                                                                     displayMapppingMo,
                                                                     displayTerminationMo);
        if (null != signalList) {
            // The loop walks a shallow copy so that deletions made during it do not disturb the
            // iteration.
            ArrayList copyOfSignalList = (ArrayList) signalList.clone();
            EMLogger.logInfo("Signal List is not null");
            for (int index = 0; index < copyOfSignalList.size(); index++) {
                AbisSignalAllocationsItem signal = (AbisSignalAllocationsItem) copyOfSignalList
                        .get(index);
                SignalTrxIDType trxID = signal.getMyAbisSigID();
                // For each TRX, the TRXSIG is deleted before the TCH. The first failure returns
                // false at once, and deletions already staged stay in place.
                boolean trxsigResult = isTRXSIGAllocated(signal);
                if (trxsigResult) {
                    result = deleteTRXSIG(trxID, interfaceID);
                    if (!result) {
                        EMLogger.logError("Coudn't delete TRXSIG for TRX :"
                                          + trxID.getSignalTrxIDStr());
                        EMLogger.logMethodExit();
                        return result;
                    }
                } else {
                    EMLogger.logInfo("TRXSIG not allocated for trxID : "
                                     + trxID.getSignalTrxIDStr());
                }
                // check in TCH List whether tch and tsc is allocated
                boolean tchResult = isTCHAllocated(signal);
                if (tchResult) {
                    result = deleteTCH(trxID, interfaceID);
                    if (!result) {
                        EMLogger.logError("Coudn't delete TCH for TRX :"
                                          + trxID.getSignalTrxIDStr());
                        EMLogger.logMethodExit();
                        return result;
                    }
                } else {
                    EMLogger.logInfo("TCH not allocated for trxID : "
                                     + trxID.getSignalTrxIDStr());
                }
            }
        } else {
            EMLogger.logError("SignalList is null");
        }
        // EDAPs are read only after the TCH and TRXSIG removal. All their TRX ids are deleted in
        // one call, and that result replaces the earlier one.
        ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceID,
                                                                   displayMapppingMo,
                                                                   displayTerminationMo);
        if (null != edapList && !edapList.isEmpty()) {
            ArrayList trxList = new ArrayList();
            for (int index = 0; index < edapList.size(); index++) {
                EdapAllocationsItem edap = (EdapAllocationsItem) edapList.get(index);
                trxList.add(edap.getTrxId());
            }
            result = deleteEDAP(trxList, interfaceID);
        } else {
            // An empty list is logged this way as well.
            EMLogger.logError("EdapList is null");
        }
        // The protection TRX limit is re-evaluated once all deletions on the interface are done.
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
        return result;
    }

    /** Method to delete the signal named by the given cell value. */
    private boolean deleteSignal(String value, InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();

        String omusig = "OMUSIG";
        String tch = "TCH";
        String trxsig = "TRXSIG";
        String edap = "EDAP";
        boolean result = false;
        try {
            // For OMUSIG
            if (value.startsWith(omusig)) {
                if (myEMState == EMState.REMOTELY_ONLINE) {
                    String message = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_DESC);
                    String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE);
                    String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
                    myTrafficUI.showColorOnTable(Color.white);
                    showErrorPopUp(alertTitle, message, dialogTitle);
                    EMLogger.logMethodExit();
                    // This early return skips handleAbisProtectionTRXLimitReached, since nothing
                    // was deleted.
                    return false;
                } else {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                    result = deleteOMUSIG();
                    myTrafficUI.getmyErrLbl().setVisible(false);
                    // Deleting the OMUSIG also clears the "OMUSIG on an interface not in use"
                    // flag.
                    isOmusigOnNotInUseInterface = false;
                    if (EMState.OFFLINE != myEMState && EMState.SNAPSHOT != myEMState) {
                        myTrafficUI.setEnableSendBtn(true);
                    }
                }
            } else if (value.startsWith(tch)) {
                int index = value.indexOf('-');
                SignalTrxIDType trxID = SignalTrxIDType
                        .getTsc(value.substring((index + 1)));
                result = deleteTCH(trxID, interfaceID);
                // Removing a TCH or a TRXSIG also removes any EDAP on the same TRX, with an
                // information popup.
                edapAutoDeleteOfTRXid(trxID, interfaceID);
            } else if (value.startsWith(trxsig)) {
                int index = value.indexOf('-');
                SignalTrxIDType trxID = SignalTrxIDType
                        .getTsc(value.substring((index + 1)));
                result = deleteTRXSIG(trxID, interfaceID);
                edapAutoDeleteOfTRXid(trxID, interfaceID);
            } else if (value.startsWith(edap)) {
                int index = value.indexOf('-');
                String trxIDString = value.substring(index + 1);
                StringTokenizer st = new StringTokenizer(trxIDString, ",");
                ArrayList trxList = new ArrayList();
                while (st.hasMoreTokens()) {
                    trxList.add(SignalTrxIDType.getTsc(st.nextToken()));
                }

                result = deleteEDAP(trxList, interfaceID);
            } else {
                EMLogger.logError(" Not valid value :" + value);
            }
        } catch (EMException ex) {
            // If parsing an id fails, result stays false, but the protection limit check below
            // still runs.
            EMLogger.logError("EMException occured while getting TSC for :"
                              + value.substring(value.indexOf('-') + 1), ex);
        }
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Deletes the EDAP on this TRX and interface, if there is one. The user is informed first, and
     * myIsEDAPAutoDeleted is set. This method never clears that flag, and the deleteEDAP result is
     * not checked.
     */
    private void edapAutoDeleteOfTRXid(SignalTrxIDType trxID, InterfaceIDType interfaceID) {

        boolean showpopup = false;
        if (isEDAPAllocated(trxID, interfaceID)) {
            showpopup = true;
        }
        if (showpopup) {
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DESC);
            String dialogTitle1 = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DIALOG_TITLE);
            String dialogTitle2 = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DIALOG_TITLE1);
            showInformationPopup(alertTitle, dialogTitle1 + " " + trxID.getSignalTrxIDInt()
                                             + " " + dialogTitle2, message);
            ArrayList trxList = new ArrayList();
            trxList.add(trxID);
            deleteEDAP(trxList, interfaceID);
            myIsEDAPAutoDeleted = true;
        }
    }

    /**
     * Method to add the tch signal to the modified signal List. Tch signal gets deleted on the
     * timeslot on the trxid.
     */
    private boolean deleteTCH(SignalTrxIDType trxID, InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();
        // The associations must reflect the latest SCF model before the display lookup below.
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        boolean result = false;
        AbisSignal abisItem = searchAbisAllocItemInList(myTrafficModel.getTempCreateSignalList(),
                                                        trxID);

        AbisSignalAllocationsItem abisDisplay = myTrafficAssoc.getAbisSignal(trxID,
                                                                             myTrafficModel.getDisplayAbisMappingMo());

        // Without the displayed allocation there is no timeslot to release, so nothing is staged.
        if ( null == abisDisplay ) {
            EMLogger.logError("abisDisplay is null");
            EMLogger.logMethodExit();
            return false;
        }
        // check in temp creation list
        if (null != abisItem && null != abisItem.getAbisItem().getMyAbisTrafficTS()) {
            myTrafficModel.getTempCreateSignalList().remove(abisItem);
            abisItem.getAbisItem().invalidateData();
            abisItem = null;
            result = true;
        } else {
            // check in delete list
            AbisSignal abisAlloc = searchAbisAllocItemInList(myTrafficModel.getTempDeleteSignalList(),
                                                             trxID);
            // If in Delete list update with the TSC value and start adding
            if (null != abisAlloc) {
                // A delete entry already staged for this TRX, for example by a TRXSIG deletion,
                // lacks the TCH timeslot and type. They are copied from the display mo so that
                // both signals go out as one deletion.
                abisAlloc.getAbisItem().setMyAbisTrafficTS(abisDisplay.getMyAbisTrafficTS());
                abisAlloc.getAbisItem().setMyAbisSigType(abisDisplay.getMyAbisSigType());
                // Before adding check for duplicate allocations
                result = searchAndAddSignalToDelete(abisAlloc);
                if (result) {
                    myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
                }
            } else {
                // do the normal deletion
                AbisSignalAllocationsItem abisNew = myTrafficAssoc.createAbisSignal();
                abisNew.setMyAbisSigID(trxID);
                abisNew.setMyAbisTrafficTS(abisDisplay.getMyAbisTrafficTS());
                abisNew.setMyAbisSigType(abisDisplay.getMyAbisSigType());
                AbisSignal sig = new AbisSignal();
                sig.setAbisItem(abisNew);
                sig.setInterfaceID(interfaceID);
                myTrafficModel.getTempDeleteSignalList().add(sig);
                result = true;
            }
        }
        if (result) {
            // if Deletion is success release the TCH from the common PDH allocations
            CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
            // Both the active and the inactive PDH allocations are released. Each starts at bit
            // position zero of the TCH timeslot with range 2, matching the WIDTH_64K and 2 passed
            // to deleteSignalInCommonAllocation.
            commonPDHCtrl.deleteActiveAllocation(SignalType.TCH,
                                                 interfaceID,
                                                 abisDisplay.getMyAbisTrafficTS(), convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                                 convertToRangeType(2),
                                                 trxID.getSignalTrxIDStr());
            commonPDHCtrl.deleteInactiveAllocation(SignalType.TCH,
                                                   interfaceID,
                                                   abisDisplay.getMyAbisTrafficTS(),
                                                   convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                                   convertToRangeType(2),
                                                   trxID.getSignalTrxIDStr());
            deleteSignalInCommonAllocation(commonPDHCtrl,
                                           abisDisplay,
                                           null,
                                           SignalType.TCH,
                                           trxID,
                                           interfaceID, 
                                           abisDisplay.getMyAbisTrafficTS(),
                                           convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                           SignalWidthType.WIDTH_64K,
                                           2);
            // Check for trx signal allocated on this table. If present delete trx signal also
            if (isTRXSIGonTCHPresent(abisDisplay)) {
                result = deleteTRXSIG(trxID, interfaceID);
            }
            deleteTCHFromDisplayMo(trxID);
            ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(getInterfecID(interfaceID),
                                                                           myTrafficModel.getDisplayAbisMappingMo(),
                                                                           myTrafficModel.getDisplayAbisTerminationMo());
            // Once no traffic remains on the interface, the protection controller is asked to
            // update itself.
            if (trafficItems == null || trafficItems.isEmpty()) {
                if (myAbisProtectionUICtrl != null) {
                    myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
                }
            }
        }

        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Method used to delete the Protection signal for TCH
     * 
     * @param commonPDHCtrl
     * @param pdgGranularityWithN
     * @param interfaceID
     * @param activebitOffset
     * @param ts
     */
    private void deleteAbisProtectionSignalForTCH(CommonPDHAllocationController commonPDHCtrl,
                                                  PDHGranularity pdgGranularityWithN,
                                                  InterfaceIDType interfaceID,
                                                  BitType activebitOffset,
                                                  SignalTimeSlotType ts) {
        EMLogger.logMethodEntry();
        // A null result means no protecting interface exists in the A_TERM mo, and then nothing is
        // released. Otherwise the active and the inactive protected-traffic allocations are both
        // released with the same timeslot, offset and granularity.
        InterfaceIDType interfaceIDValue = getInterfecID(interfaceID);
        if (interfaceIDValue == null) {
            EMLogger.logError("Protecting Interface not exists in A_TERM mo");
        } else {
            EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
            commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 ts,
                                                 activebitOffset,
                                                 pdgGranularityWithN);
            commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                   interfaceIDValue,
                                                   ts,
                                                   activebitOffset,
                                                   pdgGranularityWithN);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method used to delete the Protection signal for TRXSIG
     * 
     * @param commonPDHCtrl
     * @param pdgGranularity
     * @param interfaceID
     * @param trxSigPos
     * @param trxSigTS
     */
    private void deleteAbisProtectionSignalForTRXSIG(CommonPDHAllocationController commonPDHCtrl,
                                                     PDHGranularity pdgGranularity,
                                                     InterfaceIDType interfaceID,
                                                     BitType trxSigPos,
                                                     SignalTimeSlotType trxSigTS) {
        EMLogger.logMethodEntry();
        // This follows the same rule as for TCH. With no protecting interface, nothing is
        // released. Otherwise both the active and the inactive protected-traffic allocations at
        // the TRXSIG timeslot and position are released.
        InterfaceIDType interfaceIDValue = getInterfecID(interfaceID);
        if (interfaceIDValue == null) {
            EMLogger.logError("Protecting Interface not exists in A_TERM mo");
        } else {
            EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
            commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 trxSigTS,
                                                 trxSigPos,
                                                 pdgGranularity);
            commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 trxSigTS,
                                                 trxSigPos,
                                                 pdgGranularity);
        }
        EMLogger.logMethodExit();
    } /* deleteAbisProtectionSignalForTRXSIG */

} /* TrafficUIController */
