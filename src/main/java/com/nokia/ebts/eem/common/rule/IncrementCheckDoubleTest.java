package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * Covers null, empty, one and two decimal digits, a plain integer, and non-numeric text for
 * IncrementCheckDouble.
 */
public class IncrementCheckDoubleTest extends EMTest
{
	
	private IncrementCheckDouble classUnderTest;
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		classUnderTest = new IncrementCheckDouble();
		
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
	}
	
	/**
	 * Tests that null is accepted
	 */
	public void testisIncrementParamIsNull()
	{
	   EMBaseRule[] baseRule = classUnderTest.evaluateResult(null);
	   // evaluateResult returns an array holding only the rule itself, so element 0 carries the
	   // result.
	   assertTrue( baseRule[0].getResult());
	}
	/**
	 * Tests that an empty value is accepted
	 */
	public void testisIncrementParamIsEmpty()
	{
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("");
		assertTrue( baseRule[0].getResult());
	}
	/**
	 * Tests that a value with one decimal digit is accepted
	 */
	public void testisIncrementTryBlock()
	{
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.3");
		assertTrue( baseRule[0].getResult());
	}
	
	/**
	 * Tests that a value with two decimal digits is accepted
	 */
	public void testisIncrementTryBlock2()
	{
		// Two digits is the most the rule allows after the dot.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2.34");
		assertTrue( baseRule[0].getResult());
	}
	/**
	 * Tests that an integer value in range is accepted
	 */
	public void testisIncrementTryBlock3()
	{
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("2");
		assertTrue( baseRule[0].getResult());
	}
	
	/**
	 * Tests that a non-numeric value is rejected
	 */
	public void testisIncrementCatchBlock()
	{
		// "Hello" has no dot, so it goes through the integer branch. Parsing fails and the value
		// stays at -1, so it is rejected.
		EMBaseRule[] baseRule = classUnderTest.evaluateResult("Hello");
		assertFalse( baseRule[0].getResult());
	}

}
