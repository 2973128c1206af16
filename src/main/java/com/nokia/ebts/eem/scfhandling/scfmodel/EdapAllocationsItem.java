package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;

/**
 * <p>Java class for EdapAllocationsItem complex type.
 * 
 */
public class EdapAllocationsItem  {

	/**
	 * All three fields start as null through invalidateData and stay null until their setters are
	 * called.
	 */
	private SignalTrxIDType myTrxId;
	private SignalTimeSlotType myEdapStartTS;
	private SignalTimeSlotType myEdapEndTS;

	public EdapAllocationsItem() {
		EMLogger.logMethodEntry();
		invalidateData();
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the value of the edapEndTS property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SignalTimeSlotType }
	 *     
	 */
	public SignalTimeSlotType getEdapEndTS() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEdapEndTS;
	}

	/**
	 * Sets the value of the edapEndTS property.
	 * 
	 * @param edapEndTS
	 *     allowed object is
	 *     {@link SignalTimeSlotType }
	 *     
	 */
	public void setEdapEndTS(SignalTimeSlotType edapEndTS) {
		EMLogger.logMethodEntry();
		this.myEdapEndTS = edapEndTS;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the value of the edapStartTS property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SignalTimeSlotType }
	 *     
	 */
	public SignalTimeSlotType getMyEdapStartTS() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEdapStartTS;
	}

	/**
	 * Sets the value of the edapStartTS property.
	 * 
	 * @param edapStartTS
	 *     allowed object is
	 *     {@link SignalTimeSlotType }
	 *     
	 */
	public void setMyEdapStartTS(SignalTimeSlotType edapStartTS) {
		EMLogger.logMethodEntry();
		this.myEdapStartTS = edapStartTS;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the value of the trxId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SignalTrxIDType }
	 *     
	 */
	public SignalTrxIDType getTrxId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTrxId;
	}

	/**
	 * Sets the value of the trxId property.
	 * 
	 * @param moduleID
	 *     allowed object is
	 *     {@link SignalTrxIDType }
	 *     
	 */
	public void setTrxId(SignalTrxIDType moduleID) {
		EMLogger.logMethodEntry();
		this.myTrxId = moduleID;
		EMLogger.logMethodExit();
	}

	/**
	 * Clears all three fields to null; the constructor relies on this for its initial state.
	 */
	public void invalidateData() {
		EMLogger.logMethodEntry();
		myEdapEndTS = null;
		myEdapStartTS = null;
		myTrxId = null;
		EMLogger.logMethodExit();
	}

	/**
	 * The copy holds the same SignalTrxIDType and SignalTimeSlotType instances as this item; only
	 * the item itself is new. Start and end slots use differently named setters, setMyEdapStartTS
	 * and setEdapEndTS.
	 */
	public EdapAllocationsItem copy() {
		EMLogger.logMethodEntry();
		EdapAllocationsItem toRet  = new EdapAllocationsItem();
		toRet.setEdapEndTS(myEdapEndTS);
		toRet.setMyEdapStartTS(myEdapStartTS);
		toRet.setTrxId(myTrxId);
		EMLogger.logMethodExit();
		return toRet;
	}
}
