/*
 * Holds one Abis signalling allocation as six typed fields: id, time slot, position, width, signal
 * type and traffic time slot. The constructor clears every field and then sets the type to NORMAL.
 * A fresh item therefore differs from one reset with invalidateData(), which leaves the type null
 * as well. copy() gives a new item whose fields point at the same value objects, and each accessor
 * logs entry and exit.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;

public class AbisSignalAllocationsItem 
{
	private SignalTrxIDType myAbisSigId;
	private SignalTimeSlotType myAbisSigTS;
	private SignalPosType myAbisSigPos;
	private SignalWidthType myAbisSigWidth;
	private AbisSignalType myAbisSigType;
	private SignalTimeSlotType myAbisTrafficTS;
	
	/*
	 * constructor
	 */
	public AbisSignalAllocationsItem()
	{
		EMLogger.logMethodEntry();
		invalidateData() ;
		// Must come after invalidateData(), which nulls the type too; swapping the two lines would
		// leave new items with a null type.
		myAbisSigType = AbisSignalType.NORMAL ;
		EMLogger.logMethodExit();
	}


	public SignalPosType getMyAbisSigPos() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisSigPos;
	}


	public void setMyAbisSigPos(SignalPosType abisSigPos) 
	{
		EMLogger.logMethodEntry();
		myAbisSigPos = abisSigPos;
		EMLogger.logMethodExit();
	}


	public SignalTimeSlotType getMyAbisSigTS() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisSigTS;
	}


	public void setMyAbisSigTS(SignalTimeSlotType abisSigTS) 
	{
		EMLogger.logMethodEntry();
		myAbisSigTS = abisSigTS;
		EMLogger.logMethodExit();
	}


	public AbisSignalType getMyAbisSigType()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisSigType;
	}


	public void setMyAbisSigType(AbisSignalType abisSigType) 
	{
		EMLogger.logMethodEntry();
		myAbisSigType = abisSigType;
		EMLogger.logMethodExit();
	}


	public SignalWidthType getMyAbisSigWidth() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisSigWidth;
	}


	public void setMyAbisSigWidth(SignalWidthType abisSigWidth) 
	{
		EMLogger.logMethodEntry();
		myAbisSigWidth = abisSigWidth;
		EMLogger.logMethodExit();
	}
	public SignalTimeSlotType getMyAbisTrafficTS()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisTrafficTS;
	}


	public void setMyAbisTrafficTS(SignalTimeSlotType abisTrafficTS)
	{
		EMLogger.logMethodEntry();
		myAbisTrafficTS = abisTrafficTS;
		EMLogger.logMethodExit();

	}


	public SignalTrxIDType getMyAbisSigID() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAbisSigId;
	}


	public void setMyAbisSigID(SignalTrxIDType moduleID) 
	{
		EMLogger.logMethodEntry();
		myAbisSigId = moduleID; 
		EMLogger.logMethodExit();
	}


	public String toString()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Labels are joined with no separators, and the type label has no "::". Fields never set
		// print as null, so an empty item yields "myTrxID::nullmyAbisSigTS::null..." ending in
		// "myAbisSigTypenull".
		return (new String ("myTrxID::"+myAbisSigId+
				"myAbisSigTS::"+myAbisSigTS+
				"myAbisSigPos::"+myAbisSigPos+
				"myAbisSigWidth::"+myAbisSigWidth+
				"myAbisTrafficTS::"+myAbisTrafficTS+
				"myAbisSigType"+myAbisSigType)); 
	}


	/**
	 * Clears the type as well, so after this call getMyAbisSigType() returns null rather than
	 * NORMAL.
	 */
	public void invalidateData()
	{
		EMLogger.logMethodEntry();
		myAbisSigId = null ;
		myAbisSigTS = null ;
		myAbisSigWidth = null ;
		myAbisTrafficTS = null ;
		myAbisSigType = null ;
		myAbisSigPos = null ;
		EMLogger.logMethodExit();
	}

	/**
	 * Shallow copy: the new item refers to the same field objects as this one. The constructor's
	 * NORMAL type is replaced by this item's type, even when that type is null.
	 */
	public AbisSignalAllocationsItem copy()
	{

		EMLogger.logMethodEntry();
		AbisSignalAllocationsItem copyAbis = new AbisSignalAllocationsItem(); 
		copyAbis.setMyAbisSigPos(myAbisSigPos);
		copyAbis.setMyAbisSigTS(myAbisSigTS);
		copyAbis.setMyAbisSigType(myAbisSigType);
		copyAbis.setMyAbisSigWidth(myAbisSigWidth);
		copyAbis.setMyAbisTrafficTS(myAbisTrafficTS); 
		copyAbis.setMyAbisSigID(myAbisSigId);

		EMLogger.logMethodExit();

		return copyAbis ;
	}


}
