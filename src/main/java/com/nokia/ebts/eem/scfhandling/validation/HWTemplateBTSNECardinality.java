/*
 * Hardware template BTSNE cardinality, inheriting every rule from BTSNECardinality unchanged.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class HWTemplateBTSNECardinality extends BTSNECardinality {
}
