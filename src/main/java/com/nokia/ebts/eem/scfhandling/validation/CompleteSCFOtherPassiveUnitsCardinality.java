package com.nokia.ebts.eem.scfhandling.validation;

/**
 * 
 * System specific Cardinality of otherpassiveunits in Complete SCF. It inherits
 * from {@link OtherPassiveUnitsCardinality} class
 * 
 *  
 */
public class CompleteSCFOtherPassiveUnitsCardinality extends OtherPassiveUnitsCardinality {
	
	/**
	 * Every other passive unit in a Complete SCF must give its unit type.
	 */
	@Override
	public boolean isUnitTypeMandatory(){
		return true;
	}
}
//end of class
