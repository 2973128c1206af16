/*
 * Keeps the latest ValidationResult for each field, keyed by bean ID and field ID, plus a
 * ValidationAction listing the fields a handler should update. addResults merges a batch into the
 * map, rebuilds the action list from every stored result and may mark the validated field as
 * active. isResultPass and isResultPassExceptCurrentField summarise the stored pass flags. Results
 * persist across batches until clearAllResults.
 */
package com.nokia.ebts.eem.transmissionnew.framework.validator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ValidationResults.java Purpose: This class hold the result of validation which taken place for
 * any specific DataField or whole screen The validation report can be used from within the
 * validator chain This report will have original trigger due to which validation is called .
 * Description: This report tells what is the the last failed field and if that field is not the
 * field on which action currently happening. This fields will have other field which can be affeded
 * due to this chage in field And state of other fields can also be updated.
 */

public class ValidationResults {

    private Map<String, ValidationResult> results = new HashMap<String, ValidationResult>();

    private ValidationAction action = new ValidationAction();

    /**
     * A result whose key is already present replaces the earlier one.
     */
    private void mapResultToField(final ValidationResult result) {

        Field field = result.getField();

        String fieldId = getFieldId(field);

        results.put(fieldId, result);
    }

    /**
     * Bean "ip" and id 7 give "ip_7". A null field gives "", so every null-field result shares one
     * key.
     */
    private String getFieldId(final Field field) {

        String fieldId = "";

        if (field != null) {

            String beanIdString = field.getBeanId();
            String propertyIdString = String.valueOf(field.getId());

            fieldId = beanIdString + "_" + propertyIdString;
        }

        return fieldId;
    }

    /**
     * When a result already exists, only its pass flag is copied, keeping the stored object's
     * messages and empty flag. Otherwise valRel is stored under fieldVal's key, not under its own
     * field's key.
     */
    public void addResult(final ValidationResult valRel, final Field fieldVal) {
        if (getResult(fieldVal) != null) {
            ValidationResult result = getResult(fieldVal);
            result.setValidationPassed(valRel.isValidationPassed());
        } else {
            results.put(getFieldId(fieldVal), valRel);
        }
    }

    public void addResults(final List<ValidationResult> validationResults, final Field fieldValidated) {
        // Clearing first makes the rebuilt list match the map. Fields left in the map from earlier
        // batches are listed again.
        action.clearActionFields();

        Iterator<ValidationResult> iter = validationResults.iterator();
        while (iter.hasNext()) {
            mapResultToField(iter.next());
        }

        Collection<ValidationResult> validationResultList = results.values();
        Iterator valResults = validationResultList.iterator();

        while (valResults.hasNext()) {
            ValidationResult result = (ValidationResult) valResults.next();
            action.setActionField(result.getField());
        }

        // The active field changes only for a stored, non-empty result. Otherwise the previous
        // active field stays.
        ValidationResult result = getResult(fieldValidated);
        if (result != null && !result.isFieldEmpty()) {
            getAction().setActiveActionField(fieldValidated);
        }
    }

    public void clearAllResults() {
        results.clear();
    }

    public void makeAllResultsTrue() {

        // The loop runs over a copy because mapResultToField writes back into the map. Fields are
        // appended to the action list without clearing it.
        Collection<ValidationResult> valResults = new ArrayList<ValidationResult>(results.values());
        Iterator iter = valResults.iterator();

        while (iter.hasNext()) {
            ValidationResult valResult = (ValidationResult) iter.next();
            valResult.setValidationPassed(true);
            mapResultToField(valResult);
            action.setActionField(valResult.getField());
        }
    }

    public ValidationResult getResult(final Field field) {

        String fieldId = getFieldId(field);
        ValidationResult relFound = results.get(fieldId);
        return relFound;
    }

    public ValidationAction getAction() {
        return action;
    }

    public void setAction(final ValidationAction action) {
        this.action = action;
    }

    public String toString() {
        String resultString = "";

        resultString = action.toString();

        return resultString;
    }

    /**
     * Stops and logs at the first failed result. An empty map yields true.
     */
    public boolean isResultPass() {

        boolean isResultPassed = true;

        Collection<ValidationResult> valResults = results.values();
        Iterator iter = valResults.iterator();

        while (iter.hasNext()) {
            ValidationResult valResult = (ValidationResult) iter.next();
            if (!valResult.isValidationPassed()) {
                EMLogger.logError(valResult.getField().getName() + " is failed");
                isResultPassed = false;
                break;

            }
        }

        return isResultPassed;
    }

    /**
     * Only field IDs are compared, not bean IDs, so a same-id field on another bean is also
     * skipped. Every failure is logged, not just the first.
     */
    public boolean isResultPassExceptCurrentField(Field currentField) {

        boolean isResultPassed = true;

        Collection<ValidationResult> valResults = results.values();
        Iterator iter = valResults.iterator();

        while (iter.hasNext()) {
            ValidationResult valResult = (ValidationResult) iter.next();
            Field f = valResult.getField();
            if ((f.getId() != currentField.getId()) && !valResult.isValidationPassed()) {
                EMLogger.logError(valResult.getField().getName() + " is failed");
                isResultPassed = false;

            }
        }

        return isResultPassed;
    }

    /**
     * This is the live map, so changes made by callers alter later lookups.
     */
    public Map<String, ValidationResult> getResults() {
        return results;
    }
}
