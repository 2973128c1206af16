package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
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
 * Handles mouse, action and focus events plus transmission notifications for the traffic view. It
 * reads the display AbisMapping and AbisTermination objects from the TrafficModel and paints TCH
 * and TRXSIG allocations into the PDH frame.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
        ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner  {
    
    private TrafficModel myTrafficModel;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TrafficAssociations myTrafficAssoc;
    private LineInterfaceAssociations myLIFAssoc;
    /**
     * Overwritten by isTCHAllocated() and isTRXSIGAllocated() with the model's current display
     * termination object, so it holds whatever the last of those checks read.
     */
    private AbisTerminationmo myAbisTerminationmo;
    
    /**
     * This method checks whether the TCH is allocated or not for the specific
     * interface
     *
     * @return isTCHAllocated Returns true if TCHs are allocated else false
     */
    private boolean isTCHAllocated() {
        boolean result = false;
        int noOfItems = 0;
        AbisMappingmo myAbisMappingmo = myTrafficModel
                .getDisplayAbisMappingMo();
        // Refreshed here because the reference-timeslot count below is taken from this object.
        this.myAbisTerminationmo = this.myTrafficModel.getDisplayAbisTerminationMo();

        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList
                        && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != myAbisSigAllItemsList.get(j)) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList
                                    .get(j);
                            if (null != myItem && null != myItem.getMyAbisSigID()) {
                                // Any single item with a TCH ends the search with true; otherwise
                                // each item with a non-null signal ID adds one to noOfItems.
                                if (isTCHAllocated(myItem)) {
                                    return true;
                                } else {
                                    noOfItems += 1;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Adds at most one more to the count, because the break stops at the first reference
        // timeslot whose extraSB equals the OMUSIG interface.
        if (null != myAbisTerminationmo.getMyReferenceTimeslotsList()
                    && !myAbisTerminationmo.getMyReferenceTimeslotsList()
                            .isEmpty()) {
                ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
                InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
                for (int i = 0; i < refList.size(); i++) {
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != myReferenceTimeslotsItem
                            && myReferenceTimeslotsItem.getExtraSB().equals(
                                    omusigInterface)) {
                        noOfItems += 1;
                        break;
                    } 
                }
        }

        // Even when no item reports a TCH, the result is true if the count exceeds the number of
        // reference timeslots. For example, 3 items with signal IDs plus 1 OMUSIG match gives 4 >
        // 3 reference timeslots, so true. A null reference list always gives false, and an empty
        // one gives true as soon as any item was counted.
        if(null != myAbisTerminationmo.getMyReferenceTimeslotsList()
            && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
            result = true;
        }
        return result;
    }

    /**
     * This method checks whether the TRXSIG is allocated or not for the
     * specific interface
     *
     * @return isTRXAllocated Returns true if TRXSIG's are allocated else false
     */
    private boolean isTRXSIGAllocated() {
        // Same counting rule and same refresh of myAbisTerminationmo as isTCHAllocated(), but each
        // item is checked for TRXSIG instead of TCH.
        boolean result = false;
        int noOfItems = 0;
        AbisMappingmo myAbisMappingmo = myTrafficModel
                .getDisplayAbisMappingMo();
        this.myAbisTerminationmo = this.myTrafficModel.getDisplayAbisTerminationMo();

        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList
                        && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != myAbisSigAllItemsList.get(j)) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList
                                    .get(j);
                            if (null != myItem && null != myItem.getMyAbisSigID()) {
                                if (isTRXSIGAllocated(myItem)) {
                                    return true;
                                } else {
                                    noOfItems += 1;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (null != myAbisTerminationmo.getMyReferenceTimeslotsList()
                    && !myAbisTerminationmo.getMyReferenceTimeslotsList()
                            .isEmpty()) {
                ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
                InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
                for (int i = 0; i < refList.size(); i++) {
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != myReferenceTimeslotsItem
                            && myReferenceTimeslotsItem.getExtraSB().equals(
                                    omusigInterface)) {
                        noOfItems += 1;
                        break;
                    }
                }
        }

        if(null != myAbisTerminationmo.getMyReferenceTimeslotsList()
            && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
            result = true;
        }
        return result;
    }

    /**
     *
     *This method does the actual function of adding the signal allocations in
     * the PDH frame
     *
     *
     * @param abisSignalsList ArrayList containing the abisSignalsAllocations
     * @param interfaceID InterfaceIDType object containing interface ID of the interface
     */
    private void displayAllocationItem(List abisSignalsList,
            InterfaceIDType interfaceID) {

        int noOfRows = 0;
        int noOfColumns = 0;
        int position = 0;

        String value = null;
        AbisSignalAllocationsItem signal = null;
        SignalTimeSlotType tempTS = null;
        SignalTrxIDType trxID = null;
        SignalPosType signalPos = null;
        SignalWidthType signalWidth = null;

        EMLogger.logMethodEntry();
        // Points the traffic associations at the latest SCF model before the loop.
        myTrafficAssoc
                .updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        if (null != abisSignalsList) {
            for (int index = 0; index < abisSignalsList.size(); index++) {

                // Elements are cast and dereferenced without a null check, so every element must
                // be an AbisSignalAllocationsItem with a signal ID.
                signal = (AbisSignalAllocationsItem) abisSignalsList.get(index);
                // Get the trxID for the Particular item
                trxID = signal.getMyAbisSigID();
                // The TCH and TRXSIG checks are independent, so one signal can draw both blocks.
                boolean tchResult = isTCHAllocated(signal);
                if (tchResult) {
                    // TCH always starts at position zero
                    signalPos = SignalPosType.SIGNAL_POS_ZERO;
                    // Get the timeslot
                    SignalTimeSlotType trafficTS = signal.getMyAbisTrafficTS();
                    // A TCH occupies a 2-row, 4-column block starting at column zero of its
                    // traffic timeslot.
                    noOfRows = 2;
                    noOfColumns = 4;
                    position = positionToColumnMapping(signalPos);
                    value = "TCH-"
                            + trxID.getSignalTrxIDStr();
                    InterfaceModeType interfaceMode = myLIFAssoc
                            .getInterfaceType(interfaceID);
                    // The timeslot string must be a decimal integer, or Integer.parseInt throws
                    // NumberFormatException.
                    setValueOfPDHFrame(noOfRows, noOfColumns, Integer.parseInt(trafficTS.getSignalTimeSlotStr()),
                            position, value, interfaceMode);
                } else {
                    EMLogger.logInfo(" TCH not allocated for trxID : "
                            + trxID.getSignalTrxIDStr());
                }

                boolean trxsigResult = isTRXSIGAllocated(signal);
                if (trxsigResult) {
                    // Get the TS for the Item
                    tempTS = signal.getMyAbisSigTS();
                    // Get the position and width for the Item
                    signalPos = signal.getMyAbisSigPos();
                    signalWidth = signal.getMyAbisSigWidth();
                    noOfRows = 1;
                    // A TRXSIG is one row tall, and its column span is derived from the signal
                    // width.
                    noOfColumns = calculateNoOfColumns(signalWidth);
                    position = positionToColumnMapping(signalPos);
                    value = "TRXSIG-"
                            + trxID.getSignalTrxIDStr();
                    // Refreshed so the interface mode for the TRXSIG reflects the latest SCF
                    // model.
                    myLIFAssoc
                            .updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
                    InterfaceModeType interfaceMode = myLIFAssoc
                            .getInterfaceType(interfaceID);
                    setValueOfPDHFrame(noOfRows, noOfColumns, Integer.parseInt(tempTS.getSignalTimeSlotStr()),
                            position, value, interfaceMode);
                } else {
                    EMLogger.logInfo(" TRXSIG not allocated for TRX :"
                            + trxID.getSignalTrxIDStr());
                }
            }
        } else {
            // A null list draws nothing and only logs an error, while an empty list draws nothing
            // without logging.
            EMLogger.logError(" abisSignalList is null");
        }

        EMLogger.logMethodExit();
    }

    
}
