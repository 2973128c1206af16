package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Controller for TrafficUI. It keeps the display Abis mapping and termination MOs in TrafficModel
 * and turns them into EXIST, CREATE and DELETE entries in the SCF associations on send, fetch and
 * save.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener,
        FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {
    /**
     * UI handled by this controller
     */
    private TrafficUI myTrafficUI;
    private TrafficModel myTrafficModel;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TransmissionBaseController myTrsMainController;
    private TrafficValidation myTrafficValidation;
    private ContextType myContext;
    private TrafficAssociations myTrafficAssoc;
    private TrafficUIControllerBuilder myBuilder;
    private boolean isOmusigOnNotInUseInterface = false;
    

    /**
     * Reference timeslot items keyed by interface ID. In commissioning, prepareForNodeSave swaps
     * in the stored item for any termination item whose extra SB is a key here. LinkedHashMap
     * keeps the insertion order.
     */
    private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
    private TransmissionMainAssociations myTrsMainAsso = null;
    private MOClassName myMOClassName;	
	
    /**
     * Builds the termination MO that the UI shows from the EXIST, CREATE and DELETE MOs, after
     * refreshing the associations from the latest SCF model. A missing MO of any kind counts as an
     * empty list.
     */
    private void updateDisplayTerminationMO() {
        EMLogger.logMethodEntry();
		
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList existList = new ArrayList();
        ArrayList createList = new ArrayList();
        ArrayList deleteList = new ArrayList();

        // The timeslot list is replaced on the copy, not on the MO returned by the associations.
        AbisTerminationmo existMO = null;
        if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)) {
            existMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST).copy();
            existList = existMO.getMyReferenceTimeslotsList();
        }
        AbisTerminationmo createMO = null;
        if (null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)) {
            createMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE).copy();
            createList = createMO.getMyReferenceTimeslotsList();
        }

        AbisTerminationmo deleteMO = null;
        if (null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE)) {
            deleteMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE).copy();
            deleteList = deleteMO.getMyReferenceTimeslotsList();
        }

        ReferenceTimeslotsItem existItem;
        ArrayList displayList = new ArrayList();

        // Each existing item is added. Then, for each delete entry that matches it under
        // isItemSame, that delete entry is removed from the display list.
        for (int i = 0; i < existList.size(); i++) {
            existItem = (ReferenceTimeslotsItem) existList.get(i);
            displayList.add(existItem);
            for (int j = 0; j < deleteList.size(); j++) {
                ReferenceTimeslotsItem deleteItem;
                deleteItem = (ReferenceTimeslotsItem) deleteList.get(j);
                if (isItemSame(existItem, deleteItem)) {
                    displayList.remove(deleteItem);
                }
            }
        }
        ReferenceTimeslotsItem createItem;

        // Only create items with an extra protecting SB are shown. Other create items are left
        // out.
        for (int k = 0; k < createList.size(); k++) {
            createItem = (ReferenceTimeslotsItem) createList.get(k);
            if (createItem.getMyExtraProtectingSB() != null) {
                displayList.add(createItem);
            }
        }

        // With no EXIST MO the display MO is set to null, even when create items exist.
        if (null != existMO) {
            existMO.setMyReferenceTimeslotsList(displayList);
        }

        myTrafficModel.setDisplayAbisTerminationMo(existMO);
        EMLogger.logMethodExit();
    }

    /**
     * Compares all eleven fields with ==. A null on either side gives false, so two null items are
     * never the same.
     */
    private boolean isItemSame(ReferenceTimeslotsItem firstItem,
            ReferenceTimeslotsItem secondItem) {
        if (firstItem != null && secondItem != null) {
            if (firstItem.getExtraSB() == secondItem.getExtraSB()
                    && firstItem.getMyConditionType() == secondItem.getMyConditionType()
                    && firstItem.getMyExtraProtectingSB() == secondItem.getMyExtraProtectingSB()
                    && firstItem.getProtectedConditionBit() == secondItem.getProtectedConditionBit()
                    && firstItem.getProtectedConditionSB() == secondItem.getProtectedConditionSB()
                    && firstItem.getProtectedConditionTS() == secondItem.getProtectedConditionTS()
                    && firstItem.getProtectingConditionBit() == secondItem.getProtectingConditionBit()
                    && firstItem.getProtectingConditionSB() == secondItem.getProtectingConditionSB()
                    && firstItem.getProtectingConditionTS() == secondItem.getProtectingConditionTS()
                    && firstItem.getRefSigId() == secondItem.getRefSigId()
                    && firstItem.getRefTSatBTS() == secondItem.getRefTSatBTS()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs after a successful send. Nothing is flushed or rebuilt unless all four CREATE and
     * DELETE MOs exist. Otherwise the edit flags stay set and only an error is logged.
     */
    @Override
    public void nodeSendSuccess() {
        EMLogger.logMethodEntry();
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        AbisTerminationmo deleteTerminationmo = myTrafficAssoc.getAbisTerminationMO(
                MoAttributeTagOperationValueType.DELETE);
        AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
        AbisTerminationmo createTerminationmo = myTrafficAssoc.getAbisTerminationMO(
                MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        if (null != createTerminationmo && null != deleteTerminationmo && null != createMappingmo
                && null != deleteMappingmo) {
            flushAbisTerminationMo(createTerminationmo);
            flushAbisTerminationMo(deleteTerminationmo);
            flushAbisMappingMo(createMappingmo);
            flushAbisMappingMo(deleteMappingmo);
            // The old EXIST MOs are replaced by copies of the display MOs marked EXIST, so the
            // sent state becomes the new baseline. The PDH allocations are then updated to match.
            try {
                myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
                AbisMappingmo mappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
                mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisMappingMO(mappingMo);

                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
                AbisTerminationmo existTerminationMo = myTrafficModel.getDisplayAbisTerminationMo().copy();
                existTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisTerminationMO(existTerminationMo);

                CommonPDHAllocationController commonPDHCtrl;
                commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                commonPDHCtrl.updateAllocation(mappingMo, existTerminationMo);
            } catch (EMException ex) {
                EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
            }
            // Runs even when setting the MOs threw, because the exception is only logged.
            this.clearAllTrafficEditFlag();
        } else {
            EMLogger.logError("createMo or deleteMo is null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mapping is fetched before termination. The info text is shown when getFreeInterfaces returns
     * false and erased otherwise.
     */
    public void nodeFetchSuccess() {
        nodeFetchSuccessForAbisMapping();
        nodeFetchSuccessForAbisTermination();
        if (null != myTrafficUI) {
        	if(!getFreeInterfaces())
        		myTrafficUI.showInfoText();
        	else
        		myTrafficUI.eraseInfoText();
        }
    }

    /**
     * Validates and writes CREATE mapping and termination MOs into the associations of scfModel.
     * The result stays true unless EDAP validation or the OMUSIG check fails.
     */
    public TrafficValidationRes prepareForNodeSave(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        TrafficValidationRes res = new TrafficValidationRes();
        res.setResult(true);
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // EDAP is checked first. On failure it returns before the create and delete lists are
        // prepared and before scfModel is touched.
        ValRes edapRes = myTrafficValidation.validateEDAP(myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.
                getDisplayAbisTerminationMo());
        if (edapRes.getValidationResult() != ResultType.VALRES_SUCCESS) {
            EMLogger.logError("Inconplete EDAP found");
            res.setResult(false);
            res.setReason(edapRes.getReason());
            EMLogger.logMethodExit();
            return res;
        }

        prepareCreateList();
        prepareDeleteList();

        AbisMappingmo displayMappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();

        // Works on a copy, so the filtering and the CREATE marking below leave the display
        // termination MO as it is.
        AbisTerminationmo terminationMo = displayTerminationmo.copy();


        ArrayList terminationList = terminationMo.getMyReferenceTimeslotsList();
            ArrayList terminationRefListUpdated = new ArrayList();

            ReferenceTimeslotsItem item;

        if(terminationList!=null){
        for (int i = 0; i < terminationList.size(); i++) {
                item = (ReferenceTimeslotsItem) terminationList.get(i);
                // Keeps an item if it has a reference signal ID, or if it has none but carries
                // both an extra SB and an extra protecting SB.
                if(item!=null && item.getRefSigId()!=null || item.getExtraSB()!=null && item.getMyExtraProtectingSB()!=null && item.getRefSigId()==null){
                    terminationRefListUpdated.add(item);
                }
            }

            terminationMo.setMyReferenceTimeslotsList(terminationRefListUpdated);
        }

        // updating reference signals for EDAP allocations only if Allocation from BTS manager is enabled and only if launching context is BTS commissioning
        if (((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER"))) {
            for (int i = 0; (terminationRefListUpdated != null) && (i < terminationRefListUpdated.size()); i++) {
                item = (ReferenceTimeslotsItem) terminationRefListUpdated.get(i);
                if (myReferenceSignalsList.containsKey(item.getExtraSB())) {
                    terminationRefListUpdated.set(i, myReferenceSignalsList.get(item.getExtraSB()));
                }
            }
            terminationMo.setMyReferenceTimeslotsList(terminationRefListUpdated);
        }



        // Every DELETE and AUTO entry is dropped from scfModel, and CREATE is rebuilt from the
        // display MOs. The saved model therefore holds the full display state as CREATE.
        TrafficAssociations tempAssoc = myBuilder.getTrafficAssociations(scfModel);
        tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.DELETE);
        tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
        tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.AUTO);
        tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.AUTO);

        try {
            tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
            tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
            AbisMappingmo mappingMo = displayMappingmo.copy();
            mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            mappingMo.setMyClassAtrb(myMOClassName.getABISM());
            // Example: "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" followed by the class string of the
            // ABISM class and "-1".
            mappingMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" +myMOClassName.getABISM().getMoAttributeTagClassValueTypeStr()+"-1");
            // Version is "GF1" when BTSName.isGF() is true, otherwise "1.0". The termination MO
            // follows the same rule.
            mappingMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
            tempAssoc.setAbisMappingMO(mappingMo);

            terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            terminationMo.setMyClassAtrb(myMOClassName.getABIST());
            terminationMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" +myMOClassName.getABIST().getMoAttributeTagClassValueTypeStr()+"-1");
            terminationMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
            tempAssoc.setAbisTerminationMO(terminationMo);

            // updating reference signals for EDAP allocations only if Allocation from BTS manager is enabled and only if launching context is BTS commissioning
            if (((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER"))) {
                updateReferenceSignalsList();
            }

        } catch (Exception ex) {
            EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
        }

        // Uses the unfiltered display list. An empty or null list skips the OMUSIG check.
        ArrayList refList = myTrafficModel.getDisplayAbisTerminationMo().getMyReferenceTimeslotsList();

        if (refList != null && refList.size() > 0) {
            if (!checkOMUSIGExistence()) {
                EMLogger.logError("OMUSIG doesn't exist");
                res.setResult(false);
                res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_MISSING_DESC));
                EMLogger.logMethodExit();
                return res;
            }
        }
        EMLogger.logMethodExit();
        return res; 
    }

    /**
     * Reports whether the OMUSIG is missing, judged from all termination MOs in the latest SCF
     * model. A null termination list is treated as empty, which gives true.
     */
    public boolean isOmusigNotPresent() {
        boolean isOmusigNotPresent = false;
        boolean isOmusigDeleted = false;
        boolean isOmusigCretaed = false;
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

        ArrayList myAbisData = null;
        if (null != mySCFDataModel.getMyTRScmData().getMyAbisTerminationList()) {
            myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        } else {
            myAbisData = new ArrayList();
        }

        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        // Any CREATE, DELETE or EXIST entry with an OMUSIG interface overwrites interfaceOMUSIG,
        // so the last such entry in the list wins.
        for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
            abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                    isOmusigCretaed = true;
                }
            }
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE && abisMO.getMyOmusigInterface()!=null) {
                interfaceOMUSIG = abisMO.getMyOmusigInterface();
                isOmusigDeleted = true;
            }
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.EXIST) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
        }
        // A created OMUSIG counts as present, a deleted one as missing
        if (isOmusigCretaed) {
            isOmusigNotPresent = false;
        }
        else if (isOmusigDeleted) {
            isOmusigNotPresent = true;
        }
        else {
            isOmusigNotPresent = false;
        }

        // With no OMUSIG interface on any entry the OMUSIG counts as missing, whatever the flags
        // say.
        if (interfaceOMUSIG == null) {
            isOmusigNotPresent = true;
        }

        return isOmusigNotPresent;
    }

    /** 
     * Checks whether the interface that carries the OMUSIG is in use, using
     * the platform interface settings or, in PWE mode with a PWE PIU, the
     * pseudo wires that are in use.
     */
    public boolean isOmusigInterfaceInUse() {

        boolean isOmusigInterfaceinUse = false;
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
        ArrayList myAbisData = new ArrayList();
        myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        List interfaceSettingItemList = new ArrayList();
        boolean isPIUPWE = false;
        // If the PIU type cannot be read, isPIUPWE stays false and the platform interface settings
        // are used.
        try {
            isPIUPWE = TransmissionUtilities.isPIUTypePWE(
                    mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType());
        } catch (EMException e1) {
            EMLogger.logError("Unable to get PIU Type", e1);
        }

        // In PWE or PWE relay mode with a PWE PIU, the list holds the PWIDType keys of the pseudo
        // wires in use. Otherwise it holds PlatformInterfaceSettingsItem entries.
        if (((myTrsMainAsso.getModeType() == ModeType.PWEMode) || (myTrsMainAsso.getModeType() == ModeType.PWE_relayMode)) && isPIUPWE) {
            PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.
                    getPseudoWireConfigAssociations(mySCFDataModel);
            HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap = null;
            try {
                pseudoWireDataMap = myPseudoWireConfigAssociations.getPseudoWireSettingsData();
            } catch (EMException e) {
                EMLogger.logError("Exception in getting Pseudo Wire Hash Map", e);
            }
            interfaceSettingItemList = new ArrayList();
            // A failed or null pseudo wire lookup leaves the list empty, so the result is false.
            if (null != pseudoWireDataMap) {
                Set pwIdSet = pseudoWireDataMap.keySet();
                Iterator it = pwIdSet.iterator();
                while (it.hasNext()) {
                    PWIDType id = (PWIDType) it.next();
                    if (pseudoWireDataMap.get(id).getUsage() == PWInUseType.PW_INUSE_YES) {
                        interfaceSettingItemList.add(id);
                    }
                }
            }
        } else {
            interfaceSettingItemList = mySCFDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
        }
        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        // A CREATE entry's OMUSIG interface always wins over an EXIST one, whatever their order.
        // EXIST is taken only while none has been found. DELETE entries are ignored.
        for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
            abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
            if ((interfaceOMUSIG == null) && (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.
                    EXIST) && abisMO.getMyOmusigInterface() != null) {
                {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }

        }

        if ((myTrsMainAsso.getModeType() == ModeType.PWEMode) || (myTrsMainAsso.getModeType() ==
                ModeType.PWE_relayMode)) {
            // Each pseudo wire ID is converted through InterfaceIDType.getTsc on its string form.
            // IDs that fail to convert are logged and skipped.
            for (int myAbisMoList = 0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++) {
                PWIDType pweIfId = (PWIDType) interfaceSettingItemList.get(myAbisMoList);
                InterfaceIDType ifId = null;
                try {
                    ifId = InterfaceIDType.getTsc(pweIfId.toString());
                } catch (EMException e) {
                    EMLogger.logError(" Invalid PWEId passed " + pweIfId, e);
                }

                if (null != ifId && ifId.equals(interfaceOMUSIG)) {
                    isOmusigInterfaceinUse = true;
                }
            }
        } else {
            PlatformInterfaceSettingsItem ptf;
            for (int myAbisMoList = 0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++) {
                ptf = (PlatformInterfaceSettingsItem) interfaceSettingItemList.get(myAbisMoList);
                // Only interfaces marked in use count, matched on their inner interface ID. With
                // no OMUSIG interface the result is false.
                if (ptf.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
                    if (null != interfaceOMUSIG) {
                        if (ptf.getInterfaceID().getInterfaceID().equals(interfaceOMUSIG.getInterfaceID())) {
                            isOmusigInterfaceinUse = true;
                        }
                    }
                }
            }
        }
        return isOmusigInterfaceinUse;
    }

    /**
     * Returns the OMUSIG interface, taking CREATE before EXIST as in isOmusigInterfaceInUse.
     * Returns null when the termination list is null or no entry carries one.
     */
    public InterfaceIDType getOmusigInterfaceId() {
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
        ArrayList myAbisData = new ArrayList();
        myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        if (null != myAbisData) {
            for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
                abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
                if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    if (null != abisMO.getMyOmusigInterface()) {
                        interfaceOMUSIG = abisMO.getMyOmusigInterface();
                    }
                }
                if ((interfaceOMUSIG == null) && (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.
                        EXIST) && abisMO.getMyOmusigInterface() != null) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
        }
        return interfaceOMUSIG;
    }

    /**
     * Stores the given value as is in isOmusigOnNotInUseInterface.
     */
    public void disableErrorMsg(boolean myVisibility) {
        isOmusigOnNotInUseInterface = myVisibility;
    }
}
