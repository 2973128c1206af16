package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controls the traffic (Abis) view. It switches between active and inactive Abis allocations and
 * rebuilds reference signal and TRXSIG allocations through the common PDH controller.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
                                                                 ActionListener,
                                                                 FocusListener,
                                                                 CommonPDHAllocationConflictListener,
                                                                 TRSControllerNotify,
                                                                 InterfaceSwitchActionListner,
                                                                 NodeOpenSuccessListner{
    //Holds the Currently selected Interface ID on the UI
    private InterfaceIDType mySelectedInterfaceID;

    //Reference to the Traffic UI
    private TrafficUI myTrafficUI;
    //Reference to Traffic Model
    private TrafficModel myTrafficModel;
    //Reference to SCF Model Instance Handler
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    //Reference to TRS Main Controller
    private TransmissionBaseController myTrsMainController;
    //Application Type flag (Launched in commisioning or programming mode)
    private ContextType myContext;
    //Refernce to the Traffic Associations
    private TrafficAssociations myTrafficAssoc;
    //Reference to the LIF Associations
    private LineInterfaceAssociations myLIFAssoc;
    //Traffic UI Controller builder
    private TrafficUIControllerBuilder myBuilder;
    //Reference Signals List
    private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
    //Reference signal TRX IDs by interface
    private Map<InterfaceIDType, SignalTrxIDType> mySignalTRXIDTypeList = new LinkedHashMap<InterfaceIDType, SignalTrxIDType>();
    //Used for checking the transmission mode.
    private TransmissionMainAssociations myTrsMainAsso = null;
    /**
     * Defaults to TDM mode until deleteAllocatedTraffic reads it from the transmission main
     * associations.
     */
    private ModeType modeType = ModeType.TDMMode;

    /**
     * May be null. Every use is guarded.
     */
    private AbisTerminationUIController myAbisTerminationCntrRef = null;

    private void updateReferenceSignalsList() {
        EMLogger.logMethodEntry();
        // Both maps are cleared first, so outside commissioning, or when the condition fails, they
        // end empty. They are keyed by interface, so a later reference item on the same interface
        // replaces an earlier one.
        myReferenceSignalsList.clear();
        mySignalTRXIDTypeList.clear();
        AbisTerminationmo abisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
            ArrayList myReferenceTimeslotsList = abisTerminationmo.getMyReferenceTimeslotsList();
            for(int myRfTSListSize = 0; myRfTSListSize < myReferenceTimeslotsList.size(); myRfTSListSize++) {
                //Adds the reference signals that are not on the OMUSIG interface and have a TRXSIG allocation
                if( ((ReferenceTimeslotsItem)myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB() != abisTerminationmo.getMyOmusigInterface() &&
                    isTRXSIGAllocatedForID(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId())) {
                        myReferenceSignalsList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), (ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize));
                        mySignalTRXIDTypeList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId());
                }
            }
        } else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to update the Reference signals list
     */
    public void updateReferenceSignals() {
        EMLogger.logMethodEntry();
        // Set the Display Abis Termination MO from traffic Associations
        setTrafficDisplayMO();
        // The maps are rebuilt only after the display MO is set, because isTRXSIGAllocatedForID
        // reads the display mapping MO.
        myReferenceSignalsList.clear();
        mySignalTRXIDTypeList.clear();
        AbisTerminationmo abisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        // Unlike updateReferenceSignalsList, this path is gated on abis mapping download being
        // enabled in the latest SCF model.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING && mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getAbisMappingDownloadEnabled() == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) {
            ArrayList myReferenceTimeslotsList = abisTerminationmo.getMyReferenceTimeslotsList();
            for (int myRfTSListSize = 0; myRfTSListSize < myReferenceTimeslotsList.size(); myRfTSListSize++) {
                //Adds the reference signals that are not on the OMUSIG interface and have a TRXSIG allocation
                if( ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB() != abisTerminationmo.getMyOmusigInterface() &&
                    isTRXSIGAllocatedForID(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId())) {
                            myReferenceSignalsList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), (ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize));
                            mySignalTRXIDTypeList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId());
                }

            }
        } else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }


    //This method determines whether the traffic is allocated for a TRXSIG.
    private boolean isTRXSIGAllocatedForID(SignalTrxIDType trxID) {
        boolean result = false;
        AbisMappingmo myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        // The mapping list is a list of lists. Null or empty inner lists and null items are
        // skipped, and the search stops at the first match.
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != (myAbisSigAllItemsList.get(j))) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
                            // A match needs the same signal ID and a set position, timeslot and
                            // width. An item that carries the ID with any of these unset does not
                            // count as allocated.
                            if (trxID == myItem.getMyAbisSigID() && null != myItem && null != myItem.getMyAbisSigID() && null != myItem.getMyAbisSigPos() && null != myItem.getMyAbisSigTS() && null != myItem.getMyAbisSigWidth()) {
                                result = true;
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * This method is to dealocate the allocated traffic
     */
    public void deleteAllocatedTraffic(){
        EMLogger.logMethodEntry();
        AbisTerminationmo tempTerminationMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo tempMappingMo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        if( TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING" &&
            tempTerminationMo != null && tempMappingMo != null && istrafficAllocated()) {
            /*Deallocating all the resources on every interface.
            *Once this step is achieved - reallocate the traffic from the copied MOs.*/
            AbisTerminationmo tempTerminationMo1 = tempTerminationMo.copy();
            AbisMappingmo tempMappingMo1 = tempMappingMo.copy();
            ArrayList refList = tempTerminationMo1.getMyReferenceTimeslotsList();
            int refSize = 0;
            if (null != refList) {
                refSize = refList.size();
            }
            InterfaceIDType[] interfaceList = null;
            try {
                TransmissionMainAssociations txMainAssoc = myBuilder.getTxMainAssocInstance();
                interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
                // If fetching the interface list throws, the error is logged and the reallocation
                // below still runs against the copies.
                for (int i = 0; i < interfaceList.length; i++) {
                    deleteAll(interfaceList[i]);
                }
            } catch (EMException e) {
                EMLogger.logError("Exception while getting InterfaceCount", e);
                EMLogger.logMethodExit();
            }
            if (null != tempTerminationMo1.getMyOmusigInterface()) {
                try {
                    modeType = myTrsMainAsso.getModeType();
                    InterfaceModeType interfaceMode = null;
                    // The interface mode is only looked up in TDM mode, and it uses the currently
                    // selected interface. In any other mode interfaceMode stays null and no
                    // timeslot shift happens.
                    if (modeType == ModeType.TDMMode) {
                        interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
                    }
                    if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                        // For T1_100 interfaces the stored OMUSIG timeslot is lowered by one
                        // before allocation, e.g. a stored 5 is allocated at 4.
                        int row = tempTerminationMo1.getMyOmusigTS().getSignalTimeSlotInt();
                        try {
                            tempTerminationMo1.setMyOmusigTS(SignalTimeSlotType.getTsc("" + --row + ""));
                        } catch (EMException e) {
                            EMLogger.logError("Error while getting TSC for TimeSlot", e);
                        }
                    }
                    // OMUSIG is reallocated before the TRXSIG signals. A NumberFormatException
                    // here is caught locally, so the TRXSIG loop still runs.
                    allocateOMUSIG(tempTerminationMo1.getMyOmusigTS().getSignalTimeSlotInt(), SignalPosType.getColumnForPos(tempTerminationMo1.getMyOmusigPos()), tempTerminationMo1.getMyOmusigWidth(), tempTerminationMo1.getMyOmusigInterface());
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
            // Setting the Pos & width of each TRX SIG reference signal from TRX SIG mapping item
            for (int i = 0; i < refSize; i++) {
                ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refList.get(i);
                //Allocate TRX SIG from Mapping MO, skipping reference signals on the OMUSIG interface
                if (refItem != null && tempTerminationMo1.getMyOmusigInterface() != refItem.getExtraSB()) {
                    // Reference signals with no matching item in the copied mapping MO are not
                    // reallocated.
                    AbisSignalAllocationsItem abisItem = myTrafficAssoc.getAbisSignal(refItem.getRefSigId(), tempMappingMo1);
                    if (null != abisItem) {
                        allocateTRXSIG(abisItem.getMyAbisSigID(), abisItem.getMyAbisSigWidth(), abisItem.getMyAbisSigPos(), abisItem.getMyAbisSigTS(), refItem.getExtraSB());
                    }
                }
            }
        }else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to create new AbisMapping Mo
     * @param abisTerminationmo
     * @return
     */
    public AbisMappingmo createNewMappingMO(AbisTerminationmo abisTerminationmo) {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        ArrayList myList = abisTerminationmo.getMyReferenceTimeslotsList();
        // The reference timeslot list must not be null. Each reference item gets its own
        // single-item inner list, and the outer order follows the reference list order.
        for(int i=0; i< myList.size(); i++) {
            ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem)myList.get(i);
            InterfaceIDType myInterfaceID = myReferenceTimeslotsItem.getExtraSB();
            SignalTrxIDType myTRXID = myReferenceTimeslotsItem.getRefSigId();
            SignalTimeSlotType myTimeSlot =  myReferenceTimeslotsItem.getRefTSatBTS();
            ArrayList myBit1Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_1);
            ArrayList myBit2Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_3);
            ArrayList myBit3Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_5);
            ArrayList myBit4Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_7);
            SignalWidthType mySignalWidth = null;
            SignalPosType mySignalPos = null;

            // Bits 1, 3, 5 and 7 of the reference timeslot are probed, and the first free run sets
            // width and position. All free gives 64K at pos 0. Bits 1 and 3 free (5 or 7 busy)
            // gives 32K at pos 0. Only bit 1 free gives 16K at pos 0. Bit 1 busy and bit 3 free
            // gives 16K at pos 2, whatever bit 5 holds. Bits 1 and 3 busy with 5 and 7 free gives
            // 32K at pos 4, or 16K at pos 4 if bit 7 is busy. Only bit 7 free gives 16K at pos 6.
            // All busy falls back to 16K at pos 0.
            if(myBit1Signal.isEmpty()) {
                if(myBit2Signal.isEmpty()) {
                    if(myBit3Signal.isEmpty()) {
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_64K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }else {
                            mySignalWidth = SignalWidthType.WIDTH_32K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }
                    }else {
                        mySignalWidth = SignalWidthType.WIDTH_32K;
                        mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                    }
                }else {
                    mySignalWidth = SignalWidthType.WIDTH_16K;
                    mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                }
            }else {
                if(myBit2Signal.isEmpty()) {
                    //If bit 2 and bit 3 are empty
                    if(myBit3Signal.isEmpty()) {
                        mySignalWidth = SignalWidthType.WIDTH_16K;
                        mySignalPos = SignalPosType.SIGNAL_POS_TWO;
                    }else {
                        // If bit2 is empty - Width 16k and POS 2
                        mySignalWidth = SignalWidthType.WIDTH_16K;
                        mySignalPos = SignalPosType.SIGNAL_POS_TWO;
                    }
                }else {
                    //If bit 1 and there in no bit 5(bit3)
                    if(myBit3Signal.isEmpty()) {
                        //If bit 7(bit 4) is empty Width - 32K and Pos - 4
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_32K;
                            mySignalPos = SignalPosType.SIGNAL_POS_FOUR;
                        }else {
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_FOUR;
                        }
                    }else {
                        //If bit 7 is empty
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_SIX;
                        }else {
                            // If nothing is free
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }
                    }
                }
            }
            ArrayList<AbisSignalAllocationsItem> myAbisSigAllocationsItemList = new ArrayList<AbisSignalAllocationsItem>();
            AbisSignalAllocationsItem myAbisSignalAllocationsItem = new AbisSignalAllocationsItem();
            // The item is invalidated first so that fields not set below keep their invalid state.
            // The type is always NORMAL.
            myAbisSignalAllocationsItem.invalidateData();
            myAbisSignalAllocationsItem.setMyAbisSigID(myTRXID);
            myAbisSignalAllocationsItem.setMyAbisSigPos(mySignalPos);
            myAbisSignalAllocationsItem.setMyAbisSigTS(myTimeSlot);
            myAbisSignalAllocationsItem.setMyAbisSigWidth(mySignalWidth);
            myAbisSignalAllocationsItem.setMyAbisSigType(AbisSignalType.NORMAL);
            myAbisSigAllocationsItemList.add(myAbisSignalAllocationsItem);
            myAbisSignalAllocationsItemList.add(myAbisSigAllocationsItemList);
        }
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        EMLogger.logMethodExit();
        return myAbisMappingmo;
    }

    /**
     * This method is to update display AbisMapping and AbisTermaination MOs,
     * update the common PDH controller with this MOs and disallow
     * allocations from BTS Manager
     * @param abisTerminationmo
     * @param myAbisMappingmo
     */
    public void updateDisplayMOWithAbisTerNewMO(AbisTerminationmo abisTerminationmo, AbisMappingmo myAbisMappingmo) {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        // The display model receives copy() results, while the PDH controller is updated with the
        // passed objects themselves.
        myTrafficModel.setDisplayAbisTerminationMo(abisTerminationmo.copy());
        myTrafficModel.setDisplayAbisMappingMo(myAbisMappingmo.copy());
        commonPDHCtrl.updateAllocation(myAbisMappingmo, abisTerminationmo);
        if (myAbisTerminationCntrRef != null) {
            // While inactive allocations are displayed, allocation from BTS Manager is switched
            // off. updateDisplayMOWithActiveAllocations switches it back on.
            myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(false);
        }
        try {
            updateUI(mySelectedInterfaceID);
        } catch (EMException e) {
            EMLogger.logError("Exception in UpdateUI",e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the new Abis termination MO
     * @return
     */
    public AbisTerminationmo getAbisTerminationNewMO() {
        return myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE);
    }
    /**
     * This method is used to determine the currently viewing inActive/active (Abis termination & Abis mapping)
     * allocations and then will updated with the latest allocations.
     */
    private void handleActiveInActiveAllocations() {
        // The button text decides the direction of the toggle. If the text matches neither label,
        // nothing changes.
        if (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewInActiveAbis")) {
            // Do the handling while switching to In Active Abis allocations
            updateDisplayMOWithAbisTerNewMO(
                    myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE),
                    createNewMappingMO(myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE)));
            // When inactive allocations are shown, EDAP, TRXSIG and TCH editing and the delete
            // buttons are disabled. They are re-enabled when switching back.
            myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_ACTIVE_ABIS_BTN);
            myTrafficUI.setmyPlatyTitleLbl(ResourceBundleType.INACTIVE_ABIS_TITLE);
            myTrafficUI.setEnableEDAP(false);
            myTrafficUI.setEnableTRXSIG(false);
            myTrafficUI.setEnableTCH(false);
            myTrafficUI.setDeleteButtonsState(false);
        } else if (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            updateDisplayMOWithActiveAllocations();
            myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
            myTrafficUI.setmyPlatyTitleLbl(ResourceBundleType.ABIS_TITLE);
            myTrafficUI.setEnableEDAP(true);
            myTrafficUI.setEnableTRXSIG(true);
            myTrafficUI.setEnableTCH(true);
            myTrafficUI.setDeleteButtonsState(true);
        }
    }

    /**
     * This method is to return the text of myViewInActiveAbistBtn
     * @return
     */
    public String getViewInActiveAbistBtnText() {
        // Without a UI there is no button text, so callers match neither view label.
        if (null != myTrafficUI) {
            return myTrafficUI.getmyViewInActiveAbistBtnText();
        }
        return "";
    }

    /**
     * This method is used to determine whether the user is viewing inActive (Abis termination)
     * allocations.
     * 1. Returns true if the user is viewing inActive allocations else false.
     * @return
     */
    private boolean isUserViewingInActiveAllocations() {
        boolean result = false;
        ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
        ArrayList myAbisTerminationNewList = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyAbisTerminationNewList();
        myAbisTermNewList = myAbisTerminationNewList;
        // True only when the feature setting allows it, the first new termination MO has reference
        // timeslots, and the button offers "ViewCurrentAbis", meaning the inactive view is on
        // screen. Only the first element of the new list is inspected.
        if ((TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" || TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING")&&
            null != myAbisTermNewList && !myAbisTermNewList.isEmpty() && !myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty() &&
            myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            result = true;
        }
        return result;
    }

    /**
     * This method is to update both the display mos with the active allocations.
     */
    public void updateDisplayMOWithActiveAllocations() {
        // The active MOs are read before removal and put back as copies. If any step throws, the
        // rest of the block is skipped, but the PDH update and UI refresh below still use the
        // originals read here.
        AbisMappingmo myAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        AbisTerminationmo myabisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        try {
            myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
            myTrafficAssoc.setAbisMappingMO(myAbisMappingmo.copy());
            // remove all MOS' that needs update
            myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
            myTrafficAssoc.setAbisTerminationMO(myabisTerminationmo.copy());
            myTrafficModel.setDisplayAbisMappingMo(myAbisMappingmo.copy());
            myTrafficModel.setDisplayAbisTerminationMo(myabisTerminationmo.copy());
        } catch (Exception e) {
            EMLogger.logError("Exception raised while updating AbisMapping and AbisTerminationMOs", e);
        }
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.updateAllocation(myAbisMappingmo, myabisTerminationmo);
        if (myAbisTerminationCntrRef != null) {
            myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(true);
        }
        try {
            updateUI(mySelectedInterfaceID);
        } catch (EMException e) {
            EMLogger.logError("Exception in UpdateUI",e);
        }
    }

}
