/*
 * Checks the private isAbisOverIPViolated method of AbisOverIPViolatedRule without touching the
 * real licence interface. setUp builds the rule through its private builder-taking constructor,
 * injecting an inner stub builder that simply reports the test's returnTrue field as the licence
 * validity. Each test sets returnTrue first, then calls the private method by reflection through
 * invokeMethod and expects the negated value back. Small subclasses of WizardController and
 * SendSCFActionHandler supply the handler argument, which the stub never reads.
 */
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

public class AbisOverIPViolatedRuleTest extends EMTest {

	private AbisOverIPViolatedRule classUnderTest = null;
	private AbisOverIPViolatedRuleBuilderStub myBuilder=null;
	/**
	 * Read by the stub on every call, so a test must set it before invokeMethod; setUp resets it
	 * to false.
	 */
	private boolean returnTrue = false;	
	
	protected void setUp() throws Exception {
		// get the super
		super.setUp();
		
		// get the constructor and then the instance
		Class<?>[] argTypes = new Class[] {AbisOverIPViolatedRule.IBuilderInterface.class};
		// Only the private constructor accepts an IBuilderInterface, so it is reached reflectively
		// to replace the licence lookup with the stub.
		Constructor<?> cons = ReflectionHelper.getConstructor(argTypes,AbisOverIPViolatedRule.class);
		AbisOverIPViolatedRule.IBuilderInterface myBuilderStub = new AbisOverIPViolatedRuleBuilderStub();
		Object[] args = new Object[] {myBuilderStub};
		classUnderTest = (AbisOverIPViolatedRule) cons.newInstance(args);
		
		returnTrue = false;
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testIsAbisOverIPViolated_True()
	{
		// The stub reports the licence as not valid, so the rule negates false and must return
		// true.
		returnTrue = false;
		
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		
		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		Object returnValue = invokeMethod("isAbisOverIPViolated", argTypes, argValues);
		
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(true), result);
	}
	
	public void testIsAbisOverIPViolated_False()
	{
		// A valid licence gives true from the stub, which the rule negates to false.
		returnTrue = true;
		
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);

		Class<?> []argTypes={SendSCFActionHandler.class};
		Object[] argValues={paramValue};
		
		Object returnValue = invokeMethod("isAbisOverIPViolated", argTypes, argValues);
		
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(false), result);	

	}
	/**
	 * Resolves the method by name and parameter types on the runtime class of classUnderTest; any
	 * lookup or invocation failure is logged and fails the test.
	 */
	private Object invokeMethod(String methodName, Class<?>[] classArray,
			Object[] objectArray) {


		Class<? extends AbisOverIPViolatedRule> classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);;
			fail("Method not found : " + methodName);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);;
			fail("Method not invoked properly : " + methodName);
		}
		return obj;
	}
	
    /*
     * Concrete builder used for testing
     */
    protected class AbisOverIPViolatedRuleBuilderStub implements AbisOverIPViolatedRule.IBuilderInterface 
    {
        /**
         * Being a non-static inner class, the stub reads returnTrue from the enclosing test
         * instance and ignores the handler passed in.
         */
        public boolean getLicenceValidity(SendSCFActionHandler sendScfHandler) 
        {
    			return returnTrue ;
		}
    }
	
	protected class WizardControllerStub extends WizardController {
		 
	        WizardControllerStub(ControllerRepository.ControllerKey key) {
	            super(key);
	        }
	    }
	 
	protected class SendSCFActionHandlerStub extends SendSCFActionHandler {

		public SendSCFActionHandlerStub(WizardController controller,
				SCFDataModelComparator scfDataModelComparator) {
			super(controller, scfDataModelComparator);
		}
	}

}
