package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConflictsFilter;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * This class is used to find conflicts in the conflicting pair of signals. It provides methods to
 * validate for conflicts for new signals to be allocated. The class needs to pass SCF Data model or
 * allocation info for finding conflicts. It provides methods to validate particular signal to check
 * for conflict in the conflicting list.
 * 
 */
public class ConflictValidation {
	private CommonPDHAllocation myPDHAllocations;
	/**
	 * Conflicts list in ArrayList
	 */
	private ArrayList myConflicts = new ArrayList();
	private ConflictValidationBuilder	myBuilder;
	/**
	 * Null until the first conflict is found. It holds each controller at most once, in the order
	 * they were first met.
	 */
	private ArrayList myErrControllerList;
	
	/**
	 * Constructor finds the conflicts in the allocations of the provided data model for future
	 * validation.
	 * 
	 * @param model
	 *            SCF data model for validation
	 */
	public ConflictValidation(SCFDataModel model) {
		initialise(model, new ConflictValidationBuilder());
	}
	/**
	 * Constructor creates ConflictValidation object using the default allocations.
	 */
	public ConflictValidation() {
		initialise(null, new ConflictValidationBuilder());
	}
	private ConflictValidation(ConflictValidationBuilder builder) {
		initialise(null, builder);
	}
	
	/**
	 * Creates the allocations through the builder and finds the conflicts in them.
	 * @param model SCF data model, or null for the default allocations.
	 * @param builder builder used to create allocations and filter conflicts.
	 */
	private void initialise(SCFDataModel model, ConflictValidationBuilder builder) {
    	myBuilder = builder;
		if (model != null){
			myPDHAllocations = myBuilder.createCommonPDHAllocation(model);
		} else {
			myPDHAllocations = myBuilder.createCommonPDHAllocation();
		}
		Map mapInterfaceData = null;
		mapInterfaceData = myPDHAllocations.getCompleteAllocations();
		// A checked EMException is logged and rethrown as an IllegalArgumentException with no
		// message, so construction fails outright.
		try {
			myConflicts = findConflicts(mapInterfaceData);
		} catch (EMException exception) {
			EMLogger.logError("Unexpected exception. Must be a programming Error. Termination Application", exception);
			throw new IllegalArgumentException();
		}
	}
    /**
     * Recomputes the conflicts for the given allocation and replaces the stored ones. Later
     * isSignalInfoConflicting calls therefore check against this allocation.
     */
    public ConflictValRes getConflicts(CommonPDHAllocation commonPDHAllocations){
    	ConflictValRes conflictValidationResult = new ConflictValRes();
    	// Controllers accumulate across findConflicts calls, so they are cleared first to reflect
    	// only this allocation.
    	if(myErrControllerList!=null)
    		myErrControllerList.clear();
    	Map mapInterfaceData = commonPDHAllocations.getCompleteAllocations();
    	try {
    	    myConflicts = findConflicts(mapInterfaceData);
    	} catch (EMException exception) {
    		EMLogger.logError("Unexpected exception. Must be a programming Error. Termination Application", exception);
    		throw new IllegalArgumentException();
    	}
    	String strReason = "No Conflicts in Allocation";
    	ResultType resultType = ResultType.VALRES_SUCCESS;
    	// With no conflicts the result is success with a zero-length array, never null.
    	ConflictInfo [] conflicts = new ConflictInfo[0];
    	if( myConflicts != null && myConflicts.size() > 0 ) {
    		Object [] objConflicts = myConflicts.toArray();
    		conflicts = new ConflictInfo[objConflicts.length];
    	    System.arraycopy(objConflicts, 0, conflicts, 0, objConflicts.length);
    		strReason = "Validation Failed. Conflict in the Allocations.";
    		resultType = ResultType.VALRES_FAILURE;
    	} 
    	conflictValidationResult.setConflictsInfo(conflicts);
    	conflictValidationResult.setReason(strReason);
    	conflictValidationResult.setValidationResult(resultType);
    	return conflictValidationResult;
    }
	
