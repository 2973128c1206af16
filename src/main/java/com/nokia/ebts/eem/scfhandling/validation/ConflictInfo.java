/*
 * Holds one overlap between two signals: the two signals plus the start and end timeslot and bit
 * of the conflicting range. Values are fixed at construction and read through getters. isSame
 * treats two records as duplicates when the range matches exactly and the signal pair matches in
 * either order.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * To store information about conflicts 
 * 
 * 
 *
 */
public class ConflictInfo {
	
	/**
	 * Both signals are stored as passed in. Neither toString nor isSame checks them for null.
	 */
	private SignalInfo mySignal_1;
	private SignalInfo mySignal_2;
	
	private SignalTimeSlotType myConflictStartTimeSlot;
	private SignalTimeSlotType myConflictEndTimeSlot;
	
	private BitType myConflictStartBit;
	private BitType myConflictEndBit;
	
	public ConflictInfo(SignalInfo signal_1,
						SignalInfo signal_2, 
						SignalTimeSlotType startTS, 
						SignalTimeSlotType endTS,
						BitType startBit,
						BitType endBit){
		
		mySignal_1 = signal_1;
		mySignal_2 = signal_2;
		
		myConflictStartTimeSlot = startTS;
		myConflictEndTimeSlot = endTS;
		
		myConflictStartBit = startBit;
		myConflictEndBit = endBit;
	}

	public BitType getConflictEndBit() {
		return myConflictEndBit;
	}

	public SignalTimeSlotType getConflictEndTimeSlot() {
		return myConflictEndTimeSlot;
	}

	public BitType getConflictStartBit() {
		return myConflictStartBit;
	}

	
	public SignalTimeSlotType getConflictStartTimeSlot() {
		return myConflictStartTimeSlot;
	}

	
	public SignalInfo getSignalOne() {
		return mySignal_1;
	}

   
	public SignalInfo getSignalTwo() {
		return mySignal_2;
	}
	
	/**
	 * Dereferences all four range values, so any null one throws NullPointerException. For
	 * timeslot 3 bit 0 to timeslot 3 bit 7 it prints TS-Bit_1:[3-0] and TS-Bit_2:[3-7].
	 */
	@Override
	public String toString(){
		
		return new StringBuilder()
				.append("\nConflict:[")
				.append(mySignal_1)
				.append(",").append(mySignal_2)
				.append("], TS-Bit_1:[")
				.append(myConflictStartTimeSlot.getSignalTimeSlotInt())
				.append("-").append(myConflictStartBit.getValue())
				.append("], TS-Bit_2:[")
				.append(myConflictEndTimeSlot.getSignalTimeSlotInt())
				.append("-").append(myConflictEndBit.getValue())
				.append("]\n").toString();
	}
	
	public boolean isSame(ConflictInfo conflict){
		// Range values are compared with ==, so they must be the same instances and not just equal
		// ones. Signals use SignalInfo.isSame. For example, (A,B) over a range matches (B,A) over
		// the same range. A null argument throws NullPointerException.
		boolean blnSame = false;
		
		// Signals match in either order
		blnSame = (conflict.myConflictEndBit == this.myConflictEndBit) &&
				(conflict.myConflictEndTimeSlot == this.myConflictEndTimeSlot) &&
				(conflict.myConflictStartBit == this.myConflictStartBit) &&
				(conflict.myConflictStartTimeSlot == this.myConflictStartTimeSlot) && 
				( 
						(conflict.mySignal_1.isSame(this.mySignal_1) && conflict.mySignal_2.isSame(this.mySignal_2)) 
						|| 
						(conflict.mySignal_1.isSame(this.mySignal_2) && conflict.mySignal_2.isSame(this.mySignal_1)) 
				);
		return blnSame;
	}
}
