package com.nokia.ebts.eem.scfhandling.validation;

/**
 * defines the criteria for checking the Max cardinality of SCF OtherPassiveUnits criteria for
 * Non berrer configuration.
 * 
 */
public class PartialSCFOtherPassiveUnitsCardinality extends OtherPassiveUnitsCardinality{
}
