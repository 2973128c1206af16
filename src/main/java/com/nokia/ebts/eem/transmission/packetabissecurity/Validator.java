package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.List;

/**
 * The value is given with set first; validate then checks single fields against it.
 */
public interface Validator<T> {

    /**
     * Validates the value of a field by looking up the value given with
     * set.
     * 
     * @param field
     *            the field of object which has to be validated.
     * @return the results of the validation
     */
    public List<ValidationResult> validate(Field field);

    /**
     * Sets the value to be validated.
     * 
     * @param value
     *            the value to be validated
     */
    public void set(T value);

}
