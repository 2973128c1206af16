/*
 * Tests NonBlankCheckRule's isNonBlank by invoking it through ReflectionHelper on a new rule built
 * in setUp. It checks that a non-empty name is accepted and that null and the empty string are
 * rejected.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Method;

public class NonBlankCheckRuleTest extends EMTest {
	
	/** 
	 * Class under test 
	 */
	private NonBlankCheckRule classUnderTest = null;

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new NonBlankCheckRule();
	}

	/**
	 * @throws java.lang.Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
		
	}

	public void testIsNonBlank_True() {
    	String paramValue = "TESTUSER";
    	
    	Class[] argTypes = new Class[] { String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNonBlank", argTypes , argValues);
    	assertTrue("Method returned False", result);
   
	}
	
	public void testIsNonBlank_False() {
		// Null is rejected by the null check before trim is ever called.
		String paramValue = null;
    	
    	Class[] argTypes = new Class[] { String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNonBlank", argTypes , argValues);
    	assertFalse("Method returned True", result);
	}
	
	public void testIsNonBlank_False1() {
		// The empty string passes the null check but trims to empty, so it is rejected.
		String paramValue = "";
    	
    	Class[] argTypes = new Class[] { String.class };
    	Object[] argValues = new Object[] { paramValue };
    	
    	Boolean result = (Boolean)invokeMethod("isNonBlank", argTypes , argValues);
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