	/**
	 * This API returns all conflicting pair from the provided Interface data map.
	 * This can used to find all conflicting pair in a complete Zoom Structure
	 * @param mapInterfaceData Interface data map defining allocation
	 * @return ArrayList of conflicting items
	 * @throws EMException
	 */
	public ArrayList findConflicts(Map mapInterfaceData) throws EMException{
		ArrayList arrConflicts = new ArrayList();		
		InterfaceIDType interfaceID = null;
		SignalTimeSlotType timeSlotID = null;		
		Map mapTimeSlots = null;
		ArrayList arrSignalData = null;
		
		Iterator iterator = mapInterfaceData.keySet().iterator();
		while (iterator.hasNext()) {
			interfaceID = (InterfaceIDType) iterator.next();
			mapTimeSlots = (Map) mapInterfaceData.get(interfaceID);
			Iterator tsIterator = mapTimeSlots.keySet().iterator();
			while(tsIterator.hasNext()){
			    timeSlotID = (SignalTimeSlotType)tsIterator.next();
			    arrSignalData = (ArrayList)mapTimeSlots.get(timeSlotID);
			    ArrayList arrTempConflicts = findConflicts(
			            timeSlotID.getSignalTimeSlotInt(),arrSignalData);
			    arrConflicts.addAll(arrTempConflicts);
			}
		}
		// Filtering runs on the combined conflicts of all interfaces and time slots. The
		// controller list is then reconciled with what is left.
		arrConflicts = myBuilder.filterConflicts(arrConflicts);
		removeCrossConnController(myErrControllerList, arrConflicts);
		return arrConflicts;
	}
	
