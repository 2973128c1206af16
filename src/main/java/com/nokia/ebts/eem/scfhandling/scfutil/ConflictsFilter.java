/*
 * Removes conflicts that the rules here count as allowed, so only real conflicts stay in the list.
 * FilterAll runs six filters in a chain, and each one's output list is the next one's input. Every
 * filter walks a list of ConflictInfo entries and copies each one it does not drop into a new
 * list, so the kept entries stay in their order. A null list gives null, and the null passes along
 * the chain.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;

import java.util.ArrayList;

public class ConflictsFilter {

	/**
	 * Filters run from the innermost call out: uni-directional, masked, condition-on-condition,
	 * TRXSIG/TCH, OMUSIG/TCH and last EDAP. Dropping is the same whatever the order.
	 */
	public static ArrayList FilterAll(ArrayList confList) {
		return FilterEDAP(FilterOMUSIGOnTCH(FilterTRXSIGOnTCH(FilterConditionOnCondition(FilterConditionOnMaskedCC(FilterConditionOnUniDirectionalCC(confList))))));
	}
	
	/**
	 * Drops a TRXSIG/TCH pair, in either order, when both signals share the start time slot, start
	 * bit and an equal, non-null extra info.
	 */
	public static ArrayList FilterTRXSIGOnTCH(ArrayList conflictList) {
		
		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {
				
				boolean validconflictFlag = false;
				
				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);
				SignalInfo  trxsig = null;
				SignalInfo tch = null;
				
				// The two branches let the same test cover (TRXSIG, TCH) and (TCH, TRXSIG). Any
				// other pair leaves trxsig null, so the entry is kept.
				if (conInfo.getSignalOne().getSignalType() == SignalType.TRXSIG && conInfo.getSignalTwo().getSignalType() == SignalType.TCH) {
					trxsig = conInfo.getSignalOne();
					tch = conInfo.getSignalTwo();
				} else if (conInfo.getSignalOne().getSignalType() == SignalType.TCH && conInfo.getSignalTwo().getSignalType() == SignalType.TRXSIG) {
					trxsig = conInfo.getSignalTwo();
					tch = conInfo.getSignalOne();
				}

				// Both branches set trxsig and tch together, so when trxsig is non-null, tch is
				// too. A null extra info on either signal keeps the conflict.
				if (trxsig != null  && tch.getExtraInfo() != null && trxsig.getExtraInfo() != null) {
					if (tch.getStartTimeSlot() == trxsig.getStartTimeSlot() &&
						tch.getExtraInfo().equals(trxsig.getExtraInfo()) &&
						tch.getStartBit() == trxsig.getStartBit()
					) {
						validconflictFlag = true;
					}
				}
			
			if (validconflictFlag == false)	{
				retList.add(conInfo);
			}
		}
	} 
		return retList;
	}

	/**
	 * Drops a conflict between two EDAP signals whose start bit, end bit and interface all match,
	 * with each compared by ==.
	 */
	public static ArrayList FilterEDAP(ArrayList conflictList) {

		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {

				boolean validconflictFlag = false;

				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);

				if (conInfo.getSignalOne().getSignalType() == SignalType.EDAP && conInfo.getSignalTwo().getSignalType() == SignalType.EDAP) {

					SignalInfo  edap1 = conInfo.getSignalOne();
					SignalInfo  edap2 = conInfo.getSignalTwo();

					if ((edap1.getStartBit() == edap2.getStartBit() &&
					edap1.getEndBit() == edap2.getEndBit() && edap1.getInterface() == edap2.getInterface())) {
						validconflictFlag = true;
					}
				}

				if (validconflictFlag == false)	{
					retList.add(conInfo);
				}
			}
		} 
		return retList;
	}

	/**
	 * Drops an OMUSIG/TCH pair, in either order, when the conflict lies in the TCH's start time
	 * slot, the TCH extra info maps to SignalTrxIDType.ONE, and the conflict runs from BIT_1 to
	 * BIT_4 or from BIT_1 to BIT_2.
	 */
	public static ArrayList FilterOMUSIGOnTCH(ArrayList conflictList) {

		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {

				boolean validconflictFlag = false;

				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);

				SignalInfo  omusig = null;
				SignalInfo tch = null;

				if (conInfo.getSignalOne().getSignalType() == SignalType.OMUSIG && conInfo.getSignalTwo().getSignalType() == SignalType.TCH) {
					omusig = conInfo.getSignalOne();
					tch = conInfo.getSignalTwo();
				} else if (conInfo.getSignalOne().getSignalType() == SignalType.TCH && conInfo.getSignalTwo().getSignalType() == SignalType.OMUSIG) {
					omusig = conInfo.getSignalTwo();
					tch = conInfo.getSignalOne();

				}

				// Unlike the TRXSIG filter, only the TCH extra info has to be non-null here.
				if (omusig != null && tch.getExtraInfo() != null) {
					SignalTrxIDType trxID;
					try {
						// If the extra info cannot be turned into a SignalTrxIDType, the error is
						// logged and the flag stays false, so the conflict is kept.
						trxID = SignalTrxIDType.getTsc(tch.getExtraInfo());
						if (tch.getStartTimeSlot() == conInfo.getConflictStartTimeSlot() &&
								trxID == SignalTrxIDType.ONE) {
							// Example: a conflict in the TCH's start slot running BIT_1 to BIT_2
							// is dropped, while one running BIT_1 to BIT_3 is kept.
							if (conInfo.getConflictStartBit() == BitType.BIT_1 && conInfo.getConflictEndBit() == BitType.BIT_4)	{
								validconflictFlag = true;
							}
							if (conInfo.getConflictStartBit() == BitType.BIT_1 && conInfo.getConflictEndBit() == BitType.BIT_2)	{
								validconflictFlag = true;
							}
						}
					} catch (EMException e) {
						EMLogger.logError("Unexpected string encountered in sigal info", e);
					}

				}

				if (validconflictFlag == false)	{
					retList.add(conInfo);
				}
			}
		} 
		return retList;
	}

	/**
	 * Drops every CONDITION/MASKED_XC pair, in either order, with no further check.
	 */
	public static ArrayList FilterConditionOnMaskedCC(ArrayList conflictList) {

		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {

				boolean validconflictFlag = false;

				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);

				SignalInfo  condition = null;
				SignalInfo  masked = null;

				if (conInfo.getSignalOne().getSignalType() == SignalType.CONDITION && conInfo.getSignalTwo().getSignalType() == SignalType.MASKED_XC) {
					validconflictFlag = true;
				} else if (conInfo.getSignalOne().getSignalType() == SignalType.MASKED_XC && conInfo.getSignalTwo().getSignalType() == SignalType.CONDITION) {
					validconflictFlag = true;
				}

				if (validconflictFlag == false)	{
					retList.add(conInfo);
				}
			}
		} 
		return retList;
	}

	/**
	 * Drops every CONDITION/UNI_DIRECTIONAL_XC pair, in either order, with no further check.
	 */
	public static ArrayList FilterConditionOnUniDirectionalCC(ArrayList conflictList) {

		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {

				boolean validconflictFlag = false;

				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);

				SignalInfo  condition = null;
				SignalInfo  masked = null;

				if (conInfo.getSignalOne().getSignalType() == SignalType.CONDITION && conInfo.getSignalTwo().getSignalType() == SignalType.UNI_DIRECTIONAL_XC) {
					validconflictFlag = true;
				} else if (conInfo.getSignalOne().getSignalType() == SignalType.UNI_DIRECTIONAL_XC && conInfo.getSignalTwo().getSignalType() == SignalType.CONDITION) {
					validconflictFlag = true;
				}

				if (validconflictFlag == false)	{
					retList.add(conInfo);
				}
			}
		} 
		return retList;
	}
	
	/**
	 * Drops every conflict in which both signals are of type CONDITION.
	 */
	public static ArrayList FilterConditionOnCondition(ArrayList conflictList) {

		ArrayList retList = null;

		if (conflictList != null) {
			retList = new ArrayList();
			for (int i=0; i<conflictList.size(); i++) {

				boolean validconflictFlag = false;

				ConflictInfo conInfo = (ConflictInfo) conflictList.get(i);

				SignalInfo  condition = null;
				SignalInfo  masked = null;

				if (conInfo.getSignalOne().getSignalType() == SignalType.CONDITION && conInfo.getSignalTwo().getSignalType() == SignalType.CONDITION) {
					validconflictFlag = true;
				}

				if (validconflictFlag == false)	{
					retList.add(conInfo);
				}
			}
		} 
		return retList;
	}	
}
