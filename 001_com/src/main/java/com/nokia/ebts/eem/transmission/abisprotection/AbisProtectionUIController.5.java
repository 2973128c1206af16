package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;

public class AbisProtectionUIController
implements
ControllerInterface,
PDHFrameCallerInterface,
ActionListener,
ItemListener,
CommonPDHAllocationConflictListener,
ConditionMainControllerInterface,
LicenceIndicationUpdateInterface,
TRSControllerNotify,
InterfaceSwitchActionListner,
NodeOpenSuccessListner
{
    private static EMImageIcon theErrorIcon;
    
    private AbisProtectionUI myAbisProtectionUI;

    /**
     * Keys are Integer interface numbers from getInt(); values are AbisProtectionData.
     */
    private Hashtable myProtectionDataMap = new Hashtable<>(0);

    private InterfaceIDType myCurrentlyViewedInterface;

    private TransmissionBaseController myTrsMainController;

    private ArrayList myPDHFrameUIControllerList;

    private ContextType myInvocationContext;

    private AbisProtectionUIControllerBuilder myBuilder;

    private SCFModelInstanceHandler mySCFHandlerRef;

    private TrafficAssociations myTrafficAsso;

    /**
     * Rows shown in each PDH frame; showToolTip and updateUIForProtectingIF size their arrays by
     * it.
     */
    private int myPDHRows = 32;

    private DefaultComboBoxModel myProtectingIFComboModel;

    /**
     * Indexed by interface number minus 1.
     */
    private boolean[] myErrorInterfaceFlags;

    private boolean isEditIconCleared;

    private AbisProtectionNavigationButton abisProtNavigationButton;
    private PPPProtectionNavigationButton pppProtNavigationButton;

    private void doTopologyLoop() {
        EMLogger.logMethodEntry();
        // The key is the interface number, autoboxed. An interface with no entry only logs an
        // error and leaves the view unchanged.
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                .get(myCurrentlyViewedInterface.getInt());
        if (null == data) {
            EMLogger.logError("FLEXIBUS piuType read " +
                    "whereas selected type is non FLEXIBUS");
            return;
        }

        // Already in loop mode: returning keeps a repeated call from clearing the protecting SB
        // and condition again.
        if (data.isTopologyLoop()) {
            return;
        }

        // Loop mode drops the protecting SB and condition. The entry is then incomplete and
        // edited, and sending stays disabled until it is completed.
        data.setConditionData(null);
        data.setProtectingSB(null);
        data.setIsTopologyLoop(true);
        data.setIsConditionSpecified(false);
        data.setIsDataComplete(false);
        data.setIsDataEdited(true);
        data.setisCrossConnectionRequired(true);
        myAbisProtectionUI.setSendAllEnabled(false);
        
        myAbisProtectionUI.setTopologyLoop(true);
        myAbisProtectionUI.showSetConditionBallon();

        // The combo is rebuilt for the viewed interface and its selection cleared to match the
        // null protecting SB.
        myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
        myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
        myAbisProtectionUI.setProtectingIF(null);

        // Index 1 is the protecting interface frame. The list must hold at least two controllers.
        PDHFrameUIController controller = (PDHFrameUIController) myPDHFrameUIControllerList
                .get(1);
        controller.setEnabled(true);
        
        myTrsMainController.setInterfaceEditIcon(myCurrentlyViewedInterface);
        // Only the navigation button for the current mode gets the edit icon, and a button that
        // was never set is skipped.
        if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null) {
                pppProtNavigationButton.setPPPProtectionEditIcon(true);
            }
        }
        else {
            if(abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(true);
            }
        }
        
        myTrsMainController.handleError(true);
        myTrsMainController.setInterfaceErrorIcon(data.getProtectedSB());
        
        myAbisProtectionUI.setErrorMsg(errorStringGenerator(data),
                theErrorIcon);

        setErrorPresent(true);
        // Interface numbers start at 1, so interface 1 uses flag index 0.
        myErrorInterfaceFlags[myCurrentlyViewedInterface.getInt() - 1] = true;
        
        EMLogger.logMethodExit();
    }

    public TrafficValidationRes prepareForNodeSave(SCFDataModel tempModel) {

        EMLogger.logMethodEntry();
        
        TrafficValidationRes resp = new TrafficValidationRes();

        // Starts valid; each failing check overwrites the reason, so only the last failure found
        // is reported.
        resp.setResult(true);        
        // The associations must be rebuilt from tempModel before the CREATE and DELETE MOs are
        // read below.
        myTrafficAsso.updateSCFInstance(tempModel);
        // In PAoTDM mode only the reference timeslots of the CREATE MO are checked. Other modes
        // also check the OMUSIG interface and the DELETE MO.
        if(getTransmissionMode(tempModel) == ModeType.PAoTDMMode) {
            AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.CREATE);

            if (createMo != null) {
                ArrayList createRefList = createMo.getMyReferenceTimeslotsList();
                if (createRefList != null) {
                    for (int i = 0; i < createRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.CREATE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }
        }
        else {
            AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.CREATE);

            AbisTerminationmo deleteMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.DELETE);

            if(
                    (
                            createMo != null &&
                            createMo.getMyProtectingSB() != null &&
                            // check that protection is configured
                            !myTrafficAsso.isProtectionDefined(
                                    createMo.getMyOmusigInterface(),
                                    MoAttributeTagOperationValueType.CREATE) // check OMUSIG
                    ) ||
                    (
                            deleteMo != null &&
                            deleteMo.getMyProtectingSB() != null &&
                            // check that protection is configured
                            !myTrafficAsso.isProtectionDefined(
                                    deleteMo.getMyOmusigInterface(),
                                    MoAttributeTagOperationValueType.DELETE) // check OMUSIG
                    )
            ) {
                resp.setResult(false);
                resp.setReason(myBuilder.getMessage(
                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_OMUSIG_IF));
            }

            if (createMo != null) {
                ArrayList createRefList = createMo.getMyReferenceTimeslotsList();
                if (createRefList != null) {
                    for (int i = 0; i < createRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.CREATE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }

            if (deleteMo != null) {
                ArrayList deleteRefList = deleteMo.getMyReferenceTimeslotsList();
                if (deleteRefList != null) {
                    for (int i = 0; i < deleteRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)deleteRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.DELETE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }
        }
        
        // Runs whether or not validation failed.
        updateModel();
        return resp;
    }

    public TrafficValidationRes prepareForSend() {

        Enumeration enumeration = myProtectionDataMap.elements();
        boolean foundErrorConfig = false;        
        while (enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration
                    .nextElement();
            if (null != d) {
                if (!isProtectionDataComplete(d)) {
                    foundErrorConfig = true;
                    // One incomplete entry fails the whole send, so the scan stops at the first
                    // one.
                    break;
                }
            }
        }
        TrafficValidationRes resp = new TrafficValidationRes();
        if(foundErrorConfig) {
            resp.setResult(false);
        }
        else {
            resp.setResult(true);
        }
        // update the cross connection list as per the model.
		if (resp.getResult() == true && myInvocationContext == ContextType.LAUNCHED_STANDALONE) {
			updateCrossConnList();
		}
		// Set whatever the result, so the caller can always tell which menu produced it.
		resp.setFunctionalityMenu(MenuItemIdTSC.ABIS_PROTECTION);
        return resp;
    }

    /**
     * Updates the UI for protecting IF combo. The UI for first IF i.e. for
     * IF which is having protection info is updated at other places.
     * @param prtingIF Protecting IF ID
     * @param trafficToProtect Traffic being protected
     */
    private void updateUIForProtectingIF(InterfaceIDType prtingIF,
            SignalType[][] trafficToProtect) {

        SignalType[][] allocsProtectingIFTraffic = fetchCommonAllocations(prtingIF);

        // Form the display data for protecting IF as per the allocation
        PDHFrameCellDataDisplay[][] cellDataPrtcting =
            new PDHFrameCellDataDisplay[myPDHRows][4];
        if (prtingIF != null) {
            cellDataPrtcting =
                formProtectingPDHCellDataArr(prtingIF, cellDataPrtcting,
                    allocsProtectingIFTraffic, trafficToProtect);

            // Sets the tooltip for current Interface
            showToolTip(cellDataPrtcting,prtingIF);
        }

        PDHFrameUIController ctrlrProtctd = (PDHFrameUIController) myPDHFrameUIControllerList
                .get(1);

        ctrlrProtctd.refreshCurrentCellData(cellDataPrtcting,
                new PDHGranularity(PDHGranularityType.Granularity_8k));

    }
    
    
    /**
     * Sets tool tip on the Cell given to cell display interface
     *
     * @param cellDataPrtcting Display Data arrays
     * @param ifID Interface ID
     */
    private void showToolTip(PDHFrameCellDataDisplay[][] cellDataPrtcting,InterfaceIDType ifID) {
        CommonPDHAllocationController pdhCtrlr = ((TransmissionBaseController) myTrsMainController).
        getCommonPDHAllocationCtrlRef();
        SignalType[][] signals = pdhCtrlr.
        getActiveAllocations(ifID, new signalClassifier());
        String[][] tooltip = new String[myPDHRows][4];
        final int tsArrayLength = 4;
        String combinedCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
        for (int i = 0; i < myPDHRows; i++) {
            for (int j = 0; j < tsArrayLength; j++) {
                // Each display cell merges two adjacent signal entries, so a row has 8 signals
                // shown as 4 cells (cell j=3 uses signals 6 and 7). signals must therefore have at
                // least myPDHRows rows and 8 columns.
                String firstCell = signals[i][j * 2].toString();
                String secondCell = signals[i][(j * 2) + 1].toString();
                boolean firstBitEmpty = false;
                boolean secondBitEmpty = false;
                if (firstCell.equals(SignalType.FREE.toString())) {
                    firstBitEmpty = true;
                    firstCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                }
                if (secondCell.equals(SignalType.FREE.toString())) {
                    secondBitEmpty = true;
                    secondCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                }
                // Equal names show once. Two different non-free names are joined with "_" (Q1EOC
                // and MCB_LCB give "Q1EOC_MCB_LCB"). If only one is free, the other is shown.
                if (firstCell.equals(secondCell)) {
                    combinedCell = firstCell;
                } else if (!firstBitEmpty && !secondBitEmpty) {
                    combinedCell = firstCell + "_" + secondCell;
                } else if (firstBitEmpty) {
                    combinedCell = secondCell;
                } else {
                    combinedCell = firstCell;
                }
                // When both halves are free, they are equal as the default string, so this
                // replaces that result with FREE.
                if (firstBitEmpty && secondBitEmpty) {
                    combinedCell = SignalType.FREE.toString();
                }
                // Set the formed tool tip
                cellDataPrtcting[i][j].setMyToolTipText(getTooltipText(combinedCell));

                // In row 0, a free or TS0-reserved cell is shown as unavailable, overriding the
                // tooltip just set.
                if (i == 0 && ((combinedCell.equals(SignalType.FREE.toString())) || 
                        (combinedCell.equals(SignalType.TS0_RESERVATION.toString())))) {
                    cellDataPrtcting[i][j].setMyToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.UNAVAILABLE));
            }
            }
        }
    }

    /**
     * Get Tooltip Text for PDHFrame
     * @param tooltip combined signal name of the cell
     * @return String representing tooltip.
     */
    private String getTooltipText(String tooltip)
    {
        String toolTip = "";
        final String bi_xc = "BI_DIRECTIONAL_XC_";
        final String uni_xc = "UNI_DIRECTIONAL_XC_";
        final String masked_xc = "MASKED_XC_";
        final String protected_bi_xc = "PROTECTED_BI_DIRECTIONAL_XC_";

        // Order matters: the prefixes with a trailing underscore match combined names such as
        // "Q1EOC_MCB_LCB" and must be tested before the bare prefixes. The bare prefixes below
        // match single signals such as "Q1EOC".
        if(tooltip.startsWith(bi_xc) || tooltip.startsWith(uni_xc) ||
        		tooltip.startsWith(masked_xc) || tooltip.startsWith(protected_bi_xc))
        {
            toolTip = setToolTipForCrossConnection(tooltip);
        }
        else if(tooltip.startsWith("Q1EOC_"))
        {
            toolTip = setToolTipForQ1EOC(tooltip);
        }
        else if(tooltip.startsWith("MCB_LCB_"))
        {
            toolTip = setToolTipForMCB_LCB(tooltip);
        }
        else if (tooltip.startsWith("CONDITION_"))
        {
            toolTip = setToolTipForCondition(tooltip);
        }
        else if(tooltip.startsWith("Q1EOC"))
        {
            toolTip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_TOOLTIP);
        }
        else if(tooltip.startsWith("BI_DIRECTIONAL_XC") || tooltip.startsWith("UNI_DIRECTIONAL_XC") ||
        		tooltip.startsWith("MASKED_XC") || tooltip.startsWith("PROTECTED_BI_DIRECTIONAL_XC"))
        {
            toolTip = TransmissionUtilities
            .getMessage(ResourceBundleType.CROSSCONNECTION_TOOLTIP);
        }
        else if(tooltip.startsWith("MCB_LCB"))
        {
             toolTip = TransmissionUtilities.
             getMessage(ResourceBundleType.MCB_LCB_TOOLTIP);
        }
        else if (tooltip.startsWith("CONDITION"))
        {
             toolTip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        else
        {
            // Any unrecognised name is shown as the raw signal name.
            toolTip = tooltip;
        }
        return toolTip;
    }

    private String setToolTipForCrossConnection(String value)
    {
        String tooltip = "";
        if (value.indexOf("Q1EOC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities.getMessage(ResourceBundleType.
                     CONDITION_CROSSCONNECTION_TOOLTIP);
        }
        // Returns an empty string when the other half is not one of the listed kinds.
        return tooltip;
    }

    private String setToolTipForQ1EOC(String value)
    {
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);
        }
        return tooltip;
    }

    private String setToolTipForMCB_LCB(String value)
    {
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("Q1EOC") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);
        }
        else if (value.indexOf("MASKED_BI_DIRECTIONAL") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        return tooltip;
    }

    private String setToolTipForCondition(String value)
    {
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
             tooltip = TransmissionUtilities.
             getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);
        }
        else if (value.indexOf("Q1EOC") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);
        }
        else
        {
             // Unlike the other combiners, an unrecognised partner falls back to the plain
             // condition tooltip rather than an empty string.
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        return tooltip;
    }
    /**
     * Updates data model for protecting interface.
     */
    private void doProtectingIFUpdate(InterfaceIDType newProtectingIF) {
        
        EMLogger.logMethodEntry();
        
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                .get(myCurrentlyViewedInterface.getInt());
        if (null == data) {
            EMLogger.logError("FLEXIBUS piuType read " +
                    "whereas selected type is non FLEXIBUS");
            return;
        }

        // Captured before it is overwritten, because both the common PDH update and the delete
        // need the previous protecting IF.
        InterfaceIDType oldProtectingIF = data.getProtectingSB();

        // Read before setProtectingSB so the traffic reflects the protected interface
        // independently of the new selection.
        SignalType[][] trafficToProtect = getTrafficToProtectFor(
                myCurrentlyViewedInterface);

        data.setProtectingSB(newProtectingIF);
        if(isEditIconCleared() == true) {
            data.setIsDataEdited(false);
        }
        else {
            data.setIsDataEdited(true);
        }

        // Old and new are compared by reference, so reselecting the same instance skips the PDH
        // and SCF updates. The UI is still refreshed at the end.
        if (newProtectingIF != null && oldProtectingIF != newProtectingIF) {
            updateProtectionInCommonPDH(
                    oldProtectingIF,
                    newProtectingIF,
                    trafficToProtect);
            checkAndUpdateProtectionState(
                    trafficToProtect, data, false);

            boolean isProtectingInterfaceInvalid = checkIfIFProtSomeOtherIF(
                    myCurrentlyViewedInterface, newProtectingIF);

            // Writes to the SCF model when the data is complete. It also writes when the data is
            // incomplete but the new protecting IF already protects another IF and every other
            // field is set.
            if (data.getIsDataComplete() ||
                    (
                            !data.getIsDataComplete() &&
                            isProtectingInterfaceInvalid
                            && data.getProtectingSB() != null
                            && data.getProtectedSB() != null
                            && data.getIsConditionSpecified()
                            && data.getConditionData() != null
                    )
            ) {
                SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
                TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
                AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(
                        MoAttributeTagOperationValueType.EXIST);
                updateProtectionInSCF(data, scf, existMo);
                // Re-applied after the SCF write so the edit flag ends up matching
                // isEditIconCleared().
                if(isEditIconCleared() == true) {
                    data.setIsDataEdited(false);
                }
                else {
                    data.setIsDataEdited(true);
                }
            }
        } else if (null == newProtectingIF) {
            // Clearing the selection removes the old protecting IF's allocations for the protected
            // interface.
            deleteProtectionInCommonPDH(data.getProtectedSB(), oldProtectingIF);
            checkAndUpdateProtectionState(trafficToProtect, data,false);
        }
        // Runs on every path, including an unchanged selection, so the second frame and the
        // condition data always redraw.
        updateUIForProtectingIF(newProtectingIF, trafficToProtect);
        updateUIForConditionData(data);

        EMLogger.logMethodExit();
    }

    private boolean checkIfIFProtSomeOtherIF(
            InterfaceIDType protectedIF,
            InterfaceIDType protectingIF
    ) {
        // Assumes the map keys run 1..size with no gaps, as interface numbers do; an entry keyed
        // above size() is never visited. Interfaces are compared with == and !=, so a match needs
        // the same InterfaceIDType instance.
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                    .get(i);
            if(
                    data != null &&
                    data.getProtectedSB() != protectedIF
                    && data.getProtectingSB() == protectingIF
            ) {
                return true;
            }
        }
        return false;
    }
    
}
