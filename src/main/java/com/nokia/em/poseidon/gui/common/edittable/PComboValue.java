package com.nokia.em.poseidon.gui.common.edittable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Value of a table cell edited with a combo box: the current value and the values to choose
 * from.
 */
public class PComboValue {

    private final Object myCurrentValue;
    private final List<Object> myValues;

    /**
     * @param currentValue the current value
     * @param values the values to choose from, in order
     */
    public PComboValue(Object currentValue, Collection<?> values) {
        myCurrentValue = currentValue;
        myValues = new ArrayList<Object>(values);
    }

    /** @return the current value */
    public Object getCurrentValue() {
        return myCurrentValue;
    }

    /** @return the values to choose from */
    public List<Object> getValues() {
        return myValues;
    }

    @Override
    public String toString() {
        return String.valueOf(myCurrentValue);
    }
}
