package com.jalsalor.widgets.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.text.BadLocationException;

/**
 * Refuses a number outside [min, max]. A blank entry passes (mandatory entry is checked apart).
 * Listening to a numeric document, it follows that document's "minValue" and "maxValue".
 */
public class NumberRangeValidator implements PValidationListener, PropertyChangeListener {

    private double myMinValue;
    private double myMaxValue;

    /**
     * @param minValue the smallest valid value
     * @param maxValue the largest valid value
     */
    public NumberRangeValidator(double minValue, double maxValue) {
        myMinValue = minValue;
        myMaxValue = maxValue;
    }

    /** @return the smallest valid value */
    public double getMinValue() {
        return myMinValue;
    }

    /** @param minValue the smallest valid value */
    public void setMinValue(double minValue) {
        myMinValue = minValue;
    }

    /** @return the largest valid value */
    public double getMaxValue() {
        return myMaxValue;
    }

    /** @param maxValue the largest valid value */
    public void setMaxValue(double maxValue) {
        myMaxValue = maxValue;
    }

    /** {@inheritDoc} */
    public void validate(PValidationEvent ve) throws PValidationException {
        String text;
        try {
            text = ve.getDocument().getText(0, ve.getDocument().getLength());
        } catch (BadLocationException ble) {
            throw new PValidationException();
        }
        if (text.trim().length() == 0) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(text.trim());
        } catch (NumberFormatException nfe) {
            throw new PValidationException();
        }
        if (value < myMinValue || value > myMaxValue) {
            throw new PValidationException();
        }
    }

    /** Follows the "minValue" and "maxValue" of the document listened to. */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("minValue".equals(evt.getPropertyName()) && evt.getNewValue() instanceof Number) {
            myMinValue = ((Number) evt.getNewValue()).doubleValue();
        } else if ("maxValue".equals(evt.getPropertyName()) && evt.getNewValue() instanceof Number) {
            myMaxValue = ((Number) evt.getNewValue()).doubleValue();
        }
    }
}
