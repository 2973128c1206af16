/*
 * Tests NumericCheckRule's isNumeric through reflection on a new rule made in setUp. It covers
 * null, empty, digit-only and non-numeric input.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Method;

public class NumericCheckRuleTest extends EMTest {
	
	/** 
	 * Class under test 
	 */
	private NumericCheckRule classUnderTest = null;

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new NumericCheckRule();
		// Cleared before each test so that nothing added to the appender by an earlier test is
		// carried over.
		VectorAppender.clearAppender();
	}

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
		
	}

	public void testIsNumeric_True() {
    	// Null counts as numeric, because isNumeric returns true for null or empty input. Only
    	// text that is present and cannot be parsed is rejected.
    	String paramValue = null;
    	
    	Class[] argTypes = new Class[] { String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNumeric", argTypes , argValues);
    	assertTrue("Method returned False", result);
   
	}
	
	public void testIsNumeric_True1() {
		String paramValue = "";
    	
    	Class[] argTypes = new Class[] {  String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNumeric", argTypes , argValues);
    	assertTrue("Method returned False", result);
	}
	
	public void testIsNumeric_True2() {
		// "1234" parses with Long.parseLong, so the try block sets the result to true.
		String paramValue = "1234";
    	
    	Class[] argTypes = new Class[] {  String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNumeric", argTypes , argValues);
    	assertTrue("Method returned False", result);
	}
	
	public void testIsNumeric_False() {
		// Long.parseLong throws NumberFormatException for letters. The exception is logged and the
		// false default is returned.
		String paramValue = "TESTUSER";
    	
    	Class[] argTypes = new Class[] { String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNumeric", argTypes , argValues);
    	assertFalse("Method returned True", result);
	}
	
	/**
	 * Resolves the method on the rule's runtime class by name and parameter types and invokes it
	 * on classUnderTest. A lookup or invocation error is logged and fails the test.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		
		Class classType = classUnderTest.getClass();
    	Method m;
    	Object obj = null;
    	try {
    		m = ReflectionHelper.getMethod(methodName, classArray, classType);
    		obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
    	} catch (Exception e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
        	fail("Method not invoked properly : " + methodName +  e.getMessage());
    	}
    	
    	return obj;
		
	}

}
