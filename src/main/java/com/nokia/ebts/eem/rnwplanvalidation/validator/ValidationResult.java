package com.nokia.ebts.eem.rnwplanvalidation.validator;

/**
 * This class provides the application with functionality
 * describing the result of validation for one SCF row.
 */
public class ValidationResult {

    /**
     * Distinguished name that identifies MO
     */
    String distName;

    /**
     * Class Name
     */
    String moClass;

    /**
     * Parameter name
     */
    String paramName;

    /**
     * Result status
     */
    ResultStatus status;

    /**
     * Text describing cause of error
     */
    String cause;

    /**
     * This message will suggest some corrective actions recommended by application
     */
    String correctionSuggestion;

    /**
     * Returns distName
     *
     * @return distName
     */
    public String getDistName() {
        return distName;
    }

    /**
     * Set distName
     *
     * @param distName
     */
    public void setDistName(String distName) {
        // distName, moClass and paramName form the key the result is stored under. Changing them
        // after addResult does not move it.
        this.distName = distName;
    }

    /**
     * Returns moClass
     *
     * @return moClass
     */
    public String getMoClass() {
        return moClass;
    }

    /**
     * Sets moClass
     *
     * @param moClass
     */
    public void setMoClass(String moClass) {
        this.moClass = moClass;
    }

    /**
     * Returns paramName
     *
     * @return paramName
     */
    public String getParamName() {
        return paramName;
    }

    /**
     * Sets paramName
     *
     * @param paramName
     */
    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    /**
     * Returns status
     *
     * @return status
     */
    public ResultStatus getStatus() {
        return status;
    }

    /**
     * Sets status
     *
     * @param status
     */
    public void setStatus(ResultStatus status) {
        // A null or OK status makes addResult discard the result.
        this.status = status;
    }

    /**
     * Returns cause
     *
     * @return cause
     */
    public String getCause() {
        return cause;
    }

    /**
     * Sets cause
     *
     * @param cause
     */
    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Returns correctionSuggestion
     *
     * @return correctionSuggestion
     */
    public String getCorrectionSuggestion() {
        return correctionSuggestion;
    }

    /**
     * Sets correctionSuggestion
     *
     * @param correctionSuggestion
     */
    public void setCorrectionSuggestion(String correctionSuggestion) {
        this.correctionSuggestion = correctionSuggestion;
    }

    /**
     * Returns only the cause, which is null for OK results and for results with no cause set.
     */
    @Override
    public String toString() {
        return cause;
    }
}
