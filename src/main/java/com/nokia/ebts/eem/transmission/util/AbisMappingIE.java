/*
 * Holds one Abis mapping entry: a bundle ID plus signalling ID, timeslot, position and width, and
 * a traffic timeslot, each kept as its own typed value that starts out null. Callers fill it
 * through setters, read it back through getters, and can clear it with invalidateData or duplicate
 * it with copy.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;

/**
 * This class holds IE's of the AbisConnectivity 
 *
 */
public class AbisMappingIE
{
	private BundleIdType myBundleId;
	private SignalTrxIDType myAbisSigId;
	private SignalTimeSlotType myAbisSigTS;
	private SignalPosType myAbisSigPos;
	private SignalWidthType myAbisSigWidth;
	private SignalTimeSlotType myAbisTrafficTS;
	
	public AbisMappingIE()
	{
		// Starts every field at null, so getters return null until the matching setter has been
		// called.
		invalidateData();
	}

	public BundleIdType getMyBundleId()
	{
		return myBundleId;
	}

	public void setMyBundleId(BundleIdType myBundleId)
	{
		this.myBundleId = myBundleId;
	}
	
	public SignalPosType getMyAbisSigPos()
	{
		return myAbisSigPos;
	}

	public void setMyAbisSigPos(SignalPosType abisSignalPosition)
	{
		myAbisSigPos = abisSignalPosition;
	}

	public SignalTimeSlotType getMyAbisSigTS()
	{
		return myAbisSigTS;
	}

	public void setMyAbisSigTS(SignalTimeSlotType myAbisSigTS)
	{
		this.myAbisSigTS = myAbisSigTS;
	}

	public SignalWidthType getMyAbisSigWidth()
	{
		return myAbisSigWidth;
	}

	public void setMyAbisSigWidth(SignalWidthType myAbisSigWidth)
	{
		this.myAbisSigWidth = myAbisSigWidth;
	}

	public SignalTimeSlotType getMyAbisTrafficTS()
	{
		return myAbisTrafficTS;
	}

	public void setMyAbisTrafficTS(SignalTimeSlotType myAbisTrafficTS)
	{
		this.myAbisTrafficTS = myAbisTrafficTS;
	}

	public SignalTrxIDType getMyAbisSigID()
	{
		return myAbisSigId;
	}

	public void setMyAbisSigID(SignalTrxIDType moduleID)
	{
		this.myAbisSigId = moduleID;
	}

	
	public String toString()
	{
		// Null fields print as "null" through string concatenation, so a freshly invalidated entry
		// shows each label followed by null.
		String retStr="myBundleId::"+myBundleId+
					  "myTrxID::"+myAbisSigId+
					  "myAbisSigTS::"+myAbisSigTS+
					  "myAbisSigPos::"+myAbisSigPos+
					  "myAbisSigWidth::"+myAbisSigWidth+
					  "myAbisTrafficTS::"+myAbisTrafficTS+
					  "myAbisSigType";
		
		return retStr;
	}
	
	/**
	 * Resets all six fields to null; the constructor relies on it, and calling it later makes the
	 * entry look newly created.
	 */
	public void invalidateData()
	{
		myBundleId =null; 
		myAbisSigId =null; 
		myAbisSigTS =null; 
		myAbisSigWidth= null; 
		myAbisTrafficTS= null; 
		myAbisSigPos =null; 
		
	}

	public AbisMappingIE copy()
	{
		// Builds a new entry and copies each field reference across, so the copy points at the
		// same type objects, but later setter calls on either entry do not change the other.
		AbisMappingIE copyAbis = new AbisMappingIE();
		
		copyAbis.setMyBundleId(myBundleId);
		copyAbis.setMyAbisSigPos(myAbisSigPos);
		copyAbis.setMyAbisSigTS(myAbisSigTS);
		copyAbis.setMyAbisSigWidth(myAbisSigWidth);
		copyAbis.setMyAbisTrafficTS(myAbisTrafficTS);
		copyAbis.setMyAbisSigID(myAbisSigId);
		
		return copyAbis;
		
	}
}
