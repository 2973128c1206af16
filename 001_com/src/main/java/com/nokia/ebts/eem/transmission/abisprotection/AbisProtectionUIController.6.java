package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;

public class AbisProtectionUIController implements ControllerInterface, PDHFrameCallerInterface, ActionListener,
        ItemListener, CommonPDHAllocationConflictListener, ConditionMainControllerInterface,
        LicenceIndicationUpdateInterface, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {
    /**
     * The E1 frame is taller than the T1 frame because it shows more rows (32 against 25).
     */
    private static final Dimension PDH_FRAME_E1_UI_SZ = new Dimension(134, 295);
    private static final Dimension PDH_FRAME_T1_UI_SZ = new Dimension(134, 233);
    private static EMImageIcon theInfoIcon;

    private AbisProtectionUI myAbisProtectionUI;
    private Hashtable myProtectionDataMap = new Hashtable<>(0);
    private InterfaceIDType myCurrentlyViewedInterface;
    private TransmissionBaseController myTrsMainController;
    private ArrayList myPDHFrameUIControllerList;
    private AbisProtectionUIControllerBuilder myBuilder;
    private SCFModelInstanceHandler mySCFHandlerRef;
    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;
    private LineInterfaceAssociations myLifAsso;
    /**
     * Starts with E1 values; updateUI switches rows and frame size to T1 values when IF_1 is not
     * in an E1 mode.
     */
    private int myPDHRows = 32;
    private Dimension myPDHFFrameSize = AbisProtectionUIController.PDH_FRAME_E1_UI_SZ;
    private boolean myIsConflictState;
    private EMState myEMState;
    private DefaultComboBoxModel myProtectingIFComboModel;
    private boolean[] myErrorInterfaceFlags;
    private LicensingUtility myLicenceUtilityRef;
    private Integer myLicenceCodes;
    private boolean isEditIconCleared;
    private AbisProtectionNavigationButton abisProtNavigationButton;
    private PPPProtectionNavigationButton pppProtNavigationButton;

    public void updateUI(InterfaceIDType prtedIF) {
        EMLogger.logMethodEntry();
        if (prtedIF == null) {
            EMLogger.logInfo("Null InterfaceID received.");
            return;
        }
        myTrsMainController.setSelectedInterface(prtedIF);
        myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
        // Frame height and row count follow IF_1 only. E1 modes give 32 rows and the taller frame;
        // every other mode gives 25 rows.
        InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
        if (ifType == InterfaceModeType.MODE_E1_120 || ifType == InterfaceModeType.MODE_E1_75) {
            myPDHRows = 32;
            myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;
        } else {
            myPDHRows = 25;
            myPDHFFrameSize = PDH_FRAME_T1_UI_SZ;
        }
        // The map is keyed by the interface's integer number, so the lookup uses getInt() rather
        // than the InterfaceIDType itself. An interface without an entry leaves the view
        // untouched.
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(prtedIF.getInt());
        if (data == null) {
            return;
        }
        myCurrentlyViewedInterface = data.getProtectedSB();
        // First clear protection and condition data for all pairs.
        AbisProtectionData data1;
        // The common PDH allocation must hold only the pair being viewed. Every stored pair is
        // withdrawn first. Without this, protections and conditions of other interfaces would stay
        // allocated and show up as conflicts.
        for (Enumeration enumOld = myProtectionDataMap.elements(); enumOld.hasMoreElements();) {
            data1 = (AbisProtectionData) enumOld.nextElement();
            if (null != data1) {
                deleteProtectionInCommonPDH(data1.getProtectedSB(), data1.getProtectingSB());
                if (isConditionDataComplete(data1.getConditionData())) {
                    deleteConditionInCommonPDH(data1.getConditionData());
                }
            }
        }

        // Then add protection and condition of the viewed interface
        if (data.getProtectingSB() != null) {
            addProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
        }
        if (isConditionDataComplete(data.getConditionData())) {
            addConditionInCommonPDH(data.getConditionData());
        }
        if (myCurrentlyViewedInterface != null && myAbisProtectionUI != null) {
            EMLogger.logInfo("Abis Protection IF" + myCurrentlyViewedInterface.getInt());
            SignalType[][] trafficToProtect = updateUIForProtectedIF(this.myCurrentlyViewedInterface);
            boolean isProtectedInterfaceValid = checkIfCurrentInterfaceProtecting(this.myCurrentlyViewedInterface);

            // Index 1 of the frame list is the protecting interface's PDH frame. The enable state
            // set below applies to that frame.
            PDHFrameUIController protectingPDH = (PDHFrameUIController) myPDHFrameUIControllerList.get(1);
            // The branches cover the topology cases. Loop with a protecting interface that is not
            // already protecting another; loop with no protecting interface, where the combo is
            // cleared and the protecting frame stays editable; chain with no protecting interface,
            // where the protecting frame is disabled; and all remaining cases.
            if (data.getProtectingSB() != null && data.isTopologyLoop() && isProtectedInterfaceValid) {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(true);
                myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(getComboModelItem(data.getProtectingSB()));
                myAbisProtectionUI.enableTopologySelection(isProtectedInterfaceValid);
            } else if (data.getProtectingSB() == null && data.isTopologyLoop()) {
                // Case when Protecting IF Removed
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(true);
                myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(null);
                protectingPDH.setEnabled(true);
            } else if (data.getProtectingSB() == null && data.isTopologyLoop() == false) {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(false);
                protectingPDH.setEnabled(false);
                myAbisProtectionUI.enableTopologySelection(isProtectedInterfaceValid);
            } else {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(data.isTopologyLoop());
                myAbisProtectionUI.enableTopologySelection(true);
                myProtectingIFComboModel = makeComboModelFor(this.myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(getComboModelItem(data.getProtectingSB()));
            }
            // Condition Data Updation UI Calls
            this.updateUIForConditionData(data);
            // Checking and updating error specified UI.
            checkAndUpdateProtectionState(trafficToProtect, data, false);
            myAbisProtectionUI.setConflictBtnVisible(this.myIsConflictState);
            // The "protecting some other interface" message takes precedence. The full-warning
            // message and the disabled loop button apply only when this interface is free to be
            // protected.
            if (isProtectedInterfaceValid == false) {
                myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_PROTECTING_SOME_OTHER_INTERFACE),
                        theInfoIcon);
            } else if (!isInterfaceFree()) {
                myAbisProtectionUI.getMyLoopRadioBtn().setEnabled(false);
                myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROT_FULL_WARNING),
                        new EMImageIcon(ImagesPath.INFO_IMG));
            }
        }
        if (null != myAbisProtectionUI) {
            showLicenceIndication();
            showLicenceWarning();
            if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
                // Set the Send All button state from the main controller.
                boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
                myAbisProtectionUI.setSendAllEnabled(sendAllBtnState);
            }
        }
        // The TRX limit update is posted through invokeLater, so it runs after the
        // enableTopologySelection calls above. Its enable or disable is the one that stays.
        handleAbisProtectionTRXLimit();
        EMLogger.logMethodExit();
    }

    private void showLicenceIndication() {
        // A null code means the feature is not under licence control, so the indicator is hidden.
        // A code with no known name also hides it.
        myLicenceCodes = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ABIS_PROTECTION);
        if (null != myLicenceCodes) {
            String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCodes));
            if (null != licName) {
                myAbisProtectionUI.setLicCtrlToolTip(licName
                        + " "
                        + myBuilder.getMessage(ResourceBundleType.ADDITIONALE1T1CONTROL)
                        + " "
                        + myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
                myAbisProtectionUI.setLicCtrlVisibility(true);
            } else {
                myAbisProtectionUI.setLicCtrlVisibility(false);
            }
        } else {
            myAbisProtectionUI.setLicCtrlVisibility(false);
        }
    }

    private void handleAbisProtectionTRXLimit() {
        if (isTRXLimitExceeded()) {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    if (myAbisProtectionUI != null) {
                        myAbisProtectionUI.enableTopologySelection(false);
                        myAbisProtectionUI.setMessage(
                                TransmissionUtilities.getMessage(ResourceBundleType.TRX_LIMIT_EXCEEDED_INFO),
                                AbisProtectionUIController.theInfoIcon, true);
                    }
                }
            };
            myBuilder.invokeLater(doRun);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    if (myAbisProtectionUI != null) {
                        myAbisProtectionUI.enableTopologySelection(true);
                        myAbisProtectionUI.setMessage("", null, false);
                    }
                }
            };
            myBuilder.invokeLater(doRun);
        }
    }

    private void showLicenceWarning() {
        EMLogger.logMethodEntry();
        String licenceViolationStr = "";
        try {
            licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PROTECTED_ABIS);
        } catch (EMException e) {
            EMLogger.logError("No warning in offline mode", e);
        }
        // A null result means no violation was found. The warning replaces the licence-control
        // indicator only while a loop topology is set.
        if (licenceViolationStr != null && isTopologyLoop()) {
            myAbisProtectionUI.setLicWarnVisibility(true);
            myAbisProtectionUI.setLicCtrlVisibility(false);
            myAbisProtectionUI.setLicWarnToolTip(licenceViolationStr);
            return;
        }
        myAbisProtectionUI.setLicCtrlVisibility(true);
        myAbisProtectionUI.setLicWarnVisibility(false);
        EMLogger.logMethodExit();
    }

    /**
     * Returns true when the interface carries traffic, either as the OMUSIG interface or in the
     * reference timeslots. In that case topology selection is re-enabled in the active state.
     * Otherwise any loop protection on the interface is removed and written to the SCF, and false
     * is returned.
     */
    public boolean checkIfTrafficExistsAndUpdate(InterfaceIDType ifToCheck) {
        // First Check whether there is any traffic on this TRS on this
        // interface
        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
        if (trafficModel != null) {
            AbisTerminationmo trafficModelDisplayMo = trafficModel.getDisplayAbisTerminationMo();
            if (trafficModelDisplayMo.getMyOmusigInterface() == ifToCheck) {
                if (myUIState == EMControllerStatesConstants.ACTIVE) {
                    myAbisProtectionUI.enableTopologySelection(true);
                }
                return true;
            }
            TrafficAssociations trafficAsso = new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
            if (trafficAsso.isInterfacePresent(trafficModelDisplayMo.getMyReferenceTimeslotsList(), ifToCheck)) {
                if (myUIState == EMControllerStatesConstants.ACTIVE) {
                    myAbisProtectionUI.enableTopologySelection(true);
                }
                return true;
            }
        }
        // Now Check whether any protection is done for this interface
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(ifToCheck.getInt());
        if (null != data) {
            // In chain topology nothing is cleared and the SCF is left unchanged.
            if (!data.isTopologyLoop()) {
                // Chain case. So this line does not have any Traffic
                return false;
            }
            if (data.getProtectingSB() != null) {
                this.deleteProtectionInCommonPDH(myCurrentlyViewedInterface, data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData())) {
                    this.deleteConditionInCommonPDH(data.getConditionData());
                }
            }
            // Clear the protection data
            data.setProtectingSB(null);
            data.setIsTopologyLoop(false);
            data.setConditionData(null);
            data.setIsConditionSpecified(false);
            data.setIsDataComplete(true);
            data.setIsDataEdited(true);
            // Update SCF
            SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
            // The cleared protection is written against the existing Abis termination MO of the
            // latest SCF model.
            TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
            AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            updateProtectionInSCF(data, scf, existMo);
        }
        return false;
    }

    /**
     * Free means the viewed interface already has a protecting interface, or at least one
     * interface reported free by the common PDH allocation is marked available in the combo.
     * Expects myCurrentlyViewedInterface to be non-null.
     */
    private boolean isInterfaceFree() {
        EMLogger.logMethodEntry();
        boolean interfaceIsFree = false;
        if (myProtectionDataMap != null) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
            if (data != null) {
                InterfaceIDType currProtectingIF = data.getProtectingSB();
                if (currProtectingIF != null) {
                    EMLogger.logInfo("The Protecting Interface for the current Interface is already defined");
                    interfaceIsFree = true;
                }
            }
        }
        if (!interfaceIsFree) {
            LineInterfaceAssociations lifAsso = myBuilder.getLifAsso(mySCFHandlerRef.getLatestScfModel());
            EMLogger.logInfo("lifAsso" + lifAsso);
            InterfaceIDType[] ifArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfaces();
            for (int m = 0; m < ifArray.length; m++) {
                ComboDataItem cmbItem = getComboModelItem(ifArray[m]);
                if (cmbItem.myIsAvailable) {
                    interfaceIsFree = true;
                    break;
                }
            }
        }
        EMLogger.logMethodExit();
        return interfaceIsFree;
    }

    /**
     * Returns false only when the interface is the protecting side of a pair whose protected
     * interface is a different one. Entries are read with keys 1..size, so this relies on keys
     * being numbered contiguously from 1.
     */
    private boolean checkIfCurrentInterfaceProtecting(InterfaceIDType currentInterface) {
        // checking if I am protecting Someone Else
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
            if (null != data) {
                if (data.getProtectingSB() == currentInterface && data.getProtectedSB() != currentInterface) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Incomplete condition data is never looked up in the SCF and counts as not existing.
     */
    private boolean isConditionExistingOnTRS(ConditionData conditionData) {
        if (!this.isConditionDataComplete(conditionData)) {
            return false;
        }
        TrafficAssociations cnd = myBuilder.getTrafficAsso(mySCFHandlerRef.getLatestScfModel());
        return cnd.checkForConditionType(conditionData.getFirstConditionInterface(),
                conditionData.getFirstConditionStartBit(), conditionData.getFirstConditionTimeSlot(),
                conditionData.getSecondConditionInterface(), conditionData.getSecondConditionStartBit(),
                conditionData.getSecondConditionTimeSlot(), conditionData.getConditionType());
    }

    /**
     * Items are matched by reference on the interface ID. If no item matches, the first combo
     * entry is returned. An empty model gives null from DefaultComboBoxModel.
     */
    private ComboDataItem getComboModelItem(InterfaceIDType ifID) {
        DefaultComboBoxModel combo = myProtectingIFComboModel;
        ComboDataItem item;
        for (int i = 0; i < combo.getSize(); i++) {
            item = (ComboDataItem) combo.getElementAt(i);
            if (item.myIFname == ifID) {
                return item;
            }
        }
        return (ComboDataItem) combo.getElementAt(0);
    }

    public void checkLocalModelforErrors() {
        AbisProtectionData d;
        for (Enumeration enumeration = myProtectionDataMap.elements(); enumeration.hasMoreElements();) {
            d = (AbisProtectionData) enumeration.nextElement();
            if (null != d) {
                SignalType[][] trafficToProtect = this.getTrafficToProtectFor(d.getProtectedSB());
                checkAndUpdateProtectionState(trafficToProtect, d, false);
            }
        }
    }

    /**
     * Sets the edit icons and flags an error on the main controller while the data is edited and
     * the edit icon has not been cleared. It then records the error flag for the viewed interface
     * and returns whether an error message was produced.
     */
    private boolean checkAndUpdateProtectionState(SignalType[][] trafficToProtect, AbisProtectionData data,
            boolean isUserGoingOut) {
        boolean showErrorState = false;
        String errorString = "";
        // Checking if data was edited by the user.
        if (null != data && data.isDataEdited() && !isEditIconCleared()) {
            myTrsMainController.setInterfaceEditIcon(myCurrentlyViewedInterface);

            // In PAoTDM mode the edit icon goes on the PPP protection navigation button, otherwise
            // on the Abis one. Either button may be absent.
            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
                if (pppProtNavigationButton != null)
                    pppProtNavigationButton.setPPPProtectionEditIcon(true);
            } else if (abisProtNavigationButton != null)
                abisProtNavigationButton.setAbisProtectionEditIcon(true);
            myTrsMainController.handleError(true);
        }
        if (data != null) {
            errorString = errorStringGenerator(data);
        }
        if (errorString.length() > 0) {
            showErrorState = true;
        }
        try {
            if (this.myErrorInterfaceFlags != null && this.myErrorInterfaceFlags.length > 0) {
                // Interface numbers start at 1, so interface n is stored at index n - 1.
                myErrorInterfaceFlags[myCurrentlyViewedInterface.getInt() - 1] = showErrorState;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // The flags array can be shorter than the interface number when a
            // file of another PIU type is opened.
            EMLogger.logError(
                    "Size of myCurrentlyViewedInterface is 16 for"
                            + "FIFA piu type and user opens file other PIU type", ex);
        }
        updateProtectionState(data, isUserGoingOut, showErrorState, errorString);
        return showErrorState;
    }

    /**
     * Rules are checked in order and only the first match produces a message. A missing protecting
     * interface is reported before same-interface, conflict, incomplete-condition, already-used
     * and protected-protecting checks. An empty string means no error.
     */
    private String errorStringGenerator(AbisProtectionData data) {
        String errorString = "";
        if (null != data && data.isTopologyLoop() && (data.getProtectingSB() == null)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_NOT_DEFINED_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();

        } else if (data.isTopologyLoop() && (data.getProtectingSB() == data.getProtectedSB())) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_SAME_AS_PROTECTED_IF)
                    + data.getProtectedSB().getInterfaceID();

        } else if (data.isTopologyLoop() && isProtectionDataConflicting(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTS_EXIST_ON_PROTECTING_IF)
                    + data.getProtectingSB().getInterfaceID();

        } else if (data.isTopologyLoop() && !isConditionDataComplete(data.getConditionData())) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_BITS_NOT_DEFINED_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();
        }
        // Error state case when protecting interface is already used
        else if (data.isTopologyLoop() && data.getProtectingSB() != null && isProtectingInterfaceAlreadyUsed(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_ALREADY_USED);
        }
        // Error state case when protecting interface is itself protected
        else if (data.isTopologyLoop() && data.getProtectingSB() != null && isProtectingInterfaceProtected(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_PROTECTED);
        } else if (data.isTopologyLoop() == false && data.getProtectingSB() != null && data.getConditionData() != null) {
            // Chain topology not configured properly error case.
            errorString = TransmissionUtilities
                    .getMessage(ResourceBundleType.CHAIN_TOPOLOGY_NOT_CONFIGURED_PROPERLY_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();
        }
        return errorString;
    }

}
