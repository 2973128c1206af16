package com.jalsalor.widgets.spinner;

import java.math.BigDecimal;

import javax.swing.SpinnerNumberModel;

/**
 * Spinner model of decimal numbers that steps without rounding drift: each value is rounded to
 * the given number of decimals.
 */
public class SpinnerDoubleModel extends SpinnerNumberModel {

    private static final long serialVersionUID = 1L;
    private final int myDecimals;

    /**
     * @param value the first value
     * @param minimum the smallest value
     * @param maximum the largest value
     * @param stepSize the step
     * @param decimals the decimals kept
     */
    public SpinnerDoubleModel(double value, double minimum, double maximum, double stepSize, int decimals) {
        super(Double.valueOf(value), Double.valueOf(minimum), Double.valueOf(maximum), Double.valueOf(stepSize));
        myDecimals = decimals;
    }

    /** @return the decimals kept */
    public int getDecimals() {
        return myDecimals;
    }

    @SuppressWarnings("unchecked")
    private Object step(int direction) {
        BigDecimal next = BigDecimal.valueOf(getNumber().doubleValue())
                .add(BigDecimal.valueOf(getStepSize().doubleValue()).multiply(BigDecimal.valueOf(direction)))
                .setScale(myDecimals, BigDecimal.ROUND_HALF_UP);
        Double value = Double.valueOf(next.doubleValue());
        if (getMaximum() != null && ((Comparable<Double>) getMaximum()).compareTo(value) < 0) {
            return null;
        }
        if (getMinimum() != null && ((Comparable<Double>) getMinimum()).compareTo(value) > 0) {
            return null;
        }
        return value;
    }

    @Override
    public Object getNextValue() {
        return step(1);
    }

    @Override
    public Object getPreviousValue() {
        return step(-1);
    }
}
