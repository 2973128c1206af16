/*
 * Checks NumericCheckDouble through its public evaluateResult and reads the outcome from the
 * single rule in the returned array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.mtutil.EMTest;

public class NumericCheckDoubleTest extends EMTest {
	
	private NumericCheckDouble classUnderTest ;

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void setUp() throws Exception {
		classUnderTest = new NumericCheckDouble() ;
	}

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
	}
	
	public void testisNumericParamIsNull(){		
		// Null input skips parsing entirely and counts as valid; the empty-string test below takes
		// the same branch.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult(null) ;
		assertTrue(baseRule[0].getResult()) ;
	}
		
	public void testisNumericParamIsEmpty(){		
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("") ;
		assertTrue(baseRule[0].getResult()) ;
	}
	
	public void testisNumericParamIsTryBlock(){		
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.3") ;
		assertTrue(baseRule[0].getResult()) ;
	}
	
	public void testisNumericParamIsCatchBlock(){		
		// Double.parseDouble rejects this word, so the NumberFormatException path leaves the
		// result false.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("Select") ;
		assertFalse(baseRule[0].getResult()) ;
	}

}
