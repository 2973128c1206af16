/*
 * Declares the platform-specific configuration queries: an Abis count, plus per-unit-type system
 * module limits and EAC line counts, where both lookups may throw EMException.
 */
package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

public interface PlatformSpecificConfigInterface 
{
	public abstract int getAbisCount();

	/**
	 * Despite its name, this returns a list of limits chosen by both unit type and launching mode.
	 */
	public abstract ArrayList<SystemModuleLimit> getTRXCount(UnitTypeTSC unitType, LaunchingModeBTSType btsType) throws EMException;

	public abstract EACLineCount getEACLineCount(UnitTypeTSC unitType) throws EMException;

}
