package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

import java.util.ArrayList;
import java.util.HashMap;

/**
* This class is associate with the Abis Termination and Cross Connection Managed Objects to get
* The number of unique condition bit contain in the SCF file. 
*/

public class ConditionBitAssociation {

/** 
*  Default Constructor for the ConditionBitAssociation class Object
*/	

public ConditionBitAssociation(){
	// Counts distinct condition bits referenced by the cross connection and Abis termination
	// objects of one BCF.
	EMLogger.logMethodEntry();
	/* Do Nothing */
	EMLogger.logMethodExit();
	
}

/**
* This function takes the myCrossConnMO and myAbisTermMO generated from the SCF parsing and 
* process to get the unique number of condition bit for the BCF
* @param xcMO Cross Connection Managed Object, may be null
* @param abisTermMO Abis Termination Managed Object, may be null
* @return int noOfConditionBits : Number of condition bit used by the BCF
*/	
	
	public int getNoOfConditionBits(CrossConn8kmo xcMO, AbisTerminationmo abisTermMO){
		
		// Either object may be null and is then skipped. With both null the result is 0.
		EMLogger.logMethodEntry();
		/* HashMap to hold the unique condition bit information */
		HashMap conditionBitCountMap = new HashMap();
		/* Check for the Cross Connection Managed Object */
		if (xcMO != null){
			/* Get the list of Cross Connection Items from the Cross Connection Managed Object */
			ArrayList xcMoList = xcMO.getMyCrossConn8kItemList();
			/* Get the size of the Cross Connection */
			int xcMoSize = xcMoList.size();
			EMLogger.logInfo ("getNoOfConditionBits:: Size of the MOs are: (1) CrossConnection: xcMoSize  (2) Abis Termination: abisTermMoSize ");
			// A single map is shared by both objects and by the first and second TP of each item,
			// so a bit referenced in several places is counted once.
			for (int xcCount=0; xcCount < xcMoSize; xcCount++){
				EMLogger.logInfo("Filling the map for Cross Connection");
				// getting the i-th Cross Connection element
				CrossConn8kItem xcItem = (CrossConn8kItem) xcMoList.get(xcCount);
				// Getting the Condition first TP Configuration
				InterfaceIDType conditionFirstTP_SB = xcItem.getConditionFirstTPSB();
				// Each TP is an interface, time slot and bit triple. If any part is null that TP
				// is skipped entirely and not counted.
				SignalTimeSlotType conditionFirstTP_TS = xcItem.getConditionFirstTPTS();
				BitType conditionFirstTP_Bit = xcItem.getConditionFirstTPBit();
				EMLogger.logInfo("Getting the Iterface ID, Time Slot and Bit Type for the first condition bit for XC");
				// Getting the Condition second TP Configuration
				InterfaceIDType conditionSecondTP_SB = xcItem.getConditionSecondTPSB();
				SignalTimeSlotType conditionSecondTP_TS = xcItem.getConditionSecondTPTS();
				BitType conditionSecondTP_Bit = xcItem.getConditionSecondTPBit();
				EMLogger.logInfo("Getting the Iterface ID, Time Slot and Bit Type for the second condition bit for XC");
				// Check if all of them are not null
				if (conditionFirstTP_SB != null &&
					conditionFirstTP_TS != null &&
					conditionFirstTP_Bit != null){
						EMLogger.logInfo("None of the value (Interface ID, Time Slot and Bit Type is null");
						// Getting the Interface ID for condition first TP
						String ifID = conditionFirstTP_SB.getInterfaceID();
						// Getting the Time Slot for condition first TP
						String timeSlot = conditionFirstTP_TS.getSignalTimeSlotStr();
						// Getting the Bit Type for condition first TP
						int bit = conditionFirstTP_Bit.getValue();
						// Formation of key for the map for the first condition bit
						String key = ifID.concat(","); 
						// The key joins the three parts with commas: interface "3", time slot "5"
						// and bit 2 give "3,5,2". Two references count as the same bit only when
						// all three parts match.
						key = key.concat(timeSlot); 
						key = key.concat(","); 
						key = key.concat(Integer.toString(bit));
						// Checking if the given key is present the map 
						if (!conditionBitCountMap.containsKey(key)){
							// Only the key matters for the count. The stored BitType is never read
							// back.
							EMLogger.logInfo("Putting the information for first condition bit in the hash map for Cross Connection");
							// if not present put it in the map
							conditionBitCountMap.put(key,conditionFirstTP_Bit);
						} else {
								EMLogger.logInfo("Key corrosponding to the first condition bit already exists in the map for cross connection");
						}
					}
					// Check if all of them are not null
					if (conditionSecondTP_SB != null &&
						conditionSecondTP_TS != null &&
						conditionSecondTP_Bit != null){
							EMLogger.logInfo("None of the value (Interface ID, Time Slot and Bit Type is null for Cross Connection");
							// Getting the Interface ID for condition second TP
							String ifID = conditionSecondTP_SB.getInterfaceID();
							// Getting the Time Slot for condition second TP
							String timeSlot = conditionSecondTP_TS.getSignalTimeSlotStr();
							// Getting the Bit Type for condition second TP
							int bit = conditionSecondTP_Bit.getValue();
							// Formation of key for the map for the second condition bit
							String key = ifID.concat(","); 
							key = key.concat(timeSlot);
							key = key.concat(",");
							key = key.concat(Integer.toString(bit));
							// Checking if the given key is present the map 
							if (!conditionBitCountMap.containsKey(key)){
								EMLogger.logInfo("Putting the information for second condition bit in the hash map for Cross Connection");
								// if not present put it in the map
								conditionBitCountMap.put(key,conditionSecondTP_Bit);
							} else {
									EMLogger.logInfo("Key corrosponding to the second condition bit already exists in the map for Cross Connection");
							}	
						}
			}		
		}
		/* Check for the Abis Termination Managed Object */
		if (abisTermMO != null){
			/* Get the list of Reference Timeslot Items from the Abis Termination Managed Object */
			ArrayList abisTermMoList = abisTermMO.getMyReferenceTimeslotsList();
			/* Get the size of the Abis Termination */
			int abisTermMoSize = abisTermMoList.size();
			// Abis items contribute a protecting and a protected condition bit, keyed the same way
			// as cross connection bits, so a bit already seen there is not counted again.
			for (int aTermCount=0; aTermCount < abisTermMoSize; aTermCount++){
				EMLogger.logInfo("Filling the map for Abis Termination");
				// Getting the i-th term of the Abis Termination
				ReferenceTimeslotsItem refTSItem = (ReferenceTimeslotsItem) abisTermMoList.get(aTermCount);
				// Getting the Condition Protecting TP Configuration
				InterfaceIDType conditionProtectingSB = refTSItem.getMyExtraProtectingSB();
				// The protecting TP takes its interface from getMyExtraProtectingSB, while the
				// protected TP below uses getExtraSB.
				SignalTimeSlotType conditionProtectingTS = refTSItem.getProtectingConditionTS();
				BitType conditionProtectingBit = refTSItem.getProtectingConditionBit();
				EMLogger.logInfo("Getting the Iterface ID, Time Slot and Bit Type for the first condition bit for Abis Termination");
				// Getting the Condition Protected TP Configuration
				InterfaceIDType conditionProtectedSB = refTSItem.getExtraSB();
				SignalTimeSlotType conditionProtectedTS = refTSItem.getProtectedConditionTS();
				BitType conditionProtectedBit = refTSItem.getProtectedConditionBit();
				EMLogger.logInfo("Getting the Iterface ID, Time Slot and Bit Type for the second condition bit for Abis Termination");
				// Check if all of them are not null
				if (conditionProtectingSB != null &&
					conditionProtectingTS != null &&
					conditionProtectingBit != null){
						// Getting the Interface ID for condition protecting TP
						String ifID = conditionProtectingSB.getInterfaceID();
						// Getting the Time Slot for condition protecting TP
						String timeSlot = conditionProtectingTS.getSignalTimeSlotStr();
						// Getting the Bit Type for condition protecting TP
						int bit = conditionProtectingBit.getValue();
						// Formation of key for the map for the first condition bit
						String key = ifID.concat(","); 
						// Same key layout as the cross connection keys, so matching triples
						// collapse into one entry.
						key = key.concat(timeSlot); 
						key = key.concat(","); 
						key = key.concat(Integer.toString(bit));
						// Checking if the given key is present the map 
						if (!conditionBitCountMap.containsKey(key)){
							EMLogger.logInfo("Putting the information for first condition bit in the hash map for Cross Connection");
							// if not present put it in the map
							conditionBitCountMap.put(key,conditionProtectingBit);
						} else {
								EMLogger.logInfo("Key corrosponding to the first condition bit already exists in the map for Abis Termination");
						}
					}
					// Check if all of them are not null
					if (conditionProtectedSB != null &&
						conditionProtectedTS != null &&
						conditionProtectedBit != null){
							EMLogger.logInfo("None of the value (Interface ID, Time Slot and Bit Type is null for Abis Termination");
							// Getting the Interface ID for condition protected TP
							String ifID = conditionProtectedSB.getInterfaceID();
							// Getting the Time Slot for condition protected TP
							String timeSlot = conditionProtectedTS.getSignalTimeSlotStr();
							// Getting the Bit Type for condition protected TP
							int bit = conditionProtectedBit.getValue();
							// Formation of key for the map for the second condition bit
							String key = ifID.concat(","); 
							key = key.concat(timeSlot);
							key = key.concat(",");
							key = key.concat(Integer.toString(bit));
							// Checking if the given key is present the map 
							if (!conditionBitCountMap.containsKey(key)){
								EMLogger.logInfo("Putting the information for second condition bit in the hash map for Cross Connection");
								// if not present put it in the map
								conditionBitCountMap.put(key,conditionProtectedBit);
							} else {
									EMLogger.logInfo("Key corrosponding to the second condition bit already exists in the map for Abis Termination");
							}	
						}	
				
				}
		}
		// Getting the size of the map 
		int mapSize = conditionBitCountMap.size();
		EMLogger.logInfo("Getting the Map Size for the condition bit");
		// The -1 is overwritten at once, so the method returns the map size, which is zero or
		// more.
		int noOfConditionBits = -1;
		// Mapping to hold the number of unique condition bit
		noOfConditionBits = mapSize;
		EMLogger.logMethodExit();
	return noOfConditionBits;
	}
}