	/*
	 * Remove the CrossConn controller if no conflict involves a cross-connection signal.
	 */
	private void removeCrossConnController(ArrayList errControllerList, ArrayList arrConflicts) {
		if(errControllerList == null || errControllerList.isEmpty()) {
			return;
		}
		int length = arrConflicts.size();
		for (int i = 0; i < length; i++) {
			ConflictInfo conflictInfo = (ConflictInfo) arrConflicts.get(i);
			SignalInfo signalInfo1 = conflictInfo.getSignalOne();
			if(signalInfo1.getSignalType() == SignalType.BI_DIRECTIONAL_XC ||
					signalInfo1.getSignalType() == SignalType.CONDITION ||
					signalInfo1.getSignalType() == SignalType.CONDITION_ON_CONDITION ||
					signalInfo1.getSignalType() == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL ||
					signalInfo1.getSignalType() == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||
					signalInfo1.getSignalType() == SignalType.MASKED_XC ||
					signalInfo1.getSignalType() == SignalType.PB2_XC ||
					signalInfo1.getSignalType() == SignalType.UNI_DIRECTIONAL_XC) {
				return;
			}
			SignalInfo signalInfo2 = conflictInfo.getSignalTwo();
			if(signalInfo2.getSignalType() == SignalType.BI_DIRECTIONAL_XC ||
					signalInfo2.getSignalType() == SignalType.CONDITION ||
					signalInfo2.getSignalType() == SignalType.CONDITION_ON_CONDITION ||
					signalInfo2.getSignalType() == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL ||
					signalInfo2.getSignalType() == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||
					signalInfo2.getSignalType() == SignalType.MASKED_XC ||
					signalInfo2.getSignalType() == SignalType.PB2_XC ||
					signalInfo2.getSignalType() == SignalType.UNI_DIRECTIONAL_XC) {
				return;
			}
		}
		errControllerList.remove(FunctionalityIDType.CROSSCONN);
	}
	/**
	 * This API finds all conflicts happening in the arrSignalData of the specificied TimeSlot.
	 * This has to be ensured that arrSignalData contains signal of the given TimeSlot otherwise
	 * it will generate all kinds of false conflicts.
	 * The conflicts are pairwise conflicts. If Three signals are conflicting, then it might
	 * fill the arrConflicts ArrayList upto 3*2/2=3 CONFLICT Info elements.
	 * @param timeSlot TimeSlot under consideration
	 * @param arrSignalData Signals in that TimeSlot
	 * @return ArrayList of Conflict Info elements, empty ArrayList if no conflict found.
	 * null is passed as arrsignal data then also empty ArrayList of Conflict Info elements is returned.
	 * @throws EMException
	 */
    private ArrayList findConflicts(int timeSlot, ArrayList arrSignalData) throws EMException{
    	ArrayList arrConflicts = new ArrayList();
    	
    	if( arrSignalData == null ) {
    		return arrConflicts;
    	}
    	
    	int maxSignals = arrSignalData.size();
    	int sigIndex = 0, subSigIndex = 0;
    	SignalInfo signal = null , signalInList = null;
    	ConflictInfo conflicts = null;
    	// A pair is compared only when at least one of its signals starts in this time slot. A
    	// pair of signals spanning several slots is therefore compared in one slot only. Starting
    	// the inner loop at sigIndex + 1 compares each pair once, in list order.
    	for(sigIndex = 0;sigIndex < maxSignals ; sigIndex++){
    		signal = (SignalInfo)arrSignalData.get(sigIndex);
    	    boolean signalStartsHere = signal.getStartTimeSlot().getSignalTimeSlotInt() == timeSlot;
    	        for(subSigIndex = sigIndex + 1; subSigIndex < maxSignals ; subSigIndex++){
    	        	signalInList = (SignalInfo)arrSignalData.get(subSigIndex);
    	        	if(!signalStartsHere && signalInList.getStartTimeSlot().getSignalTimeSlotInt() != timeSlot) {
    	        		continue;
    	        	}
    	        	conflicts = getConflicts(signal, signalInList);
    	        	if( conflicts != null ) {
    	        		arrConflicts.add(conflicts);
    	        		// Both signals of a conflicting pair record their controller. This happens
    	        		// before filtering, so controllers from conflicts that are later filtered
    	        		// out stay in the list.
    	        		addErrController(signal);
    	        		addErrController(signalInList);
    	        	}
    	        }
    	}
    	return arrConflicts;
    }

private void addErrController(SignalInfo signal) {
	if(myErrControllerList == null) {
		myErrControllerList = new ArrayList();
	}
	FunctionalityIDType controllerType = getControllerType(signal);
	addControllerToList(controllerType);
}

/**
 * Returns null for a signal type with no mapping, and for a CONDITION signal whose extra info
 * names neither ABIS_PROTECTION nor CROSSCONN.
 */
private FunctionalityIDType getControllerType(SignalInfo signal) {
	if(signal.getSignalType() == SignalType.CONDITION) {
		if(signal.getExtraInfo().equals(FunctionalityIDType.ABIS_PROTECTION.toString())) {
			return FunctionalityIDType.ABIS_PROTECTION;
		}
		if(signal.getExtraInfo().equals(FunctionalityIDType.CROSSCONN.toString())) {
			return FunctionalityIDType.CROSSCONN;
		}
		
	} 
	else if(signal.getSignalType() == SignalType.BI_DIRECTIONAL_XC || 
			signal.getSignalType() == SignalType.CONDITION_ON_CONDITION ||
	signal.getSignalType() == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL ||
	signal.getSignalType() == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||
	signal.getSignalType() == SignalType.MASKED_XC ||
	signal.getSignalType() == SignalType.PB2_XC ||
	signal.getSignalType() == SignalType.UNI_DIRECTIONAL_XC) {
		return FunctionalityIDType.CROSSCONN;
	}
	else if(signal.getSignalType() == SignalType.EDAP ||
			signal.getSignalType() == SignalType.OMUSIG ||
	signal.getSignalType() == SignalType.OMUSIG_ON_TCH ||
	signal.getSignalType() == SignalType.TCH ||
	signal.getSignalType() == SignalType.TRXSIG ||
	signal.getSignalType() == SignalType.TRXSIG_ON_TCH ||
	signal.getSignalType() == SignalType.TS0_RESERVATION) {
		return FunctionalityIDType.TRAFFIC;
	}
	else if(signal.getSignalType() == SignalType.PROTECTED_TRAFFIC) {
		return FunctionalityIDType.ABIS_PROTECTION;
	}
	else if(signal.getSignalType() == SignalType.MCB_LCB) {
		return FunctionalityIDType.SYNCHRONIZATION;
	}
	else if(signal.getSignalType() == SignalType.Q1EOC) {
		return FunctionalityIDType.Q1MGMT;
	}
	return null;	
}

/**
 * Uniqueness is checked by identity, so each controller type, null included, is added only once.
 */
private void addControllerToList(FunctionalityIDType controllerType) { 
	boolean isItemToAdd = true;
	for(int i = 0; i < myErrControllerList.size(); i++) {
		if((FunctionalityIDType)myErrControllerList.get(i) == controllerType) {
			isItemToAdd = false;
			break;
		}		
	}
	if(isItemToAdd) {
		myErrControllerList.add(controllerType);
	}	
}
/**
 * Returns the live list, or null if no conflict has been found yet.
 */
public ArrayList getErrControllerList() {
	return this.myErrControllerList;
}


/**
 * Compares two signals as inclusive ranges of absolute bit positions and returns null when the
 * ranges share no bit. For example, a signal in time slot 1 from bit 1 to bit 8 covers positions
 * 9..16, and one from time slot 1 bit 5 to time slot 2 bit 2 covers 13..18, so the conflict covers
 * 13..16.
 */
private ConflictInfo getConflicts(SignalInfo signal_1, SignalInfo signal_2) throws EMException{
    ConflictInfo conflictInfo = null;
    
    int signal_1_StartTS = signal_1.getStartTimeSlot().getSignalTimeSlotInt();
    int signal_1_EndBt = signal_1.getEndBit().getValue();
    int signal_1_EndTS = signal_1.getEndTimeSlot().getSignalTimeSlotInt();
    int signal_1_StBt = signal_1.getStartBit().getValue();
    
    int signal_2_StartTS = signal_2.getStartTimeSlot().getSignalTimeSlotInt();
    int signal_2_EndBt = signal_2.getEndBit().getValue();
    int signal_2_EndTS = signal_2.getEndTimeSlot().getSignalTimeSlotInt();
    int signal_2_StBt = signal_2.getStartBit().getValue();
    
    // Absolute bit positions, 8 bits per time slot
    int signal_1_StartBitPos = signal_1_StartTS * 8 + signal_1_StBt;
    int signal_1_EndBitPos = signal_1_EndTS * 8 + signal_1_EndBt;
    int signal_2_StartBitPos = signal_2_StartTS * 8 + signal_2_StBt;
    int signal_2_EndBitPos = signal_2_EndTS * 8 + signal_2_EndBt;
    int conflictPosStart = -1, conflictPosEnd=-1;
    
    // The ranges overlap exactly when one start lies inside the other range. The conflict then
    // runs from the later start to the earlier end. Ranges that only touch at one position still
    // produce a one-bit conflict.
    if(signal_2_StartBitPos >= signal_1_StartBitPos && signal_2_StartBitPos <= signal_1_EndBitPos){
        conflictPosStart = signal_2_StartBitPos;
        conflictPosEnd = signal_2_EndBitPos>signal_1_EndBitPos ? signal_1_EndBitPos:signal_2_EndBitPos ;       
        conflictInfo = createConflictInfo(signal_1, signal_2, conflictPosStart, conflictPosEnd);
    } else if(signal_1_StartBitPos >= signal_2_StartBitPos && signal_1_StartBitPos <= signal_2_EndBitPos){
    	conflictPosStart = signal_1_StartBitPos;
        conflictPosEnd = signal_1_EndBitPos>signal_2_EndBitPos ? signal_2_EndBitPos:signal_1_EndBitPos ;
        conflictInfo = createConflictInfo(signal_1, signal_2, conflictPosStart, conflictPosEnd);
    }    
    return conflictInfo;  
    
}

 
/**
 * Turns absolute positions back into a time slot and bit, reversing TS * 8 + bit for bits 1..8.
 * For example, position 16 gives time slot (16-1)/8 = 1 and bit (16-1)%8+1 = 8, not time slot 2
 * and bit 0.
 */
private ConflictInfo createConflictInfo(SignalInfo signal_1_Type, SignalInfo signal_2_Type, 
        int conflictPosStart, int conflictPosEnd) throws EMException{
	ConflictInfo conflict = null;
	int iStartTS = (conflictPosStart-1) / 8;
	int iStartBit = (conflictPosStart - 1) % 8 + 1;
	
	int iEndTS = (conflictPosEnd-1) / 8;
	int iEndBit = (conflictPosEnd - 1) % 8 + 1;
	
	SignalTimeSlotType conflictStartTimeSlot = 
		SignalTimeSlotType.getTsc("" + iStartTS);
	SignalTimeSlotType conflictEndTimeSlot = 
		SignalTimeSlotType.getTsc("" + iEndTS);
	
	BitType conflictStartBit = BitType.convertToBitType(iStartBit);
	BitType conflictEndBit = BitType.convertToBitType(iEndBit);
	
	conflict = new ConflictInfo(signal_1_Type, signal_2_Type, conflictStartTimeSlot,
	        conflictEndTimeSlot, conflictStartBit, conflictEndBit);
	
	return conflict;

}

/**
 * Returns the index of the first stored conflict that has the signal on either side, matched by
 * isSame, or -1 if there is none.
 */
private int indexOf(SignalInfo signal, ArrayList arrConflicts) {
	int index = 0;
	int maxConflicts = arrConflicts.size();
	for( index = 0; index < maxConflicts; index++) {
		ConflictInfo conflict = (ConflictInfo)arrConflicts.get(index);
		SignalInfo sigConflicting_1 = conflict.getSignalOne();
		SignalInfo sigConflicting_2 = conflict.getSignalTwo();
		if (sigConflicting_1.isSame(signal) || sigConflicting_2.isSame(signal)) {
			break;
		}			
	} 
	return (index < maxConflicts) ? index : -1;
}

