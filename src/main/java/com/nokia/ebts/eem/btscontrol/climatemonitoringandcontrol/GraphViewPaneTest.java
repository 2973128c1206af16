/*
 * Tests GraphViewPane's lookup of a module name from TempFanTraceData, calling the method by name
 * through reflection on a pane built with a stubbed builder. The stub's getMessage maps five
 * resource keys to fixed strings, or throws EMException when isExceptionInGetMessage is set, so
 * each test controls what the lookup sees. Most cases also check through VectorAppender that
 * nothing was logged at error level, which is why setUp and tearDown clear the appender.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

public class GraphViewPaneTest extends EMTest {

	private GraphViewPane classUnderTest = null;
	private GraphViewPaneBuilderStub myBuilder = null;
	/**
	 * When true, the builder stub throws EMException from getMessage for every key; it is reset in
	 * both setUp and tearDown.
	 */
	private boolean isExceptionInGetMessage = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		isExceptionInGetMessage = false;
		// Clears captured log events so the error-level checks see only this test's output.
		VectorAppender.clearAppender();
		// A plain pane must exist first: the builder stub's constructor uses classUnderTest as its
		// enclosing GraphViewPane instance and would throw NullPointerException if the field were
		// still null.
		classUnderTest = new GraphViewPane();
		myBuilder = new GraphViewPaneBuilderStub();
		// Replaces the plain pane with one built on the stub, which every test then uses; the stub
		// stays bound to the first pane as its enclosing instance.
		classUnderTest = new GraphViewPane(myBuilder);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilder = null;
		isExceptionInGetMessage = false;
		VectorAppender.clearAppender();
	}

	/**
	 * Looks up the named method on the pane's runtime class with the given parameter types,
	 * invokes it and returns its result; reflection errors are logged and fail the test.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}

		return obj;
	}

	/**
	 * Reads a field of the pane through ReflectionHelper; a missing or inaccessible field is
	 * logged and fails the test.
	 */
	public Object getValueOfField(String fieldStr) {
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, classUnderTest.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException : " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException : " + e.getMessage());
		}
		return valueOfField;
	}

    /**
     * Expects the module name set on the data to come back unchanged; this case makes no log
     * check.
     */
    public void testGetModuleNameFromTempFanTraceDataForFRM() {
    		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("FXxx");
    	    
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		
    		//Assert
    		assertEquals("Module name incorrect for FRM", "FXxx", myModule);
    }
    /**
     * The name set here equals the stub's value for the RRH key; it must come back unchanged with
     * no error-level log entry.
     */
    public void testGetModuleNameFromTempFanTraceDataForRRH() {
    		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("FHxx");
    	    
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		//Assert
    		assertEquals("Module name incorrect for RRH", "FHxx", myModule);
    		assertFalse("Error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * Same pattern for the EXxA key: the input must be returned as is, without an error-level log.
     */
    public void testGetModuleNameFromTempFanTraceDataForEXxA() {
    		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("EXxA");
    	    
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		//Assert
    		assertEquals("Module name incorrect for EXxA", "EXxA", myModule);
    		assertFalse("Error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * Same pattern for the ECxA key value.
     */
    public void testGetModuleNameFromTempFanTraceDataForECxA() {
		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("ECxA");
    	    
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
		    
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		//Assert
    		assertEquals("Module name incorrect for ECxA", "ECxA", myModule);
    		assertFalse("Error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * Same pattern for the ESEA key value.
     */
    public void testGetModuleNameFromTempFanTraceDataForESEA() {
		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("ESEA");
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		//Assert
    		assertEquals("Module name incorrect for ESEA", "ESEA", myModule);
    		assertFalse("Error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * TestUnit matches none of the stub's fixed values, and unlisted keys give an empty string;
     * the name must still come back unchanged without an error-level log.
     */
    public void testGetModuleNameFromTempFanTraceDataForOtherUnit() {
		
    		//Arrange
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("TestUnit");
    	    
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		//Assert
    		assertEquals("Module name incorrect for TestUnit", "TestUnit", myModule);
    		assertFalse("Error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    }
    /**This test case checks the module name when the resource lookup throws an exception. */
    public void testGetModuleNameFromTempFanTraceDataInException() {
		
    		//Arrange
    		isExceptionInGetMessage=true;
    	    // With the flag set, every getMessage call throws EMException, yet the module name is
    	    // still expected back unchanged; no log check is made, since this path may log.
    	    TempFanTraceData myTestData = new TempFanTraceData();
    	    myTestData.setModuleName("TestUnit");
    	    String methodToTest = "getModuleNameFromTempFanTraceData";
    		Class[] argTypes = { TempFanTraceData.class };
    		Object[] argValues = { myTestData };
    		
    		//Act
    		String myModule = (String)invokeMethod(methodToTest, argTypes, argValues);
    		
    		//Assert
    		assertEquals("Module name incorrect for TestUnit in case of Exception", "TestUnit", myModule);
    }
    
    /**
     * Builder stub that answers getMessage from a fixed table, or throws, instead of reading
     * resources.
     */
    class GraphViewPaneBuilderStub extends GraphViewPane.GraphViewPaneBuilder
	{
        GraphViewPaneBuilderStub()
        {
            // Qualified superclass constructor call: GraphViewPaneBuilder is an inner class of
            // GraphViewPane, so it needs an enclosing pane, which it takes from classUnderTest at
            // construction time.
            GraphViewPaneTest.this.classUnderTest.super();
        }

        public String getMessage(com.nokia.ebts.eem.common.constants.ResourceBundleType key) throws EMException
        {
			// The flag is checked first, so when it is set an exception is thrown for every key,
			// including the listed ones.
			if(isExceptionInGetMessage)
				throw new EMException();
		    else if(key.equals(ResourceBundleType.FRM))
				return "FXxx";
			else if(key.equals(ResourceBundleType.RRH))
					return"FHxx";
			else if(key.equals(ResourceBundleType.EXxA))
					return"EXxA";
			else if(key.equals(ResourceBundleType.ECxA))
					return"ECxA";
			else if(key.equals(ResourceBundleType.ESEA))
					return"ESEA";
			// Any key other than the five listed maps to an empty string.
			return "";
		}
	}
}
