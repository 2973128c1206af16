package com.jalsalor.widgets.validation;

/**
 * Checks one value, for example the entries of a list model, so views can mark invalid ones.
 */
public interface Validator {

    /**
     * @param object the value checked
     * @return how many values are missing or wrong in it
     */
    ValidationResult validate(Object object);
}
