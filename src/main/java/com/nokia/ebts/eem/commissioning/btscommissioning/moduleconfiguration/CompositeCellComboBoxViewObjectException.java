package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

/**
 * This class handles the Exceptions in CompositeCellComboBoxViewObject class.
 */
public class CompositeCellComboBoxViewObjectException extends Exception {

    /**
     * A fixed version id keeps the serialized form stable across builds.
     */
    private static final long serialVersionUID = 7553059527165765294L;
    
}
