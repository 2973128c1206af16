package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * The Class RangeCheckDoubleTest.
 */
public class RangeCheckDoubleTest extends EMTest {

	
	private RangeCheckDouble classUnderTest; 
	 /**
     * @throws java.lang.Exception  e
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        classUnderTest = new RangeCheckDouble();      
    }
    /**
     * @throws java.lang.Exception  e
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {

        super.tearDown();
    }

    /** test method to check the paramValue is emphty
     */
    public void testevaluateResultParamIsEmpty() {
    	// Empty input passes even though no bounds are set, because the bounds are never read.
    	EMBaseRule[] baseRule = classUnderTest.evaluateResult("");
    	assertTrue(baseRule[0].getResult());
    }
    
    /** test method to check the paramValue is not emphty
     */
    public void testevaluateResultParamIsNotEmpty() {
    	classUnderTest.setMaxValue(4.5);
    	classUnderTest.setMinValue(0.1);
    	// 1.0 lies well inside 0.1 to 4.5.
    	EMBaseRule[] baseRule = classUnderTest.evaluateResult("1.0");
    	assertTrue(baseRule[0].getResult());
    }
    
    /** test method to check the paramValue is less than minValue
     */
    public void testevaluateResultValueIsLessThenMinValue() {
    	classUnderTest.setMaxValue(4.5);
    	classUnderTest.setMinValue(0.1);
    	// 0.0 is below the inclusive minimum of 0.1.
    	EMBaseRule[] baseRule = classUnderTest.evaluateResult("0.0");
    	assertFalse(baseRule[0].getResult());
    }
    
    /** test method to check the paramValue is greater than maxValue
     */
    public void testevaluateResultValueIsGreaterThenMaxValue() {
    	classUnderTest.setMaxValue(4.5);
    	classUnderTest.setMinValue(0.1);
    	// 6.0 is above the inclusive maximum of 4.5.
    	EMBaseRule[] baseRule = classUnderTest.evaluateResult("6.0");
    	assertFalse(baseRule[0].getResult());
    }
    
    /** test method to check a non-numeric paramValue reaches the catch block
     */
    public void testevaluateResultValueCatchBlock() {
    	// Valid bounds are set so that only the parse failure can make the result false.
    	classUnderTest.setMaxValue(4.5);
    	classUnderTest.setMinValue(0.1);
    	EMBaseRule[] baseRule = classUnderTest.evaluateResult("Hello");
    	assertFalse(baseRule[0].getResult());
    }
}
