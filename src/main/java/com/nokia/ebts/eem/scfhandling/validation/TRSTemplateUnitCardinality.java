/*
 * Unit interface rules for TRS templates. The interface ID, in-use flag, name and type are always
 * mandatory. Every E1/T1 line setting is optional whatever mode or T1 type is passed.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;

public class TRSTemplateUnitCardinality extends UnitCardinality {	
	// interfaceID mandatory is true
	@Override
	public boolean isInterfaceIDMandatory(){
		return true;
	}
	// interfaceInUse mandatory is true
	@Override
	public boolean isInterfaceInUseMandatory(){
		return true;
	}
	@Override
	public boolean isInterfaceNameMandatory(){
		return true;
	}
	// Interface type is mandatory
	@Override
	public boolean isInterfaceTypeMandatory(){
		return true;
	}
	
	/**
	 * Zero means a template may contain no unit interface at all.
	 */
	@Override
	public int getMinimumCardinality() {
		return 0;
	}
	
	/**
	 * Each line-setting check from here on returns false without reading its arguments, so null
	 * modes are accepted.
	 */
	@Override
	public boolean isInterfaceCRCUsageMandatory(InterfaceModeType interfaceType) {
		return false;
	}
	
	@Override
	public boolean isinterfaceTS0FixedBitsMandatory(
			InterfaceModeType interfaceType) {
		return false;
	}
	
	@Override
	public boolean isInterfaceT1LineLengthMandatory(InterfaceModeType interfaceType, T1InterfaceType t1Type) {
		return false;
	}

	@Override
	public boolean isInterfaceT1LineCodeMandatory(InterfaceModeType interfaceType) {
		return false;
	}
	
	@Override
	public boolean isInterfaceT1LineBuildOutMandatory(InterfaceModeType interfaceType, T1InterfaceType t1Type) {
		return false;
	}
	
	@Override
	public boolean isInterfaceT1LIFTypeMandatory(InterfaceModeType interfaceType) {
		return false;
	}
	
	@Override
	public boolean isInterfaceT1FramingFormatMandatory(InterfaceModeType interfaceType) {
		return false;
	}

	/**
	 * The mode-specific overload also allows zero instances, so no mode forces an interface to be
	 * present.
	 */
	@Override
	public int getMinimumCardinality(ModeType modeType) {
		return 0;
	}
}
