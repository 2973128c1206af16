package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.DefaultTableModel;

/**
 * BSCAbisMappingStatusQueryInterface
 * 
 */	
public interface BSCAbisMappingStatusQueryInterface {

    /**
     * checks if two modals are same or different
     * 
     * @param interfaceId
     * @param bundleID
     * @return
     * @throws EMException 
     */
    boolean isDataChangedFor(InterfaceIDType interfaceId, BundleIdType bundleID) throws EMException;

    /**
     * @param bundleId
     * @return
     */
    InterfaceIDType getIfForBundle(BundleIdType bundleId);

    /**
     * @return
     */
    HashMap<InterfaceIDType, BundleIdType> getInterfaceBundleMap();

    /**
     * @return
     */
    HashMap<InterfaceIDType, SignalType[][]> getBSCPDHDataArrayMap();

    /**
     * @return
     */
    HashMap<InterfaceIDType, SignalType[][]> getBTSPDHDataArrayMap();

    /**
     * @param interfaceId
     * @return
     */
    BundleIdType getBundleForIf(InterfaceIDType interfaceId);

    /**
     * @return
     */
    int getPDHRows();

    /**
     * @return
     */
    HashMap<InterfaceIDType, Integer> getOffsetMap();

    /**
     * @param interfaceId
     * @return
     */
    ArrayList<SignalTimeSlotType> getConflictedTSOfInterface(InterfaceIDType interfaceId);

    /**
     * @param interfaceId
     * @param bundleID
     * @return
     */
    String getReferenceLabelFor(InterfaceIDType interfaceId, BundleIdType bundleID);

    /**
     * @param interfaceId
     * @return
     */
    String getOffsetLblFor(InterfaceIDType interfaceId);

    /**
     * @param interfaceId
     * @param bundleID
     * @return
     */
    String getInterfaceLblFor(InterfaceIDType interfaceId, BundleIdType bundleID);

    /**
     * Takes no arguments, returns nothing and declares no checked exception, so implementations
     * cannot report a checked failure to the caller.
     */
    void useCurrentModel();

    /**
     * @param interfaceID
     * @return
     */
    boolean isInterfaceAllocationConflicting(InterfaceIDType interfaceID);

    /**
     * @return no of interfaces
     */
    int getNoOfInterfaces();

    /**
     * @return updated data model
     */
    BSCAbisMappingStatusQueryInterface getUpdatedDataModel();

    /**
     * @return
     */
    ArrayList<BundleIdType> getBundleIDList();

    /**
     * @return
     */
    HashMap<BundleIdType, InterfaceIDType> getBundleInterfaceMap();

    /**
     * @param stateType
     * @param btsParamInfo
     * @throws EMException 
     */
    void init(EMState stateType, BTSParamInfoInterface btsParamInfo) throws EMException;

    /**
     * @return
     */
    HashMap<BundleIdType, SignalType[][]> getUnmappedBundlePDHArrayMap();

    /**
     * @param bundleID
     * @return
     */
    ArrayList<InterfaceIDType> getMultipleMappedIntrfacesForBundle(BundleIdType bundleID);

    /**
     * @param interfaceId
     * @param tsNoFrmRow
     * @return
     */
    DefaultTableModel makeConflictIconTableModel(InterfaceIDType interfaceId, int tsNoFrmRow);

    /**
     * @param interfaceId
     * @param timeSlot
     * @return
     */
    String getWarningMessage(InterfaceIDType interfaceId, SignalTimeSlotType timeSlot);

    /**
     * @param interfaceID
     * @param bundleId
     * @return
     */
    boolean isAllocationSame(InterfaceIDType interfaceID, BundleIdType bundleId);
    
    /**
     * Unlike isDataChangedFor and init, this declares no EMException, so an implementation must
     * answer true or false and cannot raise a checked failure.
     */
    boolean isAbisMappingContainsE1Allocations();
    
    /**
     * This method will provide text signals data for interface
     * 
     * @param interfaceId
     * @param row
     * @param operation
     * @return
     */
    String[][] getSignalTextValue(InterfaceIDType interfaceId, int row, String operation);

    /**
     * This method will return reference signal details for requested operation
     * 
     * @param theInterfaceID
     * @param operation
     * @return
     */
    int[] getReferenceSignalDetail(InterfaceIDType theInterfaceID, String operation);

    /**
     * Fetch the text data signal state for the bundle
     */
    String[][] getSignalTextValue(BundleIdType bundleId);
    
    /**
     * isMappingOutOfSync
     * @return
     */
    boolean isMappingOutOfSync();
    
}
