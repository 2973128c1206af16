package com.nokia.ebts.eem.scfhandling.validation;

/**
 * defines the criteria for checking the Max cardinality of SCF EthernetPort criteria for Non
 * berrer configuration.
 * 
 */
public class PartialSCFEthernetPortCardinality extends EthernetPortCardinality {
}
