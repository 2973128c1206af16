package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

public class UIFrameworkConfigUtilTest extends EMTest
{
	private UIFrameworkConfigUtil classUnderTest = null;
	/**
	 * flag and newflag steer the stubs: with both true, XMLFrameworkStub.parseXMLFile throws
	 * instead of parsing.
	 */
	boolean flag = false; // Used to control the Stub
  boolean newflag = false;
	/**
	 * Junit setup() Method implementation. 
	 */
	protected void setUp() throws EMException
	{
		// Instantiating the class
    try
    {
      // Created by reflection with setAccessible, so construction works whatever the constructor's
      // visibility.
      String className = "com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil"; 

      try
      {
    	//Load the class using class loader
    	Class cls = Class.forName(className);
    			
    	//get the Constructor of the Class using the constructor types
    	Constructor constructor = cls.getDeclaredConstructor();

    	//If the constructor is private then make it accessible using its refrence
    	constructor.setAccessible(true);

    	//create the instance of a class passing the parameters to the constructor
    	classUnderTest = (UIFrameworkConfigUtil)constructor.newInstance();

      }
      catch(ClassNotFoundException cnfe)
      {
    	  EMLogger.logError("ClassNotFoundException", cnfe);
      }
      catch(SecurityException se)
      {
    	  EMLogger.logError("SecurityException", se);
      }
      catch(NoSuchMethodException nsme)
      {
    	  EMLogger.logError("NoSuchMethodException", nsme);
      }
      catch(IllegalAccessException iae)
      {
    	  EMLogger.logError("IllegalAccessException", iae);
      }
      catch(IllegalArgumentException iae)
      {
    	  EMLogger.logError("IllegalArgumentException", iae);
      }
      catch(InstantiationException ie)
      {
    	  EMLogger.logError("InstantiationException", ie);
      }
      
      super.setUp();
    }
    catch (Exception e)
    {
      fail("Error in setUp");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Outside the try, so a config load failure throws from setUp. It also fills the static table
    // that the tests read.
    classUnderTest.init(ConfigUtilType.UIFrameworkXMLFileMapping);
	}

	/**
	 * End of Junit Test method TearDown() implementation
     */
	protected void tearDown() throws EMException
	{
		try
	    {
			super.tearDown();
	    }
	    catch (Exception e)
	    {
	      fail("Error in tearDown");
	      EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	} 
	/**
	 * JUnit test method testGetConfigValue(). 
	 * the test null configUtilType instance. EMException is must be thrown  
	 */
	public void testGetConfigValue()
	{
		try
		{
			classUnderTest.getConfigValue(null);
		}
		catch(EMException e)
		{
			assertEquals("Config Parameter is found null.", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * JUnit test method testGetConfigValue(). 
	 * the test configUtilType instance with an undefined key. EMException is must be thrown  
	 */
	public void testGetConfigValueWhenConfigIsNotDefined()
	{
		// Instantiating the class
		String className = "com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType";
		UIFrameworkConfigUtilType configUtilType = null;

		try
		{

			Class cls = Class.forName(className);
			Constructor constructor = cls.getDeclaredConstructor(String.class);
			constructor.setAccessible(true);
			try
			{
				// "mykey" is a key expected to be absent from the loaded table; the String
				// constructor is opened with setAccessible.
				configUtilType = (UIFrameworkConfigUtilType)constructor.newInstance("mykey");
			}
			catch (InstantiationException e)
			{
				fail("configUtilType was not instantiated");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			catch (InvocationTargetException e)
			{
				fail("Invocation Target error");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}
		catch(ClassNotFoundException cnfe)
		{
			fail("ClassNotFoundException");
			EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
		}
		catch(SecurityException se)
		{
			fail("SecurityException");
			EMLogger.logError(se.getStackTrace().toString(), se);
		}
		catch(NoSuchMethodException nsme)
		{
			fail("NoSuchMethodException");
			EMLogger.logError(nsme.getStackTrace().toString(), nsme);
		}
		catch(IllegalAccessException iae)
		{
			fail("IllegalAccessException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		catch(IllegalArgumentException iae)
		{
			fail("IllegalArgumentException");
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		
		try
		{
			classUnderTest.getConfigValue(configUtilType);
		}
		catch(EMException e)
		{
			assertNotNull(e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * JUnit test method testGetConfigValue(). 
	 * the test a defined configUtilType instance. Its value must be returned  
	 */
	public void testGetConfigValueNormalFlow()
	{
		try
		{
			// init is never called on this new instance; the value comes from the static table
			// that setUp filled through classUnderTest.
			UIFrameworkConfigUtil theUIFrameworkConfigUtil = new UIFrameworkConfigUtil();
			String returnValue = theUIFrameworkConfigUtil.getConfigValue(UIFrameworkConfigUtilType.ObjectVisualizationInfo);
			EMLogger.logError(returnValue);
			assertEquals(true,returnValue.contains("ObjectVisualizationInfo"));
		}
		catch(EMException e)
		{
			fail("Error in getting configUtilType");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * JUnit - Exception Scenario 1
	 * Test when Configparam input is null
	 */
	public void testGetConfigExceptionScenarioConfigParamNull()
	{
		try
		{
			classUnderTest.getConfigValue(null);
		}
		catch(EMException e)
		{
			assertEquals("Config Parameter is found null.", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * JUnit - Exception Scenario Test
	 * Test when Config Parameter is not defined
	 * Sets the stub builder and clears the config table, so the lookup must fail
	 */
	public void testGetConfigValueExceptionScenario()
	{
		UIFrameworkConfigUtilType configUtilType = null;
		flag = true;
		newflag = true;
		//Creating builder instance
		UIFrameworkConfigUtilBuilder myBuilder = new UIFrameworkConfigUtilBuilder();
		// Only init uses the builder; this lookup fails because of the table cleared below.
		setValueOfField("myUIFrameworkConfigUtilBuilder", myBuilder);
        //clear the hashtable 
		Hashtable<String, String> theConfigValueTable = null;
        // Returns the shared static table itself, so clear empties it for every instance until the
        // next setUp reloads it.
        theConfigValueTable = (Hashtable)getValueOfField("myConfigValueTable", classUnderTest); 
        theConfigValueTable.clear();
		try
		{
			classUnderTest.getConfigValue(UIFrameworkConfigUtilType.EventHandlingMapping);
			fail("Must throw exception");
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		flag = false;
    	newflag = false;
	}
	/**
	 * JUnit - Exception Scenario Test
	 * Sets the stub builder and reads the EventHandlingMapping value
	 */
	public void testGetConfigValueException()
	{
    newflag = true;
		flag = true;
		UIFrameworkConfigUtilType configUtilType = null;

		//Creating builder instance
		UIFrameworkConfigUtilBuilder myBuilder = new UIFrameworkConfigUtilBuilder();
		setValueOfField("myUIFrameworkConfigUtilBuilder", myBuilder);
		
		String returnValue = null;
		try
		{

			// setUp reloaded the table, so the value is found even though the stub builder is
			// installed.
			returnValue = classUnderTest.getConfigValue(UIFrameworkConfigUtilType.EventHandlingMapping);
	        //Test Case: Filepath retrieved
			assertEquals(true,returnValue.contains("EventHandlingMapping.xml"));
		}
		catch(EMException e)
		{
			EMLogger.logError("" + e.getMessage(),e);
		}
		flag = false;
    	newflag = false;
	}
	/**
	 * Generic method to invoke other methods in the class under test
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return object
	 */
	@SuppressWarnings("rawtypes")
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// Reflection failures fail the test; otherwise returns the invoked method's result.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}	
		return obj;
	}
	/**
	 * Generic method to set a value to the member data. The return type of this function is void
	 * @param field
	 * @param value
	 */
	@SuppressWarnings("rawtypes")
	private void setValueOfField(String field, Object value) {
		Class classType = classUnderTest.getClass();
		try 
		{
			// getDeclaredField finds only fields declared in UIFrameworkConfigUtil itself, not
			// inherited ones.
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest,value);
		} 
		catch (SecurityException e) 
		{
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (NoSuchFieldException e) 
		{
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal " +  e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e)
		{
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * Generic method to get the value of a particular field. this takes two parameter one the name of the field
	 * and second the object of the class to which the field belongs. returns the value of that field. 
	 * @param fieldStr
	 * @param ObjectOfClassOfField
	 * @return object
	 */
	public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField)
	{
		Object valueOfField = null;
		try
		{
			// Looks the field up on the runtime class of the object passed in.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}
	/**
	 * This is the stub for UIFrameworkConfigUtilTest.UIFrameworkConfigUtilBuilder
	 * 
	 */
	public class UIFrameworkConfigUtilBuilder implements UIFrameworkConfigUtil.UIFrameworkConfigUtilBuilderInterface
	{ 
		/**
		 * Inner class reading the enclosing test's flag; it returns an XMLFrameworkStub in both
		 * cases.
		 */
		public XMLFramework getXMLFrameworkInstance()
		{
			if(!flag)
  			return new XMLFrameworkStub();
			return new XMLFrameworkStub();
		}
		
	}
	/**
	 * This is the stub for XML Framework Class
	 * 
	 */
	public class XMLFrameworkStub extends XMLFramework
	{
		@Override
		public ArrayList<XMLData> parseXMLFile(String filename)  throws EMException
		{
			// flag false, or only flag true: the real parser runs. Both flags true: throws
			// EMException with an empty message.
			if(!flag)
  			return new XMLFramework().parseXMLFile(filename);
			if(flag && newflag)
				throw new EMException("");
			  return new XMLFramework().parseXMLFile(filename);
		}
	}
	
}
