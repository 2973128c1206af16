package com.nokia.ebts.eem.transmissionnew.framework.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * ValidationResult.java Purpose: The success and failure ValidationResult object can store the
 * Error or success mesage for each attribute of Validation Session excepted fields are
 * validationPassed which tells what is level of the validation, errorDescription is set when
 * validation fails correctionSuggestion can be reason of failure and as an tip for co rrection
 * Descripotioin: The validation result will have refrence of the field object on which it hold
 * validation result.
 */

public class ValidationResult {

    /**
     * Must be non-null for toString, which calls getName on it.
     */
    private Field field = null; // Field object whichg is associated with

    /**
     * Stays false until setValidationPassed is called, so a new result counts as failed.
     */
    private boolean validationPassed;

    private String errorDescription;

    private String correctionSuggestion;

    /**
     * Defaults to false. ValidationResults only marks a field as active when this is false.
     */
    private boolean fieldEmpty;

    public ValidationResult(final Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }

    public boolean isValidationPassed() {
        return validationPassed;
    }

    public void setValidationPassed(final boolean success) {
        this.validationPassed = success;
    }

    public void setErrorDescription(final String s) {
        errorDescription = s;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setCorrectionSuggestion(final String s) {
        correctionSuggestion = s;
    }

    public String getCorrectionSuggestion() {
        return correctionSuggestion;
    }

    public boolean isFieldEmpty() {
        return fieldEmpty;
    }

    public void setFieldEmpty(boolean fieldEmpty) {
        this.fieldEmpty = fieldEmpty;
    }

    public String toString() {
        String resultString = "";

        resultString += "field: " + field.getName();
        if (validationPassed) {
            resultString += ",Passed";
        } else {
            resultString += ",Failed";
        }

        return resultString;
    }
}
