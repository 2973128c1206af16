package com.jalsalor.widgets.text;

/**
 * Document that accepts only integers within [min, max].
 */
public class IntegerDocument extends LongDocument {

    private static final long serialVersionUID = 1L;

    /**
     * @param minValue the smallest value
     * @param maxValue the largest value
     */
    public IntegerDocument(int minValue, int maxValue) {
        super(minValue, maxValue);
    }

    /** @return the value as int */
    public int getIntValue() {
        return (int) getValue();
    }
}
