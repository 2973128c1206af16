/*
 * Supplies a sub-unit type list preset to two entries, FRM then RRH, stored in the inherited
 * field.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.util.ArrayList;

public class MESubUnitTypeList extends SubUnitTypeList 
{
	public MESubUnitTypeList()
	{
		subUnitTypeList = new ArrayList<UnitTypeTSC>();
		subUnitTypeList.add(UnitTypeTSC.FRM);
		subUnitTypeList.add(UnitTypeTSC.RRH);
	}
}
