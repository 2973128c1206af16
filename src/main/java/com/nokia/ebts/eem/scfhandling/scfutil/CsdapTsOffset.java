/*
 * Holds one short CSDAP timeslot offset. The getter and setter log entry and exit, but the field
 * is public, so it can also be read or written without logging.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

public class CsdapTsOffset {
	public short myCsdapTsOffset;

	public short getMyCsdapTsOffset() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCsdapTsOffset;
	}

	public void setMyCsdapTsOffset(short csdapTsOffset) {
		EMLogger.logMethodEntry();
		myCsdapTsOffset = csdapTsOffset;
		EMLogger.logMethodExit();
	}

}
