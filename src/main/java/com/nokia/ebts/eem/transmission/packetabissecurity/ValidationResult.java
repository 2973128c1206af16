/*
 * Records one field's validation outcome. Only code in the same package can construct it, and that
 * binds the field for good. The pass flag, error description and correction suggestion are filled
 * in afterwards through setters.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * Outcome of validating one Field: a pass flag, an error description and a correction suggestion.
 */
public class ValidationResult {
    /**
     * There is no setter, so the key that ValidationResults.addResult uses for this result never
     * changes after construction.
     */
    private Field field;
    private boolean validationPassed;
    /**
     * Both texts stay null until they are set, whether or not validation passed.
     */
    private String errorDescription;
    private String correctionSuggestion;

    /**
     * validationPassed stays false until it is set.
     */
    ValidationResult(Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }
    
    public boolean isValidationPassed() {
        return validationPassed;
    }
    public void setValidationPassed(boolean validationPassed) {
        this.validationPassed = validationPassed;
    }
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
    public String getErrorDescription() {
        return errorDescription;
    }
    public void setCorrectionSuggestion(String correctionSuggestion) {
        this.correctionSuggestion = correctionSuggestion;
    }
    public String getCorrectionSuggestion() {
        return correctionSuggestion;
    }
}
