package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Method;

public class EMAppResponseProcessorReferenceNotNullRuleTest extends EMTest
{
    // The reference to the class to be tested.
    private EMAppResponseProcessorReferenceNotNullRule classUnderTest = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        classUnderTest = new EMAppResponseProcessorReferenceNotNullRule();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    /**
     * Tests when the paramValue of the method isn't null. The isNotNull
     * function will return True.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void testIsNotNull_True()
    {
        // A real singleton instance is used, so any non-null reference must give true.
        EMAppResponseProcessor paramValue = EMAppResponseProcessor
                .getInstance();
        // The parameter type must be given explicitly and match the declaration exactly. With a
        // null argument reflection cannot infer it.
        Class[] argTypes = { EMAppResponseProcessor.class };
        Object[] argValues = { paramValue };

        // Run the test for this method.
        Boolean result = (Boolean) invokeMethod("isNotNull", argTypes,
                argValues);
        assertTrue("Method returned False", result.booleanValue());
    }

    /**
     * Tests when the paramValue of the method is null. The isNotNull function
     * will return False.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void testIsNotNull_False()
    {
        EMAppResponseProcessor paramValue = null;
        Class[] argTypes = { EMAppResponseProcessor.class };
        // A null element inside the array is passed as the single argument, not treated as an
        // empty argument list.
        Object[] argValues = { paramValue };

        // Run the test for this method.
        Boolean result = (Boolean) invokeMethod("isNotNull", argTypes,
                argValues);
        assertFalse("Method returned True", result.booleanValue());
    }

    /**
     * Based on the parameters sent a method is invoked and the result retrieved
     * in the form of Object.
     * 
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Object result
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray)
    {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            // The private method is reached reflectively. Any lookup or invocation error fails the
            // test with the method name.
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }
        return obj;
    }
}
