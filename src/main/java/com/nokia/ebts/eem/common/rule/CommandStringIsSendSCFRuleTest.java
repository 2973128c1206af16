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

public class CommandStringIsSendSCFRuleTest extends EMTest {

	private CommandStringIsSendSCFRule classUnderTest = null;
	/**
	 * The tests use the local myBuilderStub from setUp, not this field.
	 */
	private CommandStringIsSendSCFRuleBuilderStub myBuilder = null;
	/**
	 * The builder stub reads this flag on every call to choose its strings.
	 */
	private boolean returnTrue = false;
	
	protected void setUp() throws Exception {
		super.setUp();

		// The private constructor is found by its exact parameter type. Changing that signature
		// breaks setUp for every test.
		Class[] argTypes = { CommandStringIsSendSCFRule.IBuilderInterface.class };

		// call the private constructor of the CommandStringIsSendSCFRule class
		Constructor cons = ReflectionHelper.getConstructor(argTypes,
				CommandStringIsSendSCFRule.class);

		// create the interface implementation object 
		CommandStringIsSendSCFRule.IBuilderInterface myBuilderStub = new CommandStringIsSendSCFRuleBuilderStub();
		
		// build the object parameter array
		Object[] args = { myBuilderStub };

		// create a instance of private constructor
		classUnderTest = (CommandStringIsSendSCFRule) cons.newInstance(args);
		// The flag is reset so each test starts from the non-matching strings.
		returnTrue = false;
	}

	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	public void testIsCommandStringSendSCF_True(){
		// With the flag set, both stub methods return "Temp", so the strings match.
		returnTrue = true;
		
		// The handler is only passed through to the stub builder, which ignores it. It exists to
		// satisfy the parameter type.
		WizardControllerStub controller = new WizardControllerStub(null);
		
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller, scfDataModelComparator);
		
		// build the method argument types array
		Class[] argTypes = { SendSCFActionHandler.class };
		
		//build the object parameter array 
		Object[] argValues = { paramValue };
		
		//invoke the private method and get the return value
		Object returnValue = invokeMethod("isCommandStringSendSCF", argTypes, argValues); 
		
		//get the return value
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(true), result);
	}

	public void testIsCommandStringSendSCF_False(){
		// With the flag clear, the stub returns "Temp1" and "Temp2", which differ even when case
		// is ignored.
		returnTrue = false;
		
		WizardControllerStub controller = new WizardControllerStub(null);
		
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller, scfDataModelComparator);
		
		// build the method argument types array
		Class[] argTypes = { SendSCFActionHandler.class };
		
		//build the object parameter array 
		Object[] argValues = { paramValue };
		
		//invoke the private method and get the return value
		Object returnValue = invokeMethod("isCommandStringSendSCF", argTypes, argValues); 
		
		//get the return value
		Boolean result = (Boolean) returnValue;
		
		assertEquals(Boolean.valueOf(false), result);
	}

	/**
	 * The method is resolved on the runtime class of classUnderTest. A lookup or invocation
	 * failure is logged and then fails the test, so callers never receive the null default after
	 * an exception.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
		Object obj = null;
		
		Class classType = classUnderTest.getClass();
		
		try{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}catch(NoSuchMethodException exception){
			// This catch must precede the general Exception catch, so that a renamed method is
			// reported as "Method not found".
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Method not found : " + methodName);
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Method not invoked properly : " + methodName);
		}
		
		return obj;
	}
	
	
	/*
	 * CommandStringIsSendSCFRuleBuilderStub - Stub for the interface implementation  
	 */	
	protected class CommandStringIsSendSCFRuleBuilderStub implements CommandStringIsSendSCFRule.IBuilderInterface {

		public CommandStringIsSendSCFRuleBuilderStub(){
			
		}
		public String getCmdString(SendSCFActionHandler paramValue){
			// The command string returned here must equal the message returned below only when the
			// flag is set.
			return returnTrue?"Temp":"Temp1"; 
		}
		public String getSendSCFMessage(){
			return returnTrue?"Temp":"Temp2";
		}
		
		
		
	}
	/*
	 * Stub for the Test class  
	 */	
	protected class WizardControllerStub extends WizardController {
		WizardControllerStub(ControllerRepository.ControllerKey key) {super(key);} 
		
		
	}
	
	/*
	 * Stub for the Test class  
	 */	
	protected class SendSCFActionHandlerStub extends SendSCFActionHandler {
		/**
		 * This class adds no overrides. It only makes a handler instance constructible for the
		 * tests.
		 */
		public SendSCFActionHandlerStub(WizardController controller, SCFDataModelComparator scfDataModelComparator){
			super(controller, scfDataModelComparator);
		}
	}
}
