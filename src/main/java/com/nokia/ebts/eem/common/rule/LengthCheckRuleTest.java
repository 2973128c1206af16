/*
 * Tests for LengthCheckRule's private isValid method, extending EMTest. Each test builds arrays of
 * argument types and values and calls invokeMethod, which looks the method up through
 * ReflectionHelper and runs it on the rule created in setUp. A reflection failure is logged and
 * fails the test.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Method;

public class LengthCheckRuleTest extends EMTest{

    private LengthCheckRule classUnderTest=null;


    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new LengthCheckRule();
    }

    @Override
    protected void tearDown() throws Exception {

        classUnderTest = null;
    }

    /**
     * No maximum is set here; null input returns true before maxValue is read, so the null field
     * is never unboxed.
     */
    public void testIsValid_True() {
        String paramValue=null;
        Class[] argTypes = {String.class};
        Object[] argValues = {paramValue};
        Boolean result = (Boolean)invokeMethod("isValid",argTypes, argValues);
        assertTrue("Method returned False",result.booleanValue());
    }

    public void testIsValid_True1() {
        String paramValue="";
        Class[] argTypes = {String.class};
        Object[] argValues = {paramValue};
        Boolean result = (Boolean)invokeMethod("isValid",argTypes, argValues);
        assertTrue("Method returned False",result.booleanValue());
    }

    public void testIsValid_True2() {
        classUnderTest.setMaxValue(10);
        String paramValue="123456789";
        Class[] argTypes = {String.class};
        Object[] argValues = {paramValue};
        Boolean result = (Boolean)invokeMethod("isValid",argTypes, argValues);
        assertTrue("Method returned False",result.booleanValue());
    }

    /**
     * Ten characters against a maximum of 10 sit on the boundary and pass because the check is
     * less-or-equal.
     */
    public void testIsValid_True3() {
        classUnderTest.setMaxValue(10);
        String paramValue="1234567891";
        Class[] argTypes = {String.class};
        Object[] argValues = {paramValue};
        Boolean result = (Boolean)invokeMethod("isValid",argTypes, argValues);
        assertTrue("Method returned False",result.booleanValue());
    }

    /**
     * Eleven characters exceed the maximum of 10, so isValid returns false.
     */
    public void testIsValid_False() {
        classUnderTest.setMaxValue(10);
        String paramValue="12345678910";
        Class[] argTypes = {String.class};
        Object[] argValues = {paramValue};
        Boolean result = (Boolean)invokeMethod("isValid",argTypes, argValues);
        assertFalse("Method returned True",result.booleanValue());
    }

    /**
     * Returns the invoked method's boxed result; any exception during lookup or invocation is
     * logged and then fails the test.
     */
    private Object invokeMethod(String methodName,Class[] classArray,Object[] objectArray){
        Class classType = classUnderTest.getClass();
        Object obj =null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray,classType);
            obj = ReflectionHelper.invokeMethod(m,objectArray,classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail ("Method not invoked properly : " + methodName + e.getMessage() );
        }
        return obj;
    }

}
