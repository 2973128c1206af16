package com.nokia.ebts.eem.scfhandling.validation;

/**
 * 
 *System specific Cardinality of pseudo wire configuration data in Complete SCF. It inherits
 *from {@link PseudoWireConfigCardinality} class
 *  
 *
 */
public class CompleteSCFPseudoWireConfigCardinality  extends PseudoWireConfigCardinality{
	


}
