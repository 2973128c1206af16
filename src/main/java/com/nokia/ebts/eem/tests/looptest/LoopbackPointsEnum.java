package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * Enum definition for all possible Loopback Points configuration value.
 * 
 *
 */
public enum LoopbackPointsEnum 
{
	/**
	 * This placeholder enum is a dummy default value.
	 */
	DEFAULT_VAL("DEFAULT"),
	
	/**
	 * All possible Loopback points enums to be used as holder for 
	 * retrieved values of loopback point node field from TSC parameters.
	 */
	LOOP_DSP_ABIS1_AIR1_STR(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR),
	LOOP_DSP_ABIS2_AIR1_STR(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR),
	LOOP_DSP_ABIS3_AIR1_STR(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR),
	LOOP_DSP_ABIS4_AIR1_STR(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR),
	LOOP_DSP_ABIS1_AIR2_STR(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR),
	LOOP_DSP_ABIS1_AIR3_STR(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR),
	LOOP_DSP_ABIS3_AIR3_STR(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR),
	LOOP_DSP_ABIS4_AIR3_STR(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR),
	LOOP_DSP_ABIS1_AIR4_STR(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR),
	LOOP_DSP_ABIS3_AIR4_STR(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR),
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR),   
	LOOP_AIR_TESTER_ABIS0_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR),  
	LOOP_AIR_TESTER_ABIS1_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR),   
	LOOP_AIR_TESTER_ABIS3_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR);
	
	/**
     * String type to store the string representation
     */
    private String strLoopbackPointsEnum  = null;
    
    /**
	 *  Function name: LoopbackPointsEnum
	 *  
	 *  Inputs      : String (enum string in sting format)
	 *  Outputs     : void
	 *  Description : Enum Constructor 
	 */
    LoopbackPointsEnum(String LoopbackPointsEnumStr) {
    	// The string comes from TestsConstants, so toString returns it and it may differ from
    	// name().
    	strLoopbackPointsEnum = LoopbackPointsEnumStr;
    }
    
    /**
	 *  Function name: toString
	 *  
	 *  Inputs      : void
	 *  Outputs     : String (enum string in sting format)
	 *  Description : This method returns the Loopback Point in string format  
	 */
    @Override
    public String toString() {
    	return strLoopbackPointsEnum;
    }
    
    
    /**
      * Function name : getLoopbackPointsEnum
      * 
      * Inputs        : String, in String format
      * Outputs       : LoopbackPointsEnum, enum mapped to passed String 
      * Description   : returns the LoopbackPoint enum object 
      *                 matching the passed String object.  
      **/
    public static LoopbackPointsEnum getLoopbackPointsEnum(String findLoopbackPointsEnumStr) throws EMException{
    	
    	LoopbackPointsEnum[] allValues = LoopbackPointsEnum.values();
    	
    	for(LoopbackPointsEnum enumList :allValues){    		
    		// Matching ignores case, so DEFAULT_VAL is found by "default". If two strings differed
    		// only in case, the one declared first would win.
    		if(enumList.toString().equalsIgnoreCase(findLoopbackPointsEnumStr)){
    			return enumList;
    		}
    	}
    	
    	// An unknown string throws rather than falling back to DEFAULT_VAL. A null argument ends
    	// here too, because equalsIgnoreCase(null) is false.
    	throw new EMException("No enum const LoopbackPointsEnum."+findLoopbackPointsEnumStr);
    	
    }
}
