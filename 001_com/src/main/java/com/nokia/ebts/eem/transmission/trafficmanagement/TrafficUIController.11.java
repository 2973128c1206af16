package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller for the traffic view. It listens to mouse, action, focus and transmission
 * notifications. The methods shown keep the reference timeslot lists and protection fields of Abis
 * termination MOs in step, and export traffic allocations to an SCF file.
 */
public class TrafficUIController extends MouseAdapter implements
        ControllerInterface, ActionListener, FocusListener,
        CommonPDHAllocationConflictListener, TRSControllerNotify,InterfaceSwitchActionListner, NodeOpenSuccessListner {

    private SCFHandlingInterface mySCFHandlingInterface;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;    
    private TrafficAssociations myTrafficAssoc;    
    private TrafficUIControllerBuilder myBuilder;
    private MOClassName myMOClassName;

    /**
     * @param currentExistMOCopy existing MO copy
     * @param currentExistMO existing MO
     *
     * This method updates reference timeslots maintained in current existing MO,
     * with reference timeslots obtained from the existing MO copy after deletion
     * of an interface
     */
    private void updateMOForDeletedTraffic(AbisTerminationmo currentExistMO,
            AbisTerminationmo currentExistMOCopy) {
        // On a null argument or a null list, this method returns early without logging method
        // exit. The same holds for the other helpers below.
        EMLogger.logMethodEntry();

        if ((null != currentExistMO) && (null != currentExistMOCopy)) {
            boolean isPresent = false;
            InterfaceIDType omusigIFCopy = currentExistMOCopy.getMyOmusigInterface();
            InterfaceIDType omusigIFOriginal = currentExistMO.getMyOmusigInterface();
            ArrayList refListCopy = currentExistMOCopy.getMyReferenceTimeslotsList();
            ArrayList refListOriginal = currentExistMO.getMyReferenceTimeslotsList();
            /* Precondition check */
            if ((null != refListCopy) && (null != refListOriginal)) {
                // When the copy's interface differs from the original's, the original's list must
                // also hold an entry for the copy's interface. A null copy interface is never
                // added.
                if ((null != omusigIFCopy) && (!omusigIFCopy.equals(omusigIFOriginal))) {
                    for (int i = 0; i < refListOriginal.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refListOriginal.get(i);
                        // The loop does not stop at the first match. Any entry whose extra SB
                        // equals the copy interface counts as present.
                        if ((null != item) && (omusigIFCopy.equals(item.getExtraSB()))) {
                        	isPresent = true;
                        }
                    }

                    if(!isPresent) {
                        // The placeholder entry carries only the interface. Its signal id and BTS
                        // timeslot stay null until they are filled in elsewhere.
                        ReferenceTimeslotsItem newItem = new ReferenceTimeslotsItem();
                        newItem.setExtraSB(omusigIFCopy);
                        newItem.setRefSigId(null);
                        newItem.setRefTSatBTS(null);
                        refListOriginal.add(newItem);
                    }
                }

                isPresent = false;
                for (int i = 0; i < refListCopy.size(); i++) {
                	isPresent = false;
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refListCopy.get(i);
                    // Interfaces are compared by identity here, not with equals. So an entry is
                    // skipped only when it holds the very same instance as the original's
                    // interface.
                    if ((null != item) && (item.getExtraSB() != omusigIFOriginal)) {
                        for (int j = 0; j < refListOriginal.size(); j++) {
                            ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refListOriginal.get(j);
                            // A match again means the same instance, so an equal but distinct
                            // interface object still gets its own new entry.
                            if ((null != refItem) && (item.getExtraSB() == refItem.getExtraSB())) {            
                            	isPresent = true;
                            }
                        }

                        if(!isPresent) {
                            ReferenceTimeslotsItem newItem = new ReferenceTimeslotsItem();
                            newItem.setExtraSB(item.getExtraSB());
                            newItem.setRefSigId(null);
                            newItem.setRefTSatBTS(null);
                            refListOriginal.add(newItem);
                        }
                    }
                }
            } else {
                EMLogger.logError("Null Reference Timeslot list obtained");
                return;
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }

        EMLogger.logMethodExit();
    }

    /**
     * @param existList The list to which reference timeslot items need to be added
     * @param currentExistMO Exist MO being processed
     * 
     * This method creates reference timeslot items from existing terminations and adds
     * to the list passed to this method. If reference timslot already exists for a
     * trx signal termination under consideration, then nothing is done.
     */
    private void updateRefTSList(List existList, AbisTerminationmo currentExistMO) {
        EMLogger.logMethodEntry();
        
        if ((null != existList) && (null != currentExistMO)) {
            // Refresh the associations from the latest SCF model first. Without this, the exist
            // mapping MO read next could reflect an outdated model.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();
            AbisMappingmo existMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
            ArrayList existMapList = existMappingMO.getAbisSignalAllocationsItemList();
            AbisSignalAllocationsItem item = null;

            // The mapping list is a list of lists. Each inner list holds the signal allocations of
            // one group, and an empty or null outer list adds nothing.
            if ((null != existMapList) && (existMapList.size() > 0)) {
                for (int i = 0; i < existMapList.size(); i++) {
                	// The flag is reset once per inner list, not per item. After one item in an
                	// inner list matches, later items in that same inner list are not added.
                	boolean trxSigIdPresent = false;
                    ArrayList existAbisList = (ArrayList) existMapList.get(i);
                    if (null != existAbisList) {
                        for (int j = 0; j < existAbisList.size(); j++) {
                            item = (AbisSignalAllocationsItem) existAbisList.get(j);
                            SignalTrxIDType trxId = null;
                            if (null != item) {
                                trxId = item.getMyAbisSigID();
                            }

                            if (null != trxId) {
                                for (int k = 0; k < existList.size(); k++) {
                                    ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) existList.get(k);
                                    if ((null != refItem)) {
                                        SignalTrxIDType refSigId = refItem.getRefSigId();
                                        // Signal ids are matched by their integer value. Entries
                                        // without a signal id, such as the placeholders created
                                        // for deleted traffic, never match.
                                        if ((null != refSigId) && (trxId.getSignalTrxIDInt() == refSigId.getSignalTrxIDInt())) {
                            				trxSigIdPresent = true;
                                        }
                                    }
                                }
                            }
                            if (!trxSigIdPresent) {
                                ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
                                refItem.setExtraSB(omusigIF);
                                refItem.setRefSigId(item.getMyAbisSigID());
                                refItem.setRefTSatBTS(item.getMyAbisSigTS());
                                // New entries go to the front of the list. Because they are in the
                                // list the search scans, a later allocation with the same signal
                                // id finds them and is not added twice.
                                existList.add(0, refItem);
                            }
                        }
                    }
                }
            }
        } else {
            EMLogger.logError("Null Parameter passed");
            return;
        }

        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO MO for which protection info needs to be set
     * @param existMONotUpdated Source of protection info
     *
     * This method updates the protection information for the current existing MO
     * from the protection informaion available in source MO
     */
    private void updateProtectionInfoInExistMO(AbisTerminationmo currentExistMO,
            AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
            // The MO-level protection fields are updated first, then the fields of each reference
            // timeslot entry. Both steps read only from the source MO.
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();

            // handle updatation of protection info corresponding to interface of traffic
            updateProtectionInfoForOMUSIG(omusigIF, currentExistMO, existMONotUpdated);

            // handle updatation of protection info for each reference timeslot
            // corressponding to the interface of traffic
            updateProtectionInfoForRefItem(currentExistMO, existMONotUpdated);
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO MO for which protection info needs to be updated
     * @param createDeleteMO Source MO from which protection info is taken
     *
     * This method updates protection information for current existing MO with
     * protection information available in source MO.
     */
    private void updateProtectionInfoForCreateDelete(AbisTerminationmo currentExistMO,
            AbisTerminationmo createDeleteMO) {
        EMLogger.logMethodEntry();

        if ((null != currentExistMO) && (null != createDeleteMO)) {
            // Update protection info for interface of this traffic
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();
            // The protection fields are copied from the created or deleted MO, first at MO level
            // and then per reference timeslot entry.
            updateProtectionInfoForOMUSIG(omusigIF, currentExistMO, createDeleteMO);

            // update protection info for reference timeslots
            updateProtectionInfoForRefItem(currentExistMO, createDeleteMO);
            
            /**
             * keep only the reference timeslot items that have a protecting
             * interface set
             */
            List existList = currentExistMO.getMyReferenceTimeslotsList();
            // The list is replaced by a new one, not filtered in place. Null entries and entries
            // without a protecting SB are dropped, and a null list ends up as an empty list.
            ArrayList tempList = new ArrayList();
            if (existList != null) {
                for (int i = 0; i < existList.size(); i++) {
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) existList.get(i);
                    if ((item != null) && (item.getMyExtraProtectingSB() != null)) {
                        tempList.add(item);
                    }
                }
            }
            currentExistMO.setMyReferenceTimeslotsList(tempList);  
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param ifID Interface corresponding to which protection info needs to be updated
     * @param currentExistMO Current existing MO for which protection info needs to be updated
     * @param existMONotUpdated Existing MO from which protection info needs to be copied
     *
     * This method updates protection information corresponding to an interface from
     * an MO to other
     */
    private void updateProtectionInfoForOMUSIG(InterfaceIDType ifID,
            AbisTerminationmo currentExistMO, AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
            
        // precondition check
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
        	boolean isIFPresent = false;
            // if the interface being considered does not match with that of the
            // existing MO copy
            InterfaceIDType interfaceID = existMONotUpdated.getMyOmusigInterface();
            // When the source MO's own interface differs from ifID, the protection data for ifID
            // can only come from the source's reference timeslot entry for that interface.
            if ((null != interfaceID) && (!interfaceID.equals(ifID))) {
                // search for interface corresponding to this traffic in reference
                // timeslot list
                ArrayList referenceList = existMONotUpdated.getMyReferenceTimeslotsList();
                if (null != referenceList) {
                    for (int i = 0; i < referenceList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) referenceList.get(i);
                        if ((null != item)) {
                            InterfaceIDType refItemIF = item.getExtraSB();
                            // if interface corresponding to this traffic found, then
                            // update the protection information
                            if ((null != refItemIF) && (refItemIF.equals(ifID))) {
                            	isIFPresent = true;
                            	// Set protection info for traffic
                                currentExistMO.setMyConditionType(item.getMyConditionType());
                                currentExistMO.setMyProtectedConditionBit(item.getProtectedConditionBit());
                                currentExistMO.setMyProtectedConditionTS(item.getProtectedConditionTS());
                                currentExistMO.setMyProtectingConditionBit(item.getProtectingConditionBit());
                                currentExistMO.setMyProtectingConditionTS(item.getProtectingConditionTS());
                                // The entry's extra protecting SB becomes the MO-level protecting
                                // SB.
                                currentExistMO.setMyProtectingSB(item.getMyExtraProtectingSB());                                
                                currentExistMO.setProtectedConditionSB(item.getProtectedConditionSB());
                                currentExistMO.setProtectingConditionSB(item.getProtectingConditionSB());
                            }
                        }
                    }
                }
                // if interface for this traffic is same as the interface of the
                // existing MO not updated
            } else if(interfaceID == ifID) {
            	isIFPresent = true;
            	// Set the protection info for the traffic from the source
                currentExistMO.setMyConditionType(existMONotUpdated.getMyConditionType());
                currentExistMO.setMyProtectedConditionBit(existMONotUpdated.getMyProtectedConditionBit());
                currentExistMO.setMyProtectedConditionTS(existMONotUpdated.getMyProtectedConditionTS());
                currentExistMO.setMyProtectingConditionBit(existMONotUpdated.getMyProtectingConditionBit());
                currentExistMO.setMyProtectingConditionTS(existMONotUpdated.getMyProtectingConditionTS());
                currentExistMO.setMyProtectingSB(existMONotUpdated.getMyProtectingSB());                    
                currentExistMO.setProtectedConditionSB(existMONotUpdated.getProtectedConditionSB());
                currentExistMO.setProtectingConditionSB(existMONotUpdated.getProtectingConditionSB());
            }

            // With no matching source, all eight protection fields are cleared, so stale
            // protection data from an earlier interface does not survive.
            if(!isIFPresent) {
                currentExistMO.setMyConditionType(null);
                currentExistMO.setMyProtectedConditionBit(null);
                currentExistMO.setMyProtectedConditionTS(null);
                currentExistMO.setMyProtectingConditionBit(null);
                currentExistMO.setMyProtectingConditionTS(null);
                currentExistMO.setMyProtectingSB(null);                    
                currentExistMO.setProtectedConditionSB(null);
                currentExistMO.setProtectingConditionSB(null);
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO Current existing MO for which protection info needs to be updated
     * @param existMONotUpdated Existing MO from which protection info needs to be copied
     *
     * This method updates protection information corresponding to reference timeslot(s)
     * list from one MO to other
     */
    private void updateProtectionInfoForRefItem(AbisTerminationmo currentExistMO,
            AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
        
        // precondition check
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
        	boolean isIFPresent = false;
            InterfaceIDType omusigIF = existMONotUpdated.getMyOmusigInterface();
            // obtain reference timeslot list from current existing MO
            ArrayList refList = currentExistMO.getMyReferenceTimeslotsList();
            if (null != refList) {
                // for each reference timeslot item in list
                for (int i = 0; i < refList.size(); i++) {
                	// The flag is reset for each entry, so each entry is either filled from a
                	// source or has its protection fields cleared.
                	isIFPresent = false;
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != item) {
                        InterfaceIDType refItemIFID = item.getExtraSB();
                        // if interface corresponding to the timeslot to be updated
                        // is same as the interface of existing MO not updated
                        if ((null != refItemIFID) && (refItemIFID.equals(omusigIF))) {
                            // update protection info for referecne timeslot
                        	isIFPresent = true;
                        	item.setMyConditionType(existMONotUpdated.getMyConditionType());
                            item.setMyExtraProtectingSB(existMONotUpdated.getMyProtectingSB());
                            item.setProtectedConditionBit(existMONotUpdated.getMyProtectedConditionBit());
                            item.setProtectedConditionSB(existMONotUpdated.getProtectedConditionSB());
                            item.setProtectedConditionTS(existMONotUpdated.getMyProtectedConditionTS());
                            item.setProtectingConditionBit(existMONotUpdated.getMyProtectingConditionBit());
                            item.setProtectingConditionSB(existMONotUpdated.getProtectingConditionSB());
                            item.setProtectingConditionTS(existMONotUpdated.getMyProtectingConditionTS());
                        // if the interface is not same as the interface of the existing
                        // MO not updated
                        } else {
                            // search for the interface corresponding to this reference
                            // timeslot item in the reference timeslot list of existing
                            // MO not updated
                            ArrayList listExistMONotUpdated = existMONotUpdated.getMyReferenceTimeslotsList();
                            if (null != listExistMONotUpdated) {
                                for (int j = 0; j < listExistMONotUpdated.size(); j++) {
                                    ReferenceTimeslotsItem listItem = (ReferenceTimeslotsItem) listExistMONotUpdated.get(j);
                                    if (null != listItem) {
                                        InterfaceIDType existNotUpdatedItemIF = listItem.getExtraSB();
                                        // when interface found. Copy protection information
                                        // from the existing MO not updated reference timeslot
                                        // to the exisitng timeslot being updated
                                        if ((null != refItemIFID) && (refItemIFID.equals(existNotUpdatedItemIF))) {
                                        	isIFPresent = true;
                                        	updateProtInfo(item, listItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Entries without a null-safe interface match, including entries whose
                    // interface is null, lose all protection data.
                    if(!isIFPresent) {
                        item.setMyConditionType(null);
                        item.setMyExtraProtectingSB(null);
                        item.setProtectedConditionBit(null);
                        item.setProtectedConditionSB(null);
                        item.setProtectedConditionTS(null);
                        item.setProtectingConditionBit(null);
                        item.setProtectingConditionSB(null);
                        item.setProtectingConditionTS(null);
                    }
                }
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param dest ReferenceTimeslotsItem whose protection info need to be set
     * @param source Source from which protection information needs to be copied
     *
     * This method updates protection informaion for the destination item from source item
     */
    private void updateProtInfo(ReferenceTimeslotsItem dest, ReferenceTimeslotsItem source) {
        // All eight protection fields are copied field by field, so dest keeps its own interface,
        // signal id and BTS timeslot.
        EMLogger.logMethodEntry();

        // Precondition check
        if ((null != dest) && (null != source)) {
            dest.setMyConditionType(source.getMyConditionType());
            dest.setMyExtraProtectingSB(source.getMyExtraProtectingSB());
            dest.setProtectedConditionBit(source.getProtectedConditionBit());
            dest.setProtectedConditionSB(source.getProtectedConditionSB());
            dest.setProtectedConditionTS(source.getProtectedConditionTS());
            dest.setProtectingConditionBit(source.getProtectingConditionBit());
            dest.setProtectingConditionSB(source.getProtectingConditionSB());
            dest.setProtectingConditionTS(source.getProtectingConditionTS());
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /* Handles Export Action */
    private void handleExport() {
        EMLogger.logMethodEntry();
       
        // The associations are refreshed from the latest model before export, so the checks and
        // writes below see current data.
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // A fresh model is built, so only the TRENE object and the traffic-related content added
        // later are written. The termination and mapping lists start empty.
        SCFDataModel scfModel = new SCFDataModel();
        TRScmData trsCmData = new TRScmData();

        TRENEmo treNeMo = new TRENEmo();
        treNeMo.setMyClassAtrb(myMOClassName.getTRENE());
        // The distinguished name has a fixed path. For a class string "X" the name would be
        // "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/X-1".
        treNeMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/"
                + myMOClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + "-" + "1");
        // The version attribute is "GF1" when BTSName reports GF, otherwise "1.0".
        treNeMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
        treNeMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
        treNeMo.setPiuType(txMainAssoc.getPiuType());
        treNeMo.setTrsMode(txMainAssoc.getModeType());
        // The Abis signal timing, the mapping download flag and the hardware variant are taken
        // from the latest model's TRENE. The latest model must already hold TRS data and a TRENE.
        treNeMo.setAbisSignalTimingType(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType());
        treNeMo.setAbisMappingDownloadEnabled(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getAbisMappingDownloadEnabled());
        treNeMo.setHwVariant(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getHwVariant());
        ArrayList abisTerminationMoList = new ArrayList();
        ArrayList abisMappingMoList = new ArrayList();
        trsCmData.setMyAbisTerminationList(abisTerminationMoList);
        trsCmData.setMyAbisMappingList(abisMappingMoList);
        trsCmData.setMyTRENEmo(treNeMo);

        scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
        trsCmData.setMyScopeAtrb(CmDataScopeType.all);
        trsCmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
        trsCmData.setMyId(CmDataIdType.ID.getCmDataIdTypeStr());
        trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);

        scfModel.setMyTRScmData(trsCmData);

        FILEcmData fileCMdata = new FILEcmData();
        fileCMdata.setMyScopeAtrb(CmDataScopeType.FILE);
        scfModel.setMyFILEcmData(fileCMdata);
        scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);

        // The flat fields must be set after the TRS and FILE data are attached. They hold
        // references to those objects, and setting them earlier would capture null or replaced
        // objects.
        seFlatSCFDataModel(scfModel);
        prepareForNodeSave(scfModel);

        // The file chooser and the writes happen only when this check returns true. Otherwise the
        // export does nothing further.
        if (isIncompleteAllocationPresent(scfModel,false)) {
            String selectedFile = showFileChooser("EXPORT_BTN");
            if (null == selectedFile) {
                EMLogger.logInfo("Selected file is null as User has cancelled the Save on FileChooser");
            } else {
                writeTrafficAllocationsToFile(selectedFile, scfModel);
            }
            try {
                mySCFHandlingInterface.writeToSCF(selectedFile, scfModel, FileType.TMN_TEMPLATE);
            } catch (EMException ex) {
                EMLogger.logError("Exception in writing file", ex);
                showErrorPopUp(
                        myBuilder.getMessage(ResourceBundleType.TX_POPUP_SAVE_ALERT_TITLE),
                        myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SAVE_DESC),
                        myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE));
                EMLogger.logMethodExit();
                return;
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Points the flat accessors of the model at the objects already nested in its CM data. The
     * same instances are shared, so later changes through either path affect both. It assumes the
     * FILE and TRS data and the TRENE are present.
     */
    private void seFlatSCFDataModel(SCFDataModel scfDataModel) {
        scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
        scfDataModel.setCMData(scfDataModel.getMyTRScmData());
        scfDataModel.setTRENE(scfDataModel.getMyTRScmData().getMyTRENEmo());
        scfDataModel.setABISMList(scfDataModel.getMyTRScmData().getMyAbisMappingList());
        scfDataModel.setABISTList(scfDataModel.getMyTRScmData().getMyAbisTerminationList());
    }
}
