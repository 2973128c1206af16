/*
 * Maps each test data pattern to a numeric code, a description string and a report string, all
 * taken from TestsConstants. The three static lookups each scan values() in declaration order and
 * return the first constant whose numeric code, report string or description string matches the
 * argument. Each lookup throws EMException when nothing matches. Each logs method entry on the way
 * in and method exit on both the return and the throw path.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * Enum to store all the types of test data pattern
 * 
 */
public enum TestDataPatternsEnum {

    DATA_PATTERN_VALUE_00_SEQ (0,
            TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_00_SEQ),
            
    DATA_PATTERN_VALUE_01_SEQ (1,
            TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_01_SEQ),
            
    DATA_PATTERN_VALUE_10_SEQ (2,
            TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_10_SEQ),
            
    DATA_PATTERN_VALUE_11_SEQ (3,
            TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_11_SEQ),
            
    DATA_PATTERN_VALUE_511_SEQ (5,
            TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_511_SEQ),
            
    DATA_PATTERN_VALUE_32767_SEQ (6,
            TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_32767_SEQ),
            
    /**
     * This constant carries code 4 although it is declared last, so the codes do not follow
     * declaration order. Lookup by value compares the stored number and never ordinal(), so value
     * 4 returns this constant and value 5 returns DATA_PATTERN_VALUE_511_SEQ.
     */
    DATA_PATTERN_VALUE_MAX_SEQ (4,
            TestsConstants.LOOPED_BITPATTERN_VALUE_DUMMY_BURST,
            TestsConstants.DATA_PATTERN_VALUE_MAX_SEQ);

    // numeric value of the data pattern
    private int myDataPatternValue;
    //myDataPatternStringDesc is used for displaying the data in Selected Data Pattern column 
    private String myDataPatternStringDesc;
    //myDataPatternString is used for displaying the data in Data Pattern column of test report
    private String myDataPatternString;

    /**
     * 
     * Constructor of Enum
     * 
     * @param dataPatternValue
     * @param dataPatternStringDesc
     * @param dataPatternString
     */
    private TestDataPatternsEnum(int dataPatternValue,
            String dataPatternStringDesc, String dataPatternString) {

        // Runs once per constant when the enum class initialises, and the fields are never
        // reassigned afterwards, so each getter always returns these constructor arguments.
        myDataPatternValue = dataPatternValue;
        myDataPatternStringDesc = dataPatternStringDesc;
        myDataPatternString = dataPatternString;

    }

    /**
     * getDataPatternValue
     * 
     * @return int
     * 
     */
    public int getDataPatternValue() {

        return myDataPatternValue;
    }

    /**
     * getDataPatternStringDesc
     * 
     * @return String
     * 
     */
    public String getDataPatternStringDesc() {
        return myDataPatternStringDesc;
    }

    /**
     * getDataPatternString
     * @return String
     */
    public String getDataPatternString() {
        return myDataPatternString;
    }

    /**
     * getDataPatternsEnumFromValue
     * @param findDataPatternsEnumValue
     * 
     * @return enum
     * 
     * @throws EMException
     */
    public static TestDataPatternsEnum getDataPatternsEnumFromValue(
            int findDataPatternsEnumValue) throws EMException {

        EMLogger.logMethodEntry();

        // Linear scan over the seven constants. The codes 0 to 6 are all distinct, so at most one
        // constant can match a given value.
        for (TestDataPatternsEnum enumList : values()) {
            if (enumList.getDataPatternValue() == findDataPatternsEnumValue) {
                // Method exit is logged on both the return path and the throw path, so every
                // logged entry gets a matching exit.
                EMLogger.logMethodExit();
                return enumList;
            }
        }
        EMLogger.logMethodExit();
        // Any value outside 0 to 6, for example 7, matches no constant and produces the message
        // "No enum const DataPatternsEnum.7".
        throw new EMException("No enum const DataPatternsEnum."
                + findDataPatternsEnumValue);
    }
    
    /**
     * getDataPatternsEnumFromStr
     * @param findDataPatternsEnumStr
     * @return DataPatternsEnum
     * @throws EMException
     */
    public static TestDataPatternsEnum getDataPatternsEnumFromStr(
            String findDataPatternsEnumStr) throws EMException {

        EMLogger.logMethodEntry();

        for (TestDataPatternsEnum enumList : values()) {
            // Compares against the report string ignoring case. A null argument makes
            // equalsIgnoreCase return false for every constant, so that call ends in the
            // EMException below rather than a NullPointerException.
            if (enumList.getDataPatternString().equalsIgnoreCase(findDataPatternsEnumStr)) {
                                    EMLogger.logMethodExit();

                return enumList;
            }
        }
        EMLogger.logMethodExit();
        throw new EMException("No enum const DataPatternsEnum."
                + findDataPatternsEnumStr);
        
    }
    
    /**
     * getDataPatternsEnumFromStrDesc
     * @param findDataPatternsEnumStrDesc
     * @return DataPatternsEnum
     * @throws EMException
     */
    public static TestDataPatternsEnum getDataPatternsEnumFromStrDesc(String findDataPatternsEnumStrDesc) throws EMException
    {
        EMLogger.logMethodEntry();

        for (TestDataPatternsEnum enumList : values()) {
            // Compares against the description string ignoring case. If two constants shared a
            // description, the one declared first would be returned.
            if (enumList.getDataPatternStringDesc().equalsIgnoreCase(findDataPatternsEnumStrDesc)) {
                                    EMLogger.logMethodExit();

                return enumList;
            }
        }
        EMLogger.logMethodExit();
        throw new EMException("No enum const DataPatternsEnum."
                + findDataPatternsEnumStrDesc);
        
    }
    
}
