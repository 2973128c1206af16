package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

/**
 * Wrapper enum to move bw integer and enum constants representing interval values.
 * Enum provides handy toSring method so that it can be passed directly to UI.
 */
public enum IntervalEnum {
    
    /**
     * Numeric values 4 to 7 carry a display time. INVALID_INTERVAL (8) has an empty time string.
     */
    INTERVAL_4(4, "1 sec"),
    INTERVAL_5(5, "10 sec"),
    INTERVAL_6(6, "1 min"),
    INTERVAL_7(7, "10 min"),
    INVALID_INTERVAL(8, "");
    
    private int val;
    private String timeString;
    
    /**
     * Constructor
     * @param int Numeric interval value replesented by enum
     */
    IntervalEnum(int val, String timeString) {
        this.val = val;
        this.timeString = timeString;
    }
    
    /**
     * toString method
     * @return String Enum as formtated string containing interval value e.g. 4 - 1 sec
     */
    @Override
    public String toString() {
        return getDisplayString();
    }
    
    /**
     * Returns Numeric interval value represented by enum
     * @return int interval
     */
    public int getNumericVal() {
        return val;
    }
    
    /**
     * Returns interval enum representing given integer value
     * @param int Numeric interval value
     * @return IntervalEnum Enum representing given numnber
     */
    public static IntervalEnum getIntervalEnum(int val) {
        IntervalEnum[] values = IntervalEnum.values();
        // A value without a matching constant falls back to INTERVAL_4 rather than
        // INVALID_INTERVAL. The value 8 still maps to INVALID_INTERVAL.
        IntervalEnum intervalEnum = INTERVAL_4;
        
        for (IntervalEnum valEnum : values) {
            if (valEnum.getNumericVal() == val) {
                intervalEnum = valEnum;
            }
        }
        return intervalEnum;
    }
    
    public static IntervalEnum getIntervalEnum(String val) {
        IntervalEnum[] values = values();
        
        for (IntervalEnum valEnum : values) {
            // Matches the display string, e.g. "5 - 10 sec", not the constant name.
            // INVALID_INTERVAL only matches "8 - " with a trailing space. Any other string throws.
            if (valEnum.toString().equals(val)) {
                return valEnum;
            }
        }
        throw new IllegalArgumentException("No enum const IntervalEnum." + val);
    }
    
    public static int getIntervalInt(IntervalEnum intervalEnum) {
        // INVALID_INTERVAL and null both yield -9999, whereas getNumericVal on INVALID_INTERVAL
        // gives 8.
        int value = -9999;
        
        if (intervalEnum == INTERVAL_4) {
            value = 4;
        } else if (intervalEnum == INTERVAL_5) {
            value = 5;
        } else if (intervalEnum == INTERVAL_6) {
            value = 6;
        } else if (intervalEnum == INTERVAL_7) {
            value = 7;
        }
        
        return value;
    }
    
    public String getTimeString() {
        return timeString;
    }
    
    public String getDisplayString() {
        return String.format("%s - %s", getNumericVal(), getTimeString());
    }
}
