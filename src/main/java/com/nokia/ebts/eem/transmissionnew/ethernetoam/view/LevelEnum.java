package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

/**
 * Wrapper enum to move bw integer and enum constants representing level values.
 * Enum provides handy toSring method so that it can be passed directly to UI.
 */
public enum LevelEnum {
    
    STRING_0(0),
    STRING_1(1),
    STRING_2(2),
    STRING_3(3),
    STRING_4(4),
    STRING_5(5),
    STRING_6(6),
    STRING_7(7);
    
    private int val;
    
    /**
     * Constructor
     * @param int Numeric level value replesented by enum
     */
    LevelEnum(int val) {
        this.val = val;
    }
    
    /**
     * toString method
     * @return String Enum as formtated string containing level value e.g. 0
     */
    @Override
    public String toString() {
        // Strips the prefix from the constant name, e.g. STRING_3 gives "3". Each name's suffix
        // must therefore equal its numeric value.
        String name = super.toString();
        name = name.replace("STRING_", "");
        return name;
    }
    
    /**
     * Returns numeric level value represented by enum
     * @return int level
     */
    public int getNumericVal() {
        return val;
    }
    
    /**
     * Returns level enum representing given integer value
     * @param int Numeric level value
     * @return LevelEnum Enum representing given numnber
     */
    public static LevelEnum getLevelEnum(int val) {
        LevelEnum[]  values = LevelEnum.values();
        
        // Only 0 to 7 are accepted. Any other value throws, unlike IntervalEnum's int lookup,
        // which falls back to a default.
        for (LevelEnum valEnum : values) {
            if (valEnum.getNumericVal() == val) {
                return valEnum;
            }
        }
        throw new IllegalArgumentException("No enum const LevelEnum." + val);
    }
    
    
    public static int getLevelInt(LevelEnum levelEnum) {
        // Null yields -9999. Every constant gives the same number as getNumericVal.
        int value = -9999;
        
        if (levelEnum == STRING_0) {
            value = 0;
        } else if (levelEnum == STRING_1) {
            value = 1;
        } else if (levelEnum == STRING_2) {
            value = 2;
        } else if (levelEnum == STRING_3) {
            value = 3;
        } else if (levelEnum == STRING_4) {
            value = 4;
        } else if (levelEnum == STRING_5) {
            value = 5;
        } else if (levelEnum == STRING_6) {
            value = 6;
        } else if (levelEnum == STRING_7) {
            value = 7;
        }
        return value;
    }
    
}
