/*
 * Receives ValidationResults to act on, with a separate method for focus-gain cases.
 */
package com.nokia.ebts.eem.transmissionnew.framework.validator;

public interface ValidatorActionHandler {

    public void takeValidationAction(ValidationResults results);
    public void takeValidationActionForFocusGain(ValidationResults results);
}
