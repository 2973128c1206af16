package com.nokia.ebts.eem.scfhandling.validation;

/**
 * defines the parameter checks to be performed
 * for Non-berrer configuration for BTS NE of PBSC.
 * 
 */
public class PartialSCFBTSNECardinality extends BTSNECardinality {	
}
