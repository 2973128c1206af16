/*
 * Pairs a unit type with an integer limit value; both are set in the constructor and only read
 * afterwards through getters.
 */
package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

public class SystemModuleLimit 
{
	private int value;
	private UnitTypeTSC unitType;
	
	public SystemModuleLimit( 	UnitTypeTSC unitType,
			 					int value )
	{
		this.value = value;
		this.unitType = unitType;
	}
	
	public UnitTypeTSC getUnitType() {
		return unitType;
	}
	
	public int getValue() {
		return value;
	}
}
