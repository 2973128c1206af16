/*
 * Unit tests for RangeCheckRule.isValueInRange(String) with bounds 10 and 1000, calling the method
 * by reflection through invokeMethod and asserting on the returned Boolean. The cases cover a
 * middle value, both inclusive edges, blank text, values one past each edge and non-numeric text.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Method;

 /**
 * This test class for Range Check Rule
 * 
 */
public class RangeCheckRuleTest extends EMTest {

	/** classUnderTest */
	private RangeCheckRule classUnderTest = null;

	/**
	 * @throws java.lang.Exception  exception
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {

		// Runs the EMTest setup before this test's own state is built.
		super.setUp();
		classUnderTest = new RangeCheckRule();
		// Resets the static VectorAppender state so nothing from an earlier test carries over.
		VectorAppender.clearAppender();
	}

	/**
	 * @throws java.lang.Exception  exception
	 */
	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}.
	 * */
	public void testIsValueInRange_True() {

		// Bounds used by every test in this class: 10 to 1000 inclusive.
		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		String paramValue = "123";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		// invokeMethod picks the String overload by its argument types; the boxed boolean return
		// comes back as a Boolean.
		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_True1() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// Equal to the minimum, so the inclusive lower check passes.
		String paramValue = "10";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_True2() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// Equal to the maximum, so the inclusive upper check passes.
		String paramValue = "1000";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_True3() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// Blank text returns true before any parsing.
		String paramValue = "";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_False() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// One below the minimum.
		String paramValue = "9";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertFalse("Method returned True", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_False1() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// One above the maximum.
		String paramValue = "1001";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertFalse("Method returned True", result);
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.common.rule.RangeCheckRule#isValueInRange(String)}
	 * .
	 * */
	public void testIsValueInRange_False2() {

		classUnderTest.setMinValue(10);
		classUnderTest.setMaxValue(1000);

		// Integer.parseInt throws on this text; the rule catches it and returns false, so the test
		// expects false rather than an exception.
		String paramValue = "SAMPLE_TEXT";
		Class[] argTypes = { String.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isValueInRange", argTypes,
				argValues);
		assertFalse("Method returned True", result);
	}

	/**
	 * @param methodName
	 *            methodName
	 * @param classArray
	 *            classArray
	 * @param objectArray
	 *            objectArray
	 * @return Object
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		// The method is looked up on the runtime class of the rule under test.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			// Invokes the found method on classUnderTest with the given arguments and keeps its
			// return value.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Any lookup or invocation failure fails the test, naming the method and the exception
			// message; fail throws, so no null result is returned after it.
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}
		return obj;

	}
}
