package com.nokia.ebts.eem.scfhandling.validation;

/**
 * This class has system specific Cardinality of ethernet port data in Complete 
 * SCF. It inherits from {@link EthernetPortCardinality} class
 * 
 * 
 */

public class CompleteSCFEthernetPortCardinality extends EthernetPortCardinality {	
}
