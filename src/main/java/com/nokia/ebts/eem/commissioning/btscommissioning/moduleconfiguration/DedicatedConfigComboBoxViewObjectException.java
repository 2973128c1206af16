package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

/**
 * Exception class that indicates conditions that DedicatedConfigComboBoxViewObject
 * can't handle.
 */
public class DedicatedConfigComboBoxViewObjectException extends Exception {
    /**
     * Fixed so serialized instances stay compatible while the class changes.
     */
    private static final long serialVersionUID = 15059866370559505L;
}
