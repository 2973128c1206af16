package com.jalsalor.widgets.spinner;

import javax.swing.SpinnerNumberModel;

/**
 * Spinner model of integers.
 */
public class SpinnerIntegerModel extends SpinnerNumberModel {

    private static final long serialVersionUID = 1L;

    /** Integers from 0 up, step 1. */
    public SpinnerIntegerModel() {
        super(0, 0, Integer.MAX_VALUE, 1);
    }

    /**
     * @param value the first value
     * @param minimum the smallest value
     * @param maximum the largest value
     * @param stepSize the step
     */
    public SpinnerIntegerModel(int value, int minimum, int maximum, int stepSize) {
        super(value, minimum, maximum, stepSize);
    }
}