	/**
	 * API to validate Cross Conn Conflict from termination.
	 * @param crossConnItem Item to be validated
	 * @return ValRes validation result and the reason.
	 */
	public ValRes validateCrossConnConflict(CrossConn8kItem crossConnItem) {
		ValRes resultReturn = new ValRes();
		ValRes valRes_1 = null;
		ValRes valRes_2 = null;
		ValRes valRes_3 = null;
		ValRes valRes_4 = null;
		ValRes valRes_5 = null;
		// Remains the result when no signal info can be built for the item.
		resultReturn.setValidationResult(ResultType.VALRES_UNKNOWN);
		resultReturn.setReason("Illegal Argument Passed.");
		SignalInfo[] sigInfo = null;
		sigInfo = CommonPDHAllocation.getSignalInfo(crossConnItem);
		if (sigInfo != null && sigInfo.length >=1) {
			valRes_1 = isSignalInfoConflicting(sigInfo[0]);
			// One entry means a single termination point, and its own result is returned
			// unchanged.
			if (sigInfo.length == 1) { // Only one termination point
				resultReturn = valRes_1;
			} else if (sigInfo.length == 2) {
				valRes_2 = isSignalInfoConflicting(sigInfo[1]);
				if (valRes_1.getValidationResult() == ResultType.VALRES_FAILURE ||
						valRes_2.getValidationResult() == ResultType.VALRES_FAILURE) {
					resultReturn.setValidationResult(ResultType.VALRES_FAILURE);
					resultReturn.setReason("Either of the Termination Point is Conflicting with other Allocation.");
				} else {
					// When neither point conflicts, the first point's result and reason are
					// returned.
					resultReturn = valRes_1;
				}
			} else {
				valRes_2 = isSignalInfoConflicting(sigInfo[1]);
				valRes_3 = isSignalInfoConflicting(sigInfo[2]);
				valRes_4 = isSignalInfoConflicting(sigInfo[3]);
				valRes_5 = isSignalInfoConflicting(sigInfo[4]);
				if (valRes_1.getValidationResult() == ResultType.VALRES_FAILURE ||
						valRes_2.getValidationResult() == ResultType.VALRES_FAILURE ||
						valRes_3.getValidationResult() == ResultType.VALRES_FAILURE ||
						valRes_4.getValidationResult() == ResultType.VALRES_FAILURE ||
						valRes_5.getValidationResult() == ResultType.VALRES_FAILURE) {
					resultReturn.setValidationResult(ResultType.VALRES_FAILURE);
					resultReturn.setReason("Termination Point is Conflicting with other Allocation.");
				} else {
					resultReturn = valRes_1;
				}
			}
		}
		return resultReturn;
	}
	/**
	 * This API is used to validate the TCH start/end pair or TRX-SIG
	 * @param ifNum Specifies the Interface number
	 * @param signalItem Signal allocation item to be validated
	 * @return ValRes validation result and the reason.
	 */
	public ValRes validateTCH_TRXSIGConflict(InterfaceIDType ifNum, AbisSignalAllocationsItem signalItem) {
		ValRes resultReturn = new ValRes();
		resultReturn.setValidationResult(ResultType.VALRES_UNKNOWN);
		resultReturn.setReason("Illegal Argument Passed");
		SignalInfo[] sigInfo = null;
		sigInfo = CommonPDHAllocation.getSignalInfo(ifNum, signalItem);
		// At least two entries are required, and only the first two are checked. Fewer entries
		// leave the result as VALRES_UNKNOWN.
		if (sigInfo != null && sigInfo.length > 1) {
			ValRes valRes_1 = isSignalInfoConflicting(sigInfo[0]);
			ValRes valRes_2 = isSignalInfoConflicting(sigInfo[1]);
			if (valRes_1.getValidationResult() == ResultType.VALRES_FAILURE ||
					valRes_2.getValidationResult() == ResultType.VALRES_FAILURE) {
				resultReturn.setValidationResult(ResultType.VALRES_FAILURE);
				resultReturn.setReason("Either of the TCH or TRX-SIG is Conflicting with other Allocation.");
			} else {
				resultReturn = valRes_1;
			}
		}
		return resultReturn;
	}
	/**
	 * This API is used to validate the EDAP start/end pair
	 * @param ifNum Specifies the Interface number
	 * @param edapItem EDAP allocation item to be validated
	 * @return ValRes validation result and the reason.
	 */
	public ValRes validateEDAPConflict(InterfaceIDType ifNum, EdapAllocationsItem edapItem) {
		// A null signal info gives VALRES_UNKNOWN from isSignalInfoConflicting.
		SignalInfo sigInfo = null;
		sigInfo = CommonPDHAllocation.getSignalInfo(ifNum, edapItem);
		return isSignalInfoConflicting(sigInfo);
	}
	
