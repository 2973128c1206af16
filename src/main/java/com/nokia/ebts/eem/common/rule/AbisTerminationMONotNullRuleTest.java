/*
 * Tests AbisTerminationMONotNullRule's private isAbisTerminationMONotNull through reflection, with
 * the rule built around a stub builder in place of its real one. setUp finds the rule's
 * constructor that takes an IBuilderInterface, instantiates it with the stub and clears
 * returnNull. Each test then sets returnNull, builds a handler from a stub controller and a
 * comparator, and invokes the method by name. The stub reads the shared returnNull flag on every
 * call, so that flag alone decides whether the rule sees an AbisTerminationmo or null.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class AbisTerminationMONotNullRuleTest extends EMTest {


	private AbisTerminationMONotNullRule classUnderTest = null;
	private AbisTerminationMONotNullRuleBuilderStub myBuilder = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// The constructor is looked up by its exact parameter type, the nested IBuilderInterface,
		// so changing that signature makes setUp fail before any test runs.
		Class[] argTypes= new Class[]{AbisTerminationMONotNullRule.IBuilderInterface.class};
		Constructor cons = ReflectionHelper.getConstructor(argTypes, AbisTerminationMONotNullRule.class);
		
		AbisTerminationMONotNullRule.IBuilderInterface myBuilderStub = new AbisTerminationMONotNullRuleBuilderStub();
 
		Object[] args = new Object[]{myBuilderStub};
		classUnderTest = (AbisTerminationMONotNullRule) cons.newInstance(args);
		// Reset so each test starts with the stub returning an object, whatever an earlier test
		// left.
		returnNull = false;
	}

	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}


	public void testIsAbisGroomingLicenseNotValid_True() {
		
		returnNull = false;
		// The controller is built with a null key; the handler only has to exist, since the stub
		// builder never reads it.
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		Class[] argTypes = new Class[]{SendSCFActionHandler.class};
		Object[] argValues = new Object[]{paramValue};
		Object returnValue = invokeMethod("isAbisTerminationMONotNull", argTypes, argValues);
		Boolean result = (Boolean)returnValue; 
		assertEquals(Boolean.valueOf(true), result);
		
	}
	

	public void testIsAbisGroomingLicenseNotValid_False() {
		
		// True makes the stub hand back null, so the method is expected to report false.
		returnNull = true;
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		Class[] argTypes = new Class[]{SendSCFActionHandler.class};
		Object[] argValues = new Object[]{paramValue};
		Object returnValue = invokeMethod("isAbisTerminationMONotNull", argTypes, argValues);
		Boolean result = (Boolean)returnValue; 
		assertEquals(Boolean.valueOf(false), result);
		
	}
	

	
	/**
	 * Looks up a method by name and parameter types on the rule's runtime class and calls it on
	 * classUnderTest, returning its result boxed as Object. A missing method and any other
	 * invocation failure are both logged and reported through fail with the method name.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) 
	{
		Class classType = classUnderTest.getClass();
		Object obj = null;
		
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}	catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		
		return obj;
	}

	protected class AbisTerminationMONotNullRuleBuilderStub implements AbisTerminationMONotNullRule.IBuilderInterface{

		public AbisTerminationMONotNullRuleBuilderStub()
		{
			
		}
		@Override
		public AbisTerminationmo getAbisTerminationMO(SendSCFActionHandler paramValue) {
			return returnNull ? null : new AbisTerminationmo();
		}
		
	}
	
	private boolean returnNull = false;
	
	protected class WizardControllerStub extends WizardController
	{

		WizardControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		
	}

	protected class SendSCFActionHandlerStub extends SendSCFActionHandler
	{

		public SendSCFActionHandlerStub(WizardController controller,
				SCFDataModelComparator scfDataModelComparator) {
			super(controller, scfDataModelComparator);
		}
		
	}

}
