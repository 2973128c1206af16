package com.jalsalor.widgets.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Accepts an entry that any one of its validators accepts.
 */
public class UnionValidator implements PValidationListener {

    private final List<PValidationListener> myValidators = new ArrayList<PValidationListener>();

    /** @param listener one more validator */
    public void addValidationListener(PValidationListener listener) {
        myValidators.add(listener);
    }

    /** @param listener the validator to drop */
    public void removeValidationListener(PValidationListener listener) {
        myValidators.remove(listener);
    }

    /** {@inheritDoc} */
    public void validate(PValidationEvent event) throws PValidationException {
        PValidationException last = null;
        for (PValidationListener validator : myValidators) {
            try {
                validator.validate(event);
                return;
            } catch (PValidationException e) {
                last = e;
            }
        }
        if (last != null) {
            throw last;
        }
    }
}
