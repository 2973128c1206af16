package com.nokia.ebts.eem.scfhandling.validation;

/**
 * defines the criteria for checking the cardinality of SCF PseudoWireConfig Non
 * berrer configuration.
 * 
 */
public class PartialSCFPseudoWireConfigCardinality extends
		PseudoWireConfigCardinality {
}
