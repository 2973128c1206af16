package com.nokia.ebts.eem.transmissionnew.framework.validator;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.Iterator;
import java.util.List;

import javax.swing.plaf.ColorUIResource;

/**
 * SimpleValidatorActionHandler.java Purpose: This class define the method to porvide UI mapping of
 * field and their validation results into screen if the validator action gets affected any UI
 * component And this class is a simple version of validation action hnadler Description: This
 * correctiosuggestion can be used as Tool tipptext, Fieldsetector name as color, active field can
 * be grabbed focus .
 */

public abstract class SimpleValidatorActionHandler implements ValidatorActionHandler {
    /**
     * Colours for subclasses to apply to passing and failing fields.
     */
    protected final ColorUIResource SUCCESS_COLOR = EpsilonTheme.getWhite();
    protected final ColorUIResource FAIL_COLOR = EpsilonTheme.getErrorField();
    protected String EMPTY = "";

    /**
     * Order matters: every action field first, then the active field, then the previously active
     * one. The active field can therefore be acted on twice, once in the loop and again here.
     */
    public void takeValidationAction(final ValidationResults results) {

        List<Field> actionFields = results.getAction().getActionFields();
        for (Iterator<Field>iterator=actionFields.iterator();iterator.hasNext();) 
        {
            Field field = iterator.next();
            ValidationResult result = results.getResult(field);
            actOnActionField(field, result);
        }

        Field activeActionField =  results.getAction().getActiveActionField();
        if(activeActionField != null) {
            actOnActiveActionField(activeActionField, results.getResult(activeActionField));
        }

        actOnPreviouslyActiveActionField(results);
    }

    /**
     * Skips the per-field pass and refreshes only the active and previously active fields. The
     * active field is passed on as stored, including null.
     */
    public void takeValidationActionForFocusGain(final ValidationResults results) {
        Field activeActionField =  results.getAction().getActiveActionField();
        ValidationResult result = results.getResult(activeActionField);
        actOnActiveActionField(activeActionField, result);
        actOnPreviouslyActiveActionField(results);
    }

    /**
     * This method need to be implemented in concrete class how to do action on UI component based on
     * validation and field
     * @param field which abstracting UI Component and model
     * @param result of validation
     */
    protected abstract void actOnActionField(final Field field, final ValidationResult result);
    /**
     * This method need to be implemented in concrete class for Active Field action
     * @param field which abstracting UI Component and model
     * @param result
     */
    protected abstract void actOnActiveActionField(final Field field, final ValidationResult result);

    /**
     * This method need to be implemented in concrete class for previousaly active Field action
     * @param results
     */
    protected abstract void actOnPreviouslyActiveActionField(final ValidationResults results);
}
