/*
 * Holds the Abis termination and mapping display objects and the lists of signals added and
 * deleted, and answers whether an interface or pseudowire carries traffic. Each traffic check
 * turns its argument into an InterfaceIDType through getTsc. It then asks the common PDH
 * allocation controller for the active allocation grid, using a classifier from the builder, and
 * scans that grid for traffic signal types. The no-argument constructor fills in the display
 * objects and lists, while the other two supply the controller and builder that the traffic checks
 * read.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;

import java.util.ArrayList;

public class TrafficModel implements TrafficModelDataHandlerInterface{

	/**
	 * Signals added; starts as an empty list under the no-argument constructor and stays null
	 * under the others until setTempCreateSignalList is called.
	 */
	private ArrayList myTempCreateSignalList;
	
	//Signals Deleted list
	private ArrayList myTempDeleteSignalList;
	
	private AbisTerminationmo      myDisplayAbisTerminationMo;
	private AbisMappingmo          myDisplayAbisMappingMo;
	
	/**
	 * Source of the active allocation grid; only the constructors that take it as an argument set
	 * it.
	 */
	private CommonPDHAllocationController myCommonPDHAllocationRef;

	/**
	 * Supplies the signal classifier passed to getActiveAllocations; it is a protected inner type,
	 * so tests can substitute a mock.
	 */
	private TrafficModelBuilder myBuilder;
	
	/**
	 * Default constructor
	 */
	public TrafficModel() {
	    // Each display object gets empty lists, so they start empty rather than unset.
	    myDisplayAbisTerminationMo = new AbisTerminationmo();
	    myDisplayAbisTerminationMo.setMyReferenceTimeslotsList(new ArrayList());
	    
	    myDisplayAbisMappingMo = new AbisMappingmo();
	    myDisplayAbisMappingMo.setAbisSignalAllocationsItemList(new ArrayList());
	    myDisplayAbisMappingMo.setEdapAllocationsItemList(new ArrayList());
	    myDisplayAbisMappingMo.setMyCsdapAllocationsItemList(new ArrayList());
	    
	    myTempCreateSignalList = new ArrayList();
	    myTempDeleteSignalList = new ArrayList();
	}
	
	
	/**
	 * Sets only the controller and a default builder; the display objects and temporary signal
	 * lists stay null.
	 */
	public TrafficModel(CommonPDHAllocationController commonPDHAllocRef) { 
	    this.myCommonPDHAllocationRef = commonPDHAllocRef;
	    this.myBuilder = new TrafficModelBuilder();
	}
	
	/**
	 * Lets a caller, such as TrafficModelTest, inject its own builder.
	 */
	public TrafficModel(CommonPDHAllocationController commonPDHAllocRef, TrafficModelBuilder inbuilder){
	    this.myCommonPDHAllocationRef = commonPDHAllocRef;
	    this.myBuilder = inbuilder;
	}
	
	/**
	 * Used to Set Values for the list of signals added
	 * @param addedSignalsList
	 */
	public void setTempCreateSignalList(ArrayList addedSignalsList) {
		// Keeps the caller's list itself, so later changes made through either reference are
		// shared.
		this.myTempCreateSignalList = addedSignalsList;
	}
	
	public ArrayList getTempCreateSignalList() {
		return this.myTempCreateSignalList;
	}
	

	/**
	 * Used to Set Values for the list of signals Deleted
	 * @param deletedSignalList
	 */
	public void setTempDeleteSignalList(ArrayList deletedSignalList) {
		this.myTempDeleteSignalList = deletedSignalList;
	}
	
	public ArrayList getTempDeleteSignalList() {
		return this.myTempDeleteSignalList;
	}
	
	/**
     * @return the myDisplayAbisTerminationMo
     */
    public AbisTerminationmo getDisplayAbisTerminationMo() {
        return myDisplayAbisTerminationMo;
    }
	
	/**
     * @param tempDisplayMo the myDisplayAbisTerminationMo to set
     */
    public void setDisplayAbisTerminationMo(AbisTerminationmo tempDisplayMo) {
        myDisplayAbisTerminationMo = tempDisplayMo;
    }
    
    /**
     * @return the myDisplayAbisMappingMo
     */
    public AbisMappingmo getDisplayAbisMappingMo() {
        return myDisplayAbisMappingMo;
    }
    
    /**
     * @param displayAbisMappingMo the myDisplayAbisMappingMo to set
     */
    public void setDisplayAbisMappingMo(AbisMappingmo displayAbisMappingMo) {
        myDisplayAbisMappingMo = displayAbisMappingMo;
    }
    
    /**
     * 
     * Check for Abis traffic is used or not used. if traffic is used, cannot
     * change the Eqipment type
     * 
     * @param interfaceId
     * @return boolean
     */
    @Override
    public boolean isTrafficAllocated (final int interfaceId) {
        InterfaceIDType interfaceIdType = null;
        try {
            // The int is passed to getTsc as its decimal string; for example, 1 becomes "1".
            interfaceIdType = InterfaceIDType.getTsc(String.valueOf(interfaceId));
            
            SignalType[][] signalType = myCommonPDHAllocationRef
                    .getActiveAllocations(interfaceIdType, myBuilder.getSignalClassifier());
            
            // The inner loop uses row 0's length for every row. With an empty outer array neither
            // loop runs, row 0 is never read and the result is false. For example, the grid
            // {{OMUSIG, TCH}} returns true at [0][0].
            int lenOfSignalType = signalType.length;
            for (int i = 0; i < lenOfSignalType; i++) {
                for (int j = 0; j < signalType[0].length; j++) {
                    // The first match against any of these five types ends the scan with true.
                    if ((SignalType.OMUSIG == signalType[i][j])
                            || (SignalType.TCH == signalType[i][j])
                            || (SignalType.EDAP == signalType[i][j])
                            || (SignalType.TRXSIG == signalType[i][j])
                            || (SignalType.PROTECTED_TRAFFIC == signalType[i][j])) {
                        return true;
                    }
                    
                }
            }
        }
        catch (EMException e) {
            // If getTsc throws, interfaceIdType is still null and the log shows null; the method
            // then reports no traffic instead of passing the exception on.
            EMLogger.logError("Interface ID invalid = " + interfaceIdType, e);
            return false;
        }
        return false;
    }
    
    /**
     * 
     * Check for Abis traffic is used or not used. if traffic is used, cannot
     * change the Eqipment type
     * 
     * @param pwIdType
     * @return boolean
     * @throws com.nokia.ebts.eem.common.exception.EMException
     */
    @Override
    public boolean isTrafficAllocated (final PWIDType pwIdType) throws EMException {
        InterfaceIDType interfaceIdType = null;
        try {
            interfaceIdType = InterfaceIDType.getTsc(pwIdType
                    .toString());
            SignalType[][] signalType = myCommonPDHAllocationRef
                    .getActiveAllocations(interfaceIdType, myBuilder.getSignalClassifier());
            int lenOfSignalType = signalType.length;
            for (int i = 0; i < lenOfSignalType; i++) {
                for (int j = 0; j < signalType[0].length; j++) {
                    // Unlike the interface-id variant, this list also accepts OMUSIG_ON_TCH and
                    // TRXSIG_ON_TCH.
                    if ((SignalType.OMUSIG == signalType[i][j])
                            || (SignalType.TCH == signalType[i][j])
                            || (SignalType.EDAP == signalType[i][j])
                            || (SignalType.OMUSIG_ON_TCH == signalType[i][j])
                            || (SignalType.TRXSIG_ON_TCH == signalType[i][j])
                            || (SignalType.TRXSIG == signalType[i][j])
                            || (SignalType.PROTECTED_TRAFFIC == signalType[i][j])) {
                        return true;
                    }
                    
                }
            }
        }
        catch (EMException e) {
            EMLogger.logError("PseudoWire ID invalid = " + interfaceIdType, e);
            // Unlike the int variant, this rethrows a new EMException that carries only the
            // message; the original exception goes only to the log.
            throw new EMException("PseudoWire ID invalid = " + interfaceIdType);
            
        }
        return false;
    }
    
    /**
     * Always returns false without consulting any allocation.
     */
    public boolean isReferenceSignalAllocated() {
    	return false;
    }
    
    /**
     * Supplies the signal classifier used to look up active allocations.
     */
    protected class TrafficModelBuilder{
        
        /**
         * Returns a new classifier on every call.
         */
        signalClassifier getSignalClassifier(){
            return new signalClassifier();
        }
    }
    
}
