package com.nokia.ebts.eem.scfhandling.validation;

/**
 * defines the criteria for checking the Max cardinality of SCF BBU criteria for
 * Non berrer configuration.
 * 
 */
public class PartialSCFBBUCardinality extends BBUCardinality {
}
