/*
 * Tests ConfigParser.populateSCFMetaData by swapping in a builder whose getConfigPath returns a
 * directory chosen by the test. setUp creates ConfigParserTestBuilder as an inner instance of a
 * throwaway ConfigParser and hands it to the parser under test; each getConfigPath call creates a
 * ConfigParserStub that reads configPathFlag. Each test sets the flag before calling the method
 * reflectively through invokeMethod, then checks whether a MetaData object came back.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Unit test for ConfigParser class
 *
 */
public class ConfigParserTest extends EMTest
	{

	ConfigParser classUnderTest = null;
	MetaData metaData = null;
	ConfigParserTestBuilder testBuilder = null;
	/**
	 * Selects the directory ConfigParserStub returns: 0 is the initial value used by the first
	 * test, 1 and 2 point at test directories, and any other value gives a null path.
	 */
	int configPathFlag = 0;
	/**
	 * Overrides setUp() method of EMTest
	 * This function is called before each test cases execution
	 */
	@Override
	protected void setUp() throws Exception 
		{
		super.setUp();
		// ConfigParserBuilder is an inner class, so the builder needs an enclosing ConfigParser; a
		// separate instance is used because classUnderTest does not exist yet.
		testBuilder = new ConfigParserTestBuilder(new ConfigParser());
		classUnderTest = new ConfigParser(testBuilder);       
		}
	/**
	 * This function is called after the completion of each test case
	 */    
	@Override
	protected void tearDown() throws Exception
		{
		super.tearDown();
		testBuilder = null;
		classUnderTest = null;
		}

	public void testpopulateSCFMetaDataWhenAllXMLPresentWithoutFalseResultTag()
		{
		String methodToTest = "populateSCFMetaData";
		Class<?>[] argTypes = new Class<?>[]{LaunchingModeBTSType.GF.getClass()};
		Object [] argValues = new Object[]{LaunchingModeBTSType.GF};
		// Flag 0 leads to the main SCF configuration directory, where a non-null MetaData result
		// is expected.
		metaData = (MetaData) invokeMethod(methodToTest,argTypes,argValues);
		assertNotNull("Test for PopulateSCFMetaData Failed.", metaData );

		}
	
	public void testpopulateSCFMetaDataWhenAllXMLPresentWithFalseResultTag()
		{
		// Must be set before invokeMethod, because the path is read from this field at the moment
		// getConfigPath is called.
		configPathFlag = 1;
		String methodToTest = "populateSCFMetaData";
		Class<?>[] argTypes = new Class<?>[]{LaunchingModeBTSType.GF.getClass()};
		Object [] argValues = new Object[]{LaunchingModeBTSType.GF};
		metaData = (MetaData) invokeMethod(methodToTest,argTypes,argValues);
		assertNull("Test for PopulateSCFMetaData Failed.", metaData );

		}
	
	public void testpopulateSCFMetaDataWhenNoXMLPresent()
		{
		configPathFlag = 2;
		String methodToTest = "populateSCFMetaData";
		Class<?>[] argTypes = new Class<?>[]{LaunchingModeBTSType.GF.getClass()};
		Object [] argValues = new Object[]{LaunchingModeBTSType.GF};
		metaData = (MetaData) invokeMethod(methodToTest,argTypes,argValues);
		assertNull("Test for PopulateSCFMetaData Failed.", metaData );

		}
	/**
	 * Used for invoking method of Class under test.
	 * @param methodName is the name of the method to be invoked.
	 * @param classArray is Array of object type of parameters of method 
	 * to be invoked.
	 * @param objectArray is Array of object of parameters to method to be invoked. 
	 * @return Object 
	 */
	private Object invokeMethod(String methodName, Class<?>[] classArray, Object[] objectArray)
		{
		// Looks up the method on the runtime class of classUnderTest with the exact parameter
		// types and invokes it there; any reflection failure fails the test, so null is returned
		// only when the invoked method itself returns null.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try
			{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod( m,objectArray, classUnderTest);
			}
		catch (NoSuchMethodException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
			}
		catch (InvocationTargetException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
			}

		return obj;
		}

	/**
	 * Sets the value to Field in the Class
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value)
		{
		Class classType = classUnderTest.getClass();
		try
			{
			// getDeclaredField sees only fields declared on the runtime class itself, so an
			// inherited field ends in NoSuchFieldException and a test failure.
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
			}
		catch (SecurityException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
			}
		catch (NoSuchFieldException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
			}
		catch (IllegalArgumentException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
			}
		catch (Exception e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
			}
		}

	/**
	 * Gets the value of Field in the Class
	 * @param strFieldName
	 * @return Object of Field if Available
	 */
	private Object getFieldValue(String strFieldName, Object objectName, Class claseName)
		{

		Object object = null;
		try
			{
			// Reads the named field through ReflectionHelper; lookup failures fail the test
			// instead of returning null.
			object = ReflectionHelper.getFieldValue(strFieldName, objectName, claseName);
			}
		catch (NoSuchFieldException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
			}
		catch (IllegalAccessException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
			}
		catch (IllegalArgumentException e)
			{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
			}
		return object;
		}

	protected class ConfigParserTestBuilder extends ConfigParser.ConfigParserBuilder
	{
		public ConfigParserTestBuilder(ConfigParser configParser)
		{
			// Qualified superclass constructor call that binds the inherited inner
			// ConfigParserBuilder to the given parser.
			configParser.super(); 
		}
		@Override
		public String getConfigPath(LaunchingModeBTSType launchMode) throws EMException 
		{
			// Builds a new stub bound to classUnderTest on each call, so the current
			// configPathFlag is used rather than a value captured in setUp.
			return new ConfigParserStub(classUnderTest).getConfigPath(launchMode);
		}
	}
	
	protected class ConfigParserStub  extends ConfigParser.ConfigParserBuilder
	{
		public ConfigParserStub(ConfigParser configParser)
		{
			configParser.super(); 
		}
	
		@Override
		public String getConfigPath(LaunchingModeBTSType launchMode)
		throws EMException
		{
			String configFilePath = null;
			// Paths are relative to the working directory and use backslash separators as written.
			switch(configPathFlag)
			{
			case 0:
				 configFilePath = ".\\config\\SCFConfig\\";
				break;
			case 1:
				configFilePath = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfutil\\";
				break;
			case 2:
				configFilePath = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\validation\\";
				break;
			// Any other flag value leaves the path null.
			default:
				break;
			}
	return configFilePath;
		}
	}
	
	}
