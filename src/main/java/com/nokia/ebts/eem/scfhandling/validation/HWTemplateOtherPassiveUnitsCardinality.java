package com.nokia.ebts.eem.scfhandling.validation;

/**
 * Inherits 0 to 50 instances, with only the unit id mandatory.
 */
public class HWTemplateOtherPassiveUnitsCardinality extends OtherPassiveUnitsCardinality {
    /**
     * Using same implementation as other passive units cardinality
     */
}
