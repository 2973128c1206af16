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
 * Test for AbisSignalTimingChangedRule Class
 *
 */
public class AbisSignalTimingChangedRuleTest extends EMTest {

	private AbisSignalTimingChangedRule classUnderTest = null;
	private AbisSignalTimingChangedRuleBuilderStub myBuilder=null;
	/**
	 * The stub builder reads this on every call. Being an inner class, the stub sees this
	 * instance's field, so each test must set it before invoking.
	 */
	private boolean returnTrue = false;	
	
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		// get the constructor and then the instance
		Class<?>[] argTypes = new Class[] {AbisSignalTimingChangedRule.IBuilderInterface.class};
		Constructor<?> cons = ReflectionHelper.getConstructor(argTypes,AbisSignalTimingChangedRule.class);
		AbisSignalTimingChangedRule.IBuilderInterface myBuilderStub = new AbisSignalTimingChangedRuleBuilderStub();
		Object[] args = new Object[] {myBuilderStub};
		// Going through the private constructor makes the rule ask the stub instead of comparing
		// real models.
		classUnderTest = (AbisSignalTimingChangedRule) cons.newInstance(args);
		
		// Assign false to returnTrue
		returnTrue = false;
	}

	protected void tearDown() throws Exception 
	{
		classUnderTest = null;
	}

	// Test for isAbisSignalTimingChanged method for a changed Signal Timing
	public void testIsAbisGroomingLicenseNotValid_True()
	{
		// The stub reports a changed timing, and the rule passes it through unchanged, so the
		// result must be true.
		returnTrue = true;
		
		// The handler's models and comparator are never used, because the stub builder ignores its
		// argument.
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		
		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		// Calls the private method directly and bypasses evaluateResult, so an exception fails the
		// test instead of being swallowed.
		Object returnValue = invokeMethod("isAbisSignalTimingChanged", argTypes, argValues);
		
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(true), result);
	}
	
	// Test for isAbisSignalTimingChanged method for an unchanged Signal Timing
	public void testIsAbisGroomingLicenseNotValid_False()
	{
		// The stub reports no change, so the result must be false.
		returnTrue = false;
		
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		
		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		Object returnValue = invokeMethod("isAbisSignalTimingChanged", argTypes, argValues);
		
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
		Class<? extends AbisSignalTimingChangedRule> classType = classUnderTest.getClass();
		Object obj = null;
		// NoSuchMethodException has to be caught before Exception, its supertype, or the compiler
		// rejects its catch as unreachable. Either catch calls fail, which throws, so a null obj
		// never reaches the assertions.
		try 
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} 
		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);;
			fail("Method not found : " + methodName);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);;
			fail("Method not invoked properly : " + methodName);
		}
		return obj;
	}
	
   /*
    * Concrete builder used for testing
    */
   protected class AbisSignalTimingChangedRuleBuilderStub implements AbisSignalTimingChangedRule.IBuilderInterface 
   {

		public boolean checkAbisSignalTimingChanged(SendSCFActionHandler paramValue) {
			return returnTrue;
		}
   }
   
	protected class WizardControllerStub extends WizardController {
		 
        WizardControllerStub(ControllerRepository.ControllerKey key) {
            super(key);
        }
    }
 
	/**
	 * Only forwards its constructor. It gives the test a handler without reading anything from it.
	 */
	protected class SendSCFActionHandlerStub extends SendSCFActionHandler {

		public SendSCFActionHandlerStub(WizardController controller,
				SCFDataModelComparator scfDataModelComparator) {
			super(controller, scfDataModelComparator);
		}
	}
}
