/*
 * Raises the antenna minimum cardinality to one for hardware templates.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class HWTemplateAntennaCardinality extends AntennaCardinality {
    @Override
    public int getMinimumCardinality() {
        return 1;
    }
}
