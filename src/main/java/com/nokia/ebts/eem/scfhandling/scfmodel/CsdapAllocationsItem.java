package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapTsOffset;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * An item of the CSDAP allocation list of the Abis mapping MO: the CSDAP id, its Abis interface,
 * the time slot offset and the first and last time slot. All fields start as null.
 */
public class CsdapAllocationsItem {

	private CsdapID myCsdapID;
	private InterfaceIDType myInterfaceId;
	private CsdapTsOffset myCsdapTSOffset;
	private SignalTimeSlotType myCsdapStartTS;
	private SignalTimeSlotType myCsdapEndTS;

	public CsdapAllocationsItem() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/** @return the CSDAP id */
	public CsdapID getMyCsdapID() {
		return myCsdapID;
	}

	/** @param csdapID the CSDAP id */
	public void setMyCsdapID(CsdapID csdapID) {
		this.myCsdapID = csdapID;
	}

	/** @return the Abis interface */
	public InterfaceIDType getMyInterfaceId() {
		return myInterfaceId;
	}

	/** @param interfaceId the Abis interface */
	public void setMyInterfaceId(InterfaceIDType interfaceId) {
		this.myInterfaceId = interfaceId;
	}

	/** @return the time slot offset */
	public CsdapTsOffset getMyCsdapTSOffset() {
		return myCsdapTSOffset;
	}

	/** @param csdapTSOffset the time slot offset */
	public void setMyCsdapTSOffset(CsdapTsOffset csdapTSOffset) {
		this.myCsdapTSOffset = csdapTSOffset;
	}

	/** @return the first time slot */
	public SignalTimeSlotType getmyCsdapStartTS() {
		return myCsdapStartTS;
	}

	/** @param csdapStartTS the first time slot */
	public void setMyCsdapStartTS(SignalTimeSlotType csdapStartTS) {
		this.myCsdapStartTS = csdapStartTS;
	}

	/** @return the last time slot */
	public SignalTimeSlotType getMyCsdapEndTS() {
		return myCsdapEndTS;
	}

	/** @param csdapEndTS the last time slot */
	public void setMyCsdapEndTS(SignalTimeSlotType csdapEndTS) {
		this.myCsdapEndTS = csdapEndTS;
	}

	/** @return a copy sharing the field values, which are not changed in place */
	public CsdapAllocationsItem copy() {
		CsdapAllocationsItem toRet = new CsdapAllocationsItem();
		toRet.myCsdapID = myCsdapID;
		toRet.myInterfaceId = myInterfaceId;
		toRet.myCsdapTSOffset = myCsdapTSOffset;
		toRet.myCsdapStartTS = myCsdapStartTS;
		toRet.myCsdapEndTS = myCsdapEndTS;
		return toRet;
	}
}
