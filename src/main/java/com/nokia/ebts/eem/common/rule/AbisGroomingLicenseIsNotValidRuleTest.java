package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Test for AbisGroomingLicenseIsNotValidRule Class
 *
 */
public class AbisGroomingLicenseIsNotValidRuleTest extends EMTest {

	private AbisGroomingLicenseIsNotValidRule classUnderTest = null;
	private AbisGroomingLicenseIsNotValidRuleBuilderStub myBuilder=null;
	/**
	 * The stub builder reads this on every call. Because the stub is an inner class, it sees this
	 * test instance's field, so each test sets it before invoking the method.
	 */
	private boolean returnTrue = false;	
	
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		// get the constructor and then the instance
		Class<?>[] argTypes = new Class[] {AbisGroomingLicenseIsNotValidRule.IBuilderInterface.class};
		Constructor<?> cons = ReflectionHelper.getConstructor(argTypes,AbisGroomingLicenseIsNotValidRule.class);
		AbisGroomingLicenseIsNotValidRule.IBuilderInterface myBuilderStub = new AbisGroomingLicenseIsNotValidRuleBuilderStub();
		Object[] args = new Object[] {myBuilderStub};
		// Going through the private constructor makes the rule ask the stub instead of a real
		// licence interface.
		classUnderTest = (AbisGroomingLicenseIsNotValidRule) cons.newInstance(args);
		
		// Assign false to returnTrue
		returnTrue = false;
	}

	protected void tearDown() throws Exception 
	{
		classUnderTest = null;
	}

	// Test for isAbisGroomingLicenseNotValid method for an invalid License	
	public void testIsAbisGroomingLicenseNotValid_True()
	{
		// The stub reports the licence as invalid, so the negated result must be true.
		returnTrue = false;
		
		// The cast gives the null a type so the ControllerKey constructor is chosen. The handler's
		// contents are never read, because the stub ignores its argument.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,scfDataModelComparator);
		
		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		// Calls the private method directly and bypasses evaluateResult, so an exception fails the
		// test instead of being logged and swallowed.
		Object returnValue = invokeMethod("isAbisGroomingLicenseNotValid", argTypes, argValues);
		
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(true), result);
	}
	
	public void testIsAbisGroomingLicenseNotValid_False()
	{
		// The stub reports the licence as valid, so the rule must return false.
		returnTrue = true;
		
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,scfDataModelComparator);
		
		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		Object returnValue = invokeMethod("isAbisGroomingLicenseNotValid", argTypes, argValues);
		
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(false), result);
		
	}
	
	/**
	 * This method looks up the given private method and runs it
	 * on the classUnderTest instance of the test class.
	 * 
	 * @param methodName is the name of the method to be invoked.
	 * @param classArray is an array of all parameters type of the above passed methodName.
	 * @param objectArray is an array of all the parameter objects.
	 * 
	 * @return the return object from the method invocation.
	 */
	private Object invokeMethod(String methodName, Class<?>[] classArray,
			Object[] objectArray)
	{	
		Class<? extends AbisGroomingLicenseIsNotValidRule> classType = classUnderTest.getClass();
		Object obj = null;
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail throws, so a null obj never reaches the assertions.
			fail("Method not invoked properly : "
					+ methodName + e.getMessage());
		}
		return obj;
	}
	
   /*
    * Concrete builder used for testing
    */
   protected class AbisGroomingLicenseIsNotValidRuleBuilderStub implements AbisGroomingLicenseIsNotValidRule.IBuilderInterface 
   {
		public boolean getLicenceCode(SendSCFActionHandler sendScfHandler) {
			return returnTrue;
		}
   }
}