	/**
	 * This API is used to validate OMUSIG
	 * @param ifNum Specifies the Interface number
	 * @param timeSlot Time slot of the signal
	 * @param sigPos Position of the signal
	 * @param sigWidth Width of the signal
	 * @return ValRes validation result and the reason.
	 */
	public ValRes validateOMUSIGConflict(InterfaceIDType ifNum, SignalTimeSlotType timeSlot,
			SignalPosType sigPos, SignalWidthType sigWidth) {
		SignalInfo sigInfo = null;
		sigInfo = CommonPDHAllocation.getSignalInfo(ifNum, timeSlot, sigPos, sigWidth);
		return isSignalInfoConflicting(sigInfo);
	}
	public ValRes validateEOCConflict(EocSettingsItem eocItem) {
		SignalInfo sigInfo = null;
		sigInfo = CommonPDHAllocation.getSignalInfo(eocItem);
		return isSignalInfoConflicting(sigInfo);
	}
	
	/**
	 * Checks against the conflicts stored at construction or by the last
	 * getConflicts(CommonPDHAllocation). A null signal gives VALRES_UNKNOWN. A failure reason
	 * includes only the first matching conflict.
	 */
	public ValRes isSignalInfoConflicting(SignalInfo sigInfo) {
		String strReason = "Invalid Parameter passed";
		ResultType result = ResultType.VALRES_UNKNOWN;
		if (sigInfo != null) {
			int index = indexOf(sigInfo, myConflicts);
			if (index == -1) {
				result = ResultType.VALRES_SUCCESS;
				strReason = "Signal is not conflicting.";
			} else {
				result = ResultType.VALRES_FAILURE;
				strReason = "Signal is conflicting. Conflict Info:"
					+ myConflicts.get(index);
			}
		}
		ValRes validationResult = new ValRes();
		validationResult.setReason(strReason);
		validationResult.setValidationResult(result);
		return validationResult;
	}
	
    /**
     * Supplies allocation creation and conflict filtering for this class. Every constructor goes
     * through an instance of it.
     */
    static protected class ConflictValidationBuilder {        
        public ArrayList filterConflicts(ArrayList arrConflicts) {
    		return ConflictsFilter.FilterAll(arrConflicts);
        }
        public CommonPDHAllocation createCommonPDHAllocation() {
        	return new CommonPDHAllocation();
        }
        public CommonPDHAllocation createCommonPDHAllocation(SCFDataModel model) {
        	return new CommonPDHAllocation(model);
        }
    }
}
