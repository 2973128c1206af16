/*
 * Collects validation results keyed by their field, so a later result for the same field replaces
 * the earlier one.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ValidationResults {
    Map<Field, ValidationResult> validationResults = new HashMap<Field, ValidationResult>();

    public void addResult(ValidationResult result) {
        validationResults.put(result.getField(), result);
    }

    /**
     * Adds the results in list order through addResult, so when fields repeat, the last one in the
     * list wins.
     */
    public void addResults(List<ValidationResult> validationResults) {
        Iterator<ValidationResult> iterator = validationResults.iterator();
        while (iterator.hasNext()) {
            ValidationResult result = (ValidationResult) iterator.next();
            addResult(result);
        }
    }
}
