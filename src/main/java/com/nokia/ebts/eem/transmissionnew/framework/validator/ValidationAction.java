package com.nokia.ebts.eem.transmissionnew.framework.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ValidationAction.java Purpose: The success and failure ValidationResult object can store the
 * Error or success mesage for each attribute of Validation Session actionField is a list field
 * object used to handle any update after the validation chain Description: This class hold field
 * object whch is affected by validation Here actionfield can be success or failed .Also hold which
 * is the active field .
 */

public class ValidationAction {

    /**
     * A copy-on-write list, so iterating over it is not disturbed when fields are added during
     * iteration. setActionFields replaces it with the caller's list and that list's type.
     */
    private List<Field> actionFields = new CopyOnWriteArrayList<Field>();

    private Field activeActionField;

    private Field previouslyActiveActionField;

    /**
     * Package-private, so only classes in this package create actions.
     */
    ValidationAction() {
    }

    public List<Field> getActionFields() {
        return actionFields;
    }

    public void setActionFields(final List<Field> actionFields) {
        this.actionFields = actionFields;
    }

    /**
     * Appends with no duplicate check.
     */
    public void setActionField(final Field actionFields) {
        this.actionFields.add(actionFields);
    }

    public Field getActiveActionField() {
        return activeActionField;
    }

    public void setActiveActionField(final Field activeActionField) {
        this.activeActionField = activeActionField;
    }

    public Field getPreviouslyActiveActionField() {
        return previouslyActiveActionField;
    }

    public void setPreviouslyActiveActionField(final Field previouslyActiveActionField) {
        this.previouslyActiveActionField = previouslyActiveActionField;
    }

    public void clearActionFields() {
        actionFields.clear();
    }

    /**
     * Returns an empty string when neither the active nor the previously active field is set.
     */
    public String toString() {
        String resultString = "";

        if (activeActionField != null) {
            resultString += "ActiveActionField: ";
            resultString += activeActionField.getName() + ", ";
        }
        if (previouslyActiveActionField != null) {
            resultString += "PreviouslyActiveActionField: ";
            resultString += previouslyActiveActionField.getName() + ", ";
        }

        return resultString;
    }
}
