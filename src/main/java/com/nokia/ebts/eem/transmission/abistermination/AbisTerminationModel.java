package com.nokia.ebts.eem.transmission.abistermination;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisTerminationDataHandlerInterface;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;

/**
 * Function: This class is the data model for the Abis Termination
 *
 */
public class AbisTerminationModel implements AbisTerminationDataHandlerInterface {

    /**
     * All three flags are false until their setters are called.
     */
    private boolean mySatelliteAbisCheckBoxStatus = false;
    private boolean myAbisSignalMappingStatus = false;
    private boolean myAllowAllocationsFromBTSManagerStatus = false;	
    private TrafficUIController myTrafficControllerRef;
    private AbisTerminationBuilder myBuilder;
    public AbisTerminationModel(TrafficUIController trafficCtrlRef) {
        myTrafficControllerRef = trafficCtrlRef;
        // One builder per model, used only to supply signal classifiers.
        myBuilder = new AbisTerminationBuilder();
    }

    /** 
     * Function   : Returns the status of mySatelliteAbisCheckBoxStatus
     * 
     * @return true,if check box is checked. else false is returned 
     */
    public boolean getMySatelliteAbisCheckBoxStatus() {
        return mySatelliteAbisCheckBoxStatus;
    }

    /**
     * @return true, if Abis signal mapping is enabled. else false is returned 
     */
    public boolean isAbisSignalMappingEnabled() {
        return myAbisSignalMappingStatus;
    }

    /**
     * @return true, if allocations from BTS Manager are allowed. else false is returned 
     */
    public boolean isAllowAllocationsFromBTSManagerEnabled() {
        return myAllowAllocationsFromBTSManagerStatus;
    }

    /**
     * Function   : Sets the status of mySatelliteAbisCheckBoxStatus
     *
     * @param mySatelliteAbisCheckBoxStatus true if the check box for Satellite Abis is checked
     */
    public void setMySatelliteAbisCheckBoxStatus(boolean mySatelliteAbisCheckBoxStatus) {
        this.mySatelliteAbisCheckBoxStatus = mySatelliteAbisCheckBoxStatus;
    }

    /**
     * Sets the Abis signal mapping status
     */
    public void setMyAbisSignalMappingStatus(boolean myAbisSignalMappStatus) {
        this.myAbisSignalMappingStatus = myAbisSignalMappStatus;
    }

    /**
     * Sets whether allocations from BTS Manager are allowed
     */
    public void setMyAllowAllocationFormBTSManagerStatus(boolean myAllowAllocFormBTSManagerStatus) {
        this.myAllowAllocationsFromBTSManagerStatus = myAllowAllocFormBTSManagerStatus;
    }
    
    /**
     * function   : This method walks through all the TSC and verifies if
     *              there are any signals of type TRXSIG allocated
     *
     * @return true if a TRXSIG signal is allocated, else false
     */
    @Override
    public boolean isReferenceSignalAllocated() {
        EMLogger.logMethodEntry();
        boolean isReferenceSignalAllocated = false;
        // Scanning happens only when Abis signal mapping is enabled; otherwise the result stays
        // false.
        if(this.isAbisSignalMappingEnabled()) {
            // The main reference may be null; the allocation controller is then null too, and
            // neither branch scans.
            CommonPDHAllocationController commonPDHAllocCtrlRef = null != myTrafficControllerRef.getTransmissionMainRef()
                    ? myTrafficControllerRef.getTransmissionMainRef().getCommonPDHAllocationCtrlRef() : null;
            // Both branches scan in the same way. The branch below also requires
            // getAbisTerminationmo() to be non-null before it scans.
            if(this.isAllowAllocationsFromBTSManagerEnabled()) {
                if(null != myTrafficControllerRef.getTransmissionMainRef() && null != commonPDHAllocCtrlRef) {
                    // Controllers 1 to 15 inclusive are checked, each looked up by its number as a
                    // string, for example "1" through "15".
                    for(int ctrl = 1; ctrl < 16; ctrl++) {
                        InterfaceIDType interfaceIdType = null;
                        try {
                            interfaceIdType = InterfaceIDType.getTsc(String.valueOf(ctrl));
                            // Each lookup gets a new signalClassifier from the builder.
                            SignalType[][] signalType = commonPDHAllocCtrlRef.getActiveAllocations(interfaceIdType, myBuilder.getSignalClassifier());
                            for (int i = 0, lenOfSignalType = signalType.length ; i < lenOfSignalType ; ++i ) {
                                for (int j = 0 ; j < signalType[0].length ; ++j) {
                                    // There is no early exit: scanning continues after a match,
                                    // and the result is only ever set to true, never reset.
                                    if(SignalType.TRXSIG == signalType[i][j]) {
                                        isReferenceSignalAllocated = true;
                                    }
                                }
                            }
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }
                    }
                }
            }
            else {
                if(null != myTrafficControllerRef.getAbisTerminationmo() && null != myTrafficControllerRef.getTransmissionMainRef() && null != commonPDHAllocCtrlRef) {
                    for(int ctrl = 1; ctrl < 16; ctrl++) {
                        InterfaceIDType interfaceIdType = null;
                        try {
                            interfaceIdType = InterfaceIDType.getTsc(String.valueOf(ctrl));
                            SignalType[][] signalType = commonPDHAllocCtrlRef.getActiveAllocations(interfaceIdType, myBuilder.getSignalClassifier());
                            for (int i = 0, lenOfSignalType = signalType.length ; i < lenOfSignalType ; ++i ) {
                                for (int j = 0 ; j < signalType[0].length ; ++j) {
                                    if(SignalType.TRXSIG == signalType[i][j]) {
                                        isReferenceSignalAllocated = true;
                                    }
                                }
                            }
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }
                    }
                }
            }
            return isReferenceSignalAllocated;
        }
        EMLogger.logMethodExit();
        return isReferenceSignalAllocated;
    }
    
    /**
     * function   : Checks whether any traffic is allocated
     *
     * @return true if traffic is allocated, else false
     */
    @Override
    public boolean isTrafficAllocated() {
        // Delegates entirely to the traffic controller, so the result depends only on its state.
        return myTrafficControllerRef.istrafficAllocated();
    }
    
    /**
     * function   : Builder class for abis termination
     * 
     */
    protected class AbisTerminationBuilder {
        signalClassifier getSignalClassifier() {
            return new signalClassifier();
        }
    }
}
