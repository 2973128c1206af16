package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * Holds the types of the Command, i.e. TRX Test.
 * 
 */
public class TestType {

    /**
     * These labels must stay declared above the constants, because static fields initialise in
     * textual order.
     */
    private static String TRX_TEST = EMResourceBundle.getMessage(ResourceBundleType.TRX_TEST_LABEL);

    private static String LOOP_TEST = EMResourceBundle.getMessage(ResourceBundleType.LOOP_TEST_LABEL);

    private static String BIST_TEST = EMResourceBundle.getMessage(ResourceBundleType.BIST_LABEL);

    private static String TEST_PATTERN = EMResourceBundle.getMessage(ResourceBundleType.TEST_PATTERN_LABEL);

    private static String BCCH = EMResourceBundle.getMessage(ResourceBundleType.BCCH_LABEL);
    
    private static String EAC_OUTPUT_TEST = EMResourceBundle.getMessage(ResourceBundleType.EAC_OUTPUT_LABEL);
    
    private static String EAC_INPUT_TEST = EMResourceBundle.getMessage(ResourceBundleType.EAC_INPUT_LABEL);
    private static String XC_VALIDITY_CHECK=EMResourceBundle.getMessage(ResourceBundleType.XC_VALIDITY_CHECK_LABEL);
    private static String TRX_CONTINUOUS_TRANSMISSION = EMResourceBundle.getMessage(ResourceBundleType.TRX_CONTINUOUS_TRANSMISSION_LABEL);

    private String testName = "";

    /**
     * The map must be created before the constants below. Each constructor registers itself here,
     * and a later declaration would throw NullPointerException during class initialisation.
     */
    private static HashMap<String, TestType> testTypeMap = new HashMap<String,TestType>();

    /**
     * Indicates the TRX Test Command Name.
     */
    public static final TestType TRX_TEST_NAME = new TestType(TRX_TEST);

    /**
     * Indicates the Loop Test Command Name.
     */
    public static final TestType LOOP_TEST_NAME = new TestType(LOOP_TEST);
    /**
     * Indicates the Bist Command Name.
     */
    public static final TestType BIST_NAME = new TestType(BIST_TEST);

    /**
     * Indicates the Test Pattern Command Name.
     */
    public static final TestType TEST_PATTERN_NAME = new TestType(TEST_PATTERN);
    /**
     * Indicates the BCCH Command Name.
     */
    public static final TestType BCCH_NAME = new TestType(BCCH);
    
    /** 
     * Indicates the EAC Output Test Name. 
     */
    public static final TestType EAC_OUTPUT_NAME = new TestType(EAC_OUTPUT_TEST);
    
    /** 
     * Indicates the EAC Input Test Name. 
     */
    public static final TestType EAC_INPUT_NAME = new TestType(EAC_INPUT_TEST);

    /**
     * Indicates the XC Validity Check Command Name.
     */
    public static final TestType XC_VALIDITY_CHECK_NAME = new TestType(XC_VALIDITY_CHECK);
    
    /** 
     * Indicates the TRX Continuous Transmission Command Name. 
     */
    public static final TestType TRX_CONT_TRANS_NAME = new TestType(TRX_CONTINUOUS_TRANSMISSION);

    private TestType(String testName) {
        this.testName = testName;
        // The localised label is the key, so two types whose labels have identical text would
        // leave only the later one in the map.
        testTypeMap.put(this.testName,this);
    }

    /**
     * Returns the command name
     * 
     * @return String command name
     */
    @Override
    public String toString() {
        return testName;
    }

    /**
     * 
     * @param type - Button type.
     * 
     * @return TestsInterface.TestType - Test Type.
     * 
     * @throws EMException Test Type not found.
     */
    public static TestType convertToTSC(String type) throws EMException {
        TestType testType = null;
        // The lookup needs the exact localised label, and case matters. An unknown name is logged
        // and rejected with INVALID_ARGUMENT.
        if (!testTypeMap.containsKey(type)) {
            EMLogger.logError("No TestType exists corresponding to passed type " + type);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "TestType not present.");

        }

        testType = testTypeMap.get(type);

        return testType;
    }

}
