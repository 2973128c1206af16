/*
 * Holds one reference-timeslot record as plain mutable fields: a SignalTimeSlotType and
 * SignalTrxIDType reference pair, extra and extra-protecting SB interface ids, a condition type,
 * and two condition sets (protected and protecting), each made of an SB id, a timeslot and a bit.
 * Callers fill it through setters, read it through getters, reset part of it with invalidateData
 * and duplicate it with copy. No value is checked on the way in, so any field may be null when
 * read.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;

/**
 * Some accessors wrap their work in EMLogger entry and exit calls and the rest do not, so
 * method-level log traces show only part of the access to an item.
 */
public class ReferenceTimeslotsItem {

	/**
	 * Constructor Method.
	 */
	public ReferenceTimeslotsItem() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * These fields have package access, so classes in this package can read or change them
	 * directly, without the setters and their logging.
	 */
	InterfaceIDType myExtraSB;
	SignalTimeSlotType myRefTSatBTS;
	SignalTrxIDType myRefSigId;
	InterfaceIDType myExtraProtectingSB; 
	ConditionType myConditionType;
	InterfaceIDType myprotectedConditionSB;
	SignalTimeSlotType myProtectedConditionTS;
	BitType myProtectedConditionBit;
	InterfaceIDType myProtectingConditionSB;
	SignalTimeSlotType myProtectingConditionTS;
	BitType myProtectingConditionBit;
	
	/**
	 * invalidates the data.
	 * 
	 * @return void method.
	 */
	public void invalidateData() {
		// Each field nulled below reads back as null from its getter until a setter stores a new
		// value.
		EMLogger.logMethodEntry();
		myExtraSB = null;
		myRefSigId = null;
		myRefTSatBTS = null;
		myExtraProtectingSB = null;
		myConditionType = null;
		myProtectedConditionTS = null;
		myProtectedConditionBit = null;
		myProtectingConditionTS = null;
		myProtectingConditionBit = null;
		EMLogger.logMethodExit();
	}

	/**
	 * @return InterfaceIDType. Gets the extra SB.
	 */
	public InterfaceIDType getExtraSB() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myExtraSB;
	}

	/**
	 * @param extraSB
	 *            . the extra SB of type InterfaceIDType to be set.
	 * @return void method.
	 */
	public void setExtraSB(InterfaceIDType extraSB) {
		EMLogger.logMethodEntry();
		this.myExtraSB = extraSB;
		EMLogger.logMethodExit();
	}

	/**
	 * @return refSigId of type SignalTrxIDType
	 */
	public SignalTrxIDType getRefSigId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRefSigId;
	}

	/**
	 * @param. refSigId of type SignalTrxIDType
	 */
	public void setRefSigId(SignalTrxIDType refSigId) {
		EMLogger.logMethodEntry();
		this.myRefSigId = refSigId;
		EMLogger.logMethodExit();
	}

	/**
	 * @return refTSatBTS of type SignalTimeSlotType
	 */
	public SignalTimeSlotType getRefTSatBTS() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRefTSatBTS;
	}

	/**
	 * @param refTSatBTS
	 *            of type SignalTimeSlotType
	 */
	public void setRefTSatBTS(SignalTimeSlotType refTSatBTS) {
		EMLogger.logMethodEntry();
		this.myRefTSatBTS = refTSatBTS;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the stored reference as is, null included, with no logging.
	 */
	public ConditionType getMyConditionType() {
		return myConditionType;
	}

	/**
	 * Stores the given value unchecked; passing null makes the item look as if no condition type
	 * were set.
	 */
	public void setMyConditionType(ConditionType myConditionType) {
		this.myConditionType = myConditionType;
	}

	public BitType getProtectedConditionBit() {
		return myProtectedConditionBit;
	}

	public void setProtectedConditionBit(BitType myProtectedConditionBit) {
		this.myProtectedConditionBit = myProtectedConditionBit;
	}

	
	public SignalTimeSlotType getProtectedConditionTS() {
		return myProtectedConditionTS;
	}

	public void setProtectedConditionTS(
			SignalTimeSlotType myProtectedConditionTS) {
		this.myProtectedConditionTS = myProtectedConditionTS;
	}

	public BitType getProtectingConditionBit() {
		return myProtectingConditionBit;
	}

	public void setProtectingConditionBit(BitType myProtectingConditionBit) {
		this.myProtectingConditionBit = myProtectingConditionBit;
	}

	public SignalTimeSlotType getProtectingConditionTS() {
		return myProtectingConditionTS;
	}

	public void setProtectingConditionTS(
			SignalTimeSlotType myProtectingConditionTS) {
		this.myProtectingConditionTS = myProtectingConditionTS;
	}

	public InterfaceIDType getMyExtraProtectingSB() {
		return myExtraProtectingSB;
	}

	public void setMyExtraProtectingSB(InterfaceIDType myEtraProtectingSB) {
		this.myExtraProtectingSB = myEtraProtectingSB;
	}
	
	/**
	 * @return Create a copy of an ReferenceTimeslotsItem.
	 */
	public ReferenceTimeslotsItem copy() {
		EMLogger.logMethodEntry();
		// The new item starts with every field null, and each setter below carries one reference
		// across. The copy therefore shares the same field objects as this item: a change made
		// inside one of them shows in both, while re-setting a field on either item leaves the
		// other alone.
		ReferenceTimeslotsItem toRet = new ReferenceTimeslotsItem();
		// The first three setters log entry and exit, so one copy call adds those log pairs inside
		// its own.
		toRet.setExtraSB(this.myExtraSB);
		toRet.setRefTSatBTS(this.myRefTSatBTS);
		toRet.setRefSigId(this.myRefSigId);
		toRet.setMyExtraProtectingSB(this.myExtraProtectingSB);
		toRet.setMyConditionType(this.myConditionType);
		toRet.setProtectedConditionSB(this.myprotectedConditionSB);
		toRet.setProtectedConditionTS(this.myProtectedConditionTS);
		toRet.setProtectedConditionBit(this.myProtectedConditionBit);
		toRet.setProtectingConditionSB(this.myProtectingConditionSB);
		toRet.setProtectingConditionTS(this.myProtectingConditionTS);
		toRet.setProtectingConditionBit(this.myProtectingConditionBit);
		EMLogger.logMethodExit();
		return toRet;
	}

	public InterfaceIDType getProtectedConditionSB() {
		return myprotectedConditionSB;
	}

	public void setProtectedConditionSB(InterfaceIDType myCondition1SB) {
		this.myprotectedConditionSB = myCondition1SB;
	}

	public InterfaceIDType getProtectingConditionSB() {
		return myProtectingConditionSB;
	}

	/**
	 * Stores the reference as given, with no logging; copy uses this setter and
	 * setProtectedConditionSB to carry the two condition SB values.
	 */
	public void setProtectingConditionSB(InterfaceIDType myCondition2SB) {
		this.myProtectingConditionSB = myCondition2SB;
	}


}
