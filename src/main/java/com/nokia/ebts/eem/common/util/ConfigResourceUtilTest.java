/*
 * Tests both getConfigResource overloads of ConfigResourceUtil by calling them through reflection,
 * once with a null name and once with a real one. Each test builds an argument-type array, which
 * selects the overload, and passes it with the values to invokeMethod. The tests then assert null
 * for null input and non-null otherwise. invokeMethod looks the method up on the class of the
 * instance made in setUp, and any exception fails the test.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Method;

/**
 * Testing the ConfigResourceUtil class.
 * 
 *         
 */

public class ConfigResourceUtilTest extends EMTest {

    private ConfigResourceUtil classUnderTest;

    protected void setUp() throws Exception {
        super.setUp();
        // getConfigResource is static, so this instance only supplies the class for the lookup and
        // the receiver for the call.
        classUnderTest = new ConfigResourceUtil();

    }

    protected void tearDown() throws Exception {
        super.tearDown();

    }

    public void testGetConfigResourceforNULLFileName() {
        ConfigResourceUtilType fileName = null;
        // The declared type array, not the null value, decides which overload is found, because a
        // null argument alone could not tell the two apart.
        Class[] argTypes = { ConfigResourceUtilType.class };
        Object[] argValues = { fileName };
        String resource = (String) invokeMethod("getConfigResource",
                argTypes, argValues);
        assertNull("Test for GetConfigResourceforNULLFileName failed",
                resource);

    }

    public void testGetConfigResource() {
        ConfigResourceUtilType fileName = ConfigResourceUtilType.SCF_RAML_XML;
        Class[] argTypes = { ConfigResourceUtilType.class };
        Object[] argValues = { fileName };
		String resource = (String) invokeMethod("getConfigResource", argTypes,
				argValues);
		assertNotNull("Test for GetConfigResource failed", resource);

	}

    public void testGetConfigResourceforNULLFileNameStringType() {
        String fileName = null;
        Class[] argTypes = { String.class };
        Object[] argValues = { fileName };
        String resource = (String) invokeMethod("getConfigResource",
                argTypes, argValues);
        assertNull("Test for GetConfigResourceforNULLFileNameStringType failed",
                resource);

    }

    public void testGetConfigResourceStringType() {
        // This test checks only that a result comes back, not the joined path.
        String fileName = "config/SCF_RAML_XML.xml";
        Class[] argTypes = { String.class };
        Object[] argValues = { fileName };
        String resource = (String) invokeMethod("getConfigResource", argTypes,
                argValues);
        assertNotNull("Test for GetConfigResourceStringType failed", resource);
    }

    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {

            Method m = ReflectionHelper.getMethod(methodName, classArray,
                    classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // A lookup or call error is logged and turned into a test failure instead of returning
            // null.
            fail("Exception : " + e.getMessage() + " in " + methodName);
        }
        return obj;
    }

}
