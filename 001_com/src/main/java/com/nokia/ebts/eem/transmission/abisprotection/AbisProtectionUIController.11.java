package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class AbisProtectionUIController implements ControllerInterface,
        PDHFrameCallerInterface, ActionListener, ItemListener,
        CommonPDHAllocationConflictListener, ConditionMainControllerInterface,
        LicenceIndicationUpdateInterface, TRSControllerNotify,InterfaceSwitchActionListner,NodeOpenSuccessListner {
    private Hashtable myProtectionDataMap = new Hashtable(0);
    /**
     * Starts as null. isAPartOf and getCurrentActiveCrossConnectionSize call size() on it without
     * a null check, so it must be set before either runs; updateModel checks it first.
     */
    private ArrayList myCrossConnectionListForSending = null;
    private TransmissionBaseController myTrsMainController;
    private ContextType myInvocationContext;
    private AbisProtectionUIControllerBuilder myBuilder;
    private SCFModelInstanceHandler mySCFHandlerRef;
    private LineInterfaceAssociations myLifAsso;
    private CrossConnAssociations myCrossConAsso;
    private EMState myEMState;
    /**
     * Starts true and is read only by updateModel, where it gates the clearing of the Abis
     * termination list.
     */
    private boolean isChainProtection = true;
    private CrossConnMainController crossConnRef;

	/**
	 * Returns true when the given point equals the first termination point of any pending item.
	 * The second point is checked only for MASKED_BI_DIRECTIONAL items. An empty list gives false.
	 */
	private boolean isAPartOf(InterfaceIDType condInterface, SignalTimeSlotType condTS, BitType condBit) {
        for(int i=0; i<myCrossConnectionListForSending.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) myCrossConnectionListForSending.get(i);
            InterfaceIDType firstCCInterface = item.getFirstTPSB();
            SignalTimeSlotType firstCCTS = item.getFirstTPConnectionUnit_E0_TS();
            BitType firstCCBit= item.getFirstTPConnectionUnit_E0_Bit();
            // Interface, timeslot and bit are compared by reference with ==, so a match depends on
            // the same instance being used for equal values.
            if(condInterface == firstCCInterface && condTS == firstCCTS && condBit == firstCCBit)
                return true;
            if(item.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
                InterfaceIDType secondCCInterface = item.getSecondTPSB();
                SignalTimeSlotType secondCCTS = item.getSecondTPConnectionUnit_E0_TS();
                BitType secondCCBit = item.getSecondTPConnectionUnit_E0_Bit();
                if(condInterface == secondCCInterface && condTS == secondCCTS && condBit == secondCCBit)
                    return true;
            }
        }
        return false;
    }

    /**
     * Counts every cross connection minus those marked for DELETE. For example, 10 in total with 3
     * marked DELETE gives 7. When there is no DELETE MO, nothing is subtracted.
     */
    private int getCurrentInactiveCrossConnectionSize() {
        int noOfInactiveCC = 0;
        int noOfDeleteCC = 0;
    
        //check if there are inactive cross conn present or not
        noOfInactiveCC = myCrossConAsso.getCrossConnections().size();
    
        //check if some items are marked for delete
        CrossConn8kmo delMo = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        if(delMo != null)
            noOfDeleteCC = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.DELETE).getMyCrossConn8kItemList().size();   
        noOfInactiveCC = noOfInactiveCC - noOfDeleteCC;
    
        return noOfInactiveCC;
     }

    /**
     * The first termination point is always reserved. The second is skipped for
     * UNI_DIRECTIONAL_FIXED_DATA because items of that type are built with only the first point
     * set. Both points use the same signal type and granularity.
     */
    private void updateActiveAllocations(CrossConn8kItem crossConnection) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

        CrossConnectionType connectionType =  crossConnection.getCcType();
        PDHGranularity granularity = crossConnection.getCcGranularity();
        SignalType signalType =  getSignalType(connectionType);
    
        //make reserv for first TP    
        InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
        SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();  
        BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
        EMLogger.logInfo("Making Reservation for First Termination Point"+"." 
            + "Interface:" + interfaceID 
            + ","
            + "timeSlot:" + timeSlot 
            + "," 
            + "startBit" + startBit);
        commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
    
        if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            //make reserv for second tp
            interfaceID = crossConnection.getSecondTPSB();
            timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();  
            crossConnection.getSecondTPConnectionUnit_E0_Bit();
            startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
            EMLogger.logInfo("Making Reservation for Second Termination Point"+"." 
                + "Interface:" + interfaceID
                + "," 
                + "timeSlot:" + timeSlot
                + "," 
                + "startBit" + startBit);
            commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
        }
    }

    /**
     * Mirrors updateActiveAllocations point for point, so the release matches what was reserved
     * only when it is called with an item of the same type, points and granularity.
     */
    private void deleteActiveAllocations(CrossConn8kItem crossConnection) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

        CrossConnectionType connectionType =  crossConnection.getCcType();
        PDHGranularity granularity = crossConnection.getCcGranularity();
        SignalType signalType =  getSignalType(connectionType);
    
        //release allocation for first TP    
        InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
        SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();  
        BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
        EMLogger.logInfo("Making Reservation for First Termination Point"+"." 
            + "Interface:" + interfaceID 
            + ","
            + "timeSlot:" + timeSlot 
            + "," 
            + "startBit" + startBit);
        commonPDHAllocationController.deleteActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
    
        if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            //release allocation for second tp
            interfaceID = crossConnection.getSecondTPSB();
            timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();  
            crossConnection.getSecondTPConnectionUnit_E0_Bit();
            startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
            EMLogger.logInfo("Making Reservation for Second Termination Point"+"." 
                + "Interface:" + interfaceID
                + "," 
                + "timeSlot:" + timeSlot
                + "," 
                + "startBit" + startBit);
            commonPDHAllocationController.deleteActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
        }
    }

    /**
     * Only MASKED_BI_DIRECTIONAL maps to MASKED_XC. Every other type, including
     * UNI_DIRECTIONAL_FIXED_DATA, maps to UNI_DIRECTIONAL_XC.
     */
    private SignalType getSignalType(CrossConnectionType crossConnType) {
        SignalType sigType = null;
        if(crossConnType ==  CrossConnectionType.MASKED_BI_DIRECTIONAL) {
            sigType = SignalType.MASKED_XC;
            return sigType;
        } 
        sigType = SignalType.UNI_DIRECTIONAL_XC;
        return sigType;
    }

    /**
     * Sum of the active cross connections on the node and the items still waiting to be sent. For
     * example, 12 active plus 2 pending gives 14.
     */
    private int getCurrentActiveCrossConnectionSize() {
        /*get no of active cc on the node*/
        int currentActiveXCSize = crossConnRef.getActiveArrayList().size();      
    
        //add no of crossconn  item that will be sent
        //from the AbisProtectionController
        currentActiveXCSize += myCrossConnectionListForSending.size();
        return currentActiveXCSize;
    }

    /**
    This method creates cross connection to be added in node
    data mode on the basis of the condition type for the given
    protection condition
     
    @param conditionData Condition based on which we need to create the 
    crossconnection to send it to node for protection switching
    @return Reference of the CrossConn8kItem that would be sent to the node
    */
    private CrossConn8kItem getCrossConnection(ConditionData conditionData) {
        // A null condition gives null. Every condition type other than EQUAL is treated as
        // priority switching.
        CrossConn8kItem crossConnection = null;    
        if(conditionData != null) {
            ConditionType conditionType = conditionData.getConditionType();
            if(conditionType == ConditionType.EQUAL) {
                crossConnection = handleEqualConditionType(conditionData);
            } else {
                crossConnection = handlePriorityConditionType(conditionData);
            }
        }
        return crossConnection;
    }

    /**
    Handles the equal condition type
    @param conditionData Condition for which we need to form the cross connection
    @return reference of CrossConn8kItem for the given condition
    */
    private CrossConn8kItem handleEqualConditionType(ConditionData conditionData) {
        boolean isFirstConditionSet = false;
        boolean isSecondConditionSet = false;
        CrossConn8kItem item = null;
    
        //get first condition element
        InterfaceIDType interfaceFirstCondition = conditionData.getFirstConditionInterface();
        SignalTimeSlotType timeslotFirstCondition = conditionData.getFirstConditionTimeSlot();
        BitType bitFirstCondition = conditionData.getFirstConditionStartBit();
        //get second condition element
        InterfaceIDType interfaceSecondCondition = conditionData.getSecondConditionInterface();
        SignalTimeSlotType timeslotSecondCondition = conditionData.getSecondConditionTimeSlot();
        BitType bitSecondCondition = conditionData.getSecondConditionStartBit();
    
        // Condition given are not correct
        if( (timeslotFirstCondition == SignalTimeSlotType.ZERO && timeslotSecondCondition != SignalTimeSlotType.ZERO) || (timeslotFirstCondition != SignalTimeSlotType.ZERO && timeslotSecondCondition == SignalTimeSlotType.ZERO) )
            return null;
    
        // Reached only when both timeslots are ZERO or both are non-ZERO; mixed pairs have already
        // returned null.
        isFirstConditionSet = isConditionSet(interfaceFirstCondition, timeslotFirstCondition, bitFirstCondition);
        isSecondConditionSet = isConditionSet(interfaceSecondCondition, timeslotSecondCondition, bitSecondCondition);
    
        item = formCrossConnectionForEqualSwitching(conditionData, isFirstConditionSet, isSecondConditionSet );
        return item;
    }

    /**
    This method returns cross connection according to the
    priority condition defined over the node
    @param conditionData Condition for which we need to form
    cross connection for Priority switching
    @return Cross connection formed for the given condition
    */
    private CrossConn8kItem handlePriorityConditionType(ConditionData conditionData) {
        CrossConn8kItem item = new CrossConn8kItem();
    
        //get first condition element
        InterfaceIDType interfaceFirstCondition = conditionData.getFirstConditionInterface();
        SignalTimeSlotType timeslotFirstCondition = conditionData.getFirstConditionTimeSlot();
        BitType bitFirstCondition = conditionData.getFirstConditionStartBit();
    
        //if condition is set none xc shall be added
        boolean isConditionSet = isConditionSet(interfaceFirstCondition, timeslotFirstCondition, bitFirstCondition);
        // Only the first condition point is examined for priority switching. If it already carries
        // a cross connection signal, no item is created; otherwise fixed data is placed on it.
        if(isConditionSet)
            return null;
        else
            item = formCrossConnectionForPrioritySwitching(conditionData);
        return item;
    }

    /**
    Checks if the condition for the given interface,timeslot and 
    bit is set or not
    @param interfaceCondition
    @param timeslotCondition
    @param bitCondition
    @return true if a cross connection signal is active at the given
    interface, timeslot and bit
    */
    private boolean isConditionSet(InterfaceIDType interfaceCondition, SignalTimeSlotType timeslotCondition, BitType bitCondition) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
        // Only the two cross connection signal types count, so other signals active at the same
        // point leave the condition unset.
        ArrayList activeSignalsAt = commonPDHAllocationController.getActiveSignalsAt(interfaceCondition, timeslotCondition, bitCondition);
        if(activeSignalsAt.contains(SignalType.MASKED_XC) || activeSignalsAt.contains(SignalType.UNI_DIRECTIONAL_XC) ) {
            return true;
        }
        return false;
    }

    /**
    This method creates CrossConn8kItem for the given condition on the 
    basis of whether both condition or one of the condition is set or not
    @param condition Condition for which we need to form the cross connection
    @param isFirstConditionSet specifies if the first condition is set or not i.e
    timeslot and bit is allocated or not
    @param isSecondConditionSet specifies if the second condition is set or not i.e
    timeslot and bit is allocated or not
    @return Reference of the CrossConn8kItem formed for the condition
    */
    private CrossConn8kItem formCrossConnectionForEqualSwitching(ConditionData condition, boolean isFirstConditionSet, boolean isSecondConditionSet) {
        // Outcome by state: both points free gives a masked bidirectional item joining them.
        // Exactly one point set gives fixed data on the free point. Both points set gives null, so
        // nothing is sent.
        CrossConn8kItem item = new CrossConn8kItem();
    
        //get cross connection type
        CrossConnectionType crossConnType = getCrossConnectionTypeForEqual(isFirstConditionSet, isSecondConditionSet);
    
        //if cross conn type reurned is null then no xc is to be made
        if(crossConnType == null)
            return null;
    
        item.setCcType(crossConnType);
        if(crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
            //form masked bi directional xc type
            item.setFirstTPSB(condition.getFirstConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
            item.setSecondTPSB(condition.getSecondConditionInterface());
            item.setSecondTPConnectionUnit_E0_TS( condition.getSecondConditionTimeSlot() );
            item.setSecondTPConnectionUnit_E0_Bit( condition.getSecondConditionStartBit() );
            item.setMaskingType("0");
        
            PDHGranularity gran = null;        
            // The caller has already rejected a ZERO timeslot paired with a non-ZERO one. So the
            // two timeslots are either both ZERO, giving 4k, or both non-ZERO, giving 8k.
            if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO) &&(condition.getSecondConditionTimeSlot() == SignalTimeSlotType.ZERO) ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
            return item;
        }
    
        // exactly one condition is set, formulate the cross connection accordingly
        if(isFirstConditionSet) {
            //first condition is set, so the xc uses the second condition's termination point
            item.setFirstTPSB(condition.getSecondConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getSecondConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getSecondConditionStartBit() );
            PDHGranularity gran = null;    
            if( (condition.getSecondConditionTimeSlot() == SignalTimeSlotType.ZERO)  ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
        } else {
            //second condition is set, so the xc uses the first condition's termination point
            item.setFirstTPSB(condition.getFirstConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
            PDHGranularity gran = null;        
            if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO)  ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
        }
        item.setMaskingBit("0");
        return item;
    }

    /**
    This method creates CrossConn8kItem for the given priority condition
    @param condition Condition for which we need to form the cross connection
    @return Reference of the CrossConn8kItem formed for the condition
    */
    private CrossConn8kItem formCrossConnectionForPrioritySwitching(ConditionData condition) {    
        CrossConn8kItem item = new CrossConn8kItem();
        // Only the first termination point is filled in for this type, which is why the allocation
        // methods skip the second point for fixed-data items.
        item.setCcType(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
        item.setFirstTPSB(condition.getFirstConditionInterface());
        item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
        item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
        item.setMaskingType("0");
        PDHGranularity gran = null;  
        if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO) ) {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
        } else {
            gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
        }
        item.setCcGranularity(gran);
        return item;
    }

    /**
    Returns the cross connection type for equal condition type
    @param isFirstConditionSet specifies if the first condition is set or not, i.e
    timeslot and bit is allocated or not on the interface
    @param isSecondConditionSet specifies if the second condition is set or not, i.e
    timeslot and bit is allocated or not on the interface
    @return CrossConnectionType for the equal condition 
    */
    private CrossConnectionType getCrossConnectionTypeForEqual(boolean isFirstConditionSet, boolean isSecondConditionSet) {
        if(isFirstConditionSet && isSecondConditionSet)
            return null;
        else if( (isFirstConditionSet && (!isSecondConditionSet)) || ( (!isFirstConditionSet) && isSecondConditionSet ) )
            return CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA;
        else if( (!isFirstConditionSet) && (!isSecondConditionSet))
            return CrossConnectionType.MASKED_BI_DIRECTIONAL;
        return null;
    }

    /**
     * In OFFLINE or SNAPSHOT state the local map is discarded and rebuilt from the interfaces of
     * tempScfModel before the CREATE Abis termination MO is merged in. In any other state that MO
     * is merged into the existing map. Only complete entries are written back into tempScfModel.
     */
    public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel) {
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(tempScfModel);
        AbisTerminationmo newCreateMo=tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
    
        // Only for a snapshot or offline node
        if((myEMState == EMState.OFFLINE) || (myEMState == EMState.SNAPSHOT)) {
            //clear all the old data available 
            myProtectionDataMap.clear();
            // The line interface associations must point at tempScfModel before the interface list
            // is read, so that the number of entries created matches that model and not an older
            // one.
            myLifAsso.updateSCFInstance(tempScfModel);
            
            //initiate the map by creating the new elements for each interface
            int interfaceNum=myLifAsso.getInterfaceList().size();
            initLocalModelFor(interfaceNum);
        }
        updateLocalModelFor(newCreateMo);
    
        //After updating the local model for the newer create Mo, write the
        //complete protection data of the local model into the given SCF model
        Enumeration enumeration = myProtectionDataMap.elements();    
        // The EXIST Abis termination MO is taken from the latest handler model, while the writes
        // go into tempScfModel.
        SCFDataModel currentSCFmodel = mySCFHandlerRef.getLatestScfModel();
        tempAsso = myBuilder.getTrafficAsso(currentSCFmodel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);    
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(isProtectionDataComplete(d)) {
                updateProtectionInSCF(d, tempScfModel, existMo);
            }
        }
    }

    @Override
    public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel,boolean isCOmmStateChanged) {
        Enumeration enumeration = myProtectionDataMap.elements();
        SCFDataModel currentSCFmodel = tempScfModel;
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currentSCFmodel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);    
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(isProtectionDataComplete(d))
                updateProtectionInSCF(d, currentSCFmodel, existMo);
        }
    }

    /**
     * Order matters here. Edited protection data is written first. Cross connections left pending
     * from the previous pass are then taken out of the CREATE list, using the list as it stands
     * before updateCrossConnList runs. Only after that are the items in the list as it stands
     * after updateCrossConnList added to CREATE. Swapping these steps would remove the items that
     * were just added.
     */
    public synchronized void updateModel() {
        EMLogger.logMethodEntry();

        Enumeration enumeration = myProtectionDataMap.elements();
        
        //update the protection data to the SCF model first:
        SCFDataModel currDataModel = mySCFHandlerRef.getLatestScfModel();  
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currDataModel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(null == d)
                continue;
            // Entries that are incomplete, or complete but not edited, are left out of the SCF
            // model.
            if( isProtectionDataComplete(d) && d.isDataEdited()) {
                updateProtectionInSCF(d, currDataModel, existMo);
            }
        }

        //get the latest data model 
        currDataModel = mySCFHandlerRef.getLatestScfModel();

        if( (null != myCrossConnectionListForSending) && (myCrossConnectionListForSending.size() != 0) ){
            //loop through each of the items inside the list and find if any item is
            //present in the create list, then remove it from there so that it is not added twice
            myCrossConAsso.updateSCFInstance(currDataModel);    

            ArrayList createCrossConnections = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.CREATE).getMyCrossConn8kItemList();
            //remove the duplicates and release their active allocations
            if(createCrossConnections != null) {
                for(int i=0; i < myCrossConnectionListForSending.size(); i++) {
                    CrossConn8kItem item = (CrossConn8kItem)myCrossConnectionListForSending.get(i);
                    // Only pending items that are also found in the CREATE list are removed and
                    // have their active allocations released; the others keep their allocations.
                    if( indexOf(createCrossConnections, item) != -1 ) {
                        myCrossConAsso.removeCrossConnection(item, MoAttributeTagOperationValueType.CREATE);
                        deleteActiveAllocations(item);
                    }
                }
            }
        }

        updateCrossConnList();
    
        //get the latest data model 
        currDataModel = mySCFHandlerRef.getLatestScfModel();

        if(null != myCrossConnectionListForSending) {
            for(int i=0; i < myCrossConnectionListForSending.size(); i++) {
                CrossConn8kItem item = (CrossConn8kItem)myCrossConnectionListForSending.get(i);
                myCrossConAsso.addCrossConnection(item, MoAttributeTagOperationValueType.CREATE);
            }
        }

        // Applies only in the commissioning context. In PAoTDM mode with chain protection, a
        // fallback model that is null, or whose Abis termination list is null or empty, causes the
        // list in the current model to be set to null.
        if( ContextType.LAUNCHED_IN_COMMISSIONING == myInvocationContext ) {
            try{
                // For chain protection in PAoTDM mode, drop the Abis termination list
                // when the fallback data holds none
                WizardController wizardController = (WizardController) ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                SCFDataModel fallbackSCF = wizardController.getFallBackData();        
                // It is a chain protection configuration.
                if( (TransmissionUtilities.getMyModeType() ==  ModeType.PAoTDMMode) && isChainProtection) {        
                    if( (null == fallbackSCF) || (null==fallbackSCF.getMyTRScmData().getMyAbisTerminationList()) || (fallbackSCF.getMyTRScmData().getMyAbisTerminationList()).isEmpty()) {
                        currDataModel.getMyTRScmData().setMyAbisTerminationList(null);
                    }
                }
            } catch(EMException e) {
                // On failure the current model keeps its Abis termination list, and updateModel
                // still returns normally.
                EMLogger.logError("Cannot remove ABTER and XCCONF Mo from SCF data model", e );
            }
        }
    }
}
