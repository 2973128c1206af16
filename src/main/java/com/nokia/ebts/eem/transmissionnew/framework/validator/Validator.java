/*
 * Generic validation contract: set takes a state object, and validate returns results, either
 * overall or for a single Field.
 */
package com.nokia.ebts.eem.transmissionnew.framework.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.List;

public interface Validator<T> {

    public void set(T beanState);
    public List<ValidationResult> validate();
    public List<ValidationResult> validate(Field field);

}
