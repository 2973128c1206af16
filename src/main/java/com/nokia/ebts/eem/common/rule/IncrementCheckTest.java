package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * This is a test class testing whether IncrementCheck is properly testing
 * all possible combination of results are returned properly
 * @see IncrementCheck
 */
public class IncrementCheckTest extends EMTest
{
	
	/**
	 * This is the class under test 
	 */
	private IncrementCheck classUnderTest;
	
	/**
	 * This method creates the class under test before each test case
	 * @throws Exception if any occurs
	 */
	@Override
	protected void setUp() throws Exception
	{
		classUnderTest = new IncrementCheck();
		
	}
	
	/**
	 * tests whether the null passed in is returning 
	 * true for the result properly
	 */
	public void testisIncrementParamIsNull()
	{
	   EMBaseRule[] baseRule = classUnderTest.evaluateResult(null);
	   // Null is accepted before any parsing takes place.
	   assertTrue( baseRule[0].getResult());
	}
	
	/**
	 * tests whether the empty is passed in is returning 
	 * true for the result properly
	 */
	public void testisIncrementParamIsEmpty()
	{
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("");
		assertTrue( baseRule[0].getResult());
	}
	
	/**
	 * tests whether the proper value is passed in is returning 
	 * true for the result properly
	 */
	public void testisIncrementTryBlock()
	{
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.3");
		assertTrue( baseRule[0].getResult());
	}
	
	/**
	 * tests whether the value that is invalid is returning the
	 * result properly as false
	 */
	public void testisIncrementTryBlock2()
	{
		// The whole text after the dot is parsed, and 13 lies outside 0 to 9.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.13");
		assertFalse( baseRule[0].getResult());
	}

	/**
	 * tests whether the negative value is returning false for the 
	 * result properly
	 */
	public void testisIncrementTryBlock3()
	{
		// "-1" parses without error but is below 0, so it is rejected.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.-1");
		assertFalse( baseRule[0].getResult());
	}
	
	
	/**
	 * tests whether the value without decimal point is passed in 
	 * is returning false for the result properly
	 */
	public void testisIncrementTryBlock4()
	{
		// A value without a dot is rejected here, whereas IncrementCheckDouble accepts "2".
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2");
		assertFalse( baseRule[0].getResult());
	}
	
	
	/**
	 * tests whether the invalid string is passed in is returning 
	 * false for the result properly
	 */
	public void testisIncrementCatchBlock()
	{
		// "ello" is not numeric. The NumberFormatException is caught inside the rule, which yields
		// false, not an error.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("H.ello");
		assertFalse( baseRule[0].getResult());
	}

}
